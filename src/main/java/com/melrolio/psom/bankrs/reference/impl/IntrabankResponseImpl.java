package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.INTRACANRS;
import com.melrolio.psom.bankrs.reference.INTRAMODRS;
import com.melrolio.psom.bankrs.reference.INTRARS;
import com.melrolio.psom.bankrs.reference.IntrabankResponse;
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
 * IntrabankResponseImpl
 *
 * Defines a class for the IntrabankResponse group, a choice of INTRARS,
 * INTRAMODRS or INTRACANRS.
 */
public class IntrabankResponseImpl extends Single implements IntrabankResponse {
    /**
     * static instance of this elements ModelGroup.
     */
    private static ModelGroup modelGroup = null;
    
    /**
     * Static constructor (runs automatically the first time the class is
     * accessed).
     */
    static {
        // Builds the content model once, when the class is first used; every IntrabankResponse instance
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
        
        QName INTRARSElemQName = factory.getGlobalElementQName("INTRARS");
        // Particles are added in the order INTRARS, INTRAMODRS, INTRACANRS, and the ModelGroup
        // receives them in that order.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, INTRARSElemQName, null, 1, 1));
        
        QName INTRAMODRSElemQName = factory.getGlobalElementQName("INTRAMODRS");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, INTRAMODRSElemQName, null, 1, 1));
        
        QName INTRACANRSElemQName = factory.getGlobalElementQName("INTRACANRS");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, INTRACANRSElemQName, null, 1, 1));
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
    } // initModelGroup()
    
    /**
     * Gets a model group appropriate for this elements content.
     */
    public ModelGroup getModelGroup() {
        // This is the shared static instance, so changing it would affect every IntrabankResponse.
        return modelGroup;
    } // getModelGroup()
    
    /**
     * Gets the INTRARS.
     */
    public INTRARS getINTRARS() {
        // Checks for a child element first, then for an element group of that name. Returns null
        // when neither exists or the group is another type. If the child found is not a
        // INTRARS, the cast throws ClassCastException.
        INTRARS bankmailrsImpl = (INTRARS) getElement("INTRARS");
        if (bankmailrsImpl == null) {
            ElementGroup tmpImpl = getElementGroup("INTRARS");
            if ((tmpImpl != null) && (tmpImpl instanceof INTRARS)) {
                bankmailrsImpl = (INTRARS) getElementGroup("INTRARS");
            }// if check valid element group
        }// if no current element
        return bankmailrsImpl;
    }    
    /**
     * Gets the INTRAMODRS.
     */
    public INTRAMODRS getINTRAMODRS() {
        // Uses the same lookup as getINTRARS: child element first, then a group of matching
        // type, otherwise null.
        INTRAMODRS chkmailrsImpl = (INTRAMODRS) getElement("INTRAMODRS");
        if (chkmailrsImpl == null) {
            ElementGroup tmpImpl = getElementGroup("INTRAMODRS");
            if ((tmpImpl != null) && (tmpImpl instanceof INTRAMODRS)) {
                chkmailrsImpl = (INTRAMODRS) getElementGroup("INTRAMODRS");
            }// if check valid element group
        }// if no current element
        return chkmailrsImpl;
    }    
    /**
     * Gets the INTRACANRS.
     */
    public INTRACANRS getINTRACANRS() {
        // Uses the same lookup as getINTRARS: child element first, then a group of matching
        // type, otherwise null.
        INTRACANRS depmailrsImpl = (INTRACANRS) getElement("INTRACANRS");
        if (depmailrsImpl == null) {
            ElementGroup tmpImpl = getElementGroup("INTRACANRS");
            if ((tmpImpl != null) && (tmpImpl instanceof INTRACANRS)) {
                depmailrsImpl = (INTRACANRS) getElementGroup("INTRACANRS");
            }// if check valid element group
        }// if no current element
        return depmailrsImpl;
    } // getINTRACANRS()
    
    /**
     * Sets the INTRARS.
     */
    public IntrabankResponse setINTRARS(
            INTRARS bankmailrsImpl) {
        // Returns this so that setters can be chained.
        setElementGroup(bankmailrsImpl);
        return this;
    }    
    /**
     * Sets the INTRAMODRS.
     */
    public IntrabankResponse setINTRAMODRS(
            INTRAMODRS chkmailrsImpl) {
        setElementGroup(chkmailrsImpl);
        return this;
    }    
    /**
     * Sets the INTRACANRS.
     */
    public IntrabankResponse setINTRACANRS(
            INTRACANRS depmailrsImpl) {
        setElementGroup(depmailrsImpl);
        return this;
    } // setINTRACANRS(INTRACANRS)
    
    /**
     * Creates a new <code>INTRARS<code> object as an empty element.
     */
    public INTRARS createINTRARS() {
        // The new element is attached through setINTRARS before it is returned, so the caller
        // fills in the attached instance. The cast expects the factory to return an INTRARS for
        // this name.
        INTRARS element = (INTRARS) factory.createElement("INTRARS");
        setINTRARS(element);
        return element;
    }    
    /**
     * Creates a new <code>INTRAMODRS<code> object as an empty element.
     */
    public INTRAMODRS createINTRAMODRS() {
        // The new element is attached through setINTRAMODRS before it is returned.
        INTRAMODRS element = (INTRAMODRS) factory.createElement("INTRAMODRS");
        setINTRAMODRS(element);
        return element;
    }    
    /**
     * Creates a new <code>INTRACANRS<code> object as an empty element.
     */
    public INTRACANRS createINTRACANRS() {
        // The new element is attached through setINTRACANRS before it is returned.
        INTRACANRS element = (INTRACANRS) factory.createElement("INTRACANRS");
        setINTRACANRS(element);
        return element;
    } // createINTRACANRS()
    
    /**
     * Creates a new <code>IntrabankResponseImpl<code> object as an empty element.
     * Subclasses may invoke this method to "narrow" <code>IntrabankResponseImpl<code>
     * elements.
     */
    protected IntrabankResponseImpl(QName qName, Element parentElement,
            com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory);
    } // IntrabankResponseImpl(QName, Element, Factory)
    
    /**
     * Selects the nodes matching the given XPath expression.
     */
    public NodeSet selectNodes(String xPath) throws ParseException {
        // This element is the context node for the expression; a ParseException from the evaluator
        // propagates to the caller.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    } // selectNodes(String)
    
} // class IntrabankResponseImpl
