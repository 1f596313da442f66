/*
 * Declares a container element holding a repeatable list of CreditCardStatementResponse groups.
 * Children are read by count and index or by iterator, added with either append form and found by
 * XPath. The element is validated and cloned like the other elements.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

public interface CREDITCARDMSGSRSV1
extends Element
{

   public int numberOfCreditCardStatementResponse() throws IndexOutOfBoundsException;

   /**
    * Combine with numberOfCreditCardStatementResponse to walk the children by index. An index
    * outside the list is declared to raise IndexOutOfBoundsException.
    */
   public CreditCardStatementResponse getCreditCardStatementResponse(int index) throws IndexOutOfBoundsException;

   /**
    * Returns a raw Iterator, so callers cast each element to CreditCardStatementResponse.
    */
   public Iterator getCreditCardStatementResponseIterator();

   /**
    * Appends the given object and returns CREDITCARDMSGSRSV1; the no-argument form returns a
    * CreditCardStatementResponse instead.
    */
   public CREDITCARDMSGSRSV1 appendCreditCardStatementResponse(CreditCardStatementResponse creditCardStatementResponse);

   public CreditCardStatementResponse appendCreditCardStatementResponse();

   /**
    * Takes an XPath expression as text. Parse failures are declared as java.text.ParseException.
    */
   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public CREDITCARDMSGSRSV1 deepClone();

   public CREDITCARDMSGSRSV1 shallowClone();

}
