package com.melrolio.sgml;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * ContainerElementSAXParser allows a DocumentInstance or a ContainerElement
 * to be parsed as a SAX 1.0
 * Parser.
 * @see com.melrolio.sgml.DocumentInstance
 * @see com.melrolio.sgml.DocumentInstanceSAXSource
 * @see com.melrolio.sgml.ContainerElementSAXSource
 */
public class ContainerElementSAXParser implements Parser,
      Locator {

    //*** Begin, Public Methods ***************************************           

    /**
     * Locales are not supported by this parser.
     */
    public void setLocale(Locale 	locale)
        throws SAXException {
    }

    /**
     * EntityResolvers are not supported by this parser.
     */
    public void setEntityResolver(EntityResolver resolver) {
    }
    
    /**
     * DTDHandlers are not supported by this parser.
     */
    public void setDTDHandler(DTDHandler dtdHandler) {
    }

    /** Set the SAX document handler. 
     * @param documentHandler Handler that receives the SAX 
     * message events generated from the fragment being parsed.
     */    
    public void setDocumentHandler(DocumentHandler documentHandler) {
        // A null handler makes parse hit NullPointerException, which is reported through
        // fatalError rather than thrown.
        this.documentHandler = documentHandler;
    }

    /** Set the SAX error handler to use for reporting errors.
     * @param errorHandler Error handler that receives the SAX 
     * message events generated from any errors encountered by 
     * the fragment being parsed.
     */    
    public void setErrorHandler(ErrorHandler errorHandler) {
        // With no error handler set, reported errors are dropped silently.
        this.errorHandler = errorHandler;  
    } 

    /** Parse the ContainerElement fragment and send SAX events.
     * @param fragment ContainerElement object for the fragment to 
     * parse.
     * @exception SAXException Root exception thrown for this method.
     * @exception IOException Thrown when an IOException occurs during parsing.
     */    
    public void parse(ContainerElement fragment)
        throws SAXException, IOException {
        try {
            // The fragment's own tag is sent first, so it becomes the outer element. Every start
            // uses the same empty attribute list.
            documentHandler.startElement(fragment.getTagName(), emptyAttributeList);
	    Enumeration fragmentContent = fragment.elements();
	    while (fragmentContent.hasMoreElements()) {
                // Every direct child must be a ContainerElement; a terminal child throws
                // ClassCastException, which is not caught here.
                ContainerElement e = (ContainerElement)fragmentContent.nextElement();
		// A child holding a single character data element becomes one element with its whole text
		// in one characters() call; anything else is recursed into.
		if (e.contentIsCharacterData()) {
                    documentHandler.startElement(e.getTagName(), emptyAttributeList);
		    char [] contentArray = e.getCharacterData().toCharArray();
                    documentHandler.characters(contentArray,0,contentArray.length);
                    documentHandler.endElement(e.getTagName());
		} else {
		    // recurse into this container element...
		    parse(e);
            	}
	    }
	    documentHandler.endElement(fragment.getTagName());		
        } catch (NullPointerException npe) {
            fatalError(npe);
        }

    }

    /** Parse the DocumentInstance object
     * @param document The DocumentInstance to parse
     * @exception SAXException Root exception thrown for this method.
     * @exception IOException Thrown when an IOException occurs during parsing.
     */    
    public void parse(DocumentInstance document) throws SAXException, IOException {
        try {
	    documentHandler.startDocument();
            // The base element must be a ContainerElement or this cast throws ClassCastException.
            // parse(ContainerElement) emits the start and end events for the base tag.
            ContainerElement baseContainerElement = (ContainerElement)document.getBaseDocumentElement();
	    parse(baseContainerElement);
            // Skipped when a NullPointerException ends the walk, so endDocument is not sent in
            // that case.
            documentHandler.endDocument();
        } catch (NullPointerException npe) {
            fatalError(npe);
        }
    }

    /** Parse the input default SAX InputSource object
     * @param source The input source to parse. It must be a 
     * DocumentInstanceSAXSource or a ContainerElementSAXSource; 
     * otherwise an exception will be thrown.
     * @exception SAXException Root exception thrown for this method.
     * @exception IOException Thrown when an IOException occurs during parsing.
     */    
    public void parse(InputSource source) throws SAXException, IOException {
	// Dispatch is on the runtime type of the source; its byte or character stream is never read.
	if (source instanceof DocumentInstanceSAXSource) {
	    this.parse(((DocumentInstanceSAXSource)source).getDocument());
	} else if (source instanceof ContainerElementSAXSource){
	    this.parse(((ContainerElementSAXSource)source).getContainerElement());
	} else {
	    throw new SAXException("This implementation only supports com.melrolio.sgml.ContainerElement/DocumentInstance sources");
        }     
    }

    /** Parse the input system id.
     * @param sgmlSystemID The system identifier for the content 
     * to parse. <em>Not implemented in this context.</em>
     * @exception SAXException Root exception thrown for this method.
     * @exception IOException Thrown when an IOException occurs during parsing.
     */    
    public void parse(String sgmlSystemID) throws SAXException, IOException {
	// System identifiers are always rejected; only in-memory sources can be parsed.
	throw new SAXException("This implementation only supports com.melrolio.sgml.ContainerElement/DocumentInstance sources");
    }

    /** Returns the current public id.
     * @return String Current value of the public id.
     * @see org.xml.sax.Locator#getPublicId() for details
     * on the public id setting.
     */    
    public String getPublicId() {
        // In-memory content has no source location, so both ids are empty strings.
        return "";
    }

    /** Returns the current system id.
     * @return String Current value of the system id.
     * @see org.xml.sax.Locator#getSystemId for details
     * on the system id setting.
     */    
    public String getSystemId() {
        return "";
    }

    /** Returns the current line number location of the SGML object.
     * @return int Current value of the line number being processed.
     * @see org.xml.sax.Locator#getLineNumber for details
     * on the line number setting and its meaning.
     */    
    public int getLineNumber() {
        // -1 is the SAX value for an unavailable line or column.
        return -1;
    }

    /** Returns the current column number location of the SGML object.
     * @return int Current value of the column location being processed.
     * @see org.xml.sax.Locator#getColumnNumber for details
     * on the column number setting.
     */    
    public int getColumnNumber() {
        return -1;
    }
    
    //*** End, Public Methods *****************************************           

    //*** Begin, Private Methods **************************************           

    private void warning(Exception e)
        throws SAXException {
        try {
            // The exception has no message of its own and uses this parser as its Locator, so it
            // reports empty ids and -1 positions.
            errorHandler.warning(new SAXParseException(null,this,e));
        } catch (NullPointerException npe) { }
    }
    
    private void error(Exception e) 
        throws SAXException {
        try {
            errorHandler.error(new SAXParseException(null,this,e));
        } catch (NullPointerException npe) { }
    }
    
    private void fatalError(Exception e)
        throws SAXException {
        try {
            SAXParseException spe = new SAXParseException(null,this,e);
            errorHandler.fatalError(spe);
            throw spe;
        } catch (NullPointerException npe) { }
    }

    //*** End, Private Methods ****************************************           

    //*** Begin, Private data *****************************************           
    private DocumentHandler documentHandler;
    private ErrorHandler errorHandler;
    /**
     * One shared empty list is passed to every startElement; handlers that keep it see the same
     * object each time.
     */
    private AttributeListImpl emptyAttributeList = new AttributeListImpl();
    //*** End, Private data *******************************************           
}
