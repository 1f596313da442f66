package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MATCHCONTRIBAMT;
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
 * Element whose content is one numeric value, read and written as a double. Its type is
 * AMOUNTTYPE_DataType and it holds no child elements.
 */
public class MATCHCONTRIBAMTImpl
    extends DataElement
    implements MATCHCONTRIBAMT
{
    //~ Static fields ----------------------------------------------------------
    private static ModelGroup modelGroup = null;

    //~ Static initializers ----------------------------------------------------
    static {
        // Runs once when the class loads, so every instance shares the same content model.
        initModelGroup();
    }

    //~ Methods ----------------------------------------------------------------
    public DataType getDataType() {
        return (AMOUNTTYPE_DataType.getInstance());
    }

    //~ Methods ----------------------------------------------------------------

    private static void initModelGroup() {
        // Initialize ModelGroup
        Factory.getFactory();

        List particles = new LinkedList();

        // The only particle is text, so this element may carry character data but no child
        // elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    public ModelGroup getModelGroup()
    {
      return (modelGroup);
    }

    //~ Methods ----------------------------------------------------------------

    public double getValue() {
        // Stored data must be null or a Double; any other object fails this cast.
        Double val = (Double) (getData());
        // An unset value comes back as NaN. Test with Double.isNaN, because NaN == NaN is false.
        double retVal = ((val == null) ? java.lang.Double.NaN
                                       : val.doubleValue());
        
        return (retVal);
    }
    
    //~ Methods ----------------------------------------------------------------

    public MATCHCONTRIBAMT setValue(double val)
    {
        // setValue(Double.NaN) stores NaN, which getValue cannot tell apart from an unset value.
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
            // Parsing follows Double's rules. For example "12.50" becomes 12.5, and surrounding
            // whitespace, "NaN" and "Infinity" are accepted.
            setData(new java.lang.Double(pcData));
        } catch (Exception e) {
            // Every failure is rethrown against this element, including a null argument and text
            // like "abc".
            throw new DataValidationException(e.toString(), this);
        }
    }
    
    //~ Constructors -----------------------------------------------------------
    protected MATCHCONTRIBAMTImpl(QName _qName, Element _parent, com.melrolio.sdom2.reference.Factory _factory) {
        super(_qName, _parent, _factory);
    }
    //~ Methods ----------------------------------------------------------------

    public void validate()
        throws ValidationException {
        // false checks only this element. A null handler leaves problems to the declared
        // ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    //~ Methods ----------------------------------------------------------------

    public void recursivelyValidate()
        throws ValidationException {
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
        // The position comes from a "location" attribute in the SDOM2 namespace with an empty
        // prefix.
        Attribute locAttribute = this.getAttribute("location", this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        
        // Without such an attribute, or if it is not a LocationAttribute, the result stays -1.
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
    public MATCHCONTRIBAMT cloneThis(boolean deep)
        throws CloneNotSupportedException {
        // The clone has no parent, so it starts as the root of its own tree.
        MATCHCONTRIBAMTImpl newElement = new com.melrolio.psom.invstmtrs.reference.impl.MATCHCONTRIBAMTImpl(qName,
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
            // A shallow clone shares this element's attribute map, so attribute changes on either
            // copy show on both.
            newElement.attribMap = this.attribMap;
        }

        
        // A deep clone gives non-String data its own Double, rebuilt from toString. Double's
        // toString round-trips exactly, so 3.25 becomes "3.25" and then 3.25 again. Null data
        // leaves the clone unset.
        if (deep && !(this.dataValue instanceof String))
        {
            if (this.dataValue != null) {
                try {
                    newElement.setData(new java.lang.Double(this.dataValue.toString()));
                } catch (Exception e) {
                    // The error names the source element, not the clone.
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else 
        {
            // A shallow clone, or String data, gets the same reference with no numeric conversion.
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
    public MATCHCONTRIBAMT deepClone() {
    	MATCHCONTRIBAMT ret = null;

        try {
            // If cloning throws CloneNotSupportedException, null is returned, so callers must
            // check for it.
            ret = cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }

        return (ret);
    }
    
    //~ Methods ----------------------------------------------------------------

    /** Creates a shallow copy of this Element. This is an alias for cloneNode(false)
     * @return the newly created clone
     */
    public MATCHCONTRIBAMT shallowClone() {
    	MATCHCONTRIBAMT ret = null;

        try {
            // Returns null when cloning is refused. The shallow copy shares the attribute map with
            // this element.
            ret = cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }

        return (ret);
    }
}
