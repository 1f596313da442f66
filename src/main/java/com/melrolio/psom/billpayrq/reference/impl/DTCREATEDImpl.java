package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.sdom2.reference.LocationAttribute;

/***
 *This is the generated implementation for the <code>com.melrolio.psom.billpayrq.reference.DTCREATED</code> type.
 * 
 * Generated from the <code>com.melrolio.ofx.types.DateTimeType</code> type.
 *  
 * 
 * 		This field corresponds to the &lt;DTCREATED&gt; OFX tag.
 *     Date/time of RQENVELOPE creation/transmission.
*/
public class DTCREATEDImpl
	extends com.melrolio.sdom2.reference.DataElement 
	implements com.melrolio.psom.billpayrq.reference.DTCREATED  {
	
	//**************************************************
	//Static methods and variables
	//**************************************************

	// generated implementation
	public com.melrolio.sdom2.ModelGroup getModelGroup() {

		return modelGroup;

	}
	
	//Model Group for DTCREATEDImpl
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	
	
	private static void initModelGroup() {

		Factory.getFactory();

		
		
		
		
		
		
		
		
		
		java.util.List subGroup = null;
		
		
		
		
			
		java.util.Stack stack = new java.util.Stack();
		
		if(subGroup != null) {
			stack.push(subGroup);
		}
		
		java.util.List list = new java.util.LinkedList();group:{
			
		
			
				
			
			
			// The content model is a single text particle, so the date/time is held as character
			// data with no child elements.
			list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		
		
		}
		
		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, 
													(byte) 0);
			
		java.util.List parent = null;
		
		if(!stack.empty()) {
			parent = (java.util.List)stack.pop();
		}
		
		if(parent != null) {
			parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 1, null, modelGroup, 1, 1));
		}
		
		DTCREATEDImpl.modelGroup = modelGroup;
	
		
			
		
		
		
		
		
	}
	
	
	
	//**************************************************
	//Abstract method implementations
	//**************************************************
	
	public com.melrolio.sdom2.DataType getDataType() {
		// Every instance shares the one DATETIME_DataType, which caps the value's text at 32
		// characters.
		return DATETIME_DataType.getInstance();
	}
	
	public com.melrolio.ofx.types.DateTimeType getValue() {
		Object data = this.getData();
		
				// The data must be a DateTimeType. A String kept by cloning makes this cast throw
				// ClassCastException.
				return (com.melrolio.ofx.types.DateTimeType) data;
			
	}

	
	public com.melrolio.psom.billpayrq.reference.DTCREATED setValue(com.melrolio.ofx.types.DateTimeType value) {
		
		this.setData(value);
		return this;
		
	}
	
	
	public void setFromString(String s) {
		
		try {
			
				// Any exception from parsing s is rethrown as DataValidationException naming this
				// node.
				this.setData(new com.melrolio.ofx.types.DateTimeType(s));
			
		} catch (Exception e) {
			throw new com.melrolio.sdom2.DataValidationException(
							e.toString(), this);
		}
	
	}
							 
	//**************************************************
	//Constructors
	//**************************************************
	
	// Constructor for DTCREATEDImpl
	protected DTCREATEDImpl(com.melrolio.sdom2.QName qName,
									com.melrolio.sdom2.Element e,
			  						com.melrolio.sdom2.reference.Factory factory) {
		
		super(qName, e, factory);
		
	}
	
	//**************************************************
	//Validate methods
	//**************************************************
	
	
	// Validate the given element		
	public void validate() throws com.melrolio.sdom2.ValidationException {
		
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, 
																			false);
		
	}
	
	// Validate this and all subelements.
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
																				
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, 
																			true);
		
	}
	
	// Validate the given element		
	public void validate(com.melrolio.sdom2.ErrorHandler eh) {
		
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, 
																			false);
		
	}
	
	// Validate this and all subelements.
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
												
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, 
																			true);
		
	}
	
	// --------------------------------------------
	// Location methods
	// --------------------------------------------
	public int getLineNumber() {
		// Returns -1 when there is no location attribute in the SDOM2 namespace or when it is not
		// a LocationAttribute.
		com.melrolio.sdom2.Attribute attr = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return((LocationAttribute)attr).getLineNumber();
		} else {
			return(-1);
		}
	}
									
	public int getColumnNumber() {
		com.melrolio.sdom2.Attribute attr = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return((LocationAttribute)attr).getColumnNumber();
		} else {
			return(-1);
		}
	}
									

	//**************************************************
	//Clone methods
	//**************************************************
	
	// Clones this node and its data; a deep clone also copies the attributes,
	// a shallow clone shares them with this node.
	public com.melrolio.psom.billpayrq.reference.DTCREATED cloneThis(boolean deep)
									throws java.lang.CloneNotSupportedException {
										
		DTCREATEDImpl e = new DTCREATEDImpl(this.qName, null, factory);
					
		// A deep copy clones each attribute. A shallow copy shares the attribute map with this
		// node.
		if(deep) {
		
			java.util.Iterator attrIt = this.getAttributeIterator();
		
			while(attrIt.hasNext()) {
				com.melrolio.sdom2.Attribute attrib = (com.melrolio.sdom2.Attribute)attrIt.next();
			
				e.setAttribute((com.melrolio.sdom2.Attribute)attrib.cloneNode(true));
			}
		
		} else {
			e.attribMap = this.attribMap;
		}
		
		// On a deep copy, data that is not a String is re-parsed from its toString() into a new
		// DateTimeType. That text must be accepted by the DateTimeType constructor, and a failure
		// becomes DataValidationException. Null data means setData is never called on the copy.
		if(deep && !(this.dataValue instanceof java.lang.String)) {
		
			if(this.dataValue != null) {
				try {
					e.setData(new com.melrolio.ofx.types.DateTimeType(this.dataValue.toString()));
				} catch (Exception ex) {
					throw new com.melrolio.sdom2.DataValidationException(
									ex.toString(), this);
				}
			}
		
		} else {
			// A shallow copy shares the same value object. String data is passed by reference even
			// on a deep copy and is not converted to DateTimeType.
			e.setData(this.dataValue);
		}
	
		return e;
	}
	
	
	public com.melrolio.sdom2.Node cloneNode(boolean deep) 
										throws java.lang.CloneNotSupportedException {
										
		return this.cloneThis(deep);
	
	}
	
	// --------------------------------------------
	// Cover methods for cloneThis
	// --------------------------------------------
	
	
	// This will do a deep clone of this element and 						 
	// return a reference to the cloned element.    
	public com.melrolio.psom.billpayrq.reference.DTCREATED deepClone() {
		
		try {
			// Returns null if cloning fails, so callers must check the result.
			return this.cloneThis(true);
		} catch (java.lang.CloneNotSupportedException e) {
			return null;
		}
	
	}

	// This will do a shallow clone of this element and 						 
	// return a reference to the cloned element.    
	public com.melrolio.psom.billpayrq.reference.DTCREATED shallowClone() {
		
		try {
			return this.cloneThis(false);
		} catch (java.lang.CloneNotSupportedException e) {
			return null;
		}
	
	}
		
	//Initialize the class before instance creation.
	static {
		
		// This block must stay below the modelGroup field declaration, because its "= null"
		// initializer runs first in source order.
		initModelGroup();
	
	}
}
