/*
 * Small static helpers for file names, whole-file reads and line counts.
 */
package edu.gardevia.bow4j.utils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {
  /**
   * The text after the last dot of the file name, or "" when there is none.
   */
  public static String getFileExtension(File file) {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    // The last dot wins, so "a.tar.gz" gives "gz", while a leading dot as in ".x" gives "x".
    return dot < 0 ? "" : name.substring(dot + 1);
  }

  /**
   * Reads the whole file as UTF-8, the encoding JdtUtil gives JDT.
   */
  public static String readFileToString(File file) {
    try {
      return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    } catch (IOException e) {
      // The I/O error is rethrown unchecked, so callers need no throws clause but still fail on a
      // missing file.
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The number of lines the text spans: "{", one statement, "}" on three lines is 3.
   */
  public static int getLines(String text) {
    // A trailing newline adds no extra line, and the empty string gives 0.
    return (int) text.lines().count();
  }
}
