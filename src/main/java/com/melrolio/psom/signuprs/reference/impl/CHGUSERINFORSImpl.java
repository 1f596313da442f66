/*
 * Holds one CHGUSERINFORS element of the SDOM2 reference model, with its name fields, a nested
 * Address group and its contact fields. A static model group, built once at class load, lists the
 * allowed children, and the constructor appends one empty group per child in that same order.
 * Typed getters read each value from an attribute first and then from a Data child element, while
 * setters reuse or add a DataElement child. Validation, XPath selection and parsing go through
 * shared library helpers, cloning copies or shares the attribute map and child group, and
 * marshalInstance parses a file or URI into a validated document whose root is this element type.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.Address;
import com.melrolio.psom.signuprs.reference.CHGUSERINFORS;
import com.melrolio.psom.signuprs.reference.CITY;
import com.melrolio.psom.signuprs.reference.COUNTRY;
import com.melrolio.psom.signuprs.reference.DAYPHONE;
import com.melrolio.psom.signuprs.reference.DTINFOCHG;
import com.melrolio.psom.signuprs.reference.EMAIL;
import com.melrolio.psom.signuprs.reference.EVEPHONE;
import com.melrolio.psom.signuprs.reference.FIRSTNAME;
import com.melrolio.psom.signuprs.reference.LASTNAME;
import com.melrolio.psom.signuprs.reference.MIDDLENAME;
import com.melrolio.psom.signuprs.reference.POSTALCODE;
import com.melrolio.psom.signuprs.reference.STATE;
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
 * @see Factory#getFactory
 * @see Factory#createElement
 */
public class CHGUSERINFORSImpl
	extends CompositeElement
	implements CHGUSERINFORS
{
	/**
	 * Built once by the static initializer and shared by every instance, so any change made to it
	 * through getModelGroup affects all instances.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		// Runs at class load, before any instance can exist, so getModelGroup on an instance does
		// not see the null default.
		initModelGroup();
	}

	/**
	 * Creates an AddressImpl for the Address group unless a plain
	 * element group (type OCCURRENCE_SEQUENCE) is requested.
	 */	
	public ElementGroup createElementGroup(String name, int type)
	{
		// createAddress passes UNKNOWN and so gets an AddressImpl. The constructor asks for type
		// OCCURRENCE_SEQUENCE and so goes to the superclass.
		if (name.equals("Address") && type != ElementGroup.OCCURRENCE_SEQUENCE)
		{
			// The new group takes this element's namespace, so an Address built here sits in the
			// same namespace as its parent.
			QName elementName = factory.getQName(name, qName.getNamespace());
			// No parent node is passed; createAddress attaches the group through setAddress right
			// after.
			ElementGroup elem = new AddressImpl(elementName, null, factory);
			
			return elem;
		}
		else
		{
			return super.createElementGroup(name, type);
		}
	}
	
	/**
	 * Initialize the <code>ModelGroup</code> object associated with this element.
	 */
	private static void initModelGroup()
	{
		// Factory resolves to this package's class, since no import names it, and its global
		// element names label each particle.
		Factory factory = Factory.getFactory();

		// Instantiate the modelGroup
		com.melrolio.sdom2.reference.ModelGroup.Particle particle, particle2, particle3;
		List particleList1, particleList2, particleList3;
		
		particleList1 = null;
		List particleList = null;
		QName particleName;
		// The stack holds outer particle lists while an inner group is built: each nested
		// ModelGroup is finished first, then the list that encloses it is popped and given a
		// wrapping particle.
		Stack pStack = new Stack();

		// Build immediate elements - if any
		if (particleList != null) pStack.push(particleList);

// FIRSTNAME
		particleList1 = new LinkedList();
		// Kind 0 particles name a single element and carry a null nested group; FIRSTNAME,
		// MIDDLENAME and LASTNAME open the outermost list, which is pushed so the Address content
		// can be built before more entries are added.
		particleName = factory.getGlobalElementQName("FIRSTNAME");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleName, null, 0, 1);
		particleList1.add(particle);

// MIDDLENAME
		particleName = factory.getGlobalElementQName("MIDDLENAME");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleName, null, 0, 1);
		particleList1.add(particle);

// LASTNAME
		particleName = factory.getGlobalElementQName("LASTNAME");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleName, null, 0, 1);
		particleList1.add(particle);

// Build group from list
		if (particleList1 != null) pStack.push(particleList1);

// ADDR1
		particleList1 = new LinkedList();
		// A fresh list starts the Address content with ADDR1, the only entry there paired with 1,
		// 1; pushing it leaves two lists on the stack.
		particleName = factory.getGlobalElementQName("ADDR1");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleName, null, 1, 1);
		particleList1.add(particle);

