/*
 * Represents a composite element with three child slots, YEARTODATE, INCEPTTODATE and
 * PERIODTODATE, kept in that order. The constructor appends one element group per child, and a
 * static model group, built once from the factory's global element names, describes the same order
 * to the validator. Getters look in the element list first and then in the matching group, while
 * setters and create methods place children through setElementGroup. Parsing turns validation on
 * by default, both through marshal on an instance and through marshalInstance, which main uses to
 * read a file or URL and print it as formatted XML. Cloning either copies or shares the attribute
 * map and the child group.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INCEPTTODATE;
import com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY;
import com.melrolio.psom.invstmtrs.reference.PERIODTODATE;
import com.melrolio.psom.invstmtrs.reference.YEARTODATE;
import com.melrolio.sdom2.Attribute;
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

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class INV401KSUMMARYImpl extends CompositeElement implements INV401KSUMMARY {
   //--------------------------------------------------
   //----- element model group
   //--------------------------------------------------
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory factory = (Factory.getFactory());
      List lst = null;
      Particle particle = null;
      Object obj = null;
      com.melrolio.sdom2.reference.ModelGroup group = null;

      Stack stk = new Stack();

      lst = new LinkedList();

      // Each particle uses the QName the factory registers globally for the child name. The three
      // particles differ only in their first count, 1 for YEARTODATE and 0 for the other two. They
      // are added in the same order in which the constructor appends the child groups.
      obj = factory.getGlobalElementQName("YEARTODATE");
      particle = new Particle((byte) 0, (QName)obj, null, 1, 1);
      lst.add(particle);

      obj = factory.getGlobalElementQName("INCEPTTODATE");
      particle = new Particle((byte) 0, (QName)obj, null, 0, 1);
      lst.add(particle);

      obj = factory.getGlobalElementQName("PERIODTODATE");
      particle = new Particle((byte) 0, (QName)obj, null, 0, 1);
      lst.add(particle);



      group = new com.melrolio.sdom2.reference.ModelGroup(lst, (byte) 0);
      if (!stk.empty()) {
         lst = (List)stk.pop();
      }
      else {
         lst = null;
      }
      if (lst != null) {
         lst.add(new Particle((byte) 1, null, group, 1, 1));
      }
      // The sequence just built becomes the top-level group that getModelGroup returns.
      modelGroup = group;
   }

   /**
    * Return the top-level model group found in this ComplexType.
    */
   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }


  


   /**
    * Reads an XML input, constructs an object according to the
    * schema and validate against it.
    */
   public void marshal(InputSource input) throws
                                                    UnsupportedOperationException,
                                                    IOException,
                                                    ParseException
   {
      // Validation is switched on only when the caller has not set the property at all; an
      // explicit "false" is left in place and passed on to the parent's marshal.
      if(input.getProperty("validateOnParse")==null)
         input.setProperty("validateOnParse","true");

      super.marshal(input);
   }



 
   /*
    * getYEARTODATE legal accessors
    */
   public YEARTODATE getYEARTODATE()
   {
      // check the element list first...
      YEARTODATE ret = (YEARTODATE)getElement("YEARTODATE");
  
      // A child held directly in the element list wins, and only when none is found does the
      // lookup fall back to the named element group.
      if (ret != null) return ret;
      
      ElementGroup found = null;
      // check model group no substitution
      found = getElementGroup("YEARTODATE");
      // The group is returned only if it is itself a YEARTODATE; any other group, or none, gives
      // null.
      if (found != null && found instanceof YEARTODATE)
      {
         return (YEARTODATE)getElementGroup("YEARTODATE");
      }
  
      return null;
   }

   /*
    * getINCEPTTODATE legal accessors
    */
   public INCEPTTODATE getINCEPTTODATE()
   {
      // check the element list first...
      INCEPTTODATE ret = (INCEPTTODATE)getElement("INCEPTTODATE");
  
      // Same two-step lookup as getYEARTODATE: element list first, then the named group checked
      // with instanceof.
      if (ret != null) return ret;
      
      ElementGroup found = null;
      // check model group no substitution
      found = getElementGroup("INCEPTTODATE");
      if (found != null && found instanceof INCEPTTODATE)
      {
         return (INCEPTTODATE)getElementGroup("INCEPTTODATE");
      }
  
      return null;
   }

   /*
    * getPERIODTODATE legal accessors
    */
   public PERIODTODATE getPERIODTODATE()
   {
      // check the element list first...
      PERIODTODATE ret = (PERIODTODATE)getElement("PERIODTODATE");
  
      // Same lookup again, returning null when neither the element list nor the PERIODTODATE group
      // holds a PERIODTODATE.
      if (ret != null) return ret;
      
      ElementGroup found = null;
      // check model group no substitution
      found = getElementGroup("PERIODTODATE");
      if (found != null && found instanceof PERIODTODATE)
      {
         return (PERIODTODATE)getElementGroup("PERIODTODATE");
      }
  
      return null;
   }





   /* 
    * Set YEARTODATE.  
    */
   public INV401KSUMMARY setYEARTODATE(YEARTODATE e)
   {
      // The child is handed to setElementGroup, and returning this lets setter calls be chained.
      setElementGroup(e);
      return this;
   }

   /* 
    * Set INCEPTTODATE.  
    */
   public INV401KSUMMARY setINCEPTTODATE(INCEPTTODATE e)
   {
      setElementGroup(e);
      return this;
   }

   /* 
    * Set PERIODTODATE.  
    */
   public INV401KSUMMARY setPERIODTODATE(PERIODTODATE e)
   {
      setElementGroup(e);
      return this;
   }





   /*
    * create and set a YEARTODATE
    */
   public YEARTODATE createYEARTODATE()
   {
      // The factory builds the child from its element name, and the result is cast to YEARTODATE.
      // It is then stored through setYEARTODATE and returned so the caller can fill it in place.
      YEARTODATE elem = (YEARTODATE) factory.createElement("YEARTODATE");
      setYEARTODATE(elem);
      return elem;
   }

   /*
    * create and set a INCEPTTODATE
    */
   public INCEPTTODATE createINCEPTTODATE()
   {
      // Same create-then-store pattern, so the returned INCEPTTODATE is already attached to this
      // element.
      INCEPTTODATE elem = (INCEPTTODATE) factory.createElement("INCEPTTODATE");
      setINCEPTTODATE(elem);
      return elem;
   }

   /*
    * create and set a PERIODTODATE
    */
   public PERIODTODATE createPERIODTODATE()
   {
      PERIODTODATE elem = (PERIODTODATE) factory.createElement("PERIODTODATE");
      setPERIODTODATE(elem);
      return elem;
   }


   // protected Constructor.  Package access so that Factory can access.
   protected INV401KSUMMARYImpl(QName qName, com.melrolio.sdom2.Element parent,
                                com.melrolio.sdom2.reference.Factory factory)
   {
      // CompositeElement gets ORDERED_SET, and the groups are appended in the order YEARTODATE,
      // INCEPTTODATE, PERIODTODATE, matching the static model group. Each group's namespace comes
      // from this package's Factory, so a factory argument of another type fails the cast with
      // ClassCastException.
      super(qName, parent, factory, ElementGroup.ORDERED_SET);

     append(factory.createElementGroup("YEARTODATE",
                                       ((Factory) factory).getTargetNamespace(),
                                       ElementGroup.OCCURRENCE_SEQUENCE));

     append(factory.createElementGroup("INCEPTTODATE",
                                       ((Factory) factory).getTargetNamespace(),
                                       ElementGroup.OCCURRENCE_SEQUENCE));

     append(factory.createElementGroup("PERIODTODATE",
                                       ((Factory) factory).getTargetNamespace(),
                                       ElementGroup.OCCURRENCE_SEQUENCE));

   }


   /* Do an xpath select over this element. */
   public NodeSet selectNodes(String selectString) throws java.text.ParseException {
      // Evaluates the expression with this element as the context node, using the evaluator
      // obtained from Factory.
      return Factory.getXPathEvaluator().selectNodes(this, selectString);
   }




   public void validate() throws ValidationException {
      // Checks this element without an error handler; the recursive variants pass true in place of
      // false.
      ModelGroupValidator.validateElement(this, null, false);

   }

   public void recursivelyValidate() throws ValidationException {

      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errHandler) {

      // The handler variants pass errHandler instead of null and declare no ValidationException.
      ModelGroupValidator.validateElement(this, errHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errHandler) {

      ModelGroupValidator.validateElement(this, errHandler, true);
   }


   //--------------------------------------------------
   //----- location utility methods
   //--------------------------------------------------
   public int getLineNumber(){
      // Returns the line stored in a LocationAttribute named "location" in the SDOM2 namespace, or
      // -1 when that attribute is missing or of another type.
      Attribute locAttr = getAttribute("location",
                                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr != null && locAttr instanceof LocationAttribute){
         return ((LocationAttribute)locAttr).getLineNumber();
      }
      return -1;              
   }

   public int getColumnNumber(){
      Attribute locAttr = getAttribute("location",
                                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr != null && locAttr instanceof LocationAttribute){
         return ((LocationAttribute)locAttr).getColumnNumber();
      }
      return -1;              
   }



   /**
    * Clone an INV401KSUMMARY
    * @param isDeep if true, the attributes and the child group are copied;
    * otherwise they are shared with this node.
    * @return the duplicate node.
    */
   private  INV401KSUMMARY cloneThis(boolean isDeep) throws CloneNotSupportedException
   {
      // The new node has no parent. Its constructor has already appended its own child groups
      // before the deep or shallow branch sets the group below.
      INV401KSUMMARYImpl clone = new INV401KSUMMARYImpl(qName, null, factory);
      if(isDeep)
      {
         Iterator it = getAttributeIterator();
         while(it.hasNext())
         {
           Attribute origAttr = (Attribute)it.next();
           Attribute cloneAttr = (Attribute) origAttr.cloneNode(true);
           clone.setAttribute(cloneAttr);
         }
        // A deep copy clones the whole child group, so the children are duplicated. If this node
        // has no group, the clone keeps the groups its constructor created.
        if (group != null) clone.group = (SAX2Aware)group.cloneNode(true);
      } else
      {
        // A shallow copy shares both the attribute map and the child group, so a child or
        // attribute changed through either node shows in both.
        clone.attribMap = attribMap;
        clone.group = group;
      }

      return clone;
   }

   public Node cloneNode(boolean isDeep) throws CloneNotSupportedException
   {
      return this.cloneThis(isDeep);
   }

   public INV401KSUMMARY deepClone()
    {    
       try{
           return this.cloneThis(true);
       } catch(CloneNotSupportedException e){
           // A CloneNotSupportedException becomes null, so callers must check the result.
           return null;
       }
    }
  
    public INV401KSUMMARY shallowClone()
     {    
        try{
            return this.cloneThis(false);
        } catch(CloneNotSupportedException e){
            return null;
        }
     }




   /**
    * Create an INV401KSUMMARY document by parsing the given file or URL.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String fn) throws IOException,
                                                            ParseException
   {

      Factory factory = Factory.getFactory();
      java.io.File f = new java.io.File(fn);
      String url=null;
      // A path naming an existing file is turned into a file URL string. Any other string is
      // passed on unchanged and treated as a URL.
      if(f.exists()){
          try {
            url = f.toURL().toString();
          } catch (java.net.MalformedURLException e) {
            // The URL conversion failure is rethrown as an IOException naming the path.
            throw new IOException("Unable to create URL from file: "+fn);
          }
      } else {
         url = fn;
      }

      InputSource in = factory.createInputSource(url);
      // Validation is forced on here whatever the defaults, and a typed INV401KSUMMARY root is set
      // before marshal so the document has this element class as its root when parsing starts.
      in.setProperty("validateOnParse","true");
      com.melrolio.sdom2.Document myInstance = factory.createDocument();
      myInstance.setRoot((INV401KSUMMARY) factory.createElement("INV401KSUMMARY"));
      myInstance.marshal(in);
      return myInstance;
   }

   public static void main(String[] args) throws IOException, ParseException
   {
      // Takes the file or URL from the first argument and writes the parsed document to standard
      // output as formatted UTF-8 XML; the flush pushes out anything still buffered.
      com.melrolio.sdom2.Document root = marshalInstance(args[0]);
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(root);
      System.out.flush();
   }


}
