/*
 * Holds one text value for an element whose model group allows only a text particle. That model
 * group is built once when the class loads and is shared by every instance. getValue, setValue and
 * setFromString all read or write the inherited data slot. The validate methods check the element
 * against the shared model group through ModelGroupValidator. All four clone methods funnel into
 * cloneThis, which copies the qualified name, the attributes and the data into a new node with no
 * parent.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.MSGBODY;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/** The data element implementation class for MSGBODY. */
public class MSGBODYImpl extends DataElement
             implements MSGBODY {

  /** The model group for this elements children */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  
  static {
    // Runs once per class load, so every MSGBODYImpl returns the same model group object from
    // getModelGroup.
    initModelGroup();
  }
  /**
   * Builds a model group whose only particle is the one made by createTextParticle, creates it
   * with kind code 0, and stores it in the static field.
   */
  private static void initModelGroup() {
  Factory fact = Factory.getFactory();
    com.melrolio.sdom2.Element nxtElem = null;
    com.melrolio.sdom2.ElementGroup nxtGrp = null;
    QName elemQName = null;
    com.melrolio.sdom2.Element currentElem = null;
    Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> particleStack = new java.util.Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mg = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();     // 1st {p}
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mg2 = null;   // 2nd {p}

    mg.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(mg, (byte) 0);
  }


  public ModelGroup getModelGroup() {
    return modelGroup;
  }


    /**
     * Casts the stored data to String, so data of any other type put in through setData throws
     * ClassCastException here.
     */
    public String getValue() {
        return (String)getData();
    }
    public MSGBODY setValue(String value) {
        setData(value);
        return this;
    }
    /**
     * Copies the input into a new String; a null input makes the String constructor throw
     * NullPointerException, which is rethrown as DataValidationException naming this element.
     */
    public void setFromString(String value) {
        try {
        setData(new String(value));
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
  

  protected MSGBODYImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mg = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
  }


  /**
   * Checks this element with the recursion flag false and a null error handler; only these
   * no-handler forms declare ValidationException.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }


  /**
   * Same check as validate() but with the recursion flag set to true.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }


  /**
   * The handler forms pass errHandler in place of null and declare no checked exception.
   */
  public void validate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, true);
  }


  /**
   * Looks up the attribute named location in the SDOM2 namespace and reads its line number only
   * when it is a LocationAttribute; any other case returns -1.
   */
  public int getLineNumber() {
    int ln = -1;
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            ln = ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();
        }
        return ln;
  }


  /**
   * Same lookup as getLineNumber, returning the column or -1.
   */
  public int getColumnNumber() {
    int cn = -1;
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            cn = ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
        }
        return cn;
  }


  /**
   * The copy keeps the qualified name and factory but gets a null parent, so it starts detached. A
   * deep clone copies each attribute with cloneNode(true). A shallow clone reuses this node's
   * attribMap object instead of copying it.
   */
  public MSGBODY cloneThis(boolean deepClone) throws CloneNotSupportedException {
    MSGBODYImpl newNode = new MSGBODYImpl(qName, null, factory);
    if (deepClone) {
      Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)attrIter.next();
        com.melrolio.sdom2.Attribute cln = (com.melrolio.sdom2.Attribute) attr.cloneNode(true);
        newNode.setAttribute(cln);
      }
    }
    else {
      newNode.attribMap = attribMap;
    }
    // A shallow clone reuses whatever data object is held, and String data is reused even when the
    // clone is deep. A deep clone rebuilds only non-null data of another type, from its toString;
    // null data leaves the copy's data unset.
    if (!deepClone || dataValue instanceof String) {
            newNode.setData(dataValue);   // do not clone data
    }
    else if (dataValue != null) {
        try {
            newNode.setData(new String(dataValue.toString()));   // ensure data is cloned
        } 
        catch (Exception e) {
            // A failed rebuild is reported against the source node, not the copy.
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
    return newNode;
  }

        
  /**
   * Node-level entry point that gives the same result as cloneThis.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }

        
  /**
   * Converts a CloneNotSupportedException from the copy into a null return, so callers must check
   * the result for null.
   */
  public MSGBODY deepClone() {
    try {
        return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }

  /**
   * Same null fallback; this shallow path copies no attributes.
   */
  public MSGBODY shallowClone() {
    try {
        return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }
}
