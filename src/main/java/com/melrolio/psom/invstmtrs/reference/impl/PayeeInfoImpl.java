/*
 * Gives typed access to a payee-info element whose model group lists a NAME particle and then a
 * PAYEE particle. That group is built once in a static initializer and shared by all instances.
 * NAME is a data child read and written as a String, while PAYEE is an element group found through
 * getPAYEE and installed through setPAYEE or createPAYEE. selectNodes runs XPath with this element
 * as context.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.NAME;
import com.melrolio.psom.invstmtrs.reference.PAYEE;
import com.melrolio.psom.invstmtrs.reference.PayeeInfo;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PayeeInfoImpl extends Single implements PayeeInfo
{
   private static ModelGroup modelGroup = null;
   
   static
   {
      initModelGroup();
   }
   
	/* Initlizalize any child model group for this schema element. */
  	private static void initModelGroup()
   {
		Factory factory = Factory.getFactory();
		QName particleQName = null;	//Particle instance qname
		Particle particle = null;		//Particle instance
		ModelGroup childGroup = null;	//Child model group instance
		Stack<List<Particle>> groupStack = new Stack<List<Particle>>();
		List<Particle> particleList = new LinkedList<Particle>();
		
		groupStack.push(particleList);		
		// The list keeps NAME before PAYEE, and the model group is built from the list in that
		// order.
		particleQName = factory.getGlobalElementQName("NAME");
		particle = new Particle((byte) 0, particleQName, null, 1, 1);
		particleList.add(particle);
		particleQName = factory.getGlobalElementQName("PAYEE");
		particle = new Particle((byte) 0, particleQName, null, 1, 1);
		particleList.add(particle);
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);
   }
   
   
	/* Retrieve any model group that governs how this element is domposed
	into children elements. */
  	public ModelGroup getModelGroup()
   {
		return modelGroup;
   }
	
   public PAYEE getPAYEE()
   {
      Element currentElement;
      
      currentElement = getElement("PAYEE");
      // A direct child named PAYEE takes precedence. Only when there is none is an element group
      // of that name checked, and it is returned only if it implements PAYEE; otherwise the result
      // is null.
      if (currentElement != null)
         return (PAYEE)currentElement;
		else
		{
			ElementGroup elementGroup = getElementGroup("PAYEE");
			
			if (elementGroup != null && elementGroup instanceof PAYEE)
				return (PAYEE)getElementGroup("PAYEE");
		}
      return null;
   }
   
   
   public PayeeInfo setPAYEE(PAYEE fieldValue)
   {
      setElementGroup(fieldValue);
      return this;
   }
   
   
   public PAYEE createPAYEE()
   {
      // The new element is passed through setPAYEE before it is returned, so the caller fills in
      // an element already set on this one.
      PAYEE createdElement = (PAYEE)factory.createElement("PAYEE");
      
      setPAYEE(createdElement);
      return createdElement;
   }
   
   public String getNAME()
   {
      Object returnValue = null;
      Data elementValue = null;
      
      Element currentElement = getElement("NAME");
      
      // A NAME child that is not a Data node is treated as missing and gives null. A Data value
      // that is not a String makes the cast below throw ClassCastException.
      if (currentElement != null && currentElement instanceof Data)
         elementValue = (Data)currentElement;
      
      if (elementValue != null)
         returnValue = elementValue.getData();
      return (String)returnValue;
   }
   
   
   public NAME getNAMEElement()
   {
      Element currentElement = getElement("NAME");
      return (NAME)currentElement;
   }
   
   
   public PayeeInfo setNAME(String fieldValue)
   {
      DataElement elementValue = null;
      
      Element currentElement = getElement("NAME");
      
      // An existing NAME child is reused, so repeated calls overwrite one value. If that child is
      // missing or is not a DataElement, addElement creates a new NAME child.
      if (currentElement instanceof DataElement)
         elementValue = (DataElement)currentElement;
      
      if (elementValue == null)
      {
         elementValue = (DataElement)addElement("NAME");
      }
      elementValue.setData(fieldValue);
      return this;
   }
         
   protected PayeeInfoImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }
   
   
   public NodeSet selectNodes(String expression) throws ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this, expression); 
   }
}
