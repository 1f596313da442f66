/*
 * Implements Authentication, an element whose model lists a nested PasswordAuthentication group
 * and a USERKEY data element. A static model group is built once at class load from a stack of
 * particle lists. Accessors fetch or create the PasswordAuthentication group and read or write
 * USERKEY, and createElementGroup is overridden so the group-creating accessor gets a
 * PasswordAuthenticationImpl.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.Authentication;
import com.melrolio.psom.signonrq.reference.PasswordAuthentication;
import com.melrolio.psom.signonrq.reference.USERKEY;

public class AuthenticationImpl extends com.melrolio.sdom2.reference.Single implements Authentication {
	//
	// Static group declaration
	//
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		
		Object group = null;
		Object ref = null;
		Object p = null;
		java.util.Stack stack = new java.util.Stack();
		java.util.List list;

    list = new java.util.LinkedList();
  	// The outer list is saved on the stack (twice, since it is non-null) while a fresh list
  	// collects the nested sequence; the pop below brings it back.
  	stack.push(list);
  	if (list != null) stack.push(list);
  	
    // the nested sequence gets its own particle list
    list = new java.util.LinkedList();
	                                                    
	                  com.melrolio.sdom2.QName childQName0;
		// USERID and USERPASS each become a kind 0 particle built with the bounds 1 and 1.
		childQName0 = factory.getGlobalElementQName("USERID");
		p =	
		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childQName0, null, 1, 1);
		list.add(p);

	

	                com.melrolio.sdom2.QName childQName1;
		childQName1 = factory.getGlobalElementQName("USERPASS");
		p =	
		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childQName1, null, 1, 1);
		list.add(p);

	
		// The nested list becomes fragment0 with kind 0, which is then wrapped in a kind 1
		// particle named PasswordAuthentication in the outer list.
		com.melrolio.sdom2.reference.ModelGroup fragment0 = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
		
		if (stack.empty()) list = null; else list = (java.util.List)stack.pop(); // pop stack		
		
		
	                                  com.melrolio.sdom2.QName childQName2;
		childQName2 = factory.getGlobalElementQName("PasswordAuthentication");
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, childQName2, fragment0, 1, 1));

	
        
                      com.melrolio.sdom2.QName childQName3;
		childQName3 = factory.getGlobalElementQName("USERKEY");
		p =	
		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childQName3, null, 1, 1);
		list.add(p);

	
	      

	
	    
      com.melrolio.sdom2.reference.ModelGroup modelGroup =
        new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);
  
    AuthenticationImpl.modelGroup = modelGroup;
	}
	/**
	 * Get the compiled {@link com.melrolio.sdom2.ModelGroup ModelGroup} 
   * that describes the model for this element
	 * @return a {@link com.melrolio.sdom2.ModelGroup ModelGroup}
	 */
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}
  //
	// PasswordAuthentication
	//
	public PasswordAuthentication getPasswordAuthentication() {
		com.melrolio.sdom2.Element element0;
		// Checks for a child element first, then for an element group of that name that implements
		// PasswordAuthentication; returns null if neither is found.
		element0 = getElement("PasswordAuthentication");
    if (element0 != null) return (PasswordAuthentication)element0;
    
      com.melrolio.sdom2.ElementGroup elementGroup0 = getElementGroup("PasswordAuthentication");
    if (elementGroup0 != null && elementGroup0 instanceof PasswordAuthentication) {
    	return (PasswordAuthentication)getElementGroup("PasswordAuthentication");
		}
    return null;
	}
	public Authentication setPasswordAuthentication(PasswordAuthentication value) {
		setElementGroup(value);
		return this;
	}
	
	public PasswordAuthentication createPasswordAuthentication() {
		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup below builds a PasswordAuthenticationImpl.
		PasswordAuthentication elementGroup = (PasswordAuthentication)createElementGroup("PasswordAuthentication", com.melrolio.sdom2.ElementGroup.UNKNOWN);
		// Installs the new group through setElementGroup before returning it, so the caller edits
		// the attached instance.
		setPasswordAuthentication(elementGroup);
		return elementGroup;
	}
	
	//
	// USERKEY
	//
	public String getUSERKEY() {
		// Returns null if USERKEY is absent or not a Data node; otherwise returns its data cast to
		// String.
		com.melrolio.sdom2.Element element0 = getElement("USERKEY");
		com.melrolio.sdom2.Data data0 = null;;
		if (element0 != null && element0 instanceof com.melrolio.sdom2.Data) data0 = (com.melrolio.sdom2.Data)element0;
	  return data0 == null ? null : (String)data0.getData();	  
	}
	public USERKEY getUSERKEYElement() {
		return (USERKEY)getElement("USERKEY");
	}
	public Authentication setUSERKEY(String value) {
		com.melrolio.sdom2.Element element0 = getElement("USERKEY");
		com.melrolio.sdom2.DataElement data0 = null;;
		if (element0 != null && element0 instanceof com.melrolio.sdom2.DataElement) data0 = (com.melrolio.sdom2.DataElement)element0;
		// An existing USERKEY DataElement is reused; otherwise addElement creates one, and then
		// the value is stored in whichever was found.
		if (data0 == null) data0 = (com.melrolio.sdom2.DataElement)addElement("USERKEY");	  data0.setData(value);
		return this;
	}
	
	protected AuthenticationImpl(com.melrolio.sdom2.QName name,
							    com.melrolio.sdom2.Element baseElement,
                  com.melrolio.sdom2.reference.Factory factory) {
		super(name, baseElement, factory);
	}
  //
  // XPath Selection
  //
  public com.melrolio.xpath.NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
  	// Evaluates the expression with this element as the context node, using the factory's shared
  	// XPath evaluator.
  	return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
  
	public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
		// Only PasswordAuthentication with a type other than OCCURRENCE_SEQUENCE is built here. Every other case
		// goes to the superclass.
		if (name.equals("PasswordAuthentication" ) && type !=  com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) {
			// The new group's name takes its namespace from this element's own qualified name.
			com.melrolio.sdom2.QName qName0 = factory.getQName(name, this.qName.getNamespace());
			return (com.melrolio.sdom2.ElementGroup)new PasswordAuthenticationImpl(qName0, null, factory);		
		}
		return super.createElementGroup(name, type);
	}
	
  
}
