package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.FromAccount;
import com.melrolio.psom.signuprq.reference.SVCCHG;
import com.melrolio.psom.signuprq.reference.ToAccount;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;

/**
 * An element holding FromAccount followed by ToAccount, each wrapping one of four account
 * elements. A new instance starts with both groups already appended.
 */
public class SVCCHGImpl extends com.melrolio.sdom2.reference.CompositeElement implements SVCCHG {

	private static ModelGroup modelGroup = null;

	/**
	 * Builds FromAccountImpl or ToAccountImpl in this element's own namespace for any type except
	 * OCCURRENCE_SEQUENCE. createFromAccount and createToAccount pass UNKNOWN to reach these branches. Type OCCURRENCE_SEQUENCE, and
	 * every other name, goes to the superclass.
	 */
	public ElementGroup createElementGroup(String name, int type) {

		if (name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			com.melrolio.sdom2.QName newQName = factory.getQName(name, qName.getNamespace());
			return new FromAccountImpl(newQName, null, factory);
		}

		if (name.equals("ToAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			com.melrolio.sdom2.QName newQName = factory.getQName(name, qName.getNamespace());
			return new ToAccountImpl(newQName, null, factory);
		}

		return super.createElementGroup(name, type);
	}


	static {
		initModelGroup();
	}

	/**
	 * Builds the content model: a sequence of FromAccount and ToAccount,
	 * each wrapping a choice of the four account elements.
	 */
	private static void initModelGroup() {

		Factory factory = Factory.getFactory();
		QName qName = null;
		ModelGroup modelGroup = null;
		java.util.List sequenceParticleList = null;
		java.util.Stack stack = new java.util.Stack();
		if (sequenceParticleList != null) stack.push(sequenceParticleList);

		java.util.List sequenceParticleList_0 = new java.util.LinkedList();
		// The sequence list goes on the stack so it can be taken back after each choice group is
		// built: first to add the FromAccount particle, then the ToAccount particle.
		if (sequenceParticleList_0 != null) stack.push(sequenceParticleList_0);
		java.util.List choiceParticleList_0 = new java.util.LinkedList();

		qName = factory.getGlobalElementQName("BANKACCTFROM");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("CCACCTFROM");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("INVACCTFROM");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("PRESACCTFROM");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		// Byte 1 makes the four FROM particles a choice.
		ModelGroup choiceModelGroup_0 = new com.melrolio.sdom2.reference.ModelGroup(choiceParticleList_0, (byte) 1);
		if (!stack.empty()) {
			sequenceParticleList_0 = (java.util.List)stack.pop();
		} else {
			sequenceParticleList_0 = null;
		}
		qName = factory.getGlobalElementQName("FromAccount");
		if (sequenceParticleList_0 != null) sequenceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, choiceModelGroup_0, 1, 1));
		// Pushing the list back lets the ToAccount particle land in the same sequence, after
		// FromAccount.
		if (sequenceParticleList_0 != null) stack.push(sequenceParticleList_0);
		// A fresh list is started so the TO particles do not go into the list already handed to
		// the FromAccount choice group.
		choiceParticleList_0 = new java.util.LinkedList();

