/*
 * Models an element that holds one of three children, RECINTRARS, RECINTRAMODRS or RECINTRACANRS,
 * all listed in a static model group built at class load. Each getter looks the child up first as
 * an element and then as an element group, returning null when neither yields the expected type.
 * Each setter hands its value to setElementGroup and returns this for chaining. Each create method
 * obtains a new child from the factory, installs it through the matching setter and returns it.
 * selectNodes runs XPath queries with this element as the context.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.sdom2.ElementGroup;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RecurringIntrabankResponseImpl extends com.melrolio.sdom2.reference.Single implements com.melrolio.psom.bankrs.reference.RecurringIntrabankResponse {

    //member variables

    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        // Runs once at class load, so the shared modelGroup exists before the first instance is
        // built.
        initModelGroup();
    }

    //static methods
    private static void initModelGroup() {

        // The factory supplies the qualified names of the global elements used as particles.
        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

        com.melrolio.sdom2.QName qName = null;

        Stack subgroupStack = new Stack();

        //initialize stack
        subgroupStack.push(new LinkedList());

        //Choice group
        qName = factory.getGlobalElementQName("RECINTRARS");
        // The three particles differ only in the element name; each has the same leading 0 and the
        // trailing 1, 1 arguments.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                qName, null, 1, 1);
        ((List)subgroupStack.peek()).add(particle);
        qName = factory.getGlobalElementQName("RECINTRAMODRS");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                qName, null, 1, 1);
        ((List)subgroupStack.peek()).add(particle);
        qName = factory.getGlobalElementQName("RECINTRACANRS");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                qName, null, 1, 1);
        ((List)subgroupStack.peek()).add(particle);
        // Popping yields the three-particle list. The flag is 1 here, while the text-only and
        // sequence groups in the other classes pass 0.
        modelGroup =
        new com.melrolio.sdom2.reference.ModelGroup((List)subgroupStack.pop(),
                (byte) 1);

    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    //member methods
    public com.melrolio.psom.bankrs.reference.RECINTRARS getRECINTRARS() {
        com.melrolio.psom.bankrs.reference.RECINTRARS value = null;

        ElementGroup elementGroup = null;
        // A direct element match returns at once. Otherwise the element group with that name is
        // tried, and a group of any other type yields null.
        if ((value = (com.melrolio.psom.bankrs.reference.RECINTRARS)this.getElement("RECINTRARS")) != null) {
            return value;
        }
        else if ((elementGroup = this.getElementGroup("RECINTRARS")) != null) {

            // The instanceof test is on the first lookup's result, but the returned value comes
            // from a second getElementGroup call.
            if (!(elementGroup instanceof com.melrolio.psom.bankrs.reference.RECINTRARS))
                value = null;
            else
                value = (com.melrolio.psom.bankrs.reference.RECINTRARS)this.getElementGroup("RECINTRARS");
        }
        return value;
    }
    public com.melrolio.psom.bankrs.reference.RECINTRAMODRS getRECINTRAMODRS() {
        com.melrolio.psom.bankrs.reference.RECINTRAMODRS value = null;

        ElementGroup elementGroup = null;
        // Same two-step lookup as getRECINTRARS, applied to RECINTRAMODRS.
        if ((value = (com.melrolio.psom.bankrs.reference.RECINTRAMODRS)this.getElement("RECINTRAMODRS")) != null) {
            return value;
        }
        else if ((elementGroup = this.getElementGroup("RECINTRAMODRS")) != null) {

            if (!(elementGroup instanceof com.melrolio.psom.bankrs.reference.RECINTRAMODRS))
                value = null;
            else
                value = (com.melrolio.psom.bankrs.reference.RECINTRAMODRS)this.getElementGroup("RECINTRAMODRS");
        }
        return value;
    }
    public com.melrolio.psom.bankrs.reference.RECINTRACANRS getRECINTRACANRS() {
        com.melrolio.psom.bankrs.reference.RECINTRACANRS value = null;

        ElementGroup elementGroup = null;
        // Same two-step lookup as getRECINTRARS, applied to RECINTRACANRS.
        if ((value = (com.melrolio.psom.bankrs.reference.RECINTRACANRS)this.getElement("RECINTRACANRS")) != null) {
            return value;
        }
        else if ((elementGroup = this.getElementGroup("RECINTRACANRS")) != null) {

            if (!(elementGroup instanceof com.melrolio.psom.bankrs.reference.RECINTRACANRS))
                value = null;
            else
                value = (com.melrolio.psom.bankrs.reference.RECINTRACANRS)this.getElementGroup("RECINTRACANRS");
        }
        return value;
    }
    public com.melrolio.psom.bankrs.reference.RecurringIntrabankResponse setRECINTRARS(
            com.melrolio.psom.bankrs.reference.RECINTRARS newValue) {
        // The three setters make the identical setElementGroup call, and only their parameter
        // types differ.
        setElementGroup(newValue);
        return this;
    }

    public com.melrolio.psom.bankrs.reference.RecurringIntrabankResponse setRECINTRAMODRS(
            com.melrolio.psom.bankrs.reference.RECINTRAMODRS newValue) {
        setElementGroup(newValue);
        return this;
    }

    public com.melrolio.psom.bankrs.reference.RecurringIntrabankResponse setRECINTRACANRS(
            com.melrolio.psom.bankrs.reference.RECINTRACANRS newValue) {
        setElementGroup(newValue);
        return this;
    }

    public com.melrolio.psom.bankrs.reference.RECINTRARS createRECINTRARS() {
        // The factory result is cast to RECINTRARS, so a factory that maps this name to another
        // type causes a ClassCastException.
        com.melrolio.psom.bankrs.reference.RECINTRARS newElement =
                (com.melrolio.psom.bankrs.reference.RECINTRARS)
                factory.createElement("RECINTRARS");
        // The child is installed before it is returned, so the caller fills in an element this
        // object already holds.
        setRECINTRARS(newElement);
        return newElement;
    }
    public com.melrolio.psom.bankrs.reference.RECINTRAMODRS createRECINTRAMODRS() {
        com.melrolio.psom.bankrs.reference.RECINTRAMODRS newElement =
                (com.melrolio.psom.bankrs.reference.RECINTRAMODRS)
                factory.createElement("RECINTRAMODRS");
        setRECINTRAMODRS(newElement);
        return newElement;
    }
    public com.melrolio.psom.bankrs.reference.RECINTRACANRS createRECINTRACANRS() {
        com.melrolio.psom.bankrs.reference.RECINTRACANRS newElement =
                (com.melrolio.psom.bankrs.reference.RECINTRACANRS)
                factory.createElement("RECINTRACANRS");
        setRECINTRACANRS(newElement);
        return newElement;
    }

    protected RecurringIntrabankResponseImpl(com.melrolio.sdom2.QName qName,
            com.melrolio.sdom2.Element parentElement,
            com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parentElement, factory);
    }


    public com.melrolio.xpath.NodeSet selectNodes(String XPath)
            throws ParseException {
        // Uses the XPath evaluator held by Factory with this element as the context node; a
        // ParseException from the evaluator reaches the caller.
        return Factory.getXPathEvaluator().selectNodes(this, XPath);
    }

}
