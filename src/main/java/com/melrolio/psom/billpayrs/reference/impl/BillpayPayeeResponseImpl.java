package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BillpayPayeeResponse;
import com.melrolio.psom.billpayrs.reference.PAYEESYNCRS;
import com.melrolio.psom.billpayrs.reference.PAYEETRNRS;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Response holding PAYEETRNRS and PAYEESYNCRS children, described by one model group shared by all
 * instances.
 */
public class BillpayPayeeResponseImpl extends Single implements BillpayPayeeResponse
{
	private static ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	private static void initModelGroup()
	{
		// Both names are resolved through the factory as global element names. They are added in
		// the order PAYEETRNRS, then PAYEESYNCRS.
		Factory factory = com.melrolio.psom.billpayrs.reference.impl.Factory.getFactory();
		QName qname;
		Stack stack = new Stack();
		List l = new LinkedList();
		stack.push(l);
		//  Particle for the PAYEETRNRS element
		qname = factory.getGlobalElementQName("PAYEETRNRS");
		l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
		//  Particle for the PAYEESYNCRS element
		qname = factory.getGlobalElementQName("PAYEESYNCRS");
		l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
		                                                           l,
		                                                           (byte) 1);
	}


	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Getter method for the singular PAYEETRNRS element.
	 */
	public PAYEETRNRS getPAYEETRNRS()
	{
		PAYEETRNRS el;
		// The cast throws ClassCastException if a child of this name has another type.
		el =  (PAYEETRNRS) getElement("PAYEETRNRS");
		if (el != null)
		return el;
		ElementGroup eg;
		// Falls back to an element group of this name. The group is returned only if it implements
		// PAYEETRNRS; otherwise the result is null.
		eg = getElementGroup("PAYEETRNRS");
		if (eg != null && eg instanceof PAYEETRNRS)
		return (PAYEETRNRS) (getElementGroup("PAYEETRNRS"));
		return null;
	}

	/**
	 * Getter method for the singular PAYEESYNCRS element.
	 */
	public PAYEESYNCRS getPAYEESYNCRS()
	{
		PAYEESYNCRS el;
		el =  (PAYEESYNCRS) getElement("PAYEESYNCRS");
		if (el != null)
		return el;
		ElementGroup eg;
		// Falls back to an element group of this name. The group is returned only if it implements
		// PAYEESYNCRS; otherwise the result is null.
		eg = getElementGroup("PAYEESYNCRS");
		if (eg != null && eg instanceof PAYEESYNCRS)
		return (PAYEESYNCRS) (getElementGroup("PAYEESYNCRS"));
		return null;
	}

	/**
	 * Method for setting the singular PAYEETRNRS element.
	 */
	public BillpayPayeeResponse setPAYEETRNRS(PAYEETRNRS el)
	{
		// Only the argument is passed, so its placement is decided by the element itself. Both
		// setters act the same for the same argument.
		setElementGroup(el);
		return this;
	}

	/**
	 * Method for setting the singular PAYEESYNCRS element.
	 */
	public BillpayPayeeResponse setPAYEESYNCRS(PAYEESYNCRS el)
	{
		setElementGroup(el);
		return this;
	}

	/**
	 * Method for creating the singular PAYEETRNRS element.
	 */
	public PAYEETRNRS createPAYEETRNRS()
	{
		PAYEETRNRS el;
		// The new element is attached at once and returned so the caller can fill it in.
		el = (PAYEETRNRS)factory.createElement("PAYEETRNRS");
		setPAYEETRNRS(el);
		return el;
	}

	/**
	 * Method for creating the singular PAYEESYNCRS element.
	 */
	public PAYEESYNCRS createPAYEESYNCRS()
	{
		PAYEESYNCRS el;
		el = (PAYEESYNCRS)factory.createElement("PAYEESYNCRS");
		setPAYEESYNCRS(el);
		return el;
	}

	/**
	 *  Constructor
	 */
	protected BillpayPayeeResponseImpl(QName qname,
	                                  Element parent,
	                                  com.melrolio.sdom2.reference.Factory factory)
	{
		super(qname,parent,factory);
	}
	/**
	 *  Executes an XPath query on this Node returning the
	 * matching nodes as a NodeSet.
	 */
	public NodeSet selectNodes(String xpath)
	throws ParseException {
		// The evaluator comes from Factory. A ParseException from evaluating the expression
		// reaches the caller.
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

}
