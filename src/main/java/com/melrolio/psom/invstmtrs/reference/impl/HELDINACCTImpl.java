/*
 * Holds one text value as a data element, stored as a String in the inherited data slot and
 * reported with the sub-account data type. The content model is built once at class load as a
 * single text particle, so the element carries text only. Validation goes to the shared
 * model-group validator, and line and column come from a location attribute. Cloning builds a
 * detached copy through the protected constructor and either copies or shares the attributes.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.HELDINACCT;
import com.melrolio.sdom2.QName;

/**
 * The implementation class for HELDINACCT.
 * 
 */

public class HELDINACCTImpl extends com.melrolio.sdom2.reference.DataElement implements HELDINACCT
{
	private static com.melrolio.sdom2.ModelGroup modelGroup=null;

	static
	{
		initModelGroup();
	}

	public com.melrolio.sdom2.DataType getDataType()
	{
		return com.melrolio.psom.invstmtrs.reference.impl.SUBACCOUNTS_DataType.getInstance();
	}

	private static void initModelGroup()
	{
		Factory.getFactory();
		Object o=null,o1=null,o2=null;
		new java.util.Stack();
		java.util.List list=new java.util.LinkedList();
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup=new com.melrolio.sdom2.reference.ModelGroup(list,(byte)0);
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	public String getValue()
	{
		// Returns null when no data has been set; data of another type fails this cast with
		// ClassCastException.
		return (String)this.getData();
	}

	public HELDINACCT setValue(String data)
	{
		this.setData(data);
		return this;
	}

	public void setFromString(String s)
	{
		try
		{
			// A null argument makes new String throw NullPointerException, which reaches the
			// caller as DataValidationException naming this element.
			this.setData(new String(s));
		}catch(Exception ex){throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);}
	}

	protected HELDINACCTImpl(QName qname,com.melrolio.sdom2.Element parent,com.melrolio.sdom2.reference.Factory factory)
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
		// -1 means no location attribute was recorded for this element, for example one built in
		// code rather than parsed.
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

	public HELDINACCT cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy has no parent, so it is detached from the tree this element sits in.
		HELDINACCTImpl ip=new HELDINACCTImpl(this.qName,null,this.factory);
		if(deep)
		{
			java.util.Iterator iter=this.getAttributeIterator();
			while(iter.hasNext())
			{
				ip.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true));
			}
		}else
		{
			// A shallow copy holds the same attribute map object as this element instead of its
			// own copy.
			ip.attribMap=this.attribMap;
		}
		// Strings are immutable, so string data is handed over by reference; any other data object
		// is replaced by a new String made from its toString text.
		if(deep && !(this.dataValue instanceof String))
		{
			if(this.dataValue!=null)
			{
				try
				{
					ip.setData(new String(this.dataValue.toString()));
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

	public HELDINACCT deepClone()
	{
		try
		{
			return cloneThis(true);
		}catch(CloneNotSupportedException ex){}
		// CloneNotSupportedException is swallowed here, so a failed copy shows up only as a null
		// result.
		return null;
	}

	public HELDINACCT shallowClone()
	{
		try
		{
			return cloneThis(false);
		}catch(CloneNotSupportedException ex){}
		return null;
	}
}
