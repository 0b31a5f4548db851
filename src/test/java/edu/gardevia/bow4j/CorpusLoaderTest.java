/*
 * Builds two libraries and loads them, plus one that does not exist, into a single CorpusLoader.
 * The test checks that the loads add up into one corpus, with document frequencies counted over
 * all loaded items and every item given its df and tf-idf.
 */
package edu.gardevia.bow4j;

import static edu.gardevia.bow4j.BowBuilderTest.writeSource;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CorpusLoaderTest {
    @TempDir
    Path mRoot;

    @Test
    public void loadsSeveralLibrariesIntoOneCorpus() throws IOException {
        writeSource(mRoot.resolve("corpus/a/A.java"), "package a;\npublic class A {\n"
                + "  /** Rotates the shape. */\n  public void rotate() {}\n"
                + "  /** Scales the shape. */\n  public void scale() {}\n}\n");
        writeSource(mRoot.resolve("corpus/b/B.java"), "package b;\npublic class B {\n"
                + "  /** Moves the point. */\n  public void move() {}\n}\n");
        Config.setSourceRoot(mRoot.resolve("corpus").toString());
        Config.setDbRoot(mRoot.resolve("result").toString());
        new BowBuilder().build("a");
        new BowBuilder().build("b");

        CorpusLoader loader = new CorpusLoader();
        loader.load("a");
        loader.load("b");
        // Loading a library with no result folder adds nothing and does not throw.
        loader.load("missing");
        Corpus corpus = loader.getCorpus();

        // Two items from a and one from b.
        assertEquals(3, corpus.getItemList().size());
        // "shape" is in both of a's javadocs but not in b's, so it counts 2 whatever library the
        // items come from.
        assertEquals(2, (int) corpus.getDocFreq().getFreq().get("shape"));
        for (Item item : corpus.getItemList()) {
            assertNotNull(item.getDf());
            assertNotNull(item.getTfidf());
        }
    }
}
