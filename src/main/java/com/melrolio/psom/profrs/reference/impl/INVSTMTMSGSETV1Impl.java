/*
 * Represents an element whose content is a fixed sequence of seven children, a MSGSETCORE group,
 * five BooleanType values and one String value, on top of the CompositeElement tree. A static
 * model group is built once when the class loads and lists that sequence for ModelGroupValidator.
 * The constructor appends one empty element group per child in the same order. Value getters look
 * for a name as an attribute first and then as a child element, and setters reuse or add a child
 * DataElement. marshalInstance and main parse a file into a document rooted at this element and
 * print it as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.BALDNLD;
import com.melrolio.psom.profrs.reference.CANEMAIL;
import com.melrolio.psom.profrs.reference.INV401KDNLD;
import com.melrolio.psom.profrs.reference.INVSTMTMSGSETV1;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.OODNLD;
import com.melrolio.psom.profrs.reference.POSDNLD;
import com.melrolio.psom.profrs.reference.TRANDNLD;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

/**
 * Typed view over the inherited element store: every accessor goes through getElement,
 * getAttribute or addElement with the child's literal name, so those names must match the ones
 * used in initModelGroup and the constructor.
 */
public class INVSTMTMSGSETV1Impl extends CompositeElement implements INVSTMTMSGSETV1
{

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Shared by every instance; it is filled by the static initializer and never rebuilt
     * afterwards.
     */
    private static ModelGroup modelGroup = null;


    /**
     * Runs once per class load, so the content model exists before any instance can answer
     * getModelGroup.
     */
    static
    {
        initModelGroup();
    }

    /**
     * Builds a group of seven particles, one per child element, in the order MSGSETCORE, TRANDNLD,
     * OODNLD, POSDNLD, BALDNLD, INV401KDNLD, CANEMAIL. Each particle refers to its child through
     * the QName the factory registered for that global element.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Object parentParticle = null;
        Stack stack = new Stack();
        if (parentParticle != null)
            stack.push(parentParticle);
        //
        // create the sequence
        java.util.List particles = new LinkedList();

        QName qName = null;
        //
        // Create model group contents
        //
        qName = factory.getGlobalElementQName("MSGSETCORE"); // global element reference
        // Each particle here has no nested group (null) and refers to its child only by QName; the
        // two trailing numbers are 1, 1 for all children but INV401KDNLD.
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 1, 1));

        qName = factory.getGlobalElementQName("TRANDNLD"); // global element reference
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 1, 1));

        qName = factory.getGlobalElementQName("OODNLD"); // global element reference
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 1, 1));

        qName = factory.getGlobalElementQName("POSDNLD"); // global element reference
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 1, 1));

        qName = factory.getGlobalElementQName("BALDNLD"); // global element reference
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 1, 1));

        // The one particle built with 0, 1 instead of 1, 1.
        qName = factory.getGlobalElementQName("INV401KDNLD"); // global element reference
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 0, 1));

        qName = factory.getGlobalElementQName("CANEMAIL"); // global element reference
        particles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName,
                null, 1, 1));

        // The list is handed over with all seven particles already added, so adding a child later
        // means adding its particle before this point.
        com.melrolio.sdom2.reference.ModelGroup theGroup =
            new com.melrolio.sdom2.reference.ModelGroup(
                particles,
                (byte) 0);
        //
        // Set the model group container
        //
        if (!stack.empty())
        {
            java.util.List parent = (java.util.List )stack.pop();
            if (parent != null)
                parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1,
                    null,
                    theGroup,
                    1, 1));
        }

        // Published only after the group is complete, so getModelGroup never sees a partial list.
        modelGroup = theGroup;
    }

    /**
     * Turns on validation during parsing unless the caller already set the property. An explicit
     * "false" is kept, because only a null property is replaced.
     */
    public void marshal(InputSource inputSource)
        throws UnsupportedOperationException,
               java.io.IOException,
               com.melrolio.sdom2.ParseException
    {
        if (inputSource.getProperty("validateOnParse")== null)
            inputSource.setProperty("validateOnParse", "true");
        super.marshal(inputSource);
    }


                                                    
    /**
     * Looks first for a plain child element named MSGSETCORE, then for an element group of that
     * name that itself implements MSGSETCORE. Returns null when neither exists or the group is of
     * another type.
     */
    public MSGSETCORE getMSGSETCORE() {
        Element el = null;
        com.melrolio.sdom2.ElementGroup lg = null;
        el = this.getElement("MSGSETCORE");
        if (el != null)
        {
            return (MSGSETCORE)el;
        } 
        else 
        {
            lg = this.getElementGroup("MSGSETCORE");
            if (lg != null && lg instanceof MSGSETCORE)
            {
                return (MSGSETCORE )this.getElementGroup("MSGSETCORE");
            } else 
            {
                return null;
            }
        }
    }

