/*
 * Holds the integer status codes used across the OFX package. Each code is CODE_BASE plus an
 * offset, and the offsets are grouped into ranges: file input, OFX coding, transaction ID
 * processing, missing fields, missing message segments and marshalling. Message.getMessage turns a
 * code back into a resource key by subtracting CODE_BASE, so FILE_EMPTY (30002) is looked up under
 * key "2". The one exception is the range 30400 to 30499, where every code is looked up under key
 * "400". A new constant therefore needs a message entry under its offset, unless it falls in that
 * shared range.
 */
package com.dralaria.ofx.status;

/**
 * Defines constants for OFX status codes.
 * The values of the constants are equal to 30000 + the corresponding message ID in message.properties.
 *
 */
public interface Code
{
  // Base number for all Dralaria Codes
  static final int CODE_BASE = 30000;
  
  /* 
   * File input 30000-30099.
   */
  static final int FILE_MAX_SIZE_ERROR = CODE_BASE +1; // 30001
  static final int FILE_EMPTY = CODE_BASE +2; // 30002
  static final int FILE_NOT_FOUND = CODE_BASE +3; // 30003
  static final int FILE_READ_ERROR = CODE_BASE +4; // 30004
  static final int FILE_MISSING_OFX_ROOT = CODE_BASE +5; // 30005
  static final int FILE_VALIDATION_FAIL = CODE_BASE +6; // 30006
  static final int CONNECTION_ERROR = CODE_BASE +7; // 30007
  static final int TIMEOUT_ERROR = CODE_BASE +8; // 30008
  /**
   * Message.getMessage uses this value (30009) for a message lookup that fails or returns a
   * non-string. Its own text is looked up under key "9".
   */
  static final int OFX_STATUS_MESSAGE_NOT_FOUND = CODE_BASE +9; 
  
  /* 
   * OFX Coding 30100-30199.
   */ 
  static final int OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ = CODE_BASE +100; // 30100
  static final int MELROLIO_ADD_TO_PARENT_ERROR = CODE_BASE +101; // 30101
  static final int MELROLIO_RETRIEVE_FROM_PARENT_ERROR = CODE_BASE +102; // 30102
  /**
   * Its offset 103 makes Message.getMessage look up key "103".
   */
  static final int UNEXPECTED_CHILD_ELEMENT = CODE_BASE +103; // 30103
  static final int STATUS_NOT_FOUND = CODE_BASE +104; // 30104
  static final int STATUS_NOT_NUMERIC = CODE_BASE +105; // 30105
  static final int TRNAMT_NOT_NUMERIC = CODE_BASE +106; // 30106
  static final int BOOLEANTYPE_CONSTRUCTOR_EXCEPTION = CODE_BASE +107; // 30107
  
  /*
   *  Transaction ID Processing 30200-30299.
   */ 
   static final int INVALID_XPATH_EXPRESSION = CODE_BASE +200; // 30200
   /**
    * Offsets in the 200s keep transaction ID codes apart from the OFX coding codes below 30200.
    */
   static final int TRNUID_NOT_FOUND = CODE_BASE +201; // 30201
   static final int MULTIPLE_TRNUID_FOUND = CODE_BASE +202; // 30202
   static final int ACCOUNT_NOT_FOUND = CODE_BASE + 203; // 30203
   static final int MULTIPLE_ACCOUNT_FOUND = CODE_BASE + 204; // 30204
   
