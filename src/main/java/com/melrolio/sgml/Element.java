/*
 * Abstract base for SGML document nodes: subclasses supply the tag name, character data,
 * containing element and child enumeration, while this class keeps each element's validation
 * criteria and status. A new element has null criteria and the "Unvalidated" status, and clone
 * carries both onto the copy.
 */
package com.melrolio.sgml;

import com.melrolio.util.gpf.PrimordialNonterminal;

import java.util.Enumeration;

public abstract class Element implements PrimordialNonterminal, Cloneable
{
    public abstract Object getId();
    public abstract Enumeration getContent();
    public abstract ContainerElement getContainingElement();
    public abstract void setContainingElement(ContainerElement container);
    
	public abstract String getTagName();
	public abstract String getCharacterData();
	public abstract void setCharacterData( String characterData ) throws NotOnAggregateException;

	
	public abstract boolean contentIsCharacterData();

	public abstract java.util.Enumeration elements();


	public ValidationStatus getValidationStatus() 
	{
		return validationStatus;
	}
	
	public Object getValidationCriteria()
	{
		return validationCriteria;
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone already copies both fields by reference; the setter calls after it pass the
		// values through setValidationCriteria and setValidationStatus, so a subclass that
		// overrides those setters also sees the copied values.
		Element clone = (Element)super.clone();
		
		clone.setValidationCriteria( getValidationCriteria() );
		clone.setValidationStatus( getValidationStatus() );
		return clone;
	}

	public void setValidationCriteria( Object validationCriteria )
	{
		this.validationCriteria = validationCriteria;
	}
	
	public void setValidationStatus( ValidationStatus validationStatus ) 
	{
		this.validationStatus = validationStatus;
	}
	
	
	private Object validationCriteria = null;
	/**
	 * Each new element looks up the "Unvalidated" status and keeps it until setValidationStatus
	 * replaces it.
	 */
	private ValidationStatus validationStatus = ValidationStatus.fetchStatus( "Unvalidated" );
}
