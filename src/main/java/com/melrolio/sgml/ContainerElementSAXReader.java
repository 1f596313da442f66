package com.melrolio.sgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX XMLReader that feeds SGML document contents to a ContentHandler as element and character
 * events. It is also its own Locator, so any error it reports carries no position: the ids are
 * empty and the line and column are -1.
 */
public class ContainerElementSAXReader implements XMLReader, Locator
{
    /**
     * Test driver: parses the file named by the first argument and prints each event. With no
     * argument it fails with ArrayIndexOutOfBoundsException.
     */
    public static void main(String argv[]) throws IOException, SAXException
    {
		FileReader fr = new FileReader( argv[0] );
		
		InputSource source = new InputSource();
		source.setCharacterStream(fr);
		
		ContentHandler handler = new TestHandler();
		ContainerElementSAXReader saxReader = new ContainerElementSAXReader();
		
		saxReader.setContentHandler(handler);
		saxReader.parse(source);
		
    }
	
	private static class TestHandler extends DefaultHandler 
	{
		public void startElement (String uri, String localName,
                              String qName, Attributes attributes)
		throws SAXException
		{
			System.out.println( "startElement: " + localName );
		};
		public void endElement (String uri, String localName, String qName)
		throws SAXException
		{
			System.out.println( "endElement: " + localName );
		};
		public void characters (char[] ch, int start, int length)
		throws SAXException
		{
			System.out.println( "characters: " + new String( ch, start, length) );
		};
	};

	
    /**
     * Initialization. No arguments are required by this constructor.
     */
    public ContainerElementSAXReader() {
    }

    /**
     * No public identifier is tracked; always returns an empty string.
     *
     * @see #getSystemId
     */
    public String getPublicId() 
    {
    	return "";
    }

    /**
     * No system identifier is tracked; always returns an empty string.
     *
     * @see #getPublicId
     */
    public String getSystemId() 
    {
		return "";
    }


    /**
     * Line numbers are not tracked; always returns -1.
     *
     * @see #getColumnNumber
     */
    public int getLineNumber() 
    {
    	return -1;
    }

    /**
     * Column numbers are not tracked; always returns -1.
     *
     * @see #getLineNumber
     */
    public int getColumnNumber() 
    {
    	return -1;
    }

	/**
	 	Sets whether ignorable whitespace is discarded when reading an SGML document.
	 */
	public void setTrimWhitespace( boolean trimWhitespace )
	{
		this.trimWhitespace = trimWhitespace;
	}
	
    /**
     * Return the current value of a feature. The only supported feature
     * is "trimWhitespace" (compared case-insensitively).
     *
     * @param name The feature name.
     * @return The current value of the feature (true or false).
     * @exception org.xml.sax.SAXNotSupportedException If the feature
     *      is not supported.
     * @see #setFeature
     */
    public boolean getFeature (String name)
	throws SAXNotRecognizedException, SAXNotSupportedException
	{
		if ( name.equalsIgnoreCase( "trimWhitespace" ) )
		{
			return trimWhitespace;
		}

		// Any other feature name raises SAXNotSupportedException rather than
		// SAXNotRecognizedException.
		throw new SAXNotSupportedException( new StringBuffer( "The feature, " )
							.append( name )
							.append( " is not supported" )
							.toString() );
	}

    /**
     * Set the value of a feature. The only supported feature
     * is "trimWhitespace" (compared case-insensitively).
     *
     * @param name The feature name.
     * @param value The requested feature value (true or false).
     * @exception org.xml.sax.SAXNotSupportedException If the feature
     *            is not supported.
     * @see #getFeature
     */
	public void setFeature (String name, boolean value)
		throws SAXNotRecognizedException, SAXNotSupportedException
		{
			if ( name.equalsIgnoreCase( "trimWhitespace" ) )
			{
				trimWhitespace = value;
				return;
			}

			throw new SAXNotSupportedException( new StringBuffer( "The feature, " )
							.append( name )
							.append( " is not supported" )
							.toString() );
		}

