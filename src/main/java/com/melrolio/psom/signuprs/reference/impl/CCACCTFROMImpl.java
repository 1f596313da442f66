package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTID;
import com.melrolio.psom.signuprs.reference.ACCTKEY;
import com.melrolio.psom.signuprs.reference.CCACCTFROM;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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
 * complexType CCACCTFROM. 
 */
public class CCACCTFROMImpl extends CompositeElement
		implements CCACCTFROM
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
		qName = factory.getGlobalElementQName("ACCTID");
		// The last two arguments match the cardinality comment above, so ACCTID must occur exactly
		// once.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

		// Cardinality : 0..1.
		qName = factory.getGlobalElementQName("ACCTKEY");
		// ACCTKEY may be left out, and at most one is allowed.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));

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
	 * Every instance returns the same model group, built once when the class is loaded.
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
		// Only a missing property is filled in, so a caller that set validateOnParse, even to
		// "false", keeps that setting.
		if (validate == null)
			source.setProperty("validateOnParse", "true");
		
		// Call super.
		super.marshal(source);
	}
	
	
	/** 
	 * ACCTID Get on attribute named: ACCTID 
	 * Method fetch data from attribute first: if no attribute, then fetch 
	 * data from element 
	 */
	public String getACCTID()
	{
		// Initialize the data.
		Data data = null;
		
		// Save the data.
		Object dataValue = null;
		
        // Attempt to get the data from the attribute first
		Object attr = null;
		
		// extract the attribute value directly by the attribute name
	    String propertyName = "ACCTID";
		
		// An attribute named ACCTID takes precedence over a child element of the same name.
		attr = this.getAttribute(propertyName);
		if (attr == null) { // no attribute found
			// if no attribute found, attempt to find in element
		    Element element = this.getElement(propertyName);	
		    if(element != null) {
		    	// A child that is not Data is ignored, and the method then returns null as if
		    	// nothing were found.
		    	if (element instanceof Data) {
			         attr = (Data)element; 
		        }
			}
		
		}
	
		// Whatever getAttribute returned must also be Data, or this cast throws
		// ClassCastException.
		if(attr != null) {
	           data = (Data) attr;
	           dataValue = data.getData();
		}
		// Null when neither source holds a value; a stored value that is not a String throws
		// ClassCastException.
		return (String) dataValue;
	}
	
	/** 
	 * ACCTKEY Get on attribute named: ACCTKEY 
	 * Method fetch data from attribute first: if no attribute, then fetch 
	 * data from element 
	 */
	public String getACCTKEY()
	{
		// Initialize the data.
		Data data = null;
		
		// Save the data.
		Object dataValue = null;
		
        // Attempt to get the data from the attribute first
		Object attr = null;
		
		// extract the attribute value directly by the attribute name
	    String propertyName = "ACCTKEY";
		
		// The lookup order is the same as in getACCTID: attribute first, then a Data child
		// element.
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
		// Null when ACCTKEY is absent, which the model group allows.
		return (String) dataValue;
	}
		

	/**
	 * ACCTID.
	 */
	public ACCTID getACCTIDElement()
	{
		// Null when there is no ACCTID child; a child of another type throws ClassCastException.
		return (ACCTID)this.getElement("ACCTID");
	
	}
	/**
	 * ACCTKEY.
	 */
	public ACCTKEY getACCTKEYElement()
	{
		return (ACCTKEY)this.getElement("ACCTKEY");
	
	}
	
	/** 
	 * Sets the data of the ACCTID element; if there is no such element, 
	 * it is created first. 
	 */
	public CCACCTFROM setACCTID(String value)
	{
		// Look up the element by name.
		String propertyName = "ACCTID";

		Element element = this.getElement(propertyName);
		DataElement dataElement = null;
		// Only child elements are consulted here, never an attribute of the same name, unlike the
		// getter.
		if(element instanceof DataElement) {
			dataElement = (DataElement)element;
		}

		if(dataElement == null) { 						//no elements, create dataElement
			// addElement is called whenever no DataElement was found, including when a child of
			// another type already exists.
			dataElement = (DataElement)this.addElement(propertyName);
		}
	
		dataElement.setData(value);
	
		// Return the object reference for the chain.
		return this;
	}

	
	/** 
	 * Sets the data of the ACCTKEY element; if there is no such element, 
	 * it is created first. 
	 */
	public CCACCTFROM setACCTKEY(String value)
	{
		// Look up the element by name.
		String propertyName = "ACCTKEY";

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
	protected CCACCTFROMImpl(QName name, Element parent, 
		com.melrolio.sdom2.reference.Factory factory)
	{
		// Delegate to super.
		super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		
		// Insert store elements for composite elements.
		this.append(factory.createElementGroup("ACCTID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));		
		
		// Groups are appended in the same order as the particles in initModelGroup; keep both
		// lists in step when a child is added.
		this.append(factory.createElementGroup("ACCTKEY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));		
	}

	public NodeSet selectNodes(String path) throws java.text.ParseException
	{
		// Delegate the evaluation to the evaluator implementation.
		return Factory.getXPathEvaluator().selectNodes(this, path);
	}

	public void validate() throws ValidationException
	{
		// The false flag limits checking to this element, and with no handler, problems are thrown
		// as ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errorHandler)
	{
		// This overload declares no exception, so problems are reported only through the given
		// handler.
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
		// The location attribute is looked up in the library's own namespace, not the target
		// namespace; -1 means no location was recorded.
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
	private CCACCTFROM cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy never has a parent, whatever the parent of this element is.
		CCACCTFROMImpl element = new CCACCTFROMImpl(this.qName, null, this.factory);
		// true copies attributes and children; false shares the attribute table and group with
		// this element, so later changes through either one show in both.
		if (deep)
		{
			// Clone attributes.
			Iterator attributes = this.getAttributeIterator();
			while (attributes.hasNext())
			{
				Attribute attribute = (Attribute)attributes.next();
				// Each attribute is cloned, so the copy owns its attribute objects.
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

	public CCACCTFROM deepClone()
	{
		try
		{
			// A CloneNotSupportedException becomes a null return, so callers must check for null.
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// This case should not occur.
			return null;
		}
	}

	public CCACCTFROM shallowClone()
	{
		try
		{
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
		// A path that exists on disk becomes a file: URL; anything else is passed on unchanged as
		// a URI.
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
		CCACCTFROM element = (CCACCTFROM)factory.createElement("CCACCTFROM");
		// The root must be in place before marshal, which fills this element from the parsed input
		// with validateOnParse forced on.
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
		// Flushing makes sure the whole document reaches standard output before main returns.
		System.out.flush();
	}
}
