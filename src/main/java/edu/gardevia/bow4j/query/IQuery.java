/*
 * Declares turning query text into an item and scoring a corpus against it.
 */
package edu.gardevia.bow4j.query;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;

public interface IQuery {
  public Corpus query(Corpus corpus, Item queryItem);
  
  public Item convert(String queryStr, Corpus corpus);
}
