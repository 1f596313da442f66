package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CANUPDATEPRESNAMEADDRESS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;

/**
 * This is a data element whose content is plain text.
 */
public class CANUPDATEPRESNAMEADDRESSImpl extends DataElement implements CANUPDATEPRESNAMEADDRESS {


  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static { initModelGroup(); };
  /**
   * Built once at class load and shared by every instance. The model group holds a single text
   * particle and has no nested group.
   */
  private static void initModelGroup() {

  Factory factory = Factory.getFactory();

  com.melrolio.sdom2.reference.ModelGroup tempMG = null;
  com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle = null;

  java.util.List tempList = null;
  java.util.Stack tempStack = new java.util.Stack();
  if(tempMG != null) {
    tempStack.push(tempList);
  }

  // Make temp list
  tempList = new java.util.LinkedList();

  // Make particles and add to list
  tempParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
  tempList.add(tempParticle);

  // Create model group
  tempMG = new com.melrolio.sdom2.reference.ModelGroup(tempList,(byte)0);

  modelGroup = tempMG;
  }

  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }

  // (End) Model group
  /**
  * Returns a String value for this Element
  * @return Returns the String value.
  */
  public String getValue() {
    // The stored data must be a String, or this cast throws ClassCastException.
    return (String)getData();
  }

  /**
  * Sets the String value for this Element.
  * @param value The value to set.
    * @return Returns this instance.
  */
  public CANUPDATEPRESNAMEADDRESS setValue(String value) {
    setData(value);
    return this;
  }

  /**
    * Sets the value of this Element based on a String representation of the data.
    * Thus Date and Time values must be represented as Strings with the correct xml format.
    * @param value The String to parse and set.
    */
  public void setFromString(String value) {
    try {
      // On null, new String(value) throws NullPointerException, which is rethrown as a
      // DataValidationException naming this element. No other parsing or format check is done.
      setData(new String(value) );
    } catch (Exception e) {
      throw new DataValidationException(e.toString(),this);
    }
  }

	/**
	* Constructor. This should be called by the Factory ONLY! Use a Factory to instantiate.
	* @param qn The QName of the Element
        * @param el The Element passed on to the superclass.
        * @param f The Factory which was used (indirectly) instantiate this element.
	*/
  protected CANUPDATEPRESNAMEADDRESSImpl (QName qn, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qn,el,f);
  }



	/**
        * Runs a non recursive validation check against this element.
         * @throws ValidationException A detailed ValidationException will be thrown.
         */
    public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this,null,false);
    }


	/**
        * Runs a recursive validation check against this element and all its children.
         * @throws ValidationException A detailed ValidationException will be thrown.
         */
    public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this,null,true);
    }

	/**
        * Runs a non recursive validation check against this element.
     * The supplied ErrorHandler will record each validation problem.
         * @param eh ErrorHandler which will capture any validation errrors.
         */
    public void validate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this,eh,false);
    }

	/**
        * Runs a recursive validation check against this element and all its children.
     * The supplied ErrorHandler will record each validation problem.
         * @param eh ErrorHandler which will make a report of all validation errors.
         */
    public void recursivelyValidate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this,eh,true);
    }

    public int getLineNumber() {
      Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if((attr!=null) && (attr instanceof LocationAttribute)) {
        return ((LocationAttribute)attr).getLineNumber();
      }
      return -1;
    }

    public int getColumnNumber() {
      Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if((attr!=null) && (attr instanceof LocationAttribute)) {
        return ((LocationAttribute)attr).getColumnNumber();
      }
      return -1;
    }
  //=========================================================================================================
  public CANUPDATEPRESNAMEADDRESS cloneThis(boolean deep) throws CloneNotSupportedException {

    // The copy starts from the constructor with no data; attributes and value are copied below.
    CANUPDATEPRESNAMEADDRESSImpl newElement = new CANUPDATEPRESNAMEADDRESSImpl(qName,null,factory);
    Iterator attrs = null;

    if (deep) {
      attrs = getAttributeIterator();
      while (attrs.hasNext()) {
        newElement.setAttribute((Attribute)((Attribute)attrs.next()).cloneNode(true));
      }
    } else {
      // In a shallow copy the attribute map is shared, so attribute changes on either element show
      // on both.
      newElement.attribMap = attribMap;
    }
    // A deep copy of non-String data goes through toString, so the clone holds a String rather
    // than the original type, and a null value is simply not set. A String value is shared by
    // reference, which is harmless because Strings are immutable. A shallow copy, however, shares
    // whatever data object is held.
    if (deep && !(dataValue instanceof String)) {
      // This code is here to catch the case were the dataValue is not a String.
      // The value is copied through its String representation.
      try {
      if (dataValue != null) newElement.setData(new String(dataValue.toString() ));
      }  catch (Exception e) {
        throw new DataValidationException(e.toString(),this);
      }
    } else {
    // Easy, just copy the data by reference.
       newElement.setData(dataValue);
    }
    return newElement;
  }


    /**
      * Interface to clone a CANUPDATEPRESNAMEADDRESS. Note, must be downcast appropriately.
      * @param deep Specifies whether the clone should be deep.
      * @throws CloneNotSupportedException
      * @return Returns the cloned CANUPDATEPRESNAMEADDRESS.
      */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);

    }

    /**
      * Downcasting cloning interface for all other SDOM2 elements.
      * If a CloneNotSupportedException is thrown during this process, null is returned.
      * @return Returns the cloned CANUPDATEPRESNAMEADDRESS.
      */
    public CANUPDATEPRESNAMEADDRESS deepClone() {
      try {
        // A CloneNotSupportedException is turned into null, so callers must check the result.
        return cloneThis(true);
      } catch (CloneNotSupportedException e ) {
        return null;
      }
    }

    /**
      * Downcasting cloning interface for all other SDOM2 elements.
      * If a CloneNotSupportedException is thrown during this process, null is returned.
      * @return Returns the cloned CANUPDATEPRESNAMEADDRESS.
      */
    public CANUPDATEPRESNAMEADDRESS shallowClone() {
      try {
        return cloneThis(false);
      } catch (CloneNotSupportedException e ) {
        return null;
      }
    }


  //=========================================================================================================

}
