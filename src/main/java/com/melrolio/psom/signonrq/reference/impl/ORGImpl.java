/*
 * Holds one text-only element whose value is an ordinary string; it does not override getDataType,
 * so the data type comes from the DataElement base. The model group is built once in a static
 * block from a single text particle and is shared by all instances. Validation, location lookup
 * and cloning follow the same pattern as the other generated data elements: a clone has no parent
 * and either clones each attribute or shares the attribute map.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.ORG;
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

public class ORGImpl extends DataElement implements ORG {
	
	private static ModelGroup modelGroup = null;
	
    private static void initModelGroup() {
        // Only the side effect of fetching the factory is used here; its result is thrown away.
        Factory.getFactory();
        {
            List particles = new LinkedList();
            particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
            // The group's only particle is text, and the kind code 0 is passed through unchanged.
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        }
    }
	
	static {
		initModelGroup();
	}
	
	@Override
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * This cast throws ClassCastException if the stored data is not a String.
	 */
	public String getValue() { return (String)getData(); }

	public ORG setValue(String value) { setData(value); return this; }

	public void setFromString(String value) { 
		// Copying through new String makes a null argument fail inside the try block, so the
		// caller sees a DataValidationException instead of a bare NullPointerException.
		try { setData(new String(value));
		} catch (Exception ex) { throw new DataValidationException(ex.toString(), this); }
	}

	protected ORGImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);

	}
	
	

	public void validate() throws ValidationException {

		ModelGroupValidator.validateElement(this, null, false);
	}
	
	public void recursivelyValidate() throws ValidationException {
		
		ModelGroupValidator.validateElement(this, null, true);
	}
	
	public void validate(ErrorHandler errorHandler) {
		
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}
	
	public void recursivelyValidate(ErrorHandler errorHandler) {
		
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}
	
	
	public int getLineNumber() {
		
		// The position is read from a location attribute in the SDOM2 namespace, which the factory
		// builds from an empty string and that URI.
		Attribute attribute = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (null != attribute && attribute instanceof LocationAttribute) {
			
			return ((LocationAttribute)attribute).getLineNumber();
		} else {
		
			// Any missing or differently typed location attribute gives -1 instead of an
			// exception.
			return -1;
		}
	}
	
	public int getColumnNumber() {
		
		Attribute attribute = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (null != attribute && attribute instanceof LocationAttribute) {
			
			return ((LocationAttribute)attribute).getColumnNumber();
			
		} else {
		
			return -1;
		}
	}
	
    public ORG cloneThis(boolean copyTree) throws CloneNotSupportedException {

            // The new element keeps this element's name and factory but has a null parent.
            ORGImpl newElement = new ORGImpl(qName, null, factory);

            if (copyTree) {

                    Iterator attIt = getAttributeIterator();

                    while (attIt.hasNext()) {

                            Attribute attributeToClone = (Attribute)attIt.next();
                            newElement.setAttribute((Attribute)attributeToClone.cloneNode(true));
                    }
            } else {


                    // shallow copy... share attribute map
                    newElement.attribMap = this.attribMap;
            }

            if (false == copyTree || dataValue instanceof String) {

            	newElement.setData(this.dataValue);

            } else if (null != dataValue) {
                    // With copyTree true and data that is neither a String nor null, for example
                    // an Integer 7, the clone gets the new String "7".
                    try { newElement.setData(new String(dataValue.toString()));
                    } catch (Exception ex) { throw new DataValidationException(ex.toString(), this); }
            }

            return newElement;
    }
    
    public Node cloneNode(boolean copyTree) throws CloneNotSupportedException {
    	
    	return this.cloneThis(copyTree);
    }
	
	public ORG deepClone() {
		
		try {
			return this.cloneThis(true);
		} catch (CloneNotSupportedException ex) {
			// A CloneNotSupportedException becomes a null return value.
			return null;
		}
	}
	
	public ORG shallowClone() {
		
		try {
			return this.cloneThis(false);
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}
}
