/*
 * Reports a generation failure together with the slash path of the element involved and a category
 * code.
 */
package com.melrolio.sgml.dtd;

public class SgmlGeneratorException extends Exception {
    public static final int UNCATEGORIZED = 0;
    public static final int UNKNOWN_ELEMENT = 1;
    public static final int MISSING_ELEMENT = 2;

    /**
     * The message is the location, a colon and the text; a null location appears as null in it.
     */
    public
    SgmlGeneratorException(String elementLocation, int type, String msg) 
    {
        super(elementLocation + ": " + msg);
        this.elementLocation = elementLocation;
        this.type = type;
    }

    public
    SgmlGeneratorException(String elementLocation, String msg)
    {
        super(elementLocation + ": " + msg);
        this.elementLocation = elementLocation;
        this.type = UNCATEGORIZED;
    }

    public String getElementLocation() {
        return elementLocation;
    }
    
    public void setElementLocation(String location) {
        elementLocation = location;
    }

    private String elementLocation = null;

    public int getExceptionType() {
        return type;
    }
    
    public void setExceptionType(int type) {
        this.type = type;
    }

    /**
     * UNCATEGORIZED unless set, which is what the two-argument constructor uses.
     */
    private int type = UNCATEGORIZED;
}
