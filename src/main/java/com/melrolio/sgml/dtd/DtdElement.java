/*
 * Holds what a DTD declares for one element: its name, its content model text in raw and expanded
 * form, tag omission flags, a content-type code, the names of its parent and child elements, and
 * its attributes keyed by name. The nested Attribute objects keep a type code, a required flag, an
 * optional default value and an optional set of allowed values. The four attribute-list queries
 * sort attributes by the required flag and the default value. buildLocationStrings follows parent
 * names through a caller-supplied map of names to DtdElement objects to build slash-separated
 * paths from parentless elements down to this one.
 */
package com.melrolio.sgml.dtd;

import COM.objectspace.jgl.HashMap;
import COM.objectspace.jgl.HashSet;

import java.util.Enumeration;
import java.util.Vector;

public class DtdElement {

    /**
     * Codes for setContentType; a new element starts as UNDECLARED_CONTENT, and nothing here
     * derives the code from the content model strings.
     */
    public static final int UNDECLARED_CONTENT = 0;
    public static final int ANY_CONTENT = 1;
    public static final int MIXED_CONTENT = 2;
    public static final int EMPTY_CONTENT = 3;
    public static final int ELEMENT_CONTENT = 4;

    private String Name;
    private String ExpandedContentModel;
    private String ContentModel;
    private boolean StartTagRequired;
    private boolean EndTagRequired;

    /**
     * The required flag and the default value give four cases: flag without default is required,
     * flag with default is fixed, neither is implied, and a default without the flag is the
     * plain-default case that nonImpliedAttributes picks.
     */
    public static class Attribute {

        public static final byte UNDECLARED = -1;
        public static final byte CDATA = 0;
        public static final byte ID = 1;
        public static final byte IDREF = 2;
        public static final byte IDREFS = 3;
        public static final byte ENTITY = 4;
        public static final byte ENTITIES = 5;
        public static final byte NMTOKEN = 6;
        public static final byte NMTOKENS = 7;
        public static final byte ENUM = 8;
        public static final byte NOTATION = 9;

        // Note this must be maintained when adding Attribute types.
        public String getTypeAsString() {
            // Any code outside the listed constants, such as 42 passed to setType, yields null
            // rather than a name.
            switch (type) {
                case UNDECLARED: return "UNDECLARED";
                case CDATA: return "CDATA";
                case ID: return "ID";
                case IDREF: return "IDREF";
                case IDREFS: return "IDREFS";
                case ENTITY: return "ENTITY";
                case ENTITIES: return "ENTITIES";
                case NMTOKEN: return "NMTOKEN";
                case NMTOKENS: return "NMTOKENS";
                case ENUM: return "ENUM";
                case NOTATION: return "NOTATION";
                default: return null;
            }
        }

        public byte getType() {
            return type;
        }

        public void setType(byte type) {
            this.type = type;
        }

        /**
         * New attributes are CDATA until setType is called, not UNDECLARED.
         */
        private byte type = CDATA;

        public Attribute(String name) {
            Name = name;
        }

        /**
         * A non-null default given here makes the attribute fixed once setRequired is also called;
         * with a null default this behaves like the one-argument constructor.
         */
        public Attribute(String name, String defaultValue) {
            this(name);
            this.DefaultValue = defaultValue;
        }

        public boolean isRequired() {
            return (required && DefaultValue == null);
        }

        public void setRequired() {
            required = true;
        }

        private boolean required = false;


        public boolean isFixed() {
            return (required && DefaultValue != null);
        }

        public boolean isImplied() {
            return (!required && DefaultValue == null);
        }

        public String getName() {
            return Name;
        }

        public String getDefaultValue() {
            return DefaultValue;
        }

        // If we were typed as enum, this is the set of possible values.
        public void addEnum(String value) {
            // The set is created on the first added value, so hasEnum reports whether any value
            // was ever added.
            if (EnumSet == null) {
                EnumSet = new HashSet();
            }
            EnumSet.put(value);
        }

