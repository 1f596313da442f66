/*
 * Pairs a tag name with an optional selector. toString gives the bare tag name when the selector
 * is null, otherwise the tag name followed directly by the selector's own text.
 */
package com.melrolio.sgml;

class ExtendedContentSpecComponent
{
	ExtendedContentSpecComponent( String tagName )
	{
		this.tagName = tagName;
		this.selector = null;
	}
	
	ExtendedContentSpecComponent( String tagName, ExtendedContentSpecSelector selector )
	{
		this.tagName = tagName;
		this.selector = selector;
	}
	
	public String toString()
	{
		if ( selector == null )
			return tagName;
			
		return new StringBuffer().append( tagName ).append( selector.toString() ).toString();
	}
	
	String tagName;
	ExtendedContentSpecSelector selector;
}
