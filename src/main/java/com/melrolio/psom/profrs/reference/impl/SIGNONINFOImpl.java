/*
 * Wraps a SIGNONINFO element as a typed composite with nine child data elements, from SIGNONREALM
 * through CHGPINFIRST, each reached by a value getter, an element getter and a setter that returns
 * the element for chaining. A static model group lists the children in a fixed order. It is built
 * once when the class loads, is shared by every instance, and is what the validate methods check
 * through ModelGroupValidator. The constructor appends one element group per child in that same
 * order, and getters and setters reach those children by local name. Input is parsed through
 * marshal or the static marshalInstance, and clones either copy or share the attributes and
 * children.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.CASESEN;
import com.melrolio.psom.profrs.reference.CHARTYPE;
import com.melrolio.psom.profrs.reference.CHGPINFIRST;
import com.melrolio.psom.profrs.reference.MAX;
import com.melrolio.psom.profrs.reference.MIN;
import com.melrolio.psom.profrs.reference.PINCH;
import com.melrolio.psom.profrs.reference.SIGNONINFO;
import com.melrolio.psom.profrs.reference.SIGNONREALM;
import com.melrolio.psom.profrs.reference.SPACES;
import com.melrolio.psom.profrs.reference.SPECIAL;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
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

/**
 * References an element defined in schema.
 */
public class SIGNONINFOImpl extends CompositeElement implements SIGNONINFO {
    /**
     * Shared by every instance and filled in only by the static initializer below, so
     * getModelGroup hands all instances the same object.
     */
    private static ModelGroup modelGroup = null;
    static {
        // Runs once, before any instance exists, so getModelGroup never returns null once the
        // class has loaded.
        initModelGroup();
    }

