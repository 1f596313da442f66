package com.melrolio.psom.invstmtrs.reference.impl;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.io.IOException;
import java.util.LinkedList;

public class MARGININTERESTImpl extends 
        com.melrolio.sdom2.reference.CompositeElement 
        implements com.melrolio.psom.invstmtrs.reference.MARGININTEREST {

   /**
    * The model group for this class.
    */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    // ---------------------------------------------------------------------
    // static initializer to create the modelgroup object tree for this class.
    // ---------------------------------------------------------------------
    static {
        // Runs once at class load, so Factory.getFactory() must already be usable before
        // MARGININTEREST is first touched. Every instance shares the resulting model group.
        initModelGroup();
    }
    // ---------------------------------------------------------------------
    // Method to create the model group object tree fo this class.
    // ---------------------------------------------------------------------
    private static void initModelGroup() {
        com.melrolio.psom.invstmtrs.reference.impl.Factory factory =
           com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
        java.lang.Object eDef = null;
        java.lang.Object mgDef = null;
        java.lang.Object aDef = null;
        java.util.Stack stack = new java.util.Stack();
        java.util.List particles = null;
        if (mgDef != null) {
            stack.push(mgDef);
        }
        com.melrolio.sdom2.reference.ModelGroup mGroup = null;
        particles = new LinkedList();
        // Particles are added in the order INVTRAN, TOTAL, SUBACCTFUND, CURRENCY, ORIGCURRENCY,
        // the same order in which the constructor appends the element groups.
        com.melrolio.sdom2.QName qName3 = factory.getGlobalElementQName(
           "INVTRAN");
        {
            // local element INVTRAN
            particles.add(new
                com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0, 
                    qName3, null, 1, 1));
        }
        com.melrolio.sdom2.QName qName4 = factory.getGlobalElementQName(
           "TOTAL");
        {
            // local element TOTAL
            particles.add(new
                com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0, 
                    qName4, null, 1, 1));
        }
        com.melrolio.sdom2.QName qName5 = factory.getGlobalElementQName(
           "SUBACCTFUND");
        {
            // local element SUBACCTFUND
            particles.add(new
                com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0, 
                    qName5, null, 1, 1));
        }
        // CURRENCY and ORIGCURRENCY differ from the first three particles only in the fourth
        // argument, which is 0 instead of 1.
        com.melrolio.sdom2.QName qName6 = factory.getGlobalElementQName(
           "CURRENCY");
        { 
            // local element CURRENCY
            particles.add(new
                com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0, 
                    qName6, null, 0, 1));
        }
        com.melrolio.sdom2.QName qName0 = factory.getGlobalElementQName(
           "ORIGCURRENCY");
        {
            // local element ORIGCURRENCY
            particles.add(new
                com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0, 
                    qName0, null, 0, 1));
        }

        mGroup =
         new com.melrolio.sdom2.reference.ModelGroup(particles, 
          (byte) 0);
        com.melrolio.sdom2.reference.ModelGroup currGroup = mGroup;
        java.util.List parentParticles = null;
        if (!stack.empty()) {
            parentParticles = (java.util.List) stack.pop();
        } else {
            parentParticles = null;
        }
        if (parentParticles != null) {
            parentParticles.add(new
              com.melrolio.sdom2.reference.ModelGroup.Particle(
                 (byte) 1, 
                 null, currGroup, 1, 1));
        }
        
        modelGroup = currGroup;
                  }


    // ---------------------------------------------------------------------
    // The method to get the modelGroup.
    // ---------------------------------------------------------------------
    /**
     * Returns the Model Group of the Element.
     *
     * @return ModelGroup the Model Group for the Element.
     */
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Marshals this object using the provided Input Source.
     *
     * @param src the Input Source for this Element.
     *
     * @throws UnsupportedOperationException unsupported operation
     * @throws IOException if an I/O error occurs
     * @throws ParseException if a Parse exception occurs
     */
    public void marshal(com.melrolio.sdom2.InputSource src) throws 
                                 java.lang.UnsupportedOperationException, 
                                 java.io.IOException, 
                                 com.melrolio.sdom2.ParseException {
       // Sets validateOnParse only when the caller left it unset, so an explicit "false" already
       // on the source is kept.
       if (src.getProperty("validateOnParse") == null) {
               src.setProperty("validateOnParse", "true"); 
       }
       super.marshal(src);
    }

    // ----------------------------------------------------------------------
    // ---------- INCLUSION HELPER METHODS FOR INVTRAN ----------
    // ----------------------------------------------------------------------

    /**
     * Gets the first occurrence INVTRAN. 
     *
     * @return the <CODE>INVTRAN</CODE> <code>Object</code>, or <code>null
     * </code> if none exist.
     */
    public com.melrolio.psom.invstmtrs.reference.INVTRAN getINVTRAN() {
    com.melrolio.psom.invstmtrs.reference.INVTRAN rv = null;
     rv = 
      (com.melrolio.psom.invstmtrs.reference.INVTRAN) 
            getElement("INVTRAN");
     // The direct child lookup wins. The element group is returned only when it is itself an
     // INVTRAN; otherwise the result is null.
     if (rv != null) {
        return rv;
      } else {
             com.melrolio.sdom2.ElementGroup eg =
              getElementGroup("INVTRAN");
           if (eg != null && eg instanceof com.melrolio.psom.invstmtrs.reference.INVTRAN) {
              return (com.melrolio.psom.invstmtrs.reference.INVTRAN) getElementGroup("INVTRAN");
          } else {
            return null;
          }
      }
    }

    // ----------------------------------------------------------------------
    // ---------- INCLUSION HELPER METHODS FOR CURRENCY ----------
    // ----------------------------------------------------------------------

    /**
     * Gets the first occurrence CURRENCY. 
     *
     * @return the <CODE>CURRENCY</CODE> <code>Object</code>, or <code>null
     * </code> if none exist.
     */
    public com.melrolio.psom.invstmtrs.reference.CURRENCY getCURRENCY() {
    com.melrolio.psom.invstmtrs.reference.CURRENCY rv = null;
     rv = 
      (com.melrolio.psom.invstmtrs.reference.CURRENCY) 
            getElement("CURRENCY");
     // Same lookup order as getINVTRAN: direct child first, then the group if it is a CURRENCY.
     if (rv != null) {
        return rv;
      } else {
             com.melrolio.sdom2.ElementGroup eg =
              getElementGroup("CURRENCY");
           if (eg != null && eg instanceof com.melrolio.psom.invstmtrs.reference.CURRENCY) {
              return (com.melrolio.psom.invstmtrs.reference.CURRENCY) getElementGroup("CURRENCY");
          } else {
            return null;
          }
      }
    }

    // ----------------------------------------------------------------------
    // ---------- INCLUSION HELPER METHODS FOR ORIGCURRENCY ----------
    // ----------------------------------------------------------------------

    /**
     * Gets the first occurrence ORIGCURRENCY. 
     *
     * @return the <CODE>ORIGCURRENCY</CODE> <code>Object</code>, or <code>null
     * </code> if none exist.
     */
    public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY getORIGCURRENCY() {
    com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY rv = null;
     rv = 
      (com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY) 
            getElement("ORIGCURRENCY");
     // Same lookup order as getINVTRAN: direct child first, then the group if it is an
     // ORIGCURRENCY.
     if (rv != null) {
        return rv;
      } else {
             com.melrolio.sdom2.ElementGroup eg =
              getElementGroup("ORIGCURRENCY");
           if (eg != null && eg instanceof com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY) {
              return (com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY) getElementGroup("ORIGCURRENCY");
          } else {
            return null;
          }
      }
    }

   
    // ----------------------------------------------------------------------
    // ---------- INCLUSION HELPER METHODS FOR INVTRAN ----------
    // ----------------------------------------------------------------------
    /**
     * Sets the first occurrence of INVTRAN.
     *
     * @param invtran MARGININTEREST INVTRAN.
     *
     * @return <code>com.melrolio.psom.invstmtrs.reference.MARGININTEREST</code> this.
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST setINVTRAN(com.melrolio.psom.invstmtrs.reference.INVTRAN invtran) {
        // Returns this so that setters can be chained.
        setElementGroup(invtran);
        return this;
    }

    // ----------------------------------------------------------------------
    // ---------- INCLUSION HELPER METHODS FOR CURRENCY ----------
    // ----------------------------------------------------------------------
    /**
     * Sets the first occurrence of CURRENCY.
     *
     * @param currency MARGININTEREST CURRENCY.
     *
     * @return <code>com.melrolio.psom.invstmtrs.reference.MARGININTEREST</code> this.
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST setCURRENCY(com.melrolio.psom.invstmtrs.reference.CURRENCY currency) {
        setElementGroup(currency);
        return this;
    }

    // ----------------------------------------------------------------------
    // ---------- INCLUSION HELPER METHODS FOR ORIGCURRENCY ----------
    // ----------------------------------------------------------------------
    /**
     * Sets the first occurrence of ORIGCURRENCY.
     *
     * @param origcurrency MARGININTEREST ORIGCURRENCY.
     *
     * @return <code>com.melrolio.psom.invstmtrs.reference.MARGININTEREST</code> this.
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST setORIGCURRENCY(com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY origcurrency) {
        setElementGroup(origcurrency);
        return this;
    }

    // ----------------------------------------------------------------------
    // MARGININTEREST
    // ----------------------------------------------------------------------

    /**
     * Creates an instance of 
     * <code>com.melrolio.psom.invstmtrs.reference.INVTRAN</code>.
     *
     * @return an instance of INVTRAN.
     */
    public com.melrolio.psom.invstmtrs.reference.INVTRAN createINVTRAN() {
        // The new INVTRAN is attached through setINVTRAN before it is returned. The caller
        // therefore fills in an object that already belongs to this element.
        com.melrolio.psom.invstmtrs.reference.INVTRAN _i_ = (com.melrolio.psom.invstmtrs.reference.INVTRAN)factory.createElement(
          "INVTRAN");
        setINVTRAN(_i_);
        return _i_;
    }

    /**
     * Creates an instance of 
     * <code>com.melrolio.psom.invstmtrs.reference.CURRENCY</code>.
     *
     * @return an instance of CURRENCY.
     */
    public com.melrolio.psom.invstmtrs.reference.CURRENCY createCURRENCY() {
        com.melrolio.psom.invstmtrs.reference.CURRENCY _i_ = (com.melrolio.psom.invstmtrs.reference.CURRENCY)factory.createElement(
          "CURRENCY");
        setCURRENCY(_i_);
        return _i_;
    }

    /**
     * Creates an instance of 
     * <code>com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY</code>.
     *
     * @return an instance of ORIGCURRENCY.
     */
    public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY createORIGCURRENCY() {
        com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY _i_ = (com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY)factory.createElement(
          "ORIGCURRENCY");
        setORIGCURRENCY(_i_);
        return _i_;
    }

   
    // ----------------------------------------------------------------------
    // ---------- SIMPLE ELEMENT HELPER METHODS FOR TOTAL ----------
    // ----------------------------------------------------------------------

    /* 
    * Gets the simple data value for the element TOTAL, and 
    * returns the java equivalent.
    * @return <code>double</code>.
    */
    public double getTOTAL() {
        Object at = null;
        Object obj = null;
        Data de = null;

         // The attribute form of TOTAL is checked first. The child element is consulted only when
         // no such attribute exists, and only if it is a Data node.
         at = getAttribute("TOTAL");
         obj = null;
         if (at == null) {
             Element e =  getElement("TOTAL");
             if (e != null && e instanceof Data ) {
                 de = (Data)e;
                 if (de != null)
                     at = de;
             }
         }

         if (at != null) {
            de = (Data)at;
            obj = de.getData();
        }

        // A missing TOTAL, or a TOTAL with no data, yields Double.NaN rather than 0, so callers
        // must test with Double.isNaN; NaN never compares equal with ==. The stored data is read
        // back as a Double, which is what setTOTAL stores.
        return (obj != null)? ((Double)obj).doubleValue() : Double.NaN;

    }
            

    // ----------------------------------------------------------------------
    // ---------- SIMPLE ELEMENT HELPER METHODS FOR SUBACCTFUND ----------
    // ----------------------------------------------------------------------

    /* 
    * Gets the simple data value for the element SUBACCTFUND, and 
    * returns the java equivalent.
    * @return <code>java.lang.String</code>.
    */
    public java.lang.String getSUBACCTFUND() {
        Object at = null;
        Object obj = null;
        Data de = null;

         at = getAttribute("SUBACCTFUND");
         obj = null;
         if (at == null) {
             Element e =  getElement("SUBACCTFUND");
             if (e != null && e instanceof Data ) {
                 de = (Data)e;
                 if (de != null)
                     at = de;
             }
         }

         if (at != null) {
            de = (Data)at;
            obj = de.getData();
        }

        // Null when SUBACCTFUND is absent or holds no data.
        return (java.lang.String)obj;

    }
            

   
    /**
    * Gets the SimpleElement for the element TOTAL.
    * @return the Simple Data Element for the element TOTAL.
    */
    public com.melrolio.psom.invstmtrs.reference.TOTAL getTOTALElement() {
       // Returns null when there is no TOTAL child. A TOTAL child of another type fails this cast
       // with ClassCastException.
       return (com.melrolio.psom.invstmtrs.reference.TOTAL) 
               getElement("TOTAL");
    }

   
    /**
    * Gets the SimpleElement for the element SUBACCTFUND.
    * @return the Simple Data Element for the element SUBACCTFUND.
    */
    public com.melrolio.psom.invstmtrs.reference.SUBACCTFUND 
                       getSUBACCTFUNDElement() {
       return (com.melrolio.psom.invstmtrs.reference.SUBACCTFUND) 
               getElement("SUBACCTFUND");
    }

   
    // ----------------------------------------------------------------------
    // ---------- SIMPLE ELEMENT HELPER METHODS FOR TOTAL ----------
    // ----------------------------------------------------------------------

    /**
     * Sets the simple data element for TOTAL .
     *
     * @param total the double value for TOTAL.
     *
     * @return <code>com.melrolio.psom.invstmtrs.reference.MARGININTEREST</code> this.
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST setTOTAL(double total) {

        Element e = getElement("TOTAL");

        DataElement de = null;

        // Reuses an existing TOTAL data element, so repeated calls overwrite the value instead of
        // adding a second TOTAL child. A TOTAL child that is not a DataElement counts as absent,
        // and a new one is added.
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("TOTAL");
        }
     
        de.setData(new java.lang.Double(total));

        return this;

    }
            

    // ----------------------------------------------------------------------
    // ---------- SIMPLE ELEMENT HELPER METHODS FOR SUBACCTFUND ----------
    // ----------------------------------------------------------------------

    /**
     * Sets the simple data element for SUBACCTFUND .
     *
     * @param subacctfund the java.lang.String value for SUBACCTFUND.
     *
     * @return <code>com.melrolio.psom.invstmtrs.reference.MARGININTEREST</code> this.
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST setSUBACCTFUND(java.lang.String subacctfund) {

        Element e = getElement("SUBACCTFUND");

        DataElement de = null;

        // Same reuse rule as setTOTAL. A null subacctfund is passed straight to setData.
        if (e instanceof DataElement) {
            de = (DataElement)e;
        }
        if (de == null) {
            de = (DataElement)addElement("SUBACCTFUND");
        }
     
        de.setData(subacctfund);

        return this;

    }
            

  //----------------------------------------------------------------------
  // The Constructor, invoked by the factory.
  //----------------------------------------------------------------------
  /**
   * Constructor used by the factories to instantiate this class.
   * 
   *
   * @param q the qname for this element.
   * @param f the factory that made this element
   * @param  parent
   *          <code>com.melrolio.sdom2.Element</code> of the Parent.
   */
  protected MARGININTERESTImpl(com.melrolio.sdom2.QName q
                            , com.melrolio.sdom2.Element parent
                            , 
                               com.melrolio.sdom2.reference.Factory f
                            ) {
      // Appends one element group per child, in the same order as the model group particles. They
      // are created before any child value is set.
      super(q, parent, f, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
      // Append the Group children.
      append(f.createElementGroup(
                "INVTRAN", 
                ((com.melrolio.psom.invstmtrs.reference.impl.Factory) f).getTargetNamespace(),
         com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(f.createElementGroup(
                "TOTAL", 
                ((com.melrolio.psom.invstmtrs.reference.impl.Factory) f).getTargetNamespace(),
         com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(f.createElementGroup(
                "SUBACCTFUND", 
                ((com.melrolio.psom.invstmtrs.reference.impl.Factory) f).getTargetNamespace(),
         com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(f.createElementGroup(
                "CURRENCY", 
                ((com.melrolio.psom.invstmtrs.reference.impl.Factory) f).getTargetNamespace(),
         com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(f.createElementGroup(
                "ORIGCURRENCY", 
                ((com.melrolio.psom.invstmtrs.reference.impl.Factory) f).getTargetNamespace(),
         com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
 
    // ----------------------------------------------------------------------
    // The xpath selectNode(Set) method
    // -----------------------------------------------------------------------

    /**
     * This method navigates via the specified XPATH and returnes the NodeSet
     * found.
     *
     * @param xpath the String representation of the XPATH epression.
     * @return NodeSet List of the found nodes.
     *
     * @throws  java.text.ParseException if an error occurs parsing the
     *                                   expression.
     */
    public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpath)
  throws java.text.ParseException {

     // Evaluates the expression with this element as the context node, using the evaluator shared
     // through Factory.
     return com.melrolio.psom.invstmtrs.reference.impl.Factory.getXPathEvaluator().
             selectNodes( this, xpath);  
   }
 
    //----------------------------------------------------------------------
    // The validate Methods
    //----------------------------------------------------------------------

    /**
     * This method will validate this MARGININTEREST against the registered
     * Schemas.
     *
     * @throws ValidationException if an Error occurs while validating.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException {
      // Passing false limits validation to this element. With a null handler, errors surface as
      // ValidationException.
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, 
            null, false);
    }

    /**
     * This method will validate this MARGININTEREST and all child elements 
     * against the registered Schemas.
     *
     * @throws ValidationException if an Error occurs while validating.
     */
    public void recursivelyValidate() throws
                                com.melrolio.sdom2.ValidationException {
      // Passing true also validates every child element.
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, 
            null, true);
    }

    /**
     * This method will validate this MARGININTEREST against the registered
     * Schemas. The ErrorHandler is notified of all Errors encountered.
     *
     * @param  handler  ErrorHandler to be notified of Errors found.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler handler) {
      // This overload reports errors to the handler and declares no exception.
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, 
            handler, false);
    }

    /**
     * This method will validate this MARGININTEREST and all child elements 
     * against the registered Schemas.The Error Handler is notified of all 
     * Errors encountered.
     *
     * @param  handler  ErrorHandler to be notified of Errors found.
     */
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, 
            handler, true);
    }

    /**
     * This method returns the Line Number for this node
     * (from the original Document instance). -1 if not available.
     *
     * @return the Line Number as an int.
     */
    public int getLineNumber() {
       // The position comes from the "location" attribute in the SDOM2 namespace. The result is -1
       // when that attribute is missing or is not a LocationAttribute.
       com.melrolio.sdom2.Attribute at = getAttribute("location", 
             factory.createNamespace("", 
           "http://www.melrolio.com/2002/SDOM2"));
       if (at != null && at instanceof com.melrolio.sdom2.reference.LocationAttribute) {
          com.melrolio.sdom2.reference.LocationAttribute l =
                  (com.melrolio.sdom2.reference.LocationAttribute)at;
          return l.getLineNumber();
       }
       return -1;
    }
    /**
     * This method returns the Column Number for this node
     * (from the original Document instance). -1 if NA.
     *
     * @return the Column Number as an int.
     */
    public int getColumnNumber() {
       com.melrolio.sdom2.Attribute at = getAttribute("location", 
             factory.createNamespace("", 
           "http://www.melrolio.com/2002/SDOM2"));
       if (at != null && at instanceof com.melrolio.sdom2.reference.LocationAttribute) {
          com.melrolio.sdom2.reference.LocationAttribute l = 
                (com.melrolio.sdom2.reference.LocationAttribute)at;
          return l.getColumnNumber();
       }
       return -1;
    }

    /**
     * Builds a copy with a null parent, so the copy is detached until the caller appends it
     * somewhere. A deep copy clones every attribute and the child group tree. A shallow copy
     * shares attribMap and group with this element, so later edits made through either object show
     * up in both.
     */
    private com.melrolio.psom.invstmtrs.reference.MARGININTEREST cloneThis(boolean deep)
     throws CloneNotSupportedException {
        com.melrolio.psom.invstmtrs.reference.impl.MARGININTERESTImpl rval =
    new
      com.melrolio.psom.invstmtrs.reference.impl.MARGININTERESTImpl(qName
      ,
      null, factory);
    if (deep) {
        java.util.Iterator it = getAttributeIterator();
        while (it.hasNext()) {
            com.melrolio.sdom2.Attribute attr = 
              (com.melrolio.sdom2.Attribute)it.next();
            rval.setAttribute((com.melrolio.sdom2.Attribute)attr
                        .cloneNode(true));
        }

        if (group != null) {
            rval.group = (com.melrolio.sdom2.reference.SAX2Aware)group
                                                        .cloneNode(true); 
        }
    } else {
        // shallow - just grab the important fields
        rval.attribMap = attribMap;
        rval.group = group;
    }

        return rval;
    }

    
    /**
     * Method cloneNode
     *
     * @param deep <code>true</code> for a deep copy, <code>false</code>
     *             for a shallow one.
     *
     * @return Node
     *
     * @exception CloneNotSupportedException 
     *
     * @see Node              
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep)
     throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Method deepClone
     *
     * @return MARGININTEREST
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST deepClone() {
       // CloneNotSupportedException is not propagated; the caller gets null instead.
       try {
            return cloneThis(true);
       } catch (CloneNotSupportedException e) {
            return null;
       }
    }

    /**
     * Method shallowClone
     *
     * @return MARGININTEREST
     */
    public com.melrolio.psom.invstmtrs.reference.MARGININTEREST shallowClone() {
       try {
            return cloneThis(false);
       } catch (CloneNotSupportedException e) {
            return null;
       }
    }


    /**
     * A static helper method to marshal a file that contains an instance
     * of this class.
     *
     * @param fileName name of the file that holds the instance.
     *
     * @return Document the marshalled Instance.
     * @throws IOException if an I/O Exception occurs
     * @throws ParseException if a Parse exception occurs.
     */
    public static com.melrolio.sdom2.Document marshalInstance(
                                   java.lang.String fileName) 
                                   throws java.io.IOException,
                                   com.melrolio.sdom2.ParseException {
        
        com.melrolio.sdom2.Factory fact =
            (com.melrolio.sdom2.Factory)
              com.melrolio.psom.invstmtrs.reference.impl.Factory
                                                             .getFactory();
        String uri = null;
        java.io.File file = new java.io.File(fileName);
        java.net.URL url = null;
        // An existing local path is turned into a file URL. Any other string is passed on
        // unchanged as a URI. A path that cannot form a URL is reported as an IOException.
        if (file.exists()) {
        try {
           url = file.toURL();
           uri = url.toString();
        } catch (java.net.MalformedURLException e) {
        throw new java.io.IOException(
                "Unable to create URL from file: " 
                  + fileName);
        }
        } else {
           uri = fileName;
        }
        
        com.melrolio.sdom2.InputSource source =
         fact.createInputSource(uri);
        // Validation on parse is always forced on here and overrides any preset value.
        // marshal(InputSource) sets it only when it is missing.
        source.setProperty("validateOnParse", "true"); 
        com.melrolio.sdom2.Document doc = fact.createDocument();
        // The root starts as an empty MARGININTEREST from the factory; doc.marshal fills it from
        // the source.
        doc.setRoot((com.melrolio.psom.invstmtrs.reference.MARGININTEREST) 
          fact.createElement("MARGININTEREST"));
        doc.marshal(source);
        return doc;
    }

   //---------------------------------------------------------------------
   
    /**
     * The "main" method for marshalling and saving an instance passed via 
     * the command line.
     * The output is written to System.out.
     */
 
    public static void main(java.lang.String[] argList) 
                             throws java.io.IOException, 
                             com.melrolio.sdom2.ParseException{
        // argList[0] must be present; with no argument this throws ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = 
              marshalInstance(argList[0]);
        // Output is written to System.out in UTF-8.
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter fmt =
        new
          com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter
        (System.out, "UTF-8"); 
        fmt.writeDocument(doc);
        System.out.flush();
    }

}
