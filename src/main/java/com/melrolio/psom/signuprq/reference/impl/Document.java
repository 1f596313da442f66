/*
 * Document subclass that switches on validation during parsing unless the caller has already set
 * validateOnParse; the rest of its behaviour comes from the sdom2 base document.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;

import java.io.IOException;

public class Document extends com.melrolio.sdom2.reference.Document {
  
  protected Document( com.melrolio.sdom2.Factory factory )
  {
	super(factory);
  }
  
  /* system-id and public-id */
  protected Document( com.melrolio.sdom2.Factory factory, String systemId, String publicId )
  {
	super(systemId, publicId, factory);
  }
  
  public void marshal( InputSource input )
    throws UnsupportedOperationException,
      IOException,
      ParseException
  {
	// Only a missing property gets the default, so an explicit "false" set by the caller is kept.
	Object vop = input.getProperty("validateOnParse");
	if ( vop == null )
		input.setProperty("validateOnParse","true");
    super.marshal(input);
  }
  
  public void setRoot(Element root)
  {
    super.setRoot(root);
  }
  
  
}
