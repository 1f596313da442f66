/*
 * Holds a PAYEETRNRQ element made of a RequestTranInfo group followed by a PayeeRequest group,
 * validated against a content model built once at class load and shared across instances. The
 * constructor seeds both slots with OCCURRENCE_SEQUENCE placeholder groups. createRequestTranInfo
 * and createPayeeRequest build typed impls through createElementGroup and attach them with the
 * matching setter. Each getter checks for a direct child element of that name first, then for an
 * element group implementing the wanted interface. marshal turns validation on by default, and
 * cloneThis serves deepClone, shallowClone and cloneNode.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PAYEETRNRQ;
import com.melrolio.psom.billpayrq.reference.RequestTranInfo;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PAYEETRNRQImpl extends com.melrolio.sdom2.reference.CompositeElement
        implements
            com.melrolio.psom.billpayrq.reference.PAYEETRNRQ {

    // ---- Static ---------------

    private static com.melrolio.sdom2.ModelGroup modelGroup;

    static {
        // Runs once at class load; every instance's getModelGroup returns this same object.
        modelGroup = null;
        initModelGroup();
    }

    /**
     * Builds typed impls only for "RequestTranInfo" and "PayeeRequest" with a type
     * other than OCCURRENCE_SEQUENCE. Everything else goes to the superclass. Callers such as
     * createRequestTranInfo attach the result.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name,
                                                                int type) {
        com.melrolio.sdom2.ElementGroup rVal = null;
        com.melrolio.sdom2.QName qName = null;

        // The two names are tested in order with exact, case-sensitive equals, and a null name
        // throws NullPointerException here. For example, ("PayeeRequest", UNKNOWN) skips this test
        // and returns a PayeeRequestImpl, while ("PayeeRequest", OCCURRENCE_SEQUENCE) goes to the
        // superclass.
        if ((name.equals("RequestTranInfo")) && (type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE)) {
            // The QName uses this element's namespace, and the null parent leaves the new group
            // detached until a setter attaches it.
            qName = factory.getQName(name, this.qName.getNamespace());
            rVal = new com.melrolio.psom.billpayrq.reference.impl.RequestTranInfoImpl(
                                                                                        qName,
                                                                                        null,
                                                                                        factory);
            return rVal;
        }

        if ((name.equals("PayeeRequest")) && (type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE)) {
            qName = factory.getQName(name, this.qName.getNamespace());
            rVal = new com.melrolio.psom.billpayrq.reference.impl.PayeeRequestImpl(
                                                                                     qName,
                                                                                     null,
                                                                                     factory);
            return rVal;
        }
        return super.createElementGroup(name, type);
    }

    // Builds the content model: RequestTranInfo followed by PayeeRequest
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.ModelGroup referredModelGroup[] = null;
        // Only one list is pushed at the start. It is popped to take RequestTranInfo, pushed back,
        // then popped again to take PayeeRequest, so both particles land in the same list in that
        // order.
        java.util.Stack modelStack = new Stack();

        // referredModelGroup is null just above, so nothing is pushed here.
        if (referredModelGroup != null)
            modelStack.push(referredModelGroup);
        List innerList = new LinkedList();

        if (innerList != null)
            modelStack.push(innerList);
        innerList = new LinkedList();
        // TRNUID is required exactly once (min 1, max 1), while CLTCOOKIE and TAN below are
        // optional with min 0 and max 1.
        innerList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                             (byte) 0,
                                                                             factory.getGlobalElementQName("TRNUID"),
                                                                             null,
                                                                             1,
                                                                             1));
        innerList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                             (byte) 0,
                                                                             factory.getGlobalElementQName("CLTCOOKIE"),
                                                                             null,
                                                                             0,
                                                                             1));
        innerList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                             (byte) 0,
                                                                             factory.getGlobalElementQName("TAN"),
                                                                             null,
                                                                             0,
                                                                             1));
        // The transaction-info group keeps insertion order TRNUID, CLTCOOKIE, TAN under compositor
        // code 0.
        com.melrolio.sdom2.reference.ModelGroup tranInfoGroup = new com.melrolio.sdom2.reference.ModelGroup(
                                                                                                                innerList,
                                                                                                                (byte) 0);
        List contentList = null;

        // Pops the only list, leaving the stack empty until the push below.
        if (!(modelStack.empty()))
            contentList = (List) modelStack.pop();
        com.melrolio.sdom2.QName tranInfoQName = factory.getGlobalElementQName("RequestTranInfo");

        // A kind 1 particle names RequestTranInfo and carries the three-element group as its
        // content, with min and max 1.
        if (contentList != null)
            contentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                   (byte) 1,
                                                                                   tranInfoQName,
                                                                                   tranInfoGroup,
                                                                                   1,
                                                                                   1));
        // Without this push, the later pop would find an empty stack, sequenceList would stay
        // null, and the PayeeRequest particle would not be added.
        if (contentList != null)
            modelStack.push(contentList);
        List requestList = new LinkedList();
        QName payeeRqQName = factory.getGlobalElementQName("PAYEERQ");

        // PAYEERQ, PAYEEMODRQ and PAYEEDELRQ are each a leaf particle with min 1 and max 1.
        requestList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                               (byte) 0,
                                                                               payeeRqQName,
                                                                               null,
                                                                               1,
                                                                               1));

        QName payeeModRqQName = factory.getGlobalElementQName("PAYEEMODRQ");

        requestList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                               (byte) 0,
                                                                               payeeModRqQName,
                                                                               null,
                                                                               1,
                                                                               1));

        QName payeeDelRqQName = factory.getGlobalElementQName("PAYEEDELRQ");

        requestList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                               (byte) 0,
                                                                               payeeDelRqQName,
                                                                               null,
                                                                               1,
                                                                               1));

        // Built with compositor code 1, the same code PAYEESYNCRQImpl gives its TOKEN, TOKENONLY
        // and REFRESH group.
        com.melrolio.sdom2.reference.ModelGroup payeeRequestGroup = new com.melrolio.sdom2.reference.ModelGroup(
                                                                                                                    requestList,
                                                                                                                    (byte) 1);

        List sequenceList = null;

        // Takes back the list that already holds RequestTranInfo, so PayeeRequest is appended
        // after it.
        if (!(modelStack.empty()))
            sequenceList = (List) modelStack.pop();
        QName payeeRequestQName = factory.getGlobalElementQName("PayeeRequest");

        if (sequenceList != null)
            sequenceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                    (byte) 1,
                                                                                    payeeRequestQName,
                                                                                    payeeRequestGroup,
                                                                                    1,
                                                                                    1));
        // The content group is RequestTranInfo then PayeeRequest, each with min and max 1, under
        // compositor code 0.
        com.melrolio.sdom2.reference.ModelGroup contentGroup = new com.melrolio.sdom2.reference.ModelGroup(
                                                                                                               sequenceList,
                                                                                                               (byte) 0);

        List parentList = null;

        // The stack is empty again here, so parentList stays null, no wrapper particle is added,
        // and modelGroup is the content group itself.
        if (!(modelStack.empty()))
            parentList = (List) modelStack.pop();
        if (parentList != null)
            parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                  (byte) 1,
                                                                                  null,
                                                                                  contentGroup,
                                                                                  1,
                                                                                  1));
        modelGroup = contentGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    @Override
    public void marshal(com.melrolio.sdom2.InputSource input)
            throws UnsupportedOperationException, java.io.IOException,
            com.melrolio.sdom2.ParseException {
        // Sets "true" only when no value is present; a caller's explicit setting, "false"
        // included, is left as is.
        if (input.getProperty("validateOnParse") == null)
            input.setProperty("validateOnParse", "true");
        super.marshal(input);
    }

    public com.melrolio.psom.billpayrq.reference.RequestTranInfo getRequestTranInfo() {
        // A direct RequestTranInfo element takes precedence; the element group is consulted only
        // when none is found.
        com.melrolio.psom.billpayrq.reference.RequestTranInfo requestTranInfo = (RequestTranInfo) getElement("RequestTranInfo");

        if (requestTranInfo != null)
            return requestTranInfo;
        com.melrolio.sdom2.ElementGroup eg = getElementGroup("RequestTranInfo");

        // Returns null when the group is absent or does not implement RequestTranInfo.
        if ((eg != null)
                && (eg instanceof com.melrolio.psom.billpayrq.reference.RequestTranInfo))
            return (com.melrolio.psom.billpayrq.reference.RequestTranInfo) getElementGroup("RequestTranInfo");
        return null;
    }

    public com.melrolio.psom.billpayrq.reference.PayeeRequest getPayeeRequest() {
        // Same two-step lookup as getRequestTranInfo: direct element first, then a group that
        // implements PayeeRequest, otherwise null.
        com.melrolio.psom.billpayrq.reference.PayeeRequest payeeRequest = (com.melrolio.psom.billpayrq.reference.PayeeRequest) getElement("PayeeRequest");

        if (payeeRequest != null)
            return payeeRequest;
        com.melrolio.sdom2.ElementGroup eg = getElementGroup("PayeeRequest");

        if ((eg != null)
                && (eg instanceof com.melrolio.psom.billpayrq.reference.PayeeRequest))
            return (com.melrolio.psom.billpayrq.reference.PayeeRequest) getElementGroup("PayeeRequest");
        return null;
    }

    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ setRequestTranInfo(com.melrolio.psom.billpayrq.reference.RequestTranInfo aRequestTranInfo) {
        // Returns this for chaining; the superclass's setElementGroup decides which slot the group
        // fills.
        setElementGroup(aRequestTranInfo);
        return this;
    }

    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ setPayeeRequest(com.melrolio.psom.billpayrq.reference.PayeeRequest aPayeeRequest) {
        // Also returns this, so setRequestTranInfo(...).setPayeeRequest(...) can be chained.
        setElementGroup(aPayeeRequest);
        return this;
    }

    public com.melrolio.psom.billpayrq.reference.RequestTranInfo createRequestTranInfo() {
        com.melrolio.psom.billpayrq.reference.RequestTranInfo rVal = null;
        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so this yields a RequestTranInfoImpl, which is then attached.
        rVal = (com.melrolio.psom.billpayrq.reference.RequestTranInfo) createElementGroup("RequestTranInfo",
                                                                                            com.melrolio.sdom2.ElementGroup.UNKNOWN);

        // Attaching at once makes the returned object part of this element, so the caller fills it
        // in place.
        setRequestTranInfo(rVal);

        return rVal;

    }

    public com.melrolio.psom.billpayrq.reference.PayeeRequest createPayeeRequest() {
        com.melrolio.psom.billpayrq.reference.PayeeRequest rVal = null;
        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so this yields a PayeeRequestImpl, which is then attached.
        rVal = (com.melrolio.psom.billpayrq.reference.PayeeRequest) createElementGroup("PayeeRequest",
                                                                                         com.melrolio.sdom2.ElementGroup.UNKNOWN);

        // The returned PayeeRequest is already attached, so the caller adds its content directly
        // to it.
        setPayeeRequest(rVal);

        return rVal;

    }

    protected PAYEETRNRQImpl(com.melrolio.sdom2.QName aQName,
                             com.melrolio.sdom2.Element aParent,
                             com.melrolio.sdom2.reference.Factory aFactory) {
        super(aQName, aParent, aFactory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // Appended with type OCCURRENCE_SEQUENCE in the model's order, RequestTranInfo before PayeeRequest. Every
        // new instance, clones included, starts with both groups.
        append(aFactory.createElementGroup("RequestTranInfo",
                                           ((Factory) aFactory).getTargetNamespace(),
                                           com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(aFactory.createElementGroup("PayeeRequest",
                                           ((Factory) aFactory).getTargetNamespace(),
                                           com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String expression)
            throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the factory's
        // shared XPath evaluator.
        NodeSet rVal = Factory.getXPathEvaluator().selectNodes(this, expression);
        return rVal;
    }

    public void validate() throws com.melrolio.sdom2.ValidationException {
        // false validates only this element's children against its model group, and the recursive
        // forms pass true to go deeper. The null-handler forms declare ValidationException; the
        // handler forms declare no checked exception.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
            throws com.melrolio.sdom2.ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        int rVal = -1;
        // Reads the location attribute from the SDOM2 namespace with an empty prefix, returning -1
        // when it is missing or is not a LocationAttribute; getColumnNumber mirrors this lookup.
        Attribute a = getAttribute("location",
                                   factory.createNamespace("",
                                                           "http://www.melrolio.com/2002/SDOM2"));
        if ((a != null) && (a instanceof LocationAttribute)) {
            LocationAttribute la = (LocationAttribute) a;
            rVal = la.getLineNumber();
        }
        return rVal;
    }

    public int getColumnNumber() {
        int rVal = -1;
        Attribute a = getAttribute("location",
                                   factory.createNamespace("",
                                                           "http://www.melrolio.com/2002/SDOM2"));
        if ((a != null) && (a instanceof LocationAttribute)) {
            LocationAttribute la = (LocationAttribute) a;
            rVal = la.getColumnNumber();
        }
        return rVal;
    }

    private com.melrolio.psom.billpayrq.reference.PAYEETRNRQ cloneThis(boolean deep)
            throws CloneNotSupportedException {
        // Create the cloned node
        PAYEETRNRQImpl rValDoc = new PAYEETRNRQImpl(qName, null, factory);
        // The constructor call above already gives the copy both placeholder groups and a null
        // parent, so clones start detached. In the deep branch, attributes are cloned one by one
        // and the placeholders are replaced by a deep copy of group when it is non-null.
        if (deep) {
            // Deep clone

            // Set all of the attributes
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                Attribute cloneAttr = (Attribute) ((Attribute) it.next()).cloneNode(true);
                rValDoc.setAttribute(cloneAttr);
            }

            // Clone the model group of this element
            if (group != null)
                rValDoc.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(
                                                                                           true);
            return rValDoc;
        } else {
            // Shallow clone
            rValDoc.attribMap = attribMap; // Attributes
            rValDoc.group = group; // Group
            return rValDoc;
        }
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws CloneNotSupportedException {
        return (com.melrolio.sdom2.Node) cloneThis(deep);
    }

    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ deepClone() {
        try {
            // A CloneNotSupportedException is turned into a null return here and in shallowClone,
            // so callers must check for null.
            return cloneThis(true);
        } catch (final CloneNotSupportedException cnse) {
            return null;
        }
    }

    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (final CloneNotSupportedException cnse) {
            return null;
        }
    }

    // ---- Testing support ----------------------------------

    public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException,
                                                                            ParseException {
        com.melrolio.sdom2.Factory f = Factory.getFactory();
        File fin = new File(path);
        String url = null;
        // An existing local file is converted to a file URL; any other string is passed through as
        // the URL. A MalformedURLException surfaces as IOException with the path in its message.
        if (fin.exists()) {
            try {
                url = fin.toURL().toString();
            } catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: "
                        + path);
            }
        } else
            url = path;
        InputSource inputSource = f.createInputSource(url);
        // Validation is switched on explicitly for this test entry point.
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = f.createDocument();
        // The root must be set before marshal so the parsed content is read into a PAYEETRNRQ.
        PAYEETRNRQ element = (PAYEETRNRQ) f.createElement("PAYEETRNRQ");
        doc.setRoot(element);
        doc.marshal(inputSource);
        return doc;
    }

    public static void main(String args[]) throws IOException, ParseException {
        // args[0] must hold the path or URL, or ArrayIndexOutOfBoundsException is thrown. The
        // result is printed to standard output as formatted UTF-8 XML, then flushed.
        com.melrolio.sdom2.Document d = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(d);
        System.out.flush();
    }

}
