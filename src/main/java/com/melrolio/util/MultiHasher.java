package com.melrolio.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This utility class allows String objects to be mapped to 0 or many String objects.
 */
public class MultiHasher
{
    /**
     * Public constructor.
     */
    public MultiHasher()
    {
        // Each key maps to a Vector of its values in insertion order, with duplicates kept;
        // Hashtable throws on a null key.
        hashtable = new Hashtable();
    }


    /**
     * Adds a mapping to the hashtable from key to value.
     * @param key key for this mapping
     * @param value value of this mapping
     */
    public void put(String key, String value)
    {
        // See if there is a vector of values for this element.

        Vector vec = (Vector) hashtable.get(key);

        // If none, then create one, and add it to the multi hash table.

        if (vec == null)
        {
            vec = new Vector();
            hashtable.put(key, vec);
        }

        // Add the value to the list of values for a specified key.

        vec.addElement(value);
    }


    /**
     * Gets the list of values for the provided key. If there is no entry return null.
     * @param key key to use to retrive values
     * @return The list of stored String objects for the given key
     */
    public Vector get(String key)
    {
        // Returns the stored Vector itself, so a caller who changes it alters this mapping;
        // returns null for an unknown key.
        return (Vector) hashtable.get(key);
    }


    /**
     * Prints out the contents of the hashtable. Used only for debugging.
     */
    public void print()
    {
        System.out.println("!!!!!!!!!! PRINTING MULTIHASHER !!!!!!!!!!");

        // Hashtable gives its keys in no defined order.
        Enumeration enumeration = hashtable.keys();

        while (enumeration.hasMoreElements())
        {
            String key = (String) enumeration.nextElement();
            Vector vector = (Vector) hashtable.get(key);

            System.out.println("String: " + key);

            for (int i = 0; i < vector.size(); i++)
            {
                System.out.println("   value: " + vector.elementAt(i));
            }
        }
    }


    /**
     * Anything written here directly must keep String keys and Vector values, or get and print
     * throw ClassCastException.
     */
    public Hashtable hashtable; // table that contains the keys to the multi values
}
