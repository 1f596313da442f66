package com.melrolio.psom.profrq.reference.impl;

import com.melrolio.psom.profrq.reference.PROFMSGSRQV1;
import com.melrolio.psom.profrq.reference.PROFTRNRQ;
import com.melrolio.sdom2.Attribute;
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
 * Element name: PROFMSGSRQV1
 *
 * Composite element implementation class
 *
 */
public class PROFMSGSRQV1Impl extends CompositeElement
                               implements PROFMSGSRQV1
{
    /**
     * Shared by every instance and filled once by the static initializer below, before any
     * constructor or instance method of this class can run. getModelGroup hands out this one
     * object.
     */
    private static ModelGroup modelGroup = null;

    /**
     * This static initializer sets up the static modelGroup that is used to
     * validate content models.
     */
    static
    {
        initModelGroup();
    }

    /**
     * Initializes the modelGroup object, defining the content model. This
     * implementation uses the reference implementation's interal ModelGroup
     * object.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();

        String namespaceURI = null;
        String elementName = null;

        Stack stack = new Stack();
        Object elementGroup = null;
        if ( elementGroup != null )
        {
            stack.push( elementGroup );
        }
        List particleList;
        QName qname;


        particleList = new LinkedList();

        qname   = factory.getGlobalElementQName( "PROFTRNRQ" );

        // The single particle names PROFTRNRQ through the factory's global element QName and
        // carries no nested group. It is the only particle in this content model.
        particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
                  ( byte ) 0, qname, null, 1, -1 ) );


        com.melrolio.sdom2.reference.ModelGroup localModelGroup =
                 new com.melrolio.sdom2.reference.ModelGroup(
                 particleList, ( byte ) 0 );

        List enclosingParticleList = null;
        if ( ! stack.empty() )
        {
            enclosingParticleList = ( List ) stack.pop();
        }
        if ( enclosingParticleList != null )
        {
            enclosingParticleList.add(
                  new com.melrolio.sdom2.reference.ModelGroup.Particle(
                      ( byte ) 1, null, localModelGroup, 1, 1 ) );
        }


        // Assigned last, after the particle list is complete.
        modelGroup = localModelGroup;
    }

    /**
     * Gets the validating ModelGroup for this element
     *
     * @return The ModelGroup to use when validating this element
     */
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Marshals the element instance directly from an InputSource (xml.)
     * Validation on parse is enabled unless the InputSource already sets
     * the "validateOnParse" property.
     *
     * @param source The InputSource providing content and other properties
     * @throws UnsupportedOperationException If the underlying SAX2 implementation
     * does not support the necessary properties.
     * @throws IOException If an I/O error occurs reading from the InputSource.
     * @throws ParseException If an XML error occurs during parsing.
     */
    public void marshal(InputSource source)
                 throws UnsupportedOperationException, IOException, ParseException
    {
        // Only an unset property is defaulted, so a caller that set validateOnParse to "false"
        // keeps that choice. marshalInstance, by contrast, sets it to "true" unconditionally.
        if (source.getProperty("validateOnParse") == null)
        {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }

            
    /**
     * Gets the number of PROFTRNRQ elements contain in
     * this element
     *
     * @return The count of PROFTRNRQ
     * @throws IndexOutOfBoundsException declared by the interface
     */
    public int numberOfPROFTRNRQ() throws IndexOutOfBoundsException
    {
        Iterator iter = null;
        // Attempt to get element iterator
        iter = getElementIterator("PROFTRNRQ");
        // Direct PROFTRNRQ children are preferred. The group iterator is consulted only when there
        // are none, so the two sources are never mixed in one count. When both are empty the
        // result is 0.
        if (!(iter.hasNext()))
        {
            // Attempt to get element group iterator instead
             iter = getElementGroupIterator("PROFTRNRQ");
        }
        int numberOf = 0;
        Object obj = null;
        while (iter.hasNext())
        {
            obj = iter.next();
            numberOf++;
        }
        return numberOf;         
   }

   /**
     * Gets an individual PROFTRNRQ element 
     * at the specified index.
     *
     * @param index The index of the PROFTRNRQ to retrieve
     * @return The PROFTRNRQ element at the specified index
     * @throws IndexOutOfBoundsException If the index is less than zero or no such
     * PROFTRNRQ element at that index.
     */
   public PROFTRNRQ getPROFTRNRQ(int index) throws IndexOutOfBoundsException
   {
        // Negative indexes fail before any iteration. ArrayIndexOutOfBoundsException is a subclass
        // of IndexOutOfBoundsException, so it matches the declared exception.
        if (index < 0)
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        Iterator iter = null;

        // Attempt to get element iterator
        iter = getElementIterator("PROFTRNRQ");
        // Uses the same source choice as numberOfPROFTRNRQ, so an index below that count addresses
        // the same sequence.
        if (!(iter.hasNext()))
        {
            // Attempt to get element group iterator instead
            iter = getElementGroupIterator("PROFTRNRQ");
        }

        int count = 0;
        Object obj = null;
        while (iter.hasNext())
        {
            obj = iter.next();
            // The position counts every object from the iterator, but only a PROFTRNRQ is
            // returned. If the object at the index is of another type, no later object can match
            // and the loop ends in the exception below. With three PROFTRNRQ children, index 2
            // returns the third and index 3 throws.
            if (count == index && obj instanceof PROFTRNRQ)
            {
                return ( (PROFTRNRQ) obj);
            }
            count++;
        }
        throw new ArrayIndexOutOfBoundsException(index);
   }
            
            
    /**
     * Gets an iterator over all PROFTRNRQ elements 
     * contained in this element.
     *
     * @return An iterator over all the PROFTRNRQ elements 
     */
   public Iterator getPROFTRNRQIterator()
   {
        // Initial iterator gets first iterator that has elements
        Iterator iter = getElementIterator("PROFTRNRQ");
        if (!(iter.hasNext()))
        {
            // Falls back to the group iterator only when there are no direct PROFTRNRQ children,
            // as the count and index lookups do.
            iter = getElementGroupIterator("PROFTRNRQ");
        }
        return iter;
    }

            
  /**
     * Append a PROFTRNRQ element to
     * the existing list of PROFTRNRQ elements and return the
     * PROFMSGSRQV1 element that contains it.
     * This is a fluent-style method that facilitates
     * appending a sequence of PROFTRNRQ elements.
     *
     * @param newValue The PROFTRNRQ element to append
     * @return A reference to this PROFMSGSRQV1 element
     */
  public PROFMSGSRQV1 appendPROFTRNRQ(PROFTRNRQ newValue)
  {
        // The cast needs newValue to be a SAX2Aware implementation as well. Any other PROFTRNRQ
        // implementation fails here with ClassCastException before anything is appended. Returning
        // this lets appends be chained.
        append((SAX2Aware) newValue);
        return this;
  }

   
       
        
    /**
     * Creates an empty type-specific PROFTRNRQ element 
     * and adds it to the end of
     * the existing list of PROFTRNRQ elements
     *
     * @return The newly created and appended PROFTRNRQ element
     */
  public PROFTRNRQ appendPROFTRNRQ()
  {
        // Created through the factory by element name, so the result is whatever class the factory
        // maps PROFTRNRQ to. The cast requires that class to implement PROFTRNRQ. The appended
        // object itself is returned so the caller can fill it in.
        PROFTRNRQ newElement = (PROFTRNRQ) factory.createElement("PROFTRNRQ");
        append(newElement);
        return newElement;
  }

                

      


    /**
     * Constructor
     *
     * @param qName The QName for this element
     * @param parent The element passed on to the superclass
     * @param factory The factory used to create this object
     */
    protected PROFMSGSRQV1Impl(QName qName, Element parent,
                     com.melrolio.sdom2.reference.Factory factory)
    {
        // No child groups are set up here. PROFTRNRQ children arrive only through marshalling or
        // the append methods.
        super(qName, parent, factory, 
              com.melrolio.sdom2.ElementGroup.SINGLE);

        Object elementGroup = null;
        Object group = null;

        
        
    }

            

    /**
     * Selects a set of Nodes using the specified XPath expression.
     *
     * @param expression The XPath expression to use.
     * @return The selected NodeSet, containing the selected nodes.
     */
    public NodeSet selectNodes(String expression) throws java.text.ParseException
    {
       // The expression is evaluated with this element as the context node.
       return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

        
    /**
     * Validate that this element obeys validation rules that are specified
     * in this element's schema, using the reference implementation.
     *
     * @exception ValidationException Thrown if the element does not meet
     * specificatins in the schema. Note that nested elements will not be
     * validated.
     */
    public void validate()
           throws ValidationException
    {
        // A null handler means problems are reported by throwing ValidationException, and false
        // limits the check to this element. The overloads below differ only in these two
        // arguments.
        com.melrolio.sdom2.reference.ModelGroupValidator.
            validateElement(this, null, false);
    }

            
    /**
     * Recursively validate that this element obeys validation rules that are specified
     * in this element's schema, using the reference implementation.
     *
     * @exception ValidationException Thrown if the element or nested elements
     * do not meet specificatins in the schema.
     */
    public void recursivelyValidate()
           throws ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.
            validateElement(this, null, true);
    }


    /**
     * Validate that this element obeys validation rules that are specified
     * in this element's schema. This implementation uses the reference
     * implementation and sends validation errors to the supplied
     * error handler.
     *
     * @param errorHandler The error handler to receive warning, error, and 
     * fatal error calls.
     */
    public void validate(ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.
            validateElement(this, errorHandler, false);
    }

            
    /**
     * Recursively validate that this element obeys validation rules that are specified
     * in this element's schema. This implementation uses the reference
     * implementation and sends validation errors to the supplied
     * error handler.
     *
     * @param errorHandler The error handler to receive warning, error, and 
     * fatal error calls, including those from nested elements.
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.
            validateElement(this, errorHandler, true);
    }

            
    /**
     * Gets the line number (row) where this element started in the parsed
     * document, taken from its location attribute.
     *
     * @return The line number (row) of the start tag for this element, or
     * -1 if no location information is available.
     */
    public int getLineNumber()
    {
        int lineNumber = -1;
        // The location attribute is looked up in its own namespace, not the element's. Only a
        // LocationAttribute supplies a position; otherwise -1 is returned.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

        if (locationAttr != null && locationAttr instanceof LocationAttribute)
        {
            LocationAttribute sourceInfo = 
                (LocationAttribute ) locationAttr;
            lineNumber = sourceInfo.getLineNumber();
        }
        return lineNumber;
    }
    

     /**
     * Gets the column number (column) where this element started in the parsed
     * document, taken from its location attribute.
     *
     * @return The column number (column) of the start tag for this element, or
     * -1 if no location information is available.
     */
    public int getColumnNumber()
    {
        int columnNumber = -1;
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

        if (locationAttr != null && locationAttr instanceof LocationAttribute)
        {
            LocationAttribute sourceInfo = 
                (LocationAttribute ) locationAttr;
            columnNumber = sourceInfo.getColumnNumber();
        }
        return columnNumber;
    }

    
    /**
     * Internal clone method capable of deep or shallow clone
     * 
     * @param deep True if a deep clone should be performed, false otherwise.
     */
    private PROFMSGSRQV1 cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy gets the same QName and factory but a null parent, so it starts detached from
        // any tree.
        PROFMSGSRQV1Impl returnNode = new PROFMSGSRQV1Impl(qName, null, factory);

        //Clone this node and all descendants
        if (deep == true)
        {
            //Cloning attributes
            Iterator attributeIterator = getAttributeIterator();

            while (attributeIterator.hasNext() == true)
            {
                Attribute attribute = (Attribute) ( (Attribute) attributeIterator.
                                                   next()).cloneNode(true);
                // Each attribute is cloned before being set, so the deep copy never shares
                // attribute objects with this node.
                returnNode.setAttribute(attribute);
            }

            // Cloning the group
            if (group != null)
            {
                // A null group stays null in the copy.
                returnNode.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else
        {
            //Cloning shallowly, just share objects, i.e. internal
            //group, etc. and attribute map
            returnNode.attribMap = attribMap;
            // The shallow copy shares the attribute map and group with this node, so attributes or
            // children changed through either node show up in both.
            returnNode.group  = group;
        }

        return returnNode;
    }


    /**
     * Clones this node.
     *
     * @param deep If true, perform a deep clone, i.e. clone this node and all
     * its descendants, recursively.
     * @return A copy of this node.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    /**
     * Clones this node and all its descendants.
     *
     * @return A deep copy of this node.
     */
    public PROFMSGSRQV1 deepClone()
    {
        try
        {
            // CloneNotSupportedException is turned into a null return, so callers of deepClone and
            // shallowClone must be ready for null.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // Should never get here, but just in case
            return null;
        }
    }


    /**
     * Clones this node only, and does not clone its descendants
     * (links them instead.)
     *
     * @return A shallow copy of this node.
     */
    public PROFMSGSRQV1 shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            // Should never get here, but just in case
            return null;
        }
    }


    /**
     * Allows any element to be marshaled into a Document from a named file.
     * This is primarily a convenience method for testing. In practice it will
     * perhaps only make sense to use the method on the root element.
     *
     * @param filename The source document
     * @return The resulting Document
     */
    public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException
    {
        
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(filename);

        String URLspec = null;

        // An existing local path is turned into a file URL. Anything else is passed on unchanged,
        // so a URL string works as well.
        if (file.exists())
        {
            try
            {
                URLspec = file.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException(
                        "Unable to create URL from file: " + filename);
            }
        }
        else
        {
            URLspec = filename;
        }

        InputSource inSrc = factory.createInputSource(URLspec);
        
        // Validate while parsing
        inSrc.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is created by element name and set before marshalling, so parsing fills a
        // PROFMSGSRQV1 root.
        PROFMSGSRQV1 element = (PROFMSGSRQV1) factory.createElement("PROFMSGSRQV1");
        doc.setRoot(element);

        doc.marshal(inSrc);

        return doc;
     }

    /**
     * This is a main method does nothing more than marshal the element from
     * the file named by the command line argument, and write the resulting
     * document to standard output.
     */
    public static void main(String[] args)
                        throws IOException, ParseException
    {
        // At least one argument is required. With none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new
            OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        writer.writeDocument(doc);

        // System.out is flushed so the whole document is written before main returns.
        System.out.flush();
     }
}
