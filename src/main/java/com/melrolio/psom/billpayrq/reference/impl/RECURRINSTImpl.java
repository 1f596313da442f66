/*
 * Models a RECURRINST element as an ordered composite with a NINSTS child followed by a FREQ
 * child, checked against a model group built once at class load. The value getters look for a
 * same-named attribute first, then a child data element, and return NaN or null when neither holds
 * a value. The setters reuse an existing child data element or add a new one before storing. The
 * constructor pre-creates one occurrence-sequence group per child, marshal defaults
 * validateOnParse to true, and marshalInstance with main load a source and print it as formatted
 * UTF-8 XML.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.FREQ;
import com.melrolio.psom.billpayrq.reference.NINSTS;
import com.melrolio.psom.billpayrq.reference.RECURRINST;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RECURRINSTImpl
extends com.melrolio.sdom2.reference.CompositeElement
implements RECURRINST
{

    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

        
    /**
     * Builds one group with compositor code 0 listing NINSTS before FREQ. NINSTS carries the pair
     * 0,1 and FREQ carries 1,1, so their bounds differ.
     */
    private static void initModelGroup()
    {
        Factory ifactory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        List children = null;
        QName qname = null;
        Stack choiceGroups = new Stack();
        List currentParticleList = null;

        // Sequence: NINSTS, FREQ
        children = new LinkedList();

        // NINSTS
        qname = ifactory.getGlobalElementQName("NINSTS");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1);
        children.add(particle);
        
        // FREQ
        qname = ifactory.getGlobalElementQName("FREQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1);
        children.add(particle);

        com.melrolio.sdom2.reference.ModelGroup result =
        new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0);

        // choiceGroups is never pushed in this method, so the pop yields null and no wrapping
        // particle is created; result alone becomes the stored model group.
        currentParticleList = choiceGroups.empty() ? null : (List) choiceGroups.pop();
        if (currentParticleList != null)
        {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, result, 1, 1);
            currentParticleList.add(particle);
        }
