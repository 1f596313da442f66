/*
 * Models the POSOTHER element as a composite node whose content is a single INVPOS child. The
 * sequence is built once in a static initializer and shared by all instances through
 * getModelGroup. The constructor uses the SINGLE group kind and appends no groups itself.
 * Validation is delegated to ModelGroupValidator. marshalInstance and main parse a file or system
 * ID into a document rooted at a new POSOTHER and print it as UTF-8 XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.POSOTHER;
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
 * This is an implementation for XML Schema element POSOTHER
 */
public class POSOTHERImpl extends CompositeElement implements POSOTHER {

	/**
	 * POSOTHERImpl initialiser
	 */
	static {
		// Runs before the declaration of modelGroup in textual order. The assignment survives only
		// because that declaration has no initializer.
		initModelGroup();
	}

	/**
	 * POSOTHERImpl ModelGroup
	 */
	private static ModelGroup modelGroup;

	/**
	 * POSOTHERImpl ModelGroup initialiser
	 */
	private static void initModelGroup() {
		Factory myFactory = Factory.getFactory();
		QName tmpName;
		List tmpParticalList = null;
		Object pai = null;

		Stack modGroupList = new Stack();
		if (pai != null) {
			modGroupList.push(pai);
		}
		/***
		 * Anonymous group sequence
		 */
		List atomicList = new LinkedList();
		/** INVPOS */
		// Composite Reference
		tmpName = myFactory.getGlobalElementQName("INVPOS");
		// This is the only particle, so the content model is INVPOS alone.
		atomicList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, tmpName, null, 1, 1));

		com.melrolio.sdom2.reference.ModelGroup newGroup = new com.melrolio.sdom2.reference.ModelGroup(
				atomicList, (byte) 0);
		if (!modGroupList.empty()) {
			tmpParticalList = (List) modGroupList.pop();
		} else {
			tmpParticalList = null;
		}
		if (tmpParticalList != null) {
			tmpParticalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, null, newGroup, 1, 1));
		}
		modelGroup = newGroup;
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#getModelGroup()
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Parses the source, validating unless the source says otherwise.
	 */
	public void marshal(InputSource inputSource)
			throws UnsupportedOperationException, IOException,
			ParseException {
		// A caller's explicit validateOnParse setting is left untouched; only a missing one is
		// defaulted to "true".
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	/**
	 * 结构内重复1次
	 * 
	 * @return an instance of INVPOS
	 */
	public INVPOS getINVPOS() {
		// Looks for an INVPOS child element first, then falls back to the group if it is an
		// INVPOS. Returns null when neither holds.
		Element elem = getElement("INVPOS");
		if (elem != null) {
			return (INVPOS) elem;
		}
		ElementGroup grp = getElementGroup("INVPOS");
		if ((grp != null) && (grp instanceof INVPOS)) {
			return (INVPOS) getElementGroup("INVPOS");
		}

		return null;
	}

	/**
	 * 结构内重复1次
	 * 
	 * @param value
	 *            an instance of INVPOS
	 * @return a reference to the current POSOTHER
	 */
	public POSOTHER setINVPOS(INVPOS value) {
		// Replaces the current INVPOS group and returns this so calls can be chained.
		setElementGroup(value);
		return this;
	}

	public INVPOS createINVPOS() {
		// The child is built by the factory and attached at once, so the returned object is
		// already part of this node.
		INVPOS retVal = (INVPOS) factory
				.createElement("INVPOS");
		setINVPOS(retVal);
		return retVal;
	}

	protected POSOTHERImpl(QName name, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		// SINGLE matches the one-child content model; unlike multi-group elements, no groups are
		// appended here.
		super(name, parent, factory, ElementGroup.SINGLE);
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#selectNodes(java.lang.String)
	 */
	public NodeSet selectNodes(String xPathExpr) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xPathExpr);
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#validate()
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#recursivelyValidate()
	 */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#validate(com.melrolio.sdom2.ErrorHandler)
	 */
	public void validate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, false);
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#recursivelyValidate(com.melrolio.sdom2.ErrorHandler)
	 */
	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}

	/**
	 * Returns the source line of this element, or -1 if unknown.
	 */
	public int getLineNumber() {
		// Returns -1 when parsing recorded no location attribute in the SDOM2 namespace, or when
		// that attribute is not a LocationAttribute.
		Attribute attr = getAttribute("location",
				factory.createNamespace("",
						"http://www.melrolio.com/2002/SDOM2"));

		if ((attr != null) && (attr instanceof LocationAttribute)) {
			return ((LocationAttribute) attr).getLineNumber();
		}

		return -1;
	}

	/**
	 * Returns the source column of this element, or -1 if unknown.
	 */
	public int getColumnNumber() {
		Attribute attr = getAttribute("location",
				factory.createNamespace("",
						"http://www.melrolio.com/2002/SDOM2"));

		if ((attr != null) && (attr instanceof LocationAttribute)) {
			return ((LocationAttribute) attr).getColumnNumber();
		}

		return -1;
	}

	private POSOTHER cloneThis(boolean deep) throws CloneNotSupportedException {
		// The clone has no parent. Deep mode copies each attribute and the group. Shallow mode
		// shares attribMap and group, so edits made through one node are seen by the other.
		POSOTHERImpl clone = new POSOTHERImpl(qName, null, factory);

		if (deep) {
			for (Iterator it = getAttributeIterator(); it.hasNext();) {
				clone.setAttribute((Attribute) ((Attribute) it.next())
						.cloneNode(true));
			}

			if (group != null) {
				clone.group = (SAX2Aware) group.cloneNode(true);
			}
		} else {

			clone.attribMap = attribMap;
			clone.group = group;
		}
		return clone;
	}

	/**
	 * @see com.melrolio.sdom2.Node#cloneNode(boolean)
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#deepClone()
	 */
	public POSOTHER deepClone() {
		try {
			// A CloneNotSupportedException becomes null, so the result needs a null check.
			return cloneThis(true);
		} catch (CloneNotSupportedException cne) {
			return null;
		}
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#shallowClone()
	 */
	public POSOTHER shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cne) {
			return null;
		}
	}

	public static com.melrolio.sdom2.Document marshalInstance(
			String inputLoc) throws java.io.IOException,
			com.melrolio.sdom2.ParseException {

		InputSource is = null;
		com.melrolio.sdom2.Factory docFactory = Factory.getFactory();
		File file = new File(inputLoc);
		String systemID = null;
		// An existing file path is converted to a file URL; otherwise the string is used directly
		// as the system ID.
		if (file.exists()) {
			try {
				systemID = file.toURL().toString();
			} catch (MalformedURLException mue) {
				throw new java.io.IOException(
						"Unable to create URL from file: " + inputLoc);
			}
		} else {
			systemID = inputLoc;
		}
		is = docFactory.createInputSource(systemID);
		// Instances loaded this way are always validated while parsing.
		is.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document retVal = docFactory.createDocument();
		POSOTHER inst = (POSOTHER) docFactory
				.createElement("POSOTHER");

		// The root is set before marshal so that parsing fills this POSOTHER.
		retVal.setRoot(inst);
		retVal.marshal(is);

		return retVal;
	}

	public static void main(String args[]) throws java.io.IOException,
			com.melrolio.sdom2.ParseException {
		// args[0] must hold the input location; with no arguments this throws.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(
				System.out, "UTF-8");
		xmlWriter.writeDocument(doc);
		System.out.flush();
	}
}
