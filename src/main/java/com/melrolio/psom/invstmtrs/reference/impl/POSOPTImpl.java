/*
 * Models the POSOPT element as a composite node whose content is an INVPOS child followed by a
 * SECURED child. A static initializer builds that sequence once, and every instance returns it
 * from getModelGroup. The constructor appends one element group per child in the same order. Typed
 * accessors read and write the children, and the validate methods hand this node to
 * ModelGroupValidator. marshalInstance and main parse a file or system ID into a document rooted
 * at a new POSOPT and print it as UTF-8 XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.POSOPT;
import com.melrolio.psom.invstmtrs.reference.SECURED;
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

/**
 * This is an implementation for XML Schema element POSOPT
 */
public class POSOPTImpl extends CompositeElement implements POSOPT {

	/**
	 * POSOPTImpl initialiser
	 */
	static {
		// Static initializers and field initializers run in textual order. modelGroup keeps the
		// value set here only because its declaration below has no initializer; an initializer
		// there would overwrite it after this call.
		initModelGroup();
	}

	/**
	 * POSOPTImpl ModelGroup
	 */
	private static ModelGroup modelGroup;

	/**
	 * POSOPTImpl ModelGroup initialiser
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
		// INVPOS is added first and SECURED second. This list order is the sequence order of the
		// content model, and it matches the group order appended in the constructor.
		atomicList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, tmpName, null, 1, 1));
		/** SECURED */
		tmpName = myFactory.getGlobalElementQName("SECURED");
		atomicList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, tmpName, null, 0, 1));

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
		// Only a missing property is defaulted, so a caller that set validateOnParse explicitly
		// keeps its own value.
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
		// A direct child element wins. The group is tried only when no element is found, and it is
		// cast only after the instanceof check, so a non-INVPOS group yields null instead of
		// throwing.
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
	 * @return a reference to the current POSOPT
	 */
	public POSOPT setINVPOS(INVPOS value) {
		// The value replaces whatever occupies the INVPOS group, and returning this lets setter
		// calls be chained.
		setElementGroup(value);
		return this;
	}

	public INVPOS createINVPOS() {
		// The child is created through the factory and attached before it is returned, so callers
		// can fill it in place.
		INVPOS retVal = (INVPOS) factory.createElement("INVPOS");
		setINVPOS(retVal);
		return retVal;
	}

	/**
	 * @return a string value
	 */
	public String getSECURED() {
		/**
		 * The Data attribute/element interface. Has a reference to the actual
		 * Data interface of the attribute or element, if it has one.
		 */
		Data fieldObject = null;
		/**
		 * DataElement primitive type value to be returned by method. Set by the
		 * getData() method of the fieldObject.
		 */
		String returnRef = null;
		// An attribute named SECURED takes precedence over a child element of that name. The
		// element is read only when no such attribute exists, and only if it implements Data;
		// otherwise null is returned. The stored value is cast to String.
		Attribute attribute = getAttribute("SECURED");
		if (attribute == null) {
			Element elem = getElement("SECURED");
			if (elem != null) {
				if (elem instanceof Data) {
					fieldObject = (Data) elem;
				}
			}
		} else {
			fieldObject = (Data) attribute;
		}
		if (fieldObject != null) {
			returnRef = (String) fieldObject.getData();
		}
		return returnRef;
	}

	public SECURED getSECUREDElement() {
		return (SECURED) getElement("SECURED");
	}

	/**
	 * @param value
	 *            a string value
	 * @return a reference to the current POSOPT
	 */
	public POSOPT setSECURED(String value) {
		Element elem = getElement("SECURED");
		/**
		 * The DataElement element interface. Has a reference to the actual Data
		 * interface of the element, if it has one.
		 */
		DataElement fieldObject = null;

		// An existing SECURED DataElement is reused, so repeated calls overwrite one child rather
		// than adding more. A new one is added only when none is found.
		if (elem instanceof DataElement) {
			fieldObject = (DataElement) elem;
		}
		if (fieldObject == null) {
			fieldObject = (DataElement) addElement("SECURED");
		}

		fieldObject.setData(value);
		return this;
	}

	/**
	 * Creates the element and appends the groups for its child elements.
	 */
	protected POSOPTImpl(QName name, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET plus the two appended groups, INVPOS then SECURED, give the children fixed
		// slots in schema order.
		super(name, parent, factory, ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("INVPOS", ((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("SECURED", ((Factory) factory).getTargetNamespace(),
				ElementGroup.OCCURRENCE_SEQUENCE));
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
		// Parsing can store the source position as a location attribute in the SDOM2 namespace.
		// The method returns -1 when that attribute is missing or is not a LocationAttribute.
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

	private POSOPT cloneThis(boolean deep) throws CloneNotSupportedException {
		POSOPTImpl clone = new POSOPTImpl(qName, null, factory);

		// A deep copy clones each attribute and the child group into a clone that has no parent. A
		// shallow copy shares the attribute map and group objects, so changes made through either
		// node show up in the other.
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
	public POSOPT deepClone() {
		try {
			// The checked exception becomes a null result, so callers must test for null.
			return cloneThis(true);
		} catch (CloneNotSupportedException cne) {
			return null;
		}
	}

	/**
	 * @see com.melrolio.sdom2.reference.CompositeElement#shallowClone()
	 */
	public POSOPT shallowClone() {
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
		// A path naming an existing file is turned into a file URL. Any other string, such as a
		// URL, is passed on unchanged as the system ID.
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
		// Parsing through this entry point always validates.
		is.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document retVal = docFactory.createDocument();
		POSOPT inst = (POSOPT)docFactory
				.createElement("POSOPT");

		// The root must be set before marshal so that the parsed content fills this POSOPT
		// instance.
		retVal.setRoot(inst);
		retVal.marshal(is);

		return retVal;
	}

	public static void main(String args[]) throws java.io.IOException,
			com.melrolio.sdom2.ParseException {
		// Expects the input location as the first argument; with no arguments, args[0] throws.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(
				System.out, "UTF-8");
		xmlWriter.writeDocument(doc);
		System.out.flush();
	}
}
