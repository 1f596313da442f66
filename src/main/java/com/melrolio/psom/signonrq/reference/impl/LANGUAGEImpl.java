/*
 * Data element whose text is a String and whose data type is the enumerated
 * LANGUAGETYPES_DataType, as returned by getDataType. It follows the same pattern as the other
 * elements here. A model group with one text particle is created once in a static block, and
 * validation is delegated to ModelGroupValidator. The position is read from the SDOM2 location
 * attribute, with -1 meaning not found. One cloneThis method serves cloneNode, deepClone and
 * shallowClone.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.LANGUAGE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

public class LANGUAGEImpl extends DataElement implements LANGUAGE
{
  /**
   * Assigned only by the static initializer and returned to every instance.
   */
  private static ModelGroup modelGroup = null;


    static
    {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Stack stack = new Stack();
        //
        // create the sequence
        java.util.List particles = new LinkedList();

        //
        // Create model group contents
        //
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        com.melrolio.sdom2.reference.ModelGroup theGroup =
            new com.melrolio.sdom2.reference.ModelGroup(
                particles,
                (byte) 0);

    
        modelGroup = theGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    public String getValue()
    {
        Object data = this.getData();
        // A cast, so stored data that is not a String throws ClassCastException.
        return (String )data;
    }

    public LANGUAGE setValue(String data)
    {
        this.setData(data);
        return this;
    }

    public void setFromString(String data)
    {
        try 
        {
            // A null argument throws NullPointerException in the String copy constructor. It
            // surfaces, like any setData failure, as a DataValidationException on this element.
            this.setData(new String(data));
        } catch (Exception e)
        {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    public DataType getDataType() {
        // Links this element to the enumerated code check. The instance is the one created in that
        // class's static block.
        return LANGUAGETYPES_DataType.getInstance();
    }

    protected LANGUAGEImpl(QName        qName,
                                  com.melrolio.sdom2.Element   parent,
                                  com.melrolio.sdom2.reference.Factory         factory)
    {
        super(qName, parent, factory);
    }

    

        public void validate()
            throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber()
    {
        int line_no = -1;
        // line_no stays -1 unless the location attribute exists and is a LocationAttribute.
        Attribute location_attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (location_attrib != null && location_attrib instanceof LocationAttribute)
            line_no = ((LocationAttribute )location_attrib).getLineNumber();
        return line_no;
    }

    public int getColumnNumber()
    {
        int col_no = -1;
        Attribute location_attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (location_attrib != null && location_attrib instanceof LocationAttribute)
            col_no = ((LocationAttribute )location_attrib).getColumnNumber();
        return col_no;
    }

   public LANGUAGE cloneThis(boolean deep)
        throws CloneNotSupportedException
    {
        // The clone has no parent; its name and factory are taken from this element.
        LANGUAGEImpl  clone = new LANGUAGEImpl(qName, null, factory);
        if (deep)
        {
            Iterator attribs = getAttributeIterator();
            Node attrib;
            while (attribs.hasNext())
            {
                attrib = ((Attribute )attribs.next()).cloneNode(true);
                clone.setAttribute((Attribute )attrib);
            }
    
        } else
        {
            // Shares the map object, so attribute edits made through either element affect both.
            clone.attribMap = attribMap;
        }

        // This tests the opposite of the other elements' sharing test. Only a deep clone of
        // non-String data is rebuilt from toString, and every other case, every shallow clone
        // included, shares dataValue.
        if (deep && !(dataValue instanceof java.lang.String ))
        {
            // Null data is skipped, and the clone keeps no value.
            if(dataValue != null)
            {
                try
                {
                    clone.setData(new String(dataValue.toString()));
                } catch (Exception clone_e)
                {
                    throw new com.melrolio.sdom2.DataValidationException(clone_e.toString(), this);
                }
            }
        } else
        {
            clone.setData(dataValue);
        }

        return clone;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
        throws CloneNotSupportedException
    {
        return (com.melrolio.sdom2.Node )cloneThis(deep);
    }

    public LANGUAGE deepClone()
    {
        LANGUAGE  clone = null;
        try 
        { 
            clone = cloneThis(true);
        } catch (CloneNotSupportedException e) 
        {/* clone stays null */}
        return clone;
    }

    public LANGUAGE shallowClone()
    {
        LANGUAGE  clone = null;
        try 
        { 
            clone = cloneThis(false);
        } catch (CloneNotSupportedException e) 
        {/* clone stays null */}
        return clone;
    }

}
