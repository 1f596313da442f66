package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.RequestTranInfo;
import com.melrolio.psom.bankrq.reference.STMTRQ;
import com.melrolio.psom.bankrq.reference.STMTTRNRQ;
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
 * Implementation of {@link com.melrolio.psom.bankrq.reference.STMTTRNRQ}.
 */
public class STMTTRNRQImpl extends CompositeElement implements STMTTRNRQ {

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
        // check RequestTranInfo
        if (name.equals("RequestTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // Any type other than OCCURRENCE_SEQUENCE, such as the UNKNOWN passed by createRequestTranInfo, gets a
            // RequestTranInfoImpl in this element's namespace. Type OCCURRENCE_SEQUENCE and every other name go to
            // the superclass.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new RequestTranInfoImpl(qName, null, factory);
        }
        return super.createElementGroup(name, type);
    }
                                                                                
    // ------------------------------------------------------------
    // ModelGroup Methods
    // ------------------------------------------------------------

    private static void initModelGroup() {
        // The content model is built bottom-up. The list pushed on the stack is the outer
        // sequence, and a fresh list collects the inner particles until the inner group is closed
        // and the outer list is popped back.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup result = null;
        Stack stack = new Stack();
        List list = null;
        if (list != null) { stack.push(list); }
        list = new LinkedList();
        // This push holds the outer list while the RequestTranInfo contents are gathered. Without
        // it the pop below yields null and the RequestTranInfo particle is never added.
        if (list != null) { stack.push(list); }
        list = new LinkedList();
        // Inside RequestTranInfo, TRNUID comes first with bounds 1,1, and CLTCOOKIE and TAN follow
        // with bounds 0,1.
        QName qName = factory.getGlobalElementQName("TRNUID");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("CLTCOOKIE");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = factory.getGlobalElementQName("TAN");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        result = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
        // Returns to the outer list so the finished inner group can be added to it as a single
        // particle.
        if (!stack.empty()) { list = (List) stack.pop(); } else { list = null; }
        qName = factory.getGlobalElementQName("RequestTranInfo");
        if (list != null) { list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName, result, 1, 1)); }
        // STMTRQ is added after RequestTranInfo, and the model expects them in that order.
        qName = factory.getGlobalElementQName("STMTRQ");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        result = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
        // The stack is empty by now, so list becomes null and the outer group built above is the
        // one stored.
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
     * Gets the required RequestTranInfo of type {@link com.melrolio.psom.bankrq.reference.RequestTranInfo}.
     * @return RequestTranInfo.
     */
    public RequestTranInfo getRequestTranInfo() {
        // The child may be held either as an element or as an element group, so both lookups are
        // tried, element first.
        Element rtnElement = getElement("RequestTranInfo");
        if (rtnElement != null)
        {
            // An element found under this name is cast directly, so it must implement
            // RequestTranInfo.
            return (RequestTranInfo)rtnElement;
        }

        ElementGroup rtnElementGroup = getElementGroup("RequestTranInfo");
        // A group that does not implement RequestTranInfo is skipped, and the method returns null.
        if (rtnElementGroup != null && rtnElementGroup instanceof RequestTranInfo)
        {
            return (RequestTranInfo)getElementGroup("RequestTranInfo");
        }

        return null;
    }

    /**
     * Gets the required STMTRQ of type {@link com.melrolio.psom.bankrq.reference.STMTRQ}.
     * @return STMTRQ.
     */
    public STMTRQ getSTMTRQ() {
        Element rtnElement = getElement("STMTRQ");
        if (rtnElement != null)
        {
            return (STMTRQ)rtnElement;
        }

        ElementGroup rtnElementGroup = getElementGroup("STMTRQ");
        if (rtnElementGroup != null && rtnElementGroup instanceof STMTRQ)
        {
            return (STMTRQ)getElementGroup("STMTRQ");
        }

        return null;
    }

    // ------------------------------------------------------------
    // Mutator Methods
    // ------------------------------------------------------------

    /**
     * Sets the required RequestTranInfo of type {@link com.melrolio.psom.bankrq.reference.RequestTranInfo}.
     * @param requestTranInfo RequestTranInfo object to be set.
     * @return this STMTTRNRQ.
     */
    public STMTTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo) {
        // Returns this so setter calls can be chained.
        setElementGroup(requestTranInfo);
        return this;
    }

    /**
     * Sets the required STMTRQ of type {@link com.melrolio.psom.bankrq.reference.STMTRQ}.
     * @param request STMTRQ object to be set.
     * @return this STMTTRNRQ.
     */
    public STMTTRNRQ setSTMTRQ(STMTRQ request) {
        setElementGroup(request);
        return this;
    }

    // ------------------------------------------------------------
    // Creator Methods
    // ------------------------------------------------------------

    /**
     * Creates and sets the required RequestTranInfo of type {@link com.melrolio.psom.bankrq.reference.RequestTranInfo}.
     * @return newly created RequestTranInfo.
     */
    public RequestTranInfo createRequestTranInfo() {
        // Passes UNKNOWN rather than OCCURRENCE_SEQUENCE so the override above builds a RequestTranInfoImpl, which the
        // cast requires.
        RequestTranInfo obj = (RequestTranInfo)createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);

        setRequestTranInfo(obj);
        return obj;
    }

    /**
     * Creates and sets the required STMTRQ of type {@link com.melrolio.psom.bankrq.reference.STMTRQ}.
     * @return newly created STMTRQ.
     */
    public STMTRQ createSTMTRQ() {
        // Unlike RequestTranInfo, STMTRQ is created through the factory by element name.
        STMTRQ obj = (STMTRQ)factory.createElement("STMTRQ");

        setSTMTRQ(obj);
        return obj;
    }

    // ------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------

    /**
     * Protected constructor.
     */
    protected STMTTRNRQImpl(QName qName, Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        // Seeds one group for each required part in model order, RequestTranInfo then STMTRQ.
        // The factory must be this package's Factory, or the casts below throw ClassCastException.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        ElementGroup eg = null;
        eg = factory.createElementGroup("RequestTranInfo",
            ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        eg = factory.createElementGroup("STMTRQ",
            ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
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
    private STMTTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy comes from the constructor, so it starts with the constructor's seeded groups
        // before anything is copied.
        STMTTRNRQImpl retObj = new STMTTRNRQImpl(qName, null, factory);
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
            // A shallow clone shares the original's attribute map and child group, so changes made
            // through either object appear in both.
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
     * See {@link STMTTRNRQ#deepClone()}
     */
    public STMTTRNRQ deepClone() {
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
     * See {@link STMTTRNRQ#shallowClone()}
     */
    public STMTTRNRQ shallowClone() {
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
     * Marshals an instance of STMTTRNRQ.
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
                // Rethrown as IOException so callers only need to handle the declared exceptions.
                throw new IOException("Unable to create URL from file: " + inputString);
            }
        } else {
            serial = inputString;
        }
        InputSource inputSource = factory.createInputSource(serial);
        // Validation is always forced on here, unlike marshal, which keeps a caller's setting.
        inputSource.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document instance = factory.createDocument();
        // The root is created as a STMTTRNRQ and attached before parsing, so the document
        // marshals into this type.
        STMTTRNRQ element = (STMTTRNRQ)
            factory.createElement("STMTTRNRQ");
        instance.setRoot(element);
        instance.marshal(inputSource);

        return instance;
    }

    /**
     * Entry point for marshalling an instance of STMTTRNRQ.
     * @param args argument from the comand line.
     */
    public static void main(String[] args) throws IOException, ParseException {
        // The input must be the first argument. With no arguments this throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document instance = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
            System.out, "UTF-8");
        writer.writeDocument(instance);
        // Flushes so the formatted document reaches standard output before the program exits.
        System.out.flush();
    }
}
