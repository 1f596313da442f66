/*
 * Holds one numeric text-only value, stored as a Double and checked against
 * UNITPRICETYPE_DataType. setFromString parses text into a Double, and getValue reads it back,
 * giving NaN for absent data. Deep cloning re-parses the value, so the clone gets its own Double.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.STRIKEPRICE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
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

public class STRIKEPRICEImpl extends DataElement implements STRIKEPRICE {

	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	public DataType getDataType() {
		return UNITPRICETYPE_DataType.getInstance();
	}

	private static void initModelGroup() {
		Factory factory = com.melrolio.psom.seclistrs.reference.impl.Factory.getFactory();
		Object unused = null;
		Object unused1 = null;
		Object unused2 = null;
		Stack stack = new Stack();
		List list = new LinkedList();
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Returns Double.NaN when no data has been set; otherwise the stored object must be a Double.
	 */
	public double getValue() {
		Object data = getData();
		return (data == null) ?
				Double.NaN : ((Double) data).doubleValue();
	}

	public STRIKEPRICE setValue(double d) {
		setData(new Double(d));
		return this;
	}

	/**
	 * Parses with the Double constructor, so "12.5" stores 12.5, while "abc" or null throws inside
	 * the try and is rethrown as DataValidationException naming this node.
	 */
	public void setFromString(String rawString) {
		try {
			Double dataValue = new Double(rawString);
			setData(dataValue);		}
		 
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);		
		}
	}

	protected STRIKEPRICEImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory);
	}

	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, false);
	}

	public void recursivelyValidate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, true);
	}

	public int getLineNumber() {
		Attribute a = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));
		if (a == null) {
			return -1;
		}
		if (a instanceof LocationAttribute) {
			LocationAttribute la = (LocationAttribute) a;
			return la.getLineNumber();
		}
		return -1;
	}

	public int getColumnNumber() {
		Attribute a = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));
		if (a == null) {
			return -1;
		}
		if (a instanceof LocationAttribute) {
			LocationAttribute la = (LocationAttribute) a;
			return la.getColumnNumber();
		}
		return -1;
	}

	/**
	 * Attributes are copied or shared as in the other elements of this package. On a deep clone,
	 * non-string data is printed and parsed again: a Double 12.5 becomes "12.5" and then a new
	 * Double 12.5. String data, and all data on a shallow clone, is handed to setData as the same
	 * object.
	 */
	public STRIKEPRICE cloneThis(boolean deep) throws CloneNotSupportedException {
		STRIKEPRICEImpl clone = new STRIKEPRICEImpl(qName, null, factory);
		if (deep) {
			Iterator i =  getAttributeIterator();
			while (i.hasNext()) {
				Attribute a = (Attribute) i.next();
				a = (Attribute) a.cloneNode(true);
				clone.setAttribute(a);
			}		
		}
		else {
			clone.attribMap = attribMap;		
		}
		if (deep && !(dataValue instanceof String)) {
			// a deep copy re-parses non-string data into a new Double
			if (dataValue != null) {
				Double dataValue = null;
				try {
					dataValue = new Double(this.dataValue.toString());
					clone.setData(dataValue);
				} 
				catch (Exception e) {
					throw new DataValidationException(e.toString(), this);			
				}
			}
		}
		else {
			clone.setData(this.dataValue);		
		}
		return clone;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	/**
	 * Returns null instead of throwing when cloning is not supported.
	 */
	public STRIKEPRICE deepClone() {
		try {
			return cloneThis(true);		
		} 
		catch (CloneNotSupportedException e) {
			return null;		
		}
	}

	/**
	 * Like deepClone, but the attribute map and data object are shared with this element.
	 */
	public STRIKEPRICE shallowClone() {
		try {
			return cloneThis(false);		
		} 
		catch (CloneNotSupportedException e) {
			return null;		
		}
	}
}
