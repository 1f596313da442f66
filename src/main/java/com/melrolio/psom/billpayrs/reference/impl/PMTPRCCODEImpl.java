package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTPRCCODE;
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

/**
 * Describes the expected child elements for <code>PMTPRCCODE</code> elements.
 */
public class PMTPRCCODEImpl extends DataElement implements PMTPRCCODE {

	/** 
	 * Return a DataType representing the data content for this element 
	 */	
	public DataType getDataType() {
		// The data type comes from PMTPRCCODES_DataType rather than from this class.
		return PMTPRCCODES_DataType.getInstance();
	}
		
	/*** Model group for this element ***/
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Init the model group object
	 */
	private static void initModelGroup() {
		// The content is a single text particle: character data only, with no child elements.
		Factory factory = Factory.getFactory();
		List particleList = null;

		// Stack used for creation of sub model groups
		Stack particleListStack = new Stack();

		if (particleList != null)
			particleListStack.push(particleList);

		// This model group does not contain nested model groups

		particleList = new LinkedList();

		particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}

	/**
	 * Return the model group describing the allowable DOM tree for this element
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Return the String value for this data element
	 */
	public String getValue() {
		// The cast fails if the stored data is not a String.
		return (String)getData();
	}

	/**
	 * This function sets the value of this element
	 */
	public PMTPRCCODE setValue(String data) {
		setData(data);
		return this;
	}

	/**
	 * Set the value of this element from a string (implements DataElement)
	 */		
	public void setFromString(String data) {
		try {
			// A null argument makes the String constructor throw NullPointerException, which is
			// rethrown as DataValidationException like any failure in setData.
			setData(new String(data));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	/**
	 * Constructor
	 * @param name the qualified name for the element
	 * @param parent the parent Element, or null
	 * @param factory the Factory for this element
	 */
	protected PMTPRCCODEImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {

		super(name, parent, factory);
	}

	/**
	 * Validate this element according to the constraints of the Schema that defines it
	 */
	public void validate() throws ValidationException {
		
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Validate this element (and all its descendants) according to the constraints of the Schema that defines it
	 */
	public void recursivelyValidate() throws ValidationException {
		
		ModelGroupValidator.validateElement(this, null, true);
	}
	
	/**
	 * Validate this element according to the constraints of the Schema that defines it
	 */
	public void validate(ErrorHandler handler) {
		
		ModelGroupValidator.validateElement(this, handler, false);
	}

	/**
	 * Validate this element (and all its descendants) according to the constraints of the Schema that defines it
	 */
	public void recursivelyValidate(ErrorHandler handler) {
		
		ModelGroupValidator.validateElement(this, handler, true);
	}
	
	/**
	 * Get the line number on which this element occurred (SDOM-specific)
	 */
	public int getLineNumber() {
		
		Attribute attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attrib == null || !(attrib instanceof LocationAttribute))
			return -1;
		else
			return ((LocationAttribute)attrib).getLineNumber();
	}
	
	/**
	 * Get the column number on which this element occurred (SDOM-specific)
	 */
	public int getColumnNumber() {
		
		Attribute attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attrib == null || !(attrib instanceof LocationAttribute))
			return -1;
		else
			return ((LocationAttribute)attrib).getColumnNumber();
	}
	
	/** 
	 * Create a clone of this object
	 */
	public PMTPRCCODE cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
		// Only attributes and the data value are copied; this element has no child groups.
		PMTPRCCODEImpl clone = new PMTPRCCODEImpl(qName, null, factory);

		// Deep clones each attribute; shallow shares the attribute map by reference.
		if (deep) {
			Iterator i = this.getAttributeIterator();
			while (i.hasNext())
				clone.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
		}
		else
			clone.attribMap = this.attribMap;
							
		// A deep clone stores a non-String value as its toString() text, for example an Integer 42
		// becomes "42", and a null value is not copied. Strings, and every value in a shallow
		// clone, are set as they are; Strings are immutable, so sharing them does not link the two
		// elements.
		if (deep && !(dataValue instanceof String)) {
			if (dataValue != null) {
				try {
					clone.setData(new String(dataValue.toString()));
				}
				catch (Exception e) {
					// The failure is reported against this element, the source of the clone.
					throw new DataValidationException(e.toString(), this);
				}
			}
		}
		else
			clone.setData(dataValue);
							
		return clone;
	}

	/** 
	 * Create a clone of this object
	 */
	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
		return cloneThis(deep);
	}
	
	/** 
	 * Create a deep clone of this object
	 */
	public PMTPRCCODE deepClone() {
		try {
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			// A CloneNotSupportedException yields null.
			return null;
		}
	}
	
	/** 
	 * Create a shallow clone of this object
	 */
	public PMTPRCCODE shallowClone() {
		try {
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
