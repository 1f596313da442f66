/*
 * Backs an element whose content is a single String of text, checked against one shared model
 * group made of a lone text particle. The static block builds that group once, and getModelGroup
 * hands it to every instance. getValue and setValue read and write the inherited data value. The
 * validate overloads delegate to ModelGroupValidator, and the position getters read the location
 * attribute. deepClone, shallowClone and cloneNode all call cloneThis, which decides what the copy
 * shares with the original.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.POSTALCODE;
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
import java.util.Stack;

public class POSTALCODEImpl extends DataElement implements POSTALCODE {
    static private ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }
    static private void initModelGroup() {
        Factory factory = Factory.getFactory();
        ModelGroup modelGroup_1 = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle_1 = null;
        Stack modelGroupStack = new Stack();
        List particleList = new LinkedList();
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // The group is stored straight into the static field; a single text particle means the
        // element carries character data and no child elements.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }
    /** Get the model group that defines the structural schema
     *  for the element.
     *  @return The object modeling the structure of the XML schema
     *  model group.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    /** Get the complex type as a data value.
     */
    public String getValue() {
        return (String)getData();
    }
    /** Set the complex type as a data value.
     */
    public POSTALCODE setValue(String value) {
        // Stores the reference passed in and returns this element for chaining.
        setData(value);
        return this;
    }
    /** Set the complex type as a string.
     *  This sets the data value of this element to a new String object
     *  copied from the passed in argument.
     */
    public void setFromString(String value) {
        try {
            // A null value makes new String throw NullPointerException; that and any exception
            // from setData are wrapped in a DataValidationException that carries this element.
            setData(new String(value));
        }
        catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }
    protected POSTALCODEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
        ModelGroup modelGroup_1 = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    }
    public void validate() throws ValidationException {
        // The cast picks out the ErrorHandler overload for null; the recursive variants pass true
        // as the last argument, and the handler forms pass the caller's handler.
        ModelGroupValidator.validateElement(this, (ErrorHandler)null, false);
    }
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, (ErrorHandler)null, true);
    }
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }
    public int getLineNumber() {
        // Position comes from the location attribute in the SDOM2 namespace with an empty prefix;
        // when no such LocationAttribute exists, the method returns -1, and getColumnNumber does
        // the same.
        Attribute locationAttribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute != null && locationAttribute instanceof LocationAttribute) {
            return ((LocationAttribute)locationAttribute).getLineNumber();
        }
        return -1;
    }
    public int getColumnNumber() {
        Attribute locationAttribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute != null && locationAttribute instanceof LocationAttribute) {
            return ((LocationAttribute)locationAttribute).getColumnNumber();
        }
        return -1;
    }
    /**
     * The new copy has no parent. When deep is false it takes the same attribute map object as
     * this element, so later attribute changes on either are seen by both; when deep is true each
     * attribute is cloned on its own.
     */
    public POSTALCODE cloneThis(boolean deep) throws CloneNotSupportedException {
        POSTALCODEImpl object = new POSTALCODEImpl(qName, null, factory);
        if (deep) {
            Iterator it = this.getAttributeIterator();
            while (it.hasNext()) {
                Attribute originalAttribute = (Attribute)it.next();
                object.setAttribute((Attribute)originalAttribute.cloneNode(deep));
            }
        }
        else {
            object.attribMap = this.attribMap;
        }
        // Trace: shallow, or a String value such as "94105", goes through setData with the same
        // reference; deep with a non-String value stores new String(dataValue.toString()); deep
        // with null data leaves the copy's value unset.
        if (!deep || dataValue instanceof String) {
            object.setData(dataValue);
        }
        else if (dataValue != null) {
            try {
                object.setData(new String(dataValue.toString()));
            }
            catch (Exception e) {
                throw new DataValidationException(e.toString(), this);
            }
        }
        return object;
    }
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (Node)cloneThis(deep);
    }
    /**
     * A CloneNotSupportedException from cloneThis gives null here and in shallowClone, so a null
     * return is the only sign of that failure.
     */
    public POSTALCODE deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public POSTALCODE shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
