/*
 * Parses a one-class source file with JdtUtil and checks the AST's type and method names, and that
 * no bindings were resolved.
 */
package edu.gardevia.bow4j.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JdtUtilTest {
    @TempDir
    Path mRoot;

    @Test
    public void parsesWithoutBinding() throws IOException {
        Path file = Files.writeString(mRoot.resolve("A.java"),
                "package p;\npublic class A {\n  public int size() { return 0; }\n}\n");

        CompilationUnit cu = JdtUtil.parseCompilationUnitWithoutBinding(file.toFile());

        // types() is a raw list of type declarations, so the class has to be cast.
        TypeDeclaration type = (TypeDeclaration) cu.types().get(0);
        assertEquals("A", type.getName().getIdentifier());
        MethodDeclaration method = type.getMethods()[0];
        assertEquals("size", method.getName().getIdentifier());
        // JDT returns null from resolveBinding when the parse did not resolve bindings.
        assertNull(method.resolveBinding());
    }
}
