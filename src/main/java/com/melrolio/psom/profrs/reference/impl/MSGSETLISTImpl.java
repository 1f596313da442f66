/*
 * Models an element whose content is a run of MessageSet groups, on top of CompositeElement. A
 * static content model is built once when the class loads and shared by every instance through
 * getModelGroup; the validate methods hand this element to ModelGroupValidator, which works
 * against that model. The count, index and iterator accessors all look for plain MessageSet
 * elements first and fall back to element groups when there are none. appendMessageSet() goes
 * through createElementGroup to build a MessageSetImpl. The class also clones itself, reads line
 * and column numbers from a location attribute, and has a command-line entry point that parses a
 * file and prints it.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETLIST;

import java.net.MalformedURLException;

public class MSGSETLISTImpl extends com.melrolio.sdom2.reference.CompositeElement implements MSGSETLIST {

    /**
     * Shared by all instances and null until the static initializer below runs; getModelGroup
     * returns this reference as is.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        // Runs once at class load, so modelGroup is set before any instance can ask for it.
        initModelGroup();
    }

@Override
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
        com.melrolio.sdom2.QName qn;

        // Type OCCURRENCE_SEQUENCE falls through to the superclass. Any other type, including the UNKNOWN passed by
        // appendMessageSet(), builds a MessageSetImpl in this element's namespace.
        if (name.equals("MessageSet")) {
            switch (type) {
                case com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE:
                    break;
                default:
                    // The new group takes this element's namespace, so it matches its parent, and
                    // it gets null for the backing element.
                    qn = factory.getQName(name, this.qName.getNamespace());
                    return new MessageSetImpl(qn, null, factory);
            }
        }

        // Any name other than MessageSet, and MessageSet with OCCURRENCE_SEQUENCE, is handled by
        // CompositeElement.
        return super.createElementGroup(name, type);
    }

    /**
     * Builds nested model groups with a stack of particle lists. Each push saves the enclosing
     * list before a new inner list is started, and each pop restores it, so a finished inner group
     * can be added to it as a particle.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup mg = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle p;
        java.util.List list = null;
        Object tmpObj = null;

        java.util.Stack modelGroupStack = new java.util.Stack();

        // list is still null here, so nothing is pushed; the stack ends up holding only the list
        // created on the next line.
        if (list != null) {
            modelGroupStack.push(list);
        }

        list = new java.util.LinkedList();

        // This list is pushed and later popped to receive the MessageSet particle that wraps the
        // inner group.
        if (list != null) {
            modelGroupStack.push(list);
        }

        // A fresh list that collects the sixteen message-set alternatives, in the order they are
        // added.
        list = new java.util.LinkedList();

        {
            // Each alternative is a particle of kind 0 naming a global element, with no nested
            // group and occurrence bounds 1 and 1; the fifteen blocks below repeat this pattern.
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("SIGNONMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("PROFMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("SIGNUPMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("BANKMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("CREDITCARDMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("INVSTMTMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("INTERXFERMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("WIREXFERMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("BILLPAYMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("EMAILMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("SECLISTMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("PRESDIRMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("PRESDLVMSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("TAX1099MSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("TAX1098MSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("TAXW2MSGSET");
            p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                tmpQName,
                null,
                1, 1);
        }

        list.add(p);

        // Closes the inner group over the sixteen particles with compositor code 1.
        mg = new com.melrolio.sdom2.reference.ModelGroup(
            list,
            (byte) 1);

        if (!modelGroupStack.empty()) {
            list = (java.util.List) modelGroupStack.pop();
        } else {
            list = null;
        }

        {
            com.melrolio.sdom2.QName tmpQName = factory.getGlobalElementQName("MessageSet");
            if (list != null) {
                // Wraps the inner group in a particle of kind 1 named MessageSet, with bounds 1
                // and -1.
                list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1,
                    tmpQName,
                    mg,
                    1, -1));            
            }
        }

        // The outer group, compositor code 0, whose only particle is the MessageSet wrapper.
        mg = new com.melrolio.sdom2.reference.ModelGroup(
            list,
            (byte) 0);

        // The stack is empty by now, so list becomes null, the block below adds nothing, and mg
        // stays the outer group.
        if (!modelGroupStack.empty()) {
            list = (java.util.List) modelGroupStack.pop();
        } else {
            list = null;
        }

        if (list != null) {
            list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1,
                null,
                mg,
                1, 1));
        }

        modelGroup = mg;
    }


@Override

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(com.melrolio.sdom2.InputSource inputSource)
            throws UnsupportedOperationException,
            java.io.IOException,
            com.melrolio.sdom2.ParseException {
        // Turns validation on only when the caller has not set the property, so an explicit
        // "false" is kept.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }

        super.marshal(inputSource);
    }

    public int numberOfMessageSet() throws IndexOutOfBoundsException {
        // fall back to element groups when no plain elements are present
        java.util.Iterator it = getElementIterator("MessageSet");
        if (!it.hasNext()) {
            it = getElementGroupIterator("MessageSet");
        }

        // Counts by walking the whole iterator, and the result is 0 when there are neither
        // elements nor groups.
        int count = 0;
        while (it.hasNext()) {
            it.next();
            count++;
        }
        return count;
    }

    public com.melrolio.psom.profrs.reference.MessageSet getMessageSet(int i)
            throws IndexOutOfBoundsException {

        // A negative index is rejected before any iteration.
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(i);
        }

        java.util.Iterator it = getElementIterator("MessageSet");
        if (!it.hasNext()) {
            it = getElementGroupIterator("MessageSet");
        }

        int index = 0;
        while (it.hasNext()) {
            Object item = it.next();
            // An item at position i that is not a MessageSet is skipped but still counted. For
            // example, with three items and i = 2, a non-MessageSet third item leads to the
            // exception below, and so does i = 5.
            if (index == i && item instanceof com.melrolio.psom.profrs.reference.MessageSet) {
                return (com.melrolio.psom.profrs.reference.MessageSet) item;
            }
            index++;
        }

        throw new ArrayIndexOutOfBoundsException(i);
    }

    public java.util.Iterator getMessageSetIterator() {

        java.util.Iterator it = getElementIterator("MessageSet");
        // Uses the same fallback as numberOfMessageSet, so an empty result is the element-group
        // iterator.
        return it.hasNext() ? it : getElementGroupIterator("MessageSet");
    }

    public MSGSETLIST appendMessageSet(com.melrolio.psom.profrs.reference.MessageSet messagesetInstance) {

        // The argument must also be SAX2Aware or the cast throws ClassCastException; returning
        // this lets calls be chained.
        append((com.melrolio.sdom2.reference.SAX2Aware)messagesetInstance);

        return this;
    }

    public com.melrolio.psom.profrs.reference.MessageSet appendMessageSet() {
        // UNKNOWN reaches the default branch of createElementGroup, so this yields a
        // MessageSetImpl that is then appended and returned for the caller to fill.
        com.melrolio.psom.profrs.reference.MessageSet eg =
            (com.melrolio.psom.profrs.reference.MessageSet) createElementGroup("MessageSet", com.melrolio.sdom2.ElementGroup.UNKNOWN);

        append(eg);

        return eg;
    }

    protected MSGSETLISTImpl(com.melrolio.sdom2.QName qName,
                    com.melrolio.sdom2.Element elem,
                    com.melrolio.sdom2.reference.Factory factory) {
        // The value SINGLE is this element's fixed group type, passed to CompositeElement.
        super(qName, elem, factory, com.melrolio.sdom2.ElementGroup.SINGLE);

        Object o = null;
    }

    public com.melrolio.xpath.NodeSet selectNodes(String expr)
            throws java.text.ParseException {
        // Evaluates the expression with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException {
        // Validates with no error handler; recursivelyValidate passes true where this passes
        // false.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler validationErrors) {
        // Same check as validate() but reports to the given handler, and this overload declares no
        // ValidationException.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, validationErrors, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler validationErrors) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, validationErrors, true);
    }

    /**
     * getLineNumber returns the line number in the
     * original document where this Element occurs.
     * @return int the line number or -1 if no line number was present.
     */
