/*
 * Implements a payment response element whose content is described by a single model group of
 * three child elements: PMTRS, PMTMODRS and PMTCANCRS. The model group is built once, when the
 * class loads, and every instance shares it. Each getter first looks for a child element of that
 * name and then falls back to the element group of the same name. Each setter stores its value
 * through setElementGroup, and each create method builds the child through the factory before
 * passing it to the matching setter.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTCANCRS;
import com.melrolio.psom.billpayrs.reference.PMTMODRS;
import com.melrolio.psom.billpayrs.reference.PMTRS;
import com.melrolio.psom.billpayrs.reference.PaymentResponse;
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

public class PaymentResponseImpl extends Single implements PaymentResponse {

  /**
   * Assigned only by initModelGroup during static initialization, and returned unchanged by
   * getModelGroup to every instance.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Create the model group for this class.
    initModelGroup();
  }

  /**
   * Initializes the static members of the class
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Element el = null;
    QName qName = null;
    Stack stack = new Stack();
    List particles = new LinkedList();

    // append the particles to this group.
    stack.push(particles);

    // Each particle names its child by the QName the factory returns for that global element name,
    // and the particles are added in the order PMTRS, PMTMODRS, PMTCANCRS.
    qName = factory.getGlobalElementQName("PMTRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("PMTMODRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("PMTCANCRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

    // The field is assigned only after all three particles are in the list, so the group always
    // covers every child.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
  }

  /**
   * Returns the model group for this class. The model group is cached and 
   * shared among all instances of the class.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public PMTRS getPMTRS() {
    // The cast throws ClassCastException if an element named PMTRS exists but is not a PMTRS.
    PMTRS reslt = (PMTRS) getElement("PMTRS");
    if (reslt != null) return reslt;
    ElementGroup group = getElementGroup("PMTRS");
    // The group is returned only when it is itself a PMTRS, so a group of another type yields null
    // rather than a failed cast.
    return (group != null && group instanceof PMTRS) ? (PMTRS) getElementGroup("PMTRS") : null;
  }

  public PMTMODRS getPMTMODRS() {
      PMTMODRS reslt = (PMTMODRS) getElement("PMTMODRS");
      if (reslt != null) return reslt;
      ElementGroup group = getElementGroup("PMTMODRS");
      return (group != null && group instanceof PMTMODRS) ? (PMTMODRS) getElementGroup("PMTMODRS") : null;
  }

  public PMTCANCRS getPMTCANCRS() {
      PMTCANCRS reslt = (PMTCANCRS) getElement("PMTCANCRS");
      if (reslt != null) return reslt;
      ElementGroup group = getElementGroup("PMTCANCRS");
      return (group != null && group instanceof PMTCANCRS) ? (PMTCANCRS) getElementGroup("PMTCANCRS") : null;
  }



  public PaymentResponse setPMTRS(PMTRS pMTRS) {
    // Returns this, so calls to the setters can be chained.
    setElementGroup(pMTRS);
    return this;
  }

  public PaymentResponse setPMTMODRS(PMTMODRS pMTMODRS) {
    setElementGroup(pMTMODRS);
    return this;
  }

  public PaymentResponse setPMTCANCRS(PMTCANCRS pMTCANCRS) {
    setElementGroup(pMTCANCRS);
    return this;
  }



  public PMTRS createPMTRS() {
    // The new child is attached through setPMTRS before it is returned, so it is already part of
    // this element.
    PMTRS pMTRS = (PMTRS) factory.createElement("PMTRS");
    setPMTRS(pMTRS);
    return pMTRS;
  }

  public PMTMODRS createPMTMODRS() {
    PMTMODRS pMTMODRS = (PMTMODRS) factory.createElement("PMTMODRS");
    setPMTMODRS(pMTMODRS);
    return pMTMODRS;
  }

  public PMTCANCRS createPMTCANCRS() {
    PMTCANCRS pMTCANCRS = (PMTCANCRS) factory.createElement("PMTCANCRS");
    setPMTCANCRS(pMTCANCRS);
    return pMTCANCRS;
  }


  /**
   * Constructor for the internal implementation of the element. Must be protected
   * because element is instantiated through <code>factory.createElement()</code>
   */
  protected PaymentResponseImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // The qualified name, parent and factory are passed unchanged to Single.
    super(qname, parent, factory);
  }


  /** Convenience method to get Nodes from this element. See NodeSet */
  public NodeSet selectNodes(String xpath) throws ParseException {
    // Evaluates the expression with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }
}
