/*
 * Models a CONTRIBSECURITY element in an sdom2 tree, whose content is a SECID followed by a
 * Contribution group. A static initializer builds one content model, shared by all instances,
 * which getModelGroup exposes and the ModelGroupValidator calls pass this element to. The
 * constructor appends a placeholder group for each child. The getters read those children back,
 * while the setters and create methods replace them through setElementGroup and the overridden
 * createElementGroup. marshalInstance and main parse a file or URL into a Document with validation
 * switched on and print it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CONTRIBSECURITY;
import com.melrolio.psom.invstmtrs.reference.Contribution;
import com.melrolio.psom.invstmtrs.reference.SECID;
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

public class CONTRIBSECURITYImpl
extends CompositeElement
implements CONTRIBSECURITY {

	/**
	 * Built once by the static initializer and returned by getModelGroup for every instance, so it
	 * must not be changed per element.
	 */
	private static ModelGroup modelGroup = null;

	public ElementGroup createElementGroup(String name, int type) {
		// Only group type OCCURRENCE_SEQUENCE falls through to the superclass. That is the type the constructor
		// uses for its placeholders, so any other type gets a real ContributionImpl.
		if (name.equals("Contribution")) {
			if (type != ElementGroup.OCCURRENCE_SEQUENCE) {
				// The child takes this element's namespace and gets a null parent; setContribution
				// is what attaches it.
				QName qName = factory.getQName(name, this.qName.getNamespace());
				return new ContributionImpl(qName, null, factory);
			}
		}
		return super.createElementGroup(name, type);
	}

	static {
		CONTRIBSECURITYImpl.initModelGroup();
	}

	// Builds the content model: SECID followed by Contribution, where
	// Contribution holds one or more ContributionPercent or ContributionAmount choices.
	private static void initModelGroup() {
		// Nested groups are built with a stack of particle lists: each outer list is pushed before
		// its inner groups are built, then popped to receive the particle for the finished inner
		// group.
		Factory factory = Factory.getFactory();

		com.melrolio.sdom2.reference.ModelGroup modelGroup1 = null;
		com.melrolio.sdom2.reference.ModelGroup modelGroup2 = null;

		Stack groupStack = new Stack();
		if (modelGroup2 != null) { groupStack.push(modelGroup2); }

		List particleList1 = new LinkedList();
		com.melrolio.sdom2.reference.ModelGroup modelGroup3 = null;
		QName qName1 = factory.getGlobalElementQName("SECID");
		particleList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName1, modelGroup3, 1, 1));

		// The stack now holds particleList1 (SECID only), and particleList2 is pushed above it to
		// collect the Contribution alternatives.
		if (particleList1 != null) { groupStack.push(particleList1); }

		List particleList2 = new LinkedList();
		if (particleList2 != null) { groupStack.push(particleList2); }

		List particleList3 = new LinkedList();
		com.melrolio.sdom2.reference.ModelGroup modelGroup4 = null;
		QName qName2 = factory.getGlobalElementQName("PRETAXCONTRIBPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName2, modelGroup4, 1, 1));
		QName qName3 = factory.getGlobalElementQName("AFTERTAXCONTRIBPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName3, modelGroup4, 1, 1));
		QName qName4 = factory.getGlobalElementQName("MATCHCONTRIBPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName4, modelGroup4, 1, 1));
		QName qName5 = factory.getGlobalElementQName("PROFITSHARINGCONTRIBPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName5, modelGroup4, 1, 1));
		QName qName6 = factory.getGlobalElementQName("ROLLOVERCONTRIBPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName6, modelGroup4, 1, 1));
		QName qName7 = factory.getGlobalElementQName("OTHERVESTPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName7, modelGroup4, 1, 1));
		QName qName8 = factory.getGlobalElementQName("OTHERNONVESTPCT");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName8, modelGroup4, 1, 1));
		// The seven percent particles were created while modelGroup4 was still null, so they carry
		// no nested group; only the finished group is attached to the ContributionPercent
		// particle.
		modelGroup4 = new com.melrolio.sdom2.reference.ModelGroup(particleList3, (byte) 1);

		// This pop returns particleList2, the list pushed just above.
		if (!groupStack.empty()) { particleList2 = (List)groupStack.pop(); }
		else {
			particleList2 = null;
		}

		QName qName9 = factory.getGlobalElementQName("ContributionPercent");
		if (particleList2 != null) {
		particleList2.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName9, modelGroup4, 1, -1));
		}
		// particleList2 is pushed back so the ContributionAmount branch can pop it again and add
		// to it.
		if (particleList2 != null) { groupStack.push(particleList2); }

		List particleList4 = new LinkedList();
		com.melrolio.sdom2.reference.ModelGroup modelGroup5 = null;
		QName qName10 = factory.getGlobalElementQName("PRETAXCONTRIBAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName10, modelGroup5, 1, 1));
		QName qName11 = factory.getGlobalElementQName("AFTERTAXCONTRIBAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName11, modelGroup5, 1, 1));
		QName qName12 = factory.getGlobalElementQName("MATCHCONTRIBAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName12, modelGroup5, 1, 1));
		QName qName13 = factory.getGlobalElementQName("PROFITSHARINGCONTRIBAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName13, modelGroup5, 1, 1));
		QName qName14 = factory.getGlobalElementQName("ROLLOVERCONTRIBAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName14, modelGroup5, 1, 1));
		QName qName15 = factory.getGlobalElementQName("OTHERVESTAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName15, modelGroup5, 1, 1));
		QName qName16 = factory.getGlobalElementQName("OTHERNONVESTAMT");
		particleList4.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, qName16, modelGroup5, 1, 1));
		modelGroup5 = new com.melrolio.sdom2.reference.ModelGroup(particleList4, (byte) 1);

		if (!groupStack.empty()) { particleList2 = (List)groupStack.pop(); }
		else {
			particleList2 = null;
		}

		QName qName17 = factory.getGlobalElementQName("ContributionAmount");
		if (particleList2 != null) {
		particleList2.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName17, modelGroup5, 1, -1));
		}
		// particleList2 is not pushed back this time, so the next pop yields particleList1.
		modelGroup2 = new com.melrolio.sdom2.reference.ModelGroup(particleList2, (byte) 1);

		if (!groupStack.empty()) { particleList1 = (List)groupStack.pop(); }
		else {
			particleList1 = null;
		}

		QName qName18 = factory.getGlobalElementQName("Contribution");
		if (particleList1 != null) {
		particleList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName18, modelGroup2, 1, 1));
		}
		// modelGroup1 wraps SECID and Contribution in that order, matching the order in which the
		// constructor appends the placeholders.
		modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList1, (byte) 0);

		List particleList0;
		// The stack is empty here because every push has been matched by a pop, so particleList0
		// is null and the model stays modelGroup1 itself.
		if (!groupStack.empty()) { particleList0 = (List)groupStack.pop(); }
		else {
			particleList0 = null;
		}

		if (particleList0 != null) {
		particleList0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup1, 1, 1));
		}
		modelGroup = modelGroup1;	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}
	public void marshal(InputSource inputSource)
	throws UnsupportedOperationException, java.io.IOException, ParseException {
		// A property the caller has already set, such as "false", is kept; validation is only
		// switched on when nothing was set.
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	public SECID getSECID() {
		// An element stored under this name is preferred; otherwise the group is returned only if
		// it implements SECID, and null is returned if neither is found.
		SECID element = (SECID)getElement("SECID");
		if (element != null) {
			return element;
		}
		ElementGroup eG = getElementGroup("SECID");
		if (eG != null && eG instanceof SECID) {
			return (SECID)getElementGroup("SECID");
		}
		else {
			return null;
		}
	}

	public Contribution getContribution() {
		Contribution element = (Contribution)getElement("Contribution");
		if (element != null) {
			return element;
		}
		// Same lookup order as getSECID: the element first, then a group that implements
		// Contribution.
		ElementGroup eG = getElementGroup("Contribution");
		if (eG != null && eG instanceof Contribution) {
			return (Contribution)getElementGroup("Contribution");
		}
		else {
			return null;
		}
	}

	public CONTRIBSECURITY setSECID(SECID SECID) {
		// The new child replaces the group for its own name, and returning this allows setter
		// calls to be chained.
		setElementGroup(SECID);
		return this;
	}

	public CONTRIBSECURITY setContribution(Contribution Contribution) {
		setElementGroup(Contribution);
		return this;
	}

	public SECID createSECID() {
		// The factory builds the element by its global name, and it is installed before being
		// returned, so the caller edits the child that is already attached.
		SECID SECID = (SECID)factory.createElement("SECID");
		setSECID(SECID);
		return SECID;
	}

	public Contribution createContribution() {
		// Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes the override return a ContributionImpl instead of the
		// superclass group.
		Contribution Contribution = (Contribution)createElementGroup("Contribution", ElementGroup.UNKNOWN);
		setContribution(Contribution);
		return Contribution;
	}

	protected CONTRIBSECURITYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// Children are appended in schema order, SECID before Contribution, so the tree's order
		// matches the model built in initModelGroup.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("SECID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("Contribution", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String expr)
	throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this,expr);
	}
	public void validate() throws ValidationException {
		// The boolean chooses whether child elements are validated as well; these variants take no
		// handler and report problems by throwing ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errorHandler) {
		// The handler variants pass errors to errorHandler and declare no checked exception.
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	public int getLineNumber() {
		// The position comes from a location attribute in the sdom2 namespace; -1 means it is
		// absent or is not a LocationAttribute.
		Attribute attr = getAttribute("location",
			factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute)attr).getLineNumber();
		} else {
			return -1;
		}
	}

	public int getColumnNumber() {
		Attribute attr = getAttribute("location",
			factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute)attr).getColumnNumber();
		} else {
			return -1;
		}
	}

	private CONTRIBSECURITY cloneThis(boolean deep)
	throws CloneNotSupportedException {
		// The constructor already appends fresh placeholder groups, and each branch then replaces
		// the group; the copy always has a null parent.
		CONTRIBSECURITYImpl newNode = new CONTRIBSECURITYImpl(qName, null, factory);
		if (deep) {
			Iterator iter = getAttributeIterator();
			while (iter.hasNext()) {
				// Each attribute is cloned one by one, so changing an attribute on the copy leaves
				// the original unchanged.
				newNode.setAttribute(
					(Attribute)((Attribute)iter.next()).cloneNode(true));
			}
			if (group != null) {
				// With a null group the copy keeps the empty placeholders made by its constructor.
				newNode.group = (SAX2Aware)group.cloneNode(true);
			}
			return newNode;
		}
		else {
			// A shallow copy shares the attribute map and child group with the original, so edits
			// through either node are seen by both.
			newNode.attribMap = attribMap;
			newNode.group = group;
			return newNode;
		}
	}

	public Node cloneNode(boolean deep)
	throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public CONTRIBSECURITY deepClone() {
		try {
			// A CloneNotSupportedException is turned into a null return, so callers must check for
			// null.
			return cloneThis(true);
		}
		catch (CloneNotSupportedException cne) {
			return null;
		}
	}

	public CONTRIBSECURITY shallowClone() {
		try {
			return cloneThis(false);
		}
		catch (CloneNotSupportedException cne) {
			return null;
		}
	}

	public static com.melrolio.sdom2.Document marshalInstance(String fileName)
	throws java.io.IOException, ParseException {
		com.melrolio.sdom2.Factory factory1 = Factory.getFactory();

		java.io.File file = new File(fileName);
		String url = null;
		// An existing local path is turned into a file URL; any other string is passed on
		// unchanged as a URL.
		if (file.exists()) {
			try {
				url = file.toURL().toString();
			}
			catch (MalformedURLException mue) {
				throw new IOException(
					"Unable to create URL from file: " + fileName);
			}
		} else {
			url = fileName;
		}

		InputSource is = factory1.createInputSource(url);
		// Unlike marshal, this sets validation to true unconditionally.
		is.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document document = factory1.createDocument();
		// The root is set before parsing so the document fills a CONTRIBSECURITY element created
		// by the factory.
		document.setRoot((CONTRIBSECURITY)
			factory1.createElement("CONTRIBSECURITY"));
		document.marshal(is);

		return document;
	}
	public static void main(String[] args)
	throws java.io.IOException, ParseException {
		// args[0] is read without a length check, so running without an argument throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = CONTRIBSECURITYImpl.marshalInstance(args[0]);

		OutputStreamFormattedXMLWriter writer =
			new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		// The parsed document is written as formatted UTF-8 XML to standard output, which is then
		// flushed.
		writer.writeDocument(document);
		System.out.flush();
	}
}
