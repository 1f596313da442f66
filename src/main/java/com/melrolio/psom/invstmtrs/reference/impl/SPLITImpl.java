/*
 * Models a SPLIT element as a composite node whose twelve possible children follow one fixed
 * order. That order is built once, when the class loads, as a shared content model, and each new
 * instance appends one empty child group per name in the same order. Getters for simple values
 * look first for an attribute and then for a child data element, and return null, Long.MIN_VALUE
 * or NaN when nothing is found. Setters reuse or add a data child and store boxed values that
 * match the casts in the getters. Validation and XPath selection are handed to shared helpers, and
 * a static entry point parses a file or URI into a document rooted at SPLIT, which main prints.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.DENOMINATOR;
import com.melrolio.psom.invstmtrs.reference.FRACCASH;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.NEWUNITS;
import com.melrolio.psom.invstmtrs.reference.NUMERATOR;
import com.melrolio.psom.invstmtrs.reference.OLDUNITS;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SPLIT;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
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
 * Node type for SPLIT; every instance shares the static content model and inherits its child
 * storage, attribute map and factory from CompositeElement.
 */
public class SPLITImpl extends CompositeElement implements SPLIT {

	/**
	 * Shared by all instances; written once by the static initializer below and never replaced
	 * afterwards.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Builds the SPLIT content model as a list of element particles, one per child name, added in
	 * the order the children must appear. Reordering these additions changes the order the
	 * validator expects.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();

		// Particle list of an enclosing group, if this group is nested
		List pnode = null;

		// Stack of enclosing particle lists
		Stack stack = new Stack();
		if (pnode != null) {
			stack.push( pnode );
		}

		List ml = new LinkedList();
		// Each QName is resolved through the global factory, so the particles use the same
		// namespace the factory assigns to global elements.
		QName qname = factory.getGlobalElementQName("INVTRAN") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
qname = factory.getGlobalElementQName("SECID") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
qname = factory.getGlobalElementQName("SUBACCTSEC") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
qname = factory.getGlobalElementQName("OLDUNITS") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
qname = factory.getGlobalElementQName("NEWUNITS") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
qname = factory.getGlobalElementQName("NUMERATOR") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
qname = factory.getGlobalElementQName("DENOMINATOR") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 1, 1));
// From CURRENCY onward the last two particle arguments change from 1, 1 to 0, 1; the first seven
// names keep 1, 1.
qname = factory.getGlobalElementQName("CURRENCY") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 0, 1));
qname = factory.getGlobalElementQName("ORIGCURRENCY") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 0, 1));
qname = factory.getGlobalElementQName("FRACCASH") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 0, 1));
qname = factory.getGlobalElementQName("SUBACCTFUND") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 0, 1));
qname = factory.getGlobalElementQName("INV401KSOURCE") ;
		ml.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0,
					qname, null, 0, 1));

		com.melrolio.sdom2.reference.ModelGroup mgroup = new com.melrolio.sdom2.reference.ModelGroup( ml, (byte) 0 );

		List pgroup = stack.empty() ? null : (List)stack.pop();
		if (null != pgroup) {
			pgroup.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
							null, mgroup, 1, 1));
		}

		// Publishes the finished group; getModelGroup hands out this same object to every
		// instance.
		modelGroup = mgroup;
	}

	/**
	 * Returns the class-wide model rather than a per-instance copy, so changing it would affect
	 * every SPLIT.
	 */
	public ModelGroup getModelGroup() { return modelGroup; }

	/**
	 * Validation on parse is switched on only when the caller left the property unset. An explicit
	 * value, even "false", is kept as given before the inherited marshal runs.
	 */
	public void marshal(InputSource source)
		throws UnsupportedOperationException, IOException, ParseException
	{
		// The check is for null only, so an empty-string property counts as set and is not
		// overwritten.
		if (null == (source.getProperty("validateOnParse"))) {
			source.setProperty( "validateOnParse", "true" );
		}
		super.marshal( source );
	}

