/*
 * Represents a leaf element carrying a single text value as its data. A static model group with
 * just a text particle is created once at class initialisation and returned by getModelGroup for
 * every instance; the validate methods hand this element to ModelGroupValidator against it.
 * getValue, setValue and setFromString read and write the data. cloneThis builds copies that
 * deepClone, shallowClone and cloneNode all go through.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.ADJNO;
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

public class ADJNOImpl
  extends DataElement
  implements ADJNO
{
  /**
   * One model group for the whole class, set once by initModelGroup from the static block.
   */
  private static ModelGroup modelGroup = null;
  
  static
  {
    initModelGroup();
  }
  
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();QName qName = null;QName qName1 = null;QName qName2 = null;Stack stack = new Stack();
    
    List particles = new LinkedList();
    
    // The list holds nothing but a text particle, so the model describes text content alone.
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  public String getValue()
  {
    // A ClassCastException follows if the stored data is not a String.
    return (String)getData();
  }
  
  public ADJNO setValue(String value)
  {
    setData(value);return this;
  }
  
  public void setFromString(String s)
  {
    try
    {
      // new String(s) throws for a null s. That failure, and any from setData, reaches the caller
      // as DataValidationException tied to this element.
      setData(new String(s));
    }
    catch (Exception localException)
    {
      throw new DataValidationException(localException.toString(), this);
    }
  }
  
  protected ADJNOImpl(QName paramQName, Element paramElement, com.melrolio.sdom2.reference.Factory paramFactory)
  {
    super(paramQName, paramElement, paramFactory);
  }
  
  public void validate()
    throws ValidationException
  {
    // Passing true instead, as recursivelyValidate does, is the only change between the pair; null
    // means no handler.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler paramErrorHandler)
  {
    ModelGroupValidator.validateElement(this, paramErrorHandler, false);
  }
  
  public void recursivelyValidate(ErrorHandler paramErrorHandler)
  {
    ModelGroupValidator.validateElement(this, paramErrorHandler, true);
  }
  
  public int getLineNumber()
  {
    // Yields -1 unless a LocationAttribute named location is present in the library's namespace.
    Attribute localAttribute = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((localAttribute != null) && ((localAttribute instanceof LocationAttribute))) {
      return ((LocationAttribute)localAttribute).getLineNumber();
    }
    return -1;
  }
  
  public int getColumnNumber()
  {
    Attribute localAttribute = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((localAttribute != null) && ((localAttribute instanceof LocationAttribute))) {
      return ((LocationAttribute)localAttribute).getColumnNumber();
    }
    return -1;
  }
  
  public ADJNO cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy receives this element's name and factory and null for the element argument.
    ADJNOImpl localADJNOImpl = new ADJNOImpl(this.qName, null, this.factory);
    if (deep)
    {
      Iterator localIterator = getAttributeIterator();
      while (localIterator.hasNext()) {
        localADJNOImpl.setAttribute((Attribute)((Attribute)localIterator.next()).cloneNode(true));
      }
    }
    else
    {
      // Shallow copies point at the same attribute map, so attribute edits through either copy
      // affect both.
      localADJNOImpl.attribMap = this.attribMap;
    }
    // String data, or any data in a shallow copy, is reused as is. Other non-null data in a deep
    // copy becomes a new String built from toString. Null stays unset.
    if ((!deep) || ((this.dataValue instanceof String))) {
      localADJNOImpl.setData(this.dataValue);
    } else if (this.dataValue != null) {
      try
      {
        localADJNOImpl.setData(new String(this.dataValue.toString()));
      }
      catch (Exception localException)
      {
        throw new DataValidationException(localException.toString(), this);
      }
    }
    return localADJNOImpl;
  }
  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }
  
  public ADJNO deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    // deepClone and shallowClone return null rather than propagate CloneNotSupportedException from
    // cloneThis.
    return null;
  }
  
  public ADJNO shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return null;
  }
}
