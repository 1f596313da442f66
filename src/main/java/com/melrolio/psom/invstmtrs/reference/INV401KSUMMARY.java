/*
 * Declares the typed view of an INV401KSUMMARY element, which has no data fields of its own. It
 * has only three child elements, YEARTODATE, INCEPTTODATE and PERIODTODATE, and each has a getter,
 * a setter returning INV401KSUMMARY for chaining and a create method.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INV401KSUMMARY
   extends Element
{
   public YEARTODATE getYEARTODATE();
   public INCEPTTODATE getINCEPTTODATE();
   public PERIODTODATE getPERIODTODATE();
   public INV401KSUMMARY setYEARTODATE(YEARTODATE value);
   public INV401KSUMMARY setINCEPTTODATE(INCEPTTODATE value);
   public INV401KSUMMARY setPERIODTODATE(PERIODTODATE value);
   public YEARTODATE createYEARTODATE();
   public INCEPTTODATE createINCEPTTODATE();
   public PERIODTODATE createPERIODTODATE();
   /**
    * selectNodes declares java.text.ParseException, so an xpath string that cannot be parsed
    * surfaces as a checked exception.
    */
   public NodeSet selectNodes(String xpath) throws ParseException;
   /**
    * validate() and recursivelyValidate() declare ValidationException, while their ErrorHandler
    * overloads declare none. cloneNode returns the untyped Node and declares
    * CloneNotSupportedException, whereas deepClone and shallowClone return INV401KSUMMARY and
    * declare nothing.
    */
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INV401KSUMMARY deepClone();
   public INV401KSUMMARY shallowClone();
}
