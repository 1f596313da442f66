package com.melrolio.ofx.ofxsgml;

import COM.objectspace.jgl.HashSet;

import com.melrolio.lang.ForeignException;
import com.melrolio.sgml.CharacterDataSection;
import com.melrolio.sgml.Comment;
import com.melrolio.sgml.ContainerElement;
import com.melrolio.sgml.ParsedCharacterData;
import com.melrolio.sgml.PrimordialDtd;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.IncompatiblePropertiesException;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.NonterminalReader;
import com.melrolio.util.gpf.PrimordialNonterminal;
import com.melrolio.util.gpf.PrimordialTokenReader;

import java.util.Properties;

/**
 * Builds a tree of ContainerElements from a token stream, using three expected-token sets as
 * parser states. Every token's id must belong to the current set before its type is acted on.
 */
public class ElementReader extends NonterminalReader {
    /**
     *  Returns a set of properties representing the current set
     *  of this ElementReader parameters unconfigured values will be
     *  returned enveloped in <I>Default</I> specifications.
     *
     *  @return   The properties representing the current set of params.
     *
     *  @throws ConfigurationException  Raised when a configuration parameter is improperly specified.
     *  @throws ParameterRequiredException  Raised when a mandatory parameter was unspecified.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     */

    public Properties getProperties () throws ConfigurationException, ForeignException {
        // Properties cannot be reported without a token reader, because they are layered on top of
        // the reader's own.
        PrimordialTokenReader tr = getTokenReader ();

        if (tr == null) {
            throw new ParameterRequiredException ("TokenReader");
        }

        Properties p = tr.getProperties ();

        // These keys are added to the token reader's set, so a same-named reader key is
        // overwritten.
        p.put ("ElementReader#KeepCommentsObject", new Boolean (getKeepComments ()));
        if (_dtd != null) {
            p.put ("DtdObject", _dtd);
        }

        return p;
    }

    /**
     *  Sets the parameters governing the behavior of this ElementReader. Any
     *  parameters in the list not specified by this class are passed down
     *  through the chain of ancestral setProperties () calls.
     *
     *  @param  aProperties  The properties to set.  Unspecified properties are defaulted.
     *
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     *  @throws IncompatiblePropertiesException  Raised when a property value is incompatible with that of another property. E.g., "EndTagsOptionalOnPcData" and "PermitMixedContent" cannot both be true.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     */

    public void setProperties (Properties aProperties) throws ForeignException, ConfigurationException {
        // Ancestral parameters are applied first, and this class's keys are applied over them.
        super.setProperties (aProperties);

        try {
            // EndTagOptionalOnPcdata is applied before PermitMixedContent. It defaults to true, so
            // enabling mixed content only succeeds when the same properties switch it off first.
            Configurator.setPropertyByObject (this, aProperties, "NonterminalReader#KeepComments", new Class[] {Class.forName ("java.lang.Boolean")});
            Configurator.setPropertyByObject (this, aProperties, "NonterminalReader#EndTagOptionalOnPcdata", new Class[] {Class.forName ("java.lang.Boolean")});
            Configurator.setPropertyByObject (this, aProperties, "NonterminalReader#PermitMixedContent", new Class[] {Class.forName ("java.lang.Boolean")});
        } catch (ClassNotFoundException e) {
            throw new ForeignException (e);
        }

        try {
            // Class.forName can fail only by ClassNotFoundException, which is wrapped as a
            // ForeignException.
            Configurator.setPropertyByObject (this, aProperties, "Dtd", new Class[] {Class.forName ("com.melrolio.sgml.PrimordialDtd")});
        } catch (ClassNotFoundException e) {
            throw new ForeignException (e);
        }
    }

    /*  Internal parser states.  */
    private static HashSet state1ExpectedTokens = new HashSet ();
    /**
     * State 1: between documents, where only a root start-tag or end of file may come. State 2:
     * just after a start-tag, where any content or an end-tag may come, but end of file may not.
     */
    private static HashSet state2ExpectedTokens = new HashSet ();
    /**
     * State 3: after character data or a closed child. It accepts PCDATA and CDATA sections only
     * while mixed content is permitted, because setPermitMixedContent edits this set. Each reader
     * has its own.
     */
    private HashSet state3ExpectedTokens = new HashSet ();

    static {
        state1ExpectedTokens.put (Token.getStartTagId ());
        state1ExpectedTokens.put (Token.getEofId ());

        state2ExpectedTokens.put (Token.getStartTagId ());
        state2ExpectedTokens.put (Token.getPcdataId ());
        state2ExpectedTokens.put (Token.getCdataSectionId ());
        state2ExpectedTokens.put (Token.getCommentId ());
        state2ExpectedTokens.put (Token.getEndTagId ());
    }

