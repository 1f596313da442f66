/*
 * Models an element holding ADDR2 followed by ADDR3 text children, with a static model group of
 * two element particles built once at load. The constructor appends one element group per child,
 * in that same order. The string setters reuse an existing child or add one before storing the
 * value. The string getters return null when the child is missing, and the element getters return
 * the typed child node instead of its text.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ADDR2;
import com.melrolio.psom.signuprs.reference.ADDR3;
import com.melrolio.psom.signuprs.reference.AdditionalAddress;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Element AdditionalAddress
 */
public class AdditionalAddressImpl extends OrderedSet implements AdditionalAddress {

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
		particleListStackGen.push(particleListGen);
		QName gQName;
		gQName = reffactoryGen.getGlobalElementQName("ADDR2");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);
		gQName = reffactoryGen.getGlobalElementQName("ADDR3");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 0, 1);
		particleList.add(particle);

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
				particleListGen, (byte) 0);
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public String getADDR2() {
		String value = null;
		String dataString = null;
		Element elem = getElement("ADDR2");
		Data data = null;
		// A missing child, or one that does not implement Data, yields null. A Data child whose
		// stored value is not a String still throws ClassCastException on the cast below.
		if (elem != null && elem instanceof Data) {
			data = (Data) elem;
		}
		if (data != null) {
			value = (String) data.getData();
		}
		return value;
	}

	public String getADDR3() {
		String value = null;
		String dataString = null;
		Element elem = getElement("ADDR3");
		Data data = null;
		if (elem != null && elem instanceof Data) {
			data = (Data) elem;
		}
		if (data != null) {
			value = (String) data.getData();
		}
		return value;
	}

	public ADDR2 getADDR2Element() {
		return (ADDR2) getElement("ADDR2");
	}

	public ADDR3 getADDR3Element() {
		return (ADDR3) getElement("ADDR3");
	}

	public AdditionalAddress setADDR2(String value) {
		com.melrolio.sdom2.Element elem = getElement("ADDR2");
		DataElement dataElement = null;
		if (elem instanceof DataElement) {
			dataElement = (DataElement) elem;
		}
		if (dataElement == null) {
			// When there is no ADDR2 child, or the child is not a DataElement, a new child is
			// added by name and cast. The value is then written to that DataElement, or the cast
			// throws ClassCastException.
			dataElement = (DataElement) addElement("ADDR2");
		}
		dataElement.setData(value);
		return (AdditionalAddress) this;
	}

	public AdditionalAddress setADDR3(String value) {
		com.melrolio.sdom2.Element elem = getElement("ADDR3");
		DataElement dataElement = null;
		if (elem instanceof DataElement) {
			dataElement = (DataElement) elem;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("ADDR3");
		}
		dataElement.setData(value);
		return (AdditionalAddress) this;
	}

	// Constructors
	protected AdditionalAddressImpl(QName qNameA, Element element,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qNameA, element, factory);
		// The groups follow the model group order, ADDR2 then ADDR3, both in the factory's target
		// namespace.
		this.append(factory.createElementGroup("ADDR2",
				((Factory) factory).getTargetNamespace(),
				com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("ADDR3",
				((Factory) factory).getTargetNamespace(),
				com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String relXPath) throws ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, relXPath);
	}

}
