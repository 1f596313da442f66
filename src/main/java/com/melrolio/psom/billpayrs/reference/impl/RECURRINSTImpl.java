/*
 * Implements the RECURRINST composite element, an ordered set holding an NINSTS child with a
 * double value and a FREQ child with a String value. A static block builds one model group naming
 * both children in order, and all instances share it. The constructor appends matching element
 * groups in that same order. Typed getters read a value from an attribute of the same name, or
 * else from the child element. Setters reuse or create the child before storing data. Parsing goes
 * through marshal or marshalInstance, both of which turn on validateOnParse, and main prints a
 * parsed document as UTF-8 XML.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.FREQ;
import com.melrolio.psom.billpayrs.reference.NINSTS;
import com.melrolio.psom.billpayrs.reference.RECURRINST;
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
    Element RECURRINST
 */
public class RECURRINSTImpl extends CompositeElement implements RECURRINST
{   
    
    
    static
    {
        initModelGroup();
    }
    // no initializer here, so the value set by the static block above is kept
    private static ModelGroup modelGroup;
    private static void initModelGroup()
    {
        // The factory is cast to this package's Factory so each child's global element QName can
        // be resolved.
        com.melrolio.sdom2.Factory facR = Factory.getFactory();
        {
            QName qN = null;
            ModelGroup mG = null;
            Stack ns = new Stack();
            List p = null;
            {
                p = new LinkedList();
                {
                    // Particles are added in order, NINSTS before FREQ. They differ only in their
                    // trailing arguments: 0, 1 for NINSTS and 1, 1 for FREQ.
                    qN = ((Factory)facR).getGlobalElementQName("NINSTS");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 0, 1));
                }
                {
                    qN = ((Factory)facR).getGlobalElementQName("FREQ");
                    p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qN, null, 1, 1));
                }
                mG = new com.melrolio.sdom2.reference.ModelGroup(p, (byte) 0);
                p = null;
            }
            if (!ns.empty())
            {
                p = (List)ns.pop();
            }
            else
            {
                p = null;
            }
            if (p != null)
            {
                p.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mG, 1, 1));
            }
            // The shared field is assigned once, when the class is initialized.
            modelGroup = mG;
        }
    }
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
    
    public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException
    {
        // Only an unset property gets the default. A caller who already set validateOnParse to
        // "false" keeps that value, while an unset one becomes "true" before the superclass
        // parses.
        if (inputSource.getProperty("validateOnParse") == null)
        {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }

    /**
        getNINSTS() returns Java data value for 
        this Element's child NINSTS element
        or Double.NaN if no such child exists.
    */
            
    public double getNINSTS()
    {
        Data nodeData = null;
        Object dataValue = null;
    
        // An attribute named NINSTS takes precedence over a child element of that name, so when
        // both exist the child is never read.
        Attribute att = getAttribute("NINSTS");
        if (att == null)
        {
            Element childElem = getElement("NINSTS");
            // A child that exists but is not a Data node is treated the same as a missing one.
            if (childElem != null && childElem instanceof Data)
            {
                nodeData = (Data)childElem;
            }
        }
        else
        {
            // The cast assumes any NINSTS attribute also implements Data.
            nodeData = (Data)att;
        }
        if (nodeData != null)
        {
            dataValue = nodeData.getData();
        }
        // A null data value maps to NaN. For example, no child gives NaN, while a child holding
        // 12.0 gives 12.0. Because NaN never equals itself, callers must test the result with
        // Double.isNaN. A non-null value must be a Double or the cast fails.
        return dataValue == null ? java.lang.Double.NaN : ((Double)dataValue).doubleValue();
    }
    
    /**
        getFREQ() returns Java data value for 
        this Element's child FREQ element
        or null if no such child exists.
    */
            
    public String getFREQ()
    {
        Data nodeData = null;
        Object dataValue = null;
    
        // Uses the same attribute-then-child lookup as getNINSTS, but a missing value comes back
        // as null instead of NaN.
        Attribute att = getAttribute("FREQ");
        if (att == null)
        {
            Element childElem = getElement("FREQ");
            if (childElem != null && childElem instanceof Data)
            {
                nodeData = (Data)childElem;
            }
        }
        else
        {
            nodeData = (Data)att;
        }
        if (nodeData != null)
        {
            dataValue = nodeData.getData();
        }
        return (String)dataValue;
    }
    
    /**
     * getNINSTSElement()
     * Get the NINSTS element
     *
     * @return NINSTS
     
    */
    public NINSTS getNINSTSElement()
    {
        // Returns the child node itself rather than the value it holds.
        return (NINSTS)getElement("NINSTS");

    }
    
    /**
     * getFREQElement()
     * Get the FREQ element
     *
     * @return FREQ
     
    */
    public FREQ getFREQElement()
    {
        return (FREQ)getElement("FREQ");

    }
    
    /**
        setNINSTS as a double
        The addElement(java.lang.String) method is called if needed.
    */
    public RECURRINST setNINSTS(double data)
    {
        Element childElem = getElement("NINSTS");
        DataElement child = null;
        // An existing child is reused only if it is a DataElement. Otherwise addElement creates a
        // new NINSTS child before the data is stored.
        if (childElem instanceof DataElement)
        {
            child = (DataElement)childElem;
        }
        if (child == null)
        {
            child = (DataElement)addElement("NINSTS");
        }
        // The double is boxed as a Double, which is the type getNINSTS casts back to.
        child.setData(new Double(data));
        return this;
    }
    /**
        setFREQ as a String
        The addElement(java.lang.String) method is called if needed.
    */
    public RECURRINST setFREQ(String data)
    {
        // Follows the same reuse-or-add pattern as setNINSTS, storing the String unchanged.
        Element childElem = getElement("FREQ");
        DataElement child = null;
        if (childElem instanceof DataElement)
        {
            child = (DataElement)childElem;
        }
        if (child == null)
        {
            child = (DataElement)addElement("FREQ");
        }
        child.setData(data);
        return this;
    }
    

     
    protected RECURRINSTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
       // The element groups are appended in the same order as the model group's particles, each in
       // the factory's target namespace.
       super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        this.append(factory.createElementGroup("NINSTS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("FREQ", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    
    /** Evaluate this Element against an XPath selection string. **/
    public NodeSet selectNodes(String selectionString) throws java.text.ParseException
    {
        // Evaluates selectionString through the XPath evaluator held by this package's Factory,
        // starting from this element.
        return Factory.getXPathEvaluator().selectNodes(this, selectionString);
    }
    

   /** validate this object graph. 
       @throws ValidationException if validation fails.
   **/
   public void validate() throws ValidationException
   {
       // The handler overloads pass the caller's handler instead of null, and the recursive
       // variants pass true; nothing else differs.
       ModelGroupValidator.validateElement(this, null, false);
   }
   /** validate this object graph recursively.
       @throws ValidationException if validation fails.
   **/
   public void recursivelyValidate() throws ValidationException
   {
       ModelGroupValidator.validateElement(this, null, true);
   }
   /** validate this object graph. 
   **/
   public void validate(ErrorHandler handler)
   {
       ModelGroupValidator.validateElement(this, handler, false);
   }
   /** validate this object graph recursively.
   **/
   public void recursivelyValidate(ErrorHandler handler)
   {
       ModelGroupValidator.validateElement(this, handler, true);
   }

    public int getLineNumber()
    {
        // Returns -1 unless a LocationAttribute is stored under location in the SDOM2 namespace.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof LocationAttribute)
        {
            return ((LocationAttribute)att).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber()
    {
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof LocationAttribute)
        {
            return ((LocationAttribute)att).getColumnNumber();
        }
        return -1;
    }
    
    private RECURRINST cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The constructor already appends new NINSTS and FREQ groups. A deep clone of an element
        // whose group is null therefore keeps those new groups.
        RECURRINSTImpl newGC = new RECURRINSTImpl(qName, null, this.factory);
        
        if (deep)
        {
            Iterator atts = getAttributeIterator();
            while (atts.hasNext())
            {
                newGC.setAttribute((Attribute)((Attribute)atts.next()).cloneNode(true));
            }
            if (this.group != null)
            {
                // Deep mode replaces the constructor's group with a deep clone of this element's
                // group. Shallow mode below shares both the attribute map and the group object
                // with the original.
                newGC.group = (SAX2Aware)this.group.cloneNode(true);
            }
        }
        else
        {
            newGC.attribMap = this.attribMap;
            newGC.group = this.group;
        }
        return newGC;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }
    
    public RECURRINST deepClone()
    {
        try
        {
            // A CloneNotSupportedException is turned into a null return, here and in shallowClone.
            return cloneThis(true);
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
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    
    public static com.melrolio.sdom2.Document marshalInstance(String name) throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory fac = Factory.getFactory();
        File instanceFile = new File(name);
        String inputSys = null;
        // An existing file path is converted into a file URL string. Any other name, such as a
        // URL, is passed to createInputSource unchanged.
        if (instanceFile.exists())
        {
            try
            {
                inputSys = instanceFile.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                // The MalformedURLException is rethrown as an IOException naming the file, which
                // keeps to the method's declared exceptions.
                throw new IOException("Unable to create URL from file: " + name);
            }
        }
        else
        {
            inputSys = name;
        }
        InputSource is = fac.createInputSource(inputSys);
        // Unlike marshal, this sets validateOnParse unconditionally, overriding any earlier value.
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = fac.createDocument();
        // The document's root is set to a new RECURRINST element from the factory before
        // doc.marshal reads the input.
        doc.setRoot((RECURRINST)fac.createElement("RECURRINST"));
        doc.marshal(is);
        return doc;    
    }
    
    public static void main(String [] args) throws IOException, ParseException
    {
        // args[0] is the file path or URL to parse. Running with no arguments throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter sw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        sw.writeDocument(doc);
        // Flushes standard output so the written document is not left sitting in a buffer.
        System.out.flush();
    }
}
