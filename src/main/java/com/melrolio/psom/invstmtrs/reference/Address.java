package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * This is an interface for an element group.
 *
 * The structure being represented here is
 * <pre>
 *  Address
 *    ADDR1
 *    AdditionalAddress
 * </pre>
 */
public interface Address extends ElementGroup
{
   /**
    * AdditionalAddress is a nested group, so it has a create method. ADDR1 is a data element set
    * directly from a String.
    */
   AdditionalAddress getAdditionalAddress();

   Address setAdditionalAddress(AdditionalAddress additionalAddress);

   AdditionalAddress createAdditionalAddress();

   String getADDR1();

   ADDR1 getADDR1Element();

   Address setADDR1(String addr1);

   NodeSet selectNodes(String xpathExpression) throws ParseException;
}
