package com.melrolio.ofx.ofxsgml;

import com.melrolio.sgml.TokenId;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Defines the token class.
 *
 */

public class Token extends com.melrolio.sgml.Token {
    /**
     * Creates a token instance.
     *
     * @param aLexeme the lexeme (character string) for this token
     * @param aType one of {link #Type} defined constants
     */

    public Token (String aLexeme, int aType) {
        // This form sets the type but leaves the id unset.
        this ();
        setLexeme (aLexeme);

        type = aType;
    }

    /**
     * Creates a token instance.
     *
     * @param aLexeme the lexeme (character string) for this token
     * @param anId an object (id) which identifies the type and category of the token
     */

    public Token (String aLexeme, Object anId) {
        // This form sets the id but leaves the type at 0, which matches no Type constant.
        this ();
        setLexeme (aLexeme);
        setId (anId);
    }

    /**
     * Creates an empty token instance.
     */
    public Token () {
    }

    /**
     * Represents the type of a token.
     *
     */

    public static class Type {
        /**
         * ElementReader checks token ids against its state sets but switches on these values. A
         * token's type and id must therefore agree.
         */
        public final static int END_OF_FILE    = 1;
        public final static int PCDATA         = 2;
        public final static int CDATA_SECTION  = 3;
        public final static int START_TAG      = 4;
        public final static int END_TAG        = 5;
        public final static int INVALID_MARKUP = 6;
        public final static int COMMENT        = 7;
        public final static int WHITE_SPACE    = 8;

        /**
         * Types without markup, and unknown types, yield an empty string.
         */
        public static String getOpenMarkup (int type) {
            String result = "";

            switch (type) {
                case END_OF_FILE :
                    break;

                case PCDATA :
                    break;

                case CDATA_SECTION :
                    result = "<![CDATA[";
                    break;

                case WHITE_SPACE :
                    break;

                case START_TAG :
                    result = "<";
                    break;

                case END_TAG :
                    result = "</";
                    break;

                case INVALID_MARKUP :
                    result = "<";
                    break;

                case COMMENT :
                    result = "<!--";
                    break;
            }

            return result;
        }

        public static String getCloseMarkup (int type) {
            String result = "";

            switch (type) {
                case END_OF_FILE :
                    break;

                case PCDATA :
                    break;

                case CDATA_SECTION :
                    result = "]]>";
                    break;

                case WHITE_SPACE :
                    break;

                case START_TAG :
                    result = ">";
                    break;

                case END_TAG :
                    result = ">";
                    break;

                case INVALID_MARKUP :
                    result = ">";
                    break;

                case COMMENT :
                    result = "-->";
                    break;
            }

            return result;
        }

        /**
         * Unknown types are named "???".
         */
        public static String toString (int type) {
            String name = "???";

            switch (type) {
                case END_OF_FILE :
                    name = "'end of file'";
                    break;

                case PCDATA :
                    name = "'PCData'";
                    break;

                case CDATA_SECTION :
                    name = "'CData Section'";
                    break;

                case WHITE_SPACE :
                    name = "'white space'";
                    break;

                case START_TAG :
                    name = "'start-tag'";
                    break;

                case END_TAG :
                    name = "'end-tag'";
                    break;

                case INVALID_MARKUP :
                    name = "'invalid markup'";
                    break;

                case COMMENT :
                    name = "'comment'";
                    break;
            }

            return name;
        }
    }

    /**
     * Gets type of the token.
     *
     * @return one of {link #Type} structure values
     */

    public int getTokenType () {
        return type;
    }

    /**
     * Sets the token type.
     *
     * @param aTokenType one of {link #Type} structure values
     */

    public void setTokenType (int aTokenType) {
        type = aTokenType;
    }

    /**
     * Returns the lexeme giving it a form appropriate for this type of token.
     *
     * @return the lexeme
     */

    public String toString (String lexeme) {
        // Ids are compared by identity, so they must be the shared instances returned by the Token
        // id getters.
        if ((getId () == getPcdataId ()) || (getId () == getBracketedPcdataId ())) {
            lexeme = deparse (lexeme);
        }

        // Markup here comes from the integer type. The no-argument toString takes it from the
        // TokenId instead.
        return Type.getOpenMarkup (type) + lexeme + Type.getCloseMarkup (type);
    }

    /**
     * Returns the lexeme giving it the form appropriate for this id type of token.
     *
     * @return the lexeme
     */

    public String toString () {
        String lexeme = null;

        if ((getId () == getPcdataId ()) || (getId () == getBracketedPcdataId ())) {
            lexeme = deparse (getLexeme ());
        } else {
            lexeme = getLexeme ();
        }

        // An id that is not a TokenId raises ClassCastException.
        return ((TokenId) getId ()).getOpenMarkup () + lexeme + ((TokenId) getId ()).getCloseMarkup ();
    }

    /**
     * Returns the lexeme with special characters replaced with appropriate character entities.
     *
     * @param S the characters to deparse
     *
     * @return the lexeme with special character deparsed
     */

    private String deparse (String S) {
        // Example: "a<b&c" becomes "a&lt;b&amp;c". Null input yields an empty string.
        StringBuffer deparsedS = new StringBuffer ();

        if (S != null) {
            // With returnDelims true, each &, < and > comes back as a separate one-character
            // token.
            StringTokenizer parser = new StringTokenizer (S, "&<>", true);

            while (parser.hasMoreTokens ()) {
                String subtoken = parser.nextToken ();

                // One-character plain text also reaches this lookup and is appended unchanged when
                // it misses.
                if (subtoken.length () == 1) {  //  Could this be a special character?
                    String entityName = (String) specialCharacters.get (subtoken);

                    if (entityName == null) {
                        deparsedS.append (subtoken);
                    } else {
                        deparsedS.append ("&" + entityName + ";");
                    }
                } else {
                    deparsedS.append (subtoken);
                }
            }
        }

        return deparsedS.toString ();
    }

    private int type;

    private static Hashtable specialCharacters = new Hashtable ();

    static {
        // Existing entities are escaped again, so "&amp;" becomes "&amp;amp;".
        specialCharacters.put ("&", "amp");
        specialCharacters.put ("<", "lt");
        specialCharacters.put (">", "gt");
    }
}