// Build group from list
		if (particleList1 != null) pStack.push(particleList1);

// ADDR2
		particleList2 = new LinkedList();
		// ADDR2 (1, 1) and ADDR3 (0, 1) form the innermost list, which becomes mGroup2 directly
		// without going on the stack.
		particleName = factory.getGlobalElementQName("ADDR2");
		particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleName, null, 1, 1);
		particleList2.add(particle2);

// ADDR3
		particleName = factory.getGlobalElementQName("ADDR3");
		particle3 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleName, null, 0, 1);
		particleList2.add(particle3);

// Should be a group within a group
		com.melrolio.sdom2.reference.ModelGroup mGroup2 =
			new com.melrolio.sdom2.reference.ModelGroup(particleList2, (byte)0);
		
// Retrieve original group
		if (!pStack.empty())
		{
			// Pops the ADDR1 list, the most recent push, so AdditionalAddress is appended after
			// ADDR1.
			particleList1 = (List)pStack.pop();
		}
		else
		{
			particleList1 = null;
		}
	
// Add wrapping group
		QName qn1 = factory.getGlobalElementQName("AdditionalAddress");
		// Kind 1 particles carry a nested ModelGroup instead of a null one; here the whole
		// AdditionalAddress block is paired with 0, 1 while ADDR2 inside it keeps 1, 1.
		if (particleList1 != null) particleList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
			qn1, mGroup2, 0, 1));
		com.melrolio.sdom2.reference.ModelGroup mGroup1 =
			new com.melrolio.sdom2.reference.ModelGroup(particleList1, (byte)0);
		
