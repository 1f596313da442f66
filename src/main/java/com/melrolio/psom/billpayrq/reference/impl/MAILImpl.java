/*
 * Represents a mail message element with eight child elements in a fixed order: USERID, DTCREATED,
 * FROM, TO, SUBJECT, MSGBODY, INCIMAGES and USEHTML. Their model group is built once at class
 * load, and the constructor appends one element group per child in that same order. Typed setters
 * reuse or create each child element and store the value in it, while the value getters read it
 * back and check a same-named attribute first. marshalInstance and main parse a document from a
 * file or URI with validation on and print it as UTF-8 XML.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.billpayrq.reference.DTCREATED;
import com.melrolio.psom.billpayrq.reference.FROM;
import com.melrolio.psom.billpayrq.reference.INCIMAGES;
import com.melrolio.psom.billpayrq.reference.MAIL;
import com.melrolio.psom.billpayrq.reference.MSGBODY;
import com.melrolio.psom.billpayrq.reference.SUBJECT;
import com.melrolio.psom.billpayrq.reference.TO;
import com.melrolio.psom.billpayrq.reference.USEHTML;
import com.melrolio.psom.billpayrq.reference.USERID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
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

public class MAILImpl
extends CompositeElement
implements MAIL {
    /**
     * Assigned once at the end of initModelGroup and returned unchanged by getModelGroup for every
     * instance.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory  = Factory.getFactory();
        List particles = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        Stack stack = new Stack();
        // particles is still null at this point, so nothing is pushed and the stack stays empty
        // for the whole build.
        if (particles != null) { stack.push(particles); }
        particles = new LinkedList();

        // selecting element particles
        QName qName = null;
        // Each child name is turned into its global element QName and added as a particle with the
        // same arguments. The order of adds is the child order the group records.
        qName = factory.getGlobalElementQName("USERID");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("DTCREATED");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("FROM");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("TO");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("SUBJECT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("MSGBODY");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("INCIMAGES");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        qName = factory.getGlobalElementQName("USEHTML");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);

        // Builds the group from the eight particles in the order they were added.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        // The stack is empty, so particles becomes null and the branch that would add this group
        // as a nested particle of an outer list does not run.
        if (!stack.empty()) { particles = (List) stack.pop(); } else { particles = null; }
        if (particles != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1); 
            particles.add(particle);
        }

        // The class name is needed here because the local variable modelGroup hides the static
        // field of the same name.
        MAILImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup() {
        return (modelGroup);
    }

    public void marshal(InputSource source)
    throws UnsupportedOperationException, IOException, ParseException {
        // A validateOnParse value the caller already set is kept. Validation is switched on only
        // when the property is absent.
        if (source.getProperty("validateOnParse")==null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    public String getUSERID() {
        Data data = null;
        String value = null;
        Object node = null;
        // A USERID attribute, if present, takes priority over the child element and is cast
        // straight to Data.
        node = this.getAttribute("USERID");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("USERID");
           // The child is used only if it implements Data. When neither an attribute nor a Data
           // child is found, the method returns null.
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            // USERID content is read as a String, so the stored data must be a String for this
            // cast to succeed.
            value = (String)(data.getData());
        }
        return(value);
    }

    public DateTimeType getDTCREATED() {
        Data data = null;
        DateTimeType value = null;
        Object node = null;
        // Same lookup order as getUSERID: a DTCREATED attribute is checked before the child
        // element.
        node = this.getAttribute("DTCREATED");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("DTCREATED");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            // DTCREATED data is returned as a DateTimeType, the type setDTCREATED stores.
            value = (DateTimeType)(data.getData());
        }
        return(value);
    }

    public String getFROM() {
        Data data = null;
        String value = null;
        Object node = null;
        node = this.getAttribute("FROM");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("FROM");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            value = (String)(data.getData());
        }
        return(value);
    }

    public String getTO() {
        Data data = null;
        String value = null;
        Object node = null;
        node = this.getAttribute("TO");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("TO");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            value = (String)(data.getData());
        }
        return(value);
    }

    public String getSUBJECT() {
        Data data = null;
        String value = null;
        Object node = null;
        node = this.getAttribute("SUBJECT");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("SUBJECT");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            value = (String)(data.getData());
        }
        return(value);
    }

    public String getMSGBODY() {
        Data data = null;
        String value = null;
        Object node = null;
        node = this.getAttribute("MSGBODY");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("MSGBODY");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            value = (String)(data.getData());
        }
        return(value);
    }

    public BooleanType getINCIMAGES() {
        Data data = null;
        BooleanType value = null;
        Object node = null;
        node = this.getAttribute("INCIMAGES");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("INCIMAGES");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            // INCIMAGES data is cast to BooleanType, matching what setINCIMAGES stores.
            value = (BooleanType)(data.getData());
        }
        return(value);
    }

    public BooleanType getUSEHTML() {
        Data data = null;
        BooleanType value = null;
        Object node = null;
        node = this.getAttribute("USEHTML");
        if (node != null) {  data = (Data)node; }
        else{
           node = this.getElement("USEHTML");
           if ((node != null)&&(node instanceof Data)) {
              data = (Data)node; 
           }
        }
        if (data != null) {
            // USEHTML data is cast to BooleanType, as stored by setUSEHTML.
            value = (BooleanType)(data.getData());
        }
        return(value);
    }

    public USERID getUSERIDElement() {
        // Returns the child element cast to its interface and, unlike getUSERID, never looks at
        // attributes.
        return((USERID)this.getElement("USERID"));
    }

    public DTCREATED getDTCREATEDElement() {
        return((DTCREATED)this.getElement("DTCREATED"));
    }

    public FROM getFROMElement() {
        return((FROM)this.getElement("FROM"));
    }

    public TO getTOElement() {
        return((TO)this.getElement("TO"));
    }

    public SUBJECT getSUBJECTElement() {
        return((SUBJECT)this.getElement("SUBJECT"));
    }

    public MSGBODY getMSGBODYElement() {
        return((MSGBODY)this.getElement("MSGBODY"));
    }

    public INCIMAGES getINCIMAGESElement() {
        return((INCIMAGES)this.getElement("INCIMAGES"));
    }

    public USEHTML getUSEHTMLElement() {
        return((USEHTML)this.getElement("USEHTML"));
    }

    public MAIL setUSERID(String value) {
        DataElement elem = null;
        // An existing USERID child is reused only if it is a DataElement. Otherwise addElement
        // creates a new USERID child to hold the value.
        Object obj = this.getElement("USERID");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("USERID"));
        }
        // The value goes only into the child element, so if a USERID attribute exists, getUSERID
        // keeps returning the attribute's data instead.
        elem.setData(value);
        // Returning this lets calls be chained, for example setUSERID(a).setFROM(b).
        return(this);
    }

    public MAIL setDTCREATED(DateTimeType value) {
        DataElement elem = null;
        Object obj = this.getElement("DTCREATED");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("DTCREATED"));
        }
        // The DateTimeType object is stored as given, not copied or converted to text.
        elem.setData(value);
        return(this);
    }

    public MAIL setFROM(String value) {
        DataElement elem = null;
        Object obj = this.getElement("FROM");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("FROM"));
        }
        elem.setData(value);
        return(this);
    }

    public MAIL setTO(String value) {
        DataElement elem = null;
        Object obj = this.getElement("TO");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("TO"));
        }
        elem.setData(value);
        return(this);
    }

    public MAIL setSUBJECT(String value) {
        DataElement elem = null;
        Object obj = this.getElement("SUBJECT");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("SUBJECT"));
        }
        elem.setData(value);
        return(this);
    }

    public MAIL setMSGBODY(String value) {
        DataElement elem = null;
        Object obj = this.getElement("MSGBODY");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("MSGBODY"));
        }
        elem.setData(value);
        return(this);
    }

    public MAIL setINCIMAGES(BooleanType value) {
        DataElement elem = null;
        Object obj = this.getElement("INCIMAGES");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("INCIMAGES"));
        }
        elem.setData(value);
        return(this);
    }

    public MAIL setUSEHTML(BooleanType value) {
        DataElement elem = null;
        Object obj = this.getElement("USEHTML");
        if ((obj != null)&&(obj instanceof DataElement)) {
            elem = (DataElement)obj;
        }
        if (elem == null) {
            elem = (DataElement)(this.addElement("USEHTML"));
        }
        elem.setData(value);
        return(this);
    }

    protected MAILImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // After the super call with ORDERED_SET, one element group per child name in the target
        // namespace is appended. They go in the same order as the model group's particles.
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        this.append(factory.createElementGroup("USERID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("DTCREATED", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("FROM", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("TO", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("SUBJECT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("MSGBODY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("INCIMAGES", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("USEHTML", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        Element parentElem = null;
        Element childElem = null;

    }

    public NodeSet selectNodes(String xpath)
    throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the factory's
        // shared XPath evaluator. Its java.text.ParseException passes through to the caller.
        return(Factory.getXPathEvaluator().selectNodes(this, xpath));
    }

    public void validate()
    throws ValidationException {
        // Passing null and false checks only this element's direct children and throws on the
        // first error. The recursive and handler variants change those two arguments.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
    throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        // Line and column come from a LocationAttribute in the SDOM2 namespace, with -1 when there
        // is none.
        Attribute locationAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((locationAttr != null)&&(locationAttr instanceof LocationAttribute)) {
            return (((LocationAttribute)locationAttr).getLineNumber());
        } else {
            return(-1);
        }
    }

    public int getColumnNumber() {
        Attribute locationAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((locationAttr != null)&&(locationAttr instanceof LocationAttribute)) {
            return (((LocationAttribute)locationAttr).getColumnNumber());
        } else {
            return(-1);
        }
    }

    private MAIL cloneThis(boolean deep)
    throws CloneNotSupportedException {
        // The clone has a null parent. Its constructor sets up its own child groups before the
        // copying below.
        MAILImpl newNode = new MAILImpl(qName, null, this.factory);
        Attribute attr = null;
        if (deep) {
            Iterator iterator = null;
            iterator = this.getAttributeIterator();
            while (iterator.hasNext()) {
                attr = (Attribute)(iterator.next());
                // Each attribute is deep-cloned, so the clone's attributes are separate objects
                // from this element's.
                newNode.setAttribute((Attribute)(attr.cloneNode(true)));
            }
            // The group field is replaced by a deep clone of this element's group. If that group
            // is null, the clone keeps what its constructor set up.
            if (group != null) { newNode.group = (SAX2Aware)(group.cloneNode(true)); }
        } else {
           // Shallow mode shares both the attribute map and the group object, so changes through
           // either element affect both.
           newNode.attribMap = this.attribMap;
           newNode.group = this.group;
        }

        return(newNode);
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
    throws CloneNotSupportedException {
        return((com.melrolio.sdom2.Node)(this.cloneThis(deep)));
    }

    public MAIL deepClone() {
        try {
            return(cloneThis(true));
        } catch (CloneNotSupportedException ex) {
            // A CloneNotSupportedException becomes a null return.
            return(null);
        }
    }

    public MAIL shallowClone() {
        try {
            return(cloneThis(false));
        } catch (CloneNotSupportedException ex) {
            return(null);
        }
    }

    public static com.melrolio.sdom2.Document
    marshalInstance(String uriOrFilename)
    throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory  = null;
        com.melrolio.sdom2.Document instance = null;
        com.melrolio.sdom2.InputSource source = null;

        factory = com.melrolio.psom.billpayrq.reference.impl.Factory.getFactory();
        File uriOrFilenameAsFile = new File(uriOrFilename);
        String uri = null;
        // A path to an existing file is converted to a file URL. Any other string, including a
        // path to a missing file, is used unchanged as a URI.
        if (uriOrFilenameAsFile.exists()) {
            try {
                uri = uriOrFilenameAsFile.toURL().toString();
            } catch (MalformedURLException ex) {
                // A MalformedURLException is rethrown as an IOException that names the input.
                throw new IOException("Unable to create URL from file: " + uriOrFilename);
            }
        } else {
            uri = uriOrFilename;
        }
        source  = factory.createInputSource(uri);
        // Validation on parse is always turned on here, whatever the source default would be.
        source.setProperty("validateOnParse", "true");

        instance = factory.createDocument();
        // A MAIL element is created and set as the root first, so marshal fills that element from
        // the parsed input.
        instance.setRoot(((MAIL)(factory.createElement("MAIL"))));
        instance.marshal(source);

        return(instance);
    }

    public static void main(String[] args)
    throws IOException, com.melrolio.sdom2.ParseException {
        // The first argument must be the file name or URI; with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
        // The flush pushes the written XML out to standard output before main returns.
        System.out.flush();
    }

}
