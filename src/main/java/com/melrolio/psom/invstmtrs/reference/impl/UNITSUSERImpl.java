package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.UNITSUSER;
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
public class UNITSUSERImpl extends DataElement implements UNITSUSER {

    /**
     * One model group serves all UNITSUSER elements; it is built once, at class load.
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
        return INTEGER_DataType.getInstance();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Factory factory2 = null;
        Factory factory3 = null;
        Stack stack = new Stack();

        List particles = new LinkedList();

        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // A single text particle means text content only, no child elements.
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
        if (o==null) {
            // Long.MIN_VALUE stands for "no data", so that one long value cannot be stored and
            // read back unambiguously.
            return Long.MIN_VALUE;
        } else {
            // Stored data must be a Long, or this cast throws ClassCastException.
            return ((Long) o).longValue();
        }
    }

    /**
     * SDOM2/Restriction: set data in Java primitive type.
     * @param value primitive value of element.
     * @return transformed element.
     */
    public UNITSUSER setValue(long  value) {
        setData(new Long(value));
        return this;
    }

    /**
     * Intiialize data from string.
     * @param value value in string
     */
    public void setFromString(String value) {
        try {
            // Parses whole decimal text, e.g. "100" gives 100. Null, fractional, or out-of-range
            // text fails and is rethrown as a DataValidationException tied to this element.
            setData(new Long(value));
        } catch (Exception e)  {
            throw new DataValidationException(e.toString(),this);
        }
    }

    /**
     * SDOM2-constructor
     */
    protected UNITSUSERImpl(QName qName,
                                         Element parentElement,
                                         com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
        INTEGER_DataType dt = null;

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
        // Returns -1 when the location attribute is missing or is not a LocationAttribute.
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
    public UNITSUSER cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone gets no parent, so it begins outside any tree.
        UNITSUSERImpl clone = new UNITSUSERImpl(qName, null, factory);

        // In a shallow copy both elements use the same attribute map, so attribute edits on one
        // appear on the other; a deep copy clones every attribute.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clone.setAttribute((Attribute) ((Attribute)it.next()).cloneNode(true));
            }
        } else {
            // for shallow copy, the attribute map is shared
            clone.attribMap = this.attribMap;
        }


        // A Long is deep-copied by text round trip, e.g. 100 becomes "100" and back to 100. String
        // data, and all shallow-copy data, is shared by reference. A deep clone of an element
        // without data stays without data.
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
     * Deep clone of an UNITSUSER.
     *
     * @see Node#cloneNode
     */
    public UNITSUSER deepClone() {
        try {
            // Returns null, not an exception, if cloning is not supported; callers must allow for
            // null.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }

    /**
     * Shallow clone of an UNITSUSER.
     *
     * @see Node#cloneNode
     */
    public UNITSUSER shallowClone() {
        try {
             return   cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }
}
