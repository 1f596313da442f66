/*
 * Holds an enrollment element whose content is one of three child elements, CLIENTENROLL,
 * WEBENROLL or OTHERENROLL, on top of the Single base class. A model group listing the three
 * alternatives is built once when the class loads and is shared by every instance. Each getter
 * looks its child up by name, first as an element and then as an element group. Each setter and
 * create method passes the child to setElementGroup and returns for chaining, and selectNodes runs
 * XPath filters from this element.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CLIENTENROLL;
import com.melrolio.psom.profrs.reference.EnrollType;
import com.melrolio.psom.profrs.reference.OTHERENROLL;
import com.melrolio.psom.profrs.reference.WEBENROLL;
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

public class EnrollTypeImpl extends Single implements EnrollType {

  /**
   * Static and set only by initModelGroup, so every enrollment instance returns this same group
   * object.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Runs once when the class is first loaded, so the group exists before any instance is made;
    // Factory.getFactory() must already work at that point.
    initModelGroup();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    List particles;

    ElementGroup eltGrp = null;
    Element elt = null;

    Stack stack = new Stack();

    particles = new LinkedList();
    stack.push(particles);

    QName ref;
    {
      // Each alternative is referenced by the QName the factory gives its global element, and the
      // particles are listed in the order CLIENTENROLL, WEBENROLL, OTHERENROLL.
      ref = factory.getGlobalElementQName("CLIENTENROLL");
      com.melrolio.sdom2.reference.ModelGroup.Particle particle =
        new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                               ref,
                                                               null,
                                                               1,
                                                               1);

      particles.add(particle);
    }
    {
      ref = factory.getGlobalElementQName("WEBENROLL");
      com.melrolio.sdom2.reference.ModelGroup.Particle particle =
        new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                               ref,
                                                               null,
                                                               1,
                                                               1);

      particles.add(particle);
    }
    {
      ref = factory.getGlobalElementQName("OTHERENROLL");
      com.melrolio.sdom2.reference.ModelGroup.Particle particle =
        new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                               ref,
                                                               null,
                                                               1,
                                                               1);

      particles.add(particle);
    }

    // choice group
    modelGroup =
            new com.melrolio.sdom2.reference.ModelGroup(particles,
                                                          (byte) 1);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  public CLIENTENROLL getCLIENTENROLL() {
    // A plain child element found by name is returned at once, and the group lookup below is
    // skipped.
    CLIENTENROLL val = (CLIENTENROLL) getElement("CLIENTENROLL");
    if (val != null) {
      return val;
    }

    // Falls back to the element group of the same name and returns it only if it is a
    // CLIENTENROLL, so a group of another kind yields null rather than a cast failure.
    ElementGroup node = getElementGroup("CLIENTENROLL");

    if ((node != null) && (node instanceof CLIENTENROLL)) {
      return (CLIENTENROLL) getElementGroup("CLIENTENROLL");
    } else {
      return null;
    }
  }

  public WEBENROLL getWEBENROLL() {
    WEBENROLL val = (WEBENROLL) getElement("WEBENROLL");
    if (val != null) {
      return val;
    }

    ElementGroup node = getElementGroup("WEBENROLL");

    if ((node != null) && (node instanceof WEBENROLL)) {
      return (WEBENROLL) getElementGroup("WEBENROLL");
    } else {
      return null;
    }
  }

  public OTHERENROLL getOTHERENROLL() {
    OTHERENROLL val = (OTHERENROLL) getElement("OTHERENROLL");
    if (val != null) {
      return val;
    }

    ElementGroup node = getElementGroup("OTHERENROLL");

    if ((node != null) && (node instanceof OTHERENROLL)) {
      return (OTHERENROLL) getElementGroup("OTHERENROLL");
    } else {
      return null;
    }
  }

  public EnrollType setCLIENTENROLL(CLIENTENROLL val) {

    // The three setters make the same call, and the base class receives only the value itself, not
    // which setter was used.
    setElementGroup(val);
    return this;
  }

  public EnrollType setWEBENROLL(WEBENROLL val) {

    setElementGroup(val);
    return this;
  }

  public EnrollType setOTHERENROLL(OTHERENROLL val) {

    setElementGroup(val);
    return this;
  }


  //implementation of factory methods
  public CLIENTENROLL createCLIENTENROLL() {
    // The new child is attached through the setter before it is returned, so the caller fills it
    // in place inside this element.
    CLIENTENROLL elt = (CLIENTENROLL) factory.createElement("CLIENTENROLL");
    setCLIENTENROLL(elt);
    return elt;
  }

  public WEBENROLL createWEBENROLL() {
    WEBENROLL elt = (WEBENROLL) factory.createElement("WEBENROLL");
    setWEBENROLL(elt);
    return elt;
  }

  public OTHERENROLL createOTHERENROLL() {
    OTHERENROLL elt = (OTHERENROLL) factory.createElement("OTHERENROLL");
    setOTHERENROLL(elt);
    return elt;
  }

  protected EnrollTypeImpl(QName qName, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qName, el, f);
  }

  public NodeSet selectNodes(String filter) throws ParseException {
    // The filter is evaluated by the shared XPath evaluator with this element as the context node,
    // and a filter that cannot be parsed ends in ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, filter);
  }


}
