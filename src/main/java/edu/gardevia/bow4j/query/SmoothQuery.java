/*
 * Scores corpus items against free-text queries by cosine similarity of smoothed tf-idf vectors.
 * convert tokenizes the text, counts term frequencies, takes document frequencies from the corpus
 * and weights each term. query then writes each item's cosine against that query item into the
 * item's Score, creating the Score when absent, and returns the same corpus. An item needs its own
 * tfidf vector to score above zero.
 */
package edu.gardevia.bow4j.query;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.DocFreq;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.model.Score;
import edu.gardevia.bow4j.model.TermFreq;
import edu.gardevia.bow4j.model.Tfidf;
import edu.gardevia.bow4j.utils.TokenUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * SMOOTH QUERY
 * 
 * (1) score = cosine
 * (2) tf:
 *     assume the rawfreq is k
 *     normalized freq = (alpha + (1 - alpha) * k /max_k) * idf
 * (3) idf:
 *     ln(N/n_i)
 *     
 */
public class SmoothQuery implements IQuery {
 
  @Override
  public Item convert(String desc, Corpus corpus) {
    Item item = new Item();
    item.setId(0);
    item.setSignature("<query>");
    
    item.setJavadoc(desc);
    // tf
    String[] tokens = TokenUtil.tokenize(desc);
    TermFreq tf = TermFreq.create(tokens);
    item.setTf(tf);

    // df from corpus
    DocFreq df = DocFreq.create(tf, corpus.getDocFreq());
    item.setDf(df);

    // tfidf
    int totalDocs = corpus.getItemList().size();
    // Each df key is looked up in tf's map, so this loop needs every df key to be a term of the
    // query.
    if (tf != null && df != null) {
      Map<Object, Double> tfidfMap = new HashMap<Object, Double>();
      for (Object key : df.getFreq().keySet()) {
        // With a smoothing of 0.5, a term seen 2 times where the top term is seen 4 times, in 10
        // of 100 documents, gets (0.5 + 0.5 * 2/4) * ln(100/10) = 0.75 * 2.303 ≈ 1.727.
        double value =   
            (0.5 + 0.5 * tf.getFreq().get(key) / tf.getMaxFreq()) *
            Math.log((double) totalDocs / df.getFreq().get(key)) ;
        // A term in every document gives ln(1) = 0 and is dropped, as is any weight below zero.
        if (value > 0) {
          tfidfMap.put(key, value);
        }
      }
      Tfidf tfidf = new Tfidf();
      tfidf.setFreq(tfidfMap);
      item.setTfidf(tfidf);
    } else {
      item.setTfidf(null);
    }
    return item;
  }

  @Override
  public Corpus query(Corpus corpus, Item queryItem) {
    for (Item item : corpus.getItemList()) {
      Score score = item.getScore();
      if (score == null) {
        score = new Score();
        // Items whose class name is empty score 0 without a cosine being computed.
        score.setCosine(item.getClassName().isEmpty() ? 0 : cosine(item, queryItem));
        item.setScore(score);
      } else {
        score.setCosine(item.getClassName().isEmpty() ? 0 : cosine(item, queryItem));        
      }
      
    }    
    return corpus;    
  }

  private double cosine(Item src, Item tgt) {    
    if (src.getTfidf() == null || tgt.getTfidf() == null) {
      return 0;
    }
    double srcNorm2 = computeNorm2(src.getTfidf());
    double tgtNorm2 = computeNorm2(tgt.getTfidf());
    
    // A near-zero norm, as from an empty tfidf map, returns 0 rather than dividing by it.
    if (Math.abs(srcNorm2) < 0.000001 || Math.abs(tgtNorm2) < 0.000001) {
      return 0;
    }
    
    // Get a smaller one
    Tfidf smaller = null;
    Tfidf bigger = null;
    // Looping over the map with fewer terms bounds the dot product's cost by the shorter vector.
    if (src.getTfidf().getFreq().size() > tgt.getTfidf().getFreq().size()) {
      smaller = tgt.getTfidf();
      bigger = src.getTfidf();
    } else {
      bigger = tgt.getTfidf();
      smaller = src.getTfidf();
    }
    
    double score = 0;
    for (Object key : smaller.getFreq().keySet()) {
      score += smaller.getValue(key) * bigger.getValue(key);      
    }
    
    // For src {a:1, b:2} and tgt {a:2}: the dot product is 2, the norms are √5 ≈ 2.236 and 2, and
    // the cosine is 2 / 4.472 ≈ 0.447.
    return score / (srcNorm2 * tgtNorm2);
  }  
  
  private double computeNorm2(Tfidf tfidf) {
    double sum = 0;
    for (Map.Entry<Object, Double> entry : tfidf.getFreq().entrySet()) {
      sum += entry.getValue() * entry.getValue();
    }
    return Math.sqrt(sum);
  }
}
