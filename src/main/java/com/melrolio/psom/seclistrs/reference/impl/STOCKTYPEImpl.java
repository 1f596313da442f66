/*
 * Holds one text-only value whose allowed contents are defined by STOCKTYPES_DataType. The static
 * model group permits a single text particle. Values are stored as Strings through setValue or
 * setFromString. Validation and cloning follow the same pattern as the package's other data
 * elements.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.STOCKTYPE;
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

public class STOCKTYPEImpl extends DataElement implements STOCKTYPE {

	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Links this element to the shared STOCKTYPES_DataType instance, which limits values to its
	 * fixed word list.
	 */
	public DataType getDataType() {
		return STOCKTYPES_DataType.getInstance();
	}

	private static void initModelGroup() {
		Factory factory = com.melrolio.psom.seclistrs.reference.impl.Factory.getFactory();
		Object unused = null;
		Object unused1 = null;
		Object unused2 = null;
		Stack stack = new Stack();
		List list = new LinkedList();
		// A single text particle means the element may hold character data but no child elements.
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public String getValue() {
		return (String) getData();
	}

	public STOCKTYPE setValue(String s) {
		setData(s);
		return this;
	}

	/**
	 * Copies the raw text and stores it; a null input makes the String constructor throw
	 * NullPointerException, which is rethrown as DataValidationException naming this node, as is
	 * any failure from setData.
	 */
	public void setFromString(String rawString) {
		try {
			String dataValue = new String(rawString);
			setData(dataValue);		
		} 
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);		
		}
	}

	protected STOCKTYPEImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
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
	 * Attributes are copied on a deep clone and the map is shared on a shallow one. On a deep
	 * clone, non-string data is converted through toString so the clone holds a String. String
	 * data, and any data on a shallow clone, is passed to setData unchanged.
	 */
	public STOCKTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
		STOCKTYPEImpl clone = new STOCKTYPEImpl(qName, null, factory);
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
			// a deep copy converts non-string data back to a string
			if (dataValue != null) {
				String dataValue = null;
				try {
					dataValue = new String(this.dataValue.toString());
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

	public STOCKTYPE deepClone() {
		try {
			return cloneThis(true);		
		} 
		catch (CloneNotSupportedException e) {
			return null;		
		}
	}

	public STOCKTYPE shallowClone() {
		try {
			return cloneThis(false);		
		} 
		catch (CloneNotSupportedException e) {
			return null;		
		}
	}
}
