/*
 * Element with four kinds of account child: BANKACCTTO, CCACCTTO, INVACCTTO and PRESACCTTO. A
 * class-wide model group of four element particles is built when the class loads. Each getter
 * looks a child up by name, first as an element and then as an element group. Setters pass the
 * child to setElementGroup, and each create method has the factory build the child by name before
 * attaching it through the matching setter. selectNodes runs XPath queries with this element as
 * the context node.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.BANKACCTTO;
import com.melrolio.psom.signuprs.reference.CCACCTTO;
import com.melrolio.psom.signuprs.reference.INVACCTTO;
import com.melrolio.psom.signuprs.reference.PRESACCTTO;
import com.melrolio.psom.signuprs.reference.ToAccount;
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

public class ToAccountImpl extends Single implements ToAccount
{

	/**
	 * Shared by all instances and assigned once, from the static initializer.
	 */
	private static ModelGroup modelGroup = null;	// model group for this element

	static
	{
		initModelGroup();
	}

		private static void initModelGroup()
		{

		boolean mixed = false;
		boolean anon = false;
		Integer minOccurs = null;
		Integer maxOccurs = null;
		Factory factory = Factory.getFactory();
		QName tempQName = null;
		Stack tempStack = new Stack();
		List l = new LinkedList();
		tempStack.push(l);

		//ElementParticle ToAccount.BANKACCTTO
		tempQName = factory.getGlobalElementQName("BANKACCTTO");
		l.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(((byte)0), tempQName, null, 1, 1));
		//ElementParticle ToAccount.CCACCTTO
		tempQName = factory.getGlobalElementQName("CCACCTTO");
		l.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(((byte)0), tempQName, null, 1, 1));
		//ElementParticle ToAccount.INVACCTTO
		tempQName = factory.getGlobalElementQName("INVACCTTO");
		l.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(((byte)0), tempQName, null, 1, 1));
		//ElementParticle ToAccount.PRESACCTTO
		tempQName = factory.getGlobalElementQName("PRESACCTTO");
		l.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(((byte)0), tempQName, null, 1, 1));



		// Create model group
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup( l, (byte) 1);

		}


	public ModelGroup getModelGroup() {
		return modelGroup;
		}

	public BANKACCTTO getBANKACCTTO() {
		BANKACCTTO p = null;
		// The cast assumes any child element named BANKACCTTO implements BANKACCTTO; a child of
		// another type would throw ClassCastException.
		p = (BANKACCTTO)getElement("BANKACCTTO");
		if(p!=null)return p;
		// With no plain child element, an element group under the same name is returned only if it
		// implements BANKACCTTO; otherwise the result is null.
		ElementGroup parentChoice = getElementGroup("BANKACCTTO");
		if(parentChoice !=null && parentChoice instanceof BANKACCTTO) {
		return (BANKACCTTO)getElementGroup("BANKACCTTO"); }
		return null;}
	public CCACCTTO getCCACCTTO() {
		CCACCTTO p = null;
		// Same two-step lookup as getBANKACCTTO: element first, then a matching element group.
		p = (CCACCTTO)getElement("CCACCTTO");
		if(p!=null)return p;
		ElementGroup parentChoice = getElementGroup("CCACCTTO");
		if(parentChoice !=null && parentChoice instanceof CCACCTTO) {
		return (CCACCTTO)getElementGroup("CCACCTTO"); }
		return null;}
	public INVACCTTO getINVACCTTO() {
		INVACCTTO p = null;
		// Same element-then-group lookup, with the cast to INVACCTTO.
		p = (INVACCTTO)getElement("INVACCTTO");
		if(p!=null)return p;
		ElementGroup parentChoice = getElementGroup("INVACCTTO");
		if(parentChoice !=null && parentChoice instanceof INVACCTTO) {
		return (INVACCTTO)getElementGroup("INVACCTTO"); }
		return null;}
	public PRESACCTTO getPRESACCTTO() {
		PRESACCTTO p = null;
		// Same element-then-group lookup, with the cast to PRESACCTTO.
		p = (PRESACCTTO)getElement("PRESACCTTO");
		if(p!=null)return p;
		ElementGroup parentChoice = getElementGroup("PRESACCTTO");
		if(parentChoice !=null && parentChoice instanceof PRESACCTTO) {
		return (PRESACCTTO)getElementGroup("PRESACCTTO"); }
		return null;}

	public ToAccount setBANKACCTTO(BANKACCTTO child) {
		// setElementGroup receives only the child, so where it is stored depends on the child, not
		// on this method's name; returning this allows chaining.
		setElementGroup(child);
		return this;
	}
	public ToAccount setCCACCTTO(CCACCTTO child) {
		setElementGroup(child);
		return this;
	}
	public ToAccount setINVACCTTO(INVACCTTO child) {
		setElementGroup(child);
		return this;
	}
	public ToAccount setPRESACCTTO(PRESACCTTO child) {
		setElementGroup(child);
		return this;
	}

public BANKACCTTO createBANKACCTTO()
{
	// The cast relies on the factory returning the BANKACCTTO type for that name; the child is
	// attached before it is returned, so callers can fill it in place.
	BANKACCTTO result = (BANKACCTTO)factory.createElement("BANKACCTTO");
	setBANKACCTTO( result);
	return result;
}
public CCACCTTO createCCACCTTO()
{
	// Same build-attach-return sequence for a CCACCTTO child.
	CCACCTTO result = (CCACCTTO)factory.createElement("CCACCTTO");
	setCCACCTTO( result);
	return result;
}
public INVACCTTO createINVACCTTO()
{
	INVACCTTO result = (INVACCTTO)factory.createElement("INVACCTTO");
	setINVACCTTO( result);
	return result;
}
public PRESACCTTO createPRESACCTTO()
{
	PRESACCTTO result = (PRESACCTTO)factory.createElement("PRESACCTTO");
	setPRESACCTTO( result);
	return result;
}

	/**
	 * Constructs an object to represent an XML element.
	 */
	protected ToAccountImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(name, parent, factory);
	}

	public NodeSet selectNodes(String xpathExpression) throws ParseException
	{
		// Delegates to the package factory's XPath evaluator with this element as context; any
		// ParseException reaches the caller.
		return Factory.getXPathEvaluator().selectNodes(this,
								 xpathExpression );
	}

}
