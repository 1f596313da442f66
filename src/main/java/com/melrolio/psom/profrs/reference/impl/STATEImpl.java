package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.STATE;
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
 *   A representation of model object 'STATE'.
 *
 */
public class STATEImpl extends DataElement implements STATE {

    /**
     * Initialized once by the static block below; all STATE elements share this model group.
     */
    private static ModelGroup modelGroup = null;

    private static void initModelGroup() {
        Factory.getFactory() ;
        List particleList = new LinkedList();

        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // A single text particle restricts the element to character content.
        modelGroup  = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    }
    
    static {
         initModelGroup();
    }
    
    /**
     * Retrieve the <code>ModelGroup</code> associated with this <code>Element</code>
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Get the value of this <code>STATE</code> element
     */
    public String getValue() {
        // Throws ClassCastException if the data held is not a String.
        return(String)getData();
   }
   /**
     * Set the value of this <code>STATE</code> element
     */
    public STATE setValue(String v) {
        setData(v);
        // Returns this so setters can be chained.
        return( this );
    }
    
    /**
     * Text-based setter method for this <code>STATE</code> element
     */
    public void setFromString(String v) {
        try {
            // A null argument throws NullPointerException here. It, and any failure inside
            // setData, is reported as DataValidationException.
            setData(new String(v));
        } catch (Exception e) {
           throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
        }
     }

    

    protected STATEImpl(QName qN, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
        super(qN, parentNode, factory);
    }
    
    
    /**
     * Validate this <code>Element</code> against the DTD
     */
    public void validate() throws ValidationException {
        // Passing no handler means failures throw ValidationException. False keeps the check to
        // this element.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate this <code>Element</code> and all of its children against their DTD's
     */
    public void recursivelyValidate() throws ValidationException {
        // True also validates all children.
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
        // Reads the "location" attribute in the SDOM2 namespace. -1 is returned if it is absent or
        // not a LocationAttribute.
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
     * Clone <code>Element</code> <code>STATE</code>.
     */
    public STATE cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // The clone is created without a parent, so it belongs to no tree yet.
        STATEImpl newElement = new STATEImpl(qName, null, factory);

        if( deep){
           // clone each attribute into the cloned element
           Iterator it = getAttributeIterator() ;
           while ( it.hasNext()) {
               // Every attribute is cloned, so attribute edits on one element never show on the
               // other.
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
             // If the data is null, nothing is set and the clone keeps its constructor's data.
             try {
                // Non-String data is stored in the clone as a String built from its text form.
                newElement.setData(new String(this.dataValue.toString()) );
             }
             catch (Exception e) {
                 throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
             }
           }
        }
        else {
          // Shallow clones share the data reference. Deep clones reach here only with String data,
          // which cannot be modified.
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
     * Deep clone this STATE.
     */
    public STATE deepClone() {
        try{
           return cloneThis(true);
        } catch (CloneNotSupportedException cne){
           // Null is returned instead of the exception; callers must check for it.
           return null  ;
        }
    }
    /**
     * Shallow clone this STATE.
     */
    public STATE shallowClone() {
        try{
           return cloneThis(false);
        } catch (CloneNotSupportedException cne){
           return null  ;
        }
    }

 }
