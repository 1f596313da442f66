/*
 * Implements the RecurringPaymentResponse element on top of the Single base class, holding a
 * RECPMTRS, RECPMTMODRS or RECPMTCANCRS child. A static block builds one model group listing the
 * three, and all instances share it. Getters first look for a child element of the given name,
 * then fall back to an element group of the matching type. Setters hand the child to
 * setElementGroup. Each create method builds a new child through the factory and installs it
 * through the matching setter before returning it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.RECPMTCANCRS;
import com.melrolio.psom.billpayrs.reference.RECPMTMODRS;
import com.melrolio.psom.billpayrs.reference.RECPMTRS;
import com.melrolio.psom.billpayrs.reference.RecurringPaymentResponse;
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

public class RecurringPaymentResponseImpl extends Single implements RecurringPaymentResponse
{   
 
    static
    {
        initModelGroup();
    }
    // no initializer here, so the value set by the static block above is kept
    private static ModelGroup modelGroup;
    private static void initModelGroup()
    {
        com.melrolio.sdom2.Factory facR = Factory.getFactory();
        {
            QName qN = null;
            ModelGroup mG = null;
            Stack ns = new Stack();
            List p = null;
            {
                p = new LinkedList();
                ns.push(p);
                {
                    // All three particles get the same trailing arguments, 1, 1. Only the argument
                    // passed to the ModelGroup constructor sets this group apart: it is 1 here,
                    // where the sibling classes pass 0.
                    qN = ((Factory)facR).getGlobalElementQName("RECPMTRS");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 1, 1));
                }
                {
                    qN = ((Factory)facR).getGlobalElementQName("RECPMTMODRS");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 1, 1));
                }
                {
                    qN = ((Factory)facR).getGlobalElementQName("RECPMTCANCRS");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 1, 1));
                }
                mG = new com.melrolio.sdom2.reference.ModelGroup(p, (byte) 1);
                p = null;
            }
            modelGroup = mG;
        }
    }
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
  
    /**
     * getRECPMTRS()
     * Get the RECPMTRS element
     *
     * @return RECPMTRS
     
    */
    public RECPMTRS getRECPMTRS()
    {
        // A child element with this name is preferred. The element-group lookup is the fallback,
        // and its result is returned only when the group itself implements RECPMTRS.
        RECPMTRS elem = (RECPMTRS)getElement("RECPMTRS");
        if (elem != null)
        {
            return elem;
        }
        else
        {
            ElementGroup elemGroup = getElementGroup("RECPMTRS");
            if (elemGroup != null && elemGroup instanceof RECPMTRS)
            {
                return (RECPMTRS)getElementGroup("RECPMTRS");
            }
        }
        // null means neither lookup found a RECPMTRS.
        return null;
    }
    
    /**
     * getRECPMTMODRS()
     * Get the RECPMTMODRS element
     *
     * @return RECPMTMODRS
     
    */
    public RECPMTMODRS getRECPMTMODRS()
    {
        // Uses the same two-step lookup as getRECPMTRS, for RECPMTMODRS.
        RECPMTMODRS elem = (RECPMTMODRS)getElement("RECPMTMODRS");
        if (elem != null)
        {
            return elem;
        }
        else
        {
            ElementGroup elemGroup = getElementGroup("RECPMTMODRS");
            if (elemGroup != null && elemGroup instanceof RECPMTMODRS)
            {
                return (RECPMTMODRS)getElementGroup("RECPMTMODRS");
            }
        }
        return null;
    }
    
    /**
     * getRECPMTCANCRS()
     * Get the RECPMTCANCRS element
     *
     * @return RECPMTCANCRS
     
    */
    public RECPMTCANCRS getRECPMTCANCRS()
    {
        // Uses the same two-step lookup as getRECPMTRS, for RECPMTCANCRS.
        RECPMTCANCRS elem = (RECPMTCANCRS)getElement("RECPMTCANCRS");
        if (elem != null)
        {
            return elem;
        }
        else
        {
            ElementGroup elemGroup = getElementGroup("RECPMTCANCRS");
            if (elemGroup != null && elemGroup instanceof RECPMTCANCRS)
            {
                return (RECPMTCANCRS)getElementGroup("RECPMTCANCRS");
            }
        }
        return null;
    }
    
    /** 
     * setRECPMTRS(RECPMTRS child)
     *
      * @param child a RECPMTRS
    */        
    public RecurringPaymentResponse setRECPMTRS(RECPMTRS child)
    {
        // All three setters go through the same setElementGroup call of the Single base class and
        // return this, so calls can be chained.
        setElementGroup(child);
        return this;
    }
    
    /** 
     * setRECPMTMODRS(RECPMTMODRS child)
     *
      * @param child a RECPMTMODRS
    */        
    public RecurringPaymentResponse setRECPMTMODRS(RECPMTMODRS child)
    {
        setElementGroup(child);
        return this;
    }
    
    /** 
     * setRECPMTCANCRS(RECPMTCANCRS child)
     *
      * @param child a RECPMTCANCRS
    */        
    public RecurringPaymentResponse setRECPMTCANCRS(RECPMTCANCRS child)
    {
        setElementGroup(child);
        return this;
    }
    
    
    /**
     * createRECPMTRS()
     * create a new RECPMTRS element
     * @return a {@link RECPMTRS}
     */
    public RECPMTRS createRECPMTRS()
    {
        // The factory builds the child and setRECPMTRS installs it before the same object is
        // returned for the caller to fill in.
        RECPMTRS ret = (RECPMTRS)factory.createElement("RECPMTRS");
        setRECPMTRS(ret);
        return ret;
    }
    
    /**
     * createRECPMTMODRS()
     * create a new RECPMTMODRS element
     * @return a {@link RECPMTMODRS}
     */
    public RECPMTMODRS createRECPMTMODRS()
    {
        // Builds and installs a RECPMTMODRS the same way createRECPMTRS does.
        RECPMTMODRS ret = (RECPMTMODRS)factory.createElement("RECPMTMODRS");
        setRECPMTMODRS(ret);
        return ret;
    }
    
    /**
     * createRECPMTCANCRS()
     * create a new RECPMTCANCRS element
     * @return a {@link RECPMTCANCRS}
     */
    public RECPMTCANCRS createRECPMTCANCRS()
    {
        // Builds and installs a RECPMTCANCRS the same way createRECPMTRS does.
        RECPMTCANCRS ret = (RECPMTCANCRS)factory.createElement("RECPMTCANCRS");
        setRECPMTCANCRS(ret);
        return ret;
    }
    

    
    protected RecurringPaymentResponseImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
       // Unlike the ordered-set classes in this package, the constructor appends no element
       // groups.
       super(qName, parent, factory);
    }

    
    /** Evaluate this Element against an XPath selection string. **/
    public NodeSet selectNodes(String selectionString) throws ParseException
    {
        // Evaluates selectionString through the package Factory's XPath evaluator, starting from
        // this element.
        return Factory.getXPathEvaluator().selectNodes(this, selectionString);
    }
    
}
