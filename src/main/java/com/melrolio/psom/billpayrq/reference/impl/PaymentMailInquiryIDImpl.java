/*
 * Wraps a node holding an SRVRTID text element followed by a PMTINFO element group. Construction
 * seeds both slots as empty groups in that order. Getters resolve children by name, and setters
 * either reuse the slot or add one. A static model group naming the same two children is built
 * once at class initialization and returned by getModelGroup for every instance.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTINFO;
import com.melrolio.psom.billpayrq.reference.PaymentMailInquiryID;
import com.melrolio.psom.billpayrq.reference.SRVRTID;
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

public class PaymentMailInquiryIDImpl extends OrderedSet implements PaymentMailInquiryID{

	/**
	 * Written only by initModelGroup during class initialization and read by getModelGroup; null
	 * before that.
	 */
	private static ModelGroup modelGroup = null;

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * A plain PMTINFO element wins over the group slot and is cast unchecked; the group is
	 * returned only if it implements PMTINFO, otherwise null.
	 */
	public PMTINFO getPMTINFO() {
		Element elem = getElement("PMTINFO");
		if(elem!=null)return (PMTINFO)elem;
		ElementGroup elemGroup = getElementGroup("PMTINFO");
		if(elemGroup != null && elemGroup instanceof PMTINFO){
			return (PMTINFO)getElementGroup("PMTINFO");
		}else{
			return null;
		}
	}

	public PaymentMailInquiryID setPMTINFO(PMTINFO elemGrp) {
		setElementGroup(elemGrp);
		return this;
	}

	/**
	 * The factory creates the node and setPMTINFO attaches it before it is returned, so callers
	 * fill in a child that is already linked.
	 */
	public PMTINFO createPMTINFO(){
		PMTINFO result = (PMTINFO)factory.createElement("PMTINFO");
		this.setPMTINFO(result);
		return result;
	}
	/**
	 * Yields null if SRVRTID is absent or not a Data node; a non-String payload raises
	 * ClassCastException.
	 */
	public String getSRVRTID() {
		String result = null;
		Data data = null;
		Element elem = getElement("SRVRTID");
		if(elem!=null && elem instanceof Data) data = (Data)elem;
		if(data!=null)result = (String)data.getData();
		return result;
	}

	public SRVRTID getSRVRTIDElement() {
		return (SRVRTID)getElement("SRVRTID");
	}

	/**
	 * An existing DataElement is overwritten in place, so calling this twice leaves one SRVRTID
	 * child holding the second value.
	 */
	public PaymentMailInquiryID setSRVRTID(String data) {
		Element element = getElement("SRVRTID");
		DataElement dataElem = null;
		if(element instanceof DataElement) dataElem = (DataElement)element;
		if(dataElem==null) dataElem = (DataElement)addElement("SRVRTID");
		dataElem.setData(data);
		return this;
	}

	/**
	 * Requires this package's Factory, since the cast throws ClassCastException otherwise; slots
	 * are appended in the same order as the model group's particles.
	 */
	protected PaymentMailInquiryIDImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory){
		super(qName,parent,factory);
		this.append(factory.createElementGroup("SRVRTID",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("PMTINFO",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String expr) throws ParseException{
		return Factory.getXPathEvaluator().selectNodes(this,expr);
	}

	static{
		initModelGroup();
	}
	/**
	 * Both particles carry the same trailing counts 1,1, and the list keeps SRVRTID before PMTINFO
	 * in a model group built with final argument 0.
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
		qName = factory.getGlobalElementQName("SRVRTID");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		qName = factory.getGlobalElementQName("PMTINFO");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName,null,1,1);
		particleList.add(particle);
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 0);
		PaymentMailInquiryIDImpl.modelGroup = modelGroup;
	}
}
