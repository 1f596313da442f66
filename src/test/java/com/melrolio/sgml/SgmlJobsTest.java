/*
 * Runs the OFX 1 SGML reader, the extended content spec parser, the validation status tool, the
 * DTD content model parser and lexer, the DTD database reader and the XML DTD with the SGML
 * generator, mostly through their main methods. What a main prints is captured by sending
 * System.out and System.err into one UTF-8 buffer, and the tests compare that text. The OFX 1
 * tests share one statement file, which some of them first rewrite into a temporary file or a
 * string. Error paths are checked by catching the exception each job throws and matching a
 * fragment of its message.
 */
package com.melrolio.sgml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import COM.objectspace.jgl.HashSet;

import com.melrolio.sdom2.Factory;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sgml.dtd.ContentModelLexer;
import com.melrolio.sgml.dtd.DtdContentModel;
import com.melrolio.sgml.dtd.DtdDb;
import com.melrolio.sgml.dtd.DtdElement;
import com.melrolio.sgml.dtd.SgmlGenerator;
import com.melrolio.sgml.dtd.XMLDtd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;

import org.junit.Test;

/** The SGML (OFX 1) and DTD jobs, run through their main methods or as the program calls them. */
public class SgmlJobsTest {

    /**
     * The path is relative, so the tests have to run with the project root as the working
     * directory.
     */
    static final String OFX1 = "src/test/resources/core/statement-ofx1.sgml";

    /**
     * This lets the lambdas throw checked exceptions, which Runnable would not allow.
     */
    interface Main {
        void run() throws Exception;
    }

    /** Runs the job and returns what it printed (System.out and System.err together). */
    static String capture(Main main) throws Exception {
        PrintStream savedOut = System.out;
        PrintStream savedErr = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on, and the same charset is used again to decode the buffer, so non-ASCII
        // text survives the capture unchanged.
        PrintStream ps = new PrintStream(captured, true, "UTF-8");
        System.setOut(ps);
        // Both streams share one PrintStream, so error text and normal output stay interleaved in
        // the order they were printed.
        System.setErr(ps);
        try {
            main.run();
        } finally {
            System.setOut(savedOut);
            System.setErr(savedErr);
        }
        return captured.toString("UTF-8");
    }

    @Test
    public void ofx1ReaderMainPrintsTheSaxEvents() throws Exception {
        // The reader prints one line per SAX event, in the form startElement: NAME, characters:
        // text and endElement: NAME.
        String out = capture(() -> ContainerElementSAXReader.main(new String[] {OFX1}));
        assertTrue(out, out.startsWith("startElement: BANKMSGSRSV1\nstartElement: STMTTRNRS\nstartElement: TRNUID\ncharacters: 1001\nendElement: TRNUID\n"));
        // The source file holds Grocer &amp; Co, and the characters event carries the decoded
        // ampersand.
        assertTrue(out, out.contains("startElement: NAME\ncharacters: Grocer & Co\nendElement: NAME\nendElement: STMTTRN\n"));
    }

