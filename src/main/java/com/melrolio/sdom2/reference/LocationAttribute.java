/*
 * Holds an element's source line and column as an attribute that reports itself as not specified,
 * with the text value "(line,col)".
 */
package com.melrolio.sdom2.reference;

/** This class represents a location attribute, an attribute holding the source location of an element */
public class LocationAttribute extends DefaultedAttribute {
    private int line = -1;
    private int col = -1;

    public LocationAttribute(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, int line, int col) {
        super(qName, parent, 0);
        this.line = line;
        this.col = col;
        setData(toString());
    }

    public boolean wasSpecified() {
        return false;
    }

    public int getLineNumber() {
        return line;
    }

    public int getColumnNumber() {
        return col;
    }

    public String toString() {
        return "(" + line + "," + col + ")";
    }

    public Object getData() {
        return toString();
    }

    public com.melrolio.sdom2.Node cloneNode(boolean cloneData)
             throws CloneNotSupportedException
    {
        // Copies only the name, line and column, with no parent, whatever cloneData says.
        return new LocationAttribute(qName, null, line, col);
    }
}
