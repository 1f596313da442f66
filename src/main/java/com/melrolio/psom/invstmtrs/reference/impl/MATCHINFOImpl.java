/*
 * Gives typed access to a composite element with six named children kept in a fixed order. A
 * static model group is built once when the class loads and is shared by every instance. The
 * constructor appends one element group per child, in the same order as the model group. Getters
 * read a value from an attribute with the child's name, or else from the child Data element.
 * Setters find or create the child and store a Double or a DateTimeType in it. Validation, cloning
 * and the static marshalInstance/main entry points sit on top, and stream parsing validates unless
 * the input source already says otherwise.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.BASEMATCHAMT;
import com.melrolio.psom.invstmtrs.reference.BASEMATCHPCT;
import com.melrolio.psom.invstmtrs.reference.MATCHINFO;
import com.melrolio.psom.invstmtrs.reference.MATCHPCT;
import com.melrolio.psom.invstmtrs.reference.MAXMATCHAMT;
import com.melrolio.psom.invstmtrs.reference.MAXMATCHPCT;
import com.melrolio.psom.invstmtrs.reference.STARTOFYEAR;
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
 * Extends CompositeElement, so child content lives in the inherited group field, which cloneThis
 * either clones or shares.
 */
public class MATCHINFOImpl
    extends CompositeElement
    implements MATCHINFO
{
    //~ Static fields ----------------------------------------------------------
    private static ModelGroup modelGroup = null;


    //~ Static initializers ----------------------------------------------------
    static {
        // Runs once per class load, and initModelGroup calls Factory.getFactory() at that point,
        // so the factory is obtained during class loading rather than on first use.
        initModelGroup();
    }


    //~ Methods ----------------------------------------------------------------
    private static void initModelGroup() {
        // Initialize ModelGroup
        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup group = null;
        List      particles = null;
        List particle = null;
        QName localName = null;
        // The stack lets one particle list be nested inside another. Here particle is null, so
        // nothing is pushed and the group built below stands on its own.
        Stack particleStack = new Stack();
        com.melrolio.sdom2.reference.ModelGroup.Particle particle2;

        if (particle != null) particleStack.push(particle);
        particles = new LinkedList();
                    // Particles are added in document order, and the constructor appends element
                    // groups in this same order. Each local name is turned into a qualified name
                    // by the factory.
                    localName = factory.getGlobalElementQName("MATCHPCT");
                    // MATCHPCT gets 1, 1 as its last two arguments, while each of the five later
                    // particles gets 0, 1. That is the only difference among the six.
                    particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          localName,
                                                                                          null,
                                                                                          1,
                                                                                          1);
                    particles.add(particle2);
                    localName = factory.getGlobalElementQName("MAXMATCHAMT");
                    particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          localName,
                                                                                          null,
                                                                                          0,
                                                                                          1);
                    particles.add(particle2);
                    localName = factory.getGlobalElementQName("MAXMATCHPCT");
                    particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          localName,
                                                                                          null,
                                                                                          0,
                                                                                          1);
                    particles.add(particle2);
                    localName = factory.getGlobalElementQName("STARTOFYEAR");
                    particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          localName,
                                                                                          null,
                                                                                          0,
                                                                                          1);
                    particles.add(particle2);
                    localName = factory.getGlobalElementQName("BASEMATCHAMT");
                    particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          localName,
                                                                                          null,
                                                                                          0,
                                                                                          1);
                    particles.add(particle2);
                    localName = factory.getGlobalElementQName("BASEMATCHPCT");
                    particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          localName,
                                                                                          null,
                                                                                          0,
                                                                                          1);
                    particles.add(particle2);


        // Wraps the six particles, in the order added, into a single group.
        group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        // With the stack empty, particles becomes null. The branch below, which would add this
        // group as a nested particle of an outer list, is then skipped.
        if (!particleStack.empty()) particles = (List)particleStack.pop();
        else particles = null;

        if (particles != null) 
        {
        	particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
        }
        // Publishes the group in the static field that getModelGroup returns to every instance.
        modelGroup = group;
    }

    public ModelGroup getModelGroup()
    {
      return (modelGroup);
    }


    //~ Methods ----------------------------------------------------------------
    /** Parses from the given source, turning on validation unless the source already sets it. */
    public void marshal(InputSource newInput)
        throws UnsupportedOperationException, IOException, ParseException {
        // Force Validation when reading from streams
        if (newInput.getProperty("validateOnParse") == null) {
            // The property is set only when it is absent. A caller that explicitly sets
            // validateOnParse to "false" keeps that choice; every other input is parsed with
            // validation.
            newInput.setProperty("validateOnParse", "true");
        } 
        // The parsing itself is done by CompositeElement, using the adjusted input properties.
        super.marshal(newInput);
    }

    //~ Methods ----------------------------------------------------------------

    public double getMATCHPCT() {
        double retval = java.lang.Double.NaN;
        Object temp = null;
        Object data = null;
        
        // An attribute named MATCHPCT takes precedence over a child element. Whichever is found is
        // then read through the Data interface.
        if ((temp = this.getAttribute("MATCHPCT")) == null) {
            Element element = this.getElement("MATCHPCT");
            // A child that does not implement Data is ignored, so temp stays null and the method
            // returns NaN.
            if (element != null && element instanceof Data) {
                temp = element;
            }
        }

        if (temp != null) {
            data = ((Data) temp).getData();
        }

        // The stored value is expected to be a Double, as setMATCHPCT stores it. A missing value
        // yields NaN, so callers should test with Double.isNaN, since NaN never compares equal
        // with ==.
        Double val = (Double) data;
        retval = ((val == null) ? Double.NaN : val.doubleValue());

        return (retval);
    }


    /**
     * Uses the same lookup as getMATCHPCT: attribute first, then the Data child, and NaN when
     * neither holds a value.
     */
    public double getMAXMATCHAMT() {
        double retval = java.lang.Double.NaN;
        Object temp = null;
        Object data = null;
        
        if ((temp = this.getAttribute("MAXMATCHAMT")) == null) {
            Element element = this.getElement("MAXMATCHAMT");
            if (element != null && element instanceof Data) {
                temp = element;
            }
        }

        if (temp != null) {
            data = ((Data) temp).getData();
        }

        Double val = (Double) data;
        retval = ((val == null) ? Double.NaN : val.doubleValue());

        return (retval);
    }


    /**
     * Same attribute-then-child lookup, returning NaN when no value is present.
     */
    public double getMAXMATCHPCT() {
        double retval = java.lang.Double.NaN;
        Object temp = null;
        Object data = null;
        
        if ((temp = this.getAttribute("MAXMATCHPCT")) == null) {
            Element element = this.getElement("MAXMATCHPCT");
            if (element != null && element instanceof Data) {
                temp = element;
            }
        }

        if (temp != null) {
            data = ((Data) temp).getData();
        }

        Double val = (Double) data;
        retval = ((val == null) ? Double.NaN : val.doubleValue());
        return (retval);
    }


    /**
     * Unlike the numeric getters, this has no NaN fallback. It returns null when no attribute or
     * Data child carries a value, and a stored value must be a DateTimeType.
     */
    public DateTimeType getSTARTOFYEAR() {
        Object temp = null;
        Object data = null;
        
        if ((temp = this.getAttribute("STARTOFYEAR")) == null) {
            Element element = this.getElement("STARTOFYEAR");
            if (element != null && element instanceof Data) {
                temp = element;
            }
        }

        if (temp != null) {
            data = ((Data) temp).getData();
        }

        return ((DateTimeType)data);
    }


    /**
     * Same attribute-then-child lookup, returning NaN when no value is present.
     */
    public double getBASEMATCHAMT() {
        double retval = java.lang.Double.NaN;
        Object temp = null;
        Object data = null;
        
        if ((temp = this.getAttribute("BASEMATCHAMT")) == null) {
            Element element = this.getElement("BASEMATCHAMT");
            if (element != null && element instanceof Data) {
                temp = element;
            }
        }

        if (temp != null) {
            data = ((Data) temp).getData();
        }

        Double val = (Double) data;
        retval = ((val == null) ? Double.NaN : val.doubleValue());
        return (retval);
    }


    /**
     * Same attribute-then-child lookup, returning NaN when no value is present.
     */
    public double getBASEMATCHPCT() {
        double retval = java.lang.Double.NaN;
        Object temp = null;
        Object data = null;
        
        if ((temp = this.getAttribute("BASEMATCHPCT")) == null) {
            Element element = this.getElement("BASEMATCHPCT");
            if (element != null && element instanceof Data) {
                temp = element;
            }
        }

        if (temp != null) {
            data = ((Data) temp).getData();
        }

        Double val = (Double) data;
        retval = ((val == null) ? Double.NaN : val.doubleValue());
        return (retval);
    }

    

    /**
     * These accessors return the child element object rather than its value, so callers can reach
     * its location or validate it. Each cast relies on the child created for that name
     * implementing the matching interface.
     */
    public MATCHPCT getMATCHPCTElement() {
        return ((MATCHPCT) this.getElement("MATCHPCT"));
    }

    public MAXMATCHAMT getMAXMATCHAMTElement() {
        return ((MAXMATCHAMT) this.getElement("MAXMATCHAMT"));
    }

    public MAXMATCHPCT getMAXMATCHPCTElement() {
        return ((MAXMATCHPCT) this.getElement("MAXMATCHPCT"));
    }

    public STARTOFYEAR getSTARTOFYEARElement() {
        return ((STARTOFYEAR) this.getElement("STARTOFYEAR"));
    }

    public BASEMATCHAMT getBASEMATCHAMTElement() {
        return ((BASEMATCHAMT) this.getElement("BASEMATCHAMT"));
    }

    public BASEMATCHPCT getBASEMATCHPCTElement() {
        return ((BASEMATCHPCT) this.getElement("BASEMATCHPCT"));
    }


    /**
     * Reuses an existing DataElement child, so repeated calls overwrite the value rather than add
     * a second MATCHPCT. It returns this so setters chain, e.g.
     * setMATCHPCT(0.5).setMAXMATCHAMT(1000.0).
     */
    public MATCHINFO setMATCHPCT(double matchpct)
    {
        Element temp = this.getElement("MATCHPCT");
        DataElement matchpctData = null;
        if (temp instanceof DataElement) {
            matchpctData = (DataElement) temp;
        }

        if (matchpctData == null) {
            // A child is created only when no DataElement child exists. The cast assumes
            // addElement returns a DataElement for this name.
            matchpctData = (DataElement) this.addElement("MATCHPCT");
        }

        // The value is boxed as a Double, which is the type getMATCHPCT casts back to.
        matchpctData.setData(new Double(matchpct));
        return (this);
    }


    /**
     * Same find-or-add pattern as setMATCHPCT, applied to the MAXMATCHAMT child.
     */
    public MATCHINFO setMAXMATCHAMT(double maxmatchamt)
    {
        Element temp = this.getElement("MAXMATCHAMT");
        DataElement maxmatchamtData = null;
        if (temp instanceof DataElement) {
            maxmatchamtData = (DataElement) temp;
        }

        if (maxmatchamtData == null) {
            maxmatchamtData = (DataElement) this.addElement("MAXMATCHAMT");
        }

        maxmatchamtData.setData(new Double(maxmatchamt));
        return (this);
    }


    /**
     * Same find-or-add pattern as setMATCHPCT, applied to the MAXMATCHPCT child.
     */
    public MATCHINFO setMAXMATCHPCT(double maxmatchpct)
    {
        Element temp = this.getElement("MAXMATCHPCT");
        DataElement maxmatchpctData = null;
        if (temp instanceof DataElement) {
            maxmatchpctData = (DataElement) temp;
        }

        if (maxmatchpctData == null) {
            maxmatchpctData = (DataElement) this.addElement("MAXMATCHPCT");
        }

        maxmatchpctData.setData(new Double(maxmatchpct));
        return (this);
    }


    /**
     * Same find-or-add pattern. The DateTimeType object is stored as given, without boxing, which
     * matches the cast in getSTARTOFYEAR.
     */
    public MATCHINFO setSTARTOFYEAR(DateTimeType startofyear)
    {
        Element temp = this.getElement("STARTOFYEAR");
        DataElement startofyearData = null;
        if (temp instanceof DataElement) {
            startofyearData = (DataElement) temp;
        }

        if (startofyearData == null) {
            startofyearData = (DataElement) this.addElement("STARTOFYEAR");
        }

        startofyearData.setData(startofyear);
        return (this);
    }


    /**
     * Same find-or-add pattern as setMATCHPCT, applied to the BASEMATCHAMT child.
     */
    public MATCHINFO setBASEMATCHAMT(double basematchamt)
    {
        Element temp = this.getElement("BASEMATCHAMT");
        DataElement basematchamtData = null;
        if (temp instanceof DataElement) {
            basematchamtData = (DataElement) temp;
        }

        if (basematchamtData == null) {
            basematchamtData = (DataElement) this.addElement("BASEMATCHAMT");
        }

        basematchamtData.setData(new Double(basematchamt));
        return (this);
    }


    /**
     * Same find-or-add pattern as setMATCHPCT, applied to the BASEMATCHPCT child.
     */
    public MATCHINFO setBASEMATCHPCT(double basematchpct)
    {
        Element temp = this.getElement("BASEMATCHPCT");
        DataElement basematchpctData = null;
        if (temp instanceof DataElement) {
            basematchpctData = (DataElement) temp;
        }

        if (basematchpctData == null) {
            basematchpctData = (DataElement) this.addElement("BASEMATCHPCT");
        }

        basematchpctData.setData(new Double(basematchpct));
        return (this);
    }

    //~ Constructors -----------------------------------------------------------
    protected MATCHINFOImpl(QName _qName, Element _parent, com.melrolio.sdom2.reference.Factory _factory) {
        // ORDERED_SET is passed as the group kind. The six element groups appended below follow
        // the model group's particle order, each created in the factory's target namespace with
        // OCCURRENCE_SEQUENCE.
        super(_qName, _parent, _factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);


		// Initialize group
                    this.append(_factory.createElementGroup("MATCHPCT", ((Factory) (_factory)).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


                    this.append(_factory.createElementGroup("MAXMATCHAMT", ((Factory) (_factory)).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


                    this.append(_factory.createElementGroup("MAXMATCHPCT", ((Factory) (_factory)).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


                    this.append(_factory.createElementGroup("STARTOFYEAR", ((Factory) (_factory)).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


                    this.append(_factory.createElementGroup("BASEMATCHAMT", ((Factory) (_factory)).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


                    this.append(_factory.createElementGroup("BASEMATCHPCT", ((Factory) (_factory)).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }


    //~ Methods ----------------------------------------------------------------
	/** Evaluates the given XPath expression with this element as the context node.
     *  @param xpath - The XPath expression to evaluate.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException{
    
        // Evaluation is delegated to the evaluator held by Factory, with this element as the
        // context node. Errors are reported as java.text.ParseException, not as the SDOM2
        // ParseException used by marshal.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }


    public void validate()
        throws ValidationException {
        // Passes false as the last argument, so only this element is checked against its model
        // group. This overload and its recursive twin declare ValidationException, while the
        // ErrorHandler overloads declare no checked exception.
        ModelGroupValidator.validateElement(this, null, false);
    }

    //~ Methods ----------------------------------------------------------------

    public void recursivelyValidate()
        throws ValidationException {
        // Differs from validate() only in passing true as the last argument, the recursive form.
        ModelGroupValidator.validateElement(this, null, true);
    }

    //~ Methods ----------------------------------------------------------------

    public void validate(ErrorHandler errorHandler) {
        // Takes the caller's ErrorHandler in place of the null passed by the no-argument
        // validate().
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    //~ Methods ----------------------------------------------------------------

    public void recursivelyValidate(ErrorHandler errorHandler) {
        // The recursive form with an ErrorHandler: passes true together with the given handler.
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    //~ Methods ----------------------------------------------------------------

    /*************************** Helper methods ************************************/
    /**
     * Returns the line number of the token in the source document that corresponds to the start of the element
     * tree in which this element is contained.
     *
     * @return -1 if undefined.
     */
    public int getLineNumber() 
    {
        int lineNum = -1; // undefined
        // Position data comes from a "location" attribute in the SDOM2 namespace. If that
        // attribute is absent or is not a LocationAttribute, the method returns -1.
        Attribute locAttribute = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        
        if ( locAttribute != null && locAttribute instanceof LocationAttribute) 
        {
          lineNum = ((LocationAttribute)locAttribute).getLineNumber();
        }
        return (lineNum);

    }
    //~ Methods ----------------------------------------------------------------

    /**
     * Returns the column number of the token in the source document that corresponds to the start of the element
     * tree in which this element is contained.
     *
     * @return -1 if undefined.
     */
    public int getColumnNumber() 
    {
        int colNum = -1; // undefined
        // Same lookup as getLineNumber, reading the column instead of the line.
        Attribute locAttribute = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        
        if ( locAttribute != null && locAttribute instanceof LocationAttribute) 
        {
          colNum = ((LocationAttribute)locAttribute).getColumnNumber();
        }
        return (colNum);
    }


    //~ Methods ----------------------------------------------------------------

    /** Clones the node. If <code>deep</code> param is true, this includes all descendants. Content operations are not
     * cloned and do not extend the cloned tree. The root of the clone tree will have no parent. Note that the
     * semantics of this operation vary depending on the document factories involved.
     *
     * @param deep whether to clone the entire subtree
     *
     * @return the newly created clone
     *
     * @throws CloneNotSupportedException if cloning is not supported
     */
    private MATCHINFO cloneThis(boolean deep)
        throws CloneNotSupportedException {
        // The copy has no parent and reuses the original's qName and factory references.
        MATCHINFOImpl newElement = new com.melrolio.psom.invstmtrs.reference.impl.MATCHINFOImpl(qName,
                    null, factory);

        // A deep copy clones every attribute and the whole child group, so later edits to the copy
        // leave the original unchanged.
        if (deep) {
            for (Iterator it = this.getAttributeIterator();
                     it.hasNext();) {
                Attribute attr = (Attribute) ((Attribute) (it.next()))
                    .cloneNode(true);

                newElement.setAttribute(attr);
            }

            // If we have a group
            if (this.group != null) {
                // Just clone the group
                newElement.group = (SAX2Aware) this.group.cloneNode(true);
            }
        }
        else {
            // A shallow copy reuses the same attribute map and child group objects. Attributes or
            // children changed through either element therefore show up in both.
            newElement.attribMap = this.attribMap;
            newElement.group = this.group;
        }

        return (newElement);
    }

    //~ Methods ----------------------------------------------------------------

    /** Clones the node. If <code>deep</code> param is true, this includes all descendants. Content operations are not
     * cloned and do not extend the cloned tree. The root of the clone tree will have no parent.
     *
     * @param deep
     *
     * @return
     *
     * @throws CloneNotSupportedException
     */
    public Node cloneNode(boolean deep)
        throws CloneNotSupportedException {
        // Returns the MATCHINFO copy typed as Node.
        return (cloneThis(deep));
    }

    /** Creates a deep copy of this Element. This is an alias for cloneNode(true)
     * @return the newly created clone
     */
    public MATCHINFO deepClone() {
        MATCHINFO ret = null;

        try {
            // A CloneNotSupportedException is swallowed and the result stays null, so callers
            // should check for null.
            ret = cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }

        return (ret);
    }

    //~ Methods ----------------------------------------------------------------

    /** Creates a shallow copy of this Element. This is an alias for cloneNode(false)
     * @return the newly created clone
     */
    public MATCHINFO shallowClone() {
        MATCHINFO ret = null;

        try {
            // As in deepClone, a failed clone returns null instead of throwing.
            ret = cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }

        return (ret);
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * This method unmarshals a <code>Document</code> from an XML document using an <code>InputSource</code>.<br>
     * The unmarshaller will perform structural validation; if the XML does not conform to the Element rules,
     * or is not well-formed, the unmarshaller will throw an exception.
     *
     * @param xmlLocation - a String representation of an URL or File pathname.
     *
     * @exception IOException - if the marshalling fails due to I/O problems.
     * @exception ParseException - If the document does not contain a well-formed XML 1.0 document.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String xmlLocation)
        throws IOException, ParseException {
        // Builds a new document whose root is a MATCHINFO element and parses the given location
        // into it.
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(xmlLocation);
        String urlString = null;
        // An existing file path is turned into a file URL string. Anything else is passed on
        // unchanged as a URL, so a mistyped path reaches the factory as if it were a URL.
        if (file.exists()) {
            try {
                java.net.URL url = file.toURL();
                urlString = url.toString();
            }
            catch(MalformedURLException ex) {
                // Reports the failed conversion as an IOException, one of the method's declared
                // exceptions.
                throw new IOException("Unable to create URL from file: " + xmlLocation);
            }
        }
        else {  // assume that is a URL String
            urlString = xmlLocation;
        }
        InputSource in = factory.createInputSource(urlString);
        // Always turns on validation, unlike marshal, which keeps a validateOnParse property that
        // is already set.
        in.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document document = factory.createDocument();
        // The root is set before document.marshal is called, so the parse is given a MATCHINFO
        // root to work with.
        MATCHINFO root = (MATCHINFO)factory.createElement("MATCHINFO");
        document.setRoot(root);
        document.marshal(in);
        return document;
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Parses the document named by the first argument and writes it to standard output.
     *
     * @param args the source location of the document
     *
     * @exception IOException
     * @exception ParseException
     */
    public static void main(String[] args)
        throws IOException, ParseException {
        // Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException
        // before any parsing.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        // output the document
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,
                "UTF-8");
        // Writes the parsed document to standard output in UTF-8, and the flush pushes any
        // buffered output before main returns.
        writer.writeDocument(document);
        System.out.flush();
    }
}
