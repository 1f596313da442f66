/*
 * Holds one date-time value as a leaf element whose content model allows only character data. A
 * single model group is built when the class loads and is shared by every instance. The validate
 * methods check an element against that group through the shared validator. The value lives as a
 * DateTimeType. It can be set directly or parsed from text, and a deep clone rebuilds it from its
 * string form. Line and column lookups read a location attribute and fall back to -1.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.DTSERVER;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

public class DTSERVERImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.signonrs.reference.DTSERVER {
	/**
	 * Every instance reports the same shared DATETIME_DataType instance, whatever value it holds.
	 */
	public DataType getDataType() {
		return DATETIME_DataType.getInstance();
	} 
	
	/**
	 * The static block below assigns this field once, so getModelGroup returns the same group
	 * object for all instances.
	 */
	private static ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}
	
	/**
	 * The group holds exactly one text particle, so the element's content is text and it has no
	 * child elements.
	 */
	private static void initModelGroup() {
		com.melrolio.psom.signonrs.reference.impl.Factory factory = 
			com.melrolio.psom.signonrs.reference.impl.Factory.getFactory();
		
		Object instanceNS = null;
		ModelGroup subModelGroup = null;
		Element elem = null;
		java.util.Stack<ModelGroup> stack = new java.util.Stack<ModelGroup>();
		java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
		particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
	}
	
	public ModelGroup getModelGroup() { return modelGroup; }
	
	/**
	 * Casts whatever data is stored, so a stored value of another type gives a ClassCastException
	 * here.
	 */
	public com.melrolio.ofx.types.DateTimeType getValue() { 
		return (com.melrolio.ofx.types.DateTimeType) this.getData(); 
	}

	/**
	 * Returns this element so that calls can be chained.
	 */
	public com.melrolio.psom.signonrs.reference.DTSERVER setValue(com.melrolio.ofx.types.DateTimeType objectValue) { 
		this.setData((java.lang.Object) objectValue); 
		return (com.melrolio.psom.signonrs.reference.DTSERVER)this;
	}

	/**
	 * Any exception from the DateTimeType constructor is wrapped in a DataValidationException that
	 * carries the exception's text and this element. Because no checked exception is declared,
	 * that is the only failure type callers see.
	 */
	public void setFromString(String objectValue) {
		try { 
			this.setData((java.lang.Object) new com.melrolio.ofx.types.DateTimeType(objectValue));
		} catch (Exception e){ 
			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
		}
	}

    
	
	/**
	 * The constructor is protected, so elements are made by the factory or by cloneThis, which
	 * passes a null parent.
	 */
	protected DTSERVERImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}
    
	/**
	 * The false flag checks only this element, and the recursive forms pass true. These
	 * no-argument forms pass a null handler and declare ValidationException, while the handler
	 * forms declare nothing.
	 */
	public void validate() throws ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, (ErrorHandler)null, false);
	}
	
	public void recursivelyValidate() throws ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, (ErrorHandler)null, true);
	}
	    
	public void validate(ErrorHandler errHndlr) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHndlr, false);
	}
	    
	public void recursivelyValidate(ErrorHandler errHndlr) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHndlr, true);
	}
	    
	/**
	 * Returns -1 when the location attribute is missing or is not a LocationAttribute;
	 * getColumnNumber follows the same rule.
	 */
	public int getLineNumber() {
		Attribute locAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locAttrib!=null && locAttrib instanceof com.melrolio.sdom2.reference.LocationAttribute)
			return ((com.melrolio.sdom2.reference.LocationAttribute)locAttrib).getLineNumber();
		return -1;
	}
	
	public int getColumnNumber() {
		Attribute locAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locAttrib!=null && locAttrib instanceof com.melrolio.sdom2.reference.LocationAttribute)
			return ((com.melrolio.sdom2.reference.LocationAttribute)locAttrib).getColumnNumber();
		return -1;
	}

	/**
	 * The clone starts with no parent. A deep copy clones each attribute separately, while a
	 * shallow one points at the same attribute map object as this element.
	 */
	public DTSERVER cloneThis(boolean deep) throws CloneNotSupportedException {
		DTSERVERImpl cloned = new DTSERVERImpl(qName, (Element) null, factory);
		if (deep) {
			java.util.Iterator iter = getAttributeIterator();
			while (iter.hasNext())
				cloned.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
		}
		else cloned.attribMap = attribMap;
		// A deep copy of a non-null, non-String value parses its toString into a fresh
		// DateTimeType, and a parse failure becomes a DataValidationException. A null value leaves
		// the clone's data unset. String values, and every shallow copy, reuse the same value
		// reference.
		if (deep && !(dataValue instanceof java.lang.String)) {
			if (dataValue != null)
				try {
					cloned.setData(new com.melrolio.ofx.types.DateTimeType(dataValue.toString()));
				} catch(Exception e) {
					throw new DataValidationException(e.toString(),this);
				}
		}
		else
			cloned.setData(dataValue);
		return cloned;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	/**
	 * If cloneThis throws CloneNotSupportedException, deepClone and shallowClone return null
	 * instead of throwing.
	 */
	public DTSERVER deepClone() {
		try {
			return cloneThis(true);
		} catch(CloneNotSupportedException e) {
			return null;
		}
	}

	public DTSERVER shallowClone() {
		try {
			return cloneThis(false);
		} catch(CloneNotSupportedException e) {
			return null;
		}
	}

}
