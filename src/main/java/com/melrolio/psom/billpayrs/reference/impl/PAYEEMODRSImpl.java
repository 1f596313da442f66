/*
 * Implements the PAYEEMODRS element as an ordered composite whose children follow a fixed
 * sequence. That sequence is a required PAYEELSTID, an optional PayeeWithAccount group holding
 * PAYEE and an optional BANKACCTTO, PAYACCT entries, and an optional EXTDPAYEE. A static
 * initializer builds that content model once per class load, and every instance returns it from
 * getModelGroup. The constructor appends one placeholder group per child slot in model order, and
 * the typed getters, setters and create methods look children up by name on the superclass.
 * marshalInstance and main parse a file or URI into a document rooted at this element with
 * validation switched on.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.EXTDPAYEE;
import com.melrolio.psom.billpayrs.reference.PAYACCT;
import com.melrolio.psom.billpayrs.reference.PAYEELSTID;
import com.melrolio.psom.billpayrs.reference.PAYEEMODRS;
import com.melrolio.psom.billpayrs.reference.PayeeWithAccount;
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

public class PAYEEMODRSImpl extends CompositeElement implements PAYEEMODRS {

    /**
     * Shared content model for all instances, filled by initModelGroup from the static block, so
     * it is set before any instance can call getModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    public ElementGroup createElementGroup(String name, int type) {
        // Type OCCURRENCE_SEQUENCE is what the constructor passes for its placeholder groups, so those go to the
        // superclass; any other type, such as the UNKNOWN from createPayeeWithAccount, yields a
        // PayeeWithAccountImpl in this element's namespace.
        if (name.equals("PayeeWithAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            QName q = factory.getQName(name, qName.getNamespace());
            return new PayeeWithAccountImpl(q, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    // Particle kinds: (byte) 0 = single element, (byte) 1 = nested group
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

        Stack[] gStack = null;
        com.melrolio.sdom2.reference.ModelGroup group = null;
        // The stack parks the outer sequence list while the nested PayeeWithAccount group is
        // built; gStack is null here, so the stack starts empty.
        Stack stack = new Stack();
        if (gStack != null){
            stack.push(gStack);
        }
        List mList = new LinkedList();
        
        QName q = null;
        int minOccurs = 1;
        int maxOccurs = 1;

        // Add `PAYEELSTID` child element
        q = factory.getGlobalElementQName("PAYEELSTID");
        minOccurs = 1;
        maxOccurs = 1;
        mList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                          (byte) 0,
                                          q,
                                          null,
                                          minOccurs,
                                          maxOccurs));
        
        
        // Pushing mList sets the outer list aside so that gList can collect the particles of the
        // inner group.
        if (mList != null){
            stack.push(mList);
        }
        List gList = new LinkedList();
        
        q = null;
        minOccurs = 1;
        maxOccurs = 1;

        // Add `PAYEE` child element
        q = factory.getGlobalElementQName("PAYEE");
        minOccurs = 1;
        maxOccurs = 1;
        gList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                          (byte) 0,
                                          q,
                                          null,
                                          minOccurs,
                                          maxOccurs));
        
        q = null;
        minOccurs = 1;
        maxOccurs = 1;

        // Add `BANKACCTTO` child element
        q = factory.getGlobalElementQName("BANKACCTTO");
        minOccurs = 0;
        maxOccurs = 1;
        gList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                          (byte) 0,
                                          q,
                                          null,
                                          minOccurs,
                                          maxOccurs));

        // Inner group: PAYEE exactly once, followed by BANKACCTTO zero or one time.
        group = new com.melrolio.sdom2.reference.ModelGroup(
                           gList,
                           (byte) 0);

        // The pop returns the same mList pushed above, so the particles added next land after
        // PAYEELSTID in the outer list.
        if (!stack.empty()){
            gList = (List) stack.pop();
        }
        else{
            gList = null;
        }
        q = factory.getGlobalElementQName("PayeeWithAccount");
        minOccurs = 0;
        maxOccurs = 1;
        // The inner group is wrapped as a kind-1 particle named PayeeWithAccount that may occur
        // zero or one time.
        if (gList != null){
            gList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                              (byte) 1,
                              q,
                              group,
                              minOccurs,
                              maxOccurs));
        }
        
        q = null;
        q = factory.getGlobalElementQName("PAYACCT");        
        minOccurs = 0;
        maxOccurs = -1;
        gList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle (
                (byte) 0,
                q,
                null,
                minOccurs,
                maxOccurs));
        
        q = null;
        minOccurs = 0;
        maxOccurs = 1;        
        q = factory.getGlobalElementQName("EXTDPAYEE");
        gList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle (
                (byte) 0,
                q,
                null,
                minOccurs,
                maxOccurs));
        
        // Outer group over PAYEELSTID, PayeeWithAccount, PAYACCT and EXTDPAYEE in that order; this
        // is the group stored as the model below.
        group = new com.melrolio.sdom2.reference.ModelGroup(
                gList,
                (byte) 0);
        
        // Only one list was pushed and it was popped above, so the stack is empty here, mList
        // becomes null and no further particle is added.
        if (!stack.empty()){
            mList = (List)stack.pop();
        }
        else{
            mList = null;
        }
        if (mList != null){
            mList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1,
                null,
                group,
                1,
                1));
        }
        modelGroup = group;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource in)
        throws UnsupportedOperationException, IOException, ParseException
    {
        
        // Only fills in a default, so a caller that already set validateOnParse to another value
        // keeps it.
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse","true");
        }
        super.marshal(in);
    }

    public PayeeWithAccount getPayeeWithAccount() {
        // A child element of that name wins; otherwise the element group is returned only if it
        // implements PayeeWithAccount, so a group of another type yields null instead of a failed
        // cast.
        Element el = getElement("PayeeWithAccount");
        if (el != null) return (PayeeWithAccount) el;
        ElementGroup elGroup = getElementGroup("PayeeWithAccount");
        if (elGroup != null && elGroup instanceof PayeeWithAccount) {
            return ((PayeeWithAccount) getElementGroup("PayeeWithAccount"));
        }
        return null;
    }

    public EXTDPAYEE getEXTDPAYEE() {
        Element el = getElement("EXTDPAYEE");
        if (el != null) return (EXTDPAYEE) el;
        ElementGroup elGroup = getElementGroup("EXTDPAYEE");
        if (elGroup != null && elGroup instanceof EXTDPAYEE) {
            return ((EXTDPAYEE) getElementGroup("EXTDPAYEE"));
        }
        return null;
    }

    
    /**
     * Both setters hand the value to setElementGroup and return this, so calls can be chained.
     */
    public PAYEEMODRS setPayeeWithAccount(PayeeWithAccount value) {
        setElementGroup(value);
        return this;
    }

    public PAYEEMODRS setEXTDPAYEE(EXTDPAYEE value) {
        setElementGroup(value);
        return this;
    }

    
    public PayeeWithAccount createPayeeWithAccount() {
        // UNKNOWN steers createElementGroup to build a PayeeWithAccountImpl, which makes the cast
        // hold; the new group is installed before it is returned so the caller can fill it in
        // place.
        PayeeWithAccount newEl = (PayeeWithAccount) createElementGroup("PayeeWithAccount", ElementGroup.UNKNOWN);
        setPayeeWithAccount(newEl);
        return newEl;
    }

    public EXTDPAYEE createEXTDPAYEE() {
        // Built through the factory as an element, then installed through setEXTDPAYEE, which
        // passes it to setElementGroup.
        EXTDPAYEE newEl = (EXTDPAYEE) factory.createElement("EXTDPAYEE");
        setEXTDPAYEE(newEl);
        return newEl;
    }

    public String getPAYEELSTID() {
        String str = null;
        // An attribute named PAYEELSTID is checked before the child element; the element is used
        // only when it is Data, otherwise the result stays null, and the value found is cast to
        // String.
        Object attr = getAttribute("PAYEELSTID");
        if (attr == null) {
            Element el = getElement("PAYEELSTID");
            if (el != null && el instanceof Data) {
                attr = (Data) el;
            }
        }
        if (attr != null) {
            str = (String) ((Data)attr).getData();
        }
        return str;
    }

    public PAYEELSTID getPAYEELSTIDElement() {
        return (PAYEELSTID) getElement("PAYEELSTID");
    }

    public String getPAYACCT(int index) throws IndexOutOfBoundsException {
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);
        // Walks the PAYACCT children counting from zero; obj is cleared after each miss, so it is
        // non-null after the loop only when the index was reached. With two entries, index 2
        // exhausts the iterator with obj null and throws, while a negative index throws before the
        // walk. A child that is not Data gives null.
        int count = 0;
        Iterator iter = getElementIterator("PAYACCT");
        Object obj = null;
        while (iter.hasNext()) {
            obj = iter.next();
            if (count == index)
                break;
            obj = null;
            ++count;
        }
        if (obj == null)
            throw new ArrayIndexOutOfBoundsException(index);

        Data data = null;
        if (obj instanceof Data) {
            data = (Data) obj;
        }
        String str = null;
        if (data != null) {
            str = (String) data.getData();
        }
        return str;
    }


    public PAYACCT getPAYACCTElement(int index) throws IndexOutOfBoundsException {
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);
        // Same walk as getPAYACCT, but an index past the end returns null rather than throwing;
        // only a negative index throws.
        int count = 0;
        Iterator iter = getElementIterator("PAYACCT");
        Object obj = null;
        while (iter.hasNext()) {
            obj = iter.next();
            if (count == index)
                break;
            obj = null;
            ++count;
        }
        return (PAYACCT) obj;
    }

    public Iterator getPAYACCTIterator() {
        // When no PAYACCT elements exist, falls back to the element group of that name, so the
        // iterator may yield groups rather than elements.
        Iterator iter = getElementIterator("PAYACCT");
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("PAYACCT");
        }
        return iter;
    }

    
    public PAYEEMODRS setPAYEELSTID(String value) {
        // Reuses an existing DataElement child, so repeated calls overwrite the value instead of
        // adding another PAYEELSTID; when there is no child, or it is not a DataElement, a new
        // element is added.
        Element el = getElement("PAYEELSTID");
        DataElement data = null;
        if (el instanceof DataElement) {
            data = (DataElement) el;
        }
        if (data == null) {
            data = (DataElement) addElement("PAYEELSTID");
        }
        data.setData(value);
        return this;
    }
    
    public PAYEEMODRS appendPAYACCT(String value) {
        // Always adds a new PAYACCT, so each call grows the list by one; getPAYACCT reads the
        // values back by position.
        DataElement data = (DataElement) addElement("PAYACCT");
        data.setData(value);
        return this;
    }

    protected PAYEEMODRSImpl(QName q, Element element, com.melrolio.sdom2.reference.Factory factory) {
        // Each instance, clones included, starts with the four placeholder groups appended below.
        super(q, element, factory, ElementGroup.ORDERED_SET);

        // Placeholders are appended in the same order as the model sequence; OCCURRENCE_SEQUENCE routes
        // PayeeWithAccount to the superclass in createElementGroup.
        append(factory.createElementGroup("PAYEELSTID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PayeeWithAccount", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYACCT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("EXTDPAYEE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String expression) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    public void validate() throws ValidationException {
        // The boolean is false here and true in recursivelyValidate; the overloads without a
        // handler pass null and declare ValidationException, while the handler overloads declare
        // nothing.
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

    public int getLineNumber() {
        // Reads the location attribute in the SDOM2 namespace; -1 is returned when it is absent or
        // is not a LocationAttribute, and getColumnNumber follows the same rule.
        Attribute attr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr == null || !(attr instanceof LocationAttribute))
            return -1;
        return ((LocationAttribute)attr).getLineNumber();
    }

    public int getColumnNumber() {
        Attribute attr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr == null || !(attr instanceof LocationAttribute))
            return -1;
        return ((LocationAttribute)attr).getColumnNumber();
    }

    private PAYEEMODRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone comes from the constructor, so it gets its own placeholder groups first. A
        // shallow clone then shares the attribute map and group objects with this one, so edits
        // through either show in both; a deep clone copies each attribute and the group instead.
        PAYEEMODRSImpl cl = new PAYEEMODRSImpl(qName, null, factory);
        if (!deep) {
            cl.attribMap = attribMap;
            cl.group = group;
        }
        else {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute attr = (Attribute) ((Attribute)iter.next()).cloneNode(true);
                cl.setAttribute(attr);
            }
            if (group != null) {
                cl.group = (SAX2Aware) group.cloneNode(true);
            }
        }
        return cl;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    
    public PAYEEMODRS deepClone() {
        try {
            // CloneNotSupportedException is turned into a null result here and in shallowClone, so
            // callers must check for null.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
    public PAYEEMODRS shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String systemId) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(systemId);
        
        String uri = null;
        // An existing local path becomes a file URL; anything else, such as a remote URI or a
        // missing file, is passed on unchanged as the system id.
        if (!file.exists()) {
            uri = systemId;
        }
        else {
            try {
                uri = file.toURL().toString();
            }
            catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + systemId);
            }
        }
        
        InputSource in = factory.createInputSource(uri);
        // Validation is forced on regardless of any default, and the root is created before
        // parsing so that marshal fills a PAYEEMODRS.
        in.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        doc.setRoot((PAYEEMODRS) factory.createElement("PAYEEMODRS"));
        doc.marshal(in);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Expects the path or URI as the first argument and prints the parsed document as
        // formatted UTF-8 XML on standard output.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }

}
