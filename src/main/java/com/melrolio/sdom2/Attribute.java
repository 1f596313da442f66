package com.melrolio.sdom2;

/**
 *
 * DOM analog: org.w3c.dom.Attr
 *
 */
public interface Attribute extends Data, Node {

    /**
     * Attribute with data type of: any-simpleType
     */
    public static final int DATA = 0;
    /**
     * Attribute with data type of: NMTOKEN (Name Token)
     */
    public static final int NMTOKEN = 1;
    /**
     * Attribute with data type of: NMTOKENS (One or more NMTOKENs separated
     * by whitespace)
     */
    public static final int NMTOKENS = 2;
    /**
     * Attribute with data type of: ID (Unique Identifier)
     */
    public static final int ID = 3;
    /**
     * Attribute with data type of: IDREF (Reference to ID)
     */
    public static final int IDREF = 4;
    /**
     * Attribute with data type of: IDREFS (One or more IDREFs separated
     * by whitespace)
     */
    public static final int IDREFS = 5;
    /**
     * Attribute with data type of: ENTITY
     */
    public static final int ENTITY = 6;
    /**
     * Attribute with data type of: ENTITIES
     */
    public static final int ENTITIES = 7;
    /**
     * Attribute with data type of: NOTATION
     */
    public static final int NOTATION = 8;
    /**
     * An attribute declaring the namespace mappings for the containing
     * root element document.
     */
    public static final int NAMESPACE_MAPPING = 9;        

    /**
     * The attribute data type of this attribute.
     */
    public int getAttributeType();
    
}  // end Attribute.java
