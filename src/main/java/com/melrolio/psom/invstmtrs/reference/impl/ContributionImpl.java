/*
 * Builds, once per class load, the content model for a contribution element, and offers typed
 * access to its repeating ContributionPercent and ContributionAmount children. The static
 * initializer assembles a two-level ModelGroup: an outer list holds one particle per child kind,
 * and each particle carries its own nested group of seven leaf element names. Every instance
 * returns that shared model from getModelGroup. The count, index and iterator accessors all read
 * children by name, falling back from element iterators to element-group iterators. The
 * no-argument append methods get typed children from createElementGroup before attaching them.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.Contribution;
import com.melrolio.psom.invstmtrs.reference.ContributionAmount;
import com.melrolio.psom.invstmtrs.reference.ContributionPercent;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Supports the code generated interface '<code>Contribution</code>'.
 */
/**
 *@sdom2-class ContributionImpl
 */
public class ContributionImpl extends Single implements Contribution {

  /**
   * Shared by every instance and set only by initModelGroup during class initialization, so it is
   * already non-null when any instance can exist.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Runs before any instance is made or any static member is used, so getModelGroup never sees
    // the null default; an exception thrown here fails class initialization.
    initModelGroup();
  }

  private static void initModelGroup() {

    // Every leaf and group name below is resolved through this single factory instance.
    Factory factory = Factory.getFactory();

    List ml_0 = null;
    List ml_1 = null;
    List ml_2 = null;
    // The stack holds the list being filled at each nesting level. It starts with the outer list;
    // each inner list is pushed, filled, then popped into its own ModelGroup. The four pushes are
    // matched by four pops, so the stack is empty when the method ends.
    Stack mls = new Stack();
    //ContributionPercent/Amount
    ml_0 = new LinkedList();
    // Outer list: it ends up holding exactly two particles, one for each child kind, and becomes
    // the returned model group.
    mls.push(ml_0);

    //ContributionPercent Parser.modelGroup
    ml_0 = new LinkedList();
    // Inner list for the percent group; ml_0 now points here, so the seven particles below go into
    // it and not into the outer list.
    mls.push(ml_0);

    //PRETAXCONTRIBPCT
    QName of_0 = factory.getGlobalElementQName("PRETAXCONTRIBPCT");
    // Each af_n alias is the current inner list, and the seven leaf particles are appended in this
    // fixed order.
    List af_0 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_0 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_0, null, 1, 1);
    af_0.add(ap_0);
    //AFTERTAXCONTRIBPCT
    QName of_1 = factory.getGlobalElementQName("AFTERTAXCONTRIBPCT");
    List af_1 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_1, null, 1, 1);
    af_1.add(ap_1);
    //MATCHCONTRIBPCT
    QName of_2 = factory.getGlobalElementQName("MATCHCONTRIBPCT");
    List af_2 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_2, null, 1, 1);
    af_2.add(ap_2);
    //PROFITSHARINGCONTRIBPCT
    QName of_3 = factory.getGlobalElementQName("PROFITSHARINGCONTRIBPCT");
    List af_3 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_3 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_3, null, 1, 1);
    af_3.add(ap_3);
    //ROLLOVERCONTRIBPCT
    QName of_4 = factory.getGlobalElementQName("ROLLOVERCONTRIBPCT");
    List af_4 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_4 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_4, null, 1, 1);
    af_4.add(ap_4);
    //OTHERVESTPCT
    QName of_5 = factory.getGlobalElementQName("OTHERVESTPCT");
    List af_5 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_5 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_5, null, 1, 1);
    af_5.add(ap_5);
    //OTHERNONVESTPCT
    QName of_6 = factory.getGlobalElementQName("OTHERNONVESTPCT");
    List af_6 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_6 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_6, null, 1, 1);
    af_6.add(ap_6);
    //ContributionPercent Parser.modelGroup
    ml_1 = (List)mls.pop();
    com.melrolio.sdom2.reference.ModelGroup parser_mg_0 = new com.melrolio.sdom2.reference.ModelGroup(ml_1, (byte) 1);
    //ContributionPercent/ContributionAmount
    ml_1 = (List)mls.pop();
    QName p_0 = factory.getGlobalElementQName("ContributionPercent");
    List pf_0 = ml_1;
    pf_0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, p_0, parser_mg_0, 1, -1));
    mls.push(ml_1);
    //ContributionAmount Parser.modelGroup
    ml_1 = new LinkedList();
    mls.push(ml_1);

    //PRETAXCONTRIBAMT
    QName of_7 = factory.getGlobalElementQName("PRETAXCONTRIBAMT");
    List af_7 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_7 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_7, null, 1, 1);
    af_7.add(ap_7);
    //AFTERTAXCONTRIBAMT
    QName of_8 = factory.getGlobalElementQName("AFTERTAXCONTRIBAMT");
    List af_8 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_8 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_8, null, 1, 1);
    af_8.add(ap_8);
    //MATCHCONTRIBAMT
    QName of_9 = factory.getGlobalElementQName("MATCHCONTRIBAMT");
    List af_9 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_9 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_9, null, 1, 1);
    af_9.add(ap_9);
    //PROFITSHARINGCONTRIBAMT
    QName of_10 = factory.getGlobalElementQName("PROFITSHARINGCONTRIBAMT");
    List af_10 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_10 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_10, null, 1, 1);
    af_10.add(ap_10);
    //ROLLOVERCONTRIBAMT
    QName of_11 = factory.getGlobalElementQName("ROLLOVERCONTRIBAMT");
    List af_11 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_11 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_11, null, 1, 1);
    af_11.add(ap_11);
    //OTHERVESTAMT
    QName of_12 = factory.getGlobalElementQName("OTHERVESTAMT");
    List af_12 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_12 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_12, null, 1, 1);
    af_12.add(ap_12);
    //OTHERNONVESTAMT
    QName of_13 = factory.getGlobalElementQName("OTHERNONVESTAMT");
    List af_13 = ml_1;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_13 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_13, null, 1, 1);
    af_13.add(ap_13);
    //ContributionAmount Parser.modelGroup
    ml_2 = (List)mls.pop();
    com.melrolio.sdom2.reference.ModelGroup parser_mg_1 = new com.melrolio.sdom2.reference.ModelGroup(ml_2, (byte) 1);
    //ContributionAmount/ContributionPercent
    ml_2 = (List)mls.pop();
    QName p_1 = factory.getGlobalElementQName("ContributionAmount");
    List pf_1 = ml_2;
    pf_1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, p_1, parser_mg_1, 1, -1));
    //ContributionAmount/ContributionPercent Parser.modelGroup
    parser_mg_0 = new com.melrolio.sdom2.reference.ModelGroup(ml_2, (byte) 1);
    modelGroup = parser_mg_0;
  }

  /**
   * Returns the class-wide model built at load time; all instances get the same object.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // Elements

  public int numberOfContributionPercent() throws IndexOutOfBoundsException {
    // Counts children named ContributionPercent. If there are no plain elements of that name, it
    // counts element groups of that name instead, and the two are never added together; zero
    // elements and two groups yields 2.
    int retValue = 0;
    Iterator iter = getElementIterator("ContributionPercent");
    if (iter.hasNext() == false) {
      iter = getElementGroupIterator("ContributionPercent");
    }
    for (Object obj = null; iter.hasNext(); ){
      obj = iter.next();
      retValue++;
    }

    return retValue;
  } // numberOfContributionPercent

  /**
   * Same counting rule as numberOfContributionPercent, applied to ContributionAmount children.
   */
  public int numberOfContributionAmount() throws IndexOutOfBoundsException {
    int retValue = 0;
    Iterator iter = getElementIterator("ContributionAmount");
    if (iter.hasNext() == false) {
      iter = getElementGroupIterator("ContributionAmount");
    }
    for (Object obj = null; iter.hasNext(); ){
      obj = iter.next();
      retValue++;
    }

    return retValue;
  } // numberOfContributionAmount

