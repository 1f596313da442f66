/*
 * Represents one security-information record as an element tree, and reads, writes, validates,
 * clones and parses it. A shared model group, built once when the class loads, lists the allowed
 * children in order: SECID and SECNAME exactly once, then TICKER, FIID, RATING, UNITPRICE, DTASOF,
 * CURRENCY and MEMO at most once each. The constructor appends one element group per child name in
 * that same order. Typed getters and setters then read or fill those children by name. Validation
 * checks the children against the model group, and parsing through marshal or marshalInstance
 * turns validation on unless the caller has already chosen otherwise.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.seclistrs.reference.CURRENCY;
import com.melrolio.psom.seclistrs.reference.DTASOF;
import com.melrolio.psom.seclistrs.reference.FIID;
import com.melrolio.psom.seclistrs.reference.MEMO;
import com.melrolio.psom.seclistrs.reference.RATING;
import com.melrolio.psom.seclistrs.reference.SECID;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.SECNAME;
import com.melrolio.psom.seclistrs.reference.TICKER;
import com.melrolio.psom.seclistrs.reference.UNITPRICE;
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

public class SECINFOImpl extends CompositeElement
                                  implements SECINFO
{
    // Schema Metadata
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    static private void initModelGroup()
    {
        // Each block below adds one particle: a global element QName with its minimum and maximum
        // occurrence counts, and no nested group. Particles are added in document order, so their
        // sequence is the order validation expects.
        Factory factory = Factory.getFactory();
        List particles = null;
        com.melrolio.sdom2.reference.ModelGroup correntModelGroup = null;
        List parentParticles = null;
        Stack modelGroupStack = new Stack();
        if (parentParticles != null) modelGroupStack.push(parentParticles);

    /* ModelGroup for SECINFO */
        particles = new LinkedList();
        {
             QName qName = factory.getGlobalElementQName("SECID");
             // SECID and SECNAME use min 1 and max 1, so they are required; every later particle
             // uses min 0, which makes it optional.
             int minOccurs = 1;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("SECNAME");
             int minOccurs = 1;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("TICKER");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("FIID");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("RATING");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("UNITPRICE");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("DTASOF");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("CURRENCY");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        {
             QName qName = factory.getGlobalElementQName("MEMO");
             int minOccurs = 0;
             int maxOccurs = 1;
             particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, minOccurs, maxOccurs));
        }
        correntModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
        parentParticles = null;
        if (!modelGroupStack.empty())
        {
             parentParticles = (List)modelGroupStack.pop();
        }
        if (parentParticles != null)
        {
             parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, (QName)null, correntModelGroup, 1, 1));
        }
        modelGroup = correntModelGroup;
    }

    /**
     * Returns the static group, so changing it would affect every SECINFOImpl instance.
     */
    public ModelGroup getModelGroup() { return modelGroup; }

    public void marshal(InputSource in) throws UnsupportedOperationException,
                                               IOException,
                                               ParseException
    {
        // Turns validation on only when the caller has not set the property. A caller that sets
        // "false" keeps it, and the parse then skips validation.
        if (in.getProperty("validateOnParse") == null)
        {
            in.setProperty("validateOnParse", "true");
        }
        super.marshal(in);
    }

    public SECID getSECID()
    {
        // Looks first for a single child element named SECID. If there is none, it falls back to
        // the element group of that name, but only when that group itself implements SECID;
        // otherwise it returns null.
        SECID element = (SECID)getElement("SECID");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("SECID");
        if (elementGroup != null && elementGroup instanceof SECID)
        {
            return (SECID)getElementGroup("SECID");
        }
        else
        {
            return null;
        }
    }


    public CURRENCY getCURRENCY()
    {
        // Uses the same two-step lookup as getSECID: a direct child element first, then the named
        // element group if it implements CURRENCY, else null.
        CURRENCY element = (CURRENCY)getElement("CURRENCY");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("CURRENCY");
        if (elementGroup != null && elementGroup instanceof CURRENCY)
        {
            return (CURRENCY)getElementGroup("CURRENCY");
        }
        else
        {
            return null;
        }
    }


    /**
     * Hands the object to setElementGroup and returns this, so calls can be chained, as in
     * setSECID(a).setCURRENCY(b).
     */
    public SECINFO setSECID(SECID secID)
    {
        super.setElementGroup(secID);
        return this;
    }

    public SECINFO setCURRENCY(CURRENCY cURRENCY)
    {
        super.setElementGroup(cURRENCY);
        return this;
    }

    public SECID createSECID()
    {
        // The new SECID is attached through setSECID before it is returned. The caller receives a
        // child that already belongs to this record and only needs to fill it in.
        SECID lastSECID = (SECID)factory.createElement("SECID");
        setSECID(lastSECID);
        return lastSECID;

    }

    public CURRENCY createCURRENCY()
    {
        // Like createSECID, the factory-made CURRENCY is attached first, then returned for the
        // caller to fill.
        CURRENCY lastCURRENCY = (CURRENCY)factory.createElement("CURRENCY");
        setCURRENCY(lastCURRENCY);
        return lastCURRENCY;

    }

    public String getSECNAME() {
        Object attribute = null;
        String datum = null;
        // An attribute named SECNAME wins over a child element. The child is used only when it
        // implements Data, and the value is cast to String, so a stored value of another type
        // throws ClassCastException. If neither is present, the result is null.
        attribute = getAttribute("SECNAME");
        if (attribute == null)
        {
            Element element = getElement("SECNAME");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (String)((Data)attribute).getData();
        }
        return datum;
    }
    

    public String getTICKER() {
        Object attribute = null;
        String datum = null;
        // Same lookup as getSECNAME: attribute first, then a Data child, cast to String, with null
        // when absent.
        attribute = getAttribute("TICKER");
        if (attribute == null)
        {
            Element element = getElement("TICKER");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (String)((Data)attribute).getData();
        }
        return datum;
    }
    

    public String getFIID() {
        Object attribute = null;
        String datum = null;
        // Same lookup as getSECNAME for FIID; returns null if there is neither an attribute nor a
        // Data child.
        attribute = getAttribute("FIID");
        if (attribute == null)
        {
            Element element = getElement("FIID");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (String)((Data)attribute).getData();
        }
        return datum;
    }
    

    public String getRATING() {
        Object attribute = null;
        String datum = null;
        // Same lookup as getSECNAME for RATING; returns null if there is neither an attribute nor
        // a Data child.
        attribute = getAttribute("RATING");
        if (attribute == null)
        {
            Element element = getElement("RATING");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (String)((Data)attribute).getData();
        }
        return datum;
    }
    

    public double getUNITPRICE() {
        Object attribute = null;
        Double datum = null;
        // Same lookup as the string getters, but the stored value must be a Double.
        attribute = getAttribute("UNITPRICE");
        if (attribute == null)
        {
            Element element = getElement("UNITPRICE");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (Double)((Data)attribute).getData();
        }
        // With no value the method returns NaN rather than null. Because NaN never equals itself,
        // callers must test with Double.isNaN. Also, setUNITPRICE(Double.NaN) reads back the same
        // way as a missing price.
        return datum == null ? Double.NaN : datum.doubleValue();
    }

    public DateTimeType getDTASOF() {
        Object attribute = null;
        DateTimeType datum = null;
        // Same attribute-then-Data-child lookup. The value must be a DateTimeType, and the result
        // is null when nothing is stored.
        attribute = getAttribute("DTASOF");
        if (attribute == null)
        {
            Element element = getElement("DTASOF");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (DateTimeType)((Data)attribute).getData();
        }
        return datum;
    }
    

    public String getMEMO() {
        Object attribute = null;
        String datum = null;
        // Same lookup as getSECNAME for MEMO; returns null when absent.
        attribute = getAttribute("MEMO");
        if (attribute == null)
        {
            Element element = getElement("MEMO");
            if (element != null && element instanceof Data)
            {
                attribute = (Data)element;
            }
        }
        if (attribute != null)
        {
            datum = (String)((Data)attribute).getData();
        }
        return datum;
    }
    

    public SECNAME getSECNAMEElement() {
        // Returns null when no SECNAME child exists. A child of another type makes the cast throw
        // ClassCastException. The other *Element accessors below behave the same way.
        return (SECNAME)getElement("SECNAME");
    }

    public TICKER getTICKERElement() {
        return (TICKER)getElement("TICKER");
    }

    public FIID getFIIDElement() {
        return (FIID)getElement("FIID");
    }

    public RATING getRATINGElement() {
        return (RATING)getElement("RATING");
    }

    public UNITPRICE getUNITPRICEElement() {
        return (UNITPRICE)getElement("UNITPRICE");
    }

    public DTASOF getDTASOFElement() {
        return (DTASOF)getElement("DTASOF");
    }

    public MEMO getMEMOElement() {
        return (MEMO)getElement("MEMO");
    }


    public SECINFO setSECNAME(String datum) {
        // Reuses an existing DataElement child when there is one, so repeated calls overwrite the
        // value in place. If the child is missing, or is not a DataElement, a new SECNAME child is
        // added through addElement.
        Element element = getElement("SECNAME");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("SECNAME");
        }
        dataElement.setData(datum);
        return this;
    }
    
    public SECINFO setTICKER(String datum) {
        // Same reuse-or-add logic as setSECNAME, for TICKER.
        Element element = getElement("TICKER");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("TICKER");
        }
        dataElement.setData(datum);
        return this;
    }
    
    public SECINFO setFIID(String datum) {
        // Same reuse-or-add logic as setSECNAME, for FIID.
        Element element = getElement("FIID");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("FIID");
        }
        dataElement.setData(datum);
        return this;
    }
    
    public SECINFO setRATING(String datum) {
        // Same reuse-or-add logic as setSECNAME, for RATING.
        Element element = getElement("RATING");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("RATING");
        }
        dataElement.setData(datum);
        return this;
    }
    
    public SECINFO setUNITPRICE(double datum) {
        Element element = getElement("UNITPRICE");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("UNITPRICE");
        }
        dataElement.setData(new Double(datum));
        return this;
    }
    
    public SECINFO setDTASOF(DateTimeType datum) {
        // Same reuse-or-add logic as setSECNAME. The DateTimeType object is stored as given.
        Element element = getElement("DTASOF");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("DTASOF");
        }
        dataElement.setData(datum);
        return this;
    }
    
    public SECINFO setMEMO(String datum) {
        // Same reuse-or-add logic as setSECNAME, for MEMO.
        Element element = getElement("MEMO");
        DataElement dataElement = (element instanceof DataElement) ? (DataElement)element : null;
        if (dataElement == null)
        {
            dataElement = (DataElement)addElement("MEMO");
        }
        dataElement.setData(datum);
        return this;
    }

    
    /**
     * The factory is cast to this package's Factory to obtain the target namespace, so a factory
     * of any other subtype causes a ClassCastException during construction.
     */
    protected SECINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // Uses the ORDERED_SET group kind. The nine groups appended below follow the same order as
        // the model group's particles.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // Populate element groups.
        append(factory.createElementGroup("SECID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        // Each group is created with OCCURRENCE_SEQUENCE in the factory's target namespace, keyed
        // by the same names the getters and setters look up.
        append(factory.createElementGroup("SECNAME", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TICKER", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("FIID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("RATING", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("UNITPRICE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("DTASOF", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("MEMO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpathStr)
                   throws java.text.ParseException
    {
        // Evaluates the expression with this element as the context node, using the evaluator
        // shared through Factory.
        return Factory.getXPathEvaluator().selectNodes(this, xpathStr);
    }

    public void validate() throws ValidationException
    {
        // A null handler and a false flag check only this element's children. The variants without
        // a handler declare ValidationException, while the handler variants declare no exception
        // and report through the given ErrorHandler.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        // Passing true makes the validator descend into child elements as well.
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber() {
        int lineNumber = -1;
        // Looks for an attribute named location in the library's own namespace. The position is
        // read only when that attribute is a LocationAttribute; otherwise the method returns -1.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            lineNumber = ((LocationAttribute)attribute).getLineNumber();
        }
        return lineNumber;
    }

    public int getColumnNumber() {
        int columnNumber = -1;
        // Same lookup as getLineNumber. The method returns -1 when no LocationAttribute is
        // attached.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            columnNumber = ((LocationAttribute)attribute).getColumnNumber();
        }
        return columnNumber;
    }

    private SECINFO cloneThis(boolean deep)
                           throws CloneNotSupportedException
    {
        // The clone has no parent, and its constructor has already appended the nine empty element
        // groups.
        SECINFOImpl clone = new SECINFOImpl(qName, null, factory);
        if (deep)
        {
            // A deep clone copies each attribute by deep-cloning it. It also replaces the clone's
            // group with a deep copy of this one, so later edits to either tree do not reach the
            // other. If group is null, the clone keeps the state its constructor set up.
            Iterator it = getAttributeIterator();
            while (it.hasNext())
            {
                clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
            }
    
            if (group != null)
            {
                clone.group = (SAX2Aware)group.cloneNode(true);
            }    
        }
        else
        {
            // In a shallow clone, adding an attribute or child through either object shows up in
            // both.
            clone.attribMap = this.attribMap; // shared with the original, not copied
            clone.group = this.group; // shared with the original, not copied
        }
        return clone;
    }

    public Node cloneNode(boolean deep)
                       throws CloneNotSupportedException
    {
        // Returns the result typed as Node, and any CloneNotSupportedException passes through to
        // the caller.
        return cloneThis(deep);
    }

    public SECINFO deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // Turns a CloneNotSupportedException into a null return, so callers must check for
            // null instead of catching.
            return null;
        }
    }

    public SECINFO shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            // Like deepClone, reports a clone failure as null.
            return null;
        }
    }
    
    public static Document marshalInstance(String urlStr)
                             throws IOException,
                                    ParseException
    {
        
        Factory factory = Factory.getFactory();
        Document doc = null;
        {    
            // Starts with a document whose root is an empty SECINFO, which the parse then fills.
            doc = factory.createDocument();
            doc.setRoot((SECINFO)factory.createElement("SECINFO"));
        }    

        File file = new File(urlStr);
        // Only a path naming an existing file is turned into a file URL. For example, an existing
        // "sec.xml" becomes a file: URL, while a string that names no local file is passed on
        // unchanged as a URL.
        if (file.exists()) {
            try {
                urlStr = file.toURL().toString();
            } catch (MalformedURLException e) {
                // Converts the malformed-URL failure into an IOException, which fits the method's
                // throws clause.
                throw new IOException("Unable to create URL from file: " + urlStr);
            }
        }
        InputSource in = factory.createInputSource(urlStr);
        // Validation is forced on here, unlike marshal, which keeps a caller's choice.
        in.setProperty("validateOnParse", "true");
        doc.marshal(in);
        return doc;
    }

    public static void main(String[] args)
                         throws IOException,
                                ParseException
    {
        // Reads the path or URL from the first argument, so running with no arguments throws
        // ArrayIndexOutOfBoundsException. The parsed tree is then printed as formatted UTF-8 XML
        // on standard output.
        Document doc = SECINFOImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
