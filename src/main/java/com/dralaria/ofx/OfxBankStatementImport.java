/*
 * Extracts the ledger balance, statement end date and transactions of one bank account from a
 * parsed OFX document and returns them as rows of strings. consume hands each top-level element to
 * process, which passes BANKMSGSRSV1 elements on to select exactly one STMTTRNRS matching the
 * requested bank id, account id and account type. After the response status is checked, the
 * statement yields a LEDGERBAL record, a DTEND record and one record per STMTTRN inside the
 * optional date window. Each record is an OfxTransaction keyed by the statement's account and
 * upserted into one TreeSet shared by the whole call. consume then turns the sorted set into a
 * String[][], and failures surface as OfxException carrying a Code.
 */
package com.dralaria.ofx;

import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.bankrs.reference.ACCTID;
import com.melrolio.psom.bankrs.reference.ACCTTYPE;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.BANKID;
import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.psom.bankrs.reference.BANKTRANLIST;
import com.melrolio.psom.bankrs.reference.CORRECTFITID;
import com.melrolio.psom.bankrs.reference.CURRENCY;
import com.melrolio.psom.bankrs.reference.CorrectionInfo;
import com.melrolio.psom.bankrs.reference.FITID;
import com.melrolio.psom.bankrs.reference.LEDGERBAL;
import com.melrolio.psom.bankrs.reference.PAYEE;
import com.melrolio.psom.bankrs.reference.PayeeInfo;
import com.melrolio.psom.bankrs.reference.STATUS;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRN;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.psom.bankrs.reference.TRNTYPE;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Pattern;

public class OfxBankStatementImport extends OfxMessageHandler {

   /**
    * XPath template whose \0, \1 and \2 placeholders are replaced, in that order, by bankid,
    * acctid and accttype in processBANKMSGSRSV1; each value lands between the double quotes as
    * given.
    */
   public static final String STMTTRNRS_SELECTOR =
      "STMTTRNRS[STMTRS/BANKACCTFROM/BANKID=\"\\0\" and STMTRS/BANKACCTFROM/ACCTID=\"\\1\" and STMTRS/BANKACCTFROM/ACCTTYPE=\"\\2\"]";

   /**
    * This overload always throws; consume calls the overload that takes the account and date
    * arguments instead.
    */
   protected void process(final TreeSet rsset, final Object object, final OFXRootElement root, final String trnuid) throws OfxException {
      throw new OfxException();
   }

