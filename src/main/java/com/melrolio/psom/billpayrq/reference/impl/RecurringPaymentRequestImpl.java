/*
 * Wraps one recurring-payment request, one of three element kinds. A static block builds a single
 * model group that every instance shares, with one particle per child name. Each getter looks the
 * child up by name, first as an element and then as an element group. Each setter passes the child
 * to setElementGroup and returns this. Each create method first builds the child through the
 * factory, then passes it to its setter. XPath queries run through the shared evaluator, with this
 * group as the context.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.RECPMTCANCRQ;
import com.melrolio.psom.billpayrq.reference.RECPMTMODRQ;
import com.melrolio.psom.billpayrq.reference.RECPMTRQ;
import com.melrolio.psom.billpayrq.reference.RecurringPaymentRequest;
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

/**
 * Element group RecurringPaymentRequest: one of RECPMTRQ, RECPMTMODRQ or RECPMTCANCRQ.
 */
public class RecurringPaymentRequestImpl extends Single implements RecurringPaymentRequest {


  private static ModelGroup modelGroup = null;

  /**
   * Runs once, at class load. Each particle's QName comes from the factory's global element names,
   * so Factory.getFactory() must already work when this class is first used.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle = null;
    QName tempQName = null;
    ModelGroup tempModelGroup = null;
    ModelGroup tempModelGroup1 = null;
 
    Stack stack = new Stack();

    List particleList = new LinkedList();
    stack.push(particleList);

    // "REF: RECPMTRQ" goes here >>>
    tempQName = factory.getGlobalElementQName("RECPMTRQ");
    // All three particles are built the same way, each with bounds 1 and 1.
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    // "REF: RECPMTMODRQ" goes here >>>
    tempQName = factory.getGlobalElementQName("RECPMTMODRQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    // "REF: RECPMTCANCRQ" goes here <<<
    tempQName = factory.getGlobalElementQName("RECPMTCANCRQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    // The list keeps insertion order, so the particles stay RECPMTRQ, RECPMTMODRQ, RECPMTCANCRQ.
    tempModelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

    tempModelGroup = tempModelGroup1;
    modelGroup = tempModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public RECPMTRQ getRECPMTRQ() {
    // Looks for the child stored as an element first, then as an element group. A group that does
    // not implement RECPMTRQ gives null.
    Element element = getElement("RECPMTRQ");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.RECPMTRQ)element;
    }

    ElementGroup elementGroup = getElementGroup("RECPMTRQ");
    if ((elementGroup != null) && (elementGroup instanceof RECPMTRQ)) {
    return (RECPMTRQ)getElementGroup("RECPMTRQ");
    }
    return null;
  }

  public RECPMTMODRQ getRECPMTMODRQ() {
    Element element = getElement("RECPMTMODRQ");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.RECPMTMODRQ)element;
    }

    // The group is fetched again after the instanceof test rather than reusing elementGroup. Both
    // calls pass the same name.
    ElementGroup elementGroup = getElementGroup("RECPMTMODRQ");
    if ((elementGroup != null) && (elementGroup instanceof RECPMTMODRQ)) {
    return (RECPMTMODRQ)getElementGroup("RECPMTMODRQ");
    }
    return null;
  }

  public RECPMTCANCRQ getRECPMTCANCRQ() {
    Element element = getElement("RECPMTCANCRQ");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.RECPMTCANCRQ)element;
    }

    ElementGroup elementGroup = getElementGroup("RECPMTCANCRQ");
    // Same fallback as the other two getters. A group stored under this name that does not
    // implement RECPMTCANCRQ gives null.
    if ((elementGroup != null) && (elementGroup instanceof RECPMTCANCRQ)) {
    return (RECPMTCANCRQ)getElementGroup("RECPMTCANCRQ");
    }
    return null;
  }

  public RecurringPaymentRequest setRECPMTRQ(RECPMTRQ newRECPMTRQ) {
    // Returns this so that setters can be chained.
    setElementGroup(newRECPMTRQ);
    return this;
  }

  public RecurringPaymentRequest setRECPMTMODRQ(RECPMTMODRQ newRECPMTMODRQ) {
    setElementGroup(newRECPMTMODRQ);
    return this;
  }

  public RecurringPaymentRequest setRECPMTCANCRQ(RECPMTCANCRQ newRECPMTCANCRQ) {
    setElementGroup(newRECPMTCANCRQ);
    return this;
  }

  public RECPMTRQ createRECPMTRQ() {
    // The cast throws ClassCastException if the factory maps the name to a type that does not
    // implement RECPMTRQ.
    Element temp = factory.createElement("RECPMTRQ");
    RECPMTRQ newRECPMTRQ = (RECPMTRQ) temp;
    // The new element is handed to setRECPMTRQ before it is returned, so the caller gets the same
    // object that was passed to setElementGroup.
    setRECPMTRQ(newRECPMTRQ);
    return newRECPMTRQ;
  }

  public RECPMTMODRQ createRECPMTMODRQ() {
    Element temp = factory.createElement("RECPMTMODRQ");
    RECPMTMODRQ newRECPMTMODRQ = (RECPMTMODRQ) temp;
    setRECPMTMODRQ(newRECPMTMODRQ);
    return newRECPMTMODRQ;
  }

  public RECPMTCANCRQ createRECPMTCANCRQ() {
    Element temp = factory.createElement("RECPMTCANCRQ");
    RECPMTCANCRQ newRECPMTCANCRQ = (RECPMTCANCRQ) temp;
    setRECPMTCANCRQ(newRECPMTCANCRQ);
    return newRECPMTCANCRQ;
  }

  /**
   * Nothing is built per instance, because the content model is static. Instances are meant to
   * come from the factory.
   */
  protected RecurringPaymentRequestImpl(QName nodeQName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(nodeQName, parent, factory);
  }

  public NodeSet selectNodes(String contextPath) throws java.text.ParseException {
    // This group is the context node. A malformed expression surfaces as java.text.ParseException,
    // not the sdom2 ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, contextPath);
  }

  static {
    // Static initializers run in textual order, so this must stay below the modelGroup
    // declaration, or its null initializer would discard the built group.
    initModelGroup();
  }
}
