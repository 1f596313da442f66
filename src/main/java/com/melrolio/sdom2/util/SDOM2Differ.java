/*
 * Compares two XML documents parsed into sdom2 trees and reports each difference found through a
 * Handler callback, returning true when they differ. Stream inputs are parsed with the caller's
 * Factory, with "preserveLocation" set on both input sources, and the two roots go to one of two
 * recursive walks. diffStrict also checks node and group types and pairs mixed content node by
 * node. diff walks child elements through iterators, can skip the content of named elements, and
 * compares text in runs. Both walks stop at the first structural difference, but attribute and
 * namespace differences are reported without stopping. main opens files or URLs and prints each
 * difference through PrintStreamHandler.
 */
package com.melrolio.sdom2.util;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Text;
import com.melrolio.sdom2.reference.Factory;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

/**
 * This utility compares two XML Documents.
 * A main method exists which provides a command line interface to
 * find the differences between two XML Documents.  The <code>diff</code>
 * methods provide an API to find the differences between two XML Documents.
 *
 */
public class SDOM2Differ 
{

    /**
     * Command line entry point, which compares the two documents strictly and prints any
     * differences to standard output.
     */
    public static void main(String[] args) throws IOException 
    {
        // Exactly two arguments are required; otherwise the usage text is printed and the process
        // exits with status 0.
        if (args.length != 2) {
            System.err.println("Usage: com.melrolio.sdom.util.SDOMDiffer First [filename or URL] Second [filename or URL]");
            System.exit(0);
        }

        // This reference Factory is passed where a com.melrolio.sdom2.Factory is expected.
        Factory fac = new Factory();

        // Each argument is first tried as a local path, and only an existing regular file is
        // opened here; directories and missing paths fall through to the URL attempt below.
        File first = new File(args[0]);
        File second = new File(args[1]);
        InputStream firstStream = null;
        InputStream secondStream = null;

        if (first.exists() && first.isFile()) {
            firstStream = new FileInputStream(first);
        }

        if (second.exists() && second.isFile()) {
            secondStream = new FileInputStream(second);
        }

        // A plain path that does not exist and is not a valid URL ends in MalformedURLException,
        // so a mistyped file name is reported as an unopenable URL.
        if (firstStream == null) {
            try {
                URL url = new URL(args[0]);
                firstStream = url.openStream();
            } catch (MalformedURLException e) {
                System.err.println("Unable to open URL, " + args[0] + ".");
                System.err.println( e.toString() );
                System.exit(0);
            } catch (IOException e) {
                System.err.println("Unable to open URL, " + args[0] + " for read.");
                System.exit(0);
            }
        }

        if (secondStream == null) {
            try {
                URL url = new URL(args[1]);
                secondStream = url.openStream();
            } catch (MalformedURLException e) {
                System.err.println("Unable to open URL, " + args[1] + ".");
                System.err.println( e.toString() );
                System.exit(0);
            } catch (IOException e) {
                System.err.println("Unable to open URL, " + args[1] + " for read.");
                System.exit(0);
            }
        }

        // Check the XML
        diffStrict(firstStream, secondStream, fac, new PrintStreamHandler(System.out) );

        // The boolean result of the comparison is discarded, so differences reach the user only as
        // printed lines; failures while closing are swallowed, and if the first close throws, the
        // second stream is not closed.
        try {
            firstStream.close();
            secondStream.close();
        } catch (IOException ioe) {
        }
    }

    /**
     * Callback for reported differences, receiving the two groups being compared at that point and
     * a message; for child-level mismatches these are the parents, and one comparison can call it
     * many times.
     */
    public interface Handler {
        public void difference(ElementGroup e1, ElementGroup e2, String description);
    }

    /**
     * Writes one line per difference to the given stream, prefixed with the source positions of
     * the two groups when those are available.
     */
    public static class PrintStreamHandler implements Handler {
        private PrintStream writer;
        public PrintStreamHandler(PrintStream writer) {
            this.writer = writer;
        }

