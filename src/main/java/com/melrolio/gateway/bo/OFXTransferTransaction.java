/*
 * Wraps one OFXTransfer with the action to take on it, a transaction ID, and a numeric status code
 * plus a message describing the outcome. ACTION_ADD and ACTION_CAN are the action values the class
 * names, but setTransferAction stores any string. The code starts at 0 and the message at the
 * empty string, while the ID, the action and the transfer start null.
 */
package com.melrolio.gateway.bo;

/***********************************************************************
 * Holds a transfer together with its action and transaction status.
 ***********************************************************************/
public class OFXTransferTransaction{    
    private int statusCode = 0;
    private String message = "";
    public static String ACTION_ADD = "ADD";
    public static String ACTION_CAN = "CAN";
    private String tranID = null;
    
    private OFXTransfer transfer = null;
    private String action = null;
    
    public void setCode(int in){
        statusCode = in;
    }
    public int getCode(){
        return statusCode;
    }
    public void setMessage(String in){
        message = in;
    }
    public String getMessage(){
        return message;
    }
    public String getTransferAction(){
        return action;
    }
    public void setTransferAction(String in){
        action = in;
    }
    public String getTransactionID(){
        return tranID;
    }
    public void setTransactionID(String in){
        tranID = in;
    }
    public void setOFXTransfer(OFXTransfer in){
        transfer = in;
    }
    public OFXTransfer getOFXTransfer(){
        return transfer;
    }
    public String toString(){
        StringBuffer out = new StringBuffer();
        out.append(" -Transfer Transaction:\n");
        out.append(new StringBuffer("   - Code[").append(this.getCode()).append("]\n"));
        out.append(new StringBuffer("   - Message [").append(this.getMessage()).append("]\n"));
        out.append(new StringBuffer("   - Action [").append(this.getTransferAction()).append("]\n"));
        out.append(new StringBuffer("   - Tran ID [").append(this.getTransactionID()).append("]\n"));
        // The transfer block and its closing banner are written only when a transfer is set.
        // Otherwise the dump stops after the Tran ID line with no end marker, though it still ends
        // in a newline.
        if(this.getOFXTransfer() != null){
            out.append(new StringBuffer("   - Transfer:\n").append(this.getOFXTransfer().toString()).append("\n  ***** End TransferTransaction *****\n"));
        }
        return out.toString();
    }
}
