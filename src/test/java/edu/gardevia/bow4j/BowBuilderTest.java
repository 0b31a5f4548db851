/*
 * Checks BowBuilder from end to end. The test writes Java sources into a temporary corpus folder,
 * points Config at it and at a result folder, and builds library "p". It then reads every item
 * file back through Item.readFromFile and checks which methods were kept and what each one stored.
 */
package edu.gardevia.bow4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import edu.gardevia.bow4j.model.Item;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BowBuilderTest {
    @TempDir
    Path mRoot;

    /**
     * Also used by the other test classes to lay out source trees.
     */
    static void writeSource(Path file, String text) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    @Test
    public void buildWritesOneFilePerRetainedMethod() throws IOException {
        // A mixes a public method with a javadoc, a private method and a one-line public method
        // without a javadoc; B is a package-private interface.
        writeSource(mRoot.resolve("corpus/p/A.java"), "package p;\n"
                + "public class A {\n"
                + "  /** Rotates the shape by an angle. */\n"
                + "  public void rotate(double angle) {\n"
                + "    angle++;\n"
                + "  }\n"
                + "  private void hidden() {}\n"
                + "  public int size() { return 0; }\n"
                + "}\n");
        writeSource(mRoot.resolve("corpus/p/B.java"),
                "package p;\ninterface B {\n  void translate(int dx);\n}\n");
        Config.setSourceRoot(mRoot.resolve("corpus").toString());
        Config.setDbRoot(mRoot.resolve("result").toString());

        new BowBuilder().build("p");

        Map<String, Item> items = new HashMap<String, Item>();
        for (File file : mRoot.resolve("result/p").toFile().listFiles()) {
            Item item = Item.readFromFile(file.getPath());
            // Each file's name is its item's id.
            assertEquals(file.getName(), String.valueOf(item.getId()));
            items.put(item.getMethodName(), item);
        }
        // Three items means rotate, size and translate were kept and the private hidden was
        // skipped; the interface method is kept even though B is not public.
        assertEquals(3, items.size());

        Item rotate = items.get("rotate");
        assertEquals("p.A", rotate.getClassName());
        assertEquals("<p.A: void rotate(double)>", rotate.getSignature());
        assertEquals(3, rotate.getLoc());
        // rotat counts 2, once more than the javadoc alone holds, and the word "by" is dropped.
        assertEquals(Map.of("rotat", 2, "shape", 1, "angl", 1), rotate.getTf().getFreq());
        assertEquals(2, rotate.getTf().getMaxFreq());

        Item size = items.get("size");
        assertEquals(1, size.getLoc());
        assertNull(size.getJavadoc());
        // With neither a javadoc nor a tf written, both come back null.
        assertNull(size.getTf());

        Item translate = items.get("translate");
        assertEquals("<p.B: void translate(int)>", translate.getSignature());
        // A body-less interface method spans 0 lines.
        assertEquals(0, translate.getLoc());
    }
}
