/*
 * Gives one investment transaction node typed access to twenty alternative child kinds, BUYDEBT
 * through TRANSFER, on top of the Single base class. A static initializer builds one ModelGroup
 * that lists the twenty element names in a fixed order, and getModelGroup hands that shared group
 * to every instance. Each kind has three methods. A getter looks the child up first as an element
 * and then as an element group. A setter passes the value to setElementGroup and returns this. A
 * create method asks the instance's factory for a new element and installs it through the matching
 * setter. selectNodes passes XPath expressions to a shared evaluator together with this node.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYDEBT;
import com.melrolio.psom.invstmtrs.reference.BUYMF;
import com.melrolio.psom.invstmtrs.reference.BUYOPT;
import com.melrolio.psom.invstmtrs.reference.BUYOTHER;
import com.melrolio.psom.invstmtrs.reference.BUYSTOCK;
import com.melrolio.psom.invstmtrs.reference.CLOSUREOPT;
import com.melrolio.psom.invstmtrs.reference.INCOME;
import com.melrolio.psom.invstmtrs.reference.INVEXPENSE;
import com.melrolio.psom.invstmtrs.reference.InvestmentTransaction;
import com.melrolio.psom.invstmtrs.reference.JRNLFUND;
import com.melrolio.psom.invstmtrs.reference.JRNLSEC;
import com.melrolio.psom.invstmtrs.reference.MARGININTEREST;
import com.melrolio.psom.invstmtrs.reference.REINVEST;
import com.melrolio.psom.invstmtrs.reference.RETOFCAP;
import com.melrolio.psom.invstmtrs.reference.SELLDEBT;
import com.melrolio.psom.invstmtrs.reference.SELLMF;
import com.melrolio.psom.invstmtrs.reference.SELLOPT;
import com.melrolio.psom.invstmtrs.reference.SELLOTHER;
import com.melrolio.psom.invstmtrs.reference.SELLSTOCK;
import com.melrolio.psom.invstmtrs.reference.SPLIT;
import com.melrolio.psom.invstmtrs.reference.TRANSFER;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * The protected constructor can be called only from this package or a subclass, so other code gets
 * instances through a factory. Every accessor finds its child by a name string, and that string
 * must match one of the names registered in the static model group.
 */
