package com.dralaria.ofx;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.billpayrq.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.PMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PaymentTransactionRequest;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
import com.melrolio.psom.billpayrq.reference.SyncTokenOption;
import com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1;
import com.melrolio.psom.billpayrs.reference.PMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.SyncResponse;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.ParseException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds PMTSYNCRQ requests and reads back PMTSYNCRS tokens for a single bank account. Each
 * request carries one SYNCOPTIONS and one BANKACCTFROM, and each response must yield exactly one
 * token per BILLPAYMSGSRSV1.
 */
public class OfxPaymentSyncMessageHandler extends AbstractOfxPaymentMessageHandler {
    
    ///////////////////////////////////////////////////////////////////////////
    //  Constants ...
    ///////////////////////////////////////////////////////////////////////////

    //
    // PMTSYNCRS selector
    //

    public static final String PMTSYNCRS_SELECTOR_ONE = 
        "PMTSYNCRS[BANKACCTFROM/BANKID=\"\\0\" and BANKACCTFROM/ACCTID=\"\\1\" and BANKACCTFROM/ACCTTYPE=\"\\2\"]";
    /**
     * Both selectors use a backslash followed by one digit as placeholders: \0, \1, \2 stand for
     * bankid, acctid, accttype in selector one and \0 for acctid in selector two.
     * processBILLPAYMSGSRSV1 fills them by regex, so the placeholders must keep that form.
     */
    public static final String PMTSYNCRS_SELECTOR_TWO =
        "PMTSYNCRS[BANKACCTFROM/ACCTID=\"\\0\"]";

    /**************************************************************************
     *   <p/>Format a PaymentSync OFX Request into the given document; that is,
     * a request of the format:<br/>
     * <pre> 
     * <OFX>
     *   <SIGNONMSGSRQV1>
     *     :
     *   </SIGNONMSGSRQV1>
     *   <BILLPAYMSGSRQV1>
     *     <PMTSYNCRQ>
     *       <SYNCOPTIONS>
     *         <TOKEN>token</TOKEN> -or- <TOKENONLY>Y</TOKENONLY>
     *         <REFRESH>Y</REFRESH>
     *         <REJECTIFMISSING>Y or N</REJECTIFMISSING>
     *       </SYNCOPTIONS>
     *       <BANKACCTFROM>
     *         <BANKID>bankid</BANKID>
     *         <ACCTID>acctid</ACCTID>
     *         <ACCTTYPE>accttype</ACCTTYPE>
     *       </BANKACCTFROM>
     *     </PMTSYNCRQ>
     *   </BILLPAYMSGSRQV1>
     *   :
     * </OFX>
     *  </pre>
     *   <p/>If token is null or empty, TOKENONLY is set if tokenonly is true,
     * otherwise REFRESH is set if refresh is true, and REJECTIFMISSING is
     * always N. If token is given, it is formatted as TOKEN, REFRESH is set if
     * refresh is true and REJECTIFMISSING follows rejectifmissing; tokenonly
     * is ignored.
     * @param reqDoc PaymentSync request document; must not be null
     * @param bankid the bankid to be formatted into the BANKACCTFROM aggregate
     * @param acctid the acctid to be formatted into the BANKACCTFROM aggregate
     * @param accttype the accttype to be formatted into the BANKACCTFROM aggregate
     * @param token the token to be formatted into the SYNCOPTIONS aggregate
     * @param tokenonly the Boolean tokenOnly option
     * @param refresh the Boolean refresh option
     * @param rejectifmissing the Boolean rejectifmissing option
     * @throws OfxException if unable to format the PaymentSync OFX Request
     *************************************************************************
     */
    
