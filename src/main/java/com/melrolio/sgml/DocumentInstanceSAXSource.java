/*
 * Carries an already built DocumentInstance inside a SAX InputSource; getDocument returns the
 * stored document.
 */
package com.melrolio.sgml;

import org.xml.sax.InputSource;

public class DocumentInstanceSAXSource extends InputSource
{
	public DocumentInstanceSAXSource( DocumentInstance document ) 
	{
		this.document = document;
	}
	
	public DocumentInstance getDocument()
	{
	    return document;
	}
	
	private DocumentInstance document;
}
