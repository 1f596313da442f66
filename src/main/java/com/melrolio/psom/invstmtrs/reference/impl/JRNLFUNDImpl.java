package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.JRNLFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFROM;
import com.melrolio.psom.invstmtrs.reference.SUBACCTTO;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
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

public class JRNLFUNDImpl extends CompositeElement implements JRNLFUND {
	
    /**
     *
     * The global static object for this element's models
     */
    private static ModelGroup modelGroup = null;

    /**
     *
     * Static initializer which creates the model
     * group to initialize this element with.
     */
    static {
        // Runs once when the class loads, so every instance sees the same model group.
        initModelGroup();
    }

    /**
     *
     * Creates the global model for this element.
     */
    private static void initModelGroup() {
  
        // Scope variables
        Factory xmlFactory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup mainGroup = null;
        List childGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        Stack groupStack = new Stack();
        if (childGroup != null) {
            groupStack.push(childGroup);
        }
        List groups = new LinkedList();
		
	 // - <xsd:element ref="INVTRAN" />
         
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
         	(byte) 0, 
            xmlFactory.getGlobalElementQName("INVTRAN"),
            null, 1, 1);
         // Particles are added in the same order the constructor appends child groups: INVTRAN,
         // SUBACCTTO, SUBACCTFROM, TOTAL. Change both places together.
         groups.add(particle);
         
