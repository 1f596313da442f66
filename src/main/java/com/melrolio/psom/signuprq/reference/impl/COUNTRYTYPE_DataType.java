/*
 * Supplies the data type for country values: a single shared instance holds a fixed set of
 * three-letter codes and rejects any value that is longer than three characters or not in that
 * set. COUNTRYImpl.getDataType returns this instance through getInstance. The constructor fills
 * the set once, then validate checks each value against it and getEnumeration exposes the same set
 * as a read-only view. A null value passes validate without any check.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>Title: Data Type for COUNTRYTYPE</p>
 * <p>Description: Set of DataTypes</p>
 * 
 */
public class COUNTRYTYPE_DataType extends DataTypeBase {
  /**
   * Created when the class loads, so the constructor has already filled its set before getInstance
   * can return it.
   */
  static COUNTRYTYPE_DataType staticInstance = new COUNTRYTYPE_DataType();
  /**
   * Per-instance set filled only in the constructor; any instance made with the public constructor
   * builds its own copy. Lookups are exact and case-sensitive, so "usa" is not a member even
   * though "USA" is.
   */
  Set enumSet = new HashSet();
  /**
   * Passes the type name, the Java class of its values and the word "string" to the base class;
   * the codes are then added one by one.
   */
  public COUNTRYTYPE_DataType(){
    super("COUNTRYTYPE", "java.lang.String", "string");
    // Insertion order has no effect because a HashSet keeps no order, and adding a code that is
    // already present would leave the set unchanged.
    enumSet.add("FXX");
    enumSet.add("BLZ");
    enumSet.add("FLK");
    enumSet.add("GRL");
    enumSet.add("KEN");
    enumSet.add("BLR");
    enumSet.add("SDN");
    enumSet.add("GRD");
    enumSet.add("RWA");
    enumSet.add("GRC");
    enumSet.add("ERI");
    enumSet.add("TJK");
    enumSet.add("AFG");
    enumSet.add("CRI");
    enumSet.add("GEO");
    enumSet.add("LKA");
    enumSet.add("SPM");
    enumSet.add("ARM");
    enumSet.add("MDV");
    enumSet.add("ARG");
    enumSet.add("HKG");
    enumSet.add("ARE");
    enumSet.add("VIR");
    enumSet.add("MDG");
    enumSet.add("VUT");
    enumSet.add("MDA");
    enumSet.add("IDN");
    enumSet.add("TUV");
    enumSet.add("TUR");
    enumSet.add("SOM");
    enumSet.add("TUN");
    enumSet.add("RUS");
    enumSet.add("NIU");
    enumSet.add("MCO");
    enumSet.add("MOZ");
    enumSet.add("LVA");
    enumSet.add("FJI");
    enumSet.add("BWA");
    enumSet.add("CPV");
    enumSet.add("LUX");
    enumSet.add("DJI");
    enumSet.add("NIC");
    enumSet.add("KOR");
    enumSet.add("BVT");
    enumSet.add("LIE");
    enumSet.add("IOT");
    enumSet.add("ECU");
    enumSet.add("TTO");
    enumSet.add("THA");
    enumSet.add("PHL");
    enumSet.add("FIN");
    enumSet.add("HUN");
    enumSet.add("SAU");
    enumSet.add("UZB");
    enumSet.add("CCK");
    enumSet.add("MNP");
    enumSet.add("QAT");
    enumSet.add("TGO");
    enumSet.add("LTU");
    enumSet.add("COM");
    enumSet.add("COL");
    enumSet.add("GBR");
    enumSet.add("SMR");
    enumSet.add("VGB");
    enumSet.add("COK");
    enumSet.add("MNG");
    enumSet.add("BIH");
    enumSet.add("UMI");
    enumSet.add("COG");
    enumSet.add("KAZ");
    enumSet.add("MAR");
    enumSet.add("SYR");
    enumSet.add("GNQ");
    enumSet.add("KNA");
    enumSet.add("ABW");
    enumSet.add("IND");
    enumSet.add("OMN");
    enumSet.add("MMR");
    enumSet.add("BHS");
    enumSet.add("HTI");
    enumSet.add("BHR");
    enumSet.add("MAC");
    enumSet.add("SYC");
    enumSet.add("GNB");
    enumSet.add("SLV");
    enumSet.add("NGA");
    enumSet.add("WLF");
    enumSet.add("ANT");
    enumSet.add("MYT");
    enumSet.add("MYS");
    enumSet.add("LSO");
    enumSet.add("BTN");
    enumSet.add("PRY");
    enumSet.add("SLE");
    enumSet.add("PRT");
    enumSet.add("AND");
    enumSet.add("GAB");
    enumSet.add("SLB");
    enumSet.add("CAN");
    enumSet.add("CZE");
    enumSet.add("MLT");
    enumSet.add("NFK");
    enumSet.add("VEN");
    enumSet.add("NRU");
    enumSet.add("BGR");
    enumSet.add("PRK");
    enumSet.add("UKR");
    enumSet.add("AZE");
    enumSet.add("CMR");
    enumSet.add("FSM");
    enumSet.add("PRI");
    enumSet.add("CAF");
    enumSet.add("REU");
    enumSet.add("GMB");
    enumSet.add("MLI");
    enumSet.add("SWZ");
    enumSet.add("PER");
    enumSet.add("BGD");
    enumSet.add("CYP");
    enumSet.add("HRV");
    enumSet.add("CYM");
    enumSet.add("NER");
    enumSet.add("GLP");
    enumSet.add("FRO");
    enumSet.add("SWE");
    enumSet.add("MKD");
    enumSet.add("SJM");
    enumSet.add("CXR");
    enumSet.add("FRA");
    enumSet.add("KWT");
    enumSet.add("BRN");
    enumSet.add("BFA");
    enumSet.add("MWI");
    enumSet.add("VCT");
    enumSet.add("DEU");
    enumSet.add("SVN");
    enumSet.add("ALB");
    enumSet.add("SVK");
    enumSet.add("BRB");
    enumSet.add("BRA");
    enumSet.add("BEN");
    enumSet.add("BEL");
    enumSet.add("NPL");
    enumSet.add("YUG");
    enumSet.add("TCD");
    enumSet.add("TON");
    enumSet.add("TCA");
    enumSet.add("PCN");
    enumSet.add("JPN");
    enumSet.add("SUR");
    enumSet.add("ROM");
    enumSet.add("NCL");
    enumSet.add("POL");
    enumSet.add("NOR");
    enumSet.add("KIR");
    enumSet.add("VNM");
    enumSet.add("MUS");
    enumSet.add("ZAR");
    enumSet.add("BDI");
    enumSet.add("SHN");
    enumSet.add("LCA");
    enumSet.add("JOR");
    enumSet.add("LBY");
    enumSet.add("VAT");
    enumSet.add("ZAF");
    enumSet.add("STP");
    enumSet.add("GIN");
    enumSet.add("GUY");
    enumSet.add("LBR");
    enumSet.add("CIV");
    enumSet.add("LBN");
    enumSet.add("PNG");
    enumSet.add("GIB");
    enumSet.add("GUM");
    enumSet.add("MHL");
    enumSet.add("ZMB");
    enumSet.add("TZA");
    enumSet.add("SGS");
    enumSet.add("DOM");
    enumSet.add("SGP");
    enumSet.add("WSM");
    enumSet.add("KHM");
    enumSet.add("MTQ");
    enumSet.add("GUF");
    enumSet.add("TMP");
    enumSet.add("PAN");
    enumSet.add("NZL");
    enumSet.add("BOL");
    enumSet.add("UGA");
    enumSet.add("AUT");
    enumSet.add("AUS");
    enumSet.add("PAK");
    enumSet.add("NAM");
    enumSet.add("AIA");
    enumSet.add("KGZ");
    enumSet.add("USA");
    enumSet.add("CUB");
    enumSet.add("LAO");
    enumSet.add("GTM");
    enumSet.add("HND");
    enumSet.add("URY");
    enumSet.add("GHA");
    enumSet.add("CHN");
    enumSet.add("CHL");
    enumSet.add("JAM");
    enumSet.add("ITA");
    enumSet.add("MSR");
    enumSet.add("DNK");
    enumSet.add("CHE");
    enumSet.add("ETH");
    enumSet.add("PYF");
    enumSet.add("PLW");
    enumSet.add("EGY");
    enumSet.add("YEM");
    enumSet.add("ISR");
    enumSet.add("ISL");
    enumSet.add("ATG");
    enumSet.add("ATF");
    enumSet.add("DZA");
    enumSet.add("EST");
    enumSet.add("HMD");
    enumSet.add("ATA");
    enumSet.add("MRT");
    enumSet.add("ESP");
    enumSet.add("BMU");
    enumSet.add("SEN");
    enumSet.add("AGO");
    enumSet.add("ZWE");
    enumSet.add("NLD");
    enumSet.add("TKM");
    enumSet.add("ESH");
    enumSet.add("TKL");
    enumSet.add("DMA");
    enumSet.add("MEX");
    enumSet.add("IRQ");
    enumSet.add("TWN");
    enumSet.add("ASM");
    enumSet.add("IRN");
    enumSet.add("IRL");
  }

