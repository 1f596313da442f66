package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AVAILCASH;
import com.melrolio.psom.invstmtrs.reference.BALLIST;
import com.melrolio.psom.invstmtrs.reference.BUYPOWER;
import com.melrolio.psom.invstmtrs.reference.INVBAL;
import com.melrolio.psom.invstmtrs.reference.MARGINBALANCE;
import com.melrolio.psom.invstmtrs.reference.SHORTBALANCE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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
 * Class: INVBALImpl
 * Implementation class for: INVBAL
 *
 */
public class INVBALImpl extends CompositeElement implements INVBAL {

    /**
     * object: modelGroup
     */
    private static ModelGroup modelGroup = null;
    static {
      // Runs once when the class loads, so every instance shares the single content model built
      // below.
      initModelGroup();
    }

    /**
     * Builds the content model: a sequence of AVAILCASH, MARGINBALANCE, SHORTBALANCE,
     * an optional BUYPOWER and an optional BALLIST.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName name = null;
        List list = null;
        Stack stack = new Stack();
        if (list != null) {
            stack.push(list);
        }
        List particles = new LinkedList();

        // Particle order fixes the required child order; the last two arguments are the minimum
        // and maximum occurrences, so 1,1 means exactly once.
        name = factory.getGlobalElementQName("AVAILCASH");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        name = factory.getGlobalElementQName("MARGINBALANCE");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        name = factory.getGlobalElementQName("SHORTBALANCE");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        // BUYPOWER and BALLIST use 0,1, so a balance without them still validates.
        name = factory.getGlobalElementQName("BUYPOWER");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 0, 1));
        name = factory.getGlobalElementQName("BALLIST");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 0, 1));

        com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

        if (!stack.empty()) {
            list = (List) stack.pop();
        } else {
            list = null;
        }
        if (list != null) {
            list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
        }
        // Only mg is kept, and getModelGroup returns this same object to every instance, so
        // changing it affects all INVBAL elements.
        modelGroup = mg;
    }

    /*
     * Returns the content model of this element.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
    /**
     * Marshal the document out of an InputSource.<br>
     * This implementation defaults validateOnParse to <code>true</code><br>
     *
     * @param src the InputSource containing the content to parse
     * @throws UnsupportedOperationException when the InputSource contains a Property that is not supported by the
     * Implementation.
     * @throws IOException - if an I/O error occurs during the parse
     * @throws ParseException - if a parse error occurs during the parse
     * @see com.melrolio.sdom2.InputSource
     */
    public void marshal(InputSource src) throws UnsupportedOperationException, IOException, ParseException {
        // Only a missing property becomes "true"; an explicit "false" from the caller still turns
        // validation off.
        Object obj = src.getProperty("validateOnParse");
        if (obj == null) {
            src.setProperty("validateOnParse", "true");
        }

        super.marshal(src);
    }
    
