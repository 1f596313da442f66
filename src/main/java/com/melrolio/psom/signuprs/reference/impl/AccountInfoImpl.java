/*
 * Models an element whose children are BANKACCTINFO, CCACCTINFO, BPACCTINFO, INVACCTINFO and
 * PRESACCTINFO, described by a static model group built once at class load. Each of the five kinds
 * has a getter that looks first for a child element and then for an element group of that name.
 * Each also has a setter that hands the value to setElementGroup, and a create method that asks
 * the factory for a new element of that name and installs it through the setter. selectNodes lets
 * callers query this element with a relative XPath.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.AccountInfo;
import com.melrolio.psom.signuprs.reference.BANKACCTINFO;
import com.melrolio.psom.signuprs.reference.BPACCTINFO;
import com.melrolio.psom.signuprs.reference.CCACCTINFO;
import com.melrolio.psom.signuprs.reference.INVACCTINFO;
import com.melrolio.psom.signuprs.reference.PRESACCTINFO;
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
 * Element AccountInfo
 */
public class AccountInfoImpl extends Single implements AccountInfo {

	private static ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory reffactoryGen = Factory.getFactory();
		List particleList = null;
		Stack particleListStack = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		Stack particleListStackGen = new Stack();
		List particleListGen = new LinkedList();
		// The root list is pushed so that each particle below is appended to it through peek. No
		// nested group is opened, so this one list is all the stack ever holds.
		particleListStackGen.push(particleListGen);
		QName gQName;
		// Each particle refers to the QName that the factory returns for the named global element,
		// rather than to a locally built name.
		gQName = reffactoryGen.getGlobalElementQName("BANKACCTINFO");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);
		gQName = reffactoryGen.getGlobalElementQName("CCACCTINFO");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);
		gQName = reffactoryGen.getGlobalElementQName("BPACCTINFO");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);
		gQName = reffactoryGen.getGlobalElementQName("INVACCTINFO");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);
		gQName = reffactoryGen.getGlobalElementQName("PRESACCTINFO");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);

		// This group is built with (byte) 1, where the sibling classes here pass (byte) 0. Its
		// five particles stay in the order they were added: BANKACCTINFO, CCACCTINFO, BPACCTINFO,
		// INVACCTINFO, PRESACCTINFO.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
				particleListGen, (byte) 1);
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public BANKACCTINFO getBANKACCTINFO() {
		// The cast comes before the null check, so a child of another type under this name throws
		// ClassCastException instead of falling through to the group lookup.
		BANKACCTINFO element = (BANKACCTINFO) getElement("BANKACCTINFO");
		if (element != null) {
			return element;
		}
		// The fallback accepts an element group of that name only if it implements BANKACCTINFO;
		// any other group, or none, yields null. The group is fetched a second time for the return
		// value.
		ElementGroup eg = getElementGroup("BANKACCTINFO");
		if (eg != null && eg instanceof BANKACCTINFO) {
			return (BANKACCTINFO) getElementGroup("BANKACCTINFO");
		} else {
			return null;
		}
	}

	public CCACCTINFO getCCACCTINFO() {
		CCACCTINFO element = (CCACCTINFO) getElement("CCACCTINFO");
		if (element != null) {
			return element;
		}
		ElementGroup eg = getElementGroup("CCACCTINFO");
		if (eg != null && eg instanceof CCACCTINFO) {
			return (CCACCTINFO) getElementGroup("CCACCTINFO");
		} else {
			return null;
		}
	}

	public BPACCTINFO getBPACCTINFO() {
		BPACCTINFO element = (BPACCTINFO) getElement("BPACCTINFO");
		if (element != null) {
			return element;
		}
		ElementGroup eg = getElementGroup("BPACCTINFO");
		if (eg != null && eg instanceof BPACCTINFO) {
			return (BPACCTINFO) getElementGroup("BPACCTINFO");
		} else {
			return null;
		}
	}

	public INVACCTINFO getINVACCTINFO() {
		INVACCTINFO element = (INVACCTINFO) getElement("INVACCTINFO");
		if (element != null) {
			return element;
		}
		ElementGroup eg = getElementGroup("INVACCTINFO");
		if (eg != null && eg instanceof INVACCTINFO) {
			return (INVACCTINFO) getElementGroup("INVACCTINFO");
		} else {
			return null;
		}
	}

	public PRESACCTINFO getPRESACCTINFO() {
		PRESACCTINFO element = (PRESACCTINFO) getElement("PRESACCTINFO");
		if (element != null) {
			return element;
		}
		ElementGroup eg = getElementGroup("PRESACCTINFO");
		if (eg != null && eg instanceof PRESACCTINFO) {
			return (PRESACCTINFO) getElementGroup("PRESACCTINFO");
		} else {
			return null;
		}
	}

	public AccountInfo setBANKACCTINFO(BANKACCTINFO value) {
		// Every setter here makes this same call. setElementGroup receives only the value, so
		// where the value goes is decided from the value itself, not from which setter was used.
		setElementGroup(value);
		return (AccountInfo) this;
	}

	public AccountInfo setCCACCTINFO(CCACCTINFO value) {
		setElementGroup(value);
		return (AccountInfo) this;
	}

	public AccountInfo setBPACCTINFO(BPACCTINFO value) {
		setElementGroup(value);
		return (AccountInfo) this;
	}

	public AccountInfo setINVACCTINFO(INVACCTINFO value) {
		setElementGroup(value);
		return (AccountInfo) this;
	}

	public AccountInfo setPRESACCTINFO(PRESACCTINFO value) {
		setElementGroup(value);
		return (AccountInfo) this;
	}

	public BANKACCTINFO createBANKACCTINFO() {
		// The factory creates the element by local name, and the cast throws ClassCastException if
		// the factory returns another type. The new element is attached through the setter before
		// it is returned, so the caller fills in a child that is already in place.
		BANKACCTINFO value = (BANKACCTINFO) factory
				.createElement("BANKACCTINFO");
		setBANKACCTINFO(value);
		return value;
	}

	public CCACCTINFO createCCACCTINFO() {
		CCACCTINFO value = (CCACCTINFO) factory.createElement("CCACCTINFO");
		setCCACCTINFO(value);
		return value;
	}

	public BPACCTINFO createBPACCTINFO() {
		BPACCTINFO value = (BPACCTINFO) factory.createElement("BPACCTINFO");
		setBPACCTINFO(value);
		return value;
	}

	public INVACCTINFO createINVACCTINFO() {
		INVACCTINFO value = (INVACCTINFO) factory.createElement("INVACCTINFO");
		setINVACCTINFO(value);
		return value;
	}

	public PRESACCTINFO createPRESACCTINFO() {
		PRESACCTINFO value = (PRESACCTINFO) factory
				.createElement("PRESACCTINFO");
		setPRESACCTINFO(value);
		return value;
	}

	// Constructors
	protected AccountInfoImpl(QName qNameA, Element element,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qNameA, element, factory);
	}

	public NodeSet selectNodes(String relXPath) throws ParseException {
		// Evaluation uses this element as the context node and the evaluator obtained from
		// Factory. The declared ParseException reaches the caller unchanged.
		return Factory.getXPathEvaluator().selectNodes(this, relXPath);
	}

}
