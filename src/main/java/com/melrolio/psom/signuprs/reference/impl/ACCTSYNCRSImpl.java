/*
 * Represents an ACCTSYNCRS element whose content is a SyncResponse group, holding TOKEN and an
 * optional LOSTSYNC, followed by any number of ACCTTRNRS children. A model group shared by all
 * instances is built once at class load and used by the validate methods through
 * ModelGroupValidator. The ACCTTRNRS accessors read child elements and fall back to element groups
 * when none exist, so indexing, counting and iteration all see the same sequence; appends go to
 * the end without bounds checks. Cloning copies or shares the attribute map and child group, and
 * marshalInstance with main parses a file or URI into a validated document and prints it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTSYNCRS;
import com.melrolio.psom.signuprs.reference.ACCTTRNRS;
import com.melrolio.psom.signuprs.reference.SyncResponse;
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
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Implementation of the ACCTSYNCRS element interface.
 */
public class ACCTSYNCRSImpl extends com.melrolio.sdom2.reference.CompositeElement implements ACCTSYNCRS {

    // The model group shared by all instances of this interface
    private static ModelGroup modelGroup = null;

    static {
        // Runs once when the class loads; the null field initializer appears earlier in the class,
        // runs first, and so does not undo this.
        initModelGroup();
    }

