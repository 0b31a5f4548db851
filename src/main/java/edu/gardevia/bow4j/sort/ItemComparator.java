package edu.gardevia.bow4j.sort;

import edu.gardevia.bow4j.model.Item;

import java.util.Comparator;

class ItemComparator implements Comparator<Item> {
  protected double mWeightCosine;
  protected double mWeightEdit;

  public ItemComparator(double weightCosine, double weightEdit) {
    mWeightCosine = weightCosine;
    mWeightEdit = weightEdit;
  }

  /**
   * Sorts by weighted score, highest first. Scores that round to the same 1e-6 count as ties.
   */
  @Override
  public int compare(Item item1, Item item2) {
    long score1 = Math.round(item1.getScore().getWeighted(mWeightCosine, mWeightEdit) * 1000000);
    long score2 = Math.round(item2.getScore().getWeighted(mWeightCosine, mWeightEdit) * 1000000);
    if (score1 == score2) {
      return 0;
    } else if (score1 < score2) {
      // Returning 1 for the smaller score puts it later, which makes the order descending.
      return 1;
    } else {
      return -1;
    }
  }
}
