/*
 * Represents a text-only element whose content is stored as a String. A model group with a single
 * text particle is built once when the class loads and is shared by every instance for validation.
 * Values are set through setValue or setFromString and read through getValue, and the clone
 * methods copy attributes and data according to the deep flag. Validation goes through
 * ModelGroupValidator, and the line and column come from a location attribute.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.RATING;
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

public class RATINGImpl extends DataElement implements RATING  {



  /**
   * Assigned once by initModelGroup during class initialization and shared by every instance.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    {
      List particles = null;
      ModelGroup innerModelGroup = null;
      Stack modelGroupStack = new Stack();
      if (innerModelGroup != null) {
        modelGroupStack.push( innerModelGroup );
      }
      particles = new LinkedList();
      {
        // The single text particle allows character content and no child elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      }
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }



//****************************************************************************************************
// DataElement Methods
//****************************************************************************************************
  public String getValue() {
    // Returns null when no data is set. The cast relies on the setters storing Strings.
    return (String)getData();
  }
  public RATING setValue(String value) {
    setData(value);
    return this;
  }
  public void setFromString(String data) {
    try {
      // new String copies the text. A null argument throws NullPointerException inside the try,
      // and it is rethrown as a DataValidationException naming this element.
      setData(new String(data));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(),this);
    }
  }
//****************************************************************************************************
// End of DataElement Methods
//****************************************************************************************************



  protected RATINGImpl(QName qName, Element par, com.melrolio.sdom2.reference.Factory factory) {
    super(qName,par,factory);
  }


  public void validate() throws ValidationException {
    // The null handler means failures surface as the declared ValidationException. The recursive
    // variants pass true so that children are checked as well.
    ModelGroupValidator.validateElement(this,null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this,null, true);
  }

  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this,errorHandler,false);
  }

  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this,errorHandler,true);
  }


  public int getLineNumber() {
    // Reads a location attribute in the SDOM2 namespace; the result is -1 when it is missing or is
    // not a LocationAttribute.
    Attribute attrib = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof LocationAttribute) {
     return ((LocationAttribute)attrib).getLineNumber();
    }

    return -1;
  }


  public int getColumnNumber() {
    Attribute attrib = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof LocationAttribute) {
     return ((LocationAttribute)attrib).getColumnNumber();
    }

    return -1;
  }

  public RATING cloneThis(boolean deep) throws CloneNotSupportedException {
    RATINGImpl newNode = new RATINGImpl(this.qName,null,this.factory );
    if (deep) {
      Iterator i = this.getAttributeIterator();
      while (i.hasNext()) {
        Attribute attrib = (Attribute)i.next();
        newNode.setAttribute( (Attribute)attrib.cloneNode(true) );
      }
    } else {
      // A shallow copy shares the attribute map, so attribute changes made on either node show on
      // both.
      newNode.attribMap = this.attribMap;
    }

    // A deep copy of non-String data stores its text form, so a stored 7 becomes "7". Null data
    // leaves the copy unset. String data is immutable and is shared as is, and so is the data of
    // any shallow copy.
    if ( deep && !(this.dataValue instanceof String) ) {
      if (this.dataValue != null) {
        try {
          newNode.setData(new String( this.dataValue.toString() ));
        } catch (Exception e) {
          throw new DataValidationException(e.toString(),this);
        }
      }
    } else {
      newNode.setData(this.dataValue);
    }
    return newNode;
  }


  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis( deep );
  }

  public RATING deepClone()
  {
    try {
      return cloneThis( true );
    } catch (CloneNotSupportedException cnse) {
      // CloneNotSupportedException is swallowed and null is returned, so callers must check the
      // result.
      return null;
    }
  }

  public RATING shallowClone()
  {
    try {
      return cloneThis( false );
    } catch (CloneNotSupportedException cnse) {
      return null;
    }
  }




}
