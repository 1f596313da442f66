/*
 * Formatted XML writer from the library, changed only so that the text of USERPASS, USERID and
 * NEWUSERPASS data elements is written as one asterisk per character. Other data elements go
 * through the same steps (indent, escaped text, end tag and line break) with their text unchanged.
 */
package com.dralaria.ofx;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.io.IOException;
import java.io.OutputStream;

public class PasswordMaskingOutputStreamFormattedXMLWriter extends OutputStreamFormattedXMLWriter
{

    public PasswordMaskingOutputStreamFormattedXMLWriter()
    {
        super();
    }

    public PasswordMaskingOutputStreamFormattedXMLWriter(OutputStream os, String encoding)
            throws UnsupportedOperationException
    {
        super(os, encoding);
    }

    protected void writeDataElement(Element element)
    {
        String s = element.toString();

        QName q = element.getQName();

        // Masking runs before the empty check and keeps the length, so an empty value still
        // reaches writeEmptyElement, and a value such as abc1 is written as four asterisks.
        if (s != null && ("USERPASS".equals(q.toString()) || "USERID".equals(q.toString()) || "NEWUSERPASS".equals(q.toString())))
        {
            s = s.replaceAll(".", "*");
        }

        // abort if data is empty string or null
        if (s == null || s.length() == 0)
        {
            // Element with no Character data

            // Formatting machinery reserves the right to
            // collapse empty elements using tag minimization feature;
            // see writeEmptyElement
            writeEmptyElement(element, false);
            return;
        }

        // Element with Character data

        level++;

        Namespace namespace = q.getNamespace();

        try
        {
            byte depth = writeStartTag(element, q, namespace);
            escapeForXML(s);
            // There is no allowMinimization check here, so the end tag is always written, as XML
            // requires.
            writeEndTag(element, q, namespace, depth);
            if (!inMixed)
            {
                bw.write(newLine);
            }
        }
        catch (IOException e)
        {
            exception = e;
            throw new RuntimeException(e.toString());
        }

        level--;
    }
}
