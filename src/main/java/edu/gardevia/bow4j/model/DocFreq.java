/*
 * Maps each term to the number of items that contain it, either for a whole corpus or narrowed to
 * one item's terms.
 */
package edu.gardevia.bow4j.model;

import java.util.HashMap;
import java.util.Map;

public class DocFreq {
    protected Map<Object, Integer> freq;

    public Map<Object, Integer> getFreq() {
        return freq;
    }

    public void setFreq(Map<Object, Integer> freq) {
        this.freq = freq;
    }

    /**
     * Returns null when either input is null; otherwise it leaves out the item's terms that the
     * corpus table lacks, so the result has no more keys than the item.
     */
    public static DocFreq create(TermFreq tf, DocFreq corpusDf) {
        if (tf == null || corpusDf == null) {
            return null;
        }
        DocFreq df = new DocFreq();
        Map<Object, Integer> dfMap = new HashMap<Object, Integer>();
        Map<Object, Integer> docFreq = corpusDf.getFreq();
        for (Object key : tf.getFreq().keySet()) {
            if (docFreq.containsKey(key)) {
                dfMap.put(key, docFreq.get(key));
            }
        }
        df.setFreq(dfMap);
        return df;
    }

    @Override
    public String toString() {
        return freq.toString();
    }
}
