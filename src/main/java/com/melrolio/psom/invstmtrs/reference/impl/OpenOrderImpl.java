/*
 * Implements a schema-bound element that holds one of eleven order-kind children: OOBUYDEBT,
 * OOBUYMF, OOBUYOPT, OOBUYOTHER, OOBUYSTOCK, OOSELLDEBT, OOSELLMF, OOSELLOPT, OOSELLOTHER,
 * OOSELLSTOCK and OOSWITCHMF. A static initializer builds one ModelGroup with a particle per child
 * name, and every instance returns that same group. Each getter looks its name up first as a plain
 * element and then as an element group. Each setter passes the object to the inherited
 * setElementGroup and returns this for chaining. Each create method asks the factory for a new
 * element, attaches it through the matching setter and returns it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OOBUYDEBT;
import com.melrolio.psom.invstmtrs.reference.OOBUYMF;
import com.melrolio.psom.invstmtrs.reference.OOBUYOPT;
import com.melrolio.psom.invstmtrs.reference.OOBUYOTHER;
import com.melrolio.psom.invstmtrs.reference.OOBUYSTOCK;
import com.melrolio.psom.invstmtrs.reference.OOSELLDEBT;
import com.melrolio.psom.invstmtrs.reference.OOSELLMF;
import com.melrolio.psom.invstmtrs.reference.OOSELLOPT;
import com.melrolio.psom.invstmtrs.reference.OOSELLOTHER;
import com.melrolio.psom.invstmtrs.reference.OOSELLSTOCK;
import com.melrolio.psom.invstmtrs.reference.OOSWITCHMF;
import com.melrolio.psom.invstmtrs.reference.OpenOrder;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class OpenOrderImpl
   extends com.melrolio.sdom2.reference.Single
   implements OpenOrder
{


   /**
    * Shared by all instances of the class; assigned once by initModelGroup and only read
    * afterwards, through getModelGroup.
    */
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   static
   {
       // Runs when the class is initialized, so the group exists before any instance is built; an
       // exception thrown here fails class initialization itself, not a later call.
       initModelGroup();
   }

   /**
    * Adds one particle per child name to a list, in the order written, then wraps the finished
    * list in a ModelGroup; that order is the order of particles in the group.
    */
   private static void initModelGroup()
   {
      // Takes the static Factory.getFactory because static initialization has no instance, and so
      // no instance factory field, to use.
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.ElementGroup newElementGroup = null;
      com.melrolio.sdom2.Element newElement           = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;

      List l = new LinkedList();
      Stack s = new Stack();
      QName qName = null;
      s.push(l);

      // Each pair resolves a global element name to its QName and appends a particle for it; all
      // eleven particles take the same arguments apart from the name.
      qName = factory.getGlobalElementQName("OOBUYDEBT");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOBUYMF");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOBUYOPT");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOBUYOTHER");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOBUYSTOCK");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOSELLDEBT");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOSELLMF");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOSELLOPT");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOSELLOTHER");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOSELLSTOCK");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));

      qName = factory.getGlobalElementQName("OOSWITCHMF");
      l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,1,1));
      // Assigned last, so the field is set only after every name has resolved and been added.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(l,(byte) 1);
   }

   /**
    * Returns the class-wide group, the same object for every instance.
    */
   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Tries getElement first and returns a non-null result at once; otherwise falls back to
    * getElementGroup and returns that group only when it is an OOBUYDEBT, else null. Because of
    * the cast on the first lookup, a non-null element of another type under this name raises
    * ClassCastException instead of falling through.
    */
   public OOBUYDEBT getOOBUYDEBT()
   {
      OOBUYDEBT      oobuydebt     = (OOBUYDEBT)     getElement     ("OOBUYDEBT");
      if (oobuydebt      != null) return oobuydebt;
      ElementGroup oobuydebtGroup = getElementGroup("OOBUYDEBT");
      if ( oobuydebtGroup != null && oobuydebtGroup instanceof OOBUYDEBT ) return (OOBUYDEBT    ) getElementGroup("OOBUYDEBT");
      return null;
   }

   /**
    * Same two-step lookup as getOOBUYDEBT, keyed on OOBUYMF: element first, then a group that must
    * be an OOBUYMF, else null.
    */
   public OOBUYMF getOOBUYMF()
   {
      OOBUYMF   oobuymf    = (OOBUYMF)    getElement     ("OOBUYMF");
      if (oobuymf   != null) return oobuymf;
      ElementGroup oobuymfGroup = getElementGroup("OOBUYMF");
      if ( oobuymfGroup != null && oobuymfGroup instanceof OOBUYMF ) return (OOBUYMF   ) getElementGroup("OOBUYMF");
      return null;
   }

   public OOBUYOPT getOOBUYOPT()
   {
      OOBUYOPT   oobuyopt    = (OOBUYOPT)    getElement     ("OOBUYOPT");
      if (oobuyopt   != null) return oobuyopt;
      ElementGroup oobuyoptGroup = getElementGroup("OOBUYOPT");
      if ( oobuyoptGroup != null && oobuyoptGroup instanceof OOBUYOPT ) return (OOBUYOPT   ) getElementGroup("OOBUYOPT");
      return null;
   }

   public OOBUYOTHER getOOBUYOTHER()
   {
      OOBUYOTHER   oobuyother    = (OOBUYOTHER)    getElement     ("OOBUYOTHER");
      if (oobuyother   != null) return oobuyother;
      ElementGroup oobuyotherGroup = getElementGroup("OOBUYOTHER");
      if ( oobuyotherGroup != null && oobuyotherGroup instanceof OOBUYOTHER ) return (OOBUYOTHER   ) getElementGroup("OOBUYOTHER");
      return null;
   }

   public OOBUYSTOCK getOOBUYSTOCK()
   {
      OOBUYSTOCK   oobuystock    = (OOBUYSTOCK)    getElement     ("OOBUYSTOCK");
      if (oobuystock   != null) return oobuystock;
      ElementGroup oobuystockGroup = getElementGroup("OOBUYSTOCK");
      if ( oobuystockGroup != null && oobuystockGroup instanceof OOBUYSTOCK ) return (OOBUYSTOCK   ) getElementGroup("OOBUYSTOCK");
      return null;
   }

   public OOSELLDEBT getOOSELLDEBT()
   {
      OOSELLDEBT      ooselldebt     = (OOSELLDEBT)     getElement     ("OOSELLDEBT");
      if (ooselldebt      != null) return ooselldebt;
      ElementGroup ooselldebtGroup = getElementGroup("OOSELLDEBT");
      if ( ooselldebtGroup != null && ooselldebtGroup instanceof OOSELLDEBT ) return (OOSELLDEBT    ) getElementGroup("OOSELLDEBT");
      return null;
   }

   public OOSELLMF getOOSELLMF()
   {
      OOSELLMF   oosellmf    = (OOSELLMF)    getElement     ("OOSELLMF");
      if (oosellmf   != null) return oosellmf;
      ElementGroup oosellmfGroup = getElementGroup("OOSELLMF");
      if ( oosellmfGroup != null && oosellmfGroup instanceof OOSELLMF ) return (OOSELLMF   ) getElementGroup("OOSELLMF");
      return null;
   }

   public OOSELLOPT getOOSELLOPT()
   {
      OOSELLOPT   oosellopt    = (OOSELLOPT)    getElement     ("OOSELLOPT");
      if (oosellopt   != null) return oosellopt;
      ElementGroup oosellOptGroup = getElementGroup("OOSELLOPT");
      if ( oosellOptGroup != null && oosellOptGroup instanceof OOSELLOPT ) return (OOSELLOPT   ) getElementGroup("OOSELLOPT");
      return null;
   }

   public OOSELLOTHER getOOSELLOTHER()
   {
      OOSELLOTHER   oosellother    = (OOSELLOTHER)    getElement     ("OOSELLOTHER");
      if (oosellother   != null) return oosellother;
      ElementGroup oosellotherGroup = getElementGroup("OOSELLOTHER");
      if ( oosellotherGroup != null && oosellotherGroup instanceof OOSELLOTHER ) return (OOSELLOTHER   ) getElementGroup("OOSELLOTHER");
      return null;
   }

   public OOSELLSTOCK getOOSELLSTOCK()
   {
      OOSELLSTOCK   oosellstock    = (OOSELLSTOCK)    getElement     ("OOSELLSTOCK");
      if (oosellstock   != null) return oosellstock;
      ElementGroup oosellstockGroup = getElementGroup("OOSELLSTOCK");
      if ( oosellstockGroup != null && oosellstockGroup instanceof OOSELLSTOCK ) return (OOSELLSTOCK   ) getElementGroup("OOSELLSTOCK");
      return null;
   }

   /**
    * Last of the eleven getters and built the same way; an absent child, or a group of another
    * type under OOSWITCHMF, yields null.
    */
   public OOSWITCHMF getOOSWITCHMF()
   {
      OOSWITCHMF   ooswitchmf    = (OOSWITCHMF)    getElement     ("OOSWITCHMF");
      if (ooswitchmf   != null) return ooswitchmf;
      ElementGroup ooswitchmfGroup = getElementGroup("OOSWITCHMF");
      if ( ooswitchmfGroup != null && ooswitchmfGroup instanceof OOSWITCHMF ) return (OOSWITCHMF   ) getElementGroup("OOSWITCHMF");
      return null;
   }

   /**
    * setElementGroup receives only the object, so which child it becomes is decided there from the
    * object, not from this method's name. Returns this so setters can be chained.
    */
   public OpenOrder setOOBUYDEBT(OOBUYDEBT oobuydebt)
   {
      setElementGroup(oobuydebt);
      return this;
   }

   public OpenOrder setOOBUYMF(OOBUYMF oobuymf)
   {
      setElementGroup(oobuymf);
      return this;
   }

   public OpenOrder setOOBUYOPT(OOBUYOPT oobuyopt)
   {
      setElementGroup(oobuyopt);
      return this;
   }

   public OpenOrder setOOBUYOTHER(OOBUYOTHER oobuyother)
   {
      setElementGroup(oobuyother);
      return this;
   }

   public OpenOrder setOOBUYSTOCK(OOBUYSTOCK oobuystock)
   {
      setElementGroup(oobuystock);
      return this;
   }

   public OpenOrder setOOSELLDEBT(OOSELLDEBT ooselldebt)
   {
      setElementGroup(ooselldebt);
      return this;
   }

   public OpenOrder setOOSELLMF(OOSELLMF oosellmf)
   {
      setElementGroup(oosellmf);
      return this;
   }

   public OpenOrder setOOSELLOPT(OOSELLOPT oosellopt)
   {
      setElementGroup(oosellopt);
      return this;
   }

   public OpenOrder setOOSELLOTHER(OOSELLOTHER oosellother)
   {
      setElementGroup(oosellother);
      return this;
   }

   public OpenOrder setOOSELLSTOCK(OOSELLSTOCK oosellstock)
   {
      setElementGroup(oosellstock);
      return this;
   }

   public OpenOrder setOOSWITCHMF(OOSWITCHMF ooswitchmf)
   {
      setElementGroup(ooswitchmf);
      return this;
   }

   public OOBUYDEBT createOOBUYDEBT()
   {
      // Creates the element through the inherited factory field set by the constructor, casts it,
      // attaches it with setOOBUYDEBT and returns it already attached; if the factory yields
      // another type for this name, the cast raises ClassCastException.
      OOBUYDEBT newOOBUYDEBT = (OOBUYDEBT)factory.createElement("OOBUYDEBT");
      setOOBUYDEBT(newOOBUYDEBT);
      return newOOBUYDEBT;
   }

   public OOBUYMF createOOBUYMF()
   {
      OOBUYMF newOOBUYMF = (OOBUYMF)factory.createElement("OOBUYMF");
      setOOBUYMF(newOOBUYMF);
      return newOOBUYMF;
   }

   public OOBUYOPT createOOBUYOPT()
   {
      OOBUYOPT newOOBUYOPT = (OOBUYOPT)factory.createElement("OOBUYOPT");
      setOOBUYOPT(newOOBUYOPT);
      return newOOBUYOPT;
   }

   public OOBUYOTHER createOOBUYOTHER()
   {
      OOBUYOTHER newOOBUYOTHER = (OOBUYOTHER)factory.createElement("OOBUYOTHER");
      setOOBUYOTHER(newOOBUYOTHER);
      return newOOBUYOTHER;
   }

   public OOBUYSTOCK createOOBUYSTOCK()
   {
      OOBUYSTOCK newOOBUYSTOCK = (OOBUYSTOCK)factory.createElement("OOBUYSTOCK");
      setOOBUYSTOCK(newOOBUYSTOCK);
      return newOOBUYSTOCK;
   }

   public OOSELLDEBT createOOSELLDEBT()
   {
      OOSELLDEBT newOOSELLDEBT = (OOSELLDEBT)factory.createElement("OOSELLDEBT");
      setOOSELLDEBT(newOOSELLDEBT);
      return newOOSELLDEBT;
   }

   public OOSELLMF createOOSELLMF()
   {
      OOSELLMF newOOSELLMF = (OOSELLMF)factory.createElement("OOSELLMF");
      setOOSELLMF(newOOSELLMF);
      return newOOSELLMF;
   }

   public OOSELLOPT createOOSELLOPT()
   {
      OOSELLOPT newOOSELLOPT = (OOSELLOPT)factory.createElement("OOSELLOPT");
      setOOSELLOPT(newOOSELLOPT);
      return newOOSELLOPT;
   }

   public OOSELLOTHER createOOSELLOTHER()
   {
      OOSELLOTHER newOOSELLOTHER = (OOSELLOTHER)factory.createElement("OOSELLOTHER");
      setOOSELLOTHER(newOOSELLOTHER);
      return newOOSELLOTHER;
   }

   public OOSELLSTOCK createOOSELLSTOCK()
   {
      OOSELLSTOCK newOOSELLSTOCK = (OOSELLSTOCK)factory.createElement("OOSELLSTOCK");
      setOOSELLSTOCK(newOOSELLSTOCK);
      return newOOSELLSTOCK;
   }

   public OOSWITCHMF createOOSWITCHMF()
   {
      // Like the other create methods, the returned OOSWITCHMF is already attached, so callers
      // fill it in place and need no separate set call.
      OOSWITCHMF newOOSWITCHMF = (OOSWITCHMF)factory.createElement("OOSWITCHMF");
      setOOSWITCHMF(newOOSWITCHMF);
      return newOOSWITCHMF;
   }

   /**
    * Protected, so only this package or subclasses can construct instances; the name, parent and
    * factory all go straight to the Single base.
    */
   protected OpenOrderImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName,parent,factory);
   }

   /**
    * Evaluates the expression with this element as the context node, using the evaluator from
    * Factory.getXPathEvaluator; a ParseException from it passes straight to the caller.
    */
   public com.melrolio.xpath.NodeSet selectNodes(String xPathSelectionExpression)
      throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this, xPathSelectionExpression);
   }
}
