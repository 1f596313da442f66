/*
 * Represents a leaf data element whose content is a single double amount, typed by AMOUNTTYPE and
 * limited by a model group that allows only text. Values enter through setValue or setFromString
 * and come back through getValue. Validation is handed to ModelGroupValidator, and source
 * positions are read from a location attribute. The cloning methods all go through cloneThis,
 * which copies the attributes and the stored value into a new instance with no parent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.COMMISSION;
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

public class COMMISSIONImpl extends DataElement implements COMMISSION
{
	public DataType getDataType() {
		return AMOUNTTYPE_DataType.getInstance();
	}

    /**
     * Built once in the static initializer and shared by every instance; getModelGroup returns
     * this same object.
     */
    private static ModelGroup modelGroup = null;
    static {
    	initModelGroup();
    }
    
    private static void initModelGroup() {
		Factory.getFactory();
		QName particleQName = null;
		QName attributeQName = null;
		Object stackedList = null;
		Stack sequencedElements = new Stack();
		List list = new LinkedList();
		// The only particle is a text particle, so the element holds character data and no child
		// elements.
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		com.melrolio.sdom2.reference.ModelGroup tmpModelGroup =
			new com.melrolio.sdom2.reference.ModelGroup(
			list, (byte) 0);
		modelGroup = tmpModelGroup;
    }

    public ModelGroup getModelGroup()
    {
    	return modelGroup;
    }
    
    public double getValue() {
    	Object value = getData();
    	// Absent data yields NaN rather than 0, so callers can tell an unset amount from a zero
    	// one.
    	return value == null ? Double.NaN : ((Double)value).doubleValue();    	
    }
    
    public COMMISSION setValue(double value) {
    	setData(new Double(value));
    	return this;
    }
    
    public void setFromString(String value) {
    	try {
    		// Any parse failure, for example the string abc, is rethrown as a
    		// DataValidationException tied to this element.
    		setData(new Double(value));
    	}
    	catch(Exception e) {
    		throw new DataValidationException(e.toString(), this);
    	}
    }
    
    protected COMMISSIONImpl(QName qName, Element parentNode,
                             com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parentNode, factory);
    }
    
	public void validate() throws ValidationException
		{ ModelGroupValidator.validateElement(this, null, false); }

    public void recursivelyValidate() throws ValidationException
		{ ModelGroupValidator.validateElement(this, null, true); }

    public void validate(ErrorHandler errorHandler)
		{ ModelGroupValidator.validateElement(this, errorHandler, false); }

    public void recursivelyValidate(ErrorHandler errorHandler)
		{ ModelGroupValidator.validateElement(this, errorHandler, true); }

	public int getLineNumber() {
		Attribute attr = this.getAttribute("location", this.factory.createNamespace(
			"", "http://www.melrolio.com/2002/SDOM2"));
		// Returns -1 when there is no location attribute in the SDOM2 namespace, or when that
		// attribute is not a LocationAttribute.
		if((attr != null) && (attr instanceof LocationAttribute)) {
			return ((LocationAttribute)attr).getLineNumber();
		}
		return -1;
	}

	public int getColumnNumber() {
		Attribute attr = this.getAttribute("location", this.factory.createNamespace(
			"", "http://www.melrolio.com/2002/SDOM2"));
		if((attr != null) && (attr instanceof LocationAttribute)) {
			return ((LocationAttribute)attr).getColumnNumber();
		}
		return -1;
	}

    public com.melrolio.psom.invstmtrs.reference.COMMISSION cloneThis(boolean deep)
    	throws CloneNotSupportedException
    {
    	// The clone gets a null parent, so it starts detached from the original's tree.
    	COMMISSIONImpl tmpNode = new COMMISSIONImpl(qName, null, factory);
		if(deep) {
			for(Iterator iterator = getAttributeIterator();iterator.hasNext();) {
				tmpNode.setAttribute((Attribute)((Attribute)iterator.next()).cloneNode(true));
			}
		}
		else {
			// A shallow clone points at the same attribute map object as the original rather than
			// at a copy.
			tmpNode.attribMap = attribMap;
		}
		// Shallow clones and String data reuse the same value object. Deep clones of any other
		// non-null value get a fresh Double rebuilt from toString, so a stored 2.5 becomes new
		// Double("2.5").
		if(!deep || dataValue instanceof String) {
			tmpNode.setData(dataValue);
		}
		else if(dataValue != null) {
			try {
				tmpNode.setData(new Double(dataValue.toString()));
			}
			catch(Exception e) {
				throw new DataValidationException(e.toString(), this);
			}
			
		}
    	return tmpNode;
    }

    public Node cloneNode(boolean deep)
    	throws CloneNotSupportedException
    {
    	return cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.COMMISSION deepClone()
    {
    	try {
	    	return cloneThis(true);
    	}
    	catch(CloneNotSupportedException e2) {
    		// A clone failure is reported as null rather than as an exception.
    		return null;
    	}
    }

    public com.melrolio.psom.invstmtrs.reference.COMMISSION shallowClone()
    {
    	try {
	    	return cloneThis(false);
    	}
    	catch(CloneNotSupportedException e) {
    		return null;
    	}
    }

    
}
