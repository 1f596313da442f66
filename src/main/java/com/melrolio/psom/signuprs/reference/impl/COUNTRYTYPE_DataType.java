/*
 * Defines a string data type whose legal values are a fixed set of three-letter country codes, and
 * shares one instance of it through getInstance. The constructor fills enumSet, validate checks a
 * value's string form against that set, and getEnumeration hands the same set out read-only.
 * Validation checks length first and membership second, so an over-long value is reported as too
 * long rather than as missing from the list. A null value passes both checks without error.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * All of its data lives in the per-instance enumSet, so each instance built through the public
 * constructor carries its own copy of the codes.
 */
public class COUNTRYTYPE_DataType extends DataTypeBase
{
  /**
   * Created once when the class is first initialized, which runs the constructor; getInstance
   * always returns this object, so callers share its set.
   */
  static COUNTRYTYPE_DataType staticInstance = new COUNTRYTYPE_DataType(  );
  /**
   * Instance field, initialized before the constructor body runs, so the add calls below always
   * find it non-null. Lookups in it are exact and case-sensitive.
   */
  Set enumSet = new HashSet(  );
  
  /**
   * Returns the shared instance instead of building a new one, so callers that use this method
   * fill the code list only once.
   */
  public static COUNTRYTYPE_DataType getInstance(  ) {
    return staticInstance;
  }
  