	// ElementGroup access methods
	// INVTRAN elementgroup property
	/** Get the INVTRAN element */
	public INVTRAN getINVTRAN() {
		// Looks for a plain child element first and casts it directly. If there is none, it falls
		// back to the named element group, which is returned only when it really implements
		// INVTRAN; otherwise the result is null.
		Element e = getElement( "INVTRAN" );
		if (null != e) {
			return (INVTRAN)e;
		} else {
			ElementGroup eg = getElementGroup( "INVTRAN" );
			if (null != eg &&
				eg instanceof INVTRAN) {

				return (INVTRAN)getElementGroup( "INVTRAN" );
			}
		}
		return null;
	}
	// SECID elementgroup property
	/** Get the SECID element */
	public SECID getSECID() {
		// Same two-step lookup as getINVTRAN: a direct element, then a type-checked element group,
		// else null.
		Element e = getElement( "SECID" );
		if (null != e) {
			return (SECID)e;
		} else {
			ElementGroup eg = getElementGroup( "SECID" );
			if (null != eg &&
				eg instanceof SECID) {

				return (SECID)getElementGroup( "SECID" );
			}
		}
		return null;
	}
	// CURRENCY elementgroup property
	/** Get the CURRENCY element */
	public CURRENCY getCURRENCY() {
		// Same lookup pattern; CURRENCY is one of the later names in the model, so a null result
		// is an ordinary outcome here.
		Element e = getElement( "CURRENCY" );
		if (null != e) {
			return (CURRENCY)e;
		} else {
			ElementGroup eg = getElementGroup( "CURRENCY" );
			if (null != eg &&
				eg instanceof CURRENCY) {

				return (CURRENCY)getElementGroup( "CURRENCY" );
			}
		}
		return null;
	}
	// ORIGCURRENCY elementgroup property
	/** Get the ORIGCURRENCY element */
	public ORIGCURRENCY getORIGCURRENCY() {
		// Same lookup pattern as getCURRENCY, for ORIGCURRENCY.
		Element e = getElement( "ORIGCURRENCY" );
		if (null != e) {
			return (ORIGCURRENCY)e;
		} else {
			ElementGroup eg = getElementGroup( "ORIGCURRENCY" );
			if (null != eg &&
				eg instanceof ORIGCURRENCY) {

				return (ORIGCURRENCY)getElementGroup( "ORIGCURRENCY" );
			}
		}
		return null;
	}

	// ElementGroup set methods
	// INVTRAN elementgroup property
	/** Set the INVTRAN element */
	public SPLIT setINVTRAN( INVTRAN e ) {
		// The inherited setElementGroup receives only the object, not a name, so where the group
		// is stored is decided from the object itself. The method returns this so calls can be
		// chained.
		setElementGroup( e );
		return this;
	}
	// SECID elementgroup property
	/** Set the SECID element */
	public SPLIT setSECID( SECID e ) {
		setElementGroup( e );
		return this;
	}
	// CURRENCY elementgroup property
	/** Set the CURRENCY element */
	public SPLIT setCURRENCY( CURRENCY e ) {
		setElementGroup( e );
		return this;
	}
	// ORIGCURRENCY elementgroup property
	/** Set the ORIGCURRENCY element */
	public SPLIT setORIGCURRENCY( ORIGCURRENCY e ) {
		setElementGroup( e );
		return this;
	}