    /**
     * Builds one model group from a list of nine particles, one per child element, and stores it
     * in modelGroup.
     */
    private static void initModelGroup() {
        // Supplies the element QNames, so each particle names the child under the factory's
        // namespace rather than under a bare local name.
        Factory factory = Factory.getFactory();
        
        List ifGroup = null;
        List elseGroup = null;
        
        // Stack for handling embedded ModelGroups
        Stack groupStack = new Stack();
        
        if (elseGroup != null){
            groupStack.push(elseGroup);
        }
        // Particles are appended in document order: SIGNONREALM, MIN, MAX, CHARTYPE, CASESEN,
        // SPECIAL, SPACES, PINCH, CHGPINFIRST. Reordering these lines changes the child order that
        // validation expects.
        List l = new LinkedList();
        QName q;

        // ***** Particle 0 (SIGNONREALM)
        q = factory.getGlobalElementQName("SIGNONREALM");
        // All nine particles use the same arguments and differ only in their QName.
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (MIN)
        q = factory.getGlobalElementQName("MIN");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (MAX)
        q = factory.getGlobalElementQName("MAX");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (CHARTYPE)
        q = factory.getGlobalElementQName("CHARTYPE");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (CASESEN)
        q = factory.getGlobalElementQName("CASESEN");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (SPECIAL)
        q = factory.getGlobalElementQName("SPECIAL");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (SPACES)
        q = factory.getGlobalElementQName("SPACES");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (PINCH)
        q = factory.getGlobalElementQName("PINCH");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // ***** Particle 0 (CHGPINFIRST)
        q = factory.getGlobalElementQName("CHGPINFIRST");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, q, null, 1, 1));

        // Wraps the finished particle list as the group for this element.
        com.melrolio.sdom2.reference.ModelGroup eg = new com.melrolio.sdom2.reference.ModelGroup(l, (byte) 0);

        if (!groupStack.empty()) {
            ifGroup = (List) groupStack.pop();
        }
        
        if (ifGroup != null) {
            // Add the else group as a particle of the if group 
            ifGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, eg, 1, 1));
        }
        
        // Assigned last, so modelGroup points at a group whose particle list is already complete.
        modelGroup =  eg;
    }



    
    /**
     * Returns the shared static group, not a per-instance copy, so any change made through the
     * result is seen by every SIGNONINFOImpl.
     */
    public ModelGroup getModelGroup() {
        return(modelGroup);
    }


    /**
     * Parses the input into this element through the superclass.
     */
    public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException {
         //Validate on parse by default
         if(is.getProperty("validateOnParse")==null)
             is.setProperty("validateOnParse","true");
         
         // By this point validateOnParse has been set to "true" only when the caller left it
         // unset, so an explicit "false" on the InputSource is kept.
         super.marshal(is);
    }

    /**
     * Gets the value from an attribute named SIGNONREALM if one exists, and otherwise from a
     * SIGNONREALM child that is Data. It returns null when neither exists or the data is null. The
     * attribute takes precedence over the child element.
     */
    public String getSIGNONREALM() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("SIGNONREALM");
        if (attrib == null) {
            Element element = getElement("SIGNONREALM");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            // The stored data must be a String, or this cast throws ClassCastException.
            val = ((String) obj);
        }
        return ((String) val);
    }

    /**
     * Follows the same attribute-then-child lookup as getSIGNONREALM but unboxes a Double. It
     * returns Double.NaN when MIN is absent or holds null, so callers must test with Double.isNaN
     * rather than ==.
     */
    public double getMIN() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("MIN");
        if (attrib == null) {
            Element element = getElement("MIN");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((Double) obj);
        }
        // NaN is the "no value" marker, because a primitive double has no null. A stored NaN and a
        // missing MIN therefore look the same.
        return (val == null ? Double.NaN: ((Double) val).doubleValue());
    }

    /**
     * Same lookup and NaN rule as getMIN, applied to MAX.
     */
    public double getMAX() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("MAX");
        if (attrib == null) {
            Element element = getElement("MAX");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((Double) obj);
        }
        return (val == null ? Double.NaN: ((Double) val).doubleValue());
    }

    /**
     * Same attribute-then-child lookup as getSIGNONREALM. It returns the CHARTYPE data as a
     * String, or null when it is missing.
     */
    public String getCHARTYPE() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("CHARTYPE");
        if (attrib == null) {
            Element element = getElement("CHARTYPE");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((String) obj);
        }
        return ((String) val);
    }

    /**
     * Returns the CASESEN data as a BooleanType, or null when it is missing. The stored data must
     * already be a BooleanType or the cast throws.
     */
    public BooleanType getCASESEN() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("CASESEN");
        if (attrib == null) {
            Element element = getElement("CASESEN");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((BooleanType) obj);
        }
        return ((BooleanType) val);
    }

    /**
     * Same lookup and null rule as getCASESEN, applied to SPECIAL.
     */
    public BooleanType getSPECIAL() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("SPECIAL");
        if (attrib == null) {
            Element element = getElement("SPECIAL");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((BooleanType) obj);
        }
        return ((BooleanType) val);
    }

    /**
     * Same lookup and null rule as getCASESEN, applied to SPACES.
     */
    public BooleanType getSPACES() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("SPACES");
        if (attrib == null) {
            Element element = getElement("SPACES");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((BooleanType) obj);
        }
        return ((BooleanType) val);
    }

    /**
     * Same lookup and null rule as getCASESEN, applied to PINCH.
     */
    public BooleanType getPINCH() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("PINCH");
        if (attrib == null) {
            Element element = getElement("PINCH");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((BooleanType) obj);
        }
        return ((BooleanType) val);
    }

    /**
     * Same lookup and null rule as getCASESEN, applied to CHGPINFIRST.
     */
    public BooleanType getCHGPINFIRST() {
        Object obj = null;
        Object val = null;
        Object attrib = null;
        attrib = getAttribute("CHGPINFIRST");
        if (attrib == null) {
            Element element = getElement("CHGPINFIRST");
            if (element != null && element instanceof Data) {
                attrib = (Data) element;
            }
        }
        if (attrib != null) {
            obj = ((Data) attrib).getData();
        }
        if (obj != null) {
            val = ((BooleanType) obj);
        }
        return ((BooleanType) val);
    }

    /**
     * Returns the child element itself rather than its data, or null when there is none. Unlike
     * getSIGNONREALM, this ignores any attribute of the same name.
     */
    public SIGNONREALM getSIGNONREALMElement(){
        return((SIGNONREALM) getElement("SIGNONREALM"));
    }

    /**
     * The child must be a MIN, or the cast throws ClassCastException.
     */
    public MIN getMINElement(){
        return((MIN) getElement("MIN"));
    }

    public MAX getMAXElement(){
        return((MAX) getElement("MAX"));
    }

    public CHARTYPE getCHARTYPEElement(){
        return((CHARTYPE) getElement("CHARTYPE"));
    }

    public CASESEN getCASESENElement(){
        return((CASESEN) getElement("CASESEN"));
    }

    public SPECIAL getSPECIALElement(){
        return((SPECIAL) getElement("SPECIAL"));
    }

    public SPACES getSPACESElement(){
        return((SPACES) getElement("SPACES"));
    }

    public PINCH getPINCHElement(){
        return((PINCH) getElement("PINCH"));
    }

    public CHGPINFIRST getCHGPINFIRSTElement(){
        return((CHGPINFIRST) getElement("CHGPINFIRST"));
    }



    /**
     * Reuses an existing SIGNONREALM child when it is a DataElement and otherwise adds a new one,
     * so repeated calls overwrite one child instead of adding more. A null val is passed on to
     * setData unchanged. It returns this so setter calls can be chained.
     */
    public SIGNONINFO setSIGNONREALM(String val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("SIGNONREALM");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("SIGNONREALM");
        }
        // Writes only the child element. An attribute named SIGNONREALM, if present, is left
        // untouched and still wins in getSIGNONREALM.
        dataEl.setData(val);
        return this;
    }

    /**
     * Boxes the primitive into a Double because getMIN casts the stored data back to Double.
     * Storing any other type would make getMIN throw.
     */
    public SIGNONINFO setMIN(double val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("MIN");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("MIN");
        }
        dataEl.setData(new Double(val));
        return this;
    }

    /**
     * Same find-or-add pattern as setMIN. Passing Double.NaN stores a value that getMAX cannot
     * tell apart from an absent one.
     */
    public SIGNONINFO setMAX(double val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("MAX");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("MAX");
        }
        dataEl.setData(new Double(val));
        return this;
    }

    /**
     * Same find-or-add pattern as setSIGNONREALM, storing the String that getCHARTYPE casts back.
     */
    public SIGNONINFO setCHARTYPE(String val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("CHARTYPE");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("CHARTYPE");
        }
        dataEl.setData(val);
        return this;
    }

    /**
     * Stores the BooleanType object as given, without copying it, so getCASESEN returns that same
     * object.
     */
    public SIGNONINFO setCASESEN(BooleanType val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("CASESEN");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("CASESEN");
        }
        dataEl.setData(val);
        return this;
    }

    /**
     * Same find-or-add pattern as setCASESEN, applied to SPECIAL.
     */
    public SIGNONINFO setSPECIAL(BooleanType val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("SPECIAL");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("SPECIAL");
        }
        dataEl.setData(val);
        return this;
    }

    /**
     * Same find-or-add pattern as setCASESEN, applied to SPACES.
     */
    public SIGNONINFO setSPACES(BooleanType val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("SPACES");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("SPACES");
        }
        dataEl.setData(val);
        return this;
    }

    /**
     * Same find-or-add pattern as setCASESEN, applied to PINCH.
     */
    public SIGNONINFO setPINCH(BooleanType val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("PINCH");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("PINCH");
        }
        dataEl.setData(val);
        return this;
    }

    /**
     * Same find-or-add pattern as setCASESEN, applied to CHGPINFIRST.
     */
    public SIGNONINFO setCHGPINFIRST(BooleanType val) {
        com.melrolio.sdom2.DataElement dataEl = null;
        Element element = getElement("CHGPINFIRST");
        if (element instanceof com.melrolio.sdom2.DataElement) {
            dataEl = (com.melrolio.sdom2.DataElement) element;
        }
        if (dataEl == null) {
            dataEl = (com.melrolio.sdom2.DataElement) addElement("CHGPINFIRST");
        }
        dataEl.setData(val);
        return this;
    }



    /**
     * Protected, so instances are expected to come from the factory, as in marshalInstance. The
     * factory argument must be this package's Factory, or the casts below throw.
     */
    protected SIGNONINFOImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // ORDERED_SET makes the element's payload an ordered set of element groups, one per child
        // name.
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        // One group per child, appended in the same order as the particles in initModelGroup. Each
        // group uses the factory's target namespace, so its names match the QNames in the model
        // group.
        append(((Factory) factory).createElementGroup("SIGNONREALM",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("MIN",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("MAX",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("CHARTYPE",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("CASESEN",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("SPECIAL",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("SPACES",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("PINCH",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(((Factory) factory).createElementGroup("CHGPINFIRST",((Factory) factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the XPath with this element as the context node, using the evaluator held by
     * Factory.
     */
    public NodeSet selectNodes(String xpathString) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathString);
    }

    /**
     * Checks only this element's direct content against the model group and reports problems by
     * throwing ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    /**
     * Passes true so the check also descends into the children.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    /**
     * Sends problems to the handler instead of throwing, which is why there is no throws clause.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the line from the "location" attribute in the SDOM2 namespace. It returns -1 when that
     * attribute is absent or is not a LocationAttribute, for example when the element was built in
     * code rather than parsed.
     */
    public int getLineNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        if ((a != null) && (a instanceof LocationAttribute)) {
            return(((LocationAttribute) a).getLineNumber());
        }
        
        return(-1);
    }

    /**
     * Same lookup as getLineNumber, and likewise -1 when no location is recorded.
     */
    public int getColumnNumber() {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        if ((a != null) && (a instanceof LocationAttribute)) {
            return(((LocationAttribute) a).getColumnNumber());
        }
        
        return(-1);
    }
    
    /**
     * The clone starts with no parent, so it is detached from this element's tree. Its constructor
     * also builds fresh empty child groups, which the code below then replaces.
     */
    private SIGNONINFO cloneThis(boolean deep) throws CloneNotSupportedException {
        SIGNONINFOImpl clone = new SIGNONINFOImpl(qName, null, factory);
        
        if (deep) {
            Iterator   i = null;
            Attribute  a = null;
        
            // attributes
            i = getAttributeIterator();
        
            // Each attribute is deep-cloned, so later edits to the original's attributes do not
            // reach the clone.
            while(i.hasNext()) {
                a = (Attribute) i.next();
                clone.setAttribute((Attribute) a.cloneNode(true));
            }
        
            // payload
            if (group != null) {
                // Replaces the empty groups built by the constructor with a deep copy of this
                // element's children.
                clone.group = (SAX2Aware) group.cloneNode(true);
            }
            
        }
        else {
            // Clone shares attributes map
            clone.attribMap = attribMap;

            // Clone shares payload.....all the children stay the same
            clone.group = group;
            
        }
        
        return(clone);
    }

    /**
     * The Node-level entry point. Unlike deepClone and shallowClone, it lets
     * CloneNotSupportedException propagate.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return(cloneThis(deep));
    }
    
    /**
     * Returns null instead of throwing when cloning fails, so callers must check for null.
     */
    public SIGNONINFO deepClone() {
        try {
            return(cloneThis(true));
        }
        catch (CloneNotSupportedException e) {
        }
        
        return(null);
    }
    
    /**
     * Returns null on failure, like deepClone. The result shares its attributes and children with
     * this element.
     */
    public SIGNONINFO shallowClone() {
        try {
            return(cloneThis(false));
        }
        catch (CloneNotSupportedException e) {
        }
        
        return(null);
    }
    
    /**
     * Treats input as a file path when a file of that name exists and converts it to a URL string.
     * Otherwise input is passed on as a URL spec. The result is a new document whose root is a
     * SIGNONINFO element.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String input) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc = null;
        com.melrolio.sdom2.Factory  f   = Factory.getFactory();
        InputSource is;
        File f1 = new File(input);
        URL url = null;
        String spec = null;
        
        if (f1.exists()) {
            //Convert the File to a URL
            try {
                url = f1.toURL();
                spec = url.toString();
            }
            catch (MalformedURLException e) {
                // Turns the URL conversion failure into an IOException so callers deal with only
                // the declared exceptions.
                throw new IOException("Unable to create URL from file: " + input);
            }
        }
        else {
            spec = input;
        }
        
         //Validate on parse by default
         is = f.createInputSource(spec);
         // Set unconditionally, unlike marshal, so parsing through this method always requests
         // validation.
         is.setProperty("validateOnParse","true");
         
         doc = f.createDocument();
         // The root is created before parsing, so the input fills an existing SIGNONINFO. The cast
         // throws if the factory returns some other type for that name.
         doc.setRoot((SIGNONINFO) f.createElement("SIGNONINFO"));
         // Parsing and validation failures surface here as ParseException or IOException.
         doc.marshal(is);

         return(doc);
    }


    /**
     * Expects the path or URL as argv[0] and throws ArrayIndexOutOfBoundsException when no
     * argument is given. It parses that input and prints the document to standard output as
     * formatted UTF-8 XML.
     */
    public static void main(String[] argv) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc;

        doc = marshalInstance(argv[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
        // Flushes so the written XML reaches the console before the program exits.
        System.out.flush();
    }
    
}
