/*
 * Models an element holding an optional DTSTART and an optional DTEND, each limited to one
 * occurrence, followed by a required INCLUDE, on top of the generic CompositeElement tree. A
 * static initializer builds the content model once, and every instance returns that same object
 * from getModelGroup. The constructor appends one child group per name in that same order. Value
 * getters look for an attribute before a Data child, and setters reuse or add a DataElement child.
 * marshalInstance reads a path or URI into a document whose root is this element with validation
 * on, and main prints the result.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrq.reference.DTEND;
import com.melrolio.psom.invstmtrq.reference.DTSTART;
import com.melrolio.psom.invstmtrq.reference.INCLUDE;
import com.melrolio.psom.invstmtrq.reference.INCTRAN;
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

import java.util.Iterator;

/**
*
* The Reference implementation of the INCTRAN interface.
*
*/
public class INCTRANImpl extends CompositeElement implements com.melrolio.psom.invstmtrq.reference.INCTRAN {
    
    /**
     * One content model serves the whole class. The static block below fills it once, before any
     * instance can be constructed.
     */
    private static ModelGroup modelGroup = null;
    
    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        
        Factory factory = Factory.getFactory();
        
        ModelGroup tmpModelGroup = null;
        java.util.List parentModelGroup = null;
        java.util.Stack modelGroupStack = new java.util.Stack();
        if (parentModelGroup != null) modelGroupStack.push(parentModelGroup);
        
