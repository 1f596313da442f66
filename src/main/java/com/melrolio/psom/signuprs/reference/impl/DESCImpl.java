/*
 * Element that holds a String description and permits only text as content. One ModelGroup with a
 * single text particle is created when the class initializes and is returned for every instance.
 * getValue, setValue and setFromString wrap DataElement's stored data, and validation is left to
 * ModelGroupValidator. cloneThis does the copying for cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.DESC;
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

public class DESCImpl
  extends DataElement
  implements DESC
{
  
  private static ModelGroup modelGroup = null;
  static {initModelGroup(); }
  
  /**
   * Runs once, from the static block, before any instance can call getModelGroup.
   */
  private static void initModelGroup()
  {
    
    Factory.getFactory(  );
    
    String content = null;
    String usage = null;
    Object namespace = null;
    List particleList = new LinkedList(  );
    Stack buildStack = new Stack(  );
    // element content is plain text only
    particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    // The list holds only one particle, so only character data is allowed inside the element.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte) 0 );
    
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  public String getValue() {
    return (String) getData(  );
  }
  
  /**
   * Returns this so calls can be chained, for example desc.setValue("x").validate().
   */
  public DESC setValue(String value) {
    setData( value );
    return this;
  }
  /**
   * Copies the input into a new String. Any exception, such as the one a null argument causes, is
   * reported as a DataValidationException on this element.
   */
  public void setFromString (String data) {
    try {
      setData(new String(data));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(  ), this);
    }
  }
  protected  DESCImpl ( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    super ( qName, parent, factory );
  }
  
  
  /**
   * Non-recursive check with no error handler; this overload declares ValidationException. The
   * recursive variants pass true instead of false.
   */
  public void validate (  ) throws ValidationException {
    ModelGroupValidator.validateElement( this, null, false );
  }
  
  public void recursivelyValidate (  ) throws ValidationException {
    ModelGroupValidator.validateElement( this, null, true );
  }
  
  /**
   * Same check, but the supplied ErrorHandler goes to the validator in place of null, and no
   * checked exception is declared.
   */
  public void validate (ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement( this, errorHandler, false );
  }
  
  public void recursivelyValidate (ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement( this, errorHandler, true );
  }
  
  public int getLineNumber (  ) {
    Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (att != null) {
      if (att instanceof LocationAttribute) {
        LocationAttribute loc = (LocationAttribute) att;
        return loc.getLineNumber();
      }
    }
    return -1;
  }

  /**
   * Column counterpart of getLineNumber, with the same -1 result when no LocationAttribute is
   * present.
   */
  public int getColumnNumber (  ) {
    Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (att != null) {
      if (att instanceof LocationAttribute) {
        LocationAttribute loc = (LocationAttribute) att;
        return loc.getColumnNumber();
      }
    }
    return -1;
  }

  /**
   * A deep copy clones the attributes one by one; otherwise the clone points at this element's own
   * attribMap. Data is shared when the copy is shallow or the data is already a String. When the
   * copy is deep and the data is not a String, it becomes a new String: an object whose toString
   * gives "Savings" becomes the String "Savings". The clone has no parent.
   */
  public DESC cloneThis(boolean deep) throws CloneNotSupportedException {
    DESCImpl clone = new DESCImpl(qName, null, factory);
    if (deep) {
      Iterator i = getAttributeIterator();
      while(i.hasNext()) {
        Attribute at = (Attribute) i.next( );
        clone.setAttribute ((Attribute)at.cloneNode(true));
      }
    } else {
      clone.attribMap = this.attribMap;
    }
    
    if ((!deep) || (dataValue instanceof String)) {
      clone.setData(dataValue);
    } else {
      try {
        if (dataValue != null)
          clone.setData(new String(dataValue.toString()));
      } catch (Exception e) {
        throw new DataValidationException(e.toString(  ), this);
      }
    }
    return clone;
  }

  /**
   * Lets the generic Node cloning path produce a DESC copy.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis (deep);
  }

  public DESC deepClone(  ) {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e2) {
      return null;
    }
  }

  /**
   * Yields null if cloneThis throws CloneNotSupportedException.
   */
  public DESC shallowClone(  ) {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e3) {
      return null;
    }
  }
}
