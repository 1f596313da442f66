/*
 * Holds a POSTALCODE value as a string data element whose content model, built once when the class
 * loads, is a single text particle. Values go in through setValue, which stores the String as
 * given, or setFromString, which copies it and reports failures as DataValidationException;
 * getValue casts the stored data back to String. Validation and position lookup delegate to the
 * shared validator and the location attribute, and cloning copies attributes and the value.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.POSTALCODE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class POSTALCODEImpl extends DataElement implements POSTALCODE
{


    /** Model group object describing the content model of this element */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup(){
        // The result is discarded; the call only makes the package Factory class initialise before
        // the model group is built.
        Factory.getFactory();

        List modelStack = new LinkedList();
        // The model holds one text particle and nothing else.
        modelStack.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelStack, (byte)0);

    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        // Throws ClassCastException if the stored data is not a String.
        return (String)getData();
    }

    public POSTALCODE setValue(String value)
    {
        setData(value);
        return this;
    }

    public void setFromString(String value)
    {
        try {
                        // A null value makes new String throw NullPointerException, which is
                        // caught and rethrown as DataValidationException naming this node.
                        setData(new String(value));
                    }
        catch (Exception e) {
            throw new DataValidationException(e.toString(),this);
        }
    }
    
    protected POSTALCODEImpl(QName _qName, Element _parent, com.melrolio.sdom2.reference.Factory _factory)
    {
        super(_qName, _parent, _factory);

    }

    public void validate() throws ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber()
    {
        // -1 means no LocationAttribute is present on this node.
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber()
    {
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getColumnNumber();
        }
        return -1;
    }

    public POSTALCODE cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy is built with no parent and stays detached until added to a tree.
        POSTALCODEImpl newNode = new POSTALCODEImpl(this.qName, null, this.factory);
        if (deep) {
            Iterator it = this.getAttributeIterator();
            while (it.hasNext()) {
                Attribute a = (Attribute)((Attribute)it.next()).cloneNode(true);
                newNode.setAttribute(a);
            }
        }
        else {
            // A shallow copy shares the attribute map with this node, so attribute changes through
            // either are seen by both.
            newNode.attribMap = this.attribMap;
        }

        // On a deep copy, non-String data becomes a new String from its toString; String data, or
        // any data on a shallow copy, is handed over as the same reference. When deep and the data
        // is null, setData is never called and the copy keeps whatever its constructor set.
        if (deep && !(this.dataValue instanceof java.lang.String)) {
            if (this.dataValue != null) {
              try {
                              newNode.setData(new String(this.dataValue.toString()));
                            }
              catch (Exception e) {
             throw new DataValidationException(e.toString(),this);
              }
            }
        } else {
         newNode.setData(this.dataValue);
        }

        return newNode;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    public POSTALCODE deepClone()
    {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            // A refused clone gives null instead of an exception.
            return null;
        }
    }

    public POSTALCODE shallowClone()
    {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
