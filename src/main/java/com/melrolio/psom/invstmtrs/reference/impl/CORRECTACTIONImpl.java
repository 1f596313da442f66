/*
 * Wraps a CORRECTACTION element whose content is a single text value, stored as a String and
 * checked by CORRECTACTIONTYPE_DataType, which accepts only DELETE or REPLACE. A static
 * initializer builds a model group from one text particle. That group is shared by all instances
 * and passed to ModelGroupValidator by the validate methods. Values enter through setValue or
 * setFromString and are read back with getValue. Cloning copies attributes and the data value,
 * turning non-String data into its string form on a deep copy.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CORRECTACTION;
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
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CORRECTACTIONImpl extends DataElement implements CORRECTACTION {

    /**
     * Binds this element's data to the shared enumeration type instance.
     */
    public DataType getDataType() {
        return CORRECTACTIONTYPE_DataType.getInstance();
    }

    private static ModelGroup modelGroup = null;

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Casts the stored data, so data that is not a String throws ClassCastException.
     */
    public String getValue() {
       return (String)getData();
    }
    

    public CORRECTACTION setValue(String value) {
       setData(value);
       return this;
    }



    static {
        initModelGroup();
    }

    /**
     * Builds a group from a single text particle and stores it in the shared static field when the
     * class loads.
     */
    private static void initModelGroup() {

        Factory.getFactory();

        // container to hold all particles for this model group.  Once the
        // end of the container has been reached, the list will be used to
        // create the model group
        List currentList = new LinkedList();

        currentList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(currentList, (byte) 0);
    }


    /**
     * Copies the string and stores it. A null argument makes new String throw
     * NullPointerException, which is rethrown as DataValidationException naming this element.
     */
    public void setFromString(String value) {
        String newVal;
        try {
            newVal = new String(value);
            setData(newVal);
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected CORRECTACTIONImpl(QName qName, 
                                    Element aparent,
                                    com.melrolio.sdom2.reference.Factory afactory) {
        super(qName, aparent, afactory);
    }


    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }


    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }


    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }


    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }


    /**
     * Returns -1 unless a LocationAttribute was recorded in the SDOM2 namespace while parsing.
     */
    public int getLineNumber() {
        Attribute att = getAttribute("location", 
            factory.createNamespace("", 
            "http://www.melrolio.com/2002/SDOM2"));
        if (att != null &&
            att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)att).getLineNumber();
        } else {
            return -1;
        }
    }


    public int getColumnNumber() {
        Attribute att = getAttribute("location", 
            factory.createNamespace("", 
            "http://www.melrolio.com/2002/SDOM2"));
        if (att != null &&
            att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)att).getColumnNumber();
        } else {
            return -1;
        }
    }
    
            
    /**
     * Copies into a parentless instance. A deep copy clones each attribute, while a shallow copy
     * shares the attribute map. The data value is shared unless the copy is deep and the value is
     * not a String; then its toString form is stored, and a null value leaves the clone's data
     * unset.
     */
    public CORRECTACTION cloneThis(boolean deep)
            throws CloneNotSupportedException {
        CORRECTACTIONImpl clone = new CORRECTACTIONImpl(qName, 
                null, factory);

        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute origAtt = (Attribute)iter.next();
                Attribute clonedAtt = (Attribute)origAtt.cloneNode(true);
                clone.setAttribute(clonedAtt);
            }
        } else {
            clone.attribMap = attribMap;
        }
        
        if (deep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        } else {
            clone.setData(dataValue);
        }

        return clone;
    }
    
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }


    /**
     * Returns null rather than throwing if cloning is refused.
     */
    public CORRECTACTION deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cns) {
            return null;
        }
    }


    public CORRECTACTION shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cns) {
            return null;
        }
    }
}
