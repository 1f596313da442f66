/*
 * Wraps the generic SDOM2 composite element as a typed element whose content is a sequence of
 * three children: RECSRVRTID, RECURRINST and INTRARS. A static model group describing that
 * sequence is built once when the class loads, and getModelGroup hands it to validation. The
 * constructor appends one placeholder group per child in the same order. The typed getters,
 * setters and create methods then read or fill those slots by name. Static marshalInstance parses
 * a file or URL into a new document rooted at this element with parse-time validation on, and main
 * prints the result.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.INTRARS;
import com.melrolio.psom.bankrs.reference.RECINTRARS;
import com.melrolio.psom.bankrs.reference.RECSRVRTID;
import com.melrolio.psom.bankrs.reference.RECURRINST;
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

public class RECINTRARSImpl extends CompositeElement implements com.melrolio.psom.bankrs.reference.RECINTRARS
{
 	/**
 	 * Shared by every instance and assigned once, by the static initializer below.
 	 */
 	private static ModelGroup modelGroup = null;

   	static {
		initModelGroup();
	}

	private static void initModelGroup()
	{
		// Factory here is the implementation factory in this package; it turns each local name
		// into the QName of the matching global element.
		Factory factory = Factory.getFactory();
								
  		ModelGroup group0 = null;
 		String localName = null;
 		// group0 is null, so nothing is pushed and the stack stays empty; the wrapping particle at
 		// the end is therefore not built, and mg1 itself becomes the model.
 		Stack stack = new Stack();
 		if (group0 != null)
 			stack.push(group0);
		
		List list0 = new LinkedList();
		localName = "RECSRVRTID";
		
		QName qName1 = factory.getGlobalElementQName(localName);
		// Kind-0 particles name a single element and carry no nested group; the bounds 1, 1 match
		// the [1..1] occurrence noted on getRECSRVRTID. The three particles are added in document
		// order: RECSRVRTID, RECURRINST, INTRARS.
		list0.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName1, null, 1, 1) );
		localName = "RECURRINST";
		
		QName qName2 = factory.getGlobalElementQName(localName);
		list0.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName2, null, 1, 1) );
		localName = "INTRARS";
		
		QName qName3 = factory.getGlobalElementQName(localName);
		list0.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName3, null, 1, 1) );
		
		com.melrolio.sdom2.reference.ModelGroup mg1 = new com.melrolio.sdom2.reference.ModelGroup(list0, (byte)0);
		List list1 = null;
		if (!stack.empty())
			list1 = (List)stack.pop();
		
		QName qName4 = null;
		if (list1 != null)
			list1.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName4, mg1, 1, 1) );
	
	 	modelGroup = mg1;
	}

	public ModelGroup getModelGroup() 
	{
		return modelGroup;
	}

	public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException 
	{
		// validateOnParse defaults to "true" only when the caller left it unset, so an explicit
		// value such as "false" is kept before parsing is delegated.
		Object vop = inputSource.getProperty("validateOnParse");
		if (vop == null)
			inputSource.setProperty("validateOnParse", "true");
		
		super.marshal(inputSource);
	}

	public RECURRINST getRECURRINST()
	{
	 	// Looks first for a child element named RECURRINST, then for an element group of that
	 	// name; a group that does not implement RECURRINST yields null instead of a
	 	// ClassCastException. getINTRARS follows the same two-step lookup.
	 	RECURRINST retVal = (RECURRINST)getElement("RECURRINST");
	 	if (retVal != null)
	 		return retVal;
	 	
	 	ElementGroup egroup = getElementGroup("RECURRINST");
	 	if (egroup == null)
	 		return null;
	 	
	 	if (egroup instanceof RECURRINST)
	 		return (RECURRINST)getElementGroup("RECURRINST");
	 	
	 	return null;
	}

	public INTRARS getINTRARS()
	{
	 	INTRARS retVal = (INTRARS)getElement("INTRARS");
	 	if (retVal != null)
	 		return retVal;
	 	
	 	ElementGroup egroup = getElementGroup("INTRARS");
	 	if (egroup == null)
	 		return null;
	 	
	 	if (egroup instanceof INTRARS)
	 		return (INTRARS)getElementGroup("INTRARS");
	 	
	 	return null;
	}

	public RECINTRARS setRECURRINST(RECURRINST egroup)
	{
		// Delegates to CompositeElement.setElementGroup and returns this so calls can be chained;
		// setINTRARS does the same.
		setElementGroup(egroup);
		return this;
	}

	public RECINTRARS setINTRARS(INTRARS egroup)
	{
		setElementGroup(egroup);
		return this;
	}

	public RECURRINST createRECURRINST()
	{
	 	// Builds the child through the shared factory's createElement, installs it with
	 	// setRECURRINST and returns it for the caller to fill in.
	 	RECURRINST egroup2 = (RECURRINST)factory.createElement("RECURRINST");
	 	setRECURRINST(egroup2);
	 	return egroup2;
	}

	public INTRARS createINTRARS()
	{
	 	INTRARS egroup2 = (INTRARS)factory.createElement("INTRARS");
	 	setINTRARS(egroup2);
	 	return egroup2;
	}

	/** 
	* Element: RECSRVRTID [1..1]
	* Inner Type: string
	*/ 	
	public String getRECSRVRTID() 
	{ 
		Object attr = null;
		Data data = null;
		
		// An attribute named RECSRVRTID takes precedence over a child element; the child is used
		// only when it is Data, otherwise the result is null.
		attr = getAttribute("RECSRVRTID");
		if (attr == null)
		{
			Element element = getElement("RECSRVRTID");
			if (element == null)
				return null;
				
			if (element instanceof Data)
				attr = (Data)element;
			else
				return null;
		}
		
		if (attr == null)
			return null;
		
		data = (Data)attr;
		// The stored value is cast to String, so data of another type raises ClassCastException.
		String str = (String)data.getData();
		return str; 
	}  
	
	
	public RECSRVRTID getRECSRVRTIDElement()
	{
		return (RECSRVRTID)getElement("RECSRVRTID");
	}
	
		
	public RECINTRARS setRECSRVRTID(String value) 
	{ 
		// Reuses the existing RECSRVRTID child when it is a DataElement and adds one only
		// otherwise, so repeated calls overwrite one value instead of adding elements; value
		// reaches setData unchanged, null included.
		Element element = getElement("RECSRVRTID");
		
		DataElement el = null;
		if (element instanceof DataElement)
			el = (DataElement)element;
		
		if (el == null)
			el = (DataElement)addElement("RECSRVRTID");
			
		el.setData(value);
		return this; 
	}  
	
	


	protected RECINTRARSImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) 
	{
		// ORDERED_SET goes to the superclass; the placeholders below are then appended in the same
		// order as the particles in initModelGroup, one per child, each in the factory's target
		// namespace.
		super(qname, parent, factory, ElementGroup.ORDERED_SET);
		
		ElementGroup egroup = null;
		egroup = factory.createElementGroup("RECSRVRTID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		/* <RECSRVRTID> */
		append(egroup);

		egroup = factory.createElementGroup("RECURRINST", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		/* <RECURRINST> */
		append(egroup);

		egroup = factory.createElementGroup("INTRARS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		/* <INTRARS> */
		append(egroup);
	}  

   	public NodeSet selectNodes(String xpath) throws java.text.ParseException
   	{
   		// Evaluates the expression with this element as the context node, using the evaluator held
   		// by Factory.
   		NodeSet retVal = Factory.getXPathEvaluator().selectNodes(this, xpath);
   		return retVal;
   	}
   	
	public void validate() throws ValidationException 
	{
		ErrorHandler eh = null;
		// No error handler is supplied; the only difference from recursivelyValidate is the false
		// flag, where that method passes true.
		ModelGroupValidator.validateElement(this, eh, false);
	}
	
	public void recursivelyValidate() throws ValidationException 
	{
		ErrorHandler eh = null;
		ModelGroupValidator.validateElement(this, eh, true);
	}
	
	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) 
	{
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}  
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) 
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	} 

	public int getLineNumber()
	{
		// Position comes from a location attribute in the SDOM2 namespace; the result is -1 when
		// the attribute is absent or is not a LocationAttribute. getColumnNumber reads the same
		// attribute.
		Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (a == null)
			return -1;
		if (a instanceof LocationAttribute == false)
			return -1;
		return ((LocationAttribute)a).getLineNumber();
	}

	public int getColumnNumber()
	{
		Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (a == null)
			return -1;
		if (a instanceof LocationAttribute == false)
			return -1;
		return ((LocationAttribute)a).getColumnNumber();
	}
		
	private RECINTRARS cloneThis(boolean deep) throws CloneNotSupportedException 
	{ 
		// The copy has no parent, and its constructor has already appended fresh placeholder
		// groups, which the branches below may replace.
		RECINTRARSImpl retVal = new RECINTRARSImpl(qName, null, factory);

		if (deep == false)
		{
			// A shallow copy shares the attribute map and child group by reference, so edits made
			// through either object show in both.
			retVal.attribMap = attribMap;
			retVal.group = group;
			return retVal;
		}

		Iterator iter = getAttributeIterator();
		while (iter.hasNext())
		{ 
			Attribute attr = (Attribute)iter.next();
			// Each attribute is deep-cloned onto the copy; when group is null, the copy keeps the
			// placeholders from its constructor.
			attr = (Attribute)attr.cloneNode(true);
			retVal.setAttribute(attr);
		}

		if (group != null)
			retVal.group = (SAX2Aware)group.cloneNode(true);

		return retVal;
	}
	  
	public Node cloneNode(boolean deep) throws CloneNotSupportedException 
	{
		RECINTRARS retVal = cloneThis(deep);
		return retVal;
	} 

	public RECINTRARS deepClone() 
	{
		try {
			RECINTRARS retVal = cloneThis(true);
			return retVal;
		}
		catch (CloneNotSupportedException e) {}
		return null;
	}  

	public RECINTRARS shallowClone() 
	{
		try {
			RECINTRARS retVal = cloneThis(false);
			return retVal;
		}
		catch (CloneNotSupportedException e) {}
		return null;
	}
	  
	public static com.melrolio.sdom2.Document marshalInstance(String fileName ) throws IOException, ParseException 
	{
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		
		File sourceFile = new File(fileName);
		String strUrl = null;
		// An existing local path is turned into a file URL string; any other name goes to
		// createInputSource as given, so a URL string also works.
		if (sourceFile.exists()) 
		{
			try 
			{
				java.net.URL u = sourceFile.toURL();
				strUrl = u.toString();
			}
			catch (MalformedURLException mue)
			{
				throw new IOException("Unable to create URL from file: " + fileName);
			}
		}
		else 
		{
			strUrl = fileName;
		}
		
		InputSource inputSource = factory.createInputSource(strUrl);
		
		// Validation is forced on here whatever the defaults, and the root is created as
		// RECINTRARS before marshal fills it from the input.
		inputSource.setProperty("validateOnParse", "true");
		
		com.melrolio.sdom2.Document document = factory.createDocument();
		
		RECINTRARS recintrars = (RECINTRARS)factory.createElement("RECINTRARS");
		document.setRoot(recintrars);

		document.marshal(inputSource);
		return document;
	}
	
    
	public static void main(String[] args) throws IOException, ParseException
	{
		// Needs the file name or URL as the first argument; with none, args[0] throws
		// ArrayIndexOutOfBoundsException. The parsed document is written as formatted UTF-8 to
		// standard output.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =  new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}
}
