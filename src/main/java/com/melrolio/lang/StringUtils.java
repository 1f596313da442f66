package com.melrolio.lang;

/**
 * StringUtils.
 */
public class StringUtils {
    /**
     * Takes a String object and converts it to a non-null String, if such
     * is true.
     *
     * @param s input String object
     * @return input String object if s was non-<code>null</code>, otherwise
     * the empty String ("")
     */
    public static String ensureNonNullString(String s) {
        return s != null ? s : "";
    }

    /**
     * Takes a String object and converts it to a non-null String
     * (assuming <code>defaultValue</code> is not <code>null</code>).
     *
     * @param s String
     * @param defaultValue String which may be returned if
     *     <code>s</code> is <code>null</code>
     * @return <code>s</code> if <code>s</code> was non-<code>null</code>,
     *     otherwise the value of <code>defaultValue</code>
     * @exception NullPointerException if <code>defaultValue</code>
     *     is <code>null</code>
     */
    public static String ensureNonNullString(String s, String defaultValue) {
        // Checked before s, so a null default throws even when s is non-null.
        if (defaultValue == null) {
            throw new NullPointerException();
        }
        return s != null ? s : defaultValue;
    }

    /**
     * repeat.  Return a String consisting of charValue repeated timesToRepeat
     * times.
     */
    public static String repeat(char charValue, int timesToRepeat) {
        // Zero gives ""; a negative count throws NegativeArraySizeException from the StringBuffer
        // capacity.
        StringBuffer buffer = new StringBuffer(timesToRepeat);
        for (int i = 0; i < timesToRepeat; ++i) {
            buffer.append(charValue);
        }
        return buffer.toString();
    }

    /**
     * repeat.  Return a String consisting of stringValue repeated timesToRepeat
     * times.
     */
    public static String repeat(String stringValue, int timesToRepeat) {
        // Capacity is the exact result length, e.g. repeat("ab", 3) reserves 6 for "ababab". A
        // product above Integer.MAX_VALUE wraps, and a negative result makes the constructor
        // throw.
        StringBuffer buffer =
                new StringBuffer(timesToRepeat * stringValue.length());
        for (int i = 0; i < timesToRepeat; ++i) {
            buffer.append(stringValue);
        }
        return buffer.toString();
    }

    /**
     * replace.  Take an input String and replace all occurances of an internal
     * String with a replacement String.
     *
     * @param s input string
     * @param original String to be replaced
     * @param replacement String to be substituted for the <code>original</code>
     * @return output string, where each instance of <code>original</code> within
     * the input the string is replaced by <code>replacement</code>
     */
    public static String replace(String s, String original, String replacement) {
        // nothing to replace, or a request to do pointless stuff
        if (s.indexOf(original) == -1 || original.length() == 0 || original.equals(replacement)) {
            // An empty original must return here: indexOf("", i) matches at every position, so the
            // loop below would never advance. A null s or original throws NullPointerException.
            return s;
        }

        StringBuffer ans = new StringBuffer(s.length());
        char[] chs = new char[s.length()];
        s.getChars(0, s.length(), chs, 0);

        // Matches are found left to right without overlap and the search resumes after each one,
        // so replacement text is never rescanned. Example: replace("aaa", "aa", "b") gives "ba";
        // replace("a.b", ".", "::") gives "a::b".
        for (int i = 0; i < s.length(); ) {
            int j = s.indexOf(original, i);
            if (j == -1) {
                ans.append(chs, i, s.length() - i);
                i = s.length();
            } else {
                ans.append(chs, i, j - i);
                ans.append(replacement);
                i = j + original.length();
            }
        }
        return ans.toString();
    }

    public static String remove(String s, String toRemove) {
        return replace(s, toRemove, "");
    }

