/*
 * Declares a synchronization request for payment mail. It combines a SyncOptions group, a repeated
 * list of PMTMAILTRNRQ wrappers and two BooleanType flags, INCIMAGES and USEHTML. The list is read
 * by count and index or through an iterator, and it grows through the two append forms.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PMTMAILSYNCRQ
  extends Element
{
  SyncOptions getSyncOptions();
  
  int numberOfPMTMAILTRNRQ()
    throws IndexOutOfBoundsException;
  
  /**
   * pI picks one of the numberOfPMTMAILTRNRQ() wrappers; an index outside that count is declared
   * to throw IndexOutOfBoundsException.
   */
  PMTMAILTRNRQ getPMTMAILTRNRQ(int pI)
    throws IndexOutOfBoundsException;
    
  Iterator getPMTMAILTRNRQIterator();
  
  PMTMAILSYNCRQ setSyncOptions(SyncOptions pSyncOptions);
  
  SyncOptions createSyncOptions();
  
  PMTMAILSYNCRQ appendPMTMAILTRNRQ(PMTMAILTRNRQ pPMTMAILTRNRQ);
  
  /**
   * Returns the PMTMAILTRNRQ wrapper rather than this request, unlike the one-argument append.
   */
  PMTMAILTRNRQ appendPMTMAILTRNRQ();
  
  /**
   * Flags come back as BooleanType values; the Element getters below return the child elements
   * instead.
   */
  BooleanType getINCIMAGES();
  
  BooleanType getUSEHTML();
  
  INCIMAGES getINCIMAGESElement();
  
  USEHTML getUSEHTMLElement();
  
  PMTMAILSYNCRQ setINCIMAGES(BooleanType pValue);
  
  PMTMAILSYNCRQ setUSEHTML(BooleanType pValue);
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
  
  void validate()
    throws ValidationException;
  
  void recursivelyValidate()
    throws ValidationException;
  
  void validate(ErrorHandler handler);
  
  void recursivelyValidate(ErrorHandler handler);
  
  int getLineNumber();
  
  int getColumnNumber();
  
  Node cloneNode(boolean pDeep)
    throws CloneNotSupportedException;
    
  PMTMAILSYNCRQ deepClone();
  
  PMTMAILSYNCRQ shallowClone();
}
