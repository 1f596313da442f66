/*
 * Represents an ACCTSYNCRQ element as a typed node built on CompositeElement. A static block
 * builds one content model, shared by every instance, that describes a SyncOptions group followed
 * by ACCTTRNRQ children, and the validate methods check instances against it. Accessors look a
 * child up first as an element and then as an element group. Create methods build a child through
 * the factory or createElementGroup and attach it before returning it. Parsing goes through
 * marshal, which turns validateOnParse on unless the caller set it, and marshalInstance and main
 * use this to load a document from a path or URL string and print it.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTSYNCRQ;
import com.melrolio.psom.signuprq.reference.ACCTTRNRQ;
import com.melrolio.psom.signuprq.reference.SyncOptions;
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

/**
 * Each instance is built with the ORDERED_SET group kind and reads the one static modelGroup
 * below.
 */
public class ACCTSYNCRQImpl extends CompositeElement implements ACCTSYNCRQ {
	//--- CONTENT MODEL -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	private static ModelGroup modelGroup = null;

	static {
			// Runs once when the class loads, so modelGroup is set before any instance is created
			// or validated. An exception thrown here fails class initialization with
			// ExceptionInInitializerError.
			initModelGroup();
	}


	/**
	 * Creates ElementGroup objects based on name. A <SyncOptions> group is built here unless
	 * the type is OCCURRENCE_SEQUENCE; everything else is left to CompositeElement.
	 */
	public ElementGroup createElementGroup(String name, int type) {
		// Only a type other than OCCURRENCE_SEQUENCE gets a SyncOptionsImpl here, and createSyncOptions passes UNKNOWN
		// for that reason. Calls with OCCURRENCE_SEQUENCE, and all other names, go to CompositeElement.
		if (name.equals("SyncOptions") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
			// The QName takes this element's own namespace, while the constructor's groups take
			// the factory's target namespace.
			QName qName = factory.getQName(name, this.qName.getNamespace());
			// The group starts with no parent, and createSyncOptions attaches it through
			// setSyncOptions.
			return new SyncOptionsImpl(qName, null, this.factory);
		}
		else
			return super.createElementGroup(name, type);
	}

