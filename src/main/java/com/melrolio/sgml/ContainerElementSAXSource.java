/*
 * Wraps a ContainerElement in a SAX InputSource; the element is stored once and returned by
 * getContainerElement.
 */
package com.melrolio.sgml;

import org.xml.sax.InputSource;

public class ContainerElementSAXSource extends InputSource
{
	public ContainerElementSAXSource( ContainerElement containerElement ) 
	{
		this.element = containerElement;
	}
	
	public ContainerElement getContainerElement()
	{
	    return element;
	}
	
	private ContainerElement element;
}
