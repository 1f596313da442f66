/*
 * Represents a POSSTOCK element as a composite node holding an INVPOS child followed by
 * UNITSSTREET, UNITSUSER and REINVDIV children, and gives typed access to them. A static model
 * group built once when the class loads lists that child order and is returned by every instance
 * for validation. The two unit values are read as longs and REINVDIV as a BooleanType, each looked
 * up first as an attribute and then as a child element, while the setters always write a child
 * element. Static helpers parse a file into a Document rooted at a new POSSTOCK, with parse-time
 * validation on, and print the result.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.POSSTOCK;
import com.melrolio.psom.invstmtrs.reference.REINVDIV;
import com.melrolio.psom.invstmtrs.reference.UNITSSTREET;
import com.melrolio.psom.invstmtrs.reference.UNITSUSER;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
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

public class POSSTOCKImpl extends CompositeElement implements POSSTOCK
{

    /** Model group object describing the content model of this element */
    private static ModelGroup modelGroup = null;

    
    static {
        // Runs once when the class loads, so the model group exists before any constructor or
        // getModelGroup call.
        initModelGroup();
    }

    protected POSSTOCKImpl(QName _qName, Element parent, com.melrolio.sdom2.reference.Factory _factory)
    {
        // The four groups appended below are in the same order as the particles listed in
        // initModelGroup, INVPOS first and REINVDIV last. The namespace of each comes from the
        // cast to this package's Factory, so any other factory type makes the constructor throw
        // ClassCastException.
        super(_qName, parent, _factory, ElementGroup.ORDERED_SET);
        this.append(_factory.createElementGroup("INVPOS",((Factory)_factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(_factory.createElementGroup("UNITSSTREET",((Factory)_factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(_factory.createElementGroup("UNITSUSER",((Factory)_factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(_factory.createElementGroup("REINVDIV",((Factory)_factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
    }

    private static void initModelGroup(){
        // Called during static initialisation, so if it throws, loading this class fails with
        // ExceptionInInitializerError.
        Factory factory = Factory.getFactory();
        List parentList = null;

        // optional Container
        Stack modelStack = new Stack();
        if (parentList != null) {
            // push the container onto the stack
            modelStack.push(parentList);
        }

        // Each particle names one global element by its qualified name; INVPOS gets the bounds 1,
        // 1 while the three after it get 0, 1, and the list order matches the order of the groups
        // appended in the constructor.
        List particles = new LinkedList();
        QName qName = factory.getGlobalElementQName("INVPOS");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("UNITSSTREET");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = factory.getGlobalElementQName("UNITSUSER");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = factory.getGlobalElementQName("REINVDIV");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        

        // The particle list is wrapped in a single group, which becomes the one model shared by
        // every POSSTOCK instance.
        com.melrolio.sdom2.reference.ModelGroup mapper = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);

        List container = null;
        if (!modelStack.empty()) {
            container = (List)modelStack.pop();
        }

        if (container != null) {
            container.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, mapper, 1, 1));
        }

        modelGroup = mapper;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

        public void marshal(InputSource source) throws UnsupportedOperationException, java.io.IOException, ParseException
    {
        // Turn on document-level validation by default
        if (source.getProperty("validateOnParse") == null) {
            // Only set when the caller left the property unset, so an InputSource already carrying
            // "validateOnParse" as "false" keeps that value.
            source.setProperty("validateOnParse","true");
        }
        super.marshal(source);
    }
    
    

  
    /** get the INVPOS element
     */
    public INVPOS getINVPOS()
    {
        // A child element is tried first; if there is none, the INVPOS element group itself is
        // returned when it implements INVPOS, and null when neither applies.
        INVPOS temp = (INVPOS)getElement("INVPOS");
        if (temp != null) {
            return temp;
        }
        ElementGroup elementGroup = getElementGroup("INVPOS");
        if (elementGroup != null && elementGroup instanceof INVPOS) {
            return (INVPOS)getElementGroup("INVPOS");
        }

        return null;
    }


    /** set the INVPOS element
     */
    public POSSTOCK setINVPOS(INVPOS INVPOS)
    {
        // The node is stored as an element group, which is why getINVPOS also checks the element
        // group and not only child elements. Returns this so calls can be chained.
        setElementGroup(INVPOS);
        return this;
    }
    /** create the INVPOS element
     */
    public INVPOS createINVPOS()
    {
        // The factory builds the node by its local name and setINVPOS installs it before it is
        // returned, so the caller holds the live child and edits to it show in this element.
        INVPOS temp = (INVPOS)factory.createElement("INVPOS");
        setINVPOS(temp);
        return temp;
    }

  
    /** get the UNITSSTREET element
     */
    public long getUNITSSTREET()
    {
        Data dataElement = null;
        Object data = null;
        Attribute attrib = null;
        Element r = null;

        // first try attributes
        attrib = getAttribute("UNITSSTREET");
        // An attribute named UNITSSTREET wins over a child element; a child only counts when it
        // implements Data, otherwise dataElement stays null.
        if (attrib == null) {
            // try for an element
            r = getElement("UNITSSTREET");
            if (r != null && r instanceof Data) {
                dataElement = (Data)r;
            }
        }
        else {
            dataElement = (Data)attrib;
        }

        if (dataElement != null) {
            data = dataElement.getData();
        }
        // Long.MIN_VALUE marks a missing value, both when no attribute or Data child exists and
        // when its data is null. Stored data must be a Long or the cast throws ClassCastException;
        // setUNITSSTREET boxes its argument as a Long to match.
        return data == null ? Long.MIN_VALUE : ((java.lang.Long)data).longValue();
    }
    
   
  
    /** get the UNITSUSER element
     */
    public long getUNITSUSER()
    {
        Data dataElement = null;
        Object data = null;
        Attribute attrib = null;
        Element r = null;

        // first try attributes
        attrib = getAttribute("UNITSUSER");
        // Same lookup order as getUNITSSTREET: attribute first, then a Data child.
        if (attrib == null) {
            // try for an element
            r = getElement("UNITSUSER");
            if (r != null && r instanceof Data) {
                dataElement = (Data)r;
            }
        }
        else {
            dataElement = (Data)attrib;
        }

        if (dataElement != null) {
            data = dataElement.getData();
        }
        // Because absence is reported as Long.MIN_VALUE, a stored value equal to Long.MIN_VALUE
        // cannot be told apart from no value.
        return data == null ? Long.MIN_VALUE : ((java.lang.Long)data).longValue();
    }
    
   
  
    /** get the REINVDIV element
     */
    public BooleanType getREINVDIV()
    {
        Data dataElement = null;
        Object data = null;
        Attribute attrib = null;
        Element r = null;

        // first try attributes
        attrib = getAttribute("REINVDIV");
        if (attrib == null) {
            // try for an element
            r = getElement("REINVDIV");
            if (r != null && r instanceof Data) {
                dataElement = (Data)r;
            }
        }
        else {
            dataElement = (Data)attrib;
        }

        if (dataElement != null) {
            data = dataElement.getData();
        }
        // Unlike the long getters there is no sentinel: null comes back when REINVDIV is absent or
        // holds no data.
        return (BooleanType)data;
    }
    
   

    /** get the actual UNITSSTREET element node
     */
    public UNITSSTREET getUNITSSTREETElement()
    {
        // Returns the raw child node, or null when no such child exists; unlike getUNITSSTREET it
        // never looks at attributes.
        return (UNITSSTREET)getElement("UNITSSTREET");
    }
 
    /** get the actual UNITSUSER element node
     */
    public UNITSUSER getUNITSUSERElement()
    {
        return (UNITSUSER)getElement("UNITSUSER");
    }
 
    /** get the actual REINVDIV element node
     */
    public REINVDIV getREINVDIVElement()
    {
        return (REINVDIV)getElement("REINVDIV");
    }
 

    /** set the UNITSSTREET element
     */
    public POSSTOCK setUNITSSTREET(long value)
    {
        Element element = null;
        DataElement dataElem = null;
        // An existing DataElement child is reused, so repeated calls overwrite one value;
        // addElement is reached only when no such child exists.
        element = getElement("UNITSSTREET");
        if (element instanceof DataElement) {
            dataElem = (DataElement)element;
        }
        if (dataElem == null) {
            dataElem = (DataElement)addElement("UNITSSTREET");
        }

        // Boxed as a Long because getUNITSSTREET casts the stored data back to Long.
        dataElem.setData(new java.lang.Long(value));
        return this;
    }
 
    /** set the UNITSUSER element
     */
    public POSSTOCK setUNITSUSER(long value)
    {
        Element element = null;
        DataElement dataElem = null;
        element = getElement("UNITSUSER");
        if (element instanceof DataElement) {
            dataElem = (DataElement)element;
        }
        if (dataElem == null) {
            dataElem = (DataElement)addElement("UNITSUSER");
        }

        // Boxed as a Long to match the cast in getUNITSUSER.
        dataElem.setData(new java.lang.Long(value));
        return this;
    }
 
    /** set the REINVDIV element
     */
    public POSSTOCK setREINVDIV(BooleanType value)
    {
        Element element = null;
        DataElement dataElem = null;
        element = getElement("REINVDIV");
        if (element instanceof DataElement) {
            dataElem = (DataElement)element;
        }
        if (dataElem == null) {
            dataElem = (DataElement)addElement("REINVDIV");
        }

        // The BooleanType is stored as given, null included, and getREINVDIV hands back that same
        // reference.
        dataElem.setData(value);
        return this;
    }
 
    /** Find nodes using XPath
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException
    {
        // Evaluates the expression with this element as the context node, using the evaluator
        // shared through Factory.
        return Factory.getXPathEvaluator().selectNodes(this,xpath);
    }

        public void validate() throws ValidationException
    {
        // All four validate methods pass this node to validateElement and differ only in the error
        // handler (null here) and the last flag, false for validate and true for
        // recursivelyValidate.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

      public void recursivelyValidate() throws ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

      public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

      public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

      public int getLineNumber()
    {
        // The position comes from a "location" attribute in the SDOM2 namespace; when it is
        // missing or not a LocationAttribute, -1 is returned.
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getLineNumber();
        }
        return -1;
    }

      public int getColumnNumber()
    {
        com.melrolio.sdom2.Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getColumnNumber();
        }
        return -1;
    }

        private POSSTOCK cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy is built with no parent, so it stays detached until added to a tree; its
        // constructor already gives it its own four element groups.
        POSSTOCKImpl newNode = new POSSTOCKImpl(this.qName, null, this.factory);
        // copy the attribute nodes
        if (deep) {
            Iterator it = this.getAttributeIterator();
            while (it.hasNext()) {
                // A deep copy clones every attribute and the group node separately, so the copy
                // holds new objects rather than this node's.
                Attribute a = (Attribute)((Attribute)it.next()).cloneNode(true);
                newNode.setAttribute(a);
            }
            if (this.group != null) {
                // copy the group node
                newNode.group = (SAX2Aware)this.group.cloneNode(true);
            }
        }
        else {
            // only a shallow copy so set my structures to be the same as
            // the existing node's
            newNode.attribMap = this.attribMap;
            // A shallow copy shares the same attribute map and group object with this node, so a
            // change made through one is seen through the other.
            newNode.group = this.group;
        }

        return newNode;
    }

        public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

        public POSSTOCK deepClone()
    {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            // CloneNotSupportedException is swallowed and turned into a null result, so callers
            // have to check for null.
            return null;
        }
    }

        public POSSTOCK shallowClone()
    {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

        public static com.melrolio.sdom2.Document marshalInstance(String _fileName) throws IOException,ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        InputSource source = null;
        File file = new File(_fileName);
        String systemID = null;
        try {
            // An existing file is turned into a file URL; a name that is not an existing file is
            // passed on unchanged as the system ID, for example a URL string.
            systemID = file.exists() ? file.toURL().toString() : _fileName;
        }
        catch (MalformedURLException me) {
            // A MalformedURLException comes out as an IOException naming the file.
            throw new IOException("Unable to create URL from file: " + _fileName);
        }
        source = factory.createInputSource(systemID);
        // Turn on document-level validation by default
        source.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is created as a POSSTOCK and set on the document before doc.marshal reads the
        // source.
        POSSTOCK root = (POSSTOCK)factory.createElement("POSSTOCK");
        doc.setRoot(root);
        doc.marshal(source);
        return doc;
    }

        public static void main(String[] args) throws IOException,ParseException
    {
        // The first argument is the file name or system ID; with no arguments args[0] throws
        // ArrayIndexOutOfBoundsException. The parsed document is written to standard output in
        // UTF-8.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter ofw = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
        ofw.writeDocument(doc);
        System.out.flush();
    }
    

}
