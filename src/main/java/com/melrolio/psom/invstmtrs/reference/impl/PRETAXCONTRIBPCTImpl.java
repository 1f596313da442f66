/*
 * Models a text-only SDOM2 data element whose value is kept as a java.lang.Double and whose data
 * type is taken from RATETYPE_DataType. One static content model, a lone text particle, is built
 * when the class loads and passed by getModelGroup to ModelGroupValidator on each validation call.
 * setValue and setFromString store the number, getValue reads it back, and cloneThis backs
 * cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

public class PRETAXCONTRIBPCTImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT {

    static private com.melrolio.sdom2.ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    /**
     * The type object is fetched from RATETYPE_DataType on each call rather than stored on the
     * element.
     */
    public com.melrolio.sdom2.DataType getDataType() { return RATETYPE_DataType.getInstance(); }

    /**
     * Runs once from the static block; the finished ModelGroup wraps a list containing one text
     * particle.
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
        // With no data the result is NaN, so test with Double.isNaN, since NaN never equals
        // itself.
        return (wrappedVal != null) ? ((Double) wrappedVal).doubleValue(): Double.NaN;
    }

    /**
     * Sets data content of element
     */
    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT setValue(double value) {
        // Stores a boxed Double; 0.05 is stored as given, with no scaling.
        setData(new Double(value));
        return this;
    }

    /**
     * Sets data content of element
     */
    public void setFromString(java.lang.String value){
        try {
            // Text is parsed as a decimal double: "3.5" stores 3.5, "1e2" stores 100.0, and "7%"
            // fails with NumberFormatException.
            setData(new Double(value));
        } catch (java.lang.Exception ex) {
            // The failure is rethrown as DataValidationException naming this element; a bad string
            // leaves the previous data untouched because setData is never reached.
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
    }  // end setFromString

    /**
     * Protected; cloneThis uses it with a null parent.
     */
    protected PRETAXCONTRIBPCTImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    @Override
    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    @Override
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        // Same as validate() except the final flag is true, which is all that separates the
        // recursive and plain forms.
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
        // Reads the location attribute from the SDOM2 namespace; only a LocationAttribute yields a
        // position, anything else gives -1.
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
        // Uses the same lookup as getLineNumber, so both are -1 together unless the attribute
        // changes between calls.
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attr == null || !(attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return -1;
        } else {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
        }
    }  // end getColumnNumber

    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT cloneThis(boolean isDeep) throws CloneNotSupportedException {
        PRETAXCONTRIBPCTImpl clone = new PRETAXCONTRIBPCTImpl(qName, null, factory);
        if(isDeep) {
            // Deep path: each attribute is cloned with cloneNode(true) and set on the copy, so the
            // two elements' attributes stay independent.
            java.util.Iterator attrIt = getAttributeIterator();
            while(attrIt.hasNext()) {
                com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIt.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
        } else {
            // Shallow path: the copy points at this element's own attribute map.
            clone.attribMap = attribMap;
        }
        // A deep copy of a non-String value rebuilds the Double from its text; a shallow copy or a
        // String value shares the data object as is, and a deep copy with null data never calls
        // setData.
        if(isDeep && !(dataValue instanceof java.lang.String)) {
            if(dataValue != null) {
                try {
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
        // Returns the same copy as cloneThis under the Node type.
        return cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    public com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT shallowClone() {
        try {
            // Yields null if cloneThis throws CloneNotSupportedException.
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
}  // end PRETAXCONTRIBPCTImpl