    /**
     * Stores the value through setElementGroup rather than as a data child, which is why the
     * getter also checks getElementGroup. Returns this so calls can be chained.
     */
    public INVSTMTMSGSETV1 setMSGSETCORE(MSGSETCORE value) {
        this.setElementGroup(value);
        return this;
    }

    /**
     * Uses the instance's inherited factory, attaches the new MSGSETCORE through the setter, and
     * returns it so the caller can fill it in place.
     */
    public MSGSETCORE createMSGSETCORE() {
        MSGSETCORE value = (MSGSETCORE )factory.createElement("MSGSETCORE");
        this.setMSGSETCORE(value);
        return value;
    }


    /**
     * Checks for an attribute named TRANDNLD before a child element, so an attribute wins when
     * both exist. A child element is used only if it is a Data. Null comes back when neither is
     * present. A value that is not a BooleanType ends in ClassCastException. The four BooleanType
     * getters below follow the same steps.
     */
    public BooleanType getTRANDNLD() {
        Object value = null;
        Data data = null;
        Object attrib = this.getAttribute("TRANDNLD");
        if (attrib == null) 
        {
            Element el = this.getElement("TRANDNLD");
            if (el != null && el instanceof Data)
            {
                data = (Data )el;
            }
        } else
        {
            data = (Data)attrib;
        }
        if (data != null)
            value = (BooleanType)(data.getData());
        return (BooleanType )value;
    }
    
    public BooleanType getOODNLD() {
        Object value = null;
        Data data = null;
        Object attrib = this.getAttribute("OODNLD");
        if (attrib == null) 
        {
            Element el = this.getElement("OODNLD");
            if (el != null && el instanceof Data)
            {
                data = (Data )el;
            }
        } else
        {
            data = (Data)attrib;
        }
        if (data != null)
            value = (BooleanType)(data.getData());
        return (BooleanType )value;
    }
    
    public BooleanType getPOSDNLD() {
        Object value = null;
        Data data = null;
        Object attrib = this.getAttribute("POSDNLD");
        if (attrib == null) 
        {
            Element el = this.getElement("POSDNLD");
            if (el != null && el instanceof Data)
            {
                data = (Data )el;
            }
        } else
        {
            data = (Data)attrib;
        }
        if (data != null)
            value = (BooleanType)(data.getData());
        return (BooleanType )value;
    }
    
    public BooleanType getBALDNLD() {
        Object value = null;
        Data data = null;
        Object attrib = this.getAttribute("BALDNLD");
        if (attrib == null) 
        {
            Element el = this.getElement("BALDNLD");
            if (el != null && el instanceof Data)
            {
                data = (Data )el;
            }
        } else
        {
            data = (Data)attrib;
        }
        if (data != null)
            value = (BooleanType)(data.getData());
        return (BooleanType )value;
    }
    
    /**
     * Same lookup as the BooleanType getters, but the stored data is cast to String, so a
     * non-String value throws ClassCastException.
     */
    public String getINV401KDNLD() {
        Object value = null;
        Data data = null;
        Object attrib = this.getAttribute("INV401KDNLD");
        if (attrib == null) 
        {
            Element el = this.getElement("INV401KDNLD");
            if (el != null && el instanceof Data)
            {
                data = (Data )el;
            }
        } else
        {
            data = (Data)attrib;
        }
        if (data != null)
            value = (String)(data.getData());
        return (String )value;
    }
    
    public BooleanType getCANEMAIL() {
        Object value = null;
        Data data = null;
        Object attrib = this.getAttribute("CANEMAIL");
        if (attrib == null) 
        {
            Element el = this.getElement("CANEMAIL");
            if (el != null && el instanceof Data)
            {
                data = (Data )el;
            }
        } else
        {
            data = (Data)attrib;
        }
        if (data != null)
            value = (BooleanType)(data.getData());
        return (BooleanType )value;
    }
    

    /**
     * Returns the raw child node rather than its value, or null if absent. The cast throws if the
     * child named TRANDNLD is of another type. The five getters below work the same way for their
     * names.
     */
    public com.melrolio.psom.profrs.reference.TRANDNLD getTRANDNLDElement()
    {
        return (TRANDNLD )getElement("TRANDNLD");
    }
    
    public com.melrolio.psom.profrs.reference.OODNLD getOODNLDElement()
    {
        return (OODNLD )getElement("OODNLD");
    }
    
