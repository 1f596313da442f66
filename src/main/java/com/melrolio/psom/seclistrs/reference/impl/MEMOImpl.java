package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.MEMO;
import com.melrolio.sdom2.Attribute;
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

/**
 * This is a text-only element whose value is a String. It has attributes and a data value but no
 * child elements.
 */
public class MEMOImpl extends DataElement implements MEMO {
    /** Model group object for this type. Shared by all instances of this class. */
    private static ModelGroup modelGroup = null;

    // Static constructor to instantiate model group.
    static {
        // Runs once at class load, so all MEMO instances share one model group.
        initModelGroup();
    }

    /** Build model group instance for this type. */
    private static void initModelGroup () {
        // Called only for its side effects. The returned factory is not used.
        Factory.getFactory();

        // Various temporary values used in the construction of the model group.
        List particleList = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

        particleList = new LinkedList();

        // Create simple data model group.
        particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        particleList.add(particle);

        // A single text particle is what makes this element text-only.
        MEMOImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
    }

    /**
     * Get the model group for this element.
     *
     * @return The model group.
     */
    public ModelGroup getModelGroup () {
        return modelGroup;
    }

    /**
     * Get field value.
     *
     * @return The value.
     */
    public String getValue () {
        // The cast assumes the stored data is a String. Any other type throws ClassCastException.
        return (String)getData();
    }

    /**
     * Set field value.
     *
     * @param value The value to set.
     * @return This element.
     */
    public MEMO setValue (String value) {
        // null is passed straight to setData, unlike setFromString.
        setData(value);
        return this;
    }

    /**
     * Sets the string value of the data object.
     *
     * @param dataString The data.
     */
    public void setFromString (String dataString) {
        try {
            // new String(null) throws NullPointerException, which the catch below turns into
            // DataValidationException, so a null argument never reaches setData.
            setData(new String(dataString));
        }
        catch (Exception e) {
            // Any failure from setData is rethrown as DataValidationException tied to this
            // element.
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     * Constructor.
     *
     * @param qName Qualified name for this element.
     * @param elem Document fragment. This is only useful if constructing from an existing document.  In general this is <code>null</code>.
     * @param factory Factory which created this element.
     */
    protected MEMOImpl (QName qName, Element elem, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, elem, factory);
    }

    /**
     * Validate, only for immediate data values, attributes, and mandatory child elements.
     *
     * @throws ValidationException With attached ValidationException if invalid data is found.
     */
    public void validate () throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate, recursively validating child elements.
     *
     * @throws ValidationException With attached ValidationException if invalid data is found.
     */
    public void recursivelyValidate () throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validate, only for immediate data values, attributes, and mandatory immediate child elements.
     *
     * @param handler Error handler, or <code>null</code>. If null, new ValidationException is thrown on encountering validation error.
     */
    public void validate (ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    /**
     * Validate, recursively validating child elements.
     *
     * @param handler Error handler, or <code>null</code>. If null, new ValidationException is thrown on encountering validation error.
     */
    public void recursivelyValidate (ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Return the line number in the input or output document that this node is recorded as having begun at.
     * If this node derives from either parsing a document or a programmatic document/node creation, and is
     * later output, then that line number is returned. Otherwise (e.g. the source of this node is neither
     * document parsing or programmatic document/node creation), the value <code>-1</code> is returned.
     *
     * @return The line number, or <code>-1</code> if the line number cannot be determined
     * (e.g. node is result of programmatic document/node creation).
     */
    public int getLineNumber () {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute)attr).getLineNumber();
        }

        return -1;
    }

    /**
     * Return the column number in the input or output document that this node is recorded as having begun at.
     * If this node derives from either parsing a document or a programmatic document/node creation, and is
     * later output, then that column number is returned. Otherwise (e.g. the source of this node is neither
     * document parsing or programmatic document/node creation), the value <code>-1</code> is returned.
     *
     * @return The column number, or <code>-1</code> if the column number cannot be determined
     * (e.g. node is result of programmatic document/node creation).
     */
    public int getColumnNumber () {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute)attr).getColumnNumber();
        }

        return -1;
    }

    /**
     * Clones this element and attributes.
     *
     * @param deep Recursively clone attributes and data value, if <code>true</code>.
     * @return A clone of this element and attributes.
     * @throws CloneNotSupportedException If cloning of an attribute is not supported.
     */
    public MEMO cloneThis (boolean deep) throws CloneNotSupportedException {
        // The clone starts with a null fragment and no parent.
        MEMOImpl clone = new MEMOImpl(qName, null, factory);

        // If we are supposed to clone attributes, do so.
        if (deep) {
            // Clone attributes.
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ){
                clone.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
            }
        }

        // Else copy over references to attributes.
        else {
            // The shallow clone shares the attribute map, so attribute changes on either element
            // show on both.
            clone.attribMap = attribMap;
        }

        // If we are supposed to clone the data as well, do so.
        if (deep && !(dataValue instanceof String)) {
            // Only non-String data is copied, as its toString form. For example, a Double 2.5
            // becomes the String "2.5". A null value skips this, and the clone's data is never
            // set.
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                }
                catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        // Else just copy the reference to the data value.
        else {
            // A String is immutable, so sharing the reference is as good as copying. The shallow
            // path also shares non-String values.
            clone.setData(dataValue);
        }

        return clone;
    }

    /**
     * Returns a copy of this <code>Node</code>. The returned <code>Node</code> will have no parent.
     *
     * @param deep Clone attributes and data value as well, if <code>true</code>.
     * @return The copy.
     * @throws CloneNotSupportedException If cloning of an attribute is not supported.
     */
    public Node cloneNode (boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns a deep copy of this <code>Element</code>. The returned <code>Element</code> will have no parent. Its
     * data value and attributes are copied.
     *
     * @return A deep copy of this <code>Element</code>, or <code>null</code> if cloning is not supported.
     */
    public MEMO deepClone () {
        try {
            // A CloneNotSupportedException becomes a null return, so callers must check for null.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    /**
     * Returns a shallow copy of this <code>Element</code>. The returned <code>Element</code> will have no parent. The
     * attributes collection is the same reference as the original attributes collection.
     *
     * @return A shallow copy of this <code>Element</code>, or <code>null</code> if cloning is not supported.
     */
    public MEMO shallowClone () {
        try {
            // This has the same null-on-failure contract as deepClone.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }
}
