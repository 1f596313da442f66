/*
 * Implements PayeeWithAccount as an ordered set holding a required PAYEE element and an optional
 * BANKACCTTO element. A static initializer builds a two-particle model group shared by every
 * instance, and the constructor appends one placeholder group per particle, in the same order.
 * Create methods build each child by name through the factory and attach it with setElementGroup.
 * Getters look a child up as an element, then as a group of the right type, and otherwise give
 * null.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.BANKACCTTO;
import com.melrolio.psom.billpayrq.reference.PAYEE;
import com.melrolio.psom.billpayrq.reference.PayeeWithAccount;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PayeeWithAccountImpl extends OrderedSet implements PayeeWithAccount {


  private static ModelGroup modelGroup = null;

  /**
   * PAYEE is required exactly once (min 1, max 1) and BANKACCTTO may be absent (min 0, max 1); the
   * group uses compositor code 0, as the RequestTranInfo and outer groups in the PMTTRNRQ model
   * do.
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

    // "REF: PAYEE" goes here >>>
    tempQName = factory.getGlobalElementQName("PAYEE");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList.add(tempParticle);

    // "REF: BANKACCTTO" goes here <<<
    tempQName = factory.getGlobalElementQName("BANKACCTTO");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 0, 1);
    particleList.add(tempParticle);

    tempModelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    tempModelGroup = tempModelGroup1;
    modelGroup = tempModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public PAYEE getPAYEE() {
    // The element lookup comes first; a group counts only if it implements PAYEE, so a group of
    // another type yields null.
    Element element = getElement("PAYEE");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.PAYEE)element;
    }

    ElementGroup elementGroup = getElementGroup("PAYEE");
    if ((elementGroup != null) && (elementGroup instanceof PAYEE)) {
    return (PAYEE)getElementGroup("PAYEE");
    }
    return null;
  }

  public BANKACCTTO getBANKACCTTO() {
    // Same element-then-group lookup, returning null when neither finds a BANKACCTTO.
    Element element = getElement("BANKACCTTO");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.BANKACCTTO)element;
    }

    ElementGroup elementGroup = getElementGroup("BANKACCTTO");
    if ((elementGroup != null) && (elementGroup instanceof BANKACCTTO)) {
    return (BANKACCTTO)getElementGroup("BANKACCTTO");
    }
    return null;
  }

  public PayeeWithAccount setPAYEE(PAYEE newPAYEE) {
    // Hands the child to setElementGroup and returns this so calls can be chained.
    setElementGroup(newPAYEE);
    return this;
  }

  public PayeeWithAccount setBANKACCTTO(BANKACCTTO newBANKACCTTO) {
    setElementGroup(newBANKACCTTO);
    return this;
  }

  public PAYEE createPAYEE() {
    // Creates PAYEE by its global name and attaches it with setPAYEE before returning it.
    Element temp = factory.createElement("PAYEE");
    PAYEE newPAYEE = (PAYEE) temp;
    setPAYEE(newPAYEE);
    return newPAYEE;
  }

  public BANKACCTTO createBANKACCTTO() {
    // Same create-and-attach steps, for the optional BANKACCTTO.
    Element temp = factory.createElement("BANKACCTTO");
    BANKACCTTO newBANKACCTTO = (BANKACCTTO) temp;
    setBANKACCTTO(newBANKACCTTO);
    return newBANKACCTTO;
  }

  protected PayeeWithAccountImpl(QName nodeQName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(nodeQName, parent, factory);
    // Placeholder groups are appended in the same order as the model's particles, each with
    // type OCCURRENCE_SEQUENCE.
    append(factory.createElementGroup("PAYEE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("BANKACCTTO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String contextPath) throws java.text.ParseException {
    // Evaluates the path with this set as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, contextPath);
  }

  static {
    // Builds the shared model once, at class load.
    initModelGroup();
  }
}
