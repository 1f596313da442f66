package com.melrolio.gateway.example;

import com.melrolio.gateway.OFXGateway;
import com.melrolio.gateway.bo.BillPaymentTransport;
import com.melrolio.gateway.bo.OFXAccount;
import com.melrolio.gateway.bo.OFXPayee;
import com.melrolio.gateway.bo.OFXPayeeTransaction;
import com.melrolio.gateway.bo.OFXPayment;
import com.melrolio.gateway.bo.OFXPaymentStatus;
import com.melrolio.gateway.bo.OFXPaymentTransaction;
import com.melrolio.gateway.bo.PayeeListTransport;

import java.util.Date;
import java.util.Iterator;

/**
 * Runs one bill-pay session end to end in the constructor: payee add, delete and list requests,
 * then payment add, cancel, inquiry and list requests, each batch sent and read back before the
 * next.
 */
public class BillPayExample {

    public BillPayExample() {
        // A single try block covers every step, so an exception at any point ends the whole run
        // and skips the steps after it.
        try {
            // First initialize a OFX gateway.
            OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
            // now initialize the gateway class with a new root request document
            // This should generate the signon request
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // Payee Operations
            // specify a list of payee requests. The library builds
            // the XML so you dont have enter any XML here. also you may pass in
            // a token in the last param.
            gate.appendPayeeAddRequest("myPayeeId", "myAccountNumber", "thisToken");
            // Try to add a payee using its payee list id.
            OFXPayee knownPayee = new OFXPayee();
            // Only the list id is set, so this payee is identified by its payee list entry alone.
            knownPayee.setPayeeList("myPayeeListID");
            gate.appendPayeeAddRequest(knownPayee, "myToken");
            // Try to add payee by spec.
            OFXPayee unknownPayee = new OFXPayee();
            unknownPayee.setName("payeeName");
            unknownPayee.setAddress1("1234 Payee Address");
            unknownPayee.setCity("MyCity");
            unknownPayee.setState("myState");
            unknownPayee.setZip("myZip");
            unknownPayee.setUserAccount("myAccountNum");
            // Both payee objects are passed with the same token; the library builds the add
            // requests from whichever fields are set.
            gate.appendPayeeAddRequest(unknownPayee, "myToken");
            // Add a payee remove request for payee
            // with list id "myPayeeListId".
            gate.appendPayeeDelRequest("myPayeeListId", "myToken");
            // you may also choose to issue a payee list request, which will
            // get the account payee list update.
            gate.appendPayeeListRequest();
            // send the requests specified in our session
            gate.sendRequest("http://localhost:17600");
            // parse the response document into
            // the resulting transport objects
            gate.processResponse();
            // Get the Payee list 
            PayeeListTransport plt = gate.getPayeeList();
            // Reads the transaction object as well as the payeeList. a payeeList
            // can contain multiple payee objects.
            plt.getCurrentToken();
            plt.getLostSync();
            // The raw Iterator is valid only after processResponse, and each element must be an
            // OFXPayeeTransaction or the cast below throws ClassCastException.
            Iterator it = plt.getPayeeTransactions();
            while (it.hasNext()) {
                // get a reference to the transaction and the payee object. you can
                // also get the resulting code and status from the payeeTransaction
                OFXPayeeTransaction thisPayeeTransaction = (OFXPayeeTransaction) it.next();
                thisPayeeTransaction.getCode();
                thisPayeeTransaction.getMessage();
                thisPayeeTransaction.getPayeeAction();
                thisPayeeTransaction.getTransactionID();
                // get the Payee.
                OFXPayee payee = thisPayeeTransaction.getOFXPayee();
                payee.getPayeeListID();
                payee.getName();
            }
            // Now lets issue some payment requests
            // lets start with an account.
            OFXAccount paymentAccount = new OFXAccount();
            paymentAccount.setAccountNum("12345");
            paymentAccount.setType("CHECKING");
            // paymentAccount is reused for the cancel, inquiry and list requests and for the
            // transport lookup after the response, so all of them refer to this same account.
            paymentAccount.setRouting("000000000");
            // sets up a new payment request
            gate.appendPaymentAddRequest(paymentAccount, "myPayeeID", "myPayeeListID", 400.00d, new Date(), "This is a memo", "vendorAccountNumber#1", "myToken");
            // you can also base your payment on a payee object
            OFXPayee paymentPayee = new OFXPayee();
            paymentPayee.setName("payeeName");
            paymentPayee.setAddress1("1234 Payee Address");
            paymentPayee.setCity("MyCity");
            paymentPayee.setState("myState");
            paymentPayee.setZip("myZip");
            paymentPayee.setUserAccount("myAccountNum");
            paymentPayee.setPayeeID("myPayeeID");
            gate.appendPaymentAddRequest(paymentAccount, paymentPayee, 400.00d, new Date(), "memo", "myToken");
            // you can issue a payment cancel request for an account
            gate.appendPaymentCancelRequest(paymentAccount, "srvTrId", "myToken");
            // inquiry request for a payment
            gate.appendPaymentInqRequest(paymentAccount, "mySrvTrID");
            // payment list request for the account
            gate.appendPaymentListRequest(paymentAccount);
            // send the message. Dont have to call init again if the messages
            // arent closed.
            gate.sendRequest("http://localhost:17600");
            // process the response to get the resulting bill pay transports (by account)
            gate.processResponse();
            // now we have our bill payment transport
            BillPaymentTransport bpt = gate.getBillPaymentTransportForOFXAccount(paymentAccount);
            // getBillPaymentTransportForOFXAccount is keyed by account and only has results after
            // processResponse has run on the second response.
            bpt.getCurrentToken();
            bpt.getLostSync();
            // now iterate through the payments.
            Iterator payIt = bpt.getPaymentTransactions();
            // As with the payee list, each element is cast to OFXPaymentTransaction.
            while (payIt.hasNext()) {
                // each payment transaction has a payment
                OFXPaymentTransaction thisTran = (OFXPaymentTransaction) payIt.next();
                // get some properties of our transaction object.
                thisTran.getCode();
                thisTran.getMessage();
                thisTran.getPaymentAction();
                thisTran.getTransactionID();
                // now get the payment
                OFXPayment payment = thisTran.getOFXPayment();
                // access some payment properties, including its status.
                payment.getCheckNum();
                payment.getSrvTrID();
                // The status object is dereferenced below, so a payment without a status would
                // throw and end the run.
                OFXPaymentStatus status = payment.getStatus();
                // from the status of the payment you
                // can get the date and status code
                status.getCode();
                status.getDate();
            }
            // payment inquiries
            Iterator iqIt = gate.getAllPaymentInquries();
            // Inquiry results come back as OFXPaymentTransaction elements, the same type used in
            // the payment list.
            while (iqIt.hasNext()) {
                OFXPaymentTransaction transaction = (OFXPaymentTransaction) iqIt.next();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All work runs in the constructor, so creating the object is enough.
     */
    public static void main(String[] args) {
        new BillPayExample();
    }
}
