/*
 * Stores each item's tf-idf weight per term.
 */
package edu.gardevia.bow4j.model;

import java.util.Map;

public class Tfidf {
    protected Map<Object, Double> freq;

    public Map<Object,Double> getFreq() {
        return freq;
    }

    public void setFreq(Map<Object,Double> freq) {
        this.freq = freq;
    }
    
    public double getValue(Object key) {
        // Terms without a stored weight read as 0, which also covers terms dropped for having a
        // weight of 0 or less.
        if (!freq.containsKey(key)) {
            return 0;
        }
        return freq.get(key);
    }

    @Override
    public String toString() {
        return freq.toString();
    }
}
