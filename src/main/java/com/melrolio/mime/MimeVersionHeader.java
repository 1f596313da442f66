/*
 * Header type for MIME-Version; the one-argument constructor stores the version as a value, and
 * MimeHeaderCreator selects it when isSupported matches the requested name.
 */
package com.melrolio.mime;

import com.melrolio.lang.NamedObject;

public class MimeVersionHeader extends UniqueMimeHeader {
    private static final NamedObject NAME = new NamedObject("MIME-Version");
    
    public MimeVersionHeader() {
        super(NAME.getName());
    }
    
    public MimeVersionHeader(String version) {
        super(NAME.getName());
        addValue(version);
    }
    
    public boolean isSupported(String name) {
        if (NAME.equals(new NamedObject(name)))
            return true;
        else
            return false;
    }
    
}
