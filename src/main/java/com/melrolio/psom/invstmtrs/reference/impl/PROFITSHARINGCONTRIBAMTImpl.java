/*
 * Implements a text-only SDOM2 data element storing its content as a java.lang.Double typed by
 * AMOUNTTYPE_DataType. The static block creates one text-particle content model for the whole
 * class, and getModelGroup exposes it to ModelGroupValidator when any validate overload runs.
 * setValue and setFromString write the Double, getValue reads it with NaN for missing data, and
 * cloneThis produces every copy, choosing separately how attributes and data are carried over.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

public class PROFITSHARINGCONTRIBAMTImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT {

    /**
     * One model object for all instances, created before the first instance can exist.
     */
    static private com.melrolio.sdom2.ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    /**
     * Fetched from AMOUNTTYPE_DataType each call, not stored on the element.
     */
    public com.melrolio.sdom2.DataType getDataType() { return AMOUNTTYPE_DataType.getInstance(); }

    static private void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ElementDeclaration simpleElementDef = null;
        com.melrolio.sdom2.reference.ElementDeclaration elementDef = null;
        com.melrolio.sdom2.reference.ElementDeclaration refElementDef = null;
        java.util.Stack<com.melrolio.sdom2.reference.ComplexElementDeclaration> stack = new java.util.Stack<com.melrolio.sdom2.reference.ComplexElementDeclaration>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();

        // Text particle only, so the model has no element particles.
        com.melrolio.sdom2.reference.ModelGroup.Particle particle0 = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        particleList.add(particle0);

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() { return modelGroup; }

    /**
     * Gets data content of element
     * @return data converted to double
     */
    public double getValue() {
        java.lang.Object wrappedVal = getData();
        // NaN for null data, so compare with Double.isNaN; a non-Double value triggers
        // ClassCastException.
        return (wrappedVal != null) ? ((Double) wrappedVal).doubleValue(): Double.NaN;
    }

    /**
     * Sets data content of element
     */
    public com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT setValue(double value) {
        // Boxes the argument and returns this, so 0.0 or a negative amount is stored unchanged.
        setData(new Double(value));
        return this;
    }

    /**
     * Sets data content of element
     */
    public void setFromString(java.lang.String value){
        try {
            // Accepts anything Double.parseDouble accepts, e.g. "1500" gives 1500.0 and "Infinity"
            // gives positive infinity; "$1500" fails.
            setData(new Double(value));
        } catch (java.lang.Exception ex) {
            // Rewrapped as DataValidationException; data stays as it was because setData is never
            // reached.
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
    }  // end setFromString

    /**
     * Protected constructor; name, parent and factory go straight to DataElement.
     */
    protected PROFITSHARINGCONTRIBAMTImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    @Override
    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    @Override
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        // The recursive overloads differ from validate only by passing true as the last argument.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    @Override
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        // Problems go to the given handler; this overload declares no checked exception.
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
        // Looks up location in the SDOM2 namespace; only a LocationAttribute gives a line,
        // anything else -1.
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
        // Column uses the identical lookup, so it is -1 exactly when the line is.
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attr == null || !(attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return -1;
        } else {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
        }
    }  // end getColumnNumber

    public com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT cloneThis(boolean isDeep) throws CloneNotSupportedException {
        // The copy has this element's name and factory but no parent.
        PROFITSHARINGCONTRIBAMTImpl clone = new PROFITSHARINGCONTRIBAMTImpl(qName, null, factory);
        if(isDeep) {
            java.util.Iterator attrIt = getAttributeIterator();
            while(attrIt.hasNext()) {
                // Deep: attribute copies are independent of the originals.
                com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIt.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
        } else {
            // Shallow: one attribute map object serves both elements.
            clone.attribMap = attribMap;
        }
        // Data is re-created only when the copy is deep and the value is not a String, e.g. 0.25
        // becomes "0.25" and then a new Double 0.25.
        if(isDeep && !(dataValue instanceof java.lang.String)) {
            if(dataValue != null) {
                try {
                    clone.setData(new Double(dataValue.toString()));
                } catch (java.lang.Exception ex) {
                    throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
                }  // end catch
            }
        } else {
            // Shallow copies and String data reuse the same reference; deep copies with null data
            // skip setData entirely.
            clone.setData(dataValue);
        }
        return clone;
    }  // end cloneThis

    @Override
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Same object cloneThis returns, typed as Node.
        return cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT deepClone() {
        try {
            // Null stands for CloneNotSupportedException; callers must check.
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    public com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT shallowClone() {
        try {
            // Same null convention for the shallow form.
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
}  // end PROFITSHARINGCONTRIBAMTImpl
