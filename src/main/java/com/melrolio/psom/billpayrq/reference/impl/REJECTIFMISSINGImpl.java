/*
 * Models an element holding a BooleanType parsed from its text content, with a content model built
 * once at class load and shared by all instances. setValue stores a value directly, while
 * setFromString parses text and turns any parse failure into a DataValidationException. Each
 * validation overload delegates to ModelGroupValidator, which checks either this element alone or
 * the subtree as well. Source line and column are read from a location attribute. Copying runs
 * through cloneThis, and the copy's attributes and data are duplicated or shared depending on
 * whether the copy is deep.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrq.reference.REJECTIFMISSING;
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
 * REJECTIFMISSING DataElement holding a BOOLEAN value.
 */
public class REJECTIFMISSINGImpl extends DataElement implements REJECTIFMISSING {

    // Returns an instance of the DataType.
    public DataType getDataType() { return BOOLEAN_DataType.getInstance(); }

    private static ModelGroup modelGroup = null;
    static {
        // The static block fills modelGroup once per class load, before any instance can call
        // getModelGroup.
        initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        ModelGroup innerModelGroup = null;
        Stack<List<Particle>> stack = new Stack<List<Particle>>();
        List<Particle> particles = new LinkedList<Particle>();
        particles.add(Particle.createTextParticle());
        // A single text particle means the element carries character data only, with no child
        // elements.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
            (byte) 0);
    }

    // Returns the ModelGroup representing the element's content model.
    public ModelGroup getModelGroup() { return modelGroup; }

    // Returns the value of the element, that is, the character content of the element.
    public BooleanType getValue() { return (BooleanType) getData(); }

    // Sets the value of the element, that is, the character content of the element.
    public REJECTIFMISSING setValue(BooleanType value) { setData(value); return this; }

    // Sets the value of the element from a String.
    public void setFromString(String string) {
        try {
            // A failing BooleanType constructor leaves the current data untouched because setData
            // never runs.
            setData(new BooleanType(string));
        }
        catch (Exception e) {
            // Wraps whatever the constructor threw in DataValidationException tied to this
            // element.
            throw new DataValidationException(e.toString(), this);
        }
    }

    // Constructors
    // These should not be called directly; use the Factory instead.
    protected REJECTIFMISSINGImpl(final QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    // Validates the element against its content model and validates the datatype of the element.
    // Throws the ValidationException if datatype validation failed.
    public void validate() throws ValidationException {
        // Passing false restricts the check to this element; the recursive variants pass true.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validate all nodes in the in-memory document tree.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Uses the supplied ErrorHandler and declares no checked ValidationException.
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber() {
        int rc = -1;
        // Gives -1 when the location attribute is absent or is not a LocationAttribute.
        Attribute xmlAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (xmlAttrib != null && xmlAttrib instanceof LocationAttribute)
            rc = ((LocationAttribute) xmlAttrib).getLineNumber();
        return rc;
    }

    public int getColumnNumber() {
        int rc = -1;
        // Mirrors getLineNumber, with -1 as the fallback.
        Attribute xmlAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (xmlAttrib != null && xmlAttrib instanceof LocationAttribute)
            rc = ((LocationAttribute) xmlAttrib).getColumnNumber();
        return rc;
    }

       public REJECTIFMISSING cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy has the same qName and factory but a null parent.
        REJECTIFMISSINGImpl clonedElement = new REJECTIFMISSINGImpl(qName, null, factory);

        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                // Deep copies clone each attribute separately, so later edits do not cross between
                // original and copy.
                clonedElement.setAttribute((Attribute) (((Attribute) it.next()).cloneNode(true)));
            }
        }
        else {
            // Shallow copies reuse the original attribute map object, so both elements see the
            // same attributes.
            clonedElement.attribMap = this.attribMap;
        }

        // A shallow copy of a BooleanType value gets the same object. A deep copy of a String
        // value is stored unchanged.
        if (!deep || dataValue instanceof String) {
              clonedElement.setData(dataValue);
        }
        else {
            if (dataValue != null) {
                  try {
                    // A deep copy of a BooleanType value is rebuilt from its string form. When the
                    // value is null nothing is set on the copy.
                    clonedElement.setData(new BooleanType(dataValue.toString()));
                }
                catch (Exception e) {
                    // Conversion errors surface as DataValidationException against the source
                    // element.
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }


        return clonedElement;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Gives Node-typed callers the same copying rules as cloneThis.
        return cloneThis(deep);
    }

    public REJECTIFMISSING deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            // Swallows the exception and returns null, so a null result signals failure.
            return null;
        }
    }

    public REJECTIFMISSING shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            // Returns null on failure, like deepClone.
            return null;
        }
    }
}
