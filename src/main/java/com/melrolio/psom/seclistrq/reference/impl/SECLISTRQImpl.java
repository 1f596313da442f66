package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.SECLISTRQ;
import com.melrolio.psom.seclistrq.reference.SECRQ;
import com.melrolio.sdom2.Attribute;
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
 * This class handles the root element &lt;SECLISTRQ&gt;.
 */
public class SECLISTRQImpl extends CompositeElement implements SECLISTRQ {

	/**
	 *  The model group describing the children of a SECLISTRQImpl element.
	 */
    private static ModelGroup modelGroup = null;
    
    /**
     *  Initialize the <tt>modelGroup</tt> field of this class.
     */
	static {
		// Runs once at class load; Factory.getFactory() must be usable by then.
		initModelGroup();
	}
	
	/**
	 * Create the model group describing the children of a 
	 * SECLISTRQImpl element.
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
		
        // Get the factory and create the SECRQ element reference
        QName idx = f.getGlobalElementQName("SECRQ");
        
        // Create a new particle
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        	(byte) 0,                        // element reference
			idx,                             // element name
			null,                            // model group
			1,                               // min occurs
			-1);                             // max occurs (unbounded)
        // Maximum -1 means unbounded. At least one SECRQ is required by the minimum of 1.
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
		
		// The group is built once and shared by every instance.
		modelGroup = grp;
	}

    /**
     * Get the model group that describes the particle content of a
     * &lt;SECLISTRQImpl&gt; element.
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
     * associated with this SECLISTRQImpl and instantiate the appropriate
     * content of this SECLISTRQImpl and its descendants.
     * Validation on parse is enabled unless the input source says otherwise.
     *
     * @param is The input source to parse.
     */
    public void marshal(InputSource is) 
		throws UnsupportedOperationException, IOException, ParseException 
    {
        // An input source that already carries validateOnParse keeps its value.
        if (is.getProperty("validateOnParse") == null)
        	is.setProperty("validateOnParse", "true");
			
        super.marshal(is);
    }

    //------------------------------------------------------------------------
    // Accessor methods for &lt;SECRQ&gt;
    //------------------------------------------------------------------------
   
    /** 
     * Get the number of <tt>SECRQ</tt>.
     * The occurrence range for this element is from 1 to unbounded.
     *
     * @return The number of <tt>SECRQ</tt> associated with
     * this element.
     */
    public int numberOfSECRQ() throws IndexOutOfBoundsException {
        // the iterator
        Iterator i = null;

		// check to see if we're in a model group
		i = this.getElementIterator("SECRQ");
		// Direct SECRQ children are used if any exist. Otherwise the element group iterator is
		// used; the two are never merged.
		if (!i.hasNext()) {
			i = this.getElementGroupIterator("SECRQ");
		}

		// the counter 
		int count = 0;
		
        // Every item the iterator yields is counted, with no type check. The result can be 0 even
        // though one occurrence is required.
        while (i.hasNext()) {
        	i.next();
	        ++count;
        }
        
		return count;
    }

   
   /**
    * Access an occurrence of <tt>SECRQ</tt>.
    * The occurrence range for this element is from 1 to unbounded.
    * 
    * @param i The index of the occurrence.
    * @return The <tt>SECRQ</tt> element at the given index.
    * @exception IndexOutOfBoundsException If there is no such element.
    */
    public SECRQ getSECRQ(int i) throws IndexOutOfBoundsException {
        // the iterator
        Iterator iter = null;
        
        // the element that we will return
        SECRQ element = null;
        
		// make sure that the index is valid
		if (i < 0) throw new ArrayIndexOutOfBoundsException(i);

		// check to see if we're in a model group
		iter = this.getElementIterator("SECRQ");
		if (!iter.hasNext()) {
			iter = this.getElementGroupIterator("SECRQ");
		}

		// the counter 
		int count = 0;
		
		// the object
		Object obj = null;
		
        while (iter.hasNext()) {
        	obj = iter.next();

        	// A non-SECRQ item at the requested index is passed over while the count still
        	// advances, so the lookup then fails. With two occurrences, index 1 returns the second
        	// and index 2 throws ArrayIndexOutOfBoundsException.
        	if (count == i && (obj instanceof SECRQ)) {
	            element = (SECRQ)obj;
	            break;
	        }
        	
        	++count;
        }
        
		// return the element
		if (element == null) throw new ArrayIndexOutOfBoundsException(i);
		// Only reached with a match. Every failure throws ArrayIndexOutOfBoundsException, which
		// satisfies the declared IndexOutOfBoundsException.
		return element;
    }

