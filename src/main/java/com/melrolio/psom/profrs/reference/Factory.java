/*
 * Declares the creation methods for this package's element types on top of the base sdom2 Factory.
 * Each method takes no arguments and returns the package's own interface type, so callers get
 * typed objects without casting. Several of these types are also children whose parents declare
 * their own create methods, such as EMAILMSGSET.createEMAILMSGSETV1; the factory versions need no
 * parent instance. The order of methods carries no meaning in a Java interface.
 */
package com.melrolio.psom.profrs.reference;

/**
 * Creates the elements of this package
 */
public interface Factory extends com.melrolio.sdom2.Factory {

        /**
         * Each create method here returns the specific interface, not Node or Element; the element
         * group EnrollType has no create method in this factory, and its three members are created
         * individually instead.
         */
        public TAXW2MSGSETV1 createTAXW2MSGSETV1();
        public CLTCOOKIE createCLTCOOKIE();
        public POSDNLD createPOSDNLD();
        public COUNTRY createCOUNTRY();
        public WIREXFERMSGSETV1 createWIREXFERMSGSETV1();
        public PROFMSGSRSV1 createPROFMSGSRSV1();
        public TAX1098MSGSET createTAX1098MSGSET();
        public PROCENDTM createPROCENDTM();
        /**
         * INVSTMTMSGSET can in turn create its INVSTMTMSGSETV1 child through its own
         * createINVSTMTMSGSETV1.
         */
        public INVSTMTMSGSET createINVSTMTMSGSET();
        public TAX1098DNLD createTAX1098DNLD();
        public OODNLD createOODNLD();
        /**
         * Head of a chain of create methods: INTERXFERMSGSET creates INTERXFERMSGSETV1, which in
         * turn creates MSGSETCORE and XFERPROF.
         */
        public INTERXFERMSGSET createINTERXFERMSGSET();
        /**
         * EMAILPROF declares no create methods for its CANEMAIL and CANNOTIFY values;
         * createCANEMAIL and createCANNOTIFY below supply them.
         */
        public EMAILPROF createEMAILPROF();
        public STPCHKPROF createSTPCHKPROF();
        public REFRESHSUPT createREFRESHSUPT();
        /**
         * CANBILLPAY, CANCELWND, DOMXFERFEE and INTLXFERFEE are values of INTERXFERMSGSETV1, which
         * sets them from Strings and declares no create method for them.
         */
        public CANBILLPAY createCANBILLPAY();
        public POSTPROCWND createPOSTPROCWND();
        public PMTBYADDR createPMTBYADDR();
        public PROFRS createPROFRS();
        public CANSCHED createCANSCHED();
        public SIGNONMSGSETV1 createSIGNONMSGSETV1();
        public ACCTREQUIRED createACCTREQUIRED();
        public PINCH createPINCH();
        public CHARTYPE createCHARTYPE();
        public PROFMSGSET createPROFMSGSET();
        /**
         * WEBENROLL, like CLIENTENROLL and OTHERENROLL, can also be created through EnrollType's
         * own create methods.
         */
        public WEBENROLL createWEBENROLL();
        public FAXPHONE createFAXPHONE();
        public PRESDIRMSGSETV1 createPRESDIRMSGSETV1();
        public PRESDIRMSGSET createPRESDIRMSGSET();
        public CASESEN createCASESEN();
        public SPECIAL createSPECIAL();
        public CANMODXFERS createCANMODXFERS();
        public CANMODMDLS createCANMODMDLS();
        public INVALIDACCTTYPE createINVALIDACCTTYPE();
        public SIGNUPMSGSETV1 createSIGNUPMSGSETV1();
        public CANNOTIFY createCANNOTIFY();
        public AVAILACCTS createAVAILACCTS();
        public SIGNUPMSGSET createSIGNUPMSGSET();
        /**
         * INTERXFERMSGSETV1.createXFERPROF is the other declared way to obtain an XFERPROF.
         */
        public XFERPROF createXFERPROF();
        public INV401KDNLD createINV401KDNLD();
        /**
         * GETMIMESUP and MAILSUP have no create method on EMAILMSGSETV1, which only sets them from
         * Strings; these factory methods produce the element objects.
         */
        public GETMIMESUP createGETMIMESUP();
        public PRESDIRPROF createPRESDIRPROF();
        /**
         * HASEXTDPMT holds a BooleanType value rather than a String.
         */
        public HASEXTDPMT createHASEXTDPMT();
        public DFLTDAYSTOPAY createDFLTDAYSTOPAY();
        public OFXSEC createOFXSEC();
        public CREDITCARDMSGSET createCREDITCARDMSGSET();
        public INTERXFERMSGSETV1 createINTERXFERMSGSETV1();
        public TSPHONE createTSPHONE();
        public MIN createMIN();
        public BANKMSGSETV1 createBANKMSGSETV1();
        public DAYSWITH createDAYSWITH();
        public CSPHONE createCSPHONE();
        public CITY createCITY();
        public FINAME createFINAME();
        public DTPROFUP createDTPROFUP();
        public BANKMSGSET createBANKMSGSET();
        public TAXW2MSGSET createTAXW2MSGSET();
        public CLIENTENROLL createCLIENTENROLL();
        public TAX1098MSGSETV1 createTAX1098MSGSETV1();
        public EMAILMSGSETV1 createEMAILMSGSETV1();
        public SECLISTMSGSET createSECLISTMSGSET();
        public CANADDPAYEE createCANADDPAYEE();
        public PROCDAYSOFF createPROCDAYSOFF();
        public INTLXFERFEE createINTLXFERFEE();
        public PMTBYXFER createPMTBYXFER();
        public DOMXFERFEE createDOMXFERFEE();
        public DIFFFIRSTPMT createDIFFFIRSTPMT();
        public SYNCMODE createSYNCMODE();
        public STATE createSTATE();
        public CANCELWND createCANCELWND();
        public SIGNONINFOLIST createSIGNONINFOLIST();
        public TRANSPSEC createTRANSPSEC();
        public SEVERITY createSEVERITY();
        public XFERDFLTDAYSTOPAY createXFERDFLTDAYSTOPAY();
        /**
         * MSGSETCORE is a child of both EMAILMSGSETV1 and INTERXFERMSGSETV1, and each of them also
         * declares createMSGSETCORE.
         */
        public MSGSETCORE createMSGSETCORE();
        /**
         * CANEMAIL carries a BooleanType value in EMAILPROF, unlike CANNOTIFY, which EMAILPROF
         * passes as a String.
         */
        public CANEMAIL createCANEMAIL();
        public CHGPINFIRST createCHGPINFIRST();
        public MAX createMAX();
        public RESPFILEER createRESPFILEER();
        public BILLPAYMSGSETV1 createBILLPAYMSGSETV1();
        public WIREXFERMSGSET createWIREXFERMSGSET();
        public SECLISTRQDNLD createSECLISTRQDNLD();
        public URL createURL();
        public DIFFLASTPMT createDIFFLASTPMT();
        public MODELWND createMODELWND();
        public PRESDLVMSGSETV1 createPRESDLVMSGSETV1();
        public PROFMSGSETV1 createPROFMSGSETV1();
        public BALDNLD createBALDNLD();
        public SIGNONREALM createSIGNONREALM();
        public VER createVER();
        public MESSAGE createMESSAGE();
        public CANMODPMTS createCANMODPMTS();
        public BILLPUBCONTEXT createBILLPUBCONTEXT();
        public SIGNONMSGSET createSIGNONMSGSET();
        public SIGNONINFO createSIGNONINFO();
        public CLOSINGAVAIL createCLOSINGAVAIL();
        public SECLISTMSGSETV1 createSECLISTMSGSETV1();
        public CHGUSERINFO createCHGUSERINFO();
        public EMAIL createEMAIL();
        public TRANDNLD createTRANDNLD();
        public INVSTMTMSGSETV1 createINVSTMTMSGSETV1();
        /**
         * EXTD1099B, FINAME and FAXPHONE are data elements whose values are Strings.
         */
        public EXTD1099B createEXTD1099B();
        public MSGSETLIST createMSGSETLIST();
        public POSTALCODE createPOSTALCODE();
        public PROFTRNRS createPROFTRNRS();
        public TRNUID createTRNUID();
        public TAX1099MSGSETV1 createTAX1099MSGSETV1();
        public SPACES createSPACES();
        public TAXW2DNLD createTAXW2DNLD();
        public ADDR3 createADDR3();
        public TAXYEARSUPPORTED createTAXYEARSUPPORTED();
        public ADDR2 createADDR2();
        public ADDR1 createADDR1();
        public CANSUPPORTIMAGES createCANSUPPORTIMAGES();
        public MAILSUP createMAILSUP();
        public TAX1099DNLD createTAX1099DNLD();
        public PRESDLVMSGSET createPRESDLVMSGSET();
        public CANRECUR createCANRECUR();
        public BILLPAYMSGSET createBILLPAYMSGSET();
        public CODE createCODE();
        public STSVIAMODS createSTSVIAMODS();
        /**
         * EMAILMSGSET wraps EMAILMSGSETV1, which in turn holds MSGSETCORE; each level declares a
         * create method for the next.
         */
        public EMAILMSGSET createEMAILMSGSET();
        public TAX1099MSGSET createTAX1099MSGSET();
        public CANUSEDESC createCANUSEDESC();
        public STPCHKFEE createSTPCHKFEE();
        public CANSUPPORTGROUPID createCANSUPPORTGROUPID();
        public STATUS createSTATUS();
        public CLIENTACTREQ createCLIENTACTREQ();
        public OTHERENROLL createOTHERENROLL();
        public PRESDLVPROF createPRESDLVPROF();
        public CANUSERANGE createCANUSERANGE();
        public PMTBYPAYEEID createPMTBYPAYEEID();
        public CANUPDATEPRESNAMEADDRESS createCANUPDATEPRESNAMEADDRESS();
        public SPNAME createSPNAME();
        public LANGUAGE createLANGUAGE();
        public XFERDAYSWITH createXFERDAYSWITH();
        public CREDITCARDMSGSETV1 createCREDITCARDMSGSETV1();
}
