/*
 * String-based data type that accepts only the three-letter uppercase codes listed in its
 * constructor. The constructor passes the type name, the Java class name for values and "string"
 * to DataTypeBase, then fills enumSet. One instance is created in the static initializer and
 * returned by getInstance, which is how LANGUAGEImpl.getDataType reaches it. validate first
 * rejects values longer than three characters and then any value not found in the set.
 * getEnumeration exposes the set to callers as a read-only view.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LANGUAGETYPES_DataType extends DataTypeBase {
   
   /**
    * Shared instance returned by getInstance, created when the class initializes.
    */
   static LANGUAGETYPES_DataType staticInstance;
   static {
      staticInstance = new LANGUAGETYPES_DataType();
   }

   /**
    * Filled by the constructor, so every instance, including one made through the public
    * constructor, has its own set. Lookups are exact and case-sensitive, because HashSet matches
    * entries with hashCode and String.equals.
    */
   Set enumSet = new HashSet();

   public LANGUAGETYPES_DataType() {
      // The value class and the "string" base name are registered with DataTypeBase before any
      // code is added.
      super("LANGUAGETYPES", "java.lang.String", "string");
      
		// The order of these adds does not matter, because a HashSet keeps no order and ignores a
		// repeated add. Every entry is exactly three uppercase letters, so the length check in
		// validate never rejects a listed code.
		enumSet.add("KHO");
		enumSet.add("TAR");
		enumSet.add("KHI");
		enumSet.add("TAM");
		enumSet.add("CHY");
		enumSet.add("PAU");
		enumSet.add("TAJ");
		enumSet.add("CHV");
		enumSet.add("CHU");
		enumSet.add("TAH");
		enumSet.add("PAP");
		enumSet.add("TAG");
		enumSet.add("KHA");
		enumSet.add("CHR");
		enumSet.add("PAN");
		enumSet.add("LAV");
		enumSet.add("PAM");
		enumSet.add("PAL");
		enumSet.add("CHO");
		enumSet.add("LAT");
		enumSet.add("CHN");
		enumSet.add("LAP");
		enumSet.add("PAG");
		enumSet.add("LAO");
		enumSet.add("CHI");
		enumSet.add("HAW");
		enumSet.add("LAN");
		enumSet.add("LAM");
		enumSet.add("CHG");
		enumSet.add("HAU");
		enumSet.add("CHE");
		enumSet.add("PAA");
		enumSet.add("ITA");
		enumSet.add("LAH");
		enumSet.add("CHB");
		enumSet.add("CHA");
		enumSet.add("ETH");
		enumSet.add("LAD");
		enumSet.add("HAI");
		enumSet.add("ATH");
		enumSet.add("DAN");
		enumSet.add("DAK");
		enumSet.add("EST");
		enumSet.add("ESP");
		enumSet.add("DYU");
		enumSet.add("ESK");
		enumSet.add("URD");
		enumSet.add("ASM");
		enumSet.add("WEN");
		enumSet.add("WEL");
		enumSet.add("SEM");
		enumSet.add("IRO");
		enumSet.add("SEL");
		enumSet.add("IRI");
		enumSet.add("ARW");
		enumSet.add("ART");
		enumSet.add("IRA");
		enumSet.add("ARP");
		enumSet.add("TWI");
		enumSet.add("ARN");
		enumSet.add("ARM");
		enumSet.add("GER");
		enumSet.add("BLA");
		enumSet.add("GEO");
		enumSet.add("GEM");
		enumSet.add("ARC");
		enumSet.add("ARA");
		enumSet.add("CEL");
		enumSet.add("CEB");
		enumSet.add("YOR");
		enumSet.add("SCR");
		enumSet.add("SCO");
		enumSet.add("VIE");
		enumSet.add("TUT");
		enumSet.add("NIU");
		enumSet.add("SCC");
		enumSet.add("TUR");
		enumSet.add("TUM");
		enumSet.add("TUK");
		enumSet.add("PUS");
		enumSet.add("MOS");
		enumSet.add("MON");
		enumSet.add("MOL");
		enumSet.add("FIU");
		enumSet.add("NIC");
		enumSet.add("MOH");
		enumSet.add("LUO");
		enumSet.add("LUN");
		enumSet.add("APA");
		enumSet.add("FIN");
		enumSet.add("LUI");
		enumSet.add("FIJ");
		enumSet.add("HUP");
		enumSet.add("LUG");
		enumSet.add("HUN");
		enumSet.add("BIN");
		enumSet.add("DUT");
		enumSet.add("LUB");
		enumSet.add("BIK");
		enumSet.add("UND");
		enumSet.add("WAS");
		enumSet.add("WAR");
		enumSet.add("DUM");
		enumSet.add("MNO");
		enumSet.add("WAL");
		enumSet.add("WAK");
		enumSet.add("INT");
		enumSet.add("MNI");
		enumSet.add("SAO");
		enumSet.add("SAN");
		enumSet.add("SAM");
		enumSet.add("DUA");
		enumSet.add("SAL");
		enumSet.add("SAI");
		enumSet.add("KAZ");
		enumSet.add("TSW");
		enumSet.add("SAG");
		enumSet.add("KAW");
		enumSet.add("SAD");
		enumSet.add("KAU");
		enumSet.add("BHO");
		enumSet.add("INE");
		enumSet.add("ENM");
		enumSet.add("IND");
		enumSet.add("KAS");
		enumSet.add("INC");
		enumSet.add("KAR");
		enumSet.add("TSO");
		enumSet.add("GAY");
		enumSet.add("KAN");
		enumSet.add("ENG");
		enumSet.add("KAM");
		enumSet.add("SYR");
		enumSet.add("UMB");
		enumSet.add("TSI");
		enumSet.add("ANG");
		enumSet.add("CAU");
		enumSet.add("GAL");
		enumSet.add("KAC");
		enumSet.add("CAT");
		enumSet.add("KAB");
		enumSet.add("KAA");
		enumSet.add("CAR");
		enumSet.add("GAG");
		enumSet.add("GAE");
		enumSet.add("CAM");
		enumSet.add("CZE");
		enumSet.add("TRU");
		enumSet.add("GAA");
		enumSet.add("CAI");
		enumSet.add("CAD");
		enumSet.add("MLT");
		enumSet.add("ZEN");
		enumSet.add("PRO");
		enumSet.add("AMH");
		enumSet.add("VEN");
		enumSet.add("ELX");
		enumSet.add("ILO");
		enumSet.add("UKR");
		enumSet.add("PRA");
		enumSet.add("MLA");
		enumSet.add("NEW");
		enumSet.add("SWZ");
		enumSet.add("NEP");
		enumSet.add("ALG");
		enumSet.add("ALE");
		enumSet.add("MKH");
		enumSet.add("ALB");
		enumSet.add("DRA");
		enumSet.add("SWA");
		enumSet.add("BER");
		enumSet.add("BEN");
		enumSet.add("BEM");
		enumSet.add("BEL");
		enumSet.add("NDO");
		enumSet.add("BEJ");
		enumSet.add("AKK");
		enumSet.add("EKA");
		enumSet.add("NDE");
		enumSet.add("IJO");
		enumSet.add("YID");
		enumSet.add("SUX");
		enumSet.add("UIG");
		enumSet.add("TON");
		enumSet.add("SUS");
		enumSet.add("MIS");
		enumSet.add("POR");
		enumSet.add("LOZ");
		enumSet.add("AJM");
		enumSet.add("TOG");
		enumSet.add("SUN");
		enumSet.add("PON");
		enumSet.add("MIN");
		enumSet.add("POL");
		enumSet.add("SUK");
		enumSet.add("KUT");
		enumSet.add("LOL");
		enumSet.add("KUS");
		enumSet.add("MIC");
		enumSet.add("KUR");
		enumSet.add("ZAP");
		enumSet.add("CUS");
		enumSet.add("GUJ");
		enumSet.add("KUA");
		enumSet.add("DOI");
		enumSet.add("OTO");
		enumSet.add("GUA");
		enumSet.add("RAR");
		enumSet.add("VAI");
		enumSet.add("NAV");
		enumSet.add("RAJ");
		enumSet.add("NZI");
		enumSet.add("OTA");
		enumSet.add("JAV");
		enumSet.add("UGA");
		enumSet.add("NAI");
		enumSet.add("SSO");
		enumSet.add("NAH");
		enumSet.add("OSS");
		enumSet.add("FAT");
		enumSet.add("FAR");
		enumSet.add("EGY");
		enumSet.add("FAN");
		enumSet.add("BAT");
		enumSet.add("BAS");
		enumSet.add("NYO");
		enumSet.add("NYN");
		enumSet.add("BAQ");
		enumSet.add("HMO");
		enumSet.add("NYM");
		enumSet.add("BAN");
		enumSet.add("BAM");
		enumSet.add("OSA");
		enumSet.add("BAL");
		enumSet.add("BAK");
		enumSet.add("BAI");
		enumSet.add("SRR");
		enumSet.add("TLI");
		enumSet.add("NYA");
		enumSet.add("BAD");
		enumSet.add("PLI");
		enumSet.add("KRU");
		enumSet.add("ORI");
		enumSet.add("KRO");
		enumSet.add("AFR");
		enumSet.add("EFI");
		enumSet.add("MEN");
		enumSet.add("CRP");
		enumSet.add("AFH");
		enumSet.add("GRE");
		enumSet.add("GRC");
		enumSet.add("GRB");
		enumSet.add("AFA");
		enumSet.add("CRE");
		enumSet.add("SPA");
		enumSet.add("TIV");
		enumSet.add("TIR");
		enumSet.add("ZUN");
		enumSet.add("ZUL");
		enumSet.add("WOL");
		enumSet.add("KPE");
		enumSet.add("TIG");
		enumSet.add("SON");
		enumSet.add("SOM");
		enumSet.add("CPP");
		enumSet.add("RUS");
		enumSet.add("LIT");
		enumSet.add("TIB");
		enumSet.add("RUN");
		enumSet.add("RUM");
		enumSet.add("LIN");
		enumSet.add("ADA");
		enumSet.add("CPF");
		enumSet.add("XHO");
		enumSet.add("CPE");
		enumSet.add("KOR");
		enumSet.add("KON");
		enumSet.add("HIN");
		enumSet.add("HIM");
		enumSet.add("ICE");
		enumSet.add("GOT");
		enumSet.add("HIL");
		enumSet.add("KOK");
		enumSet.add("GON");
		enumSet.add("DIN");
		enumSet.add("NUB");
		enumSet.add("COR");
		enumSet.add("GOH");
		enumSet.add("COP");
		enumSet.add("YAP");
		enumSet.add("ACH");
		enumSet.add("YAO");
		enumSet.add("THA");
		enumSet.add("SNH");
		enumSet.add("FUL");
		enumSet.add("ACE");
		enumSet.add("BUR");
		enumSet.add("SND");
		enumSet.add("IBO");
		enumSet.add("BUL");
		enumSet.add("UZB");
		enumSet.add("BUG");
		enumSet.add("MAY");
		enumSet.add("MAX");
		enumSet.add("IBA");
		enumSet.add("MAS");
		enumSet.add("MAR");
		enumSet.add("MAP");
		enumSet.add("MAO");
		enumSet.add("MAN");
		enumSet.add("MAL");
		enumSet.add("MAK");
		enumSet.add("MAI");
		enumSet.add("MAH");
		enumSet.add("MAG");
		enumSet.add("MAD");
		enumSet.add("MAC");
		enumSet.add("NSO");
		enumSet.add("SLV");
		enumSet.add("MYN");
		enumSet.add("SLO");
		enumSet.add("AZE");
		enumSet.add("GMH");
		enumSet.add("SLA");
		enumSet.add("TER");
		enumSet.add("AYM");
		enumSet.add("TEM");
		enumSet.add("TEL");
		enumSet.add("PER");
		enumSet.add("PEO");
		enumSet.add("FRO");
		enumSet.add("FRM");
		enumSet.add("JRB");
		enumSet.add("FRI");
		enumSet.add("FRE");
		enumSet.add("HER");
		enumSet.add("MWR");
		enumSet.add("BRE");
		enumSet.add("BRA");
		enumSet.add("DEL");
		enumSet.add("HEB");
		enumSet.add("EWO");
		enumSet.add("OJI");
		enumSet.add("EWE");
		enumSet.add("JPR");
		enumSet.add("VOT");
		enumSet.add("SIT");
		enumSet.add("JPN");
		enumSet.add("SIO");
		enumSet.add("AWA");
		enumSet.add("ROM");
		enumSet.add("SID");
		enumSet.add("NOR");
		enumSet.add("KIR");
		enumSet.add("ROH");
		enumSet.add("KIN");
		enumSet.add("MUS");
		enumSet.add("KIK");
		enumSet.add("ROA");
		enumSet.add("MUN");
		enumSet.add("QUE");
		enumSet.add("MUL");
		enumSet.add("GIL");
		enumSet.add("SHO");
		enumSet.add("AVE");
		enumSet.add("SHN");
		enumSet.add("AVA");
		enumSet.add("FON");
   }

   /**
    * Returns the instance built in the static block rather than a new one, so in normal use the
    * code set is built only once.
    */
   public static LANGUAGETYPES_DataType getInstance() {
      return staticInstance;
   }
   
   /**
    * Null passes without any check. Any other value is compared through its toString form, so an
    * object of any class whose string form is a listed code passes. For example, "ENGL" has four
    * characters and fails with "Too many characters"; "eng" passes the length check but fails the
    * lookup because case matters; "ENG" is in the set and passes both checks.
    */
   public void validate(Object preValue, Node node) {
      // The length test runs first, so an over-long value is reported as too long rather than as
      // an unknown code.
      if (preValue != null && preValue.toString().length() > 3) {
         throw new DataValidationException("Too many characters", node);
      }
      
      if (preValue != null) {
         // A value that reaches this point has at most three characters, but it must still match
         // an entry exactly, with no trimming or case folding. The error message includes the
         // rejected value.
         if (!enumSet.contains(preValue.toString())) {
            throw new DataValidationException("Invalid enumerated value, " + preValue.toString(), node);
         }
      }
   }
   
   public Set getEnumeration() {
      // A read-only view backed by enumSet. Callers cannot add or remove codes, and an attempt to
      // do so throws UnsupportedOperationException.
      return Collections.unmodifiableSet(enumSet);
   }

}
