/*
 * Holds the list of items and the corpus-wide document-frequency table that aggregators fill in
 * and queries read.
 */
package edu.gardevia.bow4j.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Corpus {
    protected List<Item> itemList;
    protected DocFreq docFreq;
    
    public Corpus() {
        itemList = new ArrayList<Item>();
    }

    /**
     * Shares the other corpus's list and table rather than copying them, so items added through
     * either corpus show up in both.
     */
    public Corpus(Corpus corpus) {
        itemList = corpus.itemList;
        docFreq = corpus.docFreq;
    }

    public void add(Item item) {
        itemList.add(item);
    }
    
    public void addAll(Collection<? extends Item> c) {
        itemList.addAll(c);
    }

    public List<Item> getItemList() {
        return itemList;
    }
    
    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public DocFreq getDocFreq() {
        return docFreq;
    }
    
    public void setDocFreq(DocFreq docFreq) {
        this.docFreq = docFreq;
    }
}
