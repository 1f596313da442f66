package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCSTMTTRNRS
extends Element
{
   public ResponseTranInfo getResponseTranInfo();
   public CCSTMTRS getCCSTMTRS();

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTTRNRS setResponseTranInfo( ResponseTranInfo ResponseTranInfo );

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTTRNRS setCCSTMTRS( CCSTMTRS CCSTMTRS );
    public ResponseTranInfo createResponseTranInfo();
    public CCSTMTRS createCCSTMTRS();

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

   public CCSTMTTRNRS deepClone();

   public CCSTMTTRNRS shallowClone();

}
