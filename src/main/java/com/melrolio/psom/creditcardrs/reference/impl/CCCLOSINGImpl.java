/*
 * Represents one closing record as an XML element whose children are a fixed ordered set of data
 * elements followed by an optional CurrencyOption group. A static content model, built once when
 * the class loads, lists each child with its occurrence bounds; the validate methods check
 * instances against it through ModelGroupValidator. The constructor pre-creates one empty child
 * group per entry in that model's order. Typed getters read a value from a same-named attribute or
 * child data element, and setters write into a child data element. Parsing goes through marshal,
 * with validation on by default, and main parses a file and prints it back as formatted XML.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.CurrencyOption;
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

/**
 * An implementation class for CCCLOSING.
 */

public class CCCLOSINGImpl extends CompositeElement implements com.melrolio.psom.creditcardrs.reference.CCCLOSING {
    /**
     * Shared by every instance and filled once by the static initializer; getModelGroup returns
     * this same object from any instance.
     */
    private static ModelGroup modelGroup = null;
    static {
        // Runs during class initialization, so the model group exists before any instance can be
        // constructed or validated.
        initModelGroup();
    }
    
    public ElementGroup createElementGroup(String name, int type) {
        // CurrencyOption gets its own implementation class for any type except OCCURRENCE_SEQUENCE. For
        // example, createCurrencyOption passes UNKNOWN and receives a CurrencyOptionImpl, while OCCURRENCE_SEQUENCE and
        // every other name go to the superclass.
        if (name.equals("CurrencyOption") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // The group name is qualified with this element's own namespace, not the factory's
            // target namespace that the constructor uses.
            QName qname = factory.getQName(name, qName.getNamespace());
            // The new group is created with no parent element; createCurrencyOption attaches it by
            // passing it to setCurrencyOption.
            return new CurrencyOptionImpl(qname, null, factory);
        }
        else {
            return super.createElementGroup(name, type); 
        }
    }
    
    /**
     * Builds the content model in two levels: an outer list of element particles in document
     * order, and an inner list for CurrencyOption that becomes its own nested model group
     * referenced from the outer list. A stack holds the outer list while the variable l is reused
     * for the inner one.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup group = null;
        // mg stays null for every element particle, since an element reference carries a name and
        // no nested group.
        com.melrolio.sdom2.reference.ModelGroup mg = null;
        List l = null;
        Stack st = new Stack();
        
        // create ModelGroup
        l = new LinkedList();
        // The outer list is pushed so it can be recovered after l is reassigned to the inner
        // CurrencyOption list.
        st.push(l);
        
        // create global element ref
        QName qname = factory.getGlobalElementQName("FITID");
        // A leading 0 marks an element reference and the two trailing numbers are the lower and
        // upper occurrence bounds, so FITID with (1, 1) must appear exactly once.
        com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DTOPEN");
        // DTOPEN gets (0, 1), so it may be left out; the order of these additions is the order the
        // outer group lists its children in.
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DTCLOSE");
        // Of the sixteen element particles in the outer list, only FITID, DTCLOSE, BALCLOSE,
        // DTPOSTSTART and DTPOSTEND use (1, 1); every other one uses (0, 1).
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DTNEXT");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("BALOPEN");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("BALCLOSE");
        // BALCLOSE is required once, while the amounts around it, BALOPEN and MINPMTDUE, are
        // optional.
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DTPMTDUE");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("MINPMTDUE");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("FINCHG");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("PAYANDCREDIT");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("PURANDADV");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DEBADJ");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("CREDITLIMIT");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DTPOSTSTART");
        // DTPOSTSTART and DTPOSTEND are the last two required entries, placed after the optional
        // CREDITLIMIT.
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("DTPOSTEND");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("MKTGINFO");
        // MKTGINFO is the last element particle; the CurrencyOption group reference is appended
        // after it once the inner list is finished.
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 0, 1);
        // add element ref
        l.add(p);
        
        // create ModelGroup
        l = new LinkedList();
        
        // create global element ref
        qname = factory.getGlobalElementQName("CURRENCY");
        // This particle goes into the new inner list, not the outer one, since l was just
        // reassigned; CURRENCY and ORIGCURRENCY each carry (1, 1) inside that inner group.
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // create global element ref
        qname = factory.getGlobalElementQName("ORIGCURRENCY");
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)0, qname, mg, 1, 1);
        // add element ref
        l.add(p);
        
        // The inner list is wrapped in its own model group with code 1, where the outer group
        // below is built with code 0.
        com.melrolio.sdom2.reference.ModelGroup mg1 = new com.melrolio.sdom2.reference.ModelGroup(l, (byte)1);
        // Pops the outer list back into l; only one list was ever pushed, so the stack is empty
        // afterwards.
        l = st.isEmpty() ? null : (List)st.pop();
        // create global element ref
        qname = factory.getGlobalElementQName("CurrencyOption");
        // A leading 1 marks a particle that refers to a nested group, here mg1, and the bounds (0,
        // 1) make the whole CurrencyOption group optional.
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)1, qname, mg1, 0, 1);
        // add element ref
        if (l != null) {
            l.add(p);
        }
        
        // The outer list, now holding seventeen particles, sixteen elements and one group
        // reference, becomes the top-level group.
        group = new com.melrolio.sdom2.reference.ModelGroup(l, (byte)0);
        l = st.isEmpty() ? null : (List)st.pop();
        // create model group particle for top level model group
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte)1, null, group, 1, 1);
        // add model group ref
        if (l != null) {
            l.add(p);
        }
        // assign top level model group
        modelGroup = group;
    }
    
    /**
     * An instance method over static state: each CCCLOSINGImpl returns the same group object.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
    /**
     * Turns on validation during parsing only when the caller has not set the property, so a value
     * such as "false" placed on the source beforehand is kept.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }
    
    /** Gets the CurrencyOption element group. 
    */
    public CurrencyOption getCurrencyOption() {
        // A CurrencyOption stored as a plain child element is tried first; the element group of
        // the same name is consulted only when no such element exists.
        CurrencyOption e = (CurrencyOption)getElement("CurrencyOption");
        if (e != null) {
            return e;
        }
        else {
            ElementGroup eg = getElementGroup("CurrencyOption");
            // A group with this name that is not a CurrencyOption yields null instead of a
            // ClassCastException.
            if (eg != null && eg instanceof CurrencyOption) {
                return (CurrencyOption)getElementGroup("CurrencyOption");
            }
            else {
                return null;
            }
        }
    }
    
