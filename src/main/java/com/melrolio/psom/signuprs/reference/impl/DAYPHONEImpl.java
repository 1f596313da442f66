/*
 * Text-only data element that holds a String value. Its content model is one text particle, built
 * once in a static initializer and shared by every instance. Values are read and written through
 * DataElement's getData and setData, and setFromString turns construction errors into
 * DataValidationException. All four validation methods delegate to ModelGroupValidator and differ
 * only in the error handler and the boolean flag they pass. Source position is read from a
 * location attribute, and every cloning method ends up in cloneThis.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.DAYPHONE;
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

public class DAYPHONEImpl
  extends DataElement
  implements DAYPHONE
{
  
  /**
   * Null until the static block below calls initModelGroup during class initialization; after
   * that, every instance returns this same object.
   */
  private static ModelGroup modelGroup = null;
  static {initModelGroup(); }
  
  private static void initModelGroup()
  {
    
    // The returned factory is discarded; only the call itself matters here.
    Factory.getFactory(  );
    
    String content = null;
    String usage = null;
    Object namespace = null;
    List particleList = new LinkedList(  );
    Stack buildStack = new Stack(  );
    // element content is plain text only
    particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte) 0 );
    
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  /**
   * Casts whatever setData stored, so a stored value of another type would raise
   * ClassCastException here.
   */
  public String getValue() {
    return (String) getData(  );
  }
  
  public DAYPHONE setValue(String value) {
    setData( value );
    return this;
  }
  /**
   * A null argument makes the String constructor throw NullPointerException, which is rethrown as
   * a DataValidationException naming this element.
   */
  public void setFromString (String data) {
    try {
      setData(new String(data));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(  ), this);
    }
  }
  protected  DAYPHONEImpl ( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    super ( qName, parent, factory );
  }
  
  
  public void validate (  ) throws ValidationException {
    ModelGroupValidator.validateElement( this, null, false );
  }
  
  public void recursivelyValidate (  ) throws ValidationException {
    ModelGroupValidator.validateElement( this, null, true );
  }
  
  public void validate (ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement( this, errorHandler, false );
  }
  
  public void recursivelyValidate (ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement( this, errorHandler, true );
  }
  
  public int getLineNumber (  ) {
    // Looks for the location attribute in the SDOM2 namespace and returns -1 if it is absent or is
    // some other kind of Attribute.
    Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (att != null) {
      if (att instanceof LocationAttribute) {
        LocationAttribute loc = (LocationAttribute) att;
        return loc.getLineNumber();
      }
    }
    return -1;
  }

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
   * Builds a parentless element with the same name and factory. A deep copy clones each attribute;
   * a shallow copy shares the attribute map, so later attribute changes show in both elements.
   * String data is shared as is, since Strings are immutable. Other non-null data is rebuilt as a
   * String from its toString form, and null data leaves the clone's data unset.
   */
  public DAYPHONE cloneThis(boolean deep) throws CloneNotSupportedException {
    DAYPHONEImpl clone = new DAYPHONEImpl(qName, null, factory);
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

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis (deep);
  }

  /**
   * Returns null instead of propagating CloneNotSupportedException.
   */
  public DAYPHONE deepClone(  ) {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e2) {
      return null;
    }
  }

  public DAYPHONE shallowClone(  ) {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e3) {
      return null;
    }
  }
}
