/*
 * Holds the text value of an SPNAME element, with a content model of one text particle that is
 * built once when the class loads and shared by every instance. Values go in through setValue,
 * which stores them as given, or setFromString, which copies the string and wraps any failure;
 * getValue reads them back as a String. Cloning copies attributes and data under rules that depend
 * on whether the copy is deep.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.SPNAME;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SPNAMEImpl extends DataElement implements SPNAME {

	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
		List<Particle> particleList = new LinkedList<Particle>();
		// The model holds a single text particle and no element particles.
		particleList
				.add(com.melrolio.sdom2.reference.ModelGroup.Particle
						.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
		SPNAMEImpl.modelGroup = modelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public java.lang.String getValue() {
		// The cast assumes the stored data is a String or null; any other type fails here with a
		// ClassCastException.
		return (java.lang.String) getData();
	}

	public SPNAME setValue(java.lang.String value) {
		setData(value);
		return this;
	}

	public void setFromString(String value) {
		try {
			// Copies the argument; a null value throws inside the try and is rethrown as a
			// DataValidationException carrying this element.
			setData(new String(value));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected SPNAMEImpl(QName qName, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}

	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errHandler) {
		ModelGroupValidator.validateElement(this, errHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errHandler) {
		ModelGroupValidator.validateElement(this, errHandler, true);
	}

	/**
	 * Returns -1 unless a LocationAttribute named location exists in the SDOM2 namespace;
	 * getColumnNumber uses the same lookup.
	 */
	public int getLineNumber() {
		Attribute locAttr = getAttribute(
				"location",
				factory.createNamespace("",
						"http://www.melrolio.com/2002/SDOM2"));
		if (locAttr != null && locAttr instanceof LocationAttribute)
			return ((LocationAttribute) locAttr).getLineNumber();
		return -1;
	}

	public int getColumnNumber() {
		Attribute locAttr = getAttribute(
				"location",
				factory.createNamespace("",
						"http://www.melrolio.com/2002/SDOM2"));
		if (locAttr != null && locAttr instanceof LocationAttribute)
			return ((LocationAttribute) locAttr).getColumnNumber();
		return -1;
	}

	public SPNAME cloneThis(boolean deep) throws CloneNotSupportedException {
		// The clone has no parent but keeps this element's name and factory.
		SPNAMEImpl clone = new SPNAMEImpl(qName, null, factory);
		if (deep) {
			Attribute attr;
			Iterator<?> iter = getAttributeIterator();
			while (iter.hasNext()) {
				attr = (Attribute) iter.next();
				clone.setAttribute((Attribute) attr.cloneNode(true));
			}
		} else {
			// A shallow clone holds the same attribute map object as the original, not a copy.
			clone.attribMap = attribMap;
		}
		// Shallow clones and String data reuse the same value reference; other deep data is turned
		// into a new String through toString, and null data in a deep clone is left unset.
		if (!deep || dataValue instanceof String) {
			clone.setData(dataValue);
		} else {
			if (dataValue != null)
				try {
					clone.setData(new String(dataValue.toString()));
				} catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
		}
		return clone;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public SPNAME deepClone() {
		try {
			// Returns null instead of passing on a CloneNotSupportedException; shallowClone does
			// the same.
			return cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			;
		}
		return null;
	}

	public SPNAME shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			;
		}
		return null;
	}

}
