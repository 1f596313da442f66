package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.CANEMAIL;
import com.melrolio.psom.profrs.reference.CANNOTIFY;
import com.melrolio.psom.profrs.reference.EMAILPROF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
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

/**
 ** Implementation of EMAILPROF class this can be used to instantiate
 ** instances of the EMAILPROF Element type.
 */

public class EMAILPROFImpl extends CompositeElement implements EMAILPROF {

  // Model group
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static { initModelGroup(); };
  /**
   * Runs once at class load, so every instance shares this model group, and getModelGroup returns
   * the same object each time.
   */
  private static void initModelGroup() {

  Factory factory = Factory.getFactory();

  com.melrolio.sdom2.reference.ModelGroup tempMG = null;
  com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle = null;

  java.util.List tempList = null;
  java.util.Stack tempStack = new java.util.Stack();
  if(tempMG != null) {
    tempStack.push(tempList);
  }

  // Make temp list
  tempList = new java.util.LinkedList();

  // Make particles and add to list
  tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("CANEMAIL"),null,1,1);
  // CANEMAIL is added before CANNOTIFY, and the model group keeps that list order.
  tempList.add(tempParticle);
  tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("CANNOTIFY"),null,1,1);
  tempList.add(tempParticle);

  // Create model group
  tempMG = new com.melrolio.sdom2.reference.ModelGroup(tempList,(byte)0);
  if(!tempStack.empty()) {
    tempList = (java.util.List) tempStack.pop();
  } else {
    // No parent MG
    tempList = null;
  }

  if(tempList != null) {
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,null,tempMG,1,1);
    tempList.add(tempParticle);
  }


  // Only tempMG is kept; it holds the two particles in the order added.
  modelGroup = tempMG;
  }

  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }


/**
  * Performs a marshal, but first turns on the validateOnParse feature unless it is already set.
  * @param source An InputSource describing the XML document to marshal.
  * @throws UnsupportedOperationException
  * @throws IOException
  * @throws ParseException
  */
  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // The default applies only when validateOnParse is unset, so an explicit "false" from the
    // caller is respected.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

/**
  * Get the CANEMAIL data from the attribute or, failing that, the child element
  */
public BooleanType getCANEMAIL() { 
  Object data = null; 
  Element temp = null; 
  Object attr = null; 
  // An attribute named CANEMAIL beats a child element of that name. A child counts only if it
  // implements Data, and null is returned when neither exists. Data that is not a BooleanType
  // makes the cast throw ClassCastException.
  attr = getAttribute("CANEMAIL"); 
  if(attr == null) { 
    temp = getElement("CANEMAIL"); 
    if(temp != null && temp instanceof Data) { 
      attr =  (Data)temp; 
    } 
  } 
  if(attr != null) { 
    data=((Data)attr).getData(); 
  } 
  return (BooleanType)data; 
}

/**
  * Get the CANNOTIFY data from the attribute or, failing that, the child element
  */
public String getCANNOTIFY() { 
  Object data = null; 
  Element temp = null; 
  Object attr = null; 
  // The lookup is attribute, then Data child, then null. Data that is not a String makes the cast
  // throw ClassCastException.
  attr = getAttribute("CANNOTIFY"); 
  if(attr == null) { 
    temp = getElement("CANNOTIFY"); 
    if(temp != null && temp instanceof Data) { 
      attr =  (Data)temp; 
    } 
  } 
  if(attr != null) { 
    data=((Data)attr).getData(); 
  } 
  return (String)data; 
}

/**
  * Get the CANEMAIL Element from the child
  */
public CANEMAIL getCANEMAILElement() { 
  // This reads the child element alone; an attribute of the same name is ignored.
  return (CANEMAIL)getElement("CANEMAIL"); 
}

/**
  * Get the CANNOTIFY Element from the child
  */
public CANNOTIFY getCANNOTIFYElement() { 
  return (CANNOTIFY)getElement("CANNOTIFY"); 
}

/**
  * Sets the CANEMAIL value as a BooleanType.
  *
  * @param value The value to be set.
  */
public EMAILPROF setCANEMAIL(BooleanType value) { 
  // The setter writes the child, never the attribute, so an existing CANEMAIL attribute keeps
  // shadowing the new value in getCANEMAIL. A child is reused only if it is a DataElement;
  // otherwise one is added, and addElement must yield a DataElement or the cast throws.
  Element temp = getElement("CANEMAIL"); 
  DataElement dataChild=null; 
  if(temp instanceof DataElement) { 
    dataChild = (DataElement)temp; 
  } 
  if(dataChild == null) { 
    temp = addElement("CANEMAIL"); 
    dataChild=(DataElement)temp; 
  } 
  dataChild.setData(value); 
  return this; 
}

/**
  * Sets the CANNOTIFY value as a String.
  *
  * @param value The value to be set.
  */
