/*
 * Wraps a transaction identifier as a text-only data element whose values are checked by the
 * shared TRNUIDTYPE_DataType. A static initializer builds one content model with a single text
 * particle, and every instance returns it. Text enters through setValue or setFromString, is kept
 * in the inherited data slot and is read back as a String by getValue. The validate overloads
 * delegate to ModelGroupValidator, position lookups read an optional location attribute, and the
 * clone helpers all route through cloneThis.
 */
package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.TRNUID;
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
 * This class in a generated implementation of {@link com.melrolio.psom.seclistrq.reference.TRNUID}
 *
 * Model:
 * <pre>
 * TRNUID: @TRNUIDTYPE
 * </pre>
 *
 */
public class TRNUIDImpl extends DataElement
    implements
        TRNUID {
/******************* Generated Type Information *****************************************************/

  private static ModelGroup modelGroup = null;

  static {
    // Building the model at class load means it exists before any instance can ask for it.
    initModelGroup();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle childParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle textParticle = null;

    Stack <com.melrolio.sdom2.reference.ModelGroup.Particle> subGroupStack = new Stack <com.melrolio.sdom2.reference.ModelGroup.Particle>();

    List <com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new LinkedList <com.melrolio.sdom2.reference.ModelGroup.Particle> ();

    // With only this text particle in the list, the model has no child element particles.
    textParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    particleList.add(textParticle);



    // Construct the model group
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
  }


  public DataType getDataType() {
    // Every instance gets the same TRNUIDTYPE_DataType object. Its validate throws
    // DataValidationException when the value's string form is longer than 36 characters, so a
    // 36-character ID passes and a 37-character one fails.
    return TRNUIDTYPE_DataType.getInstance();
  }


/************* End of Generated Type Information ************************************/

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  public java.lang.String getValue()   {
    // A value stored as anything but a String makes this cast throw ClassCastException.
    return (java.lang.String) getData();
  }

  public TRNUID setValue(java.lang.String value)   {
    setData(value);



    // Hands back this element so further calls can be chained.
    return this;
  }

  public void setFromString(java.lang.String data) {
    // A null argument makes new String throw NullPointerException, which the catch turns into a
    // DataValidationException, as it does any other setData failure.
    try {
      setData(new java.lang.String(data));

    } catch (Exception e) {

      throw new DataValidationException(e.toString(), this);
    }
  }

	// make sure the constructor is protected
  protected TRNUIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory f) {
    super(qName, parent, f);
  }

  public void validate() throws ValidationException {
    // A null ErrorHandler and false give a non-recursive check of this element; the other
    // overloads vary only the handler and the recursion flag.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }

  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

  public int getLineNumber() {
    // The location attribute lives in the SDOM2 namespace; when it is absent or of another
    // attribute type the method yields -1.
    Attribute attr = getAttribute(
      "location",
      factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attr != null && attr instanceof LocationAttribute)
      return ((LocationAttribute) attr).getLineNumber();
    return -1;
  }

  public int getColumnNumber() {
    Attribute attr =
      getAttribute(
        "location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attr != null && attr instanceof LocationAttribute)
      return ((LocationAttribute) attr).getColumnNumber();
    return -1;
  }

  public TRNUID cloneThis(boolean deep) throws CloneNotSupportedException { 

    // The clone has no parent, so it must be attached elsewhere before it sits in any tree.
    TRNUIDImpl clonedObj = new TRNUIDImpl(qName,null, factory);

    // Deep copying clones each attribute one by one; the shallow path shares the same attribMap
    // object, so edits to attributes affect both elements.
    if (deep) {
      Iterator iter = getAttributeIterator();
      while (iter.hasNext()) {
        clonedObj.setAttribute((Attribute) ((Attribute)
          iter.next()).cloneNode(true));
      }
    } else
      clonedObj.attribMap = attribMap;

    // Only deep copies of non-null, non-String data are converted, through toString(); null data
    // in a deep copy is left unset, and in all other cases the same data reference is handed to
    // the clone.
    if (deep
      && (dataValue instanceof java.lang.String == false)) {
      if (dataValue != null) {

        try {

      clonedObj.setData(new java.lang.String(dataValue.toString()));
        } catch (Exception e) {
       throw new DataValidationException(e.toString(), this);
        }
      }
    } else {
      clonedObj.setData(dataValue);
    }

    return clonedObj;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public TRNUID deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException notUsed) {
      // Callers of deepClone and shallowClone receive null rather than a checked exception if
      // cloning is refused.
      return null;
    }
  }
  public TRNUID shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException notUsed) {
      return null;
    }
  }
}