        /**
         * Builds "(1) loc (2) loc : description", leaving out a side with no location and adding
         * the colon only if some location was found; with first "Line: 3 Col: 5" and second empty,
         * the line is "(1) Line: 3 Col: 5 : Elements are different (a, b)".
         */
        public void difference(ElementGroup e1, ElementGroup e2, String description) {
            StringBuffer buffer = new StringBuffer();
            String firstLocation = getLocation(e1);
            String secondLocation = getLocation(e2);
            boolean printing = false;
            if (firstLocation.length() > 0) {
                buffer.append("(1) ");
                buffer.append(firstLocation);
                buffer.append(" ");
                printing = true;
            }

            if (secondLocation.length() > 0) {
                buffer.append("(2) ");
                buffer.append(secondLocation);
                buffer.append(" ");
                printing = true;
            }

            if (printing) {
                buffer.append(": ");
            }
            buffer.append(description);
            
            writer.println(buffer.toString());
            // Flushing after every line makes each difference visible as soon as it is reported,
            // even if the comparison later fails.
            writer.flush();
        }

        /**
         * Finds the element that carries the location: the group itself when it is an Element,
         * otherwise its parent element.
         */
        private String getLocation(ElementGroup e)
        {
            Element owner = null;
            if (e instanceof Element) {
                owner = (Element)e;
            } else {
                owner = e.getParentElement();
            }

            // The "location" attribute is looked up in a fixed namespace created through the
            // owner's own factory, so the lookup uses the same implementation that built the tree.
            Attribute locAtt = owner.getAttribute("location",
                    owner.getFactory().createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            StringBuffer buffer = new StringBuffer();
            // Only a LocationAttribute yields "Line: n Col: m"; any other attribute with that
            // name, or none at all, gives an empty string, and the caller then prints only the
            // description.
            if (locAtt != null && locAtt instanceof LocationAttribute) {
                buffer.append("Line: ");
                buffer.append(((LocationAttribute)locAtt).getLineNumber());
                buffer.append(" ");
                buffer.append("Col: ");
                buffer.append(((LocationAttribute)locAtt).getColumnNumber());
                return buffer.toString();
            } else {
                return "";
            }
        }
    }


    /**
     * Discards every difference; the overloads without a handler parameter use it, so their
     * callers learn only the returned flag.
     */
    public static class NOOPHandler implements Handler
    {
        public void difference(ElementGroup e1, ElementGroup e2, String description) 
        {
            // Do nothing
        }
    }
    /**
     * NOOPHandler holds no state, so this one instance serves every call.
     */
    private static NOOPHandler noopHandler = new NOOPHandler();

    /**
     * Convenience overloads that pass noopHandler, so nothing is printed or recorded.
     */
    public static boolean diffStrict(InputStream inputStream1, InputStream inputStream2, com.melrolio.sdom2.Factory fac) throws java.io.IOException
    {
        return diffStrict( inputStream1, inputStream2, fac, noopHandler );
    }
    
    /**
     * Unlike diffStrict, this path uses the lenient element walk and compares no ignored elements,
     * because it passes no ignore set.
     */
    public static boolean diff(InputStream inputStream1, InputStream inputStream2, com.melrolio.sdom2.Factory fac) throws java.io.IOException
    {
        return diff( inputStream1, inputStream2, fac, noopHandler );
    }
    
    /**
     * The strict walk accepts any ElementGroup, while diff below requires Element at every level.
     */
    public static boolean diffStrict(ElementGroup e1, ElementGroup e2)
    {
        return diffStrict(e1, e2, noopHandler);
    }
    
    public static boolean diff(Element e1, Element e2)
    {
        return diff(e1, e2, noopHandler);
    }
    
