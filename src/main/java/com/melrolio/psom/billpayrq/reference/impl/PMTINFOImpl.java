package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTINFO;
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
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PMTINFOImpl
	extends com.melrolio.sdom2.reference.CompositeElement
	implements com.melrolio.psom.billpayrq.reference.PMTINFO
{

	private static ModelGroup modelGroup = null;

	static {
		// The model group is built once when the class loads, and every instance returns this same
		// shared object from getModelGroup.
		initModelGroup();
	}


	/**
	 * Override createElementGroup to create named element groups when required.
	 */
	public ElementGroup createElementGroup(String name, int type) {
		// The constructor creates its placeholder groups with type OCCURRENCE_SEQUENCE, so those take the default
		// path. Any other type, such as the UNKNOWN from createServerPayeeIdentifier, gets a
		// ServerPayeeIdentifierImpl named in this element's namespace with a null parent.
		if(name.equals("ServerPayeeIdentifier") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			QName egQName = factory.getQName(name, qName.getNamespace());
			return new com.melrolio.psom.billpayrq.reference.impl.ServerPayeeIdentifierImpl(egQName, null, factory);
		}
		return super.createElementGroup(name, type);
	}

	private static void initModelGroup() {
		Factory mFactory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup mGroup = null;
		ModelGroup mGroup1 = null;
		ModelGroup mGroup2 = null;
		Stack groupStack = new Stack();
		// mGroup2 is always null here, so nothing is pushed and the stack starts empty. Only the
		// outer list pushed below ever sits on it.
		if(mGroup2 != null) {
			groupStack.push(mGroup2);
		}
		List pList = new LinkedList();
		QName qName = mFactory.getGlobalElementQName("BANKACCTFROM");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 1, 1));
		qName = mFactory.getGlobalElementQName("TRNAMT");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 1, 1));
		if(pList != null) {
			// The outer particle list waits on the stack while the nested ServerPayeeIdentifier
			// group is built, and is popped back below to carry on. Without this push, pList would
			// be null after the pop, and the unguarded adds that follow would throw
			// NullPointerException.
			groupStack.push(pList);
		}
		pList = new LinkedList();
		qName = mFactory.getGlobalElementQName("PAYEEID");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 1, 1));
		qName = mFactory.getGlobalElementQName("PAYEE");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 1, 1));
		// PAYEEID and PAYEE form a nested group built with 1 as its second argument, where the
		// outer group below uses 0.
		mGroup = new com.melrolio.sdom2.reference.ModelGroup(pList, (byte) 1);
		if(!groupStack.empty()) {
			pList = (List) groupStack.pop();
		}
		else {
			pList = null;
		}
		qName = mFactory.getGlobalElementQName("ServerPayeeIdentifier");
		if(pList != null) {
			// The nested group enters the outer list as a single required particle of kind 1. It
			// carries both the name ServerPayeeIdentifier and the nested group, and sits third,
			// after BANKACCTFROM and TRNAMT.
			pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
							(byte) 1, qName, mGroup, 1, 1));
		}
		qName = mFactory.getGlobalElementQName("PAYEELSTID");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 0, 1));
		qName = mFactory.getGlobalElementQName("BANKACCTTO");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 0, 1));
		qName = mFactory.getGlobalElementQName("EXTDPMT");
		// EXTDPMT is the only particle with maximum -1, and the only child read through count,
		// index and iterator accessors instead of a single getter.
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 0, -1));
		qName = mFactory.getGlobalElementQName("PAYACCT");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 1, 1));
		qName = mFactory.getGlobalElementQName("DTDUE");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 1, 1));
		qName = mFactory.getGlobalElementQName("MEMO");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 0, 1));
		qName = mFactory.getGlobalElementQName("BILLREFINFO");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 0, 1));
		qName = mFactory.getGlobalElementQName("BILLPUBINFO");
		pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
						(byte) 0, qName, null, 0, 1));
		// Particle order here matches the order in which the constructor appends element groups:
		// BANKACCTFROM, TRNAMT, ServerPayeeIdentifier, PAYEELSTID, BANKACCTTO, EXTDPMT, PAYACCT,
		// DTDUE, MEMO, BILLREFINFO, BILLPUBINFO. Adding or moving a child means changing both
		// places in step.
		mGroup = new com.melrolio.sdom2.reference.ModelGroup(pList, (byte) 0);
		if(!groupStack.empty()) {
			pList = (List) groupStack.pop();
		}
		else {
			pList = null;
		}
		// The stack is empty by now, so pList is null and no wrapper particle is added. The outer
		// group itself becomes the root model group.
		if(pList != null) {
			pList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
							(byte) 1, null, mGroup, 1, 1));
		}
		modelGroup = mGroup;
	}

	/**
	 * @return the root model group for this element
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Marshalling method which enables validation unless the input source
	 * already sets it.
	 *
	 * @param is the input source to marshal
	 *
	 * @throws UnsupportedOperationException
	 * @throws IOException
	 * @throws ParseException
	 */
	public void marshal(InputSource is)
		throws UnsupportedOperationException, IOException, ParseException
	{
		// The property is filled in only when absent, so a caller that already set
		// validateOnParse, even to "false", keeps its own value.
		if (is.getProperty("validateOnParse")==null) {
			is.setProperty("validateOnParse", "true");
		}
		super.marshal(is);
	}

	/**
	 * Returns the BANKACCTFROM, or <code>null</code> if it is not present.
	 *
	 * @return the BANKACCTFROM
	 */
	public com.melrolio.psom.billpayrq.reference.BANKACCTFROM getBANKACCTFROM() {
		Element e;
		ElementGroup eg;

		e = getElement("BANKACCTFROM");
		if(e!=null) {
			return (com.melrolio.psom.billpayrq.reference.BANKACCTFROM) e;
		}
		eg = getElementGroup("BANKACCTFROM");
		// The group is returned only if it implements BANKACCTFROM. Otherwise this returns null,
		// even though a group of that name exists.
		if(eg!=null && eg instanceof com.melrolio.psom.billpayrq.reference.BANKACCTFROM) {
			return (com.melrolio.psom.billpayrq.reference.BANKACCTFROM) getElementGroup("BANKACCTFROM");
		}
		return null;
	}

	/**
	 * Returns the ServerPayeeIdentifier, or <code>null</code> if it is not present.
	 *
	 * @return the ServerPayeeIdentifier
	 */
	public com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier getServerPayeeIdentifier() {
		Element e;
		ElementGroup eg;

		e = getElement("ServerPayeeIdentifier");
		if(e!=null) {
			return (com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier) e;
		}
		eg = getElementGroup("ServerPayeeIdentifier");
		if(eg!=null && eg instanceof com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier) {
			return (com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier) getElementGroup("ServerPayeeIdentifier");
		}
		return null;
	}

	/**
	 * Returns the BANKACCTTO, or <code>null</code> if it is not present.
	 *
	 * @return the BANKACCTTO
	 */
	public com.melrolio.psom.billpayrq.reference.BANKACCTTO getBANKACCTTO() {
		Element e;
		ElementGroup eg;

		e = getElement("BANKACCTTO");
		if(e!=null) {
			return (com.melrolio.psom.billpayrq.reference.BANKACCTTO) e;
		}
		eg = getElementGroup("BANKACCTTO");
		if(eg!=null && eg instanceof com.melrolio.psom.billpayrq.reference.BANKACCTTO) {
			return (com.melrolio.psom.billpayrq.reference.BANKACCTTO) getElementGroup("BANKACCTTO");
		}
		return null;
	}

	/**
	 * Returns the BILLPUBINFO, or <code>null</code> if it is not present.
	 *
	 * @return the BILLPUBINFO
	 */
	public com.melrolio.psom.billpayrq.reference.BILLPUBINFO getBILLPUBINFO() {
		Element e;
		ElementGroup eg;

		e = getElement("BILLPUBINFO");
		if(e!=null) {
			return (com.melrolio.psom.billpayrq.reference.BILLPUBINFO) e;
		}
		eg = getElementGroup("BILLPUBINFO");
		if(eg!=null && eg instanceof com.melrolio.psom.billpayrq.reference.BILLPUBINFO) {
			return (com.melrolio.psom.billpayrq.reference.BILLPUBINFO) getElementGroup("BILLPUBINFO");
		}
		return null;
	}

	/**
	 * @return the number of EXTDPMT items in the collection
	 */
	public int numberOfEXTDPMT()
		throws IndexOutOfBoundsException
	{
		int count=0;
		Object temp=null;
		Iterator i = getElementIterator("EXTDPMT");
		// Child elements take precedence. The element group iterator is used only when there are
		// no EXTDPMT elements, so the two sources are never mixed in one count.
		if(!i.hasNext()) {
			i = getElementGroupIterator("EXTDPMT");
		}
		while(i.hasNext()) {
			temp = i.next();
			count++;
		}
		return count;
	}

	/**
	 * @return EXTDPMT items in the collection
	 */
	public com.melrolio.psom.billpayrq.reference.EXTDPMT getEXTDPMT(int index)
		throws IndexOutOfBoundsException
	{
		// A negative index fails at once, with the same exception type used when the index runs
		// past the end.
		if(index<0) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		int count=0;
		Object temp=null;
		Iterator i = getElementIterator("EXTDPMT");
		if(!i.hasNext()) {
			i = getElementGroupIterator("EXTDPMT");
		}
		while(i.hasNext()) {
			temp = i.next();
			// The index counts every item the iterator yields, but an item is returned only if it
			// is an EXTDPMT. If the item at the index is something else, the loop runs out and the
			// exception below is thrown. With three EXTDPMT items, index 2 returns the third and
			// index 3 throws ArrayIndexOutOfBoundsException(3).
			if(count==index && temp instanceof com.melrolio.psom.billpayrq.reference.EXTDPMT) {
				return (com.melrolio.psom.billpayrq.reference.EXTDPMT)temp;
			}
			count++;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * @return an Iterator over the EXTDPMT items
	 */
	public Iterator getEXTDPMTIterator()
	{
		Iterator i = getElementIterator("EXTDPMT");
		if(!i.hasNext()) {
			i = getElementGroupIterator("EXTDPMT");
		}
		return i;
	}

	/**
	 * Sets the BANKACCTFROM.
	 *
	 * @param elem the BANKACCTFROM to set
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setBANKACCTFROM(com.melrolio.psom.billpayrq.reference.BANKACCTFROM elem) {
		// Setters return this so calls can be chained.
		setElementGroup(elem);
		return this;
	}

	/**
	 * Sets the ServerPayeeIdentifier.
	 *
	 * @param elem the ServerPayeeIdentifier to set
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setServerPayeeIdentifier(com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier elem) {
		setElementGroup(elem);
		return this;
	}

	/**
	 * Sets the BANKACCTTO.
	 *
	 * @param elem the BANKACCTTO to set
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setBANKACCTTO(com.melrolio.psom.billpayrq.reference.BANKACCTTO elem) {
		setElementGroup(elem);
		return this;
	}

	/**
	 * Sets the BILLPUBINFO.
	 *
	 * @param elem the BILLPUBINFO to set
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setBILLPUBINFO(com.melrolio.psom.billpayrq.reference.BILLPUBINFO elem) {
		setElementGroup(elem);
		return this;
	}

	/**
	 * Creates the BANKACCTFROM
	 *
	 * @return the created BANKACCTFROM
	 */
	public com.melrolio.psom.billpayrq.reference.BANKACCTFROM createBANKACCTFROM()
	{
		com.melrolio.psom.billpayrq.reference.BANKACCTFROM obj = (com.melrolio.psom.billpayrq.reference.BANKACCTFROM) factory.createElement("BANKACCTFROM");
		setBANKACCTFROM(obj);
		return obj;
	}

	/**
	 * Creates the ServerPayeeIdentifier
	 *
	 * @return the created ServerPayeeIdentifier
	 */
	public com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier createServerPayeeIdentifier()
	{
		// Type UNKNOWN differs from OCCURRENCE_SEQUENCE, which routes createElementGroup to the
		// ServerPayeeIdentifierImpl branch.
		com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier obj = (com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier) createElementGroup("ServerPayeeIdentifier", ElementGroup.UNKNOWN);
		setServerPayeeIdentifier(obj);
		return obj;
	}

	/**
	 * Creates the BANKACCTTO
	 *
	 * @return the created BANKACCTTO
	 */
	public com.melrolio.psom.billpayrq.reference.BANKACCTTO createBANKACCTTO()
	{
		com.melrolio.psom.billpayrq.reference.BANKACCTTO obj = (com.melrolio.psom.billpayrq.reference.BANKACCTTO) factory.createElement("BANKACCTTO");
		setBANKACCTTO(obj);
		return obj;
	}

	/**
	 * Creates the BILLPUBINFO
	 *
	 * @return the created BILLPUBINFO
	 */
	public com.melrolio.psom.billpayrq.reference.BILLPUBINFO createBILLPUBINFO()
	{
		com.melrolio.psom.billpayrq.reference.BILLPUBINFO obj = (com.melrolio.psom.billpayrq.reference.BILLPUBINFO) factory.createElement("BILLPUBINFO");
		setBILLPUBINFO(obj);
		return obj;
	}

	/**
	 * Appends the EXTDPMT
	 *
	 * @return the element container
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO appendEXTDPMT(com.melrolio.psom.billpayrq.reference.EXTDPMT pEXTDPMT)
	{
		// Unlike the set methods, this adds another EXTDPMT rather than replacing one. The
		// argument must also implement SAX2Aware, or the cast throws ClassCastException.
		append((SAX2Aware) pEXTDPMT);
		return this;
	}

	/**
	 * Creates the EXTDPMT
	 *
	 * @return the created EXTDPMT
	 */
	public com.melrolio.psom.billpayrq.reference.EXTDPMT appendEXTDPMT()
	{
		com.melrolio.psom.billpayrq.reference.EXTDPMT obj = (com.melrolio.psom.billpayrq.reference.EXTDPMT) factory.createElement("EXTDPMT");
		append(obj);
		return obj;
	}

	/**
	 * Returns the value of the attribute TRNAMT.
	 *
	 * @return the value as a double.
	 */
	public double getTRNAMT()
	{
		Data data = null;
		Object attrib = null;
		Element elem = null;
		// An attribute named TRNAMT wins over a child element; a child is used only when no
		// attribute exists, and only if it implements Data. A found attribute must implement Data,
		// or the cast below throws ClassCastException.
		attrib = getAttribute("TRNAMT");
		if(attrib == null) {
			elem = getElement("TRNAMT");
			if(elem!=null && elem instanceof Data) {
				attrib = (Data) elem;
			}
		}
		if(attrib != null) {
			data = (Data) attrib;
		}
		Double val = data==null?null:(Double) data.getData();
		// A missing TRNAMT, or one with null data, yields NaN rather than 0. Test the result with
		// Double.isNaN, since NaN never compares equal to itself.
		return val==null?Double.NaN:val.doubleValue();
	}

	/**
	 * Returns the value of the attribute PAYEELSTID.
	 *
	 * @return the value as a String.
	 */
	public String getPAYEELSTID()
	{
		Data data = null;
		Object attrib = null;
		Element elem = null;
		attrib = getAttribute("PAYEELSTID");
		if(attrib == null) {
			elem = getElement("PAYEELSTID");
			if(elem!=null && elem instanceof Data) {
				attrib = (Data) elem;
			}
		}
		if(attrib != null) {
			data = (Data) attrib;
		}
		// Null when neither an attribute nor a Data child named PAYEELSTID is present.
		String val = data==null?null:(String) data.getData();
		return val;
	}

	/**
	 * Returns the value of the attribute PAYACCT.
	 *
	 * @return the value as a String.
	 */
	public String getPAYACCT()
	{
		Data data = null;
		Object attrib = null;
		Element elem = null;
		attrib = getAttribute("PAYACCT");
		if(attrib == null) {
			elem = getElement("PAYACCT");
			if(elem!=null && elem instanceof Data) {
				attrib = (Data) elem;
			}
		}
		if(attrib != null) {
			data = (Data) attrib;
		}
		String val = data==null?null:(String) data.getData();
		return val;
	}

	/**
	 * Returns the value of the attribute DTDUE.
	 *
	 * @return the value as a com.melrolio.ofx.types.DateTimeType.
	 */
	public com.melrolio.ofx.types.DateTimeType getDTDUE()
	{
		Data data = null;
		Object attrib = null;
		Element elem = null;
		attrib = getAttribute("DTDUE");
		if(attrib == null) {
			elem = getElement("DTDUE");
			if(elem!=null && elem instanceof Data) {
				attrib = (Data) elem;
			}
		}
		if(attrib != null) {
			data = (Data) attrib;
		}
		com.melrolio.ofx.types.DateTimeType val = data==null?null:(com.melrolio.ofx.types.DateTimeType) data.getData();
		return val;
	}

	/**
	 * Returns the value of the attribute MEMO.
	 *
	 * @return the value as a String.
	 */
	public String getMEMO()
	{
		Data data = null;
		Object attrib = null;
		Element elem = null;
		attrib = getAttribute("MEMO");
		if(attrib == null) {
			elem = getElement("MEMO");
			if(elem!=null && elem instanceof Data) {
				attrib = (Data) elem;
			}
		}
		if(attrib != null) {
			data = (Data) attrib;
		}
		String val = data==null?null:(String) data.getData();
		return val;
	}

	/**
	 * Returns the value of the attribute BILLREFINFO.
	 *
	 * @return the value as a String.
	 */
	public String getBILLREFINFO()
	{
		Data data = null;
		Object attrib = null;
		Element elem = null;
		attrib = getAttribute("BILLREFINFO");
		if(attrib == null) {
			elem = getElement("BILLREFINFO");
			if(elem!=null && elem instanceof Data) {
				attrib = (Data) elem;
			}
		}
		if(attrib != null) {
			data = (Data) attrib;
		}
		String val = data==null?null:(String) data.getData();
		return val;
	}

	/**
	 * Returns the data element for TRNAMT attribute.
	 *
	 * @return the TRNAMT data element.
	 */
	public com.melrolio.psom.billpayrq.reference.TRNAMT getTRNAMTElement()
	{
		return (com.melrolio.psom.billpayrq.reference.TRNAMT) getElement("TRNAMT");
	}

	/**
	 * Returns the data element for PAYEELSTID attribute.
	 *
	 * @return the PAYEELSTID data element.
	 */
	public com.melrolio.psom.billpayrq.reference.PAYEELSTID getPAYEELSTIDElement()
	{
		return (com.melrolio.psom.billpayrq.reference.PAYEELSTID) getElement("PAYEELSTID");
	}

	/**
	 * Returns the data element for PAYACCT attribute.
	 *
	 * @return the PAYACCT data element.
	 */
	public com.melrolio.psom.billpayrq.reference.PAYACCT getPAYACCTElement()
	{
		return (com.melrolio.psom.billpayrq.reference.PAYACCT) getElement("PAYACCT");
	}

	/**
	 * Returns the data element for DTDUE attribute.
	 *
	 * @return the DTDUE data element.
	 */
	public com.melrolio.psom.billpayrq.reference.DTDUE getDTDUEElement()
	{
		return (com.melrolio.psom.billpayrq.reference.DTDUE) getElement("DTDUE");
	}

	/**
	 * Returns the data element for MEMO attribute.
	 *
	 * @return the MEMO data element.
	 */
	public com.melrolio.psom.billpayrq.reference.MEMO getMEMOElement()
	{
		return (com.melrolio.psom.billpayrq.reference.MEMO) getElement("MEMO");
	}

	/**
	 * Returns the data element for BILLREFINFO attribute.
	 *
	 * @return the BILLREFINFO data element.
	 */
	public com.melrolio.psom.billpayrq.reference.BILLREFINFO getBILLREFINFOElement()
	{
		return (com.melrolio.psom.billpayrq.reference.BILLREFINFO) getElement("BILLREFINFO");
	}

	/**
	 * Sets the element TRNAMT.
	 *
	 * @param doubleVal the value as a double.
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setTRNAMT(double doubleVal)
	{
		Element elem = null;
		DataElement data = null;
		elem = getElement("TRNAMT");
		// An existing TRNAMT data element is reused and overwritten, and one is added only when
		// none is found. Repeated calls therefore update one element instead of adding more.
		if(elem instanceof DataElement) {
			data = (DataElement) elem;
		}
		if(data == null) {
			data = (DataElement) addElement("TRNAMT");
		}
		// The value is boxed as a Double, the type getTRNAMT casts the data back to.
		data.setData(new Double(doubleVal));
		return this;
	}

	/**
	 * Sets the element PAYEELSTID.
	 *
	 * @param stringVal the value as a String.
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setPAYEELSTID(String stringVal)
	{
		Element elem = null;
		DataElement data = null;
		elem = getElement("PAYEELSTID");
		if(elem instanceof DataElement) {
			data = (DataElement) elem;
		}
		if(data == null) {
			data = (DataElement) addElement("PAYEELSTID");
		}
		data.setData(stringVal);
		return this;
	}

	/**
	 * Sets the element PAYACCT.
	 *
	 * @param stringVal the value as a String.
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setPAYACCT(String stringVal)
	{
		Element elem = null;
		DataElement data = null;
		elem = getElement("PAYACCT");
		if(elem instanceof DataElement) {
			data = (DataElement) elem;
		}
		if(data == null) {
			data = (DataElement) addElement("PAYACCT");
		}
		data.setData(stringVal);
		return this;
	}

	/**
	 * Sets the element DTDUE.
	 *
	 * @param dtserverVal the value as a com.melrolio.ofx.types.DateTimeType.
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setDTDUE(com.melrolio.ofx.types.DateTimeType dtserverVal)
	{
		Element elem = null;
		DataElement data = null;
		elem = getElement("DTDUE");
		if(elem instanceof DataElement) {
			data = (DataElement) elem;
		}
		if(data == null) {
			data = (DataElement) addElement("DTDUE");
		}
		data.setData(dtserverVal);
		return this;
	}

	/**
	 * Sets the element MEMO.
	 *
	 * @param stringVal the value as a String.
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setMEMO(String stringVal)
	{
		Element elem = null;
		DataElement data = null;
		elem = getElement("MEMO");
		if(elem instanceof DataElement) {
			data = (DataElement) elem;
		}
		if(data == null) {
			data = (DataElement) addElement("MEMO");
		}
		data.setData(stringVal);
		return this;
	}

	/**
	 * Sets the element BILLREFINFO.
	 *
	 * @param stringVal the value as a String.
	 */
	public com.melrolio.psom.billpayrq.reference.PMTINFO setBILLREFINFO(String stringVal)
	{
		Element elem = null;
		DataElement data = null;
		elem = getElement("BILLREFINFO");
		if(elem instanceof DataElement) {
			data = (DataElement) elem;
		}
		if(data == null) {
			data = (DataElement) addElement("BILLREFINFO");
		}
		data.setData(stringVal);
		return this;
	}

	/**
	 * Constructor.
	 *
	 * @param qName The qualified name of this element
	 * @param parent The element's parent
	 * @param factory The factory used to create this element
	 */
	protected PMTINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		// Every new instance, clones included, starts with one element group per child, appended
		// in schema order. The factory must be this package's Factory, or the casts below throw
		// ClassCastException.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		ElementGroup eg = null;
		eg = factory.createElementGroup("BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("TRNAMT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("ServerPayeeIdentifier", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("PAYEELSTID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("BANKACCTTO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("EXTDPMT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("PAYACCT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("DTDUE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("MEMO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("BILLREFINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("BILLPUBINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
	}

	/**
	 * @see com.melrolio.sdom2.Node#selectNodes(String)
	 */
	public NodeSet selectNodes(String expression)
		throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}

	/**
	 * @see com.melrolio.sdom2.Element#validate()
	 */
	public void validate()
		throws ValidationException
	{
		// The false flag checks only this element, while the recursive variants pass true. Without
		// an error handler, failures surface as ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * @see com.melrolio.sdom2.Element#recursivelyValidate()
	 */
	public void recursivelyValidate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * @see com.melrolio.sdom2.Element#validate(ErrorHandler)
	 */
	public void validate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	/**
	 * @see com.melrolio.sdom2.Element#recursivelyValidate(ErrorHandler)
	 */
	public void recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * @see com.melrolio.sdom2.Element#getLineNumber()
	 */
	public int getLineNumber()
	{
		Attribute attrib =
			getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		// -1 when there is no location attribute in the SDOM2 namespace, or when it is not a
		// LocationAttribute.
		if(attrib != null && attrib instanceof LocationAttribute) {
			return ((LocationAttribute) attrib).getLineNumber();
		}
		return -1;
	}

	/**
	 * @see com.melrolio.sdom2.Element#getColumnNumber()
	 */
	public int getColumnNumber()
	{
		Attribute attrib =
			getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attrib != null && attrib instanceof LocationAttribute) {
			return ((LocationAttribute) attrib).getColumnNumber();
		}
		return -1;
	}

	/**
	 * Clones this node.
	 */
	private PMTINFO cloneThis(boolean recurse)
		throws CloneNotSupportedException
	{
		// The copy is built through the constructor. It therefore already holds the placeholder
		// groups, has no parent, and is detached from this element's tree.
		PMTINFOImpl obj = new PMTINFOImpl(this.qName, null, factory);
		
		if(recurse) {
			// Do a deep copy
			Attribute attrib = null;
			// Each attribute is cloned before it is set on the copy, so the copy does not share
			// attribute objects with this element.
			for(Iterator i=getAttributeIterator(); i.hasNext(); ) {
				attrib = (Attribute) ((Attribute) i.next()).cloneNode(true);
				obj.setAttribute(attrib);
			}
			if(group != null) {
				obj.group = (SAX2Aware) group.cloneNode(true);
			}
		}
		else {
			// Do a shallow copy
			obj.attribMap = attribMap;
			// The group, like the attribute map assigned just before it, is shared rather than
			// copied, so changes made through either element show in both.
			obj.group = group;
		}
		return obj;
	}

	/**
	 * @see com.melrolio.sdom2.Node#cloneNode(boolean)
	 */
	public Node cloneNode(boolean recurse)
		throws CloneNotSupportedException
	{
		return cloneThis(recurse);
	}

	/**
	 * Returns a deep copy of this element, or <code>null</code> if it cannot be cloned.
	 */
	public PMTINFO deepClone()
	{
		try {
			return cloneThis(true);
		}
		catch(CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Returns a shallow copy of this element, or <code>null</code> if it cannot be cloned.
	 */
	public PMTINFO shallowClone()
	{
		try {
			return cloneThis(false);
		}
		catch(CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Unmarshals a com.melrolio.psom.billpayrq.reference.PMTINFO
	 * instance document from the specified file name or URI.
	 *
	 * @param filePath the file name or URI of the
	 * com.melrolio.psom.billpayrq.reference.PMTINFO instance
	 * document.
	 */ 
	public static com.melrolio.sdom2.Document marshalInstance(String filePath)
		throws IOException, ParseException
	{
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		String uri = null;

		File f = new File(filePath);
		// An existing local path is turned into a file URL; any other string is passed on
		// unchanged as a URI.
		if(f.exists()) {
			try {
				uri = f.toURL().toString();
			}
			catch(java.net.MalformedURLException e) {
			    throw new IOException(
			    	"Unable to create URL from file: "+filePath);
			}	
		}
		else {
			// Assume the argument is a URI
			uri = filePath;
		}

		com.melrolio.sdom2.InputSource inputSource =
			factory.createInputSource(uri);
		// Parsing here always validates, unlike marshal, which keeps any setting already on the
		// input source.
		inputSource.setProperty("validateOnParse", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		com.melrolio.sdom2.Document document = factory.createDocument();
		com.melrolio.psom.billpayrq.reference.PMTINFO rootElement = (com.melrolio.psom.billpayrq.reference.PMTINFO)
			factory.createElement("PMTINFO");
		document.setRoot(rootElement);
		document.marshal(inputSource);
		return document;
	}

	/**
	 * Unmarshals a com.melrolio.psom.billpayrq.reference.PMTINFO 
	 * instance document from the given file name or URI and then writes
	 * the content to standard output.
	 *
	 * @param args A single argument that specifies the name of the
	 * com.melrolio.psom.billpayrq.reference.PMTINFO instance
	 * document.
	 */ 
	public static void main(String[] args)
		throws IOException, ParseException
	{
		// At least one argument is required; with none, args[0] throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);

		// Marshal the instance document
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter
			outputStream =
			new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(
				System.out, "UTF-8"); //$NON-NLS-1$
		outputStream.writeDocument(document);
		System.out.flush();
	}
}
