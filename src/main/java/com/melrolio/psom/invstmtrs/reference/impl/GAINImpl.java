/*
 * Holds one numeric amount as a data element: the value lives as a Double in the inherited data
 * slot, is read back as a primitive double, and is set either directly or by parsing text. The
 * static initializer builds the content model once, as a single text particle, so the element has
 * text content and no children. Validation goes to the shared model-group validator. Line and
 * column come from a location attribute. Cloning builds a detached copy through the protected
 * constructor.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.GAIN;
import com.melrolio.sdom2.QName;

/**
 * The implementation class for GAIN.
 * 
 */

public class GAINImpl extends com.melrolio.sdom2.reference.DataElement implements GAIN
{
	private static com.melrolio.sdom2.ModelGroup modelGroup=null;

	static
	{
		initModelGroup();
	}

	public com.melrolio.sdom2.DataType getDataType()
	{
		return com.melrolio.psom.invstmtrs.reference.impl.AMOUNTTYPE_DataType.getInstance();
	}

	private static void initModelGroup()
	{
		Factory.getFactory();
		Object o=null,o1=null,o2=null;
		new java.util.Stack();
		java.util.List list=new java.util.LinkedList();
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		// The model holds only one text particle, so validation expects character content and no
		// child elements.
		modelGroup=new com.melrolio.sdom2.reference.ModelGroup(list,(byte)0);
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	public double getValue()
	{
		Object o=this.getData();
		// With no data, NaN is returned instead of null because the return type is primitive; data
		// that is not a Double fails the cast with ClassCastException.
		if(o==null)
			return Double.NaN;
		return ((Double)o).doubleValue();
	}

	public GAIN setValue(double data)
	{
		this.setData(new Double(data));
		return this;
	}

	public void setFromString(String s)
	{
		try
		{
			// Parsing follows Double's string rules, so "12.50" gives 12.5. Text such as "abc", or
			// a null argument, throws, and the exception is rewrapped as DataValidationException
			// naming this element.
			this.setData(new Double(s));
		}catch(Exception ex){throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);}
	}

	protected GAINImpl(QName qname,com.melrolio.sdom2.Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		super(qname,parent,factory);
		Object o=null,o1=null;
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

	public GAIN cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy gets no parent, so it starts outside this element's tree.
		GAINImpl ip=new GAINImpl(this.qName,null,this.factory);
		if(deep)
		{
			java.util.Iterator iter=this.getAttributeIterator();
			while(iter.hasNext())
			{
				ip.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true));
			}
		}else
		{
			// A shallow copy holds the very same attribute map object rather than a copy of it.
			ip.attribMap=this.attribMap;
		}
		if(deep && !(this.dataValue instanceof String))
		{
			if(this.dataValue!=null)
			{
				try
				{
					// Non-string data is rebuilt from its text form; for example 12.5 becomes
					// "12.5" and parses back to a new Double 12.5. String data, and every shallow
					// copy, take the same reference.
					ip.setData(new Double(this.dataValue.toString()));
				}catch(Exception ex){throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);}
			}
		}else
		{
			ip.setData(this.dataValue);
		}
		return ip;
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public GAIN deepClone()
	{
		try
		{
			return cloneThis(true);
		}catch(CloneNotSupportedException ex){}
		return null;
	}

	public GAIN shallowClone()
	{
		try
		{
			return cloneThis(false);
		}catch(CloneNotSupportedException ex){}
		return null;
	}
}
