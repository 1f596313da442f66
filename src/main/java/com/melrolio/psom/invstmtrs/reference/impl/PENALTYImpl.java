package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.PENALTY;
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

/**
 * The SDOM2 XML binding implementation of the PENALTY element.
 *
 * <pre>
 * Penalty dollar amount or rate.
 *
 * &lt;!ELEMENT PENALTY (#PCDATA)&gt;
 * </pre>
 */
public class PENALTYImpl extends DataElement implements PENALTY {
    /**
     * The element model group.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Initialize the object model.
     */
    private static void initModelGroup() {
        // Ensure the factory is initialized before the model is built.
        Factory.getFactory();

                 // Text-only content model.
                 List autoListmodelGroup0 = new LinkedList();
                 // The content model allows text only, with no child elements.
                 autoListmodelGroup0.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
                 modelGroup = new com.melrolio.sdom2.reference.ModelGroup(autoListmodelGroup0, (byte) 0);
    }

    /**
     * Get the root model group for this element.
     * @return the model group which defines the content model for this element.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Get the data for this DataElement as a String.  This is a convenience method.
     *
     * @return the data for this DataElement as a String.
     */
    public String getValue() {
        // This cast assumes the stored data is a String. Any other data type would throw
        // ClassCastException.
        return (String)getData();
    }

    /**
     * Set the data for this DataElement as a String.
     */
    public PENALTY setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Set the value of this DataElement from a String.  If necessary, the String value
     * is converted to the Data's native type.
     *
     * @param s The String value to convert to the native type and store in this DataElement.
     * @throws DataValidationException if the String value is unable to be converted to the data type contained in this element
     */
    public void setFromString(String s) {
        try {
            // Any failure is rethrown as DataValidationException. This includes a null argument,
            // because new String(null) throws NullPointerException.
            setData(new String(s));
        } catch (Exception e) {
            // Some exceptions require wrapping
              throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    /**
     * The constructor for the PENALTYImpl.
     *
     * @param qName The element name.
     * @param parent The parent element.
     * @param factory The factory for this element.
     */
    protected PENALTYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    /**
     * Generated validation method.  This method validates the non-recursive content model.
     *
     * @throws  ValidationException if this object is not valid with respect to the content model or value constraints.
     * @see ModelGroupValidator
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Generated validation method.  This method validates that the contents of this element correspond to the content model for this element, and
     * of any sub-elements and attributes.  Specifically, it tests model group occurrence constraints and content models as well as attribute
     * and data value validity. Note that this method is not very efficient since it perform a recursive tree walk.
     *
     * @throws  ValidationException if this object is not valid with respect to the content model or value constraints.
     * @see ModelGroupValidator
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Generated validation method.  This method validates the non-recursive content model.
     *
     * @param errorHandler an errorHandler to report errors to.
     * @see ModelGroupValidator
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Generated validation method.  This method validates that the contents of this element correspond to the content model for this element, and
     * of any sub-elements and attributes.  Specifically, it tests model group occurrence constraints and content models as well as attribute
     * and data value validity. Note that this method is not very efficient since it perform a recursive tree walk.
     *
     * @param errorHandler an errorHandler to report errors to.
     * @see ModelGroupValidator
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }


    /**
     * Get the line number that this element ended on.
     *
     * @return the line number that this element ended on or -1 if that information is not known.
     */
    public int getLineNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            LocationAttribute location = (LocationAttribute)a;
            return location.getLineNumber();
        } else {
            return -1;
        }
    }


    /**
     * Get the column number that this element ended on.
     *
     * @return the column number that this element ended on or -1 if that information is not known.
     */
    public int getColumnNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            LocationAttribute location = (LocationAttribute)a;
            return location.getColumnNumber();
        } else {
            return -1;
        }
    }

    /**
     * This is the binding upon which cloning is built.  Cloning in the super will only produce a DataElement object and
     * will not produce a fully typed object.  Therefore cloning must be handled below the fully typed object level.
     *
     * @param deep boolean to determine deep or shallow cloning.
     * @return the newly cloned node.
     * @throws CloneNotSupportedException if there is a problem completing the clone.
     */
    public PENALTY cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone always starts with no parent.
        PENALTYImpl newNode = new PENALTYImpl(qName, null, factory);
        if (deep) {
            // Deep clone
            Iterator i = getAttributeIterator();
            while(i.hasNext()) {
                Attribute a = (Attribute)i.next();
                newNode.setAttribute((Attribute)a.cloneNode(true));
            }
        } else {
            // Shallow clone
            newNode.attribMap = attribMap;
        }
        // A deep clone of non-String data stores a new String built from toString(). The clone
        // then holds a String even when the original held some other type. When the data is null,
        // nothing is set.
        if (deep && !(dataValue instanceof String)) {
            if(dataValue != null) {
// This is very similar to the setFromString() method except that String is never converted to another type.
// Therefore the code belows takes String out of the equation.

// Some exceptions require wrapping
                try {
                    newNode.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        } else {
            // This branch covers shallow clones and String data. The same value reference is
            // shared with the clone.
            newNode.setData(dataValue);
        }
        return newNode;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * On CloneNotSupportedException this returns null rather than throwing.
     */
    public PENALTY deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }

    }

    public PENALTY shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }
    static {
        // This runs once at class load, so all PENALTY instances share one text-only model.
        initModelGroup();
    }
}
