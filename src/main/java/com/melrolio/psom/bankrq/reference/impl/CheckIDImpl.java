package com.melrolio.psom.bankrq.reference.impl;

/**
 *The implementation of the com.melrolio.psom.bankrq.reference.CheckID interface  
*/
public class CheckIDImpl extends com.melrolio.sdom2.reference.Single implements com.melrolio.psom.bankrq.reference.CheckID  {
	
	//Model Group for CheckIDImpl
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	
	// generated implementation
	public com.melrolio.sdom2.ModelGroup getModelGroup() {

		return modelGroup;

	}
	
	/**
	 * The model lists CHKRANGE, then CHKDESC, each with 1, 1. The ModelGroup is built with the
	 * byte 1, where CHKRANGEImpl uses 0.
	 */
	private static void initModelGroup() {

		Factory factory = Factory.getFactory();

		
		
		
		
		
		
		
		
		
		//Create the stack for the new models to be added to.
		java.util.Stack stack = new java.util.Stack();
		
		//Create the model group list
		java.util.List list = new java.util.LinkedList();
		stack.push(list);
		
			
//   		 adding element CHKRANGE. No sub group for single elements.
			com.melrolio.sdom2.QName elementQName = 
   												factory.getGlobalElementQName("CHKRANGE");
			com.melrolio.sdom2.reference.ModelGroup.Particle particle = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					elementQName, null, 
									1, 
									1);
			list.add(particle);
  

//   		 adding element CHKDESC. No sub group for single elements.
			com.melrolio.sdom2.QName elementQName1 = 
   												factory.getGlobalElementQName("CHKDESC");
			com.melrolio.sdom2.reference.ModelGroup.Particle particle1 = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					elementQName1, null, 
									1, 
									1);
			list.add(particle1);
  

		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, 
													(byte) 1);
		
		CheckIDImpl.modelGroup = modelGroup;
	
		
		
		
		
	}
	public com.melrolio.psom.bankrq.reference.CHKRANGE getCHKRANGE() {
		
		//We need to search for an element in this order.
		// 1) As a single element
		// 2) As an element group
		com.melrolio.psom.bankrq.reference.CHKRANGE returnEl = null;
		
		//See if its a simple element
		com.melrolio.sdom2.Element el = this.getElement("CHKRANGE");
		
		// A child element found by name is cast without a type check. A CHKRANGE-named element of
		// another type therefore throws ClassCastException.
		if(el != null) {
			returnEl = (com.melrolio.psom.bankrq.reference.CHKRANGE)el;
		} else {
			com.melrolio.sdom2.ElementGroup elGroup = this.getElementGroup("CHKRANGE");
			// The element group is returned only if it implements CHKRANGE. Otherwise the result
			// is null, as it is when nothing matches.
			if(elGroup != null && elGroup instanceof com.melrolio.psom.bankrq.reference.CHKRANGE) {
				returnEl = (com.melrolio.psom.bankrq.reference.CHKRANGE)this.getElementGroup("CHKRANGE");
			}
		}
		
		return returnEl;
	}
	
	/**
	 * Same two-step lookup as getCHKRANGE, applied to CHKDESC.
	 */
	public com.melrolio.psom.bankrq.reference.CHKDESC getCHKDESC() {
		
		//We need to search for an element in this order.
		// 1) As a single element
		// 2) As an element group
		com.melrolio.psom.bankrq.reference.CHKDESC returnEl = null;
		
		//See if its a simple element
		com.melrolio.sdom2.Element el = this.getElement("CHKDESC");
		
		if(el != null) {
			returnEl = (com.melrolio.psom.bankrq.reference.CHKDESC)el;
		} else {
			com.melrolio.sdom2.ElementGroup elGroup = this.getElementGroup("CHKDESC");
			if(elGroup != null && elGroup instanceof com.melrolio.psom.bankrq.reference.CHKDESC) {
				returnEl = (com.melrolio.psom.bankrq.reference.CHKDESC)this.getElementGroup("CHKDESC");
			}
		}
		
		return returnEl;
	}
	
	public com.melrolio.psom.bankrq.reference.CheckID setCHKRANGE(com.melrolio.psom.bankrq.reference.CHKRANGE el) {
		// The value is stored as an element group, which getCHKRANGE reaches through its second
		// lookup when getElement finds nothing.
		this.setElementGroup(el);
		return this;
	}
	
	public com.melrolio.psom.bankrq.reference.CheckID setCHKDESC(com.melrolio.psom.bankrq.reference.CHKDESC el) {
		this.setElementGroup(el);
		return this;
	}
	
	
	/**
	 * The new element is attached before it is returned, so callers fill in the returned object in
	 * place.
	 */
	public com.melrolio.psom.bankrq.reference.CHKRANGE createCHKRANGE() {
		com.melrolio.psom.bankrq.reference.CHKRANGE el = 
				(com.melrolio.psom.bankrq.reference.CHKRANGE)this.factory.createElement("CHKRANGE");
		this.setCHKRANGE(el);
		return el;
	}
	
	public com.melrolio.psom.bankrq.reference.CHKDESC createCHKDESC() {
		com.melrolio.psom.bankrq.reference.CHKDESC el = 
				(com.melrolio.psom.bankrq.reference.CHKDESC)this.factory.createElement("CHKDESC");
		this.setCHKDESC(el);
		return el;
	}
	
	
	// Constructor
	protected CheckIDImpl(com.melrolio.sdom2.QName qName,
									com.melrolio.sdom2.Element e,
			  						com.melrolio.sdom2.reference.Factory factory) {
		
		super(qName, e, factory);
		
	}
	
	//
	// XPath methods
	//
	
	public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}
	
	
	//Initialize the class before instance creation.
	static {
		
		// This block must stay below the modelGroup field declaration so its "= null" initializer
		// does not overwrite the built group.
		initModelGroup();
	
	}
}
