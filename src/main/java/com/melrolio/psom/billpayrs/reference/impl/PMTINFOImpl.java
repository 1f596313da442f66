/*
 * Models a PMTINFO node in an SDOM2 element tree as a composite element with eleven kinds of
 * children. A static model group, built once when the class loads, lists those children in a fixed
 * order and is what the validate methods check against. The constructor pre-creates one empty slot
 * per child in that same order. Structured children are read by trying a direct element first and
 * then an element group, while scalar children are read through a shared attribute-then-element
 * lookup and written by reusing or adding a data element. Static helpers parse a whole document
 * rooted at a new PMTINFO from a file path or system id and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrs.reference.BANKACCTTO;
import com.melrolio.psom.billpayrs.reference.BILLPUBINFO;
import com.melrolio.psom.billpayrs.reference.BILLREFINFO;
import com.melrolio.psom.billpayrs.reference.DTDUE;
import com.melrolio.psom.billpayrs.reference.EXTDPMT;
import com.melrolio.psom.billpayrs.reference.MEMO;
import com.melrolio.psom.billpayrs.reference.PAYACCT;
import com.melrolio.psom.billpayrs.reference.PAYEELSTID;
import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifier;
import com.melrolio.psom.billpayrs.reference.TRNAMT;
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

public class PMTINFOImpl extends CompositeElement implements PMTINFO {

    /**
     * Shared by every instance and filled exactly once by the static initializer below, so
     * getModelGroup hands the same object to all instances; changing it would change validation
     * for all of them.
     */
    private static ModelGroup modelGroup = null;
    
    static {
        // Runs at class load, before any instance exists, so getModelGroup never sees a null group
        // once an instance has been built.
        initModelGroup();
    }
    
    public ElementGroup createElementGroup(String name, int type) {
        // Only ServerPayeeIdentifier gets its own group class, and only when the type is not OCCURRENCE_SEQUENCE.
        // createServerPayeeIdentifier passes UNKNOWN to reach this branch, while a request with OCCURRENCE_SEQUENCE
        // falls through to the superclass like every other name.
        if (name.equals("ServerPayeeIdentifier") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // The new group's QName reuses this element's namespace, so a ServerPayeeIdentifier
            // slot lives in the same namespace as its PMTINFO parent.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            // The group is created with a null parent; it is attached to this element only when a
            // caller such as createServerPayeeIdentifier passes it on to setElementGroup.
            return new ServerPayeeIdentifierImpl(qName, (Element)null, factory);
        } 
        // Every other name and type, including ServerPayeeIdentifier with OCCURRENCE_SEQUENCE,
        // gets whatever the superclass builds.
        return super.createElementGroup(name, type); 
    }
    
    private static void initModelGroup() {
        // Factory here is the same-package class, whose getGlobalElementQName resolves each child
        // name to its global QName.
        Factory factory = Factory.getFactory();
        ModelGroup topGroup = null;
        // Kept as the concrete reference ModelGroup because that class's constructor and nested
        // Particle type are what assemble the group below.
        com.melrolio.sdom2.reference.ModelGroup pmtinfoGroup = null;
        
        Stack outerModelGroupStack = new Stack();
        if (topGroup !=null) outerModelGroupStack.push(topGroup);
        
        // l0 collects the particles of the top-level sequence, in the order the children must
        // appear.
        List l0 = new LinkedList();
        QName refQName0 = factory.getGlobalElementQName("BANKACCTFROM");
        {
            // Particles built with kind byte 0 carry a QName reference and no nested group. The
            // trailing pair is 1,1 for both BANKACCTFROM and TRNAMT.
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          refQName0,
                                                                                          null,
                                                                                          1,
                                                                                          1);
            l0.add(p);
        }
        QName refQName1 = factory.getGlobalElementQName("TRNAMT");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          refQName1,
                                                                                          null,
                                                                                          1,
                                                                                          1);
            l0.add(p);
        }
        // After this push the stack holds only l0, and that is what the pop further down
        // retrieves.
        if (l0 != null) outerModelGroupStack.push(l0);
        
        // l9 gathers the two alternatives, PAYEEID and PAYEE, that make up the
        // ServerPayeeIdentifier content.
        List l9 = new LinkedList();
        QName refQName60 = factory.getGlobalElementQName("PAYEEID");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                          refQName60,
                                                                                              null,
                                                                                          1,
                                                                                          1);
            l9.add(p);
        }
    
        QName refQName61 = factory.getGlobalElementQName("PAYEE");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName61,
                                                                                              null,
                                                                                              1,
                                                                                              1);
            l9.add(p);
        }
        
        
        // Built with kind byte 1 and kept as choice; it is not added to any list directly, only
        // nested inside the ServerPayeeIdentifier particle below.
        com.melrolio.sdom2.reference.ModelGroup choice = new com.melrolio.sdom2.reference.ModelGroup(l9,
                                                                          (byte) 1
                                                                          );
        
        // the remaining particles go into the list pushed above (l0)
        List l8 = (!outerModelGroupStack.empty()) ? (List)outerModelGroupStack.pop() : null;
        // ServerPayeeIdentifier is the third particle, right after BANKACCTFROM and TRNAMT,
        // matching the third slot appended in the constructor.
        QName refQName11 = factory.getGlobalElementQName("ServerPayeeIdentifier");
        if (l8 != null) {
            // Kind byte 1 marks a particle that carries both its QName and the nested choice
            // group, unlike the plain element particles, which pass null for the group.
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                                                                          refQName11,
                                                                                          choice,
                                                                                          1,
                                                                                          1);
            l8.add(p);
        }
        
        
        
        QName refQName2 = factory.getGlobalElementQName("PAYEELSTID");
        {
            // PAYEELSTID and most of the following particles use the trailing pair 0,1, while
            // PAYACCT and DTDUE keep 1,1 like the first three.
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName2,
                                                                                              null,
                                                                                              0,
                                                                                              1);
            l8.add(p);
        }
        
        
        QName refQName3 = factory.getGlobalElementQName("BANKACCTTO");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName3,
                                                                                              null,
                                                                                              0,
                                                                                              1);
            l8.add(p);
        }
        

        QName refQName4 = factory.getGlobalElementQName("EXTDPMT");
        {
            // EXTDPMT is the only particle with -1 as its last value, which matches the indexed
            // count, get, iterate and append accessors this class offers for it.
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName4,
                                                                                              null,
                                                                                              0,
                                                                                              -1);
            l8.add(p);
        }
        
        

        QName refQName5 = factory.getGlobalElementQName("PAYACCT");
        {
            // PAYACCT comes after the optional entries, so in document order it follows EXTDPMT
            // even though its pair is 1,1.
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName5,
                                                                                              null,
                                                                                              1,
                                                                                              1);
            l8.add(p);
        }
        
        


        QName refQName6 = factory.getGlobalElementQName("DTDUE");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName6,
                                                                                              null,
                                                                                              1,
                                                                                              1);
            l8.add(p);
        }
        
       


        QName refQName7 = factory.getGlobalElementQName("MEMO");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName7,
                                                                                              null,
                                                                                              0,
                                                                                              1);
            l8.add(p);
        }
        
        

        QName refQName8 = factory.getGlobalElementQName("BILLREFINFO");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName8,
                                                                                              null,
                                                                                              0,
                                                                                              1);
            l8.add(p);
        }
        

        QName refQName9 = factory.getGlobalElementQName("BILLPUBINFO");
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                                              refQName9,
                                                                                              null,
                                                                                              0,
                                                                                              1);
            l8.add(p);
        }
        

        // Final order in l8, which is the same list object as l0: BANKACCTFROM, TRNAMT,
        // ServerPayeeIdentifier, PAYEELSTID, BANKACCTTO, EXTDPMT, PAYACCT, DTDUE, MEMO,
        // BILLREFINFO, BILLPUBINFO. Eleven particles, wrapped with kind byte 0. The constructor's
        // append order must stay in step with this list.
        pmtinfoGroup = new com.melrolio.sdom2.reference.ModelGroup(l8, (byte) 0);
        
        List l10 = (!outerModelGroupStack.empty()) ? (List)outerModelGroupStack.pop() : null;
        if (l10 != null) {
            com.melrolio.sdom2.reference.ModelGroup.Particle pmtinfoParticle_0 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                                                                                          null,
                                                                                                          pmtinfoGroup,
                                                                                                          1,
                                                                                                          1);
            l10.add(pmtinfoParticle_0);
        }
        
        modelGroup = pmtinfoGroup;
    }
    
    /**
     * Consulted by ModelGroupValidator through the validate methods below; every instance returns
     * the one static group.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    } 
       
    
    public void marshal(InputSource source) 
    throws UnsupportedOperationException, IOException, ParseException {
                
        // Validation during parsing is switched on only when the caller left the property unset,
        // so an explicit "false" on the source is respected.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        
        super.marshal(source);
    }
    
    
        /**
         * Tries a direct child element first, then falls back to the element group of the same
         * name. The cast on the first lookup throws ClassCastException if a BANKACCTFROM-named
         * element of another type is found.
         */
        public BANKACCTFROM getBANKACCTFROM() {
        BANKACCTFROM element = (BANKACCTFROM)getElement("BANKACCTFROM");
        if (element != null) return element;
        
        ElementGroup eg = getElementGroup("BANKACCTFROM");
        // A group that exists but is not a BANKACCTFROM yields null instead of a failed cast; the
        // group is looked up a second time for the return.
        if (eg != null && eg instanceof BANKACCTFROM) {
            return (BANKACCTFROM)getElementGroup("BANKACCTFROM");
        } else return null;
    }
    /**
     * Same element-then-group lookup as getBANKACCTFROM; a group created by
     * createServerPayeeIdentifier is a ServerPayeeIdentifierImpl and so passes the instanceof
     * test.
     */
    public ServerPayeeIdentifier getServerPayeeIdentifier() {
        ServerPayeeIdentifier element = (ServerPayeeIdentifier)getElement("ServerPayeeIdentifier");
        if (element != null) return element;
        
        ElementGroup eg = getElementGroup("ServerPayeeIdentifier");
        if (eg != null && eg instanceof ServerPayeeIdentifier) {
            return (ServerPayeeIdentifier)getElementGroup("ServerPayeeIdentifier");
        } else return null;
    }
    public BANKACCTTO getBANKACCTTO() {
        BANKACCTTO element = (BANKACCTTO)getElement("BANKACCTTO");
        if (element != null) return element;
        
        ElementGroup eg = getElementGroup("BANKACCTTO");
        if (eg != null && eg instanceof BANKACCTTO) {
            return (BANKACCTTO)getElementGroup("BANKACCTTO");
        } else return null;
    }
    public BILLPUBINFO getBILLPUBINFO() {
        BILLPUBINFO element = (BILLPUBINFO)getElement("BILLPUBINFO");
        if (element != null) return element;
        
        ElementGroup eg = getElementGroup("BILLPUBINFO");
        if (eg != null && eg instanceof BILLPUBINFO) {
            return (BILLPUBINFO)getElementGroup("BILLPUBINFO");
        } else return null;
    }
    /**
     * Counts whichever source has entries, elements first and groups only when no EXTDPMT element
     * exists, without checking the type of each item. With three EXTDPMT elements the loop runs
     * three times and returns 3; with none anywhere it returns 0.
     */
    public int numberOfEXTDPMT() throws IndexOutOfBoundsException {
        Iterator iter = getElementIterator("EXTDPMT");
        if (!iter.hasNext()) iter = getElementGroupIterator("EXTDPMT");
        
        Object obj = null;
        int count = 0;
        while (iter.hasNext()) {
            obj = iter.next();
            count++;
        }
        return count;
    }
    
    public EXTDPMT getEXTDPMT(int index) throws IndexOutOfBoundsException {
        // A negative index is rejected before any iteration; the exception carries the requested
        // index.
        if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
        
        Iterator iter = getElementIterator("EXTDPMT");
        // Uses the same source choice as numberOfEXTDPMT, so indexes refer to the same sequence as
        // that count.
        if (!iter.hasNext()) iter = getElementGroupIterator("EXTDPMT");
        
        int count = 0;
        Object obj = null;
        while (iter.hasNext()) {
                obj = iter.next();
                // The counter advances on every item that is not returned, including an item at
                // the requested position that is not an EXTDPMT. That item is therefore not
                // returned, and later items have counts above the index, so the call ends in the
                // exception below. With two EXTDPMT entries, index 1 returns the second and index
                // 2 throws.
                if (count == index && obj instanceof com.melrolio.psom.billpayrs.reference.EXTDPMT) {
                    return (EXTDPMT)obj;
                } else count++;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
    
    /**
     * Returns the element iterator when it has entries, otherwise the group iterator. Calling
     * hasNext on a fresh iterator does not advance it, so the returned iterator still starts at
     * the first item.
     */
    public Iterator getEXTDPMTIterator() {
        Iterator iter = getElementIterator("EXTDPMT");
        return (iter.hasNext()) ? iter : getElementGroupIterator("EXTDPMT");
    }
    
    
        /**
         * Setters return this so calls can be chained, for example
         * setBANKACCTFROM(a).setBANKACCTTO(b).
         */
        public PMTINFO setBANKACCTFROM(BANKACCTFROM bANKACCTFROM) {
        setElementGroup(bANKACCTFROM);
        return this;
    }
    public PMTINFO setServerPayeeIdentifier(ServerPayeeIdentifier serverPayeeIdentifier) {
        setElementGroup(serverPayeeIdentifier);
        return this;
    }
    public PMTINFO setBANKACCTTO(BANKACCTTO bANKACCTTO) {
        setElementGroup(bANKACCTTO);
        return this;
    }
    public PMTINFO setBILLPUBINFO(BILLPUBINFO bILLPUBINFO) {
        setElementGroup(bILLPUBINFO);
        return this;
    }
    
        /**
         * The factory builds the child, the setter attaches it, and the new child is returned so
         * the caller can fill it in; unlike the setters, it does not return this.
         */
        public BANKACCTFROM createBANKACCTFROM() {
        BANKACCTFROM e = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(e);
        return e;
    }
    public com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifier createServerPayeeIdentifier() {
        // Goes through this class's createElementGroup with UNKNOWN rather than through the
        // factory, which is what selects ServerPayeeIdentifierImpl instead of the superclass
        // group.
        com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifier e = (com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifier)createElementGroup("ServerPayeeIdentifier", ElementGroup.UNKNOWN);
        setServerPayeeIdentifier(e);
        return e;
    }
    public BANKACCTTO createBANKACCTTO() {
        BANKACCTTO e = (BANKACCTTO)factory.createElement("BANKACCTTO");
        setBANKACCTTO(e);
        return e;
    }
    public BILLPUBINFO createBILLPUBINFO() {
        BILLPUBINFO e = (BILLPUBINFO)factory.createElement("BILLPUBINFO");
        setBILLPUBINFO(e);
        return e;
    }
    
    public PMTINFO appendEXTDPMT(EXTDPMT eXTDPMT) {
        // The argument is cast to SAX2Aware for append, so an EXTDPMT implementation that is not
        // SAX2Aware fails with ClassCastException. Each call adds another entry instead of
        // replacing one.
        append((SAX2Aware)eXTDPMT);
        return this;
    }
    /**
     * Adds a fresh EXTDPMT at the end and returns that entry rather than this, so the caller can
     * populate it.
     */
    public EXTDPMT appendEXTDPMT() {
        EXTDPMT e = (EXTDPMT)factory.createElement("EXTDPMT");
        append(e);
        return e;
    }
    
    
            /**
             * Shared by the scalar getters. An attribute with the given name wins; a child element
             * is used only when no such attribute exists and the element is a Data. A found
             * attribute is cast to Data unconditionally, so a non-Data attribute of that name
             * throws ClassCastException.
             */
            private Data findDataByAttribute(String name) {
        Data data = null;
        Object attrReturn = null;
        Object discard = null;
        attrReturn = getAttribute(name);
        if (attrReturn == null) {
            discard = getElement(name);
            if (discard != null && discard instanceof Data) {
                attrReturn = (Data)discard;
            }
        }
        if (attrReturn != null) {
            data = (Data)attrReturn;
        }
        return data;
    }
    
    
    
    /**
     * Returns NaN both when TRNAMT is absent and when it has no data. The stored value must be a
     * Double. After setTRNAMT(12.5), the lookup finds the data element and returns 12.5. After
     * setTRNAMT(Double.NaN), the result cannot be told apart from a missing amount.
     */
    public double getTRNAMT() {
        Data data = null;
        Data attr = null;
        
        attr = findDataByAttribute("TRNAMT");
                
        if (attr != null) data = attr;
        
        Object value = (data != null) ? data.getData() : null;
        if (value == null) {
            return Double.NaN;
        } else {
            return ((Double)value).doubleValue();
        }
    }
    
    
    /**
     * Returns null when no PAYEELSTID attribute or data element exists, or when its data is null;
     * a non-String value would fail the cast.
     */
    public java.lang.String getPAYEELSTID() {
        Data data = null;
        Data attr = null;
        
        attr = findDataByAttribute("PAYEELSTID");
                
        if (attr != null) data = attr;
                
        return (data != null) ? (java.lang.String)data.getData() : null;
    }
    
    
    public java.lang.String getPAYACCT() {
        Data data = null;
        Data attr = null;
        
        attr = findDataByAttribute("PAYACCT");
                
        if (attr != null) data = attr;
                
        return (data != null) ? (java.lang.String)data.getData() : null;
    }
    
    
    /**
     * The value is cast to DateTimeType, the same type setDTDUE stores, so data of any other type
     * raises ClassCastException here.
     */
    public com.melrolio.ofx.types.DateTimeType getDTDUE() {
        Data data = null;
        Data attr = null;
        
        attr = findDataByAttribute("DTDUE");
                
        if (attr != null) data = attr;
                
        return (data != null) ? (com.melrolio.ofx.types.DateTimeType)data.getData() : null;
    }
    
    
    public java.lang.String getMEMO() {
        Data data = null;
        Data attr = null;
        
        attr = findDataByAttribute("MEMO");
                
        if (attr != null) data = attr;
                
        return (data != null) ? (java.lang.String)data.getData() : null;
    }
    
    
    public java.lang.String getBILLREFINFO() {
        Data data = null;
        Data attr = null;
        
        attr = findDataByAttribute("BILLREFINFO");
                
        if (attr != null) data = attr;
                
        return (data != null) ? (java.lang.String)data.getData() : null;
    }
    
    
        /**
         * Unlike the data getters, this reads only a child element: there is no attribute lookup
         * and no group fallback, and it returns null when no TRNAMT element exists.
         */
        public TRNAMT getTRNAMTElement() {
        TRNAMT element = (TRNAMT)getElement("TRNAMT");
        return element;
    }
    public PAYEELSTID getPAYEELSTIDElement() {
        PAYEELSTID element = (PAYEELSTID)getElement("PAYEELSTID");
        return element;
    }
    public PAYACCT getPAYACCTElement() {
        PAYACCT element = (PAYACCT)getElement("PAYACCT");
        return element;
    }
    public DTDUE getDTDUEElement() {
        DTDUE element = (DTDUE)getElement("DTDUE");
        return element;
    }
    public MEMO getMEMOElement() {
        MEMO element = (MEMO)getElement("MEMO");
        return element;
    }
    public BILLREFINFO getBILLREFINFOElement() {
        BILLREFINFO element = (BILLREFINFO)getElement("BILLREFINFO");
        return element;
    }
    
    /**
     * Reuses an existing TRNAMT data element when there is one, otherwise calls addElement to get
     * a new one. The primitive is boxed into a Double, which is the type getTRNAMT expects.
     */
    public PMTINFO setTRNAMT(double data) {
        Element element = getElement("TRNAMT");
        DataElement dataElement = null;
        // A TRNAMT child that is not a DataElement is not overwritten; dataElement stays null, and
        // addElement is used instead.
        if (element instanceof DataElement) dataElement = (DataElement)element;
        if (dataElement == null) dataElement = (DataElement)addElement("TRNAMT");
        dataElement.setData(new Double(data));
        return this;
    }
    
    
    /**
     * Same reuse-or-add rule as setTRNAMT. A null argument is stored as null data, after which
     * getPAYEELSTID returns null.
     */
    public PMTINFO setPAYEELSTID(java.lang.String data) {
        Element element = getElement("PAYEELSTID");
        DataElement dataElement = null;
        if (element instanceof DataElement) dataElement = (DataElement)element;
        if (dataElement == null) dataElement = (DataElement)addElement("PAYEELSTID");
        dataElement.setData(data);
        return this;
    }
    
    public PMTINFO setPAYACCT(java.lang.String data) {
        Element element = getElement("PAYACCT");
        DataElement dataElement = null;
        if (element instanceof DataElement) dataElement = (DataElement)element;
        if (dataElement == null) dataElement = (DataElement)addElement("PAYACCT");
        dataElement.setData(data);
        return this;
    }
    
    /**
     * Stores the DateTimeType object passed in; getDTDUE later casts the stored data back to that
     * type.
     */
    public PMTINFO setDTDUE(com.melrolio.ofx.types.DateTimeType data) {
        Element element = getElement("DTDUE");
        DataElement dataElement = null;
        if (element instanceof DataElement) dataElement = (DataElement)element;
        if (dataElement == null) dataElement = (DataElement)addElement("DTDUE");
        dataElement.setData(data);
        return this;
    }
    
    public PMTINFO setMEMO(java.lang.String data) {
        Element element = getElement("MEMO");
        DataElement dataElement = null;
        if (element instanceof DataElement) dataElement = (DataElement)element;
        if (dataElement == null) dataElement = (DataElement)addElement("MEMO");
        dataElement.setData(data);
        return this;
    }
    
    public PMTINFO setBILLREFINFO(java.lang.String data) {
        Element element = getElement("BILLREFINFO");
        DataElement dataElement = null;
        if (element instanceof DataElement) dataElement = (DataElement)element;
        if (dataElement == null) dataElement = (DataElement)addElement("BILLREFINFO");
        dataElement.setData(data);
        return this;
    }
    
    
    
    /**
     * Protected, so outside code obtains instances through the factory or through the clone
     * methods. The factory is cast to the same-package Factory to read its target namespace, so
     * any other reference Factory causes ClassCastException.
     */
    protected PMTINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // ORDERED_SET is passed to the superclass as the grouping type of this element's own
        // children.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
    
                // One OCCURRENCE_SEQUENCE slot is appended per child, in the same order as the
                // particles in the static model group. Inserting or moving a child here without
                // changing initModelGroup puts the slots and the model out of step.
                append(factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
                append(factory.createElementGroup("TRNAMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
                append(factory.createElementGroup("ServerPayeeIdentifier", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
                
        append(factory.createElementGroup("PAYEELSTID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
        
        append(factory.createElementGroup("BANKACCTTO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
        
        // EXTDPMT gets a single slot like the others; its repeated entries are reached through the
        // element or group iterators used by the EXTDPMT accessors.
        append(factory.createElementGroup("EXTDPMT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
       
        append(factory.createElementGroup("PAYACCT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        

        append(factory.createElementGroup("DTDUE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
      
        append(factory.createElementGroup("MEMO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
       
        append(factory.createElementGroup("BILLREFINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
       
        append(factory.createElementGroup("BILLPUBINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        
                
    }
    
    
    /**
     * Evaluates the query with this node as the context, using the evaluator shared through
     * Factory; a malformed query surfaces as java.text.ParseException.
     */
    public NodeSet selectNodes(String query) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, query);
    }
    
    /**
     * Checks only this element's children against the model group; the first problem is raised as
     * ValidationException because no handler is given.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    /**
     * Passing true also validates the descendants, not just the direct children.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    /**
     * With a handler, problems are passed to it instead of being thrown, which is why this
     * overload declares no ValidationException.
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }
    
    /**
     * Reads the location attribute from the SDOM2 namespace; returns -1 when there is no such
     * attribute or it is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute lnAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (lnAttr != null && lnAttr instanceof LocationAttribute) {
            return ((LocationAttribute)lnAttr).getLineNumber();
        } else return -1;
    }
    
    /**
     * Same lookup as getLineNumber, returning the column instead, and the same -1 when no location
     * attribute is present.
     */
    public int getColumnNumber() {
        Attribute cnAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (cnAttr != null && cnAttr instanceof LocationAttribute) {
            return ((LocationAttribute)cnAttr).getColumnNumber();
        } else return -1;
    }
    
    
    /**
     * The copy has a null parent and starts with the constructor's eleven empty slots.
     */
    private PMTINFO cloneThis(boolean deep) throws CloneNotSupportedException {
        PMTINFOImpl element = new PMTINFOImpl(qName, (Element)null, factory);
        // A deep copy clones each attribute and replaces the slots with a deep clone of the group.
        // If this element's group is null, the copy keeps the slots its own constructor made.
        if (deep) {
            Attribute attr = null;
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                attr = (Attribute)iter.next();
                element.setAttribute((Attribute)attr.cloneNode(true));
            }
            if (group != null) {
                element.group = (SAX2Aware)group.cloneNode(true);
            }
           
            return element;
        } else {
            // A shallow copy shares the attribute map and child group by reference, so adding or
            // removing a child or attribute through either element shows up in both.
            element.attribMap = attribMap;
            element.group = group;
        }
        return element;
    }
    
    /**
     * Unlike deepClone and shallowClone, this lets CloneNotSupportedException reach the caller.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    
    /**
     * Converts a CloneNotSupportedException into a null result, so callers must check for null
     * instead of catching.
     */
    public PMTINFO deepClone() {
        PMTINFO clone = null;
        try {
            clone = cloneThis(true);
        } catch (CloneNotSupportedException e) {
            clone = null;
        }
        return clone;
    }
    
    public PMTINFO shallowClone() {
        PMTINFO clone = null;
        try {
            clone = cloneThis(false);
        } catch (CloneNotSupportedException e) {
            clone = null;
        }
        return clone;
    }
    
    /**
     * Builds a new document whose root is a fresh PMTINFO and parses the source into it, always
     * with validateOnParse set to "true".
     */
    public static com.melrolio.sdom2.Document marshalInstance(String documentLocation) throws IOException, ParseException {
        com.melrolio.sdom2.Factory fact = Factory.getFactory();
        
        // check if the documentLocation represents an actual file:
        String sysId = null;
        File f = new File(documentLocation);
        // An existing local path is turned into a file URL for use as the system id, while
        // anything else, such as a URL string or a path that does not exist, is passed on
        // unchanged.
        if (f.exists()) {
            try {
                sysId = f.toURL().toString();
            } catch (MalformedURLException e) {
                // A path that cannot become a URL is reported as IOException, one of the two
                // checked exceptions this method declares.
                throw new IOException("Unable to create URL from file: " + documentLocation);
            }
        } else sysId = documentLocation;
        
        InputSource source = fact.createInputSource(sysId);
        source.setProperty("validateOnParse", "true");
        
        com.melrolio.sdom2.Document document = fact.createDocument();
        // The root must be set before marshal, since parsing fills in this PMTINFO root rather
        // than creating one.
        document.setRoot((PMTINFO)fact.createElement("PMTINFO"));
        
        document.marshal(source);
        return document;
    }
    
    public static void main(String[] args) throws IOException, ParseException {
        // Expects the document location as the first argument; running with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        com.melrolio.sdom2.Document document = PMTINFOImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        // Writes the parsed tree as formatted UTF-8 XML to standard output, and the flush then
        // pushes out any buffered output.
        writer.writeDocument(document);
        System.out.flush();
    }
    
}
