package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrs.reference.RECPMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.RECPMTTRNRS;
import com.melrolio.psom.billpayrs.reference.SyncResponse;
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
 * {@link com.melrolio.psom.billpayrs.reference.RECPMTSYNCRS}.
 */
public class RECPMTSYNCRSImpl extends CompositeElement implements RECPMTSYNCRS {
    
    private static ModelGroup modelGroup = null;

    static {
        // Built once at class load and shared by every instance through getModelGroup; no instance
        // gets its own copy.
        initModelGroup();
    }


    /**
     * Creates the element group for the given local name, using the specific
     * implementation class for known child groups.
     */
    public ElementGroup createElementGroup(String name, int type) {
        // the string literal "SyncResponse" and a type other than OCCURRENCE_SEQUENCE determine whether to
        // create the specific SyncResponse implementation.
        if (name.equals("SyncResponse") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            // Any type other than OCCURRENCE_SEQUENCE, such as the UNKNOWN from createSyncResponse, yields a
            // typed SyncResponseImpl with no parent, in this element's namespace. Type OCCURRENCE_SEQUENCE, the
            // value the constructor's placeholders carry, is left to the superclass.
            return new SyncResponseImpl(factory.getQName(name, this.qName.getNamespace()), null, factory);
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
        
        
        // particle for qName RECPMTSYNCRS/SyncResponse(1,1)

        // List for holding the particles of the SyncResponse group
        List groupParticles = new LinkedList();

        // particle for qName RECPMTSYNCRS/SyncResponse/TOKEN(1,1)
        QName elementQName = factory.getGlobalElementQName("TOKEN");
        // Particle arguments are kind, element name, nested group, then minimum and maximum
        // occurrences, matching the (min,max) notes above each block.
        particle = new Particle((byte) 0, elementQName, null, 1, 1);
        groupParticles.add(particle);

        // particle for qName RECPMTSYNCRS/SyncResponse/LOSTSYNC(0,1)
        elementQName = factory.getGlobalElementQName("LOSTSYNC");
        particle = new Particle((byte) 0, elementQName, null, 0, 1);
        groupParticles.add(particle);

        // Create ModelGroup for reuse
        group = new com.melrolio.sdom2.reference.ModelGroup(groupParticles, (byte) 0);

        // Retrieve particles pushed for RECPMTSYNCRS
        if (!particleStack.empty()) {
            // Pops the list pushed at the start, so SyncResponse, BANKACCTFROM and RECPMTTRNRS all
            // go into one list in that order. Reordering these blocks reorders the model group.
            particles = (List) particleStack.pop();
        }
        else {
            particles = null;
        }

        elementQName = factory.getGlobalElementQName("SyncResponse");
        if (null != particles) {
            // Kind 1 is used because this particle carries the TOKEN and LOSTSYNC group instead of
            // a single element.
            particle = new Particle((byte) 1, elementQName, group, 1, 1);

            // Add the new particle to the list from the Stack
            particles.add(particle);
        }

        // elementQName for RECPMTSYNCRS/BANKACCTFROM
        elementQName = factory.getGlobalElementQName("BANKACCTFROM");
        
        // create a new particle
        particle = new Particle((byte) 0, elementQName, null, 1, 1);

        // Add the new particle to the list from the Stack
        particles.add(particle);

        // elementQName for RECPMTSYNCRS/RECPMTTRNRS
        elementQName = factory.getGlobalElementQName("RECPMTTRNRS");
        
        // create a new particle
        particle = new Particle((byte) 0, elementQName, null, 0, -1);

        // Add the new particle to the list from the Stack
        particles.add(particle);

        // Create the ModelGroup of this element
        com.melrolio.sdom2.reference.ModelGroup elementGroup =
                new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

        // Add the group to an enclosing list if one is left on the Stack
        List outerParticles;
        // Only a list still on the stack would receive this element's group as a wrapping
        // particle. The single list pushed at the start was popped before the SyncResponse
        // particle, so the stack is empty here and modelGroup is the only result.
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
     * of RECPMTSYNCRSImpl type.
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
        // Only fills in a missing setting, so a caller that already set validateOnParse, for
        // example to "false", keeps that choice.
        if (null == input.getProperty("validateOnParse")) {
            input.setProperty("validateOnParse", "true");
        }
        
        // Call superclass method to perform the actual unmarshal                    
        super.marshal(input);
        
    }
    

    /**
     * Access to {@link com.melrolio.psom.billpayrs.reference.SyncResponse}
     */
    public SyncResponse getSyncResponse() {
        SyncResponse syncResponse = null;
        // An element match wins; the group is only the fallback. Null comes back when neither
        // holds a SyncResponse.
        syncResponse = (SyncResponse)
         getElement("SyncResponse");
        if (null == syncResponse) {
            ElementGroup elementGroup = getElementGroup("SyncResponse");
            if (null != elementGroup) {
                // A group under this name that is not a SyncResponse gives null rather than a
                // ClassCastException.
                if (elementGroup instanceof SyncResponse) {
                    return 
                     (SyncResponse) getElementGroup("SyncResponse");
                }
                else
                    return null;
            }
            else
                return null;
        }
        else
            return syncResponse;
    }


    /**
     * Access to {@link com.melrolio.psom.billpayrs.reference.BANKACCTFROM}
     */
    public BANKACCTFROM getBANKACCTFROM() {
        BANKACCTFROM bANKACCTFROM = null;
        bANKACCTFROM = (BANKACCTFROM)
         getElement("BANKACCTFROM");
        if (null == bANKACCTFROM) {
            ElementGroup elementGroup = getElementGroup("BANKACCTFROM");
            if (null != elementGroup) {
                if (elementGroup instanceof BANKACCTFROM) {
                    return 
                     (BANKACCTFROM) getElementGroup("BANKACCTFROM");
                }
                else
                    return null;
            }
            else
                return null;
        }
        else
            return bANKACCTFROM;
    }


    /**
     * Number of {@link com.melrolio.psom.billpayrs.reference.RECPMTTRNRS} elements
     * in the element group.
     */
    public int numberOfRECPMTTRNRS() throws IndexOutOfBoundsException {
        Iterator iterator = null; 
        iterator = getElementIterator("RECPMTTRNRS");
        // Falls back to the group list only when no RECPMTTRNRS element is found, so the count
        // comes from one source, never both.
        if (!iterator.hasNext())
             iterator = getElementGroupIterator("RECPMTTRNRS");
        int elementIndex = 0;
        while (iterator.hasNext()) {
            iterator.next();
            elementIndex++;
        }
        return elementIndex;
    }

    /**
     * Retrieve {@link com.melrolio.psom.billpayrs.reference.RECPMTTRNRS} elements by sequential index.
     */
    public RECPMTTRNRS getRECPMTTRNRS(int elementIndex) throws IndexOutOfBoundsException {
        // Negative indexes fail at once; indexes past the end fail only after the full scan.
        if (elementIndex < 0) {
            throw new ArrayIndexOutOfBoundsException(elementIndex);
        }
        Iterator iterator = null;
        RECPMTTRNRS rECPMTTRNRS = null;
        iterator = getElementIterator("RECPMTTRNRS");
        if (!iterator.hasNext())
             iterator = getElementGroupIterator("RECPMTTRNRS");
        int curIndex = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // curIndex counts every item, so an item at the requested slot that is not a
            // RECPMTTRNRS is not skipped and the call ends in the exception below. With 2 items,
            // index 1 returns the second and index 2 throws.
            if ((curIndex == elementIndex) && (obj instanceof RECPMTTRNRS)) {
                rECPMTTRNRS = (RECPMTTRNRS)obj;
                return rECPMTTRNRS;
            }
            curIndex++;
        }
        throw new ArrayIndexOutOfBoundsException(elementIndex);
    }

