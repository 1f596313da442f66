/*
 * Holds a text-only data element whose value is a String, typed by the SUBACCOUNTS_DataType
 * singleton, with a content model built once at class load and shared by every instance. Values go
 * into the inherited data slot through setValue or setFromString and come back through getValue
 * with a cast. Each validate variant delegates to ModelGroupValidator.validateElement, differing
 * only in whether an ErrorHandler is passed and the boolean flag. Position lookups read a
 * LocationAttribute, and every clone entry point funnels into cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SUBACCTFROM;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Text-only element whose string value is checked against the SUBACCOUNTS values.
 */
public class SUBACCTFROMImpl extends com.melrolio.sdom2.reference.DataElement implements SUBACCTFROM
{
    public DataType getDataType() {
        // Returns the shared singleton rather than building a new object, so all elements of this
        // class report the same data type.
        return SUBACCOUNTS_DataType.getInstance();
    }


    /**
     * Shared by all instances; assigned once by the static initializer below.
     */
    private static ModelGroup modelGroup = null;
    /**
     * The content model is a single text particle, so there are no child elements.
     */
    private static void initModelGroup() {
        final Factory FACTORY = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup.Particle alternativeParticle = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle sequenceParticle = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle modelGroupParticle = null;
        Stack particleListStack = new Stack();
        List particleList = new LinkedList();
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        com.melrolio.sdom2.reference.ModelGroup tempGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
        modelGroup = tempGroup;
    }
    static {
        // Runs when the class loads, before any instance exists, so getModelGroup sees the built
        // group once loading completes.
        initModelGroup();
    }

    public ModelGroup getModelGroup() {
        // Hands back the shared group itself, not a copy.
        return modelGroup;
    }


    /**
     * Returns null when no data is set. Throws ClassCastException if the data is not a String.
     */
    public String getValue() {
        return (String)this.getData();
    }
    /**
     * Stores the value as given, null included. Returns this for chaining.
     */
    public SUBACCTFROM setValue(String val) {
        this.setData(val);
        return this;
    }
    /**
     * A null argument makes the String constructor throw. That is rethrown as
     * DataValidationException naming this node.
     */
    public void setFromString(String val) {
        try {
            // The copy leaves the element holding a String object separate from the caller's
            // reference.
            this.setData(new String(val));
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }


    protected SUBACCTFROMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // cloneThis passes null as parent here, so a clone is built with no parent.
        super(qName, parent, factory);
        Iterator childElement = null;
        Iterator itr = null;
    }


    public void validate() throws ValidationException {
        // No handler is given, so failures can only surface through the declared
        // ValidationException; false is the one argument that differs from recursivelyValidate().
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        // This variant declares no checked exception; problems are passed to the supplied handler.
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        // The "location" attribute is looked up in a namespace with an empty prefix and the SDOM2
        // URI, built afresh on every call.
        Attribute locAttr = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        // The instanceof test is already false for null, so -1 results both when the attribute is
        // absent and when it is another Attribute type.
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return ((LocationAttribute) locAttr).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        // Same lookup as getLineNumber, repeated here.
        Attribute locAttr = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return ((LocationAttribute)locAttr).getColumnNumber();
        }
        return -1;
    }

    /**
     * A deep clone copies attributes and rebuilds non-String data as a new String from its text
     * form. A shallow clone shares the attribute map. String data is shared either way, which is
     * harmless because Strings cannot change.
     */
    public SUBACCTFROM cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy keeps the same qualified name and factory.
        SUBACCTFROMImpl toBeCloned = new SUBACCTFROMImpl(this.qName, null, this.factory);
        if (deep) {
            Iterator attribIt = this.getAttributeIterator();
            while (attribIt.hasNext()) {
                Attribute anAttrib = (Attribute)attribIt.next();
                // Each attribute is deep-cloned, so later changes to the copy's attributes do not
                // reach the original.
                toBeCloned.setAttribute((Attribute)anAttrib.cloneNode(true));
            }
        } else {
            // The map object is shared, so adding or removing an attribute on either element shows
            // on the other.
            toBeCloned.attribMap = this.attribMap;
        }
        // Example: if the stored data were an Integer 7, a deep clone would store the String "7"
        // instead.
        if (deep && ! (this.dataValue instanceof String)) {
            // Null data skips setData, so the clone's data stays unset.
            if (this.dataValue != null) {
                try {
                    toBeCloned.setData(new String(this.dataValue.toString()));
                }
                catch (Exception e) {
                    // The exception names the original node, not the clone.
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        } else {
            toBeCloned.setData(this.dataValue);
        }
        return toBeCloned;
    }
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    public SUBACCTFROM deepClone() {
        try {
            // The checked exception is turned into a null result, so callers must check for null.
            return this.cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    public SUBACCTFROM shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

}