    public com.melrolio.psom.profrs.reference.POSDNLD getPOSDNLDElement()
    {
        return (POSDNLD )getElement("POSDNLD");
    }
    
    public com.melrolio.psom.profrs.reference.BALDNLD getBALDNLDElement()
    {
        return (BALDNLD )getElement("BALDNLD");
    }
    
    public com.melrolio.psom.profrs.reference.INV401KDNLD getINV401KDNLDElement()
    {
        return (INV401KDNLD )getElement("INV401KDNLD");
    }
    
    public com.melrolio.psom.profrs.reference.CANEMAIL getCANEMAILElement()
    {
        return (CANEMAIL )getElement("CANEMAIL");
    }
    

    /**
     * Reuses an existing TRANDNLD child when it is a DataElement, so repeated calls overwrite one
     * value instead of stacking children. Otherwise it adds a new child and casts the result of
     * addElement to DataElement. Returns this for chaining.
     */
    public INVSTMTMSGSETV1  setTRANDNLD(BooleanType value) {
        DataElement data = null;
        Element el = this.getElement("TRANDNLD");
        if (el != null && el instanceof DataElement)
        {
            data = (DataElement )el;
        }
        if (data == null)
        {
            data = (DataElement )addElement("TRANDNLD");
        }
        data.setData(value);
        return this;
    }

    
    public INVSTMTMSGSETV1  setOODNLD(BooleanType value) {
        DataElement data = null;
        Element el = this.getElement("OODNLD");
        if (el != null && el instanceof DataElement)
        {
            data = (DataElement )el;
        }
        if (data == null)
        {
            data = (DataElement )addElement("OODNLD");
        }
        data.setData(value);
        return this;
    }

    
    public INVSTMTMSGSETV1  setPOSDNLD(BooleanType value) {
        DataElement data = null;
        Element el = this.getElement("POSDNLD");
        if (el != null && el instanceof DataElement)
        {
            data = (DataElement )el;
        }
        if (data == null)
        {
            data = (DataElement )addElement("POSDNLD");
        }
        data.setData(value);
        return this;
    }

    
    public INVSTMTMSGSETV1  setBALDNLD(BooleanType value) {
        DataElement data = null;
        Element el = this.getElement("BALDNLD");
        if (el != null && el instanceof DataElement)
        {
            data = (DataElement )el;
        }
        if (data == null)
        {
            data = (DataElement )addElement("BALDNLD");
        }
        data.setData(value);
        return this;
    }

    
    /**
     * Same reuse-or-add steps as the BooleanType setters, but the stored value is a String.
     */
    public INVSTMTMSGSETV1  setINV401KDNLD(String value) {
        DataElement data = null;
        Element el = this.getElement("INV401KDNLD");
        if (el != null && el instanceof DataElement)
        {
            data = (DataElement )el;
        }
        if (data == null)
        {
            data = (DataElement )addElement("INV401KDNLD");
        }
        data.setData(value);
        return this;
    }

    
    public INVSTMTMSGSETV1  setCANEMAIL(BooleanType value) {
        DataElement data = null;
        Element el = this.getElement("CANEMAIL");
        if (el != null && el instanceof DataElement)
        {
            data = (DataElement )el;
        }
        if (data == null)
        {
            data = (DataElement )addElement("CANEMAIL");
        }
        data.setData(value);
        return this;
    }

    

