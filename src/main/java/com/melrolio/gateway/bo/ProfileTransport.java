/*
 * Collects the results of a profile request: a status code and message, the institution's name,
 * address, phones, URL and email, a list of SignonRealmTransport entries, and per-service settings
 * for signup, bank and credit card. A service counts as present only when its
 * MessageSetCoreTransport has been set, and the three supported methods test just that field for
 * null. toString walks every part in a fixed order and prints a service's block only when that
 * service is supported. Apart from realms, which are appended one at a time, every value is stored
 * and returned as given.
 */
package com.melrolio.gateway.bo;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/***********************************************************************
 * ProfileTransport contains the data returned from a profile 
 * request.
 ***********************************************************************/
public class ProfileTransport{
    /**
     * A null core means the service is absent. signupSupported, bankSupported and ccSupported
     * report exactly that, and toString skips the matching block.
     */
    private MessageSetCoreTransport signupCore = null;
    private MessageSetCoreTransport bankCore = null;
    private MessageSetCoreTransport ccCore = null;

    private Date profileUpdate = null;
    private String fiName = null;
    private String addr1 = null;
    private String addr2 = null;
    private String addr3 = null;
    private String city = null;
    private String state = null;
    private String zip = null;
    private String country = null;
    private String csPhone = null;
    private String tsPhone = null;
    private String faxPhone = null;
    private String url = null;
    private String email = null;

    /**
     * Realms keep insertion order and the list starts empty rather than null, so getSignonRealms
     * returns a usable iterator even before any realm is added.
     */
    private Vector signonRealms = new Vector();

    private int statusCode = 0;
    /**
     * Unlike the message in the other transports, this one starts null rather than as the empty
     * string, so toString-style output and callers see "null" until setMessage is called.
     */
    private String message = null;
    
    // services
    private boolean signup_clientEnrollSupported = false;
	/**
	 * These signup values default to false or null, and toString prints them only inside the
	 * signup block. While signupCore is null they never appear in the dump, whatever they hold.
	 */
	private boolean signup_ClientEnrollAccountRequired = false;
	private boolean signup_WebEnrollmentSupported = false;
	private String signup_WebEnrollmentUrl = null;
	private boolean signup_OtherEnrollmentSupported = false;
	private String signup_OtherEnrollmentMessage = null;
	
	private boolean signup_changeUserInfo = false;
	private boolean signup_acctListAvail = false;
	private boolean signup_clientAcctReq = false;
	
	
	// bank
    private String bank_invalidAcctTypes = null;
    /**
     * bank_invalidAcctTypes is kept as a single string and is never printed by toString.
     * bank_ClosingAvail is printed only when bankCore is set.
     */
    private boolean bank_ClosingAvail = false;

	/**
	 * Printed only when ccCore is set, under the CC Service heading.
	 */
	private boolean cc_ClosingAvail = false;

