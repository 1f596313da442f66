package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVSTMTMSGSRSV1;
import com.melrolio.psom.invstmtrs.reference.InvestmentResponse;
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

import java.util.Iterator;

public class INVSTMTMSGSRSV1Impl extends CompositeElement implements INVSTMTMSGSRSV1 {
	/**
	 * Built once at class load and shared by all instances.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Create an{@link ElementGroup} contained by this composite.
	 * 
	 * @param name
	 *            Name of the element group.
	 * @param type
	 *            The type of the {@link ElementGroup}
	 * @return An {@link ElementGroup} impl of the given type.
	 */
	public ElementGroup createElementGroup(String name, int type) {
		// Any type other than OCCURRENCE_SEQUENCE, including the UNKNOWN used by appendInvestmentResponse(),
		// yields an InvestmentResponseImpl. Type OCCURRENCE_SEQUENCE and other names go to the
		// superclass.
		if (name.equals("InvestmentResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE)
			return new InvestmentResponseImpl(factory.getQName(name, qName
					.getNamespace()), null, factory);
		return super.createElementGroup(name, type);
	}

	/**
	 * Initialize the static ModelGroup object.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		QName elemName;
		com.melrolio.sdom2.reference.ModelGroup mdlGrp, wksMdlGrp;
		java.util.List particles;
		java.util.Stack grpStack = null;
		grpStack = new java.util.Stack();

		// particle list that receives the InvestmentResponse group
		if (grpStack != null) {
			java.util.List mdlGrps = new java.util.LinkedList();
			if (mdlGrps != null) {
				grpStack.push(mdlGrps);
			}
		}

		particles = null;

		particles = new java.util.LinkedList();

		elemName = factory.getGlobalElementQName("INVSTMTTRNRS");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		elemName = factory.getGlobalElementQName("INVMAILTRNRS");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		elemName = factory.getGlobalElementQName("INVMAILSYNCRS");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		wksMdlGrp = new com.melrolio.sdom2.reference.ModelGroup(particles,
				(byte) 1);

		particles = null;
		// This pop returns the list pushed at the start. That list receives the InvestmentResponse
		// particle that wraps the three element particles.
		if (!grpStack.empty()) {
			particles = (java.util.List) grpStack.pop();
		}

		elemName = factory.getGlobalElementQName("InvestmentResponse");

		// The bounds here are 1 and -1, where the Position list uses 0 and -1. This is the only
		// structural difference between the two model groups.
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, elemName, wksMdlGrp, 1, -1));

		wksMdlGrp = new com.melrolio.sdom2.reference.ModelGroup(particles,
				(byte) 0);

		// The single list on the stack was already popped, so here the stack is empty and
		// particles stays null. No wrapping particle is added, and modelGroup ends up as the group
		// built just above.
		particles = null;
		if (!grpStack.empty()) {
			particles = (java.util.List) grpStack.pop();
		}
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, null, wksMdlGrp, 1, 1));

		mdlGrp = wksMdlGrp;

		modelGroup = mdlGrp;
	}

	/**
	 * Gets the modelgroup defined by this element.
	 * 
	 * @return the modelgroup defined for this element.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Sets the validate on parse property to true, if it is not set, for
	 * unmarshalling.
	 * 
	 * @param inputSource
	 *            The {@link InputSource} to process.
	 * @throws UnsupportedOperationException
	 *             If the {@link InputSource} uses features that this
	 *             implementation does not support.
	 * @throws IOException
	 *             If the underlying data backing the InputSource is
	 *             inaccessible.
	 * @throws ParseException
	 *             If any parsing errors occur.
	 */
	public void marshal(InputSource inputSource)
			throws UnsupportedOperationException, java.io.IOException,
			ParseException {
		// An explicit value, including false, is left as the caller set it.
		if (inputSource.getProperty("validateOnParse") == null)
			inputSource.setProperty("validateOnParse", "true");
		super.marshal(inputSource);
	}

	/**
	 * Counts the InvestmentResponse entries contained by this element.
	 */
	public int numberOfInvestmentResponse() throws IndexOutOfBoundsException {
		int count = 0;
		Iterator iter = getElementIterator("InvestmentResponse");
		// Named elements are preferred. The element group iterator is consulted only when no
		// InvestmentResponse element exists, so results never combine both kinds.
		if (!iter.hasNext())
			iter = getElementGroupIterator("InvestmentResponse");
		Object obj = null;
		// Objects are counted without a type check.
		while (iter.hasNext()) {
			obj = iter.next();
			count++;
		}

		return count;
	}

	/**
	 * Gets the InvestmentResponse at the given index.
	 */
	public InvestmentResponse getInvestmentResponse(
			int index) throws IndexOutOfBoundsException {
		// Negative indexes fail before iteration starts.
		if (index < 0)
			throw new ArrayIndexOutOfBoundsException(index);
		Iterator iter = getElementIterator("InvestmentResponse");
		if (!iter.hasNext())
			iter = getElementGroupIterator("InvestmentResponse");
		Object obj = null;
		int count = 0;
		while (iter.hasNext()) {
			obj = iter.next();
			// An object at the requested index that is not an InvestmentResponse is skipped but
			// still counted, so the loop falls through to the exception. With three entries, index
			// 3 throws too.
			if (count == index && (obj instanceof InvestmentResponse))
				return (InvestmentResponse) obj;
			count++;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Allows client code to walk a list of InvestmentResponse objects contained by
	 * this group.
	 * 
	 * @return an iterator over the objects.
	 */
	public Iterator getInvestmentResponseIterator() {
		Iterator iter = getElementIterator("InvestmentResponse");
		if (!iter.hasNext())
			iter = getElementGroupIterator("InvestmentResponse");
		return iter;
	}

	/**
	 * Appends the given InvestmentResponse to this element.
	 */
	public INVSTMTMSGSRSV1 appendInvestmentResponse(InvestmentResponse element) {
		// The element must also be SAX2Aware, or the cast throws ClassCastException. Returning
		// this allows chaining.
		append((SAX2Aware) element);
		return (INVSTMTMSGSRSV1) this;
	}

	/**
	 * Creates a new InvestmentResponse and appends it to this element.
	 */
	public InvestmentResponse appendInvestmentResponse() {
		// The cast depends on createElementGroup producing an InvestmentResponseImpl for occurs
		// -1.
		InvestmentResponse elem = (InvestmentResponse) createElementGroup(
				"InvestmentResponse", ElementGroup.UNKNOWN);
		append(elem);
		return elem;
	}

	protected INVSTMTMSGSRSV1Impl(QName name, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		super(name, parent, factory, ElementGroup.SINGLE);
	}

	/**
	 * Get a node set using an XPath expression.
	 * 
	 * @param xpath
	 *            The XPath expression.
	 * @return A {@link NodeSet} containing selected nodes.
	 * @throws java.text.ParseException
	 *             If the XPath expression is invalid.
	 */
	public NodeSet selectNodes(String xpath)
			throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/*--------------*/
	/* Validation */
	/*--------------*/
	/**
	 * Validate this element and the children of this element against the schema
	 * constraints defined for this element.
	 * 
	 * @exception ValidationException
	 *                If the element or one of its children is not valid against
	 *                the constraints defined by the schema.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Validate this element recursively against the schema constraints defined
	 * for this element.
	 * 
	 * @exception ValidationException
	 *                If the element is not valid against the constraints defined
	 *                by the schema.
	 */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Validate this element and the children of this element against the schema
	 * constraints defined for this element.
	 * 
	 * @param errorHandler
	 *            The error handler to use for any errors that are
	 *            encountered.
	 */
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	/**
	 * Validate this element recursively against the schema constraints defined
	 * for this element and any children contained by this element.
	 * 
	 * @param errorHandler
	 *            The error handler to use for any errors that are encountered.
	 */
	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Get the line number in the source document corresponding to this element.
	 * 
	 * @return the document line number for this element or -1 if no information
	 *         is available.
	 */
	public int getLineNumber() {
		Attribute att;

		// Without a LocationAttribute in the SDOM2 namespace, -1 is returned.
		att = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));

		if (att != null && att instanceof LocationAttribute) {
			return ((LocationAttribute) att).getLineNumber();
		}
		return -1;
	}

	/**
	 * Get the column number in the source document corresponding to this
	 * element.
	 * 
	 * @return the document column number for this element or -1 if no
	 *         information is available.
	 */
	public int getColumnNumber() {
		Attribute att;
		att = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));

		if (att != null && att instanceof LocationAttribute) {
			return ((LocationAttribute) att).getColumnNumber();
		}

		return -1;
	}

