/*
 * Models an element with two ordered string children, BROKERID then ACCTID. A static model group
 * built once at class load lists both names for the validator, and the constructor appends
 * matching element groups in the same order. The string getters prefer an attribute of the same
 * name and fall back to a child data element. The setters reuse an existing child or add one, then
 * store the string. Parsing defaults to validation, marshalInstance builds a whole document from a
 * file or URL for main, and cloning copies or shares the attributes and children.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ACCTID;
import com.melrolio.psom.invstmtrs.reference.BROKERID;
import com.melrolio.psom.invstmtrs.reference.INVACCTFROM;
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

public class INVACCTFROMImpl extends CompositeElement implements INVACCTFROM {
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

      // Both particles use the factory's global QName and the same counts, 1 and 1. They are
      // listed BROKERID then ACCTID, matching the constructor's append order.
      obj = factory.getGlobalElementQName("BROKERID");
      particle = new Particle((byte) 0, (QName)obj, null, 1, 1);
      lst.add(particle);

      obj = factory.getGlobalElementQName("ACCTID");
      particle = new Particle((byte) 0, (QName)obj, null, 1, 1);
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
      // The sequence just built becomes the top-level group returned by getModelGroup.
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
      // Validation is turned on only when the property is absent; a caller's explicit "false" is
      // kept.
      if(input.getProperty("validateOnParse")==null)
         input.setProperty("validateOnParse","true");

      super.marshal(input);
   }




   // getBROKERID legal accessors
   public String getBROKERID() 
   {
      Data data = null;
      String ret = null;
      Attribute attr = null;
  
      // An attribute named BROKERID takes priority and is cast to Data. Otherwise a child element
      // is used, but only if it implements Data. With neither present the result is null.
      attr = getAttribute("BROKERID");
      if(attr == null){
         Element e = getElement("BROKERID");
         if (e != null
                  && e instanceof Data)
         {
            data = (Data)e;
         }
      }else{
         data = (Data)attr;
      }

      if (data != null)
         ret = (String) data.getData();
      return ret;
   }

   // getACCTID legal accessors
   public String getACCTID() 
   {
      Data data = null;
      String ret = null;
      Attribute attr = null;
  
      // Same attribute-then-child lookup as getBROKERID, applied to ACCTID.
      attr = getAttribute("ACCTID");
      if(attr == null){
         Element e = getElement("ACCTID");
         if (e != null
                  && e instanceof Data)
         {
            data = (Data)e;
         }
      }else{
         data = (Data)attr;
      }

      if (data != null)
         ret = (String) data.getData();
      return ret;
   }

   /*
    * Get the BROKERID element
    */
   public BROKERID getBROKERIDElement()
   {
      // Returns the child element itself rather than its string; the cast expects any BROKERID
      // child to be a BROKERID.
      return (BROKERID)getElement("BROKERID");
   }
   /*
    * Get the ACCTID element
    */
   public ACCTID getACCTIDElement()
   {
      return (ACCTID)getElement("ACCTID");
   }




   public INVACCTFROM setBROKERID(String value) 
   {
      // instanceof is false for null, so a missing child, or one that is not a DataElement, leads
      // to a new child from addElement. An existing DataElement child is overwritten, not
      // duplicated.
      Element e = getElement("BROKERID");
      DataElement de = null;
      if (e instanceof DataElement)
      {
         de = (DataElement) e;
      }
      if (de == null)
      {
        de = (DataElement) addElement("BROKERID");
      }
      de.setData(value);
      return this;
   }

   public INVACCTFROM setACCTID(String value) 
   {
      // Same reuse-or-add step as setBROKERID, so repeated calls keep a single ACCTID child.
      Element e = getElement("ACCTID");
      DataElement de = null;
      if (e instanceof DataElement)
      {
         de = (DataElement) e;
      }
      if (de == null)
      {
        de = (DataElement) addElement("ACCTID");
      }
      de.setData(value);
      return this;
   }



   // protected Constructor.  Package access so that Factory can access.
   protected INVACCTFROMImpl(QName qName, Element parent,
                             com.melrolio.sdom2.reference.Factory factory)
   {
      // CompositeElement gets ORDERED_SET, and groups are appended BROKERID then ACCTID in the
      // target namespace of this package's Factory. A factory of another type fails the cast with
      // ClassCastException.
      super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

     append(factory.createElementGroup("BROKERID",
                                       ((Factory) factory).getTargetNamespace(),
                                       com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

     append(factory.createElementGroup("ACCTID",
                                       ((Factory) factory).getTargetNamespace(),
                                       com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

   }


   /* Do an xpath select over this element. */
   public NodeSet selectNodes(String selectString) throws java.text.ParseException {
      // Evaluates the XPath expression with this element as the context node, through the
      // evaluator obtained from Factory.
      return Factory.getXPathEvaluator().selectNodes(this, selectString);
   }




   public void validate() throws ValidationException {
      // Passes no error handler; the recursive variants pass true in place of false, and the
      // handler variants pass errHandler instead of null.
      ModelGroupValidator.validateElement(this, null, false);

   }

   public void recursivelyValidate() throws ValidationException {

      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errHandler) {

      ModelGroupValidator.validateElement(this, errHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errHandler) {

      ModelGroupValidator.validateElement(this, errHandler, true);
   }


   //--------------------------------------------------
   //----- location utility methods
   //--------------------------------------------------
   public int getLineNumber(){
      // Reads the line from a LocationAttribute named "location" in the SDOM2 namespace; -1 means
      // the attribute is missing or of another type.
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
    * Clone an INVACCTFROM
    * @param isDeep if true, the attributes and the child group are copied;
    * otherwise they are shared with this node.
    * @return the duplicate node.
    */
   private  INVACCTFROM cloneThis(boolean isDeep) throws CloneNotSupportedException
   {
      // The parentless copy's constructor has already appended its own child groups before the
      // branches below set its group.
      INVACCTFROMImpl clone = new INVACCTFROMImpl(qName, null, factory);
      if(isDeep)
      {
         Iterator it = getAttributeIterator();
         while(it.hasNext())
         {
           Attribute origAttr = (Attribute)it.next();
           Attribute cloneAttr = (Attribute) origAttr.cloneNode(true);
           clone.setAttribute(cloneAttr);
         }
        // A deep copy duplicates every attribute and the whole child group; with no group here,
        // the clone keeps its constructor-made groups.
        if (group != null) clone.group = (SAX2Aware)group.cloneNode(true);
      } else
      {
        // A shallow copy shares the attribute map and the child group, so a change made through
        // either node appears in both.
        clone.attribMap = attribMap;
        clone.group = group;
      }

      return clone;
   }

   public Node cloneNode(boolean isDeep) throws CloneNotSupportedException
   {
      return this.cloneThis(isDeep);
   }

   public INVACCTFROM deepClone()
    {    
       try{
           return this.cloneThis(true);
       } catch(CloneNotSupportedException e){
           // A CloneNotSupportedException becomes null, which callers must check for.
           return null;
       }
    }
  
    public INVACCTFROM shallowClone()
     {    
        try{
            return this.cloneThis(false);
        } catch(CloneNotSupportedException e){
            return null;
        }
     }




   /**
    * Create an INVACCTFROM document by parsing the given file or URL.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String fn) throws IOException,
                                                            ParseException
   {

      Factory factory = Factory.getFactory();
      java.io.File f = new java.io.File(fn);
      String url=null;
      // An existing local path becomes a file URL string; anything else is used as given, as a
      // URL.
      if(f.exists()){
          try {
            url = f.toURL().toString();
          } catch (java.net.MalformedURLException e) {
            throw new IOException("Unable to create URL from file: "+fn);
          }
      } else {
         url = fn;
      }

      InputSource in = factory.createInputSource(url);
      // Validation is forced on, and a typed INVACCTFROM root is set before marshal runs.
      in.setProperty("validateOnParse","true");
      com.melrolio.sdom2.Document myInstance = factory.createDocument();
      myInstance.setRoot((INVACCTFROM) factory.createElement("INVACCTFROM"));
      myInstance.marshal(in);
      return myInstance;
   }

   public static void main(String[] args) throws IOException, ParseException
   {
      // Parses the first argument as a file or URL and prints the document to standard output as
      // formatted UTF-8 XML.
      com.melrolio.sdom2.Document root = marshalInstance(args[0]);
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(root);
      System.out.flush();
   }


}
