/*
 * Runs the SDOM2 command-line tools through their main methods and checks key pieces of what they
 * print. It also tests the library behaviour those tools rest on: Document parsing and writing,
 * entity limits set on an input source, SGML output read back through an OFX 1 reader, ModelGroup
 * answers and sample variations, the namespace prefixes the writers choose, encoding changes, and
 * data replacement in MixedElement and ElementGroup. capture swaps System.out or System.err for a
 * buffer during one run and restores it afterwards. rewrite parses a string and writes it back
 * through a chosen writer. mixedFactory builds a factory whose elements follow small sequence
 * models given as strings.
 */
package com.melrolio.sdom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.sdom2.doccache.LoadedXmlDocumentCache;
import com.melrolio.sdom2.reference.ModelGroup;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;
import com.melrolio.sdom2.reference.OutputStreamXMLWriter;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The SDOM2 command-line jobs, run through their main methods, and the Document they rest on. */
public class SdomJobsTest {

    /**
     * Paths are relative to the working directory, so the tests must run from where
     * src/test/resources resolves. STATEMENT2 differs from STATEMENT in the single text node that
     * the differ test reports.
     */
    static final String STATEMENT = "src/test/resources/core/statement.xml";
    static final String STATEMENT2 = "src/test/resources/core/statement2.xml";

    /**
     * A job to run under capture. Unlike Runnable, it may throw checked exceptions, and capture
     * passes them on.
     */
    interface Main {
        void run() throws Exception;
    }

    /** Runs the job and returns what it printed on System.out (or System.err). */
    static String capture(boolean stderr, Main main) throws Exception {
        // The stream being replaced is kept so the finally block can put it back.
        PrintStream saved = stderr ? System.err : System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Output is encoded as UTF-8, and the buffer is decoded with the same charset at the end,
        // so non-ASCII output survives the round trip.
        PrintStream ps = new PrintStream(captured, true, "UTF-8");
        if (stderr) System.setErr(ps); else System.setOut(ps);
        try {
            main.run();
        } finally {
            // Restoring in finally means a job that throws cannot leave later tests printing into
            // this buffer.
            if (stderr) System.setErr(saved); else System.setOut(saved);
        }
        // Only output written while the job ran is returned. The replaced stream receives none of
        // it.
        return captured.toString("UTF-8");
    }

    @Test
    public void formattedWriterMainPrettyPrints() throws Exception {
        String out = capture(false, () -> OutputStreamFormattedXMLWriter.main(new String[] {STATEMENT}));
        assertTrue(out, out.startsWith("<?xml version=\"1.0\""));
        // The comment and the OFX processing instruction before the root come out with nothing
        // between them. Element content is indented two spaces per level, as the STATUS and CODE
        // line shows.
        assertTrue(out, out.contains("<!-- a bank statement response --><?OFX OFXHEADER=\"200\" VERSION=\"202\"?>"));
        assertTrue(out, out.contains("\n    <STATUS>\n      <CODE>0</CODE>\n"));
    }

    @Test
    public void differMainReportsTheDifferenceWithItsLine() throws Exception {
        String out = capture(false, () -> SDOM2Differ.main(new String[] {STATEMENT, STATEMENT2}));
        assertEquals("(1) Line: 33 Col: 17 (2) Line: 33 Col: 17 : Nodes have different text (Payroll, Salary)", out.trim());
        // Comparing a file with itself prints nothing.
        assertEquals("", capture(false, () -> SDOM2Differ.main(new String[] {STATEMENT, STATEMENT})));
    }

    @Test
    public void differFindsTextThatOnlyOneSideHas() throws Exception {
        ByteArrayInputStream first = new ByteArrayInputStream("<R>a<x/>b</R>".getBytes("UTF-8"));
        ByteArrayInputStream second = new ByteArrayInputStream("<R>a<x/></R>".getBytes("UTF-8"));
        // The trailing text b after x exists only in the first document. diff returns true because
        // it finds that difference.
        assertTrue(SDOM2Differ.diff(first, second, new com.melrolio.sdom2.reference.Factory()));
    }

