/*
 * Models an element holding a SyncTokenOption group followed by a REJECTIFMISSING element. A model
 * group built once at class load nests the TOKEN, TOKENONLY and REFRESH particles inside a
 * SyncTokenOption particle and follows it with REJECTIFMISSING. The constructor appends element
 * groups for both names in that same order. SyncTokenOption is reached through the element group
 * methods, with createElementGroup overridden to build a SyncTokenOptionImpl for non-sequence
 * requests. REJECTIFMISSING is read and written as a data element holding a BooleanType.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprq.reference.REJECTIFMISSING;
import com.melrolio.psom.signuprq.reference.SyncOptions;
import com.melrolio.psom.signuprq.reference.SyncTokenOption;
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

public class SyncOptionsImpl
    extends OrderedSet
    implements
        SyncOptions
{

    /* Model Group */
    private static ModelGroup
        modelGroup = null;
    static {
        // This block follows the null initializer in source order, so the group built here is the
        // value that remains.
        initModelGroup();
    }
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
    QName qName = null;
        com.melrolio.sdom2.reference.ModelGroup subGroup = null;
        //Create a stack
        Stack<LinkedList> stack = new Stack<LinkedList>();
        //Push nested model
        stack.push(new LinkedList());

    List particles = null;
    QName elementQName;

            // The stack now holds two lists; the top one is popped below and becomes the outer
            // particle list.
            if(stack.peek() != null)
            stack.push(new LinkedList());

        // Inner list: TOKEN, TOKENONLY and REFRESH, in that order, the same three particles
        // SyncTokenOptionImpl uses for its own model group.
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
    // The inner group is built with kind byte 1, while the outer group built at the end uses 0.
    subGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);

            particles = null;
        if(!stack.empty())
        particles = (List) stack.pop();
        qName = factory.getGlobalElementQName("SyncTokenOption");
        // Here particle kind 1 carries the nested subGroup under the group name, whereas the kind
        // 0 particles name a plain element and carry no group.
        if(particles != null)
            particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1,
                qName,
                subGroup,
                1,
                1));
        qName = factory.getGlobalElementQName("REJECTIFMISSING");
            particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                1,
                1));
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    /* Model Group Accessor */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    // element group
    public SyncTokenOption getSyncTokenOption() {
        // A child element named SyncTokenOption is preferred; otherwise the element group of that
        // name is returned only when it implements SyncTokenOption, and any other group yields
        // null.
        SyncTokenOption value = (SyncTokenOption) getElement("SyncTokenOption");
        if(value != null)
           return value;
        ElementGroup groupValue = this.getElementGroup("SyncTokenOption");
        if(groupValue != null && groupValue instanceof SyncTokenOption)
            return (SyncTokenOption) this.getElementGroup("SyncTokenOption");
        else
            return null;
    }
    public SyncOptions setSyncTokenOption(SyncTokenOption value) {
           setElementGroup(value);
        return this;
    }
    /**
     * Type UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup below builds a parentless SyncTokenOptionImpl,
     * which is attached before it is returned.
     */
    public SyncTokenOption createSyncTokenOption() {
           SyncTokenOption value = (SyncTokenOption) createElementGroup("SyncTokenOption", ElementGroup.UNKNOWN);
           setSyncTokenOption(value);
        return value;
    }

    /* Element Accessors */
    public BooleanType getREJECTIFMISSING() {
        BooleanType value = null;
        Data data = null;
        Element element = getElement("REJECTIFMISSING");
        // Returns null when REJECTIFMISSING is absent or is not a Data node; the cast assumes the
        // stored data is a BooleanType and throws ClassCastException otherwise.
        if(element != null && element instanceof Data)
              data = (Data) element;
        if(data != null)
            value = (BooleanType) data.getData();
        return value;
    }
    public REJECTIFMISSING getREJECTIFMISSINGElement() {
        REJECTIFMISSING value = (REJECTIFMISSING) getElement("REJECTIFMISSING");
        return value;
    }
    public SyncOptions setREJECTIFMISSING(BooleanType value) {
        // Reuses an existing DataElement child; if there is none, or the child of that name is
        // some other kind, a new REJECTIFMISSING element is added, so repeated calls update one
        // element.
        Element existing = getElement("REJECTIFMISSING");
        DataElement element = null;
        if(existing instanceof DataElement)
            element = (DataElement) existing;
        if(element == null)
              element = (DataElement) addElement("REJECTIFMISSING");
        element.setData(value);
        return this;
    }

    /*  Constructor */
    protected SyncOptionsImpl(
        QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);

            // Groups are appended in model-group order, SyncTokenOption first. The factory must be
            // this package's Factory, or the cast used to get the target namespace throws
            // ClassCastException.
            this.append(
            factory.createElementGroup(
                "SyncTokenOption",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
            this.append(
            factory.createElementGroup(
                "REJECTIFMISSING",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpath) throws ParseException {
	    // XPath runs with this element as the context node, using the evaluator obtained from
	    // Factory.
	    return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

        /**
         * For SyncTokenOption, type OCCURRENCE_SEQUENCE takes the inherited path, and any other type yields a
         * parentless SyncTokenOptionImpl named in this element's namespace.
         */
        public ElementGroup createElementGroup(String name, int type)
    {
        if(name.equals("SyncTokenOption"))
        {
            if(type == ElementGroup.OCCURRENCE_SEQUENCE)
                return super.createElementGroup(name, type);
            else
            {
                QName qName = this.factory.getQName(name, this.qName.getNamespace());
                return new SyncTokenOptionImpl(qName, null, this.factory);
            }
        }
        else
            return super.createElementGroup(name, type);
    }

}
