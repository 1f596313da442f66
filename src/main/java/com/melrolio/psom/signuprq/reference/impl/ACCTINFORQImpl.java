/*
 * Implements a composite element whose content model is one group holding a single DTACCTUP
 * particle, built once by the static initializer and shared by all instances. getDTACCTUP reads
 * the date as plain data and prefers a same-named attribute. getDTACCTUPElement returns the typed
 * child, and setDTACCTUP writes only to that child. marshal turns validation on unless the caller
 * chose otherwise, and the static marshalInstance and main load a path into a Document rooted at a
 * new element of this kind and print it. Cloning copies or shares attributes and child content
 * according to the deep flag.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signuprq.reference.ACCTINFORQ;
import com.melrolio.psom.signuprq.reference.DTACCTUP;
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
 * Java content class for ACCTINFORQ element declaration.
 */
public class ACCTINFORQImpl extends CompositeElement implements ACCTINFORQ
{
	
    // ModelGroup Definitions
    private static ModelGroup modelGroup = null;
    static
    {
    	initModelGroup();
    }
    
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Stack particleStack = new Stack();
        
        List particles = null;
        
        // particles is still null at this point, so nothing is pushed and the stack stays empty.
        if (particles != null)
            particleStack.push(particles);
        
        particles = new LinkedList();
        
        // single required DTACCTUP element
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0,
            factory.getGlobalElementQName("DTACCTUP"),
            null,
            1,
			1));
        
        com.melrolio.sdom2.reference.ModelGroup group_101 = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);
        
        // With the stack empty, particles becomes null, so the wrapping particle below is never
        // added and group_101 stands alone.
        if (!particleStack.empty())
            particles = (List) particleStack.pop();
        else
            particles = null;
        
        if (particles != null)
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle ((byte) 1, null, group_101, 1, 1));
        
        // The sequence holding the one DTACCTUP particle is itself the whole content model for
        // this element.
        modelGroup = group_101;        
    }
    public ModelGroup getModelGroup()
    {
    	return modelGroup;
    }

/**
 * validateOnParse is filled in only when it is unset, so a caller who set it to "false" parses
 * without validation. The call then delegates to CompositeElement's marshal.
 */
