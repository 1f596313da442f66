/*
 * Runs the XPath lexer, parser, evaluator and path annotator mains with a console stream captured,
 * and evaluates expressions over the statement fixture parsed into an sdom2 tree. Many cases run
 * on both the sdom and sdom2 evaluators to show they agree on functions, rounding, zero formatting
 * and path operands. The last test checks that NodeSet keeps its contents unique through iterator
 * removal, set and read-only mode. Paths in the expressions are relative to the element that
 * statement() returns.
 */
package com.melrolio.xpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Factory;
import com.melrolio.sdom2.Namespace;
import com.melrolio.xpath.sdom2.Evaluator;
import com.melrolio.xpath.sdom2.PathAnnotator;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

import org.junit.Test;

/** The XPath jobs (lexer, parser, evaluator, path annotator) and the XPath rules the OFX code uses. */
public class XPathJobsTest {

    /**
     * Relative path, so the tests must run from the project directory.
     */
    static final String STATEMENT = "src/test/resources/core/statement.xml";

    interface Main {
        void run() throws Exception;
    }

    /**
     * The flag chooses which stream is captured; the Evaluator main writes its value to standard
     * error. Both encoding and decoding use UTF-8.
     */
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

    /**
     * Parses the fixture with the reference factory and returns its root element.
     */
    private static Element statement() throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        Document document = factory.createDocument();
        document.marshal(factory.createInputSource(new FileReader(STATEMENT)));
        return document.getRoot();
    }

    @Test
    public void lexerAndParserMainsPrintTokensAndTree() throws Exception {
        String tokens = capture(false, () -> ExpressionLexer.main(new String[] {"count(//CODE)"}));
        // The lexer prints one "text -> token type" line per token; // lexes as a single operator.
        assertTrue(tokens, tokens.contains("count -> FUNCTION_NAME") && tokens.contains("// -> OPERATOR:OPERATOR_SLASH_SLASH"));
        String tree = capture(false, () -> ExpressionParser.main(new String[] {"count(//CODE)"}));
        // The parser writes the // abbreviation out in full as descendant-or-self::node()/.
        assertTrue(tree, tree.startsWith("count(descendant-or-self::node()/CODE)"));
    }

    @Test
    public void evaluatorMainPrintsTheValue() throws Exception {
        // Multiplication binds first: 1 + 6 = 7, printed as a double.
        assertEquals("7.0", capture(true, () -> Evaluator.main(new String[] {"1 + 2 * 3"})).trim());
        assertEquals("ab", capture(true, () -> Evaluator.main(new String[] {"concat('a','b')"})).trim());
    }

    @Test
    public void pathAnnotatorGivesEachElementItsPath() throws Exception {
        // The main's output is discarded; it only has to run without throwing.
        capture(false, () -> PathAnnotator.main(new String[] {STATEMENT}));
        Element root = statement();
        PathAnnotator.annotate(root);
        // The annotator stores each path as an xpath attribute in this namespace.
        Namespace ns = root.getFactory().getNamespace("http://www.annotator-ns.example/xpath-annotator");
        // Takes the second NAME, which lies in the second STMTTRN, so the path carries STMTTRN[2];
        // positions are 1-based.
        Element name = (Element) new Evaluator().selectNodes(root, "//NAME").get(1);
        assertEquals("/STMTTRNRS[1]/STMTRS[1]/BANKTRANLIST[1]/STMTTRN[2]/NAME[1]", name.getAttribute("xpath", ns).toString());
        assertEquals("/", root.getAttribute("xpath", ns).toString());
    }

    /** Location paths as function arguments. */
    @Test
    public void functionsTakePathArguments() throws Exception {
        Element root = statement();
        Evaluator ev = new Evaluator();
        assertEquals(new Double(2), ev.evaluate(root, "count(//STMTTRN)"));
        assertEquals("1001", ev.evaluate(root, "string(STMTTRNRS/TRNUID)"));
        assertEquals(new Double(75), ev.evaluate(root, "sum(//TRNAMT)"));
        assertEquals("1001-INFO", ev.evaluate(root, "concat(string(STMTTRNRS/TRNUID), \"-\", string(STMTTRNRS/STATUS/SEVERITY))"));
        // A path count inside arithmetic: 2 transactions + 1 = 3.
        assertEquals(new Double(3), ev.evaluate(root, "count(STMTTRNRS/STMTRS/BANKTRANLIST/STMTTRN) + 1"));
    }

    /** Literals in either quote, and predicates in the middle of a path. */
    @Test
    public void predicatesSelectByValue() throws Exception {
        Element root = statement();
        XPathEvaluator ev = new Evaluator();
        assertEquals(1, ev.selectNodes(root, "STMTTRNRS/STATUS[CODE='0']").size());
        // The literals are compared as strings; CODE is 0, so "1" matches nothing.
        assertEquals(0, ev.selectNodes(root, "STMTTRNRS/STATUS[CODE=\"1\"]").size());
        // An unquoted 0 compares as a number and still matches.
        assertEquals(1, ev.selectNodes(root, "STMTTRNRS[STATUS/CODE=0]").size());
        assertEquals(1, ev.selectNodes(root, "STMTTRNRS/STMTRS[CURDEF]/LEDGERBAL").size());
        // Takes the first transaction with a positive amount; an element's toString gives its
        // text.
        assertEquals("Payroll", ev.selectNodes(root, "//STMTTRN[TRNAMT > 0]/NAME").get(0).toString());
        // Each kind of quote may contain the other: 'b' and "'c" join to b'c.
        assertEquals("b'c", new Evaluator().evaluate(root, "concat('b', \"'c\")"));
        // The cast selects the selectNodes overload that takes a Node.
        assertEquals(1, new Evaluator().selectNodes((com.melrolio.sdom2.Node) root, "STMTTRNRS[TRNUID=\"1001\"]/STATUS").size());
    }

    @Test
    public void positionPastTheEndSelectsNothing() throws Exception {
        Element root = statement();
        assertEquals(0, new Evaluator().selectNodes(root, "//STMTTRN[3]").size());
        // The position is computed: there are 2 transactions, so position 3 is past the end.
        assertEquals(0, new Evaluator().selectNodes(root, "//STMTTRN[count(//STMTTRN) + 1]").size());
    }

    @Test
    public void operatorsWithoutSpacesAndNodeTest() throws Exception {
        Element root = statement();
        Evaluator ev = new Evaluator();
        // There is no space between the minus and the parenthesis, yet it still lexes as
        // subtraction: 10 - 5 = 5.
        assertEquals(new Double(5), ev.evaluate(root, "10 -(2+3)"));
        assertEquals(new Double(4), ev.evaluate(root, "2*count(//STMTTRN)"));
        // node() selects TRNUID's text child, so the string is the same as the element's.
        assertEquals("1001", ev.evaluate(root, "string(STMTTRNRS/TRNUID/node())"));
    }

    @Test
    public void groupsCloseAtTheirParenthesis() throws Exception {
        Element root = statement();
        // The group ends at its own parenthesis, so this reads as (false() and group) or true(),
        // which is true.
        assertEquals(Boolean.TRUE, new Evaluator().evaluate(root, "false() and (//TRNUID) or true()"));
        try {
            // A closing parenthesis with no opening one raises ParseException.
            new Evaluator().evaluate(root, "1) + 1");
            fail();
        } catch (java.text.ParseException expected) {
        }
    }

    /** Siblings inside a group (B 2, B 3) still come nearest first. */
    @Test
    public void precedingSiblingsInGroupsComeNearestFirst() throws Exception {
        Factory f = new com.melrolio.sdom2.reference.Factory();
        // Builds R with children B 1, group G holding B 2 and B 3, and D 4, so the nearest
        // preceding sibling of D sits inside the group.
        Element root = f.createElement("R");
        root.appendData("B", "1");
        com.melrolio.sdom2.ElementGroup group = f.createElementGroup("G", 100);
        group.appendData("B", "2");
        group.appendData("B", "3");
        root.append(group);
        root.appendData("D", "4");
        // preceding-sibling is a reverse axis, so [1] is the nearest node, 3, on both evaluators.
        assertEquals("3", new com.melrolio.xpath.sdom.Evaluator().evaluate(root, "string(D/preceding-sibling::*[1])"));
        assertEquals("3", new Evaluator().evaluate(root, "string(D/preceding-sibling::*[1])"));
        assertEquals("3", new Evaluator().evaluate(root, "string(D/preceding-sibling::B[1])"));
    }

    @Test
    public void stringAndNumberFunctionsOfBothLibraries() throws Exception {
        Element root = statement();
        com.melrolio.xpath.sdom.Evaluator sdom = new com.melrolio.xpath.sdom.Evaluator();
        assertEquals("1001x", sdom.evaluate(root, "concat(STMTTRNRS/TRNUID, 'x')"));
        // Starts at the second character and takes three: "234".
        assertEquals("234", sdom.evaluate(root, "substring('12345', 2, 3)"));
        assertEquals(new Double(1001), sdom.evaluate(root, "number(STMTTRNRS/TRNUID)"));
        // The node's text 1001 is converted to a number before multiplying.
        assertEquals(new Double(2002), sdom.evaluate(root, "STMTTRNRS/TRNUID * 2"));
        assertEquals(new Double(-3), sdom.evaluate(root, "round(-2.6)"));
        Evaluator sdom2 = new Evaluator();
        // Positions are counted from 1, so start 0 with length 3 covers characters 1 and 2: "12".
        assertEquals("12", sdom2.evaluate(root, "substring('12345', 0, 3)"));
        assertEquals(new Double(1001), sdom2.evaluate(root, "number(STMTTRNRS/TRNUID)"));
        assertEquals(new Double(2002), sdom2.evaluate(root, "STMTTRNRS/TRNUID * 2"));
        assertEquals(new Double(-3), sdom2.evaluate(root, "round(-2.6)"));
    }

    /** round() keeps NaN and large values; zero prints "0" in values and in the parsed tree. */
    @Test
    public void roundAndZeroOfBothLibraries() throws Exception {
        Element root = statement();
        com.melrolio.xpath.sdom.Evaluator sdom = new com.melrolio.xpath.sdom.Evaluator();
        Evaluator sdom2 = new Evaluator();
        assertEquals(new Double(Double.NaN), sdom.evaluate(root, "round(number('x'))"));
        assertEquals(new Double(Double.NaN), sdom2.evaluate(root, "round(number('x'))"));
        // 10000000000.4 rounds to 1e10 without being cut down to a smaller numeric type.
        assertEquals(new Double(1e10), sdom.evaluate(root, "round(10000000000.4)"));
        assertEquals(new Double(1e10), sdom2.evaluate(root, "round(10000000000.4)"));
        // Halves round toward positive infinity: -2.5 gives -2 and 2.5 gives 3.
        assertEquals(new Double(-2), sdom2.evaluate(root, "round(-2.5)"));
        assertEquals(new Double(3), sdom2.evaluate(root, "round(2.5)"));
        // Zero converts to "0" rather than "0.0".
        assertEquals("0", sdom.evaluate(root, "string(1 - 1)"));
        assertEquals("0", sdom2.evaluate(root, "string(1 - 1)"));
        assertEquals("0", capture(true, () -> Evaluator.main(new String[] {"string(0)"})).trim());
        String tree = capture(false, () -> ExpressionParser.main(new String[] {"0 + 1"}));
        assertTrue(tree, tree.startsWith("0+1"));
    }

    /** String functions take a node's text, normalize-space drops outer space, and not() and | take paths. */
    @Test
    public void stringFunctionsAndPathOperandsOfBothLibraries() throws Exception {
        Element root = statement();
        com.melrolio.xpath.sdom.Evaluator sdom = new com.melrolio.xpath.sdom.Evaluator();
        Evaluator sdom2 = new Evaluator();
        String[][] cases = {
            {"baab", "translate(STMTTRNRS/TRNUID, '01', 'ab')"},
            {"a b", "normalize-space(' a \t b ')"},
            {"1", "string(count(//NAME[normalize-space() = 'Payroll']))"},
        };
        for (String[] c : cases) {
            // The expression is the failure message, so a failing case names itself.
            assertEquals(c[1], c[0], sdom.evaluate(root, c[1]));
            assertEquals(c[1], c[0], sdom2.evaluate(root, c[1]));
        }
        // The union is non-empty because STMTTRNRS exists, even though NOPE selects nothing, so it
        // converts to true.
        assertEquals(Boolean.TRUE, sdom.evaluate(root, "false() or STMTTRNRS | NOPE"));
        assertEquals(Boolean.TRUE, sdom2.evaluate(root, "false() or STMTTRNRS | NOPE"));
        // The union counts NAME and CODE elements together.
        assertEquals(new Double(3), sdom.evaluate(root, "count(//NAME | //CODE)"));
        // NOPE selects nothing, so not() is true for both transactions.
        assertEquals(new Double(2), sdom.evaluate(root, "count(//STMTTRN[not(NOPE)])"));
        assertEquals(Boolean.TRUE, sdom.evaluate(root, "starts-with(STMTTRNRS/TRNUID, '10')"));
        // With no length, the substring runs from the second character to the end: "001".
        assertEquals("001", sdom.evaluate(root, "substring(STMTTRNRS/TRNUID, 2)"));
        assertEquals(new Double(4), sdom.evaluate(root, "string-length(STMTTRNRS/TRNUID)"));
        // With no argument, string-length uses the context node's text; 1001 has 4 characters.
        assertEquals(1, sdom2.selectNodes((com.melrolio.sdom2.Node) root, "//TRNUID[string-length() = 4]").size());
    }

    /** Removing or replacing through a NodeSet keeps contains() and read-only in step with the list. */
    @Test
    public void nodeSetStaysASet() throws Exception {
        NodeSet nodes = new NodeSet();
        nodes.add("a");
        nodes.add("b");
        java.util.Iterator i = nodes.iterator();
        i.next();
        // Removing through the iterator also drops "a" from the set's lookup, so contains sees it
        // as gone and adding it again succeeds.
        i.remove();
        assertEquals(1, nodes.size());
        assertTrue(!nodes.contains("a"));
        assertTrue(nodes.add("a"));
        try {
            // Replacing "b" with "a", which is already present, is refused, and the list keeps "b"
            // at index 0.
            nodes.set(0, "a");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(2, nodes.size());
        assertEquals("b", nodes.get(0));
        // Once the set is read-only, removing through an iterator throws and the size is
        // unchanged.
        nodes.setReadOnly();
        try {
            java.util.Iterator j = nodes.iterator();
            j.next();
            j.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(2, nodes.size());
    }
}
