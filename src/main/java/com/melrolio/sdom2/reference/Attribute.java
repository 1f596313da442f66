/*
 * Holds one named attribute value as any object, optionally typed by a DataType. setData stores
 * values as given, while setFromString converts through the DataType when one is set. Both
 * validate methods reject a null value and then defer to the DataType. Cloning builds a copy with
 * no parent; deep clones of non-String values are rebuilt, either by re-parsing their text through
 * the DataType or by copying known boxed types.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.ValidationException;

/**
 * Reference implementation of an Attribute.
 */
public class Attribute extends Node implements Data, com.melrolio.sdom2.Attribute
{
	/**
	 * Name and namespace are read through this, and both getters return null when it is null.
	 */
	protected com.melrolio.sdom2.QName qName;
	protected Object attribValue;
	/**
	 * When this is null, setFromString stores the raw string and validation checks only for null.
	 */
	protected DataType dataType = null;

	protected Attribute(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent)

	{
		super(parent);
		this.qName = qName;
	}

	public String getName()
	{
		return qName == null ? null : qName.getLocalName();
	}

	public com.melrolio.sdom2.Namespace getNamespace()
	{
		return qName == null ? null : qName.getNamespace();
	}

	public com.melrolio.sdom2.QName getQName()
	{
		return qName;
	}

	public int getAttributeType()
	{
		return Attribute.DATA;
	}

	public Object getData()
	{
		return attribValue;
	}

	public void setData(Object data)
	{
		this.attribValue = data;
	}

	public void setFromString(String value)
	{
		if (dataType == null)
			attribValue = value;
		else
		{
			// The string is converted here, so a numeric DataType could turn "5" into a number
			// instead of keeping the text.
			attribValue = dataType.createFromString(value);
		}
	}

	public String toString()
	{
		return attribValue != null ? attribValue.toString() : "";
	}

	public boolean wasSpecified()
	{
		return true;
	}

	public Class getDataClass()
	{
		return attribValue != null ? attribValue.getClass() : null;
	}

	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		if (attribValue == null) {
			throw new ValidationException("Attribute must have a value", this);
		}
		
		if (dataType != null) {
			dataType.validate(attribValue, this);
		}
	}

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		if (attribValue == null) {
			throw new ValidationException("Attribute must have a value", this);
		}
		
		if (dataType != null) {
			dataType.validate(attribValue, this);
		}
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		// The copy keeps the same qName and DataType.
		Attribute a = new Attribute(qName, null);
		a.dataType = dataType;
		if (attribValue == null) {
			return a;
		}
		else if (deep && !(attribValue instanceof String)) {
			if (dataType != null) {
				a.setFromString(attribValue.toString());
			}
			else
				a.attribValue = cloneValue();
		}
		else
			a.attribValue = attribValue;
		
		return a;
	}

	/**
	 * Only the listed boxed types and StringBuffer are copied; any other value type makes a deep
	 * clone throw CloneNotSupportedException.
	 */
	protected Object cloneValue() throws CloneNotSupportedException {
		if (attribValue instanceof Boolean) {
			Boolean b = (Boolean)attribValue;
			return new Boolean(b.booleanValue());
		}
		else if (attribValue instanceof Integer) {
			Integer i = (Integer)attribValue;
			return new Integer(i.intValue());
		}
		else if (attribValue instanceof Double) {
			Double d = (Double)attribValue;
			return new Double(d.doubleValue());
		}
		else if (attribValue instanceof Float) {
			Float f = (Float)attribValue;
			return new Float(f.floatValue());
		}
		else if (attribValue instanceof Short) {
			Short s = (Short)attribValue;
			return new Short(s.shortValue());
		}
		else if (attribValue instanceof Long) {
			Long l = (Long)attribValue;
			return new Long(l.longValue());
		}
		else if (attribValue instanceof StringBuffer) {
			StringBuffer s = (StringBuffer)attribValue;
			return new StringBuffer(s.toString());
		}
		else if (attribValue instanceof Character) {
			Character c = (Character)attribValue;
			return new Character(c.charValue());
		}
		else if (attribValue instanceof Byte) {
			Byte b = (Byte)attribValue;
			return new Byte(b.byteValue());
		}
		throw new CloneNotSupportedException();
	}

	public boolean isData()
	{
		return true;
	}

	public int getNodeType()
	{
		return Node.ATTRIBUTE;
	}

	public String toXMLString()
	{
		StringBuffer sb = new StringBuffer();
		// Writes qualifiedName="value", so a value of 3 gives prefix:local="3". A null value
		// becomes an empty string, and the value is escaped by escapeForXML.
		sb.append(qName.getQualifiedName()).append("=").append("\"");
		escapeForXML( toString(), sb ) ;
		sb.append("\"");
	    return sb.toString();
	}

	public DataType getDataType() {
		return dataType;
	}
	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

}
