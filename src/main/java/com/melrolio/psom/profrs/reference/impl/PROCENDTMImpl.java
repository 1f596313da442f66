/*
 * Holds a text-only data element whose value is kept as a String, with TIME_DataType as its data
 * type. One model group with a single text particle is built when the class loads and shared by
 * all instances. Validation is passed to ModelGroupValidator, and location lookups return -1 when
 * no location attribute exists. cloneThis builds a parentless copy and either deep-copies
 * attributes and converts data to a String, or shares the attribute map and data reference.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PROCENDTM;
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
 * This class implements the {@link PROCENDTM} interface for the
 *  {@link Factory reference implementation} of SDOM.
 *
 */

public class PROCENDTMImpl
    extends DataElement
    implements PROCENDTM
{
  /**
   * Set only by initModelGroup during class loading, so getModelGroup returns the same object for
   * every instance.
   */
  private static ModelGroup modelGroup = null;

  public DataType getDataType()
  {
    // Returns the shared TIME_DataType instance, not a per-element object.
    return  TIME_DataType.getInstance();
  }

  static {
    // Runs once at class load, before any constructor or getModelGroup call.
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
    // A lone text particle means the content model permits no child elements.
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
    // The cast throws ClassCastException if the stored data is not a String; unset data yields
    // null.
    value = (String) (getData());
    return value;
  }

  public PROCENDTM setValue(String value)
  {
    // Stores the value unchanged, null included, and returns this element for chaining.
    setData(value);
    return this;
  }

  public void setFromString(String value)
  {
    try
    {
      // new String on a null value throws NullPointerException, which becomes a
      // DataValidationException naming this element.
      setData(new String(value));
    }
    catch (Exception ex)
    {
      throw new DataValidationException(ex.toString(), this);
    }
  }

  /**
   * Protected; cloneThis uses it to build copies.
   */
  protected PROCENDTMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
    QName qElementName = null;
    QName attName = null;
  }

  public void validate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
    throws ValidationException
  {
    // true asks for recursive validation; only the handler-less overloads declare
    // ValidationException.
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
    // -1 means no LocationAttribute is attached under the "location" name; getColumnNumber uses
    // the same fallback.
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getLineNumber() : -1;
  }

  public int getColumnNumber()
  {
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getColumnNumber() : -1;
  }

  public PROCENDTM cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy starts with no parent.
    PROCENDTMImpl clone = new PROCENDTMImpl(qName , null, factory);
    if(deep)
    {
      Iterator attIt = getAttributeIterator();
      while(attIt.hasNext())
      {
        clone.setAttribute((Attribute)((Attribute)attIt.next()).cloneNode(true));
      }
    }
    else {
      // The shallow branch shares the attribute map itself, so later attribute edits on either
      // element are visible in both.
      clone.attribMap = this.attribMap;
    }

    // Immutable String data, or any data in a shallow clone, is shared by reference. A deep clone
    // of other data stores its toString form, for example Integer 7 becomes "7". Null data in a
    // deep clone is not set.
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

  public PROCENDTM deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException x)
    {
      // Converts CloneNotSupportedException into a null result, as shallowClone also does.
      return null;
    }
  }

  public PROCENDTM shallowClone()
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
