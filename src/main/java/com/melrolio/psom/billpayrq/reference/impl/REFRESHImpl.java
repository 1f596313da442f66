/*
 * Models an element whose content is a single run of text parsed as a BooleanType value, with one
 * content model shared by all instances. The static initializer builds that model once, when the
 * class loads. Values enter through setValue or setFromString, and every validate variant hands
 * the element to ModelGroupValidator. Source line and column come from an attached location
 * attribute. cloneThis does the copying for cloneNode, deepClone and shallowClone, and copies
 * attributes and data differently for deep and shallow copies.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrq.reference.REFRESH;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * REFRESH DataElement holding a BOOLEAN value.
 */
public class REFRESHImpl extends DataElement implements REFRESH {

    // Returns an instance of the DataType.
    public DataType getDataType() { return BOOLEAN_DataType.getInstance(); }

    private static ModelGroup modelGroup = null;
    static {
        // Runs once at class load, so getModelGroup returns the same ModelGroup object for every
        // instance.
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        ModelGroup innerModelGroup = null;
        Stack<List<Particle>> stack = new Stack<List<Particle>>();
        List<Particle> particles = new LinkedList<Particle>();
        particles.add(Particle.createTextParticle());
        // The only particle is a text particle, so the content model admits character data and no
        // child elements.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
            (byte) 0);
    }

    // Returns the ModelGroup representing the element's content model.
    public ModelGroup getModelGroup() { return modelGroup; }

    // Returns the value of the element, that is, the character content of the element.
    public BooleanType getValue() { return (BooleanType) getData(); }

    // Sets the value of the element, that is, the character content of the element.
    public REFRESH setValue(BooleanType value) { setData(value); return this; }

    // Sets the value of the element from a String.
    public void setFromString(String string) {
        try {
            // If the BooleanType constructor throws, setData is never reached and the element
            // keeps its previous value.
            setData(new BooleanType(string));
        }
        catch (Exception e) {
            // Any constructor failure is rethrown as DataValidationException with this element
            // attached, so callers handle one exception type.
            throw new DataValidationException(e.toString(), this);
        }
    }

    // Constructors
    // These should not be called directly; use the Factory instead.
    protected REFRESHImpl(final QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    // Validates the element against its content model and validates the datatype of the element.
    // Throws the ValidationException if datatype validation failed.
    public void validate() throws ValidationException {
        // The false flag checks only this element; recursivelyValidate passes true to descend into
        // the tree.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validate all nodes in the in-memory document tree.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * This overload takes an ErrorHandler and declares no ValidationException.
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber() {
        int rc = -1;
        // Returns -1 unless a "location" attribute in this namespace exists and is a
        // LocationAttribute.
        Attribute xmlAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (xmlAttrib != null && xmlAttrib instanceof LocationAttribute)
            rc = ((LocationAttribute) xmlAttrib).getLineNumber();
        return rc;
    }

    public int getColumnNumber() {
        int rc = -1;
        // Same lookup as getLineNumber, with the same -1 fallback.
        Attribute xmlAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (xmlAttrib != null && xmlAttrib instanceof LocationAttribute)
            rc = ((LocationAttribute) xmlAttrib).getColumnNumber();
        return rc;
    }

       public REFRESH cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy keeps the qName and factory but starts with a null parent, detached from any
        // tree.
        REFRESHImpl clonedElement = new REFRESHImpl(qName, null, factory);

        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clonedElement.setAttribute((Attribute) (((Attribute) it.next()).cloneNode(true)));
            }
        }
        else {
            // Assigns the same map reference, so the two elements share attribute storage and a
            // change made through one shows in the other.
            clonedElement.attribMap = this.attribMap;
        }

        // A shallow clone of a BooleanType value gets the same object. A deep clone of a String
        // value also stores it as-is.
        if (!deep || dataValue instanceof String) {
              clonedElement.setData(dataValue);
        }
        else {
            if (dataValue != null) {
                  try {
                    // A deep clone of a BooleanType value is rebuilt from its toString text. A
                    // null value skips this branch and leaves the clone's data unset.
                    clonedElement.setData(new BooleanType(dataValue.toString()));
                }
                catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }


        return clonedElement;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Routes Node-level cloning through cloneThis so it behaves the same as the typed methods.
        return cloneThis(deep);
    }

    public REFRESH deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            // Returns null instead of propagating, so callers of deepClone must check for null.
            return null;
        }
    }

    public REFRESH shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            // Same null-on-failure contract as deepClone.
            return null;
        }
    }
}