        public boolean hasEnum() {
            return (EnumSet != null);
        }

        public int numEnum() {
            if (EnumSet == null) {
                return 0;
            }
            return EnumSet.size();
        }

        /**
         * EnumSet exists only after addEnum, so callers check hasEnum first.
         */
        public Enumeration enumElements() {
            return EnumSet.elements();
        }

        /**
         * With no enumerated values declared every value passes; otherwise only values added
         * through addEnum do.
         */
        public boolean isValidEnum(String value) {
            if (EnumSet == null) {
                return true;
            }

            return (EnumSet.get(value) != null);
        }

        private String Name;
        private String DefaultValue;
        private HashSet EnumSet = null;

        public String toString() {
            String hdr = "Name: " + Name;
            hdr += "\n";

            if (DefaultValue != null) {
                hdr += "Default Value: " + DefaultValue;
                hdr += "\n";
            }

            if (hasEnum()) {
                hdr += "Enumerated Values: ";
                hdr += "\n";

                Enumeration values = EnumSet.elements();
                String element = null;
                while (values.hasMoreElements()) {
                    element = (String)values.nextElement();
                    hdr += element;
                    hdr += "\n";
                }
            }
            
            return hdr;
        }
    }

    /**
     * Dumps every field for debugging, including the child and parent sets and each attribute's
     * own toString, one item per line.
     */
    public String toString() {
        String hdr = "Name: " + Name;
        hdr += "\n";

        hdr += "Expanded Content Model: ";
        hdr += ExpandedContentModel;
        hdr += "\n";

        hdr += "Content Model: ";
        hdr += ContentModel;
        hdr += "\n";

        hdr += "Start tag: ";
        hdr += StartTagRequired;
        hdr += "\n";

        hdr += "End tag: ";
        hdr += EndTagRequired;
        hdr += "\n";

        hdr += "Children: ";
        hdr += Children.toString();
        hdr += "\n";
        
        hdr += "Parents: ";
        hdr += Parents.toString();
        hdr += "\n";
        
        if (hasAttributes()) {
            Enumeration attribs = attributes();
            Attribute attrib = null;
            while (attribs.hasMoreElements()) {
                attrib = (Attribute)attribs.nextElement();
                hdr += attrib.toString();
                hdr += "\n";
            }
        }
        return hdr;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExpandedContentModel() {
        return ExpandedContentModel;
    }

    public void setExpandedContentModel(String model) {
        ExpandedContentModel = model;
    }

    public String getContentModel() {
        return ContentModel;
    }

    public void setContentModel(String model) {
        ContentModel = model;
    }

    public boolean getStartTagRequired() {
        return StartTagRequired;
    }

    public void setStartTagRequired(boolean startTag) {
        StartTagRequired = startTag;
    }

    public boolean getEndTagRequired() {
        return EndTagRequired;
    }

    public void setEndTagRequired(boolean endTag) {
        EndTagRequired = endTag;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int type) {
        contentType = type;
    }

    private int contentType = UNDECLARED_CONTENT;

    /**
     * Children and Parents hold names, not DtdElement objects; the caller resolves names to
     * elements, as buildLocationStrings does with its map.
     */
    public void addChild(String child) {
        Children.add(child);
    }

    public boolean isChild(String child) {
        return (Children.get(child) != null);
    }

    public Enumeration childElements() {
        return Children.elements();
    }

    private HashSet Children = new HashSet();

    public void addParent(String parent) {
        Parents.add(parent);
    }

    public boolean isParent(String parent) {
        return (Parents.get(parent) != null);
    }

    /**
     * True once any parent name has been added; buildLocationStrings treats an element without
     * parents as a root.
     */
    public boolean hasParents() {
        return Parents.elements().hasMoreElements();
    }

    public Enumeration parentElements() {
        return Parents.elements();
    }

    private HashSet Parents = new HashSet();


    /**
     * Matches #PCDATA anywhere in the expanded model, so mixed content such as (#PCDATA|em)*
     * counts as well as (#PCDATA); a null model gives false.
     */
    public boolean isPCDATA() {
        if ((ExpandedContentModel != null) &&
            (ExpandedContentModel.indexOf("#PCDATA") != -1)) {
            return true;
        }
        return false;
    }

    /**
     * Only an expanded model that is exactly EMPTY counts; contentType is not consulted, and EMPTY
     * with surrounding spaces or parentheses gives false.
     */
    public boolean isEmpty() {
        if (ExpandedContentModel != null) {
            return ExpandedContentModel.equals("EMPTY");
        }
        return false;
    }

    /**
     * This and the next three queries each scan all attributes and return a new Vector holding
     * those with one combination of required flag and default value.
     */
    public Vector impliedAttributes() {
        Vector v = new Vector();

        Enumeration attribs = attributes();
        Attribute at = null;
        while (attribs.hasMoreElements()) {
            at = (Attribute)attribs.nextElement();
            if (at.isImplied()) {
                v.addElement(at);
            }
        }
        return v;
    }

    /**
     * Picks attributes with a default but without the required flag; fixed ones are left out
     * because they also carry a default.
     */
    public Vector nonImpliedAttributes() {
        Vector v = new Vector();

        Enumeration attribs = attributes();
        Attribute at = null;
        while (attribs.hasMoreElements()) {
            at = (Attribute)attribs.nextElement();
            if ((at.getDefaultValue() != null) && !at.isFixed()) {
                v.addElement(at);
            }
        }
        return v;
    }

    public Vector fixedAttributes() {
        Vector v = new Vector();

        Enumeration attribs = attributes();
        Attribute at = null;
        while (attribs.hasMoreElements()) {
            at = (Attribute)attribs.nextElement();
            if (at.isFixed()) {
                v.addElement(at);
            }
        }
        return v;
    }

    public Vector requiredAttributes() {
        Vector v = new Vector();

        Enumeration attribs = attributes();
        Attribute at = null;
        while (attribs.hasMoreElements()) {
            at = (Attribute)attribs.nextElement();
            if (at.isRequired()) {
                v.addElement(at);
            }
        }
        return v;
    }

    /**
     * Enumerates the Attribute objects stored as map values; callers cast each item to Attribute.
     */
    public Enumeration attributes() {
        return Attributes.elements();
    }

    public boolean hasAttributes() {
        return Attributes.elements().hasMoreElements();
    }

    public boolean isAttribute(String attrib) {
        return (Attributes.get(attrib) != null);
    }

    /**
     * Keyed by getName(), so isAttribute looks attributes up by that same name.
     */
    public void addAttribute(Attribute attribute) {
        Attributes.put(attribute.getName(), attribute);
    }

    private HashMap Attributes = new HashMap();

    /**
     * Climbs the parent links recursively: a parent with no parents of its own yields parent/Name,
     * otherwise each path built for that parent gets /Name appended. Example: if para has parents
     * sec and note, sec has parent doc, and note has none, the result holds doc/sec/para and
     * note/para. An element with no parents returns an empty Vector. Every parent name must be a
     * key in elements, mapped to a DtdElement.
     */
    public Vector buildLocationStrings(HashMap elements) {
        String name = null;
        String loc = null;
        Vector v = new Vector();

        DtdElement root = null;
        Enumeration parents = Parents.elements();
        while (parents.hasMoreElements()) {
            name = (String)parents.nextElement();
            root = (DtdElement)elements.get(name);

            if (!root.hasParents()) {
                loc = name + "/" + Name;
                v.addElement(loc);
            } else {
                Vector locs = root.buildLocationStrings(elements);
                for (int i = 0; i < locs.size(); i++) {
                    loc = locs.elementAt(i) + "/" + Name;
                    v.addElement(loc);
                }
            }
        }
        return v;
    }
}
