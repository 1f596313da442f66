/*
 * Implements a leaf element whose content is a single text value typed by TOKENTYPE_DataType. A
 * static model group holding one text particle is built at class load and returned for every
 * instance, and the validators check the element against it through ModelGroupValidator. The value
 * is kept in the inherited data slot, source positions are read from a location attribute, and
 * cloning copies or shares attributes and data depending on depth.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.TOKEN;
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

public class TOKENImpl
    extends DataElement
    implements
        TOKEN
{

    /* Datatype */
    public DataType getDataType() {
        return TOKENTYPE_DataType.getInstance();
    }

    /* Model Group */
    private static ModelGroup
        modelGroup = null;
    static {
        initModelGroup();
    }
    /**
     * Runs from the static block, so modelGroup is set before any instance exists; its single text
     * particle describes text-only content.
     */
    private static void initModelGroup() {
        Factory.getFactory();
        //Create a stack
        Stack<LinkedList> stack = new Stack<LinkedList>();

    List particles = null;

        particles = new LinkedList();
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup =
    new com.melrolio.sdom2.reference.ModelGroup(particles,(byte) 0);
    }

    /* Model Group Accessor */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

/* Element Accessors */
    public String getValue() {
        // Casts the stored data straight to String, so a non-String value put in through setData
        // throws ClassCastException here.
        return (String) this.getData();
    }
    public TOKEN setValue(String value) {
        setData(value);
        return this;
    }
    /**
     * Copying through new String turns a null argument into a NullPointerException. That
     * exception, like any failure from setData, is rethrown as a DataValidationException naming
     * this element.
     */
    public void setFromString(String value) {
        try{
            setData(new  String(value));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /*  Constructor */
    protected TOKENImpl(
        QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);

}

    /* Validators */
    public void validate() throws ValidationException {
        // The handler-less variants pass null; the boolean chooses whether children are validated
        // as well.
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate()
        throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Returns -1 unless a LocationAttribute named location in the SDOM2 namespace is present;
     * getColumnNumber uses the same lookup.
     */
    public int getLineNumber()
    {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attribute!= null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getLineNumber();
        else
            return -1;
    }

    public int getColumnNumber()
    {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attribute!= null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getColumnNumber();
        else
            return -1;
    }

    /**
     * The copy keeps the name and factory but has no parent. A recursive copy clones each
     * attribute; a shallow one shares this element's attribute map, so attribute edits show in
     * both.
     */
    public TOKEN cloneThis(boolean recursive)
    throws CloneNotSupportedException
    {
        TOKENImpl cloneElement = new TOKENImpl(this.qName, null, this.factory);
        Iterator i;
        if (recursive)
        {
            i = getAttributeIterator();
            Attribute attribute;
            Attribute cloneAttribute;
            //clone attribute
            while(i.hasNext())
            {
                attribute = (Attribute) i.next();
                cloneAttribute = (Attribute) attribute.cloneNode(true);
                cloneElement.setAttribute(cloneAttribute);
            }
        }
        else
        {
            cloneElement.attribMap = attribMap;
        }
        // A deep copy turns non-String data into a String of its text, so a value whose toString
        // gives 42 becomes "42", and null data leaves the clone's data unset. A String, or any
        // value in a shallow copy, is shared by reference; Strings cannot change, so neither copy
        // can alter the other through it.
        if(recursive && !(dataValue instanceof String))
        {
            if(dataValue != null)
            {
                try {
                    cloneElement.setData(new String(dataValue.toString()));
                }
                catch(Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            cloneElement.setData(dataValue);
        }

        return cloneElement;
    }

    public Node cloneNode(boolean recursive)
    throws CloneNotSupportedException
    {
        return cloneThis(recursive);
    }

    /**
     * A CloneNotSupportedException becomes a null result, here and in shallowClone, so callers
     * must check for null.
     */
    public TOKEN deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public TOKEN shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch(CloneNotSupportedException e)
        {
            return null;
        }
    }

}
