/*
 * Splits an XPath expression string into Token objects, one per nextToken call, returning null
 * once the input is used up. nextToken scans character by character, collecting names, numbers,
 * literals and variable names in contentBuffer, and stops at a delimiter, an operator or
 * whitespace. When a delimiter cuts off a pending word, the word is returned and the delimiter is
 * queued in nextTokenList for the next call, which lets classifyStringToken peek at it. prevToken,
 * the last token returned, decides whether '*' is a name test or multiplication and whether a word
 * is a name or an operator keyword such as and or div.
 */
package com.melrolio.xpath;

import java.text.ParseException;
import java.util.LinkedList;

/**
 * Lexer to split up the Xpath into tokens.
 *
 */
class ExpressionLexer {
    /**
     * Index of the next unread character. It only moves forward, and ParseException reports it as
     * the error offset.
     */
    private int currPos = 0;
    /**
     * currChar is expression[currPos], and nextChar is one position ahead for two-character tokens
     * such as '::', '//', '!=' and '<='.
     */
    private char currChar;
    private char nextChar;
    /** The quote, double or single, that opened the literal being read. */
    private char literalQuote;
    /**
     * Length of the input string itself, not counting the padding slot at the end of expression.
     */
    private int expressionLength = 0;
    /**
     * Characters of the multi-character token being built, emptied after every token so nothing
     * carries over into the next call.
     */
    private StringBuffer contentBuffer = new StringBuffer();
    private char []expression = null;
    
    /**
     * Tokens already scanned but not yet returned, oldest first, and drained before any new input
     * is read. A scan runs only when the queue is empty and adds at most the one delimiter that
     * ended a word, so it never holds more than one token.
     */
    LinkedList nextTokenList = new LinkedList();
    /**
     * The most recent token handed out, whether from the queue or from a scan, and null before the
     * first call. Classification of '*' and of words depends on it.
     */
    Token prevToken = null;
    
    public int getCurrPos() {
        return currPos;
    }
    
    /**
     * Holds a token's category in type, a subtype code in subType (set by the node-type and
     * operator subclasses) and the matched text in content.
     */
    public static class Token {               
        public byte type;
        public byte subType;
        public String content;
        public final static byte ERROR = 0;
        public final static byte OPAREN = 1;
        public final static byte CPAREN = 2;
        public final static byte OBRACKET = 3;
        public final static byte CBRACKET = 4;
        public final static byte DOT = 5;
        public final static byte DOTDOT = 6;
        public final static byte ATSIGN = 7;
        public final static byte COMMA = 8;
        public final static byte AXIS_SEP = 9;
        public final static byte NAME_TEST = 10;
        public final static byte NODE_TYPE = 11;
        public final static byte OPERATOR = 12;
        public final static byte FUNCTION_NAME = 13;
        public final static byte AXIS_NAME = 14;
        public final static byte LITERAL = 15;
        public final static byte NUMBER = 16;
        public final static byte VARIABLE_REFERENCE = 17;
        /**
         * UNCLASSIFIED_STRING marks a word before classifyStringToken decides what it is.
         * nextToken uses UNSPECIFIED only as its state before any character has been kept.
         */
        public final static byte UNCLASSIFIED_STRING = 98;
        public final static byte UNSPECIFIED = 99;

        /**
         * The subclasses append their subtype to getStringType, so tokOPERATOR_PLUS prints "+ ->
         * OPERATOR:OPERATOR_PLUS".
         */
        public String toString() {
            if(content == null)
                return getStringType();
            else
                return content + " -> " + getStringType();
        }
        
        /**
         * Starts as an unclassified word with no content, so toString prints just the type name.
         */
        public Token() {
            type = UNCLASSIFIED_STRING;
        }

        public Token(byte type, String rep) {
            this.type = type;
            this.content = rep;
        }
        
