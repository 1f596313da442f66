package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.REFRESHSUPT;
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
 * Reference implementation of a DataElement.
 */
public class REFRESHSUPTImpl
  extends DataElement
  implements REFRESHSUPT
{
  
  /* Content model: text only. */
  private static ModelGroup modelGroup = null;

  /**
   * The text-only model is built once, when the class loads, and is shared by every instance.
   */
  static
  {
    initModelGroup();
  }

  private static void initModelGroup()
  {
    Factory sf = Factory.getFactory();
    QName qName = null;
    Element element = null;
    Attribute attribute = null;
    Stack groupStack = new Stack();
    List children = null;
    if (children != null)
    {
      groupStack.push(children);
    }
    List stuff = new LinkedList();
    // The single text particle means this element holds character data and no child elements.
    stuff.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(stuff, (byte) 0);
    modelGroup = mg;
  }

  /**
   * Gets the model group that represents the structure of this element
   * and validates data provided for this element.
   * @return the <code>ModelGroup</code> instance
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  /**
   * Gets the data value of this element as a <code>String</code> object.
   * @return the element value
   */
  public String getValue()
  {
    // The cast throws ClassCastException if data other than a String was stored through setData.
    return (String)getData();
  }

  /**
   * Sets the data of this element with a <code>String</code> object.
   * @param v the new object to use as value for this element.
   * @return the <code>REFRESHSUPTImpl</code> (which supports method chaining).
   */
  public REFRESHSUPT setValue(String v)
  {
    setData(v);
    return this;
  }

  /**
   * The argument is copied into a new String before it is stored. A null argument makes the String
   * constructor throw NullPointerException. That exception, like any failure in setData, is
   * rethrown as DataValidationException naming this element.
   */
  public void setFromString(String value)
  {
    String instance = null;
    try
    {
      instance = new String(value);
      setData(instance);
    }
    catch(Exception e)
    {
      throw new DataValidationException(e.toString(), this);
    }
  }

  /* Factory-accessible constructor */
  protected REFRESHSUPTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
  }

  /**
   * Validates this element non-recursively.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */
  public void validate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Validates this element and its nested content.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */

  public void recursivelyValidate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validates this element non-recursively, reporting validation events
   * to the specified <code>ErrorHandler</code>.
   *
   * @param errorHandler the specified <code>ErrorHandler</code> implementation to handle
   * validation events
   */
  public void validate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  /**
   * Validates this element and its nested content, reporting validation
   * events to the specified <code>ErrorHandler</code>.
   *
   * @param errorHandler the specified <code>ErrorHandler</code> implementation
   * to handle validation events
   */

  public void recursivelyValidate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Returns the line number of the element from source XML document.
   * If not applicable or not marshalled, returns -1.
   * @return the line number of the element from source XML document
   * or -1
   */
  public int getLineNumber()
  {
    Attribute a = getAttribute("location",
                               (factory).createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( a != null && a instanceof LocationAttribute )
    {
      return ((LocationAttribute)a).getLineNumber();
    }

    else
    {
      return -1;
    }

  }

  /**
   * Returns the column number of the element from source XML document.
   * If not applicable or not marshalled, returns -1.
   * @return the column number of the element from source XML document
   * or -1
   */
  public int getColumnNumber()
  {
    Attribute a = getAttribute("location",
                               (factory).createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( a != null && a instanceof LocationAttribute )
    {
      return ((LocationAttribute)a).getColumnNumber();
    }

    else
    {
      return -1;
    }

  }

  public REFRESHSUPT cloneThis(boolean deep) throws CloneNotSupportedException
  {
    // The copy is created with a null parent, so it is detached from the original tree.
    REFRESHSUPTImpl n = new REFRESHSUPTImpl(qName, null, factory);
    if (deep)
    {
      //deep clone
      Iterator itr = getAttributeIterator();
      while (itr.hasNext())
      {
        n.setAttribute( (Attribute)(((Attribute)itr.next()).cloneNode(true)));
      }
    }
    else
    {
      //shallow clone
      n.attribMap = attribMap;
    }
    // Only a deep clone of non-String data builds a new value, through toString. The copy then
    // holds a String even if the original held another type. String data is immutable and is
    // shared in both modes.
    if (deep && ! (dataValue instanceof String) )//don't recurse if we're cloning a simple element
    {
      // A deep clone of null data leaves the copy's data unset.
      if (dataValue != null)
      {
        try
        {
          n.setData(new String(dataValue.toString()));
        }
        catch(Exception e)
        {
          // The failure is reported against the original element, not the copy.
          throw new DataValidationException(e.toString(), this);
        }
      }
    }
    else
    {
      //copy reference
      n.setData(dataValue);
    }
    return n;
  }


  /**
   * Creates a clone of this element instance.
   * Note: new instance of element is disconnected from the
   * original element tree.
   */
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException
  {

    return cloneThis( recursive );

  }

  /**
   * Gets a deep clone of this <code>REFRESHSUPT</code> instance.
   * Note: new instance of element is disconnected from the
   * original element tree., i.e. its parent is set to <code>null</code>.
   */
  public REFRESHSUPT deepClone()
  {
    try
    {
      return cloneThis( true );
    }
    catch (CloneNotSupportedException e)
    {
      // CloneNotSupportedException becomes a null return, so callers must check for null.
      return null;
    }
  }

  /**
   * Gets a shallow clone of this <code>REFRESHSUPT</code> instance.
   * Note: new instance of element is disconnected from the original
   * element tree,
   * i.e. its parent is set to <code>null</code>; attributes and data
   * are shared with this instance.
   */
  public REFRESHSUPT shallowClone()
  {
    try
    {
      return cloneThis( false );
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
