package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.RECPMTTRNRS;
import com.melrolio.psom.billpayrs.reference.RecurringPaymentResponse;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
import com.melrolio.sdom2.Attribute;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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
 * Concrete implementation of
 * {@link com.melrolio.psom.billpayrs.reference.RECPMTTRNRS}.
 */
public class RECPMTTRNRSImpl extends CompositeElement implements RECPMTTRNRS {
    
    private static ModelGroup modelGroup = null;

    static {
        // Built once at class load and shared by every instance through getModelGroup.
        initModelGroup();
    }


    /**
     * Creates the element group for the given local name, using the specific
     * implementation classes for known child groups.
     */
    public ElementGroup createElementGroup(String name, int type) {
        // the string literal "ResponseTranInfo" and a type other than OCCURRENCE_SEQUENCE determine whether to
        // create the specific ResponseTranInfo implementation.
        if (name.equals("ResponseTranInfo") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            // Any type other than OCCURRENCE_SEQUENCE, such as the UNKNOWN from createResponseTranInfo, yields a typed
            // ResponseTranInfoImpl with no parent, in this element's namespace. Type OCCURRENCE_SEQUENCE is left
            // to the superclass.
            return new ResponseTranInfoImpl(factory.getQName(name, this.qName.getNamespace()), null, factory);
        }
        // the string literal "RecurringPaymentResponse" and a type other than OCCURRENCE_SEQUENCE determine whether to
        // create the specific RecurringPaymentResponse implementation.
        else if (name.equals("RecurringPaymentResponse") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            // Same rule for RecurringPaymentResponse: UNKNOWN from createRecurringPaymentResponse gives
            // the typed class, OCCURRENCE_SEQUENCE does not.
            return new RecurringPaymentResponseImpl(factory.getQName(name, this.qName.getNamespace()), null, factory);
        }
        else {
            return super.createElementGroup(name, type);
        }
    }


    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        
        // Temp particle for holding group descriptions that are currently under construction
        Particle particle = null;
        
        // Temporary reference to a ModelGroup for holding reusable (non-particulate) groups
        com.melrolio.sdom2.reference.ModelGroup group = null;
        
        // Stack for holding unnamed ModelGroups and Particles
        Stack particleStack = new Stack();
        
        // particle is still null here, so only the list below goes onto the stack.
        if (null != particle) {
            particleStack.push(particle);
        }
        
        // Lists for holding particles that do not appear in a reusable group
        List particles = new LinkedList();
        if (null != particles) {
            particleStack.push(particles);
        }
        
        
        // particle for qName RECPMTTRNRS/ResponseTranInfo(1,1)

        // List for holding the particles of the ResponseTranInfo group
        List groupParticles = new LinkedList();
        
        // particle for qName RECPMTTRNRS/ResponseTranInfo/TRNUID(1,1)
        QName elementQName = factory.getGlobalElementQName("TRNUID");
        // Kind 0 with no nested group marks a plain element; TRNUID and STATUS are required once,
        // CLTCOOKIE is optional.
        particle = new Particle((byte) 0, elementQName, null, 1, 1);
        groupParticles.add(particle);

        // particle for qName RECPMTTRNRS/ResponseTranInfo/STATUS(1,1)
        elementQName = factory.getGlobalElementQName("STATUS");
        particle = new Particle((byte) 0, elementQName, null, 1, 1);
        groupParticles.add(particle);

        // particle for qName RECPMTTRNRS/ResponseTranInfo/CLTCOOKIE(0,1)
        elementQName = factory.getGlobalElementQName("CLTCOOKIE");
        particle = new Particle((byte) 0, elementQName, null, 0, 1);
        groupParticles.add(particle);

        // Create ModelGroup for reuse
        group = new com.melrolio.sdom2.reference.ModelGroup(groupParticles, (byte) 0);
         
        // Retrieve particles pushed for RECPMTTRNRS
        if (!particleStack.empty()) {
            // Pops the list pushed at the start. ResponseTranInfo is added first and
            // RecurringPaymentResponse after it, which fixes their order in the model group.
            particles = (List) particleStack.pop();
        }
        else {
            particles = null;
        }
        
        elementQName = factory.getGlobalElementQName("ResponseTranInfo");
        if (null != particles) {
            // Kind 1 is used because this particle carries the TRNUID, STATUS and CLTCOOKIE group
            // instead of a single element.
            particle = new Particle((byte) 1, elementQName, group, 1, 1);

            // Add the new particle to the list from the Stack
            particles.add(particle);
        }

