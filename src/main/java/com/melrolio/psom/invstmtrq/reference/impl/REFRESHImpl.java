/*
 * Holds a BooleanType value for an element whose model group, built once at class load, has only a
 * text particle. getDataType reports the BOOLEAN_DataType instance for this element. setFromString
 * parses text into a BooleanType, and getValue and setValue work with that object directly.
 * Validation goes through ModelGroupValidator against the shared model group. Every clone method
 * ends in cloneThis, which copies name, attributes and data into a new node with no parent.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.REFRESH;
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

/** The data element implementation class for REFRESH. */
public class REFRESHImpl extends DataElement
             implements REFRESH {

  /** The model group for this elements children */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  
  static {
    // Runs once per class load; all REFRESHImpl instances share the resulting model group.
    initModelGroup();
  }
    /**
     * Returns the object supplied by BOOLEAN_DataType.getInstance rather than creating one per
     * element.
     */
    public com.melrolio.sdom2.DataType getDataType() {
        return com.melrolio.psom.invstmtrq.reference.impl.BOOLEAN_DataType.getInstance();
    }
  /**
   * The model group's only particle is the one from createTextParticle; the group is made with
   * kind code 0.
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
     * Casts the stored data to BooleanType, so data of another type, such as a raw String given to
     * setData, throws ClassCastException.
     */
    public com.melrolio.ofx.types.BooleanType getValue() {
        return (com.melrolio.ofx.types.BooleanType)getData();
    }
    public REFRESH setValue(com.melrolio.ofx.types.BooleanType value) {
        setData(value);
        return this;
    }
    /**
     * Any exception from the BooleanType constructor, such as text it rejects, is rethrown as
     * DataValidationException naming this element.
     */
    public void setFromString(String value) {
        try {
        setData(new com.melrolio.ofx.types.BooleanType(value));
        }
        catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
  

  protected REFRESHImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mg = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
  }


  /**
   * Recursion flag false and a null error handler; only the no-handler forms declare
   * ValidationException.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }


  /**
   * As validate() but with the recursion flag true.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }


  /**
   * Passes errHandler instead of null and declares no checked exception.
   */
  public void validate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, true);
  }


  /**
   * Returns -1 unless a location attribute in the SDOM2 namespace exists and is a
   * LocationAttribute, in which case its line number is used.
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
   * Same lookup as getLineNumber, yielding the column or -1.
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
   * The copy has this node's qualified name and factory but a null parent. A deep clone copies
   * every attribute with cloneNode(true), and a shallow clone reuses this node's attribMap object.
   */
  public REFRESH cloneThis(boolean deepClone) throws CloneNotSupportedException {
    REFRESHImpl newNode = new REFRESHImpl(qName, null, factory);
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
    // A shallow clone, or data held as a String, reuses the same object. A deep clone of any other
    // non-null data builds a new BooleanType from its toString.
    if (!deepClone || dataValue instanceof String) {
            newNode.setData(dataValue);   // do not clone data
    }
    else if (dataValue != null) {
        try {
            // This step rebuilds a BooleanType by feeding its own toString output back into the
            // constructor.
            newNode.setData(new com.melrolio.ofx.types.BooleanType(dataValue.toString()));   // ensure data is cloned
        } 
        catch (Exception e) {
            // A rejected toString value surfaces as DataValidationException tied to the source
            // node.
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }
    return newNode;
  }

        
  /**
   * Gives the same result as cloneThis, typed as a Node.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }

        
  /**
   * A CloneNotSupportedException becomes a null return, so callers must test for null.
   */
  public REFRESH deepClone() {
    try {
        return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }

  /**
   * Same null fallback for the shallow copy.
   */
  public REFRESH shallowClone() {
    try {
        return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
        return null;   // cloneable supported
    }
  }
}