        java.util.List modelGroupList = new java.util.LinkedList();
        // DTSTART
        QName dtstartQName = factory.getGlobalElementQName("DTSTART");
        // The particles follow document order: DTSTART, DTEND, INCLUDE. Bounds 0,1 make both dates
        // optional with at most one each, and INCLUDE below uses 1,1, so exactly one is required.
        modelGroupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, 
                    dtstartQName, null, 0,1));
        // DTEND
        QName dtendQName = factory.getGlobalElementQName("DTEND");
        modelGroupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, 
                    dtendQName, null, 0,1));
        // INCLUDE
        QName includeQName = factory.getGlobalElementQName("INCLUDE");
        modelGroupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, 
                    includeQName, null, 1,1));
        
        tmpModelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupList, (byte) 0);
        if (!modelGroupStack.empty()) {
            parentModelGroup = (java.util.List) modelGroupStack.pop();
        } else {
            parentModelGroup = null;
        }
        if (parentModelGroup != null) {
            parentModelGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, 
                        null, tmpModelGroup, 1,1));
        }
        modelGroup = tmpModelGroup;
    }
    
    
    public ModelGroup getModelGroup() {
        return modelGroup;
    }    
    
    /**
     * Caller settings win: validateOnParse is set to "true" only when the source has no value for
     * it, and then CompositeElement performs the parse.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, java.io.IOException, ParseException {
        //validate on parse unless the caller already set the property
        if ( source.getProperty("validateOnParse") == null ) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }
    
    
    public DateTimeType getDTSTART() {
        
        DateTimeType retVal = null;
        Object attribute = null;
        
        // Lookup order is an attribute named DTSTART first, then a DTSTART child that implements
        // Data. The result is null when neither is found.
        attribute = getAttribute("DTSTART");
        if (attribute == null) {
            Element element = getElement("DTSTART");
            if (element != null && element instanceof Data) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            // The cast assumes the data is a DateTimeType; any other stored type raises
            // ClassCastException.
            retVal = (DateTimeType) ((Data)attribute).getData();
        }
        
        return retVal;
        
        
    }
    
    
    public DateTimeType getDTEND() {
        
        DateTimeType retVal = null;
        Object attribute = null;
        
        // Same attribute-then-child lookup as getDTSTART, applied to DTEND. A missing DTEND gives
        // null, which the model permits since DTEND may be absent.
        attribute = getAttribute("DTEND");
        if (attribute == null) {
            Element element = getElement("DTEND");
            if (element != null && element instanceof Data) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            retVal = (DateTimeType) ((Data)attribute).getData();
        }
        
        return retVal;
        
        
    }
    
    
    public String getINCLUDE() {
        
        String retVal = null;
        Object attribute = null;
        
        attribute = getAttribute("INCLUDE");
        if (attribute == null) {
            Element element = getElement("INCLUDE");
            if (element != null && element instanceof Data) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            // INCLUDE data is cast to String rather than to a date type.
            retVal = (String) ((Data)attribute).getData();
        }
        
        return retVal;
        
        
    }
    
    
    public DTSTART getDTSTARTElement() {
        // Hands back the element, not its data, and never consults attributes.
        return (DTSTART) getElement("DTSTART");
    }
    
    
    public DTEND getDTENDElement() {
        return (DTEND) getElement("DTEND");
    }
    
    
    public INCLUDE getINCLUDEElement() {
        return (INCLUDE) getElement("INCLUDE");
    }
    
    
    public INCTRAN setDTSTART(DateTimeType value) {
        
        // An existing DataElement child is updated in place, and addElement creates one only when
        // none exists. Calling this twice therefore leaves one DTSTART child holding the second
        // value. getDTSTART still prefers a DTSTART attribute if one exists.
        Element element = getElement("DTSTART");
        DataElement dataElement = null;
        if (element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if (dataElement == null) {
            dataElement = (DataElement) addElement("DTSTART");
        }
        dataElement.setData(value);
        
        
        return this;
    }
    
    
    public INCTRAN setDTEND(DateTimeType value) {
        
        // Works like setDTSTART but for the DTEND child. Each setter touches only its own child,
        // so setting DTEND leaves DTSTART as it was.
        Element element = getElement("DTEND");
        DataElement dataElement = null;
        if (element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if (dataElement == null) {
            dataElement = (DataElement) addElement("DTEND");
        }
        dataElement.setData(value);
        
        
        return this;
    }
    
    
    public INCTRAN setINCLUDE(String value) {
        
        // Same reuse-or-add step for INCLUDE. Returning this allows chains such as
        // setDTSTART(a).setDTEND(b).setINCLUDE(s).
        Element element = getElement("INCLUDE");
        DataElement dataElement = null;
        if (element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if (dataElement == null) {
            dataElement = (DataElement) addElement("INCLUDE");
        }
        dataElement.setData(value);
        
        
        return this;
    }
    
    
    
    
    /**
     * Creates the element and appends the groups for its children.
     *
     */
    protected INCTRANImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        
        // Child groups are appended in model order: DTSTART, DTEND, INCLUDE. The factory must be
        // this package's Factory, since it is cast to read the target namespace.
        super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        
        // DTSTART
        append(factory.createElementGroup("DTSTART", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        // DTEND
        append(factory.createElementGroup("DTEND", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        // INCLUDE
        append(factory.createElementGroup("INCLUDE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
    }
    
    
    
    
    public NodeSet selectNodes(String expression) throws java.text.ParseException {
        // Runs the XPath expression with this element as context, through the evaluator that
        // Factory supplies.
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }
    
    
    
    public void validate() throws ValidationException {
        // Passing false checks only this element against its model; the recursive variants pass
        // true to check descendants too.
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    /**
     * Passes the caller's handler instead of null, and this overload declares no
     * ValidationException.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }
    
    
    
    
    public int getLineNumber() {
        
        // Defaults to -1; a real number is returned only when a LocationAttribute named location
        // is present in the SDOM2 namespace.
        int lineNumber = -1;
        
        Attribute locationAttribute =
        getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) {
            lineNumber = ((LocationAttribute)locationAttribute).getLineNumber();
        }
        
        return lineNumber;
    }
    
    
    
    
    public int getColumnNumber() {
        
        // Same lookup as getLineNumber, reading the column instead.
        int columnNumber = -1;
        
        Attribute locationAttribute =
        getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) {
            columnNumber = ((LocationAttribute)locationAttribute).getColumnNumber();
        }
        
        return columnNumber;
    }
    
    
    
    
    
    private INCTRAN cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // The copy starts detached, with no parent, and reuses this element's qName and factory.
        INCTRANImpl newNode = new INCTRANImpl(qName, null, factory);
        
        // copy children
        if (deep) {
            // copy attributes
            for( Iterator iter = getAttributeIterator(); iter.hasNext() ; ) {
                // For a deep copy, each attribute is cloned and the child group is cloned
                // recursively, so edits to the copy leave this element untouched.
                newNode.setAttribute((Attribute)((Attribute) iter.next()).cloneNode(true));
            }
            // When this element has no group, the copy keeps the empty groups its constructor
            // appended.
            if (group != null) {
                newNode.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // copy references
            newNode.attribMap = this.attribMap;
            // A shallow copy shares the attribute map and child group with this element, so a
            // change made through either shows in both.
            newNode.group = this.group;
        }
        
        return newNode;
    }
    
    
    
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }
    
    
    public INCTRAN deepClone() {
        try {
            return this.cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // A failure to clone is reported as null rather than thrown.
            return null;
        }
    }
    
    
    public INCTRAN shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // Same null-on-failure rule as deepClone.
            return null;
        }
    }
    
    
    
    public static com.melrolio.sdom2.Document marshalInstance(String source) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Document document = null;
        com.melrolio.sdom2.Factory factory = null;
        
        factory = Factory.getFactory();
        
        
        java.io.File file = new java.io.File(source);
        
        String uri = null;
        
        // A path that exists on disk becomes a file URL; anything else is used as given, for
        // example a remote URI.
        if (file.exists()) {
            try {
                uri = file.toURL().toString();
            } catch (java.net.MalformedURLException e) {
                throw new java.io.IOException("Unable to create URL from file: " + source);
            }
        } else {
            uri = source;
        }
        
        com.melrolio.sdom2.InputSource in = factory.createInputSource(uri);
        // Validation is always requested here, whatever the caller's defaults.
        in.setProperty("validateOnParse", "true");
        
        document = factory.createDocument();
        // The root is created by name through the factory and cast to INCTRAN before
        // document.marshal parses the input into it.
        com.melrolio.psom.invstmtrq.reference.INCTRAN element = (com.melrolio.psom.invstmtrq.reference.INCTRAN) factory.createElement("INCTRAN");
        document.setRoot(element);
        document.marshal(in);
        
        return document;
    }
    
    
    public static void main(String[] args) throws java.io.IOException, ParseException {
        // The first argument is the path or URI to read; running without one throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        
        // Prints the parsed tree as formatted UTF-8 XML on standard output.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        
        System.out.flush();
    }
    
    
}
