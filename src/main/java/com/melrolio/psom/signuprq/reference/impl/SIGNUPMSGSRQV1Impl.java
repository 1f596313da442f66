/*
 * Implements an element whose content model is a repeating SignupRequest particle built over six
 * transaction request elements. A static initializer builds that model once per class load, and
 * getModelGroup hands the same object to every instance for validation. Children are read through
 * iterators that try direct elements first and fall back to element groups. They are added either
 * as ready objects or as new empty SignupRequestImpl instances made by createElementGroup.
 * marshalInstance and main parse a file with validation on into a document rooted at this element
 * and print it as formatted XML.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1;
import com.melrolio.psom.signuprq.reference.SignupRequest;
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

public class SIGNUPMSGSRQV1Impl 
 extends CompositeElement
 implements SIGNUPMSGSRQV1  { 
   

 /**
  * Shared by all instances; it is assigned only in initModelGroup, which only the static
  * initializer calls.
  */
 private static ModelGroup modelGroup = null;

  static { 
     // Runs once when the class loads, so the model exists before any instance calls
     // getModelGroup.
     initModelGroup(); 
  }

  public ElementGroup createElementGroup
    (String  name, int type)  {

    // Any type other than OCCURRENCE_SEQUENCE yields a new SignupRequestImpl with no parent, named in this
    // element's namespace. appendSignupRequest() relies on this branch by passing UNKNOWN. Other names
    // go to the superclass.
    if ((name.equals("SignupRequest")) &&
        (type != ElementGroup.OCCURRENCE_SEQUENCE) )
      {
        QName qName = factory.getQName(name, this.qName.getNamespace());
        return new SignupRequestImpl (qName, null, factory);
      }
    else
      {
        return super.createElementGroup(name, type);
      }
  }
  private static void initModelGroup() { 
    Factory factory = Factory.getFactory();

    List p3 = null;
    Stack stack = new Stack();

      if (p3 != null) {
        stack.push(p3);
      }
    // l is pushed so that the pop after the choice group is built returns this same list; p3 is
    // null and is never pushed, so l is the only entry on the stack.
    List l = new LinkedList();
      if (l != null) {
        stack.push(l);
      }

    // choice of the signup transaction elements
    List choice = new LinkedList();
      // Each of the six particles names a global element and allows it once (minimum 1, maximum 1)
      // with no nested group; they are listed in this order.
      choice.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 0,
                                  factory.getGlobalElementQName("ENROLLTRNRQ"), null, 1, 1));
      choice.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 0,
                                  factory.getGlobalElementQName("ACCTINFOTRNRQ"), null, 1, 1));
      choice.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 0,
                                  factory.getGlobalElementQName("CHGUSERINFOTRNRQ"), null, 1, 1));
      choice.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 0,
                                  factory.getGlobalElementQName("CHGUSERINFOSYNCRQ"), null, 1, 1));
      choice.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 0,
                                  factory.getGlobalElementQName("ACCTTRNRQ"), null, 1, 1));
      choice.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 0,
                                  factory.getGlobalElementQName("ACCTSYNCRQ"), null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup choiceGroup =
      new com.melrolio.sdom2.reference.ModelGroup(choice, (byte) 1);
      if ((!stack.empty())) {
        l = (List)stack.pop();
      } else {
        l = null;
      }

    // the choice group repeats one or more times as SignupRequest
    QName signupRequestQName = factory.getGlobalElementQName("SignupRequest");
      if (l != null) {
        l.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 1,
                                  signupRequestQName, choiceGroup, 1, -1));
      }
    com.melrolio.sdom2.reference.ModelGroup sequenceGroup =
      new com.melrolio.sdom2.reference.ModelGroup(l, (byte) 0);
      // The stack is empty by now, so p3 becomes null and the particle below is not added;
      // modelGroup ends up being sequenceGroup itself.
      if ((!stack.empty())) {
        p3 = (List)stack.pop();
      } else {
        p3 = null;
      }

      if (p3 != null) {
        p3.add(   new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                  (byte) 1,
                                  null, sequenceGroup, 1, 1));
      }

    modelGroup =  sequenceGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /* Specialized marshal method to turn on validation */
  public void marshal(InputSource src)
    throws UnsupportedOperationException, IOException, ParseException {
         // Only fills in a default: if the caller has already set validateOnParse to any value,
         // including "false", that value is kept for the superclass parse.
         if (src.getProperty("validateOnParse") == null) {
           src.setProperty("validateOnParse","true");
         }
         super.marshal(src);
   }

   public int numberOfSignupRequest() throws IndexOutOfBoundsException {
    Iterator i = getElementIterator("SignupRequest");
    // Counts direct SignupRequest elements when there are any, otherwise element groups of that
    // name. With three direct children it returns 3; with none of either kind the loop never runs
    // and it returns 0.
    if (!i.hasNext()) i = getElementGroupIterator("SignupRequest");

    int count=0;
    Object o = null;
      while (i.hasNext()) {
        count += 1;
        o = i.next();
      }
      return count;
    
  }
  public SignupRequest getSignupRequest(int index) throws IndexOutOfBoundsException {
    // A negative index is rejected before any iteration.
    if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
    Iterator i = getElementIterator("SignupRequest");
    if (!i.hasNext()) i = getElementGroupIterator("SignupRequest");
    Object o = null;
    int count = 0;
    while (i.hasNext()) {
      o = i.next();
      // count advances for every item, so index is a position among all items the iterator yields.
      // For index 2 over three SignupRequest items the third is returned; if the item at that
      // position is not a SignupRequest, no later item can match and the exception below is
      // thrown.
      if ( ( count == index ) && (o instanceof SignupRequest) ) return (SignupRequest) o;
      count += 1;
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }
  /**
   * Returns an iterator over the SignupRequest items.
   * @return An Iterator object which iterates over items of SignupRequest
   */
  public Iterator getSignupRequestIterator(){
  Iterator i = null;
    i = getElementIterator("SignupRequest");
    // Same fallback as the count and lookup methods, so all three see the same sequence of items.
    if (!i.hasNext()) i = getElementGroupIterator("SignupRequest");
    return i;

  }


  public SIGNUPMSGSRQV1 appendSignupRequest(SignupRequest value) {
    // The cast throws ClassCastException when value is not SAX2Aware; returning this lets calls be
    // chained.
    append( (SAX2Aware) value);
    return this;
  }
  public SignupRequest appendSignupRequest() {
    // Type UNKNOWN takes the SignupRequest branch of createElementGroup.
    SignupRequest value = (SignupRequest) createElementGroup("SignupRequest", ElementGroup.UNKNOWN);
    append(value);
    // Returns the new child rather than this, so the caller fills in an entry that is already
    // attached.
    return value;
  }

  
  protected SIGNUPMSGSRQV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    // SINGLE is passed as the occurrence kind; instances are made through the factory, as
    // marshalInstance does for the root.
    super(qName, parent,factory, ElementGroup.SINGLE);
  }

  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }

  public void validate() throws ValidationException {
    // No error handler and false are passed; recursivelyValidate differs only by passing true.
    // These two forms declare ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }
  
  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }  

  public int getLineNumber(){
    // Looks up location in the empty-prefix SDOM2 namespace; -1 means no attribute or one that is
    // not a LocationAttribute.
    Attribute attr=getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if((attr!=null)&&(attr instanceof LocationAttribute))
      return ((LocationAttribute)attr).getLineNumber();
    return(-1);
  }



  public int getColumnNumber(){
    Attribute attr=getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if((attr!=null)&&(attr instanceof LocationAttribute))
      return ((LocationAttribute)attr).getColumnNumber();
    return(-1);
  }

  private SIGNUPMSGSRQV1 cloneThis(boolean deep)
    throws CloneNotSupportedException {
    // The copy keeps the name and factory but has no parent.
    SIGNUPMSGSRQV1Impl result = new SIGNUPMSGSRQV1Impl(qName, null, factory);
    if (deep) {
      {
        Iterator attributeIterator = getAttributeIterator();
        while(attributeIterator.hasNext())
          result.setAttribute((Attribute)(((Attribute)attributeIterator.next()).cloneNode(true)));
      }

      if (group != null) {
        result.group = (SAX2Aware) group.cloneNode(true);
      }

    } else { // shallow clone
      // A shallow copy shares the same attribute map and child group objects, so edits to their
      // contents show in both elements.
      result.attribMap = attribMap;
      result.group = group;
    } // end if
    return result;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
     return cloneThis(deep);
  }
  
  public SIGNUPMSGSRQV1 deepClone() {
   try {
     return cloneThis(true);
    } catch(CloneNotSupportedException e) {
      // A CloneNotSupportedException becomes a null return, so callers must check for null.
      return null;
    }
  }
  
  public SIGNUPMSGSRQV1 shallowClone() {
   try {
     return cloneThis(false);
    } catch(CloneNotSupportedException e) {
      return null;
    }
  }


  public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File file = new File(fileName);
    String systemId = null;
    // An existing file becomes a file URL; any other string, such as a URL, is passed on unchanged
    // as the system id.
    if(file.exists()){
      try{
        systemId = file.toURL().toString();
      }catch(MalformedURLException ex){
        throw new IOException("Unable to create URL from file: "+fileName);
      }
    }else{
      systemId=fileName;
    }  
    InputSource is = factory.createInputSource(systemId);
    // Set unconditionally here, unlike marshal, which only fills in a missing value.
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The root is set before document.marshal reads the input.
    document.setRoot((SIGNUPMSGSRQV1)factory.createElement("SIGNUPMSGSRQV1"));
    document.marshal(is);
    
    return document;
  }
  

  /**
   * Parses the given file and writes the document to standard output.
   * Usage: "java com.melrolio.psom.signuprq.reference.impl.SIGNUPMSGSRQV1Impl &lt;filename&gt;"
   */

  public static void main(String [] args) throws IOException, ParseException {
     // args[0] must be given; with no arguments the array access throws before any parsing.
     com.melrolio.sdom2.Document document=marshalInstance(args[0]);
     OutputStreamFormattedXMLWriter outXML =
    new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
     outXML.writeDocument(document);
     // Flushes so the written document reaches standard output before main returns.
     System.out.flush();
  }
}
