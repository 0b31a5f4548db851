/*
 * Reduces words to lowercase Snowball English stems, one word at a time or across a whole set.
 */
package edu.gardevia.bow4j.utils;

import java.util.HashSet;
import java.util.Set;

import org.tartarus.snowball.ext.englishStemmer;

/**
 * Use snowball stemmer.
 */
public class StemmerUtil {
  /**
   * One stemmer instance is reused by every call.
   */
  protected static englishStemmer mStemmer = new englishStemmer();
  
  public static String getStem(String word) {
    word = word.toLowerCase();
    mStemmer.setCurrent(word);
    // When stem() returns false, the lowercased word is returned unchanged.
    if (mStemmer.stem()) {
      word = mStemmer.getCurrent();
    }
    return word;
  } 
  
  /**
   * Distinct words can share a stem, so the returned set can be smaller than the input.
   */
  public static Set<String> getStem(Set<String> words) {
    Set<String> normWords = new HashSet<String>();
    for (String word : words) {
      normWords.add(getStem(word));
    }
    return normWords;
  }
}