@Override
    public int getLineNumber() {
        // Looks up the "location" attribute in a namespace with an empty prefix.
        com.melrolio.sdom2.Attribute a = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        // Only a LocationAttribute carries a position, so any other attribute under that name also
        // gives -1.
        if ((a != null) && (a instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)a).getLineNumber();
        }
        return -1;
    }

    /**
     * getColumnNumber returns the column number in the
     * original document where this Element occurs.
     * @return int the column number or -1 if no column number was present.
     */
@Override
    public int getColumnNumber() {
        // Same lookup as getLineNumber, but reads the column instead.
        com.melrolio.sdom2.Attribute a = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((a != null) && (a instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)a).getColumnNumber();
        }
        return -1;
    }

    private MSGSETLIST cloneThis(boolean deep) 
            throws CloneNotSupportedException {
    
        // The clone keeps this element's qName and factory but gets null for the backing element.
        MSGSETLISTImpl thisClone = new MSGSETLISTImpl(qName, null, factory);
        if (deep) {
            // A deep clone copies each attribute and the child group with cloneNode(true), so the
            // copy shares no nodes with the original.
            java.util.Iterator i = getAttributeIterator();
            while (i.hasNext()) {
                com.melrolio.sdom2.Attribute at = (com.melrolio.sdom2.Attribute)i.next();
                thisClone.setAttribute((com.melrolio.sdom2.Attribute)at.cloneNode(true));
            }
            if (group != null) {
                thisClone.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
            }
        } else {
            // A shallow clone shares the attribute map and group references, so changes made
            // through either object show up in both.
            thisClone.attribMap = attribMap;
            thisClone.group = group;
        }
        return thisClone;
            }


    /** Clone this node, deep or shallow. */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) 
            throws CloneNotSupportedException {
            
        return cloneThis(deep);
    }
    
    /** performs a deep clone */
    public MSGSETLIST deepClone() {
        try {
            // CloneNotSupportedException becomes a null return, so callers of deepClone and
            // shallowClone must check for null.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
    /** performs a shallow clone */
    public MSGSETLIST shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String documentName)
    throws java.io.IOException, com.melrolio.sdom2.ParseException {

        // get the factory
        com.melrolio.sdom2.Factory f = Factory.getFactory();

        // build an input source to read the instance document from the passed in filename
        // or other id
        com.melrolio.sdom2.InputSource ds = null;
        java.io.File file = new java.io.File (documentName);
        String systemId = documentName;
        // An existing file path is turned into a URL string; any other argument is used unchanged
        // as the system id.
        if (file.exists()) {
            try {
                java.net.URL url = file.toURL();
                systemId = url.toString();
            } catch (MalformedURLException e) {
                // The URL failure is reported as an IOException, which keeps to the method's
                // declared exceptions.
                throw new java.io.IOException ("Unable to create URL from file: " + documentName);
            }
        }
        ds = f.createInputSource (systemId);
        
        // turn validation on by default
        ds.setProperty ("validateOnParse", "true");
        
        // finally, read in the xml document
        com.melrolio.sdom2.Document doc = f.createDocument();
        // The factory's MSGSETLIST element becomes the root that doc.marshal fills from the input;
        // the cast fails if the factory returns some other type.
        doc.setRoot ( (MSGSETLIST) f.createElement ("MSGSETLIST"));
        doc.marshal (ds);
        
        // Now return the document
        return doc;
    }
    
    public static void main (String[] argv) 
    throws java.io.IOException, com.melrolio.sdom2.ParseException {
        
        // Expects a document name as the first argument, and with no arguments argv[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance (argv[0]);
        
        // Prints the parsed document to standard output as formatted UTF-8.
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
        new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter (System.out, "UTF-8");

        writer.writeDocument (doc);

        // Flushes standard output so that all the written XML appears before main returns.
        System.out.flush();
    }
}
