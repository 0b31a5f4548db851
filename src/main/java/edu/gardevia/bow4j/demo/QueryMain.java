/*
 * Loads the saved java/awt/geom model, computes its document frequencies and tf-idf weights, and
 * prints the best 30 matches for two sample queries, weighting the cosine and edit scores equally.
 */
package edu.gardevia.bow4j.demo;

import edu.gardevia.bow4j.BowQuery;
import edu.gardevia.bow4j.Config;
import edu.gardevia.bow4j.CorpusLoader;
import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;

import java.util.List;

public class QueryMain {
    public static void main(String[] args) {
        Config.setDbRoot("result");
        
        // Load data
        CorpusLoader loader = new CorpusLoader();
        loader.load("java/awt/geom");
        Corpus corpus = loader.getCorpus();
        
        // The same weights are passed to printing, so the printed score matches the weighted score
        // the results are sorted by.
        double weightCosine = 0.5;
        double weightEdit = 0.5;
        
        BowQuery bq = new BowQuery(weightCosine, weightEdit);
        
        // Query
        Corpus result = bq.query(corpus, "rotate");
        printTopKResult(result, 30, weightCosine, weightEdit);
        
        System.out.println("============");
        
        result = bq.query(corpus, "transform");
        printTopKResult(result, 30, weightCosine, weightEdit);
    }
    
    private static void printTopKResult(Corpus result, int k, double wCosine, double wEdit) {
        List<Item> items = result.getItemList();
        // When there are fewer items than k, all of them are printed rather than running past the
        // end of the list.
        if (items.size() < k) k = items.size();
        
        for (int i = 0; i < k; i++) {
            System.out.println(items.get(i).getSignature());
            // Printed on one line, followed by the LOC and the raw component scores.
            System.out.print("Score: " + items.get(i).getScore().getWeighted(wCosine, wEdit));
            System.out.print(" LOC: " + items.get(i).getLoc());
            System.out.println(" " + items.get(i).getScore());
        }
    }
}
