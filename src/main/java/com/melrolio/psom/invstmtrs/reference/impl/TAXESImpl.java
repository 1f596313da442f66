/*
 * Holds one numeric amount as a leaf data element. Its content model is a single text particle,
 * and its data type comes from AMOUNTTYPE_DataType. The value is stored as a Double: getValue
 * unwraps it, setValue boxes it, and setFromString parses text and wraps any failure in
 * DataValidationException. Validation is delegated to ModelGroupValidator. Line and column numbers
 * are read from a location attribute when one is present. cloneThis does all copying, and
 * cloneNode, deepClone and shallowClone choose its deep or shallow mode.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.TAXES;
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
 * The implementation class for [  TAXES ]
 * 
 * @see com.melrolio.psom.invstmtrs.reference.TAXES
 * @see DataElement
 */
public class TAXESImpl extends DataElement implements TAXES
{
  public DataType getDataType(){return AMOUNTTYPE_DataType.getInstance();}

  /**
   * One text-only model group, built at class load and shared by every instance.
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

  public double getValue()
  {
    // NaN means no data is set, so an empty element can only be detected with Double.isNaN,
    // because NaN never equals itself. Stored data of any type other than Double makes the cast
    // throw ClassCastException.
    double value = Double.NaN;
    Object obj = getData();
    if(obj != null)
    {
      Double dv = (Double)obj;
      value = dv.doubleValue();
    }
    return value;
  }

  public TAXES setValue(double value)
  {
    setData(new Double(value));
    return this;
  }

  public void setFromString(String value)
  {
    try
    {
      // For example, "12.5" is stored as a Double holding 12.5. Text such as "abc" raises
      // NumberFormatException and null raises NullPointerException; both are rethrown as
      // DataValidationException tied to this node.
      setData(new Double(value));
    }
    catch(Exception e)
    {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected TAXESImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parentElement, factory);
  }

  public void validate() throws ValidationException
  {
    // The four validate variants differ only in the handler passed (null or the caller's) and the
    // recursion flag (false or true). Only the two without a handler declare ValidationException.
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
    // Looks up "location" in the sdom2 namespace built with an empty prefix. The result is -1 when
    // no such attribute exists or it is not a LocationAttribute.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      return ((LocationAttribute)attr).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber()
  {
    // Same lookup as getLineNumber, returning the column, or -1 under the same conditions.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      return ((LocationAttribute)attr).getColumnNumber();
    }
    return -1;
  }

  /**
   * This method is used by deepClone() and shallowClone()
   * to create a copy of this &lt;TAXES&gt; model object.
   * @param deepClone true if deep clone; false if shallow clone
   * @return the copy
   */
  public TAXES cloneThis(boolean deepClone) throws CloneNotSupportedException
  {
    // The copy has the same qName and factory but a null parent, so it starts detached from any
    // tree.
    TAXESImpl clone = new TAXESImpl(qName, null, factory);

    if(deepClone)
    {
      for(Iterator i = getAttributeIterator(); i.hasNext();)
      {
        // Each attribute is copied with cloneNode(true), so changing an attribute on the copy
        // leaves the original untouched. A shallow copy instead shares one map, and attribute
        // changes show in both objects.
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
          // Example: a Double holding 12.5 becomes the text "12.5" and then a new Double holding
          // 12.5, equal to the original but a separate object. If the data is null, the deep copy
          // is left with no data set.
          clone.setData(new Double(dataValue.toString()));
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
    // Passes the deep flag straight through as cloneThis's deepClone argument.
    return cloneThis(deep);
  }

  public TAXES deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException cnse)
    {
      // Gives null instead of throwing when cloneThis raises CloneNotSupportedException, so
      // callers have to check for null.
      return null;
    }
  }

  public TAXES shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException cnse)
    {
      // Same null-on-failure rule as deepClone, with the shallow copy mode.
      return null;
    }
  }
}
