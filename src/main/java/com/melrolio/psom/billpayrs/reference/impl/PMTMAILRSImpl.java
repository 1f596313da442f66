/*
 * Represents a PMTMAILRS element as a composite element whose content is checked against one
 * static model group, built once when the class loads. The constructor adds empty MAIL and
 * PaymentMailInquiryID groups. The getters look first for a child element and then for a group of
 * that name; the setters and create methods pass a new value to setElementGroup. Parsing through
 * marshal or marshalInstance turns on validateOnParse. Validation, location lookup and cloning all
 * work on the inherited name, factory, attribute map and group fields.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.MAIL;
import com.melrolio.psom.billpayrs.reference.PMTMAILRS;
import com.melrolio.psom.billpayrs.reference.PaymentMailInquiryID;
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

public class PMTMAILRSImpl extends CompositeElement implements PMTMAILRS {

    /**
     * Built once by initModelGroup during class initialisation and shared by all instances;
     * getModelGroup returns it.
     */
    private static ModelGroup modelGroup =  null;

    static
    {
        initModelGroup();
    }


    /**
     * Adds both child groups here, MAIL first and then PaymentMailInquiryID, so every new
     * instance, clones included, starts with them. The cast assumes the factory passed in is this
     * package's Factory; any other factory type fails with ClassCastException.
     */
    protected PMTMAILRSImpl(QName name, Element element, com.melrolio.sdom2.reference.Factory factory)
    {
        super(name, element, factory, ElementGroup.ORDERED_SET);
        append
        (
            factory.createElementGroup
            (
                "MAIL",
                ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            )
        );
        append
        (
            factory.createElementGroup
            (
                "PaymentMailInquiryID",
                ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            )
        );
    }


    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Only a PaymentMailInquiryID request with a type other than OCCURRENCE_SEQUENCE builds a
     * PaymentMailInquiryIDImpl, named in this element's own namespace. Every other name or type
     * goes to the superclass.
     */
    public  ElementGroup createElementGroup(String name, int type)
    {
        if
        (
            name.equals("PaymentMailInquiryID")
            &&
            type != ElementGroup.OCCURRENCE_SEQUENCE
        )
        {
            QName qname = factory.getQName
            (
                name,
                qName.getNamespace()
            );
            return new PaymentMailInquiryIDImpl
            (
                qname,
                null,
                factory
            );
        }

        return super.createElementGroup(name, type);
    }

    /**
     * Sets validateOnParse to "true" only when the source has no value for it, so a value the
     * caller set, such as "false", is kept.
     */
    public void marshal(InputSource source)
    throws UnsupportedOperationException,
           java.io.IOException,
           ParseException
    {
        if (source.getProperty("validateOnParse") == null)
        {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }


    /**
     * Looks for a MAIL child element first, then for a group named MAIL that implements MAIL, and
     * returns null if neither is found.
     */
    public MAIL getMAIL()
    {
        MAIL mail = (MAIL) getElement("MAIL");
        if (mail != null)
        {
            return mail;
        }

        // This local group hides the inherited group field for the rest of the method.
        ElementGroup group = getElementGroup("MAIL");
        if (group != null && group instanceof MAIL)
        {
            return (MAIL) getElementGroup("MAIL");
        }

        return null;
    }

    public PaymentMailInquiryID getPaymentMailInquiryID()
    {
        PaymentMailInquiryID paymentmailinquiryid = (PaymentMailInquiryID) getElement("PaymentMailInquiryID");
        if (paymentmailinquiryid != null)
        {
            return paymentmailinquiryid;
        }

        ElementGroup group = getElementGroup("PaymentMailInquiryID");
        if (group != null && group instanceof PaymentMailInquiryID)
        {
            return (PaymentMailInquiryID) getElementGroup("PaymentMailInquiryID");
        }

        return null;
    }

    /**
     * Returns this so that calls can be chained; the same holds for setPaymentMailInquiryID.
     */
    public PMTMAILRS setMAIL(MAIL mail)
    {
        setElementGroup(mail);
        return this;
    }

    public PMTMAILRS setPaymentMailInquiryID(PaymentMailInquiryID id)
    {
        setElementGroup(id);
        return this;
    }


    /**
     * Creates the MAIL element through the factory and passes it to setMAIL before returning it,
     * so the caller gets the installed instance.
     */
    public MAIL createMAIL()
    {
        MAIL mail = (MAIL) factory.createElement("MAIL");
        setMAIL(mail);
        return mail;
    }

    public PaymentMailInquiryID createPaymentMailInquiryID()
    {
        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override above returns a PaymentMailInquiryIDImpl and not the
        // superclass group.
        PaymentMailInquiryID paymentmailinquiryid = (PaymentMailInquiryID) createElementGroup("PaymentMailInquiryID", ElementGroup.UNKNOWN);
        setPaymentMailInquiryID(paymentmailinquiryid);
        return paymentmailinquiryid;
    }

    /**
     * Runs the expression through the Factory's shared XPath evaluator with this element as the
     * context. Note that this declares java.text.ParseException, not the sdom2 ParseException.
     */
    public NodeSet selectNodes(String expression)
    throws java.text.ParseException
    {
        return  Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    /**
     * Builds the content model with a stack: the outer particle list is saved while an inner list
     * is filled, then popped so that the inner group can be added to it as one particle. Traced:
     * the outer list gets MAIL (min 1, max 1). The inner list gets SRVRTID and PMTINFO (each 1..1)
     * and becomes a kind-0 group. The popped outer list then gets a kind-1 PaymentMailInquiryID
     * particle that wraps that group with min 0, max 1.
     */
    private static void initModelGroup()
    {
        Factory vFactory = Factory.getFactory();

        // Particle constructor parameters
        int kind = 0;
        com.melrolio.sdom2.reference.ModelGroup childGroup = null;
        QName qname = null;
        int minOccurs = 1;
        int maxOccurs = 1;

        // particle lists of the enclosing groups still being built
        Stack vStack = new Stack();

        List particles = new LinkedList();
        kind = 0;
        qname = vFactory.getGlobalElementQName("MAIL");
        particles.add
        (
            new com.melrolio.sdom2.reference.ModelGroup.Particle
            (
                (byte)kind,
                qname,
                childGroup,
                minOccurs,
                maxOccurs
            )
        );
        // Saves the outer list before particles is pointed at the inner list. The null test always
        // passes here, because the list was just created.
        if (particles != null) vStack.push(particles);

        particles = new LinkedList();
        kind = 0;
        qname = vFactory.getGlobalElementQName("SRVRTID");
        particles.add
        (
            new com.melrolio.sdom2.reference.ModelGroup.Particle
            (
                (byte)kind,
                qname,
                childGroup,
                minOccurs,
                maxOccurs
            )
        );

        // kind, minOccurs and maxOccurs still hold 0, 1 and 1 from above, so PMTINFO gets the same
        // bounds as SRVRTID.
        qname = vFactory.getGlobalElementQName("PMTINFO");
        particles.add
        (
            new com.melrolio.sdom2.reference.ModelGroup.Particle
            (
                (byte)kind,
                qname,
                null,
                minOccurs,
                maxOccurs
            )
        );

        kind = 0;

        // This inner group of SRVRTID and PMTINFO becomes the child group of the
        // PaymentMailInquiryID particle added next.
        childGroup = new com.melrolio.sdom2.reference.ModelGroup
        (
            particles,
            (byte)kind
        );


        if (!vStack.empty()) particles = (List)vStack.pop();
        else particles = null;
        kind = 1;
        qname = vFactory.getGlobalElementQName("PaymentMailInquiryID");
        // With min 0 and max 1, the PaymentMailInquiryID particle may be left out or appear once.
        minOccurs = 0;
        maxOccurs = 1;


        if (particles != null)
        {
            particles.add
            (
                new com.melrolio.sdom2.reference.ModelGroup.Particle
                (
                    (byte)kind,
                    qname,
                    childGroup,
                    minOccurs,
                    maxOccurs
                )
            );
        }

        kind = 0;

        // This group holds the MAIL and PaymentMailInquiryID particles.
        childGroup = new com.melrolio.sdom2.reference.ModelGroup
        (
            particles,
            (byte)kind
        );


        if (!vStack.empty()) particles = (List)vStack.pop();
        else particles = null;
        kind = 1;
        minOccurs = 1;
        maxOccurs = 1;


        if (particles != null)
        {
            particles.add
            (
                new com.melrolio.sdom2.reference.ModelGroup.Particle
                (
                    (byte)kind,
                    null,
                    childGroup,
                    minOccurs,
                    maxOccurs
                )
            );
        }

        // modelGroup receives the MAIL/PaymentMailInquiryID group. The last pop found the stack
        // empty, so nothing was added after that group was built.
        modelGroup = childGroup;
    }

    /**
     * Passes a null handler and false as the last argument. These handler-less versions are the
     * ones that declare ValidationException.
     */
    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Differs from validate only in passing true as the last argument.
     */
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Passes the caller's ErrorHandler through and declares no ValidationException.
     */
    public void validate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the "location" attribute in the SDOM2 namespace. Returns -1 when that attribute is
     * absent or is not a LocationAttribute.
     */
    public int getLineNumber()
    {
        Attribute attribute = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
        {
            return ((LocationAttribute) attribute).getLineNumber();
        }

        return -1;
    }

    /**
     * Uses the same lookup as getLineNumber but returns the column, with -1 likewise meaning no
     * location.
     */
    public int getColumnNumber()
    {
        Attribute attribute = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
        {
            return ((LocationAttribute) attribute).getColumnNumber();
        }

        return -1;
    }

    /**
     * Starts from a fresh instance made by the constructor, with this element's name and factory
     * and no backing element.
     */
    private PMTMAILRS cloneThis(boolean deep)
    throws CloneNotSupportedException
    {
        PMTMAILRSImpl impl = new PMTMAILRSImpl(qName, null, factory);
        if (deep)
        {
            for (Iterator it = getAttributeIterator(); it.hasNext();)
            {
                Attribute attrib = (Attribute) ((Attribute)it.next()).cloneNode(deep);
                impl.setAttribute(attrib);
            }

            // On a deep copy with no group, the clone keeps whatever group state its own
            // constructor set up.
            if (group != null)
            {
                impl.group = (SAX2Aware)group.cloneNode(deep);
            }
        }
        else
        {
            // A shallow clone shares the attribute map and group objects with this element, so
            // changes made through either one show in both.
            impl.attribMap = attribMap;
            impl.group = group;
        }
        return impl;
    }

    public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloneThis raises CloneNotSupportedException;
     * shallowClone does the same.
     */
    public PMTMAILRS deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException cloneNotSupportedException)
        {
            return null;
        }
    }

    public PMTMAILRS shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException cloneNotSupportedException)
        {
            return null;
        }
    }


    /**
     * Parses the document at path into a new Document whose root is a PMTMAILRS element, with
     * validation on.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory vFactory = Factory.getFactory();
        File vFile = new File(path);

        String pathToFile = null;
        // An existing local file is turned into a URL string; any other path is passed to
        // createInputSource as given.
        if (vFile.exists())
        {
            try
            {
                pathToFile = vFile.toURL().toString();
            }
            catch (MalformedURLException malformedURLException)
            {
                throw new IOException("Unable to create URL from file: " + path);
            }
        } else
        {
            pathToFile = path;
        }

        InputSource vIS = vFactory.createInputSource(pathToFile);
        // Forces validation on in every case, unlike marshal, which sets the flag only when it is
        // missing.
        vIS.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document vDoc = vFactory.createDocument();
        // Attaches the root before vDoc.marshal reads the source. The cast fails if the factory
        // maps this name to another type.
        PMTMAILRS root = (PMTMAILRS) vFactory.createElement("PMTMAILRS");
        vDoc.setRoot(root);
        vDoc.marshal(vIS);

        return vDoc;
    }

    public static void main(String args[]) throws IOException, ParseException
    {
        // Takes the location from args[0]; with no arguments, this throws
        // ArrayIndexOutOfBoundsException. Writes the parsed document to standard output as
        // formatted UTF-8 XML.
        com.melrolio.sdom2.Document vDoc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter vWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        vWriter.writeDocument(vDoc);
        System.out.flush();

    }

}
