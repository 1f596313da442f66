package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVBANKTRAN;
import com.melrolio.psom.invstmtrs.reference.STMTTRN;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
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
 * Class: INVBANKTRANImpl
 * Implementation class for: INVBANKTRAN
 *
 */
public class INVBANKTRANImpl extends CompositeElement implements INVBANKTRAN {

    /**
     * object: modelGroup
     */
    private static ModelGroup modelGroup = null;
    static {
      // Runs once at class load, so all instances share the model built here.
      initModelGroup();
    }

    /**
     * Builds the content model: a sequence of STMTTRN and SUBACCTFUND.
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

        // Both children use 1,1 as their minimum and maximum occurrences, so each must appear
        // exactly once, with STMTTRN first.
        name = factory.getGlobalElementQName("STMTTRN");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        name = factory.getGlobalElementQName("SUBACCTFUND");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));

        com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

        if (!stack.empty()) {
            list = (List) stack.pop();
        } else {
            list = null;
        }
        if (list != null) {
            list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
        }
        // getModelGroup returns this single mg to every INVBANKTRAN, so changing it affects them
        // all.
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
     * Method: getSTMTTRN<br>
     * Return: STMTTRN<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for element of type STMTTRN.
     * </blockquote>
     * <p>
     * @return STMTTRN
     * 
     * 
     * 
     **/
    public STMTTRN getSTMTTRN() {
        // A STMTTRN child element takes precedence; otherwise only an element group that
        // implements STMTTRN is returned, and the placeholder groups appended by the constructor
        // give null.
        STMTTRN element = (STMTTRN) getElement("STMTTRN");

        if (element != null) {
            return element;
        }

        ElementGroup group = getElementGroup("STMTTRN");

        if (group != null && (group instanceof STMTTRN)) {
            return (STMTTRN) getElementGroup("STMTTRN");
        } else {
            return null;
        }

    }
    /**
     * Method: setSTMTTRN<br>
     * Return: INVBANKTRAN<br>
     * Parameters:<br>
     * stmttrn (type - STMTTRN)<br>
     * <blockquote>
     * Property mutator for element of type STMTTRN.
     * </blockquote>
     * <p>
     * @param stmttrn - STMTTRN
     * @return this - INVBANKTRAN
     * 
     * 
     * 
     **/
    public INVBANKTRAN setSTMTTRN(STMTTRN stmttrn) {
        setElementGroup(stmttrn);
        return this;
    }
    /**
     * Method: createSTMTTRN<br>
     * Return: STMTTRN<br>
     * Parameters: None<br>
     * <blockquote>
     * Property creator for element of type STMTTRN.
     * The STMTTRN will be created, appended to this element, and returned.
     * </blockquote>
     * <p>
     * @return STMTTRN
     * 
     * 
     * 
     **/
    public STMTTRN createSTMTTRN() {
        // The new element is stored through setSTMTTRN, the same path a caller-supplied STMTTRN
        // takes.
        STMTTRN element = (STMTTRN) factory.createElement("STMTTRN");
        setSTMTTRN(element);
        return element;
    }
    /**
     * Method: getSUBACCTFUND<br>
     * Return: String<br>
     * Parameters: None<br>
     * <blockquote>
     * Property accessor for attribute of type SUBACCTFUND.
     * </blockquote>
     * <p>
     * @return String
     * 
     * 
     * 
     **/
    public String getSUBACCTFUND() {
        Object value = null;
        Data dataObj = null;
        Attribute attribute = null;

        // An attribute named SUBACCTFUND takes precedence over a child element of that name.
        attribute = getAttribute("SUBACCTFUND");

        if (attribute == null) {
            Element element = getElement("SUBACCTFUND");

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

        // Returns null when SUBACCTFUND is absent, since there is no sentinel like INVBAL's NaN; a
        // stored value that is not a String makes this cast throw ClassCastException.
        return (String) value;
    }
    /**
     * Method: getSUBACCTFUNDElement<br>
     * Return: SUBACCTFUND<br>
     * Parameters: None<br>
     * <blockquote>
     * Element accessor for element or attribute of type SUBACCTFUND.
     * </blockquote>
     * <p>
     * @return SUBACCTFUND
     * 
     * 
     * 
     **/
    public SUBACCTFUND getSUBACCTFUNDElement() {
        return (SUBACCTFUND) getElement("SUBACCTFUND");
    }
    /**
     * Method: setSUBACCTFUND<br>
     * Return: INVBANKTRAN<br>
     * Parameters:<br>
     * value (type - String)<br>
     * <blockquote>
     * Property mutator for attribute of type SUBACCTFUND.
     * </blockquote>
     * <p>
     * @param value - String
     * @return this - INVBANKTRAN
     * 
     * 
     * 
     **/
    public INVBANKTRAN setSUBACCTFUND(String value) {
        Element element = getElement("SUBACCTFUND");

        DataElement dataElem = null;

        // An existing DataElement is reused, so repeated calls overwrite one value; a null value
        // is passed straight to setData.
        if (element instanceof DataElement) {
            dataElem = (DataElement) element;
        }
        if (dataElem == null) {
            dataElem = (DataElement) addElement("SUBACCTFUND");
        }

        dataElem.setData(value);

        return this;
    }
    
    /**
     * Creates a new instance for the derived class.
     * @param qName - the qualified name
     * @param parent - the Element that will be the parent
     * @param factory - the Factory used to create this Element
     */
    protected INVBANKTRANImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, ElementGroup.ORDERED_SET);

