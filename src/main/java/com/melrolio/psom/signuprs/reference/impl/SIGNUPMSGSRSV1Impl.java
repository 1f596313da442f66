/*
 * Represents one SIGNUPMSGSRSV1 element whose children are repeated SignupResponse groups, each
 * group built from six global response elements, and lets callers count, read, append, validate,
 * clone and parse them. A static initializer builds the content model once per class load, and
 * every instance returns that same shared object from getModelGroup. Children are read through
 * getElementIterator, with getElementGroupIterator used only when it yields nothing, so counting,
 * indexing and iteration all see the same sequence. marshalInstance ties the pieces together: it
 * resolves a path or URL, forces validation on parse and fills a new Document whose root the
 * factory creates.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.SIGNUPMSGSRSV1;
import com.melrolio.psom.signuprs.reference.SignupResponse;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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

public class SIGNUPMSGSRSV1Impl extends CompositeElement implements SIGNUPMSGSRSV1 {

	/**
	 * Shared by every instance; only initModelGroup assigns it, once, when the class loads.
	 */
	private static ModelGroup modelGroup = null;

	public ElementGroup createElementGroup(String name, int type) {
		// Only SignupResponse with a type other than OCCURRENCE_SEQUENCE gets a SignupResponseImpl. Every other
		// name, and type OCCURRENCE_SEQUENCE, goes to the superclass. The new group starts with no parent.
		if (name.equals("SignupResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// The group's QName reuses this element's namespace, so the child SignupResponse sits
			// in the same namespace as its parent.
			QName name_ = factory.getQName(name, qName.getNamespace());
			SignupResponse group = new SignupResponseImpl(name_, null, factory);
			return group;
		} else
			return super.createElementGroup(name, type);
	}

	static {
		// Runs before any instance can exist, so getModelGroup on a constructed element never sees
		// the initial null.
		initModelGroup();
	}

	/**
	 * Builds the content model with a stack of particle lists: each block pops the list it should
	 * add to, and an empty stack means there is no outer list to add to.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		Particle particle;
		QName qname;
		com.melrolio.sdom2.reference.ModelGroup comp = null;
		com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
		List<Particle> parentParticles = null;
		Stack<List<Particle>> stack = new Stack<List<Particle>>();
		// parentParticles is null here, so only the siblings list is pushed and the stack holds
		// exactly one list.
		if (parentParticles != null)
			stack.push(parentParticles);
		List<Particle> siblings = new LinkedList<Particle>();
		if (siblings != null)
			stack.push(siblings);
		List<Particle> particleList = new LinkedList<Particle>();
		// The six global elements go into one list in this order, each with minimum and maximum
		// occurrence 1, and that list becomes the inner group comp.
		qname = factory.getGlobalElementQName("ENROLLTRNRS");
		particle = new Particle((byte) 0, qname, null, 1, 1);
		particleList.add(particle);
		qname = factory.getGlobalElementQName("ACCTINFOTRNRS");
		particle = new Particle((byte) 0, qname, null, 1, 1);
		particleList.add(particle);
		qname = factory.getGlobalElementQName("CHGUSERINFOTRNRS");
		particle = new Particle((byte) 0, qname, null, 1, 1);
		particleList.add(particle);
		qname = factory.getGlobalElementQName("CHGUSERINFOSYNCRS");
		particle = new Particle((byte) 0, qname, null, 1, 1);
		particleList.add(particle);
		qname = factory.getGlobalElementQName("ACCTTRNRS");
		particle = new Particle((byte) 0, qname, null, 1, 1);
		particleList.add(particle);
		qname = factory.getGlobalElementQName("ACCTSYNCRS");
		particle = new Particle((byte) 0, qname, null, 1, 1);
		particleList.add(particle);
		comp = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);
		{
			int minOccurs = 1;
			int maxOccurs = -1;
			// This pop returns the one list pushed above, so the SignupResponse particle, with
			// minimum 1 and maximum -1 and comp as its group, is appended to siblings.
			if (!stack.empty())
				siblings = stack.pop();
			else
				siblings = null;
			qname = factory.getGlobalElementQName("SignupResponse");
			if (siblings != null) {
				particle = new Particle((byte) 1, qname, comp,
						minOccurs, maxOccurs);
				siblings.add(particle);
			}
		}
		// The top-level group is built over siblings, which now holds the single SignupResponse
		// particle.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(siblings, (byte) 0);
		{
			int minOccurs = 1;
			int maxOccurs = 1;
			// The stack is empty after the earlier pop, so siblings becomes null and no wrapping
			// particle is added; the group from the previous step is the one stored.
			if (!stack.empty())
				siblings = stack.pop();
			else
				siblings = null;
			if (siblings != null) {
				particle = new Particle((byte) 1, null, modelGroup,
						minOccurs, maxOccurs);
				siblings.add(particle);
			}
		}
		SIGNUPMSGSRSV1Impl.modelGroup = modelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource source)
			throws java.lang.UnsupportedOperationException, IOException,
			ParseException {
		// Only supplies a default: a caller who has already set validateOnParse, even to "false",
		// keeps that value.
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");
		super.marshal(source);
	}

	public int numberOfSignupResponse() throws IndexOutOfBoundsException {
		Iterator<?> children;
		Object obj;
		int nrOfChild = 0;
		// Counts whatever the element iterator yields; only if it yields nothing is the
		// element-group iterator counted instead, so the two sources are never added together.
		children = getElementIterator("SignupResponse");
		if (!children.hasNext())
			children = getElementGroupIterator("SignupResponse");
		obj = null;
		while (children.hasNext()) {
			obj = children.next();
			nrOfChild++;
		}
		return nrOfChild;
	}

	public SignupResponse getSignupResponse(int index)
			throws IndexOutOfBoundsException {
		int pos = 0;
		// A negative index fails before any iteration.
		if (index < 0)
			throw new ArrayIndexOutOfBoundsException(index);
		Iterator<?> children;
		Object obj;
		children = getElementIterator("SignupResponse");
		if (!children.hasNext())
			children = getElementGroupIterator("SignupResponse");
		obj = null;
		// pos counts every child, not only SignupResponse ones, so if the child at index is of
		// another type the loop moves past it and ends in the exception below; with two children,
		// index 2 also ends there.
		while (children.hasNext()) {
			obj = children.next();
			if (pos == index && (obj instanceof SignupResponse))
				return (SignupResponse) obj;
			pos++;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	public java.util.Iterator getSignupResponseIterator() {
		Iterator<?> children;

		// Same source choice as numberOfSignupResponse: the element iterator when it has items,
		// otherwise the group iterator, which may itself be empty.
		children = getElementIterator("SignupResponse");
		if (children.hasNext())
			return children;
		return getElementGroupIterator("SignupResponse");
	}

	public SIGNUPMSGSRSV1 appendSignupResponse(SignupResponse new_SignupResponse) {
		// The cast requires the argument to implement SAX2Aware; returning this allows chained
		// appends.
		append((SAX2Aware) new_SignupResponse);
		return this;
	}

	public SignupResponse appendSignupResponse() {
		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so this always builds a SignupResponseImpl. Returns the new
		// child, not this.
		SignupResponse el = (SignupResponse) createElementGroup(
				"SignupResponse", ElementGroup.UNKNOWN);
		append(el);
		return el;
	}

	protected SIGNUPMSGSRSV1Impl(QName qName, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		// ElementGroup.SINGLE is passed for every instance of this class.
		super(qName, parent, factory, ElementGroup.SINGLE);
	}

	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		// Evaluates the expression with this element as the context node.
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/**
	 * The four validate methods differ only in the handler passed, null or the caller's, and the
	 * flag, false for validate and true for recursivelyValidate.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errHandler) {
		ModelGroupValidator.validateElement(this, errHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errHandler) {
		ModelGroupValidator.validateElement(this, errHandler, true);
	}

	public int getLineNumber() {
		// Position comes from a location attribute in the SDOM2 namespace; -1 is returned when
		// that attribute is missing or is not a LocationAttribute.
		Attribute locAttr = getAttribute(
				"location",
				factory.createNamespace("",
						"http://www.melrolio.com/2002/SDOM2"));
		if (locAttr != null && locAttr instanceof LocationAttribute)
			return ((LocationAttribute) locAttr).getLineNumber();
		return -1;
	}

	public int getColumnNumber() {
		Attribute locAttr = getAttribute(
				"location",
				factory.createNamespace("",
						"http://www.melrolio.com/2002/SDOM2"));
		if (locAttr != null && locAttr instanceof LocationAttribute)
			return ((LocationAttribute) locAttr).getColumnNumber();
		return -1;
	}

	private SIGNUPMSGSRSV1 cloneThis(boolean deep)
			throws CloneNotSupportedException {
		// The clone starts with no parent but keeps this element's name and factory.
		SIGNUPMSGSRSV1Impl clone = new SIGNUPMSGSRSV1Impl(qName, null, factory);
		if (deep) {
			Attribute attr;
			// Deep copy: each attribute, and the child group when there is one, is copied through
			// cloneNode(true).
			Iterator<?> iter = getAttributeIterator();
			while (iter.hasNext()) {
				attr = (Attribute) iter.next();
				clone.setAttribute((Attribute) attr.cloneNode(true));
			}
			if (group != null)
				clone.group = (SAX2Aware) group.cloneNode(true);
		} else {
			// Shallow copy: the clone holds the same attribute map and group objects as the
			// original, not copies of them.
			clone.attribMap = attribMap;
			clone.group = group;
		}
		return clone;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public SIGNUPMSGSRSV1 deepClone() {
		// Both wrappers turn a CloneNotSupportedException into a null return, so callers must
		// check for null.
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			;
		}
		return null;
	}

	public SIGNUPMSGSRSV1 shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			;
		}
		return null;
	}

	public static Document marshalInstance(String fileName)
			throws IOException, ParseException {
		com.melrolio.sdom2.Factory fctm = Factory.getFactory();
		InputSource src = null;
		File file = new File(fileName);
		String url = null;
		// An existing local file becomes a file URL string; any other name is passed through
		// unchanged and used as a URL.
		if (file.exists()) {
			try {
				url = file.toURL().toString();
			} catch (MalformedURLException mue) {
				throw new IOException("Unable to create URL from file: "
						+ fileName);
			}
		} else
			url = fileName;
		src = fctm.createInputSource(url);
		// Unlike marshal, this sets validateOnParse to true whatever was there before.
		src.setProperty("validateOnParse", "true");
		Document document = fctm.createDocument();
		// The root is made by the factory from the element name and then cast, so the factory must
		// map SIGNUPMSGSRSV1 to an implementation of that interface.
		document.setRoot((SIGNUPMSGSRSV1) fctm.createElement("SIGNUPMSGSRSV1"));
		document.marshal(src);
		return document;
	}

	public static void main(String[] args) throws IOException, ParseException {
		// Expects the path or URL as the first argument and prints the parsed document as
		// formatted UTF-8 XML to standard output.
		Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,
				"UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}

}
