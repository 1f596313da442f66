/*
 * Checks the investment statement response. The sample printed by INVSTMTMSGSRSV1Impl's main must
 * equal the round trip of a Factory-built response holding one stock buy, one option sell, one
 * stock position and a balance block. After that, XPath selections are run on the built
 * transaction elements. Refusal cases cover a missing CURDEF and a non-numeric UNITS, and a last
 * test validates a freshly created UNITTYPE with no value set.
 */
package com.melrolio.psom.invstmtrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.INVSTMTMSGSRSV1;
import com.melrolio.psom.invstmtrs.reference.INVSTMTRS;
import com.melrolio.psom.invstmtrs.reference.INVSTMTTRNRS;
import com.melrolio.psom.invstmtrs.reference.INVTRANLIST;
import com.melrolio.psom.invstmtrs.reference.SELLOPT;
import com.melrolio.psom.invstmtrs.reference.impl.Factory;
import com.melrolio.psom.invstmtrs.reference.impl.INVSTMTMSGSRSV1Impl;

/**
 * The invstmtrs jobs: INVSTMTMSGSRSV1Impl's main parses and prints an investment statement
 * response, and the same response built through the typed factory is written and read back
 * unchanged.
 */
public class InvstmtrsJobsTest {

    /**
     * Security id type shared by the buy, the sell and the position.
     */
    private static final String CUSIP = "CUSIP";

    @Test
    public void statementResponse() throws Throwable {
        String printed = PsomJobs.runMain(INVSTMTMSGSRSV1Impl.class, "psom/invstmtrs/invstmtrs.xml");

        INVSTMTMSGSRSV1 root = Factory.getFactory().createINVSTMTMSGSRSV1();
        INVSTMTTRNRS trnrs = root.appendInvestmentResponse().createINVSTMTTRNRS();
        trnrs.createResponseTranInfo().setTRNUID("1001").createSTATUS().setCODE("0").setSEVERITY("INFO");
        INVSTMTRS rs = trnrs.createINVSTMTRS();
        rs.setDTASOF(new DateTimeType("20050131")).setCURDEF("USD");
        rs.createINVACCTFROM().setBROKERID("example.com").setACCTID("12345678");

        INVTRANLIST list = rs.createINVTRANLIST();
        list.setDTSTART(new DateTimeType("20050101")).setDTEND(new DateTimeType("20050131"));
        // Each setter returns its element, so setBUYTYPE on the BUYSTOCK leads straight into
        // createINVBUY, which holds the trade details.
        INVBUY buy = list.appendInvestmentTransaction().createBUYSTOCK().setBUYTYPE("BUY").createINVBUY();
        buy.createINVTRAN().setFITID("23321").setDTTRADE(new DateTimeType("20050125"))
            .setDTSETTLE(new DateTimeType("20050128"));
        buy.createSECID().setUNIQUEID("123456789").setUNIQUEIDTYPE(CUSIP);
        // TOTAL -5025.0 matches 100 units at 50.0 plus 25.0 commission, with a negative sign; the
        // test sets these figures and nothing here computes them.
        buy.setUNITS(100).setUNITPRICE(50.0).setCOMMISSION(25.0).setTOTAL(-5025.0)
            .setSUBACCTSEC("CASH").setSUBACCTFUND("CASH");
        // The option sale is a second, sibling transaction group in the same INVTRANLIST.
        SELLOPT sellopt = list.appendInvestmentTransaction().createSELLOPT();
        sellopt.setOPTSELLTYPE("SELLTOOPEN").setSHPERCTRCT(100.0).setRELTYPE("NONE").setSECURED("COVERED");
        INVSELL sell = sellopt.createINVSELL();
        sell.createINVTRAN().setFITID("23322").setDTTRADE(new DateTimeType("20050126"));
        sell.createSECID().setUNIQUEID("000342222").setUNIQUEIDTYPE(CUSIP);
        // TOTAL 650.0 matches 2 units at 3.25 times SHPERCTRCT 100.
        sell.setUNITS(2).setUNITPRICE(3.25).setTOTAL(650.0).setSUBACCTSEC("CASH").setSUBACCTFUND("CASH");

        INVPOS pos = rs.createINVPOSLIST().appendPosition().createPOSSTOCK().createINVPOS();
        pos.createSECID().setUNIQUEID("123456789").setUNIQUEIDTYPE(CUSIP);
        // MKTVAL 9900.0 matches 200 units at 49.5.
        pos.setHELDINACCT("CASH").setPOSTYPE("LONG").setUNITS(200).setUNITPRICE(49.5).setMKTVAL(9900.0)
            .setDTPRICEASOF(new DateTimeType("20050131"));
        rs.createINVBAL().setAVAILCASH(200.0).setMARGINBALANCE(-50.0).setSHORTBALANCE(0.0);

        assertEquals(printed, PsomJobs.roundTrip(INVSTMTMSGSRSV1Impl.class, Factory.getFactory(), root));
        // callers select within a transaction by XPath
        assertEquals(1, buy.selectNodes("SECID/UNIQUEID").size());
        assertEquals(1, sell.selectNodes("INVTRAN[FITID='23322']").size());
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        String head = "<INVSTMTMSGSRSV1><INVSTMTTRNRS><TRNUID>1</TRNUID>"
            + "<STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY></STATUS><INVSTMTRS><DTASOF>20050131</DTASOF>";
        String acct = "<INVACCTFROM><BROKERID>b</BROKERID><ACCTID>1</ACCTID></INVACCTFROM>";
        String tail = "</INVSTMTRS></INVSTMTTRNRS></INVSTMTMSGSRSV1>";
        // INVSTMTRS without its required CURDEF
        String missing = PsomJobs.refusal(INVSTMTMSGSRSV1Impl.class, head + acct + tail);
        // head, acct and tail go from DTASOF straight to INVACCTFROM, leaving out CURDEF.
        assertTrue(missing, missing.contains("Expecting element CURDEF"));
        // a position whose UNITS is not a number
        String wrongType = PsomJobs.refusal(INVSTMTMSGSRSV1Impl.class, head + "<CURDEF>USD</CURDEF>" + acct
            + "<INVPOSLIST><POSSTOCK><INVPOS><SECID><UNIQUEID>1</UNIQUEID><UNIQUEIDTYPE>CUSIP</UNIQUEIDTYPE></SECID>"
            + "<HELDINACCT>CASH</HELDINACCT><POSTYPE>LONG</POSTYPE><UNITS>ten</UNITS><UNITPRICE>1</UNITPRICE>"
            + "<MKTVAL>10</MKTVAL><DTPRICEASOF>20050131</DTPRICEASOF></INVPOS></POSSTOCK></INVPOSLIST>" + tail);
        // CURDEF is present this time, so the structure check passes and the refusal comes from
        // ten in UNITS.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, UNITS"));
    }

    @Test
    public void unsetUnitTypeValidates() throws Throwable {
        // Passes if validate accepts a UNITTYPE created with no value.
        Factory.getFactory().createUNITTYPE().validate();
    }
}
