package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.EMAILMSGSETV1;
import com.melrolio.psom.profrs.reference.GETMIMESUP;
import com.melrolio.psom.profrs.reference.MAILSUP;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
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
 ** Implementation of EMAILMSGSETV1 class this can be used to instantiate
 ** instances of the EMAILMSGSETV1 Element type.
 */

public class EMAILMSGSETV1Impl extends CompositeElement implements EMAILMSGSETV1 {

  // Model group
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static { initModelGroup(); };
  /**
   * Runs once, from the static initializer, so every instance shares the one model group built
   * here. getModelGroup returns that same object to all of them.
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
  tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("MSGSETCORE"),null,1,1);
  // Particles go in as MSGSETCORE, MAILSUP, GETMIMESUP. The LinkedList keeps that order when it is
  // handed to the model group.
  tempList.add(tempParticle);
  tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("MAILSUP"),null,1,1);
  tempList.add(tempParticle);
  tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("GETMIMESUP"),null,1,1);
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


  // Only tempMG is published. It holds the three particles in the order they were added.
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
    // validateOnParse is set only when absent, so a caller who set it to "false" parses without
    // validation. marshalInstance always forces "true" instead.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

public MSGSETCORE getMSGSETCORE() {
  MSGSETCORE temp = null;
  // A child element is tried first. The element group is the fallback and is returned only if it
  // is itself an MSGSETCORE; anything else gives null.
  temp = (MSGSETCORE)getElement("MSGSETCORE");
  if(temp != null) {
  return temp;
  } else if((getElementGroup("MSGSETCORE") != null) && (getElementGroup("MSGSETCORE") instanceof MSGSETCORE)) {
  return (MSGSETCORE) getElementGroup("MSGSETCORE");
  } else {
  return null;
  }
}

public EMAILMSGSETV1 setMSGSETCORE(MSGSETCORE value) {
  // The value is stored through setElementGroup rather than as a plain child, and getMSGSETCORE
  // reads it back through its group fallback. Returning this lets setters be chained.
  setElementGroup(value);
  return this;
}

public MSGSETCORE createMSGSETCORE() {
  // The new child is attached before it is returned, so the caller fills it in place and needs no
  // further set call.
  MSGSETCORE temp = (MSGSETCORE)factory.createElement("MSGSETCORE");
  setMSGSETCORE(temp);
  return temp;
}

/**
  * Get the MAILSUP data from the attribute or, failing that, the child element
  */
public String getMAILSUP() { 
  Object data = null; 
  Element temp = null; 
  Object attr = null; 
  // An attribute named MAILSUP takes precedence over a child element of that name. The child is
  // used only if it implements Data, and with neither present the result is null. The stored data
  // must be a String, or the cast on return throws ClassCastException.
  attr = getAttribute("MAILSUP"); 
  if(attr == null) { 
    temp = getElement("MAILSUP"); 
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
  * Get the GETMIMESUP data from the attribute or, failing that, the child element
  */
public String getGETMIMESUP() { 
  Object data = null; 
  Element temp = null; 
  Object attr = null; 
  // This uses the same lookup as getMAILSUP: attribute first, then a Data child, else null.
  // Non-String data makes the return cast throw ClassCastException.
  attr = getAttribute("GETMIMESUP"); 
  if(attr == null) { 
    temp = getElement("GETMIMESUP"); 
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
  * Get the MAILSUP Element from the child
  */
public MAILSUP getMAILSUPElement() { 
  // Only the child is read, never the attribute. The cast throws ClassCastException if the child
  // is of another type.
  return (MAILSUP)getElement("MAILSUP"); 
}

/**
  * Get the GETMIMESUP Element from the child
  */
public GETMIMESUP getGETMIMESUPElement() { 
  return (GETMIMESUP)getElement("GETMIMESUP"); 
}

/**
  * Sets the MAILSUP value as a String.
  *
  * @param value The value to be set.
  */
public EMAILMSGSETV1 setMAILSUP(String value) { 
  // Only the child element is written, so an existing MAILSUP attribute still wins in getMAILSUP.
  // An existing child is reused only if it is a DataElement; otherwise a new one is added, and
  // addElement must return a DataElement or the cast throws.
  Element temp = getElement("MAILSUP"); 
  DataElement dataChild=null; 
  if(temp instanceof DataElement) { 
    dataChild = (DataElement)temp; 
  } 
  if(dataChild == null) { 
    temp = addElement("MAILSUP"); 
    dataChild=(DataElement)temp; 
  } 
  dataChild.setData(value); 
  return this; 
}

/**
  * Sets the GETMIMESUP value as a String.
  *
  * @param value The value to be set.
  */
public EMAILMSGSETV1 setGETMIMESUP(String value) { 
  // As in setMAILSUP, the child is updated or added. Any GETMIMESUP attribute is left untouched
  // and still shadows the child on read.
  Element temp = getElement("GETMIMESUP"); 
  DataElement dataChild=null; 
  if(temp instanceof DataElement) { 
    dataChild = (DataElement)temp; 
  } 
  if(dataChild == null) { 
    temp = addElement("GETMIMESUP"); 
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
  protected EMAILMSGSETV1Impl (QName qn, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qn,el,f,com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    // One element group is appended per child, in the same order as the particles in
    // initModelGroup.
    append(f.createElementGroup("MSGSETCORE",((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(f.createElementGroup("MAILSUP",((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(f.createElementGroup("GETMIMESUP",((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   ** Returns a NodeSet of nodes matching an XPath expression.
   ** @param xpath  String containing the XPath expression.
   */
  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    // The expression is evaluated with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this,xpath);
  }

	/**
    * Runs a non recursive validation check against this element
         * @throws ValidationException A detailed ValidationException will be thrown.
         */
    public void validate() throws ValidationException {
      // Passing false limits the check to this element; the recursive variants pass true to
      // descend into the children.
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
      // Position comes from a LocationAttribute in the SDOM2 namespace. Without one, -1 is
      // returned.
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
  private EMAILMSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException {

    // The copy is built through the constructor, so it starts with its own element groups before
    // any content is copied over.
    EMAILMSGSETV1Impl newElement = new EMAILMSGSETV1Impl(qName,null,factory);
    Iterator attrs = null;

    if (deep) {
      attrs = getAttributeIterator();
      while (attrs.hasNext()) {
        // In a deep copy each attribute, and the group if present, is cloned with deep set.
        newElement.setAttribute((Attribute)((Attribute)attrs.next()).cloneNode(true));
      }
      if(group != null) {
        newElement.group = (SAX2Aware)group.cloneNode(true);
      }
    } else {
      // In a shallow copy the attribute map and the group are shared by reference, so a change
      // made through either element shows in the other.
      newElement.attribMap = attribMap;
      newElement.group = group;
    }

    return newElement;
  }

    /**
      * Interface to clone an EMAILMSGSETV1. Note, must be downcast appropriately.
      * @param deep Specifies whether the clone should be deep.
      * @throws CloneNotSupportedException
      * @return Returns the cloned EMAILMSGSETV1.
      */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);

    }

    /**
      * Downcasting cloning interface for all other SDOM2 elements.
      * If a CloneNotSupportedException is thrown during this process, null is returned.
      * @return Returns the cloned EMAILMSGSETV1.
      */
    public EMAILMSGSETV1 deepClone() {
      try {
        // CloneNotSupportedException becomes null, so callers must check the result.
        return cloneThis(true);
      } catch (CloneNotSupportedException e) {
        return null;
      }
    }

    /**
      * Downcasting cloning interface for all other SDOM2 elements.
      * If a CloneNotSupportedException is thrown during this process, null is returned.
      * @return Returns the cloned EMAILMSGSETV1.
      */
    public EMAILMSGSETV1 shallowClone() {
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
    // A string naming an existing local file becomes a file URL. Any other string goes to
    // createInputSource unchanged and is treated as a URL.
    if (testFile.exists()) {
      try {
        url = testFile.toURL();
        urlStr = url.toString();
      } catch (MalformedURLException mue) {
        throw new IOException("Unable to create URL from file: "+urlStr);
      }
    }


    source = f.createInputSource(urlStr);
    // Validation is forced here, unlike marshal, which keeps a value the caller has already set.
    source.setProperty("validateOnParse","true");

    Document doc = f.createDocument();
    // The typed root is set before marshalling so that parsing fills this EMAILMSGSETV1 element.
    EMAILMSGSETV1 root = (EMAILMSGSETV1) f.createElement("EMAILMSGSETV1");
    doc.setRoot(root);
    doc.marshal(source);

    return doc;
  }

  public static void main(String[] args) throws IOException, ParseException {

    // The path or URL is expected as the first argument. With no arguments, args[0] throws
    // ArrayIndexOutOfBoundsException.
    Document doc = marshalInstance(args[0]);
    new OutputStreamFormattedXMLWriter(System.out,"UTF-8").writeDocument(doc);
    System.out.flush();
  }
  //==========================================================================================================
}
