package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.SECID;
import com.melrolio.psom.seclistrs.reference.UNIQUEID;
import com.melrolio.psom.seclistrs.reference.UNIQUEIDTYPE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * This class handles the root element &lt;SECID&gt;.
 */
public class SECIDImpl extends CompositeElement implements SECID {

	/**
	 *  The model group describing the children of a SECIDImpl element.
	 */
    private static ModelGroup modelGroup = null;
    
    /**
     *  Initialize the <tt>modelGroup</tt> field of this class.
     */
	static {
		// Runs once when the class loads, so Factory.getFactory() must already work at that point.
		// A runtime failure here surfaces as an ExceptionInInitializerError for the class.
		initModelGroup();
	}
	
	/**
	 * Create the model group describing the children of a 
	 * SECIDImpl element.
	 */
    private static void initModelGroup() {

        // our model group
		com.melrolio.sdom2.reference.ModelGroup grp = null;
		
		// marshaling element
		Object el = null;
		
		// marshaling model group
		List mg = null;

		// marshaling model group
		com.melrolio.sdom2.reference.ModelGroup.Particle p = null;

		// model group stack
		Stack mgStack = null;

		// marshaling model group particle
		List particles = null;
		
        // get the factory
		Factory f = Factory.getFactory();
		
		// our model group stack
		mgStack = new Stack();

		// recursive part
		if (el != null) mgStack.push(el);
		
		// list of particles
		particles = new LinkedList();
		
        // Get the factory and create the UNIQUEID element reference
        QName idx = f.getGlobalElementQName("UNIQUEID");
        
        // Create a new particle
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        	(byte) 0,                        // element reference
			idx,                             // element name
			null,                            // model group
			1,                               // min occurs
			1);                              // max occurs
        // Particles are kept in the order they are added: exactly one UNIQUEID first, then exactly
        // one UNIQUEIDTYPE.
        particles.add(p);
        
        // Get the factory and create the UNIQUEIDTYPE element reference
        QName idx2 = f.getGlobalElementQName("UNIQUEIDTYPE");
        
