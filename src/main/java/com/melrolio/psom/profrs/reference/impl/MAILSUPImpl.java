package com.melrolio.psom.profrs.reference.impl;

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
 * Element holding a plain String value with text-only content.
 */
public class MAILSUPImpl extends DataElement implements com.melrolio.psom.profrs.reference.MAILSUP {

   private static ModelGroup modelGroup = null;
   
   static {
      initModelGroup();
   }
   
   /**
    * Builds the content model once at class load, and every instance shares it. The only particle
    * is a text particle, so the element takes character data and no child elements.
    */
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      QName qName = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      ModelGroup cmg = null;
      Stack particleStack = new Stack();
      List particleList = new LinkedList();
      particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      cmg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
      modelGroup = cmg;
    }

  	/** (non-Javadoc)
	 * @see com.melrolio.sdom2.reference.DataElement#getModelGroup()
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

   /**
    * The stored data must be a String. Any other type makes this cast throw ClassCastException.
    */
   public String getValue() {
      return (String) this.getData();
   }
   
   /**
    * No validation is done here, and this element is returned so calls can be chained.
    */
   public com.melrolio.psom.profrs.reference.MAILSUP  setValue(String newValue) {
      this.setData(newValue);  
      return this;    
   }

	/** Sets the Element's internal value from a String. An unchecked exception
	 * is thrown if the value cannot be properly interpreted as the correct datatype.
	 * @param newValue the String from which the stored value is set.
	 */
	public void setFromString(String newValue) {
		// A null argument makes the String constructor throw NullPointerException, which surfaces
		// as DataValidationException naming this element. setValue accepts null directly.
		try {
			this.setData(new String(newValue));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}
   
   protected MAILSUPImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
   	
   	super(name, parent, factory);
   
      QName qName = null;
     
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
   }

	/** Validates the Element to the default depth of 0 (i.e., this node only. ) (non-Javadoc)
	 * @see com.melrolio.sdom2.Element#validate()
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	/** Validates the Element and its descendants. (non-Javadoc)
	 * @see com.melrolio.sdom2.Element#recursivelyValidate()
	 */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/** (non-Javadoc)
	 * @see com.melrolio.sdom2.Element#validate(com.melrolio.sdom2.ErrorHandler)
	 */
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	/** (non-Javadoc)
	 * @see com.melrolio.sdom2.Element#recursivelyValidate(com.melrolio.sdom2.ErrorHandler)
	 */
	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/** Returns the line number on which the element started in the source document.
	 * Only returns a valid number if a loader was used and the Element had a location attribute.
	 * @return the line number or -1 ifthe element did not have a Location Attribute
	 */
	public int getLineNumber() {
		// The location attribute is looked up in the SDOM2 namespace with an empty prefix. An
		// attribute of another type under that name also yields -1.
		Attribute locAttribute = this.getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locAttribute != null && locAttribute instanceof LocationAttribute) {
			return ((LocationAttribute) locAttribute).getLineNumber();
		} else {
			return -1;
		}
	}
	
	/** Returns the column number on which the element started in the source document.
	 * Only returns a valid number if a loader was used and the Element had a location attribute.
	 * @return the column number or -1 ifthe element did not have a Location Attribute
	 */
	public int getColumnNumber() {
		Attribute locAttribute = this.getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locAttribute != null && locAttribute instanceof LocationAttribute) {
			return ((LocationAttribute) locAttribute).getColumnNumber();
		} else {
			return -1;
		}
	}   

	/** Template method used to do the cloning for cloneNode. 
	 * Used to create the actual subclass instance. The clone is subsequently 
	 * populated as appropriate for deep or shallow clones.
	 * 
	 * @param doDeep whether attributes and data are copied deeply
	 * @return the clone
	 * @throws CloneNotSupportedException
	 */
	public com.melrolio.psom.profrs.reference.MAILSUP cloneThis(boolean doDeep) throws CloneNotSupportedException {
		// The clone starts with no parent, so it stays detached from any tree until it is
		// inserted.
		MAILSUPImpl newInstance = new MAILSUPImpl(qName, null, factory);

		// Attributes first 
	
		if (doDeep) {
			Iterator attIter = this.getAttributeIterator();	
			while (attIter.hasNext()) {
				Attribute curAttribute = (Attribute) attIter.next();
				newInstance.setAttribute((Attribute) curAttribute.cloneNode(true));
			}
		} else {
			// The shallow clone shares the same attribute map object, so attributes set or removed
			// on either element show up on both.
			newInstance.attribMap = this.attribMap;
		}
		
		// A shallow clone reuses the data reference whatever its type. A deep clone reuses String
		// data as-is because Strings are immutable. When cloning deep and the data is null,
		// nothing is set on the clone.
		if (!doDeep || (doDeep && (this.dataValue instanceof String))) {
			newInstance.setData(this.dataValue);
		} else if (this.dataValue != null) {
			try {
				// Any other non-null data is copied through its toString text.
				newInstance.setData(new String(this.dataValue.toString()));			
			} catch (Exception e) {
				throw new DataValidationException(e.toString(), this);			
			}
		}
		return newInstance;
	}

	/** Clones the Node using cloneThis.
	 * @see com.melrolio.sdom2.Node#cloneNode(boolean)
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	}

	/** (non-Javadoc)
	 * @see com.melrolio.psom.profrs.reference.MAILSUP#deepClone()
	 */
	public com.melrolio.psom.profrs.reference.MAILSUP  deepClone() {
		try {
			com.melrolio.psom.profrs.reference.MAILSUP  newInstance = this.cloneThis(true);
			return newInstance;
		} catch (CloneNotSupportedException e) {
			 // Callers receive null instead of an exception if cloning fails.
			 return null;
		}
	}

	/** (non-Javadoc)
	 * @see com.melrolio.psom.profrs.reference.MAILSUP#shallowClone()
	 */
	public com.melrolio.psom.profrs.reference.MAILSUP  shallowClone() {
		try {
			com.melrolio.psom.profrs.reference.MAILSUP  newInstance = this.cloneThis(false);	
			return newInstance;
		} catch (CloneNotSupportedException e) {
			 return null;
		}
	}



}
