/*
 * Represents a composite element whose content is a USERID child followed by a NEWUSERPASS child.
 * A static block builds the model group once from two element particles in that order. The
 * constructor appends one element group per child in the same order. Typed getters look first for
 * an attribute and then for a child element with the given name, while setters reuse an existing
 * child or add one. marshalInstance turns a file path or other location into an input source,
 * parses it into a new document rooted at this element with validateOnParse set, and main prints
 * the result as UTF-8 XML.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.NEWUSERPASS;
import com.melrolio.psom.signonrq.reference.PINCHRQ;
import com.melrolio.psom.signonrq.reference.USERID;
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

public class PINCHRQImpl extends CompositeElement implements PINCHRQ {

	
	private static ModelGroup modelGroup = null;
	
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Stack mgStack = new Stack();
        {
            List particles = new LinkedList();

            {
                // Each particle names its child by the global element QName from the factory and
                // passes the counts 1 and 1, in the order USERID then NEWUSERPASS.
                particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, factory.getGlobalElementQName("USERID"), null, 1, 1));
                particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, factory.getGlobalElementQName("NEWUSERPASS"), null, 1, 1));
            }

            com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
            List parentParticles = (!mgStack.empty() ? (List)mgStack.pop() : null);
            if (parentParticles != null) parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
            // The stack was created empty just above, so this group becomes the top-level model
            // group.
            modelGroup = group;
        }
    }
	
	static {
		initModelGroup();
	}
	
	@Override
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

    public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {

            // The property is set only when the caller has not supplied it, so an explicit value
            // such as "false" is kept.
            if (inputSource.getProperty("validateOnParse") == null) {

                    inputSource.setProperty("validateOnParse", "true");
            }

            super.marshal(inputSource);
    }

    public String getUSERID() {

            Data dataElement = null;

            // An attribute with this name takes precedence over a child element. If one exists,
            // the cast requires it to be Data or else throws ClassCastException.
            Attribute attribute = getAttribute("USERID");

            if (null != attribute) {

                    dataElement = (Data)attribute;
            }

            if (null == dataElement) {

                    // A child element is used only if it implements Data; any other element leaves
                    // the result null.
                    Element element = getElement("USERID");

                    if (null != element && element instanceof Data) {

                            dataElement = (Data)element;
                    }
            }

            if (null == dataElement) {

                    return null;

            } else {

                    // This returns null when neither source exists, and it throws
                    // ClassCastException when the stored data is not a String.
                    return (String)dataElement.getData();
            }
    }

    public String getNEWUSERPASS() {

            Data dataElement = null;

            // The lookup order is the same as in getUSERID: first an attribute, then a Data child
            // element.
            Attribute attribute = getAttribute("NEWUSERPASS");

            if (null != attribute) {

                    dataElement = (Data)attribute;
            }

            if (null == dataElement) {

                    Element element = getElement("NEWUSERPASS");

                    if (null != element && element instanceof Data) {

                            dataElement = (Data)element;
                    }
            }

            if (null == dataElement) {

                    return null;

            } else {

                    return (String)dataElement.getData();
            }
    }

    /**
     * This cast fails if the child with that name is not a USERID.
     */
    public USERID getUSERIDElement() { return (USERID)getElement("USERID"); }

    public NEWUSERPASS getNEWUSERPASSElement() { return (NEWUSERPASS)getElement("NEWUSERPASS"); }

    public PINCHRQ setUSERID(String value) {

            DataElement dataElement = null;

            Element element = getElement("USERID");

            // A child that is not a DataElement is ignored here, and a new one is added instead.
            if (element instanceof DataElement) {
                    dataElement = (DataElement)element;
            }

            // addElement runs only when no usable child exists, so repeated calls update one child
            // instead of adding duplicates.
            if (dataElement == null) { dataElement = (DataElement)addElement("USERID"); }


            dataElement.setData(value);

            return this;
    }

    public PINCHRQ setNEWUSERPASS(String value) {

            DataElement dataElement = null;

            Element element = getElement("NEWUSERPASS");

            if (element instanceof DataElement) {
                    dataElement = (DataElement)element;
            }

            if (dataElement == null) { dataElement = (DataElement)addElement("NEWUSERPASS"); }


            dataElement.setData(value);

            return this;
    }

	protected PINCHRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET fixes the child order to match the model group.
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // Each child gets its own element group in the factory's target namespace. This cast
        // requires the factory to be this package's Factory class.
        this.append(factory.createElementGroup("USERID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("NEWUSERPASS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		

	}

    public NodeSet selectNodes(String xpath) throws java.text.ParseException {

            // The shared XPath evaluator runs with this element as the context node.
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
		
		Attribute attribute = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (null != attribute && attribute instanceof LocationAttribute) {
			
			return ((LocationAttribute)attribute).getLineNumber();
		} else {
		
			// When there is no LocationAttribute, the position is reported as -1.
			return -1;
		}
	}
	
	public int getColumnNumber() {
		
		Attribute attribute = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (null != attribute && attribute instanceof LocationAttribute) {
			
			return ((LocationAttribute)attribute).getColumnNumber();
			
		} else {
		
			return -1;
		}		
	}
		
    private PINCHRQ cloneThis(boolean copyTree) throws CloneNotSupportedException {
    	
    	// Building the copy through the constructor gives it its own element groups and a null
    	// parent before any copying starts.
    	PINCHRQImpl newElement = new PINCHRQImpl(qName, null, factory);
    	
    	if (copyTree) {
            Iterator attIt = getAttributeIterator();
            while (attIt.hasNext()) { 
                    Attribute attributeToClone = (Attribute)attIt.next();
                    newElement.setAttribute((Attribute)attributeToClone.cloneNode(true));
            }
    	

            // A deep copy replaces the group with a full clone, so the two trees share no
            // children.
            if (group != null) { newElement.group = (SAX2Aware)group.cloneNode(true); }
    	    	
    	    	return newElement;
    	    	
    	} else {
    		
    		// A shallow copy shares both the attribute map and the child group with this element,
    		// so a change made through either one affects both.
    		newElement.attribMap = this.attribMap;
    		newElement.group = this.group;
    	    	
    	    	return newElement;
    	}
    	
    }
    
    public Node cloneNode(boolean copyTree) throws CloneNotSupportedException {
    	
    	return this.cloneThis(copyTree);
    }
    
	public PINCHRQ deepClone() {
		
		try {
			return this.cloneThis(true);
		} catch (CloneNotSupportedException ex) {
			// A failed clone is reported as null instead of an exception.
			return null;
		}
	}
	
	public PINCHRQ shallowClone() {
		
		try {
			return this.cloneThis(false);
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

    public static com.melrolio.sdom2.Document marshalInstance(String location) throws IOException, ParseException {
            com.melrolio.sdom2.Factory factory = Factory.getFactory();
            File tempFile = new File(location);

            String source = null;

            // When the location names an existing file, it is converted to a URL string, for
            // example a local file becomes a "file:" URL.
            if (tempFile.exists()) {

                    // file
                    java.net.URL asURL = null;
                    try {
                            asURL = tempFile.toURL();
                    } catch (MalformedURLException e) {
                            throw new IOException("Unable to create URL from file: " + location);
                    }

                    source = asURL.toString();

            } else { // not a file: use the location as given

                    // Any other string, such as an http URL, is passed to the factory unchanged.
                    source = location;

            }

            InputSource inputSource = factory.createInputSource(source);
            // Validation during parsing is always turned on here, whatever the input source held
            // before.
            inputSource.setProperty("validateOnParse", "true");

            com.melrolio.sdom2.Document document = factory.createDocument();
            // The root must be created before marshal so the parser fills a PINCHRQ element.
            document.setRoot((PINCHRQ)factory.createElement("PINCHRQ"));

            document.marshal(inputSource);

            return document;
    }

    /**
     * Parses the given document and writes it to standard output.
     */
    public static void main(String[] args) throws IOException, ParseException {
            
            // The first argument is required; running with no arguments throws
            // ArrayIndexOutOfBoundsException.
            com.melrolio.sdom2.Document document = PINCHRQImpl.marshalInstance(args[0]);
            
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(document);
            // Flushing makes sure the written XML reaches the console before main returns.
            System.out.flush();        
    }
}
