/*
 * Represents a wrapper element whose content model has one TAX1098MSGSETV1 child, with accessors
 * to read, replace or create that child, plus validation, XPath selection, source position lookup
 * and copying. The model group is built once in the static initializer, and ModelGroupValidator
 * checks elements against it. Parsing enters through marshal, which turns validateOnParse on
 * unless the caller already set it. marshalInstance wraps parsing for a path or URI: it creates a
 * document, makes a new element of this type its root, and marshals into it. main runs
 * marshalInstance on its first argument and writes the result to standard output.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.TAX1098MSGSET;
import com.melrolio.psom.profrs.reference.TAX1098MSGSETV1;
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

public class TAX1098MSGSETImpl
        extends CompositeElement
        implements TAX1098MSGSET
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
   * Builds a model group with one particle that refers to the global TAX1098MSGSETV1 element by
   * its qualified name.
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
               qName = factory.getGlobalElementQName("TAX1098MSGSETV1");
               particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
               com.melrolio.sdom2.reference.ModelGroup _mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
               // subgroup is null here, so nothing was pushed. The stack is empty, topParticles
               // stays null, and _mg itself becomes the class model group instead of being added
               // to an outer list.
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
     * Only a missing property is replaced, so a caller that set validateOnParse to any value,
     * including false, keeps it. The property is set before the call is delegated to the inherited
     * marshal.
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
    public TAX1098MSGSETV1
    getTAX1098MSGSETV1()
        {
        // The child may be stored as a plain element or as an element group. The plain element is
        // tried first; the group is returned only if it implements TAX1098MSGSETV1, and otherwise
        // the result is null.
        TAX1098MSGSETV1 localElement = (TAX1098MSGSETV1)this.getElement("TAX1098MSGSETV1");
        if (localElement != null)
            {
            return localElement;
            }
        else
            {
            ElementGroup localGroup = this.getElementGroup("TAX1098MSGSETV1");
            if (localGroup != null && localGroup instanceof TAX1098MSGSETV1)
                {
                return (TAX1098MSGSETV1)this.getElementGroup("TAX1098MSGSETV1");
                }
            else
                {
                return (null);
                }
            }
        }

    public TAX1098MSGSET setTAX1098MSGSETV1(TAX1098MSGSETV1 value)
        {
        // Stores the child through setElementGroup, the same store that getTAX1098MSGSETV1 checks
        // as its fallback; returns this for chaining.
        setElementGroup(value);
        return this;
        }

    public TAX1098MSGSETV1
    createTAX1098MSGSETV1()
        {
        // The factory builds the child by name, and the child is attached before it is returned,
        // so the caller fills in a child that is already in place.
        TAX1098MSGSETV1 newChild = (TAX1098MSGSETV1)factory.createElement("TAX1098MSGSETV1");
        setTAX1098MSGSETV1(newChild);
        return newChild;
        }


      protected
    TAX1098MSGSETImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
        {
        // Passes ElementGroup.SINGLE to the composite base.
        super (qName, parent, factory, ElementGroup.SINGLE);
        }


    /** Select Nodes based upon an x-path expression  
     */
    public NodeSet
    selectNodes(String xpathExpression)
      throws java.text.ParseException
        {
        // Evaluates the expression through the shared evaluator, with this element as the context
        // node.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
        }


    /**
     * Each validate variant passes a handler (null or the given one) and a flag: false checks only
     * this element, true also checks its descendants.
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
     * Returns the line from the location attribute in the SDOM2 namespace if that attribute is a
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
     * A deep copy clones each attribute and the content group. A shallow copy shares the same
     * attribute map and group objects, so changes to children made through either element appear
     * in both.
     */
    private TAX1098MSGSET cloneThis(boolean deep) throws CloneNotSupportedException
    {
        Iterator i;
        // element name
        TAX1098MSGSETImpl clone = new TAX1098MSGSETImpl(qName, null, factory);

        // attributes
        if (deep == true)
        {
            Attribute attr;
            // The update clause runs after the body, so each attribute is cloned first and then
            // set on the copy before the next hasNext check.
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
            // When group is null, the copy keeps whatever content its constructor set up.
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
    public TAX1098MSGSET deepClone()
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
     * Returns null if cloning fails; otherwise returns a copy that shares attributes and group
     * with this element.
     */
    public TAX1098MSGSET shallowClone()
    {
        TAX1098MSGSET clone = null;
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
        // Accepts a local path or a URI. A path to an existing file is turned into a file URL; any
        // other string, including a path that does not exist, goes to the input source unchanged.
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
                // The MalformedURLException is replaced by an IOException that carries the
                // caller's argument, which fits the declared throws clause.
                throw new IOException("Unable to create URL from file: " + uri);
                }
            }
        else
            {
            realURI = uri;
            }
        InputSource in = factory.createInputSource(realURI);
        // Unlike marshal, this sets validateOnParse to true without checking, because the input
        // source was just created.
        in.setProperty("validateOnParse", "true");     
        com.melrolio.sdom2.Document aDoc = factory.createDocument();

        // The root is created and attached before aDoc.marshal runs, so the parse has a
        // TAX1098MSGSET root already in place.
        TAX1098MSGSET localMarshallElement = (TAX1098MSGSET)factory.createElement("TAX1098MSGSET");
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
        // Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException
        // before anything is parsed.
        com.melrolio.sdom2.Document theDoc = marshalInstance(args[0]);

        // Writes the parsed document as formatted UTF-8 XML to standard output, then flushes it.
        OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
          out.writeDocument(theDoc);

        System.out.flush();
        }

    }
