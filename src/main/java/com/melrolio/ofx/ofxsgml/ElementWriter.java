package com.melrolio.ofx.ofxsgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.sgml.BracketedCdataSection;
import com.melrolio.sgml.BracketedCharacterData;
import com.melrolio.sgml.CharacterDataSection;
import com.melrolio.sgml.Comment;
import com.melrolio.sgml.ContainerElement;
import com.melrolio.sgml.Element;
import com.melrolio.sgml.ParsedCharacterData;
import com.melrolio.sgml.ValidationStatus;
import com.melrolio.util.Condition;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.PrimordialNonterminal;
import com.melrolio.util.gpf.PrimordialTokenWriter;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Writes an Element tree as a token sequence. When a validation setpoint is set, it inserts
 * comments reporting validation status.
 */
public class ElementWriter extends com.melrolio.sgml.ElementWriter {
    /**
     *  Returns a set of properties representing the current set
     *  of this ElementWriter parameters unconfigured values will be
     *  returned enveloped in <I>Default</I> specifications.
     *
     *  @return   The properties representing the current set of params.
     *
     *  @throws ConfigurationException  Raised when a configuration parameter is improperly specified.
     *  @throws ParameterRequiredException  Raised when a mandatory parameter was unspecified.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     */

    public Properties getProperties () throws ConfigurationException, ForeignException {
        // The reported properties extend the token writer's own, so a token writer must be
        // present.
        PrimordialTokenWriter tw = getTokenWriter ();

        if (tw == null) {
            throw new ParameterRequiredException ("TokenWriter");
        }

        Properties p = tw.getProperties ();

        if (getDtd () != null) {
            p.put ("DtdObject", getDtd ());
        }
        if (getValidationSetpoint () != null) {
            p.put ("validationSetpointObject", getValidationSetpoint ());
        }

        return p;
    }

    /**
     *  Sets the parameters governing the behavior of this ElementWriter. Any
     *  parameters in the list not specified by this class are passed down
     *  through the chain of ancestral setProperties () calls.
     *
     *  @param  aProperties  The properties to set.  Unspecified properties are defaulted.
     *
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     */

    public void setProperties (Properties aProperties) throws ForeignException, ConfigurationException {
        // Ancestral parameters are applied first, and this class's keys are applied over them.
        super.setProperties (aProperties);

        try {
            Configurator.setPropertyByObject (this, aProperties, "Dtd", new Class[] {Class.forName ("com.melrolio.sgml.PrimordialDtd")});
            // "Condition$Severity" is the binary name of the nested class, which Class.forName
            // requires.
            Configurator.setPropertyByObject (this, aProperties, "ValidationSetpoint", new Class[] {Class.forName ("com.melrolio.util.Condition$Severity")});
        } catch (ClassNotFoundException e) {
            throw new ForeignException (e);
        }
    }

    /**
     * Returns the tweakCharsForXml.
     *
     * @return boolean
     */
    public boolean getTweakCharsForXml () {
        return tweakCharsForXml;
    }

    /**
     * Sets the tweakCharsForXml.
     * Specifies whether <CODE>write()</CODE> should perform "tweaks" on the characters it is writing.
     *
     * @param tweakCharsForXML The tweakCharsForXml to set
     */
    public void setTweakCharsForXml (boolean tweakCharsForXML) {
        tweakCharsForXml = tweakCharsForXML;
    }

    /**
     *  Writes a complete Element tree to the <CODE>TokenWriter</CODE> specified by prior definition.
     *
     *  @param  aNonterminal  The written Element.
     *
     *  @throws NotElementException  Raised when <CODE>aNonterminal</CODE> is not an <CODE>Element</CODE>.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     */

    public void write (PrimordialNonterminal aNonterminal) throws ForeignException, ConfigurationException, NotElementException {
        PrimordialTokenWriter tw = getTokenWriter ();

        // A missing token writer is rejected inside write(aTw, aNonterminal). This package's
        // TokenWriter is reset only after the whole tree is written.
        write (tw, aNonterminal);

        //  Let the token writer release all its resources.
        if (tw instanceof TokenWriter) {
            ((TokenWriter) tw).reset ();
        }
    }

