/*
 * Represents a composite element whose eleven data children, from NAMEACCTHELD through EVEPHONE,
 * are kept in a fixed order. A model group shared by the whole class is built once when the class
 * loads. It lists those children in the same order as the element groups that the constructor
 * appends to each instance, and the validate methods check the element against it. The string
 * getters read a field from an attribute or, failing that, from the child element. The setters
 * reuse or create the child and return this for chaining. The class also provides XPath selection,
 * source-location lookup, shallow and deep cloning, and a static entry point that parses a file or
 * URI into a document rooted at this element.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ADDR1;
import com.melrolio.psom.signuprq.reference.ADDR2;
import com.melrolio.psom.signuprq.reference.ADDR3;
import com.melrolio.psom.signuprq.reference.BUSNAMEACCTHELD;
import com.melrolio.psom.signuprq.reference.CITY;
import com.melrolio.psom.signuprq.reference.COUNTRY;
import com.melrolio.psom.signuprq.reference.DAYPHONE;
import com.melrolio.psom.signuprq.reference.EVEPHONE;
import com.melrolio.psom.signuprq.reference.NAMEACCTHELD;
import com.melrolio.psom.signuprq.reference.POSTALCODE;
import com.melrolio.psom.signuprq.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprq.reference.STATE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PRESNAMEADDRESSImpl extends com.melrolio.sdom2.reference.CompositeElement implements PRESNAMEADDRESS
{
	/**
	 * Shared by every instance; it is assigned once by initModelGroup at class load and handed out
	 * unchanged by getModelGroup.
	 */
	private static ModelGroup modelGroup = null;
	
	/**
	 * Runs at class load so that modelGroup is set before the first instance is built or
	 * validated.
	 */
	static
	{
		// Define the content model
		initModelGroup();
	}
	
	/**
	 * Builds the content model: each child name is resolved to a global element QName through this
	 * package's Factory, wrapped in a particle, and the particles are collected into one model
	 * group.
	 */
	private static void initModelGroup()
	{
		Factory f = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup g = null;
		QName aQName = null;
		Stack modelGroupTracker = new Stack();
		
		if (g != null)
			modelGroupTracker.push(g);
		
		List particles = new LinkedList();
		
		// Particles are added NAMEACCTHELD first and EVEPHONE last, the same order as the groups
		// appended in the constructor, so keep both lists in step when adding or moving a child.
		aQName = f.getGlobalElementQName("NAMEACCTHELD");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("BUSNAMEACCTHELD");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("ADDR1");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("ADDR2");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("ADDR3");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("CITY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("STATE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("POSTALCODE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("COUNTRY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("DAYPHONE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		aQName = f.getGlobalElementQName("EVEPHONE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, aQName, null, 0, 1));
		// All eleven particles go into this single group, and it is this group that ends up in
		// modelGroup.
		g = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		
		if (!modelGroupTracker.empty())
			particles = (List)modelGroupTracker.pop();
		else
			particles = null;
		
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, g, 1, 1));
		
		modelGroup = g;
	}
	
	/**
	 * Returns the one class-wide instance, so every object of this class reports the same model.
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}
	
	/**
	 * Parses input into this element, with validation switched on by default.
	 */
	public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException
	{
		// The property is only filled in when the caller left it unset, so an explicit "false"
		// from the caller is kept rather than overridden.
		if (is.getProperty("validateOnParse") == null)
			is.setProperty("validateOnParse", "true");
		
		super.marshal(is);
	}
	
	/**
	 * Looks first for an attribute named NAMEACCTHELD and falls back to the child element of that
	 * name. The value is read from whichever Data is found, and null is returned when neither
	 * exists. The cast on return requires the stored value to be a String.
	 */
	public String getNAMEACCTHELD()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("NAMEACCTHELD");
		
		// The child is only used when it implements Data; a missing child, or a child of another
		// kind, leaves d null and the method returns null.
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("NAMEACCTHELD");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup as getNAMEACCTHELD, applied to BUSNAMEACCTHELD.
	 */
	public String getBUSNAMEACCTHELD()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("BUSNAMEACCTHELD");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("BUSNAMEACCTHELD");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to ADDR1.
	 */
	public String getADDR1()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("ADDR1");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("ADDR1");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to ADDR2.
	 */
	public String getADDR2()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("ADDR2");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("ADDR2");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to ADDR3.
	 */
	public String getADDR3()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("ADDR3");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("ADDR3");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to CITY; null when no value is present.
	 */
	public String getCITY()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("CITY");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("CITY");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to STATE.
	 */
	public String getSTATE()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("STATE");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("STATE");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to POSTALCODE.
	 */
	public String getPOSTALCODE()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("POSTALCODE");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("POSTALCODE");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to COUNTRY.
	 */
	public String getCOUNTRY()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("COUNTRY");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("COUNTRY");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to DAYPHONE.
	 */
	public String getDAYPHONE()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("DAYPHONE");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("DAYPHONE");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Same attribute-then-child lookup, applied to EVEPHONE, the last child in the model order.
	 */
	public String getEVEPHONE()
	{
		Object value = null;
		Data d = null;
		
		d = (Data)getAttribute("EVEPHONE");
		
		if (d == null)
		{
			// Maybe the model makes this a single occurrence
			Element elem = getElement("EVEPHONE");
			
			if (elem != null && elem instanceof Data)
				d = (Data)elem;
		}
		
		if (d != null)
			value = d.getData();
		
		return (String)value;
	}
	
	/**
	 * Returns the child as its typed interface rather than its text; a null lookup result passes
	 * through the cast as null.
	 */
	public NAMEACCTHELD getNAMEACCTHELDElement()
	{
		return (NAMEACCTHELD)getElement("NAMEACCTHELD");
	}
	
	public BUSNAMEACCTHELD getBUSNAMEACCTHELDElement()
	{
		return (BUSNAMEACCTHELD)getElement("BUSNAMEACCTHELD");
	}
	
	public ADDR1 getADDR1Element()
	{
		return (ADDR1)getElement("ADDR1");
	}
	
	public ADDR2 getADDR2Element()
	{
		return (ADDR2)getElement("ADDR2");
	}
	
	public ADDR3 getADDR3Element()
	{
		return (ADDR3)getElement("ADDR3");
	}
	
	public CITY getCITYElement()
	{
		return (CITY)getElement("CITY");
	}
	
	public STATE getSTATEElement()
	{
		return (STATE)getElement("STATE");
	}
	
	public POSTALCODE getPOSTALCODEElement()
	{
		return (POSTALCODE)getElement("POSTALCODE");
	}
	
	public COUNTRY getCOUNTRYElement()
	{
		return (COUNTRY)getElement("COUNTRY");
	}
	
	public DAYPHONE getDAYPHONEElement()
	{
		return (DAYPHONE)getElement("DAYPHONE");
	}
	
	/**
	 * Typed access to the last child; like the other element getters, it does not consult
	 * attributes.
	 */
	public EVEPHONE getEVEPHONEElement()
	{
		return (EVEPHONE)getElement("EVEPHONE");
	}
	
	/**
	 * Reuses the existing NAMEACCTHELD child when it is a DataElement; otherwise it adds a new
	 * child through addElement. It then stores the string and returns this so that calls can be
	 * chained. Calling it twice updates the same child rather than adding a second one.
	 */
	public PRESNAMEADDRESS setNAMEACCTHELD(String data)
	{
		Element elemChild = getElement("NAMEACCTHELD");
		DataElement de = null;
		
		// instanceof is false for null, so both a missing child and a child that is not a
		// DataElement lead to addElement.
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("NAMEACCTHELD");
		
		de.setData(data);
		
		return this;
	}
	
	public PRESNAMEADDRESS setBUSNAMEACCTHELD(String data)
	{
		Element elemChild = getElement("BUSNAMEACCTHELD");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("BUSNAMEACCTHELD");
		
		de.setData(data);
		
		return this;
	}
	
	/**
	 * Same reuse-or-add pattern as setNAMEACCTHELD, applied to ADDR1.
	 */
	public PRESNAMEADDRESS setADDR1(String data)
	{
		Element elemChild = getElement("ADDR1");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("ADDR1");
		
		de.setData(data);
		
		return this;
	}
	
	public PRESNAMEADDRESS setADDR2(String data)
	{
		Element elemChild = getElement("ADDR2");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("ADDR2");
		
		de.setData(data);
		
		return this;
	}
	
	public PRESNAMEADDRESS setADDR3(String data)
	{
		Element elemChild = getElement("ADDR3");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("ADDR3");
		
		de.setData(data);
		
		return this;
	}
	
	/**
	 * Same reuse-or-add pattern, applied to CITY.
	 */
	public PRESNAMEADDRESS setCITY(String data)
	{
		Element elemChild = getElement("CITY");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("CITY");
		
		de.setData(data);
		
		return this;
	}
	
	public PRESNAMEADDRESS setSTATE(String data)
	{
		Element elemChild = getElement("STATE");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("STATE");
		
		de.setData(data);
		
		return this;
	}
	
	public PRESNAMEADDRESS setPOSTALCODE(String data)
	{
		Element elemChild = getElement("POSTALCODE");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("POSTALCODE");
		
		de.setData(data);
		
		return this;
	}
	
	/**
	 * Same reuse-or-add pattern, applied to COUNTRY.
	 */
	public PRESNAMEADDRESS setCOUNTRY(String data)
	{
		Element elemChild = getElement("COUNTRY");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("COUNTRY");
		
		de.setData(data);
		
		return this;
	}
	
	public PRESNAMEADDRESS setDAYPHONE(String data)
	{
		Element elemChild = getElement("DAYPHONE");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("DAYPHONE");
		
		de.setData(data);
		
		return this;
	}
	
	/**
	 * Same reuse-or-add pattern, applied to EVEPHONE.
	 */
	public PRESNAMEADDRESS setEVEPHONE(String data)
	{
		Element elemChild = getElement("EVEPHONE");
		DataElement de = null;
		
		if (elemChild instanceof DataElement)
			de = (DataElement)elemChild;
		
		if (de == null)
			de = (DataElement)addElement("EVEPHONE");
		
		de.setData(data);
		
		return this;
	}
	
	/**
	 * Creates the element as an ORDERED_SET and appends one OCCURRENCE_SEQUENCE group per child
	 * name in the factory's target namespace, in the same order as the particles in
	 * initModelGroup. The factory passed in must be this package's Factory, because it is cast to
	 * that type to obtain the namespace.
	 */
	protected PRESNAMEADDRESSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("NAMEACCTHELD",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("BUSNAMEACCTHELD",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADDR1",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADDR2",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADDR3",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CITY",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("STATE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("POSTALCODE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("COUNTRY",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DAYPHONE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("EVEPHONE",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}
	
	/**
	 * Evaluates the expression with this element as the context node, using the evaluator supplied
	 * by Factory. The method declares java.text.ParseException for the path.
	 */
	public NodeSet selectNodes(String path) throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, path);
	}
	
	/**
	 * Differs from recursivelyValidate only in passing false instead of true as the last argument.
	 * With no handler given, this overload declares ValidationException.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}
	
	/**
	 * Same validator call with true as the last argument, which is the only difference from
	 * validate().
	 */
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}
	
	/**
	 * Passes the caller's handler to the validator; unlike the no-argument form, this overload
	 * declares no checked exception.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler errHandler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHandler, false);
	}

	/**
	 * Handler-taking counterpart of recursivelyValidate(), passing true as the last argument.
	 */
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errHandler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHandler, true);
	}
	
	/**
	 * Reads the "location" attribute in the library's own namespace and returns its line. Returns
	 * -1 when that attribute is absent or is not a LocationAttribute.
	 */
	public int getLineNumber()
	{
		int retNum = -1;
		Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
			retNum = ((com.melrolio.sdom2.reference.LocationAttribute)a).getLineNumber();
		
		return retNum;
	}
	
	/**
	 * Same lookup as getLineNumber, returning the column instead, or -1 when no LocationAttribute
	 * is present.
	 */
	public int getColumnNumber()
	{
		int retNum = -1;
		Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
			retNum = ((com.melrolio.sdom2.reference.LocationAttribute)a).getColumnNumber();
		
		return retNum;
	}
	
	/**
	 * Builds a fresh instance with the same QName and factory and no parent, then fills it
	 * according to deep.
	 */
	private PRESNAMEADDRESS cloneThis(boolean deep) throws CloneNotSupportedException
	{
		PRESNAMEADDRESSImpl newNode = null;
		
		// Create the new composite node
		newNode = new PRESNAMEADDRESSImpl(qName, null, factory);
		
		// When deep is true, each attribute is cloned onto the copy and the child group is
		// deep-cloned. Otherwise the copy shares the original's attribute map and child group
		// objects, so changes to children or attributes made through either node show up in both.
		if (deep)
		{
			// For attributes, make deep clones
			Iterator iter = getAttributeIterator();
			Attribute oldA, newA;
			
			while (iter.hasNext())
			{
				oldA = (Attribute)iter.next();
				newA = (Attribute)oldA.cloneNode(true);
				newNode.setAttribute(newA);
			}
			
			// Now set the element's child group to be a deep clone - so we can recursively clone from here to the bottom of the sub-tree
			if (group != null)
				newNode.group = (SAX2Aware)group.cloneNode(true);
		}
		else
		{
			// For attributes, share references
			newNode.attribMap = attribMap;
			
			// Just set the composite element's child group reference so that children can be found
			newNode.group = group;
		}
		
		return newNode;
	}
	
	/**
	 * Node-typed entry point that forwards to cloneThis with the same flag.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}
	
	/**
	 * Deep copy without the checked exception; null is returned if cloneThis throws.
	 */
	public PRESNAMEADDRESS deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// Ought never to get here since we support cloning!
			return null;
		}
	}
	
	/**
	 * Shallow counterpart of deepClone, with the same null-on-exception handling.
	 */
	public PRESNAMEADDRESS shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			// Ought never to get here since we support cloning!
			return null;
		}
	}
	
	/**
	 * Parses the resource named by pathname into a new document whose root is a fresh
	 * PRESNAMEADDRESS element, with validation forced on.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String pathname) throws IOException, ParseException
	{
		com.melrolio.sdom2.Factory f = (com.melrolio.sdom2.Factory)Factory.getFactory();
		java.io.File newPathFile = new java.io.File(pathname);
		InputSource is = null;
		String uri = null;
		
		// A pathname naming an existing file is turned into a file URL string. Any other string,
		// such as a remote URI, goes to createInputSource unchanged.
		if (newPathFile.exists())
		{
			java.net.URL newPathURL;
			
			try
			{
				newPathURL = newPathFile.toURL();
			}
			catch (java.net.MalformedURLException e)
			{
				// A failed URL conversion is reported as an IOException that carries the original
				// pathname.
				throw new IOException("Unable to create URL from file: "+pathname);
			}
			
			// Try to use the cleaned up version of the File URL
			uri = newPathURL.toString();
		}
		else
			uri = pathname;
		
		is = f.createInputSource(uri); // Not a local file, so treat it as a URI
		
		// Unlike the instance marshal, which only fills in a missing value, this sets the property
		// unconditionally.
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document d = f.createDocument();
		
		// The root is created through the factory by name and cast to this interface; the document
		// is then filled from the input source.
		d.setRoot((PRESNAMEADDRESS)f.createElement("PRESNAMEADDRESS"));
		d.marshal(is);
		
		return d;
	}
	
	/**
	 * Command-line entry: parses the file or URI given as the first argument and writes it as
	 * formatted UTF-8 XML to standard output.
	 */
	public static void main(String[] args) throws IOException, ParseException
	{
		com.melrolio.sdom2.Document d = PRESNAMEADDRESSImpl.marshalInstance(args[0]);
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter xmlw =
			new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		
		xmlw.writeDocument(d);
		System.out.flush();
	}
}
