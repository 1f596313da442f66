package com.melrolio.sgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.PrimordialNonterminalReader;
import com.melrolio.util.gpf.PrimordialTokenReader;

import java.util.Properties;

public class DocumentInstanceReader implements Configurable
{
	/**
	 * Requires the NonterminalReader. Adds DtdObject to the reader's properties once a Dtd is
	 * set.
	 */
	public Properties getProperties() throws ConfigurationException, ForeignException
	{
	    if (elementReader == null)
		throw new ParameterRequiredException("NonterminalReader");

	    Properties properties = elementReader.getProperties();
	    if (dtd != null)
		properties.put("DtdObject", dtd);
	    
	    return properties;
	}

	/**
	Sets the properties of this object: <dl>
	<dt>NonterminalReader</dt>
	<dd>the PrimordialNonterminalReader used to read the document, set by class.</dd>
	<dt>Dtd</dt>
	<dd>the PrimordialDtd of the document, set by object.</dd>
	</dl>
	@param properties Properties object with required properties defined
	*/
	public void setProperties( Properties properties ) throws ConfigurationException, ForeignException
	{
	// The NonterminalReader is given by class name, the Dtd by object. ClassNotFoundException is
	// wrapped in ForeignException.
	try {
		Configurator.setPropertyByClass(
			this,
			properties,
			NonterminalReaderProperty,
			new Class[] {
			Class.forName("com.melrolio.util.gpf.PrimordialNonterminalReader")
			}
		);
	} catch (java.lang.ClassNotFoundException cnf) {
		throw new ForeignException(cnf);
	}

	try {
		Configurator.setPropertyByObject(
			this,
			properties,
			DtdProperty,
			new Class[] {
			Class.forName("com.melrolio.sgml.PrimordialDtd")
			}
		);
	} catch (java.lang.ClassNotFoundException cnf) {
		throw new ForeignException(cnf);
	}
	}
	
	/**
	Configures and opens the reader. This is equivalent to setProperties.
	@see #setProperties
	*/
	public void configure( Properties properties ) throws ConfigurationException, ForeignException
	{
		setProperties( properties );
	}

    /**
     * Returns null when the first token is end of input. A start tag yields the document read by
     * the element reader; any other first token throws ExpectingDocumentStartException.
     */
    public DocumentInstance read()
	throws ForeignException, ConfigurationException, 
	    com.melrolio.util.gpf.ParseException
    {
	// Cycle through the document grammar to produce a DocumentInstance
	DocumentInstance documentInstance = null;
	
	// Verify that the NonterminalReader was set.
	if (elementReader == null)
		throw new ParameterRequiredException("NonterminalReader");

	PrimordialTokenReader tokenReader = elementReader.getTokenReader();

	// Get the first token from the input. If it isn't a start_tag then throw an 
	// exception. 
	Token token = (Token)tokenReader.read();
	// Left empty, so the diagnostic adds nothing after the expected token kind.
	String header = "";
	if (token.getId() == Token.getStartTagId())
	{
	    // Placeholder name only; the base element is replaced below.
	    String documentBaseElementName = "";
	    // Create a new documentInstance with an empty container element.
	    documentInstance = new DocumentInstance(documentBaseElementName);

	    // Unread this token then read the whole set of elements here.
	    tokenReader.unread(token);
	    documentInstance.setBaseDocumentElement
		( (Element)elementReader.read() );
	}
	else if (token.getId() != Token.getEofId())
	{
	    throw new ExpectingDocumentStartException(token, header);
	}
	return documentInstance;
    }
	
    public void setNonterminalReader( PrimordialNonterminalReader reader )
    {
	elementReader = reader;
    }

    public PrimordialNonterminalReader getNonterminalReader()
    {
	return elementReader;
    }

   public com.melrolio.sgml.PrimordialDtd getDtd() 
   {
       return dtd;
   }

   public void setDtd( com.melrolio.sgml.PrimordialDtd dtd )
   {
	this.dtd = dtd;
    }

    // The generic name of the Property that contains the name of the subclass that implements
    // the PrimordialNonterminalReader used to read the document.
    final static String NonterminalReaderProperty = "NonterminalReader";
    private PrimordialNonterminalReader elementReader;

    // The generic name of the Property that contains the PrimordialDtd
    // set by setProperties and made available by getDtd.
    final static String DtdProperty = "Dtd";
    private com.melrolio.sgml.PrimordialDtd dtd = null;
}