public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // Default to validating on parse.
    if (source.getProperty("validateOnParse") == null) source.setProperty("validateOnParse", "true");
    super.marshal(source);
}


    /**
     * Get the data of the DTACCTUP attribute or child element.
     */
    public DateTimeType getDTACCTUP()
    {
        Object node = null;
        Data data = null;
        Object value = null;
    
        // An attribute named DTACCTUP takes precedence over a child element of that name. Such
        // an attribute must implement Data, or the cast below throws ClassCastException.
        node = getAttribute("DTACCTUP");
        if (node == null)
        {
            // This is reached only when there is no attribute. A child that does not implement
            // Data is treated as missing, so the result is null rather than an exception.
            node = getElement("DTACCTUP");
            if (node == null || !(node instanceof Data))
                node = null;
        }
            
        if (node != null)
        {
            data = (Data) node;
        }
        
        // data stays null when no node was found, which leaves value null.
        if (data != null)
            value = data.getData();
            
        // Null when neither the attribute nor a usable child exists. Throws ClassCastException if
        // the data is not a DateTimeType.
        return (DateTimeType) value;
    }

    /**
     * Retrieve the content child with the specified name.
     */
    public DTACCTUP getDTACCTUPElement()
    {
        Element node = null;
        DTACCTUP iface = null;
    
        node = getElement("DTACCTUP");
        // Null when the child is absent. Throws ClassCastException if the child does not implement
        // DTACCTUP.
        iface = (DTACCTUP) node;
            
        return iface;
    }
    /**
     * Reuses an existing DataElement child or adds a new one, and writes only to the element. If
     * an attribute of the same name exists, getDTACCTUP still returns the attribute's value.
     */
    public ACCTINFORQ setDTACCTUP(DateTimeType value)
    {
        Element node = null;
        DataElement iface = null;
        
        node = getElement("DTACCTUP");
        // A child that exists but is not a DataElement is not reused, and addElement is called
        // instead.
        if (node instanceof DataElement)
            iface = (DataElement) node;
        
        if (iface == null)
            iface = (DataElement) addElement("DTACCTUP");
        
        iface.setData(value);
        
        return this;
    }
    
    
    // Constructor
    protected ACCTINFORQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
    }

    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    	// Evaluates the expression with this element as the context node, using the evaluator that
    	// Factory supplies. Its ParseException propagates unchanged.
    	return Factory.getXPathEvaluator().selectNodes(this, xpath );
    }

    // Group Validation methods
    public void validate()
        throws ValidationException
    {
        // Checks only this element against the shared model. The recursive variants pass true, and
        // the handler variants pass the caller's ErrorHandler and declare no checked exception.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler eh)
    {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh)
    {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    public int getLineNumber()
    {
        // Reads the parse position from the location attribute in the SDOM2 namespace, and returns
        // -1 when that attribute is missing or is not a LocationAttribute.
        Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute) attr).getLineNumber();
        return -1;
    }
    
    public int getColumnNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute) attr).getColumnNumber();
        return -1;
    }

    // Primary Clone methods
    private ACCTINFORQ cloneThis(boolean recurse)
        throws CloneNotSupportedException
    {
        // The copy keeps qName and factory but has no parent, so it starts detached from this
        // element's tree.
        ACCTINFORQImpl newObj = new ACCTINFORQImpl(qName, null, factory);
    
        // A deep clone copies each attribute and the child group. Otherwise the copy refers to
        // this element's attribute map and group objects themselves.
        if(recurse)
        {
            // attr deep clone
            Iterator i = getAttributeIterator();
            while (i.hasNext())
            {
                Attribute a = (Attribute) i.next();
                newObj.setAttribute((Attribute)(a.cloneNode(true)));
            }
    
            // group deep clone
            if (group != null)
            {
                // When group is null, nothing is assigned, and the clone keeps whatever group its
                // constructor set up.
                newObj.group = (SAX2Aware) group.cloneNode(true);
            }
        }
        else
        {
            // attr shallow clone
            newObj.attribMap = attribMap;
    
            // group shallow clone
            newObj.group = group;
        }
    
        return newObj;
    }
    
    public Node cloneNode(boolean recurse)
        throws CloneNotSupportedException
    {
        return cloneThis(recurse);
    }
    
    public ACCTINFORQ deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        // Reached only when cloneThis throws CloneNotSupportedException, which is swallowed, so
        // callers get null.
        return null;
    }
    
    public ACCTINFORQ shallowClone()
    {
        try 
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }
    

    public static com.melrolio.sdom2.Document marshalInstance(String instancePath)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File instance = new File(instancePath);
        InputSource source = null;
        String instancePathArg = null;
        // A path naming an existing file becomes a file URL string. Any other string goes to
        // createInputSource unchanged.
        if (instance.exists())
        {
            try
            {
                instancePathArg = instance.toURL().toString();
            }
            catch (MalformedURLException ex)
            {
                // The MalformedURLException is replaced by an IOException that names the path, so
                // callers only have to handle IOException.
                throw new IOException("Unable to create URL from file: " + instancePath);
            }
        }
        else
        {
            instancePathArg = instancePath;
        }
        
        source = factory.createInputSource(instancePathArg);
        // Validation is forced on here, whatever the source would otherwise default to.
        source.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // Parsing fills this newly created ACCTINFORQ root.
        doc.setRoot((ACCTINFORQ) factory.createElement("ACCTINFORQ"));
        doc.marshal(source);
        
        return doc;
    }

    public static void main(String[] args)
        throws IOException, ParseException
    {
        // args[0] must be present, or an ArrayIndexOutOfBoundsException is thrown before any
        // parsing.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        
        // Writes the parsed document through a UTF-8 writer on System.out, and the flush below
        // pushes the output out before the program ends.
        out.writeDocument(doc);
        
        System.out.flush();
    }}
