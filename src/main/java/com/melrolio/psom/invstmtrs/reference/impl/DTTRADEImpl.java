package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.DTTRADE;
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
import java.util.Stack;

/**
 * Element holding one date-time text value; its data type, content model and clone rules are fixed
 * here.
 */
public class DTTRADEImpl
    extends DataElement
    implements DTTRADE
{
        
    /**
     * Every instance reports the same shared DATETIME_DataType instance.
     */
    public DataType getDataType()
    {
        return DATETIME_DataType.getInstance();
    }

    /**
     * Must stay above the static block: initializers run in text order, so moving it below would
     * reset the built model group to null.
     */
    private static ModelGroup modelGroup = null;

    
    static
    {
        initModelGroup();
    }

    /**
     * Runs once when the class loads; every instance shares the resulting model through
     * getModelGroup.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

        ModelGroup modelChild = null;

        ModelGroup modelGroup = null;

        Stack typeStack = new Stack();

        List childList = new LinkedList();
            
        // Content is a single text particle.
        particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        childList.add(particle);
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(childList, (byte) 0);
      
        // The local of the same name shadows the field, so the class name is needed to store the
        // result.
        DTTRADEImpl.modelGroup = modelGroup;
    }

    
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Throws ClassCastException if the stored data is not a DateTimeType, such as a raw String.
     */
    public com.melrolio.ofx.types.DateTimeType getValue()
    {    
        {
            return (com.melrolio.ofx.types.DateTimeType)(getData());
        }
    }


    /**
     * Returns this element so calls can be chained.
     */
    public DTTRADE setValue(com.melrolio.ofx.types.DateTimeType value)
    {
        
        {
            setData(value);
        }
        
        return this;    
    }


    /**
     * Any exception from parsing is rethrown as a DataValidationException tied to this node, so
     * callers see one exception type.
     */
    public void setFromString( String value ) 
    {
        
        try
        {
            {
                this.setData( new com.melrolio.ofx.types.DateTimeType( value ));
            }
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this) ;
        }
    }


    /**
     * Construct an element with the specified name, parent and factory.
     *
     * @param name the name of this element
     */ 
    protected DTTRADEImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) 
    {
        // Protected, so instances are made only from this package or subclasses.
        super(name, parent, factory);
            
    }


    /**
     * Validates this node.
     *
     * @exception  com.melrolio.sdom2.ValidationException
     *             if validation errors are encountered.  The first
     *             ValidationException will be throw and validation will be
     *             aborted.
     */
    public void validate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validates this node and all its descendants.
     *
     * @exception  com.melrolio.sdom2.ValidationException
     *             if validation errors are encountered.  The first
     *             ValidationException will be throw and validation will be
     *             aborted.
     */
    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    /**
     * Validates this node.
     *
     * @param  handler
     *             handles any ValidationExceptions that are encountered,
     *             allowing validation to be aborted or continued as appropriate
     */
    public void validate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    /**
     * Validates this node and all its descendants.
     *
     * @param  handler
     *             handles any ValidationExceptions that are encountered,
     *             allowing validation to be aborted or continued as appropriate
     */
    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }


    /**
     * Get the node's line number.
     *
     * @return node's line number
     */    
    public int getLineNumber()
    {
        // Without a location attribute in the SDOM2 namespace, or if it is another attribute type,
        // this returns -1.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ( att != null && att instanceof LocationAttribute )
        {
            return ((LocationAttribute)att).getLineNumber();
        }
        else
        {
            return -1;
        }
    }
    
    
    /**
     * Get the node's column number.
     *
     * @return node's column number
     */    
    public int getColumnNumber()
    {
        // Same lookup as getLineNumber, with -1 when no location is present.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ( att != null && att instanceof LocationAttribute )
        {
            return ((LocationAttribute)att).getColumnNumber();
        }
        else
        {
            return -1;
        }
    }
        
    
    /**
     * Returns a clone of this element
     * 
     * @param deep true to specify a deep clone
     * @return a clone of this node, with no parent
     * @throws CloneNotSupportedException if an attribute cannot be cloned
     */    
    public DTTRADE cloneThis(boolean deep) 
        throws CloneNotSupportedException
    {
        // The clone never has a parent, whatever this element's parent is.
        DTTRADEImpl el = new DTTRADEImpl( qName, null, factory );
        
        if ( deep )
        {
            // Each attribute is cloned, so later changes on either element stay separate.
            for(Iterator attIter = getAttributeIterator(); attIter.hasNext(); )
            {
                Attribute att = (Attribute)(attIter.next());
                el.setAttribute((Attribute)att.cloneNode(true));
            }
        }
        else
        {
            // The attribute map itself is shared, so adding or removing an attribute on one
            // element shows on the other.
            el.attribMap = this.attribMap;
        }
        
        // Shallow clones share the data object; a String is shared in both modes since it cannot
        // be changed.
        if( !deep || (dataValue instanceof String ) )
        {
            el.setData(dataValue);
        }
        else
        {
            if ( dataValue != null )
            {
                try
                {
                    // Rebuilt from its text form, so toString output must parse back through the
                    // constructor. Null data is not copied, leaving the clone as the constructor
                    // left it.
                    el.setData( new com.melrolio.ofx.types.DateTimeType( dataValue.toString() ));
                }
                catch (Exception e)
                {
                    throw new DataValidationException( e.toString(), this );
                }
            }
        }
            
        return el;
    }


    /**
     * Returns a clone of this node.  The clone will be attached to no parent, 
     * but it will have the same QName attributes and data value.
     *
     * @param deep true to specify a deep clone
     * @return a copy of this node
     */
    public Node cloneNode(boolean deep)
        throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    /**
     * Returns a deep clone of this node.  The clone will be attached to no parent, 
     * but it will have the same QName attributes and data value.
     *
     * @return a copy of this node, and all its descendants
    */
    public DTTRADE deepClone() 
    {
        try
        {
            // Failure to clone an attribute gives null, not an exception; callers must check.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException ex )
        {
            return null;
        }
    }
        
    /**
     * Returns a shallow clone of this node.  The clone will be attached to no parent, 
     * and it shares this node's attributes and data value.
     *
     * @return a copy of this node
    */
    public DTTRADE shallowClone() 
    {
        try
        {
            // Returns null if cloneThis throws CloneNotSupportedException.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException ex )
        {
            return null;
        }
    }
    
}
