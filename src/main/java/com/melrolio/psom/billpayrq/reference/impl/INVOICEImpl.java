/*
 * Implements an invoice element in the sdom2 tree as a composite element whose children are held
 * in eight named element groups, in the order the constructor appends them: invoice number, total
 * amount, paid amount, date, description, DISCOUNT, ADJUSTMENT and LINEITEM. Typed getters and
 * setters reach those children by name, with the five scalar fields held as data elements whose
 * value is a String. A static initializer builds one model group with the same eight names in the
 * same order, and getModelGroup hands it out to every instance. marshalInstance and main parse a
 * document with validation turned on and print it back out as formatted XML.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.ADJUSTMENT;
import com.melrolio.psom.billpayrq.reference.DISCOUNT;
import com.melrolio.psom.billpayrq.reference.INVDATE;
import com.melrolio.psom.billpayrq.reference.INVDESC;
import com.melrolio.psom.billpayrq.reference.INVNO;
import com.melrolio.psom.billpayrq.reference.INVOICE;
import com.melrolio.psom.billpayrq.reference.INVPAIDAMT;
import com.melrolio.psom.billpayrq.reference.INVTOTALAMT;
import com.melrolio.psom.billpayrq.reference.LINEITEM;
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

public class INVOICEImpl
	extends CompositeElement
	implements INVOICE
{
	/**
	 * Every instance returns the same object, built once by the static initializer at the bottom
	 * of the class.
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	public void marshal(InputSource source)
		throws UnsupportedOperationException, IOException, ParseException
	{
		// Sets validateOnParse only when the caller left it unset, so an explicit value such as
		// "false" survives and parsing is otherwise validated.
		if(source.getProperty("validateOnParse") == null)
		{
			source.setProperty("validateOnParse","true");
		}
		super.marshal(source);
	}

	/**
	 * Looks for a DISCOUNT child element first; if there is none, it falls back to the DISCOUNT
	 * element group and returns that group only when the group itself implements DISCOUNT,
	 * otherwise null.
	 */
	public DISCOUNT getDISCOUNT()
	{
		DISCOUNT returnVal = (DISCOUNT)getElement("DISCOUNT");
		if(returnVal != null)
		{
			return returnVal;
		}
		ElementGroup grp = getElementGroup("DISCOUNT");
		if(grp != null && grp instanceof DISCOUNT)
		{
			return (DISCOUNT)getElementGroup("DISCOUNT");
		}
		return null;
	}

	/**
	 * Same two-step lookup as getDISCOUNT, applied to the ADJUSTMENT child.
	 */
	public ADJUSTMENT getADJUSTMENT()
	{
		ADJUSTMENT returnVal = (ADJUSTMENT)getElement("ADJUSTMENT");
		if(returnVal != null)
		{
			return returnVal;
		}
		ElementGroup grp = getElementGroup("ADJUSTMENT");
		if(grp != null && grp instanceof ADJUSTMENT)
		{
			return (ADJUSTMENT)getElementGroup("ADJUSTMENT");
		}
		return null;
	}

	/**
	 * Uses the direct LINEITEM element iterator, or the LINEITEM group iterator when that one is
	 * empty, and counts every node it visits, returning the node at position pos only if it is a
	 * LINEITEM. With three items, pos 2 returns the third item, while pos 3 or -1 throws
	 * ArrayIndexOutOfBoundsException, as does a non-LINEITEM node at pos.
	 */
	public LINEITEM getLINEITEM(int pos)
		throws IndexOutOfBoundsException
	{
		if(pos < 0)
			throw new ArrayIndexOutOfBoundsException(pos);
		Iterator iterator = getElementIterator("LINEITEM");
		if(!iterator.hasNext())
			iterator = getElementGroupIterator("LINEITEM");
		int currentPos = 0;
		Object currentNode = null;
		while(iterator.hasNext())
		{
			currentNode = iterator.next();
			if(currentPos == pos && currentNode instanceof LINEITEM)
				return (LINEITEM)currentNode;
			currentPos++;
		}
		throw new ArrayIndexOutOfBoundsException(pos);
	}

	/**
	 * Picks between the two iterators by the same rule as getLINEITEM and numberOfLINEITEM, so all
	 * three see the same sequence.
	 */
	public Iterator getLINEITEMIterator()
	{
		Iterator iterator = getElementIterator("LINEITEM");
		if(iterator.hasNext())
			return iterator;
		else
			return getElementGroupIterator("LINEITEM");
	}

	/**
	 * Exhausts the chosen iterator and counts every node visited, whatever its type; returns 0
	 * when neither iterator yields anything.
	 */
	public int numberOfLINEITEM()
		throws IndexOutOfBoundsException
	{
		Iterator iterator = getElementIterator("LINEITEM");
		if(!iterator.hasNext())
			iterator = getElementGroupIterator("LINEITEM");
		int numberElements = 0;
		for(; iterator.hasNext(); numberElements++)
		{
			iterator.next();
		}

		return numberElements;
	}

	/**
	 * Stores the node through setElementGroup and returns the invoice for chaining.
	 */
	public INVOICE setDISCOUNT(DISCOUNT node)
	{
		setElementGroup(node);
		return this;
	}

	public INVOICE setADJUSTMENT(ADJUSTMENT node)
	{
		setElementGroup(node);
		return this;
	}

	/**
	 * Creates the item through the factory, appends it and returns the new item so the caller can
	 * fill it in.
	 */
	public LINEITEM appendLINEITEM()
	{
		LINEITEM item = (LINEITEM)factory.createElement("LINEITEM");
		append(item);
		return item;
	}

	/**
	 * Returns the invoice, not the item; the node must also be SAX2Aware, or the cast throws
	 * ClassCastException.
	 */
	public INVOICE appendLINEITEM(LINEITEM node)
	{
		append((SAX2Aware)node);
		return this;
	}

	/**
	 * Creates a DISCOUNT through the factory and installs it with setDISCOUNT in one step,
	 * returning the new discount.
	 */
	public DISCOUNT createDISCOUNT()
	{
		DISCOUNT discount = (DISCOUNT)factory.createElement("DISCOUNT");
		setDISCOUNT(discount);
		return discount;
	}

	public ADJUSTMENT createADJUSTMENT()
	{
		ADJUSTMENT adjustment = (ADJUSTMENT)factory.createElement("ADJUSTMENT");
		setADJUSTMENT(adjustment);
		return adjustment;
	}

	/**
	 * An INVNO attribute wins over a child element; otherwise only an INVNO child that implements
	 * Data is read, and its data is cast to String. Returns null when neither source exists; the
	 * next four getters repeat this lookup for their own names.
	 */
	public String getINVNO()
	{
		Attribute attr = null;
		Element element = null;
		Data data = null;
		attr = getAttribute("INVNO");
		if(attr == null)
		{
			element = getElement("INVNO");
			if(element != null && element instanceof Data)
				data = (Data)element;
		} else
		{
			data = (Data)attr;
		}
		String value = null;
		if(data != null)
			value = (String)data.getData();
		return value;
	}

	public String getINVTOTALAMT()
	{
		Attribute attr = null;
		Element element = null;
		Data data = null;
		attr = getAttribute("INVTOTALAMT");
		if(attr == null)
		{
			element = getElement("INVTOTALAMT");
			if(element != null && element instanceof Data)
				data = (Data)element;
		} else
		{
			data = (Data)attr;
		}
		String value = null;
		if(data != null)
			value = (String)data.getData();
		return value;
	}

	public String getINVPAIDAMT()
	{
		Attribute attr = null;
		Element element = null;
		Data data = null;
		attr = getAttribute("INVPAIDAMT");
		if(attr == null)
		{
			element = getElement("INVPAIDAMT");
			if(element != null && element instanceof Data)
				data = (Data)element;
		} else
		{
			data = (Data)attr;
		}
		String value = null;
		if(data != null)
			value = (String)data.getData();
		return value;
	}

	public String getINVDATE()
	{
		Attribute attr = null;
		Element element = null;
		Data data = null;
		attr = getAttribute("INVDATE");
		if(attr == null)
		{
			element = getElement("INVDATE");
			if(element != null && element instanceof Data)
				data = (Data)element;
		} else
		{
			data = (Data)attr;
		}
		String value = null;
		if(data != null)
			value = (String)data.getData();
		return value;
	}

	public String getINVDESC()
	{
		Attribute attr = null;
		Element element = null;
		Data data = null;
		attr = getAttribute("INVDESC");
		if(attr == null)
		{
			element = getElement("INVDESC");
			if(element != null && element instanceof Data)
				data = (Data)element;
		} else
		{
			data = (Data)attr;
		}
		String value = null;
		if(data != null)
			value = (String)data.getData();
		return value;
	}

	/**
	 * Returns the child element as it is and never looks at attributes, unlike getINVNO.
	 */
	public INVNO getINVNOElement()
	{
		return (INVNO)getElement("INVNO");
	}

	public INVTOTALAMT getINVTOTALAMTElement()
	{
		return (INVTOTALAMT)getElement("INVTOTALAMT");
	}

	public INVPAIDAMT getINVPAIDAMTElement()
	{
		return (INVPAIDAMT)getElement("INVPAIDAMT");
	}

	public INVDATE getINVDATEElement()
	{
		return (INVDATE)getElement("INVDATE");
	}

	public INVDESC getINVDESCElement()
	{
		return (INVDESC)getElement("INVDESC");
	}

	/**
	 * Reuses an existing INVNO child when it is a DataElement, otherwise adds a new one with
	 * addElement, then stores the value; the next four setters follow the same steps.
	 */
	public INVOICE setINVNO(String value)
	{
		DataElement element = null;
		Element tmp = getElement("INVNO");
		if(tmp instanceof DataElement)
			element = (DataElement)tmp;
		if(element == null)
			element = (DataElement)addElement("INVNO");
		element.setData(value);
		return this;
	}

	public INVOICE setINVTOTALAMT(String value)
	{
		DataElement element = null;
		Element tmp = getElement("INVTOTALAMT");
		if(tmp instanceof DataElement)
			element = (DataElement)tmp;
		if(element == null)
			element = (DataElement)addElement("INVTOTALAMT");
		element.setData(value);
		return this;
	}

	public INVOICE setINVPAIDAMT(String value)
	{
		DataElement element = null;
		Element tmp = getElement("INVPAIDAMT");
		if(tmp instanceof DataElement)
			element = (DataElement)tmp;
		if(element == null)
			element = (DataElement)addElement("INVPAIDAMT");
		element.setData(value);
		return this;
	}

	public INVOICE setINVDATE(String value)
	{
		DataElement element = null;
		Element tmp = getElement("INVDATE");
		if(tmp instanceof DataElement)
			element = (DataElement)tmp;
		if(element == null)
			element = (DataElement)addElement("INVDATE");
		element.setData(value);
		return this;
	}

	public INVOICE setINVDESC(String value)
	{
		DataElement element = null;
		Element tmp = getElement("INVDESC");
		if(tmp instanceof DataElement)
			element = (DataElement)tmp;
		if(element == null)
			element = (DataElement)addElement("INVDESC");
		element.setData(value);
		return this;
	}

	/**
	 * Builds the composite as an ordered set and appends one group per child name in the factory's
	 * target namespace, in the same order as the particles in initModelGroup. The factory must be
	 * this package's Factory, because it is cast to read the namespace.
	 */
	protected INVOICEImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(name, parent, factory, ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("INVNO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INVTOTALAMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INVPAIDAMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INVDATE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INVDESC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DISCOUNT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADJUSTMENT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LINEITEM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Evaluates the expression with this invoice as the context node, using the evaluator supplied
	 * by Factory.
	 */
	public NodeSet selectNodes(String xpath)
		throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/**
	 * Passes no handler and false, so only this element is checked and problems surface as
	 * ValidationException; recursivelyValidate passes true.
	 */
	public void validate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Hands problems to the given handler instead of declaring ValidationException.
	 */
	public void validate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, false);
	}

	public void recursivelyValidate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, true);
	}

	/**
	 * Reads the location attribute in the SDOM2 namespace and returns -1 when it is missing or is
	 * not a LocationAttribute; getColumnNumber works the same way.
	 */
	public int getLineNumber()
	{
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		else
			return -1;
	}

	public int getColumnNumber()
	{
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		else
			return -1;
	}

	/**
	 * Builds a new parentless invoice with the same name and factory. A deep clone copies each
	 * attribute and the child group by cloning them, while a shallow clone shares this node's
	 * attribute map and group objects, so a change made through either node shows in both.
	 */
	private INVOICE cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		INVOICEImpl newNode = new INVOICEImpl(qName, null, factory);
		if(deep)
		{
			Attribute attr = null;
			// The update clause sets each cloned attribute on the new node after the body has
			// fetched it.
			for(Iterator attrIterator = getAttributeIterator(); attrIterator.hasNext(); newNode.setAttribute((Attribute)attr.cloneNode(true)))
				attr = (Attribute)attrIterator.next();

			if(group != null)
				newNode.group = (SAX2Aware)group.cloneNode(true);
		} else
		{
			newNode.attribMap = attribMap;
			newNode.group = group;
		}
		return newNode;
	}

	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	 * Returns null rather than throwing if cloning is refused; shallowClone does the same.
	 */
	public INVOICE deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch(CloneNotSupportedException eCNS) { }
		return null;
	}

	public INVOICE shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch(CloneNotSupportedException eCNS) { }
		return null;
	}

	/**
	 * Accepts either a local path or a URL string. Parsing is always validated, and the content is
	 * loaded into a new document whose root is a new INVOICE element.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String instanceDocumentURL)
		throws IOException, ParseException
	{
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		File instanceDocumentFile = new File(instanceDocumentURL);
		String documentURL;
		// an existing local file is turned into a file URL, anything else is used as given
		if(instanceDocumentFile.exists())
			try
			{
				documentURL = instanceDocumentFile.toURL().toString();
			}
			catch(MalformedURLException mE)
			{
				// Wraps the error so callers only have to handle IOException and ParseException.
				throw new IOException((new StringBuffer()).append("Unable to create URL from file: ").append(instanceDocumentURL).toString());
			}
		else
			documentURL = instanceDocumentURL;
		InputSource instance = factory.createInputSource(documentURL);
		instance.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = factory.createDocument();
		INVOICE root = (INVOICE)factory.createElement("INVOICE");
		doc.setRoot(root);
		doc.marshal(instance);
		return doc;
	}

	/**
	 * Parses the path or URL given in args[0] and writes it to standard output as UTF-8; with no
	 * argument, args[0] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String args[])
		throws IOException, ParseException
	{
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		xmlWriter.writeDocument(doc);
		System.out.flush();
	}

	/**
	 * Builds eight element particles with their minimum and maximum counts: the five scalar fields
	 * each (1,1), DISCOUNT and ADJUSTMENT (0,1), and LINEITEM minimum 0, maximum -1. Because
	 * parent is null, the stack stays empty, nothing is wrapped in a parent particle, and the
	 * group is stored directly in the static field.
	 */
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		Element parent = null;
		Object parentGroup = parent;
		Stack particleStack = new Stack();
		if(parentGroup != null)
			particleStack.push(parentGroup);
		List particleList = new LinkedList();
		QName elementName = factory.getGlobalElementQName("INVNO");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName, null, 1, 1));
		QName elementName1 = factory.getGlobalElementQName("INVTOTALAMT");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName1, null, 1, 1));
		QName elementName2 = factory.getGlobalElementQName("INVPAIDAMT");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName2, null, 1, 1));
		QName elementName3 = factory.getGlobalElementQName("INVDATE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName3, null, 1, 1));
		QName elementName4 = factory.getGlobalElementQName("INVDESC");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName4, null, 1, 1));
		QName elementName5 = factory.getGlobalElementQName("DISCOUNT");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName5, null, 0, 1));
		QName elementName6 = factory.getGlobalElementQName("ADJUSTMENT");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName6, null, 0, 1));
		QName elementName7 = factory.getGlobalElementQName("LINEITEM");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, elementName7, null, 0, -1));
		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
		parentGroup = !particleStack.empty() ? particleStack.pop() : ((Object) (null));
		if(parentGroup != null)
			((List)parentGroup).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, modelGroup, 1, 1));
		INVOICEImpl.modelGroup = modelGroup;
	}

	/**
	 * Must stay above the static block; otherwise its null initializer would run after
	 * initModelGroup and erase the group.
	 */
	private static ModelGroup modelGroup = null;

	static 
	{
		initModelGroup();
	}
}
