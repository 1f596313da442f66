package com.melrolio.security;

import com.melrolio.text.StringFormatter;
import com.melrolio.util.UniqueId;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500PrivateCredential;

import sun.security.util.DerOutputStream;
import sun.security.util.DerValue;
import sun.security.x509.AlgorithmId;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateValidity;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

/**
 * Provides static utility methods to facilitate security operations.
 */
public class SecurityUtils
{

    /**
     * Translates some security related system properties into other system properties that
     * may already be recognized by SUN's secure socket components. The idea here is to 
     * interpert <pre>com.melrolio.net.ssl</pre> namespace entries to <pre>javax.net.ssl</pre>
     * for system properties pointing to keystores or truststores. When the 
     * <pre>com.melrolio.net.ssl</pre> namespace entry is a named keystore or truststore,
     * SecurityDirsUtil is used to locate the actual path to the target file. Further, the password
     * associated with that keystore/truststore is also translated into
     * 
     * <pre>javax.net.ssl.keyStorePassword</pre> or <pre>javax.net.ssl.trustStorePassword</pre>
     */
    public static void translateSystemProperties() throws Exception
    {
        // The helper below is built whether or not either name is set, so a valid security
        // directory is required even when neither property is present.
        String keystoreName = System.getProperty( "com.melrolio.net.ssl.keyStoreName" );

        String truststoreName = System.getProperty( "com.melrolio.net.ssl.trustStoreName" );

        SecurityDirsUtil dirUtils = new SecurityDirsUtil();

        // An empty name is treated like an absent one and leaves the javax.net.ssl properties
        // untouched.
        if ( ( keystoreName != null ) && ( keystoreName.length() > 0 ) )
        {
            // The path is set before the password is looked up. If that lookup throws,
            // javax.net.ssl.keyStore stays set with no password property.
            System.setProperty( "javax.net.ssl.keyStore", dirUtils.getIdPath( keystoreName ) );
            // This call loads the whole keystore through a new SecurityDirsUtil, so a bad
            // passphrase fails here.
            System.setProperty( "javax.net.ssl.keyStorePassword", dirUtils.getKeyStorePassword( keystoreName ) );
        }

        if ( ( truststoreName != null ) && ( truststoreName.length() > 0 ) )
        {
            System.setProperty( "javax.net.ssl.trustStore", dirUtils.getTrustStorePath( truststoreName ) );
            System.setProperty( "javax.net.ssl.trustStorePassword", dirUtils.getTrustStorePassword( truststoreName ) );
        }
    }

    /**
     * Returns a hex encoded digest of the encoded byte structure for this
     * certificate, computed with the given hash algorithm.
     *
     * @param hashAlgo makes use of this algorithm
     * @param certificate X509 certificate
     * @return the computed fingerprint
     * @exception Exception general exception
     */
    public static String getCertFingerPrint
    ( String hashAlgo,
    Certificate certificate ) throws Exception
    {
        // The digest covers the certificate's DER encoding. The result is uppercase hex with
        // single spaces between bytes.
        return toHexString( MessageDigest.getInstance( hashAlgo ).
                            digest( certificate.getEncoded() ) );
    }


