/*
 * Binds an Address element: ADDR1 followed by an optional nested AdditionalAddress group that
 * holds ADDR2 and ADDR3. The static model group describes that nesting. The constructor appends
 * one slot for ADDR1 and one for AdditionalAddress. Callers reach the nested group through
 * getAdditionalAddress, or build and attach one with createAdditionalAddress, which relies on this
 * class's createElementGroup override and setElementGroup. ADDR1 itself is read and written as a
 * child data element.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ADDR1;
import com.melrolio.psom.signuprq.reference.AdditionalAddress;
import com.melrolio.psom.signuprq.reference.Address;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

public class AddressImpl
    extends
      OrderedSet
    implements
      Address
{
    /**
     * Built once by the static initializer and shared by all instances. The null initializer has
     * to stay above the static block, since static initializers run in text order.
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

        QName qName = f.getGlobalElementQName("ADDR1");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));

        if (particles != null)
        {
            stack.push(particles);
        }

        // nested sequence of ADDR2 and ADDR3 making up AdditionalAddress
        particles = new java.util.LinkedList();
        qName = f.getGlobalElementQName("ADDR2");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = f.getGlobalElementQName("ADDR3");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        // The inner group lists the same particles AdditionalAddressImpl builds for itself: ADDR2
        // with bounds 1, 1 and ADDR3 with bounds 0, 1.
        com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);

        // Popping restores the outer list that already holds ADDR1, so the nested group's particle
        // is added after ADDR1 rather than into the inner list.
        if (!stack.empty())
        {
            particles = (java.util.List)stack.pop();
        }
        else
        {
            particles = null;
        }

        qName = f.getGlobalElementQName("AdditionalAddress");
        if (particles != null)
        {
            // This particle carries the nested group instead of a plain element name, with bounds
            // 0, 1, so an Address may leave out AdditionalAddress entirely.
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName, group, 0, 1));
        }

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public AdditionalAddress getAdditionalAddress()
    {
        // Looks for an element under the name first, then falls back to the element group. An
        // element found here is cast before any type check, so it must implement
        // AdditionalAddress. Null is returned when neither is found or the group has another type.
        AdditionalAddress element = (AdditionalAddress)getElement("AdditionalAddress");
        if (element != null)
        {
            return element;
        }
        ElementGroup elementgroup = getElementGroup("AdditionalAddress");
        if (elementgroup != null && elementgroup instanceof AdditionalAddress)
        {
            return (AdditionalAddress)getElementGroup("AdditionalAddress");
        }
        else
        {
            return null;
        }
    }

    public Address setAdditionalAddress(AdditionalAddress object)
    {
        // Delegates to the base class's setElementGroup and returns this so calls can be chained.
        setElementGroup(object);
        return this;
    }

    /**
     * Passes UNKNOWN so that createElementGroup below builds a typed AdditionalAddressImpl. The result
     * is then installed through setAdditionalAddress.
     */
    public AdditionalAddress createAdditionalAddress()
    {
        AdditionalAddress c =
            (AdditionalAddress)createElementGroup("AdditionalAddress", ElementGroup.UNKNOWN);
        setAdditionalAddress(c);
        return c;
    }


    public String getADDR1()
    {
        String value = null;
        Data data = null;


        // Null when ADDR1 is absent or is not a Data node.
        Element element = getElement("ADDR1");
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

    public ADDR1 getADDR1Element()
    {
        return (ADDR1)getElement("ADDR1");
    }

    public Address setADDR1(String value)
    {
        // Overwrites an existing ADDR1 DataElement if there is one, otherwise adds a new child, so
        // repeated calls keep a single ADDR1; returns this for chaining.
        Element element = getElement("ADDR1");
        DataElement de = null;
        if (element instanceof DataElement)
        {
            de = (DataElement)element;
        }
        if (de == null)
        {
            de = (DataElement)addElement("ADDR1");
        }
        de.setData(value);
        return this;
    }

    /**
     * Both slots are created with OCCURRENCE_SEQUENCE, which createElementGroup below hands to the superclass. So
     * the AdditionalAddress slot here is not an AdditionalAddressImpl.
     */
    protected AddressImpl(QName qName,
                          com.melrolio.sdom2.Element parent,
                          com.melrolio.sdom2.reference.Factory fact)
    {
        super(qName, parent, fact);
        // ADDR1 is appended before AdditionalAddress to match the particle order in the model
        // group.
        append(fact.createElementGroup("ADDR1", ((Factory)fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("AdditionalAddress", ((Factory)fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpath)
        throws java.text.ParseException
    {
        // Evaluates the expression with this Address as the context node, using the factory's
        // shared XPath evaluator.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * For AdditionalAddress, any type other than OCCURRENCE_SEQUENCE yields a detached AdditionalAddressImpl in
     * this element's namespace. Every other request goes to the superclass.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type)
    {
        QName q = null;
        // Example: createAdditionalAddress passes UNKNOWN, which differs from OCCURRENCE_SEQUENCE,
        // so it gets a new AdditionalAddressImpl. A request for ADDR1, or for AdditionalAddress
        // with OCCURRENCE_SEQUENCE, falls through to super.
        if (name.equals("AdditionalAddress") && (type != ElementGroup.OCCURRENCE_SEQUENCE))
        {
            q = factory.getQName(name, this.qName.getNamespace());
            // The new object's own constructor appends its ADDR2 and ADDR3 slots, so the group
            // comes back ready for setADDR2 and setADDR3.
            return new com.melrolio.psom.signuprq.reference.impl.AdditionalAddressImpl(q, null, factory);
        }

        return super.createElementGroup(name, type);
    }
}
