/*
 * Provides one shared string data type, used by SRVRTIDImpl.getDataType through getInstance, whose
 * validate throws DataValidationException for any value whose text exceeds ten characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class SRVRTIDTYPE_DataType extends DataTypeBase {
    static SRVRTIDTYPE_DataType staticInstance = new SRVRTIDTYPE_DataType() ;

    public SRVRTIDTYPE_DataType() {
        super("SRVRTIDTYPE", "java.lang.String", "string");
    }

    public static SRVRTIDTYPE_DataType getInstance() {
        return( staticInstance );
    }

    public void validate(Object value, Node node) {
        
        //maxLength restriction
        String s = value.toString();
        // Length is taken from toString(), so "ABCDEFGHIJ" (10) passes while an 11-character value
        // throws.
        if (s.length() > 10) {
            throw new DataValidationException("Too many characters", node) ;
        }
    }
}
