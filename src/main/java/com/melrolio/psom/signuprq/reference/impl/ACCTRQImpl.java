package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTRQ;
import com.melrolio.psom.signuprq.reference.RequestAction;
import com.melrolio.psom.signuprq.reference.SVC;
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
 * SDOM2 implementation class for the ACCTRQ element.
 */
public class ACCTRQImpl extends CompositeElement implements ACCTRQ
{

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                           READ-ONLY PROPERTIES                         //
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The content model for this element.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Runs once when the class loads, so every ACCTRQImpl instance shares the one model group
     * built here.
     */
    static
    {
        initModelGroup();
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                            CONSTRUCTOR MEMBERS                         //
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Creates ElementGroup instances for this element.  A RequestAction
     * group is created here unless the type is OCCURRENCE_SEQUENCE; every other request is
     * passed on to the superclass.
     * @param name The name of the ElementGroup to create.
     * @param type The ElementGroup type.
     * @return An new ElementGroup instance that corresponds to the requested name and type.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // The name match is case-sensitive, and a null name throws NullPointerException. The
        // constructor asks for type OCCURRENCE_SEQUENCE, which is passed to the superclass. createRequestAction
        // passes UNKNOWN and so gets a RequestActionImpl.
        if (name.equals("RequestAction") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // The group takes this element's namespace and is built with no parent, so it stays
            // detached until it is set on an element.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new RequestActionImpl(qName, null, factory);
        }
        else
        {
            return super.createElementGroup(name, type);
        }
    }

    /**
     * Creates the modelGroup for the ACCTRQ element
     */
    private static void initModelGroup()
    {
        // Builds the content model with a stack of particle lists. The outer list waits on the
        // stack while the RequestAction group is filled, then it is popped to receive the group
        // particle. The result is the RequestAction group first, then SVC.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup currentModelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup newModelGroup = null;
        List particleList = null;
        QName qName = null;
        // particleList is still null here, so the check below pushes nothing and the stack ends up
        // holding only the outer list pushed next.
        Stack particleListStack = new Stack();
        if (particleList != null)
        {
            particleListStack.push(particleList);
        }

        // Create a list to hold the particles in this model group
        particleList = new LinkedList();
        if (particleList != null)
        {
            particleListStack.push(particleList);
        }

        // Create a list to hold the choices of the RequestAction group
        particleList = new LinkedList();

        // SVCADD, SVCCHG and SVCDEL are added in that order, each with the counts 1 and 1.
        qName = factory.getGlobalElementQName("SVCADD");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        qName = factory.getGlobalElementQName("SVCCHG");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        qName = factory.getGlobalElementQName("SVCDEL");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 1, 1);
        particleList.add(particle);

        // This group is built with kind 1, while the outer group below uses kind 0.
        newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

