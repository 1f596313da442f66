/*
 * Binds the STMTRS element to a fixed content model and gives typed access to its children. A
 * static block builds one model group of seven element particles, with their order and occurrence
 * bounds, when the class loads. Every instance shares that model through getModelGroup, and the
 * validate methods check against it through ModelGroupValidator. The constructor appends one slot
 * per child in the same order as the particles. Getters read children by name, setters store plain
 * values in DataElements or attach child groups, and the create methods build a child through the
 * factory and attach it. marshalInstance parses a file or URL into a document whose root is an
 * STMTRS, and main prints that document.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.AVAILBAL;
import com.melrolio.psom.bankrs.reference.BALLIST;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.BANKTRANLIST;
import com.melrolio.psom.bankrs.reference.CURDEF;
import com.melrolio.psom.bankrs.reference.LEDGERBAL;
import com.melrolio.psom.bankrs.reference.MKTGINFO;
import com.melrolio.psom.bankrs.reference.STMTRS;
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

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class STMTRSImpl extends CompositeElement implements STMTRS {

    /**
     * Shared by every instance and assigned only once, at the end of initModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Runs once when the class loads, so Factory.getFactory() must already work. An exception
        // here surfaces as ExceptionInInitializerError, and the class then cannot be used.
        initModelGroup();
    }

    /**
     * The resulting sequence is CURDEF, BANKACCTFROM, BANKTRANLIST, LEDGERBAL, AVAILBAL, BALLIST
     * and MKTGINFO. Only CURDEF, BANKACCTFROM and LEDGERBAL have a minimum of 1, and every
     * particle has a maximum of 1.
     */
    private static void initModelGroup() {
        Factory localFactory = Factory.getFactory();

        List list = null;
        Stack listStack = new Stack();
        // list is always null here, so nothing is pushed and the stack starts empty.
        if (list != null) {
            listStack.push(list);
        }

        list = new LinkedList();
        QName qName = localFactory.getGlobalElementQName("CURDEF");
        // Kind 0 particles name a global element and carry no nested group. The last two
        // arguments, 1 and 1, are the minimum and maximum occurrences, so CURDEF must appear
        // exactly once.
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("BANKACCTFROM");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("BANKTRANLIST");
        // A minimum of 0 makes BANKTRANLIST optional. AVAILBAL, BALLIST and MKTGINFO below are
        // optional in the same way.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("LEDGERBAL");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("AVAILBAL");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("BALLIST");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("MKTGINFO");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        // The particles keep the order they were added in, and that order is the child order the
        // model expects. It must match the slots appended in the constructor.
        com.melrolio.sdom2.reference.ModelGroup thisModelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,(byte) 0);
        // The stack is still empty, so list becomes null and the block that would wrap this group
        // in a kind 1 particle is skipped. thisModelGroup itself becomes the root model.
        if (!listStack.empty()) {
            list = (List)listStack.pop();
        } else {
            list = null;
        }
        if (list != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, thisModelGroup,1,1);
            list.add(particle);
        }
        modelGroup = thisModelGroup;
    }

    /**
     * Returns the same static object to every STMTRS, so a change to it would affect them all.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, ParseException {
        // Parsing validates by default, but an explicit setting from the caller, including
        // "false", is kept.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    /**
     * An attribute of this name takes precedence over a child element. The result is null when
     * neither exists, and a ClassCastException follows if the stored data is not a String.
     */
    public String getCURDEF() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("CURDEF");

		if (attr == null) {
			Element elem = getElement("CURDEF");
			// A child of this name that is not Data is ignored, and the result is then null.
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		// An attribute found by name is cast to Data, so an attribute that is not Data throws
		// ClassCastException.
		if (attr != null) data = ((Data)attr).getData();

		String ret = (String)data;

		return ret;
    }

    /**
     * A plain child element is checked first. A group is returned only if it actually implements
     * BANKACCTFROM; otherwise the result is null.
     */
    public BANKACCTFROM getBANKACCTFROM() {

        // A child element of this name must implement BANKACCTFROM, or the cast throws
        // ClassCastException.
        Element elem = getElement("BANKACCTFROM");
        if (elem != null) return (BANKACCTFROM)elem;

        ElementGroup elemGroup = getElementGroup("BANKACCTFROM");
        if (elemGroup != null && 
            elemGroup instanceof BANKACCTFROM) {
            // The group is fetched a second time by name. The instanceof test above makes this
            // cast hold.
            return (BANKACCTFROM)getElementGroup("BANKACCTFROM");
        }

        return null;
    }

    /**
     * Same lookup order as getBANKACCTFROM: a child element first, then a group only if it
     * implements BANKTRANLIST, otherwise null.
     */
    public BANKTRANLIST getBANKTRANLIST() {

        Element elem = getElement("BANKTRANLIST");
        if (elem != null) return (BANKTRANLIST)elem;

        ElementGroup elemGroup = getElementGroup("BANKTRANLIST");
        if (elemGroup != null && 
            elemGroup instanceof BANKTRANLIST) {
            return (BANKTRANLIST)getElementGroup("BANKTRANLIST");
        }

        return null;
    }

    /**
     * Same lookup order as getBANKACCTFROM, for LEDGERBAL.
     */
    public LEDGERBAL getLEDGERBAL() {

        Element elem = getElement("LEDGERBAL");
        if (elem != null) return (LEDGERBAL)elem;

        ElementGroup elemGroup = getElementGroup("LEDGERBAL");
        if (elemGroup != null && 
            elemGroup instanceof LEDGERBAL) {
            return (LEDGERBAL)getElementGroup("LEDGERBAL");
        }

        return null;
    }

    /**
     * Same lookup order as getBANKACCTFROM, for AVAILBAL.
     */
    public AVAILBAL getAVAILBAL() {

        Element elem = getElement("AVAILBAL");
        if (elem != null) return (AVAILBAL)elem;

        ElementGroup elemGroup = getElementGroup("AVAILBAL");
        if (elemGroup != null && 
            elemGroup instanceof AVAILBAL) {
            return (AVAILBAL)getElementGroup("AVAILBAL");
        }

        return null;
    }

    /**
     * Same lookup order as getBANKACCTFROM, for BALLIST.
     */
    public BALLIST getBALLIST() {

        Element elem = getElement("BALLIST");
        if (elem != null) return (BALLIST)elem;

        ElementGroup elemGroup = getElementGroup("BALLIST");
        if (elemGroup != null && 
            elemGroup instanceof BALLIST) {
            return (BALLIST)getElementGroup("BALLIST");
        }

        return null;
    }

    public String getMKTGINFO() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		// Same lookup as getCURDEF: an attribute of this name wins over a Data child.
		attr = getAttribute("MKTGINFO");

		if (attr == null) {
			Element elem = getElement("MKTGINFO");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		// The result is null when MKTGINFO is absent.
		String ret = (String)data;

		return ret;
    }

    /**
     * The existing child is reused when it is a DataElement. Otherwise a new element is added, so
     * repeated calls update one value rather than adding duplicates.
     */
    public STMTRS setCURDEF(String value) {
		DataElement data = null;
		Element elem = getElement("CURDEF");

		// instanceof is false for null, so a missing child also falls through to addElement. The
		// cast at 231 requires addElement to return a DataElement. Because getCURDEF reads an
		// attribute first, an attribute named CURDEF hides the value set here.
		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("CURDEF");
		}

		data.setData(value);

		return this;
    }

    public STMTRS setBANKACCTFROM(BANKACCTFROM value) {
        // Returns this so that calls can be chained. The other group setters below do the same.
        setElementGroup(value);
        return this;
    }

    public STMTRS setBANKTRANLIST(BANKTRANLIST value) {
        setElementGroup(value);
        return this;
    }

    public STMTRS setLEDGERBAL(LEDGERBAL value) {
        setElementGroup(value);
        return this;
    }

    public STMTRS setAVAILBAL(AVAILBAL value) {
        setElementGroup(value);
        return this;
    }

    public STMTRS setBALLIST(BALLIST value) {
        setElementGroup(value);
        return this;
    }

    /**
     * Same rule as setCURDEF: the existing DataElement is reused, otherwise one is added, and an
     * attribute named MKTGINFO hides the stored value from getMKTGINFO.
     */
    public STMTRS setMKTGINFO(String value) {
		DataElement data = null;
		Element elem = getElement("MKTGINFO");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("MKTGINFO");
		}

		data.setData(value);

		return this;
    }

    public BANKACCTFROM createBANKACCTFROM() {
        // The factory creates the child by name, and the cast requires it to return a BANKACCTFROM
        // for that name. The child is attached before it is returned, so the caller fills in a
        // node that is already in the tree. The other create methods follow the same pattern.
        BANKACCTFROM elem = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(elem);
        return elem;
    }

    public BANKTRANLIST createBANKTRANLIST() {
        BANKTRANLIST elem = (BANKTRANLIST)factory.createElement("BANKTRANLIST");
        setBANKTRANLIST(elem);
        return elem;
    }

    public LEDGERBAL createLEDGERBAL() {
        LEDGERBAL elem = (LEDGERBAL)factory.createElement("LEDGERBAL");
        setLEDGERBAL(elem);
        return elem;
    }

    public AVAILBAL createAVAILBAL() {
        AVAILBAL elem = (AVAILBAL)factory.createElement("AVAILBAL");
        setAVAILBAL(elem);
        return elem;
    }

    public BALLIST createBALLIST() {
        BALLIST elem = (BALLIST)factory.createElement("BALLIST");
        setBALLIST(elem);
        return elem;
    }

    /**
     * Returns null when there is no CURDEF child. A child that is not a CURDEF throws
     * ClassCastException.
     */
    public com.melrolio.psom.bankrs.reference.CURDEF getCURDEFElement() {
		return (CURDEF)getElement("CURDEF");
	}

    public com.melrolio.psom.bankrs.reference.MKTGINFO getMKTGINFOElement() {
		return (MKTGINFO)getElement("MKTGINFO");
	}



    protected STMTRSImpl(QName qname, 
                            Element parent, 
                            com.melrolio.sdom2.reference.Factory factory) {
        // ORDERED_SET makes the children follow the order of the slots appended below.
        super(qname, parent, factory, ElementGroup.ORDERED_SET);

        ElementGroup elementProxy = null;

        // The proxies are appended in the same order as the particles in initModelGroup. Keep both
        // lists in step when adding or reordering children.
        elementProxy = factory.createElementGroup("CURDEF", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("BANKTRANLIST", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("LEDGERBAL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("AVAILBAL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("BALLIST", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("MKTGINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        Element child = null;

    }

    public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws java.text.ParseException {
       // Uses the factory's shared evaluator with this element as the context node. A malformed
       // expression throws java.text.ParseException.
       return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * The flag passed to validateElement chooses between checking only this element (false) and
     * checking the whole subtree (true).
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        // With no handler, this variant declares ValidationException, while the handler variants
        // below declare no checked exception.
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Returns -1 when no LocationAttribute is attached.
     */
    public int getLineNumber() {
        // The position comes from an attribute named location in the SDOM2 namespace. The
        // attribute is used only if it is a LocationAttribute.
        Attribute attr = 
            getAttribute("location", 
                         factory.createNamespace("", 
                                            "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getLineNumber();
        }
        else {
            return -1;
        }
    }

    /**
     * Same lookup as getLineNumber, and likewise -1 when there is no location.
     */
    public int getColumnNumber() {
        Attribute attr = 
            getAttribute("location", 
                         factory.createNamespace("", 
                                            "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getColumnNumber();
        }
        else {
            return -1;
        }
    }

    /**
     * The copy always has a null parent, so it is detached from this tree. A shallow copy shares
     * attribMap and group with the original, so changes to attributes or children through one show
     * up in the other. A deep copy clones each attribute and the child group.
     */
    private STMTRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy is built through the constructor, so it gets its own slots and no parent before
        // the fields below are set.
        STMTRSImpl newSTMTRS = new STMTRSImpl(qName, null, factory);
        if (deep) {
            java.util.Iterator iter = this.getAttributeIterator();
            Attribute curAttr = null;
            while (iter.hasNext()) {
                curAttr = (Attribute)iter.next();
                // Each attribute is cloned deeply, so changing an attribute on the copy leaves the
                // original unchanged.
                newSTMTRS.setAttribute((Attribute)curAttr.cloneNode(true));
            }
            if (group != null) {
              // The copy's group is replaced by a deep clone of this element's children. When
              // group is null, the copy keeps the slots its constructor built.
              newSTMTRS.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else {
            newSTMTRS.attribMap = attribMap;
            newSTMTRS.group = group;
        }
        return newSTMTRS;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Delegates to cloneThis. The result is an STMTRSImpl, so the cast to Node holds.
        return (Node)cloneThis(deep);
    }

    /**
     * A CloneNotSupportedException is turned into a null result, so callers must check for null
     * rather than catch.
     */
    public STMTRS deepClone() {
        try {
            STMTRS copy = cloneThis(true);
            return copy;
        }
        catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    /**
     * Returns null, not an exception, when cloning is refused. The copy shares its children and
     * attributes with this element.
     */
    public STMTRS shallowClone() {
        try {
            STMTRS copy = cloneThis(false);
            return copy;
        }
        catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    /**
     * An existing local path is turned into a file URL first. Any other string goes to the factory
     * unchanged, so a URL can be passed directly. Validation is always forced on here.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String instanceDoc) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String fileName = instanceDoc;
        java.io.File file = new java.io.File(instanceDoc);
        InputSource inputSource = null;
        String origFileName = instanceDoc;

        // A string that is not an existing file, such as a URL, skips this block and goes to the
        // factory as it is.
        if (file.exists()) {
            try {
                fileName = file.toURL().toString();
            }
            catch (java.net.MalformedURLException mue) {
                // The MalformedURLException is rethrown as an IOException so that callers see only
                // the declared exceptions.
                throw new java.io.IOException( "Unable to create URL from file: " + 
                                         origFileName);
            }
        }
        inputSource = factory.createInputSource(fileName);
        // The property is set unconditionally, unlike the instance method marshal, which keeps a
        // value the caller has already set.
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document rootDoc = factory.createDocument();
        // The cast requires the factory to return an STMTRS for the name "STMTRS".
        STMTRS root = (STMTRS)factory.createElement("STMTRS");
        rootDoc.setRoot(root);
        // The root is attached before marshalling, so the parse fills this STMTRS from the input.
        rootDoc.marshal(inputSource);
        return rootDoc;
    }

    /**
     * Expects the document path or URL as the first argument and writes the parsed document to
     * standard output as UTF-8.
     */
    public static void main(String[] args) throws java.io.IOException, ParseException {
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document root = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = 
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(root);
        // Flushed so that the written document is not left in the buffer when main returns.
        System.out.flush();
    }
}