		qName = factory.getGlobalElementQName("BANKACCTTO");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("CCACCTTO");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("INVACCTTO");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("PRESACCTTO");
		choiceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		// Reassigning the variable leaves the FromAccount particle holding the earlier choice
		// group.
		choiceModelGroup_0 = new com.melrolio.sdom2.reference.ModelGroup(choiceParticleList_0, (byte) 1);
		if (!stack.empty()) {
			sequenceParticleList_0 = (java.util.List)stack.pop();
		} else {
			sequenceParticleList_0 = null;
		}
		qName = factory.getGlobalElementQName("ToAccount");
		if (sequenceParticleList_0 != null) sequenceParticleList_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, choiceModelGroup_0, 1, 1));
		// Byte 0 marks a sequence, which keeps FromAccount before ToAccount.
		ModelGroup sequenceModelGroup_0 = new com.melrolio.sdom2.reference.ModelGroup(sequenceParticleList_0, (byte) 0);

		if (!stack.empty()) {
			sequenceParticleList = (java.util.List)stack.pop();
		} else {
			sequenceParticleList = null;
		}
		if (sequenceParticleList != null) sequenceParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 1, null, sequenceModelGroup_0, 1, 1));
		// getModelGroup returns this sequence itself, not a particle wrapping it.
		modelGroup = sequenceModelGroup_0;
		SVCCHGImpl.modelGroup = modelGroup;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(com.melrolio.sdom2.InputSource inputsource)
		throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {

		// Validation on parse is switched on only when the caller left the property unset; an
		// explicit "false" is kept.
		Object prop = inputsource.getProperty("validateOnParse");
		if (prop == null) inputsource.setProperty("validateOnParse", "true");
		super.marshal(inputsource);
	}


	/**
	 * Looks first for a child element, then for a group with the same name. Returns null when
	 * neither exists or the group is not a FromAccount. getToAccount follows the same rule.
	 */
	public FromAccount getFromAccount() {
		com.melrolio.sdom2.Element element = null;
		element = this.getElement("FromAccount");
		if (element != null) return (FromAccount)element;
		ElementGroup elementGroup = this.getElementGroup("FromAccount");
		if (elementGroup != null && elementGroup instanceof FromAccount) {
			return (FromAccount)this.getElementGroup("FromAccount");
		} else {
			return null;
		}
	}
	public ToAccount getToAccount() {
		com.melrolio.sdom2.Element element = null;
		element = this.getElement("ToAccount");
		if (element != null) return (ToAccount)element;
		ElementGroup elementGroup = this.getElementGroup("ToAccount");
		if (elementGroup != null && elementGroup instanceof ToAccount) {
			return (ToAccount)this.getElementGroup("ToAccount");
		} else {
			return null;
		}
	}

	/**
	 * Both setters call the same setElementGroup, so the type of the argument decides which
	 * account is set. Each returns this for chaining.
	 */
	public SVCCHG setFromAccount(FromAccount elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}
	public SVCCHG setToAccount(ToAccount elementGroup) {
		this.setElementGroup(elementGroup);
		return this;
	}

	/**
	 * Goes through this class's createElementGroup with UNKNOWN, so the result is a FromAccountImpl. It
	 * is attached before being returned.
	 */
	public FromAccount createFromAccount() {
		FromAccount elementGroup  = (FromAccount)this.createElementGroup("FromAccount", ElementGroup.UNKNOWN);
		this.setFromAccount(elementGroup);
		return elementGroup;
	}

	public ToAccount createToAccount() {
		ToAccount elementGroup  = (ToAccount)this.createElementGroup("ToAccount", ElementGroup.UNKNOWN);
		this.setToAccount(elementGroup);
		return elementGroup;
	}


	/**
	 * Every instance, clones included, starts with FromAccount and ToAccount groups appended in
	 * that order through the factory with type OCCURRENCE_SEQUENCE.
	 */
	protected SVCCHGImpl(com.melrolio.sdom2.QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(name, parent, factory, ElementGroup.ORDERED_SET);
		this.append( factory.createElementGroup("FromAccount", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		this.append( factory.createElementGroup("ToAccount", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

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
	 * The new instance has already appended its own FromAccount and ToAccount groups. A deep clone
	 * replaces the group only when the source has one; a shallow clone always shares the source's
	 * attribute map and group by reference.
	 */
	private SVCCHG cloneThis(boolean deep) throws CloneNotSupportedException {

		SVCCHGImpl clone = new SVCCHGImpl(qName, null, factory);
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
	public SVCCHG deepClone() {

		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	public SVCCHG shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * Parses an instance document with SVCCHG as root. instanceName is first tried as a local file
	 * path and turned into a file URL; if no such file exists it goes to the factory unchanged.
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
		// Unlike marshal, this always forces validation on.
		inputsource.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = factory.createDocument();
		// The root is set before parsing so the document is read into an SVCCHG element.
		SVCCHG root = (SVCCHG)factory.createElement("SVCCHG");
		doc.setRoot((com.melrolio.sdom2.Element)root);
		doc.marshal(inputsource);
		return doc;
	}

	public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {

		// Needs the instance name as the first argument; with none, args[0] throws
		// ArrayIndexOutOfBoundsException. Output goes to standard output as UTF-8.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();

	}

}
