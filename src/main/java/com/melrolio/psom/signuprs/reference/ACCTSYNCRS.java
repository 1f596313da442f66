/*
 * Declares an element made of one SyncResponse group and a repeatable list of ACCTTRNRS, read by
 * count, index or raw iterator and extended by append. Setters and the one-argument append return
 * the ACCTSYNCRS for chaining.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTSYNCRS extends com.melrolio.sdom2.Element {
  SyncResponse getSyncResponse();
  int numberOfACCTTRNRS() throws IndexOutOfBoundsException;
  ACCTTRNRS getACCTTRNRS(int index) throws IndexOutOfBoundsException;
  java.util.Iterator getACCTTRNRSIterator();
  ACCTSYNCRS setSyncResponse(SyncResponse value);
  SyncResponse createSyncResponse();
  ACCTSYNCRS appendACCTTRNRS(ACCTTRNRS value);
  /**
   * The no-argument append returns an ACCTTRNRS, so the caller gets that child to work on instead
   * of the parent.
   */
  ACCTTRNRS appendACCTTRNRS();
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public ACCTSYNCRS deepClone();
  public ACCTSYNCRS shallowClone();
}
