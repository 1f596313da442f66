/*
 * Holds a PAYEEID text value and a PAYEE element group on the Single base. A static model group
 * lists both names and is built with byte 1, where the ordered sets beside it use byte 0. The
 * getters look up the named child and yield null when it is absent. setPAYEEID reuses or adds the
 * PAYEEID child before storing the value. createPAYEE asks the factory for a new PAYEE and
 * attaches it through setPAYEE.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PAYEE;
import com.melrolio.psom.billpayrs.reference.PAYEEID;
import com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifier;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ServerPayeeIdentifierImpl extends Single implements ServerPayeeIdentifier {
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Runs once from the static block, so Factory.getFactory must already work when this class
   * loads.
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

    qName = factory.getGlobalElementQName("PAYEE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);


    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Looks for a plain PAYEE child first, then falls back to an element group named PAYEE. It
   * returns that group only when it implements PAYEE, and null otherwise.
   */
  public PAYEE getPAYEE() {
    PAYEE element = (PAYEE) this.getElement("PAYEE");
    if (element != null) {
      return element;
    } else {
      ElementGroup elementGroup = this.getElementGroup("PAYEE");
      if (elementGroup != null && elementGroup instanceof PAYEE) {
        return (PAYEE) this.getElementGroup("PAYEE");
      } else {
        return null;
      }
    }
  }

  public ServerPayeeIdentifier setPAYEE(PAYEE elem) {
    this.setElementGroup(elem);
    return this;
  }

  /**
   * The new element is attached before it is returned, so the caller can fill it in place.
   */
  public PAYEE createPAYEE() {
    PAYEE elem = (PAYEE) this.factory.createElement("PAYEE");
    this.setPAYEE(elem);
    return elem;
  }

  /**
   * Returns null when there is no PAYEEID child and when that child is not a Data node. Otherwise
   * the stored value is cast to String.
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

  public PAYEEID getPAYEEIDElement() {
    return (PAYEEID) this.getElement("PAYEEID");
  }

  /**
   * An existing PAYEEID child is reused only when it is a DataElement. Otherwise addElement
   * creates one before the value is set. Returns this for chaining.
   */
  public ServerPayeeIdentifier setPAYEEID(String val) {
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

  protected ServerPayeeIdentifierImpl(QName qName, Element parent,
                              com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  /**
   * Evaluates the expression with this node as the context, using the evaluator reached through
   * Factory. A malformed expression surfaces as ParseException.
   */
  public NodeSet selectNodes(String xpathExpression)
                              throws ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
  }
}
