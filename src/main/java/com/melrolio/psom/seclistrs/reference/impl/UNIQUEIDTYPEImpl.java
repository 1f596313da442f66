package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.UNIQUEIDTYPE;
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
 * Text-only element whose String value is checked by SECSTANDARD_DataType. Clones never keep the
 * parent node.
 */
public class UNIQUEIDTYPEImpl extends DataElement implements UNIQUEIDTYPE {

    public DataType getDataType() { return SECSTANDARD_DataType.getInstance(); }

    /**
     * model group for this element
     */
    private static ModelGroup modelGroup = null;

    /**
     * static initializer
     */
    static {
        // Keep this block after the modelGroup field. Static code runs in source order, and the
        // field's "= null" would otherwise undo the built group.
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

        // Shared by all instances; its only particle is a text particle.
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
        // getData returns Object. The cast fails with ClassCastException for a non-String value
        // and passes null through.
        return (String)getData();
    }

    /**
     * set value
     *
     * @param value
     * the value
     */

    public UNIQUEIDTYPE setValue(String value) {
         // No copy and no null handling here, unlike setFromString. Returns this so calls can be
         // chained.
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
             // new String(null) throws NullPointerException. That, and any exception from setData,
             // including a rejection by SECSTANDARD_DataType, is wrapped as
             // DataValidationException.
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
    protected UNIQUEIDTYPEImpl(QName qName, Element node, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, node, factory);
    }

    /**
     * make sure that the element is valid
     */
    public void validate() throws ValidationException {
        // false checks only this element, while the recursive forms pass true. With a null
        // handler, this form declares ValidationException.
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
        // The supplied handler receives the errors; this form declares no checked exception.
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
        // Gives -1 if the "location" attribute in the SDOM2 namespace is absent or not a
        // LocationAttribute.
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
    public UNIQUEIDTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
        // A null parent node is passed, so the clone is detached regardless of this element's
        // position.
        UNIQUEIDTYPEImpl clone = new UNIQUEIDTYPEImpl(qName, null, factory);
        
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
                clone.setAttribute((Attribute)((Attribute)(iter.next())).cloneNode(true));
            }
        } else {
            // Shallow: one attribute map shared by both elements, so adding or removing an
            // attribute on either changes both.
            clone.attribMap = attribMap;
        }
        
        // A String value is safe to share even when deep, being immutable. A shallow clone shares
        // whatever is stored.
        if (!deep || (dataValue instanceof String)) {
            clone.setData(dataValue);
        } else {
            // Deep clone, non-String value: stored as a new String of its toString() text, for
            // example 42 as "42". A null value leaves the clone's data unset.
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
    
    public UNIQUEIDTYPE deepClone() {
        try {
            // A CloneNotSupportedException is not propagated; null is returned instead.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public UNIQUEIDTYPE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
