/*
 * Models the RequestAction element, whose content is built from the global elements SVCADD, SVCCHG
 * and SVCDEL. A model group built once when the class loads describes that content and is shared
 * by every instance through getModelGroup. Each getter looks the child up first as an element and
 * then as an element group. Each setter hands the child to the inherited setElementGroup, and each
 * create method builds the child through the factory before setting it.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.RequestAction;
import com.melrolio.psom.signuprq.reference.SVCADD;
import com.melrolio.psom.signuprq.reference.SVCCHG;
import com.melrolio.psom.signuprq.reference.SVCDEL;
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

/**
 * Implementation of the RequestAction element.
 * 
 */
public class RequestActionImpl extends Single implements RequestAction {
	private static ModelGroup modelGroup = null;
	static {
		// Runs once at class loading, so every instance later sees the same finished model group.
		initModelGroup();
	}

	private static void initModelGroup() {

		Factory factory = Factory.getFactory();

		QName qname = null;

		@SuppressWarnings("rawtypes")
		List<com.melrolio.sdom2.reference.ModelGroup.Particle> list = null;

		Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> stack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();

		list = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();

		// One particle per alternative element
		stack.push(list);
		// Each particle uses the qualified name the factory returns for the global element, and
		// its last two arguments are both 1.
		qname = factory.getGlobalElementQName("SVCADD");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
		qname = factory.getGlobalElementQName("SVCCHG");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
		qname = factory.getGlobalElementQName("SVCDEL");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);

	}

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

/**
 * Checks for a plain child element first and, if there is none, falls back to the element group of
 * that name. The group is returned only if it is also an SVCADD, otherwise null; the other two
 * getters do the same.
 */
public SVCADD getSVCADD() {
	SVCADD e = (SVCADD)getElement("SVCADD");
	if (e != null) return e;

	ElementGroup obj = getElementGroup("SVCADD");
	if (obj != null && obj instanceof SVCADD) return (SVCADD)getElementGroup("SVCADD");

	return null;
}
public SVCCHG getSVCCHG() {
	SVCCHG e = (SVCCHG)getElement("SVCCHG");
	if (e != null) return e;

	ElementGroup obj = getElementGroup("SVCCHG");
	if (obj != null && obj instanceof SVCCHG) return (SVCCHG)getElementGroup("SVCCHG");

	return null;
}
public SVCDEL getSVCDEL() {
	SVCDEL e = (SVCDEL)getElement("SVCDEL");
	if (e != null) return e;

	ElementGroup obj = getElementGroup("SVCDEL");
	if (obj != null && obj instanceof SVCDEL) return (SVCDEL)getElementGroup("SVCDEL");

	return null;
}
/**
 * All three setters pass their argument to the same inherited setElementGroup call and return this
 * so calls can be chained.
 */
public RequestAction setSVCADD(SVCADD element) {
	setElementGroup(element);
	return this;
}
public RequestAction setSVCCHG(SVCCHG element) {
	setElementGroup(element);
	return this;
}
public RequestAction setSVCDEL(SVCDEL element) {
	setElementGroup(element);
	return this;
}
/**
 * The new child is attached through the matching setter before it is returned, so callers get a
 * node that already belongs to this element.
 */
public SVCADD createSVCADD() {
	SVCADD e2 = (SVCADD)factory.createElement("SVCADD");
	setSVCADD(e2);
	return e2;
}
public SVCCHG createSVCCHG() {
	SVCCHG e2 = (SVCCHG)factory.createElement("SVCCHG");
	setSVCCHG(e2);
	return e2;
}
public SVCDEL createSVCDEL() {
	SVCDEL e2 = (SVCDEL)factory.createElement("SVCDEL");
	setSVCDEL(e2);
	return e2;
}
protected RequestActionImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory f) {
	super(qname, parent, f);
}

    /**
     * Evaluates the expression through the shared XPath evaluator, with this node as the context.
     */
    public NodeSet selectNodes(String expression) throws ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

}
