package com.melrolio.net.headers;

import com.melrolio.lang.NamedObject;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

/**
 * Holds a collection of headers, keyed by header name and kept in insertion
 * order.  Each header can hold multiple values, and each value can appear
 * more than once.  Adding a header whose name is already present appends its
 * values to the existing header rather than adding a second header.
 * <p>
 * The type of a header -- whether it should only have one value, or whether it
 * can have a list of values -- is beyond the scope of this class.
 * </p>
 */
public class HeaderFields {

    private LinkedHashMap headers = new LinkedHashMap(10);

   /**
    * Add a header to the group.  A header may have a list of values,
    * and if the header name is a duplicate of an existing one, its values
    * are added to those.
    *
    * @param header
    *      The Header object whose values are added to this list of headers
    */
    public void addHeader(Header header) {

        // look for prior existence of the header
        if (headers.containsKey(header)) {

            // we need to get the original header and append all
            // the values from the new header onto the original
            Header original = findHeader(header.getName());
            Iterator i = header.getValueIterator();
            while (i.hasNext()) {
                original.addValue((String)i.next());
            }

        } else {
            // header does not exist, so add it
            headers.put(header, header);
        }
    }

   /**
    * Finds the header of the given name in the header container.
    *
    * @param name
    *      The name of the field to find
    * @return
    *      The Header object as held in this object, or null if not present
    */
    public Header findHeader(String name) {
        return (Header)headers.get(new NamedObject(name));
    }

    /**
     * Retrieves an iterator that will deliver Header fields from the collection.
     *
     * @see java.util.Iterator
     *
     * @return
     *     An iterator of Header fields
     */
    public Iterator getHeaderIterator() {
        return headers.keySet().iterator();
    }

    /**
     * Enumerates over all the Header objects held in this container.
     *
     * @return
     *     An enumeration of the Header objects held in this object.
     */
    public Enumeration enumerateHeaders() {
        return (new Vector(headers.keySet())).elements();
    }

   /**
    * Retrieves all the headers as an array of Header objects.
    *
    * @return
    *      An array of Header objects contained in this collection, one per
    * header name.
    */
    public Header[] retrieveHeaders() {
        Set set = headers.keySet();
        Header[] array = new Header[set.size()];
        Iterator i = set.iterator();
        int j = 0;
        while (i.hasNext()) {
            array[j] = (Header)i.next();
            j++;
        }
        return array;
    }

    /**
     * Enumerates over all the header names held in this container.
     *
     * @return
     *     An enumeration of java.lang.String objects representing the header
     * names held in this object.
     */
    public Enumeration enumerateHeaderNames() {

        Vector vector = new Vector(10);

        Set s = headers.keySet();
        Iterator i = s.iterator();
        while (i.hasNext()) {
            NamedObject obj = (NamedObject)i.next();
            vector.addElement(obj.getName());
        }

        return vector.elements();
    }

    /**
     * Retrieves an iterator that will deliver Header names from the collection.
     *
     * @see java.util.Iterator
     *
     * @return
     *     An iterator of Strings that represent Header names
     */

    public Iterator getHeaderNameIterator() {

        ArrayList list = new ArrayList(10);

        Set s = headers.keySet();
        Iterator i = s.iterator();
        while (i.hasNext()) {
            NamedObject obj = (NamedObject)i.next();
            list.add(obj.getName());
        }

        return list.iterator();
    }

    /**
     * Retrieves all the header names as an array of String objects.
     *
     * @return
     *      An array of String objects representing the names of the headers
     * contained in this collection, one per header.
     */
    public String[] retrieveHeaderNames() {
        Set s = headers.keySet();
        String[] array = new String[s.size()];

        int i = 0;
        Iterator iter = s.iterator();
        while (iter.hasNext()) {
            array[i] = ((NamedObject)iter.next()).getName();
            i++;
        }
        return array;
    }

    /**
     * Retrieve the total number of values held by all headers in this
     * container.
     *
     * @return
     *     The sum of the value counts of all headers in this container.
     */
    public int numberOfHeaders() {
        int total = 0;
        Set s = headers.keySet();
        Iterator i = s.iterator();
        while (i.hasNext()) {
            Header h = (Header)i.next();
            total += h.getValueCount();
        }
        return total;
    }

    /**
     * Clear all headers and values from this container.
     */
    public void clear() {
        headers.clear();
    }

    public void remove(String headerName) {
        headers.remove(new NamedObject(headerName));
    }

}
