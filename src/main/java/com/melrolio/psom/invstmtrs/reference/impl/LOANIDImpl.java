/*
 * Holds one loan identifier as a String in an SDOM2 data element whose content model, one text
 * particle, is set up in a static initializer and shared across all instances. Callers store the
 * text with setValue, which keeps the given reference, or setFromString, which keeps a copy and
 * reports failures as DataValidationException, and read it back with getValue. Validation runs
 * through ModelGroupValidator, optionally recursive and optionally reporting through an
 * ErrorHandler. A detached copy comes from cloneThis, which the deep and shallow clone methods
 * wrap, with the deep flag deciding whether attributes and data are copied or shared.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANID;

import java.util.Iterator;

public class LOANIDImpl
    extends com.melrolio.sdom2.reference.DataElement
    implements LOANID
{


    // Implements SDOM Element Content Model.
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;
    static {
        // Runs once at class load; the resulting model group is stored in the static field and
        // reused by every instance.
        initModelGroup();
    }
    private static void initModelGroup() {
        // Called for its effect before the model is assembled; the returned value is dropped.
        Factory.getFactory();

        // Define this element content model
        java.util.Stack<com.melrolio.sdom2.Node> particleStack = new java.util.Stack<com.melrolio.sdom2.Node>();
        java.util.List<com.melrolio.sdom2.ModelGroup.Particle> particleList = new java.util.LinkedList<com.melrolio.sdom2.ModelGroup.Particle>();
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup =
            new com.melrolio.sdom2.reference.ModelGroup(particleList,
                (byte) 0);
        // Finished building Content Model.

    }
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Protected, so instances come from this package or subclasses, e.g. cloneThis, which passes a
     * null parent.
     */
    protected LOANIDImpl(com.melrolio.sdom2.QName qname,
                                              com.melrolio.sdom2.Element parent,
                                              com.melrolio.sdom2.reference.Factory factory)
    {
        super(qname, parent, factory);
    }

    // Validate this node, if possible.
    public void validate()
        throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null,
                                    false);
    }
    // Validate this node, and all of its children, recursively.
    public void recursivelyValidate()
        throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null,
                                    true);
    }
    // Validate this node, callback upon error.
    public void validate(
                    com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        // Reports problems to the given handler; this overload declares no checked exception,
        // unlike the handler-less form above.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler,
                                    false);
    }
    // Validate this node, and all of its children, recursively, callback upon error.
    public void recursivelyValidate(
                    com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler,
                                    true);
    }
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute attr = getAttribute("location",
                                    factory.createNamespace("",
                                                "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();
        }
        else {
            // -1 stands for an unknown line, whether the location attribute is missing or of
            // another type.
            return -1;
        }
    }
    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute attr = getAttribute("location",
                                    factory.createNamespace("",
                                                "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
        }
        else {
            return -1;
        }
    }


    public String getValue()
    {
        // The cast assumes the stored data is a String or null; an unset identifier comes back as
        // null.
        return (String)getData();
    }

    public LOANID setValue(String value)
    {
        setData(value);
        return this;
    }

    public void setFromString(String value)
    {
        try
        {
            // new String(value) stores a distinct copy, and a null value fails here before setData
            // runs.
            setData(new String(value));
        }
        catch(Exception nfe)
        {
            // Any exception becomes a DataValidationException carrying this element and the
            // cause's toString text.
            throw new com.melrolio.sdom2.DataValidationException(nfe.toString(), this);
        }
    }

    public LOANID cloneThis(boolean deep) throws CloneNotSupportedException {
        LOANIDImpl clone = new LOANIDImpl(
                                qName, null, factory);
        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)iter.next();
                clone.setAttribute((com.melrolio.sdom2.Attribute)attr.cloneNode(true));
            }
        }
        else {
            // The clone shares this element's attribute map instead of getting its own, so
            // attributes changed through either node appear in both.
            clone.attribMap = this.attribMap;
        }
        // A deep copy of non-String, non-null data stores its text form as a new String, e.g. Long
        // 42 becomes "42"; null data is left unset on the clone.
        if (!deep || dataValue instanceof java.lang.String) {
            clone.setData(dataValue);
        }
        else if (dataValue != null) {
            try {
                clone.setData(new String(dataValue.toString()));
            }
            catch(Exception nfe)
            {
                throw new com.melrolio.sdom2.DataValidationException(nfe.toString(), this);
            }
        }
        return clone;
    }
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Delegates to cloneThis, passing the same deep flag.
        return cloneThis(deep);
    }
    public LOANID deepClone() {
        try {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e) {
            return null;
        }
    }
    /**
     * Same as deepClone but with deep false, so attributes and data are shared with this element;
     * returns null if cloning fails.
     */
    public LOANID shallowClone() {
        try {
            return cloneThis(false);
        }
        catch(CloneNotSupportedException e) {
            return null;
        }
    }
}
