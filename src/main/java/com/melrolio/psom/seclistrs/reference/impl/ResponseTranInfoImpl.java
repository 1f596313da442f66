/*
 * Models an element that holds a TRNUID child, a STATUS child and an optional CLTCOOKIE child, in
 * that order, as an ordered set of three element groups built by the constructor. The static model
 * group mirrors that order and those occurrences: TRNUID and STATUS exactly once, CLTCOOKIE at
 * most once. TRNUID and CLTCOOKIE are read and written as strings, and their setters create the
 * child on first use. STATUS is a structured element that is set whole or created through the
 * factory. selectNodes runs XPath queries with this element as the context.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.CLTCOOKIE;
import com.melrolio.psom.seclistrs.reference.ResponseTranInfo;
import com.melrolio.psom.seclistrs.reference.STATUS;
import com.melrolio.psom.seclistrs.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ResponseTranInfoImpl extends OrderedSet implements ResponseTranInfo  {

  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Builds the sequence model once per class load; getModelGroup returns this shared object.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    {
      List particles = null;
      Stack modelGroupStack = new Stack();
      particles = new LinkedList();
      modelGroupStack.push( particles );
      // Local Element Definition TRNUID
      {
        QName particleQName = factory.getGlobalElementQName("TRNUID");
        // Occurrence bounds of 1 and 1 make TRNUID required and single.
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,particleQName,null,1,1);
        particles.add(particle);
      }
      // Local Element Definition STATUS
      {
        QName particleQName_1 = factory.getGlobalElementQName("STATUS");
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,particleQName_1,null,1,1);
        particles.add(particle);
      }
      // Local Element Definition CLTCOOKIE (optional)
      {
        QName particleQName_2 = factory.getGlobalElementQName("CLTCOOKIE");
        // A lower bound of 0 makes CLTCOOKIE optional, so validation does not require it.
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,particleQName_2,null,0,1);
        particles.add(particle);
      }

      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  public STATUS getSTATUS() {
   STATUS dataType = null;
   // A STATUS child element is returned directly. Otherwise the STATUS element group itself is
   // returned if it implements STATUS, and null is returned in any other case.
   Element data_element = getElement("STATUS");
   if (data_element != null) {
     return (STATUS)data_element;
   } else {
     ElementGroup data_features = getElementGroup("STATUS");
     if (data_features != null && data_features instanceof STATUS) {
       return  (STATUS)getElementGroup("STATUS");
     }
   }

   return null;
 }

  public ResponseTranInfo setSTATUS( STATUS dataType ) {
    // The STATUS object itself is handed to setElementGroup, unlike the text setters, which store
    // data in a child.
    setElementGroup( dataType );
    return this;
  }

  public STATUS createSTATUS() {
   // A fresh STATUS is created through the factory and installed through setSTATUS before it is
   // returned, so callers can fill in the returned object directly.
   STATUS dataType = (STATUS)factory.createElement("STATUS");
    setSTATUS( dataType );
    return dataType;
  }




  public String getTRNUID() {
   String data = null;
   Data data_data = null;
   // The result is null when the child is missing or is not Data; the cast relies on the data
   // being a String.
   Element data_element = getElement("TRNUID");
   if (data_element != null && data_element instanceof Data) {
     data_data = (Data)data_element;
   }

    if (data_data != null) {
      data = (String)data_data.getData();
    }
    return data;
 }

  public String getCLTCOOKIE() {
   String data = null;
   Data data_data = null;
   Element data_element = getElement("CLTCOOKIE");
   if (data_element != null && data_element instanceof Data) {
     data_data = (Data)data_element;
   }

    if (data_data != null) {
      data = (String)data_data.getData();
    }
    return data;
 }

  public TRNUID getTRNUIDElement() {
    return (TRNUID)getElement("TRNUID");
  }

  public CLTCOOKIE getCLTCOOKIEElement() {
    return (CLTCOOKIE)getElement("CLTCOOKIE");
  }

  public ResponseTranInfo setTRNUID(String data) {
    DataElement data_dataElement = null;
    Element data_datatypeElement =
      getElement("TRNUID");
    // An existing TRNUID child is reused if it is a DataElement; otherwise one is added. Repeated
    // calls overwrite the value instead of adding duplicate children.
    if (data_datatypeElement instanceof DataElement) {
      data_dataElement = (DataElement)data_datatypeElement;
    }
    if (data_dataElement == null) {
      data_dataElement =
      (DataElement)addElement("TRNUID");
    }
    data_dataElement.setData( data );
    return this;
  }

  public ResponseTranInfo setCLTCOOKIE(String data) {
    DataElement data_dataElement = null;
    Element data_datatypeElement =
      getElement("CLTCOOKIE");
    if (data_datatypeElement instanceof DataElement) {
      data_dataElement = (DataElement)data_datatypeElement;
    }
    // As with setTRNUID, the optional CLTCOOKIE child is created only when it is first set.
    if (data_dataElement == null) {
      data_dataElement =
      (DataElement)addElement("CLTCOOKIE");
    }
    data_dataElement.setData( data );
    return this;
  }


  protected ResponseTranInfoImpl(QName qName, Element par, com.melrolio.sdom2.reference.Factory factory) {
    super(qName,par,factory);
   // Appending the groups in TRNUID, STATUS, CLTCOOKIE order fixes each child's slot to match the
   // model group's particle order.
   append(factory.createElementGroup("TRNUID",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
   append(factory.createElementGroup("STATUS",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
   append(factory.createElementGroup("CLTCOOKIE",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
  }


  public NodeSet selectNodes(String xpath) throws ParseException {
    // Evaluates the expression through the factory's shared XPath evaluator, with this element as
    // the context node.
    return Factory.getXPathEvaluator().selectNodes(this,xpath);
  }


}
