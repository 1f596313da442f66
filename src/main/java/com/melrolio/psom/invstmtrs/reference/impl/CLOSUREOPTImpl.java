package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CLOSUREOPT;
import com.melrolio.psom.invstmtrs.reference.GAIN;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.OPTACTION;
import com.melrolio.psom.invstmtrs.reference.RELFITID;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SHPERCTRCT;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.UNITS;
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

/**
 *  Implementation of CLOSUREOPT interface.
 *
 * @see com.melrolio.psom.invstmtrs.reference.CLOSUREOPT
 */
public class CLOSUREOPTImpl extends CompositeElement implements CLOSUREOPT {

    /**
     * Shared by every instance. It is built once by the static initializer and handed out
     * unchanged by getModelGroup, so it must not be altered for a single element.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Runs when the class loads, so Factory.getFactory() must already work the first time this
        // class is touched.
        initModelGroup();
    }

    /**
     *  Initialize the model group.
     */
    private static void initModelGroup() {
        // Get the local factory instance
        Factory f = Factory.getFactory();

        // Initialize some variables for error checking/pruning etc.
        Object lastElement = null;
        Object lastSimpleContent = null;
        String lastSeparator = null;
        Stack containerStack = new Stack();

        // If we have some simpleContent add it to the container stack
        if (lastSimpleContent != null) {
            containerStack.push(lastSimpleContent);
        }


        // Create the group to hold the particle
        List particleList = new LinkedList();

        // Add in particle INVTRAN
        QName qname = f.getGlobalElementQName("INVTRAN");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

        // Add in particle SECID
        qname = f.getGlobalElementQName("SECID");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

        // Add in particle OPTACTION
        qname = f.getGlobalElementQName("OPTACTION");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

        // Add in particle UNITS
        qname = f.getGlobalElementQName("UNITS");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

        // Add in particle SHPERCTRCT
        qname = f.getGlobalElementQName("SHPERCTRCT");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

        // Add in particle SUBACCTSEC
        qname = f.getGlobalElementQName("SUBACCTSEC");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

        // Add in particle RELFITID
        qname = f.getGlobalElementQName("RELFITID");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));

        // Add in particle GAIN
        qname = f.getGlobalElementQName("GAIN");
        ((LinkedList) particleList).add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));

        // Construct a model group for the sequence
        com.melrolio.sdom2.reference.ModelGroup sequenceModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

        // Add the sequence to the enclosing container, if there is one
        List mg = null;
        if (!containerStack.empty()) {
            mg = (List) containerStack.pop();
        }
        if (mg != null) {
            mg.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequenceModelGroup, 1, 1));
        }

        // Particles are added in schema order. INVTRAN, SECID, OPTACTION, UNITS, SHPERCTRCT and
        // SUBACCTSEC each take 1,1 as their last two Particle arguments, and RELFITID and GAIN
        // take 0,1. The constructor appends its element groups in the same order, so keep both
        // lists in step when a child is added or moved.
        modelGroup = sequenceModelGroup;
    }

    /**
     *  Return the model group for this implementation
     *
     * @return    object representing the model group
     * @see       ModelGroup
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     *  Override the CompositeElement marshal() method and set the
     *  validateOnParse property of the InputSource to true if it is not set.
     *  This will indicate to the parser that it needs to validate during the
     *  marshaling/parsing operation.
     *
     * @param  is                                InputSource object
     * @exception  IOException                   represents an I/O error having
     *      occurred during the marshaling
     * @exception  ParseException                represents a parsing exception
     *      for the marshaling operation
     * @exception  UnsupportedOperationException
     */
    public void marshal(InputSource is) throws java.lang.UnsupportedOperationException, java.io.IOException, ParseException {
        // Ensure that setting of the 'validateOnParse' property
        // is set on the InputSource object
        Object validate = is.getProperty("validateOnParse");
        // Only fills in a missing value, so a caller that already set the property, even to
        // "false", keeps its choice.
        if (validate == null) {
            is.setProperty("validateOnParse", "true");
        }
        // The property must be in place before this call because parsing starts here.
        super.marshal(is);
    }


    /**
     *  Return the child element 'INVTRAN'
     *
     * @return    INVTRAN
     */
    public INVTRAN getINVTRAN() {
        // A child stored as an element takes precedence over one held in an element group.
        Element element = getElement("INVTRAN");
        if (element != null) {
            return (INVTRAN) element;
        }
        ElementGroup elementGroup = getElementGroup("INVTRAN");
        // A group of another type yields null instead of a ClassCastException.
        if (elementGroup != null && elementGroup instanceof INVTRAN) {
            return (INVTRAN) getElementGroup("INVTRAN");
        }
        // Returns null when neither lookup finds a matching child.
        return null;
    }

    /**
     *  Return the child element 'SECID'
     *
     * @return    SECID
     */
    public SECID getSECID() {
        Element element = getElement("SECID");
        if (element != null) {
            return (SECID) element;
        }
        ElementGroup elementGroup = getElementGroup("SECID");
        if (elementGroup != null && elementGroup instanceof SECID) {
            return (SECID) getElementGroup("SECID");
        }
        return null;
    }

    /**
     *  Sets the child element 'INVTRAN'
     *
     * @param  value  The new INVTRAN value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setINVTRAN(INVTRAN value) {
        // No child name is passed, so the slot that gets replaced is chosen from the value itself.
        setElementGroup(value);
        return this;
    }

    /**
     *  Sets the child element 'SECID'
     *
     * @param  value  The new SECID value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setSECID(SECID value) {
        setElementGroup(value);
        return this;
    }


    /**
     *  Creates a new empty INVTRAN and sets it as the child element 'INVTRAN'.
     *
     * @return    The newly created element
     */
    public INVTRAN createINVTRAN() {
        // Throws ClassCastException if the factory maps "INVTRAN" to a type that does not
        // implement INVTRAN.
        INVTRAN newElement = (INVTRAN) factory.createElement("INVTRAN");
        // The new element is attached before it is returned, so edits made through the returned
        // object show up in this element.
        setINVTRAN(newElement);
        return newElement;
    }

    /**
     *  Creates a new empty SECID and sets it as the child element 'SECID'.
     *
     * @return    The newly created element
     */
    public SECID createSECID() {
        SECID newElement = (SECID) factory.createElement("SECID");
        setSECID(newElement);
        return newElement;
    }


    /**
     *  Return the child attribute or element 'OPTACTION'
     *
     * @return    String
     */
    public String getOPTACTION() {
        Data data = null;
        Object object = null;
        // The attribute form is read first, and the child element is only consulted when no such
        // attribute exists. A non-Data attribute fails this cast.
        data = (Data) getAttribute("OPTACTION");
        if (data == null) {
            object = getElement("OPTACTION");
            // A child that is not Data is ignored, which gives null.
            if (object != null && object instanceof Data) {
                data = (Data) object;
            }
        }
        Object dataObj = null;
        if (data != null) {
            dataObj = data.getData();
        }
        // Throws ClassCastException if the stored data is not a String.
        return (String) dataObj;
    }

    /**
     *  Return the child attribute or element 'UNITS'
     *
     * @return    long, or Long.MIN_VALUE when not set
     */
    public long getUNITS() {
        Data data = null;
        Object object = null;
        data = (Data) getAttribute("UNITS");
        if (data == null) {
            object = getElement("UNITS");
            if (object != null && object instanceof Data) {
                data = (Data) object;
            }
        }
        Object dataObj = null;
        if (data != null) {
            dataObj = data.getData();
        }
        // Long.MIN_VALUE stands for "not set", so a stored Long.MIN_VALUE cannot be told apart
        // from a missing UNITS. The stored object must be a Long, which setUNITS ensures.
        return dataObj == null ? Long.MIN_VALUE : ((Long) dataObj).longValue();
    }

    /**
     *  Return the child attribute or element 'SHPERCTRCT'
     *
     * @return    double, or NaN when not set
     */
    public double getSHPERCTRCT() {
        Data data = null;
        Object object = null;
        data = (Data) getAttribute("SHPERCTRCT");
        if (data == null) {
            object = getElement("SHPERCTRCT");
            if (object != null && object instanceof Data) {
                data = (Data) object;
            }
        }
        Object dataObj = null;
        if (data != null) {
            dataObj = data.getData();
        }
        // NaN stands for "not set". Test for it with Double.isNaN, because NaN != NaN. A stored
        // NaN reads back as unset.
        return dataObj == null ? Double.NaN : ((Double) dataObj).doubleValue();
    }

    /**
     *  Return the child attribute or element 'SUBACCTSEC'
     *
     * @return    String
     */
    public String getSUBACCTSEC() {
        Data data = null;
        Object object = null;
        data = (Data) getAttribute("SUBACCTSEC");
        if (data == null) {
            object = getElement("SUBACCTSEC");
            if (object != null && object instanceof Data) {
                data = (Data) object;
            }
        }
        Object dataObj = null;
        if (data != null) {
            dataObj = data.getData();
        }
        return (String) dataObj;
    }

    /**
     *  Return the child attribute or element 'RELFITID'
     *
     * @return    String
     */
    public String getRELFITID() {
        Data data = null;
        Object object = null;
        data = (Data) getAttribute("RELFITID");
        if (data == null) {
            object = getElement("RELFITID");
            if (object != null && object instanceof Data) {
                data = (Data) object;
            }
        }
        Object dataObj = null;
        if (data != null) {
            dataObj = data.getData();
        }
        return (String) dataObj;
    }

    /**
     *  Return the child attribute or element 'GAIN'
     *
     * @return    double, or NaN when not set
     */
    public double getGAIN() {
        Data data = null;
        Object object = null;
        data = (Data) getAttribute("GAIN");
        if (data == null) {
            object = getElement("GAIN");
            if (object != null && object instanceof Data) {
                data = (Data) object;
            }
        }
        Object dataObj = null;
        if (data != null) {
            dataObj = data.getData();
        }
        return dataObj == null ? Double.NaN : ((Double) dataObj).doubleValue();
    }

    /**
     *  Return the 'OPTACTION' element
     *
     * @return    OPTACTION
     */
    public OPTACTION getOPTACTIONElement() {
        // Returns null when there is no OPTACTION child, and throws ClassCastException when the
        // child has another type.
        return (OPTACTION) getElement("OPTACTION");
    }

    /**
     *  Return the 'UNITS' element
     *
     * @return    UNITS
     */
    public UNITS getUNITSElement() {
        return (UNITS) getElement("UNITS");
    }

    /**
     *  Return the 'SHPERCTRCT' element
     *
     * @return    SHPERCTRCT
     */
    public SHPERCTRCT getSHPERCTRCTElement() {
        return (SHPERCTRCT) getElement("SHPERCTRCT");
    }

    /**
     *  Return the 'SUBACCTSEC' element
     *
     * @return    SUBACCTSEC
     */
    public SUBACCTSEC getSUBACCTSECElement() {
        return (SUBACCTSEC) getElement("SUBACCTSEC");
    }

    /**
     *  Return the 'RELFITID' element
     *
     * @return    RELFITID
     */
    public RELFITID getRELFITIDElement() {
        return (RELFITID) getElement("RELFITID");
    }

    /**
     *  Return the 'GAIN' element
     *
     * @return    GAIN
     */
    public GAIN getGAINElement() {
        return (GAIN) getElement("GAIN");
    }


    /**
     *  Sets the child element 'OPTACTION'
     *
     * @param  value  The new OPTACTION value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setOPTACTION(String value) {
        DataElement data = null;
        Object object = null;
        // Only the child element is checked. An OPTACTION attribute is left as it is, and while it
        // exists getOPTACTION keeps returning the attribute's value instead of this one.
        object = getElement("OPTACTION");
        if (object instanceof DataElement) {
            data = (DataElement) object;
        }
        // An existing DataElement is reused, so repeated calls overwrite the value instead of
        // adding a second OPTACTION.
        if (data == null) {
            data = (DataElement) addElement("OPTACTION");
        }
        // A null value is stored as given and is later read back as null.
        data.setData(value);
        return this;
    }

    /**
     *  Sets the child element 'UNITS'
     *
     * @param  value  The new UNITS value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setUNITS(long value) {
        DataElement data = null;
        Object object = null;
        object = getElement("UNITS");
        if (object instanceof DataElement) {
            data = (DataElement) object;
        }
        if (data == null) {
            data = (DataElement) addElement("UNITS");
        }
        // Stored as a Long because getUNITS casts the data to Long.
        data.setData(new Long(value));
        return this;
    }

    /**
     *  Sets the child element 'SHPERCTRCT'
     *
     * @param  value  The new SHPERCTRCT value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setSHPERCTRCT(double value) {
        DataElement data = null;
        Object object = null;
        object = getElement("SHPERCTRCT");
        if (object instanceof DataElement) {
            data = (DataElement) object;
        }
        if (data == null) {
            data = (DataElement) addElement("SHPERCTRCT");
        }
        // Stored as a Double because getSHPERCTRCT casts the data to Double. Setting NaN makes the
        // getter report the value as unset.
        data.setData(new Double(value));
        return this;
    }

    /**
     *  Sets the child element 'SUBACCTSEC'
     *
     * @param  value  The new SUBACCTSEC value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setSUBACCTSEC(String value) {
        DataElement data = null;
        Object object = null;
        object = getElement("SUBACCTSEC");
        if (object instanceof DataElement) {
            data = (DataElement) object;
        }
        if (data == null) {
            data = (DataElement) addElement("SUBACCTSEC");
        }
        data.setData(value);
        return this;
    }

    /**
     *  Sets the child element 'RELFITID'
     *
     * @param  value  The new RELFITID value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setRELFITID(String value) {
        DataElement data = null;
        Object object = null;
        object = getElement("RELFITID");
        if (object instanceof DataElement) {
            data = (DataElement) object;
        }
        if (data == null) {
            data = (DataElement) addElement("RELFITID");
        }
        data.setData(value);
        return this;
    }

    /**
     *  Sets the child element 'GAIN'
     *
     * @param  value  The new GAIN value
     * @return        CLOSUREOPT
     */
    public CLOSUREOPT setGAIN(double value) {
        DataElement data = null;
        Object object = null;
        object = getElement("GAIN");
        if (object instanceof DataElement) {
            data = (DataElement) object;
        }
        if (data == null) {
            data = (DataElement) addElement("GAIN");
        }
        // Stored as a Double for getGAIN. A NaN set here reads back as unset.
        data.setData(new Double(value));
        return this;
    }


    /**
     *  Constructor
     *
     * @param  name     QName
     * @param  parent Element
     * @param  factory  Factory
     */
    protected CLOSUREOPTImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory, ElementGroup.ORDERED_SET);
        // Casts the factory to this package's Factory, so any other Factory subclass fails here
        // with ClassCastException.
        append(factory.createElementGroup("INVTRAN", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SECID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("OPTACTION", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("UNITS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SHPERCTRCT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SUBACCTSEC", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("RELFITID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("GAIN", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     *  Utility method to obtain the selection of nodes. Same as
     *  XPATHEvaluator.selectNodes(Object node, String expression)
     *
     * @param  expression  expression
     * @return             NodeSet
     * @throws  java.text.ParseException  ParseException
     */
    public NodeSet selectNodes(String expression) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node. The declared exception
        // is java.text.ParseException, not the sdom2 ParseException that marshal uses.
        NodeSet ns = Factory.getXPathEvaluator().selectNodes(this, expression);
        return ns;
    }

    /**
     *  Throws a ValidationException if validation failed.
     *
     * @exception  ValidationException  ValidationException
     */
    public void validate() throws ValidationException {
        // false limits the check to this element. With a null handler, errors surface as a thrown
        // ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }


    /**
     *  Throws a ValidationException if validation failed. Note that data
     *  validity is only verified in concrete Element implementations.
     *
     * @exception  ValidationException  ValidationException
     */
    public void recursivelyValidate() throws ValidationException {
        // true also validates every descendant.
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     *  Calls ErrorHandler#error(ValidationException) for an error in
     *  ValidationException during validation.
     *
     * @param  handler  ErrorHandler
     */
    public void validate(ErrorHandler handler) {
        // When a handler is given, errors are passed to it instead of being thrown.
        ModelGroupValidator.validateElement(this, handler, false);
    }


    /**
     *  Calls ErrorHandler#error(ValidationException) for an error in
     *  ValidationException during validation. Note that data validity is only
     *  verified in concrete Element implementations.
     *
     * @param  handler  ErrorHandler
     * @see     ErrorHandler
     * @see     ValidationException
     */
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }


    /**
     *  Obtain the line number for the current Element node within the file.
     *
     * @return    int - line number or -1 when not available
     * @see       LocationAttribute
     */
    public int getLineNumber() {
        // Returns -1 when the location attribute is missing or is not a LocationAttribute.
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            return ((LocationAttribute) a).getLineNumber();
        }
        return -1;
    }

    /**
     *  Obtain the column number for the current Element node within the file.
     *
     * @return    int - column number or -1 when not available
     * @see       LocationAttribute
     */
    public int getColumnNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute) {
            return ((LocationAttribute) a).getColumnNumber();
        }
        return -1;
    }


    /**
     *  Node clone method
     *
     * @param  deep                        deep or shallow clone
     * @return                             Node
     * @exception  CloneNotSupportedException  exception
     */

    private CLOSUREOPT cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy has no document and starts with the fresh element groups created by the
        // constructor.
        CLOSUREOPTImpl copy = new CLOSUREOPTImpl(qName, null, factory);
        if (deep) {
            // Copy over the attributes
            Attribute atr;
            // Each attribute is cloned separately, so the copy can change its attributes without
            // touching this element.
            for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
                atr = (Attribute) i.next();
                copy.setAttribute((Attribute) atr.cloneNode(true));
            }
            // When this element has no group, the copy keeps the empty groups its constructor
            // created.
            if (group != null) {
                copy.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // A shallow copy shares the attribute map and the child group with this element, so a
            // change made through either one shows in both.
            copy.attribMap = attribMap;
            copy.group = group;
        }
        return copy;
    }

    /**
     *  Node clone method
     *
     * @param  deep                        deep or shallow clone
     * @return                             Node
     * @exception  CloneNotSupportedException  exception
     */

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     *  Node deep clone method
     *
     * @return    CLOSUREOPT
     */
    public CLOSUREOPT deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
            // null signals that the clone failed, so callers must check for it.
            return null;
        }
    }

    /**
     *  Node shallow clone method
     *
     * @return    CLOSUREOPT
     */
    public CLOSUREOPT shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
            // null signals that the clone failed, so callers must check for it.
            return null;
        }
    }

    /**
     *  Convenience method to marshal a CLOSUREOPT Document instance.
     *
     * @param  inputFilename  inputFilename
     * @return                Document
     * @throws  IOException   IOException
     * @throws  ParseException           ParseException
     */
    public static Document marshalInstance(String inputFilename) throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        String fileURLString = null;
        File f = new File(inputFilename);
        // An existing local file is turned into a file URL. Any other string is passed on
        // unchanged as the source location.
        if (f.exists()) {
            try {
                fileURLString = f.toURL().toString();
            } catch (MalformedURLException mue) {
                // Rethrown as an IOException so callers only need to handle the declared exception
                // types.
                java.io.IOException ioe = new java.io.IOException(
                        "Unable to create URL from file: " + inputFilename);
                throw ioe;
            }
        } else {
            fileURLString = inputFilename;
        }
        InputSource is = factory.createInputSource(fileURLString);
        // Validation is always switched on here, unlike marshal(InputSource), which respects a
        // value the caller already set.
        is.setProperty("validateOnParse", "true");
        Document document = factory.createDocument();
        // The root must be attached before marshal so the parser has a CLOSUREOPT to fill.
        CLOSUREOPT root = (CLOSUREOPT) factory.createElement("CLOSUREOPT");
        document.setRoot(root);
        document.marshal(is);
        return document;
    }

    /**
     *  Marshals the file given as first argument and writes it to System.out.
     *
     * @param  args        args
     * @throws  IOException  IOException
     * @throws  ParseException          ParseException
     */
    public static void main(String[] args) throws IOException, ParseException {
        // Needs one argument. With none, args[0] throws ArrayIndexOutOfBoundsException.
        Document document = CLOSUREOPTImpl.marshalInstance(args[0]);
        // Output the document to System.out
        OutputStreamFormattedXMLWriter ofxmlw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        ofxmlw.writeDocument(document);
        // Flushes so that buffered output reaches the console before the JVM exits.
        System.out.flush();
    }

}
