/*
 * Implements the ResponseTranInfo element, an ordered set of a TRNUID string, a STATUS element and
 * a CLTCOOKIE string. A static block builds one shared model group listing the three children in
 * that order. The constructor appends a matching element group for each child, in the same order.
 * STATUS is handled as a whole element, with get, set and create methods. TRNUID and CLTCOOKIE are
 * read and written as String values on child data elements, and separate accessors return their
 * nodes.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.CLTCOOKIE;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
import com.melrolio.psom.billpayrs.reference.STATUS;
import com.melrolio.psom.billpayrs.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

public class ResponseTranInfoImpl extends OrderedSet implements ResponseTranInfo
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
                    // The particle order, TRNUID then STATUS then CLTCOOKIE, matches the order of
                    // the element groups the constructor appends. CLTCOOKIE alone gets trailing
                    // arguments 0, 1 instead of 1, 1.
                    qN = ((Factory)facR).getGlobalElementQName("TRNUID");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 1, 1));
                }
                {
                    qN = ((Factory)facR).getGlobalElementQName("STATUS");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 1, 1));
                }
                {
                    qN = ((Factory)facR).getGlobalElementQName("CLTCOOKIE");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 0, 1));
                }
                mG = new com.melrolio.sdom2.reference.ModelGroup(p, (byte) 0);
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
     * getSTATUS()
     * Get the STATUS element
     *
     * @return STATUS
     
    */
    public STATUS getSTATUS()
    {
        // A child element named STATUS is returned first. Otherwise the element group of that name
        // is returned, but only if it implements STATUS; if not, the result is null.
        STATUS elem = (STATUS)getElement("STATUS");
        if (elem != null)
        {
            return elem;
        }
        else
        {
            ElementGroup elemGroup = getElementGroup("STATUS");
            if (elemGroup != null && elemGroup instanceof STATUS)
            {
                return (STATUS)getElementGroup("STATUS");
            }
        }
        return null;
    }
    
    /** 
     * setSTATUS(STATUS child)
     *
      * @param child a STATUS
    */        
    public ResponseTranInfo setSTATUS(STATUS child)
    {
        // Returns this so calls chain, for example info.setSTATUS(s).setTRNUID(id).
        setElementGroup(child);
        return this;
    }
    
    
    /**
     * createSTATUS()
     * create a new STATUS element
     * @return a {@link STATUS}
     */
    public STATUS createSTATUS()
    {
        // The factory builds the STATUS, setSTATUS installs it, and the same object is returned
        // for the caller to fill in.
        STATUS ret = (STATUS)factory.createElement("STATUS");
        setSTATUS(ret);
        return ret;
    }
    

    /**
        getTRNUID() returns Java data value for 
        this Element's child TRNUID element
        or null if no such child exists.
    */
            
    public String getTRNUID()
    {
        Data nodeData = null;
        Object dataValue = null;
    
        // Only the child element is consulted. Unlike the RECURRINST getters, this does not read
        // an attribute named TRNUID.
        Element childElem = getElement("TRNUID");
        if (childElem != null && childElem instanceof Data)
        {
            nodeData = (Data)childElem;
        }
        if (nodeData != null)
        {
            dataValue = nodeData.getData();
        }
        // A child that is missing, is not a Data node, or holds no data all give null.
        return (String)dataValue;
    }
    
    /**
        getCLTCOOKIE() returns Java data value for 
        this Element's child CLTCOOKIE element
        or null if no such child exists.
    */
            
    public String getCLTCOOKIE()
    {
        Data nodeData = null;
        Object dataValue = null;
    
        // Uses the same child-only lookup as getTRNUID.
        Element childElem = getElement("CLTCOOKIE");
        if (childElem != null && childElem instanceof Data)
        {
            nodeData = (Data)childElem;
        }
        if (nodeData != null)
        {
            dataValue = nodeData.getData();
        }
        return (String)dataValue;
    }
    
    /**
     * getTRNUIDElement()
     * Get the TRNUID element
     *
     * @return TRNUID
     
    */
    public TRNUID getTRNUIDElement()
    {
        // Returns the TRNUID node rather than its String value.
        return (TRNUID)getElement("TRNUID");

    }
    
    /**
     * getCLTCOOKIEElement()
     * Get the CLTCOOKIE element
     *
     * @return CLTCOOKIE
     
    */
    public CLTCOOKIE getCLTCOOKIEElement()
    {
        return (CLTCOOKIE)getElement("CLTCOOKIE");

    }
    
    /**
        setTRNUID as a String
        The addElement(java.lang.String) method is called if needed.
    */
    public ResponseTranInfo setTRNUID(String data)
    {
        Element childElem = getElement("TRNUID");
        DataElement child = null;
        // An existing DataElement child is reused. addElement runs only when there is no child or
        // when the existing child is not a DataElement.
        if (childElem instanceof DataElement)
        {
            child = (DataElement)childElem;
        }
        if (child == null)
        {
            child = (DataElement)addElement("TRNUID");
        }
        // The String goes straight into the child's data, which is where getTRNUID reads it back.
        child.setData(data);
        return this;
    }
    /**
        setCLTCOOKIE as a String
        The addElement(java.lang.String) method is called if needed.
    */
    public ResponseTranInfo setCLTCOOKIE(String data)
    {
        // Follows the same reuse-or-add pattern as setTRNUID, for CLTCOOKIE.
        Element childElem = getElement("CLTCOOKIE");
        DataElement child = null;
        if (childElem instanceof DataElement)
        {
            child = (DataElement)childElem;
        }
        if (child == null)
        {
            child = (DataElement)addElement("CLTCOOKIE");
        }
        child.setData(data);
        return this;
    }
    

    
    protected ResponseTranInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
       super(qName, parent, factory);
        // The groups are appended in the model group's particle order, each in the factory's
        // target namespace.
        this.append(factory.createElementGroup("TRNUID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("STATUS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("CLTCOOKIE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    
    /** Evaluate this Element against an XPath selection string. **/
    public NodeSet selectNodes(String selectionString) throws ParseException
    {
        // Evaluates selectionString through the package Factory's XPath evaluator, starting from
        // this element.
        return Factory.getXPathEvaluator().selectNodes(this, selectionString);
    }
    
}
