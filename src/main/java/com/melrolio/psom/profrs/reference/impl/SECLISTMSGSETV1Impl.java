/*
 * Implements the SECLISTMSGSETV1 element as a composite whose content is a MSGSETCORE child
 * followed by a SECLISTRQDNLD child. The static initializer builds that two-particle model group
 * once, and every instance returns the same group from getModelGroup for the validators to check
 * against. The constructor appends one element group per particle in the same order, and the typed
 * getters and setters read and write children through those groups. Parsing goes through marshal,
 * which turns validation on unless the caller already chose a setting. marshalInstance and main
 * parse a file or system id into a document rooted at this element and print it as formatted XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.SECLISTMSGSETV1;
import com.melrolio.psom.profrs.reference.SECLISTRQDNLD;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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

import java.util.Iterator;

public class SECLISTMSGSETV1Impl extends CompositeElement implements SECLISTMSGSETV1
{
	// ********************************************************************************************
	// Model Group

	static private ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	static private void initModelGroup()
	{
		Factory factory = Factory.getFactory();

		Data dataValueType = null;
		java.util.Iterator iterator = null;
		Element element = null;
		java.util.Stack stack = new java.util.Stack();

		if (element != null)
		{
			stack.push(element);
		}

		java.util.List list = new java.util.LinkedList();

		// MSGSETCORE
		QName particleQName = factory.getGlobalElementQName("MSGSETCORE");
		// Kind 0 marks a particle that names an element by QName with no nested group, while kind
		// 1 below carries a nested group and no QName; both particles here get the same trailing
		// arguments (1, 1).
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));

		// SECLISTRQDNLD
		particleQName = factory.getGlobalElementQName("SECLISTRQDNLD");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));

		// Finally, create the group
		com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

		java.util.List peekList;
		if (!stack.empty())
		{
			peekList = (java.util.List) stack.pop();
		}
		else
		{
			peekList = null;
		}

		if (peekList != null)
		{
			peekList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
		}

		// The static field is shared by all instances, so the group is built only once per class
		// load.
		modelGroup = group; // the root of the tree
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	@Override
	public void marshal(InputSource in) throws UnsupportedOperationException, java.io.IOException, ParseException
	{
		// Only an unset property is defaulted, so a caller who set validateOnParse to "false"
		// keeps that choice.
		if (in.getProperty("validateOnParse") == null)
		{
			in.setProperty("validateOnParse", "true");
		}
		super.marshal(in);
	}

	// ********************************************************************************************
	// MSGSETCORE

	public MSGSETCORE getMSGSETCORE()
	{
		// Looks for a plain child element first, then falls back to the element group of that
		// name, which counts only if the group itself implements MSGSETCORE; null when neither
		// matches.
		MSGSETCORE retValue = (MSGSETCORE) getElement("MSGSETCORE");
		if (retValue != null)
		{
			return retValue;
		}
		ElementGroup group = getElementGroup("MSGSETCORE");
		if (group != null && group instanceof MSGSETCORE)
		{
			return (MSGSETCORE) getElementGroup("MSGSETCORE");
		}
		return null;
	}

	public SECLISTMSGSETV1 setMSGSETCORE(MSGSETCORE value)
	{
		// The value is stored as an element group rather than added as a child, which is why the
		// getter also checks getElementGroup; returns this so calls can be chained.
		setElementGroup(value);
		return this;
	}

	public MSGSETCORE createMSGSETCORE()
	{
		// Uses the instance's factory, creates the child, attaches it and returns it so the caller
		// can fill it in place.
		MSGSETCORE retValue = (MSGSETCORE) factory.createElement("MSGSETCORE");
		setMSGSETCORE(retValue);
		return retValue;
	}

	// ********************************************************************************************
	// SECLISTRQDNLD

	public String getSECLISTRQDNLD()
	{
		Data dataValueType = null;
		java.util.Iterator iterator = null;
		Element element = null;
		Object value = null;

		// An attribute of this name takes precedence over a child element; only when none exists
		// is a Data child looked up.
		value = getAttribute("SECLISTRQDNLD"); // attributes look here

		if (value == null)
		{
			element = getElement("SECLISTRQDNLD");
			if (element != null && element instanceof Data)
			{
				value = (Data) element; // elements look here
			}

		}

		if (value != null)
		{
			// Whatever node was found is read as Data and its payload is returned as a String;
			// null when neither an attribute nor a Data child exists.
			value = ((Data) value).getData();
		}

		String retValue = (String) value;
		return retValue;
	}

	public SECLISTRQDNLD getSECLISTRQDNLDElement()
	{
		SECLISTRQDNLD retValue = (SECLISTRQDNLD) getElement("SECLISTRQDNLD");
		return retValue;
	}

	public SECLISTMSGSETV1 setSECLISTRQDNLD(String value)
	{
		Element element = null;
		DataElement dataEl = null;
		element = getElement("SECLISTRQDNLD");
		// An existing DataElement child is reused, so repeated calls overwrite the text instead of
		// adding a second SECLISTRQDNLD.
		if (element instanceof DataElement)
		{
			dataEl = (DataElement) element;
		}
		if (dataEl == null)
		{
			dataEl = (DataElement) addElement("SECLISTRQDNLD");
		}
		dataEl.setData(value);
		return this;
	}

	// ********************************************************************************************

	protected SECLISTMSGSETV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		// ORDERED_SET content, with the two groups appended in the same order as the particles in
		// the model group.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);

		// The factory must be this package's Factory, because the cast is needed to obtain the
		// target namespace for the groups.
		append(factory.createElementGroup("MSGSETCORE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

		append(factory.createElementGroup("SECLISTRQDNLD", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		Data data = null;
		Attribute attribute = null;
	}

	public NodeSet selectNodes(String xpath) throws java.text.ParseException
	{
		// Evaluates the expression with this element as the context node.
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	public void validate() throws ValidationException
	{
		// The third argument is false for the single-element overloads and true for the recursive
		// ones; the overloads that take a handler declare no ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	public int getLineNumber()
	{
		// Position is read from the location attribute in the library's own namespace; elements
		// built in code rather than parsed have none and report -1.
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
		{
			return ((LocationAttribute) locationAttribute).getLineNumber();
		}
		return -1;
	}

	public int getColumnNumber()
	{
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
		{
			return ((LocationAttribute) locationAttribute).getColumnNumber();
		}
		return -1;
	}

	// --------------------------------------------------------------------------------
	// Simple Clone
	private SECLISTMSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy starts with a null parent, so it is detached until someone appends it.
		SECLISTMSGSETV1Impl newNode = new SECLISTMSGSETV1Impl(qName, null, factory);

		if (deep)
		{
			// Each attribute and the content group are cloned, so edits to the copy do not reach
			// this node.
			Iterator it = getAttributeIterator();
			while (it.hasNext())
			{
				Attribute attribute = (Attribute) it.next();
				Attribute newAttribute = (Attribute) attribute.cloneNode(true);
				newNode.setAttribute(newAttribute);
			}

			if (group != null)
			{
				newNode.group = (SAX2Aware) group.cloneNode(true);
			}

		}
		else
		{
			// share attributes and content with this node
			newNode.attribMap = this.attribMap;
			// Shallow copies share the attribute map and content group by reference, so a change
			// through either node shows in both.
			newNode.group = this.group;
		}
		return newNode;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	// convenience clone; catches CloneNotSupportedException
	public SECLISTMSGSETV1 deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
		}
		// Reached only when cloneThis throws CloneNotSupportedException; callers then get null.
		return null;
	}

	public SECLISTMSGSETV1 shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
		}
		return null;
	}

	// --------------------------------------------------------------------

	public static Document marshalInstance(String xmlFile) throws java.io.IOException, ParseException
	{
		Factory factory = Factory.getFactory();

		String systemId = null;
		java.io.File fileObj = new java.io.File(xmlFile);
		// An existing file is turned into a URL; any other string, such as a URL, is passed
		// through unchanged as the system id.
		if (fileObj.exists())
		{
			try
			{
				systemId = fileObj.toURL().toString();
			}
			catch (java.net.MalformedURLException e2)
			{
				throw new java.io.IOException("Unable to create URL from file: " + xmlFile);
			}
		}
		else
		{
			systemId = xmlFile;
		}

		InputSource is = factory.createInputSource(systemId);

		// Turn on validation
		is.setProperty("validateOnParse", "true");

		Document document = factory.createDocument();
		// The root is created by name through the factory and must be a SECLISTMSGSETV1, so the
		// document parses against this element's model group.
		document.setRoot((SECLISTMSGSETV1) factory.createElement("SECLISTMSGSETV1"));

		document.marshal(is);

		return document;
	}

	public static void main(String[] args) throws java.io.IOException, ParseException
	{
		// Expects the file name or system id in args[0].
		Document document = marshalInstance(args[0]);

		(new OutputStreamFormattedXMLWriter(System.out, "UTF-8")).writeDocument(document);

		System.out.flush();
	}
}
