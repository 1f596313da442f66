/*
 * Sends one OFX request with a signon, an account list request, two bank statement requests, a
 * credit card statement request and a profile request to a local server, then parses the reply and
 * prints the account list, each statement's transactions and balances, and the profile. Calls must
 * run in the order initDocument, the append calls, sendRequest, processResponse, and only then the
 * getters that read results. getDirect does every step before processResponse, so its caller must
 * run processResponse itself. getFile instead loads a saved response from disk, and testPassChange
 * sends a password change request.
 */
package com.melrolio.gateway.example;

import com.melrolio.gateway.OFXGateway;
import com.melrolio.gateway.bo.AccountListTransport;
import com.melrolio.gateway.bo.BankAccountStatementTransport;
import com.melrolio.gateway.bo.OFXAccount;
import com.melrolio.gateway.bo.OFXBalance;
import com.melrolio.gateway.bo.OFXBankTransaction;
import com.melrolio.gateway.bo.PassChangeTransport;
import com.melrolio.gateway.bo.ProfileTransport;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;

public class Tester {

    /**
     * Returns the gateway after the request is sent but before processResponse, so getAccountList,
     * getAllBankStatements and getProfile have nothing to read until the caller parses the reply.
     */
    public OFXGateway getDirect() throws Exception {
        // First initialize a OFX gateway.
        OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
        // now initialize the gateway class with a new root request document
        // This should generate the signon request
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        // specify an account list request. The library builds
        // the XML so you dont have enter any XML here.
        gate.appendAccountListRequest(gate.convertOFXDateToJavaDate("19960101"));
        // specify a list of bank statement requests
        gate.appendTransRequest("10001001", "000000000", "CHECKING", gate.convertOFXDateToJavaDate("19960101"), null, true);
        // another bank account
        // here we are using the ofxAccount
        OFXAccount account = new OFXAccount();
        account.setAccountNum("10001010");
        account.setRouting("000000000");
        account.setType("CHECKING");
        // The same statement request as the one above, but the account comes from an OFXAccount
        // instead of separate number, routing and type strings.
        gate.appendTransRequest(account, gate.convertOFXDateToJavaDate("20021201"), null, true);
        // we can also specify credit card requests.
        OFXAccount ccaccount = new OFXAccount();
        ccaccount.setAccountNum("10001001");
        ccaccount.setType("CREDITCARD");
        // The credit card account gets a number and type but no routing, and both of its dates are
        // passed as null.
        gate.appendTransRequest(ccaccount, null, null, true);
        gate.appendProfileRequest(gate.convertOFXDateToJavaDate("19960101"));
        // send the message. Dont have to call init again if the messages
        // arent closed.
        gate.sendRequest("http://localhost:17600");
        return gate;
    }

    /**
     * Builds the gateway from the text of a saved file instead of a request, so nothing is sent.
     * If the read fails, loadFileToString returns null and that null goes to
     * initDocumentFromString.
     */
    public OFXGateway getFile() throws Exception {
        // init a gateway from a file. If you want to init a gateway with an
        // input string just call initDocumentFromString with a single string param
        OFXGateway gate = new OFXGateway();
        File file = new File("c:\\MyAccount.QFX");
        // read the file.
        String str = loadFileToString(file);

        // let the gateway know so it can process it.
        gate.initDocumentFromString(str);
        return gate;
    }

    public Tester() {
        
        // Only the download path runs when the class is built.
        testDownload();
    }

