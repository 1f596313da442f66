package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

/**
 * This is an ElementGroup, not an Element. It declares no validate, clone or position methods of
 * its own, only value access and selectNodes.
 */
public interface CreditCardStatementResponse
extends ElementGroup
{

   public CCSTMTTRNRS getCCSTMTTRNRS();
   public CCSTMTENDTRNRS getCCSTMTENDTRNRS();

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CreditCardStatementResponse setCCSTMTTRNRS( CCSTMTTRNRS CCSTMTTRNRS );

    public CreditCardStatementResponse setCCSTMTENDTRNRS( CCSTMTENDTRNRS CCSTMTENDTRNRS );
    public CCSTMTTRNRS createCCSTMTTRNRS();
    public CCSTMTENDTRNRS createCCSTMTENDTRNRS();

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;


}
