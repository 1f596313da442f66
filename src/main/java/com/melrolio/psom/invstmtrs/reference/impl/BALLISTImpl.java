/*
 * Binds a BALLIST element, a list of BAL children. A class-wide model group built at load time
 * allows any number of BAL children and is what validation checks against. Counting, indexed
 * access and iteration all read matching child elements first and fall back to the BAL element
 * group only when there are none. The validation, location, clone and marshalInstance helpers
 * mirror those of BAL, with a BALLIST root.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BAL;
import com.melrolio.psom.invstmtrs.reference.BALLIST;
import com.melrolio.sdom2.Attribute;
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

public class BALLISTImpl extends CompositeElement implements BALLIST {

	/**
	 * Built once in the static initializer and shared by all instances.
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
		current = new LinkedList();
		qName = factory.getGlobalElementQName("BAL");
		// The last two arguments are 0 and -1 here, where BAL's model group uses 1,1 or 0,1.
		current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, -1));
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
	 * Forces validation only when validateOnParse is unset, leaving a caller's explicit setting
	 * alone.
	 */
	public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	/**
	 * Counts matching child elements and counts element-group entries only when that count is
	 * zero, the same fallback getBALIterator uses. For example, three BAL children give 3, and
	 * none gives 0.
	 */
	public int numberOfBAL() throws IndexOutOfBoundsException {
		int count = 0;
		for (Iterator i = getElementIterator("BAL");i.hasNext();) {
			i.next();
			count++;
		}
		if (count == 0) {
			for (Iterator i = getElementGroupIterator("BAL");i.hasNext();) {
				i.next();
				count++;
			}
		}
		return count;
	}

	/**
	 * Walks the children in order, so index 1 of three BALs returns the second one. A negative
	 * index throws at once. An index past the end, such as 3 of three, throws
	 * ArrayIndexOutOfBoundsException after the walk. An item at the index that is not a BAL is
	 * counted but not returned.
	 */
	public BAL getBAL(int index) throws IndexOutOfBoundsException {
		Object element = null;
		int count = 0;

		if (index < 0) {
			throw new ArrayIndexOutOfBoundsException(index);
		}

		for (Iterator i = getElementIterator("BAL");i.hasNext();) {
			element = i.next();
			if (count == index && element instanceof BAL) {
				return (BAL)element;
			}
			count++;
		}
		if (count == 0) {
			for (Iterator i = getElementGroupIterator("BAL");i.hasNext();) {
				element = i.next();
				if (count == index && element instanceof BAL) {
					return (BAL)element;
				}
				count++;
			}
		}

		throw new ArrayIndexOutOfBoundsException(index);
	}
	public Iterator getBALIterator() {
		// fall back to the element group iterator only when there are no matching elements
		Iterator iterator = getElementIterator("BAL");
		if (!iterator.hasNext()) {
			iterator = getElementGroupIterator("BAL");
		}
		return iterator;
	}
	  
	/**
	 * Adds the given BAL at the end and returns this for chaining. The argument must also be a
	 * SAX2Aware, or the cast throws.
	 */
	public BALLIST appendBAL(BAL element) {
		append((SAX2Aware)element);
		return this;
	}
	/**
	 * Creates an empty BAL through the instance factory, appends it, and returns the new child
	 * rather than the list, so the caller can fill it.
	 */
	public BAL appendBAL() {
		BAL element = (BAL)factory.createElement("BAL");
		append(element);
		return element;
	}
	/**
	 * Uses a single group and appends no element groups, unlike BAL's per-child ordered set.
	 */
	protected BALLISTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
	}
		
	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}
	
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
	 * Returns -1 when no location attribute in the SDOM2 namespace is present.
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
	 * A deep clone copies the attributes and the child group. A shallow clone shares both with
	 * this list, so BALs appended through either one appear in the other.
	 */
	private BALLIST cloneThis(boolean deep) throws CloneNotSupportedException {
		BALLISTImpl clone = new BALLISTImpl(qName, null, factory);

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
	 * Returns null if cloning throws.
	 */
	public BALLIST deepClone() {
		BALLIST clone = null;
		try {
			clone = cloneThis(true);
		} catch (CloneNotSupportedException e) {
		}
		return clone;
	}
	public BALLIST shallowClone() {
		BALLIST clone = null;
		try {
			clone = cloneThis(false);
		} catch (CloneNotSupportedException e) {
		}
		return clone;
	}
	
	/**
	 * An existing file path becomes a file URL, and anything else is used as a URI. Parsing fills
	 * the new empty BALLIST root with validation on.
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
		BALLIST element = (BALLIST)factory.createElement("BALLIST");
		document.setRoot(element);
		document.marshal(inputSource);
		return document;
	}
	
	/**
	 * Reads the source from args[0] and prints the parsed document as formatted UTF-8 XML.
	 */
	public static void main(String[] args) throws IOException, ParseException {
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}

}