        public String getStringType() {
            switch(type) {
                case ERROR:
                    return "ERROR";
                case OPAREN:
                    return "OPAREN";
                case CPAREN:
                    return "CPAREN";
                case OBRACKET:
                    return "OBRACKET";                
                case CBRACKET:
                    return "CBRACKET";
                case DOT:
                    return "DOT";
                case DOTDOT:
                    return "DOTDOT";
                case ATSIGN:
                    return "ATSIGN";
                case COMMA:
                    return "COMMA";
                case AXIS_SEP:
                    return "AXIS_SEP";
                case NAME_TEST:
                    return "NAME_TEST";
                case NODE_TYPE:
                    return "NODE_TYPE";
                case OPERATOR:
                    return "OPERATOR";
                case FUNCTION_NAME:
                    return "FUNCTION_NAME";
                case AXIS_NAME:
                    return "AXIS_NAME";
                case LITERAL:
                    return "LITERAL";
                case NUMBER:
                    return "NUMBER";
                case VARIABLE_REFERENCE:
                    return "VARIABLE_REFERENCE";
                case UNCLASSIFIED_STRING:
                    return "UNCLASSIFIED_STRING";
                default:
                    return "UNKNOWN";
                
            }
        }        
        
        /**
         * Shared instances for the fixed delimiters: nextToken returns the same object every time,
         * so changing one would change every later token of that kind.
         */
        private final static Token tokOPAREN = new Token(OPAREN, "(");
        private final static Token tokCPAREN = new Token(CPAREN, ")");
        private final static Token tokOBRACKET = new Token(OBRACKET, "[");
        private final static Token tokCBRACKET = new Token(CBRACKET, "]");
        private final static Token tokDOT = new Token(DOT, ".");
        private final static Token tokDOTDOT = new Token(DOTDOT, "..");
        private final static Token tokATSIGN = new Token(ATSIGN, "@");
        private final static Token tokCOMMA = new Token(COMMA, ",");
        private final static Token tokAXIS_SEP = new Token(AXIS_SEP, "::");
        
    }

    /**
     * Token for the words comment, text, processing-instruction and node when a '(' follows them.
     * nodeType and subType hold the same code.
     */
    public static class NodeTypeToken extends Token {
        public final static byte NODE_TYPE_COMMENT = 0;
        public final static byte NODE_TYPE_TEXT = 1;
        public final static byte NODE_TYPE_PROCESSING_INSTRUCTION = 2;
        public final static byte NODE_TYPE_NODE = 3;
        
        public NodeTypeToken(byte nodeType, String rep) {
            super(NODE_TYPE, rep);
            this.subType = nodeType;
            this.nodeType = nodeType;
        }

        public String getStringType() {
            String strTyp = super.getStringType();
            return strTyp + ":" + getStringNodeType();
        }
        
        public String getStringNodeType() {
            switch(nodeType) {
                case NODE_TYPE_COMMENT:
                    return "COMMENT";
                case NODE_TYPE_TEXT:
                    return "TEXT";
                case NODE_TYPE_PROCESSING_INSTRUCTION:
                    return "PROCESSING_INSTRUCTION";
                case NODE_TYPE_NODE:
                    return "NODE";
                default:
                    return "UNKNOWN";                
            }
        }

        /**
         * Shared instances that classifyStringToken returns in place of the word's own token.
         */
        public final static NodeTypeToken tokNODE_TYPE_COMMENT = 
            new NodeTypeToken(NODE_TYPE_COMMENT, "comment");
        public final static NodeTypeToken tokNODE_TYPE_TEXT = 
            new NodeTypeToken(NODE_TYPE_TEXT, "text");
        public final static NodeTypeToken tokNODE_TYPE_PROCESSING_INSTRUCTION = 
            new NodeTypeToken(NODE_TYPE_PROCESSING_INSTRUCTION, "processing-instruction");
        public final static NodeTypeToken tokNODE_TYPE_NODE = 
            new NodeTypeToken(NODE_TYPE_NODE, "node");
            
        public byte nodeType;       
    }
    