    /**
     * Method: getBALLIST<br>
     * Return: BALLIST<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for element of type BALLIST.
     * </blockquote>
     * <p>
     * @return BALLIST
     * 
     * 
     * 
     **/
    public BALLIST getBALLIST() {
        // A child element named BALLIST wins; the element group is consulted only when no such
        // element exists.
        BALLIST element = (BALLIST) getElement("BALLIST");

        if (element != null) {
            return element;
        }

        ElementGroup group = getElementGroup("BALLIST");

        // The constructor appends a BALLIST element group to every instance, so a group is usually
        // present; only one that implements BALLIST is returned, and anything else gives null.
        if (group != null && (group instanceof BALLIST)) {
            return (BALLIST) getElementGroup("BALLIST");
        } else {
            return null;
        }

    }
    /**
     * Method: setBALLIST<br>
     * Return: INVBAL<br>
     * Parameters:<br>
     * ballist (type - BALLIST)<br>
     * <blockquote>
     * Property mutator for element of type BALLIST.
     * </blockquote>
     * <p>
     * @param ballist - BALLIST
     * @return this - INVBAL
     * 
     * 
     * 
     **/
    public INVBAL setBALLIST(BALLIST ballist) {
        setElementGroup(ballist);
        return this;
    }
    /**
     * Method: createBALLIST<br>
     * Return: BALLIST<br>
     * Parameters: None<br>
     * <blockquote>
     * Property creator for element of type BALLIST.
     * The BALLIST will be created, appended to this element, and returned.
     * </blockquote>
     * <p>
     * @return BALLIST
     * 
     * 
     * 
     **/
    public BALLIST createBALLIST() {
        // The new element is stored through setBALLIST, the same path a caller-supplied BALLIST
        // takes.
        BALLIST element = (BALLIST) factory.createElement("BALLIST");
        setBALLIST(element);
        return element;
    }
    /**
     * Method: getAVAILCASH<br>
     * Return: double<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for attribute of type AVAILCASH.
     * </blockquote>
     * <p>
     * @return double
     * 
     * 
     * 
     **/
    public double getAVAILCASH() {
        Object value = null;
        Data dataObj = null;
        Attribute attribute = null;

        // An attribute with this name takes precedence over a child element of the same name.
        attribute = getAttribute("AVAILCASH");

        if (attribute == null) {
            Element element = getElement("AVAILCASH");

            // A child that is not a Data node is treated as absent.
            if (element != null && (element instanceof Data)) {
                dataObj = (Data) element;
            }
        } else {
            dataObj = (Data) attribute;
        }

        if (dataObj != null) {
            value = dataObj.getData();
        }

        // An absent value reads as NaN, not 0, so callers must test with Double.isNaN; a stored
        // value that is not a Double makes this cast throw ClassCastException.
        return value == null ? Double.NaN : ((Double) value).doubleValue();
    }
    /**
     * Method: getMARGINBALANCE<br>
     * Return: double<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for attribute of type MARGINBALANCE.
     * </blockquote>
     * <p>
     * @return double
     * 
     * 
     * 
     **/
    public double getMARGINBALANCE() {
        Object value = null;
        Data dataObj = null;
        Attribute attribute = null;

        attribute = getAttribute("MARGINBALANCE");

        if (attribute == null) {
            Element element = getElement("MARGINBALANCE");

            if (element != null && (element instanceof Data)) {
                dataObj = (Data) element;
            }
        } else {
            dataObj = (Data) attribute;
        }

        if (dataObj != null) {
            value = dataObj.getData();
        }

        // Same rule as getAVAILCASH: an absent value reads as NaN.
        return value == null ? Double.NaN : ((Double) value).doubleValue();
    }
    /**
     * Method: getSHORTBALANCE<br>
     * Return: double<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for attribute of type SHORTBALANCE.
     * </blockquote>
     * <p>
     * @return double
     * 
     * 
     * 
     **/
    public double getSHORTBALANCE() {
        Object value = null;
        Data dataObj = null;
        Attribute attribute = null;

        attribute = getAttribute("SHORTBALANCE");

        if (attribute == null) {
            Element element = getElement("SHORTBALANCE");

            if (element != null && (element instanceof Data)) {
                dataObj = (Data) element;
            }
        } else {
            dataObj = (Data) attribute;
        }

        if (dataObj != null) {
            value = dataObj.getData();
        }

        // Same rule as getAVAILCASH: an absent value reads as NaN.
        return value == null ? Double.NaN : ((Double) value).doubleValue();
    }
    /**
     * Method: getBUYPOWER<br>
     * Return: double<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for attribute of type BUYPOWER.
     * </blockquote>
     * <p>
     * @return double
     * 
     * 
     * 
     **/
    public double getBUYPOWER() {
        Object value = null;
        Data dataObj = null;
        Attribute attribute = null;

        attribute = getAttribute("BUYPOWER");

        if (attribute == null) {
            Element element = getElement("BUYPOWER");

            if (element != null && (element instanceof Data)) {
                dataObj = (Data) element;
            }
        } else {
            dataObj = (Data) attribute;
        }

        if (dataObj != null) {
            value = dataObj.getData();
        }

        // BUYPOWER is optional in the content model, so NaN here is a normal result for a valid
        // document.
        return value == null ? Double.NaN : ((Double) value).doubleValue();
    }
    /**
     * Method: getAVAILCASHElement<br>
     * Return: AVAILCASH<br>
     * Parameters: None<br>
     * <blockquote>
     * Element accessor for element or attribute of type AVAILCASH.
     * </blockquote>
     * <p>
     * @return AVAILCASH
     * 
     * 
     * 
     **/
    public AVAILCASH getAVAILCASHElement() {
        // Returns null when no AVAILCASH child exists; unlike getAVAILCASH, an attribute of that
        // name is not consulted.
        return (AVAILCASH) getElement("AVAILCASH");
    }
    /**
     * Method: getMARGINBALANCEElement<br>
     * Return: MARGINBALANCE<br>
     * Parameters: None<br>
     * <blockquote>
     * Element accessor for element or attribute of type MARGINBALANCE.
     * </blockquote>
     * <p>
     * @return MARGINBALANCE
     * 
     * 
     * 
     **/
    public MARGINBALANCE getMARGINBALANCEElement() {
        return (MARGINBALANCE) getElement("MARGINBALANCE");
    }
    /**
     * Method: getSHORTBALANCEElement<br>
     * Return: SHORTBALANCE<br>
     * Parameters: None<br>
     * <blockquote>
     * Element accessor for element or attribute of type SHORTBALANCE.
     * </blockquote>
     * <p>
     * @return SHORTBALANCE
     * 
     * 
     * 
     **/
    public SHORTBALANCE getSHORTBALANCEElement() {
        return (SHORTBALANCE) getElement("SHORTBALANCE");
    }
    /**
     * Method: getBUYPOWERElement<br>
     * Return: BUYPOWER<br>
     * Parameters: None<br>
     * <blockquote>
     * Element accessor for element or attribute of type BUYPOWER.
     * </blockquote>
     * <p>
     * @return BUYPOWER
     * 
     * 
     * 
     **/
    public BUYPOWER getBUYPOWERElement() {
        return (BUYPOWER) getElement("BUYPOWER");
    }
    /**
     * Method: setAVAILCASH<br>
     * Return: INVBAL<br>
     * Parameters:<br>
     * value (type - double)<br>
     * <blockquote>
     * Property mutator for attribute of type AVAILCASH.
     * </blockquote>
     * <p>
     * @param value - double
     * @return this - INVBAL
     * 
     * 
     * 
     **/
    public INVBAL setAVAILCASH(double value) {
        Element element = getElement("AVAILCASH");

        DataElement dataElem = null;

        // An existing DataElement child is reused, so repeated calls overwrite one value instead
        // of adding siblings.
        if (element instanceof DataElement) {
            dataElem = (DataElement) element;
        }
        if (dataElem == null) {
            // The result of addElement is cast to DataElement, so this throws ClassCastException
            // if the factory builds AVAILCASH as another type.
            dataElem = (DataElement) addElement("AVAILCASH");
        }

        // NaN and infinities are stored as given; no range check is made.
        dataElem.setData(new Double(value));

        return this;
    }
    /**
     * Method: setMARGINBALANCE<br>
     * Return: INVBAL<br>
     * Parameters:<br>
     * value (type - double)<br>
     * <blockquote>
     * Property mutator for attribute of type MARGINBALANCE.
     * </blockquote>
     * <p>
     * @param value - double
     * @return this - INVBAL
     * 
     * 
     * 
     **/
    public INVBAL setMARGINBALANCE(double value) {
        Element element = getElement("MARGINBALANCE");

        DataElement dataElem = null;

        if (element instanceof DataElement) {
            dataElem = (DataElement) element;
        }
        if (dataElem == null) {
            dataElem = (DataElement) addElement("MARGINBALANCE");
        }

        dataElem.setData(new Double(value));

        return this;
    }
    /**
     * Method: setSHORTBALANCE<br>
     * Return: INVBAL<br>
     * Parameters:<br>
     * value (type - double)<br>
     * <blockquote>
     * Property mutator for attribute of type SHORTBALANCE.
     * </blockquote>
     * <p>
     * @param value - double
     * @return this - INVBAL
     * 
     * 
     * 
     **/
    public INVBAL setSHORTBALANCE(double value) {
        Element element = getElement("SHORTBALANCE");

        DataElement dataElem = null;

        if (element instanceof DataElement) {
            dataElem = (DataElement) element;
        }
        if (dataElem == null) {
            dataElem = (DataElement) addElement("SHORTBALANCE");
        }

        dataElem.setData(new Double(value));

        return this;
    }
    /**
     * Method: setBUYPOWER<br>
     * Return: INVBAL<br>
     * Parameters:<br>
     * value (type - double)<br>
     * <blockquote>
     * Property mutator for attribute of type BUYPOWER.
     * </blockquote>
     * <p>
     * @param value - double
     * @return this - INVBAL
     * 
     * 
     * 
     **/
    public INVBAL setBUYPOWER(double value) {
        Element element = getElement("BUYPOWER");

        DataElement dataElem = null;

        if (element instanceof DataElement) {
            dataElem = (DataElement) element;
        }
        if (dataElem == null) {
            dataElem = (DataElement) addElement("BUYPOWER");
        }

        dataElem.setData(new Double(value));

        return this;
    }
    
