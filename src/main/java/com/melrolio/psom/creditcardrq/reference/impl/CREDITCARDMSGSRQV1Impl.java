/*
 * Represents the CREDITCARDMSGSRQV1 element as a composite node. Its allowed content is a static
 * model group, built once when the class loads, made of a repeating CreditCardStatementRequest
 * group that holds a CCSTMTTRNRQ and then a CCSTMTENDTRNRQ. The accessors read children through an
 * element iterator and fall back to the element-group iterator when that one is empty. The append
 * methods add groups that createElementGroup builds as CreditCardStatementRequestImpl. Validation,
 * XPath selection and source positions go to shared SDOM2 helpers, and marshalInstance and main
 * parse a file or location into a Document rooted at this element with validateOnParse set.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.psom.creditcardrq.reference.CREDITCARDMSGSRQV1;
import com.melrolio.psom.creditcardrq.reference.CreditCardStatementRequest;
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

/**
 * Java class for CREDITCARDMSGSRQV1 type.
 */
public class CREDITCARDMSGSRQV1Impl extends CompositeElement
                                    implements CREDITCARDMSGSRQV1 {

    /**
     * Shared by every instance and returned by getModelGroup. The static block below fills it, and
     * Java runs static initializers in textual order, so this null assignment must stay above that
     * block or it would wipe out the built group.
     */
    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

    /**
     * Element factory method; creates CreditCardStatementRequest groups
     * directly and leaves everything else to the superclass.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // Only this group name gets a CreditCardStatementRequestImpl here; other names, and type
        // OCCURRENCE_SEQUENCE, fall through to the superclass.
        if (name.equals("CreditCardStatementRequest") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // The group's QName takes the namespace of this element's own qName, so the new group
            // sits in the same namespace as its parent.
            QName groupQName = factory.getQName(name, qName.getNamespace());
            // The group is created with a null parent; the caller attaches it, as
            // appendCreditCardStatementRequest() does with append.
            return new CreditCardStatementRequestImpl(groupQName, null, factory);
        }

        return super.createElementGroup(name, type);
    }

    /**
     * Builds the inner group from the global elements CCSTMTTRNRQ and CCSTMTENDTRNRQ and wraps it
     * in a particle named CreditCardStatementRequest. That particle becomes the only entry of the
     * outer group kept in modelGroup. The list pushed on mgStack before the inner group is built
     * is popped again to receive the wrapping particle.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup mg = null;
        Object e = null;
        java.util.Stack mgStack = new java.util.Stack();
        java.util.List mgList = null;

        if (e != null)
        {
            mgStack.push(e);
        }

        /* CREDITCARDMSGSRQV1 */
        mgList = new java.util.LinkedList();
        if (mgList != null)
        {
            mgStack.push(mgList);
        }


        java.util.List particleList = new java.util.LinkedList();
        QName name = null;

        // The particles refer to the factory's global element QNames rather than to bare local
        // names.
        name = factory.getGlobalElementQName("CCSTMTTRNRQ");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        name = factory.getGlobalElementQName("CCSTMTENDTRNRQ");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));

        // The inner group keeps its particles in the order they were added, CCSTMTTRNRQ first.
        mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);


        // Pops the list pushed earlier, so the wrapping particle below lands in the outer group's
        // list.
        mgList = (! mgStack.empty()) ? (java.util.List) mgStack.pop() : null;
        name = factory.getGlobalElementQName("CreditCardStatementRequest");
        if (mgList != null)
        {
            // unbounded repetition of the CreditCardStatementRequest group
            mgList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, name, mg, 1, -1));
        }


        /* CREDITCARDMSGSRQV1 */
        mg = new com.melrolio.sdom2.reference.ModelGroup(mgList, (byte) 0);

        mgList = (! mgStack.empty()) ? (java.util.List) mgStack.pop() : null;
        if (mgList != null)
        {
            mgList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
       }

        // The outer group, whose single particle wraps the inner group, is what getModelGroup
        // hands out.
        modelGroup = mg;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Validate on marshal.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException,
                                               IOException,
                                               ParseException
    {
        // Only fills in a default: a caller that has already set validateOnParse, even to "false",
        // keeps its value.
        if (in.getProperty("validateOnParse") == null)
            in.setProperty("validateOnParse", "true");
        super.marshal(in);
    }

    /**
     * Returns the number of creditCardStatementRequest entries.
     */
    public int numberOfCreditCardStatementRequest()
        throws IndexOutOfBoundsException
    {
        // Counts by walking the chosen iterator to its end, so when that iterator yields three
        // items the loop runs three times and returns 3. It returns 0 when neither the element
        // iterator nor the group iterator yields anything.
        int count = 0;
        java.util.Iterator it = getElementIterator("CreditCardStatementRequest");
        // Falls back to group iteration only when no CreditCardStatementRequest element is found,
        // so the two sources are never combined.
        if (! it.hasNext())
            it = getElementGroupIterator("CreditCardStatementRequest");

        Object xsed = null;
        while (it.hasNext())
        {
            xsed = it.next();
            count++;
        }

        return count;
    }

    /**
     * Gets the value of the creditCardStatementRequest property at the given index.
     */
    public CreditCardStatementRequest getCreditCardStatementRequest(int i)
        throws IndexOutOfBoundsException
    {
        // Negative indexes fail before any iteration.
        if (i < 0) throw new ArrayIndexOutOfBoundsException(i);

        int count = 0;
        java.util.Iterator it = getElementIterator("CreditCardStatementRequest");
        if (! it.hasNext())
            it = getElementGroupIterator("CreditCardStatementRequest");

        Object xsed = null;
        while (it.hasNext())
        {
            xsed = it.next();
            // The position counts every item, not only matching ones. For i = 1 over two matching
            // items, the first pass skips index 0 and the second pass returns. If the item at
            // position i is not a CreditCardStatementRequest, count passes i, no later item can
            // match, and the method ends in the exception below.
            if (count == i && xsed instanceof CreditCardStatementRequest)
            {
                return (CreditCardStatementRequest) xsed;
            }
            count++;
        }

        // Reached when i is equal to or greater than the number of items.
        throw new ArrayIndexOutOfBoundsException(i);
    }

    /**
     * Gets an iterator over the creditCardStatementRequest property.
     */
    public java.util.Iterator getCreditCardStatementRequestIterator()
    {

        // Chooses its source the same way as numberOfCreditCardStatementRequest, so iteration,
        // counting and indexed access all see the same items.
        java.util.Iterator it = getElementIterator("CreditCardStatementRequest");
        if (! it.hasNext())
            it = getElementGroupIterator("CreditCardStatementRequest");

        return it;
    }

    /**
     * Append the value of the creditCardStatementRequest property.
     */
    public CREDITCARDMSGSRQV1 appendCreditCardStatementRequest(CreditCardStatementRequest creditCardStatementRequest)
    {
        // The cast requires the argument's implementation to also be SAX2Aware, otherwise it
        // throws ClassCastException. Returning this lets calls be chained.
        append((SAX2Aware)creditCardStatementRequest);
        return this;
    }

    /**
     * Append the value of the creditCardStatementRequest property.
     */
    public CreditCardStatementRequest appendCreditCardStatementRequest()
    {
        // Type UNKNOWN takes the branch in createElementGroup, so this always builds a
        // CreditCardStatementRequestImpl in this element's namespace.
        CreditCardStatementRequest creditCardStatementRequest = (CreditCardStatementRequest)createElementGroup("CreditCardStatementRequest", ElementGroup.UNKNOWN);
        append(creditCardStatementRequest);
        return creditCardStatementRequest;
    }


    /**
     * Constructor that takes in a required QName.
     */
    protected CREDITCARDMSGSRQV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // SINGLE is passed to the composite superclass as this element's group type.
        super(qName, parent, factory, ElementGroup.SINGLE);
    }

    /**
     * Evaluate the given XPath expression in the context of this Node.
     */
    public NodeSet selectNodes(String xpathExpression) throws java.text.ParseException
    {
        // Uses the static XPath evaluator obtained from Factory, with this node as the context
        // node.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }

    /**
     * The forms without a handler pass null and are the only ones declared to throw
     * ValidationException. The third argument is false here and true in the recursivelyValidate
     * variants.
     */
    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() throws ValidationException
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

    /**
     * Method to get the line number at which the Node is located in the
     * originating document.
     */
    public int getLineNumber()
    {
        // The position comes from a location attribute in the SDOM2 namespace. The method returns
        // -1 when that attribute is absent or of another type, so callers must treat -1 as
        // unknown.
        Attribute attr =
                getAttribute("location",
                             factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ((LocationAttribute) attr).getLineNumber();
        }
        return -1;
    }

    /**
     * Method to get the column number at which the Node is located in the
     * originating document.
     */
    public int getColumnNumber()
    {
        // Does the same lookup as getLineNumber but reads the column, with -1 when no location is
        // recorded.
        Attribute attr =
                getAttribute("location",
                             factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ((LocationAttribute) attr).getColumnNumber();
        }
        return -1;
    }


    /**
     * The copy gets this element's qName and factory but no parent. A deep copy clones each
     * attribute and the child group. A shallow copy is given the same attribMap and group objects
     * as the original, so the two share them.
     */
    private CREDITCARDMSGSRQV1 cloneThis(boolean deep) throws CloneNotSupportedException
    {
        CREDITCARDMSGSRQV1Impl copy = new CREDITCARDMSGSRQV1Impl(qName, null, factory);

        if (deep)
        {
            // copy attributes
            java.util.Iterator it = getAttributeIterator();
            while (it.hasNext())
            {
                Attribute nextAttr = (Attribute) it.next();
                Attribute newAttr = (Attribute) nextAttr.cloneNode(true);
                copy.setAttribute(newAttr);
            }

            // copy element structure
            if (group != null)
                copy.group = (SAX2Aware) group.cloneNode(true);
        }
        else
        {
            copy.attribMap = attribMap;
            copy.group = group;
        }

        return copy;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing if cloning raises CloneNotSupportedException, so callers
     * should check the result.
     */
    public CREDITCARDMSGSRQV1 deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
        // ignore
        }
        return null;
    }

    /**
     * The result shares its attribute map and children with the original; it is null on
     * CloneNotSupportedException.
     */
    public CREDITCARDMSGSRQV1 shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
        // ignore
        }
        return null;
    }

    /**
     * Parses fileName into a new Document whose root is a CREDITCARDMSGSRQV1 element, with
     * validation forced on.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(fileName);

        String location = null;

        // An existing local file is turned into a URL string. Any other name, for example a
        // location that is already a URL, is passed to the input source unchanged.
        if (file.exists())
        {
            try
            {
                location = file.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException("Unable to create URL from file: " + fileName);
            }
        }
        else
        {
            location = fileName;
        }


        InputSource inputSource = factory.createInputSource(location);
        // Unlike marshal above, this sets validateOnParse unconditionally, overriding nothing
        // because the input source is new.
        inputSource.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document doc = factory.createDocument();

        // The root is created and attached before doc.marshal reads the input.
        CREDITCARDMSGSRQV1 root = (CREDITCARDMSGSRQV1) factory.createElement("CREDITCARDMSGSRQV1");
        doc.setRoot(root);

        doc.marshal(inputSource);

        return doc;
    }

    public static void main(String argv[]) throws IOException, ParseException
    {
        // Expects the file name or location as the first argument; with no arguments, argv[0]
        // throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);

        // Writes the parsed document to standard output as formatted UTF-8 XML, and the flush
        // below pushes it out before main returns.
        OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        xmlWriter.writeDocument(doc);

        System.out.flush();

    }
}
