package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.LINEITEM;
import com.melrolio.psom.billpayrq.reference.LITMAMT;
import com.melrolio.psom.billpayrq.reference.LITMDESC;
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

public class LINEITEMImpl extends CompositeElement implements LINEITEM {
    private static ModelGroup modelGroup = null;

    static {
        //initialize the model group
        initModelGroup();         
    }
    
    /**
     * Runs once from the static initializer, and all instances share the result. The group lists
     * the global elements LITMAMT and LITMDESC, in that order.
     */
    private static void initModelGroup() {
        //create the model group representing the contents of this element
        Factory factory = Factory.getFactory();
        List parentParticles = null;
        Stack parentsStack = new Stack(); 
        
        //create model groups, and add them to the stack of open model groups
        
        if (parentParticles != null) {
            parentsStack.push(parentParticles); // save this parent
        }
        
        List particles = new LinkedList();
        
        //add current particles to the current model group and close out the model group
        QName qName = factory.getGlobalElementQName("LITMAMT");
        // The constructor appends its element groups in this same order. Keep the two in step when
        // adding or reordering children.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        
        qName = factory.getGlobalElementQName("LITMDESC");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        
        com.melrolio.sdom2.reference.ModelGroup mGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        
        // -- pop a parent particle list off the stack and add the newly completed model group to it
        List parent = null; 
        if (!parentsStack.empty()) {
            parent = (List) parentsStack.pop();
        }
        if (parent != null) {
            parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mGroup, 1, 1));
        }           
       
        modelGroup = mGroup;
    }
    
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
    public void marshal(InputSource source) throws java.lang.UnsupportedOperationException, IOException, ParseException {
        // Only a missing property gets the default, so an explicit "false" from the caller is
        // kept. It must be set before super.marshal reads the source.
        if (source.getProperty("validateOnParse") == null) {
	    // default to "true" unless explicitly set
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }   
  
    /**
     * Returns the contents of LITMAMT, as a String
     * If no value is found, null is returned
     */
    public String getLITMAMT() {
        // An attribute named LITMAMT takes precedence over a child element of that name. Returns
        // null when neither exists or when the element does not hold Data. A non-Data attribute or
        // non-String data throws ClassCastException.
        String value = null, name_ = "LITMAMT";
      
        // look for an attribute first
        Data data = (Data) getAttribute(name_); 
        if (data == null) {
            // if we didn't find an attribute, look for an element
            Element e = getElement(name_);
            if (e != null && e instanceof Data) {
            	data = (Data) e;
            }
        }
        if (data != null) {           
            value = (String) data.getData();
        }
        return value;        
    }
  
    /**
     * Returns the contents of LITMDESC, as a String
     * If no value is found, null is returned
     */
    public String getLITMDESC() {
        // Same lookup as getLITMAMT: the attribute is tried first, then the element. Null is
        // returned when neither yields Data.
        String value = null, name_ = "LITMDESC";
      
        // look for an attribute first
        Data data = (Data) getAttribute(name_); 
        if (data == null) {
            // if we didn't find an attribute, look for an element
            Element e = getElement(name_);
            if (e != null && e instanceof Data) {
            	data = (Data) e;
            }
        }
        if (data != null) {           
            value = (String) data.getData();
        }
        return value;        
    }
  
    /**
     * Returns the first LITMAMT element as a LITMAMT object
     */
    public LITMAMT getLITMAMTElement() {
        // Returns null when no such child exists. A child of that name that is not a LITMAMT
        // throws ClassCastException.
        return (LITMAMT) getElement("LITMAMT");   
    }
      
    /**
     * Returns the first LITMDESC element as a LITMDESC object
     */
    public LITMDESC getLITMDESCElement() {
        return (LITMDESC) getElement("LITMDESC");   
    }
      
    /**
     * Sets the contents of LITMAMT
     */
    public LINEITEM setLITMAMT(String value) {
        // An existing child is reused only if it is a DataElement. Otherwise a new LITMAMT is
        // appended, even when a child of that name is already present.
        DataElement de = null; 
        Element element = getElement("LITMAMT");
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            // none found, add a new one
            de = (DataElement) this.addElement("LITMAMT");
        }
        de.setData(value);
        return this;     
    }
    
    /**
     * Sets the contents of LITMDESC
     */
    public LINEITEM setLITMDESC(String value) {
        // Same reuse rule as setLITMAMT: only a DataElement child is updated in place. Otherwise a
        // new LITMDESC is appended.
        DataElement de = null; 
        Element element = getElement("LITMDESC");
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            // none found, add a new one
            de = (DataElement) this.addElement("LITMDESC");
        }
        de.setData(value);
        return this;     
    }
  
    protected LINEITEMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Element groups are appended LITMAMT first, then LITMDESC, matching the particle order of
        // the model group.
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
            
        append(factory.createElementGroup("LITMAMT", ( (Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE)); 
            
        append(factory.createElementGroup("LITMDESC", ( (Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE)); 
    }
    
     // method to select nodes using XPath
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        // The declared exception is java.text.ParseException, not the sdom2 ParseException thrown
        // by marshal.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }    

    public void validate() throws ValidationException {         
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    public void validate(ErrorHandler handler) {
	ModelGroupValidator.validateElement(this, handler, false);
    }
    
    public void recursivelyValidate(ErrorHandler handler) {        
        ModelGroupValidator.validateElement(this, handler, true);
    }
      
    public int getLineNumber() {
    	Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    	if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute)attribute).getLineNumber(); 
    	}
    	
        return -1;
    }
    
    public int getColumnNumber() {
    	Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    	if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute)attribute).getColumnNumber();
    	}
            
        return -1;
    }
    
    /**
     * The clone is built without a parent. A deep clone copies every attribute and the element
     * group. A shallow clone shares the attribute map and the group, so changes to children or
     * attributes made through either object show in both.
     */
    private LINEITEM cloneThis(boolean deep) throws CloneNotSupportedException { 
    	LINEITEMImpl clone = new LINEITEMImpl(qName, null, factory);
        
        if (deep) {
            for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
                Attribute attribute = (Attribute) i.next();
                clone.setAttribute((Attribute) attribute.cloneNode(true));
            }
            if (group != null) {
            	clone.group = (SAX2Aware) group.cloneNode(true); 
            }
            return clone;
        }
        
        // shallow clone: share the attribute map and the group instead of cloning them
        clone.attribMap = attribMap;
        clone.group = group;

        return clone;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning fails, so callers must check the result.
     */
    public LINEITEM deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public LINEITEM shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
     public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {
         Factory factory = Factory.getFactory();
     
         // use a file URL when the name refers to an existing file
         String xmlURI = filename;
         // The name of an existing file is turned into a file URL. Any other name is passed to the
         // factory unchanged, as a URI.
         File f = new File(filename);
         
         if (f.exists()) {
             try {
                 xmlURI = f.toURL().toString();
             } catch ( MalformedURLException e) {
                 throw new IOException("Unable to create URL from file: " + filename);
             }
         }
         
         InputSource source = factory.createInputSource(xmlURI);
         // Validation is always switched on here, whatever the caller's input source would have
         // said.
         source.setProperty("validateOnParse", "true");
         com.melrolio.sdom2.Document doc = factory.createDocument(); 
         // The root is created before parsing. If createElement returns something other than a
         // LINEITEM, the cast throws ClassCastException.
         doc.setRoot((LINEITEM) factory.createElement("LINEITEM"));
         doc.marshal(source);   
         return doc;
     }
     
     public static void main(String[] args) throws IOException, ParseException {
         // The first argument must be the file name or URI. With no arguments, args[0] throws
         // ArrayIndexOutOfBoundsException.
         com.melrolio.sdom2.Document doc = LINEITEMImpl.marshalInstance(args[0]);
         new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
         // Flushing ensures the written document reaches standard output before the program ends.
         System.out.flush();
     }
     
}
