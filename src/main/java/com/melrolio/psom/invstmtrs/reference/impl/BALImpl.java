/*
 * Binds a BAL element made of NAME, DESC, BALTYPE and VALUE children plus optional DTASOF and
 * CURRENCY children. The class-wide model group built at load time is what validation checks this
 * element against, and the constructor lays out one element group for each child in the same
 * order. Typed getters read a value from an attribute or from a data child. Setters reuse the
 * existing child or add one. Static marshalInstance parses a file or URI into a document rooted at
 * a new BAL, and main prints that document as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.BAL;
import com.melrolio.psom.invstmtrs.reference.BALTYPE;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.DESC;
import com.melrolio.psom.invstmtrs.reference.DTASOF;
import com.melrolio.psom.invstmtrs.reference.NAME;
import com.melrolio.psom.invstmtrs.reference.VALUE;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class BALImpl extends CompositeElement implements BAL {

	/**
	 * Built once by the static initializer and shared by every instance, so getModelGroup never
	 * rebuilds it.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}
	
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		QName qName;
		List more = null;
		List current = null;
		
		Stack stack = new Stack();
		if (more != null) {
			stack.push(more);
		}
		// The particles go in the same NAME, DESC, BALTYPE, VALUE, DTASOF, CURRENCY order the
		// constructor uses for its element groups, so reorder both together.
		current = new LinkedList();
		qName = factory.getGlobalElementQName("NAME");
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("DESC");
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("BALTYPE");
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("VALUE");
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("DTASOF");
		// DTASOF and CURRENCY get 0,1 as their last two arguments, where the four children above
		// get 1,1.
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
		qName = factory.getGlobalElementQName("CURRENCY");
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
		com.melrolio.sdom2.reference.ModelGroup localModelGroup = new com.melrolio.sdom2.reference.ModelGroup(current, (byte)0);
		
		List parent = null;
		if (!stack.empty()) {
			parent = (List)stack.pop();
		}
		if (parent != null) {
			parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, localModelGroup, 1, 1));
		}
		modelGroup = localModelGroup;
	}
	
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Turns on validation only when the caller left validateOnParse unset, so an explicit "false"
	 * on the input source is kept.
	 */
	public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	/**
	 * Looks for a CURRENCY child element first, then falls back to the CURRENCY element group when
	 * that group is itself a CURRENCY. It returns null when neither is found.
	 */
	public CURRENCY getCURRENCY() {
		CURRENCY element = (CURRENCY)getElement("CURRENCY"); //$NON-NLS-1$
		if (element != null) {
			return element;
		}
		else {
			ElementGroup elementGroup = super.getElementGroup("CURRENCY"); //$NON-NLS-1$
			if (elementGroup != null && elementGroup instanceof CURRENCY) {
				return (CURRENCY)getElementGroup("CURRENCY"); //$NON-NLS-1$
			}
		}
		return null;

	}
	
	public BAL setCURRENCY(CURRENCY element) {
		setElementGroup(element);
		return this;
	}

	/**
	 * Creates the child through the instance factory and attaches it with setCURRENCY, then
	 * returns the new child rather than this, so the caller can fill it in.
	 */
	public CURRENCY createCURRENCY() {
		CURRENCY element = (CURRENCY)factory.createElement("CURRENCY"); //$NON-NLS-1$
		setCURRENCY(element);
		return element;
	}
	/**
	 * An attribute named NAME takes precedence over a child element. A child that is not Data is
	 * ignored, and null comes back when nothing matches. The stored data is cast to String, so
	 * data of another type throws ClassCastException.
	 */
	public String getNAME() {
		Data dataObject = null;
		String d = null;
		
		Attribute attribute = getAttribute("NAME");//$NON-NLS-1$
		if (attribute == null) {
			Element element = getElement("NAME");//$NON-NLS-1$
			if (element != null && element instanceof Data) {
				dataObject = (Data)element;
			}
		}
		else {
			dataObject = (Data)attribute;
		}

		if (dataObject != null) {
			d = (String)dataObject.getData();
		}
		
		return d;
	}
	
	public String getDESC() {
		Data dataObject = null;
		String d = null;
		
		Attribute attribute = getAttribute("DESC");//$NON-NLS-1$
		if (attribute == null) {
			Element element = getElement("DESC");//$NON-NLS-1$
			if (element != null && element instanceof Data) {
				dataObject = (Data)element;
			}
		}
		else {
			dataObject = (Data)attribute;
		}

		if (dataObject != null) {
			d = (String)dataObject.getData();
		}
		
		return d;
	}
	
	public String getBALTYPE() {
		Data dataObject = null;
		String d = null;
		
		Attribute attribute = getAttribute("BALTYPE");//$NON-NLS-1$
		if (attribute == null) {
			Element element = getElement("BALTYPE");//$NON-NLS-1$
			if (element != null && element instanceof Data) {
				dataObject = (Data)element;
			}
		}
		else {
			dataObject = (Data)attribute;
		}

		if (dataObject != null) {
			d = (String)dataObject.getData();
		}
		
		return d;
	}
	
	/**
	 * Same lookup as getNAME, but a missing value is reported as Double.NaN rather than null. For
	 * example, a BAL with no VALUE child and no VALUE attribute gives NaN, and callers must test
	 * it with Double.isNaN.
	 */
	public double getVALUE() {
		Data dataObject = null;
		Double d = null;
		
		Attribute attribute = getAttribute("VALUE");//$NON-NLS-1$
		if (attribute == null) {
			Element element = getElement("VALUE");//$NON-NLS-1$
			if (element != null && element instanceof Data) {
				dataObject = (Data)element;
			}
		}
		else {
			dataObject = (Data)attribute;
		}

		if (dataObject != null) {
			d = (Double)dataObject.getData();
		}
		
		return d == null ? Double.NaN : d.doubleValue();
	}
	
	public DateTimeType getDTASOF() {
		Data dataObject = null;
		DateTimeType d = null;
		
		Attribute attribute = getAttribute("DTASOF");//$NON-NLS-1$
		if (attribute == null) {
			Element element = getElement("DTASOF");//$NON-NLS-1$
			if (element != null && element instanceof Data) {
				dataObject = (Data)element;
			}
		}
		else {
			dataObject = (Data)attribute;
		}

		if (dataObject != null) {
			d = (DateTimeType)dataObject.getData();
		}
		
		return d;
	}
	
	/**
	 * Returns the child element itself, or null when absent, and never consults attributes, unlike
	 * getNAME.
	 */
	public NAME getNAMEElement() {
		return (NAME)getElement("NAME");//$NON-NLS-1$
	}
	
	public DESC getDESCElement() {
		return (DESC)getElement("DESC");//$NON-NLS-1$
	}
	
	public BALTYPE getBALTYPEElement() {
		return (BALTYPE)getElement("BALTYPE");//$NON-NLS-1$
	}
	
	public VALUE getVALUEElement() {
		return (VALUE)getElement("VALUE");//$NON-NLS-1$
	}
	
	public DTASOF getDTASOFElement() {
		return (DTASOF)getElement("DTASOF");//$NON-NLS-1$
	}
	
	/**
	 * Reuses the existing NAME data element when there is one, so calling this twice updates one
	 * child instead of adding a second. It returns this so that setters can be chained.
	 */
	public BAL setNAME(String d) {
		DataElement sdom2Element = null;
		Element e = getElement("NAME");
		if (e instanceof DataElement) {
			sdom2Element = (DataElement)e;
		}
		if (sdom2Element == null) {
			sdom2Element = (DataElement)addElement("NAME");
		}
		sdom2Element.setData(d);
		return this;
	}
	
	public BAL setDESC(String d) {
		DataElement sdom2Element = null;
		Element e = getElement("DESC");
		if (e instanceof DataElement) {
			sdom2Element = (DataElement)e;
		}
		if (sdom2Element == null) {
			sdom2Element = (DataElement)addElement("DESC");
		}
		sdom2Element.setData(d);
		return this;
	}
	
	public BAL setBALTYPE(String d) {
		DataElement sdom2Element = null;
		Element e = getElement("BALTYPE");
		if (e instanceof DataElement) {
			sdom2Element = (DataElement)e;
		}
		if (sdom2Element == null) {
			sdom2Element = (DataElement)addElement("BALTYPE");
		}
		sdom2Element.setData(d);
		return this;
	}
	
	/**
	 * The double is boxed because the data element stores an object. getVALUE unboxes it again, so
	 * setVALUE(12.5) followed by getVALUE() gives 12.5.
	 */
	public BAL setVALUE(double d1) {
		Double d = new Double(d1);
		DataElement sdom2Element = null;
		Element e = getElement("VALUE");
		if (e instanceof DataElement) {
			sdom2Element = (DataElement)e;
		}
		if (sdom2Element == null) {
			sdom2Element = (DataElement)addElement("VALUE");
		}
		sdom2Element.setData(d);
		return this;
	}
	
	public BAL setDTASOF(DateTimeType d) {
		DataElement sdom2Element = null;
		Element e = getElement("DTASOF");
		if (e instanceof DataElement) {
			sdom2Element = (DataElement)e;
		}
		if (sdom2Element == null) {
			sdom2Element = (DataElement)addElement("DTASOF");
		}
		sdom2Element.setData(d);
		return this;
	}
		/**
		 * Uses an ordered set and appends an empty element group for each child in model-group
		 * order, all in the factory's target namespace. The factory must be this package's
		 * Factory, or the casts throw ClassCastException.
		 */
		protected BALImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("NAME", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DESC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("BALTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("VALUE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DTASOF", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}
		
	/**
	 * Evaluates the expression with this element as the context node, using the evaluator shared
	 * through Factory.
	 */
	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}
	
	/**
	 * The boolean passed to the validator selects whether children are validated too. These
	 * handler-less forms declare ValidationException, while the handler forms declare no
	 * exception.
	 */
	public void validate() throws ValidationException {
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
	
	/**
	 * Reads the location attribute in the SDOM2 namespace and returns -1 when it is absent or not
	 * a LocationAttribute, for example on an element built in code.
	 */
	public int getLineNumber() {
		Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute) {
			return ((LocationAttribute)attribute).getLineNumber();
		}
		return -1;
	}

	public int getColumnNumber() {
		Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute) {
			return ((LocationAttribute)attribute).getColumnNumber();
		}
		return -1;
	}
	
	/**
	 * Both kinds of clone have a null parent. A deep clone copies every attribute and the child
	 * group. A shallow clone shares the attribute map and group with this element, so changes made
	 * through one are visible through the other.
	 */
	private BAL cloneThis(boolean deep) throws CloneNotSupportedException {
		BALImpl clone = new BALImpl(qName, null, factory);

		if (deep) {
			Attribute a = null;
			for (Iterator i = getAttributeIterator(); i.hasNext();) {
				a = (Attribute)((Attribute)i.next()).cloneNode(true);
				clone.setAttribute(a);
			}
			if (group != null) {
				clone.group = (SAX2Aware)group.cloneNode(true);
			}
		}
		else {
			clone.attribMap = attribMap;
			clone.group = group;
		}
		return clone;
	}
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}
	/**
	 * Returns null if cloneThis throws CloneNotSupportedException, so callers must check for it.
	 */
	public BAL deepClone() {
		BAL clone = null;
		try {
			clone = cloneThis(true);
		} catch (CloneNotSupportedException e) {
		}
		return clone;
	}
	public BAL shallowClone() {
		BAL clone = null;
		try {
			clone = cloneThis(false);
		} catch (CloneNotSupportedException e) {
		}
		return clone;
	}
	
	/**
	 * A path that names an existing file is turned into a file URL, and any other string is passed
	 * on as a URI. Validation is always forced on here. The empty BAL root is set before
	 * marshalling so that parsing fills that element.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, ParseException {
		InputSource inputSource = null;
		String uri = null;
		Factory factory = Factory.getFactory();

		File file = new File(path);
		URL url = null;
		if (file.exists()) {
			try {
				url = file.toURL();
				uri = url.toString();
			}
			catch (MalformedURLException e) {
				throw new IOException("Unable to create URL from file: " + path);
			}
		}
		else {
			uri = path;
		}
		inputSource = factory.createInputSource(uri);
		inputSource.setProperty("validateOnParse", "true");
		
		com.melrolio.sdom2.Document document = factory.createDocument();
		BAL element = (BAL)factory.createElement("BAL");
		document.setRoot(element);
		document.marshal(inputSource);
		return document;
	}
	
	/**
	 * Expects the file path or URI in args[0] and writes the parsed document to standard output as
	 * formatted UTF-8 XML.
	 */
	public static void main(String[] args) throws IOException, ParseException {
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}

}
