/*
 * Typed wrapper around one XML element whose content model lists seven response elements, from
 * PMTTRNRS through PMTMAILSYNCRS. A static initializer builds that model group once, and every
 * instance shares it. Each child has a matching getter, setter and create method. Getters look for
 * a direct child element first and then for a stored element group of the right type. Setters and
 * create methods store the child through the inherited setElementGroup. XPath queries run with
 * this element as the context node.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTINQTRNRS;
import com.melrolio.psom.billpayrs.reference.PMTMAILSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTMAILTRNRS;
import com.melrolio.psom.billpayrs.reference.PMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTTRNRS;
import com.melrolio.psom.billpayrs.reference.RECPMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.RECPMTTRNRS;
import com.melrolio.psom.billpayrs.reference.Unknown0;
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

public class Unknown0Impl
  extends Single
  implements Unknown0
{
  /**
   * Static and shared by every instance, so changing it affects all Unknown0Impl objects; it stays
   * null only until the static block below has run.
   */
  private static ModelGroup modelGroup = null;
  
  /**
   * Runs once at class load, before any constructor or getModelGroup call, so getModelGroup
   * returns a built group unless this initialization throws.
   */
  static
  {
    initModelGroup();
  }
  
  private static void initModelGroup()
  {
    // The unqualified Factory is the class of that name visible from this package. The create
    // methods use a different object: the inherited factory field, which comes from the
    // constructor argument passed to Single.
    Factory factory = Factory.getFactory();
    
    Object pmtinqtrnrs = null;
    Object pmtmailtrnrs = null;
    Object recpmtsyncrs = null;
    
    Stack groupStack = new Stack();
    // The particles are added in a fixed order, PMTTRNRS first and PMTMAILSYNCRS last, and the
    // group is built from the list in that order; a new child element must be added here as well
    // as given accessors below.
    List particles = new LinkedList();
    groupStack.push(particles);
    

    // Each name is resolved as a global element QName through the factory, so the string must
    // match an element name the factory knows.
    QName name = factory.getGlobalElementQName("PMTTRNRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    

    name = factory.getGlobalElementQName("RECPMTTRNRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    

    name = factory.getGlobalElementQName("PMTINQTRNRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    

    name = factory.getGlobalElementQName("PMTMAILTRNRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    

    name = factory.getGlobalElementQName("PMTSYNCRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    

    name = factory.getGlobalElementQName("RECPMTSYNCRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    

    name = factory.getGlobalElementQName("PMTMAILSYNCRS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, name, null, 1, 1));
    


    // The group is built from the completed list with the group-kind flag given as (byte)1.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)1);
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  /**
   * Looks for a direct child element named PMTTRNRS first. If there is none, it falls back to the
   * element group stored under that name and returns it only when it is a PMTTRNRS; otherwise it
   * returns null. The next six getters follow the same steps for their own names.
   */
  public PMTTRNRS getPMTTRNRS()
  {
    PMTTRNRS el = (PMTTRNRS)getElement("PMTTRNRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("PMTTRNRS");
    if ((gr != null) && ((gr instanceof PMTTRNRS)))
    {
      return (PMTTRNRS)getElementGroup("PMTTRNRS");
    }
    return null;
  }
  
  public RECPMTTRNRS getRECPMTTRNRS()
  {
    RECPMTTRNRS el = (RECPMTTRNRS)getElement("RECPMTTRNRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("RECPMTTRNRS");
    if ((gr != null) && ((gr instanceof RECPMTTRNRS)))
    {
      return (RECPMTTRNRS)getElementGroup("RECPMTTRNRS");
    }
    return null;
  }
  
  public PMTINQTRNRS getPMTINQTRNRS()
  {
    PMTINQTRNRS el = (PMTINQTRNRS)getElement("PMTINQTRNRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("PMTINQTRNRS");
    if ((gr != null) && ((gr instanceof PMTINQTRNRS)))
    {
      return (PMTINQTRNRS)getElementGroup("PMTINQTRNRS");
    }
    return null;
  }
  
  public PMTMAILTRNRS getPMTMAILTRNRS()
  {
    PMTMAILTRNRS el = (PMTMAILTRNRS)getElement("PMTMAILTRNRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("PMTMAILTRNRS");
    if ((gr != null) && ((gr instanceof PMTMAILTRNRS)))
    {
      return (PMTMAILTRNRS)getElementGroup("PMTMAILTRNRS");
    }
    return null;
  }
  
  public PMTSYNCRS getPMTSYNCRS()
  {
    PMTSYNCRS el = (PMTSYNCRS)getElement("PMTSYNCRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("PMTSYNCRS");
    if ((gr != null) && ((gr instanceof PMTSYNCRS)))
    {
      return (PMTSYNCRS)getElementGroup("PMTSYNCRS");
    }
    return null;
  }
  
  public RECPMTSYNCRS getRECPMTSYNCRS()
  {
    RECPMTSYNCRS el = (RECPMTSYNCRS)getElement("RECPMTSYNCRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("RECPMTSYNCRS");
    if ((gr != null) && ((gr instanceof RECPMTSYNCRS)))
    {
      return (RECPMTSYNCRS)getElementGroup("RECPMTSYNCRS");
    }
    return null;
  }
  
  public PMTMAILSYNCRS getPMTMAILSYNCRS()
  {
    PMTMAILSYNCRS el = (PMTMAILSYNCRS)getElement("PMTMAILSYNCRS");
    if (el != null)
    {
      return el;
    }
    ElementGroup gr = getElementGroup("PMTMAILSYNCRS");
    if ((gr != null) && ((gr instanceof PMTMAILSYNCRS)))
    {
      return (PMTMAILSYNCRS)getElementGroup("PMTMAILSYNCRS");
    }
    return null;
  }
  
  /**
   * No name is passed, so setElementGroup must work out the slot from the object it receives.
   * Returning this lets calls be chained; the other six setters work the same way.
   */
  public Unknown0 setPMTTRNRS(PMTTRNRS pmttrnrs)
  {
    setElementGroup(pmttrnrs);
    return this;
  }
  
  public Unknown0 setRECPMTTRNRS(RECPMTTRNRS recpmttrnrs)
  {
    setElementGroup(recpmttrnrs);
    return this;
  }
  
  public Unknown0 setPMTINQTRNRS(PMTINQTRNRS pmtinqtrnrs)
  {
    setElementGroup(pmtinqtrnrs);
    return this;
  }
  
  public Unknown0 setPMTMAILTRNRS(PMTMAILTRNRS pmtmailtrnrs)
  {
    setElementGroup(pmtmailtrnrs);
    return this;
  }
  
  public Unknown0 setPMTSYNCRS(PMTSYNCRS pmtsyncrs)
  {
    setElementGroup(pmtsyncrs);
    return this;
  }
  
  public Unknown0 setRECPMTSYNCRS(RECPMTSYNCRS recpmtsyncrs)
  {
    setElementGroup(recpmtsyncrs);
    return this;
  }
  
  public Unknown0 setPMTMAILSYNCRS(PMTMAILSYNCRS pmtmailsyncrs)
  {
    setElementGroup(pmtmailsyncrs);
    return this;
  }
  
  /**
   * Creates the child through the instance's factory, attaches it with the matching setter, and
   * returns it so the caller can fill it in place. The cast assumes the factory returns a PMTTRNRS
   * for that name; the other create methods follow the same pattern.
   */
  public PMTTRNRS createPMTTRNRS()
  {
    PMTTRNRS pmttrnrs = (PMTTRNRS)factory.createElement("PMTTRNRS");
    setPMTTRNRS(pmttrnrs);
    return pmttrnrs;
  }
  
  public RECPMTTRNRS createRECPMTTRNRS()
  {
    RECPMTTRNRS recpmttrnrs = (RECPMTTRNRS)factory.createElement("RECPMTTRNRS");
    setRECPMTTRNRS(recpmttrnrs);
    return recpmttrnrs;
  }
  
  public PMTINQTRNRS createPMTINQTRNRS()
  {
    PMTINQTRNRS pmtinqtrnrs = (PMTINQTRNRS)factory.createElement("PMTINQTRNRS");
    setPMTINQTRNRS(pmtinqtrnrs);
    return pmtinqtrnrs;
  }
  
  public PMTMAILTRNRS createPMTMAILTRNRS()
  {
    PMTMAILTRNRS pmtmailtrnrs = (PMTMAILTRNRS)factory.createElement("PMTMAILTRNRS");
    setPMTMAILTRNRS(pmtmailtrnrs);
    return pmtmailtrnrs;
  }
  
  public PMTSYNCRS createPMTSYNCRS()
  {
    PMTSYNCRS pmtsyncrs = (PMTSYNCRS)factory.createElement("PMTSYNCRS");
    setPMTSYNCRS(pmtsyncrs);
    return pmtsyncrs;
  }
  
  public RECPMTSYNCRS createRECPMTSYNCRS()
  {
    RECPMTSYNCRS recpmtsyncrs = (RECPMTSYNCRS)factory.createElement("RECPMTSYNCRS");
    setRECPMTSYNCRS(recpmtsyncrs);
    return recpmtsyncrs;
  }
  
  public PMTMAILSYNCRS createPMTMAILSYNCRS()
  {
    PMTMAILSYNCRS pmtmailsyncrs = (PMTMAILSYNCRS)factory.createElement("PMTMAILSYNCRS");
    setPMTMAILSYNCRS(pmtmailsyncrs);
    return pmtmailsyncrs;
  }
  
  /**
   * Protected, so it can be called only from this package or from subclasses; it just hands the
   * name, parent and factory up to Single.
   */
  protected Unknown0Impl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(name, parent, factory);
  }
  
  /**
   * Hands the expression to the shared XPath evaluator with this element as the context node; the
   * declared ParseException propagates from that call unchanged.
   */
  public NodeSet selectNodes(String xpath)
    throws ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }
}
