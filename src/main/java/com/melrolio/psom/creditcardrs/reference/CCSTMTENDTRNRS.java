package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCSTMTENDTRNRS
extends Element
{
   public ResponseTranInfo getResponseTranInfo();
   public CCSTMTENDRS getCCSTMTENDRS();

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTENDTRNRS setResponseTranInfo( ResponseTranInfo ResponseTranInfo );

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTENDTRNRS setCCSTMTENDRS( CCSTMTENDRS CCSTMTENDRS );
    public ResponseTranInfo createResponseTranInfo();
    public CCSTMTENDRS createCCSTMTENDRS();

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

   public CCSTMTENDTRNRS deepClone();

   public CCSTMTENDTRNRS shallowClone();

}
