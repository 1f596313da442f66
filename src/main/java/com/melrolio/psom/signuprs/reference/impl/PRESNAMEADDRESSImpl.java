/*
 * Represents one PRESNAMEADDRESS node as a composite element with eleven string-valued children,
 * NAMEACCTHELD through EVEPHONE. The constructor lays out one element group per child. The static
 * model group, built once when the class loads, lists the same names in the same order, and
 * ModelGroupValidator checks the element against it. The String getters read a child's data, the
 * setters reuse or create a child and write to it, and the typed getters return the child node
 * itself. marshalInstance and main parse a path into a document rooted at this element and print
 * it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ADDR1;
import com.melrolio.psom.signuprs.reference.ADDR2;
import com.melrolio.psom.signuprs.reference.ADDR3;
import com.melrolio.psom.signuprs.reference.BUSNAMEACCTHELD;
import com.melrolio.psom.signuprs.reference.CITY;
import com.melrolio.psom.signuprs.reference.COUNTRY;
import com.melrolio.psom.signuprs.reference.DAYPHONE;
import com.melrolio.psom.signuprs.reference.EVEPHONE;
import com.melrolio.psom.signuprs.reference.NAMEACCTHELD;
import com.melrolio.psom.signuprs.reference.POSTALCODE;
import com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprs.reference.STATE;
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

public class PRESNAMEADDRESSImpl extends CompositeElement implements PRESNAMEADDRESS // jrefactory disable=InnerAssignment,InnerAssignment
{
	/**
	 * Shared by every instance and assigned once by the static initializer; getModelGroup hands
	 * this same object to validation.
	 */
	private static ModelGroup modelGroup = null;

	public ModelGroup getModelGroup() {
		return modelGroup;
	}
	/**
	 * Sets validateOnParse to "true" only when the caller left it unset, so an explicit "false" on
	 * the input source still turns validation off before the parent class parses.
	 */
	public void marshal(InputSource inputSource) throws UnsupportedOperationException,IOException,ParseException{
		if (inputSource.getProperty("validateOnParse")==null)
			inputSource.setProperty("validateOnParse", "true");
		super.marshal(inputSource);
	}

	/**
	 * Looks for an attribute named NAMEACCTHELD first and falls back to a child element only when
	 * there is none, so an attribute wins if both exist. A child that is not a Data node is
	 * ignored. The result is the data cast to String, or null when nothing is found. The ten
	 * getters below repeat this lookup under their own names.
	 */
	public String getNAMEACCTHELD()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("NAMEACCTHELD")) == null)
		{
			Element elem = getElement("NAMEACCTHELD");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getBUSNAMEACCTHELD()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("BUSNAMEACCTHELD")) == null)
		{
			Element elem = getElement("BUSNAMEACCTHELD");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getADDR1()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("ADDR1")) == null)
		{
			Element elem = getElement("ADDR1");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getADDR2()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("ADDR2")) == null)
		{
			Element elem = getElement("ADDR2");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getADDR3()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("ADDR3")) == null)
		{
			Element elem = getElement("ADDR3");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getCITY()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("CITY")) == null)
		{
			Element elem = getElement("CITY");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getSTATE()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("STATE")) == null)
		{
			Element elem = getElement("STATE");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getPOSTALCODE()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("POSTALCODE")) == null)
		{
			Element elem = getElement("POSTALCODE");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getCOUNTRY()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("COUNTRY")) == null)
		{
			Element elem = getElement("COUNTRY");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getDAYPHONE()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("DAYPHONE")) == null)
		{
			Element elem = getElement("DAYPHONE");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}
	public String getEVEPHONE()
	{
		Object attrib = null;
		String value = null;
		Data data = null;
		if ((attrib = getAttribute("EVEPHONE")) == null)
		{
			Element elem = getElement("EVEPHONE");
			if (elem != null && elem instanceof Data)
				attrib = (Data)elem;
		}
		if (attrib != null)
		{
			data = (Data)attrib;
			value = (String)data.getData();
		}
		return value;
	}

	/**
	 * Returns the child node cast to its typed interface, or null when no such child exists;
	 * unlike the String getters it never looks at attributes. The ten typed getters below follow
	 * the same pattern.
	 */
	public NAMEACCTHELD getNAMEACCTHELDElement() {
		return (NAMEACCTHELD) getElement("NAMEACCTHELD");
	}
	public BUSNAMEACCTHELD getBUSNAMEACCTHELDElement() {
		return (BUSNAMEACCTHELD) getElement("BUSNAMEACCTHELD");
	}
	public ADDR1 getADDR1Element() {
		return (ADDR1) getElement("ADDR1");
	}
	public ADDR2 getADDR2Element() {
		return (ADDR2) getElement("ADDR2");
	}
	public ADDR3 getADDR3Element() {
		return (ADDR3) getElement("ADDR3");
	}
	public CITY getCITYElement() {
		return (CITY) getElement("CITY");
	}
	public STATE getSTATEElement() {
		return (STATE) getElement("STATE");
	}
	public POSTALCODE getPOSTALCODEElement() {
		return (POSTALCODE) getElement("POSTALCODE");
	}
	public COUNTRY getCOUNTRYElement() {
		return (COUNTRY) getElement("COUNTRY");
	}
	public DAYPHONE getDAYPHONEElement() {
		return (DAYPHONE) getElement("DAYPHONE");
	}
	public EVEPHONE getEVEPHONEElement() {
		return (EVEPHONE) getElement("EVEPHONE");
	}

   /**
    * Reuses the NAMEACCTHELD child when it is a DataElement and overwrites its data. It falls
    * through to addElement when there is no child or the existing one is of another type. It
    * returns this so calls can be chained, as in setCITY(a).setSTATE(b); the other ten setters
    * behave the same under their own names.
    */
   public PRESNAMEADDRESS setNAMEACCTHELD( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("NAMEACCTHELD");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("NAMEACCTHELD");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setBUSNAMEACCTHELD( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("BUSNAMEACCTHELD");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("BUSNAMEACCTHELD");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setADDR1( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("ADDR1");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("ADDR1");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setADDR2( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("ADDR2");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("ADDR2");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setADDR3( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("ADDR3");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("ADDR3");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setCITY( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("CITY");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("CITY");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setSTATE( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("STATE");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("STATE");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setPOSTALCODE( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("POSTALCODE");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("POSTALCODE");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setCOUNTRY( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("COUNTRY");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("COUNTRY");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setDAYPHONE( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("DAYPHONE");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("DAYPHONE");
      elem.setData(value);
      return this;
   }
   public PRESNAMEADDRESS setEVEPHONE( String value ) {
      DataElement elem = null;
      Element tempElem =  getElement("EVEPHONE");
      if (tempElem instanceof DataElement)
         elem = (DataElement)tempElem;
      if (elem == null)
         elem = (DataElement)addElement("EVEPHONE");
      elem.setData(value);
      return this;
   }

	/**
	 * Creates the element with an ordered-set layout, then appends one element group per child
	 * name in the factory's target namespace. The names are appended in the same order that
	 * initModelGroup lists its particles. The factory argument is cast to this package's Factory,
	 * so a factory of any other type raises ClassCastException here.
	 */
	protected PRESNAMEADDRESSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		append(factory.createElementGroup("NAMEACCTHELD", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("BUSNAMEACCTHELD", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADDR1", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADDR2", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ADDR3", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CITY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("STATE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("POSTALCODE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("COUNTRY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DAYPHONE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("EVEPHONE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Evaluates the expression with this element as the context node, using the evaluator held by
	 * the package Factory.
	 */
	public NodeSet selectNodes(String expr) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, expr);
	}

	/**
	 * The four validate variants differ only in their arguments to ModelGroupValidator: a null
	 * handler or the caller's ErrorHandler, and false to check this element alone or true for the
	 * recursive form. Only the variants without a handler declare ValidationException.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}
	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}
	/**
	 * Reads the source position from the location attribute in the framework's namespace with an
	 * empty prefix, and returns -1 when that attribute is absent or is not a LocationAttribute;
	 * getColumnNumber below works the same way.
	 */
	public int getLineNumber() {
		Attribute attr = this.getAttribute("location", super.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute) attr).getLineNumber();
		}
		return -1;
	}
	public int getColumnNumber() {
		Attribute attr = this.getAttribute("location", super.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute) {
			return ((LocationAttribute) attr).getColumnNumber();
		}
		return -1;
	}
	/**
	 * Builds a new instance with the same name and factory but a null parent, so the clone starts
	 * detached from any tree. A deep clone copies each attribute and the child group recursively.
	 * A shallow clone shares the attribute map and child group objects with this element, so later
	 * changes made through either element show up in both.
	 */
	private PRESNAMEADDRESS cloneThis(boolean deep) throws CloneNotSupportedException
	{
		PRESNAMEADDRESSImpl clone = new PRESNAMEADDRESSImpl(this.qName, null, this.factory);
		if (deep)
		{
			for(Iterator i = this.getAttributeIterator(); i.hasNext(); )
				clone.setAttribute((Attribute)(((Attribute)i.next()).cloneNode(true)));
			if (this.group != null)
				clone.group = (SAX2Aware)this.group.cloneNode(true);
		} else
		{
			clone.attribMap = this.attribMap;
			clone.group = this.group;
		}
		return clone;
	}
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}
	/**
	 * Calls cloneThis(true) and turns a CloneNotSupportedException into a null return, so callers
	 * have to check for null rather than catch an exception.
	 */
	public PRESNAMEADDRESS deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException ce){
			return null;
		}
	}
	/**
	 * Same null-on-failure contract as deepClone, but the attributes and children are shared
	 * rather than copied.
	 */
	public PRESNAMEADDRESS shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException ce){
			return null;
		}
	}
	/**
	 * When path names an existing file, it is turned into a file URL string. Any other string,
	 * such as a URL, goes to createInputSource unchanged. Validation is then forced on regardless
	 * of any default, a fresh document gets a new PRESNAMEADDRESS root, and marshal fills that
	 * root from the input.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, com.melrolio.sdom2.ParseException{
		com.melrolio.sdom2.Factory f = Factory.getFactory();
		String pathString = path;
		File tmpFile = new File(path);
		com.melrolio.sdom2.InputSource inputSource;
		if (tmpFile.exists()){
			try{
				pathString = tmpFile.toURL().toString();
			}catch(MalformedURLException mue){
				throw new IOException("Unable to create URL from file: "+path);
			}
		}
		inputSource =  f.createInputSource(pathString);
		inputSource.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = f.createDocument();
		doc.setRoot((PRESNAMEADDRESS)f.createElement("PRESNAMEADDRESS"));
		doc.marshal(inputSource);
		return doc;
	}
	/**
	 * Needs the path as the first argument; with no arguments, args[0] throws
	 * ArrayIndexOutOfBoundsException before anything is read.
	 */
	public static void main(String[] args) throws IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		// Write the document to standard output as UTF-8
		OutputStreamFormattedXMLWriter formattedWriter =
			new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		formattedWriter.writeDocument(doc);
		// Flushes standard output so all the formatted output is written before main returns.
		System.out.flush();
	}

	static{
		// Runs once, when the class is first loaded, so the model group exists before any instance
		// is built or validated.
		modelGroup = initModelGroup();
	}
	/**
	 * Builds a list of eleven particles, one per child name, in the constructor's order. Each
	 * particle is of kind 0 and carries the factory's global QName for that name, no nested group,
	 * and the bounds 0 and 1. The whole list is then wrapped in a single ModelGroup.
	 */
	private static ModelGroup initModelGroup()
	{
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
		List particles = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		QName elemQName = null;
		List parentParticles = null;
		Stack stack = new Stack();
		if(parentParticles != null){ stack.push(parentParticles); }
		particles = new LinkedList();
		// particle kind 0: element reference; kind 1: nested group
		elemQName = factory.getGlobalElementQName("NAMEACCTHELD");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("BUSNAMEACCTHELD");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("ADDR1");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("ADDR2");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("ADDR3");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("CITY");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("STATE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("POSTALCODE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("COUNTRY");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("DAYPHONE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		elemQName = factory.getGlobalElementQName("EVEPHONE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0,
				elemQName, null, 0, 1);
		particles.add( particle );
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
			(byte) 0);
		if(!stack.empty()){ parentParticles = (List) stack.pop(); }
		else { parentParticles = null; }
		if(parentParticles != null){
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 1,
					null, modelGroup, 1, 1));
		}
		return modelGroup;
	}
}
