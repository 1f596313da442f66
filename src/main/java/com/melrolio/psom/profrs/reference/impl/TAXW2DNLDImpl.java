/*
 * Holds a single text value for one XML element type and connects it to the SDOM2 element
 * framework. A static block builds a content model with one text particle when the class is
 * loaded, and every instance hands that shared model to ModelGroupValidator when a validate method
 * runs. The value is read and written through getData and setData, and setFromString rethrows any
 * failure as a DataValidationException. cloneThis produces a detached copy for both deep and
 * shallow cloning, while getLineNumber and getColumnNumber read the location attribute recorded
 * during parsing.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.TAXW2DNLD;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Java content class for TAXW2DNLD element declaration.
 */
public class TAXW2DNLDImpl
    extends com.melrolio.sdom2.reference.DataElement
    implements TAXW2DNLD
{

	/**
	 * Shared by every instance and assigned only by initModelGroup during static initialization,
	 * so it is set before any constructor runs.
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	private static void initModelGroup() {

		final Factory factory = Factory.getFactory();

		Object particleTerm = null;
		Object particleContext = null;
		com.melrolio.sdom2.ModelGroup localMG = null;

		Stack modelGroupContext = new Stack();

        List particleList = new LinkedList();
        // The model holds one text particle and nothing else, so the validator accepts only
        // character content for this element.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        localMG = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

		modelGroup = localMG;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

    public String getValue() {
        // The cast expects String data; setValue and setFromString store Strings, and any other
        // type stored through setData makes this cast throw ClassCastException.
        return (String) getData();
    }

    public TAXW2DNLD setValue(String value) {
        setData(value);
        return this;
    }

    public void setFromString(String s) {
        try {
            // new String(s) throws NullPointerException for a null argument, and that exception,
            // like any thrown by setData, is rethrown as a DataValidationException naming this
            // element.
            setData( new String(s) );
        } catch (Exception e) {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    protected TAXW2DNLDImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory f) {
        super(qName, parent, f);
    }

	public void validate()
		throws com.melrolio.sdom2.ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
		throws com.melrolio.sdom2.ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(com.melrolio.sdom2.ErrorHandler errornotify) {
		ModelGroupValidator.validateElement(this, errornotify, false);
	}

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errornotify) {
		ModelGroupValidator.validateElement(this, errornotify, true);
	}

    /**
     * Elements also support methods for retrieving position-related information.
     * If Elements were populated by unmarshalling an XML document (via calling-
     * Document.marshal(..)) then the location attributes contain the document
     * locations of the start of each Element start tag.
     * If documents were created programmatically, then the location attributes
     * will contain invalid line/column information (-1).
     * These attributes provide generally less information
     * than is available via a rigorous event consumer, but they do afford a
     * simple and very useful way to retrieve "location" information for XML
     * document elements.
     */
    public int getLineNumber() {
        // Matches only an attribute named location in the SDOM2 namespace with an empty prefix,
        // and returns -1 when it is absent or is not a LocationAttribute.
        com.melrolio.sdom2.Attribute a = this.getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute) a).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute a = this.getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute) a).getColumnNumber();
        }
        return -1;
    }

    public TAXW2DNLD cloneThis(boolean deep)
            throws CloneNotSupportedException
    {
        // The copy keeps this element's name and factory but has a null parent, so it stays
        // detached until the caller inserts it somewhere.
        TAXW2DNLDImpl clone_ = new TAXW2DNLDImpl(this.qName, null, this.factory);

        if (deep) {
            for (Iterator iter = this.getAttributeIterator(); iter.hasNext();) {
                com.melrolio.sdom2.Attribute a = (com.melrolio.sdom2.Attribute) iter.next();
                clone_.setAttribute( (com.melrolio.sdom2.Attribute) a.cloneNode(true) );
            }
        } else {
            // A shallow copy shares the attribute map object itself, so adding or removing an
            // attribute on either element shows on both.
            clone_.attribMap = this.attribMap;
        }

        // On a deep copy, non-String data is rebuilt from toString; for example, an Integer 5
        // gives the clone the String "5". Null data leaves the clone without data.
        if (deep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    clone_.setData( new String(dataValue.toString()) );
                } catch (Exception e) {
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        } else {
            // String data, and any data on a shallow copy, is handed to the clone by reference.
            clone_.setData(dataValue);
        }

        return clone_;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public TAXW2DNLD deepClone() {
        try {
            // CloneNotSupportedException is caught and turned into a null return, so callers of
            // deepClone and shallowClone must check for null.
            return this.cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public TAXW2DNLD shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


}
