/*
 * Models a response element whose content is an ordered sequence of six named children, built on
 * the composite element base. A static model group lists those children in order and is built once
 * when the class loads; getModelGroup returns it for validation. The constructor appends one
 * placeholder group per child in the same order. The two group children are read and set as
 * element groups, while the four value children are read by an attribute-then-element lookup and
 * written into data elements. Static helpers parse an instance document into a new document rooted
 * at this element and print it.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.CHECKNUM;
import com.melrolio.psom.bankrs.reference.CHKMAILRS;
import com.melrolio.psom.bankrs.reference.DTUSER;
import com.melrolio.psom.bankrs.reference.FEE;
import com.melrolio.psom.bankrs.reference.MAIL;
import com.melrolio.psom.bankrs.reference.TRNAMT;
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

public class CHKMAILRSImpl extends CompositeElement implements CHKMAILRS {

    /**
     * Shared by every instance and set once from the static initializer, so it is non-null before
     * any instance can be built.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds one particle per child name, resolved to a global element name through the factory,
     * in the order the children must appear. The outer list starts null, so nothing is pushed and
     * the stack is still empty after the group is built; the group is therefore stored directly
     * rather than added to an enclosing list as a nested particle.
     */
    private static void initModelGroup() {
        Factory localFactory = Factory.getFactory();

        List list = null;
        Stack listStack = new Stack();
        if (list != null) {
            listStack.push(list);
        }

        list = new LinkedList();
        QName qName = localFactory.getGlobalElementQName("BANKACCTFROM");
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("MAIL");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("CHECKNUM");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("TRNAMT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("DTUSER");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("FEE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        com.melrolio.sdom2.reference.ModelGroup thisModelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,(byte) 0);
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

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Turns on validation during parsing only when the caller has not set validateOnParse, so an
     * explicit "false" on the input source is kept and only a missing property becomes "true".
     */
    public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, ParseException {
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    /**
     * A plain child element is checked first. A group is returned only if it actually implements
     * BANKACCTFROM; otherwise the result is null.
     */
    public BANKACCTFROM getBANKACCTFROM() {

        Element elem = getElement("BANKACCTFROM");
        if (elem != null) return (BANKACCTFROM)elem;

        ElementGroup elemGroup = getElementGroup("BANKACCTFROM");
        if (elemGroup != null && 
            elemGroup instanceof BANKACCTFROM) {
            return (BANKACCTFROM)getElementGroup("BANKACCTFROM");
        }

        return null;
    }

    /**
     * Same order as getBANKACCTFROM: a plain MAIL child element wins, then a MAIL group is
     * returned only if it implements MAIL, and null means neither was found.
     */
    public MAIL getMAIL() {

        Element elem = getElement("MAIL");
        if (elem != null) return (MAIL)elem;

        ElementGroup elemGroup = getElementGroup("MAIL");
        if (elemGroup != null && 
            elemGroup instanceof MAIL) {
            return (MAIL)getElementGroup("MAIL");
        }

        return null;
    }

    /**
     * Looks for a CHECKNUM attribute first and falls back to a child element only when there is
     * none; any attribute found must implement Data, because it is cast without a check. A child
     * that exists but is not Data is ignored, so the result is null, as it is when nothing is
     * present.
     */
    public String getCHECKNUM() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("CHECKNUM");

		if (attr == null) {
			Element elem = getElement("CHECKNUM");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		// The stored value must be a String or null; setCHECKNUM only stores Strings.
		String ret = (String)data;

		return ret;
    }

    /**
     * Amounts come back as a primitive double, so an absent TRNAMT is reported as Double.NaN
     * rather than null. Test with Double.isNaN; a check like value == Double.NaN is always false.
     */
    public double getTRNAMT() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("TRNAMT");

		if (attr == null) {
			Element elem = getElement("TRNAMT");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		double ret = Double.NaN;
		// The stored value must be a Double, which setTRNAMT provides by boxing; a stored 12.5
		// comes back as 12.5, and no value at all leaves NaN.
		if (data != null) ret = ((Double)data).doubleValue();

		return ret;
    }

    /**
     * Uses the same attribute-then-element lookup as getCHECKNUM and returns null when neither
     * holds a value; the stored value must be a DateTimeType.
     */
    public com.melrolio.ofx.types.DateTimeType getDTUSER() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("DTUSER");

		if (attr == null) {
			Element elem = getElement("DTUSER");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		com.melrolio.ofx.types.DateTimeType ret = (com.melrolio.ofx.types.DateTimeType)data;

		return ret;
    }

    /**
     * Same rules as getTRNAMT: the stored value must be a Double, and an absent FEE comes back as
     * Double.NaN, so test it with Double.isNaN.
     */
    public double getFEE() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("FEE");

		if (attr == null) {
			Element elem = getElement("FEE");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		double ret = Double.NaN;
		if (data != null) ret = ((Double)data).doubleValue();

		return ret;
    }

    /**
     * Hands the group to setElementGroup and returns this so setters can be chained.
     */
    public CHKMAILRS setBANKACCTFROM(BANKACCTFROM value) {
        setElementGroup(value);
        return this;
    }

    public CHKMAILRS setMAIL(MAIL value) {
        setElementGroup(value);
        return this;
    }

    /**
     * Reuses an existing CHECKNUM child when it is a DataElement, so repeated calls overwrite one
     * value instead of adding more children; otherwise a new child is added, and the result of
     * addElement is cast to DataElement without a check.
     */
    public CHKMAILRS setCHECKNUM(String value) {
		DataElement data = null;
		Element elem = getElement("CHECKNUM");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("CHECKNUM");
		}

		data.setData(value);

		return this;
    }

    /**
     * Storing Double.NaN here gives the same getter result as having no TRNAMT at all, so
     * callers cannot tell the two apart.
     */
    public CHKMAILRS setTRNAMT(double value) {
		DataElement data = null;
		Element elem = getElement("TRNAMT");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("TRNAMT");
		}

		// Boxed as a Double because getTRNAMT casts the stored value back to Double.
		data.setData(new Double(value));

		return this;
    }

    /**
     * Same reuse-or-add rule as setCHECKNUM; a null value is handed to setData as is.
     */
    public CHKMAILRS setDTUSER(com.melrolio.ofx.types.DateTimeType value) {
		DataElement data = null;
		Element elem = getElement("DTUSER");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("DTUSER");
		}

		data.setData(value);

		return this;
    }

    /**
     * Same reuse-or-add rule as setTRNAMT, storing a boxed Double that getFEE unboxes.
     */
    public CHKMAILRS setFEE(double value) {
		DataElement data = null;
		Element elem = getElement("FEE");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("FEE");
		}

		data.setData(new Double(value));

		return this;
    }

    /**
     * Creates an empty BANKACCTFROM through the inherited factory, attaches it with
     * setBANKACCTFROM and returns it for the caller to fill in; the factory's result must
     * implement BANKACCTFROM for the cast to succeed.
     */
    public BANKACCTFROM createBANKACCTFROM() {
        BANKACCTFROM elem = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(elem);
        return elem;
    }

    public MAIL createMAIL() {
        MAIL elem = (MAIL)factory.createElement("MAIL");
        setMAIL(elem);
        return elem;
    }

    /**
     * Returns the raw child element rather than its value, or null when there is no such child;
     * unlike getCHECKNUM, an attribute of that name is not consulted.
     */
    public com.melrolio.psom.bankrs.reference.CHECKNUM getCHECKNUMElement() {
		return (CHECKNUM)getElement("CHECKNUM");
	}

    public com.melrolio.psom.bankrs.reference.TRNAMT getTRNAMTElement() {
		return (TRNAMT)getElement("TRNAMT");
	}

    public com.melrolio.psom.bankrs.reference.DTUSER getDTUSERElement() {
		return (DTUSER)getElement("DTUSER");
	}

    public com.melrolio.psom.bankrs.reference.FEE getFEEElement() {
		return (FEE)getElement("FEE");
	}



    /**
     * The factory must be this package's Factory, because it is cast to read the target namespace.
     * One element group per child name is appended in the same order as the particles listed in
     * initModelGroup.
     */
    protected CHKMAILRSImpl(QName qname, 
                            Element parent, 
                            com.melrolio.sdom2.reference.Factory factory) {
        super(qname, parent, factory, ElementGroup.ORDERED_SET);

        ElementGroup elementProxy = null;

        elementProxy = factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("MAIL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("CHECKNUM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("TRNAMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("DTUSER", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("FEE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        Element child = null;

    }

    /**
     * Evaluates the expression with this element as the context node, using the shared evaluator.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws java.text.ParseException {
       return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * Passes false to the validator, while recursivelyValidate passes true; these two forms throw
     * ValidationException on failure.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * The handler forms declare no checked exception; problems are reported to the given handler
     * instead.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the location attribute in the SDOM2 namespace and returns -1 when it is missing or is
     * not a LocationAttribute; getColumnNumber follows the same rule.
     */
    public int getLineNumber() {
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
     * Makes a new instance with no parent. A deep copy clones each attribute and the child group,
     * so the copy changes independently; a shallow copy shares the attribute map and child group
     * with this element, so changes made through either are seen by both.
     */
    private CHKMAILRS cloneThis(boolean deep) throws CloneNotSupportedException {
        CHKMAILRSImpl newCHKMAILRS = new CHKMAILRSImpl(qName, null, factory);
        if (deep) {
            java.util.Iterator iter = this.getAttributeIterator();
            Attribute curAttr = null;
            while (iter.hasNext()) {
                curAttr = (Attribute)iter.next();
                newCHKMAILRS.setAttribute((Attribute)curAttr.cloneNode(true));
            }
            if (group != null) {
              newCHKMAILRS.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else {
            newCHKMAILRS.attribMap = attribMap;
            newCHKMAILRS.group = group;
        }
        return newCHKMAILRS;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (Node)cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning is not supported; shallowClone does the same.
     */
    public CHKMAILRS deepClone() {
        try {
            CHKMAILRS copy = cloneThis(true);
            return copy;
        }
        catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    public CHKMAILRS shallowClone() {
        try {
            CHKMAILRS copy = cloneThis(false);
            return copy;
        }
        catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    /**
     * If a file with the given name exists, its path is turned into a URL string first; otherwise
     * the text goes to createInputSource unchanged. Validation is switched on, a fresh document
     * gets a new CHKMAILRS root, and the input is parsed into that root.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String instanceDoc) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String fileName = instanceDoc;
        java.io.File file = new java.io.File(instanceDoc);
        InputSource inputSource = null;
        String origFileName = instanceDoc;

        if (file.exists()) {
            try {
                fileName = file.toURL().toString();
            }
            catch (java.net.MalformedURLException mue) {
                throw new java.io.IOException( "Unable to create URL from file: " + 
                                         origFileName);
            }
        }
        inputSource = factory.createInputSource(fileName);
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document rootDoc = factory.createDocument();
        CHKMAILRS root = (CHKMAILRS)factory.createElement("CHKMAILRS");
        rootDoc.setRoot(root);
        rootDoc.marshal(inputSource);
        return rootDoc;
    }

    /**
     * Expects the document location as the first argument and writes the parsed document,
     * formatted as UTF-8, to standard output; called with no argument, args[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Document root = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = 
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(root);
        System.out.flush();
    }
}
