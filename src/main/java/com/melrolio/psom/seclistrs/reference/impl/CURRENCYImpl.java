/*
 * Models a CURRENCY element built on the composite-element base, with a numeric CURRATE child and
 * a textual CURSYM child in that order. The constructor lays out one child group per name, and the
 * static model group lists the same two names for ModelGroupValidator. The typed getters and
 * setters read or create those children by name. Parsing goes through marshal, which turns
 * validation on unless the caller has already set it. The static marshalInstance and main load a
 * file or URL and print the result. cloneThis copies attributes and the child group, either deeply
 * or by sharing them.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.CURRATE;
import com.melrolio.psom.seclistrs.reference.CURRENCY;
import com.melrolio.psom.seclistrs.reference.CURSYM;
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

public class CURRENCYImpl extends CompositeElement implements CURRENCY
{
	private static ModelGroup modelGroup = null;
	static
	{
		initModelGroup();
	}

	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		Element defaultBaseElement = null;
		Element element = null;
		DataElement dataElement = null;
		Stack stack = new Stack();
		if(defaultBaseElement != null)
		{
			stack.push(defaultBaseElement);
		}
		
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;
		List particleList = new LinkedList();
		// The two element particles are listed in this order, matching the order of the groups the
		// constructor appends.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("CURRATE"),null,1,1);
		particleList.add(particle);
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,factory.getGlobalElementQName("CURSYM"),null,1,1);
		particleList.add(particle);
		com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 0);
		// Nothing has been pushed, so l is null and mg is used as the top-level model rather than
		// nested in an outer list.
		List l = stack.empty() ? null : (List) stack.pop();
		if(l != null)
		{
			l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,null,mg,1,1));
		}
		modelGroup = mg;
	}
		
	public ModelGroup getModelGroup() {return modelGroup;}

 	public void marshal(InputSource source) throws	UnsupportedOperationException,IOException,ParseException
 	{
 		// Fills in validateOnParse only when the caller left it unset, so an explicit "false" is
 		// kept and parsing without validation stays possible.
 		if(source.getProperty("validateOnParse") == null)
 		{
 			source.setProperty("validateOnParse","true");
 		}
 		super.marshal(source);
 	}
 	
	public double getCURRATE()
	{
		Object element = null;
		Data d = null;
		Object dataValue = null;
		// An attribute named CURRATE is tried first and cast straight to Data. Only when that
		// attribute is absent is the child element used, and then only if it implements Data.
		element = getAttribute("CURRATE");
		if(element == null)
		{
			element = getElement("CURRATE");
			if(element == null || !(element instanceof Data))
			{
				d = null;
			}
			else
			{
				d = (Data) element;
			}
		}
		else
		{
			d = (Data) element;
		}
		if(d != null)
		{
			dataValue = d.getData();
		}
		// NaN covers three cases: no attribute or child, a child that is not Data, or a child
		// holding null.
		if(dataValue == null)
		{
			return Double.NaN;
		}
		return ((Double) dataValue).doubleValue();
	}
	public String getCURSYM()
	{
		Object element = null;
		Data d = null;
		Object dataValue = null;
		element = getAttribute("CURSYM");
		if(element == null)
		{
			element = getElement("CURSYM");
			if(element == null || !(element instanceof Data))
			{
				d = null;
			}
			else
			{
				d = (Data) element;
			}
		}
		else
		{
			d = (Data) element;
		}
		if(d != null)
		{
			dataValue = d.getData();
		}
		// Returns null in the cases where getCURRATE returns NaN.
		return (String) dataValue;
	}

	/**
	 * Casts whatever child carries that name, and returns null when there is none.
	 */
	public CURRATE getCURRATEElement() { return (CURRATE) getElement("CURRATE"); }
	public CURSYM getCURSYMElement() { return (CURSYM) getElement("CURSYM"); }



	public CURRENCY setCURRATE(double value)
	{
		Element element = null;
		DataElement d = null;
		// Reuses an existing CURRATE data child, and otherwise addElement creates one. So
		// setCURRATE(1.25) on an empty CURRENCY adds a CURRATE child holding 1.25, and a second
		// call overwrites it rather than adding another.
		element = getElement("CURRATE");
		if(element instanceof DataElement)
		{
			d = (DataElement) element;
		}
		if(d == null)
		{
			d = (DataElement) addElement("CURRATE");
		}
		d.setData(new Double(value));
		return this;
	}
	public CURRENCY setCURSYM(String value)
	{
		Element element = null;
		DataElement d = null;
		element = getElement("CURSYM");
		if(element instanceof DataElement)
		{
			d = (DataElement) element;
		}
		if(d == null)
		{
			d = (DataElement) addElement("CURSYM");
		}
		d.setData(value);
		return this;
	}

	protected CURRENCYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		// Creates the element as an ordered set and appends one group for CURRATE and then one for
		// CURSYM, both in the factory's target namespace.
		super(qName,parent,factory,com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("CURRATE",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CURSYM",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Evaluates the path with the factory's shared XPath evaluator, using this element as the
	 * context node. The declared exception is java.text.ParseException, not the sdom2
	 * ParseException used by marshal.
	 */
	public NodeSet selectNodes(String path) throws java.text.ParseException { return Factory.getXPathEvaluator().selectNodes(this,path); }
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
	 * Get the line number of this element from parsing,  if known.
	 * Returns -1 if the line number is not known
	 */
	public int getLineNumber()
	{
		Attribute locAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(locAttr == null || !(locAttr instanceof LocationAttribute))
		{
			return -1;
		}
		return ((LocationAttribute) locAttr).getLineNumber();
	}
	/**
	 * Get the column number of this element from parsing,  if known.
	 * Returns -1 if the column number is not known
	 */
	public int getColumnNumber()
	{
		Attribute locAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(locAttr == null || !(locAttr instanceof LocationAttribute))
		{
			return -1;
		}
		return ((LocationAttribute) locAttr).getColumnNumber();
	}
	private CURRENCY cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy is built through the constructor with no parent before its attributes and group
		// are filled in below.
		CURRENCYImpl clone = new CURRENCYImpl(this.qName,null,this.factory);
		if(deep)
		{
			for(Iterator iterator = this.getAttributeIterator(); iterator.hasNext();)
			{
				clone.setAttribute((Attribute) ((Attribute) iterator.next()).cloneNode(deep));
			}
			if(this.group != null)
			{
				// A deep copy gets its own deep clone of this element's child group.
				clone.group = ((SAX2Aware) this.group.cloneNode(deep));
			}
		}
		else
		{
			// A shallow copy shares the attribute map and the child group objects with the
			// original rather than copying them.
			clone.attribMap = this.attribMap;
			clone.group = this.group;
		}
		return clone;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException { return cloneThis(deep); }
	public CURRENCY deepClone() { try { return cloneThis(true); } catch (CloneNotSupportedException e) { return null; } }
	public CURRENCY shallowClone() { try { return cloneThis(false); } catch (CloneNotSupportedException e) { return null; } }

	/**
	 * Parse the given file name or URL into a validated document with a CURRENCY root.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException,ParseException
	{
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		File file = new File(fileName);
		String url;
		// An existing local path is turned into a file URL; any other string is passed to the
		// factory unchanged as a URL.
		if(file.exists())
		{
			try
			{
				url = file.toURL().toString();
			}
			catch (MalformedURLException e)
			{
				// A URL conversion failure is reported as an IOException, so callers handle one
				// error type for unreadable input.
				throw new IOException("Unable to create URL from file: " + fileName);
			}
		}
		else
		{
			url = fileName;
		}
		InputSource source = factory.createInputSource(url);
		// Validation is forced on here, unlike marshal, which keeps a caller's own setting.
		source.setProperty("validateOnParse","true");
		com.melrolio.sdom2.Document document = factory.createDocument();
		// The root is created before marshalling so that the parsed content fills a CURRENCY
		// element.
		document.setRoot((CURRENCY) factory.createElement("CURRENCY"));
		document.marshal(source);
		return document;
	}

	/**
	 * Parse the document named by the first argument and write it formatted to standard output.
	 */
	public static void main(String[] args) throws IOException,ParseException
	{
		// Needs one argument; running without one throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		// Writes the parsed document as formatted UTF-8 XML, and the flush pushes any buffered
		// output to the console.
		new OutputStreamFormattedXMLWriter(System.out,"UTF-8").writeDocument(document);
		System.out.flush();
	}
}
