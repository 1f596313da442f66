/*
 * Represents an ACCTTRNRQ element as a typed node built on CompositeElement. Its content is a
 * RequestTranInfo group of TRNUID, CLTCOOKIE and TAN, followed by one ACCTRQ. A static block
 * builds this model once, and every instance shares it for validation. The single-child getters
 * look a name up as an element first and then as an element group, and the create methods build
 * the child and attach it through the matching setter before returning it. marshal and
 * marshalInstance parse with validateOnParse on, and cloning rebuilds through the constructor
 * before copying or sharing attributes and content.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTRQ;
import com.melrolio.psom.signuprq.reference.ACCTTRNRQ;
import com.melrolio.psom.signuprq.reference.RequestTranInfo;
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
 * Each instance uses the ORDERED_SET group kind and reads the one static modelGroup below.
 */
public class ACCTTRNRQImpl extends CompositeElement implements ACCTTRNRQ {
	//--- CONTENT MODEL -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	private static ModelGroup modelGroup = null;

	static {
			// Runs once at class load, so modelGroup is set before any instance is validated. An
			// exception thrown here surfaces as ExceptionInInitializerError.
			initModelGroup();
	}


	/**
	 * Creates ElementGroup objects based on name. A <RequestTranInfo> group is built here unless
	 * the type is OCCURRENCE_SEQUENCE; everything else is left to CompositeElement.
	 */
	public ElementGroup createElementGroup(String name, int type) {
		// Only a type other than OCCURRENCE_SEQUENCE builds a RequestTranInfoImpl here, and createRequestTranInfo
		// passes UNKNOWN for that reason. Other calls go to CompositeElement.
		if (name.equals("RequestTranInfo") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
			// The QName uses this element's namespace, while the constructor's groups use the
			// factory's target namespace.
			QName qName = factory.getQName(name, this.qName.getNamespace());
			// The new group has no parent until createRequestTranInfo passes it to
			// setRequestTranInfo.
			return new RequestTranInfoImpl(qName, null, this.factory);
		}
		else
			return super.createElementGroup(name, type);
	}

