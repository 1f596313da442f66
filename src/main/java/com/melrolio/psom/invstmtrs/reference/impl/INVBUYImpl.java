/*
 * Wraps one INVBUY element in a typed tree and gives getters, setters and create methods for its
 * eighteen child slots, on top of the generic CompositeElement storage. The constructor appends
 * one placeholder group per child in schema order. A class-wide model group, built once at class
 * load by initModelGroup and exposed through getModelGroup, lists the same order. Scalar children
 * are read as attribute-or-element Data values, with sentinel results when absent. Structured
 * children (INVTRAN, SECID, CURRENCY, ORIGCURRENCY, LoanInformation) are looked up as elements or
 * element groups. marshal and the static marshalInstance turn on validation during parsing, and
 * the clone methods either copy or share attributes and content.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.COMMISSION;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.DTPAYROLL;
import com.melrolio.psom.invstmtrs.reference.FEES;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.LOAD;
import com.melrolio.psom.invstmtrs.reference.LoanInformation;
import com.melrolio.psom.invstmtrs.reference.MARKUP;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TAXES;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.psom.invstmtrs.reference.UNITPRICE;
import com.melrolio.psom.invstmtrs.reference.UNITS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Every accessor addresses a child only by its name string through getElement, getElementGroup,
 * getAttribute or addElement. These strings are the same 18 names the constructor appends and
 * initModelGroup lists.
 */
public class INVBUYImpl extends CompositeElement implements com.melrolio.psom.invstmtrs.reference.INVBUY
{
    /**
     * Shared by every instance and assigned by the static initializer's call to initModelGroup, so
     * it is already set by the time any INVBUYImpl exists.
     */
    private static ModelGroup modelGroup = null;


