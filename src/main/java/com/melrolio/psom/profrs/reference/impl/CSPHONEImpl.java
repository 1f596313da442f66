/*
 * Holds the text value of a CSPHONE element as a data element whose content model allows only
 * text. Values go in through setData as Strings and come back through getValue.
 * ModelGroupValidator checks them against the text-only model group, which is built once when the
 * class is loaded. Cloning creates a parentless copy that copies or shares the attributes and
 * carries the data across.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CSPHONE;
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

public class CSPHONEImpl extends DataElement implements CSPHONE {
    /**
     * Shared by every instance and built once when the class is loaded.
     */
    private static ModelGroup modelGroup = null;

    /**
     * The model group holds a single text particle and no child elements.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName schemaElementRef = null;
        ModelGroup schemaMG = null;
        ModelGroup parentMG = (ModelGroup)null;
        Stack particles = new Stack();
        if (parentMG != null) particles.push(parentMG);
        {
            List mgParticles = new LinkedList();
            mgParticles.add(
                com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

            schemaMG = new com.melrolio.sdom2.reference.ModelGroup(mgParticles,
                (byte) 0);
        }
        modelGroup = schemaMG;
    }

    static {
        initModelGroup();
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Casts the stored data, so data that is not a String makes this throw ClassCastException.
     */
    public java.lang.String getValue(){
        return (java.lang.String)getData();
    }

    public CSPHONE setValue(java.lang.String value) {
        setData((Object)value);
        return this;
    }


    /**
     * Copies the input into a new String before storing it. Any failure, including the
     * NullPointerException a null input causes, is rethrown as a DataValidationException tied to
     * this node.
     */
    public void setFromString(String dataString)  {
        try {

        setData((Object)new java.lang.String(dataString));
        } catch (Exception ex) {
            throw new DataValidationException(ex.toString(), this);
        }
    }


    /**
     * Protected so that instances come from the factory.
     */
    protected CSPHONEImpl(QName nodeName,
                 Element parentNode,
                 com.melrolio.sdom2.reference.Factory factory) {
        super(nodeName, parentNode, factory);
    }



    /**
     * The false flag checks only this element; the recursive overloads pass true, and the
     * ErrorHandler overloads pass their handler instead of null.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Returns the line held by the SDOM2 location attribute, or -1 when it is missing or not a
     * LocationAttribute.
     */
    public int getLineNumber() {
        Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getLineNumber();
        return -1;
    }

    public int getColumnNumber() {
        Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getColumnNumber();
        return -1;
    }

    /**
     * Public, unlike the other clone helpers. The copy has no parent. A deep clone copies each
     * attribute, while a shallow clone shares the same attribute map object.
     */
    public CSPHONE cloneThis(boolean deep) throws CloneNotSupportedException {
        CSPHONEImpl clonee;
        clonee = new CSPHONEImpl(qName, null, factory);
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext();)
                clonee.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
        }
        else {
            clonee.attribMap = this.attribMap;
        }
        // clone the data...don't clone the data object itself
        if (deep && !(dataValue instanceof java.lang.String)) {
            if (dataValue != null) {
                try  {
                    clonee.setData((Object)(new java.lang.String(dataValue.toString())));
                } catch (Exception ex) {
                    throw new DataValidationException(ex.toString(), this);
                }
            }
        } else clonee.setData(dataValue);
        return clonee;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning is refused; shallowClone does the same.
     */
    public CSPHONE deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return (CSPHONE)null;
        }
    }

    public CSPHONE shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return (CSPHONE)null;
        }
    }
}