    /**
     * Take the given input streams and compare them to each other
     * using the given handler to report on any differences.
     * This diff compares elements based on their order of occurrence, 
     * and the attributes in the two elements do not have to be in the same order.
     * @param inputStream1
     * @param inputStream2
     * @param fac
     * @param handler
     * @return <code>true</code> if the two xml documents differ, else <code>false</code>
     * @throws IOException
     */
    public static boolean diffStrict(InputStream inputStream1, InputStream inputStream2, com.melrolio.sdom2.Factory fac, Handler handler) throws java.io.IOException
    {
        // Both documents are fully parsed before any comparison starts, so a parse failure in
        // either one prevents any handler call.
        Document doc1 = fac.createDocument();
        Document doc2 = fac.createDocument();

        InputSource isource1;
        InputSource isource2;

        isource1 = fac.createInputSource(inputStream1, null);
        isource2 = fac.createInputSource(inputStream2, null);

        // The property is set before marshal so that the parse which follows sees it.
        isource1.setProperty("preserveLocation", "true");
        isource2.setProperty("preserveLocation", "true");

        // A ParseException is rethrown as an IOException that carries only its text, so callers
        // handle read and parse failures in one catch; the second document is parsed only if the
        // first succeeds, and neither stream is closed here.
        try {
            doc1.marshal( isource1 );
        } catch (com.melrolio.sdom2.ParseException s) {
            throw new java.io.IOException( s.toString() );
        }

        try {
            doc2.marshal( isource2 );
        } catch (com.melrolio.sdom2.ParseException s) {
            throw new java.io.IOException( s.toString() );
        }

        return diffStrict(doc1.getRoot(), doc2.getRoot(), handler);
    }


    /**
     * Passes a null ignore set, so the content of every element is compared.
     */
    public static boolean diff(InputStream inputStream1, InputStream inputStream2, com.melrolio.sdom2.Factory fac, Handler handler) throws java.io.IOException
    {
        return diff( inputStream1, inputStream2, fac, null, handler );
    }

    /**
     * Take the given input streams and compare them to each other
     * using the given handler to report on any differences.  This diff
     * walks the elements in the first document, and does not do an exact
     * comparison the second.  This diff relies on iterators to walk the 
     * different elements, and thus does not depend on the factories used
     * to construct the elements.
     * @param inputStream1
     * @param inputStream2
     * @param fac
     * @param ignoreElements names of elements whose content is not compared, may be <code>null</code>
     * @param handler
     * @return <code>true</code> if the two xml documents differ, else <code>false</code>
     * @throws IOException
     */
    public static boolean diff(InputStream inputStream1, InputStream inputStream2, com.melrolio.sdom2.Factory fac, Set ignoreElements, Handler handler) throws java.io.IOException
    {
        Document doc1 = fac.createDocument();
        Document doc2 = fac.createDocument();

        InputSource isource1;
        InputSource isource2;

        isource1 = fac.createInputSource(inputStream1, null);
        isource2 = fac.createInputSource(inputStream2, null);

        // Record the locations in the file.
        isource1.setProperty("preserveLocation", "true");
        isource2.setProperty("preserveLocation", "true");

        // Same parse and error conversion as the strict path: the second document is read only
        // after the first parses, and parse errors surface as IOException.
        try {
            doc1.marshal( isource1 );
        } catch (com.melrolio.sdom2.ParseException s) {
            throw new java.io.IOException( s.toString() );
        }

        try {
            doc2.marshal( isource2 );
        } catch (com.melrolio.sdom2.ParseException s) {
            throw new java.io.IOException( s.toString() );
        }

        // The roots go to the lenient element walk, which can skip the content of elements named
        // in ignoreElements.
        return diff(doc1.getRoot(), doc2.getRoot(), ignoreElements, handler);
    }