    /**
     * Helper method used by toHexString
     *
     * @param b byte
     * @param buf String buffer to append hex represenation
     */
    private static void byte2hex
    ( byte b,
    StringBuffer buf )
    {
        char[] hexChars =
        { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F' };
        // Masking before shifting keeps sign extension out. For b = (byte)0xA5 the int value is
        // -91, (b & 0xf0) >> 4 is 10 and b & 0x0f is 5, giving "A5".
        int high = ( ( b & 0xf0 ) >> 4 );
        int low = ( b & 0x0f );

        buf.append( hexChars[ high ] );
        buf.append( hexChars[ low ] );
    }

    /**
     * Converts a byte array to Hex format
     *
     * @param bytes array of raw bytes
     * @return Java String which can later be written to a Writer
     */
    public static String toHexString( byte[] bytes )
    {
        StringBuffer sb = new StringBuffer();
        int maxLength = bytes.length;
        for ( int i = 0; i < maxLength; i++ )
        {
            byte2hex( bytes[ i ], sb );
            // The space goes only between bytes: {0x01, 0xFF} becomes "01 FF" with no trailing
            // space, and an empty array gives "".
            if ( i < maxLength - 1 )
            {
                sb.append( " " );
            }
        }
        return sb.toString();
    }


    /**
     * Returns information about this X509Certificate. Data includes the following:
     * <ul>
     * <li>Subject</li>
     * <li>Issuer</li>
     * <li>Certificate valid start date</li>
     * <li>Certificate valid end date</li>
     * <li>Version number of X509 spec</li>
     * <li>Serial number of certificate</li>
     * <li>Signature algorithm name</li>
     * <li>Public cryptographic key for certificate owner</li>
     * </ul>
     *
     * @param certificate the actual certificate in question
     */
    public static String getCertificateInfo
    ( X509Certificate certificate )
    {
        StringBuffer retVal =   new StringBuffer( 1024 );

        // Subject DN & issuer info
        retVal.append( "Subject Name: " ).append( certificate.getSubjectDN().getName() ).append( "\n" );
        retVal.append( "Issuer Name: " ).append( certificate.getIssuerDN().getName() ).append( "\n" );

        // Validity information
        retVal.append( "Valid From: " ).append( certificate.getNotBefore().toString() ).append( "\n" );
        retVal.append( "Valid To: " ).append( certificate.getNotAfter().toString() ).append( "\n" );

        // X509 version information
        retVal.append( "X509 Version: " ).append( Integer.toString( certificate.getVersion() ) ).append( "\n" );

        // Serial Number
        retVal.append( "Serial #: " ).append( certificate.getSerialNumber() ).append( "\n" );

        // Algorithm information
        retVal.append( "Sig Alg: " ).append( certificate.getSigAlgName() ).append( "\n" );

        // Public key info
        retVal.append( "Public Key:  \n" );
        // The public key bytes are converted to spaced hex and passed to StringFormatter.wrap with
        // a width of 48.
        retVal.append( StringFormatter.wrap( toHexString( certificate.getPublicKey().getEncoded() ), 48 ) );

        return retVal.toString();
    }



    /**
     * Returns an X500Name helper object that exposes values from the subject X500Name
     * associated with this certificate.
     */
    public static X500NameHelper getSubjectX500Name( X509Certificate cert )
    {
        X500Name x500 = getX500Name( "subject", cert );
        return new X500NameHelper( x500 );
    }


    /**
     * Returns an X500Name helper object that exposes values from the issuer X500Name
     * associated with this certificate.
     */
    public static X500NameHelper getIssuerX500Name( X509Certificate cert )
    {
        X500Name x500 = getX500Name( "issuer", cert );
        return new X500NameHelper( x500 );
    }

    /**
     * Returns an X500Name helper object that exposes values from the subject X500Name
     * associated with this certificate.
     */
    public static X500NameHelper getSubjectX500Name( javax.security.cert.X509Certificate cert )
    {
        X500Name x500 = getX500Name( "subject", cert );
        return new X500NameHelper( x500 );
    }


    /**
     * Returns an X500Name helper object that exposes values from the issuer X500Name
     * associated with this certificate.
     */
    public static X500NameHelper getIssuerX500Name( javax.security.cert.X509Certificate cert )
    {
        X500Name x500 = getX500Name( "issuer", cert );
        return new X500NameHelper( x500 );
    }


    /**
     * The argument which must be "subject" or "issuer"; it is joined with ".dname" for the lookup.
     * Any parse or lookup failure returns null, so the helper built from it may wrap a null name.
     */
    private static X500Name getX500Name( String which, javax.security.cert.X509Certificate cert )
    {
        X500Name retVal = null;
        try
        {
            byte rawCert[] = cert.getEncoded();
            X509CertImpl impl = new X509CertImpl( rawCert );
            X509CertInfo certInfo = (X509CertInfo) impl.get( "x509.info" );
            retVal = (X500Name) certInfo.get( which + ".dname" );
        }
        catch ( Exception e )
        {
            // an unreadable certificate yields a null name
        }
        return retVal;
    }


    private static X500Name getX500Name( String which, X509Certificate cert )
    {
        X500Name retVal = null;
        try
        {
            byte rawCert[] = cert.getEncoded();
            X509CertImpl impl = new X509CertImpl( rawCert );
            X509CertInfo certInfo = (X509CertInfo) impl.get( "x509.info" );
            retVal = (X500Name) certInfo.get( which + ".dname" );
        }
        catch ( Exception e )
        {
            // an unreadable certificate yields a null name
        }
        return retVal;
    }

    /**
     * Returns an X500PrivateCredential object associated with the specified id and
     * alias key dereferences of entries in the specified id's keystore.
     */
    static public X500PrivateCredential getX500PrivateCredential( String idName, String alias )
        throws Exception
    {
        SecurityDirsUtil sysDirs = new SecurityDirsUtil();

        KeyStore keys = sysDirs.getId( idName, "JKS" );

        // The keystore password is reused as the private key password, so a key protected by a
        // different password makes getKey throw.
        char keyPassArray[] = sysDirs.getKeyStorePassword().toCharArray();

        PrivateKey key = (PrivateKey) keys.getKey( alias, keyPassArray );

        X509Certificate cert = (X509Certificate) keys.getCertificate( alias );

        X500PrivateCredential retValue = new X500PrivateCredential( cert, key, alias );

        return retValue;
    }                                                                                                              


    /**
     * Returns a signature algorithm name based on private key
     */
    private static String getSignatureAlgorithm( PrivateKey privKey )
        throws Exception
    {
        String algo = privKey.getAlgorithm();
        String retValue = null;
        // Both DSA and DSS key names map to DSA signing. Any other key algorithm throws.
        if ( algo.equalsIgnoreCase( "DSA" ) || algo.equalsIgnoreCase( "DSS" ) )
        {
            retValue = "SHA256WithDSA";
        }
        else if ( algo.equalsIgnoreCase( "RSA" ) )
        {
            retValue = "SHA256WithRSA";
        }
        else
        {
            throw new Exception( "Cannot derive signature algorithm" );
        }
        return retValue;
    }


    /**
     * Creates a CertificateValidity that starts now and lasts the given number of days.
     */
    static public CertificateValidity createCertificateValidity( long howLong )
        throws Exception
    {
        Date from = new Date();
        Date to = new Date();
        // Days are converted to milliseconds in long arithmetic: 365 days adds 365 * 86,400,000 =
        // 31,536,000,000 ms.
        to.setTime( to.getTime() + ( howLong * 1000 * 24 * 60 * 60 ) );
        CertificateValidity validity = new CertificateValidity( from, to );
        return validity;
    }


    /**
     * Creates a CertificateSerialNumber based on a globally scoped unique id.
     */
    static public CertificateSerialNumber createCertificateSerialNumber()
        throws Exception
    {
        UniqueId uid = new UniqueId( UniqueId.ScopeSpecifierEnum.GLOBAL );
        // The UniqueId string is parsed as hexadecimal, so it must contain only hex digits. The
        // resulting value is never negative.
        BigInteger bint = new BigInteger( uid.toString(), 16 );
        // The number is DER-encoded as an INTEGER and wrapped in a DerValue, because
        // CertificateSerialNumber is built here from its encoded form.
        DerOutputStream dos = new DerOutputStream();
        dos.putInteger( bint );
        DerValue derVal = new DerValue( dos.toByteArray() );
        CertificateSerialNumber xint = new CertificateSerialNumber( derVal );
        return xint;
    }


    /**
     * Signs a certificate and returns the signed result
     */
    public static X509Certificate signCertificate
    ( X509Certificate toBeCert,
    X500PrivateCredential issuerCred )
        throws Exception
    {
        // Get the raw X509 Information provided by cert
        byte[] rawCert = toBeCert.getEncoded();
        // Works on a copy parsed from the encoded bytes, so toBeCert itself is not modified.
        X509CertImpl x509 = new X509CertImpl( rawCert );
        X509CertInfo certInfo = (X509CertInfo) x509.get( "x509.info" );

        // Retrieve the issuer cert's private key, so we can sign this
        // new cert
        PrivateKey privKey = issuerCred.getPrivateKey();
        X509Certificate issuerCert = issuerCred.getCertificate();

        // Parse the issuer certificate's info
        X509CertInfo issuerInfo = (X509CertInfo) new X509CertImpl( issuerCert.getEncoded() ).get( "x509.info" );

        // The validity and serial numbers are all new for the
        // signed version
        CertificateValidity validity = createCertificateValidity( 365 );
        // Every signing replaces the subject's validity with 365 days from now and assigns a fresh
        // serial number.
        CertificateSerialNumber serialNumber = createCertificateSerialNumber();

        // Start setting values into the cert info
        certInfo.set( "validity", validity );
        certInfo.set( "serialNumber", serialNumber );

        // Use the subject DN of the issuer for the issuer field
        X500Name issrV = getX500Name( "subject", issuerCert );
        // Chains the result to the issuer: the new issuer name is the issuer certificate's
        // subject.
        certInfo.set( "issuer.dname", issrV );

        // Set the algorithm ID
        certInfo.set( "algorithmID.algorithm", (AlgorithmId) x509.get( "x509.algorithm" ) );

        // Now create a new signed X509CertImpl
        X509CertImpl retCert = new X509CertImpl( certInfo );
        // The signature algorithm follows the type of the issuer's key, SHA256 with either DSA or
        // RSA.
        retCert.sign( privKey, getSignatureAlgorithm( privKey ) );
        return retCert;
    }


    /**
     * Signs the server certificate form one key store with the authority
     * of a certificate from another key store. Puts the signed result into the
     * subject key store as the value for the serverid alias. then stores that key store
     * in the Ids directory, under the subject id's directory.
     */
    public static void signCertificate( String ca,
    String subject )
        throws Exception
    {
        // Subject and CA are both resolved under the root taken from system properties.
        SecurityDirsUtil util = new SecurityDirsUtil();

        KeyStore keyStore = util.getId( subject, "JKS" );

        X509Certificate subjectCert = (X509Certificate) keyStore.getCertificate( "serverid" );

        // Both keystores must hold an entry under the alias "serverid". The CA's key is loaded
        // through its own instance and password.
        X500PrivateCredential issuerCred = getX500PrivateCredential( ca, "serverid" );

        X509Certificate signCert = signCertificate( subjectCert, issuerCred );

        char keyPassArray[] = util.getKeyStorePassword().toCharArray();

        // Re-stores the subject's existing private key under the same password, with a two-element
        // chain: the signed certificate, then the issuer's certificate.
        keyStore.setKeyEntry( "serverid",
                              (PrivateKey) keyStore.getKey( "serverid", keyPassArray ),
                              keyPassArray,
                              new Certificate[]
                              { signCert, issuerCred.getCertificate() } );

        String fileSep = File.separator;
        String pathName = (new StringBuffer()).append( util.getIdsDir().getCanonicalPath() ).append( fileSep ).
            append( subject ).append( fileSep ).append( util.getKeyStoreFileName() ).toString();
        File keyFile = new File( pathName );

        // false means overwrite: the subject's keys file is replaced in place, protected by the
        // same keystore password.
        try ( FileOutputStream keyOut = new FileOutputStream( keyFile, false ) )
        {
            keyStore.store( keyOut, keyPassArray );
        }
    }
}
