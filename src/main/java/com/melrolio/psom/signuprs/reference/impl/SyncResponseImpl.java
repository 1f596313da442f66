/*
 * Implements a sync response holding a TOKEN String and a LOSTSYNC BooleanType. Each has a value
 * getter, an element getter and a create-or-update setter. The constructor appends the two element
 * groups in the order TOKEN then LOSTSYNC. The static model group lists the same two names, built
 * once at class load.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprs.reference.LOSTSYNC;
import com.melrolio.psom.signuprs.reference.SyncResponse;
import com.melrolio.psom.signuprs.reference.TOKEN;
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

public class SyncResponseImpl extends OrderedSet
  implements SyncResponse {

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * The result is null when TOKEN is absent or is not a Data. Otherwise it is the stored data cast
   * to String.
   */
  public String getTOKEN() {
    Element elem = null;
    Data d = null;
    Object data = null;
    elem = getElement("TOKEN");
    if (null!=elem) {
      if (elem instanceof Data) {
        d = (Data) elem;
      }
    }
    if (null!=d) {
      data = d.getData();
    }
    return (String) data;
  }

  /**
   * Works the same as getTOKEN but casts to BooleanType, so null means no LOSTSYNC element or no
   * data.
   */
  public BooleanType getLOSTSYNC() {
    Element elem = null;
    Data d = null;
    Object data = null;
    elem = getElement("LOSTSYNC");
    if (null!=elem) {
      if (elem instanceof Data) {
        d = (Data) elem;
      }
    }
    if (null!=d) {
      data = d.getData();
    }
    return (BooleanType) data;
  }

  public TOKEN getTOKENElement() {

  // Casts whatever element is named TOKEN, which may be null.
  return (TOKEN) getElement("TOKEN");
  }

  public LOSTSYNC getLOSTSYNCElement() {

  return (LOSTSYNC) getElement("LOSTSYNC");
  }

  /**
   * Reuses an existing TOKEN only if it is a DataElement. Otherwise it adds a new TOKEN element
   * and casts it, then stores the data in whichever element was chosen.
   */
  public SyncResponse setTOKEN(String data) {
    Element elem = null;
    DataElement de = null;

    elem = getElement("TOKEN");
    if (null!=elem) {
      if (elem instanceof DataElement) {
        de = (DataElement) elem;
      }
    }
    if (null==de) {
      de = (DataElement)addElement("TOKEN");
    }
    de.setData(data);

    return this;
  }

  /**
   * Same create-or-update steps as setTOKEN, applied to LOSTSYNC with a BooleanType value.
   */
  public SyncResponse setLOSTSYNC(BooleanType data) {
    Element elem = null;
    DataElement de = null;

    elem = getElement("LOSTSYNC");
    if (null!=elem) {
      if (elem instanceof DataElement) {
        de = (DataElement) elem;
      }
    }
    if (null==de) {
      de = (DataElement)addElement("LOSTSYNC");
    }
    de.setData(data);

    return this;
  }

  protected SyncResponseImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    

    // The groups are appended in the target namespace of this package's Factory, and the factory
    // argument is cast to that type.
    append(factory.createElementGroup("TOKEN", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("LOSTSYNC", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }



  public NodeSet selectNodes( String xpath )
    throws ParseException {
    return Factory.getXPathEvaluator().selectNodes( this, xpath );
  }

  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {

    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle modelParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle groupParticle = null;
    Stack modelGroupStack = new Stack();
    List currentList = new LinkedList();
    modelGroupStack.push(currentList);

    //Add TOKEN
    {
      QName qNameSub = factory.getGlobalElementQName("TOKEN");
      // TOKEN gets 1, 1 as the last two particle arguments.
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }

    //Add LOSTSYNC
    {
      QName qNameSub = factory.getGlobalElementQName("LOSTSYNC");
      // LOSTSYNC gets 0, 1 here, unlike TOKEN's 1, 1.
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 0, 1);
      currentList.add(modelParticle);
    }

    // The group is built with byte 0 over the two particles, in the same order the constructor
    // appends them.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(currentList, (byte) 0);

  }

}
