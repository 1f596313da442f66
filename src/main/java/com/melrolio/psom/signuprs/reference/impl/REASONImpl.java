/*
 * Represents a REASON node whose content is a single string value. getValue and setValue read and
 * write that value directly, while setFromString stores a copy and reports any failure as a
 * DataValidationException. The static model group, built once when the class loads, allows only
 * text content, and ModelGroupValidator checks the element against it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.REASON;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class REASONImpl extends DataElement implements REASON // jrefactory disable=InnerAssignment,InnerAssignment
{
	private static ModelGroup modelGroup = null;

	public ModelGroup getModelGroup() {
		return modelGroup;
	}
	public String getValue()
	{
		return (String)getData();
	}
   public REASON setValue( String value ) {
      setData(value);
      return this;
   }
	/**
	 * Stores a new String copied from the input. A null value makes the String constructor throw
	 * NullPointerException, which is rethrown as a DataValidationException naming this element.
	 */
	public void setFromString(String value) {
		try{
			setData(new String(value));
		}catch(java.lang.Exception e){
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected REASONImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}
	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}
	public int getLineNumber() {
		Attribute attr = this.getAttribute("location", super.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute) attr).getLineNumber();
		}
		return -1;
	}
	public int getColumnNumber() {
		Attribute attr = this.getAttribute("location", super.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute) attr).getColumnNumber();
		}
		return -1;
	}
	/**
	 * Creates a copy with a null parent; a deep clone copies each attribute, while a shallow clone
	 * shares the attribute map with this element.
	 */
	public REASON cloneThis(boolean deep) throws CloneNotSupportedException
	{
		REASONImpl clone = new REASONImpl(this.qName, null, this.factory);
		if (deep)
		{
			for(Iterator i = this.getAttributeIterator(); i.hasNext(); )
				clone.setAttribute((Attribute)(((Attribute)i.next()).cloneNode(true)));
		} else
			clone.attribMap = this.attribMap;
		// On a deep clone, a value that is not a String is converted through toString into a new
		// String, and a null value is left unset on the clone. In every other case, including any
		// String value, the clone receives the same value reference.
		if (deep && !(dataValue instanceof String))
		{
			if (dataValue != null)
			{
				try{
					clone.setData(new String(dataValue.toString()));
				}catch(java.lang.Exception e){
					throw new DataValidationException(e.toString(), this);
				}
			}
		}
		else
			clone.setData(dataValue);
		return clone;
	}
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}
	/**
	 * Returns null instead of throwing when cloning fails; shallowClone below does the same.
	 */
	public REASON deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException ce){
			return null;
		}
	}
	public REASON shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException ce){
			return null;
		}
	}

	static{
		modelGroup = initModelGroup();
	}
	/**
	 * Holds one text particle, so the element's content is plain text with no child elements; it
	 * is built once by the static initializer above.
	 */
	private static ModelGroup initModelGroup()
	{
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
		List particles = null;
		Element parentElement = null;
		Stack stack = new Stack();
		if(parentElement != null){ stack.push(parentElement); }
		particles = new LinkedList();
		particles.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
			(byte) 0);
		return modelGroup;
	}
}
