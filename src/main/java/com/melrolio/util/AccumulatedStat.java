package com.melrolio.util;

import java.text.NumberFormat;

/**
 * An AccumulatedStat object can be used to accumulate statistics for a set of
 * samples of numeric values and computing the mean and standard deviation for
 * the samples. The object can be used to add sample values or remove sample
 * values.
 *
 */
public class AccumulatedStat {

	public AccumulatedStat() {
		this(null);
	}

	/**
	 *
	 * @param units
	 *            a string that describes the quantity units of the sample
	 *            values when rendering numeric values in method toString()
	 */
	public AccumulatedStat(String units) {
		// Null units are stored as an empty string, so getUnits() never returns null and
		// toString() adds no unit text.
		this.units = (units == null) ? "" : units;
	}

	/**
	 * Produces a textual description of the object state as:
	 * n = <sample_count>, mean = <mean> <units>, std dev = <std_dev> <units>
	 */
	public String toString() {
		// A space goes before the units only when units were given, e.g. "mean = 2.5 ms" or "mean
		// = 2.5".
		String unitDesc = (getUnits().length() == 0) ? "" : new StringBuffer()
				.append(" ").append(getUnits()).toString();
		return new StringBuffer().append("n = ").append(getSampleCount())
				.append(", mean = ").append(
						getNumberFormatter().format(computeMean())).append(
						unitDesc).append(", std dev = ").append(
						getNumberFormatter().format(computeStdDev())).append(
						unitDesc).toString();
	}

	/**
	 * Adds a new sample value to the set of sample values to be used for
	 * computing mean and standard deviation.
	 *
	 * @param x
	 *            the sample value to add
	 */
	public void addSample(double x) {
		// Only the count and running sums are kept, so the mean and standard deviation cost O(1)
		// and no samples are stored.
		n++;
		sumX += x;
		sumXSq += (x * x);
	}

	/**
	 * Removes a sample value from the set of the values for computing mean and
	 * standard deviation.
	 *
	 * @param x
	 *            the sample value to remove
	 */
	public void removeSample(double x) {
		// Nothing checks that x was added before, so the caller must remove only values that were
		// added, or the sums no longer match any sample set.
		n--;
		sumX -= x;
		sumXSq -= (x * x);
	}

	/**
	 * Computes and returns the arithmetic mean for the set of sample values.
	 *
	 * @return the arithmetic mean for the set of sample values.
	 */
	public double computeMean() {
		// No samples gives 0 instead of the NaN from 0/0.
		if (n <= 0) {
			return 0;
		} else {
			return sumX / n;
		}
	}

	/**
	 * Computes and returns the standard deviation for the set of sample values.
	 *
	 * @return the standard deviation for the set of sample values.
	 */
	public double computeStdDev() {
		// Fewer than two samples gives 0, because the n - 1 divisor would be zero.
		if (n <= 1) {
			return 0;
		} else {
			// Sample standard deviation with an n - 1 divisor. For samples 1, 2, 3: n = 3, sumX =
			// 6, sumXSq = 14, so (42 - 36) / (3 * 2) = 1, and the result is 1.
			return Math.sqrt(Math.max(0, (n * sumXSq - sumX * sumX)
					/ (((double) n) * (n - 1))));
		}
	}

	/**
	 * Reset the object to its initial state.
	 */
	public void reset() {
		// Units and formatter are kept.
		n = 0;
		sumX = 0;
		sumXSq = 0;
	}

	/**
	 * Returns a string describing the quantity units of the sample values.
	 *
	 * @return a string describing the quantity units of the sample values.
	 */
	public String getUnits() {
		return units;
	}

	/**
	 * Returns the number of samples of values accumulated thus far.
	 *
	 * @return the number of samples
	 */
	public long getSampleCount() {
		return n;
	}

	public synchronized void setNumberFormatter(
			NumberFormat numberFormatter) {
		this.numberFormatter = numberFormatter;
	}

	/**
	 * A default formatter with at most two fraction digits is created on first use unless one was
	 * set.
	 */
	public synchronized NumberFormat getNumberFormatter() {
		if (numberFormatter == null) {
			numberFormatter = NumberFormat.getNumberInstance();
			numberFormatter.setMaximumFractionDigits(2);
		}
		return numberFormatter;
	}

	private NumberFormat numberFormatter = null;

	private final String units;
	private long n;
	private double sumX;
	private double sumXSq;
}
