/*
 * Models an element whose content is one boolean value, held as a BooleanType through the
 * inherited getData and setData. A static content model with a single text particle is built once
 * when the class loads and is returned by getModelGroup. Validation hands this element to
 * ModelGroupValidator, line and column come from a location attribute, and all cloning paths run
 * through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.REINVCG;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implementation class for REINVCG
 *
 */
public class REINVCGImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.REINVCG
{
	/**
	 * Reports the shared BOOLEAN_DataType instance, matching the BooleanType values that setValue
	 * and setFromString store.
	 */
	public DataType getDataType()
	{
		return BOOLEAN_DataType.getInstance();
        }



	/**
	 * Shared by every instance; the static block below assigns it before any instance can be
	 * created.
	 */
	private static ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	/**
	 * The content model holds exactly one text particle, so the element carries character data and
	 * no child elements.
	 */
	private static void initModelGroup()
	{
		//initialize the model group here!
		Factory factory = Factory.getFactory();

                com.melrolio.sdom2.reference.ModelGroup.Particle particle;

                com.melrolio.sdom2.reference.ModelGroup mg = null;
                com.melrolio.sdom2.reference.ModelGroup curModelGroup = null;
                com.melrolio.sdom2.reference.ModelGroup.Particle curParticle = null;


                Stack<com.melrolio.sdom2.reference.ModelGroup> mgStack = new Stack<com.melrolio.sdom2.reference.ModelGroup>();
                List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();


                //text particle
                particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
                particleList.add(particle);

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}












	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}





	public BooleanType getValue ()
	{
		// The cast throws ClassCastException if the stored data is not a BooleanType.
		return (BooleanType)getData();
	}

	public REINVCG setValue (BooleanType value)
	{
		setData(value);
		// Returning this lets setter calls be chained.
		return this;
	}


	public void setFromString (String value)
	{
		try{
			// Any exception from the BooleanType constructor, for example on text it cannot parse,
			// is rethrown as DataValidationException tied to this element.
			setData(new BooleanType(value));
		}catch(Exception e)
		{
			throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
		}
	}

	protected REINVCGImpl (com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);

                LinkedList<com.melrolio.sdom2.Node> children = null;

                Map<QName, com.melrolio.sdom2.Node> children2 = null;
	}


	public void validate()throws com.melrolio.sdom2.ValidationException
	{
		// Passes no error handler, so problems surface through the declared ValidationException;
		// the final flag is true only in the recursive variants.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}
	public void recursivelyValidate()throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}
	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
	}
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	public int getLineNumber()
	{
		// Looks up the location attribute in the SDOM2 namespace; -1 means the attribute is absent
		// or is not a LocationAttribute.
		com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(attr!=null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		return -1;
	}
	public int getColumnNumber()
	{
		com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(attr!=null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		return -1;
	}

	public REINVCG cloneThis(boolean deep) throws CloneNotSupportedException
	{
                Attribute att = null;

                // The copy keeps the qualified name and factory but has no parent, so it starts
                // detached from any tree.
                REINVCGImpl ele = new REINVCGImpl(qName, null, factory);
                // clone attributes
                // if deep copy required, also clone each attribute
                if(deep) {
                    for(Iterator<Attribute> iter = this.getAttributeIterator(); iter.hasNext();) {
                        att = iter.next();
                        ele.setAttribute((Attribute)att.cloneNode(true));
                    }
                }
                // else just copy the pointer over to the new element
                else {
                    // The shallow copy shares the same attribute map, so attribute changes on
                    // either element show on both.
                    ele.attribMap = this.attribMap;
                }

                //on a deep copy a non-string value is rebuilt as a new object from its text
                if(deep && !(this.dataValue instanceof String))
                {
                    if(this.dataValue != null)
                    {
                        try {
                            // A stored BooleanType is turned into text and parsed back into a new
                            // object, so the deep copy shares no value object with the original; a
                            // null value leaves the copy without data.
                            ele.setData(new BooleanType(this.dataValue.toString()));
                        }catch (Exception e)
                        {
		            throw new com.melrolio.sdom2.DataValidationException(e.toString(),this);
                        }
                    }
                }
                else
                    ele.setData(this.dataValue);
		return ele;

	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		// Delegates to cloneThis, so cloneNode, deepClone and shallowClone all share the same copy
		// rules.
		return cloneThis(deep);
	}

	public REINVCG deepClone()
	{
		try {
			return cloneThis(true);
		}
		catch(CloneNotSupportedException e)
		{
			// A CloneNotSupportedException yields null here instead of propagating, so callers
			// must check for null.
			return null;
		}
	}

	public REINVCG shallowClone()
	{
		try {
			return cloneThis(false);
		}
		catch(CloneNotSupportedException e)
		{
			// Same as deepClone: null signals a failed copy.
			return null;
		}
	}

}
