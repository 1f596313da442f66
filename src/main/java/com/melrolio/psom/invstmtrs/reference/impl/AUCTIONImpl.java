/*
 * Holds one boolean-valued data element whose content model allows only text. That model is built
 * once for the class. The value sits in the superclass data slot as a BooleanType. It arrives
 * through setValue, through setFromString parsing, or through cloning, and getValue reads it back.
 * Validation and source-position lookups are passed to shared helpers. The static block at the end
 * fills the shared model group when the class is initialised, which happens before the first
 * instance is built.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.AUCTION;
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

public class AUCTIONImpl extends com.melrolio.sdom2.reference.DataElement implements AUCTION
  {
    
    /**
     * Shared by every instance; it stays null until the static block at the end of the class runs
     * initModelGroup.
     */
    private static ModelGroup modelGroup = null;
    
    public DataType getDataType()
      {
        return BOOLEAN_DataType.getInstance();
      }
    
    /**
     * Builds a model group from a one-entry particle list holding a text particle, so the
     * element's content is character data with no child elements.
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
    
    public BooleanType getValue()
      {
        // The cast requires that any stored object is a BooleanType; if getData returns null, null
        // is returned.
        return (BooleanType) getData();
      }
    
    public com.melrolio.psom.invstmtrs.reference.AUCTION setValue(BooleanType value)
      {
        // Returns this so calls can be chained.
        setData(value);
        return this;
      }
    
    public void setFromString(String value)
      {
        // Convert the string to the element's data type before storing it
        try
          {
            setData(new BooleanType(value));
          }
        catch (Exception e)
          {
            // Any failure in the BooleanType constructor is rethrown with its toString as the
            // message and this element as the node. DataValidationException must be unchecked,
            // since the method declares nothing.
            throw new DataValidationException(e.toString(), this);
          }
      }
    
    
    
    
    
    
    
    /**
     * Direct construction is limited to this package and subclasses; cloneThis calls it with a
     * null parent.
     */
    protected AUCTIONImpl(QName qname, Element parent,
            com.melrolio.sdom2.reference.Factory factory)
      {
        super(qname, parent, factory);
      }
    
    
    
////
//// Validation methods
////
    
public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // The third argument is false here and true in the recursivelyValidate overloads; null stands
    // in for the ErrorHandler in the two overloads that take none.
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
    // Looks up the location attribute in the SDOM2 namespace and returns -1 when it is missing or
    // is some other attribute class.
    Attribute attr = getAttribute(
            "location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getLineNumber();
    else return -1;
  }

public int getColumnNumber()
  {
    // Same lookup as getLineNumber, reading the column; -1 under the same conditions.
    Attribute attr = getAttribute(
            "location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getColumnNumber();
    else return -1;
  }

public AUCTION cloneThis(boolean deep) throws CloneNotSupportedException
        {
          // The clone starts detached, with a null parent, but keeps this element's qualified name
          // and factory.
          AUCTIONImpl clone = new AUCTIONImpl(qName, /*parent*/null, factory);
          // Deep copies clone each attribute into the clone. Shallow copies assign the same
          // attribMap reference, so both elements share one attribute map.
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


          // Deep copies of non-string data are rebuilt from toString, e.g. a stored BooleanType
          // becomes a new BooleanType built from its text. Null data leaves the clone's data
          // unset. String data, and any shallow copy, hands over the same reference.
          if (deep && !(this.dataValue instanceof java.lang.String))
            {
              // Rebuild the data value from its string form
              // using toString() as the conversion.
              if (this.dataValue != null) {
                try
                  {
                    clone.setData(new BooleanType(this.dataValue.toString()));
                  }
                catch (Exception e)
                  {
                    // Rebuild errors are reported against this source element, not the clone.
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
          // Defers to cloneThis and keeps its checked CloneNotSupportedException.
          return cloneThis(deep);
        }

public AUCTION deepClone()
        {
          try
            {
              return cloneThis(/*deep*/true);
            }
          catch (CloneNotSupportedException e)
            {
              // The checked exception is swallowed and null returned, so callers must test the
              // result.
              return null;
            }
        }

public AUCTION shallowClone()
        {
          try
            {
              return cloneThis(/*deep*/false);
            }
          catch (CloneNotSupportedException e)
            {
              // Same null-on-failure result as deepClone.
              return null;
            }
        }
    
/**
 * Static initializers run in source order, so this runs after the field initializer has set
 * modelGroup to null. If it were placed above that field, its result would be overwritten with
 * null.
 */
static
  {
    initModelGroup();
  }
    
  }
