package com.melrolio.psom.invstmtrq.reference;

/** Interface for the factory class used to create the elements.
 */
public interface Factory extends com.melrolio.sdom2.Factory {

    /**
     * Construct a new element for <code>INVMAILRQ</code>.
     * @return a new element for <code>INVMAILRQ</code>.
     */
    public INVMAILRQ createINVMAILRQ();

    /**
     * Construct a new element for <code>BROKERID</code>.
     * @return a new element for <code>BROKERID</code>.
     */
    public BROKERID createBROKERID();

    /**
     * Construct a new element for <code>FROM</code>.
     * @return a new element for <code>FROM</code>.
     */
    public FROM createFROM();

    /**
     * Construct a new element for <code>DTCREATED</code>.
     * @return a new element for <code>DTCREATED</code>.
     */
    public DTCREATED createDTCREATED();

    /**
     * Construct a new element for <code>INCLUDE</code>.
     * @return a new element for <code>INCLUDE</code>.
     */
    public INCLUDE createINCLUDE();

    /**
     * Construct a new element for <code>INVSTMTTRNRQ</code>.
     * @return a new element for <code>INVSTMTTRNRQ</code>.
     */
    public INVSTMTTRNRQ createINVSTMTTRNRQ();

    /**
     * Construct a new element for <code>INVACCTFROM</code>.
     * @return a new element for <code>INVACCTFROM</code>.
     */
    public INVACCTFROM createINVACCTFROM();

    /**
     * Construct a new element for <code>CLTCOOKIE</code>.
     * @return a new element for <code>CLTCOOKIE</code>.
     */
    public CLTCOOKIE createCLTCOOKIE();

    /**
     * Construct a new element for <code>MSGBODY</code>.
     * @return a new element for <code>MSGBODY</code>.
     */
    public MSGBODY createMSGBODY();

    /**
     * Construct a new element for <code>INCPOS</code>.
     * @return a new element for <code>INCPOS</code>.
     */
    public INCPOS createINCPOS();

    /**
     * Construct a new element for <code>INVMAILSYNCRQ</code>.
     * @return a new element for <code>INVMAILSYNCRQ</code>.
     */
    public INVMAILSYNCRQ createINVMAILSYNCRQ();

    /**
     * Construct a new element for <code>INCTRAN</code>.
     * @return a new element for <code>INCTRAN</code>.
     */
    public INCTRAN createINCTRAN();

    /**
     * Construct a new element for <code>USEHTML</code>.
     * @return a new element for <code>USEHTML</code>.
     */
    public USEHTML createUSEHTML();

    /**
     * Construct a new element for <code>INC401K</code>.
     * @return a new element for <code>INC401K</code>.
     */
    public INC401K createINC401K();

    /**
     * Construct a new element for <code>INVMAILTRNRQ</code>.
     * @return a new element for <code>INVMAILTRNRQ</code>.
     */
    public INVMAILTRNRQ createINVMAILTRNRQ();

    /**
     * Construct a new element for <code>ACCTID</code>.
     * @return a new element for <code>ACCTID</code>.
     */
    public ACCTID createACCTID();

    /**
     * Construct a new element for <code>DTASOF</code>.
     * @return a new element for <code>DTASOF</code>.
     */
    public DTASOF createDTASOF();

    /**
     * Construct a new element for <code>INC401KBAL</code>.
     * @return a new element for <code>INC401KBAL</code>.
     */
    public INC401KBAL createINC401KBAL();

    /**
     * Construct a new element for <code>INVSTMTRQ</code>.
     * @return a new element for <code>INVSTMTRQ</code>.
     */
    public INVSTMTRQ createINVSTMTRQ();

    /**
     * Construct a new element for <code>USERID</code>.
     * @return a new element for <code>USERID</code>.
     */
    public USERID createUSERID();

    /**
     * Construct a new element for <code>REJECTIFMISSING</code>.
     * @return a new element for <code>REJECTIFMISSING</code>.
     */
    public REJECTIFMISSING createREJECTIFMISSING();

    /**
     * Construct a new element for <code>DTSTART</code>.
     * @return a new element for <code>DTSTART</code>.
     */
    public DTSTART createDTSTART();

    /**
     * Construct a new element for <code>MAIL</code>.
     * @return a new element for <code>MAIL</code>.
     */
    public MAIL createMAIL();

    /**
     * Construct a new element for <code>INCIMAGES</code>.
     * @return a new element for <code>INCIMAGES</code>.
     */
    public INCIMAGES createINCIMAGES();

    /**
     * Construct a new element for <code>DTEND</code>.
     * @return a new element for <code>DTEND</code>.
     */
    public DTEND createDTEND();

    /**
     * Construct a new element for <code>TOKENONLY</code>.
     * @return a new element for <code>TOKENONLY</code>.
     */
    public TOKENONLY createTOKENONLY();

    /**
     * Construct a new element for <code>REFRESH</code>.
     * @return a new element for <code>REFRESH</code>.
     */
    public REFRESH createREFRESH();

    /**
     * Construct a new element for <code>TRNUID</code>.
     * @return a new element for <code>TRNUID</code>.
     */
    public TRNUID createTRNUID();

    /**
     * Construct a new element for <code>SUBJECT</code>.
     * @return a new element for <code>SUBJECT</code>.
     */
    public SUBJECT createSUBJECT();

    /**
     * Construct a new element for <code>INCBAL</code>.
     * @return a new element for <code>INCBAL</code>.
     */
    public INCBAL createINCBAL();

    /**
     * Construct a new element for <code>INVSTMTMSGSRQV1</code>.
     * @return a new element for <code>INVSTMTMSGSRQV1</code>.
     */
    public INVSTMTMSGSRQV1 createINVSTMTMSGSRQV1();

    /**
     * Construct a new element for <code>TOKEN</code>.
     * @return a new element for <code>TOKEN</code>.
     */
    public TOKEN createTOKEN();

    /**
     * Construct a new element for <code>TO</code>.
     * @return a new element for <code>TO</code>.
     */
    public TO createTO();

    /**
     * Construct a new element for <code>INCOO</code>.
     * @return a new element for <code>INCOO</code>.
     */
    public INCOO createINCOO();

    /**
     * Construct a new element for <code>TAN</code>.
     * @return a new element for <code>TAN</code>.
     */
    public TAN createTAN();

}
