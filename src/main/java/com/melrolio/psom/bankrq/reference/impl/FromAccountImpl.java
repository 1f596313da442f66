package com.melrolio.psom.bankrq.reference.impl;

/**
 *The implementation of the com.melrolio.psom.bankrq.reference.FromAccount interface  
*/
public class FromAccountImpl extends com.melrolio.sdom2.reference.Single implements com.melrolio.psom.bankrq.reference.FromAccount  {
	
	//Model Group for FromAccountImpl
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	
	// generated implementation
	public com.melrolio.sdom2.ModelGroup getModelGroup() {

		return modelGroup;

	}
	
	/**
	 * The model lists BANKACCTFROM, then CCACCTFROM, each with 1, 1. The ModelGroup is built with the
	 * byte 1, where BANKACCTFROMImpl uses 0.
	 */
	private static void initModelGroup() {

		Factory factory = Factory.getFactory();

		
		
		
		
		
		
		
		
		
		//Create the stack for the new models to be added to.
		java.util.Stack stack = new java.util.Stack();
		
		//Create the model group list
		java.util.List list = new java.util.LinkedList();
		stack.push(list);
		
			
//   		 adding element BANKACCTFROM. No sub group for single elements.
			com.melrolio.sdom2.QName elementQName = 
   												factory.getGlobalElementQName("BANKACCTFROM");
			com.melrolio.sdom2.reference.ModelGroup.Particle particle = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					elementQName, null, 
									1, 
									1);
			list.add(particle);
  

//   		 adding element CCACCTFROM. No sub group for single elements.
			com.melrolio.sdom2.QName elementQName1 = 
   												factory.getGlobalElementQName("CCACCTFROM");
			com.melrolio.sdom2.reference.ModelGroup.Particle particle1 = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					elementQName1, null, 
									1, 
									1);
			list.add(particle1);
  

		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, 
													(byte) 1);
		
		FromAccountImpl.modelGroup = modelGroup;
	
		
		
		
		
	}
	public com.melrolio.psom.bankrq.reference.BANKACCTFROM getBANKACCTFROM() {
		
		//We need to search for an element in this order.
		// 1) As a single element
		// 2) As an element group
		com.melrolio.psom.bankrq.reference.BANKACCTFROM returnEl = null;
		
		//See if its a simple element
		com.melrolio.sdom2.Element el = this.getElement("BANKACCTFROM");
		
		// A child element found by name is cast without a type check. A BANKACCTFROM-named element of
		// another type therefore throws ClassCastException.
		if(el != null) {
			returnEl = (com.melrolio.psom.bankrq.reference.BANKACCTFROM)el;
		} else {
			com.melrolio.sdom2.ElementGroup elGroup = this.getElementGroup("BANKACCTFROM");
			// The element group is returned only if it implements BANKACCTFROM. Otherwise the result
			// is null, as it is when nothing matches.
			if(elGroup != null && elGroup instanceof com.melrolio.psom.bankrq.reference.BANKACCTFROM) {
				returnEl = (com.melrolio.psom.bankrq.reference.BANKACCTFROM)this.getElementGroup("BANKACCTFROM");
			}
		}
		
		return returnEl;
	}
	
	/**
	 * Same two-step lookup as getBANKACCTFROM, applied to CCACCTFROM.
	 */
	public com.melrolio.psom.bankrq.reference.CCACCTFROM getCCACCTFROM() {
		
		//We need to search for an element in this order.
		// 1) As a single element
		// 2) As an element group
		com.melrolio.psom.bankrq.reference.CCACCTFROM returnEl = null;
		
		//See if its a simple element
		com.melrolio.sdom2.Element el = this.getElement("CCACCTFROM");
		
		if(el != null) {
			returnEl = (com.melrolio.psom.bankrq.reference.CCACCTFROM)el;
		} else {
			com.melrolio.sdom2.ElementGroup elGroup = this.getElementGroup("CCACCTFROM");
			if(elGroup != null && elGroup instanceof com.melrolio.psom.bankrq.reference.CCACCTFROM) {
				returnEl = (com.melrolio.psom.bankrq.reference.CCACCTFROM)this.getElementGroup("CCACCTFROM");
			}
		}
		
		return returnEl;
	}
	
	public com.melrolio.psom.bankrq.reference.FromAccount setBANKACCTFROM(com.melrolio.psom.bankrq.reference.BANKACCTFROM el) {
		// The value is stored as an element group, which getBANKACCTFROM reaches through its second
		// lookup when getElement finds nothing.
		this.setElementGroup(el);
		return this;
	}
	
	public com.melrolio.psom.bankrq.reference.FromAccount setCCACCTFROM(com.melrolio.psom.bankrq.reference.CCACCTFROM el) {
		this.setElementGroup(el);
		return this;
	}

	/**
	 * The new element is attached before it is returned, so callers fill in the returned object in
	 * place.
	 */
	public com.melrolio.psom.bankrq.reference.BANKACCTFROM createBANKACCTFROM() {
		com.melrolio.psom.bankrq.reference.BANKACCTFROM el = 
				(com.melrolio.psom.bankrq.reference.BANKACCTFROM)this.factory.createElement("BANKACCTFROM");
		this.setBANKACCTFROM(el);
		return el;
	}
	
	public com.melrolio.psom.bankrq.reference.CCACCTFROM createCCACCTFROM() {
		com.melrolio.psom.bankrq.reference.CCACCTFROM el = 
				(com.melrolio.psom.bankrq.reference.CCACCTFROM)this.factory.createElement("CCACCTFROM");
		this.setCCACCTFROM(el);
		return el;
	}
	
	
	// Constructor
	protected FromAccountImpl(com.melrolio.sdom2.QName qName,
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
