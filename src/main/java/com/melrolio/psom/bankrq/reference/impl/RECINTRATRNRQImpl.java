package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.RECINTRATRNRQ;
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
 * Class RECINTRATRNRQImpl. Reference implementation of {@link com.melrolio.psom.bankrq.reference.RECINTRATRNRQ}.
 *
 */
public class RECINTRATRNRQImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.bankrq.reference.RECINTRATRNRQ // extends com.melrolio.sdom2.reference.CompositeElement
{
	/**
	 * Constructs an element group of the specified type.
	 * @param name the name of the element to be created.
	 * @param type one of the ElementGroup.XXXX types.
	 * @return the element group.
	 */
	public com.melrolio.sdom2.ElementGroup createElementGroup( String name, int type )
	{
		// Any type except OCCURRENCE_SEQUENCE yields this package's RequestTranInfoImpl or RecurringIntrabankRequestImpl,
		// named in this element's namespace. Type OCCURRENCE_SEQUENCE, used by the constructor for its initial
		// groups, goes to the superclass, as does every other name.
		if( name.equals("RequestTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE )
		{
			com.melrolio.sdom2.QName nQName = factory.getQName(name, this.qName.getNamespace());
			return new com.melrolio.psom.bankrq.reference.impl.RequestTranInfoImpl
				( nQName, null, factory );
		}
		else if( name.equals("RecurringIntrabankRequest") && type != ElementGroup.OCCURRENCE_SEQUENCE )
		{
			com.melrolio.sdom2.QName nQName = factory.getQName(name, this.qName.getNamespace());
			return new com.melrolio.psom.bankrq.reference.impl.RecurringIntrabankRequestImpl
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
		// Built inside out: a nested group is finished before the particle that wraps it is added,
		// and each push on gStack is matched by a pop. Particle order is the expected child order.
		Factory f = Factory.getFactory();
		Stack gStack = new Stack();
		com.melrolio.sdom2.reference.ModelGroup mg = null;

		if( (mg = (com.melrolio.sdom2.reference.ModelGroup)null )!= null )
			gStack.push(mg);

		List mgModifiable = null;

		// complex type
		if( (mgModifiable = new LinkedList()) != null )
			gStack.push(mgModifiable);

		// model groups for each element group
		{
			// RequestTranInfo content: TRNUID exactly once, then CLTCOOKIE and TAN each at most
			// once. So TRNUID alone or TRNUID, CLTCOOKIE, TAN fit, but a second TAN does not.
			mgModifiable = new LinkedList();
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("TRNUID"),null,1,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("CLTCOOKIE"),null,0,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("TAN"),null,0,1 ));
			// get all children and form ModelGroup object
			mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)0);
		}

		// Pops the outer list and adds RequestTranInfo first. The list is pushed back because
		// RecurringIntrabankRequest still goes into it.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,f.getGlobalElementQName("RequestTranInfo"),mg,1,1 ));

		// complex type
		if( mgModifiable != null )
			gStack.push(mgModifiable);

