/*
 * Holds a single string value typed by SUBACCOUNTS_DataType. Its content model permits only text,
 * is built by a static initializer, and is shared across instances. The validate and
 * recursivelyValidate methods delegate to ModelGroupValidator, and recursion depends on a boolean
 * flag. Line and column lookups read an optional location attribute. The clone methods build a
 * parentless copy, either deep, with attributes and data copied, or shallow, sharing the attribute
 * map.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SUBACCTTO;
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

//CHECKSTYLE:OFF
public class SUBACCTTOImpl extends DataElement implements SUBACCTTO {

    /**
     * One model group serves the whole class and is assigned once while the class initialises.
     */
    private static ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }
    @SuppressWarnings({"unused", "unchecked" })
    private static void initModelGroup() {

        com.melrolio.sdom2.Factory factory0;
        factory0 = Factory.getFactory();
        com.melrolio.sdom2.Element factoryEle;
        factoryEle = null;
        com.melrolio.sdom2.Element elem1;
        elem1 = null;
        com.melrolio.psom.invstmtrs.reference.Factory factory1;
        factory1 = null;
        Stack containerStack;
        containerStack= new Stack();
        List particleList;
        particleList = new LinkedList();
        // A single text particle means the element accepts character data only.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());



        // Wraps the list in the reference ModelGroup implementation; the byte argument is passed
        // as is.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
    }

    /**
     * Returns the schema type of the element
     */
    @Override
    public DataType getDataType() {
        // Shares its schema type source, SUBACCOUNTS_DataType, with SUBACCTSECImpl.
        return SUBACCOUNTS_DataType.getInstance();
    }
    
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public String getValue() {
        // The cast only succeeds when the stored data is a String (or null).
        return (String)getData();
    }

    public SUBACCTTO setValue(String value) {
        setData(value);
        // Returns the element for chaining.
        return this;
    }

    public void setFromString(String value) {
        try {
            // A null argument triggers an exception in the String constructor, which surfaces as
            // DataValidationException.
            setData(new String(value));
        }
        catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    
    protected SUBACCTTOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    public void validate() 
            throws ValidationException {

        // Validates this element alone, with no reporter; the recursive variants pass true
        // instead.
        ModelGroupValidator.validateElement(
                    this, null, false);
    }

    public void recursivelyValidate() 
            throws ValidationException {

        ModelGroupValidator.validateElement(
                this, null, true);
    }

    public void validate(ErrorHandler reporter) {
        // Reporter-based, non-recursive validation.
        ModelGroupValidator.validateElement(
                    this, reporter, false);
    }

    public void recursivelyValidate(ErrorHandler reporter) {
        ModelGroupValidator.validateElement(
                this, reporter, true);
    }

    public int getLineNumber() {
        // Falls back to -1 when the "location" attribute is absent or of another attribute class.
        Attribute attr = getAttribute("location", 
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            LocationAttribute loc = (LocationAttribute)attr;
            return loc.getLineNumber();
        }
        else {
            return -1;
        }
    }

    public int getColumnNumber() {
        // Same lookup as getLineNumber, returning the column instead.
        Attribute attr = getAttribute("location", 
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            LocationAttribute loc = (LocationAttribute)attr;
            return loc.getColumnNumber();
        }
        else {
            return -1;
        }
    }

    public SUBACCTTO cloneThis(boolean recursive) throws CloneNotSupportedException{
        // The clone gets the original's name and factory but a null parent.
        SUBACCTTOImpl clone = new SUBACCTTOImpl(qName, null, factory);

        if (recursive) {
            Iterator it;
            it = getAttributeIterator();
            while (it.hasNext()) {
                // Each attribute is copied by a deep cloneNode on it.
                clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
            }
         }
        else {
            // The shallow branch shares the original's attribute map instead of copying it.
            clone.attribMap = attribMap;
        }
        // The data reference is reused when the copy is shallow or the value is a String.
        if (!recursive || dataValue instanceof String) {
            clone.setData(dataValue);
        }
        else {
            if (dataValue != null) {
                try {
                    // Deep copies of other non-null data pass through toString and a new String;
                    // null data is skipped.
                    clone.setData(new String(dataValue.toString()));
                }
                catch (Exception e) {

                    throw new DataValidationException(
                                e.toString(), this);
                }
            }
        }
        return clone;
    }

    public Node cloneNode(boolean recursive) throws CloneNotSupportedException{
        // Returns cloneThis widened to Node.
        return (Node)cloneThis(recursive);
    }

    public SUBACCTTO deepClone() {
        try {
            // A swallowed CloneNotSupportedException makes this return null.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public SUBACCTTO shallowClone() {
        try {
            // Shallow counterpart; it returns null under the same condition.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
        }
        return null;
    }

}
//CHECKSTYLE:ON
