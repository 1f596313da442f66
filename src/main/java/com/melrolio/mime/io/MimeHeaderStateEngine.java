package com.melrolio.mime.io;

import com.melrolio.io.xfercoding.BadEncodedDataException;
import com.melrolio.io.xfercoding.XferCoderRegistry;
import com.melrolio.lang.NamedObject;
import com.melrolio.mime.LexicalRules;
import com.melrolio.mime.MimeHeader;
import com.melrolio.net.headers.HeaderFields;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * The MimeHeaderStateEngine is used to parse Mime headers 
 * and to support some limited validation logic.
 * It is a State Machine implementation based on RFC 2045
 * and the related RFC's (rfc2045 - rfc2049) which define 
 * the IETF Mime standard.
 */
public class MimeHeaderStateEngine
{
  /**
   * Used to indicate end-of-headers
   */
  public static final int END_OF_HEADERS                     =  -1;
  
  /**
   * Used to indicate a state engine that is at the start of headers
   */
  public static final int START                              =   0;
  
  /**
   * Used to indicate the state of reading header field names
   */
  public static final int READING_HEADER_NAME               =  10;
  
  /**
   * Used to indicate the state of reaching the end of a header field name
   */
  public static final int END_OF_HEADER_NAME                =  20;
  
  /**
   * Used to indicate the state of reading a header value
   */
  public static final int READING_HEADER_VALUE              =  30;
  
  /**
   * Used to indicate the state of reading white space in between header lines
   */
  public static final int READING_LINEAR_WHITE_SPACE        =  50;
  
  /**
   * Used to indicate the state of having just read a carriage return / line feed pair
   * at the end of a header line.
   */
  public static final int END_OF_LINE_BREAK                 =  60;
  
  /**
   * Used to indicate the state of having just read the carriage return
   * of the last line break following the headers in Mime text.
   */
  public static final int READING_LAST_LINE_BREAK           =  70;
  
  /**
   * Used to indicate the end of a header value, where this value is followed by
   * one or more named parameters.
   */
  public static final int END_OF_HEADER_VALUE               =  80;
  
  /**
   * Used to indicate the state of reading a parameter name for a header value
   */
  public static final int READING_PARAMETER_NAME            =  90;
  
  /**
   * Used to indicate that the end of a parameter name has been reached
   */
  public static final int END_OF_PARAMETER_NAME             = 100;
  
  /**
   * Used to indicate the state of reading an unquoted parameter value 
   */
  public static final int READING_UNQUOTED_PARAMETER_VALUE  = 110;
  
  /**
   * Used to indicate the state of reading a quoted parameter value 
   */
  public static final int READING_QUOTED_PARAMETER_VALUE    = 120;
  
  /**
   * Used to indicate the state of reaching the end of a quoted parameter value.
   */
  public static final int END_OF_QUOTED_PARAMETER_VALUE     = 130;
  
  /**
   * Used to indicate the state of reaching the end of a parameter.
   */
  public static final int END_OF_PARAMETER                  = 140;
  
  /**
   * State of the State Engine
   */
  private int state;
  
  /**
   * Indicates whether to perform parsing leniently or to be strict
   */
  private boolean lenient;
  
  /**
   * Used to read and hold header names and header values.
   */
  private StringBuffer buffer;
  
  /**
   * Buffer for holding a char set for use in an encoded word (as in RFC 2047).
   */
  private StringBuffer encodingCharsetBuffer;
  
  /**
   * Holds the character used in the encoding (such as 'B', 'b', 'Q', or 'q') as in RFC 2047.
   */
  private char encoding;
  
  /**
   * Used to hold the encoded text of an encoded word.
   */
  private StringBuffer encodedTextBuffer;
  
  private int encodedLen;
  
  /**
   * The current MimeHeader being parsed.
   */
  private MimeHeader currentMimeHeader;
  
  /**
   * The MimeHeaderValue currently being parsed.
   */
  private MimeHeader.MimeHeaderValue currentMimeHeaderValue;
  
  /**
   * Temporary String Buffer used to hold the name of the parameter being read
   */
  private StringBuffer parameterNameBuffer;
  
  /**
   * Temporary String Buffer used to hold the value of the parameter being read
   */ 
  private StringBuffer parameterValueBuffer;
  
  /**
   * The headers as a HeaderFields object
   */
  private HeaderFields headers;
  
  /**
   * Indicates whether the headers being parsed will support 8 bit headers
   */
  private boolean supporting8BitHeaders = true;
  
  /**
   * Contains the last char that has been parsed
   */
  private char lastChar;
  
  /**
   * Sorted set of header names that we classify as 'bad' headers, even if
   * we're parsing leniently.  The values of such headers are not split
   * into parameters.
   */
  private TreeSet badHeaderNames;
  
  
  /**
   * Creates a StateEngine to parse Mime headers strictly.
   */
  public MimeHeaderStateEngine()
  {
    // The no-argument form parses strictly, so any structural error throws InvalidMimeException.
    this(false);
  }
  
