/*
 * Binds a BANKACCTTO element whose children are BANKID, BRANCHID, ACCTID, ACCTTYPE and ACCTKEY in
 * fixed order. A model group built once at class load records those children and their bounds for
 * validation. Parsing through marshal turns on validateOnParse unless the source already carries
 * it. Getters prefer an attribute of the child's name over the child element, but setters only
 * ever write child elements. Cloning copies the attribute map and content group, deeply or by
 * sharing. The static marshalInstance and main load an instance into a document and print it.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.ACCTKEY;
import com.melrolio.psom.signuprq.reference.ACCTTYPE;
import com.melrolio.psom.signuprq.reference.BANKACCTTO;
import com.melrolio.psom.signuprq.reference.BANKID;
import com.melrolio.psom.signuprq.reference.BRANCHID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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

public class BANKACCTTOImpl extends CompositeElement implements BANKACCTTO {

	/**
	 * One group shared by all instances and filled by the static block. The null initializer must
	 * stay textually before that block, because static initializers run top to bottom and a later
	 * one would erase the group.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		// With parentParticles null, nothing is pushed, the pop finds an empty stack and the wrap
		// into a parent particle is skipped. The five-particle group becomes the class's group as
		// it is.
		java.util.List parentParticles = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		java.util.Stack particleStack = new java.util.Stack();
		if (parentParticles != null) {
			particleStack.push(parentParticles);
		}

		java.util.List particles = new java.util.LinkedList();
		QName qName = null;
		// Bounds are the last two arguments: 1, 1 makes BANKID, ACCTID and ACCTTYPE required, and
		// 0, 1 makes BRANCHID and ACCTKEY optional.
		qName = factory.getGlobalElementQName("BANKID");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("BRANCHID");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("ACCTID");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("ACCTTYPE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("ACCTKEY");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
		particles.add(particle);
		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		if (!particleStack.empty()) {
			parentParticles = (java.util.List) particleStack.pop();
		} else {
			parentParticles = null;
		}
		if (parentParticles != null) {
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
		}

		// A local of the same name hides the static field inside this method, so the assignment
		// has to name the class to reach the field.
		BANKACCTTOImpl.modelGroup = modelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource inputSource) throws java.io.IOException, UnsupportedOperationException, com.melrolio.sdom2.ParseException {
		// Sets the default only when validateOnParse is missing, so a value the caller chose,
		// including "false", is kept.
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	public String getBANKID() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		// An attribute named BANKID wins and must implement Data, since it is cast without a
		// check. Otherwise a child BANKID is used if it is a Data node, and null results when
		// neither exists. Example: BANKID="7" as an attribute and "8" in a child gives "7".
		attribRef = getAttribute("BANKID");
		if (attribRef == null) {
			element = getElement("BANKID");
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

	public String getBRANCHID() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		// Resolved as in getBANKID: the attribute first, then a Data child, else null.
		attribRef = getAttribute("BRANCHID");
		if (attribRef == null) {
			element = getElement("BRANCHID");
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

	public String getACCTID() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("ACCTID");
		if (attribRef == null) {
			element = getElement("ACCTID");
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

	public String getACCTTYPE() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("ACCTTYPE");
		if (attribRef == null) {
			element = getElement("ACCTTYPE");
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

	public String getACCTKEY() {
		Object attribRef = null;
		Data data = null;
		Element element = null;
		attribRef = getAttribute("ACCTKEY");
		// Same order for ACCTKEY, which is optional, so null is an ordinary result here.
		if (attribRef == null) {
			element = getElement("ACCTKEY");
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

	public BANKID getBANKIDElement() {
		// Returns the child element itself, or null, without looking at attributes.
		return (BANKID) getElement("BANKID");
	}

	public BRANCHID getBRANCHIDElement() {
		return (BRANCHID) getElement("BRANCHID");
	}

	public ACCTID getACCTIDElement() {
		return (ACCTID) getElement("ACCTID");
	}

	public ACCTTYPE getACCTTYPEElement() {
		return (ACCTTYPE) getElement("ACCTTYPE");
	}

	public ACCTKEY getACCTKEYElement() {
		return (ACCTKEY) getElement("ACCTKEY");
	}

	public BANKACCTTO setBANKID(String value) {
		DataElement dataElement = null;
		Element element = null;
		// Reuses a DataElement child or adds a new one, and never touches attributes. An existing
		// BANKID attribute still takes precedence when getBANKID reads the value.
		element = getElement("BANKID");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("BANKID");
		}
		dataElement.setData(value);
		return this;
	}

	public BANKACCTTO setBRANCHID(String value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("BRANCHID");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("BRANCHID");
		}
		dataElement.setData(value);
		return this;
	}

	public BANKACCTTO setACCTID(String value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("ACCTID");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("ACCTID");
		}
		dataElement.setData(value);
		return this;
	}

	public BANKACCTTO setACCTTYPE(String value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("ACCTTYPE");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("ACCTTYPE");
		}
		dataElement.setData(value);
		return this;
	}

	public BANKACCTTO setACCTKEY(String value) {
		DataElement dataElement = null;
		Element element = null;
		element = getElement("ACCTKEY");
		if (element instanceof DataElement) {
			dataElement = (DataElement) element;
		}
		if (dataElement == null) {
			dataElement = (DataElement) addElement("ACCTKEY");
		}
		dataElement.setData(value);
		return this;
	}

	protected BANKACCTTOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// Declares ordered-set content to the base class, then appends the five slots in the same
		// order as the model group, each in the factory's target namespace.
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("BANKID", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("BRANCHID", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTID", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTTYPE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTKEY", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String xPath) throws java.text.ParseException {
		// Uses this element as the XPath context node through the factory's shared evaluator.
		return Factory.getXPathEvaluator().selectNodes(this, xPath);
	}

	public void validate() throws com.melrolio.sdom2.ValidationException {
		// Only the last flag differs from recursivelyValidate (false here). The forms without a
		// handler pass null and declare ValidationException; the ErrorHandler forms declare no
		// checked exception.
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

	public int getLineNumber() {
		int lineNumber = -1;
		Attribute attribute = null;
		String namespaceURI = "http://www.melrolio.com/2002/SDOM2";
		String localName = "location";
		String prefix = "";
		// Looks up the location attribute in the library's SDOM2 namespace with an empty prefix,
		// and gives -1 when it is missing or not a LocationAttribute.
		attribute = getAttribute(localName, factory.createNamespace(prefix, namespaceURI));
		if ((attribute != null) && (attribute instanceof LocationAttribute)) {
			lineNumber = ((LocationAttribute) attribute).getLineNumber();
		}
		return lineNumber;
	}

	public int getColumnNumber() {
		int columnNumber = -1;
		Attribute attribute = null;
		String namespaceURI = "http://www.melrolio.com/2002/SDOM2";
		String localName = "location";
		String prefix = "";
		// Same attribute lookup as getLineNumber; yields the column, or -1.
		attribute = getAttribute(localName, factory.createNamespace(prefix, namespaceURI));
		if ((attribute != null) && (attribute instanceof LocationAttribute)) {
			columnNumber = ((LocationAttribute) attribute).getColumnNumber();
		}
		return columnNumber;
	}

	private BANKACCTTO cloneThis(boolean deepClone) throws CloneNotSupportedException {
		BANKACCTTOImpl newObject = null;
		java.util.Iterator attribIter = null;
		Attribute a = null;

		// The new node has this node's name and factory and a null parent.
		newObject = new BANKACCTTOImpl(qName, null, factory);
		if (deepClone) {
			// Deep mode calls cloneNode(true) on each attribute and on the content group.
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
			// Shallow mode assigns the same attribute map and group to the copy, so later edits
			// made through either node appear in both.
			newObject.attribMap = attribMap;
			newObject.group = group;
		}
		return newObject;
	}

	public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
		return cloneThis(deepClone);
	}

	public BANKACCTTO deepClone() {
		BANKACCTTO newObject = null;
		try {
			// A CloneNotSupportedException from cloneThis is swallowed, leaving null as the
			// result.
			newObject = cloneThis(true);
		} catch (CloneNotSupportedException e) {
			// Should never get here
			;
		}
		return newObject;
	}

	public BANKACCTTO shallowClone() {
		BANKACCTTO newObject = null;
		try {
			newObject = cloneThis(false);
		} catch (CloneNotSupportedException e) {
			// Should never get here
			;
		}
		return newObject;
	}

	public static com.melrolio.sdom2.Document marshalInstance(String instanceName) throws java.io.IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Document document = null;
		com.melrolio.sdom2.Factory factory = null;
		factory = Factory.getFactory();
		java.io.File file = null;
		String instanceURI = null;
		// An existing file becomes a file URL string; anything else is treated as a URI already.
		file = new java.io.File(instanceName);
		if (file.exists()) {
			try {
				instanceURI = file.toURL().toString();
			} catch (java.net.MalformedURLException e) {
				throw new java.io.IOException("Unable to create URL from file: " + instanceName);
			}
		} else {
			instanceURI = instanceName;
		}

		InputSource inputSource = factory.createInputSource(instanceURI);
		// Always set to "true" here, whereas marshal only supplies it when absent.
		inputSource.setProperty("validateOnParse", "true");
		document = factory.createDocument();
		// The factory's empty BANKACCTTO root goes into the document before parsing fills it.
		document.setRoot((BANKACCTTO) factory.createElement("BANKACCTTO"));
		document.marshal(inputSource);
		return document;
	}

	public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Document document = null;
		// Takes the instance path or URI from the first argument and prints the document as
		// formatted UTF-8 XML to standard output.
		document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter formattedXMLWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		formattedXMLWriter.writeDocument(document);
		System.out.flush();
	}

}
