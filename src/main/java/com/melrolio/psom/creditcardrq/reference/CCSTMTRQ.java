/*
 * Declares the typed view of a statement request with a CCACCTFROM account child and an INCTRAN
 * child. Unlike CCSTMTENDRQ it has no date accessors of its own. The date range and INCLUDE value
 * are reached through INCTRAN instead. It offers XPath search, two-way validation and cloning.
 */
package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCSTMTRQ
extends Element
{
   public CCACCTFROM getCCACCTFROM();
   public INCTRAN getINCTRAN();

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTRQ setCCACCTFROM( CCACCTFROM CCACCTFROM );

    public CCSTMTRQ setINCTRAN( INCTRAN INCTRAN );
    /**
     * The create methods return the child type, not CCSTMTRQ, so the new child can be filled in
     * directly.
     */
    public CCACCTFROM createCCACCTFROM();
    public INCTRAN createINCTRAN();

   /**
    * The method is declared to throw ParseException, so callers must handle it even for a fixed
    * expression.
    */
   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   /**
    * Only cloneNode declares CloneNotSupportedException. The two typed clone methods below declare
    * none.
    */
   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public CCSTMTRQ deepClone();

   public CCSTMTRQ shallowClone();

}
