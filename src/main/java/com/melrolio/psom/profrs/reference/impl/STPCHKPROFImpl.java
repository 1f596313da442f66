/*
 * Defines the element that holds one PROCDAYSOFF list followed by single PROCENDTM, CANUSERANGE,
 * CANUSEDESC and STPCHKFEE children, checked against a content model shared by all instances. The
 * static initializer builds that model once, and the constructor appends one element group per
 * child name, in the same order. The string getters look for an attribute of the child's name
 * first and fall back to the child element. The setters reuse an existing child or add one, and
 * return this so calls can be chained. marshalInstance and main read a document whose root is this
 * element, with validation on, and print it.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CANUSEDESC;
import com.melrolio.psom.profrs.reference.CANUSERANGE;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
import com.melrolio.psom.profrs.reference.STPCHKFEE;
import com.melrolio.psom.profrs.reference.STPCHKPROF;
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

public class STPCHKPROFImpl extends CompositeElement implements STPCHKPROF
{
	/**
	 * Shared by every instance, so it is built once by the static initializer and never per
	 * object.
	 */
	private static ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	/**
	 * Builds the sequence of five element particles in document order. PROCDAYSOFF gets bounds 0
	 * and -1, and each of the other four gets 1 and 1, so only PROCDAYSOFF is treated differently.
	 * Each QName comes from Factory.getGlobalElementQName, so the names must be known to that
	 * factory when the class loads.
	 */
	private static void initModelGroup()
	{
		Factory f = Factory.getFactory();
		Attribute attr = null;

		QName qname;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;
		com.melrolio.sdom2.reference.ModelGroup grp;

		Stack allList = new Stack();
		List topList = new LinkedList();

		qname = f.getGlobalElementQName("PROCDAYSOFF");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,0,-1);
		topList.add(particle);

		qname = f.getGlobalElementQName("PROCENDTM");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,1,1);
		topList.add(particle);

		qname = f.getGlobalElementQName("CANUSERANGE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,1,1);
		topList.add(particle);

		qname = f.getGlobalElementQName("CANUSEDESC");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,1,1);
		topList.add(particle);

		qname = f.getGlobalElementQName("STPCHKFEE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,1,1);
		topList.add(particle);

		// The group takes the particle list in the order it was filled, so reordering the add
		// calls above changes the sequence the validator expects.
		grp = new com.melrolio.sdom2.reference.ModelGroup(topList,(byte)0);

		// create a Particle for the group and add the group to allList.top
		List _top = null;

		if (!allList.empty())
			_top = (List)allList.pop();

		// manage the current top List
		if (_top != null)
		{
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,null,grp,1,1);

			_top.add(particle);
		}

		modelGroup = grp;
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Sets validateOnParse to "true" only when the source has no value for it, so a caller's
	 * explicit "false" is kept.
	 */
	public void marshal(InputSource src) throws java.io.IOException, ParseException, UnsupportedOperationException
	{
		// turn on validation unless property was explicitly set
		if (src.getProperty("validateOnParse") == null)
			src.setProperty("validateOnParse","true");

		// call super
		super.marshal(src);
	}

	/**
	 * An attribute named PROCENDTM takes precedence over a child element of that name. The method
	 * returns null when neither exists, or when the child is not Data. Whatever is found is cast
	 * to Data and its data to String, so a non-String value throws ClassCastException.
	 */
	public String getPROCENDTM()
	{
		Data data = null;
		String ret = null;
		QName qname = null;

		Object attr = getAttribute("PROCENDTM");

		if (attr == null)
		{
			Element elem = getElement("PROCENDTM");

			if (elem != null)
			{
				if (elem instanceof Data)
					attr = (Data)elem;
			}
		}

		if (attr != null)
			ret = (String)((Data)attr).getData();

		return ret;
	}

	/**
	 * Uses the same attribute-then-element lookup as getPROCENDTM, for CANUSERANGE.
	 */
	public String getCANUSERANGE()
	{
		Data data = null;
		String ret = null;
		QName qname = null;

		Object attr = getAttribute("CANUSERANGE");

		if (attr == null)
		{
			Element elem = getElement("CANUSERANGE");

			if (elem != null)
			{
				if (elem instanceof Data)
					attr = (Data)elem;
			}
		}

		if (attr != null)
			ret = (String)((Data)attr).getData();

		return ret;
	}

	/**
	 * Uses the same attribute-then-element lookup as getPROCENDTM, for CANUSEDESC.
	 */
	public String getCANUSEDESC()
	{
		Data data = null;
		String ret = null;
		QName qname = null;

		Object attr = getAttribute("CANUSEDESC");

		if (attr == null)
		{
			Element elem = getElement("CANUSEDESC");

			if (elem != null)
			{
				if (elem instanceof Data)
					attr = (Data)elem;
			}
		}

		if (attr != null)
			ret = (String)((Data)attr).getData();

		return ret;
	}

	/**
	 * Uses the same attribute-then-element lookup as getPROCENDTM, for STPCHKFEE.
	 */
	public String getSTPCHKFEE()
	{
		Data data = null;
		String ret = null;
		QName qname = null;

		Object attr = getAttribute("STPCHKFEE");

		if (attr == null)
		{
			Element elem = getElement("STPCHKFEE");

			if (elem != null)
			{
				if (elem instanceof Data)
					attr = (Data)elem;
			}
		}

		if (attr != null)
			ret = (String)((Data)attr).getData();

		return ret;
	}

	/**
	 * Returns null when the child is absent, because casting null is allowed; a child of another
	 * type throws ClassCastException.
	 */
	public PROCENDTM getPROCENDTMElement()
	{
		Element elem = getElement("PROCENDTM");

		return (PROCENDTM)elem;
	}

	public CANUSERANGE getCANUSERANGEElement()
	{
		Element elem = getElement("CANUSERANGE");

		return (CANUSERANGE)elem;
	}

	public CANUSEDESC getCANUSEDESCElement()
	{
		Element elem = getElement("CANUSEDESC");

		return (CANUSEDESC)elem;
	}

	public STPCHKFEE getSTPCHKFEEElement()
	{
		Element elem = getElement("STPCHKFEE");

		return (STPCHKFEE)elem;
	}

	/**
	 * Walks the PROCDAYSOFF children, counting from zero. With three children, index 2 returns the
	 * third child's text, and index 3 runs off the end, leaves temp null and throws. A matched
	 * child that is not Data yields null rather than an exception.
	 */
	public String getPROCDAYSOFF(int index) throws IndexOutOfBoundsException
	{
		if (index < 0)
			throw new ArrayIndexOutOfBoundsException(index);

		String ret = null;
		Iterator iter = getElementIterator("PROCDAYSOFF");
		Object temp = null;
		int count = 0;

		while (iter.hasNext())
		{
			temp = iter.next();

			// see if this iteration matches the index
			if (count == index)
				break;

			// clear it when no match
			temp = null;

			// increment count
			count++;
		}

		if (temp == null)
			throw new ArrayIndexOutOfBoundsException(index);

		Data data = null;

		if (temp instanceof Data)
			data = (Data)temp;

		if (data != null)
			ret = (String)(data).getData();

		return ret;
	}

	/**
	 * Unlike getPROCDAYSOFF, an index past the last child returns null here instead of throwing;
	 * only a negative index throws.
	 */
	public PROCDAYSOFF getPROCDAYSOFFElement(int index) throws IndexOutOfBoundsException
	{
		if (index < 0)
			throw new ArrayIndexOutOfBoundsException(index);

		int count = 0;
		Iterator iter = getElementIterator("PROCDAYSOFF");
		Object elem = null;

		while (iter.hasNext())
		{
			elem = iter.next();

			// check for a match
			if (count == index)
				break;

			// clear it
			elem = null;

			// increment count
			count++;
		}

		return (PROCDAYSOFF)elem;
	}

	/**
	 * When there are no PROCDAYSOFF elements, the method returns the iterator from
	 * getElementGroupIterator for the same name instead.
	 */
	public Iterator getPROCDAYSOFFIterator()
	{
		Iterator iter = getElementIterator("PROCDAYSOFF");

		if (iter.hasNext())
		{
			return iter;
		}
		else
		{
			return getElementGroupIterator("PROCDAYSOFF");
		}
	}

	/**
	 * Writes into the existing PROCENDTM child when it is a DataElement. Otherwise it calls
	 * addElement and casts the result to DataElement.
	 */
	public STPCHKPROF setPROCENDTM(String value)
	{
		Element oldElement = getElement("PROCENDTM");

		DataElement the = null;

		if (oldElement instanceof DataElement)
			the = (DataElement)oldElement;

		if (the == null)
			the = (DataElement)addElement("PROCENDTM");

		the.setData(value);

		// return this STPCHKPROF for method chaining
		return this;
	}

	/**
	 * Same reuse-or-add logic as setPROCENDTM, for CANUSERANGE.
	 */
	public STPCHKPROF setCANUSERANGE(String value)
	{
		Element oldElement = getElement("CANUSERANGE");

		DataElement the = null;

		if (oldElement instanceof DataElement)
			the = (DataElement)oldElement;

		if (the == null)
			the = (DataElement)addElement("CANUSERANGE");

		the.setData(value);

		// return this STPCHKPROF for method chaining
		return this;
	}

	/**
	 * Same reuse-or-add logic as setPROCENDTM, for CANUSEDESC.
	 */
	public STPCHKPROF setCANUSEDESC(String value)
	{
		Element oldElement = getElement("CANUSEDESC");

		DataElement the = null;

		if (oldElement instanceof DataElement)
			the = (DataElement)oldElement;

		if (the == null)
			the = (DataElement)addElement("CANUSEDESC");

		the.setData(value);

		// return this STPCHKPROF for method chaining
		return this;
	}

	/**
	 * Same reuse-or-add logic as setPROCENDTM, for STPCHKFEE.
	 */
	public STPCHKPROF setSTPCHKFEE(String value)
	{
		Element oldElement = getElement("STPCHKFEE");

		DataElement the = null;

		if (oldElement instanceof DataElement)
			the = (DataElement)oldElement;

		if (the == null)
			the = (DataElement)addElement("STPCHKFEE");

		the.setData(value);

		// return this STPCHKPROF for method chaining
		return this;
	}

	/**
	 * Never replaces an existing child: each call adds one more PROCDAYSOFF element.
	 */
	public STPCHKPROF appendPROCDAYSOFF(String value)
	{
		DataElement ret = (DataElement)addElement("PROCDAYSOFF");

		ret.setData(value);

		// return this STPCHKPROF for method chaining
		return this;
	}

	/**
	 * The element is an ORDERED_SET of five OCCURRENCE_SEQUENCE groups, in the same order as the
	 * model group particles, all in the factory's target namespace. The factory must be this
	 * package's Factory, or the casts throw ClassCastException.
	 */
	protected STPCHKPROFImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName,parent,factory,com.melrolio.sdom2.ElementGroup.ORDERED_SET);

		append(factory.createElementGroup("PROCDAYSOFF",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

		append(factory.createElementGroup("PROCENDTM",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

		append(factory.createElementGroup("CANUSERANGE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

		append(factory.createElementGroup("CANUSEDESC",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

		append(factory.createElementGroup("STPCHKFEE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Evaluates the provided xpath against this node.
	 */
	public NodeSet selectNodes(String xpath) throws java.text.ParseException
	{
		// Runs the XPath through the evaluator held by Factory, with this element as the context
		// node.
		return Factory.getXPathEvaluator().selectNodes(this,xpath);
	}

	/**
	 * Passes a null handler and false. recursivelyValidate passes true, and the handler overloads
	 * pass the caller's ErrorHandler instead of null.
	 */
	public void validate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,true);
	}

	public void validate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this,handler,false);
	}

	public void recursivelyValidate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this,handler,true);
	}

	/**
	 * Reads the "location" attribute in the SDOM2 namespace. It returns -1 when that attribute is
	 * missing or is not a LocationAttribute.
	 */
	public int getLineNumber()
	{
		Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

		// return -1 when location attribute is null
		if (attr == null || !(attr instanceof LocationAttribute))
			return -1;

		return ((LocationAttribute)attr).getLineNumber();
	}

	public int getColumnNumber()
	{
		Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

		// return -1 when location attribute is null
		if (attr == null || !(attr instanceof LocationAttribute))
			return -1;

		return ((LocationAttribute)attr).getColumnNumber();
	}

	// /////////////////////////////////////////////////////////////
	// Clone support
	// /////////////////////////////////////////////////////////////

	private STPCHKPROF cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The clone has no parent. A deep clone copies each attribute and replaces the groups made
		// by the constructor with a deep copy of this element's group. A shallow clone shares
		// attribMap and group, so later changes through either object show in both.
		STPCHKPROFImpl clone = new STPCHKPROFImpl(qName,null,factory);

		if (deep)
		{
			Iterator keys = getAttributeIterator();

			while (keys.hasNext())
			{
				Attribute toClone = (Attribute)keys.next();

				clone.setAttribute((Attribute)toClone.cloneNode(true));
			}

			if (group != null)
				clone.group = (SAX2Aware)group.cloneNode(true);
		}
		else
		{
			clone.attribMap = attribMap;

			clone.group = group;
		}

		return clone;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	 * Returns null instead of propagating CloneNotSupportedException; shallowClone does the same.
	 */
	public STPCHKPROF deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// do nothing
		}

		return null;
	}

	public STPCHKPROF shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			// do nothing
		}

		return null;
	}
	
	/**
	 * Marshals an instance document
	 * @param	docURI file name or URI of the document to marshal
	 * @return	Document being marshaled
	 */
	 public static com.melrolio.sdom2.Document marshalInstance(String docURI) throws IOException,
		com.melrolio.sdom2.ParseException
	{
		Factory f = Factory.getFactory();

		InputSource inStream = null;

		// Try to deal with files
		File f1 = new File(docURI);
		// A path naming an existing file is turned into a file URL; any other string is passed to
		// createInputSource unchanged, as a URI.
		if (f1.exists())
		{
			try
			{
				docURI = f1.toURL().toString();
			}
			catch (MalformedURLException ex)
			{
				// Only the path goes into the new message; the MalformedURLException is not
				// chained.
				throw new IOException("Unable to create URL from file: " + docURI);
			}
		}

		// create InputSource
		inStream = f.createInputSource(docURI);
		// turn on validation
		inStream.setProperty("validateOnParse", "true");

		// create the root STPCHKPROF, marshal InputSource to the document
		com.melrolio.sdom2.Document d = f.createDocument();

		// The root is created by name through the factory and cast, so the factory must map
		// "STPCHKPROF" to an implementation of this interface.
		STPCHKPROF m = (STPCHKPROF) f.createElement("STPCHKPROF");

		d.setRoot(m);

		d.marshal(inStream);

		return d;
	}	
	
	public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException
	{
		// Expects the document path or URI as the first argument; with no arguments, args[0]
		// throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance (args[0]);
		// write the document to standard output
		OutputStreamFormattedXMLWriter w = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		w.writeDocument(doc);
		System.out.flush();
		}

}
