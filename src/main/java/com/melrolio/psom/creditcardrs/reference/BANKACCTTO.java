/*
 * Groups five String-valued children: BANKID, BRANCHID, ACCTID, ACCTTYPE and ACCTKEY. Each can be
 * read as a String or as its child node and changed by a setter typed to return BANKACCTTO. XPath
 * selection, validation and cloning complete the contract.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface BANKACCTTO
extends Element
{

   public String getBANKID();
   public String getBRANCHID();
   public String getACCTID();
   public String getACCTTYPE();
   public String getACCTKEY();


   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public BANKID getBANKIDElement();
   /**
    * The Element getters hand back the child node itself, so its own getValue, setFromString,
    * validate, getLineNumber and getColumnNumber can be used on that one child.
    */
   public BRANCHID getBRANCHIDElement();
   public ACCTID getACCTIDElement();
   public ACCTTYPE getACCTTYPEElement();
   public ACCTKEY getACCTKEYElement();

   public BANKACCTTO setBANKID( String string );
   public BANKACCTTO setBRANCHID( String string );
   public BANKACCTTO setACCTID( String string );
   public BANKACCTTO setACCTTYPE( String string );
   public BANKACCTTO setACCTKEY( String string );

   /**
    * selectNodes declares java.text.ParseException, which is thrown when the xpath string cannot
    * be parsed.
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

   public BANKACCTTO deepClone();

   public BANKACCTTO shallowClone();

}