    /**
     * Compare the two element groups to each other
     * using the given handler to report on any differences.
     * @param e1
     * @param e2
     * @param handler
     * @return <code>true</code> if the two elements differ, else <code>false</code>
     */
    public static boolean diffStrict(ElementGroup e1, ElementGroup e2, Handler handler)
    {
        // Qualified names are compared first; when the plain names differ as well, the groups are
        // reported as different elements and the walk stops here with true.
        if (!e1.getQName().equals(e2.getQName())) {
            if (!e1.getName().equals( e2.getName() )) {
                handler.difference(e1, e2, "Elements are different (" + e1.getName() + ", " + e2.getName() + ")");
                return true;
            } else {
                // The namespace is probably different
                String ns1 = e1.getNamespace().getURI();
                String ns2 = e2.getNamespace().getURI();
                // A null or empty namespace URI is shown under a fixed label, so a namespaced
                // element compared with an unqualified one prints that label for the second side.
                if (ns1 == null || ns1.length() == 0) ns1 = "Global Element Namespace";
                if (ns2 == null || ns2.length() == 0) ns2 = "Global Element Namespace";
                // A namespace mismatch with equal plain names is reported but does not return, so
                // the walk goes on comparing attributes and content, and on its own it leaves the
                // result false.
                handler.difference(e1, e2, "Elements are in different namespaces (" + ns1 + ", " + ns2 + ")");
            }
        }

        int diffCount = 0;
        // Attributes are compared with the type check only when both sides are Element; their
        // differences go to the handler but do not change the returned value.
        if (e1 instanceof Element && e2 instanceof Element) {
            diffAttributes((Element)e1, (Element)e2, true, handler );
        }

        // Node types must match before any content is compared, because the content branches below
        // assume that both sides have the same kind.
        int nodeType1 = e1.getNodeType();
        int nodeType2 = e2.getNodeType();
        if (nodeType1 != nodeType2) {
            handler.difference(e1, e2, "Elements have different SDOM node type (" + getNodeTypeString(nodeType1) + ", " + getNodeTypeString(nodeType2) + ")");
            return true;
        }

        // With equal node types, the group types must also match; after this point e2 shares e1's
        // group type, which the SET test below relies on.
        int groupType1 = e1.getGroupType();
        int groupType2 = e2.getGroupType();
        if (groupType1 != groupType2) {
            handler.difference(e1, e2, "Elements have different SDOM group type (" + getGroupTypeString(groupType1) + ", " + getGroupTypeString(groupType2) + ")");
            return true;
        }


        // Data content is compared by toString output; equal output with different classes
        // produces only a warning, and the result stays false.
        if (e1 instanceof Data) {
            String data1String = e1.toString();
            String data2String = e2.toString();

            if ( !data1String.equals(data2String) ) {
                handler.difference(e1, e2, "Elements contain different data(" + data1String + ", " + data2String + ")");
                return true;
            } else if (e1.getClass() != e2.getClass()) {
                handler.difference(e1, e2, "WARNING: Data elements produce same XML output, but are of different class (" + e1.getClass().getName() + ", " + e2.getClass().getName() );
            }
        } else if (e1 instanceof MixedElement) {
            // Mixed content is walked in pairs by position, with text and element nodes taking
            // slots alike, so one extra node on either side shifts every later pair.
            Enumeration children1 = ((MixedElement)e1).getNodes(false);
            Enumeration children2 = ((MixedElement)e2).getNodes(false);

            while (children1.hasMoreElements()) {
                com.melrolio.sdom2.Node childNode = null;
                childNode = (com.melrolio.sdom2.Node)children1.nextElement();
                com.melrolio.sdom2.Node child2Node = null;

                // When the second side runs out first, the missing node is named by its text or
                // its element name, and the walk stops.
                if (children2.hasMoreElements()) {
                    child2Node = (com.melrolio.sdom2.Node)children2.nextElement();
                } else {
                    if (childNode instanceof com.melrolio.sdom2.Text) {
                        handler.difference(e1, e2, "Second element does not contain text node, " + childNode.toString());
                    } else {
                        handler.difference(e1, e2, "Second element does not contain element, " + childNode.getName());
                    }
                    return true;
                }

                // Paired nodes of different kinds, such as text facing an element, end the
                // comparison at once.
                if (childNode.getNodeType() != child2Node.getNodeType()) {
                    handler.difference(e1, e2, "Nodes have different types (" + getNodeTypeString(childNode.getNodeType()) + ", " + getNodeTypeString(child2Node.getNodeType()) + ")");
                    return true;
                } else if (childNode instanceof com.melrolio.sdom2.Text) {
                    // Text is compared only when both trimmed strings are non-empty, and then the
                    // untrimmed strings must be equal; " a" against "a" differs, while "  "
                    // against "x" is not reported.
                    String childString = childNode.toString().trim();
                    String child2String = child2Node.toString().trim();
                    if (childString.length() != 0 && child2String.length() != 0) {
                        if (!childNode.toString().equals( child2Node.toString() )) {
                            handler.difference(e1, e2, "Nodes have different text (" + childNode.toString() + ", " + child2Node.toString() + ")");
                            return true;
                        }
                    }
                    // Text nodes are only compared as text
                    continue;
                }

                // A non-text child is cast to ElementGroup and compared recursively, and the first
                // difference found anywhere below ends the whole walk.
                if (diffStrict( (ElementGroup)childNode, (ElementGroup)child2Node, handler )) {
                    return true;
                }
            }

            // Only the first surplus node of the second side is reported; any nodes after it are
            // not examined.
            if (children2.hasMoreElements()) {
                com.melrolio.sdom2.Node child2Node = (com.melrolio.sdom2.Node)children2.nextElement();
                handler.difference(e1, e2, "Second element has additional node, " + child2Node.getName() + " (" + child2Node.toXMLString() + ")");
                return true;
            }
        } else if (groupType1 != ElementGroup.SET && !(e1 instanceof EmptyElement)) {
            Enumeration children1 = e1.getElements();
            Enumeration children2 = e2.getElements();

            while (children1.hasMoreElements()) {
                ElementGroup element1 = null;
                element1 = (ElementGroup)children1.nextElement();
                // The first side having more children than the second is reported by the name of
                // its first unmatched child.
                if (!children2.hasMoreElements()) {
                    handler.difference(e1, e2, "Second element does not contain element, " + element1.getName() );
                    return true;
                }

                ElementGroup element2 = (ElementGroup)children2.nextElement();
                if (diffStrict(element1, element2, handler)) {
                    return true;
                }
            }

            // Likewise, only the first extra child of the second side is named.
            if (children2.hasMoreElements()) {
                ElementGroup e3 = (ElementGroup)children2.nextElement();
                handler.difference(e1, e2, "Second element contains extra element, " + e3.getName() );
                return true;
            }
        }

        return false;
    }

