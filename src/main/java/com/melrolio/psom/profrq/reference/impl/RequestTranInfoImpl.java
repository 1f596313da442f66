package com.melrolio.psom.profrq.reference.impl;

import com.melrolio.psom.profrq.reference.CLTCOOKIE;
import com.melrolio.psom.profrq.reference.RequestTranInfo;
import com.melrolio.psom.profrq.reference.TAN;
import com.melrolio.psom.profrq.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RequestTranInfoImpl extends OrderedSet implements RequestTranInfo {

    private static ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        ModelGroup innerModelGroup = null;
        Stack<List<Particle>> stack = new Stack<List<Particle>>();
        List<Particle> particles = new LinkedList<Particle>();
        stack.push(particles);
    // TRNUID is registered with 1, 1, while CLTCOOKIE and TAN below use 0, 1. The getters return
    // null for any child that is absent.
    qName = factory.getGlobalElementQName("TRNUID");
        particles.add(new Particle((byte) 0, qName,
        null, 1, 1));
    qName = factory.getGlobalElementQName("CLTCOOKIE");
        particles.add(new Particle((byte) 0, qName,
        null, 0, 1));
    qName = factory.getGlobalElementQName("TAN");
        particles.add(new Particle((byte) 0, qName,
        null, 0, 1));
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
            (byte) 0);
    }


    // Returns the ModelGroup representing the element's content model.
    public ModelGroup getModelGroup() { return modelGroup; }

    // Returns the string value of the subelement named TRNUID, or null if the subelement is absent.
    public String getTRNUID() {
        // Returns null when the child is missing or is not a Data node. A present child whose data
        // is not a String throws ClassCastException.
        String value = null;
        Data childElem = null;
        Element elem = getElement("TRNUID");
        if (elem != null && elem instanceof Data)
            childElem = (Data) elem;
        if (childElem != null) value = (String) childElem.getData();
        return value;
    }

    // Returns the string value of the subelement named CLTCOOKIE, or null if the subelement is absent.
    public String getCLTCOOKIE() {
        String value = null;
        Data childElem = null;
        Element elem = getElement("CLTCOOKIE");
        if (elem != null && elem instanceof Data)
            childElem = (Data) elem;
        if (childElem != null) value = (String) childElem.getData();
        return value;
    }

    // Returns the string value of the subelement named TAN, or null if the subelement is absent.
    public String getTAN() {
        String value = null;
        Data childElem = null;
        Element elem = getElement("TAN");
        if (elem != null && elem instanceof Data)
            childElem = (Data) elem;
        if (childElem != null) value = (String) childElem.getData();
        return value;
    }

    // Returns the subelement named TRNUID, or null if no subelement with this name exists.
    public TRNUID getTRNUIDElement() { return (TRNUID) getElement("TRNUID"); }

    // Returns the subelement named CLTCOOKIE, or null if no subelement with this name exists.
    public CLTCOOKIE getCLTCOOKIEElement() { return (CLTCOOKIE) getElement("CLTCOOKIE"); }

    // Returns the subelement named TAN, or null if no subelement with this name exists.
    public TAN getTANElement() { return (TAN) getElement("TAN"); }

    // Sets the string value of subelement named TRNUID; it is added if it does not exist.
    public RequestTranInfo setTRNUID(String value) {
        Element elem = getElement("TRNUID");
        // This DataElement is the sdom2 interface, not the reference base class that the data
        // element classes extend.
        DataElement thisElem = null;
        if (elem instanceof DataElement)
            thisElem = (DataElement) elem;
        // If no TRNUID child exists, or the existing one is not a DataElement, a new child is
        // added instead. The value, null included, is passed to setData unchanged.
        if (thisElem == null) thisElem = (DataElement)addElement("TRNUID");
        thisElem.setData(value);
        return this;
    }

    // Sets the string value of subelement named CLTCOOKIE; it is added if it does not exist.
    public RequestTranInfo setCLTCOOKIE(String value) {
        Element elem = getElement("CLTCOOKIE");
        DataElement thisElem = null;
        if (elem instanceof DataElement)
            thisElem = (DataElement) elem;
        // Same rule as TRNUID: an absent child, or one that is not a DataElement, leads to a new
        // CLTCOOKIE being added.
        if (thisElem == null) thisElem = (DataElement)addElement("CLTCOOKIE");
        thisElem.setData(value);
        return this;
    }

    // Sets the string value of subelement named TAN; it is added if it does not exist.
    public RequestTranInfo setTAN(String value) {
        Element elem = getElement("TAN");
        DataElement thisElem = null;
        if (elem instanceof DataElement)
            thisElem = (DataElement) elem;
        // Same rule as TRNUID: an absent child, or one that is not a DataElement, leads to a new
        // TAN being added.
        if (thisElem == null) thisElem = (DataElement)addElement("TAN");
        thisElem.setData(value);
        return this;
    }

    // Constructors
    // These should not be called directly; use the Factory instead.
    protected RequestTranInfoImpl(final QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // The three groups are appended in the same order as the particles in initModelGroup.
        super(qName, parent, factory);
        // Casting factory to this package's Factory means any other Factory type fails
        // construction with a ClassCastException.
        append(factory.createElementGroup("TRNUID", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CLTCOOKIE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TAN", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * The path is evaluated relative to this element. ParseException propagates to the caller.
     */
    public NodeSet selectNodes(String path) throws ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, path);
    }
}
