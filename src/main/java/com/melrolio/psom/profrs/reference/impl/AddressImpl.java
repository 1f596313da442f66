package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.AdditionalAddress;
import com.melrolio.psom.profrs.reference.Address;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * ADDR1 (exactly once) followed by an optional AdditionalAddress group, which holds ADDR2 and then
 * an optional ADDR3.
 */
public class AddressImpl extends com.melrolio.sdom2.reference.OrderedSet implements Address
  {
    
    private static ModelGroup modelGroup = null;
    
    private static void initModelGroup()
      {
        Factory factory = Factory.getFactory();
        List list = null;
        List list2 = null;
        // Empty ModelGroup stack
        Stack stack = new Stack();
        // Create a Particle list
        list = new LinkedList();
        // Push Particle list onto ModelGroup stack
        stack.push(list);
        // Add Particle to the Particle list
        // Create the qname of the element
        QName qName = factory.getGlobalElementQName("ADDR1");
        // Create a Particle
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        // Push the outer Particle list onto the ModelGroup stack
        if (list != null)
          stack.push(list);
        // Create a Particle list
        list2 = new LinkedList();
        // Add Particle to the Particle list
        // Create the qname of the element
        qName = factory.getGlobalElementQName("ADDR2");
        // Create a Particle
        list2.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        // Add Particle to the Particle list
        // Create the qname of the element
        qName = factory.getGlobalElementQName("ADDR3");
        // Create a Particle
        list2.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        // Create a ModelGroup from the list
        com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(list2, (byte) 0);
        // Pop the outer Particle list from the ModelGroup stack
        if (!stack.empty())
          list = (List) stack.pop();
        else list = null;
        // Add ModelGroup to the Particle list
        // Create a qname for the element
        qName = factory.getGlobalElementQName("AdditionalAddress");
        // The outer list was pushed twice and popped once, so list is the outer list again here.
        // The inner group joins it as a single particle, optional with at most one occurrence.
        if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName, mg, 0, 1));
        // Top-level model: ADDR1 followed by the nested group particle.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      }
    
    public ModelGroup getModelGroup()
      {
        return modelGroup;
      }
    
    public com.melrolio.psom.profrs.reference.AdditionalAddress getAdditionalAddress()
      {
      // Looks for an element child named AdditionalAddress first, then falls back to an element
      // group. Returns null if neither exists or if the group has another type.
      AdditionalAddress ag = (AdditionalAddress) getElement("AdditionalAddress");
        if (ag != null) return ag;
        ElementGroup eg = getElementGroup("AdditionalAddress");
        if (eg != null && eg instanceof com.melrolio.psom.profrs.reference.AdditionalAddress)
          {
          return (com.melrolio.psom.profrs.reference.AdditionalAddress) getElementGroup("AdditionalAddress");
          }
        return null;
      }
    
    public com.melrolio.psom.profrs.reference.Address setAdditionalAddress(com.melrolio.psom.profrs.reference.AdditionalAddress value)
      {
        setElementGroup(value);
        return this;
      }
    
    public com.melrolio.psom.profrs.reference.AdditionalAddress createAdditionalAddress()
      {
        // Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup below build an
        // AdditionalAddressImpl.
        com.melrolio.psom.profrs.reference.AdditionalAddress ag = (com.melrolio.psom.profrs.reference.AdditionalAddress) createElementGroup("AdditionalAddress", ElementGroup.UNKNOWN);
        // The new group is stored on this address before it is returned, so the caller edits the
        // attached group.
        setAdditionalAddress(ag);
        return ag;
      }
    
    public String getADDR1()
      {
        Element e = getElement("ADDR1");
        Data el = null;
        if (e != null && e instanceof Data) el = (Data) e;
        Object d = null;
        if (el != null) d = el.getData();
        return (String)d;
      }
    
    public com.melrolio.psom.profrs.reference.ADDR1 getADDR1Element()
      {
        return (com.melrolio.psom.profrs.reference.ADDR1) getElement("ADDR1");
      }
    
    public com.melrolio.psom.profrs.reference.Address setADDR1(String value)
      {
        Element e = getElement("ADDR1");
        DataElement el = null;
        if (e != null && e instanceof DataElement) el = (DataElement) e;
        boolean makeElement = el == null;
        if (makeElement) el = (DataElement)addElement("ADDR1");
        // The ADDR1 child is created only when missing, so later calls overwrite its value.
        el.setData(value);
        return this;
      }   
    
    
    protected AddressImpl(QName qname, Element parent,
            com.melrolio.sdom2.reference.Factory factory)
      {
        // The appended groups use type OCCURRENCE_SEQUENCE, so createElementGroup sends them to the
        // superclass rather than building an AdditionalAddressImpl.
        super(qname, parent, factory);
        // For each element create a reference to this tree ElementGroup
        append(factory.createElementGroup("ADDR1", 
            ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        // For each element create a reference to this tree ElementGroup
        append(factory.createElementGroup("AdditionalAddress", 
            ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      }
    
  public NodeSet selectNodes(String xpathExpression) throws ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
    
public ElementGroup createElementGroup(String name, int type)
        {
          // Only AdditionalAddress with a type other than OCCURRENCE_SEQUENCE gets the typed implementation.
          // Every other name or type goes to the superclass.
          if (name.equals("AdditionalAddress") && type != ElementGroup.OCCURRENCE_SEQUENCE)
            {
              // The group's qname takes this element's namespace.
              QName qname = this.factory.getQName(name, this.qName.getNamespace());
              // Built without a parent.
              return new AdditionalAddressImpl(qname, /*parent*/null, this.factory);
            }
          else return super.createElementGroup(name, type);
        }
    
static
  {
    initModelGroup();
  }
    
  }
