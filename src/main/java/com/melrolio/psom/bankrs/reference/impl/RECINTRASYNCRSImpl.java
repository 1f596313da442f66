/*
 * Wraps the generic SDOM2 composite element as a typed element whose content is a SyncResponse
 * group (TOKEN plus optional LOSTSYNC), a FromAccount group over BANKACCTFROM and CCACCTFROM, and
 * a run of RECINTRATRNRS children. A static model group describing that structure is built once
 * when the class loads and is exposed through getModelGroup for validation. The constructor
 * appends one placeholder slot per part in model order. The createElementGroup override lets the
 * create methods fill the two named slots with concrete SyncResponseImpl and FromAccountImpl
 * objects, while RECINTRATRNRS children are appended and read back by index or iterator. Static
 * marshalInstance and main parse and print a whole instance document.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.FromAccount;
import com.melrolio.psom.bankrs.reference.RECINTRASYNCRS;
import com.melrolio.psom.bankrs.reference.RECINTRATRNRS;
import com.melrolio.psom.bankrs.reference.SyncResponse;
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

public class RECINTRASYNCRSImpl extends CompositeElement implements com.melrolio.psom.bankrs.reference.RECINTRASYNCRS
{
 	private static ModelGroup modelGroup = null;

   	static {
		initModelGroup();
	}

	/**
	 * The two wrapper groups are built here with a QName in this element's own namespace and no
	 * parent; any other name, or the placeholder type, falls through to CompositeElement.
	 */
	public ElementGroup createElementGroup(String name, int type)
	{
		// Type OCCURRENCE_SEQUENCE is what the constructor passes for placeholder groups, and those go to the
		// generic factory. Any other type, such as the UNKNOWN from createSyncResponse, yields the
		// concrete implementation in this element's namespace.
		if ((name.equals("SyncResponse")) && (type != ElementGroup.OCCURRENCE_SEQUENCE))
		{
			QName qname = factory.getQName(name, this.qName.getNamespace());
			return new SyncResponseImpl(qname, null, factory);
		}
		if ((name.equals("FromAccount")) && (type != ElementGroup.OCCURRENCE_SEQUENCE))
		{
			QName qname = factory.getQName(name, this.qName.getNamespace());
			return new FromAccountImpl(qname, null, factory);
		}
		return super.createElementGroup(name, type);
	}
	
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
								
  		ModelGroup group0 = null;
 		String localName = null;
 		Stack stack = new Stack();
 		if (group0 != null)
 			stack.push(group0);
		
		// list0 is pushed so that each nested group below can pop it, add its wrapper particle and
		// push it back; this is how all three parts end up in one top-level sequence.
		List list0 = new LinkedList();
		// the top-level sequence collects the nested groups popped below
		stack.push(list0);
			
		List list1 = new LinkedList();
		localName = "TOKEN";
		
		QName qName2 = factory.getGlobalElementQName(localName);
		list1.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName2, null, 1, 1) );
		localName = "LOSTSYNC";
		
		QName qName3 = factory.getGlobalElementQName(localName);
		// TOKEN is required (1, 1) while LOSTSYNC has a lower bound of 0, so a SyncResponse may
		// leave it out.
		list1.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName3, null, 0, 1) );
		
		com.melrolio.sdom2.reference.ModelGroup mg2 = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte)0);
		List list2 = null;
		if (!stack.empty())
			list2 = (List)stack.pop();
	 		
		QName qName4 = null;
		// Kind-1 particles carry a nested group instead of a plain element; this one wraps mg2
		// under the name SyncResponse and goes into list0, which list2 now holds.
		qName4 = factory.getGlobalElementQName("SyncResponse");
		if (list2 != null)
			list2.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName4, mg2, 1, 1) );

		if (list2 != null)
		{
			// Pushing list0 back lets the FromAccount step pop it next; without this push, list4
			// would be null.
			stack.push(list2);
		}		
			
		List list3 = new LinkedList();
		localName = "BANKACCTFROM";
		
		QName qName6 = factory.getGlobalElementQName(localName);
		list3.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName6, null, 1, 1) );
		localName = "CCACCTFROM";
		
		QName qName7 = factory.getGlobalElementQName(localName);
		list3.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName7, null, 1, 1) );
		
		// mg3 is built with 1 as its second argument, where the other groups here use 0; each of
		// its two account particles has bounds 1, 1.
		com.melrolio.sdom2.reference.ModelGroup mg3 = new com.melrolio.sdom2.reference.ModelGroup(list3, (byte)1);
		List list4 = null;
		if (!stack.empty())
			list4 = (List)stack.pop();
	 		
		QName qName8 = null;
		qName8 = factory.getGlobalElementQName("FromAccount");
		if (list4 != null)
			list4.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName8, mg3, 1, 1) );
		
		localName = "RECINTRATRNRS";
		
		QName qName10 = factory.getGlobalElementQName(localName);
		// list4 is list0 again, so RECINTRATRNRS becomes the third top-level particle, with lower
		// bound 0 and -1 as its upper value.
		list4.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName10, null, 0, -1) );
		
		com.melrolio.sdom2.reference.ModelGroup mg4 = new com.melrolio.sdom2.reference.ModelGroup(list4, (byte)0);
		List list5 = null;
		// The stack is now empty, so list5 stays null and no outer particle is added. mg4 over
		// list0 is the finished model: SyncResponse(mg2), FromAccount(mg3), RECINTRATRNRS.
		if (!stack.empty())
			list5 = (List)stack.pop();
		
		QName qName11 = null;
		if (list5 != null)
			list5.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName11, mg4, 1, 1) );
	
	 	modelGroup = mg4;
	}

	public ModelGroup getModelGroup() 
	{
		return modelGroup;
	}

	public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException 
	{
		// validateOnParse defaults to "true" only when unset, so a caller's explicit value
		// survives into the delegated parse.
		Object vop = inputSource.getProperty("validateOnParse");
		if (vop == null)
			inputSource.setProperty("validateOnParse", "true");
		
		super.marshal(inputSource);
	}

	public SyncResponse getSyncResponse()
	{
	 	// Tries a child element named SyncResponse first, then the element group; a group that
	 	// does not implement SyncResponse gives null. getFromAccount follows the same two-step
	 	// lookup.
	 	SyncResponse retVal = (SyncResponse)getElement("SyncResponse");
	 	if (retVal != null)
	 		return retVal;
	 	
	 	ElementGroup egroup = getElementGroup("SyncResponse");
	 	if (egroup == null)
	 		return null;
	 	
	 	if (egroup instanceof SyncResponse)
	 		return (SyncResponse)getElementGroup("SyncResponse");
	 	
	 	return null;
	}

	public FromAccount getFromAccount()
	{
	 	FromAccount retVal = (FromAccount)getElement("FromAccount");
	 	if (retVal != null)
	 		return retVal;
	 	
	 	ElementGroup egroup = getElementGroup("FromAccount");
	 	if (egroup == null)
	 		return null;
	 	
	 	if (egroup instanceof FromAccount)
	 		return (FromAccount)getElementGroup("FromAccount");
	 	
	 	return null;
	}

	public int numberOfRECINTRATRNRS() throws IndexOutOfBoundsException
	{
	 	// Counts RECINTRATRNRS child elements, and only when there are none counts what the
	 	// element-group iterator for that name yields; every item counts, whatever its type.
	 	Iterator iter = getElementIterator("RECINTRATRNRS");
	 	if (iter.hasNext() == false)
	 		iter = getElementGroupIterator("RECINTRATRNRS");
	 	
	 	int count = 0;
	 	Object obj = null;
	 	while (iter.hasNext())
	 	{
	 		obj = iter.next();
	 		count = count + 1;
	 	}
	 	
	 	return count;
	}

	public RECINTRATRNRS getRECINTRATRNRS(int index) throws IndexOutOfBoundsException
	{
	 	// Negative indexes fail at once; otherwise the same fallback iteration as
	 	// numberOfRECINTRATRNRS is used.
	 	if (index < 0)
	 		throw new ArrayIndexOutOfBoundsException(index);
	 	
	 	Iterator iter = getElementIterator("RECINTRATRNRS");
	 	if (iter.hasNext() == false)
	 		iter = getElementGroupIterator("RECINTRATRNRS");
	 	
	 	int count = 0;
	 	Object obj = null;
	 	while (iter.hasNext())
	 	{
			obj = iter.next();
			
			// The item at index is returned only if it implements RECINTRATRNRS; otherwise the
			// loop runs on and ends in the throw below. For example, index 2 with two items walks
			// both, never matches and throws ArrayIndexOutOfBoundsException(2).
			if (count == index)
			{
				if (obj instanceof RECINTRATRNRS)
				{
					return (RECINTRATRNRS)obj;
				}
			}
			
			count = count + 1;
	 	}
	 	
	 	throw new ArrayIndexOutOfBoundsException(index);
	}

	public Iterator getRECINTRATRNRSIterator() 
	{
	 	// Returns the element iterator when it has at least one item, otherwise the element-group
	 	// iterator, matching the count and index lookups.
	 	Iterator iter = getElementIterator("RECINTRATRNRS");
	 	if (iter.hasNext())
	 		return iter;
	 	
	 	return getElementGroupIterator("RECINTRATRNRS");
	}

	public RECINTRASYNCRS setSyncResponse(SyncResponse egroup)
	{
		// Delegates to setElementGroup and returns this for chaining; setFromAccount does the
		// same.
		setElementGroup(egroup);
		return this;
	}

	public RECINTRASYNCRS setFromAccount(FromAccount egroup)
	{
		setElementGroup(egroup);
		return this;
	}

	public SyncResponse createSyncResponse()
	{
	 	// UNKNOWN differs from OCCURRENCE_SEQUENCE, so createElementGroup returns the concrete SyncResponseImpl rather
	 	// than a generic placeholder.
	 	SyncResponse egroup2 = (SyncResponse)createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
	 	setSyncResponse(egroup2);
	 	return egroup2;
	}

	public FromAccount createFromAccount()
	{
	 	// Same route as createSyncResponse: UNKNOWN passes the override's check, so a
	 	// FromAccountImpl is built and installed through setFromAccount.
	 	FromAccount egroup2 = (FromAccount)createElementGroup("FromAccount", ElementGroup.UNKNOWN);
	 	setFromAccount(egroup2);
	 	return egroup2;
	}

	public RECINTRASYNCRS appendRECINTRATRNRS(RECINTRATRNRS egroup2)
	{
		// The argument is cast to SAX2Aware for append, so an implementation that is not SAX2Aware
		// raises ClassCastException; each call adds another child instead of replacing one.
		append((SAX2Aware)egroup2);
		return this;
	}

	public RECINTRATRNRS appendRECINTRATRNRS()
	{
	 	// Unlike the two group creators, this one goes through factory.createElement, then appends
	 	// the new child and returns it.
	 	RECINTRATRNRS egroup2 = (RECINTRATRNRS)factory.createElement("RECINTRATRNRS");
	 	append(egroup2);
	 	return egroup2;
	}



	protected RECINTRASYNCRSImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) 
	{
		// ORDERED_SET goes to the superclass, and the three placeholders are appended in model
		// order. Because they use OCCURRENCE_SEQUENCE, the createElementGroup override is not
		// involved even where it applies.
		super(qname, parent, factory, ElementGroup.ORDERED_SET);
		
		ElementGroup egroup = null;
		egroup = factory.createElementGroup("SyncResponse", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		/* <SyncResponse> */
		append(egroup);

		egroup = factory.createElementGroup("FromAccount", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		/* <FromAccount> */
		append(egroup);

		egroup = factory.createElementGroup("RECINTRATRNRS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		/* <RECINTRATRNRS> */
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
		// No error handler is supplied; the false flag is the only difference from
		// recursivelyValidate, which passes true.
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
		// Position comes from a location attribute in the SDOM2 namespace, and -1 is returned when
		// it is absent or not a LocationAttribute. getColumnNumber reads the same attribute.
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
		
	private RECINTRASYNCRS cloneThis(boolean deep) throws CloneNotSupportedException 
	{ 
		// The copy has no parent, and its constructor has already appended fresh placeholders,
		// which the branches below may replace.
		RECINTRASYNCRSImpl retVal = new RECINTRASYNCRSImpl(qName, null, factory);

		if (deep == false)
		{
			// A shallow copy shares the attribute map and child group by reference, so changes
			// through either object appear in both.
			retVal.attribMap = attribMap;
			retVal.group = group;
			return retVal;
		}

		Iterator iter = getAttributeIterator();
		while (iter.hasNext())
		{ 
			Attribute attr = (Attribute)iter.next();
			// Attributes are deep-cloned one by one; when group is null, the copy keeps its
			// constructor's placeholders.
			attr = (Attribute)attr.cloneNode(true);
			retVal.setAttribute(attr);
		}

		if (group != null)
			retVal.group = (SAX2Aware)group.cloneNode(true);

		return retVal;
	}
	  
	public Node cloneNode(boolean deep) throws CloneNotSupportedException 
	{
		RECINTRASYNCRS retVal = cloneThis(deep);
		return retVal;
	} 

	public RECINTRASYNCRS deepClone() 
	{
		try {
			RECINTRASYNCRS retVal = cloneThis(true);
			return retVal;
		}
		catch (CloneNotSupportedException e) {}
		return null;
	}  

	public RECINTRASYNCRS shallowClone() 
	{
		try {
			RECINTRASYNCRS retVal = cloneThis(false);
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
		// An existing local path becomes a file URL string; any other name is handed to
		// createInputSource unchanged, so URL strings are accepted as well.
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
		
		// Validation is forced on, and the root is created as RECINTRASYNCRS before marshal fills
		// it from the input.
		inputSource.setProperty("validateOnParse", "true");
		
		com.melrolio.sdom2.Document document = factory.createDocument();
		
		RECINTRASYNCRS recintrasyncrs = (RECINTRASYNCRS)factory.createElement("RECINTRASYNCRS");
		document.setRoot(recintrasyncrs);

		document.marshal(inputSource);
		return document;
	}
	
    
	public static void main(String[] args) throws IOException, ParseException
	{
		// Expects the file name or URL as the first argument; with none, args[0] throws
		// ArrayIndexOutOfBoundsException. The document is printed as formatted UTF-8 on standard
		// output.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =  new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}
}
