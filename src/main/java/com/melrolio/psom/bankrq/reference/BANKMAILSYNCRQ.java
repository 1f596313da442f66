/*
 * Declares BANKMAILSYNCRQ as an Element with a SyncOptions child, a FromAccount child and a
 * repeating list of BANKMAILTRNRQ entries. The list is reached by count, index or iterator, and
 * grown by appending. INCIMAGES and USEHTML are BooleanType fields, each readable by value or
 * element.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface BANKMAILSYNCRQ extends Element {

  SyncOptions getSyncOptions();

  FromAccount getFromAccount();

  int numberOfBANKMAILTRNRQ() throws IndexOutOfBoundsException;

  /**
   * Bound the index with numberOfBANKMAILTRNRQ; the method declares IndexOutOfBoundsException for
   * indexes the list can't serve.
   */
  BANKMAILTRNRQ getBANKMAILTRNRQ(int index) throws IndexOutOfBoundsException;

  Iterator getBANKMAILTRNRQIterator();

  BANKMAILSYNCRQ setSyncOptions(SyncOptions syncOptions);

  BANKMAILSYNCRQ setFromAccount(FromAccount fromAccount);

  SyncOptions createSyncOptions();

  FromAccount createFromAccount();

  BANKMAILSYNCRQ appendBANKMAILTRNRQ(BANKMAILTRNRQ transaction);

  /**
   * This no-argument overload returns a BANKMAILTRNRQ, while the one taking a transaction returns
   * BANKMAILSYNCRQ for chaining.
   */
  BANKMAILTRNRQ appendBANKMAILTRNRQ();

  BooleanType getINCIMAGES();

  BooleanType getUSEHTML();

  INCIMAGES getINCIMAGESElement();

  USEHTML getUSEHTMLElement();

  BANKMAILSYNCRQ setINCIMAGES(BooleanType value);

  BANKMAILSYNCRQ setUSEHTML(BooleanType value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BANKMAILSYNCRQ deepClone();

  BANKMAILSYNCRQ shallowClone();
}
