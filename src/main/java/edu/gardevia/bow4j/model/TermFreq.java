/*
 * Counts how often each token occurs in one item, keeping the highest single count and the sum of
 * all counts alongside the map.
 */
package edu.gardevia.bow4j.model;

import java.util.HashMap;
import java.util.Map;

public class TermFreq {
    protected Map<Object, Integer> freq;

    protected int maxFreq;
    protected int totalTerms;

    public Map<Object, Integer> getFreq() {
        return freq;
    }

    public static TermFreq create(String[] tokens) {
        // No tokens yields null rather than an empty table, so callers must expect a missing
        // TermFreq.
        if (tokens == null || tokens.length == 0) {
            return null;
        }
        Map<Object, Integer> freq = new HashMap<Object, Integer>();
        for (String token : tokens) {
            if (freq.containsKey(token)) {
                freq.put(token, freq.get(token) + 1);
            } else {
                freq.put(token, 1);
            }
        }
        TermFreq tf = new TermFreq();
        tf.setFreq(freq);
        return tf;
    }

    @Override
    public String toString() {
        return freq.toString();
    }

    public int getTotalTerms() {
        return totalTerms;
    }

    public int getMaxFreq() {
        return maxFreq;
    }

    /**
     * Recomputes both totals each time a map is set, so they match the map as given; for example,
     * tokens a, b, a give {a=2, b=1}, a total of 3 and a maximum of 2.
     */
    protected void setFreq(Map<Object, Integer> freq) {
        this.freq = freq;
        maxFreq = 0;
        totalTerms = 0;
        for (Map.Entry<Object, Integer> entry : freq.entrySet()) {
            totalTerms += entry.getValue();
            if (entry.getValue() > maxFreq) {
                maxFreq = entry.getValue();
            }
        }
    }
}
