/*
 * Wraps a text-only element whose data is a String. One static model group, holding a single text
 * particle, is built when the class loads and shared by every instance. Callers read and write the
 * value through getValue, setValue or setFromString, all of which go through the inherited data
 * store. Validation hands the element and that model group to ModelGroupValidator. Line and column
 * come from a location attribute, when one is attached, and cloneThis backs the three clone entry
 * points.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ADDR3;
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

/**
 * Element ADDR3
 */
public class ADDR3Impl extends DataElement implements ADDR3 {

	/**
	 * Shared by all instances and assigned once by the static block, which runs before any
	 * constructor or getModelGroup call can.
	 */
	private static ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory reffactoryGen = Factory.getFactory();
		List particleList = null;
		Stack particleListStack = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		Stack particleListStackGen = new Stack();
		List particleListGen = new LinkedList();

		particle = com.melrolio.sdom2.reference.ModelGroup.Particle
				.createTextParticle();
		particleListGen.add(particle);

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
				particleListGen, (byte) 0);
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public String getValue() {
		// The cast assumes the stored data is a String; any other stored type throws
		// ClassCastException here.
		return (String) getData();
	}

	public ADDR3 setValue(String value) {
		setData(value);
		return (ADDR3) this;
	}

	public void setFromString(String value) {
		try {
			// A null value makes new String throw NullPointerException, which is caught and
			// rethrown as a DataValidationException that carries this element.
			setData(new String(value));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	// Constructors
	protected ADDR3Impl(QName qNameA, Element element,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qNameA, element, factory);
	}

	// Public method to validate element
	public void validate() throws ValidationException {
		// The false flag limits the check to this element; the recursive variants below pass true
		// so the whole subtree is checked.
		ModelGroupValidator.validateElement(this, null, false);
	}

	// Public method to validate element tree
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	// Public method to validate element with error handler
	// No exception is thrown. Error handler reports any errors
	public void validate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, false);
	}

	// Public method to validate element tree with error handler
	// No exception is thrown. Error handler reports any errors
	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}

	public int getLineNumber() {
		// The lookup is by local name "location" in a namespace built by the factory; with no such
		// attribute, or one that is not a LocationAttribute, the method returns -1.
		Attribute attrib = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));
		if (attrib != null && attrib instanceof LocationAttribute) {
			return ((LocationAttribute) attrib).getLineNumber();
		} else {
			return -1;
		}
	}

	public int getColumnNumber() {
		Attribute attrib = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));
		if (attrib != null && attrib instanceof LocationAttribute) {
			return ((LocationAttribute) attrib).getColumnNumber();
		} else {
			return -1;
		}
	}

	public ADDR3 cloneThis(boolean deep) throws CloneNotSupportedException {
		// The copy starts with a null element argument and shares this element's qName and
		// factory.
		ADDR3Impl newElement = new ADDR3Impl(qName, null, factory);
		if (deep) {
			Attribute attrib;
			Iterator attribs = getAttributeIterator();
			while (attribs.hasNext()) {
				attrib = (Attribute) attribs.next();
				newElement.setAttribute((Attribute) attrib.cloneNode(true));
			}
		} else {
			// A shallow copy shares this element's attribute map object, so attributes set later
			// on either element show on both.
			newElement.attribMap = this.attribMap;
		}
		if (deep) {
			// Deep copy: a String value is reused as is, since Java strings are immutable. Other
			// non-null data is converted through toString. Null data leaves the copy's data unset.
			if (this.dataValue instanceof String) {
				newElement
						.setData((this.dataValue == null ? (String) null
								: (String) this.dataValue));
			} else {
				if (this.dataValue != null) {
					try {
						newElement.setData(new String(this.dataValue
								.toString()));
					} catch (Exception e) {
						throw new DataValidationException(e.toString(), this);
					}
				}
			}
		} else {
			// A shallow copy receives the same data reference, whatever its type.
			newElement.setData(this.dataValue);
		}

		return newElement;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public ADDR3 deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			// Callers get null instead of an exception when cloning is refused.
			return null;
		}
	}

	public ADDR3 shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

}
