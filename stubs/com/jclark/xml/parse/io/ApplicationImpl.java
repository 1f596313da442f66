// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse.io;

import com.jclark.xml.parse.EndDocumentTypeDeclarationEvent;
import com.jclark.xml.parse.ProcessingInstructionEvent;

import java.io.IOException;

/** Receives the parser's events; each does nothing unless overridden. */
public class ApplicationImpl
{
    public void endDocumentTypeDeclaration(EndDocumentTypeDeclarationEvent event) throws IOException
    {
    }

    public void processingInstruction(ProcessingInstructionEvent event) throws IOException
    {
    }
}
