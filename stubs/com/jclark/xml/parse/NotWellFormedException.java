// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

import java.io.IOException;

/** The document is not well-formed; says where. */
public class NotWellFormedException extends IOException
{
    private final String entityLocation;
    private final int lineNumber;
    private final int columnNumber;

    public NotWellFormedException(String message, String entityLocation, int lineNumber, int columnNumber)
    {
        super(message);
        this.entityLocation = entityLocation;
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
    }

    /** The system id of the entity holding the error. */
    public String getEntityLocation()
    {
        return entityLocation;
    }

    public int getLineNumber()
    {
        return lineNumber;
    }

    public int getColumnNumber()
    {
        return columnNumber;
    }
}
