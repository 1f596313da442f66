/*
 * Writes an SDOM document tree as SGML text, adding indentation and line breaks on top of the base
 * OutputStreamSGMLWriter. visitDocument writes the doctype and the nodes around the root, then
 * dispatches the root by its runtime class. Each element method raises level before its start tag
 * and lowers it afterwards, and writeStartTag and writeEmptyStartTag put level copies of
 * indentString before the tag. The inMixed flag is set while the children of a mixed element are
 * written, and it turns off indents and line breaks so no whitespace is added to mixed content.
 * Element methods that get a non-zero depth from their start tag work on a copy of prefixMap and
 * restore the parent's map after the end tag.
 */
package com.dralaria.ofx;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ProcessingInstruction;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

public class OutputStreamFormattedSGMLWriter extends OutputStreamSGMLWriter
{

    protected String indentString = "  ";
    protected String newLine = System.getProperty("line.separator");
    /**
     * Nesting depth of the element being written. It starts at -1, so the root, raised to 0 on
     * entry, gets no indent, and its children at 1 get one indentString.
     */
    protected int level = -1;
    /**
     * True while the children of a mixed element are written; indentation and line breaks are then
     * suppressed so that the content is reproduced exactly.
     */
    protected boolean inMixed = false;
    /**
     * When true, writeDataElement skips the end tag, leaving only the indented start tag and the
     * escaped text on the line.
     */
    protected boolean allowMinimization = false;

    public OutputStreamFormattedSGMLWriter(OutputStream os, String encoding)
            throws UnsupportedOperationException
    {
        super(os, encoding);
    }

    protected OutputStreamFormattedSGMLWriter()
    {
        super();
    }

    /**
     * A null argument gives an empty indent, so every tag starts at the beginning of its line
     * whatever its depth.
     */
    public void setIndentString(String s)
    {
        if (s == null)
        {
            indentString = "";
            return;
        }
        indentString = s;
    }

    /**
     * A null argument restores the platform line separator instead of leaving the field null.
     */
    public void setNewLine(String s)
    {
        if (s == null)
        {
            newLine = System.getProperty("line.separator");
            return;
        }
        newLine = s;
    }

    public void setAllowMinimization(boolean truth)
    {
        allowMinimization = truth;
    }

    /**
     * Indents the tag by level copies of indentString unless inside mixed content, then lets the
     * base class write it. The byte result must be passed to the matching writeEndTag; when it is
     * non-zero, the callers merge newPrefixMap into a copy of prefixMap.
     */
    protected byte writeStartTag(Element e, QName q, Namespace ns)
            throws IOException
    {
        if (!inMixed)
        {
            tempBuffer.setLength(0); // re-use for extra performance
            for (int nI = 0; nI < level; nI++)
            {
                tempBuffer.append(indentString);
            }
            bw.write(tempBuffer.toString());
            tempBuffer.setLength(0); // re-use for extra performance
        }
        return super.writeStartTag(e, q, ns);
    }

    /**
     * Same indentation rule as writeStartTag, used for the tag that writeEmptyElement writes.
     */
    protected void writeEmptyStartTag(Element e, QName q, Namespace ns)
            throws IOException
    {
        if (!inMixed)
        {
            tempBuffer.setLength(0); // re-use for extra performance
            for (int nI = 0; nI < level; nI++)
            {
                tempBuffer.append(indentString);
            }
            bw.write(tempBuffer.toString());
            tempBuffer.setLength(0); // re-use for extra performance
        }
        super.writeEmptyStartTag(e, q, ns);
    }

