/*
 * Binds an element whose content is a required ResponseTranInfo group followed by an optional
 * PayeeResponse group, checked against a content model built once when the class loads. The
 * constructor appends one element group per slot in that order, and the getters, setters and
 * create methods read or fill those slots through CompositeElement's element-group calls.
 * Validation, XPath selection and source-location lookups hand this element to shared helpers,
 * with the static model group as the content rule. marshalInstance parses a file path or URL into
 * a new document with validation on, and main prints the result as UTF-8 XML.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PAYEETRNRS;
import com.melrolio.psom.billpayrs.reference.PayeeResponse;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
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

public class PAYEETRNRSImpl extends CompositeElement
    implements PAYEETRNRS
{

    /**
     * Shared by every instance and assigned only at the end of initModelGroup, so it holds the
     * outermost of the three groups built there.
     */
    private static ModelGroup modelGroup = null;

    static
    {
        // Runs once at class initialization, before any constructor can run, so getModelGroup on
        // an instance never returns this field's initial null.
        initModelGroup();
    }

    /**
     * Only type OCCURRENCE_SEQUENCE falls through to the superclass, and OCCURRENCE_SEQUENCE is the type the constructor passes
     * when it asks the factory for its two groups. Any other type, such as the UNKNOWN used by the
     * create methods, yields a concrete group in this element's namespace with no parent.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // Any other name falls through to the superclass whatever the type, as does either of
        // these two names with OCCURRENCE_SEQUENCE.
        if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            QName qName = ( factory)
                .getQName(name,
                          this.qName.getNamespace());
            // The null parent leaves the group detached until a caller such as
            // createResponseTranInfo passes it to a setter.
            return new ResponseTranInfoImpl(qName, null,
                                            factory);
        }
        if (name.equals("PayeeResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            QName qName = ( factory)
                .getQName(name,
                          this.qName.getNamespace());
            return new PayeeResponseImpl(qName, null,
                                         factory);
        }
        // Reached for unknown names and for the sequence type, so the constructor's factory calls
        // are not turned into concrete ResponseTranInfoImpl or PayeeResponseImpl objects by the
        // branches above.
        return super.createElementGroup(name, type);
    }

    /**
     * Builds the model with a stack standing in for nesting: the outer particle list is pushed
     * while each inner group is built, then popped to take one particle wrapping that group. The
     * result is an outer list holding ResponseTranInfo (bounds 1, 1) over TRNUID, STATUS and
     * CLTCOOKIE, then PayeeResponse (bounds 0, 1) over PAYEERS, PAYEEMODRS and PAYEEDELRS.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        List terminalList = null;
        List nodeList = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;

        Stack expressions = new Stack();

        // terminalList is still null here, so nothing is pushed and the list created next becomes
        // the outer list.
        if (terminalList != null)
        {
            expressions.push(terminalList);
        }
        terminalList = new LinkedList();

        // Pushes the outer list so it waits on the stack while the ResponseTranInfo group is built
        // in a fresh list.
        if (terminalList != null)
        {
            expressions.push(terminalList);
        }
        terminalList = new LinkedList();
        QName qName = null;
        qName = factory.getGlobalElementQName(
            "TRNUID");
        // Within this method, kind 0 is always paired with a null group and a single element name;
        // the last two arguments are the particle's bounds.
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null,
                                                 1,
                                                 1)
        );
        qName = factory.getGlobalElementQName(
            "STATUS");
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null, 1, 1));
        qName = null;
        qName = factory.getGlobalElementQName(
            "CLTCOOKIE");
        // CLTCOOKIE alone in this group has bounds 0 and 1, where TRNUID and STATUS both have 1
        // and 1.
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null, 0, 1));
        // Compositor code 0 here, while the PayeeResponse group below is built with code 1.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(terminalList,
                                    (byte) 0);

        if (!expressions.empty())
        {
            // Pops the outer list so the finished ResponseTranInfo group can be added to it as a
            // single particle.
            nodeList = (List) expressions.pop();
        }
        else
        {
            nodeList = null;
        }

        qName = ( factory)
            .getGlobalElementQName("ResponseTranInfo");
        if (nodeList != null)
        {
            // Kind 1 pairs a name with the nested group just built, so ResponseTranInfo sits once
            // in the outer list with its three members beneath it.
            nodeList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                qName,
                modelGroup,
                1
                ,
                1));
        }

        if (nodeList != null)
        {
            // The outer list goes back on the stack because the PayeeResponse particle still has
            // to be added to it.
            expressions.push(nodeList);
        }
        terminalList = new LinkedList();
        qName = null;
        qName = factory.getGlobalElementQName(
            "PAYEERS");
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null,
                                                 1,
                                                 1)
        );
        qName = factory.getGlobalElementQName(
            "PAYEEMODRS");
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null, 1, 1));
        qName = null;
        qName = factory.getGlobalElementQName(
            "PAYEEDELRS");
        terminalList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                 qName,
                                                 null, 1, 1));
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(terminalList,
                                    (byte) 1);

        if (!expressions.empty())
        {
            nodeList = (List) expressions.pop();
        }
        else
        {
            nodeList = null;
        }

        qName = ( factory)
            .getGlobalElementQName("PayeeResponse");
        if (nodeList != null)
        {
            // Bounds 0 and 1 here, against 1 and 1 for the ResponseTranInfo particle added
            // earlier.
            nodeList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                qName,
                modelGroup,
                0
                ,
                1));
        }

        // The outer list, now holding the ResponseTranInfo and PayeeResponse particles in that
        // order, becomes the top-level group.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(nodeList,
                                    (byte) 0);

        // The stack is empty by now, so nodeList becomes null, the block below adds nothing and
        // the top-level group is stored without a wrapper.
        if (!expressions.empty())
        {
            nodeList = (List) expressions.pop();
        }
        else
        {
            nodeList = null;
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

        PAYEETRNRSImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public void marshal(InputSource is) throws
        java.lang.UnsupportedOperationException,
        java.io.IOException, ParseException
    {
        // Only a missing property is defaulted, so a caller that already set validateOnParse to
        // "false" keeps that setting.
        if (is.getProperty("validateOnParse") == null)
        {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    public ResponseTranInfo getResponseTranInfo()
    {

        // A child element of this name is preferred over the element group of the same name.
        ResponseTranInfo element = (ResponseTranInfo)
            getElement("ResponseTranInfo");
        if (element != null)
        {
            return element;
        }

        ElementGroup eg = getElementGroup("ResponseTranInfo");
        // The group is returned only when it implements ResponseTranInfo; when it does not, or
        // both lookups find nothing, the result is null.
        if (eg != null && eg instanceof ResponseTranInfo)
        {
            return (ResponseTranInfo) getElementGroup("ResponseTranInfo");
        }
        return null;
    }

    public PayeeResponse getPayeeResponse()
    {

        PayeeResponse element = (PayeeResponse)
            getElement("PayeeResponse");
        if (element != null)
        {
            return element;
        }

        ElementGroup eg = getElementGroup("PayeeResponse");
        // Same fallback as getResponseTranInfo: null unless the group found under this name
        // implements PayeeResponse.
        if (eg != null && eg instanceof PayeeResponse)
        {
            return (PayeeResponse) getElementGroup("PayeeResponse");
        }
        return null;
    }

    public PAYEETRNRS setResponseTranInfo(
        ResponseTranInfo value)
    {
        // Both setters make the same setElementGroup call, so this method itself does not pick the
        // slot; it returns this so calls can be chained.
        setElementGroup((ElementGroup) value);
        return this;
    }

    public PAYEETRNRS setPayeeResponse(PayeeResponse value)
    {
        setElementGroup((ElementGroup) value);
        return this;
    }

    /**
     * Type UNKNOWN makes createElementGroup build a concrete ResponseTranInfoImpl. The new group is
     * attached to this element before it is returned.
     */
    public ResponseTranInfo createResponseTranInfo()
    {
        ResponseTranInfo element = (ResponseTranInfo) createElementGroup(
            "ResponseTranInfo", ElementGroup.UNKNOWN);
        setResponseTranInfo(element);
        return element;
    }

    public PayeeResponse createPayeeResponse()
    {
        // Same two steps as createResponseTranInfo: UNKNOWN yields a detached PayeeResponseImpl,
        // which the setter then attaches.
        PayeeResponse element = (PayeeResponse) createElementGroup(
            "PayeeResponse", ElementGroup.UNKNOWN);
        setPayeeResponse(element);
        return element;
    }

    protected PAYEETRNRSImpl(QName qName, Element parent,
                             com.melrolio.sdom2.reference.Factory factory)
    {
        // ORDERED_SET is the group kind handed to CompositeElement for this element's content.
        super(qName, parent, factory,
              ElementGroup.ORDERED_SET);
        ElementGroup eg = null;
        // Append order matters: ResponseTranInfo first, then PayeeResponse, matching the order of
        // the outer particle list in initModelGroup.
        eg = factory.createElementGroup("ResponseTranInfo",
                                        ( (Factory) factory).
                                        getTargetNamespace(),
                                        ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);

        eg = factory.createElementGroup("PayeeResponse",
                                        ( (Factory) factory).
                                        getTargetNamespace(),
                                        ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);

        Iterator attribI = null;
        Attribute attrib = null;
    }

    public NodeSet selectNodes(String xPathExpression)
        throws java.text.ParseException
    {
        // Evaluates the expression with this element as the context node, using the evaluator
        // shared through Factory.
        return Factory.getXPathEvaluator().selectNodes(this,
            xPathExpression);
    }

    public void validate() throws ValidationException
    {
        // The false flag limits the check to this element, where recursivelyValidate passes true;
        // this overload passes no handler and declares ValidationException, while the handler
        // overloads declare no checked exception.
        ModelGroupValidator.validateElement(this, null,
                                            false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null,
                                            true);
    }

    public void validate(ErrorHandler
                         handler)
    {
        ModelGroupValidator.validateElement(this, handler,
                                            false);
    }

    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler,
                                            true);
    }

    public int getLineNumber()
    {
        // Reads the location attribute in the SDOM2 namespace; -1 is returned when it is absent or
        // is not a LocationAttribute.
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

    private PAYEETRNRS cloneThis(boolean deepClone) throws
        CloneNotSupportedException
    {
        // The new instance has no parent and starts with the two element groups its constructor
        // appends.
        PAYEETRNRSImpl clone = new PAYEETRNRSImpl(this.qName, null,
            this.factory);

        if (deepClone)
        {
            Iterator attributes = this.getAttributeIterator();
            while (attributes.hasNext())
            {
                Attribute attr = (Attribute) attributes.next();
                clone.setAttribute( (Attribute) attr.cloneNode(true));
            }

            // When this.group is null, the clone keeps the groups built by its own constructor
            // rather than copying the null.
            if (this.group != null)
            {
                clone.group = (SAX2Aware) this.group.cloneNode(true);
            }
        }
        else
        {
            // Shallow copies share the attribute map and group objects, so a change made through
            // either element shows in both.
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

    public PAYEETRNRS deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException ex)
        {
            // A clone failure is reported as a null result rather than an exception.
            return null;
        }
    }

    public PAYEETRNRS shallowClone()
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

    public static com.melrolio.sdom2.Document marshalInstance(String
        systemId) throws java.io.IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory =
            Factory.getFactory();
        com.melrolio.sdom2.Document document = null;

        // A string naming an existing file is turned into a file URL; any other string, such as a
        // URL, goes to createInputSource unchanged.
        File f = new File(systemId);
        if (f.exists())
        {
            try
            {
                systemId = f.toURL().toString();
            }
            catch (MalformedURLException ex)
            {
                throw new IOException("Unable to create URL from file: " +
                                      systemId);
            }
        }
        InputSource is = factory.createInputSource(systemId);
        // Validation is always switched on here, unlike marshal above, which only fills in a
        // missing setting.
        is.setProperty("validateOnParse", "true");
        document = factory.createDocument();
        // The root is created by element name through the factory and filled in when
        // document.marshal parses the input.
        document.setRoot( (PAYEETRNRS) factory
                         .createElement("PAYEETRNRS"));
        document.marshal(is);

        return document;
    }

    public static void main(String[] args) throws java.io.IOException,
        ParseException
    {
        // Takes the file path or URL from the first argument and writes the parsed document to
        // standard output as formatted UTF-8 XML.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }
}
