package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTCANCRQ;
import com.melrolio.psom.billpayrq.reference.SRVRTID;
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
 * Implementation class for PMTCANCRQ.
 */
public class PMTCANCRQImpl extends CompositeElement implements PMTCANCRQ {

	/**
	 * Shared by every instance and built once when the class loads; getModelGroup hands out this
	 * same object.
	 */
	private static ModelGroup modelGroup = null;

	/**
	 * Set up the model group for the element.
	 */
	static {

		initModelGroup();
	}

	private static void initModelGroup() {
		Factory factory = Factory.getFactory();

		// Initialize the model group stack
		com.melrolio.sdom2.reference.ModelGroup tempMG = null;
		Object modelGroup = tempMG;
		Object particle = null;

		Stack modelGroupStack = new Stack();

		// Push the top-level model group onto the stack
		if (modelGroup != null) {
			modelGroupStack.push(modelGroup);
		}

		List particles = new LinkedList();
		QName PMTINFOQN = factory.getGlobalElementQName("SRVRTID");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, PMTINFOQN, null, 1, 1);
		particles.add(particle);

		tempMG = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

		// With an empty stack modelGroup becomes null, so the block below is skipped and tempMG is
		// stored as the model.
		if (!modelGroupStack.empty()) {
			modelGroup = (List) modelGroupStack.pop();
		} else {
			modelGroup = null;
		}
		if (modelGroup != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, tempMG, 1, 1);
			((List) modelGroup).add(particle);
		}

		PMTCANCRQImpl.modelGroup = tempMG;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

    public void marshal(InputSource source) throws UnsupportedOperationException,
                                                   IOException,
                                                   ParseException {

        // Validation is turned on only when the caller has not set the property, so a value the
        // caller set, such as "false", is kept.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }

	public String getSRVRTID()
	{
		Attribute attr = null;
		Element element = null;
		Data data = null;
		attr = getAttribute("SRVRTID");
		if(attr == null)
		{
			element = getElement("SRVRTID");
			if(element != null && element instanceof Data)
				data = (Data)element;
		} else
		{
			data = (Data)attr;
		}
		String value = null;
		if(data != null)
			value = (String)data.getData();
		return value;
	}

	public SRVRTID getSRVRTIDElement()
	{
		return (SRVRTID)getElement("SRVRTID");
	}

	public PMTCANCRQ setSRVRTID(String value)
	{
		DataElement element = null;
		Element tmp = getElement("SRVRTID");
		if(tmp instanceof DataElement)
			element = (DataElement)tmp;
		if(element == null)
			element = (DataElement)addElement("SRVRTID");
		element.setData(value);
		return this;
	}

	/**
	 * Constructor.
	 *
	 * @param qName   The element's qualified name
	 * @param parent  The element's parent
	 * @param factory The factory to use
	 */
    protected PMTCANCRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);

        Object particleList = null;
        Object emptyList = null;
    }

    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        // Position comes from a location attribute in the SDOM2 namespace; -1 means there is none
        // or it is not a LocationAttribute.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute) attribute).getLineNumber();
        } else {
            return -1;
        }
    }
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute) attribute).getColumnNumber();
        } else {
            return -1;
        }
    }

    /**
     * Clone this node.
     * @param deep If <code>true</code> a deep clone will be performed and the
     * Node returned will be a duplicate of this node subtree including all of its
     * children. If <code>false</code> a shallow clone will be performed and the
     * Node returned will share the group and attributes of this node.
     * @return The cloned Node.
     */
    private PMTCANCRQ cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone starts with no parent. A deep clone copies each attribute and the group. A
        // shallow clone shares attribMap and group with this node, so later changes made through
        // either node show in both.
        PMTCANCRQImpl pmtrqClone = new PMTCANCRQImpl(qName, null, factory);

        if (deep) {
            // Attributes
            Iterator i = getAttributeIterator();
            while (i.hasNext()) {
                Attribute a = (Attribute) i.next();
                pmtrqClone.setAttribute((Attribute) a.cloneNode(true));
            }

            // Group
            if (group != null) {
                // When group is null the clone keeps whatever its constructor built.
                pmtrqClone.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // Attributes
            pmtrqClone.attribMap = attribMap;

            // Group
            pmtrqClone.group = group;
        }

        return pmtrqClone;
    }

    /**
     * Clone this node.
     * @param deep If <code>true</code> a deep clone will be performed and the
     * Node returned will be a duplicate of this node subtree including all of its
     * children. If <code>false</code> a shallow clone will be performed and the
     * Node returned will share the group and attributes of this node.
     * @return The cloned Node.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Clone this PMTCANCRQ.
     * @return The deep cloned node.
     */
    public PMTCANCRQ deepClone() {
        // Returns null instead of throwing when cloning is refused, so callers must check the
        // result.
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Clone this PMTCANCRQ.
     * @return The shallow cloned node.
     */
    public PMTCANCRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


    /**
     * Unmarshal an instance of PMTCANCRQImpl from a file.
     *
     * @param instanceDoc The name of the XML document.
     * @throws IOException If the document cannot be read
     * @throws ParseException If the file does not contain valid XML, or the XML
     *                        does not validate
     */
    public static com.melrolio.sdom2.Document marshalInstance(String instanceDoc)
            throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(instanceDoc);
        InputSource input = null;

        // An existing file is turned into a URL string; any other name is passed to the factory
        // unchanged.
        if (file.exists()) {
            try {
                input = factory.createInputSource(file.toURL().toString());
            } catch (MalformedURLException e) {
                // The URL failure is reported as an IOException that names the document.
                throw new IOException("Unable to create URL from file: " +
                        instanceDoc);
            }
        } else {
            input = factory.createInputSource(instanceDoc);
        }

        // Set unconditionally, so this path always parses with validation, unlike marshal, which
        // keeps a caller's value.
        input.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is created and attached first so the parse fills this PMTCANCRQ element.
        PMTCANCRQ root = (PMTCANCRQ) factory.createElement("PMTCANCRQ");
        doc.setRoot(root);
        doc.marshal(input);
        return doc;
    }


    /**
     * Test driver.
     * @param args Command-line arguments (the file name of the document to be
     * unmarshalled).
     */
    public static void main(String args[])
            throws IOException, ParseException {

        // Expects the document name as the first argument; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = PMTCANCRQImpl.marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
        System.out.flush();
    }
}
