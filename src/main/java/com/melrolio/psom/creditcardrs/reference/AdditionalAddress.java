package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

/**
 * This is an ElementGroup, not an Element. It declares no validate, clone or position methods of
 * its own, only value access and selectNodes.
 */
public interface AdditionalAddress
extends ElementGroup
{

   public String getADDR2();
   public String getADDR3();


   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
   public ADDR2 getADDR2Element();
   public ADDR3 getADDR3Element();

   public AdditionalAddress setADDR2( String string );
   public AdditionalAddress setADDR3( String string );

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;


}