      Factory factoryInner = null;

      // Ensure that the following code uses the correct factory instance
      factoryInner = (Factory) factory;

      // Groups are appended in the same order as the particles in initModelGroup.
      append(factory.createElementGroup("STMTTRN", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("SUBACCTFUND", factoryInner.getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
		// Passing false checks only this element's direct content; the recursive forms pass true.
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
		// The result is -1 when no LocationAttribute is present in the SDOM2 namespace.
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
     * Make a clone of the current INVBANKTRAN
     * @param recursive boolean
     * @return INVBANKTRAN
     * @throws CloneNotSupportedException
     */
    private INVBANKTRAN cloneThis(boolean recursive) throws CloneNotSupportedException {
        // The copy has a null parent, so it is detached from this element's tree.
        INVBANKTRANImpl newObj = new INVBANKTRANImpl(qName, null, factory);
        Iterator children;
        Attribute attribute;

        if (recursive == true) {
            // Clone the attributes
            children = getAttributeIterator();
            while (children.hasNext()) {
                attribute = (Attribute) children.next();
                attribute = (Attribute) attribute.cloneNode(true);
                newObj.setAttribute(attribute);
            }
            // Clone any child element/group
            if (group != null) {
                newObj.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // Share the attribute map and group with the original
            newObj.attribMap = this.attribMap;
            // Shallow copies share the attribute map and child group by reference, so edits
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
	public INVBANKTRAN deepClone() {
	    try {
            // A clone failure becomes a null return, which callers must check for.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
	}

	/**
	 * Make a copy of this element that shares the attribute map and child group of the original.
	 * This simply wraps cloneThis() and is used to provide the correct return type
	 */
	public INVBANKTRAN shallowClone() {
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
   *   com.melrolio.sdom2.Document doc = INVBANKTRANImpl.marshalInstance("file:///someDir/someFile.xml");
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
         // An existing local file becomes a file: URL; any other string is used as a URL as is.
         filespecOutput = file.toURL().toString();
       }
       catch (MalformedURLException mue) {
         throw new IOException("Unable to create URL from file: " + filespec);
       } // end try-catch
    } // end if
	
    // Validation is then always forced on, whatever marshal(InputSource) would default to.
    src = factory.createInputSource(filespecOutput);

    // ---------------------------------------------
    // Set the validate on parse property
    // ---------------------------------------------
    src.setProperty("validateOnParse", "true");

    // ---------------------------------------------
    // Now parse the file into a document with an INVBANKTRAN root.
    // ---------------------------------------------
    com.melrolio.sdom2.Document doc = factory.createDocument();
    doc.setRoot((INVBANKTRAN)factory.createElement("INVBANKTRAN"));
    doc.marshal(src);

    return doc;
  } // end marshalInstance()

  /**
   * Marshal the document from the specified filespec or URL and write it out again to stdout.
   **/
  public static void main(String[] args) throws IOException, ParseException {
    // One argument is required; with none, args[0] throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = INVBANKTRANImpl.marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }

}
