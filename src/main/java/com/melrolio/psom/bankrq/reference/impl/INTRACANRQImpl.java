/*
 * Represents an INTRACANRQ element, built on CompositeElement, whose single child is SRVRTID. A
 * static content model holding one SRVRTID particle is built when the class loads and is returned
 * by getModelGroup for every instance. getSRVRTID reads the identifier from a same-named attribute
 * or else from the child Data element, and setSRVRTID reuses or adds that child and returns this
 * for chaining. Validation, location lookup and cloning use the same SDOM2 helpers as INCTRANImpl.
 * marshalInstance and main parse a file or URI into a document rooted at INTRACANRQ and print it.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.INTRACANRQ;
import com.melrolio.psom.bankrq.reference.SRVRTID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;

import java.util.Iterator;

/**
 * Element INTRACANRQ, holding SRVRTID.
 */
public class INTRACANRQImpl
    extends com.melrolio.sdom2.reference.CompositeElement
    implements INTRACANRQ
{

    /**
     * Content model shared by all instances, filled in by initModelGroup during class
     * initialization.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static
    {

        // Runs once when the class is initialized, before any instance can read modelGroup.
        initModelGroup();

    }

    private static void initModelGroup()
    {

        // The Factory singleton resolves SRVRTID to its global QName below.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup mGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        
        java.util.Stack stack = new java.util.Stack();
        java.util.List currentParticleList = null;
        if( mGroup != null )
            stack.push(mGroup);

        java.util.List particleList = new java.util.LinkedList();
        com.melrolio.sdom2.QName elementQName = null;
        // Start Creation of particles.
        elementQName = factory.getGlobalElementQName("SRVRTID" );
        // The only particle in the model is SRVRTID, with 1,1 as its last two arguments, whereas
        // DTSTART and DTEND in INCTRANImpl use 0,1.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0,
            elementQName,
            null,
            1,
            1 );

        particleList.add( particle );
        // End Creation of particles.

        mGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particleList,
            (byte) 0 );

        if( !stack.empty() )
        {
            currentParticleList = (java.util.List)stack.pop();
        }
        else
        {
            currentParticleList = null;
        }
        if( currentParticleList != null )
        {
            particle =
                new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1,
                    null,
                    mGroup,
                    1,
                    1);

            currentParticleList.add( particle );
        }

        // Stores the finished one-particle group in the static field returned by getModelGroup.
        modelGroup = mGroup;
    }

    //------------------------------------------
    //  CompositeElement implementation Method
    //------------------------------------------
    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }
    
    //------------------------------------------
    //  Node interface method spec
    //------------------------------------------
  
    public void marshal( com.melrolio.sdom2.InputSource aSource )
        throws UnsupportedOperationException,
               java.io.IOException,
               com.melrolio.sdom2.ParseException
    {
       // Turns on validation during parsing only if the caller has not set validateOnParse, so an
       // explicit value from the caller is kept. CompositeElement then does the parse.
       if( aSource.getProperty("validateOnParse") == null ) {
           aSource.setProperty( "validateOnParse", "true" );
        }

        super.marshal( aSource );
    }
        
     //------------------------------------------
    //  Composite  interface method spec
    //------------------------------------------

    public String getSRVRTID()
    {
        String returnData = null;
        Data dataElement = null;

        // An attribute named SRVRTID takes priority and is cast to Data; only without it is a Data
        // child element consulted. The result is null when neither exists, and the data is cast to
        // String.
        Attribute attribute = getAttribute( "SRVRTID" );
        if( attribute != null )
        {
            dataElement = (Data) attribute;
        }

        if( dataElement == null )
        {       
            Element element = getElement( "SRVRTID" );
            if( element != null && element instanceof Data )
            {
                dataElement = (Data) element;
            }
        }

        if( dataElement != null )
        {
          returnData = (String)dataElement.getData();
        }

        return returnData;
    }
    /**
     * Returns the child element itself, or null when there is no SRVRTID child.
     */
    public SRVRTID getSRVRTIDElement()
    {
          return  (SRVRTID)getElement( "SRVRTID" );
    }

    /**
     * Reuses an existing SRVRTID child if it is a DataElement, and otherwise adds one with
     * addElement. It then stores the string and returns this. A same-named attribute is left
     * untouched and still takes priority in getSRVRTID.
     */
    public INTRACANRQ setSRVRTID(String data)
    {
        Element element = getElement( "SRVRTID" );
        DataElement dataElement = null;

        if( element instanceof DataElement )
        {
            dataElement = (DataElement)element;
        }

        if( dataElement == null )
        {
            Node node =
                addElement( "SRVRTID" );
            dataElement = (DataElement)node;
        }

              dataElement.setData(data);
        return this;
    }
    
    protected INTRACANRQImpl( final com.melrolio.sdom2.QName qName,
                                  final Element ownerNode,
                                  final com.melrolio.sdom2.reference.Factory factory )
    {
        // Uses the SINGLE group kind and, unlike INCTRANImpl, appends no element groups in the
        // constructor.
        super( qName, ownerNode, factory, com.melrolio.sdom2.ElementGroup.SINGLE );
    }
    public com.melrolio.xpath.NodeSet selectNodes( String aXPathStatement )
    throws java.text.ParseException
    {
        // Evaluates the XPath statement with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, aXPathStatement);
    }

    public void validate()
    throws com.melrolio.sdom2.ValidationException
    {
        // Passes a null handler and the recursion flag false; the overloads below vary only these
        // two arguments.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            null,
            false );
    }

    public void recursivelyValidate()
    throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            null,
            true );
    }
    public void validate( com.melrolio.sdom2.ErrorHandler errorHandler )
    {
        // This handler variant declares no ValidationException and hands the handler to the
        // validator.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            errorHandler,
            false );
    }

    public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler )
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
            this,
            errorHandler,
            true );
    }

    public int getLineNumber()
    {
        int lineNumber = -1;
        // The position comes from the "location" attribute in the SDOM2 namespace; -1 means that
        // attribute is missing or is not a LocationAttribute.
        com.melrolio.sdom2.Attribute attrib = getAttribute( "location",
            factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );

        if( attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute )
        {
            lineNumber = ((com.melrolio.sdom2.reference.LocationAttribute)attrib).getLineNumber();
        }
        return lineNumber; 
    }

    public int getColumnNumber()
    {
        int columnNumber = -1;
        // Same lookup as getLineNumber, returning the column or -1.
        com.melrolio.sdom2.Attribute attrib = getAttribute( "location",
            factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );

        if( attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute )
        {
            columnNumber = ((com.melrolio.sdom2.reference.LocationAttribute)attrib).getColumnNumber();
        }
        return columnNumber; 
    }
  private INTRACANRQ cloneThis( boolean isDeep )
    throws CloneNotSupportedException
    {
        // The clone has the same name and factory but a null owner, so it starts detached.
        INTRACANRQImpl clone =
            new INTRACANRQImpl(
                this.qName,
                null,
                this.factory );

        // A deep clone copies every attribute and the child group one by one. A shallow clone
        // shares the attribute map and group objects with this node.
        if( isDeep )
        {       
            Iterator iter = getAttributeIterator();
            while( iter.hasNext() )
            {
                Attribute attrib = (Attribute)iter.next();
                Attribute clonedAttrib =
                    (Attribute)attrib.cloneNode(true);
                clone.setAttribute( clonedAttrib );
            }

            if( group != null )
            {
                clone.group = (com.melrolio.sdom2.reference.SAX2Aware)this.group.cloneNode(true);
            }
        }
        else
        {
            clone.attribMap = this.attribMap;
            clone.group = this.group;
        }

        Node node = (Node)clone;
        return (INTRACANRQ)node;
    }

    public com.melrolio.sdom2.Node cloneNode( boolean isDeep )
        throws CloneNotSupportedException
    {
        // Exposes cloneThis through the Node interface, and here a CloneNotSupportedException
        // propagates to the caller.
        return (com.melrolio.sdom2.Node)cloneThis( isDeep );
    }

    public INTRACANRQ deepClone()
    {
        try
        {
            // A clone failure is swallowed and reported as null.
            return cloneThis( true );
        }
        catch( CloneNotSupportedException ex )
        {
            return null;
        }
    }

       public INTRACANRQ shallowClone()
    {
        try
        {
            // Shallow variant, which also returns null on failure.
            return cloneThis( false );
        }
        catch( CloneNotSupportedException ex )
        {
            return null;
        }
    }
              /**
               * Builds and parses a validated INTRACANRQ document from a file path or URI.
               */
              public static com.melrolio.sdom2.Document marshalInstance( String aFileName )
        throws java.io.IOException,
               com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Factory factory =
            Factory.getFactory();
        java.io.File file = new java.io.File(aFileName);
        String uri = null;
        // An existing file path becomes a file URL, and any other string is used unchanged as the
        // URI.
        if( file.exists() )
        {
            try
            {
                uri = file.toURL().toString();
            }
            catch( java.net.MalformedURLException ex )
            {
                // Wraps a failed file-to-URL conversion in an IOException that names the input.
                throw new java.io.IOException( "Unable to create URL from file: " +
                                               aFileName );
            }
        }
        else
        {
            uri = aFileName;
        }
        com.melrolio.sdom2.InputSource source =
            factory.createInputSource( uri );
        // Validation is forced on for this parse, unlike marshal, which keeps a value the caller
        // has already set.
        source.setProperty( "validateOnParse", "true" );

        com.melrolio.sdom2.Document doc = factory.createDocument();
        INTRACANRQ docElement = (INTRACANRQ)factory.createElement( "INTRACANRQ" );
        // The root is set before marshal so parsing fills an INTRACANRQ.
        doc.setRoot( docElement );
        doc.marshal( source );
        return doc;

    }
    
    public static void main( String[] args )
        throws java.io.IOException,
               com.melrolio.sdom2.ParseException
    {

        // args[0] must hold the path or URI; with no arguments, this throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance( args[0] );
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
            new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter( System.out, "UTF-8" );

        // Writes the parsed document to standard output as formatted UTF-8 XML, then flushes.
        writer.writeDocument( doc );
        System.out.flush();

    }
  
}
