package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SRVRTID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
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

/**
 *   A representation of model object '<CODE>SRVRTID</CODE>'.
 *
 */
public class SRVRTIDImpl extends DataElement implements SRVRTID {

    /**
     * Created once in the static block below and shared by all SRVRTID elements.
     */
    private static ModelGroup modelGroup = null;

    static {
         initModelGroup();
    }
    
    /**
     * Retrieve the DataType for this <code>Element</code>
     */
    public DataType getDataType() {
        // Returns the shared SRVRTIDTYPE_DataType instance, whose validate rejects text longer
        // than 10 characters.
        return(SRVRTIDTYPE_DataType.getInstance());
    }
    
    private static void initModelGroup() {
        Factory.getFactory() ;
        List particleList = new LinkedList();

        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // A single text particle means the element holds character data only, with no child
        // elements.
        modelGroup  = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    }
    
    /**
     * Retrieve the <code>ModelGroup</code> associated with this <code>Element</code>
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Get the value of this <code>SRVRTID</code> element
     */
    public String getValue() {
        // Throws ClassCastException if the stored data is some other type than String.
        return(String)getData();
   }
   /**
     * Set the value of this <code>SRVRTID</code> element
     */
    public SRVRTID setValue(String v) {
        setData(v);
        // Returning this allows chained calls.
        return( this );
    }
    
    /**
     * Text-based setter method for this <code>SRVRTID</code> element
     */
    public void setFromString(String v) {
        try {
            // A null argument throws NullPointerException here. It is wrapped, like any setData
            // failure, in DataValidationException.
            setData(new String(v));
        } catch (Exception e) {
           throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
        }
     }

    

    protected SRVRTIDImpl(QName qN, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
        super(qN, parentNode, factory);
    }
    
    
    /**
     * Validate this <code>Element</code> against the DTD
     */
    public void validate() throws ValidationException {
        // With no handler, errors are thrown as ValidationException. False checks only this
        // element, not its children.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate this <code>Element</code> and all of its children against their DTD's
     */
    public void recursivelyValidate() throws ValidationException {
        // True extends validation to all descendants.
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validate this <code>Element</code> against the DTD
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Validate this <code>Element</code> and all of its children against their DTD's
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }
    
    // start location accessors
    /**
     * If the element was created from parsing and the parser was started with location processing active, this method will return the line number.
     * Otherwise if created in Java, or the parser was not instructed to set location data, -1 will be returned.
     */
    public int getLineNumber() {
        // Reads the SDOM2 "location" attribute. -1 is returned when it is missing or of another
        // attribute type.
        Attribute ln = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (ln != null && ln instanceof LocationAttribute) {
            return((LocationAttribute)ln).getLineNumber();
        } else return -1;
    }
    
    /**
     * If the element was created from parsing and the parser was started with location processing active, this method will return the column number.
     * Otherwise if the element was created from Java or the parser was not instructed to set location data, -1 will be returned.
     */
    public int getColumnNumber() {
        Attribute ln = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (ln != null && ln instanceof LocationAttribute) {
            return((LocationAttribute)ln).getColumnNumber();
        } else return -1;
    }
    
    
    /**
     * Clone <code>Element</code> <code>SRVRTID</code>.
     */
    public SRVRTID cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // A null parent leaves the clone outside any tree until it is attached.
        SRVRTIDImpl newElement = new SRVRTIDImpl(qName, null, factory);

        if( deep){
           // clone each attribute into the cloned element
           Iterator it = getAttributeIterator() ;
           while ( it.hasNext()) {
               // Attributes are cloned one by one, so the two elements do not share attribute
               // objects.
               newElement.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
           }
        } else {
             // a shallow clone shares the attribute map
             newElement.attribMap        =  this.attribMap ;
        }

        // a deep clone rebuilds non-String data from its text form;
        // otherwise the data value is shared.
        if( deep && !(this.dataValue instanceof String)){
           // ensure this.dataValue is not null.
           if( this.dataValue != null){
             // When the data is null, nothing is copied and the clone keeps its constructor's
             // data.
             try {
                // Non-String data becomes a new String from its text form.
                newElement.setData(new String(this.dataValue.toString()) );
             }
             catch (Exception e) {
                 throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
             }
           }
        }
        else {
          // Shallow clones share the data reference. Deep clones get here only for String data,
          // which is immutable.
          newElement.setData(this.dataValue);
        }

        return newElement ;
    }

    /**
     * <i>Subclass override.</i>
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {

        return cloneThis(deep);

    }
    
    /**
     * Deep clone this SRVRTID.
     */
    public SRVRTID deepClone() {
        try{
           return cloneThis(true);
        } catch (CloneNotSupportedException cne){
           // The exception is swallowed and null returned; callers must check for it.
           return null  ;
        }
    }
    /**
     * Shallow clone this SRVRTID.
     */
    public SRVRTID shallowClone() {
        try{
           return cloneThis(false);
        } catch (CloneNotSupportedException cne){
           return null  ;
        }
    }

 }
