/*
 * Declares the typed view of a sync request element with one SyncOptions group, one BANKACCTFROM
 * child and an ordered list of STPCHKTRNRQ children. Single children use get, set and create
 * methods. The list is read by count and index or by iterator, and grows only by appending.
 * SyncTokenOption has no accessor here and is reached through
 * getSyncOptions().getSyncTokenOption().
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element STPCHKSYNCRQ, holding SyncTokenOption, SyncOptions, BANKACCTFROM and any number of
 * STPCHKTRNRQ.
 */
public interface STPCHKSYNCRQ extends Element {

  SyncOptions getSyncOptions();

  BANKACCTFROM getBANKACCTFROM();

  STPCHKSYNCRQ setSyncOptions(SyncOptions syncOptions);

  STPCHKSYNCRQ setBANKACCTFROM(BANKACCTFROM bankacctfrom);

  SyncOptions createSyncOptions();

  BANKACCTFROM createBANKACCTFROM();

  int numberOfSTPCHKTRNRQ() throws IndexOutOfBoundsException;

  /**
   * An index outside the current list raises IndexOutOfBoundsException, so bound loops by
   * numberOfSTPCHKTRNRQ().
   */
  STPCHKTRNRQ getSTPCHKTRNRQ(int index) throws IndexOutOfBoundsException;

  /**
   * Raw Iterator, so each item needs a cast to STPCHKTRNRQ.
   */
  Iterator getSTPCHKTRNRQIterator();

  /**
   * This overload adds a transaction the caller already holds and returns the container type for
   * chaining, while the no-argument overload returns the newly added child.
   */
  STPCHKSYNCRQ appendSTPCHKTRNRQ(STPCHKTRNRQ transaction);

  STPCHKTRNRQ appendSTPCHKTRNRQ();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  STPCHKSYNCRQ deepClone();

  STPCHKSYNCRQ shallowClone();
}
