/*
 * Models a DISCOUNT element as a composite node whose children are named DSCRATE, DSCAMT, DSCDATE
 * and DSCDESC, kept in that order. A static block builds one content model for the class, and the
 * validate methods pass this element with that model to ModelGroupValidator. The constructor
 * appends one element group per child name, so the getters and setters can find or add a child by
 * name. Each string getter returns a child's text, or the text of a same-named attribute when one
 * exists. The static marshalInstance and main methods parse a file or URL into a document rooted
 * at a DISCOUNT, with validation on, and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.DISCOUNT;
import com.melrolio.psom.billpayrs.reference.DSCAMT;
import com.melrolio.psom.billpayrs.reference.DSCDATE;
import com.melrolio.psom.billpayrs.reference.DSCDESC;
import com.melrolio.psom.billpayrs.reference.DSCRATE;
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

public class DISCOUNTImpl extends CompositeElement implements DISCOUNT {

    /**
     * Content model shared by every DISCOUNT instance. The static initializer sets it once when
     * the class loads, and getModelGroup returns the same object to every element.
     */
    private static ModelGroup modelGroup = null;


    static {
        initModelGroup();
    }
    private static void initModelGroup() {
        Factory f = Factory.getFactory();

        Element parentElement   = null;
        Node parentNode         = null;
        ModelGroup parentGroup  = null;

        Stack parentGroupStack = new Stack();
        if (parentGroup != null) {
            parentGroupStack.push(parentGroup);
        }

        List particles = new LinkedList();
        QName qName;

        // Particles are added in document order, matching the order of the groups appended in the
        // constructor. DSCDATE is the only particle whose first count is 0 rather than 1.
        qName = f.getGlobalElementQName("DSCRATE");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        qName = f.getGlobalElementQName("DSCAMT");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        qName = f.getGlobalElementQName("DSCDATE");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = f.getGlobalElementQName("DSCDESC");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        // The four particles form a single group. That group becomes the model for every DISCOUNT.
        com.melrolio.sdom2.reference.ModelGroup theGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);


        List groupParticles = null;
        if ( ! parentGroupStack.empty() ) {
            groupParticles = (List) parentGroupStack.pop();
        }
        if (groupParticles != null) {
            com.melrolio.sdom2.reference.ModelGroup.Particle groupParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, theGroup, 1, 1);
            groupParticles.add(groupParticle);
        }

        modelGroup = theGroup;
    }


    public ModelGroup getModelGroup() {
        return modelGroup;
    }


    /**
     * Validation is turned on only when the caller has not set validateOnParse at all. An explicit
     * value, including one that turns validation off, is passed to the base parser unchanged.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {

        Object value = source.getProperty("validateOnParse");
        if ( value ==  null ) {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }


    /**
     * An attribute named DSCRATE takes precedence, and the child element is consulted only when no
     * such attribute exists. A missing child, or a child that is not Data, yields null. Any
     * attribute found is cast to Data without a check, and the data is cast to String, so a value
     * of another type throws ClassCastException.
     */
    public String getDSCRATE() {
        Data d = null;
        String value = null;
        Element element = null;

        Object attribute = getAttribute("DSCRATE");
        if ( attribute == null ) {
            element = getElement("DSCRATE");
            if ( element != null ) {
                if ( element instanceof Data ) {
                    d = (Data) element;
                }
            }
        } else {
            d = (Data) attribute;
        }

        if ( d != null ) {
            value = (String) d.getData();
        }

        return value;
    }

    /**
     * Uses the same lookup order as getDSCRATE: an attribute first, then a child that is Data.
     */
    public String getDSCAMT() {
        Data d = null;
        String value = null;
        Element element = null;

        Object attribute = getAttribute("DSCAMT");
        if ( attribute == null ) {
            element = getElement("DSCAMT");
            if ( element != null ) {
                if ( element instanceof Data ) {
                    d = (Data) element;
                }
            }
        } else {
            d = (Data) attribute;
        }

        if ( d != null ) {
            value = (String) d.getData();
        }

        return value;
    }

    /**
     * Uses the same attribute-then-child lookup, returning null when DSCDATE is absent from both.
     */
    public String getDSCDATE() {
        Data d = null;
        String value = null;
        Element element = null;

        Object attribute = getAttribute("DSCDATE");
        if ( attribute == null ) {
            element = getElement("DSCDATE");
            if ( element != null ) {
                if ( element instanceof Data ) {
                    d = (Data) element;
                }
            }
        } else {
            d = (Data) attribute;
        }

        if ( d != null ) {
            value = (String) d.getData();
        }

        return value;
    }

    /**
     * Uses the same attribute-then-child lookup for DSCDESC.
     */
    public String getDSCDESC() {
        Data d = null;
        String value = null;
        Element element = null;

        Object attribute = getAttribute("DSCDESC");
        if ( attribute == null ) {
            element = getElement("DSCDESC");
            if ( element != null ) {
                if ( element instanceof Data ) {
                    d = (Data) element;
                }
            }
        } else {
            d = (Data) attribute;
        }

        if ( d != null ) {
            value = (String) d.getData();
        }

        return value;
    }


    /**
     * Returns the typed child, or null when there is none. The cast fails if the child stored
     * under this name has another type.
     */
    public DSCRATE getDSCRATEElement() {
        return (DSCRATE) getElement("DSCRATE");
    }

    public DSCAMT getDSCAMTElement() {
        return (DSCAMT) getElement("DSCAMT");
    }

    public DSCDATE getDSCDATEElement() {
        return (DSCDATE) getElement("DSCDATE");
    }

    public DSCDESC getDSCDESCElement() {
        return (DSCDESC) getElement("DSCDESC");
    }


    /**
     * Reuses the existing DSCRATE child when it is a DataElement; otherwise it adds a new child,
     * then sets the text. Returning this allows chained calls, such as
     * d.setDSCRATE(r).setDSCAMT(a).setDSCDESC(t).
     */
    public DISCOUNT setDSCRATE(String value) {
        Element element = null;
        DataElement e = null;

        element = getElement("DSCRATE");
        if ( element != null ) {
            if ( element instanceof DataElement ) {
                e = (DataElement) element;
            }
        }
        if ( e == null ) {
            e = (DataElement) addElement("DSCRATE");
        }

        e.setData(value);
        return this;
    }

    /**
     * Uses the same find-or-add step as setDSCRATE, here for DSCAMT.
     */
    public DISCOUNT setDSCAMT(String value) {
        Element element = null;
        DataElement e = null;

        element = getElement("DSCAMT");
        if ( element != null ) {
            if ( element instanceof DataElement ) {
                e = (DataElement) element;
            }
        }
        if ( e == null ) {
            e = (DataElement) addElement("DSCAMT");
        }

        e.setData(value);
        return this;
    }

    /**
     * Uses the same find-or-add step for DSCDATE. The child is created only when a value is set.
     */
    public DISCOUNT setDSCDATE(String value) {
        Element element = null;
        DataElement e = null;

        element = getElement("DSCDATE");
        if ( element != null ) {
            if ( element instanceof DataElement ) {
                e = (DataElement) element;
            }
        }
        if ( e == null ) {
            e = (DataElement) addElement("DSCDATE");
        }

        e.setData(value);
        return this;
    }

    /**
     * Uses the same find-or-add step for DSCDESC.
     */
    public DISCOUNT setDSCDESC(String value) {
        Element element = null;
        DataElement e = null;

        element = getElement("DSCDESC");
        if ( element != null ) {
            if ( element instanceof DataElement ) {
                e = (DataElement) element;
            }
        }
        if ( e == null ) {
            e = (DataElement) addElement("DSCDESC");
        }

        e.setData(value);
        return this;
    }


    /**
     * One ordered group is appended per child name, in model order, so children added later land
     * in the slot for their own name. The factory is cast to this package's Factory to read the
     * target namespace, so any other factory type throws ClassCastException.
     */
    protected DISCOUNTImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        append(factory.createElementGroup("DSCRATE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("DSCAMT", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("DSCDATE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("DSCDESC", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

    }


    /**
     * Evaluates the expression with this element as the context node, using the evaluator shared
     * through Factory.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * With a null handler and false, only this element's own content is checked against its model,
     * and problems surface as the declared ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false) ;
    }

    /**
     * Passing true extends the check to descendant elements as well.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true) ;
    }

    /**
     * These overloads report problems to the given handler and declare no checked exception.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false) ;
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true) ;
    }

    /**
     * Reads the position stored in a LocationAttribute named location in the SDOM2 namespace.
     * Returns -1 when there is no such attribute, or when the attribute is of another kind.
     */
    public int getLineNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2") );
        if ( attribute != null ) {
            if ( attribute instanceof LocationAttribute ) {
                int lineNumber = ((LocationAttribute) attribute).getLineNumber();
                return lineNumber;
            }
        }
        return -1;
    }

    /**
     * Works like getLineNumber but reports the column, also returning -1 when no location is
     * recorded.
     */
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2") );
        if ( attribute != null ) {
            if ( attribute instanceof LocationAttribute ) {
                int columnNumber = ((LocationAttribute) attribute).getColumnNumber();
                return columnNumber;
            }
        }
        return -1;
    }

    /**
     * The copy has no parent. A deep copy clones each attribute and the child group, so it can be
     * changed without touching this element. A shallow copy shares this element's attribute map
     * and child group objects, so a change made through either element shows in both.
     */
    private DISCOUNT cloneThis(boolean deep) throws CloneNotSupportedException {
        DISCOUNTImpl clones = new DISCOUNTImpl(qName, null, factory);

        if (deep) {
            Iterator attribIterator = getAttributeIterator();
            while (attribIterator.hasNext()) {
                Attribute attrib = (Attribute) attribIterator.next();
                Attribute cloneAttrib = (Attribute) attrib.cloneNode(true);
                clones.setAttribute(cloneAttrib);
            }
            if (group != null) {
                clones.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            clones.attribMap = attribMap;
            clones.group = group;
        }

        return clones;
    }

    /**
     * The Node form delegates here, so callers of cloneNode get the same copy rules.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * CloneNotSupportedException is swallowed and null is returned, so callers must check the
     * result for null.
     */
    public DISCOUNT deepClone() {
        try {
            return cloneThis(true);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }

    public DISCOUNT shallowClone() {
        try {
            return cloneThis(false);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }


    /**
     * The argument is treated as a local path when a file by that name exists, and is converted to
     * a file URL. Otherwise it is passed on as a URL string, so an existing relative path such as
     * d.xml becomes a file URL. Validation is forced on here regardless of defaults.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String inputSourceURL) throws java.io.IOException, ParseException {
        boolean useFile = false;
        String xmlInstanceURL;
        com.melrolio.sdom2.Factory factory = Factory.getFactory();

        File file = new File(inputSourceURL);
        if (file.exists()) {
            try {
                xmlInstanceURL = file.toURL().toString();
            } catch (MalformedURLException e) {
                throw new java.io.IOException("Unable to create URL from file: " + inputSourceURL);
            }
        } else {
            xmlInstanceURL = inputSourceURL;
        }

        InputSource inSource = factory.createInputSource(xmlInstanceURL);
        inSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();

        // The root is created before parsing so that marshal fills a DISCOUNT tree. The cast fails
        // if the factory returns another type for this name.
        doc.setRoot( (DISCOUNT) factory.createElement("DISCOUNT") );
        doc.marshal(inSource);

        return doc;
    }




    /**
     * Expects the source path or URL as the first argument; an empty argument array throws
     * ArrayIndexOutOfBoundsException. The parsed document is written to standard output as
     * formatted UTF-8.
     */
    public static void main(String[] args) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);

        System.out.flush();
    }

}
