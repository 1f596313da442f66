/*
 * Represents an element with three ordered children: a MSGSETCORE element, a TAX1098DNLD text
 * value, and repeatable TAXYEARSUPPORTED text values. It gives typed access to each child. The
 * static initializer builds the shared model group in that order, and the constructor appends one
 * element group per child in the same order; ModelGroupValidator checks instances against that
 * model. Text children are written with setTAX1098DNLD and appendTAXYEARSUPPORTED, and read back
 * by name or by position through the element iterator. Parsing, XPath selection, position lookup
 * and cloning follow the same pattern as TAX1098MSGSETImpl, and marshalInstance with main gives a
 * parse-and-print entry point.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.TAX1098DNLD;
import com.melrolio.psom.profrs.reference.TAX1098MSGSETV1;
import com.melrolio.psom.profrs.reference.TAXYEARSUPPORTED;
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

public class TAX1098MSGSETV1Impl
        extends CompositeElement
        implements TAX1098MSGSETV1
    {

// ============================================================================
//  Class Constants
// ----------------------------------------------------------------------------
    private static ModelGroup modelGroup = null;

    static
        {
          initModelGroup();
        }

  /**
   * Builds three particles, one per child, in the order MSGSETCORE, TAX1098DNLD, TAXYEARSUPPORTED.
   * The first two pass 1 and 1 as their last two arguments, while TAXYEARSUPPORTED passes 1 and
   * -1; that is the child the 1..n appender adds to.
   */
  private static void initModelGroup()
  {
               Factory factory = Factory.getFactory();
               Attribute attr = null;
               Element element = null;
               String str = null;
       List<com.melrolio.sdom2.reference.ModelGroup.Particle> subgroup = null;
               Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> listStack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
               if (subgroup != null)
         listStack.push(subgroup);
      
               List<com.melrolio.sdom2.reference.ModelGroup.Particle> topParticles = null;
               List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
               QName qName = null;
               qName = factory.getGlobalElementQName("MSGSETCORE");
               particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
               qName = factory.getGlobalElementQName("TAX1098DNLD");
               particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
               qName = factory.getGlobalElementQName("TAXYEARSUPPORTED");
               particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, -1));
               com.melrolio.sdom2.reference.ModelGroup _mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
               // subgroup is null, so the stack is empty, topParticles stays null, and _mg becomes
               // the class model group directly.
               if (listStack.empty())
                   topParticles = null;
               else
                   topParticles = listStack.pop();
               if (topParticles != null)
                   topParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, _mg, 1, 1));
               modelGroup = _mg;
  }

    public ModelGroup
    getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Fills in validateOnParse only when it is absent, so an explicit caller setting survives. The
     * property is set before the call goes to the inherited marshal.
     */
    public void
    marshal(InputSource in)
      throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException
        {
        // validate while parsing unless the caller already chose otherwise
        if (in.getProperty("validateOnParse") == null)
            {
            in.setProperty("validateOnParse", "true");
            }
        super.marshal(in);
        }

//----------- Child Element methods
    public MSGSETCORE
    getMSGSETCORE()
        {
        // Tries the plain child element first, then falls back to an element group of the same
        // name, which is returned only if it implements MSGSETCORE; otherwise the result is null.
        MSGSETCORE localElement = (MSGSETCORE)this.getElement("MSGSETCORE");
        if (localElement != null)
            {
            return localElement;
            }
        else
            {
            ElementGroup localGroup = this.getElementGroup("MSGSETCORE");
            if (localGroup != null && localGroup instanceof MSGSETCORE)
                {
                return (MSGSETCORE)this.getElementGroup("MSGSETCORE");
                }
            else
                {
                return (null);
                }
            }
        }

    public TAX1098MSGSETV1 setMSGSETCORE(MSGSETCORE value)
        {
        // Stores the child through setElementGroup, which getMSGSETCORE checks as its fallback;
        // returns this for chaining.
        setElementGroup(value);
        return this;
        }

    public MSGSETCORE
    createMSGSETCORE()
        {
        // The factory creates the child by name, and it is attached through setMSGSETCORE before
        // being returned for the caller to fill in.
        MSGSETCORE newChild = (MSGSETCORE)factory.createElement("MSGSETCORE");
        setMSGSETCORE(newChild);
        return newChild;
        }


