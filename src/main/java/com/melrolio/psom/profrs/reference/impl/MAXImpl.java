package com.melrolio.psom.profrs.reference.impl;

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
 * Element holding a numeric value stored as a Double and typed by NUMERIC_DataType.
 */
public class MAXImpl extends DataElement implements com.melrolio.psom.profrs.reference.MAX {

   private static ModelGroup modelGroup = null;
   
   static {
      initModelGroup();
   }
   
   /**
    * Returns the shared type instance rather than a new one per call.
    */
   public DataType getDataType() {
      return NUMERIC_DataType.getInstance();
   }   
   
   /**
    * Text-only content model, built once at class load and shared by all instances.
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
	
  	/** (non-Javadoc)
  	 * @see com.melrolio.psom.profrs.reference.MAX#getValue()
  	 * If the data value is null a value of Double.NaN is
  	 * returned.
  	 */
  	public double getValue() {
  		// An unset value and a stored NaN both come back as Double.NaN, so callers cannot tell
  		// them apart from this result. Data of any type other than Double makes the cast throw
  		// ClassCastException.
  		Object preValue = this.getData();
  		if (preValue == null) {
  			return Double.NaN;
  		} else {
  			return ((Double) preValue).doubleValue();
  		}
  	}

	/** (non-Javadoc)
	 * @see com.melrolio.psom.profrs.reference.MAX#setValue(double)
	 */
	public com.melrolio.psom.profrs.reference.MAX  setValue(double newValue) {
		// The primitive is boxed as given, so NaN and infinities are stored unchanged.
		this.setData(new Double(newValue));
		return this;
	}
	
	/** Sets the Element's internal value from a String. An unchecked exception
	 * is thrown if the value cannot be properly interpreted as the correct datatype.
	 * @param newValue the String from which the stored value is set.
	 */
	public void setFromString(String newValue) {
		try {
			// Parsing follows Double.valueOf. Surrounding whitespace is ignored, "1.5e2" gives
			// 150.0, and "NaN" and "Infinity" are accepted. Unparseable text throws
			// NumberFormatException and null throws NullPointerException. Both are rethrown as
			// DataValidationException naming this element.
			this.setData(new Double(newValue));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}	
  
   protected MAXImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
   	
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
	public com.melrolio.psom.profrs.reference.MAX cloneThis(boolean doDeep) throws CloneNotSupportedException {
		// The clone has no parent until it is attached.
		MAXImpl newInstance = new MAXImpl(qName, null, factory);

		// Attributes first 
	
		if (doDeep) {
			Iterator attIter = this.getAttributeIterator();	
			while (attIter.hasNext()) {
				Attribute curAttribute = (Attribute) attIter.next();
				newInstance.setAttribute((Attribute) curAttribute.cloneNode(true));
			}
		} else {
			// Shallow clones share the attribute map object, so changes made through either
			// element affect both.
			newInstance.attribMap = this.attribMap;
		}
		
		// Shallow clones reuse the data reference, and deep clones reuse String data as-is. Null
		// data in a deep clone leaves the clone's data unset.
		if (!doDeep || (doDeep && (this.dataValue instanceof String))) {
			newInstance.setData(this.dataValue);
		} else if (this.dataValue != null) {
			try {
				// A Double is copied by reparsing its text. Double.toString round-trips exactly,
				// so 2.5 becomes "2.5" and then 2.5 again.
				newInstance.setData(new Double(this.dataValue.toString()));			
			} catch (Exception e) {
				throw new DataValidationException(e.toString(), this);			
			}
		}						
		return newInstance;
	}

	/** (non-Javadoc)
	 * @see com.melrolio.sdom2.Element#cloneNode(boolean)
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	}

	/** (non-Javadoc)
	 * @see com.melrolio.psom.profrs.reference.MAX#deepClone()
	 */
	public com.melrolio.psom.profrs.reference.MAX  deepClone() {
		try {
			com.melrolio.psom.profrs.reference.MAX  newInstance = this.cloneThis(true);
			return newInstance;
		} catch (CloneNotSupportedException e) {
			 // Returns null instead of throwing if cloning fails.
			 return null;
		}
	}

	/** (non-Javadoc)
	 * @see com.melrolio.psom.profrs.reference.MAX#shallowClone()
	 */
	public com.melrolio.psom.profrs.reference.MAX  shallowClone() {
		try {
			com.melrolio.psom.profrs.reference.MAX  newInstance = this.cloneThis(false);	
			return newInstance;
		} catch (CloneNotSupportedException e) {
			 return null;
		}
	}



}
