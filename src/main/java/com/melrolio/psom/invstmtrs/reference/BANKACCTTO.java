/*
 * Declares an element made of five String-valued children, all handled the same way. Each child's
 * value comes from a plain getter, and the typed element comes from a get...Element method. Each
 * setter takes a String and is declared to return BANKACCTTO, so values can be set in a chain.
 * Validation, XPath selection and cloning follow the pattern of the other elements.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * This is an interface for an element.
 *
 * The structure being represented here is
 * <pre>
 *  BANKACCTTO
 *    BANKID
 *    BRANCHID
 *    ACCTID
 *    ACCTTYPE
 *    ACCTKEY
 * </pre>
 */
public interface BANKACCTTO extends Element
{
   /**
    * These getters return only the child's String value; the element objects come from the
    * get...Element methods below.
    */
   String getBANKID();

   String getBRANCHID();

   String getACCTID();

   String getACCTTYPE();

   String getACCTKEY();

   /**
    * Each returns the data element type declared for that child, which carries its own validate
    * and clone methods.
    */
   BANKID getBANKIDElement();

   BRANCHID getBRANCHIDElement();

   ACCTID getACCTIDElement();

   ACCTTYPE getACCTTYPEElement();

   ACCTKEY getACCTKEYElement();

   /**
    * Each setter takes a String value rather than an element object.
    */
   BANKACCTTO setBANKID(String bankid);

   BANKACCTTO setBRANCHID(String branchid);

   BANKACCTTO setACCTID(String acctid);

   BANKACCTTO setACCTTYPE(String accttype);

   BANKACCTTO setACCTKEY(String acctkey);

   /**
    * A malformed XPath expression is reported as java.text.ParseException.
    */
   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler handler);

   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean recursive) throws CloneNotSupportedException;

   BANKACCTTO deepClone();

   BANKACCTTO shallowClone();
}
