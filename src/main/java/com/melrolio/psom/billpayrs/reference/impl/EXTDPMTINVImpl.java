/*
 * Binds an element whose content model is one particle naming the global INVOICE element. The
 * model is built once in a static initializer and handed to ModelGroupValidator through
 * getModelGroup. The collector methods read INVOICE children from the element iterator, or from
 * the element-group iterator when the first yields nothing, and the append methods add children.
 * Parsing goes through marshal or marshalInstance, both of which turn on validateOnParse, and main
 * prints a parsed document back out as formatted UTF-8. Clones are built with a null parent and
 * either share or copy attributes and content, depending on the shallow flag.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.EXTDPMTINV;
import com.melrolio.psom.billpayrs.reference.INVOICE;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;

public class EXTDPMTINVImpl extends com.melrolio.sdom2.reference.CompositeElement implements EXTDPMTINV {
    

    /**
     * Shared by every instance. The field is declared above the static block, so its null
     * initializer runs first and the assignment in initModelGroup is the one that stays; putting
     * the static block above this line would leave it null.
     */
    private static ModelGroup modelGroup = null;
    static{ initModelGroup(); }
    /**
     * The push/pop steps have the same shape as EXTDPMTImpl.initModelGroup, but here the stack
     * starts empty and stays empty. Both pops return null, no wrapping particle is added, and
     * modelGroup ends up as the nested group itself: one INVOICE particle with bounds 1 and -1
     * inside a group of kind 0.
     */
    private static void initModelGroup() {
        Factory myFactory = Factory.getFactory();
        com.melrolio.sdom2.QName sdom2QName;
        java.util.List particles = null;
        java.util.Stack groupStack = new java.util.Stack();
        java.util.List currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        com.melrolio.sdom2.reference.ModelGroup nestedGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle;

        if(currentGroup!=null) groupStack.push(currentGroup);

        particles = new java.util.LinkedList();

        sdom2QName = myFactory.getGlobalElementQName("INVOICE" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 1, -1);
        particles.add(particle);
        nestedGroup= new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        // The stack is still empty here, so currentGroup is null and the add below is skipped.
        currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        if(currentGroup!=null) currentGroup.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 1, null, nestedGroup, 1, 1));
        modelGroup = nestedGroup;

    }

    public ModelGroup getModelGroup() { return modelGroup; }

    public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
        // Only fills in a default, so a caller who set validateOnParse to any value, including
        // "false", keeps that value.
        if(inputSource.getProperty("validateOnParse")==null) inputSource.setProperty("validateOnParse", "true");
        super.marshal(inputSource);
    }


    // Collector operations

    public int numberOfINVOICE() throws IndexOutOfBoundsException {

        // Counts by stepping the iterator to its end. With three INVOICE children the loop test
        // succeeds three times, i reaches 3 and 3 is returned; an element with none returns 0.
        int i; // counter
        java.util.Iterator _iterator;
        Object _object;                // temporary object

        // get an Iterator (any implementation)
        _iterator = getElementIterator("INVOICE");
        // if no result, try the element groups
        if ( !(_iterator.hasNext()) ) {
            // Consulted only when direct element lookup found nothing, so children are never
            // counted from both sources together.
            _iterator = getElementGroupIterator("INVOICE");
        }

        // empty body, but consider and ignore results
        for (i = 0, _object = null ; _iterator.hasNext(); i++, _object = _iterator.next()) { }

        return i;
    }

    /**
     * Returns the child at zero-based position index in the same sequence that numberOfINVOICE
     * counts; for example, index 1 with three children returns the second.
     */
    public INVOICE getINVOICE(int index) throws IndexOutOfBoundsException {
        // validate index
        if (index < 0) {
            // Negative indexes are rejected before any iteration.
            throw new ArrayIndexOutOfBoundsException(index);
        }

        int i;  // counter
        java.util.Iterator _iterator;
        Object _object;                // temporary object

        // get an Iterator (any implementation)
        _iterator = getElementIterator("INVOICE");
        // if no result, try the element groups
        if ( !(_iterator.hasNext()) ) {
            _iterator = getElementGroupIterator("INVOICE");
        }

        // Every item the iterator yields advances i, so if the item at index is not an INVOICE no
        // later item can match and the loop runs out.
        for (i = 0, _object = null; _iterator.hasNext(); i++) {
            _object = _iterator.next();
            if (i == index && _object instanceof INVOICE) {
                return (INVOICE) _object;
            }
        }

        // Reached when index is at or past the count, for example index 3 with three children, or
        // when the item at index was not an INVOICE.
        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Prefers the direct element iterator; when it has no items, the element-group iterator is
     * returned whether or not it has any.
     */
    public java.util.Iterator getINVOICEIterator() {

        // get an Iterator (any implementation)
        java.util.Iterator _iterator = getElementIterator("INVOICE");

        // if no result, try the element groups
        if (_iterator.hasNext()) {
            return _iterator;
        }
        _iterator = getElementGroupIterator("INVOICE");
        return _iterator;
    }

    public EXTDPMTINV appendINVOICE(INVOICE intfObj) {
        // The argument must also be a SAX2Aware implementation, or this cast throws
        // ClassCastException. The method returns this so appends can be chained.
        com.melrolio.sdom2.reference.SAX2Aware delemCompEle = (com.melrolio.sdom2.reference.SAX2Aware) intfObj;
        append(delemCompEle);
        return this;
    }

    public INVOICE appendINVOICE() {
        // Returns the new child rather than this, so the caller can fill in the INVOICE after it
        // is attached.
        INVOICE createdObj = (INVOICE) factory.createElement("INVOICE");
        append(createdObj);
        return createdObj;
    }



    // constructor

    protected EXTDPMTINVImpl(com.melrolio.sdom2.QName theQName,
                             com.melrolio.sdom2.Element parent,
                             com.melrolio.sdom2.reference.Factory factory) {
        // Passes SINGLE as the grouping kind to CompositeElement. The constructor is protected,
        // and marshalInstance obtains its root element from the factory instead.
        super(theQName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
    }

    /** Returns the NodeSet matching the XPath expression, starting at this Element. */
    public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    // validate methods


    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }
    public void validate(ErrorHandler handler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);
    }
    public void recursivelyValidate(ErrorHandler handler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
    }

    // document access methods
    public int getLineNumber() {
        // Reads position from a "location" attribute in the SDOM2 namespace. Returns -1 when there
        // is no such attribute or it is not a LocationAttribute.
        com.melrolio.sdom2.Attribute attrib = this.getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if( attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute )
            return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getLineNumber();
        return -1;
    }
    public int getColumnNumber(){
        // Same lookup as getLineNumber, returning the column or -1.
        com.melrolio.sdom2.Attribute attrib = this.getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if( attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute )
            return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getColumnNumber();
        return -1;
    }

    // Clone methods
    private EXTDPMTINV cloneThis(boolean bShallow) throws CloneNotSupportedException {
        // The clone gets a null parent, so it does not belong to the original's tree.
        EXTDPMTINVImpl cloneElem = new EXTDPMTINVImpl(qName, null, factory);

        if(bShallow) {
            // Shallow clones share the attribute map and content-group objects with the original,
            // so later changes made through either element show in both.
            cloneElem.attribMap = this.attribMap;
            cloneElem.group = this.group;
        } else {
            // Deep clones copy each attribute with cloneNode(true) and clone the content group
            // recursively when there is one.
            for (java.util.Iterator attIter = this.getAttributeIterator(); attIter.hasNext();) {
                cloneElem.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) attIter.next()).cloneNode(true));
            }

            if(group != null) cloneElem.group = (com.melrolio.sdom2.reference.SAX2Aware) this.group.cloneNode(true);
        }
        return cloneElem;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean bDeep) throws CloneNotSupportedException {
        // Inverts the flag, because cloneThis takes a shallow flag while cloneNode takes a deep
        // one.
        com.melrolio.sdom2.Node cloneNode = cloneThis(!bDeep);
        return cloneNode;
    }

    public EXTDPMTINV deepClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            // Callers get null instead of an exception when cloning fails.
            return null;
        }
    }
    public EXTDPMTINV shallowClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    // utility methods
    public static com.melrolio.sdom2.Document marshalInstance(String instDocName) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        Factory myFactory = Factory.getFactory();
        com.melrolio.sdom2.InputSource inputSource;
        String fileOrUrl;
        EXTDPMTINV theRootElem;
        com.melrolio.sdom2.Document doc;
        // An existing local path is turned into a URL string; any other argument is passed on
        // unchanged as a URL.
        java.io.File file = new java.io.File(instDocName);
        if( file.exists() ) {
            try {
                fileOrUrl = file.toURL().toString();
            } catch (java.net.MalformedURLException ex) {
                throw new java.io.IOException("Unable to create URL from file: " + instDocName );
            }
        } else {
            fileOrUrl = instDocName;
        }
        inputSource = myFactory.createInputSource( fileOrUrl );
        // Unlike marshal, this sets validation on even if a value was already present.
        inputSource.setProperty("validateOnParse", "true");
        doc = myFactory.createDocument();
        // The root element is set on the document before doc.marshal, which parses into an
        // EXTDPMTINV tree.
        theRootElem = (EXTDPMTINV)myFactory.createElement("EXTDPMTINV");
        doc.setRoot(theRootElem);
        doc.marshal(inputSource);
        return doc;
    }

    public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Document doc;
        // Expects the path or URL as the first argument; with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        doc = marshalInstance(args[0]);
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
