/*
 * Holds one numeric data element that stores its value as a java.lang.Double in the superclass
 * data slot. Its content model, built once for the class, permits text only. Values enter through
 * setValue, through setFromString parsing, or through cloning, and getValue hands them back as a
 * primitive double. Validation and source-position lookups are delegated to shared helpers. The
 * static block at the end fills the shared model group when the class is initialised.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AVAILCASH;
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

public class AVAILCASHImpl extends com.melrolio.sdom2.reference.DataElement implements AVAILCASH
  {
    
    /**
     * One group for all instances; it is null until initModelGroup runs from the static block
     * below.
     */
    private static ModelGroup modelGroup = null;
    
    public DataType getDataType()
      {
        return AMOUNTTYPE_DataType.getInstance();
      }
    
    /**
     * Creates a single-particle list holding only a text particle, so the element accepts
     * character content and no children.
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
        // Absent data returns NaN. A stored NaN also returns NaN, so this method cannot tell the
        // two apart.
        if (d == null) return Double.NaN;
        // Non-null data must be a Double for this cast to succeed.
        return ((Double)d).doubleValue();
      }
    
    public com.melrolio.psom.invstmtrs.reference.AVAILCASH setValue(double value)
      {
        // Boxes the primitive, e.g. 1250.5 is stored as a Double of 1250.5; returns this for
        // chaining.
        setData(new Double(value));
        return this;
      }
    
    public void setFromString(String value)
      {
        // Convert the string to the element's data type before storing it
        try
          {
            // new Double(String) parses as Double.parseDouble does. "1250.50" stores 1250.5. "abc"
            // throws NumberFormatException and null throws NullPointerException, and the catch
            // below converts both.
            setData(new Double(value));
          }
        catch (Exception e)
          {
            // Rethrows as the unchecked DataValidationException, naming this element as the
            // failing node.
            throw new DataValidationException(e.toString(), this);
          }
      }
    
    
    
    
    
    
    
    /**
     * Only this package and subclasses construct directly; cloneThis passes a null parent.
     */
    protected AVAILCASHImpl(QName qname, Element parent,
            com.melrolio.sdom2.reference.Factory factory)
      {
        super(qname, parent, factory);
      }
    
    
    
////
//// Validation methods
////
    
public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // false validates just this element's model; the recursivelyValidate forms pass true. A null
    // handler is used when no ErrorHandler is given.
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
    // Reads the location attribute from the SDOM2 namespace; -1 means it is absent or is not a
    // LocationAttribute.
    Attribute attr = getAttribute(
            "location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getLineNumber();
    else return -1;
  }

public int getColumnNumber()
  {
    // Mirrors getLineNumber but returns the column, with the same -1 fallback.
    Attribute attr = getAttribute(
            "location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getColumnNumber();
    else return -1;
  }

public AVAILCASH cloneThis(boolean deep) throws CloneNotSupportedException
        {
          // The new element has no parent but shares this element's qualified name and factory.
          AVAILCASHImpl clone = new AVAILCASHImpl(qName, /*parent*/null, factory);
          // Deep copies get separately cloned attributes. Shallow copies point attribMap at the
          // same map as this element.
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


          // For deep copies, any non-string value is rebuilt as a new Double from its text, and
          // null data is left unset. Strings and shallow copies keep the same reference.
          if (deep && !(this.dataValue instanceof java.lang.String))
            {
              // Rebuild the data value from its string form
              // using toString() as the conversion.
              if (this.dataValue != null) {
                try
                  {
                    // Double.toString round-trips exactly: 1250.5 becomes "1250.5" and parses back
                    // to an equal but separate Double. NaN and the infinities survive too.
                    clone.setData(new Double(this.dataValue.toString()));
                  }
                catch (Exception e)
                  {
                    // The failure is reported against the source element.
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
          // Node-typed entry point; delegates to cloneThis unchanged.
          return cloneThis(deep);
        }

public AVAILCASH deepClone()
        {
          try
            {
              return cloneThis(/*deep*/true);
            }
          catch (CloneNotSupportedException e)
            {
              // Returns null instead of propagating CloneNotSupportedException; callers must
              // check.
              return null;
            }
        }

public AVAILCASH shallowClone()
        {
          try
            {
              return cloneThis(/*deep*/false);
            }
          catch (CloneNotSupportedException e)
            {
              // Same null result on failure as deepClone.
              return null;
            }
        }
    
/**
 * Must follow the modelGroup field, because static initializers run top to bottom and the field's
 * null initializer would otherwise overwrite the built group.
 */
static
  {
    initModelGroup();
  }
    
  }
