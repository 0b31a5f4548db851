/*
 * Parses the javadoc sources of one library under the source root, attaches term frequencies to
 * each parsed item, and saves each item in its own file under the model root. Document frequencies
 * and tf-idf weights are not stored here; CorpusLoader computes them after loading.
 */
package edu.gardevia.bow4j;

import edu.gardevia.bow4j.aggregator.TfAggregator;
import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.parser.IParser;
import edu.gardevia.bow4j.parser.JavadocParser;

import java.io.File;
import java.util.List;

public class BowBuilder {
    public BowBuilder() {
        
    }

    public void build(String library) {
        Corpus corpus = new Corpus();
        
        String corpusPath = Config.sourceRoot + File.separator + library;
        String resultPath = Config.dbRoot + File.separator + library;

        // Parse javadocs.
        IParser parser = new JavadocParser();
        corpus.addAll(parser.parse(corpusPath));
        new TfAggregator().aggregate(corpus);

        List<Item> items = corpus.getItemList();
        // When the parser yields no items, nothing is written and no message is printed.
        if (items != null && items.size() > 0) {
            // Write items to files, one file per item id.
            for (Item i : items) {
                String fileName = resultPath + File.separator + i.getId();
                Item.writeToFile(fileName, i);
            }
            System.out.println(items.size() + " items written to " + resultPath);
        }
    }
}
