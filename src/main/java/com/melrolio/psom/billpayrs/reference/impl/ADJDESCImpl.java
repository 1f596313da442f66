/*
 * Represents a leaf element whose whole content is one text value, held as the element's data. A
 * class-wide model group holding only a text particle is built once when the class loads and
 * handed to every instance, so ModelGroupValidator checks each instance against the same model.
 * Values go in through setValue or setFromString and come out through getValue. The clone methods
 * rebuild a fresh instance from this element's name, factory, attributes and data.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.ADJDESC;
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

public class ADJDESCImpl
  extends DataElement
  implements ADJDESC
{
  /**
   * Shared by all instances and assigned only by initModelGroup in the static initialiser, so it
   * is already set before any constructor runs.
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
    
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  public String getValue()
  {
    // Casts whatever setData last stored, so data of a non-String type fails here with
    // ClassCastException.
    return (String)getData();
  }
  
  public ADJDESC setValue(String value)
  {
    setData(value);return this;
  }
  
  public void setFromString(String s)
  {
    try
    {
      // The String copy throws NullPointerException for a null argument, so a null s surfaces as
      // DataValidationException instead of clearing the value; any exception thrown by setData is
      // wrapped the same way.
      setData(new String(s));
    }
    catch (Exception localException)
    {
      throw new DataValidationException(localException.toString(), this);
    }
  }
  
  protected ADJDESCImpl(QName paramQName, Element paramElement, com.melrolio.sdom2.reference.Factory paramFactory)
  {
    super(paramQName, paramElement, paramFactory);
  }
  
  public void validate()
    throws ValidationException
  {
    // The only difference from recursivelyValidate is the false flag; these throwing variants pass
    // no error handler.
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
    // The position comes from a location attribute in the library's own namespace; if that
    // attribute is absent or is not a LocationAttribute, the result is -1.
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
  
  public ADJDESC cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    ADJDESCImpl localADJDESCImpl = new ADJDESCImpl(this.qName, null, this.factory);
    if (deep)
    {
      Iterator localIterator = getAttributeIterator();
      while (localIterator.hasNext()) {
        localADJDESCImpl.setAttribute((Attribute)((Attribute)localIterator.next()).cloneNode(true));
      }
    }
    else
    {
      // A shallow copy shares the attribute map object itself, so adding or removing an attribute
      // on either copy shows on both.
      localADJDESCImpl.attribMap = this.attribMap;
    }
    // Sharing a String reference is harmless because Java strings are immutable. In a deep copy,
    // other data is rebuilt from toString, so a stored Integer 42 becomes "42". Null data is left
    // unset.
    if ((!deep) || ((this.dataValue instanceof String))) {
      localADJDESCImpl.setData(this.dataValue);
    } else if (this.dataValue != null) {
      try
      {
        localADJDESCImpl.setData(new String(this.dataValue.toString()));
      }
      catch (Exception localException)
      {
        throw new DataValidationException(localException.toString(), this);
      }
    }
    return localADJDESCImpl;
  }
  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }
  
  public ADJDESC deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return null;
  }
  
  public ADJDESC shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return null;
  }
}