    private void testPassChange() {
        try {
            OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
            // This two-argument initDocument builds the signon for the password change request.
            gate.initDocument("234567890", "Pass2");
            gate.appendPassChangeRequest("234567890", "pass2222");
            // send the message.
            gate.sendRequest("http://localhost:17600");
            // parse the response document into
            // the resulting transport objects
            gate.processResponse();
            System.out.println("Response = \n" + gate.getRespDocString());
            PassChangeTransport pct = gate.getPasschange();
            System.out.println("PASSCHANGE");
            System.out.println(" - Status [" + pct.getCode() + "]");
            System.out.println(" - Message [" + pct.getMessage() + "]");
            // A code of 0 counts as success, and only then are the user name and date printed;
            // getDate().toString() would throw if the date were null.
            if (pct.getCode() == 0) {
                System.out.println(" - User [" + pct.getUsername() + "]");
                System.out.println(" - Date [" + pct.getDate().toString() + "]");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void testDownload() {
        try {
            OFXGateway gate = getDirect();
            // Fills the account list, statements and profile from the reply that getDirect
            // received.
            gate.processResponse();
             // The inner try keeps a failure while printing the account list from stopping the
             // statements and profile below.
             try {
                 // bringing in the account list collection
                 AccountListTransport alt = gate.getAccountList();
                 System.out.println("Server Account Update DateTime [" + alt.getUpdateDateTime() + "]");

                 Iterator accounts = alt.getAccounts();
                 while (accounts.hasNext()) {
                 System.out.println("ACCOUNT:");
                 OFXAccount thisAccount = (OFXAccount) accounts.next();
                 System.out.println("AccountNumber [" + thisAccount.getAccountNum() + "]");
                 System.out.println("AccountType [" + thisAccount.getType() + "]");
                 System.out.println("Routing [" + thisAccount.getRouting() + "]");
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
            Iterator statements = gate.getAllBankStatements();
            while (statements.hasNext()) {
                BankAccountStatementTransport thisStm = (BankAccountStatementTransport) statements.next();
                System.out.println("\n-Statement Output-");
                System.out.println("Status [" + thisStm.getCode() + "]");
                System.out.println("Message [" + thisStm.getMessage() + "]");
                // Any positive status ends the whole method with return, so later statements and
                // the profile are not printed.
                if (thisStm.getCode() > 0) {
                    return;
                }
                // acccount specification
                OFXAccount acct = thisStm.getOFXAccount();
                System.out.println("AccountNumber [" + acct.getAccountNum() + "]");
                System.out.println("AccountType [" + acct.getType() + "]");
                System.out.println("Routing [" + acct.getRouting() + "]");
                // toString() on a null start or end date throws, and the outer catch then prints
                // the trace and skips the rest.
                System.out.println("Tran Start [" + thisStm.getDtStart().toString() + "]");
                System.out.println("Tran End [" + thisStm.getDtEnd().toString() + "]");
 
                // iterate over the bank transactions of the statement
                Iterator acts = thisStm.getActivities();
                while (acts.hasNext()) {
                    OFXBankTransaction obt = (OFXBankTransaction) acts.next();
                    System.out.println(" - Transaction");
                    System.out.println("    - Desc [" + obt.getDesc() + "]");
                    System.out.println("    - Memo [" + obt.getMemo() + "]");
                    System.out.println("    - Amount [" + obt.getAmount() + "]");
                    System.out.println("    - FITID [" + obt.getFITID() + "]");
                    System.out.println("    - POSTED [" + obt.getPostDate().toString() + "]");
                    // The avail date is joined as an object, not with toString(), so a null prints
                    // as "null" instead of throwing as the posted date would.
                    System.out.println("    - AVAIL [" + obt.getAvailDate() + "]");
                    System.out.println("    - TYPE [" + obt.getType() + "]");
                    System.out.println("    - SrvTid [" + obt.getSRVTRID() + "]");
                }
                // ledger and avail balances
                OFXBalance ledger = thisStm.getLedgerBalance();
                // Either balance can be absent from a statement, so both are checked for null
                // before use.
                if (ledger != null) {
                    System.out.println("Ledger Balance");
                    System.out.println("  - Amt [" + ledger.getAmount() + "]");
                    System.out.println("  - AsOf {" + ledger.getAsOfDate() +"]");
                } else {
                    System.out.println("[ERROR] LEDGER IS NULL");
                }
                OFXBalance avail = thisStm.getAvailBalance();
                if (avail != null) {
                    System.out.println("Avail Balance");
                    System.out.println("  - Amt [" + avail.getAmount() + "]");
                    System.out.println("  - AsOf {" + avail.getAsOfDate() + "]");
                } else {
                    System.out.println("[ERROR] AVAIL IS NULL");
                }
            }
            ProfileTransport pt = gate.getProfile();
            System.out.println("\nPROFILE:\n" + pt);
        } catch (Exception e) {
            // The trace goes to System.out so it appears in line with the rest of the printed
            // output.
            e.printStackTrace(System.out);
        }
    }

    // utility method to make a quick file read
    private String loadFileToString(File f) {
        try {
            FileInputStream fi = new FileInputStream(f);
            BufferedInputStream bis = new BufferedInputStream(fi);
            int i = -1;
            StringBuffer buffer = new StringBuffer();
            // Reads one byte at a time and casts each to a char, so each byte becomes one char:
            // plain ASCII passes unchanged, but a multi-byte character turns into several chars.
            while ((i = bis.read()) != -1) {
                buffer.append((char) i);
            }
            // Closing the buffered stream also closes the FileInputStream it wraps.
            bis.close();
            String string = buffer.toString();
            fi.close();
            return string;
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        // Reached only after an exception, so the caller gets null instead of file text.
        return null;
    }

    
    public static void main(String[] args) {

        // The constructor does all the work.
        Tester m = new Tester();
    }
}
