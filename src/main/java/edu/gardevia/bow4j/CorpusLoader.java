/*
 * Reads the item files that a build saved for one library and collects them in one corpus. Each
 * call to load appends items, so loading two libraries merges them. getCorpus then derives
 * document frequencies and tf-idf weights, which depend on the term frequencies stored in each
 * item.
 */
package edu.gardevia.bow4j;

import edu.gardevia.bow4j.aggregator.DfAggregator;
import edu.gardevia.bow4j.aggregator.TfidfAggregator;
import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.model.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CorpusLoader {
    protected Corpus mCorpus;

    public CorpusLoader() {
        mCorpus = new Corpus();
    }

    public void load(String library) {
        List<Item> items = new ArrayList<Item>();
        String libPath = Config.dbRoot + File.separator + library;

        // Load the items one by one, and store them in the corpus.
        File dir = new File(libPath);
        // A library with no saved model directory adds no items.
        if (dir.exists()) {
            items.addAll(loadDirectory(dir));
        }

        mCorpus.addAll(items);
    }

    public Corpus getCorpus() {
        new DfAggregator().aggregate(mCorpus);
        new TfidfAggregator().aggregate(mCorpus);
        return mCorpus;
    }

    private List<Item> loadDirectory(File dir) {
        List<Item> items = new ArrayList<Item>();
        File[] files = dir.listFiles();
        if (files == null) {
            return items;
        }
        for (int i=0; i<files.length; i++) {
            // Only regular files directly inside the directory are read; subdirectories are
            // skipped.
            if (files[i].isFile()) {
                items.add(loadFile(files[i]));
            }
        }
        return items;
    }

    private Item loadFile(File file) {
        return Item.readFromFile(file.getPath());
    }
}
