/*
 * Models an INVOOLIST element whose content is a repeatable list of OpenOrder groups. A static
 * initializer builds one content model when the class loads, and getModelGroup hands it to the
 * validators. The OpenOrder count, index lookup and iterator first read child elements and fall
 * back to element groups when none are found. The append methods attach existing or newly built
 * OpenOrderImpl children. Validation goes to ModelGroupValidator, and cloning copies or shares
 * attributes and content. marshalInstance and main parse a file with validation on and print the
 * result.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVOOLIST;
import com.melrolio.psom.invstmtrs.reference.OpenOrder;
import com.melrolio.sdom2.Attribute;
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

/**
 * Represent the definition of the INVOOLIST ELEMENT type.
 */
public class INVOOLISTImpl extends CompositeElement implements INVOOLIST {

	/**
	 * Shared by every instance and assigned once, at the end of initModelGroup, which runs from
	 * the static initializer.
	 */
	private static ModelGroup modelGroup = null;


	public ElementGroup createElementGroup(String name,int type){
		// Type OCCURRENCE_SEQUENCE skips this branch and leaves the name to the superclass. appendOpenOrder passes
		// UNKNOWN, so it always gets an OpenOrderImpl.
		if (name.equals("OpenOrder") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// The child's QName takes this element's namespace, so the new OpenOrder sits in the
			// same namespace as its parent.
			QName qname = factory.getQName(name,this.qName.getNamespace());
			return new OpenOrderImpl(qname,null,factory);
		}
		return super.createElementGroup(name,type);
	}


