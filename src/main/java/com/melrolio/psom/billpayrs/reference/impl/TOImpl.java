/*
 * Holds one String of text content. The inherited data slot stores it, and getValue and setValue
 * read and write it directly. The static model group, built at class load from a single text
 * particle, lets ModelGroupValidator reject child elements. Line and column come from the location
 * attribute when it is present. cloneThis makes a parentless copy; deepClone and shallowClone wrap
 * it and turn its checked exception into a null result.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.TO;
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

public class TOImpl extends DataElement implements TO {
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Adds only a text particle, so the content model has no named children.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    Stack targetNamespaceStack = new Stack();
    List particles = new LinkedList();

    if (true) {
      particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      particles.add(particle);
    }

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * The cast assumes String data. Data stored as another type, for example by a shallow clone,
   * raises ClassCastException.
   */
  public String getValue() {
    return (String) getData();
  }

  public TO setValue(String val) {
    setData(val);
    return this;
  }

  /**
   * Copies val into a new String before storing it. A null val therefore throws inside the copy
   * and comes out as DataValidationException.
   */
  public void setFromString(String val) {
    try {
      setData(new String(val));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected TOImpl(QName qName, Element parent,
                        com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  /**
   * Validates this element alone with no handler. recursivelyValidate passes true to descend, and
   * the handler overloads report through the given ErrorHandler.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Returns -1 when the location attribute in the SDOM2 namespace is absent or is not a
   * LocationAttribute.
   */
  public int getLineNumber() {
    Attribute attr =
        this.
        getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ( (LocationAttribute) attr).getLineNumber();
    } else {
      return - 1;
    }
  }

  /**
   * Reads the same attribute as getLineNumber and falls back to -1 in the same cases.
   */
  public int getColumnNumber() {
    Attribute attr =
        this.
        getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ( (LocationAttribute) attr).getColumnNumber();
    } else {
      return - 1;
    }
  }

  /**
   * The copy starts with no parent. A deep copy clones each attribute separately. A shallow copy
   * points its attribMap at this element's map, so later attribute edits on either node are seen
   * by both.
   */
  public TO cloneThis(boolean deep) throws CloneNotSupportedException {
    TOImpl clone = new TOImpl(this.qName, null, this.factory);
    if (deep) {
					Iterator iter = this.getAttributeIterator();
					while (iter.hasNext()) {
						clone.setAttribute((Attribute) (((Attribute) iter.next()).cloneNode(true)));
					}
    } else {
					clone.attribMap = this.attribMap;
    }

    // Only a deep clone of non-String data is converted, through toString into a new String. A
    // Double 2.5 becomes "2.5", and null data is skipped.
    if (!deep || this.dataValue instanceof String) {
      clone.setData(this.dataValue);
    } else {
      Object dataValue = this.dataValue;
      if (dataValue != null) {
        try {
          clone.setData(new String(dataValue.toString()));
        } catch (Exception e) {
          throw new DataValidationException(e.toString(), this);
        }
      }
    }

    return clone;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return this.cloneThis(deep);
  }

	/**
	 * Catches CloneNotSupportedException and returns null, as shallowClone below also does.
	 */
	public TO deepClone() {
		try {
			return this.cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	public TO shallowClone() {
		try {
			return this.cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}
}
