/*
 * Wraps a composite XML element whose content is one or more BankResponse groups, each a choice of
 * one transaction or sync response element. A static initializer builds that content model once
 * per class load, and getModelGroup returns it. BankResponse children are counted, fetched by
 * index or iterated by first asking for matching elements and falling back to element groups of
 * that name. New BankResponse groups come from createElementGroup and are appended as children.
 * marshal, marshalInstance and main parse a document from a file path or URI with validation on by
 * default, and cloneThis backs cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Stack;

public class BANKMSGSRSV1Impl extends CompositeElement implements BANKMSGSRSV1 {

	/**
	 * Shared by every instance; set only by initModelGroup, which runs from the static block below
	 * before any instance exists.
	 */
	private static ModelGroup modelGroup					= null;

	static {
		// Runs once when the class loads, so all instances share the same model object.
		BANKMSGSRSV1Impl.initModelGroup();
	}   

	/**
	 * The name "BankResponse" with any type but OCCURRENCE_SEQUENCE yields a BankResponseImpl in this element's
	 * own namespace; every other call goes to the superclass. appendBankResponse() passes UNKNOWN, so
	 * its cast to BankResponse holds.
	 */
	public ElementGroup createElementGroup(String name, int type) {
		ElementGroup grp = null;
		if (name.equals("BankResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			QName qnameForSubstElement =  factory.getQName(name, qName.getNamespace());
			// The parent is null here; appendBankResponse attaches the new group by appending it.
			grp = new BankResponseImpl(qnameForSubstElement, null, factory);
		}	else
			grp = super.createElementGroup(name, type);
		return grp;
	}

	  // Builds the content model: a sequence of one or more BankResponse groups,
	  // each a choice among the transaction/sync response elements.
	  private static void initModelGroup() {
	    final Factory psomFactory = Factory.getFactory();
	
	    com.melrolio.sdom2.ModelGroup model_group 		= null;
	    LinkedList li			  			= null;
	    com.melrolio.sdom2.ModelGroup group				= null;
	    {
	      // The stack saves each enclosing particle list while an inner group is built;
	      // model_group and li are still null, so the first two pushes are skipped.
	      Stack st = new Stack();
	      if (model_group != null) {st.push (model_group);}
	      if (li != null) {st.push (li);}
	      // This first list becomes the outer sequence and is pushed to be restored later; the
	      // second fresh list collects the ten response options.
	      li = new LinkedList();
	      if (li != null) {st.push (li);}
	      li = new LinkedList();
	
	        // Each option is one global element occurring exactly once within its branch (minimum
	        // 1, maximum 1).
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("STMTTRNRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("STMTENDTRNRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("INTRATRNRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("RECINTRATRNRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("STPCHKTRNRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("BANKMAILTRNRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("BANKMAILSYNCRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("STPCHKSYNCRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("INTRASYNCRS"), null, 1, 1));  
	
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 0, 
	            psomFactory.getGlobalElementQName("RECINTRASYNCRS"), null, 1, 1));  
	
	        // Closes the list of ten options as the inner group; the pop then restores the outer
	        // list saved above.
	        group = new com.melrolio.sdom2.reference.ModelGroup (
	          li, (byte) 1);
	        if (!st.empty()) {li = (LinkedList)st.pop();}
	        else {li = null;}
	
	      if (li != null) {
	        // Wraps the inner group in a particle named BankResponse with bounds 1 and -1, giving
	        // the one-or-more repetition.
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 1, 
	            psomFactory.getGlobalElementQName("BankResponse"), group, 1, -1));  
	      }
	
	      // The outer group holds just the single BankResponse particle.
	      group = new com.melrolio.sdom2.reference.ModelGroup (
	        li, (byte) 0);
	      // Only one list was ever pushed and it has been popped, so li becomes null and the
	      // wrapping step below is skipped; the outer group is the final model.
	      if (!st.empty()) {li = (LinkedList)st.pop();}
	      else {li = null;}
	
	
	      if (li != null) {
	        li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
	          ((byte) 1, 
	            null, group, 1, 1));  
	      }
	
	      model_group = group; 
	    }
	
	    modelGroup = model_group ; 
	  }
	
	  public ModelGroup getModelGroup() {
	    return modelGroup;
	  }

	  public void marshal (InputSource in) 
	  throws UnsupportedOperationException,
	    java.io.IOException,
	    com.melrolio.sdom2.ParseException  {
	      // Only supplies a default: a caller who already set validateOnParse, for example to
	      // "false", keeps that setting.
	      if (in.getProperty ("validateOnParse") == null)
	        in.setProperty ("validateOnParse", "true");
	      super.marshal (in);
	}

	/**
	 * Counts by walking the iterator, so the cost grows with the number of children; the result is
	 * 0 when neither lookup finds anything.
	 */
	public int	numberOfBankResponse ()
	throws IndexOutOfBoundsException {

	  int j = 0;
	  java.util.Iterator iter = null;
	  Object item = null;
	
	  // try looking for an element
	  iter = getElementIterator ("BankResponse");
	  // Falls back to element groups only when no direct BankResponse elements exist; the two
	  // kinds are never mixed in one count.
	  if (!iter.hasNext()) iter = getElementGroupIterator ("BankResponse");
	
	  // iterate over it.
	  while (iter.hasNext()) {
	    item = iter.next();
	    ++j;
	  }
	  
	  return j;
	}

	public com.melrolio.psom.bankrs.reference.BankResponse getBankResponse (
	  int nIndex)
	throws IndexOutOfBoundsException {

	  // Negative indexes fail at once, before any iteration.
	  if (nIndex < 0) throw new ArrayIndexOutOfBoundsException (nIndex);

	  // try looking for an element
	  java.util.Iterator iter = getElementIterator ("BankResponse");
	  if (!iter.hasNext()) iter = getElementGroupIterator ("BankResponse");

	  int i = 0;
	  Object o = null;

	  // iterate over it.
	  while (iter.hasNext()) {
	    o = iter.next();
	    // Returns the item at nIndex only if it is a BankResponse; otherwise the loop runs on and
	    // ends in the exception below. For example, with two children, nIndex 2 throws.
	    if ((i == nIndex) && (o instanceof com.melrolio.psom.bankrs.reference.BankResponse)) {
	      return (com.melrolio.psom.bankrs.reference.BankResponse)o;
	      }
	    ++i;
	  }
	  throw new ArrayIndexOutOfBoundsException (nIndex);
	}

	public java.util.Iterator getBankResponseIterator() {
	  java.util.Iterator i = null;
	  i = getElementIterator ("BankResponse");
	  // Uses the same element-then-group order as numberOfBankResponse and getBankResponse, so all
	  // three see the same children.
	  if (i.hasNext()) 
	    return i;
	
	  return getElementGroupIterator ("BankResponse");
	}

	public com.melrolio.psom.bankrs.reference.BANKMSGSRSV1 
	  appendBankResponse 
	  (com.melrolio.psom.bankrs.reference.BankResponse newNode) {
	  // newNode must be a SAX2Aware implementation, or this cast throws ClassCastException.
	  final SAX2Aware el = (SAX2Aware)newNode;
	
	  append (el);
	  return this;
	}

	public com.melrolio.psom.bankrs.reference.BankResponse 
	  appendBankResponse () {
	
	  // Passing UNKNOWN rather than OCCURRENCE_SEQUENCE steers createElementGroup into its
	  // BankResponseImpl branch.
	  final com.melrolio.psom.bankrs.reference.BankResponse  element = 
	  (com.melrolio.psom.bankrs.reference.BankResponse)
	    createElementGroup ("BankResponse", ElementGroup.UNKNOWN);
	
	  append (element);
	  return element;
	}
	protected BANKMSGSRSV1Impl (final QName qname, 
	  final Element parent, 
	  final com.melrolio.sdom2.reference.Factory factory) {
	  super (qname, parent, factory, ElementGroup.SINGLE);    
	}

	  public com.melrolio.xpath.NodeSet selectNodes 
	  (final String xpathExpression) throws java.text.ParseException {
	    return Factory.getXPathEvaluator()
	            .selectNodes (this, xpathExpression);    
	}

	  public void validate() throws com.melrolio.sdom2.ValidationException {
	   // The false flag checks this element alone; the recursivelyValidate variants pass true to
	   // check descendants as well.
	   com.melrolio.sdom2.reference.ModelGroupValidator.validateElement (this, (com.melrolio.sdom2.ErrorHandler)null, false);
	}

	  public void recursivelyValidate()
	  throws com.melrolio.sdom2.ValidationException {
	   com.melrolio.sdom2.reference.ModelGroupValidator.validateElement (this, (com.melrolio.sdom2.ErrorHandler)null, true);
	}

	  public void validate (final com.melrolio.sdom2.ErrorHandler errorHandler) {
	    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement (this, errorHandler, false);
	}

	  public void recursivelyValidate (
	    final com.melrolio.sdom2.ErrorHandler errorHandler) {
	    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement (this, errorHandler, true);
	}

	  /**
	   * Yields -1 unless a LocationAttribute named "location" exists in the SDOM2 namespace;
	   * getColumnNumber follows the same rule.
	   */
	  public int getLineNumber () {
	    int lineNum = -1;
	    Attribute attr = getAttribute ("location", 
	       factory.createNamespace ("", "http://www.melrolio.com/2002/SDOM2"));
	    if (attr != null && attr instanceof LocationAttribute) {
	      lineNum = ((LocationAttribute)attr).getLineNumber();
	    }
	    return lineNum; 
	}

	  public int getColumnNumber () {
	    int colNumber = -1;
	    Attribute attr = getAttribute ("location", 
	      factory.createNamespace ("", "http://www.melrolio.com/2002/SDOM2"));
	    if (attr != null && attr instanceof LocationAttribute) {
	      colNumber = ((LocationAttribute)attr).getColumnNumber();
	    }
	    return colNumber;
	}
	  /**
	   * Always builds a parentless copy. A deep copy clones each attribute and the content group;
	   * a shallow copy shares attribMap and group with the original, so later changes through
	   * either object show in both.
	   */
	  private com.melrolio.psom.bankrs.reference.BANKMSGSRSV1 cloneThis (boolean bDeep)
	  throws CloneNotSupportedException {

	    final BANKMSGSRSV1Impl impl = 
	      new BANKMSGSRSV1Impl (this.qName, null, this.factory);


	    if (bDeep) {
	      final java.util.Iterator iter = getAttributeIterator();
	      Attribute attr = null;
	      while (iter.hasNext()) {
	        attr = (Attribute)iter.next();
	          impl.setAttribute ((Attribute)attr.cloneNode (true));
	      }
	      
	      // now clone the contents
	      if (group != null) {
	        impl.group = (SAX2Aware)group.cloneNode (true);
	      }

	      return impl;
	    }

	    // for a shallow clone, the attribute Map can be passed in
	    // as well as the group
	    impl.attribMap = this.attribMap;
	    impl.group = this.group;
	    
	    return impl; 
	}
	  public Node cloneNode (boolean bDeep) throws CloneNotSupportedException {
	    return  cloneThis (bDeep);
	}

	  /**
	   * Returns null instead of throwing if cloning is refused; shallowClone does the same.
	   */
	  public com.melrolio.psom.bankrs.reference.BANKMSGSRSV1 deepClone() {
	    try {
	      return cloneThis (true);
	    } catch (CloneNotSupportedException ce) {
	      // fall through and return null
	    }
	    return null;
	}

	  public com.melrolio.psom.bankrs.reference.BANKMSGSRSV1 shallowClone() {
	    try {
	      return cloneThis (false);
	    } catch (CloneNotSupportedException ce) {
	      // fall through and return null
	    }
	    return null;
	}

	  public static com.melrolio.sdom2.Document marshalInstance (String uri) 
	          throws IOException, ParseException {

	    com.melrolio.sdom2.Factory factory = Factory.getFactory();
	    java.io.File file = new java.io.File (uri);
	    // An existing local path is turned into a file URL; any other string is passed to the
	    // factory unchanged as a URI.
	    if (file.exists()) {
	      try {
	        uri = file.toURL().toString();
	      } catch (java.net.MalformedURLException mfue) {
	        throw new IOException ("Unable to create URL from file: " + uri);
	      }
	    } 
	  
	    InputSource is = factory.createInputSource (uri);
	    is.setProperty ("validateOnParse", "true");

	    com.melrolio.sdom2.Document document = factory.createDocument();
	    // The root is created through the factory by element name, then parsed into with
	    // validation forced on.
	    BANKMSGSRSV1 element = (BANKMSGSRSV1)factory.createElement ("BANKMSGSRSV1");
	    document.setRoot (element);
	    document.marshal (is);

	    return document;
	  }

	  public static void main (String args[])
	  throws IOException, ParseException  {
	    // Needs one argument, the file path or URI; with none, args[0] throws
	    // ArrayIndexOutOfBoundsException.
	    final com.melrolio.sdom2.Document doc = marshalInstance (args[0]);
	    OutputStreamFormattedXMLWriter fmtWriter =
	      new OutputStreamFormattedXMLWriter (System.out, "UTF-8");
	    fmtWriter.writeDocument (doc);
	    System.out.flush();

	}
}
