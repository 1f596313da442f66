/*
 * Central table of the lexical constants the MIME code builds and parses with: the CRLF line
 * break, separators for header names, types and parameters, the boundary dash pair, default
 * preamble and epilogue text, and the sets of header names and special characters. Everything is
 * static and reached through getters; the instance constructor holds no state.
 */
package com.melrolio.mime;

import java.util.Vector;

public class LexicalRules {
    private static final char CARRIAGE_RETURN = (char) 0x0D;
    private static final char LINE_FEED = (char) 0x0A;
    /**
     * CR followed by LF, the line break used inside the default preamble and epilogue.
     */
    private static final String LINE_BREAK = new String(new char[] { CARRIAGE_RETURN, LINE_FEED });
    private static final String HEADER_VALUE_SEPARATOR = ":";
    private static final char SUPER_SUB_TYPE_SEPARATOR = '/';
    private static final String HEADER_PARAMETER_SEPARATOR = ";";
    private static final String PARAMETER_VALUE_SEPARATOR = "=";
    private static final String PARAMETER_VALUE_DELIMITER = "\"";
    private static final String BOUNDARY_DELIMITER = "--";
    private static final String EXTENSION_FIELD_PREFIX = "X-";
    /**
     * Lower-case because HeaderFields and MimeHeaderCreator compare it against names after calling
     * toLowerCase.
     */
    private static final String MIME_HEADER_PREFIX = "content-";
    private static final String MIME_VERSION = "1.0";
    /**
     * Static fields initialise in textual order, so LINE_BREAK must stay above this; moved below,
     * getLineBreak would still return null here and the text would contain the word null.
     */
    private static final String PREAMBLE =   "This is the preamble area of a multipart message." + LexicalRules.getLineBreak() +
                                                "Mail readers that understand multipart format" + LexicalRules.getLineBreak() +
                                                "should ignore this preamble." + LexicalRules.getLineBreak() + LexicalRules.getLineBreak() +
                                                "If you are reading this text, you might want to" + LexicalRules.getLineBreak() +
                                                "consider changing to a mail reader that understands" + LexicalRules.getLineBreak() +
                                                "how to properly display multipart messages." + LexicalRules.getLineBreak();
    /**
     * One line break before and one after the closing sentence.
     */
    private static final String EPILOGUE = (new StringBuffer()).append(LexicalRules.getLineBreak()).append("End of MIME multipart content.").append(LexicalRules.getLineBreak()).toString();

    /**
     * Every entry is lower-case because HeaderFields.addHeader checks membership with a
     * lower-cased name; a listed name keeps only its latest header there.
     */
    private static final Vector MIME_HEADERS;
    private static final Vector UNSTRUCTURED_HEADERS;
    static
    {
        // 24 names are added, leaving spare room in the initial capacity of 50.
        MIME_HEADERS = new Vector(50);

        // RFC-822
        MIME_HEADERS.addElement("mime-version");
        MIME_HEADERS.addElement("from");
        MIME_HEADERS.addElement("to");
        MIME_HEADERS.addElement("date");
        MIME_HEADERS.addElement("sender");
        MIME_HEADERS.addElement("reply-to");
        MIME_HEADERS.addElement("cc");
        MIME_HEADERS.addElement("bcc");
        MIME_HEADERS.addElement("message-id");
        MIME_HEADERS.addElement("in-reply-to");
        MIME_HEADERS.addElement("references");
        MIME_HEADERS.addElement("keywords");
        MIME_HEADERS.addElement("subject");
        MIME_HEADERS.addElement("comments");
        MIME_HEADERS.addElement("description");
        MIME_HEADERS.addElement("encrypted");
        MIME_HEADERS.addElement("resent-from");
        MIME_HEADERS.addElement("resent-to");
        MIME_HEADERS.addElement("resent-sender");
        MIME_HEADERS.addElement("resent-reply-to");
        MIME_HEADERS.addElement("resent-cc");
        MIME_HEADERS.addElement("resent-bcc");
        MIME_HEADERS.addElement("resent-message-id");         
                
        // Other
        MIME_HEADERS.addElement("organization");
        
        // Unstructured headers
        UNSTRUCTURED_HEADERS = new Vector();
        // All three unstructured names also appear in MIME_HEADERS.
        UNSTRUCTURED_HEADERS.addElement("comments");
        UNSTRUCTURED_HEADERS.addElement("subject");
        UNSTRUCTURED_HEADERS.addElement("description");
    }
    
    /**
     * The two special sets differ in two characters only: this one has the backslash and lacks the
     * period, E_SPECIALS the reverse.
     */
    private static final char[] T_SPECIALS = {'(', ')', '<', '>', '@',
                                                ',', ';', ':', '\\', '\"',
                                                '/', '[', ']', '?', '='};
    
    private static final char[] E_SPECIALS = {'(', ')', '<', '>', '@',
                                                ',', ';', ':', '\"',
                                                '/', '[', ']', '?', '.', '='};

    public LexicalRules() {
    }
    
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
    
    public static char getSuperToSubTypeSeparator() {
        return SUPER_SUB_TYPE_SEPARATOR;
    }
    
    public static String getHeaderParameterSeparator() {
        return HEADER_PARAMETER_SEPARATOR;
    }
    
    public static String getParameterToValueSeparator() {
        return PARAMETER_VALUE_SEPARATOR;
    }
    
    public static String getParameterValueDelimiter() {
        return PARAMETER_VALUE_DELIMITER;
    }
    
    public static String getBoundaryDelimiter() {
        return BOUNDARY_DELIMITER;
    }
    
    public static String getExtensionFieldPrefix() {
        return EXTENSION_FIELD_PREFIX;
    }
    
    public static String getMimeHeaderPrefix() {
        return MIME_HEADER_PREFIX;
    }
    
    public static String getMimeVersion() {
        return MIME_VERSION;
    }
    
    public static String getDefaultPreamble() {
        return PREAMBLE;
    }
    
    public static String getDefaultEpilogue() {
        return EPILOGUE;
    }

    /**
     * Returns the shared Vector itself, not a copy, so a caller that changes it changes the
     * replacement rule for every HeaderFields.
     */
    public static Vector getMimeHeaders() {
        return MIME_HEADERS;
    }

    public static Vector getUnstructuredHeaders() {
        return UNSTRUCTURED_HEADERS;
    }

    /**
     * Like the Vector getters, hands out the array itself, so a caller's writes are seen by every
     * user.
     */
    public static char[] getTspecials() {
        return T_SPECIALS;
    }

    public static char[] getEspecials() {
        return E_SPECIALS;
    }

}
