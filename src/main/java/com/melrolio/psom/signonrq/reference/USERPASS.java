/*
 * Declares a string-valued data element that can be read, set with chaining, parsed from a string,
 * validated alone or with its descendants, located in its source and cloned.
 */
package com.melrolio.psom.signonrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface USERPASS extends DataElement {
	// Data
	String getValue();
	USERPASS setValue(String value);
	
	void setFromString(String dataString);
	
     public void validate() throws ValidationException;
     public void recursivelyValidate() throws ValidationException;
     public void validate(ErrorHandler errorHandler);
     public void recursivelyValidate(ErrorHandler errorHandler);
     
     // Location
    public int getLineNumber(); 
    public int getColumnNumber(); 
    
    // Clone
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    /**
     * deepClone and shallowClone return USERPASS itself, while cloneNode returns a plain Node.
     */
    public USERPASS deepClone();
    public USERPASS shallowClone();
}