    /**
     * No properties are supported; always throws.
     *
     * @param name The property name.
     * @exception SAXNotSupportedException Always.
     * @see #setProperty
     */
	public Object getProperty (String name)
		throws SAXNotRecognizedException, SAXNotSupportedException
	{
		throw new SAXNotSupportedException( new StringBuffer( "The property, " )
						.append( name )
						.append( " is not supported" )
						.toString() );
	}

    /**
     * No properties are supported; always throws.
     *
     * @param name The property name.
     * @param value The requested value for the property.
     * @exception SAXNotSupportedException Always.
     */
	public void setProperty (String name, Object value)
		throws SAXNotRecognizedException, SAXNotSupportedException
	{
		throw new SAXNotSupportedException( new StringBuffer( "The property, " )
						.append( name )
						.append( " is not supported" )
						.toString() );
	}
	
    /**
     * Entity resolvers are not used; the resolver is ignored.
     *
     * @param resolver The entity resolver.
     * @see #getEntityResolver
     */
	public void setEntityResolver (EntityResolver resolver)
	{
	
	}

    /**
     * Always returns null.
     *
     * @see #setEntityResolver
     */
	public EntityResolver getEntityResolver ()
	{
		return null;
	}

    /**
     * DTD handlers are not used; the handler is ignored.
     *
     * @param handler The DTD handler.
     * @see #getDTDHandler
     */
	public void setDTDHandler (DTDHandler handler)
	{
	
	}

    /**
     * Always returns null.
     *
     * @see #setDTDHandler
     */
	public DTDHandler getDTDHandler ()
	{
		return null;
	}	

    /**
     * Register the content event handler that receives the parse events.
     *
     * @param contentHandler The content handler.
     * @see #getContentHandler
     */
	public void setContentHandler (ContentHandler contentHandler)
	{
		this.contentHandler = contentHandler;
	}
	
    /**
     * Return the current content handler.
     *
     * @return The current content handler, or null if none
     *         has been registered.
     * @see #setContentHandler
     */
	public ContentHandler getContentHandler ()
	{
		return contentHandler;
	}

    /**
     * Register an error event handler. Without one, errors are
     * thrown as SAXExceptions.
     *
     * @param errorHandler The error handler.
     * @see #getErrorHandler
     */
	public void setErrorHandler (ErrorHandler errorHandler)
	{
		this.errorHandler = errorHandler;
	}

    /**
     * Return the current error handler.
     *
     * @return The current error handler, or null if none
     *         has been registered.
     * @see #setErrorHandler
     */
	public ErrorHandler getErrorHandler ()
	{
		return errorHandler;
	}

    /**
     * Locales are not supported; the request is ignored.
     *
     * @param locale A Java Locale object.
     */
	public void setLocale (Locale locale)
		throws SAXException
	{
	
	}

	/**
	 * Reports cData without leading and trailing space, tab, CR and LF. Empty or all-whitespace
	 * data produces no characters event at all. Example: "  ab \n" has length 6; the first
	 * non-whitespace index is 2, giving 4 chars, and two trailing chars drop, so characters(cData,
	 * 2, 2) delivers "ab".
	 */
	private void trimCharacters( char[] cData ) throws SAXException
	{
		int len = cData.length;
		
		if ( len == 0 )
			return;

		// delete leading whitespace
		int firstNonWhitespaceChar = 0;
		int codes = len;
		while (
				firstNonWhitespaceChar < len		
				&&
				( 
					cData[firstNonWhitespaceChar] == 0x20
					|| cData[firstNonWhitespaceChar] == 0x9
					|| cData[firstNonWhitespaceChar] == 0xd
					|| cData[firstNonWhitespaceChar] == 0xa
				)
			  )
		{
			++firstNonWhitespaceChar;
			--codes;
		}
		if ( codes == 0 )
		{
			// data was entirely whitespace
			return;
		}

		// delete trailing whitespace
		int lastNonWhitespaceChar = len - 1;
		// Stopping at firstNonWhitespaceChar is enough, because that char is known not to be
		// whitespace.
		while (
				lastNonWhitespaceChar > firstNonWhitespaceChar
				&&
				( 
					cData[lastNonWhitespaceChar] == 0x20
					|| cData[lastNonWhitespaceChar] == 0x9
					|| cData[lastNonWhitespaceChar] == 0xd
					|| cData[lastNonWhitespaceChar] == 0xa
				)
			  )
		{
			--codes;
			--lastNonWhitespaceChar;
		}

		contentHandler.characters( cData, firstNonWhitespaceChar, codes );
	}

