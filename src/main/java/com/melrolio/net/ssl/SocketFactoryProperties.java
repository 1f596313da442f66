/*
 * Holds the settings for building secure socket factories: provider, protocol, manager and store
 * types, and key and trust store names and passwords. The constructor seeds the two store names
 * from system properties. The type setters ignore null or empty input, so a type keeps its default
 * that way, while the name and password setters store any value, null included. toString lists the
 * settings except the default password, and prints each store password as asterisks when it is
 * set.
 */
package com.melrolio.net.ssl;

/**
 * Holds the settings used to build secure socket factories.  The key store and
 * trust store names can be set through system properties:
 *                        com.melrolio.net.ssl.keyStoreName=<fileName> 
 *                        com.melrolio.net.ssl.trustStoreName=<fileName> 
 *
 */
public class SocketFactoryProperties
{
     
    public SocketFactoryProperties ()
    {
        // Setup for User Key Store information
        String myKey = System.getProperty("com.melrolio.net.ssl.keyStoreName");
        if (myKey!=null) {
            // The value must be longer than one character to be used; an empty or one-character
            // property leaves idName null.
            if (myKey.length()>1)
                this.setIdName(myKey);
        }

        // Setup for User Trust Store information
        String myTrust = System.getProperty("com.melrolio.net.ssl.trustStoreName");
        if (myTrust!=null) {
            // The same length rule applies here, leaving trustName null otherwise.
            if (myTrust.length()>1)
                this.setTrustName(myTrust);
        }

    }
 
    public String getKeyManagerType()
    {
        return keyMngrType;
    }
    
    public void setKeyManagerType( String kt )
    {
        // Null or empty input is ignored, and the current value, initially "SunX509", stays.
        if( kt!=null && kt.length()>0 ){
            keyMngrType = kt;
        }
    }

    public String getTrustManagerType()
    {
        return trustMngrType;
    }
    
    public void setTrustManagerType( String tt )
    {
        if( tt!=null && tt.length()>0 ){
            trustMngrType = tt;
        }
    }
    
    public String getSecurityProvider()
    {
        return secPrvdr;
    }
    
    public void setSecurityProvider( String pr )
    {
        // Null or empty input leaves the provider at its current value, initially "SunJSSE".
        if( pr!=null && pr.length()>0 ){
            secPrvdr = pr;
        }
    }
    
    public String getSecurityProtocol()
    {
        return secPrtcl;
    }
    
    public void setSecurityProtocol( String pr )
    {
        // Null or empty input leaves the protocol at its current value, initially "TLS".
        if( pr!=null && pr.length()>0 ){
            secPrtcl = pr;
        }
    }
    
    public String getKeyStoreType()
    {
        return keyStrType;
    }
    
    public void setKeyStoreType( String kt )
    {
        // Null or empty input leaves the key store type at its current value, initially "JKS".
        if( kt!=null && kt.length()>0 ){
            keyStrType = kt;
        }
    }
    
    public String getTrustStoreType()
    {
        return trustStrType;
    }
    
    public void setTrustStoreType( String tt )
    {
        if( tt!=null && tt.length()>0 ){
            trustStrType = tt;
        }
    }
    
    public String getIdName()
    {
        return idName;
    }
    
    public void setIdName( String i )
    {
        // Unlike the type setters, this stores null or empty strings as given.
        idName = i;
    }
    
    public String getIdPassword()
    {
        return idPassword;
    }
    
    public void setIdPassword( String p )
    {
        // Any value, null included, replaces the key store password.
        idPassword = p;
    }
    
    public String getTrustName()
    {
        return trustName;
    }
    
    public void setTrustName( String t )
    {
        // Any value replaces the trust store name, including one set by the constructor.
        trustName = t;
    }
    
    public String getTrustPassword()
    {
        return trustPassword;
    }
    
    public void setTrustPassword( String p )
    {
        trustPassword = p;
    }
    
    public String getDefaultPassword()
    {
        return defPassword;
    }
    
    public void setDefaultPassword( String p )
    {
        defPassword = p;
    }

    public String toString()
    {
        // The 1024 is only an initial capacity; the buffer grows as needed.
        StringBuffer sb = new StringBuffer(1024);
        
        sb.append("\nSecure Socket Factories Properties\n");
        sb.append("\t").append("Security Provider:  " + secPrvdr).append("\n");
        sb.append("\t").append("Security Protocol:  " + secPrtcl).append("\n");
        
        sb.append("\t").append("KeyManager Type:  " + keyMngrType).append("\n");
        sb.append("\t").append("TrustManager Type:  " + trustMngrType).append("\n");
        sb.append("\t").append("KeyStore Type:  " + keyStrType).append("\n");
        sb.append("\t").append("TrustStore Type:  " + trustStrType).append("\n");
        
        sb.append("\n");
        sb.append("\t").append("ID Name:  " + idName).append("\n");
        // A set password prints as eight asterisks whatever its length; an unset one prints as
        // "null".
        sb.append("\t").append("ID Password:  " + (idPassword == null ? null : "********")).append("\n");
        sb.append("\t").append("Trust Name:  " + trustName).append("\n");
        sb.append("\t").append("Trust Password:  " + (trustPassword == null ? null : "********")).append("\n");


        return sb.toString();
    }
    
    /**
     * These defaults stay until a setter receives a non-empty value. The trailing comments list
     * other accepted values.
     */
    protected String keyMngrType = "SunX509";            // "SunX509", "PKIX"
    protected String trustMngrType = "SunX509";          // "SunX509", "PKIX"
    protected String secPrvdr = "SunJSSE";               // "SunJSSE", "IBMJSSE"
    protected String secPrtcl = "TLS";
    protected String keyStrType = "JKS";                 // "JKS", "JCEKS", "PKCS12"
    protected String trustStrType = "JKS";               // "JKS", "JCEKS", "PKCS12"
    
    /**
     * idName and trustName start null unless the constructor finds the matching system property.
     */
    protected String idName;        // user key store name
    protected String idPassword;    // user key store password

    protected String trustName;     // user trust store name
    protected String trustPassword; // user trust store password
    
    protected String defPassword = "passphrase";


}
