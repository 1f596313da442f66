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
            gate.appendPayeeAddRequest("myPayeeId", "myAccountNumber", "myToken");
            // Try to add a payee the FI knows, using its payee id.
            OFXPayee knownPayee = new OFXPayee();
            // Only the payee id is set; the FI supplies the name and address it has for it.
            knownPayee.setPayeeID("myPayeeID");
            gate.appendPayeeAddRequest(knownPayee, "myToken");
            // Try to add payee by spec.
            OFXPayee unknownPayee = new OFXPayee();
            unknownPayee.setName("payeeName");
            unknownPayee.setAddress1("1234 Payee Address");
            unknownPayee.setCity("MyCity");
            unknownPayee.setState("myState");
            unknownPayee.setZip("myZip");
            unknownPayee.setPhone("myPhone");
            unknownPayee.setUserAccount("myAccountNum");
            // Every payee request of one sync passes the same token; without a payee id the add
            // needs the name, address, city, state, zip and phone.
            gate.appendPayeeAddRequest(unknownPayee, "myToken");
            // Add a payee remove request for payee
            // with list id "myPayeeListId".
            gate.appendPayeeDelRequest("myPayeeListId", "myToken");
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
                // get the Payee; an error answer (a code other than 0) carries none.
                OFXPayee payee = thisPayeeTransaction.getOFXPayee();
                if (payee == null) {
                    continue;
                }
                payee.getPayeeListID();
                payee.getName();
            }
            // A list request goes in a request of its own, so start a new one.
            gate.resetGateway();
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // you may also choose to issue a payee list request, which will
            // get the account payee list update.
            gate.appendPayeeListRequest();
            gate.sendRequest("http://localhost:17600");
            gate.processResponse();
            // the payees the server now holds, the added ones in and the deleted one out.
            it = gate.getPayeeList().getPayeeTransactions();
            while (it.hasNext()) {
                OFXPayee listed = ((OFXPayeeTransaction) it.next()).getOFXPayee();
                if (listed != null) {
                    listed.getName();
                }
            }
            gate.resetGateway();
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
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
            paymentPayee.setPhone("myPhone");
            paymentPayee.setUserAccount("myAccountNum");
            paymentPayee.setPayeeID("myPayeeID");
            gate.appendPaymentAddRequest(paymentAccount, paymentPayee, 400.00d, new Date(), "memo", "myToken");
            // send the message.
            gate.sendRequest("http://localhost:17600");
            // process the response to get the resulting bill pay transports (by account)
            gate.processResponse();
            // now we have our bill payment transport
            BillPaymentTransport bpt = gate.getBillPaymentTransportForOFXAccount(paymentAccount);
            // getBillPaymentTransportForOFXAccount is keyed by account and only has results after
            // processResponse has run on the payment response.
            bpt.getCurrentToken();
            bpt.getLostSync();
            // now iterate through the payments.
            Iterator payIt = bpt.getPaymentTransactions();
            // the server id of a scheduled payment, cancelled below.
            String srvTrID = null;
            // As with the payee list, each element is cast to OFXPaymentTransaction.
            while (payIt.hasNext()) {
                // each payment transaction has a payment
                OFXPaymentTransaction thisTran = (OFXPaymentTransaction) payIt.next();
                // get some properties of our transaction object.
                thisTran.getCode();
                thisTran.getMessage();
                thisTran.getPaymentAction();
                thisTran.getTransactionID();
                // now get the payment; an error answer carries none, and a cancel answer only the
                // server id, without a status.
                OFXPayment payment = thisTran.getOFXPayment();
                if (payment == null || payment.getStatus() == null) {
                    continue;
                }
                // access some payment properties, including its status.
                payment.getCheckNum();
                srvTrID = payment.getSrvTrID();
                OFXPaymentStatus status = payment.getStatus();
                // from the status of the payment you
                // can get the date and status code
                status.getCode();
                status.getDate();
            }
            gate.resetGateway();
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // you can issue a payment cancel request for an account
            String cancelID = gate.appendPaymentCancelRequest(paymentAccount, srvTrID, "myToken");
            // inquiry request for a payment
            gate.appendPaymentInqRequest(paymentAccount, srvTrID);
            gate.sendRequest("http://localhost:17600");
            gate.processResponse();
            // the cancel answer's code, 0 when the payment was cancelled.
            gate.getPaymentTransactionByTranID(cancelID).getCode();
            // payment inquiries
            Iterator iqIt = gate.getAllPaymentInquries();
            // Inquiry results come back as OFXPaymentTransaction elements, the same type used in
            // the payment list.
            while (iqIt.hasNext()) {
                OFXPaymentTransaction transaction = (OFXPaymentTransaction) iqIt.next();
            }
            // The payment list goes in a request of its own.
            gate.resetGateway();
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // payment list request for the account
            gate.appendPaymentListRequest(paymentAccount);
            gate.sendRequest("http://localhost:17600");
            gate.processResponse();
            // the account's payments the server now holds, each with its status.
            payIt = gate.getBillPaymentTransportForOFXAccount(paymentAccount).getPaymentTransactions();
            while (payIt.hasNext()) {
                ((OFXPaymentTransaction) payIt.next()).getOFXPayment().getStatus().getCode();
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
