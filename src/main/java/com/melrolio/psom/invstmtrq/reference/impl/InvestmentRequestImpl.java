package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INVMAILSYNCRQ;
import com.melrolio.psom.invstmtrq.reference.INVMAILTRNRQ;
import com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ;
import com.melrolio.psom.invstmtrq.reference.InvestmentRequest;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.util.LinkedList;
import java.util.Stack;

/**
 * This class provides a reference implementation of the 'InvestmentRequest' interface.<br>
 * 
 */
public class InvestmentRequestImpl extends Single implements InvestmentRequest
{
  // cached model group for this content model
  private static ModelGroup modelGroup = null;

  /**
   * Runs once when the class loads, so every instance shares one model group, and it is ready
   * before any instance exists.
   */
  static
  {
    initModelGroup();
  }

  // the helper method which initializes the model group
  private static void initModelGroup()
  {
    // get the factory
    Factory f = Factory.getFactory();

    // initialize temps
    ModelGroup group1 = null;

    // initialize stack and list
    Stack stack = new Stack();
    java.util.List list1 = null;

    // ////////////////////////////////////////////////////////
    // initialize the model group
    // ////////////////////////////////////////////////////////

    // push onto the stack
    if (list1 != null) {
      stack.push(list1);
    }
    list1 = new LinkedList();

    // add particle
    QName name1 = f.getGlobalElementQName("INVSTMTTRNRQ");
    // Particles are added in the order INVSTMTTRNRQ, INVMAILTRNRQ, INVMAILSYNCRQ. Each particle is
    // built the same way, with only the QName differing.
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name1, null, 1, 1));

    // add particle
    QName name2 = f.getGlobalElementQName("INVMAILTRNRQ");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name2, null, 1, 1));

    // add particle
    QName name3 = f.getGlobalElementQName("INVMAILSYNCRQ");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name3, null, 1, 1));
    // The group is built only after all three particles are in the list.
    group1 = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte) 1);

    // set the model group
    modelGroup = group1;

  }

  /**
   * Every instance returns the same cached object.
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /*
   * Get the 'INVSTMTTRNRQ' child simple element.
   */
  public INVSTMTTRNRQ getINVSTMTTRNRQ()
  {
    // get the Element
    Element elem = getElement("INVSTMTTRNRQ");
    // A plain child element under this name wins. The element group is only the fallback. The cast
    // is unchecked, so an element of another type throws ClassCastException.
    if (elem != null) {
      return (INVSTMTTRNRQ) elem;
    }

    // get the ElementGroup
    ElementGroup group = getElementGroup("INVSTMTTRNRQ");
    // The group is returned only if it implements the interface. When neither lookup matches, the
    // result is null.
    if (group != null && group instanceof INVSTMTTRNRQ) {
      return (INVSTMTTRNRQ) getElementGroup("INVSTMTTRNRQ");
    }
    return null;
  }

  /*
   * Get the 'INVMAILTRNRQ' child simple element.
   */
  public INVMAILTRNRQ getINVMAILTRNRQ()
  {
    // get the Element
    Element elem = getElement("INVMAILTRNRQ");
    if (elem != null) {
      return (INVMAILTRNRQ) elem;
    }

    // get the ElementGroup
    ElementGroup group = getElementGroup("INVMAILTRNRQ");
    if (group != null && group instanceof INVMAILTRNRQ) {
      return (INVMAILTRNRQ) getElementGroup("INVMAILTRNRQ");
    }
    return null;
  }

  /*
   * Get the 'INVMAILSYNCRQ' child simple element.
   */
  public INVMAILSYNCRQ getINVMAILSYNCRQ()
  {
    // get the Element
    Element elem = getElement("INVMAILSYNCRQ");
    if (elem != null) {
      return (INVMAILSYNCRQ) elem;
    }

    // get the ElementGroup
    ElementGroup group = getElementGroup("INVMAILSYNCRQ");
    if (group != null && group instanceof INVMAILSYNCRQ) {
      return (INVMAILSYNCRQ) getElementGroup("INVMAILSYNCRQ");
    }
    return null;
  }

  /*************** Accessor setter methods ********************/

  /*
   * Set the 'INVSTMTTRNRQ' child simple element.
   */
  public InvestmentRequest setINVSTMTTRNRQ(INVSTMTTRNRQ e)
  {
    // set the ElementGroup
    setElementGroup(e);
    // Returns this so setters can be chained. No name is passed, so the slot that gets filled is
    // chosen from e itself.
    return this;
  }

  /*
   * Set the 'INVMAILTRNRQ' child simple element.
   */
  public InvestmentRequest setINVMAILTRNRQ(INVMAILTRNRQ e)
  {
    // set the ElementGroup
    setElementGroup(e);
    return this;
  }

  /*
   * Set the 'INVMAILSYNCRQ' child simple element.
   */
  public InvestmentRequest setINVMAILSYNCRQ(INVMAILSYNCRQ e)
  {
    // set the ElementGroup
    setElementGroup(e);
    return this;
  }

  /*************** Accessor create methods ********************/

  /*
   * Create and add a new 'INVSTMTTRNRQ' child simple element.
   */
  public INVSTMTTRNRQ createINVSTMTTRNRQ()
  {
    // The new child is attached through the setter, and the child is returned rather than this.
    INVSTMTTRNRQ e = (INVSTMTTRNRQ) factory.createElement("INVSTMTTRNRQ");
    setINVSTMTTRNRQ(e);
    return e;
  }

  /*
   * Create and add a new 'INVMAILTRNRQ' child simple element.
   */
  public INVMAILTRNRQ createINVMAILTRNRQ()
  {
    INVMAILTRNRQ e = (INVMAILTRNRQ) factory.createElement("INVMAILTRNRQ");
    setINVMAILTRNRQ(e);
    return e;
  }

  /*
   * Create and add a new 'INVMAILSYNCRQ' child simple element.
   */
  public INVMAILSYNCRQ createINVMAILSYNCRQ()
  {
    INVMAILSYNCRQ e = (INVMAILSYNCRQ) factory.createElement("INVMAILSYNCRQ");
    setINVMAILSYNCRQ(e);
    return e;
  }

  /********* SDOM2 methods **********/

  /** protected instantiation */
  protected InvestmentRequestImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Protected, so only subclasses and this package can construct it directly.
    super(qName, parent, factory);
  }

  /** Support XPath */
  public NodeSet selectNodes(String xpathStr) throws java.text.ParseException
  {
    // Evaluates with this node as the context. A malformed expression surfaces as
    // java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, xpathStr);
  }

}
