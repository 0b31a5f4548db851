/*
 * Answers whether a stem is a stopword, using a set loaded lazily from the configured file.
 */
package edu.gardevia.bow4j.utils;

import edu.gardevia.bow4j.Config;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class StopwordUtil {
  /**
   * Stems of the words at Config.stopwordPath, read on first use.
   */
  protected static Set<String> mStopwords;

  public static boolean isStopword(String stem) {
    if (mStopwords == null) {
      String text = FileUtil.readFileToString(new File(Config.stopwordPath));
      // The words are stemmed before they are stored, so lookups must pass stems too; later
      // changes to Config.stopwordPath have no effect once the set exists.
      mStopwords = StemmerUtil.getStem(new HashSet<String>(Arrays.asList(text.split("\\s+"))));
    }
    return mStopwords.contains(stem);
  }
}
