package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprs.reference.CCACCTFROM;
import com.melrolio.psom.signuprs.reference.CCACCTINFO;
import com.melrolio.psom.signuprs.reference.SUPTXDL;
import com.melrolio.psom.signuprs.reference.SVCSTATUS;
import com.melrolio.psom.signuprs.reference.XFERDEST;
import com.melrolio.psom.signuprs.reference.XFERSRC;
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
 * A Java class that represents the composite schema component 
 * complexType CCACCTINFO. 
 */
public class CCACCTINFOImpl extends CompositeElement
		implements CCACCTINFO
{
	/** The model group for the complex type. */
	private static ModelGroup modelGroup = null;
	
	// Initialize the model group for the complex type.
	static {initModelGroup();}
	
	/** Initialize the model group for the complex type. **/
	private static void initModelGroup()
	{
		// Create a temporary factory instance for use.
		Factory factory = Factory.getFactory();
		
		// Create a stack to hold the parents that are pushed and popped.
		Stack parents = new Stack();
		Object parent = null;
		if (parent != null)
			parents.push(parent);

		// Create list of particles.
		List particles = new LinkedList();
		
		// Define the QName for the element.
		QName qName;
		
		// Cardinality : 1..1.
		qName = factory.getGlobalElementQName("CCACCTFROM");
		// CCACCTFROM is a composite child, while the four children after it are read and set as
		// plain data.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

		// Cardinality : 1..1.
		qName = factory.getGlobalElementQName("SUPTXDL");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

		// Cardinality : 1..1.
		qName = factory.getGlobalElementQName("XFERSRC");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

		// Cardinality : 1..1.
		qName = factory.getGlobalElementQName("XFERDEST");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

		// Cardinality : 1..1.
		qName = factory.getGlobalElementQName("SVCSTATUS");
		// All five particles have a minimum of 1, so every child is required and may occur only
		// once.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

		// Create the model group.
		com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
		
		// Attempt to add the model group to its parent.
		List parentParticles = null;
		if (!parents.empty())
			parentParticles = (List)parents.pop();
		if (parentParticles != null)
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, mg, 1, 1));
		
		// Save the model group.
		modelGroup = mg;
	}

	/**
	 * All instances share the one model group built when the class is loaded.
	 */
	public ModelGroup getModelGroup()
	{
		// Return the model group.
		return modelGroup;
	}
	
	/**
	 * @throws UnsupportedOperationException
	 * @throws IOException
	 * @throws ParseException
	 */
	public void marshal(InputSource source)
			throws UnsupportedOperationException, IOException, ParseException
	{
		// Validate on parse unless the property is already set.
		Object validate = source.getProperty("validateOnParse");
		// Only a missing property is set, so a caller's explicit validateOnParse value, including
		// "false", is kept.
		if (validate == null)
			source.setProperty("validateOnParse", "true");
		
		// Call super.
		super.marshal(source);
	}
	
	
	/** 
	 * Gets the child element CCACCTFROM, falling back to the element group 
	 * of that name. 
	 */
	public CCACCTFROM getCCACCTFROM()
	{
		// Fetch the element by name.
		Element element = this.getElement("CCACCTFROM");
		// A child element found by name wins; the element group is returned only if it implements
		// CCACCTFROM itself, otherwise the result is null.
		if (element != null)
			return (CCACCTFROM)element;
		
		// Get the element group with the given name.
		ElementGroup elementGroup = getElementGroup("CCACCTFROM");
		
		// Select the element from the element group.
		if (elementGroup != null && elementGroup instanceof CCACCTFROM)
			return (CCACCTFROM)getElementGroup("CCACCTFROM");
		else
			return null;
	}
	
	/** 
	 * Sets the given CCACCTFROM instance as the CCACCTFROM child. 
	 */
	public CCACCTINFO setCCACCTFROM(CCACCTFROM accctfrom)
	{
		// Set the element group.
		setElementGroup(accctfrom);
		
		
		// Return the object reference for the chain.
		return this;
	}
	
	/** 
	 * Creates a new CCACCTFROM instance and sets it as the CCACCTFROM child. 
	 */
	public CCACCTFROM createCCACCTFROM()
	{
		// Create the element.
		CCACCTFROM accctfrom = (CCACCTFROM)factory.createElement("CCACCTFROM");
		// Set it as the child.
		setCCACCTFROM(accctfrom);
		
		// Return the new element.
		return accctfrom;
	}

	/** 
	 * SUPTXDL Get on attribute named: SUPTXDL 
	 * Method fetch data from attribute first: if no attribute, then fetch 
	 * data from element 
	 */
	public BooleanType getSUPTXDL()
	{
		// Initialize the data.
		Data data = null;
		
		// Save the data.
		Object dataValue = null;
		
        // Attempt to get the data from the attribute first
		Object attr = null;
		
		// extract the attribute value directly by the attribute name
	    String propertyName = "SUPTXDL";
		
		// An attribute named SUPTXDL takes precedence over a child element of the same name.
		attr = this.getAttribute(propertyName);
		if (attr == null) { // no attribute found
			// if no attribute found, attempt to find in element
		    Element element = this.getElement(propertyName);	
		    if(element != null) {
		    	// A child that is not Data is skipped, and the result is then null.
		    	if (element instanceof Data) {
			         attr = (Data)element; 
		        }
			}
		
		}
	
		// An attribute found by name must also be Data, or this cast throws ClassCastException.
		if(attr != null) {
	           data = (Data) attr;
	           dataValue = data.getData();
		}
		// Null when no value is present; a stored value that is not a BooleanType throws
		// ClassCastException, because the cast does no conversion from text.
		return (BooleanType) dataValue;
	}
	
	/** 
	 * XFERSRC Get on attribute named: XFERSRC 
	 * Method fetch data from attribute first: if no attribute, then fetch 
	 * data from element 
	 */
	public BooleanType getXFERSRC()
	{
		// Initialize the data.
		Data data = null;
		
		// Save the data.
		Object dataValue = null;
		
        // Attempt to get the data from the attribute first
		Object attr = null;
		
		// extract the attribute value directly by the attribute name
	    String propertyName = "XFERSRC";
		
		// The lookup order is the same as in getSUPTXDL: attribute first, then a Data child.
		attr = this.getAttribute(propertyName);
		if (attr == null) { // no attribute found
			// if no attribute found, attempt to find in element
		    Element element = this.getElement(propertyName);	
		    if(element != null) {
		    	if (element instanceof Data) {
			         attr = (Data)element; 
		        }
			}
		
		}
	
		if(attr != null) {
	           data = (Data) attr;
	           dataValue = data.getData();
		}
		return (BooleanType) dataValue;
	}
	
	/** 
	 * XFERDEST Get on attribute named: XFERDEST 
	 * Method fetch data from attribute first: if no attribute, then fetch 
	 * data from element 
	 */
	public BooleanType getXFERDEST()
	{
		// Initialize the data.
		Data data = null;
		
		// Save the data.
		Object dataValue = null;
		
        // Attempt to get the data from the attribute first
		Object attr = null;
		
		// extract the attribute value directly by the attribute name
	    String propertyName = "XFERDEST";
		
		attr = this.getAttribute(propertyName);
		if (attr == null) { // no attribute found
			// if no attribute found, attempt to find in element
		    Element element = this.getElement(propertyName);	
		    if(element != null) {
		    	if (element instanceof Data) {
			         attr = (Data)element; 
		        }
			}
		
		}
	
		if(attr != null) {
	           data = (Data) attr;
	           dataValue = data.getData();
		}
		// The same null and ClassCastException rules apply as in getSUPTXDL.
		return (BooleanType) dataValue;
	}
	
	/** 
	 * SVCSTATUS Get on attribute named: SVCSTATUS 
	 * Method fetch data from attribute first: if no attribute, then fetch 
	 * data from element 
	 */
	public String getSVCSTATUS()
	{
		// Initialize the data.
		Data data = null;
		
		// Save the data.
		Object dataValue = null;
		
        // Attempt to get the data from the attribute first
		Object attr = null;
		
		// extract the attribute value directly by the attribute name
	    String propertyName = "SVCSTATUS";
		
		attr = this.getAttribute(propertyName);
		if (attr == null) { // no attribute found
			// if no attribute found, attempt to find in element
		    Element element = this.getElement(propertyName);	
		    if(element != null) {
		    	if (element instanceof Data) {
			         attr = (Data)element; 
		        }
			}
		
		}
	
		if(attr != null) {
	           data = (Data) attr;
	           dataValue = data.getData();
		}
		// SVCSTATUS is read as a String, not a BooleanType; any other stored type throws
		// ClassCastException.
		return (String) dataValue;
	}
		

	/**
	 * SUPTXDL.
	 */
	public SUPTXDL getSUPTXDLElement()
	{
		// Null when the child is missing; a child of another type throws ClassCastException.
		return (SUPTXDL)this.getElement("SUPTXDL");
	
	}
	/**
	 * XFERSRC.
	 */
	public XFERSRC getXFERSRCElement()
	{
		return (XFERSRC)this.getElement("XFERSRC");
	
	}
	/**
	 * XFERDEST.
	 */
	public XFERDEST getXFERDESTElement()
	{
		return (XFERDEST)this.getElement("XFERDEST");
	
	}
	/**
	 * SVCSTATUS.
	 */
	public SVCSTATUS getSVCSTATUSElement()
	{
		return (SVCSTATUS)this.getElement("SVCSTATUS");
	
	}
	
	/** 
	 * Sets the data of the SUPTXDL element; if there is no such element, 
	 * it is created first. 
	 */
	public CCACCTINFO setSUPTXDL(BooleanType value)
	{
		// Look up the element by name.
		String propertyName = "SUPTXDL";

		Element element = this.getElement(propertyName);
		DataElement dataElement = null;
		// Only child elements are checked, never attributes, although the getters read attributes
		// first.
		if(element instanceof DataElement) {
			dataElement = (DataElement)element;
		}

		if(dataElement == null) { 						//no elements, create dataElement
			// addElement runs whenever no DataElement was found, even if a child of another type
			// exists.
			dataElement = (DataElement)this.addElement(propertyName);
		}
	
		// The BooleanType is stored as given, so getSUPTXDL returns the same object.
		dataElement.setData(value);
	
		// Return the object reference for the chain.
		return this;
	}

	
	/** 
	 * Sets the data of the XFERSRC element; if there is no such element, 
	 * it is created first. 
	 */
	public CCACCTINFO setXFERSRC(BooleanType value)
	{
		// Look up the element by name.
		String propertyName = "XFERSRC";

		Element element = this.getElement(propertyName);
		DataElement dataElement = null;
		if(element instanceof DataElement) {
			dataElement = (DataElement)element;
		}

		if(dataElement == null) { 						//no elements, create dataElement
			dataElement = (DataElement)this.addElement(propertyName);
		}
	
		dataElement.setData(value);
	
		// Return the object reference for the chain.
		return this;
	}

	
	/** 
	 * Sets the data of the XFERDEST element; if there is no such element, 
	 * it is created first. 
	 */
	public CCACCTINFO setXFERDEST(BooleanType value)
	{
		// Look up the element by name.
		String propertyName = "XFERDEST";

		Element element = this.getElement(propertyName);
		DataElement dataElement = null;
		if(element instanceof DataElement) {
			dataElement = (DataElement)element;
		}

		if(dataElement == null) { 						//no elements, create dataElement
			dataElement = (DataElement)this.addElement(propertyName);
		}
	
		dataElement.setData(value);
	
		// Return the object reference for the chain.
		return this;
	}

	
	/** 
	 * Sets the data of the SVCSTATUS element; if there is no such element, 
	 * it is created first. 
	 */
	public CCACCTINFO setSVCSTATUS(String value)
	{
		// Look up the element by name.
		String propertyName = "SVCSTATUS";

		Element element = this.getElement(propertyName);
		DataElement dataElement = null;
		if(element instanceof DataElement) {
			dataElement = (DataElement)element;
		}

		if(dataElement == null) { 						//no elements, create dataElement
			dataElement = (DataElement)this.addElement(propertyName);
		}
	
		dataElement.setData(value);
	
		// Return the object reference for the chain.
		return this;
	}
	
	
	/**
	 * Creates the element and appends the element groups for its children.
	 * @param name The qualified name for the element.
	 * @param parent The parent for this element.
	 * @param factory The factory instance for the object.
	 */
	protected CCACCTINFOImpl(QName name, Element parent, 
		com.melrolio.sdom2.reference.Factory factory)
	{
		// Delegate to super.
		super(name, parent, factory, ElementGroup.ORDERED_SET);
		
		// Insert store elements for composite elements.
		this.append(factory.createElementGroup("CCACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));		
		
		// Append order follows the particle order in initModelGroup; change both together.
		this.append(factory.createElementGroup("SUPTXDL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));		
		
		this.append(factory.createElementGroup("XFERSRC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));		
		
		this.append(factory.createElementGroup("XFERDEST", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));		
		
		this.append(factory.createElementGroup("SVCSTATUS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));		
	}

	public NodeSet selectNodes(String path) throws java.text.ParseException
	{
		// Delegate the evaluation to the evaluator implementation.
		return Factory.getXPathEvaluator().selectNodes(this, path);
	}

	public void validate() throws ValidationException
	{
		// With false, only this element is checked; with no handler, problems are thrown.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		// With true, descendants are checked as well.
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errorHandler)
	{
		// This overload declares no exception, so problems reach only the handler.
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	public int getLineNumber()
	{
		// Initialize result.
		int lineNumber = -1;
		
		// Attempt to resolve the location attribute.
		Attribute attribute = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		// -1 is returned when no location attribute in the library namespace exists, as for
		// elements built in code.
		if (attribute != null && attribute instanceof LocationAttribute)
		{
			// Save the line number from the attribute.
			lineNumber = ((LocationAttribute)attribute).getLineNumber();
		}
		
		// Return line number.
		return lineNumber;
	}

	public int getColumnNumber()
	{
		// Initialize result.
		int columnNumber = -1;
		
		// Attempt to resolve the location attribute.
		Attribute attribute = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute)
		{
			// Save the column number from the attribute.
			columnNumber = ((LocationAttribute)attribute).getColumnNumber();
		}
		
		// Return column number.
		return columnNumber;
	}
	private CCACCTINFO cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy is created without a parent.
		CCACCTINFOImpl element = new CCACCTINFOImpl(this.qName, null, this.factory);
		// true clones attributes and the group; false shares the attribute table and group with
		// the original, so later edits affect both.
		if (deep)
		{
			// Clone attributes.
			Iterator attributes = this.getAttributeIterator();
			while (attributes.hasNext())
			{
				Attribute attribute = (Attribute)attributes.next();
				// Cloning each attribute keeps the deep copy independent of the original's
				// attribute objects.
				attribute = (Attribute)attribute.cloneNode(true);
				element.setAttribute(attribute);
			}
			
			// Attempt to clone the composite group.
			if (group != null)
			{
				// Create a deep clone of the composite group.
				element.group = (SAX2Aware)group.cloneNode(true);
			}
		}
		else
		{
			// Copy the attribute table.
			element.attribMap = this.attribMap;
			
			// Copy the group.
			element.group = this.group;
		}
		return element;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public CCACCTINFO deepClone()
	{
		try
		{
			// A CloneNotSupportedException yields null rather than an exception.
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// This case should not occur.
			return null;
		}
	}

	public CCACCTINFO shallowClone()
	{
		try
		{
			// The shallow copy shares state with this element, and it is null if cloning fails.
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			// This case should not occur.
			return null;
		}
	}
	
	/** 
	 * Marshals an instance of the element from an XML file or URI into a document.
	 * @param xmlFileName The file name or URI of the XML instance.
	 * @throws IOException Thrown by the implementation to indicate an IO related error.
	 * @throws ParseException Thrown by implementations of marshals to indicate a parser level exception.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String xmlFileName) throws IOException, ParseException
	{
		// Create a factory instance.
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		
		// Create the input source for marshalling.
		// First check the file system for the file.
		File file = new File(xmlFileName);
		String uri = null;
		// An existing file path is turned into a file: URL; any other string is used as the URI
		// unchanged.
		if (file.exists())
		{
			// Create the URI from the file.
			try
			{
				// A MalformedURLException is rethrown as IOException that names the file.
				uri = file.toURL().toString();
			}
			catch(MalformedURLException e)
			{
				// Throw the exception.
				throw new IOException("Unable to create URL from file: " + xmlFileName);
			}
		}
		else
		{
			uri = xmlFileName;
		}
		
		// Create the input source.
		InputSource source = factory.createInputSource(uri);
		
		// Always enable validate on parse.
		source.setProperty("validateOnParse", "true");
		
		// Create the document instance.
		com.melrolio.sdom2.Document document = factory.createDocument();
		
		// Create the root element and set it for the document.
		CCACCTINFO element = (CCACCTINFO)factory.createElement("CCACCTINFO");
		// The root is set before marshal so that the parsed content fills this CCACCTINFO element.
		document.setRoot(element);
		
		// Now marshal the file instance into the element.
		document.marshal(source);
		
		// Return the document.
		return document;
	}
	
	/** 
	 * Demonstrates marshalling an instance of the element from an XML file
	 * and writing out the result.
	 * @param args The command line arguments.
	 * @throws IOException Thrown by the implementation to indicate an IO related error.
	 * @throws ParseException Thrown by implementations of marshals to indicate a parser level exception.
	 */
	public static void main(String[] args) throws IOException, ParseException
	{
		// Retrieve the file name from the argument list.
		String xmlFileName = args[0];
		
		// Marshal the file into a document.
		com.melrolio.sdom2.Document document = marshalInstance(xmlFileName);
		
		// Output the document to System.out.
		OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		xmlWriter.writeDocument(document);
		// Flushing makes sure the written document reaches standard output before main returns.
		System.out.flush();
	}
}