// Retrieve original group
		if (!pStack.empty())
		{
			// Pops the name list pushed first, leaving the stack empty; this list becomes the top
			// level, so particleList3 is not null when the unguarded adds below run.
			particleList3 = (List)pStack.pop();
		}
		else
		{
			particleList3 = null;
		}
	// Add wrapping group
		QName qn2 = factory.getGlobalElementQName("Address");
		// Address wraps mGroup1, giving the nesting Address holding ADDR1 and AdditionalAddress,
		// which in turn holds ADDR2 and ADDR3.
		if (particleList3 != null) particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
			qn2, mGroup1, 0, 1));

		// The contact fields follow Address in the same list, giving the top-level order
		// FIRSTNAME, MIDDLENAME, LASTNAME, Address, CITY, STATE, POSTALCODE, COUNTRY, DAYPHONE,
		// EVEPHONE, EMAIL, DTINFOCHG.
		QName qn3 = factory.getGlobalElementQName("CITY");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn3, null, 0, 1));

		QName qn4 = factory.getGlobalElementQName("STATE");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn4, null, 0, 1));

		QName qn5 = factory.getGlobalElementQName("POSTALCODE");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn5, null, 0, 1));

		QName qn6 = factory.getGlobalElementQName("COUNTRY");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn6, null, 0, 1));

		QName qn7 = factory.getGlobalElementQName("DAYPHONE");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn7, null, 0, 1));

		QName qn8 = factory.getGlobalElementQName("EVEPHONE");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn8, null, 0, 1));

		QName qn9 = factory.getGlobalElementQName("EMAIL");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn9, null, 0, 1));

		// DTINFOCHG is the only top-level entry paired with 1, 1; the other eleven use 0, 1.
		QName qn10 = factory.getGlobalElementQName("DTINFOCHG");
		particleList3.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qn10, null, 1, 1));
		
		com.melrolio.sdom2.reference.ModelGroup mGroup0 =
			new com.melrolio.sdom2.reference.ModelGroup(particleList3, (byte)0);

		// Retrieve original group
		if (!pStack.empty())
		{
			// Both pushed lists were popped above and particleList was never pushed, so this pop
			// meets an empty stack, particleList stays null and the wrapping step below adds
			// nothing.
			particleList = (List)pStack.pop();
		}
		else
		{
			particleList = null;
		}

		// Add wrapping group
		if (particleList != null) particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
			null, mGroup0, 1, 1));

		// mGroup0 itself is stored, so the model group's top level is the twelve-entry list built
		// above.
		modelGroup = mGroup0;
	}

	/**
	 * Every instance returns the same static object.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource source)
		throws UnsupportedOperationException, IOException, ParseException
	{
		// Only fills in validateOnParse when the caller left it unset, so an explicit value such
		// as false is kept; otherwise parsing validates.
		if (source.getProperty("validateOnParse") == null)
		{
			source.setProperty("validateOnParse", "true");
		}
		super.marshal(source);
	}

//
// Address group accessors
//
	public Address getAddress()
	{
		// A child element named Address is checked first; failing that, the element group of that
		// name is returned only when it implements Address, otherwise the result is null.
		Address elem = (Address)getElement("Address");
		if (elem != null)
			return elem;
		ElementGroup elemGroup = getElementGroup("Address");
		if ((elemGroup != null) && elemGroup instanceof Address)
			return (Address)getElementGroup("Address");
		return null;
	}

	public CHGUSERINFORS setAddress(Address address)
	{
		// Replaces the Address group and returns this so calls can be chained.
		setElementGroup(address);
		return this;
	}

	public Address createAddress()
	{
		// Passing UNKNOWN instead of OCCURRENCE_SEQUENCE makes createElementGroup above build an AddressImpl, which
		// then replaces the current Address group.
		Address address = (Address)createElementGroup("Address", ElementGroup.UNKNOWN);
		setAddress(address);
		return address;
	}

//
// Data accessors: attribute first, then a Data child element
//
	public String getFIRSTNAME()
	{
		// An attribute named FIRSTNAME wins over a child element, a child counts only when it is a
		// Data node, and with neither the result is null; every data getter below repeats this
		// lookup for its own name.
		Object data = null;
		Object node = getAttribute("FIRSTNAME");
		if (node == null)
		{
			Element elem = getElement("FIRSTNAME");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getMIDDLENAME()
	{
		Object data = null;
		Object node = getAttribute("MIDDLENAME");
		if (node == null)
		{
			Element elem = getElement("MIDDLENAME");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getLASTNAME()
	{
		Object data = null;
		Object node = getAttribute("LASTNAME");
		if (node == null)
		{
			Element elem = getElement("LASTNAME");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getCITY()
	{
		Object data = null;
		Object node = getAttribute("CITY");
		if (node == null)
		{
			Element elem = getElement("CITY");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getSTATE()
	{
		Object data = null;
		Object node = getAttribute("STATE");
		if (node == null)
		{
			Element elem = getElement("STATE");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getPOSTALCODE()
	{
		Object data = null;
		Object node = getAttribute("POSTALCODE");
		if (node == null)
		{
			Element elem = getElement("POSTALCODE");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getCOUNTRY()
	{
		Object data = null;
		Object node = getAttribute("COUNTRY");
		if (node == null)
		{
			Element elem = getElement("COUNTRY");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getDAYPHONE()
	{
		Object data = null;
		Object node = getAttribute("DAYPHONE");
		if (node == null)
		{
			Element elem = getElement("DAYPHONE");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getEVEPHONE()
	{
		Object data = null;
		Object node = getAttribute("EVEPHONE");
		if (node == null)
		{
			Element elem = getElement("EVEPHONE");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	public String getEMAIL()
	{
		Object data = null;
		Object node = getAttribute("EMAIL");
		if (node == null)
		{
			Element elem = getElement("EMAIL");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

	/**
	 * DTINFOCHG is the one top-level field the model group pairs with 1, 1, yet this getter still
	 * just returns null when it is missing.
	 */
	public String getDTINFOCHG()
	{
		Object data = null;
		Object node = getAttribute("DTINFOCHG");
		if (node == null)
		{
			Element elem = getElement("DTINFOCHG");
			if ((elem != null) && elem instanceof Data)
				node = elem;
		}
		if (node != null)
			data = ((Data)node).getData();
		return (String)data;
	}

//
// Element accessors
//
	public FIRSTNAME getFIRSTNAMEElement() {
		// Only the child element is consulted; unlike getFIRSTNAME, an attribute of the same name
		// is ignored.
		return (FIRSTNAME)getElement("FIRSTNAME");
	}

	public MIDDLENAME getMIDDLENAMEElement() {
		return (MIDDLENAME)getElement("MIDDLENAME");
	}

	public LASTNAME getLASTNAMEElement() {
		return (LASTNAME)getElement("LASTNAME");
	}

	public CITY getCITYElement() {
		return (CITY)getElement("CITY");
	}

	public STATE getSTATEElement() {
		return (STATE)getElement("STATE");
	}

	public POSTALCODE getPOSTALCODEElement() {
		return (POSTALCODE)getElement("POSTALCODE");
	}

	public COUNTRY getCOUNTRYElement() {
		return (COUNTRY)getElement("COUNTRY");
	}

	public DAYPHONE getDAYPHONEElement() {
		return (DAYPHONE)getElement("DAYPHONE");
	}

	public EVEPHONE getEVEPHONEElement() {
		return (EVEPHONE)getElement("EVEPHONE");
	}

	public EMAIL getEMAILElement() {
		return (EMAIL)getElement("EMAIL");
	}

	public DTINFOCHG getDTINFOCHGElement() {
		return (DTINFOCHG)getElement("DTINFOCHG");
	}

