/*
 * Represents a CCACCTTO element in the SDOM2 tree as a composite element with a required ACCTID
 * child and an optional ACCTKEY child. A static model group is built once when the class loads and
 * is shared by every instance. The validation methods hand the instance to ModelGroupValidator.
 * Getters read text from an attribute of the same name and fall back to the child element; setters
 * create the child on first use and return this for chaining. marshalInstance builds a document
 * with this element as root and parses a file or system id into it with validation on, and main
 * prints the result as UTF-8 XML.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.ACCTKEY;
import com.melrolio.psom.signuprq.reference.CCACCTTO;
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
 * This class encapsulates <code>CCACCTTO</code> elements.
 */
public class CCACCTTOImpl extends CompositeElement implements CCACCTTO {

    /**
     * Shared by all instances and assigned once by initModelGroup; it is null only until the
     * static initializer has run.
     */
    private static ModelGroup modelGroup = null;

    //class initializer: job is to initialize the modelGroup
    static {
        // Runs at class load, so the group exists before any instance can call getModelGroup.
        initModelGroup();
    }

    private static void initModelGroup() {

        Factory factory = Factory.getFactory();
        QName globalElementQName = null;
        // xsi is null, so nothing is pushed and parentStack stays empty; the nesting step at the
        // end is skipped and the new group stands alone.
        Object xsi = null;
        StringBuffer currentXPath = null;

        Stack parentStack = new Stack();
        if (xsi != null){
            parentStack.push(xsi);
        }
        
        List particles = new LinkedList();
        com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;
        
        // ACCTID: exactly once
        globalElementQName = factory.getGlobalElementQName("ACCTID");
        // Kind 0 is paired with a QName and no nested group, while kind 1 further down carries a
        // nested group and no QName; the last two arguments are min and max occurrences, here 1
        // and 1.
        currentParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0, 
            globalElementQName,
            null,
            1, 1
            ); 
        particles.add(currentParticle);

