/*
 * Declares the typed view of an element that pairs one RequestTranInfo child with one STPCHKRQ
 * child, each read by a getter, replaced by a setter or built by a create method, plus the shared
 * validation, source-position and cloning calls.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element pairing RequestTranInfo with one STPCHKRQ; setters return this type to chain, create
 * methods return the new child.
 */
public interface STPCHKTRNRQ extends Element {

  RequestTranInfo getRequestTranInfo();

  STPCHKRQ getSTPCHKRQ();

  STPCHKTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo);

  STPCHKTRNRQ setSTPCHKRQ(STPCHKRQ request);

  RequestTranInfo createRequestTranInfo();

  STPCHKRQ createSTPCHKRQ();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * cloneNode returns the generic Node and declares CloneNotSupportedException, while deepClone
   * and shallowClone return STPCHKTRNRQ and declare no checked exception.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  STPCHKTRNRQ deepClone();

  STPCHKTRNRQ shallowClone();
}
