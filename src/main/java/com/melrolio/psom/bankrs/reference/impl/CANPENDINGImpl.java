/*
 * Holds a boolean value, stored as a BooleanType, for one element node, under a text-only content
 * model that is built once per class and shared by every instance. setFromString parses text into
 * a new BooleanType and reports any failure as a DataValidationException, while setValue stores a
 * value that is already built. The validate variants delegate to ModelGroupValidator and differ
 * only in the handler and the recursion flag they pass. cloneThis is the single clone path behind
 * cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.bankrs.reference.CANPENDING;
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

public class CANPENDINGImpl extends DataElement implements CANPENDING {
    
    /**
     * The content model shared by all instances, filled once when the class is initialized.
     */
    private static ModelGroup modelGroup = null;
    
    static {
    
        // Runs at class initialization, so a failure in Factory.getFactory here prevents the class
        // from loading.
        initModelGroup();
    
    }
    
    /**
     * Returns the descriptor from BOOLEAN_DataType.getInstance, whatever value is currently
     * stored.
     */
    public DataType getDataType() {
    
        return BOOLEAN_DataType.getInstance();
    
    }
    
    
    private static void initModelGroup() {
    
        Factory factory = Factory.getFactory();
    
        Object model = null;
    
        Object group = null;
    
        Object currentItem = null;
    
        Stack groupTree = new Stack();
    
        List particles = new LinkedList();
    
        // This single particle is the whole content model, so no child-element particles are
        // defined.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    
    }
    
    public ModelGroup getModelGroup() {
    
        return modelGroup;
    
    }
    
    
    public BooleanType getValue() {
        
        // The cast assumes the stored data is a BooleanType, which holds when it came from
        // setValue or setFromString.
        return (BooleanType) this.getData();
        
    }
    
    
    
    public CANPENDING setValue(BooleanType value) {
        
        this.setData( value );
        
        return this;
        
    }
    
    
    
    public void setFromString(String value) {
        
        try {
            
            // Any exception thrown by the BooleanType constructor for text it rejects is wrapped
            // in a DataValidationException that names this element.
            this.setData(new BooleanType(value));
            
        }
        
        catch (Exception e) {
            
            throw new DataValidationException(e.toString(), this);
            
        }
        
    }
    
    
    
    /**
     * Protected, so code outside this package must use a subclass to construct it.
     */
    protected CANPENDINGImpl(QName qName,
                      Element parent,
                      com.melrolio.sdom2.reference.Factory factory) {
    
        super(qName, parent, factory);
    
    }
    
    
    
    
    public void validate() throws ValidationException {
    
        ModelGroupValidator.validateElement(this, null, false);
    
    }
    
    
    
    
    
    
    public void recursivelyValidate() throws ValidationException {
    
        // The true flag is the only difference from validate().
        ModelGroupValidator.validateElement(this, null, true);
    
    }
    
    
    
    public void validate(ErrorHandler errorHandler) {
    
        ModelGroupValidator.validateElement(this, errorHandler, false);
    
    }
    
    
    public void recursivelyValidate(ErrorHandler errorHandler) {
    
        ModelGroupValidator.validateElement(
                this,
                    errorHandler,
                    true);
    
    }
    
    
    public int getLineNumber() {
    
        // Reads the location attribute in the SDOM2 namespace, and returns -1 if it is absent or
        // is not a LocationAttribute.
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    
        if ((a != null) && (a instanceof LocationAttribute)) {
    
            return ((LocationAttribute) a).getLineNumber();
    
        }
    
        return -1;
    
    }
    
    
    public int getColumnNumber() {
    
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    
        if ((a != null) && (a instanceof LocationAttribute)) {
    
            return ((LocationAttribute) a).getColumnNumber();
    
        }
    
        return -1;
    
    }
    
    
    
    public CANPENDING cloneThis(boolean deep)
    
        throws CloneNotSupportedException {
    
        // The clone starts with a null parent and shares this element's QName and factory.
        CANPENDINGImpl clone = new CANPENDINGImpl(this.qName, null, this.factory );
    
        if (deep) {
    
            Iterator iter = this.getAttributeIterator();
    
            while (iter.hasNext()) {
    
                clone.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
    
            }
    
        } else {
    
            // A shallow clone shares this element's attribute map object rather than copying it,
            // so edits through either element affect both.
            clone.attribMap = this.attribMap;
    
        }
    
    
    
    // Example: a deep clone holding a BooleanType finds that it is not a String, so it builds a
    // new BooleanType from value.toString(). This works only if the constructor accepts that text;
    // otherwise a DataValidationException is thrown. A shallow clone reuses the same BooleanType
    // instance.
    if ((!deep) || (this.dataValue instanceof String)) {
        
        clone.setData(this.dataValue);
        
    } else if (this.dataValue != null) {
        
        try {
            
            clone.setData(new BooleanType(this.dataValue.toString()));
            
        }
        
        catch (Exception e) {
            
            throw new DataValidationException(e.toString(), this);
            
        }
        
    }
    
        return clone;
    
    }
    
    
    
    public Node cloneNode(boolean deep)
    
        throws CloneNotSupportedException {
    
        // Exposes the typed clone as a Node, so generic tree code gets the same result as
        // cloneThis.
        return cloneThis(deep);
    
    }
    
    
    
    public CANPENDING deepClone() {
    
        try {
    
            return cloneThis(true);
    
        } catch (CloneNotSupportedException e) {
    
            // A CloneNotSupportedException, for example one raised while cloning an attribute,
            // becomes a null result instead of propagating.
            return null;
    
        }
    
    }
    
    
    public CANPENDING shallowClone() {
    
        try {
    
            return cloneThis(false);
    
        } catch (CloneNotSupportedException e) {
    
            // Same null-on-failure behavior as deepClone, for the shallow path.
            return null;
    
        }
    
    }
    
    
    
}
