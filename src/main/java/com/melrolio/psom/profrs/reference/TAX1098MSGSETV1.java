/*
 * Holds three kinds of children: MSGSETCORE, with a getter, a chaining setter and a create method;
 * a single String child, TAX1098DNLD; and a repeated String child, TAXYEARSUPPORTED. TAX1098DNLD
 * is read as a String or as an element and written through a chaining setter. TAXYEARSUPPORTED
 * entries are read by index or through an Iterator and added with appendTAXYEARSUPPORTED, which
 * returns the TAX1098MSGSETV1.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface TAX1098MSGSETV1 extends Element {
  public MSGSETCORE getMSGSETCORE();
  public TAX1098MSGSETV1 setMSGSETCORE(MSGSETCORE msgsetcore);
  public MSGSETCORE createMSGSETCORE();
  public String getTAX1098DNLD();
  public TAX1098DNLD getTAX1098DNLDElement();
  /**
   * Both indexed readers declare IndexOutOfBoundsException for a position outside the stored
   * TAXYEARSUPPORTED entries.
   */
  public String getTAXYEARSUPPORTED(int index) throws IndexOutOfBoundsException;
  public TAXYEARSUPPORTED getTAXYEARSUPPORTEDElement(int index) throws IndexOutOfBoundsException;
  public Iterator getTAXYEARSUPPORTEDIterator();
  public TAX1098MSGSETV1 setTAX1098DNLD(String tax1098dnld);
  public TAX1098MSGSETV1 appendTAXYEARSUPPORTED(String taxyearsupported);
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public TAX1098MSGSETV1 deepClone();
  public TAX1098MSGSETV1 shallowClone();
}
