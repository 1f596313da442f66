package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO;

import java.util.LinkedList;
import java.util.List;

/**
 * Simple element holding one text value; its content model is a single text particle, and getValue
 * expects its data to be a String.
 */
public class EMPLOYERCONTACTINFOImpl extends com.melrolio.sdom2.reference.DataElement
	implements EMPLOYERCONTACTINFO
{
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	static { initModelGroup(); }

	/**
	Initializes the modelGroup static member.
	*/
	private static void initModelGroup()
	{
		Factory.getFactory();
		List particles = new LinkedList();
		particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		// Shared static group, built once when the class loads.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
	}
	public com.melrolio.sdom2.ModelGroup getModelGroup() { return modelGroup; }

	public java.lang.String getValue()
	{
		// Null when no data is set; data of another type, for example one stored through setData
		// directly, throws ClassCastException here.
		return (java.lang.String) getData();
	}
	
	
	public com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO setValue(java.lang.String newval)
	{
		// Returns this so calls can be chained.
		setData(newval);
		return this;
	}
	

	public void setFromString(String value)
	{
			// Any failure from setData is rethrown as DataValidationException tied to this
			// element. A null value fails in the String constructor and is reported the same way.
			try
			{
				this.setData(new java.lang.String(value));
			}
			catch (Exception e)
			{
				throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
			}
	}
	

	/**
	Constructor for this class.
	@param qName the qualified name for this element
	@param parent if this is a leaf of another complex element, this is the parent.  Else should be null.
	@param factory the Factory object to be used for this element.
	*/
	protected EMPLOYERCONTACTINFOImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);

	}

	/**
	Validates this element against the constraints specified
	in the XML schema for document type EMPLOYERCONTACTINFO.
	@throws ValidationException if any validation
	errors are detected.
	*/
	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	Recursively validates this element and its descendants against the constraints
	specified in the XML schema for document type EMPLOYERCONTACTINFO.
	@throws ValidationException if any validation
	errors are detected.
	*/
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	Validates this element against the constraints specified
	in the XML schema for document type EMPLOYERCONTACTINFO,
    calling the specified ErrorHandler as errors are detected.
	@param eh the ErrorHandler instance.
	*/
	public void validate( com.melrolio.sdom2.ErrorHandler eh)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
	}

	/**
	Recursively validates this element and its descendants against the constraints
	specified in the XML schema for document type EMPLOYERCONTACTINFO.
    calling the specified ErrorHandler as errors are detected.
	@param eh the ErrorHandler instance.
	*/
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler eh)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
	}

	/**
	Returns the line number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	@return the line number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	*/
	public int getLineNumber()
	{
		com.melrolio.sdom2.Attribute a =
		getAttribute(
			"location",
			factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
		{
			com.melrolio.sdom2.reference.LocationAttribute la =
				(com.melrolio.sdom2.reference.LocationAttribute)a;
			return la.getLineNumber();
		}
		else
		{
			return -1;
		}
	}


	/**
	Returns the column number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	@return the column number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	*/
	public int getColumnNumber()
	{
		com.melrolio.sdom2.Attribute a =
		getAttribute(
			"location",
			factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
		{
			com.melrolio.sdom2.reference.LocationAttribute la =
				(com.melrolio.sdom2.reference.LocationAttribute)a;
			return la.getColumnNumber();
		}
		else
		{
			return -1;
		}
	}


	/**
	Creates a deep or shallow clone of this element, per the SDOM specification.
	@param deep true indicates that a deep clone is required.
	@return a deep or shallow clone of this element, per the SDOM specification.
	@throws java.lang.CloneNotSupportedException if one or more constraints
	prevent the clone from being created.
	*/
	public com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO cloneThis(boolean deep)
	throws java.lang.CloneNotSupportedException
	{
		// Built without a superLeaf, so the clone has no parent.
		EMPLOYERCONTACTINFOImpl el = new EMPLOYERCONTACTINFOImpl(qName, null, factory);

		if (! deep)
		{
			// The attribute map is shared, so attribute changes show in both elements.
			el.attribMap = attribMap;
		}
		else
		{
			// append the cloned attributes
			java.util.Iterator iter = getAttributeIterator();
			while (iter.hasNext())
			{
				el.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true));
			}

		}
		// Deep copies of non-String data go through toString, so the clone holds a String; null
		// data leaves the clone's data unset. Shallow clones, and deep clones of String data,
		// share the reference. Strings are immutable, so a shared String cannot change under
		// either element.
		if (deep && ! (dataValue instanceof java.lang.String))
		{
			// non-String values are copied through their string form
			if (dataValue != null)
			{
				try
				{
					el.setData(new java.lang.String(dataValue.toString()));
				}
				catch (Exception e)
				{
					throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
				}
			}
		}
		else
		{
			// share the value reference
			el.setData(dataValue);
		}
		
		return el;
	}

	/**
	Creates a deep or shallow clone of this element, per the SDOM specification.
	@param deep true indicates that a deep clone is required.
	@return a deep or shallow clone of this element, per the SDOM specification.
	@throws java.lang.CloneNotSupportedException if one or more constraints
	prevent the clone from being created.
	*/
	public com.melrolio.sdom2.Node cloneNode(boolean deep)
	throws java.lang.CloneNotSupportedException
	{
		return cloneThis(deep);
	}
	
	/**
	Creates a deep clone of this element.
	@return a deep clone of this element.
	If the clone cannot be created, return null.
	*/
	public com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO deepClone()
	{
		com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO el = null;
		try
		{
			// Returns null when cloning fails, because the exception is swallowed.
			el = cloneThis(true);
		}
		catch (java.lang.CloneNotSupportedException cnse)
		{
			// ignore
		}
		return el;
	}
	
	/**
	Creates a shallow clone of this element.
	@return a shallow clone of this element. If the clone cannot be created, return null.
	*/
	public com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO shallowClone()
	{
		com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO el = null;
		try
		{
			// Same null-on-failure rule as deepClone.
			el = cloneThis(false);
		}
		catch (java.lang.CloneNotSupportedException cnse)
		{
			// ignore
		}
		return el;
	}


}
