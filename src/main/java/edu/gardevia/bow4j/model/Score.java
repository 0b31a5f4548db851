/*
 * Keeps an item's cosine and edit scores from a query and combines them linearly for ranking.
 */
package edu.gardevia.bow4j.model;

public class Score {
	protected double cosine;
	protected double edit;
	
	public double getCosine() {
		return cosine;
	}
	public void setCosine(double cosine) {
		this.cosine = cosine;
	}
	public double getEdit() {
		return edit;
	}
	public void setEdit(double edit) {
		this.edit = edit;
	}
	
	/**
	 * For example, cosine 0.8 and edit 0.4 with weights of 0.5 each give 0.6.
	 */
	public double getWeighted(double weightCosine, double weightEdit) {
		return weightCosine * cosine + weightEdit * edit;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Cosine: ").append(cosine);
		builder.append(" Edit: ").append(edit);
		return builder.toString();
	}
}
