/*
 * Tests ranking three ways. The first test runs the full path (build, load, then BowQuery) on real
 * sources. The second hand-builds a 100-item corpus to trace SmoothQuery's tf-idf weights and
 * cosine, then checks that CombinedSort puts the best match first. The third checks that
 * CombinedSort keeps a descending order when many scores are near-ties.
 */
package edu.gardevia.bow4j;

import static edu.gardevia.bow4j.BowBuilderTest.writeSource;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.DocFreq;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.Score;
import edu.gardevia.bow4j.model.Tfidf;
import edu.gardevia.bow4j.query.SmoothQuery;
import edu.gardevia.bow4j.sort.CombinedSort;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BowQueryTest {
    @TempDir
    Path mRoot;

    @Test
    public void ranksByWeightedCosineAndEdit() throws IOException {
        writeSource(mRoot.resolve("corpus/geo/Shape.java"), "package geo;\npublic class Shape {\n"
                + "  /** Rotates this shape by an angle around its center. */\n"
                + "  public void rotate(double angle) {}\n"
                + "  /** Translates this shape: a transform, the transform that shifts. */\n"
                + "  public void translate(double dx) {}\n"
                + "  /** Applies a matrix to every point of the outline, corner and edge. */\n"
                + "  public void transform(double[] matrix) {}\n"
                + "  /** Scales this shape by a factor. */\n"
                + "  public void scale(double factor) {}\n}\n");
        Config.setSourceRoot(mRoot.resolve("corpus").toString());
        Config.setDbRoot(mRoot.resolve("result").toString());
        new BowBuilder().build("geo");
        CorpusLoader loader = new CorpusLoader();
        loader.load("geo");
        Corpus corpus = loader.getCorpus();

        // The query text equals rotate's name, so its edit score is exactly 1, and its javadoc's
        // "Rotates" gives it some cosine as well.
        Item first = new BowQuery(0.5, 0.5).query(corpus, "rotate").getItemList().get(0);
        assertEquals("rotate", first.getMethodName());
        assertEquals(1.0, first.getScore().getEdit());
        assertTrue(first.getScore().getCosine() > 0);

        // By cosine alone translate, whose javadoc says transform twice, beats transform itself.
        first = new BowQuery().query(corpus, "transform").getItemList().get(0);
        assertEquals("translate", first.getMethodName());
    }

    @Test
    public void smoothQueryWeightsAndCosineOrderTheSort() {
        // N = 100 items; alpha is in 10 of them, gamma in 25.
        Corpus corpus = new Corpus();
        // These 99 filler items have no tf-idf, so only doc can share terms with the query; with
        // doc the corpus holds N = 100 items.
        for (int i = 0; i < 99; i++) {
            Item item = new Item();
            item.setClassName("");
            corpus.add(item);
        }
        Item doc = new Item();
        doc.setClassName("C");
        Tfidf tfidf = new Tfidf();
        // doc's vector has length sqrt(3² + 4²) = 5, and only alpha also appears in the query.
        tfidf.setFreq(new HashMap<Object, Double>(Map.of("alpha", 3.0, "delta", 4.0)));
        doc.setTfidf(tfidf);
        corpus.add(doc);
        DocFreq df = new DocFreq();
        df.setFreq(new HashMap<Object, Integer>(Map.of("alpha", 10, "gamma", 25)));
        corpus.setDocFreq(df);

        SmoothQuery sq = new SmoothQuery();
        Item query = sq.convert("alpha alpha gamma gamma gamma gamma", corpus);
        // (0.5 + 0.5 * k / max_k) * ln(N / n)
        double alpha = 0.75 * Math.log(10);
        // gamma holds the maximum, 4, giving weight 1.0, and ln(100/25) = ln 4.
        double gamma = 1.0 * Math.log(4);
        assertEquals(alpha, query.getTfidf().getValue("alpha"), 1e-9);
        assertEquals(gamma, query.getTfidf().getValue("gamma"), 1e-9);

        sq.query(corpus, query);
        // The dot product is alpha * 3, because gamma and delta are not shared; it is divided by
        // the query's length and by doc's length 5.
        assertEquals(3 * alpha / (5 * Math.sqrt(alpha * alpha + gamma * gamma)),
                doc.getScore().getCosine(), 1e-9);
        // Weighting cosine 1 and edit 0 ranks doc, the only item with a positive cosine, first.
        assertSame(doc, new CombinedSort(1, 0).sort(corpus).getItemList().get(0));

        // No known term: empty tf-idf, cosine 0.
        sq.query(corpus, sq.convert("zebra", corpus));
        assertEquals(0, doc.getScore().getCosine());
    }

    @Test
    public void nearTiesSortInOrder() {
        // Scores 5e-7 apart chain into near-ties; a non-transitive tie made this seed's sort throw.
        Random random = new Random(44);
        Corpus corpus = new Corpus();
        for (int i = 0; i < 48; i++) {
            Item item = new Item();
            item.setScore(new Score());
            // Cosines are whole multiples of 5e-7 from 0 to 47 steps, so many items tie or differ
            // by a single step.
            item.getScore().setCosine(random.nextInt(48) * 5e-7);
            corpus.add(item);
        }
        List<Item> items = new CombinedSort(1, 0).sort(corpus).getItemList();
        for (int i = 1; i < items.size(); i++) {
            double previous = items.get(i - 1).getScore().getCosine();
            // An inversion must stay below 1.5e-6, so near-equal scores may swap places but the
            // list still falls overall.
            assertTrue(previous > items.get(i).getScore().getCosine() - 1.5e-6);
        }
    }
}