        // Create a new particle
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        	(byte) 0,                        // element reference
			idx2,                             // element name
			null,                            // model group
			1,                               // min occurs
			1);                              // max occurs
        particles.add(p);
        
		grp = new com.melrolio.sdom2.reference.ModelGroup(
			particles,                       // particle list
			(byte) 0);                       // model group indicator
		
		// non-recursive part
		if (mgStack.empty())
			mg = null;
		else
			mg = (List)mgStack.pop();
		
		if (mg != null) {
			p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 1,                        // particle type
				null,                            // element name
				grp,                             // model group
				1,                               // min occurs
				1);                              // max occurs
			mg.add(p);
		}
		
		// Built once and shared by every instance; getModelGroup hands out this same object each
		// time.
		modelGroup = grp;
	}

    /**
     * Get the model group that describes the particle content of a
     * &lt;SECIDImpl&gt; element.
     * @return Model group associated with this element, or
     * <tt>null</tt> if there is no model group associated with it.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
  
    /**
     * Read XML from a stream.  When <tt>parse</tt> is called with
     * a {@link InputSource InputSource} that specifies a stream,
     * the parser will use the stream to traverse the document 
     * associated with this SECIDImpl and instantiate the appropriate
     * content of this SECIDImpl and its descendants.
     * Validation on parse is enabled unless the input source says otherwise.
     *
     * @param is The input source to parse.
     */
    public void marshal(InputSource is) 
		throws UnsupportedOperationException, IOException, ParseException 
    {
        // Validation is switched on only when the caller left the property unset. An explicit
        // value such as "false" is kept.
        if (is.getProperty("validateOnParse") == null)
        	is.setProperty("validateOnParse", "true");
			
        super.marshal(is);
    }

    //------------------------------------------------------------------------
    // Accessor methods for &lt;UNIQUEID&gt;
    //------------------------------------------------------------------------
   
   /**
    * Access the single occurrence of <tt>UNIQUEID</tt>.
    * A<tt>String</tt> representation of the value or <tt>null</tt>, if not present.
    * 
    * @return <tt>String</tt>, if present. Otherwise, <tt>null</tt>.
    */
    public String getUNIQUEID() { 
        String ret = null;
        Data   dt  = null;
        Attribute attr = null;
        Element el = null;

    	// check for attribute
    	attr = this.getAttribute("UNIQUEID");
    	// An attribute named UNIQUEID wins over a child element of that name. The element is
    	// consulted only when no such attribute exists. The attribute is cast to Data unchecked,
    	// while a non-Data element is simply ignored.
    	if (attr == null) {    	
    		// check for element
  			el = this.getElement("UNIQUEID");
        	if (el != null && el instanceof Data)
        		dt = (Data)el;
    	}
    	else
    		dt = (Data)attr;
        
        // Null when neither form is present. A stored value that is not a String makes this cast
        // throw ClassCastException.
        if (dt != null)
            ret = (String)dt.getData();
        return ret;
    }

    //------------------------------------------------------------------------
    // Accessor methods for &lt;UNIQUEIDTYPE&gt;
    //------------------------------------------------------------------------
   
   /**
    * Access the single occurrence of <tt>UNIQUEIDTYPE</tt>.
    * A<tt>String</tt> representation of the value or <tt>null</tt>, if not present.
    * 
    * @return <tt>String</tt>, if present. Otherwise, <tt>null</tt>.
    */
    public String getUNIQUEIDTYPE() { 
        String ret = null;
        Data   dt  = null;
        Attribute attr = null;
        Element el = null;

    	// check for attribute
    	attr = this.getAttribute("UNIQUEIDTYPE");
    	// Same lookup order as getUNIQUEID: attribute first, then child element.
    	if (attr == null) {    	
    		// check for element
  			el = this.getElement("UNIQUEIDTYPE");
        	if (el != null && el instanceof Data)
        		dt = (Data)el;
    	}
    	else
    		dt = (Data)attr;
        
        if (dt != null)
            ret = (String)dt.getData();
        return ret;
    }

    /**
     * Get the <tt>UNIQUEID</tt> element.
     * @return The <tt>UNIQUEID</tt> element, or <tt>null</tt> if not present.
     */
    public UNIQUEID getUNIQUEIDElement() {
        UNIQUEID ret = null;
        // Null when absent. The cast throws ClassCastException if the child named UNIQUEID is not
        // a UNIQUEID.
        ret = (UNIQUEID)getElement("UNIQUEID");
        return ret;
    }
    /**
     * Get the <tt>UNIQUEIDTYPE</tt> element.
     * @return The <tt>UNIQUEIDTYPE</tt> element, or <tt>null</tt> if not present.
     */
    public UNIQUEIDTYPE getUNIQUEIDTYPEElement() {
        UNIQUEIDTYPE ret = null;
        ret = (UNIQUEIDTYPE)getElement("UNIQUEIDTYPE");
        return ret;
    }

    //------------------------------------------------------------------------
    // Mutator methods for &lt;UNIQUEID&gt;
    //------------------------------------------------------------------------
    
    /**
     * Set the value of <tt>UNIQUEID</tt>, creating the element if needed.
     *
     * @param value	The new <tt>String</tt> value.
	 * @return This <tt>SECIDImpl</tt>, modified to include the 
	 * new value.
     */
    public SECID setUNIQUEID(String value) {
    	Element el = null;
    	el = this.getElement("UNIQUEID");
    	
    	DataElement dt = null;
    	// An existing child is reused only if it is a DataElement. Otherwise a new UNIQUEID
    	// element is added, and the factory's result is taken to be a DataElement.
    	if (el instanceof DataElement)
    		dt = (DataElement)el;
    	else
    		dt = null;

		// create element if needed
		if (dt == null)
			dt = (DataElement)this.addElement("UNIQUEID");
		
        // The value is stored as given, null included.
        dt.setData(value);      
        return this; 
   }

    //------------------------------------------------------------------------
    // Mutator methods for &lt;UNIQUEIDTYPE&gt;
    //------------------------------------------------------------------------
    
    /**
     * Set the value of <tt>UNIQUEIDTYPE</tt>, creating the element if needed.
     *
     * @param value	The new <tt>String</tt> value.
	 * @return This <tt>SECIDImpl</tt>, modified to include the 
	 * new value.
     */
    public SECID setUNIQUEIDTYPE(String value) {
    	Element el = null;
    	el = this.getElement("UNIQUEIDTYPE");
    	
    	DataElement dt = null;
    	// Same reuse-or-add rule as setUNIQUEID.
    	if (el instanceof DataElement)
    		dt = (DataElement)el;
    	else
    		dt = null;

		// create element if needed
		if (dt == null)
			dt = (DataElement)this.addElement("UNIQUEIDTYPE");
		
        dt.setData(value);      
        return this; 
   }


    /**
     * Constructor.
     * 
     * @param name The qualified name of this element.
     * @param parent  The parent element of this object.
     * @param f The factory to use to access other SDOM2 objects.
     */
    protected SECIDImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory f) {
        // The two child groups are appended in the same order as the particles in the model group,
        // UNIQUEID first.
        super(name, parent, f, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // add children
        append(f.createElementGroup("UNIQUEID", ((Factory) f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(f.createElementGroup("UNIQUEIDTYPE", ((Factory) f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }
    
    /**
     * Run an XPath expression on this element.
     *
     * @param expr the XPath expression to run.
     *
     * @return A set of nodes that are selected by <tt>expr</tt>.
     * @exception java.text.ParseException If the expression cannot be parsed.
     */
    public NodeSet selectNodes(String expr) 
    	throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, expr);
    }


    /**
     * Validate this object, but not it's children.
     *
     * @exception ValidationException Validation error.
     */
    public void validate() throws ValidationException {
		// The false flag limits the check to this element. recursivelyValidate differs only by
		// passing true.
		ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate this object and it's children.  
     *
     * @exception ValidationException Validation error.
     */
    public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
   }
   
    /**
     * Validate this object, but not it's children.  
     *
     * @param eh The error handler.
     */
    public void validate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this, eh, false);
    }

    /**
     * Validate this object and it's children.  
     *
     * @param eh The error handler.
     */
    public void recursivelyValidate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, true);
   }
   
	/** 
	 * Get the line number associated with this element.
	 *
	 * @return The line number associated with this element, or
	 * -1 if no line number information is available 
	 */
	public int getLineNumber() {
		// the return value
		int ret = -1;
		
		// check for location attribute
		Attribute a = this.getAttribute(
			"location", 
			this.factory.createNamespace(
				"", 
				"http://www.melrolio.com/2002/SDOM2"));
		// A missing attribute, or one that is not a LocationAttribute, leaves the result at -1.
		if (a != null && a instanceof LocationAttribute) {
			LocationAttribute la = (LocationAttribute) a;
			ret = la.getLineNumber();
		}

		return ret;
	}

	/** 
	 * Get the column number associated with this element.
	 *
	 * @return The column number associated with this element, or
	 * -1 if no column number information is available.
	 */
	public int getColumnNumber() {
		// the return value
		int ret = -1;
		
		// check for location attribute
		Attribute a = this.getAttribute(
			"location", 
			this.factory.createNamespace(
				"", 
				"http://www.melrolio.com/2002/SDOM2"));
		// Same rule as getLineNumber: without a LocationAttribute the result stays -1.
		if (a != null && a instanceof LocationAttribute) {
			LocationAttribute la = (LocationAttribute) a;
			ret = la.getColumnNumber();
		}
		return ret;
	}

    /**
     * Create a clone of this object.
     *
     * @param deep If <tt>true</tt>, make a deep clone. Otherwise, make
     * a shallow clone.
	 *
	 * @return A new clone.
     */
    private SECID cloneThis(boolean deep)
		throws CloneNotSupportedException {
		SECIDImpl clonedObj = null;

        // The clone always starts with a null parent, whatever this element's parent is.
        clonedObj = new SECIDImpl(
        	qName, 
        	null, 
        	factory);
        if (deep) {
			// clone attributes
	        Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				// Each attribute is deep-cloned before it is set, so later changes to this
				// element's attributes do not reach the clone.
				Attribute a = (Attribute) ((Attribute)it.next()).cloneNode(true);
				clonedObj.setAttribute(a);
			}

			// clone children
			if (this.group != null)
				clonedObj.group = (SAX2Aware) this.group.cloneNode(true);	
		}
		else {
			// A shallow clone shares the attribute map and the child group with this element, so
			// attribute or child changes made through either object are seen by both.
			clonedObj.attribMap = this.attribMap;
			clonedObj.group = this.group;
		}
		
		// return the clone
		return clonedObj;
    }

    /**
     * Create a clone of this object.
     *
     * @param deep If <tt>true</tt>, make a deep clone. Otherwise, make
     * a shallow clone.
	 *
	 * @return A new clone.
     */
    public Node cloneNode(boolean deep)
		throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Create a deep clone of this object.
	 *
	 * @return A new clone.
     */
    public SECID deepClone() {
		SECID clonedObj = null;
		// A CloneNotSupportedException is swallowed, so callers get null instead of an exception
		// and must check for it.
		try { clonedObj = cloneThis(true); } catch (CloneNotSupportedException cnse) { }
		return clonedObj;
   }

    /**
     * Create a shallow clone of this object.
	 *
	 * @return A new clone.
     */
    public SECID shallowClone() {
		SECID clonedObj = null; 
		// As in deepClone, a failed clone yields null rather than an exception.
		try { clonedObj = cloneThis(false); } catch (CloneNotSupportedException cnse) { }
		return clonedObj;
    }


    //------------------------------------------------------------------------
    // Static methods
    //------------------------------------------------------------------------
    public static com.melrolio.sdom2.Document marshalInstance(String fname) throws IOException, ParseException {
    	com.melrolio.sdom2.Factory f = Factory.getFactory();
    	File xmlF = new File(fname);
    	String uriName = null;

    	// An existing local file is turned into a file URL. Any other string, such as a remote URI
    	// or a path that does not exist, goes to the factory unchanged.
    	if (xmlF.exists()) {
    		try {
				uriName = xmlF.toURL().toString();
			} catch (MalformedURLException e) {
				// Only the file name is kept in the message; the MalformedURLException is not
				// attached as the cause.
				throw new IOException("Unable to create URL from file: " + fname);
			}
    	} else {
    		uriName = fname;
    	}
    	
    	InputSource is = f.createInputSource(uriName);
    	// Unlike marshal, this always forces validation on, regardless of any earlier setting.
    	is.setProperty("validateOnParse", "true");
    	com.melrolio.sdom2.Document aDocument = f.createDocument();
    	// The cast assumes the factory maps the name SECID to a SECID implementation.
    	SECID element = (SECID) f.createElement(
    		"SECID"
    	);
    	aDocument.setRoot(element);
    	aDocument.marshal(is);

    	return aDocument;    	
    }

    public static void main(String[] args) throws IOException, ParseException {
		// Needs one argument, the file name or URI. With none, args[0] throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlw = null;
		// The parsed document is written to standard output encoded as UTF-8.
		xmlw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		xmlw.writeDocument(doc);
		System.out.flush();
    }
}
