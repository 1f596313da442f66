/*
 * Implements an element whose only content is text, kept in the data value inherited from
 * DataElement. A static initializer builds a one-particle text model once per class load, and
 * every instance returns it from getModelGroup for validation. Text enters through setValue or
 * setFromString and leaves through getValue. cloneThis copies attributes and text, either sharing
 * them or making new copies.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.SPNAME;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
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
import java.util.Stack;

public class SPNAMEImpl 
 extends DataElement
 implements SPNAME  { 
   

 /**
  * Shared by all instances and assigned only in initModelGroup.
  */
 private static ModelGroup modelGroup = null;

  static { 
     initModelGroup(); 
  }

  private static void initModelGroup() { 
    Factory.getFactory();

    List l = null;
    Stack stack = new Stack();

    // text-only content
    l = new LinkedList();
      l.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

    // The model is built from that single text particle.
    modelGroup =  new com.melrolio.sdom2.reference.ModelGroup(l, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  public String getValue() {
    // The cast throws ClassCastException when the stored data is not a String.
    return (String)getData();
  }
  public SPNAME setValue(String value) {
    // Returns this so setters can be chained.
    setData(value);
    return this;
  }

  public void setFromString(String data) {
    try {
      // A null argument makes new String throw NullPointerException, which is caught and rethrown
      // as a DataValidationException naming this element, as is any failure from setData.
      setData(new String(data));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(),this);
    }
  }

  
  protected SPNAMEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    super(qName, parent,factory );
  }


  public void validate() throws ValidationException {
    // Checks against modelGroup with no error handler; the recursive forms pass true instead of
    // false.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }
  
  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }  

  public int getLineNumber(){
    // Returns -1 unless a LocationAttribute is stored under location in the SDOM2 namespace.
    Attribute attr=getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if((attr!=null)&&(attr instanceof LocationAttribute))
      return ((LocationAttribute)attr).getLineNumber();
    return(-1);
  }



  public int getColumnNumber(){
    Attribute attr=getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if((attr!=null)&&(attr instanceof LocationAttribute))
      return ((LocationAttribute)attr).getColumnNumber();
    return(-1);
  }

  public SPNAME cloneThis(boolean deep)
    throws CloneNotSupportedException {
    // The copy keeps the name and factory but has no parent.
    SPNAMEImpl result = new SPNAMEImpl(qName, null, factory);
    if (deep) {
      {
        Iterator attributeIterator = getAttributeIterator();
        while(attributeIterator.hasNext())
          result.setAttribute((Attribute)(((Attribute)attributeIterator.next()).cloneNode(deep)));
      }

      // Non-String data is stored as its toString text, and null data leaves the copy's data
      // unset. String data is set directly, since strings cannot change.
      if (!(dataValue instanceof String)) {
        if (dataValue != null) {
          try {
            result.setData(new String(dataValue.toString()));
          } catch (Exception e) {
            throw new DataValidationException(e.toString(),this);
          }
        }
      } else {
        result.setData(dataValue);
      }

    } else { // shallow clone
      // A shallow copy shares the attribute map object itself, so attribute edits show in both
      // elements.
      result.attribMap = attribMap;
      result.setData(dataValue);
    } // end if
    return result;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
     return cloneThis(deep);
  }
  
  public SPNAME deepClone() {
   try {
     return cloneThis(true);
    } catch(CloneNotSupportedException e) {
      // Returns null instead of throwing when cloning is not supported.
      return null;
    }
  }
  
  public SPNAME shallowClone() {
   try {
     return cloneThis(false);
    } catch(CloneNotSupportedException e) {
      return null;
    }
  }


}
