/*
 * Typed node for an element whose content model is built once, at class load, from sixteen named
 * message-set children in a fixed order. Every instance returns that one shared model group. For
 * each child there is a getter, a setter and a creator. The getter looks the child up by name,
 * first as an element and then as an element group. The setter hands the object to the inherited
 * setElementGroup. The creator builds the child through the instance's factory and then calls the
 * setter, so created children are attached the same way as ones passed in. selectNodes runs an
 * XPath query with this node as context.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.BANKMSGSET;
import com.melrolio.psom.profrs.reference.BILLPAYMSGSET;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSET;
import com.melrolio.psom.profrs.reference.EMAILMSGSET;
import com.melrolio.psom.profrs.reference.INTERXFERMSGSET;
import com.melrolio.psom.profrs.reference.INVSTMTMSGSET;
import com.melrolio.psom.profrs.reference.MessageSet;
import com.melrolio.psom.profrs.reference.PRESDIRMSGSET;
import com.melrolio.psom.profrs.reference.PRESDLVMSGSET;
import com.melrolio.psom.profrs.reference.PROFMSGSET;
import com.melrolio.psom.profrs.reference.SECLISTMSGSET;
import com.melrolio.psom.profrs.reference.SIGNONMSGSET;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSET;
import com.melrolio.psom.profrs.reference.TAX1098MSGSET;
import com.melrolio.psom.profrs.reference.TAX1099MSGSET;
import com.melrolio.psom.profrs.reference.TAXW2MSGSET;
import com.melrolio.psom.profrs.reference.WIREXFERMSGSET;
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

public class MessageSetImpl extends Single implements MessageSet {
	/**
	 * Shared by all instances and assigned only once, at the end of initModelGroup; it stays null
	 * until the static initializer below has run.
	 */
	private static ModelGroup modelGroup = null;
	static {
		// Runs once when the class is initialised, so the model group exists before any instance
		// can call getModelGroup.
		initModelGroup();
	}

	/**
	 * The Stack and List are raw types, so the unchecked warnings from adding to them are
	 * suppressed.
	 */
	@SuppressWarnings("unchecked")
	private static void initModelGroup() {
		// The Factory singleton turns each child name into its global element QName, which each
		// particle below wraps.
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		ModelGroup modelGroup = null;
		QName elementQName = null;

		Stack stack = new Stack();
		List list = new LinkedList();
		stack.push(list);

		// (SIGNONMSGSET)
		elementQName = factory.getGlobalElementQName("SIGNONMSGSET");
		// Every particle is built with the same constant arguments and differs only in its QName.
		// Their order in the list becomes the order of the children in the model group:
		// SIGNONMSGSET first, TAXW2MSGSET last. Moving one of these blocks changes the model.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (PROFMSGSET)
		elementQName = factory.getGlobalElementQName("PROFMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (SIGNUPMSGSET)
		elementQName = factory.getGlobalElementQName("SIGNUPMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (BANKMSGSET)
		elementQName = factory.getGlobalElementQName("BANKMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (CREDITCARDMSGSET)
		elementQName = factory.getGlobalElementQName("CREDITCARDMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (INVSTMTMSGSET)
		elementQName = factory.getGlobalElementQName("INVSTMTMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (INTERXFERMSGSET)
		elementQName = factory.getGlobalElementQName("INTERXFERMSGSET");
		// Seventh of the sixteen particles, following the same pattern as the blocks above.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (WIREXFERMSGSET)
		elementQName = factory.getGlobalElementQName("WIREXFERMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (BILLPAYMSGSET)
		elementQName = factory.getGlobalElementQName("BILLPAYMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (EMAILMSGSET)
		elementQName = factory.getGlobalElementQName("EMAILMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (SECLISTMSGSET)
		elementQName = factory.getGlobalElementQName("SECLISTMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (PRESDIRMSGSET)
		elementQName = factory.getGlobalElementQName("PRESDIRMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (PRESDLVMSGSET)
		elementQName = factory.getGlobalElementQName("PRESDLVMSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (TAX1099MSGSET)
		elementQName = factory.getGlobalElementQName("TAX1099MSGSET");
		// The three tax message sets come last, in the order 1099, 1098, W2. This is not
		// alphabetical, so keep it as written.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (TAX1098MSGSET)
		elementQName = factory.getGlobalElementQName("TAX1098MSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// (TAXW2MSGSET)
		elementQName = factory.getGlobalElementQName("TAXW2MSGSET");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1);
		list.add(particle);

		// The list now holds sixteen particles and becomes the particle list of the shared group.
		MessageSetImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);

	}

	/**
	 * Returns the static group built at class load, so every instance returns the same object.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Two-step lookup by the child's name. A non-null element from getElement is returned
	 * directly, and the cast expects it to implement SIGNONMSGSET. Otherwise the element group of
	 * that name is returned, but only when it implements the interface. A group of another type
	 * therefore gives null rather than a cast failure. Null also means no child of that name
	 * exists in either form.
	 */
	public SIGNONMSGSET getSIGNONMSGSET() {
		SIGNONMSGSET element = (SIGNONMSGSET) getElement("SIGNONMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("SIGNONMSGSET");
		if (elementGroup != null && elementGroup instanceof SIGNONMSGSET) {
			return (SIGNONMSGSET) getElementGroup("SIGNONMSGSET");
		}
		return null;
	}

	/**
	 * Same two-step lookup as getSIGNONMSGSET, keyed by "PROFMSGSET".
	 */
	public PROFMSGSET getPROFMSGSET() {
		PROFMSGSET element = (PROFMSGSET) getElement("PROFMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("PROFMSGSET");
		if (elementGroup != null && elementGroup instanceof PROFMSGSET) {
			return (PROFMSGSET) getElementGroup("PROFMSGSET");
		}
		return null;
	}

	public SIGNUPMSGSET getSIGNUPMSGSET() {
		SIGNUPMSGSET element = (SIGNUPMSGSET) getElement("SIGNUPMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("SIGNUPMSGSET");
		if (elementGroup != null && elementGroup instanceof SIGNUPMSGSET) {
			return (SIGNUPMSGSET) getElementGroup("SIGNUPMSGSET");
		}
		return null;
	}

	public BANKMSGSET getBANKMSGSET() {
		BANKMSGSET element = (BANKMSGSET) getElement("BANKMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("BANKMSGSET");
		if (elementGroup != null && elementGroup instanceof BANKMSGSET) {
			return (BANKMSGSET) getElementGroup("BANKMSGSET");
		}
		return null;
	}

	public CREDITCARDMSGSET getCREDITCARDMSGSET() {
		CREDITCARDMSGSET element = (CREDITCARDMSGSET) getElement("CREDITCARDMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("CREDITCARDMSGSET");
		if (elementGroup != null && elementGroup instanceof CREDITCARDMSGSET) {
			return (CREDITCARDMSGSET) getElementGroup("CREDITCARDMSGSET");
		}
		return null;
	}

	/**
	 * Same lookup, keyed by "INVSTMTMSGSET"; the name string and the cast type must match the
	 * interface returned.
	 */
	public INVSTMTMSGSET getINVSTMTMSGSET() {
		INVSTMTMSGSET element = (INVSTMTMSGSET) getElement("INVSTMTMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("INVSTMTMSGSET");
		if (elementGroup != null && elementGroup instanceof INVSTMTMSGSET) {
			return (INVSTMTMSGSET) getElementGroup("INVSTMTMSGSET");
		}
		return null;
	}

	public INTERXFERMSGSET getINTERXFERMSGSET() {
		INTERXFERMSGSET element = (INTERXFERMSGSET) getElement("INTERXFERMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("INTERXFERMSGSET");
		if (elementGroup != null && elementGroup instanceof INTERXFERMSGSET) {
			return (INTERXFERMSGSET) getElementGroup("INTERXFERMSGSET");
		}
		return null;
	}

	public WIREXFERMSGSET getWIREXFERMSGSET() {
		WIREXFERMSGSET element = (WIREXFERMSGSET) getElement("WIREXFERMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("WIREXFERMSGSET");
		if (elementGroup != null && elementGroup instanceof WIREXFERMSGSET) {
			return (WIREXFERMSGSET) getElementGroup("WIREXFERMSGSET");
		}
		return null;
	}

	public BILLPAYMSGSET getBILLPAYMSGSET() {
		BILLPAYMSGSET element = (BILLPAYMSGSET) getElement("BILLPAYMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("BILLPAYMSGSET");
		if (elementGroup != null && elementGroup instanceof BILLPAYMSGSET) {
			return (BILLPAYMSGSET) getElementGroup("BILLPAYMSGSET");
		}
		return null;
	}

	public EMAILMSGSET getEMAILMSGSET() {
		EMAILMSGSET element = (EMAILMSGSET) getElement("EMAILMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("EMAILMSGSET");
		if (elementGroup != null && elementGroup instanceof EMAILMSGSET) {
			return (EMAILMSGSET) getElementGroup("EMAILMSGSET");
		}
		return null;
	}

	/**
	 * Same lookup, keyed by "SECLISTMSGSET".
	 */
	public SECLISTMSGSET getSECLISTMSGSET() {
		SECLISTMSGSET element = (SECLISTMSGSET) getElement("SECLISTMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("SECLISTMSGSET");
		if (elementGroup != null && elementGroup instanceof SECLISTMSGSET) {
			return (SECLISTMSGSET) getElementGroup("SECLISTMSGSET");
		}
		return null;
	}

	public PRESDIRMSGSET getPRESDIRMSGSET() {
		PRESDIRMSGSET element = (PRESDIRMSGSET) getElement("PRESDIRMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("PRESDIRMSGSET");
		if (elementGroup != null && elementGroup instanceof PRESDIRMSGSET) {
			return (PRESDIRMSGSET) getElementGroup("PRESDIRMSGSET");
		}
		return null;
	}

	public PRESDLVMSGSET getPRESDLVMSGSET() {
		PRESDLVMSGSET element = (PRESDLVMSGSET) getElement("PRESDLVMSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("PRESDLVMSGSET");
		if (elementGroup != null && elementGroup instanceof PRESDLVMSGSET) {
			return (PRESDLVMSGSET) getElementGroup("PRESDLVMSGSET");
		}
		return null;
	}

	public TAX1099MSGSET getTAX1099MSGSET() {
		TAX1099MSGSET element = (TAX1099MSGSET) getElement("TAX1099MSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("TAX1099MSGSET");
		if (elementGroup != null && elementGroup instanceof TAX1099MSGSET) {
			return (TAX1099MSGSET) getElementGroup("TAX1099MSGSET");
		}
		return null;
	}

	public TAX1098MSGSET getTAX1098MSGSET() {
		TAX1098MSGSET element = (TAX1098MSGSET) getElement("TAX1098MSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("TAX1098MSGSET");
		if (elementGroup != null && elementGroup instanceof TAX1098MSGSET) {
			return (TAX1098MSGSET) getElementGroup("TAX1098MSGSET");
		}
		return null;
	}

	/**
	 * Last getter, following the same lookup pattern, keyed by "TAXW2MSGSET".
	 */
	public TAXW2MSGSET getTAXW2MSGSET() {
		TAXW2MSGSET element = (TAXW2MSGSET) getElement("TAXW2MSGSET");
		if (element != null) {
			return element;
		}
		ElementGroup elementGroup = getElementGroup("TAXW2MSGSET");
		if (elementGroup != null && elementGroup instanceof TAXW2MSGSET) {
			return (TAXW2MSGSET) getElementGroup("TAXW2MSGSET");
		}
		return null;
	}

	/**
	 * setElementGroup receives only the object, not a name. Where the child goes is therefore
	 * decided from the argument itself. Returning this allows chained calls, such as
	 * ms.setSIGNONMSGSET(a).setBANKMSGSET(b).
	 */
	public MessageSet setSIGNONMSGSET(SIGNONMSGSET signONMSGSET) {
		setElementGroup(signONMSGSET);
		return this;
	}

	public MessageSet setPROFMSGSET(PROFMSGSET profMSGSET) {
		setElementGroup(profMSGSET);
		return this;
	}

	public MessageSet setSIGNUPMSGSET(SIGNUPMSGSET signUpMSGSET) {
		setElementGroup(signUpMSGSET);
		return this;
	}

	public MessageSet setBANKMSGSET(BANKMSGSET bankMSGSET) {
		setElementGroup(bankMSGSET);
		return this;
	}

	public MessageSet setCREDITCARDMSGSET(CREDITCARDMSGSET creditCARDMSGSET) {
		setElementGroup(creditCARDMSGSET);
		return this;
	}

	public MessageSet setINVSTMTMSGSET(INVSTMTMSGSET invSTMTMSGSET) {
		setElementGroup(invSTMTMSGSET);
		return this;
	}

	public MessageSet setINTERXFERMSGSET(INTERXFERMSGSET interXFERMSGSET) {
		setElementGroup(interXFERMSGSET);
		return this;
	}

	public MessageSet setWIREXFERMSGSET(WIREXFERMSGSET wireXFERMSGSET) {
		setElementGroup(wireXFERMSGSET);
		return this;
	}

	public MessageSet setBILLPAYMSGSET(BILLPAYMSGSET billPAYMSGSET) {
		setElementGroup(billPAYMSGSET);
		return this;
	}

	/**
	 * Delegates to setElementGroup in the same way as the other setters.
	 */
	public MessageSet setEMAILMSGSET(EMAILMSGSET eailMSGSET) {
		setElementGroup(eailMSGSET);
		return this;
	}

	public MessageSet setSECLISTMSGSET(SECLISTMSGSET secLISTMSGSET) {
		setElementGroup(secLISTMSGSET);
		return this;
	}

	public MessageSet setPRESDIRMSGSET(PRESDIRMSGSET preSDIRMSGSET) {
		setElementGroup(preSDIRMSGSET);
		return this;
	}

	public MessageSet setPRESDLVMSGSET(PRESDLVMSGSET preSDLVMSGSET) {
		setElementGroup(preSDLVMSGSET);
		return this;
	}

	public MessageSet setTAX1099MSGSET(TAX1099MSGSET taX1099MSGSET) {
		setElementGroup(taX1099MSGSET);
		return this;
	}

	public MessageSet setTAX1098MSGSET(TAX1098MSGSET taX1098MSGSET) {
		setElementGroup(taX1098MSGSET);
		return this;
	}

	/**
	 * Last setter; like the others it returns this for chaining.
	 */
	public MessageSet setTAXW2MSGSET(TAXW2MSGSET taxw2MSGSET) {
		setElementGroup(taxw2MSGSET);
		return this;
	}

	/**
	 * Uses the factory field inherited from the superclass, which is the one given to the
	 * constructor. The cast expects that factory to produce a SIGNONMSGSET for this name. The new
	 * child goes through the setter, so it is attached exactly as a caller-supplied one would be.
	 * It is then returned empty for the caller to fill. Each call creates and sets a fresh
	 * element.
	 */
	public SIGNONMSGSET createSIGNONMSGSET() {
		SIGNONMSGSET newElement = (SIGNONMSGSET) factory.createElement("SIGNONMSGSET");
		setSIGNONMSGSET(newElement);
		return newElement;
	}

	public PROFMSGSET createPROFMSGSET() {
		PROFMSGSET newElement = (PROFMSGSET) factory.createElement("PROFMSGSET");
		setPROFMSGSET(newElement);
		return newElement;
	}

	public SIGNUPMSGSET createSIGNUPMSGSET() {
		SIGNUPMSGSET newElement = (SIGNUPMSGSET) factory.createElement("SIGNUPMSGSET");
		setSIGNUPMSGSET(newElement);
		return newElement;
	}

	public BANKMSGSET createBANKMSGSET() {
		BANKMSGSET newElement = (BANKMSGSET) factory.createElement("BANKMSGSET");
		setBANKMSGSET(newElement);
		return newElement;
	}

	public CREDITCARDMSGSET createCREDITCARDMSGSET() {
		CREDITCARDMSGSET newElement = (CREDITCARDMSGSET) factory.createElement("CREDITCARDMSGSET");
		setCREDITCARDMSGSET(newElement);
		return newElement;
	}

	public INVSTMTMSGSET createINVSTMTMSGSET() {
		INVSTMTMSGSET newElement = (INVSTMTMSGSET) factory.createElement("INVSTMTMSGSET");
		setINVSTMTMSGSET(newElement);
		return newElement;
	}

	public INTERXFERMSGSET createINTERXFERMSGSET() {
		INTERXFERMSGSET newElement = (INTERXFERMSGSET) factory.createElement("INTERXFERMSGSET");
		setINTERXFERMSGSET(newElement);
		return newElement;
	}

	public WIREXFERMSGSET createWIREXFERMSGSET() {
		WIREXFERMSGSET newElement = (WIREXFERMSGSET) factory.createElement("WIREXFERMSGSET");
		setWIREXFERMSGSET(newElement);
		return newElement;
	}

	public BILLPAYMSGSET createBILLPAYMSGSET() {
		BILLPAYMSGSET newElement = (BILLPAYMSGSET) factory.createElement("BILLPAYMSGSET");
		setBILLPAYMSGSET(newElement);
		return newElement;
	}

	/**
	 * Same create, attach and return sequence as createSIGNONMSGSET, for "EMAILMSGSET".
	 */
	public EMAILMSGSET createEMAILMSGSET() {
		EMAILMSGSET newElement = (EMAILMSGSET) factory.createElement("EMAILMSGSET");
		setEMAILMSGSET(newElement);
		return newElement;
	}

	public SECLISTMSGSET createSECLISTMSGSET() {
		SECLISTMSGSET newElement = (SECLISTMSGSET) factory.createElement("SECLISTMSGSET");
		setSECLISTMSGSET(newElement);
		return newElement;
	}

	public PRESDIRMSGSET createPRESDIRMSGSET() {
		PRESDIRMSGSET newElement = (PRESDIRMSGSET) factory.createElement("PRESDIRMSGSET");
		setPRESDIRMSGSET(newElement);
		return newElement;
	}

	public PRESDLVMSGSET createPRESDLVMSGSET() {
		PRESDLVMSGSET newElement = (PRESDLVMSGSET) factory.createElement("PRESDLVMSGSET");
		setPRESDLVMSGSET(newElement);
		return newElement;
	}

	public TAX1099MSGSET createTAX1099MSGSET() {
		TAX1099MSGSET newElement = (TAX1099MSGSET) factory.createElement("TAX1099MSGSET");
		setTAX1099MSGSET(newElement);
		return newElement;
	}

	public TAX1098MSGSET createTAX1098MSGSET() {
		TAX1098MSGSET newElement = (TAX1098MSGSET) factory.createElement("TAX1098MSGSET");
		setTAX1098MSGSET(newElement);
		return newElement;
	}

	/**
	 * Last creator; the name passed to createElement must match the cast type.
	 */
	public TAXW2MSGSET createTAXW2MSGSET() {
		TAXW2MSGSET newElement = (TAXW2MSGSET) factory.createElement("TAXW2MSGSET");
		setTAXW2MSGSET(newElement);
		return newElement;
	}

	/**
	 * Passes the name, the parent and the per-instance factory to Single. The create methods later
	 * use that factory. The shared model group is not built here but in the static initializer.
	 */
	protected MessageSetImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}

	/**
	 * This node is the context node of the query. A ParseException from parsing the query string
	 * reaches the caller unchanged.
	 */
	public NodeSet selectNodes(String query) throws ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, query);
	}

}
