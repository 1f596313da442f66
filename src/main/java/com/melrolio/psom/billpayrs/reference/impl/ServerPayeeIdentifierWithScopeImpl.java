/*
 * Holds three text children, PAYEEID, IDSCOPE and NAME, as an ordered set. The static model group
 * has one particle per name in that order. The constructor appends an empty sequence element group
 * for each name in the same order, so the slots exist before any value is set. The String getters
 * unwrap a child's Data value or yield null. The setters reuse or add the child, store the value
 * and return this for chaining. The typed element accessors hand back the child node itself.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.IDSCOPE;
import com.melrolio.psom.billpayrs.reference.NAME;
import com.melrolio.psom.billpayrs.reference.PAYEEID;
import com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifierWithScope;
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

public class ServerPayeeIdentifierWithScopeImpl extends OrderedSet
                                                implements
                                                ServerPayeeIdentifierWithScope {
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Built once at class load and shared through getModelGroup. All three particles use the same
   * arguments apart from their QName.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    Stack targetNamespaceStack = new Stack();
    List particles = new LinkedList();
    targetNamespaceStack.push(particles);
    QName qName = factory.getGlobalElementQName("PAYEEID");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);

    qName = factory.getGlobalElementQName("IDSCOPE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);

    qName = factory.getGlobalElementQName("NAME");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);


    // The particle order PAYEEID, IDSCOPE, NAME matches the append order in the constructor.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Yields null when the child is missing or is not a Data node. Otherwise it casts the data to
   * String, so non-String data on this child raises ClassCastException. getIDSCOPE and getNAME
   * work the same way on their own child names.
   */
  public String getPAYEEID() {
    String val = null;
    Element elem = this.getElement("PAYEEID");
    Data data = null;
    if (elem != null && elem instanceof Data) {
      data = (Data) elem;
    }
    if (data != null) {
      val = (String) data.getData();
    }
    return val;
  }

  public String getIDSCOPE() {
    String val = null;
    Element elem = this.getElement("IDSCOPE");
    Data data = null;
    if (elem != null && elem instanceof Data) {
      data = (Data) elem;
    }
    if (data != null) {
      val = (String) data.getData();
    }
    return val;
  }

  public String getNAME() {
    String val = null;
    Element elem = this.getElement("NAME");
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
   * Returns the child cast to its interface, or null if it is absent. Unlike the String getters,
   * this does no Data check.
   */
  public PAYEEID getPAYEEIDElement() {
    return (PAYEEID) this.getElement("PAYEEID");
  }

  public IDSCOPE getIDSCOPEElement() {
    return (IDSCOPE) this.getElement("IDSCOPE");
  }

  public NAME getNAMEElement() {
    return (NAME) this.getElement("NAME");
  }

  /**
   * Finds the PAYEEID child and uses it if it is a DataElement. Otherwise it adds a new child,
   * then stores val. Once the child is found, later calls update it in place.
   */
  public ServerPayeeIdentifierWithScope setPAYEEID(String val) {
    Element elem = this.getElement("PAYEEID");
    DataElement data = null;
    if (elem instanceof DataElement) {
      data = (DataElement) elem;
    }
    if (data == null) {
      data = (DataElement) this.addElement("PAYEEID");
    }
    data.setData(val);
    return this;
  }

  /**
   * Same reuse-or-add step as setPAYEEID, keyed on IDSCOPE.
   */
  public ServerPayeeIdentifierWithScope setIDSCOPE(String val) {
    Element elem = this.getElement("IDSCOPE");
    DataElement data = null;
    if (elem instanceof DataElement) {
      data = (DataElement) elem;
    }
    if (data == null) {
      data = (DataElement) this.addElement("IDSCOPE");
    }
    data.setData(val);
    return this;
  }

  /**
   * Same reuse-or-add step, keyed on NAME.
   */
  public ServerPayeeIdentifierWithScope setNAME(String val) {
    Element elem = this.getElement("NAME");
    DataElement data = null;
    if (elem instanceof DataElement) {
      data = (DataElement) elem;
    }
    if (data == null) {
      data = (DataElement) this.addElement("NAME");
    }
    data.setData(val);
    return this;
  }

  /**
   * super must run before the appends. Each append takes its target namespace from the package's
   * Factory, so the factory passed in must be that type or the cast throws ClassCastException.
   */
  protected ServerPayeeIdentifierWithScopeImpl(QName qName, Element parent,
                              com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    append(factory.createElementGroup("PAYEEID",
                                      ( (Factory)factory).getTargetNamespace(),
                                      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("IDSCOPE",
                                      ( (Factory)factory).getTargetNamespace(),
                                      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("NAME",
                                      ( (Factory)factory).getTargetNamespace(),
                                      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

  }

  /**
   * Evaluates the path with this node as the context. Parse errors propagate as ParseException.
   */
  public NodeSet selectNodes(String path)
                              throws ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, path);
  }
}
