/*
 * Holds one numeric data element whose value is stored as a java.lang.Double and read back as a
 * primitive double. Its text-only content model is built once, by the static block at the end, and
 * shared across instances. setValue, setFromString and deep cloning all put a Double into the
 * superclass data slot. Validation and line and column lookups are delegated to shared helpers.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AVGCOSTBASIS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class AVGCOSTBASISImpl extends com.melrolio.sdom2.reference.DataElement implements AVGCOSTBASIS
  {
    
    /**
     * Class-wide model group, assigned by initModelGroup during class initialisation.
     */
    private static ModelGroup modelGroup = null;
    
    public DataType getDataType()
      {
        return AMOUNTTYPE_DataType.getInstance();
      }
    
    /**
     * The one text particle in the list limits content to character data with no child elements.
     */
    private static void initModelGroup()
      {
        Factory factory = Factory.getFactory();
        List list = null;
        List list2 = null;
        // Empty ModelGroup stack
        Stack stack = new Stack();
        // Create a Particle list
        list = new LinkedList();
        // Add Particle to the Particle list
        list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      }
    
    public ModelGroup getModelGroup()
      {
        return modelGroup;
      }
    
    public double getValue()
      {
        Object d = getData();
        // No data gives NaN, and so does a stored NaN, so callers cannot separate the two from
        // this result.
        if (d == null) return Double.NaN;
        // Any stored non-null value has to be a Double or this cast fails.
        return ((Double)d).doubleValue();
      }
    
    public com.melrolio.psom.invstmtrs.reference.AVGCOSTBASIS setValue(double value)
      {
        // e.g. setValue(42.75) stores a Double of 42.75 and returns this for chaining.
        setData(new Double(value));
        return this;
      }
    
    public void setFromString(String value)
      {
        // Convert the string to the element's data type before storing it
        try
          {
            // Parsing follows Double.parseDouble. " 42.75 " is trimmed and stores 42.75. "1e3"
            // stores 1000.0. Unparseable text or null raises an exception that the catch below
            // wraps.
            setData(new Double(value));
          }
        catch (Exception e)
          {
            // Wraps the parse failure as an unchecked DataValidationException tied to this
            // element.
            throw new DataValidationException(e.toString(), this);
          }
      }
    
    
    
    
    
    
    
    /**
     * Package and subclass construction only; cloneThis uses it with a null parent.
     */
    protected AVGCOSTBASISImpl(QName qname, Element parent,
            com.melrolio.sdom2.reference.Factory factory)
      {
        super(qname, parent, factory);
      }
    
    
    
////
//// Validation methods
////
    
public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // Passing false limits validation to this element; the recursive overloads pass true. null
    // means no ErrorHandler was supplied.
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
    // Finds the location attribute in the SDOM2 namespace; returns -1 if there is none or it is
    // not a LocationAttribute.
    Attribute attr = getAttribute(
            "location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getLineNumber();
    else return -1;
  }

public int getColumnNumber()
  {
    // Column counterpart of getLineNumber, with the same -1 result when no location is available.
    Attribute attr = getAttribute(
            "location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getColumnNumber();
    else return -1;
  }

public AVGCOSTBASIS cloneThis(boolean deep) throws CloneNotSupportedException
        {
          // Detached copy: null parent, same qualified name and factory as this element.
          AVGCOSTBASISImpl clone = new AVGCOSTBASISImpl(qName, /*parent*/null, factory);
          // A deep copy clones every attribute into the new element. A shallow copy shares this
          // element's attribMap reference, so both see one map.
          if (deep)
            {
              // Copy attributes
              Iterator it;
              for (it = this.getAttributeIterator(); it.hasNext(); )
                {
                  Attribute attr = (Attribute) it.next();
                  clone.setAttribute((Attribute) attr.cloneNode(true));
                }
            }
          else
            {
              clone.attribMap = this.attribMap;
            }


          // Deep copies turn non-string data into a fresh Double via toString, e.g. 42.75 to
          // "42.75" to 42.75. Null data is skipped. A string value or a shallow copy keeps the
          // same reference.
          if (deep && !(this.dataValue instanceof java.lang.String))
            {
              // Rebuild the data value from its string form
              // using toString() as the conversion.
              if (this.dataValue != null) {
                try
                  {
                    clone.setData(new Double(this.dataValue.toString()));
                  }
                catch (Exception e)
                  {
                    // Reported against this source element rather than the clone.
                    throw new DataValidationException(e.toString(), this);
                  }
              }
            }
          else
            {
              clone.setData(this.dataValue);
            }
          return clone;
        }

public Node cloneNode(boolean deep) throws CloneNotSupportedException
        {
          // Delegates to cloneThis, so the checked CloneNotSupportedException passes through.
          return cloneThis(deep);
        }

public AVGCOSTBASIS deepClone()
        {
          try
            {
              return cloneThis(/*deep*/true);
            }
          catch (CloneNotSupportedException e)
            {
              // Returns null on CloneNotSupportedException, so a null result signals that cloning
              // failed.
              return null;
            }
        }

public AVGCOSTBASIS shallowClone()
        {
          try
            {
              return cloneThis(/*deep*/false);
            }
          catch (CloneNotSupportedException e)
            {
              // Same null-on-failure behaviour as deepClone.
              return null;
            }
        }
    
/**
 * Placed after the modelGroup declaration because static initializers run in source order;
 * earlier, the field's null initializer would replace the group built here.
 */
static
  {
    initModelGroup();
  }
    
  }