    /**
     * Iterator over {@link com.melrolio.psom.billpayrs.reference.RECPMTTRNRS} elements
     */
    public Iterator getRECPMTTRNRSIterator() {
        Iterator iterator = null;
        iterator = getElementIterator("RECPMTTRNRS");
        // Returns the group iterator whenever the element iterator is empty, matching
        // numberOfRECPMTTRNRS and getRECPMTTRNRS.
        if (!iterator.hasNext())
             iterator = getElementGroupIterator("RECPMTTRNRS");
        return iterator;
    }

    /**
     * Setting method for {@link com.melrolio.psom.billpayrs.reference.SyncResponse}
     */
    public RECPMTSYNCRS setSyncResponse(SyncResponse SyncResponse) {
        // Returns this so that calls can be chained.
        setElementGroup(SyncResponse);

        return (RECPMTSYNCRS) this;
    }

    
    /**
     * Setting method for {@link com.melrolio.psom.billpayrs.reference.BANKACCTFROM}
     */
    public RECPMTSYNCRS setBANKACCTFROM(BANKACCTFROM bANKACCTFROM) {
        setElementGroup(bANKACCTFROM);

        return (RECPMTSYNCRS) this;
    }

    
    /**
     * Creation method for {@link com.melrolio.psom.billpayrs.reference.SyncResponse}
     */
    public SyncResponse createSyncResponse() {
        // UNKNOWN is a type other than OCCURRENCE_SEQUENCE, so createElementGroup returns a SyncResponseImpl, which
        // is then installed with setSyncResponse.
        SyncResponse syncResponse = 
         (SyncResponse)
         // call the Element factory method with local name
         // and MarshalOrder
         createElementGroup("SyncResponse"
                            ,ElementGroup.UNKNOWN);
        setSyncResponse(syncResponse);
        return syncResponse;
    }
    

