/*
 * Orders a corpus by a weighted mix of each item's cosine and edit scores, highest first, using
 * ItemComparator with the two weights fixed at construction.
 */
package edu.gardevia.bow4j.sort;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;

import java.util.Collections;
import java.util.List;

public class CombinedSort implements ISort {  
  protected double mWeightCosine;
  protected double mWeightEdit;
  
  public CombinedSort(double weightCosine, double weightEdit) {
    mWeightCosine = weightCosine;
    mWeightEdit = weightEdit;
  }
  
  public Corpus sort(Corpus corpus) {
    // Sorting works on the list of a new Corpus built from the input, and that Corpus is the one
    // returned.
    Corpus result = new Corpus(corpus);
    
    List<Item> items = result.getItemList();
    // Every item needs a Score, such as query sets, because the comparator calls getScore
    // directly. Collections.sort is stable, so items whose weighted scores match to 1e-6 keep
    // their earlier order.
    Collections.sort(items, new ItemComparator(mWeightCosine, mWeightEdit));
    result.setItemList(items);
    
    return result;
  }
  
}