    public String toString(){
        StringBuffer out = new StringBuffer();
        out.append("- Contents of Profile \n");
        // The update date prints with Date's default toString; each unset string field below
        // prints as [null].
        out.append(new StringBuffer("   - Profile Update [").append(profileUpdate).append("]\n"));
        out.append(new StringBuffer("   - FI Name [").append(fiName).append("]\n"));
        out.append(new StringBuffer("   - Addr1 [").append(addr1).append("]\n"));
        out.append(new StringBuffer("   - Addr2 [").append(addr2).append("]\n"));
        out.append(new StringBuffer("   - Addr3 [").append(addr3).append("]\n"));
        out.append(new StringBuffer("   - City [").append(city).append("]\n"));
        out.append(new StringBuffer("   - State [").append(state).append("]\n"));
        out.append(new StringBuffer("   - Zip [").append(zip).append("]\n"));
        out.append(new StringBuffer("   - Country [").append(country).append("]\n"));
        out.append(new StringBuffer("   - CS Phone [").append(csPhone).append("]\n"));
        out.append(new StringBuffer("   - TS Phone [").append(tsPhone).append("]\n"));
        out.append(new StringBuffer("   - Fax [").append(faxPhone).append("]\n"));
        out.append(new StringBuffer("   - URL [").append(url).append("]\n"));
        out.append(new StringBuffer("   - Email [").append(email).append("]\n"));
        out.append(" - Realms:\n");
        // Each realm renders through its own toString, which ends every line with a newline.
        // Entries therefore follow one another with no extra separator.
        Iterator it = signonRealms.iterator();
        while(it.hasNext()){
            SignonRealmTransport sr = (SignonRealmTransport)it.next();
            out.append(sr.toString());
        }
        out.append(" - Services:\n");
        
        // This guard keeps getSignupCore().toString() from being called on null, and the bank and
        // credit-card blocks below are guarded the same way. Example: with only bankCore set, the
        // dump shows the Services header followed by the bank block alone.
        if(signupSupported()){
            out.append("  -Singup Service:\n");
            // The core's own format is inserted here, ahead of the signup-specific flags.
            out.append(this.getSignupCore().toString());
            out.append(new StringBuffer("   - AcctListAvail [").append(this.getSignup_acctListAvail()).append("]\n"));
            out.append(new StringBuffer("   - ChangeUserInfo [").append(this.getSignup_changeUserInfo()).append("]\n"));
            out.append(new StringBuffer("   - ClientAcctReq [").append(this.getSignup_clientAcctReq()).append("]\n"));
            out.append(new StringBuffer("   - ClientEnrollSuported [").append(this.getSignup_clientEnrollSupported()).append("]\n"));
            out.append(new StringBuffer("   - ClientEnrollAcctReq [").append(this.getSignup_ClientEnrollAccountRequired()).append("]\n"));
            out.append(new StringBuffer("   - WebEnroll [").append(this.getSignup_WebEnrollmentSupported()).append("]\n"));
            out.append(new StringBuffer("   - WebEnrollUrl [").append(this.getSignup_WebEnrollmentUrl()).append("]\n"));
            out.append(new StringBuffer("   - OtherEnroll [").append(this.getSignup_OtherEnrollmentSupported()).append("]\n"));
            out.append(new StringBuffer("   - OtherMessage [").append(this.getSignup_OtherEnrollmentMessage()).append("]\n"));
        }
        if(bankSupported()){
            out.append("  -Bank Service:\n");
            out.append(this.getBankCore().toString());
            out.append(new StringBuffer("   - ClosingAvail [").append(this.getBank_ClosingAvail()).append("]\n"));
        }
        if(ccSupported()){
            out.append("  -CC Service:\n");
            out.append(this.getccCore().toString());
            out.append(new StringBuffer("   - ClosingAvail [").append(this.getcc_ClosingAvail()).append("]\n"));
        }
        return out.toString();
    }
    
    /**
     * The status code of the profile response, starting at 0; its values are not interpreted
     * anywhere in this class.
     */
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

    public Date getProfileUpdate(){
        return profileUpdate;
    }
    public void setProfileUpdate(Date in){
        profileUpdate = in;
    }

    public String getFiName(){
        return fiName;
    }
    public void setFiName(String in){
        fiName = in;
    }
    public String getAddr1(){
        return addr1;
    }
    public void setAddr1(String in){
        addr1 = in;
    }
    public String getAddr2(){
        return addr2;
    }
    public void setAddr2(String in){
        addr2 = in;
    }
    public String getAddr3(){
        return addr3;
    }
    public void setAddr3(String in){
        addr3 = in;
    }
    public String getCity(){
        return city;
    }
    public void setCity(String in){
        city = in;
    }
    public String getState(){
        return state;
    }
    public void setState(String in){
        state = in;
    }
    public String getZip(){
        return zip;
    }
    public void setZip(String in){
        zip = in;
    }
    public String getCountry(){
        return country;
    }
    public void setCountry(String in){
        country = in;
    }
    public String getCsPhone(){
        return csPhone;
    }
    public void setCsPhone(String in){
        csPhone = in;
    }
    public String getTsPhone(){
        return tsPhone;
    }
    public void setTsPhone(String in){
        tsPhone = in;
    }
    public String getFaxPhone(){
        return faxPhone;
    }
    public void setFaxPhone(String in){
        faxPhone = in;
    }
    public String getUrl(){
        return url;
    }
    public void setUrl(String in){
        url = in;
    }
    public String getEmail(){
        return email;
    }
    public void setEmail(String in){
        email = in;
    }
    
