/*
 * Header whose values are stored as MimeHeaderValue objects, each a main value plus named
 * parameters, in the values collection inherited from com.melrolio.net.headers.Header. Plain
 * strings are wrapped on the way in, and string views come from calling toString on each stored
 * value, which renders its parameters too. MimeHeaderCreator asks prototype instances through
 * isSupported to choose a subclass, and this base type declines every name.
 */
package com.melrolio.mime;

import com.melrolio.lang.NamedObject;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

public class MimeHeader extends com.melrolio.net.headers.Header {

    public MimeHeader()
    {
        super();
    }
    
    public MimeHeader(String name)
    {
        super(name);
    }
    
    public MimeHeader(String name, String value)
    {
        this(name);
        addValue(value);
    }
    
    public MimeHeader(String name, String[] values)
    {
        this(name);
        // Values are added in array order; an empty array leaves the header with no values.
        for (int i=0; i<values.length; i++)
            addValue(values[i]);
    }
    
    /**
     * Returning false means MimeHeaderCreator never picks this class by name; there it is only the
     * fallback.
     */
    public boolean isSupported(String name) {
        return false;
    }
    
    public void addValue(String value) {
        addMimeHeaderValue(new MimeHeaderValue(value));
    }
    
    public void addMimeHeaderValue(MimeHeaderValue mimeHeaderValue) {
        values.add(mimeHeaderValue);
    }
    
    public Enumeration enumerateValues()
    {
        // Builds a snapshot of the rendered strings, so later adds do not show in the returned
        // enumeration; getValueIterator does the same as an Iterator.
        Vector stringValues = new Vector();
        Enumeration e = enumerateMimeHeaderValues();
        while (e.hasMoreElements()) {
            MimeHeaderValue mimeHeaderValue = (MimeHeaderValue) e.nextElement();
            stringValues.addElement(mimeHeaderValue.toString());
        }
        return stringValues.elements();
    }
    
    public Iterator getValueIterator() {
        ArrayList stringValues = new ArrayList();
        Iterator e = getMimeHeaderValueIterator();
        while (e.hasNext()) {
            MimeHeaderValue mimeHeaderValue = (MimeHeaderValue) e.next();
            stringValues.add(mimeHeaderValue.toString());
        }
        return stringValues.iterator();
    }
    
    public Enumeration enumerateMimeHeaderValues()
    {
        Vector mimeHeaderValues = new Vector();
        Iterator itr = this.values.iterator();
        while (itr.hasNext())
        {
            Object next = itr.next();
            mimeHeaderValues.add(next);
        }
        return mimeHeaderValues.elements();
    }
    
    public Iterator getMimeHeaderValueIterator() {
        // Iterates the stored collection directly rather than a copy.
        return this.values.iterator();
    }
    
    public int getValueCount() {
        return this.values.size();
    }
    
    public String[] retrieveValues()
    {
        ArrayList stringValues = new ArrayList();
        Iterator itr = this.getValueIterator();
        while (itr.hasNext())
        {
            stringValues.add(itr.next());
        }
        String[] strings = new String[stringValues.size()];
        stringValues.toArray(strings);
        return strings;
    }
    
    public MimeHeaderValue[] retrieveMimeHeaderValues() {
        // The cast needs every stored value to be a MimeHeaderValue, which holds for values added
        // through addValue and addMimeHeaderValue.
        MimeHeaderValue[] mimeHeaderValues = new MimeHeaderValue[this.values.size()];
        return (MimeHeaderValue[]) this.values.toArray(mimeHeaderValues);
    }
    
    // Inner classes
    
    public class MimeHeaderValue {
        private String value;
        /**
         * A TreeMap keyed by NamedObject, so parameters come out in the keys' sorted order rather
         * than insertion order, and lookups rely on that ordering.
         */
        private TreeMap parameters;
        
       public MimeHeaderValue() {
            parameters = new TreeMap();
        }
        
        public MimeHeaderValue(String value) {
            this();
            this.value = value;
        }
        
        public MimeHeaderValue(String value, Hashtable parameters) {
            // Copies the Hashtable into a HashMap and reuses that constructor, whose casts need
            // every key and value to be a String or throw ClassCastException.
            this(value, new HashMap(parameters));
        }
        
        public MimeHeaderValue(String value, HashMap parameters) {
            this();
            this.value = value;
            Iterator itr = parameters.keySet().iterator();
            while (itr.hasNext()) {
                String name = (String) itr.next();
                defineParameter(name, (String) parameters.get(name));
            }
        }
        
        public String retrieveValue() {
            return value;
        }
        
        public String retrieveParameterValue(String name) {
            // The fresh NamedObject serves only as a lookup key; an absent parameter gives null.
            NamedObject namedObject = new NamedObject(name);
            return (String) parameters.get(namedObject);
        }
        
        public Enumeration enumerateParameterNames() {
            return (new Vector(parameters.keySet())).elements();
        }
        
        public Iterator getParameterNameIterator() {
            return parameters.keySet().iterator();
        }
        
        public String toString() {
            StringBuffer buffer = new StringBuffer();

            buffer.append(retrieveValue());
            
            Iterator itr = parameters.keySet().iterator();
            while (itr.hasNext()) {
                NamedObject namedObject = (NamedObject) itr.next();
                // Each parameter becomes a semicolon, space, name, equals sign and quoted value:
                // text/plain with one parameter whose key name is charset and value iso-8859-1
                // renders as text/plain; charset="iso-8859-1". A null main value is appended as
                // the text null.
                buffer.append("; " + namedObject.getName() + "=\"" + parameters.get(namedObject) + "\"");
            }
            
            return buffer.toString();
        }
        
        public void defineValue(String value) {
            this.value = value;
        }
        
        public void defineParameter(String parameterName, String parameterValue) {
            if (retrieveParameterValue(parameterName) == null)
                parameters.put(new NamedObject(parameterName), parameterValue);
            else {
                // TreeMap.put on an existing key keeps the old key object, so removing first makes
                // the NamedObject built in this call the stored key.
                parameters.remove(new NamedObject(parameterName));
                parameters.put(new NamedObject(parameterName), parameterValue);
            }
        }
        
    }
        
}
