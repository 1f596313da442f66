/*
 * Wraps an XML element with three child slots, MSGSETCORE, PRESDLVPROF and EMAILPROF, kept in that
 * order by element groups the constructor appends. Accessors look first for a direct child element
 * and then for a matching element group. Mutators and creators put children in through
 * setElementGroup and return this or the new child. A static content model, built once when the
 * class is initialized, is what getModelGroup returns and what the validate methods check against
 * through ModelGroupValidator. marshalInstance and main parse a file or URL with validation on
 * into a document rooted at this element and print it as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.EMAILPROF;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.PRESDLVMSGSETV1;
import com.melrolio.psom.profrs.reference.PRESDLVPROF;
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

public class PRESDLVMSGSETV1Impl  extends CompositeElement implements PRESDLVMSGSETV1{



    // Child Accessors


    public MSGSETCORE getMSGSETCORE() {
        // The cast assumes any child named MSGSETCORE is a MSGSETCORE; a child of another type
        // throws ClassCastException instead of falling through to the group lookup.
        MSGSETCORE _el = (MSGSETCORE)getElement("MSGSETCORE");

        if (_el != null) {
          return _el;
        }

        // Falls back to the element group of that name, which the constructor appends, and returns
        // it only when the group object itself implements MSGSETCORE; otherwise the result is
        // null.
        ElementGroup _eg = getElementGroup("MSGSETCORE");

        if (_eg != null && _eg instanceof MSGSETCORE) {
          return (MSGSETCORE)getElementGroup("MSGSETCORE");
        }

        return null;
    }

    public PRESDLVPROF getPRESDLVPROF() {
        // Same lookup order as getMSGSETCORE: a direct child first, then the element group when it
        // implements PRESDLVPROF, else null.
        PRESDLVPROF _el = (PRESDLVPROF)getElement("PRESDLVPROF");

        if (_el != null) {
          return _el;
        }

        ElementGroup _eg = getElementGroup("PRESDLVPROF");

        if (_eg != null && _eg instanceof PRESDLVPROF) {
          return (PRESDLVPROF)getElementGroup("PRESDLVPROF");
        }

        return null;
    }

    public EMAILPROF getEMAILPROF() {
        // Same child-then-group lookup as the two accessors above, here for EMAILPROF.
        EMAILPROF _el = (EMAILPROF)getElement("EMAILPROF");

        if (_el != null) {
          return _el;
        }

        ElementGroup _eg = getElementGroup("EMAILPROF");

        if (_eg != null && _eg instanceof EMAILPROF) {
          return (EMAILPROF)getElementGroup("EMAILPROF");
        }

        return null;
    }



    // Child Mutators
    public PRESDLVMSGSETV1 setMSGSETCORE(MSGSETCORE value) {
        // No name is passed, so which slot receives the value is left to setElementGroup and the
        // value itself; returning this lets calls be chained.
        setElementGroup(value);
        return (PRESDLVMSGSETV1)this;
    }

    public PRESDLVMSGSETV1 setPRESDLVPROF(PRESDLVPROF value) {
        setElementGroup(value);
        return (PRESDLVMSGSETV1)this;
    }

    public PRESDLVMSGSETV1 setEMAILPROF(EMAILPROF value) {
        setElementGroup(value);
        return (PRESDLVMSGSETV1)this;
    }




    // Child Element Creators
public MSGSETCORE createMSGSETCORE() {
        // Builds the child through the factory and attaches it through the setter before returning
        // it, so the caller fills in a child that is already part of this element.
        MSGSETCORE _el = (MSGSETCORE)(factory.createElement("MSGSETCORE"));
        setMSGSETCORE(_el);
        return _el;
    }
public PRESDLVPROF createPRESDLVPROF() {
        PRESDLVPROF _el = (PRESDLVPROF)(factory.createElement("PRESDLVPROF"));
        setPRESDLVPROF(_el);
        return _el;
    }
public EMAILPROF createEMAILPROF() {
        EMAILPROF _el = (EMAILPROF)(factory.createElement("EMAILPROF"));
        setEMAILPROF(_el);
        return _el;
    }


    /**
     * Shared by every instance. This null initializer comes before the static block in source
     * order, so it runs first and the model built by initModelGroup is not overwritten afterwards.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds the content model: one group of three particles in the order MSGSETCORE, PRESDLVPROF,
     * EMAILPROF, the same order as the element groups the constructor appends.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

        // Default Group Prefix and Suffix
        String groupPrefix = null;
        String groupSuffix = null;

        // Create the stack


        Stack stack = new Stack();

        // groupPrefix is null here, so nothing is pushed and the stack stays empty; the
        // parent-particle step below then adds nothing and the model is only stored in the static
        // field.
        if (groupPrefix != null) {
            stack.push(groupPrefix);
        }

        // Now create the ModelGroup

        List _particles_E18_755 = new LinkedList();


        QName qName_755_0 = factory.getGlobalElementQName("MSGSETCORE");

        _particles_E18_755.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_755_0, null, 1, 1));

        QName qName_755_1 = factory.getGlobalElementQName("PRESDLVPROF");

        // PRESDLVPROF is the only particle here whose trailing numeric pair is 0, 1; the other two
        // carry 1, 1.
        _particles_E18_755.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_755_1, null, 0, 1));

        QName qName_755_2 = factory.getGlobalElementQName("EMAILPROF");

        _particles_E18_755.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_755_2, null, 1, 1));


        com.melrolio.sdom2.reference.ModelGroup modelGroup_E18_755;
        modelGroup_E18_755 = new com.melrolio.sdom2.reference.ModelGroup(_particles_E18_755, (byte) 0);
        com.melrolio.sdom2.reference.ModelGroup modelGroup = modelGroup_E18_755;

        // Now add the model group to the parent stack group
        List _particles_parent = null;
        if (!stack.empty()) _particles_parent = (List)stack.pop();
        if (_particles_parent != null) {
            _particles_parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
        }
        // Now set the static reference to the model group
        PRESDLVMSGSETV1Impl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * validateOnParse is set only when absent, so a value the caller already put on the input
     * source, such as false, is kept.
     */
    public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
        // Turn on parser validation if it isn't already on
        if (inputSource.getProperty("validateOnParse") == null)
          inputSource.setProperty("validateOnParse", "true");

        super.marshal(inputSource);

    }

    protected PRESDLVMSGSETV1Impl(QName _qName,
                               Element _parent,
                               com.melrolio.sdom2.reference.Factory _factory) {
        // The three groups are appended in the same order as the particles in initModelGroup. The
        // casts to the package Factory require _factory to be that type, or a ClassCastException
        // is thrown.
        super(_qName, _parent, _factory, ElementGroup.ORDERED_SET);

        append(_factory.createElementGroup("MSGSETCORE", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(_factory.createElementGroup("PRESDLVPROF", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(_factory.createElementGroup("EMAILPROF", ((Factory)_factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    }

    // Convenience method
    public NodeSet selectNodes(String xpaths) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpaths);
    }


    /**
     * The boolean given to ModelGroupValidator selects recursion: false checks this element alone,
     * true (the recursivelyValidate forms) descends into children too. The forms without a handler
     * pass null and declare ValidationException; the handler forms declare none.
     */
    public void validate() throws ValidationException {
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

    // Start location
    public int getLineNumber() {
        // The position comes from a location attribute in the SDOM2 namespace; -1 means there is
        // no such attribute or it is not a LocationAttribute.
        Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof LocationAttribute) {
            return ((LocationAttribute)attrib).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof LocationAttribute) {
            return ((LocationAttribute)attrib).getColumnNumber();
        }
        return -1;
    }

    private PRESDLVMSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy starts with no parent and with the element groups its own constructor appends.
        PRESDLVMSGSETV1Impl clone = new PRESDLVMSGSETV1Impl(qName, null, factory);
        // Deep: every attribute is cloned into the copy and the child container is replaced by a
        // deep copy; if group is null the copy keeps its fresh groups. Shallow: the copy shares
        // this element's attribute map and container, so a change made through either object shows
        // in both.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                Attribute i = (Attribute)it.next();
                clone.setAttribute((Attribute)i.cloneNode(true));
            }
            if (group != null) {
                // Deep clone the container
                clone.group = (SAX2Aware)group.cloneNode(true);
            }
        } else {
            // Shallow clone the element so that it has access to all collections
            // of the original
            clone.attribMap = this.attribMap;
            clone.group = this.group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (Node)cloneThis(deep);
    }

    public PRESDLVMSGSETV1 deepClone() {
        // CloneNotSupportedException becomes a null result here and in shallowClone, so callers
        // must check for null.
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public PRESDLVMSGSETV1 shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    // Reads a validated document from a file path or URL
    public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {

        // An existing local path is turned into a file URL string; any other string, such as a
        // remote URL, is passed on unchanged as the input identifier.
        Factory factory = Factory.getFactory();
        File file = new File(filename);
        String id = null;
        if (file.exists()) {
            try {
                id = file.toURL().toString();
            }
            catch (MalformedURLException ex) {
                throw new IOException("Unable to create URL from file: " + filename);
            }
        } else {
            id = filename;
        }
        InputSource in = factory.createInputSource(id);
        // Validation is switched on here whatever the input source held before.
        in.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is created by name and attached before marshal, so parsing fills this element's
        // children.
        PRESDLVMSGSETV1 data = (PRESDLVMSGSETV1)factory.createElement("PRESDLVMSGSETV1");
        doc.setRoot(data);
        doc.marshal(in);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Takes the path or URL from args[0] and writes the parsed document to standard output as
        // UTF-8.
        com.melrolio.sdom2.Document doc = PRESDLVMSGSETV1Impl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }


}