    /**
     * ("SyncResponse", UNKNOWN), as passed by createSyncResponse, gives a SyncResponseImpl with no
     * parent, named in this element's namespace; every other name, or OCCURRENCE_SEQUENCE, goes to
     * the superclass.
     */
    public ElementGroup createElementGroup(String name, int type) {
        ElementGroup result = null;
        // SyncResponse gets its own implementation class unless type OCCURRENCE_SEQUENCE is asked for
        if (name.equals("SyncResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            QName elementQName = factory.getQName(name, qName.getNamespace());
            result = new com.melrolio.psom.signuprs.reference.impl.SyncResponseImpl(elementQName, null, factory);
        } else {
            result = super.createElementGroup(name, type);
        }
        return result;
    }
    
    // Build the model group of this interface; particles of the enclosing group are kept on a stack of lists
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        List particles = null;
        Object mgStack = null;
        Stack stack = new Stack();
        if (null != mgStack) stack.push(mgStack);
        List letStack = new LinkedList();
        // Only this empty list is ever on the stack; the SyncResponse block pops it and it becomes
        // the outer particle list, so ACCTTRNRS is added after SyncResponse.
        if (null != letStack) stack.push(letStack);
        {
            // TOKEN has bounds 1 and 1 and LOSTSYNC has 0 and 1, so LOSTSYNC may be left out; both
            // sit in a nested group built with flag 0.
            List contentParticles = new LinkedList();
            com.melrolio.sdom2.reference.ModelGroup contentModelGroup = null;
            {
                QName elementQName = factory.getGlobalElementQName("TOKEN");
                contentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1));
            }
            {
                QName elementQName = factory.getGlobalElementQName("LOSTSYNC");
                contentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 0, 1));
            }
            contentModelGroup = new com.melrolio.sdom2.reference.ModelGroup(contentParticles, (byte) 0);
            // Must run before the ACCTTRNRS block, which adds to particles without checking for
            // null.
            particles = !stack.empty() ? (List)stack.pop() : null;
            // The QName created below is for the generic ElementGroup of which this ModelGroup is nested inside
            QName elementQName = factory.getGlobalElementQName("SyncResponse");
            // The nested group is attached to a particle whose first argument is 1, where plain
            // element particles use 0 and a null group.
            if (null != particles) particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, elementQName, contentModelGroup, 1, 1));
        }
        {
            // ACCTTRNRS, any number of occurrences
            QName elementQName = factory.getGlobalElementQName("ACCTTRNRS");
            // With a minimum of 0, an ACCTSYNCRS that has no ACCTTRNRS children still matches this
            // part of the model.
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 0, -1));
        }
        // The final order is SyncResponse, then ACCTTRNRS, the same order in which the constructor
        // appends its placeholder groups.
        com.melrolio.sdom2.reference.ModelGroup sequenceModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        List outerParticles = !stack.empty() ? (List)stack.pop() : null;
        if (null != outerParticles) outerParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequenceModelGroup, 1, 1));
        modelGroup = sequenceModelGroup;
    }

    /**
     * Get the model group of this interface.
     *
     * @see          com.melrolio.sdom2.Element
     *
     * @return ModelGroup - The model group of this interface.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * A validateOnParse value the caller already set, such as "false", is kept; only a missing one
     * is set to "true" before the superclass parses.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        // Validate on parse unless the source already says otherwise
        if (null == source.getProperty("validateOnParse")) source.setProperty("validateOnParse", "true");
        super.marshal(source);
    }

    public SyncResponse getSyncResponse() {
        // Prefers a child element named SyncResponse; otherwise it returns the group of that name,
        // but only if that group implements SyncResponse, so a generic group yields null.
        SyncResponse element = (SyncResponse)getElement("SyncResponse");
        // Either return the element or return the element group
        if (null != element) return element;
        ElementGroup elementGroup = getElementGroup("SyncResponse");
        return (null != elementGroup && elementGroup instanceof SyncResponse) ? (SyncResponse)getElementGroup("SyncResponse") : null;
    }

    public ACCTTRNRS getACCTTRNRS(int index) throws IndexOutOfBoundsException {
        // A negative index is rejected before any iteration takes place.
        if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
        Object returnValue = null;
        // Iterate over the elements, falling back to the element groups, and return the one at the index
        Iterator iterator = getElementIterator("ACCTTRNRS");
        // Child elements take priority, and groups are searched only when no ACCTTRNRS element
        // exists; numberOfACCTTRNRS and getACCTTRNRSIterator make the same choice, so indexes line
        // up with the count.
        if (!iterator.hasNext()) iterator = getElementGroupIterator("ACCTTRNRS");
        int i = 0;
        while (iterator.hasNext()) {
            returnValue = iterator.next();
            // The counter advances on every item, including items that are not ACCTTRNRS, so such
            // an item at the index is passed over and the call ends in the exception. With three
            // ACCTTRNRS children, index 2 returns the third and index 3 throws.
            if (i == index && returnValue instanceof ACCTTRNRS) return (ACCTTRNRS)returnValue;
            i++;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public Iterator getACCTTRNRSIterator() {
        Iterator iterator = getElementIterator("ACCTTRNRS");
        // The iterator that was probed is the one returned; hasNext does not consume an item, so
        // its first item is still unread.
        return iterator.hasNext() ? iterator : getElementGroupIterator("ACCTTRNRS");
    }

    public int numberOfACCTTRNRS() throws IndexOutOfBoundsException {
        // Count the elements, falling back to the element groups
        Iterator iterator = getElementIterator("ACCTTRNRS");
        if (!iterator.hasNext()) iterator = getElementGroupIterator("ACCTTRNRS");
        int count = 0;
        // Counts every item the iterator yields without checking its type; for example, three
        // children give 3.
        while (iterator.hasNext())  {
            iterator.next();
            count++;
        }
        return count;
    }

    public ACCTSYNCRS setSyncResponse(SyncResponse element) {
        // Delegates to setElementGroup; the argument is not checked here.
        setElementGroup(element);
        return this;
    }

    public SyncResponse createSyncResponse() {
        // Passing UNKNOWN, which is not OCCURRENCE_SEQUENCE, makes createElementGroup build a SyncResponseImpl rather
        // than the generic group.
        SyncResponse element = (SyncResponse)createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
        // The group is installed before it is returned, so filling in the returned object changes
        // this element.
        setSyncResponse(element);
        return element;
    }

    public ACCTSYNCRS appendACCTTRNRS(ACCTTRNRS element) {
        // Appended without checking occurrences; validation checks them
        append((SAX2Aware)element);
        return this;
    }
    
    public ACCTTRNRS appendACCTTRNRS() {
        // Appended without checking occurrences; validation checks them
        ACCTTRNRS element = (ACCTTRNRS)factory.createElement("ACCTTRNRS");
        append(element);
        return element;
    }

    protected ACCTSYNCRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Starts as an ORDERED_SET and appends placeholder groups for SyncResponse and then
        // ACCTTRNRS in the target namespace. The factory must be this package's Factory, because
        // it is cast to reach getTargetNamespace.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // Create the sequence nodes here...
        append(factory.createElementGroup("SyncResponse", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ACCTTRNRS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
    * Evaluate this XPath expression using this Node as the context.
    *
    * @param xpath    XPath expression
    * @return      NodeSet, an iterator over results
    * @throws java.text.ParseException If the expression cannot be evaluated
    */
    public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws java.text.ParseException {
        // Delegates to the shared XPath evaluator, with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    public void validate() throws ValidationException {
        // false limits checking to this element's own children, while the recursive variants pass
        // true; overloads without a handler pass null and declare ValidationException, and those
        // with a handler declare none.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHnd) {
        ModelGroupValidator.validateElement(this, errorHnd, false);
    }

    public void recursivelyValidate(ErrorHandler errorHnd) {
        ModelGroupValidator.validateElement(this, errorHnd, true);
    }

    public int getLineNumber() {
        int result = -1;
        // Stays -1 unless a LocationAttribute named location exists in the SDOM2 namespace.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (null != attr && attr instanceof LocationAttribute) result = ((LocationAttribute)attr).getLineNumber();
        return result;
    }

    public int getColumnNumber() {
        int result = -1;
        // Mirrors getLineNumber, returning the column instead.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (null != attr && attr instanceof LocationAttribute) result = ((LocationAttribute)attr).getColumnNumber();
        return result;
    }

    private ACCTSYNCRS cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
        // The copy has a null parent and is built through the constructor before its contents are
        // replaced or shared.
        ACCTSYNCRSImpl result = new com.melrolio.psom.signuprs.reference.impl.ACCTSYNCRSImpl(qName, null, factory);
        if (deep) {
            // Clone all the attributes from this instance into the new one
            Iterator i = getAttributeIterator();
            while (i.hasNext()) result.setAttribute((Attribute)((Attribute)(i.next())).cloneNode(true));
            // Clone the payload
            if (null != group) result.group = (SAX2Aware)group.cloneNode(true);
        } else {
            // Share the attribute map and the payload
            result.attribMap = attribMap;
            result.group = group;
        }
        return result;
    }

    public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
        return cloneThis(deep);
    }

    public com.melrolio.psom.signuprs.reference.ACCTSYNCRS deepClone() {
        try {
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException cnse) {
            // A CloneNotSupportedException is swallowed and reported as a null return.
            return null;
        }
    }

    public com.melrolio.psom.signuprs.reference.ACCTSYNCRS shallowClone() {
        try {
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException cnse) {
            // As with deepClone, failure is reported as null rather than as an exception.
            return null;
        }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String document) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File f = new File(document);
        String uri = null;
        // A path naming an existing file becomes a file URL; any other string is handed to
        // createInputSource unchanged.
        if (f.exists()) {
            try {
                uri = f.toURL().toString();
            } catch (java.net.MalformedURLException me) {
                // Only the path is reported; the MalformedURLException is not chained as the
                // cause.
                throw new java.io.IOException("Unable to create URL from file: " + document);
            }
        } else {
            uri = document;
        }
        InputSource inputSource = factory.createInputSource(uri);
        // Always validate on parse
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document srcDocument = factory.createDocument();
        // The ACCTSYNCRS root is put in place before parsing, so marshal reads into an element of
        // that type.
        srcDocument.setRoot((com.melrolio.psom.signuprs.reference.ACCTSYNCRS)factory.createElement("ACCTSYNCRS"));
        srcDocument.marshal(inputSource);
        return srcDocument;
    }

    public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        // Expects the document path or URI as the first argument; with none, the array access
        // throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document srcDocument = marshalInstance(args[0]);

        // Print it out
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        // Writes the parsed tree to standard output as UTF-8, then flushes without closing the
        // stream.
        writer.writeDocument(srcDocument);
        System.out.flush();
    }
}
