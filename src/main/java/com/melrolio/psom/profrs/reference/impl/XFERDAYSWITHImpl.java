package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.XFERDAYSWITH;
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

/**
 * Represents an instance of the element 'XFERDAYSWITH'
*/
public class XFERDAYSWITHImpl
	extends DataElement
		implements XFERDAYSWITH
{
    // static model group
    static private ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    /**
     * Text-only content model, built once at class load and shared by all instances.
     */
    static private void initModelGroup() {
        Factory.getFactory();
        // text-only content
        List tmpPartList = new LinkedList();
        tmpPartList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        XFERDAYSWITHImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(tmpPartList, (byte) 0);
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Declares the content as numeric; the value is held as a Double.
     */
    public DataType getDataType() {
        return NUMERIC_DataType.getInstance();
    }

	/**
     * Get the data for this element
     * @return the data for this element
     */
    public double getValue()
    {
        // Returns NaN when no data is set. A stored NaN reads the same way, so test with
        // Double.isNaN, since NaN never equals itself.
        Object value = getData();
        if (value == null) {
            return java.lang.Double.NaN;
        } else {
            return ((Double) value).doubleValue();
        }
    }

    /**
     * Set the data for this element
     * @param value data for this element
     */
    public XFERDAYSWITH setValue(double value)
    {
        // Any double is accepted, including NaN and the infinities. A stored NaN cannot be told
        // apart from a missing value through getValue.
        Object data = new Double(value);
        setData(data);
        return this;
    }

    /**
     * Pass in a string representation of this element
     * @param text created representation of this element
     * @exception com.melrolio.sdom2.DataValidationException invalid format for this data
     */
    public void setFromString(String text)
    {
        // Parsed by the Double constructor, which accepts forms such as "12", " 1.5 " and "1e3".
        // Null or unparseable text is rethrown as an unchecked DataValidationException that names
        // this element.
        try{
            setData(new Double(text));
        } catch (Exception e){
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected XFERDAYSWITHImpl(QName qName,
			       Element parent,
			       com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    /**
     * Validates this element
     * @exception com.melrolio.sdom2.ValidationException
     */
    public void validate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validates this element
     * @exception com.melrolio.sdom2.ValidationException
     */
    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validates this element using the specified error handler
     * @param errorHandler use to report errors encountered
     */
    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Recursively validates the document using the specified error handler
     * @param errorHandler use to report errors encountered
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

	/**
	 * Returns the lineNumber within the document this element is located at, or -1 if unknown.
	 * @return the Line Number
	 */
	public int getLineNumber(){
		Attribute e = getAttribute("location",factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(e != null && e instanceof LocationAttribute){
			return ((LocationAttribute)e).getLineNumber();
		}
		return -1;
	}

	/**
	 * Returns the columnNumber within the document this element is located at, or -1 if unknown.
	 * @return the Column Number
	 */
	public int getColumnNumber(){
		Attribute e = getAttribute("location",factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(e != null && e instanceof LocationAttribute){
			return ((LocationAttribute)e).getColumnNumber();
		}
		return -1;
	}
	
    public XFERDAYSWITH cloneThis(boolean deep) 
    	throws CloneNotSupportedException
    {
    	XFERDAYSWITHImpl e =	new XFERDAYSWITHImpl(qName, null, factory);
    	if(deep){
    		Iterator attrIter = getAttributeIterator();
    		while(attrIter.hasNext()){
    			e.setAttribute((Attribute)((Attribute)attrIter.next()).cloneNode(true));
    		}
    		
    	} else {
    		// A shallow clone shares the attribute map with this element.
    		e.attribMap = attribMap;
    	}
        // A deep clone re-parses non-String data through its text form: 3.0 becomes "3.0" and then
        // a new Double 3.0. Null data is not set at all. String data, and all data in a shallow
        // clone, is passed on as the same object.
        if (deep && !(this.dataValue instanceof String)){
            if ( this.dataValue != null )
            {
                try{
                    e.setData(new Double(this.dataValue.toString()));
                } catch (Exception ex){
                    throw new DataValidationException(ex.toString(), this);
                }
            }
        } else {
            e.setData(this.dataValue);
        }
    	
    	return e;
    }

	/**
	 * Returns a clone of this element
	 * @param deep  - if true, clones the complete sub-tree, otherwise just the shallow element.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException{
	      return this.cloneThis(deep);
	}

	/**
	 * Returns a deep clone of this element
	 */
	public XFERDAYSWITH deepClone(){
	    try{
	    	// Returns null instead of throwing if cloning is refused.
	    	return this.cloneThis(true);
	    } catch (CloneNotSupportedException e){
	    	return null;
	    }
	}

	/**
	 * Returns a shallow clone of this element
	 */
	public XFERDAYSWITH shallowClone(){
	    try{
	    	return this.cloneThis(false);
	    } catch (CloneNotSupportedException e){
	    	return null;
	    }
	}

}
