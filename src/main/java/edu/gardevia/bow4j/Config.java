package edu.gardevia.bow4j;

/**
 * Mutable static settings shared by every builder and loader.
 */
public class Config {
    // Verbose output.
    public static boolean verbose = false;
    
    // Debug mode.
    public static boolean debug = true;
    
    // Java corpus location.
    public static String sourceRoot = "corpus";

    // Stopwords location.
    public static String stopwordPath = "data/stopwords.txt";

    // Location of the model db.
    public static String dbRoot = "result";
    
    // Version of the BoW data model
    public static final int VERSION = 1;
    
    public static final int SHORT_WORD_LENGTH_BOUND = 2;

    public Config() {
    }
    
    /**
     * Roots are read when build or load runs, so set them before those calls.
     */
    public static void setSourceRoot(String root) {
        sourceRoot = root;
    }
    
    public static void setDbRoot(String root) {
        dbRoot = root;
    }
}
