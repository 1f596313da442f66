/*
 * Holds a BooleanType value for an element whose shared model group, built once at class load,
 * contains only a text particle. getDataType reports the BOOLEAN_DataType instance. setFromString
 * turns text into a BooleanType, while getValue and setValue work on that object through the
 * inherited data slot. Validation delegates to ModelGroupValidator. Every clone path goes through
 * cloneThis, which builds a detached copy with the same name, attributes and data.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.REJECTIFMISSING;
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

/** The data element implementation class for REJECTIFMISSING. */
public class REJECTIFMISSINGImpl extends DataElement
             implements REJECTIFMISSING {

  /** The model group for this elements children */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  
  static {
    // Executes once when the class is loaded, so the model group is shared by all instances.
    initModelGroup();
  }
    /**
     * Supplies the instance from BOOLEAN_DataType.getInstance for every element of this class.
     */
    public com.melrolio.sdom2.DataType getDataType() {
        return com.melrolio.psom.invstmtrq.reference.impl.BOOLEAN_DataType.getInstance();
    }
  /**
   * Makes a one-particle list holding the text particle from createTextParticle, then wraps it in
   * a model group with kind code 0.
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
     * The cast to BooleanType throws ClassCastException if setData was given data of another type.
     */
    public com.melrolio.ofx.types.BooleanType getValue() {
        return (com.melrolio.ofx.types.BooleanType)getData();
    }
    public REJECTIFMISSING setValue(com.melrolio.ofx.types.BooleanType value) {
        setData(value);
        return this;
    }
    /**
     * Whatever the BooleanType constructor throws for this text is rethrown as
     * DataValidationException against this element.
     */
    public void setFromString(String value) {
        try {
        setData(new com.melrolio.ofx.types.BooleanType(value));
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
  

  protected REJECTIFMISSINGImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mg = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
  }


  /**
   * Runs ModelGroupValidator with the recursion flag false and no error handler; the no-handler
   * forms are the only ones that declare ValidationException.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }


  /**
   * Differs from validate() only in setting the recursion flag to true.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }


  /**
   * Handler forms hand errHandler to the validator and declare no checked exception.
   */
  public void validate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, true);
  }


  /**
   * Only a location attribute in the SDOM2 namespace that is a LocationAttribute supplies a line
   * number; every other case gives -1.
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
   * Mirrors getLineNumber for the column, with the same -1 default.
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
   * The new node shares this node's qualified name and factory and has a null parent. Deep cloning
   * copies each attribute through cloneNode(true), while shallow cloning points the copy at this
   * node's own attribMap object.
   */
  public REJECTIFMISSING cloneThis(boolean deepClone) throws CloneNotSupportedException {
    REJECTIFMISSINGImpl newNode = new REJECTIFMISSINGImpl(qName, null, factory);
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
    // Shallow clones and String data keep the same object. Deep clones of other non-null data
    // parse a new BooleanType from the old value's toString, and null data stays unset on the
    // copy.
    if (!deepClone || dataValue instanceof String) {
            newNode.setData(dataValue);   // do not clone data
    }
    else if (dataValue != null) {
        try {
            newNode.setData(new com.melrolio.ofx.types.BooleanType(dataValue.toString()));   // ensure data is cloned
        } 
        catch (Exception e) {
            // A parse failure during the rebuild is raised as DataValidationException on the
            // source node.
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
    return newNode;
  }

        
  /**
   * Node-typed entry point that returns cloneThis(deepClone).
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }

        
  /**
   * Returns null in place of a CloneNotSupportedException, so the result needs a null check.
   */
  public REJECTIFMISSING deepClone() {
    try {
        return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }

  /**
   * Same null fallback on the shallow path.
   */
  public REJECTIFMISSING shallowClone() {
    try {
        return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }
}
