/*
 * Represents a text-only SDOM2 data element whose value is kept as a java.lang.String, with no
 * getDataType override of its own. At class load a static block builds one content model, a single
 * text particle, which getModelGroup supplies to ModelGroupValidator in every validate overload.
 * setValue and setFromString store text, getValue returns it, and cloneThis makes all copies,
 * detached from any parent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

public class PRIORYEARCONTRIBImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB {

    /**
     * Assigned once from the static block and shared by every instance.
     */
    static private com.melrolio.sdom2.ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    static private void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ElementDeclaration simpleElementDef = null;
        com.melrolio.sdom2.reference.ElementDeclaration elementDef = null;
        com.melrolio.sdom2.reference.ElementDeclaration refElementDef = null;
        java.util.Stack<com.melrolio.sdom2.reference.ComplexElementDeclaration> stack = new java.util.Stack<com.melrolio.sdom2.reference.ComplexElementDeclaration>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();

        // The model holds one text particle and no element particles.
        com.melrolio.sdom2.reference.ModelGroup.Particle particle0 = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        particleList.add(particle0);

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() { return modelGroup; }

    /**
     * Gets data content of element
     * @return data converted to String
     */
    public String getValue() {
        // Returns the stored String as is, or null when no data is set; any non-String data makes
        // the cast throw ClassCastException.
        return (String) getData();
    }

    /**
     * Sets data content of element
     */
    public com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB setValue(String value) {
        // Passes the argument straight to setData, null included, and returns this element for
        // chaining.
        setData(value);
        return this;
    }

    /**
     * Sets data content of element
     */
    public void setFromString(java.lang.String value){
        try {
            // Unlike setValue, a null argument fails here: new String(null) throws
            // NullPointerException, which the catch turns into DataValidationException.
            setData(new String(value));
        } catch (java.lang.Exception ex) {
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
    }  // end setFromString

    /**
     * Protected; cloneThis builds copies through it with a null parent.
     */
    protected PRIORYEARCONTRIBImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    @Override
    public void validate() throws com.melrolio.sdom2.ValidationException {
        // Both no-handler overloads pass a null handler and declare ValidationException.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    @Override
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    @Override
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        // Handler overloads forward the handler and declare no checked exception; the boolean
        // picks the recursive form.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    @Override
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Gets the starting line number if the tree has been created from parsing an XML document
     * Returns -1 if not created through parsing
     * @return the line number
     */
    public int getLineNumber() {
        // Position comes from a LocationAttribute named location in the SDOM2 namespace; -1 if
        // absent or of another type.
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attr == null || !(attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return -1;
        } else {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();
        }
    }  // end getLineNumber

    /**
     * Gets the starting column number if the tree has been created from parsing an XML document
     * Returns -1 if not created through parsing
     * @return the column number
     */
    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attr == null || !(attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return -1;
        } else {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
        }
    }  // end getColumnNumber

    public com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB cloneThis(boolean isDeep) throws CloneNotSupportedException {
        PRIORYEARCONTRIBImpl clone = new PRIORYEARCONTRIBImpl(qName, null, factory);
        if(isDeep) {
            // Deep path: attributes are cloned one by one with cloneNode(true).
            java.util.Iterator attrIt = getAttributeIterator();
            while(attrIt.hasNext()) {
                com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIt.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
        } else {
            // Shallow path: both elements share one attribute map.
            clone.attribMap = attribMap;
        }
        // String data skips this branch even on a deep copy and is shared, Strings being
        // immutable; a non-null value of another type is copied as new String(toString()), e.g. an
        // Integer 7 would become "7".
        if(isDeep && !(dataValue instanceof java.lang.String)) {
            if(dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                } catch (java.lang.Exception ex) {
                    throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
                }  // end catch
            }
        } else {
            // Shallow copies and String data pass the same reference to the copy.
            clone.setData(dataValue);
        }
        return clone;
    }  // end cloneThis

    @Override
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB deepClone() {
        try {
            // Null on CloneNotSupportedException, so check the result.
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    public com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB shallowClone() {
        try {
            // Shallow copy with the same null convention.
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
}  // end PRIORYEARCONTRIBImpl
