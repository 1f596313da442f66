/*
 * Models the RequestTranInfo element as an ordered set of three text children: TRNUID, CLTCOOKIE
 * and TAN. A model group built when the class loads lists them in that order and is shared by all
 * instances. The constructor appends one element group per name in the same order. The string
 * getters and setters read or write the data of the child with that name, and each setter creates
 * the child on first use. The Element getters return the typed child nodes themselves, and
 * selectNodes evaluates XPath against this node.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.CLTCOOKIE;
import com.melrolio.psom.signuprq.reference.RequestTranInfo;
import com.melrolio.psom.signuprq.reference.TAN;
import com.melrolio.psom.signuprq.reference.TRNUID;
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

/**
 * Implementation of the RequestTranInfo element.
 * 
 */
public class RequestTranInfoImpl extends OrderedSet implements RequestTranInfo {
	private static ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}

	private static void initModelGroup() {

		Factory factory = Factory.getFactory();

		QName qname = null;

		@SuppressWarnings("rawtypes")
		List<com.melrolio.sdom2.reference.ModelGroup.Particle> list = null;

		Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> stack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();

		list = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();

		// TRNUID is required, CLTCOOKIE and TAN are optional
		stack.push(list);
		// The last two arguments give the occurrence range: 1 to 1 for TRNUID, and 0 to 1 for
		// CLTCOOKIE and TAN below.
		qname = factory.getGlobalElementQName("TRNUID");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
		qname = factory.getGlobalElementQName("CLTCOOKIE");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
		qname = factory.getGlobalElementQName("TAN");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

	}

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

/**
 * Returns null when there is no TRNUID child or the child is not a Data node; otherwise returns
 * its stored data cast to String. getCLTCOOKIE and getTAN follow the same steps.
 */
public String getTRNUID() {
	Data data = null;
	Element e = getElement("TRNUID");
	if (e != null && e instanceof Data) data = (Data)e;

	Object value = null;
	if (data != null) value = data.getData(); 
	return (String)value;
}
public String getCLTCOOKIE() {
	Data data = null;
	Element e = getElement("CLTCOOKIE");
	if (e != null && e instanceof Data) data = (Data)e;

	Object value = null;
	if (data != null) value = data.getData(); 
	return (String)value;
}
public String getTAN() {
	Data data = null;
	Element e = getElement("TAN");
	if (e != null && e instanceof Data) data = (Data)e;

	Object value = null;
	if (data != null) value = data.getData(); 
	return (String)value;
}
/**
 * Returns the child node itself rather than its text, or null when it is absent.
 */
public TRNUID getTRNUIDElement() {
	return (TRNUID)getElement("TRNUID");
}
public CLTCOOKIE getCLTCOOKIEElement() {
	return (CLTCOOKIE)getElement("CLTCOOKIE");
}
public TAN getTANElement() {
	return (TAN)getElement("TAN");
}
/**
 * Reuses an existing TRNUID child when it is a DataElement and otherwise adds one with addElement,
 * so a second call overwrites the first value instead of adding another child. The CLTCOOKIE and
 * TAN setters work the same way.
 */
public RequestTranInfo setTRNUID(String value) {
	Element element = getElement("TRNUID");
	DataElement data = null;

	if (element instanceof DataElement) data = (DataElement)element;
	if (data == null) data = (DataElement)addElement("TRNUID");

	data.setData(value);
	return this;
}
public RequestTranInfo setCLTCOOKIE(String value) {
	Element element = getElement("CLTCOOKIE");
	DataElement data = null;

	if (element instanceof DataElement) data = (DataElement)element;
	if (data == null) data = (DataElement)addElement("CLTCOOKIE");

	data.setData(value);
	return this;
}
public RequestTranInfo setTAN(String value) {
	Element element = getElement("TAN");
	DataElement data = null;

	if (element instanceof DataElement) data = (DataElement)element;
	if (data == null) data = (DataElement)addElement("TAN");

	data.setData(value);
	return this;
}
/**
 * Appends one element group per child, in the order TRNUID, CLTCOOKIE, TAN. Each group uses
 * sequence occurrence and this package's target namespace. Because of the cast, f must be this
 * package's Factory, or construction throws ClassCastException.
 */
protected RequestTranInfoImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory f) {
	super(qname, parent, f);
	append(f.createElementGroup("TRNUID", ((com.melrolio.psom.signuprq.reference.impl.Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	append(f.createElementGroup("CLTCOOKIE", ((com.melrolio.psom.signuprq.reference.impl.Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	append(f.createElementGroup("TAN", ((com.melrolio.psom.signuprq.reference.impl.Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
}

    /**
     * Uses this node as the XPath context; an expression that cannot be parsed surfaces as
     * ParseException.
     */
    public NodeSet selectNodes(String expression) throws ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

}
