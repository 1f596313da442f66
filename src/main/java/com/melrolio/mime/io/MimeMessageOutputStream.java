package com.melrolio.mime.io;

import com.melrolio.mime.MimeMessage;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The MimeMessageOutputStream is used to output Mime Messages as in RFC 2045. 
 */
public class MimeMessageOutputStream extends MimeUtilityOutputStream
{

  /**
   * Constructs a new MimeMessageOutputStream.
   *
   * @param out the parent OutputStream
   * @exception IOException when there is an IO problem
   */
  public MimeMessageOutputStream(OutputStream out) throws IOException
  {
    super(out);
  }
  
  
  /**
   * Constructs a new MimeMessageOutputStream.
   *
   * @param out the parent OutputStream
   * @param printPreamble flag passed on to the parent stream
   * @exception IOException when there is an IO problem
   */
  public MimeMessageOutputStream(OutputStream out, boolean printPreamble) 
                                 throws IOException
  {
    // printPreamble is passed to the parent stream unchanged.
    super(out, printPreamble);
  }
  
  
  
  /**
   * Writes a Mime Message to the Underlying stream.
   *
   * @param mimeMessage the MimeMessage
   * @exception IOException when there is an IO problem
   */
  public void writeMimeMessage(MimeMessage mimeMessage) throws IOException
  {  
    // A message is written by the same path as any body part.
    writeBodyPart(mimeMessage);
  }

}