    /**
     * Get an iterator over <tt>SECRQ</tt>.
     * The occurrence range for this element is from 1 to unbounded.
	 *
	 * @return Iterator over <tt>SECRQ</tt>.
     */
    public Iterator getSECRQIterator() {
        // the iterator
        Iterator i = null;

		// check to see if we're in a choice
		i = this.getElementIterator("SECRQ");
		// Same source choice as numberOfSECRQ. The iterator handed back may be empty.
		if (!i.hasNext()) {
			i = this.getElementGroupIterator("SECRQ");
		} 
		return i;
    }

    //------------------------------------------------------------------------
    // Mutator methods for &lt;SECRQ&gt;
    //------------------------------------------------------------------------
    
    /**
     * Add an occurrence of <tt>SECRQ</tt>.
	 * @return This <tt>SECLISTRQImpl</tt>, modified to include this
	 * inserted element.
     */
    public SECLISTRQ appendSECRQ(SECRQ element) {
		// The argument must also be SAX2Aware, or the cast throws ClassCastException. Any number
		// of occurrences is accepted.
		append((SAX2Aware) element);
		return this;  
    }

    /**
     * Append a new occurrence of <tt>SECRQ</tt>.
	 * @return The newly created and appended <tt>SECRQ</tt>.
     */
    public SECRQ appendSECRQ() {
		// Built by this element's factory, appended last, and returned so the caller can fill it
		// in.
		SECRQ element = (SECRQ) factory.createElement(
			"SECRQ");
        append(element);
        return element;
    }


    /**
     * Constructor.
     * 
     * @param name The qualified name of this element.
     * @param parent  The parent element of this object.
     * @param f The factory to use to access other SDOM2 objects.
     */
    protected SECLISTRQImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory f) {
        // No child groups are prepared here. SECRQ occurrences exist only once appended.
        super(name, parent, f, com.melrolio.sdom2.ElementGroup.SINGLE);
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
    private SECLISTRQ cloneThis(boolean deep)
		throws CloneNotSupportedException {
		SECLISTRQImpl clonedObj = null;

        // The clone begins detached, with a null parent.
        clonedObj = new SECLISTRQImpl(
        	qName, 
        	null, 
        	factory);
        if (deep) {
			// clone attributes
	        Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				Attribute a = (Attribute) ((Attribute)it.next()).cloneNode(true);
				clonedObj.setAttribute(a);
			}

			// clone children
			if (this.group != null)
				clonedObj.group = (SAX2Aware) this.group.cloneNode(true);	
		}
		else {
			// A shallow clone shares attributes and children with this element, so edits through
			// either object affect both.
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
    public SECLISTRQ deepClone() {
		SECLISTRQ clonedObj = null;
		// A CloneNotSupportedException leaves the result null instead of propagating.
		try { clonedObj = cloneThis(true); } catch (CloneNotSupportedException cnse) { }
		return clonedObj;
   }

    /**
     * Create a shallow clone of this object.
	 *
	 * @return A new clone.
     */
    public SECLISTRQ shallowClone() {
		SECLISTRQ clonedObj = null; 
		// A failed shallow clone returns null.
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

    	// An existing file path is converted to a file URL. Anything else is handed over unchanged
    	// as a URI.
    	if (xmlF.exists()) {
    		try {
				uriName = xmlF.toURL().toString();
			} catch (MalformedURLException e) {
				// The cause is dropped; only the file name is reported.
				throw new IOException("Unable to create URL from file: " + fname);
			}
    	} else {
    		uriName = fname;
    	}
    	
    	InputSource is = f.createInputSource(uriName);
    	// Validation is forced on here, overriding nothing and ignoring caller settings.
    	is.setProperty("validateOnParse", "true");
    	com.melrolio.sdom2.Document aDocument = f.createDocument();
    	SECLISTRQ element = (SECLISTRQ) f.createElement(
    		"SECLISTRQ"
    	);
    	aDocument.setRoot(element);
    	aDocument.marshal(is);

    	return aDocument;    	
    }

    public static void main(String[] args) throws IOException, ParseException {
		// Requires one argument; calling with none throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlw = null;
		xmlw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		// Output goes to standard output encoded as UTF-8.
		xmlw.writeDocument(doc);
		System.out.flush();
    }
}
