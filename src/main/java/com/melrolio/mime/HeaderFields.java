/*
 * Keeps headers by name: the list itself records each distinct name in first-seen order and
 * spelling, and a Hashtable maps the lower-cased name to the Header objects filed under it.
 * addHeader decides whether a new header replaces or joins earlier ones, and all lookups are
 * case-insensitive.
 */
package com.melrolio.mime;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

public class HeaderFields extends LinkedList {
    private Hashtable headers;

    /** Creates a new instance of HeaderFields */
    public HeaderFields() {
        headers = new Hashtable();
    }
    
    public void addHeader(Header header) {
        String lcName = header.getName().toLowerCase();
        LinkedList list = (LinkedList) headers.get(lcName);
        if (list == null) {
            // The name list grows only the first time a name is seen, so a later spelling of the
            // same name never appears in getHeaderNames.
            this.addLast(header.getName());
            list = new LinkedList();
            list.add(header);
            headers.put(header.getName().toLowerCase(), list);
        }
        else if ((LexicalRules.getMimeHeaders().contains(lcName)) || (lcName.startsWith(LexicalRules.getMimeHeaderPrefix()))) {
            list.clear();
            list.add(header);
        }
        else
            list.add(header);
    }
    
    public Header getMimeHeader(String name) {
        LinkedList list = (LinkedList) headers.get(name.toLowerCase());
        if (list == null)
            return null;
        else if (list.size() > 0)
            return (Header) list.get(0);
        else
            return null;
    }
    
    public Enumeration getHeaders(String name) {
        LinkedList list = (LinkedList) headers.get(name.toLowerCase());
        if (list == null)
            return (new Vector()).elements();
        else
            return (new Vector(list)).elements();
    }
    
    public Enumeration getHeaderNames() {
        Vector names = new Vector();
        Object[] enumeratedHeaders = this.toArray();
        for (int i=0; i<enumeratedHeaders.length; i++)
            names.addElement(enumeratedHeaders[i]);
        return names.elements();
    }
    
    /**
     * Counts Header objects, not names: two Received headers and one Subject give 3.
     */
    public int numberOfHeaders() {
        int count = 0;
        Enumeration e = headers.elements();
        while (e.hasMoreElements()) {
            LinkedList list = (LinkedList) e.nextElement();
            if (list != null)
                count += list.size();
        }
        return count;
    }
    
    public void clear() {
        // The name list and the map are cleared together so names and stored headers stay in step.
        super.clear();
        headers.clear();
    }
    
}