    {
        state3ExpectedTokens.put (Token.getStartTagId ());
        state3ExpectedTokens.put (Token.getEndTagId ());
        state3ExpectedTokens.put (Token.getCommentId ());
        state3ExpectedTokens.put (Token.getEofId ());
    }

    /**
     * Each read() starts in state 1, also after a read that failed, and resets to state 1 when it
     * returns.
     */
    private HashSet currentlyExpectedTokens = state1ExpectedTokens;

    /**
     *  Tag names of non-aggregate elements whose end-tags are mandatory.
     */

    private static HashSet nonAggregatesRequiringEndTags;
    static {
        // A start-tag arriving while a MSGBODY container is open raises EndTagRequiredException,
        // even when end-tags are otherwise optional.
        nonAggregatesRequiringEndTags = new HashSet ();
        nonAggregatesRequiringEndTags.put ("MSGBODY");
    }

    /**
     *  Reads a complete Element. See Configurator and the ElementReader
     *  class descriptor for information on how to configure an instance of
     *  this class.
     *
     *  @return   An Element object instantiated from the input stream.
     *
     *  @throws UnexpectedTokenException  Raised when the structuring of input tokens violates the expected rules.
     *  @throws UnknownTokenTypeException  Raised when assembling a new input element when the specified element type cannot be determined.
     *  @throws CommentsNotAllowedException  Thrown when a <I>Comment</I> was
     *                                       encountered, but the parse was configured to not permit
     *                                       <I>Comments</I>.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     *  @throws com.melrolio.util.gpf.ParseException  General parse error exception for cases not covered by the parse exception classes of this package.
     */

    public PrimordialNonterminal read () throws ForeignException, ConfigurationException, com.melrolio.util.gpf.ParseException {
        // The no-argument form needs a configured token reader.
        PrimordialTokenReader tr = getTokenReader ();

        if (tr == null) {
            throw new ParameterRequiredException ("TokenReader");
        }

        return read (tr);
    }

    /**
     *  Reads a complete Element tree from the supplied <CODE>TokenReader</CODE>. See Configurator and
     *  a particular Element sub-class documentation for information on how to configure an instance of
     *  this class.
     *
     *  @param aTr  The <CODE>TokenReader</CODE> from which to read tokens.
     *
     *  @return   An Element object instantiated from the input stream.
     *
     *  @throws UnexpectedTokenException  Raised when the structuring of input tokens violates the expected rules.
     *  @throws UnknownTokenTypeException  Raised when assembling a new input element when the specified element type cannot be determined.
     *  @throws CommentsNotAllowedException  Thrown when a <I>Comment</I> was
     *                                       encountered, but the parse was configured to not permit
     *                                       <I>Comments</I>.
     *  @throws ForeignException  Created to contain a "foreign" <CODE>Exception</CODE>, i.e., one not specifically created for this package.
     *  @throws ConfigurationException  Raised when there is an error in the configuration for this process, such as names of input or output files.
     *  @throws com.melrolio.util.gpf.ParseException  General parse error exception for cases not covered by the parse exception classes of this package.
     */

