/*
 * Unformatted SGML writer that writes USERPASS, USERID and NEWUSERPASS data elements with every
 * character of their text replaced by an asterisk, and leaves all other data elements to the base
 * class. It overrides visit(DataElement) directly, so no indentation or line breaks are added.
 */
package com.dralaria.ofx;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;

import java.io.IOException;
import java.io.OutputStream;

public class PasswordMaskingOutputStreamSGMLWriter extends OutputStreamSGMLWriter
{

    public PasswordMaskingOutputStreamSGMLWriter()
    {
        super();
    }

    public PasswordMaskingOutputStreamSGMLWriter(OutputStream os, String encoding)
            throws UnsupportedOperationException
    {
        super(os, encoding);
    }

    public void visit(DataElement e)
    {
        QName q = e.getQName();
        if (("USERPASS".equals(q.toString()) || "USERID".equals(q.toString()) || "NEWUSERPASS".equals(q.toString())))
        {

            Namespace ns = q.getNamespace();

            try
            {
                // Writes the start tag, the masked and escaped text, then the end tag unless
                // allowMinimization is set; an empty value gives a start tag with no text.
                byte depth = writeStartTag(e, q, ns);
                String s = e.toString();
                if (s != null)
                {
                    s = s.replaceAll(".", "*");
                }
                escapeForXML(s);
                if (!allowMinimization)
                {
                    writeEndTag(e, q, ns, depth);
                }
            }
            catch (IOException ex)
            {
                exception = ex;
                throw new RuntimeException(ex.toString());
            }
        }
        else
        {
            super.visit(e);
        }
    }
}
