package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.PaymentMailInquiryID;
import com.melrolio.psom.billpayrs.reference.SRVRTID;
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
 * SRVRTID is exposed as a String data value with a separate element getter, and PMTINFO as a child
 * element.
 */
public class PaymentMailInquiryIDImpl extends OrderedSet implements PaymentMailInquiryID {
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
        QName qName_1 = factory.getGlobalElementQName("SRVRTID");
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_1, null, 1, 1);
        particleList.add(particle_1);
        QName qName_2 = factory.getGlobalElementQName("PMTINFO");// Particle#1
        // PMTINFO uses the same particle arguments as SRVRTID, unlike the second particle in
        // PayeeWithAccountImpl, which passes 0.
        particle_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle(( byte)0, qName_2, null, 1, 1);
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
    /** Get the PMTINFO child element or element group, or null if there is none.
     */
    public PMTINFO getPMTINFO() {
        // Tries a child element first, then a same-named element group that implements PMTINFO;
        // otherwise null.
        PMTINFO element = (PMTINFO)getElement("PMTINFO");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("PMTINFO");
        if (elementGroup != null && elementGroup instanceof PMTINFO) {
            return (PMTINFO)this.getElementGroup("PMTINFO");
        }
        return null;
    }
    /** Set a single PMTINFO element or element group.
     *  See also {@link #createPMTINFO} which instantiates a new element of the correct type
     *  and sets it on this element.
     */
    public PaymentMailInquiryID setPMTINFO(PMTINFO object) {
        setElementGroup(object);
        return this;
    }
    /** Create a new PMTINFO element of the correct 
     *  type and set it on this element.
     */
    public PMTINFO createPMTINFO() {
        // Built by global name and attached before return, so the caller edits it in place.
        PMTINFO newElement = (PMTINFO)factory.createElement("PMTINFO");
        setPMTINFO(newElement);
        return newElement;
    }
    /** Get the SRVRTID element as a data value.
     *  Returns null if there is no such element or it holds no data.
     */
    public String getSRVRTID() {
        // Null when the element is missing, is not a Data, or holds no data; data that is not a
        // String throws ClassCastException.
        String value = null;
        Element element = getElement("SRVRTID");
        Data dataElement = null;
        if (element != null && element instanceof Data) {
            dataElement = (Data)element;
        }
        if (dataElement != null) {
            value = (String)dataElement.getData();
        }
        return value;
    }
    /** Get the SRVRTID element.
     *  Returns null if there is no element.
     */
    public SRVRTID getSRVRTIDElement() {
        // Null when absent; an element of another type makes the cast throw ClassCastException.
        return (SRVRTID)getElement("SRVRTID");
    }
    /** Set the SRVRTID element as a data value.
     *  If the element already exists, the data value is set.  If 
     *  it did not exist, 
     *  it will be created and the data value set.
     *  Use getSRVRTIDElement to get the element and set the data.
     */
    public PaymentMailInquiryID setSRVRTID(String object) {
        Element element = getElement("SRVRTID");
        DataElement dataElement = null;
        // An existing element that is not a DataElement is not reused; addElement is called
        // instead.
        if (element instanceof DataElement) {
            dataElement = (DataElement)element;
        }
        if (dataElement == null) {
            dataElement = (DataElement)addElement("SRVRTID");
        }
        // The value is stored as given, null included.
        dataElement.setData(object);
        return this;
    }
    protected PaymentMailInquiryIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
        // Appended in the same order as the particles in modelGroup; keep the two orders matched.
        append(factory.createElementGroup("SRVRTID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PMTINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }
    public NodeSet selectNodes(String xpathExpression) throws ParseException {
        // Uses this element as the context node; ParseException passes through unchanged.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
}