    /**
     * Operator token. The OPERATOR_* codes also index the compiler's precedence table, so they
     * must stay below its size of 128.
     */
    public static class OperatorToken extends Token {
        public final static byte OPERATOR_NOOP = 0;
        public final static byte OPERATOR_AND = 1;
        public final static byte OPERATOR_OR = 2;
        public final static byte OPERATOR_MOD = 3;
        public final static byte OPERATOR_DIV = 4;
        public final static byte OPERATOR_SLASH = 5;
        public final static byte OPERATOR_SLASH_SLASH = 6;
        public final static byte OPERATOR_PLUS = 7;
        public final static byte OPERATOR_MINUS = 8;
        public final static byte OPERATOR_EQUAL = 9;
        public final static byte OPERATOR_NOT_EQUAL = 10;
        public final static byte OPERATOR_LT = 11;
        public final static byte OPERATOR_LE = 12;
        public final static byte OPERATOR_GT = 13;
        public final static byte OPERATOR_GE = 14;
        public final static byte OPERATOR_MULT = 15;
        public final static byte OPERATOR_UNION = 16;
                
        public OperatorToken(byte operatorType, String rep) {
            super(OPERATOR, rep);
            this.operatorType = operatorType;
            this.subType = operatorType;
        }

        public String getStringType() {
            String strTyp = super.getStringType();            
            return strTyp + ":" + getStringOperatorType();
        }
        
        public String getStringOperatorType() {
            switch(operatorType) {
                case OPERATOR_AND:
                    return "OPERATOR_AND";
                case OPERATOR_OR:
                    return "OPERATOR_OR";
                case OPERATOR_MOD:
                    return "OPERATOR_MOD";
                case OPERATOR_DIV:
                    return "OPERATOR_DIV";
                case OPERATOR_SLASH:
                    return "OPERATOR_SLASH";
                case OPERATOR_SLASH_SLASH:
                    return "OPERATOR_SLASH_SLASH";
                case OPERATOR_PLUS:
                    return "OPERATOR_PLUS";
                case OPERATOR_MINUS:
                    return "OPERATOR_MINUS";
                case OPERATOR_EQUAL:
                    return "OPERATOR_EQUAL";
                case OPERATOR_NOT_EQUAL:
                    return "OPERATOR_NOT_EQUAL";
                case OPERATOR_LT:
                    return "OPERATOR_LT";
                case OPERATOR_LE:
                    return "OPERATOR_LE";
                case OPERATOR_GT:
                    return "OPERATOR_GT";
                case OPERATOR_GE:                
                    return "OPERATOR_GE";
                case OPERATOR_MULT:
                    return "OPERATOR_MULT";
                case OPERATOR_UNION:
                    return "OPERATOR_UNION";
                default:
                    return "UNKNOWN";
            }
        }
        
        /**
         * The keyword operators and, or, mod and div are produced only from words by
         * classifyStringToken. The symbol operators come straight from nextToken, and '*' comes
         * through classifyMultOperator.
         */
        public final static OperatorToken tokOPERATOR_AND = 
            new OperatorToken(OPERATOR_AND, "and");
        public final static OperatorToken tokOPERATOR_OR = 
            new OperatorToken(OPERATOR_OR, "or");
        public final static OperatorToken tokOPERATOR_MOD = 
            new OperatorToken(OPERATOR_MOD, "mod");
        public final static OperatorToken tokOPERATOR_DIV = 
            new OperatorToken(OPERATOR_DIV, "div");        
        public final static OperatorToken tokOPERATOR_SLASH = 
            new OperatorToken(OPERATOR_SLASH, "/");
        public final static OperatorToken tokOPERATOR_SLASH_SLASH = 
            new OperatorToken(OPERATOR_SLASH_SLASH, "//");
        public final static OperatorToken tokOPERATOR_PLUS = 
            new OperatorToken(OPERATOR_PLUS, "+");
        public final static OperatorToken tokOPERATOR_MINUS = 
            new OperatorToken(OPERATOR_MINUS, "-");
        public final static OperatorToken tokOPERATOR_EQUAL = 
            new OperatorToken(OPERATOR_EQUAL, "=");
        public final static OperatorToken tokOPERATOR_NOT_EQUAL = 
            new OperatorToken(OPERATOR_NOT_EQUAL, "!=");
        public final static OperatorToken tokOPERATOR_LT = 
            new OperatorToken(OPERATOR_LT, "<");
        public final static OperatorToken tokOPERATOR_LE = 
            new OperatorToken(OPERATOR_LE, "<=");
        public final static OperatorToken tokOPERATOR_GT = 
            new OperatorToken(OPERATOR_GT, ">");
        public final static OperatorToken tokOPERATOR_GE = 
            new OperatorToken(OPERATOR_GE, ">=");
        public final static OperatorToken tokOPERATOR_MULT = 
            new OperatorToken(OPERATOR_MULT, "*");
        public final static OperatorToken tokOPERATOR_UNION = 
            new OperatorToken(OPERATOR_UNION, "|");
            