public class InvestmentTransactionImpl extends
		com.melrolio.sdom2.reference.Single implements
		InvestmentTransaction {

	/**
	 * Shared by all instances and written once. Static initializers run in source order, so this
	 * null assignment happens before the static block below fills the field. If the declaration
	 * were moved below that block, it would reset the built group to null.
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;

	static {
		// Runs when the class is initialized. Any exception from the name lookups surfaces as
		// ExceptionInInitializerError and leaves the class unusable for the rest of the run.
		initModelGroup();
	}

	/**
	 * Builds the content model as a flat list of twenty particles, one per transaction kind. Every
	 * particle gets the same constructor arguments except its name, and the list is then wrapped
	 * in a ModelGroup.
	 */
	private static void initModelGroup() {

		// Names are resolved through the static factory accessor rather than an instance's factory
		// field, because no instance exists while the class is being initialized.
		Factory factory = Factory.getFactory();

		com.melrolio.sdom2.GroupParticle groupParticle = null;
		com.melrolio.sdom2.ModelGroup subGroup = null;

		Stack toDo = new Stack();
		List groupPointer = null;

		// A LinkedList keeps insertion order, so the particles appear in the order they are added:
		// BUYDEBT first and TRANSFER twentieth.
		groupPointer = new LinkedList();
		toDo.push(groupPointer);

		
		// Each name is resolved just before its particle is created. The resolved QName is the
		// only argument that differs between the twenty entries.
		com.melrolio.sdom2.QName _name1 = factory.getGlobalElementQName("BUYDEBT");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name1,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name2 = factory.getGlobalElementQName("BUYMF");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name2,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name3 = factory.getGlobalElementQName("BUYOPT");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name3,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name4 = factory.getGlobalElementQName("BUYOTHER");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name4,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name5 = factory.getGlobalElementQName("BUYSTOCK");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name5,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name6 = factory.getGlobalElementQName("CLOSUREOPT");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name6,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name7 = factory.getGlobalElementQName("INCOME");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name7,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name8 = factory.getGlobalElementQName("INVEXPENSE");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name8,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name9 = factory.getGlobalElementQName("JRNLFUND");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name9,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name10 = factory.getGlobalElementQName("JRNLSEC");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name10,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name11 = factory.getGlobalElementQName("MARGININTEREST");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name11,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name12 = factory.getGlobalElementQName("REINVEST");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name12,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name13 = factory.getGlobalElementQName("RETOFCAP");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name13,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name14 = factory.getGlobalElementQName("SELLDEBT");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name14,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name15 = factory.getGlobalElementQName("SELLMF");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name15,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name16 = factory.getGlobalElementQName("SELLOPT");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name16,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name17 = factory.getGlobalElementQName("SELLOTHER");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name17,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name18 = factory.getGlobalElementQName("SELLSTOCK");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name18,
					null,
					1,1));
		
		com.melrolio.sdom2.QName _name19 = factory.getGlobalElementQName("SPLIT");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name19,
					null,
					1,1));
		
		// This is the last entry. A new transaction kind needs a particle here plus a getter,
		// setter and create method below, all using the same name string.
		com.melrolio.sdom2.QName _name20 = factory.getGlobalElementQName("TRANSFER");
		groupPointer.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					_name20,
					null,
					1,1));
		// Assigned only after the list is complete, so the field never holds a group with fewer
		// than twenty particles.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
				groupPointer, (byte) 1);
	}

	/**
	 * Returns the one group built at class initialization, so every instance reports the same
	 * object.
	 */
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Looks the child up in two steps: first as a plain element stored under the name, then as an
	 * element group. A non-null element is returned without consulting the group. The result is
	 * null when neither step yields a BUYDEBT.
	 */
	public BUYDEBT getBUYDEBT() {

		// The cast runs before the null check. A non-null element of another type under this name
		// would therefore raise ClassCastException here instead of falling through to the group
		// lookup.
		BUYDEBT element = (BUYDEBT) this.getElement("BUYDEBT");

		if (element != null)
			return element;

		// Reached only when no element is stored under the name.
		com.melrolio.sdom2.ElementGroup grp = getElementGroup("BUYDEBT");

		// The instanceof test turns a group of any other type into a null result rather than a
		// ClassCastException. For example, a group found under "BUYDEBT" that is not a BUYDEBT
		// makes the method return null.
		if (grp == null || !(grp instanceof BUYDEBT))
			return null;

		// Returns the result of a second lookup by the same name, cast only after the type check
		// above has passed.
		return (BUYDEBT) this.getElementGroup("BUYDEBT");

	}

	/**
	 * Same two-step lookup as getBUYDEBT under the name BUYMF: an element takes precedence over a
	 * group, and null is returned when neither is a BUYMF.
	 */
	public BUYMF getBUYMF() {

		BUYMF element = (BUYMF) this.getElement("BUYMF");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("BUYMF");

		if (grp == null || !(grp instanceof BUYMF))
			return null;

		return (BUYMF) this.getElementGroup("BUYMF");

	}

	public BUYOPT getBUYOPT() {

		BUYOPT element = (BUYOPT) this.getElement("BUYOPT");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("BUYOPT");

		if (grp == null || !(grp instanceof BUYOPT))
			return null;

		return (BUYOPT) this.getElementGroup("BUYOPT");

	}

	public BUYOTHER getBUYOTHER() {

		BUYOTHER element = (BUYOTHER) this.getElement("BUYOTHER");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("BUYOTHER");

		if (grp == null || !(grp instanceof BUYOTHER))
			return null;

		return (BUYOTHER) this.getElementGroup("BUYOTHER");

	}

	public BUYSTOCK getBUYSTOCK() {

		BUYSTOCK element = (BUYSTOCK) this.getElement("BUYSTOCK");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("BUYSTOCK");

		if (grp == null || !(grp instanceof BUYSTOCK))
			return null;

		return (BUYSTOCK) this.getElementGroup("BUYSTOCK");

	}

	/**
	 * Uses the name CLOSUREOPT in all three lookups. If that string and the cast type fell out of
	 * step, the getter would return null or throw instead of finding the child.
	 */
	public CLOSUREOPT getCLOSUREOPT() {

		CLOSUREOPT element = (CLOSUREOPT) this.getElement("CLOSUREOPT");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("CLOSUREOPT");

		if (grp == null || !(grp instanceof CLOSUREOPT))
			return null;

		return (CLOSUREOPT) this.getElementGroup("CLOSUREOPT");

	}

	public INCOME getINCOME() {

		INCOME element = (INCOME) this.getElement("INCOME");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("INCOME");

		if (grp == null || !(grp instanceof INCOME))
			return null;

		return (INCOME) this.getElementGroup("INCOME");

	}

	public INVEXPENSE getINVEXPENSE() {

		INVEXPENSE element = (INVEXPENSE) this.getElement("INVEXPENSE");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("INVEXPENSE");

		if (grp == null || !(grp instanceof INVEXPENSE))
			return null;

		return (INVEXPENSE) this.getElementGroup("INVEXPENSE");

	}

	public JRNLFUND getJRNLFUND() {

		JRNLFUND element = (JRNLFUND) this.getElement("JRNLFUND");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("JRNLFUND");

		if (grp == null || !(grp instanceof JRNLFUND))
			return null;

		return (JRNLFUND) this.getElementGroup("JRNLFUND");

	}

	public JRNLSEC getJRNLSEC() {

		JRNLSEC element = (JRNLSEC) this.getElement("JRNLSEC");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("JRNLSEC");

		if (grp == null || !(grp instanceof JRNLSEC))
			return null;

		return (JRNLSEC) this.getElementGroup("JRNLSEC");

	}

	/**
	 * The element lookup is wrapped over two lines only for length. The flow matches the other
	 * getters.
	 */
	public MARGININTEREST getMARGININTEREST() {

		MARGININTEREST element = (MARGININTEREST) this
				.getElement("MARGININTEREST");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("MARGININTEREST");

		if (grp == null || !(grp instanceof MARGININTEREST))
			return null;

		return (MARGININTEREST) this.getElementGroup("MARGININTEREST");

	}

	public REINVEST getREINVEST() {

		REINVEST element = (REINVEST) this.getElement("REINVEST");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("REINVEST");

		if (grp == null || !(grp instanceof REINVEST))
			return null;

		return (REINVEST) this.getElementGroup("REINVEST");

	}

	public RETOFCAP getRETOFCAP() {

		RETOFCAP element = (RETOFCAP) this.getElement("RETOFCAP");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("RETOFCAP");

		if (grp == null || !(grp instanceof RETOFCAP))
			return null;

		return (RETOFCAP) this.getElementGroup("RETOFCAP");

	}

	public SELLDEBT getSELLDEBT() {

		SELLDEBT element = (SELLDEBT) this.getElement("SELLDEBT");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("SELLDEBT");

		if (grp == null || !(grp instanceof SELLDEBT))
			return null;

		return (SELLDEBT) this.getElementGroup("SELLDEBT");

	}

	public SELLMF getSELLMF() {

		SELLMF element = (SELLMF) this.getElement("SELLMF");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("SELLMF");

		if (grp == null || !(grp instanceof SELLMF))
			return null;

		return (SELLMF) this.getElementGroup("SELLMF");

	}

	public SELLOPT getSELLOPT() {

		SELLOPT element = (SELLOPT) this.getElement("SELLOPT");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("SELLOPT");

		if (grp == null || !(grp instanceof SELLOPT))
			return null;

		return (SELLOPT) this.getElementGroup("SELLOPT");

	}

	public SELLOTHER getSELLOTHER() {

		SELLOTHER element = (SELLOTHER) this.getElement("SELLOTHER");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("SELLOTHER");

		if (grp == null || !(grp instanceof SELLOTHER))
			return null;

		return (SELLOTHER) this.getElementGroup("SELLOTHER");

	}

	public SELLSTOCK getSELLSTOCK() {

		SELLSTOCK element = (SELLSTOCK) this.getElement("SELLSTOCK");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("SELLSTOCK");

		if (grp == null || !(grp instanceof SELLSTOCK))
			return null;

		return (SELLSTOCK) this.getElementGroup("SELLSTOCK");

	}

	public SPLIT getSPLIT() {

		SPLIT element = (SPLIT) this.getElement("SPLIT");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("SPLIT");

		if (grp == null || !(grp instanceof SPLIT))
			return null;

		return (SPLIT) this.getElementGroup("SPLIT");

	}

	/**
	 * The last of the twenty getters. Like the others, it returns null when this node holds no
	 * TRANSFER as either an element or a group.
	 */
	public TRANSFER getTRANSFER() {

		TRANSFER element = (TRANSFER) this.getElement("TRANSFER");

		if (element != null)
			return element;

		com.melrolio.sdom2.ElementGroup grp = getElementGroup("TRANSFER");

		if (grp == null || !(grp instanceof TRANSFER))
			return null;

		return (TRANSFER) this.getElementGroup("TRANSFER");

	}

	/**
	 * Hands the value to setElementGroup and returns this, so calls can be chained, for example
	 * tx.setINCOME(income).getINCOME(). Only the argument is passed on, not the method's name, so
	 * setElementGroup must identify the kind from the object itself.
	 */
	public InvestmentTransaction setBUYDEBT(BUYDEBT elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	/**
	 * Identical in body to setBUYDEBT. The typed parameter keeps callers from passing a group of
	 * the wrong kind through this method.
	 */
	public InvestmentTransaction setBUYMF(BUYMF elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setBUYOPT(BUYOPT elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setBUYOTHER(BUYOTHER elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setBUYSTOCK(BUYSTOCK elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setCLOSUREOPT(CLOSUREOPT elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setINCOME(INCOME elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setINVEXPENSE(INVEXPENSE elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setJRNLFUND(JRNLFUND elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setJRNLSEC(JRNLSEC elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setMARGININTEREST(MARGININTEREST elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setREINVEST(REINVEST elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setRETOFCAP(RETOFCAP elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setSELLDEBT(SELLDEBT elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setSELLMF(SELLMF elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setSELLOPT(SELLOPT elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setSELLOTHER(SELLOTHER elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setSELLSTOCK(SELLSTOCK elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	public InvestmentTransaction setSPLIT(SPLIT elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	/**
	 * Like every setter here, it passes its argument through unchanged. What happens to a
	 * previously stored kind, or to a null argument, is decided by setElementGroup.
	 */
	public InvestmentTransaction setTRANSFER(TRANSFER elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	/**
	 * Creates the child through this instance's inherited factory, installs it with setBUYDEBT and
	 * returns it. The caller can then fill in the new child after it has been attached.
	 */
	public BUYDEBT createBUYDEBT() {

		// The cast relies on the factory returning a BUYDEBT for this name. A mismatch fails here
		// with ClassCastException, before the setter is called and before anything is stored.
		BUYDEBT child = (BUYDEBT) this.factory.createElement("BUYDEBT");
		setBUYDEBT(child);
		return child;

	}

	public BUYMF createBUYMF() {

		BUYMF child = (BUYMF) this.factory.createElement("BUYMF");
		setBUYMF(child);
		return child;

	}

	public BUYOPT createBUYOPT() {

		BUYOPT child = (BUYOPT) this.factory.createElement("BUYOPT");
		setBUYOPT(child);
		return child;

	}

	public BUYOTHER createBUYOTHER() {

		BUYOTHER child = (BUYOTHER) this.factory.createElement("BUYOTHER");
		setBUYOTHER(child);
		return child;

	}

	public BUYSTOCK createBUYSTOCK() {

		BUYSTOCK child = (BUYSTOCK) this.factory.createElement("BUYSTOCK");
		setBUYSTOCK(child);
		return child;

	}

	public CLOSUREOPT createCLOSUREOPT() {

		// The name string must match the one registered in the model group, or the factory and the
		// getters would disagree on what a CLOSUREOPT child is called.
		CLOSUREOPT child = (CLOSUREOPT) this.factory.createElement("CLOSUREOPT");
		setCLOSUREOPT(child);
		return child;

	}

	public INCOME createINCOME() {

		INCOME child = (INCOME) this.factory.createElement("INCOME");
		setINCOME(child);
		return child;

	}

	public INVEXPENSE createINVEXPENSE() {

		INVEXPENSE child = (INVEXPENSE) this.factory.createElement("INVEXPENSE");
		setINVEXPENSE(child);
		return child;

	}

	public JRNLFUND createJRNLFUND() {

		JRNLFUND child = (JRNLFUND) this.factory.createElement("JRNLFUND");
		setJRNLFUND(child);
		return child;

	}

	public JRNLSEC createJRNLSEC() {

		JRNLSEC child = (JRNLSEC) this.factory.createElement("JRNLSEC");
		setJRNLSEC(child);
		return child;

	}

	public MARGININTEREST createMARGININTEREST() {

		// Same create-then-install order as the other create methods, so a failed cast leaves the
		// node unchanged.
		MARGININTEREST child = (MARGININTEREST) this.factory.createElement("MARGININTEREST");
		setMARGININTEREST(child);
		return child;

	}

	public REINVEST createREINVEST() {

		REINVEST child = (REINVEST) this.factory.createElement("REINVEST");
		setREINVEST(child);
		return child;

	}

	public RETOFCAP createRETOFCAP() {

		RETOFCAP child = (RETOFCAP) this.factory.createElement("RETOFCAP");
		setRETOFCAP(child);
		return child;

	}

	public SELLDEBT createSELLDEBT() {

		SELLDEBT child = (SELLDEBT) this.factory.createElement("SELLDEBT");
		setSELLDEBT(child);
		return child;

	}

	public SELLMF createSELLMF() {

		SELLMF child = (SELLMF) this.factory.createElement("SELLMF");
		setSELLMF(child);
		return child;

	}

	public SELLOPT createSELLOPT() {

		SELLOPT child = (SELLOPT) this.factory.createElement("SELLOPT");
		setSELLOPT(child);
		return child;

	}

	public SELLOTHER createSELLOTHER() {

		SELLOTHER child = (SELLOTHER) this.factory.createElement("SELLOTHER");
		setSELLOTHER(child);
		return child;

	}

	public SELLSTOCK createSELLSTOCK() {

		SELLSTOCK child = (SELLSTOCK) this.factory.createElement("SELLSTOCK");
		setSELLSTOCK(child);
		return child;

	}

	public SPLIT createSPLIT() {

		SPLIT child = (SPLIT) this.factory.createElement("SPLIT");
		setSPLIT(child);
		return child;

	}

	public TRANSFER createTRANSFER() {

		// The last create method. Like the others, it goes through the typed setter rather than
		// calling setElementGroup directly.
		TRANSFER child = (TRANSFER) this.factory.createElement("TRANSFER");
		setTRANSFER(child);
		return child;

	}

	/**
	 * Hands qName, parent and factory straight to the base class. The factory field used by the
	 * create methods is inherited from there rather than declared in this class.
	 */
	protected InvestmentTransactionImpl(com.melrolio.sdom2.QName qName,
			com.melrolio.sdom2.Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}


	/**
	 * Passes this node and the expression to the shared XPath evaluator obtained from the static
	 * factory accessor. Any ParseException the evaluator throws propagates to the caller
	 * unchanged.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(String xpath)
			throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}
}