    /**
     *  Writes the <CODE>PrimordialNonterminal</CODE> to the <CODE>TokenWriter</CODE>.
     *
     *  @param  aTw  The TokenWriter; must not be <CODE>null</CODE>.
     *  @param  aNonterminal  The written Element.
     *
     *  @throws NotElementException  Raised when <CODE>aNonterminal</CODE> is not an <CODE>Element</CODE>.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     */

    public void write (PrimordialTokenWriter aTw, PrimordialNonterminal aNonterminal) throws ForeignException, ConfigurationException, NotElementException {
        // Null tokens writers and non-Element arguments are rejected before anything is written.
        if (aTw == null) {
            throw new ParameterRequiredException ("TokenWriter");
        }

        if (!(aNonterminal instanceof Element)) {
            throw new NotElementException ();
        }

        Element e = (Element) aNonterminal;

        if (e instanceof ContainerElement) {
            // The shared token field is overwritten for every token written. Recursion into
            // children reuses it, so each write must consume it before the next change.
            token.setLexeme (e.getTagName ());
            token.setId (startTagId);
            aTw.write (token);

            if (!e.contentIsCharacterData ()) {  //  Container holding other elements: comment goes right after the start-tag.
                generateValidationComment (e, aTw);
            }

            //  Write each contained element.
            for (Enumeration containedElements = e.elements (); containedElements.hasMoreElements (); ) {
                // Recursion depth equals the tree's depth.
                write (aTw, (Element) containedElements.nextElement ());
            }

            if (e.contentIsCharacterData ()) {  //  Container holding character data: comment goes after the content.
                generateValidationComment (e, aTw);
            }

            token.setLexeme (e.getTagName ());
            token.setId (endTagId);
            aTw.write (token);
        } else if (e instanceof ParsedCharacterData) {
            // Only parsed character data is tweaked. Bracketed data and CDATA sections are written
            // verbatim.
            token.setLexeme ((getTweakCharsForXml ()) ? tweakChars (e.getCharacterData ()) : e.getCharacterData ());
            token.setId (pcdataId);
            aTw.write (token);

            generateValidationComment (e, aTw);
        } else if (e instanceof BracketedCharacterData) {
            token.setLexeme (e.getCharacterData ());
            token.setId (bracketedPcdataId);
            aTw.write (token);

            generateValidationComment (e, aTw);
        } else if (e instanceof CharacterDataSection) {
            token.setLexeme (e.getCharacterData ());
            token.setId (cdataSectionId);
            aTw.write (token);

            generateValidationComment (e, aTw);
        } else if (e instanceof BracketedCdataSection) {
            token.setLexeme (e.getCharacterData ());
            token.setId (bracketedCdataSectionId);
            aTw.write (token);

            generateValidationComment (e, aTw);
        } else if (e instanceof Comment) {
            // Comments get no validation comment of their own. An Element of any other subclass
            // writes nothing.
            token.setLexeme (e.getCharacterData ());
            token.setId (commentId);
            aTw.write (token);
        }
    }

    /**
     *  Flushes all previously written <CODE>Elements</CODE> to the output device.
     *
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     */

    public void flush () throws ForeignException, ConfigurationException {
        PrimordialTokenWriter tw = getTokenWriter ();

        if (tw == null) {
            throw new ParameterRequiredException ("TokenWriter");
        }

        tw.flush ();
    }

    /**
     *  Adds a <I>Comment</I> describing the current status of <I>Element</I> with respect to whether it complies with
     *  its (supposed) Dtd.
     *
     *  @param  aComponent  The <I>Element</I> to be verified.
     *  @param  aTw  The TokenWriter.
     *
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     */

    private void generateValidationComment (Element aComponent, PrimordialTokenWriter aTw) throws ForeignException, ConfigurationException {
        // A comment is written only when both a setpoint and a status exist and the severity level
        // is at least the setpoint level. Its form is "source: (abbreviation) message".
        ValidationStatus vs = aComponent.getValidationStatus ();

        Condition.Severity setpoint = getValidationSetpoint ();

        if ((setpoint != null) && (vs != null)) {
            Condition.Severity severity = vs.getSeverity ();
            int minimumWarningLevel = setpoint.getLevel ();

            if (severity.getLevel () >= minimumWarningLevel) {
                StringBuffer sb = new StringBuffer ();

                sb.append (vs.getSourceName () + ": ");
                sb.append ("(" + severity.getAbbreviation () + ") ");
                sb.append (vs.instantiateMessage ());

                // A fresh token is used here, so the shared token field is left untouched.
                Token t = new Token ();

                t.setLexeme (sb.toString ());
                t.setId (commentId);

                aTw.write (t);
            }
        }
    }

