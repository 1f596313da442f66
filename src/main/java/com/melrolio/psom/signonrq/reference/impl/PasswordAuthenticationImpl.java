/*
 * Models PasswordAuthentication content as an ordered set of exactly one USERID followed by
 * exactly one USERPASS, as required by the model group built once in the static initializer. The
 * constructor seeds an empty slot for each child in that order. String getters read the data of
 * the matching child and return null when it is missing. Setters reuse an existing data element or
 * add one, store the value and return this so calls can be chained.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.PasswordAuthentication;
import com.melrolio.psom.signonrq.reference.USERID;
import com.melrolio.psom.signonrq.reference.USERPASS;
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

public class PasswordAuthenticationImpl extends com.melrolio.sdom2.reference.OrderedSet implements com.melrolio.psom.signonrq.reference.PasswordAuthentication
{

/** ModelGroup containing children for this element */
    private static ModelGroup modelGroup = null;

    static {
        // Runs once at class load, and every instance shares the resulting group through
        // getModelGroup.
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
            qname = factory.getGlobalElementQName("USERID");
            // USERID and USERPASS each have minimum and maximum 1, so the model requires both, in
            // this order.
            groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
            // QName
            qname = factory.getGlobalElementQName("USERPASS");
            groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

            // Sequence 0
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup(groupList,(byte) 0);
            PasswordAuthenticationImpl.modelGroup = modelGroup;
        }
    }

    public ModelGroup getModelGroup(){
        return PasswordAuthenticationImpl.modelGroup;
    }

/**
 * Constructor
 * @param factory - The factory instance used to create elements
 * @param qname - The qname for the element to create
 */
    protected PasswordAuthenticationImpl(QName qname, Element elem, com.melrolio.sdom2.reference.Factory factory){
        super(qname,elem,factory);
        {
            // Create default content
            Object obj = null;
            QName qname1 = null;
            ElementGroup group = null;
                 // The slots follow the model group order and are created in the factory's target
                 // namespace.
                 group = factory.createElementGroup("USERID",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                append(group);
                 group = factory.createElementGroup("USERPASS",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                 append(group);
        }
    }

/**
 * Methods from PasswordAuthentication interface
 */
    public String getUSERID(){
        Object retVal = null;
        Data dataElem = null;
        Element elem = getElement("USERID");
        // Returns null when the child is absent or is not a Data node. The final cast throws
        // ClassCastException if the stored data is not a String; getUSERPASS follows the same
        // steps.
        if( (elem != null) && (elem instanceof Data) )
            dataElem = (Data)elem;
        if(dataElem != null)
            retVal = dataElem.getData();
        return (String)retVal;
    }

    public String getUSERPASS(){
        Object retVal = null;
        Data dataElem = null;
        Element elem = getElement("USERPASS");
        if( (elem != null) && (elem instanceof Data) )
            dataElem = (Data)elem;
        if(dataElem != null)
            retVal = dataElem.getData();
        return (String)retVal;
    }

    public USERID getUSERIDElement(){
        // Returns the typed child element itself, or null, without unwrapping its data as
        // getUSERID does.
        return (USERID)getElement("USERID");
    }

    public USERPASS getUSERPASSElement(){
        return (USERPASS)getElement("USERPASS");
    }

    public PasswordAuthentication setUSERID(String value) {
        Element elem = getElement("USERID");
        DataElement dataElem = null;
        // An existing USERID that is a DataElement is reused, so repeated calls overwrite one
        // value instead of adding more USERID children.
        if( elem instanceof DataElement )
            dataElem = (DataElement)elem;
        if(dataElem == null){
            // Otherwise a new child is added, and the cast requires addElement to yield a
            // DataElement for this name; setUSERPASS works the same way.
            dataElem = (DataElement)addElement("USERID");
        }
        dataElem.setData(value);
        return this;
    }
    public PasswordAuthentication setUSERPASS(String value) {
        Element elem = getElement("USERPASS");
        DataElement dataElem = null;
        if( elem instanceof DataElement )
            dataElem = (DataElement)elem;
        if(dataElem == null){
            dataElem = (DataElement)addElement("USERPASS");
        }
        dataElem.setData(value);
        return this;
    }


   public NodeSet selectNodes(String expression) throws ParseException{
       return Factory.getXPathEvaluator().selectNodes(this,expression);
   }


}
