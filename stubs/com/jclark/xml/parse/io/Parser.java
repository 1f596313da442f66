// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse.io;

import java.io.IOException;

import org.xml.sax.InputSource;

/** Parses a document and reports it to an application. */
public interface Parser
{
    void setApplication(ApplicationImpl application);

    /** Throws NotWellFormedException when the document is not well-formed. */
    void parseDocument(InputSource entity) throws IOException;
}
