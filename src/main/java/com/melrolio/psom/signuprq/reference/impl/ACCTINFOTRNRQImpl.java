package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTINFORQ;
import com.melrolio.psom.signuprq.reference.ACCTINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.RequestTranInfo;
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
 * SDOM2 implementation class for the ACCTINFOTRNRQ element.
 */
public class ACCTINFOTRNRQImpl extends CompositeElement implements ACCTINFOTRNRQ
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
     * Runs once when the class loads, so every ACCTINFOTRNRQImpl instance shares the one model
     * group built here.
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
     * Creates ElementGroup instances for this element.  A RequestTranInfo
     * group is created here unless the type is OCCURRENCE_SEQUENCE; every other request is
     * passed on to the superclass.
     * @param name The name of the ElementGroup to create.
     * @param type The ElementGroup type.
     * @return An new ElementGroup instance that corresponds to the requested name and type.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // The name match is case-sensitive, and a null name throws NullPointerException. The
        // constructor asks for type OCCURRENCE_SEQUENCE, which is passed to the superclass. createRequestTranInfo
        // passes UNKNOWN and so gets a RequestTranInfoImpl.
        if (name.equals("RequestTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // The group takes this element's namespace and is built with no parent, so it stays
            // detached until it is set on an element.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new RequestTranInfoImpl(qName, null, factory);
        }
        else
        {
            return super.createElementGroup(name, type);
        }
    }

    /**
     * Creates the modelGroup for the ACCTINFOTRNRQ element
     */
    private static void initModelGroup()
    {
        // Builds the content model with a stack of particle lists. The outer list waits on the
        // stack while the RequestTranInfo group is filled, then it is popped to receive the group
        // particle. The result is the RequestTranInfo group first, then ACCTINFORQ.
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

        // Create a list to hold the particles of the RequestTranInfo group
        particleList = new LinkedList();
        // The add order fixes the particle order inside the RequestTranInfo group: TRNUID,
        // CLTCOOKIE, TAN. TRNUID alone gets 1 rather than 0 as its first count.
        qName = factory.getGlobalElementQName("TRNUID");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 1, 1);
        particleList.add(particle);
        qName = factory.getGlobalElementQName("CLTCOOKIE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        qName = factory.getGlobalElementQName("TAN");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0, qName, null, 0, 1);
        particleList.add(particle);
        newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,
                (byte) 0);

        // Pops the outer list pushed above; the else branch is reached only if nothing was pushed.
        if (!particleListStack.empty())
        {
            particleList = (List) particleListStack.pop();
        }
        else
        {
            particleList = null;
        }
        // The group particle goes into the outer list before ACCTINFORQ, which puts
        // RequestTranInfo first in the content model.
        qName = factory.getGlobalElementQName("RequestTranInfo");
        if (particleList != null)
        {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1, qName, newModelGroup, 1, 1);
            particleList.add(particle);
        }

        // Relies on the outer list having been popped above; with a null particleList the add
        // below throws NullPointerException.
        qName = factory.getGlobalElementQName("ACCTINFORQ");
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
    ///                  ACCTINFOTRNRQ PROPERTIES AND METHODS                //
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    /**
     * Gets a reference to the RequestTranInfo element.
     * @return A reference to the RequestTranInfo element or element group,
     * or null if neither is present.
     */
    public RequestTranInfo getRequestTranInfo()
    {
        // An element of this name wins over a group of the same name. The group is returned only
        // if it implements RequestTranInfo, so a group of another type gives null.
        RequestTranInfo group = (RequestTranInfo) getElement(
            "RequestTranInfo");
        if (group != null)
        {
            return group;
        }
        ElementGroup elementGroup = getElementGroup(
            "RequestTranInfo");
        if (elementGroup != null && elementGroup instanceof RequestTranInfo)
        {
           return (RequestTranInfo) getElementGroup(
               "RequestTranInfo");
        }
        return null;
    }

    /**
     * Gets a reference to the ACCTINFORQ element.
     * @return A reference to the ACCTINFORQ element or element group,
     * or null if neither is present.
     */
    public ACCTINFORQ getACCTINFORQ()
    {
        ACCTINFORQ group = (ACCTINFORQ) getElement(
            "ACCTINFORQ");
        if (group != null)
        {
            return group;
        }
        ElementGroup elementGroup = getElementGroup(
            "ACCTINFORQ");
        if (elementGroup != null && elementGroup instanceof ACCTINFORQ)
        {
           return (ACCTINFORQ) getElementGroup(
               "ACCTINFORQ");
        }
        return null;
    }

    /**
     * Sets the RequestTranInfo associated with the ACCTINFOTRNRQ element
     *
     * @param group A reference to the RequestTranInfo to set.
     * @return A reference to this ACCTINFOTRNRQ, so that operations may be
     * chained.
     */
    public ACCTINFOTRNRQ setRequestTranInfo(RequestTranInfo group)
    {
        setElementGroup(group);
        return this;
    }

    /**
     * Sets the ACCTINFORQ associated with the ACCTINFOTRNRQ element
     *
     * @param group A reference to the ACCTINFORQ to set.
     * @return A reference to this ACCTINFOTRNRQ, so that operations may be
     * chained.
     */
    public ACCTINFOTRNRQ setACCTINFORQ(ACCTINFORQ group)
    {
        setElementGroup(group);
        return this;
    }

    public RequestTranInfo createRequestTranInfo()
    {
        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override above builds a RequestTranInfoImpl rather than
        // passing the request to the superclass.
        RequestTranInfo newElement = (RequestTranInfo)
            createElementGroup("RequestTranInfo",
            ElementGroup.UNKNOWN);
        setRequestTranInfo(newElement);
        return newElement;
    }

    public ACCTINFORQ createACCTINFORQ()
    {
        // ACCTINFORQ comes from the factory as an element, not through createElementGroup.
        ACCTINFORQ newElement = (ACCTINFORQ)
            factory.createElement("ACCTINFORQ");
        setACCTINFORQ(newElement);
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
    protected ACCTINFOTRNRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // The placeholder groups are appended in the same order as the model group:
        // RequestTranInfo, then ACCTINFORQ.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // The cast requires the factory to be this package's Factory; any other reference Factory
        // fails with ClassCastException.
        append(factory.createElementGroup("RequestTranInfo", 
               ((Factory)factory).getTargetNamespace(), 
               ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ACCTINFORQ", 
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
     * Validates this <code>ACCTINFOTRNRQ</code> using the <code>Factory</code>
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
     * Recursively validates this <code>ACCTINFOTRNRQ</code> using the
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
     * Validates this <code>ACCTINFOTRNRQ</code> using the <code>Factory</code>
     * that was used to create this description.  Any errors are sent to the
     * supplied error handler.
     */
    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Recursively validates this <code>ACCTINFOTRNRQ</code> using the
     * <code>Factory</code> that was used to create this description.  Any
     * errors are sent to the supplied error handler.
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Retrieves the line number that this <code>ACCTINFOTRNRQ</code> occurred
     * on.
     * @return the line number that this <code>ACCTINFOTRNRQ</code> occurred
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
     * Retrieves the column number that this <code>ACCTINFOTRNRQ</code> occurred
     * on.
     * @return the column number that this <code>ACCTINFOTRNRQ</code> occurred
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
    private ACCTINFOTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy has no parent, and its constructor has already appended the two placeholder
        // groups.
        ACCTINFOTRNRQImpl ACCTINFOTRNRQcopy = new ACCTINFOTRNRQImpl(qName, null, factory);

        if (deep)
        {
            Iterator iterator = getAttributeIterator();
            while (iterator.hasNext())
            {
                ACCTINFOTRNRQcopy.setAttribute((Attribute)
                    ((Attribute)iterator.next()).cloneNode(true));
            }
            // When this element has no group, the deep copy keeps the placeholders from its
            // constructor.
            if (this.group != null)
            {
               ACCTINFOTRNRQcopy.group = (SAX2Aware)this.group.cloneNode(true);
            }
            return ACCTINFOTRNRQcopy;
        }
        else
        {
            // The shallow copy shares the attribute map and the group with this element, so later
            // changes made through either show in both.
            ACCTINFOTRNRQcopy.attribMap = this.attribMap;
            ACCTINFOTRNRQcopy.group = this.group;
            return ACCTINFOTRNRQcopy;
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
    public ACCTINFOTRNRQ deepClone()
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
    public ACCTINFOTRNRQ shallowClone()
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

        // The root must be set before marshal so the input is parsed into an ACCTINFOTRNRQ. Unlike
        // marshal, this method forces validateOnParse to true whatever the input source held.
        doc.setRoot( (ACCTINFOTRNRQ) f.createElement("ACCTINFOTRNRQ"));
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
