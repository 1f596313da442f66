/*
 * Represents one CreditCardStatementRequest group, a CCSTMTTRNRQ followed by a CCSTMTENDTRNRQ,
 * described by a static model group built when the class loads. The getters look for each child
 * first as an element and then as an element group. The setters store a value through
 * setElementGroup, and the create methods build a child through the factory and set it in one
 * step.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.psom.creditcardrq.reference.CCSTMTENDTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CreditCardStatementRequest;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Implementation of the CreditCardStatementRequest group.
 */
public class CreditCardStatementRequestImpl extends Single
                                            implements CreditCardStatementRequest {

    /**
     * Shared by all instances. It must stay declared above the static block so that its null
     * initializer runs before the group is built.
     */
    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

    /**
     * Builds the same two-particle list, in the same order, that CREDITCARDMSGSRQV1Impl uses for
     * its inner group.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        java.util.Stack mgStack = new java.util.Stack();


        java.util.List particleList = new java.util.LinkedList();
        mgStack.push(particleList);
        QName name = null;

        name = factory.getGlobalElementQName("CCSTMTTRNRQ");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        name = factory.getGlobalElementQName("CCSTMTENDTRNRQ");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Gets the value of the ccstmttrnrq property.
     */
    public CCSTMTTRNRQ getCCSTMTTRNRQ()
    {
        // The cast throws ClassCastException if an element with this name is not a CCSTMTTRNRQ.
        // The group lookup below is tried only when no such element exists.
        CCSTMTTRNRQ val = (CCSTMTTRNRQ) getElement("CCSTMTTRNRQ");
        if (val != null)
            return val;
        else
        {
            ElementGroup val2 = getElementGroup("CCSTMTTRNRQ");
            // Null is returned when neither lookup finds a CCSTMTTRNRQ, including when a group of
            // that name has another type.
            if (val2 != null && val2 instanceof CCSTMTTRNRQ)
            {
                return (CCSTMTTRNRQ) getElementGroup("CCSTMTTRNRQ");
            }
        }

        return null;
    }

    /**
     * Gets the value of the ccstmtendtrnrq property.
     */
    public CCSTMTENDTRNRQ getCCSTMTENDTRNRQ()
    {
        // Uses the same element-then-group lookup as getCCSTMTTRNRQ, for CCSTMTENDTRNRQ.
        CCSTMTENDTRNRQ val = (CCSTMTENDTRNRQ) getElement("CCSTMTENDTRNRQ");
        if (val != null)
            return val;
        else
        {
            ElementGroup val2 = getElementGroup("CCSTMTENDTRNRQ");
            if (val2 != null && val2 instanceof CCSTMTENDTRNRQ)
            {
                return (CCSTMTENDTRNRQ) getElementGroup("CCSTMTENDTRNRQ");
            }
        }

        return null;
    }

    /**
     * Sets the value of the ccstmttrnrq property.
     */
    public CreditCardStatementRequest setCCSTMTTRNRQ(CCSTMTTRNRQ ccstmttrnrq)
    {
        // Returns this so that setter calls can be chained.
        setElementGroup(ccstmttrnrq);
        return this;
    }

    /**
     * Sets the value of the ccstmtendtrnrq property.
     */
    public CreditCardStatementRequest setCCSTMTENDTRNRQ(CCSTMTENDTRNRQ ccstmtendtrnrq)
    {
        setElementGroup(ccstmtendtrnrq);
        return this;
    }

    public CCSTMTTRNRQ createCCSTMTTRNRQ()
    {
        // The factory picks the class from the element name. The new element is set on this group
        // before it is returned, so the caller can fill it in place.
        CCSTMTTRNRQ val = (CCSTMTTRNRQ) factory.createElement("CCSTMTTRNRQ");
        setCCSTMTTRNRQ(val);
        return val;
    }

    public CCSTMTENDTRNRQ createCCSTMTENDTRNRQ()
    {
        CCSTMTENDTRNRQ val = (CCSTMTENDTRNRQ) factory.createElement("CCSTMTENDTRNRQ");
        setCCSTMTENDTRNRQ(val);
        return val;
    }


    /**
     * Constructor that takes in a required QName.
     */
    protected CreditCardStatementRequestImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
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
