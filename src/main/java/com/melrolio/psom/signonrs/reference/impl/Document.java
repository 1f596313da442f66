/*
 * Is the document type for this package: it turns on validation while parsing unless the caller
 * already chose a setting, then hands marshalling to the base document class.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;

import java.io.IOException;

public class Document
    extends com.melrolio.sdom2.reference.Document
{
    
    protected Document( com.melrolio.sdom2.Factory factory ) 
    {
        super(factory);    
    }

    
    /**
     * The base constructor takes the name and namespace before the factory, which is the reverse
     * of this constructor's order.
     */
    protected Document( com.melrolio.sdom2.Factory factory, String name, String namespace )
    {
        super(name, namespace, factory);    
    }


    /**
     * Sets validateOnParse to "true" only when the source has no value for it, so an explicit
     * "false" is kept. The property is set before super.marshal runs so that the parse sees it.
     */
    public void marshal(InputSource source)
        throws UnsupportedOperationException, IOException, ParseException
    {
        if ( source.getProperty("validateOnParse") == null )
        {
            source.setProperty("validateOnParse", "true");
        }
            
        super.marshal(source);
    }

    
    public void setRoot(Element element)
    {
        super.setRoot( element );
    }
}
