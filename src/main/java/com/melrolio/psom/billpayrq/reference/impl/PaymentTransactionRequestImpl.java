/*
 * Wraps a node built on Single that can hold one of seven transaction or sync request children,
 * from PMTTRNRQ to PMTMAILSYNCRQ. Construction adds no child slots, so every getter returns null
 * until a matching set or create call attaches a child. Getters resolve a child by first asking
 * for a plain element by name and then for an element group of the expected type. Setters and
 * creators all funnel through setElementGroup. A static model group naming the seven children,
 * built with final argument 1 like PaymentRequestImpl, is created once at class initialization.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTINQTRNRQ;
import com.melrolio.psom.billpayrq.reference.PMTMAILSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTMAILTRNRQ;
import com.melrolio.psom.billpayrq.reference.PMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.PaymentTransactionRequest;
import com.melrolio.psom.billpayrq.reference.RECPMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.RECPMTTRNRQ;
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

public class PaymentTransactionRequestImpl extends Single implements PaymentTransactionRequest{

	/**
	 * Assigned only by initModelGroup inside the static block and read by getModelGroup; every
	 * instance sees the same object.
	 */
	private static ModelGroup modelGroup = null;

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * The lookup order matters: a plain element named PMTTRNRQ is returned with an unchecked cast,
	 * so a mismatched element throws ClassCastException rather than falling through to the group.
	 */
	public PMTTRNRQ getPMTTRNRQ() {
		Element elem = getElement("PMTTRNRQ");
		if(elem!=null)return (PMTTRNRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTTRNRQ");
		if(elemGroup != null && elemGroup instanceof PMTTRNRQ){
			return (PMTTRNRQ)getElementGroup("PMTTRNRQ");
		}else{
			return null;
		}
	}

	/**
	 * Falls back to the element group only when no RECPMTTRNRQ element exists, and returns null if
	 * that group does not implement RECPMTTRNRQ.
	 */
	public RECPMTTRNRQ getRECPMTTRNRQ() {
		Element elem = getElement("RECPMTTRNRQ");
		if(elem!=null)return (RECPMTTRNRQ)elem;
		ElementGroup elemGroup = getElementGroup("RECPMTTRNRQ");
		if(elemGroup != null && elemGroup instanceof RECPMTTRNRQ){
			return (RECPMTTRNRQ)getElementGroup("RECPMTTRNRQ");
		}else{
			return null;
		}
	}

	/**
	 * On a freshly constructed node neither lookup finds anything, so this returns null.
	 */
	public PMTINQTRNRQ getPMTINQTRNRQ() {
		Element elem = getElement("PMTINQTRNRQ");
		if(elem!=null)return (PMTINQTRNRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTINQTRNRQ");
		if(elemGroup != null && elemGroup instanceof PMTINQTRNRQ){
			return (PMTINQTRNRQ)getElementGroup("PMTINQTRNRQ");
		}else{
			return null;
		}
	}

	/**
	 * Same two-step lookup; the instanceof test on the group is what turns an unrelated group into
	 * a null result instead of an exception.
	 */
	public PMTMAILTRNRQ getPMTMAILTRNRQ() {
		Element elem = getElement("PMTMAILTRNRQ");
		if(elem!=null)return (PMTMAILTRNRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTMAILTRNRQ");
		if(elemGroup != null && elemGroup instanceof PMTMAILTRNRQ){
			return (PMTMAILTRNRQ)getElementGroup("PMTMAILTRNRQ");
		}else{
			return null;
		}
	}

	/**
	 * Element first, then a group implementing PMTSYNCRQ, otherwise null.
	 */
	public PMTSYNCRQ getPMTSYNCRQ() {
		Element elem = getElement("PMTSYNCRQ");
		if(elem!=null)return (PMTSYNCRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTSYNCRQ");
		if(elemGroup != null && elemGroup instanceof PMTSYNCRQ){
			return (PMTSYNCRQ)getElementGroup("PMTSYNCRQ");
		}else{
			return null;
		}
	}

	/**
	 * Element first, then a group implementing RECPMTSYNCRQ, otherwise null.
	 */
	public RECPMTSYNCRQ getRECPMTSYNCRQ() {
		Element elem = getElement("RECPMTSYNCRQ");
		if(elem!=null)return (RECPMTSYNCRQ)elem;
		ElementGroup elemGroup = getElementGroup("RECPMTSYNCRQ");
		if(elemGroup != null && elemGroup instanceof RECPMTSYNCRQ){
			return (RECPMTSYNCRQ)getElementGroup("RECPMTSYNCRQ");
		}else{
			return null;
		}
	}

	/**
	 * Element first, then a group implementing PMTMAILSYNCRQ, otherwise null.
	 */
	public PMTMAILSYNCRQ getPMTMAILSYNCRQ() {
		Element elem = getElement("PMTMAILSYNCRQ");
		if(elem!=null)return (PMTMAILSYNCRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTMAILSYNCRQ");
		if(elemGroup != null && elemGroup instanceof PMTMAILSYNCRQ){
			return (PMTMAILSYNCRQ)getElementGroup("PMTMAILSYNCRQ");
		}else{
			return null;
		}
	}

	/**
	 * Every setter hands its argument to setElementGroup and returns this, so a caller can write
	 * request.setPMTTRNRQ(t).selectNodes(expr) in one expression.
	 */
	public PaymentTransactionRequest setPMTTRNRQ(PMTTRNRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	/**
	 * The parameter type is the only thing that differs between these setters; the stored slot is
	 * decided by setElementGroup.
	 */
	public PaymentTransactionRequest setRECPMTTRNRQ(RECPMTTRNRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentTransactionRequest setPMTINQTRNRQ(PMTINQTRNRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentTransactionRequest setPMTMAILTRNRQ(PMTMAILTRNRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentTransactionRequest setPMTSYNCRQ(PMTSYNCRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentTransactionRequest setRECPMTSYNCRQ(RECPMTSYNCRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentTransactionRequest setPMTMAILSYNCRQ(PMTMAILSYNCRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	/**
	 * The factory creates the child by name and the matching setter attaches it, so the caller
	 * receives a node already linked here.
	 */
	public PMTTRNRQ createPMTTRNRQ(){
		PMTTRNRQ result = (PMTTRNRQ)factory.createElement("PMTTRNRQ");
		this.setPMTTRNRQ(result);
		return result;
	}
	/**
	 * Same pattern as createPMTTRNRQ; the cast throws ClassCastException if the factory maps
	 * RECPMTTRNRQ to another type.
	 */
	public RECPMTTRNRQ createRECPMTTRNRQ(){
		RECPMTTRNRQ result = (RECPMTTRNRQ)factory.createElement("RECPMTTRNRQ");
		this.setRECPMTTRNRQ(result);
		return result;
	}
	/**
	 * Creates and attaches the PMTINQTRNRQ child in one step.
	 */
	public PMTINQTRNRQ createPMTINQTRNRQ(){
		PMTINQTRNRQ result = (PMTINQTRNRQ)factory.createElement("PMTINQTRNRQ");
		this.setPMTINQTRNRQ(result);
		return result;
	}
	/**
	 * Creates and attaches the PMTMAILTRNRQ child in one step.
	 */
	public PMTMAILTRNRQ createPMTMAILTRNRQ(){
		PMTMAILTRNRQ result = (PMTMAILTRNRQ)factory.createElement("PMTMAILTRNRQ");
		this.setPMTMAILTRNRQ(result);
		return result;
	}
	/**
	 * Creates and attaches the PMTSYNCRQ child in one step.
	 */
	public PMTSYNCRQ createPMTSYNCRQ(){
		PMTSYNCRQ result = (PMTSYNCRQ)factory.createElement("PMTSYNCRQ");
		this.setPMTSYNCRQ(result);
		return result;
	}
	/**
	 * Creates and attaches the RECPMTSYNCRQ child in one step.
	 */
	public RECPMTSYNCRQ createRECPMTSYNCRQ(){
		RECPMTSYNCRQ result = (RECPMTSYNCRQ)factory.createElement("RECPMTSYNCRQ");
		this.setRECPMTSYNCRQ(result);
		return result;
	}
	/**
	 * Creates and attaches the PMTMAILSYNCRQ child in one step.
	 */
	public PMTMAILSYNCRQ createPMTMAILSYNCRQ(){
		PMTMAILSYNCRQ result = (PMTMAILSYNCRQ)factory.createElement("PMTMAILSYNCRQ");
		this.setPMTMAILSYNCRQ(result);
		return result;
	}
	/**
	 * Only forwards to Single, so the node starts with no children.
	 */
	protected PaymentTransactionRequestImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory){
		super(qName,parent,factory);
	}

	/**
	 * Uses the XPath evaluator held by Factory with this node as the context node; a malformed
	 * expression surfaces as ParseException.
	 */
	public NodeSet selectNodes(String expr) throws ParseException{
		return Factory.getXPathEvaluator().selectNodes(this,expr);
	}

	static{
		initModelGroup();
	}
	/**
	 * Runs from the static block, so any failure in Factory.getFactory or getGlobalElementQName
	 * surfaces when the class is first initialized.
	 */
	private static void initModelGroup(){
		Factory factory = Factory.getFactory();
		QName qName ;
		ModelGroup modelGroup = null;
		List particleList = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		Stack stack = new Stack();
		particleList = new LinkedList();
		stack.push(particleList);
		// The seven particles all use trailing counts 1,1 and keep this order in the list.
		qName = factory.getGlobalElementQName("PMTTRNRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("RECPMTTRNRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTINQTRNRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTMAILTRNRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTSYNCRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("RECPMTSYNCRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTMAILSYNCRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		// Final argument 1 matches PaymentRequestImpl, while the two sequence classes in this
		// package pass 0.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 1);
		PaymentTransactionRequestImpl.modelGroup = modelGroup;
	}
}
