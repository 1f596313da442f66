/*
 * Holds one account child of kind BANKACCTFROM, CCACCTFROM, INVACCTFROM or PRESACCTFROM, on top of
 * the Single element base. A four-particle content model is built once when the class loads and
 * shared by all instances. Each kind has three methods: a getter that looks the child up by name,
 * a setter that attaches it with setElementGroup, and a create method that makes a new child
 * through the factory and attaches it. selectNodes runs XPath with this object as the context
 * node.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.BANKACCTFROM;
import com.melrolio.psom.signuprs.reference.CCACCTFROM;
import com.melrolio.psom.signuprs.reference.FromAccount;
import com.melrolio.psom.signuprs.reference.INVACCTFROM;
import com.melrolio.psom.signuprs.reference.PRESACCTFROM;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class FromAccountImpl
    extends Single
    implements FromAccount
{
    /**
     * Filled once by the static initializer; getModelGroup returns this same object to every
     * instance.
     */
    private static ModelGroup modelGroup = null;

    static {
        FromAccountImpl.initModelGroup();
    }

    // Content model: a choice of one of the four account kinds.
    private static void initModelGroup() {
        // Each particle references one global element by name, with the count pair 1,1 and no
        // nested group.
        final Factory f = Factory.getFactory();
        ModelGroup group_1;
        Stack groups = new Stack();
        List particles = new LinkedList();
        groups.push(particles);
        {
            List group_1_particles = particles;
            QName ref;
            ref = f.getGlobalElementQName("BANKACCTFROM");
            group_1_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 1, 1));
            ref = f.getGlobalElementQName("CCACCTFROM");
            group_1_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 1, 1));
            ref = f.getGlobalElementQName("INVACCTFROM");
            group_1_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 1, 1));
            ref = f.getGlobalElementQName("PRESACCTFROM");
            group_1_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 1, 1));
            group_1 = new com.melrolio.sdom2.reference.ModelGroup(group_1_particles, (byte) 1);
        }
        modelGroup = group_1;
    }

    public ModelGroup getModelGroup() {
        return FromAccountImpl.modelGroup;
    }

    /**
     * Checks for a child element named BANKACCTFROM first, then for a group of that name that
     * implements BANKACCTFROM. Returns null when neither is found.
     */
    public BANKACCTFROM getBANKACCTFROM() {
        BANKACCTFROM result = null;
        Element element = getElement("BANKACCTFROM");
        if (element != null) {
            result = (BANKACCTFROM) element;
        }
        else {
            ElementGroup elementGroup = null;
            elementGroup = getElementGroup("BANKACCTFROM");
            if ((elementGroup != null) && (elementGroup instanceof BANKACCTFROM)) {
                result = (BANKACCTFROM) getElementGroup("BANKACCTFROM");
            }
        }
        return result;
    }

    /**
     * Uses the same two-step lookup as getBANKACCTFROM, for CCACCTFROM.
     */
    public CCACCTFROM getCCACCTFROM() {
        CCACCTFROM result = null;
        Element element = getElement("CCACCTFROM");
        if (element != null) {
            result = (CCACCTFROM) element;
        }
        else {
            ElementGroup elementGroup = null;
            elementGroup = getElementGroup("CCACCTFROM");
            if ((elementGroup != null) && (elementGroup instanceof CCACCTFROM)) {
                result = (CCACCTFROM) getElementGroup("CCACCTFROM");
            }
        }
        return result;
    }

    /**
     * Uses the same two-step lookup, for INVACCTFROM.
     */
    public INVACCTFROM getINVACCTFROM() {
        INVACCTFROM result = null;
        Element element = getElement("INVACCTFROM");
        if (element != null) {
            result = (INVACCTFROM) element;
        }
        else {
            ElementGroup elementGroup = null;
            elementGroup = getElementGroup("INVACCTFROM");
            if ((elementGroup != null) && (elementGroup instanceof INVACCTFROM)) {
                result = (INVACCTFROM) getElementGroup("INVACCTFROM");
            }
        }
        return result;
    }

    /**
     * Uses the same two-step lookup, for PRESACCTFROM.
     */
    public PRESACCTFROM getPRESACCTFROM() {
        PRESACCTFROM result = null;
        Element element = getElement("PRESACCTFROM");
        if (element != null) {
            result = (PRESACCTFROM) element;
        }
        else {
            ElementGroup elementGroup = null;
            elementGroup = getElementGroup("PRESACCTFROM");
            if ((elementGroup != null) && (elementGroup instanceof PRESACCTFROM)) {
                result = (PRESACCTFROM) getElementGroup("PRESACCTFROM");
            }
        }
        return result;
    }

    /**
     * setElementGroup receives only the value, so where it goes is decided from the value itself.
     * Each setter returns this for chaining.
     */
    public FromAccount setBANKACCTFROM(BANKACCTFROM bankacctfrom) {
        setElementGroup(bankacctfrom);
        return this;
    }

    public FromAccount setCCACCTFROM(CCACCTFROM ccacctfrom) {
        setElementGroup(ccacctfrom);
        return this;
    }

    public FromAccount setINVACCTFROM(INVACCTFROM invacctfrom) {
        setElementGroup(invacctfrom);
        return this;
    }

    public FromAccount setPRESACCTFROM(PRESACCTFROM presacctfrom) {
        setElementGroup(presacctfrom);
        return this;
    }

    /**
     * Creates the child by element name through the factory, so the factory must map that name to
     * a BANKACCTFROM implementation or the cast fails. The child is attached before being
     * returned, and the other three create methods follow the same steps.
     */
    public BANKACCTFROM createBANKACCTFROM() {
        BANKACCTFROM resProperty = (BANKACCTFROM) this.factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(resProperty);
        return resProperty;
    }

    public CCACCTFROM createCCACCTFROM() {
        CCACCTFROM resProperty = (CCACCTFROM) this.factory.createElement("CCACCTFROM");
        setCCACCTFROM(resProperty);
        return resProperty;
    }

    public INVACCTFROM createINVACCTFROM() {
        INVACCTFROM resProperty = (INVACCTFROM) this.factory.createElement("INVACCTFROM");
        setINVACCTFROM(resProperty);
        return resProperty;
    }

    public PRESACCTFROM createPRESACCTFROM() {
        PRESACCTFROM resProperty = (PRESACCTFROM) this.factory.createElement("PRESACCTFROM");
        setPRESACCTFROM(resProperty);
        return resProperty;
    }

    /**
     * No placeholder groups are appended here, unlike the sequence element constructors.
     */
    protected FromAccountImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
    }

    /**
     * Evaluates the expression with this element as the context node; the declared exception is
     * java.text.ParseException, not the sdom2 one.
     */
    public NodeSet selectNodes(String xpathExpr) throws ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
    }


}
