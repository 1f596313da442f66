/*
 * Holds a text-only data element whose value is kept as a String through getData/setData. A static
 * initializer builds one model group with a single text particle, and every instance shares it for
 * validation. The validate methods hand this element to ModelGroupValidator. getLineNumber and
 * getColumnNumber read a location attribute when one is present. The cloning methods build a
 * parentless copy through the protected constructor, copying or sharing attributes and data.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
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

/**
 *
 * This class implements the {@link PROCDAYSOFF} interface for the
 *  {@link Factory reference implementation} of SDOM.
 *
 */

public class PROCDAYSOFFImpl
    extends DataElement
    implements PROCDAYSOFF
{
  /**
   * Assigned once by the static initializer and then only read, so all instances return the same
   * ModelGroup object from getModelGroup.
   */
  private static ModelGroup modelGroup = null;

  public DataType getDataType()
  {
    return  DAYTYPE_DataType.getInstance();
  }

  static {
    // Runs once when the class is loaded, so modelGroup is set before any instance can call
    // getModelGroup.
    initModelGroup();
  }

  private static void initModelGroup()
  {
    Factory.getFactory();
    QName qName = null;
    QName qElementName = null;
    Object group1 = null;
    Stack modelGroupStack = new Stack();
    List particles = new LinkedList();
    // The only particle is a text particle, so the content model allows no child elements.
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    com.melrolio.sdom2.reference.ModelGroup modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    modelGroup = modelGroup1;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public String getValue()
  {
    String value = null;
    // Throws ClassCastException if the stored data is not a String; returns null when no data has
    // been set.
    value = (String) (getData());
    return value;
  }

  /**
   * Passes the value, null included, straight to setData and returns this element so calls can be
   * chained.
   */
  public PROCDAYSOFF setValue(String value)
  {
    setData(value);
    return this;
  }

  public void setFromString(String value)
  {
    try
    {
      // A null value makes new String throw NullPointerException, which is caught and rethrown as
      // a DataValidationException tied to this element.
      setData(new String(value));
    }
    catch (Exception ex)
    {
      throw new DataValidationException(ex.toString(), this);
    }
  }

  /**
   * Protected, so only this package or a subclass can construct instances, as cloneThis does.
   */
  protected PROCDAYSOFFImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
    QName qElementName = null;
    QName attName = null;
  }

  public void validate()
    throws ValidationException
  {
    // The flag chooses shallow (false) or recursive (true) checking; the variants without a
    // handler declare ValidationException, and the handler variants declare none.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler eh)
  {
    ModelGroupValidator.validateElement(this, eh, false);
  }

  public void recursivelyValidate(ErrorHandler eh)
  {
    ModelGroupValidator.validateElement(this, eh, true);
  }

  public int getLineNumber()
  {
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    // Returns -1 when there is no location attribute or it is not a LocationAttribute;
    // getColumnNumber follows the same rule.
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getLineNumber() : -1;
  }

  public int getColumnNumber()
  {
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getColumnNumber() : -1;
  }

  public PROCDAYSOFF cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The clone is built with a null parent, so it is detached from this element's tree.
    PROCDAYSOFFImpl clone = new PROCDAYSOFFImpl(qName , null, factory);
    if(deep)
    {
      Iterator attIt = getAttributeIterator();
      while(attIt.hasNext())
      {
        clone.setAttribute((Attribute)((Attribute)attIt.next()).cloneNode(true));
      }
    }
    else {
      // A shallow clone shares this element's attribute map, so attribute changes made through
      // either element show in both.
      clone.attribMap = this.attribMap;
    }

    // A shallow clone, or a deep clone of String data, reuses the same reference, and Strings are
    // immutable. Other non-null data is converted through toString, so a deep clone of Integer 5
    // stores "5". Deep cloning null data leaves the clone's data unset.
    if(!deep || dataValue instanceof String)
    {
      clone.setData(this.dataValue);
    }
    else if(dataValue!=null)
    {
      try{
        clone.setData(new String(this.dataValue.toString()));
      }
      catch (Exception ex)
      {
        throw new DataValidationException(ex.toString(), this);
      }
    }

    return clone;
  }

  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  public PROCDAYSOFF deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException x)
    {
      // Returns null instead of propagating CloneNotSupportedException; shallowClone does the
      // same.
      return null;
    }
  }

  public PROCDAYSOFF shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException x)
    {
      return null;
    }
  }

}
