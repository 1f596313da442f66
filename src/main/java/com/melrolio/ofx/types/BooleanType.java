package com.melrolio.ofx.types;

import java.text.ParseException;

public class BooleanType {
    /**
     * Returns the value of the receiver.
     * @return boolean
     */
    public boolean booleanValue() {
        return value;
    }
    
    /**
     * Initializes the value of the receiver to a boolean coded
     * as a OFX ASCII string.
     * @param value java.lang.String representing the value
     * @throws java.text.ParseException if the value is not set to "Y" or "N"
     */
    public BooleanType( String value ) throws java.text.ParseException {
        // Matching is exact and case-sensitive, so "y" or " Y" is rejected. A null value throws
        // NullPointerException, not ParseException.
        if (value.equals("Y"))
            this.value = true;
        else if (value.equals("N"))
            this.value = false;
        else
            throw new java.text.ParseException( "OFX Boolean must be 'Y' or 'N'", 0 );
    }
    
    private boolean value = false;
    
    /**
     *
     * @return A string representation of the receiver
     */
    public String toString() {
        // This emits the same codes the constructor accepts, so the output parses back to the same
        // value.
        if (this.booleanValue() == false)
            return "N";
        else
            return "Y";
    }
}
