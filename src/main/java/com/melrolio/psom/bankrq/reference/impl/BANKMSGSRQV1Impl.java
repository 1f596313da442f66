package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.BANKMSGSRQV1;
import com.melrolio.psom.bankrq.reference.BankRequest;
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

/**
 * Implementation of {@link com.melrolio.psom.bankrq.reference.BANKMSGSRQV1}.
 */
public class BANKMSGSRQV1Impl extends CompositeElement implements BANKMSGSRQV1 {

    // ------------------------------------------------------------
    // Data Members
    // ------------------------------------------------------------
    private static ModelGroup modelGroup = null;
    static {
        // Built once when the class loads; every instance shares the resulting model group.
        initModelGroup();
    }

    // ------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------

    /**
     * Creates a new element, element-group, or model-group with the given name.
     * @param name name of the element, element-group, or model-group to be created.
     * @return newly created element, element-group, or model-group.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // check BankRequest
        if (name.equals("BankRequest") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // Any type other than OCCURRENCE_SEQUENCE, such as the UNKNOWN passed by appendBankRequest(), gets a
            // BankRequestImpl in this element's namespace. Type OCCURRENCE_SEQUENCE and every other name go to the
            // superclass.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new BankRequestImpl(qName, null, factory);
        }
        return super.createElementGroup(name, type);
    }
                                                                                
    // ------------------------------------------------------------
    // ModelGroup Methods
    // ------------------------------------------------------------

    private static void initModelGroup() {
        // The content model is built bottom-up. The list pushed on the stack becomes the outer
        // group, and the fresh list collects the ten request alternatives.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup result = null;
        Stack stack = new Stack();
        List list = null;
        if (list != null) { stack.push(list); }
        list = new LinkedList();
        // This push holds the outer list while the alternatives are gathered. Without it the pop
        // below yields null and the BankRequest particle is never added.
        if (list != null) { stack.push(list); }
        list = new LinkedList();
        // Ten entries, each with bounds 1,1, are collected into one group built with kind 1,
        // unlike the kind 0 used for the outer group.
        QName qName = factory.getGlobalElementQName("STMTTRNRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("STMTENDTRNRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("INTRATRNRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("RECINTRATRNRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("STPCHKTRNRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("BANKMAILTRNRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("BANKMAILSYNCRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("STPCHKSYNCRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("INTRASYNCRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("RECINTRASYNCRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        result = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)1);
        if (!stack.empty()) { list = (List) stack.pop(); } else { list = null; }
        qName = factory.getGlobalElementQName("BankRequest");
        // The BankRequest particle takes bounds 1,-1, unlike the 1,1 on its members. This is why
        // the accessors below work with counts and indices rather than a single getter.
        if (list != null) { list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName, result, 1, -1)); }
        result = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
        // The stack is empty by now, so list becomes null and the group built on the previous line
        // is the one stored.
        if (!stack.empty()) { list = (List) stack.pop(); } else { list = null; }
        if (list != null) { list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, result, 1, 1)); }
        modelGroup = result;
    }

    /**
     * Returns the shared static group, so altering it affects validation of every instance.
     */
    public ModelGroup getModelGroup() { return modelGroup; }

    // ------------------------------------------------------------
    // General Methods
    // ------------------------------------------------------------

