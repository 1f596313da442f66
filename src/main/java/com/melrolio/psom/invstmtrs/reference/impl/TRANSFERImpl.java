/*
 * Represents a TRANSFER element as an ordered composite of eleven named children. INVTRAN, SECID
 * and INVACCTFROM are stored through setElementGroup, and eight single-value children are reached
 * through typed getters and setters. A static model group is built once when the class loads and
 * shared by every instance for validation. The constructor appends one empty element group per
 * child, in the same order as that model group. Value getters read an attribute or a Data child
 * and report absence as null, Long.MIN_VALUE or NaN, and setters reuse or add a DataElement and
 * return this for chaining. A static helper and main parse a file or URL into a document rooted at
 * TRANSFER and print it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.AVGCOSTBASIS;
import com.melrolio.psom.invstmtrs.reference.DTPURCHASE;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.POSTYPE;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TFERACTION;
import com.melrolio.psom.invstmtrs.reference.TRANSFER;
import com.melrolio.psom.invstmtrs.reference.UNITPRICE;
import com.melrolio.psom.invstmtrs.reference.UNITS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

public class TRANSFERImpl extends CompositeElement implements TRANSFER
{
    /**
     * Shared by all instances and assigned once by the static initializer; getModelGroup hands out
     * this same object, so any change to it affects every TRANSFER.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Runs when the class loads, so the model group exists before any constructor or
        // validation call reads it.
        initModelGroup();
    } /* END STATIC */

    /**
     * Lists the children as particles in the same order as the element groups the constructor
     * appends, so adding or reordering a child means changing both places in step.
     */
    private static void initModelGroup() {
        // The package factory turns each child name into the QName of its global element
        // declaration.
        Factory factory = Factory.getFactory();
        ElementGroup eg = null;
        Stack mgStack = new Stack();

        if (eg != null)
            mgStack.push(eg);
        
        List mgParticleList = new LinkedList();
        
        // particle kind 0 refers to a global element by QName
        QName invTranQName = factory.getGlobalElementQName("INVTRAN");
        // Each particle gets kind 0, the child's QName, no nested group, and a trailing pair of
        // numbers; INVTRAN through POSTYPE all get 1, 1.
        com.melrolio.sdom2.reference.ModelGroup.Particle p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, invTranQName, null, 1, 1);
        mgParticleList.add(p1);
        
        QName secIdQName = factory.getGlobalElementQName("SECID");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, secIdQName, null, 1, 1);
        mgParticleList.add(p1);
        
        QName subAcctSecQName = factory.getGlobalElementQName("SUBACCTSEC");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, subAcctSecQName, null, 1, 1);
        mgParticleList.add(p1);
                      
        QName unitsQName = factory.getGlobalElementQName("UNITS");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, unitsQName, null, 1, 1);
        mgParticleList.add(p1);
        
        QName tferActionQName = factory.getGlobalElementQName("TFERACTION");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tferActionQName, null, 1, 1);
        mgParticleList.add(p1);
        
        QName posTypeQName = factory.getGlobalElementQName("POSTYPE");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, posTypeQName, null, 1, 1);
        mgParticleList.add(p1);
        
        QName invAcctFromQName = factory.getGlobalElementQName("INVACCTFROM");
        // From INVACCTFROM on, the trailing pair becomes 0, 1 for each of the last five children.
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, invAcctFromQName, null, 0, 1);
        mgParticleList.add(p1);
        
        QName avgCostBasisQName = factory.getGlobalElementQName("AVGCOSTBASIS");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, avgCostBasisQName, null, 0, 1);
        mgParticleList.add(p1);
        
        QName unitPriceQName = factory.getGlobalElementQName("UNITPRICE");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, unitPriceQName, null, 0, 1);
        mgParticleList.add(p1);                
        
        QName dtPurchaseQName = factory.getGlobalElementQName("DTPURCHASE");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, dtPurchaseQName, null, 0, 1);
        mgParticleList.add(p1);                        
        
        QName inv401kSourceQName = factory.getGlobalElementQName("INV401KSOURCE");
        p1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, inv401kSourceQName, null, 0, 1);
        mgParticleList.add(p1);                                
        
        // Wraps the eleven particles, in insertion order, into one model group with group kind 0.
        com.melrolio.sdom2.reference.ModelGroup mg1 = new com.melrolio.sdom2.reference.ModelGroup(mgParticleList, (byte) 0);

        // Nothing was pushed onto mgStack, so mgParticleList ends up null here and mg1 is not
        // wrapped inside an outer group.
        if (!mgStack.empty())
            mgParticleList = (List)mgStack.pop();
        else
            mgParticleList = null;
        if (mgParticleList != null)
        {
            // particle kind 1 nests a model group
            com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg1, 1, 1);
            mgParticleList.add(particle);
        }
        // mg1 itself becomes the shared model group returned by getModelGroup.
        modelGroup = mg1;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Turns on validation only when the caller has not set the property, so an explicit "false" on
     * the InputSource is kept; the parse itself is left to CompositeElement.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException
    {
        if (in.getProperty("validateOnParse") == null)
            in.setProperty("validateOnParse", "true");
        super.marshal(in);
    }

    //-------------------------------------------------------------------
    // Child Element Accessor Methods
    // Mapped To Elements In This Element's modelGroup
    //-------------------------------------------------------------------

    public INVTRAN getINVTRAN()
    {
        // A named child element is checked first; failing that, the element group of that name is
        // returned only if the group itself implements INVTRAN, and null otherwise.
        Element element = super.getElement("INVTRAN");
        if (element != null)
            return (INVTRAN)element;

        ElementGroup eg = super.getElementGroup("INVTRAN");
        if (eg != null && eg instanceof INVTRAN)
            return (INVTRAN)super.getElementGroup("INVTRAN");
        
        return null;
    }
    
    public SECID getSECID()
    {
        // Same two-step lookup as getINVTRAN: a named element wins over a matching element group,
        // and the result is null when neither is found.
        Element element = super.getElement("SECID");
        if (element != null)
            return (SECID)element;

        ElementGroup eg = super.getElementGroup("SECID");
        if (eg != null && eg instanceof SECID)
            return (SECID)super.getElementGroup("SECID");
        
        return null;
    }
    
    public INVACCTFROM getINVACCTFROM()
    {
        // Same element-then-group lookup, so an INVACCTFROM added by setINVACCTFROM is found on
        // the second step if no element of that name exists.
        Element element = super.getElement("INVACCTFROM");
        if (element != null)
            return (INVACCTFROM)element;

        ElementGroup eg = super.getElementGroup("INVACCTFROM");
        if (eg != null && eg instanceof INVACCTFROM)
            return (INVACCTFROM)super.getElementGroup("INVACCTFROM");
        
        return null;
    }    
    
    public TRANSFER setINVTRAN(INVTRAN invtran)
    {
        // The child goes in through setElementGroup, not addElement, which is why the getters also
        // check getElementGroup; returning this lets setter calls be chained.
        super.setElementGroup(invtran);
        return this;
    }

    public TRANSFER setSECID(SECID secid)
    {
        super.setElementGroup(secid);
        return this;
    }
    
    public TRANSFER setINVACCTFROM(INVACCTFROM invacctfrom)
    {
        super.setElementGroup(invacctfrom);
        return this;
    }    
    
    public INVTRAN createINVTRAN()
    {
        // The new INVTRAN is attached before it is returned, so the caller fills in a child that
        // already belongs to this TRANSFER.
        INVTRAN invtran = (INVTRAN)factory.createElement("INVTRAN");
        setINVTRAN(invtran);
        return invtran;
    }

    public SECID createSECID()
    {
        // Same create, attach and return sequence as createINVTRAN, applied to SECID.
        SECID secid = (SECID)factory.createElement("SECID");
        setSECID(secid);
        return secid;
    }
    
    public INVACCTFROM createINVACCTFROM()
    {
        INVACCTFROM invacctfrom = (INVACCTFROM)factory.createElement("INVACCTFROM");
        setINVACCTFROM(invacctfrom);
        return invacctfrom;
    }       
    
    //-------------------------------------------------------------------
    // Attribute Accessor Methods
    //-------------------------------------------------------------------

    public String getSUBACCTSEC()
    {
        // An attribute named SUBACCTSEC takes precedence, and a child element is used only when
        // the attribute is absent and the child implements Data. Null means neither holds a value;
        // a found value that is not a String makes the cast throw ClassCastException.
        String stringValue = null;
        Object attribute = null;

        attribute = super.getAttribute("SUBACCTSEC");
        if (attribute == null)
        {
            Element element = super.getElement("SUBACCTSEC");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            stringValue = (String) ((Data)attribute).getData();

        return stringValue;
    }
    
    
    public long getUNITS()
    {
    	// A primitive long cannot be null, so a missing UNITS is reported as Long.MIN_VALUE. With
    	// no attribute and no child the result is -9223372036854775808, while a child holding 250L
    	// gives 250. A stored Long.MIN_VALUE cannot be told apart from absence.
    	Long value = null;
        Object attribute = null;

        attribute = super.getAttribute("UNITS");
        if (attribute == null)
        {
            Element element = super.getElement("UNITS");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        // The Long cast matches setUNITS, which boxes its argument as a Long before storing it.
        if (attribute != null)
            value = (Long) ((Data)attribute).getData();

        return (value == null ? Long.MIN_VALUE : value.longValue());    	
    	    	
    }

    public String getTFERACTION()
    {
        // Same attribute-then-Data-child lookup as getSUBACCTSEC; null means no TFERACTION value
        // is present.
        String stringValue = null;
        Object attribute = null;

        attribute = super.getAttribute("TFERACTION");
        if (attribute == null)
        {
            Element element = super.getElement("TFERACTION");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            stringValue = (String) ((Data)attribute).getData();

        return stringValue;
    }    
    
    public String getPOSTYPE()
    {
        // Same lookup again for POSTYPE, with null for a missing value.
        String stringValue = null;
        Object attribute = null;

        attribute = super.getAttribute("POSTYPE");
        if (attribute == null)
        {
            Element element = super.getElement("POSTYPE");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            stringValue = (String) ((Data)attribute).getData();

        return stringValue;
    }    
    
    public double getAVGCOSTBASIS()
    {
    	// Absence maps to Double.NaN, and since NaN never equals itself callers need Double.isNaN
    	// to detect it; a stored NaN looks the same as a missing child.
    	Double value = null;
        Object attribute = null;

        attribute = super.getAttribute("AVGCOSTBASIS");
        if (attribute == null)
        {
            Element element = super.getElement("AVGCOSTBASIS");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            value = (Double) ((Data)attribute).getData();

        return (value == null ? Double.NaN : value.doubleValue());        
    	
    }
    	    
    
    public double getUNITPRICE()
    {
    	// Same NaN convention as getAVGCOSTBASIS, paired with the Double boxing in setUNITPRICE.
    	Double value = null;
        Object attribute = null;

        attribute = super.getAttribute("UNITPRICE");
        if (attribute == null)
        {
            Element element = super.getElement("UNITPRICE");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            value = (Double) ((Data)attribute).getData();

        return (value == null ? Double.NaN : value.doubleValue());        
    	    	
    }
    	
    
    public DateTimeType getDTPURCHASE()
    {
    	// The stored DateTimeType is returned as is, or null when neither an attribute nor a Data
    	// child is present.
    	DateTimeType value = null;
        Object attribute = null;

        attribute = super.getAttribute("DTPURCHASE");
        if (attribute == null)
        {
            Element element = super.getElement("DTPURCHASE");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            value = (DateTimeType) ((Data)attribute).getData();

        return value;        
    	    	    	
    }
    
    public String getINV401KSOURCE()
    {
        // Same String lookup as getSUBACCTSEC, returning null when no INV401KSOURCE value exists.
        String stringValue = null;
        Object attribute = null;

        attribute = super.getAttribute("INV401KSOURCE");
        if (attribute == null)
        {
            Element element = super.getElement("INV401KSOURCE");
            if (element != null && element instanceof Data)
                attribute = (Data) element;
        }
        if (attribute != null)
            stringValue = (String) ((Data)attribute).getData();

        return stringValue;
    }    
    
    
    //-------------------------------------------------------------------
    // Child Element-As-Attribute Accessor Methods
    //-------------------------------------------------------------------

    public SUBACCTSEC getSUBACCTSECElement()
    {
        // Returns the typed child element rather than its value, or null if there is none; a child
        // of another type makes the cast throw ClassCastException.
        return (SUBACCTSEC) super.getElement("SUBACCTSEC");
    }
            

    public UNITS getUNITSElement()
    {
        // Unlike getUNITS, this gives null, not Long.MIN_VALUE, when the child is missing.
        return (UNITS) super.getElement("UNITS");
    }    
    
    public TFERACTION getTFERACTIONElement()
    {
        return (TFERACTION) super.getElement("TFERACTION");
    }
    

    
    public POSTYPE getPOSTYPEElement()
    {
        return (POSTYPE) super.getElement("POSTYPE");
    }        
    
   
    public AVGCOSTBASIS getAVGCOSTBASISElement()
    {
        // Gives null rather than NaN when missing, so it can tell absence apart from a stored NaN.
        return (AVGCOSTBASIS) super.getElement("AVGCOSTBASIS");
    }        
    
    
    public UNITPRICE getUNITPRICEElement()
    {
        return (UNITPRICE) super.getElement("UNITPRICE");
    }            
    
    public DTPURCHASE getDTPURCHASEElement()
    {
    	return (DTPURCHASE) super.getElement("DTPURCHASE");
    }            
    

    
    public INV401KSOURCE getINV401KSOURCEElement()
    {
        return (INV401KSOURCE) super.getElement("INV401KSOURCE");
    }            
    
    
    
    //-------------------------------------------------------------------
    // Data Mutator Methods
    //-------------------------------------------------------------------

    public TRANSFER setSUBACCTSEC(String value)
    {
        // An existing SUBACCTSEC child is reused when it is a DataElement, so repeated calls
        // overwrite one child's data; when getElement returns null or a non-DataElement, a new
        // child is added through addElement.
        Element element = super.getElement("SUBACCTSEC");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("SUBACCTSEC");            

        dataElement.setData(value);

        return this;
    }
            
    
    public TRANSFER setUNITS(long units)
    {
        Element element = super.getElement("UNITS");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("UNITS");            

        // Boxed as a Long so that getUNITS, which casts the data to Long, can read it back.
        dataElement.setData(new Long(units));

        return this;
    }

    
    public TRANSFER setTFERACTION(String action)
    {
        // Same reuse-or-add pattern as setSUBACCTSEC; this setter does no check on the action
        // string.
        Element element = super.getElement("TFERACTION");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("TFERACTION");            

        dataElement.setData(action);

        return this;    	
    }
    
    public TRANSFER setPOSTYPE(String posType)
    {
        Element element = super.getElement("POSTYPE");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("POSTYPE");            

        dataElement.setData(posType);

        return this;    	
    }    
    
    public TRANSFER setAVGCOSTBASIS(double avgCostBasis)
    {
        Element element = super.getElement("AVGCOSTBASIS");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("AVGCOSTBASIS");            

        // Stored as a Double to match the cast in getAVGCOSTBASIS; storing Double.NaN gives a
        // value that getAVGCOSTBASIS reports the same way as a missing child.
        dataElement.setData(new Double(avgCostBasis));

        return this;                	    	    	    	    	
    	
    }
    
    public TRANSFER setUNITPRICE(double unitPrice)
    {
        Element element = super.getElement("UNITPRICE");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("UNITPRICE");            

        // Boxed as a Double for the same reason as in setAVGCOSTBASIS.
        dataElement.setData(new Double(unitPrice));

        return this;                	    	    	    	    	
    	    	
    }
    
    public TRANSFER setDTPURCHASE(DateTimeType dtPurchase)
    {
        Element element = super.getElement("DTPURCHASE");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("DTPURCHASE");            

        // Stored without conversion, matching the plain DateTimeType cast in getDTPURCHASE.
        dataElement.setData(dtPurchase);

        return this;                	    	    	    	    	    	
    	
    }    
    
    
    public TRANSFER setINV401KSOURCE(String source)
    {
        Element element = super.getElement("INV401KSOURCE");

        DataElement dataElement = null;
        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null)
            dataElement = (DataElement)super.addElement("INV401KSOURCE");            

        dataElement.setData(source);

        return this;    	
    	    	
    }    
    
    
    //-------------------------------------------------------------------
    // Constructor(s)
    //-------------------------------------------------------------------

    protected TRANSFERImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
    {
        // The factory parameter is cast to this package's Factory below, so passing any other
        // Factory subclass makes construction throw ClassCastException.
        super(qName, parentElement, factory, ElementGroup.ORDERED_SET);
 
        ElementGroup elementGroup = null;
        
        // Appends one empty OCCURRENCE_SEQUENCE group per child, in the factory's target namespace
        // and in the same order as the particles built in initModelGroup.
        elementGroup = factory.createElementGroup("INVTRAN", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
        
        elementGroup = factory.createElementGroup("SECID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
                
        elementGroup = factory.createElementGroup("SUBACCTSEC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);        
        
        elementGroup = factory.createElementGroup("UNITS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
        
        elementGroup = factory.createElementGroup("TFERACTION", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
        
        elementGroup = factory.createElementGroup("POSTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
       
        
        // INVACCTFROM and the four groups after it correspond to the particles given 0, 1 in
        // initModelGroup.
        elementGroup = factory.createElementGroup("INVACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
        
        elementGroup = factory.createElementGroup("AVGCOSTBASIS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);
        
        elementGroup = factory.createElementGroup("UNITPRICE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);              
        
        elementGroup = factory.createElementGroup("DTPURCHASE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);        
        
        elementGroup = factory.createElementGroup("INV401KSOURCE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        this.append(elementGroup);                
    }

    
    //-------------------------------------------------------------------
    // XPATH Evaluation
    //-------------------------------------------------------------------

    public NodeSet selectNodes(String xPathQuery)  throws java.text.ParseException
    {
        // Evaluates the query with this element as the context node, using the factory's shared
        // evaluator; a malformed query raises java.text.ParseException, not the sdom2
        // ParseException thrown by marshal.
        return Factory.getXPathEvaluator().selectNodes(this, xPathQuery);
    }
    
    //-------------------------------------------------------------------
    // Validation Methods
    //-------------------------------------------------------------------

    public void validate() throws ValidationException
    {
        // The four validation methods differ only in the handler and flag: the forms without a
        // handler pass null and declare ValidationException, and the recursive forms pass true.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler)
    {
        // With a handler supplied, this form declares no checked exception.
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }


    //-------------------------------------------------------------------
    // Line and Column Numbers
    //-------------------------------------------------------------------

    public int getLineNumber()
    {
        // Position data is read from a "location" attribute in the SDOM2 namespace; -1 is returned
        // when that attribute is missing or is not a LocationAttribute.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getLineNumber();
        return -1;
    }

    public int getColumnNumber()
    {
        // Same lookup as getLineNumber, with the same -1 result when no position was recorded.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getColumnNumber();
        return -1;
    }
    //===================================================================
    // Duplicate This Node
    //===================================================================

    private TRANSFER cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy starts with no parent, and its constructor fills it with its own empty child
        // groups before the branch below replaces or shares state.
        TRANSFERImpl clonedImpl = new TRANSFERImpl(this.qName, null, factory);

        if (deep)
        {
            // A deep copy clones every attribute and the whole child group, so edits to the copy
            // leave this element untouched.
            Iterator iter = getAttributeIterator();
            while (iter.hasNext())
                clonedImpl.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));

            if (this.group != null)
                clonedImpl.group = (SAX2Aware) this.group.cloneNode(true);
        }
        else
        {
            // A shallow copy shares the attribute map and child group objects with this element,
            // so a change made through either one is visible in both.
            clonedImpl.attribMap = this.attribMap;
            clonedImpl.group = this.group;
        }
        return clonedImpl;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }
   
    /**
     * Returns null instead of passing on CloneNotSupportedException, so callers must check for
     * null.
     */
    public TRANSFER deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    /**
     * Same null-on-failure contract as deepClone.
     */
    public TRANSFER shallowClone()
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

    /**
     * A path that exists locally is turned into a file URL string, and any other argument is
     * handed to createInputSource unchanged.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String file) throws IOException, ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();

        File fileObj = new File(file);
        String fileString = null;
        if (fileObj.exists())
        {
            try
            {
                fileString = fileObj.toURL().toString();
            }
            catch (MalformedURLException m)
            {
                // MalformedURLException is rethrown as IOException, so the method declares only
                // IOException and ParseException.
                throw new IOException("Unable to create URL from file: " + file);
            }
        }
        else
            fileString = file;

        com.melrolio.sdom2.InputSource in = factory.createInputSource(fileString);
        // Validation is forced on here, unlike marshal, which keeps a caller's setting; the
        // document gets a TRANSFER root before marshal reads the input into it.
        in.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        TRANSFER root = (TRANSFER) factory.createElement("TRANSFER");
        doc.setRoot(root);
        doc.marshal(in);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException
    {
        // Takes the path or URL from the first argument, so running with no arguments throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        // Writes the parsed document as formatted UTF-8 XML to standard output, and the flush
        // ensures nothing stays buffered.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);

        System.out.flush();
    }

}
