// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

/** A processing instruction, in the document or in its internal subset. */
public class ProcessingInstructionEvent
{
    private final String name;
    private final String instruction;

    public ProcessingInstructionEvent(String name, String instruction)
    {
        this.name = name;
        this.instruction = instruction;
    }

    /** The target. */
    public String getName()
    {
        return name;
    }

    /** The text after the target. */
    public String getInstruction()
    {
        return instruction;
    }
}