    public PrimordialNonterminal read (PrimordialTokenReader aTr) throws ForeignException, ConfigurationException, com.melrolio.util.gpf.ParseException {
        // Returns the root container once its end-tag is read. Returns null if end of file comes
        // before any start-tag.
        Token token;
        ContainerElement currentContainer = null;
        currentlyExpectedTokens = state1ExpectedTokens;

        while (true) {
            token = (Token) aTr.read ();

            // End of file right after a start-tag fails here as UnexpectedTokenException, since
            // state 2 lacks end of file. In state 3 it reaches UnexpectedEofException instead.
            if (currentlyExpectedTokens.get (token.getId ()) == null) {
                throw new UnexpectedTokenException (token, currentlyExpectedTokens);
            }

            switch (token.getTokenType ()) {
                case  Token.Type.END_OF_FILE : {
                    if (currentContainer == null) {
                        currentlyExpectedTokens = state1ExpectedTokens;

                        // currentContainer is null on this path, so the result is null.
                        return currentContainer;
                    } else {
                        throw new UnexpectedEofException (token);
                    }

                }

                // PCDATA is only accepted in states 2 and 3, which are entered with a container
                // open, so currentContainer is non-null here.
                case  Token.Type.PCDATA : {
                    currentContainer.addElement (new ParsedCharacterData (token.getLexeme ()));
                    currentlyExpectedTokens = state3ExpectedTokens;

                    break;
                }

                case  Token.Type.CDATA_SECTION : {
                    currentContainer.addElement (new CharacterDataSection (token.getLexeme ()));
                    currentlyExpectedTokens = state3ExpectedTokens;

                    break;
                }

                case  Token.Type.START_TAG : {
                    //  End-tag missing?

                    if ((currentContainer != null) && (nonAggregatesRequiringEndTags.get (currentContainer.getTagName ()) != null)) {
                        throw new EndTagRequiredException (token, currentContainer.getTagName ());
                    }

                    boolean endTagOmitted = false;

                    //  End-tag omitted?
                    if (_endTagOptionalOnPcdata && (currentContainer != null) && currentContainer.contentIsCharacterData ()) {  //  Container has character data?
                        endTagOmitted = true;
                    }

                    //  Put the token back on the stream to be reacted on now as the start-tag of a
                    //  nested list.
                    if (endTagOmitted) {
                        // The start-tag is pushed back and read again on the next pass, with the
                        // parent as the current container. State 2 accepts it.
                        aTr.unread (token);

                        currentContainer = currentContainer.getContainingElement ();
                    } else {  //  Process this properly formed and ordered element.
                        // The tag name is trimmed, so surrounding whitespace in the lexeme never
                        // reaches the element.
                        currentContainer = new ContainerElement (token.getLexeme ().trim (), currentContainer);
                    }

                    currentlyExpectedTokens = state2ExpectedTokens;

                    break;
                }

                case  Token.Type.END_TAG : {
                    // Example: in <A><B>x</A>, B holds character data, so </A> is taken to close B
                    // implicitly. It is then pushed back to close A on the next pass.
                    boolean endTagOmitted = false;

                    //  End-tag unmatched?
                    if (!currentContainer.getTagName ().equals (token.getLexeme ().trim ())) {
                        //  End-tag omitted?
                        if (_endTagOptionalOnPcdata && (currentContainer != null) && currentContainer.contentIsCharacterData ()) {  //  Container has character data?
                            endTagOmitted = true;
                        }

                        if (!endTagOmitted) {
                            throw new UnmatchingEndTagException (token, currentContainer.getTagName ());
                        }
                    }

                    //  When the end-tag was omitted, throw the token back into the stream for
                    //  the next pass.
                    if (endTagOmitted) {
                        aTr.unread (token);
                    }

                    // Each pass pops only one level. An omitted end-tag can therefore unwind
                    // several leaves, one re-read at a time.
                    ContainerElement ce = currentContainer.getContainingElement ();

                    if (ce != null) {  //  This end-tag isn't one closing off the document?
                        //  Then it only closes the current container...
                        currentContainer = ce;
                    } else {
                        currentlyExpectedTokens = state1ExpectedTokens;

                        // The root is returned as soon as its own end-tag is read, and tokens
                        // after it stay in the reader for the next read.
                        return currentContainer;
                    }

                    break;
                }

                // Comments are accepted in states 2 and 3 only. When comments are not kept, one
                // raises CommentsNotAllowedException instead of being dropped.
                case  Token.Type.COMMENT : {
                    if (_keepComments) {
                        currentContainer.addElement (new Comment (token.getLexeme ()));
                    } else {
                        throw new CommentsNotAllowedException (token);
                    }

                    break;
                }

                // Invalid markup falls through to the default case and raises
                // UnknownTokenTypeException.
                case  Token.Type.INVALID_MARKUP : {
                }

                default : {
                    throw new UnknownTokenTypeException (token);
                }

            }
        }
    }

    /**
     *  Returns the Dtd with which this ElementReader is associated.
     *
     *  @return  The Dtd.
     */

    public PrimordialDtd getDtd () {
        return _dtd;
    }

    /**
     *  Sets the Dtd with which this ElementReader is to be associated.
     *
     *  @param  aDtd  The Dtd.
     */

    public void setDtd (PrimordialDtd aDtd) {
        _dtd = aDtd;
    }

    /**
     *  Returns a value indicating whether end-tags are optional
     *  for elements which cannot have containing elements anyway.
     *
     *  @return   True if end tags are optional for leaf elements, false otherwise.
     */

    public boolean getEndTagOptionalOnPcdata () {
        return _endTagOptionalOnPcdata;
    }

    /**
     *  Sets whether an end-tag is optional for elements which cannot have
     *  containing elements anyway.
     *
     *  @param  aValue  True if end tags are to be optional for leaf elements, false otherwise.
     *
     *  @throws IncompatiblePropertiesException  Raised when a property value is incompatible with that of another property. E.g., "EndTagsOptionalOnPcData" and "PermitMixedContent" cannot both be true.
     */

