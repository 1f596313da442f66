package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MARKUP;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * <p>
 * <b>Description:</b>
 * Description for the class <code>MARKUP</code>
 */
@SuppressWarnings("unchecked")
public class MARKUPImpl extends DataElement implements MARKUP {

   /**
    * The model group for this class.
    */
    private static ModelGroup modelGroup = null;

    /**
     * Shares UNITPRICETYPE_DataType with MARKDOWN.
     */
    public DataType getDataType() {
         return UNITPRICETYPE_DataType.getInstance();
    }

    // ---------------------------------------------------------------------
    // static initializer to create the modelgroup object tree for this class.
    // ---------------------------------------------------------------------
    static {
        // Runs once at class load; the model group is shared by all MARKUP instances.
        initModelGroup();
    }

    // ---------------------------------------------------------------------
    // Method to create the model group object tree fo this class.
    // ---------------------------------------------------------------------
    private static void initModelGroup() {
        Factory factory =
           Factory.getFactory();
        Object eDef = null;
        Object mgDef = null;
        Object aDef = null;
        Stack stack = new Stack();
        List particles = null;
        ModelGroup mGroup = null;
        particles = new LinkedList();
                // The only particle is text, so this element holds character data and no children.
                particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        mGroup =
           new com.melrolio.sdom2.reference.ModelGroup(particles, 
                 (byte) 0);
        ModelGroup currGroup = mGroup;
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
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    /**
     * This method returns the value of this simple element. If no value
     * is set, it returns <code>Double.NaN</code>.
     *
     * @return double The simple data Element Value.
     *
     */

    public double getValue() {
        Object obj = getData();

        // NaN means no value has been set. Use Double.isNaN to check, since == never matches NaN.
        return (obj != null) ? ((Double)obj).doubleValue() : Double.NaN;
    }

    /**
     * This method is used to set the value of this simple element.
     * 
     *
     * @param v the Simple Element in Java Data Type
     *
     * @return MARKUP <code>com.melrolio.psom.invstmtrs.reference.MARKUP</code> this.
     *
     */
    public MARKUP setValue(double v) {
        // Stored as a Double; getValue and cloneThis expect exactly that type.
        setData(new Double(v));

        return this;
    }
    /**
     * Parse failures, including a null string, are rethrown as DataValidationException tied to
     * this element.
     */
    public void setFromString(String v) {
        try {
            setData(new Double(v));
        } catch(Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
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
  protected MARKUPImpl(com.melrolio.sdom2.QName q
                            , com.melrolio.sdom2.Element parent
                            , 
                               com.melrolio.sdom2.reference.Factory f
                            ) {
      super(q, parent, f);
  }
 
    //----------------------------------------------------------------------
    // The validate Methods
    //----------------------------------------------------------------------

    /**
     * This method will validate this MARKUP against the registered
     * Schemas.
     *
     * @throws ValidationException if an Error occurs while validating.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException {
      // Passing false checks this element alone, and errors surface as ValidationException.
      ModelGroupValidator.validateElement(this, 
            null, false);
    }

    /**
     * This method will validate this MARKUP and all child elements 
     * against the registered Schemas.
     *
     * @throws ValidationException if an Error occurs while validating.
     */
    public void recursivelyValidate() throws
                                com.melrolio.sdom2.ValidationException {
      ModelGroupValidator.validateElement(this, 
            null, true);
    }

    /**
     * This method will validate this MARKUP against the registered
     * Schemas. The ErrorHandler is notified of all Errors encountered.
     *
     * @param  handler  ErrorHandler to be notified of Errors found.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, 
            handler, false);
    }

    /**
     * This method will validate this MARKUP and all child elements 
     * against the registered Schemas.The Error Handler is notified of all 
     * Errors encountered.
     *
     * @param  handler  ErrorHandler to be notified of Errors found.
     */
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, 
            handler, true);
    }

    /**
     * This method returns the Line Number for this node
     * (from the original Document instance). -1 if not available.
     *
     * @return the Line Number as an int.
     */
    public int getLineNumber() {
       Attribute at = getAttribute("location", 
             factory.createNamespace("", 
           "http://www.melrolio.com/2002/SDOM2"));
       // The result is -1 unless the "location" attribute is a LocationAttribute.
       if (at != null && at instanceof LocationAttribute) {
          LocationAttribute l =
                  (LocationAttribute)at;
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
       Attribute at = getAttribute("location", 
             factory.createNamespace("", 
           "http://www.melrolio.com/2002/SDOM2"));
       if (at != null && at instanceof LocationAttribute) {
          LocationAttribute l = 
                (LocationAttribute)at;
          return l.getColumnNumber();
       }
       return -1;
    }

    /**
     * Builds a copy with a null parent. A deep copy clones each attribute and turns a non-String
     * value into a fresh Double parsed from its text; a String value is reused as it is. A shallow
     * copy shares attribMap and the data reference with this element.
     */
    public MARKUP cloneThis(boolean deep)
     throws CloneNotSupportedException {
        MARKUPImpl rval = new MARKUPImpl(qName, null, factory);
        if (deep) {
            java.util.Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                Attribute attr = (Attribute)it.next();
                rval.setAttribute((Attribute)attr
                            .cloneNode(true));
            }
        } else {
            // shallow - just grab the important fields
            rval.attribMap = attribMap;
        }

        if (deep) {
            // a deep copy - need to copy over the actual
            // dataValue (either an Object or the String)

            // just check that the dataValue is not a String
            if (!(dataValue instanceof java.lang.String)) {
                try {
                    // A null dataValue is not copied, so the clone's getValue returns NaN.
                    if (dataValue != null) {
                        rval.setData(
                            new Double(dataValue.toString()));
                    }
                } catch (Exception e) {
                    // A value whose text is not a valid double is reported against this element,
                    // not the clone.
                    throw new DataValidationException(
                  e.toString(), this);
                }
            } else {
                // just use the String
                rval.setData(dataValue);
            }
        } else {
            // with a shallow copy - just copy the dataValue reference
            rval.setData(dataValue);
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
    public Node cloneNode(boolean deep)
     throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Method deepClone
     *
     * @return MARKUP
     */
    public MARKUP deepClone() {
       // A CloneNotSupportedException becomes a null return.
       try {
            return cloneThis(true);
       } catch (CloneNotSupportedException e) {
            return null;
       }
    }

    /**
     * Method shallowClone
     *
     * @return MARKUP
     */
    public MARKUP shallowClone() {
       try {
            return cloneThis(false);
       } catch (CloneNotSupportedException e) {
            return null;
       }
    }


}
