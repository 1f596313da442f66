/*
 * Implements APPID as a data element holding one text value. A static model group with a single
 * text particle is built once when the class loads and is returned for every instance. Validation
 * hands the element to ModelGroupValidator, source position comes from a location attribute, and
 * cloning builds a new instance that copies or shares attributes and data.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.APPID;

public class APPIDImpl extends com.melrolio.sdom2.reference.DataElement implements APPID {
	//
	// Static group declaration
	//
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}
	/**
	 * Runs once during class loading, so every instance shares the same model group object.
	 */
	private static void initModelGroup() {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		
		Object group = null;
		Object ref = null;
		Object p = null;
		java.util.Stack stack = new java.util.Stack();
		java.util.List list;

    list = new java.util.LinkedList();

  	list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    
    com.melrolio.sdom2.reference.ModelGroup modelGroup =
        new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
; 
    APPIDImpl.modelGroup = modelGroup;
	}
	/**
	 * Get the compiled {@link com.melrolio.sdom2.ModelGroup ModelGroup} 
   * that describes the model for this element
	 * @return a {@link com.melrolio.sdom2.ModelGroup ModelGroup}
	 */
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}
  //
	// Data
	//
	public String getValue() {
		// The cast throws ClassCastException if the stored data is not a String; null data gives
		// null.
		return (String)getData();
	}
	public APPID setValue (String value) {
		setData(value);
		return this;
	}
	
	public void setFromString(String dataString) {
		try {
			// A null argument makes the String constructor throw NullPointerException, which is
			// rethrown as a DataValidationException tied to this element, as is any failure from
			// setData.
			setData(new String(dataString));
		} catch (Exception e) {
			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
		}
	}
	
	protected APPIDImpl(com.melrolio.sdom2.QName name,
							    com.melrolio.sdom2.Element baseElement,
                  com.melrolio.sdom2.reference.Factory factory) {
		super(name, baseElement, factory);
		Object value = null;
		value = null;
	}
  //
  // Validation
  //    
  public void validate() throws com.melrolio.sdom2.ValidationException {
  	// The four validate methods differ only in the handler passed, null here, and in the flag,
  	// which is true only for the recursive forms.
  	com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
  	com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }
  public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
  }
  
  public int getLineNumber() {
  	// Position is read from the location attribute in the SDOM2 namespace; if it is missing or not
  	// a LocationAttribute, -1 is returned. The column getter below works the same way.
  	com.melrolio.sdom2.Attribute attr = getAttribute( "location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
  	if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
  	return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();
  	} else {
  		return -1;
  	}
  }
  public int getColumnNumber() {
  	com.melrolio.sdom2.Attribute attr = getAttribute( "location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
  	if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
  	return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
  	} else {
  		return -1;
  	}
	  }
	  
  public APPID cloneThis(boolean deep) throws CloneNotSupportedException {
  	// The copy gets no base element. Deep copies clone each attribute; shallow copies share this
  	// element's attribute map object.
  	APPIDImpl newInst = new APPIDImpl(qName, null, factory);
  	
  	if (deep) {
      for (java.util.Iterator it=getAttributeIterator(); it.hasNext();) {
   	    newInst.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) it.next()).cloneNode(true));
      }
    } else {
      newInst.attribMap = this.attribMap;
    }
  	
    // String data, and any data in a shallow copy, is passed on by reference. A deep copy of
    // non-String data stores its toString text, so a value printing as 42 becomes the String "42";
    // null data in a deep copy is not set at all.
    if (deep && !(dataValue instanceof String)) {
    	if (dataValue != null) {
    		try {
    	  newInst.setData(new String(dataValue.toString()));
    		} catch (Exception e) {
    			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
    		}
    	}
    } else {
  	  newInst.setData(dataValue);
    }
  	return newInst;
  }
  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
  	return cloneThis(deep);
  }
  public APPID deepClone() {
  	// Returns null instead of propagating CloneNotSupportedException.
  	try {
  	  return cloneThis(true);
  	} catch (CloneNotSupportedException copy) {
  		return null;
  	}
  }
  public APPID shallowClone() {
  	try {
  	  return cloneThis(false);
  	} catch (CloneNotSupportedException copy) {
  		return null;
  	}
  	
  }
	
}
