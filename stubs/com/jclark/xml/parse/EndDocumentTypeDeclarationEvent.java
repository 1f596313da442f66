// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

/** Reported when the document type declaration (both subsets) has been read. */
public class EndDocumentTypeDeclarationEvent
{
    private final DTD dtd;

    public EndDocumentTypeDeclarationEvent(DTD dtd)
    {
        this.dtd = dtd;
    }

    public DTD getDTD()
    {
        return dtd;
    }
}
