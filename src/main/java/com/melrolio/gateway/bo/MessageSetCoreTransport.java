/*
 * Holds one message set's core settings: a service URL, an OFXSEC value, a transport-security
 * flag, a sign-on realm, a software provider name and a sync mode. Strings start null and the flag
 * false until a setter runs; no setter validates, so any value, including null, is stored as
 * given. toString renders these six values as indented lines.
 */
package com.melrolio.gateway.bo;

public class MessageSetCoreTransport {

    private String serviceUrl = null;
    private String OFXSEC = null;
    private boolean transpSec = false;
    private String signonRealm = null;
    private String softwareProviderName = null;
    private String syncMode = null;
    
    public MessageSetCoreTransport() {
    }
    
    public String getServiceUrl() {
        return serviceUrl;
    }
    
    public void setServiceUrl(String in) {
        serviceUrl = in;
    }
    public String getOFXSEC() {
        return OFXSEC;
    }
    
    public void setOFXSEC(String in) {
        OFXSEC = in;
    }
    public boolean getTranspSec() {
        return transpSec;
    }
    
    public void setTranspSec(boolean in) {
        transpSec = in;
    }
    public String getSignonRealm() {
        return signonRealm;
    }
    
    public void setSignonRealm(String in) {
        signonRealm = in;
    }
    public String getSoftwareProviderName() {
        return softwareProviderName;
    }
    
    public void setSoftwareProviderName(String in) {
        softwareProviderName = in;
    }
    public String getSyncMode() {
        return syncMode;
    }
    
    public void setSyncMode(String in) {
        syncMode = in;
    }

    /**
     * Output uses a three-space header and five-space entries, and unset strings print literally,
     * for example "     - Realm [null]".
     */
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append("   - CORE\n");
        out.append("     - ServiceURL [" + serviceUrl + "]\n");
        out.append("     - Realm [" + getSignonRealm() + "]\n");
        out.append("     - OFXSEC [" + OFXSEC + "]\n");
        out.append("     - TranspSec [" + transpSec + "]\n");
        out.append("     - Provider [" + getSoftwareProviderName() + "]\n");
        out.append("     - Sync Mode [" + getSyncMode() + "]\n");
        return out.toString();  
    }
}