    /**
     * Converts the requested set of characters to strings for better human readability.
     *
     * @param text the source text which may contain the characters to "tweak"
     *
     * @return the argument string or a new <CODE>String</CODE> derived from it
     */
    private String tweakChars (String text) {
        boolean tweakHasOccurred = false;
        StringBuffer buffer = new StringBuffer (text.length ());
        boolean nonSpaceCharIncluded = false;
        int lastNonSpaceCharIdx = -1;

        for (int n = 0; n < text.length (); ++n) {
            char c = text.charAt (n);

            // Only U+0020 counts as a leading space. A leading tab is kept as is.
            if (!nonSpaceCharIncluded && (c == ' ')) {
                //  Leading spaces are written as non-breaking space entities.
                buffer.append (getNbspCharacterEntityString ());
                tweakHasOccurred = true;
            } else if (   ((c >= 0x0020) && (c <= 0xD7FF))  //  Characters allowed by the XML spec.
                       || (c == 0x0009)
                       || (c == 0x000A)
                       || (c == 0x000D)
                       || ((c >= 0xE000) && (c <= 0xFFFD))
                      ) {
                // Surrogate halves (0xD800 to 0xDFFF) fall outside the accepted ranges, so
                // characters beyond the BMP are dropped.
                nonSpaceCharIncluded = true;  //  One way or another, this character will be included.

                if (c != ' ') {
                    lastNonSpaceCharIdx = n;  //  This will soon be the rightmost significant character in this text.
                }

                // Control characters below 0x20, other than tab, LF and CR, were already excluded,
                // so this branch keeps printable ASCII and those three.
                if (c <= 0x7F) {  //  Simple old ASCII characters don't need special treatment.
                    buffer.append (c);
                } else {
                    //  Write any non-ASCII character as an XML/HTML character entity.
                    buffer.append ("&#x").append (Integer.toHexString (c)).append (';');
                    // Integer.toHexString gives lowercase digits without padding, so U+00E9
                    // becomes "&#xe9;".
                    tweakHasOccurred = true;
                }
            } else {  //  Characters not allowed in XML are dropped.
                tweakHasOccurred = true;
            }
        }

        // Text made only of spaces leaves the index at -1. All of it was already converted as
        // leading spaces.
        if (lastNonSpaceCharIdx != -1) {
            // Example: "ab  " leaves two trailing space characters in the buffer, which become
            // two &nbsp; entities.
            int ntrailingNonspaceClobbers = 0;

            while ((ntrailingNonspaceClobbers < buffer.length ()) && (buffer.charAt (buffer.length () - ntrailingNonspaceClobbers - 1) == ' ')) {
                ++ntrailingNonspaceClobbers;
            }

            if (ntrailingNonspaceClobbers > 0) {
                buffer.setLength (buffer.length () - ntrailingNonspaceClobbers);  //  Remove the trailing space characters.

                while (ntrailingNonspaceClobbers > 0) {
                    buffer.append (getNbspCharacterEntityString ());
                    --ntrailingNonspaceClobbers;
                }

                tweakHasOccurred = true;
            }
        }

        // Unchanged text returns the same String instance.
        return (tweakHasOccurred) ? buffer.toString () : text;
    }

    /**
     * Returns the <CODE>nbsp</CODE> character entity string to use in herky jerky, non-standard XML output environments.
     * Always returns "<CODE>&amp;nbsp;</CODE>";
     *
     * @return the <CODE>nbsp</CODE> character entity string
     */
    private static String getNbspCharacterEntityString () {
        // &nbsp; is an HTML entity, not one of XML's five predefined entities.
        return "&nbsp;";
    }

    /**
     * One token instance is reset and reused for every token this writer emits, except validation
     * comments.
     */
    private Token token = new Token ();
    private Object startTagId = Token.getStartTagId ();
    private Object endTagId = Token.getEndTagId ();
    private Object pcdataId = Token.getPcdataId ();
    private  Object bracketedPcdataId = Token.getBracketedPcdataId ();
    private Object cdataSectionId = Token.getCdataSectionId ();
    private Object bracketedCdataSectionId = Token.getBracketedCdataSectionId ();
    private Object commentId = Token.getCommentId ();
    private boolean tweakCharsForXml = false;
}
