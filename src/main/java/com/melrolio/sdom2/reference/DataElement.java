package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ElementVisitor;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * Implements a data-only Element whose content is a single simple value
 * and which may not hold child elements.
 */
public class DataElement extends TerminalElement implements com.melrolio.sdom2.DataElement {
    /**
     * Holds the underlying data value for an element.
     */
    protected Object dataValue;

    protected DataElement(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, Factory factory) {
        super(qName, parent, factory);
    }

    public Object getData() {
        return dataValue;
    }

    /**
     * Sets the data to the specified value.  If a differnet value
     * type is needed, the caller is responsible for converting the object.
     *
     * @throws DataValidationException If the data type is bad.
     */
    public void setData(Object obj) throws DataValidationException, UnsupportedOperationException {
        // The object is stored as given, with no type check in this class. Null makes wasSpecified
        // return false.
        this.dataValue = obj;
    }

    /**
     * Sets the data value from its string form.  Here the string itself is stored.
     *
     * @throws DataValidationException If the data type is bad.
     */
    public void setFromString(String value) throws DataValidationException {
        // endElement calls this with the collected text. Subclasses with typed values override it
        // to convert that text.
        this.dataValue = value;
    }

    public String toString() {
        return dataValue == null ? "" : dataValue.toString();
    }

    /**
     * Tests for the presence of a user assigned value.
     * This call returns true if a value has been set.
     */
    public boolean wasSpecified() {
        // An empty string counts as specified; only null does not.
        return dataValue != null;
    }

    /**
     * Returns the type of data currently stored in the element, specifically
     * the Class of it.  This may be null if no value has been set yet.
     */
    public Class getDataClass() {
        return dataValue != null ? dataValue.getClass() : null;
    }


    public void validate() throws ValidationException {
        super.validate();
    }

    public void recursivelyValidate() throws ValidationException {
        // Calls validate, not recursivelyValidate, since this element holds no child elements to
        // descend into.
        super.validate();
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // The clone has no parent and shares qName and factory. A shallow clone also shares the
        // attribute map itself.
        DataElement clone = new DataElement(qName, null, factory);
        // the clone has no parent
        if (deep) {
            Iterator attIter = getAttributeIterator();
            while (attIter.hasNext()) {
                // clone attributes
                clone.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) attIter.next()).cloneNode(true));
            }
        } else {
            // since a shallow clone, share the attribute map
            clone.attribMap = attribMap;
        }
        // clone simple values as we can
        if (deep && dataValue != null && !(dataValue instanceof String)) {
            // Deep clones copy only the listed wrapper types and StringBuffer. Any other value
            // type makes a deep clone throw.
            if (dataValue instanceof Boolean) {
                clone.dataValue = new Boolean(((Boolean) dataValue).booleanValue());
            } else if (dataValue instanceof Integer) {
                clone.dataValue = new Integer(((Integer) dataValue).intValue());
            } else if (dataValue instanceof Double) {
                clone.dataValue = new Double(((Double) dataValue).doubleValue());
            } else if (dataValue instanceof Float) {
                clone.dataValue = new Float(((Float) dataValue).floatValue());
            } else if (dataValue instanceof Short) {
                clone.dataValue = new Short(((Short) dataValue).shortValue());
            } else if (dataValue instanceof Long) {
                clone.dataValue = new Long(((Long) dataValue).longValue());
            } else if (dataValue instanceof StringBuffer) {
                clone.dataValue = new StringBuffer(dataValue.toString());
            } else if (dataValue instanceof Character) {
                clone.dataValue = new Character(((Character) dataValue).charValue());
            } else if (dataValue instanceof Byte) {
                clone.dataValue = new Byte(((Byte) dataValue).byteValue());
            } else {
                throw new CloneNotSupportedException();
            }
        } else {
            // Shallow clones, and deep clones of a String, share the same value object.
            clone.dataValue = dataValue;
        }
        return clone;
    }

    public boolean isData() {
        return true;
    }

    public int getNodeType() {
        return Node.DATA_ELEMENT;
    }

    public String toXMLString() {
        StringBufferXMLWriter writer = new StringBufferXMLWriter();
        writer.visit(this);
        return writer.getBuffer().toString();
    }

    /**
     * Any child start tag fails the parse, reporting the line and column from the handler's
     * locator.
     */
    public void startElement(ContentHandler handler, String nsURI, String localName, String qName, Attributes atts) throws ParseException {
        // A data-only element may not contain child elements
        String elementString = localName;
        if (nsURI != null && nsURI.length() > 0) {
            elementString += " (" + nsURI + ")";
        }
        throw new ParseException("Attempt to add element:" + elementString +
                " to the data-only element, " + getQName(getQName()), handler.locator.getLineNumber(), handler.locator.getColumnNumber());
    }

    public void endElement(ContentHandler handler, String nsURI, String localName, String qName) throws ParseException {
        // sets the data value for the Element
        try {
            // Stores the text gathered since the last clear. ContentHandler clears it only after
            // this method returns.
            setFromString(handler.currCharacters.toString());
        } catch (ValidationException developerexc) {
            String elementString = localName;
            if (nsURI != null && nsURI.length() > 0) {
                elementString += " (" + nsURI + ")";
            }
                String message = developerexc.getMessage();
                // if exception has no message, then generate generic one
                if (message != null && message.length() == 0) {
                    message = null;
                }
                if (message != null) {
                    throw new ParseException(message, handler.locator.getLineNumber(), handler.locator.getColumnNumber());
                } else {
                    throw new ParseException("Attempt to set an invalid data value for element, " + elementString + ".", handler.locator.getLineNumber(), handler.locator.getColumnNumber());
                }

        }
    }

    /**
     * The text stays in handler.currCharacters and is read once, in endElement.
     */
    public void characters(ContentHandler handler) throws ParseException {
        // no characters processed for data only elements
    }

    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }

    public DataType getDataType() {
        return null;
    }

}