  /**
   * The position counter moves past every item the iterator yields, whatever its type, so a match
   * needs both the right position and a ContributionPercent at that position. With two items and
   * index 2 the loop ends and the exception is thrown; if index 1 points at an item of another
   * type, the exception is thrown too.
   */
  public ContributionPercent getContributionPercent(int index) throws IndexOutOfBoundsException {
    if(index < 0){
      throw new ArrayIndexOutOfBoundsException(index);
    }
    Iterator iter = getElementIterator("ContributionPercent");
    if (iter.hasNext() == false) {
      iter = getElementGroupIterator("ContributionPercent");
    }
    int i = 0;
    Object obj = null;
    for ( obj = null; iter.hasNext(); ){
      obj = iter.next();
      if (i == index && obj instanceof ContributionPercent) return (ContributionPercent)obj;
      i++;
    }

    throw new ArrayIndexOutOfBoundsException(index);
  } // getContributionPercent(index)

  /**
   * Mirrors getContributionPercent for ContributionAmount, with the same fallback from elements to
   * groups and the same position rule.
   */
  public ContributionAmount getContributionAmount(int index) throws IndexOutOfBoundsException {
    if(index < 0){
      throw new ArrayIndexOutOfBoundsException(index);
    }
    Iterator iter = getElementIterator("ContributionAmount");
    if (iter.hasNext() == false) {
      iter = getElementGroupIterator("ContributionAmount");
    }
    int i = 0;
    Object obj = null;
    for ( obj = null; iter.hasNext(); ){
      obj = iter.next();
      if (i == index && obj instanceof ContributionAmount) return (ContributionAmount)obj;
      i++;
    }

    throw new ArrayIndexOutOfBoundsException(index);
  } // getContributionAmount(index)

