package com.melrolio.sdom2;

/**
 * Special interface for describing nodes which contain simple data.  Data
 * may store actual data in the form of String, Boolean, Integer, etc.
 *
 * DOM analogs: Analogous to org.w3c.dom.Text
 *
 */
public interface Data extends Terminal {

    /**
     * Get the data for this instance.
     */
    public Object getData();

    /**
     * Set the data for this instance, use the data object to set an appropriate
     * value
     *
     * @throws DataValidationException
     */
    public void setData(Object data) throws DataValidationException, UnsupportedOperationException;

    /**
    * Convert the data from the String to the specific object data which
    * represents this node.
    */
    public void setFromString(String data) throws DataValidationException, UnsupportedOperationException;

    /**
    * String representation of the data.
    */
    public String toString();

    /**
     * Reports whether the value was specified, separately from the value held by getData().
     */
    public boolean wasSpecified();

    /**
     * Java class of the object that getData() holds.
     */
    public Class getDataClass();    

    /**
     * Type whose validate() and createFromString() check and convert values.
     */
    public DataType getDataType();
}  // End Data.java
