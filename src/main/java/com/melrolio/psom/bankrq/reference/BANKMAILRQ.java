/*
 * Declares BANKMAILRQ as an Element made of a FromAccount child and a MAIL child. Each child has a
 * getter, a setter returning BANKMAILRQ and a create method, alongside selection, validation,
 * position and cloning.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKMAILRQ extends Element {

  FromAccount getFromAccount();

  MAIL getMAIL();

  BANKMAILRQ setFromAccount(FromAccount fromAccount);

  BANKMAILRQ setMAIL(MAIL mail);

  /**
   * The create methods take no arguments and return the child types that setFromAccount and
   * setMAIL accept.
   */
  FromAccount createFromAccount();

  MAIL createMAIL();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BANKMAILRQ deepClone();

  BANKMAILRQ shallowClone();
}
