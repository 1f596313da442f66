/*
 * Hands each of the sixteen psom impl Factory classes to PsomJobs.checkRegistry, one test per
 * message set, with request and response packages side by side. checkRegistry gets the factory
 * through its static getFactory and finds its static Map field by reflection. For every registered
 * element name, it checks that createElement returns an instance of the reference interface named
 * in the CreateInfo, carrying that same name. All faults are gathered into one failure message.
 */
package com.melrolio.psom;

import org.junit.Test;

/** Every name registered in each psom impl/Factory creates an instance of its reference interface. */
public class FactoryRegistryTest {

    /**
     * A failure lists every bad name at once, each with the exception chain from calling the
     * matching create method directly.
     */
    @Test
    public void bankrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.bankrq.reference.impl.Factory.class);
    }

    @Test
    public void bankrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.bankrs.reference.impl.Factory.class);
    }

    @Test
    public void billpayrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.billpayrq.reference.impl.Factory.class);
    }

    @Test
    public void billpayrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.billpayrs.reference.impl.Factory.class);
    }

    @Test
    public void creditcardrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.creditcardrq.reference.impl.Factory.class);
    }

    @Test
    public void creditcardrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.creditcardrs.reference.impl.Factory.class);
    }

    @Test
    public void invstmtrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.invstmtrq.reference.impl.Factory.class);
    }

    @Test
    public void invstmtrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.invstmtrs.reference.impl.Factory.class);
    }

    @Test
    public void profrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.profrq.reference.impl.Factory.class);
    }

    @Test
    public void profrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.profrs.reference.impl.Factory.class);
    }

    @Test
    public void seclistrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.seclistrq.reference.impl.Factory.class);
    }

    @Test
    public void seclistrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.seclistrs.reference.impl.Factory.class);
    }

    @Test
    public void signonrq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.signonrq.reference.impl.Factory.class);
    }

    @Test
    public void signonrs() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.signonrs.reference.impl.Factory.class);
    }

    @Test
    public void signuprq() throws Exception {
        PsomJobs.checkRegistry(com.melrolio.psom.signuprq.reference.impl.Factory.class);
    }

    @Test
    public void signuprs() throws Exception {
        // A new message-set package needs its own test here, since each factory is listed
        // explicitly.
        PsomJobs.checkRegistry(com.melrolio.psom.signuprs.reference.impl.Factory.class);
    }
}
