package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.FINALAMT;
import com.melrolio.psom.billpayrq.reference.INITIALAMT;
import com.melrolio.psom.billpayrq.reference.PMTINFO;
import com.melrolio.psom.billpayrq.reference.RECPMTRQ;
import com.melrolio.psom.billpayrq.reference.RECURRINST;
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
 * Composite element for RECPMTRQ. Every instance shares one static content model, and the
 * constructor adds a child slot for each particle in that model's order.
 */
public class RECPMTRQImpl extends CompositeElement implements RECPMTRQ
{
	// implement CompositeElement
	private static  ModelGroup modelGroup = null;
	static
	{
		// Runs once when the class loads, so getModelGroup returns the same ModelGroup object for
		// every instance.
		initModelGroup();
	}
	
	/**
	 * Builds the content model: RECURRINST, PMTINFO, then the optional
	 * INITIALAMT and FINALAMT. Particle kind (byte) 0 refers to an element,
	 * (byte) 1 to a nested group.
	 */
	private static void initModelGroup()
	{
		
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup group = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		List particles = null;
		Stack containers = new Stack();
		Object container = null;
		if( container != null )
			containers.push(container);
		particles = new LinkedList();
		QName qName = null;
		qName = factory.getGlobalElementQName("RECURRINST");
		// The last two arguments are the minimum and maximum counts, so 1,1 makes RECURRINST
		// required exactly once. The order of the add calls fixes the child order: RECURRINST,
		// PMTINFO, INITIALAMT, FINALAMT.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("PMTINFO");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("INITIALAMT");
		// A minimum of 0 makes INITIALAMT optional; FINALAMT below follows the same rule.
		particle =
		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
		qName, null,
		0, 1);
		particles.add(particle);
		qName = factory.getGlobalElementQName("FINALAMT");
		particle =
		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
		qName, null,
		0, 1);
		particles.add(particle);
		group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// container is the top of Stack
		particles = null;
		if (!containers.empty()) particles =
		(List) containers.pop();
		if (particles != null)
		{
		particle =
		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null,
		group, 1, 1);
		particles.add(particle);
		}
		// The sequence group itself becomes the shared model, not a particle that wraps it.
		modelGroup = group;
	}	
	
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Marshals this element from the data found in the InputSource. The
	 * instance's factory is used as the delegate. If the "validateOnParse"
	 * property of the InputSource is not specified, it is set to "true" before
	 * delgating to the super class.
	 * 
	 * @param inputSource
	 *        <code>com.melrolio.sdom2.InputSource</code>
	 * @throws UnsupportedOperationException
	 *         if this element is read only.
	 * @throws IOException
	 *         one or more attributes could not be set.
	 * @throws ParseException
	 *         if a parse error occurs while reading the input source.
	 */
	public void marshal( InputSource inputSource )
			throws UnsupportedOperationException, IOException,
					ParseException
	{
		// The property is set only when absent, so a caller's explicit "false" is kept; otherwise
		// parsing validates.
		if( inputSource.getProperty("validateOnParse") == null )
			inputSource.setProperty("validateOnParse", "true");
		super.marshal(inputSource);
	}

	/**
	 * Satisfies the RECURRINST child element accessor method defintion of the
	 * RECPMTRQ interface by returning the existing <code>RECURRINST</code>
	 * child element.
	 * 
	 * @return a RECURRINST instance if it exists.
	 * @return null if no such child element exists.
	 */
	public RECURRINST getRECURRINST()
	{
		Element elem = getElement("RECURRINST");
		// The element found by name is cast without a check, so it must implement RECURRINST.
		if (elem != null) return (RECURRINST) elem;
		ElementGroup group = getElementGroup("RECURRINST");
		// The group slot is returned only if it implements RECURRINST; any other group under this
		// name gives null rather than a ClassCastException.
		if (group != null && group instanceof RECURRINST)
		return (RECURRINST) getElementGroup("RECURRINST");
		else
		return null;
	}

	/**
	 * Satisfies the PMTINFO child element accessor method defintion of the
	 * RECPMTRQ interface by returning the existing <code>PMTINFO</code>
	 * child element.
	 * 
	 * @return a PMTINFO instance if it exists.
	 * @return null if no such child element exists.
	 */
	public PMTINFO getPMTINFO()
	{
		Element elem = getElement("PMTINFO");
		if (elem != null) return (PMTINFO) elem;
		ElementGroup group = getElementGroup("PMTINFO");
		if (group != null && group instanceof PMTINFO)
			return (PMTINFO) getElementGroup("PMTINFO");
		else
			return null;
	}

	
	/**
	 * Satisfies the RECURRINST child element setter method defintion of the
	 * RECPMTRQ interface by setting or replacing the existing
	 * <code>RECURRINST</code> child element.
	 * 
	 * @param recurrinst
	 *                RECURRINST element.
	 */
	 public RECPMTRQ setRECURRINST(RECURRINST recurrinst)
	{
		// Returns this so that setters can be chained.
		setElementGroup( recurrinst );
		return this;
	}

	 /**
	  * Satisfies the PMTINFO child element setter method defintion of the
	  * RECPMTRQ interface by setting or replacing the existing
	  * <code>PMTINFO</code> child element.
	  * 
	  * @param pmtinfo
	  *                PMTINFO element.
	  */
	 public RECPMTRQ setPMTINFO(PMTINFO pmtinfo )
	 {
	 	setElementGroup( pmtinfo );
	 	return this;
	 }
	 	 	
	/**
	 * Satisfies the RECURRINST child element creator method defintion of the RECPMTRQ
	 * interface by creating a RECURRINST instance which will replace the existing
	 * <code>RECURRINST</code> child element.
	 * 
	 * @return a RECURRINST instance.
	 */
	public RECURRINST createRECURRINST()
	{
		// The factory chooses the concrete class, and the new child replaces any existing
		// RECURRINST.
		RECURRINST recurrinst = (RECURRINST) factory.createElement("RECURRINST");
		setRECURRINST(recurrinst);
		return recurrinst;
	}

	/**
	 * Satisfies the PMTINFO child element creator method defintion of the RECPMTRQ
	 * interface by creating a PMTINFO instance which will replace the existing
	 * <code>PMTINFO</code> child element.
	 * 
	 * @return a PMTINFO instance.
	 */
	public PMTINFO createPMTINFO()
	{
		PMTINFO pmtinfo = (PMTINFO) factory.createElement("PMTINFO");
		setPMTINFO(pmtinfo);
        return pmtinfo;	
	}
	
	/**
	 * Returns the INITIALAMT value, read from an attribute or, failing that,
	 * from a data child element.
	 * 
	 * @return the INITIALAMT value, or NaN if it is not present.
	 */
	public double getINITIALAMT()
	{
		final String attrName = "INITIALAMT";
		Object data = null;
		Object attr = null;
		// An attribute named INITIALAMT takes precedence; the child element is consulted only when
		// there is no such attribute.
		attr = getAttribute(attrName);
		if (attr == null)
		{
			Element elem = getElement(attrName);
			if (elem != null && elem instanceof Data)
			{
				attr = (Data) elem;
			}
		}
		if (attr != null)
		data = ((Data) attr).getData();
		// The stored value must be a Double. Absence gives NaN, and NaN == NaN is false, so
		// callers must test with Double.isNaN.
		return data == null ? Double.NaN : ((Double) data).doubleValue();
	}

	/**
	 * Returns the FINALAMT value, read from an attribute or, failing that,
	 * from a data child element.
	 * 
	 * @return the FINALAMT value, or NaN if it is not present.
	 */
	public double getFINALAMT()
	{
		final String attrName = "FINALAMT";
		Object data = null;
		Object attr = null;
		attr = getAttribute(attrName);
		if (attr == null)
		{
			Element elem = getElement(attrName);
			if (elem != null && elem instanceof Data)
			{
				attr = (Data) elem;
			}
		}
		if (attr != null)
		data = ((Data) attr).getData();
		return data == null ? Double.NaN : ((Double) data).doubleValue();
	}

	/**
	 * Returns the <code>INITIALAMT</code> instance specified by this composite.
	 * 
	 * @return INITIALAMT instance.
	 */
	
	public INITIALAMT getINITIALAMTElement()
	{	
         // Looks only at child elements, not the attribute form, and returns null when there is no
         // such element.
         return  (INITIALAMT)getElement("INITIALAMT");
	}
	
	/**
	 * Returns the <code>FINALAMT</code> instance specified by this composite.
	 * 
	 * @return FINALAMT instance.
	 */
	
	public FINALAMT getFINALAMTElement()
	{	
         return (FINALAMT) getElement("FINALAMT");
	}
	
	/**
	 * Sets the value of the INITIALAMT child element, adding the element
	 * if it does not exist yet.
	 */
	public RECPMTRQ setINITIALAMT(double data)
	{	
		DataElement elem = null;
			Element ele = getElement("INITIALAMT");
			// A missing child fails the instanceof test, so the element is added. A child of
			// another type is not reused either, and a new element is added.
			if (ele instanceof DataElement)
				elem = (DataElement) ele;
			if (elem == null) elem = (DataElement) addElement("INITIALAMT");
		// Boxed as Double to match the cast in getINITIALAMT. Storing NaN makes the value look
		// absent to the getter.
		elem.setData(new Double(data));
		return this;
	}

	/**
	 * Sets the value of the FINALAMT child element, adding the element
	 * if it does not exist yet.
	 */	
	public RECPMTRQ setFINALAMT(double data)
	{
		DataElement elem = null;
		Element ele = getElement("FINALAMT");
		if (ele instanceof DataElement)
			elem = (DataElement) ele;
		if (elem == null) elem = (DataElement) addElement("FINALAMT");
		// Boxed as Double to match the cast in getFINALAMT; a NaN value looks absent to the
		// getter.
		elem.setData(new Double(data));
		return this;
	}



	/**
	 * Retains a factory installed at construction time.
	 */
	protected RECPMTRQImpl( QName qName, Element anElement,
							com.melrolio.sdom2.reference.Factory factory )
	{
		// The factory argument must be this package's Factory, or the cast below throws
		// ClassCastException.
		super(qName, anElement, factory, ElementGroup.ORDERED_SET);
		com.melrolio.sdom2.Namespace targetNamespace = ((Factory) factory)
				.getTargetNamespace();
		// The slots are appended in the same order as the particles in initModelGroup, so the two
		// must change together.
		append(factory.createElementGroup("RECURRINST", targetNamespace,
				ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("PMTINFO", targetNamespace,
		ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INITIALAMT", targetNamespace,
				ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("FINALAMT", targetNamespace,
				ElementGroup.OCCURRENCE_SEQUENCE));
	}
	/**
	 * Evaluates an XPath expression originating in this composite node.
	 * 
	 * @param xpathExpression
	 *                a <code>String</code> specifying the XPath expression.
	 * @exception java.text.ParseException
	 *                    <code>ParseException</code> indicates an error
	 *                    encountered by the XPath expression parser.
	 * @return the NodeSet containing Nodes that match the XPath expression.
	 */
	public NodeSet selectNodes(String xpathExpression)
			throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
	}
	
    /**
     * Validates this node against the constraints of its model group, without
     * descending into its children.
     */
    public void validate()
            throws ValidationException
    {
        // With no handler, problems surface as ValidationException; the handler overloads declare
        // no checked exception.
        ModelGroupValidator.validateElement( this, (ErrorHandler) null, false );
    }

    /**
     * Validates this node and its descendants against the constraints of their model groups.
     */
    public void recursivelyValidate()
            throws ValidationException
    {
        ModelGroupValidator.validateElement( this, (ErrorHandler) null, true );
    }

    /**
     * Validates this node without descending into its children, reporting errors to the
     * given ErrorHandler.
     */
    public void validate( ErrorHandler errorHandler )
    {
        ModelGroupValidator.validateElement( this, errorHandler, false );
    }

    /**
     * Validates this node and its descendants, reporting errors to the given ErrorHandler.
     */
    public void recursivelyValidate( ErrorHandler errorHandler )
    {
        ModelGroupValidator.validateElement( this, errorHandler, true );
    }

    /**
     * Returns the line number of the Node in the source XML document that defined it. Must return
     * -1 for the line number if the line number is unknown or the Node was not the result of
     * parsing a document.
     * 
     * @return the line number of the Node defined in the source XML document.
     */
    public int getLineNumber()
    {
        // Only a LocationAttribute in this namespace carries a position; any other attribute of
        // this name gives -1.
        Attribute attr = getAttribute( "location",
                factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );
        if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute) attr).getLineNumber();

        return -1;
    }

    /**
     * Returns the column number of the Node in the source XML document that defined it. Must return
     * -1 for the column number if the column number is unknown or the Node was not the result of
     * parsing a document.
     * 
     * @return the column number of the Node defined in the source XML document.
     */
    public int getColumnNumber()
    {
        Attribute attr = getAttribute( "location",
                factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );
        if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute) attr).getColumnNumber();

        return -1;
    }

    private RECPMTRQ cloneThis( boolean deep )
            throws CloneNotSupportedException
    {
        // The clone is built through the constructor, so it starts with its own fresh child slots.
        RECPMTRQImpl clone = new RECPMTRQImpl( qName, null, factory );
        if (deep)
        {
            // clone with attributes.
            Attribute attr = null;
            Iterator attribIter = this.getAttributeIterator();
            while (attribIter.hasNext())
            {
                // A deep clone copies each attribute one by one, so later attribute edits do not
                // reach the original.
                attr = (Attribute) (((Attribute) attribIter.next()).cloneNode( true ));
                clone.setAttribute( attr );
            }
            if (group != null)
            {
                // need a deep clone of content....
                clone.group = (SAX2Aware) group.cloneNode( true );
            }
            return clone;
        }
        // A shallow clone shares the attribute map and content group with the original, so changes
        // through either object show in both.
        clone.attribMap = this.attribMap;
        clone.group = this.group;
        return clone;
    }

    public Node cloneNode( boolean deep )
            throws CloneNotSupportedException
    {
        return this.cloneThis( deep );
    }

    public RECPMTRQ deepClone()
    {
        try
        {
            return this.cloneThis( true );
        }
        catch (CloneNotSupportedException e)
        {
            // Callers must handle null, which stands for a failed clone.
            return null;
        }
    }

    public RECPMTRQ shallowClone()
    {
        try
        {
            return this.cloneThis( false );
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }


    /**
     * Parses a document with a RECPMTRQ root, validating while parsing.
     * 
     * @param systemId
     *                a file path or system id of the document.
     * @return the parsed document.
     * @throws IOException
     *                 IOException.
     * @throws ParseException
     *                 ParseException.
     */
    public static com.melrolio.sdom2.Document marshalInstance( String systemId ) throws IOException,
            ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File f = new File( systemId );
        String uri = null;
        // An existing file path is turned into a file: URL; any other string is passed on
        // unchanged as a system id.
        if (f.exists())
        {
            try
            {
                uri = f.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException( "Unable to create URL from file: " + systemId );
            }
        }
        else
        {
            uri = systemId;
        }

        InputSource source = factory.createInputSource( uri );

        // Validation is always on here, because the source is freshly created and has no caller
        // setting to keep.
        source.setProperty( "validateOnParse", "true" );

        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root must be set before marshal so that the document is filled into a RECPMTRQ
        // element.
        doc.setRoot( (RECPMTRQ) factory.createElement( "RECPMTRQ" ) );
        doc.marshal( source );
        return doc;
    }

    /**
     * Demo main: parses the document named by the first argument and writes it
     * to standard output.
     * 
     * @param argv
     *                <code>String[]</code>.
     * @throws IOException
     *                 IOException.
     * @throws ParseException
     *                 ParseException.
     */
    public static void main( String[] argv ) throws IOException, ParseException
    {
        // Needs at least one argument; with none, argv[0] throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance( argv[0] );
        OutputStreamFormattedXMLWriter serializer = new OutputStreamFormattedXMLWriter( System.out, "UTF-8" );  
        serializer.writeDocument( doc );
        System.out.flush();
    }
}