        /**
         * Set together with subType by the constructor and read by getStringOperatorType.
         */
        private byte operatorType;
    }
    
    /**
     * Copies the string into a char array one slot longer, ending in a space, so nextChar at
     * expression[currPos + 1] stays in bounds on the last character. The scan stops at
     * expressionLength, so the padding space is only ever seen as nextChar.
     */
    public ExpressionLexer(String expressionString) {
        this.expressionLength = expressionString.length();
        this.expression = new char[this.expressionLength+1];
        expressionString.getChars(0,this.expressionLength,this.expression,0);
        this.expression[this.expressionLength] = ' ';
    }

    /**
     * Prints each token of args[0] on its own line until nextToken returns null. An invalid
     * character raises ParseException.
     */
    public static void main(String []args) throws ParseException {
        
        ExpressionLexer lexer = new ExpressionLexer(args[0]);
        Token token;
        
        while( (token = lexer.nextToken()) != null ) {      
            System.out.println(token.toString());
        }        
    }
    
    /**
     * Returns the queued token if there is one, otherwise scans from currPos. tokenType tracks
     * what is being built: UNSPECIFIED until the first kept character, then NUMBER, LITERAL,
     * VARIABLE_REFERENCE or UNCLASSIFIED_STRING. Example: count(a) yields count as a function
     * name, then (, a as a name test and ) over four calls, with '(' and ')' each queued behind
     * the word before it. A fifth call returns null.
     */
    public Token nextToken() throws ParseException {        
        
        if( nextTokenList.size() != 0 ) {
            prevToken = (Token)nextTokenList.removeFirst();
            return prevToken;            
        }
      
        // newToken holds a delimiter or operator found during the scan. It is returned directly if
        // nothing was collected, or queued behind the collected word.
        Token newToken = null;
        int tokenType = Token.UNSPECIFIED;
        
        while( currPos < expressionLength ) {
                        
            currChar = expression[currPos];
            nextChar = expression[currPos+1];
            
            // Inside a literal, every character up to the closing quote (the same kind of quote,
            // double or single, that opened it) is kept, including whitespace and delimiters.
            if( tokenType == Token.LITERAL && currChar != literalQuote ) {
                contentBuffer.append(currChar);
                ++currPos;
                continue;
            }
            
            // done ends the scan, and append keeps currChar in contentBuffer and moves on. A case
            // may set done without advancing currPos, which leaves the character for the next
            // call.
            boolean done = false;
            boolean append = false;
            switch( currChar ) {
                // A delimiter always ends the scan; if a word was pending, the word is returned
                // now and this token is queued.
                case '(':
                    newToken = Token.tokOPAREN;
                    done = true;
                    ++currPos;
                    break;
                case ')':
                    newToken = Token.tokCPAREN;
                    done = true;
                    ++currPos;
                    break;
                case '[':
                    newToken = Token.tokOBRACKET;
                    done = true;
                    ++currPos;
                    break;
                case ']':
                    newToken = Token.tokCBRACKET;
                    done = true;
                    ++currPos;
                    break;
                // '..' is the parent step. A '.' before a digit starts or continues a number, as
                // in .5 or 3.25, and a '.' inside a number stays part of it. Any other '.' is the
                // self step.
                case '.':
                    if( nextChar == '.' ) {
                        newToken = Token.tokDOTDOT;                        
                        currPos+=2;                        
                        done = true;
                    }
                    else if( Character.isDigit(nextChar) ) {
                        append = true;
                        if( tokenType == Token.UNSPECIFIED ) {
                            tokenType = Token.NUMBER;
                        }
                    }
                    else if( tokenType == Token.NUMBER )
                    {
                        append = true;
                    }
                    else
                    {
                        newToken = Token.tokDOT;                        
                        ++currPos;                        
                        done = true;
                    }
                    break;
                case '@':
                    newToken = Token.tokATSIGN;
                    done = true;
                    ++currPos;
                    break;
                case ',':
                    newToken = Token.tokCOMMA;
                    done = true;
                    ++currPos;
                    break;
                // A single ':' is kept inside the word, so a prefixed name like ns:item is one
                // token. '::' is the axis separator.
                case ':':
                    if( nextChar == ':' ) {
                        newToken = Token.tokAXIS_SEP;                        
                        currPos+=2;                        
                        done = true;
                    }
                    else {
                        append = true;
                    }
                    break;
                // Slashes are returned as operator tokens, which later lets a following word or
                // '*' be read as a name.
                case '/':
                    if( nextChar == '/' ) {
                        newToken = OperatorToken.tokOPERATOR_SLASH_SLASH;
                        done = true;
                        currPos+=2;
                    }
                    else {
                        newToken = OperatorToken.tokOPERATOR_SLASH;
                        done = true;
                        ++currPos;
                    }
                    break;
                case '|':                    
                    newToken = OperatorToken.tokOPERATOR_UNION;                    
                    done = true;
                    ++currPos;                
                    break;
                case '+':
                    newToken = OperatorToken.tokOPERATOR_PLUS;
                    done = true;
                    ++currPos;                
                    break;
                // At the start of a token, '-' before a digit begins a negative number, so -3 is
                // one NUMBER token. It is a minus operator there when whitespace or a delimiter follows.
                // Right after a number it is a minus operator, so 5-3 gives 5, -, 3. Inside a word
                // it is kept, so processing-instruction stays whole.
                case '-':
                    if( tokenType == Token.UNSPECIFIED ) {
                        if (Character.isDigit(nextChar)) {
                            tokenType = Token.NUMBER;
                            append = true;
                        }
                        else if (nextChar == ' ' || nextChar == '\t' // space or tab
                                 || nextChar == '\n' || nextChar == '\r') {
                            newToken = OperatorToken.tokOPERATOR_MINUS;
                            done = true;
                            ++currPos;
                        }
                        else {
                            append = true;
                        }
                    }
                    else if( tokenType == Token.NUMBER ) {
                        newToken = OperatorToken.tokOPERATOR_MINUS;
                        done = true;
                        ++currPos;
                    }
                    else {
                        append = true;
                    }
                    break;
                case '=':
                    newToken = OperatorToken.tokOPERATOR_EQUAL;
                    done = true;
                    ++currPos;                
                    break;
                // A '!' not followed by '=' is kept as part of the word.
                case '!':
                    if( nextChar == '=' ) {
                        newToken = OperatorToken.tokOPERATOR_NOT_EQUAL;
                        done = true;
                        currPos+=2;
                    }
                    else {
                        append = true;
                    }
                    break;
                case '<':
                    if( nextChar == '=' ) {
                        newToken = OperatorToken.tokOPERATOR_LE;
                        done = true;
                        currPos+=2;
                    }
                    else {
                        newToken = OperatorToken.tokOPERATOR_LT;
                        done = true;
                        ++currPos;
                    }
                    break;
                case '>':
                    if( nextChar == '=' ) {
                        newToken = OperatorToken.tokOPERATOR_GE;
                        done = true;
                        currPos+=2;
                    }
                    else {
                        newToken = OperatorToken.tokOPERATOR_GT;
                        done = true;
                        ++currPos;
                    }
                    break;
                // Whitespace before a token is skipped; after a number, word or variable name it
                // ends the token.
                case ' ':
                case '\t':
                case '\r':
                case '\n':
                    if( tokenType == Token.UNSPECIFIED ) {
                        ++currPos;
                        continue;
                    }
                    else if( tokenType == Token.LITERAL ) {
                        append = true;
                    }
                    else
                    {
                        // The whitespace is left for the next call to skip
                        done = true;
                        break;
                    }
                    break;
                // An opening quote records which quote to wait for and is not kept. The closing
                // one is consumed and ends the literal. A quote inside a word, number or variable
                // name is an error. An unclosed literal is not rejected here: at the end of input
                // its text goes on to classifyStringToken like a closed one.
                case '\"':
                case '\'':
                    if( tokenType == Token.UNSPECIFIED ) {
                        literalQuote = currChar;
                        tokenType = Token.LITERAL;
                        ++currPos;
                        continue;
                    }
                    else if( tokenType == Token.LITERAL ) {
                        ++currPos;    
                        done = true;
                    }
                    else {
                        throw new ParseException("Invalid character: " + currChar, currPos);
                    }
                    break;
                // The contentBuffer check comes first, so expression[currPos - 1] is read only
                // when some character was kept and currPos is at least 1. After a ':' the '*' is
                // taken at once: for ns:* this call returns ns: and queues the '*'.
                case '*':
                    if( contentBuffer.length() != 0 && expression[currPos-1] != ':' ) {
                        // The '*' is left for the next call, once the pending word is returned
                        done = true;
                        break;
                    }
                    // Special case
                    newToken = new Token(Token.NAME_TEST, "*");                    
                    newToken = classifyMultOperator(newToken);                        
                    ++currPos;
                    done = true;
                    break;
                // The '$' is dropped, so $total yields a VARIABLE_REFERENCE token with content
                // total. A '$' after other kept characters stays in the word.
                case '$':
                    if( tokenType == Token.UNSPECIFIED ) {
                        tokenType = Token.VARIABLE_REFERENCE;
                        ++currPos;    
                        continue;
                    }
                    append = true;
                    break;
                // Digits start a number or extend the current token without changing its type. Any
                // other character turns an empty or numeric token into a word, so 12ab becomes one
                // UNCLASSIFIED_STRING.
                default:
                    if( currChar >= '0' && currChar <= '9' ) {
                        append = true;
                        if( tokenType == Token.UNSPECIFIED ) {
                            tokenType = Token.NUMBER;
                        }
                    }
                    else if( tokenType == Token.VARIABLE_REFERENCE
                             || tokenType == Token.UNCLASSIFIED_STRING ) {
                        append = true;
                    }
                    else
                    {
                        tokenType = Token.UNCLASSIFIED_STRING;
                        append = true;
                    }
                    break;
            }
            
            // Only kept characters advance here; the done cases move currPos themselves or leave
            // the character unread.
            if( append ) {                
                contentBuffer.append(currChar);                
                ++currPos;
            }
            else if( done ) {
                break;
            }
        }
        
        String content = contentBuffer.toString();
        contentBuffer.setLength(0);
        // The delimiter is queued before the word is classified, because classifyStringToken looks
        // at the head of nextTokenList to spot a following '(' or '::'.
        if( tokenType != Token.UNSPECIFIED ) {
            if( newToken != null ) {
                nextTokenList.addLast(newToken);
            }
            Token contentToken = new Token((byte) tokenType, content);
            contentToken = classifyStringToken(contentToken);                
            prevToken = contentToken;
            return prevToken;
        }
        else if( content.equals("-") ) {
            // A '-' directly before a delimiter is a minus operator, and the delimiter is queued
            if( newToken != null ) {
                nextTokenList.addLast(newToken);
            }
            prevToken = OperatorToken.tokOPERATOR_MINUS;
            return prevToken;
        }
        else {
            // Nothing was collected, so this returns the delimiter or operator found, or null once
            // the input is used up.
            prevToken = newToken;
            return newToken;
        }

    }
    
