/*
 * Represents a composite element whose children follow a fixed sequence: a required start and end
 * date-time, then optional contributions, withdrawals and earnings. The static initializer builds
 * that sequence once as the shared content model. The constructor pre-creates one element group
 * per child name in the same order, and the accessors address those groups by name. Date children
 * are read and written as DateTimeType values or fetched as element objects, while the other three
 * are attached as whole element groups. Parsing through marshal or marshalInstance turns
 * validation on unless the caller already set it, and main prints a parsed source back as
 * formatted XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CONTRIBUTIONS;
import com.melrolio.psom.invstmtrs.reference.DTEND;
import com.melrolio.psom.invstmtrs.reference.DTSTART;
import com.melrolio.psom.invstmtrs.reference.EARNINGS;
import com.melrolio.psom.invstmtrs.reference.INCEPTTODATE;
import com.melrolio.psom.invstmtrs.reference.WITHDRAWALS;
import com.melrolio.sdom2.QName;

/**
 * The implementation class for INCEPTTODATE.
 * 
 */


public class INCEPTTODATEImpl extends com.melrolio.sdom2.reference.CompositeElement implements INCEPTTODATE
{
	/**
	 * Shared by all instances; filled in once by the static initializer and returned unchanged by
	 * getModelGroup.
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup=null;

	static
	{
		initModelGroup();
	}

	private static void initModelGroup()
	{
		Factory factory=Factory.getFactory();
		QName qname=null;
		Object o=null,o1=null,o2=null;
		java.util.Stack stack=new java.util.Stack();
		if(o2!=null){stack.push(o2);}
		java.util.List list;
		com.melrolio.sdom2.reference.ModelGroup group;
		// sequence of the child elements
		{
			list=new java.util.LinkedList();
			qname=factory.getGlobalElementQName("DTSTART");
			// Each particle names a child and its minimum and maximum count: DTSTART and DTEND
			// must appear exactly once (1,1).
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,1,1));
			qname=factory.getGlobalElementQName("DTEND");
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,1,1));
			qname=factory.getGlobalElementQName("CONTRIBUTIONS");
			// CONTRIBUTIONS, WITHDRAWALS and EARNINGS may be absent or appear once (0,1).
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,0,1));
			qname=factory.getGlobalElementQName("WITHDRAWALS");
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,0,1));
			qname=factory.getGlobalElementQName("EARNINGS");
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qname,null,0,1));
			// Particles are added in document order, so validation expects DTSTART, then DTEND,
			// then the optional children in the order listed.
			group=new com.melrolio.sdom2.reference.ModelGroup(list,(byte)0);
		}
		// o2 is null here, so nothing was pushed and the stack is empty; mg stays null and the
		// sequence group itself becomes the model group.
		java.util.List mg=null;
		if(!stack.empty())
		mg=(java.util.List)stack.pop();
		else mg=null;
		if(mg!=null)
		mg.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,null,group,1,1));
		modelGroup=group;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	public void marshal(com.melrolio.sdom2.InputSource in) throws UnsupportedOperationException,java.io.IOException,com.melrolio.sdom2.ParseException
	{
		// add property if it has not been set
		if(in.getProperty("validateOnParse")==null) in.setProperty("validateOnParse","true");
		super.marshal(in);
	}

/**
         * Get the CONTRIBUTIONS element or element group
         * @return CONTRIBUTIONS, or null if there is none
         */
	public CONTRIBUTIONS getCONTRIBUTIONS()
	{
		// A direct child element is tried first; failing that, an element group of the same name
		// is returned only if it implements CONTRIBUTIONS, otherwise null.
		CONTRIBUTIONS result=(CONTRIBUTIONS)getElement("CONTRIBUTIONS");
		if(result != null)
		{
			return result;
		}else
		{
			com.melrolio.sdom2.ElementGroup erg=this.getElementGroup("CONTRIBUTIONS");
			if(erg!=null && erg instanceof CONTRIBUTIONS)
			return(CONTRIBUTIONS)this.getElementGroup("CONTRIBUTIONS");
			else return null;
		}
	}

/**
         * Get the WITHDRAWALS element or element group
         * @return WITHDRAWALS, or null if there is none
         */
	public WITHDRAWALS getWITHDRAWALS()
	{
		// Same two-step lookup as for CONTRIBUTIONS: child element first, then a group of that
		// name if it implements WITHDRAWALS.
		WITHDRAWALS result=(WITHDRAWALS)getElement("WITHDRAWALS");
		if(result != null)
		{
			return result;
		}else
		{
			com.melrolio.sdom2.ElementGroup erg=this.getElementGroup("WITHDRAWALS");
			if(erg!=null && erg instanceof WITHDRAWALS)
			return(WITHDRAWALS)this.getElementGroup("WITHDRAWALS");
			else return null;
		}
	}

/**
         * Get the EARNINGS element or element group
         * @return EARNINGS, or null if there is none
         */
	public EARNINGS getEARNINGS()
	{
		// Same two-step lookup again, falling back to a group named EARNINGS only if it implements
		// EARNINGS.
		EARNINGS result=(EARNINGS)getElement("EARNINGS");
		if(result != null)
		{
			return result;
		}else
		{
			com.melrolio.sdom2.ElementGroup erg=this.getElementGroup("EARNINGS");
			if(erg!=null && erg instanceof EARNINGS)
			return(EARNINGS)this.getElementGroup("EARNINGS");
			else return null;
		}
	}

/**
         * Set CONTRIBUTIONS
         * @param data CONTRIBUTIONS to put in this element
         * @return this object
         */
	public INCEPTTODATE setCONTRIBUTIONS(CONTRIBUTIONS data)
	{
		this.setElementGroup(data);
		return this;
	}

/**
         * Set WITHDRAWALS
         * @param data WITHDRAWALS to put in this element
         * @return this object
         */
	public INCEPTTODATE setWITHDRAWALS(WITHDRAWALS data)
	{
		this.setElementGroup(data);
		return this;
	}

/**
         * Set EARNINGS
         * @param data EARNINGS to put in this element
         * @return this object
         */
	public INCEPTTODATE setEARNINGS(EARNINGS data)
	{
		this.setElementGroup(data);
		return this;
	}

