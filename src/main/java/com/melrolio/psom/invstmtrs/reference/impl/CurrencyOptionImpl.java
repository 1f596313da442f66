/*
 * Typed wrapper over a content model with two child elements, CURRENCY and ORIGCURRENCY. The
 * particle list is built once in a static block, and every instance shares it through
 * getModelGroup. Getters look a child up first as an element and then as an element group. Setters
 * and the create methods attach children through the inherited setElementGroup, returning this so
 * calls can be chained. XPath queries use the instance as their context node.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.CurrencyOption;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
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

public class CurrencyOptionImpl
extends Single
implements CurrencyOption
{

	private static ModelGroup modelGroup = null;

	/**
	 * Runs once at class load, so the shared model group exists before any instance can call
	 * getModelGroup.
	 */
	static
	{
		initModelGroup();
	}


	private static void initModelGroup() {

		Factory factory = Factory.getFactory();
		QName qName = null;
		QName globalElementParticle = null;
		QName globalGroupParticle = null;
		Stack modelGroupStack = new Stack();
		List particles = new LinkedList();
		modelGroupStack.push(particles);


		// CURRENCY
		qName = factory.getGlobalElementQName("CURRENCY");
		// Particles are appended in order, CURRENCY first and then ORIGCURRENCY, and this list
		// becomes the model group below.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)'\000',qName,null,1,1));

		// ORIGCURRENCY
		qName = factory.getGlobalElementQName("ORIGCURRENCY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)'\000',qName,null,1,1));


		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,(byte)'\001');
	}



	public ModelGroup getModelGroup() {
		return modelGroup;
	}


	/**
	 * Returns null when neither lookup finds a CURRENCY, including when a group under that name is
	 * some other type; getORIGCURRENCY follows the same rule.
	 */
	public CURRENCY getCURRENCY() {
		CURRENCY element = (CURRENCY)getElement("CURRENCY");
		if(element != null){ return element; }
		ElementGroup elemGroup = getElementGroup("CURRENCY");
		return (elemGroup != null && elemGroup instanceof CURRENCY) ? (CURRENCY)getElementGroup("CURRENCY") : null;
	}

	public ORIGCURRENCY getORIGCURRENCY() {
		ORIGCURRENCY element = (ORIGCURRENCY)getElement("ORIGCURRENCY");
		if(element != null){ return element; }
		ElementGroup elemGroup = getElementGroup("ORIGCURRENCY");
		return (elemGroup != null && elemGroup instanceof ORIGCURRENCY) ? (ORIGCURRENCY)getElementGroup("ORIGCURRENCY") : null;
	}


	/**
	 * Hands the element straight to setElementGroup and returns this so calls can be chained.
	 */
	public CurrencyOption setCURRENCY(CURRENCY elem) {
		setElementGroup(elem);
		return this;
	}

	public CurrencyOption setORIGCURRENCY(ORIGCURRENCY elem) {
		setElementGroup(elem);
		return this;
	}


	/**
	 * Creates the child by name through the inherited factory and attaches it via setCURRENCY
	 * before returning it, so the caller can fill in the attached element directly.
	 */
	public CURRENCY createCURRENCY()
	{
		CURRENCY elem = (CURRENCY) factory.createElement("CURRENCY");
		setCURRENCY(elem);
		return elem;
	}

	public ORIGCURRENCY createORIGCURRENCY()
	{
		ORIGCURRENCY elem = (ORIGCURRENCY) factory.createElement("ORIGCURRENCY");
		setORIGCURRENCY(elem);
		return elem;
	}


    protected CurrencyOptionImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){ super(qName,parent,factory); }

	// XPath selection

	public NodeSet selectNodes(String expression)
	throws ParseException
	{
		// A malformed expression surfaces as the declared ParseException.
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}
}
