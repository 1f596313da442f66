package com.melrolio.security;

import com.melrolio.io.xfercoding.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * A helper class that allows client code to easily access files and
 * assocated values for key stores, trust stores, and other security
 * related data. Code using this utlity class assumes a security directory
 * of the following format, in which all directory names and parts of
 * file names are referenced by members in this class:
 * <P>
 *
 * <PRE>
 *
 *                                   [security]
 *                                        |
 *                     <==================================>
 *                    |                                    |
 *             [ids_directory]                      [trusts_directory]
 *               /    |    \                                   |
 *              /     |     \                                  |
 *          [id1]    [id2]   [id3]                             |
 *            |        |      |                         /      |        \
 *         <====>  <=====>  <====>                    /       |         \
 *        /      \ /       \ /     \                  /        |          \
 *      keys  passphrase keys.encrypt........ [trust1]    [trust2]     [trust3]
 *                                                  |          |            |
 *                                               truststore truststore  truststore
 *                                                  /          |           /
 *                                            truststore    truststore  truststore
 *                                            .passphrase   .encrypt   .passphrase
 *                                              /     \              /    |      \
 *                                          contents  contents  contents .... contents
 *
 * </PRE>
 *
 * <ul>
 * <li> <b>security</b> is the security directory.
 * <li> <b>ids_directory</b> is the subdirectory that contains all
 *      identities that can be referenced by file name.
 * <li> <b>trusts_directory</b> is the subdirectory that contains all
 *      trusted certificates that can be referenced by file name.
 * <li> <b>keys</b> is the key store that contains both a private key for an
 *      identity as well as the X.509 certificate(s) that anchor to a CA
 *      certified X.509 certificate. In effect, an identity is self contained
 *      in its key store. This file is formatted as a JKS can be read by the SUN JKS KeyStore provider.
 * <li> <b>keys.passphrase</b> is a file that contains the passphrase used to access the <b>keys</b> file. This
 *      file is required to exist - if it does not exist, loading the identity fails.
 * <li> <b>keys.encrypt</b> is a file that contains the name of an encryption standard that is used to encrypt the
 *      keys.passphrase file. This file is not required to exist - if it does not exist, keys.passphrase is
 *      assumed to not be encrypted.
 * <li> <b>[trusts_directory]</b> is a directory inside the security directory that collects
 *      together all named trust stores.
 * <li> <b>[trust*]</b> is a directory inside <b>trusts_directory</b> that groups together
 *      the storage file name and the passphrase file for the trust store.
 * <li> <b>truststore</b> is a file that contains a number of CA certificates that are tracked as
 *      certificate chains. All certificate chains end in a trusted CA certificate.
 * <li> <b>truststore.passphrase</b> identifies the password used to protect the <b>truststore</b>.
 *      This file is not required to exist - if this file does not exist, a default password of 
 *      <pre>passphrase</pre> is used.
 * <li> <b>truststore.encypt</b> is the name of the encryption algorithm used to encrypt the 
 *      contents of the <b>truststore.passphrase</b> file. This file is not required to exist - if
 *      it is missing, the truststore password is assumed to not be encrypted.
 * </ul>
 */
public class SecurityDirsUtil
{


