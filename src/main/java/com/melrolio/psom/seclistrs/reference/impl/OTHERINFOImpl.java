/*
 * Models an element whose children form a fixed sequence: SECINFO, then TYPEDESC, ASSETCLASS and
 * FIASSETCLASS. A static initializer builds the class-wide model group once, and each constructor
 * appends one element group per child name in that same order. The validate methods hand the
 * element to ModelGroupValidator. marshalInstance and main parse a file or URL with validation on
 * and print the result as XML.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
import com.melrolio.psom.seclistrs.reference.FIASSETCLASS;
import com.melrolio.psom.seclistrs.reference.OTHERINFO;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.TYPEDESC;

public class OTHERINFOImpl extends
	 com.melrolio.sdom2.reference.CompositeElement
		implements OTHERINFO {

	/**
	 * initModelGroup - Initialize static model group structure for this element
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;

	static {
		// This block must stay below the modelGroup declaration: static initializers run in
		// textual order, so a later "= null" initializer would wipe out the group built here.
		initModelGroup();
	}

	private static void initModelGroup() {
		// Unqualified Factory is this package's factory class, and its getGlobalElementQName
		// supplies the QName for each child particle below.
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		com.melrolio.sdom2.reference.ModelGroup localModelGroup = null;
		java.util.Stack stack = new java.util.Stack();

		com.melrolio.sdom2.QName parentElementQName = (stack.empty()
			? null
			: stack.empty() ? null : (com.melrolio.sdom2.QName) stack.peek());

		if (parentElementQName != null) {
			stack.push(parentElementQName);
		}

		java.util.List particleList = new java.util.LinkedList();
		{  // Start compositor block.
		{ // Start compositor block.
				com.melrolio.sdom2.QName tempQName = null;
				
				tempQName = factory.getGlobalElementQName("SECINFO");
				
				// Each particle passes byte 0 and no nested group; SECINFO passes 1, 1 as its
				// trailing pair, while the three particles after it pass 0, 1.
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0, tempQName, null, 1, 1);
				particleList.add(particle);
			} // End compositor block. 
				{ // Start compositor block.
				com.melrolio.sdom2.QName tempQName = null;
				
				tempQName = factory.getGlobalElementQName("TYPEDESC");
				
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0, tempQName, null, 0, 1);
				particleList.add(particle);
			} // End compositor block. 
				{ // Start compositor block.
				com.melrolio.sdom2.QName tempQName = null;
				
				tempQName = factory.getGlobalElementQName("ASSETCLASS");
				
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0, tempQName, null, 0, 1);
				particleList.add(particle);
			} // End compositor block. 
				{ // Start compositor block.
				com.melrolio.sdom2.QName tempQName = null;
				
				tempQName = factory.getGlobalElementQName("FIASSETCLASS");
				
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0, tempQName, null, 0, 1);
				particleList.add(particle);
			} // End compositor block. 
		} // End compositor block.

		localModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
		java.util.List containingList;
		if (!stack.empty()) {
			containingList = (java.util.List) stack.pop();
		} else {
			containingList = null;
		}
		// Nest this group into an enclosing particle list, if there is one.
		if (containingList != null) {
			containingList.add(
			 new com.melrolio.sdom2.reference.ModelGroup.Particle(
			 (byte) 1, null, localModelGroup, 1, 1));
		}
		modelGroup = localModelGroup; // Save reference to completed block.
	}

	/**
	 * getModelGroup - Return the model group which defines children of this 
	 * element.
	 **/
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(com.melrolio.sdom2.InputSource inputSource)
		throws UnsupportedOperationException,
		 java.io.IOException, com.melrolio.sdom2.ParseException {
		 // Only an unset validateOnParse is defaulted to "true", so a caller who set it, even to
		 // "false", keeps that choice. It is set before super.marshal so that it is already on the
		 // source when parsing starts.
		 Object propertyObj =  inputSource.getProperty("validateOnParse");

		if (propertyObj == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}


	
	/**
	 * Looks first for a child element named SECINFO, then for an element group of that name that
	 * itself implements SECINFO; any other group, or none, yields null.
	 */
	public SECINFO getSECINFO() {
		com.melrolio.sdom2.Element elementInstance = null;

		elementInstance = getElement("SECINFO");
		if (elementInstance != null) {
			return (SECINFO) elementInstance;
		} else {
			com.melrolio.sdom2.ElementGroup elementGroupInstance = getElementGroup("SECINFO");

			if (elementGroupInstance != null) {
				if (elementGroupInstance instanceof SECINFO) {
					return (SECINFO) getElementGroup("SECINFO");
				}
			}
		}
		return null;
	}

	
	/**
	 * SECINFO is stored as an element group rather than a plain element, and returning this lets
	 * setters be chained.
	 */
	public OTHERINFO setSECINFO(SECINFO child) {
		setElementGroup(child);
		return this;
	}

	
	/**
	 * Creates the child through the factory by name, installs it, and returns it so the caller can
	 * fill it in.
	 */
	public SECINFO createSECINFO() {
		SECINFO elementInstance = (SECINFO) factory.createElement("SECINFO");
		setSECINFO(elementInstance);
		return elementInstance;
	}

	
	/**
	 * An attribute named TYPEDESC takes precedence over a child element, and a child is read only
	 * if it implements Data. With neither, the result is null; otherwise the data is cast to
	 * String.
	 */
	public String getTYPEDESC() {
		com.melrolio.sdom2.Element elementNode = null;
		Object attributeInstance = null;
		attributeInstance = getAttribute("TYPEDESC");
		if (attributeInstance == null) // Process Element by name.
		{
			elementNode = getElement("TYPEDESC");
			if (elementNode != null) {
				if (elementNode instanceof com.melrolio.sdom2.Data) {
					attributeInstance = elementNode;
				}
			}
		}
		Object result = null;
		if (attributeInstance != null) {
			result = ((com.melrolio.sdom2.Data) attributeInstance).getData();
		}
		return (String) result;
	}
	
	/**
	 * Same attribute-then-element lookup as getTYPEDESC, for ASSETCLASS.
	 */
	public String getASSETCLASS() {
		com.melrolio.sdom2.Element elementNode = null;
		Object attributeInstance = null;
		attributeInstance = getAttribute("ASSETCLASS");
		if (attributeInstance == null) // Process Element by name.
		{
			elementNode = getElement("ASSETCLASS");
			if (elementNode != null) {
				if (elementNode instanceof com.melrolio.sdom2.Data) {
					attributeInstance = elementNode;
				}
			}
		}
		Object result = null;
		if (attributeInstance != null) {
			result = ((com.melrolio.sdom2.Data) attributeInstance).getData();
		}
		return (String) result;
	}
	
	/**
	 * Same lookup again, keyed by FIASSETCLASS.
	 */
	public String getFIASSETCLASS() {
		com.melrolio.sdom2.Element elementNode = null;
		Object attributeInstance = null;
		attributeInstance = getAttribute("FIASSETCLASS");
		if (attributeInstance == null) // Process Element by name.
		{
			elementNode = getElement("FIASSETCLASS");
			if (elementNode != null) {
				if (elementNode instanceof com.melrolio.sdom2.Data) {
					attributeInstance = elementNode;
				}
			}
		}
		Object result = null;
		if (attributeInstance != null) {
			result = ((com.melrolio.sdom2.Data) attributeInstance).getData();
		}
		return (String) result;
	}
	
	
	/**
	 * Unlike getTYPEDESC, this skips any TYPEDESC attribute and returns the child node itself,
	 * cast to TYPEDESC.
	 */
	public TYPEDESC getTYPEDESCElement() {
		return (TYPEDESC) getElement("TYPEDESC");
	}
	
	public ASSETCLASS getASSETCLASSElement() {
		return (ASSETCLASS) getElement("ASSETCLASS");
	}
	
	public FIASSETCLASS getFIASSETCLASSElement() {
		return (FIASSETCLASS) getElement("FIASSETCLASS");
	}
	
	/**
	 * An existing TYPEDESC child is reused when it is a DataElement. Otherwise addElement creates
	 * one before the value is stored, including when there is no child, since instanceof is false
	 * for null.
	 */
	public OTHERINFO setTYPEDESC(String value) {
		com.melrolio.sdom2.Element node = getElement("TYPEDESC");
		com.melrolio.sdom2.DataElement elemInstance = null;

		if (node instanceof com.melrolio.sdom2.DataElement) {
			elemInstance = (com.melrolio.sdom2.DataElement) node;
		}
		if (elemInstance == null) {
			elemInstance = (com.melrolio.sdom2.DataElement) addElement(
			 "TYPEDESC");
		}
		elemInstance.setData(value);
		return this;
	}
	
	/**
	 * Same reuse-or-add rule as setTYPEDESC, for ASSETCLASS.
	 */
	public OTHERINFO setASSETCLASS(String value) {
		com.melrolio.sdom2.Element node = getElement("ASSETCLASS");
		com.melrolio.sdom2.DataElement elemInstance = null;

		if (node instanceof com.melrolio.sdom2.DataElement) {
			elemInstance = (com.melrolio.sdom2.DataElement) node;
		}
		if (elemInstance == null) {
			elemInstance = (com.melrolio.sdom2.DataElement) addElement(
			 "ASSETCLASS");
		}
		elemInstance.setData(value);
		return this;
	}
	
	/**
	 * Same rule, for FIASSETCLASS.
	 */
	public OTHERINFO setFIASSETCLASS(String value) {
		com.melrolio.sdom2.Element node = getElement("FIASSETCLASS");
		com.melrolio.sdom2.DataElement elemInstance = null;

		if (node instanceof com.melrolio.sdom2.DataElement) {
			elemInstance = (com.melrolio.sdom2.DataElement) node;
		}
		if (elemInstance == null) {
			elemInstance = (com.melrolio.sdom2.DataElement) addElement(
			 "FIASSETCLASS");
		}
		elemInstance.setData(value);
		return this;
	}
	
	
	/**
	 * Constructor
	 */
	protected OTHERINFOImpl(com.melrolio.sdom2.QName name,
		com.melrolio.sdom2.Element parent, 
		com.melrolio.sdom2.reference.Factory factory) {
		// Children are kept as an ORDERED_SET. One OCCURRENCE_SEQUENCE group per child name is
		// appended, in the factory's target namespace and in the same order as the particles in
		// initModelGroup.
		super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		
		com.melrolio.sdom2.ElementGroup elementGroup = null;
		
		elementGroup = factory.createElementGroup("SECINFO", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementGroup);
		
		elementGroup = factory.createElementGroup("TYPEDESC", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementGroup);
		
		elementGroup = factory.createElementGroup("ASSETCLASS", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementGroup);
		
		elementGroup = factory.createElementGroup("FIASSETCLASS", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementGroup);
	}

	
	/**
	 * Evaluates the expression with this element as the context node, using the evaluator shared
	 * through Factory.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression)
			throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
	}

	
	/**
	 * The no-argument forms pass a null handler and declare ValidationException, while the handler
	 * forms pass the caller's handler and declare none. The flag is false here and true in
	 * recursivelyValidate.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}

	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}

	
	public void validate(com.melrolio.sdom2.ErrorHandler handler) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,  handler, false);
	}

	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
	}

	/**
	 * The position comes from a "location" attribute in the library's namespace with an empty
	 * prefix; if that attribute is absent or is not a LocationAttribute, -1 is returned.
	 */
	public int getLineNumber() {
		com.melrolio.sdom2.Attribute attribute =
			getAttribute("location",
			 factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (attribute != null &&
			 attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
			return ((com.melrolio.sdom2.reference.LocationAttribute)
			 attribute).getLineNumber();
		}
		
		return -1;
	}

	
	/**
	 * Same lookup as getLineNumber, returning the column or -1.
	 */
	public int getColumnNumber() {
		com.melrolio.sdom2.Attribute attribute =
			getAttribute("location",
			 factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (attribute != null &&
			 attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
			return ((com.melrolio.sdom2.reference.LocationAttribute)
			 attribute).getColumnNumber();
		}
		return -1;
	}

	/**
	 * cloneThis - CommonClone implementation method for this class.
	 */ 
	private OTHERINFO cloneThis(boolean deep) throws CloneNotSupportedException {
		

		OTHERINFOImpl cloneObject = null;
		// The copy gets the same name and factory but a null parent, so it starts with no parent.
		cloneObject = new OTHERINFOImpl(qName, null, factory);
		
		
		if (deep) {  // Deep Clone/Copy
			for (java.util.Iterator iter = getAttributeIterator();
				 iter.hasNext();) {  // Copy attributes to new node.
				com.melrolio.sdom2.Attribute attribute =
					(com.melrolio.sdom2.Attribute) iter.next();
				cloneObject.setAttribute((com.melrolio.sdom2.Attribute)
					attribute.cloneNode(true));
			} // Next

		}
		else {  // Shallow Clone/Copy
			// The clone shares the attribute map of the cloned object.
			cloneObject.attribMap = this.attribMap;
		}


		// A deep copy replaces the clone's group with a recursive cloneNode(true) of this one,
		// cast to SAX2Aware.
		if (deep) {  // Deep Clone/Copy

			// With a null group nothing is copied, and the clone keeps whatever group its
			// constructor left in place.
			if (this.group != null) {
				cloneObject.group = (com.melrolio.sdom2.reference.SAX2Aware)
					this.group.
						cloneNode(true);
			}
		}
		else   // Shallow Clone/Copy
		{

				// The clone shares the child group of the cloned object.
				cloneObject.group = this.group ;

		}
		

		return cloneObject; 
	}

	/**
	 * cloneNode( ) -- specified by com.melrolio.sdom2.Node.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	 }

	/**
	 * deepClone( ) -- Creates a perfect copy of the object and all of its 
	 * sub-objects.
	 */
	public OTHERINFO deepClone() {
			// CloneNotSupportedException is swallowed and turned into a null result, so callers of
			// deepClone and shallowClone must check for null.
			try {
					return this.cloneThis(true);
			}
			catch (CloneNotSupportedException e) {
				return null;
			}
	}

	/**
	 * shallowClone( ) -- Creates a shallow copy of the single object.
	 */
	public OTHERINFO shallowClone() {
			try {
					return this.cloneThis(false);
			}
			catch (CloneNotSupportedException e) {
				return null;
			}
	}


	/**
	 * Accepts either a local path or a URL string, and returns a Document whose root is a new
	 * OTHERINFO filled by parsing that source.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String localFilePathOrURLString)
		throws java.io.IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		String urlString = null;
		java.io.File localFile = new java.io.File(localFilePathOrURLString);

		// A path naming an existing file is turned into a URL, for example "data.xml" in the
		// working directory becomes a file: URL. Anything else, including a missing file, is
		// passed on unchanged as a URL string.
		if (localFile.exists()) {
			java.net.URL fileURL = null;

			try {
				fileURL = localFile.toURL();
				urlString = fileURL.toString();
			}
			catch (java.net.MalformedURLException e) {
				// A malformed URL is rethrown as IOException, a checked type this method already
				// declares.
				throw new java.io.IOException(
					"Unable to create URL from file: " + localFilePathOrURLString);
			}
		} else {
			urlString = localFilePathOrURLString;
		}
		com.melrolio.sdom2.InputSource inputSource =
			factory.createInputSource(urlString);
		// Validation is forced on here, whereas marshal only fills the property in when it is
		// unset.
		inputSource.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document document = factory.createDocument();
		com.melrolio.psom.seclistrs.reference.OTHERINFO rootElement = (com.melrolio.psom.seclistrs.reference.OTHERINFO) 
			factory.createElement("OTHERINFO");
		document.setRoot(rootElement);
		document.marshal(inputSource);
		return document;
	}
	
	public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException 
	{
		// The source comes from args[0], so an empty argument array throws
		// ArrayIndexOutOfBoundsException. The parsed document is written to standard output as
		// formatted UTF-8 XML and flushed at the end.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
					new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
