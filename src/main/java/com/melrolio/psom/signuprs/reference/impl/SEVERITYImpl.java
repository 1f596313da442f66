/*
 * Models a SEVERITY text element whose value is a String checked by the SEVERITYCODETYPE data
 * type. Its content model, built once at class load, holds a single text particle. Validation goes
 * through ModelGroupValidator, with or without recursion and an error handler. Source line and
 * column come from a location attribute. The clone methods copy attributes and data, deeply or by
 * sharing references.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.SEVERITY;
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

public class SEVERITYImpl extends DataElement implements SEVERITY
{

  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  /**
   * Ties this element to the shared SEVERITYCODETYPE instance, so its values are limited to INFO,
   * ERROR or WARN.
   */
  public DataType getDataType()
  {
    return SEVERITYCODETYPE_DataType.getInstance();
  }

  /**
   * The model holds only one text particle; the local stack and modelGroup variables play no part.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    ModelGroup modelGroup = null;
    QName qName = null;
    Element elem = null;
    Stack stack = new Stack();
    List particles = new LinkedList();

    /*
     * <xs:simpleType>
     *   <xs:restriction base="SEVERITYCODETYPE">
     *     <xs:maxLength value="5"/>
     *   </xs:restriction>
     * </xs:simpleType>
     */

    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

    SEVERITYImpl.modelGroup =
      new com.melrolio.sdom2.reference.ModelGroup(
        particles,
        (byte) 0
      )

    ;
  }

  public ModelGroup getModelGroup()
  {
    return SEVERITYImpl.modelGroup;
  }

  /**
   * Casts whatever setData last stored to String.
   */
  public String getValue()
  {
    return (String)getData();
  }

  public SEVERITY setValue(String value)
  {
    setData(value);
    return this;
  }

  /**
   * Any exception thrown while building or storing the value, including the one from new
   * String(null), is rethrown as a DataValidationException naming this element.
   */
  public void setFromString(String dataString)
  {
    try
    {
      setData(new java.lang.String(dataString));
    }
    catch(Exception e)
    {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected SEVERITYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
  }

  //
  // Validator interface
  //

  public void validate() throws ValidationException
  {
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

  //
  // Location information
  //

  /**
   * Get LINE NUMBER where the element was parsed.
   * @return line number or -1 indicating no line number.
   */
  public int getLineNumber() {
    int lineNumber = -1;
    // Line and column are read from the location attribute; both methods return -1 when that
    // attribute is missing or is not a LocationAttribute.
    Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      LocationAttribute locationAttr = (LocationAttribute) attr;
      lineNumber = locationAttr.getLineNumber();
    }
    return lineNumber;
  }

  /**
   * Get COLUMN NUMBER where the element was parsed.
   * @return column number or -1 indicating no column number.
   */
  public int getColumnNumber() {
    int columnNumber = -1;
    Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      LocationAttribute locationAttr = (LocationAttribute) attr;
      columnNumber = locationAttr.getColumnNumber();
    }
    return columnNumber;
  }

  //
  // Clone interface
  //

  public com.melrolio.psom.signuprs.reference.SEVERITY cloneThis(boolean recursive) throws CloneNotSupportedException
  {
    // Create a new instance of SEVERITYImpl with the same QName and factory and no parent,
    // then copy across the properties from this node.
    SEVERITYImpl newNode = new SEVERITYImpl(this.qName, null, this.factory);

    // On a recursive clone each attribute is cloned deeply and set on the new, parentless node.
    if(recursive)
    {
      Iterator children = this.getAttributeIterator();
      while(children.hasNext())
      {
        Attribute attribute = (Attribute)children.next();
        Attribute attributeClone = (Attribute)attribute.cloneNode(true);
        newNode.setAttribute(attributeClone);
      }
    }
    else
    {
      // On a shallow clone the new node refers to the same attribute map object as this node
      // instead of a copy.
      newNode.attribMap = this.attribMap;
    }

    // On a recursive clone, a non-null, non-String value is rebuilt as a new String from its
    // toString form, and a null value leaves the clone with no data.
    if(recursive && !(dataValue instanceof java.lang.String))
    {
      if (dataValue == null){
        // no data to copy
      }
      else
      {
        try
        {
          newNode.setData(new java.lang.String(dataValue.toString()));
        }
        catch(Exception e)
        {
          throw new DataValidationException(e.toString(), this);
        }
      }
    }
    else
    {
      // Reached for shallow clones and for String values, which are then shared by reference.
      newNode.setData(this.dataValue);
    }

    return newNode;
  }

  /**
   * Delegates to cloneThis, so the returned node is a SEVERITYImpl.
   */
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException
  {
    return cloneThis(recursive);
  }

  /**
   * deepClone and shallowClone turn a CloneNotSupportedException into a null result instead of
   * throwing it.
   */
  public com.melrolio.psom.signuprs.reference.SEVERITY deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException e)
    {
      return null;
    }
  }

  public com.melrolio.psom.signuprs.reference.SEVERITY shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException e)
    {
      return null;
    }
  }

}
