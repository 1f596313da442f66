/*
 * Models an element whose content is a SECINFO child followed by optional STOCKTYPE, YIELD,
 * DTYIELDASOF, ASSETCLASS and FIASSETCLASS children. A static model group is built once when the
 * class loads and describes that sequence for the validators. The constructor sets up matching
 * ordered child groups. Typed getters read each value from an attribute or a child data element,
 * and setters reuse or create that child. Static helpers parse a whole document from a path and
 * print it.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
import com.melrolio.psom.seclistrs.reference.DTYIELDASOF;
import com.melrolio.psom.seclistrs.reference.FIASSETCLASS;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.STOCKINFO;
import com.melrolio.psom.seclistrs.reference.STOCKTYPE;
import com.melrolio.psom.seclistrs.reference.YIELD;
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

public class STOCKINFOImpl extends CompositeElement implements STOCKINFO {

	/**
	 * Shared by every instance and filled once by the static initializer; getModelGroup hands out
	 * this same object, so all instances report one model.
	 */
	private static ModelGroup            modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Builds one particle per child name in document order, each looked up as a global element
	 * name through the package factory; the last two particle arguments are the occurrence bounds,
	 * 1..1 for SECINFO and 0..1 for every other child.
	 */
	private static void initModelGroup() {
		Factory factory = com.melrolio.psom.seclistrs.reference.impl.Factory.getFactory();
		QName qName;
		Object unused = null;
		Object unused1 = null;
		Object enclosing = null;
		// Nothing is pushed while enclosing is null, so the later pop finds an empty stack.
		Stack stack = new Stack();
		if(enclosing != null) {
			stack.push(enclosing);
		}
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;
		// sequence: SECINFO required, the rest optional
		List list = new LinkedList();
		qName = factory.getGlobalElementQName("SECINFO");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
				qName, null, 1, 1);
		list.add(particle);
		qName = factory.getGlobalElementQName("STOCKTYPE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
				qName, null, 0, 1);
		list.add(particle);
		qName = factory.getGlobalElementQName("YIELD");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
				qName, null, 0, 1);
		list.add(particle);
		qName = factory.getGlobalElementQName("DTYIELDASOF");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
				qName, null, 0, 1);
		list.add(particle);
		qName = factory.getGlobalElementQName("ASSETCLASS");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
				qName, null, 0, 1);
		list.add(particle);
		qName = factory.getGlobalElementQName("FIASSETCLASS");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
				qName, null, 0, 1);
		list.add(particle);
		com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
		// With no parent list the wrapping particle is not built, and the sequence itself becomes
		// the class's model group.
		List parentList = (stack.empty()) ? null : (List)stack.pop();
		if(parentList != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, 
					null, mg, 1, 1);
			parentList.add(particle);
		}
		modelGroup = mg;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Turns parse-time validation on by default: only a missing property is set to "true", so a
	 * caller who set validateOnParse to another value keeps it before the inherited parse runs.
	 */
	public void marshal(InputSource inputsource) throws 
		UnsupportedOperationException, IOException, ParseException {
		Object property = inputsource.getProperty("validateOnParse");
		if (property == null) {
			inputsource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputsource);
	}

	/**
	 * Tries a direct child element first and then a child group of the same name; the group is
	 * returned only if it implements SECINFO, otherwise the result is null.
	 */
	public SECINFO getSECINFO() {
		SECINFO SECINFO = null;
		Object found = getElement("SECINFO");
		if (found != null) {
			SECINFO = (SECINFO) found;
		} else {
			found = getElementGroup("SECINFO");
			if(found != null && found instanceof SECINFO) {
				SECINFO = (SECINFO) getElementGroup("SECINFO");
			}
		}
		return SECINFO;
	}

	/**
	 * Stores the value as an element group rather than a plain child element, which is why
	 * getSECINFO falls back to getElementGroup; returns this for chaining.
	 */
	public STOCKINFO setSECINFO(SECINFO SECINFO) {
		setElementGroup(SECINFO);
		return this;
	}

	/**
	 * Creates the child through the instance's factory and attaches it before returning it, so the
	 * caller fills in the attached object itself.
	 */
	public SECINFO createSECINFO() {
		SECINFO SECINFO = (SECINFO) factory.createElement("SECINFO");
		setSECINFO(SECINFO);
		return SECINFO;
	}

	/**
	 * An attribute named STOCKTYPE takes precedence over a child element; whichever is found is
	 * read through the Data interface, and null is returned when neither exists or the child is
	 * not Data.
	 */
	public String getSTOCKTYPE() {Object unused = null;
		Object unused1 = null;
		Object value = null;
		Object source = value;
		source = getAttribute("STOCKTYPE");
		if (source == null) {
			Element element = getElement("STOCKTYPE");
			if (element != null && element instanceof Data) {
				source = (Data) element;
			}
		}
		if (source != null) {
			value = ((Data) source).getData();
		}
		return (String) value;
	}

	/**
	 * Same lookup order as the string getters, but the stored object must be a Double: after
	 * setYIELD(2.5) this returns 2.5, and with no attribute or child it returns Double.NaN, which
	 * cannot be told apart from a stored NaN.
	 */
	public double getYIELD() {
		Object unused = null;
		Object unused1 = null;
		Object value = null;
		Object source = value;
		source = getAttribute("YIELD");
		if (source == null) {
			Element element = getElement("YIELD");
			if (element != null && element instanceof Data) {
				source = (Data) element;
			}
		}
		if (source != null) {
			value = ((Data) source).getData();
		}
		return (value == null) ?
				Double.NaN : ((Double) value).doubleValue();
	}

	/**
	 * Returns the stored DateTimeType object as found, or null when neither an attribute nor a
	 * data child holds it.
	 */
	public com.melrolio.ofx.types.DateTimeType getDTYIELDASOF() {
		Object unused = null;
		Object unused1 = null;
		Object value = null;
		Object source = value;
		source = getAttribute("DTYIELDASOF");
		if (source == null) {
			Element element = getElement("DTYIELDASOF");
			if (element != null && element instanceof Data) {
				source = (Data) element;
			}
		}
		if (source != null) {
			value = ((Data) source).getData();
		}
		return (com.melrolio.ofx.types.DateTimeType) value;
	}

	public String getASSETCLASS() {
		Object unused = null;
		Object unused1 = null;
		Object value = null;
		Object source = value;
		source = getAttribute("ASSETCLASS");
		if (source == null) {
			Element element = getElement("ASSETCLASS");
			if (element != null && element instanceof Data) {
				source = (Data) element;
			}
		}
		if (source != null) {
			value = ((Data) source).getData();
		}
		return (String) value;
	}

	/**
	 * Same attribute-then-child lookup as getASSETCLASS, returning null when absent.
	 */
	public String getFIASSETCLASS() {
		Object unused = null;
		Object unused1 = null;
		Object value = null;
		Object source = value;
		source = getAttribute("FIASSETCLASS");
		if (source == null) {
			Element element = getElement("FIASSETCLASS");
			if (element != null && element instanceof Data) {
				source = (Data) element;
			}
		}
		if (source != null) {
			value = ((Data) source).getData();
		}
		return (String) value;
	}

	/**
	 * Returns the typed child itself rather than its value, or null when there is no such child;
	 * unlike the value getters it does not look at attributes.
	 */
	public STOCKTYPE getSTOCKTYPEElement() {
		STOCKTYPE STOCKTYPE = (STOCKTYPE) getElement("STOCKTYPE");
		return STOCKTYPE;
	}

	public YIELD getYIELDElement() {
		YIELD YIELD = (YIELD) getElement("YIELD");
		return YIELD;
	}

	public DTYIELDASOF getDTYIELDASOFElement() {
		DTYIELDASOF DTYIELDASOF = (DTYIELDASOF) getElement("DTYIELDASOF");
		return DTYIELDASOF;
	}

	public ASSETCLASS getASSETCLASSElement() {
		ASSETCLASS ASSETCLASS = (ASSETCLASS) getElement("ASSETCLASS");
		return ASSETCLASS;
	}

	public FIASSETCLASS getFIASSETCLASSElement() {
		FIASSETCLASS FIASSETCLASS = (FIASSETCLASS) getElement("FIASSETCLASS");
		return FIASSETCLASS;
	}

	/**
	 * Reuses an existing STOCKTYPE data child or adds one, so repeated calls overwrite the single
	 * value instead of adding siblings; returns this for chaining.
	 */
	public STOCKINFO setSTOCKTYPE(String s) {
		DataElement dataelement = null;
		Object existing = getElement("STOCKTYPE");
		if(existing instanceof DataElement) {
			dataelement = (DataElement) existing;
		}
		if (dataelement == null) {
			dataelement = (DataElement) addElement("STOCKTYPE");
		}
		dataelement.setData(s);
		return this;
	}

	/**
	 * Boxes the number as a Double, the type getYIELD casts back to.
	 */
	public STOCKINFO setYIELD(double d) {
		DataElement dataelement = null;
		Object existing = getElement("YIELD");
		if(existing instanceof DataElement) {
			dataelement = (DataElement) existing;
		}
		if (dataelement == null) {
			dataelement = (DataElement) addElement("YIELD");
		}
		dataelement.setData(new Double(d));
		return this;
	}

	public STOCKINFO setDTYIELDASOF(com.melrolio.ofx.types.DateTimeType datetimetype) {
		DataElement dataelement = null;
		Object existing = getElement("DTYIELDASOF");
		if(existing instanceof DataElement) {
			dataelement = (DataElement) existing;
		}
		if (dataelement == null) {
			dataelement = (DataElement) addElement("DTYIELDASOF");
		}
		dataelement.setData(datetimetype);
		return this;
	}

	public STOCKINFO setASSETCLASS(String s) {
		DataElement dataelement = null;
		Object existing = getElement("ASSETCLASS");
		if(existing instanceof DataElement) {
			dataelement = (DataElement) existing;
		}
		if (dataelement == null) {
			dataelement = (DataElement) addElement("ASSETCLASS");
		}
		dataelement.setData(s);
		return this;
	}

	public STOCKINFO setFIASSETCLASS(String s) {
		DataElement dataelement = null;
		Object existing = getElement("FIASSETCLASS");
		if(existing instanceof DataElement) {
			dataelement = (DataElement) existing;
		}
		if (dataelement == null) {
			dataelement = (DataElement) addElement("FIASSETCLASS");
		}
		dataelement.setData(s);
		return this;
	}

	/**
	 * Creates one empty child group per child name inside an ordered-set container, appended in
	 * the same order as the model group's sequence; the factory passed in must be this package's
	 * Factory, since it is cast to read the target namespace.
	 */
	protected STOCKINFOImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory, ElementGroup.ORDERED_SET);
		ElementGroup elementgroup;
		elementgroup =
			factory.createElementGroup("SECINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementgroup);
		elementgroup =
			factory.createElementGroup("STOCKTYPE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementgroup);
		elementgroup =
			factory.createElementGroup("YIELD", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementgroup);
		elementgroup =
			factory.createElementGroup("DTYIELDASOF", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementgroup);
		elementgroup =
			factory.createElementGroup("ASSETCLASS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementgroup);
		elementgroup =
			factory.createElementGroup("FIASSETCLASS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elementgroup);
	}

	/**
	 * Evaluates the XPath expression with this element as the context node, using the package's
	 * shared evaluator.
	 */
	public NodeSet selectNodes(String path) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, path);
	}

	/**
	 * The boolean chooses between checking only this element against its model group and also
	 * checking descendants; the no-handler forms pass null and declare ValidationException, while
	 * the handler forms pass the given ErrorHandler and declare no checked exception.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, false);
	}

	public void recursivelyValidate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, true);
	}

	/**
	 * Reads the position from the location attribute in the library's own namespace, returning -1
	 * when that attribute is missing or is not a LocationAttribute.
	 */
	public int getLineNumber() {
		Attribute a = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));
		if (a == null) {
			return -1;
		}
		if (a instanceof LocationAttribute) {
			LocationAttribute la = (LocationAttribute) a;
			return la.getLineNumber();
		}
		return -1;
	}

	/**
	 * Same lookup as getLineNumber, returning the column or -1.
	 */
	public int getColumnNumber() {
		Attribute a = getAttribute("location", factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));
		if (a == null) {
			return -1;
		}
		if (a instanceof LocationAttribute) {
			LocationAttribute la = (LocationAttribute) a;
			return la.getColumnNumber();
		}
		return -1;
	}

	/**
	 * The clone always starts without a parent. A deep clone copies each attribute and the child
	 * group; a shallow clone shares the original's attribute map and group objects, so a change
	 * made through either element shows in both.
	 */
	private STOCKINFO cloneThis(boolean deep) throws CloneNotSupportedException {
		STOCKINFOImpl clone = new STOCKINFOImpl(qName, null, factory);
		if (deep) {
			Iterator i =  getAttributeIterator();
			while (i.hasNext()) {
				Attribute a = (Attribute) i.next();
				a = (Attribute) a.cloneNode(true);
				clone.setAttribute(a);
			}
			if (group != null) {
				clone.group = (SAX2Aware) group.cloneNode(true);	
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
	 * Turns CloneNotSupportedException into a null return, so callers must check for null.
	 */
	public STOCKINFO deepClone() {
		try {
			return cloneThis(true);		
		} 
		catch (CloneNotSupportedException e) {
			return null;		
		}
	}

	/**
	 * Same null-on-failure rule as deepClone, but the result shares attributes and children with
	 * this element.
	 */
	public STOCKINFO shallowClone() {
		try {
			return cloneThis(false);		
		} 
		catch (CloneNotSupportedException e) {
			return null;		
		}
	}

	/**
	 * Parses a STOCKINFO document from a path: an existing file is turned into a file URL first,
	 * and any other string goes to the factory unchanged, so a URL can be passed as well.
	 * Validation on parse is forced on, and the document gets an empty STOCKINFO root that the
	 * parse then fills.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, 
		ParseException {
		com.melrolio.sdom2.Factory factory = com.melrolio.psom.seclistrs.reference.impl.Factory.getFactory();
		File f = new File(path);
		InputSource is;
		if (f.exists()) {
			String fileurl = null;
			try {
				fileurl = f.toURL().toString();
			} catch (java.net.MalformedURLException mue) {
				// Reports a path that cannot become a URL as an IOException, matching the method's
				// declared exceptions.
				throw new IOException("Unable to create URL from file: " + path);
			}
			is = factory.createInputSource(fileurl);
		}
		else {
			is = factory.createInputSource(path);
		}
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document d = factory.createDocument();
		STOCKINFO root = (STOCKINFO) factory.createElement("STOCKINFO");
		d.setRoot(root);
		d.marshal(is);
		return d;
	}

	/**
	 * Expects the document path as the first argument and prints the parsed document as formatted
	 * UTF-8 XML to standard output; with no argument, argv[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String argv[]) throws IOException, ParseException {
		com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
		OutputStreamFormattedXMLWriter fxw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		fxw.writeDocument(doc);
		System.out.flush();
	}
}
