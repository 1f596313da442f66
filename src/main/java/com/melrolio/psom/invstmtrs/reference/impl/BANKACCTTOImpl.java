package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ACCTID;
import com.melrolio.psom.invstmtrs.reference.ACCTKEY;
import com.melrolio.psom.invstmtrs.reference.ACCTTYPE;
import com.melrolio.psom.invstmtrs.reference.BANKACCTTO;
import com.melrolio.psom.invstmtrs.reference.BANKID;
import com.melrolio.psom.invstmtrs.reference.BRANCHID;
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
 * Element class for BANKACCTTO.
 */
public class BANKACCTTOImpl
		extends CompositeElement
		implements BANKACCTTO
{
	/**
	 * Built once when the class loads and shared by all instances.
	 */
	private static ModelGroup modelGroup = null;

	/**
	 * Set up a ModelGroup object as the static modelGroup member
	 * when the class is loaded.
	 */
	static {
		initModelGroup();
	}

	/**
	 * Builds the sequence BANKID, BRANCHID, ACCTID, ACCTTYPE, ACCTKEY. The order of the list.add
	 * calls is the child order checked by validation, so reordering these blocks changes which
	 * documents are valid.
	 */
	private static void initModelGroup()
	{
	Factory factory = Factory.getFactory();
		QName qName = null;
		Element elem = null;
		com.melrolio.sdom2.reference.ModelGroup mg = null;

	   	Stack stack = new Stack();

		Object lastStart = null;
		if (lastStart != null)
			stack.push(lastStart);

		List list = new LinkedList();

		/*
		 * Add a Particle for each child element of the sequence.
		 */
		
				
		// add BANKID element
		{
			byte xType = (byte) 0;
			qName = factory.getGlobalElementQName("BANKID");
			elem = null;
			mg = null;
			// BANKID is required and may appear only once.
			int lowerBound = 1;
			int upperBound = 1;

			com.melrolio.sdom2.reference.ModelGroup.Particle p = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					xType, qName, mg,
					lowerBound, upperBound);

			list.add(p);
		}

				
		// add BRANCHID element
		{
			byte xType = (byte) 0;
			qName = factory.getGlobalElementQName("BRANCHID");
			elem = null;
			mg = null;
			// BRANCHID is optional, with at most one occurrence.
			int lowerBound = 0;
			int upperBound = 1;

			com.melrolio.sdom2.reference.ModelGroup.Particle p = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					xType, qName, mg,
					lowerBound, upperBound);

			list.add(p);
		}

				
		// add ACCTID element
		{
			byte xType = (byte) 0;
			qName = factory.getGlobalElementQName("ACCTID");
			elem = null;
			mg = null;
			// ACCTID is required exactly once.
			int lowerBound = 1;
			int upperBound = 1;

			com.melrolio.sdom2.reference.ModelGroup.Particle p = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					xType, qName, mg,
					lowerBound, upperBound);

			list.add(p);
		}

				
		// add ACCTTYPE element
		{
			byte xType = (byte) 0;
			qName = factory.getGlobalElementQName("ACCTTYPE");
			elem = null;
			mg = null;
			// ACCTTYPE is required exactly once.
			int lowerBound = 1;
			int upperBound = 1;

			com.melrolio.sdom2.reference.ModelGroup.Particle p = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					xType, qName, mg,
					lowerBound, upperBound);

			list.add(p);
		}

				
		// add ACCTKEY element
		{
			byte xType = (byte) 0;
			qName = factory.getGlobalElementQName("ACCTKEY");
			elem = null;
			mg = null;
			// ACCTKEY is optional, with at most one occurrence.
			int lowerBound = 0;
			int upperBound = 1;

			com.melrolio.sdom2.reference.ModelGroup.Particle p = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					xType, qName, mg,
					lowerBound, upperBound);

			list.add(p);
		}

				
		mg = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

		Object obj = null;
		if (!stack.empty())
			obj = stack.pop();
		if (obj != null)
			((List)obj).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));

		modelGroup = mg;
				
		return;
	}

	/**
	 * Return the modelGroup object that describes the content of
	 * this class.
	 * @return The modelGroup associated with this class.
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;   
	}

	/**
	 * Marshal this document from the supplied URL into this instance.
	 * @param is an InputSource for the source of the document
	 */
	public void marshal(InputSource is)
		throws UnsupportedOperationException, IOException, ParseException
	{
		// Turns validation on only when the caller has not set the property, so an explicit
		// "false" is kept.
		if (is.getProperty("validateOnParse") == null)
			is.setProperty("validateOnParse","true");

		super.marshal(is);
	}

	/* Data Usage Methods */

	public String getBANKID()
	{
		// Checks for an attribute named BANKID first, then a child element. Returns null when
		// neither exists or the child is not a Data node. The cast assumes the data is a String.
		Data data = null;
		String value = null;

		Object attribute = null;
		Element element = null;

		attribute = getAttribute("BANKID");
		if (attribute == null)
		{
			element = getElement("BANKID");
			if (element != null && element instanceof Data)
			{
				attribute = element;
			}
		}
		if (attribute != null)
		{      
			data = (Data)attribute;
			value = (String)data.getData();
		}
		return value;
	}


	/**
	 * Same lookup as getBANKID. BRANCHID is optional, so a null result is normal here.
	 */
	public String getBRANCHID()
	{
		Data data = null;
		String value = null;

		Object attribute = null;
		Element element = null;

		attribute = getAttribute("BRANCHID");
		if (attribute == null)
		{
			element = getElement("BRANCHID");
			if (element != null && element instanceof Data)
			{
				attribute = element;
			}
		}
		if (attribute != null)
		{      
			data = (Data)attribute;
			value = (String)data.getData();
		}
		return value;
	}


	public String getACCTID()
	{
		Data data = null;
		String value = null;

		Object attribute = null;
		Element element = null;

		attribute = getAttribute("ACCTID");
		if (attribute == null)
		{
			element = getElement("ACCTID");
			if (element != null && element instanceof Data)
			{
				attribute = element;
			}
		}
		if (attribute != null)
		{      
			data = (Data)attribute;
			value = (String)data.getData();
		}
		return value;
	}


	public String getACCTTYPE()
	{
		Data data = null;
		String value = null;

		Object attribute = null;
		Element element = null;

		attribute = getAttribute("ACCTTYPE");
		if (attribute == null)
		{
			element = getElement("ACCTTYPE");
			if (element != null && element instanceof Data)
			{
				attribute = element;
			}
		}
		if (attribute != null)
		{      
			data = (Data)attribute;
			value = (String)data.getData();
		}
		return value;
	}


	/**
	 * Same lookup as getBANKID. ACCTKEY is optional, so a null result is normal here.
	 */
	public String getACCTKEY()
	{
		Data data = null;
		String value = null;

		Object attribute = null;
		Element element = null;

		attribute = getAttribute("ACCTKEY");
		if (attribute == null)
		{
			element = getElement("ACCTKEY");
			if (element != null && element instanceof Data)
			{
				attribute = element;
			}
		}
		if (attribute != null)
		{      
			data = (Data)attribute;
			value = (String)data.getData();
		}
		return value;
	}

	/* Object Usage Methods */

	public BANKID getBANKIDElement()
	{
		// Returns null when no BANKID child is present.
		return (BANKID)getElement("BANKID");
	}

	public BRANCHID getBRANCHIDElement()
	{
		return (BRANCHID)getElement("BRANCHID");
	}

	public ACCTID getACCTIDElement()
	{
		return (ACCTID)getElement("ACCTID");
	}

	public ACCTTYPE getACCTTYPEElement()
	{
		return (ACCTTYPE)getElement("ACCTTYPE");
	}

	public ACCTKEY getACCTKEYElement()
	{
		return (ACCTKEY)getElement("ACCTKEY");
	}


	/**
	 * An existing DataElement child is reused, so repeated calls overwrite the value instead of
	 * adding duplicate BANKID elements. The value goes to setData unchanged, including null.
	 */
	public BANKACCTTO setBANKID(String inValue)
	{
		DataElement data = null;
		Element element = null;

		element = getElement("BANKID");
		if (element instanceof DataElement)
		{
			data = (DataElement)element;
		}
		if (data == null)
		{
			data = (DataElement)addElement("BANKID");
		}
		data.setData(inValue);
		return this;
	}



	/**
	 * Same reuse-or-add rule as setBANKID.
	 */
	public BANKACCTTO setBRANCHID(String inValue)
	{
		DataElement data = null;
		Element element = null;

		element = getElement("BRANCHID");
		if (element instanceof DataElement)
		{
			data = (DataElement)element;
		}
		if (data == null)
		{
			data = (DataElement)addElement("BRANCHID");
		}
		data.setData(inValue);
		return this;
	}



	public BANKACCTTO setACCTID(String inValue)
	{
		DataElement data = null;
		Element element = null;

		element = getElement("ACCTID");
		if (element instanceof DataElement)
		{
			data = (DataElement)element;
		}
		if (data == null)
		{
			data = (DataElement)addElement("ACCTID");
		}
		data.setData(inValue);
		return this;
	}



	public BANKACCTTO setACCTTYPE(String inValue)
	{
		DataElement data = null;
		Element element = null;

		element = getElement("ACCTTYPE");
		if (element instanceof DataElement)
		{
			data = (DataElement)element;
		}
		if (data == null)
		{
			data = (DataElement)addElement("ACCTTYPE");
		}
		data.setData(inValue);
		return this;
	}



	public BANKACCTTO setACCTKEY(String inValue)
	{
		DataElement data = null;
		Element element = null;

		element = getElement("ACCTKEY");
		if (element instanceof DataElement)
		{
			data = (DataElement)element;
		}
		if (data == null)
		{
			data = (DataElement)addElement("ACCTKEY");
		}
		data.setData(inValue);
		return this;
	}


	/**
	 * Create a new BANKACCTTOImpl.
	 *
	 * @param qName The QName of this instance.
	 * @param parent The Element passed on to the superclass
	 * @param factory The factory for this element
	 */
	protected BANKACCTTOImpl(
		QName qName,
		Element parent,
		com.melrolio.sdom2.reference.Factory factory)
	{
		// Appends one element group per child, in the same order as the particles in
		// initModelGroup.
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		QName qname = null;
		Element elem = null;

		
	
		// One element group per child element
		append(factory.createElementGroup("BANKID",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("BRANCHID",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTID",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTTYPE",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTKEY",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


	}

	/* Documented in parent interface */
	public NodeSet selectNodes(String xPath)
		throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xPath);
	}

	/* Documented in parent class */
	public void validate()
		throws ValidationException
	{
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, null, false);
	}

	/* Documented in parent class */
	public void recursivelyValidate()
		throws ValidationException
	{
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, null, true);
	}

	/* Documented in parent class */
	public void validate(ErrorHandler eh)
	{
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, eh, false);
	}

	/* Documented in parent class */
	public void recursivelyValidate(ErrorHandler eh)
	{
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, eh, true);
	}

	/* Documented in parent class */
	public int getLineNumber()
	{
		int lineNum = -1;

		com.melrolio.sdom2.Namespace qn = factory.createNamespace("","http://www.melrolio.com/2002/SDOM2");

		Attribute locataionAttrib = getAttribute("location",qn);

		if ( (locataionAttrib != null) && (locataionAttrib instanceof LocationAttribute) )
		{
			lineNum = ((LocationAttribute) locataionAttrib).getLineNumber();
		}

		return lineNum;
	}

	/* Documented in parent class */
	public int getColumnNumber()
	{
		int colNum = -1;
		com.melrolio.sdom2.Namespace qn = factory.createNamespace("","http://www.melrolio.com/2002/SDOM2");

		Attribute locataionAttrib = getAttribute("location",qn);

		if ( (locataionAttrib != null) && (locataionAttrib instanceof LocationAttribute) )
		{
			colNum = ((LocationAttribute) locataionAttrib).getColumnNumber();
		}

		return colNum;
	}

	
	/**
	 * A deep clone copies the attributes and the child group tree. A shallow clone shares
	 * attribMap and group, so edits to children through either element show in both.
	 */
	private BANKACCTTO cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		BANKACCTTOImpl elem = null;
		elem = new BANKACCTTOImpl(qName, null, factory);

		if (deep) {
			// clone all attributes
			for (Iterator it = getAttributeIterator(); it.hasNext(); ) {
				Attribute oldAttr = (Attribute)it.next();

				Attribute newAttr = (Attribute)oldAttr.cloneNode(true);

				elem.setAttribute(newAttr);
			}

			// When there is no group, nothing is copied.
			if (group != null)
				elem.group = (SAX2Aware)group.cloneNode(true);
		} else {
			// copy references
			elem.attribMap = this.attribMap;

			elem.group = this.group;
		}
		
		return elem;
	}

	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		Node result = null;
		result = cloneThis(deep);
		return result;

	}

	/* Documented in parent interface */
	public BANKACCTTO deepClone()
	{
		try {
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			// A clone failure becomes null, so callers must check for null.
			return null;
		}
	}

	/* Documented in parent interface */
	public BANKACCTTO shallowClone()
	{
		try {
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}


    /**
     * Method <code>marshalInstance</code>
     *
     * Create a new document by parsing the file at the supplied filesystem path. 
     * The root element must be a BANKACCTTO.
     * @param xmlPath String for filesystem path to xml file.
	 * @return A Document instance initialized with the supplied file
	 * @exception IOException thrown in the case of an IO error
     * @exception ParseException thrown in the case of a parsing error
     */
    public static com.melrolio.sdom2.Document marshalInstance(String xmlPath)
		throws IOException, ParseException
    {
		// Create a factory
		com.melrolio.sdom2.Factory factory = Factory.getFactory();

		// Create an URI for the request
		String sysId = null;
		// An existing file path becomes a file URL. Any other string is used as the system id as
		// it is.
		File file = new File(xmlPath);
		if (file.exists()) {
	    	try {
			sysId = file.toURL().toString();
	    	}
	    	catch (MalformedURLException ex) {
			// Rethrown as IOException so that the method only declares IOException and
			// ParseException.
			throw new IOException("Unable to create URL from file: " +
			xmlPath);
	    	}
		} else {
			sysId = xmlPath;
		}

		// Get an input source
		InputSource is = factory.createInputSource(sysId);
		// Documents loaded this way are always validated.
		is.setProperty("validateOnParse","true");

		// Create a document object to marshal into        
		com.melrolio.sdom2.Document doc = factory.createDocument();

		com.melrolio.sdom2.Element elem = null;
		// The root is created before marshalling so the parsed content fills a BANKACCTTO. The
		// cast that follows relies on the factory returning one for this name.
		elem = factory.createElement("BANKACCTTO");

		// Set the root of the document to this new element
		BANKACCTTO bankAcctTo = (BANKACCTTO) elem;
		doc.setRoot(bankAcctTo);

		// Marshal document
		doc.marshal(is);
    
		return doc;
    }

	/**
	 * Method <code>main</code>
	 *
	 * Written to facilitate some minimal testing. Requires a
	 * filesystem path to a XML file whose root is a BANKACCTTO,
	 * and writes the parsed document to standard output.
	 * @param args an array of <code>String</code> values containing a
	 * filesystem path to an xml file. 
	 * @exception IOException if an error occurs
	 * @exception ParseException if an error occurs
	 */
    public static void main(String[] args)
		throws IOException, ParseException
    {   
		// Needs one argument. With no arguments this throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlOut = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
		xmlOut.writeDocument(doc);
		// Flushed so the whole document reaches standard output before main returns.
		System.out.flush();
    }

}
