package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MATCHCONTRIBPCT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Element holding a single numeric rate as a double, typed by RATETYPE_DataType. Its content is
 * text only, with no children.
 */
public class MATCHCONTRIBPCTImpl
    extends DataElement
    implements MATCHCONTRIBPCT
{
    //~ Static fields ----------------------------------------------------------
    private static ModelGroup modelGroup = null;

    //~ Static initializers ----------------------------------------------------
    static {
        // Built once per class load. All instances return this same model group.
        initModelGroup();
    }

    //~ Methods ----------------------------------------------------------------
    public DataType getDataType() {
        return (RATETYPE_DataType.getInstance());
    }

    //~ Methods ----------------------------------------------------------------

    private static void initModelGroup() {
        // Initialize ModelGroup
        Factory.getFactory();

        List particles = new LinkedList();

        // Text is the sole particle, so child elements are not part of this element's content
        // model.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    public ModelGroup getModelGroup()
    {
      return (modelGroup);
    }
    
    //~ Methods ----------------------------------------------------------------

    public double getValue() {
        // Data must be null or a Double at this point; a String or other object fails the cast.
        Double val = (Double) (getData());
        // Missing data reads as NaN, so a caller checks Double.isNaN rather than comparing with
        // ==.
        double retVal = ((val == null) ? java.lang.Double.NaN
                                       : val.doubleValue());
        
        return (retVal);
    }
    
    //~ Methods ----------------------------------------------------------------

    public MATCHCONTRIBPCT setValue(double val)
    {
        // Storing NaN through setValue makes the element look unset to getValue.
        Object data = new Double(val);
        
        setData(data);

        return (this);
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Sets the data for this Element from the String, performing type conversion according to the specific
     * type of element. If the conversion cannot be performed, an exception is thrown.
     *
     * @param pcData the data (corresponding to the String form of the element).
     *
     * @throws DataValidationException
     */
    public void setFromString(String pcData) {
        try {
            // Uses Double's string parsing. For example "0.05" gives 0.05, while "5%" throws and
            // is rethrown below.
            setData(new java.lang.Double(pcData));
        } catch (Exception e) {
            // Null input and malformed text both surface as DataValidationException tied to this
            // element.
            throw new DataValidationException(e.toString(), this);
        }
    }
    
    //~ Constructors -----------------------------------------------------------
    protected MATCHCONTRIBPCTImpl(QName _qName, Element _parent, com.melrolio.sdom2.reference.Factory _factory) {
        super(_qName, _parent, _factory);
    }
    //~ Methods ----------------------------------------------------------------

    public void validate()
        throws ValidationException {
        // Checks this element alone. With no handler, problems are reported through
        // ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    //~ Methods ----------------------------------------------------------------

    public void recursivelyValidate()
        throws ValidationException {
        // true extends the check to descendants.
        ModelGroupValidator.validateElement(this, null, true);
    }

    //~ Methods ----------------------------------------------------------------

    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    //~ Methods ----------------------------------------------------------------

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    //~ Methods ----------------------------------------------------------------
    /*************************** Helper methods ************************************/
    /**
     * Returns the line number of the token in the source document that corresponds to the start of the element 
     * tree in which this element is contained.
     *
     * @return -1 if undefined.
     */
    public int getLineNumber() 
    {
        int lineNum = -1; // undefined
        // Reads the "location" attribute in the SDOM2 namespace. Elements without it report -1.
        Attribute locAttribute = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        
        if ( locAttribute != null && locAttribute instanceof LocationAttribute) 
        {
          lineNum = ((LocationAttribute)locAttribute).getLineNumber();
        }
        return (lineNum);

    }
    //~ Methods ----------------------------------------------------------------

    /**
     * Returns the column number of the token in the source document that corresponds to the start of the element 
     * tree in which this element is contained.
     *
     * @return -1 if undefined.
     */
    public int getColumnNumber() 
    {
        int colNum = -1; // undefined
        // Same lookup as getLineNumber. -1 means no position is recorded.
        Attribute locAttribute = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        
        if ( locAttribute != null && locAttribute instanceof LocationAttribute) 
        {
          colNum = ((LocationAttribute)locAttribute).getColumnNumber();
        }
        return (colNum);
    }

    //~ Methods ----------------------------------------------------------------

    /** Clones the node. If <code>deep</code> param is true, this includes all descendants. Content operations are not
     * cloned and do not extend the cloned tree. The root of the clone tree will have no parent. Note that the 
     * semantics of this operation vary depending on the document factories involved.
     *
     * @param deep whether to clone the entire subtree
     *
     * @return the newly created clone
     *
     * @throws CloneNotSupportedException if cloning is not supported
     */
    public MATCHCONTRIBPCT cloneThis(boolean deep)
        throws CloneNotSupportedException {
        // The new element gets the same name and factory but no parent.
        MATCHCONTRIBPCTImpl newElement = new com.melrolio.psom.invstmtrs.reference.impl.MATCHCONTRIBPCTImpl(qName,
                    null, factory);

        if (deep) {
            for (Iterator it = this.getAttributeIterator();
                     it.hasNext();) {
                Attribute attr = (Attribute) ((Attribute) (it.next()))
                    .cloneNode(true);

                newElement.setAttribute(attr);
            }
        }
        else{
            // The attribute map object is shared, not copied, in a shallow clone.
            newElement.attribMap = this.attribMap;
        }

        
        // Only a deep clone of non-String data re-creates the value, by parsing its toString. For
        // example 0.075 gives "0.075" and then 0.075.
        if (deep && !(this.dataValue instanceof String))
        {
            if (this.dataValue != null) {
                try {
                    // Null data is skipped here, so the clone's data is never set.
                    newElement.setData(new java.lang.Double(this.dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else 
        {
            // Shallow clones, and String data, keep the same reference unchanged.
            newElement.setData(this.dataValue);
        }

        return (newElement);
    }

    //~ Methods ----------------------------------------------------------------

    /** Clones the node. If <code>deep</code> param is true, this includes all descendants. Content operations are not
     * cloned and do not extend the cloned tree. The root of the clone tree will have no parent.
     *
     * @param deep
     *
     * @return
     *
     * @throws CloneNotSupportedException
     */
    public Node cloneNode(boolean deep)
        throws CloneNotSupportedException {
        return (cloneThis(deep));
    }

    /** Creates a deep copy of this Element. This is an alias for cloneNode(true)
     * @return the newly created clone
     */
    public MATCHCONTRIBPCT deepClone() {
        MATCHCONTRIBPCT ret = null;

        try {
            // A refused clone yields null, not an exception.
            ret = cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }

        return (ret);
    }
    
    //~ Methods ----------------------------------------------------------------

    /** Creates a shallow copy of this Element. This is an alias for cloneNode(false)
     * @return the newly created clone
     */
    public MATCHCONTRIBPCT shallowClone() {
        MATCHCONTRIBPCT ret = null;

        try {
            // Returns null if cloning throws CloneNotSupportedException.
            ret = cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }

        return (ret);
    }
}
