package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.LINEITEM;
import com.melrolio.psom.billpayrs.reference.LITMAMT;
import com.melrolio.psom.billpayrs.reference.LITMDESC;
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
 * Composite element with two simple child elements, LITMAMT and LITMDESC. All instances share the
 * one static model group.
 */
public class LINEITEMImpl extends CompositeElement implements LINEITEM {
    private static ModelGroup modelGroup = null;
    
    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        
        // stack of parent particle lists that enclosing ModelGroups are added to
        Stack parentStack = new Stack();
          
        // the top level ModelGroup has no enclosing parent
        if(null != null) {
            parentStack.push(null);
        }
            
        List particles = new LinkedList();

        // create simple element particle definition
        QName name = factory.getGlobalElementQName("LITMAMT");
        // Particles are kept in list order: LITMAMT first, then LITMDESC.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null , 1 , 1));
        
        // create simple element particle definition
        name = factory.getGlobalElementQName("LITMDESC");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null , 1 , 1));
        
        com.melrolio.sdom2.reference.ModelGroup anonymousComplexType = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        
        // if the parent stack is not empty, then the ModelGroup to be added is a child ModelGroup within a parent ModelGroup -- specifically the last parent on top of the stack
        List particleList = (!parentStack.empty() ? (List) parentStack.pop() : null);
        
        // add the anonymous complexType ModelGroup to the parent ModelGroup particle list
        if(particleList != null) {
            particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, anonymousComplexType, 1,1));
        }    	
        // The model group is built once, in the static initializer, and shared by every instance.
        modelGroup = anonymousComplexType; 
    }
	
    
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException {
        // turn on xml validation by default
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }
        super.marshal(in);
    }

	public String getLITMAMT() {
	    Object value = null;
	        
	    // access a single attribute
	    Object attr = getAttribute("LITMAMT");
	    if (attr == null) {
	        // access a single simple element
	        Element de = getElement("LITMAMT") ;
	        // A child is used only if it implements Data. Otherwise the result stays null.
	        if (de != null && de instanceof Data) {
	            attr = (Data)de;
	        }	       
	    }
	    if (attr != null) {
	        value = ((Data) attr).getData();
	    }
	        
	    // Null when neither an attribute nor a data child exists. Non-String data fails with
	    // ClassCastException.
	    return (String) value;
	}
	
	public String getLITMDESC() {
	    Object value = null;
	        
	    // access a single attribute
	    Object attr = getAttribute("LITMDESC");
	    if (attr == null) {
	        // access a single simple element
	        Element de = getElement("LITMDESC") ;
	        if (de != null && de instanceof Data) {
	            attr = (Data)de;
	        }	       
	    }
	    if (attr != null) {
	        value = ((Data) attr).getData();
	    }
	        
	    return (String) value;
	}
	    
    /**
     * Returns the named child element of this composite element.
     */
    public LITMAMT getLITMAMTElement() {
        // Null when the child is absent. A child of another type throws ClassCastException.
        return (LITMAMT) getElement("LITMAMT") ;
    };
    
    /**
     * Returns the named child element of this composite element.
     */
    public LITMDESC getLITMDESCElement() {
        return (LITMDESC) getElement("LITMDESC") ;
    };
        
	public LINEITEM setLITMAMT(String value) {
	    Element e = getElement("LITMAMT");	            
	    DataElement data = null;
	    
	    // instanceof is false for null, so both a missing child and a child that is not a
	    // DataElement lead to addElement.
	    if(e instanceof DataElement){
	        data = (DataElement)e; 
	    }
	    
		if(data == null){
		    data = (DataElement)addElement("LITMAMT");
		}

	    data.setData(value);
		    
		return this;
	}
	
	public LINEITEM setLITMDESC(String value) {
	    Element e = getElement("LITMDESC");	            
	    DataElement data = null;
	    
	    // Same rule as setLITMAMT: a child is reused only if it is a DataElement.
	    if(e instanceof DataElement){
	        data = (DataElement)e; 
	    }
	    
		if(data == null){
		    data = (DataElement)addElement("LITMDESC");
		}

	    data.setData(value);
		    
		return this;
	}
	
    protected LINEITEMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Children are appended in the same order as the model group particles, LITMAMT before
        // LITMDESC.
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        
        // create, based on model group, and append child element descendants for local simple element LITMAMT   
        append(factory.createElementGroup("LITMAMT",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        
        // create, based on model group, and append child element descendants for local simple element LITMDESC   
        append(factory.createElementGroup("LITMDESC",((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /** Wrapper for the XPath.selectNodes utility for this element. **/
    public NodeSet selectNodes(String xpath) throws java.text.ParseException  {
        // The XPath expression is evaluated with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }
    
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }      

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }      
	
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }
    
    public int getLineNumber() {
        int value = -1;
        
        Attribute attr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            value = ((LocationAttribute) attr).getLineNumber();
        }
        
        return value;
    }

    public int getColumnNumber() {
        int value = -1;
        
        Attribute attr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            value = ((LocationAttribute) attr).getColumnNumber();
        }
        
        return value;
    }

    /**
     * Copy method that lets you chose whether to do a deep or shallow copy.
     */
    private LINEITEM cloneThis(boolean deep) throws CloneNotSupportedException {
        // The constructor already appends fresh child groups. The group field is replaced below,
        // except when a deep clone finds this element's group null.
        LINEITEMImpl clone = new LINEITEMImpl(qName, null, factory);

        if (deep) {
            Iterator attrIterator = getAttributeIterator();
            while (attrIterator.hasNext()) {
                Attribute attr = (Attribute)((Attribute)attrIterator.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
           
            // If this element has no group, the deep clone keeps the groups its constructor
            // created.
            if (group != null) {
                clone.group = (SAX2Aware)group.cloneNode(deep);
            }
        }else{
           // A shallow clone shares the attribute map and the child group with this element, so
           // changes through either are visible in both.
           clone.attribMap = attribMap;
           clone.group = group;
        }
        

        
        return clone;
    }
    
    /**
     * Copy method.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    
    /**
     * Copy method
     */
    public LINEITEM deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Shallow copy method
     */
    public LINEITEM shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
        
    /** Marshals an instance document, given as a file path or URI, into a new
     *  Document with a LINEITEM root. **/ 
	public static com.melrolio.sdom2.Document marshalInstance(String instanceURI)
	throws IOException, com.melrolio.sdom2.ParseException 
	{
		com.melrolio.sdom2.Factory factory = Factory.getFactory(); 
    
		// use the URL of an existing file, otherwise the argument itself as the URI
		File instanceFile = new File(instanceURI);
        String url = null;
        
		// An existing file path is turned into a file URL. Any other string is passed through
		// unchanged as the URI.
		if (instanceFile.exists()) {
			try {
				url = instanceFile.toURL().toString();
			} catch (MalformedURLException e) {
				// The MalformedURLException is rewrapped so callers only deal with the declared
				// IOException.
				throw new IOException("Unable to create URL from file: " + instanceURI);
			}
		} else {
			url = instanceURI;
		}

		com.melrolio.sdom2.InputSource instance = factory.createInputSource(url);
		// Always forces validation, whereas marshal(InputSource) keeps a caller's own setting.
		instance.setProperty("validateOnParse", "true");
	 
        // create a Document instance
		com.melrolio.sdom2.Document doc = factory.createDocument();
	 
		// create the top level LINEITEM instance
		LINEITEM top = (LINEITEM)factory.createElement("LINEITEM");
		// set the top level object instance LINEITEM into the Document
		doc.setRoot(top);
	 
		doc.marshal(instance);
	 
		return doc;     
     }
    
    /** Example of a main method which marshals in instance document from a File URI 
     * given as the first argument and then subsequently pretty prints the instance 
     * document to standard out.
     */
	 public static void main(String args[]) 
	 throws IOException, com.melrolio.sdom2.ParseException 
	 {
		  // Requires at least one argument; with none, args[0] throws
		  // ArrayIndexOutOfBoundsException.
		  String instanceFile = args[0];
		  com.melrolio.sdom2.Document doc = marshalInstance(instanceFile);	
		  OutputStreamFormattedXMLWriter writer  =  new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
		  writer.writeDocument(doc); 
		  System.out.flush();    
	 }                              
}