    /**
     * Writes an element whose content is its text as one line: indent, start tag, escaped text,
     * the end tag unless minimization is allowed, then a line break outside mixed content. For a
     * child of the root, level goes from 0 to 1 here, so the line begins with one indentString.
     */
    protected void writeDataElement(Element e)
    {
        String s = e.toString();

        // abort if data is empty string or null
        if (s == null || s.length() == 0)
        {
            // Element with no Character data

            // Formatting machinery reserves the right to
            // collapse empty elements using tag minimization feature;
            // see writeEmptyElement
            writeEmptyElement(e, false);
            return;
        }

        // Element with Character data

        level++;

        QName q = e.getQName();
        Namespace ns = q.getNamespace();

        try
        {
            // The depth returned here is handed unchanged to writeEndTag for the same element.
            byte depth = writeStartTag(e, q, ns);
            escapeForXML(s);
            if (!allowMinimization)
                writeEndTag(e, q, ns, depth);
            if (!inMixed)
            {
                bw.write(newLine);
            }
        }
        catch (IOException ex)
        {
            // The IOException is kept in the inherited exception field and rethrown unchecked,
            // because the visitor methods declare no checked exceptions.
            exception = ex;
            throw new RuntimeException(ex.toString());
        }

        level--;
    }

    /**
     * Every data element goes through writeDataElement, so a subclass can change data output by
     * overriding that one method.
     */
    public void visit(DataElement e)
    {
        writeDataElement(e);
    }