  /**
   * Creates a new StateEngine.
   *
   * @param lenient whether to parse leniently
   */
  public MimeHeaderStateEngine(boolean lenient)
  {
    this.lenient = lenient;
    // These names start out registered, so a ';' in their values stays part of the value text.
    // Cookie lists and the date after ';' in Received do not follow the name=value parameter
    // syntax.
    badHeaderNames = new TreeSet();
    badHeaderNames.add(new NamedObject("Received"));
    badHeaderNames.add(new NamedObject("Description"));
    badHeaderNames.add(new NamedObject("Set-Cookie"));
    badHeaderNames.add(new NamedObject("Set-Cookie2"));
    badHeaderNames.add(new NamedObject("Cookie"));
    badHeaderNames.add(new NamedObject("Cookie2"));
    // The buffers are made once and cleared between uses, so one engine is reused for every header
    // it reads.
    buffer = new StringBuffer();
    encodedTextBuffer = new StringBuffer();
    encodingCharsetBuffer = new StringBuffer();
    parameterNameBuffer = new StringBuffer();
    parameterValueBuffer = new StringBuffer();
    headers = new HeaderFields();
  }
  
  
  /**
   * Parses the next character read to adjust the engine's state.
   *
   * @param ch the char
   * @exception InvalidMimeException when the structure of the headers is invalid 
   * @exception IOException when decoding an encoded word fails
   */
  public void parse(char ch) throws InvalidMimeException, IOException
  {
    // This check runs before dispatch, in every state. It also runs again on each re-dispatched
    // char, with the same result.
    if (!supporting8BitHeaders && ch > 127)
    {
      // We have a non-ASCII character, and we're not supporting 8 bit headers:
      throw new InvalidMimeException
        ("Headers contain non-ASCII character; decimal value=" + (int)ch);
    }
    
    // A new engine starts in START because an int field defaults to 0. Every state that calls
    // parse(ch) again re-dispatches the same char in its new state, and lastChar is set only once,
    // after the outermost call.
    switch (state)
    {
      case START :
        // Start state -- reading the first character of the first header name
        if (ch == LexicalRules.getCarriageReturn())
        {
          // A CR as the very first char means an empty header block. Only LF may follow it.
          state = READING_LAST_LINE_BREAK;
        }
        else if (isValidHeaderNameChar(ch))
        {
          state = READING_HEADER_NAME; // start reading 
          buffer.append(ch);
        }
        else
        {
          // The char is kept, but the state stays START. The next valid name char then starts the
          // name with this char already in front of it.
          if (isParsingLeniently())
          {
            // Let this go through
            buffer.append(ch);
          }
          else
          {
            throw new InvalidMimeException
              ("Invalid first character at start of " +
               "MIME headers; decimal value=" + (int)ch); 
          }
        }
      break;
      
      case READING_HEADER_NAME :
        if (isValidHeaderNameChar(ch))
        {
          buffer.append(ch);
        }
        else if (ch == ':')
        {
          state = END_OF_HEADER_NAME;
          // READING_HEADER_NAME is entered only after one char has been appended, so the name here
          // is never empty.
          currentMimeHeader = new com.melrolio.mime.MimeHeaderCreator().createMimeHeader(buffer.toString());
          // Now clear the buffer
          buffer.delete(0,buffer.length());
        }
        else
        {
          if (isParsingLeniently())
          {
            // Let this go through
            buffer.append(ch);
          }
          else
          {
            throw new InvalidMimeException
              ("Invalid header name character; decimal value=" + (int)ch); 
          }
        }
      break;
      
      
      case END_OF_HEADER_NAME :
        if ((ch == ' ') || (ch == '\t'))
        {
          // skip white space before the header value
        }
        else if (ch == LexicalRules.getCarriageReturn())
        {
          // A CR straight after the colon may begin a folded line that still carries the value, or
          // it may end a header with no value.
          state = END_OF_HEADER_NAME_CARRIAGE_RETURN;
        }
        else
        {
          // Move on to reading the value of this header
          currentMimeHeaderValue = currentMimeHeader.new MimeHeaderValue();
          // The first value char is re-dispatched so that a leading '=' or ';' gets its
          // value-state meaning.
          state = READING_HEADER_VALUE;
          // Call back into this method, in this new state, to re-parse the current char
          parse(ch);
        }
      break;
      
      case END_OF_HEADER_NAME_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = END_OF_HEADER_NAME_LINE_FEED;
        }
        else
        {
          // The stray CR is dropped, and the current char is read again as if it followed the
          // colon.
          state = END_OF_HEADER_NAME;
          parse(ch);
        }
      break;
      
      case END_OF_HEADER_NAME_LINE_FEED :
        if ((ch == ' ') || (ch == '\t'))
        {
          // folded line, the value is still to come
          state = END_OF_HEADER_NAME;
        }
        else
        {
          // The line ended with no value read. The char that starts the next line is
          // re-dispatched.
          currentMimeHeaderValue = currentMimeHeader.new MimeHeaderValue();
          currentMimeHeaderValue.defineValue(buffer.toString());
          state = END_OF_LINE_BREAK;
          parse(ch);
        }
      break;
      
      case READING_HEADER_VALUE :
        if (ch == LexicalRules.getCarriageReturn())
        {
          state = READING_HEADER_VALUE_CARRIAGE_RETURN;
        }
        else if (ch == '=')
        {
          /*
           * For reading encoded words "=?" - Charset - "?" - encoding
           * - "?" - encoded-text - "?="
           */
          state = ENCOUNTERED_EQUALS;
        }
        else if ((ch == ';') && !badHeaderNames.contains(currentMimeHeader))
        {
          /* 
           * Then we have a header with parameters following it 
           * separated by semicolons, and we should parse them accordingly.
           */
          currentMimeHeaderValue.defineValue(buffer.toString());
          state = END_OF_HEADER_VALUE;
        }
        else
        {
          buffer.append(ch);
        }
      break;
      
      case READING_HEADER_VALUE_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = READING_HEADER_VALUE_LINE_FEED;
        }
        else
        {
          // a lone carriage return is kept in the value
          buffer.append(LexicalRules.getCarriageReturn());
          // The char after a lone CR is appended as it is, not re-dispatched, so a ';' or '=' here
          // is plain text.
          buffer.append(ch);
          state = READING_HEADER_VALUE;
        }
      break;
      
