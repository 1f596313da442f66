/*
 * Text-only element that stores its content as String data through DataElement. A content model
 * with one text particle is built once when the class loads and shared by every instance. The
 * value accessors read and write that data directly, and setFromString converts failures into
 * DataValidationException. cloneThis does the copying for cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.FIRSTNAME;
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

public class FIRSTNAMEImpl
    extends DataElement
    implements FIRSTNAME
{
    /**
     * Set once by the static initializer; getModelGroup returns this same object for all
     * instances.
     */
    private static ModelGroup modelGroup = null;

    static {
        FIRSTNAMEImpl.initModelGroup();
    }

    /**
     * A single text particle is the whole model, with no element references.
     */
    private static void initModelGroup() {
        final Factory f = Factory.getFactory();
        ModelGroup group_1;
        Stack groups = new Stack();
        {
            List group_1_particles = new LinkedList();
            group_1_particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
            group_1 = new com.melrolio.sdom2.reference.ModelGroup(group_1_particles, (byte) 0);
        }
        modelGroup = group_1;
    }

    public ModelGroup getModelGroup() {
        return FIRSTNAMEImpl.modelGroup;
    }

    /**
     * Assumes the stored data is a String; any other type fails the cast with ClassCastException.
     */
    public String getValue() {
        return (String) getData();
    }

    public FIRSTNAME setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Passing null makes new String throw NullPointerException, which is caught and rethrown as
     * DataValidationException for this element.
     */
    public void setFromString(String value) {
        try {
            setData(new String(value));
        }
        catch(Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected FIRSTNAMEImpl(QName eName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(eName, parent, factory);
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
     * Looks up the location attribute in the SDOM2 namespace and returns -1 when it is missing or
     * not a LocationAttribute; getColumnNumber follows the same steps.
     */
    public int getLineNumber() {
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((att != null) && (att instanceof LocationAttribute)) {
            return ((LocationAttribute) att).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((att != null) && (att instanceof LocationAttribute)) {
            return ((LocationAttribute) att).getColumnNumber();
        }
        return -1;
    }

    /**
     * The copy is detached (parent null). Shallow: attribMap and the data object are shared with
     * the original. Deep: each attribute is cloned and String data is reused because Strings are
     * immutable. Any other data is rebuilt from its toString, and null data stays unset.
     */
    public FIRSTNAME cloneThis(boolean deep)  throws CloneNotSupportedException {
        final FIRSTNAMEImpl clone = new FIRSTNAMEImpl(qName, null, factory);

        if (deep) {
            for(Iterator it = getAttributeIterator(); it.hasNext();) {
                clone.setAttribute((Attribute) ((Attribute) it.next()).cloneNode(true));
            }
        }
        else {
            clone.attribMap = attribMap;
        }

        if ((!deep) || (dataValue instanceof String)) {
            clone.setData(dataValue);
        }
        else {
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                }
                catch(Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }

        return clone;
    }

    public Node cloneNode(boolean deep)  throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Swallows CloneNotSupportedException and returns null, as shallowClone also does.
     */
    public FIRSTNAME deepClone() {
        try {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e) {
        }
        return null;
    }

    public FIRSTNAME shallowClone() {
        try {
            return cloneThis(false);
        }
        catch(CloneNotSupportedException e) {
        }
        return null;
    }


}
