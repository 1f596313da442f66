package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.SECLISTMSGSRQV1;
import com.melrolio.psom.seclistrq.reference.SECLISTTRNRQ;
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
 * This class handles the root element &lt;SECLISTMSGSRQV1&gt;.
 */
public class SECLISTMSGSRQV1Impl extends CompositeElement implements SECLISTMSGSRQV1 {

	/**
	 *  The model group describing the children of a SECLISTMSGSRQV1Impl element.
	 */
    private static ModelGroup modelGroup = null;
    
    /**
     *  Initialize the <tt>modelGroup</tt> field of this class.
     */
	static {
		// Runs once at class load, so the factory must be available then. The resulting group is
		// shared by all instances.
		initModelGroup();
	}
	
	/**
	 * Create the model group describing the children of a 
	 * SECLISTMSGSRQV1Impl element.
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
		
        // Get the factory and create the SECLISTTRNRQ element reference
        QName idx = f.getGlobalElementQName("SECLISTTRNRQ");
        
        // Create a new particle
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        	(byte) 0,                        // element reference
			idx,                             // element name
			null,                            // model group
			1,                               // min occurs
			-1);                             // max occurs (unbounded)
        // A maximum of -1 makes the particle unbounded. The minimum of 1 means a valid element
        // needs at least one SECLISTTRNRQ.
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
		
		// Stored once and returned as the same shared object by every getModelGroup call.
		modelGroup = grp;
	}

    /**
     * Get the model group that describes the particle content of a
     * &lt;SECLISTMSGSRQV1Impl&gt; element.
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
     * associated with this SECLISTMSGSRQV1Impl and instantiate the appropriate
     * content of this SECLISTMSGSRQV1Impl and its descendants.
     * Validation on parse is enabled unless the input source says otherwise.
     *
     * @param is The input source to parse.
     */
    public void marshal(InputSource is) 
		throws UnsupportedOperationException, IOException, ParseException 
    {
        // Validation is enabled only if the caller did not set the property; an explicit setting
        // is respected.
        if (is.getProperty("validateOnParse") == null)
        	is.setProperty("validateOnParse", "true");
			
        super.marshal(is);
    }

    //------------------------------------------------------------------------
    // Accessor methods for &lt;SECLISTTRNRQ&gt;
    //------------------------------------------------------------------------
   
    /** 
     * Get the number of <tt>SECLISTTRNRQ</tt>.
     * The occurrence range for this element is from 1 to unbounded.
     *
     * @return The number of <tt>SECLISTTRNRQ</tt> associated with
     * this element.
     */
    public int numberOfSECLISTTRNRQ() throws IndexOutOfBoundsException {
        // the iterator
        Iterator i = null;

		// check to see if we're in a model group
		i = this.getElementIterator("SECLISTTRNRQ");
		// Direct children are tried first. The element group iterator is used only when there are
		// none, so the two sources are never combined.
		if (!i.hasNext()) {
			i = this.getElementGroupIterator("SECLISTTRNRQ");
		}

		// the counter 
		int count = 0;
		
        // Counts everything the iterator yields, with no type check. Returns 0 when nothing is
        // present, even though the model group asks for at least one.
        while (i.hasNext()) {
        	i.next();
	        ++count;
        }
        
		return count;
    }

   
   /**
    * Access an occurrence of <tt>SECLISTTRNRQ</tt>.
    * The occurrence range for this element is from 1 to unbounded.
    * 
    * @param i The index of the occurrence.
    * @return The <tt>SECLISTTRNRQ</tt> element at the given index.
    * @exception IndexOutOfBoundsException If there is no such element.
    */
    public SECLISTTRNRQ getSECLISTTRNRQ(int i) throws IndexOutOfBoundsException {
        // the iterator
        Iterator iter = null;
        
        // the element that we will return
        SECLISTTRNRQ element = null;
        
		// make sure that the index is valid
		if (i < 0) throw new ArrayIndexOutOfBoundsException(i);

		// check to see if we're in a model group
		iter = this.getElementIterator("SECLISTTRNRQ");
		if (!iter.hasNext()) {
			iter = this.getElementGroupIterator("SECLISTTRNRQ");
		}

		// the counter 
		int count = 0;
		
		// the object
		Object obj = null;
		
        while (iter.hasNext()) {
        	obj = iter.next();

        	// An item at the requested index that is not a SECLISTTRNRQ still advances the count,
        	// so that index ends in an exception. With three occurrences, index 2 returns the
        	// third and index 3 runs off the end.
        	if (count == i && (obj instanceof SECLISTTRNRQ)) {
	            element = (SECLISTTRNRQ)obj;
	            break;
	        }
        	
        	++count;
        }
        
		// return the element
		if (element == null) throw new ArrayIndexOutOfBoundsException(i);
		// Both failure paths throw ArrayIndexOutOfBoundsException, a subclass of the declared
		// IndexOutOfBoundsException.
		return element;
    }

