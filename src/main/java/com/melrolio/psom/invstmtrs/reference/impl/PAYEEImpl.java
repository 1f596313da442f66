package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.Address;
import com.melrolio.psom.invstmtrs.reference.CITY;
import com.melrolio.psom.invstmtrs.reference.COUNTRY;
import com.melrolio.psom.invstmtrs.reference.NAME;
import com.melrolio.psom.invstmtrs.reference.PAYEE;
import com.melrolio.psom.invstmtrs.reference.PHONE;
import com.melrolio.psom.invstmtrs.reference.POSTALCODE;
import com.melrolio.psom.invstmtrs.reference.STATE;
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
 * The SDOM2 XML binding implementation of the PAYEE element.
 *
 * <pre>
 * This structure holds the name and address of a utility, mortgage, lease, or credit card payee.
 *
 * NAME, Address (ADDR1, AdditionalAddress (ADDR2, ADDR3?)?), CITY, STATE, POSTALCODE, COUNTRY?, PHONE
 * </pre>
 */
public class PAYEEImpl extends CompositeElement implements PAYEE {
    /**
     * The element model group.
     */
    private static ModelGroup modelGroup = null;

    /**
     * This method is used by the local binding code to create child ElementGroup objects.  This default implementation calls the Factory method
     * for the object.  Local binding implementations can override this method if they wish to customize the object types that are created.
     *
     * @param name The name of the ElementGroup to create.
     * @param type The type of ElementGroup to create.
     * @return the ElementGroup that was created.
     */
    public ElementGroup createElementGroup(String name, int type) {
// If the Address group is being created, ensure the correct fully bound object is built.
        if(name.equals("Address") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // Only an Address request whose type is not OCCURRENCE_SEQUENCE gets a fully typed AddressImpl.
            // createAddress passes UNKNOWN and lands here. Any other name or type is left to the
            // superclass.
            QName qname = factory.getQName(name, this.qName.getNamespace());
            ElementGroup e = new AddressImpl(qname, null, factory);
            return e;
        } else {
            return super.createElementGroup(name, type);
        }
    }

