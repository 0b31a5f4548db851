/*
 * Holds one API method's record: its identity, its text, its line count, and bag-of-words
 * statistics that different stages fill in. The build sets the id, names, signature, javadoc, loc
 * and tf, and writeToFile saves just those as a UTF-8 Java properties file. readFromFile rebuilds
 * that subset and leaves df, tfidf and score null, so loading and querying must set them
 * afterwards. The tf map is stored flat, with one "tf."-prefixed key per term, and both methods
 * depend on that prefix to find the terms.
 */
package edu.gardevia.bow4j.model;

import edu.gardevia.bow4j.Config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One method of the library's API.
 */
public class Item {
    // Prefix of the term-frequency keys in an item file.
    private static final String TF_PREFIX = "tf.";

    /**
     * The tests show the build names each item file after this id, so ids must be unique within
     * one library's folder.
     */
    protected int id;
    protected String className;
    protected String methodName;
    protected String signature;
    protected String javadoc;
    /**
     * Lines the method spans: the tests give 3 for a body over three lines, 1 for a one-line
     * method and 0 for an interface method without a body.
     */
    protected int loc;
    protected TermFreq tf;
    /**
     * df, tfidf and score are never written or read here; the tests show df and tfidf set once a
     * corpus is loaded, and score set by a query.
     */
    protected DocFreq df;
    protected Tfidf tfidf;
    protected Score score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getJavadoc() {
        return javadoc;
    }

    public void setJavadoc(String javadoc) {
        this.javadoc = javadoc;
    }

    public int getLoc() {
        return loc;
    }

    public void setLoc(int loc) {
        this.loc = loc;
    }

    public TermFreq getTf() {
        return tf;
    }

    public void setTf(TermFreq tf) {
        this.tf = tf;
    }

    public DocFreq getDf() {
        return df;
    }

    public void setDf(DocFreq df) {
        this.df = df;
    }

    public Tfidf getTfidf() {
        return tfidf;
    }

    public void setTfidf(Tfidf tfidf) {
        this.tfidf = tfidf;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    /**
     * Writes what the build sets, as properties: no df, tf-idf or score. A null javadoc or tf is
     * left out. Missing folders are created.
     */
    public static void writeToFile(String fileName, Item item) {
        Properties props = new Properties();
        props.setProperty("version", String.valueOf(Config.VERSION));
        props.setProperty("id", String.valueOf(item.getId()));
        // Properties rejects null values, so className, methodName and signature must be set
        // before saving, or this call throws instead of writing.
        props.setProperty("className", item.getClassName());
        props.setProperty("methodName", item.getMethodName());
        props.setProperty("signature", item.getSignature());
        props.setProperty("loc", String.valueOf(item.getLoc()));
        if (item.getJavadoc() != null) {
            props.setProperty("javadoc", item.getJavadoc());
        }
        if (item.getTf() != null) {
            for (Map.Entry<Object, Integer> entry : item.getTf().getFreq().entrySet()) {
                // Each term key is turned into text by concatenation, so a term "shape" with count
                // 1 is saved as tf.shape=1.
                props.setProperty(TF_PREFIX + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        File file = new File(fileName);
        try {
            // A bare file name has no parent, so there is no folder to create and the file goes to
            // the working directory.
            if (file.getParentFile() != null) {
                Files.createDirectories(file.getParentFile().toPath());
            }
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                // store escapes separators and non-Latin-1 characters, which lets load read back
                // javadoc text that has newlines or '=' in it.
                props.store(writer, null);
            }
        } catch (IOException e) {
            // A failed write is only reported here; the caller is not told, and any partial file
            // stays where it is.
            System.err.println("writeToFile Exception on: " + fileName);
            if (Config.debug) e.printStackTrace();
        }
    }

    /**
     * Reads an item written by writeToFile, or returns null when the file cannot be read.
     */
    public static Item readFromFile(String fileName) {
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(new File(fileName).toPath(), StandardCharsets.UTF_8)) {
            props.load(reader);
        } catch (IOException e) {
            System.err.println("readFromFile Exception on: " + fileName);
            if (Config.debug) e.printStackTrace();
            // Only I/O failures return null; a missing or malformed id or loc still throws
            // NumberFormatException from the parsing below.
            return null;
        }
        Item item = new Item();
        item.setId(Integer.parseInt(props.getProperty("id")));
        item.setClassName(props.getProperty("className"));
        item.setMethodName(props.getProperty("methodName"));
        item.setSignature(props.getProperty("signature"));
        item.setLoc(Integer.parseInt(props.getProperty("loc")));
        // getProperty gives null for an absent key, so a javadoc left out by writeToFile comes
        // back null.
        item.setJavadoc(props.getProperty("javadoc"));

        Map<Object, Integer> freq = new HashMap<Object, Integer>();
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(TF_PREFIX)) {
                // The prefix is stripped and the count parsed, so tf.shape=1 becomes "shape" to 1,
                // and every term comes back as a String whatever its type was when saved.
                freq.put(key.substring(TF_PREFIX.length()), Integer.parseInt(props.getProperty(key)));
            }
        }
        // An item written without tf loads without tf, so the df and tf-idf steps skip it.
        if (!freq.isEmpty()) {
            TermFreq tf = new TermFreq();
            tf.setFreq(freq);
            item.setTf(tf);
        }
        return item;
    }
}
