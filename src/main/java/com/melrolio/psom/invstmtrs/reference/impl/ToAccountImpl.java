package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BANKACCTTO;
import com.melrolio.psom.invstmtrs.reference.CCACCTTO;
import com.melrolio.psom.invstmtrs.reference.ToAccount;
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
 * Exposes BANKACCTTO and CCACCTTO children. Both setters store the child through setElementGroup
 * rather than under a name.
 */
public class ToAccountImpl extends Single implements ToAccount {
    
    /**
     * model group for this element
     */
    private static ModelGroup modelGroup = null;

    /**
     * static initializer
     */
    static {
        // Must stay after the modelGroup declaration, or its "= null" initializer would run later
        // and clear the group.
        initModelGroup();
    }

    /**
     * initialize the model group for this element
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

        Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> particleListStack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
        List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        particleListStack.push(particleList);

        QName qName;

        qName = factory.getGlobalElementQName("BANKACCTTO");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        qName = factory.getGlobalElementQName("CCACCTTO");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        // Built once and shared by all instances. The particles are added in BANKACCTTO, CCACCTTO
        // order.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

    }
    
    /**
     * get model group for this element
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
      

    /**
     * return the child
     */
    public BANKACCTTO getBANKACCTTO() {
        // The named child is tried first. The cast throws ClassCastException if the element stored
        // under that name is another type.
        BANKACCTTO child = (BANKACCTTO) getElement("BANKACCTTO");
        if (child != null)
            return child;
        // Fallback: an element group is returned only when it implements BANKACCTTO. Anything else
        // gives null.
        ElementGroup childGroup = getElementGroup("BANKACCTTO");
        if (childGroup != null && childGroup instanceof BANKACCTTO)
            return (BANKACCTTO) getElementGroup("BANKACCTTO");
        return null;
    }


    /**
     * return the child
     */
    public CCACCTTO getCCACCTTO() {
        CCACCTTO child = (CCACCTTO) getElement("CCACCTTO");
        if (child != null)
            return child;
        // As for BANKACCTTO: a group that does not implement CCACCTTO gives null.
        ElementGroup childGroup = getElementGroup("CCACCTTO");
        if (childGroup != null && childGroup instanceof CCACCTTO)
            return (CCACCTTO) getElementGroup("CCACCTTO");
        return null;
    }

    

   
    /**
     * set subelement BANKACCTTO
     *
     * @param child
     * content of subelement BANKACCTTO
     */
    public ToAccount setBANKACCTTO(BANKACCTTO child) {
        setElementGroup(child);
        return this;
    }
        

    /**
     * set subelement CCACCTTO
     *
     * @param child
     * content of subelement CCACCTTO
     */
    public ToAccount setCCACCTTO(CCACCTTO child) {
        setElementGroup(child);
        return this;
    }
        


    

    public BANKACCTTO createBANKACCTTO() {
        // The factory must map "BANKACCTTO" to a class implementing BANKACCTTO, or this cast
        // fails. The child is attached before it is returned, so later edits land in this tree.
        BANKACCTTO child = (BANKACCTTO)factory.createElement("BANKACCTTO");
        setBANKACCTTO(child);
        return child;
    }

    public CCACCTTO createCCACCTTO() {
        CCACCTTO child = (CCACCTTO)factory.createElement("CCACCTTO");
        setCCACCTTO(child);
        return child;
    }
    

    
    /**
     * Internal constructor called by the Factory. Should never be the target of user code.
     * 
     * @param qName
     * the qualified name
     * 
     * @param node
     * the parent DOM node (should be <code>null</code> in a new object)
     * 
     * @param factory
     * the Factory instance to be used by the object
     */
    protected ToAccountImpl(QName qName, Element node, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, node, factory);
    }

    /**
     * The expression is evaluated with this element as the context node. It declares
     * ParseException.
     */
    public NodeSet selectNodes(String xpath) throws ParseException { return Factory.getXPathEvaluator().selectNodes(this, xpath); }

}
