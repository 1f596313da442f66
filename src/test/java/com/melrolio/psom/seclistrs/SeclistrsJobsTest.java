/*
 * Checks a security list response. The text main prints for a sample file must equal roundTrip's
 * output for the same response built through the factory. Malformed XML must be refused with
 * messages naming the faulty element, and enumerated elements created with no value must pass
 * validate. The built response holds one stock entry and one mutual fund entry, each started by
 * appendSecurityInfo, so both kinds of entry go through the round trip.
 */
package com.melrolio.psom.seclistrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.seclistrs.reference.MFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.MFINFO;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.SECLIST;
import com.melrolio.psom.seclistrs.reference.SECLISTMSGSRSV1;
import com.melrolio.psom.seclistrs.reference.SECLISTTRNRS;
import com.melrolio.psom.seclistrs.reference.STOCKINFO;
import com.melrolio.psom.seclistrs.reference.impl.Factory;
import com.melrolio.psom.seclistrs.reference.impl.SECLISTMSGSRSV1Impl;

/**
 * The seclistrs jobs: SECLISTMSGSRSV1Impl's main parses and prints a security list response, and
 * the same response built through the typed factory is written and read back unchanged.
 */
public class SeclistrsJobsTest {

    @Test
    public void securityListResponse() throws Throwable {
        // The expected text. Values, order and numeric forms in the tree below must match it for
        // assertEquals to pass.
        String printed = PsomJobs.runMain(SECLISTMSGSRSV1Impl.class, "psom/seclistrs/seclistrs.xml");

        SECLISTMSGSRSV1 root = Factory.getFactory().createSECLISTMSGSRSV1();
        SECLISTTRNRS trnrs = root.appendSECLISTTRNRS();
        trnrs.createResponseTranInfo().setTRNUID("2001").createSTATUS().setCODE("0").setSEVERITY("INFO");
        // SECLISTRS is set on the transaction wrapper as an OFX boolean Y rather than built as a
        // child aggregate.
        trnrs.setSECLISTRS(new BooleanType("Y"));
        // SECLIST is created on the root, beside SECLISTTRNRS, not inside it.
        SECLIST list = root.createSECLIST();

        // The first appended entry holds STOCKINFO and the second holds MFINFO.
        STOCKINFO stock = list.appendSecurityInfo().createSTOCKINFO();
        SECINFO info = stock.createSECINFO();
        info.createSECID().setUNIQUEID("123456789").setUNIQUEIDTYPE("CUSIP");
        // UNITPRICE takes a double, and DTASOF takes a DateTimeType holding a date with no time
        // part.
        info.setSECNAME("Acme Development, Inc.").setTICKER("ACME").setUNITPRICE(22.5)
            .setDTASOF(new DateTimeType("20050131"));
        stock.setSTOCKTYPE("COMMON").setYIELD(1.5);

        MFINFO fund = list.appendSecurityInfo().createMFINFO();
        // info is reused for the fund's own SECINFO. The stock's SECINFO stays attached to the
        // stock.
        info = fund.createSECINFO();
        info.createSECID().setUNIQUEID("987654321").setUNIQUEIDTYPE("CUSIP");
        info.setSECNAME("Example Growth Fund").setTICKER("EGFND");
        fund.setMFTYPE("OPENEND");
        MFASSETCLASS classes = fund.createMFASSETCLASS();
        // Two PORTION entries split the fund 80 and 20 percent, which sum to 100.
        classes.appendPORTION().setASSETCLASS("LARGESTOCK").setPERCENT(80.0);
        classes.appendPORTION().setASSETCLASS("INTLSTOCK").setPERCENT(20.0);

        assertEquals(printed, PsomJobs.roundTrip(SECLISTMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        // head opens an MFINFO whose SECINFO already holds a complete SECID, so each case only
        // varies what comes after SECID.
        String head = "<SECLISTMSGSRSV1><SECLIST><MFINFO><SECINFO>"
            + "<SECID><UNIQUEID>1</UNIQUEID><UNIQUEIDTYPE>CUSIP</UNIQUEIDTYPE></SECID>";
        String tail = "</SECINFO></MFINFO></SECLIST></SECLISTMSGSRSV1>";
        // SECINFO without its required SECNAME
        String missing = PsomJobs.refusal(SECLISTMSGSRSV1Impl.class, head + tail);
        assertTrue(missing, missing.contains("The required element, SECNAME is missing"));
        // UNITPRICE that is not a number
        String wrongType = PsomJobs.refusal(SECLISTMSGSRSV1Impl.class,
            head + "<SECNAME>x</SECNAME><UNITPRICE>abc</UNITPRICE>" + tail);
        // SECNAME is supplied here, so the only fault left is abc, which cannot be read as
        // UNITPRICE's number. It is reported as a data validation error, not as a missing element.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, UNITPRICE"));
    }

    @Test
    public void unsetEnumeratedValuesValidate() throws Throwable {
        // Passing means validate throws nothing for an enumerated element whose value was never
        // set. There is no other assertion.
        Factory.getFactory().createCALLTYPE().validate();
        Factory.getFactory().createMFTYPE().validate();
    }
}
