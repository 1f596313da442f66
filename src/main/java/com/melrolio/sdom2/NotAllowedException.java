/*
 * Builds a readable message for a validation failure: a node of some kind, optionally named, may
 * not appear under a parent node. Each constructor stores the offending name, its type and an
 * optional list of expected ModelGroup.Particle entries, then calls buildMessage. buildMessage
 * composes the text once, from those fields and the base class's formatting helpers. The base
 * class receives a null message, so this class supplies its own getMessage, and toString adds any
 * line and column suffix.
 */
package com.melrolio.sdom2;

import java.util.List;

/**
 * Exception class raised when validating against an SDOM schema if a node (element, attribute, or text)
 * is added to a parent element and that node is not permitted at that point in the parent, according
 * to the rules of the SDOM schema for the parent element's type.
 *
 */
public class NotAllowedException extends ValidationException
{
    public NotAllowedException(Node parentNode, QName notAllowedName, int notAllowedType)
    {
        super(null, parentNode);
        
        this.notAllowedName = notAllowedName;
        this.notAllowedType = notAllowedType;
        buildMessage(parentNode, notAllowedName, notAllowedType);
    }

    public NotAllowedException(Node parentNode, QName notAllowedName, int notAllowedType, List expectingList)
    {
        super(null, parentNode);
        
        this.notAllowedName = notAllowedName;
        this.notAllowedType = notAllowedType;
        // Assigned before buildMessage runs, since buildMessage reads this field rather than a
        // parameter; constructors without a list leave it null and the message then has no
        // Expecting part.
        this.expectingList = expectingList;
        buildMessage(parentNode, notAllowedName, notAllowedType);
    }

    public NotAllowedException(Node parentNode, QName notAllowedName, int notAllowedType, List expectingList, int lineNumber, int columnNumber)
    {
        super(null, parentNode, lineNumber, columnNumber);
        
        this.notAllowedName = notAllowedName;
        this.notAllowedType = notAllowedType;
        this.expectingList = expectingList;
        buildMessage(parentNode, notAllowedName, notAllowedType);
    }

    public NotAllowedException(Node parentNode, QName notAllowedName, int notAllowedType, int lineNumber, int columnNumber)
    {
        super(null, parentNode, lineNumber, columnNumber);
        
        this.notAllowedName = notAllowedName;
        this.notAllowedType = notAllowedType;
        buildMessage(parentNode, notAllowedName, notAllowedType);
    }

    private void buildMessage(Node parentNode, QName notAllowedName, int notAllowedType)
    {
        ModelGroup.Particle particle;
        String qname;
        String nodeName;
        String leadingChar;
        String aAn;
        int num;
        int notShown;
        int idx;

        qname = getQName(notAllowedName);
        if (qname != null)
        {
            // Example: an attribute type named id gives "The attribute, id, is not allowed"; a
            // namespaced name also shows its URI in parentheses.
            myMessage = "The " + getNodeString(notAllowedType) + ", " + qname + ", is not allowed";
        }
        else
        {
            nodeName = getNodeString(notAllowedType);
            nodeName.charAt(0);
            // getAAn picks the article from the word's first letter, so this yields e.g. "A text
            // is not allowed" or "An element is not allowed".
            aAn = getAAn(nodeName);
            myMessage = aAn + " " + nodeName + " is not allowed";
        }

        if (parentNode != null)
        {
            myMessage += " for " + getNodeString(parentNode.getNodeType()) +
                ", " + getQName(parentNode.getQName());
        }

        if (expectingList != null && expectingList.size() > 0)
        {
            particle = (ModelGroup.Particle)expectingList.get(0);
            leadingChar = " ";
            // When a particle's name renders as an empty string, the separating space is dropped,
            // so the text reads "Expecting text" rather than ending in a space.
            if (getQName(particle.getName()).length() == 0)
            {
                leadingChar = "";
            }
            myMessage += ". Expecting " + getParticleType(particle) + leadingChar + getQName(particle.getName());
            num = expectingList.size();
            notShown = 0;
            // Caps the listed alternatives at MAX_EXPECTING_OUTPUT. With seven particles, num
            // becomes 5 and notShown 2, so the first particle and loop indices 1 to 4 are printed,
            // followed by ", or one of 2 others...".
            if (num > MAX_EXPECTING_OUTPUT)
            {
                notShown = num - MAX_EXPECTING_OUTPUT;
                num = MAX_EXPECTING_OUTPUT;
            }
            // Starts at 1 because index 0 was already written after "Expecting".
            for (idx = 1; idx < num; ++idx)
            {
                particle = (ModelGroup.Particle)expectingList.get(idx);
                leadingChar = " ";
                if (getQName(particle.getName()).length() == 0)
                {
                    leadingChar = "";
                }
                myMessage += ", or ";
                myMessage += getParticleType(particle) + leadingChar + getQName(particle.getName());
            }
            if (notShown != 0)
            {
                myMessage += ", or one of " + notShown + " others...";
            }
        }
    }

    public QName getNotAllowedName()
    {
        return notAllowedName;
    }

    public String toString()
    {
        return myMessage + getLineColString();
    }

    public String getMessage()
    {
        // Excludes the line and column suffix, which only toString appends.
        return myMessage;
    }

    protected QName notAllowedName;
    protected int notAllowedType;
    protected List expectingList;
    private String myMessage;
    private static final int MAX_EXPECTING_OUTPUT = 5;
}
