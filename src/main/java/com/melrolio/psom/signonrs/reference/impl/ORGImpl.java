/*
 * Holds a text-only element whose value is a String. A single class-wide model group, holding one
 * text particle and built during class loading, describes the content of every instance.
 * Validation is delegated to ModelGroupValidator, the position getters read a location attribute,
 * and every clone method goes through cloneThis.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.ORG;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ORGImpl extends DataElement implements ORG {
    /**
     * Shared by every ORGImpl and assigned only once, by initModelGroup from the static
     * initializer.
     */
    private static ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.Element c = null;
        Node next = null;
        Node n = null;
        Stack<Object> stack = new Stack<Object>();
        if(n != null) {
            stack.push(n);
        }
        List<Particle> children = new LinkedList<Particle>();
        // The list holds one text particle and no element particles.
        children.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0
        );
    }
    
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
    /**
     * Throws ClassCastException if setData was given a non-String value, and returns null if no
     * data is set.
     */
    public String getValue() {
        return (String) ( getData() );
    }
    public ORG setValue( String val ) {
        setData(val);
        return this;
    }
    
    /**
     * Copying a null input throws NullPointerException inside the try. That exception, and any
     * exception from setData, is wrapped in a DataValidationException naming this element.
     */
    public void setFromString(String inString) {
        try {
            setData(new String(inString));
        } catch(Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }
    
    protected ORGImpl(QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory ) {
        super(name, parent, factory);
        com.melrolio.sdom2.Element c = null;
        Node next = null;
        Node n = null;
    }
    
    /**
     * Passes a null error handler and the flag false. recursivelyValidate differs only by passing
     * true.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, (ErrorHandler) null, false);
    }
    
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, (ErrorHandler) null, true);
    }
    
    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }
    
    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }
    
    /**
     * The result is -1 unless a LocationAttribute is stored under the name location in the SDOM2
     * namespace. getColumnNumber below uses the same lookup.
     */
    public int getLineNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute) attr).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute) attr).getColumnNumber();
        }
        return -1;
    }

    /**
     * Deep mode clones every attribute into the copy. It keeps String data unchanged, stores the
     * toString() text of other non-null data (for example, Long 7 gives "7"), and leaves the
     * copy's data unset when the data is null. Shallow mode gives the copy this element's
     * attribute map object and data value, so the two share attributes afterwards.
     */
    public ORG cloneThis(boolean deep)
    throws CloneNotSupportedException {
        ORGImpl clone = new ORGImpl(qName, null, factory);
        if(deep) {
            for(Iterator i = getAttributeIterator(); i.hasNext(); ) {
                Attribute sattr = (Attribute) i.next();
                Attribute tattr = (Attribute) sattr.cloneNode(true);
                clone.setAttribute(tattr);
            }
            if( deep && !(dataValue instanceof String ) ) {
                if( dataValue != null ) {
                    try {
                        clone.setData(new String(dataValue.toString()));
                    } catch(Exception e) {
                        throw new DataValidationException(e.toString(), this);
                    }
                }
            } else {
                clone.setData(dataValue);
            }
        } else {
            clone.attribMap = attribMap;
            clone.setData(dataValue);
        }
        return clone;
    }

    public Node cloneNode(boolean deep)
    throws CloneNotSupportedException {
        return( cloneThis( deep) );
    }

    /**
     * Catches CloneNotSupportedException and returns null; shallowClone behaves the same way.
     */
    public ORG deepClone() {
        try {
            return cloneThis( true );
        } catch ( CloneNotSupportedException cx ) {
            return null;
        }
    }

    public ORG shallowClone() {
        try {
            return cloneThis( false );
        } catch ( CloneNotSupportedException cx ) {
            return null;
        }
    }
}
