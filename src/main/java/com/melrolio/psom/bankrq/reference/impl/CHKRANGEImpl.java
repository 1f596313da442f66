/*
 * Models a range element with two text children, CHKNUMSTART and CHKNUMEND, held in an ordered set
 * on top of a generic composite element. A static model group, built once when the class loads,
 * lists the allowed children, and the validate methods check an instance against it through
 * ModelGroupValidator. The string getters read a child's data, and the setters reuse or add the
 * child element and return this for chaining. marshalInstance parses a file path or URI into a new
 * document whose root is this type, with validation on, and main prints that document as UTF-8
 * XML.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.sdom2.reference.LocationAttribute;

/***
 *This is the generated implementation for the <code>com.melrolio.psom.bankrq.reference.CHKRANGE</code> type.
 * 
 * 		This field corresponds to the &lt;CHKRANGE&gt; OFX tag.
 *     Check number parameter used in CHKNUMSTART and CHKNUMEND.
*/
public class CHKRANGEImpl
	extends com.melrolio.sdom2.reference.CompositeElement 
	implements com.melrolio.psom.bankrq.reference.CHKRANGE  {
	
	//**************************************************
	//Static methods and variables
	//**************************************************

	// generated implementation
	public com.melrolio.sdom2.ModelGroup getModelGroup() {

		// All instances share one static group, which is set by the static block at the end of the
		// class.
		return modelGroup;

	}
	
	//Model Group for CHKRANGEImpl
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	
	
	private static void initModelGroup() {

		Factory factory = Factory.getFactory();

		
		
		
		
		
		
		
		
		
		java.util.List subGroup = null;
		
		
		
		
			
		// subGroup is null, so nothing is pushed here and the stack stays empty.
		java.util.Stack stack = new java.util.Stack();
		
		if(subGroup != null) {
			stack.push(subGroup);
		}
		
		java.util.List list = new java.util.LinkedList();general:{
			
    		// adding global element CHKNUMSTART. No subGroup for global element.
			com.melrolio.sdom2.QName elementQName = factory.getGlobalElementQName("CHKNUMSTART");
			// The particle order in the list, CHKNUMSTART then CHKNUMEND, matches the order in
			// which the constructor appends the child groups.
			com.melrolio.sdom2.reference.ModelGroup.Particle particle = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					elementQName, null, 1, 1);
			list.add(particle);
  

    		// adding global element CHKNUMEND. No subGroup for global element.
			com.melrolio.sdom2.QName elementQName1 = factory.getGlobalElementQName("CHKNUMEND");
			// This particle takes the counts 0, 1 where CHKNUMSTART takes 1, 1.
			com.melrolio.sdom2.reference.ModelGroup.Particle particle1 = 
				new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 0,
					elementQName1, null, 0, 1);
			list.add(particle1);
  

		
		}
		
		com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, 
													(byte) 0);
			
		java.util.List parent = null;
		
		// With the stack empty, parent stays null, so the new group is stored on its own as the
		// top-level group rather than added to an enclosing list.
		if(!stack.empty()) {
			parent = (java.util.List)stack.pop();
		}
		
		if(parent != null) {
			parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 1, null, modelGroup, 1, 1));
		}
		
		// The local variable has the same name as the field, so the class name is needed to assign
		// the field.
		CHKRANGEImpl.modelGroup = modelGroup;
	
		
			
		
		
		
		
		
	}
	
	
	//*********************************************
	// External marshal methods
	//*********************************************
	public void marshal(com.melrolio.sdom2.InputSource inputSource) 
							throws java.lang.UnsupportedOperationException, 
										java.io.IOException, com.melrolio.sdom2.ParseException {
								
		// This sets a default only: a caller who already set validateOnParse, for example to
		// "false", keeps that value.
		if(inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}
	
	
	//**************************************************
	//Attribute Accessor Methods
	//**************************************************
	
	public java.lang.String getCHKNUMSTART() {
		
		
		com.melrolio.sdom2.Data element = null;
		
		
		java.lang.String ret = null;
		
		
		com.melrolio.sdom2.Attribute attrib = null;
		
		
		// A same-named attribute takes precedence over a child element.
		attrib = this.getAttribute("CHKNUMSTART");
		
		if(attrib == null) { 
			com.melrolio.sdom2.Element elem = this.getElement("CHKNUMSTART");
			// instanceof is already false for null, so a missing child leaves element null and the
			// method returns null.
			if(elem != null && elem instanceof com.melrolio.sdom2.Data ) {
				element = (com.melrolio.sdom2.Data)elem;
			}
		} else {
			element = (com.melrolio.sdom2.Data)attrib;
		}
	
		
		if(element != null) {
			Object data = element.getData();
			
			// If the stored data is not a String, this cast throws ClassCastException; null data
			// returns null.
			ret = (java.lang.String) data;
						
		}
		
		return ret;
	
	}
	
	/**
	 * Same lookup as getCHKNUMSTART, applied to CHKNUMEND.
	 */
	public java.lang.String getCHKNUMEND() {
		
		
		com.melrolio.sdom2.Data element = null;
		
		
		java.lang.String ret = null;
		
		
		com.melrolio.sdom2.Attribute attrib = null;
		
		
		attrib = this.getAttribute("CHKNUMEND");
		
		if(attrib == null) { 
			com.melrolio.sdom2.Element elem = this.getElement("CHKNUMEND");
			if(elem != null && elem instanceof com.melrolio.sdom2.Data ) {
				element = (com.melrolio.sdom2.Data)elem;
			}
		} else {
			element = (com.melrolio.sdom2.Data)attrib;
		}
	
		
		if(element != null) {
			Object data = element.getData();
			
			ret = (java.lang.String) data;
						
		}
		
		return ret;
	
	}
	
	/*
	/* Element Accessor Methods. 
	*/
	 
	public com.melrolio.psom.bankrq.reference.CHKNUMSTART getCHKNUMSTARTElement() {
		// Returns null when the child is absent.
		return (com.melrolio.psom.bankrq.reference.CHKNUMSTART)this.getElement(
										"CHKNUMSTART");
	}
	
	
	 
	public com.melrolio.psom.bankrq.reference.CHKNUMEND getCHKNUMENDElement() {
		return (com.melrolio.psom.bankrq.reference.CHKNUMEND)this.getElement(
										"CHKNUMEND");
	}
	
	
	
	
	// --------------------------------------------
	// Attribute Generation methods
	// --------------------------------------------
	
	public com.melrolio.psom.bankrq.reference.CHKRANGE setCHKNUMSTART(java.lang.String string) {		
		com.melrolio.sdom2.DataElement el = null;
		
		com.melrolio.sdom2.Element base = this.getElement("CHKNUMSTART");
		
		// instanceof is false for null, so when no child exists el stays null and a new child is
		// added below. An existing child that is not a DataElement is not reused.
		if(base instanceof com.melrolio.sdom2.DataElement) {
			el = (com.melrolio.sdom2.DataElement)base;
		} 
		
		if(el == null) {
			el = (com.melrolio.sdom2.DataElement)this.addElement("CHKNUMSTART");
		}
		
		// The value is stored as given, so a null argument stores null data.
		el.setData(string);
		
		return this;
	}
	
	/**
	 * Same reuse-or-add steps as setCHKNUMSTART, applied to CHKNUMEND.
	 */
	public com.melrolio.psom.bankrq.reference.CHKRANGE setCHKNUMEND(java.lang.String string) {		
		com.melrolio.sdom2.DataElement el = null;
		
		com.melrolio.sdom2.Element base = this.getElement("CHKNUMEND");
		
		if(base instanceof com.melrolio.sdom2.DataElement) {
			el = (com.melrolio.sdom2.DataElement)base;
		} 
		
		if(el == null) {
			el = (com.melrolio.sdom2.DataElement)this.addElement("CHKNUMEND");
		}
		
		el.setData(string);
		
		return this;
	}
	
	
	//**************************************************
	//Constructors
	//**************************************************
	
	// Constructor for CHKRANGEImpl
	protected CHKRANGEImpl(com.melrolio.sdom2.QName qName,
									com.melrolio.sdom2.Element e,
			  						com.melrolio.sdom2.reference.Factory factory) {
		
		super(qName, e, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		
		// One occurrence group is appended per child, in the target namespace of the factory, with
		// start before end.
		this.append(factory.createElementGroup(
				"CHKNUMSTART", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  		
		this.append(factory.createElementGroup(
				"CHKNUMEND", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  		
					
	}
	
	//
	// XPath methods
	//
	
	public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
		// The shared evaluator runs the expression with this element as the context node.
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}
	
	//**************************************************
	//Validate methods
	//**************************************************
	
	
	// Validate the given element		
	public void validate() throws com.melrolio.sdom2.ValidationException {
		
		// false checks this element only. With no handler, a failure is reported by throwing
		// ValidationException.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, 
																			false);
		
	}
	
	// Validate this and all subelements.
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
																				
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, 
																			true);
		
	}
	
	// Validate the given element		
	public void validate(com.melrolio.sdom2.ErrorHandler eh) {
		
		// With a handler, problems go to eh, and the method declares no checked exception.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, 
																			false);
		
	}
	
	// Validate this and all subelements.
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
												
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, 
																			true);
		
	}
	
	// --------------------------------------------
	// Location methods
	// --------------------------------------------
	public int getLineNumber() {
		// Location data lives in an attribute named location in the SDOM2 namespace. -1 is
		// returned when that attribute is absent or is not a LocationAttribute.
		com.melrolio.sdom2.Attribute attr = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return((LocationAttribute)attr).getLineNumber();
		} else {
			return(-1);
		}
	}
									
	public int getColumnNumber() {
		com.melrolio.sdom2.Attribute attr = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return((LocationAttribute)attr).getColumnNumber();
		} else {
			return(-1);
		}
	}
									

	//**************************************************
	//Clone methods
	//**************************************************
	
	// Clones this node; a deep clone also copies the attributes and the child group,
	// a shallow clone shares them with this node.
	private com.melrolio.psom.bankrq.reference.CHKRANGE cloneThis(boolean deep)
									throws java.lang.CloneNotSupportedException {
										
		// The new instance gets fresh child groups from the constructor, and null is passed for
		// the element argument.
		CHKRANGEImpl e = new CHKRANGEImpl(this.qName, null, factory);
					
		if(deep) {
			java.util.Iterator attrIt = this.getAttributeIterator();
			
			while(attrIt.hasNext()) {
				com.melrolio.sdom2.Attribute attrib = (com.melrolio.sdom2.Attribute)attrIt.next();
				
				e.setAttribute((com.melrolio.sdom2.Attribute)attrib.cloneNode(true));
			}
			
			// When group is null, the clone keeps the empty groups its constructor created.
			if(this.group != null) {
				e.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
			}
			
		} else {
			// A shallow clone shares the same attribute map and child group, so a change made
			// through either node shows in both.
			e.attribMap = this.attribMap;
			e.group = this.group;
		}
	
		return e;
	}
	
	
	/**
	 * Delegates to cloneThis.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) 
									throws java.lang.CloneNotSupportedException {
										
		return this.cloneThis(deep);
	
	}
	
	// --------------------------------------------
	// Cover methods for cloneThis
	// --------------------------------------------
	
	
	// This will do a deep clone of this element and 						 
	// return a reference to the cloned element.    
	public com.melrolio.psom.bankrq.reference.CHKRANGE deepClone() {
		
		try {
			return this.cloneThis(true);
		} catch (java.lang.CloneNotSupportedException e) {
			// Turns CloneNotSupportedException into a null result, so callers must check for null.
			return null;
		}
	
	}

	// This will do a shallow clone of this element and 						 
	// return a reference to the cloned element.    
	public com.melrolio.psom.bankrq.reference.CHKRANGE shallowClone() {
		
		try {
			return this.cloneThis(false);
		} catch (java.lang.CloneNotSupportedException e) {
			return null;
		}
	
	}
		
	/**
	 * Convenience method to allow a document to be created from the 
	 * specific instance element.
	 * 
	 * @param uri - The input source: a path to an existing local file, or any
	 * other value that is passed unchanged to the factory's input source.
	 *
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String uri) 
										throws java.io.IOException, com.melrolio.sdom2.ParseException {
		
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		
		java.io.File f = new java.io.File(uri);
		
		String myURI = null;
		
		// For example, an existing local path is turned into a file URL first, while a path that
		// does not exist is passed on unchanged as a URI string.
		if(f.exists()) {
			try {	
				myURI = f.toURL().toString();
			} catch (java.net.MalformedURLException mue) {
				throw new java.io.IOException("Unable to create URL from file: "+uri);
			}
			
		} else {
			myURI = uri;
		}

		
		//Input the instance into an InputSource
		//Turn on validateOnParse
		com.melrolio.sdom2.InputSource is = factory.createInputSource(myURI);
		
		// Unlike marshal, this always turns validation on, whatever the input source held before.
		is.setProperty("validateOnParse", "true");
		
		//Create the document
		com.melrolio.sdom2.Document doc = factory.createDocument();
		
		//Create the root element
		com.melrolio.psom.bankrq.reference.CHKRANGE root = (com.melrolio.psom.bankrq.reference.CHKRANGE)
							factory.createElement("CHKRANGE");
							
		// The root must be set before doc.marshal so that parsing fills this CHKRANGE element.
		doc.setRoot(root);		

		//Marshal
		doc.marshal(is);
			
		//We're done
		return doc;
	}
	
	/**
	 * args[0] is required; running main with no arguments throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String args[]) 
		throws java.io.IOException, com.melrolio.sdom2.ParseException {
		
		com.melrolio.sdom2.Document doc 
			= marshalInstance(args[0]);
		
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer 
			= new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
			
		writer.writeDocument(doc);
		
		// The flush makes sure the written XML reaches the console before main returns.
		System.out.flush();
		
	}														

	//Initialize the class before instance creation.
	static {
		
		// This block must stay below the modelGroup field declaration, because static initializers
		// run in textual order and the null initializer would otherwise overwrite the built group.
		initModelGroup();
	
	}

}
