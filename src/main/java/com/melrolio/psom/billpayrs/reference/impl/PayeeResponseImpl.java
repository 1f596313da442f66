package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PAYEEDELRS;
import com.melrolio.psom.billpayrs.reference.PAYEEMODRS;
import com.melrolio.psom.billpayrs.reference.PAYEERS;
import com.melrolio.psom.billpayrs.reference.PayeeResponse;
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

/**
 * Unlike the OrderedSet types in this package, this Single-based element pre-appends no element
 * groups in its constructor.
 */
public class PayeeResponseImpl extends Single implements PayeeResponse {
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
        QName qName_1 = factory.getGlobalElementQName("PAYEERS");
        // The three particles use identical arguments apart from the name, and the group is built
        // with byte 1 where the OrderedSet types pass 0.
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_1, null, 1, 1);
        particleList.add(particle_1);
        QName qName_2 = factory.getGlobalElementQName("PAYEEMODRS");
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_2, null, 1, 1);
        particleList.add(particle_1);
        QName qName_3 = factory.getGlobalElementQName("PAYEEDELRS");
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_3, null, 1, 1);
        particleList.add(particle_1);
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);
    }
    /** Get the model group that defines the structural schema
     *  for the element.
     *  @return The object modeling the structure of the XML schema
     *  model group.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    /** Get the PAYEERS child element or element group, or null if there is none.
     */
    public PAYEERS getPAYEERS() {
        // Looks for a child element first, then for an element group of the same name, which is
        // returned only if it implements PAYEERS. An element found under this name that is not a
        // PAYEERS makes the cast throw ClassCastException.
        PAYEERS element = (PAYEERS)getElement("PAYEERS");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("PAYEERS");
        if (elementGroup != null && elementGroup instanceof PAYEERS) {
            return (PAYEERS)this.getElementGroup("PAYEERS");
        }
        return null;
    }
    /** Get the PAYEEMODRS child element or element group, or null if there is none.
     */
    public PAYEEMODRS getPAYEEMODRS() {
        // Same lookup order and fallback as getPAYEERS.
        PAYEEMODRS element = (PAYEEMODRS)getElement("PAYEEMODRS");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("PAYEEMODRS");
        if (elementGroup != null && elementGroup instanceof PAYEEMODRS) {
            return (PAYEEMODRS)this.getElementGroup("PAYEEMODRS");
        }
        return null;
    }
    /** Get the PAYEEDELRS child element or element group, or null if there is none.
     */
    public PAYEEDELRS getPAYEEDELRS() {
        // Same lookup order and fallback as getPAYEERS.
        PAYEEDELRS element = (PAYEEDELRS)getElement("PAYEEDELRS");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("PAYEEDELRS");
        if (elementGroup != null && elementGroup instanceof PAYEEDELRS) {
            return (PAYEEDELRS)this.getElementGroup("PAYEEDELRS");
        }
        return null;
    }
    /** Set a single PAYEERS element or element group.
     *  See also {@link #createPAYEERS} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PayeeResponse setPAYEERS(PAYEERS object) {
        // All three setters make the same setElementGroup call. The slot replaced is not chosen
        // here but follows from the object passed, null included.
        setElementGroup(object);
        return this;
    }
    /** Set a single PAYEEMODRS element or element group.
     *  See also {@link #createPAYEEMODRS} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PayeeResponse setPAYEEMODRS(PAYEEMODRS object) {
        setElementGroup(object);
        return this;
    }
    /** Set a single PAYEEDELRS element or element group.
     *  See also {@link #createPAYEEDELRS} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PayeeResponse setPAYEEDELRS(PAYEEDELRS object) {
        setElementGroup(object);
        return this;
    }
    /** Create a new PAYEERS element of the correct 
     *  type and set it on this element.
     */
    public PAYEERS createPAYEERS() {
        // The factory builds the element by its global name, and the cast fails if a different
        // type comes back. The element is attached before it is returned, so the caller fills it
        // in place.
        PAYEERS newElement = (PAYEERS)factory.createElement("PAYEERS");
        setPAYEERS(newElement);
        return newElement;
    }
    /** Create a new PAYEEMODRS element of the correct 
     *  type and set it on this element.
     */
    public PAYEEMODRS createPAYEEMODRS() {
        PAYEEMODRS newElement = (PAYEEMODRS)factory.createElement("PAYEEMODRS");
        setPAYEEMODRS(newElement);
        return newElement;
    }
    /** Create a new PAYEEDELRS element of the correct 
     *  type and set it on this element.
     */
    public PAYEEDELRS createPAYEEDELRS() {
        PAYEEDELRS newElement = (PAYEEDELRS)factory.createElement("PAYEEDELRS");
        setPAYEEDELRS(newElement);
        return newElement;
    }
    protected PayeeResponseImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // No element groups are appended here, so the structure comes only from the setters and
        // create methods of this class.
        super(qName, parent, factory);
    }
    public NodeSet selectNodes(String xpathExpression) throws ParseException {
        // Uses this element as the context node; ParseException from the evaluator passes through
        // unchanged.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
}
