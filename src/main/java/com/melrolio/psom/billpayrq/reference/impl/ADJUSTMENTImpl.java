/*
 * Represents an adjustment record as an XML element whose content is an ordered set of four text
 * children: ADJNO, ADJDESC, ADJAMT and ADJDATE. The constructor gives each child its own named
 * slot. A model group lists the same four names in the same order. It is built once at class load,
 * shared by every instance, and used by the validate methods through ModelGroupValidator. Getters
 * return a child's text and setters create the child on first use. Parsing through marshal or
 * marshalInstance validates unless the input source already says otherwise.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.ADJAMT;
import com.melrolio.psom.billpayrq.reference.ADJDATE;
import com.melrolio.psom.billpayrq.reference.ADJDESC;
import com.melrolio.psom.billpayrq.reference.ADJNO;
import com.melrolio.psom.billpayrq.reference.ADJUSTMENT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;

public class ADJUSTMENTImpl
    extends
      CompositeElement
    implements
      ADJUSTMENT
{
    /**
     * Assigned once by initModelGroup when the class loads and shared by every instance through
     * getModelGroup.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static
    {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory f = Factory.getFactory();
        java.util.List parent = null;
        java.util.Stack stack = new java.util.Stack();

        if (parent != null)
        {
            stack.push(parent);
        }

        // Particles go in content order (ADJNO, ADJDESC, ADJAMT, ADJDATE), matching the slots the
        // constructor appends. ADJNO and ADJDATE carry 0, 1 as their trailing numbers, while
        // ADJDESC and ADJAMT carry 1, 1.
        java.util.List particles = new java.util.LinkedList();

        QName qName = f.getGlobalElementQName("ADJNO");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = f.getGlobalElementQName("ADJDESC");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = f.getGlobalElementQName("ADJAMT");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = f.getGlobalElementQName("ADJDATE");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        // Each element particle passes null where AddressImpl passes a nested group for its byte-1
        // particle. Here all four are byte-0 particles wrapped in a single ModelGroup.
        com.melrolio.sdom2.reference.ModelGroup model = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);

        if (!stack.empty())
        {
            parent = (java.util.List)stack.pop();
        }
        else
        {
            parent = null;
        }

        if (parent != null)
        {
            parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, model, 1, 1));
        }

        modelGroup = model;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Turns validation on only when the caller left validateOnParse unset, so an explicit "false"
     * is kept. The property is written into the caller's InputSource and stays set after the call.
     */
    public void marshal(InputSource in)
                                                           throws UnsupportedOperationException,
                                                             java.io.IOException,
                                                             com.melrolio.sdom2.ParseException
    {
        if (in.getProperty("validateOnParse") == null)
        {
            in.setProperty("validateOnParse", "true");
        }

        super.marshal(in);
    }

    /**
     * Looks for an attribute named ADJNO first and treats it as the Data holder. Only when there
     * is none does it use the ADJNO child, and then only if that child implements Data. The
     * payload is cast to String, and the result is null when neither source is present. The other
     * three getters repeat these steps for their own names.
     */
    public String getADJNO()
    {
        String value = null;
        Data data = null;
        Object obj = getAttribute("ADJNO");

        if (obj == null)
        {
            obj = getElement("ADJNO");

            if (obj != null)
            {


                if (obj instanceof Data)
                {


                    data = (Data)obj;


                }



            }
        }
        else
        {
            data = (Data)obj;
        }

        if (data != null)
        {
            value = (String)data.getData();
        }

        return value;
    }

    public String getADJDESC()
    {
        String value = null;
        Data data = null;
        Object obj = getAttribute("ADJDESC");

        if (obj == null)
        {
            obj = getElement("ADJDESC");

            if (obj != null)
            {


                if (obj instanceof Data)
                {


                    data = (Data)obj;


                }



            }
        }
        else
        {
            data = (Data)obj;
        }

        if (data != null)
        {
            value = (String)data.getData();
        }

        return value;
    }

    /**
     * The amount comes back as the stored String; it is not parsed into a number here.
     */
    public String getADJAMT()
    {
        String value = null;
        Data data = null;
        Object obj = getAttribute("ADJAMT");

        if (obj == null)
        {
            obj = getElement("ADJAMT");

            if (obj != null)
            {


                if (obj instanceof Data)
                {


                    data = (Data)obj;


                }



            }
        }
        else
        {
            data = (Data)obj;
        }

        if (data != null)
        {
            value = (String)data.getData();
        }

        return value;
    }

    public String getADJDATE()
    {
        String value = null;
        Data data = null;
        Object obj = getAttribute("ADJDATE");

        if (obj == null)
        {
            obj = getElement("ADJDATE");

            if (obj != null)
            {


                if (obj instanceof Data)
                {


                    data = (Data)obj;


                }



            }
        }
        else
        {
            data = (Data)obj;
        }

        if (data != null)
        {
            value = (String)data.getData();
        }

        return value;
    }

    /**
     * Returns the typed child itself rather than its text, or null when the slot holds no element.
     */
    public ADJNO getADJNOElement()
    {
        return (ADJNO)getElement("ADJNO");
    }

    public ADJDESC getADJDESCElement()
    {
        return (ADJDESC)getElement("ADJDESC");
    }

    public ADJAMT getADJAMTElement()
    {
        return (ADJAMT)getElement("ADJAMT");
    }

    public ADJDATE getADJDATEElement()
    {
        return (ADJDATE)getElement("ADJDATE");
    }

    /**
     * Reuses the current child when it is a DataElement; otherwise it adds one through addElement
     * before storing the text. It returns this so calls chain, e.g.
     * setADJNO("7").setADJAMT("12.50").
     */
    public ADJUSTMENT setADJNO(String value)
    {
        Element element = getElement("ADJNO");
        DataElement de = null;

        if (element instanceof DataElement)
        {
            de = (DataElement)element;


        }

        if (de == null)
        {
            de = (DataElement)addElement("ADJNO");
        }

        de.setData(value);
        return this;
    }

    public ADJUSTMENT setADJDESC(String value)
    {
        Element element = getElement("ADJDESC");
        DataElement de = null;

        if (element instanceof DataElement)
        {
            de = (DataElement)element;


        }

        if (de == null)
        {
            de = (DataElement)addElement("ADJDESC");
        }

        de.setData(value);
        return this;
    }

    public ADJUSTMENT setADJAMT(String value)
    {
        Element element = getElement("ADJAMT");
        DataElement de = null;

        if (element instanceof DataElement)
        {
            de = (DataElement)element;


        }

        if (de == null)
        {
            de = (DataElement)addElement("ADJAMT");
        }

        de.setData(value);
        return this;
    }

    public ADJUSTMENT setADJDATE(String value)
    {
        Element element = getElement("ADJDATE");
        DataElement de = null;

        if (element instanceof DataElement)
        {
            de = (DataElement)element;


        }

        if (de == null)
        {
            de = (DataElement)addElement("ADJDATE");
        }

        de.setData(value);
        return this;
    }



    /**
     * Builds the content as an ORDERED_SET with one OCCURRENCE_SEQUENCE slot per child, in
     * particle order. fact must be this package's Factory, because it is cast to read the target
     * namespace.
     */
    protected ADJUSTMENTImpl(QName qName,
	                         com.melrolio.sdom2.Element parent,
	                         com.melrolio.sdom2.reference.Factory fact)
    {
        super(qName, parent, fact, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        append(fact.createElementGroup("ADJNO", ((Factory)fact).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("ADJDESC", ((Factory)fact).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("ADJAMT", ((Factory)fact).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("ADJDATE", ((Factory)fact).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the expression with this element as the context node, using the evaluator obtained
     * from Factory.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * false limits the check to this element's own children; this form passes no handler and
     * declares ValidationException.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * true makes the validator descend into the children as well.
     */
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * The handler forms pass the caller's ErrorHandler and declare no checked exception.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the location attribute in the SDOM2 namespace. It returns -1 when that attribute is
     * absent or is not a LocationAttribute, so -1 means no recorded position.
     */
    public int getLineNumber()
    {
        Attribute attribute;
       	attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		int lineNumber = -1;
		if (attribute != null && attribute instanceof LocationAttribute)
		{
			LocationAttribute la = (LocationAttribute)attribute;
			lineNumber = la.getLineNumber();
		}
		return lineNumber;
    }

    public int getColumnNumber()
    {
        Attribute attribute;
       	attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		int columnNumber = -1;
		if (attribute != null && attribute instanceof LocationAttribute)
		{
			LocationAttribute la = (LocationAttribute)attribute;
			columnNumber = la.getColumnNumber();
		}
		return columnNumber;
    }

    /**
     * The copy gets a null parent, so it starts detached from this node's tree. With
     * deep true, every attribute and the content group are cloned recursively.
     * Otherwise both nodes share the map and group, so an edit through either one shows up in
     * both.
     */
    private com.melrolio.psom.billpayrq.reference.ADJUSTMENT cloneThis(boolean deep) throws CloneNotSupportedException
    {
		Attribute a = null;
		// Built through the constructor with this node's QName and factory, so the copy has the
		// same name before any content is copied.
		ADJUSTMENTImpl an = new ADJUSTMENTImpl(this.qName, null, this.factory);
		if (deep)
		{
			Iterator iter = this.getAttributeIterator();
			while (iter.hasNext())
			{
				a = (Attribute)iter.next();
				Attribute ca = (Attribute)a.cloneNode(true);
				an.setAttribute(ca);
			}
			if (this.group != null)
			{
				an.group = (SAX2Aware)this.group.cloneNode(true);
			}
			return an;
		}
		else
		{
			// shallow clone shares the attribute map and content group
			an.attribMap = attribMap;
			an.group = group;
			return an;
		}
    }

    /**
     * Gives the same result as deepClone or shallowClone, but passes CloneNotSupportedException on
     * to the caller.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        com.melrolio.sdom2.Node newNode = cloneThis(deep);
        return newNode;
    }

	/**
	 * If cloneThis throws, the exception is dropped and null is returned, so callers must check
	 * for null.
	 */
	public com.melrolio.psom.billpayrq.reference.ADJUSTMENT deepClone()
	{
		com.melrolio.psom.billpayrq.reference.ADJUSTMENT newNode = null;
		try
		{
			newNode = cloneThis(true);
		}
		catch (CloneNotSupportedException cnse)
		{
		}
		return newNode;
	}

	public com.melrolio.psom.billpayrq.reference.ADJUSTMENT shallowClone()
	{
		com.melrolio.psom.billpayrq.reference.ADJUSTMENT newNode = null;
		try
		{
			newNode = cloneThis(false);
		}
		catch (CloneNotSupportedException cnse)
		{
		}
		return newNode;
	}

    /**
     * Creates a fresh document with a new ADJUSTMENT root and parses src into it with validation
     * forced on. When src names an existing file, it is turned into a file URL. Any other string
     * is handed to createInputSource unchanged as a URI.
     */
    public static com.melrolio.sdom2.Document marshalInstance (String src) throws java.io.IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory =
			Factory.getFactory();

        InputSource inputSource = null;

        File f = new File(src);
        String uri = null;

        if (f.exists()) {
            try {
                uri = f.toURL().toString();
            }
            catch (java.net.MalformedURLException ex) {
                throw new java.io.IOException("Unable to create URL from file: " + src);
            }
        }
        else
        {
            uri = src;
        }

        inputSource = factory.createInputSource(uri);
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        // The cast requires the factory to create an ADJUSTMENT for this name; marshal then fills
        // it from the input.
        document.setRoot((com.melrolio.psom.billpayrq.reference.ADJUSTMENT)factory.createElement("ADJUSTMENT"));
        document.marshal(inputSource);
        return document;
    }

    public static void main(String[] args)
		throws java.io.IOException, com.melrolio.sdom2.ParseException
	{

       // Expects the source path or URI as the first argument; with none, args[0] throws
       // ArrayIndexOutOfBoundsException.
       com.melrolio.sdom2.Document d = marshalInstance(args[0]);
       // Writes the parsed document back out, formatted, as UTF-8 on standard output.
       OutputStreamFormattedXMLWriter fxw =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
	   fxw.writeDocument(d);
	   System.out.flush();
	}
}
