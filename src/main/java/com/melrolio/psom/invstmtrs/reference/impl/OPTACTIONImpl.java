/*
 * Holds one text value for an OPTACTION element, checked by OPTACTIONTYPE_DataType, which limits
 * it to a small fixed set of strings. A class-wide model group with a single text particle
 * describes the content to the validator. Values are set with setValue or setFromString, and the
 * clone methods copy the attributes and the data value into a parentless copy.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.Attribute;

public  class OPTACTIONImpl
  extends com.melrolio.sdom2.reference.DataElement
  implements com.melrolio.psom.invstmtrs.reference.OPTACTION
{

  /**
   * Returns the shared singleton, so every OPTACTION uses the same length and enumeration check.
   */
  public com.melrolio.sdom2.DataType getDataType()
  {
    return com.melrolio.psom.invstmtrs.reference.impl.OPTACTIONTYPE_DataType.getInstance();
  }

  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  private static void initModelGroup()
  {
    com.melrolio.sdom2.reference.Factory factory = com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();

    com.melrolio.sdom2.QName qName = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    java.util.List particleList = null;
    java.util.Stack stack = new java.util.Stack();
    java.util.List newEmptyList = null;

    particleList = new java.util.LinkedList();

    // Part 1 - This is a data field - there are no sub-elements

    particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    particleList.add(particle);

    // The group holds only a text particle, unlike composite types that list child element names.
    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    modelGroup = mg;
  }

  protected OPTACTIONImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
  }

  public com.melrolio.sdom2.ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Casts the stored data to String, so data of another type set through the base class throws
   * ClassCastException here.
   */
  public String getValue()
  {
    return (String) this.getData();
  }

  public com.melrolio.psom.invstmtrs.reference.OPTACTION setValue(String value)
  {
    this.setData(value); 
    return this; 
  }

  /**
   * Copies the string before storing it. A null argument makes new String throw
   * NullPointerException, which is rethrown as DataValidationException for this node, as is any
   * failure from setData.
   */
  public void setFromString(String value)
  {
    try
    {
      this.setData(new String(value));
    }
    catch (Exception e)
    {
      throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
    }
  }

  public void validate()
    throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate()
    throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(com.melrolio.sdom2.ErrorHandler handler)
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Returns -1 unless a LocationAttribute is stored under location in the SDOM2 namespace;
   * getColumnNumber below does the same lookup for the column.
   */
  public int getLineNumber()
  {
    com.melrolio.sdom2.Attribute attrib = null;
    attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute)
    {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getLineNumber();
    }
    else
    {
      return -1;
    }
  }

  public int getColumnNumber()
  {
    com.melrolio.sdom2.Attribute attrib = null;
    attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute)
    {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getColumnNumber();
    }
    else
    {
      return -1;
    }
  }

  /**
   * Deep copies clone each attribute, and shallow copies share the same attribMap. The data is
   * rebuilt as a new String only for a deep copy of non-String data. A String such as "EXPIRE" is
   * passed over as the same object, which is harmless since strings are immutable, and a deep copy
   * of null data leaves the copy's data unset.
   */
  public com.melrolio.psom.invstmtrs.reference.OPTACTION cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    OPTACTIONImpl newInstance = new OPTACTIONImpl(qName, null, factory);

    if (deep)
    {
      java.util.Iterator iter  = getAttributeIterator();
      while (iter.hasNext())
      {
        Attribute attr = ((Attribute) iter.next());
        newInstance.setAttribute((Attribute) attr.cloneNode(true));
      }
    }
    else
    {
      newInstance.attribMap = attribMap;
    }

    if (deep && !(dataValue instanceof String))
    {
      if (dataValue != null)
      {
        try
        {
          // Non-String data is turned into text with toString, so the copy holds a String; a
          // failure in that step or in setData becomes DataValidationException.
          newInstance.setData(new String(dataValue.toString()));
        }
        catch (Exception e)
        {
          throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
      }
    }
    else
    {
      newInstance.setData(dataValue);
    }

    return newInstance;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return this.cloneThis(deep);
  }

  /**
   * Returns null rather than throwing if cloning is refused; shallowClone below does the same for
   * a shallow copy.
   */
  public com.melrolio.psom.invstmtrs.reference.OPTACTION deepClone()
  {
    try
    {
      return this.cloneThis(true);
    }
    catch (CloneNotSupportedException ce)
    {
      return null;
    }
  }

  public com.melrolio.psom.invstmtrs.reference.OPTACTION shallowClone()
  {
    try
    {
      return this.cloneThis(false);
    }
    catch (CloneNotSupportedException ce)
    {
      return null;
    }
  }

}
