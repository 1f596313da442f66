/*
 * Holds an ordered-set element whose content is an ADDR2 child followed by an optional ADDR3
 * child, each read and written as a String. A static initializer builds one model group shared by
 * all instances, listing ADDR2 with bounds 1,1 and ADDR3 with bounds 0,1. The constructor appends
 * one element group per child name in that same order. The getters and setters then find children
 * by name through getElement, and a setter adds a child only when none usable exists.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.ADDR2;
import com.melrolio.psom.profrs.reference.ADDR3;
import com.melrolio.psom.profrs.reference.AdditionalAddress;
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

public class AdditionalAddressImpl
  extends OrderedSet
  implements AdditionalAddress
{
  /**
   * Set once, while the class loads, and returned unchanged by getModelGroup for every instance.
   */
  private static ModelGroup modelGroup = null;
  
  static
  {
    initModelGroup();
  }
  
  private static void initModelGroup()
  {
    // Factory.getFactory supplies the global QNames for both children, so the factory must be
    // usable before this class is first loaded.
    Factory factory = Factory.getFactory();QName qName = null;QName qName1 = null;QName qName2 = null;Stack stack = new Stack();
    
    List particles = new LinkedList();
    stack.push(particles);
    // Particles keep their list order, so ADDR2 must come before ADDR3 for content to match.
    QName particleQName = factory.getGlobalElementQName("ADDR2");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("ADDR3");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleQName, null, 0, 1));
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  /**
   * Returns null when there is no ADDR2 child or when that child is not a Data; a stored value
   * that is not a String throws ClassCastException.
   */
  public String getADDR2()
  {
    Object localObject1 = null;String str = null;Object localObject2 = null;
    Data localData = null;
    Element localElement = getElement("ADDR2");
    if ((localElement != null) && ((localElement instanceof Data))) {
      localData = (Data)localElement;
    }
    if (localData != null) {
      str = (String)localData.getData();
    }
    return str;
  }
  
  public String getADDR3()
  {
    Object localObject1 = null;String str = null;Object localObject2 = null;
    Data localData = null;
    Element localElement = getElement("ADDR3");
    if ((localElement != null) && ((localElement instanceof Data))) {
      localData = (Data)localElement;
    }
    if (localData != null) {
      str = (String)localData.getData();
    }
    return str;
  }
  
  /**
   * Returns null when the child is absent; a child of another type throws ClassCastException.
   */
  public ADDR2 getADDR2Element()
  {
    return (ADDR2)getElement("ADDR2");
  }
  
  public ADDR3 getADDR3Element()
  {
    return (ADDR3)getElement("ADDR3");
  }
  
  /**
   * An existing DataElement child is reused, so a second call overwrites the first value;
   * otherwise a new ADDR2 child is added. Returns this so calls can be chained.
   */
  public AdditionalAddress setADDR2(String value)
  {
    Element localElement = getElement("ADDR2");
    Object localObject = null;
    if ((localElement instanceof DataElement)) {
      localObject = (DataElement)localElement;
    }
    if (localObject == null) {
      localObject = (DataElement)addElement("ADDR2");
    }
    ((DataElement)localObject).setData(value);
    
    return this;
  }
  
  public AdditionalAddress setADDR3(String value)
  {
    Element localElement = getElement("ADDR3");
    Object localObject = null;
    if ((localElement instanceof DataElement)) {
      localObject = (DataElement)localElement;
    }
    if (localObject == null) {
      localObject = (DataElement)addElement("ADDR3");
    }
    ((DataElement)localObject).setData(value);
    
    return this;
  }
  
  protected AdditionalAddressImpl(QName paramQName, Element paramElement, com.melrolio.sdom2.reference.Factory paramFactory)
  {
    super(paramQName, paramElement, paramFactory);
    
    // The factory argument is cast to this package's Factory to read the target namespace, so
    // another factory type throws ClassCastException.
    append(paramFactory.createElementGroup("ADDR2", ((Factory)paramFactory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    
    append(paramFactory.createElementGroup("ADDR3", ((Factory)paramFactory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
  
  public NodeSet selectNodes(String expression)
    throws ParseException
  {
    // Evaluates the expression with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }
}
