package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.TRNTYPE;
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
 * Text-only element holding a String value that BANKTRANTYPES_DataType checks. A clone copies the
 * name, the attributes and the data, but never the parent node.
 */
public class TRNTYPEImpl extends DataElement implements TRNTYPE {

    public DataType getDataType() { return BANKTRANTYPES_DataType.getInstance(); }

    /**
     * model group for this element
     */
    private static ModelGroup modelGroup = null;

    /**
     * static initializer
     */
    static {
        // This block must stay below the modelGroup field. Static initializers run in source
        // order, so if it moved above, the field's "= null" would run afterwards and wipe out the
        // built group.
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

        // Built once at class load and shared by every instance. Its only particle is a text
        // particle.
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
        // getData returns Object, so this cast throws ClassCastException if a non-String value was
        // stored. A null value comes back as null.
        return (String)getData();
    }

    /**
     * set value
     *
     * @param value
     * the value
     */

    public TRNTYPE setValue(String value) {
         // The argument goes to setData as given, with no copy. Unlike setFromString, a null
         // reaches setData directly. Returns this so calls can be chained.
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
             // A null argument makes the String constructor throw NullPointerException. That, and
             // any exception raised by setData, is reported as a DataValidationException against
             // this element.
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
    protected TRNTYPEImpl(QName qName, Element node, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, node, factory);
    }

    /**
     * make sure that the element is valid
     */
    public void validate() throws ValidationException {
        // false limits the check to this element, while the recursive forms pass true. No handler
        // is given, and this form declares ValidationException.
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
        // The same check, with problems routed to the given handler. This form declares no checked
        // exception.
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
        // Looks up "location" in the SDOM2 namespace. An attribute there that is not a
        // LocationAttribute counts as absent and gives -1.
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
    public TRNTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone is given a null parent node, so it starts detached wherever this element sits.
        TRNTYPEImpl clone = new TRNTYPEImpl(qName, null, factory);
        
        // Deep: each attribute is cloned into the clone's own map.
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
                clone.setAttribute((Attribute)((Attribute)(iter.next())).cloneNode(true));
            }
        } else {
            // Shallow: both elements hold the same map object, so adding or removing an attribute
            // on one shows on the other.
            clone.attribMap = attribMap;
        }
        
        // A shallow clone shares whatever object is stored. A deep clone may share a String too,
        // because Strings are immutable.
        if (!deep || (dataValue instanceof String)) {
            clone.setData(dataValue);
        } else {
            // For a deep clone, a null value leaves the clone's data unset. Any other non-String
            // value is replaced by a new String of its toString() text, so an Integer 42 becomes
            // "42".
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
    
    public TRNTYPE deepClone() {
        try {
            // CloneNotSupportedException is swallowed here, so callers get null and must check for
            // it.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public TRNTYPE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
