/*
 * Holds a single BooleanType flag as a leaf data element. Its content model is one text particle,
 * and its data type is BOOLEAN_DataType. getValue and setValue pass the BooleanType object through
 * unchanged. setFromString builds a BooleanType from text and wraps any exception in
 * DataValidationException. Validation goes to ModelGroupValidator, and the location attribute
 * supplies line and column. cloneThis handles both copy modes used by cloneNode, deepClone and
 * shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.TAXEXEMPT;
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
 * The implementation class for [  TAXEXEMPT ]
 * 
 * @see com.melrolio.psom.invstmtrs.reference.TAXEXEMPT
 * @see DataElement
 */
public class TAXEXEMPTImpl extends DataElement implements TAXEXEMPT
{
  public DataType getDataType(){return BOOLEAN_DataType.getInstance();}

  /**
   * Built once during class initialization as a single text particle and shared by every instance.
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

  public BooleanType getValue()
  {
    BooleanType value = null;
    // Gives null when no data is set. Data of any other type makes the cast throw
    // ClassCastException.
    value = (BooleanType)getData();
    return value;
  }

  public TAXEXEMPT setValue(BooleanType value)
  {
    // Stores the given object itself, so the caller and the element share one BooleanType.
    setData(value);
    return this;
  }

  public void setFromString(String value)
  {
    try
    {
      // Any exception thrown by the BooleanType constructor for the given text is rethrown as
      // DataValidationException naming this node.
      setData(new BooleanType(value));
    }
    catch(Exception e)
    {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected TAXEXEMPTImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parentElement, factory);
  }

  public void validate() throws ValidationException
  {
    // The validate variants differ only in handler (null or supplied) and recursion flag (false or
    // true). Only the handler-less pair declares ValidationException.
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
    // Reads "location" in the sdom2 namespace with an empty prefix, returning -1 if it is missing
    // or not a LocationAttribute.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      return ((LocationAttribute)attr).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber()
  {
    // Same lookup as getLineNumber, returning the column or -1.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      return ((LocationAttribute)attr).getColumnNumber();
    }
    return -1;
  }

  /**
   * This method is used by deepClone() and shallowClone()
   * to create a copy of this &lt;TAXEXEMPT&gt; model object.
   * @param deepClone true if deep clone; false if shallow clone
   * @return the copy
   */
  public TAXEXEMPT cloneThis(boolean deepClone) throws CloneNotSupportedException
  {
    // The copy shares qName and factory but has a null parent, so it is not attached to any tree.
    TAXEXEMPTImpl clone = new TAXEXEMPTImpl(qName, null, factory);

    if(deepClone)
    {
      for(Iterator i = getAttributeIterator(); i.hasNext();)
      {
        // A deep copy clones every attribute with cloneNode(true), so the two objects hold
        // independent attributes. A shallow copy shares the original's map, and changes appear in
        // both.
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
          // A deep copy of a BooleanType rebuilds it from its toString text through the
          // BooleanType constructor, giving a separate object. Null data leaves the copy without
          // data, and a constructor failure becomes DataValidationException.
          clone.setData(new BooleanType(dataValue.toString()));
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
    // Maps the deep flag directly onto cloneThis.
    return cloneThis(deep);
  }

  public TAXEXEMPT deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException cnse)
    {
      // Returns null instead of propagating CloneNotSupportedException, so the result must be
      // checked.
      return null;
    }
  }

  public TAXEXEMPT shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException cnse)
    {
      // Same null-on-failure rule as deepClone, using the shallow copy mode.
      return null;
    }
  }
}
