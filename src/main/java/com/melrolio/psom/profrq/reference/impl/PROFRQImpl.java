package com.melrolio.psom.profrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.profrq.reference.CLIENTROUTING;
import com.melrolio.psom.profrq.reference.DTPROFUP;
import com.melrolio.psom.profrq.reference.PROFRQ;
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
 * Element name: PROFRQ
 *
 * Composite element implementation class
 *
 */
public class PROFRQImpl extends CompositeElement
                               implements PROFRQ
{
    /**
     * Shared by every instance and filled once by the static initializer before any instance
     * exists. getModelGroup hands out this one object.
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

        qname   = factory.getGlobalElementQName( "CLIENTROUTING" );

        // CLIENTROUTING is added before DTPROFUP, and both particles use the same arguments. The
        // list order is the order in which the model group receives them, and the constructor
        // appends the element groups in the same order.
        particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
                  ( byte ) 0, qname, null, 1, 1 ) );

        qname   = factory.getGlobalElementQName( "DTPROFUP" );

        particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
                  ( byte ) 0, qname, null, 1, 1 ) );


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


        // Assigned last, after both particles are in the list.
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
        // Only an unset property is defaulted, so a caller's explicit "false" is kept.
        // marshalInstance instead sets it to "true" unconditionally.
        if (source.getProperty("validateOnParse") == null)
        {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }

            
      
    /**
     * Gets the CLIENTROUTING
     * data element from the content model using the default 
     * Data mapping for the underlying implementation.
     *
     * @return The value the CLIENTROUTING
     * data element
     */
    public String getCLIENTROUTING()
    {
          Data data = null;
            // An attribute named CLIENTROUTING takes precedence over a child element of that name
            // and is used as Data directly. The child element is looked up only when no such
            // attribute exists.
            Object obj = getAttribute("CLIENTROUTING");
            if (obj == null)
            {
                obj = getElement("CLIENTROUTING");
                // A child that exists but is not Data is treated like a missing one, and the
                // getter returns null.
                if (obj != null && obj instanceof Data)
                {
                    data = (Data) obj;
                }
            }
            else
            {
                data = (Data) obj;
            }
            if (data == null)
            {
                return null;
            }
            obj = data.getData();
            // The stored value must be a String. Any other type held by the Data fails here with
            // ClassCastException.
            return (String) obj;
    }

    
      
    /**
     * Gets the DTPROFUP
     * data element from the content model using the default 
     * Data mapping for the underlying implementation.
     *
     * @return The value the DTPROFUP
     * data element
     */
    public DateTimeType getDTPROFUP()
    {
          Data data = null;
            // Uses the same lookup order as getCLIENTROUTING: attribute first, then child element.
            Object obj = getAttribute("DTPROFUP");
            if (obj == null)
            {
                obj = getElement("DTPROFUP");
                if (obj != null && obj instanceof Data)
                {
                    data = (Data) obj;
                }
            }
            else
            {
                data = (Data) obj;
            }
            if (data == null)
            {
                return null;
            }
            obj = data.getData();
            // The stored value must be a DateTimeType, or the cast throws ClassCastException.
            return (DateTimeType) obj;
    }

    
    
    /**
     * Gets the CLIENTROUTING
     * data element from the content model wrapped in its native element type.
     * 
     * @return The CLIENTROUTING
     * element
     */
    public CLIENTROUTING getCLIENTROUTINGElement()
    {
        // Unlike getCLIENTROUTING, this reads only the child element and ignores any attribute of
        // the same name. The cast fails if the child is some other element type.
        return (CLIENTROUTING) getElement("CLIENTROUTING");
    }
    
    /**
     * Gets the DTPROFUP
     * data element from the content model wrapped in its native element type.
     * 
     * @return The DTPROFUP
     * element
     */
    public DTPROFUP getDTPROFUPElement()
    {
        return (DTPROFUP) getElement("DTPROFUP");
    }
    
    
    
        
    /**
     * Sets the CLIENTROUTING
     * data element in the content model to a new value.
     *
     * @param value The new value for the CLIENTROUTING
     * element
     * @return A reference to this PROFRQ element
     */
    public PROFRQ setCLIENTROUTING(String value)
    {
        DataElement dataElement = null;
        Element element = getElement("CLIENTROUTING");
        
        // instanceof is false for null, so a missing element and a child that is not a DataElement
        // both lead to addElement. An existing DataElement is updated in place rather than
        // duplicated.
        if (element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        
        if (dataElement == null) {
            // The cast requires the factory to create a DataElement for CLIENTROUTING.
            dataElement = (DataElement) this.addElement("CLIENTROUTING"); 
        }
        dataElement.setData(value);
        return this;
    }
    
        
        
    /**
     * Sets the DTPROFUP
     * data element in the content model to a new value.
     *
     * @param value The new value for the DTPROFUP
     * element
     * @return A reference to this PROFRQ element
     */
    public PROFRQ setDTPROFUP(DateTimeType value)
    {
        DataElement dataElement = null;
        Element element = getElement("DTPROFUP");
        
        // Follows the same rule as setCLIENTROUTING: an existing DataElement is reused, otherwise
        // a new DTPROFUP child is added.
        if (element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        
        if (dataElement == null) {
            dataElement = (DataElement) this.addElement("DTPROFUP"); 
        }
        dataElement.setData(value);
        return this;
    }
    
        
      


    /**
     * Constructor
     *
     * @param qName The QName for this element
     * @param parent The element passed on to the superclass
     * @param factory The factory used to create this object
     */
    protected PROFRQImpl(QName qName, Element parent,
                     com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory, 
              com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        Object elementGroup = null;
        Object group = null;

    
        // Element groups for both children are appended at construction, in the same order as the
        // particles, so every new PROFRQImpl starts with them.
        append(factory.createElementGroup("CLIENTROUTING",
              ((Factory) factory).getTargetNamespace(),
              com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

    
        append(factory.createElementGroup("DTPROFUP",
              ((Factory) factory).getTargetNamespace(),
              com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

    
        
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
        // The location attribute is looked up in its own namespace. Only a LocationAttribute
        // supplies a position; otherwise -1 is returned.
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
    private PROFRQ cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy is built through the constructor, so it goes through the same initial appends
        // before any field is copied. Its null parent leaves it detached from any tree.
        PROFRQImpl returnNode = new PROFRQImpl(qName, null, factory);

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
                // A null group is not copied; only an existing group is cloned onto the copy.
                returnNode.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else
        {
            //Cloning shallowly, just share objects, i.e. internal
            //group, etc. and attribute map
            returnNode.attribMap = attribMap;
            // The shallow copy shares the attribute map and group with this node, so changes made
            // through either node show up in both.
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
    public PROFRQ deepClone()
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
    public PROFRQ shallowClone()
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

        // An existing local path is turned into a file URL. Anything else is passed on unchanged
        // as a URL string.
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
        // PROFRQ root.
        PROFRQ element = (PROFRQ) factory.createElement("PROFRQ");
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
