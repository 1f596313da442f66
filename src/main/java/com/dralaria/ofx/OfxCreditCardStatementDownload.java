package com.dralaria.ofx;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.creditcardrq.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrq.reference.CCSTMTRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CREDITCARDMSGSRQV1;
import com.melrolio.psom.creditcardrq.reference.CreditCardStatementRequest;
import com.melrolio.psom.creditcardrq.reference.INCTRAN;
import com.melrolio.psom.creditcardrq.reference.RequestTranInfo;
import com.melrolio.psom.creditcardrq.reference.impl.Factory;
import com.melrolio.psom.creditcardrs.reference.BANKTRANLIST;
import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1;
import com.melrolio.psom.creditcardrs.reference.CURRENCY;
import com.melrolio.psom.creditcardrs.reference.LEDGERBAL;
import com.melrolio.psom.creditcardrs.reference.PAYEE;
import com.melrolio.psom.creditcardrs.reference.PayeeInfo;
import com.melrolio.psom.creditcardrs.reference.STATUS;
import com.melrolio.psom.creditcardrs.reference.STMTTRN;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.util.UniqueId;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfxCreditCardStatementDownload extends OfxMessageHandler 
{
    /**
     * The backslash-zero marker is replaced with the request's TRNUID in
     * processCREDITCARDMSGSRSV1, which selects the one matching transaction response.
     */
    public static final String CCSTMTTRNRS_SELECTOR = "CCSTMTTRNRS[TRNUID=\"\\0\"]";
    
    
    /**
     * The <code>produce</code> method adds a credit card statement request
     * to the request document and populates it using the parameter values,
     * if any.
     * @return  The generated unique transaction ID for the request.
     */
    public String produce(Document reqDoc, String acctid, 
            Date dtstart, Date dtend, String includetran)
        throws OfxException
    {
        // Only null is rejected. An empty acctid goes into the request as it is.
        if (acctid == null)
        {
            logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ACCTID, 
                "ACCTID"));
            throw new OfxException(Code.MISSING_REQUIRED_ACCTID, "ACCTID");
        }
        
        try 
        {
            CREDITCARDMSGSRQV1 ccRoot = 
                    Factory.getFactory().createCREDITCARDMSGSRQV1();
            reqDoc.getRoot().add(ccRoot);

            CreditCardStatementRequest ccr = ccRoot.appendCreditCardStatementRequest();

            CCSTMTTRNRQ stmttrnrq = ccr.createCCSTMTTRNRQ();
//          RequestTranInfo discussed in the context of the CCSTMTTRNRQ element
            RequestTranInfo tranInfo = stmttrnrq.createRequestTranInfo();
            // This value is returned to the caller, which must pass it back as trnuid to process
            // so the matching response can be found.
            tranInfo.setTRNUID(new UniqueId().toString());

            CCSTMTRQ stmtrq = stmttrnrq.createCCSTMTRQ();
            CCACCTFROM fromAccount = stmtrq.createCCACCTFROM();
            fromAccount.setACCTID(acctid);

            // Only the first character is checked, ignoring case, so "y", "Yes", "true" and "T"
            // all create INCTRAN. Null, "" and anything else leave INCTRAN out.
            if (includetran != null && 
                    (includetran.regionMatches(true, 0, "Y", 0, 1)
                     || includetran.regionMatches(true, 0, "T", 0, 1)))
            {
                INCTRAN inctran = stmtrq.createINCTRAN();
                if (dtstart != null)
                {
                    inctran.setDTSTART(new DateTimeType(dtstart));
                }
                if (dtend != null)
                {
                    inctran.setDTEND(new DateTimeType(dtend));
                }
                // INCLUDE is always Y once INCTRAN exists. Either date may be omitted.
                inctran.setINCLUDE("Y");
            }

            return tranInfo.getTRNUID();
        } catch(UnsupportedOperationException uoe) {
            // Both failures are reported with the same code and arguments, 30101.
            String[] args = new String[] { 
                CREDITCARDMSGSRQV1.class.getName(),
                OFXRootElement.class.getName() };
            logger.log(Level.FINEST, Message.getMessage(
                    Code.MELROLIO_ADD_TO_PARENT_ERROR, args), uoe);
            throw new OfxException(
                    Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
        } catch (ValidationException ve) {
            String[] args = new String[] { 
                CREDITCARDMSGSRQV1.class.getName(),
                OFXRootElement.class.getName() };
            logger.log(Level.FINEST, Message.getMessage(
                    Code.MELROLIO_ADD_TO_PARENT_ERROR, args), ve);
            throw new OfxException(
                    Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
        }
    }
    
    /**
     * Processes the given response element if it is a
     * CREDITCARDMSGSRSV1 element.
     */
    protected void process (TreeSet rsset, Object object, OFXRootElement root,
            String trnuid) throws OfxException
    {
        // First, obtain the correct incoming message document and process it.
        
        try {
            // An object that is not an Element, or one named CREDITCARDMSGSRSV1 that is not of
            // that type, is reported as 30100. A ClassCastException from the unguarded casts
            // further down also ends here. Examples are the node cast in processCREDITCARDMSGSRSV1
            // and the parent cast in processDtend. Elements with any other name are ignored.
            Element element = (Element) object;
            if ("CREDITCARDMSGSRSV1".equals(element.getName()))
            {
                processCREDITCARDMSGSRSV1(rsset,
                        (CREDITCARDMSGSRSV1) object, trnuid);
            }
        } catch (ClassCastException cce) {
            logger.log(Level.FINEST,
                    Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ), cce);
            throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
        }
    }
    
    /**
     * This routine locates the correct transaction response node. It processes
     * it and extracts the elements to be parsed by the next process routines.
     */
    private void processCREDITCARDMSGSRSV1(TreeSet rsset,
            CREDITCARDMSGSRSV1 creditcardmsgsrs, String trnuid)
        throws OfxException
    {
        //  Required element - find the CCSTMTTRNRS that matches the
        //  trnuid we're looking for.
        Pattern pattern = 
                Pattern.compile("\\\\{1}0");
        // Matches one literal backslash followed by 0 in CCSTMTTRNRS_SELECTOR.
        Matcher matcher = pattern.matcher(CCSTMTTRNRS_SELECTOR);
        // With trnuid "1234" this yields CCSTMTTRNRS[TRNUID="1234"].
        String xpathExpression = matcher.replaceFirst(trnuid);
        NodeSet selectedNodeSet = null;
        try {
            selectedNodeSet =
                    creditcardmsgsrs.selectNodes(xpathExpression);
        } catch (ParseException pe) {
            logger.log(Level.FINEST,
                    Message.getMessage(Code.INVALID_XPATH_EXPRESSION) + ": "
                        + xpathExpression, pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
        //  If that collection is null, something is wrong: report this.
        if (selectedNodeSet == null)
        {
            logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
            throw new OfxException(Code.TRNUID_NOT_FOUND);
        }
        //  If the collection is empty, this is also very wrong: report this too.
        Iterator iter = selectedNodeSet.iterator();
        // A trnuid with no matching response is reported with the same code, 30201, as a null node
        // set.
        if (!iter.hasNext())
        {
            logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
            throw new OfxException(Code.TRNUID_NOT_FOUND);
        }
        int count = 0;
        //  If the collection has more than one element in it, that's also an
        //  error: report this error as well.
        while (iter.hasNext())
        {
            // Exactly one match is required. The first node is processed before a second is seen,
            // so rsset already holds that node's entries when 30202 is thrown.
            if (count > 0)
            {
                // Horrible error: multiple nodes match...
                logger.finest(Message.getMessage(Code.MULTIPLE_TRNUID_FOUND));
                throw new OfxException(Code.MULTIPLE_TRNUID_FOUND);
            } else {
                processCCSTMTTRNRS (rsset, (CCSTMTTRNRS) iter.next());
            }
            count++;
        }
    }
    
    /**
     * This is the main routine that parses the data into transactions. It pulls
     * values from the selected collections.
     */
    private void processCCSTMTTRNRS (TreeSet rsset, CCSTMTTRNRS ccstmttrnrs)
        throws OfxException
    {        
        //  Extract the outer status code - This is required.
        int code = -1;
        try {
            STATUS status = ccstmttrnrs.getResponseTranInfo().getSTATUS();
            // Only a CODE that parses as 0 lets processing continue. A missing or non-numeric
            // CODE, including one with surrounding spaces, raises NumberFormatException and
            // becomes 30105. A missing ResponseTranInfo or STATUS raises NullPointerException and
            // becomes 30104.
            code = Integer.parseInt(status.getCODE());
            StringBuffer sb = new StringBuffer();
            sb.append("The extracted status code is [").append(code).append("]\n");
            logger.finest(sb.toString());
            if (code != 0)
            {
                // A server error is rethrown with the server's own code, severity and message.
                // This happens before CCSTMTRS is read, so nothing is added to rsset.
                throw new OfxException(code, status.getSEVERITY(), status.getMESSAGE());
            }
        } catch (NullPointerException npe) {
            logger.log(Level.FINEST,
                    Message.getMessage(Code.STATUS_NOT_FOUND), npe);
            throw new OfxException(Code.STATUS_NOT_FOUND);
        } catch (NumberFormatException nfe) {
            logger.log(Level.FINEST,
                    Message.getMessage(Code.STATUS_NOT_NUMERIC), nfe);
            throw new OfxException(Code.STATUS_NOT_NUMERIC);
        }
        
        //  No error has been detected, so process the CCSTMTRS child element.
        CCSTMTRS ccstmtrs = ccstmttrnrs.getCCSTMTRS();
        if (ccstmtrs == null)
        {
            String[] args = new String[] {
                    CCSTMTRS.class.getName(),
                    CCSTMTTRNRS.class.getName() };
            Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
            throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
        }
        
        // This is the special "current balance" transaction. We will treat it as any other
        // transaction, but will give it a special transaction ID. This will have
        // the added benefit of storing the date of the current balance for
        // the account record, as well as the current balance itself.
        
        processLedgerBalance(rsset, ccstmtrs);

        // Now loop through the STMTTRN entries.
        BANKTRANLIST banktranlist = ccstmtrs.getBANKTRANLIST();

        // The ledger balance entry is already in rsset at this point. Without a BANKTRANLIST the
        // statement yields only that entry, with no DTEND entry, and returns normally.
        if (banktranlist == null)
        {
            return;
        }
        
        processBANKTRANLIST(rsset, banktranlist);
    }
    
    /**
     * Create a new "transaction" object, this object will be set to specifically
     * hold balance information. Then add the transaction like all others.
     * @param rsset
     * @param ccstmtrs
     * @throws OfxException
     */
    private void processLedgerBalance(TreeSet rsset, CCSTMTRS ccstmtrs)
        throws OfxException
    {     
        // This runs first, so a missing account id fails before anything is added.
        OfxTransaction tran = getOfxTransactionInstance(ccstmtrs);
        // An empty FITID and the type LEDGERBAL mark this as the balance entry rather than a
        // statement transaction.
        tran.setFitid("");
        tran.setTrntype("LEDGERBAL");
        tran.setCursym("USD");      // By default, we will run in USD.
                                    // The code will override this if it is
                                    // specified elsewhere in the document.
        tran.setCurrate("1.0");
        if (ccstmtrs.getCURDEF() != null &&
                ccstmtrs.getCURDEF().length() > 0)
        {
            // With CURDEF present, the rate becomes "1.0" and the symbol is the statement's own
            // currency.
            tran.setCursym(ccstmtrs.getCURDEF());
            tran.setCurrate("1.0");
        }
        if (ccstmtrs.getLEDGERBAL() != null)
        {
            LEDGERBAL ledgerbal = ccstmtrs.getLEDGERBAL();
            // The balance date and amount are set only when DTASOF is present. A BALAMT without
            // DTASOF is dropped.
            if (ledgerbal.getDTASOF() != null)
            {
                tran.setDtposted(ledgerbal.getDTASOF());
                // "#.0#" keeps one or two decimals, rounds half-even, uses no grouping and gives
                // no leading zero. For example, 12 gives "12.0", 1234.567 gives "1234.57" and
                // 0.456 gives ".46". The decimal separator follows the default locale.
                tran.setTrnamt(new DecimalFormat("#.0#").format(ledgerbal.getBALAMT()));
            }
        }
        TreeSetUtil.upsert(rsset, tran);
    }
        
    /**
     * Pull the data from the BANKTRANLIST block.
     * @param rsset
     * @param banktranlist
     * @throws OfxException
     */
    private void processBANKTRANLIST(TreeSet rsset, BANKTRANLIST banktranlist)
        throws OfxException
    {         
        // DTEND is recorded before any STMTTRN. A missing DTEND therefore aborts with 30900 before
        // any statement transaction is added, though the ledger balance entry is already in rsset.
        processDtend(rsset, banktranlist);
        
        try {
            // A ClassCastException here is reported as 30103, and that includes the parent cast
            // inside processCCSTMTTRN.
            Iterator iter = banktranlist.getSTMTTRNIterator();
            while (iter.hasNext())
            {
                processCCSTMTTRN(rsset, (STMTTRN) iter.next());
            }
        } catch (ClassCastException cce) {
            logger.log(Level.FINEST,
                Message.getMessage(Code.UNEXPECTED_CHILD_ELEMENT,
                    STMTTRN.class.getName()), cce);
            throw new OfxException(Code.UNEXPECTED_CHILD_ELEMENT,
                    STMTTRN.class.getName());
        }
    }
    
    /**
     * Stores a fake transaction entry holding the end date of the
     * downloaded transaction date range.
     * @param rsset
     * @param banktranlist
     * @throws OfxException
     */
    private void processDtend(TreeSet rsset, BANKTRANLIST banktranlist)
        throws OfxException
    {     
        // This assumes BANKTRANLIST sits directly under CCSTMTRS.
        CCSTMTRS stmtrs = (CCSTMTRS) banktranlist.getParentElement();
        
        OfxTransaction tran = getOfxTransactionInstance(stmtrs);
        tran.setTrntype("DTEND");
        Date dtend = banktranlist.getDTEND();
        if (dtend == null)
        {
            logger.finest(Message.getMessage(Code.MARSHAL_RESULT_ERROR));
            throw new OfxException(Code.MARSHAL_RESULT_ERROR);
        }
        tran.setDtposted(dtend);
        TreeSetUtil.upsert(rsset, tran);
    }
    
    /**
     * Converts a single STMTTRN entry into a transaction and adds it to the set.
     * @param rsset
     * @param ccstmttrn
     * @throws OfxException if any element is missing.
     */
    private void processCCSTMTTRN(TreeSet rsset, STMTTRN ccstmttrn)
        throws OfxException
    {     
        // This assumes STMTTRN is nested in BANKTRANLIST, which is nested in CCSTMTRS. It runs
        // before the DELETE check, so even a deleted entry fails with 30102 when the account id is
        // missing.
        CCSTMTRS ccstmtrs = (CCSTMTRS) ccstmttrn.getParentElement().getParentElement();
        OfxTransaction tran = getOfxTransactionInstance(ccstmtrs);
        String fitid = null;

        // Check for modifying existing transactions. That is, we have a 
        // CORRECTION block or not.
        
        if (ccstmttrn.getCorrectionInfo() != null)
        {
            // CORRECTACTION is compared case-sensitively. A DELETE correction adds nothing to
            // rsset.
            if ("DELETE"
                .equals(ccstmttrn.getCorrectionInfo().getCORRECTACTION()))
            {
                // Deleted transactions are skipped.
                return;
            }
            // Any other correction takes the FITID of the transaction it corrects, not the
            // STMTTRN's own FITID. An empty CORRECTFITID is reported as 30102.
            fitid = ccstmttrn.getCorrectionInfo().getCORRECTFITID();
            if (fitid == null || fitid.length() == 0)
            {
                String[] args = new String[] {
                        com.melrolio.psom.creditcardrs.reference.CORRECTFITID.class.getName(),
                        com.melrolio.psom.creditcardrs.reference.CorrectionInfo.class.getName()
                };
                logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                        args));
                throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                        args);
            }
        } else {
            fitid = ccstmttrn.getFITID();
        }
        // FITID and TRNTYPE are required.
        if (fitid != null && fitid.length() > 0)
        {
            tran.setFitid(fitid);
            String trntype = ccstmttrn.getTRNTYPE();
            if (trntype == null || trntype.length() <= 0)
            {
                String[] args = new String[] {
                        com.melrolio.psom.creditcardrs.reference.TRNTYPE.class.getName(),
                        STMTTRN.class.getName()
                };
                logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                        args));
                throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                        args);
            }
            tran.setTrntype(trntype);
            try {
                // This uses the same "#.0#" format as the ledger balance. A NumberFormatException
                // here is reported as 30106.
                tran.setTrnamt(new DecimalFormat("#.0#").format(ccstmttrn.getTRNAMT()));
            } catch (NumberFormatException nfe) {
                logger.finest(Message.getMessage(Code.TRNAMT_NOT_NUMERIC));
                throw new OfxException(Code.TRNAMT_NOT_NUMERIC);
            }
            
            // DTPOSTED is passed on without a null check.
            tran.setDtposted(ccstmttrn.getDTPOSTED());
            
            PayeeInfo payeeInfo = ccstmttrn.getPayeeInfo();
            if (payeeInfo != null)
            {
                // Description
                String name = payeeInfo.getNAME();
                // The PayeeInfo NAME wins, then the PAYEE NAME. When PayeeInfo exists but has
                // neither, PAYEEID is not used and no description is set.
                if (name == null || name.length() <= 0)
                {
                    PAYEE payee = payeeInfo.getPAYEE();
                    if (payee != null)
                    {
                        name = payee.getNAME();
                    }
                }
                if (name != null && name.length() > 0)
                {
                    tran.setDesc(name);
                }
            } else {
                // This is our payee...
                if (ccstmttrn.getPAYEEID() != null && 
                        ccstmttrn.getPAYEEID().length() > 0)
                {
                    // PAYEEID is used only when PayeeInfo is absent.
                    tran.setDesc(ccstmttrn.getPAYEEID());
                }
            }
            
            // Optional server id.
            if (ccstmttrn.getServiceID() != null && 
                    ccstmttrn.getServiceID().getSRVRTID() != null &&
                    ccstmttrn.getServiceID().getSRVRTID().length() > 0)
            {
                tran.setSrvrtid(ccstmttrn.getServiceID().getSRVRTID());
            }
            
            //  Check #. Optional.
            if (ccstmttrn.getCHECKNUM() != null && 
                    ccstmttrn.getCHECKNUM().length() > 0)
            {
                // CHECKNUM takes precedence over REFNUM, and both fill the same refnum field.
                tran.setRefnum(ccstmttrn.getCHECKNUM());
            } else if (ccstmttrn.getREFNUM() != null && 
                    ccstmttrn.getREFNUM().length() > 0) { 
                // Or this could also be good....
                tran.setRefnum(ccstmttrn.getREFNUM());
            }

            if (ccstmttrn.getMEMO() != null && ccstmttrn.getMEMO().length() > 0)
            {
                tran.setMemo(ccstmttrn.getMEMO());
            }
            
            // Optional currency data.

            tran.setCursym("USD");      // By default, we will run in USD.
                                        // The code will override this if it is
                                        // specified elsewhere in the document.
            tran.setCurrate("1.0");
            if (ccstmtrs.getCURDEF() != null &&
                    ccstmtrs.getCURDEF().length() > 0)
            {
                tran.setCursym(ccstmtrs.getCURDEF());
                tran.setCurrate("1.0");
            }
            // A per-transaction CURRENCY overrides both the default and CURDEF. CURSYM is taken as
            // given, even if null.
            if (ccstmttrn.getCurrencyOption() != null && 
                    ccstmttrn.getCurrencyOption().getCURRENCY() != null)
            {
                CURRENCY currency = ccstmttrn.getCurrencyOption().getCURRENCY();
                tran.setCurrate(new DecimalFormat("#.0#########").format(currency.getCURRATE()));
                tran.setCursym(currency.getCURSYM());
            }
            TreeSetUtil.upsert(rsset, tran);
        } else {
            // This is reached when there is no correction and FITID is missing or empty.
            String[] args = new String[] {
                    com.melrolio.psom.creditcardrs.reference.FITID.class.getName(),
                    STMTTRN.class.getName()
            };
            logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                    args));
            throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                    args);
        }            
    }

    /**
     * Get a transaction instance for the statement's account.
     * @param ccstmtrs
     * @return A new transaction carrying the account id.
     */
    private OfxTransaction getOfxTransactionInstance(CCSTMTRS ccstmtrs)
        throws OfxException
    {        
        // The account number is required to link the transaction to the
        // account.
        
        com.melrolio.psom.creditcardrs.reference.CCACCTFROM ccacctfrom = ccstmtrs.getCCACCTFROM();
        if (ccacctfrom == null)
        {
            String[] args = new String[] {
                    com.melrolio.psom.creditcardrs.reference.CCACCTFROM.class.getName(),
                    CCSTMTRS.class.getName()
            };
            logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                    args));
            throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
        }
        String acctid = ccacctfrom.getACCTID();
        if (acctid == null || acctid.length() <= 0)
        {
            String[] args = new String[] {
                    com.melrolio.psom.creditcardrs.reference.ACCTID.class.getName(),
                    com.melrolio.psom.creditcardrs.reference.CCACCTFROM.class.getName()
            };
            logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                    args));
            throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, args);
        }
        
        // A new instance is built for every entry, so the account check repeats for each STMTTRN.
        return new OfxTransaction(acctid);
    }
}
