package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.SHPERCTRCT;
import com.melrolio.sdom2.reference.LocationAttribute;

/**
 * A data element holding a SHPERCTRCT value of type NUMERIC.
 */
public class SHPERCTRCTImpl extends com.melrolio.sdom2.reference.DataElement
    implements SHPERCTRCT
{
    /*
     * ----------------------------------------------------------------------
     *                             Class Data
     * ----------------------------------------------------------------------
     */

    /** The model group for the elements. */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    //Initialize the model group
    static {
        // Runs once at class load, so the shared model group exists before any instance can return
        // it from getModelGroup.
        initModelGroup();
    }

    /*
     * ----------------------------------------------------------------------
     *                     Static Initializers/Finalizers
     * ----------------------------------------------------------------------
     */
    
    /**
     * Initialize the model group.
     */
    private static void initModelGroup() {
        /*
         *  Create the model group for the content elements.
         */
        Factory.getFactory();
        com.melrolio.sdom2.Namespace ns1 = null;
        com.melrolio.sdom2.QName qname1 = null;
        com.melrolio.sdom2.DataElement dataElem = null;
        com.melrolio.sdom2.ModelGroup subGroup = null;
        java.util.Stack<com.melrolio.sdom2.ModelGroup> groupStack =
            new java.util.Stack<com.melrolio.sdom2.ModelGroup>();
        java.util.List<Object> particles = new java.util.LinkedList<Object>();
        // A single text particle means the content is character data only, with no child elements.
        particles.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
        // Every SHPERCTRCTImpl instance returns this same ModelGroup object, so a change to it
        // would affect all of them.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particles, (byte) 0 );

    } // end initModelGroup

    /*
     * ----------------------------------------------------------------------
     *                               Public Methods
     * ----------------------------------------------------------------------
     */
    
    /**
     * Returns the data type of this element.
     * 
     * @return The data type of this element.
     */
    public com.melrolio.sdom2.DataType getDataType() {
        return NUMERIC_DataType.getInstance();
    } // end getDataType


    /**
     * Returns the Element Model group of this element.
     * 
     * @return The Element Model group of this element.
     */
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    } // end getModelGroup
    

    /**
     * Gets the floating-point value of SHPERCTRCT.
     * 
     * @return The double floating-point value of SHPERCTRCT.
     * &nbsp; Double.NaN will be returned if this element has no value.
     */
    public double getValue() {
        Object data = getData();
        // Missing data is reported as NaN, so a stored NaN value cannot be told apart from no
        // value.
        if ( data == null ) {
            return Double.NaN;
        }
        else {
            // Data set through setValue or setFromString is always a Double, and this cast relies
            // on that.
            return ((Double)data).doubleValue();
        }
    }

    /**
     * Sets the floating-point value of SHPERCTRCT.
     * 
     * @param value The double floating-point value to set the SHPERCTRCT to.
     */
    public SHPERCTRCT setValue(double value) {
        // Any double is stored, including NaN and the infinities; no range check is made here.
        setData(new Double(value));
        return this;
    }


    /**
     * Sets the data of this element from a String object.
     * 
     * @param str The String object from which the data to be set.
     */
    public void setFromString(String str) {
        try {
            // Parsing follows Double's string rules: "3.0" gives 3.0, surrounding whitespace is
            // trimmed, and "NaN" or "Infinity" are accepted. A null or unparsable string throws,
            // and the exception is rethrown as DataValidationException naming this element.
            setData( new Double(str) );
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(
                e.toString(),
                this );
        }
    } // end setFromString

    
    /**
     * Creates a new SHPERCTRCT data element.
     * 
     * @param qname The QName of the element.
     * @param parent The parent element of this element.
     */
    protected SHPERCTRCTImpl( com.melrolio.sdom2.QName qname,
        com.melrolio.sdom2.Element parent,
        com.melrolio.sdom2.reference.Factory factory )
    {
        super( qname, parent, factory );
    } // end SHPERCTRCTImpl

    /**
     * Validates this element. This method only ensures that the
     * constraints defined in the schema are enforced.
     * 
     * @throws ValidationException If validation fails.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException {
        // false limits the check to this element. A null handler means errors are thrown rather
        // than reported.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            null,
            false );
    } // end validate
    
    /**
     * Recursively validates this element and all its child elements. This
     * method only ensures that the constraints defined in the schema are
     * enforced.
     * 
     * @throws ValidationException If validation fails.
     */
    public void recursivelyValidate()
        throws com.melrolio.sdom2.ValidationException 
    {
        // true extends the same check to child elements.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            null,
            true );
    } // end recursivelyValidate
    
    /**
     * Validates this element. This method only ensures that the
     * constraints defined in the schema are enforced.
     * Validation errors are passed to the given error handler. If the
     * error handler is <code>null</code> validation errors are thrown.
     * 
     * @param handler The error handler to receive validation errors.
     */
    public void validate( com.melrolio.sdom2.ErrorHandler handler ) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            handler,
            false );
    } // end validate
    
    /**
     * Recursively validates this element and all its child elements. This
     * method only ensures that the constraints defined in the schema are
     * enforced. Validation errors are passed to the given error handler.
     * If the error handler is <code>null</code> validation errors are
     * thrown.
     * 
     * @param handler The error handler to receive validation errors.
     */
    public void recursivelyValidate(
        com.melrolio.sdom2.ErrorHandler handler )
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            handler,
            true );
    } // end recursivelyValidate

    /**
     * Returns the line-number where this tag begins.  It assumes that
     * the document was parsed using a SAX parser.  If the document was
     * not parsed using a SAX parser or the location SAX property was not
     * set, then it returns -1.
     *
     * @return The line-number of where this tag begins.
     */
    public int getLineNumber() {
        // A new namespace object with an empty prefix is built on every call, and the location
        // attribute is looked up under it.
        com.melrolio.sdom2.Namespace namespace =
            factory.createNamespace(
                "",
                "http://www.melrolio.com/2002/SDOM2" );
        com.melrolio.sdom2.Attribute locAttr =
            getAttribute( "location", namespace );
        // An attribute of any other type is treated like a missing one, so the method returns -1
        // instead of failing the cast.
        if ( locAttr == null || !(locAttr instanceof LocationAttribute) ) {
            return -1;
        }
        return ((LocationAttribute)locAttr).getLineNumber();
    } // end getLineNumber()
    
    /**
     * Returns the column-number where this tag begins.  It assumes that
     * the document was parsed using a SAX parser.  If the document was
     * not parsed using a SAX parser or the location SAX property was not
     * set, then it returns -1.
     *
     * @return The column-number of where this tag begins.
     */
    public int getColumnNumber() {
        com.melrolio.sdom2.Namespace namespace =
            factory.createNamespace(
                "",
                "http://www.melrolio.com/2002/SDOM2" );
        com.melrolio.sdom2.Attribute locAttr =
            getAttribute( "location", namespace );
        if ( locAttr == null || !(locAttr instanceof LocationAttribute) ) {
            return -1;
        }
        return ((LocationAttribute)locAttr).getColumnNumber();
    } // end getColumnNumber()

    /**
     * Clones this element. A deep clone copies the attributes and data,
     * a shallow clone shares the attribute map and data.
     */
    public SHPERCTRCT cloneThis( boolean includeChildren )
        throws CloneNotSupportedException
    {
        // The clone is given a null document, so it is not attached to the original's document.
        // qName and factory are shared.
        SHPERCTRCTImpl clone = new SHPERCTRCTImpl( qName, null, factory );
        if ( includeChildren ) {
            java.util.Iterator<com.melrolio.sdom2.Attribute> iter =
                getAttributeIterator();
            for ( ; iter.hasNext(); ) {
                // Each attribute is cloned deeply, so later changes to the original's attributes
                // do not reach the clone.
                clone.setAttribute(
                    (com.melrolio.sdom2.Attribute)
                    iter.next().cloneNode( true ) );
            }
        }
        else {
            // The attribute map of the clone is shared with the original.
            clone.attribMap = attribMap;
        }
        // A deep clone re-parses non-String data from its toString() form. A Double comes through
        // unchanged, for example 3.0 becomes "3.0" and then 3.0 again. String data, and all data
        // in a shallow clone, is the same object as in the original.
        if ( includeChildren && !(dataValue instanceof String) ) {
            // With no data, setData is never called and the clone's data stays as constructed.
            if ( dataValue != null ) {
                try {
                    // Convert the data through its string form.
                    clone.setData( new Double(
                        dataValue.toString() ) );
                }
                catch ( Exception e ) {
                    // A parse failure is reported against the original element, not the clone.
                    throw new com.melrolio.sdom2.DataValidationException(
                        e.toString(),
                        this);
                }
            }
        }
        else {
            clone.setData( dataValue );
        }
        return clone;
    }
    public com.melrolio.sdom2.Node cloneNode( boolean deep )
                throws CloneNotSupportedException
    {
        // deep is passed straight through as includeChildren.
        return cloneThis( deep );
    }

    public SHPERCTRCT deepClone() {
        try {
            // CloneNotSupportedException becomes a null result, so callers must check for null.
            return cloneThis( true );
        }
        catch ( CloneNotSupportedException e ) {
            return (SHPERCTRCT)null;
        }
    } // end deepClone()

    public SHPERCTRCT shallowClone() {
        try {
            // Same null-on-failure rule as deepClone; here the clone shares the attribute map and
            // data.
            return cloneThis( false );
        }
        catch ( CloneNotSupportedException e ) {
            return (SHPERCTRCT)null;
        }
    } // end shallowClone()

} // end class SHPERCTRCTImpl
