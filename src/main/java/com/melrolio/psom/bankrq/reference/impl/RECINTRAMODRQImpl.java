package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.INTRARQ;
import com.melrolio.psom.bankrq.reference.MODPENDING;
import com.melrolio.psom.bankrq.reference.RECINTRAMODRQ;
import com.melrolio.psom.bankrq.reference.RECSRVRTID;
import com.melrolio.psom.bankrq.reference.RECURRINST;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

/**
 * SDOM model class for Element "RECINTRAMODRQ"
 */
public class RECINTRAMODRQImpl extends com.melrolio.sdom2.reference.CompositeElement
 implements RECINTRAMODRQ
{
	/**
	 * Built once at class load and shared by every instance, since getModelGroup returns this same
	 * object.
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;

	static {
		// Runs before any instance exists, so getModelGroup never sees null unless building the
		// model throws.
		initModelGroup();
	}
	
	/**
	 * Builds this element's content model: RECSRVRTID, RECURRINST, INTRARQ, MODPENDING, in that
	 * order. The constructor appends child groups in the same order, so keep the two aligned.
	 */
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup group = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle part = null;
		java.util.List particles = null;
		java.util.List currentParticles = null;
		QName name = null;
		java.util.Stack particlesStack = new java.util.Stack();
		// currentParticles is still null here, so nothing is pushed. The pop below finds an empty
		// stack, and this group becomes the top-level model rather than a nested one.
		if (currentParticles != null) particlesStack.push(currentParticles);
		particles = new java.util.LinkedList();
		//Particle 0
		name = factory.getGlobalElementQName("RECSRVRTID");
		part = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
		particles.add(part);
		//Particle 1
		name = factory.getGlobalElementQName("RECURRINST");
		part = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
		particles.add(part);
		//Particle 2
		name = factory.getGlobalElementQName("INTRARQ");
		part = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
		particles.add(part);
		//Particle 3
		name = factory.getGlobalElementQName("MODPENDING");
		part = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
		particles.add(part);

		group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		if (!particlesStack.empty())
			currentParticles = (java.util.List)particlesStack.pop();
		else
			currentParticles = null;
		//Add this group to the enclosing model group
		if (currentParticles != null) {
			// Only reached when an enclosing particle list was pushed, which does not happen at
			// this level.
			part = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1);
			currentParticles.add(part);
		}
		modelGroup = group;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Marshal data from an input source.
	 * <p>
	 * When marshalling, we default to the validateOnParse property
	 * being set to true. To use the non-validating parser, please
	 * use setProperty() on the InputSource.
	 * 
	 * @param src The input source.
	 * 
	 * @throws java.lang.UnsupportedOperationException If marshalling
	 * isn't supported.
	 * @throws IOException Thrown if we are unable to read the requested URI.
	 * @throws ParseException Thrown if the input can't be parsed.
	 */
	public void marshal(com.melrolio.sdom2.InputSource src)
		throws 	java.lang.UnsupportedOperationException,
				java.io.IOException,
				com.melrolio.sdom2.ParseException
	{
		//Validate by default unless the caller set validateOnParse
		if (src.getProperty("validateOnParse") == null)
			src.setProperty("validateOnParse", "true");
		//Now, finish the marshalling process
		super.marshal(src);
	}
	
	/**
	 * Get the value from this element as a com.melrolio.psom.bankrq.reference.RECURRINST
	 * @return The value for this element or null if it is not present.
	 */
	public com.melrolio.psom.bankrq.reference.RECURRINST getRECURRINST() {
		RECURRINST answer = null;
	
		// A child element is tried first; the cast throws ClassCastException if a child of that
		// name is not a RECURRINST.
		answer = (RECURRINST)getElement("RECURRINST");
		if (answer != null) return answer;
		
		// Fallback for when the element group itself implements RECURRINST. Returns null if
		// neither lookup finds one.
		ElementGroup eg = getElementGroup("RECURRINST");
		if (eg != null && eg instanceof RECURRINST)
			return (RECURRINST)getElementGroup("RECURRINST");
		
		return null;
	}

	/**
	 * Get the value from this element as a com.melrolio.psom.bankrq.reference.INTRARQ
	 * @return The value for this element or null if it is not present.
	 */
	public com.melrolio.psom.bankrq.reference.INTRARQ getINTRARQ() {
		INTRARQ answer = null;
	
		answer = (INTRARQ)getElement("INTRARQ");
		if (answer != null) return answer;
		
		// Same two-step lookup as getRECURRINST: child element first, then an element group that
		// itself implements INTRARQ, otherwise null.
		ElementGroup eg = getElementGroup("INTRARQ");
		if (eg != null && eg instanceof INTRARQ)
			return (INTRARQ)getElementGroup("INTRARQ");
		
		return null;
	}

	/**
	 * Sets the com.melrolio.psom.bankrq.reference.RECURRINST element
	 * @param e The com.melrolio.psom.bankrq.reference.RECURRINST to set this element to
	 * @return This object for chaining
	 */
	public RECINTRAMODRQ setRECURRINST(com.melrolio.psom.bankrq.reference.RECURRINST e) {
		// RECURRINST is a structured child, so it is set as a whole element group instead of
		// through setData as the simple values are.
		setElementGroup(e);
		return this;
	}

	/**
	 * Sets the com.melrolio.psom.bankrq.reference.INTRARQ element
	 * @param e The com.melrolio.psom.bankrq.reference.INTRARQ to set this element to
	 * @return This object for chaining
	 */
	public RECINTRAMODRQ setINTRARQ(com.melrolio.psom.bankrq.reference.INTRARQ e) {
		setElementGroup(e);
		return this;
	}

	/**
	 * Create a RECURRINST element and add it to
	 *  this element
	 * @return The newly created RECURRINST element
	 */
	public com.melrolio.psom.bankrq.reference.RECURRINST createRECURRINST() {
		RECURRINST answer = null;
		// The factory must return a RECURRINST for this name, or the cast throws. The setter
		// attaches it, so the returned object is already part of this element.
		answer = (RECURRINST)factory.createElement("RECURRINST");
		setRECURRINST(answer);
		return answer;
	}

	/**
	 * Create a INTRARQ element and add it to
	 *  this element
	 * @return The newly created INTRARQ element
	 */
	public com.melrolio.psom.bankrq.reference.INTRARQ createINTRARQ() {
		INTRARQ answer = null;
		// The factory must return an INTRARQ for this name, or the cast throws. The setter
		// attaches it, so the returned object is already part of this element.
		answer = (INTRARQ)factory.createElement("INTRARQ");
		setINTRARQ(answer);
		return answer;
	}

	/**
	 * Get the value from this element as a String
	 * @return The value for this element or null if it is not present.
	 */
	public java.lang.String getRECSRVRTID() {
		//Attribute retrieval
		com.melrolio.sdom2.Element e = null;
		Object answer = null;
		com.melrolio.sdom2.Data data = null;
		Object a = null;
		
		// An attribute of this name wins over a child element. The child is used only when no
		// attribute exists, and only if it is a Data node. Returns null when neither is present.
		a = this.getAttribute("RECSRVRTID");

		if (a == null) {
			//Element retrieval
			e = getElement("RECSRVRTID");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
				a = e;
		}
		
		if (a != null) {
			// A found attribute is also read as Data, and the stored value must be a String, or
			// the casts here and at the return throw ClassCastException.
			data = (com.melrolio.sdom2.Data)a;
			answer = data.getData();
		}

		return (java.lang.String)answer;
	}


	/**
	 * Get the value from this element as a com.melrolio.ofx.types.BooleanType
	 * @return The value for this element or null if it is not present.
	 */
	public com.melrolio.ofx.types.BooleanType getMODPENDING() {
		//Attribute retrieval
		com.melrolio.sdom2.Element e = null;
		Object answer = null;
		com.melrolio.sdom2.Data data = null;
		Object a = null;
		
		// Same lookup order as getRECSRVRTID. The stored value must be a BooleanType, or the
		// return cast throws.
		a = this.getAttribute("MODPENDING");

		if (a == null) {
			//Element retrieval
			e = getElement("MODPENDING");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
				a = e;
		}
		
		if (a != null) {
			data = (com.melrolio.sdom2.Data)a;
			answer = data.getData();
		}

		return (com.melrolio.ofx.types.BooleanType)answer;
	}

	/**
	 * Retrieve the element from this complex element as a 'RECSRVRTID'
	 * @return The value as a RECSRVRTID
 	 */
	public RECSRVRTID getRECSRVRTIDElement() {
		// Null when the child is absent; throws ClassCastException if that child is not a
		// RECSRVRTID.
		return (RECSRVRTID)getElement("RECSRVRTID");
	}

	/**
	 * Retrieve the element from this complex element as a 'MODPENDING'
	 * @return The value as a MODPENDING
 	 */
	public MODPENDING getMODPENDINGElement() {
		return (MODPENDING)getElement("MODPENDING");
	}

	/**
	 * Set the value for this element from a String
	 * @param data The value to set this element to
	 * @return This object for chaining
	 */
	public RECINTRAMODRQ setRECSRVRTID(java.lang.String data) {
		// Reuses an existing DataElement child, so repeated calls overwrite one value rather than
		// adding elements.
		Element element = getElement("RECSRVRTID");
		DataElement de = null;

		if (element instanceof DataElement)
			de = (DataElement)element;
		if (de == null) {
			//Need to add this element
			de = (DataElement)addElement("RECSRVRTID");
		}

		// Only the child element is written; an attribute of the same name still wins in
		// getRECSRVRTID. The value goes to setData as given, including null.
		de.setData(data);

		return this;
	}

	/**
	 * Set the value for this element from a com.melrolio.ofx.types.BooleanType
	 * @param data The value to set this element to
	 * @return This object for chaining
	 */
	public RECINTRAMODRQ setMODPENDING(com.melrolio.ofx.types.BooleanType data) {
		Element element = getElement("MODPENDING");
		DataElement de = null;

		if (element instanceof DataElement)
			de = (DataElement)element;
		if (de == null) {
			//Need to add this element
			de = (DataElement)addElement("MODPENDING");
		}

		de.setData(data);

		return this;
	}

	/**
	 * The constructor.
	 * @param _qName The QName for this element
	 * @param _parent The element's parent, if any.
	 * @param _factory The factory used to create this element.
	 */
	protected RECINTRAMODRQImpl(QName _qName, Element _parent, com.melrolio.sdom2.reference.Factory _factory)
	{
		// The casts below require the factory to be this package's Factory; any other factory type
		// throws ClassCastException.
		super(_qName, _parent, _factory, ElementGroup.ORDERED_SET);

		com.melrolio.sdom2.ElementGroup childElementGroup = null;

		//Create the child references (Sequence only)
		childElementGroup = _factory.createElementGroup("RECSRVRTID", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = _factory.createElementGroup("RECURRINST", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = _factory.createElementGroup("INTRARQ", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = _factory.createElementGroup("MODPENDING", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
	}

	/**
	 * Runs an XPath expression 
	 * @param expression The XPath expression to run
	 * @return A NodeSet from the resulting execution.
	 * @throws java.text.ParseException Thrown if the XPath expression isn't well formed
	 */
	public NodeSet selectNodes(String expression) throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}

	/**
	 * Validates this element.
	 * 
	 * @throws ValidationException Thrown when validation fails.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		// False checks only this element against its model group; the recursive variants pass true
		// to descend into children. With no handler, failures surface as ValidationException.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Validates this element and its children.
	 * 
	 * @throws ValidationException Thrown when validation fails.
	 */

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Validates this element, reporting problems to the given ErrorHandler.
	 * @param eh The handler that receives validation errors.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler eh)
	{
		// With a handler, problems are reported to eh instead of being thrown.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
	}

	/**
	 * Validates this element and its children, reporting problems to the
	 * given ErrorHandler.
	 * @param eh The handler that receives validation errors.
	 */

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
	}

	/**
	 * Get the line number of this element.
	 * @return The line number of this element. -1 if not found.
	 */
	public int getLineNumber()
	{
		// The location attribute lives in its own namespace. -1 is returned when it is missing or
		// of another type.
		com.melrolio.sdom2.Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
			return ((com.melrolio.sdom2.reference.LocationAttribute)a).getLineNumber();
		else return -1;
	}
	
	/**
	 * Get the column number of this element.
	 * @return The column number of this element. -1 if not found.
	 */
	public int getColumnNumber()
	{
		com.melrolio.sdom2.Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
			return ((com.melrolio.sdom2.reference.LocationAttribute)a).getColumnNumber();
		else return -1;
	}

	/**
	 * Builds a copy with no parent. Deep: each attribute and the child group are cloned, and the
	 * cloned group replaces the one the constructor built. Shallow: the attribute map and child
	 * group are shared, so edits through either object show in both.
	 */
	private RECINTRAMODRQ cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
		RECINTRAMODRQImpl n = new RECINTRAMODRQImpl(qName, null, factory);
		
		if (deep) {
			Iterator attributes = getAttributeIterator();
			//Go through the attributes and clone them
			while (attributes.hasNext()) {
				Attribute attr = (Attribute)attributes.next();
				Node clone = attr.cloneNode(true);
				n.setAttribute((Attribute)clone);
			}
			//Go through and clone our children
			if (group != null) {
				SAX2Aware copy = (SAX2Aware)group.cloneNode(true);
				n.group = copy;
			}
			return n;
		} else {
			//Just copy references
			n.attribMap = attribMap;
			n.group = group;
			return n;
		}
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
		return cloneThis(deep);
	}

	public RECINTRAMODRQ deepClone() {
		try {
			return cloneThis(true);
		} catch (java.lang.CloneNotSupportedException cnse) {
			// Callers get null instead of an exception when cloning is not supported.
			return null;
		}
	}

	public RECINTRAMODRQ shallowClone() {
		try {
			return cloneThis(false);
		} catch (java.lang.CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * Marshal an instance from a file source & return it
	 * 
	 * @param src The file from which to create an instance.
	 * @return A newly created com.melrolio.sdom2.Document instance
	 * 
	 * @throws IOException Thrown if there is an error in opening
	 * the input file.
	 * @throws ParseException Thrown if the input can't be parsed.
	 * 
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String src)
		throws java.io.IOException, com.melrolio.sdom2.ParseException
	{
		//Wrap the instance in a document and marshal it from an InputSource.
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		java.io.File file = new java.io.File(src);
		//Retrieve the URI for the document's parser
		String uri = null;
		// An existing local path becomes a file URL; anything else passes through unchanged as a
		// system id.
		if (file.exists()) {
			try {
				uri = file.toURL().toString();
			} catch (java.net.MalformedURLException mue) {
				// Rethrown as IOException so callers handle one exception type for unreadable
				// sources.
				throw new java.io.IOException("Unable to create URL from file: " + src);
			}
		} else {
			//Just assume it's a system id
			uri = src;
		}

		com.melrolio.sdom2.InputSource is = factory.createInputSource(uri);
		// Always validates, unlike marshal(InputSource), which keeps a validateOnParse value the
		// caller already set.
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = factory.createDocument();
		// The factory must return an element implementing RECINTRAMODRQ for this name, or the cast
		// below throws.
		com.melrolio.sdom2.Element elem = factory.createElement("RECINTRAMODRQ");
		//Set the root element
		doc.setRoot((RECINTRAMODRQ)elem);
		//Marshal the instance
		doc.marshal(is);
		//Return the marshalled instance
		return doc;
	}

	/**
	 * A simple main function.
	 * 
	 * @param args The command line arguments. We expect only one
	 * argument: the XML instance from which to generate an 
	 * instance for this element
	 * 
	 * @throws java.io.IOException Thrown in instance of an IO problem
	 * @throws com.melrolio.sdom2.ParseException Thrown in instance of a parse problem
	 */
	public static void main(String[] args)
		throws java.io.IOException, com.melrolio.sdom2.ParseException
	{
		//Marshal the instance
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		
		// Requires args[0]; the parsed document is echoed to standard out as UTF-8.
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		//Write it out
		writer.writeDocument(doc);
		//And flush the data
		System.out.flush();
	}
}
