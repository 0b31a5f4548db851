/*
 * Collects items from the .java files directly inside one directory, without descending into
 * subdirectories. Each file is read as text, parsed with bindings and walked by a JavadocFinder
 * that appends to a list for that file. A path that does not exist gives an empty list.
 */
package edu.gardevia.bow4j.parser;

import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.utils.FileUtil;
import edu.gardevia.bow4j.utils.JdtUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.CompilationUnit;

public class JavadocParser implements IParser {
  public List<Item> parse(String dirPath) {
    List<Item> items = new ArrayList<Item>();
    File dir = new File(dirPath);
    if (dir.exists()) {
      items.addAll(parseDirectory(dir));
    }
    return items;
  }
    
  private List<Item> parseDirectory(File dir) {
    List<Item> items = new ArrayList<Item>();
    // listFiles returns null when the path is not a directory or cannot be read, and that case
    // gives an empty list.
    File[] files = dir.listFiles();
    if (files == null) {
      return items;
    }
    for (int i = 0; i < files.length; i++) {
      if (files[i].isFile() && FileUtil.getFileExtension(files[i]).equals("java")) {
        items.addAll(parseFile(files[i]));
      }
    }
    return items;  
  }
  
  private List<Item> parseFile(File file) {
    List<Item> items = new ArrayList<Item>();    
    // This text goes to the finder, whose body offsets from the parse must index into it.
    String fileStr = FileUtil.readFileToString(file);
    
    CompilationUnit cu = JdtUtil.parseCompilationUnit(file);
    // A file the parser fails on gives null and is skipped.
    if (cu != null) {
      cu.accept(new JavadocFinder(fileStr, items));
    }
    
    return items;
  }
}