  /**
   * Returns the instance built at class load rather than making a new one, so every caller shares
   * one set.
   */
  public static COUNTRYTYPE_DataType getInstance(){
    return staticInstance;
  }

  /**
   * Throws DataValidationException tied to the given node on the first failed check and returns
   * normally otherwise; null data skips both checks.
   */
  public void validate(Object dataToValidate, Node node) {
    // The length test runs first, so "USAX" (4 characters) fails with "Too many characters" before
    // the set is consulted. A shorter value such as "US" (2 characters) passes this test and is
    // caught by the next one.
    if(dataToValidate!=null&&dataToValidate.toString().length()>3){
      throw new DataValidationException("Too many characters", node);
    }
    // The value's toString form is looked up, so a non-String object is judged by its text.
    // Tracing "us": length 2 passes, the set has no exact match, and the message becomes "Invalid
    // enumerated value, us"; "USA" passes both checks.
    if(dataToValidate!=null&&!enumSet.contains(dataToValidate.toString())){
      throw new DataValidationException("Invalid enumerated value, "+dataToValidate.toString(), node);
    }
  }

  /**
   * The view reflects the live set, but calling add or remove on it throws
   * UnsupportedOperationException, so callers can read the allowed codes without changing what
   * validate accepts.
   */
  public Set getEnumeration(){
    return Collections.unmodifiableSet(enumSet);
  }

}