        // Put the list back for the following particles
        if (null != particles) {
            // Pushes the list back so that the pop after the choice group finds it again. Without
            // this push, that pop would see an empty stack, particles would be null and the
            // RecurringPaymentResponse particle would never be added.
            particleStack.push(particles);
        }

        // particle for qName RECPMTTRNRS/RecurringPaymentResponse(0,1)

        // List for holding the particles of the RecurringPaymentResponse choice
        List choiceParticles = new LinkedList();
        
        // particle for qName RECPMTTRNRS/RECPMTRS(1,1)
        elementQName = factory.getGlobalElementQName("RECPMTRS");
        // The three responses form a choice: the group below is built with compositor 1, while the
        // sequences in this file use 0.
        particle = new Particle((byte) 0, elementQName, null, 1, 1);
        choiceParticles.add(particle);

        // particle for qName RECPMTTRNRS/RECPMTMODRS(1,1)
        elementQName = factory.getGlobalElementQName("RECPMTMODRS");
        particle = new Particle((byte) 0, elementQName, null, 1, 1);
        choiceParticles.add(particle);

        // particle for qName RECPMTTRNRS/RECPMTCANCRS(1,1)
        elementQName = factory.getGlobalElementQName("RECPMTCANCRS");
        particle = new Particle((byte) 0, elementQName, null, 1, 1);
        choiceParticles.add(particle);

        // Create ModelGroup for reuse
        com.melrolio.sdom2.reference.ModelGroup choiceGroup =
                new com.melrolio.sdom2.reference.ModelGroup(choiceParticles, (byte) 1);

        // Retrieve particles pushed for RECPMTTRNRS
        if (!particleStack.empty()) {
            particles = (List) particleStack.pop();
        }
        else {
            particles = null;
        }
    
        elementQName = factory.getGlobalElementQName("RecurringPaymentResponse");
        if (null != particles) {
            // Minimum 0, so a RECPMTTRNRS holding only ResponseTranInfo still fits the model.
            particle = new Particle((byte) 1, elementQName, choiceGroup, 0, 1);

            // Add the new particle to the list from the Stack
            particles.add(particle);
        }

        // Create the ModelGroup of this element
        com.melrolio.sdom2.reference.ModelGroup elementGroup =
                new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

        // Add the group to an enclosing list if one is left on the Stack
        List outerParticles;
        // The list was popped again before the RecurringPaymentResponse particle, so nothing is
        // left on the stack and no wrapping particle is added.
        if (!particleStack.empty()) {
            outerParticles = (List) particleStack.pop();
        }
        else {
            outerParticles = null;
        }
        if (null != outerParticles) {
            outerParticles.add(new Particle((byte) 1, null, elementGroup, 1, 1));
        }
               
