/*
 * Models an element whose content model lists three particles, for RECINTRARQ, RECINTRAMODRQ and
 * RECINTRACANRQ. The model is built once at class load and shared. Each getter first looks for a
 * direct child element by name, then for an element group of that name. Each setter passes its
 * argument to setElementGroup. Each create method asks the factory for a new child by local name
 * and stores it through the matching setter. selectNodes runs XPath expressions with this element
 * as the context.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.RECINTRACANRQ;
import com.melrolio.psom.bankrq.reference.RECINTRAMODRQ;
import com.melrolio.psom.bankrq.reference.RECINTRARQ;
import com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RecurringIntrabankRequestImpl extends Single implements RecurringIntrabankRequest {

    /**
     * Static and shared by all instances; initModelGroup below assigns it when the class loads.
     */
    private static ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        ModelGroup innerModelGroup = null;
        Stack<List<Particle>> stack = new Stack<List<Particle>>();
        List<Particle> particles = new LinkedList<Particle>();
        stack.push(particles);
    // Particle QNames are looked up from the factory's global element names by local name.
    qName = factory.getGlobalElementQName("RECINTRARQ");
        // The three particles are built with identical arguments apart from their QName, and they
        // are added in the order RECINTRARQ, RECINTRAMODRQ, RECINTRACANRQ.
        particles.add(new Particle((byte) 0, qName,
        null, 1, 1));
    qName = factory.getGlobalElementQName("RECINTRAMODRQ");
        particles.add(new Particle((byte) 0, qName,
        null, 1, 1));
    qName = factory.getGlobalElementQName("RECINTRACANRQ");
        particles.add(new Particle((byte) 0, qName,
        null, 1, 1));
        // The model-group flag passed here is 1, whereas the text-only elements in this package
        // pass 0.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
            (byte) 1);
    }


    // Returns the ModelGroup representing the element's content model.
    public ModelGroup getModelGroup() { return modelGroup; }

    //--- Returns references to the subsidiary Elements and ElementGroups

    public RECINTRARQ getRECINTRARQ () {
        // A direct child element takes priority. Only when none is found is an element group of
        // the same name consulted, and that group is returned only if it implements RECINTRARQ.
        RECINTRARQ elem = (RECINTRARQ) getElement("RECINTRARQ");
        if (elem != null) {
            return elem;
        }
        else {
            ElementGroup elemGroup = getElementGroup("RECINTRARQ");
            if (elemGroup != null && elemGroup instanceof RECINTRARQ) {
                return (RECINTRARQ) getElementGroup("RECINTRARQ");
            }
            else {
                // Null means neither lookup produced a RECINTRARQ.
                return null;
            }
        }
    }

    public RECINTRAMODRQ getRECINTRAMODRQ () {
        // Same two-step lookup as getRECINTRARQ, applied to RECINTRAMODRQ.
        RECINTRAMODRQ elem = (RECINTRAMODRQ) getElement("RECINTRAMODRQ");
        if (elem != null) {
            return elem;
        }
        else {
            ElementGroup elemGroup = getElementGroup("RECINTRAMODRQ");
            if (elemGroup != null && elemGroup instanceof RECINTRAMODRQ) {
                return (RECINTRAMODRQ) getElementGroup("RECINTRAMODRQ");
            }
            else {
                return null;
            }
        }
    }

    public RECINTRACANRQ getRECINTRACANRQ () {
        // Same two-step lookup, applied to RECINTRACANRQ.
        RECINTRACANRQ elem = (RECINTRACANRQ) getElement("RECINTRACANRQ");
        if (elem != null) {
            return elem;
        }
        else {
            ElementGroup elemGroup = getElementGroup("RECINTRACANRQ");
            if (elemGroup != null && elemGroup instanceof RECINTRACANRQ) {
                return (RECINTRACANRQ) getElementGroup("RECINTRACANRQ");
            }
            else {
                return null;
            }
        }
    }

    public RecurringIntrabankRequest setRECINTRARQ (RECINTRARQ newElem) {
        // All three setters make the identical setElementGroup call. The parameter type is the
        // only thing that ties each setter to its kind of child, and each returns this for
        // chaining.
        setElementGroup(newElem);
        return this;
    }

    public RecurringIntrabankRequest setRECINTRAMODRQ (RECINTRAMODRQ newElem) {
        setElementGroup(newElem);
        return this;
    }

    public RecurringIntrabankRequest setRECINTRACANRQ (RECINTRACANRQ newElem) {
        setElementGroup(newElem);
        return this;
    }

    // Creates a new RECINTRARQ, sets it as the content and returns it for modification.
    public RECINTRARQ createRECINTRARQ() {
        // The factory builds the child from its local name, and the result is cast to the
        // interface. The cast throws ClassCastException if the factory returns some other type for
        // that name.
        RECINTRARQ newElem = (RECINTRARQ) factory.createElement("RECINTRARQ");
        setRECINTRARQ(newElem);
        return newElem;
    }

    // Creates a new RECINTRAMODRQ, sets it as the content and returns it for modification.
    public RECINTRAMODRQ createRECINTRAMODRQ() {
        RECINTRAMODRQ newElem = (RECINTRAMODRQ) factory.createElement("RECINTRAMODRQ");
        setRECINTRAMODRQ(newElem);
        return newElem;
    }

    // Creates a new RECINTRACANRQ, sets it as the content and returns it for modification.
    public RECINTRACANRQ createRECINTRACANRQ() {
        RECINTRACANRQ newElem = (RECINTRACANRQ) factory.createElement("RECINTRACANRQ");
        setRECINTRACANRQ(newElem);
        return newElem;
    }

    // Constructors
    // These should not be called directly; use the Factory instead.
    protected RecurringIntrabankRequestImpl(final QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // The constructor only passes its arguments to the base class. The content model stays
        // static and is not copied per instance.
        super(qName, parent, factory);
    }

    public NodeSet selectNodes(String path) throws ParseException {
        // Delegates to the factory's shared XPath evaluator with this element as the context node,
        // and declares the ParseException that path handling may raise.
        return Factory.getXPathEvaluator().selectNodes(this, path);
    }
}