    /**
     * Initialize the object model.
     */
    private static void initModelGroup() {
        // This runs once from the static initializer, so every PAYEE instance shares the one model
        // built here.
        Factory factory = Factory.getFactory();

        // Supporting data structures for model construction.
        com.melrolio.sdom2.reference.ModelGroup sequence = null;
        // Stack is used to mimic recursive behavior on sub-groups.  First item on stack should be the root.
        // Do not clear it or you lose object model information.
        Stack modelStack = new Stack();
        QName qName = null;
        if (sequence != null) {
            // Add previous model at the start of the stack
            modelStack.push(sequence);
        }

              // Generating the outer sequence
              List autoListsequence0 = new LinkedList();
              qName = factory.getGlobalElementQName("NAME");
              autoListsequence0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
              if (autoListsequence0 != null) {
          modelStack.push(autoListsequence0);
          }

              // Generating the Address sequence
              List autoListsequence1 = new LinkedList();
              qName = factory.getGlobalElementQName("ADDR1");
              autoListsequence1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
              if (autoListsequence1 != null) {
          modelStack.push(autoListsequence1);
          }

              // Generating the AdditionalAddress sequence
              List autoListsequence2 = new LinkedList();
              qName = factory.getGlobalElementQName("ADDR2");
              autoListsequence2.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

              qName = factory.getGlobalElementQName("ADDR3");
              autoListsequence2.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

              sequence = new com.melrolio.sdom2.reference.ModelGroup(autoListsequence2, (byte) 0);

              List parentList;
           // This pop returns the Address list, so AdditionalAddress becomes its last particle.
           if (!modelStack.empty()) {
          // Get model group from the stack.
          parentList = (List)modelStack.pop();
          } else {
          parentList = null;
          }

              // A byte 1 particle carries a nested sequence in place of a plain element.
              // AdditionalAddress is optional here (0..1).
              qName = factory.getGlobalElementQName("AdditionalAddress");
              if (parentList != null) {
          parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, sequence, 0, 1));
          }

              // The Address list is now complete and becomes a sequence. The next pop returns the
              // outer list.
              sequence = new com.melrolio.sdom2.reference.ModelGroup(parentList, (byte) 0);
          if (!modelStack.empty()) {
          // Get model group from the stack.
          parentList = (List)modelStack.pop();
          } else {
          parentList = null;
          }

              // Address is required exactly once, after NAME.
              qName = factory.getGlobalElementQName("Address");
              if (parentList != null) {
          parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, sequence, 1, 1));
          }

              // These appends assume the outer list was popped above. Here parentList is not
              // checked for null.
              qName = factory.getGlobalElementQName("CITY");
              parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

              qName = factory.getGlobalElementQName("STATE");
              parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

              qName = factory.getGlobalElementQName("POSTALCODE");
              parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

              // COUNTRY is the only optional field in the outer sequence (0..1). Every other field
              // is 1..1.
              qName = factory.getGlobalElementQName("COUNTRY");
              parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

              qName = factory.getGlobalElementQName("PHONE");
              parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

              // By this point the stack is empty, so the pop is skipped and parentList becomes
              // null. The append below does not run, and the outer sequence becomes the root
              // model.
              sequence = new com.melrolio.sdom2.reference.ModelGroup(parentList, (byte) 0);
          if (!modelStack.empty()) {
          // Get model group from the stack.
          parentList = (List)modelStack.pop();
          } else {
          parentList = null;
          }

        if (parentList != null) {
          parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequence, 1, 1));
         }

        modelGroup = sequence;
    }

    /**
     * Get the root model group for this element.
     * @return the model group which defines the content model for this element.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Marshal this object from the given InputSource.
     *
     * @param source The source of the input XML.
     * @throws UnsupportedOperationException
     *          if the InputSource.getInputStream( ) method returns null and a reader cannot be constructed using the decoding info.
     * @throws IOException  if an IO error occurs while reading from the input stream or reader.
     * @throws ParseException  if an error occurs while parsing the XML.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException  {
        // The property is set only when the caller has not already set it. An explicit value such
        // as "false" is left unchanged.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    public Address getAddress() {
        // Address is looked up first as an element and then as an element group. The result is
        // null when neither is found or when the group is not an Address.
        Address e = (Address)getElement("Address");
        if (e != null) return e;
        ElementGroup o = getElementGroup("Address");
        if (o != null && o instanceof Address) {
            return (Address) getElementGroup("Address");
        } else {
            return null;
        }
    }

    public PAYEE setAddress(Address e) {
        setElementGroup(e);
        return this;
    }

    public Address createAddress() {
        // Passing UNKNOWN (not OCCURRENCE_SEQUENCE) makes createElementGroup build an AddressImpl. The new group
        // replaces the current Address through setAddress.
        Address e = (Address) createElementGroup("Address", ElementGroup.UNKNOWN);
        setAddress(e);
        return e;
    }

    public String getNAME() {
        Data e = null;
        String value = null;
        // An attribute named NAME takes precedence over a child element. The method returns null
        // when neither exists or when the child is not Data.
        e = (Data)getAttribute("NAME");
        if (e == null) {
            Element a = getElement("NAME");
            if (a != null && a instanceof Data) {
            e = (Data)a;
            }
        }
        if (e != null) {
            value = (String)e.getData();
        }
        return value;
    }

    public String getCITY() {
        Data e = null;
        String value = null;
        // Same lookup order as getNAME: attribute first, then child element, and null when neither
        // holds Data.
        e = (Data)getAttribute("CITY");
        if (e == null) {
            Element a = getElement("CITY");
            if (a != null && a instanceof Data) {
            e = (Data)a;
            }
        }
        if (e != null) {
            value = (String)e.getData();
        }
        return value;
    }

    public String getSTATE() {
        Data e = null;
        String value = null;
        // Same lookup order as getNAME: attribute first, then child element, and null when neither
        // holds Data.
        e = (Data)getAttribute("STATE");
        if (e == null) {
            Element a = getElement("STATE");
            if (a != null && a instanceof Data) {
            e = (Data)a;
            }
        }
        if (e != null) {
            value = (String)e.getData();
        }
        return value;
    }

    public String getPOSTALCODE() {
        Data e = null;
        String value = null;
        // Same lookup order as getNAME: attribute first, then child element, and null when neither
        // holds Data.
        e = (Data)getAttribute("POSTALCODE");
        if (e == null) {
            Element a = getElement("POSTALCODE");
            if (a != null && a instanceof Data) {
            e = (Data)a;
            }
        }
        if (e != null) {
            value = (String)e.getData();
        }
        return value;
    }

    public String getCOUNTRY() {
        Data e = null;
        String value = null;
        // Same lookup order as getNAME. COUNTRY is optional, so null is a normal result here.
        e = (Data)getAttribute("COUNTRY");
        if (e == null) {
            Element a = getElement("COUNTRY");
            if (a != null && a instanceof Data) {
            e = (Data)a;
            }
        }
        if (e != null) {
            value = (String)e.getData();
        }
        return value;
    }

    public String getPHONE() {
        Data e = null;
        String value = null;
        // Same lookup order as getNAME: attribute first, then child element, and null when neither
        // holds Data.
        e = (Data)getAttribute("PHONE");
        if (e == null) {
            Element a = getElement("PHONE");
            if (a != null && a instanceof Data) {
            e = (Data)a;
            }
        }
        if (e != null) {
            value = (String)e.getData();
        }
        return value;
    }

    public NAME getNAMEElement() {
        return (NAME)getElement("NAME");
    }

    public CITY getCITYElement() {
        return (CITY)getElement("CITY");
    }

    public STATE getSTATEElement() {
        return (STATE)getElement("STATE");
    }

    public POSTALCODE getPOSTALCODEElement() {
        return (POSTALCODE)getElement("POSTALCODE");
    }

    public COUNTRY getCOUNTRYElement() {
        return (COUNTRY)getElement("COUNTRY");
    }

    public PHONE getPHONEElement() {
        return (PHONE)getElement("PHONE");
    }

    public PAYEE setNAME(String value) {
        // An existing DataElement child is updated in place. When the child is missing or is not a
        // DataElement, a new NAME element is added. The value is never written to a NAME
        // attribute, even though getNAME reads one first.
        Element a = getElement("NAME");
        DataElement e = null;
        if(a instanceof DataElement){
            e = (DataElement)a;
        }
        if(e == null){
            e = (DataElement)addElement("NAME");
        }
        e.setData(value);
        return this;
    }

    public PAYEE setCITY(String value) {
        // An existing DataElement child is reused; otherwise a new CITY element is added.
        Element a = getElement("CITY");
        DataElement e = null;
        if(a instanceof DataElement){
            e = (DataElement)a;
        }
        if(e == null){
            e = (DataElement)addElement("CITY");
        }
        e.setData(value);
        return this;
    }

    public PAYEE setSTATE(String value) {
        // An existing DataElement child is reused; otherwise a new STATE element is added.
        Element a = getElement("STATE");
        DataElement e = null;
        if(a instanceof DataElement){
            e = (DataElement)a;
        }
        if(e == null){
            e = (DataElement)addElement("STATE");
        }
        e.setData(value);
        return this;
    }

    public PAYEE setPOSTALCODE(String value) {
        // An existing DataElement child is reused; otherwise a new POSTALCODE element is added.
        Element a = getElement("POSTALCODE");
        DataElement e = null;
        if(a instanceof DataElement){
            e = (DataElement)a;
        }
        if(e == null){
            e = (DataElement)addElement("POSTALCODE");
        }
        e.setData(value);
        return this;
    }

    public PAYEE setCOUNTRY(String value) {
        // Calling this creates the optional COUNTRY element if it is absent.
        Element a = getElement("COUNTRY");
        DataElement e = null;
        if(a instanceof DataElement){
            e = (DataElement)a;
        }
        if(e == null){
            e = (DataElement)addElement("COUNTRY");
        }
        e.setData(value);
        return this;
    }

    public PAYEE setPHONE(String value) {
        // An existing DataElement child is reused; otherwise a new PHONE element is added.
        Element a = getElement("PHONE");
        DataElement e = null;
        if(a instanceof DataElement){
            e = (DataElement)a;
        }
        if(e == null){
            e = (DataElement)addElement("PHONE");
        }
        e.setData(value);
        return this;
    }


    /**
     * The constructor for the PAYEEImpl.
     *
     * @param qName The element name.
     * @param parent The parent element.
     * @param factory The factory used to build child groups.
     */
    protected PAYEEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // The child groups are appended in the same order as the content model sequence.
        // Reordering them would make the child order differ from the model.
        append(factory.createElementGroup("NAME", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("Address", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CITY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("STATE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("POSTALCODE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("COUNTRY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PHONE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }


    /**
     * selects a list of nodes matching the XPath expression or an empty {@link com.melrolio.xpath.NodeSet} if nothing is selected using
     * the default XPathFactory to create the evaluator.
     *
     * @param xPathExpression the XPath to select
     * @return never returns null
     * @throws java.text.ParseException if the expression has syntax errors
     */
    public NodeSet selectNodes(String xPathExpression) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
    }

    /**
     * Generated validation method.  This method validates the non-recursive content model.
     *
     * @throws  ValidationException if this object is not valid with respect to the content model or value constraints.
     * @see ModelGroupValidator
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Generated validation method.  This method validates that the contents of this element correspond to the content model for this element, and
     * of any sub-elements and attributes.  Specifically, it tests model group occurrence constraints and content models as well as attribute
     * and data value validity. Note that this method is not very efficient since it perform a recursive tree walk.
     *
     * @throws  ValidationException if this object is not valid with respect to the content model or value constraints.
     * @see ModelGroupValidator
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Generated validation method.  This method validates the non-recursive content model.
     *
     * @param errorHandler an errorHandler to report errors to.
     * @see ModelGroupValidator
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Generated validation method.  This method validates that the contents of this element correspond to the content model for this element, and
     * of any sub-elements and attributes.  Specifically, it tests model group occurrence constraints and content models as well as attribute
     * and data value validity. Note that this method is not very efficient since it perform a recursive tree walk.
     *
     * @param errorHandler an errorHandler to report errors to.
     * @see ModelGroupValidator
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }


    /**
     * Get the line number that this element ended on.
     *
     * @return the line number that this element ended on or -1 if that information is not known.
     */
    public int getLineNumber() {
        // Position data comes from a location attribute in the SDOM2 namespace. When that
        // attribute is missing or is not a LocationAttribute, the result is -1.
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            LocationAttribute location = (LocationAttribute)a;
            return location.getLineNumber();
        } else {
            return -1;
        }
    }


    /**
     * Get the column number that this element ended on.
     *
     * @return the column number that this element ended on or -1 if that information is not known.
     */
    public int getColumnNumber() {
        // The column comes from the same location attribute as getLineNumber, and the result is -1
        // when it is absent.
        Attribute a =
              getAttribute("location", factory.createNamespace("",
                                                  "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            LocationAttribute location = (LocationAttribute)a;
            return location.getColumnNumber();
        } else {
            return -1;
        }
    }

    /**
     * This is the binding upon which cloning is built.  Cloning in the super will only produce a CompositeElement object and
     * will not produce a fully typed object.  Therefore cloning must be handled below the fully typed object level.
     *
     * @param deep boolean to determine deep or shallow cloning.
     * @return the newly cloned node.
     * @throws CloneNotSupportedException if there is a problem completing the clone.
     */
    private PAYEE cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone always starts with no parent. Its constructor has already appended the empty
        // child groups.
        PAYEEImpl newNode = new PAYEEImpl(qName, null, factory);
        if (deep) {
            // Deep clone
            Iterator i = getAttributeIterator();
            while(i.hasNext()) {
                Attribute a = (Attribute)i.next();
                newNode.setAttribute((Attribute)a.cloneNode(true));
            }
            // The deep clone copies the child group only when this node has one. Otherwise the
            // clone keeps the empty groups made by its constructor.
            if(group != null) {
                newNode.group = (SAX2Aware)group.cloneNode(true);
            }
        } else {
            // Shallow clone
            newNode.attribMap = attribMap;
            newNode.group = group;
        }
        return newNode;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * On CloneNotSupportedException this returns null rather than throwing, so callers must check
     * for null.
     */
    public PAYEE deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }

    }

    public PAYEE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }
    /**
     * Helper method to re-marshal this document and perform marshal-time (contextual) checks on the document's content.
     * This is useful for checking post-parsed documents to ensure that ID/IDREF contraints are satisfied.  If contextual
     * check fail or if the document does not validate, an exception will be thrown.
     *
     * @param fileName the name of the file to parse.
     * @return the document which was marshalled.
     * @throws IOException  if an IO error occurs while reading from the input stream or reader.
     * @throws ParseException  if an error occurs while parsing the XML.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(fileName);
        String fileURI = null;
        // An existing file is turned into a file URL. Any other name is passed on unchanged as a
        // URI.
        if (file.exists()) {
            try {
                fileURI = file.toURL().toString();
            } catch (MalformedURLException mue) {
                throw new IOException("Unable to create URL from file: " + fileName);
            }
        } else {
            fileURI = fileName;
        }
        InputSource source = factory.createInputSource(fileURI);
        // Validation is always switched on here, whatever the input source had before.
        source.setProperty("validateOnParse", "true");
// Create the document object and give it a PAYEE root.
        com.melrolio.sdom2.Document document = factory.createDocument();
        document.setRoot((PAYEE) factory.createElement("PAYEE"));
// This call re-marshals the XML and checks relational and contextual constraints.
        document.marshal(source);
        return document;
    }
    /**
     * Main is defined for convenience and to provide a self-test capability.  The main is used to invoke the marshal operation on an xml file.
     *
     * @param args argument array where first element is an xml file to be used for self-test.
     * @throws ParseException
     * @throws IOException
     */
    public static void main(String[] args) throws IOException, ParseException {
        // At least one argument is required. With no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
// Write the document back out for testing.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }

    static {
        // This runs once when the class loads, before any instance can call getModelGroup.
        initModelGroup();
    }
}
