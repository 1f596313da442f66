/*
 * Maps an XML element with nine kinds of child element onto typed Java getters and setters, built
 * on a generic composite-element base. A static model group, built once when the class loads,
 * lists those children in order, and the validate methods hand each instance to a model-group
 * validator. Every instance holds one element group per child name, created by the constructor in
 * the same order as the model group. Getters read from those groups and prefer an attribute of the
 * same name; setters reuse or add child data elements and return this for chaining. Static
 * marshalInstance parses a file or source string into a document rooted at this element, and main
 * prints the result.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.CANMODMDLS;
import com.melrolio.psom.profrs.reference.CANMODXFERS;
import com.melrolio.psom.profrs.reference.CANRECUR;
import com.melrolio.psom.profrs.reference.CANSCHED;
import com.melrolio.psom.profrs.reference.DAYSWITH;
import com.melrolio.psom.profrs.reference.DFLTDAYSTOPAY;
import com.melrolio.psom.profrs.reference.MODELWND;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
import com.melrolio.psom.profrs.reference.XFERPROF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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

public class XFERPROFImpl extends CompositeElement implements XFERPROF {

    /**
     * Shared by every instance: the static initializer assigns it once, and getModelGroup returns
     * this same object to all callers.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Runs at class load, so modelGroup is set before any instance can call getModelGroup.
        initModelGroup();
    }

    /**
     * Builds a nine-particle group whose order matches the order in which the constructor appends
     * element groups. Each particle gets its QName through the factory's global-element lookup.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

		Particle currentModelGroupPart = null;

		List parentParticles = null;

		Stack modelGroupStack = new Stack();

		if (parentParticles != null) {
			/*
			* If a parent particle list is in progress, add it to the model
			* group stack
			*/
			modelGroupStack.push(parentParticles);
		}

		List subgroupParticles = new LinkedList();

		QName qName;

		Particle particle;

		qName = factory.getGlobalElementQName("PROCDAYSOFF");

		// PROCDAYSOFF is the only particle built with bounds 0 and -1, while the other eight pass
		// 1 and 1. It is also the only child that is read by index and appended to rather than
		// set.
		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				0,
				-1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("PROCENDTM");

		// The remaining particles use identical constructor arguments and differ only by name, so
		// their position in subgroupParticles is their sole distinction.
		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("CANSCHED");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("CANRECUR");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("CANMODXFERS");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("CANMODMDLS");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("MODELWND");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("DAYSWITH");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		qName = factory.getGlobalElementQName("DFLTDAYSTOPAY");

		particle =
			new Particle(
				(byte) 0,
				qName,
				null,
				1,
				1);

		subgroupParticles.add(particle);

		com.melrolio.sdom2.reference.ModelGroup subgroup =
			new com.melrolio.sdom2.reference.ModelGroup(subgroupParticles, (byte) 0);

		if (modelGroupStack.empty() == false) {
			parentParticles = (List) modelGroupStack.pop();
		}
		else {
			parentParticles = null;
		}

		if (parentParticles != null) {
			currentModelGroupPart =
				new Particle(
					(byte) 1,
					null,
					subgroup,
					1,
					1);

			parentParticles.add(currentModelGroupPart);
		}

        // Assigned last, so the static field stays null until all nine particles are in the list.
        XFERPROFImpl.modelGroup = subgroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Turns on validateOnParse only when the caller has not set it, so a value set before this
     * call is kept.
     */
    public void marshal(InputSource input)
        throws UnsupportedOperationException, IOException, ParseException {

        if (input.getProperty("validateOnParse") == null) {
            input.setProperty("validateOnParse", "true");
        }

        super.marshal(input);
    }
        
    /**
     * Returns the PROCENDTM text, taking an attribute of that name over a child element. It
     * returns null when neither exists or when the child is not a Data node.
     */
    public String getPROCENDTM() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("PROCENDTM");
 
        if (attrib == null) {
            elem = getElement("PROCENDTM");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        // Checked separately from the element branch, so an attribute always supplies the value.
        // The cast throws ClassCastException if that attribute is not a Data.
        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        // The stored object is cast unchanged, so a non-String value would throw
        // ClassCastException here.
        return (String) ret;

    }
        
    /**
     * Uses the same attribute-first lookup as getPROCENDTM, for CANSCHED.
     */
    public String getCANSCHED() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("CANSCHED");
 
        if (attrib == null) {
            elem = getElement("CANSCHED");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        return (String) ret;

    }
        
    /**
     * Uses the same attribute-first lookup as getPROCENDTM, for CANRECUR.
     */
    public String getCANRECUR() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("CANRECUR");
 
        if (attrib == null) {
            elem = getElement("CANRECUR");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        return (String) ret;

    }
        
    /**
     * Uses the same attribute-first lookup as getPROCENDTM, for CANMODXFERS.
     */
    public String getCANMODXFERS() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("CANMODXFERS");
 
        if (attrib == null) {
            elem = getElement("CANMODXFERS");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        return (String) ret;

    }
        
    /**
     * Uses the same lookup, but casts the stored object to BooleanType. It returns null when no
     * attribute or Data child is present.
     */
    public BooleanType getCANMODMDLS() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("CANMODMDLS");
 
        if (attrib == null) {
            elem = getElement("CANMODMDLS");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        return (BooleanType) ret;

    }
        
    /**
     * Reads a Double stored by setMODELWND. Double.NaN marks an absent value, so callers must test
     * with Double.isNaN, because NaN never equals itself under ==.
     */
    public double getMODELWND() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("MODELWND");
 
        if (attrib == null) {
            elem = getElement("MODELWND");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        // Example: after setMODELWND(30) the stored Double 30.0 is unboxed to 30.0; with no
        // MODELWND child, ret stays null and the result is NaN.
        return ret == null ? Double.NaN : ((Double) ret).doubleValue();

    }
        
    /**
     * Uses the same NaN-for-absent lookup as getMODELWND, for DAYSWITH.
     */
    public double getDAYSWITH() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("DAYSWITH");
 
        if (attrib == null) {
            elem = getElement("DAYSWITH");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        return ret == null ? Double.NaN : ((Double) ret).doubleValue();

    }
        
    /**
     * Uses the same NaN-for-absent lookup as getMODELWND, for DFLTDAYSTOPAY.
     */
    public double getDFLTDAYSTOPAY() {
        Element elem = null;
 
        Data value = null;
 
        Attribute attrib = null;
 
        attrib = getAttribute("DFLTDAYSTOPAY");
 
        if (attrib == null) {
            elem = getElement("DFLTDAYSTOPAY");
 
            if (elem != null && elem instanceof Data) {
                value = (Data) elem;
            }
        }

        if (attrib != null) {
            value = (Data) attrib;
        }

        Object ret = null;
 
        if (value != null) {
            ret = value.getData();
        }

        return ret == null ? Double.NaN : ((Double) ret).doubleValue();

    }
        
    /**
     * Returns the child node itself, ignoring attributes, or null when there is none. The cast
     * throws ClassCastException if the child is of another type.
     */
    public PROCENDTM getPROCENDTMElement() {
        return (PROCENDTM) getElement("PROCENDTM");
    }
        
    public CANSCHED getCANSCHEDElement() {
        return (CANSCHED) getElement("CANSCHED");
    }
        
    public CANRECUR getCANRECURElement() {
        return (CANRECUR) getElement("CANRECUR");
    }
        
    public CANMODXFERS getCANMODXFERSElement() {
        return (CANMODXFERS) getElement("CANMODXFERS");
    }
        
    public CANMODMDLS getCANMODMDLSElement() {
        return (CANMODMDLS) getElement("CANMODMDLS");
    }
        
    public MODELWND getMODELWNDElement() {
        return (MODELWND) getElement("MODELWND");
    }
        
    public DAYSWITH getDAYSWITHElement() {
        return (DAYSWITH) getElement("DAYSWITH");
    }
        
    public DFLTDAYSTOPAY getDFLTDAYSTOPAYElement() {
        return (DFLTDAYSTOPAY) getElement("DFLTDAYSTOPAY");
    }
        
    /**
     * Walks the PROCDAYSOFF children in iterator order to reach the index-th one. A negative
     * index, or one at or past the count, throws ArrayIndexOutOfBoundsException.
     */
    public String getPROCDAYSOFF(int index)
        throws IndexOutOfBoundsException {
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }

        Object ret = null;

        Iterator iter = getElementIterator("PROCDAYSOFF");

        int i = 0;

        Object obj = null;

        // Example with three entries and index 1: the first pass nulls obj and moves i to 1, and
        // the second pass breaks while holding the second entry.
        while (iter.hasNext()) {
            obj = iter.next();

            if (i == index) {
                break;
            }

            // Clearing obj after every miss is what marks an index past the end. With two entries
            // and index 2, both passes null obj, so the loop ends with null.
            obj = null;

            i += 1;
        }

        if (obj == null) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        else {
            Data data = null;

            // An entry that is not a Data node yields null rather than an exception.
            if (obj instanceof Data) {
                data = (Data) obj;
            }

            Object val = null;

            if (data != null) {
                val = data.getData();
            }

            ret = val;
        }

        return (String) ret;
    }

    /**
     * Uses the same walk as getPROCDAYSOFF, but an index past the end returns null instead of
     * throwing. Only a negative index throws.
     */
    public PROCDAYSOFF getPROCDAYSOFFElement(
        int index)
        throws IndexOutOfBoundsException {
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }

        Object ret = null;

        Iterator iter = getElementIterator("PROCDAYSOFF");

        int i = 0;

        Object obj = null;

        while (iter.hasNext()) {
            obj = iter.next();

            if (i == index) {
                break;
            }

            obj = null;

            i += 1;
        }

        ret = obj;

        return (PROCDAYSOFF) ret;
    }
 
    /**
     * Falls back to the group iterator when there are no PROCDAYSOFF elements, so callers still
     * receive a usable iterator.
     */
    public Iterator getPROCDAYSOFFIterator() {
        Iterator retIter = getElementIterator("PROCDAYSOFF");
 
        if (!retIter.hasNext()) {
            retIter = getElementGroupIterator("PROCDAYSOFF");
        }
 
        return retIter;
    }

    /**
     * Overwrites the data of an existing PROCENDTM DataElement in place. If getElement finds none,
     * or finds a non-DataElement, a new child is added instead.
     */
    public XFERPROF setPROCENDTM(String procendtm) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("PROCENDTM");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("PROCENDTM");

 
            // The cast assumes addElement returns a DataElement for this name; anything else
            // throws ClassCastException.
            value = (DataElement) newElement;
        }

        value.setData(procendtm);

        return this;
    }

    /**
     * Uses the same reuse-or-add logic as setPROCENDTM, for CANSCHED.
     */
    public XFERPROF setCANSCHED(String cansched) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("CANSCHED");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("CANSCHED");

 
            value = (DataElement) newElement;
        }

        value.setData(cansched);

        return this;
    }

    /**
     * Uses the same reuse-or-add logic as setPROCENDTM, for CANRECUR.
     */
    public XFERPROF setCANRECUR(String canrecur) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("CANRECUR");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("CANRECUR");

 
            value = (DataElement) newElement;
        }

        value.setData(canrecur);

        return this;
    }

    /**
     * Uses the same reuse-or-add logic as setPROCENDTM, for CANMODXFERS.
     */
    public XFERPROF setCANMODXFERS(String canmodxfers) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("CANMODXFERS");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("CANMODXFERS");

 
            value = (DataElement) newElement;
        }

        value.setData(canmodxfers);

        return this;
    }

    /**
     * Stores the BooleanType object as given, which is the form getCANMODMDLS casts back to.
     */
    public XFERPROF setCANMODMDLS(BooleanType canmodmdls) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("CANMODMDLS");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("CANMODMDLS");

 
            value = (DataElement) newElement;
        }

        value.setData(canmodmdls);

        return this;
    }

    public XFERPROF setMODELWND(double modelwnd) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("MODELWND");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("MODELWND");

 
            value = (DataElement) newElement;
        }

        // Boxing into Double matches the Double cast in getMODELWND, so a stored value reads back
        // unchanged.
        value.setData(new Double(modelwnd));

        return this;
    }

    /**
     * Uses the same reuse-or-add logic with Double boxing as setMODELWND, for DAYSWITH.
     */
    public XFERPROF setDAYSWITH(double dayswith) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("DAYSWITH");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("DAYSWITH");

 
            value = (DataElement) newElement;
        }

        value.setData(new Double(dayswith));

        return this;
    }

    /**
     * Uses the same reuse-or-add logic with Double boxing as setMODELWND, for DFLTDAYSTOPAY.
     */
    public XFERPROF setDFLTDAYSTOPAY(double dfltdaystopay) {
        Element elem = null;
 
        DataElement value = null;
 
        elem = getElement("DFLTDAYSTOPAY");
 
        if (elem instanceof DataElement) {
            value = (DataElement) elem;
        }
 
        if (value == null) {
            Element newElement =
                addElement("DFLTDAYSTOPAY");

 
            value = (DataElement) newElement;
        }

        value.setData(new Double(dfltdaystopay));

        return this;
    }
        
    /**
     * Always adds a new PROCDAYSOFF child and never replaces an existing one. Entries therefore
     * accumulate in call order, which is the order the indexed getters see.
     */
    public  XFERPROF appendPROCDAYSOFF(String procdaysoff) {
        Element newElem =
            addElement("PROCDAYSOFF");

        DataElement value2 = (DataElement) newElem;
 
        value2.setData(procdaysoff);

        return this;
    }
 
    protected XFERPROFImpl(
        QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        // Passes ORDERED_SET as the grouping mode for the nine element groups appended below.
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // One group per child name, all in the factory's target namespace and in model-group
        // order. The cast assumes the factory passed in is this package's Factory.
        append(
            factory.createElementGroup(
                "PROCDAYSOFF", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "PROCENDTM", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "CANSCHED", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "CANRECUR", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "CANMODXFERS", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "CANMODMDLS", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "MODELWND", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "DAYSWITH", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(
            factory.createElementGroup(
                "DFLTDAYSTOPAY", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

    }
 
    /**
     * Delegates to the shared XPath evaluator with this element as the context node.
     */
    public NodeSet selectNodes(String xpathString)
                        throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathString);
    }
 
    /**
     * Checks only this element against its model group; the boolean false turns off the descent
     * into children that recursivelyValidate requests.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Passes true so the validator also checks the descendants, not only this element.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Hands problems to the given handler; unlike the handler-less form, it declares no
     * ValidationException.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the parse position from the location attribute in the library's own namespace. It
     * returns -1 when the element has no such attribute, for example when it was built in code
     * rather than parsed.
     */
    public int getLineNumber() {
        int ret = -1;

        Attribute attr = getAttribute("location",
            factory.createNamespace(
                "",
                "http://www.melrolio.com/2002/SDOM2"));

        if ((attr != null) && (attr instanceof LocationAttribute)) {
            LocationAttribute loc = (LocationAttribute) attr;

            ret = loc.getLineNumber();
        }

        return ret;
    }

    /**
     * Same lookup as getLineNumber, returning the column, or -1 when no location attribute is
     * present.
     */
    public int getColumnNumber() {
        int ret = -1;

        Attribute attr = getAttribute("location",
            factory.createNamespace(
                "",
                "http://www.melrolio.com/2002/SDOM2"));

        if ((attr != null) && (attr instanceof LocationAttribute)) {
            LocationAttribute loc = (LocationAttribute) attr;

            ret = loc.getColumnNumber();
        }

        return ret;
    }
 
    /**
     * Builds a copy with no parent. The deep form clones each attribute and the child group; the
     * shallow form reuses this node's attribute map and group objects.
     */
    private XFERPROF cloneThis(
        boolean deep)
        throws CloneNotSupportedException {
        // The constructor fills in fresh empty element groups, which both branches below then
        // replace or bypass.
        XFERPROFImpl newNode =
            new XFERPROFImpl(qName, (Element) null, factory);

        if (deep) {
            Iterator iter = getAttributeIterator();

            Attribute attr = null;

            while (iter.hasNext()) {
                attr = (Attribute) iter.next();

                newNode.setAttribute((Attribute) attr.cloneNode(true));
            }

            if (group != null) {
                newNode.group = (SAX2Aware) group.cloneNode(true);
            }
        }
        else {
            // The shallow copy holds the same map and group references as this node, so a change
            // made through either node shows up in the other.
            newNode.attribMap = this.attribMap;

            newNode.group = this.group;
        }

        return newNode;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
 
    /**
     * Wraps cloneThis(true) so callers need no checked-exception handling.
     */
    public XFERPROF deepClone() {
        XFERPROFImpl ret = null;

        try {
            ret = (XFERPROFImpl) cloneThis(true);
        }
        catch (CloneNotSupportedException ce) {
            /*
            * A failed clone yields null
            */
        }

        return ret;
    }

    /**
     * Wraps cloneThis(false), so the result shares its attributes and children with this node.
     */
    public XFERPROF shallowClone() {
        XFERPROFImpl ret = null;

        try {
            ret = (XFERPROFImpl) cloneThis(false);
        }
        catch (CloneNotSupportedException ce) {
            /*
            * A failed clone yields null
            */
        }

        return ret;
    }

    /**
     * Parses input into a new document whose root is an XFERPROF element. An existing file path is
     * first converted to a file URL; any other string goes to the factory unchanged.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String input)
        throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();

        InputSource insrc = null;

        File inputFile = new File(input);

        if (inputFile.exists()) {
            String fileStr = null;

            try {
                fileStr = inputFile.toURL().toString();
            }
            catch (MalformedURLException me) {
                // Rethrown as IOException so callers only handle the declared IO and parse
                // exceptions.
                throw new IOException("Unable to create URL from file: "
                                            + input);
            }

            insrc = factory.createInputSource(fileStr);
        }
        else {
            insrc = factory.createInputSource(input);
        }

        // Set unconditionally, so parsing through this entry point always validates.
        insrc.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document doc = factory.createDocument();

        // The root is created and attached before marshal, so the parse fills this element rather
        // than creating its own.
        XFERPROF root = (XFERPROF) factory.createElement("XFERPROF");

        doc.setRoot(root);

        doc.marshal(insrc);

        return doc;
    }

    /**
     * Takes the input path or source from args[0] and writes the parsed document to standard
     * output as formatted UTF-8 XML. With no argument, args[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        writer.writeDocument(doc);

        // Flushes so the formatted output is visible before the program exits.
        System.out.flush();
    }

}
