/*
 * Implements a data element whose content is character data, with its value held as a String and
 * checked by SRVRTIDTYPE_DataType. A static block builds one model group at class initialization,
 * and every instance returns that same group from getModelGroup. Values go in through setValue or
 * setFromString and come back out through getValue, all by way of the DataElement data slot.
 * Validation is handed to ModelGroupValidator. The clone methods copy attributes and data into a
 * new instance that has no parent.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.RECSRVRTID;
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

public class RECSRVRTIDImpl extends DataElement implements RECSRVRTID
{   
 
     public DataType getDataType()
     {
         // Delegates to SRVRTIDTYPE_DataType.getInstance() for the type that checks this element's
         // data.
         return SRVRTIDTYPE_DataType.getInstance();
     }
     
    static
    {
        initModelGroup();
    }
    // no initializer here, so the value set by the static block above is kept
    private static ModelGroup modelGroup;
    private static void initModelGroup()
    {
        Factory.getFactory();
        {
            ModelGroup mG = null;
            Stack ns = new Stack();
            List p = new LinkedList();
            {
                // The text particle is the group's only particle, so the model group names no
                // child elements for this element.
                p.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
            }
            mG = new com.melrolio.sdom2.reference.ModelGroup(p, (byte) 0);
            modelGroup = mG;
        }
    }   
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
  
    public String getValue()
    {
        // The cast assumes the stored data is a String, which is what setValue and setFromString
        // both store.
        return (String)getData();
    }
    
    public RECSRVRTID setValue(String data)
    {
        setData(data);
        // Returning this lets a setter call be chained with further calls on the same element.
        return this;
    }
    
    public void setFromString(String value)
    {
        {
            try
            {
                // new String(value) throws NullPointerException for a null argument, so
                // setFromString(null) ends as a DataValidationException instead of clearing the
                // value. Any exception from setData is wrapped the same way, using e.toString() as
                // the message and this element as the node.
                setData(new String(value));
            }
            catch (Exception e)
            {
                throw new DataValidationException(e.toString(),this);
            }
        }
    }

    
    protected RECSRVRTIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
       super(qName, parent, factory);
    }

 
   /** validate this object graph. 
       @throws ValidationException if validation fails.
   **/
   public void validate() throws ValidationException
   {
       // The handler overloads below pass the caller's handler instead of null, and the recursive
       // variants pass true instead of false. Those are the only differences between the four
       // methods.
       ModelGroupValidator.validateElement(this, null, false);
   }
   /** validate this object graph recursively.
       @throws ValidationException if validation fails.
   **/
   public void recursivelyValidate() throws ValidationException
   {
       ModelGroupValidator.validateElement(this, null, true);
   }
   /** validate this object graph. 
   **/
   public void validate(ErrorHandler handler)
   {
       ModelGroupValidator.validateElement(this, handler, false);
   }
   /** validate this object graph recursively.
   **/
   public void recursivelyValidate(ErrorHandler handler)
   {
       ModelGroupValidator.validateElement(this, handler, true);
   }

    public int getLineNumber()
    {
        // Looks up the location attribute in the SDOM2 namespace, which createNamespace builds
        // with an empty prefix. It returns -1 when that attribute is absent or is some other
        // Attribute type.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof LocationAttribute)
        {
            return ((LocationAttribute)att).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber()
    {
        // Uses the same lookup as getLineNumber but reads the column, with -1 again meaning no
        // location is recorded.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof LocationAttribute)
        {
            return ((LocationAttribute)att).getColumnNumber();
        }
        return -1;
    }
    
    public RECSRVRTID cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy starts with a null parent, so in both modes it is detached from this element's
        // tree.
        RECSRVRTIDImpl newGC = new RECSRVRTIDImpl(this.qName, null, this.factory);
        
        if (deep)
        {
            Iterator atts = getAttributeIterator();
            while (atts.hasNext())
            {
                // Deep mode clones each attribute node one by one into the copy.
                newGC.setAttribute((Attribute)((Attribute)atts.next()).cloneNode(true));
            }
        }
        else
        {
            // Shallow mode assigns the same attribMap object, so the original and the copy refer
            // to one map.
            newGC.attribMap = this.attribMap;
        }
        // A String value takes the else branch and is shared as is, which needs no copy because
        // Strings are immutable. In deep mode, any other non-null value is rebuilt from its
        // toString(). A null value in deep mode leaves the copy's data unset.
        if (deep && !(this.dataValue instanceof String))
        {
            if (this.dataValue != null)
            {
                try
                {
                    newGC.setData(new String(this.dataValue.toString()));
                }
                catch (Exception e)
                {
                    throw new DataValidationException(e.toString(),this);
                }
            }
        }
        else
        {
            newGC.setData(this.dataValue);
        }
        
        return newGC;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }
    
    public RECSRVRTID deepClone()
    {
        try
        {
            // A CloneNotSupportedException is caught and turned into a null result, so callers
            // must check for null.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    
    public RECSRVRTID shallowClone()
    {
        try
        {
            // As with deepClone, a CloneNotSupportedException becomes a null return.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    
}