    /** A ']' inside a CDATA section that does not close it stays in the text. */
    @Test
    public void ofx1CdataKeepsALoneBracket() throws Exception {
        String text = new String(java.nio.file.Files.readAllBytes(new File(OFX1).toPath()), "UTF-8");
        File file = File.createTempFile("statement", ".sgml");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The ] after 1 is not followed by ]>, so it must not end the CDATA section, and its &
            // stays literal text.
            out.write(text.replace("<NAME>Grocer &amp; Co", "<NAME><![CDATA[Grocer [1] & Co]]>").getBytes("UTF-8"));
            out.close();
            String events = capture(() -> ContainerElementSAXReader.main(new String[] {file.getPath()}));
            assertTrue(events, events.contains("startElement: NAME\ncharacters: Grocer [1] & Co\nendElement: NAME\n"));
        } finally {
            file.delete();
        }
    }

    /** OFX 1 responses that break the message model or hold a bad value are reported as parse errors. */
    @Test
    public void ofx1ModelAndDataErrorsAreReported() throws Exception {
        // This factory supplies the bank response message model against which the OFX 1 input is
        // validated.
        Factory factory = com.melrolio.psom.bankrs.reference.impl.Factory.getFactory();
        String text = new String(java.nio.file.Files.readAllBytes(new File(OFX1).toPath()), "UTF-8");
        // Each row gives the text to find, its replacement and the message fragment expected: one
        // adds an element FOO that STMTRS does not allow, and one makes TRNAMT non-numeric.
        String[][] cases = {
            {"<CURDEF>USD", "<CURDEF>USD\n<FOO>x", "The element, FOO, is not allowed for element, STMTRS"},
            {"<TRNAMT>-25.00", "<TRNAMT>abc", "A data validation error was detected for element, TRNAMT"}};
        for (int i = 0; i < cases.length; i++) {
            InputSource source = factory.createInputSource(new java.io.StringReader(text.replace(cases[i][0], cases[i][1])));
            // The container element reader is set in place of the source's XML reader, so the SGML
            // text is parsed as OFX 1.
            source.setXMLReader(new ContainerElementSAXReader());
            try {
                factory.createDocument().marshal(source);
                // The failure message is the expected error, so a case that parses without error
                // names the check that was missed.
                fail(cases[i][2]);
            } catch (ParseException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains(cases[i][2]));
            }
        }
    }

    @Test
    public void extendedContentSpecParserMainPrintsTheComponents() throws Exception {
        String out = capture(() -> ExtendedContentSpecParser.main(new String[] {"a/b[c=d]"}));
        // The tree is printed one component per line, each indented by three spaces, and a
        // predicate stays attached to its name.
        assertEquals("Input string: a/b[c=d]\nParse tree: \n   a\n   b[c=d]\n", out);
        try {
            // An empty step between two separators is rejected when parse is called.
            new ExtendedContentSpecParser("a//b").parse();
            fail("a//b was accepted");
        } catch (ExtendedContentSpecException expected) {
            assertTrue(expected.toString(), expected.toString().contains("The input ELEMENT_SEPARATOR was not expected here; expected one of"));
        }
    }

    @Test
    public void validationStatusMainPrintsTheNamedStatus() throws Exception {
        String out = capture(() -> ValidationStatus.main(new String[] {"Custom"}));
        assertTrue(out, out.contains("message ID:  Custom\n"));
    }

    @Test
    public void contentModelToolsParseAndTokenize() throws Exception {
        // A valid model prints nothing; mixing | and , at one level of a group prints a line
        // starting with Caught exception.
        assertEquals("", capture(() -> DtdContentModel.main(new String[] {"(A , B+ , C?)"})));
        assertTrue(capture(() -> DtdContentModel.main(new String[] {"(A | B , C)"})).startsWith("Caught exception"));
        // The lexer first echoes its input and then prints one token per line, including each
        // occurrence indicator and the closing parenthesis.
        assertEquals("(A | B+ , C?)\nA\n|\nB\n+\n,\nC\n?\n)\n", capture(() -> ContentModelLexer.main(new String[] {"(A | B+ , C?)"})));
        // a word at the end of the input is a token
        ContentModelLexer lexer = new ContentModelLexer("A B");
        // The first token, A, is read and thrown away.
        lexer.nextToken();
        assertEquals("B", lexer.nextToken().toString());
        // a repeated child in a one-child group stays repeated
        DtdContentModel model = new DtdContentModel();
        // The method name is Parse with a capital P; normalize then drops the extra parentheses
        // around a group of one child.
        model.Parse("(A , (B+))");
        assertEquals("(A , B+)", model.normalize().toString());
    }

    @Test
    public void dtdDbReadsElementAndEntityRecords() throws Exception {
        File file = File.createTempFile("ofxdtd", ".dtddb");
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(("x::ELEMENT\nNAME=STATUS\u001cMIN=- -\u001cCONT=(CODE,SEVERITY)\u001cCHILDREN=CODE SEVERITY\u001cPARENTS=STMTTRNRS\n"
                + "x::ENTITY\nNAME=amt\u001cCONT=#PCDATA\u001cFILE=1\n\n").getBytes("US-ASCII"));
            out.close();
            DtdDb db = new DtdDb(file.getPath());
            assertEquals(1, db.getElements().size());
            DtdElement status = (DtdElement) db.getElements().get(0);
            assertEquals("STATUS", status.getName());
            assertTrue(status.getStartTagRequired() && status.getEndTagRequired());
            assertTrue(status.isChild("SEVERITY") && status.isParent("STMTTRNRS"));
            assertEquals(1, db.getEntities().size());
        } finally {
            file.delete();
        }
    }

    /** A DTD read by XMLDtd drives the SGML generator. */
    @Test
    public void xmlDtdFeedsTheSgmlGenerator() throws Exception {
        XMLDtd dtd = new XMLDtd();
        // The path is relative to the project root, like OFX1.
        dtd.parseDTD("src/test/resources/core/signon.xml");
        assertEquals("SONRQ", dtd.getDocumentTypeName());
        assertEquals("1.6", dtd.getVersion());
        assertTrue(dtd.isExternal("EXTRA"));
        // Elements are named by their path from the document element, which is also how the
        // generator's text keys are formed.
        assertTrue(dtd.isOptional("SONRQ/FI") && !dtd.isOptional("SONRQ/LANGUAGE"));
        assertEquals("FI", dtd.parentElementNames("ORG").nextElement());

        // Keys are element paths and values are the text to emit; the include set names the
        // optional containers to build.
        Hashtable text = new Hashtable();
        text.put("SONRQ/DTCLIENT", "20240115");
        text.put("SONRQ/LANGUAGE", "ENG");
        text.put("SONRQ/APPID", "QWIN");
        text.put("SONRQ/APPVER", "1200");
        text.put("SONRQ/FI/ORG", "Ref");
        HashSet include = new HashSet();
        include.add("SONRQ/FI");
        StringBuffer sgml = new StringBuffer();
        new SgmlGenerator(dtd).buildSGMLStringBuffer(sgml, "SONRQ", text, include, false);
        // The elements come out in DTD order, not insertion order, and FI appears only because it
        // is in the include set.
        assertEquals("<SONRQ><DTCLIENT>20240115</DTCLIENT><LANGUAGE>ENG</LANGUAGE><FI><ORG>Ref</ORG></FI>"
            + "<APPID>QWIN</APPID><APPVER>1200</APPVER></SONRQ>", sgml.toString());

        text.remove("SONRQ/APPID");
        try {
            // With APPID gone and an empty include set, the generator stops and names the missing
            // required path.
            new SgmlGenerator(dtd).buildSGMLContainer("SONRQ", text, new HashSet());
            fail("a required element was missing");
        } catch (com.melrolio.sgml.dtd.SgmlGeneratorException expected) {
            assertTrue(expected.toString(), expected.toString().contains("SONRQ/APPID"));
        }
    }
}
