package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.STATEWITHHOLDING;
import com.melrolio.sdom2.Attribute;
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
 *   A representation of model object '<CODE>STATEWITHHOLDING</CODE>'.
 *
 */
public class STATEWITHHOLDINGImpl extends DataElement implements STATEWITHHOLDING {

    /**
     * Set once by the static initializer and shared across all STATEWITHHOLDING elements.
     */
    private static ModelGroup modelGroup = null;

    static {
         initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory.getFactory() ;
        List particleList = new LinkedList();

        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // The lone text particle means the element holds character data and no child elements.
        modelGroup  = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    }
    
    /**
     * Retrieve the <code>ModelGroup</code> associated with this <code>Element</code>
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Get the value of this <code>STATEWITHHOLDING</code> element
     */
    public String getValue() {
        // Throws ClassCastException if the stored data is not a String.
        return(String)getData();
   }
   /**
     * Set the value of this <code>STATEWITHHOLDING</code> element
     */
    public STATEWITHHOLDING setValue(String v) {
        setData(v);
        // Returns this element so calls can be chained.
        return( this );
    }
    
    /**
     * Text-based setter method for this <code>STATEWITHHOLDING</code> element
     */
    public void setFromString(String v) {
        try {
            // A null argument throws NullPointerException here. That, and any setData failure, is
            // rethrown as DataValidationException for this element.
            setData(new String(v));
        } catch (Exception e) {
           throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
        }
     }

    

    protected STATEWITHHOLDINGImpl(QName qN, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
        super(qN, parentNode, factory);
    }
    
    
    /**
     * Validate this <code>Element</code> against the DTD
     */
    public void validate() throws ValidationException {
        // A null handler means errors are thrown as ValidationException. False leaves children
        // unchecked.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate this <code>Element</code> and all of its children against their DTD's
     */
    public void recursivelyValidate() throws ValidationException {
        // True descends into every child element.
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
        // Location is read from the SDOM2 "location" attribute. When no LocationAttribute is
        // present, -1 is returned.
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
     * Clone <code>Element</code> <code>STATEWITHHOLDING</code>.
     */
    public STATEWITHHOLDING cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // With no parent, the clone starts out detached.
        STATEWITHHOLDINGImpl newElement = new STATEWITHHOLDINGImpl(qName, null, factory);

        if( deep){
           // clone each attribute into the cloned element
           Iterator it = getAttributeIterator() ;
           while ( it.hasNext()) {
               // Attributes are cloned individually, so the two elements keep separate attribute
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
             // Null data is left uncopied, so the clone keeps whatever its constructor set.
             try {
                // Non-String data is turned into a String from its text form.
                newElement.setData(new String(this.dataValue.toString()) );
             }
             catch (Exception e) {
                 throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
             }
           }
        }
        else {
          // A shallow clone shares the data reference. A deep clone lands here only for String
          // data, which is immutable.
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
     * Deep clone this STATEWITHHOLDING.
     */
    public STATEWITHHOLDING deepClone() {
        try{
           return cloneThis(true);
        } catch (CloneNotSupportedException cne){
           // The exception is swallowed and null returned, so callers must test for null.
           return null  ;
        }
    }
    /**
     * Shallow clone this STATEWITHHOLDING.
     */
    public STATEWITHHOLDING shallowClone() {
        try{
           return cloneThis(false);
        } catch (CloneNotSupportedException cne){
           return null  ;
        }
    }

 }