    /** Sets the CurrencyOption element group.
    * @param CurrencyOption CurrencyOption
    */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setCurrencyOption(
        CurrencyOption CurrencyOption) {
        // Returning this lets setter calls be chained, for example
        // cc.setCurrencyOption(o).setFITID(id).
        setElementGroup(CurrencyOption);
        return this;
    }
    
    /** Creates an instance of the CurrencyOption element group and sets it into this element.  
    */
    public CurrencyOption createCurrencyOption() {
        // The UNKNOWN value type selects CurrencyOptionImpl in createElementGroup above, and the new
        // group is installed before being returned.
        CurrencyOption newVar = (CurrencyOption)createElementGroup(
            "CurrencyOption", ElementGroup.UNKNOWN);
        setCurrencyOption(newVar);
        // The caller receives the same object that is now installed, so filling it in afterwards
        // changes this element's content.
        return newVar;
    }
    
    /**
     * Looks in two places: first an attribute named FITID, then a child element named FITID that
     * carries data. Whichever is found is unwrapped with getData and cast to String; with neither
     * present the result is null.
     */
    public java.lang.String getFITID() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        // An attribute of this name takes precedence over a child element, and the attribute
        // object is later cast to Data, so it has to implement that interface.
        obj = getAttribute("FITID");
        if (obj == null) {
            e = getElement("FITID");
            // A child that exists but is not Data is ignored, leaving obj null and the result
            // null.
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        // The cast relies on the stored data being a String, which is what setFITID stores.
        return (java.lang.String)obj;
    }
    
    /**
     * Same attribute-then-child lookup as getFITID, ending in a DateTimeType; DTOPEN is optional
     * in the model, so null is an ordinary result.
     */
    public com.melrolio.ofx.types.DateTimeType getDTOPEN() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DTOPEN");
        if (obj == null) {
            e = getElement("DTOPEN");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (com.melrolio.ofx.types.DateTimeType)obj;
    }
    
    /**
     * DTCLOSE is required by the model group, but an instance that has not been filled in or
     * validated still returns null here.
     */
    public com.melrolio.ofx.types.DateTimeType getDTCLOSE() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DTCLOSE");
        if (obj == null) {
            e = getElement("DTCLOSE");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (com.melrolio.ofx.types.DateTimeType)obj;
    }
    
