package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.PMTMODRS;
import com.melrolio.psom.billpayrs.reference.PMTPRCSTS;
import com.melrolio.psom.billpayrs.reference.SRVRTID;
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
 * Describes the expected child elements for <code>PMTMODRS</code> elements.
 */
public class PMTMODRSImpl extends CompositeElement implements PMTMODRS {

	/*** Model group for this element ***/
	private static ModelGroup modelGroup = null;

	static {
		// Built once when the class loads and shared by all instances.
		initModelGroup();
	}

	/**
	 * Init the model group object
	 */
	private static void initModelGroup() {
		// The resulting model is SRVRTID and PMTINFO exactly once each, then an optional
		// PMTPRCSTS, in that order.
		Factory factory = Factory.getFactory();
		List particleList = null;

		// Stack used for creation of sub model groups
		Stack particleListStack = new Stack();

		// particleList is null at this point, so nothing is pushed and the stack stays empty.
		if (particleList != null)
			particleListStack.push(particleList);

		particleList = new LinkedList();

		QName particleType;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;


		// particle SRVRTID. Ordinality: mandatory

		particleType = factory.getGlobalElementQName("SRVRTID");
		// The last two arguments are the minimum and maximum occurrences: 1,1 is mandatory and 0,1
		// optional.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 1, 1);
		particleList.add(particle);

		// particle PMTINFO. Ordinality: mandatory

		particleType = factory.getGlobalElementQName("PMTINFO");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 1, 1);
		particleList.add(particle);

		// particle PMTPRCSTS. Ordinality: optional

