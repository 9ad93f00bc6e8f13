/*
 * Immutable pair of score bounds plus the rule for comparing a score against them;
 * GenderBasedDynamicThreshold builds it from configured boundaries and analyseResult applies it.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

public class Threshold {

	// comparison type
	public static enum ThreholdComparisonType {
		/**
		 * MIN_MAX passes at score >= lower and ignores upper; MIN_GREY_MAX fails below lower,
		 * passes at or above upper, and is inconclusive in between.
		 */
		MIN_MAX, MIN_GREY_MAX
	}

	private final double lower;
	private final double upper;
	private final ThreholdComparisonType comparisonType;
	private final boolean isFinalThreshold;

	public Threshold(final double lower, final double upper,
			final ThreholdComparisonType comparisonType, final boolean isFinalThreshold) {
		super();
		this.lower = lower;
		this.upper = upper;
		this.comparisonType = comparisonType;
		this.isFinalThreshold = isFinalThreshold;
	}

	public ThreholdComparisonType getComparisonType() {

		return comparisonType;
	}

	public double getLowerThreshold() {

		return lower;
	}

	public double getUpperThreshold() {

		return upper;
	}

	public boolean isFinalThreshold() {
		return isFinalThreshold;
	}

}
