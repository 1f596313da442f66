package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.CHGUSERINFOSYNCRQ;
import com.melrolio.psom.signuprq.reference.CHGUSERINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.SyncOptions;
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
 * Element whose content is one SyncOptions group followed by any number of CHGUSERINFOTRNRQ
 * elements. The content model is built once and shared by all instances.
 */
public class CHGUSERINFOSYNCRQImpl extends CompositeElement implements CHGUSERINFOSYNCRQ {

	// This is the factory method for SyncOptions
	public ElementGroup createElementGroup(String name, int type) {
		// if this is SyncOptions then create an instance of the real
		// implementation and return it
		if (name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// Only SyncOptions with a type other than OCCURRENCE_SEQUENCE gets a SyncOptionsImpl here, in this
			// element's namespace and with no parent. createSyncOptions passes UNKNOWN to reach this
			// branch; every other name or type goes to the superclass.
			QName actualQName = factory.getQName(name, qName.getNamespace());
			return new SyncOptionsImpl(actualQName, null, factory);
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
	ModelGroup mg2 = null;
	ModelGroup mg3 = null;
       
       // Maintain a stack so that we can handle arbitrarily deeply nested model groups. This
       //simplifies the handling of groups within frames.
       Stack mgstack = new Stack();
       if(tmp_group != null) {
          mgstack.push(tmp_group);
       }

       // Two particle lists are pushed, so the pops below hand out inner_frames first, as the
       // SyncOptions contents, and then frames, as the top-level contents.
       LinkedList frames = new LinkedList();
       if(frames != null) {
          mgstack.push(frames);
       }

       LinkedList inner_frames = new LinkedList();
       if(inner_frames != null) {
          mgstack.push(inner_frames);
       }

       // These are the Particle definitions. Use a new List for each model group if more
       // than one particle exists.
       LinkedList my_particles = new LinkedList();
       com.melrolio.sdom2.QName __elem_qname = factory.getGlobalElementQName("TOKEN");
       // The last two Particle arguments are the minimum and maximum occurrence; TOKEN, TOKENONLY
       // and REFRESH each occur exactly once.
       my_particles.add(new Particle((byte) 0, __elem_qname, null, 1, 1));
       com.melrolio.sdom2.QName __elem_qname2 = factory.getGlobalElementQName("TOKENONLY");
       my_particles.add(new Particle((byte) 0, __elem_qname2, null, 1, 1));
       com.melrolio.sdom2.QName __elem_qname4 = factory.getGlobalElementQName("REFRESH");
       my_particles.add(new Particle((byte) 0, __elem_qname4, null, 1, 1));
       // mg0 is built with group code 1, while the other groups here use 0.
       com.melrolio.sdom2.reference.ModelGroup mg0 = new com.melrolio.sdom2.reference.ModelGroup(my_particles, (byte) 1);
       LinkedList choice_particles;
       if(!mgstack.empty()) {
	  choice_particles = (LinkedList) mgstack.pop();
       } else {
	  choice_particles = null;
       }
       com.melrolio.sdom2.QName __elem_qname7 = factory.getGlobalElementQName("SyncTokenOption");
       if(choice_particles != null) {
	// SyncTokenOption is a kind 1 particle wrapping mg0; kind 0 particles name a single element
	// with no nested group.
	choice_particles.add(new Particle((byte) 1, __elem_qname7, mg0, 1, 1));
       }
       com.melrolio.sdom2.QName __elem_qname9 = factory.getGlobalElementQName("REJECTIFMISSING");
       choice_particles.add(new Particle((byte) 0, __elem_qname9, null, 1, 1));
       // mg1 holds SyncTokenOption then REJECTIFMISSING and becomes the content of SyncOptions.
       com.melrolio.sdom2.reference.ModelGroup mg1 = new com.melrolio.sdom2.reference.ModelGroup(choice_particles, (byte) 0);
       LinkedList syncOpts_particles;
       if(!mgstack.empty()) {
	  syncOpts_particles = (LinkedList) mgstack.pop();
       } else {
	  syncOpts_particles = null;
       }
       com.melrolio.sdom2.QName __elem_qname13 = factory.getGlobalElementQName("SyncOptions");
       if(syncOpts_particles != null) {
	syncOpts_particles.add(new Particle((byte) 1, __elem_qname13, mg1, 1, 1));
       }
       com.melrolio.sdom2.QName __elem_qname15 = factory.getGlobalElementQName("CHGUSERINFOTRNRQ");
       // unbounded maximum occurrence
       syncOpts_particles.add(new Particle((byte) 0, __elem_qname15, null, 0, -1));
       // mg4 holds SyncOptions exactly once, then CHGUSERINFOTRNRQ from 0 to unbounded (-1) times.
       com.melrolio.sdom2.reference.ModelGroup mg4 = new com.melrolio.sdom2.reference.ModelGroup(syncOpts_particles, (byte) 0);

       // get the enclosing group's particle list      
       LinkedList my_particles_enclosing;
       // Both pushed lists have been popped by now, so this yields null and mg4 joins no enclosing
       // list.
       if(!mgstack.empty()){
	  my_particles_enclosing = (LinkedList) mgstack.pop();
       } else {
	  my_particles_enclosing = null;
       }

       // add to the enclosing group's particle list     
       if(my_particles_enclosing != null) {
	  my_particles_enclosing.add(new Particle((byte) 1, null, mg4, 1, 1));
       }

       // the model group is the final original model group.
       modelGroup = mg4;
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
     * An element named SyncOptions wins over a group of that name. A group of another type gives
     * null, as does no match.
     */
    public SyncOptions getSyncOptions() {
       SyncOptions elem = (SyncOptions) getElement("SyncOptions");
       if(elem != null) {
	  return elem;
       }

       ElementGroup grp = getElementGroup("SyncOptions");
       if(grp != null && grp instanceof SyncOptions) {
	  return (SyncOptions) getElementGroup("SyncOptions");
       } else {
	  return null;
       }
    }

    // this method is implemented for model groups which contain repeated occurrences
    public int numberOfCHGUSERINFOTRNRQ()
	throws IndexOutOfBoundsException {
       // first try a repeated element
       Iterator iter = getElementIterator("CHGUSERINFOTRNRQ");
       // Elements win. The group iterator is used only when no CHGUSERINFOTRNRQ element exists, so
       // the two kinds are never counted together, and every item is counted whatever its type.
       if(!iter.hasNext()) { // try a repeated group - IMPORTANT - since cast will fail if name bound to wrong type
	  iter = getElementGroupIterator("CHGUSERINFOTRNRQ");
       }
      int count = 0;
      Object obj = null;
	  while(iter.hasNext()) {
	     obj = iter.next();
	     count++;
	  }
       return count;
    }

    /**
     * The index counts every item of the chosen iterator; with index 2 the third item is returned
     * if it is a CHGUSERINFOTRNRQ. A negative index, an index past the end or an item of another
     * type throws ArrayIndexOutOfBoundsException.
     */
    public CHGUSERINFOTRNRQ getCHGUSERINFOTRNRQ(int index)
	 throws IndexOutOfBoundsException {
       if(index < 0) {
	 throw new ArrayIndexOutOfBoundsException(index);
       }
       // first try a repeated element
       Iterator iter = getElementIterator("CHGUSERINFOTRNRQ");
       if(!iter.hasNext()) { // try a repeated group - IMPORTANT - since cast will fail if name bound to wrong type
	  iter = getElementGroupIterator("CHGUSERINFOTRNRQ");
       }
      int count = 0;
      Object obj = null;
	  while(iter.hasNext()) {
	     obj = iter.next();
	     if((count == index) && ( obj instanceof CHGUSERINFOTRNRQ)) {
		return (CHGUSERINFOTRNRQ) obj;
	     }
	     count++;
	  }
       throw new ArrayIndexOutOfBoundsException(index);
    }

    // this method is implemented for model groups which contain repeated occurrences
    public Iterator getCHGUSERINFOTRNRQIterator() {
       // first try a repeated element
       Iterator iter = getElementIterator("CHGUSERINFOTRNRQ");
       // Same precedence as numberOfCHGUSERINFOTRNRQ: elements if any exist, otherwise the group
       // iterator, which may be empty.
       if(iter.hasNext()) {
	  return iter;
       }

       // try a repeated group - IMPORTANT - since cast will fail if name bound to wrong type
       iter = getElementGroupIterator("CHGUSERINFOTRNRQ");
       return iter;
    }

    /**
     * Returns this so setters can be chained.
     */
    public CHGUSERINFOSYNCRQ setSyncOptions(SyncOptions syncOptions) {
       setElementGroup(syncOptions);
       return this;
    }

    /**
     * Goes through this class's createElementGroup with type UNKNOWN so a SyncOptionsImpl is built,
     * then installs it.
     */
    public SyncOptions createSyncOptions() {
       // call internal factory method
       SyncOptions syncOpts = (SyncOptions) createElementGroup("SyncOptions", ElementGroup.UNKNOWN);
       // create SyncOptions
       setSyncOptions(syncOpts);
       return syncOpts;
    }

    public CHGUSERINFOSYNCRQ appendCHGUSERINFOTRNRQ(CHGUSERINFOTRNRQ cHGUSERINFOTRNRQ) {
	// The argument must also implement SAX2Aware or the cast throws ClassCastException.
	append((SAX2Aware) cHGUSERINFOTRNRQ);
	return this;
    }

     public CHGUSERINFOTRNRQ appendCHGUSERINFOTRNRQ() {
       CHGUSERINFOTRNRQ cHGUSERINFOTRNRQ = (CHGUSERINFOTRNRQ) factory.createElement("CHGUSERINFOTRNRQ");
       append(cHGUSERINFOTRNRQ);
       return cHGUSERINFOTRNRQ;
    }

    /**
     * Type ORDERED_SET marks a composite element. One placeholder group of type OCCURRENCE_SEQUENCE is appended per child,
     * in content-model order.
     */
    protected CHGUSERINFOSYNCRQImpl(QName impl_name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
	super(impl_name, parent, factory, ElementGroup.ORDERED_SET);
	// SyncOptions
        append(factory.createElementGroup("SyncOptions", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  	// CHGUSERINFOTRNRQ
        append(factory.createElementGroup("CHGUSERINFOTRNRQ", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
	// content, not its children.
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
     * attribute and the group; shallow shares attribMap and group with this element, so later
     * changes through one show in the other.
     */
    private CHGUSERINFOSYNCRQ cloneThis(boolean deep) throws CloneNotSupportedException {
        // copy model group (Element Impl) constructor
        CHGUSERINFOSYNCRQImpl clonedObject =
			                new CHGUSERINFOSYNCRQImpl(qName, null, factory);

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
    public CHGUSERINFOSYNCRQ deepClone() {
        // Returns null if cloning throws CloneNotSupportedException.
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }

        return null;
     }

     public CHGUSERINFOSYNCRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
     }

    /**
     * An existing file path is turned into a file URL; anything else, such as a URL, is passed on
     * unchanged. Validation during parse is always on here.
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
       doc.setRoot( (CHGUSERINFOSYNCRQ) fac.createElement("CHGUSERINFOSYNCRQ"));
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
