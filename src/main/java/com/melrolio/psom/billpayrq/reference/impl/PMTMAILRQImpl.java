/*
 * Typed PMTMAILRQ node in an SDOM2 tree. A static block builds one content model that every
 * instance shares. The constructor sets up one child group per child in that model, and the
 * getters, setters and create methods read and place the MAIL and PaymentMailInquiryID children.
 * Parsing goes through marshal, and the validate methods check the children against the shared
 * model. marshalInstance and main parse a file into a document rooted at this element and print
 * it.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.MAIL;
import com.melrolio.psom.billpayrq.reference.PMTMAILRQ;
import com.melrolio.psom.billpayrq.reference.PaymentMailInquiryID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Interface implementation for the PMTMAILRQ element.
 **/
public class PMTMAILRQImpl extends CompositeElement implements PMTMAILRQ {
	/**
	 * Shared by every instance; it is filled once by the static block below, so getModelGroup
	 * never sees null after the class loads.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	public ElementGroup createElementGroup(String name, int type) {
		boolean handled = false;
		ElementGroup result = null;

		// Type OCCURRENCE_SEQUENCE and every other name go to the superclass. Otherwise PaymentMailInquiryIDImpl
		// is built directly, in this element's namespace.
		if (name.equals("PaymentMailInquiryID") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			if (!handled) {
				QName grpName = factory.getQName(name, qName.getNamespace());
				result = new PaymentMailInquiryIDImpl(grpName, null, factory);
				handled = true;
			}
		}
		if (!handled) {
			result = super.createElementGroup(name, type);
		}
		return result;
	}

	// Builds the content model, keeping one particle list per nesting level on a stack.
	private static void initModelGroup() {
		// Trace: list starts null, so the first push is skipped and the MAIL particle goes into
		// the outer list. The outer list is pushed while SRVRTID and PMTINFO fill an inner list,
		// which becomes aGroup. Popping brings back the outer list, which gets a
		// PaymentMailInquiryID particle wrapping aGroup (bounds 0, 1). The outer list then becomes
		// the final group. The last pop finds the stack empty, so list stays null and the add
		// guarded on it is skipped.
		Factory fact = Factory.getFactory();
		List list = null;
		Stack listStack = new Stack();
		if (list != null) listStack.push(list);
		list = new LinkedList();
		QName qn;
		qn = fact.getGlobalElementQName("MAIL");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		if (list != null) listStack.push(list);
		list = new LinkedList();
		qn = fact.getGlobalElementQName("SRVRTID");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		qn = fact.getGlobalElementQName("PMTINFO");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		com.melrolio.sdom2.reference.ModelGroup aGroup =
				new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
		list = null;
		if (!listStack.empty()) list = (List) listStack.pop();
		qn = fact.getGlobalElementQName("PaymentMailInquiryID");
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qn, aGroup, 0, 1));
		qn = null;
		aGroup = null;
		aGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
		list = null;
		if (!listStack.empty()) list = (List) listStack.pop();
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, aGroup, 1, 1));
		modelGroup = aGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource source)
			throws java.lang.UnsupportedOperationException, java.io.IOException,
			com.melrolio.sdom2.ParseException {
		// Sets validation only when the caller left the property unset, so an explicit "false"
		// from the caller is kept.
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");
		super.marshal(source);
	}

	public MAIL getMAIL() {
		MAIL result = null;

		// A directly held MAIL element wins. Otherwise a group named MAIL is returned only if it
		// implements MAIL, and the result is null when neither exists.
		Element e = getElement("MAIL");
		if (e != null) return (MAIL) e;
		ElementGroup g = getElementGroup("MAIL");
		if (g != null && g instanceof MAIL) {
			result = (MAIL) getElementGroup("MAIL");
			return result;
		}
		return result;
	}

	public PaymentMailInquiryID getPaymentMailInquiryID() {
		PaymentMailInquiryID result = null;

		// Same lookup order as getMAIL: direct element first, then a group that implements
		// PaymentMailInquiryID, else null.
		Element e = getElement("PaymentMailInquiryID");
		if (e != null) return (PaymentMailInquiryID) e;
		ElementGroup g = getElementGroup("PaymentMailInquiryID");
		if (g != null && g instanceof PaymentMailInquiryID) {
			result = (PaymentMailInquiryID) getElementGroup("PaymentMailInquiryID");
			return result;
		}
		return result;
	}

	public PMTMAILRQ setMAIL(MAIL value) {
		// The target slot is left to setElementGroup, which gets no name; returning this lets
		// setters be chained.
		setElementGroup(value);
		return this;
	}

	public PMTMAILRQ setPaymentMailInquiryID(PaymentMailInquiryID value) {
		setElementGroup(value);
		return this;
	}

	public MAIL createMAIL() {
		MAIL result = null;

		// MAIL comes from the factory as an element. PaymentMailInquiryID is instead built through
		// createElementGroup below, because it is a group in the content model.
		result = (MAIL) factory.createElement("MAIL");
		setMAIL(result);
		return result;
	}

	public PaymentMailInquiryID createPaymentMailInquiryID() {
		PaymentMailInquiryID result = null;

		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so this takes the direct PaymentMailInquiryIDImpl path in
		// createElementGroup.
		result = (PaymentMailInquiryID) createElementGroup("PaymentMailInquiryID", ElementGroup.UNKNOWN);
		setPaymentMailInquiryID(result);
		return result;
	}

	protected PMTMAILRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		// One group per child, appended in content-model order (MAIL, then PaymentMailInquiryID),
		// each requested with type OCCURRENCE_SEQUENCE.
		ElementGroup theMAIL = factory.createElementGroup("MAIL",
				((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(theMAIL);
		ElementGroup thePaymentMailInquiryID = factory.createElementGroup("PaymentMailInquiryID",
				((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(thePaymentMailInquiryID);
		theMAIL = null;
		thePaymentMailInquiryID = null;
	}

	public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
		// Evaluates the expression with this node as the context and returns the matching nodes.
		return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
	}

	public void validate()
			throws ValidationException {
		// Third argument false checks only this element's children; the recursive variants pass
		// true. With a null handler, these overloads report failure by throwing
		// ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
			throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler handler) {
		// The handler overloads declare no ValidationException, so callers give an ErrorHandler
		// instead of catching.
		ModelGroupValidator.validateElement(this, handler, false);
	}

	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}

	public int getLineNumber() {
		// Stays -1 when there is no location attribute in the SDOM2 namespace or it is not a
		// LocationAttribute, for example on a node built in code rather than parsed.
		int result = -1;

		Attribute locationAttribute =
				getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
			result = ((LocationAttribute) locationAttribute).getLineNumber();
		return result;
	}

	public int getColumnNumber() {
		int result = -1;

		Attribute locationAttribute =
				getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
			result = ((LocationAttribute) locationAttribute).getColumnNumber();
		return result;
	}

	private PMTMAILRQ cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
		// The copy gets no parent, and its constructor first gives it fresh empty child groups. If
		// the source group is null in the deep branch, those fresh groups are kept.
		PMTMAILRQImpl newNode = new PMTMAILRQImpl(qName, null, factory);
		if (deep) {
			for (Iterator iter = getAttributeIterator(); iter.hasNext();) {
				Attribute attr = (Attribute) iter.next();
				newNode.setAttribute((Attribute) attr.cloneNode(true));
			}
			if (group != null) newNode.group = (SAX2Aware) group.cloneNode(true);
			return newNode;
		} else {
			// A shallow copy shares the same attribute map and group objects, so a change made
			// through either node shows in both.
			newNode.attribMap = attribMap;
			newNode.group = group;
			return newNode;
		}
	}

	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
		return cloneThis(deep);
	}

	public PMTMAILRQ deepClone() {
		PMTMAILRQ newNode = null;
		try {
			newNode = cloneThis(true);
		} catch (java.lang.CloneNotSupportedException cnse) {
		}
		return newNode;
	}

	public PMTMAILRQ shallowClone() {
		PMTMAILRQ newNode = null;
		try {
			newNode = cloneThis(false);
		} catch (java.lang.CloneNotSupportedException cnse) {
		}
		return newNode;
	}

	static public com.melrolio.sdom2.Document marshalInstance(String file)
			throws IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		InputSource input = null;
		com.melrolio.sdom2.Document doc = null;
		File instance = new File(file);
		String sysId = file;
		// An existing local path is turned into a file URL string. Any other string is passed on
		// unchanged as the system id.
		if (instance.exists()) {
			try {
				java.net.URL url = instance.toURL();
				sysId = url.toString();
			} catch (MalformedURLException murle) {
				throw new IOException("Unable to create URL from file: " + file);
			}
		}
		input = factory.createInputSource(sysId);
		// Validation is forced on here, whatever marshal would default to.
		input.setProperty("validateOnParse", "true");
		doc = factory.createDocument();
		// The typed root must be set before doc.marshal so that parsing fills this element class.
		PMTMAILRQ root = (PMTMAILRQ) factory.createElement("PMTMAILRQ");
		doc.setRoot(root);
		doc.marshal(input);
		return doc;
	}

	public static void main(String[] args)
			throws IOException, ParseException {
		// Expects the instance path as the first argument; with no arguments, args[0] throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = PMTMAILRQImpl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =
				new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
