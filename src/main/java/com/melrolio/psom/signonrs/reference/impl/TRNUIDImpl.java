package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.TRNUID;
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
 * Text-only element whose String value is checked by TRNUIDTYPE_DataType, which allows at most 36
 * characters.
 */
public class TRNUIDImpl extends DataElement implements TRNUID {

    public DataType getDataType() { return TRNUIDTYPE_DataType.getInstance(); }

    /**
     * model group for this element
     */
    private static ModelGroup modelGroup = null;

    /**
     * static initializer
     */
    static {
        // Keep this below the modelGroup declaration. Static code runs top to bottom, and the "=
        // null" initializer would otherwise reset the group after it was built.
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

        // One shared group for all instances, made of a single text particle.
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
        // The cast fails with ClassCastException if something other than a String was stored. null
        // is returned unchanged.
        return (String)getData();
    }

    /**
     * set value
     *
     * @param value
     * the value
     */

    public TRNUID setValue(String value) {
         // Passes the value straight to setData, so a null is not caught here as it is in
         // setFromString. Returns this for chaining.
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
             // new String(null) throws NullPointerException. That, and any failure in setData,
             // such as a value over 36 characters being rejected, surfaces as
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
    protected TRNUIDImpl(QName qName, Element node, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, node, factory);
    }

    /**
     * make sure that the element is valid
     */
    public void validate() throws ValidationException {
        // The third argument is false, so children are not checked; the recursive forms pass true.
        // With no handler given, this form declares ValidationException.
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
        // Errors go to the supplied handler instead; no checked exception is declared.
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
        // Returns -1 unless the "location" attribute in the SDOM2 namespace is a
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
    public TRNUID cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone gets a null parent node whatever this element's position, so it starts
        // detached.
        TRNUIDImpl clone = new TRNUIDImpl(qName, null, factory);
        
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
                clone.setAttribute((Attribute)((Attribute)(iter.next())).cloneNode(true));
            }
        } else {
            // Shallow clones share this attribute map object, so attribute changes through either
            // element affect both.
            clone.attribMap = attribMap;
        }
        
        // Shallow clones share the stored object as is. Deep clones may share a String because it
        // is immutable.
        if (!deep || (dataValue instanceof String)) {
            clone.setData(dataValue);
        } else {
            // Deep clone with null data: the clone's data is left unset. Any other value is stored
            // as a new String of its toString() text; a setData failure is reported against this
            // element.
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
    
    public TRNUID deepClone() {
        try {
            // Returns null rather than propagating CloneNotSupportedException.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public TRNUID shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
