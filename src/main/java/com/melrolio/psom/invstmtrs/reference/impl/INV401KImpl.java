/*
 * Gives typed access to one XML element with thirteen named children in a fixed order, built on
 * the sdom2 CompositeElement base. A static initializer builds one shared model group listing
 * those children in order. The constructor appends one empty element group per child in that same
 * order, so validation through ModelGroupValidator and lookups by name line up with that list.
 * Scalar children are read with getData, checking a same-named attribute before the child element,
 * and written by reusing or adding a DataElement. Structured children are fetched from either the
 * element or the element-group view, and the one repeatable child, LOANINFO, is counted, indexed
 * and appended through iterators.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;

/**
 * Instances are created through the factory by element name, as marshalInstance does with
 * "INV401K", because the constructor is protected and needs a factory that is this package's
 * Factory.
 */
public class INV401KImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.invstmtrs.reference.INV401K {

   //--------------------------------------------------------------------------
   // Static methods
   //--------------------------------------------------------------------------

   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   static { initModelGroup(); }

   /**
    * Runs once, from the static initializer when the class loads, so Factory.getFactory must
    * already work at that point; every instance then shares the result through getModelGroup.
    */
   private static void initModelGroup() {

      // Each child name is resolved to a QName by the factory as a global element, so the
      // particles refer to the factory's target namespace rather than to bare strings.
      Factory factory = Factory.getFactory();

      com.melrolio.sdom2.ElementGroup elementGroup = null;
      com.melrolio.sdom2.reference.ModelGroup group = null;
      java.util.List groupList = null;
      java.util.Stack stack = new java.util.Stack();

      // an enclosing group's particle list would be pushed here; the top-level sequence has none
      if (group != null) {
         stack.push(group);
      }

      // Particles are added in the exact order the constructor appends element groups, so the nth
      // particle and the nth group describe the same child; keep both lists in step when adding or
      // reordering a child.
      groupList = new java.util.LinkedList();

      QName EMPLOYERNAME = factory.getGlobalElementQName("EMPLOYERNAME");
      // EMPLOYERNAME is the only particle whose last two arguments are 1, 1; all other single
      // children get 0, 1.
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, EMPLOYERNAME, null, 1, 1));

      QName PLANID = factory.getGlobalElementQName("PLANID");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, PLANID, null, 0, 1));

      QName PLANJOINDATE = factory.getGlobalElementQName("PLANJOINDATE");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, PLANJOINDATE, null, 0, 1));

      QName EMPLOYERCONTACTINFO = factory.getGlobalElementQName("EMPLOYERCONTACTINFO");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, EMPLOYERCONTACTINFO, null, 0, 1));

      QName BROKERCONTACTINFO = factory.getGlobalElementQName("BROKERCONTACTINFO");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, BROKERCONTACTINFO, null, 0, 1));

      QName DEFERPCTPRETAX = factory.getGlobalElementQName("DEFERPCTPRETAX");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, DEFERPCTPRETAX, null, 0, 1));

      QName DEFERPCTAFTERTAX = factory.getGlobalElementQName("DEFERPCTAFTERTAX");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, DEFERPCTAFTERTAX, null, 0, 1));

      QName MATCHINFO = factory.getGlobalElementQName("MATCHINFO");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, MATCHINFO, null, 0, 1));

      QName CONTRIBINFO = factory.getGlobalElementQName("CONTRIBINFO");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, CONTRIBINFO, null, 0, 1));

      QName CURRENTVESTPCT = factory.getGlobalElementQName("CURRENTVESTPCT");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, CURRENTVESTPCT, null, 0, 1));

      QName VESTINFO = factory.getGlobalElementQName("VESTINFO");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, VESTINFO, null, 0, 1));

      QName LOANINFO = factory.getGlobalElementQName("LOANINFO");
      // LOANINFO is the only particle whose final argument is -1, which matches it being the one
      // child handled with count, index, iterator and append methods instead of a single getter
      // and setter.
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, LOANINFO, null, 0, -1));

      QName INV401KSUMMARY = factory.getGlobalElementQName("INV401KSUMMARY");
      groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, INV401KSUMMARY, null, 0, 1));

      // The list is wrapped into a model group with the same kind byte (0) that the element
      // particles use; a particle with kind byte 1 carries a nested group instead of a QName.
      group = new com.melrolio.sdom2.reference.ModelGroup(groupList, (byte) 0);

      groupList = null;

      if (!stack.empty()) {
         groupList = (java.util.List) stack.pop();
      }

      if (groupList != null) {
         groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
      }

      // Storing the finished group in the static field is the last step, so getModelGroup sees
      // either null (before class initialization completes) or the full list.
      modelGroup = group;
   }

   //--------------------------------------------------------------------------
   // Element methods
   //--------------------------------------------------------------------------

   public com.melrolio.sdom2.ModelGroup getModelGroup() {
      // Returns the same shared object for every instance, so changing it would change validation
      // for all of them.
      return modelGroup;
   }

   /**
    * The property is set only when the caller left it unset, so an explicit value such as "false"
    * on the input source is kept, while a bare source is parsed with validation on.
    */
   public void marshal(com.melrolio.sdom2.InputSource source) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   //--------------------------------------------------------------------------
   // Complext Type methods
   //--------------------------------------------------------------------------

   public com.melrolio.psom.invstmtrs.reference.MATCHINFO getMATCHINFO() {
      // The element view is tried first; if it has no MATCHINFO child, the element-group view is
      // checked with an instanceof test, and null is returned when neither holds a MATCHINFO.
      com.melrolio.psom.invstmtrs.reference.MATCHINFO MATCHINFOElement = (com.melrolio.psom.invstmtrs.reference.MATCHINFO) this.getElement("MATCHINFO");
      if (MATCHINFOElement != null) {
         return MATCHINFOElement;
      }

      ElementGroup MATCHINFOGroup = this.getElementGroup("MATCHINFO");
      if (MATCHINFOGroup != null && MATCHINFOGroup instanceof com.melrolio.psom.invstmtrs.reference.MATCHINFO) {
         return (com.melrolio.psom.invstmtrs.reference.MATCHINFO) this.getElementGroup("MATCHINFO");
      }
      return null;
   }

   public com.melrolio.psom.invstmtrs.reference.CONTRIBINFO getCONTRIBINFO() {
      // Same two-step lookup as getMATCHINFO: the element view first, then the element group if it
      // is a CONTRIBINFO, otherwise null.
      com.melrolio.psom.invstmtrs.reference.CONTRIBINFO CONTRIBINFOElement = (com.melrolio.psom.invstmtrs.reference.CONTRIBINFO) this.getElement("CONTRIBINFO");
      if (CONTRIBINFOElement != null) {
         return CONTRIBINFOElement;
      }

      ElementGroup CONTRIBINFOGroup = this.getElementGroup("CONTRIBINFO");
      if (CONTRIBINFOGroup != null && CONTRIBINFOGroup instanceof com.melrolio.psom.invstmtrs.reference.CONTRIBINFO) {
         return (com.melrolio.psom.invstmtrs.reference.CONTRIBINFO) this.getElementGroup("CONTRIBINFO");
      }
      return null;
   }

   public com.melrolio.psom.invstmtrs.reference.VESTINFO getVESTINFO() {
      // Same two-step lookup: a VESTINFO child element first, then an element group that is a
      // VESTINFO, otherwise null.
      com.melrolio.psom.invstmtrs.reference.VESTINFO VESTINFOElement = (com.melrolio.psom.invstmtrs.reference.VESTINFO) this.getElement("VESTINFO");
      if (VESTINFOElement != null) {
         return VESTINFOElement;
      }

      ElementGroup VESTINFOGroup = this.getElementGroup("VESTINFO");
      if (VESTINFOGroup != null && VESTINFOGroup instanceof com.melrolio.psom.invstmtrs.reference.VESTINFO) {
         return (com.melrolio.psom.invstmtrs.reference.VESTINFO) this.getElementGroup("VESTINFO");
      }
      return null;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY getINV401KSUMMARY() {
      // Same two-step lookup: an INV401KSUMMARY child element first, then an element group of that
      // type, otherwise null.
      com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY INV401KSUMMARYElement = (com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY) this.getElement("INV401KSUMMARY");
      if (INV401KSUMMARYElement != null) {
         return INV401KSUMMARYElement;
      }

      ElementGroup INV401KSUMMARYGroup = this.getElementGroup("INV401KSUMMARY");
      if (INV401KSUMMARYGroup != null && INV401KSUMMARYGroup instanceof com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY) {
         return (com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY) this.getElementGroup("INV401KSUMMARY");
      }
      return null;
   }

   public int numberOfLOANINFO() throws IndexOutOfBoundsException {

      // The element iterator is used when it has any item; only an empty one falls back to the
      // element-group iterator, so the count never mixes the two views.
      java.util.Iterator itor = this.getElementIterator("LOANINFO");
      if (itor.hasNext() == false) {
         itor = this.getElementGroupIterator("LOANINFO");
      }
      int index = 0;
      Object next = null;
      // Counts every item the chosen iterator yields, whatever its type; with no LOANINFO in
      // either view the result is 0.
      while (itor.hasNext()) {
         next = itor.next();
         index++;
      }

      return index;
   }

   public com.melrolio.psom.invstmtrs.reference.LOANINFO getLOANINFO(int index) throws IndexOutOfBoundsException {
      // A negative index is rejected before any iteration, carrying the index in the exception.
      if (index < 0) {
         throw new ArrayIndexOutOfBoundsException(index);
      }

      // Picks the same view as numberOfLOANINFO, so indexes from 0 to that count minus one address
      // the same items.
      java.util.Iterator itor = this.getElementIterator("LOANINFO");
      if (itor.hasNext() == false) {
         itor = this.getElementGroupIterator("LOANINFO");
      }
      int i = 0;
      Object next = null;
      while (itor.hasNext()) {
         next = itor.next();
         // Positions count every item, but only a LOANINFO at the requested position is returned;
         // with three items, index 2 returns the third and index 3 leaves the loop and throws with
         // 3.
         if (i == index && next instanceof com.melrolio.psom.invstmtrs.reference.LOANINFO) {
            return (com.melrolio.psom.invstmtrs.reference.LOANINFO) next;
         }
         i++;
      }

      throw new ArrayIndexOutOfBoundsException(index);
   }

   public Iterator getLOANINFOIterator() {
      java.util.Iterator itor = getElementIterator("LOANINFO");
      // Returns the element iterator if it has items, otherwise the element-group iterator,
      // matching the view that the count and index methods use.
      return itor.hasNext() ? itor : getElementGroupIterator("LOANINFO");
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setMATCHINFO(com.melrolio.psom.invstmtrs.reference.MATCHINFO MATCHINFOElement) {
      // The child goes in through setElementGroup rather than by name; returning this lets setter
      // calls be chained.
      setElementGroup(MATCHINFOElement);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setCONTRIBINFO(com.melrolio.psom.invstmtrs.reference.CONTRIBINFO CONTRIBINFOElement) {
      setElementGroup(CONTRIBINFOElement);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setVESTINFO(com.melrolio.psom.invstmtrs.reference.VESTINFO VESTINFOElement) {
      setElementGroup(VESTINFOElement);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setINV401KSUMMARY(com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY INV401KSUMMARYElement) {
      setElementGroup(INV401KSUMMARYElement);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.MATCHINFO createMATCHINFO() {
      // The new child is made by the factory from its element name and attached at once, so the
      // caller receives an already attached MATCHINFO to fill in.
      com.melrolio.psom.invstmtrs.reference.MATCHINFO MATCHINFOElement = (com.melrolio.psom.invstmtrs.reference.MATCHINFO) factory.createElement("MATCHINFO");
      this.setMATCHINFO(MATCHINFOElement);
      return MATCHINFOElement;
   }

   public com.melrolio.psom.invstmtrs.reference.CONTRIBINFO createCONTRIBINFO() {
      // Creates a CONTRIBINFO through the factory, attaches it with setCONTRIBINFO, and hands it
      // back for filling in.
      com.melrolio.psom.invstmtrs.reference.CONTRIBINFO CONTRIBINFOElement = (com.melrolio.psom.invstmtrs.reference.CONTRIBINFO) factory.createElement("CONTRIBINFO");
      this.setCONTRIBINFO(CONTRIBINFOElement);
      return CONTRIBINFOElement;
   }

   public com.melrolio.psom.invstmtrs.reference.VESTINFO createVESTINFO() {
      // Creates a VESTINFO through the factory, attaches it with setVESTINFO, and hands it back
      // for filling in.
      com.melrolio.psom.invstmtrs.reference.VESTINFO VESTINFOElement = (com.melrolio.psom.invstmtrs.reference.VESTINFO) factory.createElement("VESTINFO");
      this.setVESTINFO(VESTINFOElement);
      return VESTINFOElement;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY createINV401KSUMMARY() {
      // Creates an INV401KSUMMARY through the factory, attaches it with setINV401KSUMMARY, and
      // hands it back for filling in.
      com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY INV401KSUMMARYElement = (com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY) factory.createElement("INV401KSUMMARY");
      this.setINV401KSUMMARY(INV401KSUMMARYElement);
      return INV401KSUMMARYElement;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K appendLOANINFO(com.melrolio.psom.invstmtrs.reference.LOANINFO LOANINFOElement) {
      // The argument must also be a SAX2Aware, or this cast throws ClassCastException; each call
      // adds another LOANINFO rather than replacing one.
      append((com.melrolio.sdom2.reference.SAX2Aware) LOANINFOElement);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.LOANINFO appendLOANINFO() {
      // Creates a LOANINFO through the factory and appends it, returning the new child rather than
      // this, unlike the one-argument overload.
      com.melrolio.psom.invstmtrs.reference.LOANINFO LOANINFOElement = (com.melrolio.psom.invstmtrs.reference.LOANINFO) factory.createElement("LOANINFO");
      this.append(LOANINFOElement);
      return LOANINFOElement;
   }

   //--------------------------------------------------------------------------
   // Simple Type Methods
   //--------------------------------------------------------------------------

   public String getEMPLOYERNAME() {
      Object data = null;

      Element EMPLOYERNAMEElement = null;
      Object EMPLOYERNAMEAttribute = null;

      // A same-named attribute wins over a child element; only when no attribute exists is a child
      // element consulted, and only if it implements Data.
      EMPLOYERNAMEAttribute = this.getAttribute("EMPLOYERNAME");
      if (EMPLOYERNAMEAttribute == null) {
         EMPLOYERNAMEElement = this.getElement("EMPLOYERNAME");
         if (EMPLOYERNAMEElement != null && EMPLOYERNAMEElement instanceof Data) {
            EMPLOYERNAMEAttribute = (Data) EMPLOYERNAMEElement;
         }
      }
      if (EMPLOYERNAMEAttribute != null) {
         data = ((Data) EMPLOYERNAMEAttribute).getData();
      }

      // Returns null when neither an attribute nor a Data child is present.
      return (String) data;
   }

   public String getPLANID() {
      Object data = null;

      Element PLANIDElement = null;
      Object PLANIDAttribute = null;

      // Same lookup as getEMPLOYERNAME: attribute first, then a Data child element, else null.
      PLANIDAttribute = this.getAttribute("PLANID");
      if (PLANIDAttribute == null) {
         PLANIDElement = this.getElement("PLANID");
         if (PLANIDElement != null && PLANIDElement instanceof Data) {
            PLANIDAttribute = (Data) PLANIDElement;
         }
      }
      if (PLANIDAttribute != null) {
         data = ((Data) PLANIDAttribute).getData();
      }

      return (String) data;
   }

   public com.melrolio.ofx.types.DateTimeType getPLANJOINDATE() {
      Object data = null;

      Element PLANJOINDATEElement = null;
      Object PLANJOINDATEAttribute = null;

      // Same attribute-then-element lookup; the stored data is returned as a DateTimeType, not
      // parsed from text here.
      PLANJOINDATEAttribute = this.getAttribute("PLANJOINDATE");
      if (PLANJOINDATEAttribute == null) {
         PLANJOINDATEElement = this.getElement("PLANJOINDATE");
         if (PLANJOINDATEElement != null && PLANJOINDATEElement instanceof Data) {
            PLANJOINDATEAttribute = (Data) PLANJOINDATEElement;
         }
      }
      if (PLANJOINDATEAttribute != null) {
         data = ((Data) PLANJOINDATEAttribute).getData();
      }

      return (com.melrolio.ofx.types.DateTimeType) data;
   }

   public String getEMPLOYERCONTACTINFO() {
      Object data = null;

      Element EMPLOYERCONTACTINFOElement = null;
      Object EMPLOYERCONTACTINFOAttribute = null;

      // Same attribute-then-element lookup, returning the stored data as a String or null.
      EMPLOYERCONTACTINFOAttribute = this.getAttribute("EMPLOYERCONTACTINFO");
      if (EMPLOYERCONTACTINFOAttribute == null) {
         EMPLOYERCONTACTINFOElement = this.getElement("EMPLOYERCONTACTINFO");
         if (EMPLOYERCONTACTINFOElement != null && EMPLOYERCONTACTINFOElement instanceof Data) {
            EMPLOYERCONTACTINFOAttribute = (Data) EMPLOYERCONTACTINFOElement;
         }
      }
      if (EMPLOYERCONTACTINFOAttribute != null) {
         data = ((Data) EMPLOYERCONTACTINFOAttribute).getData();
      }

      return (String) data;
   }

   public String getBROKERCONTACTINFO() {
      Object data = null;

      Element BROKERCONTACTINFOElement = null;
      Object BROKERCONTACTINFOAttribute = null;

      // Same attribute-then-element lookup, returning the stored data as a String or null.
      BROKERCONTACTINFOAttribute = this.getAttribute("BROKERCONTACTINFO");
      if (BROKERCONTACTINFOAttribute == null) {
         BROKERCONTACTINFOElement = this.getElement("BROKERCONTACTINFO");
         if (BROKERCONTACTINFOElement != null && BROKERCONTACTINFOElement instanceof Data) {
            BROKERCONTACTINFOAttribute = (Data) BROKERCONTACTINFOElement;
         }
      }
      if (BROKERCONTACTINFOAttribute != null) {
         data = ((Data) BROKERCONTACTINFOAttribute).getData();
      }

      return (String) data;
   }

   public double getDEFERPCTPRETAX() {
      Object data = null;

      Element DEFERPCTPRETAXElement = null;
      Object DEFERPCTPRETAXAttribute = null;

      // Same attribute-then-element lookup, but the stored value is a boxed Double.
      DEFERPCTPRETAXAttribute = this.getAttribute("DEFERPCTPRETAX");
      if (DEFERPCTPRETAXAttribute == null) {
         DEFERPCTPRETAXElement = this.getElement("DEFERPCTPRETAX");
         if (DEFERPCTPRETAXElement != null && DEFERPCTPRETAXElement instanceof Data) {
            DEFERPCTPRETAXAttribute = (Data) DEFERPCTPRETAXElement;
         }
      }
      if (DEFERPCTPRETAXAttribute != null) {
         data = ((Data) DEFERPCTPRETAXAttribute).getData();
      }

      // A missing value comes back as NaN, not 0, so callers test with Double.isNaN; an ==
      // comparison against NaN is always false.
      return (data == null) ? Double.NaN : ((Double) data).doubleValue();
   }

   public double getDEFERPCTAFTERTAX() {
      Object data = null;

      Element DEFERPCTAFTERTAXElement = null;
      Object DEFERPCTAFTERTAXAttribute = null;

      // Same lookup and NaN-when-absent result as getDEFERPCTPRETAX.
      DEFERPCTAFTERTAXAttribute = this.getAttribute("DEFERPCTAFTERTAX");
      if (DEFERPCTAFTERTAXAttribute == null) {
         DEFERPCTAFTERTAXElement = this.getElement("DEFERPCTAFTERTAX");
         if (DEFERPCTAFTERTAXElement != null && DEFERPCTAFTERTAXElement instanceof Data) {
            DEFERPCTAFTERTAXAttribute = (Data) DEFERPCTAFTERTAXElement;
         }
      }
      if (DEFERPCTAFTERTAXAttribute != null) {
         data = ((Data) DEFERPCTAFTERTAXAttribute).getData();
      }

      return (data == null) ? Double.NaN : ((Double) data).doubleValue();
   }

   public double getCURRENTVESTPCT() {
      Object data = null;

      Element CURRENTVESTPCTElement = null;
      Object CURRENTVESTPCTAttribute = null;

      // Same lookup and NaN-when-absent result as the other percentage getters.
      CURRENTVESTPCTAttribute = this.getAttribute("CURRENTVESTPCT");
      if (CURRENTVESTPCTAttribute == null) {
         CURRENTVESTPCTElement = this.getElement("CURRENTVESTPCT");
         if (CURRENTVESTPCTElement != null && CURRENTVESTPCTElement instanceof Data) {
            CURRENTVESTPCTAttribute = (Data) CURRENTVESTPCTElement;
         }
      }
      if (CURRENTVESTPCTAttribute != null) {
         data = ((Data) CURRENTVESTPCTAttribute).getData();
      }

      return (data == null) ? Double.NaN : ((Double) data).doubleValue();
   }

   public com.melrolio.psom.invstmtrs.reference.EMPLOYERNAME getEMPLOYERNAMEElement() {
      // Returns only the child element, cast to its typed interface; unlike getEMPLOYERNAME it
      // never looks at attributes.
      return (com.melrolio.psom.invstmtrs.reference.EMPLOYERNAME) this.getElement("EMPLOYERNAME");
   }

   public com.melrolio.psom.invstmtrs.reference.PLANID getPLANIDElement() {
      return (com.melrolio.psom.invstmtrs.reference.PLANID) this.getElement("PLANID");
   }

   public com.melrolio.psom.invstmtrs.reference.PLANJOINDATE getPLANJOINDATEElement() {
      return (com.melrolio.psom.invstmtrs.reference.PLANJOINDATE) this.getElement("PLANJOINDATE");
   }

   public com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO getEMPLOYERCONTACTINFOElement() {
      return (com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO) this.getElement("EMPLOYERCONTACTINFO");
   }

   public com.melrolio.psom.invstmtrs.reference.BROKERCONTACTINFO getBROKERCONTACTINFOElement() {
      return (com.melrolio.psom.invstmtrs.reference.BROKERCONTACTINFO) this.getElement("BROKERCONTACTINFO");
   }

   public com.melrolio.psom.invstmtrs.reference.DEFERPCTPRETAX getDEFERPCTPRETAXElement() {
      return (com.melrolio.psom.invstmtrs.reference.DEFERPCTPRETAX) this.getElement("DEFERPCTPRETAX");
   }

   public com.melrolio.psom.invstmtrs.reference.DEFERPCTAFTERTAX getDEFERPCTAFTERTAXElement() {
      return (com.melrolio.psom.invstmtrs.reference.DEFERPCTAFTERTAX) this.getElement("DEFERPCTAFTERTAX");
   }

   public com.melrolio.psom.invstmtrs.reference.CURRENTVESTPCT getCURRENTVESTPCTElement() {
      return (com.melrolio.psom.invstmtrs.reference.CURRENTVESTPCT) this.getElement("CURRENTVESTPCT");
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setEMPLOYERNAME(String EMPLOYERNAMEData) {
      // An existing child is reused only if it is a DataElement; a missing child (instanceof on
      // null is false) makes addElement create one, so repeated calls overwrite one child instead
      // of adding more.
      Element EMPLOYERNAMEElement = this.getElement("EMPLOYERNAME");
      DataElement dataElement = null;
      if (EMPLOYERNAMEElement instanceof DataElement) {
         dataElement = (DataElement) EMPLOYERNAMEElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("EMPLOYERNAME");
      }
      // Only the element is written; the getter checks attributes first, so a same-named attribute
      // would still be what getEMPLOYERNAME returns.
      dataElement.setData(EMPLOYERNAMEData);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setPLANID(String PLANIDData) {
      // Reuses an existing PLANID DataElement or adds one, then stores the string.
      Element PLANIDElement = this.getElement("PLANID");
      DataElement dataElement = null;
      if (PLANIDElement instanceof DataElement) {
         dataElement = (DataElement) PLANIDElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("PLANID");
      }
      dataElement.setData(PLANIDData);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setPLANJOINDATE(com.melrolio.ofx.types.DateTimeType PLANJOINDATEData) {
      // Reuses or adds the PLANJOINDATE DataElement and stores the DateTimeType object as its
      // data.
      Element PLANJOINDATEElement = this.getElement("PLANJOINDATE");
      DataElement dataElement = null;
      if (PLANJOINDATEElement instanceof DataElement) {
         dataElement = (DataElement) PLANJOINDATEElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("PLANJOINDATE");
      }
      dataElement.setData(PLANJOINDATEData);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setEMPLOYERCONTACTINFO(String EMPLOYERCONTACTINFOData) {
      // Reuses or adds the EMPLOYERCONTACTINFO DataElement and stores the string.
      Element EMPLOYERCONTACTINFOElement = this.getElement("EMPLOYERCONTACTINFO");
      DataElement dataElement = null;
      if (EMPLOYERCONTACTINFOElement instanceof DataElement) {
         dataElement = (DataElement) EMPLOYERCONTACTINFOElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("EMPLOYERCONTACTINFO");
      }
      dataElement.setData(EMPLOYERCONTACTINFOData);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setBROKERCONTACTINFO(String BROKERCONTACTINFOData) {
      // Reuses or adds the BROKERCONTACTINFO DataElement and stores the string.
      Element BROKERCONTACTINFOElement = this.getElement("BROKERCONTACTINFO");
      DataElement dataElement = null;
      if (BROKERCONTACTINFOElement instanceof DataElement) {
         dataElement = (DataElement) BROKERCONTACTINFOElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("BROKERCONTACTINFO");
      }
      dataElement.setData(BROKERCONTACTINFOData);
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setDEFERPCTPRETAX(double DEFERPCTPRETAXData) {
      Element DEFERPCTPRETAXElement = this.getElement("DEFERPCTPRETAX");
      DataElement dataElement = null;
      if (DEFERPCTPRETAXElement instanceof DataElement) {
         dataElement = (DataElement) DEFERPCTPRETAXElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("DEFERPCTPRETAX");
      }
      // The primitive is boxed into a Double, the type the matching getter casts back when it
      // reads the data.
      dataElement.setData(new Double(DEFERPCTPRETAXData));
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setDEFERPCTAFTERTAX(double DEFERPCTAFTERTAXData) {
      Element DEFERPCTAFTERTAXElement = this.getElement("DEFERPCTAFTERTAX");
      DataElement dataElement = null;
      if (DEFERPCTAFTERTAXElement instanceof DataElement) {
         dataElement = (DataElement) DEFERPCTAFTERTAXElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("DEFERPCTAFTERTAX");
      }
      // Boxed into a Double so getDEFERPCTAFTERTAX can unbox it; passing NaN stores NaN, which
      // reads back the same as an absent value.
      dataElement.setData(new Double(DEFERPCTAFTERTAXData));
      return this;
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K setCURRENTVESTPCT(double CURRENTVESTPCTData) {
      Element CURRENTVESTPCTElement = this.getElement("CURRENTVESTPCT");
      DataElement dataElement = null;
      if (CURRENTVESTPCTElement instanceof DataElement) {
         dataElement = (DataElement) CURRENTVESTPCTElement;
      }
      if (dataElement == null) {
         dataElement = (DataElement) this.addElement("CURRENTVESTPCT");
      }
      // Boxed into a Double, as the CURRENTVESTPCT getter expects.
      dataElement.setData(new Double(CURRENTVESTPCTData));
      return this;
   }

   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------

   protected INV401KImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
      // The children are held as an ordered set; each name below gets its own element group in the
      // factory's target namespace.
      super(qName, parent, factory, ElementGroup.ORDERED_SET);

      com.melrolio.sdom2.ElementGroup group = null;

      // The factory parameter is cast to this package's Factory to read the target namespace, so
      // any other sdom2 factory implementation fails here with ClassCastException.
      group = factory.createElementGroup("EMPLOYERNAME", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("PLANID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("PLANJOINDATE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("EMPLOYERCONTACTINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("BROKERCONTACTINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("DEFERPCTPRETAX", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("DEFERPCTAFTERTAX", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("MATCHINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("CONTRIBINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("CURRENTVESTPCT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("VESTINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      // LOANINFO gets one group like every other child; its repeated entries go through append
      // rather than a separate group each.
      group = factory.createElementGroup("LOANINFO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = factory.createElementGroup("INV401KSUMMARY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(group);

      group = null;

   }

   //--------------------------------------------------------------------------
   // XPath evaluation methods
   //--------------------------------------------------------------------------
   public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws java.text.ParseException {
      // Evaluates the expression with this element as the context node, using the evaluator the
      // Factory class holds.
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   //--------------------------------------------------------------------------
   // Validation methods
   //--------------------------------------------------------------------------

   public void validate() throws com.melrolio.sdom2.ValidationException {
      // The two validate and the two recursivelyValidate methods differ only in the boolean passed
      // (false here, true for the recursive ones) and in the handler: null here, so problems
      // surface as a thrown ValidationException.
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(com.melrolio.sdom2.ErrorHandler handler) {
      // Passes the caller's handler instead of null, and this overload declares no
      // ValidationException.
      ModelGroupValidator.validateElement(this, handler, false);
   }

   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, true);
   }

   //--------------------------------------------------------------------------
   // Element interface methods
   //--------------------------------------------------------------------------

   public int getLineNumber() {
      // The position comes from a "location" attribute in the library's own namespace; -1 is
      // returned when it is absent or is not a LocationAttribute.
      Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (locationAttribute != null && locationAttribute instanceof com.melrolio.sdom2.reference.LocationAttribute) ? ((com.melrolio.sdom2.reference.LocationAttribute) locationAttribute).getLineNumber() : -1;
   }

   public int getColumnNumber() {
      // Same lookup as getLineNumber, returning the column or -1.
      Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (locationAttribute != null && locationAttribute instanceof com.melrolio.sdom2.reference.LocationAttribute) ? ((com.melrolio.sdom2.reference.LocationAttribute) locationAttribute).getColumnNumber() : -1;
   }

   //--------------------------------------------------------------------------
   // Node interface methods
   //--------------------------------------------------------------------------
   private com.melrolio.psom.invstmtrs.reference.INV401K cloneThis(boolean deep) throws CloneNotSupportedException {

      // The copy has the same qualified name and factory but no parent, so it starts detached.
      INV401KImpl newElement = new INV401KImpl(this.qName, null, factory);

      // A deep copy clones each attribute and the child group, so changes to the copy do not reach
      // the original.
      if (deep) {
         java.util.Iterator iter = getAttributeIterator();
         Attribute a = null;
         while (iter.hasNext()) {
            a = (Attribute) iter.next();
            newElement.setAttribute((Attribute) a.cloneNode(deep));
         }
         a = null;
         iter = null;

         if (group != null) {
            newElement.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(deep);
         }

      }

      else {
         // A shallow copy shares the very same attribute map and child group objects, so edits to
         // children or attributes through either element show in both.
         newElement.attribMap = attribMap;
         newElement.group = group;
      }

      return newElement;

   }

   public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
      // Returns the result typed as a generic Node; deepClone and shallowClone give the INV401K
      // type instead.
      return cloneThis(deep);
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K deepClone() {
      try {
         // A CloneNotSupportedException from cloning an attribute or the group is swallowed, and
         // null is returned.
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public com.melrolio.psom.invstmtrs.reference.INV401K shallowClone() {
      try {
         // Same as deepClone but shallow, so the result shares attributes and children with this
         // element.
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public static com.melrolio.sdom2.Document marshalInstance(String filename) throws java.io.IOException, com.melrolio.sdom2.ParseException {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();

      com.melrolio.sdom2.InputSource inSource = null;

      java.io.File file = new java.io.File(filename);
      String fileName = null;

      // A name that exists as a local file is turned into a file URL; anything else, such as a URL
      // string, is passed through unchanged.
      if (file.exists()) {
         try {
            fileName = file.toURL().toString();
         }
         catch (java.net.MalformedURLException e) {
            throw new java.io.IOException("Unable to create URL from file: " + filename);
         }
      }
      else {
         fileName = filename;
      }

      inSource = factory.createInputSource(fileName);
      // Validation is always forced on here, overriding the source default, unlike marshal, which
      // only fills in a missing value.
      inSource.setProperty("validateOnParse", "true");

      com.melrolio.sdom2.Document doc = factory.createDocument();

      // The root must be in place before doc.marshal, so that parsing fills this typed element.
      doc.setRoot((com.melrolio.psom.invstmtrs.reference.INV401K) factory.createElement("INV401K"));
      doc.marshal(inSource);

      return doc;
   }

   public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {

      // The first argument is required; running with no arguments throws
      // ArrayIndexOutOfBoundsException before any parsing.
      com.melrolio.sdom2.Document doc = INV401KImpl.marshalInstance(args[0]);
      // The parsed document is written back as formatted UTF-8 XML on standard output.
      com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();

   }

}
