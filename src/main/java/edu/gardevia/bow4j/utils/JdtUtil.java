/*
 * Parses one Java source file into a JDT syntax tree, either with binding resolution against the
 * configured source root and a runtime jar path, or as syntax only. Both methods print the file
 * path and return null when the parser throws, so callers must check for null.
 */
package edu.gardevia.bow4j.utils;

import edu.gardevia.bow4j.Config;

import java.io.File;

import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;

public class JdtUtil {  
  public static CompilationUnit parseCompilationUnit(File file) {
    ASTParser parser = ASTParser.newParser(AST.JLS8);
    String raw = FileUtil.readFileToString(file);

    parser.setKind(ASTParser.K_COMPILATION_UNIT);
    parser.setSource(raw.toCharArray());
    parser.setCompilerOptions(JavaCore.getOptions());
    // Resolving bindings from source needs a unit name, and the file path serves as that name.
    parser.setUnitName(file.getPath());
    parser.setResolveBindings(true);
    // Binding recovery lets partial bindings be built when some referenced types cannot be found,
    // so fewer methods end up without a binding.
    parser.setBindingsRecovery(true);
    

    String[] sources = { Config.sourceRoot }; 
    String[] classpath = {"$JAVA_HOME/jre/lib/rt.jar"};

    // The single UTF-8 entry pairs with the single source root, and the final true adds the
    // running VM's boot classpath for binding resolution.
    parser.setEnvironment(classpath, sources, new String[] { "UTF-8"}, true);

    try {
      return (CompilationUnit) parser.createAST(null);
    } catch (Exception e) {
      System.err.println("parseCompilationUnit Exception on: " + file.getPath());
      if (Config.debug) e.printStackTrace();
    }
    return null;
  }

  /**
   * Sets no environment and no bindings, so resolveBinding on nodes from this tree returns null.
   */
  public static CompilationUnit parseCompilationUnitWithoutBinding(File file) {
    String fileStr = FileUtil.readFileToString(file);
    ASTParser parser = ASTParser.newParser(AST.JLS8);
    parser.setSource(fileStr.toCharArray());
    parser.setKind(ASTParser.K_COMPILATION_UNIT);
    try { 
      return (CompilationUnit) parser.createAST(null);
    } catch (Exception e) {
      System.err.println("parseCompilationUnitWithoutBinding Exception on: " + file.getPath());
      if (Config.debug) e.printStackTrace();
    }
    return null;  
  }
}
