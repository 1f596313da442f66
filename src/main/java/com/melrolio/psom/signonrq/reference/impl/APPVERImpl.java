/*
 * Implements APPVER as a data element whose content is one text value. Its model group, a single
 * text particle, is compiled once at class load and shared by all instances. Validation delegates
 * to ModelGroupValidator, line and column come from a location attribute, and cloneThis backs all
 * three clone methods.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.APPVER;

public class APPVERImpl extends com.melrolio.sdom2.reference.DataElement implements APPVER {
	//
	// Static group declaration
	//
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}
	/**
	 * Executed only from the static initializer, so the group exists before any instance is made.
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
    APPVERImpl.modelGroup = modelGroup;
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
		// Null data returns null; data of any other type than String makes the cast throw
		// ClassCastException.
		return (String)getData();
	}
	public APPVER setValue (String value) {
		setData(value);
		return this;
	}
	
	public void setFromString(String dataString) {
		try {
			// Passing null fails inside the String constructor; that exception, like any thrown by
			// setData, surfaces as a DataValidationException naming this element.
			setData(new String(dataString));
		} catch (Exception e) {
			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
		}
	}
	
	protected APPVERImpl(com.melrolio.sdom2.QName name,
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
  	// Each validate variant passes this element, a handler (null for the no-argument forms) and a
  	// flag that is true only in the recursive forms.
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
  	// Returns -1 when the location attribute in the SDOM2 namespace is absent or is not a
  	// LocationAttribute; getColumnNumber follows the same rule.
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
	  
  public APPVER cloneThis(boolean deep) throws CloneNotSupportedException {
  	// The new instance has a null base element. A deep clone copies every attribute by cloning it;
  	// a shallow clone reuses this element's attribute map object.
  	APPVERImpl newInst = new APPVERImpl(qName, null, factory);
  	
  	if (deep) {
      for (java.util.Iterator it=getAttributeIterator(); it.hasNext();) {
   	    newInst.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) it.next()).cloneNode(true));
      }
    } else {
      newInst.attribMap = this.attribMap;
    }
  	
    // Only a deep clone of non-String, non-null data is converted, through toString, into a new
    // String; String data and shallow clones reuse the reference, and a deep clone of null data
    // leaves setData uncalled.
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
  public APPVER deepClone() {
  	// A CloneNotSupportedException yields null here and in shallowClone.
  	try {
  	  return cloneThis(true);
  	} catch (CloneNotSupportedException copy) {
  		return null;
  	}
  }
  public APPVER shallowClone() {
  	try {
  	  return cloneThis(false);
  	} catch (CloneNotSupportedException copy) {
  		return null;
  	}
  	
  }
	
}
