package com.melrolio.gateway.example;

import com.melrolio.gateway.OFXGateway;
import com.melrolio.gateway.bo.OFXAccount;
import com.melrolio.gateway.bo.OFXTransfer;
import com.melrolio.gateway.bo.OFXTransferTransaction;
import com.melrolio.gateway.bo.TransferTransport;

import java.util.Date;
import java.util.Iterator;

/**
 * Sends two transfer adds, then a cancel of one of them by the server id its answer carries, then a
 * transfer list request, reading the transfer results recorded for fromAccount after each.
 */
public class TransferExample {

    public TransferExample() {
        try {
            // First initialize a OFX gateway.
            OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
            // now initialize the gateway class with a new root request document
            // This should generate the signon request
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // Now lets issue some transfer transactions.
            OFXAccount toAccount = new OFXAccount();
            toAccount.setAccountNum("10001001");
            toAccount.setRouting("000000000");
            toAccount.setType("CHECKING");
            OFXAccount fromAccount = new OFXAccount();
            fromAccount.setAccountNum("10001010");
            fromAccount.setRouting("000000000");
            fromAccount.setType("CHECKING");

            // Using the OFXGateway, you can append a transfer request
            // in two overloaded forms. The first does not need
            // a transfer object; the to and from accounts are passed directly.
            gate.appendTransferAddRequest(toAccount, fromAccount, 400.00d, new Date(), "1");

            // this is another form to add a transfer. By passing an actual
            // OFXTransfer object, you can add it.
            OFXTransfer transfer = new OFXTransfer();
            // The object form sets each account by name, so there is no argument order to get
            // wrong; this transfer is for 250.00.
            transfer.setFromAccount(fromAccount);
            transfer.setToAccount(toAccount);
            transfer.setDateDue(new Date());
            transfer.setAmount(250.00d);
            gate.appendTransferAddRequest(transfer, "1");
            // send the message.
            gate.sendRequest("http://localhost:17600");
            // process the response to get the resulting transfer transports (by account)
            gate.processResponse();
            // now we have the account for our transfer information
            TransferTransport transferTransport = gate.getTransferTransportForOFXAccount(fromAccount);
            transferTransport.getCurrentToken();
            transferTransport.getLostSync();
            // now iterate through the transfers from this account.
            Iterator it = transferTransport.getTransferTransactions();
            // the server id of a scheduled transfer, cancelled below.
            String srvTrID = null;
            while (it.hasNext()) {
                // each transfer transaction has a transfer object
                OFXTransferTransaction transferTran = (OFXTransferTransaction) it.next();
                // get some properties of our transaction object.
                transferTran.getCode();
                transferTran.getMessage();
                transferTran.getTransferAction();
                transferTran.getTransactionID();
                // now get the Transfer; an error answer (a code other than 0) carries none.
                if (transferTran.getCode() != 0) {
                    continue;
                }
                OFXTransfer ofxTransfer = transferTran.getOFXTransfer();
                // access some transfer properties, including its status.
                ofxTransfer.getToAccout();
                ofxTransfer.getFromAccount();
                ofxTransfer.getAmount();
                ofxTransfer.getDateDue();
                ofxTransfer.getProcessingDate();
                srvTrID = ofxTransfer.getSrvTrID();
                ofxTransfer.getStatus().getStatus();
                ofxTransfer.getStatus().getDate();
            }

            // reset the gateway before building a new request.
            gate.resetGateway();
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // A cancel transfer request for a single transfer, by the server id the server issued.
            gate.appendTransferCancelRequest(fromAccount, srvTrID, "1");
            gate.sendRequest("http://localhost:17600");
            gate.processResponse();
            // the cancel answer's code, 0 when the transfer was cancelled; such an answer carries
            // only the server id, no status.
            OFXTransferTransaction cancelTran = (OFXTransferTransaction) gate.getTransferTransportForOFXAccount(fromAccount).getTransferTransactions().next();
            cancelTran.getCode();

            gate.resetGateway();
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            // list the transfers for the from account
            gate.appendTransferListRequest(fromAccount);
            gate.sendRequest("http://localhost:17600");
            gate.processResponse();
            // each listed transfer, the cancelled one too, carries its amount and status.
            it = gate.getTransferTransportForOFXAccount(fromAccount).getTransferTransactions();
            while (it.hasNext()) {
                OFXTransfer listed = ((OFXTransferTransaction) it.next()).getOFXTransfer();
                listed.getAmount();
                listed.getStatus().getStatus();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) {
        TransferExample e = new TransferExample();
    }
}
