/*
 * Factory that turns a header name into a header object by asking three prototype instances, in
 * order, whether they support the name. The first match is instantiated afresh by reflection and
 * given the caller's name; otherwise a generic header is returned.
 */
package com.melrolio.mime;

import java.util.Vector;

public class MimeHeaderCreator {
    private Vector headerTypes = new Vector();

    public MimeHeaderCreator() {
        headerTypes.add(new ContentTypeHeader());
        headerTypes.add(new MimeVersionHeader());
        headerTypes.add(new ContentTransferEncodingHeader());
    }

    public MimeHeader createMimeHeader(String name) {
        try {
            for (int i = 0; i < headerTypes.size(); i++) {
                MimeHeader mimeHeader = (MimeHeader)headerTypes.elementAt(i);
                if (mimeHeader.isSupported(name)) {
                    // newInstance needs a public no-argument constructor; any reflective failure
                    // is rethrown as a RuntimeException that carries only the message.
                    MimeHeader newMimeHeaderInstance = (MimeHeader)mimeHeader.getClass().newInstance();
                    newMimeHeaderInstance.setName(name);
                    return newMimeHeaderInstance;
                }
            }
            return new MimeHeader(name);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }

    public com.melrolio.net.headers.Header createHeader(String name) {
        try {
            for (int i = 0; i < headerTypes.size(); i++) {
                MimeHeader mimeHeader = (MimeHeader)headerTypes.elementAt(i);
                if (mimeHeader.isSupported(name)) {
                    MimeHeader newMimeHeaderInstance = (MimeHeader)mimeHeader.getClass().newInstance();
                    newMimeHeaderInstance.setName(name);
                    return newMimeHeaderInstance;
                }
            }
            // Unmatched names starting with content-, in any case, become MimeHeader, for example
            // Content-Disposition; others, such as X-Mailer, become the base Header.
            if (name.toLowerCase().startsWith(LexicalRules.getMimeHeaderPrefix()))
                return new MimeHeader(name);
            else
                return new com.melrolio.net.headers.Header(name);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }
}
