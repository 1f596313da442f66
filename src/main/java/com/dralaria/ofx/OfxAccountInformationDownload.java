/*
 * Builds an OFX signup account-information request and later turns the matching response into
 * account records. produce appends a SIGNUPMSGSRQV1 holding one ACCTINFOTRNRQ to a request
 * document and returns its new TRNUID. process receives children of a response root and, for a
 * SIGNUPMSGSRSV1, selects the single ACCTINFOTRNRS with that TRNUID. It then checks the status,
 * walks every ACCTINFO and its account entries, validates the required identifiers for each
 * account kind and adds an OfxAccount to the caller's TreeSet. Failures are logged at FINEST and
 * rethrown as OfxException carrying a status Code.
 */
package com.dralaria.ofx;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.signuprq.reference.ACCTINFORQ;
import com.melrolio.psom.signuprq.reference.ACCTINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.RequestTranInfo;
import com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1;
import com.melrolio.psom.signuprq.reference.SignupRequest;
import com.melrolio.psom.signuprq.reference.impl.Factory;
import com.melrolio.psom.signuprs.reference.ACCTINFO;
import com.melrolio.psom.signuprs.reference.ACCTINFOTRNRS;
import com.melrolio.psom.signuprs.reference.AccountInfo;
import com.melrolio.psom.signuprs.reference.BANKACCTFROM;
import com.melrolio.psom.signuprs.reference.BANKACCTINFO;
import com.melrolio.psom.signuprs.reference.BPACCTINFO;
import com.melrolio.psom.signuprs.reference.CCACCTFROM;
import com.melrolio.psom.signuprs.reference.CCACCTINFO;
import com.melrolio.psom.signuprs.reference.SIGNUPMSGSRSV1;
import com.melrolio.psom.signuprs.reference.STATUS;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.util.UniqueId;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handler for the account-information exchange; it declares no instance fields, so the TreeSet
 * passed into process is where all results build up.
 */
