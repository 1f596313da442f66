/*
 * Models an element that holds an optional vesting date and a required vesting percentage, and
 * lets callers read, set, validate, clone and parse it. A static initializer builds one model
 * group that every instance shares; it lists VESTDATE before VESTPCT and is what the validator and
 * parser check child order and counts against. The constructor reserves child slots in the same
 * order. The getters look for an attribute first and a child data element second. The setters
 * reuse an existing child or add one, and return this. marshalInstance and main parse a whole
 * document whose root is this element.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.VESTDATE;
import com.melrolio.psom.invstmtrs.reference.VESTINFO;
import com.melrolio.psom.invstmtrs.reference.VESTPCT;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class VESTINFOImpl extends CompositeElement implements VESTINFO {

    // Field which contains the model group for this element
    private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

    /**
     * Builds the shared content model once, when the class loads. The trailing pair of numbers on
     * each particle gives the occurrence bounds: 0..1 for VESTDATE and 1..1 for VESTPCT.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();

        ModelGroup currentModelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup currentParticleModelGroup = null;

        // The stack is only used if there is an enclosing group; currentModelGroup starts as null,
        // so here the new sequence becomes the top-level group.
        Stack mgStack = new Stack();
        if (currentModelGroup != null) mgStack.push(currentModelGroup);

        // Sequence: optional VESTDATE followed by exactly one VESTPCT
        List particles2RateSum0 = new LinkedList();
        QName VESTDATE_qname0 = factory.getGlobalElementQName("VESTDATE");
        particles2RateSum0.add(
        		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, VESTDATE_qname0, null, 0, 1));
        QName VESTPCT_qname0 = factory.getGlobalElementQName("VESTPCT");
        particles2RateSum0.add(
        		new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, VESTPCT_qname0, null, 1, 1));

        currentParticleModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles2RateSum0, (byte) 0);

        List mgList = null;
        if (!mgStack.empty()) mgList = (List) mgStack.pop();
        if (mgList != null) mgList.add(
			new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, currentParticleModelGroup, 1, 1));

        // Stored in the static field that getModelGroup returns, so every instance reports this
        // same object.
        modelGroup = currentParticleModelGroup;

    }

    public ModelGroup getModelGroup() { return modelGroup; }

    protected VESTINFOImpl(QName qNameIn, Element parentIn, com.melrolio.sdom2.reference.Factory factoryIn) {
        // ORDERED_SET makes the children keep the order of the groups appended below.
        super(qNameIn, parentIn, factoryIn, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // VESTDATE is appended before VESTPCT so the stored order matches the model group's
        // sequence.
        append(
		  factoryIn.createElementGroup("VESTDATE", ((Factory)factoryIn).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(
		  factoryIn.createElementGroup("VESTPCT", ((Factory)factoryIn).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        
    }

    public void marshal(InputSource inputSource)
        throws UnsupportedOperationException, IOException, ParseException
    {
        // Turns validation on only when the caller has not chosen; an explicit "false" from the
        // caller is kept.
        if (inputSource.getProperty("validateOnParse") == null)
            inputSource.setProperty("validateOnParse", "true");
        super.marshal(inputSource);
    }

    /**
     * Returns null when neither an attribute nor a child data element named VESTDATE exists.
     */
    public DateTimeType getVESTDATE() {
    		Data plurality = null;
    		Object unmarshalledData = null;
    		Object attribute = null;
    		Element element = null;

    		// An attribute of that name wins over a child element; the element is used only as a
    		// fallback.
    		attribute = getAttribute("VESTDATE");
    		if (attribute == null) {
    			element = getElement("VESTDATE");
    			if (element != null && element instanceof Data)
    				attribute = (Data) element;
    		}
    		if (attribute != null) {
    			plurality = (Data) attribute;
    			unmarshalledData = plurality.getData();
    		}

    		return (DateTimeType) unmarshalledData;
    }


    /**
     * Returns Double.NaN when no value is present, so callers should test with Double.isNaN rather
     * than ==.
     */
    public double getVESTPCT() {
    		Data plurality = null;
    		Object unmarshalledData = null;
    		Object attribute = null;
    		Element element = null;

    		attribute = getAttribute("VESTPCT");
    		if (attribute == null) {
    			element = getElement("VESTPCT");
    			if (element != null && element instanceof Data)
    				attribute = (Data) element;
    		}
    		if (attribute != null) {
    			plurality = (Data) attribute;
    			unmarshalledData = plurality.getData();
    		}

    		// The cast to Double matches what setVESTPCT stores.
    		return (unmarshalledData == null) ? Double.NaN : ((Double)unmarshalledData).doubleValue();
    }


    public VESTDATE getVESTDATEElement() {
    		return (VESTDATE) getElement("VESTDATE");
    }

    public VESTPCT getVESTPCTElement() {
    		return (VESTPCT) getElement("VESTPCT");
    }



 
    /**
     * Reuses an existing VESTDATE child, so repeated calls replace the value instead of adding a
     * second child. Returning this allows chaining, as in info.setVESTDATE(d).setVESTPCT(50.0).
     */
    public VESTINFO setVESTDATE(DateTimeType dateTimeTypeIn) {
    		DataElement theElement = null;
    		Element foundElement = getElement("VESTDATE");
    		if (foundElement instanceof DataElement)
    			theElement = (DataElement) foundElement;
    		if (theElement == null)
        		theElement = (DataElement) addElement("VESTDATE");
        theElement.setData(dateTimeTypeIn);

        return this;
    }



    public VESTINFO setVESTPCT(double doubleIn) {
    		DataElement theElement = null;
    		Element foundElement = getElement("VESTPCT");
    		if (foundElement instanceof DataElement)
    			theElement = (DataElement) foundElement;
    		if (theElement == null)
        		theElement = (DataElement) addElement("VESTPCT");
        // Boxed as a Double so that getVESTPCT can unbox it.
        theElement.setData(new Double(doubleIn));

        return this;
    }

    public NodeSet selectNodes(String xPathStringIn) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xPathStringIn);
    }

    public void validate() throws ValidationException {
         ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandlerIn) {
        ModelGroupValidator.validateElement(this, errorHandlerIn, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandlerIn) {
        ModelGroupValidator.validateElement(this, errorHandlerIn, true);
    }

    /**
     * Reads the position from the "location" attribute in the SDOM2 namespace and returns -1 when
     * there is no such LocationAttribute.
     */
    public int getLineNumber() {
        Attribute attribute = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
			return ((LocationAttribute) attribute).getLineNumber();
		else
			return -1;
    }

    public int getColumnNumber() {
        Attribute attribute = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
			return ((LocationAttribute) attribute).getColumnNumber();
		else
			return -1;
    }

    /**
     * The copy is built with no parent. A deep copy clones each attribute and the child group. A
     * shallow copy shares the same attribute map and group objects, so changes made through either
     * element show up in both.
     */
    private VESTINFO cloneThis(boolean deep) throws CloneNotSupportedException {
        VESTINFOImpl newElement =
				new VESTINFOImpl(qName, null, factory);
        if (deep) {
            Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext())
                newElement.setAttribute(
                 (Attribute) ((Attribute) attributeIterator.next()).cloneNode(true));
            if (group != null)
                newElement.group = (SAX2Aware) group.cloneNode(true);
        } else {
            newElement.attribMap = attribMap;
            newElement.group = group;
        }
        return newElement;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException.
     */
    public VESTINFO deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
			return null;
		}
    }

    public VESTINFO shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
			return null;
		}
    }

    /**
     * If the argument names an existing file, it is turned into a file URL string. Otherwise it is
     * passed to the factory unchanged, for example when it is already a URL.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String pathMapOrFileName)
        throws IOException, ParseException {

        com.melrolio.sdom2.Factory factory = Factory.getFactory();

		URL url = null;
        File file = new File(pathMapOrFileName);
        if (file.exists()) {
            try {
                url = file.toURL();
            } catch (MalformedURLException e) {
	            throw new IOException(
		            "Unable to create URL from file: " + pathMapOrFileName);
            }
            pathMapOrFileName = url.toString();
        }

        InputSource inputSource = factory.createInputSource(pathMapOrFileName);
        // Always validates, unlike marshal, which leaves an explicit caller setting alone.
        inputSource.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document document = factory.createDocument();
        // A fresh VESTINFO root must be in place before marshal so that parsing fills this element
        // type.
        document.setRoot((VESTINFO) factory.createElement("VESTINFO"));
        document.marshal(inputSource);

        return document;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Expects the input path in args[0] and writes the parsed document as formatted UTF-8 XML
        // to standard output.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }

}