  public COUNTRYTYPE_DataType ()
  {
    // Hands DataTypeBase the type name COUNTRYTYPE, the class name java.lang.String and the name
    // string.
    super ("COUNTRYTYPE", "java.lang.String", "string");
    // Each add puts one code into the set. Adding the same code twice leaves the set unchanged, so
    // the order and any repetition here have no effect on validation.
    enumSet.add ("FXX");
    enumSet.add ("BLZ");
    enumSet.add ("FLK");
    enumSet.add ("GRL");
    enumSet.add ("KEN");
    enumSet.add ("BLR");
    enumSet.add ("SDN");
    enumSet.add ("GRD");
    enumSet.add ("RWA");
    enumSet.add ("GRC");
    enumSet.add ("ERI");
    enumSet.add ("TJK");
    enumSet.add ("AFG");
    enumSet.add ("CRI");
    enumSet.add ("GEO");
    enumSet.add ("LKA");
    enumSet.add ("SPM");
    enumSet.add ("ARM");
    enumSet.add ("MDV");
    enumSet.add ("ARG");
    enumSet.add ("HKG");
    enumSet.add ("ARE");
    enumSet.add ("VIR");
    enumSet.add ("MDG");
    enumSet.add ("VUT");
    enumSet.add ("MDA");
    enumSet.add ("IDN");
    enumSet.add ("TUV");
    enumSet.add ("TUR");
    enumSet.add ("SOM");
    enumSet.add ("TUN");
    enumSet.add ("RUS");
    enumSet.add ("NIU");
    enumSet.add ("MCO");
    enumSet.add ("MOZ");
    enumSet.add ("LVA");
    enumSet.add ("FJI");
    enumSet.add ("BWA");
    enumSet.add ("CPV");
    enumSet.add ("LUX");
    enumSet.add ("DJI");
    enumSet.add ("NIC");
    enumSet.add ("KOR");
    enumSet.add ("BVT");
    enumSet.add ("LIE");
    enumSet.add ("IOT");
    enumSet.add ("ECU");
    enumSet.add ("TTO");
    enumSet.add ("THA");
    enumSet.add ("PHL");
    enumSet.add ("FIN");
    enumSet.add ("HUN");
    enumSet.add ("SAU");
    enumSet.add ("UZB");
    enumSet.add ("CCK");
    enumSet.add ("MNP");
    enumSet.add ("QAT");
    enumSet.add ("TGO");
    enumSet.add ("LTU");
    enumSet.add ("COM");
    enumSet.add ("COL");
    enumSet.add ("GBR");
    enumSet.add ("SMR");
    enumSet.add ("VGB");
    enumSet.add ("COK");
    enumSet.add ("MNG");
    enumSet.add ("BIH");
    enumSet.add ("UMI");
    enumSet.add ("COG");
    enumSet.add ("KAZ");
    enumSet.add ("MAR");
    enumSet.add ("SYR");
    enumSet.add ("GNQ");
    enumSet.add ("KNA");
    enumSet.add ("ABW");
    enumSet.add ("IND");
    enumSet.add ("OMN");
    enumSet.add ("MMR");
    enumSet.add ("BHS");
    enumSet.add ("HTI");
    enumSet.add ("BHR");
    enumSet.add ("MAC");
    enumSet.add ("SYC");
    enumSet.add ("GNB");
    enumSet.add ("SLV");
    enumSet.add ("NGA");
    enumSet.add ("WLF");
    enumSet.add ("ANT");
    enumSet.add ("MYT");
    enumSet.add ("MYS");
    enumSet.add ("LSO");
    enumSet.add ("BTN");
    enumSet.add ("PRY");
    enumSet.add ("SLE");
    enumSet.add ("PRT");
    enumSet.add ("AND");
    enumSet.add ("GAB");
    enumSet.add ("SLB");
    enumSet.add ("CAN");
    enumSet.add ("CZE");
    enumSet.add ("MLT");
    enumSet.add ("NFK");
    enumSet.add ("VEN");
    enumSet.add ("NRU");
    enumSet.add ("BGR");
    enumSet.add ("PRK");
    enumSet.add ("UKR");
    enumSet.add ("AZE");
    enumSet.add ("CMR");
    enumSet.add ("FSM");
    enumSet.add ("PRI");
    enumSet.add ("CAF");
    enumSet.add ("REU");
    enumSet.add ("GMB");
    enumSet.add ("MLI");
    enumSet.add ("SWZ");
    enumSet.add ("PER");
    enumSet.add ("BGD");
    enumSet.add ("CYP");
    enumSet.add ("HRV");
    enumSet.add ("CYM");
    enumSet.add ("NER");
    enumSet.add ("GLP");
    enumSet.add ("FRO");
    enumSet.add ("SWE");
    enumSet.add ("MKD");
    enumSet.add ("SJM");
    enumSet.add ("CXR");
    enumSet.add ("FRA");
    enumSet.add ("KWT");
    enumSet.add ("BRN");
    enumSet.add ("BFA");
    enumSet.add ("MWI");
    enumSet.add ("VCT");
    enumSet.add ("DEU");
    enumSet.add ("SVN");
    enumSet.add ("ALB");
    enumSet.add ("SVK");
    enumSet.add ("BRB");
    enumSet.add ("BRA");
    enumSet.add ("BEN");
    enumSet.add ("BEL");
    enumSet.add ("NPL");
    enumSet.add ("YUG");
    enumSet.add ("TCD");
    enumSet.add ("TON");
    enumSet.add ("TCA");
    enumSet.add ("PCN");
    enumSet.add ("JPN");
    enumSet.add ("SUR");
    enumSet.add ("ROM");
    enumSet.add ("NCL");
    enumSet.add ("POL");
    enumSet.add ("NOR");
    enumSet.add ("KIR");
    enumSet.add ("MUS");
    enumSet.add ("VNM");
    enumSet.add ("BDI");
    enumSet.add ("ZAR");
    enumSet.add ("SHN");
    enumSet.add ("LCA");
    enumSet.add ("JOR");
    enumSet.add ("LBY");
    enumSet.add ("STP");
    enumSet.add ("ZAF");
    enumSet.add ("VAT");
    enumSet.add ("GUY");
    enumSet.add ("GIN");
    enumSet.add ("LBR");
    enumSet.add ("CIV");
    enumSet.add ("LBN");
    enumSet.add ("MHL");
    enumSet.add ("GUM");
    enumSet.add ("GIB");
    enumSet.add ("PNG");
    enumSet.add ("ZMB");
    enumSet.add ("SGS");
    enumSet.add ("TZA");
    enumSet.add ("DOM");
    enumSet.add ("MTQ");
    enumSet.add ("KHM");
    enumSet.add ("WSM");
    enumSet.add ("SGP");
    enumSet.add ("GUF");
    enumSet.add ("TMP");
    enumSet.add ("BOL");
    enumSet.add ("NZL");
    enumSet.add ("PAN");
    enumSet.add ("AUT");
    enumSet.add ("UGA");
    enumSet.add ("AUS");
    enumSet.add ("PAK");
    enumSet.add ("NAM");
    enumSet.add ("AIA");
    enumSet.add ("KGZ");
    enumSet.add ("CUB");
    enumSet.add ("USA");
    enumSet.add ("LAO");
    enumSet.add ("HND");
    enumSet.add ("GTM");
    enumSet.add ("GHA");
    enumSet.add ("URY");
    enumSet.add ("CHN");
    enumSet.add ("JAM");
    enumSet.add ("CHL");
    enumSet.add ("MSR");
    enumSet.add ("ITA");
    enumSet.add ("DNK");
    enumSet.add ("CHE");
    enumSet.add ("PYF");
    enumSet.add ("ETH");
    enumSet.add ("EGY");
    enumSet.add ("PLW");
    enumSet.add ("ISR");
    enumSet.add ("YEM");
    enumSet.add ("ISL");
    enumSet.add ("ATG");
    enumSet.add ("DZA");
    enumSet.add ("ATF");
    enumSet.add ("HMD");
    enumSet.add ("EST");
    enumSet.add ("ATA");
    enumSet.add ("MRT");
    enumSet.add ("BMU");
    enumSet.add ("ESP");
    enumSet.add ("AGO");
    enumSet.add ("SEN");
    enumSet.add ("ZWE");
    enumSet.add ("NLD");
    enumSet.add ("TKM");
    enumSet.add ("TKL");
    enumSet.add ("ESH");
    enumSet.add ("DMA");
    enumSet.add ("MEX");
    enumSet.add ("IRQ");
    enumSet.add ("ASM");
    enumSet.add ("TWN");
    enumSet.add ("IRN");
    enumSet.add ("IRL");
  }
  
  /**
   * Accepts null data without checking it. Otherwise it takes data.toString() and applies two
   * tests in order, throwing a DataValidationException tied to the given node at the first test
   * that fails.
   */
  public void validate(Object data, Node node)
  {
    // Length test: anything longer than three characters is refused. For example, "USAX" has
    // length 4 and fails here with the too-many-characters message.
    if ((data != null) && (data.toString().length() > 3))
      throw new DataValidationException("Too many characters", node);
    // Membership test: the value must match an entry in enumSet exactly. For example, "usa" passes
    // the length test but fails here, because every code in the set is upper case. An empty string
    // also fails here.
    if ((data != null) && (!enumSet.contains(data.toString()))) {
      throw new DataValidationException("Invalid enumerated value, " + data.toString(), node);
    }
    
  }
  
  /**
   * Gives callers a read-only view of the codes, not a copy. Writing through the view throws
   * UnsupportedOperationException, and the view still reflects the underlying set.
   */
  public Set getEnumeration()
  {
    return Collections.unmodifiableSet(enumSet);
  }
}
