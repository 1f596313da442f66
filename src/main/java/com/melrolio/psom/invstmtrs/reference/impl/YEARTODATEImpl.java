/*
 * Models a year-to-date block as a composite element with five named children: start and end
 * date-times and optional contributions, withdrawals and earnings. A static model group, built
 * once when the class loads, lists those children in order with their occurrence bounds, and
 * getModelGroup hands it to the validation and parsing machinery. The constructor pre-creates one
 * element-group slot per child, which the typed getters, setters and create methods then read and
 * fill. Parsing goes through marshal, which turns on validation unless it is already configured.
 * marshalInstance and main load a document from a path or URI and print it as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CONTRIBUTIONS;
import com.melrolio.psom.invstmtrs.reference.DTEND;
import com.melrolio.psom.invstmtrs.reference.DTSTART;
import com.melrolio.psom.invstmtrs.reference.EARNINGS;
import com.melrolio.psom.invstmtrs.reference.WITHDRAWALS;
import com.melrolio.psom.invstmtrs.reference.YEARTODATE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class YEARTODATEImpl extends CompositeElement implements YEARTODATE {	

/**
 * Shared by every instance; it is assigned once by the static initializer before any instance
 * exists.
 */
private static ModelGroup modelGroup	= null;

static {
	initModelGroup();
}

/**
 * Builds the child sequence in document order. DTSTART and DTEND get bounds 1,1 and the other
 * three get 0,1, the last two arguments of each Particle.
 */
private static void initModelGroup() {

	Factory factory	= Factory.getFactory();

	QName qName						= null;

	//Create Stack of pending lists of items to add to parent group
	Stack<List<Object>> stack		= new Stack<List<Object>>();

	//Placeholder for a pending list of an enclosing group
	List<Object> pending			= null;

	if (pending != null) {
		stack.push(pending);
	}

	List<Object> L1001			= new LinkedList<Object>();

	//Particle kind 0 is an element reference, kind 1 a nested group
	qName = factory.getGlobalElementQName("DTSTART");
	L1001.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));	

	qName = factory.getGlobalElementQName("DTEND");
	L1001.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));	

	qName = factory.getGlobalElementQName("CONTRIBUTIONS");
	L1001.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));	

	qName = factory.getGlobalElementQName("WITHDRAWALS");
	L1001.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));	

	qName = factory.getGlobalElementQName("EARNINGS");
	L1001.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));	

	com.melrolio.sdom2.reference.ModelGroup M1001 		= new com.melrolio.sdom2.reference.ModelGroup(L1001, (byte) 0);

	pending		= null;
	if (!stack.empty()) {
		pending = stack.pop();
	}
	if (pending != null) {
		pending.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, M1001, 1, 1));
	}
	// This top-level group is the one getModelGroup returns.
	modelGroup = M1001;

}

/**
 * Returns the same static object for every instance, so changing it would affect all YEARTODATE
 * elements.
 */
public ModelGroup getModelGroup() {
	return modelGroup;
}

/**
 * The property is set only when it is absent, so a caller's explicit "false" is kept; parsing
 * itself is left to CompositeElement.
 */
public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
	//Validate on parse unless the caller already chose otherwise
	if (source.getProperty("validateOnParse") == null) {
		source.setProperty("validateOnParse", "true");
	}
	super.marshal(source);
}

