// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** The declaration of one attribute in an attribute list. */
public class AttributeDefinition
{
    public static final int UNDECLARED = -1;
    public static final int CDATA = 0;
    public static final int ID = 1;
    public static final int IDREF = 2;
    public static final int IDREFS = 3;
    public static final int ENTITY = 4;
    public static final int ENTITIES = 5;
    public static final int NMTOKEN = 6;
    public static final int NMTOKENS = 7;
    public static final int ENUM = 8;
    public static final int NOTATION = 9;

    private final int type;
    private final List<String> allowedValues;
    private final String defaultValue;
    private final boolean required;

    public AttributeDefinition(int type, List<String> allowedValues, String defaultValue, boolean required)
    {
        this.type = type;
        this.allowedValues = allowedValues;
        this.defaultValue = defaultValue;
        this.required = required;
    }

    public int getType()
    {
        return type;
    }

    /** The values of an enumerated or notation type; null for any other type. */
    public Enumeration allowedValues()
    {
        return allowedValues == null ? null : Collections.enumeration(allowedValues);
    }

    /** The default (or fixed) value; null when there is none. */
    public String getDefaultValue()
    {
        return defaultValue;
    }

    public boolean isRequired()
    {
        return required;
    }
}
