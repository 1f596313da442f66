/*
 * Adds an OFX profile request to an outgoing document, then reads the matching profile response
 * into an OfxProfile. produce appends one PROFMSGSRQV1 with a fresh TRNUID and returns that id.
 * The caller later passes the id to process with each child of the response root. Processing runs
 * from process through processPROFMSGSRSV1 and processPROFTRNRS to processPROFRS, which builds the
 * profile, adds it to the caller's TreeSet and fills it from each message set. Every failure is
 * logged at FINEST, then raised as an OfxException carrying a status Code.
 */
package com.dralaria.ofx;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.profrq.reference.PROFMSGSRQV1;
import com.melrolio.psom.profrq.reference.PROFRQ;
import com.melrolio.psom.profrq.reference.PROFTRNRQ;
import com.melrolio.psom.profrq.reference.RequestTranInfo;
import com.melrolio.psom.profrq.reference.impl.Factory;
import com.melrolio.psom.profrs.reference.BANKMSGSETV1;
import com.melrolio.psom.profrs.reference.BILLPAYMSGSETV1;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSETV1;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROFMSGSETV1;
import com.melrolio.psom.profrs.reference.PROFMSGSRSV1;
import com.melrolio.psom.profrs.reference.PROFRS;
import com.melrolio.psom.profrs.reference.PROFTRNRS;
import com.melrolio.psom.profrs.reference.SIGNONINFO;
import com.melrolio.psom.profrs.reference.SIGNONINFOLIST;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1;
import com.melrolio.psom.profrs.reference.STATUS;
import com.melrolio.psom.signonrs.reference.FI;
import com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1;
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
 * Handler for the profile message set; the logger it uses comes from OfxMessageHandler.
 */
