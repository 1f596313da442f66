/*
 * Models a RECPMTTRNRQ element as a composite of two nested groups, RequestTranInfo and
 * RecurringPaymentRequest, checked against a model group built once at class load. The constructor
 * installs occurrence-sequence groups for both children. The typed getters accept either a direct
 * element or a group that implements the expected interface. The create methods build typed groups
 * through createElementGroup and install them with setElementGroup. Parsing goes through marshal,
 * which defaults validateOnParse to true, and marshalInstance plus main load a file or system id
 * and print the result as formatted UTF-8 XML. Validation, XPath selection and source-location
 * lookup are handed to shared library helpers.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.RECPMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.RecurringPaymentRequest;
import com.melrolio.psom.billpayrq.reference.RequestTranInfo;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.ElementGroup;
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

public class RECPMTTRNRQImpl
extends com.melrolio.sdom2.reference.CompositeElement
implements RECPMTTRNRQ
{

    /**
     * Shared by every instance through getModelGroup; the static block below fills it once when
     * the class is initialised.
     */
    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

        
    /**
     * For any type except OCCURRENCE_SEQUENCE this builds the typed RequestTranInfoImpl or
     * RecurringPaymentRequestImpl. Type OCCURRENCE_SEQUENCE and any other name go to the superclass. The typed
     * child takes its namespace from this element's qName and gets no parent here.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type)
    {
        if ((name.equals("RequestTranInfo")) && (type != ElementGroup.OCCURRENCE_SEQUENCE))
        {
            QName eqname = factory.getQName(name, qName.getNamespace());
            ElementGroup result = new RequestTranInfoImpl(eqname, null, factory);
            return result;
        }
        if ((name.equals("RecurringPaymentRequest")) && (type != ElementGroup.OCCURRENCE_SEQUENCE))
        {
            QName eqname = factory.getQName(name, qName.getNamespace());
            ElementGroup result = new RecurringPaymentRequestImpl(eqname, null, factory);
            return result;
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Builds the content model with a stack of particle lists. The outer list is pushed first;
     * each nested group is built from its own children list, then wrapped in a kind-1 particle and
     * appended to the list popped from the stack. Trace: the outer list is popped at
     * RequestTranInfo and pushed back, then popped again at RecurringPaymentRequest and not pushed
     * back, so it ends holding those two group particles and the stack ends empty.
     */
    private static void initModelGroup()
    {
        Factory ifactory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        List children = null;
        QName qname = null;
        Stack choiceGroups = new Stack();
        List currentParticleList = null;

        // Outer particle list
        choiceGroups.push(new LinkedList());

        // RequestTranInfo segment: TRNUID, CLTCOOKIE, TAN
        children = new LinkedList();

        qname = ifactory.getGlobalElementQName("TRNUID");
        // Kind-0 particles name an element and carry no nested group. TRNUID's trailing pair is
        // 1,1, while CLTCOOKIE and TAN below use 0,1, so their bounds differ.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1);
        children.add(particle);

        qname = ifactory.getGlobalElementQName("CLTCOOKIE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1);
        children.add(particle);

        qname = ifactory.getGlobalElementQName("TAN");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1);
        children.add(particle);

        com.melrolio.sdom2.reference.ModelGroup requestTranInfoGroup =
        new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0);

        currentParticleList = choiceGroups.empty() ? null : (List) choiceGroups.pop();
        qname = ifactory.getGlobalElementQName("RequestTranInfo");
        if (currentParticleList != null)
        {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qname, requestTranInfoGroup, 1, 1);
            currentParticleList.add(particle);
        }
        // Pushes the outer list back so the RecurringPaymentRequest step can pop it again. Without
        // this push that pop would find an empty stack, no second particle would be added, and the
        // outer group would be built from a null list.
        if (currentParticleList != null) choiceGroups.push(currentParticleList);

        // RecurringPaymentRequest choice: RECPMTRQ, RECPMTMODRQ, RECPMTCANCRQ
        children = new LinkedList();

        qname = ifactory.getGlobalElementQName("RECPMTRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1);
        children.add(particle);

        qname = ifactory.getGlobalElementQName("RECPMTMODRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1);
        children.add(particle);

        qname = ifactory.getGlobalElementQName("RECPMTCANCRQ");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1);
        children.add(particle);

        // Built with compositor code 1, whereas the RequestTranInfo group and the outer group use
        // 0; its three children all carry the pair 1,1.
        com.melrolio.sdom2.reference.ModelGroup recurringPaymentRequestGroup =
        new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 1);

        currentParticleList = choiceGroups.empty() ? null : (List) choiceGroups.pop();
        qname = ifactory.getGlobalElementQName("RecurringPaymentRequest");
        if (currentParticleList != null)
        {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qname, recurringPaymentRequestGroup, 1, 1);
            currentParticleList.add(particle);
        }

        // Finish up the outer ModelGroup
        com.melrolio.sdom2.reference.ModelGroup result =
        new com.melrolio.sdom2.reference.ModelGroup(currentParticleList, (byte) 0);

        // The stack is empty at this point, so the pop yields null and no wrapping particle is
        // added; result itself becomes the stored model group.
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
     * Sets validateOnParse only when the caller left it unset, so an explicit value such as
     * "false" on the source is kept when the superclass parses.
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
     * Checks for a direct child element named RequestTranInfo first, then falls back to the
     * element group of that name. The group is returned only when it implements RequestTranInfo;
     * any other group of that name yields null.
     */
    public RequestTranInfo getRequestTranInfo()
    {
        RequestTranInfo result = (RequestTranInfo) getElement("RequestTranInfo");
        if (result != null) return result;
        com.melrolio.sdom2.ElementGroup group = getElementGroup("RequestTranInfo");
        if (group == null || !(group instanceof RequestTranInfo)) return null;
        result = (RequestTranInfo) getElementGroup("RequestTranInfo");
        return result;
    }
    /**
     * Same lookup order as getRequestTranInfo: a direct element, then a group that implements
     * RecurringPaymentRequest, else null.
     */
    public RecurringPaymentRequest getRecurringPaymentRequest()
    {
        RecurringPaymentRequest result = (RecurringPaymentRequest) getElement("RecurringPaymentRequest");
        if (result != null) return result;
        com.melrolio.sdom2.ElementGroup group = getElementGroup("RecurringPaymentRequest");
        if (group == null || !(group instanceof RecurringPaymentRequest)) return null;
        result = (RecurringPaymentRequest) getElementGroup("RecurringPaymentRequest");
        return result;
    }
    
    /**
     * Leaves placement to setElementGroup and returns this so setters can be chained.
     */
    public RECPMTTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo)
    {
        setElementGroup(requestTranInfo);
        return this;
    }
    public RECPMTTRNRQ setRecurringPaymentRequest(RecurringPaymentRequest recurringPaymentRequest)
    {
        setElementGroup(recurringPaymentRequest);
        return this;
    }
    /**
     * Type UNKNOWN avoids the OCCURRENCE_SEQUENCE fall-through in createElementGroup, so the result is a
     * RequestTranInfoImpl. It is installed on this element before being returned.
     */
    public RequestTranInfo createRequestTranInfo()
    {
        RequestTranInfo result = (RequestTranInfo) createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
        setRequestTranInfo(result);
        return result;
    }
    /**
     * Works like createRequestTranInfo: the UNKNOWN type makes createElementGroup return a
     * RecurringPaymentRequestImpl. That group is installed through setRecurringPaymentRequest
     * before it is returned.
     */
    public RecurringPaymentRequest createRecurringPaymentRequest()
    {
        RecurringPaymentRequest result = (RecurringPaymentRequest) createElementGroup("RecurringPaymentRequest", ElementGroup.UNKNOWN);
        setRecurringPaymentRequest(result);
        return result;
    }
    /**
     * Creates the element as an ordered set and appends one occurrence-sequence group per child
     * name, RequestTranInfo before RecurringPaymentRequest, the same order as the model group. The
     * factory is cast to this package's Factory to read the target namespace, so any other factory
     * type makes the cast throw ClassCastException.
     */
    protected RECPMTTRNRQImpl(QName qname, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qname, parent, factory, ElementGroup.ORDERED_SET);
        
        // Create child element group: RequestTranInfo
        append(factory.createElementGroup("RequestTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        // Create child element group: RecurringPaymentRequest
        append(factory.createElementGroup("RecurringPaymentRequest", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the expression through the shared evaluator with this element as the context node;
     * the declared java.text.ParseException passes through to the caller.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression)
    throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
    
    /**
     * Passes a null handler and declares ValidationException, as recursivelyValidate does. The
     * ErrorHandler overloads below forward the caller's handler instead and declare no checked
     * exception.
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
     * Reads the location attribute in the SDOM2 namespace and returns -1 when it is missing or is
     * not a LocationAttribute; getColumnNumber below follows the same rule.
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
     * Starts from a fresh parentless instance built by the constructor. Deep: each attribute is
     * cloned into the copy, and the content group, when present, is replaced by its own deep
     * clone. Shallow: the copy shares this element's attribMap and group objects, so a change made
     * through either element is seen by both.
     */
    private RECPMTTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException
    {
        RECPMTTRNRQImpl result = new RECPMTTRNRQImpl(qName, null, factory);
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
     * Returns null instead of propagating CloneNotSupportedException; shallowClone below does the
     * same.
     */
    public RECPMTTRNRQ deepClone()
    {
        try
        {
            RECPMTTRNRQ result = cloneThis(true);
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    public RECPMTTRNRQ shallowClone()
    {
        try
        {
            RECPMTTRNRQ result = cloneThis(false);
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    
    /**
     * An existing file path is turned into a URL string; anything else, such as a path that does
     * not exist, is passed on unchanged as the system id. validateOnParse is forced to true here,
     * and the root is a RECPMTTRNRQ created by name before marshal fills the document.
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
                // Rethrows a MalformedURLException as an IOException naming the path, so the
                // method throws only its declared exceptions.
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
        RECPMTTRNRQ root = (RECPMTTRNRQ) ifactory.createElement("RECPMTTRNRQ");
        result.setRoot(root);
        result.marshal(source);
        return result;
    }

    /**
     * Expects the source path or system id in args[0]; with no arguments the array access throws
     * ArrayIndexOutOfBoundsException. The parsed document goes to standard output as formatted
     * UTF-8 XML.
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
