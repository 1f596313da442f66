package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.RequestTranInfo;
import com.melrolio.psom.seclistrq.reference.SECLISTRQ;
import com.melrolio.psom.seclistrq.reference.SECLISTTRNRQ;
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
 * Composite element for SECLISTTRNRQ. Its content model is a sequence of the RequestTranInfo group
 * (TRNUID, then optional CLTCOOKIE and TAN) followed by exactly one SECLISTRQ.
 */
public class SECLISTTRNRQImpl extends CompositeElement
    implements SECLISTTRNRQ
{
    /**
     * The static initializer builds this once, and every instance shares it, so a change to it
     * affects all SECLISTTRNRQ elements.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Runs at class load, so the model group is set before any instance can ask for it.
        initModelGroup();
    }

    /**
     * Create the element group for the <code>RequestTranInfo</code> child
     * unless the requested type is OCCURRENCE_SEQUENCE; otherwise defer to the superclass.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // Only types other than OCCURRENCE_SEQUENCE get a RequestTranInfoImpl. createRequestTranInfo passes UNKNOWN to
        // get one, while OCCURRENCE_SEQUENCE falls through to the superclass.
        if (name.equals("RequestTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // The child takes this element's namespace, not the factory's target namespace.
            QName qName = factory.getQName(name, this.qName.getNamespace());      
            return new RequestTranInfoImpl(qName, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Builds the content model with a stack of particle lists. The outer list waits on the stack
     * while the RequestTranInfo group is built, and is then popped to receive that group and
     * SECLISTRQ.
     */
    private static void initModelGroup()
    {
        Factory sdom2Factory = Factory.getFactory();
        QName qName = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup transactionGroup = null;
        com.melrolio.sdom2.reference.ModelGroup requestGroup = null;
        
        // Outer particle lists wait on the stack while nested groups are built.
        Stack modelGroupStack = new Stack();
        List particles = null;
        particles = new LinkedList();
        if (particles != null) {
            modelGroupStack.push(particles);
        }
        // Inner list for the RequestTranInfo group: TRNUID 1..1, CLTCOOKIE 0..1, TAN 0..1, in this
        // order.
        particles = new LinkedList();
        qName = sdom2Factory.getGlobalElementQName("TRNUID");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                1,
                                1);
        
        particles.add(particle);
        qName = sdom2Factory.getGlobalElementQName("CLTCOOKIE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                0,
                                1);
        
        particles.add(particle);
        qName = sdom2Factory.getGlobalElementQName("TAN");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                0,
                                1);
        
        particles.add(particle);
        transactionGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        
        // Returns to the outer list pushed at the start.
        if (!modelGroupStack.empty()) {
            particles = (List) modelGroupStack.pop();
        } else {
            particles = null;
        }
        qName = sdom2Factory.getGlobalElementQName("RequestTranInfo");
        if (particles != null) {
            // This particle carries the transaction group under the RequestTranInfo name and is
            // required exactly once.
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                    qName,
                                    transactionGroup,
                                    1,
                                    1);
            
            particles.add(particle);
        }
        qName = sdom2Factory.getGlobalElementQName("SECLISTRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                qName,
                                null,
                                1,
                                1);
        
        // particles must be the outer list popped above. With an empty stack it would be null
        // here.
        particles.add(particle);
        requestGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        
        // The stack is empty by now, so no wrapping particle is built and the outer sequence
        // itself becomes the model.
        if (!modelGroupStack.empty()) {
            particles = (List) modelGroupStack.pop();
        } else {
            particles = null;
        }
        if (particles != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                    null,
                                    requestGroup,
                                    1,
                                    1);
            
            particles.add(particle);
        }
        modelGroup = requestGroup;
    }


    /**
     * Return the model group describing the SECLISTTRNRQ content model of the
     * SECLISTTRNRQ element.
     */
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Only an absent property is filled in with "true", so an explicit "false" from the caller
     * turns validation off.
     */
    public void marshal(InputSource source)
        throws UnsupportedOperationException, IOException, ParseException
    {
        // Any settings the user has made to the input source take precedence
        // over the factory settings.
        //
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }


    /**
     * Return a reference to the <code>RequestTranInfo</code> child.
     * Returns <code>null</code> if no matching element exists.
     */
    public RequestTranInfo getRequestTranInfo()
    {
        // Looked up first as an element, then as an element group. A group of another type gives
        // null.
        RequestTranInfo element = (RequestTranInfo) getElement("RequestTranInfo");
        if (element != null) {
            return element;
        } else {
            // Fall back to the element group holding this child.
            ElementGroup elementGroup = getElementGroup("RequestTranInfo");
            if (elementGroup == null) {
                return null;
            } else if (elementGroup instanceof RequestTranInfo) {
                return (RequestTranInfo) getElementGroup("RequestTranInfo");
            } else {
                return null;
            }
        }
    }


    /**
     * Return a reference to the <code>SECLISTRQ</code> child element.
     * Returns <code>null</code> if no matching element exists.
     */
    public SECLISTRQ getSECLISTRQ()
    {
        SECLISTRQ element = (SECLISTRQ) getElement("SECLISTRQ");
        if (element != null) {
            return element;
        } else {
            // Fall back to the element group holding this child.
            ElementGroup elementGroup = getElementGroup("SECLISTRQ");
            if (elementGroup == null) {
                return null;
            } else if (elementGroup instanceof SECLISTRQ) {
                return (SECLISTRQ) getElementGroup("SECLISTRQ");
            } else {
                return null;
            }
        }
    }


    /**
     * Set the <code>RequestTranInfo</code> child, replacing any existing
     * one.
     * Returns a reference to the model group to support the fluent interface
     * style.
     */
    public SECLISTTRNRQ setRequestTranInfo(RequestTranInfo value)
    {
        setElementGroup(value);
        return this;
    }


    /**
     * Set the <code>SECLISTRQ</code> child element, replacing any existing
     * element.
     * Returns a reference to the model group to support the fluent interface
     * style.
     */
    public SECLISTTRNRQ setSECLISTRQ(SECLISTRQ value)
    {
        setElementGroup(value);
        return this;
    }


    /**
     * Create a new <code>RequestTranInfo</code> element and add it as the child.
     * Returns a reference to the new element.
     */
    public RequestTranInfo createRequestTranInfo()
    {
        // Type UNKNOWN makes createElementGroup build a RequestTranInfoImpl instead of deferring to the
        // superclass.
        RequestTranInfo requestTranInfo =
            (RequestTranInfo) createElementGroup("RequestTranInfo",
                                            ElementGroup.UNKNOWN);
        setRequestTranInfo(requestTranInfo);
        return requestTranInfo;
    }


    /**
     * Create a new <code>SECLISTRQ</code> element and add it as the child.
     * Returns a reference to the new element.
     */
    public SECLISTRQ createSECLISTRQ()
    {
        // SECLISTRQ is created by the factory as an element, unlike RequestTranInfo, which is an
        // element group.
        SECLISTRQ secListRq =
            (SECLISTRQ) factory.createElement("SECLISTRQ");
        setSECLISTRQ(secListRq);
        return secListRq;
    }



    /**
     * The factory must be this package's Factory, or the casts below throw ClassCastException.
     * Placeholder groups for both children are appended with type OCCURRENCE_SEQUENCE in content-model order,
     * RequestTranInfo before SECLISTRQ.
     */
    protected SECLISTTRNRQImpl(QName qName, Element container, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, container, factory, ElementGroup.ORDERED_SET);
        append(factory.createElementGroup("RequestTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SECLISTRQ", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
        // The handler overloads pass the caller's handler in place of null and declare no
        // ValidationException.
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

    private SECLISTTRNRQ cloneThis(boolean deep)
        throws CloneNotSupportedException
    {
        // The copy has no container and already holds the two placeholder groups from its
        // constructor.
        SECLISTTRNRQImpl copy = new SECLISTTRNRQImpl(qName, null, factory);
        if (deep) {
            Iterator attributes = getAttributeIterator();
            while (attributes.hasNext()) {
                copy.setAttribute((Attribute) ((Attribute) attributes.next()).cloneNode(true));
            }
            // With a null group, the deep copy keeps the constructor's placeholders.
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

    public SECLISTTRNRQ deepClone()
    {
        // Returns null instead of throwing when cloning is not supported.
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public SECLISTTRNRQ shallowClone()
    {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * An existing local file is turned into a file URL. Any other string is passed on unchanged as
     * a URL. Validation on parse is always set to "true" here.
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
        // The cast assumes the factory maps "SECLISTTRNRQ" to this type.
        SECLISTTRNRQ root =
            (SECLISTTRNRQ) sdom2Factory.createElement("SECLISTTRNRQ");
        document.setRoot(root);
        document.marshal(source);
        return document;
    }

    /**
     * Expects the file or URL as args[0]; with no argument it throws
     * ArrayIndexOutOfBoundsException. The parsed document is written to standard output as UTF-8.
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