      case READING_HEADER_VALUE_LINE_FEED :
        if ((ch == ' ') || (ch == '\t'))
        {
          // The CRLF is a fold. The header goes on as long as whitespace follows it.
          state = READING_LINEAR_WHITE_SPACE;
        }
        else
        {
          // For a header without parameters, this is where the value is set. It must come before
          // the re-dispatch, because END_OF_LINE_BREAK clears the buffer.
          currentMimeHeaderValue.defineValue(buffer.toString());
          state = END_OF_LINE_BREAK;
          parse(ch);
        }
      break;
      
      case ENCOUNTERED_EQUALS :
        if (ch == '?')
        {
          state = ENCODED_WORD_READING_CHARSET;
        }
        else
        {
          // this was not encoded header text, it only looked like it
          buffer.append('=');
          state = READING_HEADER_VALUE;
          parse(ch);
        }
      break;
      
      case ENCODED_WORD_READING_CHARSET :
        if (ch == '?')
        {
          state = ENCODED_WORD_READING_ENCODING;
        }
        else if (isValidEncodedTokenChar(ch))
        {
          encodingCharsetBuffer.append(ch);
        }
        else // Invalid encoded token
        {
          // Errors inside an encoded word throw even when parsing leniently.
          throw new InvalidMimeException("Invalid token in encoded-word; decimal value=" + (int)ch);
        }
      break;
        
      
      case ENCODED_WORD_READING_ENCODING :
        if ((ch == 'b') || (ch == 'B') || (ch == 'q') || (ch == 'Q'))
        {
          // The letter is kept for two uses: choosing the decoder, and rebuilding the literal text
          // if the closing "?=" never arrives.
          encoding = ch;
          state = ENCODED_WORD_READING_PAST_ENCODING;
        }
        else
        {
          throw new InvalidMimeException("Unrecognized encoding:  " + ch);
        }
      break;
      
      case ENCODED_WORD_READING_PAST_ENCODING :
        if (ch == '?')
        {
          state = ENCODED_WORD_READING_ENCODED_TEXT;
        }
        else
        {
          // Expected '?' after encoding! Bad encoded-word
          throw new InvalidMimeException("Expected '?' after encoding; decimal value=" + (int)ch);
        }
      break;
      
      case ENCODED_WORD_READING_ENCODED_TEXT :
        if (ch == '?')
        {
          state = ENCODED_WORD_READING_CLOSING_QUESTION;
        }
        else if (ch == '_') // _ symbolizes a space
        {
          // In the Q form, "a_b" becomes "a b" before decoding.
          encodedTextBuffer.append(' ');
        }
        else if ((ch > ' ') && (ch != 127))
        {
          // '=' passes through here, so quoted-printable escapes reach the decoder intact.
          encodedTextBuffer.append(ch);
        }
        else
        {
          throw new InvalidMimeException("Invalid encoded token in encoded word; decimal value=" 
            +  (int)ch);
        }
      break;
      
      case ENCODED_WORD_READING_CLOSING_QUESTION : 
        if (ch == '=') // The end!
        {
          String t = encodedTextBuffer.toString();
          byte[] encodedTextBytes = t.getBytes(); 
          byte[] xferCoderResults;
          if ((encoding == 'b') || (encoding == 'B'))
          {
            xferCoderResults = decodeBytes(encodedTextBytes, "base64");
          }
          else // Quoted-Printable
          {
            xferCoderResults = decodeBytes(encodedTextBytes, "quoted-printable");
          }
          // The charset name read from the word selects the String decoding. An unknown name
          // raises UnsupportedEncodingException, an IOException, out of parse.
          buffer.append(new String(xferCoderResults, 
                                   0,
                                   xferCoderResults.length,
                                   encodingCharsetBuffer.toString()));
        }
        else  // Not a valid ending, keep the text as it was read
        {
          // Without the closing '=', the text read so far is written back as plain value text,
          // followed by the current char.
          buffer.append("=?" + encodingCharsetBuffer.toString() + "?" + 
                        encoding + "?" + encodedTextBuffer.toString() + "?");
          buffer.append(ch);
        } 
        // Both branches clear these buffers, so the next encoded word starts from empty.
        encodingCharsetBuffer.delete(0,encodingCharsetBuffer.length());
        encodedTextBuffer.delete(0,encodedTextBuffer.length());
        // linear-white-space between encoded words is dropped
        state = ENCODED_WORD_READING_PAST_CLOSING_QUESTION;
      break;
      
