package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.UNITSSTREET;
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
public class UNITSSTREETImpl extends DataElement implements UNITSSTREET {

    /**
     * Shared by every UNITSSTREET element and assigned once, when the class loads.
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

        // The group holds only a text particle, so the element takes text content and no child
        // elements.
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
        // No data gives Long.MIN_VALUE, so a stored Long.MIN_VALUE looks exactly like missing data
        // to callers.
        if (o==null) {
            return Long.MIN_VALUE;
        } else {
            // Stored data must be a Long; otherwise this cast throws ClassCastException.
            return ((Long) o).longValue();
        }
    }

    /**
     * SDOM2/Restriction: set data in Java primitive type.
     * @param value primitive value of element.
     * @return transformed element.
     */
    public UNITSSTREET setValue(long  value) {
        setData(new Long(value));
        return this;
    }

    /**
     * Intiialize data from string.
     * @param value value in string
     */
    public void setFromString(String value) {
        try {
            // Accepts whole decimal numbers only, e.g. "-42" gives -42. Null, "4.0", or text out
            // of the long range fail and are rethrown as DataValidationException for this element.
            setData(new Long(value));
        } catch (Exception e)  {
            throw new DataValidationException(e.toString(),this);
        }
    }

    /**
     * SDOM2-constructor
     */
    protected UNITSSTREETImpl(QName qName,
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
        // -1 means no usable location: the attribute is absent or is not a LocationAttribute.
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
    public UNITSSTREET cloneThis(boolean deep) throws CloneNotSupportedException {
        // Created with a null parent, so the clone is not attached to any tree.
        UNITSSTREETImpl clone = new UNITSSTREETImpl(qName, null, factory);

        // Shallow copies share one attribute map with the source, so later attribute edits on
        // either element show in both; deep copies get cloned attributes.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clone.setAttribute((Attribute) ((Attribute)it.next()).cloneNode(true));
            }
        } else {
            // for shallow copy, the attribute map is shared
            clone.attribMap = this.attribMap;
        }


        // Deep copies of a Long go through its text, e.g. 7 becomes "7" and then 7. String data,
        // and any data in a shallow copy, is shared by reference. Null data means the deep clone
        // is left without data.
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
     * Deep clone of an UNITSSTREET.
     *
     * @see Node#cloneNode
     */
    public UNITSSTREET deepClone() {
        try {
            // Returns null, not an exception, if cloning is not supported, so the result may be
            // null.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }

    /**
     * Shallow clone of an UNITSSTREET.
     *
     * @see Node#cloneNode
     */
    public UNITSSTREET shallowClone() {
        try {
             return   cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }
}
