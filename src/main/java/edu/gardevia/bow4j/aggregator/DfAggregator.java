/*
 * Counts how many items contain each term, stores that table on the corpus, and then gives each
 * item the counts for its own terms.
 */
package edu.gardevia.bow4j.aggregator;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.DocFreq;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.TermFreq;

import java.util.HashMap;
import java.util.Map;

public class DfAggregator implements IAggregator {
	@Override
	public void aggregate(Corpus corpus) {
		Map<Object, Integer> docFreq = new HashMap<Object, Integer>();
		for ( Item item : corpus.getItemList() ) {
			TermFreq tf = item.getTf();
			if (tf == null) continue;
			for (Object key : tf.getFreq().keySet()) {
				// Each key appears once per item, so the count is of items rather than
				// occurrences: a term found in 2 of 3 items gets 2.
				if (docFreq.containsKey(key)) {
					docFreq.put(key, docFreq.get(key) + 1);
				} else {
					docFreq.put(key, 1);
				}
			}
		}
		DocFreq freq = new DocFreq();
		freq.setFreq(docFreq);
		corpus.setDocFreq(freq);
		
		// set docfreq in each item
		for ( Item item : corpus.getItemList() ) {
			DocFreq df = DocFreq.create(item.getTf(), freq);
			item.setDf(df);
		}
	}
}