    /**
     * The LoanInformation branch builds its group with a null parent, so the result is unattached
     * when returned. createLoanInformation then hands it to setLoanInformation.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // The constructor creates its placeholders with type OCCURRENCE_SEQUENCE, so those skip this branch.
        // createLoanInformation passes UNKNOWN and takes it.
        if (
             name.equals("LoanInformation") &&
             type != ElementGroup.OCCURRENCE_SEQUENCE
           )
        {
            // Qualifies the loan group with this element's own namespace rather than the factory's
            // target namespace.
            QName qname = factory.getQName(name, qName.getNamespace());
            return new LoanInformationImpl(qname, null, factory);
        }
        // All other names and types keep the superclass behaviour.
        return super.createElementGroup(name, type);
    }

    /**
     * Builds the content model with a stack of particle lists. The outer 14-name list is pushed,
     * then popped to receive the nested LoanInformation group and three trailing names, and the
     * finished list becomes group0 and then modelGroup. The resulting order runs INVTRAN through
     * SUBACCTFUND, then LoanInformation, INV401KSOURCE, DTPAYROLL and PRIORYEARCONTRIB, the same
     * order in which the constructor appends its placeholders.
     */
    private static void initModelGroup()
    {
        // load the model group with the schema information
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup group0 = null;
        com.melrolio.sdom2.reference.ModelGroup group1 = null;
	com.melrolio.sdom2.reference.ModelGroup group2 = null;
        stackTop:
        {
          Stack groupStack = new Stack();
          // group1 is never assigned, so nothing is pushed here and the stack starts empty before
          // the outer list goes on.
          if (group1 != null)
          groupStack.push(group1);

          stackTop_0:
          {
            List particles = new LinkedList();
            // Each outer particle has kind 0 and no nested group. The last two numbers are 1, 1
            // for INVTRAN, SECID, UNITS, UNITPRICE, TOTAL, SUBACCTSEC and SUBACCTFUND, and 0, 1
            // for the other seven.
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("INVTRAN"), 					null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("SECID"), 					null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("UNITS"), 						null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("UNITPRICE"), 					null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("MARKUP"), 						null, 0, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("COMMISSION"), 					null, 0, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("TAXES"), 						null, 0, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("FEES"), 						null, 0, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("LOAD"), 						null, 0, 1));
	    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("TOTAL"), 						null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("CURRENCY"), 					null, 0, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("ORIGCURRENCY"), 				null, 0, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("SUBACCTSEC"), 				null, 1, 1));
	    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("SUBACCTFUND"), 				null, 1, 1));

	    // Pushing the list leaves it open, so the next block can pop it and keep appending after
	    // SUBACCTFUND.
	    if (particles != null)
            groupStack.push(particles);
          }

	      stackTop_1:
	      {
            // The three loan fields form their own ModelGroup, which becomes the nested content of
            // the LoanInformation particle rather than three separate outer slots.
            List particles = new LinkedList();
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("LOANID"), 						null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("LOANPRINCIPAL"), 					null, 1, 1));
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("LOANINTEREST"), 					null, 1, 1));
            com.melrolio.sdom2.reference.ModelGroup content = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
            // At this point the stack holds exactly the outer list pushed above, so this pop
            // returns it and leaves the stack empty.
            List parentParticles = groupStack.empty() ? null : (List)groupStack.pop();
            QName groupName = factory.getGlobalElementQName("LoanInformation");
            // This is the only particle with kind 1 and a non-null nested group, and its bounds
            // are 0, 1. Adding it before the trailing three names puts it 15th of 18.
            if (parentParticles != null) parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, groupName, content, 0,
            1));
            // the trailing optional elements continue the outer sequence after the loan group
            parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("INV401KSOURCE"), 				null, 0, 1));
            parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("DTPAYROLL"), 					null, 0, 1));
            parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("PRIORYEARCONTRIB"), 					null, 0, 1));
            // group0 wraps the same list object that was pushed and popped, now holding 18
            // particles: the 14 outer names, the loan group, then 3 more.
            group0 = new com.melrolio.sdom2.reference.ModelGroup(parentParticles, (byte) 0);

	      }

	      stackTop_2:
	      {
            List parentParticles = groupStack.empty() ? null : (List)groupStack.pop();
            if (parentParticles != null) parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group0, 1,
            1));

	      }
        }

        // Stored in the static field that getModelGroup returns; the lists and the stack are not
        // kept.
        modelGroup = group0;
    }

    /**
     * Returns the one shared model object, so a change made to it through any instance affects
     * every INVBUY.
     */
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Parses into this element through the superclass. The validateOnParse property is set on the
     * caller's InputSource and stays there after the call. An explicit value such as "false" that
     * the caller set beforehand is kept as is.
     */
    public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException
    {
        // validate on parse by default
        if (inputSource.getProperty("validateOnParse") == null)
        {
            inputSource.setProperty("validateOnParse", "true");
        }
        super.marshal(inputSource);
    }
    /**
     * Looks for the child first as a plain element, then as an element group that implements
     * INVTRAN. A group under that name of any other type is treated as absent, and the method
     * returns null.
     */
    public INVTRAN getINVTRAN()
    {
        INVTRAN _zzElem = (INVTRAN)getElement("INVTRAN");
        if (_zzElem != null)
        {
            return _zzElem;
        }
        else
        {
            ElementGroup _zzElemGroup = getElementGroup("INVTRAN");
            if ((_zzElemGroup != null) && (_zzElemGroup instanceof INVTRAN))
                return (INVTRAN)getElementGroup("INVTRAN");
        }
        return null;
    }
    /**
     * Same element-then-group lookup as getINVTRAN, keyed by SECID; null when neither form is
     * present.
     */
    public SECID getSECID()
    {
        SECID _zzElem = (SECID)getElement("SECID");
        if (_zzElem != null)
        {
            return _zzElem;
        }
        else
        {
            ElementGroup _zzElemGroup = getElementGroup("SECID");
            if ((_zzElemGroup != null) && (_zzElemGroup instanceof SECID))
                return (SECID)getElementGroup("SECID");
        }
        return null;
    }
    /**
     * Same two-step lookup for CURRENCY; null when no such child exists or the group is not a
     * CURRENCY.
     */
    public CURRENCY getCURRENCY()
    {
        CURRENCY _zzElem = (CURRENCY)getElement("CURRENCY");
        if (_zzElem != null)
        {
            return _zzElem;
        }
        else
        {
            ElementGroup _zzElemGroup = getElementGroup("CURRENCY");
            if ((_zzElemGroup != null) && (_zzElemGroup instanceof CURRENCY))
                return (CURRENCY)getElementGroup("CURRENCY");
        }
        return null;
    }
    /**
     * Same two-step lookup for ORIGCURRENCY. It is stored in its own slot, independent of
     * CURRENCY.
     */
    public ORIGCURRENCY getORIGCURRENCY()
    {
        ORIGCURRENCY _zzElem = (ORIGCURRENCY)getElement("ORIGCURRENCY");
        if (_zzElem != null)
        {
            return _zzElem;
        }
        else
        {
            ElementGroup _zzElemGroup = getElementGroup("ORIGCURRENCY");
            if ((_zzElemGroup != null) && (_zzElemGroup instanceof ORIGCURRENCY))
                return (ORIGCURRENCY)getElementGroup("ORIGCURRENCY");
        }
        return null;
    }
    /**
     * LoanInformation is a nested group in the model, so the getElementGroup branch is the one
     * that can find it when getElement does not.
     */
    public LoanInformation getLoanInformation()
    {
        LoanInformation _zzElem = (LoanInformation)getElement("LoanInformation");
        if (_zzElem != null)
        {
            return _zzElem;
        }
        else
        {
            ElementGroup _zzElemGroup = getElementGroup("LoanInformation");
            if ((_zzElemGroup != null) && (_zzElemGroup instanceof LoanInformation))
                return (LoanInformation)getElementGroup("LoanInformation");
        }
        return null;
    }
    /**
     * Passes the object to the superclass's setElementGroup and returns this for chaining. No slot
     * name is passed here, only the object itself.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setINVTRAN(INVTRAN newValue)
    {
        setElementGroup(newValue);
        return this;
    }
    /**
     * Same as setINVTRAN for a SECID child; returns this so calls can be chained.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setSECID(SECID newValue)
    {
        setElementGroup(newValue);
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setCURRENCY(CURRENCY newValue)
    {
        setElementGroup(newValue);
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setORIGCURRENCY(ORIGCURRENCY newValue)
    {
        setElementGroup(newValue);
        return this;
    }
    /**
     * Accepts any LoanInformation, including one made by createLoanInformation.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setLoanInformation(LoanInformation newValue)
    {
        setElementGroup(newValue);
        return this;
    }
    /**
     * Creates the child through the factory by global name, sets it with setINVTRAN and returns it
     * for the caller to fill in. Each call creates and sets a new object.
     */
    public INVTRAN createINVTRAN()
    {
        INVTRAN _zzElem = (INVTRAN)factory.createElement("INVTRAN");
        setINVTRAN(_zzElem);
        return _zzElem;
    }
    /**
     * Same create-then-set pattern for SECID; the returned object is the one now set on this
     * element.
     */
    public SECID createSECID()
    {
        SECID _zzElem = (SECID)factory.createElement("SECID");
        setSECID(_zzElem);
        return _zzElem;
    }
    public CURRENCY createCURRENCY()
    {
        CURRENCY _zzElem = (CURRENCY)factory.createElement("CURRENCY");
        setCURRENCY(_zzElem);
        return _zzElem;
    }
    public ORIGCURRENCY createORIGCURRENCY()
    {
        ORIGCURRENCY _zzElem = (ORIGCURRENCY)factory.createElement("ORIGCURRENCY");
        setORIGCURRENCY(_zzElem);
        return _zzElem;
    }
    /**
     * Unlike the other create methods, this one takes its object from this class's
     * createElementGroup instead of factory.createElement, because LoanInformation is a group in
     * the model.
     */
    public LoanInformation createLoanInformation()
    {
        // Goes through createElementGroup with type UNKNOWN, which takes the LoanInformationImpl branch
        // above instead of the placeholder path.
        LoanInformation _zzElem = (LoanInformation)createElementGroup
        ("LoanInformation",ElementGroup.UNKNOWN);
        setLoanInformation(_zzElem);
        return _zzElem;
    }
    /**
     * Reads UNITS as a long, preferring an attribute named UNITS over a child element.
     * Long.MIN_VALUE stands for "no value", so a stored Long.MIN_VALUE cannot be told apart from
     * absence.
     */
    public long getUNITS()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("UNITS");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("UNITS");
          // An element named UNITS that exists but is not Data is ignored, and the method returns
          // the sentinel as if UNITS were missing.
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        // The cast expects a Long, which is the type setUNITS stores. For example, after
        // setUNITS(100) this returns 100, and with no UNITS at all it returns Long.MIN_VALUE.
        return value == null ? Long.MIN_VALUE : ((Long)value).longValue();
    }
    /**
     * Same attribute-then-element lookup as getUNITS, but for a double. Absence gives Double.NaN,
     * which must be tested with Double.isNaN because NaN == NaN is false.
     */
    public double getUNITPRICE()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("UNITPRICE");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("UNITPRICE");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        // The stored value must be a Double, as setUNITPRICE stores; for example,
        // setUNITPRICE(12.5) reads back as 12.5.
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * Returns NaN when neither an attribute nor a Data element named MARKUP exists.
     */
    public double getMARKUP()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("MARKUP");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("MARKUP");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * Same double lookup for COMMISSION, with NaN meaning absent.
     */
    public double getCOMMISSION()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("COMMISSION");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("COMMISSION");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * Same double lookup for TAXES, with NaN meaning absent.
     */
    public double getTAXES()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("TAXES");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("TAXES");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * Same double lookup for FEES, with NaN meaning absent.
     */
    public double getFEES()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("FEES");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("FEES");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * Same double lookup for LOAD, with NaN meaning absent.
     */
    public double getLOAD()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("LOAD");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("LOAD");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * TOTAL is read as stored. Nothing here computes it from UNITS, UNITPRICE or the charges, so a
     * stored TOTAL need not equal any combination of them.
     */
    public double getTOTAL()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("TOTAL");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("TOTAL");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return value == null ? Double.NaN : ((Double)value).doubleValue();
    }
    /**
     * String variant of the same lookup. Absence gives null rather than a sentinel, and the stored
     * value is cast straight to String.
     */
    public String getSUBACCTSEC()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("SUBACCTSEC");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("SUBACCTSEC");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return (String)value;
    }
    /**
     * Same String lookup for SUBACCTFUND; null when absent.
     */
    public String getSUBACCTFUND()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("SUBACCTFUND");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("SUBACCTFUND");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return (String)value;
    }
    /**
     * Same String lookup for INV401KSOURCE; null when absent.
     */
    public String getINV401KSOURCE()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("INV401KSOURCE");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("INV401KSOURCE");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return (String)value;
    }
    /**
     * Returns the raw stored String; no date parsing or format check happens here.
     */
    public String getDTPAYROLL()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("DTPAYROLL");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("DTPAYROLL");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return (String)value;
    }
    /**
     * Same String lookup for PRIORYEARCONTRIB; null when absent.
     */
    public String getPRIORYEARCONTRIB()
    {
        Data data = null;
        Object value = null;
        DataElement _zzElem = null;
        //  check the attribute
        Attribute attrib = getAttribute("PRIORYEARCONTRIB");
        if (attrib == null)
        {
          //  check for an element
          Element elem = getElement("PRIORYEARCONTRIB");
          if (
                (elem != null) &&
                (elem instanceof Data)
             )
          data = (Data)elem;
        }
        else data = (Data)attrib;
        if (data != null) value = data.getData();
        return (String)value;
    }
    /**
     * Returns the typed UNITS element itself, or null. Unlike getUNITS, it ignores an attribute
     * named UNITS.
     */
    public UNITS getUNITSElement()
    {
        return (UNITS)getElement("UNITS");
    }
    /**
     * Element-only access to UNITPRICE; an attribute of that name is not consulted.
     */
    public UNITPRICE getUNITPRICEElement()
    {
        return (UNITPRICE)getElement("UNITPRICE");
    }
    public MARKUP getMARKUPElement()
    {
        return (MARKUP)getElement("MARKUP");
    }
    public COMMISSION getCOMMISSIONElement()
    {
        return (COMMISSION)getElement("COMMISSION");
    }
    public TAXES getTAXESElement()
    {
        return (TAXES)getElement("TAXES");
    }
    public FEES getFEESElement()
    {
        return (FEES)getElement("FEES");
    }
    public LOAD getLOADElement()
    {
        return (LOAD)getElement("LOAD");
    }
    /**
     * Element-only access to TOTAL, giving the node rather than its double value.
     */
    public TOTAL getTOTALElement()
    {
        return (TOTAL)getElement("TOTAL");
    }
    public SUBACCTSEC getSUBACCTSECElement()
    {
        return (SUBACCTSEC)getElement("SUBACCTSEC");
    }
    public SUBACCTFUND getSUBACCTFUNDElement()
    {
        return (SUBACCTFUND)getElement("SUBACCTFUND");
    }
    public INV401KSOURCE getINV401KSOURCEElement()
    {
        return (INV401KSOURCE)getElement("INV401KSOURCE");
    }
    public DTPAYROLL getDTPAYROLLElement()
    {
        return (DTPAYROLL)getElement("DTPAYROLL");
    }
    public PRIORYEARCONTRIB getPRIORYEARCONTRIBElement()
    {
        return (PRIORYEARCONTRIB)getElement("PRIORYEARCONTRIB");
    }
    /**
     * Reuses an existing DataElement named UNITS or adds one, then stores the value boxed as a
     * Long, the type getUNITS casts back to. An attribute named UNITS is left untouched, and
     * getUNITS would still read that attribute first.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setUNITS(long newValue)
    {
        Element elem = getElement("UNITS");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        // Covers both a missing child and a child that is not a DataElement. In the second case
        // addElement is called, and the existing child is not removed here.
        if (de == null)
        {
          de = (DataElement)addElement("UNITS");
        }
        de.setData(new Long(newValue));
        return this;
    }
    /**
     * Stores a boxed Double. Passing Double.NaN stores a value that getUNITPRICE reports exactly
     * as it reports a missing one.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setUNITPRICE(double newValue)
    {
        Element elem = getElement("UNITPRICE");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("UNITPRICE");
        }
        de.setData(new Double(newValue));
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setMARKUP(double newValue)
    {
        Element elem = getElement("MARKUP");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("MARKUP");
        }
        de.setData(new Double(newValue));
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setCOMMISSION(double newValue)
    {
        Element elem = getElement("COMMISSION");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("COMMISSION");
        }
        de.setData(new Double(newValue));
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setTAXES(double newValue)
    {
        Element elem = getElement("TAXES");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("TAXES");
        }
        de.setData(new Double(newValue));
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setFEES(double newValue)
    {
        Element elem = getElement("FEES");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("FEES");
        }
        de.setData(new Double(newValue));
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setLOAD(double newValue)
    {
        Element elem = getElement("LOAD");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("LOAD");
        }
        de.setData(new Double(newValue));
        return this;
    }
    /**
     * Sets TOTAL only; the other amounts are not read or adjusted to match it.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setTOTAL(double newValue)
    {
        Element elem = getElement("TOTAL");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("TOTAL");
        }
        de.setData(new Double(newValue));
        return this;
    }
    /**
     * String setters store newValue as given, with no trimming or format check.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY setSUBACCTSEC(String newValue)
    {
        Element elem = getElement("SUBACCTSEC");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("SUBACCTSEC");
        }
        de.setData(newValue);
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setSUBACCTFUND(String newValue)
    {
        Element elem = getElement("SUBACCTFUND");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("SUBACCTFUND");
        }
        de.setData(newValue);
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setINV401KSOURCE(String newValue)
    {
        Element elem = getElement("INV401KSOURCE");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("INV401KSOURCE");
        }
        de.setData(newValue);
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setDTPAYROLL(String newValue)
    {
        Element elem = getElement("DTPAYROLL");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("DTPAYROLL");
        }
        de.setData(newValue);
        return this;
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY setPRIORYEARCONTRIB(String newValue)
    {
        Element elem = getElement("PRIORYEARCONTRIB");
        DataElement de = null;
        if (elem instanceof DataElement)
        {
          de = (DataElement)elem;
        }
        if (de == null)
        {
          de = (DataElement)addElement("PRIORYEARCONTRIB");
        }
        de.setData(newValue);
        return this;
    }


    /**
     * Protected, so code outside the package and its subclasses obtains instances through
     * factory.createElement, as marshalInstance does. The factory argument must be this package's
     * Factory, because each append casts it to read getTargetNamespace.
     */
    protected INVBUYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // Kind ORDERED_SET is passed to the composite superclass for this element.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // Appends one placeholder per child, each in the target namespace with
        // OCCURRENCE_SEQUENCE, in the same 18-name order as the model group.
        append(factory.createElementGroup("INVTRAN", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SECID", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("UNITS", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("UNITPRICE", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("MARKUP", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("COMMISSION", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TAXES", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("FEES", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("LOAD", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TOTAL", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CURRENCY", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ORIGCURRENCY", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SUBACCTSEC", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SUBACCTFUND", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("LoanInformation", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("INV401KSOURCE", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("DTPAYROLL", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PRIORYEARCONTRIB", ((Factory)
        factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    }
  
    /**
     * Evaluates an XPath expression with this element as the context node, using the evaluator
     * obtained from Factory. Note that the checked exception here is java.text.ParseException, not
     * the sdom2 one.
     */
    public NodeSet selectNodes(String exp) throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, exp);
    }
   
    /**
     * Passes a null handler and false. The recursive variants pass true. This overload and
     * recursivelyValidate() declare ValidationException, while the handler overloads declare no
     * checked exception.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }
    /**
     * Passes errorHandler through to the validator with the non-recursive flag.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Looks up a location attribute in the SDOM2 namespace. Returns -1 when there is no such
     * attribute or it is not a LocationAttribute.
     */
    public int getLineNumber()
    {
        Attribute attrib =
        getAttribute("location", factory.createNamespace
        ("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attrib != null) && (attrib instanceof LocationAttribute))
        return ((LocationAttribute)attrib).getLineNumber();
        return -1;
    }
    /**
     * Same location lookup as getLineNumber, returning the column or -1.
     */
    public int getColumnNumber()
    {
        Attribute attrib =
        getAttribute("location", factory.createNamespace
        ("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attrib != null) && (attrib instanceof LocationAttribute))
        return ((LocationAttribute)attrib).getColumnNumber();
        return -1;
    }

    /**
     * Builds a fresh INVBUYImpl with the same name and factory but no parent, so the copy is
     * detached from the original's tree. The constructor runs again and appends its placeholders
     * before any content is copied.
     */
    private com.melrolio.psom.invstmtrs.reference.INVBUY cloneThis(boolean deep) throws CloneNotSupportedException
    {
        INVBUYImpl _zzElem = new INVBUYImpl(this.qName, null, this.factory);
        if (deep)
        {
          // Each attribute is cloned with cloneNode(true) and set on the copy, and the content
          // group is cloned the same way. The cloned group then replaces the group the constructor
          // filled in.
          Iterator keys = getAttributeIterator();
          while (keys.hasNext())
          {
            _zzElem.setAttribute((Attribute)((Attribute)keys.next()).cloneNode(true));
          }
          // When the original has no group, the copy keeps whatever group its own constructor
          // produced.
          if (group != null)
          _zzElem.group = (SAX2Aware)group.cloneNode(true);
        }
        else
        {
          // The shallow copy holds the same attribute map and group objects as the original, so a
          // change made to them through either element is seen by both.
          _zzElem.attribMap = attribMap;
          _zzElem.group = group;
        }
        return _zzElem;
    }
    /**
     * Lets CloneNotSupportedException propagate, unlike deepClone and shallowClone.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }
    /**
     * Returns null instead of throwing if cloning fails, so callers must check the result for
     * null.
     */
    public com.melrolio.psom.invstmtrs.reference.INVBUY deepClone()
    {
        try {return cloneThis(true);}catch (CloneNotSupportedException e){return null;}
    }
    public com.melrolio.psom.invstmtrs.reference.INVBUY shallowClone()
    {
        try {return cloneThis(false);}catch (CloneNotSupportedException e){return null;}
    }
    /**
     * Parses an INVBUY document from a file path or URI string into a new Document, with
     * validation set on.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException,ParseException
    {
        Factory f = Factory.getFactory();
        String uri = filename;
        // A path naming an existing file is turned into a file URL string. Any other string is
        // passed on unchanged to createInputSource.
        java.io.File file = new java.io.File(filename);
        if (file.exists())
        {
          try {uri = file.toURL().toString();}
          catch (MalformedURLException e)
          {
            // Only the filename goes into the message; the MalformedURLException itself is not
            // attached.
            throw new IOException("Unable to create URL from file: " + filename);
          }
        }
        InputSource is = f.createInputSource(uri);
        // Set unconditionally on the new source, unlike marshal, which only fills in a missing
        // value.
        is.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document doc = f.createDocument();
        // A fresh INVBUY root is installed before doc.marshal reads the source. The cast fails if
        // the factory returns another type for that name.
        doc.setRoot((INVBUY)f.createElement("INVBUY"));
        doc.marshal(is);
        return doc;
    }
    /**
     * Command-line entry: args[0] is the path or URI, and with no argument the array access throws
     * before anything is read. The parsed document is written to standard output as formatted
     * UTF-8 XML.
     */
    public static void main(String[] args) throws IOException,ParseException
    {
        com.melrolio.sdom2.Document doc = INVBUYImpl.marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out,"UTF-8").writeDocument(doc);
        System.out.flush();
    }


  static {initModelGroup();}

}