    /**
     * Creates a new instance for the derived class.
     * @param qName - the qualified name
     * @param parent - the Element that will be the parent
     * @param factory - the Factory used to create this Element
     */
    protected INVBALImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, ElementGroup.ORDERED_SET);

      Factory factoryInner = null;

      // Ensure that the following code uses the correct factory instance
      factoryInner = (Factory) factory;

      // One element group per child is appended, in the same order as the particles in
      // initModelGroup.
      append(factory.createElementGroup("AVAILCASH", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("MARGINBALANCE", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("SHORTBALANCE", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("BUYPOWER", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("BALLIST", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }
    /*
     * @see com.melrolio.sdom2.reference.CompositeElement#selectNodes(java.lang.String)
     */
	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

    /* 
     * @see com.melrolio.sdom2.Element#validate()
     * Validates this element against its model group, one level deep.
     */
    public void validate() throws ValidationException {
		// Passing false limits validation to this element's own content; the recursive variants
		// pass true.
		ModelGroupValidator.validateElement(this,null,false);
    }

    /* 
     * @see com.melrolio.sdom2.Element#recursivelyValidate()
     * Recursively call validate for child Elements and ElementGroup
     */
    public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this,null,true);
    }

    /*
     * @see com.melrolio.sdom2.Element#validate(com.melrolio.sdom2.ErrorHandler)
     */
    public void validate(ErrorHandler errorHandler) {		
        // This variant declares no ValidationException, so problems are reported through the
        // supplied handler.
        ModelGroupValidator.validateElement(this,errorHandler,false);
    }

    /*
     * @see com.melrolio.sdom2.Element#recursivelyValidate(com.melrolio.sdom2.ErrorHandler)
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {	
		ModelGroupValidator.validateElement(this,errorHandler,true);
    }

    /*
     * @see com.melrolio.sdom2.Element#getLineNumber()
     */
    public int getLineNumber() {
		// The location attribute is looked up in the SDOM2 namespace; without a LocationAttribute
		// the result is -1.
		Attribute attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && (attribute instanceof LocationAttribute)) {			
			return ((LocationAttribute) attribute).getLineNumber();
		} else {
			return -1;
		}
	}

    /*
     * @see com.melrolio.sdom2.Element#getColumnNumber()
     */
    public int getColumnNumber() {
		Attribute attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && (attribute instanceof LocationAttribute)) {
			return ((LocationAttribute) attribute).getColumnNumber();
		} else {
			return -1;
		}
	}

    
    /**
     * Make a clone of the current INVBAL
     * @param recursive boolean
     * @return INVBAL
     * @throws CloneNotSupportedException
     */
    private INVBAL cloneThis(boolean recursive) throws CloneNotSupportedException {
        // The copy is built with a null parent, so it is detached from this element's tree
        // whatever the depth.
        INVBALImpl newObj = new INVBALImpl(qName, null, factory);
        Iterator children;
        Attribute attribute;

        if (recursive == true) {
            // Clone the attributes
            children = getAttributeIterator();
            while (children.hasNext()) {
                attribute = (Attribute) children.next();
                attribute = (Attribute) attribute.cloneNode(true);
                // Each attribute is cloned before it is attached, so a deep copy never shares
                // attribute objects with the original.
                newObj.setAttribute(attribute);
            }
            // Clone any child element/group
            if (group != null) {
                newObj.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // Share the attribute map and group with the original
            newObj.attribMap = this.attribMap;
            // Shallow copies share the attribute map and child group by reference, so changes made
            // through either element show up in both.
            newObj.group = this.group;
        }
        return newObj;    
    }
       
    /*
     * @see com.melrolio.sdom2.Node#cloneNode(boolean)
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {	
        return cloneThis(deep);
    }
	/**
	 * Make a fully recursive copy of this element or group
	 * This simply wraps cloneThis() and is used to provide the correct return type
	 */
	public INVBAL deepClone() {
	    // A CloneNotSupportedException becomes a null return, so callers must check for null.
	    try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
	}

	/**
	 * Make a copy of this element that shares the attribute map and child group of the original.
	 * This simply wraps cloneThis() and is used to provide the correct return type
	 */
	public INVBAL shallowClone() {
       try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
	}

		
  /**
   * Return a document from the specified file or URL.<br>
   * Parse the document and attempt to validate against schema.<br>
   *
   * <p>The following demonstrates usage of the marshalInstance() to parse and validate a file:
   * <pre>
   * try {
   *   com.melrolio.sdom2.Document doc = INVBALImpl.marshalInstance("file:///someDir/someFile.xml");
   * } catch (ParseException pe) {
   *   System.out.println("ParseException was thrown");
   * } catch (IOException ioe) {
   *   System.out.println("IOException was thrown");
   * } // end try-catch
   * </pre>
   **/
  public static com.melrolio.sdom2.Document marshalInstance(String filespec) throws IOException, ParseException {

    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    com.melrolio.sdom2.InputSource src = null;
    String filespecOutput = filespec;
    File file = new File(filespec);

    // ---------------------------------------------
    // Check whether this parameter names an existing file
    //   and, if so, make it a "file:" URL.
    //   Anything else is passed on unchanged as a URL.
    // ---------------------------------------------
    if (file.exists()) {
       try {
         // An existing local path, relative or absolute, becomes a file: URL; any other string
         // reaches createInputSource unchanged.
         filespecOutput = file.toURL().toString();
       }
       catch (MalformedURLException mue) {
         // The MalformedURLException is rethrown as IOException, so callers handle only the
         // declared exceptions.
         throw new IOException("Unable to create URL from file: " + filespec);
       } // end try-catch
    } // end if
	
    // Validation is then always forced on, unlike marshal(InputSource), which only supplies a
    // default.
    src = factory.createInputSource(filespecOutput);

    // ---------------------------------------------
    // Set the validate on parse property
    // ---------------------------------------------
    src.setProperty("validateOnParse", "true");

    // ---------------------------------------------
    // Now parse the file into a document with an INVBAL root.
    // ---------------------------------------------
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is set before marshal so the parsed content is read into an INVBAL element.
    doc.setRoot((INVBAL)factory.createElement("INVBAL"));
    doc.marshal(src);

    return doc;
  } // end marshalInstance()

  /**
   * Marshal the document from the specified filespec or URL and write it out again to stdout.
   **/
  public static void main(String[] args) throws IOException, ParseException {
    // One argument is required; with none, args[0] throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = INVBALImpl.marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    // Flushes so the written document reaches stdout before the program ends.
    System.out.flush();
  }

}