    /**
     * Returns true exactly when setBankCore was last given a non-null value, so calling
     * setBankCore(null) turns the service off again.
     */
    public boolean bankSupported(){
        if(bankCore != null){
            return true;
        }
        else {
            return false;
        }
    }
    public MessageSetCoreTransport getBankCore(){
        return bankCore;
    }
    public void setBankCore(MessageSetCoreTransport in){
        bankCore = in;
    }

    /**
     * Same null test as bankSupported, applied to signupCore.
     */
    public boolean signupSupported(){
        if(signupCore != null){
            return true;
        }
        else {
            return false;
        }
    }
    public MessageSetCoreTransport getSignupCore(){
        return signupCore;
    }
    public void setSignupCore(MessageSetCoreTransport in){
        signupCore = in;
    }
    
    /**
     * Same null test as bankSupported, applied to ccCore.
     */
    public boolean ccSupported(){
        if(ccCore != null){
            return true;
        }
        else {
            return false;
        }
    }
    public MessageSetCoreTransport getccCore(){
        return ccCore;
    }
    public void setccCore(MessageSetCoreTransport in){
        ccCore = in;
    }
    
    /**
     * The iterator runs over the internal Vector, so removing through it changes this profile's
     * realm list.
     */
    public Iterator getSignonRealms(){
        return signonRealms.iterator();
    }
    /**
     * Duplicate and null realms are both accepted. A null entry makes toString throw
     * NullPointerException when it calls toString on that entry.
     */
    public void addSignonRealm(SignonRealmTransport in){
        signonRealms.add(in);
    }
    
    public void setSignup_clientEnrollSupported(boolean in){
        signup_clientEnrollSupported = in;
    }
    public boolean getSignup_clientEnrollSupported(){
        return signup_clientEnrollSupported;
    }
    
    public void setSignup_ClientEnrollAccountRequired(boolean in){
        signup_ClientEnrollAccountRequired = in;
    }
    public boolean getSignup_ClientEnrollAccountRequired(){
        return signup_ClientEnrollAccountRequired;
    }
    
    public void setSignup_WebEnrollmentSupported(boolean in){
    	signup_WebEnrollmentSupported = in;
    }
    public boolean getSignup_WebEnrollmentSupported(){
    	return signup_WebEnrollmentSupported;
    }
    
    public String getSignup_WebEnrollmentUrl(){
    	return signup_WebEnrollmentUrl;
    }
    public void setSignup_WebEnrollmentUrl(String in){
    	signup_WebEnrollmentUrl = in;
    }
    
    public void setSignup_OtherEnrollmentSupported(boolean in){
    	signup_OtherEnrollmentSupported = in;
    }
    public boolean getSignup_OtherEnrollmentSupported(){
    	return signup_OtherEnrollmentSupported;
    }
    
    public String getSignup_OtherEnrollmentMessage(){
    	return signup_OtherEnrollmentMessage;
    }
    public void setSignup_OtherEnrollmentMessage(String in){
    	signup_OtherEnrollmentMessage = in;
    }
    public void setSignup_changeUserInfo(boolean in){
	    signup_changeUserInfo = in;
	}
	public boolean getSignup_changeUserInfo(){
	    return signup_changeUserInfo;
	}
	public void setSignup_acctListAvail(boolean in){
	    signup_acctListAvail = in;
	}
	public boolean getSignup_acctListAvail(){
	    return signup_acctListAvail;
	}
	public void setSignup_clientAcctReq(boolean in){
	    signup_clientAcctReq = in;
	}
	public boolean getSignup_clientAcctReq(){
	    return signup_clientAcctReq;
	}
	
	public String getBank_invalidAcctTypes(){
	    return bank_invalidAcctTypes;
	}
	public void setBank_invalidAcctTypes(String in){
		bank_invalidAcctTypes = in;
	}
	public void setBank_ClosingAvail(boolean in){
		bank_ClosingAvail = in;
	}
	public boolean getBank_ClosingAvail(){
		return bank_ClosingAvail;
	}	

	public void setcc_ClosingAvail(boolean in){
		cc_ClosingAvail = in;
	}
	public boolean getcc_ClosingAvail(){
		return cc_ClosingAvail;
	}
}
