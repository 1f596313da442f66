package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.TICKER;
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

/**
 * Text-only element. Its model group holds a single text particle, and its value is stored as the
 * element's data.
 */
public class TICKERImpl extends DataElement implements TICKER
{

  /**
   * Stores the model group of this element.
   */
  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  /**
   * Initialises the model group and its children.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    QName qName = null;
    Object localQName = null;
    Object localStringValue = null;
    List list = null;
    Stack listStack = new Stack();
    list = new LinkedList();
    list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    // Built once at class load and shared by every instance.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
  }

  /**
   * Returns the model group object.
   * 
   * @return The model group.
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Returns the element's datatype formatted as a string.
   * 
   * @return The element's data formatted as a string.
   */
  public String getValue()
  {
    // Assumes the data is held as a String. Data of any other type makes this cast throw.
    return (String) getData();
  }

  /**
   * Sets the value of the element.
   * 
   * @param s
   *          The element's new value.
   * @return This object.
   */
  public TICKER setValue(String s)
  {
    setData(s);
    return this;
  }

  /**
   * Sets the data of this element to a copy of s.
   * 
   * @param s
   *          the String value to be set
   * @exception DataValidationException
   *              if the data cannot be set.
   */
  public void setFromString(String s)
  {
    try
    {
      // A null s throws inside the try, and that is reported as DataValidationException, as is any
      // failure from setData.
      setData(new String(s));
    }
    catch (Exception ex)
    {
      throw new DataValidationException(ex.toString(), this);
    }
  }

  /**
   * Protected constructor method. Should only be used by Factory generated code.
   */
  protected TICKERImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
  }

  public void validate() throws ValidationException
  {
    // Checks this element only and passes no error handler. The overloads below differ only in the
    // handler and the recursive flag.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  public void recursivelyValidate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Return the location of the element from the SOURCE file if known.
   * 
   * @return The line number
   */
  public int getLineNumber()
  {
    // Returns -1 when the location attribute is absent or is not a LocationAttribute, so negative
    // values mean the position is unknown.
    Attribute attrib = getAttribute("location", factory.createNamespace("",
        "http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof LocationAttribute)
    {
      return ((LocationAttribute) attrib).getLineNumber();
    }
    else
    {
      return -1;
    }
  }

  /**
   * Return the location of the element from the SOURCE file if known.
   * 
   * @return The column number
   */
  public int getColumnNumber()
  {
    Attribute attrib = getAttribute("location", factory.createNamespace("",
        "http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof LocationAttribute)
    {
      return ((LocationAttribute) attrib).getColumnNumber();
    }
    else
    {
      return -1;
    }
  }

  /**
   * Make a new instance of this TICKERImpl o. If deep is true, make a deep copy, if the data is mutable a new instance
   * of the data is created. The results is now out of this DOM tree, it is unattached.
   */
  public TICKER cloneThis(boolean deep) throws CloneNotSupportedException
  {
    // The clone is created with a null parent, so it is detached from this tree for both deep and
    // shallow copies.
    TICKERImpl o = new TICKERImpl(qName, null, factory);

    if (deep)
    {
      for (Iterator iter = getAttributeIterator(); iter.hasNext();)
      {
        Attribute a = (Attribute) iter.next();
        // Each attribute is cloned deeply, so the copy shares no attribute objects with this node.
        a = (Attribute) a.cloneNode(true);
        o.setAttribute(a);
      }
    }
    else
    {
      // A shallow clone shares the attribute map object itself rather than a copy of its entries.
      o.attribMap = this.attribMap;
    }

    // On a deep clone non-String data is copied as a new String; otherwise the data is shared.
    if (deep && !(dataValue instanceof String))
    {
      // On a deep clone a null value leaves the clone's data unset.
      if (dataValue != null)
      {
        try
        {
          o.setData(new String(this.dataValue.toString()));
        }
        catch (Exception ex)
        {
          throw new DataValidationException(ex.toString(), this);
        }
      }
    }
    else
    {
      // Reached for shallow clones and for String data. The clone receives the same data
      // reference, since a String cannot change.
      o.setData(this.dataValue);
    }
    return o;
  }

  /**
   * Clone this node, see {@link #cloneThis}.
   * 
   * @return the clone of this, a copy of this.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  /**
   * @return a deep clone of this, cloned with TICKERImpl.cloneThis.
   * @see #cloneThis
   */
  public TICKER deepClone()
  {
    try
    {
      // Returns null instead of propagating CloneNotSupportedException.
      return cloneThis(true);
    }
    catch (CloneNotSupportedException ex)
    {
      return null;
    }
  }

  /**
   * @return a shallow clone of this, cloned with TICKERImpl.cloneThis.
   * @see #cloneThis
   */
  public TICKER shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException ex)
    {
      return null;
    }
  }
}
