/*
 * Describes a sync request container holding one options group, one source-account group and a
 * repeatable, indexed list of RECINTRATRNRQ children. The list is read by count and index or by
 * the raw iterator, and grown through either append overload. Validation has throwing and
 * error-handler forms, each with a recursive variant.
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
 * Element RECINTRASYNCRQ, holding SyncTokenOption, SyncOptions, FromAccount and any number of
 * RECINTRATRNRQ.
 */
public interface RECINTRASYNCRQ extends Element {

  SyncOptions getSyncOptions();

  FromAccount getFromAccount();

  int numberOfRECINTRATRNRQ() throws IndexOutOfBoundsException;

  RECINTRATRNRQ getRECINTRATRNRQ(int index) throws IndexOutOfBoundsException;

  /**
   * Raw Iterator, so each item needs a cast to RECINTRATRNRQ.
   */
  Iterator getRECINTRATRNRQIterator();

  RECINTRASYNCRQ setSyncOptions(SyncOptions syncOptions);

  RECINTRASYNCRQ setFromAccount(FromAccount fromAccount);

  SyncOptions createSyncOptions();

  FromAccount createFromAccount();

  /**
   * Takes a caller-built child and returns the container, whereas the no-argument overload returns
   * a RECINTRATRNRQ.
   */
  RECINTRASYNCRQ appendRECINTRATRNRQ(RECINTRATRNRQ transaction);

  RECINTRATRNRQ appendRECINTRATRNRQ();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  RECINTRASYNCRQ deepClone();

  RECINTRASYNCRQ shallowClone();
}
