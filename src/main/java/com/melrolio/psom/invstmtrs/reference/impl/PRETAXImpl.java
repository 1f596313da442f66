/*
 * Represents a text-only SDOM2 data element holding a java.lang.Double, with AMOUNTTYPE_DataType
 * as its data type and DataElement supplying storage and attributes. A class-wide content model
 * with a single text particle is built at class load and used by ModelGroupValidator in every
 * validate overload. Numbers enter through setValue or setFromString and leave through getValue;
 * cloneThis makes every copy, detached from any parent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

public class PRETAXImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.PRETAX {

    /**
     * Static, so every instance validates against one shared model built once at class load.
     */
    static private com.melrolio.sdom2.ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    public com.melrolio.sdom2.DataType getDataType() { return AMOUNTTYPE_DataType.getInstance(); }

    /**
     * Builds a list with a single text particle and wraps it in the ModelGroup stored in
     * modelGroup.
     */
    static private void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ElementDeclaration simpleElementDef = null;
        com.melrolio.sdom2.reference.ElementDeclaration elementDef = null;
        com.melrolio.sdom2.reference.ElementDeclaration refElementDef = null;
        java.util.Stack<com.melrolio.sdom2.reference.ComplexElementDeclaration> stack = new java.util.Stack<com.melrolio.sdom2.reference.ComplexElementDeclaration>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();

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
        // getData may return null or a Double; null maps to NaN on the next line.
        java.lang.Object wrappedVal = getData();
        return (wrappedVal != null) ? ((Double) wrappedVal).doubleValue(): Double.NaN;
    }

    /**
     * Sets data content of element
     */
    public com.melrolio.psom.invstmtrs.reference.PRETAX setValue(double value) {
        // Chaining works because the element itself is returned, e.g. e.setValue(100.0).getValue()
        // gives 100.0.
        setData(new Double(value));
        return this;
    }

    /**
     * Sets data content of element
     */
    public void setFromString(java.lang.String value){
        // Double's String constructor parses the text, so "-42.75" stores -42.75 and "12,5" fails
        // with NumberFormatException.
        try {
            setData(new Double(value));
        } catch (java.lang.Exception ex) {
            // The cause's toString text becomes the message of the unchecked
            // DataValidationException.
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
    }  // end setFromString

    protected PRETAXImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    @Override
    public void validate() throws com.melrolio.sdom2.ValidationException {
        // Validates with no error handler and the recursive flag off.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    @Override
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        // The recursive flag is the only difference from validate().
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    @Override
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        // Errors go to the supplied handler; unlike the no-handler overload, no checked exception
        // is declared.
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
        // Returns -1 unless the location attribute in the SDOM2 namespace is a LocationAttribute.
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

    public com.melrolio.psom.invstmtrs.reference.PRETAX cloneThis(boolean isDeep) throws CloneNotSupportedException {
        PRETAXImpl clone = new PRETAXImpl(qName, null, factory);
        if(isDeep) {
            java.util.Iterator attrIt = getAttributeIterator();
            while(attrIt.hasNext()) {
                // Each attribute is deep-cloned before being set, so the copy owns separate
                // attribute objects.
                com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIt.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
        } else {
            // Shared map: attribute changes on either element show on the other.
            clone.attribMap = attribMap;
        }
        if(isDeep && !(dataValue instanceof java.lang.String)) {
            if(dataValue != null) {
                try {
                    // Copies the value via its text form, 99.9 to "99.9" to a new Double 99.9; an
                    // exception here becomes DataValidationException.
                    clone.setData(new Double(dataValue.toString()));
                } catch (java.lang.Exception ex) {
                    throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
                }  // end catch
            }
        } else {
            // Reached for shallow copies and for String data; the copy gets this element's data
            // reference, including null.
            clone.setData(dataValue);
        }
        return clone;
    }  // end cloneThis

    @Override
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // cloneNode and cloneThis return identical copies; only the declared type differs.
        return cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.PRETAX deepClone() {
        try {
            // A CloneNotSupportedException turns into null rather than reaching the caller.
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    public com.melrolio.psom.invstmtrs.reference.PRETAX shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
}  // end PRETAXImpl
