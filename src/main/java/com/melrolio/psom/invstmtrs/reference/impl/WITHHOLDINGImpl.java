/*
 * Holds a single amount as text content and stores it as a Double. One content model, a group with
 * a single text particle, is built once when the class loads and shared by every instance.
 * Validation hands the element to ModelGroupValidator, which checks it against that model. Values
 * go in through setValue or setFromString and come out through getValue, which gives NaN when
 * nothing is set. Cloning copies the attributes and data into a new element that has no parent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.WITHHOLDING;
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

public class WITHHOLDINGImpl extends DataElement implements WITHHOLDING  {

    public DataType getDataType() {
        return AMOUNTTYPE_DataType.getInstance();
    }

    private static ModelGroup modelGroup = null;
    // initialize ModelGroup
    static {
        initModelGroup();
    }

    /**
     * Builds the content model as a single text particle, so the element carries character data
     * and no child elements.
     */
    private static void initModelGroup() {

        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup refgroup = null,
                             choicegroup = null,
                             anonSeq = null;

        Stack groupStack = new Stack();
        List particleList = new LinkedList();

        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        refgroup =
            new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

        modelGroup = refgroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Gets the value of type AmountType.
     *
     * @return   the value of type AmountType
     */
    public double getValue() {

        // No data yet, a null here, gives NaN rather than an exception.
        final Object dcv = getData();

        Double d = (Double) dcv;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHHOLDING setValue(double value) {

        setData(new Double(value));
        return this;
    }

    /**
     * Sets data as a string.
     *
     * @param value String value
     */
    public void setFromString(String value) {
       // The string is parsed by Double's constructor, so "12.50" becomes 12.5. Any failure,
       // including a malformed or null string, is rethrown as DataValidationException tied to this
       // element.
       try { setData(new java.lang.Double(
                value)); }
       catch (Exception dve) { throw new DataValidationException(dve.toString(), this); }

    }


    // constructors
    protected WITHHOLDINGImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {

        super(qName, parent, factory);

    }

    /**
     * Validate for WITHHOLDING.
     *
     * @exception ValidationException if validation fails
     */
    public void validate()
    throws ValidationException {
        // Passing false checks only this element's own content; the recursive variants pass true.
        ModelGroupValidator.validateElement((Element)this, (ErrorHandler)null, false);
    }

    /**
     * Recursively validate for WITHHOLDING.
     *
     * @exception ValidationException if validation fails
     */
    public void recursivelyValidate()
    throws ValidationException {
        ModelGroupValidator.validateElement((Element)this, (ErrorHandler)null, true);
    }

    /**
     * Validate for WITHHOLDING.
     *
     * @param err handler for receiving validation errors (fatal and non-fatal)
     */
    public void validate(ErrorHandler err) {
        ModelGroupValidator.validateElement((Element)this, err, false);
    }

    /**
     * Recursively validate for WITHHOLDING.
     *
     * @param err handler for receiving validation errors (fatal and non-fatal)
     */
    public void recursivelyValidate(ErrorHandler err) {
        ModelGroupValidator.validateElement((Element)this, err, true);
    }

    /**
     * Reads the position kept in the location attribute in the SDOM2 namespace. It returns -1 when
     * that attribute is absent or is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute locationAttr =
          getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getLineNumber();
        return -1;
    }

    public int getColumnNumber() {
        Attribute locationAttr =
          getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getColumnNumber();
        return -1;
    }

    public WITHHOLDING cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy is built with no parent, so it starts detached from any tree.
        final WITHHOLDINGImpl n = new WITHHOLDINGImpl(qName,
                                            (Element)null,
                                            factory);

        if (deep) {
            // attributes
            Iterator iter = getAttributeIterator();
            while ( iter.hasNext() ) {
                Attribute attr = (Attribute)iter.next();
                n.setAttribute((com.melrolio.sdom2.Attribute)attr.cloneNode(deep) );
            }

        } else {
            // A shallow copy shares the attribute map, so attribute changes on either element show
            // on both.
            n.attribMap = attribMap;
        }
        // Shallow copies, and String data, pass the value through as is. A deep copy of other data
        // rebuilds a Double from its string form, so 3.5 becomes "3.5" and then a new Double 3.5
        // that is not shared with the source. With null data the copy is left unset.
        if (!deep || dataValue instanceof String) {
            n.setData(dataValue);
        } else if (dataValue != null){
            try { n.setData(new Double(dataValue.toString())); }
            catch (Exception dve) { throw new DataValidationException(dve.toString(), this); }
        }
        return n;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public WITHHOLDING deepClone() {
        // Any CloneNotSupportedException is caught here and the caller receives null.
        try { return cloneThis(true); }
        catch (CloneNotSupportedException cnse) { return null; }
    }

    public WITHHOLDING shallowClone() {
        try { return cloneThis(false); }
        catch (CloneNotSupportedException cnse) { return null; }
    }

}