	/**
	 * Clone this element according to the specified cloning method.
	 * 
	 * @param deep
	 *            true if recursive cloning should occur
	 * @return The newly cloned element.
	 */
	private INVSTMTMSGSRSV1 cloneThis(boolean deep)
			throws CloneNotSupportedException {
		// The clone is detached; its parent is always null.
		INVSTMTMSGSRSV1Impl clone = new INVSTMTMSGSRSV1Impl(this.qName, null,
				this.factory);

		// clone attributes if deep cloning is used
		if (deep) {
			Iterator atts = getAttributeIterator();

			while (atts.hasNext()) {
				clone.setAttribute((Attribute) (((Attribute) (atts.next()))
						.cloneNode(true)));
			}

			// clone any modelgroups/elements too!
			if (group != null) {
				clone.group = (SAX2Aware) group.cloneNode(true);

			}

		} else {
			// for shallow cloning share the attribute map and the group

			clone.attribMap = this.attribMap;
			// Because the map and group are the same objects, edits through the clone or the
			// original affect both.
			clone.group = this.group;
		}

		return (INVSTMTMSGSRSV1) clone;
	}

	/**
	 * Clone this element
	 * 
	 * @param deep
	 *            true if recursive cloning should occur
	 * @return The newly cloned element.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	/**
	 * A convenience method to do a deep clone.
	 */
	public INVSTMTMSGSRSV1 deepClone() {
		try {
			// A failed clone returns null instead of throwing.
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * A convenience method to do a shallow clone.
	 */
	public INVSTMTMSGSRSV1 shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public static com.melrolio.sdom2.Document marshalInstance(String location)
			throws java.io.IOException, ParseException {
		// grab a sdom factory
		com.melrolio.sdom2.Factory factory = com.melrolio.psom.invstmtrs.reference.impl.Factory
				.getFactory();

		// check the input, it might be a file on disk, if so marshal using a
		// URL else assume its a URL
		InputSource in;
		java.io.File file = new java.io.File(location);
		// Only a path to an existing file is converted to a file URL. Anything else is passed to
		// createInputSource as given.
		if (file != null && file.exists()) {
			try {
				location = file.toURL().toString(); // marshal using a URL
			} catch (java.net.MalformedURLException e) {
				throw new java.io.IOException("Unable to create URL from file: "
						+ location);
			}
		}
		in = factory.createInputSource(location);
		// This always forces validation, whereas marshal(InputSource) only fills in a missing
		// value.
		in.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document document = factory.createDocument();
		document.setRoot((INVSTMTMSGSRSV1) factory
				.createElement("INVSTMTMSGSRSV1"));
		document.marshal(in);

		return document;
	}

	/**
	 * Executable code to do marshalling
	 * 
	 * @param args
	 *            the name of a file to unmarshal
	 * 
	 */
	public static void main(String[] args) throws java.io.IOException,
			ParseException {
		// A missing first argument throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter w = new OutputStreamFormattedXMLWriter(
				System.out, "UTF-8");

		w.writeDocument(document);
		System.out.flush();
	}
}
