/*
 * Declares a group with two repeated child kinds, ContributionPercent and ContributionAmount. Each
 * kind has a count, an indexed getter, an iterator and two append forms: one takes a node, the
 * other takes none and returns the child type. There is also a query by expression string that
 * returns a NodeSet.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface Contribution extends ElementGroup {

	/**
	 * Gives the range for getContributionPercent(int index) and pairs with
	 * getContributionPercentIterator for walking the percent children; the amount count below does
	 * the same for amount children.
	 */
	public int numberOfContributionPercent() throws IndexOutOfBoundsException;

	public int numberOfContributionAmount() throws IndexOutOfBoundsException;

	/** convenience method */
	public ContributionPercent getContributionPercent(int index)
		throws IndexOutOfBoundsException;

	/** convenience method */
	public ContributionAmount getContributionAmount(int index)
		throws IndexOutOfBoundsException;

	/** convenience method */
	public Iterator getContributionPercentIterator();

	/** convenience method */
	public Iterator getContributionAmountIterator();

	/** convenience method */
	public Contribution appendContributionPercent(
		ContributionPercent node);

	/** convenience method */
	public Contribution appendContributionAmount(
		ContributionAmount node);

	/** convenience method */
	public ContributionPercent appendContributionPercent();

	/** convenience method */
	public ContributionAmount appendContributionAmount();

	/**
	 * Reports a malformed expression string through java.text.ParseException and returns matches
	 * as a NodeSet.
	 */
	public NodeSet selectNodes(String expression) throws ParseException;
}