	// INVTRAN create & set method
	/** Create a new INVTRAN element and set it */
	public INVTRAN createINVTRAN() {
		// Creates the child through the instance's own factory and casts it. A factory that
		// returns some other type for this name would throw a ClassCastException before anything
		// is set.
		INVTRAN eg = (INVTRAN)factory.createElement("INVTRAN" );
		setINVTRAN( eg );
		return eg;
	}
	// SECID create & set method
	/** Create a new SECID element and set it */
	public SECID createSECID() {
		SECID eg = (SECID)factory.createElement("SECID" );
		setSECID( eg );
		return eg;
	}
	// CURRENCY create & set method
	/** Create a new CURRENCY element and set it */
	public CURRENCY createCURRENCY() {
		CURRENCY eg = (CURRENCY)factory.createElement("CURRENCY" );
		setCURRENCY( eg );
		return eg;
	}
	// ORIGCURRENCY create & set method
	/** Create a new ORIGCURRENCY element and set it */
	public ORIGCURRENCY createORIGCURRENCY() {
		ORIGCURRENCY eg = (ORIGCURRENCY)factory.createElement("ORIGCURRENCY" );
		setORIGCURRENCY( eg );
		return eg;
	}
	// SUBACCTSEC attr get method
	public String getSUBACCTSEC() {
		Data datum= null;
		String value = null;

		Object a = getAttribute( "SUBACCTSEC" );

		if (null == a) {
			Element el = getElement( "SUBACCTSEC" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		// If getAttribute returned an object that is not a Data, this cast throws.
		datum = (null != a)?(Data)a:null;
		value = (String)(null != datum?datum.getData():null);

		return value;
	}

	// OLDUNITS attr get method
	public long getOLDUNITS() {
		Data datum= null;
		Long value = null;

		Object a = getAttribute( "OLDUNITS" );

		if (null == a) {
			Element el = getElement( "OLDUNITS" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (Long)(null != datum?datum.getData():null);

		return (null==value)?Long.MIN_VALUE:value.longValue();
	}

	// NEWUNITS attr get method
	public long getNEWUNITS() {
		Data datum= null;
		Long value = null;

		Object a = getAttribute( "NEWUNITS" );

		if (null == a) {
			Element el = getElement( "NEWUNITS" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (Long)(null != datum?datum.getData():null);

		return (null==value)?Long.MIN_VALUE:value.longValue();
	}

	// NUMERATOR attr get method
	public long getNUMERATOR() {
		Data datum= null;
		Long value = null;

		Object a = getAttribute( "NUMERATOR" );

		if (null == a) {
			Element el = getElement( "NUMERATOR" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (Long)(null != datum?datum.getData():null);

		return (null==value)?Long.MIN_VALUE:value.longValue();
	}

	// DENOMINATOR attr get method
	public long getDENOMINATOR() {
		Data datum= null;
		Long value = null;

		Object a = getAttribute( "DENOMINATOR" );

		if (null == a) {
			Element el = getElement( "DENOMINATOR" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (Long)(null != datum?datum.getData():null);

		return (null==value)?Long.MIN_VALUE:value.longValue();
	}

	// FRACCASH attr get method
	public double getFRACCASH() {
		Data datum= null;
		Double value = null;

		Object a = getAttribute( "FRACCASH" );

		if (null == a) {
			Element el = getElement( "FRACCASH" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (Double)(null != datum?datum.getData():null);

		return (null==value)?Double.NaN:value.doubleValue();
	}

	// SUBACCTFUND attr get method
	public String getSUBACCTFUND() {
		Data datum= null;
		String value = null;

		Object a = getAttribute( "SUBACCTFUND" );

		if (null == a) {
			Element el = getElement( "SUBACCTFUND" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (String)(null != datum?datum.getData():null);

		return value;
	}

	// INV401KSOURCE attr get method
	public String getINV401KSOURCE() {
		Data datum= null;
		String value = null;

		Object a = getAttribute( "INV401KSOURCE" );

		if (null == a) {
			Element el = getElement( "INV401KSOURCE" );
			if (null != el &&
				el instanceof Data) {

				a = (Data)el;
			}
		}

		datum = (null != a)?(Data)a:null;
		value = (String)(null != datum?datum.getData():null);

		return value;
	}

	// SUBACCTSEC attr get method
	public SUBACCTSEC getSUBACCTSECElement() {
		Element el = getElement( "SUBACCTSEC" );

		if(null != el) {
			return (SUBACCTSEC)el;
		}

		return null;
	}

	// OLDUNITS attr get method
	public OLDUNITS getOLDUNITSElement() {
		Element el = getElement( "OLDUNITS" );

		if(null != el) {
			return (OLDUNITS)el;
		}

		return null;
	}

	// NEWUNITS attr get method
	public NEWUNITS getNEWUNITSElement() {
		Element el = getElement( "NEWUNITS" );

		if(null != el) {
			return (NEWUNITS)el;
		}

		return null;
	}

	// NUMERATOR attr get method
	public NUMERATOR getNUMERATORElement() {
		Element el = getElement( "NUMERATOR" );

		if(null != el) {
			return (NUMERATOR)el;
		}

		return null;
	}

	// DENOMINATOR attr get method
	public DENOMINATOR getDENOMINATORElement() {
		Element el = getElement( "DENOMINATOR" );

		if(null != el) {
			return (DENOMINATOR)el;
		}

		return null;
	}

	// FRACCASH attr get method
	public FRACCASH getFRACCASHElement() {
		Element el = getElement( "FRACCASH" );

		if(null != el) {
			return (FRACCASH)el;
		}

		return null;
	}

	// SUBACCTFUND attr get method
	public SUBACCTFUND getSUBACCTFUNDElement() {
		Element el = getElement( "SUBACCTFUND" );

		if(null != el) {
			return (SUBACCTFUND)el;
		}

		return null;
	}

	// INV401KSOURCE attr get method
	public INV401KSOURCE getINV401KSOURCEElement() {
		Element el = getElement( "INV401KSOURCE" );

		if(null != el) {
			return (INV401KSOURCE)el;
		}

		return null;
	}

	// SUBACCTSEC attr set method
	public SPLIT setSUBACCTSEC( String value ) {
		Element e = getElement( "SUBACCTSEC" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("SUBACCTSEC");
		}

		instance.setData(value);

		return this;
	}

	// OLDUNITS attr set method
	public SPLIT setOLDUNITS( long value ) {
		Element e = getElement( "OLDUNITS" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("OLDUNITS");
		}

		instance.setData(new Long(value));

		return this;
	}

	// NEWUNITS attr set method
	public SPLIT setNEWUNITS( long value ) {
		Element e = getElement( "NEWUNITS" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("NEWUNITS");
		}

		instance.setData(new Long(value));

		return this;
	}

	// NUMERATOR attr set method
	public SPLIT setNUMERATOR( long value ) {
		Element e = getElement( "NUMERATOR" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("NUMERATOR");
		}

		instance.setData(new Long(value));

		return this;
	}

	// DENOMINATOR attr set method
	public SPLIT setDENOMINATOR( long value ) {
		Element e = getElement( "DENOMINATOR" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("DENOMINATOR");
		}

		instance.setData(new Long(value));

		return this;
	}

	// FRACCASH attr set method
	public SPLIT setFRACCASH( double value ) {
		Element e = getElement( "FRACCASH" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("FRACCASH");
		}

		instance.setData(new Double(value));

		return this;
	}

	// SUBACCTFUND attr set method
	public SPLIT setSUBACCTFUND( String value ) {
		Element e = getElement( "SUBACCTFUND" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("SUBACCTFUND");
		}

		instance.setData(value);

		return this;
	}

	// INV401KSOURCE attr set method
	public SPLIT setINV401KSOURCE( String value ) {
		Element e = getElement( "INV401KSOURCE" );
		DataElement instance = null;

		if (e instanceof DataElement) {
			instance = (DataElement)e;
		}

		if (instance == null) {
			instance = (DataElement)addElement("INV401KSOURCE");
		}

		instance.setData(value);

		return this;
	}

	/**
	 * Uses ORDERED_SET, then appends one sequence group per child name in exactly the order of the
	 * static model. This lets stored children line up with the particles during validation. The
	 * factory must be this package's Factory subtype, or the casts below throw.
	 */
	protected SPLITImpl( QName qname,
				Element parent,
				com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory, ElementGroup.ORDERED_SET);

		// Add child ElementGroups
		append(factory.createElementGroup("INVTRAN", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("SECID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("SUBACCTSEC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("OLDUNITS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("NEWUNITS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("NUMERATOR", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DENOMINATOR", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("ORIGCURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("FRACCASH", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("SUBACCTFUND", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INV401KSOURCE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/** Select a set of Nodes by applying an XPath expression to this element */
	public NodeSet selectNodes( String xpath )
		throws java.text.ParseException
	{
		// Evaluates the expression through the single static evaluator, using this element as the
		// context node.
		return Factory.getXPathEvaluator().selectNodes( this, xpath );
	}

	/** Validate this element */
	public void validate() throws ValidationException {
		// A null handler with a false flag checks only this element and reports problems by
		// throwing.
		ModelGroupValidator.validateElement( this, null, false );
	}

	/** Recursively validate this element and all elements dependent on this element */
	public void recursivelyValidate() throws ValidationException {
		// Passing true makes the validator descend into child elements as well.
		ModelGroupValidator.validateElement( this, null, true );
	}

	/** Validate this element without throwing a ValidationException and call a given ErrorHandler with each validation error */
	public void validate( ErrorHandler errorHandler ) {
		// Errors go to the given handler instead of being thrown; validation covers this element
		// only.
		ModelGroupValidator.validateElement( this, errorHandler, false );
	}

	/** Recursively validate this element and all elements dependent on this element without throwing a
	    ValidationException and call a given ErrorHandler with each validation error */
	public void recursivelyValidate( ErrorHandler errorHandler ) {
		ModelGroupValidator.validateElement( this, errorHandler, true );
	}

	/**
	 * Reads the "location" attribute in the SDOM2 namespace. It returns -1 when that attribute is
	 * missing or is not a LocationAttribute, which is the case for elements built in code rather
	 * than parsed.
	 */
	public int getLineNumber() {
		Attribute at = getAttribute( "location", factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );

		if ( at == null || !(at instanceof LocationAttribute) ) return -1;

		return ((LocationAttribute)at).getLineNumber();
	}

	/**
	 * Same source and same -1 rule as getLineNumber, returning the column instead.
	 */
	public int getColumnNumber() {
		Attribute at = getAttribute( "location", factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );

		if ( at == null || !(at instanceof LocationAttribute) ) return -1;

		return ((LocationAttribute)at).getColumnNumber();
	}

	/**
	 * Builds a fresh instance with no parent and the same name and factory. A deep copy clones
	 * every attribute and the child group. A shallow copy assigns the original's attribute map and
	 * group references, so later edits through either object show up in both.
	 */
	private SPLIT cloneThis( boolean deep ) throws CloneNotSupportedException {
		SPLITImpl clone = new SPLITImpl( this.qName, null, this.factory );

		if (deep) {
			for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
				Attribute a = (Attribute)((Attribute)i.next()).cloneNode( true );

				clone.setAttribute( a );
			}

			// When the original has no group, the deep clone keeps whatever group its own
			// constructor left in place.
			if ( this.group != null ) {
				clone.group = (SAX2Aware)  group.cloneNode( true );
			}
		} else {
			clone.attribMap = this.attribMap;
			clone.group = this.group;
		}

		return clone;
	}

	public Node cloneNode( boolean deep ) throws CloneNotSupportedException {
		return cloneThis( deep );
	}

	/**
	 * Turns CloneNotSupportedException into a null result, so callers must check for null.
	 */
	public SPLIT deepClone() {
		try {
			return cloneThis( true );
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * Returns a copy that shares attributes and children with this element, or null if cloning
	 * fails.
	 */
	public SPLIT shallowClone() {
		try {
			return cloneThis( false );
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * A string that names an existing file is turned into a file URL; any other string is passed
	 * on unchanged as a URI. Validation on parse is always forced on here. The SPLIT root is
	 * attached before marshal so the parsed content fills that root.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String inputFile) throws IOException, ParseException {

		// Accept either an existing file path or a URI
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		File file = new File(inputFile);
		String uri = null;
		if (file.exists()) {
			try {
				uri = file.toURL().toString();
			} catch (MalformedURLException e) {
				// A failure to build the file URL is rethrown as an IOException that carries the
				// input path.
				throw new IOException("Unable to create URL from file: " + inputFile);
			}
		} else {
			uri = inputFile;
		}

		// marshal the instance
		InputSource is = factory.createInputSource(uri);
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document d = factory.createDocument();
		SPLIT root = (SPLIT)factory.createElement("SPLIT");
		d.setRoot(root);
		d.marshal(is);
		return d;
	}

	/**
	 * Requires a path or URI as the first argument; with no arguments argv[0] throws
	 * ArrayIndexOutOfBoundsException. The parsed document is printed as formatted UTF-8 XML on
	 * standard output.
	 */
	public static void main(String argv[]) throws IOException, ParseException {
		com.melrolio.sdom2.Document d = SPLITImpl.marshalInstance(argv[0]);

		// output the data structure.
		OutputStreamFormattedXMLWriter fw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		fw.writeDocument(d);
		// Flushes standard output so the written document is not left in a buffer when main
		// returns.
		System.out.flush();
	}

}