    /**
     * The factory argument must be this package's Factory, because each call below casts it to
     * read the target namespace. Any other implementation throws ClassCastException here.
     */
    protected INVSTMTMSGSETV1Impl(QName    qName, 
                         Element  parent, 
                         com.melrolio.sdom2.reference.Factory  factory)
    {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        ElementGroup  el = null;
     
        // One element group per child is appended in the same order as the particles in
        // initModelGroup, so the two lists stay aligned when a child is added or moved.
        el = factory.createElementGroup("MSGSETCORE", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
        el = factory.createElementGroup("TRANDNLD", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
        el = factory.createElementGroup("OODNLD", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
        el = factory.createElementGroup("POSDNLD", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
        el = factory.createElementGroup("BALDNLD", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
        el = factory.createElementGroup("INV401KDNLD", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
        el = factory.createElementGroup("CANEMAIL", ((Factory )factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(el);
    
    }

    

    
    /**
     * Evaluates the expression with this element as the context node, using one evaluator shared
     * through Factory.
     */
    public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
    }


    /**
     * The boolean passed to validateElement is false for the two validate overloads and true for
     * the two recursivelyValidate overloads. The null handler here lets failures come back as a
     * thrown ValidationException.
     */
    public void validate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Passes the caller's handler instead of null, and unlike the no-argument form declares no
     * ValidationException.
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
     * Reads the position from a "location" attribute in the SDOM2 namespace. Returns -1 when that
     * attribute is missing or is not a LocationAttribute, for example on an element built in code
     * rather than parsed.
     */
    public int getLineNumber()
    {
        int line_no = -1;
        Attribute location_attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (location_attrib != null && location_attrib instanceof LocationAttribute)
            line_no = ((LocationAttribute )location_attrib).getLineNumber();
        return line_no;
    }

    /**
     * Same lookup as getLineNumber, returning the column or -1.
     */
    public int getColumnNumber()
    {
        int col_no = -1;
        Attribute location_attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (location_attrib != null && location_attrib instanceof LocationAttribute)
            col_no = ((LocationAttribute )location_attrib).getColumnNumber();
        return col_no;
    }

   
    /**
     * Builds a fresh instance through the constructor, so the clone starts with its own empty
     * element groups and no parent.
     */
    private INVSTMTMSGSETV1  cloneThis(boolean deep)
        throws CloneNotSupportedException
    {
        INVSTMTMSGSETV1Impl  clone = new INVSTMTMSGSETV1Impl(qName, null, factory);
        
        // In a deep clone each attribute is cloned and the child group tree is copied with
        // cloneNode(true), so later edits on either side stay separate.
        if (deep)
        {
            Iterator attribs = getAttributeIterator();
            Node attrib = null;
            while (attribs.hasNext())
            {
                attrib = ((Attribute )attribs.next()).cloneNode(true);
                clone.setAttribute((Attribute )attrib);
            }
            // When this.group is null the clone keeps what its constructor set up.
            if (this.group != null)
                clone.group = (SAX2Aware )this.group.cloneNode(true);
        } else
        {
            // A shallow clone shares the attribute map and group object, so a value set through
            // either copy shows up in both.
            clone.attribMap = attribMap;
            clone.group = group;
        }

        return clone;
    }

    public Node cloneNode(boolean deep)
        throws CloneNotSupportedException
    {
        return (Node )cloneThis(deep);
    }

    /**
     * Returns null instead of throwing if cloneThis raises CloneNotSupportedException;
     * shallowClone below does the same.
     */
    public INVSTMTMSGSETV1  deepClone()
    {
        INVSTMTMSGSETV1  clone = null;
        try 
        { 
            clone = cloneThis(true);
        } catch (CloneNotSupportedException e) 
        {/* clone stays null */}
        return clone;
    }

    public INVSTMTMSGSETV1  shallowClone()
    {
        INVSTMTMSGSETV1  clone = null;
        try 
        { 
            clone = cloneThis(false);
        } catch (CloneNotSupportedException e) 
        {/* clone stays null */}
        return clone;
    }

    /***********************************************************************/
    /*                      Document handling code                         */
    /***********************************************************************/

    public static Document marshalInstance(String inputFileName)
        throws java.io.IOException,
               com.melrolio.sdom2.ParseException

    {
        // Create the sdom factory
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        // Get the input source for this document
        java.io.File inputFile = new java.io.File(inputFileName);
        // An existing local path becomes a file URL. Anything else, such as a string that is
        // already a URL, is passed through as the system id unchanged.
        String systemId = null;
        if (inputFile.exists())
        {
            try
            {
                systemId = inputFile.toURL().toString();
            } catch (java.net.MalformedURLException end)
            {
                // Rethrown as IOException so callers only deal with the two declared exception
                // types.
                throw new java.io.IOException("Unable to create URL from file: "+ inputFileName);
            }
        } else
        {
            systemId = inputFileName;
        }
        // Validation is forced on here regardless of any default.
        InputSource inputSource = factory.createInputSource(systemId);
        inputSource.setProperty("validateOnParse", "true");

        // Create the document and create the root element
        Document document = factory.createDocument();
        // The root of this type is created and attached before parsing, and document.marshal then
        // reads the source into that document.
        INVSTMTMSGSETV1 root = (INVSTMTMSGSETV1 )(factory.createElement("INVSTMTMSGSETV1"));
        document.setRoot(root);
        // marshal the input source to the instantiated document
        document.marshal(inputSource);

        // return the initialized document
        return document;
    }



    /***********************************************************************/
    /*                          Static main method                         */
    /***********************************************************************/

    public static void main(String args[])
        throws java.io.IOException,
               com.melrolio.sdom2.ParseException

    {
        // Expects the input path or URL as the first argument.
        Document document = marshalInstance(args[0]);

        // Writes the parsed document as formatted UTF-8 XML to standard output.
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter xe = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        xe.writeDocument(document);

        // Flushes so the full output appears even if the stream buffers.
        System.out.flush();
    }
}
