package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.FIID;
import com.melrolio.psom.seclistrq.reference.SECID;
import com.melrolio.psom.seclistrq.reference.SECRQ;
import com.melrolio.psom.seclistrq.reference.TICKER;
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
 * Composite element for SECRQ. Its content model is one group of SECID, TICKER and FIID particles,
 * each 1..1, built with group kind 1 where SECLISTTRNRQ's groups use 0.
 */
public class SECRQImpl extends CompositeElement
    implements SECRQ
{
    /**
     * Built once at class load and shared by every instance, so a change to it affects all SECRQ
     * elements.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory sdom2Factory = Factory.getFactory();
        QName qName = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup choiceGroup = null;
        
        // Nothing is pushed onto this stack.
        Stack MGStack = new Stack();
        List pList1 = null;

        pList1 = new LinkedList();
        qName = sdom2Factory.getGlobalElementQName("SECID");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                1,
                                1);
        
        pList1.add(particle);
        qName = sdom2Factory.getGlobalElementQName("TICKER");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                1,
                                1);
        
        pList1.add(particle);
        qName = sdom2Factory.getGlobalElementQName("FIID");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                1,
                                1);
        
        pList1.add(particle);
        choiceGroup = new com.melrolio.sdom2.reference.ModelGroup(pList1, (byte) 1);
        
        // The stack is always empty here, so pList1 becomes null and no wrapping particle is
        // built.
        if (!MGStack.empty()) {
            pList1 = (List) MGStack.pop();
        } else {
            pList1 = null;
        }
        if (pList1 != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                        null,
                                        choiceGroup,
                                        1,
                                        1);
                
            pList1.add(particle);
        }
        // The group itself is the model.
        modelGroup = choiceGroup;
    }


    /**
     * Return the model group describing the SECRQ content model of the
     * SECRQ element.
     */
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    public void marshal(InputSource source)
        throws UnsupportedOperationException, IOException, ParseException
    {
        // Any settings the user has made to the input source take precedence
        // over the factory settings.
        //
        if (source.getProperty("validateOnParse") == null) {
            // Only an absent property is filled in, so a caller's explicit "false" turns
            // validation off.
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }


    /**
     * Return a reference to the <code>SECID</code> child element.
     * Returns <code>null</code> if no matching element exists.
     */
    public SECID getSECID()
    {
        // Looked up first as an element, then as an element group. A group that is not a SECID
        // gives null.
        SECID element = (SECID) getElement("SECID");
        if (element != null) {
            return element;
        } else {
            // Fall back to the element group holding this child.
            ElementGroup elementGroup = getElementGroup("SECID");
            if (elementGroup == null) {
                return null;
            } else if (elementGroup instanceof SECID) {
                return (SECID) getElementGroup("SECID");
            } else {
                return null;
            }
        }
    }


    /**
     * Set the <code>SECID</code> child element, replacing any existing
     * element.
     * Returns a reference to the complex type to support the fluent interface
     * style.
     */
    public SECRQ setSECID(SECID value)
    {
        setElementGroup(value);
        return this;
    }


    /**
     * Create a new <code>SECID</code> element and add it as the child.
     * Returns a reference to the new element.
     */
    public SECID createSECID()
    {
        // SECID is created as an element by the factory, then installed through setSECID.
        SECID secId = (SECID) factory.createElement("SECID");
        setSECID(secId);
        return secId;
    }


    /**
     * Return the value of attribute or data subelement <code>TICKER</code>.
     * Returns <code>null</code> if the child element does not exist.
     */
    public String getTICKER()
    {
        // An attribute named TICKER takes precedence over a child element. The child counts only
        // if it is Data. If neither is present, the result is null.
        String dataValue = null;
        Data dataChild = null;
        Element child = null;
        dataChild = (Data) getAttribute("TICKER");
        if (dataChild == null) {
            child = getElement("TICKER");
            if (child != null && child instanceof Data) {
                dataChild = (Data) child;
            }
        }
        if (dataChild != null) {
            dataValue = (String) dataChild.getData();
        }
        return dataValue;
    }


    /**
     * Return the value of attribute or data subelement <code>FIID</code>.
     * Returns <code>null</code> if the child element does not exist.
     */
    public String getFIID()
    {
        // Same lookup order for FIID: the attribute first, then a Data child.
        String dataValue = null;
        Data dataChild = null;
        Element child = null;
        dataChild = (Data) getAttribute("FIID");
        if (dataChild == null) {
            child = getElement("FIID");
            if (child != null && child instanceof Data) {
                dataChild = (Data) child;
            }
        }
        if (dataChild != null) {
            dataValue = (String) dataChild.getData();
        }
        return dataValue;
    }


    /**
     * Return a reference to the data subelement <code>TICKER</code>.
     * Returns null if the data subelement does not exist.
     */
    public TICKER getTICKERElement()
    {
        // The cast assumes any TICKER child implements TICKER.
        return (TICKER) getElement("TICKER");
    }


    /**
     * Return a reference to the data subelement <code>FIID</code>.
     * Returns null if the data subelement does not exist.
     */
    public FIID getFIIDElement()
    {
        return (FIID) getElement("FIID");
    }


    /**
     * Set the value of the <code>TICKER</code> child.
     * If the child element does not exist, it is created.
     * Returns a reference to the model group to support the fluent interface
     * style.
     */
    public SECRQ setTICKER(String value)
    {
        // Only a DataElement child is reused. Otherwise, including when no child exists,
        // addElement creates one.
        Element current = getElement("TICKER");
        DataElement dataElement = null;
        if (current instanceof DataElement) {
            dataElement = (DataElement) current;
        }
        if (dataElement == null) {
            dataElement = (DataElement) this.addElement(
                                "TICKER");
        }
        // Only the child element is written. An attribute named TICKER, which getTICKER reads
        // first, keeps its value.
        dataElement.setData(value);
    
        return this;
    }


    /**
     * Set the value of the <code>FIID</code> child.
     * If the child element does not exist, it is created.
     * Returns a reference to the model group to support the fluent interface
     * style.
     */
    public SECRQ setFIID(String value)
    {
        Element current = getElement("FIID");
        DataElement dataElement = null;
        if (current instanceof DataElement) {
            dataElement = (DataElement) current;
        }
        if (dataElement == null) {
            // Same rule as setTICKER: a child that is not a DataElement is not reused, and a FIID
            // attribute is left untouched.
            dataElement = (DataElement) this.addElement(
                                "FIID");
        }
        dataElement.setData(value);
    
        return this;
    }


    /**
     * Type SINGLE. Unlike SECLISTTRNRQImpl, no placeholder children are appended, so a new instance
     * starts empty.
     */
    protected SECRQImpl(QName qName, Element container, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, container, factory, ElementGroup.SINGLE);
    }


    public NodeSet selectNodes(String xpathExpression) throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }


    public void validate()
        throws ValidationException
    {
        // false limits the check to this element. The recursive variants pass true.
        ModelGroupValidator.validateElement(this, null, false);
    }


    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }


    public void validate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }


    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }


    /**
     * Return the line number stored in this element's location attribute,
     * or -1 if it has none.
     */
    public int getLineNumber()
    {
        // The location attribute is looked up in the SDOM2 namespace with an empty prefix. A
        // missing attribute, or one that is not a LocationAttribute, gives -1.
        Attribute locAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return (((LocationAttribute) locAttr).getLineNumber());
        }
        return (-1);
    }


    /**
     * Return the column number stored in this element's location attribute,
     * or -1 if it has none.
     */
    public int getColumnNumber()
    {
        Attribute locAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return (((LocationAttribute) locAttr).getColumnNumber());
        }
        return (-1);
    }

    private SECRQ cloneThis(boolean deep)
        throws CloneNotSupportedException
    {
        // The copy has no container and, unlike the original, no children until group is set
        // below.
        SECRQImpl copy = new SECRQImpl(qName, null, factory);
        if (deep) {
            Iterator attributes = getAttributeIterator();
            while (attributes.hasNext()) {
                copy.setAttribute((Attribute) ((Attribute) attributes.next()).cloneNode(true));
            }
            if (group != null) {
                copy.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // A shallow copy shares the attribute map and child group with this element, so edits
            // through either one show in both.
            copy.attribMap = attribMap;
            copy.group = group;
        }
        return copy;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    public SECRQ deepClone()
    {
        try {
            // Returns null instead of throwing when cloning is not supported.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public SECRQ shallowClone()
    {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * An existing local file is turned into a file URL. Any other string is passed on unchanged as
     * a URL. Validation on parse is always "true" here.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String locationOrURL)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory sdom2Factory = Factory.getFactory();
        String url = null;
        File file = new File(locationOrURL);
        if (file.exists()) {
            try {
                url = file.toURL().toString();
            } catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " +
                                      locationOrURL);
            }
        } else {
            url = locationOrURL;
        }
        InputSource source = sdom2Factory.createInputSource(url);
        source.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = sdom2Factory.createDocument();
        // The cast assumes the factory maps "SECRQ" to this type.
        SECRQ root =
            (SECRQ) sdom2Factory.createElement("SECRQ");
        document.setRoot(root);
        document.marshal(source);
        return document;
    }

    /**
     * Expects the file or URL as args[0]. Output is UTF-8 on standard output.
     */
    public static void main(String[] args)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }


}
