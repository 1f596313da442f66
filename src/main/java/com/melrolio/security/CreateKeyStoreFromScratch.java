package com.melrolio.security;

import com.melrolio.io.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Command-line tool that builds a new JKS keystore from a PKCS#8 private key file, a server
 * certificate file and three certificate files read from the working directory. Every failure
 * prints a message and exits with status 0.
 */
public class CreateKeyStoreFromScratch{
	public static void main(final String[] args)throws Exception
{
	PrivateKey key=null;
	X509Certificate[] certChain=null;

	X509Certificate rootCert=null;
	X509Certificate interCertOFX1011=null;
	X509Certificate interCertOFX0104=null;

	//check command-line
	if (args.length<3)
	{
		// Arguments in order are the keystore password, the private key file and the server
		// certificate file. The password also protects the key entry.
		System.out.println("Usage:  CreateKeyStoreFromScratch <password-for-new-keystore> <path-to-privatekey-file> <path-to-certificatechain-file>");
		System.exit(0);
	}

	//get the private key from the file
	try
	{
		System.out.println();
		System.out.print("Loading PrivateKey ... ");
		//check for existence
		final File keyFile=new File(args[1]);
		if(!keyFile.exists())
		{
			System.err.println("File "+args[1] +" does not exist.");
			System.exit(0);
		}
		//ok, file exists, get an input stream, read the thing
		final FileInputStream fin=new FileInputStream(keyFile);
		final ByteArrayOutputStream bout=new ByteArrayOutputStream();
		StreamUtils.copy(fin,bout,1024);
		fin.close();
		// The file must hold raw DER bytes of a PKCS#8 key. Any other format makes generatePrivate
		// throw, and the tool exits.
		final byte[] blobBytes=bout.toByteArray(); //blobBytes contains DER-encoded key
		final java.security.spec.PKCS8EncodedKeySpec keyInfoKeySpec=
			  new java.security.spec.PKCS8EncodedKeySpec(blobBytes);
		//DER-encode a keyInfo  ASN.1 structure containing the key info
		final byte[] keyBytesToReturn=keyInfoKeySpec.getEncoded();
		// Only RSA keys are accepted.
		key=KeyFactory.getInstance("RSA").generatePrivate(keyInfoKeySpec); //get private key
		System.out.println("successful.");
	}
	catch(final Exception x)
	{
		System.out.println("failed.");
		System.err.println("PrivateKey could not be loaded.");
		System.err.println("Reason: unknown.  Please contact Acmesoft support.");
		x.printStackTrace(System.err);
		System.exit(0);
	}



	try
	{
		System.out.println();
		System.out.print("Loading PublicKey and Certificate Chain ... ");
	
		//get the cert file
		final File chainFile=new File(args[2]);
		if (!chainFile.exists())
		{
			System.err.println("File "+args[2]+" does not exist.");
			System.exit(0);
		}
	
		//ok, cert file exists
		final FileInputStream chainFin=new FileInputStream(chainFile);
		//build a cert factory for the X.509 cert types
		final CertificateFactory cf=CertificateFactory.getInstance("X.509");
	
		// Only the first certificate in the file is parsed. Any further certificates in it are
		// ignored.
		final X509Certificate serverCert=(X509Certificate)cf.generateCertificate(chainFin);
		chainFin.close();
	
		final File verisingRootCertFile=new File("verisignroot.crt");
		if (!verisingRootCertFile.exists())
		{
			System.err.println("Could not locate verisignroot.crt.  Please contact Acmesoft support.");
			System.exit(0);
		}
		final FileInputStream rootFin=new FileInputStream(verisingRootCertFile);
		rootCert=(X509Certificate)cf.generateCertificate(rootFin);
		rootFin.close();
	
	
		final File interCert1011File=new File("ofxintcert1011.crt");
		if (!interCert1011File.exists())
		{
			System.err.println("Could not locate ofxintcert1011.crt.  Please contact Acmesoft support.");
			System.exit(0);
		}
		final FileInputStream interCert1011Fin=new FileInputStream(interCert1011File);
		interCertOFX1011=(X509Certificate)cf.generateCertificate(interCert1011Fin);
		interCert1011Fin.close();
	
		final File interCert0104File=new File("ofxintcert0104.crt");
		if(!interCert0104File.exists())
		{
			System.err.println("Could not locate ofxintcert0104.crt.  Please contact Acmesoft support.");
			System.exit(0);
		}
		final FileInputStream interCert0104Fin=new FileInputStream(new File("ofxintcert0104.crt"));
		interCertOFX0104=
			(X509Certificate)cf.generateCertificate(interCert0104Fin);
		interCert0104Fin.close();
		//key is the private key.  PublicKey is not used.
	
		//build the cert chain
		certChain = new X509Certificate[3];
		// The chain is ordered leaf first, then the intermediate, then the root, which is the
		// order setKeyEntry expects.
		certChain[0]=serverCert;
		certChain[1]=interCertOFX1011;
		certChain[2]=rootCert;
	
		System.out.println("successful.");
	}
	catch(final Exception x)
	{
		System.out.println("failed.");
		System.err.println("Failed to load certificate chain.");
		System.err.println("Reason:  unknown. Please contact Acmesoft support.");
		x.printStackTrace(System.err);
		System.exit(0);
	}



	try
	{
		//build the key store, add the private key to it
		final KeyStore ksNew=KeyStore.getInstance("JKS");
		//get the password from the commmand line (args[0])
		final String pwString=args[0];
		// Loading from a null stream initialises an empty keystore to be filled and then stored.
		ksNew.load(null,pwString.toCharArray());
		//ok, password set up, add the key
		ksNew.setKeyEntry("serverid",key,pwString.toCharArray(),certChain); //will store the server cert and the private key
		System.out.println();
		System.out.println("PrivateKey, PublicKey, and Certificate Chain installed in to new keystore.");
	
		// These are also stored as trusted-certificate entries, so each can be looked up by its
		// own alias independently of the key chain.
		ksNew.setCertificateEntry("verisignroot",rootCert);
		ksNew.setCertificateEntry("ofxintcert0104",interCertOFX0104);
		ksNew.setCertificateEntry("ofxintcert1011",interCertOFX1011);
	
		System.out.print("Saving keystore to file name keys ... ");
		//save the key store to a file
		final FileOutputStream fout=new FileOutputStream(new File("keys"));
		ksNew.store(fout,pwString.toCharArray());
		fout.flush();
		fout.close();
		System.out.println("successful.");
	}
	catch(final Exception x)
	{
		System.err.println("Storage of keys to keystore unsuccessful.");
		System.err.println("Reason:  unknown.  Please contact Acmesoft support");
		x.printStackTrace(System.err);
		System.exit(0);
	}

	System.out.println();
	System.out.println("Keystore creation successful.");



}


}