public class OfxAccountInformationDownload
extends OfxMessageHandler
{
  /**
   * Template for the transaction response; the backslash-zero pair is a placeholder replaced in
   * processSIGNUPMSGSRSV1, so a TRNUID of abc yields ACCTINFOTRNRS[TRNUID="abc"].
   */
  public static final String ACCTINFOTRNRS_SELECTOR = "ACCTINFOTRNRS[TRNUID=\"\\0\"]";
  /**
   * Path evaluated relative to one ACCTINFOTRNRS node, reaching each ACCTINFO under its
   * ACCTINFORS.
   */
  public static final String ACCTINFO_SELECTOR = "ACCTINFORS/ACCTINFO";
  
  // SDK-specific types
  static Class signupMsgsRqV1ClassCache;
  /**
   * These fields, with signupMsgsRqV1ClassCache above, are filled on first use by the error paths
   * and read only for getName() to build log and exception arguments; a null field means that path
   * has not run yet.
   */
  static Class ofxRootElementClassCache;
  static Class accountInfoClassCache;
  static Class acctIdClassCache;
  static Class ccAcctFromClassCache;
  static Class bankIdClassCache;
  static Class bankAcctFromClassCache;
  static Class acctTypeClassCache;

  public OfxAccountInformationDownload()
  {
  }

  /**
   * Appends an account-information request to reqDoc's root and returns the generated TRNUID, the
   * value processSIGNUPMSGSRSV1 later expects in exactly one response transaction. dtacctup is
   * required and becomes the request's DTACCTUP.
   */
  public String produce(Document reqDoc, Date dtacctup)
    throws OfxException
  {
    // A null date is rejected before anything is added to the document.
    if (dtacctup == null)
    {
      logger.finest(Message.getMessage(Code.MISSING_REQUIRED_DTACCTUP, "DTACCTUP"));
      throw new OfxException(Code.MISSING_REQUIRED_DTACCTUP, "DTACCTUP");
    }
    
    // Here we attempt to create documents that conform to the OFX specification.
    try
    {
      SIGNUPMSGSRQV1 signupRoot = Factory.getFactory().createSIGNUPMSGSRQV1();
      // Either exception from any step of this block is reported with the same two class names,
      // SIGNUPMSGSRQV1 and OFXRootElement, so the message does not show which step failed.
      reqDoc.getRoot().add(signupRoot);
      SignupRequest sur = signupRoot.appendSignupRequest();
      ACCTINFOTRNRQ actinfotrnrq = sur.createACCTINFOTRNRQ();
      RequestTranInfo tranInfo = actinfotrnrq.createRequestTranInfo();
      // A new UniqueId is drawn on each call, and its string form becomes the TRNUID.
      UniqueId uuid = new UniqueId();
      tranInfo.setTRNUID(uuid.toString());
      ACCTINFORQ acctinforq = actinfotrnrq.createACCTINFORQ();
      acctinforq.setDTACCTUP( new DateTimeType(dtacctup) );
      // Returns the TRNUID as read back from tranInfo, which is the string set just above.
      return tranInfo.getTRNUID();
    }
    catch (UnsupportedOperationException uoe)
    {
      // Arguments name the child and parent classes for the add-to-parent error; the caches are
      // filled here if still empty.
      String args[] = new String[] {
        (signupMsgsRqV1ClassCache != null ? signupMsgsRqV1ClassCache : (signupMsgsRqV1ClassCache = com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1.class)).getName(),
        (ofxRootElementClassCache != null ? ofxRootElementClassCache : (ofxRootElementClassCache = com.melrolio.ofxwsdk.net.OFXRootElement.class)).getName()
      };
      logger.log(Level.FINEST,Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args),uoe);
      throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
    }
    catch (ValidationException ve)
    {
      String args[] = new String[] {
        (signupMsgsRqV1ClassCache != null ? signupMsgsRqV1ClassCache : (signupMsgsRqV1ClassCache = com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1.class)).getName(),
        (ofxRootElementClassCache != null ? ofxRootElementClassCache : (ofxRootElementClassCache = com.melrolio.ofxwsdk.net.OFXRootElement.class)).getName()
      };
      logger.log(Level.FINEST,Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args),ve);
      throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
    }
  }

  /**
   * Handles one child of the response OFX root; only an element named SIGNUPMSGSRSV1 is processed
   * and any other name returns with no effect. The ClassCastException handler catches an object
   * that is not an Element, a SIGNUPMSGSRSV1-named element of another type, and a matched node
   * below that is not an ACCTINFOTRNRS.
   */
  protected void process(TreeSet rsset, Object object, OFXRootElement root, String trnuid)
    throws OfxException
  {
    try
    {
      Element element = (Element)object;
      if ( "SIGNUPMSGSRSV1".equals(element.getName()) )
        processSIGNUPMSGSRSV1(rsset, (SIGNUPMSGSRSV1)object, trnuid);
    }
    catch (ClassCastException cce)
    {
      logger.log(Level.FINEST,Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ),cce);
      throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
    }
  }

  /**
   * Finds the one ACCTINFOTRNRS whose TRNUID equals trnuid and processes it; zero or several
   * matches end in an exception.
   */
  private void processSIGNUPMSGSRSV1(TreeSet rsset, SIGNUPMSGSRSV1 signupRs, String trnuid)
    throws OfxException
  {
    // The regex matches one backslash followed by 0, the placeholder in ACCTINFOTRNRS_SELECTOR,
    // and replaceFirst swaps in trnuid.
    Pattern pattern = Pattern.compile("\\\\{1}0");
    Matcher matcher = pattern.matcher(ACCTINFOTRNRS_SELECTOR);
    String xpathExpression = matcher.replaceFirst(trnuid);
    NodeSet selectedNodeSet = null;
    try {
      selectedNodeSet = signupRs.selectNodes(xpathExpression);
    } catch (ParseException pe) {
      logger.log(Level.FINEST,new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ").append(xpathExpression).toString(), pe);
      throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
    }
    // A null node set and an empty one both map to TRNUID_NOT_FOUND.
    if (selectedNodeSet == null) {
      logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
      throw new OfxException(Code.TRNUID_NOT_FOUND);
    }
    // A check to determine if there was no matching node
    Iterator iter = selectedNodeSet.iterator();
    if ( !iter.hasNext() ) {
      logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
      throw new OfxException(Code.TRNUID_NOT_FOUND);
    }
    // Looping through all found nodes, we will only process the first. Throwing an exception if there are more.
    int i = 0;
    // The first match is processed before the count is checked, so when MULTIPLE_TRNUID_FOUND is
    // thrown the first transaction's accounts are already in rsset.
    while (iter.hasNext()) {
      if (i > 0) {
        logger.finest(Message.getMessage(Code.MULTIPLE_TRNUID_FOUND));
        throw new OfxException(Code.MULTIPLE_TRNUID_FOUND);
      }
      processACCTINFOTRNRS(rsset, (ACCTINFOTRNRS)iter.next());
      i++;
    }
  }

  /**
   * Checks the transaction status first, then collects accounts only if the status lets the method
   * continue.
   */
  private void processACCTINFOTRNRS(TreeSet rsset, ACCTINFOTRNRS acctinfotrnrs)
    throws OfxException
  {
    try
    {
      // A missing ResponseTranInfo or STATUS raises NullPointerException, mapped to
      // STATUS_NOT_FOUND; a CODE that is not a decimal integer, such as OK, raises
      // NumberFormatException, mapped to STATUS_NOT_NUMERIC.
      STATUS status = acctinfotrnrs.getResponseTranInfo().getSTATUS();
      int code = Integer.parseInt(status.getCODE());
      logger.finest(new StringBuffer("The extracted status code is [").append(code).append("]\n").toString());
      // Code 1 returns with no accounts collected; a code such as 2000 throws with the response's
      // own severity and message; code 0 or below falls through to collection.
      if (code == 1) return;
      else if (code > 1) throw new OfxException(code, status.getSEVERITY(), status.getMESSAGE());
    }
    catch (NullPointerException npe)
    {
      logger.log(Level.FINEST,Message.getMessage(Code.STATUS_NOT_FOUND), npe);
      throw new OfxException(Code.STATUS_NOT_FOUND);
    }
    catch (NumberFormatException nfe)
    {
      logger.log(Level.FINEST,Message.getMessage(Code.STATUS_NOT_NUMERIC), nfe);
      throw new OfxException(Code.STATUS_NOT_NUMERIC);
    }
    try {
      // Each ACCTINFO found is processed in node-set order; if none is found, nothing is added.
      NodeSet selectedNodeSet = acctinfotrnrs.selectNodes(ACCTINFO_SELECTOR);
      for (Iterator iter = selectedNodeSet.iterator(); iter.hasNext();)
        processACCTINFO(rsset, (ACCTINFO)iter.next());
    } catch (ParseException pe) {
      logger.log(Level.FINEST,new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ").append(ACCTINFO_SELECTOR).toString(), pe);
      throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
    }
  }

  /**
   * Passes every AccountInfo child of one ACCTINFO to processAccountInfo. A ClassCastException,
   * from this cast or from the ACCTINFO parent cast in the account methods, becomes
   * UNEXPECTED_CHILD_ELEMENT naming AccountInfo.
   */
  private void processACCTINFO(TreeSet rsset, ACCTINFO acctinfo)
    throws OfxException
  {
    try
    {
      for (Iterator iter = acctinfo.getAccountInfoIterator(); iter.hasNext();)
        processAccountInfo(rsset, (AccountInfo)iter.next());
    }
    catch (ClassCastException cce)
    {
      logger.log(Level.FINEST,Message.getMessage(Code.UNEXPECTED_CHILD_ELEMENT, (accountInfoClassCache != null ? accountInfoClassCache : (accountInfoClassCache = com.melrolio.psom.signuprs.reference.AccountInfo.class)).getName()),cce);
      throw new OfxException(Code.UNEXPECTED_CHILD_ELEMENT, (accountInfoClassCache != null ? accountInfoClassCache : (accountInfoClassCache = com.melrolio.psom.signuprs.reference.AccountInfo.class)).getName());
    }
  }

  private void processAccountInfo(TreeSet rsset, AccountInfo acctInfo)
    throws OfxException
  {
    // Bank info wins over credit card, and credit card over bill pay; only the first present kind
    // is used, and an entry with none of the three is skipped without error.
    if (acctInfo.getBANKACCTINFO() != null)
      processBANKACCTINFO(rsset, acctInfo);
    else if (acctInfo.getCCACCTINFO() != null)
      processCCACCTINFO(rsset, acctInfo);
    else if (acctInfo.getBPACCTINFO() != null)
      processBPACCTINFO(rsset, acctInfo);
  }

  private void processCCACCTINFO(TreeSet rsset, AccountInfo acctinfo)
    throws OfxException
  {
    // A credit-card account needs only ACCTID; no bank id or account type is read.
    CCACCTINFO ccacctinfo = acctinfo.getCCACCTINFO();
    CCACCTFROM ccacctfrom = ccacctinfo.getCCACCTFROM();
    String acctid = ccacctfrom.getACCTID();
    // Ensuring some value is present for the account identifier - a required value in the protocol
    if (acctid == null || acctid.length() <= 0) {
      String[] args = new String[] {(acctIdClassCache != null ? acctIdClassCache : (acctIdClassCache = com.melrolio.psom.signuprs.reference.ACCTID.class)).getName(), (ccAcctFromClassCache != null ? ccAcctFromClassCache : (ccAcctFromClassCache = com.melrolio.psom.signuprs.reference.CCACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    // The one-argument constructor takes just the account id; the description comes from the
    // enclosing ACCTINFO, and SUPTXDL is unboxed from the response.
    OfxAccount acct = new OfxAccount(acctid);
    acct.setDesc(((ACCTINFO)acctinfo.getParentElement()).getDESC());
    acct.setSuptxdl((ccacctinfo.getSUPTXDL()).booleanValue());
    // Hands the account to TreeSetUtil.upsert with the caller's set, the only place results are
    // kept.
    TreeSetUtil.upsert(rsset, acct);
  }

  private void processBANKACCTINFO(TreeSet rsset, AccountInfo acctinfo)
    throws OfxException
  {
    // Bank accounts need BANKID, ACCTID and ACCTTYPE, checked in that order; the first null or
    // empty one aborts. For example, an empty BANKID gives arguments BANKID and BANKACCTFROM even
    // if the others are also empty.
    BANKACCTINFO bankacctinfo = acctinfo.getBANKACCTINFO();
    BANKACCTFROM bankacctfrom = bankacctinfo.getBANKACCTFROM();
    String bankid = bankacctfrom.getBANKID();
    // Ensuring some value is present for the bank identifier - a required value in the protocol
    if (bankid == null || bankid.length() <= 0)
    {
      String[] args = new String[] {(bankIdClassCache != null ? bankIdClassCache : (bankIdClassCache = com.melrolio.psom.signuprs.reference.BANKID.class)).getName(), (bankAcctFromClassCache != null ? bankAcctFromClassCache : (bankAcctFromClassCache = com.melrolio.psom.signuprs.reference.BANKACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    String acctid = bankacctfrom.getACCTID();
    // Ensuring some value is present for the account identifier - a required value in the protocol
    if (acctid == null || acctid.length() <= 0)
    {
      String[] args = new String[] {(acctIdClassCache != null ? acctIdClassCache : (acctIdClassCache = com.melrolio.psom.signuprs.reference.ACCTID.class)).getName(), (bankAcctFromClassCache != null ? bankAcctFromClassCache : (bankAcctFromClassCache = com.melrolio.psom.signuprs.reference.BANKACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    String accttype = bankacctfrom.getACCTTYPE();
    // Ensuring some value is present for the account type identifier - a required value in the protocol
    if (accttype == null || accttype.length() <= 0)
    {
      String[] args = new String[] {(acctTypeClassCache != null ? acctTypeClassCache : (acctTypeClassCache = com.melrolio.psom.signuprs.reference.ACCTTYPE.class)).getName(), (bankAcctFromClassCache != null ? bankAcctFromClassCache : (bankAcctFromClassCache = com.melrolio.psom.signuprs.reference.BANKACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    // The three-argument constructor carries bank id, account id and type; description and SUPTXDL
    // are set as for credit cards.
    OfxAccount acct = new OfxAccount(bankid, acctid, accttype);
    acct.setDesc(((ACCTINFO)acctinfo.getParentElement()).getDESC());
    acct.setSuptxdl((bankacctinfo.getSUPTXDL()).booleanValue());
    TreeSetUtil.upsert(rsset, acct);
  }

  private void processBPACCTINFO(TreeSet rsset, AccountInfo acctinfo)
    throws OfxException
  {
    // SVCSTATUS is compared case-sensitively with ACTIVE, so any other value, including lowercase
    // active, drops the account before any validation.
    BPACCTINFO bpacctinfo = acctinfo.getBPACCTINFO();
    // Ignore this account because bill payment service is not active
    if (!bpacctinfo.getSVCSTATUS().equals("ACTIVE"))
      return;
    
    // Validation after this point repeats the bank-account checks in the same order with the same
    // error arguments.
    BANKACCTFROM bankacctfrom = bpacctinfo.getBANKACCTFROM();
    String bankid = bankacctfrom.getBANKID();
    // Ensuring some value is present for the bank identifier - a required value in the protocol
    if (bankid == null || bankid.length() <= 0)
    {
      String[] args = new String[] {(bankIdClassCache != null ? bankIdClassCache : (bankIdClassCache = com.melrolio.psom.signuprs.reference.BANKID.class)).getName(), (bankAcctFromClassCache != null ? bankAcctFromClassCache : (bankAcctFromClassCache = com.melrolio.psom.signuprs.reference.BANKACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    String acctid = bankacctfrom.getACCTID();
    // Ensuring some value is present for the account identifier - a required value in the protocol
    if (acctid == null || acctid.length() <= 0)
    {
      String[] args = new String[] {(acctIdClassCache != null ? acctIdClassCache : (acctIdClassCache = com.melrolio.psom.signuprs.reference.ACCTID.class)).getName(), (bankAcctFromClassCache != null ? bankAcctFromClassCache : (bankAcctFromClassCache = com.melrolio.psom.signuprs.reference.BANKACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    String accttype = bankacctfrom.getACCTTYPE();
    // Ensuring some value is present for the account type identifier - a required value in the protocol
    if (accttype == null || accttype.length() <= 0)
    {
      String[] args = new String[] {(acctTypeClassCache != null ? acctTypeClassCache : (acctTypeClassCache = com.melrolio.psom.signuprs.reference.ACCTTYPE.class)).getName(), (bankAcctFromClassCache != null ? bankAcctFromClassCache : (bankAcctFromClassCache = com.melrolio.psom.signuprs.reference.BANKACCTFROM.class)).getName()};
      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
    }
    OfxAccount acct = new OfxAccount(bankid, acctid, accttype);
    acct.setDesc(((ACCTINFO)acctinfo.getParentElement()).getDESC());
    // SUPTXDL is fixed at false rather than read from the response, and setBpsrc(true) marks the
    // account as taken from bill-pay info.
    acct.setSuptxdl(false);
    acct.setBpsrc(true);
    // Added through the same upsert as the other account kinds.
    TreeSetUtil.upsert(rsset, acct);
  }

}
