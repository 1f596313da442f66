/*
 * Collects account identities from parsed OFX responses into a TreeSet supplied by the caller.
 * process picks the bank or credit-card path by element name. Each path walks the
 * statement-transaction wrappers whose status code is 0, re-reads each status, and then reads the
 * account block. A missing, non-numeric or non-zero status, or an absent or empty account field,
 * raises OfxException with a coded message. The same TreeSet receives every account through
 * TreeSetUtil.upsert, so results from every wrapper and call collect in it.
 */
package com.dralaria.ofx;

import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1;
import com.melrolio.sdom2.Element;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;

public class OfxAccountInformationImport extends OfxMessageHandler {

  /**
   * The path keeps only wrappers whose STATUS/CODE equals 0, so wrappers that report failure are
   * skipped rather than raised.
   */
  private static final String STMTTRNRS_SELECTOR = "STMTTRNRS[STATUS/CODE=0]";

  private static final String CCSTMTTRNRS_SELECTOR = "CCSTMTTRNRS[STATUS/CODE=0]";

  protected void process(TreeSet rsset, Object response, OFXRootElement root, String trnuid)
      throws OfxException {

    // Only calls without a transaction UID are accepted; a non-null trnuid raises a bare
    // OfxException before any parsing.
    if(trnuid != null) {
      throw new OfxException();
    }

    Element elem = (Element)response;

    // Any other element name falls through both branches and leaves rsset unchanged.
    if("BANKMSGSRSV1".equals(elem.getName())) {
      processBANKMSGSRSV1(rsset, (BANKMSGSRSV1)response);
    } else if("CREDITCARDMSGSRSV1".equals(elem.getName())) {
      processCREDITCARDMSGSRSV1(rsset, (CREDITCARDMSGSRSV1)response);
    }
  }

  private void processBANKMSGSRSV1(TreeSet rsset, BANKMSGSRSV1 bankmsgsrsv1) throws OfxException {

    try {
      // A ParseException from selecting nodes is reported as INVALID_XPATH_EXPRESSION, with the
      // selector text in the log. A failing wrapper ends the loop, but accounts already added from
      // earlier wrappers stay in rsset.
      Iterator iter = bankmsgsrsv1.selectNodes(STMTTRNRS_SELECTOR).iterator();

      while(iter.hasNext()) {
        processSTMTTRNRS(rsset, (STMTTRNRS)iter.next());
      }

    } catch (java.text.ParseException e) {
      logger.log(Level.FINEST, new StringBuffer().append(Message.getMessage(Code.INVALID_XPATH_EXPRESSION)).append(": ").append(STMTTRNRS_SELECTOR).toString(), e);
      throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
    }
  }

