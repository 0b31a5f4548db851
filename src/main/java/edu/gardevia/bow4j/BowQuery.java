package edu.gardevia.bow4j;

import edu.gardevia.bow4j.model.Corpus;
import edu.gardevia.bow4j.query.EditQuery;
import edu.gardevia.bow4j.query.SmoothQuery;
import edu.gardevia.bow4j.sort.CombinedSort;

/**
 * Ranks the items of a corpus against a text query using a weighted
 * combination of two measures: (1) cosine similarity, (2) edit distance.
 */
public class BowQuery {
	protected double mWeightCosine;
	protected double mWeightEdit;

	public BowQuery() {
		// By default only the cosine score counts; the edit score gets weight zero.
		this(1.0, 0.0);
	}

	public BowQuery(double weightCosine, double weightEdit) {
		setWeights(weightCosine, weightEdit);
	}
	
	/**
	 * Weights are stored as given, with no check or normalising, so any doubles are accepted.
	 */
	public void setWeights(double weightCosine, double weightEdit) {
		mWeightCosine = weightCosine;
		mWeightEdit = weightEdit;
	}
	
	public double getWeightCosine() {
		return mWeightCosine;
	}

	public double getWeightEdit() {
		return mWeightEdit;
	}

	/**
	 * Scores the corpus against the query description and sorts it by the
	 * weighted score.
	 * 
	 * @param corpus the corpus to search
	 * @param desc the query string
	 * @return the sorted corpus
	 */
	public Corpus query(Corpus corpus, String desc) {
		SmoothQuery sq = new SmoothQuery();
		// Each query returns the corpus that the next step consumes. Keep the order: smooth query,
		// then edit query, then the combined sort using both weights.
		corpus = sq.query(corpus, sq.convert(desc, corpus));
		
		EditQuery eq = new EditQuery();
		corpus = eq.query(corpus, eq.convert(desc, corpus));
		
		return new CombinedSort(mWeightCosine, mWeightEdit).sort(corpus);
	}
}
