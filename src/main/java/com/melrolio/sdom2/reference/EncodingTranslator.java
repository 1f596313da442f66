/*
 * Translates between Java charset names and the encoding names written in XML declarations, using
 * two static maps filled once by the static initializer. Each lookup returns the mapped name, or
 * the input itself when no mapping exists.
 */
package com.melrolio.sdom2.reference;

import java.util.HashMap;

/**
 * a static utility object to help with character encoding issues.
 */
public class EncodingTranslator{
	
	/**
	 * Keyed by Java name. fromXML below is its reverse, keyed by XML name. Both are shared by
	 * every caller.
	 */
	private static HashMap  toXML = new HashMap();
  private static HashMap  fromXML = new HashMap();

  static {
  	addTranslation("UTF8", "UTF-8");
  	addTranslation("UTF16", "UTF-16");
  	addTranslation("SJIS", "SHIFT_JIS");
  	addTranslation("EUC_JP", "EUC-JP");
  	addTranslation("EUC_CN", "EUC-CN");
  	addTranslation("EUC_KR", "EUC-KR");
  	addTranslation("EUC_TW", "EUC-TW");
  	addTranslation("ISO8859_1", "ISO-8859-1");
  	addTranslation("ISO8859_2", "ISO-8859-2");
  	addTranslation("ISO8859_3", "ISO-8859-3");
  	addTranslation("ISO8859_4", "ISO-8859-4");
  	addTranslation("ISO8859_5", "ISO-8859-5");
  	addTranslation("ISO8859_6", "ISO-8859-6");
  	addTranslation("ISO8859_7", "ISO-8859-7");
  	addTranslation("ISO8859_8", "ISO-8859-8");
  	addTranslation("ISO8859_9", "ISO-8859-9");
  	addTranslation("ISO2022CN", "ISO-2022-CN");
  	addTranslation("ISO2022CN_CNS", "ISO-2022-CN-CNS");
  	addTranslation("ISO2022CN_GB", "ISO-2022-CN-GB");
  	addTranslation("ISO2022JP", "ISO-2022-JP");
  	addTranslation("ISO2022KR", "ISO-2022-KR");
  	// Several Java names map to EUC-JP, and each one overwrites the reverse entry. EUC_JP is
  	// therefore added again last, so getJavaEncodingFromXML("EUC-JP") returns "EUC_JP".
  	addTranslation("JIS0201", "EUC-JP");
  	addTranslation("JIS0208", "EUC-JP");
  	addTranslation("JIS0212", "EUC-JP");
  	addTranslation("EUC_JP", "EUC-JP");
  }

  /**
   * Lookup is case-sensitive. "UTF-8" gives "UTF8", but "utf-8" is not a key and comes back
   * unchanged, as does null.
   */
  public static String getJavaEncodingFromXML(String xmlEncoding) {
  	if (xmlEncoding == null) {
  		return null;
  	}
  	String javaEncoding = (String)fromXML.get(xmlEncoding);
  	return (javaEncoding != null ? javaEncoding : xmlEncoding);
  }


  public static String getXMLEncodingFromJava(String javaEncoding) {
  	if (javaEncoding == null) {
  		return null;
  	}
  	// Unmapped names such as "Cp1252" pass through as they are.
  	String xmlEncoding = (String)toXML.get(javaEncoding);
  	return (xmlEncoding != null ? xmlEncoding : javaEncoding);
  }

  /**
   * Writes both directions at once. A repeated key in either map replaces the earlier entry, so
   * the last registration wins.
   */
  public static void addTranslation(String javaEncoding, String xmlEncoding){
    toXML.put(javaEncoding,xmlEncoding);
    fromXML.put(xmlEncoding,javaEncoding);
  }
  
}
