/*
 * Binds an XML element whose content model is one required PAYEELSTID child. A static initializer
 * builds that model group once, and every instance returns it from getModelGroup. Accessors read
 * PAYEELSTID with an attribute-then-child lookup and write it through a child DataElement. Parsing
 * turns on validateOnParse unless the caller already set it, and marshalInstance plus main parse a
 * file or URL and print the result. Cloning builds a new detached instance and either copies or
 * shares its attributes and child group.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PAYEEDELRS;
import com.melrolio.psom.billpayrs.reference.PAYEELSTID;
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
 * Composite element whose content is exactly one PAYEELSTID element.
 */
public class PAYEEDELRSImpl extends CompositeElement
    implements PAYEEDELRS
{

    /**
     * Shared by all instances; it stays null until the static initializer below has run
     * initModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static
    {
        // Runs once at class load, so the model exists before any instance can call getModelGroup.
        initModelGroup();
    }

    /**
     * terminalList starts null, so nothing is pushed, the pop never runs and nodeList stays null.
     * The stored model is the single group holding PAYEELSTID, with minimum and maximum 1.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        List terminalList = null;
        List nodeList = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;

        Stack expressions = new Stack();

        if (terminalList != null)
        {
            expressions.push(terminalList);
        }
        terminalList = new LinkedList();
        QName qName = null;
        qName = factory.getGlobalElementQName(
            "PAYEELSTID");
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null, 1, 1));
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(terminalList,
                                    (byte) 0);

        if (!expressions.empty())
        {
            nodeList = (List) expressions.pop();
        }

        if (nodeList != null)
        {
            nodeList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                null,
                modelGroup,
                1
                ,
                1));
        }

        // The local variable of the same name shadows this field, so the class-qualified name is
        // needed to store the model.
        PAYEEDELRSImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public void marshal(InputSource is) throws
        java.lang.UnsupportedOperationException,
        java.io.IOException, ParseException
    {
        // validateOnParse is only filled in when absent, so a caller who set it to any value,
        // including "false", keeps that choice.
        if (is.getProperty("validateOnParse") == null)
        {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    /**
     * The value can come from an attribute named PAYEELSTID or from a child element of that name, and
     * the attribute is checked first. Returns null when neither exists or the child is not a Data
     * node.
     */
    public String getPAYEELSTID()
    {

        Data data = null;

        data = (Data) getAttribute("PAYEELSTID");

        if (data == null)
        {
            Element element = getElement("PAYEELSTID");
            if (element != null && element instanceof Data)
            {
                data = (Data) element;
            }
        }

        Object value = null;
        if (data != null)
        {
            value = data.getData();
        }

        // The stored data must already be a String for this cast to succeed.
        return (String) value;
    }

    /**
     * Returns the child element itself, where getPAYEELSTID returns only its data.
     */
    public PAYEELSTID getPAYEELSTIDElement()
    {
        return (PAYEELSTID) getElement("PAYEELSTID");
    }

    /**
     * Reuses the existing PAYEELSTID child when it is a DataElement; otherwise adds a new child
     * before setting the value. Returns this so calls can be chained.
     */
    public PAYEEDELRS setPAYEELSTID(String value)
    {
        DataElement dataElement = null;

        Element uie = getElement("PAYEELSTID");
        if (uie instanceof DataElement)
        {
            dataElement = (DataElement) uie;
        }
        if (dataElement == null)
        {
            // The result of addElement is cast to DataElement, so the factory must create
            // PAYEELSTID as a data element.
            dataElement = (DataElement) addElement("PAYEELSTID");
        }
        dataElement.setData(value);
        return this;
    }

    /**
     * No child groups are appended here. The PAYEELSTID child is only created by setPAYEELSTID or while
     * parsing.
     */
    protected PAYEEDELRSImpl(QName qName, Element parent,
                            com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory,
              com.melrolio.sdom2.ElementGroup.SINGLE);
    }

    public NodeSet selectNodes(String xPathExpression)
        throws java.text.ParseException
    {
        // This element is the context node, so relative paths are evaluated from PAYEEDELRS.
        return Factory.getXPathEvaluator().selectNodes(this,
            xPathExpression);
    }

    public void validate() throws ValidationException
    {
        // false checks this element alone, while the recursive variants pass true. With no
        // ErrorHandler, failures come back as the declared ValidationException.
        ModelGroupValidator.validateElement(this, null,
                                            false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null,
                                            true);
    }

    public void validate(ErrorHandler
                         errorHandler)
    {
        // With a handler, errors are reported to errorHandler and no checked exception is
        // declared.
        ModelGroupValidator.validateElement(this, errorHandler,
                                            false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler,
                                            true);
    }

    public int getLineNumber()
    {
        // The position comes from a "location" attribute in the SDOM2 namespace. The result is -1
        // when that attribute is absent or is not a LocationAttribute.
        Attribute attr = getAttribute("location", factory.createNamespace("",
            "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ( (LocationAttribute) attr).getLineNumber();
        }
        else
        {
            return -1;
        }
    }

    public int getColumnNumber()
    {
        // Uses the same lookup as getLineNumber but reads the column.
        Attribute attr = getAttribute("location", factory.createNamespace("",
            "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ( (LocationAttribute) attr).getColumnNumber();
        }
        else
        {
            return -1;
        }
    }

    private PAYEEDELRS cloneThis(boolean deepClone) throws
        CloneNotSupportedException
    {
        // The clone gets a null parent, so it belongs to no tree until it is inserted somewhere.
        PAYEEDELRSImpl clone = new PAYEEDELRSImpl(this.qName, null,
            this.factory);

        if (deepClone)
        {
            Iterator attributes = this.getAttributeIterator();
            while (attributes.hasNext())
            {
                Attribute attr = (Attribute) attributes.next();
                clone.setAttribute( (Attribute) attr.cloneNode(true));
            }

            // The group field is only cloned when present; the cast to SAX2Aware matches the
            // field's type.
            if (this.group != null)
            {
                clone.group = (SAX2Aware) this.group.cloneNode(true);
            }
        }
        else
        {
            // A shallow copy shares the same attribute map and group objects, so changes made
            // through either element show in both.
            clone.attribMap = this.attribMap;
            clone.group = this.group;
        }

        return clone;
    }

    public Node cloneNode(boolean deepClone) throws
        CloneNotSupportedException
    {
        return cloneThis(deepClone);
    }

    public PAYEEDELRS deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException ex)
        {
            // CloneNotSupportedException is turned into a null result, so callers must check for
            // null.
            return null;
        }
    }

    public PAYEEDELRS shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (java.lang.CloneNotSupportedException ex)
        {
            return null;
        }
    }

    /**
     * Parses systemId with validation forced on, into a new document with a PAYEEDELRS root. A path
     * naming an existing file becomes a file URL first; anything else is used as given.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String
        systemId) throws java.io.IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory =
            Factory.getFactory();
        com.melrolio.sdom2.Document document = null;

        // For example, an existing "payee.xml" becomes a file: URL before the input source is
        // created.
        File f = new File(systemId);
        if (f.exists())
        {
            try
            {
                systemId = f.toURL().toString();
            }
            catch (MalformedURLException ex)
            {
                // The MalformedURLException is converted so callers only face the declared
                // IOException and ParseException.
                throw new IOException("Unable to create URL from file: " +
                                      systemId);
            }
        }
        InputSource is = factory.createInputSource(systemId);
        is.setProperty("validateOnParse", "true");
        document = factory.createDocument();
        // The root is set before parsing. The cast requires the factory to return an object
        // implementing PAYEEDELRS for that name.
        document.setRoot( (PAYEEDELRS) factory
                         .createElement("PAYEEDELRS"));
        document.marshal(is);

        return document;
    }

    public static void main(String[] args) throws java.io.IOException,
        ParseException
    {
        // args[0] is required; running with no arguments throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        // Writes the parsed document to standard output using UTF-8.
        writer.writeDocument(document);
        System.out.flush();
    }
}