   /**
    * Returns one row per record in TreeSet order, or null when no record was collected; a null
    * document raises FILE_READ_ERROR. For example, a matching statement with three in-window
    * transactions gives five rows: LEDGERBAL, DTEND and the three transactions.
    */
   protected String[][] consume(final Document retDoc, final String bankid, final String acctid, final String accttype,
      final Date dtstart, final Date dtend) throws OfxException {
      if (retDoc != null) {
         String[][] strtrans = null;
         TreeSet rsset = new TreeSet();

         Element element;
         Iterator iterator = retDoc.getRoot().getElementIterator();
         while (iterator.hasNext()) {
            element = (Element) iterator.next();
            // Every top-level child is offered, but only BANKMSGSRSV1 elements add records.
            process(rsset, element, bankid, acctid, accttype, dtstart, dtend);
         }

         OfxDataI ofxdata;
         String[] strtran;
         int i = 0;
         iterator = rsset.iterator();
         if (iterator.hasNext()) {
            try {
               ofxdata = (OfxDataI) iterator.next();
               strtran = ofxdata.toStringArray();
               // The outer size comes from the set and the inner size from the first record; each
               // row is then replaced by the record's own array, so later rows keep whatever
               // length their record returns.
               strtrans = new String[rsset.size()][strtran.length];
               strtrans[i++] = strtran;
               // The first record is logged with a header naming the record kind; the rest are
               // logged only when FINEST is enabled.
               logger.finest(new StringBuffer("Extracted ").append(ofxdata.getName()).append("s:\n").append(ofxdata.toString()).toString());

               while (iterator.hasNext()) {
                  ofxdata = (OfxDataI) iterator.next();
                  strtran = ofxdata.toStringArray();
                  strtrans[i++] = strtran;

                  if (logger.isLoggable(Level.FINEST))
                     logger.finest(ofxdata.toString());
               }
            }
            catch (NullPointerException npe) {
               // A null or wrongly typed member of the set is reported as MARSHAL_RESULT_ERROR
               // rather than escaping as a runtime exception.
               logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), npe);
               throw new OfxException(Code.MARSHAL_RESULT_ERROR);
            }
            catch (ClassCastException cce) {
               logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), cce);
               throw new OfxException(Code.MARSHAL_RESULT_ERROR);
            }
         }

         // Stays null when the set was empty, because the array is only allocated once a first
         // record exists.
         return strtrans;
      }

      logger.finest(Message.getMessage(Code.FILE_READ_ERROR));
      throw new OfxException(Code.FILE_READ_ERROR);
   }

   protected void process(final TreeSet rsset, final Object object, final String bankid, final String acctid, final String accttype, final Date dtstart, final Date dtend) throws OfxException {
      Element element = (Element) object;
      // The name is checked before the cast to BANKMSGSRSV1, so other top-level elements are
      // skipped without a ClassCastException.
      if ("BANKMSGSRSV1".equals(element.getName()))
         processBANKMSGSRSV1(rsset, (BANKMSGSRSV1) object, bankid, acctid, accttype, dtstart, dtend);
   }

   private void processBANKMSGSRSV1(final TreeSet rsset, final BANKMSGSRSV1 bankmsgsrs, final String bankid,
      final String acctid, final String accttype, final Date dtstart, final Date dtend) throws OfxException {
      // Split the selector at its \0, \1 and \2 placeholders
      Pattern pattern = Pattern.compile("\\\\{1}[0-2]");
      // The regex matches one literal backslash followed by 0, 1 or 2, so the template splits into
      // four pieces around its three placeholders. With bankid 123, acctid 456 and accttype
      // CHECKING the result is STMTTRNRS[STMTRS/BANKACCTFROM/BANKID="123" and
      // STMTRS/BANKACCTFROM/ACCTID="456" and STMTRS/BANKACCTFROM/ACCTTYPE="CHECKING"].
      String[] xpathComponents = pattern.split(STMTTRNRS_SELECTOR);

      StringBuffer xpathBuffer = new StringBuffer();
      xpathBuffer.append(xpathComponents[0]);
      xpathBuffer.append(bankid);
      xpathBuffer.append(xpathComponents[1]);
      xpathBuffer.append(acctid);
      xpathBuffer.append(xpathComponents[2]);
      xpathBuffer.append(accttype);
      xpathBuffer.append(xpathComponents[3]);

      String xpathExpression = xpathBuffer.toString();
      NodeSet selectedNodeSet = null;

      try {
         selectedNodeSet = bankmsgsrs.selectNodes(xpathExpression);
      }
      catch (ParseException pe) {
         logger.log(Level.FINEST, new StringBuffer().append(Message.getMessage(Code.INVALID_XPATH_EXPRESSION)).append(": ").append(xpathExpression).toString(), pe);
         throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
      }

      // A null result and an empty result both mean no statement matched, and both report
      // ACCOUNT_NOT_FOUND.
      if (selectedNodeSet == null) {
         logger.finest(Message.getMessage(Code.ACCOUNT_NOT_FOUND));
         throw new OfxException(Code.ACCOUNT_NOT_FOUND);
      }

      Iterator iter = selectedNodeSet.iterator();

      if (iter.hasNext() == false) {
         logger.finest(Message.getMessage(Code.ACCOUNT_NOT_FOUND));
         throw new OfxException(Code.ACCOUNT_NOT_FOUND);
      }

      // The first match is processed before a second one is noticed. Its records are therefore
      // already in rsset when MULTIPLE_ACCOUNT_FOUND is thrown.
      int i = 0;
      while (iter.hasNext()) {
         if (i > 0) {
            logger.finest(Message.getMessage(Code.MULTIPLE_ACCOUNT_FOUND));
            throw new OfxException(Code.MULTIPLE_ACCOUNT_FOUND);
         }

         processSTMTTRNRS(rsset, (STMTTRNRS) iter.next(), dtstart, dtend);
         i++;
      }
   }

   private void processSTMTTRNRS(final TreeSet rsset, final STMTTRNRS stmttrnrs, final Date dtstart, final Date dtend)
      throws OfxException {
      try {
         // A missing transaction info or STATUS element, or a null CODE, surfaces here as a
         // NullPointerException that is reported as STATUS_NOT_FOUND.
         STATUS status = stmttrnrs.getResponseTranInfo().getSTATUS();
         int code = Integer.parseInt(status.getCODE());
         logger.finest(new StringBuffer("The extracted status code is [").append(code).append("]\n").toString());

         // Code 1 ends processing with nothing added. A larger code, for example 2000, is thrown
         // with the server's severity and message. Code 0 or a negative code continues to
         // extraction.
         if (code == 1)
            return;

         if (code > 1)
            throw new OfxException(code, status.getSEVERITY(), status.getMESSAGE());
      }
      catch (NullPointerException npe) {
         logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_FOUND), npe);
         throw new OfxException(Code.STATUS_NOT_FOUND);
      }
      catch (NumberFormatException nfe) {
         logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_NUMERIC), nfe);
         throw new OfxException(Code.STATUS_NOT_NUMERIC);
      }

      // A statement response without STMTRS is reported with the STMTRS and STMTTRNRS class names
      // as message arguments.
      STMTRS stmtrs = stmttrnrs.getSTMTRS();
      if (stmtrs == null) {
         String[] args = new String[] { STMTRS.class.getName(), STMTTRNRS.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      // The ledger balance record is added even when the statement has no transaction list.
      processLedgerBalance(rsset, stmtrs);

      BANKTRANLIST banktranlist = stmtrs.getBANKTRANLIST();
      if (banktranlist == null)
         return;

      processBANKTRANLIST(rsset, banktranlist, dtstart, dtend);
   }

   private void processLedgerBalance(final TreeSet rsset, final STMTRS stmtrs) throws OfxException {
      OfxTransaction tran = getOfxTransactionInstance(stmtrs);

      // The empty fitid and the LEDGERBAL type set this record apart from the transactions of the
      // same account.
      tran.setFitid("");
      tran.setTrntype("LEDGERBAL");
      // Cursym starts as "USD" with currate "1.0". A non-empty CURDEF overwrites cursym.
      tran.setCursym("USD");
      tran.setCurrate("1.0");

      if (stmtrs.getCURDEF() != null && stmtrs.getCURDEF().length() > 0) {
         tran.setCursym(stmtrs.getCURDEF());
         tran.setCurrate("1.0");
      }

      // When LEDGERBAL or its DTASOF is absent, dtposted and trnamt are left unset and the record
      // is still upserted.
      if (stmtrs.getLEDGERBAL() != null) {
         LEDGERBAL ledgerbal = stmtrs.getLEDGERBAL();
         if (ledgerbal.getDTASOF() != null) {
            tran.setDtposted(ledgerbal.getDTASOF());
            // "#.0#" keeps one or two decimals and no forced integer digit, so 1234 becomes
            // "1234.0" and 0.5 becomes ".5".
            tran.setTrnamt(new DecimalFormat("#.0#").format(ledgerbal.getBALAMT()));
         }
      }

      TreeSetUtil.upsert(rsset, tran);
   }

   private void processBANKTRANLIST(final TreeSet rsset, final BANKTRANLIST banktranlist, final Date dtstart, final Date dtend) throws OfxException {
      // The DTEND record is added before any transaction, and a missing DTEND aborts the list with
      // MARSHAL_RESULT_ERROR.
      processDtend(rsset, banktranlist);

      {
         try {
            Iterator iter = banktranlist.getSTMTTRNIterator();

            while (iter.hasNext()) {
               processSTMTTRN(rsset, (STMTTRN) iter.next(), dtstart, dtend);
            }
         }
         catch (ClassCastException cce) {
            // A child of the transaction list that is not an STMTTRN is reported as
            // UNEXPECTED_CHILD_ELEMENT.
            logger.log(Level.FINEST, Message.getMessage(Code.UNEXPECTED_CHILD_ELEMENT, STMTTRN.class.getName()), cce);
            throw new OfxException(Code.UNEXPECTED_CHILD_ELEMENT, STMTTRN.class.getName());
         }
      }
   }

   private void processDtend(final TreeSet rsset, final BANKTRANLIST banktranlist) throws OfxException {
      // The transaction list's parent is cast to STMTRS so the record can take that statement's
      // account triple.
      STMTRS stmtrs = (STMTRS) banktranlist.getParentElement();
      OfxTransaction tran = getOfxTransactionInstance(stmtrs);

      tran.setTrntype("DTEND");
      Date dtend = banktranlist.getDTEND();

      if (dtend == null) {
         logger.finest(Message.getMessage(Code.MARSHAL_RESULT_ERROR));
         throw new OfxException(Code.MARSHAL_RESULT_ERROR);
      }

      tran.setDtposted(dtend);

      TreeSetUtil.upsert(rsset, tran);
   }

   private void processSTMTTRN(final TreeSet rsset, final STMTTRN stmttrn, final Date dtstart, final Date dtend) throws OfxException {
      // STMTTRN sits inside BANKTRANLIST, which sits inside STMTRS, so the statement is the
      // grandparent.
      STMTRS stmtrs = (STMTRS) stmttrn.getParentElement().getParentElement();

      // Both bounds are inclusive: a transaction posted exactly at dtstart or dtend is kept. A
      // null bound leaves that side open.
      if (dtstart != null && dtstart.after(stmttrn.getDTPOSTED()))
         return;

      if (dtend != null && dtend.before(stmttrn.getDTPOSTED()))
         return;

      OfxTransaction tran = getOfxTransactionInstance(stmtrs);

      String fitid = null;
      // A DELETE correction drops the transaction. Any other correction uses CORRECTFITID as its
      // id, and that id must be non-empty.
      if (stmttrn.getCorrectionInfo() != null) {
         if ("DELETE".equals(stmttrn.getCorrectionInfo().getCORRECTACTION()))
            return;

         fitid = stmttrn.getCorrectionInfo().getCORRECTFITID();
         if (fitid == null || fitid.length() == 0) {
            String[] args = new String[] { CORRECTFITID.class.getName(), CorrectionInfo.class.getName() };
            logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
            throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
         }
      }
      else
         fitid = stmttrn.getFITID();

      if (fitid == null || fitid.length() <= 0) {
         String[] args = new String[] { FITID.class.getName(), STMTTRN.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      tran.setFitid(fitid);

      String trntype = stmttrn.getTRNTYPE();
      if (trntype == null || trntype.length() <= 0) {

         String[] args = new String[] { TRNTYPE.class.getName(), STMTTRN.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      tran.setTrntype(trntype);

      {
         try {
            // A NumberFormatException from the amount is reported as TRNAMT_NOT_NUMERIC.
            tran.setTrnamt(new DecimalFormat("#.0#").format(stmttrn.getTRNAMT()));
         }
         catch (NumberFormatException nfe) {
            logger.finest(Message.getMessage(Code.TRNAMT_NOT_NUMERIC));
            throw new OfxException(Code.TRNAMT_NOT_NUMERIC);
         }
      }

      tran.setDtposted(stmttrn.getDTPOSTED());

      PayeeInfo payeeInfo = stmttrn.getPayeeInfo();

      // The description is the PayeeInfo NAME, or else the nested PAYEE NAME. PAYEEID is used only
      // when there is no PayeeInfo at all.
      if (payeeInfo != null) {
         String name = payeeInfo.getNAME();
         if (name == null || name.length() <= 0) {
            PAYEE payee = payeeInfo.getPAYEE();
            if (payee != null)
               name = payee.getNAME();
         }
         if (name != null && name.length() > 0)
            tran.setDesc(name);
      }
      else if (stmttrn.getPAYEEID() != null && stmttrn.getPAYEEID().length() > 0)
         tran.setDesc(stmttrn.getPAYEEID());

      if (stmttrn.getServiceID() != null && stmttrn.getServiceID().getSRVRTID() != null && stmttrn.getServiceID().getSRVRTID().length() > 0)
         tran.setSrvrtid(stmttrn.getServiceID().getSRVRTID());

      // CHECKNUM takes precedence over REFNUM as the reference number.
      if (stmttrn.getCHECKNUM() != null && stmttrn.getCHECKNUM().length() > 0)
         tran.setRefnum(stmttrn.getCHECKNUM());
      else if (stmttrn.getREFNUM() != null && stmttrn.getREFNUM().length() > 0)
         tran.setRefnum(stmttrn.getREFNUM());

      if (stmttrn.getMEMO() != null && stmttrn.getMEMO().length() > 0)
         tran.setMemo(stmttrn.getMEMO());

      // Currency precedence, from weakest to strongest: USD at rate 1.0, then the statement's
      // CURDEF, then the transaction's own CURRENCY. Only the last changes the rate, which is
      // formatted with up to ten decimals.
      tran.setCursym("USD");
      tran.setCurrate("1.0");

      if (stmtrs.getCURDEF() != null && stmtrs.getCURDEF().length() > 0) {
         tran.setCursym(stmtrs.getCURDEF());
         tran.setCurrate("1.0");
      }

      if (stmttrn.getCurrencyOption() != null && stmttrn.getCurrencyOption().getCURRENCY() != null) {
         CURRENCY currency = stmttrn.getCurrencyOption().getCURRENCY();
         tran.setCurrate(new DecimalFormat("#.0#########").format(stmttrn.getCurrencyOption().getCURRENCY().getCURRATE()));
         tran.setCursym(currency.getCURSYM());
      }

      TreeSetUtil.upsert(rsset, tran);
   }

   /**
    * Builds an empty record keyed by the statement's own BANKACCTFROM. Bank id, account id and
    * account type must each be present and non-empty, or the missing element's class name is
    * reported.
    */
   private OfxTransaction getOfxTransactionInstance(final STMTRS stmtrs) throws OfxException {
      BANKACCTFROM bankacctfrom = stmtrs.getBANKACCTFROM();
      if (bankacctfrom == null) {
         String[] args = new String[] { BANKACCTFROM.class.getName(), STMTRS.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      String bankid = bankacctfrom.getBANKID();
      if (bankid == null || bankid.length() <= 0) {
         String[] args = new String[] { BANKID.class.getName(), BANKACCTFROM.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      String acctid = bankacctfrom.getACCTID();
      if (acctid == null || acctid.length() <= 0) {
         String[] args = new String[] { ACCTID.class.getName(), BANKACCTFROM.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      String accttype = bankacctfrom.getACCTTYPE();
      if (accttype == null || accttype.length() <= 0) {
         String[] args = new String[] { ACCTTYPE.class.getName(), BANKACCTFROM.class.getName() };
         logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args));
         throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
      }

      return new OfxTransaction(bankid, acctid, accttype);
   }
}
