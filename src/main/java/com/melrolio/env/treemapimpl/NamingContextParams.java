/*
 * Parameters for the in-memory naming context. Both mapping hooks are empty, so the initialization
 * string is kept but never turned into fields.
 */
package com.melrolio.env.treemapimpl;

import com.melrolio.env.InvalidInitStringException;

import java.io.Serializable;

public class NamingContextParams
  extends com.melrolio.env.NamingContextParams
  implements Serializable {
    //~ Constructors .............................................................................

    public NamingContextParams() throws InvalidInitStringException {
        // Delegates entirely to the base parameters class.
        super();
    }

    public NamingContextParams(String initializationString) throws InvalidInitStringException {
        // Whatever the string holds, this class derives no fields from it.
        super(initializationString);
    }

    //~ Methods ..................................................................................

    protected void mapFieldsToInitializationString() {
        // nothing to do
    }

    /**
     * This override never throws, so it adds no validation of the initialization string.
     */
    protected void mapInitializationStringToFields() throws InvalidInitStringException {
        // do nothing
    }
}