		particleType = factory.getGlobalElementQName("PMTPRCSTS");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleType, null, 0, 1);
		particleList.add(particle);

		com.melrolio.sdom2.reference.ModelGroup modelGroupInternal = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

		// The stack is empty, so particleList becomes null and the wrapper particle below is not
		// built.
		if (!particleListStack.empty() ) {
			particleList = (List)particleListStack.pop();
		} else {
			particleList = null;
		}

		// particle [SRVRTID,PMTINFO,PMTPRCSTS]. Ordinality: mandatory

		if (particleList != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroupInternal, 1, 1);
			particleList.add(particle);
		}

		// The static field takes the flat sequence built above.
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

		// Turns validation on only when the caller left the property unset; an explicit "false" is
		// kept.
		if (in.getProperty("validateOnParse") == null)
			in.setProperty("validateOnParse", "true");

		super.marshal(in);
	}

	/**
	 * Return the element of this group with the specified name
	 */
	public PMTINFO getPMTINFO() {
		// The child element is tried first, then the group if it implements PMTINFO; the result is
		// null when neither applies.
		PMTINFO node = (PMTINFO)getElement("PMTINFO");
	
		if (node != null)
			return node;

		ElementGroup eleGroup = getElementGroup("PMTINFO");
		if (eleGroup != null && eleGroup instanceof PMTINFO)
			return (PMTINFO)getElementGroup("PMTINFO");
	
		return null;
	}

	/**
	 * Return the element of this group with the specified name
	 */
	public PMTPRCSTS getPMTPRCSTS() {
		// Same lookup order as getPMTINFO; null when neither source matches.
		PMTPRCSTS node = (PMTPRCSTS)getElement("PMTPRCSTS");
	
		if (node != null)
			return node;

		ElementGroup eleGroup = getElementGroup("PMTPRCSTS");
		if (eleGroup != null && eleGroup instanceof PMTPRCSTS)
			return (PMTPRCSTS)getElementGroup("PMTPRCSTS");
	
		return null;
	}

	public PMTMODRS setPMTINFO(PMTINFO val) {
		// Returns this so setters can be chained.
		setElementGroup(val);
		return this;
	}

	public PMTMODRS setPMTPRCSTS(PMTPRCSTS val) {
		setElementGroup(val);
		return this;
	}

	/**
	 * Create our child element(s)
	 */
	public PMTINFO createPMTINFO() {
		// Created through the factory and attached before it is returned, so the caller fills in
		// an element already in the tree.
		PMTINFO node = (PMTINFO)factory.createElement("PMTINFO");
		setPMTINFO(node);
		return node;
	}

	/**
	 * Create our child element(s)
	 */
	public PMTPRCSTS createPMTPRCSTS() {
		PMTPRCSTS node = (PMTPRCSTS)factory.createElement("PMTPRCSTS");
		setPMTPRCSTS(node);
		return node;
	}

	/**
	 * Read from an SRVRTID attribute when one exists, otherwise from a child element that is Data;
	 * null when neither exists.
	 */
	public String getSRVRTID() {
		String strData = null;
		Data data = null;
		Attribute a = getAttribute("SRVRTID");
		if (a == null) {
			Element e = getElement("SRVRTID");
			if (e != null && e instanceof Data)
				data = (Data)e;
		}
		else {
			data = (Data)a;
		}
		
		if (data != null)
			strData = (String)data.getData();
		
		return strData;
	}
	
	public SRVRTID getSRVRTIDElement() {
		// Null when there is no SRVRTID child element.
		return (SRVRTID)getElement("SRVRTID");
	}

	public PMTMODRS setSRVRTID(String val) {
		// Reuses an existing SRVRTID element if it is a DataElement; otherwise a new one is added.
		Element e = getElement("SRVRTID");
		DataElement data = null;
		
		if (e instanceof DataElement)
			data = (DataElement)e;
		
		if (data == null)
			data = (DataElement)addElement("SRVRTID");
		
		// Only the element is written; getSRVRTID still returns an SRVRTID attribute first if one
		// is present.
		data.setData(val);
		return this;
	}

	/**
	 * Constructor
	 * @param name the qualified name for the element
	 * @param parent the parent Element, or null
	 * @param factory the Factory for this element
	 */
	protected PMTMODRSImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {

		// ORDERED_SET goes unchanged to CompositeElement; the placeholder groups are then appended in
		// model group order: SRVRTID, PMTINFO, PMTPRCSTS.
		super(name, parent, factory, ElementGroup.ORDERED_SET);

		// create the element groups
		
		append(factory.createElementGroup("SRVRTID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("PMTINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("PMTPRCSTS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
		
		// Returns -1 unless a LocationAttribute is present.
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
	private PMTMODRS cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
		// The clone is built through the constructor, so it starts with its own placeholder
		// groups.
		PMTMODRSImpl clone = new PMTMODRSImpl(qName, null, factory);

		if (deep) {
			// Deep: attributes and the child group are cloned, not shared.
			Iterator i = this.getAttributeIterator();
			while (i.hasNext())
				clone.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
			
			if (group != null)
				clone.group = (SAX2Aware)group.cloneNode(true);
		}
		else {
			// Shallow: the attribute map and group are shared by reference with this element.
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
	public PMTMODRS deepClone() {
		try {
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			// A CloneNotSupportedException yields null.
			return null;
		}
	}
	
	/** 
	 * Create a shallow clone of this object
	 */
	public PMTMODRS shallowClone() {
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
		
		// An existing file becomes a file URL; otherwise the name is used as a URI.
		if (f.exists()) {
			try {
				uri = f.toURL().toString();
			}
			catch(MalformedURLException e) {
				throw new IOException("Unable to create URL from file: " + instanceFileName);
			}
		}
		else
			uri = instanceFileName;
		
		InputSource in = factory.createInputSource(uri);
		// Validation is always on here.
		in.setProperty("validateOnParse", "true");
		
		com.melrolio.sdom2.Document doc = factory.createDocument();
		
		PMTMODRS ele = (PMTMODRS)factory.createElement("PMTMODRS");
		doc.setRoot(ele);
		
		doc.marshal(in);
		
		return doc;
	}
	
	public static void main(String[] args) throws IOException, ParseException {
		// The file name or URI must be the first argument; with no arguments, args[0] throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
