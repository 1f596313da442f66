/*
 * Models a transaction-info element whose content is a fixed sequence of three children: TRNUID,
 * STATUS and an optional CLTCOOKIE. A static initializer builds one model group that every
 * instance shares, listing these children as particles in that order. Each constructor call
 * appends one element group per child in the same order. Text children are read by name through
 * getElement and unwrapped from their Data holder, while their setters reuse an existing data
 * element or add one before storing the value. STATUS is handled as a structured element rather
 * than text, and every setter returns this so calls can be chained.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ResponseTranInfoImpl extends com.melrolio.sdom2.reference.OrderedSet implements com.melrolio.psom.signonrs.reference.ResponseTranInfo {

    //member variables

    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        // Runs once when the class loads, so modelGroup is filled before any instance can return
        // it.
        initModelGroup();
    }

    //static methods
    private static void initModelGroup() {

        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

        com.melrolio.sdom2.QName qName = null;

        // The stack only ever holds one list here: each particle is added to the list on top, and
        // that list is popped at the end to become the model group's content.
        Stack subgroupStack = new Stack();

        //initialize stack
        subgroupStack.push(new LinkedList());

        qName = factory.getGlobalElementQName("TRNUID");
        // The trailing 1, 1 marks TRNUID as required exactly once, in contrast to the 0, 1 given
        // to CLTCOOKIE below.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                qName, null, 1, 1);
        ((List)subgroupStack.peek()).add(particle);
        qName = factory.getGlobalElementQName("STATUS");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                qName, null, 1, 1);
        ((List)subgroupStack.peek()).add(particle);
        //CLTCOOKIE is optional
        qName = factory.getGlobalElementQName("CLTCOOKIE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                qName, null, 0, 1);
        ((List)subgroupStack.peek()).add(particle);
        // Popping leaves the stack empty, and the list keeps the particles in the order TRNUID,
        // STATUS, CLTCOOKIE.
        modelGroup =
        new com.melrolio.sdom2.reference.ModelGroup((List)subgroupStack.pop(),
                (byte) 0);

    }

    /**
     * Returns the static group, so every instance hands back the same object.
     */
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    //member methods
    public com.melrolio.psom.signonrs.reference.STATUS getSTATUS() {
        com.melrolio.psom.signonrs.reference.STATUS value = null;

        ElementGroup elementGroup = null;
        // A direct element named STATUS is returned as is; only when none is found does the lookup
        // fall back to the element group of that name.
        if ((value = (com.melrolio.psom.signonrs.reference.STATUS)this.getElement("STATUS")) != null) {
            return value;
        }
        else if ((elementGroup = this.getElementGroup("STATUS")) != null) {

            // A group that exists but is not a STATUS yields null rather than a failed cast.
            if (!(elementGroup instanceof com.melrolio.psom.signonrs.reference.STATUS))
                value = null;
            else
                value = (com.melrolio.psom.signonrs.reference.STATUS)this.getElementGroup("STATUS");
        }
        return value;
    }
    public com.melrolio.psom.signonrs.reference.ResponseTranInfo setSTATUS(
            com.melrolio.psom.signonrs.reference.STATUS newValue) {
        setElementGroup(newValue);
        return this;
    }

    /**
     * Builds the STATUS through the instance's factory and installs it with setSTATUS, so the
     * returned object is the one this element now holds.
     */
    public com.melrolio.psom.signonrs.reference.STATUS createSTATUS() {
        com.melrolio.psom.signonrs.reference.STATUS newElement =
                (com.melrolio.psom.signonrs.reference.STATUS)
                factory.createElement("STATUS");
        setSTATUS(newElement);
        return newElement;
    }
    public String getTRNUID() {
        String value = null;
        Object data = null;

        Element element = this.getElement("TRNUID");
        Data dataElement = null;
        // Returns null when TRNUID is absent, is not a Data holder, or holds no data; otherwise
        // the stored object is cast to String.
        if ((element != null) && (element instanceof Data)) {
            dataElement = (Data)element;
        }
        if (dataElement != null) data = dataElement.getData();

        if (data != null) value = (String)data;

        return value;
    }
    /**
     * Same lookup as getTRNUID: null for a missing child, a non-Data element or empty data.
     */
    public String getCLTCOOKIE() {
        String value = null;
        Object data = null;

        Element element = this.getElement("CLTCOOKIE");
        Data dataElement = null;
        if ((element != null) && (element instanceof Data)) {
            dataElement = (Data)element;
        }
        if (dataElement != null) data = dataElement.getData();

        if (data != null) value = (String)data;

        return value;
    }
    /**
     * Unlike getTRNUID, returns the element itself rather than its text, or null when it is
     * absent.
     */
    public com.melrolio.psom.signonrs.reference.TRNUID getTRNUIDElement() {
        return (com.melrolio.psom.signonrs.reference.TRNUID)this.getElement("TRNUID");
    }
    public com.melrolio.psom.signonrs.reference.CLTCOOKIE getCLTCOOKIEElement() {
        return (com.melrolio.psom.signonrs.reference.CLTCOOKIE)this.getElement("CLTCOOKIE");
    }
    public com.melrolio.psom.signonrs.reference.ResponseTranInfo setTRNUID(String newValue) {
        Element element = this.getElement("TRNUID");
        DataElement dataElement = null;
        // An existing DataElement is reused, so repeated calls replace the value instead of adding
        // a second TRNUID.
        if ((element != null) && (element instanceof DataElement)) {
            dataElement = (DataElement)element;
        }
        if (dataElement == null) dataElement =
                (DataElement)this.addElement("TRNUID");
        dataElement.setData(newValue);
        return this;
    }
    public com.melrolio.psom.signonrs.reference.ResponseTranInfo setCLTCOOKIE(String newValue) {
        Element element = this.getElement("CLTCOOKIE");
        DataElement dataElement = null;
        if ((element != null) && (element instanceof DataElement)) {
            dataElement = (DataElement)element;
        }
        // addElement runs only when no CLTCOOKIE data element exists yet, and it runs even when
        // newValue is null.
        if (dataElement == null) dataElement =
                (DataElement)this.addElement("CLTCOOKIE");
        dataElement.setData(newValue);
        return this;
    }

    protected ResponseTranInfoImpl(com.melrolio.sdom2.QName qName,
            com.melrolio.sdom2.Element parentElement,
            com.melrolio.sdom2.reference.Factory factory)
    {
        // Each member group is appended once, in the same order as the model group particles. All
        // three use the same third argument, OCCURRENCE_SEQUENCE.
        super(qName, parentElement, factory);

        //append members of sequence to internal List
        append(factory.createElementGroup("TRNUID",
                ((com.melrolio.psom.signonrs.reference.impl.Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("STATUS",
                ((com.melrolio.psom.signonrs.reference.impl.Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CLTCOOKIE",
                ((com.melrolio.psom.signonrs.reference.impl.Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
    }


    /**
     * Evaluates the expression with this element as the context node, using the factory's shared
     * evaluator; a ParseException from the evaluator is passed on to the caller.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String XPath)
            throws ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, XPath);
    }

}