    /**
     * Marshals this doucument from the input source. Validates on parse by default.
     * @param inputSource input source to be parsed.
     * @throws IOException
     * @throws ParseException
     */
    public void marshal(InputSource inputSource)
            throws UnsupportedOperationException, IOException, ParseException {
        // Only fills in a default, so a caller who already set validateOnParse, for example to
        // "false", keeps that setting.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    // ------------------------------------------------------------
    // Accessor Methods
    // ------------------------------------------------------------

    /**
     * Returns the number of BankRequest. If no BankRequest is found, returns zero.
     * @return the number of BankRequest
     * @throws IndexOutOfBoundsException 
     */
    public int numberOfBankRequest() throws IndexOutOfBoundsException {
        int count = 0;
        Iterator iterator = null;
        // Counts BankRequest elements, and counts element groups only when there are none. The two
        // kinds are never added together, and an empty element returns 0.
        iterator = getElementIterator("BankRequest");
        if (!iterator.hasNext()) {
          iterator = getElementGroupIterator("BankRequest");
        }
        while(iterator.hasNext()) {
            ++count; iterator.next();
        }
        return count;
    }
    
    /**
     * Gets the BankRequest of type {@link com.melrolio.psom.bankrq.reference.BankRequest}.
     * @param idx index of BankRequest to be retrieved.
     * @return BankRequest.
     * @throws IndexOutOfBoundsException 
     */
    public BankRequest getBankRequest(int idx) throws IndexOutOfBoundsException {
        int count = 0;
        Iterator iter = null;
        // Negative indices are rejected before any iteration.
        if (idx < 0) {
            throw new ArrayIndexOutOfBoundsException(idx);
        }
        // Uses the same element-first, group-second lookup as numberOfBankRequest, so valid
        // indices run from 0 to that count minus one.
        iter = getElementIterator("BankRequest");
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("BankRequest");
        }
        while (iter.hasNext()) {
            Object obj = iter.next();
            // The index counts every entry, including ones that are not BankRequest. For entries
            // [X, BankRequest], index 1 returns the BankRequest, while index 0 skips X and ends in
            // the exception below.
            if (count == idx && obj instanceof BankRequest) {
                return (BankRequest)obj;
            }
            count++;
        }
        // Also reached when idx is at or past the number of entries.
        // ArrayIndexOutOfBoundsException is a subclass of the declared IndexOutOfBoundsException.
        throw new ArrayIndexOutOfBoundsException(idx);
    }

    /**
     * Gets the iterator over all BankRequest of type {@link com.melrolio.psom.bankrq.reference.BankRequest}.
     * @return iterator over all BankRequest.
     */
    public Iterator getBankRequestIterator() {
        Iterator iterator = null;
        iterator = getElementIterator("BankRequest");
        // Falls back to groups only when no BankRequest element exists, matching the count and
        // index lookups.
        if (!iterator.hasNext()) {
            iterator = getElementGroupIterator("BankRequest");
        }
        return iterator;
    }

    // ------------------------------------------------------------
    // Mutator Methods
    // ------------------------------------------------------------

    /**
     * Appends the given BankRequest of type {@link com.melrolio.psom.bankrq.reference.BankRequest}.
     * @param request BankRequest object to be appended.
     * @return this BANKMSGSRQV1.
     */
    public BANKMSGSRQV1 appendBankRequest(BankRequest request) {
        // The argument must also be a SAX2Aware, or the cast throws ClassCastException. Each call
        // adds another entry instead of replacing one.
        append((SAX2Aware)request);
        return this;
    }

    // ------------------------------------------------------------
    // Creator Methods
    // ------------------------------------------------------------

    /**
     * Creates and appends a BankRequest of type {@link com.melrolio.psom.bankrq.reference.BankRequest}.
     * @return newly created BankRequest.
     */
    public BankRequest appendBankRequest() {
        // Passes UNKNOWN rather than OCCURRENCE_SEQUENCE so the override above builds a BankRequestImpl, which the cast
        // requires.
        BankRequest bankRequest = (BankRequest)createElementGroup("BankRequest", ElementGroup.UNKNOWN);

        append(bankRequest);
        return bankRequest;
    }

    // ------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------

    /**
     * Protected constructor.
     */
    protected BANKMSGSRQV1Impl(QName qName, Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        // No children are seeded, so a new instance reports zero BankRequest entries.
        super(qName, parent, factory, ElementGroup.SINGLE);
    }

    // ------------------------------------------------------------
    // XPath Methods
    // ------------------------------------------------------------

