package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrq.reference.RECPMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.RECPMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Composite element for RECPMTSYNCRQ. It holds a SyncOptions group, a BANKACCTFROM element and a
 * list of RECPMTTRNRQ children, checked against one static content model.
 */
public class RECPMTSYNCRQImpl extends CompositeElement implements RECPMTSYNCRQ
{
	// implement CompositeElement
	private static ModelGroup modelGroup = null;
	static
	{
		initModelGroup();
	}
	
	
    /**
     * For SyncOptions this class builds SyncOptionsImpl itself, in this element's namespace,
     * whenever the type is anything other than OCCURRENCE_SEQUENCE. All other names, and OCCURRENCE_SEQUENCE, go to the super
     * class.
     */
    public ElementGroup createElementGroup( String name, int type )
    {
        if (name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            QName qName = factory.getQName( name, this.qName.getNamespace() );
			ElementGroup element = new com.melrolio.psom.billpayrq.reference.impl.SyncOptionsImpl( qName, null, factory );
            return element;
        }
        else
        {
            return super.createElementGroup( name, type );
        }
    }
	
	
	/**
	 * Builds the content model: a SyncOptions group (SyncTokenOption group of
	 * TOKEN, TOKENONLY and REFRESH, then REJECTIFMISSING), followed by
	 * BANKACCTFROM and any number of RECPMTTRNRQ. Particle kind (byte) 0
	 * refers to an element, (byte) 1 to a nested group.
	 */
	private static void initModelGroup()
	{
		
		// The lists are built on a stack. The top-level list is pushed first and the SyncOptions
		// list second, so the pops come back innermost first: first the SyncOptions list, then the
		// top-level list, and finally an empty stack.
		Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup group = null;
		com.melrolio.sdom2.reference.ModelGroup subGroup = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		List particles = null;
		Stack containers = new Stack();
		Object container = null;
		QName qName = null;
		if( container != null )
			containers.push(container);
		// particle list of the top-level group
		particles = new LinkedList();
		if( particles != null )
			containers.push(particles);
		// particle list of the SyncOptions group
		particles = new LinkedList();
		if( particles != null )
			containers.push(particles);

		// create the SyncTokenOption group
		particles = new LinkedList();
		qName = factory.getGlobalElementQName( "TOKEN" );
		
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		particles.add(particle);
		qName = factory.getGlobalElementQName( "TOKENONLY" );
		
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		particles.add(particle);
		qName = factory.getGlobalElementQName( "REFRESH" );
		
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		particles.add(particle);
		subGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
		
		// container is the top of Stack
		particles = null;
		// This pop yields the SyncOptions list, which takes the SyncTokenOption particle and then
		// REJECTIFMISSING.
		if( !containers.empty() )
			particles = (List) containers.pop();
		
		qName = factory.getGlobalElementQName( "SyncTokenOption" );
		if( particles != null )
		{
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,qName,subGroup,1,1);
			particles.add(particle);
		}

		qName = factory.getGlobalElementQName( "REJECTIFMISSING" );
		
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		// This list is non-null only because the SyncOptions list was pushed earlier; with fewer
		// pushes it would be null and this line would throw NullPointerException.
		particles.add(particle);
		subGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		
		// container is the top of Stack
		particles = null;
		// This pop yields the top-level list, which takes SyncOptions, BANKACCTFROM and
		// RECPMTTRNRQ in that order.
		if( !containers.empty() )
			particles = (List) containers.pop();
		
