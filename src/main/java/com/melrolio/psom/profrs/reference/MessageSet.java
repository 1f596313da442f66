/*
 * Groups sixteen message-set element types, each with a getter, a setter that takes an instance
 * and returns the group, and a no-argument create method returning that type. It extends
 * ElementGroup rather than Element, so selectNodes is its only query, and unlike the other
 * interfaces here it restates no validation, position or cloning methods.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface MessageSet extends ElementGroup
{
  /**
   * Sixteen getters follow, one per message-set type; PRESDIRMSGSET, for example, is the list type
   * of PRESDIRMSGSETV1 elements.
   */
  SIGNONMSGSET getSIGNONMSGSET();

  PROFMSGSET getPROFMSGSET();

  SIGNUPMSGSET getSIGNUPMSGSET();

  BANKMSGSET getBANKMSGSET();

  CREDITCARDMSGSET getCREDITCARDMSGSET();

  INVSTMTMSGSET getINVSTMTMSGSET();

  INTERXFERMSGSET getINTERXFERMSGSET();

  WIREXFERMSGSET getWIREXFERMSGSET();

  BILLPAYMSGSET getBILLPAYMSGSET();

  EMAILMSGSET getEMAILMSGSET();

  SECLISTMSGSET getSECLISTMSGSET();

  PRESDIRMSGSET getPRESDIRMSGSET();

  PRESDLVMSGSET getPRESDLVMSGSET();

  TAX1099MSGSET getTAX1099MSGSET();

  TAX1098MSGSET getTAX1098MSGSET();

  TAXW2MSGSET getTAXW2MSGSET();

  /**
   * Every setter returns MessageSet rather than the element it received.
   */
  MessageSet setSIGNONMSGSET(SIGNONMSGSET sIGNONMSGSET);

  MessageSet setPROFMSGSET(PROFMSGSET pROFMSGSET);

  MessageSet setSIGNUPMSGSET(SIGNUPMSGSET sIGNUPMSGSET);

  MessageSet setBANKMSGSET(BANKMSGSET bANKMSGSET);

  MessageSet setCREDITCARDMSGSET(CREDITCARDMSGSET cREDITCARDMSGSET);

  MessageSet setINVSTMTMSGSET(INVSTMTMSGSET iNVSTMTMSGSET);

  MessageSet setINTERXFERMSGSET(INTERXFERMSGSET iNTERXFERMSGSET);

  MessageSet setWIREXFERMSGSET(WIREXFERMSGSET wIREXFERMSGSET);

  MessageSet setBILLPAYMSGSET(BILLPAYMSGSET bILLPAYMSGSET);

  MessageSet setEMAILMSGSET(EMAILMSGSET eMAILMSGSET);

  MessageSet setSECLISTMSGSET(SECLISTMSGSET sECLISTMSGSET);

  MessageSet setPRESDIRMSGSET(PRESDIRMSGSET pRESDIRMSGSET);

  MessageSet setPRESDLVMSGSET(PRESDLVMSGSET pRESDLVMSGSET);

  MessageSet setTAX1099MSGSET(TAX1099MSGSET tAX1099MSGSET);

  MessageSet setTAX1098MSGSET(TAX1098MSGSET tAX1098MSGSET);

  MessageSet setTAXW2MSGSET(TAXW2MSGSET tAXW2MSGSET);

  /**
   * Each create method takes no argument and returns the element type that its matching setter
   * accepts.
   */
  SIGNONMSGSET createSIGNONMSGSET();

  PROFMSGSET createPROFMSGSET();

  SIGNUPMSGSET createSIGNUPMSGSET();

  BANKMSGSET createBANKMSGSET();

  CREDITCARDMSGSET createCREDITCARDMSGSET();

  INVSTMTMSGSET createINVSTMTMSGSET();

  INTERXFERMSGSET createINTERXFERMSGSET();

  WIREXFERMSGSET createWIREXFERMSGSET();

  BILLPAYMSGSET createBILLPAYMSGSET();

  EMAILMSGSET createEMAILMSGSET();

  SECLISTMSGSET createSECLISTMSGSET();

  PRESDIRMSGSET createPRESDIRMSGSET();

  PRESDLVMSGSET createPRESDLVMSGSET();

  TAX1099MSGSET createTAX1099MSGSET();

  TAX1098MSGSET createTAX1098MSGSET();

  TAXW2MSGSET createTAXW2MSGSET();

  /**
   * Callers must handle ParseException, which is checked, on every call.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;
}
