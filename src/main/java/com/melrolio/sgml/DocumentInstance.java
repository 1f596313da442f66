/*
 * Holds the root Element of an SGML document and hands out enumerations over that root's children.
 * getContent and elements return the same result, and both return null while no root is set.
 */
package com.melrolio.sgml;

import java.util.Enumeration;

public class DocumentInstance 
{
    /**
     * Starts with an empty ContainerElement root; DocumentInstanceReader builds one with an empty
     * name and then replaces the root with the element it reads.
     */
    public DocumentInstance(String tagName)
    {
	baseDocumentElement = new ContainerElement( tagName );
    }

    public DocumentInstance( Element baseDocumentElement )
    {
	    this.baseDocumentElement = baseDocumentElement;
    }

    public Element getBaseDocumentElement()
    {
	return baseDocumentElement;
    }

    public void setBaseDocumentElement( Element baseDocumentElement )
    {
	this.baseDocumentElement = baseDocumentElement;
    }
	
	public Enumeration getContent() 
	{
		Enumeration contentEnumeration = null;
		if ( baseDocumentElement != null )
		{
			contentEnumeration = baseDocumentElement.elements();
		}
		return contentEnumeration;
	}


	public Enumeration elements() 
	{
		Enumeration contentEnumeration = null;
		if ( baseDocumentElement != null )
		{
			contentEnumeration = baseDocumentElement.elements();
		}
		return contentEnumeration;
	}
    
    private Element baseDocumentElement = null;
    private StructureValidationStatus structureValidationStatus =
	StructureValidationStatus.Enum.UNVALIDATED;
}
