package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Group holding the optional ADDR2 and ADDR3 lines, each [0..1]. As an ElementGroup, it declares
 * no validate or clone methods here.
 */
public interface AdditionalAddress extends ElementGroup
{

  /**
   * Returns the value of the [0..1] occurrence of the child element ADDR2
   * Occurrence 1 out of [0..1]
   *
   * @return String
   */
  String getADDR2();

  /**
   * Returns the [0..1] occurrence of the child element ADDR2.
   * @see #getADDR2
   */
  ADDR2 getADDR2Element();

  /**
   * Sets the value of the [0..1] occurrence of the child element ADDR2
   * Occurrence 1 out of [0..1]
   */
  AdditionalAddress setADDR2(String value);

  /**
   * Returns the value of the [0..1] occurrence of the child element ADDR3
   * Occurrence 1 out of [0..1]
   *
   * @return String
   */
  String getADDR3();

  /**
   * Returns the [0..1] occurrence of the child element ADDR3.
   * @see #getADDR3
   */
  ADDR3 getADDR3Element();

  /**
   * Sets the value of the [0..1] occurrence of the child element ADDR3
   * Occurrence 1 out of [0..1]
   */
  AdditionalAddress setADDR3(String value);

  /**
   * An expression that cannot be parsed raises the checked ParseException.
   */
  NodeSet selectNodes( String expression )
      throws ParseException;

}
