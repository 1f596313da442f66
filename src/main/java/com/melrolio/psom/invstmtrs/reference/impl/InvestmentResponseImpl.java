/*
 * Represents an investment response that holds one of three alternatives, INVSTMTTRNRS,
 * INVMAILTRNRS or INVMAILSYNCRS, on top of the Single base class. A model of those three is built
 * once in the static initialiser and returned by getModelGroup for every instance. Getters look
 * each alternative up by name, first as an element and then as an element group. Setters and
 * create methods store their value through setElementGroup and return for chaining.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVMAILSYNCRS;
import com.melrolio.psom.invstmtrs.reference.INVMAILTRNRS;
import com.melrolio.psom.invstmtrs.reference.INVSTMTTRNRS;
import com.melrolio.psom.invstmtrs.reference.InvestmentResponse;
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

public class InvestmentResponseImpl 
  extends Single 
  implements InvestmentResponse
{
  /**
   * Assigned once by initModelGroup at class load and shared by all instances.
   */
  private static ModelGroup modelGroup = null;
  static
  {
    initModelGroup();
  }
  

  /**
   * Builds one flat list of three element particles, each with bounds 1, 1, and wraps it with
   * group kind 1, the same kind INVTRANLISTImpl uses for its choice list.
   */
  private static void initModelGroup()
  {
    Factory f = Factory.getFactory();
    
    List varList = null;
    List seqList = null;
    List unnestedList = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle = null;
    List ls = null;
    QName qName = null;
    Stack groupStack = new Stack();
    
    // choice
    ls = new LinkedList();
    groupStack.push(ls);
    
    // INVSTMTTRNRS
    qName = f.getGlobalElementQName("INVSTMTTRNRS");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // INVMAILTRNRS
    qName = f.getGlobalElementQName("INVMAILTRNRS");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // INVMAILSYNCRS
    qName = f.getGlobalElementQName("INVMAILSYNCRS");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(ls, (byte) 1);
  } // end initModelGroup
  
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  } // end getModelGroup
  

  public INVSTMTTRNRS getINVSTMTTRNRS()
  {
    // A child element of that name is returned first, and one of another type throws
    // ClassCastException. Otherwise an element group of the same name is returned only if it has
    // the requested type, so a missing or mismatched group gives null.
    INVSTMTTRNRS retVal = (INVSTMTTRNRS)getElement("INVSTMTTRNRS");
    if(retVal != null)
      return retVal;
    ElementGroup ss = getElementGroup("INVSTMTTRNRS");
    if((ss == null) || (!(ss instanceof INVSTMTTRNRS))) 
      return null;
    return (INVSTMTTRNRS)getElementGroup("INVSTMTTRNRS");
  }
  
  public INVMAILTRNRS getINVMAILTRNRS()
  {
    // Same element-then-group lookup as getINVSTMTTRNRS.
    INVMAILTRNRS retVal = (INVMAILTRNRS)getElement("INVMAILTRNRS");
    if(retVal != null)
      return retVal;
    ElementGroup ss = getElementGroup("INVMAILTRNRS");
    if((ss == null) || (!(ss instanceof INVMAILTRNRS))) 
      return null;
    return (INVMAILTRNRS)getElementGroup("INVMAILTRNRS");
  }
  
  public INVMAILSYNCRS getINVMAILSYNCRS()
  {
    // Same element-then-group lookup as getINVSTMTTRNRS.
    INVMAILSYNCRS retVal = (INVMAILSYNCRS)getElement("INVMAILSYNCRS");
    if(retVal != null)
      return retVal;
    ElementGroup ss = getElementGroup("INVMAILSYNCRS");
    if((ss == null) || (!(ss instanceof INVMAILSYNCRS))) 
      return null;
    return (INVMAILSYNCRS)getElementGroup("INVMAILSYNCRS");
  }
  

  public InvestmentResponse setINVSTMTTRNRS(INVSTMTTRNRS value)
  {
    // setElementGroup receives only the value and no name, so all three setters make the identical
    // call.
    setElementGroup(value);
    return this;
  }
  
  public InvestmentResponse setINVMAILTRNRS(INVMAILTRNRS value)
  {
    setElementGroup(value);
    return this;
  }
  
  public InvestmentResponse setINVMAILSYNCRS(INVMAILSYNCRS value)
  {
    setElementGroup(value);
    return this;
  }
  

  public INVSTMTTRNRS createINVSTMTTRNRS()
  {
    // The factory builds the child from its global element name, the matching setter stores it,
    // and the new object is returned for the caller to fill.
    INVSTMTTRNRS retVal = (INVSTMTTRNRS)factory.createElement("INVSTMTTRNRS");
    setINVSTMTTRNRS(retVal);
    return retVal;
  }
  
  public INVMAILTRNRS createINVMAILTRNRS()
  {
    INVMAILTRNRS retVal = (INVMAILTRNRS)factory.createElement("INVMAILTRNRS");
    setINVMAILTRNRS(retVal);
    return retVal;
  }
  
  public INVMAILSYNCRS createINVMAILSYNCRS()
  {
    INVMAILSYNCRS retVal = (INVMAILSYNCRS)factory.createElement("INVMAILSYNCRS");
    setINVMAILSYNCRS(retVal);
    return retVal;
  }
  

  protected InvestmentResponseImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parentNode, factory);
  } // end constructor

  
  public NodeSet selectNodes(String expression)
    throws ParseException
  {
    // Evaluates with this response as the context node, using the evaluator shared through
    // Factory.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  } // end selectNodes
  
  
} // end InvestmentResponseImpl
