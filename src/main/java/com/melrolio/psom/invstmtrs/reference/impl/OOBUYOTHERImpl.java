package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.OOBUYOTHER;
import com.melrolio.psom.invstmtrs.reference.UNITTYPE;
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
 * Typed element for OOBUYOTHER with two children, OO followed by UNITTYPE. Every instance shares
 * one static content model.
 */
public class OOBUYOTHERImpl  extends CompositeElement  implements   OOBUYOTHER {
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}
	/**
	 * Builds the shared content model once, when the class loads. Children are listed in document
	 * order, OO before UNITTYPE, and the constructor appends its groups in the same order.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		List current = null;
		List parentList = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
		Object element = null;
		Stack nodes = new Stack();
		if (element != null) {
			nodes.push(element);
		}
		current = new LinkedList();
		{
			QName qname = factory.getGlobalElementQName("OO");
			p = new com.melrolio.sdom2.reference.ModelGroup.Particle ((byte) 0, qname, null, 1, 1);
			current.add(p);
		}
		{
			QName qname = factory.getGlobalElementQName("UNITTYPE");
			p = new com.melrolio.sdom2.reference.ModelGroup.Particle ((byte) 0, qname, null, 1, 1);
			current.add(p);
		}
		com.melrolio.sdom2.reference.ModelGroup cm = new com.melrolio.sdom2.reference.ModelGroup(current, (byte) 0);

		if (!nodes.empty()) {
			parentList = (List) nodes.pop();
		}
		else {
			parentList = null;
        		}

		if (parentList != null) {
			com.melrolio.sdom2.reference.ModelGroup.Particle particle  = 
			  new com.melrolio.sdom2.reference.ModelGroup.Particle ((byte) 1, null,
			  	cm, 1, 1);
			parentList.add(particle);
		}
		modelGroup = cm;
	}
	public ModelGroup getModelGroup() {
		return modelGroup;
	}
	public void marshal(InputSource source)
		throws UnsupportedOperationException,
		 java.io.IOException,
		 com.melrolio.sdom2.ParseException
	  {
	  // Turns validation on only when the caller left the property unset. An explicit value,
	  // including "false", is kept.
	  if (source.getProperty("validateOnParse") == null)
	    source.setProperty("validateOnParse", "true");
		super.marshal(source);
	}

        
		/**
		  * Returns child element <code>OO</code> of this element.
		  */
	public OO getOO(){
		// Checks a direct child element first and falls back to the element group only when that
		// group is itself an OO. Returns null when neither is found.
		OO result = (OO)(getElement("OO"));
                if (result != null) {
                  return result;
                }
                ElementGroup eGroup = getElementGroup("OO");
                if (eGroup != null && eGroup instanceof OO) {
                  return (OO)getElementGroup("OO");
                }
		return null;
	}

		/**
		  * Sets child element <code>OO</code> of this element.
		  */
	public OOBUYOTHER setOO(OO value){
       
       // Replaces the OO group and returns this so setters can be chained.
       setElementGroup (value);
		return this;
	}
	
	
       
		/**
		  * Creates child element <code>OO</code> of this element.
		  */
        public OO createOO() {
          // Attaches the new child before returning it, so callers fill it in place.
          OO value = (OO)factory.createElement("OO");
		setOO(value);
		return value;
	}
	

     
		/**
		  * Returns child element <code>UNITTYPE</code> of this element.
		  */
	public String getUNITTYPE(){
		Object node = null;
                String result = null;
                Data data = null;
                // try looking for attribute first
                Attribute attribute = getAttribute( 
                  "UNITTYPE");
                // An attribute of the same name wins over a child element. Returns null when
                // neither exists or the child is not Data. The stored data must be a String or the
                // cast fails.
                if (attribute == null) {
                  Element element = getElement("UNITTYPE");
                  if (element!=null && element instanceof Data) {
                    data = (Data)element;
                  }
                }
                else {
                  data = (Data)attribute;
                }
		if (data != null) {
                  result =  (String)data.getData();
		}
		return result;
	}

		/**
		  * Returns child element <code>UNITTYPE</code> of this element hierarchy.
		  */
      public UNITTYPE getUNITTYPEElement() {
          // Looks only at child elements, so a value held as an attribute gives null here.
          UNITTYPE valueOut = (UNITTYPE)(getElement("UNITTYPE"));
          return valueOut;
      }

		/**
		  * Sets child element <code>UNITTYPE</code> of this element.
		  */
	public OOBUYOTHER setUNITTYPE(String value){
          DataElement element = null;
          Element node = getElement("UNITTYPE");
          // Reuses an existing DataElement child and adds one only when none exists. Only the
          // element is written, so an attribute of the same name still wins in getUNITTYPE.
          if (node instanceof DataElement) {
            element = (DataElement)node;
          }
          if (element == null) {
            element = (DataElement)addElement("UNITTYPE");
          }
          element.setData(value);
		return this;
	}
	
	



         protected OOBUYOTHERImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory sdomFactory) {
          super(qname, parent, sdomFactory, ElementGroup.ORDERED_SET);
    
          // Groups are appended in content-model order, OO then UNITTYPE.
          append(sdomFactory.createElementGroup( "OO", ((Factory) sdomFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

          append(sdomFactory.createElementGroup( "UNITTYPE", ((Factory) sdomFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

         }
	/**
	  * Implementation methods -  evaluate Xpath with respect to this element (node)
	  */
	 public NodeSet selectNodes (String xpath) throws java.text.ParseException {
		return (Factory.getXPathEvaluator()).selectNodes(this, xpath);
	}
	
   /**
     * Validate element against its model group. Will not validate children
     * elements.
     *
     * @exception com.melrolio.sdom2.ValidationException
     */
    public void validate() throws ValidationException {
    	ModelGroupValidator.validateElement(this, null, false);
    }
    
   /**
     * Validate this element and <b>all</b> data elements and groups below in
     * the DOM tree.
     *
     * @exception com.melrolio.sdom2.ValidationException 
     */
    public void recursivelyValidate() throws ValidationException {
    	ModelGroupValidator.validateElement(this, null, true);
    }

      /**
     * Validate element against its model group. Will not validate children
     * elements.
     *
        * @param handler
       */
      public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,
                                            handler,
                                            false);
      }

      /**
               * Validate this element and <b>all</b> data elements and groups below in
               * the DOM tree.
               *
               * @param handler 
          */
    public void recursivelyValidate(ErrorHandler handler) {
    	ModelGroupValidator.validateElement(this, handler, true);
    }
    
    /**
        * Returns line number of element in incoming stream
     */
   public int getLineNumber () {
   	   // Returns -1 when the element has no location attribute in the SDOM2 namespace.
   	   Attribute attribute = 
   	     getAttribute("location", 	   
   	         factory.createNamespace("", 	   
   	                 		"http://www.melrolio.com/2002/SDOM2"));
   	    
   	   if (attribute != null && attribute instanceof LocationAttribute) {
   	     return ((LocationAttribute)attribute).getLineNumber();
   	   }
	   return -1;	
   }
   
     /**
        * Returns column number of element in incoming stream
     */
   public int getColumnNumber () {
   	   // Uses the same lookup as getLineNumber and returns -1 when there is no location attribute.
   	   Attribute attribute = 
   	     getAttribute("location", 	   
   	         factory.createNamespace("", 	   
   	                 		"http://www.melrolio.com/2002/SDOM2"));
   	    
   	   if (attribute != null && attribute instanceof LocationAttribute) {
   	     return ((LocationAttribute)attribute).getColumnNumber();
   	   }
	   return -1;	
   }
   	   
	
	/**
	  * Implementation method -  clone
	  * if deep is set, then clone this node and all children, otherwise just clone the main node
	  */

	private OOBUYOTHER cloneThis(boolean deep) throws CloneNotSupportedException {
		// The copy never has a parent, whether the clone is deep or shallow.
		OOBUYOTHERImpl newNode = new OOBUYOTHERImpl(qName, null, factory);
        
        if (deep) {
        	// A deep copy clones each attribute and the child group, so the copy can change
        	// without touching this node.
        	for (Iterator i=getAttributeIterator(); i.hasNext();) {
				Attribute attribute = (Attribute)i.next();
	            newNode.setAttribute((Attribute)attribute.cloneNode(true));
	        }
        	if (group != null) {
        		newNode.group = (SAX2Aware) group.cloneNode(true);
        	}
			return newNode;
       }
       else {
        	// A shallow copy shares the attribute map and child group with this node. A change
        	// made through either node is seen by both.
        	newNode.attribMap = attribMap;
        	newNode.group = group;
            return newNode;
       }	
	}
	
	/*
	  * Implementation method -  clone
	  * if deep is set, then clone this node and all children, otherwise just clone the main node
	  */
	public Node cloneNode (boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}
	
   /**
     * Returns a deep clone of this node. Namespace references will not be cloned.
     */
	public OOBUYOTHER deepClone() {
	        try {
	                return (cloneThis(true));
	        }
	        catch (CloneNotSupportedException e) {
	                // Returns null instead of throwing when cloning is refused.
	                return null;
	        }
	}
   /**
     * Returns a shallow clone of this node
     */
	public OOBUYOTHER shallowClone() {
	        try {
	                return (cloneThis(false));
	        }
	        catch (CloneNotSupportedException e) {
	                // Returns null instead of throwing when cloning is refused.
	                return null;
	        }
	}

	/**
	  * Test method - marhsall an instance of the OOBUYOTHER document in file
	  */

	  public static com.melrolio.sdom2.Document marshalInstance (String filename) throws IOException, ParseException {
	  	com.melrolio.sdom2.Factory factory = Factory.getFactory();
	  	File file = new File(filename);
	  	String fullName = null;
	  	// Turns an existing local file into a file URL. Any other name is passed on unchanged, for
	  	// example a URL.
	  	if (file.exists()) {
              try {
                fullName = file.toURL().toString();
              }
              catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + filename);
              }
          }
          else {
          	fullName  = filename;
          }
          InputSource source = factory.createInputSource(fullName);
          // Always forces validation on here, unlike marshal, which keeps a caller's setting.
          source.setProperty("validateOnParse", "true"); 
          com.melrolio.sdom2.Document document = factory.createDocument();
          // Sets the empty root before parsing so the content is read into an OOBUYOTHER element.
          document.setRoot((OOBUYOTHER)(factory.createElement("OOBUYOTHER")));
          document.marshal(source);
          return document;
	}
	
		/**
	  * Test method - marhsall an instance of the OOBUYOTHER document in file
	  */
	     

	  public static void main (String[]  args) throws IOException, ParseException {
	  	// Expects the document name as the first argument and prints the parsed document as
	  	// formatted UTF-8 XML on standard output.
	  	com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = 
			new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
          
	}

   }