      case ENCODED_WORD_READING_PAST_CLOSING_QUESTION :
        if ((ch == ' ') || (ch == '\t')) // space or tab
        {
          // Whitespace after an encoded word is held back until it is known whether another
          // encoded word follows.
          state = ENCODED_WORD_LINEAR_WHITE_SPACE;
        }
        else if (ch == LexicalRules.getCarriageReturn())
        {
          state = ENCODED_WORD_LINEAR_WHITE_SPACE_READ_CARRIAGE_RETURN;
        }
        else
        {
          // The char right after "?=" is appended as it is, so a ';' here does not split off
          // parameters.
          buffer.append(ch);
          state = READING_HEADER_VALUE;
        }
      break;
      
      case ENCODED_WORD_LINEAR_WHITE_SPACE :
        if ((ch == ' ') || (ch == '\t'))
        {
          // throw it away
        }
        else if (ch == LexicalRules.getCarriageReturn())
        {
          state = ENCODED_WORD_LINEAR_WHITE_SPACE_READ_CARRIAGE_RETURN;
        }
        else if (ch == '=') // possibly the next encoded word
        {
          // The whitespace is dropped when another encoded word follows. For example, "=?cs?Q?a?=
          // =?cs?Q?b?=" gives "ab".
          state = ENCODED_WORD_ENCOUNTERED_EQUALS;
        }
        else
        {
          // Any run of held-back whitespace before ordinary text becomes one space. For example,
          // "=?cs?Q?a?=   x" gives "a x".
          buffer.append(" ");
          buffer.append(ch);
          state = READING_HEADER_VALUE;
        }
      break;   
      
      case ENCODED_WORD_ENCOUNTERED_EQUALS :
        if (ch == '?')
        {
          state = ENCODED_WORD_READING_CHARSET;
        }
        else
        {
          // Not another encoded word, so the held-back whitespace is kept as one space.
          buffer.append(' ');
          state = ENCOUNTERED_EQUALS;
          parse(ch);
        }
      break;
      
