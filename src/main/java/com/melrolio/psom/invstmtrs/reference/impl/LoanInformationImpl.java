/*
 * Models a loan record with three child data elements, LOANID, LOANPRINCIPAL and LOANINTEREST,
 * kept in that order. The static block builds a model group once and stores it in a static field
 * shared by every instance, listing one particle per child. The constructor appends a matching
 * element group for each child. The getters read a child's data as a String. The setters reuse the
 * child if present, or add it, before storing the value. XPath queries are handed to the factory's
 * shared evaluator.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANID;
import com.melrolio.psom.invstmtrs.reference.LOANINTEREST;
import com.melrolio.psom.invstmtrs.reference.LOANPRINCIPAL;
import com.melrolio.psom.invstmtrs.reference.LoanInformation;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class LoanInformationImpl extends OrderedSet implements LoanInformation {

   private static ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle prevParticle = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle headParticle = null;
      Stack stack = new Stack();
      List list = new LinkedList();
      stack.push(list);
      QName qName = null;
      // Names are resolved through the factory, and the order of the adds below fixes the sequence
      // order LOANID, LOANPRINCIPAL, LOANINTEREST; each particle is built with the bounds 1 and 1.
      qName = factory.getGlobalElementQName("LOANID");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
      list.add(particle);
      qName = factory.getGlobalElementQName("LOANPRINCIPAL");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
      list.add(particle);
      qName = factory.getGlobalElementQName("LOANINTEREST");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
      list.add(particle);
      // Runs once, when the class loads, so every instance returns this same object from
      // getModelGroup.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
   }

   /**
    * Get the model group for this element.
    * @return the model group for this element.
    */
   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * Returns null when the child is absent or is not a Data node; the String cast throws
    * ClassCastException if the child holds data of another type.
    */
   public String getLOANID() {
      String val = null;
      Element e = this.getElement("LOANID");
      Data d = null;
      if (e != null && e instanceof Data) {
         d = (Data)e;
      }
      if (d != null) {
         val = (String)d.getData();
      }
      return val;
   }

   public String getLOANPRINCIPAL() {
      String val = null;
      Element e = this.getElement("LOANPRINCIPAL");
      Data d = null;
      if (e != null && e instanceof Data) {
         d = (Data)e;
      }
      if (d != null) {
         val = (String)d.getData();
      }
      return val;
   }

   public String getLOANINTEREST() {
      String val = null;
      Element e = this.getElement("LOANINTEREST");
      Data d = null;
      if (e != null && e instanceof Data) {
         d = (Data)e;
      }
      if (d != null) {
         val = (String)d.getData();
      }
      return val;
   }

   /**
    * Returns null when the child is absent; the direct cast throws ClassCastException if a child
    * of another element type is stored under this name.
    */
   public LOANID getLOANIDElement() {
      return (LOANID)this.getElement("LOANID");
   }

   public LOANPRINCIPAL getLOANPRINCIPALElement() {
      return (LOANPRINCIPAL)this.getElement("LOANPRINCIPAL");
   }

   public LOANINTEREST getLOANINTERESTElement() {
      return (LOANINTEREST)this.getElement("LOANINTEREST");
   }

   /**
    * An existing DataElement child is reused, so two calls in a row overwrite the value rather
    * than adding a second child. If the child is missing or is not a DataElement, a new one is
    * added, and the cast assumes addElement returns a DataElement.
    */
   public LoanInformation setLOANID(String val) {
      DataElement e = null;
      Element parent = this.getElement("LOANID");
      if (parent instanceof DataElement) {
         e = (DataElement)parent;
      }
      if (e == null) {
         e = (DataElement)this.addElement("LOANID");
      }
      e.setData(val);
      return this;
   }

   public LoanInformation setLOANPRINCIPAL(String val) {
      DataElement e = null;
      Element parent = this.getElement("LOANPRINCIPAL");
      if (parent instanceof DataElement) {
         e = (DataElement)parent;
      }
      if (e == null) {
         e = (DataElement)this.addElement("LOANPRINCIPAL");
      }
      e.setData(val);
      return this;
   }

   public LoanInformation setLOANINTEREST(String val) {
      DataElement e = null;
      Element parent = this.getElement("LOANINTEREST");
      if (parent instanceof DataElement) {
         e = (DataElement)parent;
      }
      if (e == null) {
         e = (DataElement)this.addElement("LOANINTEREST");
      }
      e.setData(val);
      return this;
   }

   /**
    * Appends one group per child, in the same order as the model group, each under the factory's
    * target namespace and marked OCCURRENCE_SEQUENCE; the casts require the passed factory to be
    * this package's Factory.
    */
   protected LoanInformationImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory);
      this.append(factory.createElementGroup("LOANID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("LOANPRINCIPAL", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("LOANINTEREST", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
   }

   /**
    * Evaluates with this element as the context node; a malformed expression surfaces as
    * ParseException.
    */
   public NodeSet selectNodes(String xpath) throws ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

}
