/*
 * Implements the CHALLENGERS element as a composite with three child slots, USERID, NONCE and
 * FICERTID, kept in that order. A static initializer builds one model group naming the same three
 * elements, and the validate methods check an instance against it through ModelGroupValidator. The
 * string getters read a child's data, and the setters create the child the first time it is set.
 * The XPath, location and clone methods work on any instance. marshalInstance and main parse a
 * file path or URI into a document rooted at this element and print it as UTF-8 XML.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.CHALLENGERS;
import com.melrolio.psom.signonrs.reference.FICERTID;
import com.melrolio.psom.signonrs.reference.NONCE;
import com.melrolio.psom.signonrs.reference.USERID;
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
 * Nodes of this type hold no fields of their own: children live in the inherited group, attributes
 * in attribMap, and the shared static modelGroup describes the allowed content.
 */
public class CHALLENGERSImpl extends CompositeElement
  implements CHALLENGERS
{
    //First level ModelGroup for this CompositeElement,
    //built once by initModelGroup.
    private static ModelGroup modelGroup = null;

    /**
     * Runs once when the class loads, so modelGroup is set before any instance can call
     * getModelGroup and is shared by every instance.
     */
    static
    {
        initModelGroup();
    }

    //Particle kind 0 is an element, kind 1 a nested model group
    private static void initModelGroup()
    {
        // The factory supplies the global qualified names, so the particles match the names that
        // createElement and the constructor use.
        Factory factory = Factory.getFactory();
        List enclosingParticles = null;
        Stack particleStack = new Stack();
        
        if (enclosingParticles != null)
        {
            particleStack.push(enclosingParticles);   
        }
        
        List particles = new LinkedList();
        QName USERID_qname = factory.getGlobalElementQName("USERID");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, USERID_qname, null, 1, 1));
        QName NONCE_qname = factory.getGlobalElementQName("NONCE");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, NONCE_qname, null, 1, 1));
        QName FICERTID_qname = factory.getGlobalElementQName("FICERTID");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, FICERTID_qname, null, 1, 1));
        // The three element particles go into a single group of kind 0, in the order USERID,
        // NONCE, FICERTID, the same order in which the constructor appends the child groups.
        com.melrolio.sdom2.reference.ModelGroup validationModelGroup =
                new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);

        List parentParticles;
        // The stack is empty at this point, so parentParticles is null, no wrapping particle is
        // added, and the three-element group itself becomes modelGroup.
        if (!particleStack.empty())
        {
            parentParticles = (List)particleStack.pop();

        }
        else
        {
            parentParticles = null;
        }

        if (parentParticles != null)
        {
            parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, validationModelGroup, 1, 1));
        }
        
        modelGroup = validationModelGroup;
    }

    
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public void marshal(InputSource input)
      throws UnsupportedOperationException, IOException, ParseException
    {
        // Defaults validation on only when the caller left the property unset, so a value the
        // caller set beforehand, such as "false", is kept.
        if (input.getProperty("validateOnParse") == null)
        {
            input.setProperty("validateOnParse", "true");
        }

        super.marshal(input);
    }

    public String getUSERID()
    {
        Object attrib = null;
        String returnString = null;

        // Looks for an attribute named USERID first and falls back to a child element only when
        // there is none. The child counts only if it implements Data; otherwise the result is
        // null. The stored data is cast to String, so a payload of another type throws
        // ClassCastException.
        attrib = getAttribute("USERID");
        if (attrib == null)
        {  
            Element tempAttrib = getElement("USERID");
            if (tempAttrib != null)
            {
                if (tempAttrib instanceof Data)
                {
                    attrib = (Data)tempAttrib;
                }
            }
        }
        if (attrib != null)
        {
            returnString = (String)((Data)attrib).getData();
        }


        return returnString;
    }

    public String getNONCE()
    {
        Object attrib = null;
        String returnString = null;

        // Same lookup as getUSERID: an attribute named NONCE first, then a Data child. Returns
        // null when neither exists.
        attrib = getAttribute("NONCE");
        if (attrib == null)
        {  
            Element tempAttrib = getElement("NONCE");
            if (tempAttrib != null)
            {
                if (tempAttrib instanceof Data)
                {
                    attrib = (Data)tempAttrib;
                }
            }
        }
        if (attrib != null)
        {
            returnString = (String)((Data)attrib).getData();
        }


        return returnString;
    }

    public String getFICERTID()
    {
        Object attrib = null;
        String returnString = null;

        // Same lookup as getUSERID: an attribute named FICERTID first, then a Data child. Returns
        // null when neither exists.
        attrib = getAttribute("FICERTID");
        if (attrib == null)
        {  
            Element tempAttrib = getElement("FICERTID");
            if (tempAttrib != null)
            {
                if (tempAttrib instanceof Data)
                {
                    attrib = (Data)tempAttrib;
                }
            }
        }
        if (attrib != null)
        {
            returnString = (String)((Data)attrib).getData();
        }


        return returnString;
    }

    public USERID getUSERIDElement()
    {
        // The cast throws ClassCastException if the child found under this name is not a USERID.
        // The result is null when no such child exists.
        return (USERID)getElement("USERID");
    }

    public NONCE getNONCEElement()
    {
        return (NONCE)getElement("NONCE");
    }

    public FICERTID getFICERTIDElement()
    {
        return (FICERTID)getElement("FICERTID");
    }

    public CHALLENGERS setUSERID(String value)
    {
        DataElement dataElem = null;

        // Reuses the existing child when it is a DataElement. When the child is absent or of
        // another kind, addElement creates a new one, so repeated calls overwrite one child rather
        // than adding several.
        Element temp = getElement("USERID");
        if (temp instanceof DataElement)
        {
            dataElem = (DataElement)temp;
        }

        if (dataElem == null)
        {
            dataElem = (DataElement)addElement("USERID");
        }

        // Returns this, so calls can be chained, for example
        // el.setUSERID(u).setNONCE(n).setFICERTID(f).
        dataElem.setData(value);
        return this;
    }

    public CHALLENGERS setNONCE(String value)
    {
        DataElement dataElem = null;

        // Same reuse-or-add rule as setUSERID, applied to NONCE.
        Element temp = getElement("NONCE");
        if (temp instanceof DataElement)
        {
            dataElem = (DataElement)temp;
        }

        if (dataElem == null)
        {
            dataElem = (DataElement)addElement("NONCE");
        }

        dataElem.setData(value);
        return this;
    }

    public CHALLENGERS setFICERTID(String value)
    {
        DataElement dataElem = null;

        // Same reuse-or-add rule as setUSERID, applied to FICERTID.
        Element temp = getElement("FICERTID");
        if (temp instanceof DataElement)
        {
            dataElem = (DataElement)temp;
        }

        if (dataElem == null)
        {
            dataElem = (DataElement)addElement("FICERTID");
        }

        dataElem.setData(value);
        return this;
    }

    protected CHALLENGERSImpl(QName qName, Element parent,
                 com.melrolio.sdom2.reference.Factory factory)
    {
        // The cast to this package's Factory is needed for getTargetNamespace. A factory of
        // another class throws ClassCastException. All three slots use the factory's target
        // namespace.
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        append(factory.createElementGroup("USERID",
                    ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("NONCE",
                    ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("FICERTID",
                    ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


    }
    //Implement methods for navigating XPath expressions

    public NodeSet selectNodes(String xpathExpression)
                               throws java.text.ParseException
    {
        // Evaluates the expression with this element as the context node, using the evaluator that
        // Factory holds.
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
    }
    
    //Methods for validation
    public void validate() throws ValidationException
    {
        // The boolean picks between checking only this element's children (false) and descending
        // into them (true). The overloads without a handler pass null and declare
        // ValidationException; those with a handler declare none.
        ModelGroupValidator.validateElement(this,null,false);
    }
    
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this,null,true);
    }

    public void validate(ErrorHandler err)
    {
        ModelGroupValidator.validateElement(this,err,false);
    }

    public void recursivelyValidate(ErrorHandler err)
    {
        ModelGroupValidator.validateElement(this,err,true);
    }
        
    //Return the line number recorded for this element, or -1 if none.

    public int getLineNumber()
    {
        // Location is stored as an attribute named "location" in the SDOM2 namespace. An attribute
        // with that name that is not a LocationAttribute is treated as absent and gives -1.
        Attribute locationAttribute = getAttribute("location",
                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute == null || !(locationAttribute instanceof LocationAttribute))
        {
            return -1;
        }
        else
        {
            return ((LocationAttribute)locationAttribute).getLineNumber();
        }
    }

    //Return the column number recorded for this element, or -1 if none.

    public int getColumnNumber()
    {
        // Same lookup as getLineNumber, reading the column instead.
        Attribute locationAttribute = getAttribute("location",
                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute == null || !(locationAttribute instanceof LocationAttribute))
        {
            return -1;
        }
        else
        {
            return ((LocationAttribute)locationAttribute).getColumnNumber();
        }
    }
    //Clone the node
    private CHALLENGERS cloneThis(boolean deep)
             throws CloneNotSupportedException
    {
        // The copy is built through the constructor with a null parent, so it starts detached from
        // this element's tree.
        CHALLENGERSImpl el = new CHALLENGERSImpl(qName, null,
                              factory);
        if (deep)
        {
            // A deep copy clones each attribute and the whole child group, so later edits to the
            // copy do not reach this element.
            Iterator attributes = getAttributeIterator();
            while (attributes.hasNext())
            {
                Attribute attribute = (Attribute)attributes.next();
                el.setAttribute((Attribute)attribute.cloneNode(true));
            }
            //Copy contents
            if (group != null)
            {
                el.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else
        {
            // A shallow copy shares this element's attribute map and child group objects, so a
            // change made through either element is seen by the other.
            el.attribMap = attribMap;
            el.group = group;
        }

        return el;
    }

    /**
     * The <code>cloneNode</code> returns a copy of this element with a null
     * parent.  If the optional parameter deep is set to true, the children of
     * this node are recursively copied.
     * @param deep Set to true if the node should be deeply copied. Otherwise,
     *             set to false.
     * @return     The newly cloned Element.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    public CHALLENGERS deepClone()
    {
        try
        {
            // CloneNotSupportedException is swallowed here, so callers must check for a null
            // result.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    public CHALLENGERS shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String uri)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        com.melrolio.sdom2.Document document = null;
        CHALLENGERS rootElement = null;
        InputSource input = null;

        // A string that names an existing file is turned into a file URL. Any other string is
        // passed to the factory unchanged as a URI.
        File file = new File(uri);
        if (file.exists())
        {
            try
            {
                uri = file.toURL().toString();
            }
            catch (MalformedURLException e)
            {
                throw new IOException("Unable to create URL from file: " + uri);
            }
        }

        input = factory.createInputSource(uri);
        // Validation is forced on for this entry point, whatever the caller might prefer.
        input.setProperty("validateOnParse", "true");
        document = factory.createDocument();
        // The root element is created as CHALLENGERS and attached to the document before marshal
        // reads the input.
        rootElement = (CHALLENGERS)
                factory.createElement("CHALLENGERS");
        document.setRoot(rootElement);
        document.marshal(input);

        return document;
    }

    public static void main(String[] args)
        throws IOException, ParseException
    {
        com.melrolio.sdom2.Document document = null;

        // Expects the path or URI as the first argument. With no arguments this throws
        // ArrayIndexOutOfBoundsException.
        document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }
}
