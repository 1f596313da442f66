package com.melrolio.sdom2;

import java.io.InputStream;
import java.io.Reader;

import org.xml.sax.XMLReader;

/**
 * Encapsulates the retrieval information for the entity's data which
 * a document will be created from.
 *
 * DOM analog: org.xml.sax.InputSource
 *
 */
public interface InputSource {

    /**
     * Allows the encoding to be set for this InputSource, e.g. the character
     * set which should be used, UTF-8, Shift JIS, etc.
     */
    public void setEncoding(String encoding) throws UnsupportedOperationException;

    /**
     * Returns the encoding set on this InputSource instance.
     */
    public String getEncoding();    

    /**
     * Allows the public identifier for this InputSource itself
     * to be set.
     */
    public void setPublicID(String p);

    /**
     * Retrieves the public identifier for this InputSource itself.
     */
    public String getPublicID();

    /**
     * Allows the system identifier for this InputSource itself to be set.
     */
    public void setSystemID(String s);

    /**
     * Retrieves the currently set system identifier for this InputSource itself.
     */
    public String getSystemID();

    /**
     * Allows a byte stream to be set for this InputSource to be used as the data
     * contents.
     */
    public void setInputStream(InputStream in) throws UnsupportedOperationException;

    /**
     * Returns the InputStream the InputSource will be using, if one was set.
     */
    public InputStream getInputStream();

    /**
     * Allows a character stream to be set for this InputSource to be used as the data
     * contents.
     */
    public void setReader(Reader r) throws UnsupportedOperationException;

    /*
     * Returns a character stream for this InputSource's data contents.
     */
    public Reader getReader();

    /**
     * Sets an instance XMLReader which will then act as the InputSource's data
     * contents.
     */
    public void setXMLReader(XMLReader r) throws UnsupportedOperationException;

    /**
     * Returns the set XMLReader for the InputSource, if one has been set.
     */
    public XMLReader getXMLReader();

    /**
     * Sets the system ID and preferably resolves the "value" into a URI.
     */
    public void setURI(String value) throws UnsupportedOperationException;

    /**
     * Returns the string representation of the URI.
     */
    public String getURI();    

    ////////////////////////////////////////////////////////////////////////    Properties

    /**
     * Allows generic Java Object values to be assigned to the InputSource.
     */
    public void setProperty(String key, Object value);

    /**
     * Returns a generic Java Object for the set property key.
     */
    public Object getProperty(String key);        

}  // End InputSource.java
