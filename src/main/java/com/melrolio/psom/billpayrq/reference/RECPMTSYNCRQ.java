/*
 * Declares typed access to the RECPMTSYNCRQ element. Its single children come through getters,
 * setters and create methods, and the repeated RECPMTTRNRQ children through a count, indexed
 * access, an iterator and two append forms. Setters return RECPMTSYNCRQ so calls can be chained.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element RECPMTSYNCRQ, holding SyncTokenOption, SyncOptions, BANKACCTFROM and any number of
 * RECPMTTRNRQ.
 */
public interface RECPMTSYNCRQ
  extends Element
{
  
  SyncOptions getSyncOptions();
  
  BANKACCTFROM getBANKACCTFROM();
  
  /**
   * The IndexOutOfBoundsException declared here and on getRECPMTTRNRQ is unchecked, so callers are not
   * forced to catch it.
   */
  int numberOfRECPMTTRNRQ()
    throws IndexOutOfBoundsException;
  
  /**
   * pI selects one of the repeated RECPMTTRNRQ children, and numberOfRECPMTTRNRQ gives the count
   * that bounds it.
   */
  RECPMTTRNRQ getRECPMTTRNRQ(int pI)
    throws IndexOutOfBoundsException;
    
  Iterator getRECPMTTRNRQIterator();
  
  RECPMTSYNCRQ setSyncOptions(SyncOptions pSyncOptions);
  
  RECPMTSYNCRQ setBANKACCTFROM(BANKACCTFROM pBANKACCTFROM);
  
  SyncOptions createSyncOptions();
  
  BANKACCTFROM createBANKACCTFROM();
  
  /**
   * One append form adds the given RECPMTTRNRQ and returns a RECPMTSYNCRQ for chaining; the
   * no-argument form returns a RECPMTTRNRQ instead.
   */
  RECPMTSYNCRQ appendRECPMTTRNRQ(RECPMTTRNRQ pRECPMTTRNRQ);
  
  RECPMTTRNRQ appendRECPMTTRNRQ();
  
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
    
  RECPMTSYNCRQ deepClone();
  
  RECPMTSYNCRQ shallowClone();
}
