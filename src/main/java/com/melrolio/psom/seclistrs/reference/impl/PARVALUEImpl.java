package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.PARVALUE;

/**
 * Numeric data element that uses AMOUNTTYPE_DataType. Values are stored as Double.
 */
public class PARVALUEImpl extends
	 com.melrolio.sdom2.reference.DataElement
		implements PARVALUE {



	/**
	 * Get the DataType for this component.
	 */
	
	public com.melrolio.sdom2.DataType getDataType() {
		return AMOUNTTYPE_DataType.getInstance();
	}
	
	/*
	 * initModelGroup - Initialize static model group structure for this element
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;

	static {
		// The model group is built once, when the class loads, and every instance shares it.
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup localModelGroup = null;
		java.util.Stack stack = new java.util.Stack();
		java.util.List particleList = new java.util.LinkedList();
		{  // Start compositor block.
			particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle
			 .createTextParticle());
		} // End compositor block.
		localModelGroup =
		 new com.melrolio.sdom2.reference.ModelGroup(particleList,
			(byte) 0);
		modelGroup = localModelGroup; // Save reference to completed block.
	}

	/**
	 * getModelGroup - Return the model group which defines children of this 
	 * element.
	 */
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	
	public double getValue() {
		// Unset data is reported as NaN, so callers cannot tell an empty element from a stored
		// NaN. The cast assumes the data is a Double.
		Object valueObject = getData();

		if (valueObject == null) {
			return Double.NaN;
		}
		return ((Double) valueObject).doubleValue();
	}

	
	public PARVALUE setValue(double value) {
		setData(new java.lang.Double(value));		
		return this;
	}

	
	public void setFromString(String value) {
			
		// Parsed with the Double constructor, which ignores surrounding whitespace; for example, "
		// 1e3 " gives 1000.0. Null or non-numeric text becomes a DataValidationException.
		try {
			setData(new Double(value));
		}
		catch (Exception e) {
			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
		}
    }
	protected PARVALUEImpl(com.melrolio.sdom2.QName name,
								 com.melrolio.sdom2.Element parent,
								 com.melrolio.sdom2.reference.Factory factory) {
		super(name, parent, factory);
	}

	
	public void validate() throws com.melrolio.sdom2.ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler handler) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,  handler, false);
	}
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
	}
	
	public int getLineNumber() {
		com.melrolio.sdom2.Attribute attribute =
			getAttribute("location",
			 factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (attribute != null &&
			 attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
			return ((com.melrolio.sdom2.reference.LocationAttribute)
			 attribute).getLineNumber();
		}
		
		return -1;
	}
	
	
	public int getColumnNumber() {
		com.melrolio.sdom2.Attribute attribute =
			getAttribute("location",
			 factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (attribute != null &&
			 attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
			return ((com.melrolio.sdom2.reference.LocationAttribute)
			 attribute).getColumnNumber();
		}
		return -1;
	}
	
	
	/**
	 * cloneThis - CommonClone implementation method for this class.
	 */ 
	public PARVALUE cloneThis(boolean deep) throws CloneNotSupportedException {
		

		PARVALUEImpl cloneObject = null;
		// The clone is given a null parent, so it stays detached until it is inserted somewhere.
		cloneObject = new PARVALUEImpl(qName, null, factory);
		
		
		// A deep copy clones each attribute. A shallow copy shares the attribute map, so an
		// attribute change on either node shows on both.
		if (deep) {  // Deep Copy/Clone
			for (java.util.Iterator iter = getAttributeIterator();
				iter.hasNext();) {  // Copy attributes to new node.
				com.melrolio.sdom2.Attribute attribute =
				 (com.melrolio.sdom2.Attribute) iter.next();
				cloneObject.setAttribute((com.melrolio.sdom2.Attribute)
				 attribute.cloneNode(true));
			} // Next

		}
		else {  // Shallow Copy/Clone
			// The clone shares the attribute map of the cloned object.
			cloneObject.attribMap = this.attribMap;
		}


		// A non-String value is rebuilt by printing it and parsing it back, which keeps a Double's
		// exact value: 12.5 becomes "12.5" and then 12.5 again. Null data is left unset on the
		// clone.
		if (deep) {
			// Non-String data values are rebuilt and passed through setData
			// on the clone so that they are validated again.
			if (!(this.dataValue instanceof String)) // Non-String data value
			{
				if (this.dataValue != null) {
					try {
						cloneObject.setData(new Double(
						 this.dataValue.toString()));
					}
					catch (Exception e) {
						throw new com.melrolio.sdom2.DataValidationException(
						 e.toString(), this);
					}
				}
			}
			else   // String data value -- does not need to be cloned
			{
				// The clone shares the immutable String data value.
				cloneObject.setData(dataValue);
			}
		}
		else   // Shallow Copy/Clone
		{
			// The clone shares the data value of the cloned object.
			cloneObject.setData(dataValue);
		}
		

		return cloneObject; 
	}
	
	
	/**
	 * cloneNode( ) -- specified by com.melrolio.sdom2.Node.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	 }
	
	
	/**
	 * deepClone( ) -- Creates a perfect copy of the object and all of its 
	 * sub-objects.
	 */
	public PARVALUE deepClone() {
			// CloneNotSupportedException is swallowed here, and the caller gets null.
			try {
					return this.cloneThis(true);
			}
			catch (CloneNotSupportedException e) {
				return null;
			}
	}
	
	
	/**
	 * shallowClone( ) -- Creates a shallow copy of the single object.
	 */
	public PARVALUE shallowClone() {
			try {
					return this.cloneThis(false);
			}
			catch (CloneNotSupportedException e) {
				return null;
			}
	}
}
