package com.melrolio.sdom2.reference;

/**
 * A TypedAttribute whose value was defaulted (implied) rather than specified in the source, such
 * as an attribute added by a parser or an annotator. Unlike TypedAttribute it may be created
 * outside this package.
 */
public class DefaultedAttribute extends TypedAttribute {

	public DefaultedAttribute(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, int type) {
		super(qName, parent, type);
	}

	public DefaultedAttribute(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, int type, Object value) {
		super(qName, parent, type);
		setData(value);
	}

	/**
	 * Always false: the value was not specified in the source.
	 */
	public boolean wasSpecified() {
		return false;
	}
}
