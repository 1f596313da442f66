/*
 * Wraps an OOSELLDEBT XML element whose content model, built once in a static initializer, holds a
 * single particle naming the global OO element. That ModelGroup sits in a static field shared by
 * every instance, and the validate methods check against it through ModelGroupValidator. The OO
 * accessors read and replace the element group held by the CompositeElement base. marshalInstance
 * turns a file path or URI into an input source with parse-time validation on, sets a fresh
 * OOSELLDEBT root on a new Document and parses into it; main prints that document as UTF-8 XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.OOSELLDEBT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Document;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class OOSELLDEBTImpl extends CompositeElement implements OOSELLDEBT {

	/**
	 * Content model shared by all instances; it is assigned once when the class loads, so
	 * getModelGroup hands every element the same object.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Builds the shared model: one particle naming the global OO element, wrapped in a ModelGroup
	 * and stored in the static field. rootGroup starts null, so nothing is pushed and the stack
	 * branch that would nest this group inside an outer particle list is skipped; the group itself
	 * becomes the root.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		List particles = null;
		ModelGroup group = null;
		ModelGroup rootGroup = null;
		Stack grpStack = new Stack();
		if (rootGroup != null) {
			grpStack.push(rootGroup);
		}
		particles = new LinkedList();
		// instantiation of element particle[0]: OO
		QName p0qname = factory.getGlobalElementQName("OO");
		com.melrolio.sdom2.reference.ModelGroup.Particle p0 =
					new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, p0qname, null, 1, 1);
		particles.add(p0);
		group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		if (!grpStack.empty()) {
			List pList;
			pList = (List) grpStack.pop();
			if (pList != null) {
				pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, null, group, 1, 1));
			}
		}
		rootGroup = group;
		modelGroup = rootGroup;
	}
	public ModelGroup getModelGroup() {
		return modelGroup;
	}
	/**
	 * Parse-time validation defaults to on, but a validateOnParse value the caller already set,
	 * such as "false", is kept before the base class parses.
	 */
	public void marshal(InputSource src)
					throws UnsupportedOperationException, IOException, ParseException {
		if (src.getProperty("validateOnParse") == null) {
			src.setProperty("validateOnParse", "true");
		}
		super.marshal(src);
	}
	/**
	 * Returns a child element named OO if one exists; failing that, returns the element group
	 * registered under OO only when that group itself implements OO, and otherwise null.
	 */
	public OO getOO() {
		ElementGroup eg = null;
		OO element = (OO) getElement("OO");
		if (element != null) {
			return element;
		} else {
			eg = getElementGroup("OO");
			if (eg != null && eg instanceof OO) {
				return (OO)getElementGroup("OO");
			}
		}
		return null;
	}
	/**
	 * Passes the value to the base class's setElementGroup and returns this element so calls can
	 * be chained.
	 */
	public OOSELLDEBT setOO(OO newData) {
		setElementGroup(newData);
		return this;
	}
	/**
	 * Creates an OO through this instance's factory, attaches it with setOO and returns it so the
	 * caller can fill it in.
	 */
	public OO createOO() {
		OO element = (OO) factory.createElement("OO");
		setOO(element);
		return element;
	}

	// Constructor.
	protected OOSELLDEBTImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory fact) {
		// SINGLE is the group kind passed here, and unlike OOSELLMFImpl no child element groups
		// are appended in the constructor.
		super(name, parent, fact, ElementGroup.SINGLE);
		List particles = null;
		ModelGroup group = null;
	}

	/**
	 * Evaluates an XPath expression against a subtree of a tree and return
	 * all nodes that match the XPath.
	 *
	 * @param xpath the XPath expression to evaluate
	 * @return a NodeSet containing the nodes matching the XPath.
	 * @throws ParseException if the input string has a syntax error
	 */
	public NodeSet selectNodes(String xpath)
		throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}
	 /**
	  * Checks only this element; the recursive variants also descend into children. The
	  * handler-less forms declare ValidationException, while the handler forms pass the handler to
	  * the validator instead.
	  */
	 public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, (ErrorHandler) null, false);
	}
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, (ErrorHandler) null, true);
	}
	public void validate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, false);
	}
	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}
	/**
	 * Position comes from a LocationAttribute named location in the SDOM2 namespace; -1 is
	 * returned when the element carries no such attribute.
	 */
	public int getLineNumber() {
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute) attr).getLineNumber();
		}
		return -1;
	}
	public int getColumnNumber() {
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute) attr).getColumnNumber();
		}
		return -1;
	}

	/**
	 * The copy is built with no parent. A deep copy clones each attribute and, when group is
	 * non-null, the child group tree; a shallow copy shares the same attribMap and group objects,
	 * so edits through either element show in both.
	 */
	private OOSELLDEBT cloneThis(boolean isDeep) throws CloneNotSupportedException {
		Iterator iter;
		OOSELLDEBTImpl elem = new OOSELLDEBTImpl(qName, null, factory);
		if (isDeep) {
			iter = this.getAttributeIterator();
			while (iter.hasNext()) {
				elem.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
			}
			if (group != null) {
				elem.group = (SAX2Aware) this.group.cloneNode(true);
			}
		} else {
			elem.attribMap = this.attribMap;
			elem.group = this.group;
		}
		return elem;
	}
	public Node cloneNode(boolean isDeep) throws CloneNotSupportedException {
		return cloneThis(isDeep);
	}
	/**
	 * A CloneNotSupportedException is caught and not rethrown, so the caller gets null in that
	 * case.
	 */
	public OOSELLDEBT deepClone() {
		OOSELLDEBT result = null;
		try {
			result = cloneThis(true);
		} catch (CloneNotSupportedException ce) {}
		return result;
	}
	public OOSELLDEBT shallowClone() {
		OOSELLDEBT result = null;
		try {
			result = cloneThis(false);
		} catch (CloneNotSupportedException ce) {}
		return result;
	}

	/**
	 * An existing local file is first turned into a file URL; any other string goes to the factory
	 * unchanged as a URI. validateOnParse is set to true regardless of defaults, and the root is
	 * set before marshal so the parse fills an OOSELLDEBT element.
	 */
	public static Document marshalInstance(String uri)
					throws IOException, ParseException {
		InputSource src;
		Document doc;
		com.melrolio.sdom2.Factory fact = Factory.getFactory();

		File file = new File(uri);
		URL url = null;

		if (file.exists()) {
			try {
				url = file.toURL();
			} catch (MalformedURLException ex) {
				throw new IOException("Unable to create URL from file: " + uri);
			}
			src = fact.createInputSource(url.toString());
		} else {
			src = fact.createInputSource(uri);
		}
		src.setProperty("validateOnParse", "true");
		doc = fact.createDocument();
		doc.setRoot((OOSELLDEBT) fact.createElement("OOSELLDEBT"));
		doc.marshal(src);
		return doc;
	}

	/**
	 * Takes the document location from the first argument and writes the parsed document to
	 * standard output as UTF-8, flushing afterwards.
	 */
	public static void main(String[] args) throws IOException, ParseException {
		Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =
			new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