	/**
	 * Emits start and end events for this element and, recursively, for every descendant. Children
	 * holding character data get start, characters and end events in that order. No attributes are
	 * ever reported.
	 */
	public void parse( ContainerElement containerElement ) throws SAXException, IOException
	{
		try
		{
			char[] cData;			
			// The name is captured before the loop because containerElement is reassigned to each
			// child; the closing event must use this element's name.
			String tagName = containerElement.getTagName();
			contentHandler.startElement( "", tagName, tagName, emptyAttributes );

			Enumeration elements = containerElement.elements();

			while ( elements.hasMoreElements() )
			{
				// Every child must be a ContainerElement; any other type raises
				// ClassCastException, which is not caught here.
				containerElement = (ContainerElement)elements.nextElement();
				if ( containerElement.contentIsCharacterData() )
				{
					String name = containerElement.getTagName();
					contentHandler.startElement( "", name, name, emptyAttributes );

					cData = containerElement.getCharacterData().toCharArray();
					if ( trimWhitespace )
					{
						trimCharacters( cData );
					}
					else
					{
						contentHandler.characters( cData, 0, cData.length );
					}
					contentHandler.endElement( "", name, name );
				}
				else
				{
					parse( containerElement );
				} // END else
			} // END while
			
			contentHandler.endElement( "", tagName, tagName );
		}
		catch ( NullPointerException npe )
		{
			// A null content handler or child ends this element early. If the error handler
			// returns instead of throwing, the caller carries on without this element's end event.
			error( npe );
		}
	}

	public void parse( DocumentInstance documentInstance ) throws SAXException, IOException
	{
		try
		{
			// Document events bracket the whole tree; the base element must be a ContainerElement.
			// The handler gets this reader as its Locator first, as SAX requires.
			contentHandler.setDocumentLocator( this );
			contentHandler.startDocument();
			parse( (ContainerElement)documentInstance.getBaseDocumentElement() );
			contentHandler.endDocument();
		}
		catch ( NullPointerException npe )
		{
			error( npe );
		}
	}

    /**
     * Parse a document from the byte stream or, if none is set, the
     * character stream of the input source. Other input sources are ignored.
     *
     * @param input The input source for the top-level of the document.
     * @exception org.xml.sax.SAXException Any SAX exception, possibly
     *            wrapping another exception.
     * @exception java.io.IOException An IO exception from the parser,
     *            possibly from a byte stream or character stream
     *            supplied by the application.
     * @see org.xml.sax.InputSource
     * @see #parse(java.lang.String)
     * @see #setContentHandler
     * @see #setErrorHandler
     */
    public void parse(InputSource input) throws SAXException, IOException 
    {
		// The byte stream wins over the character stream, and the system id is ignored. With
		// neither stream set, or with no document read, no events are sent at all, not even
		// startDocument.
		DocumentInstance documentInstance = null;
		
		if ( input.getByteStream() != null )
		{
			documentInstance = parseInputStream( input.getByteStream() );
		}
		else if ( input.getCharacterStream() != null )
		{
			documentInstance = parseReader( input.getCharacterStream() );
		}

		if ( documentInstance != null )
		{
			parse( documentInstance );
		}
    }