	/**
	 * Builds the model from the inside out: the RequestTranInfo particles form modelGroup2, which
	 * becomes a group particle in the top-level list ahead of ACCTRQ.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		
		QName qName = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

		// each list on the stack collects the particles of an enclosing model group
		Stack tos = new Stack();

		// seedObj is null, so only seedList goes on the stack, and exactly one pop below finds a
		// list.
		Object seedObj = null;
		if (seedObj != null) {
				tos.push(seedObj);
		}
		List seedList = new LinkedList();
		if ( (seedObj != null) || (seedList != null) ){
				tos.push(seedList);
		}


				// Pops seedList, which collects the top-level particles.
				List modelGroup1ParticleList = null;
				if (!tos.empty()) {
						modelGroup1ParticleList = (List) tos.pop();
				}

				// <RequestTranInfo>
				List modelGroup2ParticleList = new LinkedList();

				// <TRNUID>
				qName = factory.getGlobalElementQName("TRNUID");
				// TRNUID has bounds 1 and 1, while CLTCOOKIE and TAN below have a lower bound of
				// 0.
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
				modelGroup2ParticleList.add(particle);

				// <CLTCOOKIE>
				qName = factory.getGlobalElementQName("CLTCOOKIE");
				// Lower bound 0 here, unlike TRNUID's 1, and upper bound 1.
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
				modelGroup2ParticleList.add(particle);

				// <TAN>
				qName = factory.getGlobalElementQName("TAN");
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
				modelGroup2ParticleList.add(particle);

				// Built with kind byte 0, the same kind the top-level group uses.
				com.melrolio.sdom2.reference.ModelGroup modelGroup2 = new com.melrolio.sdom2.reference.ModelGroup(modelGroup2ParticleList, (byte) 0);

				qName = factory.getGlobalElementQName("RequestTranInfo");
				if (modelGroup1ParticleList != null) {
					// RequestTranInfo is a group particle that carries modelGroup2 as its nested
					// model, with bounds 1 and 1.
					particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, modelGroup2, 1, 1);
					modelGroup1ParticleList.add(particle);
				}

				// <ACCTRQ>
				qName = factory.getGlobalElementQName("ACCTRQ");
				// ACCTRQ follows RequestTranInfo in the top-level list with bounds 1 and 1, so the
				// order is RequestTranInfo then ACCTRQ.
				particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
				modelGroup1ParticleList.add(particle);

				com.melrolio.sdom2.reference.ModelGroup modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(modelGroup1ParticleList, (byte) 0);


				// The only list was popped above, so this stays null and nothing wraps
				// modelGroup1.
				List modelGroup3ParticleList = null;
				if (!tos.empty()) {
						modelGroup3ParticleList = (List) tos.pop();
				}

				if (modelGroup3ParticleList != null) {
						particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup1, 1, 1);
						modelGroup3ParticleList.add(particle);
				}

				// The top-level group becomes the shared model.
				modelGroup = modelGroup1;
	}

	/**
	 * Every ACCTTRNRQImpl returns this same static model.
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
		// For example, validateOnParse "false" already on the source is kept, and a missing value
		// becomes "true".
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");

		super.marshal(source);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- ElementGroup ACCESSOR & MUTATOR METHODS ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public com.melrolio.psom.signuprq.reference.RequestTranInfo getRequestTranInfo() {
		// Tries RequestTranInfo as an element first, then as the element group of that name when
		// it implements RequestTranInfo, and otherwise returns null.
		com.melrolio.psom.signuprq.reference.RequestTranInfo elem = (com.melrolio.psom.signuprq.reference.RequestTranInfo) getElement("RequestTranInfo");
		if (elem != null)
			return elem;

		ElementGroup group = getElementGroup("RequestTranInfo");
		if ((group != null) && (group instanceof com.melrolio.psom.signuprq.reference.RequestTranInfo))
			return (com.melrolio.psom.signuprq.reference.RequestTranInfo) getElementGroup("RequestTranInfo");

		return null;
	}

	public com.melrolio.psom.signuprq.reference.ACCTRQ getACCTRQ() {
		// Uses the same element-then-group lookup for ACCTRQ, returning null when neither form
		// matches.
		com.melrolio.psom.signuprq.reference.ACCTRQ elem = (com.melrolio.psom.signuprq.reference.ACCTRQ) getElement("ACCTRQ");
		if (elem != null)
			return elem;

		ElementGroup group = getElementGroup("ACCTRQ");
		if ((group != null) && (group instanceof com.melrolio.psom.signuprq.reference.ACCTRQ))
			return (com.melrolio.psom.signuprq.reference.ACCTRQ) getElementGroup("ACCTRQ");

		return null;
	}


	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- ELEMENT MUTATOR METHODS -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public com.melrolio.psom.signuprq.reference.ACCTTRNRQ setRequestTranInfo(com.melrolio.psom.signuprq.reference.RequestTranInfo elementGroup) {
		// Returns this for chaining.
		setElementGroup(elementGroup);
		return this;
	}
	public com.melrolio.psom.signuprq.reference.ACCTTRNRQ setACCTRQ(com.melrolio.psom.signuprq.reference.ACCTRQ elem) {
		// ACCTRQ is stored through setElementGroup, the same call setRequestTranInfo uses, and the
		// method returns this.
		setElementGroup(elem);
		return this;
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- FACTORY METHODS ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public com.melrolio.psom.signuprq.reference.RequestTranInfo createRequestTranInfo() {
		// Passing UNKNOWN instead of OCCURRENCE_SEQUENCE makes createElementGroup build a RequestTranInfoImpl, which is
		// attached before it is returned.
		com.melrolio.psom.signuprq.reference.RequestTranInfo elementGroup = (com.melrolio.psom.signuprq.reference.RequestTranInfo) createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
		setRequestTranInfo(elementGroup);
		return elementGroup;
	}

	public com.melrolio.psom.signuprq.reference.ACCTRQ createACCTRQ() {
		// The factory creates the ACCTRQ child by name, and setACCTRQ attaches it before it is
		// returned.
		com.melrolio.psom.signuprq.reference.ACCTRQ element = (com.melrolio.psom.signuprq.reference.ACCTRQ) factory.createElement("ACCTRQ");
		setACCTRQ(element);
		return element;
	}


	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- COMPOSITEELEMENT MEMBERS ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	protected ACCTTRNRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET is the group kind passed for this element's content.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);

		// Both groups come from the factory with type OCCURRENCE_SEQUENCE and are appended in model order,
		// RequestTranInfo before ACCTRQ. Clones start with them too.
		append(factory.createElementGroup("RequestTranInfo", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ACCTRQ", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

		RequestTranInfo requesttraninfo = null;
		ACCTRQ acctrq = null;
	}


	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- XPATH ELEMENT NAVIGATION ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * Evaluates an XPath expression against this node and returns the matching nodes.
	 */
	public NodeSet selectNodes(String xPathExpression) throws java.text.ParseException {
		// Runs the expression with this element as the context node, and syntax errors surface as
		// java.text.ParseException.
		return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- VALIDATION ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public void validate() throws ValidationException {
		// Checks only this element's content against the model, without a handler, and declares
		// ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		// Passing true includes descendants in the check.
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler errorHandler) {
		// Gives the caller's handler to the validator, and this form declares no checked
		// exception.
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler) {
		// Recursive check that uses the caller's handler.
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- LINE NUMBER ACCESS ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public int getLineNumber() {
		// Returns -1 unless the location attribute in the SDOM2 namespace exists and is a
		// LocationAttribute.
		Attribute locationAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttr != null && locationAttr instanceof LocationAttribute)
			return ((LocationAttribute)locationAttr).getLineNumber();
		else
			return -1;
	}

	public int getColumnNumber() {
		// Uses the same lookup as getLineNumber and returns the column, or -1.
		Attribute locationAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttr != null && locationAttr instanceof LocationAttribute)
			return ((LocationAttribute)locationAttr).getColumnNumber();
		else
			return -1;
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//--- DEEP CLONING ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	private ACCTTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException {
		// Created through the constructor with no parent, so the clone starts with the
		// RequestTranInfo and ACCTRQ groups the constructor appends.
		ACCTTRNRQImpl cloned = new ACCTTRNRQImpl(qName, null, factory);
		if (deep) {
			Iterator attribIterator = getAttributeIterator();
			while (attribIterator.hasNext()) {
				// Deep-clones every attribute, so the copy does not hold this element's attribute
				// objects.
				Attribute attrib = (Attribute) (((Attribute) attribIterator.next()).cloneNode(true));
				cloned.setAttribute(attrib);
			}

				// A deep copy of group replaces the constructor-made content, and a null group
				// leaves that content in place.
				if (group != null)
						cloned.group = (com.melrolio.sdom2.reference.SAX2Aware) (group.cloneNode(true));

			return cloned;
		}
		else {
			// The shallow clone holds the same attribute map and group references as this element,
			// not copies of them.
			cloned.attribMap = attribMap;
				cloned.group = group;
			return cloned;
		}
	}