    @Test
    public void sdomToSdomMainRebuildsTheTree() throws Exception {
        String err = capture(true, () -> SDOMtoSDOM.main(new String[] {STATEMENT}));
        // SDOMtoSDOM reports on System.err, so capture takes stderr, and the rebuilt tree's XML
        // appears in its output.
        assertTrue(err, err.startsWith("Element #2"));
        assertTrue(err, err.contains("<NAME>Payroll</NAME>"));
    }

    @Test
    public void sdomToPsomMainBuildsTypedElements() throws Exception {
        // The second argument names the typed factory class in full, so SDOMtoPSOM creates typed
        // instances such as BANKMSGSRSV1Impl.
        String err = capture(true, () -> SDOMtoPSOM.main(new String[] {STATEMENT, "com.melrolio.psom.bankrs.reference.impl.Factory"}));
        assertTrue(err, err.contains("element2 is instance of: com.melrolio.psom.bankrs.reference.impl.BANKMSGSRSV1Impl"));
        // amounts come back as typed numbers
        assertTrue(err, err.contains("<TRNAMT>-25.0</TRNAMT>"));
    }

    @Test
    public void xmlReaderManagerMainListsTheJaxpReader() throws Exception {
        String out = capture(false, () -> XMLReaderManager.main(new String[0]));
        // Only the start of the class line is checked, since the class reported depends on the
        // JAXP implementation present at run time.
        assertTrue(out, out.contains("Global default reader: JAXP,javax.xml.parsers.SAXParserFactory(JAXP)"));
        assertTrue(out, out.contains("Returned default XMLReader class is: "));
    }

    @Test
    public void documentCacheMainLoadsTheFile() throws Exception {
        String out = capture(false, () -> LoadedXmlDocumentCache.main(new String[] {STATEMENT}));
        // The cache loads the statement and reports its root element by name.
        assertTrue(out, out.contains("SDOM root element is BANKMSGSRSV1"));
    }

