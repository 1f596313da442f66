package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AFTERTAX;
import com.melrolio.psom.invstmtrs.reference.BALLIST;
import com.melrolio.psom.invstmtrs.reference.CASHBAL;
import com.melrolio.psom.invstmtrs.reference.INV401KBAL;
import com.melrolio.psom.invstmtrs.reference.MATCH;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVEST;
import com.melrolio.psom.invstmtrs.reference.OTHERVEST;
import com.melrolio.psom.invstmtrs.reference.PRETAX;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARING;
import com.melrolio.psom.invstmtrs.reference.ROLLOVER;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/** INV401KBAL type */

public class INV401KBALImpl extends CompositeElement implements INV401KBAL{

  /**
   * Returns the shared static group, not a per-instance copy, so modifying it affects every
   * instance.
   */
  public ModelGroup getModelGroup(){
    return modelGroup;
  }
  private static ModelGroup modelGroup = null;
  static {
    initModelGroup();
  }
  /**
   * Runs once, from the static initializer. It builds the single ModelGroup that all instances
   * share. The particles are added in the order CASHBAL through BALLIST, and that order is the
   * order held in the group.
   */
  private static void initModelGroup(){
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup result = null;
      List<com.melrolio.sdom2.reference.ModelGroup.Particle> parentParticles = null;
      Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> stack =
          new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
      if(parentParticles != null){
          stack.push(parentParticles);
      }
      

      List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles = null;
      QName qname = null;

      // particle kind 0 refers to an element by name, kind 1 nests a model group
      particles = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
      // create global element particle(CASHBAL) and add it to particles
      qname = factory.getGlobalElementQName("CASHBAL");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(PRETAX) and add it to particles
      qname = factory.getGlobalElementQName("PRETAX");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(AFTERTAX) and add it to particles
      qname = factory.getGlobalElementQName("AFTERTAX");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(MATCH) and add it to particles
      qname = factory.getGlobalElementQName("MATCH");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(PROFITSHARING) and add it to particles
      qname = factory.getGlobalElementQName("PROFITSHARING");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(ROLLOVER) and add it to particles
      qname = factory.getGlobalElementQName("ROLLOVER");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(OTHERVEST) and add it to particles
      qname = factory.getGlobalElementQName("OTHERVEST");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(OTHERNONVEST) and add it to particles
      qname = factory.getGlobalElementQName("OTHERNONVEST");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
      // create global element particle(TOTAL) and add it to particles
      qname = factory.getGlobalElementQName("TOTAL");
      // TOTAL is the only particle built with 1, 1 instead of 0, 1. Changing these bounds alters
      // the model shared by every instance.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
      // create global element particle(BALLIST) and add it to particles
      qname = factory.getGlobalElementQName("BALLIST");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));

      // All ten particles go into one group; no nesting happens here.
      result = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
      if(!stack.empty()){
          parentParticles = stack.pop();
      }else{
          parentParticles = null;
      }
      if(parentParticles != null){
          parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, result, 1, 1));
      }

    modelGroup = result; 
  }
  /**
   * Marshals an input source into this composite structure
   * @param is the input source
   * @exception UnsupportedOperationException if marshalling is not supported
   * @exception IOException if some kind of IOException is encountered while
   * fetching data from the InputSource
   * @exception ParseException if some kind of parse exception is encountered
   */
  public void marshal(InputSource is) throws UnsupportedOperationException,
  IOException, ParseException{
      // validate by default unless the caller chose otherwise
      if(is.getProperty("validateOnParse") == null){
          // Only fills in the property when it is unset, so a caller's explicit "false" is kept.
          is.setProperty("validateOnParse", "true");
      }
      super.marshal(is);
  }
  /**
   * Gets the BALLIST element object
   * @return the BALLIST object
   */
  public BALLIST getBALLIST() {
      // A child found directly as an element wins. Otherwise the element group of that name is
      // used, but only if it is a BALLIST.
      BALLIST e = (BALLIST)getElement("BALLIST");
      if(e != null)
          return e;
      ElementGroup eg = getElementGroup("BALLIST");
      if(eg == null || !(eg instanceof BALLIST)){
          // Returns null instead of failing with a cast when the group is absent or of another
          // type.
          return null;
      }
      return (BALLIST) getElementGroup("BALLIST");
  }
  /**
   * Sets the <code>BALLIST</code> object for the element
   * @param BALLIST the <code>BALLIST</code> object 
   * @return this <code>INV401KBAL</code> for further method calls
   */
  public INV401KBAL setBALLIST(BALLIST BALLIST) {
      setElementGroup(BALLIST);
      return this;
  }
  /** 
   * Creates and sets the <code>BALLIST</code> object for this 
   * element.
   * @return the <code>BALLIST</code> object created
   */
  public BALLIST createBALLIST() {
      // The new object is attached before it is returned, so edits made by the caller appear in
      // this element.
      BALLIST result = (BALLIST)factory.createElement("BALLIST");
      setBALLIST(result);
      return result;
  }
  /**
   * Gets the CASHBAL data on this element
   * @return a primitive the data on this CASHBAL element, or NaN if absent.
   */ 
  public double getCASHBAL(){
    Data data = null;
    Object obj = null;
    // An attribute named CASHBAL takes precedence over a child element of the same name. Only when
    // there is no attribute is a child consulted, and only if it is a Data.
    Attribute attr = getAttribute("CASHBAL");
    if(attr == null){
        Element e = getElement("CASHBAL");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      // NaN stands for "absent", so callers must test with Double.isNaN, since NaN == NaN is
      // false. A stored NaN cannot be told apart from a missing value.
      return Double.NaN;
    }else{
      // The stored data must be a Double, or this cast throws ClassCastException. The setters
      // below always store a Double.
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the PRETAX data on this element
   * @return a primitive the data on this PRETAX element, or NaN if absent.
   */ 
  public double getPRETAX(){
    Data data = null;
    Object obj = null;
    // Same lookup order and NaN rule as getCASHBAL: attribute first, then a Data child.
    Attribute attr = getAttribute("PRETAX");
    if(attr == null){
        Element e = getElement("PRETAX");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the AFTERTAX data on this element
   * @return a primitive the data on this AFTERTAX element, or NaN if absent.
   */ 
  public double getAFTERTAX(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("AFTERTAX");
    if(attr == null){
        Element e = getElement("AFTERTAX");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the MATCH data on this element
   * @return a primitive the data on this MATCH element, or NaN if absent.
   */ 
  public double getMATCH(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("MATCH");
    if(attr == null){
        Element e = getElement("MATCH");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the PROFITSHARING data on this element
   * @return a primitive the data on this PROFITSHARING element, or NaN if absent.
   */ 
  public double getPROFITSHARING(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("PROFITSHARING");
    if(attr == null){
        Element e = getElement("PROFITSHARING");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the ROLLOVER data on this element
   * @return a primitive the data on this ROLLOVER element, or NaN if absent.
   */ 
  public double getROLLOVER(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("ROLLOVER");
    if(attr == null){
        Element e = getElement("ROLLOVER");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the OTHERVEST data on this element
   * @return a primitive the data on this OTHERVEST element, or NaN if absent.
   */ 
  public double getOTHERVEST(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("OTHERVEST");
    if(attr == null){
        Element e = getElement("OTHERVEST");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the OTHERNONVEST data on this element
   * @return a primitive the data on this OTHERNONVEST element, or NaN if absent.
   */ 
  public double getOTHERNONVEST(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("OTHERNONVEST");
    if(attr == null){
        Element e = getElement("OTHERNONVEST");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the TOTAL data on this element
   * @return a primitive the data on this TOTAL element, or NaN if absent.
   */ 
  public double getTOTAL(){
    Data data = null;
    Object obj = null;
    Attribute attr = getAttribute("TOTAL");
    if(attr == null){
        Element e = getElement("TOTAL");
        if(e != null && e instanceof Data){
            data = (Data)e;
        }
    }else{
        data = (Data)attr;
    }
    if(data != null){
        obj = data.getData();
    }
    if(obj==null){
      return Double.NaN;
    }else{
      return ((Double)obj).doubleValue();
    }
  }
  /**
   * Gets the CASHBAL element object
   * @return the CASHBAL object
   */ 
  public CASHBAL getCASHBALElement(){
    // Unlike getCASHBAL, this ignores attributes and returns only a child element. It gives null
    // when none exists and throws ClassCastException if the child is not a CASHBAL.
    return (CASHBAL)getElement("CASHBAL");
  }
  /**
   * Gets the PRETAX element object
   * @return the PRETAX object
   */ 
  public PRETAX getPRETAXElement(){
    return (PRETAX)getElement("PRETAX");
  }
  /**
   * Gets the AFTERTAX element object
   * @return the AFTERTAX object
   */ 
  public AFTERTAX getAFTERTAXElement(){
    return (AFTERTAX)getElement("AFTERTAX");
  }
  /**
   * Gets the MATCH element object
   * @return the MATCH object
   */ 
  public MATCH getMATCHElement(){
    return (MATCH)getElement("MATCH");
  }
  /**
   * Gets the PROFITSHARING element object
   * @return the PROFITSHARING object
   */ 
  public PROFITSHARING getPROFITSHARINGElement(){
    return (PROFITSHARING)getElement("PROFITSHARING");
  }
  /**
   * Gets the ROLLOVER element object
   * @return the ROLLOVER object
   */ 
  public ROLLOVER getROLLOVERElement(){
    return (ROLLOVER)getElement("ROLLOVER");
  }
  /**
   * Gets the OTHERVEST element object
   * @return the OTHERVEST object
   */ 
  public OTHERVEST getOTHERVESTElement(){
    return (OTHERVEST)getElement("OTHERVEST");
  }
  /**
   * Gets the OTHERNONVEST element object
   * @return the OTHERNONVEST object
   */ 
  public OTHERNONVEST getOTHERNONVESTElement(){
    return (OTHERNONVEST)getElement("OTHERNONVEST");
  }
  /**
   * Gets the TOTAL element object
   * @return the TOTAL object
   */ 
  public TOTAL getTOTALElement(){
    return (TOTAL)getElement("TOTAL");
  }
  /**
   * Sets the data for the <code>CASHBAL</code> element
   * @param data the data for the <code>CASHBAL</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setCASHBAL(double data){
    Element e = getElement("CASHBAL");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("CASHBAL");
    }
    // Writing through an existing DataElement means repeated calls overwrite one value rather than
    // add siblings. If an attribute named CASHBAL is present, getCASHBAL keeps returning the
    // attribute's value, because the getter checks attributes first. Storing NaN makes the
    // getter's result look the same as an absent value.
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>PRETAX</code> element
   * @param data the data for the <code>PRETAX</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setPRETAX(double data){
    // Same reuse-or-add rule as setCASHBAL; an existing non-DataElement child of this name is left
    // in place and a new element is added.
    Element e = getElement("PRETAX");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("PRETAX");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>AFTERTAX</code> element
   * @param data the data for the <code>AFTERTAX</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setAFTERTAX(double data){
    Element e = getElement("AFTERTAX");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("AFTERTAX");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>MATCH</code> element
   * @param data the data for the <code>MATCH</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setMATCH(double data){
    Element e = getElement("MATCH");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("MATCH");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>PROFITSHARING</code> element
   * @param data the data for the <code>PROFITSHARING</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setPROFITSHARING(double data){
    Element e = getElement("PROFITSHARING");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("PROFITSHARING");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>ROLLOVER</code> element
   * @param data the data for the <code>ROLLOVER</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setROLLOVER(double data){
    Element e = getElement("ROLLOVER");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("ROLLOVER");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>OTHERVEST</code> element
   * @param data the data for the <code>OTHERVEST</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setOTHERVEST(double data){
    Element e = getElement("OTHERVEST");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("OTHERVEST");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>OTHERNONVEST</code> element
   * @param data the data for the <code>OTHERNONVEST</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setOTHERNONVEST(double data){
    Element e = getElement("OTHERNONVEST");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("OTHERNONVEST");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * Sets the data for the <code>TOTAL</code> element
   * @param data the data for the <code>TOTAL</code> element.
   * The data is either added to an existing element (that already has a
   * value), if one exists, or a new element is created.
   * @return this <code>INV401KBAL</code> for further method calls
   */  
  public INV401KBAL setTOTAL(double data){
    Element e = getElement("TOTAL");
    DataElement de = null;
    if(e instanceof DataElement){
        de = (DataElement)e;
    }
    if(de == null){
        de = (DataElement)addElement("TOTAL");
    }
    de.setData(new Double(data));
    return this;
  }
  /**
   * This constructor is used when this object is created by the 
   * factory as a child of a composite element.
   * @param fac the Factory that created this object.
   */
  protected INV401KBALImpl(QName name, Element parent, 
  com.melrolio.sdom2.reference.Factory fac) {
    super(name, parent, fac, ElementGroup.ORDERED_SET);
  // One group is appended per child name, in the same order as the particles in initModelGroup;
  // the two lists should stay aligned.
  append(fac.createElementGroup("CASHBAL", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("PRETAX", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("AFTERTAX", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("MATCH", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("PROFITSHARING", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("ROLLOVER", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("OTHERVEST", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("OTHERNONVEST", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("TOTAL", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  append(fac.createElementGroup("BALLIST", ((Factory)fac).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * selects all nodes that match the given XPath expression.
   * @param xpath the XPath expression to match
   * @return a NodeSet, possibly empty, of the matched nodes
   * @throws java.text.ParseException if an error occurs while constructing
   * the Query object corresponding to the xpath expression
   */
  public NodeSet selectNodes(String xpath) throws 
  java.text.ParseException {
    // Evaluates against one shared static evaluator, with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }

  /**
   * Validates this element against its type definition
   * @exception ValidationException if this object cannot be validated.
   */
  public void validate() throws ValidationException {
    // false checks only this element. With a null handler, problems surface as
    // ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }
  /**
   * recursively validates this element and all it's descendants
   * against their type definitions
   * @exception ValidationException if this object cannot be validated.
   */
  public void recursivelyValidate() throws ValidationException {
    // true also checks every descendant.
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validates this element against its type definition, passing all 
   * errors that occur to the given ErrorHandler
   * @param errHandler processes all validation errors.
   */
  public void validate(ErrorHandler errHandler){
    ModelGroupValidator.validateElement(this, errHandler, false);
  }
  /**
   * recursively validates this element and all it's descendants
   * against their type definitions, passing all errors that occur to the
   * given ErrorHandler
   * @param errHandler processes all validation errors.
   */
  public void recursivelyValidate(ErrorHandler errHandler){
    ModelGroupValidator.validateElement(this, errHandler, true);
  }

  /**
   * Retrieves the line number of the XML source on which this
   * object occurs.  Returns -1 if no line number was recorded during
   * parsing.
   * @return the line number
   */
  public int getLineNumber(){
      // Returns -1 both when no location attribute exists and when the attribute found is not a
      // LocationAttribute.
      Attribute a = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if(a==null || !(a instanceof LocationAttribute)){
          return -1;
      }
      return ((LocationAttribute)a).getLineNumber();
  }
  /**
   * Retrieves the column number of the XML source on which this
   * object occurs.  Returns -1 if no column number was recorded during
   * parsing.
   * @return the column number
   */
  public int getColumnNumber(){
      // Same -1 rule as getLineNumber.
      Attribute a = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if(a==null || !(a instanceof LocationAttribute)){
          return -1;
      }
      return ((LocationAttribute)a).getColumnNumber();
  }

  private INV401KBAL cloneThis(boolean deepClone)
  throws CloneNotSupportedException{
    // The clone starts with no parent, whatever this object's parent is.
    INV401KBALImpl result = new INV401KBALImpl(qName, null, factory);
    if(deepClone){
        Attribute a;
        Iterator it = getAttributeIterator();
        while(it.hasNext()){
            a = (Attribute)((Attribute)it.next()).cloneNode(true);
            result.setAttribute(a);
        }
        // When the original has no group, the clone keeps the groups its constructor appended.
        if(group != null){
            result.group = (SAX2Aware)group.cloneNode(true);
        }
    }else{
        // A shallow clone holds the very same attribute map and group objects as this one, so
        // later edits through either object show in both.
        result.attribMap = attribMap;
        result.group = group;
    }
    return result;
  }
  public Node cloneNode(boolean deepClone)
  throws CloneNotSupportedException{
    return cloneThis(deepClone);
  }
  /**
   * Returns null rather than throwing when cloning fails, so callers must check for null.
   */
  public INV401KBAL deepClone(){
    try{
        return cloneThis(true);
    }catch(CloneNotSupportedException e){
    }

    return null;
  }
  public INV401KBAL shallowClone(){
    try{
        return cloneThis(false);
    }catch(CloneNotSupportedException e){
    }

    return null;
  

  }
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
  throws IOException, ParseException
  {
    Factory fac = Factory.getFactory();
    InputSource is;
    File f = new File(filename);
    URL url = null;
    // An existing local file is turned into a URL first. Any other string goes to the factory
    // unchanged, for example a URL.
    if(f.exists()){
     try{
        url = f.toURL();
        is = fac.createInputSource(url.toString());
     }catch(MalformedURLException e){
        throw new IOException("Unable to create URL from file: " + filename);
     } 
    }else{
        is = fac.createInputSource(filename);
    }
    // Unlike marshal, this always forces validation on, overriding any earlier value.
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = fac.createDocument();
    // The document always gets a freshly created INV401KBAL as its root before parsing.
    INV401KBAL rootObject = 
      (INV401KBAL)fac.createElement("INV401KBAL");
    doc.setRoot(rootObject);
    doc.marshal(is);
    return doc;
  }
  public static void main(String args[]) throws IOException, ParseException{
     // Needs one argument, the file name or location. With none, args[0] throws
     // ArrayIndexOutOfBoundsException. The result is written to standard output as UTF-8.
     com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
     OutputStreamFormattedXMLWriter writer = 
       new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
     writer.writeDocument(doc);
     System.out.flush();
  }
}