    /**
     * '*' is a name test when nothing precedes it or the previous token is @, ::, (, [, a comma or
     * any operator, and multiplication otherwise. In 2 * 3 the previous token is the number 2,
     * giving the shared MULT token. In child::* it follows '::', so the new name-test token is
     * kept.
     */
    private Token classifyMultOperator(Token tok) { 
        if( prevToken == null ||
            (prevToken.type == Token.ATSIGN ||
             prevToken.type == Token.AXIS_SEP ||
             prevToken.type == Token.OPAREN ||
             prevToken.type == Token.OBRACKET ||
             prevToken.type == Token.COMMA ||
             prevToken instanceof OperatorToken) ) {
            return tok;
        }
        else {
            return OperatorToken.tokOPERATOR_MULT;
        }
    }
    
    /**
     * Decides what a collected word is from the token before it and the token queued after it.
     * Example: in a div 2 the word div follows the name a and becomes OPERATOR_DIV, while at the
     * start of div/2 it has no previous token and becomes a name test.
     */
    private Token classifyStringToken(Token tok) throws ParseException {
        // Check if the previous token is an @, a ::, a (, a [, a comma or an Operator
        if( prevToken == null || 
            prevToken.type == Token.ATSIGN ||
            prevToken.type == Token.AXIS_SEP ||
            prevToken.type == Token.OPAREN ||
            prevToken.type == Token.OBRACKET ||
            prevToken.type == Token.COMMA ||
            prevToken instanceof OperatorToken) {
            // Check if the next token is an OPAREN
            Token nextToken = null; 
            // The queue holds the delimiter that ended this word, if any. In text () the word ends
            // at the space, nothing is queued, and text stays a name test.
            if( nextTokenList.size() != 0 ) {
                nextToken = (Token)nextTokenList.getFirst();
            }
            // Only a '(' directly after the word is seen here. comment, text, node and
            // processing-instruction become shared node-type tokens, and any other word becomes a
            // function name.
            if( nextToken != null &&
                nextToken.type == Token.OPAREN) {
                if( tok.content.equals("comment") ) {
                    return NodeTypeToken.tokNODE_TYPE_COMMENT;
                }
                else if( tok.content.equals("text") ) {
                    return NodeTypeToken.tokNODE_TYPE_TEXT;
                }
                else if( tok.content.equals("processing-instruction") ) {
                    return NodeTypeToken.tokNODE_TYPE_PROCESSING_INSTRUCTION;
                }
                else if( tok.content.equals("node") ) {
                    return NodeTypeToken.tokNODE_TYPE_NODE;
                }
                else {
                    tok.type = Token.FUNCTION_NAME;
                    return tok;
                }
            }
            else if( nextToken != null &&
                       nextToken.type == Token.AXIS_SEP ) {
                tok.type = Token.AXIS_NAME;
                return tok;
            }

            // Literals, numbers and variable references keep their own type; only bare words
            // become name tests.
            if( tok.type == Token.UNCLASSIFIED_STRING ) {
                tok.type = Token.NAME_TEST;
            }
            
            return tok;
        }
        else {
            // Token must be one of the operators mod, and, div or or.
            if( tok.content.equals("and") ) {
                return OperatorToken.tokOPERATOR_AND;            
            }
            else if( tok.content.equals("or") ) {
                return OperatorToken.tokOPERATOR_OR;            
            }
            else if( tok.content.equals("mod") ) {
                return OperatorToken.tokOPERATOR_MOD;            
            }
            else if( tok.content.equals("div") ) {
                return OperatorToken.tokOPERATOR_DIV;            
            }
            else {
                throw new ParseException("Unknown operator: " + tok.content, currPos);
            }
        }
    }
}
