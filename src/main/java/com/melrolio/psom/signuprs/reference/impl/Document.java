package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;

import java.io.IOException;

/**
 * This document type turns on validation during parsing by default.
 */
public class Document
  extends com.melrolio.sdom2.reference.Document
{


	protected Document(com.melrolio.sdom2.Factory factory)
	{
		super(factory);
	}

	protected Document(com.melrolio.sdom2.Factory factory, String version, String encoding)
	{
		super(version, encoding, factory);
	}

	/**
	 * Overrides the marshal method, the purpose is to set the <code>validateOnParse</code>
	 * property
	 */
	public void marshal(InputSource source)
	  throws UnsupportedOperationException, IOException, ParseException
	{
		// Indicate that we want to validate the document as we do it
		if (source.getProperty("validateOnParse") == null)
		{
		  // Only set when the caller left the property unset, so an explicit "false" on the source
		  // is kept.
		  source.setProperty("validateOnParse", "true");
		}
		// The property has to be in place before the superclass parses the source.
		super.marshal(source);
	}

	public void setRoot(Element root)
	{
		super.setRoot(root);
	}
}