		qName = factory.getGlobalElementQName( "SyncOptions" );
		if( particles != null )
		{
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,qName,subGroup,1,1);
			particles.add(particle);
		}

		qName = factory.getGlobalElementQName( "BANKACCTFROM" );
		
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1);
		particles.add(particle);
		qName = factory.getGlobalElementQName( "RECPMTTRNRQ" );
		
		// A minimum of 0 and a maximum of -1 allow any number of RECPMTTRNRQ, including none.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,0,-1);
		particles.add(particle);
		group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		
		// container is the top of Stack
		particles = null;
		// The stack is empty by now, so the top-level group is not wrapped and becomes the model.
		if( !containers.empty() )
			particles = (List) containers.pop();
		
		if( particles != null )
		{
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,null,group,1,1);
			particles.add(particle);
		}
		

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
		if( inputSource.getProperty("validateOnParse") == null )
			inputSource.setProperty("validateOnParse", "true");
		super.marshal(inputSource);
	}

	/**
	 * Returns the <code>SyncOptions</code> instance specified by this composite.
	 * 
	 * @return SyncOptions instance.
	 */
	
	public SyncOptions getSyncOptions()
	{	
		
		Element elem = getElement("SyncOptions");
		if (elem != null && elem instanceof Element) return (SyncOptions) elem;
		ElementGroup group = getElementGroup("SyncOptions");
		if (group != null && group instanceof SyncOptions)
		return (SyncOptions) getElementGroup("SyncOptions");	
		else
		return  null;
	}

	
	/**
	 * Returns the <code>BANKACCTFROM</code> instance specified by this composite.
	 * 
	 * @return BANKACCTFROM instance.
	 */
	
	public BANKACCTFROM getBANKACCTFROM()
	{	
		
		Element elem = getElement("BANKACCTFROM");
		if (elem != null && elem instanceof Element) return (BANKACCTFROM) elem;
		ElementGroup group = getElementGroup("BANKACCTFROM");
		if (group != null && group instanceof BANKACCTFROM)
		return (BANKACCTFROM) getElementGroup("BANKACCTFROM");	
		else
		return  null;
	}

	
	/**
	 * Returns the number of <code>RECPMTTRNRQ</code> instances specified by this composite.
	 * 
	 * @return the number of RECPMTTRNRQ instances specified by this composite.
	 */
	public int numberOfRECPMTTRNRQ() throws IndexOutOfBoundsException
	{
		// Counts the direct elements if there are any, and otherwise the group entries; the two
		// are never added together. For example, 3 appended elements give 3 whatever the group
		// holds.
		Iterator it = null;
		it = getElementIterator("RECPMTTRNRQ");
		if (!it.hasNext()) it = getElementGroupIterator("RECPMTTRNRQ");
		int i = 0;
		Object o = null;
		while (it.hasNext())
		{
			o = it.next();
			i++;
		}
		return i;
	}

	/**
	 * Returns the <code>RECPMTTRNRQ</code> instance for a given index.
	 * 
	 * @param index
	 *                the position of the appended RECPMTTRNRQ instance.
	 * @return the RECPMTTRNRQ instance.
	 * @throws IndexOutOfBoundsException
	 *                 IndexOutOfBoundsException.
	 */
	
	public RECPMTTRNRQ getRECPMTTRNRQ(int index) throws IndexOutOfBoundsException
	{	
		// A negative index is rejected before scanning. An index equal to the count or above it
		// throws only after the full scan; for example, index 2 with 2 children scans both and
		// then throws.
		if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
		Iterator it = null;
		it = getElementIterator("RECPMTTRNRQ");
		if (!it.hasNext()) it = getElementGroupIterator("RECPMTTRNRQ");
		Object o = null;
		int i = 0;
		while (it.hasNext())
		{
			o = it.next();
			if (i == index)
			{
				// If the child at the index is not a RECPMTTRNRQ, the scan moves past it and the
				// method ends by throwing.
				if (o instanceof RECPMTTRNRQ){
					return (RECPMTTRNRQ) o;
				}
			}
			i++;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Returns an Iterator over the <code>RECPMTTRNRQ</code> instances that have been appended or added to this element.
	 * 
	 * @return an Iterator over the RECPMTTRNRQ instances that have been appended or added to this element.
	 */
	public Iterator getRECPMTTRNRQIterator()
	{
		Iterator it = null;
		it = getElementIterator("RECPMTTRNRQ");
		// Chooses between elements and group entries the same way the count and the index lookup
		// do, so all three agree.
		if (it.hasNext()) return it;
		it = getElementGroupIterator("RECPMTTRNRQ");
		return it;
	}

	
	
			
	/**
	 * Satisfies the SyncOptions child element setter method defintion of the
	 * RECPMTSYNCRQ interface by setting or replacing the existing
	 * <code>SyncOptions</code> child element.
	 * 
	 * @param anElement
	 *                SyncOptions element.
	 */
	public RECPMTSYNCRQ setSyncOptions(SyncOptions anElement)
	{
		
		setElementGroup ( anElement );
		return this;
	}
	
	/**
	 * Satisfies the BANKACCTFROM child element setter method defintion of the
	 * RECPMTSYNCRQ interface by setting or replacing the existing
	 * <code>BANKACCTFROM</code> child element.
	 * 
	 * @param anElement
	 *                BANKACCTFROM element.
	 */
	public RECPMTSYNCRQ setBANKACCTFROM(BANKACCTFROM anElement)
	{
		
		setElementGroup ( anElement );
		return this;
	}
	
	
	/**
	 * Creates a <code>SyncOptions</code> group which replaces the existing one.
	 * 
	 * @return the new SyncOptions instance.
	 */
	public SyncOptions createSyncOptions()
	{
    	// Any type other than OCCURRENCE_SEQUENCE routes through the override above and yields a SyncOptionsImpl,
    	// which replaces the existing group.
    	SyncOptions element = (SyncOptions)createElementGroup( "SyncOptions", ElementGroup.UNKNOWN );
	    setSyncOptions( element );
	    return element;		
	}
	
	/**
	 * Creates a <code>BANKACCTFROM</code> element which replaces the existing one.
	 * 
	 * @return the new BANKACCTFROM instance.
	 */
	public BANKACCTFROM createBANKACCTFROM()
	{
		BANKACCTFROM element = (BANKACCTFROM)factory.createElement( "BANKACCTFROM" );
		setBANKACCTFROM( element );
		return element;
	}
	
	/**
	 * Appends the <code>RECPMTTRNRQ</code> instance to this element.
	 * 
	 * @param recpmttrn
	 *                RECPMTTRNRQ instance.
	 * @return The reference to itself.
	 */
	public RECPMTSYNCRQ appendRECPMTTRNRQ(RECPMTTRNRQ recpmttrn)
	{
		
		// The argument must implement SAX2Aware. It is appended after existing children and
		// replaces none of them.
		append((SAX2Aware) recpmttrn);
		return this;
	}
	
	/**
	 * Creates a new <code>RECPMTTRNRQ</code> instance and appends it to this element.
	 * 
	 * @return the new RECPMTTRNRQ instance.
	 */
	public RECPMTTRNRQ appendRECPMTTRNRQ()
	{
		RECPMTTRNRQ element = (RECPMTTRNRQ)factory.createElement( "RECPMTTRNRQ" );
		append( element );
		return element;
	}
	


	/**
	 * Retains a factory installed at construction time.
	 */
	protected RECPMTSYNCRQImpl( QName qName, Element anElement,
							com.melrolio.sdom2.reference.Factory factory )
	{
		// The factory argument must be this package's Factory, or the cast below throws
		// ClassCastException.
		super(qName, anElement, factory, ElementGroup.ORDERED_SET);
		com.melrolio.sdom2.Namespace targetNamespace = ((Factory) factory)
				.getTargetNamespace();
		// The slots are appended in model order, SyncOptions, BANKACCTFROM and then RECPMTTRNRQ,
		// and must follow any change to initModelGroup.
		append(factory.createElementGroup("SyncOptions", targetNamespace,
		ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("BANKACCTFROM", targetNamespace,
		ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("RECPMTTRNRQ", targetNamespace,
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

    private RECPMTSYNCRQ cloneThis( boolean deep )
            throws CloneNotSupportedException
    {
        // The clone is built through the constructor, so it starts with its own fresh child slots.
        RECPMTSYNCRQImpl clone = new RECPMTSYNCRQImpl( qName, null, factory );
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
        // A shallow clone shares the attribute map and content group with the original, so edits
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

    public RECPMTSYNCRQ deepClone()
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

    public RECPMTSYNCRQ shallowClone()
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
     * Parses a document with a RECPMTSYNCRQ root, validating while parsing.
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
        // The root must be set before marshal so that the document is filled into a RECPMTSYNCRQ
        // element.
        doc.setRoot( (RECPMTSYNCRQ) factory.createElement( "RECPMTSYNCRQ" ) );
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
