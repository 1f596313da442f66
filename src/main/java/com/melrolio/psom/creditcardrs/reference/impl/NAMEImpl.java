package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.NAME;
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

/**
 * NAMEImpl
 *
 * Defines a class for the NAME element.
 */
public class NAMEImpl extends DataElement implements NAME {
    /**
     * static instance of this elements ModelGroup.
     */
    private static ModelGroup modelGroup = null;
    
    /**
     * Static constructor (runs automatically the first time the class is
     * accessed).
     */
    static {
        // Builds the content model once, when the class is first used; every NAME instance then
        // returns this same object.
        initModelGroup();
    }
    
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
        // The content model has one particle, built by createTextParticle; the element's content
        // is read through setFromString.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    } // initModelGroup()
    
    /**
     * Gets a model group appropriate for this elements content.
     */
    public ModelGroup getModelGroup() {
        // This is the shared static instance, so changing it would affect every NAME element.
        return modelGroup;
    } // getModelGroup()
    
    /**
     * Gets the String.
     */
    public String getValue() {
        // The cast assumes the stored data is a String; any other type throws ClassCastException
        // here.
        return (String) getData();
    } // getValue()
    
    /**
     * Sets the String.
     */
    public NAME setValue(
            String value) {
        // Returns this so that setters can be chained.
        setData(value);
        return this;
    } // setValue(String)
    
    /**
     * Parses the contents (character data) of this element to the specific Java
     * type for this element and sets the value.
     */
    public void setFromString(String s) {
        try {
            // A null argument makes the String constructor throw NullPointerException, which is
            // rethrown as DataValidationException.
            setData(new String(s));
        } catch (Exception e) {
            // The new exception carries this element; the cause survives only as its toString()
            // text.
            throw new DataValidationException(e.toString(), this);
        } // catch
    } // setFromString(String)
    
    /**
     * Creates a new <code>NAMEImpl<code> object as an empty element.
     * Subclasses may invoke this method to "narrow" <code>NAMEImpl<code>
     * elements.
     */
    protected NAMEImpl(QName qName, Element parentElement,
            com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
        Object elementDecl = null; // The element declaration
        Object groupDecl = null; // The model group declaration
    } // NAMEImpl(QName, Element, Factory)
    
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
    public NAME cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone gets a null parent, so it starts out detached from any tree.
        NAMEImpl clone = new NAMEImpl(qName, null, factory);
        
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
            // This branch is reached only for a deep clone of a non-String value, which is rebuilt
            // from toString(). A deep clone therefore always holds a String. A null value skips
            // setData.
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                } // catch
            } // if
        } else {
            // A String is immutable, so sharing it is enough; a shallow clone also shares any
            // non-String value.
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
    public NAME deepClone() {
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
    public NAME shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        } // catch
        return null;
    } // shallowClone()
    
} // class NAMEImpl
