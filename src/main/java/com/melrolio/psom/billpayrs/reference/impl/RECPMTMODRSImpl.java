/*
 * Represents a recurring-payment modification response as a node tree that checks its children
 * against a fixed order: RECSRVRTID, RECURRINST, PMTINFO, INITIALAMT, FINALAMT, MODPENDING. A
 * static block builds that order once as a model group shared by every instance. The constructor
 * appends one slot group per child in the same order. Typed getters and setters read and write
 * those children, and parsing, validation, XPath queries and cloning delegate to the base element,
 * the factory and the validator. marshalInstance and main parse a document whose root is this
 * element and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrs.reference.FINALAMT;
import com.melrolio.psom.billpayrs.reference.INITIALAMT;
import com.melrolio.psom.billpayrs.reference.MODPENDING;
import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.RECPMTMODRS;
import com.melrolio.psom.billpayrs.reference.RECSRVRTID;
import com.melrolio.psom.billpayrs.reference.RECURRINST;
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

public class RECPMTMODRSImpl extends CompositeElement implements RECPMTMODRS {

    /**
     * Built once in the static initializer and returned by getModelGroup, so every instance shares
     * one object.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds a single sequence of six particles in document order. INITIALAMT and FINALAMT differ
     * from the rest only in the fourth constructor argument (0 instead of 1), and their getters
     * return NaN when the child is absent.
     */
    private static void initModelGroup() {
        Factory localFactory = Factory.getFactory();

        List list = null;
        Stack listStack = new Stack();
        if (list != null) {
            listStack.push(list);
        }

        list = new LinkedList();
        QName qName = localFactory.getGlobalElementQName("RECSRVRTID");
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("RECURRINST");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("PMTINFO");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("INITIALAMT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("FINALAMT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,0,1);
        list.add(particle);
        qName = localFactory.getGlobalElementQName("MODPENDING");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null,1,1);
        list.add(particle);
        com.melrolio.sdom2.reference.ModelGroup thisModelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,(byte) 0);
        // Nothing is pushed onto the stack before this point, so list becomes null, no wrapping
        // particle is added, and the plain sequence is what gets stored.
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

    public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, ParseException {
        // Only fills in the property when the caller left it unset, so a caller that set
        // validateOnParse beforehand keeps its own value.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    public RECURRINST getRECURRINST() {

        // A directly held child element takes priority; the element-group lookup is only used when
        // no such element exists and the group is itself a RECURRINST.
        Element elem = getElement("RECURRINST");
        if (elem != null) return (RECURRINST)elem;

        ElementGroup elemGroup = getElementGroup("RECURRINST");
        if (elemGroup != null && 
            elemGroup instanceof RECURRINST) {
            return (RECURRINST)getElementGroup("RECURRINST");
        }

        return null;
    }


    public PMTINFO getPMTINFO() {

        Element elem = getElement("PMTINFO");
        if (elem != null) return (PMTINFO)elem;

        ElementGroup elemGroup = getElementGroup("PMTINFO");
        if (elemGroup != null && 
            elemGroup instanceof PMTINFO) {
            return (PMTINFO)getElementGroup("PMTINFO");
        }

        return null;
    }


    /**
     * Stores the value as an element group rather than adding a child element, so getRECURRINST
     * finds it through the getElementGroup fallback.
     */
    public RECPMTMODRS setRECURRINST(RECURRINST value) {
        setElementGroup(value);
        return this;
    }

    public RECPMTMODRS setPMTINFO(PMTINFO value) {
        setElementGroup(value);
        return this;
    }

    public RECURRINST createRECURRINST() {
        // The factory creates the instance and setRECURRINST attaches it, so the returned object
        // is already part of this tree and can be filled in place.
        RECURRINST elem = (RECURRINST)factory.createElement("RECURRINST");
        setRECURRINST(elem);
        return elem;
    }

    public PMTINFO createPMTINFO() {
        PMTINFO elem = (PMTINFO)factory.createElement("PMTINFO");
        setPMTINFO(elem);
        return elem;
    }


    /**
     * Checks for an attribute named RECSRVRTID first and only then a Data child element. The
     * payload is cast to String, and the result is null when neither exists.
     */
    public String getRECSRVRTID() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("RECSRVRTID");

		if (attr == null) {
			Element elem = getElement("RECSRVRTID");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		String ret = (String)data;

		return ret;
    }

    /**
     * Uses the same lookup as getRECSRVRTID, but the payload must be a Double. After
     * setINITIALAMT(12.5) this returns 12.5; with no attribute or child it returns Double.NaN, so
     * callers must test with Double.isNaN rather than ==.
     */
    public double getINITIALAMT() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("INITIALAMT");

		if (attr == null) {
			Element elem = getElement("INITIALAMT");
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
     * Same lookup and NaN default as getINITIALAMT, applied to FINALAMT.
     */
    public double getFINALAMT() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("FINALAMT");

		if (attr == null) {
			Element elem = getElement("FINALAMT");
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
     * Returns the stored BooleanType unchanged, or null when MODPENDING is absent.
     */
    public BooleanType getMODPENDING() {
		java.lang.Object data = null;
		java.lang.Object attr = null;

		attr = getAttribute("MODPENDING");

		if (attr == null) {
			Element elem = getElement("MODPENDING");
			if (elem != null && elem instanceof Data) {
				attr = (Data)elem;
			}
		}

		if (attr != null) data = ((Data)attr).getData();

		com.melrolio.ofx.types.BooleanType ret = (BooleanType)data;

		return ret;
    }

    /**
     * Unlike getRECSRVRTID, this returns the child element itself and ignores any attribute of the
     * same name.
     */
    public com.melrolio.psom.billpayrs.reference.RECSRVRTID getRECSRVRTIDElement() {
		return (RECSRVRTID)getElement("RECSRVRTID");
	}

    public com.melrolio.psom.billpayrs.reference.INITIALAMT getINITIALAMTElement() {
		return (INITIALAMT)getElement("INITIALAMT");
	}

    public com.melrolio.psom.billpayrs.reference.FINALAMT getFINALAMTElement() {
		return (FINALAMT)getElement("FINALAMT");
	}

    public com.melrolio.psom.billpayrs.reference.MODPENDING getMODPENDINGElement() {
		return (MODPENDING)getElement("MODPENDING");
	}

    /**
     * Reuses an existing DataElement child when there is one and adds a child only otherwise, so
     * repeated calls overwrite a single value instead of adding duplicates. The value is always
     * written to the element, but the getter checks an attribute first, so a same-named attribute
     * would hide it.
     */
    public RECPMTMODRS setRECSRVRTID(String value) {
		DataElement data = null;
		Element elem = getElement("RECSRVRTID");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("RECSRVRTID");
		}

		data.setData(value);

		return this;
    }

    /**
     * Boxes the primitive into a Double, which is the type getINITIALAMT casts back from; passing
     * Double.NaN stores a value the getter cannot tell apart from absence.
     */
    public RECPMTMODRS setINITIALAMT(double value) {
		DataElement data = null;
		Element elem = getElement("INITIALAMT");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("INITIALAMT");
		}

		data.setData(new Double(value));

		return this;
    }

    /**
     * Same reuse-or-add pattern as setINITIALAMT, for FINALAMT.
     */
    public RECPMTMODRS setFINALAMT(double value) {
		DataElement data = null;
		Element elem = getElement("FINALAMT");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("FINALAMT");
		}

		data.setData(new Double(value));

		return this;
    }

    public RECPMTMODRS setMODPENDING(BooleanType value) {
		DataElement data = null;
		Element elem = getElement("MODPENDING");

		if (elem instanceof DataElement) {
			data = (DataElement)elem;
		}

		if (data == null) {
			data = (DataElement)addElement("MODPENDING");
		}

		data.setData(value);

		return this;
    }



    protected RECPMTMODRSImpl(QName qname, 
                            Element parent, 
                            com.melrolio.sdom2.reference.Factory factory) {
        // ORDERED_SET makes the children follow the order of the slots appended below.
        super(qname, parent, factory, ElementGroup.ORDERED_SET);

        ElementGroup elementProxy = null;

        // One slot is appended per child in the same order as the model group, so the tree follows
        // the sequence the validator expects.
        elementProxy = factory.createElementGroup("RECSRVRTID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("RECURRINST", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("PMTINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("INITIALAMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("FINALAMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        elementProxy = factory.createElementGroup("MODPENDING", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementProxy);

        Element child = null;

    }

    /**
     * Evaluates the expression with this element as the context node, using the shared evaluator
     * from Factory.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws java.text.ParseException {
       return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    public void validate() throws ValidationException {
        // The false flag limits the check to this element's own children against the model group;
        // recursivelyValidate passes true to descend further. With no handler, problems surface as
        // ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * With a handler, problems go to the handler, and this overload declares no checked exception.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the location attribute that the parser records in the library's namespace. Returns -1
     * when the element was built in code rather than parsed, or when the attribute is of another
     * type.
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
     * The copy always gets a null parent. A deep copy clones every attribute and the child group.
     * A shallow copy shares the attribute map and group objects, so changes made through one
     * instance show up in the other.
     */
    private RECPMTMODRS cloneThis(boolean deep) throws CloneNotSupportedException {
        RECPMTMODRSImpl newRECPMTMODRS = new RECPMTMODRSImpl(qName, null, factory);
        if (deep) {
            java.util.Iterator iter = this.getAttributeIterator();
            Attribute curAttr = null;
            while (iter.hasNext()) {
                curAttr = (Attribute)iter.next();
                newRECPMTMODRS.setAttribute((Attribute)curAttr.cloneNode(true));
            }
            if (group != null) {
              newRECPMTMODRS.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else {
            newRECPMTMODRS.attribMap = attribMap;
            newRECPMTMODRS.group = group;
        }
        return newRECPMTMODRS;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (Node)cloneThis(deep);
    }

    /**
     * Any CloneNotSupportedException is caught and turned into a null result, so callers must
     * check for null.
     */
    public RECPMTMODRS deepClone() {
        try {
            RECPMTMODRS copy = cloneThis(true);
            return copy;
        }
        catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    public RECPMTMODRS shallowClone() {
        try {
            RECPMTMODRS copy = cloneThis(false);
            return copy;
        }
        catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    /**
     * Parses a document whose root must be RECPMTMODRS, with validation forced on.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String instanceDoc) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String fileName = instanceDoc;
        java.io.File file = new java.io.File(instanceDoc);
        InputSource inputSource = null;
        String origFileName = instanceDoc;

        // An existing local path is converted to a file URL. Any other string, such as one that is
        // already a URL, is passed to the factory unchanged.
        if (file.exists()) {
            try {
                fileName = file.toURL().toString();
            }
            catch (java.net.MalformedURLException mue) {
                // Reports the caller's original argument rather than a partly converted name.
                throw new java.io.IOException( "Unable to create URL from file: " + 
                                         origFileName);
            }
        }
        inputSource = factory.createInputSource(fileName);
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document rootDoc = factory.createDocument();
        RECPMTMODRS root = (RECPMTMODRS)factory.createElement("RECPMTMODRS");
        rootDoc.setRoot(root);
        rootDoc.marshal(inputSource);
        return rootDoc;
    }

    /**
     * Expects the document location in args[0] and fails with an index exception when it is
     * missing. Writes the parsed tree to standard output as formatted UTF-8 XML.
     */
    public static void main(String[] args) throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Document root = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = 
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(root);
        System.out.flush();
    }
}
