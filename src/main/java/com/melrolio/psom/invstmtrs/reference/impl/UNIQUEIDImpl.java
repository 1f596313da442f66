package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.UNIQUEID;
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
 * Text-only element with no getDataType override here, so the data type comes from DataElement.
 */
public class UNIQUEIDImpl extends DataElement implements UNIQUEID {

    /**
     * model group for this element
     */
    private static ModelGroup modelGroup = null;

    /**
     * static initializer
     */
    static {
        // Static initializers run in source order. This block must follow the modelGroup field, or
        // "= null" would reset the built group.
        initModelGroup();
    }

    /**
     * initialize the model group for this element
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

        Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> particleListStack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
        List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();

          particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // A single text particle, built once and shared by all instances.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    /**
     * get the model group for this element
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * return value
     */

    public String getValue() {
        // Throws ClassCastException if a non-String was stored. Returns null when no value is set.
        return (String)getData();
    }

    /**
     * set value
     *
     * @param value
     * the value
     */

    public UNIQUEID setValue(String value) {
         // Hands the argument to setData unchanged, without the null check that setFromString gets
         // indirectly. Returns this for chaining.
         setData(value);
         return this;
     }

    /**
      * set value from String
      *
      * @throws DataValidationException
      * if the String does not represent a valid value
      */
     public void setFromString(String s) {
         try {
             // A null s makes new String throw NullPointerException. It is rethrown, like any
             // setData failure, as DataValidationException against this element.
             setData(new String(s));
         } catch (Exception e) {
             throw new DataValidationException(e.toString(), this);
         }
     }

    
    /**
     * Internal constructor called by the Factory. Should never be the target of user code.
     * 
     * @param qName
     * the qualified name
     * 
     * @param node
     * the parent DOM node (should be <code>null</code> in a new object)
     * 
     * @param factory
     * the Factory instance to be used by the object
     */
    protected UNIQUEIDImpl(QName qName, Element node, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, node, factory);
    }

    /**
     * make sure that the element is valid
     */
    public void validate() throws ValidationException {
        // false validates this element only; recursivelyValidate passes true. No handler is given,
        // and this form declares ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }
    /**
     * make sure that the element (and it's children) are valid
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * make sure that the element is valid, and use the specified ErrorHandler to
     * handle any errors
     *
     * @param errorHandler
     * user ErrorHandler
     */
    public void validate(ErrorHandler errorHandler) {
        // Errors go to the given handler; no checked exception is declared.
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    /**
     * make sure that the element (and its children) are valid, and use the specified ErrorHandler to
     * handle any errors
     *
     * @param errorHandler
     * user ErrorHandler
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }
   
    /**
     * get line number from the location attribute, or -1 if there is none
     */
    public int getLineNumber() {
        // -1 when the SDOM2-namespace "location" attribute is missing or not a LocationAttribute.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return((LocationAttribute)attr).getLineNumber();
        }
        return -1;
    }
    
    /**
     * get column number from the location attribute, or -1 if there is none
     */
    public int getColumnNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("",  "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return((LocationAttribute)attr).getColumnNumber();
        }
        return -1;
    }
    
    /**
     * clones this instance
     */
    public UNIQUEID cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone's parent node is null, so the copy is detached from this element's tree.
        UNIQUEIDImpl clone = new UNIQUEIDImpl(qName, null, factory);
        
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
                clone.setAttribute((Attribute)((Attribute)(iter.next())).cloneNode(true));
            }
        } else {
            // Shallow: the clone uses the very same attribute map, so attribute edits through
            // either are seen by both.
            clone.attribMap = attribMap;
        }
        
        // Shallow copies share the stored object. Deep copies share a String as well, since it
        // cannot change.
        if (!deep || (dataValue instanceof String)) {
            clone.setData(dataValue);
        } else {
            // Deep copy of a non-String value stores its toString() text, so 42 becomes "42". A
            // null value leaves the clone without data.
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        return clone;
    }
    
    /**
     * Implement the <code>cloneNode()</code> method declared in the Node interface
     * 
     * @param deep
     * if a deep clone is specified, the attributes are cloned and the data is copied. If a shallow
     * clone is specified, the attribute map and the data are shared with the clone.
     * 
     * @return
     * Node the cloned node
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    
    public UNIQUEID deepClone() {
        try {
            // CloneNotSupportedException yields null here, so callers must check the result.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public UNIQUEID shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