    public void setEndTagOptionalOnPcdata (boolean aValue) throws IncompatiblePropertiesException {
        // End-tag omission depends on telling character-data leaves from containers, so it cannot
        // be combined with mixed content.
        if (aValue && _permitMixedContent) {
            throw new IncompatiblePropertiesException ("'EndTagsOptionalOnPcData' and 'PermitMixedContent' cannot both be true");
        }

        _endTagOptionalOnPcdata = aValue;
    }

    /**
     *  Sets whether an end-tag is optional for elements which cannot have
     *  containing elements anyway.
     *
     *  @param  aValue  <CODE>True</CODE> if end tags are to be optional for leaf elements, <CODE>false</CODE> otherwise.
     *  @throws IncompatiblePropertiesException  Raised when a property value is incompatible with that of another property. E.g., "EndTagsOptionalOnPcData" and "PermitMixedContent" cannot both be true.
     */

    public void setEndTagOptionalOnPcdata (Boolean aValue) throws IncompatiblePropertiesException {
        // A null Boolean raises NullPointerException on unboxing.
        setEndTagOptionalOnPcdata (aValue.booleanValue ());
    }

    /**
     *  Returns a value indicating whether <I>Comments</I> found in the intput
     *  stream will be passed on to the caller, rather than being silently
     *  discarded.
     *
     *  @return   True if retaining <I>Comments</I> was specified, false otherwise.
     */

    public boolean getKeepComments () {
        return _keepComments;
    }

    /**
     *  Specifies whether <I>Comments</I> found in the input stream are to be passed
     *  on to the caller, or silently discarded.
     *
     *  @param  aValue  True if <I>Comments</I> are to be retained, false otherwise.
     */

    public void setKeepComments (boolean aValue) {
        _keepComments = aValue;
    }

    /**
     *  Specifies whether <I>Comments</I> found in the input stream are to be passed
     *  on to the caller, or silently discarded.
     *
     *  @param  aValue  <CODE>True</CODE> if <I>Comments</I> are to be retained, <CODE>false</CODE> otherwise.
     */

    public void setKeepComments (Boolean aValue) {
        setKeepComments (aValue.booleanValue ());
    }

    /**
     *  Returns the class value of the object to be instantiated by a previous call to
     *  {@link #read  read()}.
     *
     *  @return  The Class.
     */

    public Class getNonterminalClass () {
        return ContainerElement.class;
    }

    /**
     *  Returns a value indicating whether this ElementReader permits mixed
     *  (nonterminal &amp; character) content.
     *
     *  @return   True if mixed content is permitted, false otherwise.
     */

    public boolean getPermitMixedContent () {
        return _permitMixedContent;
    }

    /**
     *  Specifies whether mixed (nonterminal &amp; character) content should
     *  be permitted.
     *
     *  @param  aValue  True if allowing mixed content is desired, false otherwise.
     *
     *  @throws IncompatiblePropertiesException  Raised when a property value is incompatible with that of another property. E.g., "EndTagsOptionalOnPcData" and "PermitMixedContent" cannot both be true.
     */

    public void setPermitMixedContent (boolean aValue) throws IncompatiblePropertiesException {
        // The same mutual exclusion is checked from this side, so the setting order matters.
        if (_endTagOptionalOnPcdata && aValue) {
            throw new IncompatiblePropertiesException ("'EndTagsOptionalOnPcData' and 'PermitMixedContent' cannot both be true");
        }

        _permitMixedContent = aValue;

        if (aValue) {
            state3ExpectedTokens.put (Token.getPcdataId ());
            state3ExpectedTokens.put (Token.getCdataSectionId ());
        } else {
            state3ExpectedTokens.remove (Token.getPcdataId ());
            state3ExpectedTokens.remove (Token.getCdataSectionId ());
        }
    }

    /**
     *  Specifies whether mixed (nonterminal &amp; character) content should
     *  be permitted.
     *
     *  @param  aValue  <CODE>True</CODE> if allowing mixed content is desired, <CODE>false</CODE> otherwise.
     *  @throws IncompatiblePropertiesException  Raised when a property value is incompatible with that of another property. E.g., "EndTagsOptionalOnPcData" and "PermitMixedContent" cannot both be true.
     */

    public void setPermitMixedContent (Boolean aValue) throws IncompatiblePropertiesException {
        setPermitMixedContent (aValue.booleanValue ());
    }

    /**
     * By default end-tags on character data are optional, mixed content is off, and comments are
     * rejected.
     */
    private PrimordialDtd _dtd = null;
    private boolean _keepComments = false;
    private boolean _permitMixedContent = false;
    private boolean _endTagOptionalOnPcdata = true;
}
