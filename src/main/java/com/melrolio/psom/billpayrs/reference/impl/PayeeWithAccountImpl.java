package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BANKACCTTO;
import com.melrolio.psom.billpayrs.reference.PAYEE;
import com.melrolio.psom.billpayrs.reference.PayeeWithAccount;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * OrderedSet holding PAYEE followed by BANKACCTTO, in the order the constructor appends them.
 */
public class PayeeWithAccountImpl extends OrderedSet implements PayeeWithAccount {
    static private ModelGroup modelGroup = null;
    static {
        // Runs once when the class loads; all instances share the one model group.
        initModelGroup();
    }
    static private void initModelGroup() {
        Factory factory = Factory.getFactory();
        ModelGroup modelGroup_1 = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle_1 = null;
        Stack modelGroupStack = new Stack();
        List particleList = new LinkedList();
        modelGroupStack.push(particleList);
        QName qName_1 = factory.getGlobalElementQName("PAYEE");
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_1, null, 1, 1);
        particleList.add(particle_1);
        QName qName_2 = factory.getGlobalElementQName("BANKACCTTO");// Particle#1
        // This particle differs from the PAYEE one only in passing 0 rather than 1 as its fourth
        // argument.
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_2, null, 0, 1);
        particleList.add(particle_1);
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }
    /** Get the model group that defines the structural schema
     *  for the element.
     *  @return The object modeling the structure of the XML schema
     *  model group.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    /** Get the PAYEE child element or element group, or null if there is none.
     */
    public PAYEE getPAYEE() {
        // Tries a child element first, then a same-named element group that implements PAYEE;
        // otherwise null.
        PAYEE element = (PAYEE)getElement("PAYEE");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("PAYEE");
        if (elementGroup != null && elementGroup instanceof PAYEE) {
            return (PAYEE)this.getElementGroup("PAYEE");
        }
        return null;
    }
    /** Get the BANKACCTTO child element or element group, or null if there is none.
     */
    public BANKACCTTO getBANKACCTTO() {
        // Same lookup order and fallback as getPAYEE.
        BANKACCTTO element = (BANKACCTTO)getElement("BANKACCTTO");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("BANKACCTTO");
        if (elementGroup != null && elementGroup instanceof BANKACCTTO) {
            return (BANKACCTTO)this.getElementGroup("BANKACCTTO");
        }
        return null;
    }
    /** Set a single PAYEE element or element group.
     *  See also {@link #createPAYEE} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PayeeWithAccount setPAYEE(PAYEE object) {
        // The object goes to setElementGroup as is; the slot it fills is not chosen here.
        setElementGroup(object);
        return this;
    }
    /** Set a single BANKACCTTO element or element group.
     *  See also {@link #createBANKACCTTO} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PayeeWithAccount setBANKACCTTO(BANKACCTTO object) {
        setElementGroup(object);
        return this;
    }
    /** Create a new PAYEE element of the correct 
     *  type and set it on this element.
     */
    public PAYEE createPAYEE() {
        // Built by global name and attached before return, so the caller edits it in place.
        PAYEE newElement = (PAYEE)factory.createElement("PAYEE");
        setPAYEE(newElement);
        return newElement;
    }
    /** Create a new BANKACCTTO element of the correct 
     *  type and set it on this element.
     */
    public BANKACCTTO createBANKACCTTO() {
        BANKACCTTO newElement = (BANKACCTTO)factory.createElement("BANKACCTTO");
        setBANKACCTTO(newElement);
        return newElement;
    }
    protected PayeeWithAccountImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
        // Groups are appended in the same order as the particles in modelGroup, so changing one
        // order without the other makes them disagree.
        append(factory.createElementGroup("PAYEE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BANKACCTTO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }
    public NodeSet selectNodes(String xpathExpression) throws ParseException {
        // Uses this element as the context node; ParseException passes through unchanged.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
}
