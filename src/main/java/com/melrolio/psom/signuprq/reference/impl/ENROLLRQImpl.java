/*
 * Implements the ENROLLRQ element of an SDOM2 document tree: typed getters and setters over its
 * named children, a content model used for validation, cloning, and a command-line entry that
 * parses a file or URL and prints the result as XML. The content model is built once in a static
 * initializer and shared by every instance through getModelGroup. The constructor appends one
 * placeholder group per child name, in the same order as that model's outer sequence, so the two
 * lists must be changed together. Accessors find children by name through the base class; setters
 * reuse an existing child or add one, then return this for chaining. Both marshal paths turn on
 * validateOnParse; marshal(InputSource) does so only when the caller has not already set it.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.Address;
import com.melrolio.psom.signuprq.reference.CITY;
import com.melrolio.psom.signuprq.reference.COUNTRY;
import com.melrolio.psom.signuprq.reference.DATEBIRTH;
import com.melrolio.psom.signuprq.reference.DAYPHONE;
import com.melrolio.psom.signuprq.reference.EMAIL;
import com.melrolio.psom.signuprq.reference.ENROLLRQ;
import com.melrolio.psom.signuprq.reference.EVEPHONE;
import com.melrolio.psom.signuprq.reference.FIRSTNAME;
import com.melrolio.psom.signuprq.reference.FromAccount;
import com.melrolio.psom.signuprq.reference.LASTNAME;
import com.melrolio.psom.signuprq.reference.MIDDLENAME;
import com.melrolio.psom.signuprq.reference.POSTALCODE;
import com.melrolio.psom.signuprq.reference.SECURITYNAME;
import com.melrolio.psom.signuprq.reference.STATE;
import com.melrolio.psom.signuprq.reference.TAXID;
import com.melrolio.psom.signuprq.reference.USERID;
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

public class ENROLLRQImpl extends CompositeElement
   implements ENROLLRQ
{

   /**
    * Type OCCURRENCE_SEQUENCE is the value the constructor passes when it appends its placeholder children. For
    * that type, Address and FromAccount go to the base class instead of getting their typed
    * implementations. Any other type, such as the UNKNOWN from createAddress and createFromAccount,
    * yields AddressImpl or FromAccountImpl.
    */
   public ElementGroup createElementGroup( String name, int type )
   {
      if (name.equals("Address")
             && type != ElementGroup.OCCURRENCE_SEQUENCE) {
        // The child group's QName takes this element's namespace, and the group is built with a
        // null parent; a caller such as createAddress attaches it afterwards through setAddress.
        QName qn = factory.getQName(name,qName.getNamespace());
        return new com.melrolio.psom.signuprq.reference.impl.AddressImpl(qn,null,factory);
      }
      if (name.equals("FromAccount")
             && type != ElementGroup.OCCURRENCE_SEQUENCE) {
        QName qn = factory.getQName(name,qName.getNamespace());
        return new com.melrolio.psom.signuprq.reference.impl.FromAccountImpl(qn,null,factory);
      }
      // Names other than Address and FromAccount always take this base-class path, whatever the
      // type.
      return super.createElementGroup(name,type);
   }

   /**
    * Static, so one content model serves all instances; it is assigned once by initModelGroup and
    * handed out unchanged by getModelGroup.
    */
   private static ModelGroup modelGroup = null;

   static {
      // Runs once when the class loads, so modelGroup is set before any instance can ask for it.
      initModelGroup();
   }

   // Builds the content model: a sequence of the person and address fields,
   // the nested Address group and the optional FromAccount choice.
   private static void initModelGroup()
   {
      Factory f = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup mg = null;
      com.melrolio.sdom2.reference.ModelGroup element = null;

      List list0 = null;
      List list1 = null, list2 = null;
      // Nested groups are built depth first: the enclosing particle list is pushed, the inner list
      // is filled and wrapped in a ModelGroup, then the enclosing list is popped and gets one
      // particle that holds the wrapped group.
      Stack stack = new Stack();

    // list2 is still null here, so nothing is pushed and the stack starts empty.
    if (list2 != null) stack.push(list2);

       // Opens the outer sequence with the three name fields. A particle whose first byte is 0 has
       // a null nested group and names one element; the trailing pair is its occurrence range,
       // here 1,1.
       list1 = new LinkedList();
       QName stackQName17 = f.getGlobalElementQName("FIRSTNAME");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName17,null,1,1));
       QName stackQName18 = f.getGlobalElementQName("MIDDLENAME");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName18,null,1,1));
       QName stackQName19 = f.getGlobalElementQName("LASTNAME");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName19,null,1,1));

    // Parks the outer list while the Address content is built; stack depth is now 1.
    if (list1 != null) stack.push(list1);

        // Starts the Address sequence with ADDR1 and parks it as well, giving stack depth 2.
        list1 = new LinkedList();
       QName stackQName21 = f.getGlobalElementQName("ADDR1");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName21,null,1,1));

    if (list1 != null) stack.push(list1);

       // Innermost list: ADDR2 with range 1,1 and ADDR3 with range 0,1.
       list1 = new LinkedList();
       QName stackQName20 = f.getGlobalElementQName("ADDR2");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName20,null,1,1));
       QName stackQName24 = f.getGlobalElementQName("ADDR3");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName24,null,0,1));

    // Wraps ADDR2 and ADDR3 with compositor byte 0, the same byte the outer sequence uses.
    element = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte) 0);
    list1 = null; // Merged into element

    // Pop the enclosing list to merge into
    if (!stack.empty()) {
      // LIFO order returns the ADDR1 list, which was pushed last, and leaves only the outer list
      // on the stack.
      list1 = (List)stack.pop();
    } else {
      list1 = null;
    }

 

       QName stackQName14 = f.getGlobalElementQName("AdditionalAddress");
 // A particle with first byte 1 carries a nested group. The ADDR1 list becomes ADDR1 followed by
 // AdditionalAddress with range 0,1.
 if (list1!=null){ list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,stackQName14,element,0,1));}
     list0 = null;

        // mg is now the whole Address content: ADDR1, then the AdditionalAddress group.
        mg = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte) 0);

    list1 = null; // Merged into mg
    // Pop the enclosing list to merge into
    if (!stack.empty()) {
      // This pop returns the outer list and leaves the stack empty.
      list1 = (List)stack.pop();
    } else {
      list1 = null;
    }

      QName stackQName15 = f.getGlobalElementQName("Address");
 // Address goes right after LASTNAME, wrapping mg with range 1,1.
 if (list1!=null){ list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,stackQName15,mg,1,1));}
       // The remaining person fields follow in this fixed order. Only USERID has range 0,1; the
       // rest use 1,1. This order matches the placeholders the constructor appends.
       QName stackQName22 = f.getGlobalElementQName("CITY");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName22,null,1,1));
       QName stackQName23 = f.getGlobalElementQName("STATE");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName23,null,1,1));
       QName stackQName26 = f.getGlobalElementQName("POSTALCODE");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName26,null,1,1));
       QName stackQName27 = f.getGlobalElementQName("COUNTRY");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName27,null,1,1));
       QName stackQName28 = f.getGlobalElementQName("DAYPHONE");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName28,null,1,1));
       QName stackQName29 = f.getGlobalElementQName("EVEPHONE");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName29,null,1,1));
       QName stackQName33 = f.getGlobalElementQName("EMAIL");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName33,null,1,1));
       QName stackQName36 = f.getGlobalElementQName("USERID");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName36,null,0,1));
       QName stackQName39 = f.getGlobalElementQName("TAXID");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName39,null,1,1));
       QName stackQName41 = f.getGlobalElementQName("SECURITYNAME");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName41,null,1,1));
       QName stackQName44 = f.getGlobalElementQName("DATEBIRTH");
 list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName44,null,1,1));

    // Parks the outer list again while the FromAccount alternatives are built.
    if (list1 != null) stack.push(list1);

       // The four account elements, each with range 1,1 inside their group.
       list1 = new LinkedList();
       QName stackQName32 = f.getGlobalElementQName("BANKACCTFROM");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName32,null,1,1));
       QName stackQName16 = f.getGlobalElementQName("CCACCTFROM");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName16,null,1,1));
       QName stackQName37 = f.getGlobalElementQName("INVACCTFROM");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName37,null,1,1));
       QName stackQName47 = f.getGlobalElementQName("PRESACCTFROM");
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,stackQName47,null,1,1));

    // Compositor byte 1 here, where every other group uses 0; the class comment above
    // initModelGroup calls this group a choice.
    element = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte) 1);
    list1 = null; // Merged into element

    // Pop the enclosing list to merge into
    if (!stack.empty()) {
      // Pops the outer list back off, leaving the stack empty.
      list1 = (List)stack.pop();
    } else {
      list1 = null;
    }

 

       QName stackQName43 = f.getGlobalElementQName("FromAccount");
 // FromAccount is the last outer particle, with range 0,1.
 if (list1!=null){ list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,stackQName43,element,0,1));}
     list0 = null;

        // mg now wraps the complete outer list, from FIRSTNAME to FromAccount, and is the finished
        // content model.
        mg = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte) 0);

    list1 = null; // Merged into mg
    // Pop the enclosing list to merge into
    if (!stack.empty()) {
      // The stack is empty at this point, so list1 becomes null.
      list1 = (List)stack.pop();
    } else {
      list1 = null;
    }

   if (list1 != null) {list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,null,mg,1,1));}

    // The outer sequence group itself is stored, not a particle wrapping it.
    modelGroup = mg;

   }

    /**
     * Returns the shared static model, the same object for every instance.
     */
    public ModelGroup getModelGroup() {
      return modelGroup;
    }

    /**
     * Defaults validation to on, but a caller who set validateOnParse beforehand, even to "false",
     * keeps that value.
     */
    public void marshal( InputSource source )
       throws UnsupportedOperationException, IOException,ParseException {
       if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse","true");
       }
       super.marshal(source);
     }

      /**
       * Looks first for an Address child element, then for an element group. The instanceof test
       * rejects a group of that name that does not implement Address, and null is returned when
       * neither lookup succeeds.
       */
      public  Address getAddress(){
       Address e = (Address)getElement("Address");
       if (e != null) {
         return e;
       }
       ElementGroup eg = getElementGroup("Address");
       if (eg != null && eg instanceof Address) {
         return (Address) getElementGroup("Address");
       }
       return null;
      }
 	 
      /**
       * Same two-step lookup as getAddress, for FromAccount.
       */
      public  FromAccount getFromAccount(){
       FromAccount e = (FromAccount)getElement("FromAccount");
       if (e != null) {
         return e;
       }
       ElementGroup eg = getElementGroup("FromAccount");
       if (eg != null && eg instanceof FromAccount) {
         return (FromAccount) getElementGroup("FromAccount");
       }
       return null;
      }

      /**
       * The base class places the group, so no name is passed; the return of this lets calls be
       * chained.
       */
      public ENROLLRQ setAddress(Address value){
        setElementGroup(value);
        return this;
      }
      /**
       * Same as setAddress, for the FromAccount group.
       */
      public ENROLLRQ setFromAccount(FromAccount value){
        setElementGroup(value);
        return this;
      }
 

      /**
       * Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup build an AddressImpl. The new group is
       * attached before it is returned.
       */
      public Address createAddress(){
        Address temp = (Address) createElementGroup("Address", ElementGroup.UNKNOWN) ;
        setAddress(temp);
        return temp;
      }
      /**
       * Same as createAddress: builds a FromAccountImpl through the UNKNOWN type, attaches it,
       * then returns it.
       */
      public FromAccount createFromAccount(){
        FromAccount temp = (FromAccount) createElementGroup("FromAccount", ElementGroup.UNKNOWN) ;
        setFromAccount(temp);
        return temp;
      }

      /**
       * Returns the text of FIRSTNAME, or null when there is neither an attribute nor a Data child
       * by that name. For example, with no attribute and a child whose data is "abc", it returns
       * "abc".
       */
      public  String getFIRSTNAME(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         // An attribute named FIRSTNAME wins over a child element of the same name; the child is
         // consulted only when the attribute is absent.
         d = (Data)getAttribute("FIRSTNAME");
         if (d == null){
            Element e = getElement("FIRSTNAME");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getMIDDLENAME(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("MIDDLENAME");
         if (d == null){
            Element e = getElement("MIDDLENAME");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getLASTNAME(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("LASTNAME");
         if (d == null){
            Element e = getElement("LASTNAME");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same lookup, for the field that follows the Address group in the model.
       */
      public  String getCITY(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("CITY");
         if (d == null){
            Element e = getElement("CITY");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getSTATE(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("STATE");
         if (d == null){
            Element e = getElement("STATE");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getPOSTALCODE(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("POSTALCODE");
         if (d == null){
            Element e = getElement("POSTALCODE");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getCOUNTRY(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("COUNTRY");
         if (d == null){
            Element e = getElement("COUNTRY");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getDAYPHONE(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("DAYPHONE");
         if (d == null){
            Element e = getElement("DAYPHONE");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getEVEPHONE(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("EVEPHONE");
         if (d == null){
            Element e = getElement("EVEPHONE");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getEMAIL(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("EMAIL");
         if (d == null){
            Element e = getElement("EMAIL");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same lookup. USERID has range 0,1 in the model, so null here can come from a document that
       * still validates.
       */
      public  String getUSERID(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("USERID");
         if (d == null){
            Element e = getElement("USERID");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getTAXID(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("TAXID");
         if (d == null){
            Element e = getElement("TAXID");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same attribute-then-child lookup as getFIRSTNAME.
       */
      public  String getSECURITYNAME(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("SECURITYNAME");
         if (d == null){
            Element e = getElement("SECURITYNAME");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Same lookup, returning the stored text as is, with no date parsing.
       */
      public  String getDATEBIRTH(){
         Object       obj        = null;

      obj        = null;
      Data d          = null;
      String content    = null;

         d = (Data)getAttribute("DATEBIRTH");
         if (d == null){
            Element e = getElement("DATEBIRTH");
            if (e != null && e instanceof Data)
               d = (Data)e;
         }
         if (d != null)
            content = (String) d.getData();

      return content;
      }

      /**
       * Unlike getFIRSTNAME, this looks only at child elements, never attributes, and returns null
       * when the child is absent.
       */
      public  FIRSTNAME getFIRSTNAMEElement(){
       return (FIRSTNAME)getElement("FIRSTNAME");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  MIDDLENAME getMIDDLENAMEElement(){
       return (MIDDLENAME)getElement("MIDDLENAME");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  LASTNAME getLASTNAMEElement(){
       return (LASTNAME)getElement("LASTNAME");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  CITY getCITYElement(){
       return (CITY)getElement("CITY");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  STATE getSTATEElement(){
       return (STATE)getElement("STATE");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  POSTALCODE getPOSTALCODEElement(){
       return (POSTALCODE)getElement("POSTALCODE");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  COUNTRY getCOUNTRYElement(){
       return (COUNTRY)getElement("COUNTRY");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  DAYPHONE getDAYPHONEElement(){
       return (DAYPHONE)getElement("DAYPHONE");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  EVEPHONE getEVEPHONEElement(){
       return (EVEPHONE)getElement("EVEPHONE");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  EMAIL getEMAILElement(){
       return (EMAIL)getElement("EMAIL");
      }

      /**
       * Child-element lookup only; null is expected when the optional USERID is absent.
       */
      public  USERID getUSERIDElement(){
       return (USERID)getElement("USERID");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  TAXID getTAXIDElement(){
       return (TAXID)getElement("TAXID");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  SECURITYNAME getSECURITYNAMEElement(){
       return (SECURITYNAME)getElement("SECURITYNAME");
      }

      /**
       * Child-element lookup only, as in getFIRSTNAMEElement.
       */
      public  DATEBIRTH getDATEBIRTHElement(){
       return (DATEBIRTH)getElement("DATEBIRTH");
      }

  
      /**
       * Overwrites the data of an existing FIRSTNAME DataElement; if there is none, or the
       * existing child is not a DataElement, it adds a new one. Only child elements are written,
       * so an attribute of the same name, which getFIRSTNAME reads first, is left as is.
       */
      public ENROLLRQ  setFIRSTNAME(String value){
        Element       e       = getElement("FIRSTNAME");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        // Reached both when no child exists and when the existing child is not a DataElement; in
        // either case addElement supplies the element to write.
        if (de == null)
           de = (DataElement) addElement("FIRSTNAME");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setMIDDLENAME(String value){
        Element       e       = getElement("MIDDLENAME");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("MIDDLENAME");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setLASTNAME(String value){
        Element       e       = getElement("LASTNAME");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("LASTNAME");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setCITY(String value){
        Element       e       = getElement("CITY");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("CITY");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setSTATE(String value){
        Element       e       = getElement("STATE");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("STATE");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setPOSTALCODE(String value){
        Element       e       = getElement("POSTALCODE");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("POSTALCODE");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setCOUNTRY(String value){
        Element       e       = getElement("COUNTRY");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("COUNTRY");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setDAYPHONE(String value){
        Element       e       = getElement("DAYPHONE");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("DAYPHONE");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setEVEPHONE(String value){
        Element       e       = getElement("EVEPHONE");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("EVEPHONE");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setEMAIL(String value){
        Element       e       = getElement("EMAIL");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("EMAIL");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern; calling it creates the optional USERID child if it is missing.
       */
      public ENROLLRQ  setUSERID(String value){
        Element       e       = getElement("USERID");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("USERID");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setTAXID(String value){
        Element       e       = getElement("TAXID");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("TAXID");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern as setFIRSTNAME.
       */
      public ENROLLRQ  setSECURITYNAME(String value){
        Element       e       = getElement("SECURITYNAME");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("SECURITYNAME");

        de.setData(value);

        return this;
      }

      /**
       * Same reuse-or-add pattern; the string is stored unchanged.
       */
      public ENROLLRQ  setDATEBIRTH(String value){
        Element       e       = getElement("DATEBIRTH");
        DataElement de      = null;

        if (e instanceof DataElement)
           de = (DataElement) e;

        if (de == null)
           de = (DataElement) addElement("DATEBIRTH");

        de.setData(value);

        return this;
      }


   
   /**
    * Type ORDERED_SET goes to the base class for this element. The placeholder children are appended in
    * the same order as the sequence built in initModelGroup, each with type OCCURRENCE_SEQUENCE.
    */
   protected ENROLLRQImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory ){
      super( qName, parent, factory, ElementGroup.ORDERED_SET );

       // Every placeholder comes from the factory in its target namespace. Reordering these
       // appends without changing initModelGroup, or the reverse, makes the two lists disagree.
       append(factory.createElementGroup("FIRSTNAME",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("MIDDLENAME",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("LASTNAME",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       // Address gets a placeholder here, in the slot between LASTNAME and CITY, just as in the
       // model.
       append(factory.createElementGroup("Address",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("CITY",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("STATE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("POSTALCODE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("COUNTRY",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("DAYPHONE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("EVEPHONE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("EMAIL",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("USERID",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("TAXID",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("SECURITYNAME",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       append(factory.createElementGroup("DATEBIRTH",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

       // FromAccount is appended last, matching its place as the final outer particle.
       append(factory.createElementGroup("FromAccount",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

   }

   /**
    * Evaluates the expression with this element as context, using the evaluator Factory supplies.
    * It declares java.text.ParseException, not the sdom2 ParseException.
    */
   public NodeSet selectNodes( String xpath_expr )
           throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes( this, xpath_expr );
   }


   /**
    * A null handler and false check only this element against the model; this variant declares
    * ValidationException.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this,null,false);
   }

   /**
    * Passing true also validates nested content.
    */
   public void recursivelyValidate() throws ValidationException {
     ModelGroupValidator.validateElement(this,null,true);
   }

   /**
    * The handler variants declare no exception and pass the handler through to the validator.
    */
   public void validate(ErrorHandler errorHandler) {
     ModelGroupValidator.validateElement(this,errorHandler,false);
   }

   /**
    * Handler variant with the recursive flag set.
    */
   public void recursivelyValidate(ErrorHandler errorHandler) {
     ModelGroupValidator.validateElement(this,errorHandler,true);
   }

   /**
    * Reads the "location" attribute in the SDOM2 namespace; returns -1 when it is missing or is
    * not a LocationAttribute.
    */
   public int getLineNumber() {
     Attribute a;
                  a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
                  if (a != null && a instanceof LocationAttribute) {
                    return ((LocationAttribute)a).getLineNumber();
                    }
     return -1;
   }

   /**
    * Same source as getLineNumber, returning the column, or -1.
    */
   public int getColumnNumber() {
     Attribute a;
     a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
     if (a != null && a instanceof LocationAttribute) {
       return ((LocationAttribute)a).getColumnNumber();
     }
     return -1;
   }
   

   /**
    * The copy comes from the protected constructor with a null parent, so it starts with its own
    * placeholder children and has no parent.
    */
   private ENROLLRQ cloneThis( boolean recurse )
           throws CloneNotSupportedException {
      ENROLLRQImpl copy = new ENROLLRQImpl(qName,null,factory);

      if (recurse) {
         // Deep mode clones each attribute and sets it on the copy one by one.
         Iterator iter = this.getAttributeIterator();

         while (iter.hasNext()) {
            copy.setAttribute(
                    (Attribute) ((Attribute) iter.next()).cloneNode(true)   );
         }

         // When this.group is null, the copy keeps whatever group its own constructor set up.
         if (this.group != null) {
            copy.group = (SAX2Aware) this.group.cloneNode(true);
         }
      }
      else {
           // Shallow mode shares the attribute map and the group by reference, so changes made
           // through either object show in both.
           copy.attribMap = this.attribMap;
           copy.group = this.group;
      }

      return copy;
   }

   /**
    * Public Node-typed entry to cloneThis.
    */
   public Node cloneNode( boolean recurse )
           throws CloneNotSupportedException {
      return cloneThis(recurse);
   }

   /**
    * Swallows CloneNotSupportedException and returns null, so callers must check for null.
    */
   public ENROLLRQ deepClone() {
      try {
         return cloneThis(true);
      } catch ( CloneNotSupportedException cnse ) {}

      return null;
   }

   /**
    * Shallow counterpart of deepClone, with the same null return on failure.
    */
   public ENROLLRQ shallowClone() {
      try {
         return cloneThis(false);
      } catch ( CloneNotSupportedException cnse ) {}

      return null;
   }

   /**
    * Parses a file path or URL into a new document whose root is an ENROLLRQ and returns that
    * document.
    */
   public static com.melrolio.sdom2.Document marshalInstance( String file )
           throws IOException, ParseException {
      Factory f = Factory.getFactory();


      InputSource source;
      com.melrolio.sdom2.Document doc = null;
      String url = null;
      File   f_file = new File(file);

      // An existing path becomes a file URL string; anything else, such as a name of a file that
      // does not exist, is passed on unchanged as a URL.
      if (f_file.exists()) {
         try {
           url = f_file.toURL().toString();
         } catch ( MalformedURLException e ) {
           // The MalformedURLException is rethrown as an IOException naming the file.
           throw new IOException( "Unable to create URL from file: " + file);
         }
      }
      else {
        url = file;
      }

      
      source = f.createInputSource(url);
      // Always forces validation, unlike marshal(InputSource), which keeps a preset value.
      source.setProperty("validateOnParse","true");
      doc    = f.createDocument();
      // The root is created by name through the factory before marshalling fills it.
      doc.setRoot((ENROLLRQ)f.createElement("ENROLLRQ"));
      doc.marshal(source);

      return doc;
   }

   /**
    * Needs a path or URL in args[0]; with no arguments the array access throws
    * ArrayIndexOutOfBoundsException.
    */
   public static void main( String args[] )
           throws IOException, ParseException {

      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer

         = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");

      // Prints the parsed document to standard output as formatted UTF-8 XML.
      writer.writeDocument(doc);
      // Flushes standard output so the written XML appears before the program exits.
      System.out.flush();
   }


}