    @Test
    public void documentKeepsTheNodesAroundItsRoot() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        // Comments and processing instructions before and after the root stay on the document, so
        // toXMLString reproduces the whole input, XML declaration included.
        document.marshal(factory.createInputSource(new StringReader(
            "<?xml version=\"1.0\"?><!--before--><?p1 a?><R><A>1</A></R><!--after--><?p2 b?>")));
        assertEquals("R", document.getRoot().getName());
        assertEquals("<?xml version=\"1.0\"?><!--before--><?p1 a?><R><A>1</A></R><!--after--><?p2 b?>",
            document.toXMLString());
        // Only p1 and p2 are counted, not the comments or the XML declaration. The loop advances
        // with next in its update clause because only the count matters.
        int pis = 0;
        for (Iterator i = document.getProcessingInstructionIterator(); i.hasNext(); i.next()) pis++;
        assertEquals(2, pis);
    }

    @Test
    public void entityDeclarationsFollowTheSourceProperties() throws Exception {
        // The internal DTD subset declares entity e with replacement text x.
        String xml = "<!DOCTYPE R [<!ENTITY e \"x\">]><R>&e;</R>";
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new StringReader(xml)));
        // With default properties, the entity is accepted and expanded, so the root's text is x.
        assertEquals("<R>x</R>", document.getRoot().toXMLString());

        InputSource restricted = factory.createInputSource(new StringReader(xml));
        // The property is set on this second input source only. The parse above used its own
        // source and is not affected.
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
        // The bankrs factory reads the statement into typed elements, which the SGML writer then
        // writes out.
        Factory factory = com.melrolio.psom.bankrs.reference.impl.Factory.getFactory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new FileReader(STATEMENT)));

        ByteArrayOutputStream sgml = new ByteArrayOutputStream();
        OutputStreamSGMLWriter writer = new OutputStreamSGMLWriter(sgml, "UTF8");
        // With minimization allowed, data elements lose their end tags while aggregates such as
        // STATUS keep theirs, as the line checked below shows.
        writer.setAllowMinimization(true);
        writer.writeDocument(document);
        String text = sgml.toString("UTF-8");
        assertTrue(text, text.contains("<STATUS><CODE>0<SEVERITY>INFO</STATUS>"));

        Document reread = factory.createDocument();
        // The reread starts at the root tag, so nothing the writer put before BANKMSGSRSV1 reaches
        // the reader.
        InputSource source = factory.createInputSource(new StringReader(text.substring(text.indexOf("<BANKMSGSRSV1>"))));
        // The reader gets trimmed whitespace before it is attached to the source. marshal then
        // reads through it instead of a default XML reader.
        ContainerElementSAXReader reader = new ContainerElementSAXReader();
        reader.setTrimWhitespace(true);
        source.setXMLReader(reader);
        reread.marshal(source);
        // diffStrict returning false means the two trees match, so the SGML text carries the same
        // content as the parsed XML.
        assertFalse(SDOM2Differ.diffStrict(document.getRoot(), reread.getRoot()));
    }

    @Test
    public void orderedSetRemovesARepeatedElement() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Namespace ns = factory.getGlobalElementNamespace();
        ElementGroup set = factory.createElementGroup("G", ns, 103);
        // Two A elements are added. removeElement must return the first one, checked by identity
        // rather than equality.
        Element first = set.addElement("A", ns);
        set.addElement("A", ns);
        assertTrue(set.removeElement("A", ns) == first);
    }

    // ---- ModelGroup: content models and sample variations

    static ModelGroup.Particle particle(Factory factory, byte type, String name, int max) {
        // Builds a particle of the given kind named by the QName of a throwaway element, with no
        // nested group, a minimum of 1 and the maximum given. A is built below with -1, which the
        // existing comment writes as A*.
        return new ModelGroup.Particle(type, factory.createElement(name).getQName(), null, 1, max);
    }

    /** A factory whose mixed elements hold the named children of models; other names are data elements. */
    static Factory mixedFactory(final Map<String, String> models) {
        // Names absent from models become data elements, which ends the nesting when variations
        // are built. A model string is split on spaces into child names, each becoming a required
        // single ELEMENT particle in one SEQUENCE.
        return new com.melrolio.sdom2.reference.Factory() {
            public Element createElement(String name) {
                if (!models.containsKey(name)) return createDataElement(name);
                List particles = new ArrayList();
                for (String child : models.get(name).split(" "))
                    particles.add(new ModelGroup.Particle(ModelGroup.Particle.ELEMENT, getQName(child, getGlobalElementNamespace()), null, 1, 1));
                final ModelGroup group = new ModelGroup(particles, ModelGroup.SEQUENCE);
                // Each element named in models is an anonymous MixedElement whose getModelGroup
                // returns the group built just above.
                return new com.melrolio.sdom2.reference.MixedElement(getQName(name, getGlobalElementNamespace()), null, this) {
                    public com.melrolio.sdom2.ModelGroup getModelGroup() { return group; }
                };
            }
        };
    }

    @Test
    public void modelGroupsWithoutElementsOrWithRepeatsInAnyOrderAnswer() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        // attributes only: no element may come
        ModelGroup attributesOnly = new ModelGroup(Arrays.asList(particle(factory, ModelGroup.Particle.ATTRIBUTE, "id", 1)), ModelGroup.SEQUENCE);
        // A group holding only an attribute particle allows no element next, so asking about A
        // yields an empty array.
        assertEquals(0, attributesOnly.nextAllowedParticles(null, factory.createElement("A").getQName()).length);
        // unordered (A*, B): B may come after A
        ModelGroup.Particle a = particle(factory, ModelGroup.Particle.ELEMENT, "A", -1);
        ModelGroup.Particle b = particle(factory, ModelGroup.Particle.ELEMENT, "B", 1);
        ModelGroup all = new ModelGroup(Arrays.asList(a, b), ModelGroup.ALL);
        // In an ALL group order is free, so after A the name B is allowed, and the answer is the
        // very B particle.
        assertEquals(Arrays.asList(b), Arrays.asList(all.nextAllowedParticles(a, b.getName())));
    }

    @Test
    public void choiceAfterANestedGroupOrTextAnswers() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Namespace ns = factory.getGlobalElementNamespace();
        ModelGroup ab = new ModelGroup(Arrays.asList(particle(factory, ModelGroup.Particle.ELEMENT, "A", 1),
            particle(factory, ModelGroup.Particle.ELEMENT, "B", 1)), ModelGroup.SEQUENCE);
        ModelGroup.Particle c = particle(factory, ModelGroup.Particle.ELEMENT, "C", 1);
        // The choice's first branch is a GROUP particle with no name of its own, wrapping the (A,
        // B) sequence; C is the second branch.
        final ModelGroup choice = new ModelGroup(Arrays.asList(new ModelGroup.Particle(ModelGroup.Particle.GROUP, null, ab, 1, 1), c), ModelGroup.CHOICE);
        // (A, B) | C holding A, B and C: C may not follow the group
        MixedElement root = new com.melrolio.sdom2.reference.MixedElement(factory.getQName("R", ns), null, (com.melrolio.sdom2.reference.Factory) factory) {
            public com.melrolio.sdom2.ModelGroup getModelGroup() { return choice; }
        };
        root.addElement("A", ns);
        root.addElement("B", ns);
        root.addElement("C", ns);
        try {
            // Validation checks the children against the choice. Once A and B have filled the
            // first branch, C is refused with a NotAllowedException whose message names it.
            com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(root, null, false);
            fail("C was allowed after (A, B)");
        } catch (NotAllowedException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("C"));
        }
        // text | C: nothing follows the text
        ModelGroup.Particle text = ModelGroup.Particle.createTextParticle();
        // createTextParticle makes a text branch. In this choice nothing may follow the text, so
        // asking about C yields nothing.
        assertEquals(0, new ModelGroup(Arrays.asList(text, c), ModelGroup.CHOICE).nextAllowedParticles(text, c.getName()).length);
    }

    @Test
    public void variationsOfMixedElementsEnd() throws Exception {
        // A holds B, C and D; B holds A again; C holds D and E. D and E have no model, so they
        // become data elements.
        Map<String, String> models = new HashMap<String, String>();
        models.put("A", "B C D");
        models.put("B", "A");   // B may hold A again
        models.put("C", "D E");
        Factory factory = mixedFactory(models);
        List variations = ModelGroup.buildVariations(factory, (ElementGroup)factory.createElement("A"), false);
        // B leads back to A and gives none; C gives two (D then E, E then D), and D's one sample goes with each
        assertEquals(3, variations.size());
        // Each mixed element opens with this fixed text, and each data element holds DATA ONLY, as
        // the expected string shows.
        String text = "This element is mixed-content. It may contain any of the following elements intermixed with text.";
        // Index 1 is the variation where C holds E before D, followed by A's own D sample.
        assertEquals("<A>" + text + "<C>" + text + "<E>DATA ONLY</E><D>DATA ONLY</D></C><D>DATA ONLY</D></A>",
            ((Element)variations.get(1)).toXMLString());
    }

    // ---- OutputStreamXMLWriter: namespace bindings

    /** Parses the XML and writes it back with the writer that mode names: "xml", "formatted" or "sgml". */
    static String rewrite(String mode, String xml) throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new StringReader(xml)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OutputStreamXMLWriter writer;
        if (mode.equals("formatted")) {
            OutputStreamFormattedXMLWriter formatted = new OutputStreamFormattedXMLWriter(out, "UTF8");
            // Empty indent and newline strings keep the formatted output on one line, so the same
            // substring checks work for all three writers.
            formatted.setIndentString("");
            formatted.setNewLine("");
            writer = formatted;
        } else {
            // Any mode other than formatted or sgml, including xml, gets the plain XML writer.
            writer = mode.equals("sgml") ? new OutputStreamSGMLWriter(out, "UTF8") : new OutputStreamXMLWriter(out, "UTF8");
        }
        writer.writeDocument(document);
        return out.toString("UTF-8");
    }

    @Test
    public void dataElementBindingItsOwnNamespaceEndsWithTheSamePrefix() throws Exception {
        // The inner element binds p to urn:a even though a already maps to it. The writer keeps p,
        // and the declaration, on that element's start and end tags.
        String out = rewrite("formatted", "<R xmlns:a=\"urn:a\"><p:D xmlns:p=\"urn:a\">x</p:D></R>");
        assertTrue(out, out.contains("<p:D xmlns:p=\"urn:a\">x</p:D>"));
    }

    @Test
    public void bindingsOfEmptyAndDataElementsDoNotReachTheirSiblings() throws Exception {
        // The p binding on E and the q binding on F are local to those elements. G inside F must
        // still be written with prefix a, from R, by all three writers.
        String xml = "<R xmlns:a=\"urn:a\"><p:E xmlns:p=\"urn:a\"/><a:F xmlns:q=\"urn:q\"><a:G>y</a:G></a:F></R>";
        for (String mode : new String[] {"xml", "formatted", "sgml"}) {
            String out = rewrite(mode, xml);
            assertTrue(out, out.contains("<a:G>y</a:G></a:F>"));
        }
        // A default namespace declared on E must not reach its sibling F, so G keeps the b prefix
        // declared on R.
        String out = rewrite("formatted", "<R xmlns:b=\"urn:b\"><E xmlns=\"urn:b\">x</E><F xmlns:q=\"urn:q\"><b:G>y</b:G></F></R>");
        assertTrue(out, out.contains("<F xmlns:q=\"urn:q\"><b:G>y</b:G></F>"));
    }

    @Test
    public void elementsOfThePreviousDefaultNamespaceKeepAPrefix() throws Exception {
        // X makes urn:a the default, and each S then switches the default to urn:b. T, in urn:a,
        // must come out as a:T inside the second S, because an unprefixed T there would mean
        // urn:b.
        String out = rewrite("xml", "<R xmlns:a=\"urn:a\"><X xmlns=\"urn:a\"><S xmlns=\"urn:b\"><U/></S>"
            + "<S xmlns=\"urn:b\"><a:T>1</a:T></S></X></R>");
        assertTrue(out, out.contains("<S xmlns=\"urn:b\"><U/></S><S xmlns=\"urn:b\"><a:T>1</a:T></S></X>"));
    }

    @Test
    public void elementsOfTheFactoryDefaultNamespaceKeepItWithoutAnUnprefixedDeclaration() throws Exception {
        com.melrolio.sdom2.reference.Factory factory = new com.melrolio.sdom2.reference.Factory();
        Namespace ns = factory.createNamespace("p", "urn:p");
        // The factory's default namespace becomes urn:p, bound to prefix p. The root and A are
        // created in it.
        factory.setDefaultNamespace(ns);
        Document document = factory.createDocument();
        MixedElement root = factory.createMixedElement("R", ns);
        root.setData("A", ns, "1");
        document.setRoot(root);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OutputStreamXMLWriter writer = new OutputStreamXMLWriter(out, "UTF8");
        // In this mode, the default namespace is written under its prefix, giving p:R and p:A,
        // with no unprefixed xmlns declaration.
        writer.setDefaultNamespacePrefixMode(true);
        writer.writeDocument(document);
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").endsWith("<p:R xmlns:p=\"urn:p\"><p:A>1</p:A></p:R>"));
        // the root declares the namespace under a prefix of its own
        root.createAttribute("q", factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING).setData("urn:p");
        out.reset();
        // A fresh writer, without the prefix mode, uses q for both elements, taking the root's own
        // mapping for urn:p.
        new OutputStreamXMLWriter(out, "UTF8").writeDocument(document);
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").endsWith("<q:R xmlns:q=\"urn:p\"><q:A>1</q:A></q:R>"));
    }

    @Test
    public void anEncodingSetLaterIsTheOneWritten() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new StringReader("<R>caf\u00e9</R>")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OutputStreamXMLWriter writer = new OutputStreamXMLWriter(out, "UTF8");
        // The encoding is changed after construction. The rereading below gets the accented text
        // back, so the bytes were written to match the declaration.
        writer.setEncoding("ISO8859_1");
        writer.writeDocument(document);
        Document reread = factory.createDocument();
        reread.marshal(factory.createInputSource(new ByteArrayInputStream(out.toByteArray()), null));
        assertEquals("<R>caf\u00e9</R>", reread.getRoot().toXMLString());
        // a name Java does not know changes neither the writer nor its declaration
        try {
            // An unknown charset name throws UnsupportedOperationException. The writer stays on
            // ISO8859_1, which is declared under the name ISO-8859-1, as the next write shows.
            writer.setEncoding("no-such-charset");
            fail("an unknown encoding was accepted");
        } catch (UnsupportedOperationException expected) {
        }
        out.reset();
        writer.writeDocument(document);
        assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><R>caf\u00e9</R>", out.toString("ISO-8859-1"));
    }

    // ---- Text and MixedElement

    @Test
    public void textSplitAndNormalizeKeepTheirText() throws Exception {
        // A Text with no parent. normalize on a text with no content leaves it null rather than
        // empty.
        com.melrolio.sdom2.reference.Text text = new com.melrolio.sdom2.reference.Text((DataElement) null);
        text.normalize();
        assertEquals(null, text.getText());
        text.append("hello");
        try {
            // splitAt needs a mixed parent. Without one it throws, and the text stays whole.
            text.splitAt(2);
            fail("a text without a mixed parent was split");
        } catch (UnsupportedOperationException expected) {
            assertEquals("hello", text.getText());
        }
    }

    @Test
    public void setDataReplacesAnElementInsideANestedGroup() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Namespace ns = factory.getGlobalElementNamespace();
        MixedElement root = factory.createMixedElement("R", ns);
        ElementGroup group = factory.createElementGroup("G", ns, ElementGroup.SEQUENCE);
        root.append(group);
        Element old = group.addElement("A", ns);
        // Elements added to a group inside root report root as their parent element, not the
        // group.
        assertTrue(old.getParentElement() == root);
        // setData on root finds A inside the nested group and replaces it with a data element
        // holding 1. The old A is detached, with its parent cleared.
        root.setData("A", ns, "1");
        assertEquals("1", ((DataElement) root.getElement("A", ns)).getData());
        assertEquals(null, old.getParentElement());
    }

    @Test
    public void setDataInSetsReplacesTheElementWhereItIs() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Namespace ns = factory.getGlobalElementNamespace();
        MixedElement root = factory.createMixedElement("R", ns);
        ElementGroup set = factory.createElementGroup("S", ns, ElementGroup.SET);
        root.append(set);
        // a group of occurrences keeps its other members
        Element first = set.addElement("A", ns);
        set.addElement("A", ns);
        set.setData("A", ns, "1");
        int count = 0;
        for (Iterator i = set.getElementIterator("A", ns); i.hasNext(); i.next()) count++;
        assertEquals(2, count);
        assertEquals("1", ((DataElement) set.getElement("A", ns)).getData());
        assertEquals(null, first.getParentElement());
        // a single element is replaced under the same parent
        Element old = set.addElement("B", ns);
        set.setData("B", ns, "2");
        assertTrue(set.getElement("B", ns).getParentElement() == root);
        assertEquals(null, old.getParentElement());
        // an element of a nested group is replaced there, not doubled at top level
        ElementGroup nested = factory.createElementGroup("N", ns, ElementGroup.SEQUENCE);
        // A nested SEQUENCE group is put into the set with setElementGroup, and D is added to it.
        set.setElementGroup(nested);
        nested.addElement("D", ns);
        // setData finds D in the nested group and replaces it there. The set still yields one D,
        // and the nested group holds the value 4.
        set.setData("D", ns, "4");
        count = 0;
        for (Iterator i = set.getElementIterator("D", ns); i.hasNext(); i.next()) count++;
        assertEquals(1, count);
        assertEquals("4", ((DataElement) nested.getElement("D", ns)).getData());
        // so does the group of occurrences in a single
        ElementGroup single = factory.createElementGroup("T", ns, ElementGroup.SINGLE);
        single.addElement("C", ns);
        single.addElement("C", ns);
        single.setData("C", ns, "3");
        count = 0;
        for (Iterator i = single.getElementIterator("C", ns); i.hasNext(); i.next()) count++;
        assertEquals(2, count);
        assertEquals("3", ((DataElement) single.getElement("C", ns)).getData());
    }
}