    /**
     * Compare the two elements without ignoring any elements.
     * @param e1
     * @param e2
     * @param handler
     * @return <code>true</code> if the two elements differ, else <code>false</code>
     */
    public static boolean diff(Element e1, Element e2, Handler handler)
    {
        return diff( e1, e2, null, handler );
    }
    
    /**
     * Lenient walk that matches child elements by position through iterators and, in a second
     * step, compares their text as runs rather than node by node.
     */
    public static boolean diff(Element e1, Element e2, Set ignoreElements, Handler handler)
    {
        // Same name check as the strict walk: different plain names stop the walk, and a
        // namespace-only mismatch is reported and the walk continues.
        if (!e1.getQName().equals(e2.getQName())) {
            if (!e1.getName().equals( e2.getName() )) {
                handler.difference(e1, e2, "Elements are different (" + e1.getName() + ", " + e2.getName() + ")");
                return true;
            } else {
                // The namespace is probably different
                String ns1 = e1.getNamespace().getURI();
                String ns2 = e2.getNamespace().getURI();
                if (ns1 == null || ns1.length() == 0) {
                    ns1 = "Global Element Namespace";
                }
                if (ns2 == null || ns2.length() == 0) {
                    ns2 = "Global Element Namespace";
                }
                handler.difference(e1, e2, "Elements are in different namespaces (" + ns1 + ", " + ns2 + ")");
            }
        }

        // Attributes are checked before the ignore test without the type check, so an ignored
        // element still has its name and attributes compared; their differences do not change the
        // result.
        diffAttributes(e1, e2, false, handler );

        // The ignore set is matched against e1's plain name; for a set holding "timestamp", a
        // timestamp element's children, data and text are never compared.
        if ( ignoreElements != null && ignoreElements.contains( e1.getName() ) ) {
            return false;
        }
        
        int groupType1 = e1.getGroupType();
        int groupType2 = e2.getGroupType();

        // When e1 is Data, unequal toString output gets a separate message if e2 is neither Data
        // nor mixed; equal output is accepted whatever kind e2 is.
        if (e1 instanceof Data) {
            String data1String = e1.toString();
            String data2String = e2.toString();

            if ( !data1String.equals(data2String) ) {
                if ( !(e2 instanceof Data) && !(e2 instanceof MixedElement) ) {
                    handler.difference(e1, e2, "Second element is not a data element");
                } else {
                    handler.difference(e1, e2, "Elements contain different data(" + data1String + ", " + data2String + ")");
                }
                return true;
            }
        } else if (groupType1 != ElementGroup.SET) {
            Iterator children1 = e1.getElementIterator();
            Iterator children2 = e2.getElementIterator();

            // Child elements pair up by position; text between them is ignored in this loop and
            // checked only after all children match.
            while (children1.hasNext()) {
                Element element1 = (Element)children1.next();
                if (!children2.hasNext()) {
                    handler.difference(e1, e2, "Second element does not contain child element, " + element1.getName() );
                    return true;
                }

                Element element2 = (Element)children2.next();
                if (diff(element1, element2, ignoreElements, handler)) {
                    return true;
                }
            }

            if (children2.hasNext()) {
                Element e3 = (Element)children2.next();
                handler.difference(e1, e2, "Second element contains additionl element, " + e3.getName() );
                return true;
            }

            // Check the text
            boolean isE1Mixed = e1 instanceof MixedElement;
            boolean isE2Mixed = e2 instanceof MixedElement;
            if (isE1Mixed && !isE2Mixed) {
                if (checkForText((MixedElement)e1)) {
                    handler.difference(e1, e2, "Second element is missing non-whitespace text nodes");
                    return true;
                }
            } else if (!isE1Mixed && isE2Mixed) {
                if (checkForText((MixedElement)e2)) {
                    handler.difference(e1, e2, "Second element contains non-whitespace text nodes");
                    return true;
                }
            } else {
                // Check text. Don't check text for case where one is mixed and the other is not.
                Iterator nodes1 = e1.getNodeIterator(false);
                Iterator nodes2 = e2.getNodeIterator(false);

                String contig1 = nextText(nodes1);
                String contig2 = nextText(nodes2);

                // Both are null only when both iterators yield no nodes at all.
                if (contig1 == null && contig2 == null) {
                    // Do nothing.  Acceptable condition
                } else {

                    while (contig1 != null || contig2 != null) {
                        // An empty run and a null run count alike as no more text, so "" against
                        // null ends the loop without a report.
                        if (contig1 == null || contig1.length() == 0) {
                            if (contig2 == null || contig2.length() == 0) break;
                            handler.difference(e1, e2, "Second contains additional text, '" + contig2 + "'");
                            return true;
                        } else if (contig2 == null || contig2.length() == 0) {
                            handler.difference(e1, e2, "Second is missing text, '" + contig1 + "'");
                            return true;
                        }
    
                        // Runs must match exactly; for nodes1 "ab" <x/> "cd" and nodes2 "ab" <x/>
                        // "ce", the first runs agree and the second pair reports ('cd','ce').
                        if (!contig1.equals(contig2)) {
                            handler.difference(e1, e2, "Text is different ('" + contig1 + "','" + contig2 + "')");
                            return true;
                        }
    
                        contig1 = nextText(nodes1);
                        contig2 = nextText(nodes2);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the next run of text, concatenating non-whitespace Text nodes until a non-text node
     * follows found text; for "ab", <x/>, "  ", "cd" successive calls give "ab", "cd", then null.
     */
    private static String nextText(Iterator nodes)
    {
        // Returns null only when the iterator is already exhausted; when only non-text or
        // whitespace nodes remain, it consumes them and returns "".
        if (!nodes.hasNext()) return null;
        StringBuffer buffer = new StringBuffer();
        boolean foundText = false;
        while (nodes.hasNext()) {
            Object node = nodes.next();
            if (node instanceof Text) {
                // Ignore whitespace nodes
                if (node.toString().trim().length() == 0) continue;
                buffer.append(node.toString());
                foundText = true;
            } else if (foundText) {
                return buffer.toString();
            }
        }

        return buffer.toString();
    }

    /**
     * Reports whether any direct Text node holds a non-whitespace character, stopping at the first
     * one.
     */
    private static boolean checkForText(MixedElement mixed)
    {
        Iterator nodes = mixed.getNodeIterator(false);
        while (nodes.hasNext()) {
            Object node = nodes.next();
            if (node instanceof Text) {
                if (((Text)node).toString().trim().length() != 0) return true;
            }
        }
        return false;
    }

    /**
     * Overload that reports through noopHandler, so only the returned flag tells whether the
     * attributes differ.
     */
    public static boolean diffAttributes(Element e1, Element e2, boolean typeCheck)
    {
        return diffAttributes(e1, e2, typeCheck, noopHandler);
    }
    
    /**
     * Two passes over attributes: the first looks up each of e1's attributes on e2 and compares
     * type and value; the second only checks that each of e2's attributes exists on e1. Every
     * difference is reported and the passes keep going; the result is true if any was reported.
     */
    public static boolean diffAttributes(Element e1, Element e2, boolean typeCheck, Handler handler)
    {
        Iterator atts = e1.getAttributeIterator();
        boolean found = false;
        while (atts.hasNext()) {
            Attribute att = (Attribute)atts.next();
            // The namespace label is worked out before the skip checks but is used only in the
            // missing-attribute message.
            String namespace1 = att.getNamespace().getURI();
            if (namespace1 == null || namespace1.length() == 0) { namespace1 = "Global Attribute Namespace"; }
            // 9 is the namespace mapping attribute type
            if (att.getAttributeType() == Attribute.NAMESPACE_MAPPING) continue;

            // Attributes whose wasSpecified() is false are skipped here and in the second pass, so
            // they never cause a difference.
            if (!att.wasSpecified()) continue;

            Attribute att2 = e2.getAttribute( att.getName(), att.getNamespace() );
            if (att2 == null) {
                handler.difference(e1, e2, "Second element is missing the attribute " + att.getName() + " (" + namespace1 + ")" );
                found = true;
                continue;
            }

            // A type mismatch is reported only when typeCheck is set, and in either case the
            // values are still compared.
            if (att.getAttributeType() != att2.getAttributeType()) {
                if (typeCheck) {
                    found = true;
                    handler.difference(e1, e2, "Attribute types are different. (" + getAttributeTypeString( att.getAttributeType() ) + ", " + getAttributeTypeString( att2.getAttributeType() ) + ")");
                }
            }
            
            Object att2Value = att2.getData();
            Object att1Value = att.getData();
            // The same non-null object on both sides counts as equal without calling equals; a
            // null value on either side is reported instead of compared.
            if (att1Value == att2Value && att1Value != null) continue;
            if (att1Value == null) {
                handler.difference(e1, e2, "Internal Error: First element attribute " + att.getName() + " does not have a value.");
                found = true;
                continue;
            } else if (att2Value == null) {
                handler.difference(e1, e2, "Internal Error: Second element attribute " + att2.getName() + " does not have a value.");
                found = true;
                continue;
            }
            
            // Values are compared with equals on the objects returned by getData, so two values
            // with the same text but different types can count as different.
            if (!att1Value.equals(att2Value) ) {
                handler.difference(e1, e2, "Values for attribute, " + att.getName() + " are different (" + att1Value.toString() + ", " + att2Value.toString());
                found = true;
            }
        }

        // The second pass checks only presence, because the values of shared attributes were
        // compared in the first pass, and skips the same attribute kinds.
        atts = e2.getAttributeIterator();
        while (atts.hasNext()) {
            Attribute att2 = (Attribute)atts.next();
            if (att2.getAttributeType() == Attribute.NAMESPACE_MAPPING) continue;
            if (!att2.wasSpecified()) continue;

            // A null result from getAttributeValue is taken to mean that e1 lacks the attribute.
            Object att1 = e1.getAttributeValue( att2.getName(), att2.getNamespace() );
            if (att1 == null) {
                handler.difference(e1, e2, "Second element has an attribute, " + att2.getName() + " that the first does not have");
                found = true;
            }
        }

        return found;
    }

    /**
     * Maps attribute type constants to names for messages; any other value becomes "UNKNOWN".
     */
    private static String getAttributeTypeString(int type)
    {
        switch (type) {
            case Attribute.DATA:
                return "DATA";
            case Attribute.NMTOKEN:
                return "NMTOKEN";
            case Attribute.NMTOKENS:
                return "NMTOKENS";
            case Attribute.ID:
                return "ID";
            case Attribute.IDREF:
                return "IDREF";
            case Attribute.IDREFS:
                return "IDREFS";
            case Attribute.ENTITY:
                return "ENTITY";
            case Attribute.ENTITIES:
                return "ENTITIES";
            case Attribute.NOTATION:
                return "NOTATION";
            case Attribute.NAMESPACE_MAPPING:
                return "NAMESPACE_MAPPING";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Maps group type constants to names for the strict walk's group type message, with "UNKNOWN"
     * as the fallback.
     */
    private static String getGroupTypeString(int type)
    {
        switch (type) {
            case ElementGroup.EMPTY:
                return "EMPTY";
            case ElementGroup.ORDERED_SET:
                return "ORDERED_SET";
            case ElementGroup.OCCURRENCE_SEQUENCE:
                return "OCCURRENCE_SEQUENCE";
            case ElementGroup.SEQUENCE:
                return "SEQUENCE";
            case ElementGroup.SET:
                return "SET";
            case ElementGroup.SINGLE:
                return "SINGLE";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Maps node type constants to names for the node type messages, with "UNKNOWN" as the
     * fallback.
     */
    private static String getNodeTypeString(int type)
    {
        switch (type) {
            case com.melrolio.sdom2.Node.ATTRIBUTE:
                return "ATTRIBUTE";
            case com.melrolio.sdom2.Node.DATA_ELEMENT:
                return "DATA_ELEMENT";
            case com.melrolio.sdom2.Node.ELEMENT:
                return "ELEMENT";
            case com.melrolio.sdom2.Node.ELEMENT_GROUP:
                return "ELEMENT_GROUP";
            case com.melrolio.sdom2.Node.EMPTY_ELEMENT:
                return "EMPTY_ELEMENT";
            case com.melrolio.sdom2.Node.MIXED_ELEMENT:
                return "MIXED_ELEMENT";
            case com.melrolio.sdom2.Node.TEXT:
                return "TEXT";
            default:
                return "UNKNOWN";
        }
    }
}
