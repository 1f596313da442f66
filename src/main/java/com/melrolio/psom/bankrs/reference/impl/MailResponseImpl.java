package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKMAILRS;
import com.melrolio.psom.bankrs.reference.CHKMAILRS;
import com.melrolio.psom.bankrs.reference.DEPMAILRS;
import com.melrolio.psom.bankrs.reference.MailResponse;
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
 * MailResponseImpl
 *
 * Defines a class for the MailResponse group, a choice of BANKMAILRS,
 * CHKMAILRS or DEPMAILRS.
 */
public class MailResponseImpl extends Single implements MailResponse {
    /**
     * static instance of this elements ModelGroup.
     */
    private static ModelGroup modelGroup = null;
    
    /**
     * Static constructor (runs automatically the first time the class is
     * accessed).
     */
    static {
        // Builds the content model once, when the class is first used; every MailResponse instance
        // then returns this same object.
        initModelGroup();
    }
    
    /**
     * Initializes the model group that defines the content model for this
     * element.
     */
    private static void initModelGroup() {
        // This runs inside class initialization, so the factory must already resolve all three
        // global element names below; otherwise the class fails to initialize.
        Factory factory = Factory.getFactory(); // Factory for this element
        Object elementDecl = null; // The element declaration
        Object groupDecl = null; // The model group declaration
        
        Stack typeInheritStack = new Stack(); // Inheritance stack
        
        List particles = new LinkedList(); // List of particles
        typeInheritStack.push(particles);
        
        QName BANKMAILRSElemQName = factory.getGlobalElementQName("BANKMAILRS");
        // Particles are added in the order BANKMAILRS, CHKMAILRS, DEPMAILRS, and the ModelGroup
        // receives them in that order.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, BANKMAILRSElemQName, null, 1, 1));
        
        QName CHKMAILRSElemQName = factory.getGlobalElementQName("CHKMAILRS");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, CHKMAILRSElemQName, null, 1, 1));
        
        QName DEPMAILRSElemQName = factory.getGlobalElementQName("DEPMAILRS");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, DEPMAILRSElemQName, null, 1, 1));
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
    } // initModelGroup()
    
    /**
     * Gets a model group appropriate for this elements content.
     */
    public ModelGroup getModelGroup() {
        // This is the shared static instance, so changing it would affect every MailResponse.
        return modelGroup;
    } // getModelGroup()
    
    /**
     * Gets the BANKMAILRS.
     */
    public BANKMAILRS getBANKMAILRS() {
        // Checks for a child element first, then for an element group of that name. Returns null
        // when neither exists or the group is another type. If the child found is not a
        // BANKMAILRS, the cast throws ClassCastException.
        BANKMAILRS bankmailrsImpl = (BANKMAILRS) getElement("BANKMAILRS");
        if (bankmailrsImpl == null) {
            ElementGroup tmpImpl = getElementGroup("BANKMAILRS");
            if ((tmpImpl != null) && (tmpImpl instanceof BANKMAILRS)) {
                bankmailrsImpl = (BANKMAILRS) getElementGroup("BANKMAILRS");
            }// if check valid element group
        }// if no current element
        return bankmailrsImpl;
    } // getBANKMAILRS()
    
    /**
     * Gets the CHKMAILRS.
     */
    public CHKMAILRS getCHKMAILRS() {
        // Uses the same lookup as getBANKMAILRS: child element first, then a group of matching
        // type, otherwise null.
        CHKMAILRS chkmailrsImpl = (CHKMAILRS) getElement("CHKMAILRS");
        if (chkmailrsImpl == null) {
            ElementGroup tmpImpl = getElementGroup("CHKMAILRS");
            if ((tmpImpl != null) && (tmpImpl instanceof CHKMAILRS)) {
                chkmailrsImpl = (CHKMAILRS) getElementGroup("CHKMAILRS");
            }// if check valid element group
        }// if no current element
        return chkmailrsImpl;
    } // getCHKMAILRS()
    
    /**
     * Gets the DEPMAILRS.
     */
    public DEPMAILRS getDEPMAILRS() {
        // Uses the same lookup as getBANKMAILRS: child element first, then a group of matching
        // type, otherwise null.
        DEPMAILRS depmailrsImpl = (DEPMAILRS) getElement("DEPMAILRS");
        if (depmailrsImpl == null) {
            ElementGroup tmpImpl = getElementGroup("DEPMAILRS");
            if ((tmpImpl != null) && (tmpImpl instanceof DEPMAILRS)) {
                depmailrsImpl = (DEPMAILRS) getElementGroup("DEPMAILRS");
            }// if check valid element group
        }// if no current element
        return depmailrsImpl;
    } // getDEPMAILRS()
    
    /**
     * Sets the BANKMAILRS.
     */
    public MailResponse setBANKMAILRS(
            BANKMAILRS bankmailrsImpl) {
        // Returns this so that setters can be chained.
        setElementGroup(bankmailrsImpl);
        return this;
    } // setBANKMAILRS(BANKMAILRS)
    
    /**
     * Sets the CHKMAILRS.
     */
    public MailResponse setCHKMAILRS(
            CHKMAILRS chkmailrsImpl) {
        setElementGroup(chkmailrsImpl);
        return this;
    } // setCHKMAILRS(CHKMAILRS)
    
    /**
     * Sets the DEPMAILRS.
     */
    public MailResponse setDEPMAILRS(
            DEPMAILRS depmailrsImpl) {
        setElementGroup(depmailrsImpl);
        return this;
    } // setDEPMAILRS(DEPMAILRS)
    
    /**
     * Creates a new <code>BANKMAILRS<code> object as an empty element.
     */
    public BANKMAILRS createBANKMAILRS() {
        // The new element is attached through setBANKMAILRS before it is returned, so the caller
        // fills in the attached instance. The cast expects the factory to return a BANKMAILRS for
        // this name.
        BANKMAILRS element = (BANKMAILRS) factory.createElement("BANKMAILRS");
        setBANKMAILRS(element);
        return element;
    } // createBANKMAILRS()
    
    /**
     * Creates a new <code>CHKMAILRS<code> object as an empty element.
     */
    public CHKMAILRS createCHKMAILRS() {
        // The new element is attached through setCHKMAILRS before it is returned.
        CHKMAILRS element = (CHKMAILRS) factory.createElement("CHKMAILRS");
        setCHKMAILRS(element);
        return element;
    } // createCHKMAILRS()
    
    /**
     * Creates a new <code>DEPMAILRS<code> object as an empty element.
     */
    public DEPMAILRS createDEPMAILRS() {
        // The new element is attached through setDEPMAILRS before it is returned.
        DEPMAILRS element = (DEPMAILRS) factory.createElement("DEPMAILRS");
        setDEPMAILRS(element);
        return element;
    } // createDEPMAILRS()
    
    /**
     * Creates a new <code>MailResponseImpl<code> object as an empty element.
     * Subclasses may invoke this method to "narrow" <code>MailResponseImpl<code>
     * elements.
     */
    protected MailResponseImpl(QName qName, Element parentElement,
            com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
    } // MailResponseImpl(QName, Element, Factory)
    
    /**
     * Selects the nodes matching the given XPath expression.
     */
    public NodeSet selectNodes(String xPath) throws ParseException {
        // This element is the context node for the expression; a ParseException from the evaluator
        // propagates to the caller.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    } // selectNodes(String)
    
} // class MailResponseImpl
