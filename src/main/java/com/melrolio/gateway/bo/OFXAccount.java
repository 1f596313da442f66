/*
 * Stores one account's data: description, routing and account numbers, a type string, a status
 * string and three capability flags for transaction download and transfer source or destination.
 * Setters store values unchecked; getAccountGroup is the only method with logic, mapping the type
 * string onto a BANK or CREDITCARD group and throwing for anything else. toString lists every
 * field.
 */
package com.melrolio.gateway.bo;

/**
 * Data Storage for OFX account data.
 * 
 */
public class OFXAccount {

    /**
     * Type strings that getAccountGroup recognises, compared case-sensitively; being private,
     * outside code must pass the same literals to setType.
     */
    private static String CHECKING = "CHECKING";
    private static String SAVINGS = "SAVINGS";
    private static String CREDITLINE = "CREDITLINE";
    private static String MONEYMRKT = "MONEYMRKT";
    private static String CREDITCARD = "CREDITCARD";

    // OFX define elements
    private String description = null;
    private String routing = null;
    private String type = null;
    private String accountNum = null;
    /**
     * Capability flags stay false until set, so an account never given them reports no download or
     * transfer support.
     */
    private boolean supportsTrnDownload = false;
    private boolean supportsTrfrSource = false;
    private boolean supportsTrfrDest = false;
    private String status = null;
    


    
    /**
     * Public constructor
     */
    public OFXAccount() {
    }
    
    /**
     * Return a group identifier for this account
     * @return String account group
     * @throws Exception
     */
    public String getAccountGroup() throws Exception {
        // Null is tested first so the equals calls below never run on null; setType must be called
        // before this method.
        if (type == null) {
            throw new Exception("Account type unassigned");
        } else if (type.equals(CHECKING) || type.equals(SAVINGS)
                || type.equals(CREDITLINE) || type.equals(MONEYMRKT)) {
            return "BANK";
        } else if (type.equals(CREDITCARD)) {
            return "CREDITCARD";
        } else {
            // Any other value, such as lowercase "checking", throws a plain Exception naming the
            // type, since matching uses equals, not equalsIgnoreCase.
            throw new Exception("" + "Unknown or Invalid value for AccountType["
                            + type + "]");
        }
    }
    
    public void setDescription(String in) {
        description = in;
    }

    public String getDescription() {
        return description;
    }

    public void setRouting(String in) {
        routing = in;
    }

    public String getRouting() {
        return routing;
    }

    public void setType(String in) {
        type = in;
    }

    public String getType() {
        return type;
    }
    
    public void setAccountNum(String in) {
        accountNum = in;
    }
    
    public String getAccountNum() {
        return accountNum;
    }
    
    public void setTrnDownload(boolean in) {
        supportsTrnDownload = in;
    }

    public boolean getTrnDownload() {
        return supportsTrnDownload;
    }

    public void setTrfrSource(boolean in) {
        supportsTrfrSource = in;
    }

    public boolean getTrfrSource() {
        return supportsTrfrSource;
    }

    public void setTrfrDest(boolean in) {
        supportsTrfrDest = in;
    }

    public boolean getTrfrDest() {
        return supportsTrfrDest;
    }

    public void setStatus(String in) {
        status = in;
    }

    public String getStatus() {
        return status;
    }



    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append("Contents of OFXAccount\n");
        out.append(" - account Num [" + accountNum + "]\n");
        out.append(" - description [" + description + "]\n");
        out.append(" - routing [" + routing + "]\n");
        out.append(" - type [" + type + "]\n");
        out.append(" - status [" + status + "]\n");
        out.append(" - supportsTrnDownload [" + supportsTrnDownload + "]\n");        
        out.append(" - supportsTrfrSource [" + supportsTrfrSource + "]\n");        
        out.append(" - supportsTrfrDest [" + supportsTrfrDest + "]\n");

        return out.toString();
    }
}
