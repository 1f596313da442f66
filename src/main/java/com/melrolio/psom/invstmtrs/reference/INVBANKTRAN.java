/*
 * Declares the typed view of an INVBANKTRAN element. It pairs one STMTTRN child, reached through
 * get, set and create methods, with one String field, SUBACCTFUND, which can be read as a String
 * or as its typed element. The setters return INVBANKTRAN so calls can be chained.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVBANKTRAN
   extends Element
{
   public STMTTRN getSTMTTRN();
   public INVBANKTRAN setSTMTTRN(STMTTRN value);
   public STMTTRN createSTMTTRN();
   public String getSUBACCTFUND();
   public SUBACCTFUND getSUBACCTFUNDElement();
   public INVBANKTRAN setSUBACCTFUND(String value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVBANKTRAN deepClone();
   public INVBANKTRAN shallowClone();
}