    /**
     * Chooses a layout from the kinds of children. Text only is written inline like a data
     * element, and element groups only are written like a composite element. Any other mix is
     * written with all children run together after the start tag, with no indent or line break
     * between them.
     */
    public void visit(MixedElement e)
    {
        QName q = e.getQName();
        Namespace ns = q.getNamespace();
        Node n;
        // getNodeIterator(false) is called twice: this pass only counts the children, and a fresh
        // iterator is taken for writing.
        Iterator itr = e.getNodeIterator(false);
        // With no children at all, the element goes to writeEmptyElement without forcing, so it is
        // written only when lenientEmptyFormat is set.
        if (!itr.hasNext())
        {
            // Element without Node child

            // Formatting machinery collapses empty elements using tag minimization
            writeEmptyElement(e, false);
            return;
        }

        // Element with Node child (also determines whether to
        // write data in a single line or multiple lines)

        int groups = 0;
        int elements = 0;
        int text = 0;

        // Example: children text, comment, text give text 2 and elements 1, because every node
        // that is neither a group nor TEXT counts as elements, including CDATA, comments and
        // processing instructions; such an element takes the mixed path.
        while (itr.hasNext())
        {
            n = (Node) itr.next();
            if (n.isElementGroup())
            {
                groups++;
                continue;
            }
            int type = n.getNodeType();
            if (type == Node.TEXT) // text node
            {
                text++;
            }
            else
            {
                elements++;
            }
        }

        // If every child node is a character data node, write it inline
        if (elements == 0 && groups == 0)
        {
            // Only text children: writeDataElement writes the element from e.toString().
            writeDataElement(e);
            return;
        }

        // if the element has only ElementGroup children,
        // let's write it like a standard composite element
        if (elements == 0 && text == 0)
        {
            // Only group children: each child goes on its own indented line.
            writeCompositeElement(e);
            return;
        }

        try
        {
            level++;

            // The parent's prefix map, kept so it can be put back after the end tag.
            HashMap prefixMapReference = prefixMap;

            byte depth = writeStartTag(e, q, ns);
            // On a non-zero depth, the pending prefixes are merged into a new copy of prefixMap,
            // which leaves the saved parent map unchanged. newPrefixMap is then cleared so the
            // next start tag begins with nothing pending.
            if (depth != 0)
            {
                HashMap newPrefixes = new HashMap(prefixMap);
                newPrefixes.putAll(newPrefixMap);
                newPrefixMap.clear();
                prefixMap = newPrefixes;

                // A pending default namespace becomes the current one for this element's content
                // and is no longer pending.
                if (newDefaultElementNamespace != null)
                {
                    defaultElementNamespace = newDefaultElementNamespace;
                    newDefaultElementNamespace = null;
                }
            }

            // The old value is saved rather than reset to false, because this element may itself
            // be nested in mixed content.
            boolean oldInMixed = inMixed;
            inMixed = true;

            // The first iterator was used up by counting, so a new one is needed.
            itr = e.getNodeIterator(false);

            while (itr.hasNext())
            {
                n = (Node) itr.next();
                int type = n.getNodeType();
                switch (type)
                {
                    case Node.TEXT: // text
                        {
                            String s = ((Object) n).toString();

                            // Text children are escaped, while the CDATA case below writes its
                            // text verbatim between the CDATA delimiters.
                            escapeForXML(s);
                            break;
                        }
                    case Node.CDATA_TEXT: // CDATA section
                        {
                            String s = ((Object) n).toString();

                            bw.write("<![CDATA[");
                            bw.write(s);
                            bw.write("]]>");
                            break;
                        }
                    case Node.PROCESSING_INSTRUCTION: // processing instruction
                        {
                            ProcessingInstruction p = (ProcessingInstruction) n;
                            bw.write("<?");
                            bw.write(p.getTarget());
                            bw.write(" ");
                            bw.write(p.getData());
                            bw.write("?>");
                            break;
                        }
                    case Node.COMMENT: // comment
                        {
                            bw.write("<!--");
                            bw.write(((Object) n).toString());
                            bw.write("-->");
                            break;
                        }
                    default:
                        {
                            // Non-String node should either be an element or an element group
                            int l = level;
                            // Any other child is cast to ElementGroup and visited with this
                            // writer. Level is saved and restored so that visit cannot change the
                            // indentation of the following siblings.
                            ElementGroup eg = (ElementGroup) n;
                            eg.accept(this);
                            level = l; // restore the saved level
                            break;
                        }
                }
            }

            // Restored before the end tag, so the line break after it depends on the surrounding
            // context: it is written only when this element is not itself inside mixed content.
            inMixed = oldInMixed;

            // There is no indent before the end tag; it follows the last child directly.
            writeEndTag(e, q, ns, depth);

            if (!inMixed)
            {
                bw.write(newLine);
            }

            // Only when prefixes were merged is the parent's map restored. This happens after the
            // end tag, followed by getDefaultElementNamespace to work out the default namespace
            // again.
            if (depth != 0)
            {
                // restore the prefixMap
                prefixMap = prefixMapReference;

                // redetermine current default element namespace
                getDefaultElementNamespace();
            }

            level--;
        }
        catch (IOException ex)
        {
            exception = ex;
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Elements of this type are always written, because writeEmptyElement is forced whatever
     * lenientEmptyFormat says.
     */
    public void visit(EmptyElement e)
    {
        // Empty element with no children
        writeEmptyElement(e, true);
    }

    /**
     * Writes an element with no content as a single indented empty tag, followed by a line break
     * outside mixed content. Empty data, mixed and composite elements pass false, so they are
     * dropped from the output unless lenientEmptyFormat is set. Level still goes up and down so
     * the indent matches the element's depth.
     */
    protected void writeEmptyElement(Element e, boolean forceWrite)
    {
        level++;

        QName q = e.getQName();
        Namespace ns = q.getNamespace();

        try
        {
            // Unless forced or lenient, empty elements are omitted entirely
            if (forceWrite || lenientEmptyFormat)
            {
                writeEmptyStartTag(e, q, ns);
                if (!inMixed)
                {
                    bw.write(newLine);
                }
            }
        }
        catch (IOException ex)
        {
            exception = ex;
            throw new RuntimeException(ex.toString());
        }

        level--;
    }

    /**
     * Used for any root element that is not empty, mixed or data, and for composite elements in
     * general.
     */
    public void visitComposite(Element e)
    {
        writeCompositeElement(e);
    }

    /**
     * Writes the start tag on its own line, then each child element below it, then the end tag
     * indented to the start tag's level. Each of these is followed by a line break when not in
     * mixed content.
     */
    public void writeCompositeElement(Element e)
    {
        QName q = e.getQName();
        Namespace ns = q.getNamespace();

        boolean compositeElement = false;
        // The loop only calls hasNext and never next, so the same iterator still yields every
        // child in the writing loop below.
        Iterator itr = e.getElementIterator();
        while (itr.hasNext())
        {
            compositeElement = true;
            break;
        }

        if (!compositeElement)
        {
            // Composite element with no Element child

            // Formatting machinery collapses empty elements using tag minimization
            writeEmptyElement(e, false);
            return;
        }

        // Composite element with Element child

        try
        {
            level++;

            HashMap prefixMapReference = prefixMap;

            // Prefix handling matches the mixed case: on a non-zero depth, the pending prefixes
            // are merged into a copy of the map.
            byte depth = writeStartTag(e, q, ns);
            if (depth != 0)
            {
                HashMap newPrefixes = new HashMap(prefixMap);
                newPrefixes.putAll(newPrefixMap);
                newPrefixMap.clear();
                prefixMap = newPrefixes;

                if (newDefaultElementNamespace != null)
                {
                    defaultElementNamespace = newDefaultElementNamespace;
                    newDefaultElementNamespace = null;
                }
            }

            if (!inMixed)
            {
                bw.write(newLine);
            }

            ElementGroup eg;
            // Each child accepts this writer and is dispatched to its own visit method, starting
            // from this element's level plus one.
            while (itr.hasNext())
            {
                eg = (ElementGroup) itr.next();
                eg.accept(this);
            }

            // The end tag gets the same indent as the start tag, because level still holds this
            // element's level.
            if (!inMixed)
            {
                tempBuffer.setLength(0); // re-use for extra performance
                for (int nI = 0; nI < level; nI++)
                {
                    tempBuffer.append(indentString);
                }
                bw.write(tempBuffer.toString());
            }

            writeEndTag(e, q, ns, depth);

            // The parent's prefix map is restored only after writeEndTag, so the end tag is
            // written with the same map as the start tag.
            if (depth != 0)
            {
                // restore the prefixMap
                prefixMap = prefixMapReference;

                // redetermine current default element namespace
                getDefaultElementNamespace();
            }

            if (!inMixed)
            {
                bw.write(newLine);
            }

            level--;
        }
        catch (IOException ex)
        {
            exception = ex;
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Visits each member of a group with level raised by one for the duration, so the members are
     * indented one step deeper than the group's level.
     */
    public void visitElementGroup(ElementGroup e)
    {
        level++;

        Iterator itr = e.getElementIterator();
        ElementGroup eg;
        while (itr.hasNext())
        {
            eg = (ElementGroup) itr.next();
            eg.accept(this);
        }

        level--;
    }

    /**
     * Output order: the doctype line, then the pre-root nodes run together with one line break
     * after them if there are any, then the root element, one line break, and the post-root nodes
     * with no separators.
     */
    public void visitDocument(Document d)
    {
        try
        {
            String dt = d.getDoctype();
            if (dt != null)
            {
                bw.write("<!DOCTYPE ");
                bw.write(dt);
                bw.write(">");
                bw.write(newLine);
            }

            boolean found = false;
            Node n;
            Iterator itr = d.getPreNodeIterator();
            while (itr.hasNext())
            {
                found = true;
                n = (Node) itr.next();
                bw.write(n.toXMLString());
            }

            if (found)
            {
                bw.write(newLine);
            }

            Element el = d.getRoot();
            if (el != null)
            {
                // The root is declared as Element and Java chooses overloads at compile time, so
                // instanceof checks are needed to reach the specific visit method.
                if (el instanceof EmptyElement)
                {
                    visit((EmptyElement) el);
                }
                else if (el instanceof MixedElement)
                {
                    visit((MixedElement) el);
                }
                else if (el instanceof DataElement)
                {
                    visit((DataElement) el);
                }
                else
                {
                    visitComposite(el);
                }
            }

            bw.write(newLine);

            itr = d.getPostNodeIterator();
            while (itr.hasNext())
            {
                n = (Node) itr.next();
                bw.write(n.toXMLString());
            }
        }
        catch (IOException ex)
        {
            exception = ex;
            throw new RuntimeException(ex.toString());
        }
    }
}
