package com.melrolio.sgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Condition;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.PrimordialNonterminalWriter;

import java.util.Properties;

public class DocumentInstanceWriter implements Configurable
{
	/**
	 * Requires the NonterminalWriter. Adds DtdObject to the writer's properties; it is omitted until
	 * a Dtd is set.
	 */
	public Properties getProperties() throws ConfigurationException, ForeignException
	{
	    if (elementWriter == null)
		throw new ParameterRequiredException("NonterminalWriter");

	    Properties properties = elementWriter.getProperties();
	    if (dtd != null)
		properties.put("DtdObject", dtd);
	    
	    return properties;
	}

	/**
	Sets the properties of this object: <dl>
	<dt>NonterminalWriter</dt>
	<dd>the PrimordialNonterminalWriter used to write the document, set by class.</dd>
	<dt>Dtd</dt>
	<dd>the PrimordialDtd of the document, set by object.</dd>
	</dl>
	@param properties Properties object with required properties defined
	*/
	public void setProperties( Properties properties ) throws ConfigurationException, ForeignException
	{
	try
	{
		// The NonterminalWriter is given by class name, with the current writer passed along. The
		// Dtd is given by object, and ClassNotFoundException is wrapped in ForeignException.
		Configurator.setPropertyByClass( this, properties, 
									NonterminalWriterProperty, 
									new Class[] { Class.forName( "com.melrolio.util.gpf.PrimordialNonterminalWriter" ) },
									elementWriter );
	}
	catch (java.lang.ClassNotFoundException cnf)
	{
		throw new ForeignException(cnf);
	}

	try
	{
		Configurator.setPropertyByObject( this, properties, 
									DtdProperty, 
									new Class[] { Class.forName( "com.melrolio.sgml.PrimordialDtd" ) } );
	}
	catch (java.lang.ClassNotFoundException cnf)
	{
		throw new ForeignException(cnf);
	}
	}
	
	/**
	Configures and opens the writer. This is equivalent to setProperties.
	@see #setProperties
	*/
	public void configure( Properties properties ) throws ConfigurationException, ForeignException
	{
		setProperties( properties );
	}

    /**
     * The base element must be a ContainerElement; a null documentInstance raises
     * NullPointerException.
     */
    public void write( DocumentInstance documentInstance ) throws ForeignException, ConfigurationException, 
	com.melrolio.util.gpf.ParseException
    {
	// Verify that the NonterminalWriter was set.
	if ( elementWriter == null )
		throw new ParameterRequiredException("NonterminalWriter");

	ContainerElement containerElement = (ContainerElement)documentInstance.getBaseDocumentElement();
	elementWriter.write( containerElement );
    }
	
    public PrimordialNonterminalWriter getNonterminalWriter()
    {
	return elementWriter;
    }

    public void setNonterminalWriter( PrimordialNonterminalWriter writer )
    {
	elementWriter = writer;
    }

	
    /**
     * The setpoint is forwarded only to a writer already set that is an ElementWriter. A writer
     * set later does not receive it.
     */
    public void setValidationSetpoint( Condition.Severity validationSetpoint ) 
   	{
	    this.validationSetpoint = validationSetpoint;
	    if ( elementWriter != null && elementWriter instanceof ElementWriter  )
	    {
			((ElementWriter)elementWriter).setValidationSetpoint( validationSetpoint );
	    }
    }

	/**
	 * Requires the NonterminalWriter, like write.
	 */
	public void flush() throws ForeignException, ConfigurationException
    {
		if ( elementWriter == null )
			throw new ParameterRequiredException("NonterminalWriter");
			
		elementWriter.flush();
    }


   private Condition.Severity validationSetpoint = null;
   private PrimordialDtd dtd = null;
    
    // The generic name of the Property that contains the names of the subclass that implements
    // the PrimordialNonterminalWriter.
    final static String NonterminalWriterProperty = "NonterminalWriter";
    // The generic name of the Property that contains the PrimordialDtd.
    final static String DtdProperty = "Dtd";
    private PrimordialNonterminalWriter elementWriter;
}
