/*
 * Header type for Content-Transfer-Encoding; the one-argument constructor stores the encoding as a
 * value, and MimeHeaderCreator picks this class when NAME equals a NamedObject built from the
 * requested name.
 */
package com.melrolio.mime;

import com.melrolio.lang.NamedObject;

public class ContentTransferEncodingHeader extends UniqueMimeHeader {
    private static final NamedObject NAME = new NamedObject("Content-Transfer-Encoding");
    
    public ContentTransferEncodingHeader() {
        super(NAME.getName());
    }
    
    public ContentTransferEncodingHeader(String encoding) {
        super(NAME.getName());
        addValue(encoding);
    }
    
    public boolean isSupported(String name) {
        if (NAME.equals(new NamedObject(name)))
            return true;
        else
            return false;
    }
    
}
