/*
 * Wraps a node built on Single whose possible children are PMTRQ, PMTMODRQ and PMTCANCRQ. Unlike
 * the sequence nodes, the constructor appends no empty slots, so a child exists only after a set
 * or create call. Each getter checks for a plain element first and then for a typed element group.
 * The static model group lists the three names with final argument 1, where the sequence classes
 * pass 0.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTCANCRQ;
import com.melrolio.psom.billpayrq.reference.PMTMODRQ;
import com.melrolio.psom.billpayrq.reference.PMTRQ;
import com.melrolio.psom.billpayrq.reference.PaymentRequest;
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

public class PaymentRequestImpl extends Single implements PaymentRequest{

	/**
	 * Built once by the static initializer and shared by all instances through getModelGroup.
	 */
	private static ModelGroup modelGroup = null;

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * A plain element is cast without a check, so a mismatched child throws ClassCastException;
	 * the group branch returns null unless the group implements PMTRQ.
	 */
	public PMTRQ getPMTRQ() {
		Element elem = getElement("PMTRQ");
		if(elem!=null)return (PMTRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTRQ");
		if(elemGroup != null && elemGroup instanceof PMTRQ){
			return (PMTRQ)getElementGroup("PMTRQ");
		}else{
			return null;
		}
	}

	/**
	 * Same lookup order as getPMTRQ: element first, then a group that must implement PMTMODRQ,
	 * else null.
	 */
	public PMTMODRQ getPMTMODRQ() {
		Element elem = getElement("PMTMODRQ");
		if(elem!=null)return (PMTMODRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTMODRQ");
		if(elemGroup != null && elemGroup instanceof PMTMODRQ){
			return (PMTMODRQ)getElementGroup("PMTMODRQ");
		}else{
			return null;
		}
	}

	/**
	 * Returns null when neither a PMTCANCRQ element nor a matching group is present, for example
	 * on a freshly constructed node.
	 */
	public PMTCANCRQ getPMTCANCRQ() {
		Element elem = getElement("PMTCANCRQ");
		if(elem!=null)return (PMTCANCRQ)elem;
		ElementGroup elemGroup = getElementGroup("PMTCANCRQ");
		if(elemGroup != null && elemGroup instanceof PMTCANCRQ){
			return (PMTCANCRQ)getElementGroup("PMTCANCRQ");
		}else{
			return null;
		}
	}

	/**
	 * Each setter passes its argument to setElementGroup and returns this, so calls can be
	 * chained.
	 */
	public PaymentRequest setPMTRQ(PMTRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentRequest setPMTMODRQ(PMTMODRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	public PaymentRequest setPMTCANCRQ(PMTCANCRQ elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	/**
	 * Creation goes through the factory and then the matching setter, so the returned child is
	 * already attached to this node.
	 */
	public PMTRQ createPMTRQ(){
		PMTRQ result = (PMTRQ)factory.createElement("PMTRQ");
		this.setPMTRQ(result);
		return result;
	}
	public PMTMODRQ createPMTMODRQ(){
		PMTMODRQ result = (PMTMODRQ)factory.createElement("PMTMODRQ");
		this.setPMTMODRQ(result);
		return result;
	}
	public PMTCANCRQ createPMTCANCRQ(){
		PMTCANCRQ result = (PMTCANCRQ)factory.createElement("PMTCANCRQ");
		this.setPMTCANCRQ(result);
		return result;
	}
	/**
	 * Only delegates to Single; no child slots are created here.
	 */
	protected PaymentRequestImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory){
		super(qName,parent,factory);
	}

	/**
	 * Evaluates the expression with this node as context using the evaluator held by Factory; a
	 * malformed expression surfaces as ParseException.
	 */
	public NodeSet selectNodes(String expr) throws ParseException{
		return Factory.getXPathEvaluator().selectNodes(this,expr);
	}

	static{
		initModelGroup();
	}
	/**
	 * Runs once during class initialization, so Factory.getFactory must be usable at that point.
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
		qName = factory.getGlobalElementQName("PMTRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTMODRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTCANCRQ");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		// Three particles, each with trailing counts 1,1, in the order PMTRQ, PMTMODRQ, PMTCANCRQ,
		// wrapped with final argument 1.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 1);
		PaymentRequestImpl.modelGroup = modelGroup;
	}
}
