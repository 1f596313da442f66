/*
 * Holds one text-only data element of an SDOM2 tree whose content is a java.lang.Double, relying
 * on DataElement for storage, attributes and parent links. A static block builds one content
 * model, a single text particle, shared by all instances and fed to ModelGroupValidator by every
 * validate overload. Values go in through setValue or setFromString and come out of getValue, and
 * every copy method runs through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

public class PRETAXCONTRIBAMTImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT {

    /**
     * Set once by the static block before any instance exists; all instances return this same
     * object from getModelGroup.
     */
    static private com.melrolio.sdom2.ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    public com.melrolio.sdom2.DataType getDataType() { return AMOUNTTYPE_DataType.getInstance(); }

    /**
     * The model's particle list holds only a text particle, with no element particles.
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
        java.lang.Object wrappedVal = getData();
        // Absent data yields NaN instead of an exception; a stored value of any type other than
        // Double makes the cast throw ClassCastException.
        return (wrappedVal != null) ? ((Double) wrappedVal).doubleValue(): Double.NaN;
    }

    /**
     * Sets data content of element
     */
    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT setValue(double value) {
        // Returns this element so setters can be chained.
        setData(new Double(value));
        return this;
    }

    /**
     * Sets data content of element
     */
    public void setFromString(java.lang.String value){
        try {
            // Parses like Double.parseDouble, trimming whitespace: " 250.5 " stores 250.5, while
            // "abc" throws NumberFormatException and null throws NullPointerException.
            setData(new Double(value));
        } catch (java.lang.Exception ex) {
            // Both failures become the unchecked DataValidationException, carrying the cause's
            // text and this element.
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
    }  // end setFromString

    protected PRETAXCONTRIBAMTImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    @Override
    public void validate() throws com.melrolio.sdom2.ValidationException {
        // Non-recursive check with a null handler; the overloads taking a handler pass it on and
        // declare no checked exception.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    @Override
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    @Override
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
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
        // Position comes from a LocationAttribute named location in the SDOM2 namespace; a missing
        // attribute or another attribute type gives -1.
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

    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT cloneThis(boolean isDeep) throws CloneNotSupportedException {
        // The copy keeps the name and factory but gets a null parent, so it is detached from this
        // tree.
        PRETAXCONTRIBAMTImpl clone = new PRETAXCONTRIBAMTImpl(qName, null, factory);
        if(isDeep) {
            java.util.Iterator attrIt = getAttributeIterator();
            while(attrIt.hasNext()) {
                com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIt.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
        } else {
            // A shallow copy shares the same attribute map object, so attributes added or removed
            // on either element show on both.
            clone.attribMap = attribMap;
        }
        // Only a deep copy of a non-String value gets new data; otherwise the copy shares this
        // element's data object.
        if(isDeep && !(dataValue instanceof java.lang.String)) {
            if(dataValue != null) {
                try {
                    // The value round-trips through text, e.g. 12.5 to "12.5" to a new Double
                    // 12.5; null data here leaves the copy's data unset rather than calling
                    // setData(null).
                    clone.setData(new Double(dataValue.toString()));
                } catch (java.lang.Exception ex) {
                    throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
                }  // end catch
            }
        } else {
            clone.setData(dataValue);
        }
        return clone;
    }  // end cloneThis

    @Override
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT deepClone() {
        try {
            // CloneNotSupportedException, possible from an attribute's cloneNode on the deep path,
            // is turned into a null result, so callers must check for null.
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
}  // end PRETAXCONTRIBAMTImpl
