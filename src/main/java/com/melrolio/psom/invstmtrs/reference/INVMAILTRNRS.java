/*
 * Declares the typed element that pairs a ResponseTranInfo child with an INVMAILRS child. Each
 * child can be read, replaced through a setter declared to return INVMAILTRNRS so calls chain, or
 * built with a create method. XPath selection, validation, source position and cloning complete
 * the node contract.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface INVMAILTRNRS extends Element{ 




  public ResponseTranInfo getResponseTranInfo();

  public INVMAILRS getINVMAILRS();


  public INVMAILTRNRS setResponseTranInfo(ResponseTranInfo iresponseTranInfo);

  public INVMAILTRNRS setINVMAILRS(INVMAILRS iinvMAILRS);


  public ResponseTranInfo createResponseTranInfo();
  public INVMAILRS createINVMAILRS();


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   /**
    * cloneNode yields the general Node type, whereas deepClone and shallowClone return
    * INVMAILTRNRS directly, so no cast is needed.
    */
   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVMAILTRNRS deepClone();
   
   public INVMAILTRNRS shallowClone();
}
