package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Group whose ADDR1 is required [1..1]. AdditionalAddress allows up to three occurrences, yet only
 * the first is reachable through these accessors.
 */
public interface Address extends ElementGroup
{

  /**
   * Returns the [0..3] occurrence of the child element AdditionalAddress.
   * Occurrence 1 out of [0..3]
   *
   * @return AdditionalAddress
   */
  AdditionalAddress getAdditionalAddress();

  /**
   * Replaces the [0..3] occurrence of the child element AdditionalAddress
   * with the supplied value.
   * Occurrence 1 out of [0..3]
   */
  Address setAdditionalAddress( AdditionalAddress value );

  /**
   * Creates a new instance of AdditionalAddress
   */
  AdditionalAddress createAdditionalAddress();

  /**
   * Returns the value of the [1..1] occurrence of the child element ADDR1
   * ADDR1 - Street Address
   *
   * @return String
   */
  String getADDR1();

  /**
   * Returns the [1..1] occurrence of the child element ADDR1.
   * @see #getADDR1
   */
  ADDR1 getADDR1Element();

  /**
   * Sets the value of the [1..1] occurrence of the child element ADDR1
   * ADDR1 - Street Address
   */
  Address setADDR1(String value);

  /**
   * An expression that cannot be parsed raises the checked ParseException.
   */
  NodeSet selectNodes( String expression )
      throws ParseException;

}
