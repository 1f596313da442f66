/*
 * Wraps a payment-description node whose content is an EXTDPMTDSC text element followed by an
 * EXTDPMTINV element group. The constructor seeds both slots as empty groups in that order. The
 * getters look each child up by name, and the text setter either fills the existing slot or adds
 * one. A model group listing the same two names is built once when the class is initialized and is
 * returned by getModelGroup for every instance.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.EXTDPMTDSC;
import com.melrolio.psom.billpayrq.reference.EXTDPMTINV;
import com.melrolio.psom.billpayrq.reference.PaymentDescription;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PaymentDescriptionImpl extends OrderedSet implements PaymentDescription{

	/**
	 * Shared by all instances; assigned by the static initializer below, so it stays null until
	 * class initialization finishes.
	 */
	private static ModelGroup modelGroup = null;

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Prefers a plain child element with this name and only falls back to the element group when
	 * none exists, returning null unless that group implements EXTDPMTINV. A plain element is cast
	 * without a type check, so a mismatched one raises ClassCastException.
	 */
	public EXTDPMTINV getEXTDPMTINV() {
		Element elem = getElement("EXTDPMTINV");
		if(elem!=null)return (EXTDPMTINV)elem;
		ElementGroup elemGroup = getElementGroup("EXTDPMTINV");
		if(elemGroup != null && elemGroup instanceof EXTDPMTINV){
			return (EXTDPMTINV)getElementGroup("EXTDPMTINV");
		}else{
			return null;
		}
	}

	public PaymentDescription setEXTDPMTINV(EXTDPMTINV elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	/**
	 * Builds the child through the factory and attaches it via setEXTDPMTINV, so the returned
	 * object is already part of this node when the caller fills it in.
	 */
	public EXTDPMTINV createEXTDPMTINV(){
		EXTDPMTINV result = (EXTDPMTINV)factory.createElement("EXTDPMTINV");
		this.setEXTDPMTINV(result);
		return result;
	}
	/**
	 * Yields null when the child is missing or is not a Data node; a payload that is not a String
	 * throws ClassCastException.
	 */
	public String getEXTDPMTDSC() {
		String result = null;
		Data data = null;
		Element elem = getElement("EXTDPMTDSC");
		if(elem!=null && elem instanceof Data) data = (Data)elem;
		if(data!=null)result = (String)data.getData();
		return result;
	}

	public EXTDPMTDSC getEXTDPMTDSCElement() {
		return (EXTDPMTDSC)getElement("EXTDPMTDSC");
	}

	/**
	 * Reuses an existing DataElement child so repeated calls overwrite the value rather than
	 * adding siblings; a new child is added only when none is found.
	 */
	public PaymentDescription setEXTDPMTDSC(String data) {
		Element element = getElement("EXTDPMTDSC");
		DataElement dataElem = null;
		if(element instanceof DataElement) dataElem = (DataElement)element;
		if(dataElem==null) dataElem = (DataElement)addElement("EXTDPMTDSC");
		dataElem.setData(data);
		return this;
	}

	/**
	 * The factory must be this package's Factory or the cast throws ClassCastException; the two
	 * groups are appended in the same order as the particles in the model group.
	 */
	protected PaymentDescriptionImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory){
		super(qName,parent,factory);
		this.append(factory.createElementGroup("EXTDPMTDSC",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("EXTDPMTINV",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String expr) throws ParseException{
		return Factory.getXPathEvaluator().selectNodes(this,expr);
	}

	static{
		initModelGroup();
	}
	/**
	 * The two particles differ only in their trailing counts, 1,1 for EXTDPMTDSC and 0,1 for
	 * EXTDPMTINV, and keep list order inside a model group built with final argument 0.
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
		qName = factory.getGlobalElementQName("EXTDPMTDSC");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("EXTDPMTINV");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,0,1);
		particleList.add(particle);
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 0);
		PaymentDescriptionImpl.modelGroup = modelGroup;
	}
}
