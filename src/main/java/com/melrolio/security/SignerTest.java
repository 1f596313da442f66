/*
 * Command-line entry that signs the subject identity's "serverid" certificate with the issuer
 * identity's key, exiting with status 1 on a short argument list or any failure.
 */
package com.melrolio.security;

/**
 * Tests the SecurityUtils helper class to verify signing a certificate.
 */
public class SignerTest
{

    public static final void main( String args[] )
    {
        if ( args.length < 2 )
        {
            System.err.println( "USAGE:  SignerTest issuerIdName subjectIdName" );
            System.exit( 1 );
        }

        String issuerName = args[ 0 ];
        String subjectName = args[ 1 ];

        try
        {
            // The issuer comes first, matching signCertificate(ca, subject), which locates the
            // security directory from system properties and rewrites the subject's keys file in
            // place.
            SecurityUtils.signCertificate( issuerName, subjectName );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            System.exit( 1 );
        }
    }

}
