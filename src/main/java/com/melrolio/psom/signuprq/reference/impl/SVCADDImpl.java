package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.BANKACCTTO;
import com.melrolio.psom.signuprq.reference.CCACCTTO;
import com.melrolio.psom.signuprq.reference.INVACCTTO;
import com.melrolio.psom.signuprq.reference.PRESACCTTO;
import com.melrolio.psom.signuprq.reference.SVCADD;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;

/**
 * An element whose content is exactly one of BANKACCTTO, CCACCTTO, INVACCTTO or PRESACCTTO. The
 * content model is built once, when the class loads, and every instance shares it through
 * getModelGroup.
 */
public class SVCADDImpl extends com.melrolio.sdom2.reference.CompositeElement implements SVCADD {

	private static ModelGroup modelGroup = null;




	static {
		initModelGroup();
	}

	/**
	 * Builds the content model: a choice of the four target account elements.
	 */
	private static void initModelGroup() {

		Factory factory = Factory.getFactory();
		QName qName = null;
		ModelGroup modelGroup = null;
		java.util.List sequenceParticleList = null;
		java.util.Stack stack = new java.util.Stack();
		if (sequenceParticleList != null) stack.push(sequenceParticleList);
		// Each account element is a single particle with no nested group. The byte 1 given to the
		// group at the end makes these four a choice, while SVCCHGImpl passes 0 for its sequence.
		java.util.List choiceParticleList = new java.util.LinkedList();

		qName = factory.getGlobalElementQName("BANKACCTTO");
		choiceParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("CCACCTTO");
		choiceParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("INVACCTTO");
		choiceParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("PRESACCTTO");
		choiceParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName, null, 1, 1));
		ModelGroup choiceModelGroup = new com.melrolio.sdom2.reference.ModelGroup(choiceParticleList,
			(byte) 1);
		if (!stack.empty()) {
			sequenceParticleList = (java.util.List)stack.pop();
		} else {
			sequenceParticleList = null;
		}
		qName = factory.getGlobalElementQName("ToAccount");
		if (sequenceParticleList != null) sequenceParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 1, qName, choiceModelGroup, 1, 1));
		// getModelGroup returns the bare choice group itself, with no ToAccount particle wrapped
		// around it.
		modelGroup = choiceModelGroup;
		SVCADDImpl.modelGroup = modelGroup;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(com.melrolio.sdom2.InputSource inputsource)
		throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {

		// Validation on parse is switched on only when the caller left the property unset. An
		// explicit value, including "false", is kept.
		Object prop = inputsource.getProperty("validateOnParse");
		if (prop == null) inputsource.setProperty("validateOnParse", "true");
		super.marshal(inputsource);
	}


	/**
	 * Looks first for a child element, then for a group with the same name. Returns null when
	 * neither exists or the group is not a BANKACCTTO. The other three getters follow the same
	 * rule for their own names.
	 */
	public BANKACCTTO getBANKACCTTO() {
		com.melrolio.sdom2.Element element = null;
		element = this.getElement("BANKACCTTO");
		if (element != null) return (BANKACCTTO)element;
		ElementGroup elementGroup = this.getElementGroup("BANKACCTTO");
		if (elementGroup != null && elementGroup instanceof BANKACCTTO) {
			return (BANKACCTTO)this.getElementGroup("BANKACCTTO");
		} else {
			return null;
		}
	}
	public CCACCTTO getCCACCTTO() {
		com.melrolio.sdom2.Element element = null;
		element = this.getElement("CCACCTTO");
		if (element != null) return (CCACCTTO)element;
		ElementGroup elementGroup = this.getElementGroup("CCACCTTO");
		if (elementGroup != null && elementGroup instanceof CCACCTTO) {
			return (CCACCTTO)this.getElementGroup("CCACCTTO");
		} else {
			return null;
		}
	}
	public INVACCTTO getINVACCTTO() {
		com.melrolio.sdom2.Element element = null;
		element = this.getElement("INVACCTTO");
		if (element != null) return (INVACCTTO)element;
		ElementGroup elementGroup = this.getElementGroup("INVACCTTO");
		if (elementGroup != null && elementGroup instanceof INVACCTTO) {
			return (INVACCTTO)this.getElementGroup("INVACCTTO");
		} else {
			return null;
		}
	}
	public PRESACCTTO getPRESACCTTO() {
		com.melrolio.sdom2.Element element = null;
		element = this.getElement("PRESACCTTO");
		if (element != null) return (PRESACCTTO)element;
		ElementGroup elementGroup = this.getElementGroup("PRESACCTTO");
		if (elementGroup != null && elementGroup instanceof PRESACCTTO) {
			return (PRESACCTTO)this.getElementGroup("PRESACCTTO");
		} else {
			return null;
		}
	}

	/**
	 * All four setters call the same setElementGroup, so the type of the argument decides which
	 * account is set. Each returns this so calls can be chained.
	 */
	public SVCADD setBANKACCTTO(BANKACCTTO elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}
	public SVCADD setCCACCTTO(CCACCTTO elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}
	public SVCADD setINVACCTTO(INVACCTTO elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}
	public SVCADD setPRESACCTTO(PRESACCTTO elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	/**
	 * Creates the element through the factory by its global name and attaches it at once. The cast
	 * throws ClassCastException if the factory returns another type for this name.
	 */
	public BANKACCTTO createBANKACCTTO() {
		BANKACCTTO elementGroup  = (BANKACCTTO)this.factory.createElement("BANKACCTTO");
		this.setBANKACCTTO(elementGroup);
		return elementGroup;
	}

	public CCACCTTO createCCACCTTO() {
		CCACCTTO elementGroup  = (CCACCTTO)this.factory.createElement("CCACCTTO");
		this.setCCACCTTO(elementGroup);
		return elementGroup;
	}

	public INVACCTTO createINVACCTTO() {
		INVACCTTO elementGroup  = (INVACCTTO)this.factory.createElement("INVACCTTO");
		this.setINVACCTTO(elementGroup);
		return elementGroup;
	}

	public PRESACCTTO createPRESACCTTO() {
		PRESACCTTO elementGroup  = (PRESACCTTO)this.factory.createElement("PRESACCTTO");
		this.setPRESACCTTO(elementGroup);
		return elementGroup;
	}


	/**
	 * cloneThis also uses this constructor, passing a null parent so the clone starts detached
	 * from any tree.
	 */
	protected SVCADDImpl(com.melrolio.sdom2.QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(name, parent, factory, ElementGroup.SINGLE);

	}

	/**
	 * @param xpathString The String containing the XPath expression to use
	 * @return {@link com.melrolio.xpath.NodeSet NodeSet} of nodes selected
	 * by this xpathString
	 * @throws java.text.ParseException if the XPath expression is not valid XPath
	 */
	public com.melrolio.xpath.NodeSet selectNodes(String xpathString) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpathString);
	}

	/**
	 * This method will validate this node against its corresponding
	 * XML Document Schema, without descending into its children
	 * @throws ValidationException if this node is not valid
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, (com.melrolio.sdom2.ErrorHandler) null, false);
	}

	/**
	 * This method will validate this node, and recursivly validate all of its
	 * descendants against their corresponding XML Document Schema
	 * @throws ValidationException if this node or any of its descendants is not valid
	 */
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,  (com.melrolio.sdom2.ErrorHandler) null, true);
	}

	/**
	 * This method will validate this node against its corresponding
	 * XML Document Schema, without descending into its children
	 * @param errHandler An ErrorHandler to handle any validation errors
	 */
	public void validate(ErrorHandler errHandler) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHandler, false);
	}

	/**
	 * This method will validate this node, and recursivly validate all of its
	 * descendants against their corresponding XML Document Schema
	 * @param errHandler An ErrorHandler to handle any validation errors
	 */
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errHandler) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHandler, true);
	}


	/**
	 * This method will return -1, or the line number of the marshalled XML
	 * node, this is the line number that this node was marshalled to from its XML.
	 */
	public int getLineNumber() {

		// The position is read from a "location" attribute in the SDOM2 namespace. A node with no
		// such attribute, or with one of another type, reports -1.
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute) {
			return ((LocationAttribute)locationAttribute).getLineNumber();
		} else {
			return -1;
		}

	}

	/**
	 * This method will return -1, or the line column of the marshalled XML
	 * node, this is the line column that this node was marshalled to from its XML.
	 */
	public int getColumnNumber() {
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute) {
			return ((LocationAttribute)locationAttribute).getColumnNumber();
		} else {
			return -1;
		}

	}


	/**
	 * A deep clone copies every attribute and the content group. A shallow clone shares the
	 * attribute map and group by reference, so changes made through either node show in the other.
	 */
	private SVCADD cloneThis(boolean deep) throws CloneNotSupportedException {

		SVCADDImpl clone = new SVCADDImpl(qName, null, factory);
		if (deep) {
			Attribute attribute = null;
			Iterator attributeIterator = getAttributeIterator();

			while (attributeIterator.hasNext()) {
				attribute = (Attribute)((Attribute)attributeIterator.next()).cloneNode(true);
				clone.setAttribute(attribute);
			}

			if (group != null) {
				clone.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
			}

		} else {
			clone.attribMap = attribMap;
			clone.group = group;
		}
		return clone;
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	/**
	 * CloneNotSupportedException is swallowed here and in shallowClone, so callers get null and
	 * must check for it.
	 */
	public SVCADD deepClone() {

		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	public SVCADD shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * Parses an instance document with SVCADD as root. instanceName is first tried as a local file
	 * path and turned into a file URL; if no such file exists it goes to the factory unchanged,
	 * for example as a URL.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String instanceName)
		throws java.io.IOException, com.melrolio.sdom2.ParseException {

		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		java.net.URL url = null;
		com.melrolio.sdom2.InputSource inputsource = null;
		String src = null;
		java.io.File instanceFile = new java.io.File(instanceName);
		if (instanceFile.exists()) {
			try {
				url = instanceFile.toURL();
				src = url.toString();
			} catch (java.net.MalformedURLException murle) {
				throw new java.io.IOException("Unable to create URL from file: " + instanceName);
			}
		} else {
			src = instanceName;
		}
		inputsource = factory.createInputSource(src);
		// Unlike marshal, this always forces validation on, whatever the caller wants.
		inputsource.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = factory.createDocument();
		// The root is set before parsing so the document is read into an SVCADD element.
		SVCADD root = (SVCADD)factory.createElement("SVCADD");
		doc.setRoot((com.melrolio.sdom2.Element)root);
		doc.marshal(inputsource);
		return doc;
	}

	public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {

		// Needs the instance name as the first argument; with none, args[0] throws
		// ArrayIndexOutOfBoundsException. The parsed document is written to standard output as
		// UTF-8.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();

	}

}
