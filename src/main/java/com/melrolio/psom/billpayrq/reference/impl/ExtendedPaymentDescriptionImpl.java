/*
 * Typed group holding a PaymentDescription group followed by an EXTDPMTINV element, the same shape
 * EXTDPMTImpl nests under its ExtendedPaymentDescription particle. Its static model group is built
 * once at class load. The getters look for a direct child element first and fall back to the
 * element group. The create methods build a child, install it with setElementGroup and return it.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ExtendedPaymentDescriptionImpl extends com.melrolio.sdom2.reference.Single implements ExtendedPaymentDescription {
   /**
    * Filled by the static initializer and shared by all instances through getModelGroup.
    */
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
      // Type OCCURRENCE_SEQUENCE falls through to the superclass. Any other type, including UNKNOWN from
      // createPaymentDescription, gets a PaymentDescriptionImpl with no parent.
      if (name.equals("PaymentDescription") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE) {
         // The typed group is named in this node's namespace and created without a parent, and the
         // caller attaches it, as createPaymentDescription does.
         com.melrolio.sdom2.QName qName = factory.getQName(name,this.qName.getNamespace());
         return new com.melrolio.psom.billpayrq.reference.impl.PaymentDescriptionImpl(qName, null, factory);
      }
      return super.createElementGroup(name,type);
   }
   static {
      initModelGroup();
   }

   /**
    * The particle list is pushed twice, and the single pop returns that same list object. The list
    * gets a kind-1 PaymentDescription particle wrapping the inner group of EXTDPMTDSC (1, 1) and
    * EXTDPMTINV (0, 1), then EXTDPMTINV (1, 1), and becomes the compositor-1 top-level group.
    */
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.QName qName = null;
      com.melrolio.sdom2.QName qName0 = null;
      com.melrolio.sdom2.QName qName1 = null;
      Stack stack = new Stack();
      List _tmpList = new LinkedList();
      stack.push(_tmpList);
      if (_tmpList != null)
      {
        stack.push(_tmpList);
      }
      {
        List _tmpList0 = new LinkedList();
        qName0 = factory.getGlobalElementQName("EXTDPMTDSC");
        _tmpList0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
           qName0, null, 1, 1));
        qName0 = factory.getGlobalElementQName("EXTDPMTINV");
        _tmpList0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
           qName0, null, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup _mg = new com.melrolio.sdom2.reference.ModelGroup(_tmpList0,
           (byte) 0);
        List _tmpList1 = null;
        if (!stack.empty()) {
            _tmpList1 = (List) stack.pop();
        } else {
            _tmpList1 = null;
        }
        {
          com.melrolio.sdom2.QName qName2 = factory.getGlobalElementQName("PaymentDescription");
          if (_tmpList1 != null) {
            _tmpList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
              qName2, _mg, 1, 1));
          }
          qName0 = factory.getGlobalElementQName("EXTDPMTINV");
          _tmpList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
             qName0, null, 1, 1));
          modelGroup = new com.melrolio.sdom2.reference.ModelGroup(_tmpList1,
             (byte) 1);
        }
      }
   }

   public com.melrolio.sdom2.ModelGroup getModelGroup() {
      return modelGroup;
   }



   // ---- PaymentDescription ----
   public com.melrolio.psom.billpayrq.reference.PaymentDescription getPaymentDescription() {
     // A direct child element of this name wins and is cast without a type check. Otherwise the
     // element group counts only if it implements the interface; failing both, the result is null.
     Object obj1 = getElement("PaymentDescription");
     if (obj1 != null) {
         return (com.melrolio.psom.billpayrq.reference.PaymentDescription) obj1;
     }
     obj1 = getElementGroup("PaymentDescription");
     if (obj1 != null && obj1 instanceof com.melrolio.psom.billpayrq.reference.PaymentDescription) {
         return (com.melrolio.psom.billpayrq.reference.PaymentDescription) getElementGroup("PaymentDescription");
     }
     return null;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMTINV getEXTDPMTINV() {
     // Same order for EXTDPMTINV: the child element is cast unchecked, and the group must pass the
     // instanceof test.
     Object obj1 = getElement("EXTDPMTINV");
     if (obj1 != null) {
         return (com.melrolio.psom.billpayrq.reference.EXTDPMTINV) obj1;
     }
     obj1 = getElementGroup("EXTDPMTINV");
     if (obj1 != null && obj1 instanceof com.melrolio.psom.billpayrq.reference.EXTDPMTINV) {
         return (com.melrolio.psom.billpayrq.reference.EXTDPMTINV) getElementGroup("EXTDPMTINV");
     }
     return null;
   }

   public com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription setPaymentDescription(com.melrolio.psom.billpayrq.reference.PaymentDescription paymentDescription) {
      // Both setters hand the argument to setElementGroup and return this for chaining.
      setElementGroup((com.melrolio.sdom2.ElementGroup) paymentDescription);
      return this;
   }
   public com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription setEXTDPMTINV(com.melrolio.psom.billpayrq.reference.EXTDPMTINV eXTDPMTINV) {
      setElementGroup(eXTDPMTINV);
      return this;
   }
   public com.melrolio.psom.billpayrq.reference.PaymentDescription createPaymentDescription() {
     com.melrolio.psom.billpayrq.reference.PaymentDescription paymentDescription =
      (com.melrolio.psom.billpayrq.reference.PaymentDescription) createElementGroup("PaymentDescription",com.melrolio.sdom2.ElementGroup.UNKNOWN);
     setPaymentDescription(paymentDescription);
     return paymentDescription;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMTINV createEXTDPMTINV() {
     // Unlike createPaymentDescription, this builds through the factory's createElement rather
     // than createElementGroup.
     com.melrolio.psom.billpayrq.reference.EXTDPMTINV eXTDPMTINV =
      (com.melrolio.psom.billpayrq.reference.EXTDPMTINV) factory.createElement("EXTDPMTINV");
     setEXTDPMTINV(eXTDPMTINV);
     return eXTDPMTINV;
   }

   protected ExtendedPaymentDescriptionImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory);
   }
   public com.melrolio.xpath.NodeSet selectNodes(String xPathExpression) throws java.text.ParseException {
      // Evaluates with this node as the context; a malformed expression surfaces as
      // java.text.ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
   }


}
