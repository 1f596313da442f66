package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.RELTYPE;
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
 * Element holding a single string value typed by RELTYPES_DataType, with text-only content.
 */
public class RELTYPEImpl extends DataElement implements RELTYPE {
    private static ModelGroup modelGroup;
    static {
        modelGroup = null;
        // Runs once when the class loads, so every instance returns this same content model.
        initModelGroup();
    }
    /**
     * For XML schema member elements which are data types.
     * @return the data type in the XML schema
     */
    public DataType getDataType() {
        return RELTYPES_DataType.getInstance();
    }
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup.Particle p2 = null;
        ModelGroup modelG2 = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
        Stack stack = new Stack();
        List list = new LinkedList();
        // The content model is one text particle, so this element carries character data and no
        // child elements.
        p = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        list.add(p);
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
    }
    /**
     * For elements having members.
     * @return get the content model of the element in the XML schema
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    /**
     * @see RELTYPE#getValue()
     */
    public String getValue() {
        // Throws ClassCastException if the stored data is not a String; null data returns null.
        return (String)getData();
    }
    /**
     * @see RELTYPE#setValue(String)
     */
    public RELTYPE setValue(String data) {
        // Returns this element so calls can be chained.
        setData(data);
        return this;
    }
    public void setFromString(String string) {
        try {
            // A null argument fails in the String constructor. That failure, like any from
            // setData, is rethrown as DataValidationException naming this element.
            this.setData(new String(string));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }
    protected RELTYPEImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
    }
    /**
     * For elements having members.
     * @throws ValidationException if not valid
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }
    /**
     * For elements having members.
     * @throws ValidationException if not valid
     */
    public void recursivelyValidate() throws ValidationException {
        // The true flag makes the validator check members as well as this element; validate()
        // passes false.
        ModelGroupValidator.validateElement(this, null, true);
    }
    /**
     * For elements having members.
     * @param errorHandler to place errors
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    /**
     * For elements having members.
     * @param errorHandler to place errors
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }
    /**
     * Returns the line number where the content for this element
     * begins in a document. This method requires that a
     * location attribute be specified for the document.
     *
     * @return The line number or -1 if unknown.
     */
    public int getLineNumber() {
        // Returns -1 when the attribute is absent or is not a LocationAttribute.
        Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (loc != null && loc instanceof LocationAttribute)
          return ((LocationAttribute)loc).getLineNumber();
        else
          return -1;
    }
    /**
     * Returns the column number where the content for this element
     * begins in a document. This method requires that a
     * location attribute be specified for the document.
     *
     * @return The column number or -1 if unknown.
     */
    public int getColumnNumber() {
        Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (loc != null && loc instanceof LocationAttribute)
          return ((LocationAttribute)loc).getColumnNumber();
        else
          return -1;
    }
    public RELTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
        RELTYPEImpl newNode;
        // The copy starts detached, with no parent element, in both modes.
        newNode = new RELTYPEImpl(qName, null, factory);
        if (deep) {
          // clone attribs
          for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
            Attribute origAttrib = (Attribute) iter.next();
            newNode.setAttribute((Attribute)origAttrib.cloneNode(true));
          }
        } else {
            // A shallow copy shares the same attribute map object, so attributes set or removed on
            // either node appear on the other.
            newNode.attribMap = attribMap;
        }
        // A deep copy of non-String data stores its toString() form; null data leaves the copy's
        // data unset.
        if (deep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    newNode.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(),this);
                }
            }
        } else {
            // String data, and any data in a shallow copy, is passed to the copy as the same
            // object.
            newNode.setData(dataValue);
        }
        return newNode;
    }
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    public RELTYPE deepClone() {
        try {
            // CloneNotSupportedException is swallowed, so the caller gets null instead of an
            // exception.
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException x) {
        }
        return null;
    }
    public RELTYPE shallowClone() {
        try {
            // As with deepClone, a CloneNotSupportedException yields null.
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException x) {
        }
        return null;
    }
}
