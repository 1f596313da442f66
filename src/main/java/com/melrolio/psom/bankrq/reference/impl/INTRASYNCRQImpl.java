package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.INTRASYNCRQ;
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
 * Class INTRASYNCRQImpl. Reference implementation of {@link com.melrolio.psom.bankrq.reference.INTRASYNCRQ}.
 *
 */
public class INTRASYNCRQImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.bankrq.reference.INTRASYNCRQ // extends com.melrolio.sdom2.reference.CompositeElement
{
	/**
	 * Constructs an element group of the specified type.
	 * @param name the name of the element to be created.
	 * @param type one of the ElementGroup.XXXX types.
	 * @return the element group.
	 */
	public com.melrolio.sdom2.ElementGroup createElementGroup( String name, int type )
	{
		// Any type except OCCURRENCE_SEQUENCE yields this package's SyncOptionsImpl or FromAccountImpl, named in
		// this element's namespace. Type OCCURRENCE_SEQUENCE, which the constructor uses for its initial groups,
		// goes to the superclass, as does every other name.
		if( name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE )
		{
			com.melrolio.sdom2.QName nQName = factory.getQName(name, this.qName.getNamespace());
			return new com.melrolio.psom.bankrq.reference.impl.SyncOptionsImpl
				( nQName, null, factory );
		}
		else if( name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE )
		{
			com.melrolio.sdom2.QName nQName = factory.getQName(name, this.qName.getNamespace());
			return new com.melrolio.psom.bankrq.reference.impl.FromAccountImpl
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
	 * Runs once when the class loads, so all instances share one model group and getModelGroup
	 * never rebuilds it.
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
		// Groups are built inside out. Each nested group must be finished before the particle that
		// wraps it is added, and each push on gStack is matched by a pop in reverse order.
		// Particle order within a list is the child order the model expects.
		Factory f = Factory.getFactory();
		Stack gStack = new Stack();
		com.melrolio.sdom2.reference.ModelGroup mg = null;

		if( (mg = (com.melrolio.sdom2.reference.ModelGroup)null )!= null )
			gStack.push(mg);

		// Two lists go on the stack next: the outer one (SyncOptions, FromAccount, INTRATRNRQ) and
		// then the SyncOptions content, which is pushed last and so popped first.
		List mgModifiable = null;

		// complex type
		if( (mgModifiable = new LinkedList()) != null )
			gStack.push(mgModifiable);

		// sequence of the SyncOptions group
		if( (mgModifiable = new LinkedList()) != null )
			gStack.push(mgModifiable);

		// model groups for each element group
		{
			// TOKEN, TOKENONLY and REFRESH each have min 1 and max 1. They are wrapped below as
			// the SyncTokenOption group.
			mgModifiable = new LinkedList();
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("TOKEN"),null,1,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("TOKENONLY"),null,1,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("REFRESH"),null,1,1 ));
			// get all children and form ModelGroup object
			mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)1);
		}

		// Pops the SyncOptions content list. With REJECTIFMISSING added after it, SyncOptions
		// holds SyncTokenOption and then REJECTIFMISSING, each once.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,f.getGlobalElementQName("SyncTokenOption"),mg,1,1 ));
		mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
			Particle( (byte)0,f.getGlobalElementQName("REJECTIFMISSING"),null,1,1 ));
		// get all children and form ModelGroup object
		mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)0);

		// Pops the outer list and adds SyncOptions as its first child. The list is pushed back
		// because FromAccount and INTRATRNRQ still go into it.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,f.getGlobalElementQName("SyncOptions"),mg,1,1 ));

		// complex type
		if( mgModifiable != null )
			gStack.push(mgModifiable);

		// model groups for each element group
		{
			// Same pattern: BANKACCTFROM and CCACCTFROM become the content of the FromAccount
			// group.
			mgModifiable = new LinkedList();
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("BANKACCTFROM"),null,1,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("CCACCTFROM"),null,1,1 ));
			// get all children and form ModelGroup object
			mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)1);
		}

		// Last pop of the outer list: FromAccount goes second and INTRATRNRQ third, and the list
		// then becomes the top-level group.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,f.getGlobalElementQName("FromAccount"),mg,1,1 ));
		// INTRATRNRQ: zero or more occurrences
		mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
			Particle( (byte)0,f.getGlobalElementQName("INTRATRNRQ"),null,0,-1 ));
		// get all children and form ModelGroup object
		mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)0);

		// The stack is empty here, so the pop gives null and nothing is added. mg still holds the
		// outer group built above.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,null,mg,1,1 ));
		modelGroup = mg;

	}


	public ModelGroup getModelGroup() { return modelGroup; }

	/**
	 * Turns on validation while parsing unless the caller already set the property. An explicit
	 * value, including "false", is kept.
	 */
	public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException
	{
		if( is.getProperty("validateOnParse") == null )
			is.setProperty("validateOnParse", "true");

		super.marshal(is);
	}

	// accessor methods

	/**
	 * Gets child element or group SyncOptions.
	 * Attempt to find first element SyncOptions; if not present, look for a SyncOptions group.
	 */
	public com.melrolio.psom.bankrq.reference.SyncOptions getSyncOptions()
	{
		com.melrolio.psom.bankrq.reference.SyncOptions child = (com.melrolio.psom.bankrq.reference.SyncOptions) getElement("SyncOptions");
		if( child != null )
			return child;
		else
		{
			// Reached only when no SyncOptions element exists. A group under this name that does
			// not implement SyncOptions yields null rather than a ClassCastException.
			ElementGroup theGroup = getElementGroup("SyncOptions");
			if( theGroup != null && theGroup instanceof com.melrolio.psom.bankrq.reference.SyncOptions ) return (com.melrolio.psom.bankrq.reference.SyncOptions) getElementGroup("SyncOptions");
			return null;
		}
	}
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
			// Same fallback as getSyncOptions: null unless the group implements FromAccount.
			ElementGroup theGroup = getElementGroup("FromAccount");
			if( theGroup != null && theGroup instanceof com.melrolio.psom.bankrq.reference.FromAccount ) return (com.melrolio.psom.bankrq.reference.FromAccount) getElementGroup("FromAccount");
			return null;
		}
	}
	/**
	 * Gets the number of child element or group INTRATRNRQ.
	 * Attempt to find first set of elements INTRATRNRQ; if not present, look for elements in a group.
	 */
	public int numberOfINTRATRNRQ() throws IndexOutOfBoundsException
	{
		// Uses the same element-then-group fallback as getINTRATRNRQIterator, so the count and the
		// iterator see the same children. The result is 0 when neither exists, and every call
		// walks the whole iterator.
		Iterator iter = getElementIterator("INTRATRNRQ");
		if( ! iter.hasNext() )
			iter = getElementGroupIterator("INTRATRNRQ");

		com.melrolio.psom.bankrq.reference.INTRATRNRQ theNode = null;
		int count = 0;
		while( iter.hasNext() )
		{
			Object theChild = iter.next();
			count++;
		}
		return count;
	}
	/**
	 * Gets indexed child element or group INTRATRNRQ.
	 * Attempt to find first set of elements INTRATRNRQ; if not present, look for elements in a group.
	 */
	public com.melrolio.psom.bankrq.reference.INTRATRNRQ getINTRATRNRQ( int index ) throws IndexOutOfBoundsException
	{
		// A negative index is rejected before any iteration.
		if( index < 0 ) throw new ArrayIndexOutOfBoundsException(index);

		Iterator iter = getElementIterator("INTRATRNRQ");
		if( ! iter.hasNext() )
			iter = getElementGroupIterator("INTRATRNRQ");
		int count = 0;
		com.melrolio.psom.bankrq.reference.INTRATRNRQ theNode = null;
		while( iter.hasNext() )
		{
			Object theChild = iter.next();
			// The index counts every iterated child, not only INTRATRNRQ ones. With children
			// [INTRATRNRQ, X, INTRATRNRQ], index 2 returns the second INTRATRNRQ, while index 1
			// lands on X, passes it and ends in the exception below.
			if( count == index && theChild instanceof com.melrolio.psom.bankrq.reference.INTRATRNRQ )
			{
				return (com.melrolio.psom.bankrq.reference.INTRATRNRQ)theChild;
			}
			count++;
		}
		// Reached when the index is at or past the number of children, or the child at the index
		// is not an INTRATRNRQ.
		throw new ArrayIndexOutOfBoundsException(index);
	}
	/**
	 * Get iterator to INTRATRNRQ nodes.
	 * Attempt to find first set of elements INTRATRNRQ; if not present, look for elements in group.
	 */
	public Iterator getINTRATRNRQIterator()
	{
		Iterator iter = getElementIterator( "INTRATRNRQ" );
		return (iter.hasNext()) ? iter : getElementGroupIterator( "INTRATRNRQ" );
	}
	/**
	 * Assigns the child group SyncOptions.
	 */
	public com.melrolio.psom.bankrq.reference.INTRASYNCRQ setSyncOptions
		( com.melrolio.psom.bankrq.reference.SyncOptions syncOptions )
	{
		// Placement among the children is left to setElementGroup. Returning this lets calls be
		// chained.
		setElementGroup(syncOptions);
		return this;
	}
	/**
	 * Assigns the child group FromAccount.
	 */
	public com.melrolio.psom.bankrq.reference.INTRASYNCRQ setFromAccount
		( com.melrolio.psom.bankrq.reference.FromAccount fromAccount )
	{
		setElementGroup(fromAccount);
		return this;
	}
	/**
	 * Creates a new element group SyncOptions, inserts it into the proper position among the child
	 * nodes of this element, and returns the new group.
	 */
	public com.melrolio.psom.bankrq.reference.SyncOptions createSyncOptions()
	{
		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override above builds a SyncOptionsImpl and this cast holds.
		com.melrolio.psom.bankrq.reference.SyncOptions ret = (com.melrolio.psom.bankrq.reference.SyncOptions)
			createElementGroup("SyncOptions",ElementGroup.UNKNOWN);
		setSyncOptions(ret);
		return ret;
	}
	/**
	 * Creates a new element group FromAccount, inserts it into the proper position among the child
	 * nodes of this element, and returns the new group.
	 */
	public com.melrolio.psom.bankrq.reference.FromAccount createFromAccount()
	{
		com.melrolio.psom.bankrq.reference.FromAccount ret = (com.melrolio.psom.bankrq.reference.FromAccount)
			createElementGroup("FromAccount",ElementGroup.UNKNOWN);
		setFromAccount(ret);
		return ret;
	}
	/**
	 * Appends a child element INTRATRNRQ.
	 */
	public com.melrolio.psom.bankrq.reference.INTRASYNCRQ appendINTRATRNRQ( com.melrolio.psom.bankrq.reference.INTRATRNRQ theChild )
	{
		// The argument must also implement SAX2Aware, or this cast throws ClassCastException.
		append((SAX2Aware)theChild);
		return this;
	}

	/**
	 * Creates a child element INTRATRNRQ, appends it, and returns it.
	 */
	public com.melrolio.psom.bankrq.reference.INTRATRNRQ appendINTRATRNRQ()
	{
		com.melrolio.psom.bankrq.reference.INTRATRNRQ ret = (com.melrolio.psom.bankrq.reference.INTRATRNRQ)
			factory.createElement("INTRATRNRQ");
		append(ret);
		return ret;
	}

	/*-------------------*/

	/**
	 * Constructor. Creates a composite instance and appends the placeholder child groups.
	 */
	protected INTRASYNCRQImpl( QName q, Element p, com.melrolio.sdom2.reference.Factory f )
	{
		// Placeholders are appended in model-group order: SyncOptions, FromAccount, INTRATRNRQ. f
		// must be this package's Factory, or these casts throw ClassCastException.
		super(q,p,f,0x67);
		append(f.createElementGroup("SyncOptions",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append(f.createElementGroup("FromAccount",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append(f.createElementGroup("INTRATRNRQ",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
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
		// The position comes from a "location" attribute in the namespace given here. -1 covers
		// both a missing attribute and one that is not a LocationAttribute.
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
	private INTRASYNCRQ cloneThis( boolean deep ) throws CloneNotSupportedException
	{
		// The copy comes from the constructor, so it has the same name and factory, no parent, and
		// its own initial groups.
		INTRASYNCRQImpl newNode = new INTRASYNCRQImpl(qName,null,factory);
		if( deep )
		{
			for( Iterator iter= getAttributeIterator(); iter.hasNext(); )
			{
				Attribute attr = (Attribute) iter.next();
				newNode.setAttribute( (Attribute) attr.cloneNode(true) );
			}
			// If this node's group is null, the copy keeps whatever the constructor gave it.
			if( group != null )
				newNode.group = (SAX2Aware) group.cloneNode(true);
			return newNode;
		}
		else
		{
			// A shallow copy shares the attribute map and group objects, so a change made through
			// either node shows in both.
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
	public INTRASYNCRQ deepClone() { try { return cloneThis(true); } catch( CloneNotSupportedException e ) { } return null; }

	/**
	 * Returns shallow copy of this node. Subnodes are not copied.
	 */
	public INTRASYNCRQ shallowClone() { try { return cloneThis(false); } catch( CloneNotSupportedException e ) { } return null; }


	// utilities
	public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException
	{
		com.melrolio.sdom2.Factory f = Factory.getFactory();
		String urlName = null;
		File xmlFile = new File(fileName);
		// An existing file is turned into a file URL. Any other string is passed on unchanged as a
		// URL, so a misspelled path is treated as one.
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
		// Validation is always on here, unlike marshal, which only supplies a default.
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document d = f.createDocument();
		// An empty INTRASYNCRQ root is set first and then filled by d.marshal.
		d.setRoot((INTRASYNCRQ)f.createElement("INTRASYNCRQ"));
		d.marshal(is);
		return d;
	}

	public static void main(String argv[]) throws IOException, ParseException
	{
		// argv[0] is required. With no arguments this throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
		// Writes the parsed document to standard output as UTF-8.
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}
}
