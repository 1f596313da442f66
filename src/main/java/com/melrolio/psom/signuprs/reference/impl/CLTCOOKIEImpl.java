package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CLTCOOKIE;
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
 *  Implementation of CLTCOOKIE interface.
 *
 * @see com.melrolio.psom.signuprs.reference.CLTCOOKIE
 */
public class CLTCOOKIEImpl extends DataElement implements CLTCOOKIE {

    /**
     * Shared by every instance and built once when the class loads.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     *  Initialize the model group.
     */
    private static void initModelGroup() {
        // Get the local factory instance
        Factory f = Factory.getFactory();

        // Initialize some variables for error checking/pruning etc.
        Object lastElement = null;
        Object lastSimpleContent = null;
        String lastSeparator = null;
        Stack containerStack = new Stack();


        // Create the group to hold the particle
        List particleList = new LinkedList();

        // Add in text particle for the data tagged.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // Construct a model group for the sequence
        com.melrolio.sdom2.reference.ModelGroup sequenceModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

        // The only particle is text, so this element holds character data and no child elements.
        modelGroup = sequenceModelGroup;
    }

    /**
     *  Return the model group for this implementation
     *
     * @return    object representing the model group
     * @see       ModelGroup
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public String getValue() {
        // Throws ClassCastException when the data is not a String, and returns null when no data
        // is set.
        return (String) getData();
    }

    public CLTCOOKIE setValue(String value) {
        // Unlike setFromString, this passes a null value straight through.
        setData(value);
        return this;
    }

    /**
     *  Sets the object representing the data tagged of the element.
     *
     * @param  data              new data value
     * @exception  DataValidationException  if the data cannot be set
     */
    public void setFromString(String data) {
        try {
            // A null argument makes new String(...) throw NullPointerException, which is reported
            // below as a DataValidationException.
            setData(new String(data));
        } catch (Exception e) {
            // Any failure is rethrown as an unchecked exception, with this element attached for
            // reporting.
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     *  Constructor.
     *
     * @param  name     QName
     * @param  parent Element
     * @param  factory  Factory
     */
    protected CLTCOOKIEImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    /**
     *  Throws a ValidationException if validation failed.
     *
     * @exception  ValidationException  ValidationException
     */
    public void validate() throws ValidationException {
        // --- Do generic model group validation ---
        ModelGroupValidator.validateElement(this, null, false);
    }


    /**
     *  Throws a ValidationException if validation failed. Note that data
     *  validity is only verified in concrete Element implementations.
     *
     * @exception  ValidationException  ValidationException
     */
    public void recursivelyValidate() throws ValidationException {
        // --- Do generic model group validation ---
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     *  Calls ErrorHandler#error(ValidationException) for an error in
     *  ValidationException during validation.
     *
     * @param  handler  ErrorHandler
     */
    public void validate(ErrorHandler handler) {
        // --- Do generic model group validation ---
        ModelGroupValidator.validateElement(this, handler, false);
    }


    /**
     *  Calls ErrorHandler#error(ValidationException) for an error in
     *  ValidationException during validation. Note that data validity is only
     *  verified in concrete Element implementations.
     *
     * @param  handler  ErrorHandler
     * @see     ErrorHandler
     * @see     ValidationException
     */
    public void recursivelyValidate(ErrorHandler handler) {
        // --- Do generic model group validation ---
        ModelGroupValidator.validateElement(this, handler, true);
    }


    /**
     *  Obtain the line number for the current Element node within the file.
     *
     * @return    int - line number or -1 when not available
     * @see       LocationAttribute
     */
    public int getLineNumber() {
        // Returns -1 when the location attribute is absent or has another type.
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            return ((LocationAttribute) a).getLineNumber();
        }
        return -1;
    }

    /**
     *  Obtain the column number for the current Element node within the file.
     *
     * @return    int - column number or -1 when not available
     * @see       LocationAttribute
     */
    public int getColumnNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            return ((LocationAttribute) a).getColumnNumber();
        }
        return -1;
    }


    /**
     *  Node clone method
     *
     * @param  deep                        deep or shallow clone
     * @return                             Node
     * @exception  CloneNotSupportedException  exception
     */

    public CLTCOOKIE cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy is created with no document.
        CLTCOOKIEImpl copy = new CLTCOOKIEImpl(qName, null, factory);
        if (deep) {
            // Copy over the attributes
            Attribute atr;
            for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
                atr = (Attribute) i.next();
                copy.setAttribute((Attribute) atr.cloneNode(deep));
            }
        } else {
            // A shallow copy shares the attribute map, so attribute changes show in both elements.
            copy.attribMap = attribMap;
        }
        // If the element is not deep cloned, then copy the simple data across
        if ((!deep) || dataValue instanceof String) {
            // A shallow copy, or a String value, shares the same data object. A String cannot
            // change, so the two copies stay independent.
            copy.setData(dataValue);
        } else if (dataValue != null) {
            try {
                // A deep copy turns any other value into a String through toString(). Null data
                // leaves the copy without data.
                copy.setData(new String(dataValue.toString()));
            } catch (Exception e) {
                throw new DataValidationException(e.toString(), this);
            }
        }
        return copy;
    }

    /**
     *  Node clone method
     *
     * @param  deep                        deep or shallow clone
     * @return                             Node
     * @exception  CloneNotSupportedException  exception
     */

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     *  Node deep clone method
     *
     * @return    CLTCOOKIE
     */
    public CLTCOOKIE deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
            // null signals that the clone failed, so callers must check for it.
            return null;
        }
    }

    /**
     *  Node shallow clone method
     *
     * @return    CLTCOOKIE
     */
    public CLTCOOKIE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

}
