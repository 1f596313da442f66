/*
 * Models a SyncTokenOption group of three data elements: TOKEN holds a String, and TOKENONLY and
 * REFRESH hold BooleanType values. The model group, built once when the class loads, lists the
 * three element particles in that order under group kind 1. SyncOptionsImpl nests an identical
 * group inside its own model. Each getter reads the named child's data. Each setter reuses or adds
 * that child before storing the value and returns this, so calls can be chained.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprq.reference.REFRESH;
import com.melrolio.psom.signuprq.reference.SyncTokenOption;
import com.melrolio.psom.signuprq.reference.TOKEN;
import com.melrolio.psom.signuprq.reference.TOKENONLY;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SyncTokenOptionImpl
    extends Single
    implements
        SyncTokenOption
{

    /* Model Group */
    private static ModelGroup
        modelGroup = null;
    static {
        // Runs after the null initializer above, so the built group is kept.
        initModelGroup();
    }
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup subGroup = null;
        //Create a stack
        Stack<LinkedList> stack = new Stack<LinkedList>();
        //Push nested model
        stack.push(new LinkedList());

    List particles = null;
    QName elementQName;

        particles = new LinkedList();
    elementQName = factory.getGlobalElementQName("TOKEN");
    particles.add(
        new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0,
            elementQName,
            null,
            1,
            1));
    elementQName = factory.getGlobalElementQName("TOKENONLY");
    particles.add(
        new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0,
            elementQName,
            null,
            1,
            1));
    elementQName = factory.getGlobalElementQName("REFRESH");
    particles.add(
        new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0,
            elementQName,
            null,
            1,
            1));
    // Kind byte 1 matches the subGroup that SyncOptionsImpl nests under its SyncTokenOption
    // particle, so both classes describe the same content.
    subGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);

        modelGroup = subGroup;
    }

    /* Model Group Accessor */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /* Element Accessors */
    public String getTOKEN() {
        String value = null;
        Data data = null;
        Element element = getElement("TOKEN");
        // The result is null when TOKEN is missing or is not a Data node; a Data node holding a
        // non-String value makes the cast below throw ClassCastException.
        if(element != null && element instanceof Data)
              data = (Data) element;
        if(data != null)
            value = (String) data.getData();
        return value;
    }
    public BooleanType getTOKENONLY() {
        BooleanType value = null;
        Data data = null;
        Element element = getElement("TOKENONLY");
        // Same lookup as getTOKEN, but the stored data is cast to BooleanType.
        if(element != null && element instanceof Data)
              data = (Data) element;
        if(data != null)
            value = (BooleanType) data.getData();
        return value;
    }
    public BooleanType getREFRESH() {
        BooleanType value = null;
        Data data = null;
        Element element = getElement("REFRESH");
        if(element != null && element instanceof Data)
              data = (Data) element;
        if(data != null)
            value = (BooleanType) data.getData();
        return value;
    }
    public TOKEN getTOKENElement() {
        // Returns the typed child directly, or null when it is absent; a TOKEN child that does not
        // implement TOKEN makes the cast throw ClassCastException.
        TOKEN value = (TOKEN) getElement("TOKEN");
        return value;
    }
    public TOKENONLY getTOKENONLYElement() {
        TOKENONLY value = (TOKENONLY) getElement("TOKENONLY");
        return value;
    }
    public REFRESH getREFRESHElement() {
        REFRESH value = (REFRESH) getElement("REFRESH");
        return value;
    }
    public SyncTokenOption setTOKEN(String value) {
        Element existing = getElement("TOKEN");
        DataElement element = null;
        // A child named TOKEN that is not a DataElement is not reused, so a new TOKEN element is
        // added in that case as well as when none exists.
        if(existing instanceof DataElement)
            element = (DataElement) existing;
        if(element == null)
              element = (DataElement) addElement("TOKEN");
        // Because an existing DataElement is reused, calling setTOKEN twice updates one child
        // instead of adding a second.
        element.setData(value);
        return this;
    }
    public SyncTokenOption setTOKENONLY(BooleanType value) {
        Element existing = getElement("TOKENONLY");
        DataElement element = null;
        if(existing instanceof DataElement)
            element = (DataElement) existing;
        if(element == null)
              element = (DataElement) addElement("TOKENONLY");
        // Same reuse-or-add rule as setTOKEN, applied to the TOKENONLY child.
        element.setData(value);
        return this;
    }
    public SyncTokenOption setREFRESH(BooleanType value) {
        Element existing = getElement("REFRESH");
        DataElement element = null;
        if(existing instanceof DataElement)
            element = (DataElement) existing;
        if(element == null)
              element = (DataElement) addElement("REFRESH");
        element.setData(value);
        return this;
    }

    /*  Constructor */
    protected SyncTokenOptionImpl(
        QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    public NodeSet selectNodes(String xpath) throws ParseException {
	    // Evaluates the XPath expression with this group as the context node.
	    return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

}
