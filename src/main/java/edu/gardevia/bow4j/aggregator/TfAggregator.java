/*
 * Sets the term frequencies of each documented item from the tokens of its method name and javadoc
 * text taken together.
 */
package edu.gardevia.bow4j.aggregator;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.TermFreq;
import edu.gardevia.bow4j.utils.TokenUtil;

public class TfAggregator implements IAggregator {
	@Override
	public void aggregate(Corpus corpus) {
		for (Item item : corpus.getItemList()) {
			// Items without javadoc keep whatever term frequencies they already had.
			if (item.getJavadoc() == null) continue;
			
			// Tf
			String[] tokens = TokenUtil.tokenize(item.getMethodName() + " " + item.getJavadoc());
			TermFreq tf = TermFreq.create(tokens);
			item.setTf(tf);
		}		
	}
}
