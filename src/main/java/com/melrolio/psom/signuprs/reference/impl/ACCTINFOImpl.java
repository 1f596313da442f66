package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.io.IOException;

/**
 * ACCTINFOImpl implements the public interface of schema type 
 * ACCTINFO. <BR>
 * 
 * @see com.melrolio.psom.signuprs.reference.ACCTINFO
**/


public class ACCTINFOImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.signuprs.reference.ACCTINFO {

  /**
   * Shared by every ACCTINFO instance; it is built once by the static initializer.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
    
  static {
    initModelGroup();
  }


  /**
   * Builds a detached AccountInfoImpl in this element's namespace. Type OCCURRENCE_SEQUENCE, which the constructor
   * uses for its placeholder groups, is left to the superclass.
   */
  public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
    if (name.equals("AccountInfo") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE) {
      com.melrolio.sdom2.QName qName = 
        factory.getQName(name, this.qName.getNamespace());
      return new com.melrolio.psom.signuprs.reference.impl.AccountInfoImpl(qName, 
                                                                             null,
                                                                             factory);
    }
    return super.createElementGroup(name, type);
  }


  private static void initModelGroup() {
       
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup group1 = null, group2 = null, group3 = null;

    java.util.Stack stack = new java.util.Stack();
    java.util.List particles = null;
    com.melrolio.sdom2.QName qName = null;
    
    if (particles != null) { stack.push(particles); particles = null; }

    particles = new java.util.LinkedList();

    ////////////////////////////
    qName = factory.getGlobalElementQName("DESC");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      0, 
								      1);
    particles.add(particle);
    
    ////////////////////////////
    qName = factory.getGlobalElementQName("PHONE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      0, 
								      1);
    particles.add(particle);
    
    ////////////////////////////

    if (particles != null) { stack.push(particles); particles = null; }

    particles = new java.util.LinkedList();

    ////////////////////////////
    qName = factory.getGlobalElementQName("BANKACCTINFO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      1, 
								      1);
    particles.add(particle);
    
    ////////////////////////////
    qName = factory.getGlobalElementQName("CCACCTINFO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      1, 
								      1);
    particles.add(particle);
    
    ////////////////////////////
    qName = factory.getGlobalElementQName("BPACCTINFO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      1, 
								      1);
    particles.add(particle);
    
    ////////////////////////////
    qName = factory.getGlobalElementQName("INVACCTINFO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      1, 
								      1);
    particles.add(particle);
    
    ////////////////////////////
    qName = factory.getGlobalElementQName("PRESACCTINFO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, 
								      qName, 
								      null, 
								      1, 
								      1);
    particles.add(particle);
    
    ////////////////////////////

    group3 = new com.melrolio.sdom2.reference.ModelGroup(particles, 
							   (byte)1);
    particles = null;
    // Restores the DESC/PHONE list so that the AccountInfo particle is appended after PHONE.
    if (!stack.empty()) particles = (java.util.List) stack.pop();

    qName = factory.getGlobalElementQName("AccountInfo");
    if (particles != null) {
      // This particle wraps group3, so the five account kinds nest under AccountInfo and are not
      // direct siblings of DESC and PHONE.
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, 
									qName, 
									group3, 
									1, 
									-1);
      particles.add(particle);
    }

    ////////////////////////////
    group2 = new com.melrolio.sdom2.reference.ModelGroup(particles, 
							   (byte)0);
    particles = null;
    if (!stack.empty()) particles = (java.util.List) stack.pop();

    group1 = group2;

    if (particles != null) {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, 
									null, 
									group2, 
									1, 
									1);
      particles.add(particle);
    }

    modelGroup = group1;
  
  }

  /**
   * Get the schema defined model group for this element
   *
   * @return The immutable ModelGroup for this element
   */
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }
	
  /**
   *
   * Marshal this Document as a well-formed XML input source from the given XML InputSource. 
   *
   * Overrides the super.marshal method to verify that validateOnParse property is true
   *
   * @see com.melrolio.sdom2.Element#marshal
   *
   * @param in The InputSource from which the well-formed XML will be obtained.
   * @exception UnsupportedOperationException if the out is not a supported encoding or character set.
   * @exception IOException if an IO error occurs accessing the
   * input stream.
   * @exception ParseException if a well-formedness error occurs while parsing the XML.
      
   */
  public void marshal(InputSource in) 
    throws UnsupportedOperationException, IOException, ParseException {

    // Validate the object tree by default
    Object obj = in.getProperty("validateOnParse");
    // Validation is turned on only when the caller set no value, so an explicit "false" is kept.
    // It must be set before super.marshal parses.
    if (obj == null) {
      in.setProperty("validateOnParse", "true");
    }
    super.marshal(in);
  }


  /**
   * Return the number of AccountInfo for this ACCTINFO element.
   * @return the number of AccountInfo elements.
   */
  public int		    numberOfAccountInfo() throws IndexOutOfBoundsException{
    int size = 0;
    // AccountInfo children may be direct elements or sit inside the AccountInfo element group. The
    // group is consulted only when no direct element exists.
    java.util.Iterator i = getElementIterator("AccountInfo");
    if (!i.hasNext()) {
      i = getElementGroupIterator("AccountInfo");
    }
    while (i.hasNext()) {
      i.next();
      size++;
    }
    return size;
  }

  /**
   * Return the value of AccountInfo for a specific occurrence.
   * @param n index of the occurrence of AccountInfo to be returned. 
   * @return the current value of AccountInfo.
   * @exception IndexOutOfBoundsException if an element does not exist at the specified occurrence.
   */
  public com.melrolio.psom.signuprs.reference.AccountInfo		    getAccountInfo(int n) throws IndexOutOfBoundsException{
    // ArrayIndexOutOfBoundsException is a subclass of the declared IndexOutOfBoundsException.
    if (n<0) throw new ArrayIndexOutOfBoundsException(n);
    int i;

    java.util.Iterator it = getElementIterator("AccountInfo");
    if (!it.hasNext()) {
      it = getElementGroupIterator("AccountInfo");
    }
    Object e = null;
    i = 0;
    while (it.hasNext()) {
      e = it.next();
      // Every item advances the index, but a hit is returned only if it is an AccountInfo. For
      // example, n = 2 with two children falls through to the throw.
      if ((i==n)&&(e instanceof com.melrolio.psom.signuprs.reference.AccountInfo))
	return (com.melrolio.psom.signuprs.reference.AccountInfo)e;
      i++;
    }
    throw new ArrayIndexOutOfBoundsException(n);

  }

  /**
   * Return an Iterator for this arrays AccountInfo children.
   */
  public java.util.Iterator		    getAccountInfoIterator(){
    java.util.Iterator i = getElementIterator("AccountInfo");
    if (!i.hasNext()) {
      i = getElementGroupIterator("AccountInfo");
    }
    return i;
  }

  /**
   * Append a value of AccountInfo to this ACCTINFO element.
   * If an invalid element group is provided a ParseException will 
   * be thrown at validation/marshalling.
   */
  public com.melrolio.psom.signuprs.reference.ACCTINFO		    appendAccountInfo(com.melrolio.psom.signuprs.reference.AccountInfo value){
    // The value must also implement SAX2Aware, or the cast throws ClassCastException.
    append((com.melrolio.sdom2.reference.SAX2Aware)value);	
    return this;
  }

  public com.melrolio.psom.signuprs.reference.AccountInfo		    appendAccountInfo() {
    com.melrolio.psom.signuprs.reference.AccountInfo value = 
      (com.melrolio.psom.signuprs.reference.AccountInfo)createElementGroup("AccountInfo", com.melrolio.sdom2.ElementGroup.UNKNOWN);
    append(value);
    return value;
  }

  /**
   * Return the value of DESC.
   * @return the current value of DESC.
   */
  public java.lang.String	    getDESC() {
    com.melrolio.sdom2.Node n = null;
    Element e = null;
    String value = null;
    // First check to see if it's an attribute
    n = getAttribute("DESC");
    if (n == null) {
      // Then see if it's an asc element
      e = getElement("DESC");
      if (e != null && e instanceof com.melrolio.sdom2.Data) {
	n = (com.melrolio.sdom2.Data)e;
      }
    }
    if (n != null) {
      value = (String)((com.melrolio.sdom2.Data)n).getData();
    }
    return value;
  }
  /**
   * Return the value of PHONE.
   * @return the current value of PHONE.
   */
  public java.lang.String	    getPHONE() {
    com.melrolio.sdom2.Node n = null;
    Element e = null;
    String value = null;
    // First check to see if it's an attribute
    n = getAttribute("PHONE");
    if (n == null) {
      // Then see if it's an asc element
      e = getElement("PHONE");
      if (e != null && e instanceof com.melrolio.sdom2.Data) {
	n = (com.melrolio.sdom2.Data)e;
      }
    }
    if (n != null) {
      value = (String)((com.melrolio.sdom2.Data)n).getData();
    }
    return value;
  }
  /**
   * Return the DESC element.
   * @return the DESC element.
   */
  public com.melrolio.psom.signuprs.reference.DESC		    getDESCElement() {
    return (com.melrolio.psom.signuprs.reference.DESC)getElement("DESC");
  }
  /**
   * Return the PHONE element.
   * @return thePHONE element.
   */
  public com.melrolio.psom.signuprs.reference.PHONE		    getPHONEElement() {
    return (com.melrolio.psom.signuprs.reference.PHONE)getElement("PHONE");
  }


  /**
   * Set the value of DESC.
   * @param value for DESC. May not be null.
   */
  public com.melrolio.psom.signuprs.reference.ACCTINFO		    setDESC(java.lang.String value) {
    // Reuses an existing DESC data element and adds one only when none is found. The value
    // replaces any earlier one.
    com.melrolio.sdom2.Element e = getElement("DESC");
    DataElement schemaVal = null;
    if (e instanceof DataElement ) {
      schemaVal = (DataElement)e;
    }
    if (schemaVal == null) {
      schemaVal = (DataElement)addElement("DESC");
    }
    schemaVal.setData(value);
    return this;
  }
  /**
   * Set the value of PHONE.
   * @param value for PHONE. May not be null.
   */
  public com.melrolio.psom.signuprs.reference.ACCTINFO		    setPHONE(java.lang.String value) {
    // Same rule as setDESC, applied to PHONE.
    com.melrolio.sdom2.Element e = getElement("PHONE");
    DataElement schemaVal = null;
    if (e instanceof DataElement ) {
      schemaVal = (DataElement)e;
    }
    if (schemaVal == null) {
      schemaVal = (DataElement)addElement("PHONE");
    }
    schemaVal.setData(value);
    return this;
  }


  protected ACCTINFOImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    // Placeholder groups are appended in DESC, PHONE, AccountInfo order, the same order as the
    // particles in the model group.
    super(qName, parent, factory , com.melrolio.sdom2.ElementGroup.ORDERED_SET );
    ////////////////////////////////////
    // Initialize child element groups in document order

    append(factory.createElementGroup("DESC", 
				 ((Factory)factory).getTargetNamespace(),
				 com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PHONE", 
				 ((Factory)factory).getTargetNamespace(),
				 com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("AccountInfo", 
				 ((Factory)factory).getTargetNamespace(),
				 com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

  }


  /**
   * Select nodes given an XPath expression.
   *
   * This method allows XPath searches to be performed relative to
   * the this node. Most XPath expressions are accepted, including
   * extension functions added to the API.
   *
   * XPath expressions are compiled into efficient internal structures
   * and cached for future use. Namespace prefixes can be associated with
   * namespace URIs in the XPath expressions. If "prefix" is used in the 
   * expression and the methods 
   *
   * com.melrolio.xpath.XPathFactory.setNamespaceURIForPrefix("prefix",
   * "http://sample.xml.org");
   *
   * then "prefix" will be mapped to the URI.
   *
   * The sequence of NodeSets returned can be subsequently 
   * combined or filtered.
   *
   * @param xpathString the XPath expression to evaluate
   * @return NodeSet
   * @exception ParseException when syntax errors occur.
   */
  public com.melrolio.xpath.NodeSet selectNodes(String xpathString) 
    throws java.text.ParseException {
    // Uses the evaluator shared through Factory, so any namespace prefix mappings set there apply
    // here.
    return Factory.getXPathEvaluator().selectNodes(this, xpathString);
  }



  /**
   * Report whether this element is valid per its schema definition.
   * Used during marshalling.
   *
   * @exception ValidationException if this element is not valid
   */
  public void		    validate()		throws com.melrolio.sdom2.ValidationException{
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);     
  }

  /**
   * Recursively report whether this element is valid per its schema definition.
   *
   * @exception ValidationException if this element is not valid
   */
  public void		    recursivelyValidate() 	throws com.melrolio.sdom2.ValidationException{
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);    
  }


  /**
   * Report whether this element is valid per its schema definition.
   * Used during marshalling.
   *
   * @param handler The ErrorHandler to be utilized to report validation events  
   */
  public void		    validate(com.melrolio.sdom2.ErrorHandler handler){
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);    
  }

  /**
   * Recursively report whether this element is valid per its schema definition.
   *
   * @param handler The ErrorHandler to be utilized to report validation events  
   */
  public void		    recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler){
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);   
  }


  /**
   * If this node was instantiated from an XML source document, 
   * return the line number in that document for the corrsponding
   * start tag.
   *
   * Currently only supported from content contained in Documents,
   * Content added from Strings, InputStreams, etc. as well as 
   * content inserted before marshalling does not provide line
   * number information.
   * 
   *
   * @return the line number if known, -1 if unknown
   *
   **/
  public int getLineNumber() {
    int result = -1;
    // Returns -1 unless a LocationAttribute is present in the SDOM2 namespace.
    com.melrolio.sdom2.Attribute attrib = 
      this.getAttribute("location",
			factory.createNamespace("", 
  "http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      result = ((com.melrolio.sdom2.reference.LocationAttribute)attrib).getLineNumber();
    }
    return result;
  }

  /**
   * If this node was instantiated from an XML source document, 
   * return the column number in that document for the corrsponding
   * start tag.
   *
   * Currently only supported from content contained in Documents,
   * Content added from Strings, InputStreams, etc. as well as 
   * content inserted before marshalling does not provide line
   * number information.
   * 
   *
   * @return the column number if known, -1 if unknown
   *
   **/
  public int getColumnNumber() {
    int result = -1;
    com.melrolio.sdom2.Attribute attrib = 
      this.getAttribute("location",
			factory.createNamespace("", 
  "http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      result = ((com.melrolio.sdom2.reference.LocationAttribute)attrib).getColumnNumber();
    }
    return result;
  }


  private com.melrolio.psom.signuprs.reference.ACCTINFO cloneThis(final boolean deep) 
    throws CloneNotSupportedException {

    // The copy is detached (null parent).
    com.melrolio.psom.signuprs.reference.ACCTINFO copy = (com.melrolio.psom.signuprs.reference.ACCTINFO) new ACCTINFOImpl(qName, 
      null,
      factory);
        
	    
    // A deep copy clones attributes and the child group. A shallow copy shares this element's
    // attribMap and group objects, so changes to either show in both.
    if (deep) {
      for (java.util.Iterator i = getAttributeIterator(); i.hasNext();) {
	com.melrolio.sdom2.Attribute attribute = 
	  (com.melrolio.sdom2.Attribute)i.next();
	copy.setAttribute((com.melrolio.sdom2.Attribute)attribute.cloneNode(true));
      }
      if (group != null) {
  	((ACCTINFOImpl)copy).group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);	
      }
      return copy;
    }
    else { // !deep
      ((ACCTINFOImpl)copy).attribMap = attribMap;
      ((ACCTINFOImpl)copy).group = group;
      return copy;
    }
        
  }


  public com.melrolio.sdom2.Node cloneNode(boolean deep) 
    throws CloneNotSupportedException {
    return (com.melrolio.sdom2.Node)cloneThis(deep);
  }


  /** 
   * Create a complete clone of this ACCTINFO. 
   *
   * @return a clone of this ACCTINFO and it's children
   */
  public com.melrolio.psom.signuprs.reference.ACCTINFO deepClone() {
    try {
      return this.cloneThis(true);
    }
    catch (CloneNotSupportedException cnse) { return null; } // Should never happen
  }

  /** 
   * Create a shallow copy of this ACCTINFO. 
   *
   * @return a shalow copy of this ACCTINFO includeing it's attributes. Does not include children.
   */
  public com.melrolio.psom.signuprs.reference.ACCTINFO shallowClone() {
    try {
      return this.cloneThis(false);
    }
    catch (CloneNotSupportedException cnse) { return null; } // Should never happen
  }
	

  /**
   * Parse the given file or URI into a validated ACCTINFO document.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String resource) 
    throws IOException, ParseException{
    com.melrolio.sdom2.Factory factory = 
      (com.melrolio.sdom2.Factory)com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();
    com.melrolio.sdom2.InputSource in = null;
    String uri = null;
    java.io.File file = null;

    file = new java.io.File(resource);
    // A path to an existing file becomes a file URL; any other string is passed through as a URI.
    if (file.exists()) {
      try {
        uri = file.toURL().toString();
      }
      catch (java.net.MalformedURLException mue) {
        throw new IOException("Unable to create URL from file: " + resource);
      }
    }
    else {
      uri = resource;
    }
    in = factory.createInputSource(uri);
    // Validation is always forced on here, whatever the source.
    in.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // An empty ACCTINFO root must be in place before marshal, which fills it from the input.
    doc.setRoot((com.melrolio.psom.signuprs.reference.ACCTINFO)factory.createElement("ACCTINFO"));
    doc.marshal(in);
    return doc;
    
  }

  /**
   * Expects the resource in args[0] and prints the parsed document to standard output as UTF-8;
   * with no argument, args[0] throws ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws IOException, ParseException{
    com.melrolio.sdom2.Document doc = 
      com.melrolio.psom.signuprs.reference.impl.ACCTINFOImpl.marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = 
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();

}

}
