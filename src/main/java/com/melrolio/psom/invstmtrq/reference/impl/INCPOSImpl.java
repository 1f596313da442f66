/*
 * Represents an element whose content is an optional DTASOF child followed by a required INCLUDE
 * child, on top of the generic CompositeElement tree. The content model is built once in a static
 * initializer and shared by every instance through getModelGroup. The constructor appends one
 * child group per name, in the same order as the model. Typed getters read either a same-named
 * attribute or a data child, and setters reuse or create the child before storing the value.
 * marshalInstance parses a file path or URI into a document rooted at this element with validation
 * on, and main prints that document.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrq.reference.DTASOF;
import com.melrolio.psom.invstmtrq.reference.INCLUDE;
import com.melrolio.psom.invstmtrq.reference.INCPOS;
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
* The Reference implementation of the INCPOS interface.
*
*/
public class INCPOSImpl extends CompositeElement implements com.melrolio.psom.invstmtrq.reference.INCPOS {
    
    /**
     * Shared by all instances; it is assigned once, when the class loads, and is not replaced
     * afterwards.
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
        // DTASOF
        QName dtasofQName = factory.getGlobalElementQName("DTASOF");
        // Particles are listed in document order. The trailing pair 0,1 lets DTASOF be absent and
        // allows at most one, while INCLUDE below uses 1,1, so exactly one is expected.
        modelGroupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, 
                    dtasofQName, null, 0,1));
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
     * Only a missing property is filled in, so a caller that already set validateOnParse to any
     * value, including "false", keeps it. The parse itself is done by CompositeElement.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, java.io.IOException, ParseException {
        //validate on parse unless the caller already set the property
        if ( source.getProperty("validateOnParse") == null ) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }
    
    
    public DateTimeType getDTASOF() {
        
        DateTimeType retVal = null;
        Object attribute = null;
        
        // An attribute named DTASOF wins over a child element. The child is used only when no
        // attribute exists and the child implements Data; with neither present the result is null.
        attribute = getAttribute("DTASOF");
        if (attribute == null) {
            Element element = getElement("DTASOF");
            if (element != null && element instanceof Data) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            // The stored data is cast to DateTimeType, so a child holding another type fails here
            // with ClassCastException.
            retVal = (DateTimeType) ((Data)attribute).getData();
        }
        
        return retVal;
        
        
    }
    
    
    public String getINCLUDE() {
        
        String retVal = null;
        Object attribute = null;
        
        // Same lookup order as getDTASOF, but the data is cast to String.
        attribute = getAttribute("INCLUDE");
        if (attribute == null) {
            Element element = getElement("INCLUDE");
            if (element != null && element instanceof Data) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            retVal = (String) ((Data)attribute).getData();
        }
        
        return retVal;
        
        
    }
    
    
    public DTASOF getDTASOFElement() {
        // Returns the child element itself and ignores any attribute of the same name, so callers
        // can reach the element's own methods.
        return (DTASOF) getElement("DTASOF");
    }
    
    
    public INCLUDE getINCLUDEElement() {
        return (INCLUDE) getElement("INCLUDE");
    }
    
    
    public INCPOS setDTASOF(DateTimeType value) {
        
        // If a DTASOF child exists and is a DataElement it is reused; otherwise addElement creates
        // one. Repeated calls therefore overwrite a single child instead of adding more. Because
        // getDTASOF checks attributes first, it returns this value only while no DTASOF attribute
        // exists.
        Element element = getElement("DTASOF");
        DataElement dataElement = null;
        if (element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if (dataElement == null) {
            dataElement = (DataElement) addElement("DTASOF");
        }
        dataElement.setData(value);
        
        
        // Returning this lets calls chain, for example setDTASOF(d).setINCLUDE(s).
        return this;
    }
    
    
    public INCPOS setINCLUDE(String value) {
        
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
    protected INCPOSImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        
        // The groups are appended in the same order as the particles in the model group, DTASOF
        // then INCLUDE. The factory is cast to this package's Factory to read the target
        // namespace, so any other factory type fails with ClassCastException.
        super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        
        // DTASOF
        append(factory.createElementGroup("DTASOF", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        // INCLUDE
        append(factory.createElementGroup("INCLUDE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
    }
    
    
    
    
    public NodeSet selectNodes(String expression) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the evaluator held
        // by Factory.
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }
    
    
    
    public void validate() throws ValidationException {
        // The boolean selects whether child elements are validated too. These overloads pass no
        // handler and are the ones that declare ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }
    
    
    
    
    public int getLineNumber() {
        
        // Stays -1 unless a LocationAttribute named location exists in the SDOM2 namespace.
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
        
        // Same lookup as getLineNumber, and -1 when no location data is attached.
        int columnNumber = -1;
        
        Attribute locationAttribute =
        getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) {
            columnNumber = ((LocationAttribute)locationAttribute).getColumnNumber();
        }
        
        return columnNumber;
    }
    
    
    
    
    
    private INCPOS cloneThis(boolean deep) throws CloneNotSupportedException {
        
        // The copy has no parent and reuses qName and factory. Its constructor gives it fresh
        // empty child groups, which the branches below then replace with the original's group.
        INCPOSImpl newNode = new INCPOSImpl(qName, null, factory);
        
        // copy children
        if (deep) {
            // copy attributes
            for( Iterator iter = getAttributeIterator(); iter.hasNext() ; ) {
                // Each attribute and the whole child group are cloned deeply, so the copy can be
                // edited without touching this element.
                newNode.setAttribute((Attribute)((Attribute) iter.next()).cloneNode(true));
            }
            if (group != null) {
                newNode.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // copy references
            newNode.attribMap = this.attribMap;
            // The attribute map and child group are the same objects as in the original, so an
            // attribute or child changed through one is seen through the other.
            newNode.group = this.group;
        }
        
        return newNode;
    }
    
    
    
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }
    
    
    public INCPOS deepClone() {
        try {
            return this.cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException is swallowed and reported as null, so callers must
            // check the result.
            return null;
        }
    }
    
    
    public INCPOS shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
    
    
    public static com.melrolio.sdom2.Document marshalInstance(String source) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Document document = null;
        com.melrolio.sdom2.Factory factory = null;
        
        factory = Factory.getFactory();
        
        
        java.io.File file = new java.io.File(source);
        
        String uri = null;
        
        // An existing local path is turned into a file URL; any other string is passed on
        // unchanged as the URI.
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
        // Validation is forced on here, unlike marshal, which only fills it in when absent.
        in.setProperty("validateOnParse", "true");
        
        document = factory.createDocument();
        // The root is created by name through the factory and cast to INCPOS, and document.marshal
        // then fills it from the input.
        com.melrolio.psom.invstmtrq.reference.INCPOS element = (com.melrolio.psom.invstmtrq.reference.INCPOS) factory.createElement("INCPOS");
        document.setRoot(element);
        document.marshal(in);
        
        return document;
    }
    
    
    public static void main(String[] args) throws java.io.IOException, ParseException {
        // Expects the source path or URI as the first argument; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        
        // Writes the parsed document as formatted UTF-8 XML to standard output, then flushes so
        // all of it appears before exit.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        
        System.out.flush();
    }
    
    
}
