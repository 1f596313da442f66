package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.STARTOFYEAR;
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
 *   A representation of model object '<CODE>STARTOFYEAR</CODE>'.
 *
 */
public class STARTOFYEARImpl extends DataElement implements STARTOFYEAR {

    /**
     * Built once by the static initializer and shared by every STARTOFYEAR element.
     */
    private static ModelGroup modelGroup = null;

    static {
         initModelGroup();
    }
    
    /**
     * Retrieve the DataType for this <code>Element</code>
     */
    public DataType getDataType() {
        // Every STARTOFYEAR element returns the same DATETIME_DataType instance from getInstance.
        return(DATETIME_DataType.getInstance());
    }
    
    private static void initModelGroup() {
        Factory.getFactory() ;
        List particleList = new LinkedList();

        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // The only particle is text, so no child elements are allowed.
        modelGroup  = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    }
    
    /**
     * Retrieve the <code>ModelGroup</code> associated with this <code>Element</code>
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Get the value of this <code>STARTOFYEAR</code> element
     */
    public DateTimeType getValue() {
        // Throws ClassCastException if the stored data is not a DateTimeType.
        return(DateTimeType)getData();
   }
   /**
     * Set the value of this <code>STARTOFYEAR</code> element
     */
    public STARTOFYEAR setValue(DateTimeType v) {
        setData(v);
        // Returns this element to permit chaining.
        return( this );
    }
    
    /**
     * Text-based setter method for this <code>STARTOFYEAR</code> element
     */
    public void setFromString(String v) {
        try {
            // The text is handed to the DateTimeType constructor. Any exception from it or from
            // setData is rethrown as DataValidationException.
            setData(new DateTimeType(v));
        } catch (Exception e) {
           throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
        }
     }

    

    protected STARTOFYEARImpl(QName qN, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
        super(qN, parentNode, factory);
    }
    
    
    /**
     * Validate this <code>Element</code> against the DTD
     */
    public void validate() throws ValidationException {
        // A null handler makes errors throw ValidationException. False skips children.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate this <code>Element</code> and all of its children against their DTD's
     */
    public void recursivelyValidate() throws ValidationException {
        // True validates every descendant too.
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
        // Location comes from the SDOM2 "location" attribute. Without a LocationAttribute there,
        // the result is -1.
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
     * Clone <code>Element</code> <code>STARTOFYEAR</code>.
     */
    public STARTOFYEAR cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // The clone gets no parent and is detached from this element's tree.
        STARTOFYEARImpl newElement = new STARTOFYEARImpl(qName, null, factory);

        if( deep){
           // clone each attribute into the cloned element
           Iterator it = getAttributeIterator() ;
           while ( it.hasNext()) {
               // Each attribute is cloned deeply, so the clone's attributes are independent of
               // this element's.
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
             // Null data is skipped, so the clone keeps the data its constructor set.
             try {
                // Rebuilding from the text form gives the clone its own DateTimeType object. A
                // text form the constructor rejects ends in DataValidationException.
                newElement.setData(new DateTimeType(this.dataValue.toString()) );
             }
             catch (Exception e) {
                 throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
             }
           }
        }
        else {
          // A shallow clone shares the DateTimeType object itself. If that object is changed in
          // place, both elements see the change.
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
     * Deep clone this STARTOFYEAR.
     */
    public STARTOFYEAR deepClone() {
        try{
           return cloneThis(true);
        } catch (CloneNotSupportedException cne){
           // The exception is swallowed, so callers must handle a null result.
           return null  ;
        }
    }
    /**
     * Shallow clone this STARTOFYEAR.
     */
    public STARTOFYEAR shallowClone() {
        try{
           return cloneThis(false);
        } catch (CloneNotSupportedException cne){
           return null  ;
        }
    }

 }
