/*
 * Implements EVEPHONE as a data element that holds one string value, and its static model group
 * permits only text content. Values go in through setValue or setFromString and come out of
 * getValue, which casts the stored data to String. Cloning always carries the value across, and
 * the clone depth decides whether attributes are copied or shared. The location helpers report
 * parse positions, or -1 when no position is recorded.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class EVEPHONEImpl extends com.melrolio.sdom2.reference.DataElement
	implements com.melrolio.psom.signuprq.reference.EVEPHONE
{
    protected EVEPHONEImpl(QName qName, com.melrolio.sdom2.Element owner,
	com.melrolio.sdom2.reference.Factory factory)
    {
	super(qName, owner, factory);

	Object choice = null;
	Object elementGroup = null;
    }

    /**
     * Built once by the static initialiser and shared by all instances.
     */
    private static ModelGroup modelGroup = null;

    static
    {
	initModelGroup();
    }

    private static void initModelGroup()
    {
	Factory factory = Factory.getFactory();

	Object alternative = null;
	Object sequence = null;
	Object choice = null;

	Stack listStack = new Stack();
	com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
	List list = null;

	list = new LinkedList();
	// The group holds a single text particle and describes no child elements.
	list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
	modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,
	    (byte) 0);

	com.melrolio.psom.signuprq.reference.impl.EVEPHONEImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup()
    {
	return modelGroup;
    }



    // <editor-fold defaultstate="collapsed" desc=" Data Value Accessor Methods ">
    public String getValue()
    {
	// Throws ClassCastException if the stored data is not a String.
	return (String) getData();
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Mutator Methods ">
    public com.melrolio.psom.signuprq.reference.EVEPHONE setValue(String value)
    {
	// Passes the value straight to setData, null included, and returns this for chaining.
	setData(value);
	return this;
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Java Beans Style Setters ">
    public void setFromString(String value)
    {
	try
	{
	    // Copies the string first; a null value makes the String constructor throw
	    // NullPointerException, which is rethrown below as DataValidationException, as is any
	    // failure from setData.
	    setData(new String(value));
	}
	catch (Exception bug)
	{
	    throw new DataValidationException( bug.toString(), this);
	}
    }
    // </editor-fold>





    // <editor-fold defaultstate="collapsed" desc=" XML Schema Validation Methods ">
    public void validate() throws ValidationException
    { ModelGroupValidator.validateElement(this, null, false); }
    public void recursivelyValidate() throws ValidationException
    { ModelGroupValidator.validateElement(this, null, true); }
    public void validate(final com.melrolio.sdom2.ErrorHandler errorHandler)
    { ModelGroupValidator.validateElement(this, errorHandler, false); }
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
    { ModelGroupValidator.validateElement(this, errorHandler, true); }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" SAX 2 Support Methods ">
    public int getLineNumber()
    {
	// Looks for the location attribute in the SDOM2 namespace and returns -1 when it is missing or
	// of another attribute type.
	Attribute location = getAttribute(
	    "location", factory.createNamespace("",
	    "http://www.melrolio.com/2002/SDOM2"));
	return (location != null && location instanceof LocationAttribute) ?
	    ((LocationAttribute) location).getLineNumber() : -1;
    }

    public int getColumnNumber()
    {
	Attribute location = getAttribute(
	    "location", factory.createNamespace("",
	    "http://www.melrolio.com/2002/SDOM2"));
	return (location != null && location instanceof LocationAttribute) ?
	    ((LocationAttribute) location).getColumnNumber() : -1;
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Miscellaneous Methods ">
    public com.melrolio.psom.signuprq.reference.EVEPHONE cloneThis(boolean deep)
	throws CloneNotSupportedException
    {
	// The clone has no owner, whatever this element's owner is.
	com.melrolio.psom.signuprq.reference.impl.EVEPHONEImpl clone =
	    new com.melrolio.psom.signuprq.reference.impl.EVEPHONEImpl(qName, null, factory);

	if (deep)
	{
	    // Deep copy: each attribute is cloned into the copy.
	    Iterator iter = getAttributeIterator();
	    while(iter.hasNext())
	    {
		clone.setAttribute((Attribute)((Attribute) iter.next()).cloneNode(true));
	    }
	}
	else
	{
	    // Shallow copy: both elements share one attribute map.
	    clone.attribMap = attribMap;
	}

	// A deep copy turns a non-String value into a String via toString, so Integer 42 becomes "42";
	// a null value leaves the clone's data unset, and String values or shallow copies pass the
	// same object.
	if (deep && !(dataValue instanceof String))
	{
	    if (dataValue != null)
	    {
		try { clone.setData(new String(dataValue.toString())); }
		catch (Exception bug)
		{ throw new DataValidationException(bug.toString(),this); }
	    }
	}
	else
	{
	    clone.setData(dataValue);
	}
	return clone;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
	throws CloneNotSupportedException { return cloneThis(deep); }

    public com.melrolio.psom.signuprq.reference.EVEPHONE deepClone()
    {
	// Returns null rather than throwing when cloning is refused.
	try { return cloneThis(true); } catch (CloneNotSupportedException ignore) {}
	return null;
    }

    public com.melrolio.psom.signuprq.reference.EVEPHONE shallowClone()
    {
	try { return cloneThis(false); } catch (CloneNotSupportedException ignore) {}
	return null;
    }
    // </editor-fold>

}
