package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.CHGUSERINFORQ;
import com.melrolio.psom.signuprq.reference.CHGUSERINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.RequestTranInfo;
import com.melrolio.sdom2.Attribute;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

/**
 * Element holding one RequestTranInfo group followed by exactly one CHGUSERINFORQ. The content
 * model is built once and shared by all instances.
 */
public class CHGUSERINFOTRNRQImpl extends CompositeElement implements CHGUSERINFOTRNRQ {

	// This is the factory method for RequestTranInfo
	public ElementGroup createElementGroup(String name, int type) {
		// if this is RequestTranInfo then create an instance of the real
		// implementation and return it
		if (name.equals("RequestTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// Only RequestTranInfo with a type other than OCCURRENCE_SEQUENCE gets a RequestTranInfoImpl, in this
			// element's namespace and with no parent. createRequestTranInfo passes UNKNOWN to reach
			// this branch.
			QName actualQName = factory.getQName(name, qName.getNamespace());
			return new RequestTranInfoImpl(actualQName, null, factory);
		}
		return super.createElementGroup(name, type);
	}

	private static ModelGroup modelGroup = null;

    static {
       // Runs once at class load, so every instance returns the same modelGroup object.
       initModelGroup();
    }
    private static void initModelGroup() {
       Factory factory = Factory.getFactory();
       ModelGroup tmp_group = null;
	ModelGroup mg0 = null;
       
       // Maintain a stack so that we can handle arbitrarily deeply nested model groups. This
       //simplifies the handling of groups within frames.
       Stack mgstack = new Stack();
       if(tmp_group != null) {
          mgstack.push(tmp_group);
       }

       // Only frames is pushed, so the first pop below returns it as the top-level list and the
       // second finds the stack empty.
       LinkedList frames = new LinkedList();
       if(frames != null) {
          mgstack.push(frames);
       }

       // These are the Particle definitions. Use a new List for each model group if more
       // than one particle exists.
       LinkedList my_particles = new LinkedList();
       com.melrolio.sdom2.QName __elem_qname = factory.getGlobalElementQName("TRNUID");
       // TRNUID must occur exactly once (minimum 1, maximum 1).
       my_particles.add(new Particle((byte) 0, __elem_qname, null, 1, 1));
       com.melrolio.sdom2.QName __elem_qname2 = factory.getGlobalElementQName("CLTCOOKIE");
       // CLTCOOKIE is optional: at most once, as is TAN below.
       my_particles.add(new Particle((byte) 0, __elem_qname2, null, 0, 1));
       com.melrolio.sdom2.QName __elem_qname4 = factory.getGlobalElementQName("TAN");
       my_particles.add(new Particle((byte) 0, __elem_qname4, null, 0, 1));
       // mg1 becomes the content of RequestTranInfo: TRNUID, then the optional CLTCOOKIE and TAN.
       com.melrolio.sdom2.reference.ModelGroup mg1 = new com.melrolio.sdom2.reference.ModelGroup(my_particles, (byte) 0);
       LinkedList sequence_particles;
       if(!mgstack.empty()) {
	  sequence_particles = (LinkedList) mgstack.pop();
       } else {
	  sequence_particles = null;
       }
       com.melrolio.sdom2.QName __elem_qname7 = factory.getGlobalElementQName("RequestTranInfo");
       if(sequence_particles != null) {
	// Kind 1 particle wrapping mg1 as the RequestTranInfo group.
	sequence_particles.add(new Particle((byte) 1, __elem_qname7, mg1, 1, 1));
       }
       com.melrolio.sdom2.QName __elem_qname9 = factory.getGlobalElementQName("CHGUSERINFORQ");
       sequence_particles.add(new Particle((byte) 0, __elem_qname9, null, 1, 1));
       // mg2 holds RequestTranInfo then CHGUSERINFORQ, each exactly once.
       com.melrolio.sdom2.reference.ModelGroup mg2 = new com.melrolio.sdom2.reference.ModelGroup(sequence_particles, (byte) 0);

       // get the enclosing group's particle list      
       LinkedList my_particles_enclosing;
       // The stack is empty here, so this yields null and mg2 joins no enclosing list.
       if(!mgstack.empty()){
	  my_particles_enclosing = (LinkedList) mgstack.pop();
       } else {
	  my_particles_enclosing = null;
       }

       // add to the enclosing group's particle list     
       if(my_particles_enclosing != null) {
	  my_particles_enclosing.add(new Particle((byte) 1, null, mg2, 1, 1));
       }

       // the model group is the final original model group.
       modelGroup = mg2;
    }

    public ModelGroup getModelGroup() {
       return modelGroup;
    }

    /**
     * Validation during parse defaults to on; an explicit validateOnParse value, including
     * "false", is left as set.
     */
    public void marshal(InputSource in)
	throws UnsupportedOperationException,
               IOException,
               ParseException {
	// we will set validate on if they haven't set it
	if(in.getProperty("validateOnParse") == null)
	  in.setProperty("validateOnParse", "true");
	super.marshal(in);
    }

    /**
     * An element named RequestTranInfo wins over a group of that name. A group of another type
     * gives null, as does no match.
     */
    public RequestTranInfo getRequestTranInfo() {
       RequestTranInfo elem = (RequestTranInfo) getElement("RequestTranInfo");
       if(elem != null) {
	  return elem;
       }

       ElementGroup grp = getElementGroup("RequestTranInfo");
       if(grp != null && grp instanceof RequestTranInfo) {
	  return (RequestTranInfo) getElementGroup("RequestTranInfo");
       } else {
	  return null;
       }
    }

    /**
     * Same lookup order as getRequestTranInfo: element first, then a group of the right type, else
     * null.
     */
    public CHGUSERINFORQ getCHGUSERINFORQ() {
       CHGUSERINFORQ elem = (CHGUSERINFORQ) getElement("CHGUSERINFORQ");
       if(elem != null) {
	  return elem;
       }

       ElementGroup grp = getElementGroup("CHGUSERINFORQ");
       if(grp != null && grp instanceof CHGUSERINFORQ) {
	  return (CHGUSERINFORQ) getElementGroup("CHGUSERINFORQ");
       } else {
	  return null;
       }
    }

    public CHGUSERINFOTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo) {
       setElementGroup(requestTranInfo);
       return this;
    }

