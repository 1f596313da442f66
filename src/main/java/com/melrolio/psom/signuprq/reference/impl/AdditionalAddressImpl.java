/*
 * Binds an AdditionalAddress element to a typed object. A model group built once when the class
 * loads describes the allowed children, and the constructor appends one empty slot per child in
 * the same order. The getters and setters then read and write the ADDR2 and ADDR3 children through
 * the OrderedSet base, and XPath queries use this object as the context node.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ADDR2;
import com.melrolio.psom.signuprq.reference.ADDR3;
import com.melrolio.psom.signuprq.reference.AdditionalAddress;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

/**
 * Ordered set of ADDR2 followed by an optional ADDR3. Values are read from child elements only,
 * never from attributes.
 */
public class AdditionalAddressImpl
    extends
      OrderedSet
    implements
      AdditionalAddress
{
    /**
     * Shared by every instance and returned by getModelGroup. This null initializer must stay
     * above the static block, because static initializers run in text order and a later one would
     * reset the group that initModelGroup built.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static
    {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory f = Factory.getFactory();
        java.util.Stack stack = new java.util.Stack();
        java.util.List particles = new java.util.LinkedList();
        stack.push(particles);

        // The last two arguments are the occurrence bounds: ADDR2 is 1, 1, so it is required
        // exactly once, and ADDR3 is 0, 1.
        QName qName = f.getGlobalElementQName("ADDR2");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = f.getGlobalElementQName("ADDR3");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    public String getADDR2()
    {
        String value = null;
        Data data = null;


        // Null comes back both when there is no ADDR2 child and when the child found is not a Data
        // node; a Data value that is not a String fails the cast with ClassCastException.
        Element element = getElement("ADDR2");
        if (element != null)
        {
            if (element instanceof Data)
            {
                data = (Data)element;
            }
        }
        if (data != null)
        {
            value = (String)data.getData();
        }
        return value;
    }

    public String getADDR3()
    {
        String value = null;
        Data data = null;


        Element element = getElement("ADDR3");
        if (element != null)
        {
            if (element instanceof Data)
            {
                data = (Data)element;
            }
        }
        if (data != null)
        {
            value = (String)data.getData();
        }
        return value;
    }

    public ADDR2 getADDR2Element()
    {
        return (ADDR2)getElement("ADDR2");
    }

    public ADDR3 getADDR3Element()
    {
        return (ADDR3)getElement("ADDR3");
    }

    public AdditionalAddress setADDR2(String value)
    {
        // Reuses an existing ADDR2 DataElement, or else adds a new child, so repeated calls
        // overwrite one value instead of adding children; returns this so calls can be chained.
        Element element = getElement("ADDR2");
        DataElement de = null;
        if (element instanceof DataElement)
        {
            de = (DataElement)element;
        }
        if (de == null)
        {
            de = (DataElement)addElement("ADDR2");
        }
        de.setData(value);
        return this;
    }

    public AdditionalAddress setADDR3(String value)
    {
        Element element = getElement("ADDR3");
        DataElement de = null;
        if (element instanceof DataElement)
        {
            de = (DataElement)element;
        }
        if (de == null)
        {
            de = (DataElement)addElement("ADDR3");
        }
        de.setData(value);
        return this;
    }

    protected AdditionalAddressImpl(QName qName,
                                    com.melrolio.sdom2.Element parent,
                                    com.melrolio.sdom2.reference.Factory fact)
    {
        // Slots are appended in the particle order of initModelGroup, ADDR2 then ADDR3, each in
        // the factory's target namespace.
        super(qName, parent, fact);
        append(fact.createElementGroup("ADDR2", ((Factory)fact).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("ADDR3", ((Factory)fact).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpath)
        throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

}
