/*
 * Models an element holding an ADDR1 text child followed by an AdditionalAddress group that wraps
 * ADDR2 and ADDR3. The static model group nests an inner group for ADDR2 and ADDR3 inside a group
 * particle named AdditionalAddress. It is built once at load, using a stack to get back to the
 * outer list. The constructor lays down groups in model order. createElementGroup decides whether
 * a request for AdditionalAddress gets a superclass group or a new AdditionalAddressImpl, which
 * createAdditionalAddress then installs.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ADDR1;
import com.melrolio.psom.signuprs.reference.AdditionalAddress;
import com.melrolio.psom.signuprs.reference.Address;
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

/**
 * Element Address
 */
public class AddressImpl extends OrderedSet implements Address {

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
		// The outer list goes on the stack so it can be recovered after the inner group has been
		// built.
		particleListStackGen.push(particleListGen);
		QName gQName;
		gQName = reffactoryGen.getGlobalElementQName("ADDR1");
		particleList = (List) particleListStackGen.peek();
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);

		if (particleList != null) {
			// The outer list, which now holds ADDR1, is saved before particleListGen is replaced
			// by a fresh inner list.
			particleListStackGen.push(particleList);
		}
		particleListGen = new LinkedList();
		gQName = reffactoryGen.getGlobalElementQName("ADDR2");
		particleList = particleListGen;
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 1, 1);
		particleList.add(particle);
		gQName = reffactoryGen.getGlobalElementQName("ADDR3");
		particleList = particleListGen;
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, gQName, null, 0, 1);
		particleList.add(particle);

		// The inner group holds ADDR2 then ADDR3 and becomes the content of the AdditionalAddress
		// particle below.
		com.melrolio.sdom2.reference.ModelGroup particleGroup_0 = new com.melrolio.sdom2.reference.ModelGroup(
				particleListGen, (byte) 0);

		particle = null;
		particleListGen = null;
		particleList = null;

		if (!particleListStackGen.empty()) {
			// Popping returns the outer list that holds ADDR1, so the group particle is appended
			// after ADDR1.
			particleListGen = (List) particleListStackGen.pop();
		}
		gQName = reffactoryGen.getGlobalElementQName("AdditionalAddress");
		particleList = particleListGen;
		if (particleList != null) {
			// The result for Address is an outer list of ADDR1 followed by this particle. The
			// particle is built with (byte) 1, carries particleGroup_0, and passes 0, 1 where
			// ADDR1 passes 1, 1.
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, gQName, particleGroup_0, 0, 1);
			particleList.add(particle);
		}

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
				particleListGen, (byte) 0);
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public AdditionalAddress getAdditionalAddress() {
		// The cast comes before the null check, so a child named AdditionalAddress of another type
		// throws ClassCastException. Otherwise an element group counts only if it implements
		// AdditionalAddress.
		AdditionalAddress element = (AdditionalAddress) getElement("AdditionalAddress");
		if (element != null) {
			return element;
		}
		ElementGroup eg = getElementGroup("AdditionalAddress");
		if (eg != null && eg instanceof AdditionalAddress) {
			return (AdditionalAddress) getElementGroup("AdditionalAddress");
		} else {
			return null;
		}
	}

	public Address setAdditionalAddress(AdditionalAddress value) {
		// setElementGroup gets only the value, so the superclass places it based on the group
		// itself.
		setElementGroup(value);
		return (Address) this;
	}

	public AdditionalAddress createAdditionalAddress() {
		// Passing UNKNOWN, not OCCURRENCE_SEQUENCE, makes the override below return an AdditionalAddressImpl.
		AdditionalAddress value = (AdditionalAddress) this.createElementGroup(
				"AdditionalAddress", ElementGroup.UNKNOWN);
		setAdditionalAddress(value);
		return value;
	}

	public String getADDR1() {
		String value = null;
		String dataString = null;
		Element elem = getElement("ADDR1");
		Data data = null;
		if (elem != null && elem instanceof Data) {
			data = (Data) elem;
		}
		if (data != null) {
			value = (String) data.getData();
		}
		return value;
	}

	public ADDR1 getADDR1Element() {
		return (ADDR1) getElement("ADDR1");
	}

	public Address setADDR1(String value) {
		com.melrolio.sdom2.Element elem = getElement("ADDR1");
		DataElement dataElement = null;
		if (elem instanceof DataElement) {
			dataElement = (DataElement) elem;
		}
		if (dataElement == null) {
			// A new ADDR1 child is added only when no DataElement child exists. A null value is
			// passed on to setData as is.
			dataElement = (DataElement) addElement("ADDR1");
		}
		dataElement.setData(value);
		return (Address) this;
	}

	// Constructors
	protected AddressImpl(QName qNameA, Element element,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qNameA, element, factory);
		// The placeholders use type OCCURRENCE_SEQUENCE, so the override below hands them to the superclass. Their
		// order matches the model group: ADDR1, then AdditionalAddress.
		this.append(factory.createElementGroup("ADDR1",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("AdditionalAddress",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String relXPath) throws ParseException {
		// The XPath is evaluated with this Address element as the context node.
		return Factory.getXPathEvaluator().selectNodes(this, relXPath);
	}

	public ElementGroup createElementGroup(String name, int type) {
		// A null name throws NullPointerException. For AdditionalAddress, type OCCURRENCE_SEQUENCE takes the
		// superclass path; any other type builds an AdditionalAddressImpl with no parent, named in
		// this element's namespace.
		if (name.equals("AdditionalAddress")) {
			if (type == ElementGroup.OCCURRENCE_SEQUENCE) {
				return super.createElementGroup(name, type);
			}
			QName qName = factory.getQName(name, this.qName.getNamespace());
			return new AdditionalAddressImpl(qName, null, factory);
		}
		return super.createElementGroup(name, type);
	}

}
