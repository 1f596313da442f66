/*
 * Gives typed access to six child kinds under a signup response: ENROLLTRNRS, ACCTINFOTRNRS,
 * CHGUSERINFOTRNRS, CHGUSERINFOSYNCRS, ACCTTRNRS and ACCTSYNCRS. Each getter first looks for a
 * child element by name and falls back to an element group of that name. Each setter hands its
 * argument to the base setElementGroup. Each create method builds the child through the factory
 * and attaches it through the matching setter. A static model group listing the six global element
 * names, in the same order as the getters, is built once at class load.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTINFOTRNRS;
import com.melrolio.psom.signuprs.reference.ACCTSYNCRS;
import com.melrolio.psom.signuprs.reference.ACCTTRNRS;
import com.melrolio.psom.signuprs.reference.CHGUSERINFOSYNCRS;
import com.melrolio.psom.signuprs.reference.CHGUSERINFOTRNRS;
import com.melrolio.psom.signuprs.reference.ENROLLTRNRS;
import com.melrolio.psom.signuprs.reference.SignupResponse;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SignupResponseImpl extends Single
  implements SignupResponse {

  /**
   * All instances share the one static group.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public ENROLLTRNRS getENROLLTRNRS() {
    ENROLLTRNRS result = null;
    // If an element of this name exists but is not an ENROLLTRNRS, the cast throws
    // ClassCastException. Otherwise a null result falls through to the group lookup.
    result = (ENROLLTRNRS) getElement("ENROLLTRNRS");
    if (null!=result) {
      return result;
    }
    ElementGroup eg = getElementGroup("ENROLLTRNRS");
    // The group is returned only when it also implements ENROLLTRNRS. A group of another type
    // gives null.
    if ((null!=eg) && (eg instanceof ENROLLTRNRS)) {
      return (ENROLLTRNRS) getElementGroup("ENROLLTRNRS");
    }
    return null;
  }

  public ACCTINFOTRNRS getACCTINFOTRNRS() {
    ACCTINFOTRNRS result = null;
    // Same two-step lookup as getENROLLTRNRS: the named element first, then a group of the
    // matching type, otherwise null.
    result = (ACCTINFOTRNRS) getElement("ACCTINFOTRNRS");
    if (null!=result) {
      return result;
    }
    ElementGroup eg = getElementGroup("ACCTINFOTRNRS");
    if ((null!=eg) && (eg instanceof ACCTINFOTRNRS)) {
      return (ACCTINFOTRNRS) getElementGroup("ACCTINFOTRNRS");
    }
    return null;
  }

  public CHGUSERINFOTRNRS getCHGUSERINFOTRNRS() {
    CHGUSERINFOTRNRS result = null;
    // Looks up the named element first, then an element group only if it implements
    // CHGUSERINFOTRNRS.
    result = (CHGUSERINFOTRNRS) getElement("CHGUSERINFOTRNRS");
    if (null!=result) {
      return result;
    }
    ElementGroup eg = getElementGroup("CHGUSERINFOTRNRS");
    if ((null!=eg) && (eg instanceof CHGUSERINFOTRNRS)) {
      return (CHGUSERINFOTRNRS) getElementGroup("CHGUSERINFOTRNRS");
    }
    return null;
  }

  public CHGUSERINFOSYNCRS getCHGUSERINFOSYNCRS() {
    CHGUSERINFOSYNCRS result = null;
    // Follows the element-then-group pattern, returning null when neither matches.
    result = (CHGUSERINFOSYNCRS) getElement("CHGUSERINFOSYNCRS");
    if (null!=result) {
      return result;
    }
    ElementGroup eg = getElementGroup("CHGUSERINFOSYNCRS");
    if ((null!=eg) && (eg instanceof CHGUSERINFOSYNCRS)) {
      return (CHGUSERINFOSYNCRS) getElementGroup("CHGUSERINFOSYNCRS");
    }
    return null;
  }

  public ACCTTRNRS getACCTTRNRS() {
    ACCTTRNRS result = null;
    // Tries the element first, and the group second only if it is an ACCTTRNRS.
    result = (ACCTTRNRS) getElement("ACCTTRNRS");
    if (null!=result) {
      return result;
    }
    ElementGroup eg = getElementGroup("ACCTTRNRS");
    if ((null!=eg) && (eg instanceof ACCTTRNRS)) {
      return (ACCTTRNRS) getElementGroup("ACCTTRNRS");
    }
    return null;
  }

  public ACCTSYNCRS getACCTSYNCRS() {
    ACCTSYNCRS result = null;
    // Tries the element first, then a group only if it implements ACCTSYNCRS, otherwise returns
    // null.
    result = (ACCTSYNCRS) getElement("ACCTSYNCRS");
    if (null!=result) {
      return result;
    }
    ElementGroup eg = getElementGroup("ACCTSYNCRS");
    if ((null!=eg) && (eg instanceof ACCTSYNCRS)) {
      return (ACCTSYNCRS) getElementGroup("ACCTSYNCRS");
    }
    return null;
  }

  public SignupResponse setENROLLTRNRS(ENROLLTRNRS element) {
    // The setter name does not choose a slot. The element itself is passed, so setElementGroup
    // decides where it goes.
    setElementGroup( element );
    return this;
  }

  public SignupResponse setACCTINFOTRNRS(ACCTINFOTRNRS element) {
    setElementGroup( element );
    return this;
  }

  public SignupResponse setCHGUSERINFOTRNRS(CHGUSERINFOTRNRS element) {
    setElementGroup( element );
    return this;
  }

  public SignupResponse setCHGUSERINFOSYNCRS(CHGUSERINFOSYNCRS element) {
    setElementGroup( element );
    return this;
  }

  public SignupResponse setACCTTRNRS(ACCTTRNRS element) {
    setElementGroup( element );
    return this;
  }

  public SignupResponse setACCTSYNCRS(ACCTSYNCRS element) {
    setElementGroup( element );
    return this;
  }

  public ENROLLTRNRS createENROLLTRNRS() {
    // The cast assumes the factory maps the name ENROLLTRNRS to that type. The new element is
    // attached before it is returned, so the caller can fill it in place.
    ENROLLTRNRS result = (ENROLLTRNRS) factory.createElement("ENROLLTRNRS");
    setENROLLTRNRS(result);
    return result;
  }

  public ACCTINFOTRNRS createACCTINFOTRNRS() {
    // The element is created by name, attached through setACCTINFOTRNRS and then returned.
    ACCTINFOTRNRS result = (ACCTINFOTRNRS) factory.createElement("ACCTINFOTRNRS");
    setACCTINFOTRNRS(result);
    return result;
  }

  public CHGUSERINFOTRNRS createCHGUSERINFOTRNRS() {
    // The element is built by the factory, attached, and returned for filling.
    CHGUSERINFOTRNRS result = (CHGUSERINFOTRNRS) factory.createElement("CHGUSERINFOTRNRS");
    setCHGUSERINFOTRNRS(result);
    return result;
  }

  public CHGUSERINFOSYNCRS createCHGUSERINFOSYNCRS() {
    // The element is created and attached through the matching setter before it is returned.
    CHGUSERINFOSYNCRS result = (CHGUSERINFOSYNCRS) factory.createElement("CHGUSERINFOSYNCRS");
    setCHGUSERINFOSYNCRS(result);
    return result;
  }

  public ACCTTRNRS createACCTTRNRS() {
    // The element is made by name and attached through setACCTTRNRS.
    ACCTTRNRS result = (ACCTTRNRS) factory.createElement("ACCTTRNRS");
    setACCTTRNRS(result);
    return result;
  }

  public ACCTSYNCRS createACCTSYNCRS() {
    // The element is made by the factory, attached, then returned.
    ACCTSYNCRS result = (ACCTSYNCRS) factory.createElement("ACCTSYNCRS");
    setACCTSYNCRS(result);
    return result;
  }

  protected SignupResponseImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);


  }

  public NodeSet selectNodes( String xpath )
    throws ParseException {
    // Evaluates the expression with this element as the context node. A malformed expression
    // surfaces as ParseException.
    return Factory.getXPathEvaluator().selectNodes( this, xpath );
  }


  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {

    // Factory resolves to this package's class. getGlobalElementQName turns each child name into
    // its qualified name.
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle modelParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle groupParticle = null;
    Stack modelGroupStack = new Stack();
    List currentList = new LinkedList();
    modelGroupStack.push(currentList);

    //Add ENROLLTRNRS
    {
      QName qNameSub = factory.getGlobalElementQName("ENROLLTRNRS");
      // Each particle is built with byte 0, no third argument and 1, 1 for the last two.
      // SyncResponseImpl uses 0, 1 for LOSTSYNC.
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }
    //Add ACCTINFOTRNRS
    {
      QName qNameSub = factory.getGlobalElementQName("ACCTINFOTRNRS");
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }
    //Add CHGUSERINFOTRNRS
    {
      QName qNameSub = factory.getGlobalElementQName("CHGUSERINFOTRNRS");
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }
    //Add CHGUSERINFOSYNCRS
    {
      QName qNameSub = factory.getGlobalElementQName("CHGUSERINFOSYNCRS");
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }
    //Add ACCTTRNRS
    {
      QName qNameSub = factory.getGlobalElementQName("ACCTTRNRS");
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }
    //Add ACCTSYNCRS
    {
      QName qNameSub = factory.getGlobalElementQName("ACCTSYNCRS");
      modelParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qNameSub, null, 1, 1);
      currentList.add(modelParticle);
    }

    // Unlike the SVC classes, which pass 0, this group is built with byte 1 over the six-particle
    // list.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(currentList, (byte) 1);

  }

}