    /**
     * Optional in the model; returns null when neither an attribute nor a data child named DTNEXT
     * exists.
     */
    public com.melrolio.ofx.types.DateTimeType getDTNEXT() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DTNEXT");
        if (obj == null) {
            e = getElement("DTNEXT");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (com.melrolio.ofx.types.DateTimeType)obj;
    }
    
    /**
     * Numeric getters cannot return null, so a missing value is reported as Double.NaN instead.
     */
    public double getBALOPEN() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("BALOPEN");
        if (obj == null) {
            e = getElement("BALOPEN");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        // With no BALOPEN attribute or child the result is NaN; compare with Double.isNaN, because
        // NaN == NaN is false. Stored data has to be a Double, which setBALOPEN guarantees by
        // boxing.
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * BALCLOSE is required by the model, yet the NaN fallback still applies before a value has
     * been set.
     */
    public double getBALCLOSE() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("BALCLOSE");
        if (obj == null) {
            e = getElement("BALCLOSE");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * Returns the payment due date as a DateTimeType, or null when absent.
     */
    public com.melrolio.ofx.types.DateTimeType getDTPMTDUE() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DTPMTDUE");
        if (obj == null) {
            e = getElement("DTPMTDUE");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (com.melrolio.ofx.types.DateTimeType)obj;
    }
    
    /**
     * Follows the getBALOPEN pattern: the stored Double, or NaN when the value is missing.
     */
    public double getMINPMTDUE() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("MINPMTDUE");
        if (obj == null) {
            e = getElement("MINPMTDUE");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * Same NaN-on-absence rule as the other amount getters.
     */
    public double getFINCHG() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("FINCHG");
        if (obj == null) {
            e = getElement("FINCHG");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * Reads through the attribute first, then the data child, and returns NaN if neither exists.
     */
    public double getPAYANDCREDIT() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("PAYANDCREDIT");
        if (obj == null) {
            e = getElement("PAYANDCREDIT");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * Same lookup and NaN fallback as getPAYANDCREDIT.
     */
    public double getPURANDADV() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("PURANDADV");
        if (obj == null) {
            e = getElement("PURANDADV");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * Unlike the amount getters around it, DEBADJ is read and returned as a String, so a missing
     * value gives null rather than NaN.
     */
    public java.lang.String getDEBADJ() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DEBADJ");
        if (obj == null) {
            e = getElement("DEBADJ");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (java.lang.String)obj;
    }
    
    /**
     * Returns the stored Double, or NaN when no value is present.
     */
    public double getCREDITLIMIT() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("CREDITLIMIT");
        if (obj == null) {
            e = getElement("CREDITLIMIT");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return obj == null ? Double.NaN : ((java.lang.Double)obj).doubleValue();
    }
    
    /**
     * Required once by the model; returns null until a value is present.
     */
    public com.melrolio.ofx.types.DateTimeType getDTPOSTSTART() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DTPOSTSTART");
        if (obj == null) {
            e = getElement("DTPOSTSTART");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (com.melrolio.ofx.types.DateTimeType)obj;
    }
    
    /**
     * Required once by the model like DTPOSTSTART; returns null until a value is present.
     */
    public com.melrolio.ofx.types.DateTimeType getDTPOSTEND() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("DTPOSTEND");
        if (obj == null) {
            e = getElement("DTPOSTEND");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (com.melrolio.ofx.types.DateTimeType)obj;
    }
    
    /**
     * Returns the stored String or null; MKTGINFO is optional in the model.
     */
    public java.lang.String getMKTGINFO() {
        Data data = null;
        Element e = null;
        java.lang.Object obj = null;
        
        obj = getAttribute("MKTGINFO");
        if (obj == null) {
            e = getElement("MKTGINFO");
            if (e != null && e instanceof Data) {
                obj = (com.melrolio.sdom2.Data)e;
            }
        }
        
        if (obj != null) {
            data = (com.melrolio.sdom2.Data)obj;
            obj = data.getData();
        }
        
        return (java.lang.String)obj;
    }
    
    /**
     * Returns the typed child element itself rather than its unwrapped data, or null when there is
     * no such child; a child of this name with another class fails the cast.
     */
    public com.melrolio.psom.creditcardrs.reference.FITID getFITIDElement() {
        return (com.melrolio.psom.creditcardrs.reference.FITID)getElement("FITID");
    }
    
    /**
     * Element-level counterpart of getDTOPEN, with the same null result when the child is absent.
     */
    public com.melrolio.psom.creditcardrs.reference.DTOPEN getDTOPENElement() {
        return (com.melrolio.psom.creditcardrs.reference.DTOPEN)getElement("DTOPEN");
    }
    
    public com.melrolio.psom.creditcardrs.reference.DTCLOSE getDTCLOSEElement() {
        return (com.melrolio.psom.creditcardrs.reference.DTCLOSE)getElement("DTCLOSE");
    }
    
    public com.melrolio.psom.creditcardrs.reference.DTNEXT getDTNEXTElement() {
        return (com.melrolio.psom.creditcardrs.reference.DTNEXT)getElement("DTNEXT");
    }
    
    /**
     * Gives the BALOPEN element object; getBALOPEN unwraps it to a double instead.
     */
    public com.melrolio.psom.creditcardrs.reference.BALOPEN getBALOPENElement() {
        return (com.melrolio.psom.creditcardrs.reference.BALOPEN)getElement("BALOPEN");
    }
    
    public com.melrolio.psom.creditcardrs.reference.BALCLOSE getBALCLOSEElement() {
        return (com.melrolio.psom.creditcardrs.reference.BALCLOSE)getElement("BALCLOSE");
    }
    
    public com.melrolio.psom.creditcardrs.reference.DTPMTDUE getDTPMTDUEElement() {
        return (com.melrolio.psom.creditcardrs.reference.DTPMTDUE)getElement("DTPMTDUE");
    }
    
    public com.melrolio.psom.creditcardrs.reference.MINPMTDUE getMINPMTDUEElement() {
        return (com.melrolio.psom.creditcardrs.reference.MINPMTDUE)getElement("MINPMTDUE");
    }
    
    public com.melrolio.psom.creditcardrs.reference.FINCHG getFINCHGElement() {
        return (com.melrolio.psom.creditcardrs.reference.FINCHG)getElement("FINCHG");
    }
    
    public com.melrolio.psom.creditcardrs.reference.PAYANDCREDIT getPAYANDCREDITElement() {
        return (com.melrolio.psom.creditcardrs.reference.PAYANDCREDIT)getElement("PAYANDCREDIT");
    }
    
    public com.melrolio.psom.creditcardrs.reference.PURANDADV getPURANDADVElement() {
        return (com.melrolio.psom.creditcardrs.reference.PURANDADV)getElement("PURANDADV");
    }
    
    /**
     * Element counterpart of getDEBADJ, returning null when the child is missing.
     */
    public com.melrolio.psom.creditcardrs.reference.DEBADJ getDEBADJElement() {
        return (com.melrolio.psom.creditcardrs.reference.DEBADJ)getElement("DEBADJ");
    }
    
    public com.melrolio.psom.creditcardrs.reference.CREDITLIMIT getCREDITLIMITElement() {
        return (com.melrolio.psom.creditcardrs.reference.CREDITLIMIT)getElement("CREDITLIMIT");
    }
    
    public com.melrolio.psom.creditcardrs.reference.DTPOSTSTART getDTPOSTSTARTElement() {
        return (com.melrolio.psom.creditcardrs.reference.DTPOSTSTART)getElement("DTPOSTSTART");
    }
    
    public com.melrolio.psom.creditcardrs.reference.DTPOSTEND getDTPOSTENDElement() {
        return (com.melrolio.psom.creditcardrs.reference.DTPOSTEND)getElement("DTPOSTEND");
    }
    
    public com.melrolio.psom.creditcardrs.reference.MKTGINFO getMKTGINFOElement() {
        return (com.melrolio.psom.creditcardrs.reference.MKTGINFO)getElement("MKTGINFO");
    }
    
    /**
     * Reuses an existing FITID data child when there is one and otherwise adds a new child, so
     * repeated calls update a single element. An attribute named FITID is left alone, and because
     * getFITID reads attributes first, such an attribute would still be what the getter returns.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setFITID(java.lang.String fITID) {
        Element e = getElement("FITID");
        DataElement de = null;
        // A child of this name that is not a DataElement is not reused; a new child is added next
        // to it instead.
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("FITID");
        }
        // The String is stored as given, so getFITID returns this same object.
        de.setData(fITID);
        return this;
    }
    
    /**
     * Same reuse-or-add pattern as setFITID, storing the DateTimeType object unchanged.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDTOPEN(com.melrolio.ofx.types.DateTimeType dTOPEN) {
        Element e = getElement("DTOPEN");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DTOPEN");
        }
        de.setData(dTOPEN);
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDTCLOSE(com.melrolio.ofx.types.DateTimeType dTCLOSE) {
        Element e = getElement("DTCLOSE");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DTCLOSE");
        }
        de.setData(dTCLOSE);
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDTNEXT(com.melrolio.ofx.types.DateTimeType dTNEXT) {
        Element e = getElement("DTNEXT");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DTNEXT");
        }
        de.setData(dTNEXT);
        return this;
    }
    
    /**
     * The double is boxed into a Double, the exact type getBALOPEN casts back to. Passing NaN
     * stores NaN, which then reads back the same as a missing value.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setBALOPEN(double bALOPEN) {
        Element e = getElement("BALOPEN");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("BALOPEN");
        }
        de.setData(new Double(bALOPEN));
        return this;
    }
    
    /**
     * Same boxing as setBALOPEN; returns this for chaining.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setBALCLOSE(double bALCLOSE) {
        Element e = getElement("BALCLOSE");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("BALCLOSE");
        }
        de.setData(new Double(bALCLOSE));
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDTPMTDUE(com.melrolio.ofx.types.DateTimeType dTPMTDUE) {
        Element e = getElement("DTPMTDUE");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DTPMTDUE");
        }
        de.setData(dTPMTDUE);
        return this;
    }
    
    /**
     * Boxes the amount so getMINPMTDUE can cast it back to Double.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setMINPMTDUE(double mINPMTDUE) {
        Element e = getElement("MINPMTDUE");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("MINPMTDUE");
        }
        de.setData(new Double(mINPMTDUE));
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setFINCHG(double fINCHG) {
        Element e = getElement("FINCHG");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("FINCHG");
        }
        de.setData(new Double(fINCHG));
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setPAYANDCREDIT(double pAYANDCREDIT) {
        Element e = getElement("PAYANDCREDIT");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("PAYANDCREDIT");
        }
        de.setData(new Double(pAYANDCREDIT));
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setPURANDADV(double pURANDADV) {
        Element e = getElement("PURANDADV");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("PURANDADV");
        }
        de.setData(new Double(pURANDADV));
        return this;
    }
    
    /**
     * Stores the text unchanged; getDEBADJ returns the same String.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDEBADJ(java.lang.String dEBADJ) {
        Element e = getElement("DEBADJ");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DEBADJ");
        }
        de.setData(dEBADJ);
        return this;
    }
    
    /**
     * Boxes the limit; a later setCREDITLIMIT call overwrites the same child rather than adding
     * another.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setCREDITLIMIT(double cREDITLIMIT) {
        Element e = getElement("CREDITLIMIT");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("CREDITLIMIT");
        }
        de.setData(new Double(cREDITLIMIT));
        return this;
    }
    
    /**
     * Reuses the existing DTPOSTSTART data child if present, otherwise adds one, then stores the
     * value.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDTPOSTSTART(com.melrolio.ofx.types.DateTimeType dTPOSTSTART) {
        Element e = getElement("DTPOSTSTART");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DTPOSTSTART");
        }
        de.setData(dTPOSTSTART);
        return this;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setDTPOSTEND(com.melrolio.ofx.types.DateTimeType dTPOSTEND) {
        Element e = getElement("DTPOSTEND");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("DTPOSTEND");
        }
        de.setData(dTPOSTEND);
        return this;
    }
    
    /**
     * Last of the setters; the same reuse-or-add pattern applies.
     */
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING setMKTGINFO(java.lang.String mKTGINFO) {
        Element e = getElement("MKTGINFO");
        DataElement de = null;
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("MKTGINFO");
        }
        de.setData(mKTGINFO);
        return this;
    }
    
    /**
     * Pre-creates one empty element group per child, in the same order as the outer model group's
     * particles, with CurrencyOption last, so the child order is fixed at construction.
     */
    protected CCCLOSINGImpl(QName name, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
        // The value ORDERED_SET is handed to the superclass unchanged.
        super(name, parentElement, factory, ElementGroup.ORDERED_SET);
        
        ElementGroup eg = null;
        Element e = null;
        Data data = null;
        Attribute attr = null;
        // Each group is created in the factory's target namespace with the OCCURRENCE_SEQUENCE
        // kind; the cast to this package's Factory reaches getTargetNamespace, so the factory
        // passed in has to be of that class.
        eg = factory.createElementGroup("FITID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DTOPEN", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DTCLOSE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DTNEXT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("BALOPEN", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("BALCLOSE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DTPMTDUE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("MINPMTDUE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("FINCHG", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("PAYANDCREDIT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("PURANDADV", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DEBADJ", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("CREDITLIMIT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DTPOSTSTART", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("DTPOSTEND", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        eg = factory.createElementGroup("MKTGINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        // This is the factory's three-argument createElementGroup, a different method from the
        // two-argument override in this class.
        eg = factory.createElementGroup("CurrencyOption", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(eg);
        
        e = null;
        attr = null;
        data = null;
    }
    
    /**
     * Evaluates the expression with this element as the context node, using the evaluator shared
     * through Factory; the declared java.text.ParseException is a different type from the sdom2
     * ParseException used for parsing.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }
    
    /**
     * false limits the check to this element, and the null handler is passed in place of a
     * caller-supplied one.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    /**
     * Passing true makes the check descend into child elements as well.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    /**
     * Non-recursive check that hands the given handler to the validator.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    
    /**
     * Recursive check that hands the given handler to the validator.
     */
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }
    
    /**
     * Reads the position from a location attribute in the SDOM2 namespace; -1 means no such
     * attribute, or one that is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getLineNumber();
        }
        return -1;
    }
    
    /**
     * Same lookup as getLineNumber, returning the column or -1.
     */
    public int getColumnNumber() {
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            return ((LocationAttribute)attr).getColumnNumber();
        }
        return -1;
    }
    
    /**
     * Builds a new instance with the same qualified name and factory and no parent, then copies
     * attributes and the group field, either by cloning them with the same depth flag or by
     * sharing them.
     */
    private com.melrolio.psom.creditcardrs.reference.CCCLOSING cloneThis(boolean isDeep)
        throws CloneNotSupportedException {
        CCCLOSINGImpl theClone = new CCCLOSINGImpl(qName, null, factory);
        Attribute attr = null;
        
        if (isDeep) {
            for (Iterator it = getAttributeIterator(); it.hasNext(); ) {
                attr = (Attribute)it.next();
                // Each attribute is cloned individually, so later changes to this element's
                // attributes do not reach the clone.
                theClone.setAttribute((Attribute)attr.cloneNode(isDeep));
            }
                
            if (group != null) {
                // The child content is cloned with the same depth flag and cast to SAX2Aware for
                // the assignment.
                theClone.group = (SAX2Aware)group.cloneNode(isDeep);
            }
        } else {
            // shallow clone: share attribute map and group reference
            theClone.attribMap = attribMap;
            // Both objects now refer to the same attribute map and group, so adding or removing an
            // attribute or child through either one shows through the other.
            theClone.group = group;
        }
        
        return theClone;
    }
    
    public Node cloneNode(boolean isDeep) throws CloneNotSupportedException {
        // Meets the generic Node contract by delegating, keeping the checked exception.
        return cloneThis(isDeep);
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING deepClone() {
        try {
            // CloneNotSupportedException is swallowed, so a null result is the only sign that
            // cloning failed.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
        }
        return null;
    }
    
    public com.melrolio.psom.creditcardrs.reference.CCCLOSING shallowClone() {
        try {
            // As in deepClone, a failure is reported only as a null return.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
        }
        return null;
    }
    
    /**
     * Parses a file or system id into a new document whose root is a CCCLOSING element, with
     * validation turned on for the parse.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(fileName);
        String systemId = null;
        // An existing local path is turned into a file URL; any other string is passed on
        // unchanged as the system id.
        if (file.exists()) {
            try {
                systemId = file.toURL().toString();
            }
            catch (MalformedURLException mue) {
                // The conversion failure is rethrown as an IOException to match the declared
                // exceptions; the original exception is not attached.
                throw new IOException("Unable to create URL from file: " + fileName);
            }
        } else {
            systemId = fileName;
        }
        InputSource source = factory.createInputSource(systemId);
        // Set unconditionally here, unlike the instance marshal, which keeps a value already on
        // the source.
        source.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        // The root is created by element name through the factory, so the document has a CCCLOSING
        // root before marshal reads the source.
        document.setRoot((com.melrolio.psom.creditcardrs.reference.CCCLOSING)
            factory.createElement("CCCLOSING"));
        document.marshal(source);
        
        return document;
    }
    
    /**
     * Command-line entry that parses the file or system id in args[0] and prints the document as
     * formatted UTF-8 XML on standard output; with no argument the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException, ParseException {
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        // Flushes standard output so the written document is pushed out before the program ends.
        System.out.flush();
    }
}