    // Segment Missings in OFX XML.
    static final int MISSING_REQUIRED_PARAMETER = CODE_BASE + 400;
    /**
     * Has the same value, 30400, as MISSING_REQUIRED_PARAMETER above. Like every constant down to
     * 30499, it reaches the single shared message key "400" in Message.getMessage.
     */
    static final int MISSING_REQUIRED_BANKID = CODE_BASE + 400; // 30400
    static final int MISSING_REQUIRED_ACCTID = CODE_BASE + 401; // 30401
    static final int MISSING_REQUIRED_ACCTTYPE = CODE_BASE + 402; // 30402
    static final int MISSING_REQUIRED_URL = CODE_BASE + 403; // 30403
    static final int MISSING_REQUIRED_USERAGENT = CODE_BASE + 404; // 30404
    static final int MISSING_REQUIRED_VERSION_FORMAT = CODE_BASE + 405; // 30405
    static final int MISSING_REQUIRED_LANG = CODE_BASE + 406; // 30406
    static final int MISSING_REQUIRED_APPID = CODE_BASE + 407; // 30407
    static final int MISSING_REQUIRED_APPVER = CODE_BASE + 408; // 30408
    static final int MISSING_REQUIRED_USERID = CODE_BASE + 409; // 30409
    static final int MISSING_REQUIRED_USERPASS = CODE_BASE + 410; // 30410
    static final int MISSING_REQUIRED_NEWUSERPASS = CODE_BASE + 411; // 30411
    static final int MISSING_REQUIRED_DTACCTUP = CODE_BASE + 412; // 30412
    static final int MISSING_REQUIRED_DTPROFUP = CODE_BASE + 413; // 30413
    static final int MISSING_REQUIRED_OFXRQ = CODE_BASE + 414; // 30414
    static final int MISSING_REQUIRED_NAME   = CODE_BASE + 415; // 30415
    static final int MISSING_REQUIRED_ADDR1  = CODE_BASE + 416; // 30416
    static final int MISSING_REQUIRED_CITY   = CODE_BASE + 417; // 30417
    static final int MISSING_REQUIRED_STATE  = CODE_BASE + 418; // 30418
    static final int MISSING_REQUIRED_POSTALCODE = CODE_BASE + 419; // 30419
    static final int MISSING_REQUIRED_PHONE  = CODE_BASE + 420; // 30420
    static final int MISSING_REQUIRED_ACCT   = CODE_BASE + 421; // 30421
    static final int MISSING_REQUIRED_DTDUE  = CODE_BASE + 422; // 30422
    static final int MISSING_REQUIRED_TRNUID = CODE_BASE + 423; // 30423
    static final int MISSING_REQUIRED_INVNO  = CODE_BASE + 424; // 30424
    static final int MISSING_REQUIRED_INVTOTALAMT = CODE_BASE + 425; // 30425
    static final int MISSING_REQUIRED_INVPAIDAMT = CODE_BASE + 426; // 30426
    static final int MISSING_REQUIRED_INVDATE = CODE_BASE + 427; // 30427
    static final int MISSING_REQUIRED_INVDESC = CODE_BASE + 428; // 30428
    static final int MISSING_REQUIRED_SRVRTID = CODE_BASE + 429; // 30429
    /**
     * Message.getMessage throws this code, with the parameter "KEY", when its bundle lookup raises
     * NullPointerException. The message comes from the shared key "400".
     */
    static final int MISSING_REQUIRED_KEY     = CODE_BASE + 430; // 30430
    /**
     * 30431 still lies below 30500, so it uses the shared "400" text; a value at 30500 or above
     * would not.
     */
    static final int MISSING_REQUIRED_TRNAMT  = CODE_BASE + 431; // 30431
    
    
    /**
     * The range from 30500 falls outside the 30400 to 30499 case, so each code here has its own
     * key. For example, 30500 is looked up under "500".
     */
    static final int MISSING_PMTSYNCRQ = CODE_BASE + 500; // 30500
    static final int MISSING_PMTRQ = CODE_BASE + 501; // 30501
    /**
     * Offset 503 gives message key "503".
     */
    static final int MISSING_BILLPAYMSGSRQV1 = CODE_BASE + 503; // 30503
    

    /*
     * Marshalling Problems 30900-30999.
     */
    
    static final int MARSHAL_RESULT_ERROR = CODE_BASE +900; // 30900
  
}
