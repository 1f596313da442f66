/*
 * Declares the typed view of a payment-instructions element. It holds a source account, a payee
 * identifier group, a destination account, bill publisher info, repeated EXTDPMT entries, and
 * simple valued children such as amount, payee list id, pay account, due date, memo and bill
 * reference. Complex children are read with get methods, built with create methods and attached
 * with set or append. Simple children can be read as plain values or as their element objects.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Payment transfer instructions
 */
public interface PMTINFO
  extends Element
{
  BANKACCTFROM getBANKACCTFROM();
  
  ServerPayeeIdentifier getServerPayeeIdentifier();
  
  BANKACCTTO getBANKACCTTO();
  
  BILLPUBINFO getBILLPUBINFO();
  
  int numberOfEXTDPMT()
    throws IndexOutOfBoundsException;
  
  /**
   * pI selects one of the EXTDPMT children counted by numberOfEXTDPMT(); the signature declares
   * IndexOutOfBoundsException for an index outside that count.
   */
  EXTDPMT getEXTDPMT(int pI)
    throws IndexOutOfBoundsException;
    
  Iterator getEXTDPMTIterator();
  
  PMTINFO setBANKACCTFROM(BANKACCTFROM pBANKACCTFROM);
  
  PMTINFO setServerPayeeIdentifier(ServerPayeeIdentifier pServerPayeeIdentifier);
  
  PMTINFO setBANKACCTTO(BANKACCTTO pBANKACCTTO);
  
  PMTINFO setBILLPUBINFO(BILLPUBINFO pBILLPUBINFO);
  
  BANKACCTFROM createBANKACCTFROM();
  
  ServerPayeeIdentifier createServerPayeeIdentifier();
  
  BANKACCTTO createBANKACCTTO();
  
  BILLPUBINFO createBILLPUBINFO();
  
  PMTINFO appendEXTDPMT(EXTDPMT pEXTDPMT);
  
  /**
   * Unlike the one-argument form, which returns the PMTINFO for chaining, this form returns the
   * EXTDPMT entry itself.
   */
  EXTDPMT appendEXTDPMT();
  
  /**
   * The amount comes back as a primitive double, so it cannot be null the way the String getters
   * can; use getTRNAMTElement to reach the element itself.
   */
  double getTRNAMT();
  
  String getPAYEELSTID();
  
  String getPAYACCT();
  
  DateTimeType getDTDUE();
  
  String getMEMO();
  
  String getBILLREFINFO();
  
  TRNAMT getTRNAMTElement();
  
  PAYEELSTID getPAYEELSTIDElement();
  
  PAYACCT getPAYACCTElement();
  
  DTDUE getDTDUEElement();
  
  MEMO getMEMOElement();
  
  BILLREFINFO getBILLREFINFOElement();
  
  PMTINFO setTRNAMT(double pValue);
  
  PMTINFO setPAYEELSTID(String pValue);
  
  PMTINFO setPAYACCT(String pValue);
  
  PMTINFO setDTDUE(DateTimeType pValue);
  
  PMTINFO setMEMO(String pValue);
  
  PMTINFO setBILLREFINFO(String pValue);
  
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
    
  PMTINFO deepClone();
  
  PMTINFO shallowClone();
}
