/*
 * Maps the INVSTMTRQ element onto typed accessors over a generic composite element. A model group
 * is built once for the whole class when it loads and lists the seven allowed children in order.
 * Each instance's constructor appends one empty element group per child, in that same order, and
 * the validation methods check content against the model group. Child structures are read through
 * getElement and then getElementGroup, and are written with setElementGroup. The four leaf values
 * are read from an attribute or a data child, and are written into a data element that is reused
 * if present or added if not. The static marshalInstance and main methods parse a file or system
 * id into a document rooted at this element and print it.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INVSTMTRQ;

public class INVSTMTRQImpl extends com.melrolio.sdom2.reference.CompositeElement implements INVSTMTRQ {

    /**
     * Shared by every instance and returned by getModelGroup; it stays null until initModelGroup
     * reaches its last line.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        // Runs once when the class is initialised, before any instance can ask for its model
        // group.
        initModelGroup();
    }

    /**
     * Builds the content model as a list of element particles in document order and wraps it in
     * one ModelGroup. Each particle names a global element through the factory's QName lookup. The
     * last two numbers are 1 and 1 for the five required children and 0 and 1 for the two optional
     * ones. The list has the same order in which the constructor appends element groups.
     */
    private static void initModelGroup() {
        // Being static, this method cannot use the inherited factory field that the instance
        // methods use, so it asks Factory for the shared one.
        com.melrolio.psom.invstmtrq.reference.impl.Factory factory = com.melrolio.psom.invstmtrq.reference.impl.Factory.getFactory();
        Object obj = null;
        // This local shadows the static field of the same name; the static one is only assigned at
        // the end.
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

        java.util.Stack stack = new java.util.Stack();
        if (modelGroup != null) {
            stack.push(modelGroup);
        }

        java.util.List elementList = new java.util.LinkedList();

        // Particle kind 0 refers to an element, kind 1 to a nested model group.
        com.melrolio.sdom2.QName qName = factory.getGlobalElementQName("INVACCTFROM");
        // INVACCTFROM comes first and is required, like the next four particles.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                1,
                1);
        elementList.add(particle);

        qName = factory.getGlobalElementQName("INCTRAN");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                1,
                1);
        elementList.add(particle);

        qName = factory.getGlobalElementQName("INCOO");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                1,
                1);
        elementList.add(particle);

        qName = factory.getGlobalElementQName("INCPOS");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                1,
                1);
        elementList.add(particle);

        qName = factory.getGlobalElementQName("INCBAL");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                1,
                1);
        elementList.add(particle);

        // The first bound of 0 lets INC401K be left out, unlike the five children before it;
        // INC401KBAL below is treated the same way.
        qName = factory.getGlobalElementQName("INC401K");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                0,
                1);
        elementList.add(particle);

        qName = factory.getGlobalElementQName("INC401KBAL");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null,
                0,
                1);
        elementList.add(particle);


        // The seven particles, in the order INVACCTFROM, INCTRAN, INCOO, INCPOS, INCBAL, INC401K,
        // INC401KBAL, become one group of kind 0.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
                elementList,
                (byte) 0);

        java.util.List parentList = null;
        if (!stack.empty()) {
            parentList = (java.util.List)stack.pop();
        }
        if (parentList != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1,
                    null,
                    modelGroup,
                    1,
                    1);
            parentList.add(particle);
        }

        // Only now does the finished group become visible through getModelGroup.
        INVSTMTRQImpl.modelGroup = modelGroup;
    }

    /**
     * Returns the model group logic.
     */
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return INVSTMTRQImpl.modelGroup;
    }

    public void marshal(com.melrolio.sdom2.InputSource inputSource)
            throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
        // Sets the default only when the caller has not set the property, so an explicit "false"
        // survives; the change is made on the caller's InputSource object itself.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    /**
     * Looks first for a direct child element named INVACCTFROM and casts it without a type check.
     * Failing that, it takes the element group of that name, but only when that group itself
     * implements INVACCTFROM, and fetches it a second time to return it. Returns null when neither
     * lookup yields a match.
     */
    public com.melrolio.psom.invstmtrq.reference.INVACCTFROM getINVACCTFROM() {
        com.melrolio.sdom2.Node node = null;

        node = getElement("INVACCTFROM");
        if (node != null) {
            return (com.melrolio.psom.invstmtrq.reference.INVACCTFROM)node;
        }

        node = getElementGroup("INVACCTFROM");
        if (node != null) {
            if (node instanceof com.melrolio.psom.invstmtrq.reference.INVACCTFROM) {
                return (com.melrolio.psom.invstmtrq.reference.INVACCTFROM)getElementGroup("INVACCTFROM");
            }
        }

        return null;
    }

    /**
     * Same two-step lookup as getINVACCTFROM, for INCTRAN.
     */
    public com.melrolio.psom.invstmtrq.reference.INCTRAN getINCTRAN() {
        com.melrolio.sdom2.Node node = null;

        node = getElement("INCTRAN");
        if (node != null) {
            return (com.melrolio.psom.invstmtrq.reference.INCTRAN)node;
        }

        node = getElementGroup("INCTRAN");
        if (node != null) {
            if (node instanceof com.melrolio.psom.invstmtrq.reference.INCTRAN) {
                return (com.melrolio.psom.invstmtrq.reference.INCTRAN)getElementGroup("INCTRAN");
            }
        }

        return null;
    }

    /**
     * Same two-step lookup as getINVACCTFROM, for INCPOS.
     */
    public com.melrolio.psom.invstmtrq.reference.INCPOS getINCPOS() {
        com.melrolio.sdom2.Node node = null;

        node = getElement("INCPOS");
        if (node != null) {
            return (com.melrolio.psom.invstmtrq.reference.INCPOS)node;
        }

        node = getElementGroup("INCPOS");
        if (node != null) {
            if (node instanceof com.melrolio.psom.invstmtrq.reference.INCPOS) {
                return (com.melrolio.psom.invstmtrq.reference.INCPOS)getElementGroup("INCPOS");
            }
        }

        return null;
    }

    /**
     * Passes the value to setElementGroup without a child name, so the inherited method decides
     * which slot it fills; returns this so calls can be chained.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINVACCTFROM(com.melrolio.psom.invstmtrq.reference.INVACCTFROM value) {
        setElementGroup(value);
        return this;
    }

    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINCTRAN(com.melrolio.psom.invstmtrq.reference.INCTRAN value) {
        setElementGroup(value);
        return this;
    }

    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINCPOS(com.melrolio.psom.invstmtrq.reference.INCPOS value) {
        setElementGroup(value);
        return this;
    }

    /**
     * Asks the instance factory for a new INVACCTFROM element, stores it through setINVACCTFROM
     * and returns the object it passed there.
     */
    public com.melrolio.psom.invstmtrq.reference.INVACCTFROM createINVACCTFROM() {
        com.melrolio.psom.invstmtrq.reference.INVACCTFROM created = null;

        created = (com.melrolio.psom.invstmtrq.reference.INVACCTFROM)factory.createElement("INVACCTFROM");
        setINVACCTFROM(created);
        return created;
    }

    public com.melrolio.psom.invstmtrq.reference.INCTRAN createINCTRAN() {
        com.melrolio.psom.invstmtrq.reference.INCTRAN created = null;

        created = (com.melrolio.psom.invstmtrq.reference.INCTRAN)factory.createElement("INCTRAN");
        setINCTRAN(created);
        return created;
    }

    public com.melrolio.psom.invstmtrq.reference.INCPOS createINCPOS() {
        com.melrolio.psom.invstmtrq.reference.INCPOS created = null;

        created = (com.melrolio.psom.invstmtrq.reference.INCPOS)factory.createElement("INCPOS");
        setINCPOS(created);
        return created;
    }

    /**
     * Looks for INCOO first as an attribute, then as a child element that is a Data node, and
     * returns that node's data cast to BooleanType. Returns null when neither exists or when the
     * found node holds null data.
     */
    public com.melrolio.ofx.types.BooleanType getINCOO() {
        Object data = null;
        Object value = null;

        data = getAttribute("INCOO");
        if (data == null) {
            com.melrolio.sdom2.Element element = getElement("INCOO");
            // A child that exists but is not a Data node is skipped, leaving data null, so the
            // method returns null instead of failing on the cast below.
            if (element != null && element instanceof com.melrolio.sdom2.Data) {
                data = element;
            }
        }

        if (data != null) {
            value = ((com.melrolio.sdom2.Data)data).getData();
        }

        return (com.melrolio.ofx.types.BooleanType)value;
    }

    /**
     * Same attribute-then-data-element lookup as getINCOO, for INCBAL.
     */
    public com.melrolio.ofx.types.BooleanType getINCBAL() {
        Object data = null;
        Object value = null;

        data = getAttribute("INCBAL");
        if (data == null) {
            com.melrolio.sdom2.Element element = getElement("INCBAL");
            if (element != null && element instanceof com.melrolio.sdom2.Data) {
                data = element;
            }
        }

        if (data != null) {
            value = ((com.melrolio.sdom2.Data)data).getData();
        }

        return (com.melrolio.ofx.types.BooleanType)value;
    }

    /**
     * Same attribute-then-data-element lookup as getINCOO, but the value is cast to String.
     */
    public java.lang.String getINC401K() {
        Object data = null;
        Object value = null;

        data = getAttribute("INC401K");
        if (data == null) {
            com.melrolio.sdom2.Element element = getElement("INC401K");
            if (element != null && element instanceof com.melrolio.sdom2.Data) {
                data = element;
            }
        }

        if (data != null) {
            value = ((com.melrolio.sdom2.Data)data).getData();
        }

        return (java.lang.String)value;
    }

    /**
     * Same lookup again for INC401KBAL, returning a String.
     */
    public java.lang.String getINC401KBAL() {
        Object data = null;
        Object value = null;

        data = getAttribute("INC401KBAL");
        if (data == null) {
            com.melrolio.sdom2.Element element = getElement("INC401KBAL");
            if (element != null && element instanceof com.melrolio.sdom2.Data) {
                data = element;
            }
        }

        if (data != null) {
            value = ((com.melrolio.sdom2.Data)data).getData();
        }

        return (java.lang.String)value;
    }

    /**
     * Returns the INCOO child node itself, typed, instead of its unwrapped value; null when
     * getElement finds no such child.
     */
    public com.melrolio.psom.invstmtrq.reference.INCOO getINCOOElement() {
        return (com.melrolio.psom.invstmtrq.reference.INCOO)getElement("INCOO");
    }

    public com.melrolio.psom.invstmtrq.reference.INCBAL getINCBALElement() {
        return (com.melrolio.psom.invstmtrq.reference.INCBAL)getElement("INCBAL");
    }

    public com.melrolio.psom.invstmtrq.reference.INC401K getINC401KElement() {
        return (com.melrolio.psom.invstmtrq.reference.INC401K)getElement("INC401K");
    }

    public com.melrolio.psom.invstmtrq.reference.INC401KBAL getINC401KBALElement() {
        return (com.melrolio.psom.invstmtrq.reference.INC401KBAL)getElement("INC401KBAL");
    }

    /**
     * Writes the value into the existing INCOO data element if there is one, and otherwise adds a
     * new INCOO child and casts it to DataElement. Repeated calls therefore overwrite one child
     * instead of adding more. Returns this for chaining.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINCOO(com.melrolio.ofx.types.BooleanType value) {
        com.melrolio.sdom2.DataElement dataElement = null;
        com.melrolio.sdom2.Element element = null;

        element = getElement("INCOO");
        // instanceof is false for null, so a missing child and a child of another node type both
        // lead to addElement.
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataElement = (com.melrolio.sdom2.DataElement)element;
        }

        if (dataElement == null) {
            dataElement = (com.melrolio.sdom2.DataElement)addElement("INCOO");
        }

        dataElement.setData(value);

        return this;
    }

    /**
     * Same reuse-or-add logic as setINCOO, for INCBAL.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINCBAL(com.melrolio.ofx.types.BooleanType value) {
        com.melrolio.sdom2.DataElement dataElement = null;
        com.melrolio.sdom2.Element element = null;

        element = getElement("INCBAL");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataElement = (com.melrolio.sdom2.DataElement)element;
        }

        if (dataElement == null) {
            dataElement = (com.melrolio.sdom2.DataElement)addElement("INCBAL");
        }

        dataElement.setData(value);

        return this;
    }

    /**
     * Same reuse-or-add logic as setINCOO, storing a String.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINC401K(java.lang.String value) {
        com.melrolio.sdom2.DataElement dataElement = null;
        com.melrolio.sdom2.Element element = null;

        element = getElement("INC401K");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataElement = (com.melrolio.sdom2.DataElement)element;
        }

        if (dataElement == null) {
            dataElement = (com.melrolio.sdom2.DataElement)addElement("INC401K");
        }

        dataElement.setData(value);

        return this;
    }

    /**
     * Same reuse-or-add logic, storing a String under INC401KBAL.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ setINC401KBAL(java.lang.String value) {
        com.melrolio.sdom2.DataElement dataElement = null;
        com.melrolio.sdom2.Element element = null;

        element = getElement("INC401KBAL");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataElement = (com.melrolio.sdom2.DataElement)element;
        }

        if (dataElement == null) {
            dataElement = (com.melrolio.sdom2.DataElement)addElement("INC401KBAL");
        }

        dataElement.setData(value);

        return this;
    }

    /**
     * Creates the element in ORDERED_SET mode, then appends one element group per child in the
     * factory's target namespace. Each group uses OCCURRENCE_SEQUENCE, and they follow the same
     * order as the model group's particles.
     */
    protected INVSTMTRQImpl(com.melrolio.sdom2.QName qName,
                                                                                                                      com.melrolio.sdom2.Element element,
                                                                                                                      com.melrolio.sdom2.reference.Factory factory) {
        super(qName, element, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        com.melrolio.sdom2.ElementGroup elementGroup = null;
        elementGroup = factory.createElementGroup("INVACCTFROM", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INCTRAN", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INCOO", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INCPOS", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INCBAL", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INC401K", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INC401KBAL", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);

        com.melrolio.sdom2.ModelGroup modelGroup = null;
    }

    ;

    /**
     * Evaluates the expression with this element as the context node, using the evaluator shared
     * through Factory; java.text.ParseException is declared for the expression.
     */
    public com.melrolio.xpath.NodeSet selectNodes(java.lang.String expression)
            throws java.text.ParseException {
        return com.melrolio.psom.invstmtrq.reference.impl.Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    /**
     * Passes no error handler, and false for the flag that recursivelyValidate sets to true; that
     * flag is the only difference between the two.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Unlike the handler-less form, this variant declares no checked exception and hands
     * errorHandler to the validator.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Returns the line number of the invstmtrq element in the source document,
     * or -1 if no location is known.
     */
    public int getLineNumber() {
        // The position is read from an attribute named location in the library's own namespace
        // with an empty prefix. The method returns -1 both when that attribute is missing and when
        // it is not a LocationAttribute.
        com.melrolio.sdom2.Namespace namespace = factory.createNamespace("",
                "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attribute = getAttribute("location", namespace);
        if (attribute != null && attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attribute).getLineNumber();
        }
        return -1;
    }

    /**
     * Returns the column number of the invstmtrq element within its line
     * of the source document, or -1 if no location is known.
     */
    public int getColumnNumber() {
        // Same location attribute lookup as getLineNumber, returning the column instead.
        com.melrolio.sdom2.Namespace namespace = factory.createNamespace("",
                "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attribute = getAttribute("location", namespace);
        if (attribute != null && attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attribute).getColumnNumber();
        }
        return -1;
    }

    /**
     * Builds a fresh node with the same name and factory and no backing element, which also runs
     * the constructor's group setup. A deep copy clones each attribute and, when present, the
     * child group. A shallow copy assigns this node's attribute map and group objects to the new
     * node rather than copying them.
     */
    private com.melrolio.psom.invstmtrq.reference.INVSTMTRQ cloneThis(boolean deep)
            throws CloneNotSupportedException {
        INVSTMTRQImpl newNode =
                new INVSTMTRQImpl(qName,
                null,
                factory);
        if (deep) {
            java.util.Iterator attribIter = getAttributeIterator();
            while (attribIter.hasNext()) {
                com.melrolio.sdom2.Attribute myAttrib1 = (com.melrolio.sdom2.Attribute)attribIter.next();
                com.melrolio.sdom2.Attribute copy1 = (com.melrolio.sdom2.Attribute)myAttrib1.cloneNode(true);
                // Each attribute is cloned before it is attached, so the copy never holds this
                // node's attribute objects.
                newNode.setAttribute(copy1);
            }
            if (group != null) {
                newNode.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
            }
        }
        else {
            // Plain reference assignment: both nodes now point at the same map and the same group.
            newNode.attribMap = this.attribMap;
            newNode.group = this.group;
        }
        return newNode;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning is refused.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException cloneNotSupported) {
            return null;
        }
    }

    /**
     * Returns null instead of throwing when cloning is refused.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException cloneNotSupported) {
            return null;
        }
    }

    /**
     * Parses an instance document into a new document whose root is an INVSTMTRQ element. A string
     * naming an existing file is turned into that file's URL; any other string is used as the
     * system id unchanged.
     */
    public static com.melrolio.sdom2.Document marshalInstance(java.lang.String xmlInstance)
            throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Factory documentFactory =
                com.melrolio.psom.invstmtrq.reference.impl.Factory.getFactory();
        com.melrolio.sdom2.Document document = null;
        java.io.File xmlFile = new java.io.File(xmlInstance);
        com.melrolio.sdom2.InputSource inputSource = null;
        String systemId = null;
        if (xmlFile.exists()) {
            try {
                systemId = xmlFile.toURL().toString();
            }
            catch (java.net.MalformedURLException malformedURLException) {
                // A file path that cannot form a URL is reported as IOException, one of the
                // declared exceptions.
                throw new java.io.IOException("Unable to create URL from file: " +
                                              xmlInstance);
            }
        }
        else {
            systemId = xmlInstance;
        }

        inputSource = documentFactory.createInputSource(systemId);
        // Validation on parse is set unconditionally here, unlike the defaulting in the instance
        // marshal.
        inputSource.setProperty("validateOnParse", "true");
        document = documentFactory.createDocument();
        // The typed root is created by the factory and set before the document is asked to
        // marshal.
        document.setRoot((com.melrolio.psom.invstmtrq.reference.INVSTMTRQ)documentFactory.createElement("INVSTMTRQ"));
        document.marshal(inputSource);
        return document;
    }

    public static void main(String[] args)
            throws java.io.IOException, com.melrolio.sdom2.ParseException {
        // args[0] must be given; with no arguments this throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
                new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out,
                "UTF-8");
        writer.writeDocument(document);
        // Flushes standard output so the written XML is not left buffered when main returns.
        System.out.flush();
    }
}
