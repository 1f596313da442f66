/*
 * Unformatted XML writer that masks USERPASS, USERID and NEWUSERPASS values by replacing each
 * character with an asterisk; other data elements are written by the base class unchanged.
 */
package com.dralaria.ofx;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OutputStreamXMLWriter;

import java.io.IOException;
import java.io.OutputStream;

public class PasswordMaskingOutputStreamXMLWriter extends OutputStreamXMLWriter
{

    public PasswordMaskingOutputStreamXMLWriter()
    {
        super();
    }

    public PasswordMaskingOutputStreamXMLWriter(OutputStream os, String encoding)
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
                // A null data value or empty text writes only the empty start tag and returns, so
                // no end tag follows.
                if (e.getData() == null || e.toString().length() == 0)
                {
                    writeEmptyStartTag(e, q, ns);
                    return;
                }

                // Otherwise the start tag, masked text and end tag are written in turn, and the
                // end tag gets the depth returned here.
                byte depth = writeStartTag(e, q, ns);
                String s = e.toString();
                if (s != null)
                {
                    s = s.replaceAll(".", "*");
                }
                escapeForXML(s);
                writeEndTag(e, q, ns, depth);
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
