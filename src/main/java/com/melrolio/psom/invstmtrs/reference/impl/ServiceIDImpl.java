/*
 * Models an ordered element with two text children, SPNAME and SRVRTID, on top of the sdom2
 * OrderedSet. A static block builds one ModelGroup when the class loads, and getModelGroup hands
 * that same instance to every object. The constructor appends one element group per child, in
 * model order. The getters read a child's data and give null when the child is absent. The setters
 * update an existing child or add a new one, then return this so calls can be chained. selectNodes
 * runs an XPath expression with the object as the context node.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SPNAME;
import com.melrolio.psom.invstmtrs.reference.SRVRTID;
import com.melrolio.psom.invstmtrs.reference.ServiceID;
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
 * The implementation class for [  ServiceID ]
 * 
 * @see com.melrolio.psom.invstmtrs.reference.ServiceID
 */
public class ServiceIDImpl extends OrderedSet implements ServiceID
{
  /**
   * Shared by every instance and assigned once by initModelGroup during class initialization, so
   * Factory.getFactory must already work at that point.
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

    //Process element : [  SPNAME ]
    elementQName = factory.getGlobalElementQName("SPNAME");
    // The two particles differ only in the fourth constructor argument: 0 here and 1 for SRVRTID.
    // They go into the list in the order SPNAME, SRVRTID.
    particle    = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementQName, null, 0, 1);
    list.add(particle);

    //Process element : [  SRVRTID ]
    elementQName = factory.getGlobalElementQName("SRVRTID");
    particle    = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementQName, null, 1, 1);
    list.add(particle);

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Gets the value of property [  SPNAME  ]
   */
  public String getSPNAME()
  {
    Object prop = null;
    Data element = null;
    {
      // The result is null when the child is absent or is not a Data node. If the child holds
      // something other than a String, the cast at the return throws ClassCastException.
      Element node = getElement("SPNAME");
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
   * Gets the value of property [  SRVRTID  ]
   */
  public String getSRVRTID()
  {
    Object prop = null;
    Data element = null;
    {
      Element node = getElement("SRVRTID");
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
   * Gets element [  SPNAME ]
   * @return element [  SPNAME ]
   */
  public SPNAME getSPNAMEElement()
  {
    // A lookup that finds nothing yields null. A child of another type makes the cast throw
    // ClassCastException.
    return (SPNAME)getElement("SPNAME");
  }

  /**
   * Gets element [  SRVRTID ]
   * @return element [  SRVRTID ]
   */
  public SRVRTID getSRVRTIDElement()
  {
    return (SRVRTID)getElement("SRVRTID");
  }

  /**
   * Sets the value of property [  SPNAME  ]
   */
  public ServiceID setSPNAME(String value)
  {
    // An existing DataElement child is updated in place. If the child is absent or is not a
    // DataElement, a fresh SPNAME child is added and receives the value.
    Element node = getElement("SPNAME");
    DataElement element = null;
    if(node instanceof DataElement)
    {
      element = (DataElement)node;
    }
    if(element == null)
    {
      element = (DataElement)addElement("SPNAME");
    }
    element.setData(value);

    return this;
  }

  public ServiceID setSRVRTID(String value)
  {
    // Same lookup-or-add rule as setSPNAME, applied to the SRVRTID child.
    Element node = getElement("SRVRTID");
    DataElement element = null;
    if(node instanceof DataElement)
    {
      element = (DataElement)node;
    }
    if(element == null)
    {
      element = (DataElement)addElement("SRVRTID");
    }
    element.setData(value);

    return this;
  }

  protected ServiceIDImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
  {
    // Children are appended in the same order as the particles in the model group. The cast
    // assumes the factory passed in is this package's Factory.
    super(qName, parentElement, factory);
    //create one occurrence of each child
    append( factory.createElementGroup("SPNAME" ,((Factory)factory).getTargetNamespace() ,com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append( factory.createElementGroup("SRVRTID" ,((Factory)factory).getTargetNamespace() ,com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xpathExpr) throws ParseException
  {
    // Delegates to the shared XPath evaluator with this object as the context. Any ParseException
    // from the evaluator reaches the caller unchanged.
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
}
