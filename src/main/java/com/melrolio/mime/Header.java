/*
 * Simple name and value header with optional parameters kept in a Properties table, plus static
 * helpers that split a content type at its slash.
 */
package com.melrolio.mime;

import java.util.Enumeration;
import java.util.Properties;

public class Header {
    private String name;
    private String value;
    private Properties parameters;
    
    public Header() {
        parameters = new Properties();
    }
    
    public Header(String name, String value) {
        this();
        this.name = name;
        this.value = value;
    }
    
    /**
     * Returns the part before the first slash, so text/plain gives text; without a slash,
     * substring(0, -1) throws and the catch returns null, as it also does for a null value.
     */
    public static String getContentSuperType(String value) {
        try {
            return value.substring(0, value.indexOf(LexicalRules.getSuperToSubTypeSeparator()));
        }
        catch (Exception e) { return null; }
    }
    
    /**
     * Returns what follows the first slash; without one, indexOf gives -1, so the whole value
     * comes back rather than null. Only a null value yields null here.
     */
    public static String getContentSubType(String value) {
        try {
            return value.substring(value.indexOf(LexicalRules.getSuperToSubTypeSeparator())+1);
        }
        catch (Exception e) { return null; }
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    public String getParameterValue(String name) {
        return parameters.getProperty(name);
    }
    
    /**
     * Properties rejects a null name or value with NullPointerException, and a repeated name
     * overwrites the earlier value.
     */
    public void addParameter(String name, String value) {
        parameters.setProperty(name, value);
    }
    
    public Enumeration getParameters() {
        return parameters.keys();
    }
    
}
