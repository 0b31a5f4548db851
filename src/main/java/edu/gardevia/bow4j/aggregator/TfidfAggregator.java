/*
 * Weights each item's terms by frequency times the log of total items over document frequency, so
 * DfAggregator must run first.
 */
package edu.gardevia.bow4j.aggregator;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.DocFreq;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.TermFreq;
import edu.gardevia.bow4j.model.Tfidf;

import java.util.HashMap;
import java.util.Map;

public class TfidfAggregator implements IAggregator {
	@Override
	public void aggregate(Corpus corpus) {
		// The total counts every item, including those skipped below for missing frequencies.
		int totalDocs = corpus.getItemList().size();
		for (Item item : corpus.getItemList()) {
			TermFreq tf = item.getTf();
			DocFreq df = item.getDf();
			if (tf == null || df == null) {
				continue;
			}
			Map<Object, Double> tfidfMap = new HashMap<Object, Double>();
			for (Object key : df.getFreq().keySet()) {
				double value = computeTfidf(tf.getFreq().get(key),
						df.getFreq().get(key), totalDocs);
				// A term found in every item scores tf times ln 1 = 0 and is left out; for example
				// tf 3, df 2 and 10 items give 3 ln 5 ≈ 4.83.
				if (value > 0) {
					tfidfMap.put(key, value);
				}
			}
			Tfidf tfidf = new Tfidf();
			tfidf.setFreq(tfidfMap);
			item.setTfidf(tfidf);
		}
	}

	private double computeTfidf(int tf, int df, int total) {
		return tf * Math.log((double) total / df);
	}
}
