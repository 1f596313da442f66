/*
 * Models an outer element whose content model is a sequence with one particle for the global
 * TAX1099MSGSETV1 element, built once into a static model group at class load. The accessor reads
 * that child either as a parsed element or as an element group, and createTAX1099MSGSETV1 builds
 * one through the factory and installs it with the setter. marshal and the static marshalInstance
 * parse XML into this element with validation turned on by default, and main prints a parsed input
 * back out.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class TAX1099MSGSETImpl extends CompositeElement implements com.melrolio.psom.profrs.reference.TAX1099MSGSET {
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        Stack group = new Stack();

        List list = new LinkedList();
        qName = factory.getGlobalElementQName("TAX1099MSGSETV1");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup sequence = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
        List list1 = (!group.empty()) ? (List) group.pop() : null;
        if (list1 != null) {
            list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequence, 1, 1));
        }

        // The sequence becomes the whole content model and is shared by every instance.
        TAX1099MSGSETImpl.modelGroup = sequence;

    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Turns validation on only when the caller has not set validateOnParse, so an explicit value
     * such as "false" is kept before parsing is handed to the superclass.
     */
    public void marshal(com.melrolio.sdom2.InputSource input) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
        if (input.getProperty("validateOnParse") == null)
            input.setProperty("validateOnParse", "true");

        super.marshal(input);
    }

    /***************************************************************************
     * Element Accessors
     ***************************************************************************/
    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 getTAX1099MSGSETV1() {
        // Looks first for a parsed child element. If there is none, it falls back to the element
        // group of that name, which is returned only when it also implements TAX1099MSGSETV1, and
        // otherwise returns null.
        com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 element =
                (com.melrolio.psom.profrs.reference.TAX1099MSGSETV1) getElement("TAX1099MSGSETV1");
        if (element != null) {
            return element;
        }

        ElementGroup m = getElementGroup("TAX1099MSGSETV1");
        if (m != null && m instanceof com.melrolio.psom.profrs.reference.TAX1099MSGSETV1) {
            return (com.melrolio.psom.profrs.reference.TAX1099MSGSETV1) getElementGroup("TAX1099MSGSETV1");
        } else {
            return null;
        }

    }

    /**
     * Stores the argument through setElementGroup and returns this for chaining.
     */
    public com.melrolio.psom.profrs.reference.TAX1099MSGSET setTAX1099MSGSETV1(com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 tax1099msgsetv1) {
        setElementGroup(tax1099msgsetv1);

        return this;
    }

    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 createTAX1099MSGSETV1() {
        com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 createdObj = null;

        // The factory must return a TAX1099MSGSETV1 for this name, or the cast throws
        // ClassCastException before anything is installed.
        createdObj = (com.melrolio.psom.profrs.reference.TAX1099MSGSETV1) factory.createElement("TAX1099MSGSETV1");
        setTAX1099MSGSETV1(createdObj);

        return createdObj;
    }

    protected TAX1099MSGSETImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent,
                                com.melrolio.sdom2.reference.Factory factory) {
        // Passes SINGLE as the group kind, while TAX1099MSGSETV1Impl passes ORDERED_SET.
        super(qName, parent, factory, ElementGroup.SINGLE);
    }

    public com.melrolio.xpath.NodeSet selectNodes(String path) throws java.text.ParseException {
        // Evaluates the path through the factory's shared XPath evaluator, with this element as
        // the context node.
        com.melrolio.xpath.NodeSet nodes = Factory.getXPathEvaluator().selectNodes(this, path);
        return nodes;
    }

    public void validate() throws com.melrolio.sdom2.ValidationException {
        // Passes no error handler and false. recursivelyValidate passes true, and that flag is the
        // only difference between the two.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);

    }

    public void validate(com.melrolio.sdom2.ErrorHandler eh) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Returns the line from the SDOM2 location attribute, or -1 when that attribute is absent or
     * of another type.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            com.melrolio.sdom2.reference.LocationAttribute locationAtt =
                    (com.melrolio.sdom2.reference.LocationAttribute) att;
            return locationAtt.getLineNumber();
        } else {
            return -1; // line number not found
        }
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            com.melrolio.sdom2.reference.LocationAttribute locationAtt =
                    (com.melrolio.sdom2.reference.LocationAttribute) att;
            return locationAtt.getColumnNumber();
        } else {
            return -1; // column number not found
        }
    }

    /**
     * Builds a parentless copy with the same name and factory. A deep copy clones each attribute
     * and, when present, the child group. A shallow copy shares the attribute map and the group
     * object, so edits made through either instance affect both.
     */
    private com.melrolio.psom.profrs.reference.TAX1099MSGSET cloneThis(boolean deep) throws CloneNotSupportedException {
        com.melrolio.psom.profrs.reference.impl.TAX1099MSGSETImpl clone =
                new TAX1099MSGSETImpl(qName, null, factory);

        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                com.melrolio.sdom2.Attribute att = (com.melrolio.sdom2.Attribute) iter.next();
                clone.setAttribute((com.melrolio.sdom2.Attribute) att.cloneNode(true));
            }
            if (group != null) {
                clone.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(true);
            }
        } else {
            clone.attribMap = attribMap;
            clone.group = group;
        }

        return clone;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (com.melrolio.sdom2.Node) cloneThis(deep);
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException.
     */
    public com.melrolio.psom.profrs.reference.TAX1099MSGSET deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public com.melrolio.psom.profrs.reference.TAX1099MSGSET shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Accepts either a file path or a URI. An existing file is turned into a file URL, and
     * anything else is passed to the factory unchanged as the URI.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String input) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        java.io.File file = new java.io.File(input);
        String uri = null;
        if (file.exists()) {
            try {
                uri = file.toURL().toString();
            } catch (java.net.MalformedURLException e) {
                throw new java.io.IOException("Unable to create URL from file: " + input);
            }
        } else {
            uri = input;
        }
        InputSource input_source = factory.createInputSource(uri);
        // Validation is always set here, unlike marshal, which keeps a value the caller has
        // already set.
        input_source.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        // An empty TAX1099MSGSET root is installed first, and document.marshal then parses the
        // input into the document.
        document.setRoot((com.melrolio.psom.profrs.reference.TAX1099MSGSET) (factory.createElement("TAX1099MSGSET")));
        document.marshal(input_source);
        return document;
    }
/*
 Prints marshalled instance to STDOUT
 */
    public static void main(String[] argv) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        // Expects the path or URI as the first argument. With no arguments, argv[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document mydoc = marshalInstance(argv[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        // Writes the parsed document as formatted UTF-8 XML to standard output, then flushes so no
        // output stays buffered.
        writer.writeDocument(mydoc);
        System.out.flush();
    }
}
