/*
 * Unchecked exception that carries the node where validation failed and an optional source line
 * and column, with -1 meaning unknown. getMessage and toString prefix the node's name when there
 * is one, and toString also appends the location. Subclasses use the protected helpers to turn
 * qualified names, node types and particle types into readable words when they build their own
 * messages.
 */
package com.melrolio.sdom2;

/**
 * Exception class raised when validating against an SDOM schema or DTD.
 * There are two kinds of validation checked: structural content,
 * and object relationship, where an object is a node or nested aggregation
 * of nodes.
 *
 */
public class ValidationException extends RuntimeException
{
    public ValidationException(String msg, Node parentNode)
    {
        super(msg);

        node = parentNode;
    }

    public ValidationException(String msg, Node parentNode, int lineNumber, int columnNumber)
    {
        super(msg);

        node = parentNode;
        line = lineNumber;
        col = columnNumber;
    }

    public Node getNode()
    {
        return node;
    }

    public String toString()
    {
        StringBuffer      buf;

        buf = new StringBuffer();

        if (node == null)
        {
            buf.append(super.getMessage());
        }
        else
        {
            // Example: a node named item with message "bad" renders as "Node item.", then a line
            // break and "bad", followed by the location suffix.
            buf.append("Node " + node.getName() + ".\n" + super.getMessage());
        }
        buf.append(getLineColString());

        return(buf.toString());
    }

    public String getMessage()
    {
        StringBuffer      buf;

        buf = new StringBuffer();

        if (node == null)
        {
            buf.append(super.getMessage());
        }
        else
        {
            buf.append("Node " + node.getName() + ".\n" + super.getMessage());
        }

        return(buf.toString());
    }

    public int getLineNumber()
    {
        return line;
    }

    public int getColumnNumber()
    {
        return col;
    }

    public void setLineNumber(int lineNumber)
    {
        this.line = lineNumber;
    }

    public void setColumnNumber(int columnNumber)
    {
        this.col = columnNumber;
    }

    protected String getLineColString()
    {
        StringBuffer      buf;

        // Both left at their default of -1 means no location was recorded, which gives an empty
        // suffix.
        if (line == -1 && col == -1) return("");
        buf = new StringBuffer();
        if (line >= 0)
        {
            buf.append(" (Near Line: " + line);
        }
        if (col >= 0)
        {
            buf.append(" Column: " + col);
        }
        if (line >= 0 || col >= 0)
        {
            buf.append(")");
        }
        return(buf.toString());
    }

    protected String getQName(QName qName)
    {
        Namespace      namespace;
        String         localName;
        String         uri;

        // A null name renders as an empty string, which NotAllowedException tests by length to
        // decide on spacing.
        if (qName == null) return("");

        namespace = qName.getNamespace();
        localName = qName.getLocalName();
        uri = namespace.getURI();
        // Without a namespace URI only the local name is shown; otherwise the URI follows in
        // parentheses, e.g. "item (urn:example)".
        if (uri == null || uri.length() == 0)
        {
            return(localName);
        }
        return(localName + " (" + uri + ")");
    }

    protected String getAAn(String word)
    {
        if (word == null) return("A");
        // Only lowercase vowels select "An", which suits the lowercase words getNodeString
        // returns: "element" gives "An" and "text" gives "A". A null word gives "A".
        switch (word.charAt(0))
        {
        case 'a':
        case 'e':
        case 'i':
        case 'o':
        case 'u':
            return("An");
        default:
            return("A");
        }
    }

    protected String getParticleType(ModelGroup.Particle particle)
    {
        switch (particle.getType())
        {
        case ModelGroup.Particle.ELEMENT:
            return("element");
        case ModelGroup.Particle.GROUP:
            return("group");
        case ModelGroup.Particle.TEXT:
            return("text");
        case ModelGroup.Particle.ANY_WELL_FORMED:
            return("any well-formed element");
        case ModelGroup.Particle.ANY_ELEMENT:
            return("any element");
        case ModelGroup.Particle.ATTRIBUTE:
            return("attribute");
        }
        // Particle types outside the six listed cases fall through to this placeholder.
        return("[unknown]");
    }

    protected String getNodeString(int nodeType)
    {
        // Several element kinds collapse to "element" and both text kinds to "text"; any other
        // type is reported as "node".
        switch (nodeType)
        {
        case Node.ATTRIBUTE:
            return("attribute");
        case Node.ELEMENT:
        case Node.MIXED_ELEMENT:
        case Node.DATA_ELEMENT:
        case Node.EMPTY_ELEMENT:
            return("element");
        case Node.ELEMENT_GROUP:
            return("group");
        case Node.TEXT:
        case Node.CDATA_TEXT:
            return("text");
        case Node.PROCESSING_INSTRUCTION:
            return("processing instruction");
        case Node.COMMENT:
            return("comment");
        }

        return("node");
    }

    private int line = -1;
    private int col = -1;
    private Node node;
}
