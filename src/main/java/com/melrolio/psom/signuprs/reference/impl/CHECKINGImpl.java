package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CHECKING;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
   This is the basic implementation of the CHECKING type.
  */
public class CHECKINGImpl extends DataElement implements CHECKING {

  private static ModelGroup modelGroup = null;

  
  static {
    initModelGroup();
  }

  /**
     This is called by the static initializer to initalize class level fields which are used
     by every instance of this class.
  */
  private static void initModelGroup() {
    // The returned factory is not used here.
    Factory.getFactory();
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mgParticles = new LinkedList();
    ModelGroup localMg = null;

    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    // Text
    particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    mgParticles.add(particle);
    localMg = new com.melrolio.sdom2.reference.ModelGroup(mgParticles, (byte) 0);

    modelGroup = localMg;
  }

  /**
    Returns the Model Group for the CHECKING type.
  */
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }

  /** returns the content of this element as a BooleanType instance. */
  public com.melrolio.ofx.types.BooleanType getValue() {
    // Throws ClassCastException if the data holds something other than a BooleanType.
    return (com.melrolio.ofx.types.BooleanType)this.getData();
  }

  /** sets the content of this element using a BooleanType instance. */
  public CHECKING setValue(com.melrolio.ofx.types.BooleanType value) {
    this.setData(value);
    return this;
  }

  /** sets the content of this element from a string. */
  public void setFromString(String value) {
    // set the content of this element from a string
    // the string's content will be validated against the datatype and an exception
    // can be thrown if they do not match
    try {
      // The BooleanType is built before setData is called. A value it rejects, including null,
      // leaves the old data in place, and the error is rethrown as a DataValidationException
      // naming this element.
      this.setData(new com.melrolio.ofx.types.BooleanType(value));
    } catch (Exception ex) {
      throw new DataValidationException(ex.toString(),this);
    }
  }

  public com.melrolio.sdom2.DataType getDataType() {
    // Every instance reports the same BOOLEAN data type object.
    return com.melrolio.psom.signuprs.reference.impl.BOOLEAN_DataType.getInstance();
  }

  /**
    This protected constructor is used by the Factory to construct a 
    partial implementation of this type.  Users should use the Factory
    to construct this implementation.  This method requires a
    reference.Factory in order to properly construct the model group
    for this implementation.
    @see com.melrolio.sdom2.reference.Factory
  */
  protected CHECKINGImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);


  }

  /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void validate() throws ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    return;
  }

    /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void recursivelyValidate() throws ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);

    return;
  }

  /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void validate(ErrorHandler eh)  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);

    return;
  }

  /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void recursivelyValidate(ErrorHandler eh)  {

    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);

    return;
  }

  /** Get the line number of the start of this node in the source XML
  *  If unknown or if loading location attributes has been turned off, then this will return -1. */
  public int getLineNumber() {
		Attribute tmpAtt = null;
	  
		tmpAtt = this.getAttribute("location",
			this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(tmpAtt != null && tmpAtt instanceof LocationAttribute) {
			return ((LocationAttribute)tmpAtt).getLineNumber();
		}
		return -1;
  }


  /** Get the column number of the start of this node in the source XML
  *  If unknown or if loading location attributes has been turned off, then this will return -1 */
  public int getColumnNumber() {
		Attribute tmpAtt = null;	  

		tmpAtt = this.getAttribute("location", 
			this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(tmpAtt != null && tmpAtt instanceof LocationAttribute) {
			return ((LocationAttribute)tmpAtt).getColumnNumber();
		}
		return -1;
  }
  
    /**
     This method is called by both implementations of clone.
     @throws CloneNotSupportedException no real chance of being thrown
  */
  public CHECKING cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
      // The copy has no parent. A shallow copy shares the attribute map with this element.
      CHECKINGImpl retval = new CHECKINGImpl(this.qName, null, this.factory);

      if(deep == false)
    {
        retval.attribMap = this.attribMap;
    }
      else
      {
          Attribute orgAtt = null;
          Attribute newAtt = null;
          
          for(Iterator i = this.getAttributeIterator(); i.hasNext();)
        {
              orgAtt = (Attribute)i.next();
              newAtt = (Attribute)orgAtt.cloneNode(true);            
              retval.setAttribute(newAtt);
          }

      }
      
      // A deep copy of non-String data rebuilds a new BooleanType from its toString() text. Null
      // data leaves the copy's data unset. String data, and any shallow copy, gets the same
      // reference through setData.
      if (deep == true && dataValue instanceof String == false)
      {
          if (dataValue != null){
              try {
                retval.setData(new com.melrolio.ofx.types.BooleanType(dataValue.toString()));
              }
              catch (Exception ex) {
                throw new DataValidationException(ex.toString(),this);
              }
          }
      }
      else
      {
        retval.setData(this.dataValue);
    }
      return retval;
  }
  
  /**
   Clone (copy) this element.
   @param deep Flag to indicate whether to do a deep clone - that is, to clone
   all sub elemetns etc.
   @return The cloned (copied) Node.
   @throws CloneNotSupportedException If a specific implementation does not
   support Cloning.
  */
  public com.melrolio.sdom2.Node cloneNode(boolean deep)
    throws java.lang.CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  /**
     Create a deep clone (copy) of this CHECKING.
     @return The deeply cloned (copied) CHECKING, or null if cloning is not supported.
  */
  public com.melrolio.psom.signuprs.reference.CHECKING deepClone()
  {
    CHECKING retval = null;
    try
    {
      // A CloneNotSupportedException is swallowed and null is returned.
      retval = cloneThis(true);
    }
    catch(java.lang.CloneNotSupportedException ex) 
    {
        // eat it
    }
    return retval;
  }

  /**
     Create a shallow clone of this CHECKING.
     @return the shallow cloned CHECKING, or null if cloning is not supported.
  */
  public com.melrolio.psom.signuprs.reference.CHECKING shallowClone()
  {
    CHECKING retval = null;
    try
    {
      retval = cloneThis(false);
    }
    catch(java.lang.CloneNotSupportedException ex) 
    {
        // eat it
    }
    return retval;
  }
}
