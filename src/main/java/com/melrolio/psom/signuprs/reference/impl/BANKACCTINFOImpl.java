/*
 * Builds and reads one BANKACCTINFO node as a typed tree. It holds five child slots in the fixed
 * order BANKACCTFROM, SUPTXDL, XFERSRC, XFERDEST, SVCSTATUS, and the constructor creates each slot
 * empty. A static block builds the model group once per class load, and the validate methods check
 * the node against it through ModelGroupValidator. Getters find a child's value by name, as an
 * attribute or a data element. Setters create the child the first time they are called. marshal
 * fills the tree from an input source, and main parses a file or URI and prints the tree as UTF-8
 * XML.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprs.reference.BANKACCTFROM;
import com.melrolio.psom.signuprs.reference.BANKACCTINFO;
import com.melrolio.psom.signuprs.reference.SUPTXDL;
import com.melrolio.psom.signuprs.reference.SVCSTATUS;
import com.melrolio.psom.signuprs.reference.XFERDEST;
import com.melrolio.psom.signuprs.reference.XFERSRC;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

public class BANKACCTINFOImpl extends CompositeElement implements BANKACCTINFO {

	/**
	 * Shared by every instance; the static initializer assigns it once and getModelGroup returns
	 * it.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Builds a sequence of five element particles, each with minimum and maximum occurrence 1, so
	 * each child is expected exactly once. The particle stack starts empty and parentParticles
	 * starts null, so the group is not attached to any parent list. It is stored straight in the
	 * static field.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		java.util.List parentParticles = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		java.util.Stack particleStack = new java.util.Stack();
		if (parentParticles != null) {
			particleStack.push(parentParticles);
		}

		java.util.List particles = new java.util.LinkedList();
		QName qName = null;
		qName = factory.getGlobalElementQName("BANKACCTFROM");
		// Arguments: kind byte 0 (the same for all five element particles), the child's qualified
		// name, no nested group, minimum 1, maximum 1.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("SUPTXDL");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("XFERSRC");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("XFERDEST");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("SVCSTATUS");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		// The particles go into the group in the order they were added, which matches the order of
		// the slots the constructor appends.
		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		if (!particleStack.empty()) {
			parentParticles = (java.util.List) particleStack.pop();
		} else {
			parentParticles = null;
		}
		if (parentParticles != null) {
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
		}

		BANKACCTINFOImpl.modelGroup = modelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Sets validateOnParse only when the caller left it unset, so an explicit "false" from the
	 * caller is kept before the parent class parses.
	 */
	public void marshal(InputSource inputSource) throws java.io.IOException, UnsupportedOperationException, com.melrolio.sdom2.ParseException {
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	/**
	 * Looks first for a direct child element named BANKACCTFROM. If there is none, it falls back
	 * to the element group of that name and returns the group only when it implements BANKACCTFROM
	 * itself; otherwise it returns null.
	 */
	public BANKACCTFROM getBANKACCTFROM() {
		BANKACCTFROM data = null;
		data = (BANKACCTFROM) getElement("BANKACCTFROM");
		if (data != null) {
			return data;
		}

		ElementGroup elementGroup = null;
		elementGroup = getElementGroup("BANKACCTFROM");
		if ((elementGroup != null) && (elementGroup instanceof BANKACCTFROM)) {
			return (BANKACCTFROM) getElementGroup("BANKACCTFROM");
		}
		return null;
	}

	/**
	 * Passes the value to setElementGroup and returns this node so calls can be chained.
	 */
	public BANKACCTINFO setBANKACCTFROM(BANKACCTFROM value) {
		setElementGroup(value);
		return this;
	}

	/**
	 * Creates the child through the factory and attaches it before returning it, so changes made
	 * to the returned object apply to this node's child.
	 */
	public BANKACCTFROM createBANKACCTFROM() {
		BANKACCTFROM data = null;
		data = (BANKACCTFROM) factory.createElement("BANKACCTFROM");
		setBANKACCTFROM(data);
		return data;
	}

	/**
	 * Tries an attribute named SUPTXDL first, then a child element of that name that implements
	 * Data. Whichever is found is cast to Data and its payload is returned as BooleanType. Returns
	 * null when neither exists. An attribute stored under this name is cast to Data, so it has to
	 * implement Data.
	 */
	public BooleanType getSUPTXDL() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("SUPTXDL");
		if (attribRef == null) {
			element = getElement("SUPTXDL");
			if ((element != null) && (element instanceof Data)) {
				attribRef = element;
			}
		}
		if (attribRef != null) {
			data = (Data) attribRef;
		}
		if (data != null) {
			attribRef = data.getData();
		}
		return (BooleanType) attribRef;
	}

	/**
	 * Same attribute-then-element lookup as getSUPTXDL, keyed on XFERSRC.
	 */
	public BooleanType getXFERSRC() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("XFERSRC");
		if (attribRef == null) {
			element = getElement("XFERSRC");
			if ((element != null) && (element instanceof Data)) {
				attribRef = element;
			}
		}
		if (attribRef != null) {
			data = (Data) attribRef;
		}
		if (data != null) {
			attribRef = data.getData();
		}
		return (BooleanType) attribRef;
	}

	/**
	 * Same lookup again, keyed on XFERDEST.
	 */
	public BooleanType getXFERDEST() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("XFERDEST");
		if (attribRef == null) {
			element = getElement("XFERDEST");
			if ((element != null) && (element instanceof Data)) {
				attribRef = element;
			}
		}
		if (attribRef != null) {
			data = (Data) attribRef;
		}
		if (data != null) {
			attribRef = data.getData();
		}
		return (BooleanType) attribRef;
	}

	/**
	 * Same lookup, but the payload is cast to String instead of BooleanType.
	 */
	public String getSVCSTATUS() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("SVCSTATUS");
		if (attribRef == null) {
			element = getElement("SVCSTATUS");
			if ((element != null) && (element instanceof Data)) {
				attribRef = element;
			}
		}
		if (attribRef != null) {
			data = (Data) attribRef;
		}
		if (data != null) {
			attribRef = data.getData();
		}
		return (String) attribRef;
	}

	/**
	 * Returns the child node itself rather than its payload, or null when no SUPTXDL child exists.
	 */
	public SUPTXDL getSUPTXDLElement() {
		return (SUPTXDL) getElement("SUPTXDL");
	}

	public XFERSRC getXFERSRCElement() {
		return (XFERSRC) getElement("XFERSRC");
	}

	public XFERDEST getXFERDESTElement() {
		return (XFERDEST) getElement("XFERDEST");
	}

	public SVCSTATUS getSVCSTATUSElement() {
		return (SVCSTATUS) getElement("SVCSTATUS");
	}

	/**
	 * Reuses an existing SUPTXDL child when it is a DataElement and otherwise adds one. For
	 * example, setSUPTXDL(x) followed by setSUPTXDL(y) leaves one child holding y.
	 */
	public BANKACCTINFO setSUPTXDL(BooleanType value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("SUPTXDL");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("SUPTXDL");
		}
		dataElement.setData(value);
		return this;
	}

	/**
	 * Same reuse-or-add logic for XFERSRC.
	 */
	public BANKACCTINFO setXFERSRC(BooleanType value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("XFERSRC");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("XFERSRC");
		}
		dataElement.setData(value);
		return this;
	}

	/**
	 * Same reuse-or-add logic for XFERDEST.
	 */
	public BANKACCTINFO setXFERDEST(BooleanType value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("XFERDEST");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("XFERDEST");
		}
		dataElement.setData(value);
		return this;
	}

	/**
	 * Takes a String, unlike the three BooleanType setters, with the same reuse-or-add logic.
	 */
	public BANKACCTINFO setSVCSTATUS(String value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("SVCSTATUS");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("SVCSTATUS");
		}
		dataElement.setData(value);
		return this;
	}

	/**
	 * Starts as an ordered set and appends one empty group per child, in the order the model group
	 * lists them, all in the factory's target namespace. The getters and setters find children by
	 * these names. The factory argument is cast to this package's Factory to reach
	 * getTargetNamespace, so it must be one.
	 */
	protected BANKACCTINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("SUPTXDL", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("XFERSRC", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("XFERDEST", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("SVCSTATUS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Runs the expression with this node as the context node, using the evaluator shared through
	 * Factory.
	 */
	public NodeSet selectNodes(String xPath) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xPath);
	}

	/**
	 * Passes false as the recursion flag, which the recursivelyValidate overloads set to true.
	 * Overloads that take an ErrorHandler declare no ValidationException.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Reads the position from the location attribute in the SDOM2 namespace. Returns -1 when that
	 * attribute is missing or is not a LocationAttribute.
	 */
	public int getLineNumber() {
		int lineNumber = -1;
		Attribute attribute = null;
		String namespaceURI = "http://www.melrolio.com/2002/SDOM2";
		String localName = "location";
		String prefix = "";
		attribute = getAttribute(localName, factory.createNamespace(prefix, namespaceURI));
		if ((attribute != null) && (attribute instanceof LocationAttribute)) {
			lineNumber = ((LocationAttribute) attribute).getLineNumber();
		}
		return lineNumber;
	}

	/**
	 * Same attribute lookup as getLineNumber, returning the column or -1.
	 */
	public int getColumnNumber() {
		int columnNumber = -1;
		Attribute attribute = null;
		String namespaceURI = "http://www.melrolio.com/2002/SDOM2";
		String localName = "location";
		String prefix = "";
		attribute = getAttribute(localName, factory.createNamespace(prefix, namespaceURI));
		if ((attribute != null) && (attribute instanceof LocationAttribute)) {
			columnNumber = ((LocationAttribute) attribute).getColumnNumber();
		}
		return columnNumber;
	}

	/**
	 * Makes a new node with the same name, no parent and the same factory; its constructor appends
	 * empty groups. A deep clone copies each attribute and puts a deep copy of the group in place.
	 * A shallow clone shares this node's attribute map and group objects, so later changes to
	 * those objects show through both nodes.
	 */
	private BANKACCTINFO cloneThis(boolean deepClone) throws CloneNotSupportedException {
		BANKACCTINFOImpl newObject = null;
		java.util.Iterator attribIter = null;
		Attribute a = null;

		newObject = new BANKACCTINFOImpl(qName, null, factory);
		if (deepClone) {
			attribIter = getAttributeIterator();
			while (attribIter.hasNext()) {
				a = (Attribute) attribIter.next();
				a = (Attribute) a.cloneNode(true);
				newObject.setAttribute(a);
			}

			if (group != null) {
				newObject.group = (SAX2Aware) group.cloneNode(true);
			}
		} else {
			newObject.attribMap = attribMap;
			newObject.group = group;
		}
		return newObject;
	}

	/**
	 * Returns the clone under the generic Node type and lets CloneNotSupportedException propagate.
	 */
	public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
		return cloneThis(deepClone);
	}

	/**
	 * Returns null if cloneThis throws CloneNotSupportedException.
	 */
	public BANKACCTINFO deepClone() {
		BANKACCTINFO newObject = null;
		try {
			newObject = cloneThis(true);
		} catch (CloneNotSupportedException e) {
			// Should never get here
			;
		}
		return newObject;
	}

	/**
	 * Shallow counterpart of deepClone, with the same null result on CloneNotSupportedException.
	 */
	public BANKACCTINFO shallowClone() {
		BANKACCTINFO newObject = null;
		try {
			newObject = cloneThis(false);
		} catch (CloneNotSupportedException e) {
			// Should never get here
			;
		}
		return newObject;
	}

	/**
	 * Turns an existing local path into a file URL and passes any other string on unchanged as a
	 * URI. It sets validateOnParse to true, gives a new document a BANKACCTINFO root and parses
	 * the input into it.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String instanceName) throws java.io.IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Document document = null;
		com.melrolio.sdom2.Factory factory = null;
		factory = Factory.getFactory();
		java.io.File file = null;
		String instanceURI = null;
		file = new java.io.File(instanceName);
		if (file.exists()) {
			try {
				instanceURI = file.toURL().toString();
			} catch (java.net.MalformedURLException e) {
				// Replaces the MalformedURLException with an IOException that names the path
				// given.
				throw new java.io.IOException("Unable to create URL from file: " + instanceName);
			}
		} else {
			instanceURI = instanceName;
		}

		InputSource inputSource = factory.createInputSource(instanceURI);
		inputSource.setProperty("validateOnParse", "true");
		document = factory.createDocument();
		document.setRoot((BANKACCTINFO) factory.createElement("BANKACCTINFO"));
		document.marshal(inputSource);
		return document;
	}

	/**
	 * Reads the instance path or URI from args[0]; with no arguments that access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Document document = null;
		document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter formattedXMLWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		formattedXMLWriter.writeDocument(document);
		System.out.flush();
	}

}
