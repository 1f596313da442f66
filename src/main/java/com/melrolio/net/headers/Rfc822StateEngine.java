package com.melrolio.net.headers;

/**
 * This state engine parses rfc822 header information one character at a
 * time and collects the parsed headers into a HeaderFields object.  An
 * engine starts in the START state.  When the engine senses the end of header
 * fields (an empty line consisting of only CRLF), it sets the state to the
 * END state.  Setting the state back to START resets the engine so that it
 * is ready to parse the next group of headers.
 */
public class Rfc822StateEngine {

    private int state;
    private int len;
    private HeaderFields headers;
    private boolean parseLeniently;
    private StringBuffer buffer;
    private Header header;

   /**
    * Use this state to identify the ends of the headers when receiving
    * returned state from parse calls.
    */
    public static final int END = -1;

   /**
    * Use this as the starting state
    */
    public static final int START = 0;
    
   /**
    * Use this state to identify that the engine is reading the characters
    * of a header name.
    */
    public static final int READING_HEADER_NAME = 1;

   /**
    * Use this state to identify that the engine has parsed successive valid
    * header name characters and has now encountered
    * the ':' char, thus completing the header name
    */
    public static final int END_OF_HEADER_NAME = 2;

   /**
    * Use this state to identify that we have parsed a header name from previous
    * sequential calls and now are stepping through the content of the header
    * value
    */
    public static final int READING_HEADER_VALUE = 3;

   /**
    * Use this state to identify that the engine is reading linear white space
    * within a header value; it is collapsed into a single space when the
    * value continues.
    */
    public static final int READING_LINEAR_WHITE_SPACE = 4;

   /**
    * Use this state to identify that the engine has encountered a CR and is
    * waiting to receive the LF char following it.
    */
    public static final int READING_LINE_BREAK = 5;

   /**
    * Use this state to identify that the engine has finished parsing a full
    * CRLF line after reading a header or linear whitespace.
    */
    public static final int LINE_BREAK = 6;

   /**
    * Use this state to identify that the engine has encountered the CR of
    * the empty line that ends the headers and expects the LF following it.
    */
    public static final int READING_LAST_LINE_BREAK = 7;

    public Rfc822StateEngine() {
        this(true);
    }
    
    public Rfc822StateEngine(boolean parseLeniently) {
        this.parseLeniently = parseLeniently;
        buffer = new StringBuffer();
        headers = new HeaderFields();
    }

   /**
    * Reports the lenient parsing flag state
    *
    * @return
    *      Returns true if this engine will do a best-effort parsing of
    * malformated headers, or false if this engine will do strict parsing
    * and throw an exception when data does not conform.
    */
    public boolean isParsingLeniently() {
        return parseLeniently;
    }

   /**
    * Retrieves the value of the state engine
    *
    * @return
    *      an int value representing the current state
    */
    public int getState() {
        return state;
    }

   /**
    * Sets the state of the engine.  Setting the START state also resets the
    * line length, the buffer and the collected headers.
    */
    public void setState(int state) {
        this.state = state;
        if (state == START) {
            len = 0;
            buffer.delete(0, buffer.length());
            headers = new HeaderFields();
        }
    }

   /**
    * Retrieves the headers collected so far.  This is a reference to the
    * internal set, so calling the parse method may alter it while a header
    * is still being parsed.
    */
    public HeaderFields getHeaders() {
        return headers;
    }

