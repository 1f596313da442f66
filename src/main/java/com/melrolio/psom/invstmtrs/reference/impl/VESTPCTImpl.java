/*
 * Models a text-only element whose content is a single double-valued rate, typed by the shared
 * RATETYPE data type. A static initializer builds one model group that all instances share and
 * that allows only a text particle. getValue and setValue, as well as setFromString, store the
 * value boxed as a Double. Validation and clone methods mirror those of the composite elements.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.VESTPCT;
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

public class VESTPCTImpl extends DataElement implements VESTPCT {

    // Field which contains the model group for this element
    private static ModelGroup modelGroup = null;

	/**
	 * Every instance reports the same RATETYPE data type instance.
	 */
	public DataType getDataType() { return RATETYPE_DataType.getInstance(); }

	static {
		initModelGroup();
	}

    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();

        ModelGroup currentModelGroup = null;

        Stack mgStack = new Stack();
        if (currentModelGroup != null) mgStack.push(currentModelGroup);

        // Text-only content
        List particles0RateSum1 = new LinkedList();
        // A single text particle means no child elements are allowed, only character content.
        particles0RateSum1.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles0RateSum1, (byte) 0);

    }

    public ModelGroup getModelGroup() { return modelGroup; }

    public double getValue() {
        Object value = getData();
        // An unset value reads as Double.NaN, not 0.
        return (value == null) ? Double.NaN : ((Double) value).doubleValue();
    }

    public VESTPCT setValue(double value) {
        setData(new Double(value));
        return this;
    }

    /**
     * Parses the text into a Double. For example, "12.5" is stored as 12.5. Unparsable text such
     * as "abc", or null, throws inside the Double constructor, and the error is rethrown as a
     * DataValidationException that names this element.
     */
    public void setFromString(String stringIn) {
        try {
            setData(new Double(stringIn));
        } catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
    }

    protected VESTPCTImpl(QName qNameIn, Element parentIn, com.melrolio.sdom2.reference.Factory factoryIn) {
        super(qNameIn, parentIn, factoryIn);


    }

    public void validate() throws ValidationException {
         ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandlerIn) {
        ModelGroupValidator.validateElement(this, errorHandlerIn, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandlerIn) {
        ModelGroupValidator.validateElement(this, errorHandlerIn, true);
    }

    public int getLineNumber() {
        Attribute attribute = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
			return ((LocationAttribute) attribute).getLineNumber();
		else
			return -1;
    }

    public int getColumnNumber() {
        Attribute attribute = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
			return ((LocationAttribute) attribute).getColumnNumber();
		else
			return -1;
    }

    /**
     * A deep copy clones each attribute; a shallow copy shares the same attribute map. The copy is
     * created without a parent.
     */
    public VESTPCT cloneThis(boolean deep) throws CloneNotSupportedException {
        VESTPCTImpl newElement =
				new VESTPCTImpl(qName, null, factory);
        if (deep) {
            Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext())
                newElement.setAttribute(
                 (Attribute) ((Attribute) attributeIterator.next()).cloneNode(true));
        } else {
            newElement.attribMap = attribMap;
        }
        // For a deep copy of a non-String value, a new Double is rebuilt from the value's text, so
        // 12.5 becomes "12.5" and then 12.5 again. A null value leaves the copy unset. A shallow
        // copy, or a String value, passes the same reference through.
        if (deep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    newElement.setData(new Double(dataValue.toString()));
                } catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
            }
        } else {
            newElement.setData(dataValue);
        }
        return newElement;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException.
     */
    public VESTPCT deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
			return null;
		}
    }

    public VESTPCT shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
			return null;
		}
    }

}