	/**
	 * Builds the content model bottom-up: each group's particles are collected in a list, the list
	 * is wrapped in a ModelGroup, and that group then becomes the nested part of a particle in the
	 * enclosing list. The result is SyncOptions, which holds SyncTokenOption (TOKEN, TOKENONLY or
	 * REFRESH) and then REJECTIFMISSING, followed by ACCTTRNRQ.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		
		QName qName = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

		// each list on the stack collects the particles of an enclosing model group
		Stack tos = new Stack();

		// seedObj is null, so nothing is pushed for it. seedList is pushed below because the check
		// on seedList is true for a freshly created list.
		Object seedObj = null;
		if (seedObj != null) {
				tos.push(seedObj);
		}
		List seedList = new LinkedList();
		if ( (seedObj != null) || (seedList != null) ){
				tos.push(seedList);
		}
		// Pushed last so that it is popped first from the LIFO stack. innerSeedList becomes the
		// SyncOptions content list, and seedList becomes the top-level list.
		List innerSeedList = new LinkedList();
		if (innerSeedList != null) {
				tos.push(innerSeedList);
		}


				//--- CHOICE OF <TOKEN>, <TOKENONLY>, <REFRESH> ---------------------------------------------------------------------------------------------------------------
				List modelGroup1ParticleList = new LinkedList();

				// <TOKEN>
				qName = factory.getGlobalElementQName("TOKEN");
				// In this code a Particle takes a kind byte (0 whenever the nested group is null,
				// 1 whenever one is passed), the element QName, the nested group and two
				// occurrence bounds. Here each of the three names has bounds 1 and 1.
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
				modelGroup1ParticleList.add(particle);

				// <TOKENONLY>
				qName = factory.getGlobalElementQName("TOKENONLY");
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
				modelGroup1ParticleList.add(particle);

				// <REFRESH>
				qName = factory.getGlobalElementQName("REFRESH");
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
				modelGroup1ParticleList.add(particle);

				// Built with kind byte 1, while modelGroup2 and modelGroup3 use 0, which matches
				// the choice named in the heading above.
				com.melrolio.sdom2.reference.ModelGroup modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(modelGroup1ParticleList, (byte) 1);


				// Pops innerSeedList, the last list pushed, to collect the particles of the
				// SyncOptions group.
				List modelGroup2ParticleList = null;
				if (!tos.empty()) {
						modelGroup2ParticleList = (List) tos.pop();
				}

				// <SyncTokenOption>
				qName = factory.getGlobalElementQName("SyncTokenOption");
				if (modelGroup2ParticleList != null) {
					// SyncTokenOption is a group particle that carries modelGroup1 as its nested
					// model, with bounds 1 and 1.
					particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, modelGroup1, 1, 1);
					modelGroup2ParticleList.add(particle);
				}

				// <REJECTIFMISSING>
				qName = factory.getGlobalElementQName("REJECTIFMISSING");
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
				// Added after SyncTokenOption, so this group's particle order is SyncTokenOption
				// and then REJECTIFMISSING.
				modelGroup2ParticleList.add(particle);

				com.melrolio.sdom2.reference.ModelGroup modelGroup2 = new com.melrolio.sdom2.reference.ModelGroup(modelGroup2ParticleList, (byte) 0);


				// Pops seedList, which becomes this element's top-level particle list.
				List modelGroup3ParticleList = null;
				if (!tos.empty()) {
						modelGroup3ParticleList = (List) tos.pop();
				}

				// <SyncOptions>
				qName = factory.getGlobalElementQName("SyncOptions");
				if (modelGroup3ParticleList != null) {
					// Wraps modelGroup2 as the SyncOptions particle, with bounds 1 and 1.
					particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, modelGroup2, 1, 1);
					modelGroup3ParticleList.add(particle);
				}

				// <ACCTTRNRQ>
				qName = factory.getGlobalElementQName("ACCTTRNRQ");
				// ACCTTRNRQ is the only particle in this model with a lower bound of 0, and the
				// only one whose upper bound is -1 rather than 1.
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1);
				modelGroup3ParticleList.add(particle);

				com.melrolio.sdom2.reference.ModelGroup modelGroup3 = new com.melrolio.sdom2.reference.ModelGroup(modelGroup3ParticleList, (byte) 0);


				// Both pushed lists have been popped by now, so modelGroup4ParticleList stays null
				// and no particle wraps modelGroup3.
				List modelGroup4ParticleList = null;
				if (!tos.empty()) {
						modelGroup4ParticleList = (List) tos.pop();
				}

				if (modelGroup4ParticleList != null) {
						particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup3, 1, 1);
						modelGroup4ParticleList.add(particle);
				}

				// modelGroup3, the top-level list of SyncOptions then ACCTTRNRQ, becomes the
				// shared model.
				modelGroup = modelGroup3;
	}

	/**
	 * Returns the same static model for every ACCTSYNCRQImpl.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- OVERRIDDEN CompositeElement PUBLIC API METHODS --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * Turns on validation while parsing unless the source already sets it.
	 */
	public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
		// For example, a source that already carries validateOnParse "false" keeps it, and a
		// source with no value gets "true" before CompositeElement parses it.
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");

		super.marshal(source);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- ElementGroup ACCESSOR & MUTATOR METHODS ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public com.melrolio.psom.signuprq.reference.SyncOptions getSyncOptions() {
		// Tries SyncOptions as a stored element first. If there is none, it falls back to the
		// element group of that name, which is returned only if it implements SyncOptions, and
		// otherwise the result is null.
		com.melrolio.psom.signuprq.reference.SyncOptions elem = (com.melrolio.psom.signuprq.reference.SyncOptions) getElement("SyncOptions");
		if (elem != null)
			return elem;

		ElementGroup group = getElementGroup("SyncOptions");
		if ((group != null) && (group instanceof com.melrolio.psom.signuprq.reference.SyncOptions))
			return (com.melrolio.psom.signuprq.reference.SyncOptions) getElementGroup("SyncOptions");

		return null;
	}

	/**
	 * Counts the entries of the element iterator, or the group iterator's entries when the element
	 * iterator is empty. For example, three appended ACCTTRNRQ elements give 3, and with none the
	 * count comes from the ACCTTRNRQ group, which may give 0.
	 */
	public int numberOfACCTTRNRQ() throws IndexOutOfBoundsException {
		int index = 0;
		Iterator iterator = getElementIterator("ACCTTRNRQ");
		if (!iterator.hasNext())
			iterator = getElementGroupIterator("ACCTTRNRQ");

		Object elemOrGroup = null;
		while (iterator.hasNext()) {
			elemOrGroup = iterator.next();
			index++;
		}
		
		return index;
	}

