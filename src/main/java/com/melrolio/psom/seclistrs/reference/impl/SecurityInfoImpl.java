package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.DEBTINFO;
import com.melrolio.psom.seclistrs.reference.MFINFO;
import com.melrolio.psom.seclistrs.reference.OPTINFO;
import com.melrolio.psom.seclistrs.reference.OTHERINFO;
import com.melrolio.psom.seclistrs.reference.STOCKINFO;
import com.melrolio.psom.seclistrs.reference.SecurityInfo;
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
 * Security-info record whose content model lists five child particles: MFINFO, STOCKINFO, OPTINFO,
 * DEBTINFO and OTHERINFO. Each has its own get, set and create method.
 */
public class SecurityInfoImpl extends Single implements SecurityInfo
{

  /**
   * Stores the model group of this element.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Runs once when the class is loaded, so all instances share one model group. If the factory
   * lookup throws here, class initialisation fails and the class cannot be used.
   */
  static
  {
    initModelGroup();
  }

  /**
   * Initialises the model group and its children.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    QName qName = null;
    Object localQName = null;
    Object localStringValue = null;
    List list = null;
    Stack listStack = new Stack();
    list = new LinkedList();
    // The same list object that receives the particles below is the one handed to the model group
    // constructor.
    listStack.push(list);
    // Code particle for MFINFO
    qName = factory.getGlobalElementQName("MFINFO");
    // Particles are added in the order MFINFO, STOCKINFO, OPTINFO, DEBTINFO, OTHERINFO, and that
    // order is passed on to the model group. All five are built with identical arguments apart
    // from the name.
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    // Code particle for STOCKINFO
    qName = factory.getGlobalElementQName("STOCKINFO");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    // Code particle for OPTINFO
    qName = factory.getGlobalElementQName("OPTINFO");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    // Code particle for DEBTINFO
    qName = factory.getGlobalElementQName("DEBTINFO");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    // Code particle for OTHERINFO
    qName = factory.getGlobalElementQName("OTHERINFO");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    // Assigned only after every particle is in the list, so once class initialisation is done
    // getModelGroup never sees a partly filled group.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);
  }

  /**
   * Returns the model group object.
   * 
   * @return The model group.
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  // Methods defined for the MFINFO element.
  /**
   * Returns the first MFINFO element.
   * 
   * @return The first MFINFO element or null if it does not exist.
   */
  public MFINFO getMFINFO()
  {
    // The child is looked up first as a plain element, then as an element group. Null comes back
    // only when neither lookup yields an MFINFO.
    MFINFO elt = (MFINFO) getElement("MFINFO");
    if (elt != null)
    {
      return elt;
    }
    ElementGroup group = getElementGroup("MFINFO");
    if (group != null && group instanceof MFINFO)
    {
      return (MFINFO) getElementGroup("MFINFO");
    }
    else
    {
      return null;
    }
  }

  /**
   * Sets the first MFINFO element or adds a new MFINFO element.
   * 
   * @param elt
   *          The new MFINFO element.
   * @return This object.
   */
  public SecurityInfo setMFINFO(MFINFO elt)
  {
    // Returns this so calls can be chained.
    setElementGroup(elt);
    return this;
  }

  /**
   * Creates a new MFINFO element.
   * 
   * @return The new MFINFO element.
   */
  public MFINFO createMFINFO()
  {
    // The cast relies on the factory producing an MFINFO for this name. The new element is
    // attached through setMFINFO before it is returned, so the caller gets an element this object
    // already holds.
    MFINFO elt = (MFINFO) factory.createElement("MFINFO");
    setMFINFO(elt);
    return elt;
  }

  // Methods defined for the STOCKINFO element.
  /**
   * Returns the first STOCKINFO element.
   * 
   * @return The first STOCKINFO element or null if it does not exist.
   */
  public STOCKINFO getSTOCKINFO()
  {
    // Same two-step lookup as getMFINFO: plain element first, then element group.
    STOCKINFO elt = (STOCKINFO) getElement("STOCKINFO");
    if (elt != null)
    {
      return elt;
    }
    ElementGroup group = getElementGroup("STOCKINFO");
    if (group != null && group instanceof STOCKINFO)
    {
      return (STOCKINFO) getElementGroup("STOCKINFO");
    }
    else
    {
      return null;
    }
  }

  /**
   * Sets the first STOCKINFO element or adds a new STOCKINFO element.
   * 
   * @param elt
   *          The new STOCKINFO element.
   * @return This object.
   */
  public SecurityInfo setSTOCKINFO(STOCKINFO elt)
  {
    setElementGroup(elt);
    return this;
  }