//
// Data mutators: reuse the existing child element or add a new one
//
	public CHGUSERINFORS setFIRSTNAME(String value)
	{
		// An existing FIRSTNAME child is reused only when it is a DataElement, otherwise
		// addElement creates one; an attribute named FIRSTNAME is left untouched, so getFIRSTNAME
		// keeps returning the attribute's value instead of the one set here.
		Element elem = getElement("FIRSTNAME");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("FIRSTNAME");
		dataElem.setData(value);
		// Returning this allows chains such as setCITY(a).setSTATE(b); each setter below follows
		// the same reuse-or-add steps for its own name.
		return this;
	}

	public CHGUSERINFORS setMIDDLENAME(String value)
	{
		Element elem = getElement("MIDDLENAME");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("MIDDLENAME");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setLASTNAME(String value)
	{
		Element elem = getElement("LASTNAME");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("LASTNAME");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setCITY(String value)
	{
		Element elem = getElement("CITY");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("CITY");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setSTATE(String value)
	{
		Element elem = getElement("STATE");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("STATE");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setPOSTALCODE(String value)
	{
		Element elem = getElement("POSTALCODE");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("POSTALCODE");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setCOUNTRY(String value)
	{
		Element elem = getElement("COUNTRY");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("COUNTRY");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setDAYPHONE(String value)
	{
		Element elem = getElement("DAYPHONE");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("DAYPHONE");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setEVEPHONE(String value)
	{
		Element elem = getElement("EVEPHONE");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("EVEPHONE");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setEMAIL(String value)
	{
		Element elem = getElement("EMAIL");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("EMAIL");
		dataElem.setData(value);
		return this;
	}

	public CHGUSERINFORS setDTINFOCHG(String value)
	{
		// No format check is made; the string is stored as given, and the null-returning getter is
		// the only sign that it was never set.
		Element elem = getElement("DTINFOCHG");
		DataElement dataElem = null;
		if (elem instanceof DataElement)
			dataElem = (DataElement)elem;
		if (dataElem == null)
			dataElem = (DataElement)addElement("DTINFOCHG");
		dataElem.setData(value);
		return this;
	}

//
// Class constructors
//
	protected CHGUSERINFORSImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
		// Each call below appends one OCCURRENCE_SEQUENCE group, in the same order as the
		// top-level particles in initModelGroup, so adding a child means adding it in both places
		// at the same position.
		super(qName, parentNode, factory, ElementGroup.ORDERED_SET);
		ElementGroup node;
	
		//
		// Setup the individual element objects
		//
		
		// FIRSTNAME
		node = factory.createElementGroup("FIRSTNAME", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// MIDDLENAME
		node = factory.createElementGroup("MIDDLENAME", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// LASTNAME
		node = factory.createElementGroup("LASTNAME", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// Address

		node = factory.createElementGroup("Address", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		// Address is created through the factory here, not through this class's
		// createElementGroup, and sits between LASTNAME and CITY as in the model group.
		append(node); 

		// CITY
		node = factory.createElementGroup("CITY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// STATE
		node = factory.createElementGroup("STATE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// POSTALCODE
		node = factory.createElementGroup("POSTALCODE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// COUNTRY
		node = factory.createElementGroup("COUNTRY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// DAYPHONE
		node = factory.createElementGroup("DAYPHONE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// EVEPHONE
		node = factory.createElementGroup("EVEPHONE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// EMAIL
		node = factory.createElementGroup("EMAIL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 

		// DTINFOCHG
		node = factory.createElementGroup("DTINFOCHG", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(node); 
	}

// Navigation
	public NodeSet selectNodes(String path)
		throws java.text.ParseException
	{
		// Uses this element as the XPath context node; the checked exception is
		// java.text.ParseException, not the SDOM2 one that marshal throws.
		return Factory.getXPathEvaluator().selectNodes(this, path);
	}

//
// Validation against the model group
//
	public void validate() throws ValidationException
	{
		// The forms without a handler pass null and declare ValidationException, while the handler
		// forms declare nothing; the boolean is false here and true in the recursive forms.
		ModelGroupValidator.validateElement(this, null, false);
	}
	
	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}
	
	public void validate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, false);
	}
	
	public void recursivelyValidate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, true);
	}

//
// Miscellaneous methods
//
//Overrides Node
	/**
	 * @see Node#getLineNumber
	 */
	public int getLineNumber() {
		// Line and column come from a location attribute in the SDOM2 namespace; -1 means that
		// attribute is absent or is not a LocationAttribute.
		Attribute attr = 
			getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if ((attr != null) && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		else
			return -1;
	}

//Overrides Node
	/**
	 * @see Node#getColumnNumber
	 */
	public int getColumnNumber() {
		// Reads the same location attribute as getLineNumber and returns -1 under the same
		// conditions.
		Attribute attr = 
			getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if ((attr != null) && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		else
			return -1;
	}

//Clone code
	private CHGUSERINFORS cloneThis(boolean deepCopy) throws CloneNotSupportedException {
		// The clone comes from the constructor, so it already has its own empty child groups and
		// no parent; the branches below replace that state.
		CHGUSERINFORSImpl clone = new CHGUSERINFORSImpl(qName, null, factory);
		if (deepCopy) {
			// Each attribute is cloned with cloneNode(true) and set on the clone, so later changes
			// to either copy's attributes stay separate.
			for (Iterator it = getAttributeIterator(); it.hasNext(); ) {
				Attribute original = (Attribute)it.next();
				Attribute cloneAttr = (Attribute)original.cloneNode(true);
				clone.setAttribute(cloneAttr);
			}
		
			// Deep-copy the child group
			SAX2Aware child = group;
			if (child != null) {
				// The whole child group is cloned in one call, replacing the empty groups the
				// constructor appended; a null group leaves those empty groups in place.
				clone.group = (SAX2Aware)child.cloneNode(true);
			}
			
			return clone;
		} else {
			// Shares the attribute map and the child group object with the original, so a setter
			// called on either element changes both.
			clone.attribMap = attribMap;
			clone.group = group;
			return clone;
		}
	}
	
//Overrides Node
	/**
	 * @see Node#cloneNode
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		// Delegates to cloneThis, so deep selects the attribute-by-attribute copy and false the
		// shared one.
		return cloneThis(deep);
	}

	public CHGUSERINFORS deepClone() {
		CHGUSERINFORS clone;
		try {
			clone = cloneThis(true);
	        return clone;
		} catch (CloneNotSupportedException cnse) {
			// CloneNotSupportedException becomes a null return, so callers must check for null.
			return null;
		}
	}

	public CHGUSERINFORS shallowClone() {
		CHGUSERINFORS clone;
		try {
			clone = cloneThis(false);
	        return clone;
		} catch (CloneNotSupportedException cnse) {
			// Same null-on-failure rule as deepClone, but a successful result shares its
			// attributes and children with this element.
			return null;
		}
	}
	

/**
 * This is a convenience method for marshaling an instance of
 * the doucment without having to manually manage an InputSource object.
 * The document will be validated as it is parsed.
 * @param uriStr The File or URL to marshal the instance from.
 * @return Document The Document object containing the parsed data.
 * @exception IOException Thrown if there is a problem reading from uriStr.
 * @exception ParseException Thrown if there are any parse/validation errors.
 */
public static com.melrolio.sdom2.Document marshalInstance(String uriStr)
	throws IOException, ParseException
{
	com.melrolio.sdom2.Factory factory = Factory.getFactory();
	InputSource inputSrc = null;
	File f = new File(uriStr);
	String uri = null;
	// A path naming an existing file becomes a file URL, so a relative name such as data.xml turns
	// into file: plus its absolute path; anything else, including a missing path, is passed on
	// unchanged as a URI.
	if (f.exists()) {
		try {
			uri = f.toURL().toString();
		} catch (MalformedURLException mue) {
			throw new IOException("Unable to create URL from file: " + uriStr);
		}
	} else {
		uri = uriStr;
	}
	inputSrc = factory.createInputSource(uri);
	// Validation is forced on for the new source, matching what marshal would default to.
	inputSrc.setProperty("validateOnParse", "true");	
	com.melrolio.sdom2.Document d = factory.createDocument();
	// An empty root of this type is set before parsing so the parse fills a CHGUSERINFORS; the
	// cast fails if the factory maps the name to another type.
	CHGUSERINFORS doc =
		(CHGUSERINFORS)factory.createElement("CHGUSERINFORS");
	
	d.setRoot(doc);

	// Parse or validation errors surface here as ParseException, and read failures as IOException.
	d.marshal(inputSrc);
	return d;
}

public static void main(String[] args) throws IOException, ParseException {
	// args[0] must hold the file path or URI; with no arguments this throws before any parsing.
	com.melrolio.sdom2.Document doc = marshalInstance( args[0] );
	// The parsed document is written back as formatted UTF-8 XML to standard output, then flushed.
	OutputStreamFormattedXMLWriter os = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
	os.writeDocument(doc);
	System.out.flush();
}

}
