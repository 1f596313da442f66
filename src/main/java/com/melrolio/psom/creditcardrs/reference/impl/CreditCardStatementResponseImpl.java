package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.CCSTMTENDTRNRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CreditCardStatementResponse;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Implementation of the CreditCardStatementResponse group.
 */
public class CreditCardStatementResponseImpl extends Single
                                            implements CreditCardStatementResponse {

    /**
     * Built once per class load and shared by all instances.
     */
    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        java.util.Stack mgStack = new java.util.Stack();


        java.util.List particleList = new java.util.LinkedList();
        mgStack.push(particleList);
        QName name = null;

        name = factory.getGlobalElementQName("CCSTMTTRNRS");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        name = factory.getGlobalElementQName("CCSTMTENDTRNRS");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Gets the value of the ccstmttrnrs property.
     */
    public CCSTMTTRNRS getCCSTMTTRNRS()
    {
        // A direct child element is preferred. The cast throws ClassCastException if a child of
        // this name has another type.
        CCSTMTTRNRS val = (CCSTMTTRNRS) getElement("CCSTMTTRNRS");
        if (val != null)
            return val;
        else
        {
            // Falls back to an element group, which is returned only if it implements CCSTMTTRNRS;
            // otherwise the result is null.
            ElementGroup val2 = getElementGroup("CCSTMTTRNRS");
            if (val2 != null && val2 instanceof CCSTMTTRNRS)
            {
                return (CCSTMTTRNRS) getElementGroup("CCSTMTTRNRS");
            }
        }

        return null;
    }

    /**
     * Gets the value of the ccstmtendtrnrs property.
     */
    public CCSTMTENDTRNRS getCCSTMTENDTRNRS()
    {
        // Same lookup order as getCCSTMTTRNRS: child element first, then a group of the matching
        // type, else null.
        CCSTMTENDTRNRS val = (CCSTMTENDTRNRS) getElement("CCSTMTENDTRNRS");
        if (val != null)
            return val;
        else
        {
            ElementGroup val2 = getElementGroup("CCSTMTENDTRNRS");
            if (val2 != null && val2 instanceof CCSTMTENDTRNRS)
            {
                return (CCSTMTENDTRNRS) getElementGroup("CCSTMTENDTRNRS");
            }
        }

        return null;
    }

    /**
     * Sets the value of the ccstmttrnrs property.
     */
    public CreditCardStatementResponse setCCSTMTTRNRS(CCSTMTTRNRS ccstmttrnrs)
    {
        // Returns this so setters can be chained.
        setElementGroup(ccstmttrnrs);
        return this;
    }

    /**
     * Sets the value of the ccstmtendtrnrs property.
     */
    public CreditCardStatementResponse setCCSTMTENDTRNRS(CCSTMTENDTRNRS ccstmtendtrnrs)
    {
        setElementGroup(ccstmtendtrnrs);
        return this;
    }

    public CCSTMTTRNRS createCCSTMTTRNRS()
    {
        // The new element is attached to this group before it is returned, so callers fill it in
        // place.
        CCSTMTTRNRS val = (CCSTMTTRNRS) factory.createElement("CCSTMTTRNRS");
        setCCSTMTTRNRS(val);
        return val;
    }

    public CCSTMTENDTRNRS createCCSTMTENDTRNRS()
    {
        CCSTMTENDTRNRS val = (CCSTMTENDTRNRS) factory.createElement("CCSTMTENDTRNRS");
        setCCSTMTENDTRNRS(val);
        return val;
    }


    /**
     * Constructor that takes in a required QName.
     */
    protected CreditCardStatementResponseImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    /**
     * Evaluate the given XPath expression in the context of this Node.
     */
    public NodeSet selectNodes(String xpathExpression) throws ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
}
