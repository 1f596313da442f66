package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.PINCHRS;
import com.melrolio.psom.signonrs.reference.PINCHTRNRS;
import com.melrolio.psom.signonrs.reference.ResponseTranInfo;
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
 * Composite element holding a ResponseTranInfo group (TRNUID and STATUS once each, CLTCOOKIE
 * optional) followed by an optional PINCHRS child.
 */
public class PINCHTRNRSImpl extends CompositeElement
  implements PINCHTRNRS
{
    
    /**
     * Builds a ResponseTranInfoImpl for "ResponseTranInfo" unless type is OCCURRENCE_SEQUENCE, and every other
     * request goes to the superclass. createResponseTranInfo passes UNKNOWN and so gets the typed
     * group. A null name throws NullPointerException.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        ElementGroup elem;
        
        if (name.equals("ResponseTranInfo") == true && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // The group's name takes this element's namespace, and the group is created with no
            // parent.
            QName qName = factory.getQName(name,
                       this.qName.getNamespace());
            elem = new ResponseTranInfoImpl(qName,
                            null, factory);
        }
        else
        {
            elem = super.createElementGroup(name, type);
        }
                            
        return elem;
    }
    //First level ModelGroup for this CompositeElement,
    //built once by initModelGroup.
    private static ModelGroup modelGroup = null;

    static
    {
        initModelGroup();
    }

    //Particle kind 0 is an element, kind 1 a nested model group
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        List enclosingParticles = null;
        Stack particleStack = new Stack();
        
        if (enclosingParticles != null)
        {
            particleStack.push(enclosingParticles);   
        }
        
        List outerParticles = new LinkedList();
        // outerParticles was just created and is never null, so it is always pushed. The pop below
        // therefore returns it, which is why PINCHRS can later be added without a null check.
        if (outerParticles != null)
        {
            particleStack.push(outerParticles);
        }

        //Nested ResponseTranInfo group
        List particles = new LinkedList();
        QName TRNUID_qname = factory.getGlobalElementQName("TRNUID");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, TRNUID_qname, null, 1, 1));
        QName STATUS_qname = factory.getGlobalElementQName("STATUS");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, STATUS_qname, null, 1, 1));
        QName CLTCOOKIE_qname = factory.getGlobalElementQName("CLTCOOKIE");
        // Min 0 means CLTCOOKIE may be omitted. TRNUID and STATUS above are required exactly once.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, CLTCOOKIE_qname, null, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup responseTranInfoGroup =
                new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);

        List parentParticles;
        if (!particleStack.empty())
        {
            parentParticles = (List)particleStack.pop();

        }
        else
        {
            parentParticles = null;
        }

        QName ResponseTranInfo_qname = factory.getGlobalElementQName("ResponseTranInfo");
        if (parentParticles != null)
        {
            // Kind 1 wraps the three-particle group as one nested particle named ResponseTranInfo.
            // It is required exactly once and placed before PINCHRS.
            parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, ResponseTranInfo_qname, responseTranInfoGroup, 1, 1));
        }
        
        QName PINCHRS_qname = factory.getGlobalElementQName("PINCHRS");
        // PINCHRS is optional: min 0, max 1.
        parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, PINCHRS_qname, null, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup validationModelGroup =
                new com.melrolio.sdom2.reference.ModelGroup(parentParticles, (byte)0);

        List topParticles;
        // The stack is empty by now, so topParticles is null and the outer group becomes
        // modelGroup unwrapped.
        if (!particleStack.empty())
        {
            topParticles = (List)particleStack.pop();

        }
        else
        {
            topParticles = null;
        }

        if (topParticles != null)
        {
            topParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, validationModelGroup, 1, 1));
        }
        
        modelGroup = validationModelGroup;
    }


    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public void marshal(InputSource input)
      throws UnsupportedOperationException, IOException, ParseException
    {
        // Turn validation on only when the caller left it unset; an explicit value is kept.
        if (input.getProperty("validateOnParse") == null)
        {
            input.setProperty("validateOnParse", "true");
        }

        super.marshal(input);
    }

    /**
     * Checks for a ResponseTranInfo child element first, then an element group of that name.
     * Returns null when neither is found or the group has another type. A child element of another
     * type throws ClassCastException.
     */
    public ResponseTranInfo getResponseTranInfo()
    {
        
        ResponseTranInfo resp = (ResponseTranInfo)getElement("ResponseTranInfo");
        if (resp != null)
        {
            return resp;
        }
        else {
            
             ElementGroup elemGroup = getElementGroup("ResponseTranInfo");
            if (elemGroup != null && elemGroup instanceof ResponseTranInfo)
            {
                return (ResponseTranInfo)getElementGroup("ResponseTranInfo");
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Same lookup order as getResponseTranInfo, for PINCHRS.
     */
    public PINCHRS getPINCHRS()
    {
        
        PINCHRS resp = (PINCHRS)getElement("PINCHRS");
        if (resp != null)
        {
            return resp;
        }
        else {
            
             ElementGroup elemGroup = getElementGroup("PINCHRS");
            if (elemGroup != null && elemGroup instanceof PINCHRS)
            {
                return (PINCHRS)getElementGroup("PINCHRS");
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Hands elem to setElementGroup with no type or null check, and returns this for chaining.
     */
    public PINCHTRNRS setResponseTranInfo(ResponseTranInfo elem)
    {
        setElementGroup(elem);
        return this;
    }

    public PINCHTRNRS setPINCHRS(PINCHRS elem)
    {
        setElementGroup(elem);
        return this;
    }

    public ResponseTranInfo createResponseTranInfo()
    {
        // Goes through this class's createElementGroup with type UNKNOWN, so the result is a
        // ResponseTranInfoImpl. It is attached before being returned.
        ResponseTranInfo resp = (ResponseTranInfo)createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
        setResponseTranInfo(resp);
        return resp;
    }

    public PINCHRS createPINCHRS()
    {
        // Built by the factory from the element name, unlike createResponseTranInfo, then
        // attached.
        PINCHRS resp = (PINCHRS)factory.createElement("PINCHRS");
        setPINCHRS(resp);
        return resp;
    }

    protected PINCHTRNRSImpl(QName qName, Element parent,
                 com.melrolio.sdom2.reference.Factory factory)
    {
        // Appends ResponseTranInfo before PINCHRS, the same order as in initModelGroup.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        append(factory.createElementGroup("ResponseTranInfo",
                    ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("PINCHRS",
                    ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));


    }
    //Implement methods for navigating XPath expressions

    public NodeSet selectNodes(String xpathExpression)
                               throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
    
    //Methods for validation
    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this,null,false);
    }
    
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this,null,true);
    }

    public void validate(ErrorHandler err)
    {
        ModelGroupValidator.validateElement(this,err,false);
    }

    public void recursivelyValidate(ErrorHandler err)
    {
        ModelGroupValidator.validateElement(this,err,true);
    }
        
    //Return the line number recorded for this element, or -1 if none.

    public int getLineNumber()
    {
        Attribute locationAttribute = getAttribute("location",
                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute == null || !(locationAttribute instanceof LocationAttribute))
        {
            return -1;
        }
        else
        {
            return ((LocationAttribute)locationAttribute).getLineNumber();
        }
    }

    //Return the column number recorded for this element, or -1 if none.

    public int getColumnNumber()
    {
        Attribute locationAttribute = getAttribute("location",
                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute == null || !(locationAttribute instanceof LocationAttribute))
        {
            return -1;
        }
        else
        {
            return ((LocationAttribute)locationAttribute).getColumnNumber();
        }
    }
    //Clone the node
    private PINCHTRNRS cloneThis(boolean deep)
             throws CloneNotSupportedException
    {
        // Same cloning rules as PINCHRSImpl: the copy has a null parent. A deep copy clones
        // attributes and content, while a shallow copy shares attribMap and group with this
        // element.
        PINCHTRNRSImpl el = new PINCHTRNRSImpl(qName, null,
                              factory);
        if (deep)
        {
            Iterator attributes = getAttributeIterator();
            while (attributes.hasNext())
            {
                Attribute attribute = (Attribute)attributes.next();
                el.setAttribute((Attribute)attribute.cloneNode(true));
            }
            //Copy contents
            if (group != null)
            {
                el.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else
        {
            el.attribMap = attribMap;
            el.group = group;
        }

        return el;
    }

    /**
     * The <code>cloneNode</code> returns a copy of this element with a null
     * parent.  If the optional parameter deep is set to true, the children of
     * this node are recursively copied.
     * @param deep Set to true if the node should be deeply copied. Otherwise,
     *             set to false.
     * @return     The newly cloned Element.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning fails.
     */
    public PINCHTRNRS deepClone()
    {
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
     * Shares attributes and content with this element; null if cloning fails.
     */
    public PINCHTRNRS shallowClone()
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

    public static com.melrolio.sdom2.Document marshalInstance(String uri)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        com.melrolio.sdom2.Document document = null;
        PINCHTRNRS rootElement = null;
        InputSource input = null;

        // An existing file path becomes a file URL, and any other string is used as a URI as
        // given. Parsing always validates here.
        File file = new File(uri);
        if (file.exists())
        {
            try
            {
                uri = file.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException("Unable to create URL from file: " + uri);
            }
        }

        input = factory.createInputSource(uri);
        input.setProperty("validateOnParse", "true");
        document = factory.createDocument();
        rootElement = (PINCHTRNRS)
                factory.createElement("PINCHTRNRS");
        document.setRoot(rootElement);
        document.marshal(input);

        return document;
    }

    public static void main(String[] args)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Document document = null;

        // The first argument is required. Output goes to standard output as UTF-8.
        document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }
}