modelGroup = result;
    }
    
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
    
    /**
     * Fills in validateOnParse only when the caller left it unset, keeping an explicit setting
     * before the superclass parses.
     */
    public void marshal(InputSource source)
        throws UnsupportedOperationException,
        java.io.IOException,
               ParseException
    {
        // Set default property settings for marshalling
        if (source.getProperty("validateOnParse") == null)
        {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }
    
    /**
     * Looks for the value in order: an attribute named NINSTS, then a child element of that name
     * that implements Data. The stored object must be a Double, which is what setNINSTS stores.
     * When neither source exists or its data is null the result is NaN, so callers must test with
     * Double.isNaN, because NaN never equals itself.
     */
    public double getNINSTS()
{
    Data a = null;
    Double valueObj = null;
    double value = Double.NaN;

    a = (Data)getAttribute("NINSTS");
    if (a == null)
    {
        Element e = getElement("NINSTS");
        if (e != null && (e instanceof Data))
        {
            a = (Data) e;
        }
    }
    if (a != null)
    {
        valueObj = (Double) a.getData();
    }
    if (valueObj == null)
    {
        return Double.NaN;
    }
    value = valueObj.doubleValue();
    return value;
}

    /**
     * Same attribute-then-element lookup as getNINSTS, but the data is cast to String and a
     * missing value gives null.
     */
    public String getFREQ()
    {
        Data a = null;
        String valueObj = null;
        a = (Data) getAttribute("FREQ");
        if (a == null)
        {
            Element e = getElement("FREQ");
            if (e != null && (e instanceof Data))
            {
                a = (Data) e;
            }
        }
        if (a != null)
        {
            valueObj = (String) a.getData();
        }
        return valueObj == null ? null : valueObj;
    }
    /**
     * Unlike getNINSTS, these typed element getters skip the attribute lookup and cast the child
     * element directly.
     */
    public NINSTS getNINSTSElement()
    {
        return (NINSTS) getElement("NINSTS");
    }
    public FREQ getFREQElement()
    {
        return (FREQ) getElement("FREQ");
    }
    
    /**
     * Reuses the existing NINSTS child when it is a DataElement, otherwise adds one with
     * addElement, then stores the value boxed as a Double. For example, setNINSTS(12) stores 12.0,
     * which getNINSTS reads back as 12.0. Returns this for chaining.
     */
    public RECURRINST setNINSTS(double data)
{
    Element element = getElement("NINSTS");
    DataElement instance = null;
    if (element instanceof DataElement)
    {
        instance = (DataElement) element;
    }
    if (instance == null)
    {
        instance = (DataElement) addElement("NINSTS");
    }
    instance.setData(new Double(data));
    return this;
}
    /**
     * Same reuse-or-add step as setNINSTS, with the String stored as given.
     */
    public RECURRINST setFREQ(String data)
    {
        Element element = getElement("FREQ");
        DataElement instance = null;
        if (element instanceof DataElement)
        {
            instance = (DataElement) element;
        }
        if (instance == null)
        {
            instance = (DataElement) addElement("FREQ");
        }
        instance.setData(data);
        return this;
    }
    /**
     * Creates an ordered-set element and appends occurrence-sequence groups for NINSTS then FREQ,
     * the same order as the model group. The factory is cast to this package's Factory for its
     * target namespace, so any other factory type makes the cast throw ClassCastException.
     */
    protected RECURRINSTImpl(QName qname, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qname, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        
        // Create child element group: NINSTS
        append(factory.createElementGroup("NINSTS", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        // Create child element group: FREQ
        append(factory.createElementGroup("FREQ", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Runs the expression through the shared XPath evaluator with this element as the context
     * node.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression)
    throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
    
    /**
     * Validates with a null handler and declares ValidationException; the ErrorHandler overloads
     * below forward the caller's handler instead and declare no checked exception.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    public void validate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }
    
    /**
     * Returns -1 when no LocationAttribute is stored under location in the SDOM2 namespace;
     * getColumnNumber applies the same check.
     */
    public int getLineNumber()
    {
        Attribute a = null;
        a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a == null || !(a instanceof com.melrolio.sdom2.reference.LocationAttribute)) return -1;
        LocationAttribute location = (com.melrolio.sdom2.reference.LocationAttribute) a;
        return location.getLineNumber();
    }

    public int getColumnNumber()
    {
        Attribute a = null;
        a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a == null || !(a instanceof com.melrolio.sdom2.reference.LocationAttribute)) return -1;
        LocationAttribute location = (com.melrolio.sdom2.reference.LocationAttribute) a;
        return location.getColumnNumber();
    }
    
    /**
     * Begins from a new parentless instance. Deep copies clone every attribute and, when present,
     * the content group. Shallow copies share attribMap and group, so edits made through one
     * element show in the other.
     */
    private RECURRINST cloneThis(boolean deep) throws CloneNotSupportedException
    {
        RECURRINSTImpl result = new RECURRINSTImpl(qName, null, factory);
        if (deep)
        {
            Iterator i = getAttributeIterator();
            Attribute att;
            while (i.hasNext())
            {
                att = (Attribute)i.next();
                result.setAttribute((Attribute)att.cloneNode(true));
            }
            if (group != null)
            {
                result.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
            }
        }
        else
        {
            result.attribMap = this.attribMap;
            result.group = this.group;
        }
        return result;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return (Node)cloneThis(deep);
    }
    
    /**
     * Returns null instead of throwing CloneNotSupportedException, as does shallowClone.
     */
    public RECURRINST deepClone()
    {
        try
        {
            RECURRINST result = cloneThis(true);
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    public RECURRINST shallowClone()
    {
        try
        {
            RECURRINST result = cloneThis(false);
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    
    /**
     * Uses the path as a file URL when the file exists and as a raw system id otherwise. It forces
     * validateOnParse to true and parses into a document whose root is a RECURRINST created by
     * name.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String path)
    throws java.io.IOException, ParseException
    {
        com.melrolio.sdom2.Factory ifactory = Factory.getFactory();

        
        File file = new File(path);
        String systemId = null;
        if (file.exists())
        {
            try
            {
                systemId = file.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException("Unable to create URL from file: "+path);
            }
        }
        else
        {
            systemId = path;
        }

        InputSource source = ifactory.createInputSource(systemId);
        source.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document result = ifactory.createDocument();
        RECURRINST root = (RECURRINST) ifactory.createElement("RECURRINST");
        result.setRoot(root);
        result.marshal(source);
        return result;
    }

    /**
     * Needs the path or system id in args[0]; it prints the parsed document to standard output as
     * formatted UTF-8 XML.
     */
    public static void main(String[] args) throws IOException,
                               ParseException
    {
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        
        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
    
}