    public void produce(      Document reqDoc,
                        final String   bankid,
                        final String   acctid,
                        final String   accttype,
                        final String   token,
                        final boolean  tokenonly,
                        final boolean  refresh,
                        final boolean  rejectifmissing        ) 
    throws OfxException {
    
        // Checks run in the order document, BANKID, ACCTID, ACCTTYPE, so the first missing value
        // decides the error code. Empty strings pass these checks.
        if ( reqDoc == null ) {
            logger.finest (
                Message.getMessage ( Code.MISSING_REQUIRED_OFXRQ,
                                     "OFXRQ"
                                   )
                          );

            throw new OfxException ( Code.MISSING_REQUIRED_OFXRQ,
                                     "OFXRQ"
                                   );
        }
            
        if ( bankid == null ) {
            logger.finest (
                Message.getMessage ( Code.MISSING_REQUIRED_BANKID,
                                     "BANKID"
                                   )
                          );

            throw new OfxException ( Code.MISSING_REQUIRED_BANKID,
                                     "BANKID"
                                   );
        }

        if ( acctid == null ) {
            logger.finest (
                Message.getMessage ( Code.MISSING_REQUIRED_ACCTID,
                                     "ACCTID"
                                   )
                          );

            throw new OfxException ( Code.MISSING_REQUIRED_ACCTID,
                                     "ACCTID"
                                   );
        }

        if ( accttype == null ) {
            logger.finest (
                Message.getMessage ( Code.MISSING_REQUIRED_ACCTTYPE,
                                     "ACCTTYPE"
                                   )
                          );

            throw new OfxException ( Code.MISSING_REQUIRED_ACCTTYPE,
                                     "ACCTTYPE"
                                   );
        }
 
        //
        // The BILLPAYMSGSRQV1 aggregate MUST already exist in the document
        // before we call this method...
        //

        BILLPAYMSGSRQV1 billpayRoot = getBILLPAYMSGSRQV1 ( reqDoc );

        if ( billpayRoot == null ) {
            final String[] args = { BILLPAYMSGSRQV1.class.getName (),
                                    Element.class.getName()
                                  };

            logger.finest ( Message.getMessage ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                     args
                                   );
        }
        
        //
        // Put a paymentTransactionRequest aggregate in the BILLPAYMSGSRQV1...
        //
        
        PaymentTransactionRequest ptr  = 
            billpayRoot.appendPaymentTransactionRequest();
        
        // Each failure from here on throws without removing the aggregates already created in
        // reqDoc.
        if ( ptr == null ) {
            final String[] args = { PaymentTransactionRequest.class.getName (),
                                    BILLPAYMSGSRQV1.class.getName()
                                  };

            logger.finest ( Message.getMessage ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                     args
                                   );
        }
            
        //
        // Put a PMTSYNCRQ in the paymentTransactionRequest aggregate...
        //

        PMTSYNCRQ pmtsyncrq = ptr.createPMTSYNCRQ();

        if ( pmtsyncrq == null ) {
            final String[] args = { PMTSYNCRQ.class.getName (),
                                    PaymentTransactionRequest.class.getName()
                                  };

            logger.finest ( Message.getMessage ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                     args
                                   );
        }

        //
        // Add a SYNCOPTIONS aggregate...
        //

        SyncOptions so = pmtsyncrq.createSyncOptions();

        if ( so == null ) {
            final String[] args = { SyncOptions.class.getName (),
                                    PMTSYNCRQ.class.getName()
                                  };

            logger.finest ( Message.getMessage ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                     args
                                   );
        }

        //
        // Append a SYNCTOKENOPTION aggegate...
        //

        SyncTokenOption sto = so.createSyncTokenOption();

        if ( sto == null ) {
            final String[] args = { SyncTokenOption.class.getName (),
                                    SyncOptions.class.getName()
                                  };

            logger.finest ( Message.getMessage ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                     args
                                   );
        }

        //
        // Append the appropriate elements of the SYNCOPTIONS aggregate...
        //

        try {
            // An empty token counts as no token. Without one, TOKENONLY takes priority over
            // REFRESH and at most one of them is set. With both flags false, neither is set.
            if ( token == null || token.length () <= 0 ) {
                                        
                if ( tokenonly )
                    sto.setTOKENONLY ( new BooleanType ( "Y" ) );
                else if ( refresh )
                    sto.setREFRESH ( new BooleanType ( "Y" ) );

                //
                // Without a token, REJECTIFMISSING is always N...
                //

                so.setREJECTIFMISSING ( new BooleanType ( "N" ) );
            }
            else {
                // With a token, tokenonly is ignored and REFRESH may accompany TOKEN.
                sto.setTOKEN ( token );

                if ( refresh ) 
                    sto.setREFRESH ( new BooleanType ( "Y" ) );


                //
                // REJECTIFMISSING as requested by the caller.
                //

                so.setREJECTIFMISSING ( new BooleanType ( 
                                          ( rejectifmissing ? "Y" : "N" ) ) );
            }
        }
        catch ( ParseException pe ) {
            // Any ParseException from the BooleanType values is reported as 30107. The aggregates
            // already created stay in reqDoc.
            logger.log ( Level.FINEST,
                         Message.getMessage (
                             Code.BOOLEANTYPE_CONSTRUCTOR_EXCEPTION ),
                         pe
                       );
            throw new OfxException ( Code.BOOLEANTYPE_CONSTRUCTOR_EXCEPTION );
        }
        
        //
        // Add a BANKACCTFROM aggregate to the PMTSYNCRQ...
        //
        
        BANKACCTFROM baf = pmtsyncrq.createBANKACCTFROM ();

        if ( baf == null ) {
            final String[] args = { BANKACCTFROM.class.getName (),
                                    PMTSYNCRQ.class.getName()
                                  };

            logger.finest ( Message.getMessage ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_ADD_TO_PARENT_ERROR,
                                     args
                                   );
        }

        //
        // Fill in the BANKACCTFROM aggregate...
        //
        
        baf.setBANKID ( bankid );
        baf.setACCTID ( acctid );
        baf.setACCTTYPE ( accttype );
        
    }

    
    /**
     *
     * <p/>Return the string arrays of the OfxPayment instances built from the
     * TOKEN of the PMTSYNCRS responses found in the given OFX DOM which match
     * the bankid, acctid and accttype input parameters.
     * <br/>
     *
     * @param retDoc The PaymentSync OFX response document.
     * @return The array of string arrays, or null if no payment was extracted.
     *
     * @throws OfxException if the document is null or an error occurs while
     * parsing the document.
     *
     */