public class OfxProfileDownload
    extends OfxMessageHandler
{
    /**
     * The literal backslash-zero inside the brackets is a placeholder that processPROFMSGSRSV1
     * replaces with the request TRNUID, so "ABC123" yields PROFTRNRS[TRNUID="ABC123"].
     */
    public static final String PROFTRNRS_SELECTOR = "PROFTRNRS[TRNUID=\"\\0\"]";
    public static final String PROFRS_SELECTOR = "PROFRS";
    /**
     * The MSGSETLIST paths are evaluated relative to a PROFRS element, and each locates one
     * optional message set inside the profile response.
     */
    public static final String PROFMSGSETV1_SELECTOR =
                                "MSGSETLIST/PROFMSGSET/PROFMSGSETV1";
    public static final String SIGNUPMSGSETV1_SELECTOR =
                                "MSGSETLIST/SIGNUPMSGSET/SIGNUPMSGSETV1";
    public static final String BANKMSGSETV1_SELECTOR =
                                "MSGSETLIST/BANKMSGSET/BANKMSGSETV1";
    public static final String CREDITCARDMSGSETV1_SELECTOR =
                                "MSGSETLIST/CREDITCARDMSGSET/CREDITCARDMSGSETV1";
    public static final String BILLPAYMSGSETV1_SELECTOR =
                                "MSGSETLIST/BILLPAYMSGSET/BILLPAYMSGSETV1";
    /**
     * Evaluated against SIGNONMSGSRSV1, not PROFRS, to find the institution's ORG and FID.
     */
    public static final String SONRS_FI_SELECTOR =
                                "SONRS/FI";

/**
 * Returns the new TRNUID, which must be kept and passed to process when the response is read.
 * Returns null, leaving the document unchanged, if a profile request is already present.
 */
public String produce(Document reqDoc, Date dtprofup)
        throws OfxException

    {
        // DTPROFUP is required in the request, so a null date fails before the document is
        // touched.
        if (dtprofup == null)
        {
            logger.finest(Message.getMessage(Code.MISSING_REQUIRED_DTPROFUP, "DTPROFUP"));
            throw new OfxException(Code.MISSING_REQUIRED_DTPROFUP, "DTPROFUP");
        }

        try
        {
            // A second call on the same document finds the first request's aggregate and gives up,
            // so each document carries at most one profile transaction.
            if (reqDoc.getRoot().getElement("PROFMSGSRQV1") != null)
            {
                // one and only one transaction per request:  don't allow any others
                return null;
            }
            PROFMSGSRQV1 profRoot = Factory.getFactory().createPROFMSGSRQV1();
            // The aggregate is attached to the root before its children are created. A rejection
            // from the root or from building the children is reported as
            // MELROLIO_ADD_TO_PARENT_ERROR by the catches below.
            reqDoc.getRoot().add(profRoot);
            PROFTRNRQ proftrnrq = profRoot.appendPROFTRNRQ();
            RequestTranInfo tranInfo = proftrnrq.createRequestTranInfo();
            // A new id on every call is what lets processPROFMSGSRSV1 pick this transaction's
            // response out of the reply.
            tranInfo.setTRNUID(new UniqueId().toString());
            PROFRQ profrq = proftrnrq.createPROFRQ();

            // The caller's date is wrapped as an OFX date-time, and client routing is always sent
            // as "NONE".
            profrq.setDTPROFUP(new DateTimeType(dtprofup));
            profrq.setCLIENTROUTING("NONE");

            return tranInfo.getTRNUID();
        }
        catch (UnsupportedOperationException uoe)
        {
            // Both catch blocks log the cause and throw the same code, naming the child and parent
            // classes as message arguments.
            logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR,
                       new String[]{PROFMSGSRQV1.class.getName(),
                                    OFXRootElement.class.getName()}
                       ), uoe);
            throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, new String[]{
                                   PROFMSGSRQV1.class.getName(),
                                   OFXRootElement.class.getName()}
                                   );
        }
        catch (ValidationException ve)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR,
                       new String[]{PROFMSGSRQV1.class.getName(),
                                    OFXRootElement.class.getName()}
                       ), ve);
            throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, new String[]{
                                   PROFMSGSRQV1.class.getName(),
                                   OFXRootElement.class.getName()}
                                   );
        }
    }

    /**
     * Elements with any other name are skipped silently. A ClassCastException is mapped to
     * OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ, whether it comes from the cast here or propagates from the
     * PROFTRNRS or PROFRS casts further down.
     */
    protected void process(TreeSet rsset, Object object, OFXRootElement root, String trnuid)
            throws OfxException
    {
        try
        {
            if ("PROFMSGSRSV1".equals(((Element)(object)).getName()))
            {
                processPROFMSGSRSV1(rsset, (PROFMSGSRSV1)object, root, trnuid);
            }
        }
        catch(ClassCastException cce)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ), cce);
            throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
        }
    }

    private void processPROFMSGSRSV1(TreeSet rsset, PROFMSGSRSV1 profRs, OFXRootElement root, String trnuid)
        throws OfxException
    {
        // The regex matches exactly one literal backslash followed by 0, which is the placeholder
        // in PROFTRNRS_SELECTOR; only the first occurrence is replaced.
        Pattern pattern = Pattern.compile("\\\\{1}0");
        Matcher matcher = pattern.matcher(PROFTRNRS_SELECTOR);
        String xpathExpression = matcher.replaceFirst(trnuid);
        NodeSet selectedNodeSet = null;
        try
        {
            selectedNodeSet = profRs.selectNodes(xpathExpression);
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(xpathExpression)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }

        // A null node set and an empty one both mean that no transaction answered this TRNUID.
        if(selectedNodeSet == null)
        {
            logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
            throw new OfxException(Code.TRNUID_NOT_FOUND);
        }
        Iterator iter  = selectedNodeSet.iterator();
        if (!iter.hasNext())
        {
            logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
            throw new OfxException(Code.TRNUID_NOT_FOUND);
        }
        // Exactly one match is allowed. The first match is fully processed before a second one is
        // seen, so a duplicate TRNUID throws MULTIPLE_TRNUID_FOUND after a profile may already be
        // in rsset.
        int count = 0;
        while ( iter.hasNext() )
        {
            if (count > 0)
            {
                logger.finest(Message.getMessage(Code.MULTIPLE_TRNUID_FOUND));
                throw new OfxException(Code.MULTIPLE_TRNUID_FOUND);
            }
            processPROFTRNRS(rsset, (PROFTRNRS)(iter.next()), root);
            count++;
        }
    }

    private void processPROFTRNRS(TreeSet rsset, PROFTRNRS proftrnrs, OFXRootElement root)
        throws OfxException
    {
        try
        {
            // A null transaction info or STATUS raises NullPointerException, reported as
            // STATUS_NOT_FOUND. A CODE that won't parse as an int is reported as
            // STATUS_NOT_NUMERIC.
            STATUS status = proftrnrs.getResponseTranInfo().getSTATUS();
            int code = Integer.parseInt(status.getCODE());
            logger.finest(new StringBuffer("The extracted status code is [").append(code)
                                                                         .append("]\n").toString());
            // A code of 1 returns without reading PROFRS, so no profile is added.
            if(code == 1)
            {
                return;
            }
            else if(code > 1)
            {
                throw new OfxException(code, status.getSEVERITY(), status.getMESSAGE());
            }
        }
        catch(NullPointerException npe)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_FOUND), npe);
            throw new OfxException(Code.STATUS_NOT_FOUND);
        }
        catch(NumberFormatException nfe)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_NUMERIC), nfe);
            throw new OfxException(Code.STATUS_NOT_NUMERIC);
        }


        try
        {
            // Only the first PROFRS is used, and a transaction without one adds nothing to rsset.
            Iterator iter = proftrnrs.selectNodes(PROFRS_SELECTOR).iterator();
            if (iter.hasNext())
            {
                // There's only one nodeset returned, so do this only once
                processPROFRS(rsset, (PROFRS)(iter.next()), root);
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(PROFRS_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
    }

    private void processPROFRS(TreeSet rsset, PROFRS profrs, OFXRootElement root)
        throws OfxException
    {
        // The profile depends on the sign-on response in the same reply. Without SIGNONMSGSRSV1
        // the method returns and no profile is produced.
        SIGNONMSGSRSV1 signonmsgsrsv1 = (SIGNONMSGSRSV1)(root.getElement("SIGNONMSGSRSV1"));
        if(signonmsgsrsv1 == null)
        {
            return;
        }

        OfxProfile profile = null;

        try
        {
            // When SONRS/FI is present, the profile is keyed by FINAME plus the FI's ORG and FID;
            // otherwise FINAME alone is used.
            Iterator iter = signonmsgsrsv1.selectNodes(SONRS_FI_SELECTOR).iterator();
            if (iter.hasNext())
            {
                FI fi = (FI)(iter.next());
                profile = new OfxProfile(profrs.getFINAME(), fi.getORG(), fi.getFID());
            }
            else
            {
                profile = new OfxProfile(profrs.getFINAME());
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(SONRS_FI_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }

        // The profile is added before the setters below run. If an exception is thrown later, a
        // partly filled profile stays in rsset. If the TreeSet already holds an equal profile by
        // its ordering, add leaves the set unchanged, and the fields below go into an object that
        // isn't in it.
        rsset.add(profile);

        profile.setDtProfUp(profrs.getDTPROFUP());
        profile.setUrlPublic(profrs.getURL());
        profile.setCSPhone(profrs.getCSPHONE());



        try
        {
            // Order matters: bank runs before credit card, and both run before bill pay. The later
            // sets check isBankSupported and isCreditSupported to decide whether their sign-on
            // realm should still be applied.
            processPROFMSGSET(profile, profrs);

            processSIGNUPMSGSET(profile, profrs);
            processBANKMSGSET(profile, profrs);
            processCREDITCARDMSGSET(profile, profrs);
            processBILLPAYMSGSET(profile, profrs);
        }
        catch(ClassCastException cce)
        {
            // A message set node of the wrong class, or a SIGNONINFO of the wrong class, ends up
            // here.
            logger.log(Level.FINEST, Message.getMessage(Code.UNEXPECTED_CHILD_ELEMENT, "MSGSETV1"), cce);
            throw new OfxException(Code.UNEXPECTED_CHILD_ELEMENT, "MSGSETV1");
        }
    }

    /**
     * Scans SIGNONINFOLIST for the first entry whose SIGNONREALM equals the given realm, copies
     * its password rules into the profile and stops. With no match the profile's sign-on fields
     * stay unchanged.
     */
    private void getSignOnInfo(OfxProfile profile, SIGNONINFOLIST signoninfolist, String realm)
    {
        Iterator signoninfoIter = signoninfolist.getSIGNONINFOIterator();
        SIGNONINFO signoninfo;
        while(signoninfoIter.hasNext())
        {
            signoninfo = (SIGNONINFO)(signoninfoIter.next());
            if(!signoninfo.getSIGNONREALM().equals(realm))
            {
                continue;
            }
            profile.setSignonCasesen(signoninfo.getCASESEN().booleanValue());
            profile.setSignonChgfirst(signoninfo.getCHGPINFIRST().booleanValue());
            // MAX and MIN are narrowed to int for the profile's setters.
            profile.setSignonMax((int)(signoninfo.getMAX()));
            profile.setSignonMin((int)(signoninfo.getMIN()));
            profile.setSignonPinch(signoninfo.getPINCH().booleanValue());
            profile.setSignonSpaces(signoninfo.getSPACES().booleanValue());
            profile.setSignonSpecial(signoninfo.getSPECIAL().booleanValue());
            profile.setSignonType(signoninfo.getCHARTYPE());

            break;
        }
    }

    private void processPROFMSGSET(OfxProfile profile, PROFRS profrs)
        throws OfxException
    {
        try
        {
            // Only the profile message set's URL is taken from its MSGSETCORE.
            Iterator iter = profrs.selectNodes(PROFMSGSETV1_SELECTOR).iterator();
            if (iter.hasNext())
            {
                PROFMSGSETV1 profmsgsetv1 = (PROFMSGSETV1)(iter.next());
                profile.setProfileUrl(profmsgsetv1.getMSGSETCORE().getURL());
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(PROFMSGSETV1_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
    }

    private void processSIGNUPMSGSET(OfxProfile profile, PROFRS profrs)
        throws OfxException
    {
        try
        {
            Iterator iter = profrs.selectNodes(SIGNUPMSGSETV1_SELECTOR).iterator();
            if (iter.hasNext())
            {
                SIGNUPMSGSETV1 signupmsgsetv1 = (SIGNUPMSGSETV1)(iter.next());
                // Account listing counts as supported only when AVAILACCTS is exactly "Y"; any
                // other value, or null, gives false.
                profile.setAcctlistSupported("Y".equals(signupmsgsetv1.getAVAILACCTS()));
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(SIGNUPMSGSETV1_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
    }

    private void processBANKMSGSET(OfxProfile profile, PROFRS profrs)
        throws OfxException
    {
        try
        {

            Iterator iter = profrs.selectNodes(BANKMSGSETV1_SELECTOR).iterator();
            if (iter.hasNext())
            {
                BANKMSGSETV1 bankmsgsetv1 = (BANKMSGSETV1)(iter.next());
                // Bank presence alone marks it supported. Transfers count as supported whenever an
                // XFERPROF element exists, whatever it contains.
                profile.setBankSupported(true);
                profile.setBankClosing("Y".equals(bankmsgsetv1.getCLOSINGAVAIL()));
                profile.setBankUrl(bankmsgsetv1.getMSGSETCORE().getURL());
                profile.setBankXferSupported(bankmsgsetv1.getXFERPROF() != null);
                // The bank realm fills the sign-on rules first, so the credit card and bill pay
                // sets don't overwrite them.
                getSignOnInfo(profile, profrs.getSIGNONINFOLIST(), bankmsgsetv1.getMSGSETCORE().getSIGNONREALM());
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(BANKMSGSETV1_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
    }

    private void processCREDITCARDMSGSET(OfxProfile profile, PROFRS profrs)
        throws OfxException
    {
        try
        {
            Iterator iter = profrs.selectNodes(CREDITCARDMSGSETV1_SELECTOR).iterator();
            if (iter.hasNext())
            {
                CREDITCARDMSGSETV1 creditcardmsgsetv1 = (CREDITCARDMSGSETV1)(iter.next());
                profile.setCreditSupported(true);
                profile.setCreditClosing("Y".equals(creditcardmsgsetv1.getCLOSINGAVAIL()));
                profile.setCreditUrl(creditcardmsgsetv1.getMSGSETCORE().getURL());
                // If the bank set was found, its realm already supplied the sign-on rules. Credit
                // card then sets only its own flags and URL.
                if(profile.isBankSupported())
                {
                    return;
                }
                getSignOnInfo(profile, profrs.getSIGNONINFOLIST(), creditcardmsgsetv1.getMSGSETCORE().getSIGNONREALM());
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(CREDITCARDMSGSETV1_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
    }

    private void processBILLPAYMSGSET(OfxProfile profile, PROFRS profrs)
        throws OfxException
    {
        try
        {
            Iterator iter = profrs.selectNodes(BILLPAYMSGSETV1_SELECTOR).iterator();
            if (iter.hasNext())
            {
                BILLPAYMSGSETV1 billpaymsgsetv1 = (BILLPAYMSGSETV1)(iter.next());
                profile.setPaySupported(true);
                // Numeric limits are narrowed to int, and the processing end time is passed
                // through as given.
                profile.setDfltDaysToPay((int)(billpaymsgsetv1.getDFLTDAYSTOPAY()));
                profile.setHasExtdPmt(billpaymsgsetv1.getHASEXTDPMT().booleanValue());
                profile.setPayUrl(billpaymsgsetv1.getMSGSETCORE().getURL());
                profile.setPmtByAddr(billpaymsgsetv1.getPMTBYADDR().booleanValue());
                profile.setPmtByPayeeId(billpaymsgsetv1.getPMTBYPAYEEID().booleanValue());
                profile.setPostProcWnd((int)(billpaymsgsetv1.getPOSTPROCWND()));
                profile.setProcEndTime(billpaymsgsetv1.getPROCENDTM());
                profile.setStsViaMods(billpaymsgsetv1.getSTSVIAMODS().booleanValue());

                // Each recognized weekday name sets its flag to true. Unrecognized values are
                // ignored, and no flag is ever cleared, so SATURDAY plus SUNDAY sets exactly those
                // two days.
                Iterator procdaysoffIter = billpaymsgsetv1.getPROCDAYSOFFIterator();
                PROCDAYSOFF procdayoff;
                while(procdaysoffIter.hasNext())
                {
                    procdayoff = (PROCDAYSOFF)procdaysoffIter.next();
                    if("SUNDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffSunday(true);
                    }
                    else if("MONDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffMonday(true);
                    }
                    else if("TUESDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffTuesday(true);
                    }
                    else if("WEDNESDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffWednesday(true);
                    }
                    else if("THURSDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffThursday(true);
                    }
                    else if("FRIDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffFriday(true);
                    }
                    else if("SATURDAY".equals(procdayoff.getValue()))
                    {
                        profile.setProcDayOffSaturday(true);
                    }
                }
                // Bill pay supplies the sign-on realm only when neither bank nor credit card did,
                // which makes the priority bank, then credit card, then bill pay.
                if(profile.isBankSupported() || profile.isCreditSupported())
                {
                    return;
                }
                getSignOnInfo(profile, profrs.getSIGNONINFOLIST(), billpaymsgsetv1.getMSGSETCORE().getSIGNONREALM());
            }
        }
        catch(ParseException pe)
        {
            logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
                                                                                .append(BILLPAYMSGSETV1_SELECTOR)
                                                                                .toString(), pe);
            throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
    }

}
