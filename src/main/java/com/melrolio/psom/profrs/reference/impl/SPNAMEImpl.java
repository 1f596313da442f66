package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SPNAME;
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
 *   A representation of model object 'SPNAME'.
 *
 */
public class SPNAMEImpl extends DataElement implements SPNAME {

    /**
     * Built once when the class loads and shared by every SPNAME element; no instance replaces it.
     */
    private static ModelGroup modelGroup = null;

    private static void initModelGroup() {
        Factory.getFactory() ;
        List particleList = new LinkedList();

        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // The model group holds a single text particle, so this element carries character data
        // only and no child elements.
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
     * Get the value of this <code>SPNAME</code> element
     */
    public String getValue() {
        // Throws ClassCastException if the stored data is not a String.
        return(String)getData();
   }
   /**
     * Set the value of this <code>SPNAME</code> element
     */
    public SPNAME setValue(String v) {
        setData(v);
        // Returns this element so calls can be chained.
        return( this );
    }
    
    /**
     * Text-based setter method for this <code>SPNAME</code> element
     */
    public void setFromString(String v) {
        try {
            // A null argument fails here with NullPointerException. That, and any exception from
            // setData, is rethrown as DataValidationException naming this element.
            setData(new String(v));
        } catch (Exception e) {
           throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
        }
     }

    

    protected SPNAMEImpl(QName qN, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
        super(qN, parentNode, factory);
    }
    
    
    /**
     * Validate this <code>Element</code> against the DTD
     */
    public void validate() throws ValidationException {
        // A null handler means problems surface as a thrown ValidationException. False limits the
        // check to this element.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate this <code>Element</code> and all of its children against their DTD's
     */
    public void recursivelyValidate() throws ValidationException {
        // True makes the validator descend into children as well.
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
        // Location data lives in a "location" attribute in the SDOM2 namespace. The result is -1
        // when that attribute is absent or is not a LocationAttribute.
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
     * Clone <code>Element</code> <code>SPNAME</code>.
     */
    public SPNAME cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // The clone has no parent, so it starts detached from this element's tree.
        SPNAMEImpl newElement = new SPNAMEImpl(qName, null, factory);

        if( deep){
           // clone each attribute into the cloned element
           Iterator it = getAttributeIterator() ;
           while ( it.hasNext()) {
               // Each attribute is copied, so later attribute changes on either element stay
               // separate.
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
             // Null data is not copied, so the clone keeps whatever data its constructor set.
             try {
                // Converts non-String data to its text form, so the clone ends up holding a
                // String.
                newElement.setData(new String(this.dataValue.toString()) );
             }
             catch (Exception e) {
                 throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
             }
           }
        }
        else {
          // A shallow clone shares the data object by reference. A deep clone reaches here only
          // when the data is a String, which cannot change.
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
     * Deep clone this SPNAME.
     */
    public SPNAME deepClone() {
        try{
           return cloneThis(true);
        } catch (CloneNotSupportedException cne){
           // The exception is swallowed, so callers must handle a null result.
           return null  ;
        }
    }
    /**
     * Shallow clone this SPNAME.
     */
    public SPNAME shallowClone() {
        try{
           return cloneThis(false);
        } catch (CloneNotSupportedException cne){
           return null  ;
        }
    }

 }