	/**
	 * Shares cloneThis with deepClone and shallowClone.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public com.melrolio.psom.signuprq.reference.ACCTTRNRQ deepClone() {
		try {
			// Returns null if CloneNotSupportedException is thrown.
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public com.melrolio.psom.signuprq.reference.ACCTTRNRQ shallowClone() {
		try {
			// Returns null on CloneNotSupportedException, like deepClone.
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}


	//--- STANDALONE UTILITY METHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public static com.melrolio.sdom2.Document marshalInstance(String instanceDocLocation) throws IOException, ParseException {
		// Parses a document rooted at ACCTTRNRQ from a path or URL string, with validation always
		// on.
		com.melrolio.sdom2.Factory factory = Factory.getFactory();

		String systemId = instanceDocLocation;
		File file = new File(instanceDocLocation);
		// An existing file path is turned into a file URL, and other strings are used as the
		// system id unchanged.
		if ((file != null) && file.exists()) {
			try {
				URL url = file.toURL();
				systemId = url.toString();
			}
			catch (MalformedURLException e) {
				// Rethrows as IOException naming the path, which the method declares.
				throw new IOException("Unable to create URL from file: " + instanceDocLocation);
			}
		}

		InputSource source = factory.createInputSource(systemId);
		// Always set to "true", even though marshal would keep a caller's existing value.
		source.setProperty("validateOnParse", "true");

		// The typed root is created and attached before document.marshal parses the source.
		ACCTTRNRQ documentElement = (ACCTTRNRQ) factory.createElement("ACCTTRNRQ");

		com.melrolio.sdom2.Document document = factory.createDocument();
		document.setRoot(documentElement);
		document.marshal(source);

		return document;
	}

	public static void main(String args[]) throws IOException, ParseException {
		// With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);

		// Prints the parsed document as formatted UTF-8 XML and then flushes standard output.
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}
}
