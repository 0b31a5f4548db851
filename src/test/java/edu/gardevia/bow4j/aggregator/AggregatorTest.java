/*
 * Runs DfAggregator and then TfidfAggregator on two items, and checks the corpus-wide and per-item
 * frequencies that result. The tf-idf values depend on the df counts that the first step produced.
 */
package edu.gardevia.bow4j.aggregator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.TermFreq;

import java.util.Map;

import org.junit.jupiter.api.Test;

public class AggregatorTest {
    /**
     * Builds an item whose only data is the tf taken from these tokens.
     */
    private static Item item(String... tokens) {
        Item item = new Item();
        item.setTf(TermFreq.create(tokens));
        return item;
    }

    @Test
    public void dfCountsItemsAndTfidfDropsTermsInEveryItem() {
        Corpus corpus = new Corpus();
        Item first = item("x", "y", "y");
        corpus.add(first);
        corpus.add(item("x", "z"));

        new DfAggregator().aggregate(corpus);
        new TfidfAggregator().aggregate(corpus);

        // y occurs twice in one item: df 1.
        assertEquals(Map.of("x", 2, "y", 1, "z", 1), corpus.getDocFreq().getFreq());
        // An item's df lists only its own terms, so z, which occurs only in the second item, is
        // absent.
        assertEquals(Map.of("x", 2, "y", 1), first.getDf().getFreq());
        // x is in every item: ln(2/2) = 0, dropped; y: 2 * ln(2/1).
        assertEquals(Map.of("y", 2 * Math.log(2)), first.getTfidf().getFreq());
    }
}
