/*
 * Implements the typed PROFRS element as a composite element over a generic element tree, with
 * getters and setters for its child elements and for its scalar data fields. A static content
 * model, built once at class load, is used by the validate methods; it fixes the child order
 * MSGSETLIST, SIGNONINFOLIST, DTPROFUP, FINAME, a nested Address group, then CITY through EMAIL,
 * where CSPHONE, TSPHONE, FAXPHONE, URL and EMAIL are optional. Each constructor call appends one
 * empty element group per child in that same order. Scalar getters read an attribute first and
 * then a child data element. Setters reuse a child data element or add a new one. Static helpers
 * parse a file or system id into a document whose root is a PROFRS.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETLIST;
import com.melrolio.psom.profrs.reference.PROFRS;
import com.melrolio.psom.profrs.reference.SIGNONINFOLIST;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PROFRSImpl 
extends com.melrolio.sdom2.reference.CompositeElement
implements com.melrolio.psom.profrs.reference.PROFRS
{

	/**
	 * Shared by every instance and set once by the static initializer; getModelGroup hands out
	 * this same object, so changes to it would affect validation of all PROFRS elements.
	 */
	private static ModelGroup modelGroup = null;
	/**
	 * Called with a child name and an occurrence type, and returns the group that will hold that
	 * child.
	 */
	public com.melrolio.sdom2.ElementGroup createElementGroup(
		java.lang.String name,int type)
	{
		// Only "Address" is special-cased here. Callers passing OCCURRENCE_SEQUENCE take the superclass path.
		// createAddress passes UNKNOWN and gets an AddressImpl named in this element's namespace.
		if((name.equals("Address"))&&
		(type != ElementGroup.OCCURRENCE_SEQUENCE))
		{
			// Builds the Address name from this element's own namespace, not from a global element
			// lookup.
			com.melrolio.sdom2.QName qName = factory.getQName(name,this.qName.getNamespace());
			// The Address group is created with no parent.
			return new AddressImpl(qName,null,factory);
		}
	
		// Every other name, and Address with OCCURRENCE_SEQUENCE, is built by the superclass.
		return super.createElementGroup(name,type);
	}

	/**
	 * Runs once when the class is loaded, so the shared model group exists before any instance can
	 * be validated.
	 */
	static
	{
		initModelGroup();
	}
	
	// Nested particle lists are kept on a stack; each closed list becomes a
	// sequence group that is attached to its parent list as a group particle.
	private static void initModelGroup()
	{
		// Holds the enclosing particle lists while a nested group is being built; it is empty
		// again when the method ends.
		Stack particleStack = new Stack();
		List particleList = null;
		// This local shadows the static field of the same name, which is why the result is stored
		// through the class name at the end.
		com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
		com.melrolio.sdom2.reference.ModelGroup curModelGroup = null;
	
		Factory factory = Factory.getFactory();
	
		if(particleList != null)
			particleStack.push(particleList);

		// Starts the outer list, which becomes the top-level sequence.
		particleList = new LinkedList();
	
		com.melrolio.sdom2.QName qName = null;
		qName = factory.getGlobalElementQName("MSGSETLIST");
		// Particle kind 0 is an element reference with no nested group; the last two arguments are
		// the minimum and maximum occurrences, here exactly once.
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("SIGNONINFOLIST");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("DTPROFUP");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("FINAME");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
	
		// Pushes the outer list so that the Address contents can be built in a fresh list.
		if(particleList != null)
			particleStack.push(particleList);

		// Starts the Address group's list, which holds ADDR1 and then the AdditionalAddress group.
		particleList = new LinkedList();
	
		qName = factory.getGlobalElementQName("ADDR1");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
	
		// Pushes the Address list so that the AdditionalAddress contents can be built next.
		if(particleList != null)
			particleStack.push(particleList);

		particleList = new LinkedList();
	
		qName = factory.getGlobalElementQName("ADDR2");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("ADDR3");
		// ADDR3 has a minimum of 0, so it may be left out.
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,0,1));
		
	
		// Closes the innermost list, so that curModelGroup is the sequence (ADDR2, ADDR3?).
		curModelGroup =
		new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte)0);


		// Pops back to the Address list, which holds [ADDR1].
		if(!particleStack.empty())
			particleList = (List)particleStack.pop();
		else
			particleList = null;
	
		qName = factory.getGlobalElementQName("AdditionalAddress");
		// Kind 1 marks a group particle; AdditionalAddress wraps the group just closed and may
		// occur 0 or 1 times.
		if(particleList != null)
			particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
			qName,curModelGroup,0,1));
		
	
		// Closes the Address list into the sequence (ADDR1, AdditionalAddress?).
		modelGroup =
		new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte)0);

		curModelGroup = modelGroup;
	
		// Pops back to the outer list, which holds the four leading children.
		if(!particleStack.empty())
			particleList = (List)particleStack.pop();
		else
			particleList = null;

		qName = factory.getGlobalElementQName("Address");
		// Attaches Address as a required group particle, placed fifth in the outer sequence.
		if(particleList != null)
			particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
			qName,curModelGroup,1,1));
		
	
		// The remaining children follow Address in the outer list; CITY, STATE, POSTALCODE and
		// COUNTRY are required, and the phone, URL and email entries are optional.
		qName = factory.getGlobalElementQName("CITY");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("STATE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("POSTALCODE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("COUNTRY");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,1,1));
		
		qName = factory.getGlobalElementQName("CSPHONE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,0,1));
		
		qName = factory.getGlobalElementQName("TSPHONE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,0,1));
		
		qName = factory.getGlobalElementQName("FAXPHONE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,0,1));
		
		qName = factory.getGlobalElementQName("URL");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,0,1));
		
		qName = factory.getGlobalElementQName("EMAIL");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
		qName,(com.melrolio.sdom2.reference.ModelGroup)null,0,1));
		
	
		// Closes the outer list. This group is the complete PROFRS content model.
		modelGroup =
		new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte)0);

		curModelGroup = modelGroup;
	
		// The stack is empty by now, so particleList becomes null and the wrapper particle below
		// is not added.
		if(!particleStack.empty())
			particleList = (List)particleStack.pop();
		else
			particleList = null;

		if(particleList != null)
			particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
			null,curModelGroup,1,1));
		
		// Publishes the outer group to the static field.
		PROFRSImpl.modelGroup = modelGroup;
	}
	
	/**
	 * Returns the shared static group rather than a copy.
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}
	
	protected PROFRSImpl(com.melrolio.sdom2.QName qName,com.melrolio.sdom2.Element parent,
	com.melrolio.sdom2.reference.Factory factory)
	{
		// ORDERED_SET makes this element hold its children as an ordered set of named groups.
		super(qName,parent,factory,ElementGroup.ORDERED_SET);
		
		// Creates one empty group per child, in the same order as the content model; each create
		// call goes through the factory, not through this class's createElementGroup.
		append
		(factory.createElementGroup
		("MSGSETLIST",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("SIGNONINFOLIST",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("DTPROFUP",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("FINAME",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("Address",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("CITY",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("STATE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("POSTALCODE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("COUNTRY",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("CSPHONE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("TSPHONE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("FAXPHONE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("URL",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append
		(factory.createElementGroup
		("EMAIL",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
	}
	

	/**
	* Selects a nodeset from the tree by applying the supplied XPath.
	* @returns a NodeSet instance.
	*/
	public NodeSet selectNodes(java.lang.String xpath)
	throws java.text.ParseException
	{
		// Evaluates the path with this element as the context node, using the shared evaluator
		// from the factory.
		return Factory.getXPathEvaluator().selectNodes(this,xpath); 
	}


	/**
	 * Checks only this element's direct content against the model; with a null error handler,
	 * problems are reported by throwing.
	 */
	public void validate()
	throws com.melrolio.sdom2.ValidationException
	{
		ModelGroupValidator.validateElement(this,
		(com.melrolio.sdom2.ErrorHandler)null,
		false);
	}

	/**
	 * Same as validate() but passes true, so descendants are checked as well.
	 */
	public void recursivelyValidate()
	throws com.melrolio.sdom2.ValidationException
	{
		ModelGroupValidator.validateElement(this,
		(com.melrolio.sdom2.ErrorHandler)null,
		true);
	}

	/**
	 * Passes problems to the given handler; this overload declares no checked exception.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this,
		errorHandler,
		false);
	}

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this,
		errorHandler,
		true);
	}

	/**
	 * Reads the source line from the "location" attribute in the SDOM2 namespace, which is present
	 * when the element was parsed with position tracking.
	 */
	public int getLineNumber()
    {
    	com.melrolio.sdom2.Attribute attr =
            getAttribute("location",
                factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

        // An attribute that is absent, or that has that name but is not a LocationAttribute, falls
        // through to -1.
        if((attr != null)&&(attr instanceof com.melrolio.sdom2.reference.LocationAttribute))
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();

		// -1 means no position is known, for example for an element built in code rather than
		// parsed.
		return -1;
    }

    /**
     * Works the same way as getLineNumber, but returns the column, or -1.
     */
    public int getColumnNumber()
    {
    	com.melrolio.sdom2.Attribute attr =
            getAttribute("location",
                factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

        if((attr != null)&&(attr instanceof com.melrolio.sdom2.reference.LocationAttribute))
            return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();

		return -1;
    }
	
	
	/**
	 * The clone gets a null parent, so it is detached from any tree; its constructor first fills
	 * it with fresh empty groups.
	 */
	private PROFRS cloneThis(boolean deep)
	throws CloneNotSupportedException
	{
		PROFRSImpl clone =
		new PROFRSImpl(qName,null,factory);

		// A deep clone copies each attribute and the child group tree, so later edits to either
		// element do not reach the other.
		if(deep)
		{
			for(Iterator i=getAttributeIterator();i.hasNext();)
			{
				clone.setAttribute((com.melrolio.sdom2.Attribute)
				((com.melrolio.sdom2.Attribute)i.next()).cloneNode(true));
			}

			// Replaces the empty groups created by the constructor with a copy of this element's
			// children.
			if(group != null)
				clone.group = (SAX2Aware)group.cloneNode(true);

			return clone;
		}

		// A shallow clone shares this element's attribute map and child group objects, so a change
		// made through either element shows in both.
		clone.attribMap = attribMap;
		clone.group = group;
		return clone;
	}

	/**
	 * Both cloneNode paths and the typed clone methods funnel into cloneThis.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep)
	throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	 * Returns a deep copy, or null instead of throwing if cloning is refused.
	 */
	public PROFRS deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch(CloneNotSupportedException e)
		{
			return null;
		}
	}

	/**
	 * Returns a clone that shares its attributes and children, or null if cloning is refused.
	 */
	public PROFRS shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch(CloneNotSupportedException e)
		{
			return null;
		}
	}

	

	/**
	 * Looks first for a child element named MSGSETLIST, then for an element group of that name
	 * that implements MSGSETLIST, and returns null if neither is found.
	 */
	public MSGSETLIST getMSGSETLIST()
	{
		MSGSETLIST ret = null;
		
		
		// The cast assumes that any child element with this name is a MSGSETLIST.
		ret = (MSGSETLIST)getElement("MSGSETLIST");
		
		if(ret != null)
			return ret;
		
		// The fallback covers a list held as a group instead of a single element.
		ElementGroup g = getElementGroup("MSGSETLIST");
		if((g != null)&&(g instanceof MSGSETLIST))
			return (MSGSETLIST)getElementGroup("MSGSETLIST");
		
		return null;
	}

	/**
	 * Uses the same two-step lookup as getMSGSETLIST: child element first, then a matching element
	 * group, else null.
	 */
	public SIGNONINFOLIST getSIGNONINFOLIST()
	{
		SIGNONINFOLIST ret = null;
		
		
		ret = (SIGNONINFOLIST)getElement("SIGNONINFOLIST");
		
		if(ret != null)
			return ret;
		
		ElementGroup g = getElementGroup("SIGNONINFOLIST");
		if((g != null)&&(g instanceof SIGNONINFOLIST))
			return (SIGNONINFOLIST)getElementGroup("SIGNONINFOLIST");
		
		return null;
	}

	/**
	 * Uses the same lookup for Address; a group made by createAddress is found in the second step.
	 */
	public com.melrolio.psom.profrs.reference.Address getAddress()
	{
		com.melrolio.psom.profrs.reference.Address ret = null;
		
		
		ret = (com.melrolio.psom.profrs.reference.Address)getElement("Address");
		
		if(ret != null)
			return ret;
		
		ElementGroup g = getElementGroup("Address");
		if((g != null)&&(g instanceof com.melrolio.psom.profrs.reference.Address))
			return (com.melrolio.psom.profrs.reference.Address)getElementGroup("Address");
		
		return null;
	}

	

	

	/**
	 * Each setter hands the value to setElementGroup and returns this, so calls can be chained.
	 */
	public PROFRS setMSGSETLIST(MSGSETLIST value)
	{
		setElementGroup(value);
		return this;
	}

	public PROFRS setSIGNONINFOLIST(SIGNONINFOLIST value)
	{
		setElementGroup(value);
		return this;
	}

	public PROFRS setAddress(com.melrolio.psom.profrs.reference.Address value)
	{
		setElementGroup(value);
		return this;
	}

	/**
	 * Creates the element through the factory by its global name and attaches it at once, so the
	 * returned object is already part of this element.
	 */
	public MSGSETLIST createMSGSETLIST()
	{
		MSGSETLIST ret =
		(MSGSETLIST)factory.createElement("MSGSETLIST");

		
		setMSGSETLIST(ret);
		
		return ret;
	}

	/**
	 * Creates and attaches a new SIGNONINFOLIST in the same way.
	 */
	public SIGNONINFOLIST createSIGNONINFOLIST()
	{
		SIGNONINFOLIST ret =
		(SIGNONINFOLIST)factory.createElement("SIGNONINFOLIST");

		
		setSIGNONINFOLIST(ret);
		
		return ret;
	}

	public com.melrolio.psom.profrs.reference.Address createAddress()
	{
		// This goes through this class's createElementGroup with UNKNOWN so the Address override
		// applies. The other create methods call the factory instead.
		com.melrolio.psom.profrs.reference.Address ret =
		(com.melrolio.psom.profrs.reference.Address)createElementGroup("Address",ElementGroup.UNKNOWN);

		
		setAddress(ret);
		
		return ret;
	}

	

	/**
	 * Looks for an attribute named DTPROFUP first, then for a child data element; returns null if
	 * neither holds data.
	 */
	public com.melrolio.ofx.types.DateTimeType getDTPROFUP()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("DTPROFUP");

		if(a == null)
		{
			d = getElement
			("DTPROFUP");
	
			// A child with this name that is not a Data node is ignored, which also gives null.
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		// The stored data must be a DateTimeType, or the cast fails.
		return ((com.melrolio.ofx.types.DateTimeType)data);
	}
	
	
	/**
	 * FINAME and the string getters below use the same order: attribute, then data child, then
	 * null; the stored value is cast to String.
	 */
	public java.lang.String getFINAME()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("FINAME");

		if(a == null)
		{
			d = getElement
			("FINAME");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getCITY()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("CITY");

		if(a == null)
		{
			d = getElement
			("CITY");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getSTATE()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("STATE");

		if(a == null)
		{
			d = getElement
			("STATE");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getPOSTALCODE()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("POSTALCODE");

		if(a == null)
		{
			d = getElement
			("POSTALCODE");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getCOUNTRY()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("COUNTRY");

		if(a == null)
		{
			d = getElement
			("COUNTRY");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getCSPHONE()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("CSPHONE");

		if(a == null)
		{
			d = getElement
			("CSPHONE");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getTSPHONE()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("TSPHONE");

		if(a == null)
		{
			d = getElement
			("TSPHONE");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getFAXPHONE()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("FAXPHONE");

		if(a == null)
		{
			d = getElement
			("FAXPHONE");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getURL()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("URL");

		if(a == null)
		{
			d = getElement
			("URL");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	
	public java.lang.String getEMAIL()
	{
		Object a = null;
		Element d = null;
		Object data = null;
	
		a = getAttribute
		("EMAIL");

		if(a == null)
		{
			d = getElement
			("EMAIL");
	
			if((d != null)&&(d instanceof com.melrolio.sdom2.Data))
				a = d;
		}

		if(a != null)
			data = ((com.melrolio.sdom2.Data)a).getData();

		return ((java.lang.String)data);
	}
	
	

	
	/**
	 * Returns the child element itself rather than its data, or null if there is none.
	 */
	public com.melrolio.psom.profrs.reference.DTPROFUP getDTPROFUPElement()
	{
		return (com.melrolio.psom.profrs.reference.DTPROFUP)getElement
		("DTPROFUP");
	}
	

	public com.melrolio.psom.profrs.reference.FINAME getFINAMEElement()
	{
		return (com.melrolio.psom.profrs.reference.FINAME)getElement
		("FINAME");
	}
	

	public com.melrolio.psom.profrs.reference.CITY getCITYElement()
	{
		return (com.melrolio.psom.profrs.reference.CITY)getElement
		("CITY");
	}
	

	public com.melrolio.psom.profrs.reference.STATE getSTATEElement()
	{
		return (com.melrolio.psom.profrs.reference.STATE)getElement
		("STATE");
	}
	

	public com.melrolio.psom.profrs.reference.POSTALCODE getPOSTALCODEElement()
	{
		return (com.melrolio.psom.profrs.reference.POSTALCODE)getElement
		("POSTALCODE");
	}
	

	public com.melrolio.psom.profrs.reference.COUNTRY getCOUNTRYElement()
	{
		return (com.melrolio.psom.profrs.reference.COUNTRY)getElement
		("COUNTRY");
	}
	

	public com.melrolio.psom.profrs.reference.CSPHONE getCSPHONEElement()
	{
		return (com.melrolio.psom.profrs.reference.CSPHONE)getElement
		("CSPHONE");
	}
	

	public com.melrolio.psom.profrs.reference.TSPHONE getTSPHONEElement()
	{
		return (com.melrolio.psom.profrs.reference.TSPHONE)getElement
		("TSPHONE");
	}
	

	public com.melrolio.psom.profrs.reference.FAXPHONE getFAXPHONEElement()
	{
		return (com.melrolio.psom.profrs.reference.FAXPHONE)getElement
		("FAXPHONE");
	}
	

	public com.melrolio.psom.profrs.reference.URL getURLElement()
	{
		return (com.melrolio.psom.profrs.reference.URL)getElement
		("URL");
	}
	

	public com.melrolio.psom.profrs.reference.EMAIL getEMAILElement()
	{
		return (com.melrolio.psom.profrs.reference.EMAIL)getElement
		("EMAIL");
	}
	

	/**
	 * Reuses an existing DTPROFUP data element, or adds one when it is missing or is not a
	 * DataElement; then stores the value and returns this for chaining.
	 */
	public PROFRS setDTPROFUP(com.melrolio.ofx.types.DateTimeType value)
	{
		Element e = getElement("DTPROFUP");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			// addElement creates a child element with this name.
			de = (DataElement)addElement("DTPROFUP");
		}

		// A null value is passed through to setData without any check here.
		de.setData(value);

		return this;
	}
	

	/**
	 * The string setters that follow use the same get-or-add pattern as setDTPROFUP.
	 */
	public PROFRS setFINAME(java.lang.String value)
	{
		Element e = getElement("FINAME");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("FINAME");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setCITY(java.lang.String value)
	{
		Element e = getElement("CITY");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("CITY");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setSTATE(java.lang.String value)
	{
		Element e = getElement("STATE");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("STATE");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setPOSTALCODE(java.lang.String value)
	{
		Element e = getElement("POSTALCODE");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("POSTALCODE");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setCOUNTRY(java.lang.String value)
	{
		Element e = getElement("COUNTRY");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("COUNTRY");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setCSPHONE(java.lang.String value)
	{
		Element e = getElement("CSPHONE");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("CSPHONE");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setTSPHONE(java.lang.String value)
	{
		Element e = getElement("TSPHONE");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("TSPHONE");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setFAXPHONE(java.lang.String value)
	{
		Element e = getElement("FAXPHONE");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("FAXPHONE");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setURL(java.lang.String value)
	{
		Element e = getElement("URL");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("URL");
		}

		de.setData(value);

		return this;
	}
	

	public PROFRS setEMAIL(java.lang.String value)
	{
		Element e = getElement("EMAIL");
		DataElement de = null;

		if(e instanceof DataElement)
			de = (DataElement)e;

		if(de == null)
		{
			de = (DataElement)addElement("EMAIL");
		}

		de.setData(value);

		return this;
	}
	

	
	
	/**
	 * Turns validation on during parsing, but only when the caller has not already set
	 * validateOnParse, so an explicit "false" is kept.
	 */
	public void marshal(com.melrolio.sdom2.InputSource is)
	throws UnsupportedOperationException,
	IOException,
	com.melrolio.sdom2.ParseException
	{
		if(is.getProperty("validateOnParse") == null)
			is.setProperty("validateOnParse","true");
		
		super.marshal(is);
	}

	/**
	 * Parses a whole document with a PROFRS root from a local path or from a system id.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String fileName)
	throws IOException,com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Document doc = null;
        com.melrolio.sdom2.Factory f = Factory.getFactory();
		InputSource is = null;
		String systemId = null;
		java.io.File file = new java.io.File(fileName);
		java.net.URL url = null;		
		
		
		// When the path names an existing file, it is turned into a file URL; otherwise the string
		// is used as a system id as given.
		if(file.exists())
		{
			try
			{
				url = file.toURL();
				systemId = url.toString();
			}
			catch(MalformedURLException mue)
			{
				// The URL error is rethrown as an IOException, so callers handle a single
				// exception type.
				throw new IOException
				("Unable to create URL from file: "+fileName);
			}
		}
		else
		{
			systemId = fileName;
		}
		
		is = f.createInputSource(systemId);
		// Validation is always requested here, whatever the input.
		is.setProperty("validateOnParse","true");
		
		doc = f.createDocument();
		// The root must be set before marshal, so that parsing fills a PROFRS element.
		doc.setRoot(
		(com.melrolio.psom.profrs.reference.PROFRS)f.createElement("PROFRS"));
		doc.marshal(is);
		
		return doc;
	}

	/**
	 * Takes a path or system id as the first argument and prints the parsed document as formatted
	 * UTF-8 XML on standard output.
	 */
	public static void main(String [] args)
	throws IOException,com.melrolio.sdom2.ParseException
	{
		com.melrolio.sdom2.Document doc =
		marshalInstance(args[0]);
		
		OutputStreamFormattedXMLWriter dw =
		new OutputStreamFormattedXMLWriter (System.out,"UTF-8");
		
		dw.writeDocument(doc);		
		
		// Flushes so that the buffered output appears before the program exits.
		System.out.flush();
	}
	
}
