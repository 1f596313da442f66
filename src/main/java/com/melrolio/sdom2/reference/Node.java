package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Element;

/**
 Implements the basic functionality defined by a node.
 */
public abstract class Node implements com.melrolio.sdom2.Node {

    protected Element parent;

    protected Node(Element parent) {
        this.parent = parent;
    }

    public void setParentElement(Element ele) {
        // A null argument clears the parent. Moving to a different parent first removes this node
        // from the old parent; the node is not added to ele here.
        if (ele == null) parent = null;
        if (parent == null) parent = ele;
        else if (parent != ele) {
            // we're forced to re-parent, so first remove the node
            parent.remove(this);
            parent = ele;
        }
    }

    public Element getParentElement() {
        return parent;
    }

    public Element removeFromParent() {
        // Returns the former parent, or null when already detached.
        if (parent == null) return null;
        else {
            Element pele = parent;
            parent.remove(this);
            return pele;
        }
    }

    public boolean isModifiable() {
        return true;
    }

    public boolean isElement() {
        return false;
    }

    public boolean isData() {
        return false;
    }

    public boolean isElementGroup() {
        return false;
    }

    /**
     * Returns the default node type UNKNOWN_TYPE; subclasses override this with their own type.
     * @return The node type.
     */
    public int getNodeType() {
        return UNKNOWN_TYPE;
    }

    /** Prints a modified string for escaping to xml **/

    protected void escapeForXML(String value, StringBuffer out) {
        // Escapes >, <, & and the double quote but keeps apostrophes, so output fits text and
        // double-quoted attribute values. value must not be null.
        char ch = 0;
        for(int i=0; i<value.length(); i++) {
            ch = value.charAt(i);
            switch (ch) {
                case '>':
                    out.append("&gt;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '\"':
                    out.append("&quot;");
                    break;
                default:
                    out.append(ch);
            }
        }
    }
}