    /**
     * Get an iterator over <tt>SECLISTTRNRQ</tt>.
     * The occurrence range for this element is from 1 to unbounded.
	 *
	 * @return Iterator over <tt>SECLISTTRNRQ</tt>.
     */
    public Iterator getSECLISTTRNRQIterator() {
        // the iterator
        Iterator i = null;

		// check to see if we're in a choice
		i = this.getElementIterator("SECLISTTRNRQ");
		// Uses the same direct-then-group rule as numberOfSECLISTTRNRQ. The returned iterator may
		// be empty.
		if (!i.hasNext()) {
			i = this.getElementGroupIterator("SECLISTTRNRQ");
		} 
		return i;
    }

    //------------------------------------------------------------------------
    // Mutator methods for &lt;SECLISTTRNRQ&gt;
    //------------------------------------------------------------------------
    
    /**
     * Add an occurrence of <tt>SECLISTTRNRQ</tt>.
	 * @return This <tt>SECLISTMSGSRQV1Impl</tt>, modified to include this
	 * inserted element.
     */
    public SECLISTMSGSRQV1 appendSECLISTTRNRQ(SECLISTTRNRQ element) {
		// The element must be a SAX2Aware implementation or the cast throws ClassCastException. No
		// upper limit is checked, matching the unbounded particle.
		append((SAX2Aware) element);
		return this;  
    }

    /**
     * Append a new occurrence of <tt>SECLISTTRNRQ</tt>.
	 * @return The newly created and appended <tt>SECLISTTRNRQ</tt>.
     */
    public SECLISTTRNRQ appendSECLISTTRNRQ() {
		// Created through this element's factory and appended at the end. Unlike the other
		// overload, it returns the new element rather than this.
		SECLISTTRNRQ element = (SECLISTTRNRQ) factory.createElement(
			"SECLISTTRNRQ");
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
    protected SECLISTMSGSRQV1Impl(QName name, Element parent, com.melrolio.sdom2.reference.Factory f) {
        // No child groups are appended here. Occurrences only appear once they are appended.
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
    private SECLISTMSGSRQV1 cloneThis(boolean deep)
		throws CloneNotSupportedException {
		SECLISTMSGSRQV1Impl clonedObj = null;

        // The clone is built with a null parent.
        clonedObj = new SECLISTMSGSRQV1Impl(
        	qName, 
        	null, 
        	factory);
        if (deep) {
			// clone attributes
	        Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				// Attributes are deep-cloned one by one, so the clone does not share them with
				// this element.
				Attribute a = (Attribute) ((Attribute)it.next()).cloneNode(true);
				clonedObj.setAttribute(a);
			}

			// clone children
			if (this.group != null)
				clonedObj.group = (SAX2Aware) this.group.cloneNode(true);	
		}
		else {
			// A shallow clone shares the attribute map and child group, so changes made through
			// either object show in both.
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
    public SECLISTMSGSRQV1 deepClone() {
		SECLISTMSGSRQV1 clonedObj = null;
		// CloneNotSupportedException is swallowed and null is returned instead.
		try { clonedObj = cloneThis(true); } catch (CloneNotSupportedException cnse) { }
		return clonedObj;
   }

    /**
     * Create a shallow clone of this object.
	 *
	 * @return A new clone.
     */
    public SECLISTMSGSRQV1 shallowClone() {
		SECLISTMSGSRQV1 clonedObj = null; 
		// A failed shallow clone also returns null.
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

    	// An existing file becomes a file URL. Otherwise the argument is passed on as a URI
    	// string.
    	if (xmlF.exists()) {
    		try {
				uriName = xmlF.toURL().toString();
			} catch (MalformedURLException e) {
				throw new IOException("Unable to create URL from file: " + fname);
			}
    	} else {
    		uriName = fname;
    	}
    	
    	InputSource is = f.createInputSource(uriName);
    	// Always forces validation on, unlike marshal, which only fills in a missing setting.
    	is.setProperty("validateOnParse", "true");
    	com.melrolio.sdom2.Document aDocument = f.createDocument();
    	// Assumes the factory maps SECLISTMSGSRQV1 to an implementation of that interface.
    	SECLISTMSGSRQV1 element = (SECLISTMSGSRQV1) f.createElement(
    		"SECLISTMSGSRQV1"
    	);
    	aDocument.setRoot(element);
    	aDocument.marshal(is);

    	return aDocument;    	
    }

    public static void main(String[] args) throws IOException, ParseException {
		// Requires a file name or URI as the first argument; none gives
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter xmlw = null;
		xmlw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		xmlw.writeDocument(doc);
		System.out.flush();
    }
}
