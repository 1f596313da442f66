/*
 * Gives typed access to a CONTRIBINFO node that holds a list of CONTRIBSECURITY children, read by
 * count and index or by iterator and grown by appending, with validation, XPath and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface CONTRIBINFO extends Element{

   int numberOfCONTRIBSECURITY() throws IndexOutOfBoundsException;

   CONTRIBSECURITY getCONTRIBSECURITY(int i) throws IndexOutOfBoundsException; 

  /**
   * The iterator is raw, so its items come back as Object and must be cast to CONTRIBSECURITY.
   */
  Iterator getCONTRIBSECURITYIterator();

   /**
    * This overload takes an existing node and returns this CONTRIBINFO for chaining; the other
    * takes nothing and returns a CONTRIBSECURITY.
    */
   CONTRIBINFO appendCONTRIBSECURITY(CONTRIBSECURITY node);

   CONTRIBSECURITY appendCONTRIBSECURITY();


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   CONTRIBINFO deepClone();

   CONTRIBINFO shallowClone();
}
