/*
 * Models an ordered element with a TOKEN string child and a LOSTSYNC child that holds a
 * BooleanType, built on the sdom2 OrderedSet. A static block builds one ModelGroup at class load,
 * and every instance returns it from getModelGroup. The constructor appends both children in model
 * order. Each getter unwraps a child's data or gives null when the child is absent. Each setter
 * reuses an existing child or adds one, then returns this for chaining. selectNodes evaluates
 * XPath relative to this object.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.LOSTSYNC;
import com.melrolio.psom.invstmtrs.reference.SyncResponse;
import com.melrolio.psom.invstmtrs.reference.TOKEN;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * The implementation class for [  SyncResponse ]
 * 
 * @see com.melrolio.psom.invstmtrs.reference.SyncResponse
 */
public class SyncResponseImpl extends OrderedSet implements SyncResponse
{
  /**
   * Assigned once during class initialization and shared by all instances. It depends on
   * Factory.getFactory being usable while the class loads.
   */
  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  private static void initModelGroup()
  {
    //Obtain factory used to create schema components for this OrderedSet
    Factory factory = Factory.getFactory();

    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    QName elementQName = null;
    QName groupQName = null;
    //The stack holds the particle list of the model group being built
    Stack stack = new Stack(); 
    List list = new LinkedList();

    stack.push(list);

    //Process element : [  TOKEN ]
    elementQName = factory.getGlobalElementQName("TOKEN");
    // TOKEN gets 1 as the fourth argument and LOSTSYNC gets 0, the reverse of the SPNAME and
    // SRVRTID pair in ServiceIDImpl. TOKEN is listed first.
    particle    = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementQName, null, 1, 1);
    list.add(particle);

    //Process element : [  LOSTSYNC ]
    elementQName = factory.getGlobalElementQName("LOSTSYNC");
    particle    = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementQName, null, 0, 1);
    list.add(particle);

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Gets the value of property [  TOKEN  ]
   */
  public String getTOKEN()
  {
    Object prop = null;
    Data element = null;
    {
      // Gives null when TOKEN is missing or is not a Data node. Non-String data makes the cast
      // throw ClassCastException.
      Element node = getElement("TOKEN");
      element = null;
      if(node != null && node instanceof Data)
      {
        element = (Data)node;
      }
    }
    if(element != null)
    {
      prop = element.getData();
    }
    return (String)prop;
  }

  /**
   * Gets the value of property [  LOSTSYNC  ]
   */
  public BooleanType getLOSTSYNC()
  {
    Object prop = null;
    Data element = null;
    {
      // Returns the stored BooleanType object itself, not a copy made here. A missing or non-Data
      // child gives null.
      Element node = getElement("LOSTSYNC");
      element = null;
      if(node != null && node instanceof Data)
      {
        element = (Data)node;
      }
    }
    if(element != null)
    {
      prop = element.getData();
    }
    return (BooleanType)prop;
  }

  /**
   * Gets element [  TOKEN ]
   * @return element [  TOKEN ]
   */
  public TOKEN getTOKENElement()
  {
    // Returns null if no TOKEN child is found. A child of another type fails the cast.
    return (TOKEN)getElement("TOKEN");
  }

  /**
   * Gets element [  LOSTSYNC ]
   * @return element [  LOSTSYNC ]
   */
  public LOSTSYNC getLOSTSYNCElement()
  {
    return (LOSTSYNC)getElement("LOSTSYNC");
  }

  /**
   * Sets the value of property [  TOKEN  ]
   */
  public SyncResponse setTOKEN(String value)
  {
    // Reuses an existing DataElement child. Otherwise a new TOKEN child is added before the value
    // is stored.
    Element node = getElement("TOKEN");
    DataElement element = null;
    if(node instanceof DataElement)
    {
      element = (DataElement)node;
    }
    if(element == null)
    {
      element = (DataElement)addElement("TOKEN");
    }
    element.setData(value);

    return this;
  }

  /**
   * Sets the value of property [  LOSTSYNC  ]
   */
  public SyncResponse setLOSTSYNC(BooleanType value)
  {
    // Follows the same rule as setTOKEN. The BooleanType is stored as passed, so the caller and
    // the element share one object.
    Element node = getElement("LOSTSYNC");
    DataElement element = null;
    if(node instanceof DataElement)
    {
      element = (DataElement)node;
    }
    if(element == null)
    {
      element = (DataElement)addElement("LOSTSYNC");
    }
    element.setData(value);

    return this;
  }

  protected SyncResponseImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
  {
    // Both children are appended in particle order, TOKEN then LOSTSYNC. The cast requires the
    // factory to be this package's Factory.
    super(qName, parentElement, factory);
    //create one occurrence of each child
    append( factory.createElementGroup("TOKEN" ,((Factory)factory).getTargetNamespace() ,com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append( factory.createElementGroup("LOSTSYNC" ,((Factory)factory).getTargetNamespace() ,com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xpathExpr) throws ParseException
  {
    // Uses the shared XPath evaluator with this object as the context node. A ParseException from
    // the evaluator is passed on to the caller.
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
}
