package com.melrolio.net.headers;

import com.melrolio.lang.NamedObject;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * This object represents a header, basically holding true to the format among
 * the various types of headers.  This version does no tokenizing; it is up to
 * calling programs to handle tokenization.  Note that it makes no
 * distinction for value tokens that must be quoted strings or escaped, as any
 * quotes and escapes should be removed during tokenization.
 */
public class Header extends NamedObject {

    protected ArrayList values;

    /**
     * Creates a Header object with no field name, and an empty array for
     * the header field values.
     */
    public Header() {
        super();
        values = new ArrayList(10);
    }

    /**
     * Creates a Header object with the given field name and an empty array
     * for the header field values.
     *
     * @param name
     *     The name of the Header field.  No further cleaning
     * will be done by this class after this point.
     */
    public Header(String name) {
        super(name);
        values = new ArrayList(10);
    }

   /**
     * Creates a Header object with the given field name and an array of
     * String objects that represent individual field values.
     *
     * @param name
     *     The name of the Header field.  No further cleaning
     * will be done by this class after this point.
     */
    public Header(String name, String[] valueArray) {
        this(name);
        for (int i = 0; i < valueArray.length; i++) {
            values.add(valueArray[i]);
        }
    }

   /**
     * Creates a Header object with the given field name and a single String
     * object that represents the first (and only) field value.
     *
     * @param name
     *     The name of the Header field.  No further cleaning
     * will be done by this class after this point.
     */
    public Header(String name, String value) {
        this(name);
        values.add(value);
    }

    /**
     * Retrieve the number of values for this header field.
     *
     * @return
     *     The number of values for this header, including duplicate values.
     */
    public int getValueCount() {
        return values.size();
    }

    public String getValue() {
        String[] array;
        
        array = retrieveValues();
        if (array != null && array.length > 0) {
            return array[0];
        }
        return null;
    }
    
    /**
     * Retrieves the values held in this header as an array of String objects.
     *
     * @return
     *     An array of String objects representing all the header field values
     * for this header
     */
    public String[] retrieveValues() {
        String[] array = new String[getValueCount()];
        return (String[])(values.toArray(array));
    }

    /**
     * Iterates over all the values held in this header.
     *
     * @return
     *     An iterator of java.lang.String objects representing the header
     * field values held in this object.
     */
    public Iterator getValueIterator() {
        return values.iterator();
    }

    /**
     * Enumerates over all the values held in this header.
     *
     * @return
     *     An enumeration of java.lang.String objects representing the header
     * field values held in this object.
     */
    public Enumeration enumerateValues() {
        return (new Vector(values)).elements();
    }

    /**
     * Adds a value to this header field's value container.
     *
     * @param value
     *     A String representing value to be added to this field's value list.
     * No further cleaning on this value will be done by this method after this
     * point, so it should be completely tokenized, unescaped, and not contain
     * any semi-colons (';') or quotes ('"').
     */
    public void addValue(String value) {
        values.add(value);
    }

}
