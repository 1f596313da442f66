/*
 * Holds an initial loan balance as a double-valued data element typed by the shared AMOUNTTYPE
 * data type, with content limited to text by a one-particle model group built once at class load.
 * Values are boxed as Double on the way in and unboxed on the way out, and setFromString parses
 * text into that same Double form. cloneThis, which every clone method calls, copies attributes
 * and data. ModelGroupValidator does all validation, optionally recursive and optionally reporting
 * to an error handler.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INITIALLOANBAL;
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

public class INITIALLOANBALImpl extends DataElement implements INITIALLOANBAL 
{
	public DataType getDataType() { return AMOUNTTYPE_DataType.getInstance(); }
	
	private static ModelGroup modelGroup = null ;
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

		modelGroupParticles.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
		
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup( modelGroupParticles, (byte) 0 );
	}

	public ModelGroup getModelGroup() { return modelGroup; }

	
	public double getValue()
	{
		// With no data set the result is NaN, not zero, so an absent balance has to be detected
		// with Double.isNaN.
		Object wrapperObject = this.getData();
		
		if (wrapperObject == null)
			return Double.NaN;
		else
			return ((Double)wrapperObject).doubleValue();
	}
	
	public INITIALLOANBAL setValue(double value)
	{
		this.setData(new Double(value));
		return this;
	}

	public void setFromString(java.lang.String valueString) {
		try { 
			// Parses with Double's string constructor, so "1250.50" stores 1250.5, while null or
			// "abc" fails and is rethrown as a DataValidationException tied to this node.
			this.setData(new Double (valueString));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this); 
		}
	}

	
	protected INITIALLOANBALImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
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
		// -1 means there is no usable location: either the attribute is absent or it is not a
		// LocationAttribute.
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

	public INITIALLOANBAL cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy is detached, with a null parent, and reuses this node's name and factory.
		INITIALLOANBALImpl newNode = new INITIALLOANBALImpl(qName, null, factory);
		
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
			 
		// Deep copies rebuild non-String data through its text, so a Double 2500.0 becomes
		// "2500.0" and parses back to a new Double 2500.0. String data, and every shallow copy,
		// take the value by reference, and null data leaves the copy's data unset.
		if (deep && !(this.dataValue instanceof String))
		{
			if (this.dataValue == null)
				;
			else
			{
				Double doubleValue = null;
			
				try {
					doubleValue = new Double(this.dataValue.toString());
				} catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
			
				newNode.setData(doubleValue);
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
	 * Returns null instead of throwing if cloning is refused.
	 */
	public INITIALLOANBAL deepClone() { try { return this.cloneThis(true); } catch (CloneNotSupportedException e) { return null; } }

	public INITIALLOANBAL shallowClone() { try { return this.cloneThis(false); } catch (CloneNotSupportedException e) { return null; } }

}