public EMAILPROF setCANNOTIFY(String value) { 
  // The child is reused or added as in setCANEMAIL, and any CANNOTIFY attribute still wins on
  // read.
  Element temp = getElement("CANNOTIFY"); 
  DataElement dataChild=null; 
  if(temp instanceof DataElement) { 
    dataChild = (DataElement)temp; 
  } 
  if(dataChild == null) { 
    temp = addElement("CANNOTIFY"); 
    dataChild=(DataElement)temp; 
  } 
  dataChild.setData(value); 
  return this; 
}

	/**
	*	Constructor. This should be called by the Factory ONLY! Use a Factory to instantiate.
	* @param qn     The QName of the local Element
        * @param el     The Element passed on to the superclass.
        * @param f      The Factory that as built this Element
	*/
  protected EMAILPROFImpl (QName qn, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qn,el,f,com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    // Element groups are appended in the same order as the particles in initModelGroup.
    append(f.createElementGroup("CANEMAIL",((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(f.createElementGroup("CANNOTIFY",((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   ** Returns a NodeSet of nodes matching an XPath expression.
   ** @param xpath  String containing the XPath expression.
   */
  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this,xpath);
  }

	/**
    * Runs a non recursive validation check against this element
         * @throws ValidationException A detailed ValidationException will be thrown.
         */
    public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this,null,false);
    }

	/**
    * Runs a recursive validation check against this element and all child elements.
         * @throws ValidationException A detailed ValidationException will be thrown.
         */
    public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this,null,true);
    }

	/**
    * Runs a non recursive validation check against this element
     * The supplied ErrorHandler will record each validation problem.
         * @param eh ErrorHandler which will capture any validation errrors.
         */
    public void validate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this,eh,false);
    }

	/**
    * Runs a recursive validation check against this element and all child elements.
     * The supplied ErrorHandler will record each validation problem.
         * @param eh ErrorHandler which will capture any validation errrors.
         */
    public void recursivelyValidate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this,eh,true);
    }

    public int getLineNumber() {
      Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if((attr!=null) && (attr instanceof LocationAttribute)) {
        return ((LocationAttribute)attr).getLineNumber();
      }
      return -1;
    }

    public int getColumnNumber() {
      Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if((attr!=null) && (attr instanceof LocationAttribute)) {
        return ((LocationAttribute)attr).getColumnNumber();
      }
      return -1;
    }
  //=========================================================================================================
  private EMAILPROF cloneThis(boolean deep) throws CloneNotSupportedException {

    // The copy goes through the constructor, so it gets fresh element groups before content is
    // copied.
    EMAILPROFImpl newElement = new EMAILPROFImpl(qName,null,factory);
    Iterator attrs = null;

    if (deep) {
      attrs = getAttributeIterator();
      while (attrs.hasNext()) {
        // In a deep copy, attributes and the group are cloned with deep set.
        newElement.setAttribute((Attribute)((Attribute)attrs.next()).cloneNode(true));
      }
      if(group != null) {
        newElement.group = (SAX2Aware)group.cloneNode(true);
      }
    } else {
      // In a shallow copy the attribute map and group are shared objects; edits through either
      // element affect both.
      newElement.attribMap = attribMap;
      newElement.group = group;
    }

    return newElement;
  }

    /**
      * Interface to clone an EMAILPROF. Note, must be downcast appropriately.
      * @param deep Specifies whether the clone should be deep.
      * @throws CloneNotSupportedException
      * @return Returns the cloned EMAILPROF.
      */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);

    }

    /**
      * Downcasting cloning interface for all other SDOM2 elements.
      * If a CloneNotSupportedException is thrown during this process, null is returned.
      * @return Returns the cloned EMAILPROF.
      */
    public EMAILPROF deepClone() {
      try {
        // A CloneNotSupportedException is reported as null, not thrown.
        return cloneThis(true);
      } catch (CloneNotSupportedException e) {
        return null;
      }
    }

    /**
      * Downcasting cloning interface for all other SDOM2 elements.
      * If a CloneNotSupportedException is thrown during this process, null is returned.
      * @return Returns the cloned EMAILPROF.
      */
    public EMAILPROF shallowClone() {
      try {
        return cloneThis(false);
      } catch (CloneNotSupportedException e) {
        return null;
      }
    }

  //=========================================================================================================
  public static Document marshalInstance(String urlStr) throws IOException, ParseException {
    Factory f = Factory.getFactory();
    InputSource source = null;
    URL url = null;

    File testFile = new File(urlStr);
    // An existing file path is converted to a file URL; other strings pass through unchanged as
    // URLs.
    if (testFile.exists()) {
      try {
        url = testFile.toURL();
        urlStr = url.toString();
      } catch (MalformedURLException mue) {
        throw new IOException("Unable to create URL from file: "+urlStr);
      }
    }


    source = f.createInputSource(urlStr);
    // Validation is always on here, whatever the source carried.
    source.setProperty("validateOnParse","true");

    Document doc = f.createDocument();
    // The typed root is attached before marshalling so the parse populates an EMAILPROF.
    EMAILPROF root = (EMAILPROF) f.createElement("EMAILPROF");
    doc.setRoot(root);
    doc.marshal(source);

    return doc;
  }

  public static void main(String[] args) throws IOException, ParseException {

    // args[0] must be present, or ArrayIndexOutOfBoundsException is thrown.
    Document doc = marshalInstance(args[0]);
    new OutputStreamFormattedXMLWriter(System.out,"UTF-8").writeDocument(doc);
    System.out.flush();
  }
  //==========================================================================================================
}
