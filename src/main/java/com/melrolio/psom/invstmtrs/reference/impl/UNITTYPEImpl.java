package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.UNITTYPE;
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
public class UNITTYPEImpl extends DataElement implements UNITTYPE {

    /**
     * Shared by every UNITTYPE element; assigned once when the class loads.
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
     * SDOM2: this element is a string element
     * and therefore has no child elements.
     *
     * @return the datatype constant.
     */
    public DataType getDataType() {
        return UNITTYPES_DataType.getInstance();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Factory factory2 = null;
        Factory factory3 = null;
        Stack stack = new Stack();

        List particles = new LinkedList();

        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // One text particle: the element holds text only, with no child elements.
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
     * SDOM2/Restriction: get data as a Java string.
     * @return value of element.
     */
    public String getValue() {
        // Returns null when no data is set; stored data must be a String, or the cast throws
        // ClassCastException.
        return  (String) getData();
    }

    /**
     * SDOM2/Restriction: set data as a Java string.
     * @param value value of element.
     * @return transformed element.
     */
    public UNITTYPE setValue(String  value) {
        // The value is stored as given, null included; nothing here checks it against the allowed
        // values.
        setData(value);
        return this;
    }

    /**
     * Intiialize data from string.
     * @param value value in string
     */
    public void setFromString(String value) {
        try {
            // Stores a fresh copy of the text; a null argument makes the String constructor throw,
            // and that is rethrown as DataValidationException.
            setData(new String(value));
        } catch (Exception e)  {
            throw new DataValidationException(e.toString(),this);
        }
    }

    /**
     * SDOM2-constructor
     */
    protected UNITTYPEImpl(QName qName,
                                         Element parentElement,
                                         com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
        UNITTYPES_DataType dt = null;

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
        // -1 means no source position: the location attribute is absent or of another class.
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
    public UNITTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
        // Built with a null parent, so the clone is detached from the tree.
        UNITTYPEImpl clone = new UNITTYPEImpl(qName, null, factory);

        // A shallow copy shares the attribute map with this element, so attribute changes show in
        // both; a deep copy clones each attribute.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clone.setAttribute((Attribute) ((Attribute)it.next()).cloneNode(true));
            }
        } else {
            // for shallow copy, the attribute map is shared
            clone.attribMap = this.attribMap;
        }


        // A String value takes the else branch and is shared by reference in both deep and shallow
        // copies. Only a non-String value is turned into a new String through toString.
        if(deep && !(this.dataValue instanceof String)) {
            if(this.dataValue!=null){
                try{
                    clone.setData(new String( this.dataValue.toString()));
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
     * Deep clone of an UNITTYPE.
     *
     * @see Node#cloneNode
     */
    public UNITTYPE deepClone() {
        try {
            // Returns null, not an exception, if cloning is not supported, so callers must check.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }

    /**
     * Shallow clone of an UNITTYPE.
     *
     * @see Node#cloneNode
     */
    public UNITTYPE shallowClone() {
        try {
             return   cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // ignored
            return null;
        }
    }
}
