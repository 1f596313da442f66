/*
 * Models a request element whose content model lists ten child element types, and gives each child
 * a getter, a setter and a create method. A static initializer adds one particle per child, by its
 * global element name, to a model group of kind 1 that all instances share. Getters first look the
 * child up as a plain element and then fall back to an element group of the same name. Setters
 * store the child through the inherited setElementGroup, and create methods build the child from
 * the factory and install it through the matching setter before returning it. selectNodes
 * evaluates an XPath expression with this element as its context node.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ;
import com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ;
import com.melrolio.psom.bankrq.reference.BankRequest;
import com.melrolio.psom.bankrq.reference.INTRASYNCRQ;
import com.melrolio.psom.bankrq.reference.INTRATRNRQ;
import com.melrolio.psom.bankrq.reference.RECINTRASYNCRQ;
import com.melrolio.psom.bankrq.reference.RECINTRATRNRQ;
import com.melrolio.psom.bankrq.reference.STMTENDTRNRQ;
import com.melrolio.psom.bankrq.reference.STMTTRNRQ;
import com.melrolio.psom.bankrq.reference.STPCHKSYNCRQ;
import com.melrolio.psom.bankrq.reference.STPCHKTRNRQ;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Java Implementation class BankRequestImpl
 */
public class BankRequestImpl extends com.melrolio.sdom2.reference.Single
                             implements BankRequest
{
    /**
     * All instances share this content model, and only initModelGroup assigns it.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static
    {
        // Runs once at class load. It needs Factory.getFactory and getGlobalElementQName to work
        // at that point, because any exception here would stop the class from initializing.
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.QName name = null;
        com.melrolio.sdom2.reference.ModelGroup refModelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> stack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
        List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        stack.push(particleList);

        //element particle 1
        name = factory.getGlobalElementQName("STMTTRNRQ");
        // All ten particles are built with the same arguments except the global element name, so
        // they differ only in which child element they refer to.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        // Particles are added in the order written here, so this order is the order of the
        // particles in the model group.
        particleList.add(particle);

        //element particle 2
        name = factory.getGlobalElementQName("STMTENDTRNRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 3
        name = factory.getGlobalElementQName("INTRATRNRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 4
        name = factory.getGlobalElementQName("RECINTRATRNRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 5
        name = factory.getGlobalElementQName("STPCHKTRNRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 6
        name = factory.getGlobalElementQName("BANKMAILTRNRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 7
        name = factory.getGlobalElementQName("BANKMAILSYNCRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 8
        name = factory.getGlobalElementQName("STPCHKSYNCRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 9
        name = factory.getGlobalElementQName("INTRASYNCRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);

        //element particle 10
        name = factory.getGlobalElementQName("RECINTRASYNCRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1);
        particleList.add(particle);


        // The group kind here is 1, while the text-only models in BRANCHIDImpl and CANPENDINGImpl
        // use 0.
        refModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);
        modelGroup = refModelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public STMTTRNRQ getSTMTTRNRQ()
    {
        // First it looks for a direct child element with this name and returns any non-null result
        // at once; the cast happens before that null check.
        STMTTRNRQ returnElement = (STMTTRNRQ) getElement("STMTTRNRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        // Otherwise it uses the element group registered under the same name, but only if that
        // group implements STMTTRNRQ; in every other case the result is null.
        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("STMTTRNRQ");
        if (elementGroup != null && elementGroup instanceof STMTTRNRQ)
        {
            return (STMTTRNRQ) getElementGroup("STMTTRNRQ");
        }
        return null;
    }

    public STMTENDTRNRQ getSTMTENDTRNRQ()
    {
        // Uses the same two-step lookup (child element, then typed element group) as getSTMTTRNRQ,
        // for STMTENDTRNRQ.
        STMTENDTRNRQ returnElement = (STMTENDTRNRQ) getElement("STMTENDTRNRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("STMTENDTRNRQ");
        if (elementGroup != null && elementGroup instanceof STMTENDTRNRQ)
        {
            return (STMTENDTRNRQ) getElementGroup("STMTENDTRNRQ");
        }
        return null;
    }

    public INTRATRNRQ getINTRATRNRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for INTRATRNRQ.
        INTRATRNRQ returnElement = (INTRATRNRQ) getElement("INTRATRNRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("INTRATRNRQ");
        if (elementGroup != null && elementGroup instanceof INTRATRNRQ)
        {
            return (INTRATRNRQ) getElementGroup("INTRATRNRQ");
        }
        return null;
    }

    public RECINTRATRNRQ getRECINTRATRNRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for RECINTRATRNRQ.
        RECINTRATRNRQ returnElement = (RECINTRATRNRQ) getElement("RECINTRATRNRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("RECINTRATRNRQ");
        if (elementGroup != null && elementGroup instanceof RECINTRATRNRQ)
        {
            return (RECINTRATRNRQ) getElementGroup("RECINTRATRNRQ");
        }
        return null;
    }

    public STPCHKTRNRQ getSTPCHKTRNRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for STPCHKTRNRQ.
        STPCHKTRNRQ returnElement = (STPCHKTRNRQ) getElement("STPCHKTRNRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("STPCHKTRNRQ");
        if (elementGroup != null && elementGroup instanceof STPCHKTRNRQ)
        {
            return (STPCHKTRNRQ) getElementGroup("STPCHKTRNRQ");
        }
        return null;
    }

    public BANKMAILTRNRQ getBANKMAILTRNRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for BANKMAILTRNRQ.
        BANKMAILTRNRQ returnElement = (BANKMAILTRNRQ) getElement("BANKMAILTRNRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("BANKMAILTRNRQ");
        if (elementGroup != null && elementGroup instanceof BANKMAILTRNRQ)
        {
            return (BANKMAILTRNRQ) getElementGroup("BANKMAILTRNRQ");
        }
        return null;
    }

    public BANKMAILSYNCRQ getBANKMAILSYNCRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for BANKMAILSYNCRQ.
        BANKMAILSYNCRQ returnElement = (BANKMAILSYNCRQ) getElement("BANKMAILSYNCRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("BANKMAILSYNCRQ");
        if (elementGroup != null && elementGroup instanceof BANKMAILSYNCRQ)
        {
            return (BANKMAILSYNCRQ) getElementGroup("BANKMAILSYNCRQ");
        }
        return null;
    }

    public STPCHKSYNCRQ getSTPCHKSYNCRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for STPCHKSYNCRQ.
        STPCHKSYNCRQ returnElement = (STPCHKSYNCRQ) getElement("STPCHKSYNCRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("STPCHKSYNCRQ");
        if (elementGroup != null && elementGroup instanceof STPCHKSYNCRQ)
        {
            return (STPCHKSYNCRQ) getElementGroup("STPCHKSYNCRQ");
        }
        return null;
    }

    public INTRASYNCRQ getINTRASYNCRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for INTRASYNCRQ.
        INTRASYNCRQ returnElement = (INTRASYNCRQ) getElement("INTRASYNCRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("INTRASYNCRQ");
        if (elementGroup != null && elementGroup instanceof INTRASYNCRQ)
        {
            return (INTRASYNCRQ) getElementGroup("INTRASYNCRQ");
        }
        return null;
    }

    public RECINTRASYNCRQ getRECINTRASYNCRQ()
    {
        // Uses the same two-step lookup as getSTMTTRNRQ, for RECINTRASYNCRQ.
        RECINTRASYNCRQ returnElement = (RECINTRASYNCRQ) getElement("RECINTRASYNCRQ");
        if (returnElement != null)
        {
            return returnElement;
        }

        com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("RECINTRASYNCRQ");
        if (elementGroup != null && elementGroup instanceof RECINTRASYNCRQ)
        {
            return (RECINTRASYNCRQ) getElementGroup("RECINTRASYNCRQ");
        }
        return null;
    }

    public BankRequest setSTMTTRNRQ(STMTTRNRQ element)
    {
        // Every setter makes the same inherited setElementGroup call, so only the parameter type
        // tells them apart. Each one returns this so calls can be chained.
        setElementGroup(element);
        return this;
    }

    public BankRequest setSTMTENDTRNRQ(STMTENDTRNRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setINTRATRNRQ(INTRATRNRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setRECINTRATRNRQ(RECINTRATRNRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setSTPCHKTRNRQ(STPCHKTRNRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setBANKMAILTRNRQ(BANKMAILTRNRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setBANKMAILSYNCRQ(BANKMAILSYNCRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setSTPCHKSYNCRQ(STPCHKSYNCRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setINTRASYNCRQ(INTRASYNCRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public BankRequest setRECINTRASYNCRQ(RECINTRASYNCRQ element)
    {
        setElementGroup(element);
        return this;
    }

    public STMTTRNRQ createSTMTTRNRQ()
    {
        // The factory creates the element by its name, and the cast expects that name to produce a
        // STMTTRNRQ. The new child is installed before it is returned, so the caller fills it in
        // place.
        STMTTRNRQ element = (STMTTRNRQ) factory.createElement("STMTTRNRQ");
        setSTMTTRNRQ(element);
        return element;
    }

    public STMTENDTRNRQ createSTMTENDTRNRQ()
    {
        // Works the same way as createSTMTTRNRQ: the element is created by name, set through its
        // setter, and returned.
        STMTENDTRNRQ element = (STMTENDTRNRQ) factory.createElement("STMTENDTRNRQ");
        setSTMTENDTRNRQ(element);
        return element;
    }

    public INTRATRNRQ createINTRATRNRQ()
    {
        // Works the same way as createSTMTTRNRQ, for INTRATRNRQ.
        INTRATRNRQ element = (INTRATRNRQ) factory.createElement("INTRATRNRQ");
        setINTRATRNRQ(element);
        return element;
    }

    public RECINTRATRNRQ createRECINTRATRNRQ()
    {
        // Works the same way as createSTMTTRNRQ, for RECINTRATRNRQ.
        RECINTRATRNRQ element = (RECINTRATRNRQ) factory.createElement("RECINTRATRNRQ");
        setRECINTRATRNRQ(element);
        return element;
    }

    public STPCHKTRNRQ createSTPCHKTRNRQ()
    {
        // Works the same way as createSTMTTRNRQ, for STPCHKTRNRQ.
        STPCHKTRNRQ element = (STPCHKTRNRQ) factory.createElement("STPCHKTRNRQ");
        setSTPCHKTRNRQ(element);
        return element;
    }

    public BANKMAILTRNRQ createBANKMAILTRNRQ()
    {
        // Works the same way as createSTMTTRNRQ, for BANKMAILTRNRQ.
        BANKMAILTRNRQ element = (BANKMAILTRNRQ) factory.createElement("BANKMAILTRNRQ");
        setBANKMAILTRNRQ(element);
        return element;
    }

    public BANKMAILSYNCRQ createBANKMAILSYNCRQ()
    {
        // Works the same way as createSTMTTRNRQ, for BANKMAILSYNCRQ.
        BANKMAILSYNCRQ element = (BANKMAILSYNCRQ) factory.createElement("BANKMAILSYNCRQ");
        setBANKMAILSYNCRQ(element);
        return element;
    }

    public STPCHKSYNCRQ createSTPCHKSYNCRQ()
    {
        // Works the same way as createSTMTTRNRQ, for STPCHKSYNCRQ.
        STPCHKSYNCRQ element = (STPCHKSYNCRQ) factory.createElement("STPCHKSYNCRQ");
        setSTPCHKSYNCRQ(element);
        return element;
    }

    public INTRASYNCRQ createINTRASYNCRQ()
    {
        // Works the same way as createSTMTTRNRQ, for INTRASYNCRQ.
        INTRASYNCRQ element = (INTRASYNCRQ) factory.createElement("INTRASYNCRQ");
        setINTRASYNCRQ(element);
        return element;
    }

    public RECINTRASYNCRQ createRECINTRASYNCRQ()
    {
        // Works the same way as createSTMTTRNRQ, for RECINTRASYNCRQ.
        RECINTRASYNCRQ element = (RECINTRASYNCRQ) factory.createElement("RECINTRASYNCRQ");
        setRECINTRASYNCRQ(element);
        return element;
    }


    /**
     * protected Constructor
     *
     * @param qName
     * @param parent
     * @param factory
     */
    protected BankRequestImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    public com.melrolio.xpath.NodeSet selectNodes(String expr)
        throws java.text.ParseException
    {
        // A shared evaluator from Factory runs the expression with this element as the context
        // node. The declared ParseException passes straight through to the caller.
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }
}
