/*
 * Declares one operation that returns a corpus with its items reordered.
 */
package edu.gardevia.bow4j.sort;

import edu.gardevia.bow4j.model.Corpus;

public interface ISort {
  public Corpus sort(Corpus corpus);
}
