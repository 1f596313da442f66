/*
 * Wraps a MAIL record as a typed sdom2 composite element with eight single-valued children:
 * USERID, DTCREATED, FROM, TO, SUBJECT, MSGBODY, INCIMAGES and USEHTML. A static initializer
 * builds one model group from the package Factory's global element names. Each constructor appends
 * matching child element groups in the same order, and ModelGroupValidator checks instances in the
 * validate methods. Typed getters read a value from an attribute or else from a Data child,
 * setters create the child on first use and return this for chaining, and the Element getters
 * return the child node itself. Parsing goes through marshal or the static marshalInstance, both
 * of which turn on validateOnParse, and cloning either copies or shares attributes and child
 * groups depending on depth.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MAIL;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Composite element whose children form an ordered set; every typed accessor below goes through
 * the base class's getAttribute, getElement or addElement lookups by local name.
 */
public class MAILImpl
        extends com.melrolio.sdom2.reference.CompositeElement
        implements com.melrolio.psom.invstmtrs.reference.MAIL {

    /**
     * Built once by the static initializer and then only read, so every MAILImpl returns the same
     * object from getModelGroup.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    /**
     * Initializes the shared model group.
     */
    static {
        // Runs when the class is initialized, before any constructor can run, so modelGroup is
        // already set when the first instance exists; an exception thrown here makes class
        // initialization fail.
        initModelGroup();
    }

    /**
     * Modelgroups represent the XML Schema <all/>,
     * <choice/>, and <sequence/> compositors.
     * This method initializes our static reference
     * to the ModelGroup.
     */
    private static void initModelGroup() {
        com.melrolio.psom.invstmtrs.reference.impl.Factory factory =
                com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
        java.lang.Object currentWhitespaceHandler = null;
        Stack pgStack = new Stack();
        java.util.List particles = null;
        com.melrolio.sdom2.ModelGroup localModelGroup = null;
        com.melrolio.sdom2.QName particleQName = null;
        currentWhitespaceHandler = null;
        localModelGroup = null;
        // currentWhitespaceHandler was just set to null, so this push is skipped and pgStack is
        // empty when the group is finished below.
        if (currentWhitespaceHandler != null) {
            pgStack.push(currentWhitespaceHandler);
        }
        // Build the particle list for our complexType's Model Group
        particles = new java.util.LinkedList();
        // First, start building the local modelGroup
        particleQName = factory.getGlobalElementQName("USERID");

        // Each particle names one global element looked up through the Factory and passes null in
        // place of a nested group; the order of these eight adds, USERID through USEHTML, is the
        // order the group is built in.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("DTCREATED");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("FROM");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("TO");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("SUBJECT");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("MSGBODY");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("INCIMAGES");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        particleQName = factory.getGlobalElementQName("USEHTML");

        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                particleQName, null, 1, 1));


        // Wraps the eight particles in a single group; the constructor of this class appends its
        // element groups in this same order.
        localModelGroup =
                new com.melrolio.sdom2.reference.ModelGroup(particles,
                        (byte) 0);

        // The empty check guards the pop, since Stack.pop on an empty stack throws
        // EmptyStackException; with pgStack empty here, particles becomes null, the enclosing-list
        // step is skipped, and the local group is stored as it is.
        currentWhitespaceHandler = (pgStack.empty() ? null : pgStack.pop());
        if (currentWhitespaceHandler != null) {
            particles = (List) currentWhitespaceHandler;
        } else {
            particles = null;
        }
        // Now, add our Model Group to the enclosing particle list
        if (particles != null) {
            particles.add(
                    new com.melrolio.sdom2.reference.ModelGroup.Particle(
                            (byte) 1,
                            null,
                            localModelGroup, 1, 1));
        }
        // Publishes the finished group to the static field that getModelGroup reads.
        modelGroup = localModelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource is)
            throws java.lang.UnsupportedOperationException, java.io.IOException,
            com.melrolio.sdom2.ParseException {
        // Only fills in validateOnParse when the caller left it unset, so a value the caller
        // already put on the InputSource is kept before the base marshal parses.
        if (is.getProperty("validateOnParse") == null) {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    /**
     * Looks for an attribute named USERID first and only then for a child element; a child that is
     * not a Data node is skipped, and the result is null when neither source gives a value. The
     * data is cast to String, so data of any other type throws ClassCastException.
     */
    public java.lang.String getUSERID() {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        java.lang.String returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("USERID");
        if (attr == null) {
            Element elem = this.getElement("USERID");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (java.lang.String) ((com.melrolio.sdom2.Data) attr).getData();
        }
        return returnValue;
    }

    /**
     * Same attribute-then-child lookup as getUSERID, but the data is cast to DateTimeType, so it
     * hands back the typed object stored by setDTCREATED rather than text.
     */
    public com.melrolio.ofx.types.DateTimeType
    getDTCREATED()
    {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        com.melrolio.ofx.types.DateTimeType returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("DTCREATED");
        if (attr == null) {
            Element elem = this.getElement("DTCREATED");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (com.melrolio.ofx.types.DateTimeType)((Data)attr).getData();
        }
        return returnValue;
    }

    /**
     * Same lookup as getUSERID for FROM; null when there is neither a FROM attribute nor a Data
     * child.
     */
    public java.lang.String getFROM() {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        java.lang.String returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("FROM");
        if (attr == null) {
            Element elem = this.getElement("FROM");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (java.lang.String) ((com.melrolio.sdom2.Data) attr).getData();
        }
        return returnValue;
    }

    /**
     * Same lookup as getUSERID for TO, with the same String cast and the same null result when
     * nothing is found.
     */
    public java.lang.String getTO() {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        java.lang.String returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("TO");
        if (attr == null) {
            Element elem = this.getElement("TO");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (java.lang.String) ((com.melrolio.sdom2.Data) attr).getData();
        }
        return returnValue;
    }

    /**
     * Same lookup as getUSERID for SUBJECT; an attribute named SUBJECT takes precedence over a
     * child element of that name.
     */
    public java.lang.String getSUBJECT() {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        java.lang.String returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("SUBJECT");
        if (attr == null) {
            Element elem = this.getElement("SUBJECT");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (java.lang.String) ((com.melrolio.sdom2.Data) attr).getData();
        }
        return returnValue;
    }

    /**
     * Same lookup as getUSERID for MSGBODY, returning the stored String unchanged.
     */
    public java.lang.String getMSGBODY() {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        java.lang.String returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("MSGBODY");
        if (attr == null) {
            Element elem = this.getElement("MSGBODY");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (java.lang.String) ((com.melrolio.sdom2.Data) attr).getData();
        }
        return returnValue;
    }

    /**
     * Same lookup, with the data cast to BooleanType; a missing value gives null rather than a
     * false value, so callers need a null check before reading it.
     */
    public com.melrolio.ofx.types.BooleanType
    getINCIMAGES()
    {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        com.melrolio.ofx.types.BooleanType returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("INCIMAGES");
        if (attr == null) {
            Element elem = this.getElement("INCIMAGES");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (com.melrolio.ofx.types.BooleanType)((Data)attr).getData();
        }
        return returnValue;
    }

    /**
     * Same lookup as getINCIMAGES for USEHTML, with the same null result when the flag is absent.
     */
    public com.melrolio.ofx.types.BooleanType
    getUSEHTML()
    {
        com.melrolio.sdom2.reference.AttributeDecl attDecl = null;
        com.melrolio.ofx.types.BooleanType returnValue = null;
        Object v = null;
        java.lang.Object attr =
                this.getAttribute("USEHTML");
        if (attr == null) {
            Element elem = this.getElement("USEHTML");
            if (elem != null) {
                if (elem instanceof com.melrolio.sdom2.Data) {
                    attr = (com.melrolio.sdom2.Data) elem;
                }
            }
        }
        if (attr != null) {
            returnValue = (com.melrolio.ofx.types.BooleanType)((Data)attr).getData();
        }
        return returnValue;
    }

    /**
     * Returns the child node itself rather than its data, cast to the generated USERID interface;
     * the cast throws ClassCastException if the child found under that name has another class.
     */
    public com.melrolio.psom.invstmtrs.reference.USERID
    getUSERIDElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.USERID)getElement("USERID");
    }

    /**
     * Like getUSERIDElement, this gives access to the DTCREATED child node, including its
     * attributes and location, not just its value.
     */
    public com.melrolio.psom.invstmtrs.reference.DTCREATED
    getDTCREATEDElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.DTCREATED)getElement("DTCREATED");
    }

    public com.melrolio.psom.invstmtrs.reference.FROM
    getFROMElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.FROM)getElement("FROM");
    }

    public com.melrolio.psom.invstmtrs.reference.TO
    getTOElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.TO)getElement("TO");
    }

    public com.melrolio.psom.invstmtrs.reference.SUBJECT
    getSUBJECTElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.SUBJECT)getElement("SUBJECT");
    }

    public com.melrolio.psom.invstmtrs.reference.MSGBODY
    getMSGBODYElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.MSGBODY)getElement("MSGBODY");
    }

    public com.melrolio.psom.invstmtrs.reference.INCIMAGES
    getINCIMAGESElement()
    {
        return (com.melrolio.psom.invstmtrs.reference.INCIMAGES)getElement("INCIMAGES");
    }

    public com.melrolio.psom.invstmtrs.reference.USEHTML
    getUSEHTMLElement()
    {
        // Last of the eight node getters, each a by-name getElement lookup followed by a cast to
        // the matching generated interface.
        return (com.melrolio.psom.invstmtrs.reference.USEHTML)getElement("USEHTML");
    }

    /**
     * Reuses an existing USERID child when it is a DataElement, otherwise adds one through
     * addElement, then stores the value; returning this allows chains such as
     * mail.setUSERID(id).setTO(to). Only the child element is written, while getUSERID reads an
     * attribute of the same name first, so such an attribute hides the value set here.
     */
    public MAIL setUSERID(java.lang.String data) {
        Element elem = getElement("USERID");
        DataElement datatypedElem = null;
        // A null child fails this instanceof test as well, so both a missing child and a child of
        // another class lead to the addElement call below.
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("USERID");
        }
        datatypedElem.setData(data);
        return this;
    }

    /**
     * Stores the DateTimeType object itself, so getDTCREATED later returns that same reference
     * through the Data child.
     */
    public MAIL setDTCREATED(com.melrolio.ofx.types.DateTimeType data) {
        Element elem = getElement("DTCREATED");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("DTCREATED");
        }
        datatypedElem.setData(data);
        return this;
    }

    /**
     * Same find-or-add pattern as setUSERID, applied to the FROM child.
     */
    public MAIL setFROM(java.lang.String data) {
        Element elem = getElement("FROM");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("FROM");
        }
        datatypedElem.setData(data);
        return this;
    }

    public MAIL setTO(java.lang.String data) {
        Element elem = getElement("TO");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("TO");
        }
        datatypedElem.setData(data);
        return this;
    }

    public MAIL setSUBJECT(java.lang.String data) {
        Element elem = getElement("SUBJECT");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("SUBJECT");
        }
        datatypedElem.setData(data);
        return this;
    }

    public MAIL setMSGBODY(java.lang.String data) {
        Element elem = getElement("MSGBODY");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("MSGBODY");
        }
        datatypedElem.setData(data);
        return this;
    }

    /**
     * Stores the BooleanType object as given; passing null goes straight to setData on the child.
     */
    public MAIL setINCIMAGES(com.melrolio.ofx.types.BooleanType data) {
        Element elem = getElement("INCIMAGES");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("INCIMAGES");
        }
        datatypedElem.setData(data);
        return this;
    }

    /**
     * Same find-or-add pattern as setINCIMAGES, applied to the USEHTML child.
     */
    public MAIL setUSEHTML(com.melrolio.ofx.types.BooleanType data) {
        Element elem = getElement("USEHTML");
        DataElement datatypedElem = null;
        if (elem instanceof com.melrolio.sdom2.DataElement) {
            datatypedElem = (com.melrolio.sdom2.DataElement) elem;
        }
        if (datatypedElem == null) {
            datatypedElem = (DataElement) addElement("USEHTML");
        }
        datatypedElem.setData(data);
        return this;
    }

    /**
     * This method is used to create an instance of this class. It
     * generally should only be called by factories.
     *
     * @param qName   A qname object.
     * @param element the existing base element. It may be null.
     * @param factory A Factory implementation associated with this
     *                implementation.
     */
    protected MAILImpl(com.melrolio.sdom2.QName qName, Element element,
                       com.melrolio.sdom2.reference.Factory factory) {
        // The factory is cast to the package Factory to read its target namespace, so any other
        // Factory implementation throws ClassCastException here; the eight groups appended below
        // follow the particle order of initModelGroup and each uses OCCURRENCE_SEQUENCE.
        super(qName, element, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        // Now, build up the child element groups.
        this.append(
                factory.createElementGroup("USERID",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("DTCREATED",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("FROM",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("TO",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("SUBJECT",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("MSGBODY",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("INCIMAGES",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


        this.append(
                factory.createElementGroup("USEHTML",
                        ((com.melrolio.psom.invstmtrs.reference.impl.Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        java.lang.Object currentWhitespaceHandler = null;
        Element elem = null;
    }

    // Special node access

    /**
     * Selects nodes matching a W3C XPath expression using this element
     * as the context node.
     *
     * @param xpathExpr the XPath expression to use
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpr)
            throws java.text.ParseException {
        // Gets the evaluator statically from the package Factory and evaluates the expression with
        // this element as the context node; parse failures surface as java.text.ParseException.
        com.melrolio.xpath.XPathEvaluator evaluator =
                com.melrolio.psom.invstmtrs.reference.impl.Factory.getXPathEvaluator();
        NodeSet ns = evaluator.selectNodes(this, xpathExpr);
        return ns;
    }

    // Validation

    /**
     * Validates this element by validating its attributes, content, and
     * single child elements.
     *
     * @throws ValidationException a validation exception
     */
    public void validate()
            throws com.melrolio.sdom2.ValidationException {
        // Differs from recursivelyValidate only in the false flag, and passes no handler, so
        // problems reach the caller through the declared ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validates this element recursively.
     *
     * @throws ValidationException a validation exception
     */
    public void recursivelyValidate()
            throws com.melrolio.sdom2.ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validates this element by validating its attributes, content, and
     * single child elements.
     *
     * @param handler ErrorHandler for validate errors
     */
    public void validate(com.melrolio.sdom2.ErrorHandler handler) {
        // Unlike validate(), this overload declares no checked exception and hands the given
        // handler to ModelGroupValidator instead of null.
        ModelGroupValidator.validateElement(this, handler, false);
    }

    /**
     * Validates this element recursively.
     *
     * @param handler ErrorHandler for validate errors
     */
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    // Line numbers

    /**
     * Returns the line number this element occurred on within the
     * document. If this was not a parsed element (ie: one created in
     * memory) this value will always be -1.
     */
    public int getLineNumber() {
        // Source positions live on an attribute named location in the sdom2 namespace with an
        // empty prefix; only a LocationAttribute carries them, so any other attribute under that
        // name also yields -1.
        com.melrolio.sdom2.Attribute a =
                getAttribute("location",
                        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null) {
            if (a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
                return ((com.melrolio.sdom2.reference.LocationAttribute)
                        a).getLineNumber();
            }
        }
        return -1;
    }

    /**
     * Returns the column number this element occurred on within the
     * document. If this was not a parsed element (ie: one created in
     * memory) this value will always be -1.
     */
    public int getColumnNumber() {
        // Reads the same location attribute as getLineNumber, so the line and column are either
        // both taken from one LocationAttribute or both -1.
        com.melrolio.sdom2.Attribute a =
                getAttribute("location",
                        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null) {
            if (a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
                return ((com.melrolio.sdom2.reference.LocationAttribute)
                        a).getColumnNumber();
            }
        }
        return -1;
    }

    // Cloning

    /**
     * The cloneThis method does the work of creating the clone. It
     * returns the concrete type. The cloneNode method calls cloneThis.
     *
     * @param deep if true a deep clone should be done.
     */
    private MAIL cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException {
        // Starts from a fresh instance built by the constructor; the deep branch then replaces its
        // child group with a copy, and the shallow branch points it at this element's structures.
        MAILImpl newObj =
                new MAILImpl(qName, null, factory);
        if (deep) {
            // Each attribute is cloned deeply one at a time, so the copy's attributes can be
            // changed without touching the source.
            Iterator atts = this.getAttributeIterator();
            while (atts.hasNext()) {
                com.melrolio.sdom2.Attribute attr =
                        (com.melrolio.sdom2.Attribute) atts.next();
                newObj.setAttribute((com.melrolio.sdom2.Attribute)
                        attr.cloneNode(true));
            }
            // When this element has no group, the copy keeps whatever group its own constructor
            // set up.
            if (group != null) {
                newObj.group = (com.melrolio.sdom2.reference.SAX2Aware)
                        group.cloneNode(true);
            }
            return newObj;
        }
        // Shallow cloning, no children copied
        newObj.attribMap = this.attribMap;
        newObj.group = group;
        return newObj;
    }

    /**
     * Public implementation of the clone operation. Simply calls
     * cloneThis.
     */
    public Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException {
        // Exposes cloneThis through the Node interface; deepClone and shallowClone use the same
        // method with a fixed flag.
        return cloneThis(deep);
    }

    /**
     * Deep implementation of the clone operation.
     */
    public MAIL deepClone() {
        // A CloneNotSupportedException becomes a null return, so callers of deepClone check for
        // null instead of catching.
        try {
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException cns) {
            return null;
        }
    }

    /**
     * Shallow implementation of the clone operation.
     */
    public MAIL shallowClone() {
        // Shallow counterpart of deepClone, with the same null return on
        // CloneNotSupportedException.
        try {
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException cns) {
            return null;
        }
    }

    // Document marshalling

    /**
     * Creates a com.melrolio.sdom2.Document with a MAIL root element
     * and marshals the given file or system id into it, validating on
     * parse.
     */
    public static com.melrolio.sdom2.Document
    marshalInstance(String filename)
            throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Factory docFactory =
                com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
        InputSource is = null;
        // An existing local file is turned into a file URL to use as the system id; any other
        // string, such as a URL, is passed through unchanged.
        File docFile = new File(filename);
        String systemId = null;
        if (docFile.exists()) {
            try {
                systemId = docFile.toURL().toString();
            } catch (java.net.MalformedURLException mue) {
                throw new IOException("Unable to create URL from file: "
                        + filename);
            }
        } else {
            systemId = filename;
        }
        is = docFactory.createInputSource(systemId);
        // Unlike marshal, this sets validateOnParse unconditionally, because the InputSource is
        // created here and has no caller value to keep.
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = docFactory.createDocument();
        // The root is created by element name through the package factory and cast to MAIL before
        // doc.marshal fills the document from the input.
        doc.setRoot((MAIL) docFactory.createElement("MAIL"));
        doc.marshal(is);
        return doc;
    }

    // Test main

    /**
     * Marshals the document named by the first argument and writes it,
     * formatted, to standard output.
     */
    public static void main(String[] args)
            throws java.io.IOException, com.melrolio.sdom2.ParseException {
        // args[0] must be present; with no arguments this throws ArrayIndexOutOfBoundsException
        // before any parsing starts.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        // The formatted writer encodes the document as UTF-8 onto standard output, and System.out
        // is flushed after writing so the output is complete when main returns.
        OutputStreamFormattedXMLWriter testWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        testWriter.writeDocument(doc);
        System.out.flush();
    }

}
