/*
 * Models a correction-info element with two string fields, CORRECTFITID and CORRECTACTION. A model
 * group of two leaf particles is built once at class load and shared by every instance, and
 * construction immediately appends one occurrence-sequence group per field. The getters unwrap
 * each child's data and return null when it is absent. The setters reuse an existing data child or
 * add one, returning this for chaining.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CORRECTACTION;
import com.melrolio.psom.invstmtrs.reference.CORRECTFITID;
import com.melrolio.psom.invstmtrs.reference.CorrectionInfo;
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

/**
 * Supports the code generated interface '<code>CorrectionInfo</code>'.
 */
/**
 *@sdom2-class CorrectionInfoImpl
 */
public class CorrectionInfoImpl extends OrderedSet implements CorrectionInfo {

  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {

    Factory factory = Factory.getFactory();

    List ml_0 = null;
    List ml_1 = null;
    Stack mls = new Stack();
    //CorrectionInfo
    ml_0 = new LinkedList();
    mls.push(ml_0);

    //CORRECTFITID
    QName of_0 = factory.getGlobalElementQName("CORRECTFITID");
    List af_0 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_0 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_0, null, 1, 1);
    af_0.add(ap_0);
    //CORRECTACTION
    QName of_1 = factory.getGlobalElementQName("CORRECTACTION");
    List af_1 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_1, null, 1, 1);
    af_1.add(ap_1);
    //CorrectionInfo Parser.modelGroup
    ml_1 = (List)mls.pop();
    // Built with type byte 0, whereas the contribution groups in this package use 1.
    com.melrolio.sdom2.reference.ModelGroup parser_mg_0 = new com.melrolio.sdom2.reference.ModelGroup(ml_1, (byte) 0);
    modelGroup = parser_mg_0;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // Elements
  public String getCORRECTFITID() {
    // Returns null when the child is missing, is not a Data node, or holds no data; data that is
    // not a String makes the cast throw ClassCastException.
    Object data = null;
    Data el = null;
    Element element = getElement("CORRECTFITID");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (String)data;
  } // getCORRECTFITID

  // Elements
  public String getCORRECTACTION() {
    // Same null-on-absence rule as getCORRECTFITID.
    Object data = null;
    Data el = null;
    Element element = getElement("CORRECTACTION");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (String)data;
  } // getCORRECTACTION

  // Element Adapters
  public CORRECTFITID getCORRECTFITIDElement() {
    // Returns the raw child cast to its generated type: null if absent, and ClassCastException if
    // the child is of another kind.
    return (CORRECTFITID)this.getElement("CORRECTFITID");
  }

  public CORRECTACTION getCORRECTACTIONElement() {
    return (CORRECTACTION)this.getElement("CORRECTACTION");
  }

  /**
   * Reuses the child only if it is a DataElement; otherwise addElement supplies one, which must be
   * a DataElement for the cast to succeed.
   */
  public CorrectionInfo setCORRECTFITID(String value) {
    DataElement el = null;
    Element element = this.getElement("CORRECTFITID");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("CORRECTFITID");
    }
    el.setData(value);
    return this;
  }

  /**
   * Same reuse-or-add rule as setCORRECTFITID.
   */
  public CorrectionInfo setCORRECTACTION(String value) {
    DataElement el = null;
    Element element = this.getElement("CORRECTACTION");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("CORRECTACTION");
    }
    el.setData(value);
    return this;
  }

  protected CorrectionInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    // Every instance starts with these two groups, in this order, qualified by the factory's
    // target namespace. The cast requires the passed factory to be this package's Factory, and any
    // other subtype throws ClassCastException.
    this.append(factory.createElementGroup("CORRECTFITID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("CORRECTACTION", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xXPathString) throws ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xXPathString);
  }
}
