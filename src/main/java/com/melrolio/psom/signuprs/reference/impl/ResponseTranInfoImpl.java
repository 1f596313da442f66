/*
 * Models a response-transaction record holding a TRNUID text child, a STATUS element and an
 * optional-looking CLTCOOKIE text child, in that order. A static initializer builds the shared
 * content model once. The constructor pre-creates one element group per child in the same order.
 * Text children are read and written through Data/DataElement nodes, with their values cast to
 * String. STATUS is handled as a typed element.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CLTCOOKIE;
import com.melrolio.psom.signuprs.reference.ResponseTranInfo;
import com.melrolio.psom.signuprs.reference.STATUS;
import com.melrolio.psom.signuprs.reference.TRNUID;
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

public class ResponseTranInfoImpl extends OrderedSet implements ResponseTranInfo
{

  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  /**
   * Builds the particle list TRNUID, STATUS, CLTCOOKIE at class load; the local stack, modelGroup
   * and elem variables do not affect the stored model.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    ModelGroup modelGroup = null;
    QName qName = null;
    Element elem = null;
    Stack stack = new Stack();
    List particles = new LinkedList();
    stack.push(particles);
    qName = factory.getGlobalElementQName("TRNUID");
    particles.add
    (
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName,
        null,
        1,
        1
      )
    );

    qName = factory.getGlobalElementQName("STATUS");
    particles.add
    (
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName,
        null,
        1,
        1
      )
    );

    // This particle differs from the other two only in its fourth argument, 0 instead of 1.
    qName = factory.getGlobalElementQName("CLTCOOKIE");
    particles.add
    (
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName,
        null,
        0,
        1
      )
    );

    // Stores the model in the static field that getModelGroup returns to every instance.
    ResponseTranInfoImpl.modelGroup =
      new com.melrolio.sdom2.reference.ModelGroup(
        particles,
        (byte) 0
      )

    ;
  }

  public ModelGroup getModelGroup()
  {
    return ResponseTranInfoImpl.modelGroup;
  }

  /**
   * Tries a plain STATUS child first, then the STATUS element group if it implements STATUS, and
   * otherwise returns null.
   */
  public STATUS getSTATUS()
  {
    STATUS elem = null;
    elem = (STATUS) getElement("STATUS");
    if(elem != null)
    {
      return elem;
    }
    ElementGroup eg = getElementGroup("STATUS");
    if(eg != null)
    {
      if(eg instanceof STATUS)
      {
        elem = (STATUS) getElementGroup("STATUS");
        return elem;
      }
    }
    return null;
  }

  public ResponseTranInfo setSTATUS(STATUS elem)
  {
    setElementGroup(elem);
    return this;
  }

  public STATUS createSTATUS()
  {
    STATUS elem = null;
    elem = (STATUS) factory.createElement("STATUS");
    setSTATUS(elem);
    return elem;
  }

  /**
   * Returns null when TRNUID is absent, is not a Data node, or holds no data; otherwise it casts
   * the stored object to String.
   */
  public String getTRNUID()
  {
    Object valueObj = null;
    String value = null;
    Element elem = getElement("TRNUID");
    Data data = null;
    if(elem != null)
    {
      if(elem instanceof Data)
      {
        data = (Data) elem;
      }
    }
    if(data != null)
    {
      valueObj = data.getData();
    }
    if(valueObj != null)
    {
      value = (String) valueObj;
    }

    return value;
  }

  public String getCLTCOOKIE()
  {
    Object valueObj = null;
    String value = null;
    Element elem = getElement("CLTCOOKIE");
    Data data = null;
    if(elem != null)
    {
      if(elem instanceof Data)
      {
        data = (Data) elem;
      }
    }
    if(data != null)
    {
      valueObj = data.getData();
    }
    if(valueObj != null)
    {
      value = (String) valueObj;
    }

    return value;
  }

  /**
   * Casts the raw child directly, so the result is null when no TRNUID element exists.
   */
  public TRNUID getTRNUIDElement()
  {
    Element elem = null;
    elem = getElement("TRNUID");
    return (TRNUID)elem;
  }

  public CLTCOOKIE getCLTCOOKIEElement()
  {
    Element elem = null;
    elem = getElement("CLTCOOKIE");
    return (CLTCOOKIE)elem;
  }

  /**
   * Reuses the existing TRNUID child when it is a DataElement; otherwise it adds a new one, so a
   * null value still leaves an element in place.
   */
  public ResponseTranInfo setTRNUID(String value)
  {
    Object valueObj = value;
    Element elem = getElement("TRNUID");
    DataElement data = null;
    if(elem instanceof DataElement)
    {
      data = (DataElement) elem;
    }
    if(data == null)
    {
      data = (DataElement) addElement("TRNUID");
    }
    // Writes the value onto the reused or newly added element, then returns this for chaining;
    // setCLTCOOKIE follows the same steps.
    data.setData(valueObj);
    return this;
  }

  public ResponseTranInfo setCLTCOOKIE(String value)
  {
    Object valueObj = value;
    Element elem = getElement("CLTCOOKIE");
    DataElement data = null;
    if(elem instanceof DataElement)
    {
      data = (DataElement) elem;
    }
    if(data == null)
    {
      data = (DataElement) addElement("CLTCOOKIE");
    }
    data.setData(valueObj);
    return this;
  }

  /**
   * The factory passed in must be the package's own Factory subtype, since it is cast to that type
   * to obtain the target namespace for each group.
   */
  protected ResponseTranInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory);
    // The groups are appended in the same order as the model's particles: TRNUID, then STATUS,
    // then CLTCOOKIE.
    append(factory.createElementGroup("TRNUID", ((com.melrolio.psom.signuprs.reference.impl.Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("STATUS", ((com.melrolio.psom.signuprs.reference.impl.Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CLTCOOKIE", ((com.melrolio.psom.signuprs.reference.impl.Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xPath) throws ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

}
