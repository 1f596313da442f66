/*
 * Represents a PMTMAILSYNCRS element as a composite element with one SyncResponse group and
 * PMTMAILTRNRS children, checked against a static model group built when the class loads. The
 * constructor adds empty SyncResponse and PMTMAILTRNRS groups. Counting, indexed access and
 * iteration over PMTMAILTRNRS share one rule: use child elements of that name if there are any,
 * otherwise use the items of the PMTMAILTRNRS group. Parsing turns on validateOnParse. Validation,
 * location lookup and cloning use the inherited name, factory, attribute map and group fields.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTMAILSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTMAILTRNRS;
import com.melrolio.psom.billpayrs.reference.SyncResponse;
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

public class PMTMAILSYNCRSImpl extends CompositeElement implements PMTMAILSYNCRS {

    /**
     * Filled once by initModelGroup in the static block and returned by getModelGroup to every
     * instance.
     */
    private static ModelGroup modelGroup =  null;

    static
    {
        initModelGroup();
    }


    /**
     * Adds the SyncResponse group and then the PMTMAILTRNRS group, so each new instance and each
     * clone starts with both. The cast fails with ClassCastException unless the factory is this
     * package's Factory.
     */
    protected PMTMAILSYNCRSImpl(QName name, Element element, com.melrolio.sdom2.reference.Factory factory)
    {
        super(name, element, factory, ElementGroup.ORDERED_SET);
        append
        (
            factory.createElementGroup
            (
                "SyncResponse",
                ((Factory) factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            )
        );
        append
        (
            factory.createElementGroup
            (
                "PMTMAILTRNRS",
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
     * Only a SyncResponse request with a type other than OCCURRENCE_SEQUENCE builds a SyncResponseImpl in this
     * element's namespace. Everything else goes to the superclass.
     */
    public  ElementGroup createElementGroup(String name, int type)
    {
        if
        (
            name.equals("SyncResponse")
            &&
            type != ElementGroup.OCCURRENCE_SEQUENCE
        )
        {
            QName qname = factory.getQName
            (
                name,
                qName.getNamespace()
            );
            return new SyncResponseImpl
            (
                qname,
                null,
                factory
            );
        }

        return super.createElementGroup(name, type);
    }

    /**
     * Leaves a validateOnParse value set by the caller unchanged and supplies "true" only when
     * none is present.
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
     * Returns the SyncResponse child element if there is one. Otherwise returns the SyncResponse
     * group, but only if it implements SyncResponse; else returns null.
     */
    public SyncResponse getSyncResponse()
    {
        SyncResponse syncresponse = (SyncResponse) getElement("SyncResponse");
        if (syncresponse != null)
        {
            return syncresponse;
        }

        // This local group hides the inherited group field within this method.
        ElementGroup group = getElementGroup("SyncResponse");
        if (group != null && group instanceof SyncResponse)
        {
            return (SyncResponse) getElementGroup("SyncResponse");
        }

        return null;
    }

    /**
     * Counts PMTMAILTRNRS child elements. When there are none, it counts the items of the
     * PMTMAILTRNRS group instead; for example, three child elements give 3 even if the group is
     * not empty.
     */
    public int numberOfPMTMAILTRNRS() throws IndexOutOfBoundsException
    {
        int count = 0;
        Object obj = null;
        Iterator it = getElementIterator("PMTMAILTRNRS");

        if (!it.hasNext())
        {
            it = getElementGroupIterator("PMTMAILTRNRS");
        }

        while (it.hasNext())
        {
            obj = it.next();
            count++;
        }

        return count;
    }

    /**
     * Walks the same sequence that numberOfPMTMAILTRNRS counts and returns the item at position
     * index. A negative index, or one at or past the end, throws ArrayIndexOutOfBoundsException;
     * for example, with two items, index 2 ends the loop and throws. If the item at index is not a
     * PMTMAILTRNRS, the counter moves past it and the call also throws.
     */
    public PMTMAILTRNRS getPMTMAILTRNRS(int index) throws IndexOutOfBoundsException
    {
        if (index < 0)
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }

        int count = 0;
        Object obj = null;
        Iterator it = getElementIterator("PMTMAILTRNRS");

        if (!it.hasNext())
        {
            it = getElementGroupIterator("PMTMAILTRNRS");
        }

        while (it.hasNext())
        {
            obj = it.next();
            if (count == index && obj instanceof PMTMAILTRNRS)
            {
                return (PMTMAILTRNRS) obj;
            }
            count++;
        }

        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Applies the same fallback, so this iterator yields the same sequence that is counted and
     * indexed above.
     */
    public Iterator getPMTMAILTRNRSIterator()
    {
        Iterator it = getElementIterator("PMTMAILTRNRS");

        if (it.hasNext())
        {
            return it;
        } else
        {
            return getElementGroupIterator("PMTMAILTRNRS");
        }
    }

    /**
     * Hands the response to setElementGroup and returns this for chaining.
     */
    public PMTMAILSYNCRS setSyncResponse(SyncResponse response)
    {
        setElementGroup(response);
        return this;
    }


    /**
     * Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override returns a SyncResponseImpl.
     */
    public SyncResponse createSyncResponse()
    {
        SyncResponse syncresponse = (SyncResponse) createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
        setSyncResponse(syncresponse);
        return syncresponse;
    }

    /**
     * The argument must also be SAX2Aware, or the cast throws ClassCastException. Returns this for
     * chaining.
     */
    public PMTMAILSYNCRS appendPMTMAILTRNRS(PMTMAILTRNRS pmtmailtrnrs)
    {
        append((SAX2Aware) pmtmailtrnrs);
        return this;
    }

    /**
     * Creates an empty PMTMAILTRNRS through the factory, appends it and returns it so the caller
     * can fill it in.
     */
    public PMTMAILTRNRS appendPMTMAILTRNRS()
    {
        PMTMAILTRNRS pmtmailtrnrs = (PMTMAILTRNRS) factory.createElement("PMTMAILTRNRS");
        append(pmtmailtrnrs);
        return pmtmailtrnrs;
    }


    /**
     * Evaluates the expression with this element as the context, using the Factory's shared XPath
     * evaluator. Failures surface as java.text.ParseException.
     */
    public NodeSet selectNodes(String expression)
    throws java.text.ParseException
    {
        return  Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    /**
     * Builds the content model with a stack of particle lists. Traced: an empty outer list is
     * pushed. An inner list gets TOKEN (1..1) and LOSTSYNC (0..1) and becomes a kind-0 group. The
     * popped outer list then gets a kind-1 SyncResponse particle (1..1) that wraps that group,
     * followed by a kind-0 PMTMAILTRNRS particle with min 0 and max -1. That outer list becomes
     * modelGroup.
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
        // The outer list starts empty and is pushed at once. It receives the SyncResponse and
        // PMTMAILTRNRS particles only after the inner group is built.
        if (particles != null) vStack.push(particles);

        particles = new LinkedList();
        kind = 0;
        // TOKEN takes the initial min 1 and max 1.
        qname = vFactory.getGlobalElementQName("TOKEN");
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


        kind = 0;
        qname = vFactory.getGlobalElementQName("LOSTSYNC");
        // These bounds make LOSTSYNC optional, at most once.
        minOccurs = 0;
        maxOccurs = 1;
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


        kind = 0;

        // This inner group of TOKEN and LOSTSYNC becomes the child of the SyncResponse particle.
        childGroup = new com.melrolio.sdom2.reference.ModelGroup
        (
            particles,
            (byte)kind
        );


        // Gets back the outer list pushed at the start.
        if (!vStack.empty()) particles = (List)vStack.pop();
        else particles = null;
        kind = 1;
        qname = vFactory.getGlobalElementQName("SyncResponse");
        // Resets the bounds that LOSTSYNC changed, so SyncResponse is required exactly once.
        minOccurs = 1;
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
        qname = vFactory.getGlobalElementQName("PMTMAILTRNRS");
        minOccurs = 0;
        // The PMTMAILTRNRS particle stores min 0 and max -1 as given, and its child group is null.
        maxOccurs = -1;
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

        // This group holds the SyncResponse and PMTMAILTRNRS particles and ends up in modelGroup.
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

        // The final pop finds the stack empty, so childGroup is still the
        // SyncResponse/PMTMAILTRNRS group built just above.
        modelGroup = childGroup;
    }

    /**
     * Uses a null handler with false as the last argument; only the handler-less forms declare
     * ValidationException.
     */
    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Identical to validate apart from passing true as the last argument.
     */
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Hands the caller's ErrorHandler to the validator and declares no ValidationException.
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
     * Reads the "location" attribute in the SDOM2 namespace. Gives -1 if that attribute is missing
     * or is not a LocationAttribute.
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
     * Same attribute lookup as getLineNumber, returning the column number or -1.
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
     * Makes the copy with the constructor, so it already has this element's name and factory
     * before anything is copied.
     */
    private PMTMAILSYNCRS cloneThis(boolean deep)
    throws CloneNotSupportedException
    {
        PMTMAILSYNCRSImpl impl = new PMTMAILSYNCRSImpl(qName, null, factory);
        if (deep)
        {
            for (Iterator it = getAttributeIterator(); it.hasNext();)
            {
                Attribute attrib = (Attribute) ((Attribute)it.next()).cloneNode(deep);
                impl.setAttribute(attrib);
            }

            // On a deep copy where this element has no group, the copy keeps the group state from
            // its own constructor.
            if (group != null)
            {
                impl.group = (SAX2Aware)group.cloneNode(deep);
            }
        }
        else
        {
            // The shallow copy shares the attribute map and group objects with this element, so an
            // edit through either object is seen by both.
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
     * Turns CloneNotSupportedException from cloneThis into a null result; shallowClone does
     * likewise.
     */
    public PMTMAILSYNCRS deepClone()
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

    public PMTMAILSYNCRS shallowClone()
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
     * Reads the document at path into a new Document rooted at a PMTMAILSYNCRS element, with
     * validation switched on.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory vFactory = Factory.getFactory();
        File vFile = new File(path);

        String pathToFile = null;
        // Only an existing local file is turned into a URL string; any other path reaches
        // createInputSource unchanged.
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
        // Sets validateOnParse whatever the caller intends, unlike marshal, which fills it in only
        // when absent.
        vIS.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document vDoc = vFactory.createDocument();
        // The root is set before vDoc.marshal reads the source. The cast throws if the factory
        // returns another type for this name.
        PMTMAILSYNCRS root = (PMTMAILSYNCRS) vFactory.createElement("PMTMAILSYNCRS");
        vDoc.setRoot(root);
        vDoc.marshal(vIS);

        return vDoc;
    }

    public static void main(String args[]) throws IOException, ParseException
    {
        // Needs the path in args[0], or throws ArrayIndexOutOfBoundsException. Prints the parsed
        // document to standard output as formatted UTF-8 XML.
        com.melrolio.sdom2.Document vDoc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter vWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        vWriter.writeDocument(vDoc);
        System.out.flush();

    }

}