//////////////////////////////////////////////////////////////////
//
//	Constructor
//
//////////////////////////////////////////////////////////////////
protected YEARTODATEImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
	// The five groups are appended in the same order as the particles in initModelGroup; keep the
	// two lists aligned when adding a child.
	super(qname, parent, factory, ElementGroup.ORDERED_SET);

	this.append(factory.createElementGroup("DTSTART", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

	this.append(factory.createElementGroup("DTEND", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

	this.append(factory.createElementGroup("CONTRIBUTIONS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

	this.append(factory.createElementGroup("WITHDRAWALS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

	this.append(factory.createElementGroup("EARNINGS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

}

//////////////////////////////////////////////////////////////////
//
//	Selection
//
//////////////////////////////////////////////////////////////////
public com.melrolio.xpath.NodeSet selectNodes(String expr) throws java.text.ParseException {
	// Delegates to the shared XPath evaluator, with this element as the context node.
	return Factory.getXPathEvaluator().selectNodes(this, expr);
}

//////////////////////////////////////////////////////////////////
//
//	Validation
//
//////////////////////////////////////////////////////////////////
public void validate() throws ValidationException {
	// The false flag checks only this element's own children; the recursive variants pass true.
	// With a null handler, problems surface through the declared ValidationException, while the
	// handler variants declare none.
	ModelGroupValidator.validateElement(this, null, false);
}

public void recursivelyValidate() throws ValidationException {
	ModelGroupValidator.validateElement(this, null, true);
}

public void validate(ErrorHandler modelErrorHandler) {
	ModelGroupValidator.validateElement(this, modelErrorHandler, false);
}

public void recursivelyValidate(ErrorHandler modelErrorHandler) {
	ModelGroupValidator.validateElement(this, modelErrorHandler, true);
}

public int getLineNumber() {
	int lineNumber = -1;
	// The location attribute lives in the SDOM2 namespace with an empty prefix; it is read afresh
	// on each call.
	Attribute la = getAttribute(
			"location", factory.createNamespace("", 
				"http://www.melrolio.com/2002/SDOM2"));
	// Returns -1 when no location attribute exists or it is of another attribute type.
	if (la != null && la instanceof LocationAttribute) lineNumber = ((LocationAttribute) la).getLineNumber();
	return lineNumber;
}

public int getColumnNumber() {
	int colNumber = -1;
	Attribute la = getAttribute(
			"location", factory.createNamespace("", 
				"http://www.melrolio.com/2002/SDOM2"));
	// Same lookup as getLineNumber, with the same -1 default.
	if (la != null && la instanceof LocationAttribute) colNumber = ((LocationAttribute) la).getColumnNumber();
	return colNumber;
}

//////////////////////////////////////////////////////////////////
//
//	Cloning
//
//////////////////////////////////////////////////////////////////
private YEARTODATE cloneThis(boolean deep) throws CloneNotSupportedException {

	// The clone has no parent, and its constructor has already built empty child groups.
	YEARTODATEImpl clone = new YEARTODATEImpl(qName, null, factory);

	if (deep == true) {

		// Each attribute is deep-cloned and set individually, so the clone's attributes are
		// independent of this element's.
		Iterator iter1001 = getAttributeIterator();
		while (iter1001.hasNext()) {
			Attribute att1001 = (Attribute)((Attribute)iter1001.next()).cloneNode(true);
			clone.setAttribute(att1001);
		}

		// When group is null, the clone keeps the empty groups from its constructor.
		if (group != null) {
			clone.group = (SAX2Aware) group.cloneNode(true);
		}

	} else {

		// A shallow clone shares the same attribute map and group objects, so a change through
		// either element shows in both.
		clone.attribMap	= attribMap;
		clone.group			= group;

	}

	return clone;
}

public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
	return cloneThis(deep);
}

/**
 * On CloneNotSupportedException the method returns null rather than throwing.
 */
public YEARTODATE deepClone() {
	YEARTODATE clone = null;
	try {
		clone = cloneThis(true);
	} catch (CloneNotSupportedException e) {
		//Should never happen
	}
	return clone;
}

public YEARTODATE shallowClone() {
	YEARTODATE clone = null;
	try {
		clone = cloneThis(false);
	} catch (CloneNotSupportedException e) {
		//Should never happen
	}
	return clone;
}

public CONTRIBUTIONS getCONTRIBUTIONS() {

	//Allow for substituting element to be returned
	CONTRIBUTIONS value = (CONTRIBUTIONS) getElement("CONTRIBUTIONS");
	if (value != null) {
		return value;
	}

	// Falls back to the group slot only when the group object itself implements CONTRIBUTIONS;
	// otherwise the result is null.
	ElementGroup elementGroup = getElementGroup("CONTRIBUTIONS");
	if (elementGroup != null && elementGroup instanceof CONTRIBUTIONS) {
		return (CONTRIBUTIONS) getElementGroup("CONTRIBUTIONS");
	} else {
		return null;
	}

}

public WITHDRAWALS getWITHDRAWALS() {

	//Allow for substituting element to be returned
	WITHDRAWALS value = (WITHDRAWALS) getElement("WITHDRAWALS");
	if (value != null) {
		return value;
	}

	ElementGroup elementGroup = getElementGroup("WITHDRAWALS");
	if (elementGroup != null && elementGroup instanceof WITHDRAWALS) {
		return (WITHDRAWALS) getElementGroup("WITHDRAWALS");
	} else {
		return null;
	}

}

public EARNINGS getEARNINGS() {

	//Allow for substituting element to be returned
	EARNINGS value = (EARNINGS) getElement("EARNINGS");
	if (value != null) {
		return value;
	}

	ElementGroup elementGroup = getElementGroup("EARNINGS");
	if (elementGroup != null && elementGroup instanceof EARNINGS) {
		return (EARNINGS) getElementGroup("EARNINGS");
	} else {
		return null;
	}

}

public YEARTODATE setCONTRIBUTIONS(CONTRIBUTIONS CONTRIBUTIONS) {
	// Replaces the group slot with the given object and returns this, so setters can be chained.
	setElementGroup(CONTRIBUTIONS);
	return this;
}

public YEARTODATE setWITHDRAWALS(WITHDRAWALS WITHDRAWALS) {
	setElementGroup(WITHDRAWALS);
	return this;
}

public YEARTODATE setEARNINGS(EARNINGS EARNINGS) {
	setElementGroup(EARNINGS);
	return this;
}

public CONTRIBUTIONS createCONTRIBUTIONS() {
	// The factory builds the child by name; it is attached before being returned so the caller can
	// fill it in place.
	CONTRIBUTIONS element = (CONTRIBUTIONS) factory.createElement("CONTRIBUTIONS");
	setCONTRIBUTIONS(element);
	return element;
}

public WITHDRAWALS createWITHDRAWALS() {
	WITHDRAWALS element = (WITHDRAWALS) factory.createElement("WITHDRAWALS");
	setWITHDRAWALS(element);
	return element;
}

public EARNINGS createEARNINGS() {
	EARNINGS element = (EARNINGS) factory.createElement("EARNINGS");
	setEARNINGS(element);
	return element;
}

public DateTimeType getDTSTART() {

	Data data				= null;
	Element element		= null;
	Object attribute	= null;

	//Allow substituting attribute to be used
	attribute = getAttribute("DTSTART");

	if (attribute == null) {

		//Check for element, perhaps of substituting type
		element = getElement("DTSTART");
		// A child element is used only when it implements Data; any other element type yields
		// null.
		if (element != null && element instanceof Data) {
			data = (Data)element;
		}
	
		if (data != null) {
			attribute = data;
		}

	}

	if (attribute != null) {
		// The stored value is cast to DateTimeType, so an attribute or Data holding another type
		// throws ClassCastException.
		return (DateTimeType) ((Data)attribute).getData();
	} else {
		return null;
	}
}
 
/**
 * Mirrors getDTSTART for DTEND: attribute first, then a Data child, else null.
 */
public DateTimeType getDTEND() {

	Data data				= null;
	Element element		= null;
	Object attribute	= null;

	//Allow substituting attribute to be used
	attribute = getAttribute("DTEND");

	if (attribute == null) {

		//Check for element, perhaps of substituting type
		element = getElement("DTEND");
		if (element != null && element instanceof Data) {
			data = (Data)element;
		}
	
		if (data != null) {
			attribute = data;
		}

	}

	if (attribute != null) {
		return (DateTimeType) ((Data)attribute).getData();
	} else {
		return null;
	}
}
 

/**
 * Returns the child element itself rather than its date value, or null when there is none.
 */
public DTSTART getDTSTARTElement() {
	//Allow substituting element to be returned
	return (DTSTART) getElement("DTSTART");
}
 
public DTEND getDTENDElement() {
	//Allow substituting element to be returned
	return (DTEND) getElement("DTEND");
}
 

public YEARTODATE setDTSTART(DateTimeType data) {

	Element element		= null;
	DataElement de			= null;

	//Check for element, perhaps of substituting type
	element = getElement("DTSTART");
	if (element != null && element instanceof DataElement) {
		de = (DataElement)element;
	}

	if (de == null) {
		// The setter writes only the element; if a DTSTART attribute exists, getDTSTART keeps
		// returning the attribute's value.
		de = (DataElement) addElement("DTSTART");
	}

	de.setData(data);

	return this;
}
 

public YEARTODATE setDTEND(DateTimeType data) {

	Element element		= null;
	DataElement de			= null;

	//Check for element, perhaps of substituting type
	element = getElement("DTEND");
	if (element != null && element instanceof DataElement) {
		de = (DataElement)element;
	}

	if (de == null) {
		de = (DataElement) addElement("DTEND");
	}

	de.setData(data);

	return this;
}
 

public static com.melrolio.sdom2.Document marshalInstance(String uri) throws IOException, ParseException {

	com.melrolio.sdom2.Factory factory = Factory.getFactory();

	File f = new File(uri);
	String sysId = null;
	// A path naming an existing file becomes a file URL; any other string is passed on unchanged
	// as the system id.
	if (f.exists()) {
		try {
			sysId = f.toURL().toString();
		} catch (MalformedURLException e) {
			throw new IOException("Unable to create URL from file: " + uri);
		}
	} else {
		sysId = uri;
	}

	com.melrolio.sdom2.InputSource source = factory.createInputSource(sysId);

	// Validation is forced on here, unlike marshal, which keeps a caller's setting.
	source.setProperty("validateOnParse", "true");

	com.melrolio.sdom2.Document d = factory.createDocument();

	// An empty root of this type is created first, and the document's marshal fills it from the
	// source.
	com.melrolio.sdom2.Element root = factory.createElement("YEARTODATE");

	d.setRoot((YEARTODATE) root);

	d.marshal(source);

	return d;

}

public static void main(String[] args) throws IOException, ParseException {
	// args[0] is required; running without arguments throws ArrayIndexOutOfBoundsException.
	com.melrolio.sdom2.Document d = marshalInstance(args[0]);
	// Writes the parsed document to standard output as formatted UTF-8 XML.
	OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
	writer.writeDocument(d);
	System.out.flush();
}

}
