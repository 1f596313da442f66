/*
 * Implements FromAccount on the Single base, with a static model group listing four account
 * particles: BANKACCTFROM, CCACCTFROM, INVACCTFROM and PRESACCTFROM. The group is built once when
 * the class loads and is returned by getModelGroup. Each of the four names has a getter that
 * searches elements before groups, a setter that hands the value to the inherited setElementGroup,
 * and a create method that builds the child from the factory and attaches it. selectNodes runs
 * XPath expressions with this element as the context.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.xpath.NodeSet;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class FromAccountImpl extends com.melrolio.sdom2.reference.Single
	implements com.melrolio.psom.signuprq.reference.FromAccount
{
    protected FromAccountImpl(QName qName, com.melrolio.sdom2.Element owner,
	com.melrolio.sdom2.reference.Factory factory)
    {
	super(qName, owner, factory);
    }

    /**
     * Shared across all instances and set only by initModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static
    {
	initModelGroup();
    }

    private static void initModelGroup()
    {
	Factory factory = Factory.getFactory();

	Object alternative = null;
	Object sequence = null;
	Object choice = null;

	Stack listStack = new Stack();
	com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
	List list = null;

	list = new LinkedList();
	listStack.push(list);
	// All four particles have no nested group and take 1,1 as their last two arguments; they
	// differ only in the element name.
	QName bANKACCTFROMQName = factory.getGlobalElementQName("BANKACCTFROM");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    bANKACCTFROMQName, null, 1, 1));
	QName cCACCTFROMQName = factory.getGlobalElementQName("CCACCTFROM");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    cCACCTFROMQName, null, 1, 1));
	QName iNVACCTFROMQName = factory.getGlobalElementQName("INVACCTFROM");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    iNVACCTFROMQName, null, 1, 1));
	QName pRESACCTFROMQName = factory.getGlobalElementQName("PRESACCTFROM");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    pRESACCTFROMQName, null, 1, 1));
	// This group is built with 1 as its second argument, while the groups in the other classes
	// here use 0.
	modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,
	    (byte) 1);

	com.melrolio.psom.signuprq.reference.impl.FromAccountImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup()
    {
	return modelGroup;
    }



    // <editor-fold defaultstate="collapsed" desc=" Java Beans Style Accessor Methods ">
    public com.melrolio.psom.signuprq.reference.BANKACCTFROM getBANKACCTFROM()
    {
	    Element retVal = null;
	    ElementGroup retGroup = null;

	    // The child is looked up as an element first, then as a group that must implement
	    // BANKACCTFROM; otherwise the result is null.
	    if((retVal = getElement("BANKACCTFROM")) != null)
	    {
		    return (com.melrolio.psom.signuprq.reference.BANKACCTFROM) retVal;
	    }
	    else if (((retGroup = getElementGroup("BANKACCTFROM")) != null) &&
		(retGroup instanceof com.melrolio.psom.signuprq.reference.BANKACCTFROM))
	    {
		    return (com.melrolio.psom.signuprq.reference.BANKACCTFROM)
			getElementGroup("BANKACCTFROM");
	    }
	    return null;
    }


    public com.melrolio.psom.signuprq.reference.CCACCTFROM getCCACCTFROM()
    {
	    Element retVal = null;
	    ElementGroup retGroup = null;

	    // Same two-step lookup for CCACCTFROM; INVACCTFROM and PRESACCTFROM below follow it too,
	    // each returning null when no match of the right type exists.
	    if((retVal = getElement("CCACCTFROM")) != null)
	    {
		    return (com.melrolio.psom.signuprq.reference.CCACCTFROM) retVal;
	    }
	    else if (((retGroup = getElementGroup("CCACCTFROM")) != null) &&
		(retGroup instanceof com.melrolio.psom.signuprq.reference.CCACCTFROM))
	    {
		    return (com.melrolio.psom.signuprq.reference.CCACCTFROM)
			getElementGroup("CCACCTFROM");
	    }
	    return null;
    }


    public com.melrolio.psom.signuprq.reference.INVACCTFROM getINVACCTFROM()
    {
	    Element retVal = null;
	    ElementGroup retGroup = null;

	    if((retVal = getElement("INVACCTFROM")) != null)
	    {
		    return (com.melrolio.psom.signuprq.reference.INVACCTFROM) retVal;
	    }
	    else if (((retGroup = getElementGroup("INVACCTFROM")) != null) &&
		(retGroup instanceof com.melrolio.psom.signuprq.reference.INVACCTFROM))
	    {
		    return (com.melrolio.psom.signuprq.reference.INVACCTFROM)
			getElementGroup("INVACCTFROM");
	    }
	    return null;
    }


    public com.melrolio.psom.signuprq.reference.PRESACCTFROM getPRESACCTFROM()
    {
	    Element retVal = null;
	    ElementGroup retGroup = null;

	    if((retVal = getElement("PRESACCTFROM")) != null)
	    {
		    return (com.melrolio.psom.signuprq.reference.PRESACCTFROM) retVal;
	    }
	    else if (((retGroup = getElementGroup("PRESACCTFROM")) != null) &&
		(retGroup instanceof com.melrolio.psom.signuprq.reference.PRESACCTFROM))
	    {
		    return (com.melrolio.psom.signuprq.reference.PRESACCTFROM)
			getElementGroup("PRESACCTFROM");
	    }
	    return null;
    }


    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Mutator Methods ">
    public com.melrolio.psom.signuprq.reference.FromAccount setBANKACCTFROM(
	com.melrolio.psom.signuprq.reference.BANKACCTFROM value)
    {
	// Only the value is passed, and the inherited setElementGroup decides how it is placed; this
	// is returned for chaining.
	setElementGroup(value);
	return this;
    }

    public com.melrolio.psom.signuprq.reference.FromAccount setCCACCTFROM(
	com.melrolio.psom.signuprq.reference.CCACCTFROM value)
    {
	setElementGroup(value);
	return this;
    }

    public com.melrolio.psom.signuprq.reference.FromAccount setINVACCTFROM(
	com.melrolio.psom.signuprq.reference.INVACCTFROM value)
    {
	setElementGroup(value);
	return this;
    }

    public com.melrolio.psom.signuprq.reference.FromAccount setPRESACCTFROM(
	com.melrolio.psom.signuprq.reference.PRESACCTFROM value)
    {
	setElementGroup(value);
	return this;
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Factory Methods ">
    public com.melrolio.psom.signuprq.reference.BANKACCTFROM createBANKACCTFROM()
    {
	// The factory builds the child by its global name, and the setter attaches it before return,
	// so the caller gets an already attached child.
	com.melrolio.psom.signuprq.reference.BANKACCTFROM childElement =
	    (com.melrolio.psom.signuprq.reference.BANKACCTFROM) factory.createElement(
	    "BANKACCTFROM");
	setBANKACCTFROM(childElement);
	return childElement;
    }


    public com.melrolio.psom.signuprq.reference.CCACCTFROM createCCACCTFROM()
    {
	com.melrolio.psom.signuprq.reference.CCACCTFROM childElement =
	    (com.melrolio.psom.signuprq.reference.CCACCTFROM) factory.createElement(
	    "CCACCTFROM");
	setCCACCTFROM(childElement);
	return childElement;
    }


    public com.melrolio.psom.signuprq.reference.INVACCTFROM createINVACCTFROM()
    {
	com.melrolio.psom.signuprq.reference.INVACCTFROM childElement =
	    (com.melrolio.psom.signuprq.reference.INVACCTFROM) factory.createElement(
	    "INVACCTFROM");
	setINVACCTFROM(childElement);
	return childElement;
    }


    public com.melrolio.psom.signuprq.reference.PRESACCTFROM createPRESACCTFROM()
    {
	com.melrolio.psom.signuprq.reference.PRESACCTFROM childElement =
	    (com.melrolio.psom.signuprq.reference.PRESACCTFROM) factory.createElement(
	    "PRESACCTFROM");
	setPRESACCTFROM(childElement);
	return childElement;
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" XPath Access Methods ">
    public NodeSet selectNodes(final String expression) throws java.text.ParseException
    {
	// Runs the expression with this node as context through the shared evaluator; a syntax error
	// is reported as java.text.ParseException.
	return Factory.getXPathEvaluator().selectNodes(this, expression);
    }
    // </editor-fold>

}
