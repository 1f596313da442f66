package com.melrolio.net.headers;

import java.util.Vector;

/**
 * Keeps track of the various rfc-822-type rules that different objects
 * use as a standard, such as what is to be used as a linebreak, etc.
 */
public class LexicalRules {

    // the line-break encoding (CRLF)
    private static final String LINE_BREAK
        = new String(new char[]{'\r', '\n'});

    // the carriage return and line feed characters
    private static final char CARRIAGE_RETURN = '\r';
    private static final char LINE_FEED = '\n';
    
    // the characters used for header/value separation
    private static final String HEADER_VALUE_SEPARATOR = ": ";

    // Allows us to centralize the decision on what headers should be
    // parsed as unstructured, rather than prepend rfc822 formatting on
    // tokens within the content -- we'll have it by listing the header names
    private final static Vector UNSTRUCTURED_HEADERS = new Vector();
    static {
        UNSTRUCTURED_HEADERS.addElement("comments");
        UNSTRUCTURED_HEADERS.addElement("subject");
        UNSTRUCTURED_HEADERS.addElement("description");
    }

    // The special characters:
    //
    // specials =   "(" / ")" / "&lt;" / "&gt;" / "@" / "," / ";" / ":" / "\" /
    //                 DQUOTE / "." / "[" / "]"
    //
    private final static char[] SPECIAL_CHARS =
        new char[] {'(', ')', '<', '>', '@', ',', ';', ':', '\\', '"', '.',
            '[', ']'};


    public static char getCarriageReturn() {
        return CARRIAGE_RETURN;
    }
    
    public static char getLineFeed() {
        return LINE_FEED;
    }

    public static String getLineBreak() {
        return LINE_BREAK;
    }

    public static String getHeaderToValueSeparator() {
        return HEADER_VALUE_SEPARATOR;
    }

    public static Vector getUnstructuredHeaders() {
        return UNSTRUCTURED_HEADERS;
    }
    
    public static char[] getSpecialChars() {
        return SPECIAL_CHARS;
    }
    
}
