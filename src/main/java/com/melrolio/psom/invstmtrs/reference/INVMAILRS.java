/*
 * Declares the typed view of an INVMAILRS element, which has no data fields and two child
 * elements, INVACCTFROM and MAIL. Each child has a getter, a setter returning INVMAILRS for
 * chaining and a create method, and validation, XPath selection and typed cloning are declared
 * alongside.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVMAILRS
   extends Element
{
   public INVACCTFROM getINVACCTFROM();
   public MAIL getMAIL();
   public INVMAILRS setINVACCTFROM(INVACCTFROM value);
   public INVMAILRS setMAIL(MAIL value);
   public INVACCTFROM createINVACCTFROM();
   public MAIL createMAIL();
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVMAILRS deepClone();
   public INVMAILRS shallowClone();
}
