/*
 * Implements PayeeRequest as a Single group with PAYEERQ, PAYEEMODRQ and PAYEEDELRQ children. A
 * static initializer builds a model group of the three element references, shared by every
 * instance. Each create method makes its element by name through the factory and attaches it with
 * the matching setter, which hands it to setElementGroup. Each getter looks the child up as an
 * element first and then as a group, returning null when neither yields the right type.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PAYEEDELRQ;
import com.melrolio.psom.billpayrq.reference.PAYEEMODRQ;
import com.melrolio.psom.billpayrq.reference.PAYEERQ;
import com.melrolio.psom.billpayrq.reference.PayeeRequest;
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

public class PayeeRequestImpl extends Single implements PayeeRequest {


  private static ModelGroup modelGroup = null;

  /**
   * The model lists PAYEERQ, PAYEEMODRQ and PAYEEDELRQ, each required once, under compositor code
   * 1, the same code the PMTTRNRQ model gives its PaymentRequest group.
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

    // "REF: PAYEERQ" goes here >>>
    tempQName = factory.getGlobalElementQName("PAYEERQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    // "REF: PAYEEMODRQ" goes here >>>
    tempQName = factory.getGlobalElementQName("PAYEEMODRQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    // "REF: PAYEEDELRQ" goes here <<<
    tempQName = factory.getGlobalElementQName("PAYEEDELRQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    tempModelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

    tempModelGroup = tempModelGroup1;
    modelGroup = tempModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public PAYEERQ getPAYEERQ() {
    // Tries the child as an element first; failing that, a group is returned only if it implements
    // PAYEERQ, and otherwise the result is null.
    Element element = getElement("PAYEERQ");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.PAYEERQ)element;
    }

    ElementGroup elementGroup = getElementGroup("PAYEERQ");
    if ((elementGroup != null) && (elementGroup instanceof PAYEERQ)) {
    return (PAYEERQ)getElementGroup("PAYEERQ");
    }
    return null;
  }

  public PAYEEMODRQ getPAYEEMODRQ() {
    // Same element-then-group lookup, for PAYEEMODRQ.
    Element element = getElement("PAYEEMODRQ");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.PAYEEMODRQ)element;
    }

    ElementGroup elementGroup = getElementGroup("PAYEEMODRQ");
    if ((elementGroup != null) && (elementGroup instanceof PAYEEMODRQ)) {
    return (PAYEEMODRQ)getElementGroup("PAYEEMODRQ");
    }
    return null;
  }

  public PAYEEDELRQ getPAYEEDELRQ() {
    // Same element-then-group lookup, for PAYEEDELRQ.
    Element element = getElement("PAYEEDELRQ");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.PAYEEDELRQ)element;
    }

    ElementGroup elementGroup = getElementGroup("PAYEEDELRQ");
    if ((elementGroup != null) && (elementGroup instanceof PAYEEDELRQ)) {
    return (PAYEEDELRQ)getElementGroup("PAYEEDELRQ");
    }
    return null;
  }

  public PayeeRequest setPAYEERQ(PAYEERQ newPAYEERQ) {
    // Delegates to setElementGroup and returns this so calls can be chained.
    setElementGroup(newPAYEERQ);
    return this;
  }

  public PayeeRequest setPAYEEMODRQ(PAYEEMODRQ newPAYEEMODRQ) {
    setElementGroup(newPAYEEMODRQ);
    return this;
  }

  public PayeeRequest setPAYEEDELRQ(PAYEEDELRQ newPAYEEDELRQ) {
    setElementGroup(newPAYEEDELRQ);
    return this;
  }

  public PAYEERQ createPAYEERQ() {
    // The element is created by its global name, cast to PAYEERQ and attached with setPAYEERQ
    // before it is returned.
    Element temp = factory.createElement("PAYEERQ");
    PAYEERQ newPAYEERQ = (PAYEERQ) temp;
    setPAYEERQ(newPAYEERQ);
    return newPAYEERQ;
  }

  public PAYEEMODRQ createPAYEEMODRQ() {
    // Same create-and-attach steps, for PAYEEMODRQ.
    Element temp = factory.createElement("PAYEEMODRQ");
    PAYEEMODRQ newPAYEEMODRQ = (PAYEEMODRQ) temp;
    setPAYEEMODRQ(newPAYEEMODRQ);
    return newPAYEEMODRQ;
  }

  public PAYEEDELRQ createPAYEEDELRQ() {
    // Same create-and-attach steps, for PAYEEDELRQ.
    Element temp = factory.createElement("PAYEEDELRQ");
    PAYEEDELRQ newPAYEEDELRQ = (PAYEEDELRQ) temp;
    setPAYEEDELRQ(newPAYEEDELRQ);
    return newPAYEEDELRQ;
  }

  protected PayeeRequestImpl(QName nodeQName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Unlike PMTTRNRQImpl and PayeeWithAccountImpl, the constructor appends no placeholder groups.
    super(nodeQName, parent, factory);
  }

  public NodeSet selectNodes(String contextPath) throws java.text.ParseException {
    // Evaluates the path with this group as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, contextPath);
  }

  static {
    // Builds the shared model once, at class load.
    initModelGroup();
  }
}
