/*
 * Binds the ExtendedPaymentDescription content group, a Single whose static model holds either a
 * PaymentDescription group (EXTDPMTDSC then EXTDPMTINV) or a lone EXTDPMTINV. This is the same
 * structure EXTDPMTImpl nests as its third slot. Getters look a child up first as an element and
 * then as an element group. Setters store the chosen alternative with setElementGroup and return
 * this, and the create methods build the child, attach it and return it.
 * EXTDPMTImpl.createElementGroup creates instances of this class, and this class's own override
 * creates PaymentDescriptionImpl in the same way.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription;
import com.melrolio.sdom2.ModelGroup;

public class ExtendedPaymentDescriptionImpl extends com.melrolio.sdom2.reference.Single implements ExtendedPaymentDescription {
    

    /**
     * Declared above the static block so that its null initializer runs before initModelGroup
     * assigns the real model.
     */
    private static ModelGroup modelGroup = null;
    static{ initModelGroup(); }
    /**
     * Pushes the group list twice, so the pop after the PaymentDescription group is built returns
     * that list and leaves one copy on the stack that is never read again. The list gains the
     * PaymentDescription particle and a bare EXTDPMTINV particle, then becomes a kind-1 group, the
     * same choice EXTDPMTImpl builds at this nesting.
     */
    private static void initModelGroup() {
        Factory myFactory = Factory.getFactory();
        com.melrolio.sdom2.QName sdom2QName;
        java.util.List particles = null;
        java.util.List group;
        java.util.Stack groupStack = new java.util.Stack();
        java.util.List currentGroup;
        com.melrolio.sdom2.reference.ModelGroup nestedGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle;

        group = new java.util.LinkedList();
        groupStack.push(group);
        currentGroup = group; 
        if(currentGroup!=null) groupStack.push(currentGroup);

        particles = new java.util.LinkedList();

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTDSC" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 1, 1);
        particles.add(particle);

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTINV" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 0, 1);
        particles.add(particle);

        nestedGroup= new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        sdom2QName = myFactory.getGlobalElementQName("PaymentDescription");
        if(currentGroup!=null) currentGroup.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 1, sdom2QName, nestedGroup, 1, 1));

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTINV" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 1, 1);
        // currentGroup comes from the pop above, which returned the pushed list, so it is non-null
        // here.
        currentGroup.add(particle);

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(currentGroup, (byte) 1);

    }

    public ModelGroup getModelGroup() { return modelGroup; }


    // Element getters

    public com.melrolio.psom.billpayrs.reference.PaymentDescription getPaymentDescription() {
        // Returns a same-named child element if one exists, otherwise the group when it is a
        // PaymentDescription, and null in every other case.
        Object obj;
    // try simple element first
        obj = getElement("PaymentDescription");
        if (obj != null) {
            return (com.melrolio.psom.billpayrs.reference.PaymentDescription) obj;
        }
    // then try the group
        obj = getElementGroup("PaymentDescription");
        if (obj != null) {
            if (obj instanceof com.melrolio.psom.billpayrs.reference.PaymentDescription) {
                // Looks the group up a second time instead of casting obj; both calls name the
                // same group.
                return (com.melrolio.psom.billpayrs.reference.PaymentDescription) getElementGroup("PaymentDescription");
            }
        }
        return null;
    }

    /**
     * Same element-then-group lookup as getPaymentDescription, returning null when neither lookup
     * gives an EXTDPMTINV.
     */
    public com.melrolio.psom.billpayrs.reference.EXTDPMTINV getEXTDPMTINV() {
        Object obj;
        // try simple element first
        obj = getElement("EXTDPMTINV");
        if (obj != null) {
            return (com.melrolio.psom.billpayrs.reference.EXTDPMTINV) obj;
        }

        // then try the group
        obj = getElementGroup("EXTDPMTINV");
        if (obj != null) {
            if (obj instanceof com.melrolio.psom.billpayrs.reference.EXTDPMTINV) {
                return (com.melrolio.psom.billpayrs.reference.EXTDPMTINV) getElementGroup("EXTDPMTINV");
            }
        }
        return null;
    }


    // Collector operations

    public ExtendedPaymentDescription setPaymentDescription(com.melrolio.psom.billpayrs.reference.PaymentDescription elGrp) {
        // The argument must also be an ElementGroup or this cast fails; this is returned for
        // chaining.
        setElementGroup((com.melrolio.sdom2.ElementGroup)elGrp);
        return this;
    }
    public com.melrolio.psom.billpayrs.reference.PaymentDescription createPaymentDescription() {
        // UNKNOWN forces the typed branch of createElementGroup, so this cast succeeds.
        com.melrolio.psom.billpayrs.reference.PaymentDescription elGrp = (com.melrolio.psom.billpayrs.reference.PaymentDescription)createElementGroup("PaymentDescription", com.melrolio.sdom2.ElementGroup.UNKNOWN);
        setPaymentDescription(elGrp);
        return elGrp;
    }

    public ExtendedPaymentDescription setEXTDPMTINV(com.melrolio.psom.billpayrs.reference.EXTDPMTINV elem) {
        // Stores the element through setElementGroup, the same call used for the
        // PaymentDescription alternative.
        setElementGroup(elem);
        return this;
    }
    public com.melrolio.psom.billpayrs.reference.EXTDPMTINV createEXTDPMTINV() {
        // Created through factory.createElement rather than createElementGroup, and attached
        // before it is returned so the caller fills in a child that is already in place.
        com.melrolio.psom.billpayrs.reference.EXTDPMTINV elem = (com.melrolio.psom.billpayrs.reference.EXTDPMTINV)factory.createElement("EXTDPMTINV");
        setEXTDPMTINV(elem);
        return elem;
    }


    // constructor

    protected ExtendedPaymentDescriptionImpl(com.melrolio.sdom2.QName theQName,
                                             com.melrolio.sdom2.Element parent,
                                             com.melrolio.sdom2.reference.Factory factory) {
        // Passes the parent straight to Single; EXTDPMTImpl.createElementGroup constructs this
        // class with a null parent.
        super(theQName, parent, factory);
    }

    /** Returns the NodeSet matching the XPath expression, starting at this Element. */
    public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
        // Mirrors EXTDPMTImpl. A type of OCCURRENCE_SEQUENCE skips the typed PaymentDescriptionImpl and
        // falls through to the superclass.
        if (name.equals("PaymentDescription") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE) {
            // The group's QName uses this element's namespace, and the new PaymentDescriptionImpl
            // starts with a null parent.
            com.melrolio.sdom2.QName sdom2QName = factory.getQName(name, qName.getNamespace());
            return new PaymentDescriptionImpl(sdom2QName, null, factory);
        }
        return super.createElementGroup(name, type);
    }
}
