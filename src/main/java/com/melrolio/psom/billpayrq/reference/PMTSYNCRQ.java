/*
 * Declares a payment synchronization request. It combines SyncOptions, a source BANKACCTFROM
 * account and a repeated list of PMTTRNRQ transaction wrappers. Single children use get, create
 * and set, while the list is read by count, index or iterator and grows through append.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PMTSYNCRQ
  extends Element
{
  SyncOptions getSyncOptions();
  
  BANKACCTFROM getBANKACCTFROM();
  
  int numberOfPMTTRNRQ()
    throws IndexOutOfBoundsException;
  
  /**
   * pI selects one of the numberOfPMTTRNRQ() wrappers; the signature declares
   * IndexOutOfBoundsException for an index outside that count.
   */
  PMTTRNRQ getPMTTRNRQ(int pI)
    throws IndexOutOfBoundsException;
    
  Iterator getPMTTRNRQIterator();
  
  PMTSYNCRQ setSyncOptions(SyncOptions pSyncOptions);
  
  PMTSYNCRQ setBANKACCTFROM(BANKACCTFROM pBANKACCTFROM);
  
  SyncOptions createSyncOptions();
  
  BANKACCTFROM createBANKACCTFROM();
  
  PMTSYNCRQ appendPMTTRNRQ(PMTTRNRQ pPMTTRNRQ);
  
  /**
   * Returns the PMTTRNRQ wrapper instead of this request.
   */
  PMTTRNRQ appendPMTTRNRQ();
  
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
    
  PMTSYNCRQ deepClone();
  
  PMTSYNCRQ shallowClone();
}
