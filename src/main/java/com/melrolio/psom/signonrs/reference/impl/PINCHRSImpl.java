/*
 * Builds a composite element with two children in a fixed order: USERID, which holds a String, and
 * DTCHANGED, which holds a DateTimeType. The class-wide model group lists both names as particles,
 * and the constructor appends an element group for each in the same order, so the tree and the
 * validator see the same sequence. Getters check for an attribute first and fall back to a child
 * element; setters create the child when it is missing. marshalInstance and main load a document
 * from a file path or URI with validation switched on and print it as UTF-8 XML.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signonrs.reference.DTCHANGED;
import com.melrolio.psom.signonrs.reference.PINCHRS;
import com.melrolio.psom.signonrs.reference.USERID;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PINCHRSImpl extends CompositeElement implements PINCHRS {
    private static ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.Element c = null;
        Node next = null;
        Node n = null;
        Stack<Object> stack = new Stack<Object>();
        if(n != null) {
            stack.push(n);
        }
        List<Particle> children = new LinkedList<Particle>();
        QName qName = factory.getGlobalElementQName("USERID");
        // The USERID particle takes the trailing values 1 and 1, and DTCHANGED takes 0 and 1. The
        // order of these adds sets the order of the particles in the group.
        children.add(new Particle((byte) 0, qName
        , null, 1, 1));
        
        qName = factory.getGlobalElementQName("DTCHANGED");
        children.add(new Particle((byte) 0, qName
        , null, 0, 1));
        
        com.melrolio.sdom2.reference.ModelGroup modelGroup0 = new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0
        );
        // The stack is empty because n was null, so children becomes null and the nesting branch
        // is skipped. modelGroup0 itself then becomes the class-wide group.
        if(!stack.empty()) { children = (List<Particle>) stack.pop(); } else { children = null; }
        if(children != null) {
            children.add(new Particle((byte) 1, null
            , modelGroup0, 1, 1));
        }
        modelGroup = modelGroup0;
    }
    
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
    public void marshal(com.melrolio.sdom2.InputSource inputSource )
    throws
    UnsupportedOperationException, IOException, ParseException {
         // Fills in validateOnParse only when the caller left it unset, so an explicit value such
         // as "false" is kept. The property is set before super.marshal reads the input source.
         if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }
    
    /**
     * An attribute named USERID takes priority over a child element of that name, and a child is
     * used only if it implements Data. Returns null when neither is found, and throws
     * ClassCastException if the stored data is not a String. getDTCHANGED follows the same path
     * and casts to DateTimeType instead.
     */
    public String getUSERID() {
        Data field = null;
        Object value = null;
        Object attr = null;
        attr = getAttribute("USERID");
        if(attr == null) {
            Element child = getElement("USERID");
            if((child != null) && (child instanceof com.melrolio.sdom2.Data)) {
                attr = ((com.melrolio.sdom2.Data) child);
            }
        }
        if(attr != null) {
            value = ((Data)attr).getData();
        }
        return (String) value;
    }
    
    public DateTimeType getDTCHANGED() {
        Data field = null;
        Object value = null;
        Object attr = null;
        attr = getAttribute("DTCHANGED");
        if(attr == null) {
            Element child = getElement("DTCHANGED");
            if((child != null) && (child instanceof com.melrolio.sdom2.Data)) {
                attr = ((com.melrolio.sdom2.Data) child);
            }
        }
        if(attr != null) {
            value = ((Data)attr).getData();
        }
        return (DateTimeType) value;
    }
    
    /**
     * The cast throws ClassCastException if the child named USERID is not a USERID instance, and
     * returns null if there is no such child.
     */
    public USERID getUSERIDElement() {
        return (com.melrolio.psom.signonrs.reference.USERID) getElement("USERID");
    }
    
    public DTCHANGED getDTCHANGEDElement() {
        return (com.melrolio.psom.signonrs.reference.DTCHANGED) getElement("DTCHANGED");
    }
    
    /**
     * Reuses the existing USERID child when it is a DataElement; otherwise a new one is created by
     * addElement. Stores val and returns this, so setter calls can be chained. setDTCHANGED works
     * the same way.
     */
    public PINCHRS setUSERID(String val) {
        Element elem = getElement("USERID");
        DataElement dataElement = null;
        if(elem instanceof DataElement) {
            dataElement = (DataElement) elem;
        }
        if(dataElement ==  null) {
            dataElement = (DataElement) addElement("USERID");
        }
        dataElement.setData(val);
        return this;
    }
    
    public PINCHRS setDTCHANGED(DateTimeType val) {
        Element elem = getElement("DTCHANGED");
        DataElement dataElement = null;
        if(elem instanceof DataElement) {
            dataElement = (DataElement) elem;
        }
        if(dataElement ==  null) {
            dataElement = (DataElement) addElement("DTCHANGED");
        }
        dataElement.setData(val);
        return this;
    }
    
    protected PINCHRSImpl(QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory ) {
        // The child element groups are appended in the same USERID-then-DTCHANGED order used by
        // the model group particles, and both are created in the factory's target namespace.
        super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        com.melrolio.sdom2.Element c = null;
        Node next = null;
        Node n = null;
        append(factory.createElementGroup("USERID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        append(factory.createElementGroup("DTCHANGED", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
    }
    
    /**
     * Passes this element and the expression to the XPath evaluator from Factory. A malformed
     * expression surfaces as java.text.ParseException.
     */
    public NodeSet selectNodes(String xPath ) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }
    
    /**
     * Passes a null handler. The recursive variants differ only by passing true as the last
     * argument.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, (ErrorHandler) null, false);
    }
    
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, (ErrorHandler) null, true);
    }
    
    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }
    
    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }
    
    /**
     * Returns -1 unless a LocationAttribute named location exists in the SDOM2 namespace.
     */
    public int getLineNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute) attr).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute) attr).getColumnNumber();
        }
        return -1;
    }

    /**
     * Starts from a new parentless instance, whose constructor has already appended its own child
     * groups. A deep copy clones each attribute, and when group is not null it replaces the copy's
     * group with a deep clone of this one. A shallow copy shares this element's attribute map and
     * group objects, so later edits to the children through either element affect both.
     */
    private PINCHRS cloneThis(boolean deep)
    throws CloneNotSupportedException {
        com.melrolio.psom.signonrs.reference.impl.PINCHRSImpl clone = new PINCHRSImpl(qName, null, factory);
        if(deep) {
            for(Iterator i = getAttributeIterator(); i.hasNext(); ) {
                Attribute sattr = (Attribute) i.next();
                Attribute tattr = (Attribute) sattr.cloneNode(true);
                clone.setAttribute(tattr);
            }
            if( group != null ) {
                clone.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            clone.attribMap = attribMap;
            clone.group = group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep)
    throws CloneNotSupportedException {
        return( cloneThis( deep) );
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException; shallowClone does the same.
     */
    public PINCHRS deepClone() {
        try {
            return cloneThis( true );
        } catch ( CloneNotSupportedException cx ) {
            return null;
        }
    }

    public PINCHRS shallowClone() {
        try {
            return cloneThis( false );
        } catch ( CloneNotSupportedException cx ) {
            return null;
        }
    }

    /**
     * A location that names an existing file is turned into a file URL string; any other string,
     * such as a web address, is used unchanged as the URI. A MalformedURLException is rethrown as
     * an IOException that includes the location. Validation on parse is always switched on before
     * the document is marshalled.
     */
    public static com.melrolio.sdom2.Document marshalInstance( String location ) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(location);
        String uri = null;
        if(file.exists()) {
            try {
                uri = file.toURL().toString();
            } catch(java.net.MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + location);
            }
        } else {
            uri = location;
        }
        InputSource in = factory.createInputSource(uri);
        in.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        // The cast throws ClassCastException if the factory returns something other than a PINCHRS
        // for this name.
        document.setRoot((PINCHRS) factory.createElement("PINCHRS"));
        document.marshal(in);
        return document;
    }
    
    /**
     * Needs a location in args[0]; calling it with no arguments throws
     * ArrayIndexOutOfBoundsException. Writes the formatted document to standard output as UTF-8,
     * then flushes it.
     */
    public static void main(String args[]) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc = PINCHRSImpl.marshalInstance( args[0] );
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter( System.out, "UTF-8" );
        writer.writeDocument( doc );
        System.out.flush();
    }

}
