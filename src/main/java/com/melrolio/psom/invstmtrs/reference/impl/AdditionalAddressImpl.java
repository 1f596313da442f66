package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AdditionalAddress;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Ordered group of ADDR2 (exactly once) followed by ADDR3 (optional, at most once), as set by the
 * particles' 1,1 and 0,1 occurrence bounds.
 */
public class AdditionalAddressImpl extends com.melrolio.sdom2.reference.OrderedSet implements AdditionalAddress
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
        QName qName = factory.getGlobalElementQName("ADDR2");
        // Create a Particle
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        // Add Particle to the Particle list
        // Create the qname of the element
        qName = factory.getGlobalElementQName("ADDR3");
        // Create a Particle
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        // Particle order in the list is the order the children must appear in.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      }
    
    public ModelGroup getModelGroup()
      {
        return modelGroup;
      }
    
    public String getADDR2()
      {
        Element e = getElement("ADDR2");
        Data el = null;
        if (e != null && e instanceof Data) el = (Data) e;
        Object d = null;
        if (el != null) d = el.getData();
        // Returns null when ADDR2 is absent or is not a Data element. getADDR3 follows the same
        // rule.
        return (String)d;
      }
    
    public String getADDR3()
      {
        Element e = getElement("ADDR3");
        Data el = null;
        if (e != null && e instanceof Data) el = (Data) e;
        Object d = null;
        if (el != null) d = el.getData();
        return (String)d;
      }
 
    public com.melrolio.psom.invstmtrs.reference.ADDR2 getADDR2Element()
      {
        // Returns null when the child is absent.
        return (com.melrolio.psom.invstmtrs.reference.ADDR2) getElement("ADDR2");
      }
    
    public com.melrolio.psom.invstmtrs.reference.ADDR3 getADDR3Element()
      {
        return (com.melrolio.psom.invstmtrs.reference.ADDR3) getElement("ADDR3");
      }
  
    public com.melrolio.psom.invstmtrs.reference.AdditionalAddress setADDR2(String value)
      {
        Element e = getElement("ADDR2");
        DataElement el = null;
        if (e != null && e instanceof DataElement) el = (DataElement) e;
        boolean makeElement = el == null;
        // The child is added only when no DataElement exists, so repeated calls overwrite the
        // value instead of adding more ADDR2 elements.
        if (makeElement) el = (DataElement)addElement("ADDR2");
        el.setData(value);
        return this;
      }
    
    public com.melrolio.psom.invstmtrs.reference.AdditionalAddress setADDR3(String value)
      {
        Element e = getElement("ADDR3");
        DataElement el = null;
        if (e != null && e instanceof DataElement) el = (DataElement) e;
        boolean makeElement = el == null;
        if (makeElement) el = (DataElement)addElement("ADDR3");
        el.setData(value);
        return this;
      }
    
    
    
    
    
    
    
    protected AdditionalAddressImpl(QName qname, Element parent,
            com.melrolio.sdom2.reference.Factory factory)
      {
        // After the superclass setup, one group per child is appended in model order, each created
        // with type OCCURRENCE_SEQUENCE. AddressImpl.createElementGroup checks for that value.
        super(qname, parent, factory);
        // For each element create a reference to this tree ElementGroup
        append(factory.createElementGroup("ADDR2", 
            ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        // For each element create a reference to this tree ElementGroup
        append(factory.createElementGroup("ADDR3", 
            ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      }
    
    
    public NodeSet selectNodes(String xpathExpression) throws ParseException
    {
        // Evaluates the expression with this group as the context node. A ParseException from the
        // evaluator propagates to the caller.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
    
static
  {
    initModelGroup();
  }
    
  }
