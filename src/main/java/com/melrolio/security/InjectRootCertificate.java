/*
 * Rebuilds the "serverid" certificate chain in an identity directory's keystore so that it ends in
 * a root certificate. It decodes the keystore passphrase from keys.passphrase, using the encoding
 * named in keys.encrypt or "x-unencoded" when that file is absent. It then loads the keystore and
 * keeps the first two certificates of the current chain. Every file in the roots directory is read
 * as an X.509 certificate, and the first root whose subject DN equals the intermediate's issuer DN
 * becomes the third entry. The keystore file is rewritten only when such a root is found.
 */
package com.melrolio.security;

import com.melrolio.io.SimpleFileSpecFilter;
import com.melrolio.io.xfercoding.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class InjectRootCertificate
{
	private final static SimpleFileSpecFilter encryptFiles=new SimpleFileSpecFilter(null,"encrypt",true,true,false);
	private final static SimpleFileSpecFilter passphraseFiles=new SimpleFileSpecFilter(null,"passphrase",true,true,false);


	public final static void main( String[] args)
	{
		final String separator=File.separator;
		if(args.length<1)
		{
			System.err.println("Usage:  InjectRootCertificate path_to_id_directory");
			System.err.println("Example: InjectRootCertificate c:\\nepal\\security\\ids\\localhost");
			System.exit(0);
		}

		System.out.println("Attempting to locate a valid root certificate and add it to the server's certificate chain ...\n");
		try
		{
			final File idDirectory=new File(args[0]);
			// The canonical form resolves "." and ".." segments, so a relative argument is checked
			// as the real directory.
			if(!idDirectory.getCanonicalFile().isDirectory())
			{
				System.err.println("Error:  "+idDirectory.getCanonicalPath()+" is not a valid directory.");
				System.exit(0);
			}

			final File keyStoreFile=new File(idDirectory.getCanonicalPath()+separator+"keys");
			final File keyStoreLockFile=new File(idDirectory.getCanonicalPath()+separator+"keys.encrypt");
			final File keyStorePassphraseFile=new File(idDirectory.getCanonicalPath()+separator+"keys.passphrase");
			// The roots directory is two levels above the identity directory, so
			// c:\nepal\security\ids\localhost gives c:\nepal\security\certificates\roots.
			final File rootCertificatesDirectory=new File(idDirectory.getCanonicalPath()+separator+".."+
						separator+".."+separator+"certificates"+separator+"roots");
			final File rootCertificateFile= new File(idDirectory.getCanonicalPath()+
						".."+separator+".."+separator+".."+separator+"certificates"+separator+
						"roots"+separator+"verisignroot.crt");

			final CertificateFactory cf=CertificateFactory.getInstance("X.509");



			//pre-check dependencies
			if(!rootCertificatesDirectory.isDirectory())
			{
				System.err.println("Could not locate the roots certificate directory at "+
							rootCertificatesDirectory.getCanonicalPath()+".  Please contact Acmesoft support.");
				System.exit(0);
			}

			if(!keyStoreFile.exists())
			{
				System.err.println("Keys file could not be located at "+keyStoreFile.getCanonicalPath()+
				". Please contact Acmesoft Support.");
				System.exit(0);
			}

			if(!keyStorePassphraseFile.exists())
			{
				System.err.println("Passphrase file could not be located at "+keyStorePassphraseFile.getCanonicalPath()+
					". Please contact Acmesoft Support.");
				System.exit(0);
			}





			// read the encoding type from the file to determine the algorithm with which the passpharse was encoded
			String encodeType="x-unencoded";
			// Only the first line of keys.encrypt is read, and it names the decoding that
			// StringDecoder applies to the passphrase.
			if(keyStoreLockFile.exists())
			{
				final BufferedReader lockReader=new BufferedReader(new FileReader(keyStoreLockFile));
				try
				{
					encodeType=lockReader.readLine();
				}
				finally
				{
					lockReader.close();
				}
			}

			final BufferedReader encodedPassPhrase=new BufferedReader(new FileReader(keyStorePassphraseFile));
			final String passPhraseLine;
			try
			{
				// Only the first line is used, and readLine drops its line terminator, so a
				// trailing newline in the file does not become part of the password.
				passPhraseLine=encodedPassPhrase.readLine();
			}
			finally
			{
				encodedPassPhrase.close();
			}
			final String keyStorePW=new StringDecoder(encodeType).decode(passPhraseLine);

			final char[] storePassChars=keyStorePW.toCharArray();
			KeyStore ks=null;

			// Load the existing keystore with its passphrase.
			ks=KeyStore.getInstance(KeyStore.getDefaultType());
			FileInputStream keyStoreIn=null;
			try
			{
				keyStoreIn=new FileInputStream(keyStoreFile);
				// A load failure exits at once, but the finally block still closes the stream.
				ks.load(keyStoreIn,storePassChars);
			}
			catch(final Exception e)
			{
				System.err.println("\nThe keystore could not be loaded.  This could be because the passphrase is wrong."+
				"  Please contact Acmesoft Support.\n");
				System.exit(0);
			}
			finally
			{
				if(keyStoreIn!=null)
					keyStoreIn.close();
			}

			// The key entry is read with the store password, so both passwords must be the same.
			final PrivateKey serverPrivateKey=(PrivateKey)ks.getKey("serverid",storePassChars);
			// The chain must have at least two entries. A missing alias or a shorter chain throws
			// in the copy below, and that exception reaches the outer catch.
			final Certificate[] certificateChain=ks.getCertificateChain("serverid");
			// Slot 2 stays null unless a matching root is found.
			final X509Certificate[] newCertChain=new X509Certificate[3];

			//copy in the Cert and Intermediate cert from the current chain
			newCertChain[0]=(X509Certificate)certificateChain[0];
			newCertChain[1]=(X509Certificate)certificateChain[1];

			//for each root in the root cert directory
			final HashSet roots=new HashSet();
			final Iterator rootFiles=java.util.Arrays.asList(rootCertificatesDirectory.listFiles()).iterator();

			//for each file, add the cert to the set
			while(rootFiles.hasNext())
			{
				// Each directory entry is parsed as a certificate. A subdirectory or a
				// non-certificate file throws and ends the run through the outer catch.
				final FileInputStream rootIn=new FileInputStream(((File)rootFiles.next()));
				try
				{
					roots.add(cf.generateCertificate(rootIn));
				}
				finally
				{
					rootIn.close();
				}
			}

			boolean validRoot=false;

			//for each root cert, check the subject against the intermediate's issuer
			final Iterator availableRoots=roots.iterator();
			while(availableRoots.hasNext())
			{
				final X509Certificate root=(X509Certificate)availableRoots.next();
				// The names are compared as exact strings, so the same DN written in a different
				// form does not match.
				final String intermediateCertIssuerDN=newCertChain[1].getIssuerDN().getName();
				final String rootCertSubjectDN=root.getSubjectDN().getName();

				System.out.print("Trying to add root certificate with Subject DN of "+root.getSubjectDN()+" ... ");
				if(intermediateCertIssuerDN.equals(rootCertSubjectDN))
				{
					//add the root certificate to the chain
					newCertChain[2]=root;
					//add the cert to the key store and save
					ks.setKeyEntry("serverid",serverPrivateKey,storePassChars,newCertChain);
					validRoot=true;
					System.out.println("successful");
					break;
				}
				else
				{
					System.out.println("failed");
				}
			}
			if(validRoot)
			{
				// Passing false as the append flag truncates the existing keys file before the
				// store writes to it.
				final FileOutputStream out=new FileOutputStream(keyStoreFile.getCanonicalPath(),false);
				//now, write the keystore
				ks.store(out,storePassChars);
				out.flush();
				out.close();
				System.out.println();
				System.out.println("Successfully inserted root certificate into server's certificate chain.");

			}
			else
			{
				System.out.println();
				System.out.println("Unable to find appropriate root certificate for certificate.  Please contact Acmesoft Support.");
			}

		}
		catch(final Exception e)
		{
			// Unlike the earlier checks, this path does not call System.exit, so main simply
			// returns after printing the trace.
			System.err.println("An unxpected error has occured.  Please contact Acmesoft Support and provide them with the following stack trace");
			System.err.println();
			e.printStackTrace(System.err);
			System.err.println();

		}

	}



}
