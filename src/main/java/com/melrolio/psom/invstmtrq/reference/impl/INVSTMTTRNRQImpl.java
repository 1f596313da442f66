/*
 * Maps the INVSTMTTRNRQ element, a RequestTranInfo group followed by one INVSTMTRQ element, onto
 * typed accessors over a generic composite element. The class-wide model group nests an inline
 * group of TRNUID, CLTCOOKIE and TAN inside the outer sequence, using a stack to hold the outer
 * list while the inner one is built. The constructor appends one element group per child through
 * the factory. createElementGroup swaps in a typed RequestTranInfoImpl only when asked with a type
 * other than OCCURRENCE_SEQUENCE, and createRequestTranInfo is the caller that asks. Validation,
 * XPath selection, cloning and the static parse-and-print entry points follow the INVSTMTRQ class.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ;

public class INVSTMTTRNRQImpl extends com.melrolio.sdom2.reference.CompositeElement implements INVSTMTTRNRQ {

    /**
     * Built once in the static block and shared by all instances; null until initModelGroup
     * finishes.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Returns the typed RequestTranInfoImpl, in this element's namespace, only when type is not
     * OCCURRENCE_SEQUENCE. The constructor passes OCCURRENCE_SEQUENCE, so it keeps the factory's generic group.
     * createRequestTranInfo passes UNKNOWN to get the typed one.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
        if (name.equals("RequestTranInfo")) {
            if (type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE) {
                com.melrolio.sdom2.QName qName = factory.getQName(name, this.qName.getNamespace());
                // The new group has no backing element and uses this element's factory.
                return new RequestTranInfoImpl(qName, null, factory);
            }
        }
        // Any other name, and RequestTranInfo with OCCURRENCE_SEQUENCE, goes to the inherited
        // behaviour.
        return super.createElementGroup(name,type);
    }

    /**
     * Builds a two-level content model. The outer sequence list is pushed on a stack, and an inner
     * list of three element particles becomes an inline ModelGroup. The outer list is then popped
     * back and receives that group as a kind 1 particle named RequestTranInfo, followed by the
     * INVSTMTRQ element particle. The outer list, two particles long, becomes the class's model
     * group.
     */
    private static void initModelGroup() {
        // Static context, so the shared factory is fetched instead of the inherited instance
        // field.
        com.melrolio.psom.invstmtrq.reference.impl.Factory factory = com.melrolio.psom.invstmtrq.reference.impl.Factory.getFactory();
        Object obj = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        java.util.Stack stack = new java.util.Stack();
        com.melrolio.sdom2.QName qName = null;

        // The local modelGroup was just set to null, so nothing is pushed here and the outer list
        // pushed next is the only stack entry.
        if (modelGroup != null) {
            stack.push(modelGroup);
        }

        // The outer list; it is pushed so the inner block can pop it back after building its own
        // list.
        java.util.List sequenceList = new java.util.LinkedList();
        if (sequenceList != null) {
            stack.push(sequenceList);
        }

        // RequestTranInfo group: TRNUID, optional CLTCOOKIE and TAN
        {
            java.util.List elementList = new java.util.LinkedList();

            qName = factory.getGlobalElementQName("TRNUID");
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    qName,
                    null,
                    1,
                    1);
            elementList.add(particle);

            qName = factory.getGlobalElementQName("CLTCOOKIE");
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    qName,
                    null,
                    0,
                    1);
            elementList.add(particle);

            qName = factory.getGlobalElementQName("TAN");
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    qName,
                    null,
                    0,
                    1);
            elementList.add(particle);

            // The three-member inner group uses group kind 0, like the outer group built later.
            com.melrolio.sdom2.reference.ModelGroup inlineGroup =
                    new com.melrolio.sdom2.reference.ModelGroup(elementList,
                    (byte) 0);

            if (!stack.empty()) {
                // Pops the outer list pushed above; as it was the only entry, the stack is empty
                // afterwards.
                sequenceList = (java.util.List)stack.pop();
            }
            else {
                sequenceList = null;
            }
            qName = factory.getGlobalElementQName("RequestTranInfo");
            if (sequenceList != null) {
                // This kind 1 particle carries both the RequestTranInfo name and the inline group,
                // with 1 and 1 so the group is required.
                particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 1,
                        qName,
                        inlineGroup,
                        1,
                        1);
                sequenceList.add(particle);
            }
        }

        // INVSTMTRQ element
        {
            qName = factory.getGlobalElementQName("INVSTMTRQ");
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    qName,
                    null,
                    1,
                    1);
            // Appended after the RequestTranInfo particle, so the model places the transaction
            // info group before INVSTMTRQ.
            sequenceList.add(particle);

            modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
                    sequenceList,
                    (byte) 0);
        }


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

        // Only the static field escapes; the local modelGroup shadows it until this assignment.
        INVSTMTTRNRQImpl.modelGroup = modelGroup;
    }

    /**
     * Returns the model group logic.
     */
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return INVSTMTTRNRQImpl.modelGroup;
    }

    public void marshal(com.melrolio.sdom2.InputSource inputSource)
            throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
        // Same default as the INVSTMTRQ class: validateOnParse becomes "true" only if the caller
        // left it unset.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    /**
     * Tries a direct RequestTranInfo child element first, cast without a check. It then tries the
     * element group of that name, accepted only when it implements RequestTranInfo. Returns null
     * when neither matches.
     */
    public com.melrolio.psom.invstmtrq.reference.RequestTranInfo getRequestTranInfo() {
        com.melrolio.sdom2.Node node = null;

        node = getElement("RequestTranInfo");
        if (node != null) {
            return (com.melrolio.psom.invstmtrq.reference.RequestTranInfo)node;
        }

        node = getElementGroup("RequestTranInfo");
        if (node != null) {
            if (node instanceof com.melrolio.psom.invstmtrq.reference.RequestTranInfo) {
                return (com.melrolio.psom.invstmtrq.reference.RequestTranInfo)getElementGroup("RequestTranInfo");
            }
        }

        return null;
    }

    /**
     * Same two-step lookup for the INVSTMTRQ child.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ getINVSTMTRQ() {
        com.melrolio.sdom2.Node node = null;

        node = getElement("INVSTMTRQ");
        if (node != null) {
            return (com.melrolio.psom.invstmtrq.reference.INVSTMTRQ)node;
        }

        node = getElementGroup("INVSTMTRQ");
        if (node != null) {
            if (node instanceof com.melrolio.psom.invstmtrq.reference.INVSTMTRQ) {
                return (com.melrolio.psom.invstmtrq.reference.INVSTMTRQ)getElementGroup("INVSTMTRQ");
            }
        }

        return null;
    }

    /**
     * setElementGroup chooses the slot from the value itself; returns this for chaining.
     */
    public com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ setRequestTranInfo(com.melrolio.psom.invstmtrq.reference.RequestTranInfo value) {
        setElementGroup(value);
        return this;
    }

    public com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ setINVSTMTRQ(com.melrolio.psom.invstmtrq.reference.INVSTMTRQ value) {
        setElementGroup(value);
        return this;
    }

    /**
     * The UNKNOWN type routes through the override above, so the cast to RequestTranInfo holds.
     */
    public com.melrolio.psom.invstmtrq.reference.RequestTranInfo createRequestTranInfo() {
        com.melrolio.psom.invstmtrq.reference.RequestTranInfo created = null;

        // Calls this class's own two-argument createElementGroup, not the factory's three-argument
        // method the constructor uses.
        created = (com.melrolio.psom.invstmtrq.reference.RequestTranInfo)createElementGroup("RequestTranInfo", com.melrolio.sdom2.ElementGroup.UNKNOWN);
        setRequestTranInfo(created);
        return created;
    }

    public com.melrolio.psom.invstmtrq.reference.INVSTMTRQ createINVSTMTRQ() {
        com.melrolio.psom.invstmtrq.reference.INVSTMTRQ created = null;

        // INVSTMTRQ has no override here, so it comes from the factory's createElement and is cast
        // to the interface.
        created = (com.melrolio.psom.invstmtrq.reference.INVSTMTRQ)factory.createElement("INVSTMTRQ");
        setINVSTMTRQ(created);
        return created;
    }

    /**
     * Creates the element in ORDERED_SET mode and appends the RequestTranInfo and INVSTMTRQ groups
     * in model-group order. Both come from the factory's three-argument method, so neither passes
     * through the override above.
     */
    protected INVSTMTTRNRQImpl(com.melrolio.sdom2.QName qName,
                                                                                                                      com.melrolio.sdom2.Element element,
                                                                                                                      com.melrolio.sdom2.reference.Factory factory) {
        super(qName, element, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        com.melrolio.sdom2.ElementGroup elementGroup = null;
        elementGroup = factory.createElementGroup("RequestTranInfo", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INVSTMTRQ", ((com.melrolio.psom.invstmtrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);

        com.melrolio.sdom2.ModelGroup modelGroup = null;
    }

    ;

    public com.melrolio.xpath.NodeSet selectNodes(java.lang.String expression)
            throws java.text.ParseException {
        // Runs the shared XPath evaluator with this element as the context node.
        return com.melrolio.psom.invstmtrq.reference.impl.Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException {
        // No handler, and false for the flag recursivelyValidate sets to true.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        // The handler variant declares no checked exception and passes errorHandler to the
        // validator.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Returns the line number of the invstmttrnrq element in the source document,
     * or -1 if no location is known.
     */
    public int getLineNumber() {
        // Returns -1 both when the location attribute is missing and when it is not a
        // LocationAttribute.
        com.melrolio.sdom2.Namespace namespace = factory.createNamespace("",
                "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attribute = getAttribute("location", namespace);
        if (attribute != null && attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attribute).getLineNumber();
        }
        return -1;
    }

    /**
     * Returns the column number of the invstmttrnrq element within its line
     * of the source document, or -1 if no location is known.
     */
    public int getColumnNumber() {
        // Same location lookup, returning the column.
        com.melrolio.sdom2.Namespace namespace = factory.createNamespace("",
                "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attribute = getAttribute("location", namespace);
        if (attribute != null && attribute instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)attribute).getColumnNumber();
        }
        return -1;
    }

    /**
     * Deep copies clone each attribute and the child group when present; shallow copies assign
     * this node's attribute map and group objects to the new node.
     */
    private com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ cloneThis(boolean deep)
            throws CloneNotSupportedException {
        INVSTMTTRNRQImpl newNode =
                new INVSTMTTRNRQImpl(qName,
                null,
                factory);
        if (deep) {
            java.util.Iterator attribIter = getAttributeIterator();
            while (attribIter.hasNext()) {
                com.melrolio.sdom2.Attribute myAttrib1 = (com.melrolio.sdom2.Attribute)attribIter.next();
                com.melrolio.sdom2.Attribute copy1 = (com.melrolio.sdom2.Attribute)myAttrib1.cloneNode(true);
                newNode.setAttribute(copy1);
            }
            if (group != null) {
                newNode.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
            }
        }
        else {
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
    public com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ deepClone() {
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
    public com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException cloneNotSupported) {
            return null;
        }
    }

    /**
     * Parses with validation forced on into a document rooted at an INVSTMTTRNRQ element. An
     * existing file path becomes its URL, and any other string is used as the system id.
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
                // A file path that cannot form a URL is rethrown as the declared IOException.
                throw new java.io.IOException("Unable to create URL from file: " +
                                              xmlInstance);
            }
        }
        else {
            systemId = xmlInstance;
        }

        inputSource = documentFactory.createInputSource(systemId);
        inputSource.setProperty("validateOnParse", "true");
        document = documentFactory.createDocument();
        document.setRoot((com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ)documentFactory.createElement("INVSTMTTRNRQ"));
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
        // Flushes standard output so the written XML is not left buffered.
        System.out.flush();
    }
}