    /**
     * Creation method for {@link com.melrolio.psom.billpayrs.reference.BANKACCTFROM}
     */
    public BANKACCTFROM createBANKACCTFROM() {
        // BANKACCTFROM is built by the factory by name, not by createElementGroup. The cast fails
        // if the factory returns another type for that name.
        BANKACCTFROM bANKACCTFROM = 
         (BANKACCTFROM)
         factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(bANKACCTFROM);
        return bANKACCTFROM;
    }
    

    /**
     * Append {@link com.melrolio.psom.billpayrs.reference.RECPMTTRNRS} to end of collection
     */
    public RECPMTSYNCRS appendRECPMTTRNRS(RECPMTTRNRS rECPMTTRNRS) {
        // Element is added
        append((SAX2Aware)rECPMTTRNRS);
        return (RECPMTSYNCRS) this;
    }
    

    /**
     * Append new uninitialized {@link com.melrolio.psom.billpayrs.reference.RECPMTTRNRS} to end of collection
     */
    public RECPMTTRNRS appendRECPMTTRNRS() {
        RECPMTTRNRS rECPMTTRNRS = (RECPMTTRNRS) factory.createElement("RECPMTTRNRS");
        // A new, empty RECPMTTRNRS always goes at the end, after any existing ones.
        append(rECPMTTRNRS);
        return rECPMTTRNRS;
    }
    

    /**
     * Constructor.
     */
    protected RECPMTSYNCRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Parent method called with model group type specified as value for "type"
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // create ElementGroup for SyncResponse with type OCCURRENCE_SEQUENCE
        append(factory.createElementGroup("SyncResponse", ((Factory)factory).getTargetNamespace(),
                               ElementGroup.OCCURRENCE_SEQUENCE));
        // create ElementGroup for BANKACCTFROM with type OCCURRENCE_SEQUENCE
        append(factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(),
                               ElementGroup.OCCURRENCE_SEQUENCE));
        // create ElementGroup for RECPMTTRNRS with type OCCURRENCE_SEQUENCE
        append(factory.createElementGroup("RECPMTTRNRS", ((Factory)factory).getTargetNamespace(),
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
    private RECPMTSYNCRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The constructor runs again, so the clone starts with its own placeholder groups and no
        // parent; its group field is then overwritten below.
        RECPMTSYNCRSImpl clone = new RECPMTSYNCRSImpl(qName, null, factory);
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
            // The clone shares the attribute map and content group with this element, so edits
            // made through either one show in both.
            clone.attribMap = attribMap;
            clone.group = group;
        }
        return clone;   
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public RECPMTSYNCRS deepClone() {
      try {
        // deepClone and shallowClone turn a CloneNotSupportedException into a null return, so
        // callers see null and no exception.
        return cloneThis(true);
      }
      catch (CloneNotSupportedException cnse) {
        // shouldn't happen
        return null;
      }
    }

    public RECPMTSYNCRS shallowClone() {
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

        // An existing path is turned into a file URL; anything else is passed on unchanged, so a
        // URL string also works.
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

        
        // The source above always validates, unlike marshal(InputSource), which keeps a preset
        // value. The root is registered before document.marshal so that parsing fills a
        // RECPMTSYNCRS.
        com.melrolio.sdom2.Document document = factory.createDocument();
        
        // create a root element
        RECPMTSYNCRS root = (RECPMTSYNCRS) factory.createElement("RECPMTSYNCRS");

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

	// Flushed so everything the writer sent to System.out is written before main returns.
	System.out.flush();
    }

}
