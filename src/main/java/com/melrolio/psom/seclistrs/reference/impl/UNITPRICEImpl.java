package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.UNITPRICE;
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
public class UNITPRICEImpl extends DataElement implements UNITPRICE {

    /**
     * Shared by every UNITPRICE element; assigned once when the class loads and not changed
     * afterwards.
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
        return UNITPRICETYPE_DataType.getInstance();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Factory factory2 = null;
        Factory factory3 = null;
        Stack stack = new Stack();

        List particles = new LinkedList();

        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // The model holds a single text particle, so the element's content is text only, with no
        // child elements.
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
     * @return primitive value of element; NaN if no data is set.
     */
    public double getValue() {
        Object o = getData();
        // No stored data gives NaN rather than an exception; test with Double.isNaN, because NaN
        // never equals itself.
        if (o==null) {
            return Double.NaN;
        } else {
            // Stored data is expected to be a Double; any other type makes this cast throw
            // ClassCastException.
            return ((Double) o).doubleValue();
        }
    }

    /**
     * SDOM2/Restriction: set data in Java primitive type.
     * @param value primitive value of element.
     * @return transformed element.
     */
    public UNITPRICE setValue(double  value) {
        setData(new Double(value));
        return this;
    }

    /**
     * Intiialize data from string.
     * @param value value in string
     */
    public void setFromString(String value) {
        try {
            // Parses the text, e.g. "12.50" gives 12.5. Null or non-numeric text raises an
            // exception, which is rethrown as a DataValidationException tied to this element.
            setData(new Double(value));
        } catch (Exception e)  {
            throw new DataValidationException(e.toString(),this);
        }
    }

    /**
     * SDOM2-constructor
     */
    protected UNITPRICEImpl(QName qName,
                                         Element parentElement,
                                         com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
        UNITPRICETYPE_DataType dt = null;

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
        // A missing location attribute, or one of another class, gives -1, so -1 means the source
        // position is unknown.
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
    public UNITPRICE cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy is built with no parent, so it starts detached from any tree.
        UNITPRICEImpl clone = new UNITPRICEImpl(qName, null, factory);

        // In a shallow copy the clone shares this element's attribute map, so adding or removing
        // attributes on either one shows in both; a deep copy clones each attribute.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clone.setAttribute((Attribute) ((Attribute)it.next()).cloneNode(true));
            }
        } else {
            // for shallow copy, the attribute map is shared
            clone.attribMap = this.attribMap;
        }


        // A Double is copied by printing and re-parsing, e.g. 12.5 becomes "12.5" and then 12.5
        // again. A String value, and any value in a shallow copy, is handed over as the same
        // reference. With no data, a deep clone is left without data.
        if(deep && !(this.dataValue instanceof String)) {
            if(this.dataValue!=null){
                try{
                    clone.setData(new Double( this.dataValue.toString()));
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
     * Deep clone of an UNITPRICE.
     *
     * @see Node#cloneNode
     */
    public UNITPRICE deepClone() {
        try {
            // Returns null, not an exception, if cloning is not supported, so callers must check
            // for null.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }

    /**
     * Shallow clone of an UNITPRICE.
     *
     * @see Node#cloneNode
     */
    public UNITPRICE shallowClone() {
        try {
             return   cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }
}