  /**
   * Creates a new STOCKINFO element.
   * 
   * @return The new STOCKINFO element.
   */
  public STOCKINFO createSTOCKINFO()
  {
    // Attached through setSTOCKINFO before being returned.
    STOCKINFO elt = (STOCKINFO) factory.createElement("STOCKINFO");
    setSTOCKINFO(elt);
    return elt;
  }

  // Methods defined for the OPTINFO element.
  /**
   * Returns the first OPTINFO element.
   * 
   * @return The first OPTINFO element or null if it does not exist.
   */
  public OPTINFO getOPTINFO()
  {
    // Same two-step lookup as getMFINFO.
    OPTINFO elt = (OPTINFO) getElement("OPTINFO");
    if (elt != null)
    {
      return elt;
    }
    ElementGroup group = getElementGroup("OPTINFO");
    if (group != null && group instanceof OPTINFO)
    {
      return (OPTINFO) getElementGroup("OPTINFO");
    }
    else
    {
      return null;
    }
  }

  /**
   * Sets the first OPTINFO element or adds a new OPTINFO element.
   * 
   * @param elt
   *          The new OPTINFO element.
   * @return This object.
   */
  public SecurityInfo setOPTINFO(OPTINFO elt)
  {
    setElementGroup(elt);
    return this;
  }

  /**
   * Creates a new OPTINFO element.
   * 
   * @return The new OPTINFO element.
   */
  public OPTINFO createOPTINFO()
  {
    OPTINFO elt = (OPTINFO) factory.createElement("OPTINFO");
    setOPTINFO(elt);
    return elt;
  }

  // Methods defined for the DEBTINFO element.
  /**
   * Returns the first DEBTINFO element.
   * 
   * @return The first DEBTINFO element or null if it does not exist.
   */
  public DEBTINFO getDEBTINFO()
  {
    // Same two-step lookup as getMFINFO.
    DEBTINFO elt = (DEBTINFO) getElement("DEBTINFO");
    if (elt != null)
    {
      return elt;
    }
    ElementGroup group = getElementGroup("DEBTINFO");
    if (group != null && group instanceof DEBTINFO)
    {
      return (DEBTINFO) getElementGroup("DEBTINFO");
    }
    else
    {
      return null;
    }
  }

  /**
   * Sets the first DEBTINFO element or adds a new DEBTINFO element.
   * 
   * @param elt
   *          The new DEBTINFO element.
   * @return This object.
   */
  public SecurityInfo setDEBTINFO(DEBTINFO elt)
  {
    setElementGroup(elt);
    return this;
  }

  /**
   * Creates a new DEBTINFO element.
   * 
   * @return The new DEBTINFO element.
   */
  public DEBTINFO createDEBTINFO()
  {
    DEBTINFO elt = (DEBTINFO) factory.createElement("DEBTINFO");
    setDEBTINFO(elt);
    return elt;
  }

  // Methods defined for the OTHERINFO element.
  /**
   * Returns the first OTHERINFO element.
   * 
   * @return The first OTHERINFO element or null if it does not exist.
   */
  public OTHERINFO getOTHERINFO()
  {
    // Same two-step lookup as getMFINFO.
    OTHERINFO elt = (OTHERINFO) getElement("OTHERINFO");
    if (elt != null)
    {
      return elt;
    }
    ElementGroup group = getElementGroup("OTHERINFO");
    if (group != null && group instanceof OTHERINFO)
    {
      return (OTHERINFO) getElementGroup("OTHERINFO");
    }
    else
    {
      return null;
    }
  }

  /**
   * Sets the first OTHERINFO element or adds a new OTHERINFO element.
   * 
   * @param elt
   *          The new OTHERINFO element.
   * @return This object.
   */
  public SecurityInfo setOTHERINFO(OTHERINFO elt)
  {
    setElementGroup(elt);
    return this;
  }

  /**
   * Creates a new OTHERINFO element.
   * 
   * @return The new OTHERINFO element.
   */
  public OTHERINFO createOTHERINFO()
  {
    OTHERINFO elt = (OTHERINFO) factory.createElement("OTHERINFO");
    setOTHERINFO(elt);
    return elt;
  }

  /**
   * Protected constructor method. Should only be used by Factory generated code
   */
  protected SecurityInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
  }

  public NodeSet selectNodes(String xpath) throws ParseException {
    // Evaluates the expression with this element as the context node. A ParseException from the
    // evaluator reaches the caller unchanged.
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }
}
