package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

public interface Address
extends ElementGroup
{

   /**
    * AdditionalAddress is a nested ElementGroup. It is reached through get, set and create methods
    * rather than through an Element accessor.
    */
   public AdditionalAddress getAdditionalAddress();
   public Address setAdditionalAddress( AdditionalAddress additionalAddress );

   public AdditionalAddress createAdditionalAddress();


   public String getADDR1();


   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
   public ADDR1 getADDR1Element();

   public Address setADDR1( String string );

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;


}
