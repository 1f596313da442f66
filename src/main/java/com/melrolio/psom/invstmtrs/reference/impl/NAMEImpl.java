/*
 * Represents a NAME element whose content is one String, built on the DataElement base. When the
 * class loads, a static initializer builds a single ModelGroup that holds only a text particle,
 * and every instance returns that shared group. Values go in through setValue or setFromString and
 * come back out through getValue. Validation is passed to ModelGroupValidator, and source
 * positions come from a location attribute. cloneThis does all copying, and the other clone
 * methods call it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.NAME;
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
 * Implementation class for the NAME type
 */
public class NAMEImpl extends DataElement implements NAME
{
  /**
   * Shared by every instance; it is null until the static initializer has run initModelGroup,
   * which happens once per class load.
   */
  private static ModelGroup	modelGroup = null;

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

    // The particle list holds nothing but the text particle, so this group describes character
    // content with no child elements.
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
  public String getValue()
  {
    // Casts the stored data to String; setValue and setFromString store only Strings, so values
    // set through them read back as stored.
    return (String) getData();
  }

  /**
   * Sets the primitive value held by the Element.
   */
  public NAME setValue(String value)
  {
    setData(value);
    return this;
  }


  public void setFromString(String s)
  {
    try
    {
      // A null s makes new String(s) throw NullPointerException, which the catch turns into a
      // DataValidationException naming this element.
      setData(new String(s));
    }
    catch (Exception e)
    {
      throw new DataValidationException(e.toString(), this);
    }
  }


  /**
   * NAME constructor
   */
  protected NAMEImpl(QName qname, Element parentElem, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qname, parentElem, factory);
  }

  public void validate() throws ValidationException
  {
    // Passes a null handler and false; the recursive forms differ only by passing true, and the
    // handler forms pass the caller's handler.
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
    // An attribute under this name that is not a LocationAttribute counts the same as a missing
    // one and yields -1.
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

  public NAME cloneThis(boolean recursive) throws CloneNotSupportedException
  {
    // The copy keeps the name and factory but gets a null parent, so it starts detached from any
    // tree.
    NAMEImpl result = new NAMEImpl(this.qName, null, this.factory);
  
    // A deep copy clones each attribute with cloneNode(true); a shallow copy assigns the same
    // attribMap object, so attributes set later on either element appear on both.
    if (recursive)
    {
      Iterator iter = getAttributeIterator();      
      while (iter.hasNext())
        result.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
    }
    else
      result.attribMap = this.attribMap;
  
    // Shallow copies and String data reuse the same object; other non-null data is rebuilt from
    // its toString text, and null data in a deep copy is never passed to setData.
    if (!recursive || (dataValue instanceof String))
      result.setData(dataValue);
    else if (dataValue != null)
    try
    {
      result.setData(new String(dataValue.toString()));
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

  public NAME deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null instead of throwing, so callers must check the result.
      return null;
    }
  }

  public NAME shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
