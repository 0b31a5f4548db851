package edu.gardevia.bow4j.utils;

import edu.gardevia.bow4j.Config;

import java.util.ArrayList;
import java.util.List;

/* 
 * Identifier tokenizer
 *
 * 1. split by non-word chars, including underscore
 * 2. split by Upper case
 * 3. split by digit
 */
public class TokenUtil {
  /**
   * Tokenize identifiers.
   * 
   * Half-assed CamelCase splitting
   */
  public static String[] tokenize(String text) {
    // Remove _ and digits
    text = text.replaceAll("[_0-9]+", " ");    
    // Separate CamelCase
    text = text.replaceAll("(.)(\\p{Upper})", "$1 $2");
    // "getFileName_2" becomes "get File Name ", giving get, File, Name. A leading delimiter yields
    // an empty first term, which isShort drops.
    String[] terms = text.split("\\W+");
    
    List<String> tokens = new ArrayList<String>();
    for (String term : terms) {
      // Terms of two characters or fewer are dropped before stemming. The stopword check runs on
      // the stem, not on the raw term.
      if (!isShort(term)) {
        String normTerm = StemmerUtil.getStem(term);
        // Remove stopwords
        if (!StopwordUtil.isStopword(normTerm)) {
          tokens.add(normTerm);
        }
      }
    }
    
    return tokens.toArray(new String[tokens.size()]);    
  }
  
  protected static boolean isShort(String word) {
    return word.length() <= Config.SHORT_WORD_LENGTH_BOUND;
  }
}
