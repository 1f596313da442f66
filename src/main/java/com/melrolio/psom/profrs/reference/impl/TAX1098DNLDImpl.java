/*
 * Holds one text value as a data element whose content model is a single text particle. Callers
 * can read the value, set it directly or from a string, validate it, ask where it came from in its
 * source, and copy it. The model group is built once in the static initializer and shared by every
 * instance through getModelGroup, which ModelGroupValidator uses in the four validate methods.
 * Every clone method goes through cloneThis, which uses the deep flag to decide whether attributes
 * and content are copied or shared.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.TAX1098DNLD;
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

public class TAX1098DNLDImpl
        extends DataElement
        implements TAX1098DNLD
    {

// ============================================================================
//  Class Constants
// ----------------------------------------------------------------------------
    private static ModelGroup modelGroup = null;

    static
        {
          initModelGroup();
        }

  /**
   * Builds a model group from a list holding a single text particle and publishes it in the shared
   * modelGroup field.
   */
  private static void initModelGroup()
  {
               Factory factory = Factory.getFactory();
               Attribute attr = null;
               Element element = null;
               String str = null;
               Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> listStack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
               List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
               particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
               com.melrolio.sdom2.reference.ModelGroup _mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
               modelGroup = _mg;
  }

    public ModelGroup
    getModelGroup()
    {
        return modelGroup;
    }

      /**
       * Casts the stored data to String; the setters in this class always store Strings.
       */
      public String getValue() { return (String)getData(); }

      /**
       * Returns this so setter calls can be chained.
       */
      public TAX1098DNLD setValue(String value)
        {
        setData(value);
        return this;
        }


      /**
       * Any failure is rethrown as a DataValidationException naming this element, including the
       * NullPointerException that new String raises for a null argument.
       */
      public void
    setFromString(String strValue)
      {
          try
          {
              setData(new String(strValue));
          }
          catch (Exception e)
          {
              throw new DataValidationException(e.toString(), this);
          }
      }

      /**
       * Protected, so instances come through the factory or cloneThis; cloneThis passes a null
       * parent, which makes each copy start detached from any tree.
       */
      protected
    TAX1098DNLDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
        {
        super (qName, parent, factory);
        }
      
      
    /**
     * The four validate variants differ only in two arguments to ModelGroupValidator: a null
     * handler or a supplied ErrorHandler, and false to check this element alone or true to include
     * its descendants.
     */
    public void
    validate()
      throws ValidationException
        {
        ModelGroupValidator.validateElement(this, null, false); 
        }

    public void
    recursivelyValidate()
      throws ValidationException
        {
        ModelGroupValidator.validateElement(this, null, true); 
        }

    public void
    validate(ErrorHandler errorHandler)
        {
        ModelGroupValidator.validateElement(this, errorHandler, false); 
        }

    public void
    recursivelyValidate(ErrorHandler errorHandler)
        {
        ModelGroupValidator.validateElement(this, errorHandler, true); 
        }

    /**
     * Reads the position from the location attribute in the SDOM2 namespace when that attribute is
     * a LocationAttribute; otherwise returns -1, for example on an element that has no such
     * attribute.
     */
    public int getLineNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute))
        {
            return ((LocationAttribute) attr).getLineNumber();
        }
        else
        {
            return -1;
        }
    }

    /**
     * Uses the same lookup as getLineNumber but returns the column, or -1.
     */
    public int getColumnNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute))
        {
            return ((LocationAttribute) attr).getColumnNumber();
        }
        else
        {
            return -1;
        }
    }

    /**
     * Creates a detached element with the same name, then copies or shares the attributes and the
     * data according to deep.
     */
    public TAX1098DNLD cloneThis(boolean deep) throws CloneNotSupportedException
    {
        Iterator i;
        // element name
        TAX1098DNLDImpl clone = new TAX1098DNLDImpl(qName, null, factory);

        // attributes
        if (deep == true)
        {
            Attribute attr;
            // The update clause runs after each pass through the body, so each attribute is cloned
            // in the body and then added to the copy before hasNext is checked again.
            for (i = this.getAttributeIterator(); i.hasNext(); clone.setAttribute(attr))
            {
                attr = (Attribute)i.next();
                attr = (Attribute)attr.cloneNode(true);
            }
        }
        else
        {
            // A shallow copy points at the same attribute map object, so an attribute set on
            // either element shows on both.
            clone.attribMap = attribMap;
        }

        // content
        if (deep == true && !(dataValue instanceof String))
        {
            if (this.dataValue != null)
            {
                try
                {
                    // If the content is mutable then deep clone the content.
                    clone.setData(new String(this.dataValue.toString()));
                }
                catch (Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            // otherwise share the content (copy pointer).
            clone.setData(this.dataValue);
        }
        return clone;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    /**
     * Returns null instead of throwing if cloneThis raises CloneNotSupportedException.
     */
    public TAX1098DNLD deepClone()
    {
        try
        {
            return this.cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // ignore the exception since it should never get here
            return null;
        }
    }

    /**
     * Like deepClone, this returns null if cloning fails, but the copy shares its attributes and
     * data with this element.
     */
    public TAX1098DNLD shallowClone()
    {
        TAX1098DNLD clone = null;
        try
        {
            clone = this.cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            // ignore the exception since it should never get here
        }
        return clone;
    }

    
}
