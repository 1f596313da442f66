package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MSGBODY;
import com.melrolio.sdom2.Attribute;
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
 * Element whose content is a single String value. Its content model allows text only, and
 * validation, location lookup and cloning are handled as in the sibling types.
 */
public class MSGBODYImpl extends DataElement
        implements MSGBODY {
    
    
    /**
     * One model group is shared by every instance and is assigned once, when the class loads.
     */
    private static ModelGroup modelGroup = null;
    
    static
    {
        initModelGroup();
    }
    
    /**
     * Builds a content model of exactly one text particle, so the element accepts character data
     * and no child elements.
     */
    private static void initModelGroup()
    {
        // The factory is obtained before the model group is built, but the returned instance is
        // not kept.
        Factory.getFactory();
        
        Node target = null, prevNode = null, tmpNode = null;
        Stack modelGroupStack = new Stack();
        List particleList = new LinkedList();
        
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
        
        
    }
    
    public ModelGroup getModelGroup() {
        return modelGroup;
    }    
    
    //value getter
    public String getValue()
    {
        // The stored object is cast directly, so it must be a String. A null stored value comes
        // back as null.
        return (String)getData();
    }
    //value setter
    public MSGBODY setValue(String value)
    {
        setData(value);
        // Returns this element so that setters can be chained.
        return this;
    }
    
    public void setFromString(String str)
    {
        try
        {
            // A null input makes the String constructor throw NullPointerException. That exception
            // is rethrown as a DataValidationException that names this element.
            setData(new String(str));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }
    
    /**
     * Protected, so only this package or a subclass can create instances.
     */
    protected MSGBODYImpl(QName initQName, Element initParent,
        com.melrolio.sdom2.reference.Factory factory)
    {
        super(initQName, initParent, factory);
    }
    
    
    /**
     * Validates this given <code>Element</code> against its corresponding
     * schema
     * information.  The validation process is not recursive (this
     * <code>Element</code>'s children are not validated).  The validation
     * utilizes the simple ErrorHandler described in the <code>validate()</code>
     * overloaded method.
     *
     * @throws ValidationException A <code>ValidationException</code> will be
     * thrown if the given <code>Element</code> does not conform to its schema
     * information.  Note that this validate() method will not attempt to
     * validate the given <code>Element</code>'s children.
     */
    public void validate() throws ValidationException
    {
        // A null handler selects the default behaviour described above. False keeps validation to
        // this element alone.
        ModelGroupValidator.validateElement(this, null, false);
    }
    
    
    /**
     * This implementation's recursiveValidate() method utilizes the
     * ErrorHandler described in the validate() method which will throw the
     * first <code>ValidationException</code> found.  This <code>Element</code>
     * as well as all the <code>Element</code>'s children are recursively
     * validated in a depth-first manner.
     *
     * @throws ValidationException A <code>ValidationException</code> will be
     * thrown if this <code>Element</code> or any of its child and
     * descendant <code>Elements</code> do not conform to their associated
     * schemas.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    
    /**
     * This implementation's validate(ErrorHandler errorHandler) method validates
     * this given <code>Element</code> against its corresponding schema
     * information.  The validation process is not recursive (this
     * <code>Element</code>'s children are not validated).  The validation
     * utilizes the given <code>com.melrolio.sdom2.ErrorHandler</code>, whose 
     * methods will be called as a result of any validation-related events.
     *
     * @param errorHandler <code>com.melrolio.sdom2.ErrorHandler</code> object
     * with methods to be called on the occurrence of an error, fatal error or
     * warning.
     */
    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    
    /**
     * This implementation's recursiveValidate(ErrorHandler errorHandler) method
     * validates this given <code>Element</code> against its corresponding schema
     * information.  This <code>Element</code> as well as all the 
     * <code>Element</code>'s children are recursively 
     * validated in a depth-first manner.  The 
     * validation utilizes the given <code>com.melrolio.sdom2.ErrorHandler</code>, 
     * whose methods will be called as a result of any validation-related 
     * events.
     *
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }
    
    /**
     * Takes the line from the "location" attribute in the SDOM2 namespace. Returns -1 when that
     * attribute is missing or is not a LocationAttribute.
     */
    public int getLineNumber()
    {
        Attribute tmpReferencedAttribute = getAttribute(
            "location", 
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        
        if(tmpReferencedAttribute != null 
            && (tmpReferencedAttribute instanceof LocationAttribute))
        {
            return ((LocationAttribute)tmpReferencedAttribute).getLineNumber();
        }
        return -1;
    }
    
    /**
     * Uses the same lookup as getLineNumber and returns -1 under the same conditions.
     */
    public int getColumnNumber()
    {
        Attribute tmpReferencedAttribute = getAttribute(
            "location", 
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        
        
        if(tmpReferencedAttribute != null 
            && (tmpReferencedAttribute instanceof LocationAttribute))
        {
            return ((LocationAttribute)tmpReferencedAttribute).getColumnNumber();
        }
        return -1;
    }
    
    /**
     * This implementation's cloneNode method returns a clone of this Element's 
     * associated Object.  If the deep parameter is set to <code>true</code>, 
     * the child <code>Element</code>s of this <code>Element</code> (if any) 
     * will also be recursively cloned.
     *
     * @param deep boolean flag defining whether or not the children of this 
     * <code>Element</code> will also be recursively cloned.
     *
     * @throws CloneNotSupportedException if the <code>Element</code>'s 
     * associated clone is not supported in this <code>Element</code>'s current 
     * state
     */
    public MSGBODY cloneThis(boolean deep) throws CloneNotSupportedException 
    {
        // The clone keeps this element's name and factory but gets a null parent, so it starts out
        // detached from any tree.
        MSGBODYImpl clonedElem = 
            new MSGBODYImpl(qName, null, factory);
        if(deep)
        {
            // A deep clone copies each attribute, so later changes to this element's attributes do
            // not reach the clone.
            for(Iterator i = getAttributeIterator(); i.hasNext();)
            {
                clonedElem.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
            }
        }
        else
        {   // Since this is a shallow clone, all the attribute references are
            // copied to this element's clone's attributes, so any changes to
            // this element's attributes will be reflected in this element's
            // cloned attributes
            clonedElem.attribMap=attribMap;
        }
        
        // A String is immutable, so it is shared in both modes. Only a non-String value on a deep
        // clone is rebuilt, as a new String made from its toString().
        if(deep && !(dataValue instanceof String))
        {
            // A null value on a deep clone is skipped, and the clone keeps whatever data its
            // constructor gave it.
            if(dataValue != null)
            {
                try
                {
                    clonedElem.setData(new String(dataValue.toString()));
                }
                catch(Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            } 
        }
        else
        {
            // Shallow clones, and deep clones holding String data, share the same value object
            // with this element.
            clonedElem.setData(dataValue);
        }
        return clonedElem; 
    }

    
    /**
     * This implementation's cloneNode method returns a clone of this Element's 
     * associated Object.  If the deep parameter is set to <code>true</code>, 
     * the child <code>Element</code>s of this <code>Element</code> (if any) 
     * will also be recursively cloned.
     *
     * @param deep boolean flag defining whether or not the children of this 
     * <code>Element</code> will also be recursively cloned.
     *
     * @throws CloneNotSupportedException if the <code>Element</code>'s 
     * associated clone is not supported in this <code>Element</code>'s current 
     * state
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException 
    {
        return cloneThis(deep);
    }
    
    
    /**
     * A CloneNotSupportedException is swallowed and null is returned, so callers must check for
     * null. A DataValidationException from cloneThis still propagates.
     */
    public MSGBODY deepClone()
    {
        MSGBODY retVal = null;
        try
        {
            retVal = cloneThis(true);
        }
        catch (CloneNotSupportedException ex)
        {
            retVal = null;
        }
        return retVal;       
    }
    
    
    /**
     * Follows the same null-on-failure rule as deepClone, but the clone shares this element's
     * attribute map and value.
     */
    public MSGBODY shallowClone()
    {
        MSGBODY retVal = null;
        try
        {
            retVal = cloneThis(false);
        }
        catch (CloneNotSupportedException ex)
        {
            retVal = null;
        }
        return retVal;       
    }    
    
    
}