//----------- Child Data methods
// TAX1098DNLD
    public String
    getTAX1098DNLD()
    {
        // first, see if this is an attribute
                Object testObj = null;
                Object dataObj = null;
                Object obj = null;
                // An attribute named TAX1098DNLD is checked before any child element, so if both
                // exist the attribute's data wins. Whichever is found is then read through the
                // Data interface.
                obj = (Object)this.getAttribute("TAX1098DNLD");
                if (obj == null)
                    {
                    // now see if it's an element
          Element elem = this.getElement("TAX1098DNLD");
                    // A child that is not Data is ignored, which leaves obj null and makes the
                    // result null.
                    if (elem != null && elem instanceof Data)
                        {
                        obj = (Object)elem;        
                        }
                    }
            if (obj != null)
                {
                dataObj = ((Data)obj).getData();
                }
            // Null when neither an attribute nor a Data child is found; a stored value that is not
            // a String fails this cast with ClassCastException.
            return (String)dataObj;
    }

    /** Return the TAX1098DNLD as an Element  */
    public TAX1098DNLD
    getTAX1098DNLDElement()
    {
        // Returns the child itself rather than its text; null when no such child exists.
        return (TAX1098DNLD)this.getElement("TAX1098DNLD");
    }

// TAXYEARSUPPORTED
    public String
    getTAXYEARSUPPORTED(int index) throws IndexOutOfBoundsException
    {
        // Rejects negative indexes before iterating. ArrayIndexOutOfBoundsException is a subclass
        // of the declared IndexOutOfBoundsException.
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);
                Iterator iter;
                Object theElement = null;
                int count;

        count = 0;
                // try elements
                iter = this.getElementIterator("TAXYEARSUPPORTED");
                // Walks the children in order, counting the ones it skips. With two
                // TAXYEARSUPPORTED children, index 1 stops on the second, while index 2 runs off
                // the end, leaves theElement null, and triggers the exception below.
                while (iter.hasNext())
                    {
                    Object tempElement = iter.next();
                    if (count == index)
                        {
                        theElement = tempElement;
                        break;
                        }
                    else
                        {
                        count++;;
                        }
                    }
                // if theElement is still null, there was no such element
        if (theElement == null)
            throw new ArrayIndexOutOfBoundsException(index);

                // An element that exists at the index but is not Data yields null rather than an
                // exception.
                Data dataElement = null;
                // only Data elements carry a value
            if (theElement instanceof Data)
                {
                dataElement = (Data)theElement;
                }
        Object dataObj = null;
                if (dataElement != null)
                    {
                    dataObj = dataElement.getData();
                    }
                return (String)dataObj; 

        
    }


    /** Return the TAXYEARSUPPORTED as an Element, or null if there is none at that index  */
    public TAXYEARSUPPORTED
    getTAXYEARSUPPORTEDElement(int index) throws IndexOutOfBoundsException
    {
        // Walks the same way as getTAXYEARSUPPORTED, but an index past the last child returns null
        // instead of throwing; negative indexes still throw.
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);
                Iterator iter;
                Object theElement = null;
                int count;

        count = 0;
                // try elements
                iter = this.getElementIterator("TAXYEARSUPPORTED");
                while (iter.hasNext())
                    {
                    Object tempElement = iter.next();
                    if (count == index)
                        {
                        theElement = tempElement;
                        break;
                        }
                    else
                        {
                        count++;;
                        }
                    }

        return (TAXYEARSUPPORTED)theElement;
    }

    /**  Return an Iterator over the TAXYEARSUPPORTED Elements.  */
    public Iterator
    getTAXYEARSUPPORTEDIterator()
    {
        Iterator iter;

        // try elements
        iter = this.getElementIterator("TAXYEARSUPPORTED");
        // Plain child elements are preferred. Only when there are none does the method return the
        // element group iterator of the same name.
        if (iter.hasNext())
            {
            return iter;
            }

        // otherwise fall back to the element group iterator
        return this.getElementGroupIterator("TAXYEARSUPPORTED");
    }


// 1..1 Setter
    public TAX1098MSGSETV1 setTAX1098DNLD(String value)
        {
        // Only an existing DataElement child is reused, so repeated calls overwrite one value.
        // Otherwise addElement creates the child before the value is set.
        Element element = this.getElement("TAX1098DNLD");
        DataElement data = null;
        if (element instanceof DataElement)
        {
            data = (DataElement)element;
        }

        if (data == null)
        {
            data = (DataElement)this.addElement("TAX1098DNLD");
        }
            data.setData(value);
            return this;
        }

