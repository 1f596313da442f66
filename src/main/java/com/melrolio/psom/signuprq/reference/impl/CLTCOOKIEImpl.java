package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.reference.LocationAttribute;

/***
 *This is the generated implementation for the <code>com.melrolio.psom.signuprq.reference.CLTCOOKIE</code> type.
 * 
 * 		This field corresponds to the &lt;CLTCOOKIE&gt; OFX tag.
 *     FI and client generated cookie.
*/
public class CLTCOOKIEImpl
	extends com.melrolio.sdom2.reference.DataElement 
	implements com.melrolio.psom.signuprq.reference.CLTCOOKIE  {
	
	//**************************************************
	//Static methods and variables
	//**************************************************

	// generated implementation
	public com.melrolio.sdom2.ModelGroup getModelGroup() {

		return modelGroup;

	}
	
	//Model Group for CLTCOOKIEImpl
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	
	
	/**
	 * The content model is a single text particle, so this element holds character data and no
	 * child elements.
	 */
	private static void initModelGroup() {

		Factory.getFactory();

		
		
		
		
		
		
		
		
		
		java.util.List subGroup = null;
		
		
		
		
			
		java.util.Stack stack = new java.util.Stack();
		
		if(subGroup != null) {
			stack.push(subGroup);
		}
		
		java.util.List list = new java.util.LinkedList();group:{
			
		
			
				
			
			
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
		
		CLTCOOKIEImpl.modelGroup = modelGroup;
	
		
			
		
		
		
		
		
	}
	
	
	
	//**************************************************
	//Abstract method implementations
	//**************************************************
	
	public java.lang.String getValue() {
		Object data = this.getData();
		
				// The data must be a String, since any other type makes this cast throw
				// ClassCastException. Null data returns null.
				return (java.lang.String) data;
			
	}

	
	public com.melrolio.psom.signuprq.reference.CLTCOOKIE setValue(java.lang.String d) {
		
		this.setData(d);
		// Returns this so calls can be chained.
		return this;
		
	}
	
	
	public void setFromString(String s) {
		
		try {
			
			
				// new String(s) throws NullPointerException when s is null. Like any other failure
				// here, that is rethrown as DataValidationException naming this node.
				this.setData(new java.lang.String(s));
			
			
		} catch (Exception e) {
			throw new com.melrolio.sdom2.DataValidationException(
							e.toString(), this);
		}
	
	}
							 
	//**************************************************
	//Constructors
	//**************************************************
	
	// Constructor for CLTCOOKIEImpl
	protected CLTCOOKIEImpl(com.melrolio.sdom2.QName qName,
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
	public com.melrolio.psom.signuprq.reference.CLTCOOKIE cloneThis(boolean deep)
									throws java.lang.CloneNotSupportedException {
										
		CLTCOOKIEImpl e = new CLTCOOKIEImpl(this.qName, null, factory);
					
		// A deep copy clones each attribute. A shallow copy shares the attribute map, so attribute
		// changes show in both nodes.
		if(deep) {
		
			java.util.Iterator attrIt = this.getAttributeIterator();
		
			while(attrIt.hasNext()) {
				com.melrolio.sdom2.Attribute attrib = (com.melrolio.sdom2.Attribute)attrIt.next();
			
				e.setAttribute((com.melrolio.sdom2.Attribute)attrib.cloneNode(true));
			}
		
		} else {
			e.attribMap = this.attribMap;
		}
		
		// On a deep copy, data that is not a String is rebuilt as a String from toString(). Null
		// data means setData is never called on the copy.
		if(deep && !(this.dataValue instanceof java.lang.String)) {
		
			if(this.dataValue != null) {
				try {
					e.setData(new java.lang.String(this.dataValue.toString()));
				} catch (Exception ex) {
					throw new com.melrolio.sdom2.DataValidationException(
									ex.toString(), this);
				}
			}
		
		} else {
			// For a shallow copy, or data that is already a String, the copy holds the same
			// reference. Java strings are immutable.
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
	public com.melrolio.psom.signuprq.reference.CLTCOOKIE deepClone() {
		
		try {
			// Returns null if cloning fails, so callers must check the result.
			return this.cloneThis(true);
		} catch (java.lang.CloneNotSupportedException e) {
			return null;
		}
	
	}

	// This will do a shallow clone of this element and 						 
	// return a reference to the cloned element.    
	public com.melrolio.psom.signuprq.reference.CLTCOOKIE shallowClone() {
		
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
