/*
 * Common contract for steps that derive data across a whole corpus in place.
 */
package edu.gardevia.bow4j.aggregator;

import edu.gardevia.bow4j.model.Corpus;

public interface IAggregator {
	public void aggregate(Corpus corpus);
}
