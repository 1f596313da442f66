package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.SELLALL;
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
 * Simple element with text-only content whose value is held as a BooleanType and typed by
 * BOOLEAN_DataType.
 */
public class SELLALLImpl extends DataElement implements SELLALL
{
  private static ModelGroup modelGroup = null;
   static
   {
     initModelGroup();
   }
   public DataType getDataType()
   {
       return BOOLEAN_DataType.getInstance();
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

     SELLALLImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupContent, (byte) 0);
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
   * The cast assumes the stored data is a BooleanType.
   */
  public BooleanType getValue()
  {
    return (BooleanType) getData();
  }

  public SELLALL setValue(BooleanType definedValue)
  {
    setData(definedValue);
    return this;
  }

  /**
   * Text is turned into a BooleanType by its constructor. Any exception from that is rethrown as
   * DataValidationException tied to this element.
   */
  public void setFromString(String definedValue)
	{
		try
		{
			BooleanType nativeValue = new BooleanType(definedValue);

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
   protected SELLALLImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory )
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
  public SELLALL cloneThis(boolean recurse)
          throws CloneNotSupportedException
  {
    // A deep clone copies each attribute. A shallow clone shares attribMap with this element.
    SELLALLImpl clone = new SELLALLImpl(qName, null, factory);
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
		// On a deep clone, a non-String value is rebuilt as a new BooleanType from its toString()
		// text, so the clone gets its own instance. This depends on that text parsing back; if it
		// does not, DataValidationException is thrown. String values, and any value in a shallow
		// clone, are shared.
		if(recurse && !(dataValue instanceof String))
		{
			if( dataValue != null ) {
				try {
					BooleanType cDataType  = new BooleanType(dataValue.toString());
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
  public SELLALL deepClone()
  {
    SELLALL clone = null;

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
  public SELLALL shallowClone()
  {
    SELLALL clone = null;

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
