/*
 * Holds the CREDITCARDMSGSRSV1 element as a composite node in an in-memory document tree. Its
 * content is a run of CreditCardStatementResponse groups, and each group wraps a choice of
 * CCSTMTTRNRS or CCSTMTENDTRNRS. The static initializer builds that content model once,
 * getModelGroup hands it out, and the validate methods check the element against it through
 * ModelGroupValidator. Children are read from the element list or, when that is empty, from the
 * element-group list. They are added either from a caller's object or as a new
 * CreditCardStatementResponseImpl made by createElementGroup. marshalInstance and main parse a
 * file or system identifier into a Document with validation switched on, then print it as
 * formatted XML.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1;
import com.melrolio.psom.creditcardrs.reference.CreditCardStatementResponse;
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
 * Implementation class for Memory Resident Fast Path Implementations
 * Overrides the createElementGroup method to create CreditCardStatementResponse
 * groups directly; other names are handled by CompositeElement.
 */


public class CREDITCARDMSGSRSV1Impl extends CompositeElement
                               implements CREDITCARDMSGSRSV1
{
        // Initialize model group.
    private static ModelGroup modelGroup = null;
    /**
     * Runs once when the class loads, so every instance shares the single content model stored in
     * the static field.
     */
    static
    {
        initModelGroup();
    }

    /**
     * Any type except OCCURRENCE_SEQUENCE gets a CreditCardStatementResponseImpl built here, including the UNKNOWN
     * used by the no-argument append. The new group has no parent and takes this element's
     * namespace. Other names, and type OCCURRENCE_SEQUENCE, are left to CompositeElement.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        if (name.equals("CreditCardStatementResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
		    QName qn = factory.getQName(name, qName.getNamespace());
		    return new CreditCardStatementResponseImpl(qn, null, factory);		
		}
        return super.createElementGroup(name, type);
    }
    
    private static void initModelGroup()
    {
        // This is the static factory from Factory.getFactory(), not the instance field used by the
        // other methods.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;

        // The stack starts with one empty list, which the second block pops and uses as the
        // particle list of the outer group.
        Stack modelGroupStack = new Stack();
        List particleList = null;
        modelGroupStack.push( new LinkedList());

        {             
            // Choice of the two statement transaction responses
            particleList = new LinkedList();
		    QName child1 = factory.getGlobalElementQName("CCSTMTTRNRS");
		    // Both particles name global elements and pass 1 and 1 as their last two arguments;
		    // the list is then wrapped with type 1 to form the choice.
		    particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, child1, null, 1, 1));        
            
		    QName child2 = factory.getGlobalElementQName("CCSTMTENDTRNRS");
		    particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, child2, null, 1, 1));        
            
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte) 1);
        }

        {             
            // This pops the list pushed at the start and leaves the stack empty. The
            // CreditCardStatementResponse particle refers to the choice group just built and
            // passes 1 and -1 instead of 1 and 1.
            particleList = modelGroupStack.empty() ? null : (List) modelGroupStack.pop();
		    QName child1 = factory.getGlobalElementQName("CreditCardStatementResponse");
		    if ( particleList != null)
            {
                particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, child1, modelGroup, 1, -1));
            }            
            
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte) 0);
        }

        // The stack is empty after the pop above, so particleList is null, the add below is
        // skipped, and the field receives the type 0 group from the second block.
        particleList = modelGroupStack.empty() ? null : (List) modelGroupStack.pop();

		if ( particleList != null)
        {
            particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
        }

        
        CREDITCARDMSGSRSV1Impl.modelGroup = modelGroup;
    }

    // Methods for model group.
    public ModelGroup getModelGroup()
    {
        // Every instance returns the same static group that was built when the class loaded.
        return modelGroup;
    }

    /** Marshal document, validating on parse unless indicated otherwise. **/
    public void marshal(InputSource in) 
        throws UnsupportedOperationException, IOException, ParseException
    {
        // Only an absent property is set to "true". A caller who set validateOnParse to "false"
        // keeps that setting.
        Object validate = in.getProperty("validateOnParse");
        if (validate == null)
        {
            in.setProperty("validateOnParse", "true");
        }
        super.marshal(in);
    }

    // Create get methods for complex types
    public int numberOfCreditCardStatementResponse()
        throws IndexOutOfBoundsException
    {
        // Children of this name may be held as elements or as element groups. The group iterator
        // is used only when no element is found, so three responses count as 3 and none as 0.
        Iterator iter = getElementIterator("CreditCardStatementResponse");
        if (!iter.hasNext()) iter = getElementGroupIterator("CreditCardStatementResponse");

        int count = 0;
        while ( iter.hasNext())
        {
            iter.next();			
            count++;
        }
        return count;
    }
    
    public CreditCardStatementResponse getCreditCardStatementResponse(int index)
        throws IndexOutOfBoundsException
    {
        // A negative index fails at once, without scanning the children.
        if (index < 0) throw new ArrayIndexOutOfBoundsException(index);

        Iterator iter = getElementIterator("CreditCardStatementResponse");
        if (!iter.hasNext()) iter = getElementGroupIterator("CreditCardStatementResponse");

        int count = 0;
        Object ele = null;
        while ( iter.hasNext())
        {
            ele = iter.next();
            // An item is returned only if it is at the requested index and is a
            // CreditCardStatementResponse. With three children, index 1 returns the second child,
            // while index 3 runs past the end and reaches the throw below.
            if (count == index && ele instanceof CreditCardStatementResponse)
            {
                return (CreditCardStatementResponse) ele;
            }
            count++;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
    
    public Iterator getCreditCardStatementResponseIterator()
    {
        Iterator iter = getElementIterator("CreditCardStatementResponse");
        // Uses the same fallback as the count and index lookups, so all three methods walk the
        // same sequence.
        return iter.hasNext() ? iter : getElementGroupIterator("CreditCardStatementResponse");
    }
    
    // Append methods for complex type
    public CREDITCARDMSGSRSV1 appendCreditCardStatementResponse(CreditCardStatementResponse e)
    {
        // The argument is cast to SAX2Aware, so an object that does not implement that type raises
        // ClassCastException. Returning this allows calls to be chained.
        append((SAX2Aware) e);

        return this;
    }
    
    public CreditCardStatementResponse appendCreditCardStatementResponse()
    {
        // Because UNKNOWN is not OCCURRENCE_SEQUENCE, this class's createElementGroup always returns a new
        // CreditCardStatementResponseImpl for this call.
        CreditCardStatementResponse e = (CreditCardStatementResponse) createElementGroup("CreditCardStatementResponse", ElementGroup.UNKNOWN);

        // The group is created with no parent. append adds it to this element, and it is returned
        // so the caller can fill it in.
        append(e);

        return e;
    }
    

    // Constructors
    protected CREDITCARDMSGSRSV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // ElementGroup.SINGLE is the occurrence type this element passes to CompositeElement.
        super(qName, parent, factory, ElementGroup.SINGLE);
    }


    /**
    * Create an NodeSet that contains the Node objects that are
    * accessible by the passed XPath expression.
    */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException
    {
        // Passes this element as the node the expression is evaluated against. A malformed
        // expression surfaces as java.text.ParseException, not the sdom2 ParseException.
        return Factory.getXPathEvaluator().selectNodes( this, xpath);
    }

    // Marshal/Validation operations
    public void validate()
        throws ValidationException
    {
        // The four validate methods differ only in the handler passed, which is null or the
        // caller's, and in the final flag, which is false here and true in the recursive forms.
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

    public int getLineNumber()
    {
        int n = -1;
        // Looks for an attribute named location in the SDOM2 namespace with an empty prefix. The
        // result stays -1 when that attribute is missing or is not a LocationAttribute.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ( att != null && att instanceof LocationAttribute)
        {
            n = ((LocationAttribute) att).getLineNumber();
        }
        return n;
    }

    public int getColumnNumber()
    {
        int n = -1;
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ( att != null && att instanceof LocationAttribute)
        {
            n = ((LocationAttribute) att).getColumnNumber();
        }
        return n;
    }
    
    private CREDITCARDMSGSRSV1 cloneThis(boolean deep)
       throws CloneNotSupportedException
    {
        // The clone takes this element's name and factory but has no parent.
        CREDITCARDMSGSRSV1Impl clone = new CREDITCARDMSGSRSV1Impl(qName, null, factory);

        if (deep)
        {
            // Clone attributes
            Iterator attrs = getAttributeIterator();
            while ( attrs.hasNext())
            {
                Attribute attr = (Attribute) attrs.next();
                // Each attribute is cloned on its own, so the deep clone does not share attribute
                // objects with this element.
                clone.setAttribute( (Attribute) attr.cloneNode( deep));
            }

            // Clone elements.
            if (group != null)
            {
                // Child content is held in the single group field, so one cloneNode call covers
                // it. When group is null, nothing is copied.
                clone.group = (SAX2Aware) group.cloneNode(deep);
            }
        }
        else
        {
            // A shallow clone shares this element's attribute map object and child group object
            // rather than copying them.
            clone.attribMap = this.attribMap;
            clone.group     = this.group;
        }

        return clone;
    }

    public Node cloneNode(boolean deep)
       throws CloneNotSupportedException
    {
        return cloneThis( deep);
    }

    public CREDITCARDMSGSRSV1 deepClone()
    {
        CREDITCARDMSGSRSV1 ret = null;
        try
        {
            // cloneThis only declares CloneNotSupportedException. Because it is swallowed here,
            // that case would return null.
            ret = cloneThis( true);
        } catch (CloneNotSupportedException cnse) {}

        return ret;
    }
    
    public CREDITCARDMSGSRSV1 shallowClone()
    {
        CREDITCARDMSGSRSV1 ret = null;
        try
        {
            ret = cloneThis( false);
        } catch (CloneNotSupportedException cnse) {}

        return ret;
    }
    
    public static com.melrolio.sdom2.Document marshalInstance(String filename)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        InputSource inputSource;

        // If this is a file, create URL from it.
        File file = new File(filename);
        String systemId = null;
        // An existing file is turned into a file URL string, so a plain path can serve as the
        // input source's system identifier.
        if (file.exists())
        {
            try
            {
                systemId = file.toURL().toString();
            } catch (MalformedURLException mue)
            {
                // A URL failure is rethrown as IOException, which keeps this method within its
                // declared exceptions.
                throw new IOException("Unable to create URL from file: " + filename);
            }
        }
        else
        {
            // A name that is not an existing file is passed through unchanged, for example a URL
            // string.
            systemId = filename;
        }

        // Create input source
        inputSource = factory.createInputSource(systemId);
        // Validate SDOM document.
        inputSource.setProperty("validateOnParse", "true");

        // Create SDOM Document and assign root.
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // Setting the root before marshal gives the parsed content a CREDITCARDMSGSRSV1 element to
        // fill. The cast fails if the factory returns some other type for that name.
        doc.setRoot((CREDITCARDMSGSRSV1) 
            factory.createElement("CREDITCARDMSGSRSV1"));

        // Marshal instance document.
        doc.marshal(inputSource);

        return doc;
    }

    public static void main(String[] args) 
       throws IOException, ParseException
    {
        // Marshal instance
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        // Serialize instance to terminal.
        OutputStreamFormattedXMLWriter fdw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        // Writes the parsed and validated document as formatted UTF-8 XML. The flush pushes any
        // buffered output to the terminal before main returns.
        fdw.writeDocument(doc);
        System.out.flush();
    }
}
