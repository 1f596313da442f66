package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.EXTDPMTDSC;
import com.melrolio.psom.billpayrs.reference.EXTDPMTINV;
import com.melrolio.psom.billpayrs.reference.PaymentDescription;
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

/**
 * EXTDPMTDSC is exposed as a String data value with a separate element getter, and EXTDPMTINV as a
 * child element.
 */
public class PaymentDescriptionImpl extends OrderedSet implements PaymentDescription {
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
        QName qName_1 = factory.getGlobalElementQName("EXTDPMTDSC");
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_1, null, 1, 1);
        particleList.add(particle_1);
        QName qName_2 = factory.getGlobalElementQName("EXTDPMTINV");// Particle#1
        // EXTDPMTINV differs from the EXTDPMTDSC particle only in passing 0 rather than 1 as its
        // fourth argument.
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_2, null, 0, 1);
        particleList.add(particle_1);
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }
    /** Get the model group that defines the structural schema
     *  for the element.
     *  @return The object modeling the structure of the XML schema
     *  model group.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    /** Get the EXTDPMTINV child element or element group, or null if there is none.
     */
    public EXTDPMTINV getEXTDPMTINV() {
        // Tries a child element first, then a same-named element group that implements EXTDPMTINV;
        // otherwise null.
        EXTDPMTINV element = (EXTDPMTINV)getElement("EXTDPMTINV");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("EXTDPMTINV");
        if (elementGroup != null && elementGroup instanceof EXTDPMTINV) {
            return (EXTDPMTINV)this.getElementGroup("EXTDPMTINV");
        }
        return null;
    }
    /** Set a single EXTDPMTINV element or element group.
     *  See also {@link #createEXTDPMTINV} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PaymentDescription setEXTDPMTINV(EXTDPMTINV object) {
        setElementGroup(object);
        return this;
    }
    /** Create a new EXTDPMTINV element of the correct 
     *  type and set it on this element.
     */
    public EXTDPMTINV createEXTDPMTINV() {
        // Built by global name and attached before return, so the caller edits it in place.
        EXTDPMTINV newElement = (EXTDPMTINV)factory.createElement("EXTDPMTINV");
        setEXTDPMTINV(newElement);
        return newElement;
    }
    /** Get the EXTDPMTDSC element as a data value.
     *  Returns null if there is no such element or it holds no data.
     */
    public String getEXTDPMTDSC() {
        // Null when the element is missing, is not a Data, or holds no data; data that is not a
        // String throws ClassCastException.
        String value = null;
        Element element = getElement("EXTDPMTDSC");
        Data dataElement = null;
        if (element != null && element instanceof Data) {
            dataElement = (Data)element;
        }
        if (dataElement != null) {
            value = (String)dataElement.getData();
        }
        return value;
    }
    /** Get the EXTDPMTDSC element.
     *  Returns null if there is no element.
     */
    public EXTDPMTDSC getEXTDPMTDSCElement() {
        // Null when absent; an element of another type makes the cast throw ClassCastException.
        return (EXTDPMTDSC)getElement("EXTDPMTDSC");
    }
    /** Set the EXTDPMTDSC element as a data value.
     *  If the element already exists, the data value is set.  If 
     *  it did not exist, 
     *  it will be created and the data value set.
     *  Use getEXTDPMTDSCElement to get the element and set the data.
     */
    public PaymentDescription setEXTDPMTDSC(String object) {
        Element element = getElement("EXTDPMTDSC");
        DataElement dataElement = null;
        // An existing element that is not a DataElement is not reused; addElement is called
        // instead.
        if (element instanceof DataElement) {
            dataElement = (DataElement)element;
        }
        if (dataElement == null) {
            dataElement = (DataElement)addElement("EXTDPMTDSC");
        }
        // The value is stored as given, null included.
        dataElement.setData(object);
        return this;
    }
    protected PaymentDescriptionImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
        // Appended in the same order as the particles in modelGroup; keep the two orders matched.
        append(factory.createElementGroup("EXTDPMTDSC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("EXTDPMTINV", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }
    public NodeSet selectNodes(String xpathExpression) throws ParseException {
        // Uses this element as the context node; ParseException passes through unchanged.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
}
