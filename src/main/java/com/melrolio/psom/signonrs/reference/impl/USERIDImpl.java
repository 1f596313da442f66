package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.USERID;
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
import java.util.Stack;

/**
 * This class represents the "USERID" element.
 */
public class USERIDImpl extends DataElement implements USERID {

	// Initialize the ModelGroup for this element.
	static {
		// Runs once at class load, so all instances share one model group.
		initModelGroup();
	}

	/**
	 * Will initialize <code>modelGroup</code>.
	 */
	private static void initModelGroup() {
		// Make sure the interface factory has been created.
		Factory.getFactory();

		// Create <code>sequenceGroup</code>.
		com.melrolio.sdom2.reference.ModelGroup sequenceGroup = null;
		{
			// Collect the particles of the group.
			Stack elementGroupEntries = new Stack();
			List sequenceParticles = new LinkedList();
			elementGroupEntries.push(sequenceParticles);

			// Create the text node particle
			{
				// A single text particle means the element carries text only and no child
				// elements.
				Particle particle = Particle.createTextParticle();
				sequenceParticles.add(particle);
			}

			// Create the model group.
			sequenceGroup = new com.melrolio.sdom2.reference.ModelGroup(sequenceParticles, (byte)0);
		}
		modelGroup = sequenceGroup;
	}

	/**
	 * The model group for the content model of this element.
	 * Assigned by <code>initModelGroup()</code> in the static initializer above.
	 */
	private static ModelGroup modelGroup;

	/**
	 * Returns the model group for the content model of this element.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Returns the value of this simple element.
	 */
	public String getValue() {
		// Returns null when no data is set.
		return (String)getData();
	}

	/**
	 * Sets the value of this simple element.
	 */
	public USERID setValue(String value) {
		setData(value);
		return this;
	}

	/**
	 * Sets the value of this simple element by parsing <code>value</code>.
	 */
	public void setFromString(String value) {
		try {
			// A null value makes the String constructor throw NullPointerException, which is
			// rethrown here as a DataValidationException tied to this element.
			setData(new String(value));
		} catch (Exception exception) {
			throw new DataValidationException(exception.toString(), this);
		}
	}

	/**
	 * Creates a new instance.
	 */
	protected USERIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}

	/**
	 * Validates this element.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Validates this element and its content.
	 */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Validates this element, reporting problems to <code>errorHandler</code>.
	 */
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	/**
	 * Validates this element and its content, reporting problems to <code>errorHandler</code>.
	 */
	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Returns the line number from the location attribute, or -1 if there is none.
	 */
	public int getLineNumber() {
		// Returns -1 when the SDOM2 location attribute is missing or is not a LocationAttribute.
		Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute) {
			return ((LocationAttribute)attribute).getLineNumber();
		}
		return -1;		
	}

	/**
	 * Returns the column number from the location attribute, or -1 if there is none.
	 */
	public int getColumnNumber() {
		Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute) {
			return ((LocationAttribute)attribute).getColumnNumber();
		}
		return -1;		
	}

	/**
	 * Creates a clone of this element.
	 */
	public USERID cloneThis(boolean deepCopy) throws CloneNotSupportedException {
		USERIDImpl clone = null;
		// The null parent leaves the clone detached from any tree.
		clone = new USERIDImpl(qName, null, factory);
		// A deep copy clones each attribute, while a shallow copy shares this element's attribute
		// map, so changes then show on both.
		if (deepCopy) {
			Iterator iterator = getAttributeIterator();
			while (iterator.hasNext()) {
				Attribute attribute = (Attribute)iterator.next();
				clone.setAttribute((Attribute)attribute.cloneNode(true));
			}
		} else {
			// Share the attributes.
			clone.attribMap = attribMap;
		}
		// Strings are immutable, so a String value is shared without copying. In a deep copy, any
		// other non-null value is stored as its toString() text. A null value leaves the clone
		// without data.
		if (!deepCopy || dataValue instanceof String) {
			// Copy the value.
			clone.setData(dataValue);
		} else {
			if (dataValue != null) {
				try {
					clone.setData(new String(dataValue.toString()));
				} catch (Exception exception) {
					throw new DataValidationException(exception.toString(), this);
				}
			}
		}
		return clone;
	}

	/**
	 * Creates a clone of this node.
	 */
	public Node cloneNode(boolean deepCopy) throws CloneNotSupportedException {
		// Delegates, so callers typed as Node get the same copy as from cloneThis().
		return cloneThis(deepCopy);
	}

	/**
	 * Returns a deep clone of this element, or <code>null</code> if cloning fails.
	 */
	public USERID deepClone() {
		try {
			// A CloneNotSupportedException becomes a null result instead of being propagated.
			return cloneThis(true);
		} catch (CloneNotSupportedException exception) {
			// Not expected; report failure as null.
			return null;
		}
	}

	/**
	 * Returns a shallow clone of this element, or <code>null</code> if cloning fails.
	 */
	public USERID shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException exception) {
			// Not expected; report failure as null.
			return null;
		}
	}
}
