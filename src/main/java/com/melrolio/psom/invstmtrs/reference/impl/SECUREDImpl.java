package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SECURED;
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

/**
 * Simple element with text-only content whose value is checked by SECUREDTYPES_DataType.
 */
public class SECUREDImpl extends DataElement implements SECURED
{
  private static ModelGroup modelGroup = null;
   static
   {
     initModelGroup();
   }
   /**
    * Returns the shared type instance, so every element uses the same allowed set.
    */
   public DataType getDataType()
   {
       return SECUREDTYPES_DataType.getInstance();
   }

	/*
	 *	Method to initialise the model group for this simple type element.
	 */
   private static void initModelGroup()
   {
     Factory.getFactory();
     com.melrolio.sdom2.reference.ModelGroup.Particle particle;
     new Stack();

     List modelGroupContent = new LinkedList();

     // The only particle is a text particle, so child elements do not fit the content model.
     particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
     modelGroupContent.add(particle);

     SECUREDImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupContent, (byte) 0);
   }

  /*
   *	Standard interface methods
   */
  /**
   *	Gets the composite type definition for this simple type element.
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * The cast assumes the stored data is a String.
   */
  public java.lang.String getValue()
  {
    return (java.lang.String) getData();
  }

  public SECURED setValue(java.lang.String definedValue)
  {
    setData(definedValue);
    return this;
  }

  /**
   * Any exception here, including the NullPointerException from new String(null), is rethrown as
   * DataValidationException tied to this element.
   */
  public void setFromString(String definedValue)
	{
		try
		{
			java.lang.String nativeValue = new java.lang.String(definedValue);

			setData(nativeValue);
		}
		catch(Exception except)
		{
			throw new DataValidationException(except.toString(), this);
		}
	}

  /**
   *  Constructor.
   *
   *		<p> Note that the new element has no parent, see the addElement() method, or the factory constructors
   *          for ways to set parents.
   *
   *		<p>	Note that this constructor does not validate its parameters.
   *
   */
   protected SECUREDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory )
  {
    super( qName, parent, factory );
    // The modelGroup instance is set in the static initialiser of the class, getModelGroup just returns it.
  }

  /**
   *	Methods applicable to all composite and simple type element.
   */
	public void validate() throws ValidationException {
	//Validate content model
	      ModelGroupValidator.validateElement(this, null, false);
    }
	public void recursivelyValidate() throws ValidationException {
    //Validate content model, sub-elements and sub-attributes
		ModelGroupValidator.validateElement(this, null, true);
	}
	public void validate(ErrorHandler errorHandler ) {
		    //Validate content model
	      ModelGroupValidator.validateElement(this, errorHandler, false);
    }
	public void recursivelyValidate(ErrorHandler errorHandler) {
    //Validate content model, sub-elements and sub-attributes
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}


	/**
	 * Returns -1 unless a LocationAttribute is stored under "location" in the SDOM2 namespace.
	 */
	public int getLineNumber() {
		Attribute attribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attribute == null || !(attribute instanceof LocationAttribute)) {
			return -1;
		}
		return ((LocationAttribute)attribute).getLineNumber();
	}

	public int getColumnNumber() {
		Attribute attribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attribute == null || !(attribute instanceof LocationAttribute)) {
			return -1;
		}
		return ((LocationAttribute)attribute).getColumnNumber();
	}

	/*
	 *	Methods to allow cloning.
	 */
  public SECURED cloneThis(boolean recurse)
          throws CloneNotSupportedException
  {
    // A deep clone copies each attribute. A shallow clone shares attribMap with this element.
    SECUREDImpl clone = new SECUREDImpl(qName, null, factory);
		if(recurse) {
			Iterator attributes = getAttributeIterator();
			Attribute attribute;
			while(attributes.hasNext()) {
				attribute = (Attribute) attributes.next();
				clone.setAttribute((Attribute)attribute.cloneNode(true));
			}
		}
		else {
			clone.attribMap = this.attribMap;
		}
		// On a deep clone, a non-String value is rebuilt from its toString() text. A String value,
		// or any value in a shallow clone, is handed over as is. A null value on a deep clone is
		// not set on the clone at all.
		if(recurse && !(dataValue instanceof java.lang.String))
		{
			if( dataValue != null ) {
				try {
					java.lang.String cDataType  = new java.lang.String(dataValue.toString());
					clone.setData(cDataType );
				}
				catch(Exception except) {
					throw new DataValidationException(except.toString(), this);
		    }
		  }
		}
		else {
	  	clone.setData(dataValue);
		}
    return clone;
  }

  public Node cloneNode(boolean recurse)
          throws CloneNotSupportedException
  {
    return cloneThis(recurse);
  }

  /**
   * Returns null instead of throwing when cloning fails.
   */
  public SECURED deepClone()
  {
    SECURED clone = null;

    try
    {
      clone = cloneThis(true);
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null when cloning fails.
    }

    return clone;
  }

  /**
   * Returns null on failure, like deepClone.
   */
  public SECURED shallowClone()
  {
    SECURED clone = null;

    try
    {
      clone = cloneThis(false);
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null when cloning fails.
    }

    return clone;
  }
}
