/*
 * Formatted SGML writer that hides the text of USERPASS, USERID and NEWUSERPASS data elements by
 * turning each character into an asterisk; the parent class writes every other data element. The
 * masking sits in writeDataElement, which the parent calls both from visit(DataElement) and from
 * the text-only path for mixed elements.
 */
package com.dralaria.ofx;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.QName;

import java.io.IOException;
import java.io.OutputStream;

public class PasswordMaskingOutputStreamFormattedSGMLWriter extends OutputStreamFormattedSGMLWriter
{

    public PasswordMaskingOutputStreamFormattedSGMLWriter()
    {
        super();
    }

    public PasswordMaskingOutputStreamFormattedSGMLWriter(OutputStream os, String encoding)
            throws UnsupportedOperationException
    {
        super(os, encoding);
    }

    protected void writeDataElement(Element e)
    {
        QName q = e.getQName();

        // Only an exact match of the qualified name's string form is masked.
        if (("USERPASS".equals(q.toString()) || "USERID".equals(q.toString()) || "NEWUSERPASS".equals(q.toString())))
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

            // The regex dot matches any character except line terminators, so the length is kept:
            // a value of eight characters becomes eight asterisks, and any line breaks in it
            // remain.
            s = s.replaceAll(".", "*");

            // Element with Character data

            level++;

            Namespace ns = q.getNamespace();

            try
            {
                // From here the steps are those of the parent's writeDataElement, applied to the
                // masked text.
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
                exception = ex;
                throw new RuntimeException(ex.toString());
            }

            level--;
        }
        else
        {
            super.writeDataElement(e);
        }
    }
}
