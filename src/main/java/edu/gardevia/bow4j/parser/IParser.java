/*
 * Declares parsing that turns a source string into a list of items.
 */
package edu.gardevia.bow4j.parser;

import edu.gardevia.bow4j.model.Item;

import java.util.List;

public interface IParser {
  public List<Item> parse(String src);
}
