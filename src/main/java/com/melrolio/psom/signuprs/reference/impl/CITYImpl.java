/*
 * Represents a CITY element whose content is plain text held as a String. A single text-only model
 * group is built once when the class loads and shared by every instance through getModelGroup.
 * Values are read and written through the inherited data slot, with setFromString wrapping any
 * failure in a DataValidationException. Validation is passed to ModelGroupValidator, location
 * lookups read a location attribute, and all three public clone methods route through cloneThis.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CITY;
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
 * This class encapsulates <code>CITY</code> elements.
 */
public class CITYImpl extends DataElement implements CITY {

    private static ModelGroup modelGroup = null;

    //class initializer: job is to initialize the modelGroup
    static {
        initModelGroup();
    }

    private static void initModelGroup() {

        Factory factory = Factory.getFactory();
        QName globalElementQName = null;
        Object xsi = null;
        StringBuffer currentXPath = null;
        

        Stack parentStack = new Stack();
        if (xsi != null){
            parentStack.push(xsi);
        }
        
        // The model group holds exactly one particle, a text particle, so CITY takes character
        // content and no child elements.
        List particles = new LinkedList();
        com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;
        
        // text-only content
        currentParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        particles.add(currentParticle);

        ModelGroup newModelGroup = null; 
        newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);

        //set static modelGroup
        CITYImpl.modelGroup = newModelGroup;
    }

    public ModelGroup getModelGroup() {
        //return reference to static modelGroup
        return CITYImpl.modelGroup;
    }
    
    /** 
     * Returns a wrapped Java <code>String</code> associated with the
     * <code>CITY</code> element.
     */
    public String getValue() { 
        // The cast assumes the stored data is a String, which setValue and setFromString ensure
        // when they are the only writers.
        return (String)getData();
    } //getter

    /** 
     * Sets the <code>CITY</code> element using a wrapped Java 
     * <code>String</code>. Returns this for call chaining.
     */
    public CITY setValue(String rvalue) { 
        setData(rvalue);
        return this;
    } //setter


    /**
     * Sets the <code>CITY</code> element using a Java 
     * <code>String</code>.
     *
     * @param   rvalue The value
     * @exception   DataValidationException
     */
    public void setFromString(String rvalue) {
        // A null argument makes new String throw a NullPointerException, which is caught and
        // rethrown as a DataValidationException naming this element.
        try {
            setData(new String(rvalue));
        }
        catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected CITYImpl(QName qn, Element p, com.melrolio.sdom2.reference.Factory f) {
        super(qn, p, f);
    }
    

    /**
     * Methods without a handler pass null and declare ValidationException; methods taking a
     * handler pass it on and declare none. The third argument is true only in the two
     * recursivelyValidate methods.
     */
    public void validate() throws ValidationException{
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException{
        ModelGroupValidator.validateElement(this, null, true);
    }


    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }
    

    
    public int getLineNumber(){
        int lineNumber = -1;
        // Line and column come from the same location attribute in the SDOM2 namespace; if it is
        // missing or not a LocationAttribute, -1 is returned.
        Attribute attr = getAttribute("location", 
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            lineNumber = ((LocationAttribute)attr).getLineNumber();
        }
        return lineNumber;
    }

    public int getColumnNumber(){
        int columnNumber = -1;
        Attribute attr = getAttribute("location", 
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            columnNumber = ((LocationAttribute)attr).getColumnNumber();
        }
        return columnNumber;
    }

    
    
    
    public CITY cloneThis(boolean isDeep) throws CloneNotSupportedException {
        // The copy is created with a null parent, so it starts detached from this element's tree.
        Element base = new CITYImpl(qName, null, factory);
        if (isDeep) {
            // For a deep clone, each attribute is cloned separately, so the copy's attributes can
            // be changed without touching this element's.
            for (Iterator attribs = getAttributeIterator(); attribs.hasNext();){
                base.setAttribute(((Attribute)((Attribute)attribs.next()).cloneNode(true)));
            }

        }
        else {
            ((CITYImpl)base).attribMap = this.attribMap;

        }
        // Shallow clones, and deep clones of String data, reuse the same value; Strings cannot be
        // changed, so sharing is harmless. Other non-null data is turned into a String on a deep
        // clone, and null data is left unset on the copy.
        if (!isDeep || dataValue instanceof String) {
            ((CITYImpl)base).setData(dataValue);
        }
        else {
            if (dataValue != null){
                try {
                ((CITYImpl)base).setData(new String(dataValue.toString()));
                }
                catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        return (CITY)base;
    }
    
    public Node cloneNode(boolean isDeep) throws CloneNotSupportedException{
        return cloneThis(isDeep);
    }
    
    /**
     * deepClone and shallowClone turn a CloneNotSupportedException into a null return instead of
     * throwing it.
     */
    public CITY deepClone(){
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e){
            return null;
        }
    }

    public CITY shallowClone(){
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e){
            return null;
        }
    }
}