  private void processSTMTTRNRS(TreeSet rsset, STMTTRNRS stmttrnrs) throws OfxException {

    try {
      // A null transaction info or STATUS throws NullPointerException here and is reported as
      // STATUS_NOT_FOUND.
      com.melrolio.psom.bankrs.reference.STATUS s = stmttrnrs.getResponseTranInfo().getSTATUS();
      // A null or non-numeric code, such as "abc", makes parseInt throw NumberFormatException,
      // which maps to STATUS_NOT_NUMERIC.
      int code = Integer.parseInt(s.getCODE());

      logger.finest(new StringBuffer().append("The extracted status code is [").append(code).append("]\n").toString());

      // The OfxException thrown here is neither caught exception type, so it reaches the caller
      // with the raw code, severity and message. For example, code 2000 arrives as 2000.
      if(code != 0) {
        throw new OfxException(code, s.getSEVERITY(), s.getMESSAGE());
      }

    } catch (java.lang.NullPointerException e) {
      logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_FOUND), e);
      throw new OfxException(Code.STATUS_NOT_FOUND);
    } catch (java.lang.NumberFormatException e) {
      logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_NUMERIC), e);
      throw new OfxException(Code.STATUS_NOT_NUMERIC);
    }

    // Runs only after the status check passes.
    processSTMTRS(rsset, stmttrnrs.getSTMTRS());
  }

  private void processSTMTRS(TreeSet rsset, STMTRS stmtrs) throws OfxException {

    // Each replacer pair names the missing child class first and its parent class second, for the
    // message template.
    BANKACCTFROM bankacctfrom = stmtrs.getBANKACCTFROM();

    if(bankacctfrom == null) {
      String[] replacers =
        new String[] {
          BANKACCTFROM.class.getName(),
          STMTRS.class.getName(),
      };

      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers);
    }

    String bankID = bankacctfrom.getBANKID();
    String acctID = null;
    String acctType = null;

    // The fields are checked in the order bank ID, account ID, account type, and only the first
    // missing or empty one is reported. For example, BANKID "123" with an empty ACCTID reports
    // ACCTID within BANKACCTFROM and never reads ACCTTYPE.
    if(bankID == null || bankID.length() <= 0) {

      String[] replacers =
        new String[] {
          com.melrolio.psom.bankrs.reference.BANKID.class.getName(),
          BANKACCTFROM.class.getName(),
      };

      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers);

    } else if((acctID = bankacctfrom.getACCTID()) == null || acctID.length() <= 0) {

      String[] replacers =
        new String[] {
          com.melrolio.psom.bankrs.reference.ACCTID.class.getName(),
          BANKACCTFROM.class.getName()
      };

      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers);

    } else if((acctType = bankacctfrom.getACCTTYPE()) == null || acctType.length() <= 0) {

      String[] replacers =
        new String[] {
          com.melrolio.psom.bankrs.reference.ACCTTYPE.class.getName(),
          BANKACCTFROM.class.getName(),
      };

      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers);
    }

    // Reached only when all three fields are non-empty.
    TreeSetUtil.upsert(rsset, new OfxAccount(bankID, acctID, acctType));
  }

  private void processCREDITCARDMSGSRSV1(TreeSet rsset, CREDITCARDMSGSRSV1 creditcardmsgsrsv1) throws OfxException {
    try {
      // Same flow as the bank path, using the credit-card selector and the credit-card exception
      // messages.
      Iterator iter = creditcardmsgsrsv1.selectNodes(CCSTMTTRNRS_SELECTOR).iterator();

      while(iter.hasNext()) {
        processCCSTMTTRNRS(rsset, (CCSTMTTRNRS)iter.next());
      }

    } catch (java.text.ParseException e) {
      logger.log(Level.FINEST, new StringBuffer().append(Message.getMessage(Code.INVALID_XPATH_EXPRESSION)).append(": ").append(CCSTMTTRNRS_SELECTOR).toString(), e);
      throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
    }
  }

  private void processCCSTMTTRNRS(TreeSet rsset, CCSTMTTRNRS ccstmttrnrs) throws OfxException {
    try {
      // Null status parts and unparsable codes map to STATUS_NOT_FOUND and STATUS_NOT_NUMERIC, as
      // on the bank path.
      com.melrolio.psom.creditcardrs.reference.STATUS s = ccstmttrnrs.getResponseTranInfo().getSTATUS();
      int code = Integer.parseInt(s.getCODE());

      logger.finest(new StringBuffer().append("The extracted status code is [").append(code).append("]\n").toString());

      if(code != 0) {
        throw new OfxException(code, s.getSEVERITY(), s.getMESSAGE());
      }
    } catch (java.lang.NullPointerException e) {
      logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_FOUND), e);
      throw new OfxException(Code.STATUS_NOT_FOUND);
    } catch (java.lang.NumberFormatException e) {
      logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_NUMERIC), e);
      throw new OfxException(Code.STATUS_NOT_NUMERIC);
    }

    processCCSTMTRS(rsset, ccstmttrnrs.getCCSTMTRS());
  }

  private void processCCSTMTRS(TreeSet rsset, CCSTMTRS ccstmtrs) throws OfxException {
    CCACCTFROM ccacctfrom = ccstmtrs.getCCACCTFROM();
    String acctID = null;

    // A credit-card account block carries only an account ID, so that is the only field checked
    // after the block itself.
    if(ccacctfrom == null) {
      String[] replacers = new String[] {
          CCACCTFROM.class.getName(),
          CCSTMTRS.class.getName(),
      };

      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers);
    } else if((acctID = ccacctfrom.getACCTID()) == null || acctID.length() <= 0) {
      String[] replacers = new String[] {
          com.melrolio.psom.creditcardrs.reference.ACCTID.class.getName(),
          CCACCTFROM.class.getName()
      };

      logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers));
      throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, replacers);
    }

    // Uses the one-argument OfxAccount constructor, so credit-card accounts carry no bank ID or
    // account type.
    TreeSetUtil.upsert(rsset, new OfxAccount(acctID));
  }
}