         // - <xsd:element ref="SUBACCTTO" />
         
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
         	(byte) 0, 
            xmlFactory.getGlobalElementQName("SUBACCTTO"),
            null, 1, 1);
         groups.add(particle);
         
         // - <xsd:element ref="SUBACCTFROM" />
         
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
         	(byte) 0, 
            xmlFactory.getGlobalElementQName("SUBACCTFROM"),
            null, 1, 1);
         groups.add(particle);
         
         // - <xsd:element ref="TOTAL" />
         
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
         	(byte) 0, 
            xmlFactory.getGlobalElementQName("TOTAL"),
            null, 1, 1);
         groups.add(particle);
        
        // Establish the group, using all our particles
        mainGroup = new com.melrolio.sdom2.reference.ModelGroup(groups, (byte) 0);

        // If we have a parent, set this group in it
        if (groupStack.empty()) {
            childGroup = null;
        } else {
            childGroup = (List) groupStack.pop();
        }
        if (childGroup != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1, (QName) null, mainGroup, 1, 1);
            childGroup.add(particle);
        }
        modelGroup = mainGroup;
    }

    /**
     *
     * Returns the element's model group
     */
    public ModelGroup getModelGroup() {
        // Shared by all instances; it is built once in the static initializer.
        return modelGroup;
    }

    /**
     *
     * Method to marshal this element from a given stream
     */
    public void marshal(InputSource iSource) 
            throws UnsupportedOperationException, IOException, ParseException {
        // This only supplies a default: a value the caller already set, including "false", is
        // kept. It must be set before super.marshal parses the stream.
        if (iSource.getProperty("validateOnParse") == null) {
            iSource.setProperty("validateOnParse", "true");
        }
        super.marshal(iSource);
    }

	 // - <xsd:element ref="INVTRAN" />
	 
	 public INVTRAN getINVTRAN() {
	 
	 // Scope variables
         INVTRAN rtn = null;
         
         // Get it as an element, if it's not we'll try as a group
         com.melrolio.sdom2.Element elem = getElement("INVTRAN");
         // An element child is returned as it is; the group is tried only when no element of that
         // name exists.
         if (elem != null) {
             rtn = (INVTRAN) elem;
         }
         
         // Else, let's try it as a group
         else {
         
             // Test exist, and validity, and return
             ElementGroup grp = getElementGroup("INVTRAN");
             // The group is returned only if it implements INVTRAN; otherwise the result is null.
             if (grp != null && grp instanceof INVTRAN) {
                 rtn = (INVTRAN) getElementGroup("INVTRAN");
             }
             else {
                 rtn =  null;
             }
         }
         
         return rtn;
	  }
	  	 
	  public JRNLFUND setINVTRAN(INVTRAN val) {
             setElementGroup(val);
             return this;
          }

          public INVTRAN createINVTRAN() {
             INVTRAN rtn = 
                 (INVTRAN) factory.createElement("INVTRAN");
             setINVTRAN(rtn);
             return rtn;
          }

	 // - <xsd:element ref="SUBACCTTO" />
	 
	 public String getSUBACCTTO() {
         String rtn = null;
         com.melrolio.sdom2.Data data = null;
         com.melrolio.sdom2.Element elem = null;
        
         // Go after the attribute as the base
         Object attr = getAttribute("SUBACCTTO");
         if (attr == null) {
             elem = getElement("SUBACCTTO");
             if (elem != null && elem instanceof Data) {
                 attr = elem;
             }
         }
         
         if (attr != null) {
             data = (com.melrolio.sdom2.Data) attr;
         }
        
         if (data != null) {
             // The stored value must be a String, or this cast throws ClassCastException. With
             // neither an attribute nor a Data element, the result is null.
             rtn = (String) data.getData();
         }
        
         return rtn;
	  }
	  	 
	  public String getSUBACCTFROM() {
         String rtn = null;
         com.melrolio.sdom2.Data data = null;
         com.melrolio.sdom2.Element elem = null;
        
         // Go after the attribute as the base
         Object attr = getAttribute("SUBACCTFROM");
         if (attr == null) {
             elem = getElement("SUBACCTFROM");
             if (elem != null && elem instanceof Data) {
                 attr = elem;
             }
         }
         
         if (attr != null) {
             data = (com.melrolio.sdom2.Data) attr;
         }
        
         if (data != null) {
             rtn = (String) data.getData();
         }
        
         return rtn;
	  }
	  	 
	  /**
	   *
	   * Returns the total, or NaN if it is not set
	   */
	  public double getTOTAL() {
         // NaN marks an absent total; test it with Double.isNaN, because NaN never equals itself.
         // A total stored as NaN cannot be told apart from no total.
         double rtn = Double.NaN;
         com.melrolio.sdom2.Data data = null;
         com.melrolio.sdom2.Element elem = null;
        
         // Go after the attribute as the base
         Object attr = getAttribute("TOTAL");
         if (attr == null) {
             elem = getElement("TOTAL");
             if (elem != null && elem instanceof Data) {
                 attr = elem;
             }
         }
         
         if (attr != null) {
             data = (com.melrolio.sdom2.Data) attr;
         }
        
         Double num = null;
         if (data != null) {
             // setTOTAL stores a Double; any other stored type makes this cast throw
             // ClassCastException.
             num = (Double) data.getData();
         }
         
         if (num != null) {
             rtn = num.doubleValue();
         }
        
         return rtn;
	  }
	  	 
	  public SUBACCTTO getSUBACCTTOElement() {
	    // Returns null when the child is missing; a child of another type makes the cast throw
	    // ClassCastException.
	    return (SUBACCTTO) getElement("SUBACCTTO");
	  }
	  
	  public SUBACCTFROM getSUBACCTFROMElement() {
	    return (SUBACCTFROM) getElement("SUBACCTFROM");
	  }
	  
	  public TOTAL getTOTALElement() {
	    return (TOTAL) getElement("TOTAL");
	  }
	  	 
	  public JRNLFUND setSUBACCTTO(String val) {
         // An existing child is reused only if it is a DataElement; when it is null or of another
         // type, a new element is added. This writes the child element, so an attribute of the
         // same name still takes priority in getSUBACCTTO.
         Element elem = getElement("SUBACCTTO");
         DataElement data = null;
         if (elem instanceof DataElement) {
             data = (DataElement) elem;
         }
         
         if (data == null) {
             elem = addElement("SUBACCTTO");
             data = (DataElement) elem;
         }
         data.setData(val);
         return this;
	  }
	  	 
	  public JRNLFUND setSUBACCTFROM(String val) {
         Element elem = getElement("SUBACCTFROM");
         DataElement data = null;
         if (elem instanceof DataElement) {
             data = (DataElement) elem;
         }
         
         if (data == null) {
             elem = addElement("SUBACCTFROM");
             data = (DataElement) elem;
         }
         data.setData(val);
         return this;
	  }
	  	 
	  public JRNLFUND setTOTAL(double val) {
         Element elem = getElement("TOTAL");
         DataElement data = null;
         if (elem instanceof DataElement) {
             data = (DataElement) elem;
         }
         
         if (data == null) {
             elem = addElement("TOTAL");
             data = (DataElement) elem;
         }
         // Boxed as a Double so getTOTAL can cast it back.
         data.setData(new Double(val));
         return this;
	  }
	  	 
    /** 
    * The class constructor.
    *
    * @param qName The <CODE>QName</CODE> this element should have
    * @param parent the parent element
    * @param xmlFactory The <CODE>Factory</CODE> that creates this node.
    */
    protected JRNLFUNDImpl(QName qName, 
                            Element parent, 
                            com.melrolio.sdom2.reference.Factory xmlFactory) {
        // After the superclass is set up, one empty group per child is appended in the order
        // INVTRAN, SUBACCTTO, SUBACCTFROM, TOTAL, matching the particles in initModelGroup.
        super(qName, parent, xmlFactory, ElementGroup.ORDERED_SET);
        
        // Establish child group for element
       
       // - <xsd:element ref="INVTRAN" />
                	
	 append(xmlFactory.createElementGroup(
	                   "INVTRAN",
                     ((Factory)
                      xmlFactory).getTargetNamespace(),
                     ElementGroup.OCCURRENCE_SEQUENCE));
                     
       // - <xsd:element ref="SUBACCTTO" />
                	
	 append(xmlFactory.createElementGroup(
	                   "SUBACCTTO",
                     ((Factory)
                      xmlFactory).getTargetNamespace(),
                     ElementGroup.OCCURRENCE_SEQUENCE));
                     
       // - <xsd:element ref="SUBACCTFROM" />
                	
	 append(xmlFactory.createElementGroup(
	                   "SUBACCTFROM",
                     ((Factory)
                      xmlFactory).getTargetNamespace(),
                     ElementGroup.OCCURRENCE_SEQUENCE));
                     
       // - <xsd:element ref="TOTAL" />
                	
	 append(xmlFactory.createElementGroup(
	                   "TOTAL",
                     ((Factory)
                      xmlFactory).getTargetNamespace(),
                     ElementGroup.OCCURRENCE_SEQUENCE));
        
    }
    
    
    /**
     *
     * Convenience method to run an XPath expression
     */
    public NodeSet selectNodes(String xPathExp)
            throws java.text.ParseException {
        // The expression is evaluated with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xPathExp);
    }    
    
    /**
     *
     * Validates against schema models
     * @throws ValidationException
     *         Thrown if the object's contents are not valid 
     *         against the schema models
     */
    public void validate() throws ValidationException {
        // With a null handler, errors surface as ValidationException. false checks only this
        // element, not its children.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     *
     * Validates against schema models
     * and proceeds to validate all children elements 
     * @throws ValidationException
     *         Thrown if the object's contents are not valid 
     *         against the schema models
     */
    public void recursivelyValidate() throws ValidationException {
        // true also validates every child element below this one.
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     *
     * Validates against schema models
     * @param errHndlr
     *        A callback which handles errors that 
     *        occur during validation
     */
    public void validate(ErrorHandler errHndlr) {
        // Errors are passed to errHndlr instead of being thrown.
        ModelGroupValidator.validateElement(this, errHndlr, false);
    }

    /**
     *
     * Validates against schema models
     * and proceeds to validate all children elements
     * @param errHndlr
     *        A callback which handles errors that 
     *        occur during validation
     */
    public void recursivelyValidate(ErrorHandler errHndlr) {
        ModelGroupValidator.validateElement(this, errHndlr, true);
    }

    /**
     *
     * Retrieves the line number from this 
     * element's context in its original
     * serialized content.
     */
    public int getLineNumber() {
      Attribute attr = getAttribute("location", super.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      // -1 means no location was recorded: either there is no attribute in the library namespace,
      // or the attribute is not a LocationAttribute.
      if ( attr == null || ! ( attr instanceof LocationAttribute ) ) {
        return -1;
      }
      else {
        return ((LocationAttribute) attr).getLineNumber();
      }
    }

    /** 
     *
     * Retrieves the column number from this 
     * element's context in its original 
     * serialized content.
     */
    public int getColumnNumber() {
      Attribute attr = getAttribute("location", super.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ( attr == null || ! ( attr instanceof LocationAttribute ) ) {
        return -1;
      }
      else {
        return ((LocationAttribute) attr).getColumnNumber();
      }
    }
    
    /**
     *
     * Gets a copy of this node, with the copy owned
     * by the same <CODE>Factory</CODE>
     */
    private JRNLFUND cloneThis(boolean deep) 
        throws CloneNotSupportedException {
        // The copy starts with no value and the same factory, so its constructor appends the four
        // empty child groups before anything is copied.
        JRNLFUNDImpl rtn = new JRNLFUNDImpl(qName, (Element) null, this.factory);
        
        // If deep, clone attribs and children, if any
        // Else share with the original's info
        if (deep) {
            Attribute attr = null;
            for (Iterator it = this.getAttributeIterator(); it.hasNext();) {
                attr = (Attribute) it.next();
                rtn.setAttribute((Attribute) attr.cloneNode(true));
            }
            if (group != null) {
                // Replaces the empty groups the constructor appended with a deep copy of this
                // element's children. When group is null, the clone keeps those empty groups.
                rtn.group = (SAX2Aware) group.cloneNode(true);
            }
        }
        else {
            // Shallow copy: the clone shares the same attribute map and child group objects as
            // this element, so a change made through either element shows up in both.
            rtn.attribMap = this.attribMap;
            rtn.group = group;
        }
        
        return rtn;
    }
    
    /**
     *
     * Returns a copy of this node, with the copy owned
     * by the same <CODE>Factory</CODE>
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    
    /**
     *
     * Returns a deep copy of this element, with the
     * copy owned by the same <CODE>Factory</CODE>
     */
    public JRNLFUND deepClone() {
        JRNLFUND rtn = null;
        try {
            // A CloneNotSupportedException is swallowed, so callers get null in that case.
            rtn = cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
        }
        return rtn;
    }
    
    /**
     *
     * Returns a copy of this element, which shares 
     * contents with the original's children and attributes,
     * if any, and which is owned by the same 
     * <CODE>Factory</CODE>
     */
    public JRNLFUND shallowClone() {
        JRNLFUND rtn = null;
        try {
            // As with deepClone, the result is null if cloning fails.
            rtn = cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
        }
        return rtn;
    }
    
    /**
     *
     * Static test method for validating an instance document
     * against the schema for this element
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName)
            throws IOException, ParseException {
        
        // Get XML factory
        com.melrolio.sdom2.Factory xmlFactory = Factory.getFactory();
        
        // Resolve the input location, as a file URL if the file exists
        File inputFile = new File(fileName);
        String fileLoc = null;
        // An existing file is turned into a file URL; any other string, such as a URL, is passed
        // to the factory unchanged.
        if (inputFile.exists()) {
            try {
                fileLoc = inputFile.toURL().toString();
            }
            catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + fileName);
            }
        }
        else {
            fileLoc = fileName;
        }
        // The input source always validates: the property is set without checking, unlike marshal,
        // which keeps a caller's setting.
        InputSource iSource = xmlFactory.createInputSource(fileLoc);
        
        // Set to validate on parse
        iSource.setProperty("validateOnParse", "true");
        
        // Create document to marshal to
        com.melrolio.sdom2.Document doc = xmlFactory.createDocument();
        
        // Get root, and marshal
        JRNLFUND root = (JRNLFUND) xmlFactory.createElement("JRNLFUND");
        // The root must be a JRNLFUND set on the document before marshal, so the parse fills this
        // type.
        doc.setRoot(root);
        doc.marshal(iSource);
        return doc;
    }
    
    /**
     *
     * The static main method for marshaling and 
     * validating an instance document against the 
     * schema for this element
     */
    public static void main(String[] args) 
        throws IOException, ParseException {
        // Marshal document and validate
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        // Needs a file name or URL in args[0]. The parsed document is written to standard output
        // as formatted UTF-8.
        OutputStreamFormattedXMLWriter docWriter =  new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        docWriter.writeDocument(doc);
        // Flush so all output reaches the console before the program exits.
        System.out.flush();
    }
}
