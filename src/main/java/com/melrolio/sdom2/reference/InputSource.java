package com.melrolio.sdom2.reference;

import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;

import org.xml.sax.XMLReader;

/**
 * <code>InputSource</code> is a convenience class to facilitate communication of
 * information to the <code>Document</code> when it is created.  This
 * implementation does no validation of the input parameters.
 */
public class InputSource implements com.melrolio.sdom2.InputSource {

    /**
     * Each constructor sets one source; the setters can fill in others afterwards.
     * getSAXInputSource decides which one is used.
     */
    private String uri;
    private Reader reader;
    private XMLReader xmlReader;
    private InputStream inputStream;
    private String encoding;
    private String publicID;
    private String systemID;
    /**
     * Final and never null. Every constructor must create it.
     */
    private final HashMap properties;

    /**
     * Creates an InputSource from an InputStream
     * @param inputStream The input stream
     * @param encoding The character encoding to use; this may be null.
     */
    public InputSource(InputStream inputStream, String encoding) {
        this.inputStream = inputStream;
        this.encoding = encoding;
        properties = new HashMap();
    }

    /**
     * Creates an InputSource from a Reader
     * @param reader The reader to use
     */
    public InputSource(Reader reader) {
        this.reader = reader;
        properties = new HashMap();
    }

    /**
     * Creates an InputSource from a XMLReader
     * @param xmlReader The xml reader to use
     */
    public InputSource(XMLReader xmlReader) {
        this.xmlReader = xmlReader;
        properties = new HashMap();
    }

    /**
     * Creates an InputSource from a URI
     * @param uri The URI to use
     */
    public InputSource(String uri) {
        this.uri = uri;
        properties = new HashMap();
    }

    public InputSource(InputSource is) {
        encoding = is.encoding;
        inputStream = is.inputStream;
        reader = is.reader;
        uri = is.uri;
        xmlReader = is.xmlReader;
        publicID = is.publicID;
        systemID = is.systemID;
        // A shallow HashMap clone, so setProperty on either copy leaves the other's keys alone,
        // while both share the same value objects.
        properties = (HashMap) is.properties.clone();
    }

    public InputSource() {
        properties = new HashMap();
    }

    /**
     * Precedence is URI, then input stream, then reader. The XMLReader is not looked at. With none
     * of the three set, the result is null.
     */
    public static org.xml.sax.InputSource getSAXInputSource(com.melrolio.sdom2.InputSource is) {
        org.xml.sax.InputSource inputSource = null;
        if (is.getURI() != null) {
            inputSource = new org.xml.sax.InputSource(is.getURI());
        }
        else if (is.getInputStream() != null) {
            inputSource = new org.xml.sax.InputSource(is.getInputStream());
        }
        else if (is.getReader() != null) {
            inputSource = new org.xml.sax.InputSource(is.getReader());
        }
        else {
            return null;
        }
        // Only non-null values are applied, so SAX defaults stay in place. An explicit system ID
        // replaces the URI that the SAX constructor set as system ID.
        if (is.getEncoding() != null) {
            inputSource.setEncoding(is.getEncoding());
        }
        if (is.getPublicID() != null) {
            inputSource.setPublicId(is.getPublicID());
        }
        if (is.getSystemID() != null) {
            inputSource.setSystemId(is.getSystemID());
        }
        return inputSource;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#setPublicID(String)
     */
    public void setPublicID(String publicID) {
        this.publicID = publicID;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#getPublicID()
     */
    public String getPublicID() {
        return publicID;
    }

    /** @see com.melrolio.sdom2.InputSource#setSystemID(String) */
    public void setSystemID(String systemID) {
        this.systemID = systemID;
    }

    /** @see com.melrolio.sdom2.InputSource#getSystemID() */
    public String getSystemID() {
        return systemID;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#setEncoding(String)
     */
    public void setEncoding(String encoding) throws UnsupportedOperationException {
        this.encoding = encoding;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#getEncoding()
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#setInputStream(InputStream)
     */
    public void setInputStream(InputStream inputStream) throws UnsupportedOperationException {
        this.inputStream = inputStream;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#getInputStream()
     */
    public InputStream getInputStream() {
        return inputStream;
    }

    /** @see com.melrolio.sdom2.InputSource#setReader(Reader) */
    public void setReader(Reader reader) throws UnsupportedOperationException {
        this.reader = reader;
    }

    /** @see com.melrolio.sdom2.InputSource#getReader() */
    public Reader getReader() {
        return reader;
    }

    /** @see com.melrolio.sdom2.InputSource#getXMLReader() */
    public XMLReader getXMLReader() {
        return xmlReader;
    }

    /**
     * Sets the org.xml.sax.XMLReader that will be used to build the tree off of.
     * @param xmlReader An XMLReader
     * @see com.melrolio.sdom2.InputSource#setXMLReader(XMLReader)
     */
    public void setXMLReader(org.xml.sax.XMLReader xmlReader) {
        this.xmlReader = xmlReader;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#setURI(String)
     */
    public void setURI(String uri) throws UnsupportedOperationException {
        this.uri = uri;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#getURI()
     */
    public String getURI() {
        return uri;
    }

    /**
     * @see com.melrolio.sdom2.InputSource#setProperty(String, Object)
     */
    public void setProperty(String name, Object value) {
        // Null removes the key, so getProperty returns null both for a cleared name and for one
        // never set.
        if (value == null) {
            properties.remove(name);
        }
        else {
            properties.put(name, value);
        }
    }

    /**
     * @see com.melrolio.sdom2.InputSource#getProperty(String)
     */
    public Object getProperty(String name) {
        return properties.get(name);
    }

    /** Shared XMLReaderManager used by default */
    public static final XMLReaderManager defaultXMLReaderManager = new XMLReaderManager();
}
