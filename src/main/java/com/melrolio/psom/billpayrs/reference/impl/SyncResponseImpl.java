/*
 * Holds an ordered set with a TOKEN string child and a LOSTSYNC child whose value is a
 * BooleanType. The static model group lists TOKEN, then LOSTSYNC. The constructor appends a
 * sequence element group for each, in that same order. Getters unwrap the named child's Data value
 * or yield null. Setters reuse or add the child, store the value and return this for chaining.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrs.reference.LOSTSYNC;
import com.melrolio.psom.billpayrs.reference.SyncResponse;
import com.melrolio.psom.billpayrs.reference.TOKEN;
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

public class SyncResponseImpl extends OrderedSet
                              implements SyncResponse {
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Runs once when the class loads. The resulting group is shared by every instance.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    Stack targetNamespaceStack = new Stack();
    List particles = new LinkedList();
    targetNamespaceStack.push(particles);
    QName qName = factory.getGlobalElementQName("TOKEN");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);

    qName = factory.getGlobalElementQName("LOSTSYNC");
    // LOSTSYNC's particle is built with 0, 1, while TOKEN's uses 1, 1; that is the only argument
    // difference apart from the QName.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    particles.add(particle);


    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Yields null when TOKEN is absent or not a Data node; otherwise the data is cast to String.
   */
  public String getTOKEN() {
    String val = null;
    Element elem = this.getElement("TOKEN");
    Data data = null;
    if (elem != null && elem instanceof Data) {
      data = (Data) elem;
    }
    if (data != null) {
      val = (String) data.getData();
    }
    return val;
  }

  /**
   * The data is cast to BooleanType, so any other type stored on LOSTSYNC raises
   * ClassCastException here.
   */
  public BooleanType getLOSTSYNC() {
    BooleanType val = null;
    Element elem = this.getElement("LOSTSYNC");
    Data data = null;
    if (elem != null && elem instanceof Data) {
      data = (Data) elem;
    }
    if (data != null) {
      val = (BooleanType) data.getData();
    }
    return val;
  }

  public TOKEN getTOKENElement() {
    return (TOKEN) this.getElement("TOKEN");
  }

  public LOSTSYNC getLOSTSYNCElement() {
    return (LOSTSYNC) this.getElement("LOSTSYNC");
  }

  /**
   * Reuses a TOKEN child that is a DataElement, or adds one, before storing val.
   */
  public SyncResponse setTOKEN(String val) {
    Element elem = this.getElement("TOKEN");
    DataElement data = null;
    if (elem instanceof DataElement) {
      data = (DataElement) elem;
    }
    if (data == null) {
      data = (DataElement) this.addElement("TOKEN");
    }
    data.setData(val);
    return this;
  }

  /**
   * The child is added before setData runs, so even a null val leaves a LOSTSYNC child in place.
   */
  public SyncResponse setLOSTSYNC(BooleanType val) {
    Element elem = this.getElement("LOSTSYNC");
    DataElement data = null;
    if (elem instanceof DataElement) {
      data = (DataElement) elem;
    }
    if (data == null) {
      data = (DataElement) this.addElement("LOSTSYNC");
    }
    data.setData(val);
    return this;
  }

  /**
   * Both element groups use the target namespace from the package's Factory. The factory argument
   * must be that type for the cast to succeed.
   */
  protected SyncResponseImpl(QName qName, Element parent,
                              com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    append(factory.createElementGroup("TOKEN",
                                      ( (Factory)factory).getTargetNamespace(),
                                      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("LOSTSYNC",
                                      ( (Factory)factory).getTargetNamespace(),
                                      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

  }

  /**
   * Runs the shared XPath evaluator with this node as the context. A bad expression throws
   * ParseException.
   */
  public NodeSet selectNodes(String expression)
                              throws ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }
}