    public String[][] consume ( Document retDoc,
                                String   bankid,
                                String   acctid,
                                String   accttype ) 
    throws OfxException {
        
        if  ( retDoc == null ) 
            throw new OfxException ( Code.CONNECTION_ERROR );

        // Order and duplicate handling come from the elements and TreeSetUtil.upsert. The returned
        // rows follow the set's iteration order.
        TreeSet rsset = new TreeSet(); // This will contain OfxPayment elements...

        Iterator iterator = retDoc.getRoot ().getElementIterator ();

        Object obj;
        
        while ( iterator.hasNext () ) {
            obj = iterator.next ();
            // Every top-level child of the root is offered to process. Only BILLPAYMSGSRSV1
            // children yield payments, and each of them must contain exactly one matching
            // PMTSYNCRS.
            process ( rsset, obj, (OFXRootElement) retDoc.getRoot(), bankid, acctid, accttype);
        }
        
        String[][] straccts = null;
        
        Iterator rs = rsset.iterator();

        // When no payment was extracted, consume returns null, not an empty array.
        if ( rs.hasNext() ) {

            try {
                OfxDataI ofxdata = (OfxDataI)rs.next();
                String[] stracct = ofxdata.toStringArray();
                // Rows are sized from the first payment, but each row is then replaced by its
                // payment's own array, so rows need not share a length.
                straccts = new String[rsset.size()][stracct.length];
                straccts[0] = stracct;

                // This first entry is logged without the isLoggable guard used for the rest, so
                // its string is built even when FINEST is off.
                logger.finest(new StringBuffer("Extracted ")
                            .append(ofxdata.getName()).append("s:\n").append(ofxdata.toString()).toString());

                int i=1;                
                while ( rs.hasNext() ) {
                    ofxdata = (OfxDataI)rs.next();
                    stracct = ofxdata.toStringArray();
                    straccts[i] = stracct;
                    i++;

                    if ( logger.isLoggable(Level.FINEST) )
                        logger.finest(ofxdata.toString());
                }
            }
            catch ( NullPointerException npe ) {
                logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), npe);
                throw new OfxException ( Code.MARSHAL_RESULT_ERROR );
            }
            catch ( ClassCastException cce ) {
                logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), cce);
                throw new OfxException ( Code.MARSHAL_RESULT_ERROR );
            }
        }
        
        return straccts;
    }

    /**
     * Class objects used as error arguments are cached on first use. Only class literals are
     * stored, so concurrent first use just stores the same value twice.
     */
    static Class syncResponseClass = null;
    static Class pmtSyncRsClass = null;
     
    static Class tokenClass = null;

    /**                                                                                               
     *                                                                                                
     * Process the given OFX object and add the resulting OfxPayment instances to the               
     * reconciliationstates TreeSet.                                                                   
     *                                                                                                
     * @param reconciliationstates the set of OfxPayment instances extracted         
     * from the given object, if any...                                                        
     *                                                                                                
     * @param object the top-level object; only BILLPAYMSGSRSV1 elements are processed
     *                                                                                                
     * @param root is the top-level OFXROOTELEMENT                                                  
     *                                                                                                
     * @param bankid the bankid of the account to match.
     *
     * @param acctid the acctid of the account to match.
     *
     * @param accttype the accttype of the account to match.
     *
     * @throws OfxException if elements parsed from object are not valid.                                                            
     */


    protected void process ( final TreeSet               reconciliationstates,
                             final Object                object,
                             final OFXRootElement        root,
                             final String                bankid,
                             final String                acctid,
                             final String                accttype        ) 
    throws OfxException {

        try {
 
            // A child that is not an Element, or a child named BILLPAYMSGSRSV1 that is not the
            // typed BILLPAYMSGSRSV1 class, raises ClassCastException, reported as 30100.
            Element element = (Element)object;
            
            if ( "BILLPAYMSGSRSV1".
                 equals ( element.getName() ) ) {
                
                processBILLPAYMSGSRSV1 ( reconciliationstates, (BILLPAYMSGSRSV1)object, bankid, acctid, accttype );
            }

        }
        catch (java.lang.ClassCastException cce) {
            logger.log( Level.FINEST,
                        Message.getMessage( Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ ),
                        cce
                      );
            throw new OfxException( Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ );
		}
    }
    
    
    /**
     *
     * <p/>Select the PMTSYNCRS response of the given BILLPAYMSGSRSV1 that
     * matches the given account and add the resulting OfxPayment to the given
     * reconciliationstates TreeSet.
     * <br/>
     *
     * @param reconciliationstates where OfxPayments extracted from the given
     * OFX object will be added.
     *
     * @param ofxObject the BILLPAYMSGSRSV1 to search.
     * 
     * @param bankid the bankid of the account to match.
     * 
     * @param acctid the acctid of the account to match.
     * 
     * @param accttype the accttype of the account to match.
     * 
     * @throws OfxException if the selection fails or does not yield exactly
     * one PMTSYNCRS.
     */
    
    private void processBILLPAYMSGSRSV1 (

                   final TreeSet              reconciliationstates,
                   final BILLPAYMSGSRSV1       ofxObject,
                   final String               bankid,
                   final String               acctid,
                   final String               accttype  
                   
                                         ) 
    throws OfxException {

        // The full account selector is used only when both bankid and accttype are given. If
        // either is null the match falls back to ACCTID alone.
        String xpathExpression = null;
        
        //
        // Is the BANKACCTFROM element expected?
        // 
        if ( bankid != null && accttype != null ) {
            // The regex matches a backslash followed by 0, 1 or 2, so splitting selector one
            // yields four pieces: PMTSYNCRS[BANKACCTFROM/BANKID=" then " and BANKACCTFROM/ACCTID="
            // then " and BANKACCTFROM/ACCTTYPE=" then "]. The values are spliced between them in
            // the order bankid, acctid, accttype, unescaped inside double quotes, so they are
            // expected to hold no double quote.
            Pattern pattern = Pattern.compile("\\\\{1}[0-2]");
            String[] components = pattern.split(PMTSYNCRS_SELECTOR_ONE);
            StringBuffer sb = new StringBuffer(components[0]).append(bankid).append(components[1]).append(acctid)
                                                             .append(components[2]).append(accttype).append(components[3]);
            xpathExpression = sb.toString();
        }
        else {
            // There must be exactly one...
            Pattern pattern = Pattern.compile("\\\\{1}0");
            Matcher matcher = pattern.matcher(PMTSYNCRS_SELECTOR_TWO);
            // Only the \0 of selector two is replaced, by acctid, through Matcher.replaceFirst.
            // That call treats $ and \ in the replacement as group references and escapes and
            // throws on a null replacement, so acctid must be non-null here.
            xpathExpression = matcher.replaceFirst(acctid);
        }
        
        NodeSet selectedNodeSet = null;

        try {
            // A ParseException, for instance from an expression made invalid by the inserted
            // values, is reported as 30200 with the expression logged.
            selectedNodeSet = ofxObject.selectNodes( xpathExpression );
        }
        catch ( ParseException pe ) {
            logger.log( Level.FINEST,
                        new StringBuffer( String.valueOf( Message.getMessage( Code.INVALID_XPATH_EXPRESSION ) ) )
                                              .append(": ").append(xpathExpression).toString(),
                        pe
                      );
            throw new OfxException( Code.INVALID_XPATH_EXPRESSION );
        }

        // A null node set is reported as 30203, the same as an empty one.
        if (selectedNodeSet == null) {
            logger.finest(Message.getMessage(Code.ACCOUNT_NOT_FOUND));
            throw new OfxException(Code.ACCOUNT_NOT_FOUND);
        }

        //
        // Bounced if no results are returned or if too many results are returned...
        //
        Iterator iter;
        
        iter = selectedNodeSet.iterator();
        
        // Zero matches is an error, not an empty result, so a response lacking the requested
        // account fails the whole consume call.
        if (!iter.hasNext()) {
            
            logger.finest(Message.getMessage(Code.ACCOUNT_NOT_FOUND));
                    
            throw new OfxException(Code.ACCOUNT_NOT_FOUND);
        }

        // Normally, there will be only one!
        int i = 0;
        // The first match is processed and added to the set before a second one is seen, so on
        // 30204 the set already holds that first payment.
        while ( iter.hasNext() )    {
            //
            // Iterate thru the selected PMTSYNCRS elements...
            //
            
            if ( i > 0) { // This condition should never occur but if it does, it indicates an error...
                
                logger.finest(Message.getMessage(Code.MULTIPLE_ACCOUNT_FOUND));
                
                throw new OfxException(Code.MULTIPLE_ACCOUNT_FOUND);
            }
                
            // A selected node that is not a typed PMTSYNCRS raises ClassCastException, which
            // process catches and reports as 30100.
            processPMTSYNCRS ( reconciliationstates, (PMTSYNCRS)iter.next() );
            
            i++;
        }
        
    }
    
    /**
     *
     * <p/>Process the given PMTSYNCRS object returned by an OFX server
     * and add an OfxPayment built from its TOKEN to the reconciliationstates
     * TreeSet.
     * <br/>
     *
     * @param reconciliationstates the set of OfxPayment instances the
     * payment built from the TOKEN is added to.
     *
     * @param pmtsyncrs the PMTSYNCRS whose sync response TOKEN is extracted.
     *
     * @throws OfxException if the sync response or its TOKEN is missing
     */
    
    private void processPMTSYNCRS (
                    
        final TreeSet             reconciliationstates,
        final PMTSYNCRS           pmtsyncrs                     ) 
    throws OfxException {
        
        SyncResponse syncresponse = pmtsyncrs.getSyncResponse();
        
        // A PMTSYNCRS without a sync response is reported as 30102, naming SyncResponse and
        // PMTSYNCRS.
        if ( syncresponse == null ) {
            final String[] args = { syncResponseClass != null ? 
                                    syncResponseClass.getName() :
                                    (syncResponseClass = 
                                     SyncResponse.class).getName(),
                        
                                    pmtSyncRsClass != null ? 
                                    pmtSyncRsClass.getName() :
                                    (pmtSyncRsClass = 
                     com.melrolio.psom.billpayrs.reference.PMTSYNCRS.class).getName()    };
            
            logger.finest ( Message.getMessage ( Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                                     args
                                   );
        }

        String token = syncresponse.getTOKEN();

        // An empty TOKEN is rejected the same way as a missing one, with TOKEN and SyncResponse
        // named in the error.
        if ( token != null && token.length() > 0 ) {

            //
            // Dupes are not allowed!
            //
            
            OfxPayment ofxPayment = new OfxPayment( null, token );
            
            TreeSetUtil.upsert ( reconciliationstates, ofxPayment );

        }
        else {
            
            final String[] args = { tokenClass != null ?
                                    tokenClass.getName() :
                                    (tokenClass =
                        com.melrolio.psom.billpayrs.reference.TOKEN.class).getName (),
                    
                                    syncResponseClass != null ?
                                    syncResponseClass.getName() :
                                    (syncResponseClass = 
                                     SyncResponse.class).getName() };
            
            logger.finest ( Message.getMessage ( Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                                                 args
                                               )
                          );

            throw new OfxException ( Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
                                     args
                                   );
        }
    }

    /**
     *
     * <p/>Extract the PMTSYNCRQ of the given BILLPAYMSGSRQV1 that matches 
     * the bankid, acctid and accttype parameters passed to this routine. If no matching
     * PMTSYNCRQ object is found for the given parameters, then null is 
     * returned.
     * <br/>
     *
     * @param bankid the BANKID
     * @param acctid the ACCTID
     * @param accttype the ACCTTYPE
     * @param billpayRoot the BILLPAYMSGSRQV1 from which to seek out the PMTSYNCRQ
     * whose BANKACCTFROM/BANKID, BANKACCTFROM/ACCTID and BANKACCTFROM/ACCTTYPE 
     * elements match those passed as bankid, acctid and accttype parameters 
     * respectively
     *  
     * @return the matching PMTSYNCRQ, if found. Otherwise, return null.
     */

    public static PMTSYNCRQ getPMTSYNCRQ( String       bankid, 
                                          String       acctid, 
                                          String       accttype, 
                                          BILLPAYMSGSRQV1 billpayRoot  ) {

        // billpayRoot, bankid, acctid and accttype must all be non-null, since the three strings
        // are the receivers of equals below.
        Iterator iter = billpayRoot.getPaymentTransactionRequestIterator();

        // A null iterator gives null, the same result as no match.
        if(iter == null)return null;
        
        PaymentTransactionRequest ptr;
        
        while ( iter.hasNext() ) {
            
            ptr = (PaymentTransactionRequest)iter.next();

            if(ptr.getPMTSYNCRQ() == null) continue;
            
            PMTSYNCRQ pmtsyncrq = ptr.getPMTSYNCRQ();
            
            if ( pmtsyncrq.getBANKACCTFROM() == null ) continue;

            BANKACCTFROM bankacctfrom = pmtsyncrq.getBANKACCTFROM();

            if ( bankacctfrom != null &&
                 bankid.equals( bankacctfrom.getBANKID() ) &&
                 acctid.equals( bankacctfrom.getACCTID() ) &&
                 accttype.equals( bankacctfrom.getACCTTYPE() ) ) {

                // Only the first match in iteration order is returned. Later requests for the same
                // account are not reached.
                return pmtsyncrq;
                
            }

        }

        return null;
    }

    /**
     * Not supported by this handler.
     *
     * @throws OfxException always
     */

    protected void process ( TreeSet rsset, Object object, OFXRootElement root, String trnuid )
    throws OfxException {
        // This overload, taking a trnuid, always throws an OfxException without a code. This
        // handler works only through the account-based process.
        throw new OfxException();
    }

}
