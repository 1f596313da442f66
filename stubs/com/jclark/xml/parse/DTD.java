// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;

/** The declarations of a document type, as read from its internal and external subsets. */
public class DTD
{
    private final String documentTypeName;
    private final Map<String, ElementType> elementTypes;

    public DTD(String documentTypeName, Map<String, ElementType> elementTypes)
    {
        this.documentTypeName = documentTypeName;
        this.elementTypes = elementTypes;
    }

    /** The name in the DOCTYPE declaration. */
    public String getDocumentTypeName()
    {
        return documentTypeName;
    }

    /** Names of all declared element types (and of those only named by an attribute list). */
    public Enumeration elementTypeNames()
    {
        return Collections.enumeration(elementTypes.keySet());
    }

    public ElementType getElementType(String name)
    {
        return elementTypes.get(name);
    }
}
