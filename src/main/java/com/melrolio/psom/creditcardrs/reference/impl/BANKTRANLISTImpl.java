/*
 * Models a BANKTRANLIST element as a composite node that holds a start date, an end date and a
 * repeating list of STMTTRN children, and gives typed access to each of them. A static content
 * model is built once at class load and returned by getModelGroup, and ModelGroupValidator checks
 * instances against it. In that model DTSTART and DTEND each occur once and STMTTRN occurs from
 * zero times up. The constructor pre-creates one element group per child name, and the STMTTRN
 * accessors fall back to that group when no direct child is found. Parsing through marshal or
 * marshalInstance turns validation on by default.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.creditcardrs.reference.BANKTRANLIST;
import com.melrolio.psom.creditcardrs.reference.DTEND;
import com.melrolio.psom.creditcardrs.reference.DTSTART;
import com.melrolio.psom.creditcardrs.reference.STMTTRN;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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

public class BANKTRANLISTImpl extends CompositeElement implements BANKTRANLIST {

	/**
	 * Shared by every instance and assigned only by initModelGroup during static initialization.
	 */
	private static ModelGroup modelGroup					= null;

	static {
		BANKTRANLISTImpl.initModelGroup();
	}                               

	// Builds the content model: DTSTART, DTEND, then any number of STMTTRN.
	private static void initModelGroup() {
		final Factory psomFactory = Factory.getFactory();

		com.melrolio.sdom2.ModelGroup model_group 		= null;
		LinkedList li			  			= null;
		com.melrolio.sdom2.ModelGroup model_group_dup2	= null;
		{
			// model_group is still null here, so nothing is pushed and the stack stays empty.
			// After the sequence is built, li therefore becomes null, the nested-particle step is
			// skipped, and the three-particle group becomes the whole model.
			Stack st = new Stack();
			if (model_group != null) {st.push (model_group);}
			li = new LinkedList();

				// The last two arguments are the occurrence bounds: DTSTART and DTEND use 1 and 1,
				// while STMTTRN uses a minimum of 0, so it may be absent.
				li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
					((byte) 0, 
						psomFactory.getGlobalElementQName("DTSTART"), null, 1, 1));  

				li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
					((byte) 0, 
						psomFactory.getGlobalElementQName("DTEND"), null, 1, 1));  

				li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
					((byte) 0, 
						psomFactory.getGlobalElementQName("STMTTRN"), null, 0, -1));  

				// The order of li fixes the particle order inside this group.
				model_group_dup2 = new com.melrolio.sdom2.reference.ModelGroup (
					li, (byte) 0);
				if (!st.empty()) {li = (LinkedList)st.pop();}
				else {li = null;}


			if (li != null) {
				li.add (new com.melrolio.sdom2.reference.ModelGroup.Particle
					((byte) 1, 
						null, model_group_dup2, 1, 1));  
			}

			model_group = model_group_dup2; 
		}

		modelGroup = model_group ; 
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Fills in validateOnParse only when the caller left it unset, so an explicit "false" on the
	 * input source is kept.
	 */
	public void marshal (InputSource in) 
	throws UnsupportedOperationException,
		java.io.IOException,
		com.melrolio.sdom2.ParseException  {
			if (in.getProperty ("validateOnParse") == null)
				in.setProperty ("validateOnParse", "true");
			super.marshal (in);
	}

	/**
	 * Direct STMTTRN children are tried first, and the STMTTRN element group is walked only when
	 * there are none. The result is how many items the chosen iterator yields, or 0 when both are
	 * empty.
	 */
	public int	numberOfSTMTTRN ()
	throws IndexOutOfBoundsException {

		int j = 0;
		java.util.Iterator iter = null;
		Object item = null;

		// try looking for an element
		iter = getElementIterator ("STMTTRN");
		if (!iter.hasNext()) iter = getElementGroupIterator ("STMTTRN");

		// iterate over it.
		while (iter.hasNext()) {
			item = iter.next();
			++j;
		}
	  
		return j;
	}

	/**
	 * Positions are counted over every item the iterator yields, and the item at nIndex is
	 * returned only if it is an STMTTRN. For nIndex 1 over items A, B and C it returns B. A
	 * negative index, or one past the end, ends in ArrayIndexOutOfBoundsException.
	 */
	public STMTTRN getSTMTTRN (
		int nIndex)
	throws IndexOutOfBoundsException {

		if (nIndex < 0) throw new ArrayIndexOutOfBoundsException (nIndex);

		// try looking for an element
		java.util.Iterator iter = getElementIterator ("STMTTRN");
		if (!iter.hasNext()) iter = getElementGroupIterator ("STMTTRN");

		int i = 0;
		Object o = null;

		// iterate over it.
		while (iter.hasNext()) {
			o = iter.next();
			if ((i == nIndex) && (o instanceof STMTTRN)) {
				return (STMTTRN)o;
				}
			++i;
		}
		throw new ArrayIndexOutOfBoundsException (nIndex);
	}

	/**
	 * Uses the same direct-then-group lookup as numberOfSTMTTRN.
	 */
	public java.util.Iterator getSTMTTRNIterator() {
		java.util.Iterator i = null;
		i = getElementIterator ("STMTTRN");
		if (i.hasNext()) 
			return i;

		return getElementGroupIterator ("STMTTRN");
	}

	/**
	 * The cast lets append accept the node, so an STMTTRN that is not SAX2Aware throws
	 * ClassCastException. Returns this for chaining.
	 */
	public BANKTRANLIST 
		appendSTMTTRN 
			(STMTTRN newNode) {
		final SAX2Aware el = (SAX2Aware)newNode;

		append (el);
		return this;
	}

	/**
	 * Creates the child through the factory and appends it. It returns the new child rather than
	 * this, so the caller can fill it in.
	 */
	public STMTTRN 
		appendSTMTTRN () {

		final STMTTRN  element = 
		(STMTTRN)factory.createElement ("STMTTRN");

		append (element);
		return element;
	}

	/**
	 * An attribute named DTSTART is used before a child element, and the child is used only if it
	 * is Data. Returns null when neither exists.
	 */
	public DateTimeType 
		getDTSTART () {
			Object o = null;

			Data data = null;

			o = getAttribute ("DTSTART");
			if (o == null) {
				o = getElement ("DTSTART");
				if (o != null && o instanceof Data) {
					data = (Data)o;
				}
			} else {
				data = (Data)o;
			}
			return data != null ? (DateTimeType)data.getData() : null;

	}

	/**
	 * Same lookup as getDTSTART, applied to DTEND.
	 */
	public DateTimeType 
		getDTEND () {
			Object o = null;

			Data data = null;

			o = getAttribute ("DTEND");
			if (o == null) {
				o = getElement ("DTEND");
				if (o != null && o instanceof Data) {
					data = (Data)o;
				}
			} else {
				data = (Data)o;
			}
			return data != null ? (DateTimeType)data.getData() : null;

	}

	public DTSTART 
		getDTSTARTElement() {
		return (DTSTART)getElement ("DTSTART");
	}

	public DTEND 
		getDTENDElement() {
		return (DTEND)getElement ("DTEND");
	}


	/**
	 * Reuses the existing DTSTART child when it is a DataElement and adds one otherwise, so
	 * repeated calls overwrite the value instead of adding children.
	 */
	public BANKTRANLIST 
		setDTSTART 
			(DateTimeType value) {
		DataElement data = null;
		final Element elem = getElement ("DTSTART");

		if (elem instanceof DataElement)
			data = (DataElement)elem;
		if (data == null) 
			data = (DataElement)addElement ("DTSTART");

		data.setData (value);

		return this;
	}

	public BANKTRANLIST 
		setDTEND 
			(DateTimeType value) {
		DataElement data = null;
		final Element elem = getElement ("DTEND");

		if (elem instanceof DataElement)
			data = (DataElement)elem;
		if (data == null) 
			data = (DataElement)addElement ("DTEND");

		data.setData (value);

		return this;
	}

	/**
	 * The factory is cast to this package's Factory, so another factory type raises
	 * ClassCastException.
	 */
	protected BANKTRANLISTImpl (final QName qname, 
		final Element parent, 
		final com.melrolio.sdom2.reference.Factory factory) {
		super (qname, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);    

		// One group per child name, appended in content-model order.
		append (factory.createElementGroup ("DTSTART", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append (factory.createElementGroup ("DTEND", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append (factory.createElementGroup ("STMTTRN", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		
	}

	  /**
	   * Evaluates the expression with this element as the context node.
	   */
	  public com.melrolio.xpath.NodeSet selectNodes 
	  (final String xpathExpression) throws java.text.ParseException {
	    return Factory.getXPathEvaluator()
	            .selectNodes (this, xpathExpression);    
	}

	  /**
	   * With a null handler, problems surface as ValidationException. The handler overloads
	   * declare no checked exception and pass the handler through instead.
	   */
	  public void validate() throws com.melrolio.sdom2.ValidationException {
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
	   * Returns -1 when the location attribute is absent or is not a LocationAttribute.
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
	   * The copy has no parent. A deep copy clones each attribute and the child group, and
	   * assigning group replaces the groups the constructor appended. A shallow copy shares the
	   * same attribute map and group, so later changes to either node show in both.
	   */
	  private BANKTRANLIST cloneThis (boolean bDeep)
	  throws CloneNotSupportedException {

	    final BANKTRANLISTImpl impl = 
	      new BANKTRANLISTImpl (this.qName, null, this.factory);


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
	   * Returns null instead of propagating CloneNotSupportedException.
	   */
	  public BANKTRANLIST deepClone() {
	    try {
	      return cloneThis (true);
	    } catch (CloneNotSupportedException ce) {
	      // fall through and return null
	    }
	    return null;
	}

	  public BANKTRANLIST shallowClone() {
	    try {
	      return cloneThis (false);
	    } catch (CloneNotSupportedException ce) {
	      // fall through and return null
	    }
	    return null;
	}

	  /**
	   * If the argument names an existing file, it is turned into a file URL; otherwise it is
	   * passed on unchanged as a URI. Validation is forced on, and a new document with a
	   * BANKTRANLIST root is filled by parsing.
	   */
	  public static com.melrolio.sdom2.Document marshalInstance (String uri) 
	          throws IOException, ParseException {

	    com.melrolio.sdom2.Factory factory = Factory.getFactory();
	    java.io.File file = new java.io.File (uri);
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
	    BANKTRANLIST element = (BANKTRANLIST)factory.createElement ("BANKTRANLIST");
	    document.setRoot (element);
	    document.marshal (is);

	    return document;
	  }

	  /**
	   * Expects the source in args[0] and prints the parsed document to standard output as
	   * formatted UTF-8 XML.
	   */
	  public static void main (String args[])
	  throws IOException, ParseException  {
	    final com.melrolio.sdom2.Document doc = marshalInstance (args[0]);
	    OutputStreamFormattedXMLWriter fmtWriter =
	      new OutputStreamFormattedXMLWriter (System.out, "UTF-8");
	    fmtWriter.writeDocument (doc);
	    System.out.flush();

	}
}
