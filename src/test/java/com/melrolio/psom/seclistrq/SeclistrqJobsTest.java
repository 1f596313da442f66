/*
 * Checks a security list request two ways. The text that SECLISTMSGSRQV1Impl's main prints for a
 * sample file must equal what roundTrip gives for a tree assembled by hand through the factory.
 * Hand-written XML that leaves out SECRQ or uses an unlisted UNIQUEIDTYPE must be refused with a
 * message naming the element. Each test builds its own tree or strings.
 */
package com.melrolio.psom.seclistrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.seclistrq.reference.SECLISTMSGSRQV1;
import com.melrolio.psom.seclistrq.reference.SECLISTRQ;
import com.melrolio.psom.seclistrq.reference.SECLISTTRNRQ;
import com.melrolio.psom.seclistrq.reference.impl.Factory;
import com.melrolio.psom.seclistrq.reference.impl.SECLISTMSGSRQV1Impl;

/**
 * The seclistrq jobs: SECLISTMSGSRQV1Impl's main parses and prints a security list request, and
 * the same request built through the typed factory is written and read back unchanged.
 */
public class SeclistrqJobsTest {

    @Test
    public void securityListRequest() throws Throwable {
        // The expected text for the assertion below. The hand-built tree has to reproduce it
        // exactly, so any change to the sample file needs the same change to the calls that
        // follow.
        String printed = PsomJobs.runMain(SECLISTMSGSRQV1Impl.class, "psom/seclistrq/seclistrq.xml");

        SECLISTMSGSRQV1 root = Factory.getFactory().createSECLISTMSGSRQV1();
        SECLISTTRNRQ trnrq = root.appendSECLISTTRNRQ();
        // The transaction UID goes through RequestTranInfo rather than a setter on SECLISTTRNRQ
        // itself.
        trnrq.createRequestTranInfo().setTRNUID("2001");
        SECLISTRQ rq = trnrq.createSECLISTRQ();
        // Each appendSECRQ call starts its own SECRQ. One is identified by a SECID pair and the
        // next by TICKER, so both forms of request are covered.
        rq.appendSECRQ().createSECID().setUNIQUEID("123456789").setUNIQUEIDTYPE("CUSIP");
        rq.appendSECRQ().setTICKER("XYZ");

        assertEquals(printed, PsomJobs.roundTrip(SECLISTMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // head and tail wrap whatever each case puts inside SECLISTRQ. Joined with nothing between
        // them, the request has no SECRQ at all.
        String head = "<SECLISTMSGSRQV1><SECLISTTRNRQ><TRNUID>1</TRNUID><SECLISTRQ>";
        String tail = "</SECLISTRQ></SECLISTTRNRQ></SECLISTMSGSRQV1>";
        // SECLISTRQ without any SECRQ
        String missing = PsomJobs.refusal(SECLISTMSGSRQV1Impl.class, head + tail);
        assertTrue(missing, missing.contains("The required element, SECRQ is missing"));
        // UNIQUEIDTYPE outside its enumeration
        String wrongValue = PsomJobs.refusal(SECLISTMSGSRQV1Impl.class, head
            + "<SECRQ><SECID><UNIQUEID>1</UNIQUEID><UNIQUEIDTYPE>NOSUCH</UNIQUEIDTYPE></SECID></SECRQ>" + tail);
        // The refusal text is passed as the assertion message, so a failure shows what was
        // actually reported for NOSUCH.
        assertTrue(wrongValue, wrongValue.contains("data validation error was detected for element, UNIQUEIDTYPE"));
    }
}
