/*
 * Models a request element that holds one of three request kinds, each kept through the inherited
 * element-group slot. A model group listing the three global element names is built once when the
 * class loads and handed to every instance. For each kind, a getter looks up the child by name, a
 * setter stores the given object and returns this for chaining, and a create method builds a fresh
 * child through the factory and stores it with the matching setter.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.INTRACANRQ;
import com.melrolio.psom.bankrq.reference.INTRAMODRQ;
import com.melrolio.psom.bankrq.reference.INTRARQ;
import com.melrolio.psom.bankrq.reference.IntrabankRequest;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class IntrabankRequestImpl
extends Single
implements IntrabankRequest {
    /**
     * Built once by the static initializer and shared by all instances; getModelGroup returns this
     * same object rather than a copy.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory  = Factory.getFactory();
        List particles = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        Stack stack = new Stack();
        particles = new LinkedList();
        stack.push(particles);

        // selecting element particles
        QName qName = null;
        // Particles go into the list in the order INTRARQ, INTRAMODRQ, INTRACANRQ, each built with
        // the same arguments except its name.
        qName = factory.getGlobalElementQName("INTRARQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("INTRAMODRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("INTRACANRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
        IntrabankRequestImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup() {
        return (modelGroup);
    }

    public INTRARQ getINTRARQ() {
        // Tries a child element of this name first, then falls back to the held element group,
        // which is returned only if it is an INTRARQ; a request that is empty or holds another
        // kind yields null.
        Object result = this.getElement("INTRARQ");
        if (result != null) {
            return((INTRARQ)result);
        }
        result = this.getElementGroup("INTRARQ");
        if ((result != null)&&(result instanceof INTRARQ)) {
            return((INTRARQ)this.getElementGroup("INTRARQ"));
        }
        return(null);
    }

    public INTRAMODRQ getINTRAMODRQ() {
        Object result = this.getElement("INTRAMODRQ");
        if (result != null) {
            return((INTRAMODRQ)result);
        }
        result = this.getElementGroup("INTRAMODRQ");
        if ((result != null)&&(result instanceof INTRAMODRQ)) {
            return((INTRAMODRQ)this.getElementGroup("INTRAMODRQ"));
        }
        return(null);
    }

    public INTRACANRQ getINTRACANRQ() {
        Object result = this.getElement("INTRACANRQ");
        if (result != null) {
            return((INTRACANRQ)result);
        }
        result = this.getElementGroup("INTRACANRQ");
        if ((result != null)&&(result instanceof INTRACANRQ)) {
            return((INTRACANRQ)this.getElementGroup("INTRACANRQ"));
        }
        return(null);
    }

    public IntrabankRequest setINTRARQ(INTRARQ intrarq) {
        // The argument is stored as given, with no null or type check here, and this is returned
        // so calls can be chained.
        this.setElementGroup(intrarq);
        return(this);
    }

    public IntrabankRequest setINTRAMODRQ(INTRAMODRQ intramodrq) {
        this.setElementGroup(intramodrq);
        return(this);
    }

    public IntrabankRequest setINTRACANRQ(INTRACANRQ intracanrq) {
        this.setElementGroup(intracanrq);
        return(this);
    }

    public INTRARQ createINTRARQ() {
        // The factory builds the element from its global name, and the cast requires it to return
        // an INTRARQ for that name; the new element is attached before it is returned, so the
        // caller fills it in place.
        INTRARQ intrarq = (INTRARQ) (this.factory.createElement("INTRARQ"));
        this.setINTRARQ(intrarq);
        return(intrarq);
    }

    public INTRAMODRQ createINTRAMODRQ() {
        INTRAMODRQ intramodrq = (INTRAMODRQ) (this.factory.createElement("INTRAMODRQ"));
        this.setINTRAMODRQ(intramodrq);
        return(intramodrq);
    }

    public INTRACANRQ createINTRACANRQ() {
        INTRACANRQ intracanrq = (INTRACANRQ) (this.factory.createElement("INTRACANRQ"));
        this.setINTRACANRQ(intracanrq);
        return(intracanrq);
    }

    /**
     * Protected, so code outside this package and its subclasses obtains instances through the
     * factory's createElement, as the create methods do.
     */
    protected IntrabankRequestImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);

    }

    public NodeSet selectNodes(String xpath)
    throws ParseException {
        // Evaluates the expression with this element as the context node, using the factory's
        // shared evaluator; a malformed expression surfaces as the declared ParseException.
        return(Factory.getXPathEvaluator().selectNodes(this, xpath));
    }

}
