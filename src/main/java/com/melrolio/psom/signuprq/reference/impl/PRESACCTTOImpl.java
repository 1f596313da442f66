/*
 * Represents the PRESACCTTO element in an SDOM2 document tree as a composite node whose nine child
 * slots follow a fixed order. A static initializer builds one model group, shared by every
 * instance, that lists those children and their occurrence bounds, and the validators check
 * against it. The constructor appends an empty element group for each child in that same order.
 * String getters read a same-named attribute first and fall back to the child data element, while
 * setters reuse or add the child data element. `marshalInstance` and `main` parse a file or URI
 * into a validated document and print it as formatted XML.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.BILLERID;
import com.melrolio.psom.signuprq.reference.BILLERNAME;
import com.melrolio.psom.signuprq.reference.BILLPUB;
import com.melrolio.psom.signuprq.reference.PAYEEID;
import com.melrolio.psom.signuprq.reference.PAYEELSTID;
import com.melrolio.psom.signuprq.reference.PRESACCTTO;
import com.melrolio.psom.signuprq.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprq.reference.SPNAME;
import com.melrolio.psom.signuprq.reference.USERID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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

public class PRESACCTTOImpl extends CompositeElement implements PRESACCTTO {
    /**
     * Shared by all instances and assigned once, when the class loads; `getModelGroup` hands back
     * this one object rather than a copy.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Runs before any constructor, so every instance sees the model group already built unless
        // `initModelGroup` throws during class loading.
        initModelGroup();
    }

    /**
     * Builds the content model as a sequence of element particles in the same order the
     * constructor appends its groups, then stores it in `modelGroup`.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Object item = null;
        Stack stack = new Stack();
        if (item != null) {
            stack.push(item);
        }
        // Sequence of the child element particles of PRESACCTTO
        List list = new LinkedList();
        // Each particle pairs kind 0 with an element QName and no nested group, unlike the kind 1
        // particle further down, which has no QName and wraps a model group. The trailing pair is
        // 1, 1 for BILLPUB, BILLERID and ACCTID and 0, 1 for the other six, so only those three
        // are required.
        QName elemQName0 = factory.getGlobalElementQName("BILLPUB");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName0, null, 1, 1));
        QName elemQName1 = factory.getGlobalElementQName("BILLERID");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName1, null, 1, 1));
        QName elemQName2 = factory.getGlobalElementQName("BILLERNAME");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName2, null, 0, 1));
        QName elemQName3 = factory.getGlobalElementQName("ACCTID");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName3, null, 1, 1));
        QName elemQName4 = factory.getGlobalElementQName("PRESNAMEADDRESS");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName4, null, 0, 1));
        QName elemQName5 = factory.getGlobalElementQName("USERID");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName5, null, 0, 1));
        QName elemQName6 = factory.getGlobalElementQName("SPNAME");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName6, null, 0, 1));
        QName elemQName7 = factory.getGlobalElementQName("PAYEEID");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName7, null, 0, 1));
        QName elemQName8 = factory.getGlobalElementQName("PAYEELSTID");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elemQName8, null, 0, 1));
        // Wraps the nine particles, in list order, into the group that becomes the shared model.
        com.melrolio.sdom2.reference.ModelGroup targetModelGroup =
                new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

        // Insert the model group as a particle into the parent particle list, if any
        List parentList;
        if (!stack.empty()) {
            parentList = (List) stack.pop();
        } else {
            parentList = null;
        }
        if (parentList != null) {
            parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, targetModelGroup, 1, 1));
        }
        // Publishes the finished group; anything that reads `modelGroup` gets this instance.
        modelGroup = targetModelGroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Turns validation on for the parse unless the caller already set `validateOnParse`, so an
     * explicit "false" on the source is left as it is.
     */
    public void marshal(InputSource source)
            throws UnsupportedOperationException, IOException, ParseException {
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    /**
     * PRESNAMEADDRESS can be held either as a plain child element or as an element group that
     * implements the interface. The element lookup comes first, and the group is used only when no
     * element exists and the group has the right type. Otherwise the result is null.
     */
    public PRESNAMEADDRESS getPRESNAMEADDRESS() {
        PRESNAMEADDRESS element = (PRESNAMEADDRESS) getElement("PRESNAMEADDRESS");
        if (element != null) {
            return element;
        }
        ElementGroup elementGroup = getElementGroup("PRESNAMEADDRESS");
        if (elementGroup != null && elementGroup instanceof PRESNAMEADDRESS) {
            return (PRESNAMEADDRESS) getElementGroup("PRESNAMEADDRESS");
        }
        return null;
    }

    /**
     * Stores the value through `setElementGroup` rather than as a data element, which is why the
     * getter above also checks the group form.
     */
    public PRESACCTTO setPRESNAMEADDRESS(PRESNAMEADDRESS values) {
        setElementGroup(values);
        return this;
    }

    /**
     * Gets the new child from the factory and attaches it before returning it, so the caller fills
     * in an object that is already part of this element.
     */
    public PRESNAMEADDRESS createPRESNAMEADDRESS() {
        PRESNAMEADDRESS element = (PRESNAMEADDRESS) factory.createElement("PRESNAMEADDRESS");
        setPRESNAMEADDRESS(element);
        return element;
    }

    /**
     * A same-named attribute, if present, wins over the child element. The child is used only when
     * it implements Data, and the result is null when neither exists. As a result, a value written
     * with `setBILLPUB` is hidden by a BILLPUB attribute.
     */
    public String getBILLPUB() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("BILLPUB");
        if (object == null) {
            Element element = this.getElement("BILLPUB");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * Same lookup order as `getBILLPUB`: attribute first, then a Data child, and null if both are
     * missing.
     */
    public String getBILLERID() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("BILLERID");
        if (object == null) {
            Element element = this.getElement("BILLERID");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * BILLERNAME is optional in the model group, so null here is normal for a valid document.
     */
    public String getBILLERNAME() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("BILLERNAME");
        if (object == null) {
            Element element = this.getElement("BILLERNAME");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * ACCTID is one of the three required children, yet this still returns null when the child is
     * absent, as in an unvalidated tree.
     */
    public String getACCTID() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("ACCTID");
        if (object == null) {
            Element element = this.getElement("ACCTID");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * Attribute first, then a Data child named USERID, and null if neither is present.
     */
    public String getUSERID() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("USERID");
        if (object == null) {
            Element element = this.getElement("USERID");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * Attribute first, then a Data child named SPNAME, and null if neither is present.
     */
    public String getSPNAME() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("SPNAME");
        if (object == null) {
            Element element = this.getElement("SPNAME");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * Attribute first, then a Data child named PAYEEID, and null if neither is present.
     */
    public String getPAYEEID() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("PAYEEID");
        if (object == null) {
            Element element = this.getElement("PAYEEID");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * Attribute first, then a Data child named PAYEELSTID, and null if neither is present.
     */
    public String getPAYEELSTID() {
        Object object = null;
        Data attribute = null;
        object = this.getAttribute("PAYEELSTID");
        if (object == null) {
            Element element = this.getElement("PAYEELSTID");
            if (element != null && element instanceof Data) {
                object = element;
            }
        }
        if (object != null) {
            attribute = (Data) object;
        }
        String value = null;
        if (attribute != null) {
            value = (String) attribute.getData();
        }
        return value;
    }

    /**
     * Returns the typed child node without the Data check or attribute fallback of `getBILLPUB`,
     * and null when no child exists.
     */
    public BILLPUB getBILLPUBElement() {
        Object object = this.getElement("BILLPUB");
        return (BILLPUB) object;
    }

    /**
     * Typed BILLERID child, or null when absent.
     */
    public BILLERID getBILLERIDElement() {
        Object object = this.getElement("BILLERID");
        return (BILLERID) object;
    }

    /**
     * Typed BILLERNAME child, or null when absent.
     */
    public BILLERNAME getBILLERNAMEElement() {
        Object object = this.getElement("BILLERNAME");
        return (BILLERNAME) object;
    }

    /**
     * Typed ACCTID child, or null when absent.
     */
    public ACCTID getACCTIDElement() {
        Object object = this.getElement("ACCTID");
        return (ACCTID) object;
    }

    /**
     * Typed USERID child, or null when absent.
     */
    public USERID getUSERIDElement() {
        Object object = this.getElement("USERID");
        return (USERID) object;
    }

    /**
     * Typed SPNAME child, or null when absent.
     */
    public SPNAME getSPNAMEElement() {
        Object object = this.getElement("SPNAME");
        return (SPNAME) object;
    }

    /**
     * Typed PAYEEID child, or null when absent.
     */
    public PAYEEID getPAYEEIDElement() {
        Object object = this.getElement("PAYEEID");
        return (PAYEEID) object;
    }

    /**
     * Typed PAYEELSTID child, or null when absent.
     */
    public PAYEELSTID getPAYEELSTIDElement() {
        Object object = this.getElement("PAYEELSTID");
        return (PAYEELSTID) object;
    }

    /**
     * Repeated calls overwrite the one existing BILLPUB child rather than adding another, and a
     * new child is added only when none is a DataElement. Returning `this` lets calls chain, for
     * example `setBILLPUB(a).setBILLERID(b)`.
     */
    public PRESACCTTO setBILLPUB(String value) {
        Object object = this.getElement("BILLPUB");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("BILLPUB");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing BILLERID data child or adds one, then stores the value.
     */
    public PRESACCTTO setBILLERID(String value) {
        Object object = this.getElement("BILLERID");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("BILLERID");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing BILLERNAME data child or adds one, then stores the value.
     */
    public PRESACCTTO setBILLERNAME(String value) {
        Object object = this.getElement("BILLERNAME");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("BILLERNAME");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing ACCTID data child or adds one, then stores the value.
     */
    public PRESACCTTO setACCTID(String value) {
        Object object = this.getElement("ACCTID");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("ACCTID");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing USERID data child or adds one, then stores the value.
     */
    public PRESACCTTO setUSERID(String value) {
        Object object = this.getElement("USERID");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("USERID");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing SPNAME data child or adds one, then stores the value.
     */
    public PRESACCTTO setSPNAME(String value) {
        Object object = this.getElement("SPNAME");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("SPNAME");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing PAYEEID data child or adds one, then stores the value.
     */
    public PRESACCTTO setPAYEEID(String value) {
        Object object = this.getElement("PAYEEID");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("PAYEEID");
        }
        element.setData(value);
        return this;
    }

    /**
     * Reuses an existing PAYEELSTID data child or adds one, then stores the value.
     */
    public PRESACCTTO setPAYEELSTID(String value) {
        Object object = this.getElement("PAYEELSTID");
        DataElement element = null;
        if (object instanceof DataElement) {
            element = (DataElement) object;
        }
        if (element == null) {
            element = (DataElement) addElement("PAYEELSTID");
        }
        element.setData(value);
        return this;
    }

    /**
     * The factory passed in must be this package's `Factory`, because its target namespace is read
     * through a cast. The nine groups are appended in the same order as the model group's
     * particles, so the order of these calls sets the child order.
     */
    protected PRESACCTTOImpl(QName elemQName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(elemQName, parent, factory, ElementGroup.ORDERED_SET);
        append(factory.createElementGroup("BILLPUB", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BILLERID", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BILLERNAME", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ACCTID", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PRESNAMEADDRESS", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("USERID", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SPNAME", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEEID", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEELSTID", ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the XPath expression with this element as the context node.
     */
    public NodeSet selectNodes(String x) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, x);
    }

    /**
     * Checks only this element's own content against the model group, and problems surface as a
     * thrown `ValidationException`.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Same check as `validate()`, but the true flag also descends into the child elements.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Reports problems to the given handler instead of throwing.
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Recursive form that reports to the handler instead of throwing.
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Reads the position from the location attribute in the SDOM2 namespace. It returns -1 when
     * that attribute is missing or is not a `LocationAttribute`, as for an element built in code
     * rather than parsed.
     */
    public int getLineNumber() {
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null) {
            if (locationAttr instanceof LocationAttribute) {
                return ((LocationAttribute) locationAttr).getLineNumber();
            }
        }
        return -1;
    }

    /**
     * Same lookup as `getLineNumber`, returning the column instead, or -1.
     */
    public int getColumnNumber() {
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null) {
            if (locationAttr instanceof LocationAttribute) {
                return ((LocationAttribute) locationAttr).getColumnNumber();
            }
        }
        return -1;
    }

    /**
     * The copy gets a null parent, so it is detached from any tree. A deep copy clones each
     * attribute and the child group. A shallow copy reuses this element's attribute map and group
     * objects, so later changes made through either element show up in both.
     */
    private PRESACCTTO cloneThis(boolean deep) throws CloneNotSupportedException {
        PRESACCTTOImpl impl = new PRESACCTTOImpl(qName, null, factory);
        if (deep) {
            Iterator iter = this.getAttributeIterator();
            while (iter.hasNext()) {
                Attribute attr = (Attribute) iter.next();
                Attribute attrClone = (Attribute) attr.cloneNode(true);
                impl.setAttribute(attrClone);
            }
            if (group != null) {
                impl.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            impl.attribMap = this.attribMap;
            impl.group = group;
        }
        return impl;
    }

    /**
     * Public clone entry point, typed as a plain Node.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of propagating `CloneNotSupportedException`, so callers must check for
     * null.
     */
    public PRESACCTTO deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Also returns null on `CloneNotSupportedException`, and the result shares its attribute map
     * and children with this element.
     */
    public PRESACCTTO shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * A path naming an existing file is turned into a file URL first. Any other string, such as a
     * path to a missing file, is passed to the factory unchanged as a URI. Validation is always
     * forced on, and an empty PRESACCTTO root is set on the document before parsing fills it.
     */
    public static Document marshalInstance(String path) throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        File file = new File(path);
        String uri = null;
        if (file.exists()) {
            try {
                uri = file.toURL().toString();
            } catch (MalformedURLException e) {
                // Keeps the caller-facing contract to `IOException` and `ParseException` by
                // rethrowing the URL failure as an `IOException`.
                throw new IOException("Unable to create URL from file: " + path);
            }
        } else {
            uri = path;
        }
        InputSource entityResolver = factory.createInputSource(uri);
        entityResolver.setProperty("validateOnParse", "true");
        Document doc = factory.createDocument();
        PRESACCTTO el = (PRESACCTTO) factory.createElement("PRESACCTTO");
        doc.setRoot(el);
        doc.marshal(entityResolver);
        return doc;
    }

    /**
     * Needs the input path as the first argument and fails with an index exception when none is
     * given. The parsed document is written to standard output as formatted UTF-8 XML.
     */
    public static void main(String[] args) throws IOException, ParseException {
        Document doc = PRESACCTTOImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        // Flushes so the output is complete before the program exits.
        System.out.flush();
    }
}