      case ENCODED_WORD_LINEAR_WHITE_SPACE_READ_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = ENCODED_WORD_LINEAR_WHITE_SPACE_READ_SECOND_CARRIAGE_RETURN;
        }
        else
        {
          // a lone carriage return is kept in the value
          buffer.append(LexicalRules.getCarriageReturn());
          state = READING_HEADER_VALUE;
          parse(ch);
        }
      break;
      
      case ENCODED_WORD_LINEAR_WHITE_SPACE_READ_SECOND_CARRIAGE_RETURN :
        if ((ch == ' ') || (ch == '\t'))
        {
          // A fold after an encoded word counts as whitespace between words, so a following
          // encoded word still joins with no space.
          state = ENCODED_WORD_LINEAR_WHITE_SPACE;
        }
        else
        {
          state = END_OF_LINE_BREAK;
          // The value must be taken from the buffer before the re-dispatch. END_OF_LINE_BREAK
          // clears the buffer, then fills it with the next header name.
          currentMimeHeaderValue.defineValue(buffer.toString());
          parse(ch); //end
        } 
      break;
      
      case READING_LINEAR_WHITE_SPACE :
        if ((ch == ' ') || (ch == '\t'))
        {
          // no change in state, even though we throw away space
        }
        else if (ch == LexicalRules.getCarriageReturn())
        {
          state = READING_LINEAR_WHITE_SPACE_CARRIAGE_RETURN;
        }
        else
        {
          state = READING_HEADER_VALUE;
          // Folding whitespace is not copied into the buffer. The first non-blank char is
          // re-dispatched as value text.
          parse(ch);
        }
      break;
      
      case READING_LINEAR_WHITE_SPACE_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = READING_LINEAR_WHITE_SPACE_LINE_FEED;
        }
        else
        {
          // A CR that lacks its LF keeps a single space for the skipped whitespace, the CR, and
          // the char, all as text.
          buffer.append(' ');
          buffer.append(LexicalRules.getCarriageReturn());
          buffer.append(ch);
          state = READING_HEADER_VALUE;
        }
      break;
      
      case READING_LINEAR_WHITE_SPACE_LINE_FEED :
        if ((ch == ' ') || (ch == '\t'))
        {
          state = READING_LINEAR_WHITE_SPACE;
        }
        else
        {
          state = END_OF_LINE_BREAK;
          // Same order as above: define the value first, because the re-dispatch clears the
          // buffer.
          currentMimeHeaderValue.defineValue(buffer.toString());
          parse(ch);
        }
      break;
      
      case END_OF_LINE_BREAK :
        // A header is committed only here. The end of a line is not known until the first char of
        // the next line shows it is not a fold.
        currentMimeHeader.addMimeHeaderValue(currentMimeHeaderValue);
        headers.addHeader(currentMimeHeader);
        buffer.delete(0,buffer.length());
        if (ch == LexicalRules.getCarriageReturn())
        {
          state = READING_LAST_LINE_BREAK;
        }
        else
        {
          // In lenient mode any char may start the next header name.
          if (isValidHeaderNameChar(ch) || isParsingLeniently()) // Continue reading the next MimeHeader
          {
            state = READING_HEADER_NAME;
            buffer.append(ch);
          }
          else
          {
            throw new InvalidMimeException
              ("Invalid character at end of header line; decimal value=" + (int)ch); 
          }
        }
      break;
      
      // Only LF may follow this CR, in both modes. The END_OF_HEADERS state has no case, so any
      // further parse call throws from the default branch until setState(START).
      case READING_LAST_LINE_BREAK :
        if (ch == LexicalRules.getLineFeed())
        {
          state = END_OF_HEADERS;
        }
        else
        {
          throw new InvalidMimeException
              ("Unexpected character in the line break following headers; decimal value=" + (int)ch);
        }
      break;
      
      
      /* 
       * Refers to the state after a header value that is followed
       * by a semicolon.
       * In this state, we will try to process all the parameters
       * of the header.
       */ 
      case END_OF_HEADER_VALUE :
        // After a ';', whitespace and folds are skipped. A trailing ';' followed by a line end
        // ends the header with no parameters.
        if (ch == LexicalRules.getCarriageReturn())
        {
          state = END_OF_HEADER_VALUE_CARRIAGE_RETURN;
        }
        else if ((ch == ' ') || (ch == '\t'))
        {
          // ignore whitespace 
        }
        else if (isValidTokenChar(ch))
        {
          /* Now we have parameters */
          state = READING_PARAMETER_NAME;
          parameterNameBuffer.append(ch);
        }
        else
        {
          // Unlike header names, this check applies in both modes.
          throw new InvalidMimeException
              ("Invalid header character; decimal value=" + (int)ch);
        }
      break;
      
      case END_OF_HEADER_VALUE_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = END_OF_HEADER_VALUE_LINE_FEED;
        }
        else
        {
          throw new InvalidMimeException
              ("Invalid character following carriage return in header value; decimal value=" + (int)ch);
        }
      break;
      
      case END_OF_HEADER_VALUE_LINE_FEED :
        if ((ch == ' ') || (ch == '\t'))
        {
          state = END_OF_HEADER_VALUE;
        }
        else
        {
          state = END_OF_LINE_BREAK;
          parse(ch);
        }
      break;
      
      
      case READING_PARAMETER_NAME :
        if (ch == '=')
        {
          state = END_OF_PARAMETER_NAME;
        }
        else if (isValidTokenChar(ch))
        {
          parameterNameBuffer.append(ch);
        }
        else if (isParsingLeniently()) 
        {
          // Not a parameter after all: put what was read back into
          // the value buffer and continue reading the header value
          buffer.append("; " +  parameterNameBuffer.toString());
          parameterNameBuffer.delete(0, parameterNameBuffer.length());
          state = READING_HEADER_VALUE;
          parse(ch);
        }
        else
        {
          throw new InvalidMimeException
            ("Invalid parameter name character; decimal value=" + (int)ch); 
        }
      break;
      
      // Whitespace after '=' is skipped in both modes. In lenient mode any other char starts an
      // unquoted value.
      case END_OF_PARAMETER_NAME :
        if (ch == '"')
        {
          state = READING_QUOTED_PARAMETER_VALUE;
        }
        else if ((ch == ' ') || (ch == '\t')) // Skip white space following '='
        {
          // ignore
        }
        else if (isValidTokenChar(ch) || isParsingLeniently())
        {
          parameterValueBuffer.append(ch);
          state = READING_UNQUOTED_PARAMETER_VALUE;
        }
        else
        {
          throw new InvalidMimeException 
            ("Unexpected character following parameter name; decimal value=" + (int)ch);
        }
        break;
        
        
      case READING_UNQUOTED_PARAMETER_VALUE :
        // In strict mode the first non-token char ends the value and is re-dispatched in
        // END_OF_PARAMETER. There "name=a b" gives value "a", and 'b' starts another parameter
        // name.
        if (isValidTokenChar(ch))
        {
          parameterValueBuffer.append(ch);
        }
        else if (isParsingLeniently())
        {
          // In lenient mode only ';' or CR ends the value, so "name=a b;" gives value "a b".
          if (ch == ';' || ch == LexicalRules.getCarriageReturn())
          {
            // The parameter is defined before its buffers are cleared, because both its name and
            // value are read from them.
            currentMimeHeaderValue.defineParameter(parameterNameBuffer.toString(), 
                                                   parameterValueBuffer.toString());
            // Reset and put us in the END_OF_PARAMETER state
            parameterNameBuffer.delete(0, parameterNameBuffer.length());
            parameterValueBuffer.delete(0, parameterValueBuffer.length());
            state = END_OF_PARAMETER;
            parse(ch);
          }
          else
          {
            // keep the char as part of the value
            parameterValueBuffer.append(ch);
          }
        }
        else // Not parsing leniently
        {
          currentMimeHeaderValue.defineParameter(parameterNameBuffer.toString(), 
                                                 parameterValueBuffer.toString());
          // Reset and put us in the END_OF_PARAMETER state
          parameterNameBuffer.delete(0, parameterNameBuffer.length());
          parameterValueBuffer.delete(0, parameterValueBuffer.length());
          state = END_OF_PARAMETER;
          parse(ch);
        }
        
        
      break;
        
        
      case READING_QUOTED_PARAMETER_VALUE :
        if (ch == '\\')
        {
          // The char after a backslash is taken literally, including '"' and '\'.
          state = READING_QUOTED_PARAMETER_VALUE_AFTER_SINGLE_SLASH;
        }
        else if (ch == '"') // got the end quote!
        {
          // The closing quote is consumed, not re-dispatched. END_OF_PARAMETER handles whatever
          // follows.
          currentMimeHeaderValue.defineParameter(parameterNameBuffer.toString(), 
                                                 parameterValueBuffer.toString());
          // Reset and put us in the END_OF_PARAMETER state
          parameterNameBuffer.delete(0, parameterNameBuffer.length());
          parameterValueBuffer.delete(0, parameterValueBuffer.length());
          state = END_OF_PARAMETER;
        }
        else if (ch == LexicalRules.getCarriageReturn())
        {
          // Inside quotes, a CR must be followed by LF and then whitespace, or parse throws. Each
          // fold and whitespace run becomes one space, so "a\r\n b" gives "a b".
          state = CORRECTING_QUOTED_PARAMETER_VALUE_CARRIAGE_RETURN;
        }
        else if ((ch == ' ') || (ch == '\t'))
        {
          state = CORRECTING_QUOTED_PARAMETER_VALUE_LINEAR_WHITE_SPACE;
        }
        else // Add the char to the buffer
        {
          parameterValueBuffer.append(ch);
        }
      break;
        
        
      case READING_QUOTED_PARAMETER_VALUE_AFTER_SINGLE_SLASH :
        if (ch == LexicalRules.getCarriageReturn())
        {
          throw new InvalidMimeException
            ("Quoted-pair \\CR is invalid in quoted parameter value");
        }
        else
        {
          parameterValueBuffer.append(ch);
          state = READING_QUOTED_PARAMETER_VALUE;
        }
      break;
      
      
      case CORRECTING_QUOTED_PARAMETER_VALUE_LINEAR_WHITE_SPACE :
        if ((ch == ' ') || (ch == '\t'))
        {
          // drop it
        }
        else if (ch == LexicalRules.getCarriageReturn())
        {
          // a quoted-string on a multi-line field is read as if
          // the CRLF were not present
          state = CORRECTING_QUOTED_PARAMETER_VALUE_CARRIAGE_RETURN;
        }
        else
        {
          // white space runs are collapsed to a single space
          parameterValueBuffer.append(' ');
          // A run ending at the closing quote is still kept as one space. For example, "a \""
          // gives "a ".
          state = READING_QUOTED_PARAMETER_VALUE;
          parse(ch);
        }
      break;
      
      
      case CORRECTING_QUOTED_PARAMETER_VALUE_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = CORRECTING_QUOTED_PARAMETER_VALUE_LINE_FEED;
        }
        else 
        {
          throw new InvalidMimeException("Invalid carriage return in parameter value");
        }
      break;
      
      
      case CORRECTING_QUOTED_PARAMETER_VALUE_LINE_FEED :
        if ((ch == ' ') || (ch == '\t'))
        {
          state = CORRECTING_QUOTED_PARAMETER_VALUE_LINEAR_WHITE_SPACE;
        }
        else
        {
          throw new InvalidMimeException("Invalid line break in parameter value");
        }
      break;
        
              
      case END_OF_PARAMETER :
        if (ch == LexicalRules.getCarriageReturn())
        {
          state = END_OF_PARAMETER_CARRIAGE_RETURN;
        }
        else if ((ch == ' ') || (ch == '\t'))
        {
          // ignore
        }
        else if (isValidTokenChar(ch))
        {
          // We've found another parameter name!
          parameterNameBuffer.append(ch);
          state = READING_PARAMETER_NAME;
        }
        else if (ch == ';') // we may get another parameter name
        {
          state = END_OF_HEADER_VALUE;
        }
        else
        {
          throw new InvalidMimeException("Unexpected character following " + 
            "parameter; decimal value=" + (int)ch);
        }
      break;
      
      case END_OF_PARAMETER_CARRIAGE_RETURN :
        if (ch == LexicalRules.getLineFeed())
        {
          state = END_OF_PARAMETER_LINE_FEED;         
        }
        else 
        {
          throw new InvalidMimeException("Unexpected character following " + 
            "parameter; decimal value=" + (int)ch);
        }
      break;
        
      
      case END_OF_PARAMETER_LINE_FEED :
        if ((ch == ' ') || (ch == '\t'))
        {
          state = END_OF_PARAMETER;
        }
        else
        {
          // a new header line has started
          state = END_OF_LINE_BREAK;
          // The char is re-dispatched so END_OF_LINE_BREAK commits the header and reads it as the
          // start of the next name.
          parse(ch);
        }
      break;    
      
      default :
        // No state has matched the state field, so we have a problem
        throw new InvalidMimeException("Unknown engine state:  " + state);
    }
    
    
    // Keep track of the last char read
    this.lastChar = ch;
  }
  
  
  /**
   * Returns whether the engine is parsing leniently.
   *
   * @return whether the engine is parsing leniently
   */
  public boolean isParsingLeniently()
  {
    return(lenient);
  }
  
  
  /**
   * Gets the state of the state engine.
   *
   * @return the state
   */
  public int getState()
  {
    return(state);
  }
  
  
  /**
   * Sets the state of the state engine.  Setting the START state
   * also resets the buffers and the parsed headers.
   *
   * @param state the state
   */
  public void setState(int state)
  {
    this.state = state;
    // Only START clears the buffers and replaces the HeaderFields. Any other value just moves the
    // engine. The lenient flag and registered bad names are kept either way.
    if (state == START)
    {
      initialize();
    }
  }
  
  
  /**
   * Gets the last read headers as a <code>HeaderFields</code> object.
   *
   * @return the last read Headers
   */
  public HeaderFields getLastParsedHeaders()
  {
    // This is the live object. Later parse calls keep adding to it until setState(START) replaces
    // it.
    return(headers);
  }
  
  
  /**
   * Returns whether 8 bit headers are supported.  If this returns false,
   * non-ASCII characters in the headers cause an <code>InvalidMimeException</code>.
   *
   * @return whether 8 bit headers are supported
   */
  public boolean supporting8BitHeaders()
  {
    return(supporting8BitHeaders);
  }
  
  
  /**
   * Turns support for 8 bit headers on and off.  When turned off,
   * non-ASCII characters in the headers cause an <code>InvalidMimeException</code>.
   *
   * @param support turns support for 8 bit headers on/off
   */
  public void support8BitHeaders(boolean support)
  {
    this.supporting8BitHeaders = support;
  }
  
  
  /**
   * Registers a header name as being a bad name that shouldn't be interpreted.
   * Any header that is registered with this method won't have its value split
   * into parameters delimited by the semicolon.
   *
   * @param headerName the header name
   */
  public void registerBadHeaderName(String headerName)
  {
    // A registration affects only headers whose ';' is read after this call.
    badHeaderNames.add(new NamedObject(headerName));
  }
  
  
  /**
   * Returns an <code>Iterator</code> over the bad header names.
   *
   * @return <code>Iterator</code> over the bad header names
   */
  public Iterator badHeaderNameIterator()
  {
    return(badHeaderNames.iterator());
  }
  
  
  /**
   * Returns whether the <code>char</code> is a valid non-end quote char.
   *
   * @param ch the char  
   * @return whether the <code>char</code> is a valid non-end quote char
   */
  private boolean isValidQuotedChar(char ch)
  {
    if ((ch == '"') || (ch == LexicalRules.getCarriageReturn()))
    {
      return(false);
    }
    else
    {
      return(true);
    }
  }
  
  
  /**
   * Determines whether the given char is valid in 
   * a header name.  A valid header name may not contain a control
   * character, a space, a colon (':'), or the delete char.
   *
   * @param ch the char to check
   * @return whether the given character is valid for a header field name
   */
  private boolean isValidHeaderNameChar(char ch)
  {
    // Chars above 127 pass this check, so they are rejected only by the 8-bit check in parse.
    if ((ch <= ' ') || (ch == ':') || (ch == 127))
    {
      return(false);
    }
    else
    {
      return(true);
    }
  }
  
  
  /**
   * Determines whether the given char is valid as 
   * a Token when reading a parameter value.  
   * See RFC2045.
   *
   * @param ch the char to check
   * @return whether the given character is valid as a Token for a parameter value
   */
  private boolean isValidTokenChar(char ch)
  {
    char[] tspecials = LexicalRules.getTspecials();
    // Codes 33 and up, except DEL and the tspecials, count as token chars, including chars above
    // 127.
    if ((ch >= 33) && (ch != 127))
    {
      for (int i = 0; i < tspecials.length; i++)
      {
        if (ch == tspecials[i])
        {
          return(false);
        } 
      }
      return(true);
    }
    else
    {
      return(false);
    }
  }
  
  
  /**
   * Determines whether the given char is valid as 
   * a Token when reading an Encoded-Word (as defined in RFC 2047).  
   * See RFC2047.
   *
   * @param ch the char to check
   * @return whether the given character is valid as a Token for an Encoded-Word
   */
  private boolean isValidEncodedTokenChar(char ch)
  {
    // Encoded-word tokens use the same range as parameter tokens but exclude the especials
    // instead.
    if ((ch > ' ') && (ch != 127))
    {
      char[] especials = LexicalRules.getEspecials();
      for (int i = 0; i < especials.length; i++)
      {
        if (ch == especials[i])
        {
          return(false);
        }
      }
      return(true);
    }
    else
    {
      return(false);
    }
  }
  
  
  /**
   * Decodes bytes with the underlying Xfer coder.
   *
   * @param bytes the bytes to decode
   * @param encoding the name of the Xfer coding
   * @return decoded bytes 
   * @exception BadEncodedDataException when the data being decoded is corrupted
   * @exception IOException when there is an IO problem 
   */
  private byte[] decodeBytes(byte[] bytes, String encoding) throws 
                                   BadEncodedDataException, IOException 
  {
    // The coder is looked up by name, "base64" or "quoted-printable". A decode failure propagates
    // out of parse.
    return(XferCoderRegistry.getDefaultInstance().
                                    getXferCoder(encoding).decode(bytes));
  }
  
  
  /**
   * Resets all buffers and creates new <code>HeaderFields</code>.
   */
  private void initialize()
  {
    // Reset buffers
    encodedTextBuffer.delete(0, encodedTextBuffer.length());
    encodingCharsetBuffer.delete(0, encodingCharsetBuffer.length());
    buffer.delete(0, buffer.length());
    parameterNameBuffer.delete(0, parameterNameBuffer.length());
    parameterValueBuffer.delete(0, parameterValueBuffer.length());
    // Instantiate new HeaderFields 
    headers = new HeaderFields();
  }
  
  
  /**
   * Read a carriage return right after the header name.
   */
  private static final int END_OF_HEADER_NAME_CARRIAGE_RETURN = 21;
  
  /**
   * Read a carriage return / line feed pair right after the header name.
   */
  private static final int END_OF_HEADER_NAME_LINE_FEED = 22;
  
  /**
   * Read a carriage return in a header value.
   */
  private static final int READING_HEADER_VALUE_CARRIAGE_RETURN = 31;
  
  /**
   * Read a carriage return / line feed pair in a header value.
   */
  private static final int READING_HEADER_VALUE_LINE_FEED = 32;
  
  /** 
   * Read an '=' in a header value, which may start an Encoded-Word.
   */
  private static final int ENCOUNTERED_EQUALS = 33;   
  
  /** 
   * Reading the char set of an Encoded-Word (...?iso-8859-1?Q?...)
   */
  private static final int ENCODED_WORD_READING_CHARSET = 34;      
        
  /** 
   * Reading the encoding char of an Encoded-Word (...?iso-8859-1?Q?...)
   */
  private static final int ENCODED_WORD_READING_ENCODING = 35;      

  /** 
   * Read the encoding char, expecting the '?' that follows it.
   */
  private static final int ENCODED_WORD_READING_PAST_ENCODING = 36;

  /** 
   * Reading the encoded text of an Encoded-Word.
   */
  private static final int ENCODED_WORD_READING_ENCODED_TEXT = 37;

  /** 
   * Read the '?' after the encoded text, expecting the closing '='.
   */
  private static final int ENCODED_WORD_READING_CLOSING_QUESTION = 40;

  /** 
   * Finished an Encoded-Word.
   */
  private static final int ENCODED_WORD_READING_PAST_CLOSING_QUESTION = 41;

  /** 
   * Reading linear-white-space after an Encoded-Word.
   */
  private static final int ENCODED_WORD_LINEAR_WHITE_SPACE = 42;

  /** 
   * Read a '\r' after an Encoded-Word.
   */
  private static final int ENCODED_WORD_LINEAR_WHITE_SPACE_READ_CARRIAGE_RETURN = 43;

  /** 
   * Read a '\r\n' after an Encoded-Word.
   */
  private static final int ENCODED_WORD_LINEAR_WHITE_SPACE_READ_SECOND_CARRIAGE_RETURN = 44;

  /** 
   * Read an '=' after linear-white-space following an Encoded-Word.
   */
  private static final int ENCODED_WORD_ENCOUNTERED_EQUALS = 45;
  
  /**
   * Read a carriage return while reading linear white space.
   */
  private static final int READING_LINEAR_WHITE_SPACE_CARRIAGE_RETURN = 51;
  
  /**
   * Read a carriage return / line feed pair while reading linear white space.
   */
  private static final int READING_LINEAR_WHITE_SPACE_LINE_FEED = 52;
  
  /**
   * Read a carriage return after a semicolon following a header value.
   */
  private static final int END_OF_HEADER_VALUE_CARRIAGE_RETURN = 81;
  
  /**
   * Read a carriage return / line feed pair after a semicolon following a header value.
   */
  private static final int END_OF_HEADER_VALUE_LINE_FEED = 82;
  
  /**
   * Read a backslash in a quoted parameter value.
   */
  private static final int READING_QUOTED_PARAMETER_VALUE_AFTER_SINGLE_SLASH = 121;
  
  /** 
   * Reading linear white space in a quoted parameter value.
   */
  private static final int CORRECTING_QUOTED_PARAMETER_VALUE_LINEAR_WHITE_SPACE = 122;
  
  /** 
   * Read a carriage return in a quoted parameter value.
   */
  private static final int CORRECTING_QUOTED_PARAMETER_VALUE_CARRIAGE_RETURN = 123;
  
  /** 
   * Read a carriage return / line feed pair in a quoted parameter value.
   */
  private static final int CORRECTING_QUOTED_PARAMETER_VALUE_LINE_FEED = 124;

  /** 
   * Read a carriage return after a parameter.
   */
  private static final int END_OF_PARAMETER_CARRIAGE_RETURN = 141;

  /** 
   * Read a carriage return / line feed pair after a parameter.
   */
  private static final int END_OF_PARAMETER_LINE_FEED = 142;
   
}