    /**
     *  <P>
     *  Creates a SecurityDirsUtil object using a default property that identifies the security
     *  directory[security] as:
     *  <P>
     *  <PRE>com.melrolio.security.directory</PRE>
     *  <P>
     *  If that property is not set, the directory &quot;security&quot; under the value of
     *  <PRE>cfg.nepal.home</PRE> is used.
     */
    public SecurityDirsUtil() throws
        Exception,
        InvalidParameterException,
        FileNotFoundException
    {
        //locate ROOT security directory
        String rootSecurityDir = System.getProperty( "com.melrolio.security.directory" );
        // The explicit directory property takes precedence, and cfg.nepal.home is used only as a
        // fallback.
        String nepalHomeDir = System.getProperty( "cfg.nepal.home" );

        // Fails before touching the file system when neither property is set, so callers get a
        // parameter error rather than a missing-directory error.
        if ( (rootSecurityDir==null) && (nepalHomeDir==null) )
        {
            throw new InvalidParameterException
                ( 
                 "Since the root of the security directory was not specified, an attempt was "+
                 "made to locate it by using SystemProperties com.melrolio.security.directory "+
                 "and cfg.nepal.home.  Neither of these exist. Either supply one of these or use "+
                 "the alternate constructor for SecurityDirsUtil."
                 );
        }

        if ( rootSecurityDir != null )
        {
            this.secDir = new File( rootSecurityDir );
        }
        else
        {
            // Appends "security" and the separator directly to the home value, so cfg.nepal.home
            // must end with a separator: "/opt/app/" yields "/opt/app/security/".
            rootSecurityDir = (new StringBuffer()).append( nepalHomeDir ).append( "security" ).append( this.sep ).toString();
            this.secDir = new File( rootSecurityDir );
        }
        
        //if ROOT is not a directory, we have an invalid directory specified
        if ( !this.secDir.isDirectory() )
        {
            String errMessage =
                ( new StringBuffer() ).
                append( "Value derived for root security directory, " ).
                append( rootSecurityDir ).
                append( ", is not a valid directory." ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        //if ROOT/ids directory is not a directory, we have an invalid security directory
        this.idsDir = new File( this.secDir, ( new StringBuffer() ).append( "ids" ).append( this.sep ).toString() );
        // Both ids and trusts must exist, even if a caller only ever uses one of them.
        if ( !this.idsDir.isDirectory() )
        {
            String errMessage =                
                ( new StringBuffer() ).
                append( "Could not find ids directory under root security directory " ).
                append( rootSecurityDir ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        //if ROOT/trusts directory is not a directory, we have an invalid security directory
        this.trsDir = new File( this.secDir, ( new StringBuffer() ).append( "trusts" ).append( this.sep ).toString() );
        if ( !this.trsDir.isDirectory() )
        {
            String errMessage =                
                ( new StringBuffer() ).
                append( "Could not find trusts directory under root security directory " ).
                append( rootSecurityDir ).
                toString();

            throw new FileNotFoundException( errMessage );
        }
    }


    /**
     *  <P>
     *  Creates a SecurityDirsUtil object using direct specification of the security directory.
     *  The caller provides the security directory [security]
     *  which is used to locate other parts of the directory structure.
     */
    public SecurityDirsUtil( String rootSecurityDir )
        throws Exception,
        FileNotFoundException
    {
        // No null check here, so a null rootSecurityDir makes the File constructor throw
        // NullPointerException.
        this.secDir = new File( rootSecurityDir );

        //if ROOT is not a directory, we have an invalid directory specified
        if ( !this.secDir.isDirectory() )
        {
            String errMessage =
                ( new StringBuffer() ).
                append( "Value provided for root security directory, " ).
                append( rootSecurityDir ).
                append( ", is not a valid directory." ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        //if ROOT/ids directory is not a directory, we have an invalid security directory
        this.idsDir = new File( this.secDir, ( new StringBuffer() ).append( "ids" ).append( this.sep ).toString() );
        // These are the same checks as in the no-argument constructor. Either constructor leaves
        // secDir, idsDir and trsDir all set, or it throws.
        if ( !this.idsDir.isDirectory() )
        {
            String errMessage =                
                ( new StringBuffer() ).
                append( "Could not find ids directory under root security directory " ).
                append( rootSecurityDir ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        //if ROOT/trusts directory is not a directory, we have an invalid security directory
        this.trsDir = new File( this.secDir, ( new StringBuffer() ).append( "trusts" ).append( this.sep ).toString() );
        if ( !this.trsDir.isDirectory() )
        {
            String errMessage =                
                ( new StringBuffer() ).
                append( "Could not find trusts directory under root security directory " ).
                append( rootSecurityDir ).
                toString();

            throw new FileNotFoundException( errMessage );
        }
    }


    /**
     * Returns the an opened KeyStore instance associated with the specified identity name. Identity
     * names correspond to directories under the ids directory (ROOT/ids). By convention, a identity directory
     * will contain files named &quot;keys&quot; and &quot;keys.passphrase&quot;, and optionally
     * &quot;keys.encrypt&quot;.
     */
    public KeyStore getId( String idName, String storeType )
        throws Exception,
        FileNotFoundException
    {
        // The KeyStore type is resolved first, so an unknown storeType fails before any file is
        // examined.
        KeyStore id = KeyStore.getInstance( storeType );
        File idDir = new File( this.idsDir, idName );
        
        if ( !idDir.isDirectory() )
        {
            String errMessage = ( new StringBuffer() ).
                append( "Could not find id directory " ).append( idName ).
                append( " under ids security directory " ).append( this.idsDir.getCanonicalPath() ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        File keyFile = new File( idDir, this.keyFileName );
        if ( !keyFile.exists() )
        {
            String errMessage = ( new StringBuffer() ).
                append( "Could not find keys file " ).append( this.keyFileName ).
                append( " under id directory " ).append( idDir.getCanonicalPath() ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        File passphraseFile = new File( idDir, this.passFileName );
        File encryptFile    = new File( idDir, this.encryptFileName );

        String passphrase = null, encryptionSpec = null;
        // Unlike trust stores, an identity has no default passphrase, so a missing keys.passphrase
        // is an error.
        if ( !passphraseFile.exists() )
        {
            String errMessage = ( new StringBuffer() ).
                append( "Could not find passphrase file " ).append( this.passFileName ).
                append( " under id directory " ).append( idDir.getCanonicalPath() ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        BufferedReader br = new BufferedReader( new FileReader( passphraseFile ) );
        // Only the first line of the file is used. An empty file gives a null passphrase, which is
        // still passed to the decoder.
        passphrase = br.readLine();
        br.close();
        
        // Without keys.encrypt the spec "x-unencoded" is given to StringDecoder. When the file
        // exists, only its first line is used.
        if ( ! encryptFile.exists() )
        {
            encryptionSpec = "x-unencoded";
        }
        else
        {
            br = new BufferedReader( new FileReader( encryptFile ) );
            encryptionSpec = br.readLine();
            br.close();
        }
        
        // The decoded value is both the password for loading the keystore and the value later
        // returned by getKeyStorePassword.
        String plainPassphrase = ( new StringDecoder( encryptionSpec ) ).decode( passphrase );

        // load checks integrity with this password, so a wrong passphrase surfaces here as an
        // exception.
        InputStream keyIn = keyFile.toURL().openStream();
        try
        {
            id.load( keyIn, plainPassphrase.toCharArray() );
        }
        finally
        {
            keyIn.close();
        }

        // Set only after a successful load. The most recent getId call on this instance replaces
        // any earlier password.
        this.keyPassword = plainPassphrase;
        return id;
    }


    /**
     * Returns the keystore password for a named identity.
     */
    public String getKeyStorePassword( String idName )
        throws Exception
    {
        // Builds a separate instance on this object's root directory, so this object's stored
        // password is neither used nor changed. The store type is fixed to JKS, and the
        // whole store is loaded just to obtain its password.
        SecurityDirsUtil dirUtils = new SecurityDirsUtil( this.secDir.getPath() );
        dirUtils.getId( idName, "JKS" );
        return dirUtils.getKeyStorePassword();
    }


    /**
     * Returns the truststore password for a named trust.
     */
    public String getTrustStorePassword( String trustName )
        throws Exception
    {
        // Same pattern for trust stores: a new instance on this object's root directory, the JKS
        // type, and a full load to obtain the password.
        SecurityDirsUtil dirUtils = new SecurityDirsUtil( this.secDir.getPath() );
        dirUtils.getTrustStore( trustName, "JKS" );
        return dirUtils.getTrustStorePassword();
    }

    /**
     * Returns the absolute pathname in the file system to an identity.
     */
    public String getIdPath( String idName )
        throws Exception
    {
        // Returns the canonical path of ids/idName/keys without checking that the file exists.
        return ( new File( this.idsDir, ( new StringBuffer() ).append( idName ).
                           append( File.separator ).append( keyFileName ).
                           toString() ) ).getCanonicalPath();
    }


    /**
     * Returns the absolute pathname in the file system to a trust store.
     */
    public String getTrustStorePath( String trustName )
        throws Exception
    {
        // Returns the canonical path of trusts/trustName/truststore without checking that the file
        // exists.
        return ( new File( this.trsDir, ( new StringBuffer() ).append( trustName ).append( File.separator ).
                           append( this.trustFileName ).
                           toString() ) ).getCanonicalPath();
    }

    /**
     * Returns an iterator of all names of directories found in the ids directory (ROOT/ids).
     */
    public Iterator getIdNames()
    {
        // The TreeSet returns names in sorted order. Plain files directly under ids are skipped.
        TreeSet<String>idNames = new TreeSet<String>();
        
        String [] nameList = this.idsDir.list();
        for ( int i = 0 ; i < nameList.length ; i++ )
        {
            File testFile = new File( this.idsDir, nameList[ i ] );
            if ( testFile.isDirectory() )
            {
                idNames.add( nameList[ i ] );
            }
        }
        return( idNames.iterator() );
    }


    /**
     * Returns an iterator of all names of directories found in the
     * trusts directory (ROOT/trusts). The name of the directory is the trust store name.
     */
    public Iterator getTrustStoreNames()
    {
        // Same as for ids: names come back sorted, and only subdirectories count as trust store
        // names.
        TreeSet<String>trNames = new TreeSet<String>();
        
        String [] nameList = this.trsDir.list();
        for ( int i = 0 ; i < nameList.length ; i++ )
        {
            File testFile = new File( this.trsDir, nameList[ i ] );
            if ( testFile.isDirectory() )
            {
                trNames.add( nameList[ i ] );
            }
        }
        return( trNames.iterator() );
    }


    /**
     * Returns an opened KeyStore instance associated with the specified trust store name. Trust store
     * names correspond to directories under the trusts directory (ROOT/trusts). By convention, a trust store
     * directory will contain a file named &quot;truststore&quot;, and optionally &quot;truststore.passphrase&quot; and/or
     * &quot;truststore.encrypt&quot;.
     */
    public KeyStore getTrustStore( String trustName, String storeType )
        throws Exception
    {
        KeyStore trustStore = KeyStore.getInstance( storeType );
        File trustDir = new File( this.trsDir, trustName );
        
        if ( !trustDir.isDirectory() )
        {
            String errMessage = ( new StringBuffer() ).
                append( "Could not find trust directory " ).append( trustName ).
                append( " under trusts security directory " ).append( this.trsDir.getCanonicalPath() ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        File tstoreFile = new File( trustDir, this.trustFileName );
        if ( !tstoreFile.exists() )
        {
            String errMessage = ( new StringBuffer() ).
                append( "Could not find trust file " ).append( this.trustFileName ).
                append( " under trust directory " ).append( trustDir.getCanonicalPath() ).
                toString();

            throw new FileNotFoundException( errMessage );
        }

        File passphraseFile = new File( trustDir, this.tpassFileName );
        File encryptFile    = new File( trustDir, this.tencryptFileName );

        String passphrase = null, encryptionSpec = null;
        // A missing truststore.passphrase falls back to the literal "passphrase", as the class
        // description states for trust stores.
        if ( !passphraseFile.exists() )
        {
            passphrase = "passphrase";
        }
        else
        {
            BufferedReader br = new BufferedReader( new FileReader( passphraseFile ) );
            // Only the first line of the passphrase file is read.
            passphrase = br.readLine();
            br.close();
        }
        
        if ( ! encryptFile.exists() )
        {
            // The same default spec as for identities applies when truststore.encrypt is absent.
            encryptionSpec = "x-unencoded";
        }
        else
        {
            BufferedReader br = new BufferedReader( new FileReader( encryptFile ) );
            encryptionSpec = br.readLine();
            br.close();
        }
        
        String plainPassphrase = ( new StringDecoder( encryptionSpec ) ).decode( passphrase );
        
        InputStream trustIn = tstoreFile.toURL().openStream();
        try
        {
            trustStore.load( trustIn, plainPassphrase.toCharArray() );
        }
        finally
        {
            trustIn.close();
        }

        // Recorded only after load succeeds, so the latest getTrustStore call on this instance
        // wins.
        this.trustPassword = plainPassphrase;
        return trustStore;
    }


    /**
     * Returns the root directory that contains id directories and trusts directories.
     */
    public File getSecurityDir()
    {
        return this.secDir;
    }

    /**
     * Returns the directory under the root directory (ROOT/ids) that contains all of the id
     * directories. The name of an id directory is recognized as the friendly name of the identity. 
     */
    public File getIdsDir()
    {
        return this.idsDir;
    }


    /**
     * Returns the directory under the root directory (ROOT/trusts) that contains all of the 
     * trusts directories.
     */
    public File getTrustsDir()
    {
        return this.trsDir;
    }

    /**
     * Returns the name of the key store file. By convention this is
     * &quot;keys&quot;.
     */
    public String getKeyStoreFileName()
    {
        return this.keyFileName;
    }


    /**
     * Returns the name of the trust store file. By convention this is
     * &quot;truststore&quot;.
     */
    public String getTrustStoreFileName()
    {
        return this.trustFileName;
    }


    /**
     * Returns the password for the currently loaded keystore, if any.
     */
    public String getKeyStorePassword()
    {
        return this.keyPassword;
    }


    /**
     * Returns the password for the currently loaded trust store, if any.
     */
    public String getTrustStorePassword()
    {
        return this.trustPassword;
    }

    /**
     * The password for the currently loaded keystore, if any.
     */
    private String keyPassword = null;

    /**
     * The password for the currently loaded trust store, if any.
     */
    private String trustPassword = null;

    /**
     * The root directory of the security directory structure.
     */
    private File secDir = null;


    /**
     * The ids directory that contains all of the id directories.
     */
    private File idsDir = null;


    /**
     * The trusts directory that contains all of the trust directories.
     */
    private File trsDir = null;


    /**
     * The file separator based on the current platform.
     */
    private String sep = File.separator;


    /**
     *  The default name of file that contains a keystore.
     */
    private String keyFileName = "keys";


    /**
     *  The default name of file that contains a keystore password.
     */
    private String passFileName = "keys.passphrase";


    /**
     *  The default name of file that identifies the encryption algorithm used
     * for preventing the keystore password from being in cleartext.
     */
    private String encryptFileName = "keys.encrypt";


    /**
     *  The default name of file that contains a truststore.
     */
    private String trustFileName = "truststore";


    /**
     *  The default name of file that contains a truststore password.
     */
    private String tpassFileName = "truststore.passphrase";


    /**
     *  The default name of file that identifies the encryption algorithm used
     * for preventing the truststore password from being in cleartext.
     */
    private String tencryptFileName = "truststore.encrypt";


}
