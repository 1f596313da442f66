package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.USEHTML;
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
 * Implementation of USEHTML
 * 
 * This class() has the following characteristics
 * <ul>
 *   <li> #PCDATA content</li>
 * </ul>
 * 
 * This class() also has dataVal = BooleanType
 */
public class USEHTMLImpl extends DataElement implements USEHTML {

    //////////////////////////////////////////////////////
    // Static members
    //////////////////////////////////////////////////////

    /**
     * My ModelGroup singleton
     */
    private static ModelGroup modelGroup = null;

    /**
     * Static initializer
     */
    static {
        // The model group is built once, when the class loads, and every instance shares it, so it
        // must never be changed for a single element.
        initModelGroup();
    }

    /////////////////////////////////////////////////////////////
    // Util methods
    /////////////////////////////////////////////////////////////

    /**
     * Get this element DataType
     * 
     * @return this elements DataType
     */
    public DataType getDataType() {
        return BOOLEAN_DataType.getInstance();
    }

    /**
     * Initialize my model group singleton (text content only)
     */
    private static void initModelGroup() {
        // This call is made only for its effect. Calling a static method initializes the Factory
        // class before the model group is built, and the returned instance is discarded.
        Factory.getFactory();
        List particles = new LinkedList();
        // A single text particle means this element holds character data only and has no child
        // elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
   }

    /////////////////////////////////////////////////////////////
    // methods inherited from ModelElement
    /////////////////////////////////////////////////////////////

    /**
     * Return my model group singleton
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Java Data interface methods (DataContent)
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Get the entity's value.
     * @return the current value of the entity
     */
    public BooleanType getValue() {
        // Returns null when no value is set, and throws ClassCastException if the stored data is
        // not a BooleanType.
        return ((BooleanType)getData());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Java Data interface methods (DataFactory)
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Set the entity's value to the specified item.
     * @param value - the new value for the entity
     */
    public USEHTML setValue(BooleanType value) {
        setData(value);
        // Returns this so that calls can be chained.
        return this;
    }

    /**
     * Set the entity's value using the specified <b>String</b> content.
     * @param content - the new value for the entity
     * @exception - DataValidationException - if the <code>content</code> can not be internalized to <code>value</code>.
     */
    public void setFromString(String content) {
        try {
            setData(new BooleanType(content));
        } catch (Exception e) {
            // Any exception thrown while parsing the content is rethrown as
            // DataValidationException, with this element attached.
            throw new DataValidationException(e.toString(),this);
        }
    }


    //////////////////////////////////////////////////////////////////////
    // Constructors/Initializers
    //////////////////////////////////////////////////////////////////////

    /**
     * Constructor with inheritence information.
     * @param name the qualified name of the element
     * @param parent the parent node for this element
     * @param factory the DOM factory used to create elements
     */
    protected USEHTMLImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);
     }

    /////////////////////////////////////////////////////////////
    // SDOM2 Element interface implementation
    /////////////////////////////////////////////////////////////

    /**
     * Validate this parent node.
     * Indicate non-recursively validation
     */
    public void validate() throws ValidationException {
        // No handler is passed and only this element is checked. This form and
        // recursivelyValidate() declare ValidationException, while the handler forms do not.
        ModelGroupValidator.validateElement(
          this, null, false);
    }

    /**
     * Recursively validate the element and it's sub nodes.
     * 
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(
          this, null, true);
    }

    /**
     * Validate this parent node.
     * Indicate non-recursively validation
     * 
     * @param handler the error handler to use for the validation 
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }
        
    /**
     * Recursively validate the element and it's sub nodes.
     * 
     * @param handler the error handler to use for the validation 
     */
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Return the line number within this elements location file that 
     * the begin element tag exists or -1 if the location is unknown.
     * 
     * @return the location line number
     */
    public int getLineNumber() {
        // The namespace object is created afresh on every call.
        Attribute locationAtt = getAttribute(
          "location", 
          factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        // Returns -1 when the attribute is absent or is not a LocationAttribute. The instanceof
        // test alone would also reject null.
        if ((locationAtt != null) && (locationAtt instanceof LocationAttribute)) {
            return ((LocationAttribute)locationAtt).getLineNumber();
        }
        return -1;
    }

    /**
     * Return the column number within this elements location file that 
     * the begin element tag exists or -1 if the location is unknown.
     * 
     * @return the location column number
     */
    public int getColumnNumber() {
        Attribute locationAtt = getAttribute(
          "location", 
          factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((locationAtt != null) && (locationAtt instanceof LocationAttribute)) {
            return ((LocationAttribute)locationAtt).getColumnNumber();
        }
        return -1;
    }

    /**
     * Create a clone of me.
     * 
     * @param deep true to clone decendants, false if not.
     * 
     * @return clone of me
     */
    public USEHTML cloneThis(boolean deep) 
         throws CloneNotSupportedException
    {
        // The clone has a null parent, so it starts detached from this element's tree.
        USEHTMLImpl clone = 
          new USEHTMLImpl(qName, null, factory);
        if (deep) {
            // Clone my attributes
            for (Iterator attIter = getAttributeIterator();
                attIter.hasNext(); ) {
                Attribute att = (Attribute)(((Attribute)attIter.next()).cloneNode(true));
                clone.setAttribute(att);
            }
        } else {
            // A shallow clone shares the same attribute map object, so adding or removing an
            // attribute on either element changes both.
            clone.attribMap = attribMap;
        }
        // A deep copy re-parses the data's string form through BooleanType. String data skips this
        // branch and is shared as it is, as in a shallow clone. Null data leaves the clone unset.
        if (deep && (! (dataValue instanceof java.lang.String))) {
            if (dataValue != null) {
              try {
                clone.setData(new BooleanType(dataValue.toString()));
              } catch (Exception e) {
                // If the string form cannot be parsed again, the whole clone fails.
                throw new DataValidationException(e.toString(),this);
              }
            }
        } else {
            clone.setData(dataValue);
        }
        return clone;
    }

    public Node cloneNode(boolean deep) 
         throws CloneNotSupportedException
    {
       return cloneThis(deep);
    }

    public USEHTML deepClone()
    {
      try {
        return cloneThis(true /*deep*/);
      } catch (CloneNotSupportedException e) {
        // CloneNotSupportedException is swallowed and reported as null, so callers must check for
        // null.
        return null;
      }
    }

    public USEHTML shallowClone()
    {
      try {
        return cloneThis(false /*deep*/);
      } catch (CloneNotSupportedException e) {
        return null;
      }
    }
}
