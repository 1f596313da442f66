package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SEVERITY;
import com.melrolio.sdom2.reference.LocationAttribute;

/**
 * A data element holding a SEVERITY value of type SEVERITYCODETYPE.
 */
public class SEVERITYImpl extends com.melrolio.sdom2.reference.DataElement
    implements SEVERITY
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
        // Every SEVERITYImpl instance returns this same ModelGroup object, so a change to it would
        // affect all of them.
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
        return SEVERITYCODETYPE_DataType.getInstance();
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
     * Gets the string value of DataElement.
     * 
     * @return The String value of DataElement.
     */
    public java.lang.String getValue() {
        // The cast requires the stored data to be a String. An element with no data returns null.
        String data = (String)getData();

        return data;
    }

    /**
     * Sets the String value of DataElement.
     * 
     * @param value The String value to set DataElement to.
     */
    public SEVERITY setValue(java.lang.String value) {
        // Returns this element so that setter calls can be chained.
        setData(value);
        return this;
    }


    /**
     * Sets the data of this element from a String object.
     * 
     * @param str The String object from which the data to be set.
     */
    public void setFromString(String str) {
        try {
            // A null argument makes the String constructor throw NullPointerException. That, and
            // any failure from setData, is rethrown as DataValidationException naming this
            // element.
            setData( new String(str) );
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(
                e.toString(),
                this );
        }
    } // end setFromString

    
    /**
     * Creates a new SEVERITY data element.
     * 
     * @param qname The QName of the element.
     * @param parent The parent element of this element.
     */
    protected SEVERITYImpl( com.melrolio.sdom2.QName qname,
        com.melrolio.sdom2.Element parent,
        com.melrolio.sdom2.reference.Factory factory )
    {
        super( qname, parent, factory );
    } // end SEVERITYImpl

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
     * @param errorHandler The error handler to receive validation errors.
     */
    public void validate( com.melrolio.sdom2.ErrorHandler errorHandler ) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            errorHandler,
            false );
    } // end validate
    
    /**
     * Recursively validates this element and all its child elements. This
     * method only ensures that the constraints defined in the schema are
     * enforced. Validation errors are passed to the given error handler.
     * If the error handler is <code>null</code> validation errors are
     * thrown.
     * 
     * @param errorHandler The error handler to receive validation errors.
     */
    public void recursivelyValidate(
        com.melrolio.sdom2.ErrorHandler errorHandler )
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            errorHandler,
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
        // Same lookup as getLineNumber; only the value read from the attribute differs.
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
    public SEVERITY cloneThis( boolean includeChildren )
        throws CloneNotSupportedException
    {
        // The clone is given a null document, so it is not attached to the original's document.
        // qName and factory are shared.
        SEVERITYImpl clone = new SEVERITYImpl( qName, null, factory );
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
        // A deep clone of non-String data rebuilds the value from its toString() form. String
        // data, and all data in a shallow clone, is the same object as in the original.
        if ( includeChildren && !(dataValue instanceof String) ) {
            // With no data, setData is never called and the clone's data stays as constructed.
            if ( dataValue != null ) {
                try {
                    // Convert the data through its string form.
                    clone.setData( new String(
                        dataValue.toString() ) );
                }
                catch ( Exception e ) {
                    // A conversion failure is reported against the original element, not the
                    // clone.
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

    public SEVERITY deepClone() {
        try {
            // CloneNotSupportedException becomes a null result, so callers must check for null.
            return cloneThis( true );
        }
        catch ( CloneNotSupportedException e ) {
            return (SEVERITY)null;
        }
    } // end deepClone()

    public SEVERITY shallowClone() {
        try {
            // Same null-on-failure rule as deepClone; here the clone shares the attribute map and
            // data.
            return cloneThis( false );
        }
        catch ( CloneNotSupportedException e ) {
            return (SEVERITY)null;
        }
    } // end shallowClone()

} // end class SEVERITYImpl