	/**
	 * Builds the configuration for the OFX SGML token and element readers and reads one document
	 * from dataSource, which is an InputStream or a Reader. Returns null for empty input, or when
	 * the error handler absorbed a failure.
	 */
	private DocumentInstance parseProperties( Object dataSource ) throws SAXException
	{
		try
		{
			Class ofxSgmlClass = Class.forName("com.melrolio.ofx.ofxsgml.TokenReader");
			if ( ofxSgmlClass == null )
				throw new SAXException( "Unable to find class 'com.melrolio.ofx.ofxsgml.TokenReader'" );
			ofxSgmlClass = Class.forName("com.melrolio.ofx.ofxsgml.ElementReader");
			if ( ofxSgmlClass == null )
				throw new SAXException( "Unable to find class 'com.melrolio.ofx.ofxsgml.ElementReader'" );
		}
		catch( Exception e )
		{
			// Failure to load either reader class surfaces as a SAXException carrying the original
			// exception's text.
			throw new SAXException( e.toString() );
		}

		Properties ofxSgmlProperties = new Properties();
		ofxSgmlProperties.put( "CharacterReaderClass", "com.melrolio.sgml.LineBasedCharacterReader" );
		ofxSgmlProperties.put( "TokenReaderClass", "com.melrolio.ofx.ofxsgml.TokenReader" );
		ofxSgmlProperties.put( "TokenReader#IgnoreWhiteSpaceObject", new Boolean(true) );
		// The trimWhitespace flag reaches the token reader too, not only the characters events.
		ofxSgmlProperties.put( "TokenReader#TrimWhiteSpace", new Boolean(trimWhitespace) );
		ofxSgmlProperties.put( "TokenReader#IgnoreCommentsObject", new Boolean(true) );
		ofxSgmlProperties.put( "TokenReader#IgnoreCrLfObject", new Boolean(true) );
		
		ofxSgmlProperties.put( "NonterminalReaderClass", "com.melrolio.ofx.ofxsgml.ElementReader" );
		ofxSgmlProperties.put( "NonterminalReader#KeepCommentsObject", new Boolean(false) );
		ofxSgmlProperties.put( "NonterminalReader#PermitMixedContentObject", new Boolean(false) );
		ofxSgmlProperties.put( "NonterminalReader#EndTagOptionalOnPcdataObject", new Boolean(true) );

		ofxSgmlProperties.put( "DataSourceObject", dataSource ) ;

		DocumentInstance documentInstance = null;		
		DocumentInstanceReader documentInstanceReader = new com.melrolio.sgml.DocumentInstanceReader();
		try
		{
			documentInstanceReader.setProperties( ofxSgmlProperties );
			documentInstance = documentInstanceReader.read();
		}
		catch ( ForeignException fe )
		{
			error( fe );
		}
		catch ( ConfigurationException ce )
		{
			error( ce );
		}
		catch ( com.melrolio.util.gpf.ParseException pe )
		{
			error( pe );
		}

		return documentInstance;
	}
	
	public DocumentInstance parseInputStream( InputStream inputStream ) throws SAXException
	{
		return parseProperties( inputStream );
	}
	
	public DocumentInstance parseReader( Reader reader ) throws SAXException
	{
		return parseProperties( reader );
	}
				
     /**
     * Parse a document read from a URL.
     *
     * @param systemId The URL of the document.
     * @exception org.xml.sax.SAXException Any SAX exception, possibly
     *            wrapping another exception.
     * @exception java.io.IOException An IO exception from opening or
     *            reading the URL.
     * @see #parse(org.xml.sax.InputSource)
     */
	public void parse (String systemId)
		throws SAXException, IOException
    {
		// systemId must be an absolute URL; a malformed one raises MalformedURLException, which is
		// an IOException.
		URL url = new URL( systemId );
		InputStream inputStream = url.openStream();
		try
		{
			DocumentInstance documentInstance = parseInputStream( inputStream );
			if ( documentInstance != null )
			{
				parse( documentInstance );
			}
		}
		finally
		{
			inputStream.close();
		}
    }

	/**
	 * Message fallback order is getMessage, then toString, then the class name. Without an error
	 * handler this throws. With one, it reports fatalError with this object as Locator, and
	 * execution resumes in the caller if the handler returns.
	 */
	private void error( Exception e ) throws SAXException
	{
		// Ferret out the exception's message.				
		// Try e.getMessage() first.
		String message = e.getMessage();
		if ( message == null || message.length() == 0 )
		{
			message = e.toString();
		}
		if ( message == null )
		{
			message = e.getClass().getName();
		}

		if ( errorHandler == null )
		{
			throw new SAXException( message );
		}
		else
		{
			errorHandler.fatalError( new SAXParseException( message, this ) );
		}
	}
	
	private ErrorHandler errorHandler;
	private ContentHandler contentHandler;
	private boolean trimWhitespace = false;
	/**
	 * A single empty attribute list is shared by every startElement call.
	 */
	private Attributes emptyAttributes = new AttributesImpl();
}
