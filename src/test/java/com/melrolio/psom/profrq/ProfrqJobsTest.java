/*
 * Checks the profile request. The sample printed by PROFMSGSRQV1Impl's main must equal the round
 * trip of a Factory-built PROFTRNRQ with TRNUID 2001, DTPROFUP and CLIENTROUTING MSGSET. Requests
 * that lack DTPROFUP, or carry a DTPROFUP that is not a date, must be refused.
 */
package com.melrolio.psom.profrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.profrq.reference.PROFMSGSRQV1;
import com.melrolio.psom.profrq.reference.PROFRQ;
import com.melrolio.psom.profrq.reference.PROFTRNRQ;
import com.melrolio.psom.profrq.reference.impl.Factory;
import com.melrolio.psom.profrq.reference.impl.PROFMSGSRQV1Impl;

/**
 * The profrq jobs: PROFMSGSRQV1Impl's main parses and prints a profile request, and the same
 * request built through the typed factory (as OFXGateway.appendProfileRequest builds it) is written
 * and read back unchanged.
 */
public class ProfrqJobsTest {

    @Test
    public void profileRequest() throws Throwable {
        String printed = PsomJobs.runMain(PROFMSGSRQV1Impl.class, "psom/profrq/profrq.xml");

        PROFMSGSRQV1 root = Factory.getFactory().createPROFMSGSRQV1();
        // PROFTRNRQ is appended straight to the root, with no intermediate group to create it
        // from.
        PROFTRNRQ proftrnrq = root.appendPROFTRNRQ();
        proftrnrq.createRequestTranInfo().setTRNUID("2001");
        PROFRQ profrq = proftrnrq.createPROFRQ();
        profrq.setDTPROFUP(new DateTimeType("20050101"));
        profrq.setCLIENTROUTING("MSGSET");

        assertEquals(printed, PsomJobs.roundTrip(PROFMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        String missing = PsomJobs.refusal(PROFMSGSRQV1Impl.class,
            "<PROFMSGSRQV1><PROFTRNRQ><TRNUID>1</TRNUID><PROFRQ>"
            + "<CLIENTROUTING>NONE</CLIENTROUTING></PROFRQ></PROFTRNRQ></PROFMSGSRQV1>");
        // This message is phrased as a required element missing from PROFRQ, unlike the
        // expecting-element wording checked for other message sets.
        assertTrue(missing, missing.contains("The required element, DTPROFUP is missing for element, PROFRQ"));
        String wrongType = PsomJobs.refusal(PROFMSGSRQV1Impl.class,
            "<PROFMSGSRQV1><PROFTRNRQ><TRNUID>1</TRNUID><PROFRQ><CLIENTROUTING>NONE</CLIENTROUTING>"
            + "<DTPROFUP>yesterday</DTPROFUP></PROFRQ></PROFTRNRQ></PROFMSGSRQV1>");
        // yesterday is well-formed XML but not a date, so DTPROFUP fails value validation.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, DTPROFUP"));
    }
}
