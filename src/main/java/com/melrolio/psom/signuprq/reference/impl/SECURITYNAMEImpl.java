package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.SECURITYNAME;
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
 * Implementation of the SECURITYNAME element.
 * 
 */
public class SECURITYNAMEImpl extends DataElement implements SECURITYNAME {
	/**
	 * Built once, when the class loads, and shared by every instance; Factory.getFactory() must
	 * already work at that point.
	 */
	private static ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}

	private static void initModelGroup() {

		Factory factory = Factory.getFactory();

		@SuppressWarnings("rawtypes")
		List<com.melrolio.sdom2.reference.ModelGroup.Particle> list = null;

		Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> stack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();

		// The content is a single text particle
		list = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
		// The only particle is text, so this element carries a value and no child elements.
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * @return The value of the simple content as a String object.
	 */
	public String getValue() {
		// If the stored value is not a String, this cast throws ClassCastException.
		return (String) getData();
	}

	/**
	 * Sets the the value of this text node.
	 * 
	 * @param value
	 *            The new value.
	 * @return This node.
	 */
	public SECURITYNAME setValue(String value) {
		setData(value);
		return this;
	}

	public void setFromString(String s) {
		try {
			// A null s makes new String throw NullPointerException, which comes out as a
			// DataValidationException naming this node.
			setData(new String(s));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param qname
	 *            The qualified name of the node.
	 * @param parent
	 *            The parent of this node, or null.
	 * @param f
	 *            The factory that should be used to create child nodes.
	 */
	protected SECURITYNAMEImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory f) {
		super(qname, parent, f);
	}

	/**
	 * Validates this model group.
	 * 
	 * @exception ValidationException
	 *                If this node is invalid.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Recursively validates this node and all its descendants.
	 * 
	 * @exception ValidationException
	 *                If this node is invalid.
	 */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Validates this model group.
	 * 
	 * @param h
	 *            Error handler in which to report any error messages.
	 */
	@Override
	public void validate(ErrorHandler h) {
		ModelGroupValidator.validateElement(this, h, false);
	}

	/**
	 * Recursively validates this node and all its descendants.
	 * 
	 * @param h
	 *            Error handler in which to report any error messages.
	 */
	@Override
	public void recursivelyValidate(ErrorHandler h) {
		ModelGroupValidator.validateElement(this, h, true);
	}

	// **BEGIN **
	// The line and column number of this element in an xml document are read
	// from its "location" attribute.
	/**
	 * @return The location of this element in an xml document in form of a line
	 *         number, or -1 if unknown.
	 */
	@Override
	public int getLineNumber() {
		// The attribute is looked up in the SDOM2 namespace with an empty prefix; an attribute
		// there that is not a LocationAttribute still gives -1.
		Attribute attr = getAttribute("location", factory
				.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute) attr).getLineNumber();

		return -1;
	}

	/**
	 * @return The location of this element in an xml document in form of a
	 *         column number, or -1 if unknown.
	 */
	@Override
	public int getColumnNumber() {
		Attribute attr = getAttribute("location", factory
				.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute) attr).getColumnNumber();

		return -1;
	}

	// **END **

	/**
	 * Creates a copy of this node. A deep copy clones the attributes and, unless
	 * the value is a String, rebuilds the value from its string form. A shallow
	 * copy shares the attribute map and the value.
	 * 
	 * @param
	 *            deep
	 *            <code>true</code> for a deep copy, <code>false</code> for a
	 *            shallow copy.
	 * @return A copy of this node.
	 */
	public SECURITYNAME cloneThis(boolean deep) throws CloneNotSupportedException {

		// The copy gets no parent, so it starts detached from any tree.
		SECURITYNAMEImpl n = new SECURITYNAMEImpl(qName, null, factory);

		// copy the attributes
		if (deep) {
			Iterator<Attribute> iterator = getAttributeIterator();

			while (iterator.hasNext())
				n.setAttribute((Attribute) iterator.next().cloneNode(true));
		} else {
			// Both nodes now hold one attribute map, so adding or removing an attribute on either
			// shows on both.
			n.attribMap = this.attribMap;
		}

		// A deep copy turns a non-String value into a String through toString. A String value is
		// shared, which is harmless because strings are immutable. A null value is skipped,
		// leaving the copy without a value.
		if (deep && !(dataValue instanceof String)) {
			if (dataValue != null) {
				try {
					n.setData(new String(dataValue.toString()));
				} catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
			}
		} else {
			n.setData(dataValue);
		}

		return (SECURITYNAME) n;
	}

	/**
	 * If {@code deep} is {@code true} then a deep clone is performed, otherwise
	 * a shallow clone is performed.
	 * 
	 * @param
	 *            deep
	 *            If {@code true} then a deep clone is performed. Otherwise a
	 *            shallow clone is performed.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		// Node-level copies follow the same attribute and value rules as cloneThis.
		return cloneThis(deep);
	}

	public SECURITYNAME deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
		}
		return null;
	}

	public SECURITYNAME shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException e) {
		}
		return null;
	}

}
