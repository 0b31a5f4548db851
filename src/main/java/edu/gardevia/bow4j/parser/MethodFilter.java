/*
 * Keeps the method declarations that get items: those marked public, plus any declared in an
 * interface, whose members are public even without the modifier.
 */
package edu.gardevia.bow4j.parser;

import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;

class MethodFilter {
  
  public static boolean retain(MethodDeclaration method) {
    return isPublic(method) || isInInterface(method);
  }

  private static boolean isInInterface(MethodDeclaration method) {
    IMethodBinding bind = method.resolveBinding();
    // Without a binding the interface test fails, so such a method passes only when it is marked
    // public.
    if (bind == null) return false;
    return bind.getDeclaringClass().isInterface();
  }

  private static boolean isPublic(MethodDeclaration method) {
    int modifiers = method.getModifiers();
    return Modifier.isPublic(modifiers);
  }
}