        // ACCTKEY: optional
        globalElementQName = factory.getGlobalElementQName("ACCTKEY");
        // Min 0 and max 1 make ACCTKEY optional, with at most one occurrence.
        currentParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0, 
            globalElementQName,
            null,
            0, 1
            ); 
        particles.add(currentParticle);

        com.melrolio.sdom2.reference.ModelGroup newModelGroup = null; 
        newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);

        // With the empty stack this yields null, so no enclosing particle list receives the group.
        List topLevelParticles = 
            parentStack.empty() ? null : 
                (List)parentStack.pop();
        if (topLevelParticles != null){
            currentParticle =   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1, 
                null,
                newModelGroup,
                1, 
                1
                );
            topLevelParticles.add(currentParticle);
        }
        //set static modelGroup
        CCACCTTOImpl.modelGroup = newModelGroup;
    }

    public ModelGroup getModelGroup() {
        //return reference to static modelGroup
        return CCACCTTOImpl.modelGroup;
    }
    
    public void marshal(InputSource source) throws 
        UnsupportedOperationException,
        IOException,
        ParseException {
        // Sets the flag only when the caller left it unset, so an explicit "false" on the source
        // is kept.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    public String getACCTID() {
        Object obj = null;
        String obj2 = null;
        Data dataAObj = null;
        // An attribute named ACCTID takes precedence and is cast to Data; a child element is used
        // only if it implements Data. If neither is found the method returns null.
        Attribute attribObj = getAttribute("ACCTID");
        if (attribObj == null){
            Element el = getElement("ACCTID");
            if (el != null && el instanceof Data){
                dataAObj = ((Data)el);
            }
        }
        else {
            dataAObj = (Data)attribObj;
        } 
        if (dataAObj != null) {
            // getData returns Object, so the value must be a String or this cast fails.
            obj2 = (String)dataAObj.getData();
        }

        return obj2;
    } //getter

    public String getACCTKEY() {
        Object obj = null;
        String obj2 = null;
        Data dataAObj = null;
        // Same lookup order as getACCTID: attribute first, then a Data child element.
        Attribute attribObj = getAttribute("ACCTKEY");
        if (attribObj == null){
            Element el = getElement("ACCTKEY");
            if (el != null && el instanceof Data){
                dataAObj = ((Data)el);
            }
        }
        else {
            dataAObj = (Data)attribObj;
        } 
        if (dataAObj != null) {
            obj2 = (String)dataAObj.getData();
        }

        return obj2;
    } //getter
    
        
    /**
     * An element wrapper for getACCTID().
     */
    public ACCTID getACCTIDElement(){
        // Returns null when there is no ACCTID child; the cast assumes the factory built it as
        // ACCTID.
        return (ACCTID)getElement("ACCTID");
    } //getter
    
        
    /**
     * An element wrapper for getACCTKEY().
     */
    public ACCTKEY getACCTKEYElement(){
        return (ACCTKEY)getElement("ACCTKEY");
    } //getter
    
        
    
    /**
     * Reuses an existing DataElement child, or else adds a new one, then stores the value; a null
     * rvalue is passed straight to setData. Returning this allows chains such as
     * to.setACCTID("1").setACCTKEY("2").
     */
    public CCACCTTO setACCTID(String rvalue) { 
        Element el = getElement("ACCTID");

        DataElement dataAObj = null;

        if (el instanceof DataElement) {
            dataAObj = (DataElement)el;
        }

        if (dataAObj == null) {
        	dataAObj = (DataElement)addElement("ACCTID");
        }

        dataAObj.setData(rvalue);


        return this;
    } //setter


    /**
     * Same create-if-absent logic as setACCTID, applied to the ACCTKEY child.
     */
    public CCACCTTO setACCTKEY(String rvalue) { 
        Element el = getElement("ACCTKEY");

        DataElement dataAObj = null;

        if (el instanceof DataElement) {
            dataAObj = (DataElement)el;
        }

        if (dataAObj == null) {
        	dataAObj = (DataElement)addElement("ACCTKEY");
        }

        dataAObj.setData(rvalue);


        return this;
    } //setter


    // end Getters and Setters.    
    
    
    // The following constructor is for internal use only.
    protected CCACCTTOImpl(QName qn, Element p, com.melrolio.sdom2.reference.Factory f) {
        // The child groups are appended in the same order as the particles of the model group:
        // ACCTID first, then ACCTKEY.
        super(qn, p, f, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        //register all the groups
        append(f.createElementGroup("ACCTID", ((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        append(f.createElementGroup("ACCTKEY", ((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }
    
    /**
     * Delegates XPath evaluation to the shared evaluator, using this element as the context node.
     */
    public NodeSet selectNodes(String pattern) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, pattern);
    }


    /**
     * A null error handler is passed to the validator; the final false limits the check to this
     * element, whereas true in the recursive variants also covers children.
     */
    public void validate() throws ValidationException{
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException{
        ModelGroupValidator.validateElement(this, null, true);
    }


    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }
    
    /**
     * The location attribute lives in the SDOM2 namespace; when it is absent or is not a
     * LocationAttribute the result stays -1.
     */
    public int getLineNumber(){
        int lineNumber = -1;
        Attribute attr = getAttribute("location", 
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            lineNumber = ((LocationAttribute)attr).getLineNumber();
        }
        return lineNumber;
    }

    /**
     * Uses the same attribute lookup as getLineNumber and returns -1 on the same conditions.
     */
    public int getColumnNumber(){
        int columnNumber = -1;
        Attribute attr = getAttribute("location", 
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            columnNumber = ((LocationAttribute)attr).getColumnNumber();
        }
        return columnNumber;
    }

    
    
    
    /**
     * The copy has no parent. A deep copy clones each attribute and the child group. A shallow
     * copy shares the attribute map and group objects, so later changes made through either
     * element show in both.
     */
    private CCACCTTO cloneThis(boolean isDeep) throws CloneNotSupportedException {
        Element base = new CCACCTTOImpl(qName, null, factory);
        if (isDeep) {
            for (Iterator attribs = getAttributeIterator(); attribs.hasNext();){
                base.setAttribute(((Attribute)((Attribute)attribs.next()).cloneNode(true)));
            }
            if (group != null) {
                ((CCACCTTOImpl)base).group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else {
            ((CCACCTTOImpl)base).attribMap = this.attribMap;
            ((CCACCTTOImpl)base).group  = this.group;
        }
        return (CCACCTTO)base;
    }
    
    public Node cloneNode(boolean isDeep) throws CloneNotSupportedException{
        return cloneThis(isDeep);
    }
    
    /**
     * Returns null instead of propagating CloneNotSupportedException.
     */
    public CCACCTTO deepClone(){
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e){
            return null;
        }
    }

    public CCACCTTO shallowClone(){
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e){
            return null;
        }
    }

    /**
     * Marshals a document with a <code>CCACCTTO</code> root from a file
     * name or system id, validating on parse.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String documentName)
        throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String sysId = documentName;
        File file = new File(documentName);
        // An existing file is turned into a file URL; any other string is passed on unchanged as a
        // system id.
        if (file.exists()) {
            try {
                sysId = file.toURL().toString();
            } catch (MalformedURLException ex){
                throw new IOException("Unable to create URL from file: " + documentName);
            }
        }
        InputSource source = factory.createInputSource(sysId);
        // Forced to true here, unlike marshal(InputSource), which keeps a value the caller already
        // set.
        source.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document document = null;

        document = factory.createDocument();
        // The factory creates the root by its element name, and the parse then fills this root.
        document.setRoot((CCACCTTO)factory.createElement("CCACCTTO"));
        
        document.marshal(source);
        return document;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Expects the file name or system id in args[0]; running with no arguments throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = 
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }

}