        // Pops the outer list pushed above; the else branch is reached only if nothing was pushed.
        if (!particleListStack.empty())
        {
            particleList = (List) particleListStack.pop();
        }
        else
        {
            particleList = null;
        }
        // The group particle goes into the outer list before SVC, which puts RequestAction first
        // in the content model.
        qName = factory.getGlobalElementQName("RequestAction");
        if (particleList != null)
        {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1, qName, newModelGroup, 1, 1);
            particleList.add(particle);
        }
        // Relies on the outer list having been popped above; with a null particleList the add
        // below throws NullPointerException.
        qName = factory.getGlobalElementQName("SVC");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        currentModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,
                (byte) 0);

        // The stack is empty at this point, so particleList becomes null and no wrapping particle
        // is built. The model group is currentModelGroup itself.
        if (!particleListStack.empty())
        {
            particleList = (List) particleListStack.pop();
        }
        else
        {
            particleList = null;
        }
        if (particleList != null)
        {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1, null,
                    currentModelGroup, 1, 1);
            particleList.add(particle);
        }

        // If any step above throws, the static initialiser fails and the class cannot be loaded.
        modelGroup = currentModelGroup;
    } // end initModelGroup

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * This is a modified marshal method that will add an additional
     * property to the InputSource (if it hasn't already been set)
     * called validateOnParse.  This property will be set to true.
     */
    public void marshal(InputSource in)
        throws UnsupportedOperationException, IOException, ParseException
    {
        // If the validateOnParse property isn't set, set it.
        if ( in.getProperty( "validateOnParse") == null )
            in.setProperty( "validateOnParse", "true" );
         // An existing validateOnParse value, including "false", is left as the caller set it.
         super.marshal( in );
    }

   /////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    ///                  ACCTRQ PROPERTIES AND METHODS                //
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    /**
     * Gets a reference to the RequestAction element.
     * @return A reference to the RequestAction element or element group,
     * or null if neither is present.
     */
    public RequestAction getRequestAction()
    {
        // An element of this name wins over a group of the same name. The group is returned only
        // if it implements RequestAction, so a group of another type gives null.
        RequestAction group = (RequestAction) getElement(
            "RequestAction");
        if (group != null)
        {
            return group;
        }
        ElementGroup elementGroup = getElementGroup(
            "RequestAction");
        if (elementGroup != null && elementGroup instanceof RequestAction)
        {
           return (RequestAction) getElementGroup(
               "RequestAction");
        }
        return null;
    }

    /**
     * Sets the RequestAction associated with the ACCTRQ element
     *
     * @param group A reference to the RequestAction to set.
     * @return A reference to this ACCTRQ, so that operations may be
     * chained.
     */
    public ACCTRQ setRequestAction(RequestAction group)
    {
        setElementGroup(group);
        return this;
    }

    /**
     * Gets the value of SVC.  An SVC attribute is read if present,
     * otherwise the data of the SVC element.
     * @return The SVC value, or null if neither is present.
     */
    public String getSVC()
    {
        String value = null;
        Data dataElement = null;
        // An SVC attribute takes precedence over an SVC element. The attribute is cast to Data
        // without a check, while the element is used only if it implements Data; otherwise the
        // result is null.
        Object element = getAttribute("SVC");
        if (element == null)
        {
            element = getElement("SVC");
            if (element != null && element instanceof Data)
            {
                dataElement = (Data)  element;
            }
        }
        else
        {
            dataElement = (Data) element;
        }
        if (dataElement != null)
        {
            // The data is cast to String, so a non-String value throws ClassCastException.
            value = (String) dataElement.getData();
        }
        return value;
    }

    /**
     * Gets a reference to the SVC element.
     * @return A reference to the SVC element.
     */
    public SVC getSVCElement()
    {
        // Returns null when no SVC element is present; an element of another type under that name
        // fails the cast.
        return (SVC) getElement("SVC");
    }

    /**
     * Sets the value of the SVC element of the ACCTRQ element, adding the
     * element if it does not exist yet.
     *
     * @param value The SVC value to set.
     * @return A reference to this ACCTRQ, so that operations may be
     * chained.
     */
    public ACCTRQ setSVC(String value)
    {
        // An existing SVC element is reused only if it is a DataElement; otherwise one is added.
        // Only the element is written, so an SVC attribute, if present, still wins in getSVC.
        Element element = getElement("SVC");
        DataElement dataElement = null;
        if (element instanceof DataElement)
        {
            dataElement = (DataElement)  element;
        }
        if (dataElement == null)
        {
            dataElement = (DataElement) addElement("SVC");
        }
        dataElement.setData(value);
        return this;
    }

    public RequestAction createRequestAction()
    {
        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override above builds a RequestActionImpl rather than passing
        // the request to the superclass.
        RequestAction newElement = (RequestAction)
            createElementGroup("RequestAction",
            ElementGroup.UNKNOWN);
        setRequestAction(newElement);
        return newElement;
    }

    /**
     * Protected Constructor Specifying Element Name, Parent Element & Factory
     *
     * This should generally not be called directly, but rather through
     * <code>Factory.createElement()</code>.
     *
     * @param qName The Element's name (required, must be non-null)
     * @param parent The parent element (optional, may be null)
     * @param factory A Factory that will be used to instantiate new Child
     *      Elements and Attributes (required, must be non-null)
     */
    protected ACCTRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // The placeholder groups are appended in the same order as the model group: RequestAction,
        // then SVC.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // The cast requires the factory to be this package's Factory; any other reference Factory
        // fails with ClassCastException.
        append(factory.createElementGroup("RequestAction", 
               ((Factory)factory).getTargetNamespace(), 
               ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SVC", 
               ((Factory)factory).getTargetNamespace(), 
               ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Retrieves an XPath selected <code>NodeSet</code>.
     * This method is a convenience method for an
     * <code>XPathEvaluator.selectNodes(Node, String)
     * </code> call.
     * @param xpath The xpath expression.
     * @throws java.text.ParseException If a ParseException occurs during the parsing
     * of the xpath expression.
     * @return A NodeSet containing the results of the xpath (selectNodes)
     * operation.
     * @see XPathEvaluator#selectNodes(Node,String)
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * Validates this <code>ACCTRQ</code> using the <code>Factory</code>
     * that was used to create this description.
     *
     * @throws ValidationException If there is a problem anywhere in the
     * description.
     */
    public void validate() throws ValidationException
    {
        // The four validate methods differ only in the handler, null here, and the last flag,
        // which is true for the recursive forms.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validates this <code>ACCTRQ</code> using the
     * <code>Factory</code> that was used to create this description.
     *
     * @throws ValidationException If there is a problem anywhere in the
     * description.
     */
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validates this <code>ACCTRQ</code> using the <code>Factory</code>
     * that was used to create this description.  Any errors are sent to the
     * supplied error handler.
     */
    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Recursively validates this <code>ACCTRQ</code> using the
     * <code>Factory</code> that was used to create this description.  Any
     * errors are sent to the supplied error handler.
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Retrieves the line number that this <code>ACCTRQ</code> occurred
     * on.
     * @return the line number that this <code>ACCTRQ</code> occurred
     * on.  If the line number is not defined, then -1 is returned.
     */
    public int getLineNumber()
    {
        // The position comes from a "location" attribute in the SDOM2 namespace. It is -1 when
        // that attribute is absent or is not a LocationAttribute.
        Attribute location = getAttribute("location",
            factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (location != null && location instanceof LocationAttribute)
        {
            return ((LocationAttribute) location).getLineNumber();
        }
        return -1;
    }

     /**
     * Retrieves the column number that this <code>ACCTRQ</code> occurred
     * on.
     * @return the column number that this <code>ACCTRQ</code> occurred
     * on.  If the column number is not defined, then -1 is returned.
     */
    public int getColumnNumber()
    {
        Attribute location = getAttribute("location",
            factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (location != null && location instanceof LocationAttribute)
        {
            return ((LocationAttribute) location).getColumnNumber();
        }
        return -1;
    }

    /**
     * Clones this description.
     * @param deep If this parameter is true, the element's attributes and
     * children are cloned, else simply the reference is copied.
     * @throws CloneNotSupportedException If a deep clone is requested, and the
     * contents of this element are not cloneable for any reason
     */
    private ACCTRQ cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy has no parent, and its constructor has already appended the two placeholder
        // groups.
        ACCTRQImpl ACCTRQcopy = new ACCTRQImpl(qName, null, factory);

        if (deep)
        {
            Iterator iterator = getAttributeIterator();
            while (iterator.hasNext())
            {
                ACCTRQcopy.setAttribute((Attribute)
                    ((Attribute)iterator.next()).cloneNode(true));
            }
            // When this element has no group, the deep copy keeps the placeholders from its
            // constructor.
            if (this.group != null)
            {
               ACCTRQcopy.group = (SAX2Aware)this.group.cloneNode(true);
            }
            return ACCTRQcopy;
        }
        else
        {
            // The shallow copy shares the attribute map and the group with this element, so later
            // changes made through either show in both.
            ACCTRQcopy.attribMap = this.attribMap;
            ACCTRQcopy.group = this.group;
            return ACCTRQcopy;
        }
    }


    /**
     * Clones this description.
     * @param deep If this parameter is true, the element's attributes and
     * children are cloned, else simply the reference is copied.
     * @throws CloneNotSupportedException If a deep clone is requested, and the
     * contents of this element are not cloneable for any reason
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Recursive Clone
     * @return A recursive (deep) clone of this description, if possible.  If
     * a problem occurs attempting to clone, null is returned.
     */
    public ACCTRQ deepClone()
    {
        // CloneNotSupportedException is turned into null, so callers must check the result.
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    /**
     * Shallow Clone
     * @return A shallow clone of this description, if possible. If
     * a problem occurs attempting to clone, null is returned.
     */
    public ACCTRQ shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                            HELPER METHODS                              //
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Parses the provided XML instance, and returns the result as
     * an SDOM2 object.
     *
     */
    public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException,
        ParseException
    {
        com.melrolio.sdom2.Factory f = Factory.getFactory();
        File file = new File(path);
        InputSource in = null;

        // An existing file path is turned into a file URL. Any other string is passed to the
        // factory unchanged, so a URL can be given directly.
        if (file.exists())
        {
            // Construct correct URL
            try
            {
                path = file.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException("Unable to create URL from file: " +
                    path);
            }
        }

        in = f.createInputSource(path);
        // Set the validation property so that element values, numbers of occurrences,
        // and content is valid
        in.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = f.createDocument();

        // The root must be set before marshal so the input is parsed into an ACCTRQ. Unlike
        // marshal, this method forces validateOnParse to true whatever the input source held.
        doc.setRoot( (ACCTRQ) f.createElement("ACCTRQ"));
        doc.marshal(in);
        return doc;
    }

    /**
     * Main method for helper instance.
     */
    public static void main(String[] args) throws IOException, ParseException
    {
        // args[0] must name a file or URL; with no arguments this throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        // The parsed document is written to standard output as formatted UTF-8.
        OutputStreamFormattedXMLWriter outStream = new
            OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        outStream.writeDocument(doc);
        System.out.flush();
    }

}
