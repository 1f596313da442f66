package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVPOSLIST;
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
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

public class INVPOSLISTImpl extends CompositeElement implements INVPOSLIST {
	/**
	 * Built once in the static block and shared by every instance. getModelGroup returns this same
	 * object.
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
		// Every type except OCCURRENCE_SEQUENCE yields a PositionImpl, including the UNKNOWN passed by
		// appendPosition(). Type OCCURRENCE_SEQUENCE and any other name fall through to the superclass.
		if (name.equals("Position") && type != ElementGroup.OCCURRENCE_SEQUENCE)
			return new PositionImpl(factory.getQName(name, qName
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

		// particle list that receives the Position group
		if (grpStack != null) {
			java.util.List mdlGrps = new java.util.LinkedList();
			if (mdlGrps != null) {
				grpStack.push(mdlGrps);
			}
		}

		particles = null;

		particles = new java.util.LinkedList();

		elemName = factory.getGlobalElementQName("POSMF");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		elemName = factory.getGlobalElementQName("POSSTOCK");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		elemName = factory.getGlobalElementQName("POSDEBT");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		elemName = factory.getGlobalElementQName("POSOPT");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		elemName = factory.getGlobalElementQName("POSOTHER");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, elemName, null, 1, 1));

		wksMdlGrp = new com.melrolio.sdom2.reference.ModelGroup(particles,
				(byte) 1);

		particles = null;
		// This pop returns the list pushed at the top of the method. That list receives the
		// Position particle wrapping the group of five element particles.
		if (!grpStack.empty()) {
			particles = (java.util.List) grpStack.pop();
		}

		elemName = factory.getGlobalElementQName("Position");

		// Position is the only particle here that carries a nested group, with bounds 0 and -1.
		// The InvestmentResponse list passes 1 and -1 in the same place.
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, elemName, wksMdlGrp, 0, -1));

		wksMdlGrp = new com.melrolio.sdom2.reference.ModelGroup(particles,
				(byte) 0);

		// The stack held only one list, and it was popped above, so this pop is skipped. particles
		// stays null, no outer particle is added, and the shared model group is the one built just
		// above.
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
		// Only an absent property is filled in, so a caller that set validateOnParse to false
		// keeps it.
		if (inputSource.getProperty("validateOnParse") == null)
			inputSource.setProperty("validateOnParse", "true");
		super.marshal(inputSource);
	}

	/**
	 * Counts the Position entries contained by this element.
	 */
	public int numberOfPosition() throws IndexOutOfBoundsException {
		int count = 0;
		Iterator iter = getElementIterator("Position");
		// Position children are looked up as elements first. The element group iterator is used
		// only when no element named Position exists, so one result never mixes the two kinds.
		if (!iter.hasNext())
			iter = getElementGroupIterator("Position");
		Object obj = null;
		// Every object the iterator returns is counted, whether or not it is a Position.
		while (iter.hasNext()) {
			obj = iter.next();
			count++;
		}

		return count;
	}

	/**
	 * Gets the Position at the given index.
	 */
	public com.melrolio.psom.invstmtrs.reference.Position getPosition(
			int index) throws IndexOutOfBoundsException {
		// Negative indexes are rejected before any iteration.
		if (index < 0)
			throw new ArrayIndexOutOfBoundsException(index);
		Iterator iter = getElementIterator("Position");
		if (!iter.hasNext())
			iter = getElementGroupIterator("Position");
		Object obj = null;
		int count = 0;
		while (iter.hasNext()) {
			obj = iter.next();
			// A non-Position object at the requested index is skipped but still counted, so the
			// loop ends in the exception below. With two entries, index 2 also throws.
			if (count == index
					&& (obj instanceof com.melrolio.psom.invstmtrs.reference.Position))
				return (com.melrolio.psom.invstmtrs.reference.Position) obj;
			count++;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Allows client code to walk a list of Position objects contained by this
	 * group.
	 * 
	 * @return an iterator over the objects.
	 */
	public java.util.Iterator getPositionIterator() {
		Iterator iter = getElementIterator("Position");
		if (!iter.hasNext())
			iter = getElementGroupIterator("Position");
		return iter;
	}

	/**
	 * Appends the given Position to this element.
	 */
	public INVPOSLIST appendPosition(
			com.melrolio.psom.invstmtrs.reference.Position element) {
		// The element must also implement SAX2Aware, or this cast throws ClassCastException.
		// Returning this lets calls be chained.
		append((com.melrolio.sdom2.reference.SAX2Aware) element);
		return (INVPOSLIST) this;
	}

	/**
	 * Creates a new Position and appends it to this element.
	 */
	public com.melrolio.psom.invstmtrs.reference.Position appendPosition() {
		// The cast relies on createElementGroup returning a PositionImpl for any occurs other than
		// OCCURRENCE_SEQUENCE.
		com.melrolio.psom.invstmtrs.reference.Position elem = (com.melrolio.psom.invstmtrs.reference.Position) createElementGroup(
				"Position", ElementGroup.UNKNOWN);
		append(elem);
		return elem;
	}

	protected INVPOSLISTImpl(QName name, Element parent,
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
		// The expression is evaluated with this element passed as its context.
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

		// Line and column come from a location attribute in the SDOM2 namespace. Without it, or
		// when it is another Attribute type, -1 is returned.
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
	private INVPOSLIST cloneThis(boolean deep) throws CloneNotSupportedException {
		// The clone starts with no parent, whatever the parent of this element is.
		INVPOSLISTImpl clone = new INVPOSLISTImpl(this.qName, null,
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
				clone.group = (com.melrolio.sdom2.reference.SAX2Aware) group
						.cloneNode(true);

			}

		} else {
			// for shallow cloning share the attribute map and the group

			clone.attribMap = this.attribMap;
			// These are shared references, so later changes to attributes or children made through
			// either element are seen by both.
			clone.group = this.group;
		}

		return (INVPOSLIST) clone;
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
	public INVPOSLIST deepClone() {
		try {
			// A failed clone yields null rather than an exception, so callers must check the
			// result.
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * A convenience method to do a shallow clone.
	 */
	public INVPOSLIST shallowClone() {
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
		// A path naming an existing file is turned into a file URL. Any other string, including
		// the path of a missing file, goes to createInputSource unchanged.
		if (file != null && file.exists()) {
			try {
				location = file.toURL().toString(); // marshal using a URL
			} catch (java.net.MalformedURLException e) {
				throw new java.io.IOException("Unable to create URL from file: "
						+ location);
			}
		}
		in = factory.createInputSource(location);
		// Unlike marshal(InputSource), this sets validation unconditionally.
		in.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document document = factory.createDocument();
		document.setRoot((INVPOSLIST) factory
				.createElement("INVPOSLIST"));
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
		// args[0] is required. Running with no arguments throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter w = new OutputStreamFormattedXMLWriter(
				System.out, "UTF-8");

		w.writeDocument(document);
		System.out.flush();
	}
}
