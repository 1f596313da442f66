/*
 * Holds one income-type code as a string-valued data element whose content may only be text, with
 * values checked against the INCOMETYPES enumeration returned by getDataType. A single model group
 * of one text particle is built once at class load, and ModelGroupValidator checks each instance
 * against it, optionally recursing and optionally reporting to an error handler. Every clone
 * method routes through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INCOMETYPE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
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

public class INCOMETYPEImpl extends DataElement implements INCOMETYPE 
{
	/**
	 * Every instance shares the INCOMETYPES singleton, so an accepted value is one of its five
	 * codes and at most ten characters long.
	 */
	public DataType getDataType() { return INCOMETYPES_DataType.getInstance(); }
	
	private static ModelGroup modelGroup = null ;
	/**
	 * Runs once when the class loads, so modelGroup is set before any instance calls
	 * getModelGroup.
	 */
	static
	{
		initModelGroup();
	}
	
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		
		QName qName = null;
		Element element = null;
		Attribute attribute = null;
		
		Stack automanStack = new Stack();
		List modelGroupParticles = new LinkedList();

		// A lone text particle lets the element carry character data but no child elements.
		modelGroupParticles.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
		
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup( modelGroupParticles, (byte) 0 );
	}

	public ModelGroup getModelGroup() { return modelGroup; }

	
	public String getValue()
	{
		return (String) this.getData();
	}
	
	public INCOMETYPE setValue(String value)
	{
		this.setData(value);
		return this;
	}

	/**
	 * The String copy throws on null, so a null input comes out as a DataValidationException
	 * naming this node rather than a bare NullPointerException.
	 */
	public void setFromString(java.lang.String valueString) {
		try { 
			this.setData(new String (valueString)); 
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this); 
		}
	}

	
	protected INCOMETYPEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}
	
	public void validate() throws ValidationException
	{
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
		// Returns -1 when the location attribute is absent or is not a LocationAttribute.
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute))
			return ((LocationAttribute) locationAttribute).getLineNumber();
		
		return -1;
	}
	
	public int getColumnNumber()
	{
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute))
			return ((LocationAttribute) locationAttribute).getColumnNumber();
		
		return -1;
	}

	/**
	 * The copy has no parent and reuses this node's name and factory. A deep copy clones each
	 * attribute, while a shallow copy shares this node's attribute map object.
	 */
	public INCOMETYPE cloneThis(boolean deep) throws CloneNotSupportedException
	{
		INCOMETYPEImpl newNode = new INCOMETYPEImpl(qName, null, factory);
		
		if (deep)
		{
			for (Iterator attributeIter = getAttributeIterator(); attributeIter.hasNext(); )
			{
				Attribute nextAttribute = (Attribute) ((Attribute) attributeIter.next()).cloneNode(true);
				
				newNode.setAttribute(nextAttribute);
			}
		}
		else
			newNode.attribMap = this.attribMap;
			 
		// String data, and all data on a shallow copy, is passed by reference. Other non-null data
		// is rebuilt from its toString text, so it becomes a String. Null data leaves the copy's
		// data unset.
		if (deep && !(this.dataValue instanceof String))
		{
			if (this.dataValue == null)
				;
			else
			{
				String stringValue = null;
			
				try {
					stringValue = new String(this.dataValue.toString());
				} catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
			
				newNode.setData(stringValue);
			}
		}
		else
			newNode.setData(this.dataValue);
		
		return newNode;
	}
	
	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return this.cloneThis(deep);
	}
	
	/**
	 * A CloneNotSupportedException is caught and turned into a null return.
	 */
	public INCOMETYPE deepClone() { try { return this.cloneThis(true); } catch (CloneNotSupportedException e) { return null; } }

	public INCOMETYPE shallowClone() { try { return this.cloneThis(false); } catch (CloneNotSupportedException e) { return null; } }

}
