/*
 * Stores a single String value for an element whose model group, shared by all instances and built
 * once at class load, has just a text particle. Reads and writes go through getValue, setValue and
 * setFromString, all backed by the inherited data slot. The validate methods pass this element to
 * ModelGroupValidator. All clone methods use cloneThis, which copies the qualified name,
 * attributes and data into a new node with no parent.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.SUBJECT;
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

/** The data element implementation class for SUBJECT. */
public class SUBJECTImpl extends DataElement
             implements SUBJECT {

  /** The model group for this elements children */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  
  static {
    // Called once per class load; the resulting model group is returned by every instance.
    initModelGroup();
  }
  /**
   * The group's one particle is the text particle from createTextParticle, and the group is
   * created with kind code 0.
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
     * Casts the data to String, so data of another type stored through setData throws
     * ClassCastException.
     */
    public String getValue() {
        return (String)getData();
    }
    public SUBJECT setValue(String value) {
        setData(value);
        return this;
    }
    /**
     * A null input makes new String(value) throw NullPointerException, which comes back to the
     * caller as DataValidationException naming this element.
     */
    public void setFromString(String value) {
        try {
        setData(new String(value));
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
  

  protected SUBJECTImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mg = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
  }


  /**
   * Validates with the recursion flag false and a null handler; only these no-handler forms
   * declare ValidationException.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }


  /**
   * Identical to validate() except that the recursion flag is true.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }


  /**
   * Handler forms forward errHandler to the validator and declare no checked exception.
   */
  public void validate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, true);
  }


  /**
   * Yields -1 unless the location attribute in the SDOM2 namespace is present and is a
   * LocationAttribute.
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
   * Column counterpart of getLineNumber, also defaulting to -1.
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
   * The copy gets this node's qualified name and factory with a null parent. A deep clone attaches
   * a cloneNode(true) copy of every attribute, and a shallow clone reuses this node's attribMap
   * object.
   */
  public SUBJECT cloneThis(boolean deepClone) throws CloneNotSupportedException {
    SUBJECTImpl newNode = new SUBJECTImpl(qName, null, factory);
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
    // Shallow clones, and String data in any clone, keep the same object. Other non-null data in a
    // deep clone is turned into a new String through toString.
    if (!deepClone || dataValue instanceof String) {
            newNode.setData(dataValue);   // do not clone data
    }
    else if (dataValue != null) {
        try {
            newNode.setData(new String(dataValue.toString()));   // ensure data is cloned
        } 
        catch (Exception e) {
            // A failed conversion is reported against the source node.
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
    return newNode;
  }

        
  /**
   * Returns cloneThis(deepClone) typed as a Node.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }

        
  /**
   * A CloneNotSupportedException turns into a null result, so callers must test for null.
   */
  public SUBJECT deepClone() {
    try {
        return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }

  /**
   * Shallow counterpart with the same null fallback.
   */
  public SUBJECT shallowClone() {
    try {
        return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }
}
