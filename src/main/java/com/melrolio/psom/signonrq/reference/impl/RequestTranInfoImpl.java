/*
 * Models the transaction header nested in PINCHTRNRQ: an ordered set with one required TRNUID
 * followed by optional CLTCOOKIE and TAN. The static initializer builds that sequence once, and
 * getModelGroup hands it to every instance. The constructor seeds an empty slot for each of the
 * three children in order. String getters read a child's data and give null when it is missing;
 * setters reuse or add the child, store the value and return this; the Element getters return the
 * typed child itself.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.CLTCOOKIE;
import com.melrolio.psom.signonrq.reference.RequestTranInfo;
import com.melrolio.psom.signonrq.reference.TAN;
import com.melrolio.psom.signonrq.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RequestTranInfoImpl extends com.melrolio.sdom2.reference.OrderedSet implements com.melrolio.psom.signonrq.reference.RequestTranInfo
{

/** ModelGroup containing children for this element */
    private static ModelGroup modelGroup = null;

    static {
        // Runs at class load. PINCHTRNRQImpl builds its own copy of these three particles for its
        // nested group, so edits here are not seen there.
        initModelGroup();
    }

/**
 * \brief
 * Create the model group
 */
    private static void initModelGroup(){
        Factory factory = Factory.getFactory();
        // Implement a model group as defined in schema....
        {
            QName qname = null;
            ModelGroup modelGroup = null;
            Stack stack = new Stack();
            List groupList = null;
            groupList = new LinkedList();
            if(groupList != null)
                stack.push(groupList);

            // QName
            qname = factory.getGlobalElementQName("TRNUID");
            // TRNUID has bounds 1 and 1, so it is required; CLTCOOKIE and TAN below use 0 and 1
            // and may be left out.
            groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
            // QName
            qname = factory.getGlobalElementQName("CLTCOOKIE");
            groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
            // QName
            qname = factory.getGlobalElementQName("TAN");
            groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));

            // Sequence 0
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup(groupList,(byte) 0);
            RequestTranInfoImpl.modelGroup = modelGroup;
        }
    }

    public ModelGroup getModelGroup(){
        return RequestTranInfoImpl.modelGroup;
    }

/**
 * Constructor
 * @param factory - The factory instance used to create elements
 * @param qname - The qname for the element to create
 */
    protected RequestTranInfoImpl(QName qname, Element elem, com.melrolio.sdom2.reference.Factory factory){
        super(qname,elem,factory);
        {
            // Create default content
            Object obj = null;
            QName qname1 = null;
            ElementGroup group = null;
                 // Slots are appended in the same order as the model group: TRNUID, then
                 // CLTCOOKIE, then TAN.
                 group = factory.createElementGroup("TRNUID",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                append(group);
                 group = factory.createElementGroup("CLTCOOKIE",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                 append(group);
                 group = factory.createElementGroup("TAN",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                 append(group);
        }
    }

/**
 * Methods from RequestTranInfo interface
 */
    public String getTRNUID(){
        Object retVal = null;
        Data dataElem = null;
        Element elem = getElement("TRNUID");
        // Null when TRNUID is missing or is not a Data node; the String cast throws
        // ClassCastException for other data types. getCLTCOOKIE and getTAN follow the same steps.
        if( (elem != null) && (elem instanceof Data) )
            dataElem = (Data)elem;
        if(dataElem != null)
            retVal = dataElem.getData();
        return (String)retVal;
    }

    public String getCLTCOOKIE(){
        Object retVal = null;
        Data dataElem = null;
        Element elem = getElement("CLTCOOKIE");
        if( (elem != null) && (elem instanceof Data) )
            dataElem = (Data)elem;
        if(dataElem != null)
            retVal = dataElem.getData();
        return (String)retVal;
    }

    public String getTAN(){
        Object retVal = null;
        Data dataElem = null;
        Element elem = getElement("TAN");
        if( (elem != null) && (elem instanceof Data) )
            dataElem = (Data)elem;
        if(dataElem != null)
            retVal = dataElem.getData();
        return (String)retVal;
    }

    public TRNUID getTRNUIDElement(){
        // Returns the child element itself, or null if it is absent; the cast fails if the child
        // is not a TRNUID.
        return (TRNUID)getElement("TRNUID");
    }

    public CLTCOOKIE getCLTCOOKIEElement(){
        return (CLTCOOKIE)getElement("CLTCOOKIE");
    }

    public TAN getTANElement(){
        return (TAN)getElement("TAN");
    }

    public RequestTranInfo setTRNUID(String value) {
        Element elem = getElement("TRNUID");
        DataElement dataElem = null;
        // An existing DataElement child is reused, so a second call replaces the value instead of
        // adding a second TRNUID; a new child is added only when none exists.
        if( elem instanceof DataElement )
            dataElem = (DataElement)elem;
        if(dataElem == null){
            dataElem = (DataElement)addElement("TRNUID");
        }
        dataElem.setData(value);
        return this;
    }
    public RequestTranInfo setCLTCOOKIE(String value) {
        Element elem = getElement("CLTCOOKIE");
        DataElement dataElem = null;
        if( elem instanceof DataElement )
            dataElem = (DataElement)elem;
        if(dataElem == null){
            // Because CLTCOOKIE is optional, this call may be what first creates the element; the
            // same holds for TAN in setTAN.
            dataElem = (DataElement)addElement("CLTCOOKIE");
        }
        dataElem.setData(value);
        return this;
    }
    public RequestTranInfo setTAN(String value) {
        Element elem = getElement("TAN");
        DataElement dataElem = null;
        if( elem instanceof DataElement )
            dataElem = (DataElement)elem;
        if(dataElem == null){
            dataElem = (DataElement)addElement("TAN");
        }
        dataElem.setData(value);
        return this;
    }


   /**
    * Evaluates the expression with this group as the context node.
    */
   public NodeSet selectNodes(String expression) throws ParseException{
       return Factory.getXPathEvaluator().selectNodes(this,expression);
   }


}