	public CONTRIBUTIONS createCONTRIBUTIONS()
	{
		CONTRIBUTIONS data=null;
		// The new child is attached through the setter before it is returned, so the caller fills
		// in a child that is already part of this element.
		data=(CONTRIBUTIONS)factory.createElement("CONTRIBUTIONS");
		setCONTRIBUTIONS(data);
		return data;
	}

	public WITHDRAWALS createWITHDRAWALS()
	{
		WITHDRAWALS data=null;
		data=(WITHDRAWALS)factory.createElement("WITHDRAWALS");
		setWITHDRAWALS(data);
		return data;
	}

	public EARNINGS createEARNINGS()
	{
		EARNINGS data=null;
		data=(EARNINGS)factory.createElement("EARNINGS");
		setEARNINGS(data);
		return data;
	}

	public DateTimeType getDTSTART()
	{
		Object result=null;
		Object obj=null;
		Object o=null;
		// An attribute named DTSTART is checked before any child element; a child that is not a
		// Data node is ignored, and with neither the method returns null.
		obj=this.getAttribute("DTSTART");
		if(obj==null)
		{
			obj=this.getElement("DTSTART");
			if(obj!=null && obj instanceof com.melrolio.sdom2.Data)
			{
				obj=(com.melrolio.sdom2.Data)obj;
			}else
			{
				obj=null;
			}
		}
		if(obj!=null)
		{
			// The stored data is cast to DateTimeType, so data of any other type raises
			// ClassCastException.
			result=((com.melrolio.sdom2.Data)obj).getData();
		}
		return (DateTimeType)result;
	}

	public DateTimeType getDTEND()
	{
		Object result=null;
		Object obj=null;
		Object o=null;
		// Same lookup order as getDTSTART: a DTEND attribute first, then a DTEND child only if it
		// is a Data node.
		obj=this.getAttribute("DTEND");
		if(obj==null)
		{
			obj=this.getElement("DTEND");
			if(obj!=null && obj instanceof com.melrolio.sdom2.Data)
			{
				obj=(com.melrolio.sdom2.Data)obj;
			}else
			{
				obj=null;
			}
		}
		if(obj!=null)
		{
			result=((com.melrolio.sdom2.Data)obj).getData();
		}
		return (DateTimeType)result;
	}

	public DTSTART getDTSTARTElement()
	{
		// Returns the child element itself, or null when it is absent; unlike getDTSTART,
		// attributes are not consulted.
		return (DTSTART)this.getElement("DTSTART");
	}

	public DTEND getDTENDElement()
	{
		return (DTEND)this.getElement("DTEND");
	}

	public INCEPTTODATE setDTSTART(DateTimeType val)
	{
		// An existing DataElement child is reused, so repeated calls overwrite its value instead
		// of adding more DTSTART elements; a new child is added only when none is found.
		com.melrolio.sdom2.Element ielem=this.getElement("DTSTART");
		com.melrolio.sdom2.DataElement dataElem=null;
		if(ielem instanceof com.melrolio.sdom2.DataElement)
		{
			dataElem=(com.melrolio.sdom2.DataElement)ielem;
		}
		if(dataElem==null)
		{
			dataElem=(com.melrolio.sdom2.DataElement)this.addElement("DTSTART");
		}
		dataElem.setData(val);
		return this;
	}

