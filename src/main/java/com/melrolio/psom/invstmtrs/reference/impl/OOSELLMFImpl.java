/*
 * Represents an OOSELLMF element whose content model lists four children in order: an OO group and
 * the SELLTYPE, UNITTYPE and SELLALL elements. The static model group is built once at class load
 * and used by ModelGroupValidator for validation, while each constructor call appends one element
 * group per particle in the same order. Getters return a String or BooleanType, reading an
 * attribute of the same name before a child element; setters reuse or add the child DataElement
 * and return this for chaining. Cloning, location lookup and the marshalInstance-to-main
 * parse-and-print path follow the same pattern as OOSELLDEBTImpl.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.OOSELLMF;
import com.melrolio.psom.invstmtrs.reference.SELLALL;
import com.melrolio.psom.invstmtrs.reference.SELLTYPE;
import com.melrolio.psom.invstmtrs.reference.UNITTYPE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

public class OOSELLMFImpl extends CompositeElement implements OOSELLMF {

	/**
	 * Shared by every instance and set once by the static initializer; getModelGroup returns this
	 * object.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Adds four particles to the list, OO, SELLTYPE, UNITTYPE and SELLALL, in that order, and
	 * wraps them in one ModelGroup, so the list order is the order the model holds. rootGroup
	 * starts null, so nothing is pushed, the nesting branch is skipped and this group becomes the
	 * root.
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
		// instantiation of element particle[1]: SELLTYPE
		QName p1qname = factory.getGlobalElementQName("SELLTYPE");
		com.melrolio.sdom2.reference.ModelGroup.Particle p1 =
					new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, p1qname, null, 1, 1);
		particles.add(p1);
		// instantiation of element particle[2]: UNITTYPE
		QName p2qname = factory.getGlobalElementQName("UNITTYPE");
		com.melrolio.sdom2.reference.ModelGroup.Particle p2 =
					new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, p2qname, null, 1, 1);
		particles.add(p2);
		// instantiation of element particle[3]: SELLALL
		QName p3qname = factory.getGlobalElementQName("SELLALL");
		com.melrolio.sdom2.reference.ModelGroup.Particle p3 =
					new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, p3qname, null, 1, 1);
		particles.add(p3);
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
	 * Keeps a validateOnParse value the caller already set and only fills in "true" when none is
	 * present; marshalInstance instead forces it on.
	 */
	public void marshal(InputSource src)
					throws UnsupportedOperationException, IOException, ParseException {
		if (src.getProperty("validateOnParse") == null) {
			src.setProperty("validateOnParse", "true");
		}
		super.marshal(src);
	}
	/**
	 * Returns a child element named OO if present; otherwise returns the OO element group only
	 * when that group itself implements OO, else null.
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
	public OOSELLMF setOO(OO newData) {
		setElementGroup(newData);
		return this;
	}
	public OO createOO() {
		OO element = (OO) factory.createElement("OO");
		setOO(element);
		return element;
	}
	/**
	 * An attribute named SELLTYPE takes precedence over a child: if the element has both, the
	 * attribute's value is returned. A child counts only if it implements Data, and its value is
	 * cast to String, so a stored value of another type throws ClassCastException. Null means
	 * neither source exists.
	 */
	public String getSELLTYPE() {
		String data = null;
		Element element = null;
		Object attr = null;
		attr = getAttribute("SELLTYPE");
		if (attr == null) {
			element = getElement("SELLTYPE");
			if (element != null && element instanceof Data) {
				attr = (Data) element;
			}
		}
		if (attr != null) {
			data = (String) ((Data) attr).getData();
		}
		return data;
	}
	/**
	 * Same lookup as getSELLTYPE for UNITTYPE: attribute first, then a Data child, null when
	 * neither exists.
	 */
	public String getUNITTYPE() {
		String data = null;
		Element element = null;
		Object attr = null;
		attr = getAttribute("UNITTYPE");
		if (attr == null) {
			element = getElement("UNITTYPE");
			if (element != null && element instanceof Data) {
				attr = (Data) element;
			}
		}
		if (attr != null) {
			data = (String) ((Data) attr).getData();
		}
		return data;
	}
	/**
	 * Same lookup for SELLALL, but the stored value is cast to BooleanType, so callers get that
	 * object rather than text.
	 */
	public BooleanType getSELLALL() {
		BooleanType data = null;
		Element element = null;
		Object attr = null;
		attr = getAttribute("SELLALL");
		if (attr == null) {
			element = getElement("SELLALL");
			if (element != null && element instanceof Data) {
				attr = (Data) element;
			}
		}
		if (attr != null) {
			data = (BooleanType) ((Data) attr).getData();
		}
		return data;
	}
	/**
	 * Returns the child element itself and ignores any attribute of the same name; a child of
	 * another type causes ClassCastException on the cast.
	 */
	public SELLTYPE getSELLTYPEElement() {
		SELLTYPE element = null;
		element = (SELLTYPE) getElement("SELLTYPE");
		return element;
	}
	public UNITTYPE getUNITTYPEElement() {
		UNITTYPE element = null;
		element = (UNITTYPE) getElement("UNITTYPE");
		return element;
	}
	public SELLALL getSELLALLElement() {
		SELLALL element = null;
		element = (SELLALL) getElement("SELLALL");
		return element;
	}
	/**
	 * Reuses an existing SELLTYPE child when it is a DataElement, otherwise adds one through
	 * addElement, so repeated calls overwrite one child instead of adding more. An existing
	 * SELLTYPE attribute is left untouched, and getSELLTYPE would still return the attribute's
	 * value.
	 */
	public OOSELLMF setSELLTYPE(String newData) {
		Element element = getElement("SELLTYPE");
		DataElement newElement = null;
		if (element instanceof DataElement) {
			newElement = (DataElement) element;
		} else {
			newElement = null;
		}
		if (newElement == null) {
			newElement = (DataElement)addElement("SELLTYPE");
		}
		newElement.setData(newData);
		return this;
	}
	/**
	 * Same reuse-or-add pattern for UNITTYPE; the cast on addElement's result requires the factory
	 * to produce a DataElement for this name.
	 */
	public OOSELLMF setUNITTYPE(String newData) {
		Element element = getElement("UNITTYPE");
		DataElement newElement = null;
		if (element instanceof DataElement) {
			newElement = (DataElement) element;
		} else {
			newElement = null;
		}
		if (newElement == null) {
			newElement = (DataElement)addElement("UNITTYPE");
		}
		newElement.setData(newData);
		return this;
	}
	/**
	 * Stores the BooleanType object itself as the child's data, matching the cast in getSELLALL.
	 */
	public OOSELLMF setSELLALL(BooleanType newData) {
		Element element = getElement("SELLALL");
		DataElement newElement = null;
		if (element instanceof DataElement) {
			newElement = (DataElement) element;
		} else {
			newElement = null;
		}
		if (newElement == null) {
			newElement = (DataElement)addElement("SELLALL");
		}
		newElement.setData(newData);
		return this;
	}

	// Constructor.
	protected OOSELLMFImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory fact) {
		// After choosing ORDERED_SET, one element group per particle is appended in model order:
		// OO, SELLTYPE, UNITTYPE, SELLALL. The factory is cast to this package's Factory to read
		// the target namespace, so a factory of another type throws ClassCastException here.
		super(name, parent, fact, ElementGroup.ORDERED_SET);
		// instantiation of reference particle[0]
		append(fact.createElementGroup("OO", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		// instantiation of reference particle[1]
		append(fact.createElementGroup("SELLTYPE", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		// instantiation of reference particle[2]
		append(fact.createElementGroup("UNITTYPE", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		// instantiation of reference particle[3]
		append(fact.createElementGroup("SELLALL", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
	  * Checks this element's children against the model group; the recursive variants also descend
	  * into each child. With a handler, problems go to it, and only the handler-less forms declare
	  * ValidationException.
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
	 * Taken from the LocationAttribute in the SDOM2 namespace; -1 when the element has none, as
	 * with getColumnNumber.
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
	 * The copy is made through the constructor with no parent, so it first gets its own four
	 * appended element groups. A deep copy then clones each attribute and, when group is non-null,
	 * replaces elem.group with a deep clone; a shallow copy assigns the same attribMap and group
	 * objects, so edits through either element show in both.
	 */
	private OOSELLMF cloneThis(boolean isDeep) throws CloneNotSupportedException {
		Iterator iter;
		OOSELLMFImpl elem = new OOSELLMFImpl(qName, null, factory);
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
	 * case; shallowClone behaves the same.
	 */
	public OOSELLMF deepClone() {
		OOSELLMF result = null;
		try {
			result = cloneThis(true);
		} catch (CloneNotSupportedException ce) {}
		return result;
	}
	public OOSELLMF shallowClone() {
		OOSELLMF result = null;
		try {
			result = cloneThis(false);
		} catch (CloneNotSupportedException ce) {}
		return result;
	}

	/**
	 * file.exists() picks the branch: an existing path, relative or absolute, becomes a file URL,
	 * while any other string, such as a URI, is passed to the factory unchanged. Validation is
	 * forced on, the OOSELLMF root is set before marshal, and parse errors propagate as
	 * ParseException.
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
		doc.setRoot((OOSELLMF) fact.createElement("OOSELLMF"));
		doc.marshal(src);
		return doc;
	}

	/**
	 * Reads args[0] without a length check, so running with no argument throws
	 * ArrayIndexOutOfBoundsException; otherwise the document is written to standard output as
	 * UTF-8 and the stream flushed.
	 */
	public static void main(String[] args) throws IOException, ParseException {
		Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =
			new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
