/*
 * Wraps a text-only element whose content is a single String. A static initializer builds, once, a
 * model group that holds only a text particle, and every instance returns it to
 * ModelGroupValidator. getValue and setValue read and write the stored data directly, while
 * setFromString turns any failure into a DataValidationException. Cloning makes a new parentless
 * element, then copies or shares the attributes and carries the value across.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CHECKNUM;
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
 * This class encapsulates <code>CHECKNUM</code> elements.
 */
public class CHECKNUMImpl extends DataElement implements CHECKNUM {

    /**
     * One model group for all instances, assigned when the class is initialised.
     */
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
        
        List particles = new LinkedList();
        com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;
        
        // text-only content
        currentParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        // The group holds only this text particle, so child elements are outside the allowed
        // content.
        particles.add(currentParticle);

        ModelGroup newModelGroup = null; 
        newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);

        //set static modelGroup
        CHECKNUMImpl.modelGroup = newModelGroup;
    }

    public ModelGroup getModelGroup() {
        //return reference to static modelGroup
        return CHECKNUMImpl.modelGroup;
    }
    
    /** 
     * Returns a wrapped Java <code>String</code> associated with the
     * <code>CHECKNUM</code> element.
     */
    public String getValue() { 
        // The cast assumes the stored data is a String.
        return (String)getData();
    } //getter

    /** 
     * Sets the <code>CHECKNUM</code> element using a wrapped Java 
     * <code>String</code>. Returns this for call chaining.
     */
    public CHECKNUM setValue(String rvalue) { 
        // Returns this so that calls can be chained.
        setData(rvalue);
        return this;
    } //setter


    /**
     * Sets the <code>CHECKNUM</code> element using a Java 
     * <code>String</code>.
     *
     * @param   rvalue The value
     * @exception   DataValidationException
     */
    public void setFromString(String rvalue) {
        try {
            // new String(rvalue) throws on a null argument; the catch rethrows that, or any
            // failure in setData, as a DataValidationException that names this element.
            setData(new String(rvalue));
        }
        catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected CHECKNUMImpl(QName qn, Element p, com.melrolio.sdom2.reference.Factory f) {
        super(qn, p, f);
    }
    

    /**
     * Passing a null handler means failures are thrown as ValidationException; recursion is off.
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
    

    
    /**
     * Returns -1 unless a LocationAttribute was recorded under the SDOM2 namespace.
     */
    public int getLineNumber(){
        int lineNumber = -1;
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

    
    
    
    /**
     * Deep copies clone each attribute; shallow copies share the source's attribute map, so
     * attribute edits show on both.
     */
    public CHECKNUM cloneThis(boolean isDeep) throws CloneNotSupportedException {
        Element base = new CHECKNUMImpl(qName, null, factory);
        if (isDeep) {
            for (Iterator attribs = getAttributeIterator(); attribs.hasNext();){
                base.setAttribute(((Attribute)((Attribute)attribs.next()).cloneNode(true)));
            }

        }
        else {
            ((CHECKNUMImpl)base).attribMap = this.attribMap;

        }
        // A shallow copy, or a deep copy of a String, takes the same value reference; Strings
        // cannot change, so sharing them is harmless. Only a deep copy of some other value type is
        // rebuilt from its toString.
        if (!isDeep || dataValue instanceof String) {
            ((CHECKNUMImpl)base).setData(dataValue);
        }
        else {
            // A null value leaves the clone's data unset instead of failing.
            if (dataValue != null){
                try {
                ((CHECKNUMImpl)base).setData(new String(dataValue.toString()));
                }
                catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        return (CHECKNUM)base;
    }
    
    public Node cloneNode(boolean isDeep) throws CloneNotSupportedException{
        return cloneThis(isDeep);
    }
    
    /**
     * Returns null when cloning throws CloneNotSupportedException.
     */
    public CHECKNUM deepClone(){
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e){
            return null;
        }
    }

    public CHECKNUM shallowClone(){
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e){
            return null;
        }
    }
}
