/*
 * Implements one composite XML element whose content model is a fixed ordered sequence of nine
 * children: BILLPUB, BILLERID, BILLERNAME, ACCTID, PRESNAMEADDRESS, USERID, SPNAME, PAYEEID and
 * PAYEELSTID. A static initializer builds that content model once as a shared ModelGroup, which
 * getModelGroup hands to validation. The constructor appends one element group per child name in
 * the same order. The typed getters and setters find a child by name, and setters create a child
 * on demand. The class also provides validation, cloning and location lookups, and marshalInstance
 * and main parse a file or URI into a document whose root is this element.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.BILLERID;
import com.melrolio.psom.signuprq.reference.BILLERNAME;
import com.melrolio.psom.signuprq.reference.BILLPUB;
import com.melrolio.psom.signuprq.reference.PAYEEID;
import com.melrolio.psom.signuprq.reference.PAYEELSTID;
import com.melrolio.psom.signuprq.reference.PRESACCTFROM;
import com.melrolio.psom.signuprq.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprq.reference.SPNAME;
import com.melrolio.psom.signuprq.reference.USERID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

public class PRESACCTFROMImpl extends CompositeElement implements PRESACCTFROM {

	/**
	 * Shared by every instance, so all PRESACCTFROM elements validate against one content model;
	 * it is assigned once, at class initialization.
	 */
	private static ModelGroup modelGroup = null;

	static {
		// Running in the static initializer guarantees modelGroup is set before any constructor or
		// getModelGroup call can run.
		initModelGroup();
	}

	/**
	 * Builds the particle list in document order, each particle carrying a global element QName
	 * and its minOccurs/maxOccurs bounds, then wraps the list in a ModelGroup. The order of the
	 * add calls is the order the validator expects children in, and it must match the order of the
	 * element groups appended by the constructor.
	 */
	private static void initModelGroup() {
		/* Global factory references */
		Factory factory = Factory.getFactory();

		QName particleQName;
		com.melrolio.sdom2.reference.ModelGroup group;
		com.melrolio.sdom2.reference.ModelGroup particleGroup;
		int minOccurs, maxOccurs;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;

		/* Group particle store */
		List myParticles;

		/* Parent group's particle list, if any */
		Object parentParticles = null;
		List parentGroupList = null;
		Stack instanceStack = new Stack();

		if (parentParticles != null) {
			instanceStack.push(parentParticles);
		}

		/* Mandatory element: BILLPUB */
		myParticles = new LinkedList();

		// Looks the name up as a global element QName through the package Factory, so every child
		// must be declared globally for the lookup to yield its QName.
		particleQName = factory.getGlobalElementQName("BILLPUB");
		particleGroup = null;
		// Bounds 1..1 make BILLPUB required exactly once; BILLERID and ACCTID use the same pair.
		minOccurs = 1;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Mandatory element: BILLERID */

		particleQName = factory.getGlobalElementQName("BILLERID");
		particleGroup = null;
		minOccurs = 1;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Optional element: BILLERNAME */

		particleQName = factory.getGlobalElementQName("BILLERNAME");
		particleGroup = null;
		// Bounds 0..1 make BILLERNAME optional but never repeated; every other optional child
		// below uses the same pair.
		minOccurs = 0;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Mandatory element: ACCTID */

		particleQName = factory.getGlobalElementQName("ACCTID");
		particleGroup = null;
		minOccurs = 1;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Optional element: PRESNAMEADDRESS */

		particleQName = factory.getGlobalElementQName("PRESNAMEADDRESS");
		particleGroup = null;
		minOccurs = 0;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Optional element: USERID */

		particleQName = factory.getGlobalElementQName("USERID");
		particleGroup = null;
		minOccurs = 0;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Optional element: SPNAME */

		particleQName = factory.getGlobalElementQName("SPNAME");
		particleGroup = null;
		minOccurs = 0;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Optional element: PAYEEID */

		particleQName = factory.getGlobalElementQName("PAYEEID");
		particleGroup = null;
		minOccurs = 0;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		/* Optional element: PAYEELSTID */

		particleQName = factory.getGlobalElementQName("PAYEELSTID");
		particleGroup = null;
		minOccurs = 0;
		maxOccurs = 1;

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, particleGroup, minOccurs, maxOccurs);
		myParticles.add(particle);

		// The group owns the finished list of nine particles.
		group = new com.melrolio.sdom2.reference.ModelGroup(myParticles, (byte) 0);

		/* Add me to my parent group, if any */
		if (!instanceStack.empty()) {
			parentGroupList = (List) instanceStack.pop();
		} else {
			parentGroupList = null;
		}

		if (parentGroupList != null) {
			parentGroupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
		}

		// Assigned last, so the static field only ever holds a fully built group.
		modelGroup = group;
	}

	/**
	 * Returns the static group rather than per-instance state, so the result is the same object
	 * for every instance.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Turns on validation by default, but only when the caller has not set the property. An
	 * explicit "false" set on the InputSource before this call is kept as is.
	 */
	public void marshal(InputSource is)
			throws UnsupportedOperationException, IOException, ParseException {
		if (is.getProperty("validateOnParse") == null) {
			is.setProperty("validateOnParse", "true");
		}
		super.marshal(is);
	}

	// Simple methods

	public PRESNAMEADDRESS getPRESNAMEADDRESS() {
		// Checks the direct child element first, then falls back to an element group that itself
		// implements PRESNAMEADDRESS; it returns null when neither lookup matches.
		PRESNAMEADDRESS element = (PRESNAMEADDRESS) getElement("PRESNAMEADDRESS");
		if (element != null) {
			return element;
		}
		ElementGroup grp = getElementGroup("PRESNAMEADDRESS");
		if (grp != null && grp instanceof PRESNAMEADDRESS) {
			return (PRESNAMEADDRESS) getElementGroup("PRESNAMEADDRESS");
		}

		return null;
	}

	/**
	 * Unlike the string setters, this stores the value as an element group rather than as data. It
	 * returns this so calls can be chained.
	 */
	public PRESACCTFROM setPRESNAMEADDRESS(PRESNAMEADDRESS value) {
		this.setElementGroup(value);
		return this;
	}

	/**
	 * The cast relies on the factory producing a PRESNAMEADDRESS for this name. The new child is
	 * attached before it is returned, so the caller can fill it in place.
	 */
	public PRESNAMEADDRESS createPRESNAMEADDRESS() {
		PRESNAMEADDRESS arg =
			(PRESNAMEADDRESS) factory
				.createElement("PRESNAMEADDRESS");
		setPRESNAMEADDRESS(arg);
		return arg;
	}

	//Attribute or element data getter methods

	public String getBILLPUB() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("BILLPUB");
		if (thisAttribute == null) {
			Element thisElement = getElement("BILLPUB");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	/**
	 * Same lookup order as getBILLPUB: attribute first, then a Data child element, else null.
	 */
	public String getBILLERID() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("BILLERID");
		if (thisAttribute == null) {
			Element thisElement = getElement("BILLERID");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	public String getBILLERNAME() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("BILLERNAME");
		if (thisAttribute == null) {
			Element thisElement = getElement("BILLERNAME");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	/**
	 * ACCTID is required by the model group, yet this still returns null on an unvalidated element
	 * that lacks it.
	 */
	public String getACCTID() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("ACCTID");
		if (thisAttribute == null) {
			Element thisElement = getElement("ACCTID");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	public String getUSERID() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("USERID");
		if (thisAttribute == null) {
			Element thisElement = getElement("USERID");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	public String getSPNAME() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("SPNAME");
		if (thisAttribute == null) {
			Element thisElement = getElement("SPNAME");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	public String getPAYEEID() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("PAYEEID");
		if (thisAttribute == null) {
			Element thisElement = getElement("PAYEEID");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	public String getPAYEELSTID() {
		String data = null;
		Attribute thisAttribute = null;
		Data thisDataAttribute = null;

		thisAttribute = getAttribute("PAYEELSTID");
		if (thisAttribute == null) {
			Element thisElement = getElement("PAYEELSTID");
			if (thisElement != null) {
				if (thisElement instanceof Data) {
					thisDataAttribute = (Data) thisElement;
				}
			}
		}
		if (thisAttribute != null) {
			thisDataAttribute = (Data) thisAttribute;
		}

		if (thisDataAttribute != null) {
			data = (String) thisDataAttribute.getData();
		}
		return data;
	}

	//Element getter methods

	public BILLPUB getBILLPUBElement() {
		// Returns null when the child is absent. A child of another type under this name makes the
		// cast throw ClassCastException.
		return (BILLPUB) getElement("BILLPUB");
	}

	public BILLERID getBILLERIDElement() {
		return (BILLERID) getElement("BILLERID");
	}

	public BILLERNAME getBILLERNAMEElement() {
		return (BILLERNAME) getElement("BILLERNAME");
	}

	public ACCTID getACCTIDElement() {
		return (ACCTID) getElement("ACCTID");
	}

	public USERID getUSERIDElement() {
		return (USERID) getElement("USERID");
	}

	public SPNAME getSPNAMEElement() {
		return (SPNAME) getElement("SPNAME");
	}

	public PAYEEID getPAYEEIDElement() {
		return (PAYEEID) getElement("PAYEEID");
	}

	public PAYEELSTID getPAYEELSTIDElement() {
		return (PAYEELSTID) getElement("PAYEELSTID");
	}

	//Element data setter methods

	public PRESACCTFROM setBILLPUB(String value) {
		Element existingElement = this.getElement("BILLPUB");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("BILLPUB");
		}
		element.setData(value);
		return this;
	}

	/**
	 * Same reuse-or-add rule as setBILLPUB; the other string setters below follow it too.
	 */
	public PRESACCTFROM setBILLERID(String value) {
		Element existingElement = this.getElement("BILLERID");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("BILLERID");
		}
		element.setData(value);
		return this;
	}

	public PRESACCTFROM setBILLERNAME(String value) {
		Element existingElement = this.getElement("BILLERNAME");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("BILLERNAME");
		}
		element.setData(value);
		return this;
	}

	public PRESACCTFROM setACCTID(String value) {
		Element existingElement = this.getElement("ACCTID");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("ACCTID");
		}
		element.setData(value);
		return this;
	}

	public PRESACCTFROM setUSERID(String value) {
		Element existingElement = this.getElement("USERID");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("USERID");
		}
		element.setData(value);
		return this;
	}

	public PRESACCTFROM setSPNAME(String value) {
		Element existingElement = this.getElement("SPNAME");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("SPNAME");
		}
		element.setData(value);
		return this;
	}

	public PRESACCTFROM setPAYEEID(String value) {
		Element existingElement = this.getElement("PAYEEID");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("PAYEEID");
		}
		element.setData(value);
		return this;
	}

	public PRESACCTFROM setPAYEELSTID(String value) {
		Element existingElement = this.getElement("PAYEELSTID");
		DataElement element = null;
		if (existingElement instanceof DataElement) {
			element = (DataElement) existingElement;
		}
		if (element == null) {
			element = (DataElement) this.addElement("PAYEELSTID");
		}
		element.setData(value);
		return this;
	}

	protected PRESACCTFROMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET content means children keep the order in which the groups are appended
		// below.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);

		ElementGroup group = null;
		// Creates one group per child name in the target namespace, in the same order as the
		// particles in initModelGroup. The casts require the factory argument to be this package's
		// Factory.
		group =
			factory.createElementGroup(
				"BILLPUB",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"BILLERID",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"BILLERNAME",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"ACCTID",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		// PRESNAMEADDRESS also gets a group here, which is the slot that setPRESNAMEADDRESS fills
		// through setElementGroup.
		group =
			factory.createElementGroup(
				"PRESNAMEADDRESS",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"USERID",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"SPNAME",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"PAYEEID",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

		group =
			factory.createElementGroup(
				"PAYEELSTID",
				((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE);
		this.append(group);

	}

	/**
	 * Evaluates the expression with this element as the context node, using the shared evaluator
	 * from Factory.
	 */
	public NodeSet selectNodes(String xPathExpression)
			throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(
			this,
			xPathExpression);
	}

	/**
	 * The false flag limits the check to this element's own content against the model group;
	 * recursivelyValidate passes true to descend into children.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Hands problems to the given handler instead of relying on a thrown exception from this
	 * overload.
	 */
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Reads the location attribute from the SDOM2 namespace, which holds position data. It returns
	 * -1 when that attribute is absent or is not a LocationAttribute.
	 */
	public int getLineNumber() {
		Attribute location = getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (location != null && location instanceof LocationAttribute) {
			return ((LocationAttribute) location).getLineNumber();
		}
		return -1;
	}

	/**
	 * Same lookup as getLineNumber, returning the column instead, or -1.
	 */
	public int getColumnNumber() {
		Attribute location = getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (location != null && location instanceof LocationAttribute) {
			return ((LocationAttribute) location).getColumnNumber();
		}
		return -1;
	}

	/**
	 * The copy starts with no parent, and its constructor has already appended fresh element
	 * groups.
	 */
	private PRESACCTFROM cloneThis(boolean deepClone) throws CloneNotSupportedException {
		PRESACCTFROMImpl thisInstance;
		thisInstance = new PRESACCTFROMImpl(qName, null, factory);
		// A deep clone copies each attribute and replaces the constructor-built group with a copy
		// of this element's group. When this element's group is null, the copy keeps its own
		// freshly built groups.
		if (deepClone) {
			Iterator i = getAttributeIterator();
			while (i.hasNext()) {
				thisInstance.setAttribute((Attribute) ((Attribute) i.next()).cloneNode(true));
			}
			if (group != null) {
				thisInstance.group = (SAX2Aware) group.cloneNode(true);
			}
		} else {
			// A shallow clone shares the attribute map and group objects, so changes made through
			// either element show up in the other.
			thisInstance.attribMap = attribMap;
			thisInstance.group = group;
		}
		return thisInstance;
	}

	public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
		return cloneThis(deepClone);
	}

	/**
	 * Hides CloneNotSupportedException by returning null, so callers must null-check the result.
	 */
	public PRESACCTFROM deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	public PRESACCTFROM shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * Parses the named source into a new document with a PRESACCTFROM root and validation forced
	 * on. For example, "data.xml" on disk becomes a file URL, while a name that is not an existing
	 * file is passed to createInputSource unchanged.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String name) throws IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();

		File file = new File(name);
		InputSource is;
		if (file.exists()) {
			try {
				is = factory.createInputSource(file.toURL().toString());
			} catch (MalformedURLException mue) {
				// Rewraps the URL failure as IOException so callers only handle the declared
				// exception types.
				throw new IOException("Unable to create URL from file: " + name);
			}
		} else {
			is = factory.createInputSource(name);
		}
		// Set unconditionally, so this path always validates, unlike marshal's default-only rule.
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = factory.createDocument();
		// The root must exist before doc.marshal, since parsing fills this typed element.
		doc.setRoot((PRESACCTFROM) factory.createElement("PRESACCTFROM"));
		doc.marshal(is);

		return doc;
	}

	/**
	 * Expects the source name in args[0]; with no arguments the array access throws. It prints the
	 * parsed document to standard output as formatted UTF-8 XML.
	 */
	public static void main(String[] args) throws IOException, ParseException {
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		// Flushes so buffered output is not lost when main returns.
		System.out.flush();
	}
}