	/**
	 * Builds the nested content model with a stack of particle lists. The outer list starts null,
	 * so only the anonymous sequence list is pushed. The first pop returns that list, and the
	 * OpenOrder particle goes into it. The second pop finds the stack empty, so particleList is
	 * null, the last add is skipped, and the group built at the OpenOrder step becomes the stored
	 * model.
	 */
	private static void initModelGroup(){
		Factory f = Factory.getFactory();
		List particleList = null;
		List outerParticleList = null;
		com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
		Particle particle = null;
		Stack stack = new Stack();


		// all or Sequence particle
		particleList = null; // use anonymous field 
		// particleList was just set to null, so this push is skipped and the stack stays empty
		// here.
		if (particleList != null) {
			stack.push(particleList);
		}

		// Anonymous Sequence particle
		outerParticleList = particleList; // save outer list for later use
		particleList = new LinkedList(); // create a local list
		// This list is always non-null, so after this push the stack holds exactly one list.
		if (particleList != null) {
			stack.push(particleList);
		}

		// Elements of the OpenOrder model group
		particleList = new LinkedList();

		QName elementName = null;

		elementName = f.getGlobalElementQName("OOBUYDEBT");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOBUYMF");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOBUYOPT");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOBUYOTHER");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOBUYSTOCK");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOSELLDEBT");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOSELLMF");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOSELLOPT");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOSELLOTHER");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOSELLSTOCK");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		elementName = f.getGlobalElementQName("OOSWITCHMF");
		particleList.add(new Particle((byte) 0, elementName, null, 1, 1));

		// Wraps the eleven element particles, each built with bounds 1 and 1, into the inner group
		// for OpenOrder.
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

		// particle in sequence
		if (!stack.empty()) {
			particleList = (List) stack.pop();
		} else {
			particleList = null;
		}

		elementName = f.getGlobalElementQName("OpenOrder");
		if (particleList != null) {
			// This particle refers to the inner group by name, and the group built next has it as
			// its only particle.
			particleList.add(new Particle((byte) 1, elementName, modelGroup, 0, -1));
		}
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
		// end sequence particle


		// particle in sequence
		if (!stack.empty()) {
			particleList = (List) stack.pop();
		} else {
			particleList = null;
		}

		// The stack was emptied by the earlier pop, so particleList is null and this add does not
		// run.
		if (particleList != null) {
			particleList.add(new Particle((byte) 1, null, modelGroup, 1, 1));
		}
		// end sequence particle


		INVOOLISTImpl.modelGroup = modelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource in) throws UnsupportedOperationException,
            IOException, ParseException {
        // Validation is turned on only when the caller has not set the property, so an explicit
        // value supplied by the caller is kept.
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }
        
        super.marshal(in);
    }

	/* methods for OpenOrder */

	public int numberOfOpenOrder() throws IndexOutOfBoundsException {
		// Counts direct OpenOrder elements if there are any, otherwise the OpenOrder element
		// groups. Both iterators are empty when there are no children, which gives 0.
		Iterator it = getElementIterator("OpenOrder");
		if (!it.hasNext()) {
			it = getElementGroupIterator("OpenOrder");
		}
		int counter = 0;
		Object value = null;
		while (it.hasNext()) {
			value = it.next();
			counter++;
		}
		return counter;
	}

	/**
	 * A negative index is rejected before iterating.
	 */
	public OpenOrder getOpenOrder(int idx) throws IndexOutOfBoundsException {
		if (idx < 0) {
			throw new ArrayIndexOutOfBoundsException(idx);
		}
		Iterator it = getElementIterator("OpenOrder");
		if (!it.hasNext()) {
			it = getElementGroupIterator("OpenOrder");
		}
		int counter = 0;
		Object value = null;
		while (it.hasNext()) {
			value = it.next();
			// The counter advances on every item. If the item at idx is not an OpenOrder, the
			// counter passes idx and no later item can match, so the method throws. With three
			// OpenOrders, idx 2 returns the third one and idx 3 throws.
			if (counter == idx && value instanceof OpenOrder) {
				return (OpenOrder) value;
			} else {
				counter++;
			}
		}
		throw new ArrayIndexOutOfBoundsException(idx);
	}

	public Iterator getOpenOrderIterator() {

		Iterator it = getElementIterator("OpenOrder");

		// Uses the same fallback as numberOfOpenOrder, so the iterator and the count cover the
		// same items.
		if (!it.hasNext()) {
			it = getElementGroupIterator("OpenOrder");
		}

		return it;
	}

	public INVOOLIST appendOpenOrder(OpenOrder openOrder) {
		// The argument must also implement SAX2Aware, or this cast throws ClassCastException.
		append((SAX2Aware) openOrder);
		return this;
	}
	
	public OpenOrder appendOpenOrder() {
		// Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup return an
		// OpenOrderImpl. It is appended before being returned, so the caller fills in a child that
		// is already attached.
		OpenOrder e = (OpenOrder) createElementGroup("OpenOrder", ElementGroup.UNKNOWN);
		append(e);
		return e;
	}
	

	protected INVOOLISTImpl(QName qNameIn, Element parentIn,
			com.melrolio.sdom2.reference.Factory factoryIn) {
		
		super(qNameIn, parentIn, factoryIn, ElementGroup.SINGLE);
	}

	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	
	public void validate() throws ValidationException {
		// The flag selects recursion into children. With a null handler, problems surface as
		// ValidationException.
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

	public int getLineNumber() {
		// Position comes from the location attribute in the SDOM2 namespace. The method returns -1
		// when that attribute is absent or is not a LocationAttribute.
		Attribute linenumberAttr = getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (linenumberAttr != null && linenumberAttr instanceof LocationAttribute) {
			return ((LocationAttribute) linenumberAttr).getLineNumber();
		} else {
			return -1;
		}
	}

	public int getColumnNumber() {
		// Reads the same attribute as getLineNumber and falls back to -1 in the same way.
		Attribute column_number_attr = getAttribute("location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (column_number_attr != null
				&& column_number_attr instanceof LocationAttribute) {
			return ((LocationAttribute) column_number_attr).getColumnNumber();
		} else {
			return -1;
		}
	}

	private INVOOLIST cloneThis(boolean isDeep)
			throws CloneNotSupportedException {
		// The clone has no parent, so it starts out detached from any tree.
		INVOOLISTImpl clone = new INVOOLISTImpl(qName, null, factory);

		if (isDeep) {
			Iterator it = getAttributeIterator();
			while (it.hasNext()) {
				Attribute a = (Attribute) ((Attribute) it.next()).cloneNode(true);
				clone.setAttribute(a);
			}
			if (group != null) {
				clone.group = (SAX2Aware) group.cloneNode(true);
			}
		} else {
			// A shallow clone shares the attribute map and content group objects, so changes made
			// through one element show in the other.
			clone.attribMap = attribMap;
			clone.group = group;
		}
		return clone;
	}

	public Node cloneNode(boolean isDeep) throws CloneNotSupportedException {
		return cloneThis(isDeep);
	}

	public INVOOLIST deepClone() {
		try {
			// Returns null if cloning fails instead of throwing.
			return cloneThis(true);
		} catch (CloneNotSupportedException cne) {
		}
		return null;
	}

	public INVOOLIST shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cne) {
		}
		return null;
	}

	public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException,
			ParseException {
		com.melrolio.sdom2.Factory sdom2Factory = Factory.getFactory();
		File f = new File(filename);
		String systemId = null;
		// An existing file is turned into a file URL. Any other string is passed through unchanged
		// as the system id.
		if (f.exists()) {
			try {
				systemId = f.toURL().toString();
			} catch (MalformedURLException mue) {
				throw (new IOException("Unable to create URL from file: " + filename));
			}
		} else {

			systemId = filename;
		}

		InputSource in = sdom2Factory.createInputSource(systemId);
		in.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document d = sdom2Factory.createDocument();
		// The empty root must be set on the document before marshal, so that parsing fills this
		// INVOOLIST.
		INVOOLIST xBean = (INVOOLIST) sdom2Factory
				.createElement("INVOOLIST");
		d.setRoot(xBean);

		d.marshal(in);
		return d;
	}

	public static void main(String[] args) throws IOException, ParseException {

		// Expects the file name or system id as the first argument and fails with an index
		// exception when none is given.
		com.melrolio.sdom2.Document d = marshalInstance(args[0]);
		
		OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
		out.writeDocument(d);
		System.out.flush();
	}
	

	

	static {
		// Runs once when the class loads, so the model is built before getModelGroup can be called
		// on any instance.
		initModelGroup();
	}
	
	

	

}
