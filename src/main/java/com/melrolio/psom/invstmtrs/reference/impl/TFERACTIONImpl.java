/*
 * Holds one enumerated string value as a leaf data element. Its content model is one text
 * particle, and its data type is TFERACTIONS_DataType, which accepts only "IN" or "OUT" and
 * rejects text longer than nine characters. getValue and setValue pass the String through
 * unchanged. setFromString copies text and wraps any exception in DataValidationException.
 * Validation is delegated to ModelGroupValidator, line and column come from a location attribute,
 * and cloneThis performs the copying behind cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.TFERACTION;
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
 * The implementation class for [  TFERACTION ]
 * 
 * Returns value(s) enumerated in [  TFERACTIONS_DataType ].
 * 
 * @see com.melrolio.psom.invstmtrs.reference.TFERACTION
 * @see DataElement
 */
public class TFERACTIONImpl extends DataElement implements TFERACTION
{
  /**
   * Returns the single shared TFERACTIONS_DataType. Its validate accepts null, "IN" or "OUT", so
   * "out" or "INBOUND" raise DataValidationException.
   */
  public DataType getDataType(){return TFERACTIONS_DataType.getInstance();}

  /**
   * Assigned once during class initialization and shared by every instance.
   */
  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  private static void initModelGroup()
  {
    //Obtain factory used to create schema components for this element
    Factory factory = Factory.getFactory();

    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    QName elementQName = null;
    QName groupQName = null;
    Stack stack = new Stack(); 
    List list = new LinkedList();

    list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  public String getValue()
  {
    String value = null;
    // Null when nothing is set. Non-String data makes the cast throw ClassCastException.
    value = (String)getData();
    return value;
  }

  public TFERACTION setValue(String value)
  {
    // Stores the String as given, with no enumeration check at this point in the code.
    setData(value);
    return this;
  }

  public void setFromString(String value)
  {
    try
    {
      // new String with a null argument throws NullPointerException, which is rethrown here as
      // DataValidationException naming this node. Any non-null text, for example "IN", is stored
      // as a new String with the same characters.
      setData(new String(value));
    }
    catch(Exception e)
    {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected TFERACTIONImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parentElement, factory);
  }

  public void validate() throws ValidationException
  {
    // The variants differ only in handler (null or supplied) and recursion flag (false or true).
    // Only the handler-less pair declares ValidationException.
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

  public int getLineNumber()
  {
    // Looks for "location" in the sdom2 namespace with an empty prefix. The result is -1 if the
    // attribute is absent or not a LocationAttribute.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      return ((LocationAttribute)attr).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber()
  {
    // Same lookup as getLineNumber, reporting the column or -1.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      return ((LocationAttribute)attr).getColumnNumber();
    }
    return -1;
  }

  /**
   * This method is used by deepClone() and shallowClone()
   * to create a copy of this &lt;TFERACTION&gt; model object.
   * @param deepClone true if deep clone; false if shallow clone
   * @return the copy
   */
  public TFERACTION cloneThis(boolean deepClone) throws CloneNotSupportedException
  {
    // Same qName and factory, but a null parent, so the copy begins detached.
    TFERACTIONImpl clone = new TFERACTIONImpl(qName, null, factory);

    if(deepClone)
    {
      for(Iterator i = getAttributeIterator(); i.hasNext();)
      {
        // Deep copies clone each attribute with cloneNode(true). Shallow copies share the original
        // map instead, so attribute edits through either object show in both.
        clone.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
      }
    }
    else
    {
      //shallow clone shares the attribute map
      clone.attribMap = attribMap;
    }
    //shallow clones and String values copy the value as is;
    //other values of a deep clone are rebuilt from their string form
    if(!deepClone || (dataValue instanceof String))
    {
      clone.setData(dataValue);
    }
    else
    {
      if(dataValue != null)
      {
        try
        {
          // Reached only for non-null data that is not a String. The data is turned into a new
          // String from its toString text, so the copy always holds a String. Null data leaves the
          // copy unset.
          clone.setData(new String(dataValue.toString()));
        }
        catch(Exception e)
        {
          throw new DataValidationException(e.toString(), this);
        }
      }
    }
    return clone;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException
  {
    // Hands the deep flag to cloneThis unchanged.
    return cloneThis(deep);
  }

  public TFERACTION deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException cnse)
    {
      // Returns null in place of CloneNotSupportedException, so callers must test the result.
      return null;
    }
  }

  public TFERACTION shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException cnse)
    {
      // Same null-on-failure rule as deepClone, for the shallow copy mode.
      return null;
    }
  }
}
