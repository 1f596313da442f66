/*
 * Declares an element with one SyncOptions child and a list of ACCTTRNRQ children, read by count
 * and index or through an Iterator, and grown by appending either a caller-built ACCTTRNRQ or a
 * new one the call returns.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface ACCTSYNCRQ extends Element {

	public SyncOptions	getSyncOptions();

	public int									numberOfACCTTRNRQ()
				throws 	IndexOutOfBoundsException;

	/**
	 * Declares IndexOutOfBoundsException for an index the list does not hold.
	 */
	public ACCTTRNRQ	getACCTTRNRQ(
			 final int				i_ )
				throws 	IndexOutOfBoundsException;

	/**
	 * Returns a raw Iterator, so each item must be cast to ACCTTRNRQ by the caller.
	 */
	public Iterator								getACCTTRNRQIterator();

	public ACCTSYNCRQ				setSyncOptions(
		 				final SyncOptions			syncoptions_ );

	public SyncOptions	createSyncOptions();

	/**
	 * Returns ACCTSYNCRQ so several appends can be chained; the no-argument overload instead
	 * returns the new ACCTTRNRQ.
	 */
	public ACCTSYNCRQ				appendACCTTRNRQ(
		 				final ACCTTRNRQ			accttrnrq_ );

	public ACCTTRNRQ	appendACCTTRNRQ();

	public NodeSet					selectNodes(
		 				final String 		xpath_ )
					throws ParseException;


	public void						validate()
					throws ValidationException;

	public void						recursivelyValidate()
					throws ValidationException;

	public void							validate(
			final ErrorHandler	errorHandler_ );

	public void							recursivelyValidate(
			final ErrorHandler	errorHandler_ );

	public int	getLineNumber();
	public int	getColumnNumber();

	public Node						cloneNode(
				final boolean		deep_ )
			throws CloneNotSupportedException;

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTSYNCRQ			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTSYNCRQ			shallowClone();

} // interface ACCTSYNCRQ
