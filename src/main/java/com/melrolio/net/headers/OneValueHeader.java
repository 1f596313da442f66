/*
 * A header that keeps at most one value in its own field instead of the inherited value list, so
 * later values replace earlier ones. Every value accessor is overridden to read that field: the
 * count is 0 or 1, and the iterators and arrays hold either nothing or that one value.
 */
package com.melrolio.net.headers;

import com.melrolio.util.EmptyEnumeration;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class OneValueHeader extends Header {

    private String value;

    public OneValueHeader() {
        super();
    }
    
    public OneValueHeader(String name) {
        super(name);
    }

    public OneValueHeader(String name, String value) {
        super(name);
        this.value = value;
    }

    public Enumeration enumerateValues() {
        if (value == null) {
            return EmptyEnumeration.getInstance();
        }
        Vector v = new Vector();
        v.addElement(value);
        return v.elements();
    }

    public Iterator getValueIterator() {
        ArrayList list = new ArrayList();
        if (value != null) {
            list.add(value);
        }
        return list.iterator();
    }

    public int getValueCount() {
        return (value == null) ? 0 : 1;
    }

    public String getValue() {
        return value;
    }
    
    public String[] retrieveValues() {
        if (value != null) {
            return new String[] { value };
        } else {
            return new String[] { };
        }
    }

    /**
     * Overwrites rather than appends, so HeaderFields merging duplicate names keeps only the last
     * value.
     */
    public void addValue(String value) {
        this.value = value;
    }


}
