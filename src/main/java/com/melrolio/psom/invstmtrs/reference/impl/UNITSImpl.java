package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.UNITS;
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
 * SDOM2 implementation class.
 *
 *
 */
public class UNITSImpl extends DataElement implements UNITS {

    /**
     * Shared by every UNITS element; assigned once when the class loads.
     */
    private static ModelGroup modelGroup = null;

    /**
     * SDOM2: static construction for model group, and
     * global factory
     */
    static {
        initModelGroup();
    }

    /**
     * SDOM2: this element is a data element
     * and therefore has no child elements.
     *
     * @return the datatype constant.
     */
    public DataType getDataType() {
        return QUANTITYTYPE_DataType.getInstance();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Factory factory2 = null;
        Factory factory3 = null;
        Stack stack = new Stack();

        List particles = new LinkedList();

        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // A single text particle: the element carries text content only and no child elements.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    /**
     * SDOM2: return the model group for this element.
     *
     * @return model group.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * SDOM2/Restriction: get data in Java primitive type.
     * @return primitive value of element; Long.MIN_VALUE if no data is set.
     */
    public long getValue() {
        Object o = getData();
        // Long.MIN_VALUE marks missing data, so a stored value equal to Long.MIN_VALUE cannot be
        // told apart from no data.
        if (o==null) {
            return Long.MIN_VALUE;
        } else {
            // Stored data is expected to be a Long; any other type makes this cast throw
            // ClassCastException.
            return ((Long) o).longValue();
        }
    }

    /**
     * SDOM2/Restriction: set data in Java primitive type.
     * @param value primitive value of element.
     * @return transformed element.
     */
    public UNITS setValue(long  value) {
        setData(new Long(value));
        return this;
    }

    /**
     * Intiialize data from string.
     * @param value value in string
     */
    public void setFromString(String value) {
        try {
            // Parses decimal text, e.g. "250" gives 250. Fractions such as "2.5", values beyond
            // the long range, and null all fail and are rethrown as DataValidationException.
            setData(new Long(value));
        } catch (Exception e)  {
            throw new DataValidationException(e.toString(),this);
        }
    }

    /**
     * SDOM2-constructor
     */
    protected UNITSImpl(QName qName,
                                         Element parentElement,
                                         com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
        QUANTITYTYPE_DataType dt = null;

    }

    /**
     * SDOM2: validate element.
     */
    public void validate() throws ValidationException {

        ModelGroupValidator.validateElement(this,null,false);

    }

    /**
     * SDOM2: validate element.
     */
    public void recursivelyValidate() throws ValidationException {

        ModelGroupValidator.validateElement(this,null,true);

    }

    /**
     * SDOM2: validate element, report errors.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,handler,false);
    }

    /**
     * SDOM2: validate element, report errors.
     */
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,handler,true);
    }

    /**
     * SDOM2: get line number where this element is from (in source XML).
     */
    public int getLineNumber() {
        // Gives -1 when there is no location attribute or it is not a LocationAttribute.
        Attribute a = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (a==null || !(a instanceof LocationAttribute)) {
            return -1;
        } else {
            return ((LocationAttribute) a).getLineNumber();
        }
    }


    /**
     * SDOM2: get column number where this element is from (in source XML).
     */
    public int getColumnNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (a==null || !(a instanceof LocationAttribute)) {
            return -1;
        } else {
            return ((LocationAttribute) a).getColumnNumber();
        }
    }

    /**
     * Clone an element.
     *
     */
    public UNITS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy has no parent element and so is detached from the tree.
        UNITSImpl clone = new UNITSImpl(qName, null, factory);

        // A shallow copy shares the attribute map with this element, so attribute changes on
        // either one affect both; a deep copy clones each attribute.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clone.setAttribute((Attribute) ((Attribute)it.next()).cloneNode(true));
            }
        } else {
            // for shallow copy, the attribute map is shared
            clone.attribMap = this.attribMap;
        }


        // A Long is copied by printing and re-parsing, e.g. 250 becomes "250" and back to 250.
        // String data, and all data in a shallow copy, is passed on by reference. Null data leaves
        // the deep clone without data.
        if(deep && !(this.dataValue instanceof String)) {
            if(this.dataValue!=null){
                try{
                    clone.setData(new Long( this.dataValue.toString()));
                } catch (Exception e) {
                        throw new DataValidationException(e.toString(),this);
                }
            }
        } else{
            clone.setData(this.dataValue);
        }
        return clone;
    }

    /**
     * Clone an node.
     *
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }


    /**
     * Deep clone of an UNITS.
     *
     * @see Node#cloneNode
     */
    public UNITS deepClone() {
        try {
            // Returns null, not an exception, if cloning is not supported; callers must check.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }

    /**
     * Shallow clone of an UNITS.
     *
     * @see Node#cloneNode
     */
    public UNITS shallowClone() {
        try {
             return   cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }
}