	public com.melrolio.psom.signuprq.reference.ACCTTRNRQ getACCTTRNRQ(int index) throws IndexOutOfBoundsException {
		// A negative index is rejected before any iteration.
		if (index < 0)
			throw new ArrayIndexOutOfBoundsException(index);

		// Uses the same element-then-group source as numberOfACCTTRNRQ, so valid indexes run from
		// 0 to that count minus 1.
		Iterator iterator = getElementIterator("ACCTTRNRQ");
		if (!iterator.hasNext())
			iterator = getElementGroupIterator("ACCTTRNRQ");

		int indexCount = 0;
		Object elemOrGroup = null;
		while (iterator.hasNext()) {
			elemOrGroup = iterator.next();
			// If the entry at the requested position is not an ACCTTRNRQ, the count still moves
			// past it, so the loop finds no match and the exception below is thrown.
			if ((indexCount == index) && (elemOrGroup instanceof com.melrolio.psom.signuprq.reference.ACCTTRNRQ))
				return (com.melrolio.psom.signuprq.reference.ACCTTRNRQ) elemOrGroup;
			indexCount++;
		}

		// Reached when index is at or beyond the number of entries. For example, with 2 entries,
		// index 2 walks both entries and then throws.
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Returns the element iterator only when it has at least one item, and otherwise the group
	 * iterator, which can itself be empty.
	 */
	public Iterator getACCTTRNRQIterator() {
		Iterator iterator = getElementIterator("ACCTTRNRQ");
		if (iterator.hasNext())
			return iterator;
		else
			return getElementGroupIterator("ACCTTRNRQ");
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- ELEMENT MUTATOR METHODS -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public com.melrolio.psom.signuprq.reference.ACCTSYNCRQ setSyncOptions(com.melrolio.psom.signuprq.reference.SyncOptions elementGroup) {
		// Returns this so calls can be chained.
		setElementGroup(elementGroup);
		return this;
	}


	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- FACTORY METHODS ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public com.melrolio.psom.signuprq.reference.SyncOptions createSyncOptions() {
		// Passing UNKNOWN instead of OCCURRENCE_SEQUENCE makes createElementGroup build a SyncOptionsImpl. The new
		// group is attached before it is returned.
		com.melrolio.psom.signuprq.reference.SyncOptions elementGroup = (com.melrolio.psom.signuprq.reference.SyncOptions) createElementGroup("SyncOptions", ElementGroup.UNKNOWN);
		setSyncOptions(elementGroup);
		return elementGroup;
	}

	/**
	 * The argument is cast to SAX2Aware before it is appended, so an ACCTTRNRQ that does not
	 * implement SAX2Aware fails with ClassCastException.
	 */
	public com.melrolio.psom.signuprq.reference.ACCTSYNCRQ appendACCTTRNRQ(com.melrolio.psom.signuprq.reference.ACCTTRNRQ elementOrElementGroup) {
		append((SAX2Aware) elementOrElementGroup);
		return this;
	}

	public com.melrolio.psom.signuprq.reference.ACCTTRNRQ appendACCTTRNRQ() {
		// The factory creates the child by name, so its concrete class is whatever the factory
		// maps ACCTTRNRQ to. The child is appended after the existing content and returned for the
		// caller to fill in.
		com.melrolio.psom.signuprq.reference.ACCTTRNRQ elementOrGroup = (com.melrolio.psom.signuprq.reference.ACCTTRNRQ) factory.createElement("ACCTTRNRQ");
		append(elementOrGroup);
		return elementOrGroup;
	}


	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- COMPOSITEELEMENT MEMBERS ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	protected ACCTSYNCRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET is the group kind passed for this element's own content.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);

		// Both groups come from the factory with type OCCURRENCE_SEQUENCE and are appended in model order,
		// SyncOptions before ACCTTRNRQ. Every instance, clones included, starts with them.
		append(factory.createElementGroup("SyncOptions", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTTRNRQ", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

		SyncOptions syncoptions = null;
		ACCTTRNRQ accttrnrqs = null;
	}


	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- XPATH ELEMENT NAVIGATION ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * Evaluates an XPath expression against this node and returns the matching nodes.
	 */
	public NodeSet selectNodes(String xPathExpression) throws java.text.ParseException {
		// Evaluates with this element as the context node, using the evaluator held by Factory. A
		// malformed expression surfaces as java.text.ParseException.
		return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- VALIDATION ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public void validate() throws ValidationException {
		// A null handler with false checks only this element's content against the model. The
		// forms without a handler declare ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		// Passing true extends the check to descendants.
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errorHandler) {
		// Hands the caller's handler to the validator instead of null, and this form declares no
		// checked exception.
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- LINE NUMBER ACCESS ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public int getLineNumber() {
		// Reads the location attribute from the SDOM2 namespace with an empty prefix. It returns
		// -1 when that attribute is missing or is not a LocationAttribute.
		Attribute locationAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttr != null && locationAttr instanceof LocationAttribute)
			return ((LocationAttribute)locationAttr).getLineNumber();
		else
			return -1;
	}

	public int getColumnNumber() {
		// Uses the same lookup as getLineNumber but returns the column number, or -1.
		Attribute locationAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttr != null && locationAttr instanceof LocationAttribute)
			return ((LocationAttribute)locationAttr).getColumnNumber();
		else
			return -1;
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- DEEP CLONING ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	private ACCTSYNCRQ cloneThis(boolean deep) throws CloneNotSupportedException {
		// The clone is created through the constructor with no parent, so it starts with the
		// constructor's two groups.
		ACCTSYNCRQImpl cloned = new ACCTSYNCRQImpl(qName, null, factory);
		if (deep) {
			Iterator attribIterator = getAttributeIterator();
			while (attribIterator.hasNext()) {
				// Each attribute is deep-cloned before it is set on the copy, so the two elements
				// hold separate attribute objects.
				Attribute attrib = (Attribute) (((Attribute) attribIterator.next()).cloneNode(true));
				cloned.setAttribute(attrib);
			}

				// A deep clone of the content in group replaces the clone's constructor-made
				// content. When group is null, the constructor's content stays.
				if (group != null)
						cloned.group = (com.melrolio.sdom2.reference.SAX2Aware) (group.cloneNode(true));

			return cloned;
		}
		else {
			// The shallow clone is given the same attribute map and group references as this
			// element, not copies of them.
			cloned.attribMap = attribMap;
				cloned.group = group;
			return cloned;
		}
	}

	/**
	 * cloneNode, deepClone and shallowClone all go through cloneThis.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public com.melrolio.psom.signuprq.reference.ACCTSYNCRQ deepClone() {
		try {
			// CloneNotSupportedException is turned into a null return, so null means cloning
			// failed.
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public com.melrolio.psom.signuprq.reference.ACCTSYNCRQ shallowClone() {
		try {
			// Fails the same way as deepClone, returning null on CloneNotSupportedException.
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}


	//--- STANDALONE UTILITY METHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public static com.melrolio.sdom2.Document marshalInstance(String instanceDocLocation) throws IOException, ParseException {
		// Loads a document rooted at ACCTSYNCRQ from a file path or a URL string, always with
		// validation on.
		com.melrolio.sdom2.Factory factory = Factory.getFactory();

		String systemId = instanceDocLocation;
		File file = new File(instanceDocLocation);
		// A path naming an existing file is turned into a file URL to use as the system id. Any
		// other string, such as a URL, reaches createInputSource unchanged.
		if ((file != null) && file.exists()) {
			try {
				URL url = file.toURL();
				systemId = url.toString();
			}
			catch (MalformedURLException e) {
				// The MalformedURLException becomes an IOException that names the path, to fit the
				// declared exceptions.
				throw new IOException("Unable to create URL from file: " + instanceDocLocation);
			}
		}

		InputSource source = factory.createInputSource(systemId);
		// Set unconditionally here, unlike marshal, which keeps a value already present.
		source.setProperty("validateOnParse", "true");

		// The typed root is created and placed in the document before document.marshal parses the
		// source.
		ACCTSYNCRQ documentElement = (ACCTSYNCRQ) factory.createElement("ACCTSYNCRQ");

		com.melrolio.sdom2.Document document = factory.createDocument();
		document.setRoot(documentElement);
		document.marshal(source);

		return document;
	}

	public static void main(String args[]) throws IOException, ParseException {
		// args[0] is required, so running with no arguments throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);

		// Writes the parsed document to standard output as formatted UTF-8 XML, then flushes it.
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}
}
