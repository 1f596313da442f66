package com.melrolio.security;

import com.melrolio.io.xfercoding.StringEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**  A utility class to encrypt the  keys.passphrase file from an authstore-
*    secure Key Store.  The keys.passphrase must already exist for this
*    feature to be used. A keys.encrypt lock file is written afterwards.
*/


public class PassphraseEncryption
{

	/**
	 * This name is written to keys.encrypt, and InjectRootCertificate reads it back to choose the
	 * decoder, so both sides must agree on it.
	 */
	private final String encodeType="x-obfuscated-ascii-1";


	/**
	 * All the work happens here. Each failed check prints a message starting with "!" and returns
	 * before any file is changed.
	 */
	public PassphraseEncryption(final String keysDirectory)
	{
		final File dir=new File(keysDirectory);
		if (!dir.exists())
		{
			System.out.println("!Invalid Directory.  Please specify the directory of your keys.passphrase file\n");
			return;
		}

		final File passPhraseFile = new File(keysDirectory + 
											 File.separator+"keys.passphrase");
		if (!passPhraseFile.exists())
		{
			System.out.println("!keys.passphrase file not found in dir:\"" + keysDirectory+"\"");
			return;
		}


		final File lockFile = new File(keysDirectory + 
											 File.separator+"keys.encrypt");
		// A present lock file means keys.passphrase already holds encoded text. Encoding it again
		// would leave a value the single name in the lock file cannot decode back.
		if(lockFile.exists())
		{
			System.out.println("!It appears this keys.passphrase is already encrypted!\n" +
							   "If you wish to re-encrypt this file, delete the file keys.encrypt,\n" +
							   "and put your original (un-encrypted) password in the keys.passphrase file\n"+
							   "and run \"Authstore encrypt\" again.\n");
			return;		
		
		}
		//load file to string
		String plainPassphrase=loadFileToString(passPhraseFile);

		//passphrase can't be empty
		if (plainPassphrase==null || plainPassphrase.length()==0)
		{
			System.out.println("!Passphrase in keys.passphrase is invalid or has zero-length\n");
			return;		
		}

		//remove trailing returns, etc.
		plainPassphrase = removeTrailingReturns(plainPassphrase);
		if (plainPassphrase.length()==0)
		{
			System.out.println("!Passphrase in keys.passphrase is invalid or has zero-length\n");
			return;
		}

		// Trailing CR and LF were stripped, so a line break added by an editor is not part of the
		// secret. This matches readLine on the reading side.
		final String encryptedPassphrase = encryptString(plainPassphrase);

		if (encryptedPassphrase==null)
		{
				System.out.println("!An Error was encountered while trying to encrypt your passphrase.  No changes have been made.\n");
				return;
		}
		//Ok, we're past the errors, that wasn't so bad,
		//write a new file first, so a failed write leaves the passphrase file as it was
		final File newPassPhraseFile = new File(keysDirectory + 
											 File.separator+"keys.passphrase.new");

		try
			{
				//write contents to file, then move it over the passphrase file
				final FileOutputStream fout = new FileOutputStream(newPassPhraseFile);
				try
				{
					fout.write(encryptedPassphrase.getBytes());
				}
				finally
				{
					fout.close();
				}
				Files.move(newPassPhraseFile.toPath(), passPhraseFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				System.out.println("* Your encrypted passphrase has been written to keys.passphrase\n");
			}
			catch(final Exception e)
			{
				System.out.println("!An Error was encountered while trying to write the encrypted passphrase\n");
				return;
			}			

			//ok, create the lockfile
			try
			{
				// The lock file is written last, so its presence means keys.passphrase already
				// holds the encoded text.
				final FileOutputStream fout = new FileOutputStream(lockFile);
				try
				{
					fout.write(encodeType.getBytes());
				}
				finally
				{
					fout.close();
				}
				System.out.println("* Your encrypted lockfile has been written to keys.encrypt\n");
			}
			catch(final Exception e)
			{
				System.out.println("!An Error was encountered while trying to write the lockFile\n");
				return;
			}
			System.out.println("** Passphrase encryption completed sucessfully.\n");

			//if we're here, exit gracefully
	}



	/** Utility method to encode the string with the encoding named by encodeType
	 *
	 */
	public String encryptString(final String inputString)
	{
		String encodedString=null; 

		try
		{
			// Any encoder failure yields null, which the constructor treats as "no changes made".
			encodedString=(new StringEncoder(encodeType)).encode(inputString);
		}
		catch(final Exception e)
		{
			e.printStackTrace();
			encodedString = null;
		}

		return encodedString;
	}

	/** Given a File, return its contents as a string
	 */
	private static String loadFileToString(final File keyFile)
	{
		try
		{
			final FileInputStream keyInputStream = new FileInputStream(keyFile);
			final BufferedInputStream bin = new BufferedInputStream(keyInputStream);
			try
			{
				int ch = -1;
				final StringBuffer sb = new StringBuffer();
				while((ch = bin.read()) != -1)
				{
					// Each byte becomes one char, so only single-byte text comes through unchanged.
					sb.append((char)ch);
				}

				final String keyFileContents = sb.toString();
				return keyFileContents;
			}
			finally
			{
				bin.close();
				keyInputStream.close();
			}
		}
		catch(final Exception e)
		{
			e.printStackTrace();
			return null;
		}

	}

	private String removeTrailingReturns(final String line)
	{
		// Strips one CR or LF per call, for example "abc\r\n" becomes "abc" after two calls. An
		// input of only CR and LF characters becomes an empty string.
		if (line.length()>0 && ((line.charAt(line.length()-1)=='\n') || (line.charAt(line.length()-1)=='\r')))
		{
			final String strippedLine=line.substring(0,line.length()-1);
			return removeTrailingReturns(strippedLine);
		}
		else
		{
			return line;
		}
	}

	/** This next section provides a simple way to encrypt the passphrase */

	public static void main(final String[] args)
	{
		if (args.length!=1)
		{
			System.out.println("SYNTAX:  PassPhraseEncryption yourKeysDirectory");
		}
		else
		{
			try
			{
				System.out.print("This application will encrypt the contents of your keys.passphrase file.\n" + 
								 "  Please guarantee that you have a backup of your passphrase, \n" + 
								 "  as the contents of the keys.passphrase will be overwritten by this program.\n" + 
								 "  ** Are you ready to proceed? (Y/N):");

				final InputStreamReader inStream=new InputStreamReader(System.in);
				final BufferedReader inLine = new BufferedReader(inStream);

				final String response=inLine.readLine();
				System.out.println();
				// Anything other than y or Y, including end of input, exits without touching any
				// file.
				if (response!=null && response.equalsIgnoreCase("Y"))
				{
					final PassphraseEncryption pe=new PassphraseEncryption(args[0]);
				}
				else
				{
					System.out.println("Exiting\n");
				}

			}
			catch(final Exception e)
			{
				e.printStackTrace();
			}
		}
	}


}
