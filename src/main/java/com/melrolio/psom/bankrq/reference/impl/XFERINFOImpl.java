package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrq.reference.XFERINFO;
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
 * Class XFERINFOImpl. Reference implementation of {@link com.melrolio.psom.bankrq.reference.XFERINFO}.
 *
 */
public class XFERINFOImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.bankrq.reference.XFERINFO // extends com.melrolio.sdom2.reference.CompositeElement
{
	/**
	 * Constructs an element group of the specified type.
	 * @param name the name of the element to be created.
	 * @param type one of the ElementGroup.XXXX types.
	 * @return the element group.
	 */
	public com.melrolio.sdom2.ElementGroup createElementGroup( String name, int type )
	{
		// Any type except OCCURRENCE_SEQUENCE yields this package's FromAccountImpl or ToAccountImpl,
		// named in this element's namespace. Type OCCURRENCE_SEQUENCE, used by the constructor for its initial
		// groups, goes to the superclass, as does every other name.
		if( name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE )
		{
			com.melrolio.sdom2.QName nQName = factory.getQName(name, this.qName.getNamespace());
			return new com.melrolio.psom.bankrq.reference.impl.FromAccountImpl
				( nQName, null, factory );
		}
		else if( name.equals("ToAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE )
		{
			com.melrolio.sdom2.QName nQName = factory.getQName(name, this.qName.getNamespace());
			return new com.melrolio.psom.bankrq.reference.impl.ToAccountImpl
				( nQName, null, factory );
		}
		else
			return super.createElementGroup(name, type);
	}

	/**
	 * Static model group instance.
	 */
	private static ModelGroup modelGroup = null;

	/**
	 * Runs once when the class loads, so all instances share one model group.
	 */
	static
	{
		initModelGroup();
	}

	/**
	 * Constructs the model group instance.
	 */
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		java.util.List particles = new java.util.LinkedList();
		java.util.List fromAccount = new java.util.LinkedList();
		fromAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
				factory.getGlobalElementQName("BANKACCTFROM"), null, 1, 1));
		fromAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
				factory.getGlobalElementQName("CCACCTFROM"), null, 1, 1));
		com.melrolio.sdom2.reference.ModelGroup fromAccountGroup = new com.melrolio.sdom2.reference.ModelGroup(fromAccount, (byte) 1);
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
				factory.getGlobalElementQName("FromAccount"), fromAccountGroup, 1, 1));
		java.util.List toAccount = new java.util.LinkedList();
		toAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
				factory.getGlobalElementQName("BANKACCTTO"), null, 1, 1));
		toAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
				factory.getGlobalElementQName("CCACCTTO"), null, 1, 1));
		com.melrolio.sdom2.reference.ModelGroup toAccountGroup = new com.melrolio.sdom2.reference.ModelGroup(toAccount, (byte) 1);
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
				factory.getGlobalElementQName("ToAccount"), toAccountGroup, 1, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
				factory.getGlobalElementQName("TRNAMT"), null, 1, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
				factory.getGlobalElementQName("DTDUE"), null, 0, 1));
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
	}


	public ModelGroup getModelGroup() { return modelGroup; }

	/**
	 * Turns on validation while parsing unless the caller set the property. An explicit value,
	 * including "false", is kept.
	 */
	public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException
	{
		if( is.getProperty("validateOnParse") == null )
			is.setProperty("validateOnParse", "true");

		super.marshal(is);
	}

	// accessor methods

	/**
	 * Gets child element or group FromAccount.
	 * Attempt to find first element FromAccount; if not present, look for a FromAccount group.
	 */
	public com.melrolio.psom.bankrq.reference.FromAccount getFromAccount()
	{
		com.melrolio.psom.bankrq.reference.FromAccount child = (com.melrolio.psom.bankrq.reference.FromAccount) getElement("FromAccount");
		if( child != null )
			return child;
		else
		{
			// Reached only when no FromAccount element exists. A group under this name that
			// does not implement FromAccount yields null rather than a ClassCastException.
			ElementGroup theGroup = getElementGroup("FromAccount");
			if( theGroup != null && theGroup instanceof com.melrolio.psom.bankrq.reference.FromAccount ) return (com.melrolio.psom.bankrq.reference.FromAccount) getElementGroup("FromAccount");
			return null;
		}
	}
	/**
	 * Gets child element or group ToAccount.
	 * Attempt to find first element ToAccount; if not present, look for a ToAccount group.
	 */
	public com.melrolio.psom.bankrq.reference.ToAccount getToAccount()
	{
		com.melrolio.psom.bankrq.reference.ToAccount child = (com.melrolio.psom.bankrq.reference.ToAccount) getElement("ToAccount");
		if( child != null )
			return child;
		else
		{
			// Same fallback: null unless the group implements ToAccount.
			ElementGroup theGroup = getElementGroup("ToAccount");
			if( theGroup != null && theGroup instanceof com.melrolio.psom.bankrq.reference.ToAccount ) return (com.melrolio.psom.bankrq.reference.ToAccount) getElementGroup("ToAccount");
			return null;
		}
	}

	/**
	 * Gets the value of TRNAMT property.
	 *
	 * @return       TRNAMT
	 */
	public double getTRNAMT() {
		Double value = null;
		Data data = null;
		Element elem = null;

		data = (Data) getAttribute("TRNAMT");
		if (data == null) {
			elem = getElement("TRNAMT");
			if (elem != null && elem instanceof Data) {
				data = (Data) elem;
			}
		}
		if (data != null) {
			value = (Double) data.getData();
		}
		return (value == null) ? Double.NaN : value.doubleValue();
	}

	public DateTimeType getDTDUE() {
		Data data = null;
		DateTimeType value = null;
		Object node = null;
		node = this.getAttribute("DTDUE");
		if (node != null) {  data = (Data)node; }
		else{
			node = this.getElement("DTDUE");
			if ((node != null)&&(node instanceof Data)) {
				data = (Data)node;
			}
		}
		if (data != null) {
			// The stored value must be a DateTimeType, or this cast throws.
			value = (DateTimeType)(data.getData());
		}
		return(value);
	}

	/**
	 * Gets the TRNAMT element.
	 *   @see #getTRNAMT()
	 * @return TRNAMT element. null if the TRNAMT element is missing.
	 */
	public com.melrolio.psom.bankrq.reference.TRNAMT getTRNAMTElement() {
		return (com.melrolio.psom.bankrq.reference.TRNAMT) getElement("TRNAMT");
	}

	public com.melrolio.psom.bankrq.reference.DTDUE getDTDUEElement() {
		return((com.melrolio.psom.bankrq.reference.DTDUE)this.getElement("DTDUE"));
	}
	/**
	 * Assigns the child group FromAccount.
	 */
	public com.melrolio.psom.bankrq.reference.XFERINFO setFromAccount
		( com.melrolio.psom.bankrq.reference.FromAccount fromAccount )
	{
		// Placement is left to setElementGroup. Returning this lets calls be chained.
		setElementGroup(fromAccount);
		return this;
	}
	/**
	 * Assigns the child group ToAccount.
	 */
	public com.melrolio.psom.bankrq.reference.XFERINFO setToAccount
		( com.melrolio.psom.bankrq.reference.ToAccount toAccount )
	{
		setElementGroup(toAccount);
		return this;
	}

	/**
	 * Sets the value of TRNAMT property.
	 * @see #getTRNAMT()
	 * @param value   the new value to set
	 * @return the XFERINFO to allow for method chaining.
	 */
	public com.melrolio.psom.bankrq.reference.XFERINFO setTRNAMT(double value) {
		Element elem = getElement("TRNAMT");
		DataElement fieldElem = null;
		if (elem instanceof DataElement) {
			fieldElem = (DataElement) elem;
		}

		if (fieldElem == null) {
			fieldElem = (DataElement) addElement("TRNAMT");
		}
		fieldElem.setData(new Double(value));
		return this;
	}

	public com.melrolio.psom.bankrq.reference.XFERINFO setDTDUE(DateTimeType value) {
		DataElement elem = null;
		Object obj = this.getElement("DTDUE");
		if ((obj != null)&&(obj instanceof DataElement)) {
			elem = (DataElement)obj;
		}
		if (elem == null) {
			elem = (DataElement)(this.addElement("DTDUE"));
		}
		elem.setData(value);
		return(this);
	}
	/**
	 * Creates a new element group FromAccount, inserts it into the proper position among the child
	 * nodes of this element, and returns the new group.
	 */
	public com.melrolio.psom.bankrq.reference.FromAccount createFromAccount()
	{
		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override above builds a FromAccountImpl and this cast
		// holds.
		com.melrolio.psom.bankrq.reference.FromAccount ret = (com.melrolio.psom.bankrq.reference.FromAccount)
			createElementGroup("FromAccount",ElementGroup.UNKNOWN);
		setFromAccount(ret);
		return ret;
	}
	/**
	 * Creates a new element group ToAccount, inserts it into the proper position among the child
	 * nodes of this element, and returns the new group.
	 */
	public com.melrolio.psom.bankrq.reference.ToAccount createToAccount()
	{
		com.melrolio.psom.bankrq.reference.ToAccount ret = (com.melrolio.psom.bankrq.reference.ToAccount)
			createElementGroup("ToAccount",ElementGroup.UNKNOWN);
		setToAccount(ret);
		return ret;
	}

	/*-------------------*/

	/**
	 * Constructor. Creates a composite instance and appends the placeholder child groups.
	 */
	protected XFERINFOImpl( QName q, Element p, com.melrolio.sdom2.reference.Factory f )
	{
		// Placeholders are appended in model-group order: FromAccount, then ToAccount.
		// f must be this package's Factory, or the casts throw ClassCastException.
		super(q,p,f,0x67);
		append(f.createElementGroup("FromAccount",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append(f.createElementGroup("ToAccount",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append(f.createElementGroup("TRNAMT",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append(f.createElementGroup("DTDUE",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/*-------------------*/

	// -- Navigation --
	public NodeSet selectNodes( String xpath ) throws java.text.ParseException
	{
		// Evaluated with this element as the context node.
		return Factory.getXPathEvaluator().selectNodes( this, xpath );
	}

	// -- Local validation --

	/**
	 * Validate the sequence of child elements and the existence and
	 * values of attributes of this element. Unmarshalled elements are
	 * always valid and there is no need to call this method.
	 */
	public void validate() throws ValidationException
    {
		// With a null handler the first error is thrown as a ValidationException. false limits the
		// check to this element.
		ModelGroupValidator.validateElement(this, null, false);
    }

	// -- Recursive validation --
	/**
	 * Validates the ordering and occurrences of this element and all
	 * descendents. Unmarshalled documents are always valid and there is no need to
	 * call this method.
	 */
	public void recursivelyValidate() throws ValidationException
    {
		ModelGroupValidator.validateElement(this, null, true);
    }

	// -- Non-stopping validation --
	/**
	 * Validates the sequence of child elements and the existence and
	 * values of attributes of this element. Unmarshalled elements are
	 * always valid and there is no need to call this method.
	 * This method does not stop at the first error but instead
	 * invokes the error handler callback for all errors encountered.
	 */
	public void validate(ErrorHandler eh)
    {
		ModelGroupValidator.validateElement(this, eh, false);
    }

	// -- Non-stopping recursive validation --
	/**
	 * Validates the ordering and occurrences of this element and
	 * all descendents. Fresh objects and modified objects
	 * must obey the XML Schema rules; this method can be used before
	 * marshalling to check this.
	 * This method does not stop at the first error but instead
	 * invokes the error handler callback for all errors encountered.
	 */
	public void recursivelyValidate(ErrorHandler eh)
    {
		ModelGroupValidator.validateElement(this, eh, true);
    }

	// line number accessor

	/**
	 * Gets the line number of the source location associated with
	 * this element instance. Returns -1 if there is no location info.
	 */
	public int getLineNumber()
	{
		Attribute ai = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if( ai != null && ai instanceof LocationAttribute )
			return ((LocationAttribute)ai).getLineNumber();
		return -1;
	}

	// column number accessor

	/**
	 * Gets the column number of the source location associated with
	 * this element instance. Returns -1 if there is no location info.
	 */
	public int getColumnNumber()
	{
		Attribute ai = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if( ai != null && ai instanceof LocationAttribute )
			return ((LocationAttribute)ai).getColumnNumber();
		return -1;
	}

	// -- Cloning --

	/**
	 * Shared local implementation of clone
	 * @param deep if true, deep clone; if false, shallow clone.
	 */
	private XFERINFO cloneThis( boolean deep ) throws CloneNotSupportedException
	{
		// The copy has the same name and factory, no parent, and the constructor's initial groups.
		XFERINFOImpl newNode = new XFERINFOImpl(qName,null,factory);
		if( deep )
		{
			for( Iterator iter= getAttributeIterator(); iter.hasNext(); )
			{
				Attribute attr = (Attribute) iter.next();
				newNode.setAttribute( (Attribute) attr.cloneNode(true) );
			}
			// If this node's group is null, the copy keeps what the constructor gave it.
			if( group != null )
				newNode.group = (SAX2Aware) group.cloneNode(true);
			return newNode;
		}
		else
		{
			newNode.attribMap = attribMap;
			newNode.group = group;
			return newNode;
		}
	}

	// public api

	/**
	 * Returns a copy of this node; sub-nodes are copied only if deep is true.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException { return cloneThis(deep); }

	/**
	 * Returns deep copy of this node. Traverses entire subtree and makes copies of everything.
	 */
	public XFERINFO deepClone() { try { return cloneThis(true); } catch( CloneNotSupportedException e ) { } return null; }

	/**
	 * Returns shallow copy of this node. Subnodes are not copied.
	 */
	public XFERINFO shallowClone() { try { return cloneThis(false); } catch( CloneNotSupportedException e ) { } return null; }


	// utilities
	public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException
	{
		com.melrolio.sdom2.Factory f = Factory.getFactory();
		String urlName = null;
		File xmlFile = new File(fileName);
		// An existing file becomes a file URL. Any other string is used unchanged as a URL.
		if( xmlFile.exists() )
		{
			try { urlName = xmlFile.toURL().toString(); } catch( MalformedURLException mue )
			{ throw new IOException("Unable to create URL from file: "+fileName); }
		}
		else
		{
			urlName = fileName;
		}
		InputSource is = f.createInputSource(urlName);
		// Validation is always on here, whatever the default in marshal.
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document d = f.createDocument();
		d.setRoot((XFERINFO)f.createElement("XFERINFO"));
		d.marshal(is);
		return d;
	}

	public static void main(String argv[]) throws IOException, ParseException
	{
		// argv[0] is required. With no arguments this throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
