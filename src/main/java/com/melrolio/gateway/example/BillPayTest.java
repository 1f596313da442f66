package com.melrolio.gateway.example;

import com.melrolio.gateway.OFXGateway;
import com.melrolio.gateway.bo.OFXAccount;
import com.melrolio.gateway.bo.OFXPayee;
import com.melrolio.gateway.bo.OFXPayment;
import com.melrolio.gateway.bo.PayeeListTransport;

import java.util.Date;

/**
 * Builds one request holding payee add, modify and delete requests and several payment requests,
 * printing the request and response documents.
 */
public class BillPayTest {

    public BillPayTest() {
        try {
            // First initialize a OFX gateway.
            OFXGateway gate = new OFXGateway("QWIN", "1200", "ExampleOrg");
            // now initialize the gateway class with a new root request document
            // This should generate the signon request
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // now lets just do some basic Payee test requests.
            // setup a new payee
            OFXPayee mypayee = new OFXPayee();
            mypayee.setAddress1("100 Sample Street");
            mypayee.setAddress2("Suite 1");
            mypayee.setCity("Sampletown");
            mypayee.setCountry("USA");
            mypayee.setName("Sample Payee");
            mypayee.setPhone("555.555.0100");
            mypayee.setState("KS");
            mypayee.setUserAccount("12345");
            mypayee.setZip("99999");
            // specify a list of payee requests. The library builds
            // the XML so you dont have enter any XML here. also you may pass in
            // a token in the last param.
            gate.appendPayeeAddRequest(mypayee, "1");
            // modpayee repeats mypayee's fields and is passed with the modify request, while
            // idPayee (list id 26, payee id 200) selects the payee being changed.
            OFXPayee modpayee = new OFXPayee();
            modpayee.setAddress1("100 Sample Street");
            modpayee.setAddress2("Suite 1");
            modpayee.setCity("Sampletown");
            modpayee.setCountry("USA");
            modpayee.setName("Sample Payee");
            modpayee.setPhone("555.555.0100");
            modpayee.setState("KS");
            modpayee.setUserAccount("12345");
            modpayee.setZip("99999");
            // Add a payee mod request for payee
            // with list id 26.
            OFXPayee idPayee = new OFXPayee();
            // idPayee is shared by the modify, the delete and two payment requests, so changing
            // these ids changes all of them.
            idPayee.setPayeeList("26");
            idPayee.setPayeeID("200");
            idPayee.setUserAccount("myUSerAccoutn");
            gate.appendPayeeModRequest(idPayee, modpayee, "1");
            // Add a payee remove request for payee
            // with list id 26.
            gate.appendPayeeDelRequest(idPayee, "1");
            // Now lets issue some bill pay transactions.
            // lets do a payment first.
            OFXAccount account = new OFXAccount();
            account.setAccountNum("10001001");
            account.setRouting("000000000");
            account.setType("CHECKING");
            // set the payee by id
            gate.appendPaymentAddRequest(account, "123456789", 500.00d, new Date(), "this is a memo", "myAccount", "7");
            // set the payee by id and list id
            gate.appendPaymentAddRequest(account, "123456789", "myListId", 500.00d, new Date(), "this is a memo", "myAccount", "7");
            // set the payee by object
            gate.appendPaymentAddRequest(account, idPayee, 500.00d, new Date(), "myMemo", "7");
            // mypayee gets a payee list id here before it is reused as the payee of a payment.
            mypayee.setPayeeList("listID");
            // set the payee by object
            gate.appendPaymentAddRequest(account, mypayee, 500.00d, new Date(), "myMemo", "7");
            // a second account
            OFXAccount account2 = new OFXAccount();
            account2.setAccountNum("10002001");
            account2.setRouting("000000000");
            account2.setType("CHECKING");
            gate.appendPaymentAddRequest(account2, "123456789", 500.00d, new Date(), "this is a memo", "myAccount", "7");
            // This payment is built with a null date, unlike the other payments, which pass new
            // Date().
            OFXPayment payment = new OFXPayment(account2, idPayee, 500.00d, null, "thisisamemo");
            // add a payment given a payment object
            gate.appendPaymentAddRequest(payment, "7");
            // a simple payment cancel request.
            gate.appendPaymentCancelRequest(account2, "22", "7");
            // now to cancel a payment, you have access to the srvtrid
            payment.setSrvTrID("myId");
            // cancel off the payment object.
            gate.appendPaymentCancelRequest(payment, "7");
            // this will inquire about the status of a payment
            gate.appendPaymentInqRequest(account, "200");
            // print out the request doc structure.
            System.out.println(gate.getRequestDocFormatted());
            // send the message. Dont have to call init again if the messages
            // arent closed.
            gate.sendRequest("http://localhost:17600");
            // print out the response doc structure.
            System.out.println(gate.getResponseDocFormatted());
            // parse the response document into
            // the resulting transport objects
            gate.processResponse();
            // Get the Payee list 
            PayeeListTransport pt = gate.getPayeeList();
            // print it to string
            System.out.println(pt.toString());
        } catch (Exception ex) {
            // Any failure in building, sending or processing ends up here, and the remaining steps
            // are skipped.
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) {
        new BillPayTest();
    }
}
