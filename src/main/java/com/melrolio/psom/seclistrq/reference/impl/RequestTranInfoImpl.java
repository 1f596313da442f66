/*
 * Holds a transaction-info group of TRNUID, CLTCOOKIE and TAN children in an ordered set. A static
 * model group, built once from the shared Factory's global element names, lists the three children
 * in that order. The constructor appends one element group per child in the same order. The String
 * getters read a child's data and give null when that child is absent. The setters reuse the child
 * or add it, then return this for chaining.
 */
package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.CLTCOOKIE;
import com.melrolio.psom.seclistrq.reference.RequestTranInfo;
import com.melrolio.psom.seclistrq.reference.TAN;
import com.melrolio.psom.seclistrq.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RequestTranInfoImpl
extends OrderedSet
implements RequestTranInfo
{
    /**
     * The model group is static, so every instance shares one, and the static block assigns it
     * when the class loads.
     */
    private static ModelGroup modelGroup = null;


    private static void initModelGroup()
	{
        // The singleton is used here, so the particle names come from global element QNames
        // whichever Factory instance later builds instances.
        Factory factory = Factory.getFactory();
	    QName qName = null;
		List particleList = null;
		Stack particleStack = new Stack();
		
		// The particle order TRNUID, CLTCOOKIE, TAN matches the order of the element groups
		// appended in the constructor.
		particleList = new LinkedList();
		particleStack.push(particleList);
        qName = factory.getGlobalElementQName("TRNUID");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("CLTCOOKIE");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = factory.getGlobalElementQName("TAN");
		particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
	}


    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * This gives null when the child is missing or is not Data. A stored value that is not a
     * String causes a ClassCastException at the return.
     */
    public String getTRNUID()
	{
		Data data = null;
		Object value = null;

		Element element = getElement("TRNUID");
		if (element instanceof Data)
			data = (Data)element;
		if (data != null)
			value = data.getData();
		return (String)value;
	}


    public String getCLTCOOKIE()
	{
		Data data = null;
		Object value = null;

		Element element = getElement("CLTCOOKIE");
		if (element instanceof Data)
			data = (Data)element;
		if (data != null)
			value = data.getData();
		return (String)value;
	}


    public String getTAN()
	{
		Data data = null;
		Object value = null;

		Element element = getElement("TAN");
		if (element instanceof Data)
			data = (Data)element;
		if (data != null)
			value = data.getData();
		return (String)value;
	}


    /**
     * These typed accessors cast getElement's result directly, so a child of another class throws
     * ClassCastException.
     */
    public TRNUID getTRNUIDElement()
	{
		return (TRNUID)getElement("TRNUID");
	}


    public CLTCOOKIE getCLTCOOKIEElement()
	{
		return (CLTCOOKIE)getElement("CLTCOOKIE");
	}


    public TAN getTANElement()
	{
		return (TAN)getElement("TAN");
	}


    /**
     * An existing DataElement child is reused, and otherwise addElement creates one before its
     * data is set. Returning this allows chaining, such as setTRNUID("1").setTAN("x").
     */
    public RequestTranInfo setTRNUID(String value)
	{
		DataElement dataElement = null;

		Element element = getElement("TRNUID");
		if (element instanceof DataElement)
			dataElement = (DataElement)element;
		if (dataElement == null)
			dataElement = (DataElement)addElement("TRNUID");
		dataElement.setData(value);
		return this;
	}


    public RequestTranInfo setCLTCOOKIE(String value)
	{
		DataElement dataElement = null;

		Element element = getElement("CLTCOOKIE");
		if (element instanceof DataElement)
			dataElement = (DataElement)element;
		if (dataElement == null)
			dataElement = (DataElement)addElement("CLTCOOKIE");
		dataElement.setData(value);
		return this;
	}


    public RequestTranInfo setTAN(String value)
	{
		DataElement dataElement = null;

		Element element = getElement("TAN");
		if (element instanceof DataElement)
			dataElement = (DataElement)element;
		if (dataElement == null)
			dataElement = (DataElement)addElement("TAN");
		dataElement.setData(value);
		return this;
	}


    /**
     * The factory must be this package's Factory, because it is cast to read targetNamespace. Any
     * other factory type throws ClassCastException.
     */
    protected RequestTranInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
		super(qName, parent, factory);
           append(factory.createElementGroup("TRNUID", ((com.melrolio.psom.seclistrq.reference.impl.Factory)factory).getTargetNamespace(), 0x69));
           append(factory.createElementGroup("CLTCOOKIE", ((com.melrolio.psom.seclistrq.reference.impl.Factory)factory).getTargetNamespace(), 0x69));
           append(factory.createElementGroup("TAN", ((com.melrolio.psom.seclistrq.reference.impl.Factory)factory).getTargetNamespace(), 0x69));
    }

// ---------------------------------------------------------------------------
//                               **** static ****
// ---------------------------------------------------------------------------
	static
    {
		// Loading this class calls Factory.getFactory(), so Factory's static setup runs first.
		initModelGroup();    
    }

	/**
	 * The shared evaluator runs exp with this element as the context node.
	 */
	public NodeSet selectNodes(String exp) throws ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, exp);
	}
}
