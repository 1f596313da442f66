package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.BILLPUB;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Element whose content is plain text held as a String. All instances share one model group.
 */
public class BILLPUBImpl extends DataElement implements BILLPUB
{
	private static ModelGroup modelGroup = null;

	/**
	 * The model group is built once, when the class is loaded, before any instance can ask for it.
	 */
	static
	{
		initModelGroup();
	}

	private static void initModelGroup()
	{
		// Calling getFactory forces the Factory class to be initialized first. The returned
		// instance is not kept.
		com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();
		Stack stack = new Stack();
		//  Create model group for top level (BILLPUB) element
		List includedParticles = new LinkedList();
		// The only content allowed is text, so this element has no child elements.
		includedParticles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
		                                                           includedParticles,
		                                                           (byte) 0);

	}


	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * DataElement value getter
	 */
	public java.lang.String getValue()
	{
		// The cast assumes the stored data is a String. Null is returned as is.
		return (java.lang.String) getData();
	}

	/**
	 * DataElement value setter
	 */
	public BILLPUB setValue(java.lang.String value)
	{
		// The value, null included, goes straight to setData. The element is returned so calls can
		// be chained.
		setData(value);
		return this;
	}

	/**
	 * Sets the value of this DataElement
	 * from the specified string.
	 */
	public void setFromString(String value)
	{
		try{
			// A null value fails in the String constructor. That failure, or any failure in
			// setData, reaches the caller as a DataValidationException naming this element.
			setData(new String(value));
		}catch(Exception e){throw new DataValidationException(e.toString(),this);}
	}

	/**
	 * Constructor.
	 */
	protected BILLPUBImpl (QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qname,parent,factory);
	}
	/**
	 * Validates this Node.  The validation occurs non-recursively in that no child
	 * nodes are validated.  The validation consists of validation checks performed
	 * against the Node and any data value contained in the Node.  Validation failures
	 * result exceptions being thrown.
	 *
	 * @exception com.melrolio.sdom2.ValidationException
	 */
	public void validate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Recursively validates this Node and all descendant Nodes.  The validation occurs
	 * recursively in that descendant nodes are validated.  The validation consists of validation
	 * checks performed against the Node and any data value contained in the Node.  Validation
	 * failures result exceptions being thrown.
	 *
	 * @exception com.melrolio.sdom2.ValidationException
	 */
	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Validates this Node and generates errors through an
	 * ErrorHandler.
	 */
	public void validate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	/**
	 * Validates this Node and any descendant Nodes and
	 * generates errors through an ErrorHandler.
	 */
	public void recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Returns the line number at which this Element starts within
	 * its document.  If the information is unknown, then the line
	 * number is -1.
	 */
	public int getLineNumber()
	{
		Attribute attr =
		    getAttribute("location",
		                 factory.createNamespace("",
		                                         "http://www.melrolio.com/2002/SDOM2"));
		// An attribute of that name that is not a LocationAttribute also gives -1.
		if (attr != null && attr instanceof LocationAttribute)
		    return ((LocationAttribute) attr).getLineNumber();
		return -1;
	}

	/**
	 * Returns the column number at which this Element starts within
	 * its document.  If the information is unknown, then the column
	 * number is -1.
	 */
	public int getColumnNumber()
	{
		Attribute attr =
		    getAttribute("location",
		                 factory.createNamespace("",
		                                         "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute)
		    return ((LocationAttribute) attr).getColumnNumber();
		return -1;
	}

	public BILLPUB cloneThis(boolean deep) throws CloneNotSupportedException
	{
		BILLPUBImpl impl;
		// The clone starts detached with no parent, whatever this element's parent is.
		impl = new BILLPUBImpl(qName,null,factory);
		if (deep)
		{
			Attribute a;
			for (Iterator i = getAttributeIterator(); i.hasNext(); )
			{
				a = (Attribute) ((Attribute) i.next()).cloneNode(true);
				impl.setAttribute(a);
			}
		}
		else
		{
			// A shallow clone shares the same attribute map, so adding or removing an attribute on
			// either element shows on both.
			impl.attribMap = this.attribMap;
		}
		// On a deep clone, non-String data is copied through toString into a new String. Null data
		// on a deep clone leaves the clone's data unset.
		if (deep && !(dataValue instanceof java.lang.String))
		{
			if (dataValue != null){
				try
				{
					// A failure here is reported against this element, not the clone.
					impl.setData(new String(dataValue.toString()));
				}catch(Exception ex){throw new DataValidationException(ex.toString(), this);}
			}
		}
		else {
			// String data is shared directly because Strings are immutable. A shallow clone also
			// shares any non-String data object.
			impl.setData(dataValue);
		}
		return (BILLPUB) impl;
	}

	/**
	 * Clones this Element.
	 *
	 * @param deep       if true, the attributes are cloned as well.
	 *                   Otherwise, the clone shares this Element's attributes.
	 * @return the cloned Node.
	 */
	public Node cloneNode(boolean deep)
	    throws java.lang.CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	 * Clones this Element together with clones of its attributes.
	 *
	 * @return the cloned Node, or null if cloning is not supported.
	 */
	public BILLPUB deepClone()
	{
		try
		{
			// A CloneNotSupportedException, such as one from an attribute's cloneNode, becomes a
			// null result, so callers must check for null.
			return cloneThis(true);
		}
		catch (java.lang.CloneNotSupportedException e)
		{
			return null;
		}
	}

	/**
	 * Clones this Element, sharing its attributes with the clone.
	 *
	 * @return the cloned Node, or null if cloning is not supported.
	 */
	public BILLPUB shallowClone()
	{
		try
		{
			// Any CloneNotSupportedException becomes a null result, so callers must check for
			// null.
			return cloneThis(false);
		}
		catch (java.lang.CloneNotSupportedException e)
		{
			return null;
		}
	}
}
