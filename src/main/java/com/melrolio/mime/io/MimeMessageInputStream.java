package com.melrolio.mime.io;

import com.melrolio.mime.LexicalRules;
import com.melrolio.mime.MimeMessage;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The MimeMessageInputStream is used to parse Mime Messages as in RFC 2045. 
 */
public class MimeMessageInputStream extends MimeHeaderFieldsInputStream
{
  /**
   * The delimiter String.
   */
  private String delim;
  
  /**
   * Carriage return char as a char.
   */
  private char cr = LexicalRules.getCarriageReturn();
  
  /**
   * Line feed char as a char.
   */
  private char lf = LexicalRules.getLineFeed();
  
  /**
   * The MimeMessageStateEngine used to parse Mime Messages.
   */
  private MimeMessageStateEngine mimeMessageStateEngine;
  
  
  /**
   * Constructs a new MimeMessageInputStream.
   *
   * @param in the parent InputStream.
   * @exception IOException if an IO error occurs
   */
  public MimeMessageInputStream(InputStream in) throws IOException
  {
    // The message engine is made strict, to match the superclass default.
    super(in);
    this.mimeMessageStateEngine = new MimeMessageStateEngine();
  }
  
  
  /**
   * Constructs a new MimeMessageInputStream.
   *
   * @param in the parent InputStream.
   * @param lenient whether to parse leniently
   * @exception IOException if an IO error occurs
   */
  public MimeMessageInputStream(InputStream in, boolean lenient) throws IOException
  {
    super(in, lenient);
    // The same lenient flag is passed to both, so header parsing and message parsing agree.
    this.mimeMessageStateEngine = new MimeMessageStateEngine(lenient);
  }
  
  
  /**
   * Reads a Mime Message from the underlying stream, or returns
   * null if the stream is already closed.
   *
   * @return the parsed MimeMessage, or null if the stream is closed
   * @exception IOException if an IO error occurs
   */
  public MimeMessage readMimeMessage() throws IOException
  {
    if (!closed)
    {
      int ch;
      // the engine reaches state END at the end of the message
      while (mimeMessageStateEngine.getState() != MimeMessageStateEngine.END)
      {
        ch = read();
        // The end of the stream ends a message only in the body of a one-part message or in the
        // epilogue after a closing boundary, where the engine takes it (as the char 0xFFFF) to its
        // end state. Anywhere else this throws rather than returning part of a message.
        if (ch == -1
            && mimeMessageStateEngine.getState() != MimeMessageStateEngine.READING_EPILOGUE
            && (mimeMessageStateEngine.getState() != MimeMessageStateEngine.READING_BODY
                || mimeMessageStateEngine.getParsedMimeMessage().getMultipart() != null))
        {
          throw new EOFException("Unexpected end of stream while reading MIME message");
        }
        // Under the InputStream contract read returns 0 to 255, so each byte becomes the char with
        // the same value.
        mimeMessageStateEngine.parse((char)ch);
			}
			return(mimeMessageStateEngine.getParsedMimeMessage());
    }
    else
    {
      return(null);
    }
  }
}