		// model groups for each element group
		{
			// RECINTRARQ, RECINTRAMODRQ and RECINTRACANRQ each have min 1 and max 1. They become the
			// content of the RecurringIntrabankRequest group.
			mgModifiable = new LinkedList();
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("RECINTRARQ"),null,1,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("RECINTRAMODRQ"),null,1,1 ));
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)0,f.getGlobalElementQName("RECINTRACANRQ"),null,1,1 ));
			// get all children and form ModelGroup object
			mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)1);
		}

		// Last pop of the outer list: RecurringIntrabankRequest goes second, and the list becomes the
		// top-level group.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,f.getGlobalElementQName("RecurringIntrabankRequest"),mg,1,1 ));
		// get all children and form ModelGroup object
		mg = new com.melrolio.sdom2.reference.ModelGroup(mgModifiable, (byte)0);

		// The stack is empty here, so the pop gives null and nothing is added. mg keeps the outer
		// group.
		if( (mgModifiable = (List)((!gStack.empty()) ? gStack.pop() : null))!= null )
			mgModifiable.add(new com.melrolio.sdom2.reference.ModelGroup.
				Particle( (byte)1,null,mg,1,1 ));
		modelGroup = mg;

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
	 * Gets child element or group RequestTranInfo.
	 * Attempt to find first element RequestTranInfo; if not present, look for a RequestTranInfo group.
	 */
	public com.melrolio.psom.bankrq.reference.RequestTranInfo getRequestTranInfo()
	{
		com.melrolio.psom.bankrq.reference.RequestTranInfo child = (com.melrolio.psom.bankrq.reference.RequestTranInfo) getElement("RequestTranInfo");
		if( child != null )
			return child;
		else
		{
			// Reached only when no RequestTranInfo element exists. A group under this name that
			// does not implement RequestTranInfo yields null rather than a ClassCastException.
			ElementGroup theGroup = getElementGroup("RequestTranInfo");
			if( theGroup != null && theGroup instanceof com.melrolio.psom.bankrq.reference.RequestTranInfo ) return (com.melrolio.psom.bankrq.reference.RequestTranInfo) getElementGroup("RequestTranInfo");
			return null;
		}
	}
	/**
	 * Gets child element or group RecurringIntrabankRequest.
	 * Attempt to find first element RecurringIntrabankRequest; if not present, look for a RecurringIntrabankRequest group.
	 */
	public com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest getRecurringIntrabankRequest()
	{
		com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest child = (com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest) getElement("RecurringIntrabankRequest");
		if( child != null )
			return child;
		else
		{
			// Same fallback: null unless the group implements RecurringIntrabankRequest.
			ElementGroup theGroup = getElementGroup("RecurringIntrabankRequest");
			if( theGroup != null && theGroup instanceof com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest ) return (com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest) getElementGroup("RecurringIntrabankRequest");
			return null;
		}
	}
	/**
	 * Assigns the child group RequestTranInfo.
	 */
	public com.melrolio.psom.bankrq.reference.RECINTRATRNRQ setRequestTranInfo
		( com.melrolio.psom.bankrq.reference.RequestTranInfo requestTranInfo )
	{
		// Placement is left to setElementGroup. Returning this lets calls be chained.
		setElementGroup(requestTranInfo);
		return this;
	}
	/**
	 * Assigns the child group RecurringIntrabankRequest.
	 */
	public com.melrolio.psom.bankrq.reference.RECINTRATRNRQ setRecurringIntrabankRequest
		( com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest recurringIntrabankRequest )
	{
		setElementGroup(recurringIntrabankRequest);
		return this;
	}
	/**
	 * Creates a new element group RequestTranInfo, inserts it into the proper position among the child
	 * nodes of this element, and returns the new group.
	 */
	public com.melrolio.psom.bankrq.reference.RequestTranInfo createRequestTranInfo()
	{
		// Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override above builds a RequestTranInfoImpl and this cast
		// holds.
		com.melrolio.psom.bankrq.reference.RequestTranInfo ret = (com.melrolio.psom.bankrq.reference.RequestTranInfo)
			createElementGroup("RequestTranInfo",ElementGroup.UNKNOWN);
		setRequestTranInfo(ret);
		return ret;
	}
	/**
	 * Creates a new element group RecurringIntrabankRequest, inserts it into the proper position among the child
	 * nodes of this element, and returns the new group.
	 */
	public com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest createRecurringIntrabankRequest()
	{
		com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest ret = (com.melrolio.psom.bankrq.reference.RecurringIntrabankRequest)
			createElementGroup("RecurringIntrabankRequest",ElementGroup.UNKNOWN);
		setRecurringIntrabankRequest(ret);
		return ret;
	}

	/*-------------------*/

	/**
	 * Constructor. Creates a composite instance and appends the placeholder child groups.
	 */
	protected RECINTRATRNRQImpl( QName q, Element p, com.melrolio.sdom2.reference.Factory f )
	{
		// Placeholders are appended in model-group order: RequestTranInfo, then RecurringIntrabankRequest.
		// f must be this package's Factory, or the casts throw ClassCastException.
		super(q,p,f,0x67);
		append(f.createElementGroup("RequestTranInfo",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
		append(f.createElementGroup("RecurringIntrabankRequest",((Factory) f).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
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
		// -1 covers both a missing "location" attribute and one that is not a LocationAttribute.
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
	private RECINTRATRNRQ cloneThis( boolean deep ) throws CloneNotSupportedException
	{
		// The copy has the same name and factory, no parent, and the constructor's initial groups.
		RECINTRATRNRQImpl newNode = new RECINTRATRNRQImpl(qName,null,factory);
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
			// A shallow copy shares the attribute map and group, so a change through either node
			// shows in both.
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
	public RECINTRATRNRQ deepClone() { try { return cloneThis(true); } catch( CloneNotSupportedException e ) { } return null; }

	/**
	 * Returns shallow copy of this node. Subnodes are not copied.
	 */
	public RECINTRATRNRQ shallowClone() { try { return cloneThis(false); } catch( CloneNotSupportedException e ) { } return null; }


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
		d.setRoot((RECINTRATRNRQ)f.createElement("RECINTRATRNRQ"));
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
