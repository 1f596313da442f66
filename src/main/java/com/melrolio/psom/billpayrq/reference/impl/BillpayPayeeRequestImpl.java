package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.BillpayPayeeRequest;
import com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ;
import com.melrolio.psom.billpayrq.reference.PAYEETRNRQ;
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
 * Implements SDOM2 class <code>BillpayPayeeRequest</code>.
 */
public class BillpayPayeeRequestImpl extends Single
        implements BillpayPayeeRequest {

  /**
   * Shared by every instance and filled once by the static initializer below. getModelGroup hands
   * out this one object, not a copy.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Runs when the class loads, so the model group exists before any instance can ask for it.
    initModelGroup();
  }

  private static void initModelGroup() {

    // This is the Factory class of this package, reached statically. The create methods below use
    // the instance's own factory field instead.
    Factory factory = Factory.getFactory();

    Object model = null;
    Object orderedParticles = null;
    Object unorderedParticles = null;

    Stack particleStack = new Stack();
    List particles = new LinkedList();
    particleStack.push(particles);

    // Child <code>PAYEETRNRQ</code>
    QName qName = factory.getGlobalElementQName("PAYEETRNRQ");
    // The order of the two adds fixes the particle order in the group: PAYEETRNRQ first, then
    // PAYEESYNCRQ. Both particles take identical arguments apart from the name.
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0, qName, null, 1, 1));

    // Child <code>PAYEESYNCRQ</code>
    qName = factory.getGlobalElementQName("PAYEESYNCRQ");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0, qName, null, 1, 1));

    // The group is built with flag 1, while the text-only elements in this package build theirs
    // with 0.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * @return The first child <code>PAYEETRNRQ</code> of this element.
   */
  public PAYEETRNRQ getPAYEETRNRQ() {

    // Try to get the matching element from this element's element map.
    PAYEETRNRQ element =
            (PAYEETRNRQ) getElement("PAYEETRNRQ");

    // A plain element under the name wins. The element group map is consulted only when no element
    // is found.
    if (element != null) {
      return element;
    } else {
      // Try to get the matching element group from this element's element
      // map.
      ElementGroup group = getElementGroup("PAYEETRNRQ");
      // A group under that name that is of another type yields null rather than a
      // ClassCastException.
      if (group != null && group instanceof PAYEETRNRQ) {
        return (PAYEETRNRQ) getElementGroup("PAYEETRNRQ");
      }
    }

    // If neither are found, return null.
    return null;
  }

  /**
   * @return The first child <code>PAYEESYNCRQ</code> of this element.
   */
  public PAYEESYNCRQ getPAYEESYNCRQ() {

    // Try to get the matching element from this element's element map.
    PAYEESYNCRQ element =
            (PAYEESYNCRQ) getElement("PAYEESYNCRQ");

    if (element != null) {
      return element;
    } else {
      // Try to get the matching element group from this element's element
      // map.
      ElementGroup group = getElementGroup("PAYEESYNCRQ");
      if (group != null && group instanceof PAYEESYNCRQ) {
        return (PAYEESYNCRQ) getElementGroup("PAYEESYNCRQ");
      }
    }

    // If neither are found, return null.
    return null;
  }

  /**
   * Stores <code>PAYEETRNRQ</code> into this element.  If this element
   * already has a <code>PAYEETRNRQ</code>, then the new value replaces the
   * old.
   *
   * @param element The new value for this element's
   *                <code>PAYEETRNRQ</code>.
   */
  public BillpayPayeeRequest setPAYEETRNRQ(PAYEETRNRQ element) {
    // No name is passed, so which child is replaced depends on the element itself. Returns this so
    // setters can be chained.
    setElementGroup(element);
    return this;
  }

  /**
   * Stores <code>PAYEESYNCRQ</code> into this element.  If this element
   * already has a <code>PAYEESYNCRQ</code>, then the new value replaces the
   * old.
   *
   * @param element The new value for this element's
   *                <code>PAYEESYNCRQ</code>.
   */
  public BillpayPayeeRequest setPAYEESYNCRQ(PAYEESYNCRQ element) {
    setElementGroup(element);
    return this;
  }


  /**
   * The element's factory is used to create a new <code>PAYEETRNRQ</code>
   * without any text.  This element instance is then returned and also
   * replaces the existing child <code>PAYEETRNRQ</code> of this element, if
   * any.
   *
   * @return Newly created default instance of <code>PAYEETRNRQ</code>.
   */
  public PAYEETRNRQ createPAYEETRNRQ() {
    // The cast throws ClassCastException if the factory maps this name to some other type. The new
    // element replaces any existing child before it is returned.
    PAYEETRNRQ element = (PAYEETRNRQ) factory.createElement("PAYEETRNRQ");
    setPAYEETRNRQ(element);
    return element;
  }

  /**
   * The element's factory is used to create a new <code>PAYEESYNCRQ</code>
   * without any text.  This element instance is then returned and also
   * replaces the existing child <code>PAYEESYNCRQ</code> of this element, if
   * any.
   *
   * @return Newly created default instance of <code>PAYEESYNCRQ</code>.
   */
  public PAYEESYNCRQ createPAYEESYNCRQ() {
    PAYEESYNCRQ element = (PAYEESYNCRQ) factory.createElement("PAYEESYNCRQ");
    setPAYEESYNCRQ(element);
    return element;
  }


  protected BillpayPayeeRequestImpl(QName qName,
                                    Element parent,
                                    com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  /**
   * Evaluates an XPath expression starting from the current element.
   *
   * @param xPathExpr An XPath expression.
   * @return A NodeSet containing the selected node(s).
   */
  public NodeSet selectNodes(String xPathExpr) throws ParseException {

    // Evaluate the expression based on this element.

    return Factory.getXPathEvaluator().selectNodes(this, xPathExpr);
  }

}
