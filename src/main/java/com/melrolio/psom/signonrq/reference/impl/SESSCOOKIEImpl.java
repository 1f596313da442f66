/*
 * Models SESSCOOKIE as a data element whose content is one text value, held as a String. The
 * static model group has a single text particle and is shared by all instances. getValue, setValue
 * and setFromString read and write that value. The validate methods pass this element to the
 * shared validator, the position methods read a location attribute, and the clone methods copy
 * attributes and data into a new instance.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.SESSCOOKIE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SESSCOOKIEImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.signonrq.reference.SESSCOOKIE
{

/** ModelGroup containing children for this element */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

/**
 * \brief
 * Create the model group
 */
    private static void initModelGroup(){
        Factory factory = Factory.getFactory();
        // Implement a model group as defined in schema....
        {
            QName qname = null;
            ModelGroup modelGroup = null;
            Stack stack = new Stack();
            List groupList = null;
            groupList = new LinkedList();
            // The model has a single text particle and no element particles.
            groupList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup(groupList,(byte) 0);

            SESSCOOKIEImpl.modelGroup = modelGroup;
        }
    }

    public ModelGroup getModelGroup(){
        return SESSCOOKIEImpl.modelGroup;
    }

/**
 * Constructor
 * @param factory - The factory instance used to create elements
 * @param qname - The qname for the element to create
 */
    protected SESSCOOKIEImpl(QName qname, Element elem, com.melrolio.sdom2.reference.Factory factory){
        super(qname,elem,factory);
        {
            // Create default content
            Object obj = null;
            QName qname1 = null;
        }
    }

/**
 * Methods from SESSCOOKIE interface
 */
    public String getValue(){
        // Casts the stored data to String: null if nothing was set, ClassCastException if data of
        // another type was stored.
        return (String)getData();
    }

    public SESSCOOKIE setValue(String value){
        setData((Object)value);
        return this;
    }
    public void setFromString(String stringValue){
        try{
            // A null argument makes new String throw NullPointerException, which is caught and
            // rethrown as a DataValidationException naming this element; any failure inside
            // setData is wrapped the same way.
            setData( (Object) new String(stringValue));
        }
        catch(Exception e){
            throw new DataValidationException(e.toString(),this);
        }
    }


   public void validate() throws ValidationException{
      // The boolean is false here and true in recursivelyValidate. The forms without a handler
      // pass null and declare ValidationException, while the handler forms pass the caller's
      // handler.
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,false);
   }
   public void recursivelyValidate() throws ValidationException{
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,true);
   }
   public void validate(com.melrolio.sdom2.ErrorHandler errorHandler){
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,errorHandler,false);
   }
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler){
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,errorHandler,true);
   }

   public int getLineNumber(){
      // Returns -1 when no LocationAttribute named location exists in the SDOM2 namespace;
      // getColumnNumber follows the same rule.
      Attribute lAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if( (lAttr != null) && (lAttr instanceof LocationAttribute) )
          return ((LocationAttribute)lAttr).getLineNumber();
      return -1;
   }
   public int getColumnNumber(){
      Attribute lAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if( (lAttr != null) && (lAttr instanceof LocationAttribute) )
          return ((LocationAttribute)lAttr).getColumnNumber();
      return -1;
   }


   // Clone methods....
    public SESSCOOKIE cloneThis(boolean deep) throws CloneNotSupportedException{
        // Unlike the private cloneThis of PINCHTRNRQImpl, this one is public, so callers can get a
        // SESSCOOKIE-typed copy directly.
        SESSCOOKIEImpl newNode = new SESSCOOKIEImpl(qName,null,factory);
        // A deep copy clones each attribute. A shallow copy shares attribMap, so attribute changes
        // made on either node appear on both.
        if(deep){
            Iterator itr = getAttributeIterator();
            while(itr.hasNext()){
                Attribute attr = (Attribute)itr.next();
                newNode.setAttribute((Attribute)attr.cloneNode(true));
            }
        }
        else{
            // Copy references to my nodes and attributes .....
            newNode.attribMap = attribMap;
        }
        if(deep){
            // Test the instance to be a String...
            if(! (dataValue instanceof String) ){
                if(dataValue != null){
                    try{
                        newNode.setData( (Object) new String(dataValue.toString()));
                    }
                    catch(Exception e){
                        throw new DataValidationException(e.toString(),this);
                    }
                }
            }
            else{
                newNode.setData(dataValue);
            }
        }
        else{
            // A shallow copy holds the same data object by reference.
            newNode.setData(dataValue);
        }
        return newNode;
    }
    public Node cloneNode(boolean deep) throws CloneNotSupportedException{
        return cloneThis(deep);
    }
    public SESSCOOKIE deepClone(){
        // Returns null instead of passing on CloneNotSupportedException; shallowClone does the
        // same.
        try {
         return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }
        return null;
   }
    public SESSCOOKIE shallowClone(){
        try {
         return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
   }

}
