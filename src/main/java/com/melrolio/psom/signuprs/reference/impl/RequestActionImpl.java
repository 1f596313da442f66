/*
 * Models an element whose content is built from three child particles, SVCADD, SVCCHG and SVCDEL,
 * each looked up by name in the generated factory. A static initializer builds the content model
 * once, when the class is loaded. Every instance reports that same model from getModelGroup. The
 * typed getters, setters and create methods all work through the inherited element-group storage,
 * keyed by child name, and XPath queries run against this node.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.RequestAction;
import com.melrolio.psom.signuprs.reference.SVCADD;
import com.melrolio.psom.signuprs.reference.SVCCHG;
import com.melrolio.psom.signuprs.reference.SVCDEL;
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

public class RequestActionImpl extends Single implements RequestAction
{

  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  /**
   * Runs only from the static initializer, so the particle list is complete before any instance
   * can ask for its model group; the local stack, modelGroup and elem variables play no part in
   * the result.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    ModelGroup modelGroup = null;
    QName qName = null;
    Element elem = null;
    Stack stack = new Stack();
    List particles = new LinkedList();
    stack.push(particles);
    qName = factory.getGlobalElementQName("SVCADD");
    // Particles are added in the order SVCADD, SVCCHG, SVCDEL, and all three are built with
    // identical arguments apart from their QName.
    particles.add
    (
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName,
        null,
        1,
        1
      )
    );

    qName = factory.getGlobalElementQName("SVCCHG");
    particles.add
    (
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName,
        null,
        1,
        1
      )
    );

    qName = factory.getGlobalElementQName("SVCDEL");
    particles.add
    (
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName,
        null,
        1,
        1
      )
    );

    // The finished model is stored in the static field rather than the local of the same name,
    // which is what getModelGroup later returns.
    RequestActionImpl.modelGroup =
      new com.melrolio.sdom2.reference.ModelGroup(
        particles,
        (byte) 1
      )

    ;
  }

  /**
   * Returns the class-wide model, so every instance shares one object and changes to it affect
   * them all.
   */
  public ModelGroup getModelGroup()
  {
    return RequestActionImpl.modelGroup;
  }

  /**
   * Looks first for a plain child element named SVCADD and returns it when found.
   */
  public SVCADD getSVCADD()
  {
    SVCADD elem = null;
    elem = (SVCADD) getElement("SVCADD");
    if(elem != null)
    {
      return elem;
    }
    // Otherwise it falls back to the element group stored under the same name, and uses that only
    // if it implements SVCADD.
    ElementGroup eg = getElementGroup("SVCADD");
    if(eg != null)
    {
      if(eg instanceof SVCADD)
      {
        elem = (SVCADD) getElementGroup("SVCADD");
        return elem;
      }
    }
    // Null means neither a matching element nor a matching group is present; the other two getters
    // follow the same two-step lookup.
    return null;
  }

  public SVCCHG getSVCCHG()
  {
    SVCCHG elem = null;
    elem = (SVCCHG) getElement("SVCCHG");
    if(elem != null)
    {
      return elem;
    }
    ElementGroup eg = getElementGroup("SVCCHG");
    if(eg != null)
    {
      if(eg instanceof SVCCHG)
      {
        elem = (SVCCHG) getElementGroup("SVCCHG");
        return elem;
      }
    }
    return null;
  }

  public SVCDEL getSVCDEL()
  {
    SVCDEL elem = null;
    elem = (SVCDEL) getElement("SVCDEL");
    if(elem != null)
    {
      return elem;
    }
    ElementGroup eg = getElementGroup("SVCDEL");
    if(eg != null)
    {
      if(eg instanceof SVCDEL)
      {
        elem = (SVCDEL) getElementGroup("SVCDEL");
        return elem;
      }
    }
    return null;
  }

  /**
   * All three setters make the same setElementGroup call with the given element and return this,
   * so calls can be chained.
   */
  public RequestAction setSVCADD(SVCADD elem)
  {
    setElementGroup(elem);
    return this;
  }

  public RequestAction setSVCCHG(SVCCHG elem)
  {
    setElementGroup(elem);
    return this;
  }

  public RequestAction setSVCDEL(SVCDEL elem)
  {
    setElementGroup(elem);
    return this;
  }

  /**
   * Creates the child through the instance's factory by element name, attaches it with the
   * matching setter and returns it so the caller can fill it in.
   */
  public SVCADD createSVCADD()
  {
    SVCADD elem = null;
    elem = (SVCADD) factory.createElement("SVCADD");
    setSVCADD(elem);
    return elem;
  }

  public SVCCHG createSVCCHG()
  {
    SVCCHG elem = null;
    elem = (SVCCHG) factory.createElement("SVCCHG");
    setSVCCHG(elem);
    return elem;
  }

  public SVCDEL createSVCDEL()
  {
    SVCDEL elem = null;
    elem = (SVCDEL) factory.createElement("SVCDEL");
    setSVCDEL(elem);
    return elem;
  }

  /**
   * Protected, so instances come from the factory; the qName, parent and factory are handed
   * straight to the base class.
   */
  protected RequestActionImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
  }

  /**
   * Evaluates the expression with this node as context, using the evaluator shared through the
   * package Factory, and passes on the declared ParseException.
   */
  public NodeSet selectNodes(String xPath) throws ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

}
