package com.melrolio.xpath;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This data structure keeps track of XPath operators. It allows to map from constant op code
 * to operator name and vice versa.
 * <pre>OR AND EQUAL NOT_EQUAL LT LE GT GE PLUS MINUS MULT DIV MOD UNION</pre>
 *
 */
public abstract class Operator {

  //--------------------------------------------------------
  //
  //  Properties
  //
  //--------------------------------------------------------

  // Operators
  /** Non-existent operator */
  public static final byte NOOP = 0x00;
  /** Boolean AND */
  public static final byte AND = 0x01;
  /** Boolean OR */
  public static final byte OR = 0x02;
  /** MOD operator */
  public static final byte MOD = 0x03;
  /** DIV operator */
  public static final byte DIV = 0x04;
  /** Slash operator */
  public static final byte SLASH = 0x05;
  /** Slash-slash operator */
  public static final byte SLASH_SLASH = 0x06;
  /** Addition */
  public static final byte PLUS = 0x07;
  /** Subtraction */
  public static final byte MINUS = 0x08;
  /** Equality */
  public static final byte EQUAL = 0x09;
  /** Inequality */
  public static final byte NOT_EQUAL = 0x0A;
  /** Less than */
  public static final byte LT = 0x0B;
  /** Less or equal */
  public static final byte LE = 0x0C;
  /** Greater than */
  public static final byte GT = 0x0D;
  /** Greater or equal */
  public static final byte GE = 0x0E;
  /** Multiplication */
  public static final byte MULT = 0x0f;
  /** Node set union */
  public static final byte UNION = 0x10;
  /** Map of all operator names to symbols */
  public static HashMap operatorNameMap = new HashMap();
  /** Map of all operator symbols to names */
  public static HashMap operatorStringMap = new HashMap();

  static {

    // Build operator name map
    operatorNameMap.put("and", new Byte(AND));
    operatorNameMap.put("or", new Byte(OR));
    operatorNameMap.put("mod", new Byte(MOD));
    operatorNameMap.put("div", new Byte(DIV));
    operatorNameMap.put("/", new Byte(SLASH));
    operatorNameMap.put("//", new Byte(SLASH_SLASH));
    operatorNameMap.put("+", new Byte(PLUS));
    operatorNameMap.put("-", new Byte(MINUS));
    operatorNameMap.put("=", new Byte(EQUAL));
    operatorNameMap.put("!=", new Byte(NOT_EQUAL));
    // "<" and "<=" are separate keys, and so are ">" and ">="; a lookup must use the whole
    // operator text.
    operatorNameMap.put("<", new Byte(LT));
    operatorNameMap.put(">", new Byte(GT));
    operatorNameMap.put("<=", new Byte(LE));
    operatorNameMap.put(">=", new Byte(GE));
    // "*" is stored here as MULT; the same character may also be used as a wildcard in XPath, and
    // this map does not tell the two apart.
    operatorNameMap.put("*",new Byte(MULT));
    operatorNameMap.put("|",new Byte(UNION));

    // Build operator string map
    for (Iterator iter = operatorNameMap.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      String key = entry.getKey().toString();
      Byte value = (Byte) entry.getValue();
      operatorStringMap.put(value.toString(), key);
    }

  }


  //--------------------------------------------------------
  //
  //  Public methods
  //
  //--------------------------------------------------------

  public static String toString(byte operator) {
    // NOOP and any other unmapped code give null.
    return (String) operatorStringMap.get(
      Byte.toString(operator));
  } // toString

} // class Operator
