/*
 * Declares the typed element that pairs a ResponseTranInfo child with an INVSTMTRS child. It
 * follows the same shape as INVMAILTRNRS, with a different second child. Each child has a getter,
 * a setter declared to return INVSTMTTRNRS for chaining, and a create method. XPath selection,
 * validation, source position and cloning complete the contract.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface INVSTMTTRNRS extends Element{ 




  public ResponseTranInfo getResponseTranInfo();

  public INVSTMTRS getINVSTMTRS();


  public INVSTMTTRNRS setResponseTranInfo(ResponseTranInfo iresponseTranInfo);

  public INVSTMTTRNRS setINVSTMTRS(INVSTMTRS iinvstmtrs);


  public ResponseTranInfo createResponseTranInfo();
  public INVSTMTRS createINVSTMTRS();


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   /**
    * cloneNode yields the general Node type, whereas deepClone and shallowClone return
    * INVSTMTTRNRS directly.
    */
   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVSTMTTRNRS deepClone();
   
   public INVSTMTTRNRS shallowClone();
}