	public INCEPTTODATE setDTEND(DateTimeType val)
	{
		// Same reuse-or-add rule as setDTSTART, applied to the DTEND child.
		com.melrolio.sdom2.Element ielem=this.getElement("DTEND");
		com.melrolio.sdom2.DataElement dataElem=null;
		if(ielem instanceof com.melrolio.sdom2.DataElement)
		{
			dataElem=(com.melrolio.sdom2.DataElement)ielem;
		}
		if(dataElem==null)
		{
			dataElem=(com.melrolio.sdom2.DataElement)this.addElement("DTEND");
		}
		dataElem.setData(val);
		return this;
	}

	protected INCEPTTODATEImpl(QName qname, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		// Children are held as an ordered set of named groups, which matches the fixed sequence of
		// the content model.
		super(qname,parent,factory,com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		// One group is appended per child name in schema order, each in the factory's target
		// namespace with OCCURRENCE_SEQUENCE; the getters and setters above find their children
		// through these names.
		this.append(factory.createElementGroup("DTSTART",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("DTEND",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("CONTRIBUTIONS",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("WITHDRAWALS",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("EARNINGS",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		Object o=null,o1=null;
	}

	public com.melrolio.xpath.NodeSet selectNodes(String query) throws java.text.ParseException
	{
		// The query is evaluated with this element as its context node, using the XPath evaluator
		// held by the factory.
		return com.melrolio.psom.invstmtrs.reference.impl.Factory.getXPathEvaluator().selectNodes(this,query);
	}

	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,false);
	}

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,true);
	}

	public void validate(com.melrolio.sdom2.ErrorHandler handler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,handler,false);
	}

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,handler,true);
	}

	public int getLineNumber()
	{
		Object o=this.getAttribute("location",this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(o != null && o instanceof com.melrolio.sdom2.reference.LocationAttribute)
		{
			return ((com.melrolio.sdom2.reference.LocationAttribute)o).getLineNumber();
		}
		return -1;
	}
	public int getColumnNumber()
	{
		Object o=this.getAttribute("location",this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(o!=null && o instanceof com.melrolio.sdom2.reference.LocationAttribute)
		{
			return ((com.melrolio.sdom2.reference.LocationAttribute)o).getColumnNumber();
		}
		return -1;
	}

	private INCEPTTODATE cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy has no parent, and its constructor has already appended its own five named
		// groups before the content is copied in.
		INCEPTTODATEImpl ip=new INCEPTTODATEImpl(qName,null,factory);
		if(deep)
		{
			java.util.Iterator iter=this.getAttributeIterator();
			while(iter.hasNext())
			{
				ip.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true));
			}
			if(this.group!=null)
			{
				// A deep copy clones the child group tree as well as each attribute. A shallow
				// copy below shares both the attribute map and the group object with this element.
				ip.group=(com.melrolio.sdom2.reference.SAX2Aware)this.group.cloneNode(true);
			}
		}else
		{
			ip.attribMap=this.attribMap;
			ip.group=this.group;
		}
		return ip;
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return (com.melrolio.sdom2.Node)cloneThis(deep);
	}

	public INCEPTTODATE deepClone()
	{
		try
		{
			return cloneThis(true);
		}catch(CloneNotSupportedException ex){}
		// A clone failure is swallowed, so null is the only sign that copying failed.
		return null;
	}

	public INCEPTTODATE shallowClone()
	{
		try
		{
			return cloneThis(false);
		}catch(CloneNotSupportedException ex){}
		return null;
	}

	public static com.melrolio.sdom2.Document marshalInstance(String src) throws java.io.IOException,com.melrolio.sdom2.ParseException
	{
		Factory factory=Factory.getFactory();
		// A path naming an existing file is turned into a file URL string; any other text, such as
		// a URL, is passed to the input source unchanged.
		if(new java.io.File(src).exists())
		{
			try
			{
				src=new java.io.File(src).toURL().toString();
			}catch(java.net.MalformedURLException ex){throw new java.io.IOException("Unable to create URL from file: "+src);}
		}
		com.melrolio.sdom2.InputSource in=factory.createInputSource(src);
		// Set unconditionally, so instances read this way are always parsed with validation on.
		in.setProperty("validateOnParse","true");
		com.melrolio.sdom2.Document doc=factory.createDocument();
		// An empty INCEPTTODATE root is installed first; marshal then reads the source into this
		// document.
		doc.setRoot((INCEPTTODATE)factory.createElement("INCEPTTODATE"));
		doc.marshal(in);
		return doc;
	}

	public static void main(String[] args) throws java.io.IOException,com.melrolio.sdom2.ParseException
	{
		// The first argument is the file path or URL to read; running with no arguments makes
		// args[0] throw ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc=INCEPTTODATEImpl.marshalInstance(args[0]);
		// The parsed document is written back to standard output as formatted XML encoded in
		// UTF-8.
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter out=new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out,"UTF-8");
		out.writeDocument(doc);
		System.out.flush();
	}
}
