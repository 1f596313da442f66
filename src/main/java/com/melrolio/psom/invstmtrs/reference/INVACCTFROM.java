/*
 * Declares the typed view of an INVACCTFROM element holding two String fields, BROKERID and
 * ACCTID, with no child elements. Each field can be read as a String or as its typed element, and
 * each setter takes a String and returns INVACCTFROM so calls can be chained.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVACCTFROM
   extends Element
{
   public String getBROKERID();
   public String getACCTID();
   public BROKERID getBROKERIDElement();
   public ACCTID getACCTIDElement();
   public INVACCTFROM setBROKERID(String value);
   public INVACCTFROM setACCTID(String value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVACCTFROM deepClone();
   public INVACCTFROM shallowClone();
}
