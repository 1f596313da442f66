/*
 * Implements CHALLENGERQ as a composite element whose children, USERID then FICERTID, form an
 * ordered set. A static model group built at class load describes that sequence; each constructor
 * call appends groups for both children, and the getters and setters read and write their data.
 * marshalInstance parses a file or URI into a document rooted at a new CHALLENGERQ with validation
 * on, and main prints that document.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.CHALLENGERQ;
import com.melrolio.psom.signonrq.reference.FICERTID;
import com.melrolio.psom.signonrq.reference.USERID;

public class CHALLENGERQImpl extends com.melrolio.sdom2.reference.CompositeElement implements CHALLENGERQ {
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
		
    // p is still null, so nothing is pushed and the stack stays empty.
    if (p != null) stack.push(p);	
	
      list = new java.util.LinkedList();
     
                      com.melrolio.sdom2.QName childQName0;
		childQName0 = factory.getGlobalElementQName("USERID");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childQName0, null, 1, 1));

	

	                com.melrolio.sdom2.QName childQName1;
		childQName1 = factory.getGlobalElementQName("FICERTID");
		// FICERTID's particle is built with the bounds 0 and 1, where USERID's has 1 and 1.
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childQName1, null, 0, 1));

	
		com.melrolio.sdom2.reference.ModelGroup fragment0 = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
		
		// With the stack empty, list becomes null and no wrapping particle is added, so fragment0
		// itself becomes the model group.
		if (stack.empty()) list = null; else list = (java.util.List)stack.pop(); // pop stack		
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, fragment0, 1, 1));
		
		
	    
    CHALLENGERQImpl.modelGroup = fragment0;
	}
	/**
	 * Get the compiled {@link com.melrolio.sdom2.ModelGroup ModelGroup} 
   * that describes the model for this element
	 * @return a {@link com.melrolio.sdom2.ModelGroup ModelGroup}
	 */
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
				return modelGroup;
	}
	
	public void marshal(com.melrolio.sdom2.InputSource input) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
    // Turns validation on only when the caller has not set validateOnParse; an explicit "false" is
    // left as it is.
    Object validate = input.getProperty("validateOnParse"); if (validate == null) input.setProperty("validateOnParse", "true");
  	super.marshal(input);
	}
  //
	// attribute
	//
	public String getUSERID() {
		com.melrolio.sdom2.Data attr0 = null;
			
	// USERID is looked up as an attribute first; only if none exists is a child element tried, and
	// it counts only if it is Data. Null means neither was found or the node holds null data.
	attr0 = (com.melrolio.sdom2.Data)getAttribute("USERID");
			if (attr0 == null) {
		com.melrolio.sdom2.Element element0 = getElement("USERID");
		if (element0 != null && element0 instanceof com.melrolio.sdom2.Data) attr0 = (com.melrolio.sdom2.Data)element0;
		}
			
	
			return attr0 == null ? null : (String)attr0.getData();

  }
  //
	// attribute
	//
	public String getFICERTID() {
		com.melrolio.sdom2.Data attr0 = null;
			
	// Same lookup order as getUSERID: attribute, then a Data child element.
	attr0 = (com.melrolio.sdom2.Data)getAttribute("FICERTID");
			if (attr0 == null) {
		com.melrolio.sdom2.Element element0 = getElement("FICERTID");
		if (element0 != null && element0 instanceof com.melrolio.sdom2.Data) attr0 = (com.melrolio.sdom2.Data)element0;
		}
			
	
			return attr0 == null ? null : (String)attr0.getData();

  }
	public USERID getUSERIDElement() {
		// Casts whatever element has that name, so a non-USERID element raises ClassCastException.
		return (USERID)getElement("USERID");
	}
	
	public FICERTID getFICERTIDElement() {
		return (FICERTID)getElement("FICERTID");
	}
	
	public CHALLENGERQ setUSERID(String value) {
		// Writes into the existing USERID DataElement if there is one, else into one made by
		// addElement; returns this for chaining.
		com.melrolio.sdom2.Element element0 = getElement("USERID");
		com.melrolio.sdom2.DataElement data0 = null;
		if (element0 != null && element0 instanceof com.melrolio.sdom2.DataElement) data0 = (com.melrolio.sdom2.DataElement)element0;
		if (data0 == null) data0 = (com.melrolio.sdom2.DataElement)addElement("USERID");		data0.setData(value);
    return this;		
	}
	
	public CHALLENGERQ setFICERTID(String value) {
		// Same steps as setUSERID, for FICERTID.
		com.melrolio.sdom2.Element element0 = getElement("FICERTID");
		com.melrolio.sdom2.DataElement data0 = null;
		if (element0 != null && element0 instanceof com.melrolio.sdom2.DataElement) data0 = (com.melrolio.sdom2.DataElement)element0;
		if (data0 == null) data0 = (com.melrolio.sdom2.DataElement)addElement("FICERTID");		data0.setData(value);
    return this;		
	}
	
	protected CHALLENGERQImpl(com.melrolio.sdom2.QName name,
							    com.melrolio.sdom2.Element baseElement,
                  com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET is the group kind passed to the composite base for this element's children.
		super(name, baseElement, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
	          //
    // Initialize All the elements for the model
    //
                    {     
	   // USERID and FICERTID groups are appended in model order at construction, with kind OCCURRENCE_SEQUENCE.
	   // Every new instance, clones included, starts with both.
	   append(factory.createElementGroup("USERID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));	 }
      

	       {     
	   append(factory.createElementGroup("FICERTID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));	 }
      

	
		Object value = null;
		value = null;
	}
  //
  // XPath Selection
  //
  public com.melrolio.xpath.NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
  	// Evaluates the expression with this element as context, through the factory's shared XPath
  	// evaluator.
  	return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
  //
  // Validation
  //    
  public void validate() throws com.melrolio.sdom2.ValidationException {
  	// The validate forms differ only in the handler passed, null here, and in the flag, which is
  	// true for the recursive ones.
  	com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
  	com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }
  public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
  }
  
  public int getLineNumber() {
  	// Returns -1 unless the SDOM2-namespace location attribute exists and is a LocationAttribute;
  	// getColumnNumber behaves the same.
  	com.melrolio.sdom2.Attribute attr = getAttribute( "location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
  	if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
  	return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();
  	} else {
  		return -1;
  	}
  }
  public int getColumnNumber() {
  	com.melrolio.sdom2.Attribute attr = getAttribute( "location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
  	if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
  	return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
  	} else {
  		return -1;
  	}
	  }
	  
  private CHALLENGERQ cloneThis(boolean deep) throws CloneNotSupportedException {
  	// A deep copy clones each attribute and, when this element's group is non-null, replaces
  	// newInst's group with a deep clone of it; if it is null, newInst keeps what its constructor
  	// built. A shallow copy shares the attribute map and group objects.
  	CHALLENGERQImpl newInst = new CHALLENGERQImpl(qName, null, factory);
  	
  	if (deep) {
      for (java.util.Iterator it=getAttributeIterator(); it.hasNext();) {
   	    newInst.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) it.next()).cloneNode(true));
      }
      if (group != null) newInst.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(true);
    } else {
      newInst.attribMap = this.attribMap;
      newInst.group = group;
    }
  	return newInst;
  }
  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
  	return cloneThis(deep);
  }
  public CHALLENGERQ deepClone() {
  	// Returns null rather than propagating CloneNotSupportedException; shallowClone below does the
  	// same.
  	try {
  	  return cloneThis(true);
  	} catch (CloneNotSupportedException copy) {
  		return null;
  	}
  }
  public CHALLENGERQ shallowClone() {
  	try {
  	  return cloneThis(false);
  	} catch (CloneNotSupportedException copy) {
  		return null;
  	}
  	
  }
	
  
  public static com.melrolio.sdom2.Document marshalInstance(String locationOrUri) throws java.io.IOException, com.melrolio.sdom2.ParseException {
  	com.melrolio.sdom2.Factory factory = Factory.getFactory();
  	// An existing local path is turned into a URL string; anything else is passed to the factory
  	// unchanged as a location or URI.
  	java.io.File file = new java.io.File(locationOrUri); java.net.URL url = null; String loc = null;
	  	if (file.exists()) {
	  		// MalformedURLException is rethrown as an IOException naming the original argument.
	  		try {  url = file.toURL(); loc = url.toString(); } catch (java.net.MalformedURLException me) {
	  			throw new java.io.IOException("Unable to create URL from file: "+locationOrUri);
	  		}
	  	} else {
	  		loc = locationOrUri;
	  	}
	  	com.melrolio.sdom2.InputSource input = factory.createInputSource(loc);
	  	// Validation is switched on here whatever the input's defaults are.
	  	input.setProperty("validateOnParse", "true");
	  	com.melrolio.sdom2.Document doc = factory.createDocument();
	  	// The root is a CHALLENGERQ made by the factory; doc.marshal then fills the tree from the
	  	// input.
	  	doc.setRoot((CHALLENGERQ)factory.createElement("CHALLENGERQ"));
	  	doc.marshal(input);	  
	  	return doc;
  }
  public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
	  		// Expects a path or URI as the first argument. With no arguments, args[0] throws
	  		// ArrayIndexOutOfBoundsException. The parsed document is written to standard output as
	  		// UTF-8.
	  		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
	  		// Writes the parsed document as formatted XML; flushing afterwards pushes any buffered
	  		// bytes out before main returns.
	  		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter xmlWriter = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
   			xmlWriter.writeDocument(doc);
   			System.out.flush();
  }
  
}
