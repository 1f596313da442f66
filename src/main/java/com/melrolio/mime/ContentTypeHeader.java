/*
 * Content-Type header that keeps a single MimeHeaderValue and, whenever one is set, splits its
 * value at the first slash into super and sub type. Parameters such as charset or boundary are
 * read from that one value.
 */
package com.melrolio.mime;

import com.melrolio.lang.NamedObject;

public class ContentTypeHeader extends UniqueMimeHeader {
    private static final NamedObject NAME = new NamedObject("Content-Type");
    private String superType;
    private String subType;
    
    public ContentTypeHeader() {
        super(NAME.toString());
    }
    
    /**
     * Copies only the first value of the given header; with none, the type fields stay null.
     */
    public ContentTypeHeader(MimeHeader mimeHeader) {
        super(NAME.toString());
        MimeHeader.MimeHeaderValue[] mimeHeaderValues = mimeHeader.retrieveMimeHeaderValues();
        if (mimeHeaderValues.length > 0)
            this.addMimeHeaderValue(mimeHeaderValues[0]);
    }
    
    public ContentTypeHeader(MimeHeaderValue mimeHeaderValue) {
        super(NAME.toString());
        addMimeHeaderValue(mimeHeaderValue);
    }
    
    public boolean isSupported(String name) {
        if (NAME.equals(new NamedObject(name)))
            return true;
        else
            return false;
    }
    
    public void addValue(String value) {
        this.values.clear();
        addMimeHeaderValue(this.new MimeHeaderValue(value));
    }
    
    public void addMimeHeaderValue(MimeHeaderValue mimeHeaderValue) {
        // Clearing before delegating drops any earlier value, so each add replaces rather than
        // accumulates; addValue also ends up here.
        this.values.clear();
        super.addMimeHeaderValue(mimeHeaderValue);
        parseValue(mimeHeaderValue.retrieveValue());
    }
    
    public String retrieveSuperType() {
        return this.superType;
    }
    
    public String retrieveSubType() {
        return this.subType;
    }
    
    public String retrieveParameterValue(String parameterName) {
        if (this.values.size()>0)
            return ((MimeHeaderValue) this.values.get(0)).retrieveParameterValue(parameterName);
        else
            return null;
    }
    
    /**
     * The value must contain a slash: text/plain gives text and plain, while a value without one
     * makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
     */
    private void parseValue(String value) {
        int index = value.indexOf('/');
        this.superType = value.substring(0, index);
        this.subType = value.substring(index+1);
    }
    
}