   /**
    * Feeds the next character of header data to the engine.
    */
    public void parse(char c) throws Rfc822Exception {

        if (c != LexicalRules.getCarriageReturn() && c != LexicalRules.getLineFeed()) {
            len++;
        }
        if (! isParsingLeniently() && len > 998) {

            // strict parsing limits a line to 998 characters
            throw new Rfc822Exception( "Header line length exceeds 998 characters" );

        }

        switch (state) {
                
                case START: {
                    if (c == LexicalRules.getCarriageReturn()) {
                        state = READING_LAST_LINE_BREAK;
                        break;
                    }
                    if (isValidHeaderNameChar(c)) {
                        state = READING_HEADER_NAME;
                        buffer.append(c);
                    } else {
                        throw new Rfc822Exception("Invalid header character; decimal value=" + (int)c);
                    }
                    break;
                }
                case READING_HEADER_NAME: {
                    
                    if (c == ':') {
                        
                        header = new Header(buffer.toString());
                        buffer.delete(0, buffer.length());
                        state = END_OF_HEADER_NAME;

                    } else {
                        
                        if (isParsingLeniently() || isValidHeaderNameChar(c)) {
                            buffer.append(c);
                        } else {
                            throw new Rfc822Exception("Invalid header character; decimal value=" + (int)c);
                        }
                    }
                    
                    break;
                }
                case END_OF_HEADER_NAME: {

                    if (c == ' ' || c == '\t') {    // anonymous whitespace; white space: 0x20-0x09
                        
                        break;
                        
                    } else if (c == LexicalRules.getCarriageReturn()) {  // carriage return: hex 00D
                        
                        state = READING_LINE_BREAK;
                        
                    } else {
                        
                        //
                        //  PROCESS CHARACTER NORMALLY -- this is ok at this point
                        //

                        buffer.append(c);
                        state = READING_HEADER_VALUE;
                        
                    }
                    
                    break;
                    
                }

                case READING_HEADER_VALUE: {
                    
                    if (c == ' '   //anonymous whitespace
                        || c == '\t') {    // white space: 0x20-0x09
                        
                        state = READING_LINEAR_WHITE_SPACE;
                        
                    } else if (c == LexicalRules.getCarriageReturn()) {  // carriage return: hex 00D
                        
                            state = READING_LINE_BREAK;
                            
                    } else {
                        
                        //
                        //  PROCESS CHARACTER NORMALLY -- this is ok at this point
                        //

                        buffer.append(c);
                        
                    }
                    
                    break;
                    
                }

                case READING_LINEAR_WHITE_SPACE: {

                    if (c == ' ' || c == '\t') {    // anonymous whitespace; white space: 0x20-0x09
                        
                        break;
                        
                    } else if (c == LexicalRules.getCarriageReturn()) {  // carriage return: hex 00D
                        
                        state = READING_LINE_BREAK;
                        
                    } else {
                        
                        //
                        //  PROCESS CHARACTER NORMALLY -- this is ok at this point
                        //
                        // We know we'll be concatenating with a space
                        buffer.append(' ');
                        buffer.append(c);
                        state = READING_HEADER_VALUE;
                        
                    }

                    break;
                    
                }

                case READING_LINE_BREAK: {
                    
                    //
                    //  READING LINE BREAK -- the CRLF characters of this
                    //  break sequence are not added, since we want them
                    //  to be stripped from the output.
                    //

                    if (c == LexicalRules.getLineFeed()) {
                        
                        len = 0;
                        state = LINE_BREAK;
                        
                    } else {
                        
                        if (! isParsingLeniently()) {
                            throw new Rfc822Exception("Invalid character following CR in header value; decimal value=" + (int)c);
                        }
                        if (c == ' ' || c == '\t') {    // anonymous whitespace; white space: 0x20-0x09
                            
                            state = READING_LINEAR_WHITE_SPACE;
                            
                        } else if (c == LexicalRules.getCarriageReturn()) {  // carriage return: hex 00D
                            
                            //
                            //  PROCESS CHARACTER NORMALLY -- this is ok at this point
                            //
 
                            buffer.append(c);
                            
                        } else  {

                            state = READING_HEADER_VALUE;

                            //
                            //  PROCESS CHARACTER NORMALLY -- this is ok at this point
                            //
 
                            buffer.append(c);
                            
                        }
                        
                    }
                    
                    break;
                    
                }

                case LINE_BREAK: {

                    if (c == ' ' || c == '\t') {    // anonymous whitespace; white space: 0x20-0x09
                        
                        state = READING_LINEAR_WHITE_SPACE;
                        
                    } else if (c == LexicalRules.getCarriageReturn()) {
                        
                        header.addValue(buffer.toString());
                        headers.addHeader(header);

                        // the accumulated value has been stored, so clear
                        // the buffer
                        buffer.delete(0, buffer.length());
                        
                        state = READING_LAST_LINE_BREAK;
                        
                    } else {
                        
                        if (isParsingLeniently() || isValidHeaderNameChar(c)) {

                            header.addValue(buffer.toString());
                            headers.addHeader(header);

                            // the accumulated value has been stored, so clear
                            // the buffer for the next header name
                            buffer.delete(0, buffer.length());
                            
                            buffer.append(c);
                            state = READING_HEADER_NAME;

                        } else {
                            throw new Rfc822Exception("Invalid character following line break; decimal value=" + (int)c);
                        }
                        
                    }
                    
                    break;
                    
                }
                
                case READING_LAST_LINE_BREAK: {

                    //
                    //  READ THE BLANK LINE THAT SIGNALS THE END OF HEADERS
                    //
                    
                    if (c == LexicalRules.getLineFeed()) {
                        len = 0;
                        state = END;
                        buffer.delete(0, buffer.length());
                    } else {
                        // line feed is the only char allowed here
                        throw new Rfc822Exception("Invalid character following CR at end of header fields; decimal value=" + (int)c);
                    }
                    
                    break;
                }

                default: {
                    throw new Rfc822Exception("Unknown parser state:  " + state);
                }
                
            }

    }

    protected boolean isValidQuotedChar(char c) {
        if (c != '"' && c != LexicalRules.getCarriageReturn()) {
            return true;
        }
        return false;
    }

    protected boolean isValidHeaderNameChar(char c) {
        if (c > ' ' && c != ':')
        return true;
        return false;
    }

}
