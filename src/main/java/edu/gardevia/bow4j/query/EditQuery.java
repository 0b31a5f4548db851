/*
 * Scores every corpus item by how close its method name is to the query text, using
 * case-insensitive Levenshtein distance. convert wraps the query text as an item whose method name
 * is that text. query then writes the similarity into each item's Score and returns the same
 * corpus, which is changed in place.
 */
package edu.gardevia.bow4j.query;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.Score;

import org.apache.commons.text.similarity.LevenshteinDistance;

/**
 * EDIT QUERY
 * 
 * score = 1 - levenshtein(query, method name) / max(length of the two), ignoring case,
 * so the same name scores 1.
 */
public class EditQuery implements IQuery {

  @Override
  public Item convert(String desc, Corpus corpus) {
    Item item = new Item();
    // Marked as SmoothQuery marks its query item; the text stands as the method name.
    item.setId(0);
    item.setSignature("<query>");
    item.setMethodName(desc);
    return item;
  }

  @Override
  public Corpus query(Corpus corpus, Item queryItem) {
    for (Item item : corpus.getItemList()) {
      // Reusing an existing Score keeps its cosine and only replaces the edit score.
      Score score = item.getScore();
      if (score == null) {
        score = new Score();
        item.setScore(score);
      }
      // Both method names must be non-null, because similarity lower-cases them.
      score.setEdit(similarity(queryItem.getMethodName(), item.getMethodName()));
    }
    return corpus;
  }

  private double similarity(String src, String tgt) {
    src = src.toLowerCase();
    tgt = tgt.toLowerCase();
    int maxLength = Math.max(src.length(), tgt.length());
    // Two empty names count as identical, and the early return avoids dividing 0 by 0.
    if (maxLength == 0) {
      return 1;
    }
    // The distance never exceeds the longer length, so the result stays in [0, 1]; for example,
    // "rotate" against "rotates" has distance 1 and maximum 7, giving 1 - 1/7 ≈ 0.857.
    return 1 - (double) LevenshteinDistance.getDefaultInstance().apply(src, tgt) / maxLength;
  }
}
