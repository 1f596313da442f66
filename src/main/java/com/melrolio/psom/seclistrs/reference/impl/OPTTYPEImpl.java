package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.OPTTYPE;

/**
 * Data element whose data type is OPTTYPES_DataType, which accepts only the values "PUT" and
 * "CALL".
 */
public class OPTTYPEImpl extends
	 com.melrolio.sdom2.reference.DataElement
		implements OPTTYPE {

	

	/**
	 * Get the DataType for this component.
	 */
	
	public com.melrolio.sdom2.DataType getDataType() {
		return OPTTYPES_DataType.getInstance();
	}
	
	/**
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
			// The group holds a single text particle, so this element has character content only.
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
	 **/
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	
	public String getValue() {
		// The cast assumes the stored data is a String.
		return (String) getData();
	}

	
	public OPTTYPE setValue(String value) {
		setData(value);		
		return this;
	}

	
	public void setFromString(String value) {
			
		// new String(null) throws NullPointerException. That, and any failure from setData,
		// reaches the caller as a DataValidationException on this element.
		try {
			setData(new String(value));
		}
		catch (Exception e) {
			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
		}
    }

	protected OPTTYPEImpl(com.melrolio.sdom2.QName name,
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
	
	/**
	 * Reads the location attribute in the SDOM2 namespace. Returns -1 when the attribute is absent
	 * or is not a LocationAttribute.
	 */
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
	public OPTTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
		

		OPTTYPEImpl cloneObject = null;
		// The clone is given a null parent, so it stays detached until it is inserted somewhere.
		cloneObject = new OPTTYPEImpl(qName, null, factory);
		
		
		// A deep copy clones each attribute. A shallow copy shares the attribute map, so an
		// attribute change on either node shows on both.
		if (deep) {  // Deep Clone/Copy
			for (java.util.Iterator iter = getAttributeIterator();
				iter.hasNext();) {  // Copy attributes to new node.
				com.melrolio.sdom2.Attribute attribute =
					(com.melrolio.sdom2.Attribute) iter.next();
				cloneObject.setAttribute((com.melrolio.sdom2.Attribute)
					attribute.cloneNode(true));
			} // Next

		}
		else {  // Shallow Clone/Copy
			// The clone shares the attribute map of the cloned object.
			cloneObject.attribMap = this.attribMap;
		}


		// On a deep copy, null data is not copied. A non-String value is replaced by its toString
		// form, so the clone always holds a String or nothing.
		if (deep) {
			// Non-String data values are rebuilt and passed through setData
			// on the clone so that they are validated again.
			if (!(this.dataValue instanceof String)) // Non-String data value
			{
				if (this.dataValue != null) {
					try {
						cloneObject.setData(new String(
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
		else   // Shallow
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
	public OPTTYPE deepClone() {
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
	public OPTTYPE shallowClone() {
			try {
				return this.cloneThis(false);
			}
			catch (CloneNotSupportedException e) {
				return null;
			}	
	}


}
