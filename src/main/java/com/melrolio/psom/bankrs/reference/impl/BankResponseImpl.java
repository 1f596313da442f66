/*
 * Models a response element whose content model lists ten child elements, STMTTRNRS through
 * RECINTRASYNCRS, and gives typed get, set and create access to each of them. The static
 * initializer resolves each child QName through the factory and builds one shared ModelGroup whose
 * particles follow a fixed order. Each getter first asks for a direct child element by name and
 * then falls back to an element group of that name. Each setter stores its argument through
 * setElementGroup and returns this for chaining. Each create method asks the factory for a new
 * element by name, passes it to the matching setter and returns it. selectNodes runs an XPath
 * expression with this element as its context node.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKMAILSYNCRS;
import com.melrolio.psom.bankrs.reference.BANKMAILTRNRS;
import com.melrolio.psom.bankrs.reference.BankResponse;
import com.melrolio.psom.bankrs.reference.INTRASYNCRS;
import com.melrolio.psom.bankrs.reference.INTRATRNRS;
import com.melrolio.psom.bankrs.reference.RECINTRASYNCRS;
import com.melrolio.psom.bankrs.reference.RECINTRATRNRS;
import com.melrolio.psom.bankrs.reference.STMTENDTRNRS;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.psom.bankrs.reference.STPCHKSYNCRS;
import com.melrolio.psom.bankrs.reference.STPCHKTRNRS;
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

public class BankResponseImpl extends Single implements BankResponse {
    
    /**
     * One model group serves every instance. It is assigned during class initialization and never
     * reassigned in this class.
     */
    private static ModelGroup modelGroup = null;
    
    static {
        
        // Executes on class initialization. If Factory.getFactory or a QName lookup throws here,
        // class initialization fails.
        initModelGroup();
        
    }
    
    private static void initModelGroup() {
        
        Factory factory = Factory.getFactory();
        
        Single model = null;
        
        Object group = null;
        
        Object currentItem = null;
        
        Stack groupTree = new Stack();
        
        List particles = new LinkedList();
        
        // The list is pushed onto groupTree before any particles are added. The model group at the
        // end is built from this same list object, so every later add lands in it.
        groupTree.push(particles);
        
 
 
      // Each child QName comes from the factory's global element lookup, so the element names used
      // here must be names the factory recognizes.
      QName STMTTRNRS_qname = factory.getGlobalElementQName( "STMTTRNRS" );
        
        // All ten particles share the same first, third, fourth and fifth arguments and differ
        // only in the QName. Their position in the list fixes the order in which the children
        // appear in the model.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                STMTTRNRS_qname,
                null,
                1, 
                1));
 
      QName STMTENDTRNRS_qname = factory.getGlobalElementQName( "STMTENDTRNRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                STMTENDTRNRS_qname,
                null,
                1, 
                1));
 
      QName INTRATRNRS_qname = factory.getGlobalElementQName( "INTRATRNRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                INTRATRNRS_qname,
                null,
                1, 
                1));
 
      QName RECINTRATRNRS_qname = factory.getGlobalElementQName( "RECINTRATRNRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                RECINTRATRNRS_qname,
                null,
                1, 
                1));
 
      QName STPCHKTRNRS_qname = factory.getGlobalElementQName( "STPCHKTRNRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                STPCHKTRNRS_qname,
                null,
                1, 
                1));
 
      QName BANKMAILTRNRS_qname = factory.getGlobalElementQName( "BANKMAILTRNRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                BANKMAILTRNRS_qname,
                null,
                1, 
                1));
 
      QName BANKMAILSYNCRS_qname = factory.getGlobalElementQName( "BANKMAILSYNCRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                BANKMAILSYNCRS_qname,
                null,
                1, 
                1));
 
      QName STPCHKSYNCRS_qname = factory.getGlobalElementQName( "STPCHKSYNCRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                STPCHKSYNCRS_qname,
                null,
                1, 
                1));
 
      QName INTRASYNCRS_qname = factory.getGlobalElementQName( "INTRASYNCRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                INTRASYNCRS_qname,
                null,
                1, 
                1));
 
      QName RECINTRASYNCRS_qname = factory.getGlobalElementQName( "RECINTRASYNCRS" );
        
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                RECINTRASYNCRS_qname,
                null,
                1, 
                1));
        
        // Builds the group from the full ten-particle list, with byte argument 1, where the data
        // elements pass 0 for their single text particle.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
        
    }
    
    /**
     * Returns the same shared object regardless of which instance is asked.
     */
    public ModelGroup getModelGroup() {
        
        return modelGroup;
        
    }
    
    
    /**
     * Uses a two-step lookup. A direct child element named STMTTRNRS wins. Otherwise an element
     * group of that name is returned, but only if it implements STMTTRNRS. A null result means
     * neither was found.
     */
    public STMTTRNRS getSTMTTRNRS() {
        
        // If getElement returns null, the cast still succeeds because casting null never throws,
        // so the null check below is reached.
        STMTTRNRS obj = (STMTTRNRS) getElement("STMTTRNRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("STMTTRNRS");
        
        if ((group != null) && (group instanceof STMTTRNRS)) {
            
            // Looks the group up a second time by name rather than reusing the local, and returns
            // it cast to STMTTRNRS.
            return (STMTTRNRS) getElementGroup("STMTTRNRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same two-step lookup as getSTMTTRNRS: the direct child element first, then an element group
     * that implements STMTENDTRNRS, otherwise null.
     */
    public STMTENDTRNRS getSTMTENDTRNRS() {
        
        STMTENDTRNRS obj = (STMTENDTRNRS) getElement("STMTENDTRNRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("STMTENDTRNRS");
        
        if ((group != null) && (group instanceof STMTENDTRNRS)) {
            
            return (STMTENDTRNRS) getElementGroup("STMTENDTRNRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on INTRATRNRS.
     */
    public INTRATRNRS getINTRATRNRS() {
        
        INTRATRNRS obj = (INTRATRNRS) getElement("INTRATRNRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("INTRATRNRS");
        
        if ((group != null) && (group instanceof INTRATRNRS)) {
            
            return (INTRATRNRS) getElementGroup("INTRATRNRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on RECINTRATRNRS. A group of that name that does not
     * implement RECINTRATRNRS yields null.
     */
    public RECINTRATRNRS getRECINTRATRNRS() {
        
        RECINTRATRNRS obj = (RECINTRATRNRS) getElement("RECINTRATRNRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("RECINTRATRNRS");
        
        if ((group != null) && (group instanceof RECINTRATRNRS)) {
            
            return (RECINTRATRNRS) getElementGroup("RECINTRATRNRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on STPCHKTRNRS.
     */
    public STPCHKTRNRS getSTPCHKTRNRS() {
        
        STPCHKTRNRS obj = (STPCHKTRNRS) getElement("STPCHKTRNRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("STPCHKTRNRS");
        
        if ((group != null) && (group instanceof STPCHKTRNRS)) {
            
            return (STPCHKTRNRS) getElementGroup("STPCHKTRNRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on BANKMAILTRNRS.
     */
    public BANKMAILTRNRS getBANKMAILTRNRS() {
        
        BANKMAILTRNRS obj = (BANKMAILTRNRS) getElement("BANKMAILTRNRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("BANKMAILTRNRS");
        
        if ((group != null) && (group instanceof BANKMAILTRNRS)) {
            
            return (BANKMAILTRNRS) getElementGroup("BANKMAILTRNRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on BANKMAILSYNCRS.
     */
    public BANKMAILSYNCRS getBANKMAILSYNCRS() {
        
        BANKMAILSYNCRS obj = (BANKMAILSYNCRS) getElement("BANKMAILSYNCRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("BANKMAILSYNCRS");
        
        if ((group != null) && (group instanceof BANKMAILSYNCRS)) {
            
            return (BANKMAILSYNCRS) getElementGroup("BANKMAILSYNCRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on STPCHKSYNCRS.
     */
    public STPCHKSYNCRS getSTPCHKSYNCRS() {
        
        STPCHKSYNCRS obj = (STPCHKSYNCRS) getElement("STPCHKSYNCRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("STPCHKSYNCRS");
        
        if ((group != null) && (group instanceof STPCHKSYNCRS)) {
            
            return (STPCHKSYNCRS) getElementGroup("STPCHKSYNCRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on INTRASYNCRS.
     */
    public INTRASYNCRS getINTRASYNCRS() {
        
        INTRASYNCRS obj = (INTRASYNCRS) getElement("INTRASYNCRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("INTRASYNCRS");
        
        if ((group != null) && (group instanceof INTRASYNCRS)) {
            
            return (INTRASYNCRS) getElementGroup("INTRASYNCRS");
            
        }
        
        return null;
        
    }
    
    /**
     * Same element-then-group lookup, keyed on RECINTRASYNCRS, the last particle in the model.
     */
    public RECINTRASYNCRS getRECINTRASYNCRS() {
        
        RECINTRASYNCRS obj = (RECINTRASYNCRS) getElement("RECINTRASYNCRS");
        
        if (obj != null) {
            
            return obj;
            
        }
        
        ElementGroup group = getElementGroup("RECINTRASYNCRS");
        
        if ((group != null) && (group instanceof RECINTRASYNCRS)) {
            
            return (RECINTRASYNCRS) getElementGroup("RECINTRASYNCRS");
            
        }
        
        return null;
        
    }
    
    
    /**
     * Stores the argument through setElementGroup and returns this, so calls can be chained, for
     * example setSTMTTRNRS(a).setINTRATRNRS(b). How the stored value interacts with other children
     * is decided by setElementGroup.
     */
    public BankResponse setSTMTTRNRS(STMTTRNRS sTMTTRNRS) {
        
        this.setElementGroup(sTMTTRNRS);
        
        return this;
        
    }
    
    /**
     * Delegates to setElementGroup and returns this for chaining. The other setters below follow
     * the same pattern for their own child types.
     */
    public BankResponse setSTMTENDTRNRS(STMTENDTRNRS sTMTENDTRNRS) {
        
        this.setElementGroup(sTMTENDTRNRS);
        
        return this;
        
    }
    
    public BankResponse setINTRATRNRS(INTRATRNRS iNTRATRNRS) {
        
        this.setElementGroup(iNTRATRNRS);
        
        return this;
        
    }
    
    public BankResponse setRECINTRATRNRS(RECINTRATRNRS rECINTRATRNRS) {
        
        this.setElementGroup(rECINTRATRNRS);
        
        return this;
        
    }
    
    public BankResponse setSTPCHKTRNRS(STPCHKTRNRS sTPCHKTRNRS) {
        
        this.setElementGroup(sTPCHKTRNRS);
        
        return this;
        
    }
    
    public BankResponse setBANKMAILTRNRS(BANKMAILTRNRS bANKMAILTRNRS) {
        
        this.setElementGroup(bANKMAILTRNRS);
        
        return this;
        
    }
    
    public BankResponse setBANKMAILSYNCRS(BANKMAILSYNCRS bANKMAILSYNCRS) {
        
        this.setElementGroup(bANKMAILSYNCRS);
        
        return this;
        
    }
    
    public BankResponse setSTPCHKSYNCRS(STPCHKSYNCRS sTPCHKSYNCRS) {
        
        this.setElementGroup(sTPCHKSYNCRS);
        
        return this;
        
    }
    
    public BankResponse setINTRASYNCRS(INTRASYNCRS iNTRASYNCRS) {
        
        this.setElementGroup(iNTRASYNCRS);
        
        return this;
        
    }
    
    public BankResponse setRECINTRASYNCRS(RECINTRASYNCRS rECINTRASYNCRS) {
        
        this.setElementGroup(rECINTRASYNCRS);
        
        return this;
        
    }
    
    /**
     * Gets a new element from the factory by name and casts it to STMTTRNRS. It is passed to
     * setSTMTTRNRS before being returned, so the caller receives the same instance that this
     * response was just given.
     */
    public STMTTRNRS createSTMTTRNRS() {
        
        STMTTRNRS newElement =
            
            (STMTTRNRS) factory.createElement("STMTTRNRS");
        
        this.setSTMTTRNRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for STMTENDTRNRS. The cast relies on the factory returning
     * that type for this name.
     */
    public STMTENDTRNRS createSTMTENDTRNRS() {
        
        STMTENDTRNRS newElement =
            
            (STMTENDTRNRS) factory.createElement("STMTENDTRNRS");
        
        this.setSTMTENDTRNRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for INTRATRNRS.
     */
    public INTRATRNRS createINTRATRNRS() {
        
        INTRATRNRS newElement =
            
            (INTRATRNRS) factory.createElement("INTRATRNRS");
        
        this.setINTRATRNRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for RECINTRATRNRS.
     */
    public RECINTRATRNRS createRECINTRATRNRS() {
        
        RECINTRATRNRS newElement =
            
            (RECINTRATRNRS) factory.createElement("RECINTRATRNRS");
        
        this.setRECINTRATRNRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for STPCHKTRNRS.
     */
    public STPCHKTRNRS createSTPCHKTRNRS() {
        
        STPCHKTRNRS newElement =
            
            (STPCHKTRNRS) factory.createElement("STPCHKTRNRS");
        
        this.setSTPCHKTRNRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for BANKMAILTRNRS.
     */
    public BANKMAILTRNRS createBANKMAILTRNRS() {
        
        BANKMAILTRNRS newElement =
            
            (BANKMAILTRNRS) factory.createElement("BANKMAILTRNRS");
        
        this.setBANKMAILTRNRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for BANKMAILSYNCRS.
     */
    public BANKMAILSYNCRS createBANKMAILSYNCRS() {
        
        BANKMAILSYNCRS newElement =
            
            (BANKMAILSYNCRS) factory.createElement("BANKMAILSYNCRS");
        
        this.setBANKMAILSYNCRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for STPCHKSYNCRS.
     */
    public STPCHKSYNCRS createSTPCHKSYNCRS() {
        
        STPCHKSYNCRS newElement =
            
            (STPCHKSYNCRS) factory.createElement("STPCHKSYNCRS");
        
        this.setSTPCHKSYNCRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for INTRASYNCRS.
     */
    public INTRASYNCRS createINTRASYNCRS() {
        
        INTRASYNCRS newElement =
            
            (INTRASYNCRS) factory.createElement("INTRASYNCRS");
        
        this.setINTRASYNCRS( newElement );
        
        return newElement;
        
    }
    
    /**
     * Same create-then-set sequence for RECINTRASYNCRS.
     */
    public RECINTRASYNCRS createRECINTRASYNCRS() {
        
        RECINTRASYNCRS newElement =
            
            (RECINTRASYNCRS) factory.createElement("RECINTRASYNCRS");
        
        this.setRECINTRASYNCRS( newElement );
        
        return newElement;
        
    }
    
    
    /**
     * Protected. Instances are normally obtained through factory.createElement, as the create
     * methods above do.
     */
    protected BankResponseImpl(QName qName,
                    Element parent,
                    com.melrolio.sdom2.reference.Factory factory) {
        
        super(qName, parent, factory);
        
    }
    
    
    
    public NodeSet selectNodes(String expression)
        throws ParseException {
        
        // Uses this element as the context node. A ParseException raised by the evaluator for a
        // malformed expression propagates to the caller unchanged.
        return Factory.getXPathEvaluator().selectNodes(this, expression);
        
    }
    
    
    
}
