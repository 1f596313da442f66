/*
 * Declares creation methods for the elements of a profile request, such as PROFRQ, PROFTRNRQ and
 * their data children, on top of the base sdom2 factory.
 */
package com.melrolio.psom.profrq.reference;

/**
 * Creates the elements of this package
 */
public interface Factory extends com.melrolio.sdom2.Factory {

        public DTPROFUP createDTPROFUP();
        public PROFMSGSRQV1 createPROFMSGSRQV1();
        public TAN createTAN();
        public TRNUID createTRNUID();
        public PROFRQ createPROFRQ();
        public CLIENTROUTING createCLIENTROUTING();
        public PROFTRNRQ createPROFTRNRQ();
        public CLTCOOKIE createCLTCOOKIE();
}
