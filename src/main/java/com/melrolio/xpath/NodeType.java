package com.melrolio.xpath;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Constants for XPath node types.
 *
 */
public abstract class NodeType {

  //--------------------------------------------------------
  //
  //  Properties
  //
  //--------------------------------------------------------

  // Types
  /** A basic node */
  public static final byte NODE = 3;
  /** An element node */
  public static final byte ELEMENT = 100;
  /** An attribute node */
  public static final byte ATTRIBUTE = 101;
  /** A Text node */
  public static final byte TEXT = 1;
  /** A Comment node */
  public static final byte COMMENT = 0;
  /** An PROCESSING_INSTRUCTION node */
  public static final byte PROCESSING_INSTRUCTION = 2;
  /** An Namespace node */
  public static final byte NAMESPACE = 103;

  // Static data
  /** Map of all node type names to symbols */
  public static HashMap nodeNameMap = new HashMap();
  /** Map of all node type symbols to names */
  public static HashMap nodeStringMap = new HashMap();

  static {

    // Construct the nodeNameMap
    nodeNameMap.put("node", new Byte(NODE));
    nodeNameMap.put("element", new Byte(ELEMENT));
    nodeNameMap.put("attribute", new Byte(ATTRIBUTE));
    nodeNameMap.put("text", new Byte(TEXT));
    nodeNameMap.put("comment", new Byte(COMMENT));
    nodeNameMap.put("processing-instruction", new Byte(PROCESSING_INSTRUCTION));
    nodeNameMap.put("namespace", new Byte(NAMESPACE));

    //Construct the nodeStringMap from the nodeNameMap
    for (Iterator iter = nodeNameMap.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      String key = entry.getKey().toString();
      Byte value = (Byte) entry.getValue();
      nodeStringMap.put(value.toString(), key);
    }

    // Upper case synonyms, added only to the name map
    nodeNameMap.put("NODE", new Byte(NODE));
    nodeNameMap.put("ELEMENT", new Byte(ELEMENT));
    nodeNameMap.put("ATTRIBUTE", new Byte(ATTRIBUTE));
    nodeNameMap.put("TEXT", new Byte(TEXT));
    nodeNameMap.put("COMMENT", new Byte(COMMENT));
    nodeNameMap.put("PROCESSING-INSTRUCTION", new Byte(PROCESSING_INSTRUCTION));
    nodeNameMap.put("NAMESPACE", new Byte(NAMESPACE));

  } // static(): void


  //--------------------------------------------------------
  //
  //  Public methods
  //
  //--------------------------------------------------------

  public static String toString(byte nodeType) {
    // Returns null for a byte that has no entry in the map.
    return (String) nodeStringMap.get(
      Byte.toString(nodeType));
  } // toString

}