        // Set modelGroup for use by getModelGroup
        modelGroup = elementGroup;
    }

    /**
     * Returns the ModelGroup representing the structure of an element
     * of RECPMTTRNRSImpl type.
     *
     * @return ModelGroup representing this element's schema definition.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }


    /**
     * Unmarshals the element represented by this class from the SDOM2 document instance
     * described in the input argument. Validation on parse is enabled unless the
     * input source already specifies it.
     *
     * @param   input  InputSource representing the SDOM2 document instance
     *
     * @exception    UnsupportedOperationException If the input source cannot be handled
     * @exception    IOException                   If an I/O error occurs
     * @exception    ParseException                If a parsing error occurs
     */
    public void marshal(InputSource input) throws UnsupportedOperationException, IOException, ParseException {
        // Only fills in a missing setting, so a preset validateOnParse value is kept.
        if (null == input.getProperty("validateOnParse")) {
            input.setProperty("validateOnParse", "true");
        }
        
        // Call superclass method to perform the actual unmarshal                    
        super.marshal(input);
        
    }
    

    /**
     * Access to {@link com.melrolio.psom.billpayrs.reference.ResponseTranInfo}
     */
    public ResponseTranInfo getResponseTranInfo() {
        ResponseTranInfo responseTranInfo = null;
        // An element match wins; the group is only the fallback, and a group of another type gives
        // null.
        responseTranInfo = (ResponseTranInfo)
         getElement("ResponseTranInfo");
        if (null == responseTranInfo) {
            ElementGroup elementGroup = getElementGroup("ResponseTranInfo");
            if (null != elementGroup) {
                if (elementGroup instanceof ResponseTranInfo) {
                    return 
                     (ResponseTranInfo) getElementGroup("ResponseTranInfo");
                }
                else
                    return null;
            }
            else
                return null;
        }
        else
            return responseTranInfo;
    }


    /**
     * Access to {@link com.melrolio.psom.billpayrs.reference.RecurringPaymentResponse}
     */
    public RecurringPaymentResponse getRecurringPaymentResponse() {
        RecurringPaymentResponse recurringPaymentResponse = null;
        // Same lookup order as getResponseTranInfo: element first, then a group of the right type,
        // else null.
        recurringPaymentResponse = (RecurringPaymentResponse)
         getElement("RecurringPaymentResponse");
        if (null == recurringPaymentResponse) {
            ElementGroup elementGroup = getElementGroup("RecurringPaymentResponse");
            if (null != elementGroup) {
                if (elementGroup instanceof RecurringPaymentResponse) {
                    return 
                     (RecurringPaymentResponse) getElementGroup("RecurringPaymentResponse");
                }
                else
                    return null;
            }
            else
                return null;
        }
        else
            return recurringPaymentResponse;
    }


    /**
     * Setting method for {@link com.melrolio.psom.billpayrs.reference.ResponseTranInfo}
     */
    public RECPMTTRNRS setResponseTranInfo(ResponseTranInfo ResponseTranInfo) {
        // Returns this so that calls can be chained.
        setElementGroup(ResponseTranInfo);

        return (RECPMTTRNRS) this;
    }

    
    /**
     * Setting method for {@link com.melrolio.psom.billpayrs.reference.RecurringPaymentResponse}
     */
    public RECPMTTRNRS setRecurringPaymentResponse(RecurringPaymentResponse RecurringPaymentResponse) {
        setElementGroup(RecurringPaymentResponse);

        return (RECPMTTRNRS) this;
    }

    
    /**
     * Creation method for {@link com.melrolio.psom.billpayrs.reference.ResponseTranInfo}
     */
    public ResponseTranInfo createResponseTranInfo() {
        // UNKNOWN is a type other than OCCURRENCE_SEQUENCE, so createElementGroup returns a ResponseTranInfoImpl,
        // which is then installed.
        ResponseTranInfo responseTranInfo = 
         (ResponseTranInfo)
         // call the Element factory method with local name
         // and MarshalOrder
         createElementGroup("ResponseTranInfo"
                            ,ElementGroup.UNKNOWN);
        setResponseTranInfo(responseTranInfo);
        return responseTranInfo;
    }
    

    /**
     * Creation method for {@link com.melrolio.psom.billpayrs.reference.RecurringPaymentResponse}
     */
    public RecurringPaymentResponse createRecurringPaymentResponse() {
        // UNKNOWN selects RecurringPaymentResponseImpl in createElementGroup; the new group replaces
        // any current one through the setter.
        RecurringPaymentResponse recurringPaymentResponse = 
         (RecurringPaymentResponse)
         // call the Element factory method with local name
         // and MarshalOrder
         createElementGroup("RecurringPaymentResponse"
                            ,ElementGroup.UNKNOWN);
        setRecurringPaymentResponse(recurringPaymentResponse);
        return recurringPaymentResponse;
    }
    

    /**
     * Constructor.
     */
    protected RECPMTTRNRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Parent method called with model group type specified as value for "type"
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // create ElementGroup for ResponseTranInfo with type OCCURRENCE_SEQUENCE
        append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(),
                               ElementGroup.OCCURRENCE_SEQUENCE));
        // create ElementGroup for RecurringPaymentResponse with type OCCURRENCE_SEQUENCE
        append(factory.createElementGroup("RecurringPaymentResponse", ((Factory)factory).getTargetNamespace(),
                               ElementGroup.OCCURRENCE_SEQUENCE));
    }

    
    /**
     * Evaluates the XPath expression against this element.
     */
    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
	
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    
    }

    // Validation methods

    /**
     * Invokes {@link com.melrolio.sdom2.reference.ModelGroupValidator#validateElement(Element, ErrorHandler, boolean)}
     * with input argument null, and false.
     */
    public void validate() throws ValidationException {
        // Only the variants without an ErrorHandler declare ValidationException.
        ModelGroupValidator.validateElement(this,null, false);
    }

    /**
     * Invokes {@link com.melrolio.sdom2.reference.ModelGroupValidator#validateElement(Element, ErrorHandler, boolean)}
     * with input argument null, and true.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Invokes {@link com.melrolio.sdom2.reference.ModelGroupValidator#validateElement(Element, ErrorHandler, boolean)}
     * with input argument errorHandler and false.
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Invokes {@link com.melrolio.sdom2.reference.ModelGroupValidator#validateElement(Element, ErrorHandler, boolean)}
     * with input argument errorHandler and true.
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }


    /**
     * Returns line number for storage location in SDOM2 file
     */
    public int getLineNumber() {
        // -1 means no LocationAttribute is attached in the SDOM2 namespace.
        Attribute location = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((location != null) && (location instanceof LocationAttribute)) {
            return ((LocationAttribute)location).getLineNumber();
        }
        return -1;
    }


    /**
     * Returns column number for storage location in SDOM2 file
     */
    public int getColumnNumber() {
        Attribute location = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((location != null) && (location instanceof LocationAttribute)) {
            return ((LocationAttribute)location).getColumnNumber();
        }
        return -1;
    }

    /*
     * Creates a copy of this element.
     * 
     * @param deep
     *                true to copy attributes and content, false to share them
     */
    private RECPMTTRNRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The constructor runs again, so the clone has no parent and starts with its own
        // placeholder groups before group is overwritten.
        RECPMTTRNRSImpl clone = new RECPMTTRNRSImpl(qName, null, factory);
        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute nextAttr = (Attribute) iter.next();
                clone.setAttribute((Attribute) nextAttr.cloneNode(true));
            }
            if (null != group) {
                clone.group = (SAX2Aware) group.cloneNode(true);
            }
        }
        else {
            // The clone shares attribMap and group with this element; changes through either show
            // in both.
            clone.attribMap = attribMap;
            clone.group = group;
        }
        return clone;   
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public RECPMTTRNRS deepClone() {
      try {
        // Returns null instead of throwing if cloning fails.
        return cloneThis(true);
      }
      catch (CloneNotSupportedException cnse) {
        // shouldn't happen
        return null;
      }
    }

    public RECPMTTRNRS shallowClone() {
      try {
        return cloneThis(false);
      }
      catch (CloneNotSupportedException cnse) {
        // shouldn't happen
        return null;
      }
    }


    /**
     * Marshals a document with this element as root using the following steps:
     * <ol>
     * <li>
     * <i>Get an instance of sdom2.Factory</i> with the static 
     * method {@link com.melrolio.sdom2.Factory#getFactory()}.
     * </li>
     * <li>
     * <i>Create an input source</i> from the given location. If the location names an 
     * existing file, it is first converted to a URL. The "validateOnParse" property is set, via  
     * the {@link com.melrolio.sdom2.InputSource#setProperty(String, Object)} method, to a value of "true". 
     * </li>
     * <li>
     * <i>Create an instance of Document</i> with the method {@link com.melrolio.sdom2.Factory#createDocument()}.         
     * </li>
     * <li>
     * <i>Instantiate the root element</i> with {@link com.melrolio.sdom2.Factory#createElement(java.lang.String)} 
     * and register it with {@link com.melrolio.sdom2.Document#setRoot(Element)}.         
     * </li>
     * <li>
     * <i>Marshal (unmarshal) the document</i> with {@link com.melrolio.sdom2.Document#marshal(InputSource)}.
     * </li>
     * </ol>
     */
    public static com.melrolio.sdom2.Document marshalInstance(String file) throws IOException, ParseException {
        
        // get factory instance
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        
        String location = null;

        // resolve file path to a URL
        File target = new File(file);

        // An existing path becomes a file URL; any other string is used as the location unchanged.
        if (target.exists()) {
            try {
                location = target.toURL().toString();
            } catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + file);
            }
        } else {
            location = file;
        }

        // Create a reusable input source
        InputSource source = factory.createInputSource(location);

        // Set the unmarshal properties    
        source.setProperty("validateOnParse", "true");

        
        // Validation is forced on above. The root must be set before document.marshal so the parse
        // fills a RECPMTTRNRS.
        com.melrolio.sdom2.Document document = factory.createDocument();
        
        // create a root element
        RECPMTTRNRS root = (RECPMTTRNRS) factory.createElement("RECPMTTRNRS");

        // Register the root element instance
        document.setRoot(root);
        
        // marshal the document instance with the input source
        document.marshal(source);

        return document;
    }

    /**
     * Marshals the document given as first argument and writes it to standard output.
     */
    public static void main(String[] args) throws IOException, ParseException {
        
        // marshal
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        writer.writeDocument(document);

	// Flushed so everything written to System.out appears before main returns.
	System.out.flush();
    }

}