// 1..n Appender
    public TAX1098MSGSETV1 appendTAXYEARSUPPORTED(String value)
        {
        // Each call adds another child: two calls give two values, read back by
        // getTAXYEARSUPPORTED at indexes 0 and 1.
        DataElement newElement = (DataElement)this.addElement("TAXYEARSUPPORTED");
            newElement.setData(value);
            return this;
        }


      protected
    TAX1098MSGSETV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
        {
        // Passes ORDERED_SET to the base, then appends one OCCURRENCE_SEQUENCE element group per
        // child in model-group order, each in the target namespace. The factory is cast to the
        // local Factory type to reach getTargetNamespace.
        super (qName, parent, factory, ElementGroup.ORDERED_SET);
        append(factory.createElementGroup("MSGSETCORE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TAX1098DNLD", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TAXYEARSUPPORTED", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        }


    /** Select Nodes based upon an x-path expression  
     */
    public NodeSet
    selectNodes(String xpathExpression)
      throws java.text.ParseException
        {
        // Evaluates the expression with this element as the context node, using the shared XPath
        // evaluator.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
        }


    /**
     * Each validate variant differs only in the handler (null or the given one) and in the flag:
     * false checks only this element, true also checks its descendants.
     */
    public void
    validate()
      throws ValidationException
        {
        ModelGroupValidator.validateElement(this, null, false); 
        }

    public void
    recursivelyValidate()
      throws ValidationException
        {
        ModelGroupValidator.validateElement(this, null, true); 
        }

    public void
    validate(ErrorHandler errorHandler)
        {
        ModelGroupValidator.validateElement(this, errorHandler, false); 
        }

    public void
    recursivelyValidate(ErrorHandler errorHandler)
        {
        ModelGroupValidator.validateElement(this, errorHandler, true); 
        }

    /**
     * Returns the line from the location attribute in the SDOM2 namespace if it is a
     * LocationAttribute, otherwise -1.
     */
    public int getLineNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute))
        {
            return ((LocationAttribute) attr).getLineNumber();
        }
        else
        {
            return -1;
        }
    }

    /**
     * Same lookup as getLineNumber, but returns the column or -1.
     */
    public int getColumnNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute))
        {
            return ((LocationAttribute) attr).getColumnNumber();
        }
        else
        {
            return -1;
        }
    }

    /**
     * The copy is built through the constructor, so it already has the three element groups
     * appended there. A deep copy then clones each attribute and the group. A shallow copy shares
     * the same attribute map and group objects with this element.
     */
    private TAX1098MSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException
    {
        Iterator i;
        // element name
        TAX1098MSGSETV1Impl clone = new TAX1098MSGSETV1Impl(qName, null, factory);

        // attributes
        if (deep == true)
        {
            Attribute attr;
            // The update clause runs after the body, so each attribute is cloned and then set on
            // the copy before hasNext is checked again.
            for (i = this.getAttributeIterator(); i.hasNext(); clone.setAttribute(attr))
            {
                attr = (Attribute)i.next();
                attr = (Attribute)attr.cloneNode(true);
            }

            // content
            if (this.group != null)
            {
                // no shallow copy support for the group, deep clone only
                clone.group = (SAX2Aware)group.cloneNode(true);
            }
            return clone;
        }
        else
        {
            // share the attributes
            clone.attribMap = this.attribMap;
            // share the group
            clone.group = (this.group);
            return clone;
        }
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException.
     */
    public TAX1098MSGSETV1 deepClone()
    {
        try
        {
            return this.cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // ignore the exception since it should never get here
            return null;
        }
    }

    /**
     * Returns null if cloning fails; otherwise returns a copy that shares its attribute map and
     * group.
     */
    public TAX1098MSGSETV1 shallowClone()
    {
        TAX1098MSGSETV1 clone = null;
        try
        {
            clone = this.cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            // ignore the exception since it should never get here
        }
        return clone;
    }


    /** Return a document parsed from the argument
     */
    public static com.melrolio.sdom2.Document
    marshalInstance(String uri)
      throws IOException, com.melrolio.sdom2.ParseException
        {
        // An existing file path is converted to a file URL; any other string goes to the input
        // source as given. Conversion failure becomes an IOException that names the argument.
        com.melrolio.sdom2.Factory factory = (com.melrolio.sdom2.Factory)Factory.getFactory();
        String realURI = null;
        File file = new File(uri);
        if (file.exists())
            {
            try
                {
                realURI = file.toURL().toString();
                }
            catch (MalformedURLException e)
                {
                throw new IOException("Unable to create URL from file: " + uri);
                }
            }
        else
            {
            realURI = uri;
            }
        InputSource in = factory.createInputSource(realURI);
        // Always validates, because this input source is new and has no caller setting to keep.
        in.setProperty("validateOnParse", "true");     
        com.melrolio.sdom2.Document aDoc = factory.createDocument();

        // The typed root is attached before aDoc.marshal, so parsing starts with a TAX1098MSGSETV1
        // root in place.
        TAX1098MSGSETV1 localMarshallElement = (TAX1098MSGSETV1)factory.createElement("TAX1098MSGSETV1");
        aDoc.setRoot(localMarshallElement);
        aDoc.marshal(in);
        return aDoc;
        }

    /** Parse the file named on the command line and print it
     */
    public static void
    main (String[] args)
      throws java.io.IOException, com.melrolio.sdom2.ParseException
        {
        // Requires a path or URI as the first argument; with none, args[0] throws before any
        // parsing.
        com.melrolio.sdom2.Document theDoc = marshalInstance(args[0]);

        // Prints the document as formatted UTF-8 XML to standard output and flushes it so nothing
        // is left buffered.
        OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
          out.writeDocument(theDoc);

        System.out.flush();
        }

    }
