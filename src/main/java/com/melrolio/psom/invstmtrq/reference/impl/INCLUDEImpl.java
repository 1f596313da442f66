/*
 * Models a text-only element whose value is a plain String, built on DataElement. A static
 * initializer builds the content model once, every instance shares it through getModelGroup, and
 * ModelGroupValidator checks the element against it. The value is set through setValue or
 * setFromString, and read back by getValue with a cast to String. Copying is done by cloneThis,
 * which takes either a deep or a shallow path; cloneNode, deepClone and shallowClone are thin
 * wrappers around it.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INCLUDE;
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

public class INCLUDEImpl extends DataElement implements INCLUDE {

    /**
     * All instances share this field; it is set by the static block before any constructor runs.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        final Factory fac = Factory.getFactory();
        
        com.melrolio.sdom2.reference.ModelGroup.Particle e1 = null; 
        com.melrolio.sdom2.reference.ModelGroup.Particle m1 = null; 
        com.melrolio.sdom2.reference.ModelGroup.Particle e1temp = null;
        
        final Stack<com.melrolio.sdom2.reference.ModelGroup.Particle> stack = new Stack<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        final List<com.melrolio.sdom2.reference.ModelGroup.Particle> exprLst = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        
        // the content is text only
        e1 = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        // This text particle is the only entry in the list given to the ModelGroup constructor.
        exprLst.add( e1 );
    
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(exprLst, (byte) 0);
    }

    @Override
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Returns the value.
     * @return the value 
     */
    public String getValue() {
        // The cast expects String data; setValue, setFromString and both clone paths for String
        // sources store one.
        return (String)getData(); 
    }

    /**
     * Returns this for chaining.
     */
    public INCLUDE setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Sets the value from a String representation.
     * 
     * @param valueAsString The String representation of the value.
     */
    public void setFromString(String valueAsString) {
        try {
            // new String(null) throws a NullPointerException, so a null argument ends up wrapped
            // in a DataValidationException, and setData is not called.
            setData(new String(valueAsString));
        } catch (Exception ex) {
            throw new DataValidationException(ex.toString(), this);
        }
    }

    protected INCLUDEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory _factory) {
        super(qName, parent, _factory);
    }

    public void validate() throws ValidationException {
        // Uses a null handler; recursivelyValidate differs only in passing true as the recursion
        // flag.
        ModelGroupValidator.validateElement( this, null, false );            
    }
    
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement( this, null, true );            
    }
    
    public void validate( ErrorHandler rep ) {
        // Problems go to the supplied handler, and no checked exception is declared.
        ModelGroupValidator.validateElement( this, rep, false );
    }
    
    public void recursivelyValidate( ErrorHandler rep ) {
        ModelGroupValidator.validateElement( this, rep, true );
    }

    public int getLineNumber() {
            // Returns -1 when the location attribute in the empty-prefix namespace is absent or is
            // not a LocationAttribute.
            Attribute l = getAttribute( "location", factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );
            if ( null == l || !(l instanceof LocationAttribute )) return -1;
            return ((LocationAttribute)l).getLineNumber();        
    }

    public int getColumnNumber() {
            // Same lookup and -1 fallback as getLineNumber.
            Attribute l = getAttribute( "location", factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );
            if ( null == l || !(l instanceof LocationAttribute )) return -1;
            return ((LocationAttribute)l).getColumnNumber();        
    }

    public INCLUDE cloneThis(boolean _deep) throws CloneNotSupportedException {
        // The copy has a null parent and reuses qName and factory.
        INCLUDEImpl clone = new INCLUDEImpl(qName, null, factory );
        
        if (_deep) {
            // Deep path: every attribute is copied with cloneNode(true) and set on the clone.
            for(Iterator attrIter = getAttributeIterator(); attrIter.hasNext();) {
                final Attribute cloneAttr = (Attribute)((Attribute)attrIter.next()).cloneNode(true);
                clone.setAttribute(cloneAttr);
            } 
        } else {
            // Shallow path: the clone is handed the same attribMap reference.
            clone.attribMap = attribMap;
        }
        // String data is passed by reference in both modes, since Java strings are immutable. Only
        // non-String data on the deep path is converted, through toString, into a new String; for
        // example, a non-String object whose toString gives "Y" becomes the String "Y" in the
        // clone. Null data skips setData.
        if (_deep && !(this.dataValue instanceof String) ) {
            if (dataValue != null) {
                try {
                    clone.setData( new String(dataValue.toString()) );
                } catch (Exception e) {
                    // Wraps the failure against this source element.
                    throw new DataValidationException(e.toString(), this);
                }
            }
        } else {
            clone.setData( dataValue );
        }
        return clone;
    }

    @Override
    public Node cloneNode(boolean _deep) throws CloneNotSupportedException {
        // Keeps generic Node cloning consistent with the typed clone.
        return cloneThis(_deep);
    }

    @Override
    public INCLUDE deepClone() {
        try {
            // Converts a CloneNotSupportedException into a null return.
            return cloneThis(true);            
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public INCLUDE shallowClone() {
        try {
            // Null on failure, like deepClone; this path copies no attributes and shares the data.
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
