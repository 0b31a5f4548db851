/*
 * Builds a method signature string of the form <declaring.Class: returnType name(param,...)> from
 * a resolved JDT method binding, and gives an empty string for a null binding.
 */
package edu.gardevia.bow4j.utils;

import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;

public class SignatureUtil {
  public static String sootSignature(IMethodBinding imb) {
    if (imb == null) return "";
    StringBuilder builder = new StringBuilder();
    builder.append('<');
    builder.append(imb.getDeclaringClass().getQualifiedName()).append(": ");
    // The return type keeps its full qualified name, type arguments included.
    builder.append(imb.getReturnType().getQualifiedName()).append(' ');
    builder.append(imb.getName()).append('(');
    ITypeBinding[] params = imb.getParameterTypes();
    for (int i = 0; i < params.length; ++i) {
      ITypeBinding param = params[i];
      // A parameterized parameter is written as its generic declaration's name, so List<String>
      // becomes java.util.List. For int foo(String s, int n) in a.B the result is <a.B: int
      // foo(java.lang.String,int)>.
      if (param.isParameterizedType()) {
        builder.append(param.getTypeDeclaration().getQualifiedName());
      } else {
        builder.append(param.getQualifiedName());
      }
      if (i < params.length - 1) {
        builder.append(',');
      }
    }
    builder.append(')');
    builder.append('>');
    return builder.toString();
  }
}
