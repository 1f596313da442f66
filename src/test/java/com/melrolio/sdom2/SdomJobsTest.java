package com.melrolio.sdom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.sdom2.doccache.LoadedXmlDocumentCache;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;
import com.melrolio.sdom2.reference.SDOMtoPSOM;
import com.melrolio.sdom2.reference.SDOMtoSDOM;
import com.melrolio.sdom2.reference.XMLReaderManager;
import com.melrolio.sdom2.util.SDOM2Differ;
import com.melrolio.sgml.ContainerElementSAXReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Iterator;

import org.junit.Test;

/** The SDOM2 command-line jobs, run through their main methods, and the Document they rest on. */
public class SdomJobsTest {

    static final String STATEMENT = "src/test/resources/core/statement.xml";
    static final String STATEMENT2 = "src/test/resources/core/statement2.xml";

    interface Main {
        void run() throws Exception;
    }

    /** Runs the job and returns what it printed on System.out (or System.err). */
    static String capture(boolean stderr, Main main) throws Exception {
        PrintStream saved = stderr ? System.err : System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(captured, true, "UTF-8");
        if (stderr) System.setErr(ps); else System.setOut(ps);
        try {
            main.run();
        } finally {
            if (stderr) System.setErr(saved); else System.setOut(saved);
        }
        return captured.toString("UTF-8");
    }

    @Test
    public void formattedWriterMainPrettyPrints() throws Exception {
        String out = capture(false, () -> OutputStreamFormattedXMLWriter.main(new String[] {STATEMENT}));
        assertTrue(out, out.startsWith("<?xml version=\"1.0\""));
        assertTrue(out, out.contains("<!-- a bank statement response --><?OFX OFXHEADER=\"200\" VERSION=\"202\"?>"));
        assertTrue(out, out.contains("\n    <STATUS>\n      <CODE>0</CODE>\n"));
    }

    @Test
    public void differMainReportsTheDifferenceWithItsLine() throws Exception {
        String out = capture(false, () -> SDOM2Differ.main(new String[] {STATEMENT, STATEMENT2}));
        assertEquals("(1) Line: 33 Col: 17 (2) Line: 33 Col: 17 : Nodes have different text (Payroll, Salary)", out.trim());
        assertEquals("", capture(false, () -> SDOM2Differ.main(new String[] {STATEMENT, STATEMENT})));
    }

    @Test
    public void differFindsTextThatOnlyOneSideHas() throws Exception {
        ByteArrayInputStream first = new ByteArrayInputStream("<R>a<x/>b</R>".getBytes("UTF-8"));
        ByteArrayInputStream second = new ByteArrayInputStream("<R>a<x/></R>".getBytes("UTF-8"));
        assertTrue(SDOM2Differ.diff(first, second, new com.melrolio.sdom2.reference.Factory()));
    }

    @Test
    public void sdomToSdomMainRebuildsTheTree() throws Exception {
        String err = capture(true, () -> SDOMtoSDOM.main(new String[] {STATEMENT}));
        assertTrue(err, err.startsWith("Element #2"));
        assertTrue(err, err.contains("<NAME>Payroll</NAME>"));
    }

    @Test
    public void sdomToPsomMainBuildsTypedElements() throws Exception {
        String err = capture(true, () -> SDOMtoPSOM.main(new String[] {STATEMENT, "com.melrolio.psom.bankrs.reference.impl.Factory"}));
        assertTrue(err, err.contains("element2 is instance of: com.melrolio.psom.bankrs.reference.impl.BANKMSGSRSV1Impl"));
        // amounts come back as typed numbers
        assertTrue(err, err.contains("<TRNAMT>-25.0</TRNAMT>"));
    }

    @Test
    public void xmlReaderManagerMainListsTheJaxpReader() throws Exception {
        String out = capture(false, () -> XMLReaderManager.main(new String[0]));
        assertTrue(out, out.contains("Global default reader: JAXP,javax.xml.parsers.SAXParserFactory(JAXP)"));
        assertTrue(out, out.contains("Returned default XMLReader class is: "));
    }

    @Test
    public void documentCacheMainLoadsTheFile() throws Exception {
        String out = capture(false, () -> LoadedXmlDocumentCache.main(new String[] {STATEMENT}));
        assertTrue(out, out.contains("SDOM root element is BANKMSGSRSV1"));
    }

    @Test
    public void documentKeepsTheNodesAroundItsRoot() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new StringReader(
            "<?xml version=\"1.0\"?><!--before--><?p1 a?><R><A>1</A></R><!--after--><?p2 b?>")));
        assertEquals("R", document.getRoot().getName());
        assertEquals("<?xml version=\"1.0\"?><!--before--><?p1 a?><R><A>1</A></R><!--after--><?p2 b?>",
            document.toXMLString());
        int pis = 0;
        for (Iterator i = document.getProcessingInstructionIterator(); i.hasNext(); i.next()) pis++;
        assertEquals(2, pis);
    }

    @Test
    public void entityDeclarationsFollowTheSourceProperties() throws Exception {
        String xml = "<!DOCTYPE R [<!ENTITY e \"x\">]><R>&e;</R>";
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new StringReader(xml)));
        assertEquals("<R>x</R>", document.getRoot().toXMLString());

        InputSource restricted = factory.createInputSource(new StringReader(xml));
        restricted.setProperty("allowInternalEntities", "false");
        try {
            factory.createDocument().marshal(restricted);
            fail("an internal entity was accepted");
        } catch (ParseException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("Internal entity declarations are not allowed: e"));
        }
    }

    /** The OFX 1 request path: a typed document written as SGML reads back as the same document. */
    @Test
    public void sgmlWriterOutputReadsBackThroughTheOfx1Reader() throws Exception {
        Factory factory = com.melrolio.psom.bankrs.reference.impl.Factory.getFactory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new FileReader(STATEMENT)));

        ByteArrayOutputStream sgml = new ByteArrayOutputStream();
        OutputStreamSGMLWriter writer = new OutputStreamSGMLWriter(sgml, "UTF8");
        writer.setAllowMinimization(true);
        writer.writeDocument(document);
        String text = sgml.toString("UTF-8");
        assertTrue(text, text.contains("<STATUS><CODE>0<SEVERITY>INFO</STATUS>"));

        Document reread = factory.createDocument();
        InputSource source = factory.createInputSource(new StringReader(text.substring(text.indexOf("<BANKMSGSRSV1>"))));
        ContainerElementSAXReader reader = new ContainerElementSAXReader();
        reader.setTrimWhitespace(true);
        source.setXMLReader(reader);
        reread.marshal(source);
        assertFalse(SDOM2Differ.diffStrict(document.getRoot(), reread.getRoot()));
    }

    @Test
    public void orderedSetRemovesARepeatedElement() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Namespace ns = factory.getGlobalElementNamespace();
        ElementGroup set = factory.createElementGroup("G", ns, 103);
        Element first = set.addElement("A", ns);
        set.addElement("A", ns);
        assertTrue(set.removeElement("A", ns) == first);
    }
}