    /**
     * CHGUSERINFORQ is stored through setElementGroup like RequestTranInfo; returns this for
     * chaining.
     */
    public CHGUSERINFOTRNRQ setCHGUSERINFORQ(CHGUSERINFORQ cHGUSERINFORQ) {
       setElementGroup(cHGUSERINFORQ);
       return this;
    }

    /**
     * Type UNKNOWN routes through this class's createElementGroup so a RequestTranInfoImpl is built,
     * then installs it.
     */
    public RequestTranInfo createRequestTranInfo() {
       // call internal factory method
       RequestTranInfo requestTranInfo = (RequestTranInfo) createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
       // create RequestTranInfo
       setRequestTranInfo(requestTranInfo);
       return requestTranInfo;
    }

    /**
     * Built through the factory as an element named CHGUSERINFORQ, not through createElementGroup.
     */
    public CHGUSERINFORQ createCHGUSERINFORQ() {
       CHGUSERINFORQ cHGUSERINFORQ = (CHGUSERINFORQ) factory.createElement("CHGUSERINFORQ");
       setCHGUSERINFORQ(cHGUSERINFORQ);
       return cHGUSERINFORQ;
    }

    /**
     * Type ORDERED_SET marks a composite element. One placeholder group of type OCCURRENCE_SEQUENCE is appended per child,
     * in content-model order.
     */
    protected CHGUSERINFOTRNRQImpl(QName impl_name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
	super(impl_name, parent, factory, ElementGroup.ORDERED_SET);
	// RequestTranInfo
        append(factory.createElementGroup("RequestTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  	// CHGUSERINFORQ
        append(factory.createElementGroup("CHGUSERINFORQ", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    // Select Nodes - generated XPath Code
    public NodeSet selectNodes(String xPathExpression)
	throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this,
	                                             xPathExpression);
    }

    // Validation Code
    public void validate()
	throws ValidationException {
	// Without an error handler the first violation throws; false checks only this element's own
	// content.
	ModelGroupValidator.validateElement(this,
		                            null, // do not specify errorHandler so throw exception on first error
					    false); // evaluate no children
    }
    public void recursivelyValidate()
	throws ValidationException {
	ModelGroupValidator.validateElement(this,
		                            null, // do not specify errorHandler so throw exception on first error
					    true); // evaluate children
    }

    /**
     * With a handler, violations go to errorHandler instead of being thrown.
     */
    public void validate(ErrorHandler errorHandler) {
	ModelGroupValidator.validateElement(this,
		                            errorHandler,
					    false); // evaluate no children
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
	ModelGroupValidator.validateElement(this,
		                            errorHandler,
					    true); // evaluate children
    }

    /**
     * Position comes from the location attribute in the SDOM2 namespace; -1 when it is absent or
     * not a LocationAttribute.
     */
    public int getLineNumber() {
	Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
	if(attr != null && attr instanceof LocationAttribute) {
	   return ((LocationAttribute) attr).getLineNumber();
	} else {
	   return -1;
	}
    }
    public int getColumnNumber() {
	Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
	if(attr != null && attr instanceof LocationAttribute) {
	   return ((LocationAttribute) attr).getColumnNumber();
	} else {
	   return -1;
	}
    }

    /**
     * The clone has no parent and starts from the constructor's placeholders. Deep copies each
     * attribute and the group; shallow shares attribMap and group, so changes through one show in
     * the other.
     */
    private CHGUSERINFOTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException {
        // copy model group (Element Impl) constructor
        CHGUSERINFOTRNRQImpl clonedObject =
			                new CHGUSERINFOTRNRQImpl(qName, null, factory);

	if(deep) {
	   Iterator iter = getAttributeIterator();
	   while(iter.hasNext()) {
              Attribute attr = (Attribute) iter.next();
	      //in the CompositeElement, attributes are copied explicitly
              clonedObject.setAttribute((Attribute) attr.cloneNode(true));
           }
           // deep copy
           if(group != null) {
              clonedObject.group = (SAX2Aware) group.cloneNode(true);
           }
	} else {
	   // shallow 
	  clonedObject.attribMap = attribMap;
	  clonedObject.group = group;
	}
	return clonedObject;
    }
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
       return cloneThis(deep);
    }
     //convenience deep and shallow methods for polymorphically typed interface variables, without having to
     //catch an exception
    public CHGUSERINFOTRNRQ deepClone() {
        // Returns null if cloning throws CloneNotSupportedException.
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }

        return null;
     }

     public CHGUSERINFOTRNRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
     }

    /**
     * An existing file path becomes a file URL; other strings pass unchanged. Validation during
     * parse is always on here.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String systemId)
	    throws IOException,
		   ParseException {
       Factory fac = Factory.getFactory();
       File f = new File(systemId);
       try {
           systemId = f.exists() ? f.toURL().toString() : systemId;
       } catch (MalformedURLException murle) {
 	  throw new IOException("Unable to create URL from file: " + systemId);
       }
       InputSource iSource =  fac.createInputSource(systemId);
       iSource.setProperty("validateOnParse", "true");
       com.melrolio.sdom2.Document doc =  fac.createDocument();
       // create a document root element and marshal that element which in turn marshals into the document
       doc.setRoot( (CHGUSERINFOTRNRQ) fac.createElement("CHGUSERINFOTRNRQ"));
       doc.marshal(iSource);
       return doc;
    }

    /**
     * Expects the source path or URL in args[0] and prints the parsed document to standard output
     * as UTF-8.
     */
    public static void main(String args[]) throws IOException, ParseException {
       com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
       OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
       writer.writeDocument(doc);
       System.out.flush();
    }
}