    /**
     * hashIntoInt.  Return an integer whose absolute value is at most
     * modulus, associated with the input String, 's'.  This hash
     * computation is EXTREMELY simplistic.
     */
    public static int hashIntoInt(String s, int modulus) {
        int hash = 0;
        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            // Rotates the hash left 8 bits and XORs in the char's high and low bytes folded into
            // one byte. Example: "AB" gives 0x41, then 0x4100 ^ 0x42 = 0x4142 (16706).
            hash = (hash << 8 | hash >>> 24) ^ ((c & 0xff) ^ ((c >>> 8) & 0xff));
        }
        // Java's % keeps the dividend's sign, so the result lies in -modulus..modulus. With
        // modulus 99, 16706 % 100 = 6. A modulus of -1 divides by zero and throws
        // ArithmeticException.
        return hash % (modulus + 1);
    }

    /*
     *  indent.  A simple method that iterates through a multi-character input
     *  String, prepending onto each line of the input String an input
     *  indenting String.
     *
     *  @param s   The String representing the mult-line String whose every
     *             line shall be indented
     *  @param indentingString  String with which to indent.
     *  @return s, but with every line preceded by indentingString.
     *  <p>
     *  NOTE: if the input String ends with the line separator,
     *  no indentingString is appended after that line separator.
     *  </p>
     */
    public static String indent(String s, final String indentingString) {
        // Lines split only on this exact separator, which stays at the end of each line. With
        // "\n", indent("a\n\nb", "> ") gives "> a\n> \n> b", and "a\n" gives "> a\n" with nothing
        // after the final separator. An empty s gives "".
        final String lineSeparator = SystemUtils.getLineSeparator();
        StringBuffer sb = new StringBuffer();
        int startNextLineIdx = 0;

        // iterate through all lines of the input string
        while(startNextLineIdx < s.length()) {
            int lineSeparatorIdx = s.indexOf(lineSeparator, startNextLineIdx);

            if (lineSeparatorIdx == -1) {
                // last line, without a line separator
                sb.append(indentingString).append(s.substring(startNextLineIdx));
                break;
            } else {
                int lineStartIdx = startNextLineIdx;
                startNextLineIdx = lineSeparatorIdx + lineSeparator.length();
                sb.append(indentingString).
                   append(s.substring(lineStartIdx, startNextLineIdx));
            }
        }
        return sb.toString();
    }

    /*
     *  unindent.  A simple method that iterates through a multi-character input
     *  String, removing one occurrence of an input String from the beginning
     *  of each line of the input String that starts with it.
     *
     *  @param s   The String representing the mult-line String whose every
     *             line must be unindented
     *  @param indentingString  String with which lines start.
     *  @return s, but with indentingString removed from the start of every
     *          line beginning with it.
     */
    public static String unindent(String s, final String indentingString) {
        // Removes at most one leading indentingString per line; with "\n", unindent("    a\n  b",
        // "  ") gives "  a\nb". Other lines are copied unchanged, and an empty s gives "".
        final String lineSeparator = SystemUtils.getLineSeparator();
        StringBuffer sb = new StringBuffer(s.length());
        int startNextLineIdx = 0;

        // iterate through all lines of the input string
        while(startNextLineIdx < s.length()) {
            if (s.startsWith(indentingString, startNextLineIdx)) {
                startNextLineIdx += indentingString.length();
            }
            int lineSeparatorIdx = s.indexOf(lineSeparator, startNextLineIdx);
            if (lineSeparatorIdx == -1) {
                sb.append(s.substring(startNextLineIdx));
                break;
            }
            int lineStartIdx = startNextLineIdx;
            startNextLineIdx = lineSeparatorIdx + lineSeparator.length();
            sb.append(s.substring(lineStartIdx, startNextLineIdx));
        }
        return sb.toString();
     }

    /*
     *  quoteAsStringLiteral.  Return the input String 's', but with
     *  the quote character ('"') prepended and appended, and any characters
     *  that must be escaped in a Java source file replaced with the
     *  appropriate Java escape sequence (e.g. the new line character will
     *  be replaced with the two-character "\n").
     *
     *  @param s   The String you wish to "quote as a string literal"
     *  @return s, but represented as a Java string literal
     */
    public static String quoteAsStringLiteral(String s) {
        return quoteAsStringLiteral(s, null);
    }

    /**
     * quoteAsStringLiteral.  Return the input String <code>s</code>, but with
     * the double quote character (<code>"</code>) prepended and appended, and any characters
     * that must be escaped in a String, replaced with the
     * appropriate escape sequence (e.g. the new line character will
     * be replaced with the two-character "\n".<br>
     *
     *  If the output encoding is not specified, the default character encoding is used.
     *  If the encoding begins with "UTF" (e.g. the valid "UTF-8" or "UTF-16BE"),
     *  then every other character will be output as is.
     *
     * @param s   The String you wish to "quote as a string literal"
     * @param outputEncoding  A String representing the output character encoding
     *     (e.g. "US-ASCII" or "UTF-8").
     * @return s, but quoted as a String and with the characters not representable
     *     in the output encoding replaced with their escape sequence
     */
    public static String quoteAsStringLiteral(String s, String outputEncoding) {
        // A null encoding falls back to the default encoding name. The "UTF" test is
        // case-sensitive, so "utf-8" takes the escaping path below.
        if (outputEncoding == null) {
            outputEncoding = SystemUtils.getDefaultCharacterEncodingName();
        }
        StringBuffer outputBuffer = new StringBuffer(s.length() + 2);
        outputBuffer.append('"');

        char[] inputChars = s.toCharArray();
        for (int i = 0; i < inputChars.length; ++i) {
            char currentChar = inputChars[i];

            switch(currentChar) {
                case '\b':
                    outputBuffer.append('\\').append('b');
                    break;
                case '\t':
                    outputBuffer.append('\\').append('t');
                    break;
                case '\n':
                    outputBuffer.append('\\').append('n');
                    break;
                case '\f':
                    outputBuffer.append('\\').append('f');
                    break;
                case '\r':
                    outputBuffer.append('\\').append('r');
                    break;
                case '\"':
                    outputBuffer.append('\\').append('"');
                    break;
                case '\\':
                    outputBuffer.append('\\').append('\\');
                    break;
                default:
                    if (outputEncoding.startsWith("UTF")) {
                        outputBuffer.append(currentChar);
                    } else {
                        boolean useLiteralCharacter = false;
                        Character.UnicodeBlock currentCharUnicodeBlock =
                            Character.UnicodeBlock.of(currentChar);

                        // Basic Latin also holds control characters other than those escaped
                        // above, such as U+0000, and these are copied as is.
                        if (currentCharUnicodeBlock == Character.UnicodeBlock.BASIC_LATIN) {
                            // Basic Latin characters are always output as is
                            outputBuffer.append(currentChar);
                            useLiteralCharacter = true;
                        } else if (
                            outputEncoding.equals("ISO-8859-1") &&
                            ((currentCharUnicodeBlock == Character.UnicodeBlock.BASIC_LATIN) ||
                                 (currentCharUnicodeBlock == Character.UnicodeBlock.LATIN_1_SUPPLEMENT))) {
                            // Only reached for characters outside Basic Latin, so with exactly
                            // "ISO-8859-1" this keeps U+0080..U+00FF and escapes the rest.
                            outputBuffer.append(currentChar);
                            useLiteralCharacter = true;
                        }

                        if (!useLiteralCharacter) {
                            outputBuffer.append('\\').append('u');
                            int value = (int)currentChar;
                            int insertPosition = outputBuffer.length();
                            // Each digit is inserted at the same position, lowest nibble first,
                            // pushing earlier ones right. Example: U+00E9 builds "9", "e9", "0e9",
                            // "00e9". A char is 16 bits, so four digits always suffice; characters
                            // beyond it arrive as two surrogates, each escaped.
                            for (int outputCount = 0; outputCount < 4; ++outputCount) {
                                outputBuffer.insert(insertPosition,
                                                    StringUtils.getLowerCaseHexDigits()[value & 0x0f]);
                                value >>= 4;
                            }
                        }
                    }
            }
        }
        outputBuffer.append('"');
        return outputBuffer.toString();
    }

    /**
     * Return a String representing <code>bytes</code>.
     *
     * @param bytes array of bytes
     * @param useUpperCaseHexDigits when <code>true</code>, use characters 'A'
     *     .. 'F', otherwise use 'a' .. 'f'
     * @return hex representation of <code>bytes</code>
     */
    public static String convertBytesToHexString(byte[] bytes,
                                                 boolean useUpperCaseHexDigits) {
        return convertBytesToHexString(bytes, 0, bytes.length,
                                       useUpperCaseHexDigits);
    }

    /**
     * Return a String representing <code>bytes</code>.
     *
     * @param bytes array of bytes
     * @param useUpperCaseHexDigits when <code>true</code>, use characters 'A'
     *     .. 'F', otherwise use 'a' .. 'f'
     * @return hex representation of <code>bytes</code>
     */
    public static String convertBytesToHexString(byte[] bytes, int startIndex,
                                                 int length,
                                                 boolean useUpperCaseHexDigits) {
        // Two hex characters per byte, read from bytes[startIndex] through bytes[startIndex +
        // length - 1]; an index outside the array throws ArrayIndexOutOfBoundsException.
        StringBuffer buffer = new StringBuffer(length * 2);
        appendHexChars(bytes, startIndex, length, useUpperCaseHexDigits, buffer);
        return buffer.toString();
    }

    public static void appendHexChars(byte[] bytes,
                                      boolean useUpperCaseHexDigits,
                                      StringBuffer buffer) {
        appendHexChars(bytes, 0, bytes.length, useUpperCaseHexDigits, buffer);
    }

    public static void appendHexChars(byte[] bytes, int startIndex, int length,
                                      boolean useUpperCaseHexDigits,
                                      StringBuffer buffer) {
        for (int i = startIndex, sentinel = startIndex + length; i < sentinel;
             ++i) {
            // The mask is needed because >> sign-extends: byte 0xF3 shifts to -1, and & 0x0f turns
            // that into 15, so the pair is "f3".
            buffer.append(getHexDigits(useUpperCaseHexDigits)[(bytes[i] >> 4) &
                          0x0f]);
            buffer.append(getHexDigits(useUpperCaseHexDigits)[bytes[i] & 0x0f]);
        }
    }

    /**
     * Returns the shared array itself, not a copy; callers must treat it as read-only since every
     * hex conversion here indexes into it.
     */
    public static char[] getLowerCaseHexDigits() {
        return lowerCaseHexDigits;
    }

    public static char[] getUpperCaseHexDigits() {
        return upperCaseHexDigits;
    }

    private static char[] getHexDigits(boolean upperCase) {
        return upperCase ? getUpperCaseHexDigits() : getLowerCaseHexDigits();
    }

    private final static char[] lowerCaseHexDigits = new char[] { '0', '1', '2', '3',
                                                                  '4', '5', '6', '7',
                                                                  '8', '9', 'a', 'b',
                                                                  'c', 'd', 'e', 'f' };
    private final static char[] upperCaseHexDigits = new char[] { '0', '1', '2', '3',
                                                                  '4', '5', '6', '7',
                                                                  '8', '9', 'A', 'B',
                                                                  'C', 'D', 'E', 'F' };
}
