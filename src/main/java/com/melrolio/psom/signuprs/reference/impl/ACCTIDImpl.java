package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;

/**
 * ACCTIDImpl implements the public interface of schema type 
 * ACCTID. <BR>
 * 
 * @see com.melrolio.psom.signuprs.reference.ACCTID
**/


public class ACCTIDImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.signuprs.reference.ACCTID {

  /**
   * Shared by every ACCTID instance; it is built once by the static initializer and never
   * replaced, so instances must not modify it.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
    
  static {
    initModelGroup();
  }

  private static void initModelGroup() {
       
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    java.util.List particles = null;
    com.melrolio.sdom2.reference.ModelGroup group = null;
    java.util.Stack stack = new java.util.Stack();

    particles = new java.util.LinkedList();
     
    // The only particle is a text particle, so ACCTID holds character data and no child elements.
    particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();

    particles.add(particle);
 
    group = new com.melrolio.sdom2.reference.ModelGroup(particles, 
							  (byte)0);

    modelGroup = group;
  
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
   * Return this element's value.
   *
   * @return the current value of ACCTID.
   */
  public java.lang.String	    getValue(){
    return (java.lang.String)getData();
  }
  /**
   * Set this element's value. 
   * Convenience method for setData(value).
   *
   * @return this ACCTID.
   */
  
  public com.melrolio.psom.signuprs.reference.ACCTID	    setValue(java.lang.String value){
    // Returns this so that setters can be chained on the same element.
    setData(value);
    return this;
  }
  /**
   * Set this element's value fro a String value. 
   * Convenience method for setData(value).
   *
   * @param value the new value for ACCTID. May not be null.
   * @exception com.melrolio.sdom2.DataValidationException if the provided String is not well formed for this type.
   */
  public void		    setFromString(String value){
    try {
      // new String(null) throws NullPointerException, so a null argument is reported as
      // DataValidationException along with any failure from setData.
      setData(new java.lang.String(value));
    }
    catch (Exception e) { throw new DataValidationException(e.toString(), (com.melrolio.sdom2.Data)this); }
  }

  protected ACCTIDImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    super(qName, parent, factory  );
  }

  /**
   * Report whether this element is valid per its schema definition.
   * Used during marshalling.
   *
   * @exception ValidationException if this element is not valid
   */
  public void		    validate()		throws com.melrolio.sdom2.ValidationException{
    // The four validate methods differ only in the handler passed and in the third argument, which
    // selects whether children are validated too.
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
    // Stays -1 unless a LocationAttribute is present in the SDOM2 namespace, as it is for elements
    // built programmatically.
    int result = -1;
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

     
  public com.melrolio.psom.signuprs.reference.ACCTID cloneThis(final boolean deep) 
    throws CloneNotSupportedException {

    // The copy is created with a null parent, so it is detached from this element's tree until it
    // is appended somewhere.
    com.melrolio.psom.signuprs.reference.ACCTID copy = (com.melrolio.psom.signuprs.reference.ACCTID) new ACCTIDImpl(qName, 
      null,
      factory);
        
	    
    // A deep copy gets its own cloned attributes; a shallow copy is given this element's attribMap
    // object, so attribute changes on either one show on both.
    if (deep) {
      for (java.util.Iterator i = getAttributeIterator(); i.hasNext();) {
	com.melrolio.sdom2.Attribute attribute = 
	  (com.melrolio.sdom2.Attribute)i.next();
	copy.setAttribute((com.melrolio.sdom2.Attribute)attribute.cloneNode(true));
      }
    }
    else { // !deep
      ((ACCTIDImpl)copy).attribMap = attribMap;
    }


    // Strings are immutable and can be shared as is. A deep copy of any other non-null value is
    // rebuilt from toString(), and a null value is not copied.
    if ((!deep) || (dataValue instanceof String)) {
      copy.setData(dataValue);
    }
    else if (dataValue != null) {       
      try {
	copy.setData(new String(dataValue.toString()));
      }
      catch (Exception e) {
	// The exception names the original element, not the copy.
	throw new DataValidationException(e.toString(), this);
      }
    }

        
    return copy; 
  }

	
  public com.melrolio.sdom2.Node cloneNode(boolean deep) 
    throws CloneNotSupportedException {
    return (com.melrolio.sdom2.Node)cloneThis(deep);
  }


  /** 
   * Create a complete clone of this ACCTID. 
   *
   * @return a clone of this ACCTID and it's children
   */
  public com.melrolio.psom.signuprs.reference.ACCTID deepClone() {
    try {
      return this.cloneThis(true);
    }
    catch (CloneNotSupportedException cnse) { return null; } // Should never happen
  }

  /** 
   * Create a shallow copy of this ACCTID. 
   *
   * @return a shalow copy of this ACCTID including it's attributes
   */
  public com.melrolio.psom.signuprs.reference.ACCTID shallowClone() {
    try {
      return this.cloneThis(false);
    }
    catch (CloneNotSupportedException cnse) { return null; } // Should never happen
  }
	

}
