/*
 * Implements the signon-response element of a schema-driven document model, whose children are
 * STATUS, DTSERVER, USERKEY, TSKEYEXPIRE, LANGUAGE, DTPROFUP, DTACCTUP, FI and SESSCOOKIE. A
 * static initializer builds one content model, which every instance shares: STATUS, DTSERVER and
 * LANGUAGE must occur exactly once and the rest at most once, in that order. Each constructor call
 * appends one element group per child name, in the same order. Scalar getters look for an
 * attribute before a child data element, and setters reuse an existing data child or add one.
 * Parsing turns on validation unless the caller has already chosen, and the static marshalInstance
 * loads a file path or URI into a new document rooted at SONRS.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signonrs.reference.DTACCTUP;
import com.melrolio.psom.signonrs.reference.DTPROFUP;
import com.melrolio.psom.signonrs.reference.DTSERVER;
import com.melrolio.psom.signonrs.reference.FI;
import com.melrolio.psom.signonrs.reference.LANGUAGE;
import com.melrolio.psom.signonrs.reference.SESSCOOKIE;
import com.melrolio.psom.signonrs.reference.SONRS;
import com.melrolio.psom.signonrs.reference.STATUS;
import com.melrolio.psom.signonrs.reference.TSKEYEXPIRE;
import com.melrolio.psom.signonrs.reference.USERKEY;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

//------------------- Class SONRSImpl -------------------
public class SONRSImpl extends CompositeElement implements SONRS {

    /**
     * Built once when the class loads and shared by every SONRSImpl, so it must never be changed
     * through one instance.
     */
    private static ModelGroup modelGroup = null;
    static {
        // Runs during class initialization, so Factory.getFactory() and its global QName lookup
        // must already work when SONRSImpl is first touched.
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory fac = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup.Particle particle;
        // The stack is for attaching this group to an enclosing particle list. Because list is
        // null here, nothing is pushed, the stack stays empty, and the branch at 102–104 is
        // skipped.
        Stack stack = new Stack();
        List list = null;
        if(list != null) {
            stack.push(list);
        }

        // create global elements referenced in particles
        List particleList = new LinkedList();
        // Each block below resolves a global element QName through the factory and wraps it in a
        // particle. The last two Particle arguments are the minOccurs and maxOccurs given in the
        // comment above each block.
        QName qName = null;
        // global element: STATUS minOccurs="1" maxOccurs="1"
        qName = fac.getGlobalElementQName("STATUS");
        // Element particles carry a QName and a null group. The wrapping particle at 104 is the
        // reverse, with a null QName and the group.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        // global element: DTSERVER minOccurs="1" maxOccurs="1"
        qName = fac.getGlobalElementQName("DTSERVER");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        // global element: USERKEY minOccurs="0" maxOccurs="1"
        qName = fac.getGlobalElementQName("USERKEY");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        // global element: TSKEYEXPIRE minOccurs="0" maxOccurs="1"
        qName = fac.getGlobalElementQName("TSKEYEXPIRE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        // global element: LANGUAGE minOccurs="1" maxOccurs="1"
        qName = fac.getGlobalElementQName("LANGUAGE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        // global element: DTPROFUP minOccurs="0" maxOccurs="1"
        qName = fac.getGlobalElementQName("DTPROFUP");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        // global element: DTACCTUP minOccurs="0" maxOccurs="1"
        qName = fac.getGlobalElementQName("DTACCTUP");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        // global element: FI minOccurs="0" maxOccurs="1"
        qName = fac.getGlobalElementQName("FI");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        // global element: SESSCOOKIE minOccurs="0" maxOccurs="1"
        qName = fac.getGlobalElementQName("SESSCOOKIE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        // The group keeps the list order (STATUS first, SESSCOOKIE last), which must match the
        // order in which the constructor appends element groups.
        com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

        // attach the group to an enclosing particle list, if one is pending
        List parentList = null;
        // With the stack empty, parentList stays null and the group becomes the top-level model
        // without a wrapper particle.
        if(!stack.empty()) parentList = (List)stack.pop();
        if(parentList != null) {
            parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
        }
        // Assigned last, so modelGroup is only non-null once all nine particles are in place.
        modelGroup = group;
    }

    /**
     * Returns the same shared static instance for every object of this class.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Parses content from the input source into this element through the superclass.
     */
    public void marshal(InputSource inputSource)
        throws UnsupportedOperationException, IOException, ParseException {

        // Only fills in a missing property, so a caller who set validateOnParse to "false" keeps
        // that choice.
        if(inputSource.getProperty("validateOnParse") == null)
            inputSource.setProperty("validateOnParse", "true");
        super.marshal(inputSource);
    }

    /**
     * Returns the child element named STATUS if there is one. Otherwise it returns the STATUS
     * element group, but only when that group itself implements STATUS. Any other case gives null.
     */
    public STATUS getSTATUS() {
        STATUS element = (STATUS)getElement("STATUS");
        if(element != null) return element;
        ElementGroup elementGroup = getElementGroup("STATUS");
        if(elementGroup != null && (elementGroup instanceof STATUS)) {
            // Calls getElementGroup a second time rather than reusing the local, which gives the
            // same result as long as nothing changes between the calls.
            return (STATUS)getElementGroup("STATUS");
        } else {
            return null;
        }
    }


    /**
     * Same lookup as getSTATUS: first the child element, then an element group that implements FI,
     * otherwise null.
     */
    public FI getFI() {
        FI element = (FI)getElement("FI");
        if(element != null) return element;
        ElementGroup elementGroup = getElementGroup("FI");
        if(elementGroup != null && (elementGroup instanceof FI)) {
            return (FI)getElementGroup("FI");
        } else {
            return null;
        }
    }


    /**
     * Hands the object to setElementGroup and returns this, so setter calls can be chained.
     */
    public SONRS setSTATUS(STATUS STATUS) {
        setElementGroup(STATUS);
        return this;
    }


    /**
     * Same as setSTATUS, for FI.
     */
    public SONRS setFI(FI FI) {
        setElementGroup(FI);
        return this;
    }


    /**
     * Asks the factory for a new STATUS by local name, attaches it with setSTATUS and returns it.
     * The cast assumes the factory maps "STATUS" to a STATUS implementation.
     */
    public STATUS createSTATUS() {
        STATUS el = (STATUS)factory.createElement("STATUS");
        setSTATUS(el);
        return el;
    }


    /**
     * Same pattern as createSTATUS, for FI.
     */
    public FI createFI() {
        FI el = (FI)factory.createElement("FI");
        setFI(el);
        return el;
    }


    /**
     * Reads DTSERVER as a value. An attribute with that name wins over a child element. A child is
     * used only if it is Data. The payload is cast to DateTimeType, and the result is null when
     * neither form is present.
     */
    public DateTimeType getDTSERVER() {
        DateTimeType value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("DTSERVER");
        // check for element
        if(obj == null) {
            obj = getElement("DTSERVER");
            // Drops a child that exists but does not carry Data, so the method returns null
            // instead of failing at the cast below.
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        // An attribute found above is used directly as the Data, without the instanceof check that
        // children get.
        data = (Data)obj;
        if(data != null) value = (DateTimeType)data.getData();

        return value;
    }



    /**
     * Same attribute-then-element lookup as getDTSERVER, but the payload is cast to String.
     */
    public String getUSERKEY() {
        String value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("USERKEY");
        // check for element
        if(obj == null) {
            obj = getElement("USERKEY");
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        data = (Data)obj;
        if(data != null) value = (String)data.getData();

        return value;
    }



    /**
     * Attribute-then-element lookup for TSKEYEXPIRE, giving a DateTimeType or null.
     */
    public DateTimeType getTSKEYEXPIRE() {
        DateTimeType value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("TSKEYEXPIRE");
        // check for element
        if(obj == null) {
            obj = getElement("TSKEYEXPIRE");
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        data = (Data)obj;
        if(data != null) value = (DateTimeType)data.getData();

        return value;
    }



    /**
     * Attribute-then-element lookup for LANGUAGE, giving a String or null. The return is null even
     * though the model requires LANGUAGE, if it has not been set.
     */
    public String getLANGUAGE() {
        String value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("LANGUAGE");
        // check for element
        if(obj == null) {
            obj = getElement("LANGUAGE");
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        data = (Data)obj;
        if(data != null) value = (String)data.getData();

        return value;
    }



    /**
     * Attribute-then-element lookup for DTPROFUP, giving a DateTimeType or null.
     */
    public DateTimeType getDTPROFUP() {
        DateTimeType value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("DTPROFUP");
        // check for element
        if(obj == null) {
            obj = getElement("DTPROFUP");
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        data = (Data)obj;
        if(data != null) value = (DateTimeType)data.getData();

        return value;
    }



    /**
     * Attribute-then-element lookup for DTACCTUP, giving a DateTimeType or null.
     */
    public DateTimeType getDTACCTUP() {
        DateTimeType value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("DTACCTUP");
        // check for element
        if(obj == null) {
            obj = getElement("DTACCTUP");
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        data = (Data)obj;
        if(data != null) value = (DateTimeType)data.getData();

        return value;
    }



    /**
     * Attribute-then-element lookup for SESSCOOKIE, giving a String or null.
     */
    public String getSESSCOOKIE() {
        String value = null;
        Data data = null;
        Object obj = null;

        // check for attribute first
        obj = getAttribute("SESSCOOKIE");
        // check for element
        if(obj == null) {
            obj = getElement("SESSCOOKIE");
            if(obj == null || !(obj instanceof Data)) obj = null;
        }

        data = (Data)obj;
        if(data != null) value = (String)data.getData();

        return value;
    }



    /**
     * Returns the typed child element itself rather than its value, and null when absent. Unlike
     * getDTSERVER, it does not look at attributes.
     */
    public DTSERVER getDTSERVERElement() {
        DTSERVER element = (DTSERVER)getElement("DTSERVER");
        return element;
    }



    /**
     * Typed element access for USERKEY, with the same child-only lookup.
     */
    public USERKEY getUSERKEYElement() {
        USERKEY element = (USERKEY)getElement("USERKEY");
        return element;
    }



    /**
     * Typed element access for TSKEYEXPIRE.
     */
    public TSKEYEXPIRE getTSKEYEXPIREElement() {
        TSKEYEXPIRE element = (TSKEYEXPIRE)getElement("TSKEYEXPIRE");
        return element;
    }



    /**
     * Typed element access for LANGUAGE.
     */
    public LANGUAGE getLANGUAGEElement() {
        LANGUAGE element = (LANGUAGE)getElement("LANGUAGE");
        return element;
    }



    /**
     * Typed element access for DTPROFUP.
     */
    public DTPROFUP getDTPROFUPElement() {
        DTPROFUP element = (DTPROFUP)getElement("DTPROFUP");
        return element;
    }



    /**
     * Typed element access for DTACCTUP.
     */
    public DTACCTUP getDTACCTUPElement() {
        DTACCTUP element = (DTACCTUP)getElement("DTACCTUP");
        return element;
    }



    /**
     * Typed element access for SESSCOOKIE.
     */
    public SESSCOOKIE getSESSCOOKIEElement() {
        SESSCOOKIE element = (SESSCOOKIE)getElement("SESSCOOKIE");
        return element;
    }



    /**
     * Reuses an existing DTSERVER data child when there is one, and adds one only when missing.
     * Calling it twice therefore overwrites the value instead of creating a second DTSERVER, which
     * keeps within maxOccurs 1.
     */
    public SONRS setDTSERVER(DateTimeType DTSERVER) {
        Element element = getElement("DTSERVER");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("DTSERVER");
        }
        // The value, null included, is handed to setData unchanged. Returns this for chaining.
        dataElement.setData(DTSERVER);

        return this;
    }


    /**
     * Same reuse-or-add pattern as setDTSERVER, storing a String.
     */
    public SONRS setUSERKEY(String USERKEY) {
        Element element = getElement("USERKEY");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("USERKEY");
        }
        dataElement.setData(USERKEY);

        return this;
    }


    /**
     * Reuse-or-add setter for TSKEYEXPIRE.
     */
    public SONRS setTSKEYEXPIRE(DateTimeType TSKEYEXPIRE) {
        Element element = getElement("TSKEYEXPIRE");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("TSKEYEXPIRE");
        }
        dataElement.setData(TSKEYEXPIRE);

        return this;
    }


    /**
     * Reuse-or-add setter for LANGUAGE.
     */
    public SONRS setLANGUAGE(String LANGUAGE) {
        Element element = getElement("LANGUAGE");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("LANGUAGE");
        }
        dataElement.setData(LANGUAGE);

        return this;
    }


    /**
     * Reuse-or-add setter for DTPROFUP.
     */
    public SONRS setDTPROFUP(DateTimeType DTPROFUP) {
        Element element = getElement("DTPROFUP");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("DTPROFUP");
        }
        dataElement.setData(DTPROFUP);

        return this;
    }


    /**
     * Reuse-or-add setter for DTACCTUP.
     */
    public SONRS setDTACCTUP(DateTimeType DTACCTUP) {
        Element element = getElement("DTACCTUP");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("DTACCTUP");
        }
        dataElement.setData(DTACCTUP);

        return this;
    }


    /**
     * Reuse-or-add setter for SESSCOOKIE.
     */
    public SONRS setSESSCOOKIE(String SESSCOOKIE) {
        Element element = getElement("SESSCOOKIE");
        DataElement dataElement = null;
        if(element instanceof DataElement) dataElement = (DataElement)element;
        if(dataElement == null) {
            dataElement = (DataElement)addElement("SESSCOOKIE");
        }
        dataElement.setData(SESSCOOKIE);

        return this;
    }




    /**
     * Protected, so instances come from the factory or from cloneThis. The factory passed in must
     * be this package's Factory, because it is cast to read the target namespace.
     */
    protected SONRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName,
              parent,
              factory,
              ElementGroup.ORDERED_SET);

        // Appends one element group per child name, all in the factory's target namespace. The
        // append order here sets where each child lands inside the ordered set, and it follows the
        // particle order of the shared model group.
        ElementGroup elementGroup = null;
        // create ElementGroups
        elementGroup = factory.createElementGroup("STATUS", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("DTSERVER", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("USERKEY", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("TSKEYEXPIRE", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("LANGUAGE", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("DTPROFUP", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("DTACCTUP", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("FI", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("SESSCOOKIE", ((Factory)factory).getTargetNamespace(),
                                                  ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
    }

    /**
     * Selects a <code>NodeSet</code> of nodes matching the specified path
     * expression, evaluated with this <code>SONRSImpl</code> as the context.
     *
     * @param expression the path expression
     * @see com.melrolio.xpath.NodeSet
     */
    public NodeSet selectNodes(String expression) throws java.text.ParseException {
        // Evaluates the expression with the shared XPath evaluator from Factory, using this
        // element as the context node. A malformed expression surfaces as
        // java.text.ParseException.
        return Factory.getXPathEvaluator().selectNodes(
                  this, expression);
    }

    /**
     * Validates only this element's own content against its model. With no error handler, a
     * failure is thrown as ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Like validate() but passes true, so descendants are validated as well.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Reports to the given handler instead of declaring a thrown ValidationException. It does not
     * recurse.
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Handler-based form that also validates descendants.
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Reads the "location" attribute in the SDOM2 namespace, which records where this element was
     * parsed. It returns -1 when that attribute is missing or is not a LocationAttribute, for
     * example for an element built in code.
     */
    public int getLineNumber() {
        Attribute attribute = getAttribute("location",
            factory.createNamespace("",
                                    "http://www.melrolio.com/2002/SDOM2"));
        int value = -1;
        if(attribute != null && (attribute instanceof LocationAttribute))
            value = ((LocationAttribute)attribute).getLineNumber();
        return value;
    }

    /**
     * Same lookup as getLineNumber, returning the column, or -1 when there is no location.
     */
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location",
            factory.createNamespace("",
                                    "http://www.melrolio.com/2002/SDOM2"));
        int value = -1;
        if(attribute != null && (attribute instanceof LocationAttribute))
            value = ((LocationAttribute)attribute).getColumnNumber();
        return value;
    }

    /**
     * Clones a <code>SONRSImpl</code> either as a deep clone (the
     * <code>Attribute</code>s and the child element groups are cloned), or as
     * a shallow clone. If a shallow clone is performed, then the object
     * returned shares references to the same attribute map and child element
     * groups.
     *
     * @param deep whether the clone is deep.
     */

    private SONRS cloneThis(boolean deep)
        throws CloneNotSupportedException {

        // The constructor already gives the clone fresh, empty element groups and no parent. The
        // deep branch replaces these with a deep copy of this element's group, and the shallow
        // branch replaces them with the same group object.
        SONRSImpl clone = new SONRSImpl(qName, null, factory);
        if(deep) {
            Attribute attribute = null;
            Attribute cloned = null;
            // Every attribute is deep-cloned before being set, so edits to the clone's attributes
            // do not reach the source.
            for(Iterator i = getAttributeIterator(); i.hasNext(); ) {
                attribute = (Attribute)i.next();
                cloned = (Attribute)attribute.cloneNode(true);
                clone.setAttribute(cloned);
            }

            // When group is null, the clone keeps the empty groups built by its constructor.
            if(group != null) 
                clone.group = (SAX2Aware)group.cloneNode(true);
            return clone;
        } else {
            // shallow clone

            // share Attributes
            clone.attribMap = attribMap;
            // share the ElementGroups (don't clone()!)
            clone.group = group;
            return clone;
        }

    }

    /**
     * Node-level clone entry point that delegates to cloneThis and returns the result as a plain
     * Node.
     */
    public Node cloneNode(boolean deep)
        throws CloneNotSupportedException {

        return cloneThis(deep);
    }

    /**
     * Swallows CloneNotSupportedException, so a failed clone returns null instead of throwing.
     */
    public SONRS deepClone() {
        SONRS clone = null;
        try {
            clone = cloneThis(true);
        } catch(CloneNotSupportedException e) {
            // ignore
        }
        return clone;
    }

    /**
     * Same null-on-failure behavior as deepClone, but the result shares its attributes and
     * children with this element.
     */
    public SONRS shallowClone() {
        SONRS clone = null;
        try {
            clone = cloneThis(false);
        } catch(CloneNotSupportedException e) {
            // ignore
        }
        return clone;
    }

    /**
     * Builds a document from a source. A path naming an existing file becomes a file: URL string,
     * and anything else is passed through unchanged as a URI. Validation is always on, and the
     * root must parse as SONRS.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String uri)
        throws IOException, ParseException {

        com.melrolio.sdom2.Factory fac = Factory.getFactory();
        File file = new File(uri);
        if(file.exists()) {
            try {
                // Only reached for existing files. A path that does not exist, or a real URI, is
                // handed as is to createInputSource.
                uri = file.toURL().toString();
            } catch(MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + uri);
            }
        }

        InputSource is = fac.createInputSource(uri);
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = fac.createDocument();
        // The root is created and attached before marshal, so the parser fills in an existing
        // SONRS.
        doc.setRoot(
            (SONRS)fac.createElement("SONRS"));
        doc.marshal(is);
        return doc;
    }

    /**
     * Demonstration.
     */
    public static void main(String[] args)
        throws IOException, ParseException {

        // Expects the path or URI as the first argument and fails with an index error if none is
        // given. The parsed document is then written as formatted UTF-8 XML to standard output.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
        // Flushes so the whole document appears even if the writer buffers output.
        System.out.flush();
    }

}
