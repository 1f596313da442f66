/*
 * Wraps a CONTRIBUTIONS element whose eight numeric children, PRETAX through TOTAL, are read and
 * written as doubles. A static initializer builds one model group listing those children. That
 * group is shared by every instance and handed to ModelGroupValidator by the validate methods. The
 * constructor pre-creates a child group for each name in the same order. Getters look each value
 * up by name and return NaN when it is absent, while setters create the child on demand and return
 * this for chaining. marshalInstance and main parse a file into a validated document and print it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AFTERTAX;
import com.melrolio.psom.invstmtrs.reference.CONTRIBUTIONS;
import com.melrolio.psom.invstmtrs.reference.MATCH;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVEST;
import com.melrolio.psom.invstmtrs.reference.OTHERVEST;
import com.melrolio.psom.invstmtrs.reference.PRETAX;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARING;
import com.melrolio.psom.invstmtrs.reference.ROLLOVER;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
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
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class CONTRIBUTIONSImpl extends CompositeElement implements CONTRIBUTIONS {

    /**
     * Shared by all instances and assigned once by initModelGroup from the static initializer, so
     * it is set before any instance can be constructed.
     */
    private static ModelGroup modelGroup = null;

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource source) 
            throws java.lang.UnsupportedOperationException,
                   IOException,
                   ParseException {
        
        // Defaults validateOnParse to "true" only when the caller left it unset, so a source
        // explicitly set to "false" is parsed without validation.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }


    /**
     * Resolves the PRETAX value from an attribute or a Data child of that name, unboxing the
     * stored Double; every other numeric getter below repeats this lookup with its own name.
     */
    public double getPRETAX() {
        Data da = null;
        Object a = null;
        String attName = "PRETAX";
        Object value = null;
        
        // An attribute with this name takes precedence; a child element is used only when no
        // attribute exists, and only if that child is a Data node.
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            // Whatever getAttribute returned must itself be a Data, or this cast throws
            // ClassCastException.
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        // A missing attribute, a missing child and a null data value all yield NaN, so callers
        // must test with Double.isNaN rather than ==; stored data that is not a Double makes the
        // cast throw ClassCastException.
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    /**
     * Same attribute-then-child lookup as getPRETAX, for AFTERTAX.
     */
    public double getAFTERTAX() {
        Data da = null;
        Object a = null;
        String attName = "AFTERTAX";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    public double getMATCH() {
        Data da = null;
        Object a = null;
        String attName = "MATCH";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    public double getPROFITSHARING() {
        Data da = null;
        Object a = null;
        String attName = "PROFITSHARING";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    public double getROLLOVER() {
        Data da = null;
        Object a = null;
        String attName = "ROLLOVER";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    public double getOTHERVEST() {
        Data da = null;
        Object a = null;
        String attName = "OTHERVEST";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    public double getOTHERNONVEST() {
        Data da = null;
        Object a = null;
        String attName = "OTHERNONVEST";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    /**
     * Same lookup as getPRETAX, for TOTAL; NaN here means the TOTAL value was not found.
     */
    public double getTOTAL() {
        Data da = null;
        Object a = null;
        String attName = "TOTAL";
        Object value = null;
        
        a = getAttribute(attName);
        if (a == null) {
            Element eg = getElement(attName);
            if (eg != null && eg instanceof Data) {
                a = (Data)eg;
            }
        }
        if (a != null) {
            da = (Data)a;
        }
        
        if (da != null) {
            value = da.getData();
        }
        return (value == null) ? Double.NaN : ((Double)value).doubleValue();
    }


    /**
     * Returns the child typed as PRETAX; a null from getElement passes through the cast, but a
     * child of another type throws ClassCastException. The other *Element accessors behave the
     * same way for their names.
     */
    public PRETAX getPRETAXElement() {
        return (PRETAX)getElement("PRETAX");
    }


    public AFTERTAX getAFTERTAXElement() {
        return (AFTERTAX)getElement("AFTERTAX");
    }


    public MATCH getMATCHElement() {
        return (MATCH)getElement("MATCH");
    }


    public PROFITSHARING getPROFITSHARINGElement() {
        return (PROFITSHARING)getElement("PROFITSHARING");
    }


    public ROLLOVER getROLLOVERElement() {
        return (ROLLOVER)getElement("ROLLOVER");
    }


    public OTHERVEST getOTHERVESTElement() {
        return (OTHERVEST)getElement("OTHERVEST");
    }


    public OTHERNONVEST getOTHERNONVESTElement() {
        return (OTHERNONVEST)getElement("OTHERNONVEST");
    }


    public TOTAL getTOTALElement() {
        return (TOTAL)getElement("TOTAL");
    }


    /**
     * Writes into the existing PRETAX DataElement, or appends a new one through addElement when
     * the child is absent or not a DataElement. Returns this, so calls chain as in
     * setPRETAX(100.0).setTOTAL(100.0). No attribute named PRETAX is touched, and getPRETAX reads
     * such an attribute before the child, so it would keep returning the attribute's value.
     */
    public CONTRIBUTIONS setPRETAX(double value) {
        Element eg = getElement("PRETAX");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("PRETAX");
        }

        // Boxed as a Double, the type the getters cast back to.
        elem.setData(new Double(value));
        
        return this;
    }


    /**
     * Same find-or-add behaviour as setPRETAX, for AFTERTAX.
     */
    public CONTRIBUTIONS setAFTERTAX(double value) {
        Element eg = getElement("AFTERTAX");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("AFTERTAX");
        }

        elem.setData(new Double(value));
        
        return this;
    }


    public CONTRIBUTIONS setMATCH(double value) {
        Element eg = getElement("MATCH");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("MATCH");
        }

        elem.setData(new Double(value));
        
        return this;
    }


    public CONTRIBUTIONS setPROFITSHARING(double value) {
        Element eg = getElement("PROFITSHARING");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("PROFITSHARING");
        }

        elem.setData(new Double(value));
        
        return this;
    }


    public CONTRIBUTIONS setROLLOVER(double value) {
        Element eg = getElement("ROLLOVER");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("ROLLOVER");
        }

        elem.setData(new Double(value));
        
        return this;
    }


    public CONTRIBUTIONS setOTHERVEST(double value) {
        Element eg = getElement("OTHERVEST");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("OTHERVEST");
        }

        elem.setData(new Double(value));
        
        return this;
    }


    public CONTRIBUTIONS setOTHERNONVEST(double value) {
        Element eg = getElement("OTHERNONVEST");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("OTHERNONVEST");
        }

        elem.setData(new Double(value));
        
        return this;
    }


    /**
     * Same find-or-add behaviour as setPRETAX, for TOTAL.
     */
    public CONTRIBUTIONS setTOTAL(double value) {
        Element eg = getElement("TOTAL");
        DataElement elem = null;
        if (eg instanceof DataElement){
            elem = (DataElement)eg;
        }
        
        if (elem == null) {
            elem = (DataElement)addElement("TOTAL");
        }

        elem.setData(new Double(value));
        
        return this;
    }



    static {
        // Runs once when the class is loaded, so the shared model group exists before any
        // constructor or getModelGroup call.
        initModelGroup();
    }

    /**
     * Resolves each child name to its global QName through the Factory and builds one particle per
     * name. The particles are added in the order PRETAX, AFTERTAX, MATCH, PROFITSHARING, ROLLOVER,
     * OTHERVEST, OTHERNONVEST, TOTAL. The list is then wrapped in a ModelGroup that is stored in
     * the static field.
     */
    private static void initModelGroup() {

        Factory fct = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup.Particle particle;
        ModelGroup currentGroup = null;
        com.melrolio.sdom2.reference.ModelGroup newGroup;

        // This stack is used for creating nested model groups.  Every time
        // a new model group is started, the current model group is pushed
        // on the stack, and a new current model group is set.  Upon reaching
        // the end of a group, its particle is added to the current group,
        // and the stack is popped to set current group to the one on the
        // top of the stack.  This allows multiple levels of nested model
        // groups with multiple other particles within the group.
        Stack modelGroupStack = new Stack();

        // container to hold all particles for this model group.  Once the
        // end of the container has been reached, the list will be used to
        // create the model group
        List currentList = new LinkedList();

        if (currentGroup != null) {
            // add the current group to the stack before starting a new one
            modelGroupStack.push(currentGroup);
        }

        // Create references
        QName particleName0 = fct.getGlobalElementQName("PRETAX");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName0, null,0,1));
        QName particleName1 = fct.getGlobalElementQName("AFTERTAX");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName1, null,0,1));
        QName particleName2 = fct.getGlobalElementQName("MATCH");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName2, null,0,1));
        QName particleName3 = fct.getGlobalElementQName("PROFITSHARING");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName3, null,0,1));
        QName particleName4 = fct.getGlobalElementQName("ROLLOVER");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName4, null,0,1));
        QName particleName5 = fct.getGlobalElementQName("OTHERVEST");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName5, null,0,1));
        QName particleName6 = fct.getGlobalElementQName("OTHERNONVEST");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName6, null,0,1));
        // TOTAL is the only particle built with 1,1 rather than 0,1 as its last two arguments.
        QName particleName7 = fct.getGlobalElementQName("TOTAL");
        currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, particleName7, null,1,1));

        // The group is built from the list in the order the particles were added above.
        newGroup = new com.melrolio.sdom2.reference.ModelGroup(currentList, (byte) 0);

        if (!modelGroupStack.empty()) {
            currentList = (java.util.List)modelGroupStack.pop();
        } else {
            currentList = null;
        }

        if (currentList != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null,
                    newGroup, 1, 1);
            currentList.add(particle);
        }
        currentGroup = newGroup;
        // Publishes the finished group to the static field that getModelGroup returns.
        modelGroup = currentGroup;
    }


    /**
     * Creates the element with ORDERED_SET grouping, then appends one element group per child name
     * in the factory's target namespace. These groups follow the same order as the model group's
     * particles. The factory argument is cast to this package's Factory, so any other factory type
     * throws ClassCastException.
     */
    protected CONTRIBUTIONSImpl(QName qName, 
                                    Element aparent,
                                    com.melrolio.sdom2.reference.Factory afactory) {
        super(qName, 
              aparent, 
              afactory,
              com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        append(afactory.createElementGroup("PRETAX", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("AFTERTAX", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("MATCH", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("PROFITSHARING", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("ROLLOVER", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("OTHERVEST", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("OTHERNONVEST", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(afactory.createElementGroup("TOTAL", ((Factory)afactory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }


    /**
     * Evaluates the expression with this element as the context node, using the evaluator held by
     * Factory.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * Checks this element alone against the shared model group; with no handler, problems surface
     * as ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }


    /**
     * Passes true instead of false so that descendants are validated too.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }


    /**
     * Errors are routed to eh, which is why this variant declares no checked exception.
     */
    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }


    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }


    /**
     * Reads the parse position from the location attribute in the SDOM2 namespace. Returns -1 when
     * that attribute is missing or is not a LocationAttribute, as for an element built in code
     * rather than parsed.
     */
    public int getLineNumber() {
        Attribute att = getAttribute("location", 
            factory.createNamespace("", 
            "http://www.melrolio.com/2002/SDOM2"));
        if (att != null &&
            att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)att).getLineNumber();
        } else {
            return -1;
        }
    }


    /**
     * Same lookup as getLineNumber, returning the column instead.
     */
    public int getColumnNumber() {
        Attribute att = getAttribute("location", 
            factory.createNamespace("", 
            "http://www.melrolio.com/2002/SDOM2"));
        if (att != null &&
            att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute)att).getColumnNumber();
        } else {
            return -1;
        }
    }
    
    
    /**
     * Builds a parentless copy through the constructor, which already appends eight fresh child
     * groups. A deep copy clones every attribute and replaces those groups with a deep copy of
     * this element's group; if group is null, the fresh groups remain. A shallow copy shares the
     * attribute map and the group object, so edits made through either element show in both.
     */
    private CONTRIBUTIONS cloneThis(boolean deep)
            throws CloneNotSupportedException {
        CONTRIBUTIONSImpl clone = new CONTRIBUTIONSImpl(qName, null, factory);
        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute origAtt = (Attribute)iter.next();
                Attribute clonedAtt = (Attribute)origAtt.cloneNode(true);
                clone.setAttribute(clonedAtt);
            }
            
            if (group != null) {
                clone.group = (SAX2Aware)group.cloneNode(true);
            }
            
        } else {
            clone.attribMap = attribMap;
            clone.group = group;
        }
        return clone;
    }
    
    
    /**
     * Node-level clone entry; CloneNotSupportedException from cloneThis propagates to the caller.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }


    /**
     * Swallows CloneNotSupportedException and returns null, so callers must null-check the result.
     */
    public CONTRIBUTIONS deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cns) {
            return null;
        }
    }


    /**
     * Same null-on-failure contract as deepClone, but shares attributes and children with the
     * original.
     */
    public CONTRIBUTIONS shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cns) {
            return null;
        }
    }


    /* Parses a file or URL into a validated document rooted at CONTRIBUTIONS.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String filename)
            throws IOException,
                   ParseException {
        
        Factory fct = Factory.getFactory();
        String fname = null;
        final File f = new File(filename);
        InputSource ds;
        // An existing local file is converted to a file URL; any other string is passed unchanged
        // to createInputSource.
        if (f.exists()) {
            try {
                fname = f.toURL().toString();
            } catch (java.net.MalformedURLException mfue) {
                throw new IOException("Unable to create URL from file: "
                    + filename);
            }
        } else {
            fname = filename;
        }
        ds = fct.createInputSource(fname);
        // Validation is forced on regardless of defaults, and the document gets a fresh
        // CONTRIBUTIONS root before marshal reads the source into it.
        ds.setProperty("validateOnParse", "true");
        
        com.melrolio.sdom2.Document sdo = fct.createDocument();
        sdo.setRoot((CONTRIBUTIONS)fct.createElement("CONTRIBUTIONS"));
        sdo.marshal(ds);
        return sdo;
    }

    /* Parses the document named by the first argument and writes it to
     * standard output.
     */
    public static void main(String[] argv) 
            throws IOException,
                   ParseException {
                   
        // Needs one argument; with none, argv[0] throws ArrayIndexOutOfBoundsException. The parsed
        // document is written as formatted UTF-8 XML to standard output.
        com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
        OutputStreamFormattedXMLWriter out = 
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        out.writeDocument(doc);
        System.out.flush();
    }
}
