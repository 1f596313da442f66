/*
 * Represents an element whose children are TEMPPASS, USERID and DTEXPIRE, each read and written by
 * name through typed accessors. A static model group listing the three names in that order is
 * built at class load, and the constructor appends an element group for each name. Getters look
 * first for an attribute of the name, then for a child element. Setters reuse an existing child or
 * add one. marshalInstance and main parse an instance from a file or URL with validation on and
 * print it back as formatted XML.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signuprs.reference.DTEXPIRE;
import com.melrolio.psom.signuprs.reference.ENROLLRS;
import com.melrolio.psom.signuprs.reference.TEMPPASS;
import com.melrolio.psom.signuprs.reference.USERID;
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

public class ENROLLRSImpl
	extends CompositeElement
	implements ENROLLRS
{

	static private ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	static private void initModelGroup()
	{
		// The factory supplies the global QName for each particle's element name.
		Factory factory = Factory.getFactory();
		List elements = new LinkedList();
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;
		Stack nullableStack = new Stack();

		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("TEMPPASS"),null,0,1);
		elements.add(particle);
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("USERID"),null,0,1);
		elements.add(particle);
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("DTEXPIRE"),null,0,1);
		elements.add(particle);

		com.melrolio.sdom2.reference.ModelGroup modelGroup2 = new com.melrolio.sdom2.reference.ModelGroup(elements, (byte) 0);
		List particles = nullableStack.isEmpty() ? null : (List)nullableStack.pop();
		if (particles != null)
		{
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,null,modelGroup2,1,1);
			particles.add(particle);
		}

		// The sequence of the three particles becomes the group returned by getModelGroup for
		// every instance.
		modelGroup = modelGroup2;
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	public void marshal(InputSource input)
	throws UnsupportedOperationException, IOException, ParseException
	{
		// Indicate that we want to validate the document as we do it
		if (input.getProperty("validateOnParse") == null)
		{
		  input.setProperty("validateOnParse", "true");
		}
		super.marshal(input);
	}
	
	public String getTEMPPASS()
	{
		Data elem = null;
		// An attribute named TEMPPASS takes precedence over a child element; if one exists but
		// does not implement Data, this cast throws ClassCastException.
		elem = (Data)getAttribute("TEMPPASS");
		if (elem == null)
		{
			com.melrolio.sdom2.Element elem1 = getElement("TEMPPASS");
			// A child that is missing or does not implement Data is skipped, and the getter
			// returns null.
			if (elem1 instanceof Data)
			{
				elem = (Data)elem1;
			}
		}
		return elem == null ? null : (String)elem.getData();
	}

	public String getUSERID()
	{
		Data elem = null;
		elem = (Data)getAttribute("USERID");
		if (elem == null)
		{
			com.melrolio.sdom2.Element elem1 = getElement("USERID");
			if (elem1 instanceof Data)
			{
				elem = (Data)elem1;
			}
		}
		return elem == null ? null : (String)elem.getData();
	}

	public DateTimeType getDTEXPIRE()
	{
		Data elem = null;
		elem = (Data)getAttribute("DTEXPIRE");
		if (elem == null)
		{
			com.melrolio.sdom2.Element elem1 = getElement("DTEXPIRE");
			if (elem1 instanceof Data)
			{
				elem = (Data)elem1;
			}
		}
		// The stored object is cast to DateTimeType, the type DTEXPIREImpl stores, rather than
		// parsed.
		return elem == null ? null : (DateTimeType)elem.getData();
	}

	public TEMPPASS getTEMPPASSElement()
	{
		// Unlike getTEMPPASS, this ignores attributes and casts whatever child getElement returns.
		return (TEMPPASS)getElement("TEMPPASS");
	}

	public USERID getUSERIDElement()
	{
		return (USERID)getElement("USERID");
	}

	public DTEXPIRE getDTEXPIREElement()
	{
		return (DTEXPIRE)getElement("DTEXPIRE");
	}


	public com.melrolio.psom.signuprs.reference.ENROLLRS setTEMPPASS(String data)
	{
		DataElement elem = null;
		// An existing child is updated in place, so repeated calls change one child instead of
		// adding more; addElement runs only when none is found.
		com.melrolio.sdom2.Element elem1 = getElement("TEMPPASS");
		if (elem1 instanceof DataElement)
		{
			elem = (DataElement)elem1;
		}
		if (elem == null)
		{
			elem = (DataElement)addElement("TEMPPASS");
		}
		// Returns this, so setters can be chained, e.g. setTEMPPASS(p).setUSERID(u).
		elem.setData(data);
		return this;
	}

	public com.melrolio.psom.signuprs.reference.ENROLLRS setUSERID(String data)
	{
		DataElement elem = null;
		com.melrolio.sdom2.Element elem1 = getElement("USERID");
		if (elem1 instanceof DataElement)
		{
			elem = (DataElement)elem1;
		}
		if (elem == null)
		{
			elem = (DataElement)addElement("USERID");
		}
		elem.setData(data);
		return this;
	}

	public com.melrolio.psom.signuprs.reference.ENROLLRS setDTEXPIRE(DateTimeType data)
	{
		DataElement elem = null;
		com.melrolio.sdom2.Element elem1 = getElement("DTEXPIRE");
		if (elem1 instanceof DataElement)
		{
			elem = (DataElement)elem1;
		}
		if (elem == null)
		{
			elem = (DataElement)addElement("DTEXPIRE");
		}
		elem.setData(data);
		return this;
	}

	
	
	protected ENROLLRSImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		// The factory must be this package's Factory, since it is cast to read the target
		// namespace for each group; the groups are appended in the same order as the model group's
		// particles.
		super(qName,parent,factory,com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("TEMPPASS",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("USERID",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DTEXPIRE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

    public NodeSet selectNodes(String xpathExpr)
      throws java.text.ParseException
    {
    	// Evaluates the expression with this element as the context node, using the shared
    	// evaluator from Factory.
    	return Factory.getXPathEvaluator().selectNodes(this,xpathExpr);
    }
	
	public void validate()
	throws ValidationException
	{
		// Checks this element against its model group with no handler and without recursion.
		ModelGroupValidator.validateElement(this,null,false);
	}

	public void recursivelyValidate()
	throws ValidationException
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

	public int getLineNumber()
	{
		// Line from the SDOM2 location attribute, or -1 if it is absent or not a
		// LocationAttribute.
		Attribute occur = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (occur != null && occur instanceof LocationAttribute)
		{
			return ((LocationAttribute)occur).getLineNumber();
		}
		else
		{
			return -1;
		}
	}

	public int getColumnNumber()
	{
		Attribute occur = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (occur != null && occur instanceof LocationAttribute)
		{
			return ((LocationAttribute)occur).getColumnNumber();
		}
		else
		{
			return -1;
		}
	}

	private com.melrolio.psom.signuprs.reference.ENROLLRS cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		// The new element already has its own three element groups from the constructor before the
		// copies below run.
		ENROLLRSImpl clone = new ENROLLRSImpl(this.qName,null,this.factory);

		// clone()d elements are attach'd, so we clone the attribute list
		// we only do this if the node is a deep-clone.
		if (deep)
		{
			for (Iterator it = this.getAttributeIterator(); it.hasNext(); )
			{
				com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)it.next();
				clone.setAttribute((com.melrolio.sdom2.Attribute)attr.cloneNode(true));
			}
			// A deep clone also replaces the clone's group with a deep copy of this element's
			// group.
			if (this.group != null)
			{
				clone.group = (SAX2Aware)this.group.cloneNode(true);
			}
		}
		else
		{
			// A shallow clone shares both the attribute map and the group object with this
			// element.
			clone.attribMap = this.attribMap;
			clone.group = this.group;
		}
		return clone;
	}

	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public com.melrolio.psom.signuprs.reference.ENROLLRS deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// A refused clone is reported as null rather than thrown.
			return null;
		}
	}

	public com.melrolio.psom.signuprs.reference.ENROLLRS shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
		    
  
  static public com.melrolio.sdom2.Document marshalInstance(String filename) 
  	throws IOException, ParseException
  {
	com.melrolio.sdom2.Factory factory = Factory.getFactory();

	// Create an InputSource and wrap the file in it
	File file = new File(filename);
	String url = null;

	// An existing local path is converted to a file URL; anything else is passed on unchanged as a
	// URL string.
	if (file.exists()) {
	  // A local file name is turned into a URL
	  try {
		url = file.toURL().toString();
	  }
	  catch (MalformedURLException e) {
		// The checked MalformedURLException is rethrown as IOException so the method keeps its
		// declared exceptions.
		throw new IOException(
			   "Unable to create URL from file: " + filename);
	  }
	}
	else {
	  url = filename;
	}
  
	InputSource input = factory.createInputSource(url);

	// Indicate that we want to validate the document as we do it
	input.setProperty("validateOnParse", "true");

	// Unmarshal the document and return the result
	com.melrolio.sdom2.Document doc = factory.createDocument();
	// The factory is asked for an ENROLLRS element by name; the cast throws ClassCastException if
	// it maps that name to another type.
	ENROLLRS elem = (ENROLLRS)factory.createElement("ENROLLRS");
	doc.setRoot(elem);
    // The root is set first, then the input is parsed into the document with validateOnParse
    // forced to true.
    doc.marshal(input);

	return doc;
  }
  
  public static void main(String[] args) throws IOException, ParseException
  {
		// Expects the file name or URL as the first argument; with no arguments, args[0] throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =
		 new OutputStreamFormattedXMLWriter(System.out,
											"UTF-8");

		writer.writeDocument(doc);
		// Flushing makes sure the written XML reaches standard output before the program exits.
		System.out.flush();

  }
}
