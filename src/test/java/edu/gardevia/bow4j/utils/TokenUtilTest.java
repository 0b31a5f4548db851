/*
 * Checks that TokenUtil.tokenize splits, lowercases, stems and filters one mixed string, keeping
 * the order of the tokens.
 */
package edu.gardevia.bow4j.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

public class TokenUtilTest {
    @Test
    public void tokenizeSplitsStemsAndDropsShortWordsAndStopwords() {
        // _ and digits split, CamelCase splits, "by" and "An" are short, "the" and "which" are
        // stopwords.
        assertArrayEquals(new String[] { "rotat", "shape", "angl" },
                TokenUtil.tokenize("rotates_the2Shapes byAnAngle which"));
    }
}
