/*
 * Represents an OLDUNITS element holding a Long and typed as the shared quantity type. Its
 * ModelGroup, containing only a text particle, is built once by a static initializer and shared by
 * all instances. Typed setters box values to Long, and getValue unboxes them, with Long.MIN_VALUE
 * returned when nothing is set. Strings are parsed by setFromString, and cloneThis handles both
 * deep and shallow copies for the public clone methods.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OLDUNITS;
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
 * Implementation class for the OLDUNITS type
 */
public class OLDUNITSImpl extends DataElement implements OLDUNITS
{
  /**
   * Filled once at class load and shared across all OLDUNITS elements.
   */
  private static ModelGroup	modelGroup = null;
  
  public DataType getDataType()
  {
    // Returns the one shared QUANTITYTYPE_DataType object.
    return QUANTITYTYPE_DataType.getInstance();
  }

  /**
   * Required default ModelGroup initializer that initializes this Element's modelGroup.
   */
  static
  {
    initModelGroup();  
  }
  
  private static void initModelGroup() 
  {
    com.melrolio.sdom2.reference.Factory	factory = com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
    ModelGroup mg;
    String ns = null;
    String prefix = null;
    Stack parentStack = new Stack();

    List particles = new LinkedList();
    
    // Add text node
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

    // The text particle is the group's sole entry, so the element has no child elements.
    mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    modelGroup = mg; 
  }
  
  /**
   * Returns the ModelGroup that defines what a child or subChild of this Element can look like.
   */
  public ModelGroup getModelGroup()		{	return modelGroup;		}

  /**
   * Returns the primitive value held by the Element.
   */
  public long getValue()
  {
    Object obj = getData();
    // Null data maps to Long.MIN_VALUE; for instance, a stored 1000 returns 1000. The cast expects
    // a Long.
    return obj==null?Long.MIN_VALUE:((Long)obj).longValue();
  }

  /**
   * Sets the primitive value held by the Element.
   */
  public OLDUNITS setValue(long value)
  {
    // Stores a Long so that the cast in getValue holds.
    setData(new Long(value));
    return this;
  }


public void setFromString(String s)
{
try
{
// Bad text such as "ten", or values beyond the long range, throws NumberFormatException, which is
// rethrown as DataValidationException tied to this element.
setData(new Long(s));
}
catch (Exception e)
{
throw new DataValidationException(e.toString(), this);
}
}


  /**
   * OLDUNITS constructor
   */
  protected OLDUNITSImpl(QName qname, Element parentElem, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qname, parentElem, factory);
  }

  public void validate() throws ValidationException
  {
    // No handler and no recursion here; the other three forms vary the handler or pass true for
    // recursion.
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
   * Returns the line number in the original file at which this element was found, else -1.
   */
  public int getLineNumber()
  {
    // Returns -1 when no LocationAttribute sits under the location name in the factory-built
    // namespace.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((null != attr) && (attr instanceof LocationAttribute))
      return ((LocationAttribute) attr).getLineNumber();
    else
      return -1;
  }

  /**
   * Returns the column in the original file at which this element was found, else -1.
   */
  public int getColumnNumber()
  {
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((null != attr) && (attr instanceof LocationAttribute))
      return ((LocationAttribute) attr).getColumnNumber();
    else
      return -1;
  }

  public OLDUNITS cloneThis(boolean recursive) throws CloneNotSupportedException
  {
    // The copy starts with no parent, detached from the source's tree.
    OLDUNITSImpl result = new OLDUNITSImpl(this.qName, null, this.factory);
  
    // A deep copy clones every attribute; a shallow copy points at the same attribMap, so
    // attribute changes on one element show on the other.
    if (recursive)
    {
      Iterator iter = getAttributeIterator();      
      while (iter.hasNext())
        result.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
    }
    else
      result.attribMap = this.attribMap;
  
    // Shallow copies and String data reuse the object. Deep copies of other non-null data reparse
    // its text, e.g. a Long 5 becomes "5" and then a new Long 5.
    if (!recursive || (dataValue instanceof String))
      result.setData(dataValue);
      else if (dataValue != null)
      try
      {
        result.setData(new Long(dataValue.toString()));
      }
      catch (Exception e)
      {
        throw new DataValidationException(e.toString(), this);
      }
    return result;
  }

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException
  {
    return cloneThis(recursive);
  }

  public OLDUNITS deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  public OLDUNITS shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null when cloning throws CloneNotSupportedException.
      return null;
    }
  }
}
