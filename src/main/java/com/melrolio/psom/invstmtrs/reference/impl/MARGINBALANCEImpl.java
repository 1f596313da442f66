package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MARGINBALANCE;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.Stack;

/**
 * Element holding one numeric amount as a Double, typed by AMOUNTTYPE_DataType.
 */
public class MARGINBALANCEImpl
        extends com.melrolio.sdom2.reference.DataElement
        implements com.melrolio.psom.invstmtrs.reference.MARGINBALANCE {

    /**
     * Built once by the static initializer and shared by every instance through getModelGroup.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    public DataType getDataType() {
        return AMOUNTTYPE_DataType.getInstance();
    }

    /**
     * Initializes the shared model group.
     */
    static {
        initModelGroup();
    }

    /**
     * Modelgroups represent the XML Schema <all/>,
     * <choice/>, and <sequence/> compositors.
     * This method initializes our static reference
     * to the ModelGroup.
     */
    private static void initModelGroup() {
        com.melrolio.psom.invstmtrs.reference.impl.Factory factory =
                com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
        java.lang.Object currentWhitespaceHandler = null;
        Stack pgStack = new Stack();
        java.util.List particles = null;
        com.melrolio.sdom2.ModelGroup localModelGroup = null;
        com.melrolio.sdom2.QName particleQName = null;
        currentWhitespaceHandler = null;
        localModelGroup = null;
        if (currentWhitespaceHandler != null) {
            pgStack.push(currentWhitespaceHandler);
        }
        // Build the particle list for our complexType's Model Group
        particles = new java.util.LinkedList();
        // First, start building the local modelGroup

        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        // The only particle is a text particle, so this element takes character content and no
        // child elements.
        localModelGroup =
                new com.melrolio.sdom2.reference.ModelGroup(particles,
                        (byte) 0);

        modelGroup = localModelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Returns NaN when no data is set, which cannot be told apart from a stored NaN. The data must
     * be a Double; any other type set through setData fails the cast.
     */
    public double getValue() {
        Object d = getData();
        return (d == null) ? Double.NaN : ((Double) d).doubleValue();
    }

    public MARGINBALANCE setValue(double value) {
        setData(new Double(value));
        return this;
    }

    /**
     * Parses with new Double(String), which trims surrounding whitespace, so " 12.50 " stores
     * 12.5. A null, empty or non-numeric string, or any exception from setData, is rethrown as
     * DataValidationException naming this element.
     */
    public void setFromString(String value) {
        try {
            setData(new Double(value));
        } catch (Exception dte) {
            throw new DataValidationException(dte.toString(), this);
        }
    }

    /**
     * This method is used to create an instance of this class. It
     * generally should only be called by factories.
     *
     * @param qName   A qname object.
     * @param element the existing base element. It may be null.
     * @param factory A Factory implementation associated with this
     *                implementation.
     */
    protected MARGINBALANCEImpl(com.melrolio.sdom2.QName qName,
                                Element element, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, element, factory);
        java.lang.Object currentWhitespaceHandler = null;
        Element elem = null;
    }

    // Validation

    /**
     * Validates this element by validating its attributes, content, and
     * single child elements.
     *
     * @throws ValidationException a validation exception
     */
    public void validate()
            throws com.melrolio.sdom2.ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validates this element recursively.
     *
     * @throws ValidationException a validation exception
     */
    public void recursivelyValidate()
            throws com.melrolio.sdom2.ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validates this element by validating its attributes, content, and
     * single child elements.
     *
     * @param handler ErrorHandler for validate errors
     */
    public void validate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    /**
     * Validates this element recursively.
     *
     * @param handler ErrorHandler for validate errors
     */
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    // Line numbers

    /**
     * Returns the line number this element occurred on within the
     * document. If this was not a parsed element (ie: one created in
     * memory) this value will always be -1.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute a =
                getAttribute("location",
                        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null) {
            if (a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
                return ((com.melrolio.sdom2.reference.LocationAttribute)
                        a).getLineNumber();
            }
        }
        return -1;
    }

    /**
     * Returns the column number this element occurred on within the
     * document. If this was not a parsed element (ie: one created in
     * memory) this value will always be -1.
     */
    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute a =
                getAttribute("location",
                        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null) {
            if (a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
                return ((com.melrolio.sdom2.reference.LocationAttribute)
                        a).getColumnNumber();
            }
        }
        return -1;
    }

    // Cloning

    /**
     * The cloneThis method does the work of creating the clone. It
     * returns the concrete type. The cloneNode method calls cloneThis.
     *
     * @param deep if true a deep clone should be done.
     */
    public MARGINBALANCE cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException {
        MARGINBALANCEImpl newObj =
                new MARGINBALANCEImpl(qName, null, factory);
        // Attributes are deep-cloned one by one for a deep clone, while a shallow clone shares
        // attribMap with this element by reference, so attribute changes show in both.
        if (deep) {
            Iterator atts = this.getAttributeIterator();
            while (atts.hasNext()) {
                com.melrolio.sdom2.Attribute attr =
                        (com.melrolio.sdom2.Attribute) atts.next();
                newObj.setAttribute((com.melrolio.sdom2.Attribute)
                        attr.cloneNode(true));
            }
        } else {
            // Shallow cloning, no children copied
            newObj.attribMap = this.attribMap;
        }
        // In a deep clone, a non-String value is rebuilt as a new Double from its string form. For
        // example, Double 1500.25 becomes "1500.25" and then a new Double 1500.25, so the clone
        // does not hold the same object. A value whose text does not parse raises
        // DataValidationException naming this element. A null value is not copied, which leaves
        // the clone's data as its constructor set it. String values and all shallow clones share
        // the same dataValue reference.
        if (deep && !(dataValue instanceof String)) { // better be a number
            if (dataValue != null) {
                try {
                    newObj.setData(new Double(dataValue.toString()));
                } catch (Exception dte) {
                    throw new DataValidationException(dte.toString(), this);
                }
            }
        } else {
            newObj.setData(dataValue);
        }
        return newObj;
    }

    /**
     * Public implementation of the clone operation. Simply calls
     * cloneThis.
     */
    public Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Deep implementation of the clone operation.
     */
    public MARGINBALANCE deepClone() {
        // A CloneNotSupportedException is swallowed and null returned, so callers must check for
        // null.
        try {
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException cns) {
            return null;
        }
    }

    /**
     * Shallow implementation of the clone operation.
     */
    public MARGINBALANCE shallowClone() {
        try {
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException cns) {
            return null;
        }
    }

}
