package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrs.reference.MODPENDING;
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
 * MODPENDINGImpl
 *
 * Defines a class for the MODPENDING element.
 */
public class MODPENDINGImpl extends DataElement implements MODPENDING {
    /**
     * static instance of this elements ModelGroup.
     */
    private static ModelGroup modelGroup = null;
    
    /**
     * Static constructor (runs automatically the first time the class is
     * accessed).
     */
    static {
        // Builds the content model once, when the class is first used; every MODPENDING instance
        // then returns this same object.
        initModelGroup();
    }
    
    /**
     * Gets the DataType for this element.
     */
    public DataType getDataType() {
        // Boolean data type; setFromString and deep cloning both build BooleanType values to match
        // it.
        return BOOLEAN_DataType.getInstance();
    } // getDataType()
    
    /**
     * Initializes the model group that defines the content model for this
     * element.
     */
    private static void initModelGroup() {
        // This runs inside class initialization, so an exception here becomes an
        // ExceptionInInitializerError and the class cannot be used.
        Factory factory = Factory.getFactory(); // Factory for this element
        Object elementDecl = null; // The element declaration
        Object groupDecl = null; // The model group declaration
        
        Stack typeInheritStack = new Stack(); // Inheritance stack
        
        List particles = new LinkedList(); // List of particles
        // The content model has one particle, built by createTextParticle; the text is turned into
        // a BooleanType by setFromString.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    } // initModelGroup()
    
    /**
     * Gets a model group appropriate for this elements content.
     */
    public ModelGroup getModelGroup() {
        // This is the shared static instance, so changing it would affect every MODPENDING
        // element.
        return modelGroup;
    } // getModelGroup()
    
    /**
     * Gets the BooleanType.
     */
    public BooleanType getValue() {
        // The cast assumes the stored data is a BooleanType; any other type throws
        // ClassCastException here.
        return (BooleanType) getData();
    } // getValue()
    
    /**
     * Sets the BooleanType.
     */
    public MODPENDING setValue(
            BooleanType value) {
        // Returns this so that setters can be chained.
        setData(value);
        return this;
    } // setValue(BooleanType)
    
    /**
     * Parses the contents (character data) of this element to the specific Java
     * type for this element and sets the value.
     */
    public void setFromString(String s) {
        try {
            // Whatever the BooleanType constructor throws for s is rethrown as
            // DataValidationException carrying this element. The cause survives only as its
            // toString() text.
            setData(new BooleanType(s));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        } // catch
    } // setFromString(String)
    
    /**
     * Creates a new <code>MODPENDINGImpl<code> object as an empty element.
     * Subclasses may invoke this method to "narrow" <code>MODPENDINGImpl<code>
     * elements.
     */
    protected MODPENDINGImpl(QName qName, Element parentElement,
            com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
        Object elementDecl = null; // The element declaration
        Object groupDecl = null; // The model group declaration
    } // MODPENDINGImpl(QName, Element, Factory)
    
    /**
     * Validates this element.  Asserts that this element is both valid itself
     * and is appropriate content for its parent.  Assumes that the subtree has
     * already been validated.
     */
    public void validate() throws ValidationException {
        // Passing false checks only this element; the recursive variants pass true to walk the
        // subtree.
        ModelGroupValidator.validateElement(this, null, false);
    } // validate()
    
    /**
     * Validates this element and its subtree.  Asserts that this element is
     * both valid itself and is appropriate content for its parent.  Validates
     * all elements and attributes in the subtree.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    } // recursivelyValidate()
    
    /**
     * Will validate this element until it finds an error, an ErrorHandler
     * is utilized to provide the application notification of such.  Assumes
     * that the element subtree has already been validated.  Default behaviour
     * will be the element reports the first error to the ErrorHandler and will
     * not continue to validate other elements.
     */
    public void validate(ErrorHandler errorHandler) {
        // Unlike validate(), this overload declares no ValidationException; errors go to
        // errorHandler.
        ModelGroupValidator.validateElement(this, errorHandler, false);
    } // validate(ErrorHandler)
    /**
     * Will recursively validate this element until it finds an error, an
     * ErrorHandler is utilized to provide the application notification of such.
     * Default behaviour will be the element reports the first error to the
     * ErrorHandler and will not continue to validate other elements.
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    } // recursivelyValidate(ErrorHandler)
    
    /**
     * Returns this elements line number if known.
     */
    public int getLineNumber() {
        // The position is read from an attribute named "location" in a fixed namespace, not from
        // the element itself.
        Attribute attr = getAttribute("location", // NAME
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute) attr).getLineNumber();
        } else {
            // Returns -1 when that attribute is absent or is not a LocationAttribute.
            return -1;
        } // else
    } // getLineNumber()
    /**
     * Returns this elements column number if known.
     */
    public int getColumnNumber() {
        Attribute attr = getAttribute("location", // NAME
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute) attr).getColumnNumber();
        } else {
            return -1;
        } // else
    } // getColumnNumber()
    /**
     * Method required to be implemented by all Nodes.  Deep is part of the
     * DOM specification, and is used in Nodes that have a sub-tree that maybe
     * cloned, Element being one such node.
     */
    public MODPENDING cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone gets a null parent, so it starts out detached from any tree.
        MODPENDINGImpl clone = new MODPENDINGImpl(qName, null, factory);
        
        // Clone attributes if deep clone
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
                Attribute attr = (Attribute) iter.next();
                clone.setAttribute((Attribute) attr.cloneNode(true));
            } // for
        } else {
            // A shallow clone shares the attribute map itself, so adding or removing an attribute
            // on either element shows on both.
            clone.attribMap = this.attribMap;
        } // else
        
        // Copy the data value, rebuilding it from its string form if deep clone
        if (deep && !(dataValue instanceof String)) {
            // A deep clone round-trips the value through toString() and new BooleanType(String),
            // giving a separate object. If that text is not accepted, DataValidationException is
            // thrown. A null value skips setData.
            if (dataValue != null) {
                try {
                    clone.setData(new BooleanType(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                } // catch
            } // if
        } else {
            // A shallow clone shares the BooleanType object, and a String value is shared in
            // either mode.
            clone.setData(this.dataValue);
        } // else
        
        return clone;
    } // cloneThis(boolean)
    
    /**
     * Method required to be implemented by all Nodes.  Deep is part of the
     * DOM specification, and is used in Nodes that have a sub-tree that maybe
     * cloned, Element being one such node.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Uses the same copy rules as cloneThis, typed as Node.
        return cloneThis(deep);
    } // cloneNode(boolean)
    
    /**
     * Does a deep clone of this node, cloning its attributes as well.
     */
    public MODPENDING deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        } // catch
        return null;
    } // deepClone()
    
    /**
     * Does a shallow clone of this node.  This will clone this and only this
     * Node and will not clone any children.  Attribute data that is an object
     * type is not cloned, the reference is propagated to the new Node.
     */
    public MODPENDING shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        } // catch
        return null;
    } // shallowClone()
    
} // class MODPENDINGImpl
