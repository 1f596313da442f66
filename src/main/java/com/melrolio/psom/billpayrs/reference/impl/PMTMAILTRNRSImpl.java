package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTMAILRS;
import com.melrolio.psom.billpayrs.reference.PMTMAILTRNRS;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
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
 * Describes the expected child elements for <code>PMTMAILTRNRS</code> elements.
 */
public class PMTMAILTRNRSImpl extends CompositeElement implements PMTMAILTRNRS {

	/*** Model group for this element ***/
	private static ModelGroup modelGroup = null;

	static {
		// Built once when the class loads; every instance shares the resulting model group through
		// getModelGroup.
		initModelGroup();
	}

	/**
	 * Create the element group for the named child; ResponseTranInfo gets its own implementation
	 * unless group type OCCURRENCE_SEQUENCE is requested
	 */
	public ElementGroup createElementGroup(String name, int type) {
		// Type OCCURRENCE_SEQUENCE is the type the constructor passes for its placeholder groups; any other type,
		// such as the UNKNOWN from createResponseTranInfo, yields a ResponseTranInfoImpl.
		if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// The child's name takes this element's own namespace.
			QName parentQName = factory.getQName(name, qName.getNamespace());
			return new ResponseTranInfoImpl(parentQName, null, factory);
		}

		return super.createElementGroup(name, type);
	}

	/**
	 * Init the model group object
	 */
	private static void initModelGroup() {
		// The resulting model is ResponseTranInfo exactly once, with TRNUID, STATUS and an
		// optional CLTCOOKIE as its content, followed by an optional PMTMAILRS.
		Factory factory = Factory.getFactory();
		List particleList = null;

		// Stack used for creation of sub model groups
		Stack particleListStack = new Stack();

		// particleList is still null here, so nothing is pushed; the only entry on the stack is
		// the list pushed just below.
		if (particleList != null)
			particleListStack.push(particleList);

		particleList = new LinkedList();
		if (particleList != null)
			particleListStack.push(particleList);

		List subList = null;

		// subList collects the content of ResponseTranInfo and is kept apart from the outer list
		// held on the stack.
		subList = new LinkedList();

		// add particles to the List instance

		// particle TRNUID. Ordinality: mandatory

		QName particleType = factory.getGlobalElementQName("TRNUID");
		// The last two arguments are the minimum and maximum occurrences: 1,1 is mandatory and 0,1
		// optional, matching the ordinality notes.
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 1, 1);
		subList.add(particle);

		// particle STATUS. Ordinality: mandatory

		particleType = factory.getGlobalElementQName("STATUS");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 1, 1);
		subList.add(particle);

		// particle CLTCOOKIE. Ordinality: optional

		particleType = factory.getGlobalElementQName("CLTCOOKIE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 0, 1);
		subList.add(particle);

		// Built before the pop so it can be attached as the content of the ResponseTranInfo
		// particle.
		com.melrolio.sdom2.reference.ModelGroup subModelGroup = new com.melrolio.sdom2.reference.ModelGroup(subList, (byte) 0);

		if (!particleListStack.empty() ) {
			// Takes back the outer list pushed earlier, so the following particles go into it.
			particleList = (List)particleListStack.pop();
		} else {
			particleList = null;
		}

		// particle ResponseTranInfo. Ordinality: mandatory

		particleType = factory.getGlobalElementQName("ResponseTranInfo");

		if (particleList != null) {
			// ResponseTranInfo carries the TRNUID/STATUS/CLTCOOKIE group as its content instead of
			// a plain type.
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, particleType, subModelGroup, 1, 1);
			particleList.add(particle);
		}

		// particle PMTMAILRS. Ordinality: optional

		particleType = factory.getGlobalElementQName("PMTMAILRS");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 0, 1);
		particleList.add(particle);

		com.melrolio.sdom2.reference.ModelGroup modelGroupInternal = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

		// Only one list was ever pushed, so the stack is empty here and particleList becomes null.
		if (!particleListStack.empty() ) {
			particleList = (List)particleListStack.pop();
		} else {
			particleList = null;
		}

		// particle [ResponseTranInfo,PMTMAILRS]. Ordinality: mandatory

		if (particleList != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroupInternal, 1, 1);
			particleList.add(particle);
		}

		// The static field takes the outer sequence: ResponseTranInfo, then PMTMAILRS.
		modelGroup = modelGroupInternal;
	}

	/**
	 * Return the model group describing the allowable DOM tree for this element
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Marshal this element from a stream
	 */
	public void marshal(InputSource in)
			throws UnsupportedOperationException, IOException, ParseException {

		// Turns validation on only when the caller left the property unset; an explicit value,
		// including "false", is kept.
		if (in.getProperty("validateOnParse") == null)
			in.setProperty("validateOnParse", "true");

		super.marshal(in);
	}

	/**
	 * Return the element of this group with the specified name
	 */
	public ResponseTranInfo getResponseTranInfo() {
		// A child element takes precedence over the placeholder group of the same name.
		ResponseTranInfo node = (ResponseTranInfo)getElement("ResponseTranInfo");
	
		if (node != null)
			return node;

		ElementGroup eleGroup = getElementGroup("ResponseTranInfo");
		// The group is returned only if it implements ResponseTranInfo; otherwise the result is
		// null.
		if (eleGroup != null && eleGroup instanceof ResponseTranInfo)
			return (ResponseTranInfo)getElementGroup("ResponseTranInfo");
	
		return null;
	}

	/**
	 * Return the element of this group with the specified name
	 */
	public PMTMAILRS getPMTMAILRS() {
		PMTMAILRS node = (PMTMAILRS)getElement("PMTMAILRS");
	
		if (node != null)
			return node;

		ElementGroup eleGroup = getElementGroup("PMTMAILRS");
		if (eleGroup != null && eleGroup instanceof PMTMAILRS)
			return (PMTMAILRS)getElementGroup("PMTMAILRS");
	
		return null;
	}

	public PMTMAILTRNRS setResponseTranInfo(ResponseTranInfo val) {
		// Returns this so setters can be chained.
		setElementGroup(val);
		return this;
	}

	public PMTMAILTRNRS setPMTMAILRS(PMTMAILRS val) {
		setElementGroup(val);
		return this;
	}

	/**
	 * Create our child element(s)
	 */
	public ResponseTranInfo createResponseTranInfo() {
		// Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup return a ResponseTranInfoImpl.
		ResponseTranInfo node = (ResponseTranInfo)createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
		setResponseTranInfo(node);
		return node;
	}

	/**
	 * Create our child element(s)
	 */
	public PMTMAILRS createPMTMAILRS() {
		PMTMAILRS node = (PMTMAILRS)factory.createElement("PMTMAILRS");
		setPMTMAILRS(node);
		return node;
	}

	/**
	 * Constructor
	 * @param name the qualified name for the element
	 * @param parent the parent Element, or null
	 * @param factory the Factory for this element
	 */
	protected PMTMAILTRNRSImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {

		// ORDERED_SET goes unchanged to CompositeElement; the placeholder groups are then appended in
		// model group order, ResponseTranInfo before PMTMAILRS.
		super(name, parent, factory, ElementGroup.ORDERED_SET);

		// create the element groups
		
		append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("PMTMAILRS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Use an XPath expression to locate a node(s).
	 * @return a NodeSet with the results of the XPath expression
	 */
	public NodeSet selectNodes(String path) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, path);
	}

	/**
	 * Validate this element according to the constraints of the Schema that defines it
	 */
	public void validate() throws ValidationException {
		
		// false checks only this element; the recursive forms pass true to include descendants.
		// With no handler, problems surface as ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Validate this element (and all its descendants) according to the constraints of the Schema that defines it
	 */
	public void recursivelyValidate() throws ValidationException {
		
		ModelGroupValidator.validateElement(this, null, true);
	}
	
	/**
	 * Validate this element according to the constraints of the Schema that defines it
	 */
	public void validate(ErrorHandler handler) {
		
		// Problems go to the given handler; this form declares no checked exception.
		ModelGroupValidator.validateElement(this, handler, false);
	}

	/**
	 * Validate this element (and all its descendants) according to the constraints of the Schema that defines it
	 */
	public void recursivelyValidate(ErrorHandler handler) {
		
		ModelGroupValidator.validateElement(this, handler, true);
	}
	
	/**
	 * Get the line number on which this element occurred (SDOM-specific)
	 */
	public int getLineNumber() {
		
		// Returns -1 unless the element carries a location attribute of type LocationAttribute.
		Attribute attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attrib == null || !(attrib instanceof LocationAttribute))
			return -1;
		else
			return ((LocationAttribute)attrib).getLineNumber();
	}
	
	/**
	 * Get the column number on which this element occurred (SDOM-specific)
	 */
	public int getColumnNumber() {
		
		Attribute attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attrib == null || !(attrib instanceof LocationAttribute))
			return -1;
		else
			return ((LocationAttribute)attrib).getColumnNumber();
	}
	
	/**
	 *	A helper function for cloneNode
	 */
	private PMTMAILTRNRS cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
		// The clone is built through the constructor, so it starts with its own placeholder groups
		// before anything is copied.
		PMTMAILTRNRSImpl clone = new PMTMAILTRNRSImpl(qName, null, factory);

		if (deep) {
			// Deep: each attribute and the child group are cloned rather than shared.
			Iterator i = this.getAttributeIterator();
			while (i.hasNext())
				clone.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
			
			if (group != null)
				clone.group = (SAX2Aware)group.cloneNode(true);
		}
		else {
			// Shallow: the attribute map and child group are shared by reference, so a change made
			// through either element shows in both.
			clone.attribMap = this.attribMap;
			clone.group = this.group;
		}
							
		return clone;
	}

	/** 
	 * Create a clone of this object
	 */
	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
		return cloneThis(deep);
	}
	
	/** 
	 * Create a deep clone of this object
	 */
	public PMTMAILTRNRS deepClone() {
		try {
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			// A CloneNotSupportedException yields null instead of propagating.
			return null;
		}
	}
	
	/** 
	 * Create a shallow clone of this object
	 */
	public PMTMAILTRNRS shallowClone() {
		try {
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	public static com.melrolio.sdom2.Document marshalInstance(String instanceFileName)
				throws IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		
		File f = new File(instanceFileName);
		String uri = null;
		
		// An existing file is turned into a file URL; any other name is used unchanged as a URI.
		if (f.exists()) {
			try {
				uri = f.toURL().toString();
			}
			catch(MalformedURLException e) {
				// Rethrown as IOException so callers handle one exception type for input problems.
				throw new IOException("Unable to create URL from file: " + instanceFileName);
			}
		}
		else
			uri = instanceFileName;
		
		InputSource in = factory.createInputSource(uri);
		// Validation is always on here, whatever the input source's default.
		in.setProperty("validateOnParse", "true");
		
		com.melrolio.sdom2.Document doc = factory.createDocument();
		
		PMTMAILTRNRS ele = (PMTMAILTRNRS)factory.createElement("PMTMAILTRNRS");
		doc.setRoot(ele);
		
		doc.marshal(in);
		
		return doc;
	}
	
	public static void main(String[] args) throws IOException, ParseException {
		// The instance file name or URI must be the first argument; with no arguments, args[0]
		// throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		// Flushed so all formatted output is written before the program exits.
		System.out.flush();
	}
}
