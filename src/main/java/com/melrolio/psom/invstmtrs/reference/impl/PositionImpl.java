/*
 * Gives typed access to a position element whose model group holds five particles: POSMF,
 * POSSTOCK, POSDEBT, POSOPT and POSOTHER. The group is built once in a static initializer and
 * shared by every instance. Each getter looks for a direct child of its name first, then for an
 * element group of that name that implements the expected type, and returns null when neither is
 * found. Every setter passes its argument to the same setElementGroup call and returns this. Each
 * create method builds the element through the factory and installs it through the matching setter
 * before returning it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.POSDEBT;
import com.melrolio.psom.invstmtrs.reference.POSMF;
import com.melrolio.psom.invstmtrs.reference.POSOPT;
import com.melrolio.psom.invstmtrs.reference.POSOTHER;
import com.melrolio.psom.invstmtrs.reference.POSSTOCK;
import com.melrolio.psom.invstmtrs.reference.Position;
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

public class PositionImpl extends Single implements Position
{
   /**
    * Shared by all instances. It is assigned only in initModelGroup, which the static block runs
    * once.
    */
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
		// The particles are listed as POSMF, POSSTOCK, POSDEBT, POSOPT, POSOTHER, and the model
		// group is built from this list, so reordering these lines changes what it holds.
		particleQName = factory.getGlobalElementQName("POSMF");
		particle = new Particle((byte) 0, particleQName, null, 1, 1);
		particleList.add(particle);
		particleQName = factory.getGlobalElementQName("POSSTOCK");
		particle = new Particle((byte) 0, particleQName, null, 1, 1);
		particleList.add(particle);
		particleQName = factory.getGlobalElementQName("POSDEBT");
		particle = new Particle((byte) 0, particleQName, null, 1, 1);
		particleList.add(particle);
		particleQName = factory.getGlobalElementQName("POSOPT");
		particle = new Particle((byte) 0, particleQName, null, 1, 1);
		particleList.add(particle);
		particleQName = factory.getGlobalElementQName("POSOTHER");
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
	
   public POSMF getPOSMF()
   {
      Element currentElement;
      
      currentElement = getElement("POSMF");
      // For example, if this element has a POSMF child, that child is returned cast to POSMF. If
      // not, but the POSMF element group implements POSMF, that group is returned; otherwise the
      // result is null. The direct cast throws ClassCastException if the child does not implement
      // POSMF.
      if (currentElement != null)
         return (POSMF)currentElement;
		else
		{
			ElementGroup elementGroup = getElementGroup("POSMF");
			
			if (elementGroup != null && elementGroup instanceof POSMF)
				return (POSMF)getElementGroup("POSMF");
		}
      return null;
   }
   
   
   public POSSTOCK getPOSSTOCK()
   {
      Element currentElement;
      
      currentElement = getElement("POSSTOCK");
      if (currentElement != null)
         return (POSSTOCK)currentElement;
		else
		{
			ElementGroup elementGroup = getElementGroup("POSSTOCK");
			
			if (elementGroup != null && elementGroup instanceof POSSTOCK)
				return (POSSTOCK)getElementGroup("POSSTOCK");
		}
      return null;
   }
   
   
   public POSDEBT getPOSDEBT()
   {
      Element currentElement;
      
      currentElement = getElement("POSDEBT");
      if (currentElement != null)
         return (POSDEBT)currentElement;
		else
		{
			ElementGroup elementGroup = getElementGroup("POSDEBT");
			
			if (elementGroup != null && elementGroup instanceof POSDEBT)
				return (POSDEBT)getElementGroup("POSDEBT");
		}
      return null;
   }
   
   
   public POSOPT getPOSOPT()
   {
      Element currentElement;
      
      currentElement = getElement("POSOPT");
      if (currentElement != null)
         return (POSOPT)currentElement;
		else
		{
			ElementGroup elementGroup = getElementGroup("POSOPT");
			
			if (elementGroup != null && elementGroup instanceof POSOPT)
				return (POSOPT)getElementGroup("POSOPT");
		}
      return null;
   }
   
   
   public POSOTHER getPOSOTHER()
   {
      Element currentElement;
      
      currentElement = getElement("POSOTHER");
      if (currentElement != null)
         return (POSOTHER)currentElement;
		else
		{
			ElementGroup elementGroup = getElementGroup("POSOTHER");
			
			if (elementGroup != null && elementGroup instanceof POSOTHER)
				return (POSOTHER)getElementGroup("POSOTHER");
		}
      return null;
   }
   
   
   public Position setPOSMF(POSMF fieldValue)
   {
      // The setter name does not choose a slot. All five setters make the same setElementGroup
      // call, so only the argument itself decides what is stored.
      setElementGroup(fieldValue);
      return this;
   }
   
   
   public Position setPOSSTOCK(POSSTOCK fieldValue)
   {
      setElementGroup(fieldValue);
      return this;
   }
   
   
   public Position setPOSDEBT(POSDEBT fieldValue)
   {
      setElementGroup(fieldValue);
      return this;
   }
   
   
   public Position setPOSOPT(POSOPT fieldValue)
   {
      setElementGroup(fieldValue);
      return this;
   }
   
   
   public Position setPOSOTHER(POSOTHER fieldValue)
   {
      setElementGroup(fieldValue);
      return this;
   }
   
   
   public POSMF createPOSMF()
   {
      // The created element is passed through setPOSMF before it is returned, so the caller
      // receives an element already set on this position rather than a detached one.
      POSMF createdElement = (POSMF)factory.createElement("POSMF");
      
      setPOSMF(createdElement);
      return createdElement;
   }
   
   
   public POSSTOCK createPOSSTOCK()
   {
      POSSTOCK createdElement = (POSSTOCK)factory.createElement("POSSTOCK");
      
      setPOSSTOCK(createdElement);
      return createdElement;
   }
   
   
   public POSDEBT createPOSDEBT()
   {
      POSDEBT createdElement = (POSDEBT)factory.createElement("POSDEBT");
      
      setPOSDEBT(createdElement);
      return createdElement;
   }
   
   
   public POSOPT createPOSOPT()
   {
      POSOPT createdElement = (POSOPT)factory.createElement("POSOPT");
      
      setPOSOPT(createdElement);
      return createdElement;
   }
   
   
   public POSOTHER createPOSOTHER()
   {
      POSOTHER createdElement = (POSOTHER)factory.createElement("POSOTHER");
      
      setPOSOTHER(createdElement);
      return createdElement;
   }
   
   
      
   protected PositionImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }
   
   
   public NodeSet selectNodes(String expression) throws ParseException
   {
      // Runs the expression with this element as context through the evaluator that
      // Factory.getXPathEvaluator returns. The declared ParseException propagates unchanged from
      // that call.
      return Factory.getXPathEvaluator().selectNodes(this, expression); 
   }
}
