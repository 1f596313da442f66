package com.melrolio.sdom2.reference;

/**
 *A Class that represents an Attribute together with its attribute type.
* Package scope since although the class is used in the
* public interface, no Class references need to be
* exposed when using the class.
 *
 * Attributes have a <tt>name</tt> used to uniquely identify them within the scope
 * of the parent Element and a <tt>value</tt>.
 */
class TypedAttribute extends Attribute {
	protected int type = 0;

	protected TypedAttribute(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, int type) {
		super(qName,parent);
		this.type = type;
	}

	public int getAttributeType() {
		return type;
	}

	/**
	 *Returns an indicator as to whether the recieving Node was specified or
	 *defaulted.
	 *@return true if a value was set, false if an implied (non-specified) value was used
	 */
	public boolean wasSpecified() {
		// namespace mapping attributes count as not specified
		if (type == Attribute.NAMESPACE_MAPPING) return false;
		else return true;
	}

	/**
	 * String values are shared, since they are immutable. A deep copy of any other value is
	 * rebuilt from its string form when dataType is set, and otherwise through cloneValue. A
	 * shallow copy shares the value object. The copy has no parent.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
		TypedAttribute a2 = new TypedAttribute(qName,null,type);
		a2.dataType = dataType;
		if (attribValue == null) return a2;
		if (deep && !(attribValue instanceof String)) {
			if (dataType != null) a2.setFromString(attribValue.toString());
			else a2.attribValue = cloneValue();
		} else {
			a2.attribValue = attribValue;
		}
		return a2;
	}
}
