/*
 * Represents an element whose content is modelled from four account child elements: BANKACCTTO,
 * CCACCTTO, INVACCTTO and PRESACCTTO. The static block builds, when the class loads, one model
 * group with a particle for each of these names, and every instance shares it. Each getter looks
 * its child up first as an element and then as an element group. Each setter hands the child to
 * setElementGroup from Single. Each create method makes a new child through the factory and
 * installs it with the matching setter. selectNodes runs an XPath expression with this node as the
 * context.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.BANKACCTTO;
import com.melrolio.psom.signuprq.reference.CCACCTTO;
import com.melrolio.psom.signuprq.reference.INVACCTTO;
import com.melrolio.psom.signuprq.reference.PRESACCTTO;
import com.melrolio.psom.signuprq.reference.ToAccount;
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

public
class ToAccountImpl
extends Single
implements ToAccount
{

    /**
     * Shared by every instance; it is set once by initModelGroup when the class loads and then
     * returned by getModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static
    {
	initModelGroup();
    }//End static section


    /**
     * Each particle names a global element through factory.getGlobalElementQName and gets the same
     * other arguments, so the four particles differ only in their element name. The finished list
     * is wrapped in a ModelGroup with the byte argument 1, where the text-content classes use 0.
     */
    private static void
    initModelGroup()
    {
	Factory factory = null;
	factory = Factory.getFactory();

	Stack stack = null;
	List particles = null;
	com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

	//Create the stack and put the main sequence on it
	stack = new Stack();
	particles = new LinkedList();
	stack.push(particles);

	//Set up the particle
	particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("BANKACCTTO"),null,1,1);
	particles.add(particle);

	//Set up the particle
	particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("CCACCTTO"),null,1,1);
	particles.add(particle);

	//Set up the particle
	particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("INVACCTTO"),null,1,1);
	particles.add(particle);

	//Set up the particle
	particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("PRESACCTTO"),null,1,1);
	particles.add(particle);

	modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,(byte) 1);
    }//end of:initModelGroup


    public ModelGroup
    getModelGroup()
    {
	return modelGroup;
    }//end of:getModelGroup



				/**
				 * Returns the element found under this name, cast without a type check. Only when
				 * getElement gives null does it try getElementGroup, and it returns that group
				 * only if it is a BANKACCTTO; otherwise it returns null.
				 */
				public BANKACCTTO
				getBANKACCTTO()
				{
					Element element = null;
					ElementGroup elementGroup = null;

					element = getElement("BANKACCTTO");
					if (element != null)
					{
						return (BANKACCTTO) element;
					}

					elementGroup = getElementGroup("BANKACCTTO");
					if (elementGroup != null && elementGroup instanceof BANKACCTTO)
					{
						return (BANKACCTTO) getElementGroup("BANKACCTTO");
					}
					return null;
				}

				/**
				 * Same two-step lookup as getBANKACCTTO, for CCACCTTO.
				 */
				public CCACCTTO
				getCCACCTTO()
				{
					Element element = null;
					ElementGroup elementGroup = null;

					element = getElement("CCACCTTO");
					if (element != null)
					{
						return (CCACCTTO) element;
					}

					elementGroup = getElementGroup("CCACCTTO");
					if (elementGroup != null && elementGroup instanceof CCACCTTO)
					{
						return (CCACCTTO) getElementGroup("CCACCTTO");
					}
					return null;
				}

				/**
				 * Same two-step lookup as getBANKACCTTO, for INVACCTTO.
				 */
				public INVACCTTO
				getINVACCTTO()
				{
					Element element = null;
					ElementGroup elementGroup = null;

					element = getElement("INVACCTTO");
					if (element != null)
					{
						return (INVACCTTO) element;
					}

					elementGroup = getElementGroup("INVACCTTO");
					if (elementGroup != null && elementGroup instanceof INVACCTTO)
					{
						return (INVACCTTO) getElementGroup("INVACCTTO");
					}
					return null;
				}

				/**
				 * Same two-step lookup as getBANKACCTTO, for PRESACCTTO.
				 */
				public PRESACCTTO
				getPRESACCTTO()
				{
					Element element = null;
					ElementGroup elementGroup = null;

					element = getElement("PRESACCTTO");
					if (element != null)
					{
						return (PRESACCTTO) element;
					}

					elementGroup = getElementGroup("PRESACCTTO");
					if (elementGroup != null && elementGroup instanceof PRESACCTTO)
					{
						return (PRESACCTTO) getElementGroup("PRESACCTTO");
					}
					return null;
				}


				/**
				 * Passes the child straight to setElementGroup from Single and returns this node
				 * so calls can be chained. The other three setters work the same way for their own
				 * types.
				 */
				public ToAccount
				setBANKACCTTO(BANKACCTTO bANKACCTTO)
				{
				    //Set the value
					setElementGroup(bANKACCTTO);
				    //Return the object
				    return this;
				}//end of:setBANKACCTTO(BANKACCTTO bANKACCTTO)


				public ToAccount
				setCCACCTTO(CCACCTTO cCACCTTO)
				{
				    //Set the value
					setElementGroup(cCACCTTO);
				    //Return the object
				    return this;
				}//end of:setCCACCTTO(CCACCTTO cCACCTTO)


				public ToAccount
				setINVACCTTO(INVACCTTO iNVACCTTO)
				{
				    //Set the value
					setElementGroup(iNVACCTTO);
				    //Return the object
				    return this;
				}//end of:setINVACCTTO(INVACCTTO iNVACCTTO)


				public ToAccount
				setPRESACCTTO(PRESACCTTO pRESACCTTO)
				{
				    //Set the value
					setElementGroup(pRESACCTTO);
				    //Return the object
				    return this;
				}//end of:setPRESACCTTO(PRESACCTTO pRESACCTTO)


				/**
				 * Creates the child through the factory by element name, installs it with
				 * setBANKACCTTO, and returns it for the caller to fill in. The cast throws
				 * ClassCastException if the factory returns another type.
				 */
				public BANKACCTTO
				createBANKACCTTO()
				{
					BANKACCTTO bANKACCTTO = null;
					bANKACCTTO = (BANKACCTTO) factory.createElement("BANKACCTTO");
					setBANKACCTTO(bANKACCTTO);
					return bANKACCTTO;
				}//end of:createBANKACCTTO()

				/**
				 * Same create-install-return steps as createBANKACCTTO, for CCACCTTO.
				 */
				public CCACCTTO
				createCCACCTTO()
				{
					CCACCTTO cCACCTTO = null;
					cCACCTTO = (CCACCTTO) factory.createElement("CCACCTTO");
					setCCACCTTO(cCACCTTO);
					return cCACCTTO;
				}//end of:createCCACCTTO()

				/**
				 * Same create-install-return steps as createBANKACCTTO, for INVACCTTO.
				 */
				public INVACCTTO
				createINVACCTTO()
				{
					INVACCTTO iNVACCTTO = null;
					iNVACCTTO = (INVACCTTO) factory.createElement("INVACCTTO");
					setINVACCTTO(iNVACCTTO);
					return iNVACCTTO;
				}//end of:createINVACCTTO()

				/**
				 * Same create-install-return steps as createBANKACCTTO, for PRESACCTTO.
				 */
				public PRESACCTTO
				createPRESACCTTO()
				{
					PRESACCTTO pRESACCTTO = null;
					pRESACCTTO = (PRESACCTTO) factory.createElement("PRESACCTTO");
					setPRESACCTTO(pRESACCTTO);
					return pRESACCTTO;
				}//end of:createPRESACCTTO()


    /**
     * Protected, so only code in this package or a subclass can construct it directly.
     */
    protected ToAccountImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
    {
	super(qName,  parentElement,  factory);
    }



    /**
     * Passes the expression to the shared evaluator from Factory.getXPathEvaluator, with this node
     * as the starting point. A ParseException from the expression reaches the caller unchanged.
     */
    public NodeSet
    selectNodes(String xPathExpression)
	throws ParseException
    {
	return Factory.getXPathEvaluator().selectNodes(this,xPathExpression);
    }//end of:selectNodes(String xPathExpression)

}//end of:Class ToAccountImpl
