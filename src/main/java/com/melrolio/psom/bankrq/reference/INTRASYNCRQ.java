/*
 * Describes a sync request container with one options group, one source-account group and a
 * repeatable, indexed list of transaction requests. The list is read by count and index or through
 * the raw iterator, and grown through either append overload. Validation comes in a throwing form
 * and an error-handler form, each with a recursive variant.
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
 * Element INTRASYNCRQ, holding SyncTokenOption, SyncOptions, FromAccount and any number of
 * INTRATRNRQ.
 */
public interface INTRASYNCRQ extends Element {

  SyncOptions getSyncOptions();

  FromAccount getFromAccount();

  int numberOfINTRATRNRQ() throws IndexOutOfBoundsException;

  INTRATRNRQ getINTRATRNRQ(int index) throws IndexOutOfBoundsException;

  /**
   * Raw Iterator, so each item needs a cast to INTRATRNRQ.
   */
  Iterator getINTRATRNRQIterator();

  INTRASYNCRQ setSyncOptions(SyncOptions syncOptions);

  INTRASYNCRQ setFromAccount(FromAccount fromAccount);

  SyncOptions createSyncOptions();

  FromAccount createFromAccount();

  /**
   * Takes a caller-built transaction and returns the container; the no-argument overload below
   * returns an INTRATRNRQ instead.
   */
  INTRASYNCRQ appendINTRATRNRQ(INTRATRNRQ transaction);

  INTRATRNRQ appendINTRATRNRQ();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  INTRASYNCRQ deepClone();

  INTRASYNCRQ shallowClone();
}
