/*
 * Carries two String-valued children, ACCTID and ACCTKEY, with the same accessors CCACCTTO
 * declares. It also offers setters typed to return CCACCTFROM, XPath selection, validation and
 * cloning.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCACCTFROM
extends Element
{

   public String getACCTID();
   public String getACCTKEY();


   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public ACCTID getACCTIDElement();
   public ACCTKEY getACCTKEYElement();

   /**
    * Setters take plain Strings, while the ACCTID and ACCTKEY node types also offer setFromString.
    */
   public CCACCTFROM setACCTID( String string );
   public CCACCTFROM setACCTKEY( String string );

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   /**
    * cloneNode returns the general Node type and declares CloneNotSupportedException. deepClone
    * and shallowClone return CCACCTFROM without that checked exception.
    */
   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public CCACCTFROM deepClone();

   public CCACCTFROM shallowClone();

}