    /**
     * Selects all the nodes from this doucument that match the XPath expression.
     * @param expr XPath expression.
     * @return a nodeset.
     * @throws ParseException when the expression is malformed.
     */
    public NodeSet selectNodes(String expr)
            throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }

    // ------------------------------------------------------------
    // SDOM2 Validation Methods
    // ------------------------------------------------------------

    /**
     * See {@link Node#validate}
     */
    public void validate() throws ValidationException {
        // false checks only this element against its model group, and the recursive variants pass
        // true. Passing a null handler is the only difference from the ErrorHandler overloads.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * See {@link Node#recursivelyValidate}
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * See {@link Node#validate(ErrorHandler)}
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * See {@link Node#recursivelyValidate(ErrorHandler)}
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    // ------------------------------------------------------------
    // SDOM2 Line Number Methods
    // ------------------------------------------------------------

    /**
     * See {@link Node#getLineNumber()}
     */
    public int getLineNumber() {
        // The position is read from a "location" attribute in the SDOM2 namespace. -1 means the
        // attribute is absent or is not a LocationAttribute.
        Attribute attribute = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute)attribute).getLineNumber();
        } else {
            return -1;
        }
    }

    /**
     * See {@link Node#getColumnNumber()}
     */
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute)attribute).getColumnNumber();
        } else {
            return -1;
        }
    }

    // ------------------------------------------------------------
    // Copying Methods
    // ------------------------------------------------------------

    /**
     * Returns a clone of this element. If deep is true, all the children of this element will
     * be cloned; otherwise, children will not be cloned.
     * @param deep whether to clone children.
     * @return cloned node.
     */
    private BANKMSGSRQV1 cloneThis(boolean deep) throws CloneNotSupportedException {
        BANKMSGSRQV1Impl retObj = new BANKMSGSRQV1Impl(qName, null, factory);
        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute obj = (Attribute)iter.next();
                // Each attribute is cloned separately so the copy's attributes are independent of
                // the original's.
                retObj.setAttribute((Attribute)obj.cloneNode(true));
            }
            if (group != null) {
                retObj.group = (SAX2Aware)group.cloneNode(true);
            }
        } else {
            // A shallow clone shares the original's attribute map and child group, so appending
            // through either object shows in both.
            retObj.attribMap = this.attribMap;
            retObj.group = this.group;
        }
        return retObj;
    }

    /**
     * See {@link Node#cloneNode(boolean)}
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * See {@link BANKMSGSRQV1#deepClone()}
     */
    public BANKMSGSRQV1 deepClone() {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // A cloning failure becomes null, so callers of deepClone and shallowClone must check
            // for it.
            return null;
        }
    }

    /**
     * See {@link BANKMSGSRQV1#shallowClone()}
     */
    public BANKMSGSRQV1 shallowClone() {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    // ------------------------------------------------------------
    // Marshalling Methods
    // ------------------------------------------------------------

    /**
     * Marshals an instance of BANKMSGSRQV1.
     * @param inputString input (file location or serial string) to be parsed.
     * @return corresponding SDOM2 document.
     * @throws IOException
     * @throws ParseException
     */
    public static com.melrolio.sdom2.Document marshalInstance(String inputString)
            throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        File f = new File(inputString);
        String serial = null;
        // An existing file path is turned into a file URL. Anything else is passed to the input
        // source unchanged, as a URL or serial string.
        if (f.exists()) {
            try {
                serial = f.toURL().toString();
            } catch (MalformedURLException murle) {
                throw new IOException("Unable to create URL from file: " + inputString);
            }
        } else {
            serial = inputString;
        }
        InputSource inputSource = factory.createInputSource(serial);
        // Validation is always forced on here, unlike marshal, which keeps a caller's setting.
        inputSource.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document instance = factory.createDocument();
        // The root is created as a BANKMSGSRQV1 and attached before parsing, so the document
        // marshals into this type.
        BANKMSGSRQV1 element = (BANKMSGSRQV1)
            factory.createElement("BANKMSGSRQV1");
        instance.setRoot(element);
        instance.marshal(inputSource);

        return instance;
    }

    /**
     * Entry point for marshalling an instance of BANKMSGSRQV1.
     * @param args argument from the comand line.
     */
    public static void main(String[] args) throws IOException, ParseException {
        // The input must be the first argument. With no arguments this throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document instance = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
            System.out, "UTF-8");
        writer.writeDocument(instance);
        System.out.flush();
    }
}
