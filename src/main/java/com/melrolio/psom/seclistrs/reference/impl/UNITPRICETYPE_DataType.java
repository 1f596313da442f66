package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * Data type implementation for UNITPRICETYPE.
 * It supports a static singleton instance accessible via a <code>getInstance()</code> method.
 *
 *
 */
public class UNITPRICETYPE_DataType extends DataTypeBase {

    /**
     * Created once when the class loads and returned by getInstance, so all callers share one
     * instance.
     */
    static UNITPRICETYPE_DataType staticInstance = new UNITPRICETYPE_DataType();

    /**
     * constructor -- the datatype and the Java class used to represent it's value is as follows:
     *      DataType Name    <XMLSchema>       Java Class                    Markup Identifier (for writing)
     *     -------------    ------------     ---------------------   -----------------------------
     *          UNITPRICETYPE      "java.lang.Double"               "decimal"

     */
    public UNITPRICETYPE_DataType() {
        super("UNITPRICETYPE", "java.lang.Double", "decimal");
    }

    /**
     * returns a static UNITPRICETYPE_DataType singleton
     */
    public static UNITPRICETYPE_DataType getInstance() {
        return staticInstance;
    }

    /**
     * validate -- if the string form of value is longer than 32 characters, this
     * method will throw a DataValidationException.<p>
     * @param value a (candidate) valuee
     * @param node the Element from which value was generated.
     */
    public void validate(Object value, Node node) {
        // The limit applies to the printed form, e.g. 1234.5 prints as "1234.5", six characters,
        // well inside 32.
        if (value.toString().length() > 32)  {
            throw new DataValidationException("Too many characters",node);
        }
    }
}
