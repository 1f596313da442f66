/*
 * Checks element text against a fixed set of seven asset-class codes and exposes that set as a
 * read-only view; getInstance hands out one shared instance built when the class loads. validate
 * tests a non-null value first for length and then for membership, and lets null through with no
 * error.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class is used for handling element content of datatype "ASSETCLASSES".
 *
 * Enumeration: "LARGESTOCK", "SMALLSTOCK", "DOMESTICBOND", "INTLBOND", "INTLSTOCK", "MONEYMRKT", "OTHER"
 */
public class ASSETCLASSES_DataType extends DataTypeBase
{
    static ASSETCLASSES_DataType staticInstance = new ASSETCLASSES_DataType();
    /**
     * Instance field filled by the constructor, so each instance, including the shared one, owns
     * its own set.
     */
    Set enumSet = new HashSet();


    /**
     * The constructor for this datatype.
     */
    public ASSETCLASSES_DataType()
    {
        super("ASSETCLASSES", "java.lang.String", "string");
        enumSet.add("OTHER");
        enumSet.add("MONEYMRKT");
        enumSet.add("INTLSTOCK");
        enumSet.add("INTLBOND");
        enumSet.add("DOMESTICBOND");
        enumSet.add("SMALLSTOCK");
        enumSet.add("LARGESTOCK");
    }


    public static ASSETCLASSES_DataType getInstance()
    {
        return staticInstance;
    }

    public void validate(Object a_obj, Node a_node)
    {
        // 12 is the length of DOMESTICBOND, the longest code, so only strings that could never
        // match fail here, and they get the length message rather than the enumeration one.
        if ((a_obj != null) && (a_obj.toString().length() > 12))
        {
            throw new DataValidationException("Too many characters", a_node);
        }
        // Matching is exact and case-sensitive: "OTHER" passes, while "other" or "LARGESTOCKS" (11
        // characters) passes the length test and fails here.
        if ((a_obj != null) && (!enumSet.contains(a_obj.toString())))
        {
            throw new DataValidationException("Invalid enumerated value, " + a_obj.toString(), a_node);
        }
    }


    public Set getEnumeration()
    {
        // Changes through the returned view throw UnsupportedOperationException.
        return Collections.unmodifiableSet(enumSet);
    }
}