  /**
   * Returns whichever iterator has items, preferring plain elements; when neither has any, the
   * returned group iterator is empty.
   */
  public Iterator getContributionPercentIterator(){
    Iterator iter = getElementIterator("ContributionPercent");
    if (iter.hasNext() == false) {
      iter = getElementGroupIterator("ContributionPercent");
    }
    return iter;
  }

  public Iterator getContributionAmountIterator(){
    Iterator iter = getElementIterator("ContributionAmount");
    if (iter.hasNext() == false) {
      iter = getElementGroupIterator("ContributionAmount");
    }
    return iter;
  }

  /**
   * The value must also implement SAX2Aware, or the cast throws ClassCastException. Returns this
   * so calls can be chained.
   */
  public Contribution appendContributionPercent(ContributionPercent value) {
    append((SAX2Aware)value);
    return this;
  }

  /**
   * Same as appendContributionPercent(value), for an amount child.
   */
  public Contribution appendContributionAmount(ContributionAmount value) {
    append((SAX2Aware)value);
    return this;
  }

  public ContributionPercent appendContributionPercent() {
    // UNKNOWN is not OCCURRENCE_SEQUENCE, so the override below builds a ContributionPercentImpl and the cast holds.
    // Returns the new child, not this, so the caller can fill it in.
    ContributionPercent retValue = (ContributionPercent)this.createElementGroup("ContributionPercent", ElementGroup.UNKNOWN);
    // createElementGroup gives the new group no parent, so this append is what adds it to this
    // element's children.
    append(retValue);
    return retValue;
  }

  public ContributionAmount appendContributionAmount() {
    // UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup yields a ContributionAmountImpl. Returns the new child
    // for the caller to fill.
    ContributionAmount retValue = (ContributionAmount)this.createElementGroup("ContributionAmount", ElementGroup.UNKNOWN);
    append(retValue);
    return retValue;
  }

  /**
   * Protected, so only code in this package or subclasses can construct an instance.
   */
  protected ContributionImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  /**
   * Evaluates the expression with this element as the context node, using the evaluator obtained
   * from Factory; a ParseException from the evaluator passes through unchanged.
   */
  public NodeSet selectNodes(String xXPathString) throws ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xXPathString);
  }
  /**
   * The no-argument append methods call this with UNKNOWN, so they always receive a typed
   * implementation. The name is compared with equals, so a null name throws NullPointerException.
   */
  public ElementGroup createElementGroup(String name, int type) {

    // The typed group takes this element's namespace and no parent. A type of OCCURRENCE_SEQUENCE, or any
    // other name, falls through to the superclass.
    if (name.equals("ContributionPercent") && type != ElementGroup.OCCURRENCE_SEQUENCE) { 
      QName g_qName = factory.getQName(name, this.qName.getNamespace());
      return new ContributionPercentImpl(g_qName, null, factory); 
    }
    else if (name.equals("ContributionAmount") && type != ElementGroup.OCCURRENCE_SEQUENCE) { 
      QName g_qName = factory.getQName(name, this.qName.getNamespace());
      return new ContributionAmountImpl(g_qName, null, factory); 
    }
    else {
      return super.createElementGroup(name, type);
    }
  }

}
