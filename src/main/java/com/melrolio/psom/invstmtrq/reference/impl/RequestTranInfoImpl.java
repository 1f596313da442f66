/*
 * Manages an ordered group of three child elements, TRNUID, CLTCOOKIE and TAN. The static model
 * group lists one particle per name in that order, and the constructor appends an element group
 * per name in the same order. The String getters read a child's data, the Element getters return
 * the child itself, and the setters reuse an existing data child or add one through addElement
 * before storing the value. selectNodes runs XPath expressions with this element as the context
 * node.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.CLTCOOKIE;
import com.melrolio.psom.invstmtrq.reference.RequestTranInfo;
import com.melrolio.psom.invstmtrq.reference.TAN;
import com.melrolio.psom.invstmtrq.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/** The implementation class for RequestTranInfo. */
public class RequestTranInfoImpl extends OrderedSet
                         implements RequestTranInfo {

  /** The model group for this elements children */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  
  static {
    // Built once when the class loads and shared by every RequestTranInfoImpl.
    initModelGroup();
  }
  /**
   * Each child name is resolved to a global element QName through the package Factory and wrapped
   * in a particle with kind code 0. The last two particle arguments are 1, 1 for TRNUID and 0, 1
   * for CLTCOOKIE and TAN. Particles are added in the list order TRNUID, CLTCOOKIE, TAN, and the
   * finished group uses kind code 0.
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
    particleStack.push(mg);

// Add TRNUID
    elemQName = fact.getGlobalElementQName("TRNUID");
    mg.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName, null, 1, 1));
// Add CLTCOOKIE
    elemQName = fact.getGlobalElementQName("CLTCOOKIE");
    mg.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName, null, 0, 1));
// Add TAN
    elemQName = fact.getGlobalElementQName("TAN");
    mg.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName, null, 0, 1));

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(mg, (byte) 0);
  }


  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  /**
   * Returns null when there is no TRNUID child or it is not a Data node. Otherwise it casts the
   * child's data to String, so data of another type throws ClassCastException.
   */
  public String getTRNUID() {
    String str = null;

    Element el = getElement("TRNUID");
    Data dataEl = null;
    if (el != null && el instanceof Data) {
      dataEl = (Data) el;
    }
    if (dataEl != null) {
      str = (String) dataEl.getData();
    }
    return str;
  }


  /**
   * Same null and cast rules as getTRNUID, applied to CLTCOOKIE.
   */
  public String getCLTCOOKIE() {
    String str = null;

    Element el = getElement("CLTCOOKIE");
    Data dataEl = null;
    if (el != null && el instanceof Data) {
      dataEl = (Data) el;
    }
    if (dataEl != null) {
      str = (String) dataEl.getData();
    }
    return str;
  }


  /**
   * Same null and cast rules as getTRNUID, applied to TAN.
   */
  public String getTAN() {
    String str = null;

    Element el = getElement("TAN");
    Data dataEl = null;
    if (el != null && el instanceof Data) {
      dataEl = (Data) el;
    }
    if (dataEl != null) {
      str = (String) dataEl.getData();
    }
    return str;
  }


  /**
   * Casts the child directly, so an absent child yields null and a child of another type throws
   * ClassCastException.
   */
  public TRNUID getTRNUIDElement() {
    return (TRNUID) getElement("TRNUID");
  }


  public CLTCOOKIE getCLTCOOKIEElement() {
    return (CLTCOOKIE) getElement("CLTCOOKIE");
  }


  public TAN getTANElement() {
    return (TAN) getElement("TAN");
  }


  /**
   * When the child is absent (null fails instanceof) or not a DataElement, addElement creates one
   * and its result is cast to DataElement. The value is then stored and this object returned, so
   * calls chain, e.g. setTRNUID("1001").setTAN("x") fills two children of the same object.
   */
  public RequestTranInfo setTRNUID(String value) {
    Element el = getElement("TRNUID");
    DataElement dataEl = null;
    if (el instanceof DataElement) {
      dataEl = (DataElement) el;
    }
    if (dataEl == null) {
      dataEl = (DataElement) addElement("TRNUID");
    }
    dataEl.setData(value);
    return this;
  }


  /**
   * Same find-or-add and chaining behaviour as setTRNUID, for CLTCOOKIE.
   */
  public RequestTranInfo setCLTCOOKIE(String value) {
    Element el = getElement("CLTCOOKIE");
    DataElement dataEl = null;
    if (el instanceof DataElement) {
      dataEl = (DataElement) el;
    }
    if (dataEl == null) {
      dataEl = (DataElement) addElement("CLTCOOKIE");
    }
    dataEl.setData(value);
    return this;
  }


  /**
   * Same find-or-add and chaining behaviour as setTRNUID, for TAN.
   */
  public RequestTranInfo setTAN(String value) {
    Element el = getElement("TAN");
    DataElement dataEl = null;
    if (el instanceof DataElement) {
      dataEl = (DataElement) el;
    }
    if (dataEl == null) {
      dataEl = (DataElement) addElement("TAN");
    }
    dataEl.setData(value);
    return this;
  }


  /**
   * Appends the three element groups in the factory's target namespace, in the same order as the
   * model group's particles. The factory argument must be the package's Factory, or the cast
   * throws ClassCastException.
   */
  protected RequestTranInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);

// Add Element Group
    com.melrolio.sdom2.ElementGroup eg = null;
    eg = factory.createElementGroup("TRNUID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(eg);
    eg = factory.createElementGroup("CLTCOOKIE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(eg);
    eg = factory.createElementGroup("TAN", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(eg);
  }

/** Method selectNodes. */
  public NodeSet selectNodes(String str) throws ParseException {
    // Hands the expression to the shared XPath evaluator with this element as the context; parse
    // problems reach the caller as the declared ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, str);
  }
}
