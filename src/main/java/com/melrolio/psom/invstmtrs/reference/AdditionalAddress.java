package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * This is an interface for an element group.
 *
 * The structure being represented here is
 * <pre>
 *  AdditionalAddress
 *    ADDR2
 *    ADDR3
 * </pre>
 */
public interface AdditionalAddress extends ElementGroup
{
   /**
    * getADDR2 returns the value as a String. getADDR2Element returns the ADDR2 element itself,
    * which also has validation and position methods.
    */
   String getADDR2();

   String getADDR3();

   ADDR2 getADDR2Element();

   ADDR3 getADDR3Element();

   AdditionalAddress setADDR2(String addr2);

   AdditionalAddress setADDR3(String addr3);

   NodeSet selectNodes(String xpathExpression) throws ParseException;
}
