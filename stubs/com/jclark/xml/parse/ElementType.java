// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/** An element type declaration with its attribute list. */
public class ElementType
{
    public static final int UNDECLARED_CONTENT = -1;
    public static final int ANY_CONTENT = 0;
    public static final int MIXED_CONTENT = 1;
    public static final int EMPTY_CONTENT = 2;
    public static final int ELEMENT_CONTENT = 3;

    private String contentSpec;
    private final Map<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();

    /** The content model as declared, e.g. "EMPTY", "ANY" or "(a,b+)"; null when undeclared. */
    public String getContentSpec()
    {
        return contentSpec;
    }

    public void setContentSpec(String contentSpec)
    {
        this.contentSpec = contentSpec;
    }

    /** One of the *_CONTENT codes, derived from the content spec. */
    public int getContentType()
    {
        if (contentSpec == null)
            return UNDECLARED_CONTENT;
        if (contentSpec.equals("ANY"))
            return ANY_CONTENT;
        if (contentSpec.equals("EMPTY"))
            return EMPTY_CONTENT;
        if (contentSpec.indexOf("#PCDATA") != -1)
            return MIXED_CONTENT;
        return ELEMENT_CONTENT;
    }

    public Enumeration attributeNames()
    {
        return Collections.enumeration(attributes.keySet());
    }

    public AttributeDefinition getAttributeDefinition(String name)
    {
        return attributes.get(name);
    }

    /** The first declaration of an attribute is binding, as in XML. */
    public void addAttributeDefinition(String name, AttributeDefinition definition)
    {
        if (!attributes.containsKey(name))
            attributes.put(name, definition);
    }
}
