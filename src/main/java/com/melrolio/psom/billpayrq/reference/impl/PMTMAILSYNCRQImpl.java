/*
 * Typed PMTMAILSYNCRQ node in an SDOM2 tree. It holds one SyncOptions group, INCIMAGES and USEHTML
 * data children carrying BooleanType values, and a list of PMTMAILTRNRQ children. A static block
 * builds one content model that every instance shares, and the constructor lays out a child group
 * for each of those four children in order. Indexed and counted access to PMTMAILTRNRQ children
 * reads direct elements first and falls back to the element group when there are none. Parsing
 * goes through marshal, and the validate methods check the tree against the shared model.
 * marshalInstance and main load a file and print it.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrq.reference.INCIMAGES;
import com.melrolio.psom.billpayrq.reference.PMTMAILSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTMAILTRNRQ;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
import com.melrolio.psom.billpayrq.reference.USEHTML;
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

/**
 * Interface implementation for the PMTMAILSYNCRQ element.
 **/
public class PMTMAILSYNCRQImpl extends CompositeElement implements PMTMAILSYNCRQ {
	/**
	 * Set once by the static block and shared by all instances.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	public ElementGroup createElementGroup(String name, int type) {
		boolean handled = false;
		ElementGroup result = null;

		// Type OCCURRENCE_SEQUENCE and every other name go to the superclass. Otherwise SyncOptionsImpl is built
		// directly, in this element's namespace.
		if (name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			if (!handled) {
				QName grpName = factory.getQName(name, qName.getNamespace());
				result = new SyncOptionsImpl(grpName, null, factory);
				handled = true;
			}
		}
		if (!handled) {
			result = super.createElementGroup(name, type);
		}
		return result;
	}

	// Builds the content model, keeping one particle list per nesting level on a stack.
	private static void initModelGroup() {
		// Trace: the first push is skipped because list is null. Two pushes leave three lists in
		// play, and the innermost gets TOKEN, TOKENONLY and REFRESH. That list becomes a group
		// built with kind 1, not 0. The first pop brings back the middle list, which gets
		// SyncTokenOption wrapping that group and then REJECTIFMISSING. The middle list becomes a
		// group under SyncOptions in the outer list, followed by INCIMAGES, USEHTML and
		// PMTMAILTRNRQ (bounds 0, -1). The final pop finds the stack empty, so the last guarded
		// add is skipped.
		Factory fact = Factory.getFactory();
		List list = null;
		Stack listStack = new Stack();
		if (list != null) listStack.push(list);
		list = new LinkedList();
		if (list != null) listStack.push(list);
		list = new LinkedList();
		if (list != null) listStack.push(list);
		list = new LinkedList();
		QName qn;
		qn = fact.getGlobalElementQName("TOKEN");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		qn = fact.getGlobalElementQName("TOKENONLY");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		qn = fact.getGlobalElementQName("REFRESH");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		com.melrolio.sdom2.reference.ModelGroup aGroup =
				new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);
		list = null;
		if (!listStack.empty()) list = (List) listStack.pop();
		qn = fact.getGlobalElementQName("SyncTokenOption");
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qn, aGroup, 1, 1));
		qn = null;
		aGroup = null;
		qn = fact.getGlobalElementQName("REJECTIFMISSING");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		aGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
		list = null;
		if (!listStack.empty()) list = (List) listStack.pop();
		qn = fact.getGlobalElementQName("SyncOptions");
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qn, aGroup, 1, 1));
		qn = null;
		aGroup = null;
		qn = fact.getGlobalElementQName("INCIMAGES");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		qn = fact.getGlobalElementQName("USEHTML");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));
		qn = null;
		qn = fact.getGlobalElementQName("PMTMAILTRNRQ");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, -1));
		qn = null;
		aGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
		list = null;
		if (!listStack.empty()) list = (List) listStack.pop();
		if (list != null) list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, aGroup, 1, 1));
		modelGroup = aGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource source)
			throws java.lang.UnsupportedOperationException, java.io.IOException,
			com.melrolio.sdom2.ParseException {
		// Validation is switched on only when the caller has not set the property, so an explicit
		// value is kept.
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");
		super.marshal(source);
	}

	public SyncOptions getSyncOptions() {
		SyncOptions result = null;

		// A direct SyncOptions element is returned first. Otherwise a group named SyncOptions is
		// returned only if it implements SyncOptions, else null.
		Element e = getElement("SyncOptions");
		if (e != null) return (SyncOptions) e;
		ElementGroup g = getElementGroup("SyncOptions");
		if (g != null && g instanceof SyncOptions) {
			result = (SyncOptions) getElementGroup("SyncOptions");
			return result;
		}
		return result;
	}

	public int numberOfPMTMAILTRNRQ()
			throws IndexOutOfBoundsException {
		int result = 0;
		// Counts every item the chosen iterator yields. Example: three appended PMTMAILTRNRQ
		// elements give 3. With no direct elements, the count comes from the group iterator
		// instead.
		Iterator i = getElementIterator("PMTMAILTRNRQ");
		if (!i.hasNext()) i = getElementGroupIterator("PMTMAILTRNRQ");
		Object next = null;
		while (i.hasNext()) {
			next = i.next();
			result++;
		}
		return result;
	}

	public PMTMAILTRNRQ getPMTMAILTRNRQ(int idx)
			throws IndexOutOfBoundsException {
		// Indexes run from 0; a negative index fails at once.
		if (idx < 0) throw new ArrayIndexOutOfBoundsException(idx);
		int idxCtr = 0;
		Iterator i = getElementIterator("PMTMAILTRNRQ");
		if (!i.hasNext()) i = getElementGroupIterator("PMTMAILTRNRQ");
		Object next = null;
		while (i.hasNext()) {
			next = i.next();
			// The counter advances on every item, but only an item that implements PMTMAILTRNRQ is
			// returned. Example: with two items, idx 1 returns the second, while idx 2 ends the
			// loop and throws below. If the item at idx is of another type, no later item can
			// match, and the call throws as well.
			if (idxCtr == idx && next instanceof PMTMAILTRNRQ)
				return (PMTMAILTRNRQ) next;
			idxCtr++;
		}
		throw new ArrayIndexOutOfBoundsException(idx);
	}

	public Iterator getPMTMAILTRNRQIterator() {
		// Same fallback as the count and the indexed getter, so all three walk the same sequence.
		Iterator result = getElementIterator("PMTMAILTRNRQ");
		if (!result.hasNext()) result = getElementGroupIterator("PMTMAILTRNRQ");
		return result;
	}

	public PMTMAILSYNCRQ setSyncOptions(SyncOptions value) {
		setElementGroup(value);
		return this;
	}

	public SyncOptions createSyncOptions() {
		SyncOptions result = null;

		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so this takes the direct SyncOptionsImpl path in createElementGroup.
		result = (SyncOptions) createElementGroup("SyncOptions", ElementGroup.UNKNOWN);
		setSyncOptions(result);
		return result;
	}

	public PMTMAILSYNCRQ appendPMTMAILTRNRQ(PMTMAILTRNRQ value) {
		// The value is cast to SAX2Aware, so an implementation that is not one fails with
		// ClassCastException.
		append((SAX2Aware) value);
		return this;
	}

	public PMTMAILTRNRQ appendPMTMAILTRNRQ() {
		PMTMAILTRNRQ result = null;

		// Creates a new PMTMAILTRNRQ, appends it after any existing ones, and returns the child
		// rather than this, so the caller can fill it in.
		result = (PMTMAILTRNRQ) factory.createElement("PMTMAILTRNRQ");
		append(result);
		return result;
	}

	public BooleanType getINCIMAGES() {
		BooleanType result = null;

		Data attr = null;
		// An attribute named INCIMAGES takes precedence and is cast to Data. The child element is
		// read only when no such attribute exists, and only if it is Data. The result is null when
		// neither exists.
		Attribute a = getAttribute("INCIMAGES");
		attr = (Data) a;
		if (a == null) {
			Element e = getElement("INCIMAGES");
			if (e != null && e instanceof Data) attr = (Data) e;
		}
		if (attr != null) result = (BooleanType) attr.getData();
		return result;
	}

	public BooleanType getUSEHTML() {
		BooleanType result = null;

		Data attr = null;
		// Same lookup as getINCIMAGES: attribute first, then a Data child element, else null.
		Attribute a = getAttribute("USEHTML");
		attr = (Data) a;
		if (a == null) {
			Element e = getElement("USEHTML");
			if (e != null && e instanceof Data) attr = (Data) e;
		}
		if (attr != null) result = (BooleanType) attr.getData();
		return result;
	}

	public INCIMAGES getINCIMAGESElement() {
		// Returns the child element itself, or null if it is absent, rather than its boolean
		// value.
		return (INCIMAGES) getElement("INCIMAGES");
	}

	public USEHTML getUSEHTMLElement() {
		return (USEHTML) getElement("USEHTML");
	}

	public PMTMAILSYNCRQ setINCIMAGES(BooleanType value) {
		// An existing DataElement child is reused, so repeated calls overwrite its value. A new
		// child is added only when none exists or the existing one is not a DataElement.
		Element e = getElement("INCIMAGES");
		DataElement de = null;
		if (e instanceof DataElement) de = (DataElement) e;
		if (de == null) {
			de = (DataElement) addElement("INCIMAGES");
		}
		de.setData(value);
		return this;
	}

	public PMTMAILSYNCRQ setUSEHTML(BooleanType value) {
		// Same reuse-or-add rule as setINCIMAGES, for the USEHTML child.
		Element e = getElement("USEHTML");
		DataElement de = null;
		if (e instanceof DataElement) de = (DataElement) e;
		if (de == null) {
			de = (DataElement) addElement("USEHTML");
		}
		de.setData(value);
		return this;
	}

	protected PMTMAILSYNCRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		// One group per child in content-model order (SyncOptions, INCIMAGES, USEHTML,
		// PMTMAILTRNRQ), each requested with type OCCURRENCE_SEQUENCE.
		ElementGroup theSyncOptions = factory.createElementGroup("SyncOptions",
				((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(theSyncOptions);
		ElementGroup theINCIMAGES = factory.createElementGroup("INCIMAGES",
				((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(theINCIMAGES);
		ElementGroup theUSEHTML = factory.createElementGroup("USEHTML",
				((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(theUSEHTML);
		ElementGroup thePMTMAILTRNRQ = factory.createElementGroup("PMTMAILTRNRQ",
				((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(thePMTMAILTRNRQ);
		theSyncOptions = null;
		theINCIMAGES = null;
		theUSEHTML = null;
		thePMTMAILTRNRQ = null;
	}

	public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
		// Runs the expression with this node as the context node.
		return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
	}

	public void validate()
			throws ValidationException {
		// false limits the check to this element's own children, and true in the recursive forms
		// descends into them. The overloads without a handler signal problems with
		// ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
			throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, false);
	}

	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}

	public int getLineNumber() {
		int result = -1;

		// Returns -1 unless the node carries a LocationAttribute in the SDOM2 namespace, which
		// only a parsed node would have.
		Attribute locationAttribute =
				getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
			result = ((LocationAttribute) locationAttribute).getLineNumber();
		return result;
	}

	public int getColumnNumber() {
		int result = -1;

		Attribute locationAttribute =
				getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
			result = ((LocationAttribute) locationAttribute).getColumnNumber();
		return result;
	}

	private PMTMAILSYNCRQ cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
		// The constructor gives the copy fresh child groups and no parent. The deep branch then
		// replaces those groups with a deep copy of the source group, when one exists, and copies
		// each attribute.
		PMTMAILSYNCRQImpl newNode = new PMTMAILSYNCRQImpl(qName, null, factory);
		if (deep) {
			for (Iterator iter = getAttributeIterator(); iter.hasNext();) {
				Attribute attr = (Attribute) iter.next();
				newNode.setAttribute((Attribute) attr.cloneNode(true));
			}
			if (group != null) newNode.group = (SAX2Aware) group.cloneNode(true);
			return newNode;
		} else {
			// The shallow copy shares the attribute map and group with the source, so edits
			// through one node are visible in the other.
			newNode.attribMap = attribMap;
			newNode.group = group;
			return newNode;
		}
	}

	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
		return cloneThis(deep);
	}

	public PMTMAILSYNCRQ deepClone() {
		PMTMAILSYNCRQ newNode = null;
		try {
			newNode = cloneThis(true);
		} catch (java.lang.CloneNotSupportedException cnse) {
		}
		return newNode;
	}

	public PMTMAILSYNCRQ shallowClone() {
		PMTMAILSYNCRQ newNode = null;
		try {
			newNode = cloneThis(false);
		} catch (java.lang.CloneNotSupportedException cnse) {
		}
		return newNode;
	}

	static public com.melrolio.sdom2.Document marshalInstance(String file)
			throws IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		InputSource input = null;
		com.melrolio.sdom2.Document doc = null;
		File instance = new File(file);
		String sysId = file;
		// Only a path that exists on disk is rewritten as a file URL. Other strings are used
		// unchanged as the system id.
		if (instance.exists()) {
			try {
				java.net.URL url = instance.toURL();
				sysId = url.toString();
			} catch (MalformedURLException murle) {
				throw new IOException("Unable to create URL from file: " + file);
			}
		}
		input = factory.createInputSource(sysId);
		input.setProperty("validateOnParse", "true");
		doc = factory.createDocument();
		// The typed root is set before marshalling so that the parsed content lands in this
		// element class.
		PMTMAILSYNCRQ root = (PMTMAILSYNCRQ) factory.createElement("PMTMAILSYNCRQ");
		doc.setRoot(root);
		doc.marshal(input);
		return doc;
	}

	public static void main(String[] args)
			throws IOException, ParseException {
		// Parses the file named by the first argument and writes it to standard output as
		// formatted UTF-8 XML.
		com.melrolio.sdom2.Document doc = PMTMAILSYNCRQImpl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer =
				new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
